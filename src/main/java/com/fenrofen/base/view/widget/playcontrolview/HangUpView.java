/*
 * Stateless button that ends the voice talk. The constructor sets its label, icon and dark text
 * once, and a tap calls stopVoiceTalk on the implementer when one is set.
 */
package com.fenrofen.base.view.widget.playcontrolview;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.fenrofen.base.R;

public class HangUpView extends BasePlayControlView {

    public HangUpView(Context context, ViewStyle type, PlayControlImp imp) {
        super(context, "voiceHangUp", type, imp);
        tvPlayControl.setText(getContext().getString(R.string.user_intercom_setting_cancel));
        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_voice_close_n), null, null);
        tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.font_dark));
        // No tag or state is kept, so each tap simply forwards the same request.
        tvPlayControl.setOnClickListener(view -> {
            if (getPlayControlImp() != null) {
                getPlayControlImp().stopVoiceTalk();
            }
        });
    }
}
