/*
 * Gives typed access to the single ImageView of the item_scene_style_rv_bg layout, held under a
 * RelativeLayout root. Both inflate overloads end in bind, which finds img_bg among the root's
 * children. If that id is absent, bind throws a NullPointerException naming it, so a returned
 * binding never holds a null imgBg.
 */
package com.fenrofen.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.scene.R;

public final class ItemSceneStyleRvBgBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgBg;

    private ItemSceneStyleRvBgBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgBg) {
        this.rootView = rootView;
        this.imgBg = imgBg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSceneStyleRvBgBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without layout parameters from a container and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSceneStyleRvBgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_scene_style_rv_bg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSceneStyleRvBgBinding bind(@NonNull View rootView) {
        // When a child view is missing, id holds the id that was not found.
        int id;
        missingId: {
            id = R.id.img_bg;
            ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
            if (imgBg == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException rather
            // than the NullPointerException used for missing ids.
            return new ItemSceneStyleRvBgBinding((RelativeLayout) rootView, imgBg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
