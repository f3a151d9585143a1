/*
 * Binds the activity_authorized_login_main layout, whose root is a LinearLayout, to typed fields:
 * an icon, a container layout, four text views and a nested ActivityActionbarBinding for the
 * toolbar. Both inflate overloads lead to bind, which searches the root for seven IDs in a fixed
 * order, turns the tool_bar view into its own binding, and then calls the private constructor. If
 * any ID is not found, bind stops there and throws a NullPointerException carrying that ID's
 * resource name. A layout change that drops or renames one of these views therefore fails on the
 * first bind.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.dormelin.weeye.R;

public final class ActivityAuthorizedLoginMainBinding implements ViewBinding {
    /**
     * Set from the view passed to bind, after it is cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LinearLayout layoutAuthorized;

    /**
     * A binding for the included toolbar rather than a view. bind builds it from the view with ID
     * tool_bar.
     */
    @NonNull
    public final ActivityActionbarBinding toolBar;

    @NonNull
    public final TextView tvAuthorizedLogin;

    @NonNull
    public final TextView tvCancelAuthorized;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView tvScanResult;

    private ActivityAuthorizedLoginMainBinding(@NonNull LinearLayout rootView,
                                               @NonNull ImageView ivIcon, @NonNull LinearLayout layoutAuthorized,
                                               @NonNull ActivityActionbarBinding toolBar, @NonNull TextView tvAuthorizedLogin,
                                               @NonNull TextView tvCancelAuthorized, @NonNull TextView tvDes,
                                               @NonNull TextView tvScanResult) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.layoutAuthorized = layoutAuthorized;
        this.toolBar = toolBar;
        this.tvAuthorizedLogin = tvAuthorizedLogin;
        this.tvCancelAuthorized = tvCancelAuthorized;
        this.tvDes = tvDes;
        this.tvScanResult = tvScanResult;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and without attaching.
     */
    @NonNull
    public static ActivityAuthorizedLoginMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAuthorizedLoginMainBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the returned view the layout's root, which is
        // what bind receives. parent, when given, only shapes its layout params.
        View root = inflater.inflate(R.layout.activity_authorized_login_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivityAuthorizedLoginMainBinding.bind(root);
    }

    @NonNull
    public static ActivityAuthorizedLoginMainBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Exit point for any failed lookup. id is always set just before its own lookup, so after
        // a break it names the view that was not found.
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.layout_authorized;
            LinearLayout layoutAuthorized = ViewBindings.findChildViewById(rootView, id);
            if (layoutAuthorized == null) {
                break missingId;
            }

            id = R.id.tool_bar;
            View toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }
            // Built as soon as tool_bar is found, before the four text views are checked.
            ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

            id = R.id.tv_authorized_login;
            TextView tvAuthorizedLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvAuthorizedLogin == null) {
                break missingId;
            }

            id = R.id.tv_cancel_authorized;
            TextView tvCancelAuthorized = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelAuthorized == null) {
                break missingId;
            }

            id = R.id.tv_des;
            TextView tvDes = ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tv_scan_result;
            TextView tvScanResult = ViewBindings.findChildViewById(rootView, id);
            if (tvScanResult == null) {
                break missingId;
            }

            // Reached only when all seven lookups have succeeded. The root cast happens here,
            // last.
            return new ActivityAuthorizedLoginMainBinding((LinearLayout) rootView, ivIcon,
                    layoutAuthorized, binding_toolBar, tvAuthorizedLogin, tvCancelAuthorized,
                    tvDes, tvScanResult);
        }
        // For example, if tv_scan_result is missing, the message becomes "Missing required view
        // with ID: " followed by a name like <package>:id/tv_scan_result.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
