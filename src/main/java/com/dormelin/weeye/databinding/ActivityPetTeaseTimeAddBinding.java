/*
 * Inflates the pet tease time add screen layout, or wraps a view tree already inflated from it,
 * and exposes its child views as typed public fields. Both inflate overloads end in bind, which
 * looks up every required child by resource ID in a fixed order and passes them to the private
 * constructor. The toolbar child is wrapped in its own nested binding instead of being stored as a
 * plain view. Any missing child stops the lookup and throws, so a returned binding never holds a
 * null field.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.fenrofen.base.view.SwitchButton;
import com.dormelin.weeye.R;

/**
 * Holds references only; it keeps no other state, and the fields are final, so they refer to the
 * views found at bind time even if the tree is later changed.
 */
public final class ActivityPetTeaseTimeAddBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the view it is given to LinearLayout to
   * fill this.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final ImageView ivRightArrowRepeat;

  @NonNull
  public final ImageView ivRightArrowTimes;

  @NonNull
  public final RelativeLayout layoutFri;

  @NonNull
  public final RelativeLayout layoutMon;

  @NonNull
  public final RelativeLayout layoutSound;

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
  public final LinearLayout llSelectDay;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final RelativeLayout rlRepeat;

  @NonNull
  public final SwitchButton switchSound;

  @NonNull
  public final CheckBox textFriCheck;

  @NonNull
  public final TextView textFriTime;

  @NonNull
  public final CheckBox textMonCheck;

  @NonNull
  public final TextView textMonTime;

  @NonNull
  public final TextView textRepeat;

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
  public final TextView textTime;

  @NonNull
  public final TextView textTimes;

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

  @NonNull
  public final RelativeLayout timeLayout;

  @NonNull
  public final RelativeLayout timesLayout;

  /**
   * A nested binding rather than a View: its own fields give access to the views inside the
   * included toolbar layout.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvCopies;

  @NonNull
  public final TextView tvSound;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleCopies;

  /**
   * Declared as plain View, so bind accepts any view type under this ID and no cast is made.
   */
  @NonNull
  public final View vTop;

  /**
   * Private, so bind is the only way to build an instance; the parameter order must match the
   * argument order of the call at the end of bind, because many parameters share a type and a swap
   * would still compile.
   */
  private ActivityPetTeaseTimeAddBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRightArrow, @NonNull ImageView ivRightArrowRepeat,
      @NonNull ImageView ivRightArrowTimes, @NonNull RelativeLayout layoutFri,
      @NonNull RelativeLayout layoutMon, @NonNull RelativeLayout layoutSound,
      @NonNull RelativeLayout layoutSta, @NonNull RelativeLayout layoutSun,
      @NonNull RelativeLayout layoutThu, @NonNull RelativeLayout layoutTue,
      @NonNull RelativeLayout layoutWen, @NonNull LinearLayout llSelectDay,
      @NonNull RelativeLayout rlDelete, @NonNull RelativeLayout rlRepeat,
      @NonNull SwitchButton switchSound, @NonNull CheckBox textFriCheck,
      @NonNull TextView textFriTime, @NonNull CheckBox textMonCheck, @NonNull TextView textMonTime,
      @NonNull TextView textRepeat, @NonNull CheckBox textSatCheck, @NonNull TextView textSatTime,
      @NonNull CheckBox textSunCheck, @NonNull TextView textSunTime, @NonNull CheckBox textThuCheck,
      @NonNull TextView textThuTime, @NonNull TextView textTime, @NonNull TextView textTimes,
      @NonNull CheckBox textTueCheck, @NonNull TextView textTueTime, @NonNull TextView textWeek,
      @NonNull CheckBox textWenCheck, @NonNull TextView textWenTime,
      @NonNull RelativeLayout timeLayout, @NonNull RelativeLayout timesLayout,
      @NonNull ActivityActionbarBinding toolBar, @NonNull TextView tvCopies,
      @NonNull TextView tvSound, @NonNull TextView tvTime, @NonNull TextView tvTitleCopies,
      @NonNull View vTop) {
    this.rootView = rootView;
    this.ivRightArrow = ivRightArrow;
    this.ivRightArrowRepeat = ivRightArrowRepeat;
    this.ivRightArrowTimes = ivRightArrowTimes;
    this.layoutFri = layoutFri;
    this.layoutMon = layoutMon;
    this.layoutSound = layoutSound;
    this.layoutSta = layoutSta;
    this.layoutSun = layoutSun;
    this.layoutThu = layoutThu;
    this.layoutTue = layoutTue;
    this.layoutWen = layoutWen;
    this.llSelectDay = llSelectDay;
    this.rlDelete = rlDelete;
    this.rlRepeat = rlRepeat;
    this.switchSound = switchSound;
    this.textFriCheck = textFriCheck;
    this.textFriTime = textFriTime;
    this.textMonCheck = textMonCheck;
    this.textMonTime = textMonTime;
    this.textRepeat = textRepeat;
    this.textSatCheck = textSatCheck;
    this.textSatTime = textSatTime;
    this.textSunCheck = textSunCheck;
    this.textSunTime = textSunTime;
    this.textThuCheck = textThuCheck;
    this.textThuTime = textThuTime;
    this.textTime = textTime;
    this.textTimes = textTimes;
    this.textTueCheck = textTueCheck;
    this.textTueTime = textTueTime;
    this.textWeek = textWeek;
    this.textWenCheck = textWenCheck;
    this.textWenTime = textWenTime;
    this.timeLayout = timeLayout;
    this.timesLayout = timesLayout;
    this.toolBar = toolBar;
    this.tvCopies = tvCopies;
    this.tvSound = tvSound;
    this.tvTime = tvTime;
    this.tvTitleCopies = tvTitleCopies;
    this.vTop = vTop;
  }

  /**
   * Returns the same root instance every time, not a new inflation.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has no container to build layout params from, so layout_
   * attributes on the root element of the XML are not applied until the view is added somewhere.
   */
  @NonNull
  public static ActivityPetTeaseTimeAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPetTeaseTimeAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the call returns the layout root itself rather
    // than the parent; parent, when given, is still used to create matching layout params.
    View root = inflater.inflate(R.layout.activity_pet_tease_time_add, parent, false);
    // When attachToParent is true the caller must pass a non-null parent, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws only after the root has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout: if it is not a LinearLayout the cast at the end
   * throws ClassCastException, and if any required ID is absent below it a NullPointerException
   * naming that ID is thrown instead.
   */
  @NonNull
  public static ActivityPetTeaseTimeAddBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Labeled block: each break jumps past the successful return to the error path, with id still
    // holding the ID whose lookup just failed.
    missingId: {
      // IDs are checked in alphabetical order of their names, so when several views are absent the
      // one reported is the alphabetically first, here starting with iv_right_arrow.
      id = R.id.iv_right_arrow;
      // ViewBindings.findChildViewById searches the views below rootView and returns null when
      // none has the ID; the generic return type is cast to the declared local type without a
      // check here.
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow_repeat;
      ImageView ivRightArrowRepeat = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrowRepeat == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow_times;
      ImageView ivRightArrowTimes = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrowTimes == null) {
        break missingId;
      }

      // The day rows are looked up one ID at a time; nothing here ties a day's layout, check box
      // and time text together, so each must exist on its own.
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

      id = R.id.layout_sound;
      RelativeLayout layoutSound = ViewBindings.findChildViewById(rootView, id);
      if (layoutSound == null) {
        break missingId;
      }

      // layout_sta is a separate ID from text_sat_check and text_sat_time below, and each must be
      // present.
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

      id = R.id.ll_select_day;
      LinearLayout llSelectDay = ViewBindings.findChildViewById(rootView, id);
      if (llSelectDay == null) {
        break missingId;
      }

      id = R.id.rl_delete;
      RelativeLayout rlDelete = ViewBindings.findChildViewById(rootView, id);
      if (rlDelete == null) {
        break missingId;
      }

      id = R.id.rl_repeat;
      RelativeLayout rlRepeat = ViewBindings.findChildViewById(rootView, id);
      if (rlRepeat == null) {
        break missingId;
      }

      // SwitchButton comes from the base library; a view with this ID of another type would fail
      // the cast when used.
      id = R.id.switch_sound;
      SwitchButton switchSound = ViewBindings.findChildViewById(rootView, id);
      if (switchSound == null) {
        break missingId;
      }

      // Check boxes and time texts for the days are separate lookups, so a layout with a day's
      // check box but no time text still fails at the time text.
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

      id = R.id.text_repeat;
      TextView textRepeat = ViewBindings.findChildViewById(rootView, id);
      if (textRepeat == null) {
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

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.text_times;
      TextView textTimes = ViewBindings.findChildViewById(rootView, id);
      if (textTimes == null) {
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

      // time_layout and times_layout are two distinct IDs and both are required.
      id = R.id.time_layout;
      RelativeLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.times_layout;
      RelativeLayout timesLayout = ViewBindings.findChildViewById(rootView, id);
      if (timesLayout == null) {
        break missingId;
      }

      // Found as a plain View first so the null check can report tool_bar by name before the
      // nested binding is built.
      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The nested bind does its own lookups inside the toolbar view and can throw its own
      // missing-view error, naming an ID from that layout rather than this one.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_copies;
      TextView tvCopies = ViewBindings.findChildViewById(rootView, id);
      if (tvCopies == null) {
        break missingId;
      }

      id = R.id.tv_sound;
      TextView tvSound = ViewBindings.findChildViewById(rootView, id);
      if (tvSound == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title_copies;
      TextView tvTitleCopies = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCopies == null) {
        break missingId;
      }

      // Last required lookup; reaching past it means every ID was found.
      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded, which is why each argument is non-null as the
      // constructor's annotations state.
      return new ActivityPetTeaseTimeAddBinding((LinearLayout) rootView, ivRightArrow,
          ivRightArrowRepeat, ivRightArrowTimes, layoutFri, layoutMon, layoutSound, layoutSta,
          layoutSun, layoutThu, layoutTue, layoutWen, llSelectDay, rlDelete, rlRepeat, switchSound,
          textFriCheck, textFriTime, textMonCheck, textMonTime, textRepeat, textSatCheck,
          textSatTime, textSunCheck, textSunTime, textThuCheck, textThuTime, textTime, textTimes,
          textTueCheck, textTueTime, textWeek, textWenCheck, textWenTime, timeLayout, timesLayout,
          binding_toolBar, tvCopies, tvSound, tvTime, tvTitleCopies, vTop);
    }
    // Turns the failing integer ID into its full resource name, such as a package, type and entry
    // name, for the message; getResourceName throws Resources.NotFoundException if the ID is not a
    // valid resource.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown on purpose here, matching the non-null contract of the fields
    // rather than returning a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
