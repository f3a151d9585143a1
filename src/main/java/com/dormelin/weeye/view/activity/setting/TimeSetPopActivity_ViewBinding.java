/*
 * Connects the add button of TimeSetPopActivity to its onViewClicked method through a debouncing
 * click listener, and clears that link in unbind.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

public class TimeSetPopActivity_ViewBinding extends BaseActivity_ViewBinding {
    private TimeSetPopActivity target;

    private View viewBtnAdd;

    public TimeSetPopActivity_ViewBinding(TimeSetPopActivity target) {
        // Without an explicit root, views are looked up from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public TimeSetPopActivity_ViewBinding(final TimeSetPopActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_add, "method 'onViewClicked'");
        viewBtnAdd = view;
        // The debouncing listener filters rapid repeat taps, so one press does not send the patrol
        // list twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind call fails instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        viewBtnAdd.setOnClickListener(null);
        viewBtnAdd = null;

        super.unbind();
    }
}
