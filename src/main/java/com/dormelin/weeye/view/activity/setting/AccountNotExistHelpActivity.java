/*
 * Shows a static help layout with the shared status bar styling and a Help title.
 */
package com.dormelin.weeye.view.activity.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CustomUiManager;
import com.dormelin.weeye.R;

public class AccountNotExistHelpActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_not_exist_help);
        // The status bar is styled before initView sets the title.
        CustomUiManager.initStatusBar(this, toolbarLayout);
        initView();
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.com_help));
    }
}
