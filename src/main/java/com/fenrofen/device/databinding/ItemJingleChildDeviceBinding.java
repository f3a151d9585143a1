/*
 * Binds the item_jingle_child_device layout, rooted in a RelativeLayout, to typed references for
 * its camera and status views. These are TextViews for fog, camera name and online status, a
 * camera icon, and three container layouts: a ConstraintLayout, a LinearLayout and a
 * RelativeLayout. Both inflate overloads end in bind, which resolves seven children in declaration
 * order and returns a binding only when every one is found. The references are final and assigned
 * once, so they stay tied to the view tree given to bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.device.R;

public final class ItemJingleChildDeviceBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView bgFog;

    @NonNull
    public final ImageView ivCameraIcon;

    @NonNull
    public final ConstraintLayout layoutCamera;

    @NonNull
    public final LinearLayout layoutStatus;

    @NonNull
    public final RelativeLayout llStatus;

    @NonNull
    public final TextView tvCameraName;

    @NonNull
    public final TextView tvStatusOnline;

    private ItemJingleChildDeviceBinding(@NonNull RelativeLayout rootView, @NonNull TextView bgFog,
            @NonNull ImageView ivCameraIcon, @NonNull ConstraintLayout layoutCamera,
            @NonNull LinearLayout layoutStatus, @NonNull RelativeLayout llStatus,
            @NonNull TextView tvCameraName, @NonNull TextView tvStatusOnline) {
        this.rootView = rootView;
        this.bgFog = bgFog;
        this.ivCameraIcon = ivCameraIcon;
        this.layoutCamera = layoutCamera;
        this.layoutStatus = layoutStatus;
        this.llStatus = llStatus;
        this.tvCameraName = tvCameraName;
        this.tvStatusOnline = tvStatusOnline;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemJingleChildDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached tree; the caller must add getRoot to a parent itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemJingleChildDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given, so the inflater returns the layout
        // root that bind needs instead of the parent.
        View root = inflater.inflate(R.layout.item_jingle_child_device, parent, false);
        // A true value here requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemJingleChildDeviceBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // A break jumps past the return to the throw with id still set to the missing view. For
        // example, a layout lacking ll_status stops at the fifth lookup and reports that id, even
        // if later views are also missing.
        missingId: {
            id = R.id.bgFog;
            TextView bgFog = ViewBindings.findChildViewById(rootView, id);
            if (bgFog == null) {
                break missingId;
            }

            id = R.id.ivCameraIcon;
            ImageView ivCameraIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivCameraIcon == null) {
                break missingId;
            }

            id = R.id.layoutCamera;
            ConstraintLayout layoutCamera = ViewBindings.findChildViewById(rootView, id);
            if (layoutCamera == null) {
                break missingId;
            }

            id = R.id.layoutStatus;
            LinearLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
            if (layoutStatus == null) {
                break missingId;
            }

            id = R.id.ll_status;
            RelativeLayout llStatus = ViewBindings.findChildViewById(rootView, id);
            if (llStatus == null) {
                break missingId;
            }

            id = R.id.tvCameraName;
            TextView tvCameraName = ViewBindings.findChildViewById(rootView, id);
            if (tvCameraName == null) {
                break missingId;
            }

            id = R.id.tvStatusOnline;
            TextView tvStatusOnline = ViewBindings.findChildViewById(rootView, id);
            if (tvStatusOnline == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a RelativeLayout.
            return new ItemJingleChildDeviceBinding((RelativeLayout) rootView, bgFog, ivCameraIcon,
                    layoutCamera, layoutStatus, llStatus, tvCameraName, tvStatusOnline);
        }
        // getResourceName itself throws Resources.NotFoundException if the id has no resource name
        // in rootView's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
