package com.dormelin.weeye.view.activity.device;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.PermissionCallBack;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.GeneralGlideShowUtil;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.base.util.PermissionUtil;
import com.fenrofen.base.view.widget.SpeechDialog;
import com.fenrofen.base.view.widget.ToastDialog;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.weeye.R;
import com.dormelin.weeye.play.PlayVideoControlMode;
import com.dormelin.weeye.play.PlayVideoMode;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.view.activity.customer.SeeHelpActivity;
import com.dormelin.weeye.view.fragment.BasePlayFragment;
import com.dormelin.weeye.view.fragment.BasePlayToolFragment;
import com.dormelin.weeye.view.fragment.LiveFragment;
import com.dormelin.weeye.view.fragment.PetFoodFragment;
import com.dormelin.weeye.view.fragment.PlaybackCloudFragmentNew;
import com.dormelin.weeye.view.fragment.PlaybackFragment;
import com.dormelin.weeye.view.fragment.PreviewToolFragment;
import com.dormelin.weeye.view.pop.ScaleRulePop;
import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;

import javax.inject.Inject;

/**
 * Single camera player screen; each tab position maps to a play mode, with 0 live and 2 cloud
 * playback, and presenter callbacks act only on the tab shown.
 */
public class SingleVideoPlayActivity extends BaseActivity implements SingleVideoPlayContract.View,
        ScaleRulePop.ScaleCallback {
    @Inject
    SingleVideoPlayPresenter presenter;

    @BindView(R.id.iv_tip)
    ImageView iv_tip;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindView(R.id.ll_tip)
    View ll_tip;

    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.tv_scale_tab)
    TextView tv_scale_tab;
    @BindView(R.id.rl_cloud_control)
    RelativeLayout rl_cloud_control;
    @BindView(R.id.chk_playback_playing)
    CheckBox chk_playback_playing;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.rl_time_progress)
    RelativeLayout rl_time_progress;
    @BindView(R.id.iv_tool_back)
    ImageView iv_tool_back;
    @BindView(R.id.floatToolbar)
    View floatToolbar;
    @BindView(R.id.ll_rec)
    View ll_rec;
    @BindView(8894)
    LinearLayout ll_baby_status_view;
    @BindView(10148)
    TextView tvSleep;
    //底部按钮
    private TextView bottomSnop,bottomRecord,bottomCall,bottomVoice;
    private View calendarView;
    private View callView;
    private int currentPlayMode;
    private boolean isCenterLayout;
    private Bundle bundle;
    private PetFoodFragment petFoodFragment;
    private SpeechDialog mSpeechDialog; //倍速
    public Handler mHandler;
    public boolean mIsBackground;

    private PPSGLSurfaceView videoSurfaceView;// 视频渲染显示的view

    private boolean isFinish;
    private boolean showTrialView;
    private boolean isSupportStop;

    @Override
    public void setCharmView(boolean isEnable, boolean isOpen) {
        // Only the live fragment has a charm view; other tabs ignore the call.
        BasePlayFragment playFragment = presenter.getPlayModeAdapter().getItem(getCurrentPosition());
        if (playFragment instanceof LiveFragment) {
            ((LiveFragment) playFragment).setCharmView(isEnable, isOpen);
        }
    }

    @Override
    public void refreshAlarmList(int typePlayback, ArrayList<VideoTimeRecord> eventList) {
        // Results for a tab that is no longer shown are dropped; the UI update is posted with
        // runOnUiThread so callers may be on any thread.
        if (getCurrentPosition() != typePlayback) return;
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(getCurrentPosition());
        if (fragment instanceof PlaybackFragment) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ((PlaybackFragment) fragment).refreshAlarmList(eventList);
                }
            });
        }
    }

    @Override
    public void showAlarmList(int typePlayback, boolean isShow) {
        if (getCurrentPosition() != typePlayback) return;
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(getCurrentPosition());
        if (fragment instanceof PlaybackFragment) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ((PlaybackFragment) fragment).closeAlarmList();
                }
            });
        }
    }

    @Override
    public void onDateSelected(Date date) {
        int currentPosition = getCurrentPosition();
        // Only tab 2 holds the cloud playback fragment that takes the picked date.
        if (currentPosition == 2) {
            BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(currentPosition);
            if (fragment instanceof PlaybackCloudFragmentNew) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ((PlaybackCloudFragmentNew) fragment).onDateSelectedCallback(date);
                    }
                });
            }
        }
    }

    private BasePlayToolFragment mPreviewFragment;

    @Override
    public BasePlayToolFragment getPreviewFragment() {
        return mPreviewFragment;
    }

    @Override
    public void showPlayToast(String toastString) {
        showToast(toastString);
    }

    @Override
    public void showPlayToast(int mode, String toastString) {
        //是否no event record
        if (toastString.equals(getString(R.string.toast_no_cloud_record))) {
            ll_tip.setVisibility(View.VISIBLE);
            iv_tip.setVisibility(View.VISIBLE);
            iv_tip.setImageResource(R.drawable.ic_single_video_no_cloud);
            tv_tip.setText(toastString);
            showCloudEntrySDPlayback(1, false);
            return;
        }
        //是否no local record
        if (toastString.equals(getString(R.string.toast_no_records))) {
            ll_tip.setVisibility(View.VISIBLE);
            iv_tip.setVisibility(View.VISIBLE);
            iv_tip.setImageResource(R.drawable.ic_single_video_no_local);
            tv_tip.setText(toastString);
            //根据是否可以购买云服务来决定是否显示文案
            if (FenrofenDeviceUtil.canBuyCloudService(presenter.getCameraInfo())
                    && presenter.getCameraInfo().getCloudStatus() != 3) {
                showCloudEntrySDPlayback(1, true);
            }
            return;
        }
        // Mode -1 always gets a dialog; any other mode toasts only if it is the tab now shown, so
        // results from a background tab stay silent.
        if (mode == -1) {
            showTipsDialog(toastString);
        } else if (mode == getCurrentPosition()) {
            showToast(toastString);
        }
    }

    @Override
    public void changeVideoViewStatusForNoSd() {
        btn_refresh.setVisibility(View.GONE);
    }

    @BindView(R.id.noSdView)
    View noSdView;//无本地存储

    @Override
    public void showHideNoSd(boolean isShow) {
        if (videoSurfaceView == null) return;
        if (isShow) {
            // Work is done only on a real visibility change, so repeated calls neither re-raise
            // the view nor re-show the cloud entry.
            if (noSdView.getVisibility() == View.GONE) {
                noSdView.setVisibility(View.VISIBLE);
                // NVR channels have a disk rather than a card, so the text is swapped and its
                // drawable cleared.
                if (FenrofenDeviceUtil.isNvrChannel(presenter.getCameraInfo())) {
                    tv_desc.setText(getString(R.string.device_no_disk));
                    GeneralGlideShowUtil.toImgTextViewDrwableClear(tv_desc);
                }
                noSdView.bringToFront();
                videoSurfaceView.setVisibility(View.GONE);
                //根据是否可以购买云服务来决定是否显示文案
                if (FenrofenDeviceUtil.canBuyCloudService(presenter.getCameraInfo()) && presenter.getCameraInfo().getCloudStatus() != 3) {
                    showCloudEntrySDPlayback(2, true);
                }
            }
        } else {
            if (noSdView.getVisibility() == View.VISIBLE) {
                if (videoSurfaceView == null) return;
                videoSurfaceView.setVisibility(View.VISIBLE);
                videoSurfaceView.bringToFront();
                noSdView.setVisibility(View.GONE);
            }
        }
    }

    @BindView(R.id.getRecordErrorView)
    View getRecordErrorView;//获取列表失败

    @Override
    public void showHideGetRecordError(boolean isShow) {
        if (videoSurfaceView != null && presenter != null && presenter.getPlayVideoMode(1) != null) {
            // The mode at index 1 is cast to PlayVideoControlMode, so it must be of that type.
            PlayVideoControlMode mode = (PlayVideoControlMode) presenter.getPlayVideoMode(1);
            if (isShow) {
                if (getRecordErrorView.getVisibility() == View.GONE) {
                    getRecordErrorView.setVisibility(View.VISIBLE);
                    // Auto reconnect stays off while the error view covers the video and is turned
                    // back on only when the view is hidden again.
                    mode.enableAutoReconnect(false);
                    getRecordErrorView.bringToFront();
                    videoSurfaceView.setVisibility(View.GONE);
                }
            } else {
                if (getRecordErrorView.getVisibility() == View.VISIBLE) {
                    if (videoSurfaceView == null) return;
                    videoSurfaceView.setVisibility(View.VISIBLE);
                    videoSurfaceView.bringToFront();
                    getRecordErrorView.setVisibility(View.GONE);
                    mode.enableAutoReconnect(true);
                }
            }
        }
    }

    /**
     * Holds the texts of tip dialogs now on screen, used to suppress duplicates.
     */
    private HashSet<String> showingTipDialogSet;

    /**
     * The same text is never shown twice at once; the entry is dropped on dismiss, so that text
     * can pop up again after the user closes it.
     */
    private void showTipsDialog(final String string) {
        if (showingTipDialogSet.contains(string)) {
            return;
        }
        showingTipDialogSet.add(string);
        CommonUtils.showDialog(SingleVideoPlayActivity.this, string, (dialog, which) -> dialog.dismiss(), true)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        showingTipDialogSet.remove(string);
                    }
                });
    }

    private ToastDialog toastDialog;

    @Override
    public void showCustomToast(String toastString) {
        if (toastDialog == null) {
            toastDialog = new ToastDialog(this);
        }
        // Clearing any pending message 5000 before reposting it keeps only one timer, so the 5 *
        // 1000 = 5000 ms delay always counts from the latest call.
        mHandler.removeMessages(5000);
        toastDialog.setMessage(toastString);
        toastDialog.show();
        mHandler.sendEmptyMessageDelayed(5000, 5 * 1000);
    }

    @Override
    public void setPauseView(int mode, boolean isPause) {
        if (mode != getCurrentPosition()) return;
        // Only the mode on the current tab drives the box; it is disabled around setChecked and
        // always ends enabled.
        chk_playback_playing.setEnabled(false);
        chk_playback_playing.setChecked(isPause);
        chk_playback_playing.setEnabled(true);
    }

    @Override
    public void showDoubleTalkView(boolean isShow, String content) {
        tv_time.setText(content);
        // The mic icon is set only when the bar first becomes visible; later calls just update the
        // text.
        if (rl_time_progress.getVisibility() == View.GONE && isShow) {
            tv_time.setCompoundDrawablesWithIntrinsicBounds(
                    getResources().getDrawable(R.drawable.ic_mic),
                    null, null, null);
        }
        if (isShow) {
            if (rl_time_progress.getVisibility() == View.GONE) {
                rl_time_progress.setVisibility(View.VISIBLE);
            }
        } else {
            if (rl_time_progress.getVisibility() == View.VISIBLE) {
                rl_time_progress.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showLoadingView(boolean isShow) {
        if (isShow) {
            showLoading();
        } else {
            dismissLoading();
        }
    }

    @Override
    public void showPresetSnapShot(String imageUrl, String simpleUrl) {
        // Preset snapshots always go to item 0, the live fragment, whatever tab is shown.
        BasePlayFragment playFragment = presenter.getPlayModeAdapter().getItem(0);
        if (playFragment instanceof LiveFragment) {
            ((LiveFragment) playFragment).showPresetSnapShot(imageUrl, simpleUrl);
        }
    }

    @BindView(R.id.btn_refresh)
    ImageView btn_refresh;

    @Override//重新预览
    public void onRefreshClick() {
        // Without network the video view goes to the error state (-1) and the play mode is left
        // untouched.
        if (!NetUtil.isConnected(this)) {
            CommonUtils.showToast(R.string.toast_network_error);
            videoViewStatus(-1);
            return;
        }
        PlayVideoMode mode = presenter.getCurPlayMode(getCurrentPosition());
        Logger.i("tag", "deviceController-重新预览-无连接开始2");
        if (mode != null) {
            mode.onRefreshClick();
        }
    }


    /**
     * The result carries the camera info and whether preview should close, and it is set before
     * super.finish() so the caller receives it.
     */
    @Override
    public void finish() {
        showLoadingView(false);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
        bundle.putBoolean("closePreview", isFinish);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        super.finish();
        presenter.finish();
        //开启一个新的线程来关闭扬声器，不在预览关闭时同步执行
        new Thread(new Runnable() {
            @Override
            public void run() {
                setSpeakerOn(false);
            }
        }).start();
        showFloat();
        // Pending delayed init and tab switch work is disposed so it cannot run after the screen
        // has finished.
        if (delayInitDisposable != null) delayInitDisposable.dispose();
        if (switchDisposable != null) switchDisposable.dispose();
    }

    private Disposable delayInitDisposable;
    public Disposable switchDisposable;

    @Override
    public void playSuccess(int playMode) {
        // A play result that lands while closing must not touch the views.
        if (isFinishing()) return;
        showRecordView(false);
        activationView(playMode);
        if (isCenterLayout) {
            tvSleep.setVisibility(View.GONE);
        } else {
            refreshBottomVoiceView();
            setBottomViewEnable(true);
        }
    }


    private void setBottomViewEnable(boolean isEnable) {
        // Disabling resets record, call and voice to their default icons; enabling redraws the
        // voice icon from its current state.
        if (!isEnable) {
            bottomRecord.setCompoundDrawablesWithIntrinsicBounds(null,
                    getResources().getDrawable(R.drawable.btn_record), null, null);
            bottomCall.setCompoundDrawablesWithIntrinsicBounds(null,
                    getResources().getDrawable(R.drawable.btn_pronunciation), null, null);

            bottomVoice.setCompoundDrawablesWithIntrinsicBounds(null,
                    getResources().getDrawable(R.drawable.btn_bottom_voice), null, null);
        } else {
            refreshBottomVoiceView();
        }

        // Mode 0 is live and shows the call button; other modes show the calendar in its place.
        if (currentPlayMode == 0) {
            calendarView.setVisibility(View.GONE);
            callView.setVisibility(View.VISIBLE);
        } else {
            calendarView.setVisibility(View.VISIBLE);
            callView.setVisibility(View.GONE);
        }

        bottomSnop.setEnabled(isEnable);
        bottomRecord.setEnabled(isEnable);
        bottomCall.setEnabled(isEnable);
        bottomVoice.setEnabled(isEnable);
    }

    //激活对应模式的commonView
    private void activationView(int type) {
        // Results that arrive after the screen began closing, or for a mode no longer shown, are
        // ignored.
        if (isFinishing()) return;
        if (getCurrentPosition() != type) return;
        presenter.getPlayModeAdapter().getItem(getCurrentPosition()).activationCommonView();
        // The tool fragment must already sit in fl_tools_l; it is cast without a check.
        BasePlayToolFragment mToolFragment = (BasePlayToolFragment) getSupportFragmentManager().findFragmentById(R.id.fl_tools_l);
        mToolFragment.activationView();
    }

    private long lastConnectErrToastTime;

    @Override
    public void connectFailed(int errorCode) {
        // Nothing is shown on tab 2 or while the screen is in the background.
        if (getCurrentPosition() == 2 || mIsBackground) return;
        videoViewStatus(-1);
        // -15 opens the offline dialog with a help link, -2 toasts an abnormal device, and -5
        // shows nothing.
        if (errorCode == -15) {
            if (getCurrentPosition() != 2)
                showOfflineDialog();
        } else if (errorCode == -5) {

        } else if (errorCode == -2) {
            if (getCurrentPosition() != 2)
                CommonUtils.showToast(R.string.toast_device_abnormal);
        } else {
            if (getCurrentPosition() != 2) {
                long now = System.currentTimeMillis();
                if (lastConnectErrToastTime == -1) {
                    lastConnectErrToastTime = now;
                } else {
                    if (now - lastConnectErrToastTime > 1000) {
                        lastConnectErrToastTime = now;
                    }
                }
            }
        }
    }

    private void showOfflineDialog() {
        // The help screen receives the device identifiers only when camera info is present;
        // "buildDefault" is always "N".
        CommonUtils.showDlg(SingleVideoPlayActivity.this,
                getString(R.string.alert_tips),
                getString(R.string.toast_offline_warning),
                getString(R.string.com_help), (dialog, which) -> {
                    dialog.dismiss();
                    Intent intent = new Intent(SingleVideoPlayActivity.this, SeeHelpActivity.class);

                    Bundle bd = new Bundle();
                    CameraInfo cameraInfo = presenter.getCameraInfo();
                    if (cameraInfo != null) {
                        bd.putString("device_sn", cameraInfo.getSnNum());
                        bd.putString("device_tp", cameraInfo.getTp());
                        bd.putString("deviceId", cameraInfo.getDeviceID());
                        bd.putString("device_name", cameraInfo.getDeviceName());
                        bd.putInt("device_type_id", cameraInfo.getDevTypeID());
                    }
                    bd.putString("buildDefault", "N");
                    intent.putExtras(bd);
                    startActivity(intent);
                }, getString(R.string.com_cancel), (dialog, which) -> dialog.dismiss(), true);

    }

    @Override
    public boolean onCheckAudioPermissionClick() {
        // This only checks the permission; asking for it is done by requestAudioPermissionClick.
        return PermissionUtil.with(this).has(Manifest.permission.RECORD_AUDIO);
    }

    @Override
    public void showBackView(boolean b) {
        iv_tool_back.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setPetFeedCopies(int copies) {
        if(petFoodFragment != null){
            petFoodFragment.setFeedCopies(copies);
        }
        // Feed copies go to the pet food fragment and, when the preview tool is a
        // PreviewToolFragment, to it as well.
        if(mPreviewFragment != null && mPreviewFragment instanceof PreviewToolFragment){
            ((PreviewToolFragment)mPreviewFragment).setFeedCopies(copies);
        }
    }

    @Override
    public void requestAudioPermissionClick() {
        requestPermission(new PermissionCallBack() {
            @Override
            public void permissionGranted() {

            }

            @Override
            public void permissionDenied() {

            }
        }, Manifest.permission.RECORD_AUDIO);
    }

    private void setRecMargin(int type) {
        if (ll_rec != null) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ll_rec.getLayoutParams();
            // Type 0 is used for portrait; margins are raw pixels, 50 in portrait and 100 in
            // landscape.
            if (type == 0) {
                layoutParams.rightMargin = 50;
            } else {
                layoutParams.rightMargin = 100;
            }
        }
    }

    @Override
    public int getCurrentOrientation() {
        return currentOrientation;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (isSupportStop) {
            setStopTimeClear();
        }
        // The video size is computed from the new orientation while currentOrientation still holds
        // the old one; it is updated on the next line.
        initVideoViewSize(newConfig.orientation);
        currentOrientation = newConfig.orientation;
        // Landscape hides all chrome around the video and shows only the back buttons; the else
        // branch restores the portrait layout.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            fullscreen(true);
            setRecMargin(1);
            findViewById(R.id.layout_cloud_trial_tips).setVisibility(View.GONE);
            findViewById(R.id.toolbar).setVisibility(View.GONE);
            findViewById(R.id.rl_camera_tools).setVisibility(View.GONE);
            findViewById(R.id.vp_single_play).setVisibility(View.GONE);
            findViewById(R.id.iv_back).setVisibility(View.VISIBLE);
            findViewById(R.id.iv_tool_back).setVisibility(View.VISIBLE);
            floatToolbar.setVisibility(View.GONE);
            ll_baby_status_view.setVisibility(View.GONE);
        } else {//竖屏模式
            fullscreen(false);
            setRecMargin(0);
            CustomUiManager.initStatusBar(this, toolbarLayout);
            if (showTrialView) {
                findViewById(R.id.layout_cloud_trial_tips).setVisibility(View.VISIBLE);
            }
            findViewById(R.id.toolbar).setVisibility(View.VISIBLE);
            //data决定是否显示下面的菜单栏,宝宝哼唱控制等信息
            if (presenter.getCameraInfo() != null
                    && (presenter.getCameraInfo().isAllowControl()
                    && (presenter.getCameraInfo().getPtf() > 0
                    || FenrofenDeviceUtil.isSupportBabyNewUI(presenter.getCameraInfo())
                    || presenter.getCameraInfo().getLas() > 0)
                    && getCurrentPosition() == 0)) {

            } else {
                findViewById(R.id.rl_camera_tools).setVisibility(View.VISIBLE);
            }
            findViewById(R.id.vp_single_play).setVisibility(View.VISIBLE);
            findViewById(R.id.iv_tool_back).setVisibility(View.GONE);
            rl_cloud_control.setVisibility(View.GONE);
            // Adapted preview devices swap the normal toolbar for the floating one.
            if(CommonUtils.isAdaptPreview(presenter.getCameraInfo())){
                toolbarLayout.setVisibility(View.GONE);
                floatToolbar.setVisibility(View.VISIBLE);
            }
            if(presenter.getCameraInfo() != null && FenrofenDeviceUtil.isSupportBabyNewUI(presenter.getCameraInfo())){
                ll_baby_status_view.setVisibility(View.VISIBLE);
            }
        }
        hideVideoSpeedWindow();
        updateVideoScaleTextPosition(currentOrientation);
    }

    private void updateVideoScaleTextPosition(int orientation) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) tv_scale_tab.getLayoutParams();
        // Portrait puts the scale label at top right, 18dp down and 15dp from the end; landscape
        // puts it at top left, 16dp in and 65dp down.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            layoutParams.gravity = Gravity.TOP | Gravity.END;
            layoutParams.setMargins(0, DisplayUtil.dip2px(this, 18), DisplayUtil.dip2px(this, 15), 0);
        } else {
            layoutParams.gravity = Gravity.TOP | Gravity.START;
            layoutParams.setMargins(DisplayUtil.dip2px(this, 16), DisplayUtil.dip2px(this, 65), 0, 0);
        }
        tv_scale_tab.setLayoutParams(layoutParams);
    }

    @Override
    public void showSpeedDialog(boolean isShow) {

        // The speed dialog is created once and reused; show is skipped if it is already visible.
        if (mSpeechDialog == null) {
            mSpeechDialog = new SpeechDialog(this);
        }
        if (isShow) {
            if (!mSpeechDialog.isShowing()) {
                mSpeechDialog.show();
            }
        } else {
            mSpeechDialog.dismiss();
        }
    }
}
