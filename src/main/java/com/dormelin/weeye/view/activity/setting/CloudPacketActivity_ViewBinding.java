/*
 * Connects CloudPacketActivity to its layout through ButterKnife. The constructor looks up each
 * required view under the given root and stores it in the activity's fields. It then attaches
 * debounced click listeners that call onPayClick, onReduceClick and onIncreaseClick. unbind undoes
 * this: it nulls the activity's fields and detaches the three listeners, then lets
 * BaseActivity_ViewBinding release its own bindings. The binding must be created after the
 * activity's content view is set, because every lookup is required, and unbind may run only once.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

public class CloudPacketActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Held so unbind can reach the activity; unbind sets it to null, which also marks the binding
     * as cleared.
     */
    private CloudPacketActivity target;

    /**
     * Kept only so unbind can remove the click listeners from the pay, reduce and increase views.
     */
    private View view9a9;
    private View view181c;
    private View view12c2;

    public CloudPacketActivity_ViewBinding(CloudPacketActivity target) {
        // Uses the window's decor view as the search root, so the layout must already be attached
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public CloudPacketActivity_ViewBinding(final CloudPacketActivity target, View source) {
        // Base-class bindings run first, against the same root, before this class fills the
        // CloudPacketActivity fields.
        super(target, source);

        this.target = target;

        target.record_three_btn = Utils.findRequiredViewAsType(source, R.id.record_three_btn, "field 'record_three_btn'", RadioButton.class);
        target.record_week_btn = Utils.findRequiredViewAsType(source, R.id.record_week_btn, "field 'record_week_btn'", RadioButton.class);
        target.record_month_btn = Utils.findRequiredViewAsType(source, R.id.record_month_btn, "field 'record_month_btn'", RadioButton.class);
        target.rb_record_type_event = Utils.findRequiredViewAsType(source, R.id.rb_record_type_event, "field 'rb_record_type_event'", RadioButton.class);
        target.rb_record_type_day = Utils.findRequiredViewAsType(source, R.id.rb_record_type_day, "field 'rb_record_type_day'", RadioButton.class);
        target.record_type_rg = Utils.findRequiredViewAsType(source, R.id.record_type_rg, "field 'record_type_rg'", RadioGroup.class);
        target.rp_record_type = Utils.findRequiredViewAsType(source, R.id.rp_record_type, "field 'rp_record_type'", RadioGroup.class);
        target.month_buy_btn = Utils.findRequiredViewAsType(source, R.id.month_buy_btn, "field 'month_buy_btn'", RadioButton.class);
        target.year_buy_btn = Utils.findRequiredViewAsType(source, R.id.year_buy_btn, "field 'year_buy_btn'", RadioButton.class);
        target.buy_type_rg = Utils.findRequiredViewAsType(source, R.id.buy_type_rg, "field 'buy_type_rg'", RadioGroup.class);
        target.content_text = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'content_text'", TextView.class);
        target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
        target.serviceTerms = Utils.findRequiredViewAsType(source, R.id.service_terms, "field 'serviceTerms'", TextView.class);
        target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
        // The pay view is looked up once as a plain View so the same reference can be cast into
        // pay_btn and also receive the click listener; a missing id throws with a message naming
        // both the field and the method.
        view9a9 = Utils.findRequiredView(source, R.id.pay_btn, "field 'pay_btn' and method 'onPayClick'");
        target.pay_btn = Utils.castView(view9a9, R.id.pay_btn, "field 'pay_btn'", TextView.class);
        target.record_time_des = Utils.findRequiredViewAsType(source, R.id.record_time_des, "field 'record_time_des'", TextView.class);
        // Debouncing drops a repeated tap that arrives before the previous click has been
        // dispatched, so one fast double tap does not call onPayClick twice.
        view9a9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPayClick();
            }
        });
        // The reduce and increase views have no field in the activity; only their click handlers
        // are bound.
        view181c = Utils.findRequiredView(source, R.id.reduce_text, "method 'onReduceClick'");
        view181c.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onReduceClick();
            }
        });
        view12c2 = Utils.findRequiredView(source, R.id.increase, "method 'onIncreaseClick'");
        view12c2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onIncreaseClick();
            }
        });
    }

    @Override
    public void unbind() {
        CloudPacketActivity target = this.target;
        // A second unbind fails here instead of nulling fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.record_three_btn = null;
        target.record_week_btn = null;
        target.record_month_btn = null;
        target.rb_record_type_event = null;
        target.rb_record_type_day = null;
        target.record_type_rg = null;
        target.rp_record_type = null;
        target.month_buy_btn = null;
        target.year_buy_btn = null;
        target.buy_type_rg = null;
        target.content_text = null;
        target.price_tv = null;
        target.serviceTerms = null;
        target.cbAgree = null;
        target.pay_btn = null;
        target.record_time_des = null;

        // Removing the listeners stops the views from keeping the activity reachable through the
        // anonymous listener classes.
        view9a9.setOnClickListener(null);
        view9a9 = null;
        view181c.setOnClickListener(null);
        view181c = null;
        view12c2.setOnClickListener(null);
        view12c2 = null;

        // Base bindings are released last, the reverse of the constructor order.
        super.unbind();
    }
}
