/*
 * Gives typed access to the item_scene_task_list layout: two TextViews, text_title and text_value,
 * under a LinearLayout root. The inflate overloads build the tree and call bind, which finds the
 * two text views among the root's children. If one is missing, bind throws a NullPointerException
 * naming the first id not found. The parentLayout field is not looked up: bind fills it with the
 * root, so parentLayout and getRoot refer to one view.
 */
package com.fenrofen.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.scene.R;

public final class ItemSceneTaskListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView, exposed as a public field.
     */
    @NonNull
    public final LinearLayout parentLayout;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final TextView textValue;

    private ItemSceneTaskListBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout parentLayout, @NonNull TextView textTitle,
            @NonNull TextView textValue) {
        this.rootView = rootView;
        this.parentLayout = parentLayout;
        this.textTitle = textTitle;
        this.textValue = textValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSceneTaskListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSceneTaskListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_scene_task_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSceneTaskListBinding bind(@NonNull View rootView) {
        // When a child view is missing, id holds the id that was not found.
        int id;
        missingId: {
            // This cast runs before any id is assigned. findChildViewById does not match the root
            // itself, so the root is used directly, and a root that is not a LinearLayout throws
            // ClassCastException before any lookup.
            LinearLayout parentLayout = (LinearLayout) rootView;

            id = R.id.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.text_value;
            TextView textValue = ViewBindings.findChildViewById(rootView, id);
            if (textValue == null) {
                break missingId;
            }

            return new ItemSceneTaskListBinding((LinearLayout) rootView, parentLayout, textTitle,
                    textValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
