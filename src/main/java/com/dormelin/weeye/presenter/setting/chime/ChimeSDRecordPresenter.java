/*
 * Loads and saves SD recording settings for each sub-device of the chime in cameraInfo, a field
 * taken from BaseChimePresenter. getRecordSetting turns the sub-devices into result rows and into
 * IoT queries for keys "140" and "104", then sends them through getCamerasIots. From the JSON
 * reply it sets each row's SdRecord from the "140" value, matched by serial number, and hands the
 * rows to the view. saveRecordEvent writes a device's record type and saveRecordEnable its on/off
 * switch.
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

public class ChimeSDRecordPresenter extends BaseChimePresenter implements ChimeSDManageContract.Record.Presenter {

    private ChimeSDManageContract.Record.View view;
    private List<ChimeSubDeviceResult.SubDevice> subDevices;

    @Inject
    public ChimeSDRecordPresenter(ChimeSDManageContract.Record.View view) {
        this.view = view;
        subDevices = new ArrayList<>();
    }

    @Override
    public void getRecordSetting() {
        List<CameraInfo> list = cameraInfo.getSubDevices();
        // With no sub-devices, nothing is requested and the view gets no callback.
        if (list != null && list.size() != 0) {
            List<ChimeSubDeviceResult.SubDevice> result = convertSubDevices(list);
            List<CameraIotsInfo> cameraIots = convertIotCameras(list);
            FenrofenUser.getInstance().getCamerasIots(this, cameraIots, new IStringResultCallback() {
                @Override
                public void onSuccess(String s) {
                    BaseJSONObject jsonObject = null;
                    try {
                        jsonObject = new BaseJSONObject(s);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The "result" field is parsed by Gson into a map from serial number to a map
                    // of key to value.
                    Map<String, Map<String, Object>> results = GsonUtil.fromJson(jsonObject.getString("result"), Map.class);
                    Set<String> keys = results.keySet();
                    // Every reply key is compared against every row, so a row whose serial is
                    // absent from the reply keeps the SdRecord that convertSubDevices gave it.
                    for (String key : keys) {
                        for (ChimeSubDeviceResult.SubDevice subDevice : result) {
                            if (key.equals(subDevice.getSnNum())) {
                                // The "140" value can arrive as Double (what Gson produces for
                                // JSON numbers in an untyped Map), String or Integer, and is
                                // turned into an int; any other type, including a missing key,
                                // gives 0. For example, 2.0 and "2" both give 2, and a non-numeric
                                // String throws NumberFormatException.
                                int recordType = (results.get(key).get("140") instanceof Double) ? ((Double) results.get(key).get("140")).intValue() : (results.get(key).get("140") instanceof String) ? Integer.valueOf((String) results.get(key).get("140")) : (results.get(key).get("140") instanceof Integer) ? (int) results.get(key).get("140") : 0;
                                // A value of 0 maps to NO_RECORD; any other value goes through
                                // SdRecord.getRecord.
                                if (recordType == 0) {
                                    subDevice.setSdRecord(ChimeSubDeviceResult.SdRecord.NO_RECORD);
                                } else {
                                    int sdRecord = (results.get(key).get("140") instanceof Double) ? ((Double) results.get(key).get("140")).intValue() : (results.get(key).get("140") instanceof String) ? Integer.valueOf((String) results.get(key).get("140")) : (results.get(key).get("140") instanceof Integer) ? (int) results.get(key).get("140") : 0;
                                    subDevice.setSdRecord(ChimeSubDeviceResult.SdRecord.getRecord(sdRecord));
                                }
                            }
                        }
                    }
                    view.showRecords(result);
                }

                @Override
                public void onError(int i, String s) {
                    view.showRecordError();
                }
            });
        }
    }

    /**
     * Builds one query per camera with its serial number, IoT type and the keys "140" and "104";
     * an empty input list gives an empty result.
     */
    public List<CameraIotsInfo> convertIotCameras(List<CameraInfo> list) {
        List<CameraIotsInfo> results = new ArrayList<>();
        for (CameraInfo c : list) {
            CameraIotsInfo iotsInfo = new CameraIotsInfo();
            iotsInfo.setSn(c.getSnNum());
            iotsInfo.setIotType(c.getIotType());
            List<String> dpParams = new ArrayList<>();
            dpParams.add("140");
            dpParams.add("104");
            iotsInfo.setDpGetParas(dpParams);
            results.add(iotsInfo);
        }
        return results;
    }

    @Override
    public void saveRecordEvent(ChimeSubDeviceResult.SubDevice subDevice) {
        // Sends the SdRecord enum's value as the record type; only a failure reaches the view.
        FenrofenUser.getInstance().setSdRecordType(subDevice.getSnNum(), subDevice.getSdRecord().value, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {

            }

            @Override
            public void onError(int i, String s) {
                view.saveRecordFailed();
            }
        });
    }

    @Override
    public void saveRecordEnable(ChimeSubDeviceResult.SubDevice subDevice) {
        // Any record type other than NO_RECORD counts as enabled, so the switch follows the
        // selected type.
        boolean enable = subDevice.getSdRecord() != ChimeSubDeviceResult.SdRecord.NO_RECORD;
        FenrofenUser.getInstance().setRecordSwitch(subDevice.getSnNum(), enable, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                view.saveRecordSuccess();
            }

            @Override
            public void onError(int i, String s) {
                view.saveRecordFailed();
            }
        });
    }
}
