/*
 * Gives typed access to the views of the item_scene_operation layout. Either inflate overload
 * creates the view tree and hands its root to bind. bind looks up the two LinearLayout children by
 * id and wraps them with the root in an instance whose fields never change. A lookup that finds
 * nothing stops bind with a NullPointerException naming the missing id, so a returned binding
 * always holds both views.
 */
package com.fenrofen.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.scene.R;

public final class ItemSceneOperationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutSceneLog;

    @NonNull
    public final LinearLayout layoutSceneManage;

    /**
     * Private, so bind is the only way to get an instance, and bind passes in only views it has
     * already found.
     */
    private ItemSceneOperationBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutSceneLog, @NonNull LinearLayout layoutSceneManage) {
        this.rootView = rootView;
        this.layoutSceneLog = layoutSceneLog;
        this.layoutSceneManage = layoutSceneManage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSceneOperationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSceneOperationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent forced to false lets the parent supply layout parameters
        // while the adding is done by hand below. When attachToParent is true, parent must not be
        // null, or addView throws.
        View root = inflater.inflate(R.layout.item_scene_operation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSceneOperationBinding bind(@NonNull View rootView) {
        // When a child view is missing, id holds the id that was not found.
        int id;
        missingId: {
            id = R.id.layout_scene_log;
            LinearLayout layoutSceneLog = ViewBindings.findChildViewById(rootView, id);
            if (layoutSceneLog == null) {
                break missingId;
            }

            id = R.id.layout_scene_manage;
            LinearLayout layoutSceneManage = ViewBindings.findChildViewById(rootView, id);
            if (layoutSceneManage == null) {
                break missingId;
            }

            return new ItemSceneOperationBinding((LinearLayout) rootView, layoutSceneLog,
                    layoutSceneManage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
