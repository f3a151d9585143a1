/*
 * Binds LightDistributionActivity's two picture views and routes clicks on the AP and QR buttons
 * to its onViewClicked. The button views are kept so unbind can detach their listeners. unbind
 * clears every reference this binding set and may run only once.
 */
package com.elvifen.module_add_device.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.R;
import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;

public class LightDistributionActivity_ViewBinding extends BaseActivity_ViewBinding {
    private LightDistributionActivity target;

    private View view24b0;
    private View view24b3;

    public LightDistributionActivity_ViewBinding(LightDistributionActivity target) {
        // Without an explicit root, views are looked up in the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public LightDistributionActivity_ViewBinding(final LightDistributionActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.simple_draweeview_qr = Utils.findRequiredViewAsType(source, R.id.simple_draweeview_qr, "field 'simple_draweeview_qr'", SimpleDraweeView.class);
        target.simple_draweeview_ap = Utils.findRequiredViewAsType(source, R.id.simple_draweeview_ap, "field 'simple_draweeview_ap'", SimpleDraweeView.class);
        view = Utils.findRequiredView(source, R.id.tv_add_ap, "method 'onViewClicked'");
        view24b0 = view;
        // The debouncing listener ignores further clicks until its reset, posted after each
        // accepted click, has run, so a quick double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_qr, "method 'onViewClicked'");
        view24b3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        LightDistributionActivity target = this.target;
        // A second unbind fails here because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.simple_draweeview_qr = null;
        target.simple_draweeview_ap = null;

        view24b0.setOnClickListener(null);
        view24b0 = null;
        view24b3.setOnClickListener(null);
        view24b3 = null;

        super.unbind();
    }
}
