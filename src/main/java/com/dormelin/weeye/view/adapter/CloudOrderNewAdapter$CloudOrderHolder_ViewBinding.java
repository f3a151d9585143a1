/*
 * Wires a CloudOrderNewAdapter.CloudOrderHolder to the views of an inflated item_order_new row,
 * and later detaches it. It differs from the CloudOrderAdapter binding only by one more text
 * field, tv_device_number. The constructor resolves all fourteen fields by id under source, and
 * unbind nulls the same fourteen and forgets the holder, throwing if it already did.
 */
package com.dormelin.weeye.view.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelin.weeye.R;

public class CloudOrderNewAdapter$CloudOrderHolder_ViewBinding implements Unbinder {
  /**
   * The holder receiving the views. Its null state after unbind is how a second unbind is
   * detected.
   */
  private CloudOrderNewAdapter.CloudOrderHolder target;

  public CloudOrderNewAdapter$CloudOrderHolder_ViewBinding(
      CloudOrderNewAdapter.CloudOrderHolder target, View source) {
    this.target = target;

    // If any id is absent under source or resolves to another view class, the lookup throws and
    // names the field label. A layout without one of these fourteen ids cannot be bound.
    target.tv_service_checkout = Utils.findRequiredViewAsType(source, R.id.tv_service_checkout, "field 'tv_service_checkout'", TextView.class);
    target.tv_order_number = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tv_order_number'", TextView.class);
    target.cloud_mount_tv = Utils.findRequiredViewAsType(source, R.id.cloud_mount_tv, "field 'cloud_mount_tv'", TextView.class);
    target.validity_tv = Utils.findRequiredViewAsType(source, R.id.validity_tv, "field 'validity_tv'", TextView.class);
    target.cloud_price_tv = Utils.findRequiredViewAsType(source, R.id.cloud_price_tv, "field 'cloud_price_tv'", TextView.class);
    target.order_create_tv = Utils.findRequiredViewAsType(source, R.id.order_create_tv, "field 'order_create_tv'", TextView.class);
    target.order_end_tv = Utils.findRequiredViewAsType(source, R.id.order_end_tv, "field 'order_end_tv'", TextView.class);
    // As in the older binding, this field's name does not match its id, R.id.tv_package_type.
    target.package_type_tv = Utils.findRequiredViewAsType(source, R.id.tv_package_type, "field 'package_type_tv'", TextView.class);
    target.pay_tv = Utils.findRequiredViewAsType(source, R.id.pay_tv, "field 'pay_tv'", TextView.class);
    // This is the field absent from the older binding. Its id must exist in the layout bound here,
    // or construction throws.
    target.tv_device_number = Utils.findRequiredViewAsType(source, R.id.tv_device_number, "field 'tv_device_number'", TextView.class);
    target.rl_expiration_time = Utils.findRequiredViewAsType(source, R.id.rl_expiration_time, "field 'rl_expiration_time'", RelativeLayout.class);
    target.rl_package_type = Utils.findRequiredViewAsType(source, R.id.rl_package_type, "field 'rl_package_type'", RelativeLayout.class);
    target.pay_rl = Utils.findRequiredViewAsType(source, R.id.pay_rl, "field 'pay_rl'", RelativeLayout.class);
    target.create_time_rl = Utils.findRequiredViewAsType(source, R.id.create_time_rl, "field 'create_time_rl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Reading the target into a local lets this.target be cleared first while the holder's fields
    // are still reachable.
    CloudOrderNewAdapter.CloudOrderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_service_checkout = null;
    target.tv_order_number = null;
    target.cloud_mount_tv = null;
    target.validity_tv = null;
    target.cloud_price_tv = null;
    target.order_create_tv = null;
    target.order_end_tv = null;
    target.package_type_tv = null;
    target.pay_tv = null;
    // Every field set in the constructor is cleared here, including the device number field. A
    // later field access on this holder throws NullPointerException until it is bound again.
    target.tv_device_number = null;
    target.rl_expiration_time = null;
    target.rl_package_type = null;
    target.pay_rl = null;
    target.create_time_rl = null;
  }
}
