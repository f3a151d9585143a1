/*
 * Gives typed access to the seven child views of the item_scene_task layout under a LinearLayout
 * root, one of them a SwipeLayout from the base view package. The inflate overloads inflate the
 * layout and call bind. bind searches below the root for each id in the order the fields are
 * declared and stops at the first absent one with a NullPointerException naming it. Every view
 * found is stored in a final public field, so a returned binding always has all of them present.
 */
package com.fenrofen.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.view.SwipeLayout;
import com.fenrofen.scene.R;

public final class ItemSceneTaskBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView arrow2;

    @NonNull
    public final TextView display;

    @NonNull
    public final ImageView iconDevice;

    /**
     * A LinearLayout found by id under the root, distinct from rootView; the root itself is
     * reached only through getRoot.
     */
    @NonNull
    public final LinearLayout layoutParent;

    @NonNull
    public final SwipeLayout swipeLayout;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvDeviceName;

    private ItemSceneTaskBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow2,
            @NonNull TextView display, @NonNull ImageView iconDevice,
            @NonNull LinearLayout layoutParent, @NonNull SwipeLayout swipeLayout,
            @NonNull TextView tvDelete, @NonNull TextView tvDeviceName) {
        this.rootView = rootView;
        this.arrow2 = arrow2;
        this.display = display;
        this.iconDevice = iconDevice;
        this.layoutParent = layoutParent;
        this.swipeLayout = swipeLayout;
        this.tvDelete = tvDelete;
        this.tvDeviceName = tvDeviceName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSceneTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSceneTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflated root is not attached yet. attachToParent decides below whether it is added,
        // and needs a non-null parent when true.
        View root = inflater.inflate(R.layout.item_scene_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSceneTaskBinding bind(@NonNull View rootView) {
        // When a child view is missing, id holds the id that was not found.
        int id;
        missingId: {
            // Lookups run in declaration order. If several ids are missing, the exception reports
            // arrow2 before display, display before icon_device, and so on.
            id = R.id.arrow2;
            ImageView arrow2 = ViewBindings.findChildViewById(rootView, id);
            if (arrow2 == null) {
                break missingId;
            }

            id = R.id.display;
            // The id only has to resolve to some TextView subclass; a Button, for example, would
            // be accepted here.
            TextView display = ViewBindings.findChildViewById(rootView, id);
            if (display == null) {
                break missingId;
            }

            id = R.id.icon_device;
            ImageView iconDevice = ViewBindings.findChildViewById(rootView, id);
            if (iconDevice == null) {
                break missingId;
            }

            id = R.id.layout_parent;
            LinearLayout layoutParent = ViewBindings.findChildViewById(rootView, id);
            if (layoutParent == null) {
                break missingId;
            }

            id = R.id.swipe_layout;
            // The view with this id must be a com.fenrofen.base.view.SwipeLayout, or this assignment
            // throws a ClassCastException.
            SwipeLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeLayout == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_device_name;
            TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceName == null) {
                break missingId;
            }

            // All seven references are non-null here, matching the @NonNull fields; the cast
            // requires the root to be a LinearLayout.
            return new ItemSceneTaskBinding((LinearLayout) rootView, arrow2, display, iconDevice,
                    layoutParent, swipeLayout, tvDelete, tvDeviceName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
