/*
 * Shows a camera's sleep mode choices and lets the user change them through a presenter that
 * Dagger injects. onCreate injects the presenter and exits if there is no camera info. Otherwise
 * initData hands the launch extras to the presenter before initView reads the mode list, the
 * current mode and the camera flags from it, so that order must hold. Adapter taps come back
 * through onChangeType, which either opens the time list screen for a result or asks the presenter
 * to set a mode. The presenter reports back through showGetSleepMode and showSetSleepMode.
 */
package com.dormelin.weeye.view.activity.setting;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.entity.app_bean.SleepMethodInfo;
import com.fenrofen.base.receiver.GlobalPhoneReceiver;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DeviceMangerUtils;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.SleepTimeInfo;
import com.dormelin.weeye.R;
import com.dormelin.weeye.di.components.setting.DaggerSleepModeComponent;
import com.dormelin.weeye.di.modules.setting.SleepModeModule;
import com.dormelin.weeye.presenter.setting.SleepModeContract;
import com.dormelin.weeye.presenter.setting.SleepModePresenter;
import com.dormelin.weeye.view.adapter.SleepModeAdapter;

import java.util.ArrayList;

import javax.inject.Inject;

public class SleepModeActivity extends BaseActivity implements SleepModeContract.View, SleepModeAdapter.ActionCallback {

    @Inject
    SleepModePresenter presenter;

    private SleepModeAdapter mAdapter;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.layout_pwd)
    RelativeLayout layout_pwd;
    @BindView(R.id.layout_safe_pwd)
    RelativeLayout layoutSafePwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sleep_mode);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        // Injection must come before initData and initView, since both use presenter.
        DaggerSleepModeComponent.builder().sleepModeModule(new SleepModeModule(this)).build().inject(this);
        if (FenrofenUser.getInstance().getCameraInfo() == null) {
            // finish is overridden below, so even this early exit sets RESULT_OK and posts the
            // refresh event; the return keeps initData and initView from running without camera
            // info.
            finish();
            return;
        }
        initData();
        initView();
    }

    @Override
    public void initData() {
        super.initData();
        // The presenter must receive the extras here, before initView asks it for the list, the
        // mode and the camera info.
        presenter.initData(this, getIntent().getExtras());
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_setting_privacy_protection));
        mAdapter = new SleepModeAdapter(this, this);
        mAdapter.setSleepMethmodInfos(presenter.getSleepModeList());

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setSleepMode(presenter.getSleepMode());
        mAdapter.notifyDataSetChanged();

        // from version 9 on, the sleep mode list is shown only when slp is positive
        if (presenter.getCameraInfo().getVer() >= 9) {
            if (presenter.getCameraInfo().getSlp() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.GONE);
            }
        } else {
            if (presenter.isLowPowerDevice()) {
                recyclerView.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
            }
        }

        // The video password row needs a positive mup and a camera that is not shared; the camera
        // info goes to the next screen as a Serializable under "cameraInfo".
        if (presenter.getCameraInfo().getMup() > 0 && !presenter.getCameraInfo().isShare()) {
            layout_pwd.setVisibility(View.VISIBLE);
            layout_pwd.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                start2Activity(VideoEncryptActivity.class, bundle);
            });
        } else {
            layout_pwd.setVisibility(View.GONE);
        }

        // Only a sap of exactly 1 shows the safe password row.
        if (presenter.getCameraInfo().getSap() == 1) {
            layoutSafePwd.setVisibility(View.VISIBLE);
            layoutSafePwd.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                start2Activity(DevicePwdActivity.class, bundle);
            });
        } else {
            layoutSafePwd.setVisibility(View.GONE);
        }
        // This runs last so that, outside the new setting UI, both password rows stay hidden
        // whatever the flags above decided.
        if (!CustomUiManager.isNewSettingUI()) {
            layout_pwd.setVisibility(View.GONE);
            layoutSafePwd.setVisibility(View.GONE);
        }
    }

    @Override
    public void showGetSleepMode(boolean isSuccess) {
        // Closes the indicator that onChangeType opened with showLoading.
        dismissLoading();
        if (isSuccess) {
            mAdapter.setSleepMode(presenter.getSleepMode());
            recyclerView.setAdapter(mAdapter);
        } else {
            showToast(R.string.toast_fail);
        }
    }

    @Override
    public void showSetSleepMode(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            mAdapter.setSleepMode(presenter.getSleepMode());
            mAdapter.notifyDataSetChanged();
            // After a successful set, the changed camera info goes to the device manager and the
            // phone receiver gets the current Wi-Fi info.
            DeviceMangerUtils.getInstance().changeCameraInfo(presenter.getCameraInfo());
            GlobalPhoneReceiver.getInstance().changeWifi(NetUtil.getConnectWifiInfo(this));
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
    }


    /**
     * Dialog button that opens the time list with request code 30, the same code onActivityResult
     * checks.
     */
    public DialogInterface.OnClickListener mTimePositive = (dialog, which) -> {
        Intent intent = new Intent();
        intent.setClass(this, SleepTimeListActivity.class);
        startActivityForResult(intent, 30);
        dialog.dismiss();
    };

    public DialogInterface.OnClickListener negativeClick = (dialog, which) -> dialog.dismiss();

    @Override
    public void onChangeType(int position, boolean isEditStatus) {
        // position indexes the adapter's own list, so it must match the list given to the adapter
        // in initView.
        SleepMethodInfo methodInfo = mAdapter.getSleepMethmodInfos().get(position);
        ArrayList<SleepTimeInfo> arrayList = presenter.getTimeInfoList();
        // In edit status only the "time" type does anything: it opens the time list, and no mode
        // is sent.
        if (isEditStatus) {// click time setting
            if (methodInfo.getType().equals("time")) {
                Intent intent = new Intent();
                intent.setClass(this, SleepTimeListActivity.class);
                startActivityForResult(intent, 30);
            }
        } else {
            if (methodInfo.getType().equals("time")) {
                // Choosing "time" with a null or empty time list shows the go-to-settings dialog
                // and sends no mode change.
                if (arrayList == null || arrayList.size() == 0) {
                    CommonUtils.showDlg(this, getString(R.string.alert_time_close), getString(R.string.alert_sleep_time_msg), getString(R.string.com_go_setting), mTimePositive, getString(R.string.com_cancel), negativeClick, false);
                    return;
                }
            }
            showLoading();
            // The result comes back through showSetSleepMode, which closes the loading indicator.
            presenter.setSleepMode(methodInfo.getTag());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled time list screen leaves the presenter and the adapter as they were.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 30) {
            // Reloads the presenter's time list after editing, then redraws the adapter with the
            // current mode.
            presenter.stringToTimeList();
            mAdapter.setSleepMode(presenter.getSleepMode());
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void finish() {
        // The result is set before super.finish so that the caller gets RESULT_OK on every exit.
        setResult(RESULT_OK);
        RxBus.getInstance().post(new RxEvent.RefreshDevices(true));
        super.finish();
    }
}
