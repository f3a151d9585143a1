/*
 * Shows the details of one SIM slot of the current camera, chosen by the "sim" intent extra, using
 * device parameters the SDK has already cached. initView reads the slot's ICCID from the cached
 * SIM message JSON and then calls getSimInfo, which sends that ICCID to the SDK. The SDK reply
 * fills the operator field; when the reply gives no usable supplier or the call fails, setOp falls
 * back to the cached operator string. The title starts as "SIM1" or "SIM2" and is replaced when
 * the cached eSIM JSON marks the slot as "esim" or "physim". Tapping the operator field repeats
 * the query, with double taps filtered out.
 */
package com.dormelin.weeye.view.activity.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.entity.app_bean.DeviceSimMsgBean;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.GsonUtil;
import com.dormelin.weeye.R;

import org.json.JSONException;

public class SimInfoActivity extends BaseActivity {

    private TextView mTvIccid;
    private TextView mTvPlmn;
    private TextView mTvOperator;
    private TextView mTvApn;
    private TextView mTvNetwork;
    private TextView mTvSignalStrength;
    private TextView mTvRsrp;
    private TextView mTvSinr;
    private TextView mTvBand;
    /**
     * Public and read by getCameraInfo, which prefers this value over the SDK's camera when it is
     * already set.
     */
    public CameraInfo cameraInfo;
    private DeviceParams deviceParams;
    /**
     * Stays null unless the cached SIM message holds an ICCID for the chosen slot, and is passed
     * to the SDK as is, null included.
     */
    private String iccid;
    /**
     * Slot number from the intent; 2 selects the second slot in every branch, and any other value
     * is treated as slot 1 except in the ICCID lookup, which needs exactly 1 or 2.
     */
    private int sim;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sim_info);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        mTvIccid = (TextView) findViewById(R.id.tv_iccid);
        mTvPlmn = (TextView) findViewById(R.id.tv_plmn);
        mTvOperator = (TextView) findViewById(R.id.tv_operator);
        mTvApn = (TextView) findViewById(R.id.tv_apn);
        mTvNetwork = (TextView) findViewById(R.id.tv_network);
        mTvSignalStrength = (TextView) findViewById(R.id.tv_signal_strength);
        mTvRsrp = (TextView) findViewById(R.id.tv_rsrp);
        mTvSinr = (TextView) findViewById(R.id.tv_sinr);
        mTvBand = (TextView) findViewById(R.id.tv_band);
        // Defaults to slot 1 when the extra is absent.
        sim = getIntent().getExtras().getInt("sim", 1);
        // The field is usually still null here, so this normally returns the SDK's current camera;
        // getSimInfo later reads its device ID.
        cameraInfo = getCameraInfo();
        deviceParams = getCacheDeviceParams();

        mTvOperator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap that comes too soon after the previous one sends no second query.
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    getSimInfo();
                }

            }
        });
        // Only the entry for the selected slot is used; for example, with sim 2 and a message
        // holding only sim1, iccid stays null and the ICCID view keeps its layout text.
        if (!TextUtils.isEmpty(deviceParams.getSimMsg())) {
            DeviceSimMsgBean simMSG = GsonUtil.fromJson(deviceParams.getSimMsg(), DeviceSimMsgBean.class);
            if (simMSG.getSim1() != null && sim == 1) {
                iccid = simMSG.getSim1().getICCID();
            }
            if (simMSG.getSim2() != null && sim == 2) {
                iccid = simMSG.getSim2().getICCID();
            }
            if (!TextUtils.isEmpty(iccid)) {
                mTvIccid.setText(iccid);
            }
        }
        // The first query runs after iccid is read from the cached SIM message, so it carries the
        // parsed value, as do later taps on the operator field.
        getSimInfo();

        // A default title; the eSIM block below may replace it.
        if (sim == 2) {
            setTitle("SIM2");
        } else {
            setTitle("SIM1");
        }
        // Expects an object such as {"sim1":{"Type":"esim"},"sim2":{"Type":"physim"}}; a missing
        // slot object, a missing Type or any other Type value keeps the "SIM1"/"SIM2" title.
        if (!TextUtils.isEmpty(deviceParams.getSimIsEsim())) {
            try {
                BaseJSONObject jsonObject = new BaseJSONObject(deviceParams.getSimIsEsim());
                BaseJSONObject sim1Obj = jsonObject.optBaseJSONObject("sim1");
                BaseJSONObject sim2Obj = jsonObject.optBaseJSONObject("sim2");
                String sim1Type = sim1Obj != null ? sim1Obj.optString("Type") : null;
                String sim2Type = sim2Obj != null ? sim2Obj.optString("Type") : null;
                if (sim == 1) {
                    if (!TextUtils.isEmpty(sim1Type) && sim1Type.equals("esim")) {
                        setTitle(getString(R.string.device_sim_esim));
                    } else if (!TextUtils.isEmpty(sim1Type) && sim1Type.equals("physim")) {
                        setTitle(getString(R.string.device_sim_physim));
                    }
                } else {
                    if (!TextUtils.isEmpty(sim2Type) && sim2Type.equals("esim")) {
                        setTitle(getString(R.string.device_sim_esim));
                    } else if (!TextUtils.isEmpty(sim2Type) && sim2Type.equals("physim")) {
                        setTitle(getString(R.string.device_sim_physim));
                    }
                }

            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }

        // Signal, PLMN, RSRP, SINR, band, network and APN describe only the slot the device is
        // currently using. For the other slot these fields keep their layout text. A camera that
        // reports no slot index (0, a single SIM) is using the one it has.
        if (deviceParams.getSimIndex() == sim || deviceParams.getSimIndex() == 0) {

            // The extra wins unless it is absent or 0; both of those cases end up using the cached
            // Wi-Fi strength.
            int wifiStrength = getIntent().getExtras().getInt("wifiStrength", deviceParams.getWifiStrength());
            if (wifiStrength == 0) {
                wifiStrength = deviceParams.getWifiStrength();
            }
            // Values outside 0..100 leave the text unchanged; otherwise, for example, 15 reads
            // low, 20 normal, and 24 or more high.
            if(wifiStrength >=0 && wifiStrength <= 100){
                if (wifiStrength < 16) {
                    mTvSignalStrength.setText(getString(R.string.device_setting_wifi_strength_low));
                } else if (wifiStrength < 24) {
                    mTvSignalStrength.setText(getString(R.string.device_setting_wifi_strength_normal));
                } else {
                    mTvSignalStrength.setText(getString(R.string.device_setting_wifi_strength_high));
                }
            }

            if (!AppUtil.isNullJSONObject(deviceParams.getDeviceSimInfo())) {
                try {
                    BaseJSONObject jsonObject = new BaseJSONObject(deviceParams.getDeviceSimInfo());
                    // PLMN is shown only when both parts are present, joined with a slash; for
                    // example, MCC "123" and MNC "45" give "123/45".
                    if (!TextUtils.isEmpty(jsonObject.optString("MCC")) && !TextUtils.isEmpty(jsonObject.optString("MNC"))) {
                        mTvPlmn.setText(jsonObject.optString("MCC") + "/" + jsonObject.optString("MNC"));
                    }
                    if (!TextUtils.isEmpty(jsonObject.optString("RSRP"))) {
                        mTvRsrp.setText(jsonObject.optString("RSRP"));
                    }
                    if (!TextUtils.isEmpty(jsonObject.optString("SINR"))) {
                        mTvSinr.setText(jsonObject.optString("SINR"));
                    }
                    if (!TextUtils.isEmpty(jsonObject.optString("BAND"))) {
                        mTvBand.setText(jsonObject.optString("BAND"));
                    }
                    if (!TextUtils.isEmpty(jsonObject.optString("NET"))) {
                        mTvNetwork.setText(jsonObject.optString("NET"));
                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }

            // Two APN shapes are accepted: a flat object with a "-apn" key, or an "apns" object
            // whose "apn" array supplies its first entry's "-apn"; any later entries are ignored.
            if (!AppUtil.isNullJSONObject(deviceParams.getDeviceApnInfo())) {
                try {
                    BaseJSONObject jsonObject = new BaseJSONObject(deviceParams.getDeviceApnInfo());
                    if (jsonObject.has("-apn")) {
                        mTvApn.setText(jsonObject.optString("-apn"));
                    } else if (jsonObject.has("apns")) {
                        BaseJSONObject baseJSONObject = jsonObject.optBaseJSONObject("apns");
                        BaseJSONArray baseJSONArray = baseJSONObject.optBaseJSONArray("apn");
                        if (baseJSONArray != null && baseJSONArray.length() > 0) {
                            mTvApn.setText(baseJSONArray.getJSONObject(0).optString("-apn"));
                        }
                    }

                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }

    /**
     * Fallback for the operator field: it takes the cached operator string of the chosen slot and
     * keeps the current text when that string is empty.
     */
    private void setOp() {
        String operators = deviceParams.getSim1Operators();
        if (sim == 2) {
            operators = deviceParams.getSim2Operators();
        }
        if (!AppUtil.isNull(operators)) {
            mTvOperator.setText(operators);
        }
    }

    /**
     * Checks the field first, then the SDK's current camera, and returns null when neither is set.
     */
    public CameraInfo getCameraInfo() {
        CameraInfo info = cameraInfo;
        if (info != null) {
            return info;
        }
        info = FenrofenUser.getInstance().getCameraInfo();
        if (info != null) {
            return info;
        }
        return cameraInfo;
    }

    /**
     * Returns the SDK's cached copy; no fresh request is made here.
     */
    public DeviceParams getCacheDeviceParams() {
        return FenrofenUser.getInstance().getCachedDeviceParams();
    }

    /**
     * Shows a loading indicator that both callbacks dismiss. The reply's "supplier" code decides
     * the operator text, and an empty reply, a missing supplier or an error all end in setOp.
     */
    public void getSimInfo() {
        showLoading();
        FenrofenUser.getInstance().getSimInfo(cameraInfo.getDeviceID(), iccid, new IStringResultCallback() {
            @Override
            public void onSuccess(String message) {
                dismissLoading();
                if (!TextUtils.isEmpty(message)) {
                    try {
                        BaseJSONObject jsonObject = new BaseJSONObject(message);
                        if (!TextUtils.isEmpty(jsonObject.optString("supplier"))) {
                            String operatorSupplier = jsonObject.optString("supplier");
                            // Codes "2", "7" and "8" map to fixed operator names; any other code
                            // shows the reply's "network" value when present, otherwise the text
                            // is left as is.
                            if (operatorSupplier.equals("2")) {
                                mTvOperator.setText("China Telecom");
                            } else if (operatorSupplier.equals("7") || operatorSupplier.equals("8")) {
                                mTvOperator.setText("China Mobile");
                            } else {
                                if (!TextUtils.isEmpty(jsonObject.optString("network"))) {
                                    mTvOperator.setText(jsonObject.optString("network"));
                                }
                            }
                        } else {
                            setOp();
                        }
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                } else {
                    setOp();
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                dismissLoading();
                setOp();
            }
        });
    }


}
