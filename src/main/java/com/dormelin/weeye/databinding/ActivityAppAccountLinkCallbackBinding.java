/*
 * Binds the activity_app_account_link_callback layout, whose root is a LinearLayout, to five typed
 * fields: an anchor view typed as plain View, two buttons and two text views. Inflation goes
 * through inflate, which passes the new root to bind. bind checks the five IDs in order and either
 * builds the binding or throws, naming the first ID it could not find.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class ActivityAppAccountLinkCallbackBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as plain View, so any view class under anchor_space is accepted with no risk of a
     * cast failure.
     */
    @NonNull
    public final View anchorSpace;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView tvTitle;

    private ActivityAppAccountLinkCallbackBinding(@NonNull LinearLayout rootView,
                                                  @NonNull View anchorSpace, @NonNull Button btnCancel,
                                                  @NonNull Button confirmButton, @NonNull TextView tvDes, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.anchorSpace = anchorSpace;
        this.btnCancel = btnCancel;
        this.confirmButton = confirmButton;
        this.tvDes = tvDes;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent and no attaching, so the caller must place getRoot() itself.
     */
    @NonNull
    public static ActivityAppAccountLinkCallbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAppAccountLinkCallbackBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so inflate returns the layout root. Attaching is done
        // separately below, only when requested.
        View root = inflater.inflate(R.layout.activity_app_account_link_callback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivityAppAccountLinkCallbackBinding.bind(root);
    }

    @NonNull
    public static ActivityAppAccountLinkCallbackBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in field order, and any lookup that returns null exits the block with id set
        // to that lookup's ID. For example, a missing confirm_button means tv_des and tv_title are
        // never checked.
        missingId: {
            id = R.id.anchor_space;
            View anchorSpace = ViewBindings.findChildViewById(rootView, id);
            if (anchorSpace == null) {
                break missingId;
            }

            id = R.id.btn_cancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.confirm_button;
            Button confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.tv_des;
            TextView tvDes = ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // All five views have been found at this point. The cast to LinearLayout throws
            // ClassCastException if the root is of another type.
            return new ActivityAppAccountLinkCallbackBinding((LinearLayout) rootView, anchorSpace,
                    btnCancel, confirmButton, tvDes, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
