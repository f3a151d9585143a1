/*
 * Contract between the day/night settings screen and its presenter: the presenter reads the
 * selected mode and sends mode or timing changes, and the view learns whether each change
 * succeeded.
 */
package com.dormelin.weeye.presenter.setting;

import com.fenrofen.base.base.BaseView;
import com.fenrofen.base.entity.app_bean.SettingItemInfo;

public class DayNightContract {
    interface Presenter {
        // 获取选中图标的位置
        int getSelectIndex();
        void setDayNightMode(SettingItemInfo settingItemInfo);
        void setTiming(String startTime, String endTime);
    }

    public interface View extends BaseView {

        void showSetDayNightMode(boolean success);
        void showSetTiming(boolean success);
    }

}
