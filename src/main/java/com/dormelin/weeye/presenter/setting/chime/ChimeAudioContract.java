/*
 * Groups two chime audio contracts. Alert lists and saves alert settings per
 * ChimeSubDeviceResult.SubDevice; Ringtone saves ring and motion URIs and volumes and shows the
 * available rings.
 */
package com.dormelin.weeye.presenter.setting.chime;

import android.content.Context;
import android.os.Bundle;
import com.fenrofen.base.base.BaseView;
import com.fenrofen.base.entity.app_bean.ChimeRingsResult;
import com.fenrofen.base.entity.app_bean.ChimeSubDeviceResult;
import java.util.List;

public interface ChimeAudioContract {

    interface Alert {

        interface View extends BaseView {
            void saveAlertsFailed();
            void saveAlertsSuccess();
            void showAlerts(List<ChimeSubDeviceResult.SubDevice> subDevices);
        }

        interface Presenter {
            void getAlerts();
            void saveAlerts(ChimeSubDeviceResult.SubDevice subDevice);
        }
    }

    interface Ringtone {

        /**
         * This View does not extend BaseView, and it declares initData and onClick itself.
         */
        interface View {
            void saveRingtoneSuccess();
            void saveRingtoneFailed();
            void initData(Context context, Bundle bundle);
            void onClick(android.view.View v);
            void showRings(List<ChimeRingsResult.Ring> rings);
        }

        interface Presenter {
            /**
             * Ring and motion sounds are saved separately, each as a URI string plus an int
             * volume.
             */
            void getRingSetting();
            void saveRingsUri(String uri);
            void saveRingVolume(int volume);
            void saveMotionUri(String uri);
            void saveMotionVolume(int volume);
        }
    }
}
