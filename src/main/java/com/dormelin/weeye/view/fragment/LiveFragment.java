/*
 * Drives the live-preview control area under a camera video. It holds pages of feature buttons in
 * a swipeable pager with dot indicators, a round pan-tilt pad in a plain panel and another in a
 * preset panel, zoom and focus strips, temperature, humidity and light-brightness overlays, and
 * the editing and saving of preset points through the SDK user singleton. Button taps arrive
 * through the ILiveFuncFromActivity methods and are mostly forwarded to the
 * SingleVideoPlayPresenter, while device state comes back through setters that find a feature
 * button by its string tag. Pan-tilt presses and releases share the isWait and needStop flags and
 * one Handler, which hold each start command for at least PTZ_START_STOP_INTERVAL before a stop or
 * repeat is sent. The host activity must implement SingleVideoPlayContract.View, and newInstance
 * must set the presenter before the view is created, because initView reads the camera info from
 * it.
 */
package com.dormelin.weeye.view.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrofen.base.common.PermissionCallBack;
import com.fenrofen.base.route_name.route_interface.AppInterface;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.GsonUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.base.util.statistic.StatInterface;
import com.fenrofen.base.view.CircleProgressView;
import com.fenrofen.base.view.NoScrollViewPager;
import com.fenrofen.base.view.PTZRoundView;
import com.fenrofen.base.view.ScaleHumidityView;
import com.fenrofen.base.view.ScaleTemperatureView;
import com.fenrofen.base.view.dialog.ButtomFullDialogView;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.base.view.widget.ExpandableLayout;
import com.fenrofen.base.view.widget.SnackBarUtil;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.BellIntercomView;
import com.fenrofen.base.view.widget.playcontrolview.ChimeReminderView;
import com.fenrofen.base.view.widget.playcontrolview.CloseCamera;
import com.fenrofen.base.view.widget.playcontrolview.EmptyFeatureView;
import com.fenrofen.base.view.widget.playcontrolview.HumitureView;
import com.fenrofen.base.view.widget.playcontrolview.IntercomView;
import com.fenrofen.base.view.widget.playcontrolview.LightSwitchView;
import com.fenrofen.base.view.widget.playcontrolview.MotionAlarmView;
import com.fenrofen.base.view.widget.playcontrolview.NightColorSwitchView;
import com.fenrofen.base.view.widget.playcontrolview.PetBarkAlarmView;
import com.fenrofen.base.view.widget.playcontrolview.PetCallView;
import com.fenrofen.base.view.widget.playcontrolview.PetFeedSetView;
import com.fenrofen.base.view.widget.playcontrolview.PetFoodControlView;
import com.fenrofen.base.view.widget.playcontrolview.PictureVideoView;
import com.fenrofen.base.view.widget.playcontrolview.PirAlarmView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlViewUtil;
import com.fenrofen.base.view.widget.playcontrolview.PrefabricationPointView;
import com.fenrofen.base.view.widget.playcontrolview.PtzControlView;
import com.fenrofen.base.view.widget.playcontrolview.RecordVideoView;
import com.fenrofen.base.view.widget.playcontrolview.RelayOnView;
import com.fenrofen.base.view.widget.playcontrolview.RgbLightSwitchView;
import com.fenrofen.base.view.widget.playcontrolview.ScreenshotView;
import com.fenrofen.base.view.widget.playcontrolview.SirenView;
import com.fenrofen.base.view.widget.playcontrolview.SoundLightAlarmSwitchView;
import com.fenrofen.base.view.widget.playcontrolview.SoundTouchView;
import com.fenrofen.base.view.widget.playcontrolview.TamperAlarmView;
import com.fenrofen.base.view.widget.playcontrolview.TourView;
import com.fenrofen.base.view.widget.playcontrolview.babyplaycontrol.BabyBellIntercomView;
import com.fenrofen.base.view.widget.playcontrolview.babyplaycontrol.BabyIntercomView;
import com.fenrofen.device.nvr.WatchPositionActivity;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.BabyVitalSignsData;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.PrefabricationPointBean;
import com.fenrofen.sdk.bean.PtzIndexBean;
import com.fenrofen.sdk.bean.WatchPosition;
import com.fenrofen.sdk.callback.IGetPresetListListCallback;
import com.fenrofen.sdk.callback.IPtzPropertyCallback;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.view.activity.setting.DayNightActivity;
import com.dormelin.weeye.view.activity.setting.MotionActivity;
import com.dormelin.weeye.view.activity.setting.PirActivity;
import com.dormelin.weeye.view.activity.setting.SoundLightAlarmActivity;
import com.dormelin.weeye.view.activity.setting.SoundSettingActivity;
import com.dormelin.weeye.view.activity.setting.TempHumidityAlarmActivity;
import com.dormelin.weeye.view.activity.user.ScreenShotsActivity;
import com.dormelin.weeye.view.adapter.PairPrefabricateAdapter;
import com.dormelin.weeye.view.playcontrol.ILiveFuncFromActivity;
import com.dormelin.weeye.view.pop.TempHumPop;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The feature buttons (featuresViews) and the page views (views) used throughout are fields
 * inherited from BasePlayFragment; every tag lookup, invalidAllView and the pager adapter walk
 * those same lists.
 */
public class LiveFragment extends BasePlayFragment implements ILiveFuncFromActivity {
    /**
     * Milliseconds a pan-tilt start command is held before the handler's 1002 message lets a
     * deferred stop through or, for continueStartPtz, sends the same direction again.
     */
    public static final int PTZ_START_STOP_INTERVAL = 200;
    /**
     * Milliseconds between repeats of the 1003 message that startZmf schedules; each handled
     * repeat calls setCameraControl again with the same control and speed.
     */
    public static final int ZMF_START_STOP_INTERVAL = 300;
    @BindView(R.id.rv_prefabrication)
    RecyclerView rv_prefabrication;
    @BindView(R.id.tv_prefabrication_opt)
    TextView tv_prefabrication_opt;
    @BindView(R.id.tv_add_prefabrication)
    TextView tv_add_prefabrication;
    @BindView(R.id.rl_cloud_control_back)
    ImageView rl_cloud_control_back;
    @BindView(R.id.tv_cloud_control_back)
    TextView tv_cloud_control_back;
    @BindView(R.id.tv_next_prefabrication)
    TextView tv_next_prefabrication;
    @BindView(R.id.tv_watch_slot)
    TextView tv_watch_slot;
    @BindView(R.id.tv_tour)
    TextView tv_tour;

    /**
     * Container for the page dots, looked up in initIndicatorView; if the layout has no
     * R.id.indicator the dots are still built and tracked but not shown.
     */
    LinearLayout indicatorLayout;
    /**
     * Page dots in page order, so index i is the dot for page i; stays empty when there is only
     * one page.
     */
    private ArrayList<ImageView> indicators = new ArrayList<>();
    /**
     * Plain pan-tilt panel; its visibility is what isShowPTZ reports, and showPTZCloudView slides
     * it in and out.
     */
    @BindView(R.id.rl_cloud_control)
    public View rl_cloud_control;

    /**
     * Preset panel holding the preset list and the second pan-tilt pad; resetPTZCloudView slides
     * it in and out.
     */
    @BindView(R.id.rl_cloud_control_preset)
    public View rl_cloud_control_preset;

    @BindView(R.id.rv_cloud_preset)
    public PTZRoundView rv_cloud_preset;

    /**
     * Temperature and humidity overlay; tapping it hides it, and so does this page becoming
     * visible again.
     */
    @BindView(R.id.layout_tempHum)
    View layoutTempHum;
    @BindView(R.id.mScaleHumidityView)
    ScaleHumidityView mScaleHumidityView;
    @BindView(R.id.mScaleTemperatureView)
    ScaleTemperatureView mScaleTemperatureView;
    @BindView(R.id.rv_cloud)
    public PTZRoundView rv_cloud;

    /**
     * Seven-step brightness dial inside layoutLightBrightness; its steps are turned into device
     * brightness values in initLightBrightness.
     */
    @BindView(R.id.circleProgressView)
    CircleProgressView circleProgressView;
    @BindView(R.id.layout_light_brightness)
    View layoutLightBrightness;
    private static final String preViewPath = "com.dormelin.weeye.service.PreviewService";

    /**
     * Slide animations are loaded on first use and shared by both panels; showPTZCloudView and
     * resetPTZCloudView each install their own end listener on mPushOutAnimation before starting
     * it.
     */
    private Animation mPushInAnimation;
    private Animation mPushOutAnimation;
    /**
     * Set by newInstance and not stored in the arguments; nearly every method here dereferences
     * it.
     */
    protected SingleVideoPlayPresenter presenter;
    /**
     * Host activity seen through the contract, assigned in onAttach; getViewCallback returns this
     * same object.
     */
    private SingleVideoPlayContract.View viewCallback;
    protected View fragmentView;
    /**
     * Read from the "type" argument in onCreateView and passed to every play, stop, record and
     * screenshot call on the presenter.
     */
    protected int playMode;

    public void setPresenter(SingleVideoPlayPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Three-second timer that keeps the tour button locked; disposed when the button is tapped
     * again and in onDestroy.
     */
    private Disposable disposable;

    /**
     * The presenter goes straight into the field while playMode is boxed into the arguments under
     * "type"; getInt in onCreateView reads the boxed Integer back and yields 0 if the key is
     * missing.
     */
    public static LiveFragment newInstance(SingleVideoPlayPresenter presenter, int playMode) {
        LiveFragment fragment = new LiveFragment();
        fragment.setPresenter(presenter);
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", playMode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.fragment_play, null);
        playMode = getArguments().getInt("type", 0);
        // Binding must happen before initView, which touches almost every bound view.
        ButterKnife.bind(this, fragmentView);
        initView(inflater);
        return fragmentView;
    }

    /**
     * Feature buttons must be built before the indicators, because the dot count is views.size()
     * after initFeaturesView has split the buttons into pages, and the pager adapter then reads
     * the same list. Both pan-tilt pads are built here; the second call, for the preset pad,
     * replaces the adapter and zoom listeners the first call set.
     */
    private void initView(LayoutInflater inflater) {
        initFeaturesView(inflater);
        // views is still null only when initFeaturesView returned early on a null presenter.
        if (views != null) {
            initIndicatorView(views.size());
        }
        initViewPager();
        initPtzControlView(rv_cloud, false);
        initPtzControlView(rv_cloud_preset, true);
        initPtzCalibration();
        initLightBrightness();
        mScaleTemperatureView.init();
        mScaleHumidityView.init();
        // Tapping anywhere on the overlay closes it; there is no other close control here.
        layoutTempHum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layoutTempHum.setVisibility(View.GONE);
            }
        });

    }

    @BindView(R.id.ptz_calibration)
    TextView mPtzCalibration;

    private CustomDialog mPtzCalibrationDlg;

    /**
     * The calibration button is shown only when getPtc() is 1. Without camera info the method
     * returns before setting visibility or a listener, so the layout's default visibility stands.
     */
    private void initPtzCalibration() {
        if (presenter.getCameraInfo() == null) return;
        if (presenter.getCameraInfo().getPtc() == 1) {
            mPtzCalibration.setVisibility(View.VISIBLE);
        } else {
            mPtzCalibration.setVisibility(View.GONE);
        }
        mPtzCalibration.setOnClickListener(view -> {
            showPtzCalibrationDialog();
        });
    }

    /**
     * The dialog is built once and cached; later calls only show it again. Confirming shows the
     * loading view, asks the presenter to calibrate and closes the dialog; cancelling only closes
     * it.
     */
    protected void showPtzCalibrationDialog() {
        if (mPtzCalibrationDlg == null) {
            mPtzCalibrationDlg = CommonUtils.showDlg(presenter.getContext(),
                    getString(R.string.alert_tips),
                    getString(R.string.device_setting_ptz_correct_tip),
                    getString(R.string.com_ok), (dialog, which) -> {
                        presenter.getView().showLoadingView(true);
                        presenter.setPtzCalibration();
                        dialog.dismiss();
                    },
                    getString(R.string.com_cancel), ((dialog, which) -> {
                        dialog.dismiss();
                    }), false);
        } else {
            mPtzCalibrationDlg.show();
        }
    }

    private void initLightBrightness() {
        // Starts the dial on its lowest step until showLightBrightness sets the stored level.
        circleProgressView.setPosition(1);
        layoutLightBrightness.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the area around the dial, or the dial's own dismiss callback below,
                // hides the brightness overlay.
                if (layoutLightBrightness.getVisibility() == View.VISIBLE)
                    layoutLightBrightness.setVisibility(View.GONE);
            }
        });
        circleProgressView.setDismissListener(new CircleProgressView.DismissListener() {
            @Override
            public void dismiss() {
                if (layoutLightBrightness.getVisibility() == View.VISIBLE)
                    layoutLightBrightness.setVisibility(View.GONE);
            }
        });
        // Maps the dial step to the brightness sent to the device: steps 2 to 6 give 16 times
        // (step minus 1), step 7 gives 100, and step 1 or any other value gives 1. For example
        // step 4 sends 48, and showLightBrightness turns 48 back into 48 / 16 + 1 = 4.
        circleProgressView.setChangeListener(position -> {
            int brightness;
            switch (position) {
                case 2:
                    brightness = 16;
                    break;
                case 3:
                    brightness = 32;
                    break;
                case 4:
                    brightness = 48;
                    break;
                case 5:
                    brightness = 64;
                    break;
                case 6:
                    brightness = 80;
                    break;
                case 7:
                    brightness = 100;
                    break;
                case 1:
                default:
                    brightness = 1;
                    break;
            }
            presenter.setLightBrightness(brightness);

        });


    }

    /**
     * Bound to the looper of the thread that constructs the fragment. Message 1002 closes the wait
     * window opened by startPtz or continueStartPtz; message 1003 is the self-repeating command
     * from startZmf. All its messages and posted runnables are cleared in onDestroy.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                // Wait window over. A release that arrived during the window (needStop) becomes a
                // stop now. Otherwise msg.obj is the direction when continueStartPtz sent the
                // message, so the command is repeated and a new window opened; startPtz sends an
                // empty message, so obj is null, continueStartPtz returns at once and movement
                // goes on until the release calls stopPTZControl directly.
                case 1002:
                    Logger.i("initPtzControlView", "1002->" + needStop);
                    isWait = false;
                    if (needStop) {
                        needStop = false;
                        presenter.stopPTZControl();
                    } else {
                        String control = (String) msg.obj;
                        continueStartPtz(control);
                    }
                    break;
                case 1003:
                    String control = (String) msg.obj;
                    int speed = msg.arg1;
                    startZmf(control, speed);
                    break;
            }
            return false;
        }
    });

    /**
     * Sends the direction now and schedules message 1002 carrying it, so while a button is held
     * the command is re-sent every 200 ms. Trace: pressing left at 0 ms sends left and sets
     * isWait; at 200 ms the handler resends and reschedules for 400 ms; a release at 250 ms only
     * sets needStop; at 400 ms the handler sees needStop and sends the stop. A null control does
     * nothing, which is how startPtz's empty message ends without a repeat.
     */
    private void continueStartPtz(String control) {
        if (control == null) return;
        Logger.i("continueStartPtz", "LiveFragment=" + control);
        isWait = true;
        needStop = false;
        Message message = Message.obtain();
        message.what = 1002;
        message.obj = control;
        mHandler.sendMessageDelayed(message, PTZ_START_STOP_INTERVAL);
        presenter.startPTZControl(control);
    }

    /**
     * Sends the direction once and opens a 200 ms window with an empty 1002 message. A release
     * inside the window is deferred to the window's end, so a stop never follows its start by less
     * than 200 ms; a later release removes any pending 1002 and stops at once.
     */
    private void startPtz(String control) {
        Logger.i("startPtz", "LiveFragment=" + control);
        isWait = true;
        needStop = false;
        mHandler.sendEmptyMessageDelayed(1002, PTZ_START_STOP_INTERVAL);
        presenter.startPTZControl(control);
    }

    /**
     * Sends the control with the given speed and schedules message 1003 in 300 ms; the handler
     * calls back here for each one, so once started the command repeats until onDestroy clears the
     * handler's messages.
     */
    private void startZmf(String control, int speed) {
        Message message = Message.obtain();
        message.obj = control;
        message.what = 1003;
        message.arg1 = speed;
        mHandler.sendMessageDelayed(message, ZMF_START_STOP_INTERVAL);
        presenter.setCameraControl(control, speed);
    }

    @BindView(R.id.expand_zoom_layout)
    ExpandableLayout expand_zoom_layout;

    @BindView(R.id.expand_focus_layout)
    ExpandableLayout expand_focus_layout;
    @BindView(R.id.expand_zoom_layout_preset)
    ExpandableLayout expand_zoom_layout_preset;

    @BindView(R.id.expand_focus_layout_preset)
    ExpandableLayout expand_focus_layout_preset;

    /**
     * Adds four sectors to the pad in the order down, left, up, right, each with the same press
     * and release protocol as ptzLeftDown and ptzUp. isPreset picks the translucent preset styling
     * with no icon; otherwise gray styling with the arrow icon. Enabling follows getPtz: 1 enables
     * all four sectors, 2 only down and up, 3 only left and right, any other value none.
     */
    private void initPtzControlView(PTZRoundView ptzRoundView, boolean isPreset) {
        if (presenter.getCameraInfo() == null) return;
        int ptz = FenrofenDeviceUtil.getPtz(presenter.getCameraInfo());
        PTZRoundView.RoundMenu roundMenu = new PTZRoundView.RoundMenu();
        if (isPreset) {
            roundMenu.selectSolidColor = ContextCompat.getColor(getActivity(), R.color.color_main_alpha_20);
            roundMenu.strokeColor = ContextCompat.getColor(getActivity(), R.color.color_main_alpha_20);
            roundMenu.solidColor = ContextCompat.getColor(getActivity(), R.color.transparent);
        } else {
            roundMenu.selectSolidColor = ContextCompat.getColor(getActivity(), R.color.gray_bg);
            roundMenu.strokeColor = ContextCompat.getColor(getActivity(), R.color.gray_bg);
            roundMenu.icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_ptz_right);
            roundMenu.solidColor = ContextCompat.getColor(getActivity(), R.color.white_80);
        }
        // Press: ignored while a previous start is still inside its wait window; otherwise cameras
        // for which isPtz2 is true get the repeating start, others a single start.
        roundMenu.downListener = () -> {
            Logger.i("initPtzControlView", "down down->" + isWait);
            if (!isWait) {
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("down");
                } else {
                    startPtz("down");
                }
            }
        };
        // Release: outside the window any pending 1002 is dropped and the stop sent now; inside it
        // the stop is deferred by setting needStop for the handler.
        roundMenu.upListener = () -> {
            Logger.i("initPtzControlView", "down up->" + isWait);
            if (!isWait) {
                mHandler.removeMessages(1002);
                presenter.stopPTZControl();
            } else {
                needStop = true;
            }
        };
        if (ptz == 1 || ptz == 2) {
            roundMenu.isEnable = true;
        } else {
            roundMenu.isEnable = false;
        }
        ptzRoundView.addRoundMenu(roundMenu);

        PTZRoundView.RoundMenu roundMenu1 = new PTZRoundView.RoundMenu();
        if (isPreset) {
            roundMenu1.selectSolidColor = ContextCompat.getColor(getActivity(), R.color.color_main_alpha_20);
            roundMenu1.strokeColor = ContextCompat.getColor(getActivity(), R.color.color_main_alpha_20);
            roundMenu1.solidColor = ContextCompat.getColor(getActivity(), R.color.transparent);

        } else {
            roundMenu1.selectSolidColor = ContextCompat.getColor(getActivity(), R.color.gray_bg);
            roundMenu1.strokeColor = ContextCompat.getColor(getActivity(), R.color.gray_bg);
            roundMenu1.icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_ptz_right);
            roundMenu1.solidColor = ContextCompat.getColor(getActivity(), R.color.white_80);

        }
        roundMenu1.downListener = () -> {
            Logger.i("initPtzControlView", "left down->" + isWait);
            if (!isWait) {
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("left");
                } else {
                    startPtz("left");
                }
            }
        };
        roundMenu1.upListener = () -> {
            Logger.i("initPtzControlView", "left up->" + isWait);
            if (!isWait) {
                mHandler.removeMessages(1002);
                presenter.stopPTZControl();
            } else {
                needStop = true;
            }
        };
        if (ptz == 1 || ptz == 3) {
            roundMenu1.isEnable = true;
        } else {
            roundMenu1.isEnable = false;
        }
        ptzRoundView.addRoundMenu(roundMenu1);
        PTZRoundView.RoundMenu roundMenu2 = new PTZRoundView.RoundMenu();
        if (isPreset) {
            roundMenu2.selectSolidColor = ContextCompat.getColor(getActivity(), R.color.color_main_alpha_20);
            roundMenu2.strokeColor = ContextCompat.getColor(getActivity(), R.color.color_main_alpha_20);
            roundMenu2.solidColor = ContextCompat.getColor(getActivity(), R.color.transparent);

        } else {
            roundMenu2.selectSolidColor = ContextCompat.getColor(getActivity(), R.color.gray_bg);
            roundMenu2.strokeColor = ContextCompat.getColor(getActivity(), R.color.gray_bg);
            roundMenu2.icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_ptz_right);
            roundMenu2.solidColor = ContextCompat.getColor(getActivity(), R.color.white_80);

        }
        roundMenu2.downListener = () -> {
            Logger.i("initPtzControlView", "up down->" + isWait);
            if (!isWait) {
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("up");
                } else {
                    startPtz("up");
                }
            }
        };
        roundMenu2.upListener = () -> {
            Logger.i("initPtzControlView", "up up->" + isWait);
            if (!isWait) {
                mHandler.removeMessages(1002);
                presenter.stopPTZControl();
            } else {
                needStop = true;
            }
        };
        if (ptz == 1 || ptz == 2) {
            roundMenu2.isEnable = true;
        } else {
            roundMenu2.isEnable = false;
        }
        ptzRoundView.addRoundMenu(roundMenu2);

        PTZRoundView.RoundMenu roundMenu3 = new PTZRoundView.RoundMenu();
        if (isPreset) {
            roundMenu3.selectSolidColor = ContextCompat.getColor(getActivity(), R.color.color_main_alpha_20);
            roundMenu3.strokeColor = ContextCompat.getColor(getActivity(), R.color.color_main_alpha_20);
            roundMenu3.solidColor = ContextCompat.getColor(getActivity(), R.color.transparent);

        } else {
            roundMenu3.selectSolidColor = ContextCompat.getColor(getActivity(), R.color.gray_bg);
            roundMenu3.strokeColor = ContextCompat.getColor(getActivity(), R.color.gray_bg);
            roundMenu3.icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_ptz_right);
            roundMenu3.solidColor = ContextCompat.getColor(getActivity(), R.color.white_80);

        }
        roundMenu3.downListener = () -> {
            Logger.i("initPtzControlView", "right down->" + isWait);
            if (!isWait) {
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("right");
                } else {
                    startPtz("right");
                }
            }
        };
        roundMenu3.upListener = () -> {
            Logger.i("initPtzControlView", "right up->" + isWait);
            if (!isWait) {
                mHandler.removeMessages(1002);
                presenter.stopPTZControl();
            } else {
                needStop = true;
            }
        };
        if (ptz == 1 || ptz == 3) {
            roundMenu3.isEnable = true;
        } else {
            roundMenu3.isEnable = false;
        }
        ptzRoundView.addRoundMenu(roundMenu3);
        // Only the plain pad's centre has listeners, and both slide the plain panel out; the
        // preset pad's centre is drawn but gets null listeners.
        if (isPreset) {
            ptzRoundView.setCoreMenu(ContextCompat.getColor(requireContext(), R.color.bg_pet_food_control), ContextCompat.getColor(requireContext(), R.color.transparent),
                    ContextCompat.getColor(requireContext(), R.color.transparent), 1, 0.4,
                    BitmapFactory.decodeResource(getResources(), R.drawable.shape_circle_fill_color_home), null, null);
        } else {
            ptzRoundView.setCoreMenu(ContextCompat.getColor(getContext(), R.color.bg_color_white), ContextCompat.getColor(getContext(), R.color.gray_bg),
                    ContextCompat.getColor(getContext(), R.color.gray_bg), 1, 0.4,
                    BitmapFactory.decodeResource(getResources(), R.drawable.ic_cloud_control), view -> onCloudControlClick(), view -> onCloudControlClick());
        }
        // Empty click listeners make both panels clickable, so taps on their background are
        // consumed instead of reaching the views underneath.
        rl_cloud_control.setOnClickListener(view -> {
        });
        rl_cloud_control_preset.setOnClickListener(view -> {
        });
        // Created on each call, so after initView's second call the field holds the one made for
        // the preset pad; all preset-list code below uses this field and needs initView to have
        // run first.
        adapter = new PairPrefabricateAdapter(getActivity(), presenter.getCameraInfo());
        rv_prefabrication.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        rv_prefabrication.setAdapter(adapter);
        // The zoom strip shows when getZmf() is positive or the logged-in user's country code is
        // "CN", with scale buttons only when getZmf() is positive. With a positive getZmf()
        // presses drive the camera ("scale" with the flag, then "stop" with 1); otherwise they
        // scale the video locally through the host.
        if (presenter.getCameraInfo().getZmf() > 0 || "CN".equals(FenrofenUser.getInstance().getUserInfo().getCountryCode())) {
            expand_zoom_layout.setVisibility(View.VISIBLE);
            expand_zoom_layout.setScaleVisible(presenter.getCameraInfo().getZmf() > 0 ? true : false);
            expand_zoom_layout.setOnItemTouchListener(new ExpandableLayout.OnItemTouchListener() {
                @Override
                public void onToggleClick() {
                    // Opening one strip collapses the other, so only the zoom or the focus strip
                    // is expanded at a time.
                    expand_focus_layout.collapseView();
                }

                @Override
                public void down(int flag) {
                    if (presenter.getCameraInfo().getZmf() > 0) {
                        presenter.setCameraControl("scale", flag);
                    } else {
                        viewCallback.setVideoScale(flag);
                    }
                }

                @Override
                public void up(int flag) {
                    if (presenter.getCameraInfo().getZmf() > 0) {
                        presenter.setCameraControl("stop", 1);
                    }
                    // Lifting the finger also ends any local zoom repeat started by onLongCLick.
                    if (videoScaleRunnable != null) {
                        mHandler.removeCallbacks(videoScaleRunnable);
                    }
                }


                @Override
                public void onLongCLick(int num) {
                    ExpandableLayout.OnItemTouchListener.super.onLongCLick(num);
                    // A long press scales once straight away and then every 500 ms by re-posting
                    // the same runnable; the field keeps it so up can remove it.
                    videoScaleRunnable = new Runnable() {
                        @Override
                        public void run() {
                            viewCallback.setVideoScale(num);
                            mHandler.postDelayed(this, 500);
                        }
                    };
                    viewCallback.setVideoScale(num);
                    mHandler.postDelayed(videoScaleRunnable, 500);
                }
            });

        }

        // The focus strip is shown only for a positive getZmf(), but its listener is set either
        // way and always drives the camera with "focus" and "stop".
        if (presenter.getCameraInfo().getZmf() > 0) {
            expand_focus_layout.setVisibility(View.VISIBLE);
        }
        expand_focus_layout.setOnItemTouchListener(new ExpandableLayout.OnItemTouchListener() {
            @Override
            public void onToggleClick() {
                expand_zoom_layout.collapseView();
            }

            @Override
            public void down(int flag) {
                presenter.setCameraControl("focus", flag);
            }

            @Override
            public void up(int flag) {
                presenter.setCameraControl("stop", 1);
            }
        });
    }

    /**
     * Latest local zoom repeater posted by onLongCLick; removed in up and by onDestroy's handler
     * clear.
     */
    private Runnable videoScaleRunnable;

    /**
     * The ptzBlack methods repeat the pad's protocol per direction: the Down variants are presses,
     * the Up variants releases.
     */
    private void ptzBlackLeftDown() {
        Logger.i("initPtzControlView", "black left down->" + isWait);
        if (!isWait) {
            if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                continueStartPtz("left");
            } else {
                startPtz("left");
            }
        }
    }

    private void ptzBlackLeftUp() {
        Logger.i("initPtzControlView", "black left up->" + isWait);
        if (!isWait) {
            mHandler.removeMessages(1002);
            presenter.stopPTZControl();
        } else {
            needStop = true;
        }
    }

    private void ptzBlackUpDown() {
        Logger.i("initPtzControlView", "black up down->" + isWait);
        if (!isWait) {
            if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                continueStartPtz("up");
            } else {
                startPtz("up");
            }
        }
    }

    private void ptzBlackUpUp() {
        Logger.i("initPtzControlView", "black up up->" + isWait);
        if (!isWait) {
            mHandler.removeMessages(1002);
            presenter.stopPTZControl();
        } else {
            needStop = true;
        }
    }

    private void ptzBlackRightDown() {
        Logger.i("initPtzControlView", "black right down->" + isWait);
        if (!isWait) {
            if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                continueStartPtz("right");
            } else {
                startPtz("right");
            }
        }
    }

    private void ptzBlackRightUp() {
        Logger.i("initPtzControlView", "black right up->" + isWait);
        if (!isWait) {
            mHandler.removeMessages(1002);
            presenter.stopPTZControl();
        } else {
            needStop = true;
        }
    }

    private void ptzBlackDownDown() {
        Logger.i("initPtzControlView", "black down down->" + isWait);
        if (!isWait) {
            if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                continueStartPtz("down");
            } else {
                startPtz("down");
            }
        }
    }

    private void ptzBlackDownUp() {
        Logger.i("initPtzControlView", "balck down up->" + isWait);
        if (!isWait) {
            mHandler.removeMessages(1002);
            presenter.stopPTZControl();
        } else {
            needStop = true;
        }
    }

    /**
     * True from a start command until its 1002 message is handled; while true, presses are ignored
     * and releases only set needStop.
     */
    private boolean isWait;

    /**
     * Host-driven press with the same protocol as the pad sectors; ptzUp below is the matching
     * release for any direction.
     */
    @Override
    public void ptzLeftDown() {
        Logger.i("initPtzControlView", "ptzLeftDown->" + isWait);
        if (!isWait) {
            if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                continueStartPtz("left");
            } else {
                startPtz("left");
            }
        }
    }

    /**
     * Set by a release inside the wait window and consumed by the handler, which then sends the
     * stop; every new start clears it.
     */
    private boolean needStop;

    @Override
    public void ptzUp() {
        Logger.i("initPtzControlView", "ptzUp->" + isWait);
        if (!isWait) {
            mHandler.removeMessages(1002);
            presenter.stopPTZControl();
        } else {
            needStop = true;
        }
    }

    @Override
    public void ptzRightDown() {
        if (!isWait) {
            if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                continueStartPtz("right");
            } else {
                startPtz("right");
            }
        }
    }

    /**
     * Asks PlayControlViewUtil for the buttons this camera supports; when CustomUiManager puts the
     * play controls at the bottom, the screenshot, record, intercom and bell intercom buttons are
     * dropped from the pager. The rest is padded with blank buttons to a multiple of 3 and laid
     * out into pages. views is reset to an empty list before the empty-list return, so later code
     * sees zero pages.
     */
    private void initFeaturesView(LayoutInflater inflater) {
        if (presenter == null) return;
        featuresViews = PlayControlViewUtil.getPlayLiveControlView(getContext(), presenter.getCameraInfo(), this);
        views = new ArrayList<>();
        if (featuresViews == null || featuresViews.size() == 0) {
            return;
        }
        if (CustomUiManager.isPlayControlAtBottom(getContext())) {
            List<BasePlayControlView> moveList = new ArrayList<>();
            for (BasePlayControlView basePlayControlView : featuresViews) {
                if (basePlayControlView instanceof ScreenshotView
                        | basePlayControlView instanceof RecordVideoView
                        | basePlayControlView instanceof IntercomView
                        | basePlayControlView instanceof BellIntercomView) {
                    moveList.add(basePlayControlView);
                }
            }
            // Collected first and removed afterwards because removing from featuresViews while the
            // for-each loop walks it would fail.
            featuresViews.removeAll(moveList);
        }
        // Blanks needed to fill the last row of three: 7 buttons give 7 % 3 = 1, so 2 blanks and 9
        // in all; 6 buttons need none.
        int count = featuresViews.size() % 3 == 0 ? 0 : (3 - featuresViews.size() % 3);
        // UI types 16, 20 and 998 build the blanks from item_play_c; every other type uses the
        // blank button's default layout.
        if (CustomUiManager.getUIType() == 16 || CustomUiManager.getUIType() == 20 || CustomUiManager.getUIType() == 998) {
            for (int i = 0; i < count; i++) {
                featuresViews.add(new EmptyFeatureView(getContext(), BasePlayControlView.ViewStyle.NORMAL, this, R.layout.item_play_c));
            }
        } else {
            for (int i = 0; i < count; i++) {
                featuresViews.add(new EmptyFeatureView(getContext(), BasePlayControlView.ViewStyle.NORMAL, this));
            }
        }

        // Cameras for which isAdaptPreview holds get one row of three per page; the rest get two
        // rows of three.
        if (CommonUtils.isAdaptPreview(presenter.getCameraInfo())) {
            initFeaturesPageSingle(inflater);
        } else {
            initFeaturesPage(inflater);
        }
        // The preview guide is told whether there are more than 6 buttons; it is skipped for
        // device type 16 or when the fragment is detached.
        if ((presenter.getCameraInfo().getDevTypeID() != 16) && getActivity() != null) {
            AppInterface appInterface = (AppInterface) ARouterUtil.getActivity("/app/app/activity/take");
            appInterface.showPreviewGuide(featuresViews.size() > 6, getActivity());
        }
    }

    private void initFeaturesPage(LayoutInflater inflater) {
        // Pages rounded up to hold six each: 9 buttons give (9 + 5) / 6 = 2 pages.
        int pageCount = (featuresViews.size() + 5) / 6;
        for (int i = 0; i < pageCount; i++) {
            View page = CustomUiManager.getPreviewFeatureView(getContext(), inflater);
            views.add(page);
        }
        for (int i = 0; i < featuresViews.size(); i++) {
            // Button i goes to page i / 6 and, within it, to the top row when i % 6 is below 3,
            // else the bottom row; button 7 lands on page 1, top row, second slot.
            int currentPage = i / 6;
            if (currentPage < views.size()) {
                View view = views.get(currentPage);
                LinearLayout ll1 = view.findViewById(R.id.ll_common_features);
                LinearLayout ll2 = view.findViewById(R.id.ll_other_features);
                BasePlayControlView featuresView = featuresViews.get(i);
                // Weight 1 on every button splits each row evenly among its three.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

                params.gravity = Gravity.CENTER;
                params.weight = 1;
                featuresView.setLayoutParams(params);
                if (i % 6 < 3) {
                    ll1.addView(featuresView);
                } else {
                    ll2.addView(featuresView);
                }
                // With controls at the bottom and fewer than 4 buttons the bottom row holds
                // nothing and is painted white.
                if (CustomUiManager.isPlayControlAtBottom(getContext()) && featuresViews.size() < 4) {
                    ll2.setBackgroundColor(getResources().getColor(R.color.white));
                }
            }
        }
    }

    private void initFeaturesPageSingle(LayoutInflater inflater) {
        // Pages rounded up to hold three each: 7 buttons give (7 + 2) / 3 = 3 pages.
        int pageCount = (featuresViews.size() + 2) / 3;
        for (int i = 0; i < pageCount; i++) {
            View page = CustomUiManager.getPreviewFeatureView(getContext(), inflater);
            views.add(page);
        }
        for (int i = 0; i < featuresViews.size(); i++) {
            int currentPage = i / 3;
            if (currentPage < views.size()) {
                View view = views.get(currentPage);
                LinearLayout ll1 = view.findViewById(R.id.ll_common_features);
                BasePlayControlView featuresView = featuresViews.get(i);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                params.gravity = Gravity.CENTER;
                params.weight = 1;
                featuresView.setLayoutParams(params);
                ll1.addView(featuresView);
                view.setBackgroundColor(getResources().getColor(R.color.white));
            }
        }
    }


    public void initViewPager() {
        // Pages are built ahead of time and kept in views; the adapter only attaches and detaches
        // them, so a page removed by destroyItem is reattached unchanged later.
        PagerAdapter pagerAdapter = new PagerAdapter() {

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View view = views.get(position);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getCount() {
                return views.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
                return view == o;
            }
        };

        NoScrollViewPager vpPlay = fragmentView.findViewById(R.id.vp_play);
        // Swiping between feature pages is allowed.
        vpPlay.setScroll(true);
        vpPlay.setAdapter(pagerAdapter);
        vpPlay.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Paints every dot green and then resets all but the selected one to gray, leaving
                // only the current page's dot green; a lone dot is left untouched.
                if (indicators.size() == 1) {
                    return;
                }
                for (int i = 0; i < indicators.size(); i++) {
                    indicators.get(i).setBackgroundResource(R.drawable.shap_oval_gree);
                    if (position != i) {
                        indicators.get(i).setBackgroundResource(R.drawable.shape_oval_gray);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    /**
     * Builds one 7 dp dot per page, the first green and the rest gray with a small left margin; a
     * single page gets no dots at all, and zero pages none either.
     */
    public void initIndicatorView(int page) {
        indicatorLayout = fragmentView.findViewById(R.id.indicator);
        if (page == 1) {
            return;
        }
        for (int i = 0; i < page; i++) {
            ImageView iv = new ImageView(getContext());
            if (i == 0) {
                iv.setBackgroundResource(R.drawable.shap_oval_gree);
                LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams1.width = DisplayUtil.dip2px(getContext(), 7);
                layoutParams1.height = DisplayUtil.dip2px(getContext(), 7);
                iv.setLayoutParams(layoutParams1);
            } else {
                iv.setBackgroundResource(R.drawable.shape_oval_gray);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.width = DisplayUtil.dip2px(getContext(), 7);
                layoutParams.height = DisplayUtil.dip2px(getContext(), 7);
                layoutParams.setMargins(7, 0, 0, 0);
                iv.setLayoutParams(layoutParams);
            }
            indicators.add(iv);
            // Dots are tracked in indicators even when the container is missing, so onPageSelected
            // still works.
            if (indicatorLayout != null) {
                indicatorLayout.addView(iv);
            }
        }

    }


    /**
     * The host must implement SingleVideoPlayContract.View or attaching throws a RuntimeException;
     * the cast result serves all later calls to the activity.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        if (!(context instanceof SingleVideoPlayContract.View)) {
            throw new RuntimeException(context.toString() + " must implement ABC_Listener");
        }
        viewCallback = (SingleVideoPlayContract.View) context;
        super.onAttach(context);
    }

    /**
     * Called by the hosting pager when this page is shown or hidden, possibly before the view
     * exists, in which case nothing happens.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (fragmentView == null) {
            return;
        }
        if (isVisibleToUser) {
            StatInterface.getInstance().addData(null, "030201");
        }
        if (isVisibleToUser) {
            // On show: wake the device, resume preview unless the fragment is paused, restart the
            // host's tool-bar auto hide and close the temperature overlay.
            wakeUp();
            if (getViewCallback() != null && !isPause) {
                Logger.i("tag", "deviceController-LiveFragment-isVisibleToUser");
                presenter.onResumePreview();
            }
            if (getViewCallback() != null) {
                getViewCallback().autoHideToolView();
            }
            if (layoutTempHum != null) {
                layoutTempHum.setVisibility(View.GONE);
            }
        } else {

            // On hide: any recording is stopped first, then every button reset, bitrate requests
            // stopped and the stream stopped.
            if (isRecording()) {
                getViewCallback().showRecordView(false);
                presenter.stopRecordVideo(playMode);
            }
            invalidAllView();
            presenter.stopRequestBitRate();
            if (fragmentView != null) {
                presenter.stopPlay(playMode);
            }
            // When getVtk() is 4 the bell intercom is stopped and both this fragment's and the
            // host's talk views reset; for other values only the host's talk view is reset, and
            // only if the plain intercom was talking.
            if (presenter.getCameraInfo().getVtk() == 4) {
                if (isBellIntercomTalk()) {
                    presenter.stopTwoWayIntercom();
                    setVoiceTalkView(true, false);
                    getViewCallback().setVoiceTalkView(true, false);
                }
            } else {
                if (isIntercomTalk()) {
                    getViewCallback().setVoiceTalkView(true, false);
                }
            }
        }
    }

    /**
     * Fire-and-forget wake request for the current device; both callbacks are empty, so a failure
     * is not reported anywhere.
     */
    private void wakeUp() {
        FenrofenUser.getInstance().remoteWakeUp(presenter.getCameraInfo().getDeviceID(), new IResultCallback() {
            @Override
            public void onError(int errorCode, String errorMsg) {

            }

            @Override
            public void onSuccess() {

            }
        });
    }

    /**
     * Looks up the button tagged "IntercomView", which may be the standard or the baby variant;
     * false when the camera has no such button.
     */
    private boolean isIntercomTalk() {
        BasePlayControlView intercom = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "IntercomView");
        if (intercom != null && intercom instanceof IntercomView) {
            return ((IntercomView) intercom).isInVoiceTalking();
        } else if (intercom != null && intercom instanceof BabyIntercomView) {
            return ((BabyIntercomView) intercom).isInVoiceTalking();
        }
        return false;
    }

    /**
     * Same lookup for "BellIntercomView", using the isVoiceTalking check of either the standard or
     * the baby variant.
     */
    private boolean isBellIntercomTalk() {
        BasePlayControlView intercom = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "BellIntercomView");
        if (intercom != null && intercom instanceof BellIntercomView) {
            return ((BellIntercomView) intercom).isVoiceTalking();
        } else if (intercom != null && intercom instanceof BabyBellIntercomView) {
            return ((BabyBellIntercomView) intercom).isVoiceTalking();
        }

        return false;
    }

    /**
     * True between onPause and onResume; keeps setUserVisibleHint from resuming preview while the
     * fragment is paused.
     */
    private boolean isPause;

    /**
     * Buttons are reset on every resume and stay disabled until activationCommonView runs. Preview
     * resumes only when this page is visible and the host reports position 0.
     */
    @Override
    public void onResume() {
        super.onResume();
        isPause = false;
        invalidAllView();
        if (getUserVisibleHint() && getViewCallback() != null && getViewCallback().getCurrentPosition() == 0) {
            Logger.i("tag", "deviceController-LiveFragment-onResume");
            presenter.onResumePreview();
            if (getViewCallback() != null) {
                getViewCallback().autoHideToolView();
            }
        }

    }

    /**
     * Two-way intercom is stopped on every pause, running or not. A running recording is ended and
     * both the fragment's and host's record indicators cleared; the stream is stopped only under
     * the same visible-at-position-0 condition as onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        isPause = true;
        presenter.stopTwoWayIntercom();
        if (isRecording()) {
            showRecordView(false, false);
            getViewCallback().showRecordView(false);
            getViewCallback().showPlayRecordView(playMode, true, false);
            presenter.stopRecordVideo(playMode);
        }
        if (getUserVisibleHint() && viewCallback.getCurrentPosition() == 0) {
            presenter.stopPlay(playMode);
        }

    }

    public SingleVideoPlayContract.View getViewCallback() {
        return viewCallback;
    }

    /**
     * setVoiceDialog blocks when the device's microphone or speaker is off. The permission check
     * then runs, and talk starts only if recording audio is already granted at that moment, so
     * after a first-time grant the user has to press again.
     */
    @Override
    public void startOneWayIntercom() {
        if (setVoiceDialog()) {
            checkAudioPermission();
            if (permissionIsGranted(RECORD_AUDIO)) {
                viewCallback.showSpeedDialog(true);
                presenter.startOneWayIntercom();
                getViewCallback().setVoiceTalkView(true, true);
            }
        }
    }

    @Override
    public void stopOneWayIntercom() {
        viewCallback.showSpeedDialog(false);
        presenter.stopOneWayIntercom();
        getViewCallback().setVoiceTalkView(true, true);
    }


    /**
     * Starts the host's record indicator, the presenter's recording in the current play mode and
     * the host's record view for that mode together; stopRecordVideo undoes the first two.
     */
    @Override
    public void startRecordVideo() {
        viewCallback.showRecordView(true);
        presenter.startRecordVideo(playMode);
        getViewCallback().showPlayRecordView(playMode, true, true);
    }

    @Override
    public void stopRecordVideo() {
        viewCallback.showRecordView(false);
        presenter.stopRecordVideo(playMode);
    }

    /**
     * Slides the plain pan-tilt panel in.
     */
    @Override
    public void showPtzControlView() {
        showPTZCloudView(true);
    }


    @Override
    public void showLowBattery() {
        Logger.d("tttt----", "lowbattery");
        // The tip is split on its "%s" placeholder; when that yields exactly two parts the text is
        // rebuilt with a coloured "20%" between them, so "Battery below %s, charge now" becomes
        // "Battery below 20%, charge now". A placeholder at the very end leaves one part, because
        // split drops trailing empty strings, and the raw string is shown.
        String tips = getString(R.string.com_limit_battery_tips);
        CharSequence tip = tips;
        if (tips.split("%s").length == 2) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            tip = builder;
            setSpan(builder, tips.split("%s")[0]);
            setSpan(builder, "20%", new ForegroundColorSpan(Color.parseColor("#FF945E")));
            setSpan(builder, tips.split("%s")[1]);
        }
        CommonUtils.showDialog(getContext(), tip, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }, false);


    }

    /**
     * Appends span and applies each style object to exactly the appended range; with 14 characters
     * already present, "20%" covers 14 to 17. SPAN_EXCLUSIVE_EXCLUSIVE keeps the style from
     * spreading onto text appended later; with no styles the text is just appended.
     */
    private void setSpan(SpannableStringBuilder builder, String span, Object... behind) {
        int startIndex = builder.toString().length();
        int endIndex = startIndex + span.length();
        builder.append(span);
        for (Object behind2 : behind) {
            builder.setSpan(behind2, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    @Override
    public void showPetFoodControlView() {
        presenter.showPetFeed();
    }

    @Override
    public void setMotionAlarm(boolean boo) {
        // Opens the motion settings screen; the switch value passed in is not used.
        if (getActivity() != null) {
            Intent intent1 = new Intent(getActivity(), MotionActivity.class);
            getActivity().startActivity(intent1);
        }
    }


    @Override
    public void closeCamera(boolean boo) {
        presenter.setCloseCamera(boo);
    }

    /**
     * When getTha() is 1 the temperature and humidity alarm settings open. Otherwise the overlay
     * is shown, with each gauge visible only if getTmpr() or getHmd() is positive.
     */
    @Override
    public void showHumitureView() {
        if (presenter.getCameraInfo().getTha() == 1) {
            if (getActivity() != null) {
                Intent intent = new Intent(getActivity(), TempHumidityAlarmActivity.class);
                getActivity().startActivity(intent);
            }
        } else {
            layoutTempHum.setVisibility(View.VISIBLE);
            if (presenter.getCameraInfo().getTmpr() > 0) {
                mScaleTemperatureView.setVisibility(View.VISIBLE);
            } else {
                mScaleTemperatureView.setVisibility(View.GONE);
            }
            if (presenter.getCameraInfo().getHmd() > 0) {
                mScaleHumidityView.setVisibility(View.VISIBLE);
            } else {
                mScaleHumidityView.setVisibility(View.GONE);
            }

            if (getActivity() == null) return;
            // Each gauge gets half the screen width less 48 dp: on a 1080 px screen where 48 dp is
            // 144 px, (1080 - 144) / 2 = 468 px.
            int mWidth = (DisplayUtil.getDisplayWidth(getActivity()) - DisplayUtil.dpToPx(getActivity(), 48)) / 2;
            ViewGroup.LayoutParams lp = mScaleTemperatureView.getLayoutParams();
            lp.width = mWidth;
            mScaleTemperatureView.setLayoutParams(lp);
            ViewGroup.LayoutParams lp2 = mScaleHumidityView.getLayoutParams();
            lp2.width = mWidth;
            mScaleHumidityView.setLayoutParams(lp2);
            // Readings received while the overlay was hidden are applied now; -1 means none has
            // arrived yet.
            if (temp != -1) {
                setTemperature(temp);
            }
            if (hum != -1) {
                setHumidity(hum);
            }
        }
    }


    /**
     * Created on the first showTempHumPop and reused after, anchored to the bottom of the
     * "HumitureView" button.
     */
    private TempHumPop mTempHumPop;

    private void showTempHumPop() {
        if (mTempHumPop == null) {
            mTempHumPop = new TempHumPop(getContext());
            mTempHumPop.setFocusable(true);
            mTempHumPop.setOnDismissListener(() -> {

            });
        }
        if (!mTempHumPop.isShowing()) {
            mTempHumPop.showAtLocation(PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "HumitureView"), Gravity.BOTTOM, 0, 0);
        }
    }

    @Override
    public void sendPirAlarmData(boolean boo) {
        // Opens PIR settings; the switch value is not used.
        Intent intent1 = new Intent(getActivity(), PirActivity.class);
        startActivity(intent1);
    }

    @Override
    public void sendPetBarkAlarmData(boolean boo) {
        presenter.sendPetBarkAlarmData(boo);
    }

    @Override
    public void setSoundLightAlarmSwitch(boolean boo) {
        // On low-power devices the sound and light alarm screen needs at least one detection mode
        // on; with PIR, motion, smart and smart-front detection all at 0 or below in the cached
        // params, a toast is shown instead.
        if (FenrofenDeviceUtil.isLowPowerDevice(presenter.getCameraInfo())
                && presenter.getCachedDeviceParams().getPirDetEnable() <= 0
                && presenter.getCachedDeviceParams().getMotionDetEnable() <= 0
                && presenter.getCachedDeviceParams().getSmartDetEnable() <= 0
                && presenter.getCachedDeviceParams().getSmartDetFrontEnable() <= 0) {
            showToast(getString(R.string.com_please_open_move));
            return;
        }
        Intent intent = new Intent(getActivity(), SoundLightAlarmActivity.class);
        startActivity(intent);
    }

    @Override
    public void setPatrol() {
        // Starts a patrol through the SDK singleton and toasts success or failure; the tour button
        // calls this after starting its three-second lock.
        FenrofenUser.getInstance().startPatrol(new ISetDeviceParamsCallback() {


            @Override
            public void onSuccess() {
                showToast(R.string.toast_set_success);
                Log.i("modely", "onSuccess: ");
            }

            @Override
            public void onFailed(int i, String s) {
                Log.i("modely", "onError: ");
                showToast(R.string.save_fail);
            }
        });
    }

    @Override
    public void setNightColorSwitchView() {
        // Opens day-night settings with "status" set to 1.
        Intent intent1 = new Intent();
        intent1.setClass(getActivity(), DayNightActivity.class);
        Bundle extras = new Bundle();
        extras.putInt("status", 1);
        intent1.putExtras(extras);
        startActivity(intent1);
    }

    @Override
    public void sendTamperAlarmData(boolean boo) {
        presenter.sendTamperAlarmData(boo);
    }

    @Override
    public boolean setFlightSwitch(boolean boo) {
        // Turning the light on is refused with a toast and false when the cached params show a
        // charge status above -1, the device supports power display and the battery is under 20,
        // for example 15. Turning it off, or having no cached params, always goes through and
        // returns true.
        if (boo) {
            DeviceParams deviceParams = presenter.getCachedDeviceParams();
            if (deviceParams != null) {
                if (deviceParams.getChargeStatus() > -1 && FenrofenDeviceUtil.isSupportPowerShow(presenter.getCameraInfo(), deviceParams)) {
                    if (deviceParams.getBatteryPercent() < 20) {
                        showToast(R.string.toast_light_lowpower);
                        return false;
                    }
                }
            }
        }
        presenter.setFlightSwitch(boo);
        return true;
    }

    @Override
    public void showLightBrightnessView() {
        showLightBrightness();
    }

    private void showLightBrightness() {
        // Acts only while the overlay is hidden. The dial step comes from the cached brightness as
        // brightness / 16 + 1, so 80 gives 6 and 100 gives 7, the inverse of the mapping in
        // initLightBrightness.
        if (layoutLightBrightness.getVisibility() == View.GONE) {
            layoutLightBrightness.setVisibility(View.VISIBLE);
            int brightness = presenter.getCachedDeviceParams().flightParams.getBrightness();
            int pos = brightness / 16 + 1;
            circleProgressView.setPosition(pos);
        }

    }

    @Override
    public void startLightSchedule() {
        getViewCallback().startLightSchedule();
    }

    @Override
    public void startSiren() {
        // The siren starts only after the user confirms in the alarm dialog.
        CommonUtils.showAlarmDialog(getActivity(), getString(R.string.alert_siren_activate_title),
                getString(R.string.alert_siren_activate_warning),
                getString(R.string.alert_siren_activate),
                (dialog, which) -> {
                    presenter.startSiren();
                    dialog.dismiss();
                }, getString(R.string.com_cancel),
                (dialog, which) -> dialog.dismiss(), true);
    }

    @Override
    public void onCloseSirenClick() {
        presenter.onCloseSirenClick();
    }

    @Override
    public void startMusicPlay() {
        getViewCallback().startMusicPlay();
    }

    @Override
    public void pirSetClick() {
        getViewCallback().pirSetClick();
    }

    @Override
    public void sendChimeReminderData(boolean boo) {
        presenter.sendChimeReminder(boo);
    }

    @Override
    public void onPictureVideoViewClick() {
        // Opens the screenshot gallery. NVR or base-channel cameras are keyed by device ID
        // followed by channel ID, so "dev" on channel 3 becomes "dev3"; other cameras use the
        // device ID alone.
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), ScreenShotsActivity.class);
            Bundle bundle = new Bundle();
            String deviceId = presenter.getCameraInfo().getDeviceID();
            bundle.putString("deviceID", FenrofenDeviceUtil.isNvrOrBaseChannel(presenter.getCameraInfo()) ?
                    presenter.getCameraInfo().getDeviceID() + presenter.getCameraInfo().getNvrChannelId() : deviceId);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @Override
    public void setRgbLightSwitch(boolean boo) {
        presenter.setRgbLightSwitch(boo);
    }

    @Override
    public void startScreenshot() {
        presenter.startScreenshot(playMode);
    }

    @Override
    public void startPetCall() {
        presenter.startCallPet();
    }

    @Override
    public void startPetFeedSet(int i) {
        presenter.startPetFeedSet(i);
    }

    /**
     * Turns the feeder's plate watching on (1) or off (0); only the feeder fragment does it.
     */
    public void setWatchPlate(int enable) {
    }


    @Override
    public void updatePopVoiceView(boolean enable, boolean isRecording) {
        presenter.updatePopVoiceView(enable, isRecording);
    }

    @Override
    public boolean startTwoWayIntercom() {
        // Returns true only when intercom actually started, under the same microphone, speaker and
        // permission conditions as startOneWayIntercom.
        if (setVoiceDialog()) {
            checkAudioPermission();
            if (permissionIsGranted(RECORD_AUDIO)) {
                presenter.startTwoWayIntercom();
                getViewCallback().setVoiceTalkView(true, true);
                return true;
            }
        }
        return false;
    }

    /**
     * Both branches end in a permission request; without the permission an explanatory snackbar is
     * shown first.
     */
    private void checkAudioPermission() {
        if (!permissionIsGranted(RECORD_AUDIO)) {
            showAudioDialog();
        } else {
            requestAudioPermission();
        }

    }

    private void requestAudioPermission() {
        // Either result dismisses the explanatory snackbar; a denial also shows a toast.
        requestPermission(new PermissionCallBack() {
            @Override
            public void permissionGranted() {
                SnackBarUtil.dismissSnackBar();
            }

            @Override
            public void permissionDenied() {
                SnackBarUtil.dismissSnackBar();
                CommonUtils.showToast(R.string.toast_need_permission);
            }
        }, RECORD_AUDIO);
    }

    /**
     * Same string as Manifest.permission.RECORD_AUDIO.
     */
    public final String RECORD_AUDIO = "android.permission.RECORD_AUDIO";

    private void showAudioDialog() {
        SnackBarUtil.show(getActivity(), getActivity().findViewById(android.R.id.content),
                getString(R.string.com_audio_using_ins_title),
                getString(R.string.com_need_record_audio_permission));
        requestAudioPermission();
    }

    @Override
    public void stopTwoWayIntercom() {
        presenter.stopTwoWayIntercom();
    }

    /**
     * Selected voice effect: 0 is original, 2 is joker and 1 is uncle, matching the rows in the
     * sound-touch dialog and the highlight in selectSoundTouchUi.
     */
    private int currentSoundTouchType = 0;
    private ButtomFullDialogView soundTouchDialogView;
    private ImageView mIvOriginalSound;
    private ImageView mIvJokerSound;
    private ImageView mIvUncleSound;
    private TextView mTvOriginalSound;
    private TextView mTvJokerSound;
    private TextView mTvUncleSound;

    @Override
    public void setTwoWayIntercomDialog() {
        showSoundTouchDialog();

    }

    /**
     * Takes the current effect from the "SoundTouchView" button when it exists, else keeps the
     * field; then builds a fresh bottom dialog and reapplies that effect to two-way intercom
     * before the user picks.
     */
    public void showSoundTouchDialog() {
        SoundTouchView soundTouchView = null;
        BasePlayControlView lightFeaturesView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "SoundTouchView");
        if (lightFeaturesView != null && lightFeaturesView instanceof SoundTouchView) {
            soundTouchView = (SoundTouchView) lightFeaturesView;
            currentSoundTouchType = soundTouchView.getSoundType();
            Log.e("wwk", "soundTouchView = " + soundTouchView.hashCode());
        }
        View soundTouchView1 = LayoutInflater.from(getContext()).inflate(R.layout.dialog_single_sound_touch, null);
        soundTouchDialogView = new ButtomFullDialogView(getContext(), soundTouchView1, false);
        RelativeLayout rlTop = soundTouchView1.findViewById(R.id.rl_top);
        ImageView tvX = soundTouchView1.findViewById(R.id.tv_x);
        LinearLayout llOriginal = soundTouchView1.findViewById(R.id.ll_original);
        mIvOriginalSound = soundTouchView1.findViewById(R.id.iv_original_sound);
        LinearLayout llJoker = soundTouchView1.findViewById(R.id.ll_joker);
        mIvJokerSound = soundTouchView1.findViewById(R.id.iv_joker_sound);
        LinearLayout llUncle = soundTouchView1.findViewById(R.id.ll_uncle);
        mIvUncleSound = soundTouchView1.findViewById(R.id.iv_uncle_sound);
        mTvOriginalSound = soundTouchView1.findViewById(R.id.tv_original_sound);
        mTvJokerSound = soundTouchView1.findViewById(R.id.tv_joker_sound);
        mTvUncleSound = soundTouchView1.findViewById(R.id.tv_uncle_sound);
        selectSoundTouchUi(currentSoundTouchType);
        presenter.setTwoWayIntercomParameter(currentSoundTouchType);
        // Effectively final copy for the listeners; null when the camera has no such button, which
        // changeSoundTouchType allows.
        SoundTouchView finalSoundTouchView = soundTouchView;
        rlTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundTouchDialogView.dismiss();
            }
        });
        tvX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundTouchDialogView.dismiss();
            }
        });

        llOriginal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Double taps are filtered, and picking the effect already selected does nothing
                // and leaves the dialog open.
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    if (currentSoundTouchType != 0) {
                        changeSoundTouchType(finalSoundTouchView, 0);
                        soundTouchDialogView.dismiss();
                    }
                }
            }
        });
        llJoker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    if (currentSoundTouchType != 2) {
                        changeSoundTouchType(finalSoundTouchView, 2);
                        soundTouchDialogView.dismiss();
                    }
                }
            }
        });
        llUncle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    if (currentSoundTouchType != 1) {
                        changeSoundTouchType(finalSoundTouchView, 1);
                        soundTouchDialogView.dismiss();
                    }
                }
            }
        });
        soundTouchDialogView.show();
    }

    /**
     * The field is updated first because every later step reads it: the device setting, the
     * feature button, the intercom parameter and the dialog highlight.
     */
    private void changeSoundTouchType(SoundTouchView finalSoundTouchView, int soundTouchType) {
        currentSoundTouchType = soundTouchType;
        presenter.setSoundTouch(currentSoundTouchType);
        if (finalSoundTouchView != null) {
            finalSoundTouchView.setSoundType(currentSoundTouchType);
            Log.e("wwk", "finalSoundTouchView = " + finalSoundTouchView.hashCode());
        }
        presenter.setTwoWayIntercomParameter(currentSoundTouchType);
        selectSoundTouchUi(currentSoundTouchType);
    }

    /**
     * Any type other than 0 or 2 highlights the uncle option.
     */
    private void selectSoundTouchUi(int type) {
        if (type == 0) {
            mIvOriginalSound.setImageResource(R.drawable.ic_original_sound_selected);
            mIvJokerSound.setImageResource(R.drawable.ic_joker_unselected);
            mIvUncleSound.setImageResource(R.drawable.ic_uncle_unselected);
            mTvOriginalSound.setTextColor(getResources().getColor(R.color.color_main));
            mTvJokerSound.setTextColor(getResources().getColor(R.color.font_des));
            mTvUncleSound.setTextColor(getResources().getColor(R.color.font_des));
        } else if (type == 2) {
            mIvOriginalSound.setImageResource(R.drawable.ic_original_sound_unselected);
            mIvJokerSound.setImageResource(R.drawable.ic_joker_selected);
            mIvUncleSound.setImageResource(R.drawable.ic_uncle_unselected);
            mTvOriginalSound.setTextColor(getResources().getColor(R.color.font_des));
            mTvJokerSound.setTextColor(getResources().getColor(R.color.color_main));
            mTvUncleSound.setTextColor(getResources().getColor(R.color.font_des));
        } else {
            mIvOriginalSound.setImageResource(R.drawable.ic_original_sound_unselected);
            mIvJokerSound.setImageResource(R.drawable.ic_joker_unselected);
            mIvUncleSound.setImageResource(R.drawable.ic_uncle_selected);
            mTvOriginalSound.setTextColor(getResources().getColor(R.color.font_des));
            mTvJokerSound.setTextColor(getResources().getColor(R.color.font_des));
            mTvUncleSound.setTextColor(getResources().getColor(R.color.color_main));
        }
    }

    @Override
    public void setVoiceSwitchView(boolean b) {

    }

    @Override
    public void activationCommonView() {
        PlayControlViewUtil.activationCommonView(featuresViews, presenter.getCameraInfo());
    }

    @Override
    public void invalidAllView() {
        // Disables every button through PlayControlViewUtil, then calls each listed type's own
        // invalidate2; PictureVideoView is activated instead.
        PlayControlViewUtil.invalidAllView(featuresViews);
        for (BasePlayControlView featuresView : featuresViews) {
            if (featuresView instanceof RecordVideoView) {
                ((RecordVideoView) featuresView).invalidate2();
            }
            if (featuresView instanceof MotionAlarmView) {
                ((MotionAlarmView) featuresView).invalidate2();
            }
            if (featuresView instanceof HumitureView) {
                ((HumitureView) featuresView).invalidate2();
            }
            if (featuresView instanceof PirAlarmView) {
                ((PirAlarmView) featuresView).invalidate2();
            }
            if (featuresView instanceof PetBarkAlarmView) {
                ((PetBarkAlarmView) featuresView).invalidate2();
            }
            if (featuresView instanceof SoundLightAlarmSwitchView) {
                ((SoundLightAlarmSwitchView) featuresView).invalidate2();
            }
            if (featuresView instanceof NightColorSwitchView) {
                ((NightColorSwitchView) featuresView).invalidate2();
            }
            if (featuresView instanceof CloseCamera) {
                ((CloseCamera) featuresView).invalidate2();
            }
            if (featuresView instanceof RgbLightSwitchView) {
                ((RgbLightSwitchView) featuresView).invalidate2();
            }
            if (featuresView instanceof TamperAlarmView) {
                ((TamperAlarmView) featuresView).invalidate2();
            }
            if (featuresView instanceof BellIntercomView) {
                ((BellIntercomView) featuresView).invalidate2();
            }
            if (featuresView instanceof SoundTouchView) {
                ((SoundTouchView) featuresView).invalidate2();
            }
            if (featuresView instanceof LightSwitchView) {
                ((LightSwitchView) featuresView).invalidate2();
            }
            if (featuresView instanceof PetCallView) {
                ((PetCallView) featuresView).invalidate2();
            }
            if (featuresView instanceof PetFeedSetView) {
                ((PetFeedSetView) featuresView).invalidate2();
            }
            if (featuresView instanceof PetFoodControlView) {
                ((PetFoodControlView) featuresView).invalidate2();
            }
            if (featuresView instanceof RelayOnView) {
                ((RelayOnView) featuresView).invalidate2();
            }
            if (featuresView instanceof PrefabricationPointView) {
                ((PrefabricationPointView) featuresView).invalidate2();
            }
            if (featuresView instanceof PictureVideoView) {
                ((PictureVideoView) featuresView).activationView();
            }
        }


    }

    @Override
    public void activationAllView() {

    }

    @Override
    public boolean isShowPTZ() {
        // Only the plain panel counts; the preset panel is not checked.
        if (rl_cloud_control != null && rl_cloud_control.getVisibility() == View.VISIBLE) {
            return true;
        }
        return false;
    }

    /**
     * Both centre listeners of the plain pad call this to slide the plain panel out.
     */
    private boolean onCloudControlClick() {
        showPTZCloudView(false);
        return false;
    }

    /**
     * Slide in: show the panel, then animate. Slide out: the panel is kept visible while the
     * animation plays and hidden in onAnimationEnd, so the animation can be seen.
     */
    @Override
    public void showPTZCloudView(boolean boo) {
        if (boo) {
            if (mPushInAnimation == null) {
                mPushInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.push_up_in);
            }
            rl_cloud_control.setVisibility(View.VISIBLE);
            rl_cloud_control.startAnimation(mPushInAnimation);
        } else {
            rl_cloud_control.setVisibility(View.VISIBLE);
            if (mPushOutAnimation == null) {
                mPushOutAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.push_up_out);
            }
            // The listener is installed again on every call because resetPTZCloudView puts its own
            // listener on the same shared animation.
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

    /**
     * Last values given to setHumidity and setTemperature; -1 until the first reading, which
     * showHumitureView checks before reapplying.
     */
    private int hum = -1;
    private float temp = -1;

    @Override
    public void setHumidity(int humLevel) {
        // Before the gauges are bound the reading is dropped and not cached either.
        if (mScaleHumidityView == null) {
            return;
        }
        mScaleHumidityView.setHumidity(humLevel);
        hum = humLevel;
    }

    @Override
    public void setTemperature(float temperature) {
        if (mScaleTemperatureView == null) {
            return;
        }
        mScaleTemperatureView.setTemperature(temperature);
        temp = temperature;
    }

    @Override
    public void setMotionView(boolean isEnable, boolean isChecked) {
        // These setters find a button by string tag and forward the state; when the camera has no
        // such button the call does nothing. The tags must match those given when the buttons were
        // built, and several differ from the class names, such as "charmView" for
        // ChimeReminderView and "DegreeTour" for TourView.
        BasePlayControlView motionView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "MotionAlarmView");
        if (motionView != null && motionView instanceof MotionAlarmView) {
            ((MotionAlarmView) motionView).showCheckView(isEnable, isChecked);
        }
    }

    @Override
    public void setHumitureView(boolean isEnable, boolean isChecked) {
        BasePlayControlView humitureView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "HumitureView");
        if (humitureView instanceof HumitureView) {
            ((HumitureView) humitureView).showCheckView(isEnable, isChecked);
        }
    }

    @Override
    public void setPirAlarmView(boolean isEnable, boolean isChecked) {
        BasePlayControlView pirAlarmView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "PirAlarmView");
        if (pirAlarmView != null && pirAlarmView instanceof PirAlarmView) {
            ((PirAlarmView) pirAlarmView).showCheckView(isEnable, isChecked);
        }
    }

    @Override
    public void setPetBarkAlarmView(boolean isEnable, boolean isChecked) {
        BasePlayControlView petBarkAlarmView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "PetBarkAlarmView");
        if (petBarkAlarmView != null && petBarkAlarmView instanceof PetBarkAlarmView) {
            ((PetBarkAlarmView) petBarkAlarmView).showCheckView(isEnable, isChecked);
        }

    }

    public void setTamperAlarmView(boolean isEnable, boolean isChecked) {
        BasePlayControlView tamperAlarmView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "TamperAlarmView");
        if (tamperAlarmView != null && tamperAlarmView instanceof TamperAlarmView) {
            ((TamperAlarmView) tamperAlarmView).showCheckView(isEnable, isChecked);
        }
    }

    @Override
    public void setCloseCameraView(boolean isEnable, boolean isChecked) {
        // When unchecked every button is disabled except the RGB light's control, which is
        // re-enabled; when checked the common buttons are reactivated. The close-camera button's
        // own state is applied afterwards, so it is the last change made to that button.
        BasePlayControlView closeCameraView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "CloseCamera");
        if (closeCameraView != null && closeCameraView instanceof CloseCamera) {
            if (!isChecked) {
                invalidAllView();
                BasePlayControlView lightFeaturesView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "RgbLightSwitchView");
                if (lightFeaturesView != null) {
                    lightFeaturesView.tvPlayControl.setEnabled(true);
                }
            } else {
                activationCommonView();
            }
            ((CloseCamera) closeCameraView).showCheckView(isEnable, isChecked);
        }
    }

    @Override
    public void setLightSwitchView(boolean isEnable, boolean isOpen) {
        BasePlayControlView lightFeaturesView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "LightSwitchView");
        if (lightFeaturesView != null && lightFeaturesView instanceof LightSwitchView) {
            ((LightSwitchView) lightFeaturesView).setLightSwitchView(isEnable, isOpen);
        }
    }

    /**
     * 设置低电量是否提示
     *
     * @param isCheck
     */
    public void setLowBatteryAlarm(boolean isCheck) {
        // Applies the same checked state to the pan-tilt and light switch buttons, whichever the
        // camera has.
        BasePlayControlView ptzControlView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "PtzControlView");
        if (ptzControlView != null && ptzControlView instanceof PtzControlView) {
            ((PtzControlView) ptzControlView).setChecked(isCheck);
        }

        BasePlayControlView lightFeaturesView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "LightSwitchView");
        if (lightFeaturesView != null && lightFeaturesView instanceof LightSwitchView) {
            ((LightSwitchView) lightFeaturesView).setChecked(isCheck);
        }
    }

    @Override

    public void setLightSwitchView(boolean isOpen) {
        BasePlayControlView lightFeaturesView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "LightSwitchView");
        if (lightFeaturesView != null && lightFeaturesView instanceof LightSwitchView) {
            ((LightSwitchView) lightFeaturesView).setLightSwitchView(isOpen);
        }
    }

    @Override
    public void startCloseSirenTimeView(int sirenTimes) {
        // Hands sirenTimes to the siren button's timer display.
        BasePlayControlView sirenView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "SirenView");
        if (sirenView != null && sirenView instanceof SirenView) {
            ((SirenView) sirenView).startShowSirenTimeView(sirenTimes);
        }
    }

    @Override
    public void showCalendarView() {

    }

    @Override
    public void startMinimalistModeView() {
    }

    @Override
    public void stopMinimalistModeView() {
    }

    @Override
    public void setVoiceTalkView(boolean bo, boolean b) {
        // Both flags go to the bell intercom button, b also as its talk state; the voice changer
        // button, tagged "voiceChanger", is enabled by bo.
        BasePlayControlView bellIntercomView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "BellIntercomView");
        if (bellIntercomView != null && bellIntercomView instanceof BellIntercomView) {
            ((BellIntercomView) bellIntercomView).setTalk(b);
            ((BellIntercomView) bellIntercomView).setBellIntercomView(bo, b);
        }
        BasePlayControlView voiceChanger = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "voiceChanger");
        if (voiceChanger != null && voiceChanger instanceof SoundTouchView) {
            ((SoundTouchView) voiceChanger).setEnable(bo);
        }

    }

    public void setVoiceTalk() {
        // Triggers the bell intercom button's click handling from code.
        BasePlayControlView bellIntercomView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "BellIntercomView");
        if (bellIntercomView != null && bellIntercomView instanceof BellIntercomView) {
            ((BellIntercomView) bellIntercomView).setClick();
        }
    }


    @Override
    public void setCharmView(boolean isEnable, boolean isChecked) {
        BasePlayControlView charmView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "charmView");
        if (charmView != null && charmView instanceof ChimeReminderView) {
            ((ChimeReminderView) charmView).showCheckView(isEnable, isChecked);
        }
    }

    @Override
    public void setRgbLightSwitchView(boolean isEnable, boolean isChecked) {
        BasePlayControlView lightFeaturesView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "RgbLightSwitchView");
        if (lightFeaturesView != null && lightFeaturesView instanceof RgbLightSwitchView) {
            ((RgbLightSwitchView) lightFeaturesView).setRgbLightSwitchView(isEnable, isChecked);
        }
    }

    @Override
    public void setSoundLightSwitchView(boolean isEnable, boolean isChecked) {
        BasePlayControlView soundLightAlarmView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "SoundLightAlarmView");
        if (soundLightAlarmView != null && soundLightAlarmView instanceof SoundLightAlarmSwitchView) {
            ((SoundLightAlarmSwitchView) soundLightAlarmView).setSoundLightAlarmSwitchView(isEnable, isChecked);
        }
    }

    public void setNightColorSwitchView(boolean isEnable, boolean isChecked) {
        BasePlayControlView nightColorSwitchView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "NightColorSwitchView");
        if (nightColorSwitchView != null && nightColorSwitchView instanceof NightColorSwitchView) {
            ((NightColorSwitchView) nightColorSwitchView).setNightColorSwitchView(isEnable, isChecked);
        }
    }

    public void setTourView(boolean isEnable) {
        BasePlayControlView lightFeaturesView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "DegreeTour");
        if (lightFeaturesView != null && lightFeaturesView instanceof TourView) {
            ((TourView) lightFeaturesView).setTourView(isEnable);
        }
    }

    @Override
    public void setPetCallView(boolean isOpen) {
        BasePlayControlView petCallView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "PetCallView");
        if (petCallView != null && petCallView instanceof PetCallView) {
            ((PetCallView) petCallView).setPetCallView(isOpen);
        }
    }

    @Override
    public void setPetFeedSetView(boolean isOpen) {
        BasePlayControlView petFeedSetView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "PetFoodSetControlView");
        if (petFeedSetView != null && petFeedSetView instanceof PetFeedSetView) {
            ((PetFeedSetView) petFeedSetView).setPetFeedSetView(isOpen);
        }
    }

    @Override
    public void setPetFoodControlView(boolean isOpen) {
        BasePlayControlView petFoodControlView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "PetFoodControlView");
        if (petFoodControlView != null && petFoodControlView instanceof PetFoodControlView) {
            ((PetFoodControlView) petFoodControlView).setPetFoodControlView(isOpen);
        }
    }

    @Override
    public void showAlarmEventList() {

    }

    public void setPresetPointView(boolean isEnable) {//预制点
        // After updating the button the preset list is fetched, so the panel has data when it
        // opens.
        BasePlayControlView lightFeaturesView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "PairPrefabricationPoint");
        if (lightFeaturesView != null && lightFeaturesView instanceof PrefabricationPointView) {
            ((PrefabricationPointView) lightFeaturesView).showCheckView(isEnable);
            getPrefabricateData();
        }
    }

    /**
     * Returns false and shows a dialog offering the sound settings when getMen() is positive and
     * the cached microphone value is 0, or getSen() is positive and the cached speaker value is 0.
     * Missing params or camera info let the caller go on with true.
     */
    public boolean setVoiceDialog() {
        DeviceParams deviceParams = presenter.getCachedDeviceParams();
        CameraInfo cameraInfo = presenter.getCameraInfo();
        if (deviceParams != null && cameraInfo != null) {
            if ((cameraInfo.getMen() > 0 && deviceParams.getMicrophone() == 0) || (cameraInfo.getSen() > 0 && deviceParams.getSpeaker() == 0)) {
                CommonUtils.showDlg(presenter.getContext(),
                        presenter.getContext().getString(R.string.alert_tips),
                        presenter.getContext().getString(R.string.alert_device_cant_speak),
                        presenter.getContext().getString(R.string.com_ok),
                        (dialog, which) -> {
                            dialog.dismiss();
                            Intent intent = new Intent();
                            Bundle extras = new Bundle();
                            intent.setClass(presenter.getContext(), SoundSettingActivity.class);
                            // The settings screen gets its camera info from the SDK singleton
                            // rather than from the presenter.
                            extras.putSerializable("cameraInfo", FenrofenUser.getInstance().getCameraInfo());
                            intent.putExtras(extras);
                            presenter.getContext().startActivity(intent);
                        }, presenter.getContext().getString(R.string.com_cancel),
                        (dialog, which) -> dialog.dismiss(),
                        false);
                return false;
            }

        }
        return true;
    }

    public void setBabyStatus(int status) {

    }

    public void setLaserAndTeaseMode(int laserStatus, int teaseStatus) {

    }

    public void setBabyVitalSignsData(BabyVitalSignsData babyVitalSignsData) {

    }


    //继电器
    @Override
    public void setRelayOn() {
        presenter.openTheDoor();
    }


    public void setRelayEnable(boolean isOpen) {
        BasePlayControlView relayOnView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "relayOnView");
        if (relayOnView != null && relayOnView instanceof RelayOnView) {
            ((RelayOnView) relayOnView).setRelayOnView(isOpen, false);
        }
    }


    @Override
    public void showPrefabricationPoint() {
        // For isLikeBestech devices the list is fetched before the panel opens: sorted by uid, the
        // entry whose idx equals the watch slot's preset number marked, and the list and adapter
        // replaced. Other devices open straight away with whatever list holds. A fetch error only
        // clears the loading view, so the panel stays closed.
        super.showPrefabricationPoint();
        if (FenrofenDeviceUtil.isLikeBestech(presenter.getCameraInfo())) {
            FenrofenUser.getInstance().getPresetPointList(presenter.getCameraInfo().getDeviceID(), presenter.getCameraInfo().getNvrChannelId(), new IGetPresetListListCallback() {
                @Override
                public void onSuccess(ArrayList<PrefabricationPointBean> prefabricationPointBeanList) {
                    if (FenrofenDeviceUtil.isLikeBestech(presenter.getCameraInfo())) {
                        // Ascending by uid: uids 3, 1, 2 come out 1, 2, 3.
                        Collections.sort(prefabricationPointBeanList, new Comparator<PrefabricationPointBean>() {
                            @Override
                            public int compare(PrefabricationPointBean o1, PrefabricationPointBean o2) {
                                return o1.getUid() - o2.getUid();
                            }
                        });
                    }
                    int presetNo = FenrofenUser.getInstance().getCachedDeviceParams().getWatchSlot().getPresetNo();
                    Logger.i("LiveFragment", "--->PresetNo: " + presetNo);
                    for (PrefabricationPointBean pointBean : prefabricationPointBeanList) {
                        if (pointBean.getIdx() == presetNo) {
                            pointBean.setWatchPosition(true);
                        }
                    }
                    list.clear();
                    list.addAll(prefabricationPointBeanList);
                    adapter.setData(list);
                    isPrefabricate = true;
                    showPTZCloudViewForType(true);
                }

                @Override
                public void onError(int code, String msg) {
                    presenter.getView().showLoadingView(false);
                }
            });
        } else {
            isPrefabricate = true;
            showPTZCloudViewForType(true);
        }

    }


    /**
     * true picks the list or the empty layout by whether any presets exist; the panel slides in
     * either way.
     */
    public void showPTZCloudViewForType(boolean boo) {
        if (boo) {
            setPrefabricateView(list.size() > 0);
        }
        resetPTZCloudView(true);
    }


    /**
     * Set in initPtzControlView; holds the presets on screen, plus unsaved temporary points and
     * the footer while editing.
     */
    private PairPrefabricateAdapter adapter;


    /**
     * Shows or hides the preset panel's zoom and focus strips and installs their listeners again;
     * unlike the main strips these always drive the camera, with no local scaling.
     */
    private void setZmfLayoutVisibility(boolean boo) {
        expand_zoom_layout_preset.setVisibility(boo ? View.VISIBLE : View.GONE);
        expand_focus_layout_preset.setVisibility(boo ? View.VISIBLE : View.GONE);

        ExpandableLayout.OnItemTouchListener itemTouchListener = new ExpandableLayout.OnItemTouchListener() {
            @Override
            public void onToggleClick() {
                expand_focus_layout_preset.collapseView();

            }

            @Override
            public void down(int flag) {
                presenter.setCameraControl("scale", flag);
            }

            @Override
            public void up(int flag) {
                presenter.setCameraControl("stop", 1);
            }
        };
        ExpandableLayout.OnItemTouchListener itemTouchListener2 = new ExpandableLayout.OnItemTouchListener() {
            @Override
            public void onToggleClick() {
                expand_zoom_layout_preset.collapseView();

            }

            @Override
            public void down(int flag) {
                presenter.setCameraControl("focus", flag);
            }

            @Override
            public void up(int flag) {
                presenter.setCameraControl("stop", 1);
            }
        };
        expand_zoom_layout_preset.setOnItemTouchListener(itemTouchListener);
        expand_focus_layout_preset.setOnItemTouchListener(itemTouchListener2);
    }


    /**
     * Private mode uses a 20% white highlight; otherwise CustomUiManager chooses between two fixed
     * translucent highlights. Centre and separators get colour 0, and the centre button is
     * present.
     */
    public void initPtzBabyView(Context context, PTZRoundView rvCloud, boolean isPrivate) {
        if (isPrivate) {
            initPtzView(rvCloud, 0, context.getResources().getColor(R.color.color_white_alpha_20), 0, true);
        } else {
            int selectColor = CustomUiManager.isArenti() ? Color.parseColor("#80FFA403") : Color.parseColor("#808DB6FF");
            initPtzView(rvCloud, 0, selectColor, 0, true);
        }
    }

    /**
     * Pet pad: fixed translucent highlight, colour 0 for the rest and no centre button.
     */
    public void initPtzPetView(Context context, PTZRoundView rvCloud) {
        int selectColor = Color.parseColor("#33FF8649");
        initPtzView(rvCloud, 0, selectColor, 0, false);
    }


    /**
     * Builds the same four sectors, down, left, up, right, with the shared press and release
     * protocol and colours from the arguments; every sector is enabled whatever getPtz returns.
     * hasCenter decides whether the centre uses the highlight and has listeners that slide the
     * plain panel out.
     */
    public void initPtzView(PTZRoundView ptzRoundView, int centerColor, int selectedColor, int separateColor, boolean hasCenter) {
        if (presenter.getCameraInfo() == null) return;
        int ptz = FenrofenDeviceUtil.getPtz(presenter.getCameraInfo());
        PTZRoundView.RoundMenu roundMenu = new PTZRoundView.RoundMenu();
        setRoundMenu(roundMenu, centerColor, selectedColor, separateColor);
        roundMenu.downListener = () -> {
            Logger.i("initPtzControlView", "down down->" + isWait);
            if (!isWait) {
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("down");
                } else {
                    startPtz("down");
                }
            }

        };
        roundMenu.upListener = () -> {
            Logger.i("initPtzControlView", "down up->" + isWait);
            if (!isWait) {
                mHandler.removeMessages(1002);
                presenter.stopPTZControl();
            } else {
                needStop = true;
            }
        };
        if (ptz == 1 || ptz == 2) {
            roundMenu.isEnable = true;
        } else {
            roundMenu.isEnable = true;
        }
        ptzRoundView.addRoundMenu(roundMenu);

        PTZRoundView.RoundMenu roundMenu1 = new PTZRoundView.RoundMenu();
        setRoundMenu(roundMenu1, centerColor, selectedColor, separateColor);
        roundMenu1.downListener = () -> {
            Logger.i("initPtzControlView", "left down->" + isWait);
            if (!isWait) {
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("left");
                } else {
                    startPtz("left");
                }
            }

        };
        roundMenu1.upListener = () -> {
            Logger.i("initPtzControlView", "left up->" + isWait);
            if (!isWait) {
                mHandler.removeMessages(1002);
                presenter.stopPTZControl();
            } else {
                needStop = true;
            }
        };
        if (ptz == 1 || ptz == 3) {
            roundMenu1.isEnable = true;
        } else {
            roundMenu1.isEnable = true;
        }
        ptzRoundView.addRoundMenu(roundMenu1);
        PTZRoundView.RoundMenu roundMenu2 = new PTZRoundView.RoundMenu();
        setRoundMenu(roundMenu2, centerColor, selectedColor, separateColor);
        roundMenu2.downListener = () -> {
            Logger.i("initPtzControlView", "up down->" + isWait);
            if (!isWait) {
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("up");
                } else {
                    startPtz("up");
                }
            }

        };
        roundMenu2.upListener = () -> {
            Logger.i("initPtzControlView", "up up->" + isWait);
            if (!isWait) {
                mHandler.removeMessages(1002);
                presenter.stopPTZControl();
            } else {
                needStop = true;
            }
        };
        if (ptz == 1 || ptz == 2) {
            roundMenu2.isEnable = true;
        } else {
            roundMenu2.isEnable = true;
        }
        ptzRoundView.addRoundMenu(roundMenu2);

        PTZRoundView.RoundMenu roundMenu3 = new PTZRoundView.RoundMenu();
        setRoundMenu(roundMenu3, centerColor, selectedColor, separateColor);
        roundMenu3.downListener = () -> {
            Logger.i("initPtzControlView", "right up->" + isWait);
            if (!isWait) {
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("right");
                } else {
                    startPtz("right");
                }
            }
        };
        roundMenu3.upListener = () -> {
            Logger.i("initPtzControlView", "right down->" + isWait);
            if (!isWait) {
                mHandler.removeMessages(1002);
                presenter.stopPTZControl();
            } else {
                needStop = true;
            }
        };
        if (ptz == 1 || ptz == 3) {
            roundMenu3.isEnable = true;
        } else {
            roundMenu3.isEnable = true;
        }
        ptzRoundView.addRoundMenu(roundMenu3);
        ptzRoundView.setCoreMenu(centerColor, hasCenter ? selectedColor : centerColor, separateColor, 1, 0.4,
                null,
                hasCenter ? (view -> onCloudControlClick()) : null, hasCenter ? (view -> onCloudControlClick()) : null);
    }

    /**
     * Fill from centerColor, highlight from selectedColor, stroke from separateColor.
     */
    private void setRoundMenu(PTZRoundView.RoundMenu roundMenu, int centerColor, int selectedColor, int separateColor) {
        roundMenu.selectSolidColor = selectedColor;
        roundMenu.strokeColor = separateColor;
        roundMenu.solidColor = centerColor;
    }


    /**
     * The tour button is shown only when asked and the camera supports patrol.
     */
    private void setTourViewStatus(boolean isVisibility) {
        if (isVisibility && FenrofenDeviceUtil.isSupportPatrol(presenter.getCameraInfo())) {
            tv_tour.setVisibility(View.VISIBLE);
        } else {
            tv_tour.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on every setPrefabricateView; setOnClickListener replaces earlier listeners, so they do
     * not pile up. The back label reads done on isLikeBestech devices and cancel elsewhere.
     */
    private void addClickListener() {
        tv_cloud_control_back.setText(FenrofenDeviceUtil.isLikeBestech(presenter.getCameraInfo()) ?
                getResources().getString(R.string.com_done) :
                getResources().getString(R.string.com_cancel));
        // Add from the empty state: enter edit mode with the footer, set tag 1 so the next tap on
        // tv_prefabrication_opt saves, and hide tour, watch slot, next and add. The save label is
        // blank on isLikeBestech devices, whose edits are saved as they happen by
        // savePresetForBestech.
        tv_add_prefabrication.setOnClickListener((v) -> {
            tv_prefabrication_opt.setVisibility(View.VISIBLE);
            tv_prefabrication_opt.setText(FenrofenDeviceUtil.isLikeBestech(presenter.getCameraInfo()) ? "" :
                    getResources().getString(R.string.com_save));
            tv_prefabrication_opt.setTag(1);
            rv_prefabrication.setVisibility(View.VISIBLE);
            rv_cloud_preset.setVisibility(View.VISIBLE);
            setTourViewStatus(false);
            tv_watch_slot.setVisibility(View.GONE);
            tv_next_prefabrication.setVisibility(View.GONE);
            tv_add_prefabrication.setVisibility(View.GONE);
            adapter.addFooter();
            adapter.setEditMode(true);
            setZmfLayoutVisibility(presenter.getCameraInfo().getZmf() == 1 ? true : false);
            tv_cloud_control_back.setVisibility(View.VISIBLE);
            rl_cloud_control_back.setVisibility(View.GONE);
        });
        rl_cloud_control_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetPTZCloudView(false);
            }
        });
        tv_cloud_control_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetPTZCloudView(false);
            }
        });


        tv_prefabrication_opt.setOnClickListener((v) -> {
            // Tag 0 means the button reads Edit and enters edit mode, scrolling to the end; tag 1
            // means it reads Save and stores the list. The tag must be set before any tap, which
            // setPrefabricateView and the add button do.
            int tag = (int) v.getTag();
            if (tag == 0) {
                adapter.addFooter();
                adapter.setEditMode(true);
                tv_prefabrication_opt.setText(FenrofenDeviceUtil.isLikeBestech(presenter.getCameraInfo()) ? "" : getResources().getString(R.string.com_save));
                tv_prefabrication_opt.setTag(1);
                rv_prefabrication.setVisibility(View.VISIBLE);
                rv_cloud_preset.setVisibility(View.VISIBLE);
                setTourViewStatus(false);
                tv_watch_slot.setVisibility(View.GONE);
                tv_next_prefabrication.setVisibility(View.GONE);
                tv_add_prefabrication.setVisibility(View.GONE);
                rv_prefabrication.smoothScrollToPosition(adapter.getItemCount() - 1);
                setZmfLayoutVisibility(presenter.getCameraInfo().getZmf() == 1 ? true : false);
                tv_cloud_control_back.setVisibility(View.VISIBLE);
                rl_cloud_control_back.setVisibility(View.GONE);
            } else {
                savePresetPointList();
                tv_cloud_control_back.setVisibility(View.GONE);
                rl_cloud_control_back.setVisibility(View.VISIBLE);
            }
        });

        adapter.setOnClickListener(new PairPrefabricateAdapter.OnItemClickListener() {
            @Override
            public void onAddPresetPosition() {
                // Adding a preset: read the current pan-tilt position, keep it as a temporary type
                // 0 point and ask for a snapshot; showPresetSnapShot finishes the add. A failed
                // read clears the loading view and shows a toast.
                presenter.getView().showLoadingView(true);
                FenrofenUser.getInstance().refreshPtzInfo("1034", new IPtzPropertyCallback() {
                    @Override
                    public void onSuccess(PrefabricationPointBean.PtzDTO ptzDTO) {
                        if (ptzDTO != null) {
                            realtimePresetPoint = new PrefabricationPointBean();
                            realtimePresetPoint.setType(0);
                            realtimePresetPoint.setTemp(true);
                            realtimePresetPoint.setPtz(ptzDTO);
                            presenter.presetSnap();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        presenter.getView().showLoadingView(false);
                        showToast(R.string.save_fail);
                    }
                });
            }

            @Override
            public void onItemSelect(int position, String url) {
                // Moves the camera to the tapped preset by sending its position wrapped in a
                // PtzIndexBean as JSON.
                PtzIndexBean ptzIndexBean = new PtzIndexBean();
                ptzIndexBean.setIdx(position);
                String setPtz = GsonUtil.toJson(ptzIndexBean);
                Log.e("onItemSelect", setPtz);
                presenter.setPtzPreset(setPtz);
            }

            @Override
            public void onItemDelete() {
                // Deletion is saved at once only on isLikeBestech devices; elsewhere it waits for
                // Save.
                if (FenrofenDeviceUtil.isLikeBestech(presenter.getCameraInfo())) {
                    savePresetForBestech();
                }
            }
        });

        tv_watch_slot.setOnClickListener(view -> {
            // Opens the watch-position screen with the current preset list.
            Intent intent = new Intent(requireContext(), WatchPositionActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("presetPointList", (Serializable) list);
            intent.putExtras(bundle);
            requireContext().startActivity(intent);
        });
        tv_tour.setOnClickListener(view -> {
            // Tapping tour again cancels the pending unlock before a new one starts; the button
            // shows its pressed look for three seconds, is restored on the main thread, and the
            // patrol is started right away.
            if (disposable != null) {
                disposable.dispose();
            }
            tv_tour.setEnabled(false);
            tv_tour.setCompoundDrawablesWithIntrinsicBounds(null,
                    ResourcesCompat.getDrawable(getResources(), R.drawable.ic_single_360_tour_p, null),
                    null, null);
            tv_tour.setTextColor(getResources().getColor(R.color.color_main));
            disposable = Observable.timer(3, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribe(aLong -> {
                tv_tour.setEnabled(true);
                tv_tour.setTextColor(getResources().getColor(R.color.color_dialog_cloud_free_text));
                tv_tour.setCompoundDrawablesWithIntrinsicBounds(null,
                        ResourcesCompat.getDrawable(getResources(), R.drawable.ic_single_360_tour_d, null),
                        null, null);
            });
            setPatrol();
        });
        tv_next_prefabrication.setOnClickListener((v) -> {
            // The adapter picks the next preset and returns its position to scroll to.
            int position = adapter.setNextSelect();
            rv_prefabrication.smoothScrollToPosition(position);
        });

    }

    private void showWatchSlot() {

        if (FenrofenDeviceUtil.isSupportWatchSlot(presenter.getCameraInfo())) {
            tv_watch_slot.setVisibility(View.VISIBLE);
        } else {
            tv_watch_slot.setVisibility(View.GONE);
        }

    }

    /**
     * Completes onAddPresetPosition and needs realtimePresetPoint from it: fills in both snapshot
     * URLs, appends the point, scrolls to the end, and on isLikeBestech devices saves at once.
     */
    public void showPresetSnapShot(String url, String simpleUrl) {
        presenter.getView().showLoadingView(false);
        realtimePresetPoint.setUrl(simpleUrl);
        realtimePresetPoint.setImageUrl(url);
        adapter.addElement(realtimePresetPoint);
        rv_prefabrication.smoothScrollToPosition(adapter.getItemCount() - 1);
        if (FenrofenDeviceUtil.isLikeBestech(presenter.getCameraInfo())) {
            savePresetForBestech();
        }
    }

    /**
     * Confirmed presets for the panel; given to the adapter through setData and to the
     * watch-position screen.
     */
    private final List<PrefabricationPointBean> list = new ArrayList<>();

    /**
     * Pending point between onAddPresetPosition and showPresetSnapShot.
     */
    private PrefabricationPointBean realtimePresetPoint;


    /**
     * With presets: view mode, tag 0 and an Edit label, preset pad hidden, next enabled. Without:
     * add button shown, list INVISIBLE so it keeps its space, next disabled at half opacity. Both
     * hide the preset zoom strips and install the click listeners again.
     */
    private void setPrefabricateView(boolean isShowList) {
        if (isShowList) {
            showWatchSlot();
            setTourViewStatus(true);
            tv_next_prefabrication.setVisibility(View.VISIBLE);
            rv_prefabrication.setVisibility(View.VISIBLE);
            tv_prefabrication_opt.setVisibility(View.VISIBLE);
            tv_add_prefabrication.setVisibility(View.GONE);
            rv_cloud_preset.setVisibility(View.GONE);
            tv_prefabrication_opt.setTag(0);
            tv_prefabrication_opt.setText(getResources().getString(R.string.com_edit));
            adapter.setEditMode(false);
            adapter.saveAction();
            tv_next_prefabrication.setEnabled(true);
            tv_next_prefabrication.setAlpha(1.0f);
        } else {
            tv_prefabrication_opt.setVisibility(View.GONE);
            rv_cloud_preset.setVisibility(View.GONE);
            rv_prefabrication.setVisibility(View.INVISIBLE);
            tv_add_prefabrication.setVisibility(View.VISIBLE);
            setTourViewStatus(true);
            showWatchSlot();

            tv_next_prefabrication.setVisibility(View.VISIBLE);
            tv_next_prefabrication.setEnabled(false);
            tv_next_prefabrication.setAlpha(0.5f);
        }
        setZmfLayoutVisibility(false);
        addClickListener();
    }

    /**
     * Slide-out first drops unsaved temporary presets, keeps the panel visible through the
     * animation, then hides it and brings back the back icon in place of the text button.
     */
    private void resetPTZCloudView(boolean boo) {
        if (boo) {
            if (mPushInAnimation == null) {
                mPushInAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.push_up_in);
            }
            rl_cloud_control_preset.setVisibility(View.VISIBLE);
            rl_cloud_control_preset.startAnimation(mPushInAnimation);
        } else {
            refreshPresetList();
            rl_cloud_control_preset.setVisibility(View.VISIBLE);
            if (mPushOutAnimation == null) {
                mPushOutAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.push_up_out);
            }
            mPushOutAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    rl_cloud_control_preset.setVisibility(View.GONE);
                    tv_cloud_control_back.setVisibility(View.GONE);
                    rl_cloud_control_back.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            rl_cloud_control_preset.startAnimation(mPushOutAnimation);
        }
    }

    /**
     * True once the preset panel has been opened.
     */
    private boolean isPrefabricate;

    private void refreshPresetList() {
        // Nothing to clean before the panel has ever opened with an empty list; otherwise
        // temporary entries are removed through the iterator, which avoids a
        // ConcurrentModificationException, and the adapter refreshed.
        if (!isPrefabricate && list.size() == 0) return;
        Iterator<PrefabricationPointBean> iterator = list.iterator();
        while (iterator.hasNext()) {
            PrefabricationPointBean bean = iterator.next();
            if (bean.isTemp()) {
                iterator.remove();
            }
        }
        adapter.setData(list);
    }


    /**
     * Same fetch, uid sort and watch-position marking as showPrefabricationPoint, but the panel is
     * not opened.
     */
    private void getPrefabricateData() {
        FenrofenUser.getInstance().getPresetPointList(presenter.getCameraInfo().getDeviceID(), presenter.getCameraInfo().getNvrChannelId(), new IGetPresetListListCallback() {
            @Override
            public void onSuccess(ArrayList<PrefabricationPointBean> prefabricationPointBeanList) {
                if (FenrofenDeviceUtil.isLikeBestech(presenter.getCameraInfo())) {
                    Collections.sort(prefabricationPointBeanList, new Comparator<PrefabricationPointBean>() {
                        @Override
                        public int compare(PrefabricationPointBean o1, PrefabricationPointBean o2) {
                            return o1.getUid() - o2.getUid();
                        }
                    });
                }
                int presetNo = FenrofenUser.getInstance().getCachedDeviceParams().getWatchSlot().getPresetNo();
                Logger.i("LiveFragment", "--->PresetNo: " + presetNo);
                for (PrefabricationPointBean pointBean : prefabricationPointBeanList) {
                    if (pointBean.getIdx() == presetNo) {
                        pointBean.setWatchPosition(true);
                    }
                }
                list.clear();
                list.addAll(prefabricationPointBeanList);
                adapter.setData(list);
            }

            @Override
            public void onError(int code, String msg) {
                presenter.getView().showLoadingView(false);
            }
        });
    }

    /**
     * Reused buffer of the type 0 points sent by savePresetForBestech.
     */
    private final List<PrefabricationPointBean> saveBestechPresetList = new ArrayList<>();

    /**
     * Sends every type 0 point in the adapter, in display order, as JSON. On success, if the
     * adapter marked the watch position deleted, the device's watch slot preset number is set to
     * -1 and the mark cleared once that call succeeds; its failure is ignored.
     */
    private void savePresetForBestech() {
        saveBestechPresetList.clear();
        List<PrefabricationPointBean> mPresetPoints = adapter.getList();
        for (int i = 0; i < mPresetPoints.size(); i++) {
            if (mPresetPoints.get(i).getType() == 0) {
                saveBestechPresetList.add(mPresetPoints.get(i));
            }
        }
        String presetPoint = GsonUtil.toJson(saveBestechPresetList);
        Log.e("UserRequestManager", "--->savePresetForBestech = " + presetPoint);
        FenrofenUser.getInstance().savePresetPointList(presenter.getCameraInfo().getDeviceID(),
                presenter.getCameraInfo().getNvrChannelId(), presetPoint, new IResultCallback() {
                    @Override
                    public void onSuccess() {
                        if (adapter.deleteWatchPosition) {
                            WatchPosition watchPosition = FenrofenUser.getInstance().getCachedDeviceParams().getWatchSlot();
                            watchPosition.setPresetNo(-1);
                            FenrofenUser.getInstance().setWatchPosition(watchPosition, new ISetDeviceParamsCallback() {
                                @Override
                                public void onSuccess() {
                                    adapter.deleteWatchPosition = false;
                                }

                                @Override
                                public void onFailed(int i, String s) {

                                }
                            });
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.getInstance().showToast(getResources().getString(R.string.save_fail));
                    }
                });
    }


    private final List<PrefabricationPointBean> savePresetList = new ArrayList<>();

    /**
     * Sends the type 0 points sorted by idx; on non-isLikeBestech devices they are renumbered so
     * idx 2, 5, 9 become idx and uid 1, 2, 3. Success replaces list, clears the temp and selected
     * flags and returns to view mode; failure returns to view mode with the old list.
     */
    private void savePresetPointList() {
        savePresetList.clear();
        List<PrefabricationPointBean> mPresetPoints = adapter.getList();
        for (int i = 0; i < mPresetPoints.size(); i++) {
            if (mPresetPoints.get(i).getType() == 0) {
                savePresetList.add(mPresetPoints.get(i));
            }
        }
        Collections.sort(savePresetList, new Comparator<PrefabricationPointBean>() {
            @Override
            public int compare(PrefabricationPointBean o1, PrefabricationPointBean o2) {
                return o1.getIdx() - o2.getIdx();
            }
        });
        if (!FenrofenDeviceUtil.isLikeBestech(presenter.getCameraInfo())) {
            for (int i = 0; i < savePresetList.size(); i++) {
                savePresetList.get(i).setIdx(i + 1);
                savePresetList.get(i).setUid(i + 1);
            }
        }
        String presetPoint = GsonUtil.toJson(savePresetList);
        Log.e("wwk", "--->savePresetPointList = " + presetPoint);
        FenrofenUser.getInstance().savePresetPointList(presenter.getCameraInfo().getDeviceID(),
                presenter.getCameraInfo().getNvrChannelId(), presetPoint, new IResultCallback() {
                    @Override
                    public void onSuccess() {
                        list.clear();
                        list.addAll(savePresetList);
                        Iterator<PrefabricationPointBean> iterator = list.iterator();
                        while (iterator.hasNext()) {
                            PrefabricationPointBean bean = iterator.next();
                            bean.setTemp(false);
                            bean.setSelected(false);
                        }
                        adapter.setData(list);
                        adapter.saveAction();
                        setPrefabricateView(list.size() > 0);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        setPrefabricateView(list.size() > 0);
                    }
                });
    }

    /**
     * Clearing all handler messages ends pending PTZ windows, the startZmf loop and long-press
     * zoom repeats; the tour timer is disposed so it cannot touch the button afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public ViewPager getViewPager() {
        return fragmentView.findViewById(R.id.vp_play);
    }

    @Override
    public void setVideoScaleValue(float scaleValue) {
        // Rounds to one decimal half-up through the value's string form: 1.15f gives "1.15" and so
        // 1.2, whereas its binary value 1.1499999... would round to 1.1. Posted to the handler so
        // the text is set on its looper thread.
        Logger.e("wwk", "LiveFragment scaleValue = " + scaleValue);
        if (expand_zoom_layout == null) {
            return;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                double df = new BigDecimal(String.valueOf(scaleValue))
                        .setScale(1, RoundingMode.HALF_UP).doubleValue();
                expand_zoom_layout.setScaleText(df);
            }
        });
    }


}
