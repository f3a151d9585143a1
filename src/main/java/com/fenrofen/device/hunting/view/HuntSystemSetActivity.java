/*
 * Hub screen for the device system settings. initData builds a language list from two resource
 * arrays, and initView wires rows that open the time and sound screens, pass the language list to
 * a choose-one screen, and show confirm dialogs for factory restore and cache clearing. onResume
 * loads parameter set "0", stores it in deviceParams, and sends message 100 so mHandler marks the
 * list entry matching the device's language.
 */
package com.fenrofen.device.hunting.view;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.entity.app_bean.KeyValue;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.device.R;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.utils.GsonUtil;
import com.fenrofen.sdk.utils.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HuntSystemSetActivity extends BaseActivity{

    private DeviceParams deviceParams;
    private List<KeyValue> languageList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hunt_system_set);
        // initData runs first so languageList exists before any click or message 100 reads it.
        initData();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (FenrofenUser.getInstance().getPrtpDeviceController() == null) return;
        FenrofenUser.getInstance().getPrtpDeviceController().getDpImpl("0", new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams deviceParams) {
                if (deviceParams == null) return;
                // Returns when mHandler is null; otherwise the parameters are stored before
                // message 100 is sent, so the handler reads this set.
                if (mHandler == null) return;
                Logger.i("PrtpDeviceController", GsonUtil.toJson(deviceParams));
                HuntSystemSetActivity.this.deviceParams = deviceParams;
                if (mHandler != null) {
                    mHandler.sendEmptyMessage(100);
                }
            }

            @Override
            public void onFailed(int i, String s) {
                // A failed load only shows the message, and the language checks keep their
                // previous state.
                showToast(s);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        languageList = new ArrayList<>();
        // Keys and values are paired by index; the value array must be at least as long as the key
        // array, or the loop throws ArrayIndexOutOfBoundsException. For example, key 2 is paired
        // with languageValue[2].
        String[] languageKey = getResources().getStringArray(R.array.hunt_language_value);
        int[] languageValue = getResources().getIntArray(R.array.hunt_language_value_index);
        for (int i = 0; i <languageKey.length ; i++) {
            KeyValue keyValue = new KeyValue();
            keyValue.setKey(languageKey[i]);
            keyValue.setValue(languageValue[i]);
            languageList.add(keyValue);
        }
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_setting_hunting_system));
        findViewById(R.id.rl_time_set).setOnClickListener(view -> {
            start2Activity(TimeSettingActivity.class);
        });
        findViewById(R.id.rl_sound_set).setOnClickListener(view -> {
            start2Activity(HuntSoundSetActivity.class);
        });
        findViewById(R.id.rl_langauge_set).setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("MORE_CHOOSE_ONE_SEND_TITLE", getString(R.string.device_setting_language));
            bundle.putString("MORE_CHOOSE_ONE_DP", "256");
            // The cast succeeds because languageList is an ArrayList, which implements
            // Serializable.
            bundle.putSerializable("MORE_CHOOSE_ONE_SEND_LIST", (Serializable) languageList);
            startActivity(MoreChooseOneActivity.class, bundle);
        });
        findViewById(R.id.rl_def).setOnClickListener(view -> {
            // The listeners passed here are final fields whose initializers run when the object is
            // constructed, before onCreate, so they are non-null when initView uses them.
            CommonUtils.showDlgs(this, getString(R.string.alert_tips)
                    , getString(R.string.com_device_home_help_two_des_four_restore)
                    , getString(R.string.com_ok), positiveClickDef
                    , getString(R.string.com_cancel), negativeClick, true);
        });
        findViewById(R.id.rl_clear_cache).setOnClickListener(view -> {
            CommonUtils.showDlg(this, getString(R.string.alert_tips)
                    , getString(R.string.device_setting_cacheclean)
                    , getString(R.string.com_ok), positiveClickCache
                    , getString(R.string.com_cancel), negativeClick, true);
        });
    }

    /**
     * Closes the dialog before sending the restore request; success shows a fixed toast and
     * failure shows the device's message.
     */
    private final DialogInterface.OnClickListener positiveClickDef = (dialogInterface, i) -> {
        dialogInterface.dismiss();
        FenrofenUser.getInstance().setRestoreFactory(true, 0, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                showToast(getString(R.string.toast_set_success));
            }

            @Override
            public void onFailed(int code, String desc) {
                showToast(desc);
            }
        });
    };

    /**
     * Only closes the dialog and shows a fixed toast; nothing is cleared.
     */
    private final DialogInterface.OnClickListener positiveClickCache = (dialogInterface, i) -> {
        dialogInterface.dismiss();
        showToast("敬请期待");
    };

    private final DialogInterface.OnClickListener negativeClick = (dialogInterface, i) -> {
        dialogInterface.dismiss();
    };

    Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            // Clears every check, then checks each entry whose value equals the device language.
            // If a device language of 2 matches two entries, both are checked; if it matches none,
            // none are checked.
            if (message.what == 100) {
                int language = deviceParams.getLanguage();
                for (int i = 0; i < languageList.size(); i++) {
                    languageList.get(i).setCheck(false);
                    if (languageList.get(i).getValue() == language) {
                        languageList.get(i).setCheck(true);
                    }
                }
            }
            return false;
        }
    });
}
