/*
 * Shows an intercom toggle labelled with the intercom string and starts or stops two-way talk
 * through the PlayControlImp. The button's Boolean tag holds the talk state shown on screen, and
 * the isTalk field keeps a copy for activationView. setBellIntercomView is the only method that
 * writes the tag, enabled state, alpha, icon and text colour, and it passes each change on to
 * updatePopVoiceView. The constructor sets the idle tag before the listener exists, so the cast in
 * the listener never sees null on the first click.
 */
package com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.view.widget.playcontrolview.BasePairPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;
import com.fenrofen.sdk.utils.Logger;

public class PairMicrophoneView extends BasePairPlayControlView {

    /**
     * Restored by activationView. invalidate2 resets the tag but leaves this field, so
     * re-activation brings back the earlier state.
     */
    private boolean isTalk = false;

    public PairMicrophoneView(Context context, BasePlayControlView.ViewStyle viewStyle, PlayControlImp playControlImp) {
        super(context, "BellIntercomView", viewStyle, playControlImp);
        setBellIntercomView(true,false);
        addClickListener();
    }

    private void addClickListener(){
        // The label is set here once; setBellIntercomView changes only the icon and colour, never
        // the text.
        tvPlayControl.setText(getContext().getString(R.string.com_Intercom));
        tvPlayControl.setOnClickListener(view -> {
            // True in the tag means talk is on, so this click stops it; false means this click
            // starts it.
            boolean isOpen = (boolean) view.getTag();
            // Only startTwoWayIntercom can make this false. Stopping, or having no PlayControlImp,
            // always lets the view flip.
            boolean b = true;
            if (getPlayControlImp() != null) {
                Logger.i("PrtpDeviceController", "isOpen:" + isOpen);
                if (!isOpen) {
                    b = getPlayControlImp().startTwoWayIntercom();
                } else {
                    getPlayControlImp().stopTwoWayIntercom();
                }
            }
            // Example: the tag is true, so stopTwoWayIntercom runs and b stays true. The view
            // becomes (true, false) and isTalk becomes false. If a start returns false, both the
            // view and isTalk stay idle.
            if (b){
                if (isOpen){
                    setBellIntercomView(true,false);
                    isTalk = false;
                }else {
                    setBellIntercomView(true,true);
                    isTalk = true;
                }
            }
        });
    }

    public void setClick() {
        // Fires the listener as if tapped, toggling talk from the current tag.
        tvPlayControl.performClick();
    }

    public void setBellIntercomView(boolean isEnable,boolean isTalk) {
        // Written first so the listener and isVoiceTalking see the new state.
        tvPlayControl.setTag(isTalk);
        Logger.i("PrtpDeviceController","set tag isTalk:"+isTalk);
        tvPlayControl.setEnabled(isEnable);
        if (getPlayControlImp() != null){
            getPlayControlImp().updatePopVoiceView(isEnable,isTalk);
        }
        int color;
        int drawableId;
        if (CustomUiManager.isPlayControlBlackBackground(getContext())){
            color = R.color.btn_com_pair_tools;
            drawableId = R.drawable.btn_pair_pronunciation;
        }else {
            color = R.color.btn_com_pair_tools;
            drawableId = R.drawable.btn_pair_pronunciation;
        }
        // A disabled button is dimmed to 0.3 alpha and forced to the idle icon. When enabled,
        // isTalk picks the pressed icon, whose text colour depends on whether the view style is
        // NORMAL.
        if (!isEnable){
            tvPlayControl.setAlpha(0.3f);
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.btn_pair_pronunciation),null, null);
            tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.text_title));
        }else{
            tvPlayControl.setAlpha(1.0f);
            if (isTalk){
                if(getViewStyleType() == BasePlayControlView.ViewStyle.NORMAL){
                    tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_pair_pronunciation_p),null, null);
                    tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.color_main));
                }else {
                    tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_pair_pronunciation_p),null, null);
                    tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.color_baby_monitor_main));
                }
            }else {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(drawableId),null, null);
                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), color));
            }
        }
    }

    @Override
    public void activationView() {
        setBellIntercomView(true,isTalk);
    }

    /**
     * Calls the superclass invalidate, then disables the button and reports not talking to
     * updatePopVoiceView.
     */
    public void invalidate2() {
        super.invalidate();
        setBellIntercomView(false,false);
    }

    public boolean isVoiceTalking() {
        // A null tag counts as not talking.
        Object talking = tvPlayControl.getTag();
        return talking != null && (boolean) talking;
    }

    /**
     * Updates only the value that activationView will redraw. The button keeps its current look
     * until then.
     */
    public void setTalk(boolean talk) {
        isTalk = talk;
    }
}
