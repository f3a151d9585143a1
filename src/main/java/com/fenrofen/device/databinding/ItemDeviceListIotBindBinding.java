/*
 * Binds the views of the item_device_list_iot_bind layout, whose root must be a CardView, into
 * typed fields for a CheckBox, an ImageView and two TextViews. Both inflate overloads build the
 * view tree and hand it to bind. bind either returns a binding holding the found views or throws.
 * The fields are final and set once in the private constructor, so a binding stays tied to the
 * view tree it was bound from.
 */
package com.fenrofen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.device.R;

public final class ItemDeviceListIotBindBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvName;

    private ItemDeviceListIotBindBinding(@NonNull CardView rootView, @NonNull CheckBox checkbox,
            @NonNull ImageView iv, @NonNull TextView tvDesc, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.iv = iv;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDeviceListIotBindBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes have no parent to build layout params
        // from, so callers that need them should use the three-argument overload.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDeviceListIotBindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached and attached by hand below, so bind receives the
        // layout's own root rather than the parent that inflate returns when it attaches.
        View root = inflater.inflate(R.layout.item_device_list_iot_bind, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDeviceListIotBindBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.checkbox;
            CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a CardView, for example when
            // bind is given the root of a different layout.
            return new ItemDeviceListIotBindBinding((CardView) rootView, checkbox, iv, tvDesc,
                    tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
