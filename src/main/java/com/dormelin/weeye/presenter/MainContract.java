/*
 * Contract for the main screen: the view hands out its left and right ImageViews, selected tab and
 * FragmentManager, and shows an add-device prompt or a multi-device view built from cached
 * CameraInfo; the presenter exposes only initData.
 */
package com.dormelin.weeye.presenter;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import androidx.fragment.app.FragmentManager;
import com.fenrofen.base.base.BaseView;
import com.fenrofen.sdk.bean.CameraInfo;
import java.util.ArrayList;

public interface MainContract {

    interface View extends BaseView {
        void showAddDeviceView();
        ImageView getRightImageView();
        ImageView getLeftImageView();
        int getTabSelect();
        void migrateData();
        void showMultiView(boolean showNetHint, ArrayList<CameraInfo> cacheDeviceList);
        FragmentManager getViewFragmentManager();
    }

    interface Presenter {
        void initData(Context context, Bundle bundle);
    }
}
