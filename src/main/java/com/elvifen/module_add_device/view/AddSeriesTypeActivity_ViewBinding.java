/*
 * Binds sixteen views from AddSeriesTypeActivity's layout into same-typed fields on the activity,
 * then releases them on unbind. The constructor runs the base binding first, then resolves each
 * view by id against the given root. Unbind clears the activity reference, nulls every field it
 * set, and finishes with the base unbind, so the two must be called in that order over the
 * binding's life.
 */
package com.elvifen.module_add_device.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.fenrofen.base.R;
import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;

public class AddSeriesTypeActivity_ViewBinding extends BaseActivity_ViewBinding {
    private AddSeriesTypeActivity target;

    public AddSeriesTypeActivity_ViewBinding(AddSeriesTypeActivity target) {
        // Uses the window's decor view as the root, which only works once the activity's content
        // view is set.
        this(target, target.getWindow().getDecorView());
    }

    public AddSeriesTypeActivity_ViewBinding(AddSeriesTypeActivity target, View source) {
        // The base binding is set up before this class binds its own fields.
        super(target, source);

        this.target = target;

        // Each required lookup throws if the id is absent from the layout or the view is not of
        // the given class, naming the field in the message.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        // The left and right lists come from the recyclerview_main and recyclerview_detail ids,
        // whose names differ from the fields they fill.
        target.leftRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_main, "field 'leftRecyclerView'", RecyclerView.class);
        target.rightRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_detail, "field 'rightRecyclerView'", RecyclerView.class);
        // The grid is also a RecyclerView, not a GridView widget.
        target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", RecyclerView.class);
        target.rl_open_bt = Utils.findRequiredViewAsType(source, R.id.rl_open_bt, "field 'rl_open_bt'", RelativeLayout.class);
        target.ll_bt = Utils.findRequiredViewAsType(source, R.id.ll_bt, "field 'll_bt'", LinearLayout.class);
        target.ll_no_bt = Utils.findRequiredViewAsType(source, R.id.ll_no_bt, "field 'll_no_bt'", LinearLayout.class);
        target.tv_be_sure_status = Utils.findRequiredViewAsType(source, R.id.tv_be_sure_status, "field 'tv_be_sure_status'", TextView.class);
        target.tv_open_bt = Utils.findRequiredViewAsType(source, R.id.tv_open_bt, "field 'tv_open_bt'", TextView.class);
        target.tv_add_manual_add = Utils.findRequiredViewAsType(source, R.id.tv_add_manual_add, "field 'tv_add_manual_add'", TextView.class);
        target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
        target.iv_searching = Utils.findRequiredViewAsType(source, R.id.iv_searching, "field 'iv_searching'", ImageView.class);
        target.iv_search = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'iv_search'", ImageView.class);
        target.rv_devices = Utils.findRequiredViewAsType(source, R.id.rv_devices, "field 'rv_devices'", RecyclerView.class);
        target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
    }

    @Override
    public void unbind() {
        AddSeriesTypeActivity target = this.target;
        // Clearing target first makes any later unbind call throw instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls each field bound above, dropping the activity's references to these views.
        target.tv_title = null;
        target.iv_back = null;
        target.leftRecyclerView = null;
        target.rightRecyclerView = null;
        target.gridView = null;
        target.rl_open_bt = null;
        target.ll_bt = null;
        target.ll_no_bt = null;
        target.tv_be_sure_status = null;
        target.tv_open_bt = null;
        target.tv_add_manual_add = null;
        target.tv_search = null;
        target.iv_searching = null;
        target.iv_search = null;
        target.rv_devices = null;
        target.app_bar = null;

        // Base fields are cleared last, after this class's own fields.
        super.unbind();
    }
}
