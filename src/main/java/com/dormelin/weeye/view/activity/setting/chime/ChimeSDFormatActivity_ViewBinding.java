/*
 * Connects ChimeSDFormatActivity's fields to views in its layout, looking up each id as a required
 * view of the expected type. The format text view serves both as the field btn_format and as the
 * click target for onFormatClick. unbind nulls every field and removes the click listener, and
 * calling it twice throws.
 */
package com.dormelin.weeye.view.activity.setting.chime;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.RoundProgressBar;
import com.dormelin.weeye.R;

public class ChimeSDFormatActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ChimeSDFormatActivity target;

    private View view1cdc;

    @UiThread
    public ChimeSDFormatActivity_ViewBinding(ChimeSDFormatActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChimeSDFormatActivity_ViewBinding(final ChimeSDFormatActivity target, View source) {
        super(target, source);

        this.target = target;

        target.totalText = Utils.findRequiredViewAsType(source, R.id.text_total, "field 'totalText'", TextView.class);
        target.remainingText = Utils.findRequiredViewAsType(source, R.id.text_remaining, "field 'remainingText'", TextView.class);
        target.remainLayout = Utils.findRequiredViewAsType(source, R.id.rl_remaining, "field 'remainLayout'", RelativeLayout.class);
        target.warningLayout = Utils.findRequiredViewAsType(source, R.id.ll_warning, "field 'warningLayout'", LinearLayout.class);
        // The format view is found once and used both as the click target and, after a type cast,
        // as btn_format; the description string names both uses for the error thrown when the id
        // is missing.
        view1cdc = Utils.findRequiredView(source, R.id.format_text, "field 'btn_format' and method 'onFormatClick'");
        target.btn_format = Utils.castView(view1cdc, R.id.format_text, "field 'btn_format'", TextView.class);
        // Debounced, so a fast double tap does not call onFormatClick twice.
        view1cdc.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFormatClick();
            }
        });
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.update_progress, "field 'progressBar'", RoundProgressBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Copies target to a local so its fields can still be cleared after this.target is set to
        // null.
        ChimeSDFormatActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.totalText = null;
        target.remainingText = null;
        target.remainLayout = null;
        target.warningLayout = null;
        target.btn_format = null;
        target.progressBar = null;
        target.recyclerView = null;

        // The listener is removed before the reference is dropped, so the view no longer calls
        // back into the activity.
        view1cdc.setOnClickListener(null);
        view1cdc = null;

        super.unbind();
    }
}
