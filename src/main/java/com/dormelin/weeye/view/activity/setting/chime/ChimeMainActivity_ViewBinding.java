/*
 * Binds a chime screen's device list, the noDeviceLayout with its add-device text, a
 * pull-to-refresh container and a back control. Taps on the add text go to the activity's onClick,
 * and taps on backLayout go to onBackClick, each through a debouncing listener. The two clicked
 * views are kept here, so unbind can detach their listeners after it clears the four activity
 * fields.
 */
package com.dormelin.weeye.view.activity.setting.chime;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

public class ChimeMainActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ChimeMainActivity target;

    /**
     * viewBack and viewAddDevice exist only so unbind can remove the listeners; backLayout has no
     * activity field.
     */
    private View viewBack;

    private View viewAddDevice;

    public ChimeMainActivity_ViewBinding(ChimeMainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the anonymous listeners below capture it.
     */
    public ChimeMainActivity_ViewBinding(final ChimeMainActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.noDeviceLayout = Utils.findRequiredViewAsType(source, R.id.noDeviceLayout, "field 'noDeviceLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.addDeviceText, "field 'addDeviceText' and method 'onClick'");
        // The same view is stored in the activity as a TextView and kept as viewAddDevice.
        // castView throws if it is another class.
        target.addDeviceText = Utils.castView(view, R.id.addDeviceText, "field 'addDeviceText'", TextView.class);
        viewAddDevice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The refresh container must be a SwipeRefreshLayout; this binding attaches no refresh
        // listener to it.
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        // backLayout is found only to receive the back listener, yet it is still required and a
        // missing id throws.
        view = Utils.findRequiredView(source, R.id.backLayout, "method 'onBackClick'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChimeMainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // After this, target is null, so a repeated unbind fails before any view is touched.
        this.target = null;

        target.recyclerView = null;
        target.noDeviceLayout = null;
        target.addDeviceText = null;
        target.swipeRefreshLayout = null;

        // Detaching the listeners stops these views from holding objects that capture the
        // activity.
        viewAddDevice.setOnClickListener(null);
        viewAddDevice = null;
        viewBack.setOnClickListener(null);
        viewBack = null;

        super.unbind();
    }
}
