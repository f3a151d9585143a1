/*
 * Shows the message settings layout and nothing more; unlike the other screens here, it extends
 * AppCompatActivity directly.
 */
package com.dormelin.weeye.view.activity.setting;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dormelin.weeye.R;

public class MessageSettingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_setting);
    }
}
