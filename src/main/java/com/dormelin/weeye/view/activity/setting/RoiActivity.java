/*
 * Lets the user paint a region of interest on a grid laid over a live camera preview, then saves
 * it to the device through the injected presenter. onCreate binds views, injects the presenter,
 * reads the camera and the cached device parameters, and then builds the video surface, preloads
 * any saved bitmap into the grid and asks the presenter to start the preview. The presenter calls
 * back into this activity: videoViewStatus starts the stream, playSuccess reveals the editing
 * controls, and showToast reports the save result. roiInfo is the baseline that hasModify compares
 * the grid against before leaving. A Handler loop repeats or stops pan-tilt commands while a
 * direction is held, and finish hands cameraInfo and deviceParams back as the activity result.
 */
package com.dormelin.weeye.view.activity.setting;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CloudPwdHelper;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.base.view.PTZRoundView;
import com.fenrofen.base.view.RoiGridView;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.RoiInfo;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.fenrofen.sdk.listener.FenrofenSetPwdDeviceListener;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.di.components.device.DaggerSingleVideoRoiComponet;
import com.dormelin.weeye.di.modules.device.SingleVideoPlayModule;
import com.dormelin.weeye.play.PlayVideoMode;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.view.fragment.BasePlayToolFragment;
import com.dormelin.weeye.widget.media.IjkVideoView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Serves as the presenter's view, so it must implement the whole playback contract, though only
 * the preview, sleep, password and toast callbacks do anything here. As the grid's SelectListener
 * it hides the controls while a selection is being dragged.
 */
public class RoiActivity extends BaseActivity implements SingleVideoPlayContract.View, RoiGridView.SelectListener {
    /**
     * Both animations load on first use in showPTZCloudView and are reused after that.
     */
    private Animation mPushInAnimation;
    private Animation mPushOutAnimation;
    /**
     * Milliseconds between a start command and the handler's check; for isPtz2 devices it is also
     * the period at which the start command repeats.
     */
    public static final int PTZ_START_STOP_INTERVAL = 200;
    @BindView(R2.id.layout_back)
    View layoutBack;
    /**
     * One handler for the five ButterKnife-bound buttons. Fill and erase change the grid's paint
     * mode, save sends the grid, and refresh restarts the preview.
     */
    @OnClick({R2.id.layout_back, R2.id.layout_fill, R2.id.layout_erase, R2.id.layout_save, R2.id.btn_refresh})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.layout_back) {
            //返回
            if (hasModify()) {
                if (playSuccess) {
                    showSaveDialog();
                    return;
                }
            }
            finish();
        } else if (i == R.id.layout_fill) {
            roiGridView.setFillType(RoiGridView.FillType.FILL);
            // setMode changes only the two icons. The paint behaviour itself comes from
            // setFillType on the line above.
            setMode(1);
        } else if (i == R.id.layout_erase) {
            roiGridView.setFillType(RoiGridView.FillType.ERASE);
            setMode(0);
        } else if (i == R.id.layout_save) {
            setRoi();
        } else if (i == R.id.btn_refresh) {
            onRefreshClick();
        }
    }

    private void showSaveDialog() {
        CommonUtils.showDlg(this, getString(R.string.alert_tips), getString(R.string.alert_save_changes),
                getString(R.string.com_ok), mPositiveOnClickListener, getString(R.string.com_cancel), mNegativeOnClickListener, false);
    }

    /**
     * Cancel discards the grid edits and closes, so deviceParams keeps its old roiInfo.
     */
    public DialogInterface.OnClickListener mNegativeOnClickListener = (dialog, which) -> {
        dialog.dismiss();
        finish();
    };

    /**
     * OK starts the save and sets isClose, which makes showToast close the screen when the
     * presenter reports a result.
     */
    public DialogInterface.OnClickListener mPositiveOnClickListener = (dialog, which) -> {
        dialog.dismiss();
        setRoi();
        isClose = true;
    };
    /**
     * isWait is true from a start command until the handler's 1002 message runs; while it is true,
     * new presses are ignored and a release is deferred.
     */
    private boolean isWait = false;
    /**
     * Set when a direction is released during the wait, so the handler sends a stop instead of
     * continuing.
     */
    private boolean needStop = false;

    @BindView(R2.id.tv_sleep)
    TextView tvSleep;
    @BindView(R2.id.layout_fill)
    View layoutFill;
    @BindView(R2.id.layout_erase)
    View layoutErase;
    @BindView(R2.id.layout_save)
    View layoutSave;
    @BindView(R2.id.roiGridView)
    RoiGridView roiGridView;
    @BindView(R2.id.iv_fill)
    ImageView ivFill;
    @BindView(R2.id.iv_erase)
    ImageView ivErase;
    @BindView(R2.id.btn_refresh)
    ImageView btnRefresh;
    @BindView(R2.id.rl_cloud_control)
    RelativeLayout rl_cloud_control;
    @BindView(R2.id.rv_cloud)
    PTZRoundView rv_cloud;
    @Inject
    SingleVideoPlayPresenter presenter;
    private PPSGLSurfaceView videoSurfaceView;
    /**
     * Cached device parameters; their roiInfo is replaced only after a successful save and is
     * returned to the caller in finish.
     */
    private DeviceParams deviceParams;
    /**
     * Either the ROI loaded from deviceParams or the last one sent by setRoi; it stays null when
     * neither exists.
     */
    private RoiInfo roiInfo;

    private CameraInfo cameraInfo;
    /**
     * When true, the next showToast call closes the activity.
     */
    private boolean isClose = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_roi);
        ButterKnife.bind(this);
        // Injection has to come before initData, because initData calls the presenter straight
        // away.
        DaggerSingleVideoRoiComponet.builder()
                .singleVideoPlayModule(new SingleVideoPlayModule(this))
                .build()
                .inject(this);
        initData(this, getIntent().getExtras());
        initView();
    }

    @Override
    public void initData(Context context, Bundle extras) {
        presenter.initDataWithNoPlayback(context, extras);
        if (extras != null) {
            cameraInfo = (CameraInfo) extras.getSerializable("cameraInfo");
        }
        deviceParams = FenrofenUser.getInstance().getCachedDeviceParams();
    }

    @Override
    public void initView() {
        // Mode 0 hides the grid and editing controls but leaves back visible; showView brings them
        // back after playSuccess.
        hideView(0);
        LinearLayout ll_video_view = findViewById(R.id.ll_video_view);
        // The surface is created with the Constant size but stretched below to fill its container.
        videoSurfaceView = new PPSGLSurfaceView(this, Constant.width, Constant.height);
        ll_video_view.addView(videoSurfaceView);
        // The cast holds because addView without params gives the child its parent's default
        // LinearLayout.LayoutParams.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) videoSurfaceView.getLayoutParams();
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        params.height = LinearLayout.LayoutParams.MATCH_PARENT;
        videoSurfaceView.setLayoutParams(params);
        if (deviceParams != null && deviceParams.roiInfo != null) {
            roiInfo = deviceParams.roiInfo;
        }
        roiGridView.setSelectListener(this);
        // A saved bitmap is drawn only when enable is 1. A disabled ROI leaves the grid empty, but
        // it still becomes the baseline.
        if (roiInfo != null) {
            if (roiInfo.getEnable() == 1) {
                roiGridView.setSelectHex(roiInfo.getBitmap());
            }
        }
        // The pan-tilt panel and its menus are set up only for a known camera that reports PTZ
        // support.
        if (cameraInfo != null) {
            if (FenrofenDeviceUtil.isSupportPtz(cameraInfo)) {
                rl_cloud_control.setVisibility(View.VISIBLE);
                initPTZCloudView();
            } else {
                rl_cloud_control.setVisibility(View.GONE);
            }
        } else {
            rl_cloud_control.setVisibility(View.GONE);
        }
        // Fill is selected by default, so icon state matches the grid's initial paint mode.
        setMode(1);
        // Without a network the preview never starts, so playSuccess never fires and the editing
        // controls stay hidden.
        if (!NetUtil.isConnected(this)) {
            CommonUtils.showToast(R.string.toast_network_error);
            return;
        }
        presenter.onResumePreview();
    }

    /**
     * Mode 1 is used while the grid is being dragged: it hides back but keeps the grid. Any other
     * mode hides the grid instead. Both modes hide save, fill, erase and the pan-tilt panel.
     */
    private void hideView(int mode) {
        if (mode == 1) {
            layoutBack.setVisibility(View.GONE);
        } else {
            roiGridView.setVisibility(View.GONE);
        }
        layoutSave.setVisibility(View.GONE);
        layoutFill.setVisibility(View.GONE);
        layoutErase.setVisibility(View.GONE);
        rl_cloud_control.setVisibility(View.GONE);
    }

    private void showView() {
        layoutBack.setVisibility(View.VISIBLE);
        roiGridView.setVisibility(View.VISIBLE);
        layoutSave.setVisibility(View.VISIBLE);
        layoutFill.setVisibility(View.VISIBLE);
        layoutErase.setVisibility(View.VISIBLE);
        // The pan-tilt panel returns only for PTZ-capable cameras, which mirrors the check in
        // initView.
        if (FenrofenDeviceUtil.isSupportPtz(cameraInfo)) {
            rl_cloud_control.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Tag 1 marks the selected icon, and the check skips redrawing when that icon is already
     * selected. For example, setMode(0) while fill is selected finds ivErase tagged 0, so it swaps
     * both images and tags.
     */
    private void setMode(int mode) {
        if (mode == 1) {
            if (ivFill.getTag() == null || ((Integer) ivFill.getTag()) != 1) {
                ivFill.setImageResource(R.drawable.icon_roi_fill_p);
                ivErase.setImageResource(R.drawable.icon_roi_erase_n);
                ivFill.setTag(1);
                ivErase.setTag(0);
            }
        } else if (mode == 0) {
            if (ivErase.getTag() == null || ((Integer) ivErase.getTag()) != 1) {
                ivFill.setImageResource(R.drawable.icon_roi_fill_n);
                ivErase.setImageResource(R.drawable.icon_roi_erase_p);
                ivFill.setTag(0);
                ivErase.setTag(1);
            }
        }
    }

    /**
     * Builds a fresh RoiInfo from the grid and replaces the baseline before the device answers, so
     * hasModify compares against what was sent. Zero filled cells send enable 0 together with the
     * current hex bitmap.
     */
    private void setRoi() {
        Logger.i("tag", "--->select: " + roiGridView.getSelectBinary());
        Logger.i("tag", "--->select: " + roiGridView.getSelectHex());
        int grids = roiGridView.getFilledSize();
        roiInfo = new RoiInfo();
        if (grids > 0) {
            roiInfo.setEnable(1);
        } else {
            roiInfo.setEnable(0);
        }
        // The width 16 and height 9 are fixed and do not depend on the grid's state.
        roiInfo.setWidth(16);
        roiInfo.setHeight(9);
        roiInfo.setBitmap(roiGridView.getSelectHex());
        // The loading indicator is cleared in showToast, once the presenter reports the result.
        showLoading();
        presenter.setRoi(roiInfo);
    }

    /**
     * With no baseline this always returns false, so the user is never prompted. An empty saved
     * bitmap counts as changed once any cell is filled; otherwise the grid's hex string is
     * compared with the saved one.
     */
    private boolean hasModify() {
        boolean hasModify = false;
        if (roiInfo != null) {
            if (TextUtils.isEmpty(roiInfo.getBitmap())) {
                if (roiGridView.getFilledSize() > 0) {
                    hasModify = true;
                }
            } else {
                hasModify = !roiGridView.getSelectHex().equals(roiInfo.getBitmap());
            }
        }
        return hasModify;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While edits are unsaved and the preview is playing, any key opens the save dialog and is
        // consumed, so it does not reach the default handling.
        if (hasModify() && playSuccess) {
            if (hasModify()) {
                showSaveDialog();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Every close, whether saved or not, returns RESULT_OK with cameraInfo and deviceParams. The
     * presenter is finished before the activity.
     */
    @Override
    public void finish() {
        Intent intent = new Intent();
        Bundle extras = new Bundle();
        extras.putSerializable("cameraInfo", cameraInfo);
        extras.putSerializable("deviceParams", deviceParams);
        intent.putExtras(extras);
        setResult(RESULT_OK, intent);
        presenter.finish();
        super.finish();
    }

    @Override
    public void videoViewStatus(int status) {
        // Only status 2 starts streaming. The surface is moved to the top of its parent's children
        // first.
        if (status == 2) {
            videoSurfaceView.bringToFront();
            // Integer.parseInt throws NumberFormatException unless the default stream id is a
            // numeric string.
            int defaultStreamId = Integer.parseInt(CommonUtils.getDefaultStreamId(cameraInfo));
            presenter.startPreview3(videoSurfaceView, defaultStreamId);
        }
    }


    /**
     * Position 0 is used because this screen holds a single player. The loading indicator is
     * cleared by playSuccess, playFailed or connectFailed.
     */
    @Override
    public void onRefreshClick() {
        if (!NetUtil.isConnected(this)) {
            CommonUtils.showToast(R.string.toast_network_error);
            return;
        }
        PlayVideoMode curPlayMode = presenter.getCurPlayMode(0);
        if (curPlayMode != null) {
            Logger.i("tag", "roi-点击刷新");
            showLoading();
            curPlayMode.onRefreshClick();
        }
    }

    /**
     * Whether the preview last succeeded; leaving prompts for a save only while this is true.
     */
    private boolean playSuccess = false;

    @Override
    public void playSuccess(int cameraId) {
        Logger.i("tag", "roi-预览成功");
        dismissLoading();
        // Editing controls appear only after this point, so the grid can only be changed over a
        // working preview.
        playSuccess = true;
        btnRefresh.setVisibility(View.GONE);
        showView();
        // Passes true to enableMute for player 0 through setVoiceView.
        setVoiceView(0, true);
    }

    @Override
    public void playFailed(int cameraId) {
        Logger.i("tag", "roi-预览失败");
        dismissLoading();
        playSuccess = false;
        // On failure the refresh button is shown again; tapping it goes through onRefreshClick,
        // which shows loading and asks the play mode to refresh.
        btnRefresh.setVisibility(View.VISIBLE);
    }

    @Override
    public void connectFailed(int cameraId) {
        Logger.i("tag", "roi-打洞失败");
        dismissLoading();
        playSuccess = false;
        btnRefresh.setVisibility(View.VISIBLE);
    }

    @Override
    public void setSleepView(int cameraId) {
        // The check stops a callback that arrives during shutdown from touching the views.
        if (isFinishing()) {
            return;
        }
        dismissLoading();
        btnRefresh.setVisibility(View.GONE);
        if (tvSleep != null) {
            // The value picks the sleep message: 6, 7 and 8 map to the three strings, and any
            // other value keeps the current text but still shows the black cover and the label.
            switch (cameraId) {
                case 6:
                    tvSleep.setText(R.string.device_setting_sleepmode_lens_Off_time);
                    break;
                case 7:
                    tvSleep.setText(R.string.device_setting_sleepmode_lens_Off_geog);
                    break;
                case 8:
                    tvSleep.setText(R.string.device_preview_sleep);
                    break;
            }
            findViewById(R.id.img_black).setVisibility(View.VISIBLE);
            tvSleep.setVisibility(View.VISIBLE);
            layoutBack.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setVoiceView(int cameraId, boolean isOpen) {
        // The cameraId is passed as the lookup key, and the mute call always targets index 0.
        PlayVideoMode playVideoMode = presenter.getPlayVideoMode(cameraId);
        if (playVideoMode != null) {
            playVideoMode.enableMute(isOpen, 0);
        }
    }

    @Override
    public SingleVideoPlayPresenter getPresenter() {
        return presenter;
    }

    /**
     * Shows a password prompt that cannot be cancelled. The keyboard action and OK behave the
     * same: an empty entry shows a toast and keeps the dialog open; otherwise the password is
     * stored under the camera serial in MMKV and CloudPwdHelper, and the listener succeeds only if
     * a play mode exists. Cancel reports failure and closes the screen.
     */
    @Override
    public void setVideoPwdDialog(FenrofenSetPwdDeviceListener listener) {
        Dialog alertDialog = new Dialog(this);
        View view = getLayoutInflater().inflate(com.fenrofen.base.R.layout.dialog_video_pwd, null);
        TextView negativeButton = view.findViewById(R.id.negativeButton);
        TextView positiveButton = view.findViewById(R.id.positiveButton);
        EditText etPassword = view.findViewById(R.id.et_password);
        etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        etPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String password = etPassword.getText().toString().trim();
                if (!AppUtil.isNull2(password)) {
                    // The key is the DEVICE_VIDEO_PASSWORD prefix followed by the serial number,
                    // so each camera keeps its own entry.
                    MMKVUtil.addDeleteList(MMKVUtil.DEVICE_VIDEO_PASSWORD + presenter.getCameraInfo().getSnNum());
                    MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD + presenter.getCameraInfo().getSnNum(), password);
                    CloudPwdHelper.savePwd(presenter.getCameraInfo().getSnNum(), password);
                    if (presenter.getCurPlayMode(getCurrentPosition()) != null) {
                        listener.onSuccess(password);
                    }
                    CommonUtils.hideKeyBoard(RoiActivity.this, view);
                    alertDialog.dismiss();
                } else {
                    showToast(getString(R.string.toast_null_password));
                }
                // Returning false leaves the event unconsumed, so the editor's default action
                // handling still runs.
                return false;
            }
        });
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onFailed();
                CommonUtils.hideKeyBoard(RoiActivity.this, etPassword);
                alertDialog.dismiss();
                // Without a password the preview cannot continue, so cancelling also leaves the
                // activity.
                finish();
            }
        });
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String password = etPassword.getText().toString().trim();
                if (!AppUtil.isNull2(password)) {
                    MMKVUtil.addDeleteList(MMKVUtil.DEVICE_VIDEO_PASSWORD + presenter.getCameraInfo().getSnNum());
                    MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD + presenter.getCameraInfo().getSnNum(), password);
                    CloudPwdHelper.savePwd(presenter.getCameraInfo().getSnNum(), password);
                    if (presenter.getCurPlayMode(getCurrentPosition()) != null) {
                        listener.onSuccess(password);
                    }
                    CommonUtils.hideKeyBoard(RoiActivity.this, view);
                    alertDialog.dismiss();
                } else {
                    showToast(getString(R.string.toast_null_password));
                }
            }
        });
        // Posted with a delay so it runs after show() below. It then focuses the field and forces
        // the soft keyboard open.
        etPassword.postDelayed(() -> {
            etPassword.setFocusable(true);
            etPassword.setFocusableInTouchMode(true);
            etPassword.requestFocus();
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(etPassword, InputMethodManager.SHOW_FORCED);
        }, 200);
        // The dialog cannot be dismissed with back, so it closes only through its buttons or a
        // successful entry.
        alertDialog.setCancelable(false);
        Window window = alertDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        alertDialog.setContentView(view);
        alertDialog.show();
    }

    /**
     * Every presenter toast clears loading. Only the set-success message copies the sent roiInfo
     * into deviceParams, so a failed save is not returned from finish. When isClose is set, any
     * result, success or failure, closes the screen.
     */
    @Override
    public void showToast(int resId) {
        dismissLoading();
        CommonUtils.showToast(resId);
        if (resId == R.string.toast_set_success && deviceParams != null) {
            deviceParams.roiInfo = roiInfo;
        }
        if (isClose) {
            finish();
        }
    }

    /**
     * A grid drag hides back and the editing controls, leaving only the grid and the video
     * visible.
     */
    @Override
    public void onSelectStart() {
        hideView(1);
    }

    @Override
    public void onSelectEnd() {
        showView();
    }

    /**
     * Pending 1002 messages are removed so the handler cannot call the presenter after teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    /**
     * Used for isPtz2 cameras. It posts 1002 carrying the direction, so each handler pass sends
     * start again every 200 ms until needStop is set. A null type ends the loop.
     */
    private void continueStartPtz(String type) {
        if (type == null) {
            return;
        }
        isWait = true;
        needStop = false;
        // Message.obtain takes a message from the system pool instead of allocating a new one each
        // cycle.
        Message message = Message.obtain();
        message.what = 1002;
        message.obj = type;
        mHandler.sendMessageDelayed(message, PTZ_START_STOP_INTERVAL);
        presenter.startPTZControl(type);
    }

    /**
     * Sends a single start. Its 1002 message has no obj, so the handler's call to continueStartPtz
     * gets null and stops there. For example, press left: start is sent, and 200 ms later isWait
     * clears; a later release then stops directly.
     */
    private void startPtz(String type) {
        isWait = true;
        needStop = false;
        mHandler.sendEmptyMessageDelayed(1002, PTZ_START_STOP_INTERVAL);
        presenter.startPTZControl(type);
    }

    private void initPTZCloudView() {
        // The PTZ value sets which arrows work: 1 enables all four, 2 only up and down, 3 only
        // left and right, and any other value none.
        int ptz = FenrofenDeviceUtil.getPtz(cameraInfo);
        PTZRoundView.RoundMenu menuDown = new PTZRoundView.RoundMenu();
        menuDown.selectSolidColor = ContextCompat.getColor(this, R.color.ptz_press);
        menuDown.strokeColor = ContextCompat.getColor(this, R.color.ptz_press);
        menuDown.icon = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_ptz_right);
        menuDown.solidColor = ContextCompat.getColor(this, R.color.ptz_bg);
        // A press is ignored while an earlier start is still waiting for its handler check.
        menuDown.downListener = () -> {
            if (!isWait) {
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("down");
                } else {
                    startPtz("down");
                }
            }
        };
        // Releasing outside the wait cancels the pending 1002 and stops at once. Releasing inside
        // it defers the stop; for example, a release 100 ms after the press sets needStop, and the
        // handler sends stop at 200 ms.
        menuDown.upListener = () -> {
            if (!isWait) {
                mHandler.removeMessages(1002);
                presenter.stopPTZControl();
            } else {
                needStop = true;
            }
        };
        if (ptz == 1 || ptz == 2) {
            menuDown.isEnable = true;
        } else {
            menuDown.isEnable = false;
        }
        rv_cloud.addRoundMenu(menuDown);

        PTZRoundView.RoundMenu menuLeft = new PTZRoundView.RoundMenu();
        menuLeft.selectSolidColor = ContextCompat.getColor(this, R.color.ptz_press);
        menuLeft.strokeColor = ContextCompat.getColor(this, R.color.ptz_press);
        menuLeft.icon = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_ptz_right);
        menuLeft.solidColor = ContextCompat.getColor(this, R.color.ptz_bg);
        menuLeft.downListener = () -> {
            if (!isWait) {
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("left");
                } else {
                    startPtz("left");
                }
            }
        };
        menuLeft.upListener = () -> {
            if (!isWait) {
                mHandler.removeMessages(1002);
                presenter.stopPTZControl();
            } else {
                needStop = true;
            }
        };
        if (ptz == 1 || ptz == 3) {
            menuLeft.isEnable = true;
        } else {
            menuLeft.isEnable = false;
        }
        rv_cloud.addRoundMenu(menuLeft);

        PTZRoundView.RoundMenu menuUp = new PTZRoundView.RoundMenu();
        menuUp.selectSolidColor = ContextCompat.getColor(this, R.color.ptz_press);
        menuUp.strokeColor = ContextCompat.getColor(this, R.color.ptz_press);
        menuUp.icon = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_ptz_right);
        menuUp.solidColor = ContextCompat.getColor(this, R.color.ptz_bg);
        menuUp.downListener = () -> {
            if (!isWait) {
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("up");
                } else {
                    startPtz("up");
                }
            }
        };
        menuUp.upListener = () -> {
            if (!isWait) {
                mHandler.removeMessages(1002);
                presenter.stopPTZControl();
            } else {
                needStop = true;
            }
        };
        if (ptz == 1 || ptz == 2) {
            menuUp.isEnable = true;
        } else {
            menuUp.isEnable = false;
        }
        rv_cloud.addRoundMenu(menuUp);

        PTZRoundView.RoundMenu menuRight = new PTZRoundView.RoundMenu();
        menuRight.selectSolidColor = ContextCompat.getColor(this, R.color.ptz_press);
        menuRight.strokeColor = ContextCompat.getColor(this, R.color.ptz_press);
        menuRight.icon = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_ptz_right);
        menuRight.solidColor = ContextCompat.getColor(this, R.color.ptz_bg);
        menuRight.downListener = () -> {
            if (!isWait) {
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("right");
                } else {
                    startPtz("right");
                }
            }
        };
        menuRight.upListener = () -> {
            if (!isWait) {
                mHandler.removeMessages(1002);
                presenter.stopPTZControl();
            } else {
                needStop = true;
            }
        };
        if (ptz == 1 || ptz == 3) {
            menuRight.isEnable = true;
        } else {
            menuRight.isEnable = false;
        }
        rv_cloud.addRoundMenu(menuRight);

        // Both click callbacks of the centre button hide the pan-tilt panel through
        // onCloudControlClick.
        rv_cloud.setCoreMenu(ContextCompat.getColor(this, R.color.bg_color_white), ContextCompat.getColor(this, R.color.gray_bg), ContextCompat.getColor(this, R.color.gray_bg), 1, 0.4, BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_cloud_control),
                view -> onCloudControlClick(),
                view -> onCloudControlClick());
    }

    private boolean onCloudControlClick() {
        showPTZCloudView(false);
        return false;
    }

    /**
     * When hiding, the panel is set visible so the exit animation can play, and onAnimationEnd
     * then sets it GONE. The listener is reassigned on every hide.
     */
    public void showPTZCloudView(boolean isShow) {
        if (isShow) {
            if (mPushInAnimation == null) {
                mPushInAnimation = AnimationUtils.loadAnimation(this, R.anim.push_up_in);
            }
            rl_cloud_control.setVisibility(View.VISIBLE);
            rl_cloud_control.startAnimation(mPushInAnimation);
        } else {
            rl_cloud_control.setVisibility(View.VISIBLE);
            if (mPushOutAnimation == null) {
                mPushOutAnimation = AnimationUtils.loadAnimation(this, R.anim.push_up_out);
            }
            mPushOutAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    rl_cloud_control.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            rl_cloud_control.startAnimation(mPushOutAnimation);
        }
    }

    // Keeps re-sending the PTZ start command while the direction is held, stops once released
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // isWait is cleared first so the next press is accepted. A deferred release sends
            // stop, and otherwise the direction in obj continues the loop; a null obj from
            // startPtz ends it.
            if (msg.what == 1002) {
                isWait = false;
                if (needStop) {
                    presenter.stopPTZControl();
                } else {
                    String type = (String) msg.obj;
                    continueStartPtz(type);
                }
            }
            return false;
        }
    });

    /**
     * Like most contract methods below, this one is empty because the feature it serves has no
     * view on this screen.
     */
    @Override
    public void showLoadingView(boolean isShow) {

    }

    @Override
    public void showBottomRecord(boolean isVisible) {

    }

    @Override
    public void showBottomCall(boolean isVisible) {

    }

    /**
     * Always 0, matching the single player; the password dialog uses it to look up the current
     * play mode.
     */
    @Override
    public int getCurrentPosition() {
        return 0;
    }

    @Override
    public void showCustomToast(String content) {

    }

    @Override
    public void showBackView(boolean visible) {

    }

    @Override
    public void autoHideToolView() {

    }

    @Override
    public void onChangeScreen() {

    }

    @Override
    public void finishActivity() {

    }

    @Override
    public void showPlayToast(int stringId, String content) {

    }

    @Override
    public void showSpeedDialog(boolean isShow) {

    }

    @Override
    public void startMusicPlay() {

    }

    @Override
    public void startLightSchedule() {

    }

    @Override
    public void hiddenScreenShotImage() {

    }

    @Override
    public void setNetworkStrengthViewIot(int level) {

    }

    @Override
    public void startShowSirenTimeView(int time) {

    }

    @Override
    public void setPirAlarmView(boolean enable, boolean isOpen) {

    }

    @Override
    public void setTamperAlarmView(boolean enable, boolean isOpen) {

    }

    @Override
    public boolean onCheckAudioPermissionClick() {
        return false;
    }

    @Override
    public void requestAudioPermissionClick() {

    }

    @Override
    public void setBitRateView(String content) {

    }

    @Override
    public void setNetworkStrengthView(int content, String content1) {

    }

    @Override
    public void setDelayedChangeProgressRule() {

    }

    @Override
    public void initSetView() {

    }

    @Override
    public void addAlarmTime(int i, ArrayList<VideoTimeRecord> eventList) {

    }

    @Override
    public void refreshAlarmList(int i, ArrayList<VideoTimeRecord> eventList) {

    }

    @Override
    public void resetRulerViewRecord() {

    }

    @Override
    public void setVideoTime(List<VideoTimeRecord> videoRecordList, boolean b) {

    }

    @Override
    public boolean isBackground() {
        return false;
    }

    @Override
    public boolean isPlaybackPause() {
        return false;
    }

    @Override
    public void changePreviewVideo(int cameraId) {

    }

    @Override
    public void setCloseCamera(boolean enable, boolean isOpen) {

    }

    @Override
    public void setPauseView(int cameraId, boolean isOpen) {

    }

    @Override
    public void freshCurPlayTime(int playMode, int hour, int minute, int second) {

    }

    @Override
    public void setRgbLightSwitchView(boolean enable, boolean isOpen) {

    }

    @Override
    public void setBatteryPercent(boolean enable, boolean isCharging, int percent) {

    }

    @Override
    public boolean isRecording(int cameraId) {
        return false;
    }

    @Override
    public void showRecordView(boolean isOpen) {

    }

    @Override
    public void resetScreen() {

    }

    @Override
    public void stopSleepView() {

    }

    @Override
    public void setTemperature(float temperature) {

    }

    @Override
    public void setHumidity(int humidity) {

    }

    @Override
    public void setHumitureView(boolean enable, boolean isOpen) {

    }

    /**
     * No cloud video view exists here, so the presenter receives null.
     */
    @Override
    public IjkVideoView getCloudVideoView() {
        return null;
    }

    @Override
    public void setMotionView(boolean enable, boolean isOpen) {

    }

    @Override
    public void setNightColorSwitchView(boolean enable, boolean isOpen) {

    }

    @Override
    public void setLightSwitchView(boolean enable, boolean isOpen) {

    }

    @Override
    public void setSoundLightSwitchView(boolean enable, boolean isOpen) {

    }

    @Override
    public void setCharmView(boolean enable, boolean isOpen) {

    }

    @Override
    public void freshDoubleTalkView(String content) {

    }

    @Override
    public void showDoubleTalkView(boolean b, String inDiffLanShowContent) {

    }

    @Override
    public void setTalkVoiceVolume(int volumeSize) {

    }

    /**
     * There is no tool fragment on this screen, so null is returned.
     */
    @Override
    public BasePlayToolFragment getPreviewFragment() {
        return null;
    }

    @Override
    public void seekAlarmVideo(VideoTimeRecord record, boolean isFocus) {

    }

    @Override
    public void release() {

    }

    @Override
    public void showAlarmList(int i, boolean b) {

    }

    @Override
    public void setVoiceTalkView(boolean enable, boolean isOpen) {

    }

    @Override
    public void showPlayToast(String stringId) {

    }

    @Override
    public void poorTransmission() {

    }

    @Override
    public void showScreenShotImage(Uri uri, int cameraId) {

    }

    @Override
    public void showPauseView(boolean isPause) {

    }

    @Override
    public void setEnableProgress(boolean isEnableProgress) {

    }

    @Override
    public void showPlayRecordView(int type, boolean isRecording, boolean isOpen) {

    }
}
