/*
 * Connects ResetDevHuntActivity's fields and its click handler to views under a root view, and
 * undoes that on unbind. Each lookup is required, so the constructor fails at once if the layout
 * lacks one of these IDs; unbind may run only once, and a second call throws.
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

import me.relex.circleindicator.CircleIndicator;

/**
 * Binds the views of ResetDevHuntActivity and routes clicks on iv_play_sound, tv_next and iv_back
 * to onViewClicked. The IDs are read from com.fenrofen.base.R.
 */
public class ResetDevHuntActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Non-null from construction until unbind; the null value is what marks the bindings as
     * cleared.
     */
    private ResetDevHuntActivity target;

    /**
     * The three clickable views are kept only so that unbind can remove their listeners.
     */
    private View viewSource;
    private View viewSource1;
    private View viewSource2;

    @UiThread
    public ResetDevHuntActivity_ViewBinding(ResetDevHuntActivity target) {
        // Uses the window's decor view as the root, so the whole activity content is searched; the
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ResetDevHuntActivity_ViewBinding(final ResetDevHuntActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // DebouncingOnClickListener drops further clicks until the main thread has handled the
        // current one, so a rapid double tap calls onViewClicked once.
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
        target.tv_help = Utils.findRequiredViewAsType(source, R.id.tv_help, "field 'tv_help'", TextView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
        // iv_back is wired only to the click handler and has no field in the activity.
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
        ResetDevHuntActivity target = this.target;
        // Clearing target first makes a repeated unbind fail here instead of nulling fields that
        // are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_play_sound = null;
        target.tv_des_title = null;
        target.tv_des = null;
        target.cb_confirm = null;
        target.tv_next = null;
        target.tv_help = null;
        target.viewPager = null;
        target.indicator = null;

        viewSource.setOnClickListener(null);
        viewSource = null;
        viewSource1.setOnClickListener(null);
        viewSource1 = null;
        viewSource2.setOnClickListener(null);
        viewSource2 = null;

        // The base class releases its own bindings last, after this class's fields and listeners
        // are cleared.
        super.unbind();
    }
}
