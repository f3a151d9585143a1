/*
 * Drives the per-device alarm message screen. initData reads the DeviceMessageStatus from the
 * bundle, builds the list adapter and an AlarmMsgLoader, then picks the date to open on by
 * comparing the days the server reports with the newest locally stored message, and hands that
 * date to the view. Each load goes through postDeviceAlarmMessageData, which packs the current
 * filters (event type, AI types, custom tag names, call tab) into one shared RequestData whose tag
 * counter lets replies from an earlier device be dropped. The loader's device-info callback fills
 * cameraInfo, which the filter lists, read-state and delete methods all read, so those calls
 * expect a load to have delivered it first. calendar comes from outside through setCalendar and
 * supplies the month or day for every date-based request and database query.
 */
package com.dormelin.weeye.presenter.device;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.google.gson.reflect.TypeToken;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.common.SingleObserver;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CloudPwdHelper;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.base.util.db.AlertMsgDb;
import com.fenrofen.base.view.pullToRefresh.PullToRefreshBase;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.CustomAiInfo;
import com.fenrofen.sdk.bean.DeviceAlarmMessage;
import com.fenrofen.sdk.bean.DeviceMessageStatus;
import com.fenrofen.sdk.bean.SDCardInfo;
import com.fenrofen.sdk.callback.IBaseModelCallback;
import com.fenrofen.sdk.callback.ICustomAiListCallback;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.callback.ISDCardInfoCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.http.ResponseData;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.listener.FenrofenSetPwdDeviceListener;
import com.fenrofen.sdk.utils.GsonUtil;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.fenrofen.sdk.utils.SdkCacheUtil;
import com.dormelin.utils.FenrofenMediaUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.AlarmMsgTypeSelectDialog;
import com.dormelin.weeye.view.InputPwdDialog;
import com.dormelin.weeye.view.adapter.MessageDeviceAdapterNew;
import com.dormelin.weeye.view.fragment.AlarmMsgLoader;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;

/**
 * device message news presenter
 */
public class MessageDevicePresenter implements MessageDeviceContract.Presenter {
    /**
     * Set by the constructor only when the view is itself a Context; initData always overwrites
     * it, so it can be null between construction and initData.
     */
    private Context context;
    private MessageDeviceContract.View view;
    private MessageDeviceAdapterNew messageDeviceAdapter;
    /**
     * Device and channel whose messages are shown; it comes from the "msg" bundle entry and is
     * replaced by updateNewDeviceMsg.
     */
    private DeviceMessageStatus msgInfo;
    /**
     * Null until the loader's device-info callback runs; the adapter, filter lists, user-id
     * selection and database calls read it from then on.
     */
    private CameraInfo cameraInfo;
    private Calendar calendar;
    private AlertMsgDb alertMsgDb;
    private AlarmMsgLoader alarmMsgLoader;
    /**
     * One instance reused for every request; the filter arrays are rewritten before each load, and
     * tag is bumped on a device switch so late replies for the old device can be recognised and
     * dropped.
     */
    private AlarmMsgLoader.RequestData requestData = new AlarmMsgLoader.RequestData(0, null, null);
    /**
     * Created lazily on the main looper and only used for the delayed (non-immediate) alarm-video
     * update; onDestroy clears and nulls it.
     */
    private Handler alarmVideoHandler;
    /**
     * Last value pushed to the adapter; starting at true means a first update that also finds
     * video available changes nothing.
     */
    private boolean isAlarmVideoExist = true;
    /**
     * Both sources start as available, so the shared flag stays true until a check reports
     * otherwise.
     */
    private boolean isCloudAvailable = true;
    private boolean isSdCardAvailable = true;
    private boolean isDestroyed = false;
    /**
     * Lets getAlarmVideoState query cloud and SD state once per device; updateNewDeviceMsg sets it
     * back to true.
     */
    private boolean isFirstPullVideoState = true;

    /**
     * -1 means no event filter: toMatchedDeviceAlarmMsgType returns null for it and the request
     * carries no msgTypeArr.
     */
    private int curEventType = -1;

    /**
     * Rebuilt from cameraInfo on every getEventTypeList call, so callers always see the current
     * device's capabilities.
     */
    private final List<AlarmMsgTypeSelectDialog.AlarmMsgType> eventTypeList = new ArrayList<>();

    /**
     * Rebuilt on every getAiTypeList call; custom-AI entries are inserted at the front of the
     * list.
     */
    private final List<AlarmMsgTypeSelectDialog.AiType> aiTypeList = new ArrayList<>();

    /**
     * Read only when curEventType is 0: tab 0 gives callType 0 and any other tab gives callType 1.
     */
    private int curCallTabIndex = 0;
    /**
     * Selected AI ids, copied as they are into requestData.aiTypeArr; an empty list means no AI
     * filter.
     */
    private ArrayList<Integer> curAiTypeList = new ArrayList<>();

    /**
     * Selected custom tag names; an empty list sends no tagNameArr and leaves the database queries
     * unfiltered by tag.
     */
    private List<String> curTagNameList = new ArrayList<>();
    /**
     * Only stored and returned here for the view; no request or query in this class reads it.
     */
    private List<Integer> curTagTypeList = new ArrayList<>();

    public Calendar getCalendar() {
        return calendar;
    }

    public void setCalendar(Calendar calendar) {
        this.calendar = calendar;
    }

    /**
     * Injected with the view; the Context is taken from the view only when the view is an
     * Activity-like Context.
     */
    @Inject
    public MessageDevicePresenter(MessageDeviceContract.View view) {
        if (view instanceof Context) {
            this.context = (Context) view;
        }
        this.view = view;
    }

    /**
     * Order matters: the adapter must exist before the loader is created, because loader replies
     * write into the adapter's list, and msgInfo must be read before the loader and the
     * newest-date lookup use it.
     */
    @Override
    public void initData(Context context, Bundle bundle) {
        this.context = context;
        // A bundle without a "msg" entry leaves msgInfo null, and then createAlarmMsgLoader
        // returns null so later loads only finish the refresh UI.
        msgInfo = (DeviceMessageStatus) bundle.getSerializable("msg");
        messageDeviceAdapter = new MessageDeviceAdapterNew(context, view);
        // On first init cameraInfo is usually still null here; the success callback sets it on the
        // adapter again before each redraw.
        messageDeviceAdapter.setCameraInfo(cameraInfo);
        messageDeviceAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Row clicks reach the view's selection handling only in edit mode; in normal mode
            // they do nothing here.
            if (messageDeviceAdapter.isEditStatus()) {
                this.view.selectItemView(view, position);
            }
        });
        messageDeviceAdapter.setOnEncodedImgClickListener(new MessageDeviceAdapterNew.OnEncodedImgClickListener() {
            @Override
            public boolean onClick(int position) {
                // Tapping an encrypted image opens a password prompt; the entered password is
                // checked by trying to decode that item's image with it.
                InputPwdDialog inputPwdDialog = new InputPwdDialog(context, new FenrofenSetPwdDeviceListener() {
                    @Override
                    public void onSuccess(String result) {
                        DeviceAlarmMessage deviceAlarmMessage = messageDeviceAdapter.getItem(position);
                        if (deviceAlarmMessage == null) {
                            return;
                        }
                        // Items with an event time decode their imageUrl, all others imageUrl1; a
                        // return code of 0 is treated as a correct password.
                        int code = !TextUtils.isEmpty(deviceAlarmMessage.getEventTime()) ?
                                FenrofenMediaUtil.decodePic(deviceAlarmMessage.getImageUrl(), result, null) :
                                FenrofenMediaUtil.decodePic(deviceAlarmMessage.getImageUrl1(), result, null);
                        if (code == 0) {
                            // The password is stored per device serial number so later images and
                            // videos of this camera can use it.
                            CloudPwdHelper.savePwd(cameraInfo.getSnNum(), result);
                            // The MMKV video password is written only when none is stored yet, so
                            // an existing value is kept; the key is also added to MMKV's delete
                            // list.
                            if (TextUtils.isEmpty(MMKVUtil.getData(MMKVUtil.DEVICE_VIDEO_PASSWORD + cameraInfo.getSnNum()))) {
                                MMKVUtil.addDeleteList(MMKVUtil.DEVICE_VIDEO_PASSWORD + cameraInfo.getSnNum());
                                MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD + cameraInfo.getSnNum(), result);
                            }
                            // Reloads the first page with the current adapter data so the list is
                            // redrawn with the password now available.
                            alarmMsgLoader.refresh(0, messageDeviceAdapter.getData());
                            if (!TextUtils.isEmpty(deviceAlarmMessage.getEventTime())) {
                                // Only items with an event time have a cloud short video, so only
                                // those start playback after a successful unlock.
                                view.startPlayCloudShorVideo(position);
                            }
                        } else {
                            ToastUtils.getInstance().showToast(R.string.device_setting_video_encryption_wrong_pwd);
                        }
                    }

                    @Override
                    public void onFailed() {

                    }
                });
                inputPwdDialog.show();
                return true;
            }
        });

        // May be null when msgInfo is missing or its device ID is not positive;
        // postDeviceAlarmMessageData checks for that.
        alarmMsgLoader = createAlarmMsgLoader();

        // Works out the date to open on; the view's selectDate or onRefresh then leads to the
        // first load.
        getNewestMsgDate();

        initAiSearch();

        // At first init cameraInfo is normally still null, so isSupportCustomAi falls back to the
        // cached device list before the custom tag names are fetched.
        if (isSupportCustomAi()) {
            getCustomAiTagList();
        }

    }

    /**
     * Asks the server whether the AI search box is enabled and passes the "result" flag to the
     * view; a missing flag counts as false and an error reply leaves the view unchanged.
     */
    private void initAiSearch() {
        FenrofenUser.getInstance().getSearchBoxStatus(null, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                Logger.e("tag", "result = " + s);
                try {
                    BaseJSONObject jSONObject = new BaseJSONObject(s);
                    boolean result = jSONObject.optBoolean("result", false);
                    view.showAiSearchView(result);
                } catch (JSONException e) {
                    // A reply that is not valid JSON is rethrown as an unchecked exception from
                    // inside the callback rather than passed to the view.
                    throw new RuntimeException(e);
                }
            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    /**
     * Builds a loader bound to msgInfo's event flag, device ID and channel; its success callback
     * replaces the adapter's list and its device-info callback supplies cameraInfo.
     */
    private AlarmMsgLoader createAlarmMsgLoader() {
        if (msgInfo == null || msgInfo.getDeviceID() <= 0) return null;
        AlarmMsgLoader alarmMsgLoader = new AlarmMsgLoader(msgInfo.getEvt(), String.valueOf(msgInfo.getDeviceID()),
                msgInfo.getChannel(), new AlarmMsgLoader.LoadListener() {
            @Override
            public void onSuccess(boolean isLoadMore, boolean isEnd, AlarmMsgLoader.RequestData requestData,
                                  List<DeviceAlarmMessage> dataList) {
                // The tag carried back is compared with the presenter's current tag;
                // updateNewDeviceMsg increments the tag, so a reply for the previous device fails
                // this check and only the loading and refresh state is reset.
                if (requestData.tag != MessageDevicePresenter.this.requestData.tag) {
                    //data changed
                    view.showLoadingView(null, false);
                    view.setPullRefreshMode(PullToRefreshBase.Mode.BOTH);
                    view.onRefreshComplete(isLoadMore, false, false);
                    Log.e("MessageDevicePresenter", "data changed,drop pre data! ---");
                    return;
                }
                // Decides between showing the cloud-message guide and enabling scrolling; it reads
                // cameraInfo, so the device-info callback must already have set it.
                if (!dataList.isEmpty()) {
                    DeviceAlarmMessage deviceAlarmMessage = dataList.get(0);
                    int ndr = FenrofenDeviceUtil.getNdr(getCameraInfo(), Preference.getPreference().getCacheDeviceList());
                    // Trace: when evt is at least 1 and the newest item has image alert type 6
                    // with ndr 0 or less, scrolling is enabled; every other evt ≥ 1 case shows the
                    // guide until the TIP_NEW_CLOUD_MESSAGE flag is set; evt below 1 always just
                    // enables scrolling.
                    if (cameraInfo.getEvt() >= 1) {
                        if (deviceAlarmMessage.getImageAlertType() == 6) {
                            if (ndr <= 0) {
                                view.enableScroll();
                            } else {
                                if (!MMKVUtil.getDataBool("TIP_NEW_CLOUD_MESSAGE")) {
                                    view.showGuide();
                                } else {
                                    view.enableScroll();
                                }
                            }
                        } else {
                            if (!MMKVUtil.getDataBool("TIP_NEW_CLOUD_MESSAGE")) {
                                view.showGuide();
                            } else {
                                view.enableScroll();
                            }
                        }
                    } else {
                        view.enableScroll();
                    }
                }

                // Read state kept in MMKV under the message ID: a stored "Y" marks the item read;
                // items are only ever marked read here, never unread.
                for (int i = 0; i < dataList.size(); i++) {
                    DeviceAlarmMessage info = dataList.get(i);
                    String readStr = MMKVUtil.getData("" + info.getMsgID());
                    if (!AppUtil.isNull2(readStr) && readStr.equals("Y")) {
                        info.setIsRead("Y");
                    }
                }
                Logger.i("dealDbData", "dataListSize=" + dataList.size() + " isLoadMore=" + isLoadMore + " isEnd3=" + isEnd);

                // When the loader reports the end, only pull-from-start stays enabled, which turns
                // off load-more.
                if (isEnd) {
                    view.setPullRefreshMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    view.setPullRefreshMode(PullToRefreshBase.Mode.BOTH);
                }
                Logger.i("dealDbData", "dataListSize2=" + dataList.size() + " isLoadMore= isLoadMore=" + isLoadMore + " isEnd3=" + isEnd);
                // This is the adapter's own backing list; it is cleared and refilled from
                // dataList, so dataList is treated as the complete list to show, not a page to
                // append.
                List<DeviceAlarmMessage> listMsg = messageDeviceAdapter.getData();
                // The cloud-entry card is inserted only when the list has items, the device and
                // the global switch allow it, the user has not closed it, the remaining count is
                // above 0 and the display interval has passed.
                if (!dataList.isEmpty() && FenrofenDeviceUtil.showCloudEntry(cameraInfo)
                        && Constant.CLOUD_ENTRY_SHOW) {
                    String key = CommonUtils.getUserIdTag(cameraInfo.getDeviceID()) + Constant.CLOUD_ENTRY_MESSAGE;
                    boolean closeCard = SdkCacheUtil.getInstance().getBoolean(key);
                    long num = MMKVUtil.getLongData(key, Constant.CLOUD_ENTRY_NUM);
                    boolean overTime = MMKVUtil.isOverTime(key);
                    if (!closeCard && num > 0 && overTime) {
                        DeviceAlarmMessage cloudEntryMsg = new DeviceAlarmMessage();
                        cloudEntryMsg.setCloudCard(true);
                        // Index 1 puts the card right after the newest message; dataList is
                        // non-empty here, so with one item the card becomes the second and last
                        // row.
                        dataList.add(1, cloudEntryMsg);
                    }
                }

                listMsg.clear();
                listMsg.addAll(dataList);

                view.showLoadingView(null, false);

                view.onRefreshComplete(isLoadMore, false, isEnd);
                messageDeviceAdapter.setCameraInfo(cameraInfo);
                messageDeviceAdapter.notifyDataSetChanged();

                // Marks the days of the selected month that have messages in the local database;
                // getOwner supplies the month key.
                view.showPoints(getHasMsgDays(getOwner()));

                //提示异常流量
                if (cameraInfo.isFrequentAlarm()) {
                    view.showAlarmDialog(cameraInfo);
                }

                // Checked after the refill, so the cloud card alone would count as a non-empty
                // list.
                if (messageDeviceAdapter.getData().isEmpty()) {
                    view.bindEmptyView();
                } else {
                    view.showDeleteView(true);
                }
            }

            @Override
            public void onError(boolean isLoadMore, AlarmMsgLoader.RequestData requestData, int code, String msg) {
                // Finishes the refresh with the error flag set and shows the error message in
                // place of the list.
                view.onRefreshComplete(isLoadMore, true, false);
                view.bindErrorView(msg);
            }
        });
        // Stores the device info even when it is null; with null it stops there and the filter
        // view keeps its previous visibility.
        alarmMsgLoader.setDeviceInfoCallback(cameraInfo -> {
            this.cameraInfo = cameraInfo;
            if (cameraInfo == null) return;
            boolean showHideFilterView = false;
            // The filter entry is shown only for devices whose type ID is not 15 and which are not
            // NVR or base devices, and then only if the two lists together offer at least two
            // choices.
            if (cameraInfo.getDevTypeID() != 15 && !FenrofenDeviceUtil.isNvrOrBase(cameraInfo)) {
                showHideFilterView = true;
            }
            // Both list getters rebuild their lists from the cameraInfo just stored, so these
            // counts reflect the new device.
            if (getEventTypeList().size() == 0 && getAiTypeList().size() == 0) {
                showHideFilterView = false;
            }
            // Example: a device offering only motion events and no AI support gives one choice in
            // total, so the filter is hidden.
            if (getEventTypeList().size() + getAiTypeList().size() == 1) {
                showHideFilterView = false;
            }
            view.showHideFilterView(showHideFilterView);
        });
        return alarmMsgLoader;
    }

    /**
     * Switches the screen to another device: the tag is bumped first so in-flight replies for the
     * old device are dropped, pending requests are cancelled, filters go back to defaults and a
     * new loader and start date are set up; cameraInfo keeps the old device's value until the new
     * loader reports.
     */
    public void updateNewDeviceMsg(DeviceMessageStatus deviceMsg) {
        requestData.tag++;
        // Called without a null check, so this expects a loader from an earlier successful
        // createAlarmMsgLoader.
        alarmMsgLoader.cancel();
        FenrofenUser.getInstance().cancelRequest();
        this.msgInfo = deviceMsg;
        curEventType = -1;
        curAiTypeList.clear();
        curTagNameList.clear();
        curCallTabIndex = 0;
        isFirstPullVideoState = true;
        alarmMsgLoader = createAlarmMsgLoader();
        getNewestMsgDate();
    }

    /**
     * Queries cloud and SD card availability once per device; later calls do nothing until
     * updateNewDeviceMsg resets the flag.
     */
    private void getAlarmVideoState(CameraInfo cameraInfo) {
        if (isFirstPullVideoState) {
            isFirstPullVideoState = false;
            updateAlarmVideoStateByCloudState(cameraInfo);
            updateAlarmVideoStateBySdCardState(cameraInfo);
        }
    }

    /**
     * Video counts as available when cloud or SD card is available; the adapter is updated only
     * when this combined value changes. With immediately false the update is delayed by one second
     * and any pending one is dropped first, so only the latest value is applied.
     */
    private void updateAlarmVideoState(final boolean isCloudAvailable, final boolean isSdCardAvailable,
                                       boolean immediately) {
        if (isDestroyed) {
            Log.e("MessageDevicePresenter", "updateAlarmVideoState: destroy");
            return;
        }
        // 1 for available and 0 for not; the same number is later sent as the message's what field
        // and read back in handleMessage.
        final int alarmVideoExist = isCloudAvailable || isSdCardAvailable ? 1 : 0;
        if (alarmVideoExist == (isAlarmVideoExist ? 1 : 0)) {
            return;
        }
        isAlarmVideoExist = alarmVideoExist == 1;
        // Both callers in this class pass true, so the adapter is normally updated at once.
        if (immediately) {
            messageDeviceAdapter.setAlarmVideoExist(alarmVideoExist == 1);
        } else {
            if (alarmVideoHandler == null) {
                alarmVideoHandler = new Handler(Looper.getMainLooper()) {
                    @Override
                    public void handleMessage(Message msg) {
                        if (isDestroyed) {
                            return;
                        }
                        messageDeviceAdapter.setAlarmVideoExist(msg.what == 1);
                    }
                };
            }
            alarmVideoHandler.removeCallbacksAndMessages(null);
            alarmVideoHandler.sendEmptyMessageDelayed(alarmVideoExist, 1000);
        }
    }

    private void updateAlarmVideoStateByCloudState(CameraInfo cameraInfo) {
        if (cameraInfo == null) {
            return;
        }
        // Only cloud status 3 counts as available; any other status marks cloud as unavailable.
        isCloudAvailable = cameraInfo.getCloudStatus() == 3;

        updateAlarmVideoState(isCloudAvailable, isSdCardAvailable, true);
    }

    /**
     * The SD card check applies only to devices that FenrofenUser reports as iothub devices; for
     * others the SD flag keeps its current value.
     */
    private void updateAlarmVideoStateBySdCardState(CameraInfo cameraInfo) {
        if (cameraInfo == null) {
            return;
        }
        FenrofenUser fenrofenUser = FenrofenUser.getInstance();
        if (!fenrofenUser.isIothub(cameraInfo)) {
            return;
        }
        // getSDCardInfo takes no device argument, so the device is set on the shared FenrofenUser
        // before the query.
        fenrofenUser.setCameraInfo(cameraInfo);
        fenrofenUser.getSDCardInfo(new ISDCardInfoCallback() {
            @Override
            public void onSuccess(SDCardInfo sdCardInfo) {
                // Only SD status 1 counts as available; a failed query leaves the previous SD flag
                // unchanged.
                isSdCardAvailable = sdCardInfo.getSdStatus() == 1;
                updateAlarmVideoState(isCloudAvailable, isSdCardAvailable, true);
            }

            @Override
            public void onFailed(int i, String s) {
            }
        });
    }

    /**
     * zip waits until both sources have emitted their one list, merges them with handleOldAndNew
     * and delivers the result on the main thread; both sources emit an empty list on failure, so a
     * failed request does not block the other.
     */
    private void getNewestMsgDate() {
        Observable.zip(getAlertMsgHasOld(), getAlertMsgHasNew(), this::handleOldAndNew)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<String>>() {
                    @Override
                    public void onSuccess(List<String> strings) {
                        AlertMsgDb alertMsgDb = AlertMsgDb.getInstance(context);
                        // Default query: the current user with userIDs -1, used when the device is
                        // not in the cached device list.
                        long userID = FenrofenUser.getInstance().getUserInfo().getUserID();
                        long userIDs = -1;
                        Map<Long, CameraInfo> devices = getCachedDevices();
                        if (devices.containsKey(msgInfo.getDeviceID())) {
                            CameraInfo camera = devices.get(msgInfo.getDeviceID());
                            if (camera != null) {
                                // For a shared (non-master) device, the owner's ID is used as
                                // userID and the current user's ID goes in userIDs; for the
                                // master, userIDs is 0, the same rule getUserIds applies.
                                if (!camera.isMaster()) {
                                    userIDs = userID;
                                    userID = camera.getUserID();
                                } else {
                                    userIDs = 0;
                                    userID = camera.getUserID();
                                }
                            }
                        }
                        // Newest message time stored locally for this device, in "yyyy-MM-dd
                        // HH:mm:ss" form; an empty value or a parse error leaves newestMsgDate
                        // null.
                        String latestMsgTime = alertMsgDb.getNewestMsgTimeByDevice(userID, userIDs, msgInfo.getDeviceID());
                        Date newestMsgDate = null;
                        if (!TextUtils.isEmpty(latestMsgTime)) {
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                            try {
                                newestMsgDate = sdf.parse(latestMsgTime);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }

                        Date newestServerMsgDate = null;
                        if (strings != null && !strings.isEmpty()) {
                            if (strings.size() > 1) {
                                // Sorts the server's day strings numerically in descending order
                                // so the newest day comes first; example: "12" comes before "3"
                                // here, where a plain string sort would put "3" first.
                                Collections.sort(strings, new Comparator<String>() {
                                    @Override
                                    public int compare(String o1, String o2) {
                                        int c1 = 0, c2 = 0;
                                        try {
                                            c1 = Integer.parseInt(o1);
                                            c2 = Integer.parseInt(o2);
                                        } catch (NumberFormatException e) {
                                            e.printStackTrace();
                                            return 0;
                                        }
                                        return c2 - c1;
                                    }
                                });
                            }
                            // The newest day is parsed as "yyyyMMdd", so it lands at midnight of
                            // that day.
                            String latestDateString = strings.get(0);
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                            if (!TextUtils.isEmpty(latestDateString)) {
                                try {
                                    newestServerMsgDate = sdf.parse(latestDateString);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        Date date = null;
                        if (newestMsgDate != null) {
                            if (newestServerMsgDate != null) {
                                // The later date wins; the server date has no time of day, so a
                                // local message from the same day wins whenever it is later than
                                // midnight, and an exact tie goes to the server date.
                                date = newestMsgDate.getTime() - newestServerMsgDate.getTime() > 0
                                        ? newestMsgDate : newestServerMsgDate;
                            } else
                                date = newestMsgDate;
                        } else {
                            if (newestServerMsgDate != null) {
                                date = newestServerMsgDate;
                            } else {
                                // With no local and no server messages the screen opens on the
                                // current date.
                                date = new Date();
                            }
                        }
                        Log.e("ffff", "onSuccess: newestMsgDate=" + latestMsgTime + "\nserver=" +
                                strings + "\nnewer=" + date);
                        view.selectDate(date);
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        // On any error the calendar is reset to now and the view reloads from
                        // there instead of selecting a date.
                        calendar = Calendar.getInstance();
                        view.onRefresh();
                    }
                });
    }

    /**
     * Maps the cached devices by numeric ID; IDs that do not parse as a long are skipped, and with
     * duplicate IDs the last device wins.
     */
    private Map<Long, CameraInfo> getCachedDevices() {
        List<CameraInfo> list = Preference.getPreference().getCacheDeviceList();
        Map<Long, CameraInfo> devices = new HashMap<>();
        for (CameraInfo device : list) {
            try {
                devices.put(Long.parseLong(device.getDeviceID()), device);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return devices;
    }

    /**
     * Union of the two day lists with duplicates removed; the set loses order, which is why the
     * newest-date logic sorts the result.
     */
    private List<String> handleOldAndNew(List<String> oldMsgHas, List<String> newCloudMsgHas) {
        HashSet<String> set = new HashSet<>(oldMsgHas);
        set.addAll(newCloudMsgHas);
        return new ArrayList<>(set);
    }

    /**
     * Requests the days with messages for msgInfo's device and channel; a failure emits an empty
     * list so the zip still completes.
     */
    private Observable<List<String>> getAlertMsgHasOld() {
        return Observable.create(emitter -> {
            FenrofenUser.getInstance().getAlertMsgHas(msgInfo.getDeviceID(), msgInfo.getChannel(),
                    new IBaseModelCallback<List<String>>() {
                        @Override
                        public void onSuccess(List<String> info) {
                            emitter.onNext(info);
                        }

                        @Override
                        public void onFailed(int i, String s) {
                            emitter.onNext(new ArrayList<>());
                        }
                    });
        });
    }

    /**
     * Devices with evt below 1 skip the cloud request and emit an empty list; otherwise the month
     * comes from calendar as "yyyyMM".
     */
    private Observable<List<String>> getAlertMsgHasNew() {
        return Observable.create(emitter -> {
            if (msgInfo.getEvt() < 1) {
                emitter.onNext(new ArrayList<>());
            } else {
                // Locale.CHINA keeps the formatted month in ASCII digits whatever the device
                // locale is.
                String time = new SimpleDateFormat("yyyyMM", Locale.CHINA).format(calendar.getTime());
                FenrofenUser.getInstance().getAlertListRed(String.valueOf(msgInfo.getDeviceID()), time,
                        new IBaseModelCallback() {
                            @Override
                            public void onSuccess(Object obj) {
                                try {
                                    BaseJSONObject jsonObject = new BaseJSONObject(((ResponseData) obj).getResult());
                                    // Expects the day strings in result.msg of the reply; a JSON
                                    // error emits an empty list just like a failed request.
                                    BaseJSONArray msgArray = jsonObject.optBaseJSONObject("result").optBaseJSONArray("msg");
                                    List<String> cloudMsgHas = new ArrayList<>();
                                    for (int i = 0; i < msgArray.length(); i++) {
                                        cloudMsgHas.add(msgArray.get(i).toString());
                                    }
                                    emitter.onNext(cloudMsgHas);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    emitter.onNext(new ArrayList<>());
                                }
                            }

                            @Override
                            public void onFailed(int i, String s) {
                                emitter.onNext(new ArrayList<>());
                            }
                        });
            }
        });
    }

    /**
     * 获取一个月报警消息天数
     */
    public void getAlertMsghas() {
        // Uses the same two sources as getNewestMsgDate but on their own: evt ≥ 1 devices use the
        // monthly cloud list and pass null to the view on failure, other devices use the day list,
        // where a failure is ignored.
        if (msgInfo.getEvt() >= 1) {
            String time = new SimpleDateFormat("yyyyMM", Locale.CHINA).format(calendar.getTime());
            FenrofenUser.getInstance().getAlertListRed(String.valueOf(msgInfo.getDeviceID()), time,
                    new IBaseModelCallback() {
                        @Override
                        public void onSuccess(Object obj) {
                            try {
                                BaseJSONObject jsonObject = new BaseJSONObject(((ResponseData) obj).getResult());
                                // A JSON error here is only printed, so the view receives nothing
                                // for that reply.
                                BaseJSONArray msgArray = jsonObject.optBaseJSONObject("result").optBaseJSONArray("msg");
                                ArrayList<String> msgList = new ArrayList<>();
                                for (int i = 0; i < msgArray.length(); i++) {
                                    msgList.add(msgArray.get(i).toString());
                                }
                                view.showAlertMsgHas(msgList);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailed(int i, String s) {
                            view.showAlertMsgHas(null);
                        }
                    });
        } else {
            // This form of the call passes no channel, unlike the one used by getAlertMsgHasOld.
            FenrofenUser.getInstance().getAlertMsgHas(msgInfo.getDeviceID(), new IBaseModelCallback<List<String>>() {
                @Override
                public void onSuccess(List<String> s) {
                    view.showAlertMsgHas(s);
                }

                @Override
                public void onFailed(int i, String s) {
                }
            });
        }
    }

    @Override
    public void postDeviceAlarmMessageData(final boolean isLoadMore) {
        if (alarmMsgLoader == null) {
            view.onRefreshComplete(isLoadMore, false, false);
            return;
        }
        // Each filter becomes null when unset, so the request carries only the filters the user
        // chose.
        requestData.msgTypeArr = toMatchedDeviceAlarmMsgType(curEventType);
        requestData.aiTypeArr = toMatchedDeviceAlarmAiType(curAiTypeList);
        requestData.tagNameArr = toMatchedDeviceAlarmTagName(curTagNameList);
        // callType is written only for event type 0, so for other types it keeps whatever value
        // the last type-0 request left; example: type 0 with tab 2 gives callType 1.
        if (curEventType == 0) {
            requestData.callType = curCallTabIndex == 0 ? 0 : 1;
        }
        alarmMsgLoader.setDate(calendar.getTime());
        alarmMsgLoader.setRequestData(requestData);
        Logger.i("MessgageFilter postDeviceAlarmMessageData:", "msgTypeArr="
                + (requestData.msgTypeArr != null ? Arrays.toString(requestData.msgTypeArr) : "null")
                + " aiTypeArr=" + (requestData.aiTypeArr != null ? Arrays.toString(requestData.aiTypeArr) : "null"));
        if (isLoadMore) {
            alarmMsgLoader.loadMore(0, messageDeviceAdapter.getData());
        } else {
            alarmMsgLoader.refresh(0, messageDeviceAdapter.getData());
        }
    }

    /**
     * 获取对应年月有消息的天数
     *
     * @param owner 所属年月
     */
    public synchronized List<Integer> getHasMsgDays(int owner) {
        // Returns the days of the given month with stored messages; it reads cameraInfo, so it
        // expects the device-info callback to have run.
        if (null == alertMsgDb) {
            alertMsgDb = AlertMsgDb.getInstance(context);
        }
        return alertMsgDb.getDays(getMsgInfo().getDeviceID(), cameraInfo.getUserID(), getUserIds(), owner);
    }

    /**
     * 所属年月
     */
    public int getOwner() {
        // The "yyyyMM" value is parsed as a number and 1 is added to the whole number, so the
        // month digits rise by one with no carry into the year: yyyy05 becomes yyyy06 and yyyy12
        // becomes yyyy13.
        return Integer.parseInt(new SimpleDateFormat("yyyyMM", Locale.CHINA).format(calendar.getTime())) + 1;
    }

    /**
     * 获取年月所属某天
     */
    private int getCalendarDay() {
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * MASTER 多账户机制 1.父账号的userIds = 0 2.子账号的userIds = 当前用户id
     */
    private long getUserIds() {
        // Requires cameraInfo to be set; reads the current user's ID only for shared devices.
        return !cameraInfo.isMaster() ? FenrofenUser.getInstance().getUserInfo().getUserID() : 0;
    }

    /**
     * 更新数据库信息
     */
    public void changeDbStatus(DeviceAlarmMessage info) {
        if (null == alertMsgDb) {
            alertMsgDb = AlertMsgDb.getInstance(context);
        }
        alertMsgDb.updateAlertMsgIsRead(info.getMsgID());
    }

    /**
     * 批量修改指定设备消息的状态
     */
    public void changeDbReadStatus() {
        if (null == alertMsgDb) {
            alertMsgDb = AlertMsgDb.getInstance(context);
        }
        for (DeviceAlarmMessage item : messageDeviceAdapter.getSelectDeviceList()) {
            alertMsgDb.updateAlertMsgIsRead(item.getMsgID());
        }
    }

    /**
     * Marks the calendar day's messages read in the local database, limited by the same event, AI
     * and tag filters the list uses; it does nothing before cameraInfo is known.
     */
    public void changeDbReadStatusByDate() {
        if (cameraInfo == null) {
            return;
        }
        if (null == alertMsgDb) {
            alertMsgDb = AlertMsgDb.getInstance(context);
        }
        String calendarDay = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime());

        int[] selectTypeArr = toMatchedDeviceAlarmMsgType(curEventType);
        int[] selectedAiTypeArr = toMatchedDeviceAlarmAiType(curAiTypeList);
        String[] selectedTagTypeArr = toMatchedDeviceAlarmTagName(curTagNameList);

        // Channel messages are stored under a combined ID; example: device 5 with NVR channel 2
        // becomes 5 + 2 × 10,000,000 = 20,000,005.
        long deviceID = MessageDevicePresenter.this.getCompatibleDeviceId(getMsgInfo().getDeviceID(),
                cameraInfo.getNvrChannelId(), true);
        alertMsgDb.updateAlertMsgIsReadByDateWithType(selectTypeArr, selectedAiTypeArr, selectedTagTypeArr,
                deviceID, calendarDay, cameraInfo.getUserID(), getUserIds());
    }


    public DeviceMessageStatus getMsgInfo() {
        return msgInfo;
    }

    public CameraInfo getCameraInfo() {
        return cameraInfo;
    }

    /**
     * Tells the server the device's alarm messages are marked; both success and failure are
     * ignored.
     */
    public void onPostMarkAlertMsg() {
        FenrofenUser.getInstance().markDevicesAlarmMessage(msgInfo.getDeviceID(), new IResultCallback() {
            @Override
            public void onError(int i, String s) {
            }

            @Override
            public void onSuccess() {
            }
        });
    }

    /**
     * After isDestroyed is set, pending and later alarm-video updates do nothing; the loader is
     * cancelled and nulled, so a later postDeviceAlarmMessageData only finishes the refresh.
     */
    @Override
    public void onDestroy() {
        isDestroyed = true;
        if (alarmVideoHandler != null) {
            alarmVideoHandler.removeCallbacksAndMessages(null);
            alarmVideoHandler = null;
        }

        if (alarmMsgLoader != null) {
            alarmMsgLoader.cancel();
            alarmMsgLoader = null;
        }

        FenrofenUser.getInstance().cancelRequest();
    }

    /**
     * 获取适配器
     *
     * @return 适配器
     */
    public MessageDeviceAdapterNew getMessageDeviceAdapter() {
        return messageDeviceAdapter;
    }

    /**
     * 清除指定设备下全部信息
     */
    @Override
    public void deleteAlertMsgByDevice() {
        if (null == alertMsgDb) {
            alertMsgDb = AlertMsgDb.getInstance(context);
        }
        alertMsgDb.deleteAlertMsgByDevice(msgInfo.getDeviceID(), cameraInfo.getUserID(), getUserIds());
    }

    /**
     * 按照天清除信息
     */
    @Override
    public void deleteAlertMsgByDate() {
        if (null == alertMsgDb) {
            alertMsgDb = AlertMsgDb.getInstance(context);
        }
        String calendarDay = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime());
        int[] selectTypeArr = toMatchedDeviceAlarmMsgType(curEventType);
        int[] selectedAiTypeArr = toMatchedDeviceAlarmAiType(curAiTypeList);
        String[] selectedTagTypeArr = toMatchedDeviceAlarmTagName(curTagNameList);
        long deviceID = MessageDevicePresenter.this.getCompatibleDeviceId(getMsgInfo().getDeviceID(),
                getMsgInfo().getChannel(), true);
        alertMsgDb.deleteAlertMsgByDateWithType(selectTypeArr, selectedAiTypeArr, selectedTagTypeArr,
                deviceID, calendarDay, cameraInfo.getUserID(), getUserIds(), getOwner(), getCalendarDay());
    }

    /**
     * 状态改变
     *
     * @param status 状态
     */
    public void setSelectStatus(int status) {
        getMessageDeviceAdapter().changeStatus(status);
    }

    /**
     * 删除服务器全天数据
     */
    public void postDeleteDeviceServerMessage(Date date) {
        String time = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(date);
        if (msgInfo.getEvt() >= 1) {
            FenrofenUser.getInstance().delAlertEventByDay(String.valueOf(cameraInfo.getDeviceID()), time,
                    new IResultCallback() {
                        @Override
                        public void onError(int i, String s) {
                            view.showDeleteFailView();
                        }

                        @Override
                        public void onSuccess() {
                            messageDeviceAdapter.clearDelData();
                            view.showDeleteSuccessView(1);
                        }
                    });
        } else {
            messageDeviceAdapter.clearDelData();
            view.showDeleteSuccessView(1);
        }
    }

    /**
     * 从服务器删除指定数据
     */
    public void postDeleteDeviceServerMessageByIndex() {
        // Items with an event time go to the server by that time; every selected item's message ID
        // is deleted locally.
        List<DeviceAlarmMessage> selectDeviceList = messageDeviceAdapter.getSelectDeviceList();
        List<String> indexList = new ArrayList<>();
        List<Long> ids = new ArrayList<>();
        for (DeviceAlarmMessage info : selectDeviceList) {
            if (!TextUtils.isEmpty(info.getEventTime())) {
                indexList.add(info.getEventTime());
            }
            ids.add(info.getMsgID());
        }
        if (msgInfo.getEvt() >= 1) {
            // When no selected item has an event time, the server call is skipped; local deletion
            // runs at once instead of after a server success.
            if (indexList.size() > 0) {
                FenrofenUser.getInstance().delAlertEventByIndex(String.valueOf(cameraInfo.getDeviceID()), indexList,
                        new IResultCallback() {
                            @Override
                            public void onSuccess() {
                                deleteAlertMsgIsRead(ids);
                                view.showDeleteSuccessView(2);
                            }

                            @Override
                            public void onError(int i, String s) {
                                view.showDeleteFailView();
                            }
                        });
            } else {
                deleteAlertMsgIsRead(ids);
                view.showDeleteSuccessView(2);
            }
        } else {
            deleteAlertMsgIsRead(ids);
            view.showDeleteSuccessView(2);
        }
    }

    /**
     * 批量删除数据
     *
     * @param alertMsgIDs alertMsgID集合
     */
    public void deleteAlertMsgIsRead(List<Long> alertMsgIDs) {
        alertMsgDb.deleteAlertMsgIsRead(alertMsgIDs);
        messageDeviceAdapter.clearDelData();
    }

    /**
     * Rebuilds the event filter list from the device's capabilities; the order of the addEventType
     * calls is the order shown, so type 18 comes right after 11 and before 12.
     */
    private void updateEventType() {
        clearEventType();
        if (cameraInfo == null) {
            return;
        }
        if (cameraInfo.getDevTypeID() == 4 || cameraInfo.getDevTypeID() == 6) {
            addEventType(0);
        }
        if (FenrofenDeviceUtil.isSupportMotion(cameraInfo) || FenrofenDeviceUtil.isSupportPir(cameraInfo)) {
            addEventType(1);
        }
        if (cameraInfo.getBcd() > 0) {
            addEventType(2);
        }
        if (cameraInfo.getDcb() > 0) {
            addEventType(3);
        }
        if (cameraInfo.getFcr() > 0) {
            addEventType(4);
        }
        if (cameraInfo.getDevTypeID() == 3) {
            addEventType(5);
        }
        if (cameraInfo.getFcb() > 0) {
            addEventType(6);
        }
        // Types 7 and 8 are added together, and so are 9 and 10, each pair needing both of its
        // flags.
        if (cameraInfo.getTha() > 0 && cameraInfo.getTtc() > 0) {
            addEventType(7);
            addEventType(8);
        }
        if (cameraInfo.getTha() > 0 && cameraInfo.getHts() > 0) {
            addEventType(9);
            addEventType(10);
        }
        if (cameraInfo.getDbd() > 0) {
            addEventType(11);
        }
        if (cameraInfo.getMeow() > 0) {
            addEventType(18);
        }
        if (cameraInfo.getPtd() > 0) {
            addEventType(12);
        }
        if (cameraInfo.getPet() == 2) {
            addEventType(13);
        }
        if (cameraInfo.getLds() > 0) {
            addEventType(14);
        }
        if (cameraInfo.getCfs() > 0) {
            addEventType(15);
        }
        // Type 16 is added when either of the flags behind 14 and 15 is set.
        if (cameraInfo.getLds() > 0 || cameraInfo.getCfs() > 0) {
            addEventType(16);
        }
        if (cameraInfo.getBde() > 0) {
            addEventType(17);
        }

        if (cameraInfo.getCcai() > 0) {
            List<String> tempList = getCacheTagNameList();
            if (tempList != null && !tempList.isEmpty()) {
                addEventType(100);
                addEventType(101);
                if (tempList.size() > 1) {
                    addEventType(102);
                }
                if (tempList.size() > 2) {
                    addEventType(103);
                }
            }
        }
    }
    
    /**
     * Builds the AI filter list: none when cameraInfo is missing or its ai value is below 1,
     * otherwise the 18 base types 0 to 17, plus one general custom entry and one per cached tag
     * name.
     */
    private void updateAiType() {
        clearAiType();
        if (cameraInfo == null
                || cameraInfo.getAi() < 1) {
            return;
        }
        int count = 18;

        //自定义ai
        List<String> tempList = getCacheTagNameList();
        if (!tempList.isEmpty()) {
            // Example: with two cached tag names count becomes 18 + 2 + 1 = 21, so types 0 to 20
            // are added, namely 18 for the general custom entry and 19 and 20 for the two tags.
            count = count + tempList.size() + 1;
        }

        for (int i = 0; i < count; i++) {
            addAiType(i);
        }

    }

    private void clearEventType() {
        eventTypeList.clear();
    }

    private void clearAiType() {
        aiTypeList.clear();
    }

    /**
     * Looks up the icon pair and title for an event type; only types with a branch below set a
     * positive checked icon, and any other type adds nothing.
     */
    private void addEventType(int type) {
        int drawable_checked = -1;
        int drawable = -1;
        int title = -1;
        getCacheTagNameList();
        if (type == 0) {
            drawable_checked = R.mipmap.ic_message_event_filter_guest2;
            drawable = R.mipmap.ic_message_event_filter_guest;
            title = R.string.alarm_bell_guest;
        } else if (type == 1) {
            drawable_checked = R.mipmap.ic_message_event_filter_motion2;
            drawable = R.mipmap.ic_message_event_filter_motion;
            title = R.string.alarm_move;
        } else if (type == 2) {
            drawable_checked = R.mipmap.ic_message_event_filter_cry2;
            drawable = R.mipmap.ic_message_event_filter_cry;
            title = R.string.device_setting_cry_detection;
        } else if (type == 3) {
            drawable_checked = R.mipmap.ic_message_event_filter_noise2;
            drawable = R.mipmap.ic_message_event_filter_noise;
            title = R.string.alarm_noise;
        } else if (type == 4) {
            drawable_checked = R.mipmap.ic_message_event_filter_face2;
            drawable = R.mipmap.ic_message_event_filter_face;
            title = R.string.alarm_face;
        } else if (type == 5) {
            drawable_checked = R.mipmap.ic_message_event_filter_sb2;
            drawable = R.mipmap.ic_message_event_filter_sb;
            title = R.string.alarm_sb;
        } else if (type == 6) {
            drawable_checked = R.mipmap.ic_message_event_filter_destroy2;
            drawable = R.mipmap.ic_message_event_filter_destroy;
            title = R.string.alarm_device_destroyed;
        } else if (type == 11) {
            drawable_checked = R.mipmap.ic_message_event_pet_bark_destroy2;
            drawable = R.mipmap.ic_message_event_pet_bark_destroy;
            title = R.string.com_dog_dark_detection;
        } else if (type == 18) {
            drawable_checked = R.mipmap.ic_message_event_pet_meow_destroy2;
            drawable = R.mipmap.ic_message_event_pet_meow_destroy;
            title = R.string.device_cat_meow_detection;
        } else if (type == 13) {
            drawable_checked = R.mipmap.ic_message_event_pet_feed_destroy2;
            drawable = R.mipmap.ic_message_event_pet_feed_destroy;
            title = R.string.com_pet_feed2;
        } else if (type == 12) {
            drawable_checked = R.mipmap.ic_message_event_pet_destroy2;
            drawable = R.mipmap.ic_message_event_pet_destroy;
            title = R.string.device_pet_detection;
        } else if (type == 7) {
            drawable_checked = R.mipmap.ic_message_event_filter_high_temp2;
            drawable = R.mipmap.ic_message_event_filter_high_temp;
            title = R.string.device_alarm_hightemp;
        } else if (type == 8) {
            drawable_checked = R.mipmap.ic_message_event_filter_low_temp2;
            drawable = R.mipmap.ic_message_event_filter_low_temp;
            title = R.string.device_alarm_lowtemp;
        } else if (type == 9) {
            drawable_checked = R.mipmap.ic_message_event_filter_air_dry2;
            drawable = R.mipmap.ic_message_event_filter_air_dry;
            title = R.string.device_alarm_dry;
        } else if (type == 10) {
            drawable_checked = R.mipmap.ic_message_event_filter_air_humid2;
            drawable = R.mipmap.ic_message_event_filter_air_humid;
            title = R.string.device_alarm_humid;
        } else if (type == 14) {
            drawable_checked = R.mipmap.ic_message_event_lie_down2;
            drawable = R.mipmap.ic_message_event_lie_down;
            title = R.string.device_baby_lying_down_detection;
        } else if (type == 15) {
            drawable_checked = R.mipmap.ic_message_event_cover_face2;
            drawable = R.mipmap.ic_message_event_cover_face;
            title = R.string.device_baby_face_covering_detection;
        } else if (type == 16) {
            drawable_checked = R.mipmap.ic_message_event_no_face2;
            drawable = R.mipmap.ic_message_event_no_face;
            title = R.string.device_no_face_detection;
        } else if (type == 17) {
            drawable_checked = R.mipmap.ic_message_event_baby_danger_area2;
            drawable = R.mipmap.ic_message_event_baby_danger_area;
            title = R.string.device_baby_danger_area;
        }
        if (drawable_checked > 0) {
            eventTypeList.add(new AlarmMsgTypeSelectDialog.AlarmMsgType(type, drawable_checked, drawable, title, ""));
        }

    }

    /**
     * The type argument is a list position; id is the value stored in the AiType, so for example
     * position 2 has id 8 and position 11 has id 2.
     */
    private void addAiType(int type) {
        int drawable_checked = 0;
        int drawable = 0;
        int title = 0;
        int id = 0;
        if (type == 0) {
            drawable_checked = R.mipmap.ic_message_ai_filter_person2;
            drawable = R.mipmap.ic_message_ai_filter_person;
            title = R.string.com_person;
            id = 0;
        } else if (type == 1) {

            drawable_checked = R.mipmap.ic_message_ai_filter_pet2;
            drawable = R.mipmap.ic_message_ai_filter_pet;
            title = R.string.ai_analysis_pet;
            id = 1;
        } else if (type == 2) {
            drawable_checked = R.mipmap.ic_message_ai_filter_cry2;
            drawable = R.mipmap.ic_message_ai_filter_cry;
            title = R.string.device_setting_cry_detection;
            id = 8;
        } else if (type == 3) {
            drawable_checked = R.mipmap.ic_message_ai_filter_bark2;
            drawable = R.mipmap.ic_message_ai_filter_bark;
            title = R.string.com_bark;
            id = 9;
        } else if (type == 4) {
            drawable_checked = R.mipmap.ic_message_ai_filter_animal2;
            drawable = R.mipmap.ic_message_ai_filter_animal;
            title = R.string.com_animal;
            id = 10;
        } else if (type == 5) {
            drawable_checked = R.mipmap.ic_message_ai_filter_birds2;
            drawable = R.mipmap.ic_message_ai_filter_birds;
            title = R.string.com_bird;
            id = 11;
        } else if (type == 6) {
            drawable_checked = R.mipmap.ic_message_ai_filter_baby_lie_down2;
            drawable = R.mipmap.ic_message_ai_filter_baby_lie_down;
            title = R.string.com_baby_lie_down;
            id = 15;
        } else if (type == 7) {
            drawable_checked = R.mipmap.ic_message_ai_filter_baby_cover_face2;
            drawable = R.mipmap.ic_message_ai_filter_baby_cover_face;
            title = R.string.com_baby_covering_face;
            id = 14;
        } else if (type == 8) {
            drawable_checked = R.mipmap.ic_message_ai_filter_baby_smile2;
            drawable = R.mipmap.ic_message_ai_filter_baby_smile;
            title = R.string.com_baby_smiling;
            id = 13;
        } else if (type == 9) {
            drawable_checked = R.mipmap.ic_message_ai_filter_baby2;
            drawable = R.mipmap.ic_message_ai_filter_baby;
            title = R.string.com_baby_recognition;
            id = 12;
        } else if (type == 10) {
            drawable_checked = R.mipmap.ic_message_ai_filter_car2;
            drawable = R.mipmap.ic_message_ai_filter_car;
            title = R.string.com_car;
            // Positions 10 and 14 carry id -1, unlike the entries after them.
            id = -1;
        } else if (type == 11) {
            drawable_checked = R.mipmap.ic_message_ai_filter_car_come2;
            drawable = R.mipmap.ic_message_ai_filter_car_come;
            title = R.string.ai_recognition_vehicles_coming;
            id = 2;
        } else if (type == 12) {
            drawable_checked = R.mipmap.ic_message_ai_filter_car_go2;
            drawable = R.mipmap.ic_message_ai_filter_car_go;
            title = R.string.ai_recognition_vehicles_leave;
            id = 4;
        } else if (type == 13) {
            drawable_checked = R.mipmap.ic_message_ai_filter_car_stay2;
            drawable = R.mipmap.ic_message_ai_filter_car_stay;
            title = R.string.ai_recognition_vehicles_stop;
            id = 3;
        } else if (type == 14) {
            drawable_checked = R.mipmap.ic_message_ai_filter_package2;
            drawable = R.mipmap.ic_message_ai_filter_package;
            title = R.string.com_packet;
            id = -1;
        } else if (type == 15) {
            drawable_checked = R.mipmap.ic_message_ai_filter_package_come2;
            drawable = R.mipmap.ic_message_ai_filter_package_come;
            title = R.string.ai_recognition_package_place;
            id = 5;
        } else if (type == 16) {
            drawable_checked = R.mipmap.ic_message_ai_filter_package_go2;
            drawable = R.mipmap.ic_message_ai_filter_package_go;
            title = R.string.ai_recognition_package_picked;
            id = 7;
        } else if (type == 17) {
            drawable_checked = R.mipmap.ic_message_ai_filter_package_stay2;
            drawable = R.mipmap.ic_message_ai_filter_package_stay;
            title = R.string.ai_recognition_package_stranded;
            id = 6;
        }
        // Arenti 不显示车辆和包裹筛选
        if (CustomUiManager.isArenti() && (type == 14|| type==10)) {
            return;
        }
        List<String> tempList = getCacheTagNameList();
        String tag_name = "";
        // Positions 18 to 21 are the custom entries: 18 is the general one with id 100, and 19 to
        // 21 take cached tag names 1 to 3 with ids 101 to 103.
        if (type == 18) {
            drawable_checked = R.drawable.icon_custom_ai_small;
            drawable = R.drawable.icon_custom_ai_small;
            title = R.string.ai_custom_events;
            id = 100;
        } else if (type == 19) {
            drawable_checked = R.drawable.icon_custom_ai_small;
            drawable = R.drawable.icon_custom_ai_small;
            title = R.string.ai_custom_events;
            tag_name = tempList != null && !tempList.isEmpty() ? tempList.get(0) : "";
            id = 101;
        } else if (type == 20) {
            drawable_checked = R.drawable.icon_custom_ai_small;
            drawable = R.drawable.icon_custom_ai_small;
            title = R.string.ai_custom_events;
            tag_name = tempList != null && !tempList.isEmpty() ? tempList.get(1) : "";
            id = 102;
        } else if (type == 21) {
            drawable_checked = R.drawable.icon_custom_ai_small;
            drawable = R.drawable.icon_custom_ai_small;
            title = R.string.ai_custom_events;
            tag_name = tempList != null && !tempList.isEmpty() ? tempList.get(2) : "";
            id = 103;
        }

        // Base positions 0 to 17 are added first, so putting 18 to 21 at indexes 0 to 3 moves the
        // custom entries to the front, in order, ahead of all base entries.
        if (type == 18) {
            aiTypeList.add(0, new AlarmMsgTypeSelectDialog.AiType(id, drawable_checked, drawable, title, tag_name));
        } else if (type == 19) {
            aiTypeList.add(1, new AlarmMsgTypeSelectDialog.AiType(id, drawable_checked, drawable, title, tag_name));
        } else if (type == 20) {
            aiTypeList.add(2, new AlarmMsgTypeSelectDialog.AiType(id, drawable_checked, drawable, title, tag_name));
        } else if (type == 21) {
            aiTypeList.add(3, new AlarmMsgTypeSelectDialog.AiType(id, drawable_checked, drawable, title, tag_name));
        } else {
            aiTypeList.add(new AlarmMsgTypeSelectDialog.AiType(id, drawable_checked, drawable, title, tag_name));
        }
    }

    /**
     * select the msg types we need to filter
     */
    private int[] toMatchedDeviceAlarmMsgType(int msgType) {
        if (msgType == -1) {
            return null;
        }
        checkCache(msgType);
        return getFromCache(msgType);
    }

    private SparseArray<int[]> matchedRelationshipMap;

    /**
     * Only valid after checkCache has created the map.
     */
    private int[] getFromCache(int msgType) {
        return matchedRelationshipMap.get(msgType);
    }

    /**
     * Caches each mapping on first use; a type with no mapping is not stored, so it is looked up
     * again and logged on every call.
     */
    private void checkCache(int msgType) {
        if (null == matchedRelationshipMap) {
            matchedRelationshipMap = new SparseArray<>(16);
        }
        if (matchedRelationshipMap.get(msgType) == null) {
            int[] relationship = getRealMatchedMsgType(msgType);
            if (relationship != null) {
                matchedRelationshipMap.put(msgType, relationship);
            }
        }
    }

    /**
     * Example: UI type 1 maps to two stored types, {2, 1}; a type with no branch returns null, so
     * no event filter is sent.
     */
    private int[] getRealMatchedMsgType(int msgType) {
        int[] realMsgType = null;
        if (msgType == 0) {
            realMsgType = new int[]{3};
        } else if (msgType == 1) {
            realMsgType = new int[]{2, 1};
        } else if (msgType == 2) {
            realMsgType = new int[]{7};
        } else if (msgType == 3) {
            realMsgType = new int[]{6};
        } else if (msgType == 4) {
            realMsgType = new int[]{8};
        } else if (msgType == 5) {
            realMsgType = new int[]{9};
        } else if (msgType == 6) {
            realMsgType = new int[]{10};
        } else if (msgType == 7) {
            realMsgType = new int[]{22};
        } else if (msgType == 8) {
            realMsgType = new int[]{23};
        } else if (msgType == 9) {
            realMsgType = new int[]{24};
        } else if (msgType == 10) {
            realMsgType = new int[]{25};
        } else if (msgType == 11) {
            realMsgType = new int[]{14};
        } else if (msgType == 18) {
            realMsgType = new int[]{41};
        } else if (msgType == 13) {
            realMsgType = new int[]{27};
        } else if (msgType == 12) {
            realMsgType = new int[]{18};
        } else if (msgType == 14) {
            realMsgType = new int[]{29};
        } else if (msgType == 15) {
            realMsgType = new int[]{28};
        } else if (msgType == 16) {
            realMsgType = new int[]{38};
        } else if (msgType == 17) {
            realMsgType = new int[]{40};
        } else {
            Log.e("xxxxxxxxxxxxx", "programmer make an error select getRealMatchedMsgType: " + msgType + "...not match any");
        }
        return realMsgType;
    }


    /**
     * Copies the selected AI ids into an int array; an empty selection returns null, meaning no AI
     * filter.
     */
    private int[] toMatchedDeviceAlarmAiType(ArrayList<Integer> aiMsgType) {
        if (aiMsgType.size() == 0) {
            return null;
        }
        int[] dst = new int[aiMsgType.size()];
        for (int i = 0; i < aiMsgType.size(); i++) {
            dst[i] = aiMsgType.get(i);
        }
        return dst;
    }

    /**
     * An empty selection returns null so requests and queries skip the tag filter.
     */
    private String[] toMatchedDeviceAlarmTagName(List<String> selectList) {
        if (selectList.isEmpty()) {
            return null;
        }
        String[] dst = new String[selectList.size()];
        for (int i = 0; i < selectList.size(); i++) {
            dst[i] = selectList.get(i);
        }
        return dst;
    }

    public void setCurEventType(int curEventType) {
        this.curEventType = curEventType;
    }

    public int getCurEventType() {
        return curEventType;
    }

    /**
     * Rebuilds the list before returning it, so the result follows the current cameraInfo and the
     * same list instance is refilled on every call.
     */
    public List<AlarmMsgTypeSelectDialog.AlarmMsgType> getEventTypeList() {
        updateEventType();
        return eventTypeList;
    }

    public List<AlarmMsgTypeSelectDialog.AiType> getAiTypeList() {

        updateAiType();
        return aiTypeList;
    }

    public int getCurCallTabIndex() {
        return curCallTabIndex;
    }

    public void setCurCallTabIndex(int curCallTabIndex) {
        this.curCallTabIndex = curCallTabIndex;
    }

    /**
     * Stores the caller's list itself; later changes the caller makes show up in the next request.
     */
    public void setCurAiTypeList(ArrayList<Integer> curAiTypeList) {
        this.curAiTypeList = curAiTypeList;
    }

    public ArrayList<Integer> getCurAiTypeList() {
        return curAiTypeList;
    }

    public List<String> getCurTagNameList() {
        return curTagNameList;
    }

    public void setCurTagNameList(List<String> curTagNameList) {
        this.curTagNameList = curTagNameList;
    }

    public List<Integer> getCurTagTypeList() {
        return curTagTypeList;
    }

    public void setCurTagTypeList(List<Integer> curTagTypeList) {
        this.curTagTypeList = curTagTypeList;
    }

    /**
     * 获取自定义ai列表Tag
     */
    public List<String> getCacheTagNameList() {
        String modelList = MMKVUtil.getData(CommonUtils.getUserIdTag("" + msgInfo.getDeviceID()) + Constant.CUSTOM_AI_LIST);
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(modelList)) {
            list = GsonUtil.fromJson(modelList, new TypeToken<List<String>>() {
            });
        }
        return list;
    }

    /**
     * 支持自定义ai
     */
    public boolean isSupportCustomAi() {
        if (this.cameraInfo != null && this.cameraInfo.getCcai() > 0) {
            return true;
        } else if (msgInfo != null && Preference.getPreference().getCacheDeviceList() != null) {
            for (CameraInfo info : Preference.getPreference().getCacheDeviceList()) {
                if (info != null && info.getDeviceID().equals("" + msgInfo.getDeviceID()) && info.getCcai() > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    //获取自定义ai列表
    private void getCustomAiTagList() {
        FenrofenUser.getInstance().getCustomAiTagList(msgInfo.getDeviceID() + "", new ICustomAiListCallback() {
            @Override
            public void onSuccess(CustomAiInfo customAiInfo) {
                List<String> list = new ArrayList<>();
                if (customAiInfo != null && customAiInfo.getCustomAiList() != null && !customAiInfo.getCustomAiList().isEmpty()) {
                    for (CustomAiInfo.CustomAiBean bean : customAiInfo.getCustomAiList()) {
                        list.add(bean.getName());
                    }
                }
                MMKVUtil.setData(CommonUtils.getUserIdTag(msgInfo.getDeviceID() + "") + Constant.CUSTOM_AI_LIST,
                        GsonUtil.toJson(list));
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {

            }
        });

    }

    /**
     * 根据Nvr/Base channel_id 获取兼容id
     */
    private long getCompatibleDeviceId(long deviceId, int channelId, boolean isMessage) {
        if (channelId > 0) {
            //查询数据库时，需要转换
            if (isMessage) {
                return deviceId + 10000000L * channelId;
            } else {
                return deviceId - 10000000L * channelId;
            }
        } else {
            //兼容逻辑
            return deviceId;
        }
    }

}
