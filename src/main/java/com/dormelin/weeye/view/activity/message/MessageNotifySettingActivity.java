/*
 * Shows one switch for message push notifications. Each change of the switch calls setEnable,
 * which shows a loading indicator and disables the switch. After 1000 ms a posted task dismisses
 * the loading indicator and enables the switch again. The switch field is filled by the matching
 * view binding class.
 */
package com.dormelin.weeye.view.activity.message;

import android.os.Bundle;
import android.util.Log;
import android.widget.CompoundButton;

import butterknife.BindView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.view.SwitchButton;
import com.dormelin.weeye.R;

public class MessageNotifySettingActivity extends BaseActivity {
    public static final String TAG = "MessageNotifySettingActivity";
    @BindView(R.id.switch_msg_notify)
    SwitchButton switchButton;

    private boolean msgNotifyEnable = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_notify_setting);
        setTitleResId(R.string.push_msg_setting);
        switchButton.setEnabled(true);
        // Fires on every change of the checked state, so each toggle locks the switch for the full
        // delay.
        switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setEnable(isChecked);
            }
        });
    }

    private void updateUI() {
        switchButton.setChecked(msgNotifyEnable);
    }

    private void getSetting() {
        Log.e(TAG, "getSetting: ");
        updateUI();
    }

    private void setEnable(final boolean enable) {
        showLoading();
        switchButton.setEnabled(false);
        // Re-enable the switch after a fixed delay
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissLoading();
                switchButton.setEnabled(true);
            }
        }, 1000);
    }
}
