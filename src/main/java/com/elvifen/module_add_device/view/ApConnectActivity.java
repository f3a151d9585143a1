/*
 * Drives the setup screen where the user joins the device's own Wi-Fi hotspot, acting as the view
 * side of a presenter pair. onCreate binds views, injects the presenter through Dagger, takes its
 * input bundle from saved state or intent extras, passes it to the presenter, and subscribes to
 * distribution events on the RxBus. Button clicks and the Wi-Fi settings result go to the
 * presenter, which calls back showLoadView, showConnectSuccess, showLoadFail, showConnectFailed or
 * resetConnect to switch between the loading, success, failure and retry widgets. Sound playback
 * is set up in onCreate, refreshed in onResume and released in onPause, but only when the
 * add-device voice setting equals 1.
 */
package com.elvifen.module_add_device.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvifen.module_add_device.R;
import com.elvifen.module_add_device.R2;
import com.elvifen.module_add_device.contract.ApConnectContract;
import com.elvifen.module_add_device.di.components.DaggerApConnectComponent;
import com.elvifen.module_add_device.di.modules.ApConnectModule;
import com.elvifen.module_add_device.presenter.ApConnectPresenter;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.entity.add_device.GetScanCodeDeviceStatus;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.GeneralGlideShowUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.sdk.utils.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ApConnectActivity extends BaseActivity implements ApConnectContract.View {
    @BindView(R2.id.sdv_sketch)
    public ImageView sdvSketch;
    @BindView(R2.id.iv_play_sound)
    ImageView ivPlaySound;
    @BindView(R2.id.tv_des)
    public TextView tvDes;
    @BindView(R2.id.loading_dialog_img)
    ProgressBar loadingDialogImg;
    @BindView(R2.id.loading_ok_img)
    ImageView loadingOkImg;
    @BindView(R2.id.loading_failed_img)
    ImageView loadingFailedImg;
    @BindView(R2.id.pps_next)
    TextView ppsNext;
    @BindView(R2.id.tv_secret)
    TextView tv_secret;
    @BindView(R2.id.tv_manual_connect)
    TextView tvManualConnect;
    @BindView(R2.id.loading_text)
    TextView loadingText;
    @Inject
    ApConnectPresenter presenter;

    /**
     * Extras the screen works from; onSaveInstanceState writes them back so a recreated activity
     * gets the same input.
     */
    private Bundle bundle;
    /**
     * Holds the RxBus subscription so that onDestroy can drop it.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Prepended to the scanned serial number to form the expected hotspot name.
     */
    private String wifiPrefix = "STRN_";
    /**
     * A full turn around the view's own centre (0.5, 0.5 relative to itself), started on the
     * spinner in showLoadView.
     */
    RotateAnimation loadAnimation = new RotateAnimation(0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

    /**
     * Used by both dialogs: it closes the dialog and returns the widgets to the retry state.
     */
    private DialogInterface.OnClickListener positiveClick =
            (dialog, which) -> {
                dialog.dismiss();
                resetConnect();
            };
    /**
     * The "try again" action of the not-found dialog: it asks the presenter to attempt the hotspot
     * connection again.
     */
    private DialogInterface.OnClickListener negativeClick =
            (dialog, which) -> {
                dialog.dismiss();
                presenter.setApConnect();
            };

    /**
     * Tapping the dialog's tip text opens the device status help screen.
     */
    private View.OnClickListener messageClick =
            (v) -> startActivity(new Intent(this, DeviceStatusHelpActivity.class));
    /**
     * Each dialog is built on first use and then reused for later failures.
     */
    private CustomDialog customDialog;
    private CustomDialog failDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connect);
        ButterKnife.bind(this);
        setToolBarColorWhite();

        // Injection has to run before the presenter is used below, and after setContentView and
        // ButterKnife.bind so that the views already exist for initView.
        DaggerApConnectComponent.builder().apConnectModule(new ApConnectModule(this)).build().inject(this);

        // On a fresh start there is no saved state, so the launching intent's extras become the
        // bundle.
        if (savedInstanceState == null) {
            savedInstanceState = getIntent().getExtras();
        }
        bundle = savedInstanceState;

        presenter.initData(this, bundle);
        initView();
        if (CustomUiManager.getAddDeviceVoice(this) == 1) {
            presenter.initSoundPlay();
        } else {
            // With voice turned off, the sound button is hidden and cannot be tapped.
            ivPlaySound.setVisibility(View.GONE);
        }
        registerDistributionEvent();
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.add_configuration_ap_title));
        // The secret shortcut puts the presenter into secret mode and then runs the same next step
        // as the main button.
        if (Constant.isOpenSecret) {
            tv_secret.setVisibility(View.VISIBLE);
            tv_secret.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.setSecret(true);
                    presenter.clickNext();
                }
            });
        }
        initSimpleDraweeView();
        tvManualConnect.setOnClickListener(v -> presenter.goWifiSetting());
    }


    /**
     * Chooses the sketch image and fills the "[_X" placeholder in the description with the prefix
     * for the source app. For example, "[_X" becomes "[STRN_X", unless the source app is "3", in
     * which case both the image and the prefix are swapped.
     */
    public void initSimpleDraweeView() {
        String app = presenter.getSourceApp();
        int img = R.mipmap.add_connect_wifi_ap;
        String str = tvDes.getText().toString();

        if (app != null && "3".equals(app)) {
            img = R.mipmap.add_connect_wifi_ap_goclever;
            tvDes.setText(str.replace("[_X", "[GOCLEVER-X"));
        } else {
            tvDes.setText(str.replace("[_X", "[STRN_X"));
        }
        // A scanned device has a known hotspot name, which replaces the placeholder in the original text
        if (bundle.getInt("SCAN_CODE", 0x00) == 1) {
            // The status object is read from the bundle; if it is missing, getApName returns its
            // fallback name.
            GetScanCodeDeviceStatus scanCodeDeviceStatus = ((GetScanCodeDeviceStatus) bundle.getSerializable("SCAN_DEVICE_STATUS"));
            String apName = getApName(scanCodeDeviceStatus);
            tvDes.setText(str.replace("_XXXXXXXXX", apName));
        }

        GeneralGlideShowUtil.toImgShow(sdvSketch, img);
    }

    /**
     * Returns the prefix plus the serial, so serial "ABC123" gives "STRN_ABC123". A null status or
     * an empty serial gives "STRN_XXXXXXXXX".
     */
    public String getApName(GetScanCodeDeviceStatus scanCodeDeviceStatus) {
        if (scanCodeDeviceStatus == null || TextUtils.isEmpty(scanCodeDeviceStatus.getSn())) {
            return "STRN_XXXXXXXXX";
        }
        return wifiPrefix + scanCodeDeviceStatus.getSn();
    }

    @OnClick(R2.id.tv_help)
    public void goHelp() {
    }

    /**
     * Events are delivered on the main thread. Only successful ones store the reported serial
     * number in the presenter's toAddSnNum, and each one overwrites any earlier value.
     */
    private void registerDistributionEvent() {
        compositeDisposable.add(RxBus.getInstance().toObservable(RxEvent.Distribution.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    if (event.isSuccess) {
                        presenter.toAddSnNum = event.distributionInfo.getData().getSnNum();
                        Logger.i("tag","--->addDevice---this: apConnectActivity. " + presenter.toAddSnNum);
                    }
                })
        );
    }

    /**
     * clear() disposes the subscription but leaves the container usable.
     */
    private void unregisterDistributionEvent() {
        compositeDisposable.clear();
    }

    @OnClick(R2.id.pps_next)
    public void goWifiSettingActivity() {
        // Ignores taps that NoDoubleClickUtil reports as repeats.
        if (NoDoubleClickUtil.isDoubleClick()) {
            return;
        }
        presenter.clickNext();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 0 matches goWifiSetting: after the user returns from the system Wi-Fi settings,
        // a connection is attempted whatever the result code. Request 35 with RESULT_OK passes its
        // data back to this screen's caller and closes the screen.
        switch (requestCode) {
            case 0://android.settings.WIFI_SETTINGS
                presenter.setApConnect();
                break;
            case 35:
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK, data);
                    finish();
                }
                break;
        }
    }

    @OnClick(R2.id.iv_play_sound)
    public void playSound() {
        // Taps do nothing when the voice setting is off.
        if (CustomUiManager.getAddDeviceVoice(this) == 1) {
            presenter.clickSoundIcon();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // The presenter's handler is released after every finish call, including the one in
        // onActivityResult.
        presenter.releaseHandler();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Records a statistics event each time the screen starts.
        EventRecorder.recordEnterApConfigToAddDevice();

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (CustomUiManager.getAddDeviceVoice(this) == 1) {
            presenter.initSoundIcon();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (CustomUiManager.getAddDeviceVoice(this) == 1) {
            // Sound resources are released while paused, and onResume sets the icon up again.
            presenter.releasePool();
        }
    }

    @Override
    public void switchSoundIcon(boolean isPlay) {
        if (isPlay == true) {
            ivPlaySound.setImageResource(R.mipmap.sound_img_on);
        } else ivPlaySound.setImageResource(R.mipmap.sound_img_off);
    }

    /**
     * Builds a dialog without showing it. A button is added only when its label is non-null, and
     * cancel controls both back-key and outside-touch dismissal. Returns null if building throws.
     */
    public CustomDialog showDlg(final Context context, final String title, final String msg, String positiveTxt, DialogInterface.OnClickListener listenerPositive, String negativeTxt, DialogInterface.OnClickListener listenerNegative, final boolean cancel) {
        CustomDialog dlg;
        try {
            CustomDialog.Builder builder = new CustomDialog.Builder(context);
            builder.setTitle(title).setMessage(msg);
            if (positiveTxt != null) {
                builder.setPositiveButton(positiveTxt, listenerPositive);
            }
            if (negativeTxt != null) {
                builder.setNegativeButton(negativeTxt, listenerNegative);
            }
            dlg = builder.create();
            dlg.setCancelable(cancel);
            dlg.setCanceledOnTouchOutside(cancel);
            builder.setMessageTips(getString(R.string.alert_found_tips));
            builder.setMessageClick(messageClick);
            return dlg;
        } catch (Exception e) {
        }
        dlg = null;
        return dlg;
    }


    @Override
    public void showLoadView() {
        // Shows the spinner and progress text, and hides the next and manual-connect buttons while
        // the attempt runs.
        loadingDialogImg.setVisibility(View.VISIBLE);
        loadingDialogImg.startAnimation(loadAnimation);
        loadingOkImg.setVisibility(View.GONE);
        loadingFailedImg.setVisibility(View.GONE);
        ppsNext.setVisibility(View.GONE);
        tvManualConnect.setVisibility(View.GONE);
        loadingText.setVisibility(View.VISIBLE);
        loadingText.setText(getString(R.string.com_connect_ap_ing_tip));
    }

    @Override
    public void showLoadFail() {
        // Returns early if isViewClose reports the screen as closed, leaving the widgets and the
        // dialog untouched.
        if (isViewClose()) {
            return;
        }
        loadingDialogImg.setVisibility(View.GONE);
        loadingOkImg.setVisibility(View.GONE);
        loadingFailedImg.setVisibility(View.VISIBLE);
        ppsNext.setVisibility(View.GONE);
        tvManualConnect.setVisibility(View.GONE);
        loadingText.setVisibility(View.VISIBLE);
        loadingText.setText(getString(R.string.toast_connect_fail));
        if (failDialog == null) {
            failDialog = showDlg(this, getString(R.string.alert_tips), getString(R.string.toast_connect_ap_connect_fail),
                    getString(R.string.com_ok), positiveClick, null, null, false);
            failDialog.show();
        } else {
            failDialog.show();
        }
    }

    /**
     * Retry state: the main button is relabelled as reconnect and manual connect is shown again.
     */
    @Override
    public void resetConnect() {
        loadingDialogImg.setVisibility(View.GONE);
        loadingOkImg.setVisibility(View.GONE);
        loadingFailedImg.setVisibility(View.GONE);
        ppsNext.setVisibility(View.VISIBLE);
        ppsNext.setText(getString(R.string.traffic_re_link));
        tvManualConnect.setVisibility(View.VISIBLE);
        loadingText.setVisibility(View.GONE);
    }

    @Override
    public void showConnectSuccess() {
        // Only the success icon remains visible; the manual-connect button's visibility is left as
        // it was.
        loadingDialogImg.setVisibility(View.GONE);
        ppsNext.setVisibility(View.GONE);
        loadingFailedImg.setVisibility(View.GONE);
        loadingOkImg.setVisibility(View.VISIBLE);
        loadingText.setVisibility(View.GONE);

    }


    @Override
    public void showConnectFailed() {
        // The widgets are reset first so the retry button shows behind the dialog. Cancel keeps
        // that state, and try again restarts the attempt.
        resetConnect();
        if (customDialog == null) {
            customDialog = showDlg(this, getString(R.string.alert_device_not_found), getString(R.string.alert_null_search),
                    getString(R.string.com_cancel), positiveClick, getString(R.string.add_try_again), negativeClick, false);
            customDialog.show();
        } else {
            customDialog.show();
        }
    }

    @Override
    public void goWifiSetting() {
        // Opens the system Wi-Fi settings with request code 0, which onActivityResult handles.
        startActivityForResult(new Intent("android.settings.WIFI_SETTINGS"), 0x00);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Copies the extras into the saved state so that the savedInstanceState branch in onCreate
        // restores them.
        outState.putAll(bundle);
    }

    @Override
    protected void onDestroy() {
        // The subscription is dropped before super.onDestroy so that no event reaches a destroyed
        // screen.
        unregisterDistributionEvent();
        super.onDestroy();
    }

}
