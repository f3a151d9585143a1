/*
 * Inflates item_home_device_traffic_manager2 directly into a required parent and binds to that
 * parent, so getRoot returns the caller's container. bind requires a LinearLayout and two
 * TextViews below that root and throws naming the first one it cannot find.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class ItemHomeDeviceTrafficManager2Binding implements ViewBinding {
  /**
   * Plain View, since the root is the caller's parent rather than a view this layout creates.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llDataPlanDate;

  @NonNull
  public final TextView tvDataPlanDate2;

  @NonNull
  public final TextView tvRecharge;

  private ItemHomeDeviceTrafficManager2Binding(@NonNull View rootView,
      @NonNull LinearLayout llDataPlanDate, @NonNull TextView tvDataPlanDate2,
      @NonNull TextView tvRecharge) {
    this.rootView = rootView;
    this.llDataPlanDate = llDataPlanDate;
    this.tvDataPlanDate2 = tvDataPlanDate2;
    this.tvRecharge = tvRecharge;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeDeviceTrafficManager2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent immediately. Calling inflate twice on the same parent
    // adds a second set, and the lookups in bind would then find views from the first set.
    inflater.inflate(R.layout.item_home_device_traffic_manager2, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemHomeDeviceTrafficManager2Binding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_data_plan_date;
      LinearLayout llDataPlanDate = ViewBindings.findChildViewById(rootView, id);
      if (llDataPlanDate == null) {
        break missingId;
      }

      // Checked only after ll_data_plan_date was found; with both missing, the exception names
      // ll_data_plan_date.
      id = R.id.tv_data_plan_date2;
      TextView tvDataPlanDate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDataPlanDate2 == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      return new ItemHomeDeviceTrafficManager2Binding(rootView, llDataPlanDate, tvDataPlanDate2,
          tvRecharge);
    }
    // Resolves the failed ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
