/*
 * A settings screen that reads stored preferences and cached account and device data to set up its
 * switches and entries, then writes changes back. Local switches (message pop-up, fingerprint
 * lock, home search, floating window, hard decoding) are saved at once through PreferenceUtils.
 * The call-ring and promotion switches go through SettingPresenter, which answers through
 * showSwitchCallRing and showSwitchPromotion. Each boolean field holds the current accepted state,
 * so a switch can be put back when a change fails. The floating-window switch is rebuilt on every
 * resume and after the overlay-permission screen returns, and the cache size is computed off the
 * main thread and refreshed when the clear-cache screen returns.
 */
package com.dormelin.weeye.view.activity.user;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenSmartSdk;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.utils.SdkUtils;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.user.SettingContract;
import com.dormelin.weeye.presenter.user.SettingPresenter;
import com.dormelin.weeye.utils.AppCheckUtil;
import com.dormelin.weeye.view.CommonWebViewActivity;
import com.dormelin.weeye.view.activity.setting.AccountDeleteActivity;
import com.dormelin.weeye.view.activity.setting.IntercomDevicesActivity;
import com.dormelin.weeye.view.activity.setting.IpDevicesActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Implements SettingContract.View so the presenter can report back: the show* callbacks dismiss
 * the loading indicator and then apply or roll back the switch state.
 */
public class SettingActivity extends BaseActivity implements SettingContract.View {
    @BindView(R.id.tv_desc_receive_msg_alarm)
    TextView tvDescReceiveMsgAlarm;

    @BindView(R.id.switch_call_ring)
    SwitchButton switchCallRing;
    @BindView(R.id.layout_call_ring)
    View layoutCallRing;


    @BindView(R.id.tv_line_delete)
    TextView tvLineDelete;

    @BindView(R.id.tv_delete)
    LinearLayout deleteLayout;
    @BindView(R.id.switch_window)
    SwitchButton switchWindow;
    @BindView(R.id.window_layout)
    RelativeLayout windowLayout;
    @BindView(R.id.switch_hard_decoding)
    SwitchButton switchHardDecoding;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.cur_version_dot)
    ImageView ivUpdateDot;
    @BindView(R.id.layout_receive_msg_alarm)
    RelativeLayout layoutReceiveMagAlarm;
    @BindView(R.id.switch_promotion_button)
    SwitchButton switchPromotionButton;
    @BindView(R.id.tv_cache_size)
    TextView tvCacheSize;

    @BindView(R.id.switch_open_mqtt)
    SwitchButton openMqttButton;
    @BindView(R.id.switch_fingerprint_lock)
    SwitchButton fingerprintLockButton;
    @BindView(R.id.switch_home_search)
    SwitchButton switchHomeSearch;

    @BindView(R.id.layout_home_search)
    View layoutHomeSearch;

    /**
     * Created in onCreate before initData and initView run, because both call into it.
     */
    SettingPresenter presenter;

    /**
     * These flags are the screen's record of each switch's accepted state. Listeners flip them
     * instead of trusting isChecked, then push the result to the switch with setSwitch and store
     * it.
     */
    private boolean isFloatWindowOpen;
    private boolean isCallRingOpen;

    private boolean isMessagePopOpen;

    private boolean isFingerprintLockOpen;

    private boolean isPromotionOpen;

    private boolean isHomeSearchOpen;

    /**
     * Kept so onDestroy can dispose the background cache-size work. Each call to initCacheSize
     * replaces it with the newest subscription.
     */
    private Disposable getCacheSizeDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomUiManager.setMineSettingView(this);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        // Order matters: initData and initView both use the presenter, so it must be assigned
        // first.
        presenter = new SettingPresenter(this);
        initData();
        initView();
    }

    @Override
    public void initData() {
        // getExtras() returns null when the launching intent carries no extras, so the presenter
        // can receive null here.
        presenter.initData(this, getIntent().getExtras());
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.com_setting));

        // Starts the asynchronous cache-size lookup first, so it runs while the rest of the view
        // is set up.
        initCacheSize();

        if (CustomUiManager.getShowDialogWithReceiveMsg(this)==0) {
            layoutReceiveMagAlarm.setVisibility(View.GONE);
            tvDescReceiveMsgAlarm.setVisibility(View.GONE);
        }
        if (CommonFunction.SOURCEAPP == 38 || CommonFunction.SOURCEAPP == 75) {
            findViewById(R.id.language_layout).setVisibility(View.GONE);
            findViewById(R.id.language_line).setVisibility(View.GONE);
        }
        // Hardware decoding defaults to on when nothing is stored. A change is both persisted and
        // applied to all players through FenrofenDeviceController.
        boolean hardDecoding = PreferenceUtils.getInstance().init(this).getHardDecoding(true);
        setSwitch(switchHardDecoding, hardDecoding);
        switchHardDecoding.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                PreferenceUtils.getInstance().init(this).setHardDecoding(true);
            } else {
                PreferenceUtils.getInstance().init(this).setHardDecoding(false);
            }
            FenrofenDeviceController.enableHardDecodingGlobal(isChecked);
        });

        if (CustomUiManager.getShowBellCallRing(this) == 0) {
            layoutCallRing.setVisibility(View.GONE);
        }
        boolean haveBell = PreferenceUtils.getInstance().init(this).getHaveBell();
        // This line decides the final visibility of the call-ring row. It shows only when a bell
        // is stored in preferences and the customization value is non-zero, whatever the check
        // just above did.
        layoutCallRing.setVisibility(haveBell && CustomUiManager.getShowBellCallRing(this) != 0 ? View.VISIBLE : View.GONE);
        isCallRingOpen = PreferenceUtils.getInstance().init(this).getOpenCallRing();
        setSwitch(switchCallRing, isCallRingOpen);
        // Call ring is not saved locally here. The presenter decides, and showSwitchCallRing flips
        // isCallRingOpen and stores it only on success.
        switchCallRing.setOnCheckedChangeListener((buttonView, isChecked) -> {
            showLoading();
            presenter.switchCallRing(isChecked);
        });

        isMessagePopOpen = PreferenceUtils.getInstance().init(this).getPopMessageSwitch();
        setSwitch(openMqttButton, isMessagePopOpen);
        openMqttButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Flips the cached flag rather than reading isChecked. Example: the flag is false, the
            // user taps, so the flag becomes true, the switch is set on and true is stored as the
            // pop-message preference.
            isMessagePopOpen = !isMessagePopOpen;
            setSwitch(openMqttButton, isMessagePopOpen);

            PreferenceUtils.getInstance().setPopMessageSwitch(isMessagePopOpen);
        });

        isFingerprintLockOpen = PreferenceUtils.getInstance().init(this).getFingerprintLock();
        setSwitch(fingerprintLockButton, isFingerprintLockOpen);
        fingerprintLockButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            isFingerprintLockOpen = !isFingerprintLockOpen;
            setSwitch(fingerprintLockButton, isFingerprintLockOpen);
            PreferenceUtils.getInstance().setFingerprintLock(isFingerprintLockOpen);
        });

        isHomeSearchOpen = PreferenceUtils.getInstance().init(this).getShowHomeSearch();
        // The row's visibility depends only on the UI manager's brand check. The switch is still
        // loaded and wired when the row is hidden.
        layoutHomeSearch.setVisibility(CustomUiManager.isFenrofen() ? View.VISIBLE : View.GONE);
        setSwitch(switchHomeSearch, isHomeSearchOpen);
        switchHomeSearch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            isHomeSearchOpen = !isHomeSearchOpen;
            setSwitch(switchHomeSearch, isHomeSearchOpen);
            PreferenceUtils.getInstance().setShowHomeSearch(isHomeSearchOpen);
        });
        // Account deletion (the tv_delete row and its divider) is removed when the customization
        // value is 0. Its click is still bound in onViewClicked.
        if (CustomUiManager.getShowWriteOff(this)==0) {
            tvLineDelete.setVisibility(View.GONE);
            deleteLayout.setVisibility(View.GONE);
        }
        tvVersion.setText(CommonUtils.getVersion(this));
        if (Preference.getPreference().getmVersionInfo() != null) {

            // The update dot appears only when the cached server version info is newer than the
            // installed build. Example: versionID 120 against version code 118 shows it, while
            // equal codes or null version info leave it as laid out.
            if (Preference.getPreference().getmVersionInfo().getVersionID() > CommonUtils.getVersionCode(this)) {
                ivUpdateDot.setVisibility(View.VISIBLE);
            }
        }

        // The agreement, privacy, personal-info, permission and third-party entries are forced
        // visible here. Their clicks are handled in onViewClicked.
        findViewById(R.id.tv_line_user_agreement).setVisibility(View.VISIBLE);
        findViewById(R.id.com_user_agreement).setVisibility(View.VISIBLE);

        findViewById(R.id.tv_line_privacy_policy).setVisibility(View.VISIBLE);
        findViewById(R.id.com_privacy_policy).setVisibility(View.VISIBLE);

        findViewById(R.id.tv_line_user_info).setVisibility(View.VISIBLE);
        findViewById(R.id.com_user_info).setVisibility(View.VISIBLE);

        findViewById(R.id.tv_line_permission).setVisibility(View.VISIBLE);
        findViewById(R.id.com_permission).setVisibility(View.VISIBLE);

        findViewById(R.id.tv_line_third_sdk).setVisibility(View.VISIBLE);
        findViewById(R.id.com_third_sdk).setVisibility(View.VISIBLE);

        findViewById(R.id.language_layout).setOnClickListener(v -> {
            startActivity(new Intent(this, LanguageChangeActivity.class));
        });


        // Scans the cached device list and stops at the first device whose getVtk() is 4. A null
        // or empty list leaves haveIntercom false, so the intercom entry is neither shown nor
        // given a click handler.
        boolean haveIntercom = false;
        List<CameraInfo> deviceList = Preference.getPreference().getCacheDeviceList();
        if(deviceList != null && deviceList.size()>0){
            for (CameraInfo deviceInfo: deviceList) {
                if (deviceInfo.getVtk() == 4) {
                    haveIntercom = true;
                    break;
                }
            }
        }
        if (haveIntercom) {
            findViewById(R.id.intercom_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.intercom_layout).setOnClickListener(view -> {
                startActivity(new Intent(this, IntercomDevicesActivity.class));
            });
        }

        // Shown first and hidden only when the brand check is true. The click handler is attached
        // in both cases.
        findViewById(R.id.ip_layout).setVisibility(View.VISIBLE);
        if(CustomUiManager.isArenti()){
            findViewById(R.id.ip_layout).setVisibility(View.GONE);
        }
        findViewById(R.id.ip_layout).setOnClickListener(view -> {
            startActivity(new Intent(this, IpDevicesActivity.class));
        });

        findViewById(R.id.layout_log_collect).setOnClickListener(v -> {
            startActivity(new Intent(this, LogCollectActivity.class));
        });

        // Promotion counts as on exactly when the user info value equals 1. showSwitchPromotion
        // writes back the same 1/0 encoding.
        isPromotionOpen = FenrofenUser.getInstance().getUserInfo().getPromotion() == 1;
        setSwitch(switchPromotionButton, isPromotionOpen);
        switchPromotionButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            showLoading();
            presenter.switchPromotion(isChecked);
        });
    }
    /**
     * Computes the total cache size on an io thread and sets the text on the main thread.
     */
    private void initCacheSize(){
        getCacheSizeDisposable = Observable.create(new ObservableOnSubscribe<String>() {
                                             @Override
                                             public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                                                 emitter.onNext(CommonUtils.getALlCacheSize(SettingActivity.this));
                                             }
                                         }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(size -> tvCacheSize.setText(size), e -> {
                });
    }

    /**
     * One handler for several rows, dispatched by view id. The legal pages open in
     * CommonWebViewActivity with a title and an int mode argument.
     */
    @OnClick({R.id.clear_cache_layout, R.id.tv_delete, R.id.app_version_layout, R.id.com_user_agreement,
                    R.id.com_privacy_policy, R.id.com_user_info, R.id.com_permission, R.id.com_third_sdk})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.clear_cache_layout) {
            // Request code 89 makes onActivityResult recompute the cache size when this screen
            // returns, whatever the result code.
            startActivityForResult(new Intent(this, ClearCacheActivity.class), 89);
        } else if (view.getId() == R.id.tv_delete) {
            Intent intent = new Intent();
            intent.setClass(this, AccountDeleteActivity.class);
            startActivity(intent);
        } else if (view.getId() == R.id.app_version_layout) {
            AppCheckUtil.getInstance().checkVersion(this, true, true);
        } else if (view.getId() == R.id.com_user_agreement) {
            // Source-app values 8 and 39 have dedicated agreement pages. Any other value is
            // inserted as a path segment of the shared address, e.g. SOURCEAPP 12 loads the page
            // under the segment "12".
            if(CommonFunction.SOURCEAPP == 8){
                CommonWebViewActivity.createWebView(this,
                        "https://api.vendor.example/brand8/userAgreement_brand8.html",
                        getString(R.string.com_user_agreement), 1);
            }
            else if(CommonFunction.SOURCEAPP == 39){
                CommonWebViewActivity.createWebView(this,
                        "https://app.partner.example/common/app/userAgreement/39/zh/Agreement_zh.html",
                        getString(R.string.com_user_agreement), 1);
            }else {
                CommonWebViewActivity.createWebView(this,
                        "https://static.vendor.example/common/app/userAgreement/" + CommonFunction.SOURCEAPP + "/zh/Agreement_zh.html",
                        getString(R.string.com_user_agreement), 1);
            }

        } else if (view.getId() == R.id.com_privacy_policy) {
            Intent intent = new Intent();
            intent.setClass(this, PrivacyPolicyActivity.class);
            startActivity(intent);

        } else if (view.getId() == R.id.com_user_info) {
            // The personal-info list is served from the SDK's API server. SdkUtils.isEncrypt
            // chooses which of the two page paths is loaded.
            if (!SdkUtils.isEncrypt) {
                CommonWebViewActivity.createWebView(this,
                        FenrofenSmartSdk.apiServer + "/html/user_collect_protocol/dist/index.html",
                        "个人信息收集清单", 2);
            } else {
                CommonWebViewActivity.createWebView(this,
                        FenrofenSmartSdk.apiServer + "/html/user_collect_protocol_velrizo/dist/index.html",
                        "个人信息收集清单", 2);
            }

        } else if (view.getId() == R.id.com_permission) {

            // Same choice as the agreement: 39 and 8 have their own permission pages, and other
            // values fill in the source-app segment of the shared path.
            if(CommonFunction.SOURCEAPP == 39){
                CommonWebViewActivity.createWebView(this,
                        "https://pre-api.vendor.example/brand39/personal_permission_brand39.html",
                        "应用权限使用清单", 1);
            }
            else if(CommonFunction.SOURCEAPP == 8){
                CommonWebViewActivity.createWebView(this,
                        "https://api.vendor.example/brand8/personal_permission_brand8.html",
                        "应用权限使用清单", 1);
            }else{
                CommonWebViewActivity.createWebView(this,
                        "https://static.vendor.example/common/app/privacy/" + CommonFunction.SOURCEAPP + "/zh/personal_permission.html",
                        "应用权限使用清单", 1);
            }

        } else if (view.getId() == R.id.com_third_sdk) {

            // Same source-app dispatch for the third-party sharing list: 39 and 8 are fixed pages,
            // and everything else is built from SOURCEAPP.
            if(CommonFunction.SOURCEAPP == 39){
                CommonWebViewActivity.createWebView(this,
                        "https://pre-api.vendor.example/brand39/third_brand39.html",
                        "第三方信息分享清单", 1);
            }
            else if(CommonFunction.SOURCEAPP == 8){
                CommonWebViewActivity.createWebView(this,
                        "https://api.vendor.example/brand8/third_brand8.html",
                        "第三方信息分享清单", 1);
            }else{
                CommonWebViewActivity.createWebView(this,
                        "https://static.vendor.example/common/app/privacy/" + CommonFunction.SOURCEAPP + "/zh/third_info.html",
                        "第三方信息分享清单", 1);
            }

        }
    }

    /**
     * Rebuilding the float-window switch on each resume makes it reflect an overlay permission
     * granted or revoked while the user was away.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initSwitchFloatWindow();
    }

    /**
     * Re-reads the stored float-window flag and the overlay permission, then rewires the switch's
     * listeners to match the current permission state.
     */
    void initSwitchFloatWindow() {
        isFloatWindowOpen = PreferenceUtils.getInstance().init(this).getOpenWindow();
        // The switch shows on only when the stored flag is true and overlays are allowed. Example:
        // stored true but permission missing shows it off, while isFloatWindowOpen stays true.
        setSwitch(switchWindow, isFloatWindowOpen && CommonUtils.isCanDrawOverlays(this));
        if (!CommonUtils.isCanDrawOverlays(this)) {
            // Returning true consumes every touch, so the switch cannot be toggled without
            // permission. Only ACTION_UP opens the explanation dialog.
            switchWindow.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                        CommonUtils.showDlg(SettingActivity.this, getString(R.string.alert_tips),
                                getString(R.string.request_float_permission), getString(R.string.com_ok), (dialog, which) -> {
                                    dialog.dismiss();
                                    // Request code 88 lets onActivityResult rebuild this switch
                                    // after the system overlay-permission screen returns.
                                    startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())), 88);
                                }, getString(R.string.com_cancel), (dialog, which) -> {
                                    dialog.dismiss();
                                }, false);
                    }
                    Log.e(TAG, "onTouch: " + motionEvent.getAction());
                    return true;
                }
            });
        } else {
            // With permission granted, the blocking touch listener is removed so the switch
            // toggles normally. The flip-then-save pattern matches the other local switches.
            switchWindow.setOnTouchListener(null);
            switchWindow.setOnCheckedChangeListener((buttonView, isChecked) -> {
                isFloatWindowOpen = !isFloatWindowOpen;
                setSwitch(switchWindow, isFloatWindowOpen);
                PreferenceUtils.getInstance().setOpenWindow(isFloatWindowOpen);
            });
        }

        // Installed in both permission states: without permission a click shows the same
        // permission dialog, and with it the click flips and stores the flag.
        switchWindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!CommonUtils.isCanDrawOverlays(SettingActivity.this)) {
                    CommonUtils.showDlg(SettingActivity.this, getString(R.string.alert_tips),
                            getString(R.string.request_float_permission), getString(R.string.com_ok), (dialog, which) -> {
                                dialog.dismiss();
                                startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())), 88);
                            }, getString(R.string.com_cancel), (dialog, which) -> {
                                dialog.dismiss();
                            }, false);
                } else {
                    isFloatWindowOpen = !isFloatWindowOpen;
                    setSwitch(switchWindow, isFloatWindowOpen);
                    PreferenceUtils.getInstance().setOpenWindow(isFloatWindowOpen);
                }
            }
        });
    }


    /**
     * Part of the view contract. On this screen it only dismisses the loading indicator.
     */
    @Override
    public void showSwitchTimeFormat(boolean isSuccess) {
        dismissLoading();
    }

    @Override
    public void showSwitchCallRing(boolean isSuccess) {
        dismissLoading();
        // On success the cached flag flips and is stored. On failure the switch is set back to the
        // unchanged flag, undoing the user's toggle. Example: the flag is false, the user turns it
        // on, and a failure resets the switch to off.
        if (isSuccess) {
            isCallRingOpen = !isCallRingOpen;
            setSwitch(switchCallRing, isCallRingOpen);
            PreferenceUtils.getInstance().setOpenCallRing(isCallRingOpen);
        } else {
            setSwitch(switchCallRing, isCallRingOpen);
            showToast(R.string.toast_setting_fail);
        }
    }

    @Override
    public void showSwitchPromotion(boolean isSuccess) {
        dismissLoading();
        // Same roll-back pattern as the call ring, but the accepted state is written to the
        // in-memory user info as 1 or 0 instead of to preferences.
        if (isSuccess) {
            isPromotionOpen = !isPromotionOpen;
            setSwitch(switchPromotionButton, isPromotionOpen);
            FenrofenUser.getInstance().getUserInfo().setPromotion(isPromotionOpen ? 1 : 0);
        } else {
            setSwitch(switchPromotionButton, isPromotionOpen);
            showToast(R.string.toast_setting_fail);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the overlay-permission screen returns, waits 500 ms and then rebuilds the
        // float-window switch on the UI thread, re-reading the permission and the stored flag.
        if (requestCode == 88) {
            new Handler().postDelayed(() -> {
                runOnUiThread(this::initSwitchFloatWindow);
            }, 500);
        }
        // The clear-cache screen may have removed files, so the size is recomputed and the stored
        // disposable is replaced.
        if (requestCode == 89) {
            initCacheSize();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when no cache-size work was started. Disposing stops the main-thread callback from
        // touching tvCacheSize after the activity is destroyed.
        if(getCacheSizeDisposable!=null){
            getCacheSizeDisposable.dispose();
        }
    }
}
