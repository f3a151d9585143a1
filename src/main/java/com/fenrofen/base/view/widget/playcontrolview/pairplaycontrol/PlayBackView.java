/*
 * A paired-device playback button that asks the PlayControlImp to play back when clicked.
 * showCheckView redraws the label, colour and icon and sets the enabled state with a matching
 * opacity. invalidate2 resets the button to enabled after a base redraw.
 */
package com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.view.widget.playcontrolview.BasePairPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

public class PlayBackView extends BasePairPlayControlView {


    public PlayBackView(Context context, BasePlayControlView.ViewStyle style, PlayControlImp playControlImp) {
        super(context, "play_back", style, playControlImp);
        initView();
    }

    private void initView() {
        // The button starts enabled and fully opaque.
        showCheckView(true);
        tvPlayControl.setOnClickListener(v -> {
            if(getPlayControlImp() != null){
                getPlayControlImp().playBack();
            }
        });
    }

    public void showCheckView(boolean isCheck){

        // The icon and label are the same in both states; only the enabled state and alpha depend
        // on isCheck.
        int imageResid = R.drawable.btn_play_back_pair;

        ColorStateList csl = CommonUtils.getColorStateList(getContext(), 3);

        tvPlayControl.setText(getContext().getString(R.string.playback));
        tvPlayControl.setTextColor(csl);
        Drawable top = ResourcesCompat.getDrawable(getContext().getResources(), imageResid,null);
        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, top, null, null);
        tvPlayControl.setEnabled(isCheck);

        // A disabled button shows at 30% opacity, an enabled one at full opacity.
        if (!isCheck) {
            tvPlayControl.setAlpha(0.3f);
        } else {
            tvPlayControl.setAlpha(1.0f);
        }
    }

    public void invalidate2() {
        // The base invalidate redraws first, then the button is forced back to enabled.
        super.invalidate();
        showCheckView(true);
    }
}
