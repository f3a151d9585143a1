/*
 * Hold-to-record button: pressing starts voice recording, and releasing or cancelling stops it,
 * with isPressing pairing each start with exactly one stop. invalidate() also stops an active
 * recording before resetting the look.
 */
package com.fenrofen.base.view.widget.playcontrolview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;

import androidx.core.content.ContextCompat;

import com.fenrofen.base.R;

public class RecordVoiceView extends BasePlayControlView {
    private boolean isPressing;

    @SuppressLint("ClickableViewAccessibility")
    public RecordVoiceView(Context context, ViewStyle type, PlayControlImp imp) {
        super(context, "voiceRecord", type, imp);
        tvPlayControl.setText(getContext().getString(R.string.com_recording));
        showPressed(false);
        tvPlayControl.setOnTouchListener((view, event) -> {
            // Returning false leaves the event unconsumed when the button is disabled or has no
            // implementer.
            if (!view.isEnabled() || getPlayControlImp() == null) return false;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    showPressed(true);
                    getPlayControlImp().startRecordVoice();
                    // Consuming ACTION_DOWN is what lets the listener receive the matching UP or
                    // CANCEL.
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Guards against stopping a recording that was never started or was already
                    // stopped by invalidate.
                    if (isPressing) {
                        showPressed(false);
                        getPlayControlImp().stopRecordVoice();
                    }
                    return true;
                default:
                    return true;
            }
        });
    }

    public boolean isPressing() {
        return isPressing;
    }

    private void showPressed(boolean pressed) {
        isPressing = pressed;
        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null,
                getResources().getDrawable(pressed ? R.drawable.ic_voice_open_n : R.drawable.ic_mic), null, null);
        tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), pressed ? R.color.color_main : R.color.font_dark));
    }

    @Override
    public void invalidate() {
        super.invalidate();
        // Stops first so that a reset during a hold does not leave recording running; the later UP
        // then sees isPressing false and sends no second stop.
        if (isPressing && getPlayControlImp() != null) {
            getPlayControlImp().stopRecordVoice();
        }
        showPressed(false);
    }
}
