package com.dormelin.weeye.view.activity.device;
import android.Manifest;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.PermissionCallBack;
import com.fenrofen.base.peferences.PromptSharedPreferences;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.view.NoScrollViewPager;
import com.fenrofen.base.view.PTZRoundView;
import com.fenrofen.base.view.widget.HighLight;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.play.PlayVideoMode;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.view.fragment.BasePlayToolFragment;
import com.dormelin.weeye.view.fragment.PreviewToolFragment;
import com.dormelin.weeye.view.pop.ScaleRulePop;

import javax.inject.Inject;

public class SingleVideoPlayActivity extends BaseActivity implements SingleVideoPlayContract.View, ScaleRulePop.ScaleCallback {
    private int currentPlayMode;

    private boolean isOpenIntercom = false;
    private boolean isBabyMonitor;
    private BasePlayToolFragment mPreviewFragment;
    private boolean isCenterLayout;

    private boolean isWait;
    private boolean needStop;
    @Inject
    SingleVideoPlayPresenter presenter;

    public Handler mHandler;


    private BasePlayToolFragment currenToolFragment;

    private TextView bottomSnop;
    private TextView bottomRecord;
    private TextView bottomCall;
    private TextView bottomVoice;
    private TextView bottomCalendar;
    private View callView;
    private View calendarView;

    private boolean liveRecordStatte;
    private boolean bgRecordStatte;
    private boolean cloudRecordStatte;

    @BindView(R.id.rv_cloud)
    PTZRoundView rv_cloud;

    @BindView(R.id.vp_single_play)
    NoScrollViewPager vp_single_play;

    private void initCenterLayout() {
        // In the centre layout the bottom views are never looked up and stay null. Methods that
        // touch bottomSnop, bottomRecord, bottomCall or bottomVoice must only run when
        // isCenterLayout is false.
        if (isCenterLayout) {
            findViewById(R.id.bottomLayout).setVisibility(View.GONE);
        } else {
            //悬浮列表（底部菜单栏）
            bottomSnop = findViewById(R.id.bottom_snop);
            bottomRecord = findViewById(R.id.bottom_record);
            bottomCall = findViewById(R.id.bottom_pronunciation);
            bottomVoice = findViewById(R.id.bottom_voice);
            bottomCalendar = findViewById(R.id.bottom_calendar);
            callView = findViewById(R.id.layout_call);
            calendarView = findViewById(R.id.layout_calendar);

            bottomSnop.setOnClickListener(v -> presenter.startScreenshot(currentPlayMode));
            bottomRecord.setOnClickListener(v -> switchRecord());

            // With vtk 4, a tap toggles two-way intercom. Every other value uses hold-to-talk
            // one-way intercom.
            if (presenter.getCameraInfo().getVtk() == 4) {
                bottomCall.setOnClickListener(v -> {
                    if (isOpenIntercom) {
                        presenter.stopTwoWayIntercom();
                        isOpenIntercom = false;
                        setBellIntercomView(isOpenIntercom);
                    } else {
                        // If permission is missing, this tap only requests it. permissionGranted
                        // is empty, so intercom starts on a later tap.
                        if (!rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO)) {
                            requestPermission(new PermissionCallBack() {
                                @Override
                                public void permissionDenied() {
                                    CommonUtils.showToast(R.string.toast_need_permission);
                                }

                                @Override
                                public void permissionGranted() {
                                }
                            }, Manifest.permission.RECORD_AUDIO);
                        } else {
                            isOpenIntercom = true;
                            presenter.startTwoWayIntercom();
                            setVoiceTalkView(true, true);
                            setBellIntercomView(isOpenIntercom);
                        }
                    }
                });
            } else {
                bottomCall.setOnLongClickListener(v -> {//按住说话
                    if (!rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO)) {
                        requestPermission(new PermissionCallBack() {
                            @Override
                            public void permissionDenied() {
                                CommonUtils.showToast(R.string.toast_need_permission);
                            }

                            @Override
                            public void permissionGranted() {
                            }
                        }, Manifest.permission.RECORD_AUDIO);
                    } else {
                        showSpeedDialog(true);
                        presenter.startOneWayIntercom();
                        setVoiceTalkView(true, true);
                        setBellIntercomView(true);
                    }
                    // Returning true consumes the long press, so no click is delivered after it.
                    return true;
                });
                bottomCall.setOnTouchListener((v, event) -> {
                    int action = event.getAction();
                    // The stop is guarded by the same permission check as the start. If permission
                    // was never granted, releasing does nothing.
                    if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                        //松手结束对讲
                        if (rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO)) {
                            showSpeedDialog(false);
                            presenter.stopOneWayIntercom();
                            setVoiceTalkView(true, false);
                            setBellIntercomView(false);
                        }
                    }
                    // Returning false lets the view keep receiving events, so long-press detection
                    // still works.
                    return false;
                });
            }
            bottomVoice.setOnClickListener(v -> currenToolFragment.onVoiceClick());
            bottomCalendar.setOnClickListener(v -> presenter.showCalendar(currentPlayMode));
        }
    }

    private void refreshBottomVoiceView() {
        // With sound enabled the mute drawable is shown, otherwise the volume drawable.
        if (presenter.isEnableSound()) {
            bottomVoice.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.btn_camera_preview_mute_normal), null, null);

        } else {
            bottomVoice.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.btn_camera_preview_volume_selected), null, null);
        }
    }

    /**
     * The status is read before toggling: false starts recording, true stops it and hides the
     * record view. The baby-monitor branch differs only in its start icon.
     */
    private void switchRecord() {
        if (isBabyMonitor) {
            if (!getRecordStatus(currentPlayMode)) {
                bottomRecord.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_rec_video_baby_p), null, null);
                presenter.startRecordVideo(currentPlayMode);
                showPlayRecordView(currentPlayMode, true, true);
            } else {
                bottomRecord.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_rec_video_n), null, null);
                presenter.stopRecordVideo(currentPlayMode);
                showRecordView(false);
                showPlayRecordView(currentPlayMode, true, false);
            }
        } else {
            if (!getRecordStatus(currentPlayMode)) {
                bottomRecord.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_rec_video_p), null, null);
                presenter.startRecordVideo(currentPlayMode);
                showPlayRecordView(currentPlayMode, true, true);
            } else {
                bottomRecord.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_rec_video_n), null, null);
                presenter.stopRecordVideo(currentPlayMode);
                showRecordView(false);
                showPlayRecordView(currentPlayMode, true, false);
            }
        }
        // The flag is flipped after the presenter call, whatever that call's outcome. So the local
        // state always alternates with each tap for the current mode.
        switchRecordStatus(currentPlayMode);
    }

    /**
     * Mode 0 reads liveRecordStatte and 1 reads bgRecordStatte. Every other value, negative ones
     * included, reads cloudRecordStatte.
     */
    private boolean getRecordStatus(int type) {
        if (type == 0) {
            return liveRecordStatte;
        } else if (type == 1) {
            return bgRecordStatte;
        } else {
            return cloudRecordStatte;
        }
    }

    private void switchRecordStatus(int type) {
        if (type == 0) {
            liveRecordStatte = !liveRecordStatte;
        } else if (type == 1) {
            bgRecordStatte = !bgRecordStatte;
        } else {
            cloudRecordStatte = !cloudRecordStatte;
        }
    }

    public void setBellIntercomView(boolean flag) {
        if (flag) {
            if (!isBabyMonitor) {
                bottomCall.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_pronunciation_n), null, null);
                bottomCall.setTextColor(getResources().getColor(R.color.btn_tools_baby));
            } else {
                bottomCall.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_pronunciation_n), null, null);
                bottomCall.setTextColor(getResources().getColor(R.color.btn_tools_baby));
            }

        } else {
            bottomCall.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_pronunciation_n), null, null);
            bottomCall.setTextColor(getResources().getColor(R.color.btn_tools_baby));
        }
    }

    private static long lastClickTime;

    /**
     * lastClickTime is static, so the 100 ms window is shared by all instances. A rejected click
     * does not move the window. For example, with clicks at 0, 50 and 120 ms, 50 is rejected and
     * 120 is accepted because 120 - 0 >= 100.
     */
    public static boolean isFastClick() {
        if (lastClickTime == 0) {
            lastClickTime = System.currentTimeMillis();
            return false;
        } else {
            long currentTime = System.currentTimeMillis();
            if ((currentTime - lastClickTime) >= 100) {
                lastClickTime = currentTime;
                return false;
            } else {
                return true;
            }
        }
    }


    /**
     * Used for devices where isPtz2 is true. It differs from startPtz only in carrying the
     * direction as message.obj on the delayed 1002 message. A null direction does nothing and
     * leaves isWait unchanged.
     */
    private void continueStartPtz(final String direction) {
        if (direction == null) return;

        Logger.i("continueStartPtz", "SingleVideoPlayActivity=" + direction);
        isWait = true;
        needStop = false;
        Message message = Message.obtain();
        message.what = 1002;
        message.obj = direction;
        mHandler.sendMessageDelayed(message, 200);
        presenter.startPTZControl(direction);
    }

    private void startPtz(final String direction) {
        Logger.i("startPtz", "SingleVideoPlayActivity=" + direction);
        isWait = true;
        needStop = false;
        // The 1002 message is posted before the start command. For the next 200 ms, isWait makes
        // every downListener ignore presses and every upListener defer its stop.
        mHandler.sendEmptyMessageDelayed(1002, 200);
        presenter.startPTZControl(direction);
    }

    private void initPTZCloudView() {
        // Without camera info no menus are added, and the round view stays empty.
        if (presenter.getCameraInfo() == null) {
            return;
        }
        int i = FenrofenDeviceUtil.getPtz(presenter.getCameraInfo());
        PTZRoundView.RoundMenu menu = new PTZRoundView.RoundMenu();
        menu.selectSolidColor = ContextCompat.getColor(this, R.color.ptz_press);
        menu.strokeColor = ContextCompat.getColor(this, R.color.ptz_press);
        menu.icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_ptz_right);
        menu.solidColor = ContextCompat.getColor(this, R.color.ptz_bg);
        menu.downListener = () -> {
            Logger.i("initPTZCloudView", "down down->" + isWait);
            // Presses are dropped while isWait is true, so only one direction can be started per
            // wait window.
            if (!isWait) {
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("down");
                } else {
                    startPtz("down");
                }
            }
        };
        // A release while isWait is set only records needStop, so the stop is deferred until the
        // 200 ms wait ends. Otherwise the pending 1002 message is removed first, so a delayed
        // start message cannot arrive after stopPTZControl.
        menu.upListener = () -> {
            Logger.i("initPTZCloudView", "down up->" + isWait);
            if (!isWait) {
                mHandler.removeMessages(1002);
                presenter.stopPTZControl();
            } else {
                needStop = true;
            }
        };
        // The getPtz value picks the arrows. 1 enables all four, 2 enables only down and up, and 3
        // enables only left and right. Any other value, including 0, leaves all four disabled.
        if (i == 1 || i == 2) {
            menu.isEnable = true;
        } else {
            menu.isEnable = false;
        }
        rv_cloud.addRoundMenu(menu);

        PTZRoundView.RoundMenu menu1 = new PTZRoundView.RoundMenu();
        menu1.selectSolidColor = ContextCompat.getColor(this, R.color.ptz_press);
        menu1.strokeColor = ContextCompat.getColor(this, R.color.ptz_press);
        menu1.icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_ptz_right);
        menu1.solidColor = ContextCompat.getColor(this, R.color.ptz_bg);
        menu1.downListener = () -> {
            Logger.i("initPTZCloudView", "left down->" + isWait);
            if (!isWait) {
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("left");
                } else {
                    startPtz("left");
                }
            }
        };
        menu1.upListener = () -> {
            Logger.i("initPTZCloudView", "left up->" + isWait);
            if (!isWait) {
                mHandler.removeMessages(1002);
                presenter.stopPTZControl();
            } else {
                needStop = true;
            }
        };
        if (i == 1 || i == 3) {
            menu1.isEnable = true;
        } else {
            menu1.isEnable = false;
        }
        rv_cloud.addRoundMenu(menu1);

        PTZRoundView.RoundMenu menu2 = new PTZRoundView.RoundMenu();
        menu2.selectSolidColor = ContextCompat.getColor(this, R.color.ptz_press);
        menu2.strokeColor = ContextCompat.getColor(this, R.color.ptz_press);
        menu2.icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_ptz_right);
        menu2.solidColor = ContextCompat.getColor(this, R.color.ptz_bg);
        menu2.downListener = () -> {
            Logger.i("initPTZCloudView", "up down->" + isWait);
            if (!isWait) {
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("up");
                } else {
                    startPtz("up");
                }
            }
        };
        menu2.upListener = () -> {
            Logger.i("initPTZCloudView", "up up->" + isWait);
            if (!isWait) {
                mHandler.removeMessages(1002);
                presenter.stopPTZControl();
            } else {
                needStop = true;
            }
        };
        if (i == 1 || i == 2) {
            menu2.isEnable = true;
        } else {
            menu2.isEnable = false;
        }
        rv_cloud.addRoundMenu(menu2);

        PTZRoundView.RoundMenu menu3 = new PTZRoundView.RoundMenu();
        menu3.selectSolidColor = ContextCompat.getColor(this, R.color.ptz_press);
        menu3.strokeColor = ContextCompat.getColor(this, R.color.ptz_press);
        menu3.icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_ptz_right);
        menu3.solidColor = ContextCompat.getColor(this, R.color.ptz_bg);
        menu3.downListener = () -> {
            Logger.i("initPTZCloudView", "right down->" + isWait);
            if (!isWait) {
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("right");
                } else {
                    startPtz("right");
                }
            }
        };
        menu3.upListener = () -> {
            Logger.i("initPTZCloudView", "right up->" + isWait);
            if (!isWait) {
                mHandler.removeMessages(1002);
                presenter.stopPTZControl();
            } else {
                needStop = true;
            }
        };
        if (i == 1 || i == 3) {
            menu3.isEnable = true;
        } else {
            menu3.isEnable = false;
        }
        rv_cloud.addRoundMenu(menu3);

        // Both click callbacks of the centre button open the same cloud-control action.
        rv_cloud.setCoreMenu(ContextCompat.getColor(this, R.color.bg_color_white),
                ContextCompat.getColor(this, R.color.gray_bg),
                ContextCompat.getColor(this, R.color.gray_bg),
                1, 0.4,
                BitmapFactory.decodeResource(getResources(), R.drawable.ic_cloud_control),
                v -> onCloudControlClick(), v -> onCloudControlClick());
    }

    /**
     * 首次进入预览界面提示引导图
     */
    private void addGuideImage(int type) {
        // Each guide is shown once per key. The key is saved only from the overlay's click
        // callback, so a guide dismissed without that click shows again next time.
        PromptSharedPreferences prompt = presenter.getGuidePreferences();
        // Low-power devices use the Bell* keys. Other devices use PreviewFragment and
        // PlaybackFragment keys. type 0 is preview and any other value is playback.
        if (presenter.isLowPowerDevice()) {            // 首页
            if (type == 0) {
                if (!presenter.getGuidePreferences().takeSharedPreferences(this, "BellPreviewFragment")) {
                    new HighLight(this).setOnClickCallback(() -> prompt.saveSharedPreferences(this, "BellPreviewFragment", "BellPreviewFragment"))
                            .addLayout(R.layout.layout_guide_preview_bell);
                }
            } else {                      // 回放
                if (!prompt.takeSharedPreferences(this, "BellPlaybackFragment")) {
                    if (presenter.getCameraInfo().getPwm() == 1) { // 门铃电池
                        new HighLight(this).setOnClickCallback(() -> prompt.saveSharedPreferences(this, "BellPlaybackFragment", "BellPlaybackFragment"))
                                .addLayout(R.layout.layout_guide_playback);
                    } else {
                        new HighLight(this).setOnClickCallback(() -> prompt.saveSharedPreferences(this, "BellPlaybackFragment", "BellPlaybackFragment"))
                                .addLayout(R.layout.layout_guide_playback);
                    }
                }
            }
        } else {
            if (type == 0) {     // 首页
                if (!prompt.takeSharedPreferences(this, "PreviewFragment")) {
                    // A known version (not -1) without PTZ support gets the bell preview guide. A
                    // device with version -1 or with PTZ gets the PTZ preview guide.
                    if (presenter.getCameraInfo().getVer() != -1 && !FenrofenDeviceUtil.isSupportPtz(presenter.getCameraInfo())) {
                        new HighLight(this).setOnClickCallback(() -> prompt.saveSharedPreferences(this, "PreviewFragment", "PreviewFragment"))
                                .addLayout(R.layout.layout_guide_preview_bell);
                    } else {
                        new HighLight(this).setOnClickCallback(() -> prompt.saveSharedPreferences(this, "PreviewFragment", "PreviewFragment"))
                                .addLayout(R.layout.layout_guide_preview);
                    }
                }
            } else {                             // 回放
                if (!prompt.takeSharedPreferences(this, "PlaybackFragment")) {
                    new HighLight(this).setOnClickCallback(() -> prompt.saveSharedPreferences(this, "PlaybackFragment", "PlaybackFragment"))
                            .addLayout(R.layout.layout_guide_playback);
                }
            }
        }
    }
    private void initViewPager() {
        vp_single_play.setAdapter(presenter.getPlayModeAdapter());
        // 4 dp converted to pixels for the current density. For example, at density 2.0 it is 8
        // px.
        int pageMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        vp_single_play.setOverScrollMode(View.OVER_SCROLL_NEVER);
        vp_single_play.setPageMargin(pageMargin);
        // Keeps up to two pages alive on each side of the current one, so with three modes no page
        // is destroyed when switching.
        vp_single_play.setOffscreenPageLimit(2);
        vp_single_play.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // without SD playback the second page is the cloud page
                currentPlayMode = FenrofenDeviceUtil.isSupportSdPlayback(presenter.getCameraInfo()) ? i : (i == 1) ? i + 1 : i;
                if (!isCenterLayout) {
                    setBottomViewEnable(false);
                }
                //需要判断tab 获取fragment
                initChangeTabFragment(currentPlayMode);
                //根据切换后情况进行控制工具栏控件显示
                realHideToolView();
                // mHandler may still be null here, so its pending 4098 message is only cleared
                // when it exists.
                if (mHandler != null) mHandler.removeMessages(4098);
                //所有tab切换操作重置屏幕状态为竖屏
                resetScreen();
                // pageModeFlag and purpose below use the raw page index i, not currentPlayMode.
                // Without SD playback the cloud page still gets flag 1 and purpose 2.
                int pageModeFlag = -1;
                if (i == 0) {
                    pageModeFlag = 0;
                    // On the preview page, the calibration state is restored from the preview
                    // fragment. On page 1 it is forced off, and page 2 leaves it as it was.
                    if (FenrofenDeviceUtil.isSupportFishEyeCalibration(getPresenter().getCameraInfo()) && mPreviewFragment != null && mPreviewFragment instanceof PreviewToolFragment) {
                        enableFishEyeCalibration(((PreviewToolFragment) mPreviewFragment).isFishEyeCalEnabled());
                    }
                } else if (i == 1) {
                    pageModeFlag = 1;
                    enableFishEyeCalibration(false);
                } else if (i == 2) {
                    pageModeFlag = 2;
                }
                //设置页面是否在活动使用
                for (PlayVideoMode modeObj : presenter.getAllVideoMode()) {
                    modeObj.setUiActiveFlag(pageModeFlag);
                }

                // Page 0 gives purpose 1 and page 1 gives purpose 2. Any other page gives 0.
                int purpose = 0;
                if (i == 0) {
                    purpose = 1;
                } else if (i == 1) {
                    purpose = 2;
                }
                presenter.setCurConnectPurpose(purpose);                    //设置当前连接用途
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // The indicator is hidden only when there is a single page.
        if (presenter.getPlayModeAdapter().getCount() == 1) {
            findViewById(R.id.magic_indicator4).setVisibility(presenter.getPlayModeAdapter().getCount() == 1 ? View.GONE : View.VISIBLE);
        }
    }
}
