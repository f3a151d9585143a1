package com.dormelin.weeye.view.activity.device;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.view.ruler.RulerView;
import com.fenrofen.base.view.ruler.bean.TimeSlot;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.play.PlayVideoControlMode;
import com.dormelin.weeye.play.PlayVideoMode;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.view.SdAlarmMsgTypeSelectDialog;
import com.dormelin.weeye.view.pop.ScaleRulePop;
import com.dormelin.weeye.widget.media.IjkVideoView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SingleVideoPlayActivity extends BaseActivity implements SingleVideoPlayContract.View
        , ScaleRulePop.ScaleCallback {
    @Inject
    SingleVideoPlayPresenter presenter;


    @BindView(R2.id.tr_playback)
    public RulerView tr_playback;                 // 尺子

    @BindView(R2.id.img_black)
    ImageView img_black;

    @BindView(R2.id.ll_video_view)
    LinearLayout ll_video_view;

    @BindView(R2.id.video_view)
    IjkVideoView video_view;

    @BindView(7057)
    CheckBox chk_playback_playing;
    @BindView(8924)
    View cloudEncryptedLl;
    @BindView(7379)
    ImageView floatSubmit;
    @BindView(11509)
    View getRecordErrorView;
    @BindView(7856)
    ImageView iv_electricity;
    @BindView(8908)
    View ll_camera_info;
    @BindView(8962)
    LinearLayout ll_input_pwd;
    @BindView(9036)
    View ll_rec;
    @BindView(9091)
    View ll_tip;
    @BindView(11520)
    View noSdView;
    @BindView(9671)
    View rl_time;
    @BindView(10622)
    TextView tvCloudOpenTip;
    @BindView(10148)
    TextView tvSleep;
    @BindView(10747)
    TextView tv_electricity;

    private PPSGLSurfaceView videoSurfaceView;

    private Bundle bundle;
    private SdAlarmMsgTypeSelectDialog dialog;
    private ScaleRulePop scalePop;
    private boolean isShowBitrate;
    private boolean isShowPetFragment;
    boolean isShowVideoTime;
    private boolean isToast;
    private boolean mInitElectricity;
    private boolean isFromMessage;
    private boolean isFirstPoorTransmission;

    private void otherInitSetView() {

        // This makes a 48dp square button with 9dp padding on every side, which leaves 30dp for
        // the icon.
        int size = DisplayUtil.dpToPx(this, 48);
        ViewGroup.LayoutParams mParams = ivSubmit.getLayoutParams();
        mParams.width = size;
        mParams.height = size;
        ivSubmit.setLayoutParams(mParams);
        ivSubmit.setPadding(DisplayUtil.dpToPx(this, 9), DisplayUtil.dpToPx(this, 9),
                DisplayUtil.dpToPx(this, 9), DisplayUtil.dpToPx(this, 9));

        // The settings button is hidden when the screen is opened from a message or when the UI
        // type is 15.
        if (isFromMessage) {
            ivSubmit.setVisibility(View.GONE);
        } else {
            if (CustomUiManager.getUIType() == 15) {
                ivSubmit.setVisibility(View.GONE);
            } else {
                ivSubmit.setVisibility(View.VISIBLE);
            }
        }

        // When the presenter has no controller, a new one is built from the camera info. It is set
        // on FenrofenUser before routing, and the camera info also goes in the bundle under
        // "cameraInfo" with request code 8.
        ivSubmit.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
            FenrofenDeviceController deviceController = presenter.getDeviceController();
            if (deviceController == null) {
                deviceController = new FenrofenDeviceController(presenter.getCameraInfo());
            }
            FenrofenUser.getInstance().setController(deviceController);
            ARouterUtil.goActivityForResult("/app/device/set/activity", bundle
                    , SingleVideoPlayActivity.this, 8);

        });

        ivMulti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // floatSubmit gets the same settings action, but only when isAdaptPreview holds. Otherwise
        // it has no listener set here.
        if (CommonUtils.isAdaptPreview(presenter.getCameraInfo())) {
            floatSubmit.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                FenrofenDeviceController deviceController = presenter.getDeviceController();
                if (deviceController == null) {
                    deviceController = new FenrofenDeviceController(presenter.getCameraInfo());
                }
                FenrofenUser.getInstance().setController(deviceController);
                ARouterUtil.goActivityForResult("/app/device/set/activity", bundle,
                        SingleVideoPlayActivity.this, 8);
            });
        }
    }

    @Override
    public void initData(Context context, Bundle bundle) {
        presenter.initData(context, bundle);
    }


    /**
     * Position 0 shows camera info and live UI, and any other position shows the time ruler. Only
     * position 2 swaps the surface view for video_view.
     */
    private void initChangeTabFragment(int position) {
        presenter.setPlayMode(position);
        isToast = false;
        ll_input_pwd.setVisibility(View.GONE);
        ivMulti.setVisibility(View.GONE);
        isShowBitrate = false;
        if (position == 0) {
            ll_camera_info.setVisibility(View.VISIBLE);
            rl_time.setVisibility(View.GONE);
            rl_time.setEnabled(false);
            chk_playback_playing.setVisibility(View.GONE);
            if (isShowPetFragment) {
                isShowBitrate = true;
            }

            if (mInitElectricity) {
                if (iv_electricity.getVisibility() == View.GONE) {
                    iv_electricity.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (iv_electricity.getVisibility() == View.VISIBLE) {
                iv_electricity.setVisibility(View.GONE);
                tv_electricity.setVisibility(View.GONE);
            }

            initTimeRuler();
            scalePop.setBarProgress(50);
            ll_camera_info.setVisibility(View.GONE);
            rl_time.setVisibility(View.VISIBLE);
            rl_time.setEnabled(true);
        }
        if (position == 2) {
            videoSurfaceView.setVisibility(View.GONE);
            video_view.setVisibility(View.VISIBLE);
            video_view.bringToFront();
            if (video_view.mRenderView != null && video_view.mRenderView.getView() != null) {
                video_view.mRenderView.getView().setVisibility(View.VISIBLE);
            }
        } else {
            tvCloudOpenTip.setVisibility(View.GONE);
            // With no surface view, the method returns here. Everything after it is skipped,
            // including record and tip view resets, encrypt and live UI store or resume, and
            // stopTwoWayIntercom.
            if (videoSurfaceView == null) {
                return;
            }
            videoSurfaceView.bringToFront();
            videoSurfaceView.setVisibility(View.VISIBLE);
            video_view.setVisibility(View.GONE);
            if (video_view.mRenderView != null && video_view.mRenderView.getView() != null) {
                video_view.mRenderView.getView().setVisibility(View.GONE);
            }
        }
        if (position != 0) {
            PlayVideoMode playVideoMode = presenter.getCurPlayMode(position);
            if (presenter.getCameraInfo().getPpc() > 0) {
                // The cast assumes position 1 always yields a PlayVideoControlMode. Event type -1
                // matches the -1 colour key set below.
                if (position == 1) {
                    ((PlayVideoControlMode) playVideoMode).setCurEventType(-1);
                }
            }
            // This builds an eight-digit key from zero-padded year, month and day, in that order,
            // so month 3 and day 7 become "03" and "07".
            playVideoMode.resetAlarmAndVideoData(String.format("%04d%02d%02d", presenter.year, presenter.month,
                    presenter.day));
            if (presenter.getCameraInfo().getPpc() > 0) {
                // Keys 1 and -1 get the same colour. The parsed "#FFB54E" and 0xFFFFB54E are
                // equal, since the parser adds full alpha. A width of -1 is MATCH_PARENT.
                Map<Integer, Integer> eventColors = new HashMap<>();
                eventColors.put(1, Color.parseColor("#FFB54E"));
                eventColors.put(-1, 0xFFFFB54E);
                tr_playback.getLayoutParams().width = -1;
                if (position == 1) {
                    tr_playback.setEventColor(true, eventColors);
                } else {
                    tr_playback.setEventColor(false, new HashMap<Integer, Integer>());
                }
            }
            if (playVideoMode.getVideoTimeRecordList() != null && playVideoMode.getVideoTimeRecordList().size() > 0) {
                // Position 1 always draws video time, while other positions follow
                // isShowVideoTime.
                if (position == 1) {
                    setVideoTime(playVideoMode.getVideoTimeRecordList(), true);
                } else {
                    setVideoTime(playVideoMode.getVideoTimeRecordList(), isShowVideoTime);
                }
            } else {
                // An empty list clears slots left from an earlier day or tab, so they are not
                // shown with the new data.
                tr_playback.setVideoTimeSlot(new ArrayList<TimeSlot>());
            }
            if (playVideoMode.getAlarmTimeList() != null && playVideoMode.getAlarmTimeList().size() > 0) {
                addAlarmTime(position, playVideoMode.getAlarmTimeList());
            } else {
                tr_playback.setAlarmTimeSlot(new ArrayList<TimeSlot>());
            }
        }
        if (ll_rec.getVisibility() == View.VISIBLE) {
            showRecordView(false);
        }

        initToolsView(position);
        //初始化状态
        if (noSdView.getVisibility() == View.VISIBLE) {
            noSdView.setVisibility(View.GONE);
        }
        if (getRecordErrorView.getVisibility() == View.VISIBLE) {
            getRecordErrorView.setVisibility(View.GONE);
        }
        if (ll_tip.getVisibility() == View.VISIBLE) {
            ll_tip.setVisibility(View.GONE);
        }
        // The encrypted banner belongs only to position 2 and the camera-closed cover only to
        // position 0. Leaving a tab stores that state, and returning to the tab restores it.
        if (position != 2) {
            storeCloudEncryptUI();
        } else {
            resumeCloudEncryptUI();
        }
        if (position != 0) {
            storeLiveUI();
        } else {
            resumeLiveUI();
        }

        presenter.stopTwoWayIntercom();
    }

    private boolean isLiveUIStored;
    private boolean isCameraClosed;

    /**
     * Runs at most once until resumeLiveUI clears the flag. Without the guard, a second call would
     * find img_black already hidden and overwrite isCameraClosed with false, so the closed-camera
     * cover would never come back.
     */
    private void storeLiveUI() {
        if (isLiveUIStored) {
            return;
        }
        isLiveUIStored = true;
        isCameraClosed = img_black.getVisibility() == View.VISIBLE;
        if (isCameraClosed) {
            img_black.setVisibility(View.GONE);
        }
    }

    private void resumeLiveUI() {
        if (!isLiveUIStored) {
            return;
        }
        isLiveUIStored = false;
        if (isCameraClosed) {
            img_black.setVisibility(View.VISIBLE);
        }
    }

    private boolean isCloudUIStored;
    private boolean isCloudEncrypt;

    /**
     * Same once-only guard as storeLiveUI. A repeated call would otherwise record the banner as
     * not visible after this method has just hidden it.
     */
    private void storeCloudEncryptUI() {
        if (isCloudUIStored) {
            return;
        }
        isCloudUIStored = true;
        isCloudEncrypt = cloudEncryptedLl.getVisibility() == View.VISIBLE;
        if (isCloudEncrypt) {
            cloudEncryptedLl.setVisibility(View.GONE);
        }
    }

    /**
     * This does not show cloudEncryptedLl again. It covers video_view with a black foreground when
     * the banner was visible at store time.
     */
    private void resumeCloudEncryptUI() {
        if (!isCloudUIStored) {
            return;
        }
        isCloudUIStored = false;
        if (isCloudEncrypt) {
            video_view.setForeground(new ColorDrawable(Color.BLACK));
        }
    }

    /**
     * This repeats the ruler refresh from initChangeTabFragment without switching views. Position
     * 0 has no ruler, so nothing happens there.
     */
    public void resetData(int position) {
        if (position != 0) {
            tvSleep.setVisibility(View.GONE);
            PlayVideoMode playVideoMode = presenter.getCurPlayMode(position);
            playVideoMode.resetAlarmAndVideoData(String.format("%04d%02d%02d", presenter.year, presenter.month,
                    presenter.day));
            if (playVideoMode.getVideoTimeRecordList() != null
                    && playVideoMode.getVideoTimeRecordList().size() > 0) {

                if (position == 1) {
                    setVideoTime(playVideoMode.getVideoTimeRecordList(), true);
                } else {
                    setVideoTime(playVideoMode.getVideoTimeRecordList(), isShowVideoTime);
                }
            } else {
                tr_playback.setVideoTimeSlot(new ArrayList<TimeSlot>());
            }
            if (playVideoMode.getAlarmTimeList() != null && playVideoMode.getAlarmTimeList().size() > 0) {
                addAlarmTime(position, playVideoMode.getAlarmTimeList());
            } else {
                tr_playback.setAlarmTimeSlot(new ArrayList<TimeSlot>());
            }
        }
    }

    @Override
    public void resetRulerViewRecord() {
        tr_playback.setVideoTimeSlot(new ArrayList<TimeSlot>());
        tr_playback.setAlarmTimeSlot(new ArrayList<TimeSlot>());
    }

    @BindView(R2.id.iv_screen_shot)
    SimpleDraweeView ivScreenShot;
    @BindView(R2.id.iv_screen_shot_video)
    ImageView ivScreenShotVideo;

    @Override
    public void showScreenShotImage(Uri uri, int type) {
        ivScreenShot.setVisibility(View.VISIBLE);
        // Only type 2 adds ivScreenShotVideo over the thumbnail. Any other type hides it.
        if (type == 2) {
            ivScreenShotVideo.setVisibility(View.VISIBLE);
        } else {
            ivScreenShotVideo.setVisibility(View.GONE);
        }
        ivScreenShot.setImageURI(uri);
    }

    @Override
    public void hiddenScreenShotImage() {
        ivScreenShot.setVisibility(View.GONE);
        ivScreenShotVideo.setVisibility(View.GONE);
    }

    @Override
    public void release() {
        // The view removal is posted to the UI thread, so callers on other threads can use this.
        // Dropping the reference makes initChangeTabFragment return early afterwards.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (ll_video_view != null) {
                    ll_video_view.removeAllViews();
                }
                if (videoSurfaceView != null) {
                    videoSurfaceView = null;
                }
            }
        });
    }

    @Override
    public void resetScreen() {
        // This reapplies the video size for the orientation stored in currentOrientation.
        initVideoViewSize(currentOrientation);
    }

    /**
     * Warns once about poor transmission unless the lowest resolution is already in use.
     */
    @Override
    public void poorTransmission() {
        if (!isFirstPoorTransmission) {
            return;
        }
        // The flag is cleared only once this check passes. While the lowest resolution is in use,
        // later calls can still warn. Both buttons just dismiss the dialog.
        if (CommonUtils.isMinimumResolution(this, getPreviewFragment().getCurVideoId(), presenter.getCameraInfo())) {
            return;
        }
        isFirstPoorTransmission = false;
        CommonUtils.showDlg(this, getString(com.dormelin.weeye.R.string.alert_tips),
                getString(com.dormelin.weeye.R.string.alert_play_not_smooth),
                getString(com.dormelin.weeye.R.string.com_ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }, getString(com.dormelin.weeye.R.string.com_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }, true);
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void addAlarmTime(int typePlayback, ArrayList<VideoTimeRecord> eventList) {
        // A null or empty list clears the alarm slots instead of keeping old ones.
        if (eventList != null && eventList.size() > 0) {
            List<TimeSlot> videoTimeSlots = new ArrayList<>();
            for (VideoTimeRecord videoTimeRecpord : eventList) {
                // 86400000 is one day in milliseconds (24 × 60 × 60 × 1000), which sets the ruler
                // span each slot is placed on. The slot type is copied from recordType.
                TimeSlot slot = new TimeSlot(86400000, getMillisStartTime(videoTimeRecpord), getMillisEndTime(videoTimeRecpord));
                slot.setType(videoTimeRecpord.recordType);
                videoTimeSlots.add(slot);
            }
            tr_playback.setAlarmTimeSlot(videoTimeSlots);
        } else {
            tr_playback.setAlarmTimeSlot(new ArrayList<TimeSlot>());
        }
    }

    private boolean onCloudControlClick() {
        showPTZCloudView(false);
        return false;
    }

}
