/*
 * Toggle for the chime reminder. The text view's tag holds the current on/off state. A tap sends
 * the opposite state to the implementer but leaves the look unchanged, so the new state appears
 * only when showCheckView is called again. Any invalidate() call also resets the button to
 * disabled and off.
 */
package com.fenrofen.base.view.widget.playcontrolview;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.fenrofen.base.R;

public class ChimeReminderView extends BasePlayControlView {

    public ChimeReminderView(Context context, ViewStyle type, PlayControlImp imp) {
        super(context, "charmView", type, imp);
        initView();
    }

    private void initView() {
        tvPlayControl.setText(getContext().getString(R.string.device_setting_chime_reminder));
        // Sets a Boolean tag before the listener exists, so the cast in the click handler never
        // unboxes null.
        showCheckView(false, false);
        tvPlayControl.setOnClickListener(view -> {
            boolean isOpen = (boolean) view.getTag();
            if (getPlayControlImp() != null) {
                getPlayControlImp().sendChimeReminderData(!isOpen);
            }
        });
    }

    /**
     * There are three looks: disabled is grey whatever isOpen is, enabled and open uses the main
     * colour, and enabled and closed uses the dark font.
     */
    public void showCheckView(boolean isEnable, boolean isOpen) {
        tvPlayControl.setEnabled(isEnable);
        tvPlayControl.setTag(isOpen);
        if (!isEnable) {
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_alarms_d), null, null);
            tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.light_gray));
        } else if (isOpen) {
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_alarms_p), null, null);
            tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.color_main));
        } else {
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_charm_small_n), null, null);
            tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.font_dark));
        }
    }

    @Override
    public void invalidate() {
        super.invalidate();
        showCheckView(false, false);
    }
}
