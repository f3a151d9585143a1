package com.dormelin.weeye.view.activity.device;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.base.view.ruler.RulerView;
import com.fenrofen.base.view.ruler.bean.OnBarMoveListener;
import com.fenrofen.base.view.ruler.bean.TimeSlot;
import com.fenrofen.base.view.widget.SpeechDialog;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.play.PlayVideoMode;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.view.fragment.BasePlayFragment;
import com.dormelin.weeye.view.fragment.BasePlayToolFragment;
import com.dormelin.weeye.view.fragment.LiveFragment;
import com.dormelin.weeye.view.pop.ScaleRulePop;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class SingleVideoPlayActivity extends BaseActivity implements SingleVideoPlayContract.View, ScaleRulePop.ScaleCallback {
    @Inject
    SingleVideoPlayPresenter presenter;
    @BindView(R2.id.tr_playback)
    public RulerView tr_playback;
    @BindView(R2.id.rl_time_progress)
    RelativeLayout rl_time_progress;
    @BindView(R2.id.tv_time)
    TextView tv_time;

    @BindView(R2.id.rl_cloud_control)
    RelativeLayout rl_cloud_control;

    private SpeechDialog mSpeechDialog;

    private BasePlayToolFragment mPreviewFragment;
    private BasePlayToolFragment mPlaybackFragment;
    private BasePlayToolFragment mPlaybackCloudFragment;
    private boolean isInitTimeRule;
    private boolean isEnableProgress;
    private int uiType;
    private boolean isShowMrdaFragment;
    @BindView(R2.id.ll_rec)
    View ll_rec;
    private AlphaAnimation mAnimation;
    private Animation mPushInAnimation, mPushOutAnimation;
    @BindView(10148)
    TextView tvSleep;
    @BindView(R2.id.img_black)
    ImageView img_black;
    private TextView bottomRecord;
    private boolean isBabyMonitor;
    private boolean isOpenIntercom;
    private boolean eanbleVideoOp;
    private int currentPlayMode;
    private VideoTimeRecord lastRecord;

    private void initTimeRuler() {
        // Guard so the colours and the listener are set up only once.
        if (isInitTimeRule) {
            return;
        }
        isInitTimeRule = true;
        if (uiType == 2) {
            tr_playback.setAlarmBg(getResources().getColor(R.color.color_main));
        } else {
            tr_playback.setAlarmBg(ContextCompat.getColor(this, R.color.red));
        }
        tr_playback.setVisitorBg(ContextCompat.getColor(this, R.color.alarm_visitor_color));
        tr_playback.setVideoBg(ContextCompat.getColor(this, R.color.color_main));
        // This comes after the other colour calls so that it overrides all of them.
        if (isShowMrdaFragment) {
            tr_playback.setAlarmBg(ContextCompat.getColor(this, R.color.color_baby_blue));
            tr_playback.setVisitorBg(ContextCompat.getColor(this, R.color.color_baby_blue));
            tr_playback.setVideoBg(ContextCompat.getColor(this, R.color.color_baby_blue));
            tr_playback.setVideoAreaBg(ContextCompat.getColor(this, R.color.color_baby_blue));
        }
        tr_playback.setZoom(-300);
        if (CustomUiManager.isPlayControlBlackBackground(this)) {
            tr_playback.setBackgroundColor(getResources().getColor(R.color.color_dark_1));
        } else {
            tr_playback.setBackgroundColor(getResources().getColor(R.color.color_divide_gray));
        }

        tr_playback.setOnBarMoveListener(new OnBarMoveListener() {

            @Override
            public void onMaxScale() {
            }

            @Override
            public void onMinScale() {
            }

            @Override
            public void onDragBar(boolean eventFinish, long currentTimeMillis) {
                // Dragging clears isEnableProgress. Every seek path in onBarMoveFinish clears it
                // again.
                isEnableProgress = false;
                if (rl_time_progress.getVisibility() == View.GONE) {
                    rl_time_progress.setVisibility(View.VISIBLE);
                    tv_time.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
                // Cancels any delayed 4096 message so it cannot fire while the bar is being
                // dragged.
                mHandler.removeMessages(4096);
                // Wraps the ruler time into a single day and drops milliseconds. For example,
                // 90061000 ms gives 3661 s, shown as 01:01:01.
                long seekTime = currentTimeMillis % 86400000L / 1000;
                int hour = (int)(seekTime / 3600);
                int minute = (int)((seekTime % 3600) / 60);
                // The cast applies before the modulo. seekTime is below 86400 here, so it fits in
                // an int.
                int second = (int) seekTime % 60;
                tv_time.setText(String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second));
            }

            @Override
            public void onBarMoving(long currentTimeMillis) {
                if (rl_time_progress.getVisibility() == View.GONE) {
                    rl_time_progress.setVisibility(View.VISIBLE);
                    tv_time.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
                long seekTime = currentTimeMillis % 86400000L / 1000;
                int hour = (int)(seekTime / 3600);
                int minute = (int)((seekTime % 3600) / 60);
                int second = (int) seekTime % 60;
                tv_time.setText(String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second));
            }

            @Override
            public void onBarMoveFinish(long currentTimeMillis) {
                // Without a network the toast is shown and the time panel is left as it is. No
                // seek is attempted.
                if (!NetUtil.isConnected(SingleVideoPlayActivity.this)) {
                    CommonUtils.showToast(R.string.toast_server_error);
                    return;
                }
                // Drops every pending handler message before a new target is chosen, so no stale
                // message competes with it.
                mHandler.removeCallbacksAndMessages(null);
                // the ruler's time axis starts one day ahead
                long seekTime = (currentTimeMillis - 86400000L) / 1000;
                // Unlike the drag callbacks, this subtracts one day instead of taking a modulo.
                // For example, 86400000 + 3661000 ms gives 01:01:01.
                int hour = (int)(seekTime / 3600);
                int minute = (int)((seekTime % 3600) / 60);
                int second = (int) seekTime % 60;
                tv_time.setText(String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second));
                rl_time_progress.setVisibility(View.GONE);
                // With video operations disabled, only the label is updated.
                if (!eanbleVideoOp)
                    return;
                PlayVideoMode videoMode = presenter.getCurPlayMode(getCurrentPosition());
                if (videoMode != null) {
                    // If a recording covers the exact time, it is sought directly. Otherwise the
                    // nearest record is used, and if there is none, only handler messages are
                    // posted.
                    if (videoMode.isExistFormVideoRecordList(hour, minute, second)) {
                        videoMode.stopFreshPlayTime(true);
                        isEnableProgress = false;
                        videoViewStatus(0);
                        mHandler.removeCallbacksAndMessages(null);
                        videoMode.seekVideo(false, hour, minute, second);
                    } else {
                        VideoTimeRecord timeRecord = videoMode.getNearVideoTime(hour, minute, second);
                        if (timeRecord == null) {
                            mHandler.removeMessages(4097);
                            // Message.obtain(Handler, int, Object) carries 1000 as msg.obj, not as
                            // a delay, so 4097 is delivered at once.
                            Message.obtain(mHandler, 4097, 1000).sendToTarget();
                            videoMode.stopFreshPlayTime(true);
                            isEnableProgress = false;
                            Message msg = Message.obtain();
                            msg.what = 4096;
                            msg.obj = true;
                            // With no record near this time, 4096 is posted 2000 ms later with obj
                            // true.
                            mHandler.sendMessageDelayed(msg, 2000);
                        } else {
                            isEnableProgress = false;
                            Message msg = Message.obtain(mHandler, 4098, 2000);
                            // The 2000 given to obtain() is replaced by the record before sending,
                            // so the handler receives the VideoTimeRecord as obj.
                            msg.obj = timeRecord;
                            msg.sendToTarget();
                        }
                    }
                }
            }

            @Override
            public void onMoveExceedStartTime() {
                // Clamps to 1000 ms, which is one second and matches the 00:00:01 seek target
                // below.
                tr_playback.setCurrentTimeMillis(1000L);
                tv_time.setText(String.format(Locale.CHINA, "%02d:%02d:%02d", 0, 0, 0));
                rl_time_progress.setVisibility(View.GONE);
                if (!eanbleVideoOp)
                    return;
                PlayVideoMode videoMode = presenter.getCurPlayMode(getCurrentPosition());
                if (videoMode == null)
                    return;
                // The nearest record is looked up before the existence check, but it is read only
                // in the else branch.
                VideoTimeRecord timeRecord = videoMode.getNearVideoTime(0, 0, 1);
                if (videoMode.isExistFormVideoRecordList(0, 0, 1)) {
                    videoMode.stopFreshPlayTime(true);
                    isEnableProgress = false;
                    videoViewStatus(0);
                    mHandler.removeCallbacksAndMessages(null);
                    videoMode.seekVideo(false, 0, 0, 1);
                } else {
                    if (timeRecord == null) {
                        mHandler.removeMessages(4097);
                        Message.obtain(mHandler, 4097, 1000).sendToTarget();
                        videoMode.stopFreshPlayTime(true);
                        isEnableProgress = false;
                        Message msg = Message.obtain();
                        msg.what = 4096;
                        msg.obj = true;
                        // Removes any pending 4096 first so that only one delayed 4096 stays
                        // queued.
                        mHandler.removeMessages(4096);
                        mHandler.sendMessageDelayed(msg, 2000);
                    } else {
                        isEnableProgress = false;
                        Message msg = Message.obtain(mHandler, 4098, 2000);
                        msg.obj = timeRecord;
                        msg.sendToTarget();
                    }
                }
            }

            @Override
            public void onMoveExceedEndTime() {
                // 86398000 ms is 23:59:58, the same time used for the seek below.
                tr_playback.setCurrentTimeMillis(86398000L);
                tv_time.setText(String.format(Locale.CHINA, "%02d:%02d:%02d", 0, 0, 0));
                rl_time_progress.setVisibility(View.GONE);
                if (!eanbleVideoOp)
                    return;
                PlayVideoMode videoMode = presenter.getCurPlayMode(getCurrentPosition());
                if (videoMode == null)
                    return;
                VideoTimeRecord timeRecord = videoMode.getNearVideoTime(23, 59, 58);
                if (videoMode.isExistFormVideoRecordList(23, 59, 58)) {
                    videoMode.stopFreshPlayTime(true);
                    isEnableProgress = false;
                    videoViewStatus(0);
                    mHandler.removeCallbacksAndMessages(null);
                    videoMode.seekVideo(false, 23, 59, 58);
                } else {
                    if (timeRecord == null) {
                        mHandler.removeMessages(4097);
                        Message.obtain(mHandler, 4097, 1000).sendToTarget();
                        videoMode.stopFreshPlayTime(true);
                        isEnableProgress = false;
                        Message msg = Message.obtain();
                        msg.what = 4096;
                        msg.obj = true;
                        mHandler.removeMessages(4096);
                        mHandler.sendMessageDelayed(msg, 2000);
                    } else {
                        isEnableProgress = false;
                        Message msg = Message.obtain(mHandler, 4098, 2000);
                        msg.obj = timeRecord;
                        msg.sendToTarget();
                    }
                }
            }
        });
        if (!TextUtils.isEmpty(presenter.getSeekTime())) {
            // Starts at the presenter's seek time. For example, 01:02:03 gives 3723000 ms.
            tr_playback.setCurrentTimeMillis(presenter.hour * 3600 *1000 + presenter.minute * 60 * 1000 + presenter.second * 1000);
        } else {
            // With no seek time, the ruler is placed at 86400000 ms, where the one-day offset
            // begins.
            tr_playback.setCurrentTimeMillis(86400000L);
        }
    }

    @Override
    public void onCloudClick() {
        // Toggles the panel: it is shown when currently GONE and hidden otherwise.
        showPTZCloudView(rl_cloud_control.getVisibility() == View.GONE);
    }

    public void showPTZCloudView(boolean isShow) {
        if (isShow) {
            if (mPushInAnimation == null) {
                mPushInAnimation = AnimationUtils.loadAnimation(this, R.anim.push_up_in);
            }
            rl_cloud_control.setVisibility(View.VISIBLE);
            rl_cloud_control.startAnimation(mPushInAnimation);
        } else {
            // Kept VISIBLE so the push-out animation can be seen. The listener sets GONE when the
            // animation ends.
            rl_cloud_control.setVisibility(View.VISIBLE);
            if (mPushOutAnimation == null) {
                mPushOutAnimation = AnimationUtils.loadAnimation(this, R.anim.push_up_out);
            }
            // The cached animation gets a new listener on each call, which replaces the previous
            // one.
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
    @Override
    public void setVideoTime(List<VideoTimeRecord> timeRecords, boolean isVideoView) {
        // isShowVideoTime tracks isVideoView only while the play mode is 2.
        if (currentPlayMode == 2) {
            isShowVideoTime = isVideoView;
        }
        // A null or empty list leaves both the ruler slots and lastRecord unchanged.
        if (timeRecords != null && timeRecords.size() > 0) {
            if (isVideoView) {
                List<TimeSlot> timeSlotList = new ArrayList<>();
                VideoTimeRecord timeRecord = timeRecords.get(0);
                for (VideoTimeRecord timeRecord1 : timeRecords) {
                    // Start and end use the same one-day offset as the ruler, as in
                    // getMillisStartTime.
                    TimeSlot timeSlot = new TimeSlot(86400000, getMillisStartTime(timeRecord1), getMillisEndTime(timeRecord1));
                    timeSlot.setType(timeRecord1.recordType);
                    timeSlotList.add(timeSlot);
                }
                tr_playback.setVideoTimeSlot(timeSlotList);
            } else {
                tr_playback.setVideoTimeSlot(new ArrayList<TimeSlot>());
            }
            // lastRecord is set even when isVideoView is false and the ruler is cleared.
            lastRecord = timeRecords.get(timeRecords.size() - 1);
        }
    }

    private void initAnimation(){
        // Blinks from opaque to transparent in 300 ms, reversing forever until clearAnimation() is
        // called.
        mAnimation = new AlphaAnimation(1, 0);
        mAnimation.setDuration(300);
        mAnimation.setRepeatCount(Animation.INFINITE);
        mAnimation.setRepeatMode(Animation.REVERSE);
    }

    public long getMillisStartTime(VideoTimeRecord videoTimeRecord) {
        // Adds one day to line up with the ruler axis. For example, 01:00:00 gives 3600000 +
        // 86400000 = 90000000.
        return (videoTimeRecord.StartHour * 3600 + videoTimeRecord.StartMinute * 60 + videoTimeRecord.StartSecond) * 1000L + 86400000L;
    }

    boolean isShowVideoTime;

    @Override
    public void setMotionView(boolean isSupport, boolean isClose) {
        // Applied only when the current page is a LiveFragment. Other pages ignore the call.
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(getCurrentPosition());
        if (fragment instanceof LiveFragment) {
            ((LiveFragment)fragment).setMotionView(isSupport, isClose);
        }
    }

    @Override
    public void setHumitureView(boolean isShowEnvirAlarmView, boolean isShowEnvirAlarmTips) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(getCurrentPosition());
        if (fragment instanceof LiveFragment) {
            ((LiveFragment)fragment).setHumitureView(isShowEnvirAlarmView, isShowEnvirAlarmTips);
        }
    }

    @Override
    public void startShowSirenTimeView(int leftTime) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(getCurrentPosition());
        if (fragment instanceof LiveFragment) {
            ((LiveFragment)fragment).startCloseSirenTimeView(leftTime);
        }
    }

    @Override
    public void setPresetPointView(boolean enable) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(getCurrentPosition());
        if (fragment instanceof LiveFragment) {
            ((LiveFragment)fragment).setPresetPointView(enable);
        }
    }

    @Override
    public boolean isRecording(int playMode) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(playMode);
        return fragment.isRecording();
    }

    @Override
    public void setVoiceTalkView(boolean visible, boolean enable) {
        // Always targets page 0, whatever the current position, and also updates the preview tool
        // fragment.
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(0);
        if (fragment instanceof LiveFragment) {
            ((LiveFragment)fragment).setVoiceTalkView(visible, enable);
        }
        if (mPreviewFragment != null) {
            mPreviewFragment.setVoiceTalkView(visible, enable);
        }
    }

    @Override
    public void setPreviewToolViewStatus(boolean visible) {
        if (mPreviewFragment != null) {
            mPreviewFragment.setPreviewToolViewStatus(visible);
        }
    }

    @Override
    public void setTalkVoiceVolume(int volume) {
        if (mSpeechDialog != null)
            mSpeechDialog.setVolume(volume);
    }


    @Override
    public void setSleepView(int alarmType) {
        // Does nothing once the activity is finishing.
        if (isFinishing())
            return;
        if (tvSleep != null) {
            // Alarm types other than 6, 7 and 8 keep the previous text, but the view is still
            // shown.
            switch (alarmType) {
                case 6:
                    tvSleep.setText(R.string.device_setting_sleepmode_lens_Off_time);
                    break;
                case 7:
                    tvSleep.setText(R.string.device_setting_sleepmode_lens_Off_geog);
                    break;
                case 8:
                    tvSleep.setText(R.string.device_preview_sleep);
                    break;
                default:
                    break;
            }
            tvSleep.setVisibility(View.VISIBLE);
        }
        // Runs even when tvSleep is null.
        videoViewStatus(6);
    }

    @Override
    public void stopSleepView() {
        if (isFinishing())
            return;
        if (tvSleep != null) {
            tvSleep.setVisibility(View.GONE);
        }
        img_black.setVisibility(View.GONE);
    }

    @Override
    public void showPlayRecordView(int playbackMode, boolean isShow, boolean isAnim) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(playbackMode);
        fragment.showRecordView(isShow,isAnim);
        // A non-animated call hides the blinking indicator whenever it is visible, whatever isShow
        // is.
        if (!isAnim) {
            if (ll_rec.getVisibility() == View.VISIBLE) {
                showRecordView(false);
            }
        }
        BasePlayToolFragment toolFragment = getCurrentPlayToolFragment(playbackMode);
        if (toolFragment != null) {
            toolFragment.showRecordView(isShow, isAnim);
        }
    }

    @Override
    public void showRecordView(boolean isShow) {
        if (isShow) {
            ll_rec.setVisibility(View.VISIBLE);
            // Created lazily and reused on every later show.
            if (mAnimation == null) {
                initAnimation();
            }
            ll_rec.startAnimation(mAnimation);
        } else {
            ll_rec.setVisibility(View.GONE);
            // Clearing is needed because the animation repeats forever.
            ll_rec.clearAnimation();
        }
    }

    @Override
    public void showBottomRecord(boolean isRecording) {
        if (isRecording) {
            // Baby monitor devices use their own recording icon.
            if (isBabyMonitor) {
                bottomRecord.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_rec_video_baby_p), null, null);
            } else {
                bottomRecord.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_rec_video_p), null, null);
            }
        } else {
            bottomRecord.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_rec_video_n), null, null);
        }
        switchRecordStatus(currentPlayMode);
    }

    @Override
    public void showBottomCall(boolean showLoading) {
        // Each call flips the intercom state before the view is refreshed.
        isOpenIntercom = !isOpenIntercom;
        setBellIntercomView(showLoading);
    }

    // 0: preview, 1: playback, 2: cloud playback
    private BasePlayToolFragment getCurrentPlayToolFragment(int currentTab) {
        if (currentTab == 0) {
            return mPreviewFragment;
        } else if (currentTab == 1) {
            return mPlaybackFragment;
        } else if (currentTab == 2) {
            return mPlaybackCloudFragment;
        }
        // Any tab other than 0, 1 or 2 gives null, and callers check for it.
        return null;
    }

    /**
     * Read by the ruler callbacks, so it must be set before the ruler listener first fires.
     */
    public Handler mHandler;
}
