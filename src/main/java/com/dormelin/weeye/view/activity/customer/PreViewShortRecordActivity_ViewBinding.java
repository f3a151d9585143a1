/*
 * Binds the preview activity's surface view and exit view by id from a view hierarchy, and clears
 * both again on unbind. The one-argument constructor uses the activity window's decor view as the
 * source. Unbind may run only once, because a second call finds the target already cleared and
 * throws.
 */
package com.dormelin.weeye.view.activity.customer;

import android.view.SurfaceView;
import android.view.View;

import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

public class PreViewShortRecordActivity_ViewBinding extends BaseActivity_ViewBinding {
    private PreViewShortRecordActivity target;

    public PreViewShortRecordActivity_ViewBinding(PreViewShortRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PreViewShortRecordActivity_ViewBinding(PreViewShortRecordActivity target, View source) {
        super(target, source);

        this.target = target;

        target.surfaceView = Utils.findRequiredViewAsType(source, R.id.preview_surface, "field 'surfaceView'", SurfaceView.class);
        target.exitView = Utils.findRequiredView(source, R.id.layout_exit, "field 'exitView'");
    }

    @Override
    public void unbind() {
        PreViewShortRecordActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target before the fields makes any later unbind call fail fast instead of
        // clearing twice.
        this.target = null;


        target.surfaceView = null;
        target.exitView = null;

        super.unbind();
    }
}
