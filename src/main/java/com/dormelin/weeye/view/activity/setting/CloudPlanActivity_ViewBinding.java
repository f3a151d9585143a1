/*
 * Connects CloudPlanActivity's view fields to views in its layout through ButterKnife. The
 * constructor looks up each id under the source view and assigns it to the matching field, and
 * unbind sets those fields back to null. The one-argument form searches the window's decor view,
 * so the activity's content must already be set when binding runs. The base binding handles the
 * parent class's own fields.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

/**
 * Holds the bound activity until unbind; a null value marks the binding as cleared.
 */
public class CloudPlanActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CloudPlanActivity target;

  /**
   * Uses the decor view as the root, so every id below must exist somewhere in the window's
   * inflated content.
   */
  public CloudPlanActivity_ViewBinding(CloudPlanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CloudPlanActivity_ViewBinding(CloudPlanActivity target, View source) {
    // The base class binds its fields first, then this class adds the plan screen's views.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the id is
    // missing or the view has another type. Any layout used with this activity therefore needs all
    // sixteen ids.
    target.tv_cloud_real_time_monitoring = Utils.findRequiredViewAsType(source, R.id.tv_cloud_real_time_monitoring, "field 'tv_cloud_real_time_monitoring'", TextView.class);
    target.tv_cloud_24h_safe_guard = Utils.findRequiredViewAsType(source, R.id.tv_cloud_24h_safe_guard, "field 'tv_cloud_24h_safe_guard'", TextView.class);
    target.tv_cloud_storage = Utils.findRequiredViewAsType(source, R.id.tv_cloud_storage, "field 'tv_cloud_storage'", TextView.class);
    target.tv_cloud_look_back_anytime = Utils.findRequiredViewAsType(source, R.id.tv_cloud_look_back_anytime, "field 'tv_cloud_look_back_anytime'", TextView.class);
    target.tv_cloud_encrypted_uploading = Utils.findRequiredViewAsType(source, R.id.tv_cloud_encrypted_uploading, "field 'tv_cloud_encrypted_uploading'", TextView.class);
    target.tv_cloud_multiple_privacy_guarantees = Utils.findRequiredViewAsType(source, R.id.tv_cloud_multiple_privacy_guarantees, "field 'tv_cloud_multiple_privacy_guarantees'", TextView.class);
    target.tv_cloud_unlimited_storage_space = Utils.findRequiredViewAsType(source, R.id.tv_cloud_unlimited_storage_space, "field 'tv_cloud_unlimited_storage_space'", TextView.class);
    target.tv_cloud_one_click_save = Utils.findRequiredViewAsType(source, R.id.tv_cloud_one_click_save, "field 'tv_cloud_one_click_save'", TextView.class);
    target.rg_record_type = Utils.findRequiredViewAsType(source, R.id.rg_record_type, "field 'rg_record_type'", RadioGroup.class);
    target.rb_record_type_event = Utils.findRequiredViewAsType(source, R.id.rb_record_type_event, "field 'rb_record_type_event'", RadioButton.class);
    target.rb_record_type_day = Utils.findRequiredViewAsType(source, R.id.rb_record_type_day, "field 'rb_record_type_day'", RadioButton.class);
    // Field names need not match ids: tvPrice comes from tv_cloud_price and tvServiceDesc from
    // tv_service_desc.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_cloud_price, "field 'tvPrice'", TextView.class);
    target.tvServiceDesc = Utils.findRequiredViewAsType(source, R.id.tv_service_desc, "field 'tvServiceDesc'", TextView.class);
    target.tv_privacy_agreement = Utils.findRequiredViewAsType(source, R.id.tv_privacy_agreement, "field 'tv_privacy_agreement'", TextView.class);
    target.tvTitleSubscribe = Utils.findRequiredViewAsType(source, R.id.tvTitleSubscribe, "field 'tvTitleSubscribe'", TextView.class);
    target.tvTitleMonth = Utils.findRequiredViewAsType(source, R.id.tvTitleMonth, "field 'tvTitleMonth'", TextView.class);
  }

  @Override
  public void unbind() {
    // Clearing target before releasing the fields makes a second unbind throw instead of running
    // twice.
    CloudPlanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_cloud_real_time_monitoring = null;
    target.tv_cloud_24h_safe_guard = null;
    target.tv_cloud_storage = null;
    target.tv_cloud_look_back_anytime = null;
    target.tv_cloud_encrypted_uploading = null;
    target.tv_cloud_multiple_privacy_guarantees = null;
    target.tv_cloud_unlimited_storage_space = null;
    target.tv_cloud_one_click_save = null;
    target.rg_record_type = null;
    target.rb_record_type_event = null;
    target.rb_record_type_day = null;
    target.tvPrice = null;
    target.tvServiceDesc = null;
    target.tv_privacy_agreement = null;
    target.tvTitleSubscribe = null;
    target.tvTitleMonth = null;

    // The parent unbind runs last, after this class has released its own references.
    super.unbind();
  }
}
