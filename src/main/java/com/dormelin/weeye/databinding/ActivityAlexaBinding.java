/*
 * Binds the activity_alexa layout, whose root is a LinearLayout, to three typed view fields. Both
 * inflate overloads lead to bind, which finds each view by ID in order and throws at the first one
 * missing.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class ActivityAlexaBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btn;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final TextView tv;

    private ActivityAlexaBinding(@NonNull LinearLayout rootView, @NonNull Button btn,
                                 @NonNull ImageView iv, @NonNull TextView tv) {
        this.rootView = rootView;
        this.btn = btn;
        this.iv = iv;
        this.tv = tv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAlexaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, so the returned view is the layout root. It is added to parent
     * only when attachToParent is true, and that case needs a non-null parent.
     */
    @NonNull
    public static ActivityAlexaBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_alexa, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivityAlexaBinding.bind(root);
    }

    @NonNull
    public static ActivityAlexaBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The ID is set before every lookup, so breaking out leaves id naming the missing view.
        // For example, if R.id.btn is found but R.id.iv is not, the exception reports R.id.iv and
        // R.id.tv is never searched for.
        missingId: {
            id = R.id.btn;
            Button btn = ViewBindings.findChildViewById(rootView, id);
            if (btn == null) {
                break missingId;
            }

            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            // The cast to LinearLayout comes after the lookups, so a root of another type throws
            // ClassCastException only once all three views have been found.
            return new ActivityAlexaBinding((LinearLayout) rootView, btn, iv, tv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
