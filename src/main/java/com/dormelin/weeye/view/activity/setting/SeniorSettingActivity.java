/*
 * Builds the advanced-service screen for the current camera. It reads the camera info and cached
 * device parameters from the user singleton, then shows or hides the ONVIF, Alexa, Chrome Cast and
 * HomeKit rows according to the camera's capability fields and the app-level switches in
 * CustomUiManager. Tapping a row opens the ONVIF settings screen, the Alexa linking screen or a
 * web page. Toggling HomeKit sends the new value to the device and then sets the switch again from
 * the held DeviceParams. initData must run before initView, because initView reads both fields it
 * loads.
 */
package com.dormelin.weeye.view.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.UserRequestManager;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.utils.SdkUtils;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.CommonWebViewActivity;

/**
 * 设备高级设置
 */
public class SeniorSettingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Current camera from FenrofenUser. When it is null, initView wires no rows at all.
     */
    private CameraInfo cameraInfo;
    /**
     * Cached parameters captured once in initData. The HomeKit switch is always set from this
     * object, so it may be null and is checked before each use.
     */
    private DeviceParams deviceParams;
    private View layout_echo_show;
    private View layout_onvif_settings;
    private View layout_homekit;
    private SwitchButton switch_homekit;
    private TextView tv_echo_show;
    private View layout_chrome_cast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_senior_setting);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        initData();
        initView();
    }

    @Override
    public void initData() {
        super.initData();
        cameraInfo = FenrofenUser.getInstance().getCameraInfo();
        deviceParams = FenrofenUser.getInstance().getCachedDeviceParams();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_setting_advanced_service));
        // Without camera info only the title is set: no row is looked up, hidden or given a click
        // listener.
        if (cameraInfo == null) {
            return;
        }
        layout_onvif_settings = findViewById(R.id.layout_onvif_settings);
        layout_echo_show = findViewById(R.id.layout_echo_show);
        tv_echo_show = findViewById(R.id.tv_echo_show);
        layout_chrome_cast = findViewById(R.id.layout_chrome_cast);
        layout_homekit = findViewById(R.id.layout_homekit);
        switch_homekit = findViewById(R.id.switch_homekit);
        layout_onvif_settings.setOnClickListener(this);
        layout_echo_show.setOnClickListener(this);
        layout_chrome_cast.setOnClickListener(this);
        //smart服务不等于0,表示设备支持onvif功能
        if (cameraInfo.getSvc() > 0
                && (cameraInfo.getSvc() > 0 || cameraInfo.getVec() > 0)) {
            // Reached when getSvc() is positive.
            layout_onvif_settings.setVisibility(View.VISIBLE);
        } else {
            layout_onvif_settings.setVisibility(View.GONE);
        }

        //显示alexa的条件  控制台的Alexa功能打开,但绑定的功能未打开,则隐藏,两者都打开才显示
        boolean isEchoShow = CustomUiManager.getEchoShowEnable(this) == 1;
        // Needs both the app-level Echo Show setting equal to 1 and a positive getEcs(). Otherwise
        // the row is hidden.
        if (isEchoShow && cameraInfo.getEcs() > 0) {
            layout_echo_show.setVisibility(View.VISIBLE);
            // With account linking enabled, the row label becomes the link title and the tap opens
            // AlexaActivity. Otherwise the layout's own text is kept.
            if (CustomUiManager.enableAlexaAccountLinking(this)) {
                tv_echo_show.setText(R.string.alexa_link_title);
            }
        } else {
            layout_echo_show.setVisibility(View.GONE);
        }

        //显示Chrome Cast的条件  控制台的Chrome Cast功能打开,但绑定的功能未打开,则隐藏,两者都打开才显示
        boolean enableChromeCast = CustomUiManager.getChromeCastEnable(this) == 1;
        // Hidden unless both checks pass. For example, an app setting of 1 with getCct() of 0
        // still hides the row.
        if (!enableChromeCast || cameraInfo.getCct() <= 0) {
            layout_chrome_cast.setVisibility(View.GONE);
        } else {
            layout_chrome_cast.setVisibility(View.VISIBLE);
        }

        //homekit
        if (cameraInfo.getHkt() > 0 && cameraInfo.isAllowControl()) {
            // HomeKit needs a positive getHkt() and control rights on the camera.
            layout_homekit.setVisibility(View.VISIBLE);
            // Defaults to off when no cached parameters exist.
            int homekitEnable = 0;
            if (deviceParams != null) {
                homekitEnable = deviceParams.getHomekitEnable();
            }
            // Set before the listener is attached, so the initial state does not send a request.
            setSwitch(switch_homekit, homekitEnable == 1);
            switch_homekit.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // Only changes made while the switch is enabled are sent. The showLoading here is
                // paired with dismissLoading in setHomekitEnable(boolean).
                if (buttonView.isEnabled()) {
                    showLoading();
                    setHomekitEnable(isChecked ? 1 : 0);
                }
            });
        } else {
            layout_homekit.setVisibility(View.GONE);
        }

    }

    /**
     * homekit开启或关闭
     */
    public void setHomekitEnable(int status) {
        // Sends 1 to turn HomeKit on and 0 to turn it off. Both callbacks do nothing once the view
        // is closed, and otherwise pass the outcome to the boolean overload.
        FenrofenUser.getInstance().setHomeKitEnable(status, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (isViewClose()) {
                    return;
                }
                setHomekitEnable(true);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (isViewClose()) {
                    return;
                }
                setHomekitEnable(false);
            }
        });
    }

    /**
     * Ends the loading state and shows the result toast. It then sets the switch from
     * deviceParams, so the switch shows whatever value that object holds, including after a
     * failure. If deviceParams is null, the switch keeps the position the user gave it.
     */
    public void setHomekitEnable(boolean success) {
        dismissLoading();
        if (success) {
            showToast(getString(R.string.toast_set_success));
        } else {
            showToast(getString(R.string.toast_setting_fail));
        }
        if (deviceParams != null) {
            setSwitch(switch_homekit, deviceParams.getHomekitEnable() == 1);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        Intent intent = new Intent();
        Bundle bundle = new Bundle();

        if (id == R.id.layout_onvif_settings) {
            intent.setClass(this, OnvifSettingActivity.class);
            // Opens the ONVIF settings screen with request code 67.
            startActivityForResult(intent, 67);
        } else if (id == R.id.layout_echo_show) {
            if (CustomUiManager.enableAlexaAccountLinking(this)) {
                start2Activity(AlexaActivity.class);
            } else {
                //跳转到模块开发者配置的弹窗url
                if (CommonFunction.SOURCEAPP == 8 || CommonFunction.SOURCEAPP == 39) {
                    //如果是以前的品牌
                    CommonWebViewActivity.createWebView(this, "Alexa.html", "EchoShow", 0, 2, "alexa");
                } else {
                    //新品牌
                    String langType = SdkUtils.getLangType(this);
                    // For example, SOURCEAPP 12 and language "fr" give
                    // apiUrl/img/12/fr/Alexa_en.html. The file name stays Alexa_en.html whatever
                    // the language.
                    String urlAlexa = UserRequestManager.apiUrl + "/img/" + CommonFunction.SOURCEAPP + "/" + langType + "/Alexa_en.html";
                    CommonWebViewActivity.createWebView(this, urlAlexa, "EchoShow", 1, 2, "alexa");
                }
            }
        } else if (id == R.id.layout_chrome_cast) {
            if (CommonFunction.SOURCEAPP == 8 || CommonFunction.SOURCEAPP == 39) {
                //如果是以前的品牌
                CommonWebViewActivity.createWebView(this, "Google_Assistant.html", "Google Assistant", 0, 2, "chrome");
            } else {
                //新品牌
                String cct = "en";
                // The language segment is always "en" here, unlike the Alexa branch, which uses
                // the app language.
                String urlChromeCast = UserRequestManager.apiUrl + "/img/" + CommonFunction.SOURCEAPP + "/" + cct + "/Google_Assistant.html";
                CommonWebViewActivity.createWebView(this, urlChromeCast, "Google Assistant", 1, 2, "chrome");
            }
        }
    }
}
