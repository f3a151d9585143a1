/*
 * Microphone switch for voice talk. The tag holds whether the microphone is open. A tap sends the
 * opposite state as an integer and leaves the look to the next showCheckView call. The button
 * starts disabled, and any invalidate() resets it to enabled but closed.
 */
package com.fenrofen.base.view.widget.playcontrolview;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.fenrofen.base.R;

public class MicrophoneView extends BasePlayControlView {

    public MicrophoneView(Context context, ViewStyle type, PlayControlImp imp) {
        super(context, "voiceMicrophone", type, imp);
        initView();
    }

    private void initView() {
        tvPlayControl.setText(getContext().getString(R.string.com_device_microPhone));
        // Stores a Boolean tag before the listener is added, so the cast on tap never unboxes
        // null.
        showCheckView(false, false);
        tvPlayControl.setOnClickListener(view -> {
            boolean isOpen = (boolean) view.getTag();
            if (getPlayControlImp() != null) {
                // Open maps to 0 and closed to 1; for example, tag true sends
                // setMicrophoneEnable(0).
                getPlayControlImp().setMicrophoneEnable(isOpen ? 0 : 1);
            }
        });
    }

    /**
     * Disabled shows grey whatever isOpen is. Enabled uses the main colour when open and the dark
     * font when closed.
     */
    public void showCheckView(boolean isEnable, boolean isOpen) {
        tvPlayControl.setEnabled(isEnable);
        tvPlayControl.setTag(isOpen);
        if (!isEnable) {
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_voice_l_d), null, null);
            tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.light_gray));
        } else if (isOpen) {
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_voice_open_n), null, null);
            tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.color_main));
        } else {
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_mic), null, null);
            tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.font_dark));
        }
    }

    @Override
    public void invalidate() {
        super.invalidate();
        showCheckView(true, false);
    }
}
