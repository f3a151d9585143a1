/*
 * Playback button for the baby layout that asks the play-control callback to open playback on each
 * tap. showCheckView sets the label, size and icon and toggles the enabled flag. The constructor
 * calls it with true, so the button is usable at once.
 */
package com.fenrofen.base.view.widget.playcontrolview.babyplaycontrol;

import android.content.Context;

import androidx.core.content.res.ResourcesCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.playcontrolview.BaseBabyPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

public class BabyPlayBackView extends BaseBabyPlayControlView {

    public BabyPlayBackView(Context context, BasePlayControlView.ViewStyle viewStyle, PlayControlImp playControlImp) {
        super(context, "play_back", viewStyle, playControlImp);
        initView();
    }

    private void initView() {
        showCheckView(true);
        tvPlayControl.setOnClickListener(view -> {
            if (getPlayControlImp() != null) {
                getPlayControlImp().playBack();
            }
        });
    }

    /**
     * Rewrites the text, size and icon on every call as well as the enabled flag; while disabled,
     * taps do not reach the playBack listener.
     */
    public void showCheckView(boolean enable) {
        tvPlayControl.setText(R.string.playback);
        tvPlayControl.setTextSize(12);
        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.btn_play_back_pair, null), null, null);
        tvPlayControl.setEnabled(enable);
    }
}
