/*
 * Shows cloud-stored playback for a paired multi-view camera next to one day's alarm-message list.
 * The user can jump playback to an alarm, enter a decryption key, delete a whole day or a time
 * range of cloud video, and switch between the two cloud versions. Playback goes through the
 * presenter's type 1 play mode, cast to PairPlayBackCloudControlMode, whose isNewCloudVersion flag
 * picks the delete calls and whether the loader is asked with 2 or 1. AlarmMsgLoader fetches
 * messages; its success callback trims them against the play mode's alarm time list and replaces
 * the adapter's data. RxBus events drive loading: EventAlarmListGet applies the pending date and
 * CloudDecKeyChanged refreshes the list.
 */
package com.dormelin.weeye.view.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenrofen.base.common.Preference;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.CloudPwdHelper;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.base.view.widget.playcontrolview.BasePairPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceAlarmMessage;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.listener.FenrofenSetPwdDeviceListener;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.fenrofen.sdk.utils.SdkUtils;
import com.dormelin.utils.FenrofenMediaUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.play.PairPlayBackCloudControlMode;
import com.dormelin.weeye.view.InputPwdDialog;
import com.dormelin.weeye.view.activity.cloud.CloudServicePlanActivity;
import com.dormelin.weeye.view.activity.device.SingleVideoPlayActivity;
import com.dormelin.weeye.view.activity.setting.CloudStatus2Activity;
import com.dormelin.weeye.view.adapter.PairPlaybackCloudAlarmMsgAdapter;
import com.dormelin.weeye.view.pop.CloudDeleteWayDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PairCloudPlayBackFragment extends BasePlayBackFragment {
    public String TAG=this.getClass().getSimpleName();
    private PairPlaybackCloudAlarmMsgAdapter alarmMsgAdapter;
    private AlarmMsgLoader alarmMsgLoader;
    /**
     * Day whose alarm list is shown. It is set by select and read by the day-delete confirmation
     * and the version switch; the switch falls back to the presenter's year, month and day when it
     * is null.
     */
    private Date curDate;
    /**
     * When true, select reloads the list even for the same Date object. A version switch sets it
     * and each successful delete clears it.
     */
    private boolean isSwitch;
    private Disposable alarmEventListener;
    private Disposable cloudDecKeyChangedListener;
    private Dialog cloudDeleteWayDialog;
    private Disposable editStateObserver;
    /**
     * Date picked in the calendar. It is held until an EventAlarmListGet arrives and select
     * applies it.
     */
    private Date toSelectDate;
    /**
     * Adapter load-more status saved when edit mode turns loading off. It is handed back when
     * loading is turned on again, so the list keeps its end state.
     */
    private int loadMoreEndBeforeEdit = 0;
    /**
     * Main-looper handler, used only to delay turning pull and load-more back on after editing.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public static PairCloudPlayBackFragment newInstance() {
        Bundle args = new Bundle();
        PairCloudPlayBackFragment fragment = new PairCloudPlayBackFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        super.initView();
        // One stream tag per cloud video view, taken in order from the camera's multi-camera tags.
        // The loop reads multiCameraTags[i] for every view, so the array must be at least as long
        // as getCloudVideoViews().
        int[] multiCameraTags = SdkUtils.getMultiCameraTags(presenter.getCameraInfo());
        //给videoView设置tag值
        for (int i = 0; i < getCloudVideoViews().length; i++) {
            int streamTag = multiCameraTags[i];
            getCloudVideoViews()[i].ppsglSurfaceView.setStreamTag(streamTag);
        }

        // Order matters: this step creates alarmMsgAdapter and alarmMsgLoader, which the listeners
        // started below call into.
        initAlarmMsgView();
        initDeleteBottom();
        startListenAlarmEventList();
        initCalendar();
        startListenCloudDecKeyChanged();
        getDeviceParams();
    }

    @Override
    protected void initOpenGL2() {
        super.initOpenGL2();
        if (presenter.getCameraInfo().getDevTypeID() == 4) {
            ikjMotionLayout.setDoorBell(true);
            ikjMotionLayout.setCenterDivideLine(1);
        }
    }

    private void getDeviceParams() {
        // The activate entry is considered only when cloud status is not 3 and the cloud end time,
        // compared with System.currentTimeMillis and so in milliseconds, has passed. If
        // showCloudEntry then returns false, the layout's visibility is left as it was.
        if (presenter.getCameraInfo().getCloudStatus() != 3 && presenter.getCameraInfo().getCloudEndTime() <= System.currentTimeMillis()) {
            if (FenrofenDeviceUtil.showCloudEntry(presenter.getCameraInfo())) {
                layoutActivateCloud.setVisibility(View.VISIBLE);
                tvActivateCloud.setOnClickListener(v -> {
                    Intent intent = new Intent();
                    // evt 1 opens the service plan screen and any other value the cloud status
                    // screen. Both get the camera info, package type 0 and the formSetting flag.
                    if (presenter.getCameraInfo().getEvt() == 1) {
                        intent.setClass(requireContext(), CloudServicePlanActivity.class);
                    } else {
                        intent.setClass(requireContext(), CloudStatus2Activity.class);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                    bundle.putInt("servicePackageType", 0);
                    bundle.putBoolean("formSetting", true);
                    intent.putExtras(bundle);
                    startActivity(intent);
                });
            }
        } else {
            layoutActivateCloud.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getCurrentType() {
        // Type 1 is the index this fragment passes to the presenter everywhere: getCurPlayMode(1),
        // stopPlay(1), onResumePlaybackVideo(1, …).
        return 1;
    }

    public void initDeleteBottom() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Marks the view as built; setUserVisibleHint logs this flag.
        initialized = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        isPause = false;
        mIsBackground = false;
        Log.e("setUserVisibleHint","CLOUD onResume 可见？ = "+getUserVisibleHint());
        Log.e("wwk","onResume mType = " + mType);
        // A fragment that is not the visible one in its pager leaves playback to
        // setUserVisibleHint. Only the visible one shows loading, resets its data and resumes with
        // the flag false.
        if (!getUserVisibleHint()) {
            return;
        }
        videoViewStatus(STATUS_LOADING);
        resetData(mType);
        presenter.onResumePlaybackVideo(1, false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.e("setUserVisibleHint","CLOUD setUserVisibleHint isVisibleToUser = "+isVisibleToUser+"  initialized = "+initialized);
        // Visibility can change before the view exists, so nothing is started or stopped until
        // fragmentView is set.
        if (fragmentView == null) {
            return;
        }
        if (isVisibleToUser) {
            if (presenter != null && !isPause) {
                int cloudStatus = presenter.getCameraInfo().getCloudStatus();
                // Becoming visible resumes playback only when not paused and the camera has evt
                // above 0 or cloud status 3. Becoming hidden stops type 1 playback.
                if (presenter.getCameraInfo().getEvt() > 0 || cloudStatus == 3) {
                    videoViewStatus(STATUS_LOADING);
                    presenter.onResumePlaybackVideo(1, true);
                }
            }
        } else {
            presenter.stopPlay(1);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("setUserVisibleHint","CLOUD onPause ");
        isPause = true;
        mIsBackground = true;
        // Recording is stopped first, then playback. Playback is stopped only when this fragment
        // is the visible one, the same check onResume makes.
        if (isRecording(1)) {
            presenter.stopRecordVideo(1);
        }

        if (getUserVisibleHint()) {
            presenter.stopPlay(1);
        }
    }

    @Override
    public void setFastForwardView(boolean isDoubleSpeed) {
        super.setFastForwardView(isDoubleSpeed);
        // Either child fragment may be absent, so each is updated only when present.
        if (mPairPlayBackControlFragment != null) mPairPlayBackControlFragment.resetFeaturesViews(isDoubleSpeed);
        if (mPlayBackToolFragment != null) mPlayBackToolFragment.setPlaySpeedView(isDoubleSpeed);
    }

    @Override
    public void pipSwitch(boolean isPipShow) {
        ikjMotionLayout.pipSwitch(isPipShow);
    }

    @Override
    public void setCloudVideoPwdDialog(FenrofenSetPwdDeviceListener fenrofenSetPwdDeviceListener) {
        super.setCloudVideoPwdDialog(fenrofenSetPwdDeviceListener);
        // The base call runs first, then a key dialog opens whose result goes straight to the
        // given listener.
        InputPwdDialog inputPwdDialog = new InputPwdDialog(requireActivity(), fenrofenSetPwdDeviceListener);
        inputPwdDialog.show();
    }

    private void initCalendar() {
        // Built from the presenter's year, month and day. Presenter months are 1-based and
        // Calendar's are 0-based, so month 3 becomes Calendar index 2.
        Calendar instance = Calendar.getInstance();
        instance.set(Calendar.YEAR, presenter.getYear());
        instance.set(Calendar.MONTH, presenter.getMonth() - 1);
        instance.set(Calendar.DAY_OF_MONTH, presenter.getDay());
        updateCurDate(instance.getTime());
    }

    private void initAlarmMsgView() {
        alarmMsgRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        CameraInfo cameraInfo = presenter.getCameraInfo();
        alarmMsgAdapter = new PairPlaybackCloudAlarmMsgAdapter(cameraInfo, presenter);
        alarmMsgAdapter.bindToRecyclerView(alarmMsgRecyclerView);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_main));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                PairPlayBackCloudControlMode controlMode = (PairPlayBackCloudControlMode) presenter.getCurPlayMode(1);
                // Pull-to-refresh and load-more both hand the loader the adapter's own data list,
                // plus 2 for the new cloud version or 1 for the old.
                alarmMsgLoader.refresh(controlMode.isNewCloudVersion ? 2 : 1, alarmMsgAdapter.getData());
            }
        });
        alarmMsgAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                PairPlayBackCloudControlMode controlMode = (PairPlayBackCloudControlMode) presenter.getCurPlayMode(1);
                alarmMsgLoader.loadMore(controlMode.isNewCloudVersion ? 2 : 1, alarmMsgAdapter.getData());
            }
        }, alarmMsgRecyclerView);
        alarmMsgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<DeviceAlarmMessage>() {
            @Override
            public void onItemClick(BaseQuickAdapter<DeviceAlarmMessage, ? extends BaseViewHolder> adapter, View view, int position) {
                DeviceAlarmMessage item = alarmMsgAdapter.getItem(position);
                // When the item's first image reports a decryption error, the tap opens the key
                // dialog instead of seeking.
                if (FileUtil.isDecError(item.getImageUrl1())) {
                    showInputKeyDialog(position);
                    return;
                }
                PairPlayBackCloudControlMode playVideoMode = (PairPlayBackCloudControlMode) presenter.getCurPlayMode(1);
                // Seeking is allowed for any item on the old cloud version. On the new one it
                // needs at least one video URL or storage type "1".
                if (!playVideoMode.isNewCloudVersion || ((item.getVideoUrl() != null && item.getVideoUrl().size() != 0)
                        || item.getStorageType().equals("1"))) {
                    String createDate = item.getCreateDate();
                    try {
                        // createDate format: "yyyy-MM-dd HH:mm:ss"
                        String[] split = createDate.split(" ");
                        if (split.length >= 2) {
                            // The time part is split on colons, so "08:15:30" gives hour 8, minute
                            // 15 and second 30. A malformed value throws and is only logged, and
                            // playback is left untouched.
                            int startHour = Integer.parseInt(split[1].split(":")[0]);
                            int startMinute = Integer.parseInt(split[1].split(":")[1]);
                            int startSecond = Integer.parseInt(split[1].split(":")[2]);
                            videoViewStatus(STATUS_LOADING);
                            playVideoMode.seekVideo(false, startHour, startMinute, startSecond);

                            VideoTimeRecord videoTimeRecord = new VideoTimeRecord();
                            videoTimeRecord.StartHour = startHour;
                            videoTimeRecord.StartMinute = startMinute;
                            videoTimeRecord.StartSecond = startSecond;
                            // The same time becomes the adapter's selected record, so the matching
                            // row is drawn as selected.
                            alarmMsgAdapter.setSelectVideoRec(videoTimeRecord);
                            alarmMsgAdapter.notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });

        alarmMsgLoader = new AlarmMsgLoader(cameraInfo.getEvt(), cameraInfo.getDeviceID(), cameraInfo.getNvrChannelId(), new AlarmMsgLoader.LoadListener() {
            @Override
            public void onError(boolean loadMore, AlarmMsgLoader.RequestData requestData, int code, String error) {
                // On failure the spinner stops and load-more is marked failed so the user can
                // retry; then the error text is shown.
                swipeRefreshLayout.setRefreshing(false);
                alarmMsgAdapter.loadMoreFail();
                showPlayToast(error);
            }

            @Override
            public void onSuccess(boolean isNewData, boolean hasNoMore, AlarmMsgLoader.RequestData requestData, List<DeviceAlarmMessage> alarmMsgList) {
                swipeRefreshLayout.setRefreshing(false);
                PairPlayBackCloudControlMode curPlayMode = (PairPlayBackCloudControlMode) presenter.getCurPlayMode(1);
                List<DeviceAlarmMessage> data = alarmMsgAdapter.getData();
                Logger.i("alarmMsgLoader onSuccess:", alarmMsgList.size() + " " + isNewData + " " + hasNoMore + " " + curPlayMode.isNewCloudVersion);
                if (curPlayMode.isNewCloudVersion) {
                    // In both branches the adapter's list is cleared and refilled with the
                    // delivered messages after handleMsgs trims them.
                    data.clear();
                    int oldSize = alarmMsgList.size();
                    alarmMsgList = handleMsgs(alarmMsgList);
                    // If trimming dropped any message, the list counts as complete: isNewData and
                    // hasNoMore are forced true so load-more ends. Example: 20 delivered and 12
                    // kept gives 20 > 12, so loadMoreEnd is called.
                    if (oldSize > alarmMsgList.size()) isNewData=hasNoMore=true;
                    data.addAll(alarmMsgList);
                } else {
                    data.clear();
                    // Old version only: when the camera's ndr value is below 1, messages with
                    // image alert type 6 are removed before trimming.
                    if (!alarmMsgList.isEmpty() && getNdr(presenter.getCameraInfo()) < 1){
                        List<DeviceAlarmMessage> tmpData = new ArrayList<>();
                        for (int i=0 ;i< alarmMsgList.size();i++){
                            Logger.i("handleMsgs2",alarmMsgList.get(i).getCreateDate()+" "+alarmMsgList.get(i).getImageAlertType());
                            DeviceAlarmMessage message = alarmMsgList.get(i);
                            if (message.getImageAlertType() != 6) tmpData.add(message);
                        }
                        alarmMsgList = tmpData;
                    }
                    int oldSize = alarmMsgList.size();
                    alarmMsgList = handleMsgs(alarmMsgList);
                    if (oldSize > alarmMsgList.size()) isNewData=hasNoMore=true;
                    data.addAll(alarmMsgList);
                }
                alarmMsgAdapter.notifyDataSetChanged();
                // New data with more to come completes the load-more, new data with nothing more
                // ends it, and no new data resets the load-more footer.
                if (isNewData) {
                    if (hasNoMore)
                        alarmMsgAdapter.loadMoreEnd();
                    else
                        alarmMsgAdapter.loadMoreComplete();
                } else {
                    alarmMsgAdapter.resetLoadMore();
                }
            }
        });
    }

    private int getNdr(CameraInfo cameraInfo) {
        // Looks up the camera's ndr against the cached device list held in Preference.
        return FenrofenDeviceUtil.getNdr(cameraInfo, Preference.getPreference().getCacheDeviceList());
    }

    private void showInputKeyDialog(int position) {
        Context mContext= getContext();
        if (mContext == null) return;
        InputPwdDialog inputPwdDialog = new InputPwdDialog(mContext, new FenrofenSetPwdDeviceListener() {
            @Override
            public void onSuccess(String s) {
                DeviceAlarmMessage item = alarmMsgAdapter.getItem(position);
                // The position captured when the dialog opened may no longer hold an item after a
                // reload, so a null item stops here.
                if (item == null) return;
                // decodePic returns 0 when the entered key decrypts the tapped item's image. Only
                // then is the key kept and the list reloaded; otherwise a wrong-password toast
                // appears.
                int error = FenrofenMediaUtil.decodePic(item.getImageUrl1(), s, null);
                if (error == 0) {
                    CloudPwdHelper.savePwd(presenter.getCameraInfo().getSnNum(), s);
                    // The key is saved through CloudPwdHelper every time. It goes into the MMKV
                    // video password entry only when that entry is empty, and the entry's name is
                    // added to MMKV's delete list first.
                    if (TextUtils.isEmpty(MMKVUtil.getData(MMKVUtil.DEVICE_VIDEO_PASSWORD + presenter.getCameraInfo().getSnNum()))) {
                        MMKVUtil.addDeleteList(MMKVUtil.DEVICE_VIDEO_PASSWORD + presenter.getCameraInfo().getSnNum());
                        MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD + presenter.getCameraInfo().getSnNum(),s);
                    }
                    PairPlayBackCloudControlMode controlMode = (PairPlayBackCloudControlMode) presenter.getCurPlayMode(1);
                    alarmMsgLoader.refresh(controlMode.isNewCloudVersion ? 2 : 1, alarmMsgAdapter.getData());
                } else {
                    ToastUtils.getInstance().showToast(R.string.device_setting_video_encryption_wrong_pwd);
                }

            }

            @Override
            public void onFailed() {
            }
        });
        inputPwdDialog.show();
    }

    private List<DeviceAlarmMessage> handleMsgs(List<DeviceAlarmMessage> msgs) {
        // Starts as an empty immutable list, which is returned when either the alarm time list or
        // msgs is empty. The caller then sees fewer messages than delivered and ends load-more.
        List<DeviceAlarmMessage> result = Collections.emptyList();
        PairPlayBackCloudControlMode controlMode = (PairPlayBackCloudControlMode) presenter.getCurPlayMode(1);
        ArrayList<VideoTimeRecord> records = controlMode.getAlarmTimeList();
        if (!records.isEmpty() && !msgs.isEmpty()) {
            // Sorted on a copy, so the play mode's own list keeps its order. The first record
            // after sorting gives the cut-off time.
            ArrayList<VideoTimeRecord> tmp = new ArrayList<>(records);
            Collections.sort(tmp);

            VideoTimeRecord selectTimeRecord = tmp.get(0);
            Logger.i("handleMsgs","tmp="+tmp.get(0).StartHour+":"+tmp.get(0).StartMinute+":"+tmp.get(0).StartSecond);
            int startHour = selectTimeRecord.StartHour;
            int startMinute = selectTimeRecord.StartMinute;
            int startSecond = selectTimeRecord.StartSecond;

            // The probe message gets the first message's calendar day with the cut-off time. It is
            // formatted back into the same pattern so it compares as a string.
            DeviceAlarmMessage message = new DeviceAlarmMessage();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            try {
                Date date = sdf.parse(msgs.get(0).getCreateDate());
                if (date !=null){
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    calendar.set(Calendar.HOUR_OF_DAY,startHour);
                    calendar.set(Calendar.MINUTE,startMinute);
                    calendar.set(Calendar.SECOND,startSecond);
                    message.setCreateDate(sdf.format(calendar.getTime()));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // The comparator orders by createDate newest first and never reports equality, turning
            // 0 into 1. So the search returns -(insertion point) - 1, where the insertion point
            // counts messages strictly later than the probe.
            int dIndex = Collections.binarySearch(msgs, message, new Comparator<DeviceAlarmMessage>() {
                @Override
                public int compare(DeviceAlarmMessage src, DeviceAlarmMessage dst) {
                    int diff =dst.getCreateDate().compareTo(src.getCreateDate());
                    if (diff == 0) diff = 1;
                    return diff;
                }
            });

            Logger.i("handleMsgs1",""+dIndex);
            int fromIndex = 0;
            // Math.abs turns that into insertion point + 1, so the kept prefix holds the later
            // messages plus one more. Example: 10:00, 09:00, 08:00, 07:00 with cut-off 08:30 gives
            // insertion point 2, return -3 and toIndex 3, keeping three. With only the first three
            // messages, toIndex 3 is not below the size and nothing is cut.
            int toIndex = Math.abs(dIndex);
            if (toIndex < msgs.size()) {
                // subList returns a view backed by the incoming list, not a copy.
                msgs = msgs.subList(fromIndex, toIndex);
                Log.w("playCloudFragment", "handleMsgs: [filter] new=" + (toIndex - fromIndex) + "_old" + msgs.size());
            }
            Logger.i("handleMsgs2",""+msgs.size());
            result = msgs;
        }
        return result;
    }

    private String secToTime1(int time) {
        return secToTime(":", time);
    }

    private String secToTime2(int time) {
        return secToTime("", time);
    }

    /**
     * Under an hour the result has only minutes and seconds: 125 gives "02:05". From an hour up,
     * hours lead: 3725 gives minute 62, then hour 1, minute 2 and second 3725 - 3600 - 120 = 5, so
     * "01:02:05". Zero or negative gives three zero groups.
     */
    private String secToTime(String split, int time) {
        String timeStr = null;
        int hour = 0;
        int minute = 0;
        int second = 0;
        if (time <= 0)
            return "00" + split + "00" + split + "00";
        else {
            minute = time / 60;
            if (minute < 60) {
                second = time % 60;
                timeStr = unitFormat(minute) + split + unitFormat(second);
            } else {
                hour = minute / 60;
                minute = minute % 60;
                second = time - hour * 3600 - minute * 60;
                timeStr = unitFormat(hour) + split + unitFormat(minute) + split + unitFormat(second);
            }
        }
        return timeStr;
    }

    /**
     * Pads 0 to 9 with a leading zero; negatives and values of 10 or more are printed as they are.
     */
    private String unitFormat(int i) {
        String retStr = null;
        if (i >= 0 && i < 10)
            retStr = "0" + i;
        else
            retStr = String.valueOf(i);
        return retStr;
    }

    @Override
    public void closeAlarmList() {
        // Closing passes false for the delete flag that showAlarmList takes.
        showAlarmList(rl_alarm_cloud,false);
    }

    @Override
    public void showAlarmList(View view, boolean isShowDelete) {
        super.showAlarmList(view, isShowDelete);
        // The adapter is told the current orientation after the base class shows the list.
        alarmMsgAdapter.setCurrentOrientation(currentOrientation);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rows are rebound after rotation so they take the new layout.
        alarmMsgAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDeleteCloudVideoClick() {
        // Cloud type 2 first offers a choice of how to delete; every other type goes straight to
        // the whole-day confirmation.
        if (presenter.getCameraInfo().getCloudType() == 2) {
            showCloudDeleteWayDialog();
        } else {
            confirmDeleteDayCloudVideo();
        }
    }

    private void showCloudDeleteWayDialog() {
        if (cloudDeleteWayDialog == null) {
            // The dialog is built once and reused. Since it is opened only for cloud type 2, it is
            // created with 1. Only choice 1 leads on to the day-delete confirmation.
            int cloudType = presenter.getCameraInfo().getCloudType() == 2 ? 1 : 0;
            cloudDeleteWayDialog = new CloudDeleteWayDialog(getContext(), cloudType, new CloudDeleteWayDialog.Callback() {
                @Override
                public void callback(int type) {
                    if (type == 1) {
                        confirmDeleteDayCloudVideo();
                    }
                }
            });
        }
        cloudDeleteWayDialog.show();
    }

    private void confirmDeleteDayCloudVideo() {
        CommonUtils.showDlg(getContext(), getString(R.string.alert_tips), getString(R.string.device_cloud_delete_part_desc),getString(R.string.com_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                // Deleting needs a selected day; without curDate the confirmation just closes.
                if (curDate == null) {
                    return;
                }
                deleteDayCloudVideo(curDate);
            }
        }, getString(R.string.com_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        },false).show();
    }

    private void enablePullAndLoadMoreForEdit(boolean enable){
        if (enable){
            // Turning back on waits 50 ms on the main looper, then restores refresh and the
            // load-more status saved when editing started.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    swipeRefreshLayout.setEnabled(true);
                    alarmMsgAdapter.setEnableLoadMore(true, loadMoreEndBeforeEdit);
                }
            },50);
        }else {
            // The current load-more status is saved before turning loading off, so
            // enablePullAndLoadMoreForEdit(true) can put it back.
            loadMoreEndBeforeEdit = alarmMsgAdapter.getLoadMoreStatus();
            swipeRefreshLayout.setEnabled(false);
            alarmMsgAdapter.setEnableLoadMore(false);
        }
    }

    private void showEdit() {
        // Enters edit mode. The activity shows its edit UI and this fragment listens for
        // EditCancel; then playback is paused, setSelectedAreaAroundCenter(100) marks the
        // timeline, feature buttons are turned off and list loading stops.
        SingleVideoPlayActivity activity = null;
        if (getActivity() instanceof  SingleVideoPlayActivity) activity = (SingleVideoPlayActivity) getActivity();
        if (activity !=null){
            activity.showEdit();
            startListenEditState();
        }

        ((PairPlayBackCloudControlMode) presenter.getCurPlayMode(1)).onPausePlayback(false);
        setPauseView(2,false);
        activity.tr_playback.setSelectedAreaAroundCenter(100);
        setFeaturesViewState(false);

        enablePullAndLoadMoreForEdit(false);
    }

    private void hideEdit() {
        // Undoes showEdit in reverse: loading and feature buttons come back, the timeline
        // selection is cancelled and playback resumes.
        enablePullAndLoadMoreForEdit(true);
        setFeaturesViewState(true);
        SingleVideoPlayActivity activity = null;
        if (getActivity() instanceof  SingleVideoPlayActivity) activity = (SingleVideoPlayActivity) getActivity();
        activity.tr_playback.cancelAreaSelect();
        ((PairPlayBackCloudControlMode) presenter.getCurPlayMode(1)).onPausePlayback(true);
        setPauseView(2,true);
    }

    private void setFeaturesViewState(boolean canUse){
        // Each feature view is cast to BasePairPlayControlView and activated or made invalid; a
        // null or empty list does nothing.
        if (mPairPlayBackControlFragment.featuresViews !=null && mPairPlayBackControlFragment.featuresViews.size() > 0) {
            for (BasePlayControlView playControlView : mPairPlayBackControlFragment.featuresViews){
                BasePairPlayControlView view = (BasePairPlayControlView) playControlView;
                if (canUse) view.activationView(); else view.invalidView();
            }
        }
    }

    private void startListenEditState() {
        // Subscribes only once. The EditCancel event, handled on the main thread, disposes the
        // subscription so the next edit subscribes again.
        if (editStateObserver ==null){
            editStateObserver = RxBus.getInstance().toObservable(RxEvent.EditCancel.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<RxEvent.EditCancel>() {
                        @Override
                        public void accept(RxEvent.EditCancel editCancel) throws Exception {
                            stopListenEditState();
                        }
                    });
        }
    }

    private void stopListenEditState() {
        if (editStateObserver !=null) {
            editStateObserver.dispose();
            editStateObserver = null;
        }
    }

    @Override
    public void onDateSelected(Date selectDate) {
        super.onDateSelected(selectDate);
        onDateSelectedCallback(selectDate);
    }

    public void onDateSelectedCallback(Date selectDate) {
        // Only stores the date; the list reloads when the next EventAlarmListGet passes it to
        // select.
        this.toSelectDate = selectDate;
    }

    private void select(Date selectDate) {
        if (selectDate == null) {
            return;
        }
        // Dates are compared by reference, so any new Date object reloads. isSwitch forces a
        // reload of the same object after a version switch.
        if (selectDate != curDate || isSwitch) {
            swipeRefreshLayout.setRefreshing(true);
            curDate = selectDate;
            updateCurDate(selectDate);
            showAlarmMsgList(selectDate);
        }
    }

    private void showAlarmMsgList(Date day) {
        // The loader's date is set before refresh so the request is for the new day.
        alarmMsgLoader.setDate(day);
        PairPlayBackCloudControlMode controlMode = (PairPlayBackCloudControlMode) presenter.getCurPlayMode(1);
        alarmMsgLoader.refresh(controlMode.isNewCloudVersion ? 2 : 1, alarmMsgAdapter.getData());
    }

    private void updateCurDate(Date date) {
        String formatTime = getString(R.string.com_format_time);
        // Formats the date with the com_format_time pattern; the resulting string is not stored.
        SimpleDateFormat dateFormat = new SimpleDateFormat(formatTime, Locale.getDefault());
        String dateString = dateFormat.format(date);
    }

    private void goOpenCloudActivity() {
        Intent intent = new Intent(getActivity(), CloudStatus2Activity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
        intent.putExtras(bundle);
        // Request code 41 is the one onActivityResult checks.
        startActivityForResult(intent, 41);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result carrying cameraInfo in its extras updates the presenter's camera, and
        // only cloud status and cloud support are copied.
        if (requestCode == 41 && resultCode == Activity.RESULT_OK && data != null) {
            Bundle extras = data.getExtras();
            if (extras != null) {
                CameraInfo cameraInfo = (CameraInfo) extras.getSerializable("cameraInfo");
                if (cameraInfo != null) {
                    presenter.getCameraInfo().setCloudStatus(cameraInfo.getCloudStatus());
                    presenter.getCameraInfo().setCloudSupport(cameraInfo.getCloudSupport());
                }
            }
        }
    }

    private void deletePartOfDayCloudVideo(Date date, int start, int end) {
        // Start and end are seconds of the day. Each becomes the yyyyMMdd day followed by
        // secToTime2 digits: 3725 adds "010205", while 125 adds only "0205" because minutes and
        // seconds alone are written under an hour.
        String dateFormat = "yyyyMMdd";
        SimpleDateFormat dateSimpleFormat = new SimpleDateFormat(dateFormat, Locale.getDefault());
        String format = dateSimpleFormat.format(date);
        String startTime = format + secToTime2(start);
        String endTime = format + secToTime2(end);
        PairPlayBackCloudControlMode playVideoMode = (PairPlayBackCloudControlMode) presenter.getCurPlayMode(1);
        // The new cloud version deletes alert events in the range and the old one deletes cloud
        // video. On success both search the month again, clear isSwitch, reselect the date and
        // refresh the list.
        if (playVideoMode.isNewCloudVersion) {
            FenrofenUser.getInstance().delAlertEventByPart(presenter.getCameraInfo().getDeviceID(), startTime, endTime, new IResultCallback() {
                @Override
                public void onSuccess() {
                    Toast.makeText(getContext(), R.string.toast_delete_success, Toast.LENGTH_SHORT).show();
                    SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                    String dateStr = dateFormat1.format(date);
                    String startTime1 = secToTime1(start);
                    String endTime1 = secToTime1(end);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    playVideoMode.searchVideoByMonth(presenter.getYear(), presenter.getMonth());
                    isSwitch = false;
                    playVideoMode.selectDate(date);
                    PairPlayBackCloudControlMode controlMode = (PairPlayBackCloudControlMode) presenter.getCurPlayMode(1);
                    alarmMsgLoader.refresh(controlMode.isNewCloudVersion ? 2 : 1, alarmMsgAdapter.getData());
                }

                @Override
                public void onError(int errorCode, String error) {
                    Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            FenrofenUser.getInstance().deleteCloudVideo(presenter.getCameraInfo().getDeviceID(), startTime, endTime, new IStringResultCallback() {
                @Override
                public void onSuccess(String msg) {
                    Toast.makeText(getContext(), R.string.toast_delete_success, Toast.LENGTH_SHORT).show();
                    PairPlayBackCloudControlMode playVideoMode = (PairPlayBackCloudControlMode) presenter.getCurPlayMode(1);
                    playVideoMode.searchVideoByMonth(presenter.getYear(), presenter.getMonth());
                    isSwitch = false;
                    playVideoMode.selectDate(date);
                    alarmMsgLoader.refresh(playVideoMode.isNewCloudVersion ? 2 : 1, alarmMsgAdapter.getData());
                }

                @Override
                public void onError(int errorCode, String error) {
                    Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    private void deleteDayCloudVideo(Date date) {
        // Deletes the whole day, given as yyyyMMdd, picking the call by cloud version as the range
        // delete does.
        String dateFormat = "yyyyMMdd";
        SimpleDateFormat dateSimpleFormat = new SimpleDateFormat(dateFormat, Locale.getDefault());
        String format = dateSimpleFormat.format(date);
        PairPlayBackCloudControlMode playVideoMode = (PairPlayBackCloudControlMode) presenter.getCurPlayMode(1);
        if (playVideoMode.isNewCloudVersion) {
            FenrofenUser.getInstance().delAlertEventByDay(presenter.getCameraInfo().getDeviceID(), format, new IResultCallback() {
                @Override
                public void onSuccess() {
                    Toast.makeText(getContext(), R.string.toast_delete_success, Toast.LENGTH_SHORT).show();
                    SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                    String dateStr = dateFormat1.format(date);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    // Playback stops before the month is searched again and the day reselected;
                    // feature buttons are then turned off.
                    playVideoMode.stopPlay(0, null);
                    playVideoMode.searchVideoByMonth(presenter.getYear(), presenter.getMonth());
                    isSwitch = false;
                    playVideoMode.selectDate(date);
                    PairPlayBackCloudControlMode controlMode = (PairPlayBackCloudControlMode) presenter.getCurPlayMode(1);
                    alarmMsgLoader.refresh(controlMode.isNewCloudVersion ? 2 : 1, alarmMsgAdapter.getData());
                    setFeaturesViewState(false);
                }

                @Override
                public void onError(int errorCode, String error) {
                    Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            FenrofenUser.getInstance().deleteCloudVideoByDay(presenter.getCameraInfo().getDeviceID(), format, new IStringResultCallback() {
                @Override
                public void onSuccess(String msg) {
                    Toast.makeText(getContext(), R.string.toast_delete_success, Toast.LENGTH_SHORT).show();
                    PairPlayBackCloudControlMode controlMode = (PairPlayBackCloudControlMode) presenter.getCurPlayMode(1);
                    controlMode.stopPlay(0, null);
                    controlMode.searchVideoByMonth(presenter.getYear(), presenter.getMonth());
                    isSwitch = false;
                    controlMode.selectDate(date);
                    alarmMsgLoader.refresh(controlMode.isNewCloudVersion ? 2 : 1, alarmMsgAdapter.getData());
                    setFeaturesViewState(false);
                }

                @Override
                public void onError(int errorCode, String error) {
                    Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    @Override
    public void refreshAlarmMsgList() {
        // Skipped when detached or before initView has created the loader; otherwise the spinner
        // shows while the loader refreshes.
        if (isDetached() || alarmMsgLoader == null) {
            return;
        }
        swipeRefreshLayout.setRefreshing(true);
        PairPlayBackCloudControlMode controlMode = (PairPlayBackCloudControlMode) presenter.getCurPlayMode(1);
        alarmMsgLoader.refresh(controlMode.isNewCloudVersion ? 2 : 1, alarmMsgAdapter.getData());
    }

    @Override
    public double[] getSpeedList() {
        // Speeds offered by this fragment: 1x, 2x and 4x.
        return new double[]{1,2,4};
    }

    @Override
    public void onDestroyView() {
        // Both RxBus subscriptions are disposed and pending loader work cancelled before the base
        // view teardown, so loader callbacks stop coming for the torn-down views.
        stopListenAlarmEventList();
        stopListenCloudDecKeyChanged();
        alarmMsgLoader.cancel();
        super.onDestroyView();
    }

    public void startListenAlarmEventList() {
        // Each EventAlarmListGet selects toSelectDate. If no calendar date has been picked yet,
        // the presenter's year, month and day are used and kept in toSelectDate.
        alarmEventListener = RxBus.getInstance().toObservable(EventAlarmListGet.class).subscribe(new Consumer<EventAlarmListGet>() {
            @Override
            public void accept(EventAlarmListGet eventAlarmListGet) throws Exception {
                if (toSelectDate ==null){
                    Calendar instance = Calendar.getInstance();
                    instance.set(Calendar.YEAR, presenter.getYear());
                    instance.set(Calendar.MONTH, presenter.getMonth() - 1);
                    instance.set(Calendar.DAY_OF_MONTH, presenter.getDay());
                    toSelectDate = instance.getTime();
                }
                select(toSelectDate);
            }
        });
    }

    public void stopListenAlarmEventList() {
        alarmEventListener.dispose();
    }

    public void startListenCloudDecKeyChanged() {
        // A changed cloud decryption key reloads the list so rows can be decrypted again. The
        // event is ignored until the loader exists.
        cloudDecKeyChangedListener = RxBus.getInstance().toObservable(RxEvent.CloudDecKeyChanged.class).subscribe(changed -> {
            if (alarmMsgLoader != null) {
                PairPlayBackCloudControlMode controlMode = (PairPlayBackCloudControlMode) presenter.getCurPlayMode(1);
                alarmMsgLoader.refresh(controlMode.isNewCloudVersion ? 2 : 1, alarmMsgAdapter.getData());
            }
        });
    }

    public void stopListenCloudDecKeyChanged() {
        cloudDecKeyChangedListener.dispose();
    }

    @Override
    public void onSwitchCloudVersionClick() {
        PairPlayBackCloudControlMode controlMode = (PairPlayBackCloudControlMode) presenter.getCurPlayMode(1);
        String old = getString(R.string.device_cloud_change_old);
        // The dialog text names the target version: the "old" message while the new version is
        // active, the "new" message otherwise.
        String desc = controlMode.isNewCloudVersion ? old : getString(R.string.device_cloud_change_new);
        CommonUtils.showDlg(getContext(), getString(R.string.alert_tips), desc,getString(R.string.com_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                // Confirming flips the version flag, stops playback and searches the month again.
                // It also sets isSwitch so select reloads the list even for the same Date object.
                controlMode.isNewCloudVersion = !controlMode.isNewCloudVersion;
                PairPlayBackCloudControlMode curPlayMode = (PairPlayBackCloudControlMode) presenter.getCurPlayMode(1);
                curPlayMode.stopPlay(0, null);
                curPlayMode.searchVideoByMonth(presenter.getYear(), presenter.getMonth());
                isSwitch = true;
                // Without a chosen day, the presenter's year, month and day are used and kept in
                // curDate.
                if (curDate == null) {
                    Calendar instance = Calendar.getInstance();
                    instance.set(Calendar.YEAR, presenter.getYear());
                    instance.set(Calendar.MONTH, presenter.getMonth() - 1);
                    instance.set(Calendar.DAY_OF_MONTH, presenter.getDay());
                    curDate = instance.getTime();
                }
                curPlayMode.selectDate(curDate);
                setFeaturesViewState(false);
            }
        }, getString(R.string.com_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        },false).show();
    }

    @Override
    public void setEventTimeView() {
        // Starts another EventAlarmListGet subscription and stores it in alarmEventListener.
        startListenAlarmEventList();
    }

    @Override
    public int getAlarmDataCount() {
        // Zero until initView has created the adapter.
        return alarmMsgAdapter == null ? 0 : alarmMsgAdapter.getItemCount();
    }

    @Override
    public void refreshSelectVideoRec(VideoTimeRecord videoTimeRecord) {
        // Ignored until the adapter exists.
        if (alarmMsgAdapter !=null) alarmMsgAdapter.refreshSelectVideoRec(videoTimeRecord);
    }

    /**
     * Empty RxBus event; when it arrives, this fragment applies the pending date selection.
     */
    public static class EventAlarmListGet {
    }

    /**
     * Does nothing here; seeking to an alarm happens through the list's item click instead.
     */
    @Override
    public void seekAlarmVideo(VideoTimeRecord videoTimeRecord, boolean isPlay) {
    }
}
