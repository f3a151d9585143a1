/*
 * Runs the search-and-result screen of the add-device flow. onCreate injects the presenter, passes
 * it the launch extras, takes the presenter's adapter, starts the search and then builds the list
 * with an animated loading footer. The bottom button sends the user home through the presenter,
 * or, once the presenter has switched it to "next", forwards the extras and the presenter's camera
 * info to room setup or to a doorbell dialog. Renames go through a reused edit dialog that checks
 * the name before calling the presenter, and every finish() also tells the presenter the screen is
 * closing.
 */
package com.elvifen.module_add_device.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvifen.module_add_device.R;
import com.elvifen.module_add_device.adapter.SearchResultAdapter;
import com.elvifen.module_add_device.contract.SearchDeviceContract;
import com.elvifen.module_add_device.di.components.DaggerSearchDeviceComponent;
import com.elvifen.module_add_device.di.modules.SearchDeviceModule;
import com.elvifen.module_add_device.presenter.SearchDevicePresenter;
import com.elvifen.module_add_device.view.dialog.PicDoorBellAddDialog;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.ActivityType;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.EmojiFilter;
import com.fenrofen.base.util.GsonUtil;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.view.RoundProgressBar;
import com.fenrofen.base.view.pullToRefresh.PullToRefreshBase;
import com.fenrofen.base.view.pullToRefresh.PullToRefreshRecyclerView;
import com.fenrofen.base.view.widget.CustomEditDialog;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;

import javax.inject.Inject;

public class SearchDeviceActivity extends BaseActivity implements SearchDeviceContract.View {

    /**
     * The binding class fills in these fields; the list and progress bar use optional lookups and
     * stay null if the layout lacks their ids.
     */
    @BindView(8855)
    public PullToRefreshRecyclerView pullToRefreshRecyclerView;
    @BindView(8933)
    public RoundProgressBar searchProgress;
    @BindView(8596)
    public TextView pps_back_home;
    /**
     * Set by the Dagger injection in onCreate, so nothing may touch the presenter before that
     * call.
     */
    @Inject
    SearchDevicePresenter presenter;
    private SearchResultAdapter searchResultAdapter;
    private CustomEditDialog customEditDialog;
    private View bottomView;
    /**
     * Starts false and only setBottomNameNext changes it; it picks the branch taken in goBackHome.
     */
    private boolean isNext = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_device);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        if (CustomUiManager.isArenti()) {
            setToolBarColorWhite();
        }
        // Order matters: injection must come before presenter.initData, and initData must run
        // before initView, because initView and addFooterView use the adapter that initData
        // fetches and would get null without it.
        DaggerSearchDeviceComponent.builder()
                .searchDeviceModule(new SearchDeviceModule(this))
                .build()
                .inject(this);
        // The launch extras are used, also on a restore, since they survive recreation.
        Bundle bundle = getIntent().getExtras();
        presenter.initData(this, bundle);
        initData();
        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Recorded on every start, including returns from screens opened on top of this one.
        EventRecorder.recordEnterDeviceAdd1();
    }

    @Override
    public void initData() {
        searchResultAdapter = presenter.getAdapter();
        // The search starts before the list view exists; results reach the screen through the
        // shared adapter.
        presenter.startSearchDevice();
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.com_device_connect_success));
        // With the back arrow hidden, the screen is left through the bottom button or the back
        // key.
        ivBack.setVisibility(View.GONE);
        pullToRefreshRecyclerView.setMode(PullToRefreshBase.Mode.DISABLED);
        pullToRefreshRecyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(this));
        pullToRefreshRecyclerView.getRefreshableView().setAdapter(searchResultAdapter);
        addFooterView();
        // Runs on every onCreate, so a recreated activity writes the stored camera data and flags
        // again.
        saveConnectDevice();
    }

    private void addFooterView() {
        // Inflated with a null parent, so the layout params on the footer's root are not applied.
        bottomView = LayoutInflater.from(this).inflate(R.layout.layout_add_bottom, null);
        searchResultAdapter.addFooterView(bottomView);
        SimpleDraweeView loading = (SimpleDraweeView) bottomView.findViewById(R.id.bg_loading);
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setAutoPlayAnimations(true)
                .setUri(Uri.parse("res://" + getPackageName() + "/" + R.drawable.ic_loading)).build();
        loading.setController(controller);
    }

    @OnClick(8596)
    public void goBackHome() {
        if (isNext) {
            // The extras are read again with the same defaults and put back, so the next screen
            // always gets these keys, e.g. deviceTypeID 2 when none was passed.
            Bundle bundle = getIntent().getExtras();
            bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
            bundle.putInt("deviceTypeID", getIntent().getExtras().getInt("deviceTypeID", 2));
            bundle.putBoolean("FLAG_CHIME", getIntent().getExtras().getBoolean("FLAG_CHIME", false));
            bundle.putBoolean("hasConnected", getIntent().getExtras().getBoolean("hasConnected", false));
            // The scan result is forwarded only when it is non-empty.
            if (!TextUtils.isEmpty(getIntent().getExtras().getString("SCAN_CODE_RESULT", "")))
                bundle.putString("SCAN_CODE_RESULT", getIntent().getExtras().getString("SCAN_CODE_RESULT", ""));
            // Example: deviceTypeID 11 goes to room setup under the family UI but to
            // presenter.goBackHome under the no-family UI; deviceTypeID 12 reaches the doorbell
            // dialog only when the first UI check passes or DistributionType is 5, and only under
            // the no-family UI.
            if (CustomUiManager.isArenti() || getIntent().getExtras().getInt("deviceTypeID", 2) == 9 || getIntent().getExtras().getInt("DistributionType", 1) == 5
                    || getIntent().getExtras().getInt("deviceTypeID", 2) == 11
                    || getIntent().getExtras().getInt("deviceTypeID", 2) == 13) {
                if (CustomUiManager.isNoFamilyUI()) {
                    if (getIntent().getExtras().getInt("deviceTypeID", 2) == 12) {
                        // The device-list refresh is posted before the dialog, and the return
                        // skips finish() so the screen stays behind the dialog until one of its
                        // buttons closes it.
                        RxBus.getInstance().post(new RxEvent.RefreshDevices(true));
                        showJingle4DoorBellDialog();
                        return;
                    }else {
                        presenter.goBackHome();
                    }
                } else {
                    Intent intent = new Intent(this, AddDeviceSetRoomActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            } else {
                // Any case the condition above does not match goes to room setup with the extended
                // bundle.
                Intent intent = new Intent(this, AddDeviceSetRoomActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        } else {
            presenter.goBackHome();
        }
        // Every branch except the doorbell dialog ends here, so the override below also notifies the presenter.
        finish();
    }

    private void showJingle4DoorBellDialog() {
        // Both buttons end in finish(), so the presenter is notified either way; the first opens
        // the doorbell add route with the device ID and serial number from the presenter's camera.
        PicDoorBellAddDialog dialog = new PicDoorBellAddDialog(this, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                Bundle b = new Bundle();
                b.putString("deviceID", presenter.getCameraInfo().getDeviceID());
                b.putString("snNum", presenter.getCameraInfo().getSnNum());
                ARouterUtil.goActivity("/module_device/pic_door_bell/add", b);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.goBackHome();
                finish();
            }
        });
        dialog.show();
    }

    @Override
    public void setBottomNameNext(boolean isNext) {
        this.isNext = isNext;
        // The label changes only when isNext is true; passing false leaves the current text.
        if (isNext) pps_back_home.setText(getResources().getString(R.string.com_next));
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish() on every finish call, including those from the doorbell dialog
        // buttons.
        presenter.finish();
    }

    /**
     * Reads the camera from the dialog's tag set in editDevice. A null or empty name or one with
     * emoji only shows a toast and keeps the dialog open, since dismiss happens only on the valid
     * path.
     */
    private DialogInterface.OnClickListener positiveEditListener = new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int which) {
            CameraInfo cameraInfo = (CameraInfo) customEditDialog.getTag();
            final String newName = customEditDialog.getMessage();
            if (null != newName && newName.length() != 0) {
                if (!EmojiFilter.containsEmoji(newName)) {
                    dialog.dismiss();
                    showLoading(getString(R.string.toast_wait));
                    presenter.renameDeviceNickname(cameraInfo, newName);
                } else {
                    showToast(getString(R.string.toast_name_format_error));
                }
            } else {
                showToast(getString(R.string.toast_alias_null));
            }
        }
    };

    private DialogInterface.OnClickListener negativeEditListener = new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    };

    /**
     * The back key is consumed on key-up and handed to the presenter; this method neither calls
     * finish() nor passes the key on.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                presenter.goBackHome();
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onRefreshComplete() {
        pullToRefreshRecyclerView.onRefreshComplete();
    }

    @Override
    public void editDevice(CameraInfo cameraInfo) {
        // The dialog is built once and reused, so its title and buttons come from the first call,
        // while the tag and text are reset each time to show the current camera.
        if (customEditDialog == null) {
            customEditDialog = showEditDlg(SearchDeviceActivity.this, getString(R.string.com_add_camera_modify_device_namer),
                    cameraInfo.getDeviceName(), getString(R.string.com_ok), positiveEditListener,
                    getString(R.string.com_cancel), negativeEditListener, false);
        }
        customEditDialog.setTag(cameraInfo);
        customEditDialog.setMessage(cameraInfo.getDeviceName());
        customEditDialog.show();
    }

    /**
     * Builds the dialog without showing it; any exception during building returns null.
     */
    private CustomEditDialog showEditDlg(Context context, String title, String message,
                                         String positiveBtnTxt, DialogInterface.OnClickListener positiveListener,
                                         String negativeBtnTxt, DialogInterface.OnClickListener negativeListener, boolean outsideAbort) {
        try {
            CustomEditDialog.Builder builder = new CustomEditDialog.Builder(context);
            builder.setTitle(title)
                    .setMessage(message);
            // A null button text leaves that button out.
            if (null != positiveBtnTxt) {
                builder.setPositiveButton(positiveBtnTxt, positiveListener);
            }
            if (null != negativeBtnTxt) {
                builder.setNegativeButton(negativeBtnTxt, negativeListener);
            }
            CustomEditDialog msg = builder.create();
            // With outsideAbort false, as editDevice passes, neither the back key nor a touch
            // outside closes the dialog.
            msg.setCancelable(outsideAbort);
            msg.setCanceledOnTouchOutside(outsideAbort);

            return msg;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void goSingleVideoPlayActivity(Bundle bundle) {
        // The single-video screen is opened for a result under the ACTIVITY_SIGPLAY request code.
        ARouterUtil.goActivityForResult("/app/device/single/video/activity", bundle, this, ActivityType.ACTIVITY_SIGPLAY);
    }

    /**
     * cloud稍后设置引导的相关标记
     */
    private void saveConnectDevice() {
        // A camera without SD playback is also stored as JSON under DEVICE_CONNECT_NO_SD_CARD, and
        // the user's cloud-free flag is set.
        if (!FenrofenDeviceUtil.isSupportSdPlayback(presenter.getCameraInfo())) {
            Logger.i("tag", "--->cloudFree--setStr: " + GsonUtil.toJson(presenter.getCameraInfo()));
            MMKVUtil.setData("DEVICE_CONNECT_NO_SD_CARD", GsonUtil.toJson(presenter.getCameraInfo()));
            // Each flag is written as true only when it is not already set, keyed by the current
            // user's ID as a string.
            if (!PreferenceUtils.getInstance().getCloudFreeShowed(String.valueOf(FenrofenUser.getInstance().getUserInfo().getUserID()))) {
                PreferenceUtils.getInstance().setCloudFreeShow(String.valueOf(FenrofenUser.getInstance().getUserInfo().getUserID()),true);
            }
        }

        // The camera is always stored under DEVICE_CONNECT_SUCCESS and under the user's ID string,
        // so each new connection overwrites the previous one.
        MMKVUtil.setData("DEVICE_CONNECT_SUCCESS", GsonUtil.toJson(presenter.getCameraInfo()));
        MMKVUtil.setData(String.valueOf(FenrofenUser.getInstance().getUserInfo().getUserID()), GsonUtil.toJson(presenter.getCameraInfo()));
        // The next three flags follow the same check-then-set-true pattern per user.
        if (!PreferenceUtils.getInstance().getCloudPromotionShowed(String.valueOf(FenrofenUser.getInstance().getUserInfo().getUserID()))) {
            PreferenceUtils.getInstance().setCloudPromotionShow(String.valueOf(FenrofenUser.getInstance().getUserInfo().getUserID()),true);
        }
        if (!PreferenceUtils.getInstance().getCloudAdCardShowed(String.valueOf(FenrofenUser.getInstance().getUserInfo().getUserID()))) {
            PreferenceUtils.getInstance().setCloudAdCardShow(String.valueOf(FenrofenUser.getInstance().getUserInfo().getUserID()),true);
        }
        if (!PreferenceUtils.getInstance().getCloudPromotionCardShowed(String.valueOf(FenrofenUser.getInstance().getUserInfo().getUserID()))) {
            PreferenceUtils.getInstance().setCloudPromotionCardShow(String.valueOf(FenrofenUser.getInstance().getUserInfo().getUserID()),true);
        }
    }
}
