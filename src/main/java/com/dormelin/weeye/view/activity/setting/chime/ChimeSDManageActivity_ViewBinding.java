/*
 * Hooks the three rows of ChimeSDManageActivity (base info, record and format) to its single
 * onClick method through debouncing listeners, passing the clicked view so onClick can branch on
 * its id. No fields are bound. unbind removes each listener and drops the views, and it throws if
 * called twice.
 */
package com.dormelin.weeye.view.activity.setting.chime;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

public class ChimeSDManageActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ChimeSDManageActivity target;

    private View view2541;
    private View view25ac;
    private View view2576;

    @UiThread
    public ChimeSDManageActivity_ViewBinding(ChimeSDManageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChimeSDManageActivity_ViewBinding(final ChimeSDManageActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each row is required, so the record row must exist in the layout even though the
        // activity shows it only under a version check.
        view2541 = Utils.findRequiredView(source, R.id.rl_baseinfo, "method 'onClick'");
        view2541.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view25ac = Utils.findRequiredView(source, R.id.rl_record, "method 'onClick'");
        view25ac.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view2576 = Utils.findRequiredView(source, R.id.rl_format, "method 'onClick'");
        view2576.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // No local copy of target is kept because this binding sets no fields on the activity.
        target = null;

        view2541.setOnClickListener(null);
        view2541 = null;
        view25ac.setOnClickListener(null);
        view25ac = null;
        view2576.setOnClickListener(null);
        view2576 = null;

        // Called last, after this class's own views are released, so BaseActivity_ViewBinding
        // clears what it bound.
        super.unbind();
    }
}
