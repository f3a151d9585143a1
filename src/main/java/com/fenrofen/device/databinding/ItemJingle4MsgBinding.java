/*
 * Binds the item_jingle4_msg layout, rooted in a RelativeLayout, to two TextViews for a time and a
 * type name. inflate creates the view and bind resolves both children, so a binding exists only
 * when both are present.
 */
package com.fenrofen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.device.R;

public final class ItemJingle4MsgBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTypeName;

    private ItemJingle4MsgBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTime,
            @NonNull TextView tvTypeName) {
        this.rootView = rootView;
        this.tvTime = tvTime;
        this.tvTypeName = tvTypeName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemJingle4MsgBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes are not turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemJingle4MsgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach; addView below does, so the root passed to bind is always
        // the inflated layout itself. A null parent with attachToParent true fails at that addView
        // call.
        View root = inflater.inflate(R.layout.item_jingle4_msg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemJingle4MsgBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_type_name;
            TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeName == null) {
                break missingId;
            }

            // Reached only when both lookups succeed; the cast requires a RelativeLayout root.
            return new ItemJingle4MsgBinding((RelativeLayout) rootView, tvTime, tvTypeName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
