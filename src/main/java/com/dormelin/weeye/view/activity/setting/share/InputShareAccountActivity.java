/*
 * Takes an account typed by the user, searches the server for it, and opens
 * ContactSearchResultActivity with the result. The int extra key_share_type picks the search: 0
 * shares device deviceID, 1 adds a member to home key_home_id, and 2 joins a home. initData must
 * run before initView and any search, since both branch on shareType. The intent's extras bundle
 * is kept, given the result keys, and passed on as the result screen's extras; the two home
 * searches also store the found user as a recent contact.
 */
package com.dormelin.weeye.view.activity.setting.share;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.ActivityType;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.base.util.db.RecentContact;
import com.fenrofen.base.util.statistic.StatInterface;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.FamilyMemberToAdd;
import com.fenrofen.sdk.bean.FenrofenFamilyToJoin;
import com.fenrofen.sdk.bean.ShareUserInfo;
import com.fenrofen.sdk.callback.IBaseModelCallback;
import com.fenrofen.sdk.callback.ISearchUserCallback;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;
import com.dormelin.weeye.utils.RecentContactUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class InputShareAccountActivity extends BaseActivity {

    @BindView(R.id.et_share_account)
    EditText etShareAccount;

    @BindView(R.id.tv_action_desc)
    TextView actionDescTv;

    /**
     * The launching intent's extras; the success paths add keys to it and forward it whole.
     */
    private Bundle bundle;
    private int shareType;
    //设备分享
    private long deviceID;
    //家庭
    private String homeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_share_account);
        ButterKnife.bind(this);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        // initData runs first because initView picks its text from shareType.
        initData();
        initView();
    }

    @Override
    public void initData() {
        bundle = getIntent().getExtras();
        // A missing key_share_type falls back to 0, the device flow; getExtras must not be null,
        // since it is read at once.
        shareType = bundle.getInt("key_share_type", 0);
        if (shareType == 0) {
            // -1 when no deviceID extra is given; it is still sent to searchUser, as "-1".
            deviceID = bundle.getLong("deviceID",-1);
        } else if (shareType == 1) {
            homeId = bundle.getString("key_home_id");
        }
    }

    @Override
    public void initView() {
        isChangeToolbar = false;
        setStatusBarColorSingle(R.color.bg_color_white);
        setToolBarColorSingle(R.color.bg_color_white);
        setTitleResId(R.string.input_account);
        // Every known type shows the same tip; any other type keeps the layout's text.
        if (shareType == 0) {
            actionDescTv.setText(R.string.device_share_search_tip2);
        } else if (shareType == 1) {
            actionDescTv.setText(R.string.device_share_search_tip2);
        } else if (shareType == 2) {
            actionDescTv.setText(R.string.device_share_search_tip2);
        }
    }

    @OnClick(R.id.tv_search)
    public void onViewClicked() {
        // Trimmed, so input of only spaces counts as empty and shows the tip instead of searching.
        String account = etShareAccount.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            showToast(R.string.device_share_search_tip2);
            return;
        }
        searchInfo(account);
    }

    private void searchInfo(final String account) {
        // Connectivity is checked before showLoading, so going offline never leaves a loading
        // indicator open.
        if (!NetUtil.isConnected(this)) {
            showToast(getString(R.string.toast_network_error));
            return;
        }
        Logger.i(TAG, "account:" + account);
        if (shareType == 0) {
            Logger.i(TAG, "deviceID:" + deviceID);
        } else if (shareType == 1) {
            Logger.i(TAG, "homeID:" + homeId);
        } else if (shareType == 2) {
            Logger.i(TAG, "homeID:" + homeId);
        }

        // A shareType outside 0 to 2 logs the account and does nothing more.
        if (shareType == 0) {//设备
            searchDeviceShare(account);
        } else if (shareType == 1) {//家庭-添加成员
            searchForAddHomeMember(account);
        } else if (shareType == 2) {//家庭-加入家庭
            searchForJoinHome(account);
        }
    }

    //分享设备
    private void searchDeviceShare(final String account) {
        // Both callback paths dismiss this loading indicator.
        showLoading();
        ISearchUserCallback iSearchUserCallback = new ISearchUserCallback() {
            @Override
            public void onSuccess(ShareUserInfo shareUserInfo) {
                Logger.i(TAG, "搜索联系人成功..." + shareUserInfo);
                dismissLoading();
                Intent intent = new Intent(InputShareAccountActivity.this, ContactSearchResultActivity.class);
                // Added to the kept bundle, so the result screen also gets the original share type
                // and deviceID.
                bundle.putString("userAccount", account);
                bundle.putInt("activityType", ActivityType.ACTIVITY_INPUT_SHARE_ACCOUNT);
                intent.putExtras(bundle);

                Map<String,String> map=new HashMap<String, String>();
                map.put("account", account);
                // Success is recorded with result code 1001 and failure with the server's request
                // code, both under the same event id.
                map.put("resultcode", "1001");
                StatInterface.getInstance().addData(map,"050205");
                startActivity(intent);
            }

            @Override
            public void onError(int requestCode, String requestFailedInfo) {
                Logger.i(TAG, "获取联系人失败...");
                dismissLoading();
                showToast(CommonUtils.getRequestDesc(InputShareAccountActivity.this, requestCode));
                Map<String,String> map=new HashMap<String, String>();
                map.put("account", account);
                map.put("resultcode", ""+requestCode);
                StatInterface.getInstance().addData(map,"050205");
            }
        };
        // deviceID goes out as its decimal string, e.g. 12345 becomes "12345".
        FenrofenUser.getInstance().searchUser(account, "" + deviceID, iSearchUserCallback);
    }

    //添加家庭成员
    private void searchForAddHomeMember(String userName) {
        showLoading();
        FenrofenUser.getInstance().searchContactForAddFamilyMember(userName, homeId, new IBaseModelCallback<FamilyMemberToAdd>() {
            @Override
            public void onSuccess(FamilyMemberToAdd familyMemberToAdd) {
                dismissLoading();
                // Unlike the device flow, the home searches store the found user as a recent
                // contact before moving on.
                saveRecentContact(familyMemberToAdd.getUserName(), familyMemberToAdd.getUserAccount(), familyMemberToAdd.getImageUrl());
                toSearchResult(familyMemberToAdd);
            }

            @Override
            public void onFailed(int requestCode, String requestFailedInfo) {
                dismissLoading();
                showToast(CommonUtils.getRequestDesc(InputShareAccountActivity.this, requestCode));
            }
        });
    }

    //加入家庭
    private void searchForJoinHome(String userName) {
        showLoading();
        FenrofenUser.getInstance().searchContactForJoinFamily(userName, new IBaseModelCallback<FenrofenFamilyToJoin>() {
            @Override
            public void onSuccess(FenrofenFamilyToJoin fenrofenFamilyToJoin) {
                dismissLoading();
                saveRecentContact(fenrofenFamilyToJoin.getUserName(), fenrofenFamilyToJoin.getUserAccount(), fenrofenFamilyToJoin.getImageUrl());
                toSearchResult(fenrofenFamilyToJoin);
            }

            @Override
            public void onFailed(int requestCode, String requestFailedInfo) {
                dismissLoading();
                showToast(CommonUtils.getRequestDesc(InputShareAccountActivity.this, requestCode));
            }
        });
    }

    private void saveRecentContact(String name, String account, String icon) {
        // The signed-in user's own account is never stored; TextUtils.equals also counts two nulls
        // as equal, so a null account is skipped when the own account is null too.
        if (TextUtils.equals(FenrofenUser.getInstance().getUserInfo().getUserAccount(), account)) {
            return;
        }
        RecentContact recentContact = new RecentContact(name, account, icon);
        RecentContactUtils.saveRecentContact(recentContact);
        // Posts an event so listeners can reload their recent contacts after the save.
        RxBus.getInstance().post(new RxEvent.RefreshRecentContacts());
    }

    private void toSearchResult(Serializable serializable) {
        // The found member or family object goes in as a Serializable under key_home_share_data,
        // next to the extras already in the bundle.
        bundle.putSerializable("key_home_share_data", serializable);
        bundle.putInt("activityType", ActivityType.ACTIVITY_INPUT_SHARE_ACCOUNT);
        start2Activity(ContactSearchResultActivity.class, bundle);
    }

}
