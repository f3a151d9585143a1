/*
 * Connects BabySleepDayFragment's annotated fields to views in its layout and routes its arrow
 * taps. The constructor looks up each required view by id and assigns it to the target's field.
 * For the two arrow images it also installs a DebouncingOnClickListener that forwards to
 * target.onClick, and keeps those views in view7831 and view7832. unbind clears the target
 * reference first, then nulls every field and removes both click listeners, so a second call finds
 * target null and throws IllegalStateException.
 */
package com.dormelin.weeye.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelin.weeye.R;
import com.dormelin.weeye.view.chart.sleepview.SleepView;

public class BabySleepDayFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the binding as cleared.
     */
    private BabySleepDayFragment target;

    /**
     * Kept only so unbind can detach their click listeners.
     */
    private View view7831;
    private View view7832;

    public BabySleepDayFragment_ViewBinding(final BabySleepDayFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the id is absent from source, and the description string names
        // the field and method in the error ButterKnife reports.
        view = Utils.findRequiredView(source, R.id.iv_data_left, "field 'iv_data_left' and method 'onClick'");
        target.iv_data_left = Utils.castView(view, R.id.iv_data_left, "field 'iv_data_left'", ImageView.class);
        view7831 = view;
        // The debouncing listener filters quick repeated taps before calling target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_data_right, "field 'iv_data_right' and method 'onClick'");
        target.iv_data_right = Utils.castView(view, R.id.iv_data_right, "field 'iv_data_right'", ImageView.class);
        view7832 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The remaining views are bound by id and type; a missing id or a view of another class
        // fails at this point.
        target.tv_data = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tv_data'", TextView.class);
        target.tv_sleep_time = Utils.findRequiredViewAsType(source, R.id.tv_sleep_time, "field 'tv_sleep_time'", TextView.class);
        target.tv_baby_sleep_deep = Utils.findRequiredViewAsType(source, R.id.tv_baby_sleep_deep, "field 'tv_baby_sleep_deep'", TextView.class);
        target.tv_baby_sleep_light = Utils.findRequiredViewAsType(source, R.id.tv_baby_sleep_light, "field 'tv_baby_sleep_light'", TextView.class);
        target.tv_baby_awake = Utils.findRequiredViewAsType(source, R.id.tv_baby_awake, "field 'tv_baby_awake'", TextView.class);
        target.tv_baby_movement_down = Utils.findRequiredViewAsType(source, R.id.tv_baby_movement_down, "field 'tv_baby_movement_down'", TextView.class);
        target.tv_baby_movement_move = Utils.findRequiredViewAsType(source, R.id.tv_baby_movement_move, "field 'tv_baby_movement_move'", TextView.class);
        target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
        target.ll_duration = Utils.findRequiredViewAsType(source, R.id.ll_duration, "field 'll_duration'", LinearLayout.class);
        target.ll_movement = Utils.findRequiredViewAsType(source, R.id.ll_movement, "field 'll_movement'", LinearLayout.class);
        target.rv_datalist = Utils.findRequiredViewAsType(source, R.id.rv_datalist, "field 'rv_datalist'", RecyclerView.class);
        target.sleepView = Utils.findRequiredViewAsType(source, R.id.sleep_view, "field 'sleepView'", SleepView.class);
    }

    @Override
    public void unbind() {
        // Copying to a local and nulling the field first makes any second unbind throw.
        BabySleepDayFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.iv_data_left = null;
        target.iv_data_right = null;
        target.tv_data = null;
        target.tv_sleep_time = null;
        target.tv_baby_sleep_deep = null;
        target.tv_baby_sleep_light = null;
        target.tv_baby_awake = null;
        target.tv_baby_movement_down = null;
        target.tv_baby_movement_move = null;
        target.tv_nodata = null;
        target.ll_duration = null;
        target.ll_movement = null;
        target.rv_datalist = null;
        target.sleepView = null;

        // Removing the listeners drops their references back to the fragment.
        view7831.setOnClickListener(null);
        view7831 = null;
        view7832.setOnClickListener(null);
        view7832 = null;
    }
}
