/*
 * Wires DeviceSettingShareActivity's annotated fields and click handlers to views found under a
 * root view, and undoes the wiring in unbind. Each required lookup throws, naming the quoted field
 * or method, if the id is missing or the view has the wrong type. Each view with a click listener
 * is also kept in a field of this class, so unbind can remove the listener later.
 */
package com.dormelin.weeye.view.activity.setting.share;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

public class DeviceSettingShareActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DeviceSettingShareActivity target;

  private View deleteLayoutView;

  private View tvHowShareView;

  private View layoutVideoContentView;

  private View layoutAddView;

  public DeviceSettingShareActivity_ViewBinding(DeviceSettingShareActivity target) {
    // Uses the window's decor view as the root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceSettingShareActivity_ViewBinding(final DeviceSettingShareActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.tvErrorText = Utils.findRequiredViewAsType(source, R.id.tv_error_text, "field 'tvErrorText'", TextView.class);
    target.ll_error = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'll_error'", LinearLayout.class);
    target.rvShare = Utils.findRequiredViewAsType(source, R.id.rv_share, "field 'rvShare'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    View view;
    // ll_delete fills deleteLayout and also routes clicks to onMultiDeleteClick.
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one.
    view = Utils.findRequiredView(source, R.id.ll_delete, "field 'deleteLayout' and method 'onMultiDeleteClick'");
    target.deleteLayout = view;
    deleteLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMultiDeleteClick();
      }
    });
    target.deleteV = Utils.findRequiredView(source, R.id.v_delete, "field 'deleteV'");
    target.deleteTv = Utils.findRequiredView(source, R.id.tv_delete, "field 'deleteTv'");
    target.shareTipLayout = Utils.findRequiredView(source, R.id.ll_share_tip, "field 'shareTipLayout'");
    // tvHowShare and layoutVideoContent share the onViewClicked(View) overload, which tells them
    // apart by id.
    view = Utils.findRequiredView(source, R.id.tv_how_share, "field 'tvHowShare' and method 'onViewClicked'");
    target.tvHowShare = Utils.castView(view, R.id.tv_how_share, "field 'tvHowShare'", TextView.class);
    tvHowShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivShareVideoGuide = Utils.findRequiredViewAsType(source, R.id.iv_share_video_guide, "field 'ivShareVideoGuide'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_video_content, "field 'layoutVideoContent' and method 'onViewClicked'");
    target.layoutVideoContent = Utils.castView(view, R.id.layout_video_content, "field 'layoutVideoContent'", FrameLayout.class);
    layoutVideoContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layoutAdd is bound only for its click and calls the onViewClicked overload that takes no
    // arguments.
    view = Utils.findRequiredView(source, R.id.layoutAdd, "method 'onViewClicked'");
    layoutAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DeviceSettingShareActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvErrorText = null;
    target.ll_error = null;
    target.rvShare = null;
    target.swipeRefreshLayout = null;
    target.deleteLayout = null;
    target.deleteV = null;
    target.deleteTv = null;
    target.shareTipLayout = null;
    target.tvHowShare = null;
    target.ivShareVideoGuide = null;
    target.layoutVideoContent = null;

    // Clears the listeners so the views no longer hold references to the activity.
    deleteLayoutView.setOnClickListener(null);
    deleteLayoutView = null;
    tvHowShareView.setOnClickListener(null);
    tvHowShareView = null;
    layoutVideoContentView.setOnClickListener(null);
    layoutVideoContentView = null;
    layoutAddView.setOnClickListener(null);
    layoutAddView = null;

    // The base bindings are released last, after this class's own.
    super.unbind();
  }
}
