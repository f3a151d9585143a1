/*
 * Binds the views of PirActivity's layout to its fields and routes five of them to its click
 * handler. The constructor looks up each required view by resource id under the source view, casts
 * the typed ones, and stores them in the target's fields. The two sensor images, the alarm-plan
 * row, the ROI row and the sound-light row get debounced click listeners that all forward to
 * target.onViewClicked, which must tell them apart by view id. Those five views are also kept in
 * private fields so that unbind can detach their listeners. unbind clears every field it set and
 * may run only once; a second call throws.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.SwitchButton;
import com.dormelin.weeye.R;

public class PirActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity being bound; set to null by unbind, and that null is how a repeated unbind is
   * detected.
   */
  private PirActivity target;

  /**
   * Each of these five fields keeps a view that received a click listener so unbind can clear it:
   * view7534 is img_pir_left, view7535 img_pir_right, view8610 layout_alarm_plan, view8027
   * layout_roi and view7429 rl_sound_light.
   */
  private View view7534;

  private View view7535;

  private View view8610;

  private View view8027;

  private View view7429;

  public PirActivity_ViewBinding(PirActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public PirActivity_ViewBinding(final PirActivity target, View source) {
    // The base class binds its own views first, so those are ready before this class binds its
    // fields.
    super(target, source);

    this.target = target;

    // Temporary holder reused for each view that needs both a field and a click listener.
    View view;
    // findRequiredView throws if the id is not in the hierarchy; the quoted text only names the
    // field in that error message.
    target.layoutPir = Utils.findRequiredView(source, R.id.layout_pir, "field 'layoutPir'");
    target.switchPir = Utils.findRequiredViewAsType(source, R.id.switch_pir, "field 'switchPir'", SwitchButton.class);
    target.layoutDoublePir = Utils.findRequiredView(source, R.id.layout_double_pir, "field 'layoutDoublePir'");
    // The description names both the field and the method because this one view feeds both
    // bindings.
    view = Utils.findRequiredView(source, R.id.img_pir_left, "field 'imgPirLeft' and method 'onViewClicked'");
    // castView checks that the found view really is an ImageView and fails with the given
    // description if it is not.
    target.imgPirLeft = Utils.castView(view, R.id.img_pir_left, "field 'imgPirLeft'", ImageView.class);
    view7534 = view;
    // The debouncing listener filters rapid repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view itself, so the handler has to branch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_pir_right, "field 'imgPirRight' and method 'onViewClicked'");
    target.imgPirRight = Utils.castView(view, R.id.img_pir_right, "field 'imgPirRight'", ImageView.class);
    view7535 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerViewAlarmFrequency = Utils.findRequiredViewAsType(source, R.id.recycler_view_alarm_frequency, "field 'recyclerViewAlarmFrequency'", RecyclerView.class);
    target.switchHumanDetection = Utils.findRequiredViewAsType(source, R.id.switch_human_detection, "field 'switchHumanDetection'", SwitchButton.class);
    target.switchHumanDay = Utils.findRequiredViewAsType(source, R.id.switch_human_day, "field 'switchHumanDay'", SwitchButton.class);
    target.switchHumanNight = Utils.findRequiredViewAsType(source, R.id.switch_human_night, "field 'switchHumanNight'", SwitchButton.class);
    target.switch_pet_alarm = Utils.findRequiredViewAsType(source, R.id.switch_pet_alarm, "field 'switch_pet_alarm'", SwitchButton.class);
    target.layoutSensitivity = Utils.findRequiredView(source, R.id.layout_sensitivity, "field 'layoutSensitivity'");
    target.ll_sensitivity = Utils.findRequiredView(source, R.id.ll_sensitivity, "field 'll_sensitivity'");
    target.layoutHuman = Utils.findRequiredView(source, R.id.layout_human, "field 'layoutHuman'");
    target.layoutHumanDetection = Utils.findRequiredView(source, R.id.layout_human_detection, "field 'layoutHumanDetection'");
    target.layoutHumanDay = Utils.findRequiredView(source, R.id.layout_human_day, "field 'layoutHumanDay'");
    target.layoutHumanNight = Utils.findRequiredView(source, R.id.layout_human_night, "field 'layoutHumanNight'");
    view = Utils.findRequiredView(source, R.id.layout_alarm_plan, "field 'layoutAlarmPlan' and method 'onViewClicked'");
    // Assigned without a cast, so the target field must accept a plain View.
    target.layoutAlarmPlan = view;
    view8610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_roi, "field 'layoutRoi' and method 'onViewClicked'");
    target.layoutRoi = view;
    view8027 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here to the sound-light row, views are only looked up and stored; none of them gets a
    // listener.
    target.layout_record_time = Utils.findRequiredView(source, R.id.layout_record_time, "field 'layout_record_time'");
    target.tv_record_time = Utils.findRequiredViewAsType(source, R.id.tv_record_time, "field 'tv_record_time'", TextView.class);
    target.layout_record_time2 = Utils.findRequiredView(source, R.id.layout_record_time2, "field 'layout_record_time2'");
    target.tv_record_time2 = Utils.findRequiredViewAsType(source, R.id.tv_record_time2, "field 'tv_record_time2'", TextView.class);
    target.layout_alarm_frequency1 = Utils.findRequiredView(source, R.id.layout_alarm_frequency1, "field 'layout_alarm_frequency1'");
    target.tv_alarm_frequency = Utils.findRequiredViewAsType(source, R.id.tv_alarm_frequency, "field 'tv_alarm_frequency'", TextView.class);
    target.layout_alarm_frequency2 = Utils.findRequiredView(source, R.id.layout_alarm_frequency2, "field 'layout_alarm_frequency2'");
    target.tv_alarm_frequency2 = Utils.findRequiredViewAsType(source, R.id.tv_alarm_frequency2, "field 'tv_alarm_frequency2'", TextView.class);
    target.tv_roi_name = Utils.findRequiredViewAsType(source, R.id.tv_roi_name, "field 'tv_roi_name'", TextView.class);
    target.tv_roi_2 = Utils.findRequiredViewAsType(source, R.id.tv_roi_2, "field 'tv_roi_2'", TextView.class);
    target.layoutSoundLight = Utils.findRequiredView(source, R.id.layout_sound_light, "field 'layoutSoundLight'");
    target.ll_level = Utils.findRequiredView(source, R.id.ll_level, "field 'll_level'");
    target.layoutFlight3t = Utils.findRequiredView(source, R.id.layout_flight_3t, "field 'layoutFlight3t'");
    target.layoutLinkedLighting = Utils.findRequiredView(source, R.id.layout_linked_lighting, "field 'layoutLinkedLighting'");
    target.switchLinkLight = Utils.findRequiredViewAsType(source, R.id.switch_link_light, "field 'switchLinkLight'", SwitchButton.class);
    target.switchLinkSiren = Utils.findRequiredViewAsType(source, R.id.switch_link_siren, "field 'switchLinkSiren'", SwitchButton.class);
    target.layoutMultiLevelPir = Utils.findRequiredView(source, R.id.layout_multi_level_pir, "field 'layoutMultiLevelPir'");
    target.layout_pet_alarm = Utils.findRequiredView(source, R.id.layout_pet_alarm, "field 'layout_pet_alarm'");
    target.ll_pet_alarm = Utils.findRequiredView(source, R.id.ll_pet_alarm, "field 'll_pet_alarm'");
    target.layout_people_detection = Utils.findRequiredView(source, R.id.layout_people_detection, "field 'layout_people_detection'");
    target.seekBarPirLevel = Utils.findRequiredViewAsType(source, R.id.seek_bar_pir_level, "field 'seekBarPirLevel'", SeekBar.class);
    target.seek_bar_pir_sensitivity = Utils.findRequiredViewAsType(source, R.id.seek_bar_pir_sensitivity, "field 'seek_bar_pir_sensitivity'", SeekBar.class);
    // Typed as LinearLayout, so changing this element's type in the layout makes binding throw at
    // runtime.
    target.layout_level_number = Utils.findRequiredViewAsType(source, R.id.layout_level_number, "field 'layout_level_number'", LinearLayout.class);
    target.layout_level_number_sensitivity = Utils.findRequiredViewAsType(source, R.id.layout_level_number_sensitivity, "field 'layout_level_number_sensitivity'", LinearLayout.class);
    target.ivPlvImg = Utils.findRequiredViewAsType(source, R.id.iv_plv_img, "field 'ivPlvImg'", ImageView.class);
    target.tvMultiPirDes = Utils.findRequiredViewAsType(source, R.id.tv_multi_pir_des, "field 'tvMultiPirDes'", TextView.class);
    target.tvSeekLevel = Utils.findRequiredViewAsType(source, R.id.tv_seek_level, "field 'tvSeekLevel'", TextView.class);
    // The field name and the resource id differ here, so renaming one does not rename the other.
    target.layoutRemoveProtectAlert = Utils.findRequiredView(source, R.id.ll_remove_protect_alert, "field 'layoutRemoveProtectAlert'");
    target.switchRemoveProtectAlert = Utils.findRequiredViewAsType(source, R.id.switch_remove_protect_alert, "field 'switchRemoveProtectAlert'", SwitchButton.class);
    target.switch_pir_auto = Utils.findRequiredViewAsType(source, R.id.switch_pir_auto, "field 'switch_pir_auto'", SwitchButton.class);
    target.ll_camera_mode = Utils.findRequiredViewAsType(source, R.id.ll_camera_mode, "field 'll_camera_mode'", LinearLayout.class);
    target.group_custom = Utils.findRequiredViewAsType(source, R.id.group_custom, "field 'group_custom'", LinearLayout.class);
    target.ll_pir_auto = Utils.findRequiredViewAsType(source, R.id.ll_pir_auto, "field 'll_pir_auto'", LinearLayout.class);
    target.tv_custom_tip = Utils.findRequiredViewAsType(source, R.id.tv_custom_tip, "field 'tv_custom_tip'", TextView.class);
    // This row has no field in the target; only its click is bound, and view7429 is the only
    // reference to it.
    view = Utils.findRequiredView(source, R.id.rl_sound_light, "method 'onViewClicked'");
    view7429 = view;
    // Same forwarding as the other clickable views; the activity sees this row only through
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the target into a local and clears the member before anything else, so a second call
    // hits the null check and throws.
    PirActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the activity from referring to the views after unbind.
    target.layoutPir = null;
    target.switchPir = null;
    target.layoutDoublePir = null;
    target.imgPirLeft = null;
    target.imgPirRight = null;
    target.recyclerViewAlarmFrequency = null;
    target.switchHumanDetection = null;
    target.switchHumanDay = null;
    target.switchHumanNight = null;
    target.switch_pet_alarm = null;
    target.layoutSensitivity = null;
    target.ll_sensitivity = null;
    target.layoutHuman = null;
    target.layoutHumanDetection = null;
    target.layoutHumanDay = null;
    target.layoutHumanNight = null;
    target.layoutAlarmPlan = null;
    target.layoutRoi = null;
    target.layout_record_time = null;
    target.tv_record_time = null;
    target.layout_record_time2 = null;
    target.tv_record_time2 = null;
    target.layout_alarm_frequency1 = null;
    target.tv_alarm_frequency = null;
    target.layout_alarm_frequency2 = null;
    target.tv_alarm_frequency2 = null;
    target.tv_roi_name = null;
    target.tv_roi_2 = null;
    target.layoutSoundLight = null;
    target.ll_level = null;
    target.layoutFlight3t = null;
    target.layoutLinkedLighting = null;
    target.switchLinkLight = null;
    target.switchLinkSiren = null;
    target.layoutMultiLevelPir = null;
    target.layout_pet_alarm = null;
    target.ll_pet_alarm = null;
    target.layout_people_detection = null;
    target.seekBarPirLevel = null;
    target.seek_bar_pir_sensitivity = null;
    target.layout_level_number = null;
    target.layout_level_number_sensitivity = null;
    target.ivPlvImg = null;
    target.tvMultiPirDes = null;
    target.tvSeekLevel = null;
    target.layoutRemoveProtectAlert = null;
    target.switchRemoveProtectAlert = null;
    target.switch_pir_auto = null;
    target.ll_camera_mode = null;
    target.group_custom = null;
    target.ll_pir_auto = null;
    target.tv_custom_tip = null;

    // Removing the listeners drops the anonymous classes, which hold the target; these fields are
    // always non-null here because the constructor assigns all five.
    view7534.setOnClickListener(null);
    view7534 = null;
    view7535.setOnClickListener(null);
    view7535 = null;
    view8610.setOnClickListener(null);
    view8610 = null;
    view8027.setOnClickListener(null);
    view8027 = null;
    view7429.setOnClickListener(null);
    view7429 = null;

    // The base class is unbound last, the reverse of the constructor's order.
    super.unbind();
  }
}
