/*
 * Binds LoopTaskActivity's two time TextViews and its bottom-button click, and releases them on
 * unbind. The two-argument constructor looks up each id in the given root and fails if any is
 * missing, while the one-argument form uses the window's decor view. unbind nulls the bound
 * fields, detaches the button listener and calls super, and it throws if called a second time.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

public class LoopTaskActivity_ViewBinding extends BaseActivity_ViewBinding {
    private LoopTaskActivity target;

    private View view1ae1;

    public LoopTaskActivity_ViewBinding(LoopTaskActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LoopTaskActivity_ViewBinding(final LoopTaskActivity target, View source) {
        super(target, source);

        this.target = target;

        target.openTv = Utils.findRequiredViewAsType(source, R.id.tv_time_open, "field 'openTv'", TextView.class);
        target.closeTv = Utils.findRequiredViewAsType(source, R.id.tv_time_close, "field 'closeTv'", TextView.class);
        // The button is kept in a field only so that unbind can remove its listener; it has no
        // matching activity field.
        view1ae1 = Utils.findRequiredView(source, R.id.btn_bottom, "method 'onBtnClick'");
        view1ae1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnClick();
            }
        });
    }

    @Override
    public void unbind() {
        LoopTaskActivity target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.openTv = null;
        target.closeTv = null;

        view1ae1.setOnClickListener(null);
        view1ae1 = null;

        super.unbind();
    }
}
