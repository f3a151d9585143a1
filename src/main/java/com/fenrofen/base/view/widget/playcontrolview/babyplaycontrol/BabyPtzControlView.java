/*
 * PTZ control button for the baby layout: each tap asks the play-control callback to show the PTZ
 * control panel. setPtzControlView picks the pressed or normal cloud-control icon and stores the
 * matching Boolean in the tag. The constructor draws the normal icon with tag false before the
 * listener is attached.
 */
package com.fenrofen.base.view.widget.playcontrolview.babyplaycontrol;

import android.content.Context;

import androidx.core.content.res.ResourcesCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.playcontrolview.BaseBabyPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

public class BabyPtzControlView extends BaseBabyPlayControlView {

    public BabyPtzControlView(Context context, BasePlayControlView.ViewStyle viewStyle, PlayControlImp playControlImp) {
        super(context, "PtzControlView", viewStyle, playControlImp);

        setPtzControlView(false);
        addClickListener();
    }

    /**
     * true draws the _p icon and false the _n icon, and the tag ends up equal to show.
     */
    public void setPtzControlView(boolean show) {
        tvPlayControl.setTag(show);
        if (show) {
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getResources(), R.drawable.ic_cloud_control_baby_p, null), null, null);
        } else {
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getResources(), R.drawable.ic_cloud_control_baby_n, null), null, null);
        }
    }

    private void addClickListener() {
        tvPlayControl.setOnClickListener(view -> {
            if (getPlayControlImp() != null) {
                getPlayControlImp().showPtzControlView();
            }
            // The tag is read after showPtzControlView is requested, and the icon is redrawn from
            // the value read here. setPtzControlView then writes that same value back to the tag.
            boolean isShow = (boolean) view.getTag();
            view.setTag(!isShow);
            setPtzControlView(isShow);
        });
    }
}
