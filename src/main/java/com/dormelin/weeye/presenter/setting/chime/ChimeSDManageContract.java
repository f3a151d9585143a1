/*
 * Groups two chime SD card contracts. BaseInfo covers reading card info, the missing and unknown
 * card states, formatting with progress and setting the record time. Record lists per-sub-device
 * record settings and saves their event and enable values.
 */
package com.dormelin.weeye.presenter.setting.chime;

import com.fenrofen.base.base.BaseView;
import com.fenrofen.base.entity.app_bean.ChimeSubDeviceResult;
import com.fenrofen.base.entity.app_bean.SettingItemInfo;
import java.util.List;

public interface ChimeSDManageContract {

    interface BaseInfo {

        interface View extends BaseView {
            void showGetSdcardError();
            void initUi();
            void showNoSdcard();
            /**
             * Total and remaining space reach the view as ready-made strings, not numbers.
             */
            void showSdcardInfo(String total, String remaining);
            void showUnKnow();
            void showUnknownDialog();
            void showFormatBtn();
            void showIdentifying();
            void finishView();
            void showFormatDialog();
            void showFormatFailed();
            void showFormat();
            /**
             * Format progress is an int, reported alongside separate success and failure
             * callbacks.
             */
            void showProgress(int progress);
            void showFormatSuccess();
            void setRecordTimeSuccess();
            void setRecordTimeFailed();
            void hiddenFormatBtn();
        }

        interface Presenter {
            void getSdcardInfo();
            /**
             * The format click is dispatched with a tag string.
             */
            void formatClick(String tag);
            void startFormat();
            void setEventRecordingTime(SettingItemInfo item);
            void release();
        }
    }

    interface Record {

        interface View extends BaseView {
            void showRecordError();
            void saveRecordFailed();
            void saveRecordSuccess();
            void showRecords(List<ChimeSubDeviceResult.SubDevice> recordList);
            /**
             * The view declares save methods with the same signatures as the presenter's, each
             * taking the SubDevice to save.
             */
            void saveRecordEvent(ChimeSubDeviceResult.SubDevice subDevice);
            void saveRecordEnable(ChimeSubDeviceResult.SubDevice subDevice);
        }

        interface Presenter {
            void getRecordSetting();
            void saveRecordEvent(ChimeSubDeviceResult.SubDevice subDevice);
            void saveRecordEnable(ChimeSubDeviceResult.SubDevice subDevice);
        }
    }
}
