/*
 * Gives typed access to the views of R.layout.activity_timing_weekday, so callers need no
 * findViewById calls of their own. Each inflate overload builds the tree and hands its root to
 * bind. bind looks up every required id in a fixed order and calls the private constructor only
 * when all of them were found, so every instance is complete. The fields are seven
 * RelativeLayouts, seven CheckBoxes and nine TextViews, plus a toolbar held as a nested
 * ActivityActionbarBinding. Beyond these final references the class keeps no state.
 */
package com.fenrofen.scene.databinding;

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
import com.fenrofen.scene.R;

public final class ActivityTimingWeekdayBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. It is the very View passed to bind, narrowed to
   * LinearLayout there.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final CheckBox textFriCheck;

  @NonNull
  public final TextView textFriTime;

  @NonNull
  public final TextView textMargin;

  @NonNull
  public final CheckBox textMonCheck;

  @NonNull
  public final TextView textMonTime;

  @NonNull
  public final CheckBox textSatCheck;

  @NonNull
  public final TextView textSatTime;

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
   * A nested binding rather than a View: bind wraps the found toolbar view with
   * ActivityActionbarBinding.bind, so the toolbar's own contents are reached through this object.
   */
  @NonNull
  public final ActivityActionbarBinding toolbar;

  private ActivityTimingWeekdayBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutFri, @NonNull RelativeLayout layoutMon,
      @NonNull RelativeLayout layoutSta, @NonNull RelativeLayout layoutSun,
      @NonNull RelativeLayout layoutThu, @NonNull RelativeLayout layoutTue,
      @NonNull RelativeLayout layoutWen, @NonNull CheckBox textFriCheck,
      @NonNull TextView textFriTime, @NonNull TextView textMargin, @NonNull CheckBox textMonCheck,
      @NonNull TextView textMonTime, @NonNull CheckBox textSatCheck, @NonNull TextView textSatTime,
      @NonNull CheckBox textSunCheck, @NonNull TextView textSunTime, @NonNull CheckBox textThuCheck,
      @NonNull TextView textThuTime, @NonNull CheckBox textTueCheck, @NonNull TextView textTueTime,
      @NonNull TextView textWeek, @NonNull CheckBox textWenCheck, @NonNull TextView textWenTime,
      @NonNull ActivityActionbarBinding toolbar) {
    this.rootView = rootView;
    this.layoutFri = layoutFri;
    this.layoutMon = layoutMon;
    this.layoutSta = layoutSta;
    this.layoutSun = layoutSun;
    this.layoutThu = layoutThu;
    this.layoutTue = layoutTue;
    this.layoutWen = layoutWen;
    this.textFriCheck = textFriCheck;
    this.textFriTime = textFriTime;
    this.textMargin = textMargin;
    this.textMonCheck = textMonCheck;
    this.textMonTime = textMonTime;
    this.textSatCheck = textSatCheck;
    this.textSatTime = textSatTime;
    this.textSunCheck = textSunCheck;
    this.textSunTime = textSunTime;
    this.textThuCheck = textThuCheck;
    this.textThuTime = textThuTime;
    this.textTueCheck = textTueCheck;
    this.textTueTime = textTueTime;
    this.textWeek = textWeek;
    this.textWenCheck = textWenCheck;
    this.textWenTime = textWenTime;
    this.toolbar = toolbar;
  }

  /**
   * The value is the view inflate created or the one passed to bind. After inflate(inflater) it
   * has no parent yet, so the caller must place it somewhere.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent. With a null parent the inflater has no container to build layout
   * parameters from, so the layout's root attributes are left for whoever adds the view later.
   */
  @NonNull
  public static ActivityTimingWeekdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimingWeekdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. With true, inflate
    // would return parent instead of the layout's root, and bind needs the root. parent is still
    // passed so the inflater can build matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_timing_weekday, parent, false);
    // parent must be non-null whenever attachToParent is true, because it is dereferenced here
    // with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere. The view must be a LinearLayout and must contain
   * every id below, or this throws.
   */
  @NonNull
  public static ActivityTimingWeekdayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A labeled block stands in for early returns: a failed lookup breaks out with id still
    // holding the missing view's id. Lookups run in this order, so if several are absent the first
    // one is reported; a layout lacking both text_week and toolbar reports text_week.
    missingId: {
      id = R.id.layout_fri;
      // findChildViewById is generic, so the result is cast to the declared type; a view of
      // another class at this id fails with ClassCastException, not the missing-view message.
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

      id = R.id.text_margin;
      TextView textMargin = ViewBindings.findChildViewById(rootView, id);
      if (textMargin == null) {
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

      // Looked up as a plain View because only its wrapper binding is stored.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after every null check has passed. Any exception thrown inside
      // ActivityActionbarBinding.bind passes straight out of this method.
      ActivityActionbarBinding binding_toolbar = ActivityActionbarBinding.bind(toolbar);

      // The cast comes after all lookups succeed, so a root of another type fails with
      // ClassCastException and not with the message below.
      return new ActivityTimingWeekdayBinding((LinearLayout) rootView, layoutFri, layoutMon,
          layoutSta, layoutSun, layoutThu, layoutTue, layoutWen, textFriCheck, textFriTime,
          textMargin, textMonCheck, textMonTime, textSatCheck, textSatTime, textSunCheck,
          textSunTime, textThuCheck, textThuTime, textTueCheck, textTueTime, textWeek, textWenCheck,
          textWenTime, binding_toolbar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so the message names the view, e.g. one ending in id/text_week.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing null was dereferenced. Callers that
    // catch failures from bind must expect this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
