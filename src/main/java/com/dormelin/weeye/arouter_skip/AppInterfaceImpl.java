/*
 * Implements AppInterface by forwarding to app activities. Most methods read the static
 * SingleVideoPlayActivity instance and act only when it exists. Others cast the Activity they are
 * given to SingleVideoPlayActivity. The rest open customer service or log out through
 * PetVlogActivity's static instance.
 */
package com.dormelin.weeye.arouter_skip;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import com.fenrofen.base.route_name.route_interface.AppInterface;
import com.dormelin.weeye.view.activity.customer.CustomerServiceActivity;
import com.dormelin.weeye.view.activity.device.SingleVideoPlayActivity;
import com.dormelin.weeye.view.activity.setting.PetVlogActivity;

public class AppInterfaceImpl  implements AppInterface {
    @Override
    public void init(Context context) {

    }


    @Override
    public boolean isNotNullSingleVideoPlayActivity() {
        return SingleVideoPlayActivity.getInstance() != null;
    }

    @Override
    public boolean isNotNullSingleVideoPlayActivityCameraInfo() {
        // Gives false when there is no instance, otherwise whether the presenter holds camera
        // info.
        return SingleVideoPlayActivity.getInstance() != null
                ? (SingleVideoPlayActivity.getInstance().getPresenter().getCameraInfo() != null)
                : false;

    }

    @Override
    public String getSingleVideoPlayActivityDeviceId() {
        // Returns an empty string only when there is no instance. The camera info is dereferenced
        // unchecked, so isNotNullSingleVideoPlayActivityCameraInfo should be true before calling.
        if(SingleVideoPlayActivity.getInstance() == null)
            return "";
        return SingleVideoPlayActivity.getInstance().getPresenter().getCameraInfo().getDeviceID();
    }

    @Override
    public void setSingleVideoPlayActivityNotShowFloat(boolean isShow) {
        if (SingleVideoPlayActivity.getInstance() != null)
            SingleVideoPlayActivity.getInstance().setNotShowFloat(isShow);
    }

    @Override
    public void setSingleVideoPlayActivityFinish() {
        if (SingleVideoPlayActivity.getInstance() != null)
            SingleVideoPlayActivity.getInstance().finish();
    }

    @Override
    public void setSingleVideoPlayActivityStopPlay() {
        if (SingleVideoPlayActivity.getInstance() != null)
            SingleVideoPlayActivity.getInstance().stopPlay(SingleVideoPlayActivity.getInstance().getCurrentPosition());
    }

    @Override
    public void startCustomerService(Context context, String clientId, String woNo,int cloudType,String brand,String sn,String tp) {
        CustomerServiceActivity.start(context, clientId, woNo,cloudType,brand,sn,tp);
    }

    /**
     * Here and in every method below that takes an Activity, the argument must be a
     * SingleVideoPlayActivity. Any other type fails the cast with ClassCastException.
     */
    @Override
    public void showPreviewGuide(boolean isSliding, Activity activity) {
        ((SingleVideoPlayActivity) activity).showPreviewGuide(isSliding);
    }

    @Override
    public TextView getModeView(Activity activity) {
        return ((SingleVideoPlayActivity) activity).getModeView();
    }

    @Override
    public void setPetFeedCopies(int copies, Activity activity) {
        ((SingleVideoPlayActivity) activity).setPetFeedCopies(copies);
    }

    @Override
    public void setLinNtvPet(int position, Activity activity) {
        ((SingleVideoPlayActivity) activity).setLinNtvPet(position);

    }

    @Override
    public void setLoginOut() {
        // Does nothing when PetVlogActivity has no instance.
        if (PetVlogActivity.getInstance() != null)
            PetVlogActivity.getInstance().loginOut();
    }

    @Override
    public void setLaserAndTeaseMode(int las, int mode, Activity activity) {
        ((SingleVideoPlayActivity) activity).setLaserAndTeaseMode(las,mode);

    }

}
