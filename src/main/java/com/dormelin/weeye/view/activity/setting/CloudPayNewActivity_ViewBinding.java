/*
 * Binds CloudPayNewActivity's order-summary views (order number row, amount labels, order
 * container and account row) into its fields. It routes clicks on btn_pay to onPayCheckOut through
 * a debounced listener. unbind clears those fields and the listener before the base binding
 * releases its own, and it throws if called a second time.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

public class CloudPayNewActivity_ViewBinding extends BaseActivity_ViewBinding {
    private CloudPayNewActivity target;

    /**
     * Stored only so unbind can detach the pay button's listener; btn_pay has no field in the
     * activity.
     */
    private View view249c;

    public CloudPayNewActivity_ViewBinding(CloudPayNewActivity target) {
        // The decor view is the lookup root, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public CloudPayNewActivity_ViewBinding(final CloudPayNewActivity target, View source) {
        super(target, source);

        this.target = target;

        target.layout_order_num = Utils.findRequiredViewAsType(source, R.id.layout_order_num, "field 'layout_order_num'", RelativeLayout.class);
        target.order_amount = Utils.findRequiredViewAsType(source, R.id.order_amount, "field 'order_amount'", TextView.class);
        target.order_ll = Utils.findRequiredViewAsType(source, R.id.order_ll, "field 'order_ll'", LinearLayout.class);
        target.order_num_tv = Utils.findRequiredViewAsType(source, R.id.order_num_tv, "field 'order_num_tv'", TextView.class);
        target.order_amount_tv = Utils.findRequiredViewAsType(source, R.id.order_amount_tv, "field 'order_amount_tv'", TextView.class);
        target.layout_account_name = Utils.findRequiredViewAsType(source, R.id.layout_account_name, "field 'layout_account_name'", RelativeLayout.class);
        target.account_name_tv = Utils.findRequiredViewAsType(source, R.id.account_name_tv, "field 'account_name_tv'", TextView.class);
        view249c = Utils.findRequiredView(source, R.id.btn_pay, "method 'onPayCheckOut'");
        // This debounce sits in front of the 3500 ms double-click check inside onPayCheckOut, so
        // rapid taps are filtered at both levels.
        view249c.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPayCheckOut();
            }
        });
    }

    @Override
    public void unbind() {
        CloudPayNewActivity target = this.target;
        // A cleared target means unbind already ran; repeating it fails here instead of touching
        // released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layout_order_num = null;
        target.order_amount = null;
        target.order_ll = null;
        target.order_num_tv = null;
        target.order_amount_tv = null;
        target.layout_account_name = null;
        target.account_name_tv = null;

        // Detaching the listener drops the anonymous listener's reference to the activity.
        view249c.setOnClickListener(null);
        view249c = null;

        super.unbind();
    }
}
