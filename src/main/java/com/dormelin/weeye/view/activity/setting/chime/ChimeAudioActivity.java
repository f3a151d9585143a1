/*
 * Menu screen for chime audio settings, where each of four rows opens its own screen through one
 * shared click handler.
 */
package com.dormelin.weeye.view.activity.setting.chime;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CustomUiManager;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.setting.SleepTimeListActivity;

public class ChimeAudioActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chimesetting_audio_main);
        CustomUiManager.initStatusBar(this,toolbarLayout);
        setTitle(getString(R.string.device_setting_chime_audio));
    }

    /**
     * Builds a fresh Intent per click and sets its target from the clicked row's id. The Bundle is
     * created every time but attached only for the plan row.
     */
    @OnClick({R.id.rl_alert, R.id.rl_setting, R.id.rl_plan, R.id.rl_snooze})
    public void onClick(View v) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        int id = v.getId();
        if (id == R.id.rl_alert) {
            intent.setClass(ChimeAudioActivity.this,ChimeAudioAlertActivity.class);
        } else if (id == R.id.rl_setting) {
            intent.setClass(ChimeAudioActivity.this,ChimeAudioRingToneActivity.class);
        } else if (id == R.id.rl_plan) {
            intent.setClass(ChimeAudioActivity.this,SleepTimeListActivity.class);
            // Both keys are set to true only for the plan row. The alert, ringtone and snooze
            // screens receive no extras.
            bundle.putBoolean("isAlarmPlan",true);
            bundle.putBoolean("chimeplan",true);
            intent.putExtras(bundle);
        } else if (id == R.id.rl_snooze) {
            intent.setClass(ChimeAudioActivity.this, ChimeSnoozeActivity.class);
        }
        startActivity(intent);
    }
}
