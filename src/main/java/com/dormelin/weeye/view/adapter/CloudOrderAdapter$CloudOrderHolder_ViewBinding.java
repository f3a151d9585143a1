/*
 * Fills the view fields of a CloudOrderAdapter.CloudOrderHolder from an inflated order row, and
 * later clears them. The constructor looks up each child of source by resource id and stores it in
 * the holder's public field of the same role. unbind nulls those same fields and drops the holder.
 * A binding can be unbound only once, because a second call finds no target and throws.
 */
package com.dormelin.weeye.view.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelin.weeye.R;

public class CloudOrderAdapter$CloudOrderHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is set by the constructor and nulled by unbind, which relies on
   * that null to reject a repeated call.
   */
  private CloudOrderAdapter.CloudOrderHolder target;

  public CloudOrderAdapter$CloudOrderHolder_ViewBinding(CloudOrderAdapter.CloudOrderHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, with the quoted field label in its message, if source has no view with
    // that id or the view is not of the requested class. The binding then fails at construction
    // rather than at first use.
    target.tv_service_checkout = Utils.findRequiredViewAsType(source, R.id.tv_service_checkout, "field 'tv_service_checkout'", TextView.class);
    target.tv_order_number = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tv_order_number'", TextView.class);
    target.cloud_mount_tv = Utils.findRequiredViewAsType(source, R.id.cloud_mount_tv, "field 'cloud_mount_tv'", TextView.class);
    target.validity_tv = Utils.findRequiredViewAsType(source, R.id.validity_tv, "field 'validity_tv'", TextView.class);
    target.cloud_price_tv = Utils.findRequiredViewAsType(source, R.id.cloud_price_tv, "field 'cloud_price_tv'", TextView.class);
    target.order_create_tv = Utils.findRequiredViewAsType(source, R.id.order_create_tv, "field 'order_create_tv'", TextView.class);
    target.order_end_tv = Utils.findRequiredViewAsType(source, R.id.order_end_tv, "field 'order_end_tv'", TextView.class);
    // This is the only field whose name differs from its id: package_type_tv is bound to
    // R.id.tv_package_type.
    target.package_type_tv = Utils.findRequiredViewAsType(source, R.id.tv_package_type, "field 'package_type_tv'", TextView.class);
    target.pay_tv = Utils.findRequiredViewAsType(source, R.id.pay_tv, "field 'pay_tv'", TextView.class);
    target.rl_expiration_time = Utils.findRequiredViewAsType(source, R.id.rl_expiration_time, "field 'rl_expiration_time'", RelativeLayout.class);
    target.rl_package_type = Utils.findRequiredViewAsType(source, R.id.rl_package_type, "field 'rl_package_type'", RelativeLayout.class);
    target.pay_rl = Utils.findRequiredViewAsType(source, R.id.pay_rl, "field 'pay_rl'", RelativeLayout.class);
    target.create_time_rl = Utils.findRequiredViewAsType(source, R.id.create_time_rl, "field 'create_time_rl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The holder is kept in a local before this.target is cleared, so the fields below can still
    // be reached.
    CloudOrderAdapter.CloudOrderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling releases the holder's references to the row's views. Any later use of these fields
    // before another binding will throw NullPointerException.
    target.tv_service_checkout = null;
    target.tv_order_number = null;
    target.cloud_mount_tv = null;
    target.validity_tv = null;
    target.cloud_price_tv = null;
    target.order_create_tv = null;
    target.order_end_tv = null;
    target.package_type_tv = null;
    target.pay_tv = null;
    target.rl_expiration_time = null;
    target.rl_package_type = null;
    target.pay_rl = null;
    target.create_time_rl = null;
  }
}
