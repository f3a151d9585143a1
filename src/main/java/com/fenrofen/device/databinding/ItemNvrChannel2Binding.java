/*
 * Binds the item_nvr_channel_2 layout, rooted in a RelativeLayout, to typed references for a
 * channel cell. These are a screenshot image, an online-status image, channel-name and offline
 * TextViews, a BgFog TextView and a layoutCameraControl RelativeLayout. inflate builds the view
 * tree and bind resolves the six children, returning a binding only if all are present and
 * throwing otherwise.
 */
package com.fenrofen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.device.R;

public final class ItemNvrChannel2Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Both the field and its id use the capitalised name BgFog, unlike the other fields.
     */
    @NonNull
    public final TextView BgFog;

    @NonNull
    public final ImageView ivScreenShot;

    @NonNull
    public final ImageView ivStatusOnline;

    @NonNull
    public final RelativeLayout layoutCameraControl;

    @NonNull
    public final TextView tvChannelName;

    @NonNull
    public final TextView tvOffline;

    private ItemNvrChannel2Binding(@NonNull RelativeLayout rootView, @NonNull TextView BgFog,
            @NonNull ImageView ivScreenShot, @NonNull ImageView ivStatusOnline,
            @NonNull RelativeLayout layoutCameraControl, @NonNull TextView tvChannelName,
            @NonNull TextView tvOffline) {
        this.rootView = rootView;
        this.BgFog = BgFog;
        this.ivScreenShot = ivScreenShot;
        this.ivStatusOnline = ivStatusOnline;
        this.layoutCameraControl = layoutCameraControl;
        this.tvChannelName = tvChannelName;
        this.tvOffline = tvOffline;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNvrChannel2Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the result is detached and its root's layout_ attributes have no
        // parent to build layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNvrChannel2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; addView below does it, so bind always receives the inflated
        // root rather than the parent.
        View root = inflater.inflate(R.layout.item_nvr_channel_2, parent, false);
        // A true flag with a null parent throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNvrChannel2Binding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // Lookups run in the order the fields are declared. The first one that returns null breaks
        // out with id set to its id, and the views after it are not checked.
        missingId: {
            id = R.id.BgFog;
            TextView BgFog = ViewBindings.findChildViewById(rootView, id);
            if (BgFog == null) {
                break missingId;
            }

            id = R.id.ivScreenShot;
            ImageView ivScreenShot = ViewBindings.findChildViewById(rootView, id);
            if (ivScreenShot == null) {
                break missingId;
            }

            id = R.id.ivStatusOnline;
            ImageView ivStatusOnline = ViewBindings.findChildViewById(rootView, id);
            if (ivStatusOnline == null) {
                break missingId;
            }

            id = R.id.layoutCameraControl;
            RelativeLayout layoutCameraControl = ViewBindings.findChildViewById(rootView, id);
            if (layoutCameraControl == null) {
                break missingId;
            }

            id = R.id.tvChannelName;
            TextView tvChannelName = ViewBindings.findChildViewById(rootView, id);
            if (tvChannelName == null) {
                break missingId;
            }

            id = R.id.tvOffline;
            TextView tvOffline = ViewBindings.findChildViewById(rootView, id);
            if (tvOffline == null) {
                break missingId;
            }

            // The cast assumes the root is a RelativeLayout; any other root type throws
            // ClassCastException.
            return new ItemNvrChannel2Binding((RelativeLayout) rootView, BgFog, ivScreenShot,
                    ivStatusOnline, layoutCameraControl, tvChannelName, tvOffline);
        }
        // The message carries the full resource name of the first missing id, made of its package,
        // type and entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
