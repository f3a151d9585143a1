/*
 * Shows a QR code during device setup, with refresh, help and next controls. onCreate keeps the
 * screen on and injects the presenter. It passes the presenter the saved state, or else the intent
 * extras, then builds the UI and requests a token. The presenter reports back through
 * showGetQRCodeToken and showQRCode. Brightness is forced to full while the screen is resumed and
 * set back to the presenter's value on pause. A serial number from an RxBus distribution event is
 * kept for the Wi-Fi step, and an OK result from that step or the help screen is passed back to
 * the caller.
 */
package com.elvifen.module_add_device.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvifen.module_add_device.R;
import com.elvifen.module_add_device.R2;
import com.elvifen.module_add_device.contract.QRCodeContract;
import com.elvifen.module_add_device.di.components.DaggerQRCodeComponent;
import com.elvifen.module_add_device.di.modules.QRCodeModule;
import com.elvifen.module_add_device.presenter.QRCodePresenter;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.statistic.StatInterface;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

public class QRCodeActivity extends BaseActivity implements QRCodeContract.View {

    @Inject
    QRCodePresenter presenter;
    /**
     * Serial number from the latest successful distribution event. While it is null or empty,
     * tv_next sends the presenter's bundle without addSnNum.
     */
    private String toAddSnNum;

    @BindView(R2.id.qr_code_image)
    public ImageView qrCodeImage;
    @BindView(R2.id.btn_refresh)
    public ImageView btnRefresh;

    @BindView(R2.id.tv_next)
    public TextView tvNext;
    @BindView(R2.id.tv_secret)
    public TextView tv_secret;
    @BindView(R2.id.tv_help)
    public TextView tv_help;

    @BindView(R2.id.rl_code)
    RelativeLayout rl_code;

    /**
     * Holds the RxBus subscription. It is cleared in onDestroy so the lambda no longer writes to
     * this activity.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private ArrayList<CameraInfo> myDeviceList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on while this window is shown, so the code stays visible.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams
                .FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_qrcode);
        setToolBarColorWhite();
        DaggerQRCodeComponent.builder()
                .qRCodeModule(new QRCodeModule(this))
                .build()
                .inject(this);
        initData(savedInstanceState);
        initView();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        // On recreation the saved state is used instead of the intent extras, because it holds
        // what the presenter wrote in onSaveInstanceState.
        presenter.initData(this, savedInstanceState == null ? bundle : savedInstanceState);
    }

    @Override
    public void initView() {
        // setForceDarkAllowed exists only from API 29. Turning it off stops forced dark mode from
        // recoloring the code area.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            rl_code.setForceDarkAllowed(false);
        }

        setTitle(getString(R.string.add_scan_qrcode));
        String currentLanguage = getResources().getConfiguration().locale.getLanguage();
        // The hint only replaces the layout text when the language is Chinese. Other languages
        // keep the default text.
        if ("zh".equals(currentLanguage)) {
            tvNext.setText(R.string.add_hear_hint);
        }
        // Reads presenter.bundle, so initData must already have run.
        String apn = presenter.bundle.getString("apn_info", "");
        if (!TextUtils.isEmpty(apn)) {
            tv_help.setVisibility(View.GONE);
        }
        MMKVUtil.setData(MMKVUtil.ENTER_CODE_REFRESH, true);
        // The secret option appears only when Constant.isOpenSecret is set. Tapping it switches
        // the presenter to secret mode and requests a new token.
        if (Constant.isOpenSecret) {
            tv_secret.setVisibility(View.VISIBLE);
            tv_secret.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.setSecret(true);
                    presenter.getQRCodeToken();
                }
            });
        }
        // Sets the image's height to its measured width so that it is square: a 600px-wide image
        // becomes 600 by 600. post defers this until layout, because getWidth returns 0 before the
        // view is measured.
        if (Constant.densityDpi > 0) {
            qrCodeImage.post(() -> {
                int width = qrCodeImage.getWidth();
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) qrCodeImage.getLayoutParams();
                layoutParams.width = width;
                layoutParams.height = width;
                qrCodeImage.setLayoutParams(layoutParams);
            });
        }
        // Starts the first token request. btn_refresh repeats it after a failure.
        presenter.getQRCodeToken();
        Bundle build = getIntent().getExtras();
        String apn_info = build.getString("apn_info", "");
        if (!TextUtils.isEmpty(apn_info)) {
            tv_help.setVisibility(View.GONE);
        }
        registerDistributionEvent();
    }


    private void registerDistributionEvent() {
        // Subscribed on io and observed on main, so toAddSnNum is written on the main thread, the
        // same thread that reads it in onViewClicked.
        compositeDisposable.add(RxBus.getInstance().toObservable(RxEvent.Distribution.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(distribution -> {
                    // A failed event leaves the previous toAddSnNum unchanged.
                    if (distribution.isSuccess) {
                        Logger.i("tag", "--->addDevice---this: " + 1);
                        toAddSnNum = distribution.distributionInfo.getData().getSnNum();
                    }
                }));
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventRecorder.recordEnterQRShowToAddDevice();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // 255 maps to 1.0f, which is full brightness while this screen is in front.
        setBrightness(this, 255);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Sets brightness to the presenter's stored value. A value of 0 or less hands control back
        // to the system setting.
        setBrightness(this, presenter.getMyBrightness());
    }

    public void setBrightness(Activity activity, int light) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Maps 1..255 onto 0..1, so 128 gives about 0.50f. Zero or negative values give
        // BRIGHTNESS_OVERRIDE_NONE, and the system brightness applies again.
        lp.screenBrightness = light <= 0 ? WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE : light / 255f;
        activity.getWindow().setAttributes(lp);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clear disposes the subscription but leaves the container usable.
        compositeDisposable.clear();
        presenter.onActivityDestory();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 35 is the request code used for the Wi-Fi step and 55 the one used for the help
            // screen. Both are handled the same way.
            case 35:
            case 55:
                dealSearchCameraData(resultCode, data);
                break;
            default:
                break;
        }
    }

    /**
     * 处理返回回来的数据
     *
     * @param resultCode resultCode
     * @param data       data
     */
    private void dealSearchCameraData(int resultCode, Intent data) {
        // Only an OK result that carries data is forwarded. A cancel, or an OK with no data, keeps
        // this screen open.
        if (resultCode == RESULT_OK && data != null) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        presenter.onSaveInstanceState(outState);
    }

    @OnClick({R2.id.tv_help, R2.id.iv_back, R2.id.btn_refresh, R2.id.tv_next})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_help) {
            // Records a statistic event before the help screen opens.
            StatInterface.getInstance().addData(null, "020602");
            start2ActivityForResult(ScanQRFailedActivity.class, presenter.getBundle(), 55);
        } else if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.btn_refresh) {
            showLoading();
            presenter.getQRCodeToken();
        } else if (id == R.id.tv_next) {
            // When apn_info is set, tv_next only reports OK to the caller and closes, instead of
            // going to the Wi-Fi step.
            String apn = getIntent().getExtras().getString("apn_info", "");
            if (!TextUtils.isEmpty(apn)) {
                setResult(RESULT_OK);
                finish();
            } else if (!TextUtils.isEmpty(toAddSnNum)) {
                Bundle bundle = presenter.getBundle();
                // The serial number from the distribution event goes along as addSnNum.
                bundle.putString("addSnNum", toAddSnNum);
                start2ActivityForResult(SmartWiFiActivity.class, bundle, 35);
            } else {
                start2ActivityForResult(SmartWiFiActivity.class, presenter.getBundle(), 35);
            }
        }
    }

    @Override
    public void showGetQRCodeToken(boolean isSuccess) {
        // Called after both success and failure. The refresh button is shown only after a failure,
        // so the user can retry.
        dismissLoading();
        if (isSuccess) {
            btnRefresh.setVisibility(View.GONE);
        } else {
            btnRefresh.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showQRCode(Bitmap qrImg) {
        qrCodeImage.setImageBitmap(qrImg);
        // tv_next is enabled here, once a code image has been set.
        tvNext.setEnabled(true);
    }

}
