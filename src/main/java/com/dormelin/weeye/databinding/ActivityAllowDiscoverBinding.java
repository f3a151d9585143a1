/*
 * Binds the activity_allow_discover layout, whose root is a LinearLayout, to typed fields: three
 * sub-layouts (connected, countdown and unconnected), a RoundProgressBar, a SwitchButton, three
 * text views and a nested toolbar binding. inflate creates the view tree and hands its root to
 * bind. bind resolves nine IDs in a fixed order, builds an ActivityActionbarBinding from the
 * tool_bar view, and only then constructs the binding. Any absent ID stops the lookups and raises
 * a NullPointerException that names that ID.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.fenrofen.base.view.RoundProgressBar;
import com.fenrofen.base.view.SwitchButton;
import com.dormelin.weeye.R;

public final class ActivityAllowDiscoverBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutConnected;

    @NonNull
    public final LinearLayout layoutCountdown;

    @NonNull
    public final LinearLayout layoutUnconnected;

    /**
     * A custom view type from the base library. The lookup's result type comes from the variable
     * it is assigned to, so the view under this ID must really be a RoundProgressBar.
     */
    @NonNull
    public final RoundProgressBar progressBar;

    @NonNull
    public final SwitchButton switchAllowDiscover;

    @NonNull
    public final ActivityActionbarBinding toolBar;

    @NonNull
    public final TextView tvConnected;

    @NonNull
    public final TextView tvNvrId;

    @NonNull
    public final TextView tvProgress;

    private ActivityAllowDiscoverBinding(@NonNull LinearLayout rootView,
                                         @NonNull LinearLayout layoutConnected, @NonNull LinearLayout layoutCountdown,
                                         @NonNull LinearLayout layoutUnconnected, @NonNull RoundProgressBar progressBar,
                                         @NonNull SwitchButton switchAllowDiscover, @NonNull ActivityActionbarBinding toolBar,
                                         @NonNull TextView tvConnected, @NonNull TextView tvNvrId,
                                         @NonNull TextView tvProgress) {
        this.rootView = rootView;
        this.layoutConnected = layoutConnected;
        this.layoutCountdown = layoutCountdown;
        this.layoutUnconnected = layoutUnconnected;
        this.progressBar = progressBar;
        this.switchAllowDiscover = switchAllowDiscover;
        this.toolBar = toolBar;
        this.tvConnected = tvConnected;
        this.tvNvrId = tvNvrId;
        this.tvProgress = tvProgress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAllowDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used for layout params during inflation even when attachToParent is false. The
     * root is added to parent with addView only when the flag is true.
     */
    @NonNull
    public static ActivityAllowDiscoverBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_allow_discover, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivityAllowDiscoverBinding.bind(root);
    }

    @NonNull
    public static ActivityAllowDiscoverBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.layoutConnected;
            LinearLayout layoutConnected = ViewBindings.findChildViewById(rootView, id);
            if (layoutConnected == null) {
                break missingId;
            }

            id = R.id.layoutCountdown;
            LinearLayout layoutCountdown = ViewBindings.findChildViewById(rootView, id);
            if (layoutCountdown == null) {
                break missingId;
            }

            id = R.id.layoutUnconnected;
            LinearLayout layoutUnconnected = ViewBindings.findChildViewById(rootView, id);
            if (layoutUnconnected == null) {
                break missingId;
            }

            id = R.id.progressBar;
            // findChildViewById returns a generic type inferred from this declaration. A view of a
            // different class under progressBar therefore throws ClassCastException at this
            // assignment instead of yielding null.
            RoundProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.switchAllowDiscover;
            SwitchButton switchAllowDiscover = ViewBindings.findChildViewById(rootView, id);
            if (switchAllowDiscover == null) {
                break missingId;
            }

            id = R.id.tool_bar;
            // Kept as plain View. Typed access comes from the binding built from it on the next
            // line.
            View toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }
            ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

            id = R.id.tvConnected;
            TextView tvConnected = ViewBindings.findChildViewById(rootView, id);
            if (tvConnected == null) {
                break missingId;
            }

            id = R.id.tvNvrId;
            TextView tvNvrId = ViewBindings.findChildViewById(rootView, id);
            if (tvNvrId == null) {
                break missingId;
            }

            id = R.id.tvProgress;
            TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }

            // The constructor receives the nested binding rather than the raw tool_bar view, so
            // toolBar on the result is an ActivityActionbarBinding.
            return new ActivityAllowDiscoverBinding((LinearLayout) rootView, layoutConnected,
                    layoutCountdown, layoutUnconnected, progressBar, switchAllowDiscover,
                    binding_toolBar, tvConnected, tvNvrId, tvProgress);
        }
        // getResourceName turns the stored id into text. For example, when tvNvrId is the first
        // missing view, it gives <package>:id/tvNvrId.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
