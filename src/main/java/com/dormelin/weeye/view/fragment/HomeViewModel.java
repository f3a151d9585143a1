/*
 * Holds the home screen's state: the family list, the selected family, its formatted device list
 * and extra per-device data, all published as LiveData for the UI to observe. Startup runs
 * getLocalData, which renders the cached family JSON from MMKV through dealFamilyData and then
 * calls getFamilyList; a successful fetch repeats dealFamilyData on fresh data and then runs
 * getExtraData, which zips five requests into one ListUpdateData. A single Handler both polls IoT
 * device status and delays the write of the family cache. onCleared clears that Handler and sets
 * it to null, and the polling runnables check for null so they stop. currentFenrofenFamily is the
 * selection shared by FormatDeviceList and the search and switch methods, so it must be set before
 * any of them runs.
 */
package com.dormelin.weeye.view.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSON;
import com.google.gson.reflect.TypeToken;
import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.base.common.CommonData;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.entity.app_bean.DeviceIdAndHistoryEnable;
import com.fenrofen.base.entity.app_bean.ListUpdateData;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.sdk.FenrofenIotController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.AlarmFrequentlyBean;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.CloudInfoBean;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.EnjoyInfo;
import com.fenrofen.sdk.bean.Get4GStatusBean;
import com.fenrofen.sdk.bean.FenrofenFamily;
import com.fenrofen.sdk.bean.FenrofenRoom;
import com.fenrofen.sdk.bean.NonCoreInfo;
import com.fenrofen.sdk.callback.IBatchIotInfoCallback;
import com.fenrofen.sdk.callback.IEnjoyInfoCallback;
import com.fenrofen.sdk.callback.IFamilyListCallback;
import com.fenrofen.sdk.callback.INonCoreInfoCallback;
import com.fenrofen.sdk.callback.IPushStatusCallback;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.common.DeviceType;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.utils.GsonUtil;
import com.fenrofen.sdk.utils.JsonUtil;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;

/**
 * A ViewModel, so one instance outlives configuration changes, and onCleared runs once when its
 * owner is finally destroyed.
 */
public class HomeViewModel extends ViewModel {
    /**
     * Posted by dealFamilyData with the allFenrofenFamilies instance itself, so observers get a
     * list that the next load clears and refills in place.
     */
    public final MutableLiveData<List<FenrofenFamily>> allFamilies = new MutableLiveData<>();
    public final MutableLiveData<FenrofenFamily> currentFamily = new MutableLiveData<>();
    /**
     * The selected family as a plain field, kept in step with currentFamily. It is null until
     * dealFamilyData or updateCurrentFamily first sets it, and FormatDeviceList,
     * updateSearchDeviceList and updateFamilyDeviceList dereference it.
     */
    public FenrofenFamily currentFenrofenFamily;
    public final MutableLiveData<List<CameraInfo>> allDevices = new MutableLiveData<>();
    /**
     * Carries the whole selected family rather than a room list, so observers read its rooms
     * themselves.
     */
    public final MutableLiveData<FenrofenFamily> roomDevices = new MutableLiveData<>();
    public final MutableLiveData<CameraInfo> previewCameraInfo = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isDeleteDeviceSuccess = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isDeleteDeviceBatchSuccess = new MutableLiveData<>();
    public final MutableLiveData<CameraInfo> switchAlarmPushStatus = new MutableLiveData<>();
    public final MutableLiveData<CameraInfo> switchCameraStatus = new MutableLiveData<>();
    /**
     * Filled by the zipped extra-data request. switchCamera later edits the held value in place
     * and posts it again.
     */
    public final MutableLiveData<ListUpdateData> listUpdateData = new MutableLiveData<>();
    /**
     * Set to true only from the getFamilyList error path, together with getFamilyListErrorCode.
     */
    public final MutableLiveData<Boolean> requestFailedData = new MutableLiveData<>();
    public final MutableLiveData<EnjoyInfo> enjoyInfoData = new MutableLiveData<>();
    /**
     * One list instance for the object's whole life. dealFamilyData clears and refills it, and
     * getExtraData and updateOperating read it after the refill.
     */
    public final List<FenrofenFamily> allFenrofenFamilies = new ArrayList<>();
    /**
     * Written by getAlarmStatus: true when more than 24 hours have passed since the last
     * alarm-frequency fetch was stored.
     */
    public boolean isCan;
    /**
     * View-state flags. isSwitchFamily and isSwitchList are set here but only read by observers;
     * isSearchList decides in dealFamilyData whether the device list is filtered by currentSearch.
     */
    public boolean isSwitchFamily = true;
    public boolean isSwitchList = false;
    public boolean isSimpleList = false;
    public boolean isSearchList = false;
    public String currentSearch = "";
    /**
     * Cleared only when a successful load finds CommonUtils.hasDevice() true, so DiscountEvent is
     * posted once, on the first load that has a device; loads with no device leave it true.
     */
    public boolean isFirstGetFamilyList = true;
    /**
     * Stays -1 until a family-list request fails, then holds that error code for the UI.
     */
    public int getFamilyListErrorCode = -1;
    /**
     * The zipped extra-data subscription. It is disposed before getExtraData replaces it and again
     * in onCleared, so an older response cannot post over a newer one.
     */
    private Disposable disposable;

    /**
     * The callback returns false, so messages fall through to normal handling; the Handler uses
     * the looper of the thread that builds the view model. Setting it to null in onCleared is the
     * stop signal that the runnables check.
     */
    private Handler handler = new Handler(message -> false);
    /**
     * Latest status map keyed by device serial, as isFenrofenDeviceChanged reads it. It is set
     * only when the contents differ, so observers are not woken by identical polls.
     */
    public MutableLiveData<Map<String, Integer>> fenrofenDeviceStatus = new MutableLiveData<>();

    /**
     * Polling loop: every pass queries status only while the app is in the foreground, but it
     * always reposts itself two seconds later. It stops only when the Handler's callbacks are
     * removed or the Handler is set to null.
     */
    private final Runnable deviceStatusRunnable = new Runnable() {
        @Override
        public void run() {
            // In the background the query is skipped but the loop keeps ticking, so polling
            // resumes within about two seconds of returning to the foreground.
            if (!FenrofenApplication.getInstance().isRunBackground() ) {
                Map<String, Integer> temStatus = FenrofenIotController.getInstance().queryDeviceStatus();
                Logger.i("HomeViewModel", "HomeViewModel--refresh--queryDeviceStatus: " + temStatus);
                if (isFenrofenDeviceChanged(temStatus)) {
                    // Guards against publishing after onCleared. That method runs on the same
                    // looper and sets the Handler to null, so a pass still queued cannot touch the
                    // LiveData.
                    if (handler != null) {
                        fenrofenDeviceStatus.setValue(temStatus);
                    }
                }
            }
            if (handler != null) {
                // Reposting this same runnable keeps one chain; removeCallbacksAndMessages(null)
                // in getFamilyList cancels it before startRefreshFenrofenDeviceStatus starts a new
                // one.
                handler.postDelayed(this, 2000);
            }
        }
    };
    /**
     * Recorded before the delete request is sent, so observers of isDeleteDeviceSuccess can tell
     * which device the result refers to.
     */
    public String deleteDeviceId = "";

    /**
     * Shows cached families at once, then always refreshes from the network. The cached JSON is
     * used only when the stored account matches the current account, so another user's families
     * are never shown.
     */
    public void getLocalData() {
        String familyListUser = MMKVUtil.mmkv.decodeString("FALIDAU");
        if (CommonUtils.isCurrentAccount(familyListUser)){
            String familyListLocal = MMKVUtil.mmkv.decodeString("FALIDA");
            List<FenrofenFamily> familyList = null;
            try {
                // A parse exception is logged and leaves familyList null, so the cache is skipped
                // and only the network fetch below runs.
                familyList = JSON.parseArray(familyListLocal, FenrofenFamily.class);
            } catch (Exception e) {
                Logger.i("HomeViewModel", "本地数据解析异常");
            }
            if(familyList != null && familyList.size()>0){
                // dealFamilyData fills the device cache first, so the stream below reads the
                // devices of the families just restored.
                dealFamilyData(familyList);
                // No scheduler is set, so this runs synchronously. It collects the serials of
                // iotType 3 devices into one list, and that list is passed to subscribeDevice even
                // when empty.
                Observable.fromIterable(Preference.getPreference().getCacheDeviceList())
                        .filter(cameraInfo -> cameraInfo.getIotType() == 3)
                        .map(CameraInfo::getSnNum)
                        .toList()
                        .subscribe(new Consumer<List<String>>() {
                            @Override
                            public void accept(List<String> sns) throws Exception {
                                FenrofenIotController.getInstance().subscribeDevice(sns);
                                startRefreshFenrofenDeviceStatus();
                            }
                        });
            }
        }
        // Runs whether or not the cache was usable. Its success path repeats the family processing
        // on server data.
        getFamilyList();
    }

    /**
     * The first poll fires after one second and later polls every two seconds. Nothing starts when
     * no cached device has iotType 3.
     */
    private void startRefreshFenrofenDeviceStatus() {
        if (hasFenrofenDevice()) {
            if (handler != null) {
                handler.postDelayed(deviceStatusRunnable, 1000);
            }
        }
    }

    /**
     * Only a non-empty list has any effect. An empty success changes no LiveData and reports no
     * error, so the screen keeps whatever getLocalData showed.
     */
    public void getFamilyList() {
        FenrofenUser.getInstance().getFamilyList(new IFamilyListCallback() {
            @Override
            public void onSuccess(List<FenrofenFamily> familyList) {
                if(familyList != null && familyList.size()>0 && handler != null){
                    // Removes every pending message: the running status poll and any cache write
                    // not yet done. Polling is restarted below, and only the latest list reaches
                    // storage.
                    handler.removeCallbacksAndMessages(null);
                    // The cache write waits five seconds. If another success arrives first, the
                    // line above drops this write. The account is stored next to the list so
                    // getLocalData can check who owns it.
                    handler.postDelayed(() -> {
                        String familyListString = JSON.toJSONString(familyList);
                        MMKVUtil.mmkv.encode("FALIDAU", CommonUtils.getUserAccount());
                        MMKVUtil.mmkv.encode("FALIDA", familyListString);
                    }, 5000);
                    dealFamilyData(familyList);
                    // Passes the list after checkName has filled blank names, so extra data is
                    // requested for the same objects the UI shows.
                    getExtraData(allFenrofenFamilies);
                    startRefreshFenrofenDeviceStatus();
                    getEnjoyInfo();
                    // Notifies other screens through RxBus that families and members changed, once
                    // per non-empty load.
                    RxBus.getInstance().post(new RxEvent.RefreshFamilyManager());
                    RxBus.getInstance().post(new RxEvent.RefreshFamilyMember(true));
                    if (isFirstGetFamilyList) {
                        if (CommonUtils.hasDevice()) {
                            isFirstGetFamilyList = false;
                            RxBus.getInstance().post(new RxEvent.DiscountEvent());
                        }
                    }

                }
            }

            @Override
            public void onError(int errorCode, String error) {
                // The error path sets currentFamily to null, which observers can use to clear the
                // shown family.
                getFamilyListErrorCode = errorCode;
                currentFamily.setValue(null);
                requestFailedData.setValue(true);
            }
        });
    }

    /**
     * Precondition: familyList must be non-empty, because get(0) is the fallback selection. The
     * family is chosen by the id of the family currently selected in memory, then by the stored
     * id, then by the first entry. Reassigning currentFenrofenFamily to the matching fresh object
     * keeps later reads on the new device lists.
     */
    private void dealFamilyData(List<FenrofenFamily> familyList) {
        // checkName edits the incoming family objects in place and returns the same list, so the
        // names shown and cached are the filled ones.
        allFenrofenFamilies.clear();
        allFenrofenFamilies.addAll(checkName(familyList));
        if (currentFenrofenFamily == null) {
            String currentFamilyId = PreferenceUtils.getInstance().getCurrentFamilyId();
            if (TextUtils.isEmpty(currentFamilyId)) {
                allFenrofenFamilies.get(0).setCheck(true);
                currentFenrofenFamily = allFenrofenFamilies.get(0);
            } else {
                boolean wasFind = false;
                for (FenrofenFamily fenrofenFamily : allFenrofenFamilies) {
                    // The loop does not stop at a match, so if two families share an id the last
                    // one becomes current.
                    if (fenrofenFamily.getFamilyId().equals(currentFamilyId)) {
                        fenrofenFamily.setCheck(true);
                        currentFenrofenFamily = fenrofenFamily;
                        wasFind = true;
                    }
                }
                if (!wasFind) {
                    allFenrofenFamilies.get(0).setCheck(true);
                    currentFenrofenFamily = allFenrofenFamilies.get(0);
                }
            }
        } else {
            boolean wasFind = false;
            for (FenrofenFamily fenrofenFamily : allFenrofenFamilies) {
                if (fenrofenFamily.getFamilyId().equals(currentFenrofenFamily.getFamilyId())) {
                    fenrofenFamily.setCheck(true);
                    currentFenrofenFamily = fenrofenFamily;
                    wasFind = true;
                }
            }
            if (!wasFind) {
                allFenrofenFamilies.get(0).setCheck(true);
                currentFenrofenFamily = allFenrofenFamilies.get(0);
            }
        }
        // Caches are refreshed in a fixed order: families, the operating family, the flat device
        // list and map across all families, then the current family. hasFenrofenDevice and
        // getLocalData read the device list written here.
        Preference.getPreference().setCacheFamilyList(allFenrofenFamilies);
        updateOperating(allFenrofenFamilies);
        Preference.getPreference().setCacheDeviceList(FenrofenDeviceUtil.getAllFamilyDeviceList(allFenrofenFamilies));
        Preference.getPreference().setCacheDeviceMap(FenrofenDeviceUtil.getAllFamilyDeviceMap(allFenrofenFamilies));
        Preference.getPreference().setCurrentFamily(currentFenrofenFamily);
        // postValue delivers later on the main thread, and several posts before delivery collapse
        // into the last value.
        currentFamily.postValue(currentFenrofenFamily);
        allFamilies.postValue(allFenrofenFamilies);
        if (isSearchList) {
            // updateSearchDeviceList uses setValue, so this branch must run on the main thread,
            // unlike the postValue calls around it.
            updateSearchDeviceList();
        } else {
            allDevices.postValue(FormatDeviceList(currentFenrofenFamily.getFamilyDeviceList()));
        }
        roomDevices.postValue(currentFenrofenFamily);
    }

    private void showNewCloudServiceTip(FenrofenFamily defaultFamily, FenrofenFamily temFamily) {
        if (defaultFamily != null) {
            if (defaultFamily.getFamilyId().equals(temFamily.getFamilyId())) {
                List<CameraInfo> defaultFamilyDevices = defaultFamily.getFamilyDeviceList();
                List<CameraInfo> temFamilyDevices = temFamily.getFamilyDeviceList();
                if (temFamilyDevices.size() > defaultFamilyDevices.size()) {
                    List<CameraInfo> cameraInfoList = new ArrayList<>();
                    for (int i = 0; i < temFamilyDevices.size(); i++) {
                        while (defaultFamilyDevices.size() > 0) {
                            if (!temFamilyDevices.get(i).getDeviceID().equals(defaultFamilyDevices.get(0).getDeviceID())) {
                                cameraInfoList.add(temFamilyDevices.get(i));
                            }
                            i++;
                        }
                    }
                    for (int i = 0; i < cameraInfoList.size(); i++) {
                        if (cameraInfoList.get(i).getEvt() >= 1) {
                            break;
                        }
                    }
                    return;
                }
                for (int i = 0; i < temFamilyDevices.size(); i++) {
                    while (defaultFamilyDevices.size() > 0
                            && (!temFamilyDevices.get(i).getDeviceID().equals(defaultFamilyDevices.get(0).getDeviceID())
                            || temFamilyDevices.get(i).getEvt() < 1
                            || defaultFamilyDevices.get(0).getEvt() >= 1)) {
                        i++;
                    }
                }
            }
        }
    }

    /**
     * Publishes the selected family's devices again without fetching anything. It does nothing
     * before a family has been selected.
     */
    public void postData(){
        if (currentFenrofenFamily != null){
            allDevices.postValue(FormatDeviceList(currentFenrofenFamily.getFamilyDeviceList()));
            roomDevices.postValue(currentFenrofenFamily);
        }

    }

    /**
     * Replaces the cached operating family with the freshly loaded object that has the same id, so
     * it shows new data. If that id is gone, the old object stays cached.
     */
    private void updateOperating(List<FenrofenFamily> allFenrofenFamilies) {
        if (Preference.getPreference().getOperatingFamily() != null) {
            for (FenrofenFamily fenrofenFamily : allFenrofenFamilies) {
                if (Preference.getPreference().getOperatingFamily().getFamilyId().equals(fenrofenFamily.getFamilyId())) {
                    Preference.getPreference().setOperatingFamily(fenrofenFamily);
                }
            }
        }
    }

    /**
     * familyInfo must be non-null. Selecting the family already current returns early and
     * publishes nothing. The stored id lets dealFamilyData restore this choice after the field is
     * reset.
     */
    public void updateCurrentFamily(FenrofenFamily familyInfo) {
        if (currentFenrofenFamily != null && currentFenrofenFamily.getFamilyId() != null && currentFenrofenFamily.getFamilyId().equals(familyInfo.getFamilyId())) {
            return;
        }
        isSwitchFamily = true;
        isSwitchList = false;
        currentFenrofenFamily = familyInfo;
        Preference.getPreference().setCurrentFamily(currentFenrofenFamily);
        PreferenceUtils.getInstance().setCurrentFamilyId(currentFenrofenFamily.getFamilyId());
        // setValue updates synchronously, so this must be called on the main thread.
        currentFamily.setValue(currentFenrofenFamily);
        allDevices.setValue(FormatDeviceList(currentFenrofenFamily.getFamilyDeviceList()));
        roomDevices.setValue(currentFenrofenFamily);
    }

    /**
     * Reloads the selection from the Preference cache instead of memory and sorts its rooms again.
     * It does not publish roomDevices, unlike updateCurrentFamily.
     */
    public void updateFamilyDeviceList() {
        isSwitchList = false;
        currentFenrofenFamily = Preference.getPreference().getCurrentFamily();
        CommonUtils.getRoomListOrder(currentFenrofenFamily.getRoomList(), currentFenrofenFamily.getFamilyId());
        currentFamily.setValue(currentFenrofenFamily);
        allDevices.setValue(FormatDeviceList(currentFenrofenFamily.getFamilyDeviceList()));
    }

    /**
     * Case-sensitive substring match on device names: "Door" matches "Front Door" but not "front
     * door", and an empty search keeps every named device. Entries whose name is null are dropped.
     */
    public void updateSearchDeviceList() {
        List<CameraInfo> cameraInfoList = new ArrayList<>();
        for (CameraInfo cameraInfo : FormatDeviceList(currentFenrofenFamily.getFamilyDeviceList())) {
            if (cameraInfo != null && cameraInfo.getDeviceName() != null) {
                if (cameraInfo.getDeviceName().contains(currentSearch)) cameraInfoList.add(cameraInfo);
            }
        }
        allDevices.setValue(cameraInfoList);
    }

    /**
     * Checks the flat device list of all families, not just the selected one, for any entry with
     * iotType 3.
     */
    private boolean hasFenrofenDevice() {
        if (Preference.getPreference().getCacheDeviceList().size()>0){
            for (CameraInfo info:Preference.getPreference().getCacheDeviceList() ){
                if(info.getIotType() == 3){
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (handler != null) {
            // Removes the status poll and any pending cache write, then sets the Handler to null.
            // The running checks in the runnables depend on this.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (disposable != null && !disposable.isDisposed()) {
           disposable.dispose();
        }
        // Also cancels work held by the shared FenrofenUser singleton, not only this object's own
        // subscription.
        FenrofenUser.getInstance().cancelDisposal();
    }

    /**
     * Runs one immediate status query outside the two-second loop. The Handler must still exist,
     * so this must not be called after onCleared.
     */
    public void  refreshDeviceSt(){
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!FenrofenApplication.getInstance().isRunBackground()) {
                    Map<String, Integer> temStatus = FenrofenIotController.getInstance().queryDeviceStatus();
                    Logger.i("tag", "HomeViewModel--refresh--queryDeviceStatus now: " + temStatus);
                    if (temStatus != null) {
                        if (isFenrofenDeviceChanged(temStatus)) {
                            if (handler != null) {
                                fenrofenDeviceStatus.setValue(temStatus);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Reports whether a newly polled map differs from the published one. A null poll never counts
     * as a change, and a first poll always does. Example: {A:1, B:0} then {A:1, B:1} differs at B
     * and returns true; equal sizes and equal values return false.
     */
    private boolean isFenrofenDeviceChanged(Map<String, Integer> temStatus) {
        if (temStatus == null) {
            return false;
        }
        if (fenrofenDeviceStatus.getValue() == null) {
            return true;
        }
        if (temStatus.size() != fenrofenDeviceStatus.getValue().size()) {
            return true;
        }
        // Only the new keys are walked, which is enough once the sizes match: a key present only
        // in the old map forces some new key to look up null, and Objects.equals(value, null) is
        // false.
        for (String sn : temStatus.keySet()) {
            if (!Objects.equals(temStatus.get(sn), fenrofenDeviceStatus.getValue().get(sn))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Turns a family's raw devices into display rows and, on every call, stores a per-device
     * history flag list in MMKV. Members get a flat list; owners get grouped sections with
     * placeholder header rows.
     */
    private List<CameraInfo> FormatDeviceList(List<CameraInfo> allDeviceList) {
        MMKVUtil.setData("IS_PULL_HIOSTROY_INTERFACE",JSON.toJSON(dealHistoryEventEnable(allDeviceList)).toString());
        if (!currentFenrofenFamily.isOwner()) {
            //I'm member
            List<CameraInfo> deviceInFamily = new ArrayList<>();
            int count;
            count = 0;
            // Member view keeps the original order and only drops ad-type and alarm-type entries.
            if (allDeviceList != null && allDeviceList.size() > 0) {
                while (count < allDeviceList.size()) {
                    if (!allDeviceList.get(count).isAdType() && !allDeviceList.get(count).isAlarmType()) {
                        deviceInFamily.add(allDeviceList.get(count));
                    }
                    count++;
                }
            }
            return deviceInFamily;
        } else {
            //I'm owner
            //Devices in a room
            List<CameraInfo> deviceInRoom = new ArrayList<>();
            //Devices shared in
            List<CameraInfo> deviceInShare = new ArrayList<>();
            //Devices not in a room
            List<CameraInfo> deviceNotInRoom = new ArrayList<>();
            if (allDeviceList != null && allDeviceList.size() > 0) {
                // A room id takes precedence over the shared flag. Example: A in room r1, B shared
                // with no room, C with no room and not shared gives rooms [A], shared [B], no room
                // [C].
                for (CameraInfo cameraInfo : allDeviceList) {
                    if (!TextUtils.isEmpty(cameraInfo.getRoomId())) {
                        deviceInRoom.add(cameraInfo);
                    } else if (cameraInfo.isShare()) {
                        deviceInShare.add(cameraInfo);
                    } else {
                        deviceNotInRoom.add(cameraInfo);
                    }
                }
            }
            // Hunting devices for the current user are read from MMKV and added to the room group
            // before sorting; a parse error is printed and skipped. getUserInfo() must be non-null
            // here.
            String huntDeviceListStr = MMKVUtil.getData(FenrofenUser.getInstance().getUserInfo().getUserID() + MMKVUtil.MMKV_HUNTING);
            Logger.i("hhm66", "huntDevice=" + huntDeviceListStr);
            if (huntDeviceListStr != null) {
                BaseJSONArray huntDeviceList;
                try {
                    huntDeviceList = new BaseJSONArray(huntDeviceListStr);
                    List<CameraInfo> cameraInfoList = JsonUtil.getHuntCameraINfo(huntDeviceList);
                    if (cameraInfoList != null && cameraInfoList.size() > 0) {
                        deviceInRoom.addAll(cameraInfoList);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            Logger.i("hhm66", deviceInRoom.size() + "  deviceInRoom.size");
            // Each group is sorted separately by CommonUtils.getDeviceTypeListOrder under its own
            // key before the groups are joined.
            CommonUtils.getDeviceTypeListOrder(deviceInRoom, "0");
            CommonUtils.getDeviceTypeListOrder(deviceNotInRoom, "1");
            CommonUtils.getDeviceTypeListOrder(deviceInShare, "2");
            // The sorted no-room devices are cached on their own so other screens can read them
            // without this list's header rows.
            Preference.getPreference().setNoRoomDeviceList(deviceNotInRoom);
            if (deviceNotInRoom.size() > 0) {
                if (!CustomUiManager.isNoFamilyUI()){
                    // An empty CameraInfo with categ 1 is a header row for the no-room section; it
                    // is left out when CustomUiManager.isNoFamilyUI() is true. From the example
                    // above the result is [A, header 1, C, header 2, B].
                    CameraInfo device = new CameraInfo();
                    device.setCateg(1);
                    deviceInRoom.add(device);
                }
                deviceInRoom.addAll(deviceNotInRoom);
            }
            if (deviceInShare.size() > 0) {
                // The shared section always gets its categ 2 header row, so the returned list
                // mixes real devices with placeholder rows whose other fields are unset.
                CameraInfo device = new CameraInfo();
                device.setCateg(2);
                deviceInRoom.add(device);
                deviceInRoom.addAll(deviceInShare);
            }
            return deviceInRoom;
        }
    }

    /**
     * Builds a JSON array of device id and evt pairs, one per device, logging each one. It loops
     * without a null check, so it requires a non-null list.
     */
    private String dealHistoryEventEnable(List<CameraInfo> allDeviceList){
        List<DeviceIdAndHistoryEnable> list = new ArrayList<>();
        for (int i = 0; i < allDeviceList.size(); i++) {
            Logger.i("deviceAbility", allDeviceList.get(i).getDeviceID() + "   " + allDeviceList.get(i).getDeviceName() + "   " + allDeviceList.get(i).getEvt());
            DeviceIdAndHistoryEnable deviceIdAndHistoryEnable = new DeviceIdAndHistoryEnable();
            deviceIdAndHistoryEnable.setDeviceId(allDeviceList.get(i).getDeviceID());
            deviceIdAndHistoryEnable.setEvt(allDeviceList.get(i).getEvt());
            list.add(deviceIdAndHistoryEnable);
        }
        return JSON.toJSON(list).toString();
    }

    /**
     * Fills in blank names in place. A family with no name gets the default format string with its
     * own user name, or the current user's nickname if that is blank. A room with no name gets a
     * label chosen by roomTarget.
     */
    private List<FenrofenFamily> checkName(List<FenrofenFamily> allFenrofenFamilies) {
        if (allFenrofenFamilies != null && allFenrofenFamilies.size() > 0) {
            for (FenrofenFamily fenrofenFamily : allFenrofenFamilies) {
                String temName = fenrofenFamily.getFamilyName();
                if (TextUtils.isEmpty(temName)) {
                    if (TextUtils.isEmpty(fenrofenFamily.getUserName())) {
                        temName = String.format(Locale.CHINA, CommonData.mNowContext.getString(R.string.device_home_default_name_android), FenrofenUser.getInstance().getUserInfo().getNickName());
                    } else {
                        temName = String.format(Locale.CHINA, CommonData.mNowContext.getString(R.string.device_home_default_name_android), fenrofenFamily.getUserName());
                    }
                }
                fenrofenFamily.setFamilyName(temName);
                if (fenrofenFamily.getRoomList() != null && fenrofenFamily.getRoomList().size() > 0) {
                    for (FenrofenRoom fenrofenRoom : fenrofenFamily.getRoomList()) {
                        String roomName = fenrofenRoom.getRoomName();
                        if (TextUtils.isEmpty(roomName)) {
                            // Only targets 1 to 4 have a label. Any other target leaves roomName
                            // null, which is still written to the room and its devices.
                            switch (fenrofenRoom.getRoomTarget()) {
                                case 1:
                                    roomName = CommonData.mNowContext.getString(R.string.com_device_living_room);
                                    break;
                                case 2:
                                    roomName = CommonData.mNowContext.getString(R.string.device_home_bedroom);
                                    break;
                                case 3:
                                    roomName = CommonData.mNowContext.getString(R.string.device_home_door);
                                    break;
                                case 4:
                                    roomName = CommonData.mNowContext.getString(R.string.device_home_backyard);
                                    break;
                            }
                            fenrofenRoom.setRoomName(roomName);
                            // Devices carry their own copy of the room name, so it is updated here
                            // too. This happens only for rooms whose name was blank, and
                            // getRoomDeviceList must not be null.
                            for (CameraInfo cameraInfo : fenrofenRoom.getRoomDeviceList()) {
                                cameraInfo.setRoomName(roomName);
                            }
                        }
                    }
                }
                // Room order is applied to every family, including families whose names needed no
                // filling.
                CommonUtils.getRoomListOrder(fenrofenFamily.getRoomList(), fenrofenFamily.getFamilyId());
            }
        }
        return allFenrofenFamilies;
    }

    /**
     * Collects three request lists from all families: serials of IoT hub devices that are not NVRs
     * or base stations, tp values of all IoT hub devices, and ids of master 4G cameras. Example:
     * an IoT hub camera with tp "x" and an NVR with tp "y" give snList [camera serial] and tpList
     * ["x", "y"].
     */
    private void getExtraData(List<FenrofenFamily> newFamilyList) {
        List<String> snList = new ArrayList<>();
        List<String> tpList = new ArrayList<>();
        List<String> deviceIdList4G = new ArrayList<>();
        if (newFamilyList.size() > 0) {
            for (FenrofenFamily family : newFamilyList) {
                List<CameraInfo> deviceList = family.getFamilyDeviceList();
                if (deviceList.size() > 0) {
                    for (CameraInfo cameraInfo : deviceList) {
                        if (FenrofenDeviceUtil.isIothub(cameraInfo)) {
                            // NVRs and base stations are left out of the IoT info request
                            if (!FenrofenDeviceUtil.isNvrOrBase(cameraInfo)) {
                                snList.add(cameraInfo.getSnNum());
                            }
                            // tp values from family devices are not deduplicated; only the hunting
                            // devices below check contains before adding.
                            tpList.add(cameraInfo.getTp());
                        }
                        if (DeviceType.is4GCamera(cameraInfo.getDevTypeID())) {
                            if (cameraInfo.isMaster()) {
                                deviceIdList4G.add(cameraInfo.getDeviceID());
                            }
                        }
                    }
                }
            }
        }
        String huntDeviceListStr = MMKVUtil.getData(FenrofenUser.getInstance().getUserInfo().getUserID() + MMKVUtil.MMKV_HUNTING);
        Logger.i("getExtraData", "huntDevice=" + huntDeviceListStr);
        if (huntDeviceListStr != null) {
            BaseJSONArray huntDeviceList;
            try {
                huntDeviceList = new BaseJSONArray(huntDeviceListStr);
                List<CameraInfo> cameraInfoList = JsonUtil.getHuntCameraINfo(huntDeviceList);
                if (cameraInfoList != null && cameraInfoList.size() > 0) {
                    for (CameraInfo cameraInfo : cameraInfoList) {
                        if (!TextUtils.isEmpty(cameraInfo.getTp())) {
                            if (!tpList.contains(cameraInfo.getTp())) {
                                tpList.add(cameraInfo.getTp());
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Returns only when all three lists are empty. In that case non-core info and alarm status
        // are not refreshed either.
        if (snList.isEmpty() && tpList.isEmpty() && deviceIdList4G.isEmpty()) {
            return;
        }
        // Drops any earlier zip that is still running, so a slow earlier response cannot overwrite
        // this one.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // zip needs one item from each of the five sources. Each source emits once even when its
        // request fails, using an empty string, empty list or empty object, so one failure does
        // not block the rest. getIotInfo is requested even when snList is empty.
        disposable = Observable.zip(getIotInfo(snList), getPromotion(tpList), get4GStatus(deviceIdList4G), getNonCoreInfo(), getAlarmStatus(), (iotInfoList, promotionData, fourGStatusData, nonCoreInfo, alarmStatusData) -> {
            ListUpdateData listUpdateData = new ListUpdateData();
            listUpdateData.setDeviceParamsList(iotInfoList);
            if (!TextUtils.isEmpty(promotionData)) {
                // The raw promotion JSON is stored before parsing, so it is kept even if parsing
                // yields nothing.
                MMKVUtil.setData("AFTER_SALE_DATA", promotionData);
                List<CloudInfoBean> cloudInfoBeanList = GsonUtil.fromJson(promotionData, new TypeToken<List<CloudInfoBean>>() {
                });
                listUpdateData.setCloudInfoBeanList(cloudInfoBeanList);

            }
            if (!TextUtils.isEmpty(fourGStatusData)) {
                Get4GStatusBean get4GStatusBean = GsonUtil.fromJson(fourGStatusData, Get4GStatusBean.class);
                listUpdateData.setStatusListDTOS(get4GStatusBean.getStatusList());
            }
            if (nonCoreInfo != null) {
                // The Bluetooth flag and the device list are kept only when non-core info lists at
                // least one device.
                if (nonCoreInfo.getDeviceList().size() > 0) {
                    MMKVUtil.setData("IS_BT_FIRST", nonCoreInfo.getBluetoothAddSwitch());
                    listUpdateData.setNonCoreInfoList(nonCoreInfo.getDeviceList());
                }
            }
            if (!TextUtils.isEmpty(alarmStatusData)) {
                AlarmFrequentlyBean alarmFrequentlyBean = GsonUtil.fromJson(alarmStatusData, AlarmFrequentlyBean.class);
                if (alarmFrequentlyBean != null && alarmFrequentlyBean.getDeviceList().size() > 0) {
                    List<CameraInfo> snAlarmFrequentlyCamera = new ArrayList<>();
                    // ids holds the matched device ids joined with commas and starts with ",".
                    // Wrapping the test in commas avoids prefix matches. Example: after A matches,
                    // ids is ",,A", the test string is ",,A,", and ",A," is found, so a second
                    // copy of A in another family is skipped.
                    String ids = ",";
                    if (newFamilyList.size() > 0) {
                        for (FenrofenFamily fenrofenFamily : newFamilyList) {
                            // Only owned families are searched, and only master devices in them;
                            // the list is stored only if at least one device matched.
                            if (fenrofenFamily.isOwner()) {
                                List<CameraInfo> deviceList = fenrofenFamily.getFamilyDeviceList();
                                if (deviceList.size() > 0) {
                                    for (CameraInfo cameraInfo : deviceList) {
                                        if (cameraInfo.isMaster()) {
                                            if ((ids + ",").contains("," + cameraInfo.getDeviceID() + ",")) {
                                                continue;
                                            }
                                            for (String sn : alarmFrequentlyBean.getDeviceList()) {
                                                if (cameraInfo.getDeviceID().equals(sn)) {
                                                    snAlarmFrequentlyCamera.add(cameraInfo);
                                                    ids = ids + "," + cameraInfo.getDeviceID();
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if (snAlarmFrequentlyCamera.size() > 0) {
                        MMKVUtil.setData("SN_ALARM_FREQUENTLY_CAMERA_DATA", GsonUtil.toJson(snAlarmFrequentlyCamera));
                    }
                }
                listUpdateData.setAlarmFrequentlyBean(alarmFrequentlyBean);
            } else {
                // An empty bean is used when there is no alarm data, so consumers always receive a
                // non-null AlarmFrequentlyBean.
                listUpdateData.setAlarmFrequentlyBean(new AlarmFrequentlyBean());
            }

            return listUpdateData;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(listUpdateData1 -> {
            // subscribeOn moves the requests to the io scheduler, observeOn brings the result back
            // to the main thread, and postValue publishes it.
            this.listUpdateData.postValue(listUpdateData1);
        });
    }

    /**
     * Emits exactly one string: the server data, or "" on error or when there are no tp values, so
     * zip always gets its item.
     */
    private Observable<String> getPromotion(List<String> tpList) {
        if (tpList != null && tpList.size() >0){
            return  Observable.create(emitter -> FenrofenUser.getInstance().getPromotion(tpList, new IStringResultCallback() {
                @Override
                public void onSuccess(String data) {
                    emitter.onNext(data);
                }

                @Override
                public void onError(int code, String error) {
                    emitter.onNext("");
                }
            }));
        }else {
            return Observable.create(emitter -> emitter.onNext(""));
        }
    }

    /**
     * Same single-emission rule as getPromotion, for the status of master 4G cameras.
     */
    private Observable<String> get4GStatus(List<String> deviceIdList) {
        if (deviceIdList != null && deviceIdList.size() >0){
            return Observable.create(emitter -> {
                FenrofenUser.getInstance().get4GStatus(deviceIdList, new IStringResultCallback() {
                    @Override
                    public void onSuccess(String data) {
                        emitter.onNext(data);
                    }

                    @Override
                    public void onError(int code, String error) {
                        emitter.onNext("");
                    }

                });
            });
        }else {
            return Observable.create(emitter -> emitter.onNext(""));
        }
    }

    /**
     * The network is queried at most once per day: 24 * 3600 * 1000 = 86,400,000 ms, which fits in
     * an int. Example: a fetch stored ten hours ago returns the cached MMKV data instead.
     */
    private Observable<String> getAlarmStatus() {
        long time = MMKVUtil.getLongData("SN_ALARM_FREQUENTLY_TIME");
        isCan = System.currentTimeMillis() - time > 24 * 3600 * 1000;
        if (isCan) {
            return Observable.create(emitter -> {
                FenrofenUser.getInstance().getAlarmFrequentlyInfo(new IStringResultCallback() {
                    @Override
                    public void onSuccess(String data) {
                        // The timestamp is saved only when data arrives. A null result or an error
                        // leaves it unchanged, so the next call tries again.
                        if (data != null) {
                            emitter.onNext(data);
                            MMKVUtil.setData("SN_ALARM_FREQUENTLY_DATA", data);
                            MMKVUtil.setData("SN_ALARM_FREQUENTLY_TIME", System.currentTimeMillis());
                            // Both keys are registered with addDeleteList, so MMKVUtil can remove
                            // them together with its other tracked keys.
                            MMKVUtil.addDeleteList("SN_ALARM_FREQUENTLY_TIME");
                            MMKVUtil.addDeleteList("SN_ALARM_FREQUENTLY_DATA");
                        } else {
                            emitter.onNext("");
                        }
                    }

                    @Override
                    public void onError(int code, String error) {
                        emitter.onNext("");
                    }
                });
            });
        } else {
            String data = MMKVUtil.getData("SN_ALARM_FREQUENTLY_DATA");
            Logger.i("tag", "getAlarmStatus--data: " + data);
            return Observable.create(alarmFrequentlyDeviceBeans -> {
                alarmFrequentlyDeviceBeans.onNext(data);
            });
        }
    }

    /**
     * The stored value is an expiry time, not a fetch time: it is set to now plus cacheTime
     * seconds. Example: cacheTime 600 keeps the cache for ten minutes. Without user info the cache
     * is keyed by user id 0.
     */
    private Observable<NonCoreInfo> getNonCoreInfo() {
        long userID = 0;
        if (FenrofenUser.getInstance().getUserInfo() != null) {
            userID = FenrofenUser.getInstance().getUserInfo().getUserID();
        }
        long timeout = PreferenceUtils.getInstance().getNonCoreInfoCache(userID);
        if (System.currentTimeMillis() - timeout > 0) {
            long finalUserID = userID;
            return Observable.create(emitter -> {
                FenrofenUser.getInstance().getNonCoreInfo(new INonCoreInfoCallback() {
                    @Override
                    public void onSuccess(NonCoreInfo nonCoreInfo) {
                        if (nonCoreInfo != null) {
                            // The value is emitted before the cache is written. dealDataFree runs
                            // only on a fresh fetch, so cached reads never repeat its events.
                            emitter.onNext(nonCoreInfo);
                            PreferenceUtils.getInstance().setNonCoreInfoCache(finalUserID, System.currentTimeMillis() + nonCoreInfo.getCacheTime() * 1000L);
                            PreferenceUtils.getInstance().setNonCoreInfoData(finalUserID,GsonUtil.toJson(nonCoreInfo));
                            dealDataFree(nonCoreInfo);
                        } else {
                            emitter.onNext(new NonCoreInfo());
                        }
                    }

                    @Override
                    public void onError(int code, String error) {
                        emitter.onNext(new NonCoreInfo());
                    }
                });
            });
        } else {
            String nonCoreInfoData =PreferenceUtils.getInstance().getNonCoreInfoData(userID);
            Logger.i("tag", "NonCore--data: " + nonCoreInfoData);
            NonCoreInfo nonCoreInfo = GsonUtil.fromJson(nonCoreInfoData, NonCoreInfo.class);
            // A missing or unreadable cache falls back to an empty NonCoreInfo, so zip still
            // receives an item.
            if (nonCoreInfo == null) {
                nonCoreInfo = new NonCoreInfo();
            }
            NonCoreInfo finalNonCoreInfo = nonCoreInfo;
            return Observable.create(nonCoreInfoEmitter -> {
                nonCoreInfoEmitter.onNext(finalNonCoreInfo);
            });
        }
    }

    /**
     * Posts one DataFree event for each free-flow device, unless the stored flag for the current
     * user says the notice was already shown. This method does not set that flag itself.
     */
    private void dealDataFree(NonCoreInfo nonCoreInfo) {
        if (nonCoreInfo != null && !nonCoreInfo.getDeviceList().isEmpty()) {
            long currentUserId = FenrofenUser.getInstance().getUserInfo() != null ? FenrofenUser.getInstance().getUserInfo().getUserID() : 0;
            if(!PreferenceUtils.getInstance().getHasShowDataFree(currentUserId)){
                for (NonCoreInfo.NonCoreBean nonCoreBean : nonCoreInfo.getDeviceList()) {
                    if (nonCoreBean.isFreeFlow()) {
                        RxBus.getInstance().post(new RxEvent.DataFree(nonCoreBean.getDeviceID()));
                    }
                }
            }
        }
    }

    /**
     * Requests four fixed parameter types for the given serials. An error emits an empty list, so
     * zip still completes and listUpdateData gets an empty parameter list.
     */
    private Observable<List<DeviceParams>> getIotInfo(List<String> snList) {
        return Observable.create(emitter -> {
            List<String> typeList = new ArrayList<>();
            typeList.add("118");
            typeList.add("154");
            typeList.add("156");
            typeList.add("1007");
            FenrofenUser.getInstance().getIotInfoBatch(snList, typeList, new IBatchIotInfoCallback() {
                @Override
                public void onSuccess(List<DeviceParams> iotInfoList) {
                    emitter.onNext(iotInfoList);
                }

                @Override
                public void onError(int code, String error) {
                    List<DeviceParams> list = new ArrayList<>();
                    emitter.onNext(list);
                }
            });
        });
    }

    /**
     * Skipped once CommonUtils.getBindToServiceToday() is true. A success stores the info and the
     * fetch time; errors are ignored, so the next family load tries again.
     */
    private void getEnjoyInfo() {
        if (!CommonUtils.getBindToServiceToday()) {
            FenrofenUser.getInstance().getEnjoyOrderInfo(new IEnjoyInfoCallback() {
                @Override
                public void onSuccess(EnjoyInfo enjoyInfo) {
                    enjoyInfoData.postValue(enjoyInfo);
                    CommonUtils.setServiceBindInfo(GsonUtil.toJson(enjoyInfo));
                    CommonUtils.setBindToServiceTime(System.currentTimeMillis());
                }

                @Override
                public void onError(int code, String error) {

                }
            });
        }
    }


    /**
     * Republishes the current family's devices with isSwitchList set, so observers can tell a
     * layout switch from a data change.
     */
    public void switchList(int position) {
        if (currentFenrofenFamily != null) {
            isSwitchList = true;
            allDevices.setValue(FormatDeviceList(currentFenrofenFamily.getFamilyDeviceList()));
            roomDevices.setValue(currentFenrofenFamily);
        }
    }

    public void onPreview(CameraInfo cameraInfo) {
        previewCameraInfo.setValue(cameraInfo);
    }

    /**
     * cameraInfo must be non-null. On success it clears the device's local leftovers: the two
     * video-type keys under its channel serial, its sound settings, its cloud alert tip and its
     * cached firmware version.
     */
    public void deleteDevice(CameraInfo cameraInfo) {
        deleteDeviceId = cameraInfo.getDeviceID();
        FenrofenUser.getInstance().deleteDevice(cameraInfo, new IResultCallback() {
            @Override
            public void onSuccess() {
                isDeleteDeviceSuccess.setValue(true);
                SharedPreferences sp = CommonData.mNowContext.getSharedPreferences("videoType_Preference", Context.MODE_PRIVATE);
                sp.edit().remove(CommonUtils.getChannelSn(cameraInfo) + "extend").apply();
                sp.edit().remove(CommonUtils.getChannelSn(cameraInfo) + "extend_playback").apply();
                SharedPreferences.Editor send = CommonData.mNowContext.getSharedPreferences("SOUNDINFOS", Context.MODE_PRIVATE).edit();
                send.remove(cameraInfo.getSnNum()).apply();
                MMKVUtil.deleteData(MMKVUtil.CLOUD_ALERT_VIDEO_TIPS + cameraInfo.getDeviceID());
                CommonUtils.removeFirmwareVersionCache(cameraInfo.getSnNum());
                // Also clears the stored service bind info and its time, which getEnjoyInfo writes
                // after a fetch.
                CommonUtils.setServiceBindInfo("");
                CommonUtils.setBindToServiceTime(0);
            }

            @Override
            public void onError(int errorCode, String error) {
                isDeleteDeviceSuccess.setValue(false);
            }
        });
    }

    /**
     * Sends the device's current closePush value as it stands. Observers get the same cameraInfo
     * on success and null on failure.
     */
    public void switchAlarmPush(CameraInfo cameraInfo) {
        FenrofenUser.getInstance().closeDeviceAlarmPush(cameraInfo.getDeviceID(), cameraInfo.getClosePush(), new IPushStatusCallback() {
            @Override
            public void onSuccess(int status) {
                switchAlarmPushStatus.setValue(cameraInfo);
            }

            @Override
            public void onError(int code, String error) {
                switchAlarmPushStatus.setValue(null);
            }
        });
    }

    /**
     * Toggles sleep mode: 0 becomes 1 and any other value becomes 0, so a sleepMode of 2 sends 0.
     * setSleepMode takes no device, so setCameraInfo just before it selects the target.
     */
    public void switchCamera(CameraInfo cameraInfo, DeviceParams deviceParams) {
        if(deviceParams == null){
            return;
        }
        FenrofenUser.getInstance().setCameraInfo(cameraInfo);
        int mode = deviceParams.getSleepMode() == 0 ? 1 : 0;
        FenrofenUser.getInstance().setSleepMode(mode, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                // On success the held listUpdateData is patched in place for the matching serial
                // and posted again. If extra data never loaded, nothing local changes;
                // switchCameraStatus is only set, to null, on failure.
                ListUpdateData listUpdateData = HomeViewModel.this.listUpdateData.getValue();
                if (listUpdateData != null) {
                    for (DeviceParams iotInfo : listUpdateData.getDeviceParamsList()) {
                        if (deviceParams.getSnNum().equals(iotInfo.getSnNum())) {
                            iotInfo.setSleepMode(mode);
                        }
                    }
                    HomeViewModel.this.listUpdateData.postValue(listUpdateData);
                }
            }

            @Override
            public void onFailed(int errcode, String msg) {
                switchCameraStatus.setValue(null);
            }
        });
    }

    /**
     * A null or empty list still sends the request with no ids. Unlike deleteDevice, it does not
     * set deleteDeviceId or clear the service bind info.
     */
    public void deleteDeviceBatch(List<CameraInfo> cameraInfoList) {
        List<String> deviceIds = new ArrayList<>();
        if (cameraInfoList != null && cameraInfoList.size() > 0) {
            for (CameraInfo cameraInfo : cameraInfoList) {
                deviceIds.add(cameraInfo.getDeviceID());
            }
        }
        FenrofenUser.getInstance().deleteDeviceBatch(deviceIds, new IResultCallback() {
            @Override
            public void onSuccess() {
                isDeleteDeviceBatchSuccess.setValue(true);
                // After a batch delete, other screens are told through RxBus to reload devices,
                // and the same per-device keys as in deleteDevice are cleared for each device.
                RxBus.getInstance().post(new RxEvent.RefreshDevices(true));
                if (cameraInfoList != null) {
                    for (CameraInfo cameraInfo : cameraInfoList) {
                        SharedPreferences sp = CommonData.mNowContext.getSharedPreferences("videoType_Preference", Context.MODE_PRIVATE);
                        sp.edit().remove(CommonUtils.getChannelSn(cameraInfo) + "extend").apply();
                        sp.edit().remove(CommonUtils.getChannelSn(cameraInfo) + "extend_playback").apply();
                        SharedPreferences.Editor send = CommonData.mNowContext.getSharedPreferences("SOUNDINFOS", Context.MODE_PRIVATE).edit();
                        send.remove(cameraInfo.getSnNum()).apply();
                        MMKVUtil.deleteData(MMKVUtil.CLOUD_ALERT_VIDEO_TIPS + cameraInfo.getDeviceID());
                        CommonUtils.removeFirmwareVersionCache(cameraInfo.getSnNum());
                    }
                }
            }

            @Override
            public void onError(int errorCode, String error) {
                isDeleteDeviceBatchSuccess.setValue(false);
            }
        });
    }

    public void release() {
    }
}
