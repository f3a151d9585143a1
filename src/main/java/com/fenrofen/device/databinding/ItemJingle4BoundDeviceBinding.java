/*
 * Binds the item_jingle4_bound_device layout, whose root is a SwipeLayout, to typed fields for a
 * checkbox, a Fresco SimpleDraweeView, a CardView, two RelativeLayouts and a description TextView.
 * inflate builds the view tree and passes it to bind. bind looks up six children in a fixed order
 * and either constructs the binding or throws, naming the first absent id. Callers reach the root
 * through getRoot, which is typed as SwipeLayout.
 */
package com.fenrofen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.view.SwipeLayout;
import com.fenrofen.device.R;

public final class ItemJingle4BoundDeviceBinding implements ViewBinding {
    @NonNull
    private final SwipeLayout rootView;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final SimpleDraweeView frescoIv;

    /**
     * Holds the view whose resource id is layout; the field name differs from the id.
     */
    @NonNull
    public final CardView layout_2;

    @NonNull
    public final RelativeLayout llCheckbox;

    @NonNull
    public final RelativeLayout rl;

    @NonNull
    public final TextView tvDesc;

    private ItemJingle4BoundDeviceBinding(@NonNull SwipeLayout rootView, @NonNull CheckBox checkbox,
            @NonNull SimpleDraweeView frescoIv, @NonNull CardView layout2,
            @NonNull RelativeLayout llCheckbox, @NonNull RelativeLayout rl,
            @NonNull TextView tvDesc) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.frescoIv = frescoIv;
        this.layout_2 = layout2;
        this.llCheckbox = llCheckbox;
        this.rl = rl;
        this.tvDesc = tvDesc;
    }

    @Override
    @NonNull
    public SwipeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemJingle4BoundDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemJingle4BoundDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the returned view the layout's root. With a
        // non-null parent, its layout params are still built from that parent.
        View root = inflater.inflate(R.layout.item_jingle4_bound_device, parent, false);
        // A true flag with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemJingle4BoundDeviceBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // Each break leaves id holding the lookup that failed, so the code after the block can
        // name it. A pass in which every lookup succeeds returns from inside the block and never
        // reaches the throw.
        missingId: {
            id = R.id.checkbox;
            CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.fresco_iv;
            SimpleDraweeView frescoIv = ViewBindings.findChildViewById(rootView, id);
            if (frescoIv == null) {
                break missingId;
            }

            id = R.id.layout;
            CardView layout2 = ViewBindings.findChildViewById(rootView, id);
            if (layout2 == null) {
                break missingId;
            }

            id = R.id.ll_checkbox;
            RelativeLayout llCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (llCheckbox == null) {
                break missingId;
            }

            id = R.id.rl;
            RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
            if (rl == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            // Casting to SwipeLayout assumes bind was given the root of this layout; any other
            // root type throws ClassCastException.
            return new ItemJingle4BoundDeviceBinding((SwipeLayout) rootView, checkbox, frescoIv,
                    layout2, llCheckbox, rl, tvDesc);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
