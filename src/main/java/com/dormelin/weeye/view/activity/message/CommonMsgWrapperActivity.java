/*
 * Shows one of four message-list fragments inside a single activity, choosing it by an int page
 * type taken from the saved state or the launching intent's extras. onCreate sets the layout, then
 * initData resolves the page type before initView uses it for the title and the fragment.
 * onSaveInstanceState writes the page type back, so a recreated activity reopens the same page.
 * While the activity lives it puts a static back-click handler on CommonClickForClickIntentLayout
 * that finishes it, and clears that handler in onDestroy.
 */
package com.dormelin.weeye.view.activity.message;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.fenrofen.base.base.BaseFragment;
import com.fenrofen.base.base.activity.BaseActivity;
import com.dormelin.weeye.CommonClickForClickIntentLayout;
import com.dormelin.weeye.OnLayoutClickListener;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.fragment.MainMsgAlarmFragment;
import com.dormelin.weeye.view.fragment.MainMsgCustomerServiceFragment;
import com.dormelin.weeye.view.fragment.MainMsgShareFragment;
import com.dormelin.weeye.view.fragment.MainMsgSystemFragment;

public class CommonMsgWrapperActivity extends BaseActivity {

    private static final String FRAGMENT_TAG = "msg_tag";

    public static final int PAGE_ALARM = 0;

    public static final int PAGE_SHARE = 1;

    public static final int PAGE_SYSTEM = 2;

    public static final int PAGE_CUSTOMER_SERVICE = 3;

    public static final String BUNDLE_KEY_PAGE = "bundle_key_page";

    private int pageType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_msg_wrapper);
        // initData must run before initView, since both the title and the fragment choice read
        // pageType.
        initData(savedInstanceState);
        initView();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Saved state takes priority over intent extras, and the intent must carry extras when
        // there is no saved state.
        Bundle data = savedInstanceState != null
                ? savedInstanceState
                : getIntent().getExtras();
        // A bundle without this key opens the alarm page.
        pageType = data.getInt(BUNDLE_KEY_PAGE, PAGE_ALARM);
        // Resets a static flag on MainMsgAlarmFragment before any fragment is created here.
        MainMsgAlarmFragment.sNeedDelayLoadData = false;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(BUNDLE_KEY_PAGE, pageType);
    }

    @Override
    public void initView() {
        initTitle();
        initFragment();
    }

    private void initTitle() {
        if (pageType == PAGE_ALARM) {
            setTitle(getString(R.string.msg_alarm_messages));
        } else if (pageType == PAGE_SHARE) {
            setTitle(getString(R.string.msg_share_messages));
        } else if (pageType == PAGE_SYSTEM) {
            setTitle(getString(R.string.msg_system_message));
        } else if (pageType == PAGE_CUSTOMER_SERVICE) {
            setTitle(getString(R.string.com_customer_msg));
        }

        // The handler is a single static field, so the most recently initialised activity replaces
        // any earlier one.
        CommonClickForClickIntentLayout.msgBackClickListener = new CommonClickForClickIntentLayout(new OnLayoutClickListener() {
            @Override
            public void onClick(String action) {
                finish();
            }
        });
    }

    private void initFragment() {
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentByTag(FRAGMENT_TAG);
        // After recreation the FragmentManager has already restored the tagged fragment, so
        // returning here avoids adding a second copy.
        if (fragment != null) return;

        BaseFragment targetFragment = null;
        if (pageType == PAGE_ALARM) {
            targetFragment = MainMsgAlarmFragment.newInstance();
        } else if (pageType == PAGE_SHARE) {
            targetFragment = MainMsgShareFragment.newInstance();
        } else if (pageType == PAGE_SYSTEM) {
            targetFragment = MainMsgSystemFragment.newInstance();
        } else if (pageType == PAGE_CUSTOMER_SERVICE) {
            targetFragment = MainMsgCustomerServiceFragment.newInstance();
        }

        // An unknown page type, such as 7, leaves the title unset and the container empty.
        if (targetFragment == null) {
            return;
        }

        fm.beginTransaction().replace(R.id.container, targetFragment, FRAGMENT_TAG).commit();
    }

    @Override
    protected void onDestroy() {
        // Clearing the field stops the static reference from keeping this destroyed activity alive
        // through the anonymous listener.
        CommonClickForClickIntentLayout.msgBackClickListener = null;
        super.onDestroy();
    }

}
