/*
 * Shows the chime sleep plan layout with the app's status bar styling; it sets no title and wires
 * no views or data.
 */
package com.dormelin.weeye.view.activity.setting.chime;

import android.os.Bundle;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CustomUiManager;
import com.dormelin.weeye.R;

public class ChimePlanActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chimesetting_sleepplan);
        CustomUiManager.initStatusBar(this, toolbarLayout);
    }
}
