/*
 * Runs the access-point connection step for a chime device: the activity draws the views, while
 * ChimeApConnectPresenter holds the logic and calls back through ApConnectContract.View. The user
 * is sent to the system Wi-Fi settings, and on return the presenter checks the AP connection. The
 * status area then switches between loading, success, failure and the Next button. The presenter
 * also handles the sound icon and sound playback across resume, pause and finish.
 */
package com.elvifen.module_add_device.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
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
import com.elvifen.module_add_device.presenter.ChimeApConnectPresenter;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.GeneralGlideShowUtil;
import com.fenrofen.base.view.widget.CustomDialog;

public class ChimeApConnectActivity extends BaseActivity implements ApConnectContract.View {
    ChimeApConnectPresenter presenter;
    @BindView(R2.id.sdv_sketch)
    public ImageView sdvSketch;
    @BindView(R2.id.tv_des)
    public TextView tvDes;

    /**
     * A full turn around the view's own centre, used for the loading spinner.
     */
    RotateAnimation loadAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    @BindView(R2.id.loading_dialog_img)
    ProgressBar loadingDialogImg;
    @BindView(R2.id.loading_ok_img)
    ImageView loadingOkImg;
    @BindView(R2.id.loading_failed_img)
    ImageView loadingFailedImg;
    @BindView(R2.id.pps_next)
    TextView ppsNext;
    private CustomDialog customDialog;
    @BindView(R2.id.iv_play_sound)
    ImageView ivPlaySound;

    /**
     * Attached to the dialog's cancel-labelled button in showConnectFailed; it only brings back
     * the Next button.
     */
    private DialogInterface.OnClickListener positiveClick = (dialog, which) -> {
        dialog.dismiss();
        resetConnect();
    };
    /**
     * Attached to the try-again button; asks the presenter to check the AP connection again.
     */
    private DialogInterface.OnClickListener negativeClick = (dialog, which) -> {
        dialog.dismiss();
        presenter.setApConnect();
    };
    /**
     * Set as the clickable tip in the failure dialog; opens the device status help screen.
     */
    private View.OnClickListener messageClick = v -> {
        Intent intent = new Intent(ChimeApConnectActivity.this, DeviceStatusHelpActivity.class);
        startActivity(intent);
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connect);
        // Binding must come before initView, which reads tvDes, and the presenter must exist
        // before initView because the image choice asks it for the source app.
        ButterKnife.bind(this);
        presenter = new ChimeApConnectPresenter(this);
        initView();
        presenter.initData(this, getIntent().getExtras());
        presenter.initSoundPlay();
    }

    @Override
    public void showLoadFail() {

    }

    @Override
    public void initView() {
        setTitle(getString(R.string.add_configuration_ap_title));
        initSimpleDraweeView();
    }

    public void initSimpleDraweeView() {
        int id = R.mipmap.add_connect_wifi_ap;
        String sourceApp = presenter.getSourceApp();
        // Source app 3 swaps the sketch image and rewrites the STRN_ prefix in the description
        // text.
        if (sourceApp != null && "3".equals(sourceApp)) {
            id = R.mipmap.add_connect_wifi_ap_goclever;
            String text = tvDes.getText().toString();
            text = text.replace("STRN_", "GOCLEVER-");
            tvDes.setText(text);
        }
        String text = tvDes.getText().toString();
        // Fills the STRN_XXXXXX placeholder with the DEVICE_SNNUM extra, so the launching intent
        // must carry extras.
        text = text.replace("STRN_XXXXXX", getIntent().getExtras().getString("DEVICE_SNNUM"));
        tvDes.setText(text);
        GeneralGlideShowUtil.toImgShow(sdvSketch, id);
    }

    @OnClick(R2.id.pps_next)
    public void goWifiSettingActivity() {
        presenter.clickNext();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 0 is the return from the Wi-Fi settings screen, and the connection is checked
        // whatever the result code. Request 35 with success passes the data up to the caller and
        // closes this step.
        if (requestCode == 0) {
            presenter.setApConnect();
        } else if (requestCode == 35 && resultCode == RESULT_OK) {
            setResult(RESULT_OK,data);
            finish();
        }
    }

    @OnClick(R2.id.iv_play_sound)
    public void playSound() {
        presenter.clickSoundIcon();
    }

    @Override
    public void finish() {
        super.finish();
        // The presenter's handler is released whenever this screen finishes, including after
        // request 35 succeeds.
        presenter.releaseHandler();
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventRecorder.recordEnterApConfigToAddDevice();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.initSoundIcon();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // releasePool runs on every pause, and initSoundIcon runs on every resume.
        presenter.releasePool();
    }

    @Override
    public void switchSoundIcon(boolean isOpen) {
        if (isOpen) {
            ivPlaySound.setImageResource(R.mipmap.sound_img_on);
        } else {
            ivPlaySound.setImageResource(R.mipmap.sound_img_off);
        }
    }

    /**
     * Builds the dialog without showing it: a null button text leaves that button out, fCancel
     * controls both back-key and outside-touch cancelling, and any exception yields null.
     */
    public CustomDialog showDlg(Context c, String title, String message, String bTxt, DialogInterface.OnClickListener bClick, String cTxt, DialogInterface.OnClickListener cClick, boolean fCancel) {
        try {
            CustomDialog.Builder builder = new CustomDialog.Builder(c);
            builder.setTitle(title).setMessage(message);
            if (bTxt != null) {
                builder.setPositiveButton(bTxt, bClick);
            }

            if (cTxt != null) {
                builder.setNegativeButton(cTxt, cClick);
            }
            CustomDialog dlg = builder.create();
            dlg.setCancelable(fCancel);
            dlg.setCanceledOnTouchOutside(fCancel);
            builder.setMessageTips(getString(R.string.alert_found_tips));
            builder.setMessageClick(messageClick);
            return dlg;
        } catch (Exception e) {
        }
        return null;
    }

    @Override
    public void showLoadView() {
        loadingDialogImg.setVisibility(View.VISIBLE);
        // While the connection is checked only the spinner is visible; Next is hidden so it cannot
        // be pressed again.
        loadingDialogImg.startAnimation(loadAnimation);
        loadingOkImg.setVisibility(View.GONE);
        loadingFailedImg.setVisibility(View.GONE);
        ppsNext.setVisibility(View.GONE);
    }

    @Override
    public void resetConnect() {
        loadingDialogImg.setVisibility(View.GONE);
        loadingOkImg.setVisibility(View.GONE);
        loadingFailedImg.setVisibility(View.GONE);
        ppsNext.setVisibility(View.VISIBLE);
    }

    @Override
    public void showConnectSuccess() {
        loadingDialogImg.setVisibility(View.GONE);
        ppsNext.setVisibility(View.GONE);
        loadingFailedImg.setVisibility(View.GONE);
        loadingOkImg.setVisibility(View.VISIBLE);
    }

    @Override
    public void showConnectFailed() {
        resetConnect();
        // The dialog is built once and reused on later failures.
        if (customDialog == null) {
            customDialog = showDlg(ChimeApConnectActivity.this, getString(R.string.alert_device_not_found),
                    getString(R.string.alert_null_search),
                    getString(R.string.com_cancel),
                    positiveClick, getString(R.string.add_try_again),
                    negativeClick, false);
            customDialog.show();
            return;
        }
        customDialog.show();
    }

    @Override
    public void goWifiSetting() {
        // Opens the system Wi-Fi settings with request 0, which onActivityResult handles.
        startActivityForResult(new Intent("android.settings.WIFI_SETTINGS"), 0);
    }


}
