/*
 * Connects ScreenShotsActivity's view fields to its layout and routes clicks on iv_submit,
 * tv_select_all and iv_delete to its onClick. The constructor looks up each required view by id
 * and keeps the three clickable views. unbind clears the activity's fields and those listeners,
 * and it can run only once, since a second call throws.
 */
package com.dormelin.weeye.view.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

public class ScreenShotsActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ScreenShotsActivity target;

    private View deleteBarView;
    private View tvSelectAllView;
    private View deleteIconView;

    /**
     * Uses the window's decor view as the root in which every id is looked up.
     */
    public ScreenShotsActivity_ViewBinding(ScreenShotsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ScreenShotsActivity_ViewBinding(final ScreenShotsActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // The description text goes into the error raised when the view is missing from the
        // layout.
        view = Utils.findRequiredView(source, R.id.iv_submit, "field 'deleteBar' and method 'onClick'");
        target.deleteBar = Utils.castView(view, R.id.iv_submit, "field 'deleteBar'", ImageView.class);
        deleteBarView = view;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession. All three
        // bound views forward to the same onClick, which tells them apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.layoutSelectAll = Utils.findRequiredView(source, R.id.layout_select_all, "field 'layoutSelectAll'");
        target.ivSelectAll = Utils.findRequiredViewAsType(source, R.id.iv_select_all, "field 'ivSelectAll'", ImageView.class);
        target.ivPicNone = Utils.findRequiredViewAsType(source, R.id.tv_pic_none, "field 'ivPicNone'", TextView.class);
        target.layoutDelete = Utils.findRequiredView(source, R.id.layout_delete, "field 'layoutDelete'");
        view = Utils.findRequiredView(source, R.id.tv_select_all, "field 'tvSelectAll' and method 'onClick'");
        target.tvSelectAll = Utils.castView(view, R.id.tv_select_all, "field 'tvSelectAll'", TextView.class);
        tvSelectAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // iv_delete has no field in the activity, so only the reference kept here lets unbind
        // remove its listener.
        view = Utils.findRequiredView(source, R.id.iv_delete, "method 'onClick'");
        deleteIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ScreenShotsActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.deleteBar = null;
        target.recyclerView = null;
        target.layoutSelectAll = null;
        target.ivSelectAll = null;
        target.ivPicNone = null;
        target.layoutDelete = null;
        target.tvSelectAll = null;

        // Listeners are removed before the references are dropped, so the views no longer hold on
        // to the activity.
        deleteBarView.setOnClickListener(null);
        deleteBarView = null;
        tvSelectAllView.setOnClickListener(null);
        tvSelectAllView = null;
        deleteIconView.setOnClickListener(null);
        deleteIconView = null;

        super.unbind();
    }
}
