/*
 * Hosts MessageSearchFragment in the shared main content layout, passing it the search type and
 * device ID read from the launch Intent. When the screen closes, finish() returns RESULT_OK with a
 * flag saying whether the fragment made changes. That flag comes from the fragment, so fragment
 * must exist before finish runs.
 */
package com.dormelin.weeye.view.activity.message;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CustomUiManager;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.fragment.MessageSearchFragment;

public class MessageSearchActivityNew extends BaseActivity {

    private String currentDeviceId;
    /**
     * Stays 0 when the Intent carries no "ai_search_type" extra.
     */
    private int aiSearchType = 0;
    private MessageSearchFragment fragment;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // A new Intent rebuilds the fragment only when none exists or it is detached; the stored
        // type and device ID are not re-read here, so switchFragment reuses the onCreate values.
        if (fragment == null || fragment.isDetached()) {
            switchFragment();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_fragment);
        setToolBarColorWhite();
        CustomUiManager.initStatusBar(this, toolbarLayout);
        aiSearchType = getIntent().getIntExtra("ai_search_type", 0);
        currentDeviceId = getIntent().getStringExtra("deviceID");
        setStatusBarColorSingle(R.color.bg_color_white);

        initView();
        switchFragment();
    }

    /**
     * Each call creates a fresh fragment and replaces whatever fills layout_main_content.
     */
    public void switchFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        fragment = MessageSearchFragment.newInstance(
                aiSearchType,
                currentDeviceId);
        transaction.replace(R.id.layout_main_content, fragment);
        transaction.commit();
    }

    @Override
    public void finish() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The caller gets the fragment's hasModify flag, with RESULT_OK on every finish.
        bundle.putBoolean("hasModify", fragment.hasModify());
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        super.finish();
    }
}
