/*
 * Binds the seven child views of the home_item_layout_jingle layout to final fields. bind looks
 * each one up by id under the given root in a fixed order. It either builds the binding from all
 * of them or throws, naming the first id not found. inflate attaches the layout into a parent
 * first and then calls bind with that parent as root.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class HomeItemLayoutJingleBinding implements ViewBinding {
  /**
   * The root passed to bind; after inflate it is the caller's parent, which may also hold
   * unrelated children.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivJingle;

  @NonNull
  public final ImageView ivJingleBattery;

  @NonNull
  public final ImageView ivJingleSetting;

  /**
   * layoutJingle is a RelativeLayout and llJingle a LinearLayout; these types must match the
   * widgets in the layout or bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout layoutJingle;

  @NonNull
  public final LinearLayout llJingle;

  @NonNull
  public final TextView tvJingleName;

  @NonNull
  public final TextView tvJingleOnline;

  private HomeItemLayoutJingleBinding(@NonNull View rootView, @NonNull ImageView ivJingle,
      @NonNull ImageView ivJingleBattery, @NonNull ImageView ivJingleSetting,
      @NonNull RelativeLayout layoutJingle, @NonNull LinearLayout llJingle,
      @NonNull TextView tvJingleName, @NonNull TextView tvJingleOnline) {
    this.rootView = rootView;
    this.ivJingle = ivJingle;
    this.ivJingleBattery = ivJingleBattery;
    this.ivJingleSetting = ivJingleSetting;
    this.layoutJingle = layoutJingle;
    this.llJingle = llJingle;
    this.tvJingleName = tvJingleName;
    this.tvJingleOnline = tvJingleOnline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemLayoutJingleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because @NonNull is only an annotation; without a parent, the inflated
    // views would not be attached anywhere for bind to find.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.home_item_layout_jingle, parent);
    return bind(parent);
  }

  @NonNull
  public static HomeItemLayoutJingleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids in this layout are snake_case while the fields are camelCase; lookups go by these
      // ids, so fields can be renamed freely, but an id renamed in the layout must be changed here
      // too.
      id = R.id.iv_jingle;
      ImageView ivJingle = ViewBindings.findChildViewById(rootView, id);
      if (ivJingle == null) {
        break missingId;
      }

      id = R.id.iv_jingle_battery;
      ImageView ivJingleBattery = ViewBindings.findChildViewById(rootView, id);
      if (ivJingleBattery == null) {
        break missingId;
      }

      id = R.id.iv_jingle_setting;
      ImageView ivJingleSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivJingleSetting == null) {
        break missingId;
      }

      id = R.id.layout_jingle;
      RelativeLayout layoutJingle = ViewBindings.findChildViewById(rootView, id);
      if (layoutJingle == null) {
        break missingId;
      }

      id = R.id.ll_jingle;
      LinearLayout llJingle = ViewBindings.findChildViewById(rootView, id);
      if (llJingle == null) {
        break missingId;
      }

      id = R.id.tv_jingle_name;
      TextView tvJingleName = ViewBindings.findChildViewById(rootView, id);
      if (tvJingleName == null) {
        break missingId;
      }

      id = R.id.tv_jingle_online;
      TextView tvJingleOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvJingleOnline == null) {
        break missingId;
      }

      return new HomeItemLayoutJingleBinding(rootView, ivJingle, ivJingleBattery, ivJingleSetting,
          layoutJingle, llJingle, tvJingleName, tvJingleOnline);
    }
    // getResourceName gives the package-qualified name, for example one ending in
    // id/iv_jingle_setting when that view is missing, and the message reports it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
