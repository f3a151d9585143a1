/*
 * Drives a baby-monitor live page: it inflates panels for vital signs, yesterday's sleep, quick
 * entrances, the time album and music, wires their clicks, and fills them from asynchronous
 * FenrofenUser requests whose callbacks write shared fields and then redraw. Setup runs in
 * onCreateView through initview and then getData. onResume refreshes the control views,
 * quick-entrance icons and SD-card state, and starts a Handler loop that polls music status about
 * two seconds after each reply; onPause and onDestroy cancel it. The click handlers, poll
 * callbacks and musicStatus all share the music state: curMusicId, playStatus, mListSong and the
 * play-mode and timer lists.
 */
package com.dormelin.weeye.view.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.fenrofen.base.entity.app_bean.SettingItemInfo;
import com.fenrofen.base.entity.app_bean.VlogListBean;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.DialogUtils;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.GsonUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.view.adapter.ItemSelectSecondAdapter;
import com.fenrofen.base.view.dialog.BottomDialogView;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlViewUtil;
import com.fenrofen.base.view.widget.playcontrolview.babyplaycontrol.BabyBellIntercomView;
import com.fenrofen.base.view.widget.playcontrolview.babyplaycontrol.BabyCloseCameraView;
import com.fenrofen.base.view.widget.playcontrolview.babyplaycontrol.BabyIntercomView;
import com.fenrofen.base.view.widget.playcontrolview.babyplaycontrol.BabyPlayBackView;
import com.fenrofen.base.view.widget.playcontrolview.babyplaycontrol.BabyPtzControlView;
import com.fenrofen.base.view.widget.playcontrolview.babyplaycontrol.BabyRecordVideoView;
import com.fenrofen.base.view.widget.playcontrolview.babyplaycontrol.BabyRgbLightSwitchView;
import com.fenrofen.base.view.widget.playcontrolview.babyplaycontrol.BabyScreenshotView;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.BabyMonitorData;
import com.fenrofen.sdk.bean.BabyMovementData;
import com.fenrofen.sdk.bean.BabyVitalSignsData;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.FenrofenMusic;
import com.fenrofen.sdk.bean.RefreshInfo;
import com.fenrofen.sdk.bean.SDCardInfo;
import com.fenrofen.sdk.callback.IControlMusicCallback;
import com.fenrofen.sdk.callback.IGetMusicListCallback;
import com.fenrofen.sdk.callback.IGetRefreshInfoCallback;
import com.fenrofen.sdk.callback.IRefreshMusicStatusCallback;
import com.fenrofen.sdk.callback.ISDCardInfoCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.view.activity.device.HealthMonitorActivity;
import com.dormelin.weeye.view.activity.device.SingleVideoPlayActivity;
import com.dormelin.weeye.view.activity.device.SleepMonitorActivity;
import com.dormelin.weeye.view.activity.setting.PetAlbumInfoActivity;
import com.dormelin.weeye.view.activity.setting.PetVlogActivity;
import com.dormelin.weeye.view.chart.HorizontalBarChartRenderer;
import com.dormelin.weeye.view.pop.BabyQuickEntranceDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import org.json.JSONException;

/**
 * Each live-control view comes from PlayControlViewUtil and sits in the inherited featuresViews
 * list. When the presenter pushes a state change, the overrides below find the matching view by
 * its string tag and update it.
 */
public class BabyMrdaFragment extends LiveFragment {


    private LinearLayout llTop;
    private LinearLayout llMonitor;

    private LinearLayout llHealth;
    private LinearLayout llNobody;
    private LinearLayout llMoving;
    private LinearLayout llAnalyzing;
    private TextView tvHeartrate;
    private TextView tvBreathe;
    private LinearLayout llSleep;


    private LinearLayout llQuickEntrance;
    public TextView tv_fill_in_now;
    private ImageView mIvClose;
    private LinearLayout llNodata;
    private LinearLayout llTimeAlbum;
    private ImageView ivTimeAlbum;
    private TextView tvTimeAlbumBig;
    private TextView tvTimeAlbum;
    private LinearLayout llYesterday;
    private TextView tvSleep;
    private HorizontalBarChart barSleep;
    /**
     * Holds at most one stacked entry, with deep then light sleep in minutes. getData clears it,
     * and showDataView treats an empty list as "no data".
     */
    private ArrayList<BarEntry> sleepList = new ArrayList<>();
    private TextView tvSleepDeep;
    private TextView tvSleepLight;
    private TextView tvDown;
    private TextView tvMove;
    private TextView tvMusic;
    private LinearLayout llMusic;
    private ImageView ivMusicLeft;
    private ImageView ivMusicCyclical;
    private ImageView ivMusic;
    /**
     * Last play state from the device poll; the previous/next handlers use it to decide whether to
     * ask for confirmation before switching.
     */
    private boolean playStatus = false;
    private ImageView ivMusicRight;
    private LinearLayout llCloud;
    private LinearLayout llMain;
    /**
     * -1 until the first SD-card query answers, -2 if it failed, otherwise the device's reported
     * status. Only 0 blocks the music buttons, which then show a toast.
     */
    private int sdcardStatus = -1;
    private ImageView ivMusicTime;
    private SettingItemInfo settingItemTimeInfo;
    /**
     * Built once in musicStatus from the timer bit flags. settingItemTimeInfo normally points at
     * one of these items, so the dialog adapter can mark it as selected.
     */
    private List<SettingItemInfo> settingItemTimeInfoList;
    private BottomDialogView listTimeDialogView;
    private ItemSelectSecondAdapter itemSelectTimeAdapter;
    private int deepSleep;
    private int lightSleep;
    private int downSleepCount;
    private int bodyMoveCount;
    public ImageView iv_questionnaire_delete;
    public View layout_questionnaire;
    private TextView tv_ptz_calibration;
    private ArrayList<FenrofenMusic> mListSong = new ArrayList<>();
    private String curMusicId;
    /**
     * Position of the current mode inside playModeValue, not the mode value itself. For example,
     * with playModeValue [0, 2] and device mode 2, the index is 1.
     */
    private int currentPlayModeIndex = 0;
    private boolean isSupportPlayMode;
    /**
     * Device play-mode values this camera supports, in a fixed order. Built in musicStatus; the
     * cyclical button steps through it by index.
     */
    private List<Integer> playModeValue;
    /**
     * isMonitor and isMovement record that each of the two sleep requests has answered, whether it
     * succeeded or failed. showDataView waits for both.
     */
    private boolean isMonitor = false;
    private boolean isMovement = false;
    private Dialog playTipDialog;
    private Dialog previousTipDialog;
    private Dialog nextTipDialog;
    private int currentPlayMode;
    /**
     * -1 means no refresh info has arrived yet, so getIsChecked falls back to the cached device
     * parameters for entry "4".
     */
    private int rgbLightStatus = -1;
    private LinearLayout llMrda;
    private LinearLayout llIntelligentCare;
    private LinearLayout llIntelligentCare1;
    private LinearLayout llIntelligentCare2;
    private BabyQuickEntranceDialog babyQuickEntranceDialog;
    /**
     * JSON array text from the camera info listing the quick-entrance ids. When it is empty the
     * quick-entrance row stays hidden and updateQuickEntrance does nothing.
     */
    private String stc;

    private VlogListBean response;
    private LinearLayout mLlVlog;

    /**
     * Set by haveTodayVideo and read again inside its callback to build today's yyyyMMdd string,
     * so the month queried and the day compared come from the same moment.
     */
    private Calendar currentCalendar;

    /**
     * The presenter is attached directly rather than through the arguments. The int type is boxed
     * into the Bundle and read back in onCreateView with getInt, which defaults to 0.
     */
    public static BabyMrdaFragment newInstance(SingleVideoPlayPresenter presenter, int type) {
        BabyMrdaFragment fragment = new BabyMrdaFragment();
        fragment.setPresenter(presenter);
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.fragment_baby_mrda, container, false);
        // playMode must be set before initview, because the inherited control and PTZ setup may
        // read it.
        playMode = getArguments().getInt("type", 0);
        initview(inflater);
        getData();
        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void initview(LayoutInflater inflater) {
        // Without camera info the method returns before any view is looked up, so every view field
        // below stays null.
        if (presenter.getCameraInfo() == null) return;

        llTop = fragmentView.findViewById(R.id.ll_top);
        llCloud = fragmentView.findViewById(R.id.ll_cloud);
        llMain = fragmentView.findViewById(R.id.ll_main);
        llMonitor = fragmentView.findViewById(R.id.ll_monitor);
        llMonitor.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
            Intent intent = new Intent(getActivity(),
                    HealthMonitorActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        });

        // Each optional panel is shown or hidden by a positive capability value from the camera
        // info; the same pattern repeats for mrda, mpm, mul and ptc below.
        if (presenter.getCameraInfo().getHhs() > 0) {
            llMonitor.setVisibility(View.VISIBLE);
        } else {
            llMonitor.setVisibility(View.GONE);
        }

        llHealth = fragmentView.findViewById(R.id.ll_health);
        llNobody = fragmentView.findViewById(R.id.ll_nobody);
        llMoving = fragmentView.findViewById(R.id.ll_moving);
        llAnalyzing = fragmentView.findViewById(R.id.ll_analyzing);
        tvHeartrate = fragmentView.findViewById(R.id.tv_heartrate);
        tvBreathe = fragmentView.findViewById(R.id.tv_breathe);

        llSleep = fragmentView.findViewById(R.id.ll_sleep);
        llSleep.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
            Intent intent = new Intent(getActivity(), SleepMonitorActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        });


        llMrda = fragmentView.findViewById(R.id.ll_mrda);
        if (presenter.getCameraInfo().getMrda() > 0) {
            llMrda.setVisibility(View.VISIBLE);
        } else {
            llMrda.setVisibility(View.GONE);
        }

        llQuickEntrance = fragmentView.findViewById(R.id.ll_quick_entrance);
        llIntelligentCare = fragmentView.findViewById(R.id.ll_intelligent_care);
        llIntelligentCare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtil.isDoubleClick()) return;
                // The quick-entrance dialog opens only once the stream is playing. A new dialog is
                // built on each open so that it receives the current rgbLightStatus.
                if (!presenter.isPlaySuccess) return;
                // Prevents stacking a second dialog while one is showing. Its dismiss listener
                // re-reads the device state so the small icons match whatever was toggled.
                if (babyQuickEntranceDialog == null || !babyQuickEntranceDialog.isShowing()) {
                    babyQuickEntranceDialog = new BabyQuickEntranceDialog(getContext(), rgbLightStatus);
                    babyQuickEntranceDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            updateQuickEntrance();
                        }
                    });
                    babyQuickEntranceDialog.show();
                }
            }
        });
        llIntelligentCare1 = fragmentView.findViewById(R.id.ll_intelligent_care1);
        llIntelligentCare2 = fragmentView.findViewById(R.id.ll_intelligent_care2);
        // The quick-entrance row is built only when stc is non-empty. updateQuickEntrance and
        // setBabyStatus check the same condition before touching the row.
        stc = presenter.getCameraInfo().getStc();
        if (!TextUtils.isEmpty(stc)) {
            llQuickEntrance.setVisibility(View.VISIBLE);
            initQuickEntrance();
        }

        llTimeAlbum = fragmentView.findViewById(R.id.ll_time_album);
        if (FenrofenDeviceUtil.isSupportTimeAlbum(presenter.getCameraInfo())) {
            llTimeAlbum.setVisibility(View.VISIBLE);
            haveTodayVideo();
        }
        llTimeAlbum.setOnClickListener(v -> {
            goVlog();
        });
        tvTimeAlbumBig = fragmentView.findViewById(R.id.tv_time_album_big);
        tvTimeAlbum = fragmentView.findViewById(R.id.tv_time_album);
        ivTimeAlbum = fragmentView.findViewById(R.id.iv_time_album);

        llMusic = fragmentView.findViewById(R.id.ll_music);
        llMusic.setOnClickListener(v -> {
            startMusicPlay();
        });
        tvMusic = fragmentView.findViewById(R.id.tv_music);
        ivMusic = fragmentView.findViewById(R.id.iv_music);
        // The tag holds the play button state, 0 for paused and 1 for playing. The click handler
        // and setImagePlayView cast it to Integer, so it must be set before either runs.
        ivMusic.setTag(0);
        setImagePlayView(0);
        ivMusic.setOnClickListener(v -> {
            if (NoDoubleClickUtil.isDoubleClick()) {
                return;
            }
            // Every music button shares the same guards: a double-click filter, then a toast when
            // the SD card is reported absent.
            if (sdcardStatus == 0) {
                showToast(R.string.toast_detect_no_sd);
                return;
            }
            // When paused, playing needs a current song id and a confirmation. The dialog is
            // created once and reused; its OK button switches the icon first and then asks the
            // device to play.
            if (((Integer) v.getTag()) == 0) {
                if (curMusicId == null || curMusicId.isEmpty()) {
                    return;
                }
                if (playTipDialog == null) {
                    playTipDialog = DialogUtils.showBabyDialog(getContext()
                            , getString(R.string.privacy_policy_kind_tips),
                            getString(R.string.alert_play_songs),
                            getString(R.string.com_ok), (dialog, which) -> {
                                dialog.dismiss();
                                setImagePlayView(1);
                                continueMusicPlay(curMusicId);
                            }, getString(R.string.com_cancel), (dialog, which) -> dialog.dismiss(), false);
                }
                if (!playTipDialog.isShowing()) {
                    playTipDialog.show();
                }
            } else {
                // Pausing needs no confirmation. The icon flips at once and the pause request's
                // result is ignored; the next status poll corrects playStatus.
                setImagePlayView(0);
                pauseMusicPlay();
            }
        });

        ivMusicLeft = fragmentView.findViewById(R.id.iv_music_left);
        ivMusicLeft.setOnClickListener(v -> {
            if (NoDoubleClickUtil.isDoubleClick()) {
                return;
            }
            if (sdcardStatus == 0) {
                showToast(R.string.toast_detect_no_sd);
               return;
            }
            if (TextUtils.isEmpty(getPreviousMusicId())) {
                return;
            }
            // If music is already playing, it switches songs directly. Otherwise it asks for
            // confirmation first, like the play button.
            if (playStatus) {
                playPreviousMusic();
            } else {
                // Each confirmation dialog is created once and cached in its own field. Its OK
                // action calls playPreviousMusic, which computes the target id again.
                if (previousTipDialog == null) {
                    previousTipDialog = DialogUtils.showBabyDialog(getContext()
                            , getString(R.string.privacy_policy_kind_tips),
                            getString(R.string.alert_play_songs),
                            getString(R.string.com_ok), (dialog, which) -> {
                                dialog.dismiss();
                                playPreviousMusic();
                            }, getString(R.string.com_cancel), (dialog, which) -> dialog.dismiss(), false);
                }
                if (!previousTipDialog.isShowing()) {
                    previousTipDialog.show();
                }
            }
        });
        ivMusicRight = fragmentView.findViewById(R.id.iv_music_right);
        ivMusicRight.setOnClickListener(v -> {
            if (NoDoubleClickUtil.isDoubleClick()) {
                return;
            }
            if (sdcardStatus == 0) {
                showToast(R.string.toast_detect_no_sd);
                return;
            }
            // An empty id means the current song is at the list's edge in linear mode, or the list
            // is empty; the tap is then ignored.
            if (TextUtils.isEmpty(getNextMusicId())) {
                return;
            }

            // Mirrors the previous-song handler, with its own cached dialog.
            if (playStatus) {
                playNextMusic();
            } else {
               if (nextTipDialog == null) {
                    nextTipDialog = DialogUtils.showBabyDialog(getContext()
                            , getString(R.string.privacy_policy_kind_tips),
                            getString(R.string.alert_play_songs),
                            getString(R.string.com_ok), (dialog, which) -> {
                                dialog.dismiss();
                                playNextMusic();
                            }, getString(R.string.com_cancel), (dialog, which) -> dialog.dismiss(), false);
                }
                if (!nextTipDialog.isShowing()) {
                    nextTipDialog.show();
                }
            }
        });
        ivMusicCyclical = fragmentView.findViewById(R.id.iv_music_cyclical);
        // isSupportPlayMode chooses between wrap-around and random navigation through getMusic,
        // and the linear, edge-stopping navigation in getPreviousMusicId and getNextMusicId.
        if (presenter.getCameraInfo().getMpm() > 0) {
            isSupportPlayMode = true;
            ivMusicCyclical.setVisibility(View.VISIBLE);
        } else {
            ivMusicCyclical.setVisibility(View.INVISIBLE);
        }
        ivMusicCyclical.setOnClickListener(v -> {
            if (NoDoubleClickUtil.isDoubleClick()) {
                return;
            }
            if (sdcardStatus == 0) {
                showToast(R.string.toast_detect_no_sd);
                return;
            }

            // Cycles through the supported modes with wrap-around. With playModeValue [0, 1, 2]
            // and index 2, the request is for index 0. The index changes only when the device
            // confirms.
            if (currentPlayModeIndex == playModeValue.size() - 1) {
                setMusicCyclical(0);
            } else {
                setMusicCyclical(currentPlayModeIndex + 1);
            }
        });

        ivMusicTime = fragmentView.findViewById(R.id.iv_music_time);
        if (presenter.getCameraInfo().getMul() > 0) {
            ivMusicTime.setVisibility(View.VISIBLE);
        } else {
            ivMusicTime.setVisibility(View.INVISIBLE);
        }
        ivMusicTime.setOnClickListener(v -> {
            if (NoDoubleClickUtil.isDoubleClick()) {
                return;
            }
            if (sdcardStatus == 0) {
                showToast(R.string.toast_detect_no_sd);
                return;
            }
            showTimeListDialog();
        });
        // Adds the live-control buttons to llTop; it must run after llTop is bound at the top of
        // this method.
        initFeaturesView(inflater);

        rv_cloud = fragmentView.findViewById(R.id.rv_cloud);
        initPtzControlView();
        llNodata = fragmentView.findViewById(R.id.ll_nodata);
        llYesterday = fragmentView.findViewById(R.id.ll_yesterday);
        tvSleep = fragmentView.findViewById(R.id.tv_sleep);
        barSleep = fragmentView.findViewById(R.id.bar_sleep);
        configChart(barSleep);
        tvSleepDeep = fragmentView.findViewById(R.id.tv_baby_sleep_deep);
        tvSleepLight = fragmentView.findViewById(R.id.tv_baby_sleep_light);
        tvDown = fragmentView.findViewById(R.id.tv_baby_movement_down);
        tvMove = fragmentView.findViewById(R.id.tv_baby_movement_move);



        mLlVlog = fragmentView.findViewById(R.id.ll_vlog);
        mLlVlog.setOnClickListener(v -> {
            goVlog();
        });

        mIvClose = fragmentView.findViewById(R.id.iv_close);
        mIvClose.setOnClickListener(v -> {
            mLlVlog.setVisibility(View.INVISIBLE);

        });

        tv_ptz_calibration = fragmentView.findViewById(R.id.tv_ptz_calibration);
        if (presenter.getCameraInfo().getPtc() == 1) {
            tv_ptz_calibration.setVisibility(View.VISIBLE);
        } else {
            tv_ptz_calibration.setVisibility(View.INVISIBLE);
        }
        tv_ptz_calibration.setOnClickListener(v -> {
            showPtzCalibrationDialog();
        });
        // musicStatus must run after ivMusicCyclical and ivMusicTime are bound, because it sets
        // their icons and visibility. postSongData fills mListSong asynchronously.
        initPtzBabyView(getContext(), rv_cloud, false);
        musicStatus();
        postSongData();
        String cid = presenter.getCameraInfo().getDeviceID();

        // A per-device flag in MMKV is written before the guide is shown, so the install guide
        // appears at most once per device id.
        if (!MMKVUtil.getDataBool("IS_SHOW_BABY_INSTALL_GUIDE_NO_FIRST_" + cid)) {
            MMKVUtil.setData("IS_SHOW_BABY_INSTALL_GUIDE_NO_FIRST_" + cid, true);
            CommonUtils.showBabyInstallGuideDialog(getContext(), cid);
        }
    }

    @Override
    public void onChangeScreen() {
        super.onChangeScreen();
    }

    /**
     * Turns the chart into a single static stacked bar: no touch, legend, grid or description,
     * with a rounded-corner renderer of radius 9 dp.
     */
    private void configChart(HorizontalBarChart chart) {
        setChart(chart);
        setChartXAxis(chart);
        setChartYAxis(chart);
    }

    private void setChart(HorizontalBarChart chart) {
        chart.setDrawValueAboveBar(false);
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        //关闭描述
        chart.setDescription(null);
        //关闭网格
        chart.setDrawGridBackground(false);
        chart.setTouchEnabled(false);
        chart.getLegend().setEnabled(false);
        HorizontalBarChartRenderer barChartRenderer = new HorizontalBarChartRenderer(chart, chart.getAnimator(), chart.getViewPortHandler());
        barChartRenderer.setRadius(DisplayUtil.dpToPx(getContext(), 9));
        chart.setRenderer(barChartRenderer);
    }

    private void setChartXAxis(HorizontalBarChart chart) {
        XAxis xAxis = chart.getXAxis();
        // X runs from 0 to 1, and the single entry sits at x 0.5 with bar width 1, so the bar
        // fills the chart's cross axis.
        xAxis.setAxisMaximum(1);
        xAxis.setAxisMinimum(0);
        xAxis.setEnabled(false);

    }


    private void setChartYAxis(HorizontalBarChart chart) {
        YAxis yAxisLeft = chart.getAxisLeft();
        // 1440 matches the minute scale that showDataView uses when it divides by 60 for hours.
        // showDataView later lowers the maximum to the night's total.
        yAxisLeft.setAxisMaximum(1440);
        yAxisLeft.setAxisMinimum(0);
        yAxisLeft.setEnabled(false);

        YAxis yAxisRight = chart.getAxisRight();
        yAxisRight.setAxisMaximum(1440);
        yAxisRight.setAxisMinimum(0);
        yAxisRight.setEnabled(false);
    }

    private void setData(HorizontalBarChart chart) {
        BarDataSet set = new BarDataSet(sleepList, "");
        // Colour resource ids are resolved against the context. The two colours apply in order to
        // the two stack values, deep sleep dark and light sleep light.
        set.setColors(new int[]{R.color.color_baby_purple_dark, R.color.color_baby_purple_light}, getContext());
        set.setDrawValues(false);
        set.setHighlightEnabled(false);
        BarData data = new BarData(set);
        data.setBarWidth(1f);
        chart.setData(data);
    }

    public void getData() {
        // Clearing first means stale data from an earlier call cannot show if the new requests
        // return nothing.
        sleepList.clear();
        Calendar calendar = Calendar.getInstance();
        long time = calendar.getTime().getTime();
        // before 9 o'clock the previous day's data is requested
        if (calendar.get(Calendar.HOUR_OF_DAY) < 9) {
            // Before 09:00 the date moves back 24 hours; for example, a call at 08:30 requests the
            // previous calendar day's yyyyMMdd.
            time = time - 24 * 60 * 60 * 1000;
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        String startTime = simpleDateFormat.format(time);
        // Both flags are reset before the two requests are sent. Their callbacks can arrive in
        // either order, and showDataView draws once both have set their flag.
        isMonitor = false;
        isMovement = false;
        FenrofenUser.getInstance().getMrdaMonitorData(presenter.getCameraInfo().getDeviceID(), startTime, "sleepState", this, new IStringResultCallback() {
            @Override
            public void onSuccess(String data) {
                if (!TextUtils.isEmpty(data)) {
                    BabyMonitorData babyMonitorData = GsonUtil.fromJson(data, BabyMonitorData.class);
                    if (babyMonitorData != null) {
                        deepSleep = babyMonitorData.getDeepSleep();
                        lightSleep = babyMonitorData.getLightSleep();
                        // A night with zero deep and zero light sleep adds no entry, so it shows
                        // the no-data panel even when the request succeeded.
                        if (deepSleep > 0 || lightSleep > 0) {
                            BarEntry entry = new BarEntry(0.5f, new float[]{deepSleep, lightSleep});
                            BabyMrdaFragment.this.sleepList.add(entry);
                        }
                    }
                }
                // The flag is also set when data is empty or unparsable, so a failed or empty
                // reply still lets the view settle on "no data".
                isMonitor = true;
                showDataView();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // On error the counts keep their previous values; they appear only if sleep data
                // also arrived.
                isMonitor = true;
                showDataView();
            }
        });
        FenrofenUser.getInstance().getMrdaMovementData(presenter.getCameraInfo().getDeviceID(), startTime, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String data) {
                if (!TextUtils.isEmpty(data)) {
                    BabyMovementData babyMovementData = GsonUtil.fromJson(data, BabyMovementData.class);
                    if (babyMovementData != null) {
                        downSleepCount = babyMovementData.getDownSleepCount();
                        bodyMoveCount = babyMovementData.getBodyMoveCount();
                    }
                }
                isMovement = true;
                showDataView();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                isMovement = true;
                showDataView();
            }
        });

    }

    public void showDataView() {
        // Runs from both callbacks but draws only once both requests have answered.
        if (isMonitor && isMovement) {
            int hasData = sleepList.size() > 0 ? 1 : 0;
            llNodata.setVisibility(hasData == 1 ? View.GONE : View.VISIBLE);
            llYesterday.setVisibility(hasData == 1 ? View.VISIBLE : View.GONE);
            if (hasData == 1) {
                // Setting the axis maximum to the total makes the stacked bar span the full width.
                // For example, deep 300 and light 180 give a maximum of 480, with a 5/8 dark
                // segment.
                barSleep.getAxisLeft().setAxisMaximum(deepSleep + lightSleep);
                barSleep.getAxisRight().setAxisMaximum(deepSleep + lightSleep);
                // Minutes are split into hours and remainder minutes; 300 deep minutes show as 5
                // hours 0 minutes, and 95 show as 1 hour 35 minutes.
                tvSleepDeep.setText(getString(R.string.device_setting_deep_sleep) + deepSleep / 60 + getString(R.string.com_hours) + (deepSleep % 60) + getString(R.string.com_minute));
                tvSleepLight.setText(getString(R.string.device_setting_light_sleep) + lightSleep / 60 + getString(R.string.com_hours) + (lightSleep % 60) + getString(R.string.com_minute));
                setData(barSleep);
                barSleep.notifyDataSetChanged();
                barSleep.invalidate();
                int noon = deepSleep + lightSleep;
                tvSleep.setText(getString(R.string.device_baby_yesterday_sleep) + noon / 60 + getString(R.string.com_hours) + (noon % 60) + getString(R.string.com_minute));
                tvDown.setText("" + downSleepCount + getString(R.string.com_times));
                tvMove.setText("" + bodyMoveCount + getString(R.string.com_times));
            }
        }
    }


    /**
     * 初始化控制按钮
     *
     * @param inflater
     */

    private void initFeaturesView(LayoutInflater inflater) {
        // featuresViews and views are inherited fields; views is reset here even when no control
        // views are returned.
        if (presenter == null) return;
        featuresViews = PlayControlViewUtil.getBabyPlayControlView(requireContext(), presenter.getCameraInfo(), this);
        views = new ArrayList<>();
        if (featuresViews == null || featuresViews.size() == 0) return;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);

        // Only the types listed below go into llTop, each with equal weight. Any other returned
        // view, such as the RGB light or playback view, stays in featuresViews for tag lookups but
        // is not added here.
        for (BasePlayControlView babyPlayControlView : featuresViews) {
            if (babyPlayControlView instanceof BabyScreenshotView) {
                llTop.addView(babyPlayControlView, layoutParams);
            } else if (babyPlayControlView instanceof BabyRecordVideoView) {
                llTop.addView(babyPlayControlView, layoutParams);
            } else if (babyPlayControlView instanceof BabyIntercomView) {
                llTop.addView(babyPlayControlView, layoutParams);
            } else if (babyPlayControlView instanceof BabyBellIntercomView) {
                llTop.addView(babyPlayControlView, layoutParams);
            } else if (babyPlayControlView instanceof BabyPtzControlView) {
                llTop.addView(babyPlayControlView, layoutParams);
            } else if (babyPlayControlView instanceof BabyCloseCameraView) {
                // The close-camera control is added only for users allowed to control the device,
                // and is enabled only when the camera supports PTZ.
                if (presenter.getCameraInfo().isAllowControl()) {
                    babyPlayControlView.setEnabled(FenrofenDeviceUtil.isSupportPtz(presenter.getCameraInfo()));
                    llTop.addView(babyPlayControlView, layoutParams);
                }
            }
        }
    }


    @Override
    public void invalidAllView() {
        PlayControlViewUtil.invalidAllView(featuresViews);
        // After the shared invalidation, four view types need their own invalidate2 call.
        for (BasePlayControlView view : featuresViews) {
            if (view instanceof BabyRecordVideoView) {
                ((BabyRecordVideoView) view).invalidate2();
            }
            if (view instanceof BabyBellIntercomView) {
                ((BabyBellIntercomView) view).invalidate2();
            }
            if (view instanceof BabyCloseCameraView) {
                ((BabyCloseCameraView) view).invalidate2();
            }
            if (view instanceof BabyRgbLightSwitchView) {
                ((BabyRgbLightSwitchView) view).invalidate2();
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mRefreshStatus != null) {
            mRefreshStatus.removeCallbacks(mRefreshSongStatusRunnale);
        }
        mRefreshStatus = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume refreshes the control views, reloads quick-entrance state, re-queries the SD
        // card and restarts the music poll. The poll's first run comes after 500 ms.
        invalidAllView();
        updateQuickEntrance();
        getSdcardStatus();
        getCurrentStatus();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Only pending runs are removed, and the Handler is kept, so onResume can restart polling.
        // onDestroy removes pending runs and then drops the Handler.
        if (mRefreshStatus != null) {
            mRefreshStatus.removeCallbacks(mRefreshSongStatusRunnale);
        }
    }


    @Override
    public void showPtzControlView() {
        // Toggles the panel: if the PTZ panel is hidden it is shown, otherwise it is hidden.
        showPTZCloudView(llCloud.getVisibility() == View.GONE);
    }

    @Override
    public void showPTZCloudView(boolean isShow) {
        // The PTZ panel and the main panel are mutually exclusive; exactly one is visible after
        // this call.
        if (isShow) {
            llCloud.setVisibility(View.VISIBLE);
            llMain.setVisibility(View.GONE);
        } else {
            llCloud.setVisibility(View.GONE);
            llMain.setVisibility(View.VISIBLE);
        }
        // The PTZ button's checked state follows the panel's visibility.
        BasePlayControlView playControlView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "PtzControlView");
        if (playControlView instanceof BabyPtzControlView) {
            ((BabyPtzControlView) playControlView).setPtzControlView(isShow);
        }
    }

    @Override
    public void closeCamera(boolean isEnable) {
        // The PTZ panel is closed first so the main panel is visible when the camera changes
        // state.
        if (llCloud.getVisibility() == View.VISIBLE) {
            showPTZCloudView(false);
        }
        presenter.setCloseCamera(isEnable);
    }

    @Override
    public void setCloseCameraView(boolean isEnable, boolean isOpen) {
        BasePlayControlView playControlView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "CloseCamera");
        if (playControlView instanceof BabyCloseCameraView) {
            // When the camera is closed, every control is disabled, but the RGB light switch's
            // label is re-enabled so the light can still be toggled.
            if (!isOpen) {
                invalidAllView();
                BasePlayControlView rgbView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "RgbLightSwitchView");
                if (rgbView != null) {
                    rgbView.tvPlayControl.setEnabled(true);
                }
            } else {
                activationCommonView();
            }
            ((BabyCloseCameraView) playControlView).showCheckView(isEnable, isOpen);
        }
    }

    @Override
    public void setRgbLightSwitchView(boolean isEnable, boolean isOpen) {
        BasePlayControlView playControlView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "RgbLightSwitchView");
        if (playControlView instanceof BabyRgbLightSwitchView) {
            ((BabyRgbLightSwitchView) playControlView).setRgbLightSwitchView(isEnable, isOpen);
        }
    }


    @Override
    public void playBack() {
        // The host activity is cast to SingleVideoPlayActivity, so this fragment must be hosted
        // there when playback starts.
        super.playBack();
        ((SingleVideoPlayActivity)getActivity()).setLinNtvBaby(1);
    }

    @Override
    public void setHumidity(int humidity) {
    }

    @Override
    public void setTemperature(float temperatureValue) {
    }

    public void setPlayBackView(boolean isEnable) {
        BasePlayControlView playControlView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "play_back");
        if (playControlView != null && playControlView instanceof BabyPlayBackView) {
            BabyPlayBackView playBackView = (BabyPlayBackView) playControlView;
            playBackView.showCheckView(isEnable);
        }
    }

    @Override
    public void setVoiceTalk() {
        BasePlayControlView playControlView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "BellIntercomView");
        if (playControlView != null && playControlView instanceof BabyBellIntercomView) {
            BabyBellIntercomView babyBellIntercomView = (BabyBellIntercomView) playControlView;
            babyBellIntercomView.setClick();
        }
    }

    @Override
    public void setVoiceTalkView(boolean isEnable, boolean isCheck) {
        BasePlayControlView playControlView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "BellIntercomView");
        if (playControlView != null && playControlView instanceof BabyBellIntercomView) {
            BabyBellIntercomView babyBellIntercomView = (BabyBellIntercomView) playControlView;
            babyBellIntercomView.setTalk(isCheck);
            babyBellIntercomView.setBellIntercomView(isEnable, isCheck);
        }
    }

    @Override
    public void setBabyVitalSignsData(BabyVitalSignsData babyVitalSignsData) {
        // Exactly one of the four status panels ends up visible. No person detected shows
        // "nobody". An invalid heart rate or breath value shows "analyzing" when bsd is 0 and
        // "moving" otherwise. Otherwise the heart and breath values are shown.
        int heartRate = babyVitalSignsData.getHtb();
        int breath = babyVitalSignsData.getBh();
        int somebody = babyVitalSignsData.getDst();
        int ini = babyVitalSignsData.getBsd();
        // 1048575 marks an invalid value
        if (heartRate == 1048575) {
            tvHeartrate.setText("--");
        } else {
            tvHeartrate.setText(String.valueOf(heartRate));
        }
        if (breath == 1048575) {
            tvBreathe.setText("--");
        } else {
            tvBreathe.setText(String.valueOf(breath));
        }
        if (somebody == 0) {
            llHealth.setVisibility(View.GONE);
            llNobody.setVisibility(View.VISIBLE);
            llMoving.setVisibility(View.GONE);
            llAnalyzing.setVisibility(View.GONE);
        } else if (heartRate == 1048575 || breath == 1048575) {
            if (ini == 0) {
                llHealth.setVisibility(View.GONE);
                llNobody.setVisibility(View.GONE);
                llMoving.setVisibility(View.GONE);
                llAnalyzing.setVisibility(View.VISIBLE);
            } else {
                llHealth.setVisibility(View.GONE);
                llNobody.setVisibility(View.GONE);
                llMoving.setVisibility(View.VISIBLE);
                llAnalyzing.setVisibility(View.GONE);
            }
        } else {
            llHealth.setVisibility(View.VISIBLE);
            llNobody.setVisibility(View.GONE);
            llMoving.setVisibility(View.GONE);
            llAnalyzing.setVisibility(View.GONE);
        }
    }

    private void goVlog() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("cameraInfo", presenter.getCameraInfo());

        // The album info page opens when the cloud status is not 3 and the cloud end time, in
        // epoch milliseconds, has passed; otherwise the vlog list opens.
        if (presenter.getCameraInfo().getCloudStatus() != 3 && presenter.getCameraInfo().getCloudEndTime() < System.currentTimeMillis()) {
            startActivity(PetAlbumInfoActivity.class,bundle);
        } else {
            startActivity(PetVlogActivity.class, bundle);
        }

    }


    private void haveTodayVideo () {
        currentCalendar = Calendar.getInstance();
        int year = currentCalendar.get(Calendar.YEAR);
        int month = currentCalendar.get(Calendar.MONTH) + 1;

        // getYearMouth formats this pair as yyyyMM for the month-wide vlog query.
        int[] timeArray = {year, month};

        FenrofenUser.getInstance().getVlogList(
                presenter.getCameraInfo().getDeviceID()
                ,getYearMouth(timeArray)
                , new IStringResultCallback() {
                    @Override
                    public void onSuccess(String data) {
                        if (!TextUtils.isEmpty(data)) {
                            response = GsonUtil.fromJson(data, VlogListBean.class);
                            // Today's date is compared with each entry's videoDay, so the two must
                            // use the same yyyyMMdd format.
                            if (response != null && response.getTimeTrajectory() != null && response.getTimeTrajectory().size() > 0) {
                                //遍历 当天时候有视频
                                String today = getYearMouthDay(currentCalendar);
                                //获取缩略图
                                String videoPath = "";
                                //按最新的显示
                                for (int i = response.getTimeTrajectory().size() - 1; i >= 0; i--) {
                                    // Walking from the list's end, the first entry with a locally
                                    // cached, existing file supplies the thumbnail. The search for
                                    // a thumbnail stops once one is found, because videoPath is
                                    // then non-empty.
                                    if (TextUtils.isEmpty(videoPath)) {
                                        String url = response.getTimeTrajectory().get(i).getUrl();
                                        String videoDay = response.getTimeTrajectory().get(i).getVideoDay();
                                        videoPath = getVideoPath(url, videoDay);
                                        //如果去获取了就直接展示
                                        if (!TextUtils.isEmpty(videoPath)) {
                                            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(DisplayUtil.dip2px(getContext(), 10.0f)));
                                            Glide.with(getContext()).load(videoPath).apply(options).into(ivTimeAlbum);
                                            tvTimeAlbumBig.setVisibility(View.GONE);
                                            tvTimeAlbum.setVisibility(View.VISIBLE);
                                            ivTimeAlbum.setVisibility(View.VISIBLE);

                                            //获取了就不在获取了
                                            if (mLlVlog.getVisibility() == View.VISIBLE) break;

                                        }
                                    }

                                    // A today entry with a URL reveals the vlog banner. The loop
                                    // ends once both the banner and a thumbnail are found, or when
                                    // the list runs out.
                                    if (response.getTimeTrajectory().get(i).getVideoDay().equals(today) && !AppUtil.isNull(response.getTimeTrajectory().get(i).getUrl())) {
                                        mLlVlog.setVisibility(View.VISIBLE);
                                        if (!TextUtils.isEmpty(videoPath)) break;
                                    }
                                }

                            }
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                    }
                });
    }

    private String getYearMouth(int[] timeArray) {
        // Zero-pads the month; month 3 gives the year followed by "03", and month 11 gives the
        // year followed by "11".
        if (timeArray[1] < 10) {
            return timeArray[0] + "0" + timeArray[1];
        } else {
            return timeArray[0] + "" + timeArray[1];
        }
    }

    private String getYearMouthDay(Calendar calendar) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        return sdf.format(calendar.getTime());
    }

    private String getVideoPath(String url, String videoDay) {
        String videoPath = "";
        if (!TextUtils.isEmpty(url)) {
            // The local video path is stored in MMKV under a key built from the serial number and
            // the video day. No URL means no lookup.
            String fileName = "BABY_VLOG_VIDEO_PATH" + presenter.getCameraInfo().getSnNum() + videoDay;
            videoPath = MMKVUtil.getData(fileName);

            if (!TextUtils.isEmpty(videoPath)) {
                File file = new File(videoPath);
                // A cached path whose file no longer exists is treated as missing, so no thumbnail
                // loads from it.
                if (!file.exists()) {
                    videoPath = "";
                }
            }
        }

        return videoPath;
    }


    /********** MUSIC ************/

    /**
     * 获取当前播放歌曲
     */

    private Handler mRefreshStatus = new Handler();
    /**
     * Each run starts one status request, whose callback schedules the next run, so at most one
     * request is in flight per loop. If the controller is null nothing is scheduled and polling
     * stops until getCurrentStatus runs again.
     */
    private Runnable mRefreshSongStatusRunnale = () -> {
        // musicStatus runs each cycle, so play-mode and timer icons follow the cached device
        // parameters.
        if (FenrofenUser.getInstance().getController() != null) {
            postSongStatus();
            musicStatus();
        }
    };

    public void postSongStatus() {
        FenrofenUser.getInstance().getPlayMusicStatus(new IRefreshMusicStatusCallback() {
            @Override
            public void onSuccess(String musicID, boolean playStatus, ArrayList<FenrofenMusic> fenrofenMusics) {
                Logger.i("tag", "--->获取歌曲状态成功：" + musicID + playStatus + fenrofenMusics);
                curMusicId = musicID;
                BabyMrdaFragment.this.playStatus = playStatus;
                dealSongListMsg(fenrofenMusics);
                // Reposts two seconds after each reply, success or failure. onDestroy nulls the
                // Handler so that replies arriving later stop the loop.
                if (mRefreshStatus != null) {
                    mRefreshStatus.postDelayed(mRefreshSongStatusRunnale, 2000);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                Logger.i("tag", "--->获取歌曲状态失败：" + errorMsg);
                if (mRefreshStatus != null) {
                    mRefreshStatus.postDelayed(mRefreshSongStatusRunnale, 2000);
                }

            }
        });
    }


    private void dealSongListMsg(ArrayList<FenrofenMusic> fenrofenMusics) {
        // A current id missing from the reply skips the whole update, including the play icon.
        FenrofenMusic curSong = getSongNameById(curMusicId, fenrofenMusics);
        if (curSong == null) return;
        boolean isNeedFresh;
        // A song still downloading always refreshes the title. Otherwise isNeedFresh compares the
        // reply with the stored song state.
        if (curSong.getDownloadPercent() < 100) {
            isNeedFresh = true;
        } else {
            isNeedFresh = isNeedFresh(curSong, curMusicId, playStatus);
        }
        // This copy runs after isNeedFresh on purpose; reversing the order would make the stored
        // state already equal to the reply. The displayed name comes from the local list entry.
        for (FenrofenMusic song : mListSong) {
            if (song.getMusicID().equals(curSong.getMusicID())) {
                song.setDownloadPercent(curSong.getDownloadPercent());
                song.setPlaying(curSong.isPlaying());
                curSong.setMusicName(song.getMusicName());
            }
        }
        if (isNeedFresh) {
            tvMusic.setText(curSong.getMusicName());
        }
        // The play icon follows the polled playStatus, which can undo an optimistic change made by
        // a click.
        setImagePlayView(playStatus ? 1 : 0);
        setLeftNextBtnStatus();
    }

    private boolean isNeedFresh(FenrofenMusic curSongResponse, String musicId, boolean playing) {
        FenrofenMusic curSong = getSongNameById(musicId, mListSong);
        // The lookup above runs before these checks, so a null id passes through getSongNameById
        // first.
        if (musicId == null) return true;
        if (!playing) return true;
        if (curSongResponse == null || curSong == null) {
            return true;
        }
        // Reports a change when the download percent or the stored playing flag differs from the
        // reply.
        if (curSongResponse.getDownloadPercent() != curSong.getDownloadPercent()) {
            return true;
        } else if (curSong.isPlaying() != playing) {
            return true;
        } else if (!musicId.equals(curSong.getMusicID())) {//判断歌曲不一样
            return true;
        } else {
            return false;
        }
    }

    private void getSdcardStatus() {

        FenrofenUser.getInstance().getSDCardInfo(new ISDCardInfoCallback() {
            @Override
            public void onSuccess(SDCardInfo sdCardInfo) {
                // Any reported status other than 0 leaves the music buttons usable.
                sdcardStatus = sdCardInfo.getSdStatus();
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                // -2 distinguishes a failed query from "not yet queried" (-1); neither blocks the
                // music buttons.
                sdcardStatus = -2;
            }
        });
    }

    public void setImagePlayView(int index) {
        // Setting the same state again is a no-op, so frequent polls do not reload the drawable.
        if (index == (int) ivMusic.getTag()) {
            return;
        }
        // State 0 shows the start icon, meaning paused; any other value stores that index and
        // shows the stop icon, meaning playing.
        if (index == 0) {
            ivMusic.setTag(index);
            ivMusic.setImageResource(R.drawable.ic_baby_music_start);
        } else {
            ivMusic.setTag(index);
            ivMusic.setImageResource(R.drawable.ic_baby_music_stop);
        }
    }

    public void postSongData() {
        FenrofenUser.getInstance().getMusicListNew(new IGetMusicListCallback() {
            @Override
            public void onSuccess(ArrayList<FenrofenMusic> musicDatas) {
                // Songs from the list are marked as fully downloaded, so only the poll's reported
                // percent can mark one as incomplete.
                for (FenrofenMusic data : musicDatas) {
                    data.setDownloadPercent(100);
                }
                mListSong.clear();
                mListSong.addAll(musicDatas);
                // The first song becomes current only when nothing is selected yet, so an id
                // already set by a poll or a click is kept.
                if (musicDatas.size() > 0 && curMusicId == null) {
                    curMusicId = musicDatas.get(0).getMusicID();
                    tvMusic.setText(musicDatas.get(0).getMusicName());
                }
                // Button enablement depends on both the new list and curMusicId, so it is
                // recomputed after both are set.
                setLeftNextBtnStatus();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {

            }
        });
    }

    public void getCurrentStatus() {
        // After onDestroy the Handler is null and polling cannot restart.
        if (mRefreshStatus == null) return;
        // Removing the pending run first keeps a single loop even when this is called repeatedly.
        mRefreshStatus.removeCallbacks(mRefreshSongStatusRunnale);
        mRefreshStatus.postDelayed(mRefreshSongStatusRunnale, 500);
    }


    public void continueMusicPlay(String musicId) {
        if (sdcardStatus == 0) {
            showToast(R.string.toast_detect_no_sd);
            return;
        }
        if (musicId != null && !musicId.isEmpty()) {
            // The id is recorded before the request, so navigation works from it even if the play
            // call fails.
            curMusicId = musicId;
            FenrofenUser.getInstance().playMusic(musicId, new IControlMusicCallback() {
                @Override
                public void onSuccess(String musicID) {
                    // The success path passes the id returned by the device to setPlayView, which
                    // sets the stop icon.
                    setPlayView(musicID, true);
                }

                @Override
                public void onFailed(int errorCode, String errorMsg) {

                }
            });
        }
    }

    public void pauseMusicPlay() {
        if (sdcardStatus == 0) {
            showToast(R.string.toast_detect_no_sd);
            return;
        }
        FenrofenUser.getInstance().pauseMusic(curMusicId, new IControlMusicCallback() {
            @Override
            public void onSuccess(String musicID) {

            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {

            }
        });
    }

    public FenrofenMusic getSongNameById(String musicId, ArrayList<FenrofenMusic> fenrofenMusics) {
        for (FenrofenMusic song : fenrofenMusics) {
            // Returns the first song with a matching id, or null; song ids in the list must be
            // non-null.
            if (song.getMusicID().equals(musicId)) {
                return song;
            }
        }
        return null;
    }

    /**
     * Without play-mode support, navigation is linear with no wrap. With the list [A, B, C] and
     * current A this returns "", which disables the tap. In play-mode builds getMusic wraps to C.
     */
    private String getPreviousMusicId() {
        /** 获取上一首歌的Id **/
        if (isSupportPlayMode) {
            //循环、顺序播放
            return getMusic(false);
        } else {
            for (int i = 0; i < mListSong.size(); i++) {
                if (mListSong.get(i).getMusicID().equals(curMusicId) && i != 0) {
                    return mListSong.get(i - 1).getMusicID();
                }
            }
            // Also returned when curMusicId is not in the list.
            return "";
        }
    }

    private String getNextMusicId() {
        if (isSupportPlayMode) {
            //循环、顺序播放
            return getMusic(true);
        } else {
            // Linear next song: returns "" when the current song is last or not found.
            for (int i = 0; i < mListSong.size(); i++) {
                if (mListSong.get(i).getMusicID().equals(curMusicId) && i != mListSong.size() - 1) {
                    return mListSong.get(i + 1).getMusicID();
                }
            }
            return "";
        }
    }

    private String getMusic(boolean isNext) {
        // A single song repeats itself, which also keeps getRandom from being asked for a
        // different song when there is none.
        if (mListSong.size() == 1) {
            return curMusicId;
        }
        // Mode 2 is the random mode set in musicStatus; it ignores the isNext direction.
        if (currentPlayMode == 2) {
            return getRandom();
        } else {
            for (int i = 0; i < mListSong.size(); i++) {
                if (mListSong.get(i).getMusicID().equals(curMusicId)) {
                    if (isNext) {
                        // Order and single-repeat modes wrap at both ends: next after the last is
                        // the first, and previous before the first is the last.
                        if (i == mListSong.size() - 1) {
                            return mListSong.get(0).getMusicID();
                        }
                        return mListSong.get(i + 1).getMusicID();
                    } else {
                        if (i == 0) {
                            return mListSong.get(mListSong.size() - 1).getMusicID();
                        }
                        return mListSong.get(i - 1).getMusicID();
                    }
                }
            }
            // When the current id is not found, the current id is returned unchanged.
            return curMusicId;
        }
    }

    private String getRandom() {
        Random rand = new Random();
        // Draws a random index and retries until the song differs from the current one. With [A,
        // B] and current A, it returns B after at most a few draws on average.
        int randomIndex = rand.nextInt(mListSong.size());
        if (randomIndex < mListSong.size()
                && !mListSong.get(randomIndex).getMusicID().equals(curMusicId)) {
            return mListSong.get(randomIndex).getMusicID();
        }
        return getRandom();
    }

    private void showPlaySongView() {
        // Runs after a previous or next switch succeeds; it updates the title and the button
        // states but leaves the play icon for the next poll.
        FenrofenMusic curSong = getSongNameById(curMusicId, mListSong);
        if (curSong == null) return;
        tvMusic.setText(curSong.getMusicName());
        setLeftNextBtnStatus();
    }

    public void setPlayView(String musicId, boolean play) {
        if (musicId == null) return;
        FenrofenMusic curSong = getSongNameById(musicId, mListSong);
        // An id not in the local list is ignored, so curMusicId is not changed to an unknown song.
        if (curSong == null) return;
        curMusicId = musicId;
        curSong.setPlaying(play);
        tvMusic.setText(curSong.getMusicName());
        // The icon is set to playing whatever value play has.
        setImagePlayView(1);
    }

    public void setLeftNextBtnStatus() {
        if (mListSong == null || mListSong.isEmpty()) {
            ivMusicLeft.setEnabled(false);
            ivMusicRight.setEnabled(false);
        } else {
            // With play-mode support both buttons stay enabled because navigation wraps. Otherwise
            // the first song disables previous and the last song disables next.
            if (isSupportPlayMode) {
                ivMusicLeft.setEnabled(true);
                ivMusicRight.setEnabled(true);
            } else {
                ivMusicLeft.setEnabled(!isFirstSong(curMusicId));
                ivMusicRight.setEnabled(!isLastSong(curMusicId));
            }
        }
    }

    public boolean isFirstSong(String curSongId) {
        if (mListSong == null || mListSong.isEmpty()) {
            return false;
        }
        // Returns false for an empty list, which makes previous enabled; setLeftNextBtnStatus
        // checks for emptiness before calling here.
        String firstSongId = mListSong.get(0).getMusicID();
        return firstSongId.equals(curSongId);

    }

    public boolean isLastSong(String curSong) {
        if (mListSong == null) {
            return false;
        }
        // Compares the last song's id with the given id; callers reach this only with a non-empty
        // list.
        return mListSong.get(mListSong.size() - 1).getMusicID().equals(curSong);
    }

    private void setMusicCyclical(final int index) {
        // Sends the mode value, not the index; local state is updated only in the success
        // callback.
        FenrofenUser.getInstance().setMusicCyclical(playModeValue.get(index), new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                //处理切换成功,view是否存在
                if (isViewClose()) {
                    // Fragment fields and views are left alone once the host activity is gone.
                    return;
                }
                // Both the index and the value change together so that cycling and getMusic agree.
                currentPlayModeIndex = index;
                currentPlayMode = playModeValue.get(index);

                showSetResult(true);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (isViewClose()) {
                    return;
                }
                showSetResult(false);
            }
        });
    }

    private void setMusicTime(final SettingItemInfo settingItemInfo) {
        FenrofenUser.getInstance().setMusicTime(settingItemInfo.getValue(), new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (isViewClose()) {
                    return;
                }
                // The selection changes only after the device confirms, so a failed request keeps
                // the old timer highlighted.
                settingItemTimeInfo = settingItemInfo;
                showSetResult(true);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (isViewClose()) {
                    return;
                }
                showSetResult(false);
            }
        });
    }

    /**
     * Activity是否关闭
     *
     * @return true：关闭不处理界面 false：未关闭
     */
    public boolean isViewClose() {
        // True when there is no activity or it is finishing or destroyed; the device callbacks
        // check this before changing views.
        return getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed();
    }

    public void showSetResult(boolean isOk) {
        // Hides the loading view that was shown before the request, on both success and failure.
        presenter.getView().showLoadingView(false);
        if (isOk) {
            // musicStatus re-reads the cached device parameters to redraw the mode and timer
            // icons.
            musicStatus();
            showToast(getString(R.string.toast_set_success));
        } else {
            showToast(getString(R.string.toast_setting_fail));
        }
    }

    private void musicStatus() {
        int mpm = presenter.getCameraInfo().getMpm();
        // The mode list is rebuilt on each call because the poll runs this every cycle.
        if (mpm > 0) {
            isSupportPlayMode = true;
            ivMusicCyclical.setVisibility(View.VISIBLE);
            playModeValue = new ArrayList<>();
            // supported play modes are bit flags: 2 order, 4 single, 8 random
            if (2 == (mpm & 2)) {
                // Flags map to mode values in order; for example, mpm 10, with bits 2 and 8 set,
                // gives [0, 2], meaning order and random.
                playModeValue.add(0);
            }
            if (4 == (mpm & 4)) {
                playModeValue.add(1);
            }
            if (8 == (mpm & 8)) {
                playModeValue.add(2);
            }
            // If none of the known bits are set, only mode 0 is offered, so the cycle button still
            // has a value to send.
            if (playModeValue.size() == 0) {
                playModeValue.add(0);
            }
            DeviceParams deviceParams = presenter.getCachedDeviceParams();

            // With no cached parameters the method returns here, and the timer section below is
            // skipped too.
            if (deviceParams == null) {
                return;
            }
            currentPlayMode = deviceParams.getMusicCyclical();
            // If the device mode is not in the list, the previous index is kept.
            for (int i = 0; i < playModeValue.size(); i++) {
                if (currentPlayMode == playModeValue.get(i)) {
                    currentPlayModeIndex = i;
                }
            }
            if (ivMusicCyclical.getVisibility() == View.VISIBLE) {
                // Mode 0 shows the order icon, 1 the single-repeat icon and 2 the random icon;
                // other values leave the icon unchanged.
                if (currentPlayMode == 0) {
                    //顺序播放
                    ivMusicCyclical.setImageResource(R.drawable.ic_baby_music_cyclical);
                } else if (currentPlayMode == 1) {
                    //单曲循环
                    ivMusicCyclical.setImageResource(R.drawable.ic_baby_music_single);
                } else if (currentPlayMode == 2) {
                    //随机播放
                    ivMusicCyclical.setImageResource(R.drawable.ic_baby_music_random);
                }
            }
        }

        // Timer values are seconds. For example, mul 6 (bits 2 and 4) offers 10 and 30 minutes
        // with values 600 and 1800. The list is built only once; later calls only update the
        // selection and the icon.
        int mul = presenter.getCameraInfo().getMul();
        if (mul > 0) {
            ivMusicTime.setVisibility(View.VISIBLE);
            // The placeholder holds the device value until it is swapped for the matching list
            // item below.
            if (settingItemTimeInfo == null) {
                settingItemTimeInfo = new SettingItemInfo();
            }
            List<String> listTime = new ArrayList<>();
            List<Integer> listTimeValues = new ArrayList<>();
            // supported timers are bit flags: 1 off, 2 10 min, 4 30 min, 8 60 min
            if (1 == (mul & 1)) {
                listTime.add(getResources().getString(R.string.com_off));
                listTimeValues.add(0);
            }
            if (2 == (mul & 2)) {
                listTime.add("10" + getResources().getString(R.string.com_minutes));
                listTimeValues.add(10 * 60);
            }
            if (4 == (mul & 4)) {
                listTime.add("30" + getResources().getString(R.string.com_minutes));
                listTimeValues.add(30 * 60);
            }
            if (8 == (mul & 8)) {
                listTime.add("60" + getResources().getString(R.string.com_minutes));
                listTimeValues.add(60 * 60);
            }
            DeviceParams deviceParams = presenter.getCachedDeviceParams();
            if (deviceParams == null) {
                return;
            }
            // On the first build, the selection becomes the list item whose value equals the
            // device's timer. If none matches, the placeholder with the raw value stays selected.
            if (settingItemTimeInfoList == null) {
                settingItemTimeInfo.setValue(deviceParams.getMusicTime());
                settingItemTimeInfoList = new ArrayList<>();
                for (int i = 0; i < listTime.size(); i++) {
                    SettingItemInfo itemInfo = new SettingItemInfo();
                    itemInfo.setName(listTime.get(i));
                    itemInfo.setValue(listTimeValues.get(i));
                    // Compares with ==; values such as 600 and 3600 come from Integer objects
                    // unboxed against an int, so this is a numeric comparison.
                    if (listTimeValues.get(i) == settingItemTimeInfo.getValue()) {
                        settingItemTimeInfo = itemInfo;
                    }
                    settingItemTimeInfoList.add(itemInfo);
                }
            } else {
                // On later calls the list is kept and only the selection moves to the item
                // matching the device value.
                for (SettingItemInfo itemInfo : settingItemTimeInfoList) {
                    if (itemInfo.getValue() == deviceParams.getMusicTime()) {
                        settingItemTimeInfo = itemInfo;
                    }
                }
            }
            // Values other than 600, 1800 and 3600, including 0, show the plain timer icon.
            if (settingItemTimeInfo != null) {
                if (settingItemTimeInfo.getValue() == 0) {
                    ivMusicTime.setImageResource(R.drawable.ic_baby_music_time);
                } else if (settingItemTimeInfo.getValue() == 600) {
                    ivMusicTime.setImageResource(R.drawable.ic_baby_music_time10);
                } else if (settingItemTimeInfo.getValue() == 1800) {
                    ivMusicTime.setImageResource(R.drawable.ic_baby_music_time30);
                } else if (settingItemTimeInfo.getValue() == 3600) {
                    ivMusicTime.setImageResource(R.drawable.ic_baby_music_time60);
                } else {
                    ivMusicTime.setImageResource(R.drawable.ic_baby_music_time);
                }
            }
        }
    }


    public void showTimeListDialog() {
        // The dialog and adapter are built on first use. Later opens reuse them and only move the
        // selection, so changes to the list after the first open are not shown.
        if (listTimeDialogView == null) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.bottom_dialog_list, null, false);
            listTimeDialogView = new BottomDialogView(getContext(), view, true);
            RecyclerView recyclerView = view.findViewById(R.id.rv_list);
            // The adapter highlights settingItemTimeInfo, which must be an item from
            // settingItemTimeInfoList for a row to be marked.
            itemSelectTimeAdapter = new ItemSelectSecondAdapter(getContext(), settingItemTimeInfo);
            itemSelectTimeAdapter.setSelectColor(R.drawable.bg_btn_baby_music_radius10, R.color.color_baby_blue_music);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(itemSelectTimeAdapter);
            itemSelectTimeAdapter.setNewData(settingItemTimeInfoList);

            // Shows loading, sends the chosen value and dismisses the dialog without waiting;
            // showSetResult hides the loading view when the reply arrives.
            itemSelectTimeAdapter.setOnItemClickListener((adapter, itemView, position) -> {
                presenter.getView().showLoadingView(true);
                setMusicTime((SettingItemInfo) adapter.getItem(position));
                listTimeDialogView.dismiss();
            });
        } else {
            if (itemSelectTimeAdapter != null) {
                itemSelectTimeAdapter.setItem(settingItemTimeInfo);
                itemSelectTimeAdapter.notifyDataSetChanged();
            }
        }
        listTimeDialogView.show();
    }

    private void initQuickEntrance() {
        if (FenrofenDeviceUtil.isSupportTimeAlbum(presenter.getCameraInfo())) {
            // With the time album present, the two rows stack vertically with 10 dp of padding
            // above the first and below the second.
            llIntelligentCare.setOrientation(LinearLayout.VERTICAL);
            int padding = DisplayUtil.dpToPx(getContext(), 10);
            llIntelligentCare1.setPadding(0, padding, 0, 0);
            llIntelligentCare2.setPadding(0, 0, 0, padding);
        }

        try {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1);
            lp.gravity = Gravity.CENTER;
            // A parse failure here is rethrown as a RuntimeException, whereas updateQuickEntrance
            // ignores the same exception.
            BaseJSONArray jsonArray = new BaseJSONArray(stc);
            // Exactly six image views are added, three per row. Positions beyond the array's
            // length get id "0" so the layout keeps six equal slots.
            for (int i = 0; i < 6; i++) {
                String entryId = "0";
                if (i < jsonArray.length()) {
                    entryId = jsonArray.get(i).toString();
                }
                // Slots 0 to 2 go in the first row and 3 to 5 in the second; updateQuickEntrance
                // maps indexes back the same way.
                if (i < 3) {
                    llIntelligentCare1.addView(getIntelligentCareIv(entryId), lp);
                } else {
                    llIntelligentCare2.addView(getIntelligentCareIv(entryId), lp);
                }
            }
        } catch (JSONException e) {
            // Wrapping lets the checked JSONException escape this method unchecked.
            throw new RuntimeException(e);
        }
    }

    private ImageView getIntelligentCareIv(String entryId) {
        ImageView imageView = new ImageView(getContext());
        boolean isChecked = getIsChecked(entryId);
        int resId = getResId(entryId, isChecked);
        // When no drawable matches, the view is still added but stays blank, which keeps its slot.
        if (resId != 0) {
            imageView.setImageResource(resId);
        }
        return imageView;
    }

    private boolean getIsChecked(String entryId) {
        // With no cached parameters every entry shows as unchecked.
        DeviceParams deviceParams = FenrofenUser.getInstance().getCachedDeviceParams();
        if (deviceParams == null) return false;
        boolean isChecked = false;
        switch (entryId) {
            case "1":
                isChecked = deviceParams.getDownDetEnable() == 1;
                break;
            case "2":
                isChecked = deviceParams.getCoverDetEnable() == 1;
                break;
            case "3":
                isChecked = deviceParams.getCryDetEnable() == 1;
                break;
            case "4"://关灯睡眠
                // Prefers the status from the last refresh over the cached parameter once one has
                // arrived.
                if (this.rgbLightStatus == -1) {
                    isChecked = deviceParams.getRgbLightSwitch() == 1;
                } else {
                    isChecked = this.rgbLightStatus == 1;
                }
                break;
            case "5":
                isChecked = deviceParams.getMotionDetEnable() == 1;
                break;
            case "6"://人形追踪
                isChecked = deviceParams.getHumanTrackEnable() == 1;
                break;
            case "7":
                isChecked = deviceParams.getSoundDetEnable() == 1;
                break;
            // Unknown ids, including the filler "0", are unchecked.
            default:
                break;
        }
        return isChecked;
    }

    private int getResId(String entryId, boolean isChecked) {
        if (isChecked) {
            // The drawable name is the checked or unchecked prefix plus the id; getIdentifier
            // returns 0 when no such drawable exists.
            return getResources().getIdentifier("ic_baby_quick_entrance_small_p_" + entryId, "drawable", getContext().getPackageName());
        } else {
            return getResources().getIdentifier("ic_baby_quick_entrance_small_n_" + entryId, "drawable", getContext().getPackageName());
        }
    }

    private void updateQuickEntrance() {
        // Without stc the row was never built, so there are no children to update.
        if (TextUtils.isEmpty(stc)) return;
        FenrofenUser.getInstance().getRefreshInfo(new IGetRefreshInfoCallback() {
            @Override
            public void onSuccess(RefreshInfo refreshInfo) {
                // The callback may arrive after the fragment has left its activity; getResources
                // would then fail.
                if (!isAdded() || isDetached()) return;
                // rgbLightStatus must be stored before the loop, because getIsChecked reads it for
                // entry "4".
                rgbLightStatus = refreshInfo.getRgbLightStatus();
                try {
                    BaseJSONArray jsonArray = new BaseJSONArray(stc);
                    // Recomputes the same six slots as initQuickEntrance and updates the existing
                    // children by position, so both methods must read the same stc.
                    for (int i = 0; i < 6; i++) {
                        String entryId = "0";
                        if (i < jsonArray.length()) {
                            entryId = jsonArray.get(i).toString();
                        }
                        boolean isChecked = getIsChecked(entryId);
                        int resId = getResId(entryId, isChecked);
                        if (resId != 0) {
                            if (i < 3) {
                                // Child i of the first row and child i-3 of the second match the
                                // order in which initQuickEntrance added them.
                                ImageView imageView = (ImageView) llIntelligentCare1.getChildAt(i);
                                imageView.setImageResource(resId);
                            } else {
                                ImageView imageView = (ImageView) llIntelligentCare2.getChildAt(i - 3);
                                imageView.setImageResource(resId);
                            }
                        }
                    }
                } catch (JSONException e) {

                }

            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {

            }
        });
    }

    @Override
    public void setBabyStatus(int status) {
        // A status push from the presenter triggers a fresh device read so that the entry icons
        // follow it.
        if (!TextUtils.isEmpty(stc)) {
            updateQuickEntrance();
        }
    }

    //点击事件处理
    private void playPreviousMusic() {
        // The target id is computed again here; in random mode it can differ from the one the
        // click handler checked. On success curMusicId takes the device's returned id.
        FenrofenUser.getInstance().playPreviousMusic(getPreviousMusicId(), new IControlMusicCallback() {
            @Override
            public void onSuccess(String musicID) {
                curMusicId = musicID;
                showPlaySongView();
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {

            }
        });
    }

    private void playNextMusic() {
        // Same flow as playPreviousMusic, using the next song's id.
        FenrofenUser.getInstance().playNextMusic(getNextMusicId(), new IControlMusicCallback() {
            @Override
            public void onSuccess(String musicID) {
                curMusicId = musicID;
                showPlaySongView();
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {

            }
        });
    }

    /**
     * Called from initview after rv_cloud is bound; it currently has no body.
     */
    private void initPtzControlView() {
    }

}
