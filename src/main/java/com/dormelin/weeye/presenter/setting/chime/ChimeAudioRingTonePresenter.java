/*
 * Reads and writes a chime's ringtone settings through the FenrofenUser singleton. getRingSetting
 * fetches the ring list by device ID and passes the parsed result to the view. The four save
 * methods each send one value (ring or motion URI, ring or motion volume) by serial number. All
 * four report through the same two view callbacks, so the view cannot tell which save finished.
 * cameraInfo, inherited from the parent, must be non-null before any call.
 */
package com.dormelin.weeye.presenter.setting.chime;

import com.fenrofen.base.entity.app_bean.ChimeRingsResult;
import com.fenrofen.base.util.GsonUtil;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.dormelin.weeye.presenter.setting.SettingPresenter;

import javax.inject.Inject;

public class ChimeAudioRingTonePresenter extends SettingPresenter implements ChimeAudioContract.Ringtone.Presenter {

    private ChimeAudioContract.Ringtone.View view;

    @Inject
    public ChimeAudioRingTonePresenter(ChimeAudioContract.Ringtone.View view) {
        this.view = view;
    }

    @Override
    public void getRingSetting() {
        FenrofenUser.getInstance().getChimeRings(cameraInfo.getDeviceID(), new IStringResultCallback() {
            @Override
            public void onSuccess(String success) {
                // The response is parsed into ChimeRingsResult, and only its result part reaches
                // the view.
                ChimeRingsResult result = GsonUtil.fromJson(success, ChimeRingsResult.class);
                view.showRings(result.getResult());
            }

            // A failed fetch is ignored, so the view keeps whatever it already showed.
            @Override
            public void onError(int errorCode, String errorMsg) {

            }
        });
    }

    @Override
    public void saveRingsUri(String uri) {
        FenrofenUser.getInstance().setChimeRingUri(cameraInfo.getSnNum(), uri, new IStringResultCallback() {
            @Override
            public void onSuccess(String success) {
                view.saveRingtoneSuccess();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                view.saveRingtoneFailed();
            }
        });
    }

    @Override
    public void saveRingVolume(int volume) {
        FenrofenUser.getInstance().setChimeRingVolume(cameraInfo.getSnNum(), volume, new IStringResultCallback() {
            @Override
            public void onSuccess(String success) {
                view.saveRingtoneSuccess();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                view.saveRingtoneFailed();
            }
        });
    }

    /**
     * Motion settings report through the same success and failure callbacks as ring settings.
     */
    @Override
    public void saveMotionUri(String uri) {
        FenrofenUser.getInstance().setChimeMotionUri(cameraInfo.getSnNum(), uri, new IStringResultCallback() {
            @Override
            public void onSuccess(String success) {
                view.saveRingtoneSuccess();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                view.saveRingtoneFailed();
            }
        });
    }

    @Override
    public void saveMotionVolume(int volume) {
        FenrofenUser.getInstance().setChimeMotionVolume(cameraInfo.getSnNum(), volume, new IStringResultCallback() {
            @Override
            public void onSuccess(String success) {
                view.saveRingtoneSuccess();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                view.saveRingtoneFailed();
            }
        });
    }
}
