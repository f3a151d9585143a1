package com.dormelin.weeye.view.activity.device;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.view.NoScrollViewPager;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.view.fragment.BasePlayFragment;
import com.dormelin.weeye.view.fragment.BasePlayToolFragment;
import com.dormelin.weeye.view.fragment.PetFoodFragment;
import com.dormelin.weeye.view.playcontrol.ScreenShotPlayCloudControlView;
import com.dormelin.weeye.view.pop.ScaleRulePop;
import com.dormelin.weeye.widget.media.IjkVideoView;
import java.util.Random;

import javax.inject.Inject;

/**
 * Screen that plays one device's video. The pager pages are read through getCurrentPosition as 0,
 * 1 and 2; position 2 gets the cloud-specific handling (ScreenShotPlayCloudControlView, the
 * encrypted-cloud view) and is skipped by connectDeviceCallback.
 */
public class SingleVideoPlayActivity extends BaseActivity
        implements SingleVideoPlayContract.View, ScaleRulePop.ScaleCallback{
    @BindView(R2.id.chk_playback_playing) CheckBox chk_playback_playing;
    private GestureDetector mGestureDetector;
    private BasePlayToolFragment mPlaybackFragment;
    private BasePlayToolFragment mPreviewFragment;
    private int currentPlayMode;
    private ScaleGestureDetector mScaleGestureDetector;
    private boolean isSupportStop;
    private boolean isVideoStop;
    private int noOperationTime;
    private int MAX_NO_OPERATION_TIME;
    private int lockedOri;
    private final Random loadingProgressRandom;
    private int videoStreamId;
    private boolean isAppEnableRotateScreen;
    @Inject SingleVideoPlayPresenter presenter;
    @BindView(R2.id.vp_single_play) NoScrollViewPager vp_single_play;
    @BindView(R2.id.video_view) IjkVideoView video_view;
    @BindView(R2.id.ll_input_pwd) LinearLayout ll_input_pwd;
    @BindView(R2.id.img_black) ImageView img_black;
    @BindView(R2.id.ll_baby_top_view) LinearLayout ll_baby_top_view;
    @BindView(R2.id.tvSleep) TextView tvSleep;
    @BindView(R2.id.ll_rec) View ll_rec;
    @BindView(R2.id.ll_tip) View ll_tip;
    @BindView(R2.id.btn_refresh) ImageView btn_refresh;
    @BindView(R2.id.tvAutoStreamChange) TextView tvAutoStreamChange;
    @BindView(R2.id.tv_mode) TextView tv_mode;
    @BindView(R2.id.tvReconnectionDes) TextView tvReconnectionDes;
    @BindView(R2.id.loadingView) View loadingView;
    @BindView(R2.id.loadingStateDescTv)  TextView loadingStateDescTv;
    @BindView(R2.id.rl_cloud_control)  RelativeLayout rl_cloud_control;
    private boolean isEnableProgress;
    private final StringBuilder loadingStringBuilder;
    private String loadingDesc0;
    private String loadingDesc1;
    private int curLoadingProgress;
    private int curLoadingState;
    private int loadingCount;
    private CountDownTimer countDownTimer;
    private SparseArray<Runnable> playingUiRunnableMap;

    public boolean mIsBackground;
    private boolean isShowMrdaFragment;
    private PPSGLSurfaceView videoSurfaceView;
    private PetFoodFragment petFoodFragment;
    private boolean isShowPetFragment;
    public Handler mHandler;
    int curStatus;

    /**
     * Reuses one StringBuilder, so it is cleared first. Switching to state 0 restarts progress at
     * 0. Switching to state 1 keeps the current progress, because resetLoadingProgress(1) matches
     * neither branch. Example: state 0 at progress 42 gives "<state-1 desc> 42%".
     */
    private String getLoadingStr(int curState){
        int length = loadingStringBuilder.length();
        if(0 != length) loadingStringBuilder.delete(0, length);
        String descStr;
        if(0 == curState){
            if(null == loadingDesc0) loadingDesc0 = getString(R.string.video_play_state_1_desc);
            if(0 != curLoadingState){
                curLoadingState = 0;
                loadingCount = 0;
                resetLoadingProgress(0);
            }
            descStr = loadingDesc0;
        }else{
            if(null == loadingDesc1) loadingDesc1 = getString(R.string.video_play_state_2_desc);
            if(1 != curLoadingState){
                curLoadingState = 1;
                loadingCount = 0;
                resetLoadingProgress(1);
            }
            descStr = loadingDesc1;
        }
        loadingStringBuilder.append(descStr).append(" ");
        // loadingCount goes 1, 2, 3 and then wraps to 0 on the fourth call.
        if(3 < ++loadingCount){
            loadingCount = 0;
        }
        loadingStringBuilder.append(curLoadingProgress).append("%");
        return loadingStringBuilder.toString();
    }

    /**
     * 0 sets progress to 0, -1 sets it to 100, and any other value leaves it unchanged.
     */
    private void resetLoadingProgress(int curState){
        if(0 == curState){
            curLoadingProgress = 0;
        }else if(-1 == curState){
            curLoadingProgress = 100;
        }
    }

    /**
     * Adds 1 to 3 per call (nextInt(3) gives 0 to 2) and clamps the result at 100. For example, 98
     * + 3 becomes 100. Because of the clamp, the tick handler's check for exactly 100 can always
     * be reached.
     */
    private int increaseLoadingProgress() {
        if(0 == curLoadingState){
            curLoadingProgress += (1 + loadingProgressRandom.nextInt(3));
            if(100 < curLoadingProgress) curLoadingProgress = 100;
        }else{
            curLoadingProgress += (1 + loadingProgressRandom.nextInt(3));
            if(100 < curLoadingProgress) curLoadingProgress = 100;
        }
        return curLoadingProgress;
    }

    /**
     * Dropped once the activity is finishing, destroyed or in the background. Any delayed
     * "playing" runnable for the current page is cancelled first, so it cannot hide the loading UI
     * after a later state has arrived. Every state except 2 stops the loading countdown.
     */
    @Override
    public void videoViewStatus(final int mCurrentState) {
        if (isFinishing() || isDestroyed() ||mIsBackground) {
            return;
        }
        int whichPlay = getCurrentPosition();
        Runnable tempRunnable = null;
        if(null != (tempRunnable = playingUiRunnableMap.get(whichPlay)))
            handler.removeCallbacks(tempRunnable);
        if(2 != mCurrentState){
            stopLoadingProgress();
        }
        if(ll_tip.getVisibility() == View.VISIBLE){
            ll_tip.setVisibility(View.GONE);
        }
        switch (mCurrentState) {
            case -1:
                presenter.isPlaySuccess = false;
                curStatus = 0;
                loadingView.setVisibility(View.GONE);
                loadingStateDescTv.setVisibility(View.GONE);
                resetLoadingProgress(0);
                tvReconnectionDes.setVisibility(View.GONE);
                // Resets the view, then falls through to state 8. State 8 shows the loading view
                // again with the "trying to connect" text and a 30 s reconnect countdown.
                videoViewStatus(8);
                break;
            case 0://连接中
                if (getCurrentPosition() == 1) {
                    showHideNoSd(false);
                    showHideGetRecordError(false);
                }
                ll_input_pwd.setVisibility(View.GONE);
                showHideCloudVideoEncrypted(false);
                btn_refresh.setVisibility(View.GONE);
                tvSleep.setVisibility(View.INVISIBLE);
                loadingView.setVisibility(View.VISIBLE);
                // Position 2 always uses the state-1 text. Other pages pick state 1 only when the
                // device controller reports it is connected.
                if(getCurrentPosition() != 2){
                    FenrofenDeviceController deviceController = presenter.getDeviceController();
                    boolean isMqttDevice = (null != deviceController) && (deviceController.isConnected());
                    if (isMqttDevice) {
                        loadingStateDescTv.setText(getLoadingStr(1));
                    }
                    String loadingDesc = getLoadingStr(isMqttDevice ? 1 : 0);
                    loadingStateDescTv.setText(loadingDesc);
                }else{
                    loadingStateDescTv.setText(getLoadingStr(1));
                }
                loadingStateDescTv.setVisibility(View.VISIBLE);
                startLoadingProgress(false);
                break;
            case 1:
                if (getCurrentPosition() == 1) {
                    showHideGetRecordError(false);
                } else if (getCurrentPosition() == 2) {
                    BasePlayFragment basePlayFragment = presenter.getPlayModeAdapter().getItem(getCurrentPosition());
                    for (BasePlayControlView playControlView : basePlayFragment.featuresViews) {
                        if (playControlView instanceof ScreenShotPlayCloudControlView) {
                            playControlView.invalidView();
                            break;
                        }
                    }
                    basePlayFragment.stopRecordVideo();
                    basePlayFragment.showRecordView(false, false);
                    if (ll_rec.getVisibility() == View.VISIBLE) {
                        showRecordView(false);
                    }
                    BasePlayToolFragment playToolFragment = getCurrentPlayToolFragment(getCurrentPosition());
                    if (playToolFragment != null) {
                        playToolFragment.setScreenshotView(false);
                        playToolFragment.showRecordView(false, false);
                    }
                }
                loadingView.setVisibility(View.GONE);
                loadingStateDescTv.setVisibility(View.GONE);
                resetLoadingProgress(0);
                tvReconnectionDes.setVisibility(View.GONE);
                btn_refresh.setVisibility(View.VISIBLE);
                tvAutoStreamChange.setVisibility(View.GONE);
                showHideCloudVideoEncrypted(false);
                break;
            case 2:
                dealPlayVideoView();
                break;
            case 3:
                // One runnable is kept per page in playingUiRunnableMap, so the removeCallbacks
                // call at the top of this method can cancel that same instance. curPoint is
                // captured when the runnable is first built and stays fixed afterwards.
                int curPoint = whichPlay;
                tempRunnable = playingUiRunnableMap.get(curPoint);
                if (null == tempRunnable) {
                    tempRunnable = () -> {
                        // This runs 200 ms later, so the activity may already be gone by then.
                        if (isFinishing() || isDestroyed()) return;
                        if (curPoint == 2) {
                            showHideCloudVideoEncrypted(false);
                            video_view.setForeground(null);
                        }
                        btn_refresh.setVisibility(View.GONE);
                        img_black.setVisibility(View.GONE);
                        loadingView.setVisibility(View.GONE);
                        loadingStateDescTv.setVisibility(View.GONE);
                        resetLoadingProgress(0);
                        tvReconnectionDes.setVisibility(View.GONE);
                        if (null == presenter.getCameraInfo()) return;
                        String deviceId = presenter.getCameraInfo().getDeviceID();
                        // The per-device system property works as a one-shot flag. It is read
                        // (defaulting to "false") and then cleared, so the edit-path view opens at
                        // most once each time the property is set.
                        String propStr = System.getProperty("IS_SHOW_PET_EDIT_PATH_" + deviceId, "false");
                        boolean isNeedShow = ("true".equals(propStr));
                        System.clearProperty("IS_SHOW_PET_EDIT_PATH_" + deviceId);
                        if (isNeedShow) {
                            if (isShowPetFragment && null != petFoodFragment) {
                                petFoodFragment.showEidtPathView();
                            }
                        }
                    };
                    playingUiRunnableMap.put(curPoint, tempRunnable);
                }
                handler.postDelayed(tempRunnable, 200);
                // Progress is forced to 100 and the state-1 text is written, although the runnable
                // hides these views shortly after.
                resetLoadingProgress(-1);
                loadingStateDescTv.setText(getLoadingStr(1));
                setPauseView(getCurrentPosition(), true);
                break;
            case 4:
                loadingView.setVisibility(View.GONE);
                loadingStateDescTv.setVisibility(View.GONE);
                resetLoadingProgress(0);
                tvReconnectionDes.setVisibility(View.GONE);
                btn_refresh.setVisibility(View.GONE);
                realHideToolView();
                break;
            case 6:
                btn_refresh.setVisibility(View.GONE);
                loadingView.setVisibility(View.GONE);
                loadingStateDescTv.setVisibility(View.GONE);
                resetLoadingProgress(0);
                tvReconnectionDes.setVisibility(View.GONE);
                img_black.setVisibility(View.VISIBLE);
                break;
            case 8:
                if (getCurrentPosition() == 1) {
                    showHideNoSd(false);
                    showHideGetRecordError(false);
                }
                ll_input_pwd.setVisibility(View.GONE);
                showHideCloudVideoEncrypted(false);
                btn_refresh.setVisibility(View.GONE);
                tvSleep.setVisibility(View.INVISIBLE);
                loadingView.setVisibility(View.VISIBLE);
                loadingStateDescTv.setText(getString(R.string.device_trying_connect));
                loadingStateDescTv.setVisibility(View.VISIBLE);
                resetLoadingProgress(0);
                // Starts the 30 s reconnect countdown. Progress was just reset to 0 and climbs by
                // 1 per tick.
                startLoadingProgress(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void connectDeviceCallback(int status) {
        int curPoint = getCurrentPosition();
        boolean isCloudPoint = (curPoint == 2);
        // Is true while the label shows anything other than the "trying to connect" text. During a
        // state-8 reconnect, status callbacks therefore do not overwrite that label.
        boolean isDisconnectedPoint = !loadingStateDescTv.getText().toString().equals(getString(R.string.device_trying_connect));
        if(!isCloudPoint && isDisconnectedPoint){
            // Only status 0 and 1 update the label. Any other value is ignored.
            if (status == 0) {
                String loadingDesc = getLoadingStr(0);
                loadingStateDescTv.setText(loadingDesc);
            } else if (status == 1) {
                String loadingDesc = getLoadingStr(1);
                loadingStateDescTv.setText(loadingDesc);
                presenter.getDeviceIsReset("1031", false);
            }
        }
    }

    /**
     * Any running countdown is cancelled first, so only one timer drives curLoadingProgress at a
     * time. Ticks come every 1000 ms.
     */
    private void startLoadingProgress(boolean isReconnect) {
        stopLoadingProgress();
        // 30 s for a reconnect, 100 s for a first connect.
        long time = isReconnect ? 30000 : 100000 ;
        final int divide = 1000;
        countDownTimer = new CountDownTimer(time, divide) {
            @Override
            public void onTick(long millisUntilFinished) {
                if(isViewClose()) return;
                int curProgress;
                if(isReconnect){
                    // The reconnect path adds 1 per tick with no clamp and never rewrites the
                    // label. The label stays on the "trying to connect" text that
                    // connectDeviceCallback checks for.
                    curProgress = ++curLoadingProgress;
                }else{
                    curProgress = increaseLoadingProgress();
                }
                if(isReconnect){
                    // When the count reaches 30, the reconnect is treated as failed: state 1 shows
                    // the refresh button. The toast is shown on every page except position 2.
                    if(30 == curProgress){
                        stopLoadingProgress();
                        Logger.i(TAG, "show status refresh10");
                        videoViewStatus(1);
                        if(getCurrentPosition() != 2){
                            CommonUtils.showToast(getString(R.string.device_connect_err_fail));
                        }
                    }
                }else{
                    // Progress reaching 100 is treated as a connect failure (state 1).
                    if(100 == curProgress){
                        stopLoadingProgress();
                        Logger.i(TAG, "show status refresh11");
                        videoViewStatus(1);
                    }
                    String desStr = getLoadingStr(curLoadingState);
                    loadingStateDescTv.setText(desStr);
                }
            }
            @Override
            public void onFinish() {
                if(isViewClose()) return;
                // Clears the reference so stopLoadingProgress has nothing to cancel. This is
                // skipped once the view is closed.
                countDownTimer = null;
            }
        };
        countDownTimer.start();
    }

    private void stopLoadingProgress(){
        if(null != countDownTimer){
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Without SD playback support the pager has no page at index 1 for playback, so pager index 1
     * is reported as 2. For example, pager item 1 on such a device returns 2, so every caller can
     * compare against 0, 1 and 2 the same way.
     */
    @Override
    public int getCurrentPosition() {
        int currentItem = 0;
        if (FenrofenDeviceUtil.isSupportSdPlayback(presenter.getCameraInfo())) {
            currentItem = vp_single_play.getCurrentItem();
        } else {
            currentItem = vp_single_play.getCurrentItem();
            if (currentItem == 1) {
                currentItem = 2;
            }
        }
        return currentItem;
    }

    public void stopPlay(int position) {
        presenter.stopPlay(position);
    }

    public void onVideoClick() {
        Logger.d("click----","0");
        BasePlayToolFragment playToolFragment = (BasePlayToolFragment) getSupportFragmentManager().findFragmentById(R.id.fl_tools_l);
        if(null == playToolFragment) return;
        playToolFragment.dealToolsView();
        if(rl_cloud_control.getVisibility()==View.VISIBLE){
            rl_cloud_control.setVisibility(View.GONE);
        }
        if(isShowMrdaFragment){
            if(getCurrentOrientation() == Configuration.ORIENTATION_LANDSCAPE){
                if (ll_baby_top_view.getVisibility() == View.VISIBLE) {
                    ll_baby_top_view.setVisibility(View.GONE);
                }
            }else {
                if(ll_baby_top_view.getVisibility() != View.VISIBLE && currentPlayMode == 0){
                    ll_baby_top_view.setVisibility(View.VISIBLE);
                }else {
                    ll_baby_top_view.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Compares raw screen coordinates against the view's on-screen bounds, with edges counted as
     * inside. A null view counts as a miss.
     */
    private boolean isTouchPointInView(View v, int x, int y) {
        if (v == null) return false;
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + v.getWidth();
        int bottom = top + v.getHeight();
        if (y >= top && y <= bottom && x >= left && x <= right) {
            return true;
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Logger.d("click----", "6--dispatchTouchEvent");
        if (mPreviewFragment != null && mPreviewFragment.getPopTypeView() != null && mPreviewFragment.getPopTypeView().isShowing()) {
            int x = (int) ev.getRawX();
            int y = (int) ev.getRawY();
            if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                if ((mPreviewFragment.getLandResolutionView() != null) && !isTouchPointInView(mPreviewFragment.getLandResolutionView(), x, y)) {
                    mPreviewFragment.getPopTypeView().dismiss();
                }
            }else if (tv_mode != null){
                if (!isTouchPointInView(tv_mode, x, y)) {
                    mPreviewFragment.getPopTypeView().dismiss();
                }
            }
        }

        if (mPlaybackFragment != null && mPlaybackFragment.getPopTypeView() != null && mPlaybackFragment.getPopTypeView().isShowing()) {
            int x = (int) ev.getRawX();
            int y = (int) ev.getRawY();
            if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                if ((mPlaybackFragment.getLandResolutionView() != null)&& !isTouchPointInView(mPlaybackFragment.getLandResolutionView(), x, y)) {
                    mPlaybackFragment.closePopTypeView();
                }
            }else if (mPlaybackFragment.getPortraitView() != null){
                if (!isTouchPointInView(mPlaybackFragment.getPortraitView(), x, y)) {
                    mPlaybackFragment.closePopTypeView();
                }
            }
        }
        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (mScaleGestureDetector != null && ev.getPointerCount() > 1) {
                mScaleGestureDetector.onTouchEvent(ev);
            }
            if (mGestureDetector != null) {
                mGestureDetector.onTouchEvent(ev);
            }
        }
        // 判断视频有多长时间无操作
        if (isSupportStop) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_UP:
                    if (isVideoStop && noOperationTime > MAX_NO_OPERATION_TIME) {
                        presenter.onResumePreview();
                    }
                    setStopTimeClear();
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (mScaleGestureDetector != null && event.getPointerCount() > 1) {
                mScaleGestureDetector.onTouchEvent(event);
            }
            if (mGestureDetector != null) {
                mGestureDetector.onTouchEvent(event);
            }
        }
        Logger.d("click----","7--onTouchEvent");
        return super.onTouchEvent(event);
    }

    /**
     * Acts only on positions 0 and 1. If the fl_tools_l container holds no tool fragment,
     * mPreviewFragment is used instead.
     */
    private void dealPlayVideoView() {
        if (mIsBackground) return;
        if (getCurrentPosition() == 0) {
            BasePlayToolFragment playToolFragment = (BasePlayToolFragment) getSupportFragmentManager().findFragmentById(R.id.fl_tools_l);
            if(null == playToolFragment){
                playToolFragment = mPreviewFragment;
            }
            if(null == playToolFragment) return;
            playToolFragment.showRecordView(true, false);
            // The stream id must be read before startPreview3 uses it. The surface is brought to
            // the front so the video is drawn above sibling views.
            videoStreamId = playToolFragment.getCurVideoId();
            initVideoViewSize(currentOrientation);
            if(null == videoSurfaceView) return;
            videoSurfaceView.bringToFront();
            presenter.startPreview3(videoSurfaceView, videoStreamId);
            //获取sd卡状态
            presenter.getSdcardStatus2();
        } else if (getCurrentPosition() == 1) {
            presenter.getPlaybackVideoData();
        }
    }

    /**
     * Turns progress off and posts message 4096 (obj true) after 2 s. Pending copies are removed
     * first, so repeated calls restart the 2 s wait instead of queueing several messages.
     */
    @Override
    public void setDelayedChangeProgressRule() {
        if(null == mHandler) return;
        isEnableProgress = false;
        mHandler.removeMessages(4096);
        Message msg = Message.obtain();
        msg.what = 4096;
        msg.obj = true;
        mHandler.sendMessageDelayed(msg, 2000);
    }

    /**
     * Has no effect when the app disables rotation. Only an undefined orientation requests
     * portrait; every other orientation requests landscape. lockedOri records whichever was
     * requested.
     */
    @Override
    public void onChangeScreen() {
        if (!isAppEnableRotateScreen) return;
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_UNDEFINED) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            lockedOri = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        } else {
            showCloudEntryPreview(false);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            lockedOri = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        }
    }

    @Override
    public void startMusicPlay() {
        // An SD status of -1 blocks music play and shows the no-SD toast.
        if(presenter.getSdcardStatus() == -1){
            showToast(R.string.toast_detect_no_sd);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
        Intent intent = new Intent();
        intent.setClass(this, MusicPlayActivity.class);
        intent.putExtras(bundle);

        // Besides the camera info in the bundle, the controller and camera info are also handed
        // over through the FenrofenUser singleton before the activity starts.
        FenrofenUser.getInstance().setController(presenter.getDeviceController());
        FenrofenUser.getInstance().setCameraInfo(presenter.getCameraInfo());
        startActivity(intent);
        overridePendingTransition(R.anim.slide_up_in, R.anim.slide_down_out);
    }

    @Override
    public IjkVideoView getCloudVideoView() {
        // Set on every call, so every caller gets a view that moves to the next item on error.
        video_view.setPlayNextOnError(true);
        return video_view;
    }

    @Override
    public void setEnableProgress(boolean enableProgress) {
        isEnableProgress = enableProgress;
    }

    /**
     * A checked playing checkbox is reported as paused.
     */
    @Override
    public boolean isPlaybackPause() {
        return chk_playback_playing.isChecked();
    }

}
