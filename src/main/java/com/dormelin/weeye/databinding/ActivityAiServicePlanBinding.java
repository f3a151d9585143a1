/*
 * Binds the views of the activity_ai_service_plan layout to typed final fields, so callers need no
 * repeated lookups. inflate adds the layout's views straight into the given parent and then passes
 * that parent to bind, so the parent itself becomes the root. bind looks up seven required IDs in
 * a fixed order and either builds the binding or throws, naming the first ID it could not find.
 * Instances come only from bind, because the constructor is private.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class ActivityAiServicePlanBinding implements ViewBinding {
    /**
     * Typed as plain View because it is whatever view was passed to bind. Through inflate it is
     * the caller's parent ViewGroup, not a view created from the layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView ivProCheck;

    @NonNull
    public final NestedScrollView layoutAiServerPlan;

    @NonNull
    public final ConstraintLayout layoutEvent;

    @NonNull
    public final TextView tvAiTitle;

    @NonNull
    public final TextView tvProDes;

    @NonNull
    public final TextView tvProPrice;

    @NonNull
    public final TextView tvProTitle;

    /**
     * Reached only from bind after every lookup has succeeded, so each field holds a view that was
     * found.
     */
    private ActivityAiServicePlanBinding(@NonNull View rootView, @NonNull ImageView ivProCheck,
                                         @NonNull NestedScrollView layoutAiServerPlan, @NonNull ConstraintLayout layoutEvent,
                                         @NonNull TextView tvAiTitle, @NonNull TextView tvProDes,
                                         @NonNull TextView tvProPrice, @NonNull TextView tvProTitle) {
        this.rootView = rootView;
        this.ivProCheck = ivProCheck;
        this.layoutAiServerPlan = layoutAiServerPlan;
        this.layoutEvent = layoutEvent;
        this.tvAiTitle = tvAiTitle;
        this.tvProDes = tvProDes;
        this.tvProPrice = tvProPrice;
        this.tvProTitle = tvProTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * There is no attachToParent flag here: the views are always added to parent, which is why
     * parent may not be null.
     */
    @NonNull
    public static ActivityAiServicePlanBinding inflate(@NonNull LayoutInflater inflater,
                                                       @NonNull ViewGroup parent) {
        // Fails fast with the message "parent" before any inflation happens.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent, and bind then searches
        // that same parent for them, so both steps must use the same parent.
        inflater.inflate(R.layout.activity_ai_service_plan, parent);
        return ActivityAiServicePlanBinding.bind(parent);
    }

    @NonNull
    public static ActivityAiServicePlanBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step sets id before its lookup, so a break leaves id holding the ID that was not
        // found. For example, if layout_event is absent, the first two lookups pass, the third
        // returns null, and the exception names layout_event.
        missingId: {
            id = R.id.iv_pro_check;
            ImageView ivProCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivProCheck == null) {
                break missingId;
            }

            id = R.id.layoutAiServerPlan;
            NestedScrollView layoutAiServerPlan = ViewBindings.findChildViewById(rootView, id);
            if (layoutAiServerPlan == null) {
                break missingId;
            }

            id = R.id.layout_event;
            ConstraintLayout layoutEvent = ViewBindings.findChildViewById(rootView, id);
            if (layoutEvent == null) {
                break missingId;
            }

            id = R.id.tvAiTitle;
            TextView tvAiTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAiTitle == null) {
                break missingId;
            }

            id = R.id.tv_pro_des;
            TextView tvProDes = ViewBindings.findChildViewById(rootView, id);
            if (tvProDes == null) {
                break missingId;
            }

            id = R.id.tv_pro_price;
            TextView tvProPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvProPrice == null) {
                break missingId;
            }

            id = R.id.tv_pro_title;
            TextView tvProTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvProTitle == null) {
                break missingId;
            }

            return new ActivityAiServicePlanBinding(rootView, ivProCheck, layoutAiServerPlan,
                    layoutEvent, tvAiTitle, tvProDes, tvProPrice, tvProTitle);
        }
        // Turns the numeric ID into its resource name, of the form package:id/entry, so the
        // message can be read.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
