/*
 * Connects the voicemail screen's fields and click handlers to its layout through ButterKnife. The
 * constructor looks up each id under the given root view and assigns the single and list fields.
 * It routes every delete and play click to onViewClicked. unbind reverses this by nulling the
 * fields and detaching the listeners, and it may run only once.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.RoundProgressBar;
import com.dormelin.weeye.R;

public class LeaveMessageActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LeaveMessageActivity target;

  /**
   * These references to the six clickable views are kept only so unbind can detach their
   * listeners.
   */
  private View viewDeleteCustomVoice1;

  private View viewDeleteCustomVoice2;

  private View viewDeleteCustomVoice3;

  private View viewPlayCustomVoice1;

  private View viewPlayCustomVoice2;

  private View viewPlayCustomVoice3;

  public LeaveMessageActivity_ViewBinding(LeaveMessageActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set when binding
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public LeaveMessageActivity_ViewBinding(final LeaveMessageActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has the wrong type, so the fields
    // are never left null after the constructor.
    target.iv_center = Utils.findRequiredViewAsType(source, R.id.iv_center, "field 'iv_center'", ImageView.class);
    target.tvRecordTips = Utils.findRequiredViewAsType(source, R.id.tv_record_tips, "field 'tvRecordTips'", TextView.class);
    target.tvRecordTime = Utils.findRequiredViewAsType(source, R.id.tv_record_time, "field 'tvRecordTime'", TextView.class);
    target.rpb_countdown = Utils.findRequiredViewAsType(source, R.id.rpb_countdown, "field 'rpb_countdown'", RoundProgressBar.class);
    target.layoutCustomVoice1 = Utils.findRequiredView(source, R.id.layout_custom_voice1, "field 'layoutCustomVoice1'");
    target.layoutCustomVoice2 = Utils.findRequiredView(source, R.id.layout_custom_voice2, "field 'layoutCustomVoice2'");
    target.layoutCustomVoice3 = Utils.findRequiredView(source, R.id.layout_custom_voice3, "field 'layoutCustomVoice3'");
    target.tvNameCustomVoice1 = Utils.findRequiredViewAsType(source, R.id.tv_name_custom_voice1, "field 'tvNameCustomVoice1'", TextView.class);
    target.tvNameCustomVoice2 = Utils.findRequiredViewAsType(source, R.id.tv_name_custom_voice2, "field 'tvNameCustomVoice2'", TextView.class);
    target.tvNameCustomVoice3 = Utils.findRequiredViewAsType(source, R.id.tv_name_custom_voice3, "field 'tvNameCustomVoice3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_custom_voice1, "method 'onViewClicked'");
    viewDeleteCustomVoice1 = view;
    // ButterKnife's debouncing listener drops further clicks on any bound view until the current
    // one has been handled, so a double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_custom_voice2, "method 'onViewClicked'");
    viewDeleteCustomVoice2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_custom_voice3, "method 'onViewClicked'");
    viewDeleteCustomVoice3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sdv_play_custom_voice1, "method 'onViewClicked'");
    viewPlayCustomVoice1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sdv_play_custom_voice2, "method 'onViewClicked'");
    viewPlayCustomVoice2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sdv_play_custom_voice3, "method 'onViewClicked'");
    viewPlayCustomVoice3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Because the required lookups throw instead of returning null, each list holds all three
    // views in id order. Index i here is row i in the screen's loops.
    target.sdvPlayCustomVoice = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.sdv_play_custom_voice1, "field 'sdvPlayCustomVoice'", SimpleDraweeView.class), 
        Utils.findRequiredViewAsType(source, R.id.sdv_play_custom_voice2, "field 'sdvPlayCustomVoice'", SimpleDraweeView.class), 
        Utils.findRequiredViewAsType(source, R.id.sdv_play_custom_voice3, "field 'sdvPlayCustomVoice'", SimpleDraweeView.class));
    target.layoutCustomVoice = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.layout_custom_voice1, "field 'layoutCustomVoice'"), 
        Utils.findRequiredView(source, R.id.layout_custom_voice2, "field 'layoutCustomVoice'"), 
        Utils.findRequiredView(source, R.id.layout_custom_voice3, "field 'layoutCustomVoice'"));
    target.tvNameCustomVoice = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv_name_custom_voice1, "field 'tvNameCustomVoice'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_name_custom_voice2, "field 'tvNameCustomVoice'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_name_custom_voice3, "field 'tvNameCustomVoice'", TextView.class));
  }

  @Override
  public void unbind() {
    LeaveMessageActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_center = null;
    target.tvRecordTips = null;
    target.tvRecordTime = null;
    target.rpb_countdown = null;
    target.layoutCustomVoice1 = null;
    target.layoutCustomVoice2 = null;
    target.layoutCustomVoice3 = null;
    target.tvNameCustomVoice1 = null;
    target.tvNameCustomVoice2 = null;
    target.tvNameCustomVoice3 = null;
    target.sdvPlayCustomVoice = null;
    target.layoutCustomVoice = null;
    target.tvNameCustomVoice = null;

    // Detaching the listeners stops the views from holding the screen through their click
    // callbacks after unbind.
    viewDeleteCustomVoice1.setOnClickListener(null);
    viewDeleteCustomVoice1 = null;
    viewDeleteCustomVoice2.setOnClickListener(null);
    viewDeleteCustomVoice2 = null;
    viewDeleteCustomVoice3.setOnClickListener(null);
    viewDeleteCustomVoice3 = null;
    viewPlayCustomVoice1.setOnClickListener(null);
    viewPlayCustomVoice1 = null;
    viewPlayCustomVoice2.setOnClickListener(null);
    viewPlayCustomVoice2 = null;
    viewPlayCustomVoice3.setOnClickListener(null);
    viewPlayCustomVoice3 = null;

    // The base class clears the fields it bound itself, after this class's fields are cleared.
    super.unbind();
  }
}
