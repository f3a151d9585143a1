/*
 * Gives typed access to the item_scene_switch layout: a RadioGroup, two RadioButtons and a
 * TextView under a LinearLayout root. The inflate overloads build the tree and pass its root to
 * bind. bind looks up cb_close, cb_open, group and ok in that order and throws a
 * NullPointerException naming the first id not found. Every lookup starts at the root, so the
 * buttons are found wherever they sit below it, not only inside the group.
 */
package com.fenrofen.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.scene.R;

public final class ItemSceneSwitchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadioButton cbClose;

    @NonNull
    public final RadioButton cbOpen;

    /**
     * Held separately from cbClose and cbOpen; bind does not check that the two buttons are
     * children of this group.
     */
    @NonNull
    public final RadioGroup group;

    @NonNull
    public final TextView ok;

    private ItemSceneSwitchBinding(@NonNull LinearLayout rootView, @NonNull RadioButton cbClose,
            @NonNull RadioButton cbOpen, @NonNull RadioGroup group, @NonNull TextView ok) {
        this.rootView = rootView;
        this.cbClose = cbClose;
        this.cbOpen = cbOpen;
        this.group = group;
        this.ok = ok;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSceneSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSceneSwitchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // At this step parent is used only for layout parameters. With attachToParent true it must
        // be non-null, since it then receives addView.
        View root = inflater.inflate(R.layout.item_scene_switch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSceneSwitchBinding bind(@NonNull View rootView) {
        // When a child view is missing, id holds the id that was not found.
        int id;
        missingId: {
            id = R.id.cb_close;
            RadioButton cbClose = ViewBindings.findChildViewById(rootView, id);
            if (cbClose == null) {
                break missingId;
            }

            id = R.id.cb_open;
            RadioButton cbOpen = ViewBindings.findChildViewById(rootView, id);
            if (cbOpen == null) {
                break missingId;
            }

            id = R.id.group;
            RadioGroup group = ViewBindings.findChildViewById(rootView, id);
            if (group == null) {
                break missingId;
            }

            id = R.id.ok;
            TextView ok = ViewBindings.findChildViewById(rootView, id);
            if (ok == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed; the cast requires the root to be a
            // LinearLayout.
            return new ItemSceneSwitchBinding((LinearLayout) rootView, cbClose, cbOpen, group, ok);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
