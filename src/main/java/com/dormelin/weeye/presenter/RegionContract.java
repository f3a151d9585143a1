/*
 * Region selection contract: the presenter starts from a Context and Bundle and processes a
 * RegionInfo list for a language; the view receives the chosen region.
 */
package com.dormelin.weeye.presenter;

import android.content.Context;
import android.os.Bundle;
import com.fenrofen.base.base.BaseView;
import com.fenrofen.base.entity.app_bean.RegionInfo;
import java.util.ArrayList;

public interface RegionContract {

    interface View extends BaseView {
        void selectRegionCallback(RegionInfo info);
    }

    interface Presenter {
        void initData(Context context, Bundle params);
        void dealData(ArrayList<RegionInfo> regions, String mCurLanguage);
    }
}
