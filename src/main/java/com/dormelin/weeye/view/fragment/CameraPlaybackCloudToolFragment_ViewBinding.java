/*
 * Attaches a CameraPlaybackCloudToolFragment to its inflated layout. The full-screen, speed, voice
 * and pause views are found, cast and stored in the fragment, and each gets a debouncing listener
 * that calls OnClickView. The elapsed and duration labels, the seek bar and the tool bar are bound
 * without listeners. The four clickable views are also kept here so unbind can remove their
 * listeners, and unbind may run only once.
 */
package com.dormelin.weeye.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelin.weeye.R;

public class CameraPlaybackCloudToolFragment_ViewBinding implements Unbinder {
    private CameraPlaybackCloudToolFragment target;

    /**
     * Held only for unbind; the listener-less views are not kept.
     */
    private View fullScreenView;
    private View tvSpeedView;
    private View ivVoiceView;
    private View ivPauseView;

    /**
     * Each id must exist in source with the expected widget type, or the lookup or cast throws.
     */
    public CameraPlaybackCloudToolFragment_ViewBinding(final CameraPlaybackCloudToolFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_full_screen, "field 'iv_full_screen' and method 'OnClickView'");
        target.iv_full_screen = Utils.castView(view, R.id.iv_full_screen, "field 'iv_full_screen'", ImageView.class);
        fullScreenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickView(p0);
            }
        });
        target.tvElapse = Utils.findRequiredViewAsType(source, R.id.tv_elapse, "field 'tvElapse'", TextView.class);
        target.sbTime = Utils.findRequiredViewAsType(source, R.id.sb_time, "field 'sbTime'", SeekBar.class);
        target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_speed, "field 'tv_speed' and method 'OnClickView'");
        target.tv_speed = Utils.castView(view, R.id.tv_speed, "field 'tv_speed'", TextView.class);
        tvSpeedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_voice, "field 'iv_voice' and method 'OnClickView'");
        target.iv_voice = Utils.castView(view, R.id.iv_voice, "field 'iv_voice'", ImageView.class);
        ivVoiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickView(p0);
            }
        });
        // The pause button's id is iv_pause but its field is ivPause, so the description text
        // names the field rather than the id.
        view = Utils.findRequiredView(source, R.id.iv_pause, "field 'ivPause' and method 'OnClickView'");
        target.ivPause = Utils.castView(view, R.id.iv_pause, "field 'ivPause'", ImageView.class);
        ivPauseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickView(p0);
            }
        });
        // ll_tool must be a LinearLayout to match the fragment's field type.
        target.ll_tool = Utils.findRequiredViewAsType(source, R.id.ll_tool, "field 'll_tool'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CameraPlaybackCloudToolFragment target = this.target;
        // A second unbind throws because target was already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_full_screen = null;
        target.tvElapse = null;
        target.sbTime = null;
        target.tvDuration = null;
        target.tv_speed = null;
        target.iv_voice = null;
        target.ivPause = null;
        target.ll_tool = null;

        // Removing the listeners stops later clicks from reaching the fragment that the anonymous
        // listeners captured.
        fullScreenView.setOnClickListener(null);
        fullScreenView = null;
        tvSpeedView.setOnClickListener(null);
        tvSpeedView = null;
        ivVoiceView.setOnClickListener(null);
        ivVoiceView = null;
        ivPauseView.setOnClickListener(null);
        ivPauseView = null;
    }
}
