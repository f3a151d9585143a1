/*
 * Declares the SD card settings contract: recording type, recording time, recording enable,
 * reading card data and formatting. Format progress comes back as an int percent, and a timeout
 * has its own callback.
 */
package com.dormelin.weeye.presenter.setting;

import com.fenrofen.base.base.BaseView;
import com.fenrofen.base.entity.app_bean.SettingItemInfo;

public interface SdCardContract {

    interface View extends BaseView {
        void showSwitchSdRecordType(boolean isSuccess);
        void showSetEventRecordingTime(boolean isSuccess);
        void showSetSdRecordVideoEnable(boolean isSuccess);
        void showGetSdCardData(boolean isSuccess);
        void showFormatSdCard(boolean isSuccess);
        void showFormatPercent(int percent);
        void showFormatTimeout();
    }

    interface Presenter {
        void setSdRecordVideoEnable(int type);
        void switchSdRecordType(int type);
        void setEventRecordingTime(SettingItemInfo info);
        void getSdCardData();
        void formatSdCard();
        void getFormatPercent();
    }
}
