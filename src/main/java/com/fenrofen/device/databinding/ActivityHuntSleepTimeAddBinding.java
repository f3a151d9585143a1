/*
 * Gives typed access to the views of the activity_hunt_sleep_time_add layout through final public
 * fields, so callers never look views up by ID themselves. Either inflate overload builds the view
 * tree from that layout and hands it to bind, which looks up every required child by ID in a fixed
 * order. If any lookup fails, bind throws a NullPointerException naming the first missing ID. Only
 * when all lookups succeed does bind create the binding through the private constructor. The
 * tool_bar child is kept as its own ActivityActionbarBinding rather than as a raw view. The root
 * is cast to LinearLayout, so the layout's top element must be one.
 */
package com.fenrofen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.fenrofen.device.R;

public final class ActivityHuntSleepTimeAddBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed LinearLayout because bind casts the
   * root view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout endLayout;

  @NonNull
  public final RelativeLayout layoutFri;

  @NonNull
  public final RelativeLayout layoutMon;

  @NonNull
  public final RelativeLayout layoutSta;

  @NonNull
  public final RelativeLayout layoutSun;

  @NonNull
  public final RelativeLayout layoutThu;

  @NonNull
  public final RelativeLayout layoutTue;

  @NonNull
  public final RelativeLayout layoutWen;

  @NonNull
  public final RelativeLayout startLayout;

  @NonNull
  public final TextView textEndTime;

  @NonNull
  public final CheckBox textFriCheck;

  @NonNull
  public final TextView textFriTime;

  @NonNull
  public final CheckBox textMonCheck;

  @NonNull
  public final TextView textMonTime;

  @NonNull
  public final CheckBox textSatCheck;

  @NonNull
  public final TextView textSatTime;

  @NonNull
  public final TextView textStartTime;

  @NonNull
  public final CheckBox textSunCheck;

  @NonNull
  public final TextView textSunTime;

  @NonNull
  public final CheckBox textThuCheck;

  @NonNull
  public final TextView textThuTime;

  @NonNull
  public final CheckBox textTueCheck;

  @NonNull
  public final TextView textTueTime;

  @NonNull
  public final TextView textWeek;

  @NonNull
  public final CheckBox textWenCheck;

  @NonNull
  public final TextView textWenTime;

  /**
   * Holds a nested binding for the included tool_bar view, not the view itself, so its inner views
   * are reached through this object's own fields.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvDes;

  private ActivityHuntSleepTimeAddBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout endLayout, @NonNull RelativeLayout layoutFri,
      @NonNull RelativeLayout layoutMon, @NonNull RelativeLayout layoutSta,
      @NonNull RelativeLayout layoutSun, @NonNull RelativeLayout layoutThu,
      @NonNull RelativeLayout layoutTue, @NonNull RelativeLayout layoutWen,
      @NonNull RelativeLayout startLayout, @NonNull TextView textEndTime,
      @NonNull CheckBox textFriCheck, @NonNull TextView textFriTime,
      @NonNull CheckBox textMonCheck, @NonNull TextView textMonTime,
      @NonNull CheckBox textSatCheck, @NonNull TextView textSatTime,
      @NonNull TextView textStartTime, @NonNull CheckBox textSunCheck,
      @NonNull TextView textSunTime, @NonNull CheckBox textThuCheck,
      @NonNull TextView textThuTime, @NonNull CheckBox textTueCheck,
      @NonNull TextView textTueTime, @NonNull TextView textWeek,
      @NonNull CheckBox textWenCheck, @NonNull TextView textWenTime,
      @NonNull ActivityActionbarBinding toolBar, @NonNull TextView tvDes) {
    this.rootView = rootView;
    this.endLayout = endLayout;
    this.layoutFri = layoutFri;
    this.layoutMon = layoutMon;
    this.layoutSta = layoutSta;
    this.layoutSun = layoutSun;
    this.layoutThu = layoutThu;
    this.layoutTue = layoutTue;
    this.layoutWen = layoutWen;
    this.startLayout = startLayout;
    this.textEndTime = textEndTime;
    this.textFriCheck = textFriCheck;
    this.textFriTime = textFriTime;
    this.textMonCheck = textMonCheck;
    this.textMonTime = textMonTime;
    this.textSatCheck = textSatCheck;
    this.textSatTime = textSatTime;
    this.textStartTime = textStartTime;
    this.textSunCheck = textSunCheck;
    this.textSunTime = textSunTime;
    this.textThuCheck = textThuCheck;
    this.textThuTime = textThuTime;
    this.textTueCheck = textTueCheck;
    this.textTueTime = textTueTime;
    this.textWeek = textWeek;
    this.textWenCheck = textWenCheck;
    this.textWenTime = textWenTime;
    this.toolBar = toolBar;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view object that was passed to bind, which after inflate is the top element
    // of the layout.
    return rootView;
  }

  @NonNull
  public static ActivityHuntSleepTimeAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not resolved against any parent and the
    // view is left unattached; the caller must add getRoot() somewhere, for example as an
    // activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHuntSleepTimeAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build layout params from the root's layout
    // attributes, while false keeps inflate returning the layout root instead of the parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_hunt_sleep_time_add, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHuntSleepTimeAddBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup currently being tried, so after a break it still names the view
    // that was not found and feeds the error message below.
    int id;
        // Any failed lookup breaks out of this labeled block, which skips the constructor call and
        // falls through to the throw. Only the first missing ID is reported: for example, if
        // end_layout is found but layout_fri is not, id equals R.id.layout_fri at the break, and
        // later IDs are never checked.
        missingId: {
      id = R.id.end_layout;
      // findChildViewById searches beneath rootView and returns null when no view carries the ID;
      // each null check after a lookup relies on that.
      RelativeLayout endLayout = ViewBindings.findChildViewById(rootView, id);
      if (endLayout == null) {
        break missingId;
      }

      id = R.id.layout_fri;
      RelativeLayout layoutFri = ViewBindings.findChildViewById(rootView, id);
      if (layoutFri == null) {
        break missingId;
      }

      id = R.id.layout_mon;
      RelativeLayout layoutMon = ViewBindings.findChildViewById(rootView, id);
      if (layoutMon == null) {
        break missingId;
      }

      id = R.id.layout_sta;
      RelativeLayout layoutSta = ViewBindings.findChildViewById(rootView, id);
      if (layoutSta == null) {
        break missingId;
      }

      id = R.id.layout_sun;
      RelativeLayout layoutSun = ViewBindings.findChildViewById(rootView, id);
      if (layoutSun == null) {
        break missingId;
      }

      id = R.id.layout_thu;
      RelativeLayout layoutThu = ViewBindings.findChildViewById(rootView, id);
      if (layoutThu == null) {
        break missingId;
      }

      id = R.id.layout_tue;
      RelativeLayout layoutTue = ViewBindings.findChildViewById(rootView, id);
      if (layoutTue == null) {
        break missingId;
      }

      id = R.id.layout_wen;
      RelativeLayout layoutWen = ViewBindings.findChildViewById(rootView, id);
      if (layoutWen == null) {
        break missingId;
      }

      id = R.id.start_layout;
      RelativeLayout startLayout = ViewBindings.findChildViewById(rootView, id);
      if (startLayout == null) {
        break missingId;
      }

      id = R.id.text_end_time;
      TextView textEndTime = ViewBindings.findChildViewById(rootView, id);
      if (textEndTime == null) {
        break missingId;
      }

      id = R.id.text_fri_check;
      CheckBox textFriCheck = ViewBindings.findChildViewById(rootView, id);
      if (textFriCheck == null) {
        break missingId;
      }

      id = R.id.text_fri_time;
      TextView textFriTime = ViewBindings.findChildViewById(rootView, id);
      if (textFriTime == null) {
        break missingId;
      }

      id = R.id.text_mon_check;
      CheckBox textMonCheck = ViewBindings.findChildViewById(rootView, id);
      if (textMonCheck == null) {
        break missingId;
      }

      id = R.id.text_mon_time;
      TextView textMonTime = ViewBindings.findChildViewById(rootView, id);
      if (textMonTime == null) {
        break missingId;
      }

      id = R.id.text_sat_check;
      CheckBox textSatCheck = ViewBindings.findChildViewById(rootView, id);
      if (textSatCheck == null) {
        break missingId;
      }

      id = R.id.text_sat_time;
      TextView textSatTime = ViewBindings.findChildViewById(rootView, id);
      if (textSatTime == null) {
        break missingId;
      }

      id = R.id.text_start_time;
      TextView textStartTime = ViewBindings.findChildViewById(rootView, id);
      if (textStartTime == null) {
        break missingId;
      }

      id = R.id.text_sun_check;
      CheckBox textSunCheck = ViewBindings.findChildViewById(rootView, id);
      if (textSunCheck == null) {
        break missingId;
      }

      id = R.id.text_sun_time;
      TextView textSunTime = ViewBindings.findChildViewById(rootView, id);
      if (textSunTime == null) {
        break missingId;
      }

      id = R.id.text_thu_check;
      CheckBox textThuCheck = ViewBindings.findChildViewById(rootView, id);
      if (textThuCheck == null) {
        break missingId;
      }

      id = R.id.text_thu_time;
      TextView textThuTime = ViewBindings.findChildViewById(rootView, id);
      if (textThuTime == null) {
        break missingId;
      }

      id = R.id.text_tue_check;
      CheckBox textTueCheck = ViewBindings.findChildViewById(rootView, id);
      if (textTueCheck == null) {
        break missingId;
      }

      id = R.id.text_tue_time;
      TextView textTueTime = ViewBindings.findChildViewById(rootView, id);
      if (textTueTime == null) {
        break missingId;
      }

      id = R.id.text_week;
      TextView textWeek = ViewBindings.findChildViewById(rootView, id);
      if (textWeek == null) {
        break missingId;
      }

      id = R.id.text_wen_check;
      CheckBox textWenCheck = ViewBindings.findChildViewById(rootView, id);
      if (textWenCheck == null) {
        break missingId;
      }

      id = R.id.text_wen_time;
      TextView textWenTime = ViewBindings.findChildViewById(rootView, id);
      if (textWenTime == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Looked up as a plain View because it is an included layout; after its null check it is
      // wrapped in ActivityActionbarBinding.bind, so that call never receives null.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The cast throws ClassCastException if the inflated
      // root is not a LinearLayout.
      return new ActivityHuntSleepTimeAddBinding((LinearLayout) rootView, endLayout, layoutFri,
          layoutMon, layoutSta, layoutSun, layoutThu, layoutTue, layoutWen, startLayout,
          textEndTime, textFriCheck, textFriTime, textMonCheck, textMonTime, textSatCheck,
          textSatTime, textStartTime, textSunCheck, textSunTime, textThuCheck, textThuTime,
          textTueCheck, textTueTime, textWeek, textWenCheck, textWenTime, binding_toolBar, tvDes);
    }
    // Converts the numeric ID left by the failed lookup into its full resource name, so the
    // message names the missing view and not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Ends bind with an exception, so a partly filled binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
