/*
 * Fills an AddNvrResultActivity's pull-to-refresh list field from a root view and wires its
 * back-home view so a tap calls goBackHome. The constructor does both lookups and attaches the
 * listener, and unbind undoes them before letting the base binding clear its own part.
 */
package com.elvifen.module_add_device.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.R;
import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.pullToRefresh.PullToRefreshRecyclerView;

public class AddNvrResultActivity_ViewBinding extends BaseActivity_ViewBinding {
    private AddNvrResultActivity target;

    private View tvBackHome;

    public AddNvrResultActivity_ViewBinding(AddNvrResultActivity target) {
        // Binds against the window's decor view, so the layout must already be set or the required
        // lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public AddNvrResultActivity_ViewBinding(final AddNvrResultActivity target, View source) {
        super(target, source);

        this.target = target;

        target.ptrRecyclerView = Utils.findRequiredViewAsType(source, R.id.ptr_recycler_view, "field 'ptrRecyclerView'", PullToRefreshRecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_back_home, "method 'goBackHome'");
        tvBackHome = view;
        // A debouncing listener ignores rapid repeat taps, so goBackHome is not run twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goBackHome();
            }
        });
    }

    @Override
    public void unbind() {
        AddNvrResultActivity target = this.target;
        // A second unbind call fails here instead of silently nulling again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ptrRecyclerView = null;

        // The view is kept in a field only so its listener can be detached here.
        tvBackHome.setOnClickListener(null);
        tvBackHome = null;

        super.unbind();
    }
}
