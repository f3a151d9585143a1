/*
 * Connects the views of a MultiVideoActivity layout to the activity's fields and wires three click
 * handlers, then undoes all of it in unbind. The constructor finds each view by id inside the
 * source view, checks its type and assigns it. For tv_cloud_p, iv_cloud_l and iv_back it also
 * attaches a debouncing listener that forwards the clicked view to target.onClickView. Those three
 * views are kept in fields of their own so that unbind can detach the listeners after clearing the
 * activity's fields. unbind works once per binding; a second call throws IllegalStateException.
 */
package com.dormelin.weeye.view.activity.device;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.PTZRoundView;
import com.dormelin.weeye.R;

public class MultiVideoActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private MultiVideoActivity target;

  /**
   * Kept only so that unbind can remove the click listener; the activity's own field is cleared
   * separately.
   */
  private View tvCloudPView;

  private View ivCloudLView;

  private View ivBackView;

  public MultiVideoActivity_ViewBinding(MultiVideoActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be inflated. A
    // required view that is not found makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  public MultiVideoActivity_ViewBinding(final MultiVideoActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Assigned as a plain View with no type check, unlike the cast lookups that follow.
    target.ll_preview = Utils.findRequiredView(source, R.id.ll_preview, "field 'll_preview'");
    target.ll_tool_p = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'll_tool_p'", LinearLayout.class);
    target.bottomSnap = Utils.findRequiredViewAsType(source, R.id.bottom_snop, "field 'bottomSnap'", TextView.class);
    target.bottomRecord = Utils.findRequiredViewAsType(source, R.id.bottom_record, "field 'bottomRecord'", TextView.class);
    target.bottomCall = Utils.findRequiredViewAsType(source, R.id.bottom_pronunciation, "field 'bottomCall'", TextView.class);
    target.bottomVoice = Utils.findRequiredViewAsType(source, R.id.bottom_voice, "field 'bottomVoice'", TextView.class);
    target.bottomEnlarge = Utils.findRequiredViewAsType(source, R.id.bottom_enlarge, "field 'bottomEnlarge'", TextView.class);
    target.ivLandBack = Utils.findRequiredViewAsType(source, R.id.iv_land_back, "field 'ivLandBack'", ImageView.class);
    target.layout_cloud_p = Utils.findRequiredViewAsType(source, R.id.layout_cloud_p, "field 'layout_cloud_p'", LinearLayout.class);
    // The description string goes into the error if the id is missing. This view gets both a field
    // and a click handler, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_cloud_p, "field 'tv_cloud_p' and method 'onClickView'");
    target.tv_cloud_p = Utils.castView(view, R.id.tv_cloud_p, "field 'tv_cloud_p'", TextView.class);
    tvCloudPView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.rl_cloud_control_p = Utils.findRequiredViewAsType(source, R.id.rl_cloud_control_p, "field 'rl_cloud_control_p'", RelativeLayout.class);
    target.rv_cloud_p = Utils.findRequiredViewAsType(source, R.id.rv_cloud_p, "field 'rv_cloud_p'", PTZRoundView.class);
    target.rl_cloud_control = Utils.findRequiredViewAsType(source, R.id.rl_cloud_control, "field 'rl_cloud_control'", RelativeLayout.class);
    target.rv_cloud = Utils.findRequiredViewAsType(source, R.id.rv_cloud, "field 'rv_cloud'", PTZRoundView.class);
    target.ll_tool_l = Utils.findRequiredViewAsType(source, R.id.ll_tool_l, "field 'll_tool_l'", LinearLayout.class);
    target.iv_record_l = Utils.findRequiredViewAsType(source, R.id.iv_record_l, "field 'iv_record_l'", ImageView.class);
    target.iv_snap_l = Utils.findRequiredViewAsType(source, R.id.iv_snap_l, "field 'iv_snap_l'", ImageView.class);
    target.iv_pronunciation_l = Utils.findRequiredViewAsType(source, R.id.iv_pronunciation_l, "field 'iv_pronunciation_l'", ImageView.class);
    target.iv_voice_l = Utils.findRequiredViewAsType(source, R.id.iv_voice_l, "field 'iv_voice_l'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_cloud_l, "field 'iv_cloud_l' and method 'onClickView'");
    target.iv_cloud_l = Utils.castView(view, R.id.iv_cloud_l, "field 'iv_cloud_l'", ImageView.class);
    ivCloudLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tv_model_l = Utils.findRequiredViewAsType(source, R.id.tv_mode_l, "field 'tv_model_l'", TextView.class);
    target.iv_reduce_l = Utils.findRequiredViewAsType(source, R.id.iv_reduce_l, "field 'iv_reduce_l'", ImageView.class);
    target.layoutGuide = Utils.findRequiredViewAsType(source, R.id.layout_guide, "field 'layoutGuide'", RelativeLayout.class);
    target.noLongerShow = Utils.findRequiredViewAsType(source, R.id.chk_no_longer_show, "field 'noLongerShow'", CheckBox.class);
    target.btnGuideClose = Utils.findRequiredViewAsType(source, R.id.btn_guide_close, "field 'btnGuideClose'", TextView.class);
    // The back button is bound for its click only; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickView'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MultiVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so that a second unbind hits the guard above.
    this.target = null;

    target.ll_preview = null;
    target.ll_tool_p = null;
    target.bottomSnap = null;
    target.bottomRecord = null;
    target.bottomCall = null;
    target.bottomVoice = null;
    target.bottomEnlarge = null;
    target.ivLandBack = null;
    target.layout_cloud_p = null;
    target.tv_cloud_p = null;
    target.rl_cloud_control_p = null;
    target.rv_cloud_p = null;
    target.rl_cloud_control = null;
    target.rv_cloud = null;
    target.ll_tool_l = null;
    target.iv_record_l = null;
    target.iv_snap_l = null;
    target.iv_pronunciation_l = null;
    target.iv_voice_l = null;
    target.iv_cloud_l = null;
    target.tv_model_l = null;
    target.iv_reduce_l = null;
    target.layoutGuide = null;
    target.noLongerShow = null;
    target.btnGuideClose = null;

    // Removing the listeners drops the anonymous listeners, each of which holds the activity, from
    // views that may outlive it.
    tvCloudPView.setOnClickListener(null);
    tvCloudPView = null;
    ivCloudLView.setOnClickListener(null);
    ivCloudLView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    // Superclass bindings are released last.
    super.unbind();
  }
}
