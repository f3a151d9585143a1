/*
 * Connects a HuntPlaybackToolFragment to the views of its inflated layout, and later undoes that
 * link. The constructor looks up each view by resource id in the source view and stores it in the
 * matching fragment field. For twelve of those views it also installs a debouncing click listener
 * that forwards to the fragment's OnClickView, and keeps the view in one of its own fields. unbind
 * is meant to run once, after the constructor. It clears the fragment's fields and removes the
 * listeners, so neither side keeps holding the other's views.
 */
package com.dormelin.weeye.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelin.weeye.R;

public class HuntPlaybackToolFragment_ViewBinding implements Unbinder {
    /**
     * Fragment receiving the bindings. unbind sets it to null, which is also how a second unbind
     * call is detected.
     */
    private HuntPlaybackToolFragment target;

    /**
     * Views that got a click listener, kept here so unbind can still remove the listeners after it
     * has cleared the fragment's own fields.
     */
    private View tvModeClickView;
    private View tvModeLClickView;
    private View ivRecordLClickView;
    private View ivSnapLClickView;
    private View ivVoiceLClickView;
    private View ivFullScreenClickView;
    private View llToolLClickView;
    private View ivCalendarClickView;
    private View ivVoiceClickView;
    private View speedIvClickView;
    private View speedIvLandClickView;
    private View ivAlarmListClickView;

    public HuntPlaybackToolFragment_ViewBinding(final HuntPlaybackToolFragment target, View source) {
        this.target = target;

        // Reused for each lookup. findRequiredView throws IllegalStateException, naming the given
        // field and method, when the id is missing from source. castView throws when the view is
        // not of the requested class. A layout change that drops or retypes a view therefore fails
        // here rather than later.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_mode, "field 'tv_mode' and method 'OnClickView'");
        target.tv_mode = Utils.castView(view, R.id.tv_mode, "field 'tv_mode'", TextView.class);
        tvModeClickView = view;
        // Every click listener in this constructor forwards the clicked view to OnClickView, so
        // that one method must tell the controls apart by the view it receives.
        // DebouncingOnClickListener drops rapid repeat clicks before they reach doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_mode_l, "field 'tv_mode_l' and method 'OnClickView'");
        target.tv_mode_l = Utils.castView(view, R.id.tv_mode_l, "field 'tv_mode_l'", TextView.class);
        tvModeLClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_record_l, "field 'iv_record_l' and method 'OnClickView'");
        target.iv_record_l = Utils.castView(view, R.id.iv_record_l, "field 'iv_record_l'", ImageView.class);
        ivRecordLClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_snap_l, "field 'iv_snap_l' and method 'OnClickView'");
        target.iv_snap_l = Utils.castView(view, R.id.iv_snap_l, "field 'iv_snap_l'", ImageView.class);
        ivSnapLClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_voice_l, "field 'iv_voice_l' and method 'OnClickView'");
        target.iv_voice_l = Utils.castView(view, R.id.iv_voice_l, "field 'iv_voice_l'", ImageView.class);
        ivVoiceLClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_full_screen, "field 'iv_full_screen' and method 'OnClickView'");
        target.iv_full_screen = Utils.castView(view, R.id.iv_full_screen, "field 'iv_full_screen'", ImageView.class);
        ivFullScreenClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickView(p0);
            }
        });
        // ll_tool_l and iv_calendar are stored as plain View without castView, so any view type in
        // the layout is accepted for these two fields.
        view = Utils.findRequiredView(source, R.id.ll_tool_l, "field 'll_tool_l' and method 'OnClickView'");
        target.ll_tool_l = view;
        llToolLClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickView(p0);
            }
        });
        // ll_tool is only looked up and stored. It gets no click listener and so has no matching
        // click-view field.
        target.ll_tool = Utils.findRequiredView(source, R.id.ll_tool, "field 'll_tool'");
        view = Utils.findRequiredView(source, R.id.iv_calendar, "field 'iv_calendar' and method 'OnClickView'");
        target.iv_calendar = view;
        ivCalendarClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_voice, "field 'iv_voice' and method 'OnClickView'");
        target.iv_voice = Utils.castView(view, R.id.iv_voice, "field 'iv_voice'", ImageView.class);
        ivVoiceClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_speed, "field 'speedIv' and method 'OnClickView'");
        target.speedIv = Utils.castView(view, R.id.iv_speed, "field 'speedIv'", ImageView.class);
        speedIvClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_speed_l, "field 'speedIvLand' and method 'OnClickView'");
        target.speedIvLand = Utils.castView(view, R.id.iv_speed_l, "field 'speedIvLand'", ImageView.class);
        speedIvLandClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_alarm_list, "field 'iv_alarm_list' and method 'OnClickView'");
        target.iv_alarm_list = Utils.castView(view, R.id.iv_alarm_list, "field 'iv_alarm_list'", ImageView.class);
        ivAlarmListClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The field is copied into a local and nulled first, so a second unbind throws instead of
        // clearing twice.
        HuntPlaybackToolFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields releases the fragment's references to views of a layout that may
        // already be gone.
        target.tv_mode = null;
        target.tv_mode_l = null;
        target.iv_record_l = null;
        target.iv_snap_l = null;
        target.iv_voice_l = null;
        target.iv_full_screen = null;
        target.ll_tool_l = null;
        target.ll_tool = null;
        target.iv_calendar = null;
        target.iv_voice = null;
        target.speedIv = null;
        target.speedIvLand = null;
        target.iv_alarm_list = null;

        // Listeners are removed through the stored click views, not through the fragment fields
        // just set to null. Each click view is non-null here because the constructor assigned all
        // twelve.
        tvModeClickView.setOnClickListener(null);
        tvModeClickView = null;
        tvModeLClickView.setOnClickListener(null);
        tvModeLClickView = null;
        ivRecordLClickView.setOnClickListener(null);
        ivRecordLClickView = null;
        ivSnapLClickView.setOnClickListener(null);
        ivSnapLClickView = null;
        ivVoiceLClickView.setOnClickListener(null);
        ivVoiceLClickView = null;
        ivFullScreenClickView.setOnClickListener(null);
        ivFullScreenClickView = null;
        llToolLClickView.setOnClickListener(null);
        llToolLClickView = null;
        ivCalendarClickView.setOnClickListener(null);
        ivCalendarClickView = null;
        ivVoiceClickView.setOnClickListener(null);
        ivVoiceClickView = null;
        speedIvClickView.setOnClickListener(null);
        speedIvClickView = null;
        speedIvLandClickView.setOnClickListener(null);
        speedIvLandClickView = null;
        ivAlarmListClickView.setOnClickListener(null);
        ivAlarmListClickView = null;
    }
}
