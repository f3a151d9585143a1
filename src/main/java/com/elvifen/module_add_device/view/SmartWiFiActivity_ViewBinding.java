/*
 * Connects the activity's annotated fields to views under the given root and routes debounced taps
 * on the sound button to onSoundClick; unbind undoes both.
 */
package com.elvifen.module_add_device.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.R;
import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;

public class SmartWiFiActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SmartWiFiActivity target;

    private View ivPlaySoundView;

    /**
     * Uses the window's decor view as the search root.
     */
    public SmartWiFiActivity_ViewBinding(SmartWiFiActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SmartWiFiActivity_ViewBinding(SmartWiFiActivity target, View source) {
        super(target, source);
        this.target = target;
        View view;
        // findRequiredView fails if the ID is absent, so all four views must exist in the layout.
        view = Utils.findRequiredView(source, R.id.iv_play_sound, "field 'ivPlaySound' and method 'onSoundClick'");
        target.ivPlaySound = Utils.castView(view, R.id.iv_play_sound, "field 'ivPlaySound'", ImageView.class);
        ivPlaySoundView = view;
        // The debouncing listener drops rapid repeat taps before calling onSoundClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onSoundClick(clicked);
            }
        });
        target.tvDeviceRegister = Utils.findRequiredViewAsType(source, R.id.tvDeviceRegister, "field 'tvDeviceRegister'", TextView.class);
        target.v_1 = Utils.findRequiredView(source, R.id.v_1, "field 'v_1'");
        target.v_2 = Utils.findRequiredView(source, R.id.v_2, "field 'v_2'");
    }

    @Override
    public void unbind() {
        SmartWiFiActivity target = this.target;
        // A second unbind throws because target is cleared on the first; the listener is removed
        // so the view no longer points back at the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ivPlaySound = null;
        target.tvDeviceRegister = null;
        target.v_1 = null;
        target.v_2 = null;

        ivPlaySoundView.setOnClickListener(null);
        ivPlaySoundView = null;

        super.unbind();
    }
}
