/*
 * ButterKnife binding for ChimeVersionActivity that looks up its views by id, assigns them to the
 * activity's fields and routes update-button taps to onViewClicked. unbind reverses this: it
 * clears the fields, removes the click listener, then calls the base unbind. A binding can be
 * unbound only once.
 */
package com.dormelin.weeye.view.activity.setting.chime;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.RoundProgressBar;
import com.dormelin.weeye.R;

public class ChimeVersionActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ChimeVersionActivity target;

    private View view1b3f;

    public ChimeVersionActivity_ViewBinding(ChimeVersionActivity target) {
        // With no root view given, lookups search the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ChimeVersionActivity_ViewBinding(final ChimeVersionActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the layout or the view is not a
        // TextView, so a layout change surfaces at bind time.
        target.ppsDeviceInfo = Utils.findRequiredViewAsType(source, R.id.pps_device_info, "field 'ppsDeviceInfo'", TextView.class);
        target.tvCurrentVersion = Utils.findRequiredViewAsType(source, R.id.tv_current_version, "field 'tvCurrentVersion'", TextView.class);
        target.tvNewVersion = Utils.findRequiredViewAsType(source, R.id.tv_new_version, "field 'tvNewVersion'", TextView.class);
        target.tvUpdateDes = Utils.findRequiredViewAsType(source, R.id.tv_update_des, "field 'tvUpdateDes'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_update, "field 'btnUpdate' and method 'onViewClicked'");
        target.btnUpdate = Utils.castView(view, R.id.btn_update, "field 'btnUpdate'", TextView.class);
        // Keeps its own reference to the clicked view so unbind can remove the listener even after
        // the activity field has been nulled.
        view1b3f = view;
        // The debouncing listener collapses rapid repeat taps into one call to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.update_progress, "field 'mProgressBar'", RoundProgressBar.class);
    }

    @Override
    public void unbind() {
        ChimeVersionActivity target = this.target;
        // A second unbind call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing target first is what lets a repeated unbind be detected.
        this.target = null;

        target.ppsDeviceInfo = null;
        target.tvCurrentVersion = null;
        target.tvNewVersion = null;
        target.tvUpdateDes = null;
        target.btnUpdate = null;
        target.mProgressBar = null;

        view1b3f.setOnClickListener(null);
        view1b3f = null;

        // The base binding's views are released last, after this class's own.
        super.unbind();
    }
}
