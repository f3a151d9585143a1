/*
 * Shows the state of the device's SD card and runs its formatting, with HuntSdCardPresenter
 * fetching data and calling back into the View methods here. On creation the presenter is built,
 * then the views are found and the card data requested. showGetSdCardData reads the presenter's
 * SDCardInfo and lets initSdcardView lay out the screen by status code, which may schedule a
 * delayed refetch or start polling format progress. Confirming the format dialog calls
 * formatSdCard; after a successful start, showFormatPercent polls every second until the card
 * reports status 1 or the percent falls outside 0 to 99. It then turns the button into a done
 * button that closes the screen.
 */
package com.fenrofen.device.hunting.view;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.view.RoundProgressBar;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.device.R;
import com.fenrofen.device.hunting.presenter.HuntSdCardContract;
import com.fenrofen.device.hunting.presenter.HuntSdCardPresenter;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.SDCardInfo;
import com.fenrofen.sdk.utils.Logger;

/**
 * SD卡管理界面
 */
public class HuntSdCardActivity extends BaseActivity implements HuntSdCardContract.View {
    private TextView tv_capacity;//总容量
    private TextView tv_remaining_capacity;//可用容量
    private TextView tv_warning;//黄色警告提示
    private TextView btn_format;//格式化
    private View layout_remaining_capacity;//可用容量
    private RoundProgressBar progressBar;//格式化进度
    private TextView tv_image_quantity;
    private TextView tv_video_quantity;

    /**
     * Created in initData, which onCreate runs before initView, because initView already asks it
     * for card data.
     */
    private HuntSdCardPresenter presenter;
    /**
     * Lets status 5 trigger one delayed refetch per screen instance; later status 5 results only
     * show a toast.
     */
    private boolean isFirst = true;
    /**
     * Dialog for statuses 4 and 6, built on first use and shown again on later calls.
     */
    private CustomDialog mSdCardDlg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hunt_sd_card);
        initData();
        initView();
    }

    public void initData() {
        super.initData();
        presenter=new HuntSdCardPresenter(this);
    }


    /**
     * Both dialogs use positiveListener, so confirming either the format prompt or the
     * unsupported-card prompt starts a format.
     */
    private final DialogInterface.OnClickListener cancelListener = (di, i) -> di.dismiss();
    private final DialogInterface.OnClickListener positiveListener = new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            showLoading();
            // The result arrives in showFormatSdCard, which dismisses the loading indicator shown
            // here.
            presenter.formatSdCard();
        }
    };
    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_setting_storage_management));
        findViewByIdAll();

        presenter.getSdCardData();
    }

    private void findViewByIdAll() {
        tv_capacity = findViewById(R.id.tv_capacity);
        tv_remaining_capacity = findViewById(R.id.tv_remaining_capacity);
        tv_warning = findViewById(R.id.tv_warning);
        btn_format = findViewById(R.id.btn_format);
        layout_remaining_capacity = findViewById(R.id.layout_remaining_capacity);
        progressBar = findViewById(R.id.update_progress);
        tv_image_quantity = findViewById(R.id.tv_image_quantity);
        tv_video_quantity = findViewById(R.id.tv_video_quantity);
        btn_format.setOnClickListener(v -> {
            // The button text doubles as its mode: after formatting completes it reads com_done
            // and closes the screen, otherwise it asks for confirmation before formatting.
            if (btn_format.getText().toString().equals(getString(R.string.com_done))) {
                finish();
            } else {
                CommonUtils.showDlg(HuntSdCardActivity.this, getString(R.string.alert_tips),
                        getString(R.string.device_setting_format), getString(R.string.com_ok),
                        positiveListener, getString(R.string.com_cancel), cancelListener, false);
            }
        });
    }

    /**
     * Hides every optional view first, so each status only turns on what it needs: 1 shows
     * capacities, warning and format button; 3 shows capacities and the progress bar; 4 and 6 show
     * the unknown label with warning and format button; 5 retries; 0 and any other value show only
     * a label.
     */
    private void initSdcardView(int sdStatus, String sdCapacity, String sdRemainingCapacity) {
        dismissLoading();
        layout_remaining_capacity.setVisibility(View.GONE);
        tv_warning.setVisibility(View.GONE);
        btn_format.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        switch (sdStatus) {
            case 0:
                tv_capacity.setText(R.string.camera_setting_no_sdcard);
                break;
            case 1:
                tv_capacity.setText(sdCapacity);
                tv_remaining_capacity.setText(sdRemainingCapacity);
                layout_remaining_capacity.setVisibility(View.VISIBLE);
                tv_warning.setVisibility(View.VISIBLE);
                btn_format.setVisibility(View.VISIBLE);
                break;
            case 3:
                tv_capacity.setText(sdCapacity);
                tv_remaining_capacity.setText(sdRemainingCapacity);
                layout_remaining_capacity.setVisibility(View.VISIBLE);
                tv_warning.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.VISIBLE);
                // Formatting is already under way, so progress polling starts here without a new
                // format request.
                presenter.getFormatPercent();
                break;
            case 4:
            case 6:
                tv_capacity.setText(R.string.com_unknow);
                tv_warning.setVisibility(View.VISIBLE);
                btn_format.setVisibility(View.VISIBLE);
                // The unsupported-card dialog is skipped when the presenter reports the screen was
                // opened from preview.
                if(!presenter.isFromPreview()) {
                    showUnknownDialog();
                }
                break;
            case 5:
                tv_capacity.setText(R.string.com_unknow);
                if (isFirst) {
                    isFirst = false;
                    showLoading();
                    // Refetches after 3000 ms with the loading indicator shown; showGetSdCardData
                    // dismisses it when the next result arrives.
                    presenter.getSdCardDataDelay(3000);
                } else {
                    showToast(R.string.toast_setting_identify);
                }
                break;
            default:
                tv_capacity.setText(R.string.com_unknow);
                break;

        }
    }

    /**
     * 显示不支持的sd
     */
    private void showUnknownDialog() {
        if (mSdCardDlg == null) {
            mSdCardDlg = CommonUtils.showDlg(this, getString(R.string.alert_tips),
                    getString(R.string.alert_unsupported_sd_card),
                    getString(R.string.com_ok), positiveListener,
                    getString(R.string.com_cancel), cancelListener, false);
        } else {
            mSdCardDlg.show();
        }
    }



    @Override
    public void showGetSdCardData(boolean isSuccess) {
        dismissLoading();
        if(isSuccess){
            // Capacity texts are set here and again in initSdcardView; statuses 0, 4, 5, 6 and any
            // unknown value then overwrite tv_capacity with a label.
            SDCardInfo sdCardInfo=presenter.getSdCardInfo();
            int sdStatus = sdCardInfo.getSdStatus();
            String sdCapacity = sdCardInfo.getSdCapacity();
            String sdRemainingCapacity = sdCardInfo.getSdRemainingCapacity();
            tv_capacity.setText(sdCapacity);
            tv_remaining_capacity.setText(sdRemainingCapacity);
            initSdcardView(sdStatus, sdCapacity, sdRemainingCapacity);

            DeviceParams deviceParams=presenter.getDeviceParams();
            // Photo and video counts are touched only when the presenter holds device parameters,
            // and are visible only for status 1.
            if(deviceParams!=null) {
                if (sdStatus == 1) {
                    tv_image_quantity.setVisibility(View.VISIBLE);
                    tv_video_quantity.setVisibility(View.VISIBLE);
                    tv_image_quantity.setText(String.valueOf(deviceParams.getImageQuantity()));
                    tv_video_quantity.setText(String.valueOf(deviceParams.getVideoQuantity()));
                } else {
                    tv_image_quantity.setVisibility(View.GONE);
                    tv_video_quantity.setVisibility(View.GONE);
                }
            }
        }else{
            // On fetch failure every optional view is hidden and both counts read "--".
            tv_image_quantity.setVisibility(View.GONE);
            tv_video_quantity.setVisibility(View.GONE);
            tv_capacity.setText(getString(R.string.toast_get_sd_fail));
            layout_remaining_capacity.setVisibility(View.GONE);
            tv_warning.setVisibility(View.GONE);
            btn_format.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            tv_image_quantity.setText("--");
            tv_video_quantity.setText("--");
        }
    }

    @Override
    public void showFormatSdCard(boolean isSuccess) {
        dismissLoading();
        // The format started, so the button is hidden and the first progress poll is scheduled
        // after 1000 ms.
        if (isSuccess) {
            btn_format.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            presenter.getFormatPercentDelay(1000);
        } else {
            btn_format.setVisibility(View.VISIBLE);
            progressBar.setProgress(0);
            progressBar.setVisibility(View.GONE);
            showToast(R.string.toast_format_sd_fail);
        }
    }

    @Override
    public void showFormatPercent(int percent) {
        Logger.i("tag","---->:"+percent);
        // Polling ends when the card is back at status 1, or percent is negative or at least 100.
        // For example, 40 shows 40 and polls again in 1000 ms, while 100 or -1 finishes.
        // Completion also sets both shown counts to 0.
        if (presenter.getSdCardInfo().getSdStatus() == 1 || percent < 0 || percent >= 100) {
            progressBar.setProgress(100);
            progressBar.setVisibility(View.GONE);
            btn_format.setVisibility(View.VISIBLE);
            btn_format.setText(R.string.com_done);
            presenter.removeMsg();

            tv_image_quantity.setText(String.valueOf(0));
            tv_video_quantity.setText(String.valueOf(0));
        } else {
            progressBar.setProgress(percent);
            presenter.getFormatPercentDelay(1000);
        }
    }

    @Override
    public void showFormatTimeout() {
        // A timeout brings the format button back and hides the bar, so the user can start another
        // format.
        btn_format.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        showToast(getString(R.string.device_format_timeout));
    }
}
