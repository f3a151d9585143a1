/*
 * Binds the views of the R.layout.activity_nvr_channel_setting layout to public final fields so
 * callers can use them without further findViewById calls. The one-argument inflate delegates to
 * the three-argument form. That form inflates the layout and, if asked, attaches it to a parent,
 * then always goes through bind. bind looks up fourteen child views in a fixed order. It stops at
 * the first one that is absent and throws with that view's resource name; otherwise it passes all
 * of them to the private constructor. The two toggle fields are typed as
 * com.fenrofen.base.view.SwitchButton, so the layout must declare that class under those ids.
 */
package com.fenrofen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.device.R;

public final class ActivityNvrChannelSettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView detectionAlarmLine;

    @NonNull
    public final LinearLayout groupBase;

    @NonNull
    public final ImageView ivUpdateRedDot;

    @NonNull
    public final RelativeLayout layoutDetectionAlarm;

    @NonNull
    public final RelativeLayout layoutDeviceInfo;

    @NonNull
    public final RelativeLayout layoutFirmwareVersion;

    @NonNull
    public final RelativeLayout layoutLed;

    @NonNull
    public final RelativeLayout layoutReceiveAlarm;

    @NonNull
    public final RelativeLayout layoutSettingImage;

    /**
     * Bound under R.id.switch_alarm_push; assigned once in the constructor and never replaced
     * afterwards.
     */
    @NonNull
    public final SwitchButton switchAlarmPush;

    @NonNull
    public final SwitchButton switchLed;

    /**
     * Kept as a plain View with no nested binding. Callers must look up any toolbar children
     * themselves, and any view class under R.id.tool_bar is accepted.
     */
    @NonNull
    public final View toolBar;

    @NonNull
    public final TextView tvDetectionAlarm;

    @NonNull
    public final TextView updateDeviceText;

    /**
     * Private, so instances come only from bind, after every lookup has returned non-null.
     * Argument order must match the field list here and the call in bind; a swap between two
     * same-typed parameters would not be caught by the compiler.
     */
    private ActivityNvrChannelSettingBinding(@NonNull LinearLayout rootView,
            @NonNull TextView detectionAlarmLine, @NonNull LinearLayout groupBase,
            @NonNull ImageView ivUpdateRedDot, @NonNull RelativeLayout layoutDetectionAlarm,
            @NonNull RelativeLayout layoutDeviceInfo, @NonNull RelativeLayout layoutFirmwareVersion,
            @NonNull RelativeLayout layoutLed, @NonNull RelativeLayout layoutReceiveAlarm,
            @NonNull RelativeLayout layoutSettingImage, @NonNull SwitchButton switchAlarmPush,
            @NonNull SwitchButton switchLed, @NonNull View toolBar,
            @NonNull TextView tvDetectionAlarm, @NonNull TextView updateDeviceText) {
        this.rootView = rootView;
        this.detectionAlarmLine = detectionAlarmLine;
        this.groupBase = groupBase;
        this.ivUpdateRedDot = ivUpdateRedDot;
        this.layoutDetectionAlarm = layoutDetectionAlarm;
        this.layoutDeviceInfo = layoutDeviceInfo;
        this.layoutFirmwareVersion = layoutFirmwareVersion;
        this.layoutLed = layoutLed;
        this.layoutReceiveAlarm = layoutReceiveAlarm;
        this.layoutSettingImage = layoutSettingImage;
        this.switchAlarmPush = switchAlarmPush;
        this.switchLed = switchLed;
        this.toolBar = toolBar;
        this.tvDetectionAlarm = tvDetectionAlarm;
        this.updateDeviceText = updateDeviceText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNvrChannelSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent: the root gets no container layout params and stays detached
        // until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNvrChannelSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, and attaching is done separately below. Passing
        // parent still lets the inflater build layout params for the root.
        View root = inflater.inflate(R.layout.activity_nvr_channel_setting, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNvrChannelSettingBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be reported by resource name.
        int id;
        // Breaking out of this labeled block skips the return and leaves id set to the view that
        // was not found. For example, if layout_led is absent, the lookups of detection_alarm_line
        // through layout_firmware_version have already succeeded, and the error names layout_led.
        missingId: {
            id = R.id.detection_alarm_line;
            // The lookup is generic, so the assignment type decides the expected view class; a
            // view of a different class under this id throws ClassCastException rather than
            // reaching the null check.
            TextView detectionAlarmLine = ViewBindings.findChildViewById(rootView, id);
            if (detectionAlarmLine == null) {
                break missingId;
            }

            id = R.id.group_base;
            LinearLayout groupBase = ViewBindings.findChildViewById(rootView, id);
            if (groupBase == null) {
                break missingId;
            }

            id = R.id.iv_update_red_dot;
            ImageView ivUpdateRedDot = ViewBindings.findChildViewById(rootView, id);
            if (ivUpdateRedDot == null) {
                break missingId;
            }

            id = R.id.layout_detection_alarm;
            RelativeLayout layoutDetectionAlarm = ViewBindings.findChildViewById(rootView, id);
            if (layoutDetectionAlarm == null) {
                break missingId;
            }

            id = R.id.layout_device_info;
            RelativeLayout layoutDeviceInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutDeviceInfo == null) {
                break missingId;
            }

            id = R.id.layout_firmware_version;
            RelativeLayout layoutFirmwareVersion = ViewBindings.findChildViewById(rootView, id);
            if (layoutFirmwareVersion == null) {
                break missingId;
            }

            id = R.id.layout_led;
            RelativeLayout layoutLed = ViewBindings.findChildViewById(rootView, id);
            if (layoutLed == null) {
                break missingId;
            }

            id = R.id.layout_receive_alarm;
            RelativeLayout layoutReceiveAlarm = ViewBindings.findChildViewById(rootView, id);
            if (layoutReceiveAlarm == null) {
                break missingId;
            }

            id = R.id.layout_setting_image;
            RelativeLayout layoutSettingImage = ViewBindings.findChildViewById(rootView, id);
            if (layoutSettingImage == null) {
                break missingId;
            }

            id = R.id.switch_alarm_push;
            // The view under this id must be com.fenrofen.base.view.SwitchButton or a subclass; a
            // plain platform switch would fail the cast.
            SwitchButton switchAlarmPush = ViewBindings.findChildViewById(rootView, id);
            if (switchAlarmPush == null) {
                break missingId;
            }

            id = R.id.switch_led;
            SwitchButton switchLed = ViewBindings.findChildViewById(rootView, id);
            if (switchLed == null) {
                break missingId;
            }

            id = R.id.tool_bar;
            View toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            id = R.id.tv_detection_alarm;
            TextView tvDetectionAlarm = ViewBindings.findChildViewById(rootView, id);
            if (tvDetectionAlarm == null) {
                break missingId;
            }

            id = R.id.update_device_text;
            TextView updateDeviceText = ViewBindings.findChildViewById(rootView, id);
            if (updateDeviceText == null) {
                break missingId;
            }

            // Casting requires the inflated or supplied root to be a LinearLayout. Another root
            // type throws ClassCastException even when all fourteen children were found.
            return new ActivityNvrChannelSettingBinding((LinearLayout) rootView,
                    detectionAlarmLine, groupBase, ivUpdateRedDot, layoutDetectionAlarm,
                    layoutDeviceInfo, layoutFirmwareVersion, layoutLed, layoutReceiveAlarm,
                    layoutSettingImage, switchAlarmPush, switchLed, toolBar, tvDetectionAlarm,
                    updateDeviceText);
        }
        // The message holds the full resource name in package:type/entry form, ending in id/ and
        // the id's entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
