/*
 * Shows a device's recent share contacts and offers two ways to add one: scanning a QR code, or
 * typing an account. The injected presenter loads the list and supplies the adapter. It then
 * reports back through loadSuccess, showEmpty or showError, which swap between the list and the
 * empty view. The launching intent's extras are shared state: they are forwarded to the scan,
 * input and search-result screens, and onItemClick writes into them. Returning from a search
 * result (request 73) reloads the list. A swipe menu on a row asks for confirmation and then
 * deletes that contact through the presenter, reloading on success.
 */
package com.dormelin.weeye.view.activity.setting.share;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.ActivityType;
import com.fenrofen.base.common.PermissionCallBack;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.db.RecentContact;
import com.fenrofen.base.util.statistic.StatInterface;
import com.fenrofen.base.view.SwipeLayout;
import com.fenrofen.base.view.widget.SnackBarUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.di.components.setting.DaggerShareTypeComponent;
import com.dormelin.weeye.di.modules.setting.ShareTypeModule;
import com.dormelin.weeye.presenter.setting.ShareTypeContract;
import com.dormelin.weeye.presenter.setting.ShareTypePresenter;
import com.dormelin.weeye.view.adapter.DeviceShareTypeAdapter;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 设备分享选项 界面
 */
public class ShareTypeActivity extends BaseActivity implements ShareTypeContract.View {
    @BindView(R.id.emptyView)
    View emptyView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rv_history)
    RecyclerView rvHistory;
    @Inject
    ShareTypePresenter presenter;
    /**
     * Reused for each delete, cleared and refilled so it holds exactly the one account being
     * removed.
     */
    List<String> accountList = new ArrayList<>();
    private Bundle bundle;
    /**
     * One listener serves two roles: it is attached to the list for swipe gestures and also
     * carries the menu click handler.
     */
    private SwipeLayout.OnSwipeItemTouchListener onSwipeItemTouchListener = new SwipeLayout.OnSwipeItemTouchListener();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_share_type_new);
        // Views must be bound before the status bar setup and initView use them. Injection must
        // come before the presenter is first used.
        ButterKnife.bind(this);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        DaggerShareTypeComponent.builder().shareTypeModule(new ShareTypeModule(this)).build().inject(this);
        bundle = getIntent().getExtras();
        // After recreation the presenter gets the saved state instead of the extras.
        // onSaveInstanceState adds only deviceID to it.
        presenter.initData(this, savedInstanceState == null ? bundle : savedInstanceState);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatInterface.getInstance().addData(null, "050201");
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the base teardown runs.
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void initView() {
        initTitle();
        initRefreshListener();
        initSwipeBehavior();
    }

    private void initTitle() {
        // Types 0, 1 and 2 pick the share, add-member and join-family titles; any other value
        // leaves the title as it was.
        int shareType = presenter.getShareType();
        if (shareType == 0) {
            setTitleResId(R.string.device_setting_share);
        } else if (shareType == 1) {
            setTitleResId(R.string.device_family_add_member);
        } else if (shareType == 2) {
            setTitleResId(R.string.device_family_join_family);
        }
    }

    private void initSwipeBehavior() {
        rvHistory.addOnItemTouchListener(onSwipeItemTouchListener);
        onSwipeItemTouchListener.setOnMenuClickListener(view -> {
            // Name and account are taken from the row's displayed text, so the delete uses what
            // the row shows.
            TextView tvContactName = view.findViewById(R.id.tv_contact_name);
            TextView tvContactAccount = view.findViewById(R.id.tv_contact_account);
            showDeleteContactDialog(tvContactName.getText().toString(), tvContactAccount.getText().toString());
        });
    }

    @Override
    public void deleteContactSuccess() {
        // Calls the base class's loading dismissal, pairing with super.showLoading in the delete
        // dialog, not this class's refresh-spinner override. The list is then reloaded so the
        // deleted contact disappears.
        super.dismissLoading();
        showToast(getString(R.string.toast_delete_success));
        presenter.getRecentContactList();
    }

    @Override
    public void deleteContactFail() {
        super.dismissLoading();
        showToast(getString(R.string.com_delete) + getString(R.string.toast_fail));
    }

    @Override
    public void onItemClick(View convertView, RecentContact shareUserInfo) {
        Intent intent = new Intent(ShareTypeActivity.this, ContactSearchResultActivity.class);
        // Writes into the shared extras, so later scan or input launches from this screen also
        // carry this account and activity type.
        bundle.putString("userAccount", shareUserInfo.account);
        bundle.putInt("activityType", ActivityType.ACTIVITY_DEVICE_SHARE_TYPE);
        intent.putExtras(bundle);
        // Request code 73 makes onActivityResult reload the list when the search screen returns,
        // whatever its result.
        startActivityForResult(intent, 73);
        StatInterface.getInstance().addData(null, "050204");
    }

    @Override
    public void setAdapter(DeviceShareTypeAdapter adapter) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvHistory.setLayoutManager(linearLayoutManager);
        rvHistory.setAdapter(adapter);
    }

    /**
     * 初始化刷新listener
     */
    private void initRefreshListener() {
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_main));
        swipeRefreshLayout.setOnRefreshListener(
                () -> {
                    // The swipe gesture has usually started the spinner already; showLoading only
                    // sets it when it is not running, then the list is refetched.
                    showLoading();
                    presenter.getRecentContactList();
                });
    }

    @Override
    public void loadSuccess() {
        dismissLoading();
        emptyView.setVisibility(View.GONE);
        rvHistory.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmpty() {
        dismissLoading();
        emptyView.setVisibility(View.VISIBLE);
        rvHistory.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        // Guards avoid redundant state changes on the refresh layout; this override only drives
        // the pull-to-refresh spinner.
        if (!swipeRefreshLayout.isRefreshing())
            swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void dismissLoading() {
        if (swipeRefreshLayout.isRefreshing())
            swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showError(String errorText) {
        // The error text is not displayed; an error looks the same as an empty list.
        dismissLoading();
        emptyView.setVisibility(View.VISIBLE);
        rvHistory.setVisibility(View.GONE);
    }

    @OnClick({R.id.tv_qr_code_share, R.id.tv_account_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_qr_code_share:
                // The QR path asks for the camera permission before opening the scanner; the
                // account path opens the input screen directly.
                showCameraDialog();
                break;
            case R.id.tv_account_share:
                Intent inputIntent = new Intent(this, InputShareAccountActivity.class);
                inputIntent.putExtras(bundle);
                startActivity(inputIntent);
                StatInterface.getInstance().addData(null, "050203");
                break;
            default:
                break;
        }
    }

    private void showCameraDialog() {
        SnackBarUtil.show(this, findViewById(android.R.id.content),
                getString(R.string.com_camera_using_ins_title),
                getString(R.string.com_need_camera_permission));
        requestPermission(new PermissionCallBack() {
            @Override
            public void permissionGranted() {
                SnackBarUtil.dismissSnackBar();
                Intent zxingIntent = new Intent(ShareTypeActivity.this, ScanQRCodeActivity.class);
                zxingIntent.putExtras(bundle);
                // Request code 70 lets onActivityResult detect a failed scan.
                startActivityForResult(zxingIntent, 70);
                StatInterface.getInstance().addData(null, "050202");
            }

            @Override
            public void permissionDenied() {
                SnackBarUtil.dismissSnackBar();
                showToast(R.string.toast_need_permission);
            }
        }, Manifest.permission.CAMERA);
    }

    private void showDeleteContactDialog(String name, String account) {
        // The presenter's delete takes a list, so a single-entry list is built for the chosen
        // contact.
        accountList.clear();
        accountList.add(account);
        CommonUtils.showDlg(this, getString(R.string.alert_tips)
                , String.format(getString(R.string.alert_delete_historical_share), name)
                , getString(R.string.com_ok)
                , (dialog, which) -> {
                    dialog.dismiss();
                    // Base-class loading indicator, shown while the deletion request runs;
                    // deleteContactSuccess or deleteContactFail dismisses it.
                    super.showLoading();
                    presenter.deleteHistoryContact(accountList);
                }
                , getString(R.string.com_cancel)
                , (dialog, which) -> dialog.dismiss()
                , true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 70:
                if (resultCode == RESULT_OK && data != null) {
                    Bundle bundle = data.getExtras();
                    // The default of -1 means a result without RESULT_TYPE never matches
                    // RESULT_FAILED. Only a failed decode shows the toast; other results are
                    // ignored.
                    if (CodeUtils.RESULT_FAILED == bundle.getInt(CodeUtils.RESULT_TYPE, -1)) {
                        showToast(getString(R.string.com_cant_unrecognized));
                    }
                }
                break;
            case 73:
                // Reloads unconditionally, since the search screen may have changed the recent
                // contacts.
                presenter.getRecentContactList();
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (bundle != null) {
            // Only deviceID is saved, stored as -1 when the extras lack it; it is what the
            // presenter receives on recreation.
            outState.putLong("deviceID", bundle.getLong("deviceID", -1));
        }
        super.onSaveInstanceState(outState);
    }
}
