/*
 * Collects a Wi-Fi name and password for the current camera, checks them locally and sends them as
 * a JSON object with "ssid" and "psk" keys through FenrofenUser. After the device accepts, the new
 * name is written into the cached camera list stored under the user ID plus MMKV_HUNTING and into
 * the current CameraInfo. A RefreshHuntWifi event is then posted on RxBus and the screen closes.
 */
package com.fenrofen.device.hunting.view;

import android.os.Bundle;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.GsonUtil;
import com.fenrofen.base.view.ClearAutoCompleteEditText;
import com.fenrofen.base.view.InputEditext;
import com.fenrofen.device.R;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.utils.JsonUtil;
import com.fenrofen.sdk.utils.MMKVUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HuntSetWifiPwdActivity extends BaseActivity {
    
    private ClearAutoCompleteEditText account;
    private InputEditext pwd;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_wifi_pwd);
        initData();
        initView();
    }
    
    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_setting_wifi));
        account = findViewById(R.id.et_account);
        pwd = findViewById(R.id.et_password);
        findViewById(R.id.tv_next).setOnClickListener(view -> {
            final String ssid = account.getText().toString().trim();
            final String pass = pwd.getText().toString().trim();
            // The map is filled before validation but sent only once every check passes; both
            // values are trimmed first.
            final Map<String, String> map = new HashMap<>();
            map.put("ssid", ssid);
            map.put("psk", pass);
            if (ssid.isEmpty()) {
                CommonUtils.showToast(getString(R.string.toast_ssid_null));
                return;
            }
            // Length is counted in bytes of the platform default charset, not in characters, so a
            // name of fewer than 33 characters can still be refused when it has multibyte
            // characters.
            if (ssid.getBytes().length > 32) {
                CommonUtils.showToast(getString(R.string.alert_warn_wifi_length_title));
                return;
            }
            if (pass.isEmpty()) {
                CommonUtils.showToast(R.string.toast_null_password);
                return;
            }

            // matches() needs the whole password to be 8 to 12 ASCII letters or digits: "abc12345"
            // passes, while "abc123" is too short and "abc-12345" has a disallowed character.
            Pattern patternSSID = Pattern.compile("[A-Za-z0-9]{8,12}+$");

            Matcher matcherPSW = patternSSID.matcher(pass);
            boolean flagPSW = matcherPSW.matches();
            if (!flagPSW) {
                showToast(getString(R.string.toast_psw_not_correct));
                return;
            }

            FenrofenUser.getInstance().setWifiAccountAndPassword(GsonUtil.toJson(map), 0, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    showToast(R.string.toast_set_success);

                    // The cache is a JSON list of cameras stored per user; when the key holds
                    // nothing, the cache step is skipped but the event and finish still happen.
                    String value =MMKVUtil.getData(FenrofenUser.getInstance().getUserInfo().getUserID() + MMKVUtil.MMKV_HUNTING);
                    if (value!=null){
                        try {
                            List<CameraInfo> cameraInfoList =  JsonUtil.getHuntCameraINfo(new BaseJSONArray(value));
                            CameraInfo cn = FenrofenUser.getInstance().getCameraInfo();
                            if (cn!=null){
                                for (int i = 0; i < cameraInfoList.size(); i++) {
                                    // Only the first entry whose serial number equals the current
                                    // camera's is renamed, and the list is saved back only when
                                    // such a match is found.
                                    if (cameraInfoList.get(i).getSnNum().equals(cn.getSnNum())){
                                        cameraInfoList.get(i).setWifiName(ssid);
                                        cn.setWifiName(ssid);
                                        MMKVUtil.setData(FenrofenUser.getInstance().getUserInfo().getUserID() + MMKVUtil.MMKV_HUNTING, com.fenrofen.sdk.utils.GsonUtil.toJson(cameraInfoList));
                                        break;
                                    }
                                }
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                    // Posted even when no cache entry changed; it carries the current CameraInfo,
                    // which was renamed above only if a match was found.
                    RxBus.getInstance().post(new RxEvent.RefreshHuntWifi(FenrofenUser.getInstance().getCameraInfo()));

                    finish();
                }

                @Override
                public void onFailed(int errorCode, String msg) {
                    showToast(msg);
                }
            });
        });
    }
}
