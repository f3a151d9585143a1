/*
 * Gives typed access to the two SimpleDraweeView children, border and img_color, of the
 * item_scene_style_rv_color layout. The inflate overloads create the view tree and call bind,
 * which looks up border first and img_color second. Whichever is first found missing is named in
 * the NullPointerException that bind throws. On success both views and the RelativeLayout root are
 * kept in final fields and handed out as they are.
 */
package com.fenrofen.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.scene.R;

public final class ItemSceneStyleRvColorBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final SimpleDraweeView border;

    @NonNull
    public final SimpleDraweeView imgColor;

    private ItemSceneStyleRvColorBinding(@NonNull RelativeLayout rootView,
            @NonNull SimpleDraweeView border, @NonNull SimpleDraweeView imgColor) {
        this.rootView = rootView;
        this.border = border;
        this.imgColor = imgColor;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSceneStyleRvColorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSceneStyleRvColorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_scene_style_rv_color, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSceneStyleRvColorBinding bind(@NonNull View rootView) {
        // When a child view is missing, id holds the id that was not found.
        int id;
        // Each break jumps past the return to the single throw below. A new required view needs
        // its own id assignment, lookup and break placed before the return.
        missingId: {
            id = R.id.border;
            SimpleDraweeView border = ViewBindings.findChildViewById(rootView, id);
            if (border == null) {
                break missingId;
            }

            id = R.id.img_color;
            SimpleDraweeView imgColor = ViewBindings.findChildViewById(rootView, id);
            if (imgColor == null) {
                break missingId;
            }

            return new ItemSceneStyleRvColorBinding((RelativeLayout) rootView, border, imgColor);
        }
        // getResourceName turns the numeric id into its package:type/name form so the exception
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
