/*
 * Drives the recorded-playback tab of the single-video screen: the user can play, record,
 * screenshot, delete a day's device recordings or download a chosen span of them. Visibility
 * changes and lifecycle callbacks start or stop playback and recording through the shared
 * presenter, and `isPause` carries state between `onPause`, `onResume` and `setUserVisibleHint`.
 * Most `PlayControlImp` callbacks are empty here; only screenshot, recording, calendar, alarm
 * list, gallery, delete and download do work. The download flow goes `showDownload` →
 * `initDownloadView` → ruler area selection → confirm → permission check → `handleDownload` →
 * device connect → `startDownloadSdRecord`, with the progress dialog driving
 * `stopDownloadSdRecord`. That flow needs `initDownloadView` to run before
 * `showHideVideoAreaSelect`, because the ruler listener it registers is created there.
 */
package com.dormelin.weeye.view.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.hjq.permissions.XXPermissions;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.util.statistic.StatInterface;
import com.fenrofen.base.view.ruler.RulerViewSelectedAreaChangedListener;
import com.fenrofen.base.view.widget.SnackBarUtil;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.CalendarOpenView;
import com.fenrofen.base.view.widget.playcontrolview.PictureVideoView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlViewUtil;
import com.fenrofen.base.view.widget.playcontrolview.RecordVideoView;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.callback.IProgressCallback;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.listener.FenrofenDeviceSdRecordDownloadListener;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.play.PlayVideoControlMode;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.view.activity.device.SingleVideoPlayActivity;
import com.dormelin.weeye.view.activity.user.ScreenShotsActivity;
import com.dormelin.weeye.view.pop.DownloadVideoDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.SimpleTimeZone;

/**
 * Presenter calls take `mType` as their index, and several branches act only when it equals 1, the
 * value the activity's current position is also compared against.
 */
public class PlaybackSdFragment extends PlaybackFragment implements PlayControlImp {

    @BindView(R.id.rv_alarm_list)
    public RecyclerView rv_alarm_list;
    @BindView(R.id.tv_alarm_time)
    public TextView tv_alarm_time;

    /**
     * Read once from the arguments in `onCreateView` and never changed afterwards.
     */
    private int mType;

    /**
     * The presenter is stored on the instance, not in the arguments bundle. Only the type travels
     * in the bundle, boxed as an `Integer`, which is why `getInt` in `onCreateView` can read it
     * back.
     */
    public static PlaybackSdFragment newInstance(SingleVideoPlayPresenter presenter, int type) {
        PlaybackSdFragment fragment = new PlaybackSdFragment();
        fragment.setPresenter(presenter);
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup paramViewGroup, Bundle paramBundle) {
        View view = inflater.inflate(getLayoutResId(), null);
        // `getArguments()` is dereferenced directly, so the fragment must be created through
        // `newInstance`.
        mType = getArguments().getInt("type");
        // `fragmentView` is set before binding, so `setUserVisibleHint` can ignore visibility
        // calls that arrive before the view exists.
        fragmentView = view;
        ButterKnife.bind(this, view);
        initView(inflater, this);
        return view;
    }

    protected int getLayoutResId() {
        return R.layout.fragment_playback;
    }

    @OnClick({R.id.iv_close})
    @Optional
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                showAlarmList(rl_alarm, false);
                break;
        }
    }

    /**
     * The order is: statistics first, then closing the download panel, then starting or stopping
     * playback. On hide, recording is stopped before playback so the record UI is switched off
     * while the stream still exists.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (fragmentView == null) {
            return;
        }
        // A statistics event is logged only when the type-1 tab becomes visible.
        if (isVisibleToUser && mType == 1) {
            StatInterface.getInstance().addData(null, "030301");
        }
        // Called with `isBack` false, this helper never returns true. Its only effect here is
        // closing an open download panel when the tab is hidden, after which the method carries
        // on.
        if (handleAutoHideDownloadSdView(isVisibleToUser, false)) return;

        if (isVisibleToUser) {
            ((SingleVideoPlayActivity) getActivity()).resetData(mType);
            // `isPause` blocks auto-play while the fragment is paused; `onResume` then handles
            // resuming on its own.
            if (presenter != null && !isPause && mType == 1) {
                // 可视且在播放界面，则自动播放视频
                presenter.onResumePlaybackVideo(mType, true);
            }
            if (getViewCallback() != null) {
                getViewCallback().autoHideToolView();
            }
        } else {
            invalidAllView();

            if (isRecording()) {
                presenter.stopRecordVideo(mType);
                getViewCallback().showRecordView(false);
                getViewCallback().showPlayRecordView(mType, true, false);
            }

            // Playback is stopped on hide for any type, not only type 1.
            presenter.stopPlay(mType);
        }
    }

    /**
     * Returns true only when the download panel is open and `isBack` is true. The lifecycle
     * callbacks then skip all their work, so a pause or resume leaves the selection and any
     * download connection alone. With the panel closed it always returns false. With `isBack`
     * false it closes the panel on hide and still returns false.
     */
    private boolean handleAutoHideDownloadSdView(boolean isVisibleToUser, boolean isBack) {
        if (isOnDownloadSdRecord()) {
            if (isBack) return true;
            if (!isVisibleToUser) {
                dismissDownload();
            }
        }
        return false;
    }

    @Override
    public void setEventTimeView() {
        tv_alarm_time.setText(presenter.getEventTime());
    }

    /**
     * Returns early while the download panel is open, so `isPause` keeps its old value in that
     * case.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (handleAutoHideDownloadSdView(true, true)) return;

        isPause = false;
        invalidAllView();
        if (!getUserVisibleHint()) return;

        // Playback resumes only if this is the type-1 tab, it is visible, and the activity's
        // current position is 1.
        if (mType == 1) {
            if (presenter != null && getViewCallback().getCurrentPosition() == 1) {
                // The ruler's records are reset before playback resumes. The second argument is
                // false here, whereas `setUserVisibleHint` passes true.
                presenter.resetRulerViewRecord(mType);
                presenter.onResumePlaybackVideo(mType, false);
                if (getViewCallback() != null) {
                    getViewCallback().autoHideToolView();
                    getViewCallback().showHideNoSd(false);
                    getViewCallback().showHideGetRecordError(false);
                }
            }
        }
    }

    /**
     * Paused state is recorded before anything else, so a later visibility change does not
     * auto-play. Playback stops only when this tab is visible and is the activity's current page.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (handleAutoHideDownloadSdView(false, true)) return;

        isPause = true;

        if (isRecording()) {
            presenter.stopRecordVideo(mType);
            getViewCallback().showRecordView(false);
            getViewCallback().showPlayRecordView(mType, true, false);
        }

        if (getUserVisibleHint() && getViewCallback().getCurrentPosition() == mType) {
            presenter.stopPlay(mType);
        }

    }

    @Override
    public RecyclerView getAlarmRecyclerView() {
        return rv_alarm_list;
    }

    /**
     * With no alarm data a toast is shown and the list stays closed.
     */
    public void showAlarm() {
        if (getAlarmDataCount() == 0) {
            getViewCallback().showPlayToast(getString(R.string.toast_null_alert));
            return;
        }
        showAlarmList(rl_alarm, true);
        refreshIvType();
    }

    /**
     * 需要开启共同的view
     */
    @Override
    public void activationCommonView() {
        PlayControlViewUtil.activationCommonView(featuresViews, presenter.getCameraInfo());
    }

    /**
     * 使所有view回到未激活状态
     */
    @Override
    public void invalidAllView() {
        // All feature views are first reset by the shared util. Then `RecordVideoView` gets its
        // own `invalidate2`, and the calendar and picture views are reactivated, so those two stay
        // usable in every state.
        PlayControlViewUtil.invalidAllView(featuresViews);

        for (BasePlayControlView v : featuresViews) {
            if (v instanceof RecordVideoView) {
                ((RecordVideoView) v).invalidate2();
            }
            if (v instanceof CalendarOpenView) {
                ((CalendarOpenView) v).activationView();
            }
            if (v instanceof PictureVideoView) {
                ((PictureVideoView) v).activationView();
            }
        }
    }

    /**
     * Intercom, music, light, siren, PTZ and similar controls do nothing on this tab; this method
     * reports false and the others are empty.
     */
    @Override
    public boolean startTwoWayIntercom() {
        return false;
    }

    @Override
    public void stopTwoWayIntercom() {
    }

    @Override
    public void startOneWayIntercom() {
    }

    @Override
    public void stopOneWayIntercom() {
    }

    @Override
    public void startMusicPlay() {
    }

    @Override
    public void startScreenshot() {
        presenter.startScreenshot(mType);
    }

    /**
     * The record UI is shown before the presenter starts recording; `stopRecordVideo` mirrors this
     * order.
     */
    @Override
    public void startRecordVideo() {
        getViewCallback().showRecordView(true);
        getViewCallback().showPlayRecordView(mType, true, true);
        presenter.startRecordVideo(mType);
    }


    @Override
    public void stopRecordVideo() {
        getViewCallback().showRecordView(false);
        getViewCallback().showPlayRecordView(mType, true, false);
        presenter.stopRecordVideo(mType);
    }

    @Override
    public void showCalendarView() {
        presenter.showCalendar(mType);
    }

    @Override
    public void showAlarmEventList() {
        showAlarm();
    }

    /**
     * Opens the screenshot gallery. For NVR or base-channel cameras the key is the device id with
     * the NVR channel id appended, for example "AB" and channel 3 give "AB3"; otherwise it is the
     * plain device id.
     */
    @Override
    public void onPictureVideoViewClick() {
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), ScreenShotsActivity.class);
            Bundle bundle = new Bundle();
            String deviceID = presenter.getCameraInfo().getDeviceID();
            bundle.putString("deviceID", FenrofenDeviceUtil.isNvrOrBaseChannel(presenter.getCameraInfo()) ? presenter.getCameraInfo().getDeviceID() + presenter.getCameraInfo().getNvrChannelId() : deviceID);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @Override
    public boolean setFlightSwitch(boolean isChecked) {
        return false;
    }


    @Override
    public void setNightColorSwitchView() {
    }

    @Override
    public void startSiren() {

    }

    @Override
    public void onCloseSirenClick() {
    }

    @Override
    public void startLightSchedule() {
    }

    @Override
    public void setRgbLightSwitch(boolean isChecked) {
    }

    @Override
    public void setSoundLightAlarmSwitch(boolean isChecked) {
    }

    @Override
    public void setMotionAlarm(boolean isChecked) {
    }

    @Override
    public void showLightBrightnessView() {
    }

    @Override
    public void showHumitureView() {
    }

    @Override
    public void sendChimeReminderData(boolean isOpen) {
    }

    @Override
    public void sendPirAlarmData(boolean isChecked) {
    }

    @Override
    public void showPtzControlView() {

    }

    /**
     * The day is read from the presenter only when the user confirms, so it is the day selected at
     * that moment.
     */
    @Override
    public void showDeleteSdRecord() {
        CommonUtils.showDlg(getContext(), getString(R.string.alert_tips), getString(R.string.device_cloud_delete_part_desc),
                getString(R.string.com_ok), (dialog, which) -> {
                    dialog.dismiss();
                    int day = presenter.getDay(), month = presenter.getMonth(), year = presenter.getYear();
                    deleteDaySdVideo(year, month, day);
                }, getString(R.string.com_cancel), (dialog, which) -> dialog.dismiss(), false).show();
    }

    /**
     * Nothing happens, and no message is shown, when the controller or camera info is null.
     */
    private void deleteDaySdVideo(int year, int month, int day) {
        FenrofenDeviceController deviceController = presenter.getDeviceController();
        CameraInfo cameraInfo = presenter.getCameraInfo();
        if (deviceController != null && cameraInfo != null) {
            // Builds a yyyyMMdd string with zero padding, so month 3 becomes "03" and the date is
            // always eight digits. `Locale.ENGLISH` keeps the digits ASCII whatever the device
            // locale.
            String strYear = String.format(Locale.ENGLISH, "%04d", year);
            String strMonth = String.format(Locale.ENGLISH, "%02d", month);
            String strDay = String.format(Locale.ENGLISH, "%02d", day);
            String date = strYear + strMonth + strDay;
            // The loading view is hidden either in `waitAndSelectCurDay` or in `onFailed` below.
            getViewCallback().showLoadingView(true);
            deviceController.deleteSdRecordOfDay(cameraInfo.getNvrChannelId(), date, new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String channelDeviceId) {
                    // Clearing pending callbacks ensures only one delayed delete-state check runs
                    // at a time.
                    handler.removeCallbacksAndMessages(null);
                    // Waits 2 s after the delete command, then queries the delete state once. A
                    // result of 0 reloads the day immediately. A non-zero result or a query
                    // failure reloads after another 2 s. There is no further retry, and the
                    // success toast is shown in every case.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            FenrofenUser.getInstance().getSdRecordDeleteState(new IProgressCallback() {
                                @Override
                                public void onSuccess(int result) {
                                    if (result != 0) {
                                        waitAndSelectCurDay(year, month, day, 2000);
                                    } else {
                                        waitAndSelectCurDay(year, month, day, 0);
                                    }
                                }

                                @Override
                                public void onFailed(int errorCode, String message) {
                                    waitAndSelectCurDay(year, month, day, 2000);
                                }
                            });
                        }
                    }, 2 * 1000);
                }

                @Override
                public void onFailed(String errorMsg) {
                    getViewCallback().showLoadingView(false);
                    showToast(R.string.toast_delete_failure);
                }
            });
        }
    }

    /**
     * Hides loading, shows the success toast, then resets the ruler records and reselects the day
     * so its recordings are reloaded.
     */
    private void waitAndSelectCurDay(int year, int month, int day, int delay) {
        // Drops any earlier pending task, so only the latest reload runs.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getViewCallback().showLoadingView(false);
                showToast(R.string.toast_delete_success);
                PlayVideoControlMode mode = (PlayVideoControlMode) presenter.getPlayVideoMode(1);
                Calendar calendar = Calendar.getInstance();
                // `Calendar` months are zero-based, so month 3 is passed as 2. The time-of-day
                // fields keep their current values.
                calendar.set(year, month - 1, day);
                mode.resetRulerViewRecord();
                mode.selectDay(calendar.getTime());
            }
        }, delay);
    }

    /**
     * Posts every delayed UI task on the main thread; `onDestroyView` clears it.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Makes `initDownloadView` run once per view. It is reset in `onDestroyView` so a recreated
     * view is bound again.
     */
    private boolean isDownloadVideoInit = false;
    private TextView downloadSdRecordStartTimeTv;
    private TextView downloadSdRecordEndTimeTv;
    private View downloadSdRecordV;
    /**
     * Start and end of the ruler selection in seconds of the day, written by the area listener.
     * `handleDownload` overwrites the start with the value returned by the recording check.
     */
    private int downloadSdRecordStartTimeSec;
    private int downloadSdRecordEndTimeSec;
    /**
     * Target file of the latest download, used both by the non-empty check and by deletion of
     * failed files.
     */
    private String curDownloadVideoPath;
    private SimpleDateFormat downloadRequestDateFormat;
    /**
     * Created in `initDownloadView`; added to the ruler when selection opens and removed when it
     * closes.
     */
    private RulerViewSelectedAreaChangedListener areaChangedListener;
    /**
     * Created lazily and reused for every download; its listener reports stop events.
     */
    private DownloadVideoDialog downloadVideoDialog;
    protected boolean isPause;

    /**
     * Ignored until the panel is initialised, because the text views are null before then.
     */
    public void setDownloadTime(String start, String end) {
        if (!isDownloadVideoInit) return;

        downloadSdRecordStartTimeTv.setText(start);
        downloadSdRecordEndTimeTv.setText(end);
    }

    /**
     * The panel counts as open only when the view exists and is `VISIBLE`. `onDestroyView` nulls
     * it, so this is false after the view is destroyed.
     */
    private boolean isOnDownloadSdRecord() {
        return downloadSdRecordV != null && downloadSdRecordV.getVisibility() == View.VISIBLE;
    }

    /**
     * Opening twice is a no-op. Views and the listener are initialised before area selection,
     * because selection registers the listener. `magic_indicator4` is hidden while the panel is
     * open, and `dismissDownload` shows it again.
     */
    @Override
    public void showDownload() {
        if (isOnDownloadSdRecord()) return;

        initDownloadView();
        showHideVideoAreaSelect(true);
        downloadSdRecordV.setVisibility(View.VISIBLE);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            View indicatiorRv = activity.findViewById(R.id.magic_indicator4);
            if (indicatiorRv != null) {
                indicatiorRv.setVisibility(View.INVISIBLE);
            }
        }
    }

    private void dismissDownload() {
        if (!isOnDownloadSdRecord()) return;

        showHideVideoAreaSelect(false);
        downloadSdRecordV.setVisibility(View.GONE);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            View indicatiorRv = activity.findViewById(R.id.magic_indicator4);
            if (indicatiorRv != null) {
                indicatiorRv.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Opening stops type-1 playback and turns off auto-reconnect and auto-play so the stream stays
     * stopped during selection. It then limits the ruler selection to 10–300 s, passes 150 as the
     * around-center seconds, and registers the listener. Closing cancels the selection, turns
     * auto-play and reconnect back on, resumes the current playback video only when the camera has
     * no NVR UUID, and unregisters the listener.
     */
    private void showHideVideoAreaSelect(boolean isOpen) {
        SingleVideoPlayActivity singleVideoPlayActivity = null;
        if (isOpen) {
            if (getActivity() instanceof SingleVideoPlayActivity) {
                singleVideoPlayActivity = (SingleVideoPlayActivity) getActivity();
            }

            PlayVideoControlMode mode = (PlayVideoControlMode) presenter.getPlayVideoMode(1);
            mode.enableAutoReconnect(false);
            mode.setAutoPlayOnConnected(false);
            mode.stopPlay(1);
            getViewCallback().setPauseView(1, false);
            getViewCallback().showPauseView(true);
            getViewCallback().autoHideToolView();

            // `singleVideoPlayActivity` is non-null only when the host is a
            // `SingleVideoPlayActivity`; the calls below rely on that.
            singleVideoPlayActivity.enableVideoOp(false);
            singleVideoPlayActivity.tr_playback.setSelectedAreaTimeSpaceSecMinAndMax(MIN_DOWNLOAD_VIDEO_TIME_INTERVAL_SEC, MAX_DOWNLOAD_VIDEO_TIME_INTERVAL_SEC);
            singleVideoPlayActivity.tr_playback.setSelectedAreaOpMode(1);
            singleVideoPlayActivity.tr_playback.setSelectedAreaSecAroundCenter(150f);
            singleVideoPlayActivity.tr_playback.addSelectedAreaChangedListener(areaChangedListener);
        } else {
            if (getActivity() instanceof SingleVideoPlayActivity) {
                singleVideoPlayActivity = (SingleVideoPlayActivity) getActivity();
            }

            singleVideoPlayActivity.tr_playback.cancelAreaSelect();

            PlayVideoControlMode mode = (PlayVideoControlMode) presenter.getPlayVideoMode(1);
            mode.setAutoPlayOnConnected(true);
            mode.enableAutoReconnect(true);
            if (TextUtils.isEmpty(presenter.getCameraInfo().getNvrUUID())) {
                mode.onResumePlaybackVideo(false, false, presenter.getCurPlaybackVideoId());
                getViewCallback().setPauseView(1, true);
            }

            singleVideoPlayActivity.enableVideoOp(true);
            singleVideoPlayActivity.tr_playback.removeSelectedAreaChangedListener(areaChangedListener);
        }
    }


    /**
     * Runs once per view. It binds the panel views, applies white text on the black background
     * when that theme is set, wires the two cancel buttons and the confirm button, and creates the
     * ruler listener.
     */
    private void initDownloadView() {
        if (isDownloadVideoInit) return;
        isDownloadVideoInit = true;

        View view = getView();
        downloadSdRecordV = view.findViewById(R.id.rl_download);
        downloadSdRecordStartTimeTv = view.findViewById(R.id.tv_download_start);
        downloadSdRecordEndTimeTv = view.findViewById(R.id.tv_download_end);
        TextView timeTip = view.findViewById(R.id.tv_download_start_des);
        TextView timeTip1 = view.findViewById(R.id.tv_download_end_des);
        if (CustomUiManager.isPlayControlBlackBackground(getContext())) {
            LinearLayout ll_all = view.findViewById(R.id.ll_all);
            downloadSdRecordV.setBackground(getResources().getDrawable(R.drawable.bg_play_control_pop_black));
            ll_all.setBackground(getResources().getDrawable(R.drawable.bg_play_control_pop_black));
            downloadSdRecordStartTimeTv.setTextColor(Color.WHITE);
            downloadSdRecordEndTimeTv.setTextColor(Color.WHITE);
            timeTip.setTextColor(Color.WHITE);
            timeTip1.setTextColor(Color.WHITE);
        }
        View cancelV = view.findViewById(R.id.iv_download_close);
        // Enlarges the close icon's touch area by the converted 10 dp on every side.
        setTouchDelegate(cancelV, DisplayUtil.dip2px(getContext(), 10));
        cancelV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDownload();
            }
        });
        View cancelV2 = view.findViewById(R.id.btn_download_cancel_bottom);
        cancelV2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDownload();
            }
        });
        View comfirmV = view.findViewById(R.id.btn_download_bottom);
        comfirmV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The texts are in "HH:mm:ss" form, as written by the area listener. A negative
                // result means no recording lies in the range; otherwise the result is the start
                // second used for the download.
                String startText = downloadSdRecordStartTimeTv.getText().toString().trim();
                String endText = downloadSdRecordEndTimeTv.getText().toString().trim();
                String curPlayDay = ((PlayVideoControlMode) presenter.getPlayVideoMode(1)).getCurPlayDay();
                int startTimeSecOfDay = checkDownloadSdRecordTime(curPlayDay, startText, endText);
                if (startTimeSecOfDay >= 0) {
                    // On Android 10 (Q) and older, storage write permission is checked first;
                    // newer versions download directly.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                        handleReadPermission(startTimeSecOfDay, curPlayDay);
                    } else {
                        handleDownload(startTimeSecOfDay, curPlayDay);
                    }
                } else {
                    showToast(R.string.toast_download_no_video);
                }
            }
        });

        // The formatter uses GMT, so seconds of the day map straight to clock text, for example
        // 3725 gives "01:02:05".
        areaChangedListener = new RulerViewSelectedAreaChangedListener() {
            private SimpleDateFormat uiFormat;

            @Override
            public void onChanged(int leftSecOfDay, int rightSecOfDay) {
                if (uiFormat == null) {
                    uiFormat = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
                    uiFormat.setTimeZone(new SimpleTimeZone(0, "GMT"));
                }
                // A right edge of 86400 would format as "00:00:00", so both edges move back one
                // second. For example 86390–86400 becomes 86389–86399, shown as
                // "23:59:50"–"23:59:59" after the shift… precisely "23:59:49" to "23:59:59", and
                // the span length is unchanged.
                if (rightSecOfDay == 24 * 3600) {
                    --leftSecOfDay;
                    --rightSecOfDay;
                }
                String startText = uiFormat.format(new Date(leftSecOfDay * 1000L));
                String endText = uiFormat.format(new Date(rightSecOfDay * 1000L));
                downloadSdRecordStartTimeTv.setText(startText);
                downloadSdRecordEndTimeTv.setText(endText);
                downloadSdRecordStartTimeSec = leftSecOfDay;
                downloadSdRecordEndTimeSec = rightSecOfDay;
            }
        };
    }

    /**
     * A missing permission shows an explanation and requests it; a granted one starts the
     * download.
     */
    private void handleReadPermission(int startTimeSecOfDay, String curPlayDay) {
        if (!XXPermissions.isGranted(getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE")) {
            showReadDialog(startTimeSecOfDay, curPlayDay);
        } else {
            handleDownload(startTimeSecOfDay, curPlayDay);
        }
    }

    /**
     * The download continues from here only when the util returns true at once.
     */
    private void requestReadPermission(int startTimeSecOfDay, String curPlayDay) {
        if (FileUtil.checkAndRequestStoragePermission(getActivity()))
            handleDownload(startTimeSecOfDay, curPlayDay);
    }

    /**
     * The snackbar explaining the storage need is shown first, then the permission request is
     * made.
     */
    private void showReadDialog(int startTimeSecOfDay, String curPlayDay) {
        SnackBarUtil.show(getActivity(),
                getActivity().findViewById(android.R.id.content),
                getResources().getString(R.string.com_storage_pic_using_ins_title),
                getString(R.string.com_need_read_write_pic_permission)
        );
        requestReadPermission(startTimeSecOfDay, curPlayDay);
    }

    /**
     * Builds request times as the play-day string followed by GMT "HHmmss". For example, start
     * second 3725 gives day + "010205". The dialog is shown before connecting, because
     * `downloadSdRecord` starts only while it is showing.
     */
    private void handleDownload(int startTimeSecOfDay, String curPlayDay) {
        if (downloadRequestDateFormat == null) {
            downloadRequestDateFormat = new SimpleDateFormat("HHmmss", Locale.ENGLISH);
            downloadRequestDateFormat.setTimeZone(new SimpleTimeZone(0, "GMT"));
        }
        downloadSdRecordStartTimeSec = startTimeSecOfDay;
        String timeFrom = downloadRequestDateFormat.format(new Date(downloadSdRecordStartTimeSec * 1000L));
        String timeEnd = downloadRequestDateFormat.format(new Date(downloadSdRecordEndTimeSec * 1000L));
        String sdCardTimeFrom = curPlayDay + timeFrom;
        String sdCardTimeEnd = curPlayDay + timeEnd;

        showDownloadProgressDialog();
        downloadSdRecord(sdCardTimeFrom, sdCardTimeEnd);
    }

    private void showDownloadProgressDialog() {
        if (downloadVideoDialog == null) {
            // Both callbacks parse channel and stream from the reported string and stop the
            // download. The flag passed on is true only for `onSuccess`.
            downloadVideoDialog = new DownloadVideoDialog(getContext(), new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String s) {
                    int[] channelAndIndex = DownloadVideoDialog.getChannelAndIndex(s);
                    stopDownloadSdRecord(channelAndIndex[0], channelAndIndex[1], true);
                }

                @Override
                public void onFailed(String s) {
                    int[] channelAndIndex = DownloadVideoDialog.getChannelAndIndex(s);
                    stopDownloadSdRecord(channelAndIndex[0], channelAndIndex[1], false);
                }
            });
        }
        // The UI is reset on each show, since the same dialog instance is reused.
        downloadVideoDialog.resetUI();
        downloadVideoDialog.show();
    }

    private void dismissDownloadProgressDialog() {
        if (downloadVideoDialog != null) {
            downloadVideoDialog.dismiss();
        }

    }

    /**
     * These limits are applied to the ruler selection in `showHideVideoAreaSelect`.
     */
    public static final int MIN_DOWNLOAD_VIDEO_TIME_INTERVAL_SEC = 10;// 下载视频的最短时间,
    public static final int MAX_DOWNLOAD_VIDEO_TIME_INTERVAL_SEC = 5 * 60;// 下载视频的最长时间,

    // 范围：秒
    private int checkDownloadSdRecordTime(String day, String timeStart, String timeEnd) {
        return ((PlayVideoControlMode) (presenter.getPlayVideoMode(1))).containVideo(Integer.parseInt(timeStart.substring(0, 2)),
                Integer.parseInt(timeStart.substring(3, 5)),
                Integer.parseInt(timeStart.substring(6, 8)),
                Integer.parseInt(timeEnd.substring(0, 2)),
                Integer.parseInt(timeEnd.substring(3, 5)),
                Integer.parseInt(timeEnd.substring(6, 8)));
    }

    private String getDownloadPath(String uuid, String startTime, String endTime) {
        return ((PlayVideoControlMode) (presenter.getPlayVideoMode(1))).getDownloadVideoPath(uuid, startTime, endTime);
    }

    /**
     * The target path is set before connecting. The channel is the highest playback stream id when
     * playback resolution is supported, otherwise the NVR channel id. The SD download starts only
     * after the connection succeeds.
     */
    private void downloadSdRecord(String startTime, String endTime) {
        FenrofenDeviceController deviceController = presenter.getDeviceController();
        PlayVideoControlMode playVideoMode = ((PlayVideoControlMode) (presenter.getPlayVideoMode(1)));
        CameraInfo cameraInfo = presenter.getCameraInfo();
        if (deviceController != null && cameraInfo != null) {
            curDownloadVideoPath = getDownloadPath(cameraInfo.getDeviceID(), startTime, endTime);
            int channelId = FenrofenDeviceUtil.isSupportPlaybackResolution(cameraInfo) ? Integer.parseInt(CommonUtils.getHighestPlaybackStreamId(cameraInfo)) : cameraInfo.getNvrChannelId();
            playVideoMode.connectDeviceConnect(cameraInfo, System.currentTimeMillis(), getViewCallback().getCurrentPosition(), false, new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String s) {
                    if (isDetached()) {
                        return;
                    }
                    // only start downloading while the progress dialog is still open
                    if (downloadVideoDialog == null || !downloadVideoDialog.isShowing()) {
                        return;
                    }
                    deviceController.startDownloadSdRecord(channelId, startTime, endTime, curDownloadVideoPath, new FenrofenDeviceSdRecordDownloadListener() {
                        @Override
                        public void onSuccess(int stramId) {
                            if (downloadVideoDialog != null) {
                                // Hands the returned stream id to the dialog, which tracks
                                // progress and later reports it back through its listener.
                                downloadVideoDialog.startUpdateProgress(deviceController, channelId, stramId);
                            }
                        }

                        @Override
                        public void onFailed(int errorCode, String errorMsg) {
                            // On failure, the dialog is closed and a failure tip is shown with a
                            // transparent mask.
                            dismissDownloadProgressDialog();
                            TipDialog.show(getString(R.string.toast_download_failed)).setCustomView(new OnBindView<WaitDialog>(R.layout.layout_dialogx_poptip_fail) {
                                @Override
                                public void onBind(WaitDialog dialog, View v) {
                                }
                            }).setMaskColor(getResources().getColor(R.color.transparent));
                        }
                    });

                }

                @Override
                public void onFailed(String s) {
                    if (isDetached()) {
                        return;
                    }
                    dismissDownloadProgressDialog();
                    TipDialog.show(getString(R.string.toast_download_failed)).setCustomView(new OnBindView<WaitDialog>(R.layout.layout_dialogx_poptip_fail) {
                        @Override
                        public void onBind(WaitDialog dialog, View v) {
                        }
                    }).setMaskColor(getResources().getColor(R.color.transparent));
                }
            });

        }
    }

    /**
     * While the controller is still connecting, the connection is stopped and any partial file is
     * deleted, whatever `isDownloadOk` says. Otherwise the download is stopped, and success needs
     * three things: the stop call succeeded, `isDownloadOk` is true, and the file is non-empty.
     * Any other outcome deletes the file. File handling happens before the attached check, so it
     * runs even when the tips are skipped.
     */
    private void stopDownloadSdRecord(int channelId, int stramId, boolean isDownloadOk) {
        FenrofenDeviceController deviceController = presenter.getDeviceController();
        if (deviceController.isConnecting()) {
            deviceController.stopConnect(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String s) {
                    dismissDownloadProgressDialog();
                    deleteErrorVideo();
                }

                @Override
                public void onFailed(String s) {
                    dismissDownloadProgressDialog();
                    deleteErrorVideo();
                }
            });
        } else {
            deviceController.stopDownloadSdRecord(channelId, stramId, new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String s) {
                    dismissDownloadProgressDialog();
                    if (checkDownloadRealSuccess() && isDownloadOk) {
                        showDownloadVideoSuccess();
                        if (!isAdded() || isDetached()) {
                            return;
                        }
                        TipDialog.show(getString(R.string.toast_download_success)).setCustomView(new OnBindView<WaitDialog>(R.layout.layout_dialogx_poptip_success) {
                            @Override
                            public void onBind(WaitDialog dialog, View v) {
                            }
                        }).setMaskColor(getResources().getColor(R.color.transparent));
                    } else {
                        deleteErrorVideo();
                        if (!isAdded() || isDetached()) {
                            return;
                        }
                        TipDialog.show(getString(R.string.toast_download_failed)).setCustomView(new OnBindView<WaitDialog>(R.layout.layout_dialogx_poptip_fail) {
                            @Override
                            public void onBind(WaitDialog dialog, View v) {
                            }
                        }).setMaskColor(getResources().getColor(R.color.transparent));
                    }
                }

                @Override
                public void onFailed(String s) {
                    dismissDownloadProgressDialog();
                    deleteErrorVideo();
                    if (!isAdded() || isDetached()) {
                        return;
                    }
                    TipDialog.show(getString(R.string.toast_download_failed)).setCustomView(new OnBindView<WaitDialog>(R.layout.layout_dialogx_poptip_fail) {
                        @Override
                        public void onBind(WaitDialog dialog, View v) {
                        }
                    }).setMaskColor(getResources().getColor(R.color.transparent));
                }
            });
        }
    }

    /**
     * True only when a path is set and the file exists with more than zero bytes.
     */
    private boolean checkDownloadRealSuccess() {
        if (!TextUtils.isEmpty(curDownloadVideoPath)) {
            File file = new File(curDownloadVideoPath);
            if (file.exists() && file.length() > 0) {
                return true;
            }
        }
        return false;
    }

    private void showDownloadVideoSuccess() {
        ((PlayVideoControlMode) (presenter.getPlayVideoMode(1))).showDownloadSuccess(curDownloadVideoPath);
    }

    /**
     * The result of the delete is not checked.
     */
    private void deleteErrorVideo() {
        if (!TextUtils.isEmpty(curDownloadVideoPath)) {
            File file = new File(curDownloadVideoPath);
            file.delete();
        }
    }

    /**
     * Posting to the parent reads the hit rect after layout. Each side grows by `expandTouchWidth`
     * pixels, so 30 turns a 40×40 area into 100×100. A parent holds one touch delegate, so this
     * replaces any earlier one on it.
     */
    public static void setTouchDelegate(final View view, final int expandTouchWidth) {
        final View parentView = (View) view.getParent();
        parentView.post(new Runnable() {
            @Override
            public void run() {
                Rect bounds = new Rect();
                view.getHitRect(bounds);
                bounds.top -= expandTouchWidth;
                bounds.bottom += expandTouchWidth;
                bounds.left -= expandTouchWidth;
                bounds.right += expandTouchWidth;
                TouchDelegate touchDelegate = new TouchDelegate(bounds, view);
                parentView.setTouchDelegate(touchDelegate);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Pending delayed tasks are dropped so none runs against a destroyed view. Clearing the
        // flag and the panel reference makes `isOnDownloadSdRecord` false and forces
        // re-initialisation with the next view.
        handler.removeCallbacksAndMessages(null);
        isDownloadVideoInit = false;
        downloadSdRecordV = null;
        super.onDestroyView();
    }

    @Override
    public void activationAllView() {

    }

}
