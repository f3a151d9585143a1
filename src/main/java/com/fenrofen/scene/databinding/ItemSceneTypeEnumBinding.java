/*
 * Gives typed access to the item_scene_type_enum layout: a CheckBox and a TextView under a
 * LinearLayout root. The inflate overloads create the tree and call bind, which looks up
 * enum_isCheck and then enum_name. bind throws a NullPointerException naming the first id not
 * found. layoutSelectDevice is not searched for; bind assigns it the root, so it and getRoot
 * return the same view.
 */
package com.fenrofen.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.scene.R;

public final class ItemSceneTypeEnumBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox enumIsCheck;

    @NonNull
    public final TextView enumName;

    /**
     * Same object as rootView; it is set only after both lookups succeed.
     */
    @NonNull
    public final LinearLayout layoutSelectDevice;

    private ItemSceneTypeEnumBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox enumIsCheck, @NonNull TextView enumName,
            @NonNull LinearLayout layoutSelectDevice) {
        this.rootView = rootView;
        this.enumIsCheck = enumIsCheck;
        this.enumName = enumName;
        this.layoutSelectDevice = layoutSelectDevice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSceneTypeEnumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSceneTypeEnumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding by hand keeps one code path for both overloads. The
        // single-argument overload reaches this with a null parent and no attach.
        View root = inflater.inflate(R.layout.item_scene_type_enum, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSceneTypeEnumBinding bind(@NonNull View rootView) {
        // When a child view is missing, id holds the id that was not found.
        int id;
        missingId: {
            id = R.id.enum_isCheck;
            CheckBox enumIsCheck = ViewBindings.findChildViewById(rootView, id);
            if (enumIsCheck == null) {
                break missingId;
            }

            id = R.id.enum_name;
            TextView enumName = ViewBindings.findChildViewById(rootView, id);
            if (enumName == null) {
                break missingId;
            }

            // findChildViewById only looks below the root, so the root view fills this field by
            // cast. A root that is not a LinearLayout throws ClassCastException here.
            LinearLayout layoutSelectDevice = (LinearLayout) rootView;

            return new ItemSceneTypeEnumBinding((LinearLayout) rootView, enumIsCheck, enumName,
                    layoutSelectDevice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
