/*
 * Binds the activity_alarm_frequently layout, whose root must be a ConstraintLayout, to typed
 * fields: icons, text labels, row containers and a nested toolbar binding. Callers either inflate
 * through one of the two inflate overloads or pass an existing root to bind. Both routes end in
 * bind, which looks up fourteen required IDs in a fixed order and wraps the tool_bar view in its
 * own ActivityActionbarBinding. It then returns a binding, or throws at the first missing ID. The
 * fields are final and are set once in the private constructor, so a binding always reflects the
 * views found when it was bound.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.dormelin.weeye.R;

public final class ActivityAlarmFrequentlyBinding implements ViewBinding {
    /**
     * Holds the view passed to bind, narrowed to ConstraintLayout by the cast at the end of bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivDetectionSensitivity;

    @NonNull
    public final ImageView ivFrequentlyScence;

    @NonNull
    public final ImageView ivNoiseSensitivity;

    @NonNull
    public final RelativeLayout rlBottom;

    @NonNull
    public final RelativeLayout rlDetectionSensitivity;

    @NonNull
    public final RelativeLayout rlNoiseSensitivity;

    /**
     * Holds the ActivityActionbarBinding built from the view found under tool_bar, not that view
     * itself, so code works with the toolbar through that binding's members.
     */
    @NonNull
    public final ActivityActionbarBinding toolBar;

    @NonNull
    public final TextView tvDetectionSensitivity;

    @NonNull
    public final TextView tvDetectionSensitivityDetail;

    @NonNull
    public final TextView tvFeedback;

    @NonNull
    public final TextView tvFrequentlyScence;

    @NonNull
    public final TextView tvFrequentlyScenceDetail;

    @NonNull
    public final TextView tvNoiseSensitivity;

    @NonNull
    public final TextView tvNoiseSensitivityDetail;

    /**
     * Private. bind is its only caller and passes the views in the same order as the fields.
     */
    private ActivityAlarmFrequentlyBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull ImageView ivDetectionSensitivity, @NonNull ImageView ivFrequentlyScence,
                                           @NonNull ImageView ivNoiseSensitivity, @NonNull RelativeLayout rlBottom,
                                           @NonNull RelativeLayout rlDetectionSensitivity,
                                           @NonNull RelativeLayout rlNoiseSensitivity, @NonNull ActivityActionbarBinding toolBar,
                                           @NonNull TextView tvDetectionSensitivity,
                                           @NonNull TextView tvDetectionSensitivityDetail, @NonNull TextView tvFeedback,
                                           @NonNull TextView tvFrequentlyScence,
                                           @NonNull TextView tvFrequentlyScenceDetail,
                                           @NonNull TextView tvNoiseSensitivity,
                                           @NonNull TextView tvNoiseSensitivityDetail) {
        this.rootView = rootView;
        this.ivDetectionSensitivity = ivDetectionSensitivity;
        this.ivFrequentlyScence = ivFrequentlyScence;
        this.ivNoiseSensitivity = ivNoiseSensitivity;
        this.rlBottom = rlBottom;
        this.rlDetectionSensitivity = rlDetectionSensitivity;
        this.rlNoiseSensitivity = rlNoiseSensitivity;
        this.toolBar = toolBar;
        this.tvDetectionSensitivity = tvDetectionSensitivity;
        this.tvDetectionSensitivityDetail = tvDetectionSensitivityDetail;
        this.tvFeedback = tvFeedback;
        this.tvFrequentlyScence = tvFrequentlyScence;
        this.tvFrequentlyScenceDetail = tvFrequentlyScenceDetail;
        this.tvNoiseSensitivity = tvNoiseSensitivity;
        this.tvNoiseSensitivityDetail = tvNoiseSensitivityDetail;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and does not attach, so the caller must place getRoot() itself, for
     * example with setContentView.
     */
    @NonNull
    public static ActivityAlarmFrequentlyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAlarmFrequentlyBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attaching, so the inflater returns the layout's own root rather
        // than parent. Here parent only supplies layout params, and any attaching is done by
        // addView below.
        View root = inflater.inflate(R.layout.activity_alarm_frequently, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivityAlarmFrequentlyBinding.bind(root);
    }

    @NonNull
    public static ActivityAlarmFrequentlyBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labelled block lets any failed lookup jump with break straight to the error code
        // after it, while id still holds the ID that failed.
        missingId: {
            id = R.id.iv_detection_sensitivity;
            ImageView ivDetectionSensitivity = ViewBindings.findChildViewById(rootView, id);
            if (ivDetectionSensitivity == null) {
                break missingId;
            }

            id = R.id.iv_frequently_scence;
            ImageView ivFrequentlyScence = ViewBindings.findChildViewById(rootView, id);
            if (ivFrequentlyScence == null) {
                break missingId;
            }

            id = R.id.iv_noise_sensitivity;
            ImageView ivNoiseSensitivity = ViewBindings.findChildViewById(rootView, id);
            if (ivNoiseSensitivity == null) {
                break missingId;
            }

            id = R.id.rl_bottom;
            RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
            if (rlBottom == null) {
                break missingId;
            }

            id = R.id.rl_detection_sensitivity;
            RelativeLayout rlDetectionSensitivity = ViewBindings.findChildViewById(rootView, id);
            if (rlDetectionSensitivity == null) {
                break missingId;
            }

            id = R.id.rl_noise_sensitivity;
            RelativeLayout rlNoiseSensitivity = ViewBindings.findChildViewById(rootView, id);
            if (rlNoiseSensitivity == null) {
                break missingId;
            }

            id = R.id.tool_bar;
            // Looked up as plain View because the included layout is exposed as a binding, not as
            // a widget type.
            View toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }
            // Builds the nested binding from the found view. The constructor receives this
            // binding, not the raw view.
            ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

            id = R.id.tv_detection_sensitivity;
            TextView tvDetectionSensitivity = ViewBindings.findChildViewById(rootView, id);
            if (tvDetectionSensitivity == null) {
                break missingId;
            }

            id = R.id.tv_detection_sensitivity_detail;
            TextView tvDetectionSensitivityDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvDetectionSensitivityDetail == null) {
                break missingId;
            }

            id = R.id.tv_feedback;
            TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
            if (tvFeedback == null) {
                break missingId;
            }

            id = R.id.tv_frequently_scence;
            TextView tvFrequentlyScence = ViewBindings.findChildViewById(rootView, id);
            if (tvFrequentlyScence == null) {
                break missingId;
            }

            id = R.id.tv_frequently_scence_detail;
            TextView tvFrequentlyScenceDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvFrequentlyScenceDetail == null) {
                break missingId;
            }

            id = R.id.tv_noise_sensitivity;
            TextView tvNoiseSensitivity = ViewBindings.findChildViewById(rootView, id);
            if (tvNoiseSensitivity == null) {
                break missingId;
            }

            id = R.id.tv_noise_sensitivity_detail;
            TextView tvNoiseSensitivityDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvNoiseSensitivityDetail == null) {
                break missingId;
            }

            // The cast runs only after all fourteen lookups have succeeded. A root that is not a
            // ConstraintLayout fails here with ClassCastException even though every ID was found.
            return new ActivityAlarmFrequentlyBinding((ConstraintLayout) rootView,
                    ivDetectionSensitivity, ivFrequentlyScence, ivNoiseSensitivity, rlBottom,
                    rlDetectionSensitivity, rlNoiseSensitivity, binding_toolBar,
                    tvDetectionSensitivity, tvDetectionSensitivityDetail, tvFeedback,
                    tvFrequentlyScence, tvFrequentlyScenceDetail, tvNoiseSensitivity,
                    tvNoiseSensitivityDetail);
        }
        // For example, if tv_feedback is the first view not found, id still holds R.id.tv_feedback
        // and the message ends with a name such as <package>:id/tv_feedback. IDs after it in the
        // order are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
