/*
 * Connects a CameraLiveToolFragment to its inflated layout. The constructor looks up each view by
 * id in source and casts it when the fragment field has a specific widget type. It then stores the
 * view in the fragment's field. Most views also get a debouncing click listener that passes the
 * clicked view to the fragment's OnClickView. The binding keeps its own reference to every view
 * that got a listener so unbind can detach those listeners later. unbind may be called only once
 * after construction; it clears the fragment's fields, removes the listeners and drops the target.
 */
package com.dormelin.weeye.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelin.weeye.R;

public class CameraLiveToolFragment_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment until unbind; a null target marks the binding as already cleared.
     */
    private CameraLiveToolFragment target;

    /**
     * References to each view that received a click listener, kept only so unbind can remove the
     * listener; views bound without a listener are not held here.
     */
    private View tvModeView;
    private View tvModeLView;
    private View tvAovView;
    private View tvAovLView;
    private View ivRecordLView;
    private View ivSnapLView;
    private View ivCloudLView;
    private View ivUnlockLView;
    private View ivVoiceLView;
    private View ivFullScreenView;
    private View llToolLView;
    private View ivVoiceView;
    private View ivResetScreenView;

    /**
     * The source view must contain every id looked up below. findRequiredView throws when an id is
     * missing, and its message quotes the field or method description. castView throws when the
     * found view is not the expected widget type.
     */
    public CameraLiveToolFragment_ViewBinding(final CameraLiveToolFragment target, View source) {
        this.target = target;

        // Reused for each lookup; each block finds the view, assigns the fragment field, remembers
        // the view and installs its listener before the next lookup starts.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_mode, "field 'tv_mode' and method 'OnClickView'");
        target.tv_mode = Utils.castView(view, R.id.tv_mode, "field 'tv_mode'", TextView.class);
        tvModeView = view;
        // The debouncing listener drops clicks that arrive before it re-enables itself on the main
        // thread, then calls doClick, so a rapid double tap reaches OnClickView once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener calls the same OnClickView method, so the passed view is the only
                // thing that tells the fragment which control was tapped.
                target.OnClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_mode_l, "field 'tv_mode_l' and method 'OnClickView'");
        target.tv_mode_l = Utils.castView(view, R.id.tv_mode_l, "field 'tv_mode_l'", TextView.class);
        tvModeLView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_aov, "field 'tv_aov' and method 'OnClickView'");
        target.tv_aov = Utils.castView(view, R.id.tv_aov, "field 'tv_aov'", TextView.class);
        tvAovView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_aov_l, "field 'tv_aov_l' and method 'OnClickView'");
        target.tv_aov_l = Utils.castView(view, R.id.tv_aov_l, "field 'tv_aov_l'", TextView.class);
        tvAovLView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_record_l, "field 'iv_record_l' and method 'OnClickView'");
        target.iv_record_l = Utils.castView(view, R.id.iv_record_l, "field 'iv_record_l'", ImageView.class);
        ivRecordLView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_snap_l, "field 'iv_snap_l' and method 'OnClickView'");
        target.iv_snap_l = Utils.castView(view, R.id.iv_snap_l, "field 'iv_snap_l'", ImageView.class);
        ivSnapLView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickView(p0);
            }
        });
        // Bound as a field only, with no click handling, so it is not remembered for unbind.
        target.iv_pronunciation_l = Utils.findRequiredViewAsType(source, R.id.iv_pronunciation_l, "field 'iv_pronunciation_l'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_cloud_l, "field 'iv_cloud_l' and method 'OnClickView'");
        target.iv_cloud_l = Utils.castView(view, R.id.iv_cloud_l, "field 'iv_cloud_l'", ImageView.class);
        ivCloudLView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_unlock_l, "field 'iv_unlock_l' and method 'OnClickView'");
        target.iv_unlock_l = Utils.castView(view, R.id.iv_unlock_l, "field 'iv_unlock_l'", ImageView.class);
        ivUnlockLView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_voice_l, "field 'iv_voice_l' and method 'OnClickView'");
        target.iv_voice_l = Utils.castView(view, R.id.iv_voice_l, "field 'iv_voice_l'", ImageView.class);
        ivVoiceLView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_full_screen, "field 'iv_full_screen' and method 'OnClickView'");
        target.iv_full_screen = Utils.castView(view, R.id.iv_full_screen, "field 'iv_full_screen'", ImageView.class);
        ivFullScreenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_tool_l, "field 'll_tool_l' and method 'OnClickView'");
        // No cast here: ll_tool_l receives the plain View, yet it still gets a click listener like
        // the widgets.
        target.ll_tool_l = view;
        llToolLView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickView(p0);
            }
        });
        // Field-only binding with no listener, like iv_pronunciation_l and iv_fish_eye_cal.
        target.ll_tool = Utils.findRequiredView(source, R.id.ll_tool, "field 'll_tool'");
        view = Utils.findRequiredView(source, R.id.iv_voice, "field 'iv_voice' and method 'OnClickView'");
        target.iv_voice = Utils.castView(view, R.id.iv_voice, "field 'iv_voice'", ImageView.class);
        ivVoiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickView(p0);
            }
        });
        target.iv_fish_eye_cal = Utils.findRequiredViewAsType(source, R.id.iv_fish_eye_cal, "field 'iv_fish_eye_cal'", ImageView.class);
        // iv_reset_screen has no fragment field; only its listener is bound, so ivResetScreenView
        // is its sole reference and unbind relies on it to remove the listener.
        view = Utils.findRequiredView(source, R.id.iv_reset_screen, "method 'OnClickView'");
        ivResetScreenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying and then nulling target first makes a second unbind call throw
        // IllegalStateException instead of clearing fields again.
        CameraLiveToolFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every fragment field the constructor set, including the listener-less ones, so
        // none of them keeps a view after unbinding.
        target.tv_mode = null;
        target.tv_mode_l = null;
        target.tv_aov = null;
        target.tv_aov_l = null;
        target.iv_record_l = null;
        target.iv_snap_l = null;
        target.iv_pronunciation_l = null;
        target.iv_cloud_l = null;
        target.iv_unlock_l = null;
        target.iv_voice_l = null;
        target.iv_full_screen = null;
        target.ll_tool_l = null;
        target.ll_tool = null;
        target.iv_voice = null;
        target.iv_fish_eye_cal = null;

        // Removing each listener stops later clicks from reaching the fragment through the
        // anonymous listeners, which capture target; each field is then nulled. These calls assume
        // the constructor completed, otherwise a null field here throws.
        tvModeView.setOnClickListener(null);
        tvModeView = null;
        tvModeLView.setOnClickListener(null);
        tvModeLView = null;
        tvAovView.setOnClickListener(null);
        tvAovView = null;
        tvAovLView.setOnClickListener(null);
        tvAovLView = null;
        ivRecordLView.setOnClickListener(null);
        ivRecordLView = null;
        ivSnapLView.setOnClickListener(null);
        ivSnapLView = null;
        ivCloudLView.setOnClickListener(null);
        ivCloudLView = null;
        ivUnlockLView.setOnClickListener(null);
        ivUnlockLView = null;
        ivVoiceLView.setOnClickListener(null);
        ivVoiceLView = null;
        ivFullScreenView.setOnClickListener(null);
        ivFullScreenView = null;
        llToolLView.setOnClickListener(null);
        llToolLView = null;
        ivVoiceView.setOnClickListener(null);
        ivVoiceView = null;
        ivResetScreenView.setOnClickListener(null);
        ivResetScreenView = null;
    }
}
