/*
 * Connects ResetDeviceActivity's fields and click handler to views under a root view and releases
 * them on unbind. Every lookup is required, so a layout missing any of these IDs fails while the
 * binding is built rather than at first use. Unlike the hunt binding, it binds no tv_help.
 */
package com.elvifen.module_add_device.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.R;
import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.widget.MyVideoView;

import me.relex.circleindicator.CircleIndicator;

/**
 * Binds the views of ResetDeviceActivity with the same click wiring as the hunt variant. It also
 * binds vv_sketch, ll_problem and tv_problem. The IDs are read from com.fenrofen.base.R.
 */
public class ResetDeviceActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Holds the activity until unbind sets it to null; that null is the guard against a second
     * unbind.
     */
    private ResetDeviceActivity target;

    /**
     * Kept so unbind can detach the listeners from iv_play_sound, tv_next and iv_back in that
     * order.
     */
    private View viewSource;
    private View viewSource1;
    private View viewSource2;

    @UiThread
    public ResetDeviceActivity_ViewBinding(ResetDeviceActivity target) {
        // Binds against the decor view, so this must run after setContentView has placed the
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ResetDeviceActivity_ViewBinding(final ResetDeviceActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Clicks pass through a debouncing listener, so a burst of taps before the main thread has
        // handled the first reaches onViewClicked only once.
        view = Utils.findRequiredView(source, R.id.iv_play_sound, "field 'iv_play_sound' and method 'onViewClicked'");
        target.iv_play_sound = Utils.castView(view, R.id.iv_play_sound, "field 'iv_play_sound'", ImageView.class);
        viewSource = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_des_title = Utils.findRequiredViewAsType(source, R.id.tv_des_title, "field 'tv_des_title'", TextView.class);
        target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tv_des'", TextView.class);
        target.cb_confirm = Utils.findRequiredViewAsType(source, R.id.cb_confirm, "field 'cb_confirm'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onViewClicked'");
        target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
        viewSource1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
        target.vv_sketch = Utils.findRequiredViewAsType(source, R.id.vv_sketch, "field 'vv_sketch'", MyVideoView.class);
        // ll_problem is bound as a plain View, so no type cast is checked for it.
        target.ll_problem = Utils.findRequiredView(source, R.id.ll_problem, "field 'll_problem'");
        target.tv_problem = Utils.findRequiredViewAsType(source, R.id.tv_problem, "field 'tv_problem'", TextView.class);
        // The back view gets a listener but no field, so only the listener is released later.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewSource2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ResetDeviceActivity target = this.target;
        // A second call finds target already null and throws here before touching any field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_play_sound = null;
        target.tv_des_title = null;
        target.tv_des = null;
        target.cb_confirm = null;
        target.tv_next = null;
        target.viewPager = null;
        target.indicator = null;
        target.vv_sketch = null;
        target.ll_problem = null;
        target.tv_problem = null;

        // Listeners are removed before the references are dropped, so after unbind the views no
        // longer call back into the activity.
        viewSource.setOnClickListener(null);
        viewSource = null;
        viewSource1.setOnClickListener(null);
        viewSource1 = null;
        viewSource2.setOnClickListener(null);
        viewSource2 = null;

        // Runs after this class's own cleanup, so the base bindings are released last.
        super.unbind();
    }
}
