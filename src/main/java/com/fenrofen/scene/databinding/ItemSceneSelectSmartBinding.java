/*
 * Gives typed access to the views of the item_scene_select_smart layout, whose root is a custom
 * CardView type. The inflate overloads build the tree and pass its root to bind. bind finds the
 * checkbox image and then the two text views by id, and stops at the first one missing with a
 * NullPointerException naming it. The layoutSelectSmart field is not looked up: bind sets it to
 * the root itself, so it and getRoot return the same CardView.
 */
package com.fenrofen.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bigman.wmzx.customcardview.library.CardView;
import com.fenrofen.scene.R;

public final class ItemSceneSelectSmartBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView checkboxSmart;

    /**
     * Same object as rootView, so changes made through either reference affect one view.
     */
    @NonNull
    public final CardView layoutSelectSmart;

    @NonNull
    public final TextView sceneAction;

    @NonNull
    public final TextView sceneName;

    private ItemSceneSelectSmartBinding(@NonNull CardView rootView,
            @NonNull ImageView checkboxSmart, @NonNull CardView layoutSelectSmart,
            @NonNull TextView sceneAction, @NonNull TextView sceneName) {
        this.rootView = rootView;
        this.checkboxSmart = checkboxSmart;
        this.layoutSelectSmart = layoutSelectSmart;
        this.sceneAction = sceneAction;
        this.sceneName = sceneName;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSceneSelectSmartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSceneSelectSmartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Here parent, when given, only supplies layout parameters; attaching happens below, and
        // attachToParent true with a null parent makes addView throw.
        View root = inflater.inflate(R.layout.item_scene_select_smart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSceneSelectSmartBinding bind(@NonNull View rootView) {
        // When a child view is missing, id holds the id that was not found.
        int id;
        missingId: {
            id = R.id.checkbox_smart;
            ImageView checkboxSmart = ViewBindings.findChildViewById(rootView, id);
            if (checkboxSmart == null) {
                break missingId;
            }

            // findChildViewById searches only the children of rootView, so the root is taken by
            // cast instead. A root that is not this CardView type throws ClassCastException here.
            CardView layoutSelectSmart = (CardView) rootView;

            id = R.id.scene_action;
            TextView sceneAction = ViewBindings.findChildViewById(rootView, id);
            if (sceneAction == null) {
                break missingId;
            }

            id = R.id.scene_name;
            TextView sceneName = ViewBindings.findChildViewById(rootView, id);
            if (sceneName == null) {
                break missingId;
            }

            return new ItemSceneSelectSmartBinding((CardView) rootView, checkboxSmart,
                    layoutSelectSmart, sceneAction, sceneName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
