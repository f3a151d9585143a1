/*
 * Binds the views of the R.layout.activity_nvr_add_channel_guide layout to typed, final fields so
 * callers can use them without repeating lookups. Both inflate methods inflate that layout and
 * pass its root to bind. bind fetches every required view in a fixed order and creates the
 * instance through the private constructor. The view under tool_bar is not stored as a raw view;
 * it is wrapped by ActivityActionbarBinding.bind, so that nested binding is built during the same
 * call.
 */
package com.fenrofen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.fenrofen.device.R;

public final class ActivityNvrAddChannelGuideBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivIcon2;

    @NonNull
    public final ImageView ivProCheck;

    @NonNull
    public final ConstraintLayout layoutAddInner;

    @NonNull
    public final ConstraintLayout layoutAddSingle;

    /**
     * Holds the binding built from the view found under R.id.tool_bar, not that view itself.
     * Callers reach the toolbar's children through this object's own fields.
     */
    @NonNull
    public final ActivityActionbarBinding toolBar;

    @NonNull
    public final TextView tvTitle1;

    @NonNull
    public final TextView tvTitle2;

    /**
     * Private, so bind is the only way to create an instance. That makes every field non-null once
     * an instance exists.
     */
    private ActivityNvrAddChannelGuideBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivIcon, @NonNull ImageView ivIcon2, @NonNull ImageView ivProCheck,
            @NonNull ConstraintLayout layoutAddInner, @NonNull ConstraintLayout layoutAddSingle,
            @NonNull ActivityActionbarBinding toolBar, @NonNull TextView tvTitle1,
            @NonNull TextView tvTitle2) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.ivIcon2 = ivIcon2;
        this.ivProCheck = ivProCheck;
        this.layoutAddInner = layoutAddInner;
        this.layoutAddSingle = layoutAddSingle;
        this.toolBar = toolBar;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNvrAddChannelGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached; the caller must add it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNvrAddChannelGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed but attachToRoot is always false. The inflater can then derive layout
        // params from parent, and attaching happens only through the addView call below.
        View root = inflater.inflate(R.layout.activity_nvr_add_channel_guide, parent, false);
        if (attachToParent) {
            // parent is nullable, but a null parent with attachToParent true throws
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNvrAddChannelGuideBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be reported by resource name.
        int id;
        // A missing view breaks out of this block, and id still holds the id that failed. Lookups
        // run in a fixed order, so only the first missing view is reported: if iv_icon_2 and
        // tv_title_1 are both absent, the message names iv_icon_2.
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_icon_2;
            ImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon2 == null) {
                break missingId;
            }

            id = R.id.iv_pro_check;
            ImageView ivProCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivProCheck == null) {
                break missingId;
            }

            id = R.id.layoutAddInner;
            ConstraintLayout layoutAddInner = ViewBindings.findChildViewById(rootView, id);
            if (layoutAddInner == null) {
                break missingId;
            }

            id = R.id.layoutAddSingle;
            ConstraintLayout layoutAddSingle = ViewBindings.findChildViewById(rootView, id);
            if (layoutAddSingle == null) {
                break missingId;
            }

            id = R.id.tool_bar;
            View toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }
            // Runs before tv_title_1 and tv_title_2 are looked up, so an exception from
            // ActivityActionbarBinding.bind comes before any report of a missing title view.
            ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

            id = R.id.tv_title_1;
            TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle1 == null) {
                break missingId;
            }

            id = R.id.tv_title_2;
            TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle2 == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException instead of the missing-view exception.
            return new ActivityNvrAddChannelGuideBinding((LinearLayout) rootView, ivIcon, ivIcon2,
                    ivProCheck, layoutAddInner, layoutAddSingle, binding_toolBar, tvTitle1,
                    tvTitle2);
        }
        // getResourceName returns a package:type/entry string, so a missing tv_title_2 yields a
        // message ending in id/tv_title_2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
