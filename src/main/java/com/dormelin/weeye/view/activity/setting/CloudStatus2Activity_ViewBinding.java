/*
 * Binds CloudStatus2Activity's fields to layout views with ButterKnife. Clicks on four views all
 * go to the activity's single onViewClicked(View), which has to tell them apart by the View it
 * receives. Each clickable view is kept in its own field so unbind can detach its listener later;
 * the other views are only assigned to activity fields. unbind nulls the activity fields, removes
 * the four listeners and then calls the parent unbind; it may run only once.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.SwitchButton;
import com.dormelin.weeye.R;

public class CloudStatus2Activity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind.
   */
  private CloudStatus2Activity target;

  /**
   * Kept only so unbind can remove the click listener; the three fields below serve the same role
   * for their views.
   */
  private View activationCodeClickView;
  private View cloudOperationClickView;
  private View loadingUploadClickView;
  private View rightTextClickView;

  public CloudStatus2Activity_ViewBinding(CloudStatus2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners capture it and call its onViewClicked.
   */
  public CloudStatus2Activity_ViewBinding(final CloudStatus2Activity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView and castView split the lookup, so one View gets both the field and the
    // listener. A missing id or a wrong type throws IllegalStateException.
    view = Utils.findRequiredView(source, R.id.tv_activation_code, "field 'tv_activation_code' and method 'onViewClicked'");
    target.tv_activation_code = Utils.castView(view, R.id.tv_activation_code, "field 'tv_activation_code'", TextView.class);
    activationCodeClickView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_cloud_status = Utils.findRequiredViewAsType(source, R.id.iv_cloud_status, "field 'iv_cloud_status'", ImageView.class);
    target.tv_cloud_status = Utils.findRequiredViewAsType(source, R.id.tv_cloud_status, "field 'tv_cloud_status'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cloud_operation, "field 'tv_cloud_operation' and method 'onViewClicked'");
    target.tv_cloud_operation = Utils.castView(view, R.id.tv_cloud_operation, "field 'tv_cloud_operation'", TextView.class);
    cloudOperationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.status_img = Utils.findRequiredViewAsType(source, R.id.status_img, "field 'status_img'", ImageView.class);
    target.nickname_tv = Utils.findRequiredViewAsType(source, R.id.nickname_tv, "field 'nickname_tv'", TextView.class);
    target.validity_tv = Utils.findRequiredViewAsType(source, R.id.validity_tv, "field 'validity_tv'", TextView.class);
    target.status_tv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'status_tv'", TextView.class);
    target.tv_buy_cloud = Utils.findRequiredViewAsType(source, R.id.tv_buy_cloud, "field 'tv_buy_cloud'", TextView.class);
    target.tv_or = Utils.findRequiredViewAsType(source, R.id.tv_or, "field 'tv_or'", TextView.class);
    target.tv_activation = Utils.findRequiredViewAsType(source, R.id.tv_activation, "field 'tv_activation'", TextView.class);
    // ll_cloud_upload, cloudView and ll_cloud_ex_tip are bound with findRequiredView and no type
    // check, so they are assigned as plain View.
    target.ll_cloud_upload = Utils.findRequiredView(source, R.id.ll_cloud_upload, "field 'll_cloud_upload'");
    target.sb_upload_cloud = Utils.findRequiredViewAsType(source, R.id.sb_upload_cloud, "field 'sb_upload_cloud'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.loading_upload_video, "field 'loading_upload_video' and method 'onViewClicked'");
    target.loading_upload_video = Utils.castView(view, R.id.loading_upload_video, "field 'loading_upload_video'", ImageView.class);
    loadingUploadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivTryDay = Utils.findRequiredViewAsType(source, R.id.iv_try_day, "field 'ivTryDay'", ImageView.class);
    target.ivChange = Utils.findRequiredViewAsType(source, R.id.iv_change, "field 'ivChange'", ImageView.class);
    target.cloudView = Utils.findRequiredView(source, R.id.layout_cloud, "field 'cloudView'");
    target.ll_cloud_ex_tip = Utils.findRequiredView(source, R.id.ll_cloud_ex_tip, "field 'll_cloud_ex_tip'");
    // tv_right_text gets a click handler but no activity field; rightTextClickView is this class's
    // only reference to it.
    view = Utils.findRequiredView(source, R.id.tv_right_text, "method 'onViewClicked'");
    rightTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CloudStatus2Activity target = this.target;
    // A second call finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_activation_code = null;
    target.iv_cloud_status = null;
    target.tv_cloud_status = null;
    target.tv_cloud_operation = null;
    target.status_img = null;
    target.nickname_tv = null;
    target.validity_tv = null;
    target.status_tv = null;
    target.tv_buy_cloud = null;
    target.tv_or = null;
    target.tv_activation = null;
    target.ll_cloud_upload = null;
    target.sb_upload_cloud = null;
    target.loading_upload_video = null;
    target.ivTryDay = null;
    target.ivChange = null;
    target.cloudView = null;
    target.ll_cloud_ex_tip = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // anonymous classes.
    activationCodeClickView.setOnClickListener(null);
    activationCodeClickView = null;
    cloudOperationClickView.setOnClickListener(null);
    cloudOperationClickView = null;
    loadingUploadClickView.setOnClickListener(null);
    loadingUploadClickView = null;
    rightTextClickView.setOnClickListener(null);
    rightTextClickView = null;

    // The parent unbind runs after this class's own cleanup.
    super.unbind();
  }
}
