/*
 * Button that starts music playback on tap. It sets only its label, a 10 sp text size and a light
 * colour, with no icon and no state.
 */
package com.fenrofen.base.view.widget.playcontrolview;

import android.content.Context;

import com.fenrofen.base.R;

public class MusicPlayView extends BasePlayControlView {

    public MusicPlayView(Context context, BasePlayControlView.ViewStyle viewStyle, PlayControlImp playControlImp) {
        super(context, "MusicPlayView", viewStyle, playControlImp);
        initView();
    }

    public void initView() {
        tvPlayControl.setText(R.string.com_music);
        tvPlayControl.setTextSize(10);
        tvPlayControl.setTextColor(getResources().getColor(R.color.font_new_light));
        // A null implementer makes the tap do nothing.
        tvPlayControl.setOnClickListener(view -> {
            if (getPlayControlImp() != null) {
                getPlayControlImp().startMusicPlay();
            }
        });
    }
}
