/*
 * Binds CloudStatusActivity's status, upload and purchase views with ButterKnife. Clicks on
 * tv_buy_cloud, tv_activation, loading_upload_video and tv_right_text all go to the activity's
 * onViewClicked(View). Each clickable view is held in a field so unbind can remove its listener.
 * unbind nulls the eleven view fields, detaches the listeners and then hands over to the parent
 * unbind; a second call throws.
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

public class CloudStatusActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CloudStatusActivity target;

  private View buyCloudClickView;
  private View activationClickView;
  private View loadingUploadClickView;
  private View rightTextClickView;

  /**
   * Uses the window's decor view, so the content view must already be set when this runs.
   */
  public CloudStatusActivity_ViewBinding(CloudStatusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup below throws IllegalStateException, naming the quoted field, when the id is absent
   * or the view has another type.
   */
  public CloudStatusActivity_ViewBinding(final CloudStatusActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.status_img = Utils.findRequiredViewAsType(source, R.id.status_img, "field 'status_img'", ImageView.class);
    target.nickname_tv = Utils.findRequiredViewAsType(source, R.id.nickname_tv, "field 'nickname_tv'", TextView.class);
    target.validity_tv = Utils.findRequiredViewAsType(source, R.id.validity_tv, "field 'validity_tv'", TextView.class);
    target.status_tv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'status_tv'", TextView.class);
    // The View is looked up once and reused for the field cast and the listener, so both refer to
    // the same widget.
    view = Utils.findRequiredView(source, R.id.tv_buy_cloud, "field 'tv_buy_cloud' and method 'onViewClicked'");
    target.tv_buy_cloud = Utils.castView(view, R.id.tv_buy_cloud, "field 'tv_buy_cloud'", TextView.class);
    buyCloudClickView = view;
    // The debounced listener forwards to onViewClicked, which must tell the four sources apart by
    // the View passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_or = Utils.findRequiredViewAsType(source, R.id.tv_or, "field 'tv_or'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_activation, "field 'tv_activation' and method 'onViewClicked'");
    target.tv_activation = Utils.castView(view, R.id.tv_activation, "field 'tv_activation'", TextView.class);
    activationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    // tv_right_text gets a listener but no field on the activity.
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
    CloudStatusActivity target = this.target;
    // Reading and clearing target first makes a repeated unbind fail at once instead of nulling
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Detaching the listeners drops the anonymous classes' references to the activity that these
    // views hold.
    buyCloudClickView.setOnClickListener(null);
    buyCloudClickView = null;
    activationClickView.setOnClickListener(null);
    activationClickView = null;
    loadingUploadClickView.setOnClickListener(null);
    loadingUploadClickView = null;
    rightTextClickView.setOnClickListener(null);
    rightTextClickView = null;

    // The parent cleanup runs last.
    super.unbind();
  }
}
