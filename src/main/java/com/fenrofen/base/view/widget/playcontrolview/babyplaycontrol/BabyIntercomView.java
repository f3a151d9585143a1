/*
 * Push-to-talk button for the baby layout: holding it starts one-way intercom, and lifting or
 * cancelling the touch stops it. A long-click listener starts talking and sets isInVoiceTalking. A
 * touch listener watches for ACTION_UP or ACTION_CANCEL to stop talking and clear the flag. The
 * touch listener returns false, so the view's own press handling still runs and can raise the long
 * click.
 */
package com.fenrofen.base.view.widget.playcontrolview.babyplaycontrol;

import android.content.Context;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.playcontrolview.BaseBabyPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

public class BabyIntercomView extends BaseBabyPlayControlView {
    private boolean isInVoiceTalking;

    public BabyIntercomView(Context context,  BasePlayControlView.ViewStyle viewStyle, PlayControlImp playControlImp) {
        super(context, "IntercomView",  viewStyle, playControlImp);

        initView();
    }

    private void initView() {
        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.btn_pronunciation_baby, null), null, null);
        tvPlayControl.setOnLongClickListener(view -> {
            Log.i("tag", "===>长按");
            isInVoiceTalking = true;
            if (getPlayControlImp() != null) {
                getPlayControlImp().startOneWayIntercom();
            }
            // Returning true consumes the long click so no ordinary click follows the release.
            return true;
        });
        tvPlayControl.setOnTouchListener(this::onVoiceTouchClick);

    }
    /**
     * Runs on every touch event, so a short tap that never reaches long-press still triggers
     * stopOneWayIntercom on release.
     */
    private boolean onVoiceTouchClick(View v, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            Log.i("tag", "===>发送");
            if (getPlayControlImp() != null) {
                getPlayControlImp().stopOneWayIntercom();
            }
            isInVoiceTalking = false;
        }
        return false;
    }
    public boolean isInVoiceTalking() {
        return isInVoiceTalking;
    }

    /**
     * Only sets the flag; it neither starts nor stops the intercom.
     */
    public void setInVoiceTalking(boolean inVoiceTalking) {
        isInVoiceTalking = inVoiceTalking;
    }
}
