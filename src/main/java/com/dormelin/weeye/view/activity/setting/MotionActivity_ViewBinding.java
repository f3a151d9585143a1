/*
 * Binds MotionActivity's motion-detection widgets to its fields and routes three clicks to the
 * activity: the alarm plan row, the ROI row and the sound/light row. The constructor looks up
 * every id in the source view and fails if one is missing; typed lookups also check the view's
 * class. unbind nulls every field it set, detaches the three listeners and then calls super. A
 * second unbind call throws because target has already been cleared.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.SwitchButton;
import com.dormelin.weeye.R;

public class MotionActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Held until unbind, where setting it to null marks the binding as cleared.
     */
    private MotionActivity target;

    /**
     * These three views are kept so that unbind can detach their click listeners.
     */
    private View view20b9;
    private View view21ec;
    private View view25bf;

    public MotionActivity_ViewBinding(MotionActivity target) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public MotionActivity_ViewBinding(final MotionActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view is not of the given
        // class, and the quoted text names the field in that error.
        target.switchMotion = Utils.findRequiredViewAsType(source, R.id.switch_motion, "field 'switchMotion'", SwitchButton.class);
        target.recyclerViewAlarmFrequency = Utils.findRequiredViewAsType(source, R.id.recycler_view_alarm_frequency, "field 'recyclerViewAlarmFrequency'", RecyclerView.class);
        target.switchHumanDetection = Utils.findRequiredViewAsType(source, R.id.switch_human_detection, "field 'switchHumanDetection'", SwitchButton.class);
        target.switchHumanDay = Utils.findRequiredViewAsType(source, R.id.switch_human_day, "field 'switchHumanDay'", SwitchButton.class);
        target.switchHumanNight = Utils.findRequiredViewAsType(source, R.id.switch_human_night, "field 'switchHumanNight'", SwitchButton.class);
        target.switch_pet_alarm = Utils.findRequiredViewAsType(source, R.id.switch_pet_alarm, "field 'switch_pet_alarm'", SwitchButton.class);
        // Plain findRequiredView returns an untyped View and does only the presence check.
        target.layoutSensitivity = Utils.findRequiredView(source, R.id.layout_sensitivity, "field 'layoutSensitivity'");
        target.seek_bar_pir_sensitivity = Utils.findRequiredViewAsType(source, R.id.seek_bar_pir_sensitivity, "field 'seek_bar_pir_sensitivity'", SeekBar.class);
        target.layout_level_number_sensitivity = Utils.findRequiredViewAsType(source, R.id.layout_level_number_sensitivity, "field 'layout_level_number_sensitivity'", LinearLayout.class);
        target.layoutHuman = Utils.findRequiredView(source, R.id.layout_human, "field 'layoutHuman'");
        target.layoutHumanDetection = Utils.findRequiredView(source, R.id.layout_human_detection, "field 'layoutHumanDetection'");
        target.layoutHumanDay = Utils.findRequiredView(source, R.id.layout_human_day, "field 'layoutHumanDay'");
        target.layoutHumanNight = Utils.findRequiredView(source, R.id.layout_human_night, "field 'layoutHumanNight'");
        // One lookup serves as both the layoutAlarmPlan field and the click source; the ROI row
        // below follows the same pattern.
        view20b9 = Utils.findRequiredView(source, R.id.layout_alarm_plan, "field 'layoutAlarmPlan' and method 'onViewClicked'");
        target.layoutAlarmPlan = view20b9;
        // Clicks forward to onViewClicked; the debouncing listener drops clicks that arrive in
        // quick succession.
        view20b9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.layoutAlarmFrequency = Utils.findRequiredView(source, R.id.layout_alarm_frequency, "field 'layoutAlarmFrequency'");
        view21ec = Utils.findRequiredView(source, R.id.layout_roi, "field 'layoutRoi' and method 'onRoiClicked'");
        target.layoutRoi = view21ec;
        view21ec.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRoiClicked();
            }
        });
        target.tv_roi_name = Utils.findRequiredViewAsType(source, R.id.tv_roi_name, "field 'tv_roi_name'", TextView.class);
        target.tv_roi_2 = Utils.findRequiredViewAsType(source, R.id.tv_roi_2, "field 'tv_roi_2'", TextView.class);
        target.layoutSoundLight = Utils.findRequiredView(source, R.id.layout_sound_light, "field 'layoutSoundLight'");
        target.ll_level = Utils.findRequiredView(source, R.id.ll_level, "field 'll_level'");
        target.layoutRemoveProtectAlert = Utils.findRequiredView(source, R.id.ll_remove_protect_alert, "field 'layoutRemoveProtectAlert'");
        target.switchRemoveProtectAlert = Utils.findRequiredViewAsType(source, R.id.switch_remove_protect_alert, "field 'switchRemoveProtectAlert'", SwitchButton.class);
        target.ll_camera_mode = Utils.findRequiredViewAsType(source, R.id.ll_camera_mode, "field 'll_camera_mode'", LinearLayout.class);
        target.layout_pet_alarm = Utils.findRequiredView(source, R.id.layout_pet_alarm, "field 'layout_pet_alarm'");
        target.ll_pet_alarm = Utils.findRequiredView(source, R.id.ll_pet_alarm, "field 'll_pet_alarm'");
        target.layout_people_detection = Utils.findRequiredView(source, R.id.layout_people_detection, "field 'layout_people_detection'");
        target.layout_record_time = Utils.findRequiredView(source, R.id.layout_record_time, "field 'layout_record_time'");
        target.tv_record_time = Utils.findRequiredViewAsType(source, R.id.tv_record_time, "field 'tv_record_time'", TextView.class);
        target.layout_record_time2 = Utils.findRequiredView(source, R.id.layout_record_time2, "field 'layout_record_time2'");
        target.tv_record_time2 = Utils.findRequiredViewAsType(source, R.id.tv_record_time2, "field 'tv_record_time2'", TextView.class);
        target.layout_alarm_frequency1 = Utils.findRequiredView(source, R.id.layout_alarm_frequency1, "field 'layout_alarm_frequency1'");
        target.tv_alarm_frequency = Utils.findRequiredViewAsType(source, R.id.tv_alarm_frequency, "field 'tv_alarm_frequency'", TextView.class);
        target.layout_alarm_frequency2 = Utils.findRequiredView(source, R.id.layout_alarm_frequency2, "field 'layout_alarm_frequency2'");
        target.tv_alarm_frequency2 = Utils.findRequiredViewAsType(source, R.id.tv_alarm_frequency2, "field 'tv_alarm_frequency2'", TextView.class);
        target.group_custom = Utils.findRequiredViewAsType(source, R.id.group_custom, "field 'group_custom'", LinearLayout.class);
        target.tv_custom_tip = Utils.findRequiredViewAsType(source, R.id.tv_custom_tip, "field 'tv_custom_tip'", TextView.class);
        // rl_sound_light is bound only for its click and gets no field; it is a different id from
        // layout_sound_light above.
        view25bf = Utils.findRequiredView(source, R.id.rl_sound_light, "method 'onSoundLightClicked'");
        view25bf.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSoundLightClicked();
            }
        });
    }

    @Override
    public void unbind() {
        MotionActivity target = this.target;
        // Stops a second unbind, which would otherwise act on fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field keeps the activity from holding on to views after unbind.
        target.switchMotion = null;
        target.recyclerViewAlarmFrequency = null;
        target.switchHumanDetection = null;
        target.switchHumanDay = null;
        target.switchHumanNight = null;
        target.switch_pet_alarm = null;
        target.layoutSensitivity = null;
        target.seek_bar_pir_sensitivity = null;
        target.layout_level_number_sensitivity = null;
        target.layoutHuman = null;
        target.layoutHumanDetection = null;
        target.layoutHumanDay = null;
        target.layoutHumanNight = null;
        target.layoutAlarmPlan = null;
        target.layoutAlarmFrequency = null;
        target.layoutRoi = null;
        target.tv_roi_name = null;
        target.tv_roi_2 = null;
        target.layoutSoundLight = null;
        target.ll_level = null;
        target.layoutRemoveProtectAlert = null;
        target.switchRemoveProtectAlert = null;
        target.ll_camera_mode = null;
        target.layout_pet_alarm = null;
        target.ll_pet_alarm = null;
        target.layout_people_detection = null;
        target.layout_record_time = null;
        target.tv_record_time = null;
        target.layout_record_time2 = null;
        target.tv_record_time2 = null;
        target.layout_alarm_frequency1 = null;
        target.tv_alarm_frequency = null;
        target.layout_alarm_frequency2 = null;
        target.tv_alarm_frequency2 = null;
        target.group_custom = null;
        target.tv_custom_tip = null;

        // Listeners are removed before the fields are nulled, so the views no longer reach the
        // activity through these anonymous listeners.
        view20b9.setOnClickListener(null);
        view20b9 = null;
        view21ec.setOnClickListener(null);
        view21ec = null;
        view25bf.setOnClickListener(null);
        view25bf = null;

        // The parent's bindings are released last, after this class's own.
        super.unbind();
    }
}
