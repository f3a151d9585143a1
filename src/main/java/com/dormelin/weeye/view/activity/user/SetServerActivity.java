/*
 * Lets the user pick the server base URL and a few UI and test options, saving each choice at
 * once. Server and UI settings go to the private "sp_common" preferences, while the preview test
 * flag goes through MMKVUtil. A server change, whether a preset button or a custom http/https
 * address, is stored under "base_url" and also passed to the SDK as its private cloud URL. In
 * init, stored values are read back to preset each control before its listener is attached.
 */
package com.dormelin.weeye.view.activity.user;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.sdk.FenrofenSdk;
import com.fenrofen.sdk.common.ServerType;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.dormelin.weeye.R;

public class SetServerActivity extends BaseActivity {
    private SharedPreferences sp;
    RadioGroup radioGroup;
    RadioGroup radioGroupUi;
    RadioGroup radioGroupCloudUi;
    SwitchButton switchUi;
    private EditText editText;
    private CheckBox mCkPreview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_server);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        init();
    }

    private void init() {
        sp = getSharedPreferences("sp_common", Activity.MODE_PRIVATE);
        radioGroup = (RadioGroup) findViewById(R.id.group);
        editText = (EditText) findViewById(R.id.edt_custom);
        mCkPreview = findViewById(com.fenrofen.base.R.id.ck_preview);

        RadioButton btn1 = findViewById(R.id.btn_1);
        RadioButton btn2 = findViewById(R.id.btn_2);
        RadioButton btn3 = findViewById(R.id.btn_3);
        String btn1Text = "正式环境: " + ServerType.OFFICIAL_GLOBAL;
        String btn2Text = "预发环境: " + ServerType.PREPARATION;
        String btn3Text = "开发环境: " + ServerType.DEVELOPMENT;
        btn1.setText(btn1Text);
        btn2.setText(btn2Text);
        btn3.setText(btn3Text);

        // Defaults to the official global server; a stored URL that matches none of the three
        // presets is a custom one, so it is shown in the edit field and no preset is checked.
        String baseUrl = sp.getString("base_url", ServerType.OFFICIAL_GLOBAL);
        if (ServerType.OFFICIAL_GLOBAL.equals(baseUrl)) {
            radioGroup.check(R.id.btn_1);
        } else if (ServerType.PREPARATION.equals(baseUrl)) {
            radioGroup.check(R.id.btn_2);
        } else if (ServerType.DEVELOPMENT.equals(baseUrl)) {
            radioGroup.check(R.id.btn_3);
        } else {
            editText.setText(baseUrl);
        }

        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Ignores check changes made while the group is disabled; setCustom relies on this so
            // that its clearCheck, which reports id -1, neither clears the typed URL nor shows a
            // success toast.
            if (!group.isEnabled())
                return;

            if (checkedId == R.id.btn_1) {
                sp.edit().putString("base_url", ServerType.OFFICIAL_GLOBAL).apply();
                FenrofenSdk.getInstance().setPrivateCloudUrl(ServerType.OFFICIAL_GLOBAL);
            } else if (checkedId == R.id.btn_2) {
                sp.edit().putString("base_url", ServerType.PREPARATION).apply();
                FenrofenSdk.getInstance().setPrivateCloudUrl(ServerType.PREPARATION);
            } else if (checkedId == R.id.btn_3) {
                sp.edit().putString("base_url", ServerType.DEVELOPMENT).apply();
                FenrofenSdk.getInstance().setPrivateCloudUrl(ServerType.DEVELOPMENT);
            }

            // Choosing a preset empties the custom field, since the stored URL is no longer the
            // custom one.
            editText.setText("");
            showToast(R.string.toast_set_success);
        });

        ((Button) findViewById(R.id.btn_custom)).setOnClickListener(view -> setCustom());

        switchUi = (SwitchButton) findViewById(R.id.switch_ui);
        radioGroupUi = (RadioGroup) findViewById(R.id.group_ui);
        // Defaults to enabled (1); group_ui is visible only while this value is 1, both at start
        // and after each toggle.
        int enable = sp.getInt("custom_ui_enable", 1);
        setSwitch(switchUi, enable == 1);
        switchUi.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                sp.edit().putInt("custom_ui_enable", 1).apply();
                radioGroupUi.setVisibility(View.VISIBLE);
            } else {
                sp.edit().putInt("custom_ui_enable", 0).apply();
                radioGroupUi.setVisibility(View.GONE);
            }
        });
        if (enable == 1) {
            radioGroupUi.setVisibility(View.VISIBLE);
        } else {
            radioGroupUi.setVisibility(View.GONE);
        }

        // The user cannot pick option 4, but a stored type of 4 still checks it in code below.
        findViewById(R.id.btn_ui_4).setEnabled(false);
        // Defaults to 2; a stored value outside 1 to 4 leaves no option checked.
        int type = sp.getInt("custom_ui_type", 2);
        if (type == 1) {
            radioGroupUi.check(R.id.btn_ui_1);
        } else if (type == 2) {
            radioGroupUi.check(R.id.btn_ui_2);
        } else if (type == 3) {
            radioGroupUi.check(R.id.btn_ui_3);
        } else if (type == 4) {
            radioGroupUi.check(R.id.btn_ui_4);
        }
        radioGroupUi.setOnCheckedChangeListener((group, checkedId) -> {
            if (!group.isEnabled())
                return;

            if (checkedId == R.id.btn_ui_1) {
                sp.edit().putInt("custom_ui_type", 1).apply();
            } else if (checkedId == R.id.btn_ui_2) {
                sp.edit().putInt("custom_ui_type", 2).apply();
            } else if (checkedId == R.id.btn_ui_3) {
                sp.edit().putInt("custom_ui_type", 3).apply();
            } else if (checkedId == R.id.btn_ui_4) {
                sp.edit().putInt("custom_ui_type", 4).apply();
            }
            showToast(R.string.toast_set_success);
        });

        radioGroupCloudUi = (RadioGroup) findViewById(R.id.group_cloud_ui);
        // Defaults to 1; any value other than 1 or 2 leaves nothing checked.
        int cloudType = sp.getInt("cloud_ui_type", 1);
        if (cloudType == 1) {
            radioGroupCloudUi.check(R.id.btn_cloud_ui_1);
        } else if (cloudType == 2) {
            radioGroupCloudUi.check(R.id.btn_cloud_ui_2);
        }
        radioGroupCloudUi.setOnCheckedChangeListener((group, checkedId) -> {
            if (!group.isEnabled())
                return;

            if (checkedId == R.id.btn_cloud_ui_1) {
                sp.edit().putInt("cloud_ui_type", 1).apply();
            } else if (checkedId == R.id.btn_cloud_ui_2) {
                sp.edit().putInt("cloud_ui_type", 2).apply();
            }
            showToast(R.string.toast_set_success);
        });

        // Stored through MMKVUtil under its own key rather than in sp_common, and written on every
        // toggle.
        mCkPreview.setChecked(MMKVUtil.getDataBool("SN_DEVICE_TIME_PREVIEW_TEST",false));
        mCkPreview.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                MMKVUtil.setData("SN_DEVICE_TIME_PREVIEW_TEST",b);
            }
        });
    }

    private void setCustom() {
        // Trimmed first, so surrounding spaces neither count as content nor break the prefix
        // check.
        String url = editText.getText().toString().trim();
        if (TextUtils.isEmpty(url)) {
            showToast("服务器地址不能为空");
            return;
        } else if (!url.startsWith("http://") && !url.startsWith("https://")) {
            showToast("请输入有效的服务器地址");
            return;
        }

        sp.edit().putString("base_url", url).apply();
        FenrofenSdk.getInstance().setPrivateCloudUrl(url);

        // Unchecks every preset to show that a custom URL is active; the group is disabled around
        // clearCheck so the listener returns early instead of treating -1 as a selection.
        radioGroup.setEnabled(false);
        radioGroup.clearCheck();
        radioGroup.setEnabled(true);

        showToast("自定义服务器设置成功");
    }
}
