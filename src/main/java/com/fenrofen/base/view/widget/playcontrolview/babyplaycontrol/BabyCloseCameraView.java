/*
 * Camera on/off toggle for the baby layout: a tap sends the inverted checked state to closeCamera
 * and redraws the button. The checked state is kept as a Boolean in the button's tag, written by
 * showCheckView. The constructor only installs the listener. The tap handler unboxes the tag, so
 * the tag must already hold a Boolean by the first tap, as showCheckView or invalidate2 leave it.
 */
package com.fenrofen.base.view.widget.playcontrolview.babyplaycontrol;

import android.content.Context;

import androidx.core.content.res.ResourcesCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.playcontrolview.BaseBabyPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

public class BabyCloseCameraView extends BaseBabyPlayControlView {

    public BabyCloseCameraView(Context context, BasePlayControlView.ViewStyle viewStyle, PlayControlImp playControlImp) {
        super(context, "CloseCamera", viewStyle, playControlImp);

        initView();
    }

    private void initView() {
        tvPlayControl.setOnClickListener(view -> {
            boolean isCheck = (boolean) view.getTag();
            if (getPlayControlImp() != null) {
                getPlayControlImp().closeCamera(!isCheck);
            }
            showCheckView(true, !isCheck);
        });
    }

    public void showCheckView(boolean enable, boolean isCheck) {
        tvPlayControl.setEnabled(enable);
        tvPlayControl.setTag(isCheck);
        // When enabled, checked shows the _n icon and unchecked shows the _p icon; when disabled,
        // the _p icon is shown.
        if (enable) {
            if (isCheck) {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_close_camera_baby_n), null, null);
            } else {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getResources(), R.drawable.ic_close_camera_baby_p, null), null, null);
            }
        } else {
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getResources(), R.drawable.ic_close_camera_baby_p, null), null, null);
        }
    }

    public void invalidate2() {
        super.invalidate();
        showCheckView(false, false);
    }
}
