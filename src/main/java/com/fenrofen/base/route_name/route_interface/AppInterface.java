/*
 * Declares, as an ARouter IProvider, the calls one module makes into another without depending on
 * its classes. These cover mode and guide settings tied to an Activity, launching customer
 * service, logout, and queries and controls on the single-video-play screen.
 */
package com.fenrofen.base.route_name.route_interface;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface AppInterface extends IProvider {

    TextView getModeView(Activity activity);

    void setLaserAndTeaseMode(int laserMode,int teaseMode,Activity activity);

    void startCustomerService(Context context, String uid, String token, int appType, String clientType , String email , String name);


    void showPreviewGuide(boolean show,Activity activity);

    void setLoginOut();

    boolean isNotNullSingleVideoPlayActivity();

    boolean isNotNullSingleVideoPlayActivityCameraInfo();

    String getSingleVideoPlayActivityDeviceId();

    //关闭直播宿主界面
    void setSingleVideoPlayActivityFinish();

    //设置隐藏浮窗
    void setSingleVideoPlayActivityNotShowFloat(boolean isNotShowFloat);

    //关闭直播宿主播放
    void setSingleVideoPlayActivityStopPlay();

    void setPetFeedCopies(int num,Activity activity);

    void setLinNtvPet(int num,Activity activity);
}
