/*
 * A pet-device push-to-talk button for one-way intercom. A long press marks the button as talking
 * and asks the PlayControlImp to start. Lifting the finger, or a cancelled gesture, asks it to
 * stop and clears the flag. The touch listener returns false, so the view's own long-click
 * handling still runs alongside it.
 */
package com.fenrofen.base.view.widget.playcontrolview.petplaycontrol;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.playcontrolview.BasePetPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

public class PetIntercomView extends BasePetPlayControlView {

    private boolean isInVoiceTalking = false;

    public PetIntercomView(Context context, BasePlayControlView.ViewStyle style, PlayControlImp playControlImp) {
        super(context, "IntercomView", style, playControlImp);
        initView();
    }

    private void initView() {

        tvPlayControl.setCompoundDrawablePadding(0);
        // Zero text size and no drawable padding leave an icon-only button.
        tvPlayControl.setTextSize(0);
        Drawable top = ResourcesCompat.getDrawable(getContext().getResources(),R.drawable.img_pet_img_intercom, null);
        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, top, null, null);
        tvPlayControl.setOnLongClickListener(v -> {
            Log.i("tag", "===>长按");
            isInVoiceTalking = true;
            if (getPlayControlImp() != null) {
                getPlayControlImp().startOneWayIntercom();
            }
            // Returning true consumes the long press, so no ordinary click follows it.
            return true;
        });

        tvPlayControl.setOnTouchListener((v, event) -> {
            onVoiceTouchClick(v, event);
            // Returning false leaves the event unconsumed, which the long-press detection depends
            // on.
            return false;
        });


    }

    private boolean onVoiceTouchClick(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_CANCEL:
            // Stop is sent on every up or cancel, even after a short tap that never started
            // talking.
            case MotionEvent.ACTION_UP:
                Log.i("tag", "===>发送");
                if (getPlayControlImp() != null) {
                    getPlayControlImp().stopOneWayIntercom();
                }
                isInVoiceTalking = false;
                break;
        }

        return false;
    }

    public boolean isInVoiceTalking() {
        return isInVoiceTalking;
    }

    /**
     * Changes only the flag; nothing is sent to the PlayControlImp.
     */
    public void setInVoiceTalking(boolean inVoiceTalking) {
        isInVoiceTalking = inVoiceTalking;
    }
}
