/*
 * Shows a camera's cloud playback page: a row of playback feature buttons, the alarm messages for
 * one selected day, the cloud service status bar or promotion card, and deletion of cloud video by
 * time range or by whole day. initView builds the views and subscribes to RxBus events, and an
 * EventAlarmListGet event leads to select, which asks AlarmMsgLoader for a page; onSuccess trims
 * the page with handleMsgs and puts it into the adapter. Every path reads the playback mode
 * through presenter.getPlayVideoMode(2) as a PlaybackCloudControlMode, and its isNewCloudVersion
 * flag chooses the loader request type (2 new, 1 old) and which delete API is called. curDate,
 * toSelectDate and isSwitch are shared by the date, delete and version-switch paths, and
 * onDestroyView disposes the subscriptions that initView created.
 */
package com.dormelin.weeye.view.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrofen.base.common.BaseConstant;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.CloudPwdHelper;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.util.GsonUtil;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.base.util.statistic.StatInterface;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlViewUtil;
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
import com.dormelin.utils.FenrofenMediaUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.play.PlaybackCloudControlMode;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.view.InputPwdDialog;
import com.dormelin.weeye.view.activity.cloud.CloudServicePlanActivity;
import com.dormelin.weeye.view.activity.device.SingleVideoPlayActivity;
import com.dormelin.weeye.view.activity.setting.CloudStatus2Activity;
import com.dormelin.weeye.view.adapter.PlaybackCloudAlarmMsgAdapter;
import com.dormelin.weeye.view.playcontrol.BasePlayCloudControlView;
import com.dormelin.weeye.view.playcontrol.DeleteVideoPlayCloudControlView;
import com.dormelin.weeye.view.playcontrol.PictureVideoPlayCloudControlView;
import com.dormelin.weeye.view.playcontrol.RecordVideoPlayCloudControlView;
import com.dormelin.weeye.view.playcontrol.ScreenShotPlayCloudControlView;
import com.dormelin.weeye.view.playcontrol.SwitchCloudVersionView;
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

import org.joda.time.LocalDate;

public class PlaybackCloudFragmentNew extends PlaybackSdFragment {
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.alarmMsgRecyclerView)
    RecyclerView alarmMsgRecyclerView;
    @BindView(R.id.curAlarmMsgDateTv)
    TextView curAlarmMsgDateTv;
    /**
     * Built in initAlarmMsgView, so every refresh and load-more call assumes initView has already
     * run; refreshAlarmMsgList checks for null before using it.
     */
    private AlarmMsgLoader alarmMsgLoader;
    private PlaybackCloudAlarmMsgAdapter alarmMsgAdapter;
    @BindView(R.id.bottom_v)
    View bottomV;
    /**
     * Subscription made in startListenAlarmEventList and disposed in onDestroyView; the stop
     * method does not check for null, so the subscribe must happen first.
     */
    private Disposable alarmEventListener;
    /**
     * The date whose messages are loaded. It stays null until select runs, so the delete
     * confirmations return early and the version switch builds a date from the presenter when it
     * is still unset.
     */
    private Date curDate;
    /**
     * Non-null only while edit mode is waiting for an EditCancel event; startListenEditState uses
     * the null check so repeated edits do not subscribe twice.
     */
    private Disposable editStateObserver;
    /**
     * The adapter's load-more status saved when edit mode turns load-more off, and given back when
     * edit mode ends so the list keeps its earlier end-of-data or idle state.
     */
    private int loadMoreEndBeforeEdit = 0;
    /**
     * Bound to the main looper so the delayed re-enable in enablePullAndLoadMoreForEdit runs on
     * the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    private Disposable cloudDecKeyChangedListener;

    @NonNull
    public static PlaybackCloudFragmentNew newCloudInstance(SingleVideoPlayPresenter presenter) {
        // The presenter is set directly on the instance rather than through the arguments bundle,
        // so it is only present when the fragment is made through this factory.
        PlaybackCloudFragmentNew fragment = new PlaybackCloudFragmentNew();
        fragment.setPresenter(presenter);
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", 2);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The parent builds the view and then calls initView; the log afterwards needs presenter,
        // which the factory has set before this runs.
        View view = super.onCreateView(inflater,container,savedInstanceState);
        Log.e("showContentView","showContentView = "+presenter.isStandardSize());
        return view;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_playback_cloud;
    }

    @Override
    protected void initView(LayoutInflater inflater, PlayControlImp controlImp) {
        // Order matters here: the feature views and the alarm list must exist before the listeners
        // subscribe, because an incoming event calls select, which uses alarmMsgLoader and
        // alarmMsgAdapter.
        initCloudFeatureViews(controlImp);

        initAlarmMsgView();

        initDeleteBottom();

        startListenAlarmEventList();

        initCalendar();

        startListenCloudDecKeyChanged();
        // Closing the promotion card records it as hidden and as already shown for this user,
        // clears the global flag, and adds the device to showBannerDeviceList, which
        // initCloudStatusView and onResume check before showing the card again.
        ivDelete.setOnClickListener(v -> {
            PreferenceUtils.getInstance().setCloudPromotionCardShow(String.valueOf(FenrofenUser.getInstance().getUserInfo().getUserID()),false);
            PreferenceUtils.getInstance().setCloudPromotionCardShowed(String.valueOf(FenrofenUser.getInstance().getUserInfo().getUserID()),true);
            Constant.IS_CLOUD_PROMOTION_CARD_SHOW = false;
            rlCardView.setVisibility(View.GONE);
            BaseConstant.showBannerDeviceList.add(presenter.getCameraInfo().getDeviceID());
        });

        // Tapping the promotion card opens the service plan screen for this camera with package
        // type 0 and formSetting true.
        cardView.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(requireContext(), CloudServicePlanActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
            bundle.putInt("servicePackageType",0);
            bundle.putBoolean("formSetting",true);
            intent.putExtras(bundle);
            getActivity().startActivity(intent);
        });
    }

    /**
     * Calendar months start at zero, so presenter.getMonth() is lowered by one. Only the label is
     * set here; curDate is left null and the time of day stays at the current clock time.
     */
    private void initCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, presenter.getYear());
        calendar.set(Calendar.MONTH, presenter.getMonth() - 1);
        calendar.set(Calendar.DAY_OF_MONTH, presenter.getDay());
        updateCurDate(calendar.getTime());
    }

    private void initAlarmMsgView() {
        alarmMsgRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        CameraInfo cameraInfo = presenter.getCameraInfo();
        // The adapter gets the camera and presenter so it can match rows to playback;
        // bindToRecyclerView has to come before setOnLoadMoreListener, which is given the same
        // RecyclerView.
        alarmMsgAdapter = new PlaybackCloudAlarmMsgAdapter(cameraInfo, presenter);
        alarmMsgAdapter.bindToRecyclerView(alarmMsgRecyclerView);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_main));
        // Pull-to-refresh reloads the first page for the current day, passing request type 2 for
        // the new cloud version and 1 otherwise, together with the current rows.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                PlaybackCloudControlMode playVideoMode = (PlaybackCloudControlMode)presenter.getPlayVideoMode(2);
                alarmMsgLoader.refresh(!playVideoMode.isNewCloudVersion ? 1 : 2, alarmMsgAdapter.getData());
            }
        });
        // Loading more passes the same type choice and the current data, so the loader can
        // continue from the rows already shown.
        alarmMsgAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                PlaybackCloudControlMode playVideoMode = (PlaybackCloudControlMode)presenter.getPlayVideoMode(2);
                alarmMsgLoader.loadMore(!playVideoMode.isNewCloudVersion ? 1 : 2, alarmMsgAdapter.getData());
            }
        }, alarmMsgRecyclerView);
        // A tap seeks playback to the time of the chosen alarm. If the row's picture failed to
        // decrypt, the password dialog opens instead and nothing is played.
        alarmMsgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<DeviceAlarmMessage>() {
            @Override
            public void onItemClick(BaseQuickAdapter<DeviceAlarmMessage, ? extends BaseViewHolder> adapter, View view, int position) {
                DeviceAlarmMessage deviceAlarmMessage = alarmMsgAdapter.getItem(position);
                if (FileUtil.isDecError(deviceAlarmMessage.getImageUrl1())) {
                    showInputKeyDialog(position);
                    return;
                }
                PlaybackCloudControlMode playVideoMode = (PlaybackCloudControlMode)presenter.getPlayVideoMode(2);

                // In the new cloud version a message with no video URLs is ignored unless its
                // storage type is "1", so such rows cannot start a seek.
                if (playVideoMode.isNewCloudVersion && (deviceAlarmMessage.getVideoUrl() == null || deviceAlarmMessage.getVideoUrl().size() == 0)
                        && !deviceAlarmMessage.getStorageType().equals("1")) {
                    return;
                }
                // createDate is expected as "yyyy-MM-dd HH:mm:ss"; the part after the space is
                // split on ":", so "2 08:15:30"-style input gives hour 8, minute 15, second 30.
                // Input without a space is skipped, and a malformed time is caught by the catch
                // below.
                String createDate = deviceAlarmMessage.getCreateDate();
                try {
                    String[] msec = createDate.split(" ");
                    if (msec.length >= 2) {
                        int hour, minute, second;
                        hour = Integer.parseInt(msec[1].split(":")[0]);
                        minute = Integer.parseInt(msec[1].split(":")[1]);
                        second = Integer.parseInt(msec[1].split(":")[2]);
                        // The video view status is reset before the seek; then the same start time
                        // is stored as the adapter's selected record so the tapped row is
                        // highlighted after notifyDataSetChanged.
                        getViewCallback().videoViewStatus(0);
                        playVideoMode.seekVideo(false, hour, minute, second);
                        VideoTimeRecord videoTimeRecord = new VideoTimeRecord();
                        videoTimeRecord.StartHour = hour;
                        videoTimeRecord.StartMinute = minute;
                        videoTimeRecord.StartSecond = second;
                        alarmMsgAdapter.setSelectVideoRec(videoTimeRecord);
                        alarmMsgAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // The loader is set up with the camera's evt value, device ID and NVR channel, and reports
        // each result through the two callbacks below.
        alarmMsgLoader = new AlarmMsgLoader(cameraInfo.getEvt(), cameraInfo.getDeviceID(), cameraInfo.getNvrChannelId(), new AlarmMsgLoader.LoadListener() {
            @Override
            public void onError(boolean isLoadMore, AlarmMsgLoader.RequestData dataType, int errCode, String msg) {
                swipeRefreshLayout.setRefreshing(false);
                alarmMsgAdapter.loadMoreFail();
                getViewCallback().showPlayToast(msg);
            }

            @Override
            public void onSuccess(boolean isLoadMore, boolean isEnd, AlarmMsgLoader.RequestData dataType, List<DeviceAlarmMessage> newDataList) {
                swipeRefreshLayout.setRefreshing(false);
                PlaybackCloudControlMode playVideoMode = (PlaybackCloudControlMode)presenter.getPlayVideoMode(2);
                List<DeviceAlarmMessage> curDataList = alarmMsgAdapter.getData();
                Logger.i("alarmMsgLoader onSuccess:",newDataList.size()+" "+isLoadMore+" "+isEnd+" "+playVideoMode.isNewCloudVersion);
                if(playVideoMode.isNewCloudVersion){
                    curDataList.clear();
                    int oldSize = newDataList.size();
                    List<DeviceAlarmMessage> handledData = handleMsgs(newDataList);
                    if(oldSize > handledData.size()){
                        isLoadMore = true;
                        isEnd=true;
                    }
                    curDataList.addAll(handledData);
                }else {
                    curDataList.clear();
                    // In the old cloud version, when getNdr returns less than 1, messages whose
                    // image alert type is 6 are removed before trimming.
                    if(!newDataList.isEmpty() && getNdr(presenter.getCameraInfo()) < 1){
                        List<DeviceAlarmMessage> newData = new ArrayList<>();
                        for (int m = 0; m < newDataList.size(); m++) {
                            Logger.i("handleMsgs2",newDataList.get(m).getCreateDate()+" "+newDataList.get(m).getImageAlertType());
                            DeviceAlarmMessage deviceAlarmMessage = newDataList.get(m);
                            if (deviceAlarmMessage.getImageAlertType() != 6) {
                                newData.add(deviceAlarmMessage);
                            }
                        }
                        newDataList = newData;
                    }
                    int oldSize = newDataList.size();
                    List<DeviceAlarmMessage> handledData = handleMsgs(newDataList);
                    if(oldSize > handledData.size()){
                        isLoadMore = true;
                        isEnd=true;
                    }
                    curDataList.addAll(handledData);
                }
                alarmMsgAdapter.notifyDataSetChanged();
                // A load-more result ends either with the end footer or the complete state; a
                // first-page refresh resets load-more so paging can start again.
                if (isLoadMore) {
                    if (isEnd) alarmMsgAdapter.loadMoreEnd();
                    else alarmMsgAdapter.loadMoreComplete();
                } else {
                    alarmMsgAdapter.resetLoadMore();
                }
            }
        });
        curAlarmMsgDateTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCalendarView();
            }
        });
    }

    /**
     * Looks the device up against the cached device list from Preference; the returned number
     * decides whether the old-version filter above runs.
     */
    private int getNdr(CameraInfo cameraInfo) {
        List<CameraInfo> cameraInfos = Preference.getPreference().getCacheDeviceList();
        return FenrofenDeviceUtil.getNdr(cameraInfo,cameraInfos);
    }

    /**
     * Returns silently when the fragment is no longer attached to a context. The dialog's password
     * is tested by decoding the tapped row's first image with it.
     */
    private void showInputKeyDialog(int position) {
        Context context = getContext();
        if (context == null) return;
        new InputPwdDialog(context, new FenrofenSetPwdDeviceListener() {
            @Override
            public void onSuccess(String pwd) {
                DeviceAlarmMessage deviceAlarmMessage = alarmMsgAdapter.getItem(position);
                if (deviceAlarmMessage == null)return;
                // A result of 0 is taken as success: the password is saved through CloudPwdHelper
                // and also written to MMKV under the device's serial number, but only if no value
                // is stored there yet, and then the list is reloaded so the pictures are decoded
                // again.
                int result = FenrofenMediaUtil.decodePic(deviceAlarmMessage.getImageUrl1(),pwd,null);
                if(result == 0){
                    CloudPwdHelper.savePwd(presenter.getCameraInfo().getSnNum(),pwd);
                    if (TextUtils.isEmpty(MMKVUtil.getData(MMKVUtil.DEVICE_VIDEO_PASSWORD + presenter.getCameraInfo().getSnNum()))) {
                        MMKVUtil.addDeleteList(MMKVUtil.DEVICE_VIDEO_PASSWORD + presenter.getCameraInfo().getSnNum());
                        MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD + presenter.getCameraInfo().getSnNum(),pwd);
                    }
                    PlaybackCloudControlMode playVideoMode = (PlaybackCloudControlMode)presenter.getPlayVideoMode(2);
                    alarmMsgLoader.refresh(!playVideoMode.isNewCloudVersion ? 1 : 2, alarmMsgAdapter.getData());
                }else {
                    ToastUtils.getInstance().showToast(R.string.device_setting_video_encryption_wrong_pwd);
                }
            }

            @Override
            public void onFailed() {

            }
        }).show();

    }

    /**
     * Trims a message page against the playback mode's alarm times. It returns an empty immutable
     * list when either the alarm time list or the page is empty, so the adapter then shows no
     * rows.
     */
    private List<DeviceAlarmMessage> handleMsgs(List<DeviceAlarmMessage> msgs) {

        List<DeviceAlarmMessage> alarmMessages = Collections.emptyList();
        ArrayList<VideoTimeRecord> tmpList = presenter.getPlayVideoMode(2).getAlarmTimeList();
        if (!tmpList.isEmpty() && !msgs.isEmpty()) {
            // A copy is sorted so the mode's own list keeps its order; the first record in natural
            // order gives the hour, minute and second used as the cut-off.
            ArrayList<VideoTimeRecord> sort = new ArrayList<>(tmpList);
            Collections.sort(sort);
            VideoTimeRecord tmp = sort.get(0);
            Logger.i("handleMsgs","tmp="+sort.get(0).StartHour+":"+sort.get(0).StartMinute+":"+sort.get(0).StartSecond);
            int startHour   = tmp.StartHour;
            int startMin    = tmp.StartMinute;
            int startSecond = tmp.StartSecond;
            // The cut-off key takes the day from the first message's createDate and the time from
            // that record. If parsing fails the key keeps no date.
            DeviceAlarmMessage find = new DeviceAlarmMessage();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            try {
                Date parse = sdf.parse(msgs.get(0).getCreateDate());
                if (parse != null) {
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(parse);
                    cal.set(Calendar.HOUR_OF_DAY, startHour);
                    cal.set(Calendar.MINUTE, startMin);
                    cal.set(Calendar.SECOND, startSecond);
                    find.setCreateDate(sdf.format(cal.getTime()));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // The comparator orders dates newest first and never returns 0, so binarySearch always
            // returns a negative value, minus the insertion point minus one. Math.abs of it is the
            // insertion point plus one. With rows at 10:00, 09:00 and 08:00 and a cut-off of 09:30
            // the result is -2 and ires is 2.
            int res = Collections.binarySearch(msgs, find, new Comparator<DeviceAlarmMessage>() {
                @Override
                public int compare(DeviceAlarmMessage o1, DeviceAlarmMessage o2) {
                    String createDate1 = o1.getCreateDate();
                    String createDate2 = o2.getCreateDate();
                    int i = createDate2.compareTo(createDate1);
                    return i == 0 ? 1 : i;
                }
            });
            Logger.i("handleMsgs1",""+res);
            int ires = Math.abs(res);
            if (ires < msgs.size()) {
                // The sublist keeps the first ires rows, which are the rows newer than the cut-off
                // plus one more: in the example above, 10:00 and 09:00. When ires reaches the list
                // size the whole page is kept.
                alarmMessages = msgs.subList(0, ires - 1 - 0 + 0 + 1);
                Log.w("playCloudFragment", "handleMsgs: [filter] new=" + alarmMessages.size() + "_old" + alarmMessages.size());
            } else {
                alarmMessages = msgs;
            }
            Logger.i("handleMsgs2",""+alarmMessages.size());
        }
        return alarmMessages;
    }

    @Override
    public void setEventTimeView() {

    }

    /**
     * All feature views are invalidated first, and then the picture, delete and version-switch
     * views are activated again, so only those three stay usable.
     */
    @Override
    public void invalidAllView() {
        PlayControlViewUtil.invalidAllView(featuresViews);
        for (BasePlayControlView view : featuresViews) {
            if(view instanceof PictureVideoPlayCloudControlView){
                view.activationView();
            }
            if(view instanceof DeleteVideoPlayCloudControlView){
                view.activationView();
            }
            if (view instanceof SwitchCloudVersionView) {
                view.activationView();
            }
        }
    }

    /**
     * Held apart from featuresViews so the version switch can re-enable these two while the other
     * feature views stay disabled.
     */
    DeleteVideoPlayCloudControlView deleteVideoPlayCloudControlView ;
    SwitchCloudVersionView switchCloudVersionView;

    /**
     * Device type 3 gets the baby-monitor style and all others the normal one. Five views are
     * added in display order, each taking an equal share of cloudFeaturesLl's width through weight
     * 1.
     */
    private void initCloudFeatureViews(PlayControlImp controlImp) {
        BasePlayControlView.ViewStyle viewStyle;
        if (presenter.getCameraInfo().getDevTypeID() == 3) {
            viewStyle = BasePlayControlView.ViewStyle.BABY_MONITOR;
        } else {
            viewStyle = BasePlayControlView.ViewStyle.NORMAL;
        }
        featuresViews = new ArrayList<>();
        featuresViews.add(new ScreenShotPlayCloudControlView(getContext(), viewStyle, controlImp));
        featuresViews.add(new RecordVideoPlayCloudControlView(getContext(), viewStyle, controlImp));
        switchCloudVersionView = new SwitchCloudVersionView(getContext(), viewStyle, controlImp);
        featuresViews.add(switchCloudVersionView);
        featuresViews.add(new PictureVideoPlayCloudControlView(getContext(), viewStyle, controlImp));
        deleteVideoPlayCloudControlView = new DeleteVideoPlayCloudControlView(getContext(), viewStyle, controlImp);
        featuresViews.add(deleteVideoPlayCloudControlView);
        PlaybackCloudControlMode playVideoMode = (PlaybackCloudControlMode) presenter.getPlayVideoMode(2);
        // historyEventEnable 0 hides the version switch. Otherwise it is read as a time: a
        // 10-digit value is treated as seconds and multiplied by 1000 to become milliseconds
        // before it is turned into a date.
        if (playVideoMode.historyEventEnable == 0) {
            updateSwitchCloudVersionView(false, 2);
        } else {
            // seconds timestamps are converted to milliseconds
            if (String.valueOf(playVideoMode.historyEventEnable).length() == 10) {
                playVideoMode.historyEventEnable = playVideoMode.historyEventEnable * 1000;
            }
            LocalDate localDate = new LocalDate(presenter.getYear(), presenter.getMonth(), presenter.getDay());
            Logger.i("updateCloudVersion current", localDate.getYear() + " " + localDate.getMonthOfYear() + " " + localDate.getDayOfMonth());
            // Joda turns the instant into a date in the default time zone. If the selected day
            // equals that date the switch is shown; if it is later the switch is hidden; an
            // earlier day leaves the visibility unchanged.
            LocalDate localDate2 = new LocalDate(playVideoMode.historyEventEnable);
            Logger.i("updateCloudVersion update", localDate2.getYear() + " " + localDate2.getMonthOfYear() + " " + localDate2.getDayOfMonth());
            Logger.i("updateCloudVersion", "equal=" + localDate.equals(localDate2) + " after=" + localDate.isAfter(localDate2));
            if (localDate.equals(localDate2)) {
                updateSwitchCloudVersionView(true, 2);
            } else if (localDate.isAfter(localDate2)) {
                updateSwitchCloudVersionView(false, 2);
            }
        }

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
        for (int i = 0; i < featuresViews.size(); i++) {
            cloudFeaturesLl.addView(featuresViews.get(i), params);
        }
    }

    /**
     * Returns quietly when the feature views are not built yet. The status passed on matches the
     * click handler, where 2 stands for the new version and 1 for the old.
     */
    public void updateSwitchCloudVersionView(boolean needShow, int status) {
        if (switchCloudVersionView == null) return;
        switchCloudVersionView.setVisibility(needShow ? View.VISIBLE : View.GONE);
        switchCloudVersionView.setVersion(status);
    }

    @Override
    public void closeAlarmList() {
    }

    @BindView(R.id.rl_cloud_con)
    RelativeLayout rl_cloud_con;

    @BindView(R.id.rl_cardView)
    ConstraintLayout rlCardView;

    @BindView(R.id.iv_delete)
    ImageView ivDelete;

    @BindView(R.id.cardView)
    CardView cardView;

    public @BindView(R.id.rl_cloud_status)
    RelativeLayout rlCloudStatus;
    public @BindView(R.id.tv_cloud_des)
    TextView tv_cloud_des;
    @BindView(R.id.tv_open_cloud)
    public TextView tv_open_cloud;

    @BindView(R.id.cloudFeaturesLl)
    LinearLayout cloudFeaturesLl;

    /**
     * When the camera's evt or evt2 is above zero the status bar is hidden and the promotion card
     * may show. The card needs an expired service, an uploadVideo value other than 1, no earlier
     * dismissal for this device, the standard screen size and a service that can be bought.
     */
    private void initCloudStatusView() {
        int uploadVideo = presenter.getCachedDeviceParams().getUploadVideo();
        if (presenter.getCameraInfo().getEvt() > 0 || presenter.getCameraInfo().getEvt2() > 0) {
            rlCloudStatus.setVisibility(View.GONE);
            boolean cloudExpire;
            // Coming from a message, expiry is judged by comparing the cloud end time with the
            // current time in milliseconds; otherwise every cloud status other than 3 counts as
            // expired.
            if(presenter.isFromMessage()){
               cloudExpire = presenter.getCameraInfo().getCloudEndTime() < System.currentTimeMillis();
            }else {
                cloudExpire = presenter.getCameraInfo().getCloudStatus() != 3;
            }
            if(cloudExpire && uploadVideo != 1){
                if(!BaseConstant.showBannerDeviceList.contains(presenter.getCameraInfo().getDeviceID()) && presenter.isStandardSize()){
                    if(FenrofenDeviceUtil.canBuyCloudService(presenter.getCameraInfo())){
                        rlCardView.setVisibility(View.VISIBLE);
                    }else { rlCardView.setVisibility(View.GONE); }
                }else { rlCardView.setVisibility(View.GONE); }
            }else {
                rlCardView.setVisibility(View.GONE);
            }
        } else {
            // Without evt values, status 3 hides both views; any other status shows the status
            // bar, with the expired text for status 4 and the unopened text otherwise.
            if (presenter.getCameraInfo().getCloudStatus() == 3) {
                rlCardView.setVisibility(View.GONE);
                rlCloudStatus.setVisibility(View.GONE);
            } else {
                rlCloudStatus.setVisibility(View.VISIBLE);
                if(presenter.getCameraInfo().getCloudStatus() == 4){
                    tv_cloud_des.setText(R.string.cloud_service_status_expired);
                }else {
                    tv_cloud_des.setText(R.string.cloud_service_status_unopened);
                }
            }
        }
    }

    /**
     * The bottom bar is the delete action in edit mode. Its click reads the selected range in
     * seconds of the day from the activity's timeline and returns if nothing is selected; the cast
     * means the host must be SingleVideoPlayActivity.
     */
    public void initDeleteBottom() {
        bottomV.setEnabled(true);
        bottomV.findViewById(R.id.v_delete).setEnabled(true);
        bottomV.findViewById(R.id.tv_delete).setEnabled(true);
        bottomV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SingleVideoPlayActivity activity = (SingleVideoPlayActivity) getActivity();
                int[] selectedArea = activity.tr_playback.getSelectedArea();
                if (selectedArea == null) return;
                // The confirmation shows the range in colon form, such as "00:02:05 - 01:02:05"
                // for 125 and 3725 seconds.
                String message = getString(R.string.device_cloud_delete_comfirm)
                        + "\n" + secToTime1(selectedArea[0]) + " - " + secToTime1(selectedArea[1]);
                CommonUtils.showDlg(getContext(), getString(R.string.alert_tips), message, getString(R.string.com_ok),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // Deletion needs curDate, so nothing is deleted before a day has
                                // been selected.
                                if (curDate == null) return;
                                deletePartOfDayCloudVideo(curDate, selectedArea[0], selectedArea[1]);
                            }
                        }, getString(R.string.com_cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }, false).show();
            }
        });
    }

    /**
     * The colon form is used for display and the form without separators for the delete API
     * strings.
     */
    private String secToTime1(int time) {
        return secToTime(":", time);
    }

    private String secToTime2(int time) {
        return secToTime("", time);
    }

    /**
     * Turns seconds of the day into a time string. 3725 gives "01:02:05" with ":" and "010205"
     * with "". Under an hour the hour field is "00", so 125 gives "00:02:05" or "000205". Zero
     * or less gives three fields of "00".
     */
    private String secToTime(String split, int time) {
        if (time <= 0) return "00" + split + "00" + split + "00";
        int hour, minute, second;
        int min = time / 60;
        if (min < 60) {
            second = time % 60;
            minute = min;
            return unitFormat(0) + split + unitFormat(minute) + split + unitFormat(second);
        } else {
            // Hours are not wrapped at 24, so 90000 seconds gives "25:00:00".
            hour = min / 60;
            minute = min % 60;
            second = time - hour * 3600 - minute * 60;
            return unitFormat(hour) + split + unitFormat(minute) + split + unitFormat(second);
        }
    }

    /**
     * Pads values 0 to 9 to two digits; negative values and values of 10 or more are printed as
     * they are.
     */
    private String unitFormat(int i) {
        String retStr;
        if (i >= 0 && i < 10) retStr = "0" + i;
        else retStr = "" + i;
        return retStr;
    }

    @Override
    public void onDeleteCloudVideoClick() {
        // Cloud type 2 lets the user choose between deleting by time range and deleting the whole
        // day; other types go straight to the whole-day confirmation.
        if (presenter.getCameraInfo().getCloudType() == 2) {
            showCloudDeleteWayDialog();
        } else {
            confirmDeleteDayCloudVideo();
        }
    }

    private Dialog cloudDeleteWayDialog;

    /**
     * The dialog is built once and reused. When reached from onDeleteCloudVideoClick the cloud
     * type is already 2, so the warning flag passed in is 1.
     */
    private void showCloudDeleteWayDialog() {
        if (cloudDeleteWayDialog == null) {
            int showAlarmCloudDelWayWarn = presenter.getCameraInfo().getCloudType() == 2 ? 1 : 0;
            cloudDeleteWayDialog = new CloudDeleteWayDialog(getContext(), showAlarmCloudDelWayWarn, new CloudDeleteWayDialog.Callback() {
                @Override
                public void callback(int type) {
                    // 0为按照时间删除 1全天删除
                    if (type == 1) {
                        confirmDeleteDayCloudVideo();
                    } else {
                        showEdit();
                    }
                }
            });
        }
        cloudDeleteWayDialog.show();
    }

    /**
     * Confirms and then deletes all cloud video for curDate; it returns early when no day has been
     * selected.
     */
    private void confirmDeleteDayCloudVideo() {
        CommonUtils.showDlg(getContext(), getString(R.string.alert_tips),
                getString(R.string.device_cloud_delete_part_desc), getString(R.string.com_ok),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (curDate == null) return;
                        deleteDayCloudVideo(curDate);
                    }
                }, getString(R.string.com_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }, false).show();
    }

    /**
     * Turning off saves the current load-more status and disables pull and paging at once. Turning
     * on waits 50 ms on the main handler and then restores paging with the saved status.
     */
    private void enablePullAndLoadMoreForEdit(boolean enabled) {
        if (enabled) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    swipeRefreshLayout.setEnabled(true);
                    alarmMsgAdapter.setEnableLoadMore(true, loadMoreEndBeforeEdit);
                }
            }, 50);
        } else {
            int loadMoreStatus = alarmMsgAdapter.getLoadMoreStatus();
            loadMoreEndBeforeEdit = loadMoreStatus;
            swipeRefreshLayout.setEnabled(false);
            alarmMsgAdapter.setEnableLoadMore(false);
        }
    }

    /**
     * Enters edit mode: the activity shows its edit UI and an EditCancel subscription is started,
     * playback is paused, the date label is disabled, the delete bar is shown, a 100-wide area is
     * selected around the timeline centre, and features and paging are turned off. The activity is
     * dereferenced for the timeline even when it is not a SingleVideoPlayActivity.
     */
    private void showEdit() {
        SingleVideoPlayActivity activity = null;
        if (getActivity() instanceof SingleVideoPlayActivity) {
            activity = (SingleVideoPlayActivity) getActivity();
        }
        if (activity != null) {
            activity.showEdit();
            startListenEditState();
        }
        presenter.getPlayVideoMode(2).onPausePlayback(false);
        getViewCallback().setPauseView(2, false);
        getViewCallback().showPauseView(true);
        getViewCallback().autoHideToolView();
        curAlarmMsgDateTv.setEnabled(false);
        bottomV.setVisibility(View.VISIBLE);
        activity.tr_playback.setSelectedAreaAroundCenter(100);
        setFeaturesViewState(false);
        enablePullAndLoadMoreForEdit(false);
    }

    /**
     * Leaves edit mode in roughly the reverse order: paging and features are turned back on, the
     * timeline selection is cleared, the delete bar is hidden and playback resumes.
     */
    private void hideEdit() {
        enablePullAndLoadMoreForEdit(true);
        setFeaturesViewState(true);
        SingleVideoPlayActivity activity = null;
        if (getActivity() instanceof SingleVideoPlayActivity) {
            activity = (SingleVideoPlayActivity) getActivity();
        }
        activity.tr_playback.cancelAreaSelect();
        bottomV.setVisibility(View.GONE);
        presenter.getPlayVideoMode(2).onPausePlayback(true);
        getViewCallback().setPauseView(2, true);
        curAlarmMsgDateTv.setEnabled(true);
    }

    /**
     * Every feature view is cast to BasePlayCloudControlView, so the list may hold only that kind
     * of view.
     */
    private void setFeaturesViewState(boolean state) {
        for (BasePlayControlView view : featuresViews) {
            ((BasePlayCloudControlView) view).setUserEnable(state);
        }
    }

    private void startListenEditState() {
        if (editStateObserver == null) {
            // An EditCancel event ends edit mode on the main thread and then removes this
            // subscription, so each edit session listens just once.
            editStateObserver = RxBus.getInstance().toObservable(RxEvent.EditCancel.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<RxEvent.EditCancel>() {
                        @Override
                        public void accept(RxEvent.EditCancel editCancel) throws Exception {
                            hideEdit();
                            stopListenEditState();
                        }
                    });
        }
    }

    private void stopListenEditState() {
        if (editStateObserver != null) {
            editStateObserver.dispose();
            editStateObserver = null;
        }
    }

    /**
     * Stores the chosen day and updates the label; the messages load only when select runs with
     * toSelectDate.
     */
    public void onDateSelectedCallback(Date selectDate) {
        toSelectDate = selectDate;
        updateCurDate(selectDate);
    }

    /**
     * Set by the version switch so select reloads even when it gets the same Date object; each
     * successful delete clears it again.
     */
    private boolean isSwitch;

    private void select(Date date) {
        // The check compares references, so an equal but different Date object still reloads,
        // while the same object is skipped unless isSwitch is set.
        if (date == null || (date == curDate && !isSwitch)) return;
        swipeRefreshLayout.setRefreshing(true);
        curDate = date;
        updateCurDate(date);
        showAlarmMsgList(date);
    }

    /**
     * The loader gets the new date before the refresh, so the first page requested is for that
     * day.
     */
    private void showAlarmMsgList(Date date) {
        alarmMsgLoader.setDate(date);
        PlaybackCloudControlMode playVideoMode = (PlaybackCloudControlMode)presenter.getPlayVideoMode(2);
        alarmMsgLoader.refresh(!playVideoMode.isNewCloudVersion ? 1 : 2, alarmMsgAdapter.getData());

    }

    /**
     * The label format comes from a string resource, so its layout follows the app language.
     */
    private void updateCurDate(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat(getString(R.string.com_format_time), Locale.getDefault());
        String format = sdf.format(date);
        curAlarmMsgDateTv.setText(format);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Nothing runs before the view exists. When visible, a statistics event is recorded; when
        // visible, with a presenter and not paused, the cloud status views are refreshed and
        // playback resumes if evt is above zero or the status is 3.
        if (fragmentView == null) return;
        if (isVisibleToUser){
            StatInterface.getInstance().addData(null, "030401");
        }
        if (isVisibleToUser && presenter != null && !isPause){
            initCloudStatusView();
            int cloudStatus = presenter.getCameraInfo().getCloudStatus();
            if (presenter.getCameraInfo().getEvt() > 0 || cloudStatus == 3) {
                getViewCallback().videoViewStatus(0);
                presenter.onResumePlaybackVideo(2, true);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs only when the host reports this fragment's position, 2, as current. Unlike
        // initCloudStatusView it checks evt alone. Whenever the promotion card is not shown, it
        // resets the activity's data and resumes playback with false, so a shown card leaves
        // playback stopped.
        if (getViewCallback() != null && getViewCallback().getCurrentPosition() == 2) {
            int cloudStatus = presenter.getCameraInfo().getCloudStatus();
            int evt = presenter.getCameraInfo().getEvt();
            int uploadVideo = presenter.getCachedDeviceParams().getUploadVideo();
            if (evt > 0) {
                rlCloudStatus.setVisibility(View.GONE);
                boolean cloudExpire;
                if(presenter.isFromMessage()){
                    cloudExpire = presenter.getCameraInfo().getCloudEndTime() < System.currentTimeMillis();
                }else {
                    cloudExpire = presenter.getCameraInfo().getCloudStatus() != 3;
                }
                if(cloudExpire && uploadVideo != 1){
                    if(!BaseConstant.showBannerDeviceList.contains(presenter.getCameraInfo().getDeviceID()) && presenter.isStandardSize()){
                        if(FenrofenDeviceUtil.canBuyCloudService(presenter.getCameraInfo())){
                            rlCardView.setVisibility(View.VISIBLE);
                        }else {
                            rlCardView.setVisibility(View.GONE);
                            getViewCallback().videoViewStatus(0);
                            ((SingleVideoPlayActivity) getActivity()).resetData(2);
                            presenter.onResumePlaybackVideo(2, false);
                        }
                    }else {
                        rlCardView.setVisibility(View.GONE);
                        getViewCallback().videoViewStatus(0);
                        ((SingleVideoPlayActivity) getActivity()).resetData(2);
                        presenter.onResumePlaybackVideo(2, false);
                    }
                }else {
                    rlCardView.setVisibility(View.GONE);
                    getViewCallback().videoViewStatus(0);
                    ((SingleVideoPlayActivity) getActivity()).resetData(2);
                    presenter.onResumePlaybackVideo(2, false);
                }
            } else {
                // Without evt, status 3 hides both views and resumes playback; any other status
                // shows the status bar with the expired or unopened text.
                if(presenter.getCameraInfo().getCloudStatus() == 3){
                    rlCardView.setVisibility(View.GONE);
                    rlCloudStatus.setVisibility(View.GONE);
                    getViewCallback().videoViewStatus(0);
                    ((SingleVideoPlayActivity) getActivity()).resetData(2);
                    presenter.onResumePlaybackVideo(2, false);
                }else {
                    rlCloudStatus.setVisibility(View.VISIBLE);
                    if(cloudStatus == 4){
                        tv_cloud_des.setText(R.string.cloud_service_status_expired);
                    }else {
                        tv_cloud_des.setText(R.string.cloud_service_status_unopened);
                    }
                }
            }
        }
    }

    @Deprecated
    private void showContentLayout(int cloudStatus) {
        // Reads a cached CameraInfo stored as JSON under the user ID and shows the card only when
        // that exists, the global and per-user card flags are set and the screen is standard size;
        // otherwise the status bar is shown.
        CameraInfo cameraInfo = GsonUtil.fromJson(MMKVUtil.getData(String.valueOf(FenrofenUser.getInstance().getUserInfo().getUserID())),CameraInfo.class);
        if(cameraInfo != null && Constant.IS_CLOUD_PROMOTION_CARD_SHOW && PreferenceUtils.getInstance().getCloudPromotionCardShow(String.valueOf(FenrofenUser.getInstance().getUserInfo().getUserID())) && presenter.isStandardSize()){
            rlCardView.setVisibility(View.VISIBLE);
        }else {
            rlCloudStatus.setVisibility(View.VISIBLE);
            if(cloudStatus == 4){
                tv_cloud_des.setText(R.string.cloud_service_status_expired);
            }else {
                tv_cloud_des.setText(R.string.cloud_service_status_unopened);
            }
        }
    }


    /**
     * Status 3 or any nonzero uploadVideo shows the status bar, with the expired text for status
     * 4; otherwise only the promotion card is shown.
     */
    private void showContentView(int cloudStatus){
        int uploadVideo = presenter.getCachedDeviceParams().getUploadVideo();
        if(cloudStatus == 3 || uploadVideo != 0 ){
            rlCloudStatus.setVisibility(View.VISIBLE);
            if(cloudStatus == 4){
                tv_cloud_des.setText(R.string.cloud_service_status_expired);
            }else {
                tv_cloud_des.setText(R.string.cloud_service_status_unopened);
            }
        }else {
            rlCardView.setVisibility(View.VISIBLE);
        }
    }


    @OnClick (R.id.tv_open_cloud)
    public void onCloudClick(View tv_start_check ){
        goOpenCloudActivity();
    }

    /**
     * Opens the cloud status screen with request code 41, which onActivityResult matches to take
     * back the updated camera state.
     */
    private void goOpenCloudActivity() {
        Intent intent = new Intent(getActivity(), CloudStatus2Activity.class);
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("cameraInfo", presenter.getCameraInfo());
        intent.putExtras(mBundle);
        startActivityForResult(intent, 41);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result carrying a CameraInfo changes anything: its cloud status and support
        // are copied onto the presenter's camera, and the status views are recomputed.
        if (requestCode == 41) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    if (bundle == null) return;
                    CameraInfo cameraInfo = (CameraInfo) bundle.getSerializable("cameraInfo");
                    if (cameraInfo != null) {
                        presenter.getCameraInfo().setCloudStatus(cameraInfo.getCloudStatus());
                        presenter.getCameraInfo().setCloudSupport(cameraInfo.getCloudSupport());
                        initCloudStatusView();
                    }
                }
            }
        }
    }

    /**
     * Builds start and end strings as yyyyMMdd followed by HHmmss, so 125 seconds on a day ends in
     * "000205". The new cloud version calls delAlertEventByPart and the old one deleteCloudVideo.
     */
    private void deletePartOfDayCloudVideo(Date date, int startTimeSec, int endTimeSec) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        String dateStr = sdf.format(date);
        String startTime = dateStr + secToTime2(startTimeSec);
        String endTime = dateStr + secToTime2(endTimeSec);

        PlaybackCloudControlMode playVideoMode = (PlaybackCloudControlMode)presenter.getPlayVideoMode(2);
        if (playVideoMode.isNewCloudVersion) {
            FenrofenUser.getInstance().delAlertEventByPart(presenter.getCameraInfo().getDeviceID(),
                    startTime, endTime, new IResultCallback() {
                        // After a delete the month is searched again, isSwitch is cleared, the day
                        // is selected again on the mode, the list reloads and edit mode ends.
                        @Override
                        public void onSuccess() {
                            Toast.makeText(getContext(), R.string.toast_delete_success, Toast.LENGTH_SHORT).show();
                            String s = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
                            String start = secToTime1(startTimeSec);
                            String e = secToTime1(endTimeSec);
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(date);
                            playVideoMode.searchVideoByMonth(presenter.getYear(), presenter.getMonth());
                            isSwitch = false;
                            playVideoMode.selectDate(date);
                            PlaybackCloudControlMode playVideoMode = (PlaybackCloudControlMode)presenter.getPlayVideoMode(2);
                            alarmMsgLoader.refresh(!playVideoMode.isNewCloudVersion ? 1 : 2, alarmMsgAdapter.getData());
                            hideEdit();
                        }

                        @Override
                        public void onError(int errorNo, String errorMsg) {
                            Toast.makeText(getContext(), errorMsg, Toast.LENGTH_SHORT).show();
                        }
                    });
        } else {
            FenrofenUser.getInstance().deleteCloudVideo(presenter.getCameraInfo().getDeviceID(), startTime, endTime, new IStringResultCallback() {
                @Override
                public void onSuccess(String value) {
                    Toast.makeText(getContext(), R.string.toast_delete_success, Toast.LENGTH_SHORT).show();
                    PlaybackCloudControlMode playVideoMode = (PlaybackCloudControlMode)presenter.getPlayVideoMode(2);
                    playVideoMode.searchVideoByMonth(presenter.getYear(), presenter.getMonth());
                    isSwitch = false;
                    playVideoMode.selectDate(date);
                    PlaybackCloudControlMode playVideoMode2 = (PlaybackCloudControlMode)presenter.getPlayVideoMode(2);
                    alarmMsgLoader.refresh(!playVideoMode2.isNewCloudVersion ? 1 : 2, alarmMsgAdapter.getData());
                    hideEdit();
                }

                @Override
                public void onError(int errorNo, String errorMsg) {
                    Toast.makeText(getContext(), errorMsg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Turns the date into its yyyyMM number and adds one.
     */
    private int getOwner(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMM", Locale.CHINA);
        return Integer.parseInt(sdf.format(date)) + 1;
    }

    /**
     * Returns the user's ID for a camera shared as a friend and 0 otherwise.
     */
    private long getUserIds() {
        return presenter.getCameraInfo().isAsFriend() ? FenrofenUser.getInstance().getUserInfo().getUserID() : 0;
    }

    /**
     * Deletes a whole day, identified by its yyyyMMdd string, through delAlertEventByDay in the
     * new version or deleteCloudVideoByDay in the old one.
     */
    private void deleteDayCloudVideo(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        String dateStr = sdf.format(date);
        PlaybackCloudControlMode playVideoMode = (PlaybackCloudControlMode) presenter.getPlayVideoMode(2);
        if (playVideoMode.isNewCloudVersion) {
            FenrofenUser.getInstance().delAlertEventByDay(presenter.getCameraInfo().getDeviceID(),
                    dateStr, new IResultCallback() {
                        @Override
                        public void onSuccess() {
                            Toast.makeText(getContext(), R.string.toast_delete_success, Toast.LENGTH_SHORT).show();
                            String s = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(date);
                            // Playback is stopped before the month is searched again. After
                            // hideEdit turns the feature views back on, they are turned off again,
                            // so they stay off after a whole-day delete.
                            playVideoMode.stopPlay(0, null);
                            playVideoMode.searchVideoByMonth(presenter.getYear(), presenter.getMonth());
                            isSwitch = false;
                            playVideoMode.selectDate(date);
                            PlaybackCloudControlMode playVideoMode = (PlaybackCloudControlMode)presenter.getPlayVideoMode(2);
                            alarmMsgLoader.refresh(!playVideoMode.isNewCloudVersion ? 1 : 2, alarmMsgAdapter.getData());
                            hideEdit();
                            setFeaturesViewState(false);
                        }

                        @Override
                        public void onError(int errorNo, String errorMsg) {
                            Toast.makeText(getContext(), errorMsg, Toast.LENGTH_SHORT).show();
                        }
                    });
        } else {
            FenrofenUser.getInstance().deleteCloudVideoByDay(presenter.getCameraInfo().getDeviceID(), dateStr, new IStringResultCallback() {
                @Override
                public void onSuccess(String value) {
                    Toast.makeText(getContext(), R.string.toast_delete_success, Toast.LENGTH_SHORT).show();
                    PlaybackCloudControlMode playVideoMode = (PlaybackCloudControlMode)presenter.getPlayVideoMode(2);
                    playVideoMode.stopPlay(0, null);
                    playVideoMode.searchVideoByMonth(presenter.getYear(), presenter.getMonth());
                    isSwitch = false;
                    playVideoMode.selectDate(date);
                    PlaybackCloudControlMode playVideoMode2 = (PlaybackCloudControlMode)presenter.getPlayVideoMode(2);
                    alarmMsgLoader.refresh(!playVideoMode2.isNewCloudVersion ? 1 : 2, alarmMsgAdapter.getData());
                    hideEdit();
                    setFeaturesViewState(false);
                }

                @Override
                public void onError(int errorNo, String errorMsg) {
                    Toast.makeText(getContext(), errorMsg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Skipped when the fragment is detached or the loader is not built yet; otherwise the spinner
     * shows and the current day reloads.
     */
    public void refreshAlarmMsgList() {
        if (isDetached() || alarmMsgLoader == null) return;
        swipeRefreshLayout.setRefreshing(true);
        PlaybackCloudControlMode playVideoMode = (PlaybackCloudControlMode)presenter.getPlayVideoMode(2);
        alarmMsgLoader.refresh(!playVideoMode.isNewCloudVersion ? 1 : 2, alarmMsgAdapter.getData());
    }

    @Override
    public void onDestroyView() {
        // Subscriptions are disposed and loader requests cancelled before the parent tears down
        // the view, so late results do not reach views that no longer exist.
        stopListenAlarmEventList();
        stopListenCloudDecKeyChanged();
        stopListenEditState();
        alarmMsgLoader.cancel();
        super.onDestroyView();
    }

    public void startListenAlarmEventList() {
        alarmEventListener = RxBus.getInstance().toObservable(RxEvent.EventAlarmListGet.class).subscribe(new Consumer<RxEvent.EventAlarmListGet>() {
            @Override
            public void accept(RxEvent.EventAlarmListGet eventAlarmListGet) throws Exception {
                // When no day has been chosen yet, the presenter's year, month and day are used,
                // the month lowered by one for Calendar; the date is then kept for later events.
                if (toSelectDate == null) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(Calendar.YEAR, presenter.getYear());
                    calendar.set(Calendar.MONTH, presenter.getMonth() - 1);
                    calendar.set(Calendar.DAY_OF_MONTH, presenter.getDay());
                    toSelectDate = calendar.getTime();
                }

                select(toSelectDate);
            }
        });
    }

    public void stopListenAlarmEventList() {
        alarmEventListener.dispose();
    }

    private Date toSelectDate;

    public void startListenCloudDecKeyChanged() {
        cloudDecKeyChangedListener = RxBus.getInstance().toObservable(RxEvent.CloudDecKeyChanged.class)
                .subscribe(changed -> {
                    if (alarmMsgLoader != null) {
                        PlaybackCloudControlMode playVideoMode = (PlaybackCloudControlMode)presenter.getPlayVideoMode(2);
                        alarmMsgLoader.refresh(!playVideoMode.isNewCloudVersion ? 1 : 2, alarmMsgAdapter.getData());
                    }
                });
    }

    public void stopListenCloudDecKeyChanged() {
        cloudDecKeyChangedListener.dispose();
    }

    @Override
    public void onSwitchCloudVersionClick() {
        PlaybackCloudControlMode playVideoMode = (PlaybackCloudControlMode)presenter.getPlayVideoMode(2);
        String hint;
        // The hint names the version being switched to: the old-version text while the new one is
        // active, and the new-version text otherwise.
        String old = getString(R.string.device_cloud_change_old);
        String newV = getString(R.string.device_cloud_change_new);
        if (playVideoMode.isNewCloudVersion) {
            hint = old;
        } else {
            hint = newV;
        }
        CommonUtils.showDlg(getContext(), getString(R.string.alert_tips), hint, getString(R.string.com_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // After the flag flips, the switch shows 2 or 1, playback stops, the month is
                // searched again and isSwitch is set so the same day loads again. A day built from
                // the presenter fills curDate if it is still unset.
                playVideoMode.isNewCloudVersion = !playVideoMode.isNewCloudVersion;
                if (switchCloudVersionView != null)
                    switchCloudVersionView.setVersion(playVideoMode.isNewCloudVersion ? 2 : 1);
                PlaybackCloudControlMode playVideoMode = (PlaybackCloudControlMode)presenter.getPlayVideoMode(2);
                playVideoMode.stopPlay(0, null);
                playVideoMode.searchVideoByMonth(presenter.getYear(), presenter.getMonth());
                isSwitch = true;
                if (curDate == null) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(Calendar.YEAR, presenter.getYear());
                    calendar.set(Calendar.MONTH, presenter.getMonth() - 1);
                    calendar.set(Calendar.DAY_OF_MONTH, presenter.getDay());
                    curDate = calendar.getTime();
                }
                playVideoMode.selectDate(curDate);
                // All feature views are turned off and then the version switch and delete are
                // turned back on, so only those two stay usable after a switch.
                setFeaturesViewState(false);
                switchCloudVersionView.setUserEnable(true);
                deleteVideoPlayCloudControlView.setUserEnable(true);
            }
        }, getString(R.string.com_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

            }
        }, false).show();

    }

    @Override
    public int getAlarmDataCount() {
        // Returns 0 before the adapter exists, and otherwise the adapter's item count.
        if (alarmMsgAdapter == null) return 0;
        else return alarmMsgAdapter.getItemCount();
    }

    @Override
    public void refreshSelectVideoRec(VideoTimeRecord videoTimeRecord) {
        // Passes the playback position record on to the adapter so it can mark the matching row;
        // it is ignored before the adapter exists.
        if (alarmMsgAdapter != null) {
            alarmMsgAdapter.refreshSelectVideoRec(videoTimeRecord);
        }
    }

    @Override
    public void activationCommonView() {
        // The parent handles the shared views first, and then every cloud feature view is enabled.
        super.activationCommonView();
        setFeaturesViewState(true);
    }
}
