/*
 * Binds the views of the fragment_camera_live_tool layout to typed final fields. Both inflate
 * overloads build the tree from that layout and pass its root to bind. bind looks up sixteen
 * required ids in a fixed order and casts each view it finds. It constructs the holder only if
 * none is missing; otherwise it reports the first missing id through a NullPointerException.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

/**
 * One instance refers to a single view tree. Its references are final and are set only by the
 * private constructor.
 */
public final class FragmentCameraLiveToolBinding implements ViewBinding {
    /**
     * bind casts the incoming root to RelativeLayout, so the layout's top element must be a
     * RelativeLayout or a subclass.
     */
    private final RelativeLayout rootView;

    public final ImageView ivCloudL;

    public final ImageView ivFishEyeCal;

    public final ImageView ivFullScreen;

    public final ImageView ivPronunciationL;

    public final ImageView ivRecordL;

    public final ImageView ivResetScreen;

    public final ImageView ivSnapL;

    public final ImageView ivUnlockL;

    public final ImageView ivVoice;

    public final ImageView ivVoiceL;

    /**
     * llTool and llToolL are both declared as RelativeLayout, so bind casts the views at
     * R.id.ll_tool and R.id.ll_tool_l to that class.
     */
    public final RelativeLayout llTool;

    public final RelativeLayout llToolL;

    public final TextView tvAov;

    public final TextView tvAovL;

    public final TextView tvMode;

    public final TextView tvModeL;

    /**
     * Only bind calls this, after confirming that all sixteen views exist; no checks are repeated
     * here.
     */
    private FragmentCameraLiveToolBinding(RelativeLayout rootView, ImageView ivCloudL, ImageView ivFishEyeCal, ImageView ivFullScreen, ImageView ivPronunciationL, ImageView ivRecordL, ImageView ivResetScreen, ImageView ivSnapL, ImageView ivUnlockL, ImageView ivVoice, ImageView ivVoiceL, RelativeLayout llTool, RelativeLayout llToolL, TextView tvAov, TextView tvAovL, TextView tvMode, TextView tvModeL) {
        this.rootView = rootView;
        this.ivCloudL = ivCloudL;
        this.ivFishEyeCal = ivFishEyeCal;
        this.ivFullScreen = ivFullScreen;
        this.ivPronunciationL = ivPronunciationL;
        this.ivRecordL = ivRecordL;
        this.ivResetScreen = ivResetScreen;
        this.ivSnapL = ivSnapL;
        this.ivUnlockL = ivUnlockL;
        this.ivVoice = ivVoice;
        this.ivVoiceL = ivVoiceL;
        this.llTool = llTool;
        this.llToolL = llToolL;
        this.tvAov = tvAov;
        this.tvAovL = tvAovL;
        this.tvMode = tvMode;
        this.tvModeL = tvModeL;
    }

    /**
     * Returns the root with its RelativeLayout type, so callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the layout_* attributes on the root element are not applied as
     * LayoutParams.
     */
    @NonNull
    public static FragmentCameraLiveToolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; otherwise parent.addView below throws
     * NullPointerException.
     */
    @NonNull
    public static FragmentCameraLiveToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach here, so the returned view is the layout root that bind
        // expects.
        View root = inflater.inflate(R.layout.fragment_camera_live_tool, parent, false);
        if (attachToParent)
            parent.addView(root);
        // If bind throws, a root that was already added to parent stays attached.
        return bind(root);
    }

    @NonNull
    public static FragmentCameraLiveToolBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup so that it names the missing view when a check fails.
        int id;
        // Lookups run in field order, and the first null result skips all the remaining ones.
        id = R.id.iv_cloud_l;
        ImageView ivCloudL = (ImageView)ViewBindings.findChildViewById(rootView, id);
        if (ivCloudL != null) {
            id = R.id.iv_fish_eye_cal;
            ImageView ivFishEyeCal = (ImageView)ViewBindings.findChildViewById(rootView, id);
            if (ivFishEyeCal != null) {
                id = R.id.iv_full_screen;
                ImageView ivFullScreen = (ImageView)ViewBindings.findChildViewById(rootView, id);
                if (ivFullScreen != null) {
                    id = R.id.iv_pronunciation_l;
                    ImageView ivPronunciationL = (ImageView)ViewBindings.findChildViewById(rootView, id);
                    if (ivPronunciationL != null) {
                        id = R.id.iv_record_l;
                        ImageView ivRecordL = (ImageView)ViewBindings.findChildViewById(rootView, id);
                        if (ivRecordL != null) {
                            id = R.id.iv_reset_screen;
                            ImageView ivResetScreen = (ImageView)ViewBindings.findChildViewById(rootView, id);
                            if (ivResetScreen != null) {
                                id = R.id.iv_snap_l;
                                ImageView ivSnapL = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                if (ivSnapL != null) {
                                    id = R.id.iv_unlock_l;
                                    ImageView ivUnlockL = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                    if (ivUnlockL != null) {
                                        id = R.id.iv_voice;
                                        ImageView ivVoice = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                        if (ivVoice != null) {
                                            id = R.id.iv_voice_l;
                                            ImageView ivVoiceL = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                            if (ivVoiceL != null) {
                                                id = R.id.ll_tool;
                                                RelativeLayout llTool = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
                                                if (llTool != null) {
                                                    id = R.id.ll_tool_l;
                                                    RelativeLayout llToolL = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
                                                    if (llToolL != null) {
                                                        id = R.id.tv_aov;
                                                        TextView tvAov = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                        if (tvAov != null) {
                                                            id = R.id.tv_aov_l;
                                                            TextView tvAovL = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                            if (tvAovL != null) {
                                                                id = R.id.tv_mode;
                                                                TextView tvMode = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                if (tvMode != null) {
                                                                    id = R.id.tv_mode_l;
                                                                    TextView tvModeL = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                    // This last check has no braces. When tv_mode_l is
                                                                    // missing, control leaves all the nested blocks with
                                                                    // id still set to R.id.tv_mode_l.
                                                                    if (tvModeL != null)
                                                                        return new FragmentCameraLiveToolBinding((RelativeLayout)rootView, ivCloudL, ivFishEyeCal, ivFullScreen, ivPronunciationL, ivRecordL, ivResetScreen, ivSnapL, ivUnlockL, ivVoice, ivVoiceL, llTool, llToolL, tvAov, tvAovL, tvMode, tvModeL);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the failed id to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so callers of bind and inflate get either a complete
        // holder or an exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
