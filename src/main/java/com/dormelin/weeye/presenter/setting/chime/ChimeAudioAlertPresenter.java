/*
 * Loads and saves, for each camera linked to a chime, the flags that decide which events make the
 * chime sound. getAlerts converts the sub-devices to SubDevice entries and asks the SDK for the
 * "135" value of all of them in one request. It writes each returned value into the matching
 * entry's ring type and hands the list to the view. saveAlerts packs an entry's two flags into one
 * number and sends it for that serial. Callbacks call the view directly, with no handler in
 * between.
 */
package com.dormelin.weeye.presenter.setting.chime;

import com.fenrofen.base.entity.app_bean.ChimeSubDeviceResult;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.CameraIotsInfo;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import org.json.JSONException;

public class ChimeAudioAlertPresenter extends BaseChimePresenter implements ChimeAudioContract.Alert.Presenter {

    private ChimeAudioContract.Alert.View view;

    @Inject
    public ChimeAudioAlertPresenter(ChimeAudioContract.Alert.View view) {
        this.view = view;
    }

    @Override
    public void getAlerts() {
        List<CameraInfo> list = cameraInfo.getSubDevices();
        // With no sub-devices, nothing is requested and the view is never called.
        if (list == null || list.size() == 0) {
            return;
        }
        List<ChimeSubDeviceResult.SubDevice> subs = convertSubDevices(list);

        List<CameraIotsInfo> iotsInfos = convertIotCameras(list);
        FenrofenUser.getInstance().getCamerasIots(this, iotsInfos, new IStringResultCallback() {
            @Override
            public void onSuccess(String success) {
                BaseJSONObject jsonObject = null;
                try {
                    jsonObject = new BaseJSONObject(success);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The result field is read as a map from serial number to that device's own map of
                // values. Those values may arrive as Double, String or Integer, so they are
                // normalised below.
                Map map = GsonUtil.fromJson(jsonObject.getString("result"), Map.class);
                Set<String> keySet = map.keySet();
                // Every returned serial is compared with every entry, so duplicate serials in the
                // sub-device list all receive the same value. Serials with no matching entry are
                // skipped.
                for (String sn : keySet){
                    Object object;
                    for (ChimeSubDeviceResult.SubDevice subDevice : subs){
                        if (sn.equals(subDevice.getSnNum())){
                            Map map1 = (Map) map.get(sn);
                            object = map1.get("135");
                            int value;
                            // Example: 3.0 becomes 3 and "2" becomes 2; a missing key or any other
                            // type gives 0.
                            if (object instanceof Double) {
                                value = ((Double) object).intValue();
                            } else if (object instanceof String) {
                                value = Integer.valueOf((String) object);
                            } else if (object instanceof Integer) {
                                value = (int) object;
                            } else {
                                value = 0;
                            }
                            subDevice.setRingType(value);
                        }
                    }
                }
                view.showAlerts(subs);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                view.saveAlertsFailed();
            }
        });
    }

    /**
     * Builds one request per sub-device, each asking only for the "135" key. All requests share
     * the same parameter list object.
     */
    private List<CameraIotsInfo> convertIotCameras(List<CameraInfo> list){
        List<CameraIotsInfo> iotsInfos = new ArrayList<>();
        List<String> dpParams = new ArrayList<>();
        dpParams.add("135");
        CameraIotsInfo info;
        for (CameraInfo cameraInfo : list){
            info = new CameraIotsInfo();
            info.setSn(cameraInfo.getSnNum());
            info.setIotType(cameraInfo.getIotType());
            info.setDpGetParas(dpParams);
            iotsInfos.add(info);
        }
        return iotsInfos;
    }

    @Override
    public void saveAlerts(ChimeSubDeviceResult.SubDevice subDevice) {
        // bit 0: ring alert, bit 1: motion alert
        int type = 0;
        // Example: ring only gives 1, motion only gives 2, both give 3, and neither gives 0.
        if (subDevice.isRingChecked()) type = 1;
        if (subDevice.isMotionChecked()) type += 2;
        // Only the serial and the packed value are sent; this method does not update the entry's
        // ring type field.
        FenrofenUser.getInstance().setChimeSubRingType(subDevice.getSnNum(), type, new IStringResultCallback() {
            @Override
            public void onSuccess(String success) {
                view.saveAlertsSuccess();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                view.saveAlertsFailed();
            }
        });
    }
}
