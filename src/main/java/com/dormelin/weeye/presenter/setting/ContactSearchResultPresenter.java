/*
 * Drives a contact-search result screen in three modes set by the bundle's share type: 0 shares
 * one device with the searched account, 1 invites the found user into a home, and 2 asks to join
 * the found user's homes. initData reads the bundle and either shows a result passed in or
 * searches through FenrofenUser, keeping the ids, devices or homes that share() later sends. Each
 * network step calls view.showLoading first and ends with a network error if offline. Successful
 * searches record the found user as a recent contact, and results and failures reach the view
 * through its callbacks.
 */
package com.dormelin.weeye.presenter.setting;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.fenrofen.base.common.Preference;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.base.util.db.RecentContact;
import com.fenrofen.base.util.statistic.StatInterface;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DevicePermission;
import com.fenrofen.sdk.bean.FamilyMemberToAdd;
import com.fenrofen.sdk.bean.FenrofenFamily;
import com.fenrofen.sdk.bean.FenrofenFamilyToJoin;
import com.fenrofen.sdk.bean.ShareUserInfo;
import com.fenrofen.sdk.callback.IBaseModelCallback;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.callback.ISearchUserCallback;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;
import com.dormelin.weeye.bean.HomeForJoin;
import com.dormelin.weeye.utils.DefaultFamilyNameCreator;
import com.dormelin.weeye.utils.RecentContactUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ContactSearchResultPresenter implements ContactSearchResultContract.Presenter {

    private final String TAG = getClass().getSimpleName();
    ContactSearchResultContract.View view;
    private String account;
    private String deviceName;
    /**
     * Permission level sent with a device share; it stays 0 unless setDeviceSharePermission runs
     * before share().
     */
    private int deviceSharePermission = 0;
    private long deviceID;
    /**
     * 0 means device share, 1 means add a home member, 2 means join a home; with any other value
     * neither initData nor share() sends a request, and share() still returns the value.
     */
    private int shareType;

    private String homeID;
    private String otherUserId;
    /**
     * Devices offered to the new member, taken from the add-member result; addMember turns each
     * one into a DevicePermission from its id and permission.
     */
    private List<CameraInfo> devicesAddMember;
    /**
     * One entry per home of the found user in mode 2; joinHome sends only entries whose isSelected
     * is set. It stays null when the result carries no family list.
     */
    private List<HomeForJoin> homeListJoinHome;

    private Context context;

    @Inject
    public ContactSearchResultPresenter(ContactSearchResultContract.View view) {
        this.view = view;
    }

    public void initData(Context context, Bundle bundle) {
        this.context = context;
        // A missing account becomes an empty string, which is still passed to the searches.
        account = bundle.getString("userAccount", "");
        shareType = bundle.getInt("key_share_type", 0);
        Log.e(TAG, "initData: shareType=" + shareType);

        if (shareType == 0) {//分享设备
            // Defaults to -1 when absent; the id is later sent as a decimal string, so -1 becomes
            // "-1".
            deviceID = bundle.getLong("deviceID", -1L);
            deviceName = bundle.getString("deviceName", "");
            searchShareAccountInfo();
        } else if (shareType == 1) {//为某个家添加成员
            homeID = bundle.getString("key_home_id");
            // A result may come in the bundle; anything that is not a FamilyMemberToAdd, null
            // included, leads to a fresh search instead.
            Object object = bundle.getSerializable("key_home_share_data");
            FamilyMemberToAdd info = null;
            if (object instanceof FamilyMemberToAdd) {
                info = (FamilyMemberToAdd) object;
            }
            if (info != null) {
                showAddMemberUI(info);
            } else {
                searchForAddHomeMember();
            }
        } else if (shareType == 2) {//加入某个家
            Object object = bundle.getSerializable("key_home_share_data");
            FenrofenFamilyToJoin info = null;
            if (object instanceof FenrofenFamilyToJoin) {
                info = (FenrofenFamilyToJoin) object;
            }
            if (info != null) {
                showJoinHomeUI(info);
            } else {
                searchForJoinHome();
            }
        }
    }

    /**
     * Stores the devices and the user id that addMember needs, then gives the view the raw result
     * and a resolved home name.
     */
    private void showAddMemberUI(FamilyMemberToAdd info) {
        devicesAddMember = info.getFamilyDevices();
        otherUserId = info.getUserId();
        view.loadSuccess(shareType, info, getHomeName(info));
    }

    /**
     * Picks a display name in three steps: the result's own family name, else the name of the
     * cached family with the same id, else the id itself. Example: empty name and id "h1" with a
     * cached family h1 named "Home" gives "Home"; if h1 is not cached it gives "h1".
     */
    private String getHomeName(FamilyMemberToAdd info) {
        String homeName = info.getFamilyName();
        if (!TextUtils.isEmpty(homeName)) {
            return homeName;
        }
        String homeID = info.getFamilyId();
        List<FenrofenFamily> list = Preference.getPreference().getCacheFamilyList();
        if (list != null) {
            for (FenrofenFamily fenrofenFamily : list) {
                if (TextUtils.equals(homeID, fenrofenFamily.getFamilyId())) {
                    return fenrofenFamily.getFamilyName();
                }
            }
        }
        return homeID;
    }

    /**
     * Wraps each family in a HomeForJoin after filling in blank names, in list order, and passes
     * the resulting list to the view.
     */
    private void showJoinHomeUI(FenrofenFamilyToJoin info) {
        List<FenrofenFamily> list = info.getFamilyList();
        String username = info.getUserName();
        if (list != null) {
            homeListJoinHome = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                FenrofenFamily data = list.get(i);
                data = checkHomeName(data, username);
                homeListJoinHome.add(new HomeForJoin(data));
            }
        }
        view.loadSuccess(shareType, info, homeListJoinHome);
    }

    /**
     * Changes the given family in place, giving a blank name a default built from the inviting
     * user's name.
     */
    private FenrofenFamily checkHomeName(FenrofenFamily info, String username) {
        if (TextUtils.isEmpty(info.getFamilyName())) {
            info.setFamilyName(DefaultFamilyNameCreator.getDefaultFamilyName(username));
        }
        return info;
    }

    /**
     * Runs when no add-member result came in the bundle; it searches by account within homeID.
     */
    private void searchForAddHomeMember() {
        view.showLoading();
        if (!NetUtil.isConnected(context)) {
            view.showError(context.getString(R.string.toast_network_error));
            return;
        }
        FenrofenUser.getInstance().searchContactForAddFamilyMember(account, homeID, new IBaseModelCallback<FamilyMemberToAdd>() {
            @Override
            public void onSuccess(FamilyMemberToAdd result) {
                showAddMemberUI(result);
                saveRecentContact(result.getUserName(), result.getUserAccount(), result.getImageUrl());
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                // The message shown comes from the error code alone; errorMsg is not used.
                view.showError(CommonUtils.getRequestDesc(context, errorCode));
            }
        });
    }

    private void searchForJoinHome() {
        view.showLoading();
        if (!NetUtil.isConnected(context)) {
            view.showError(context.getString(R.string.toast_network_error));
            return;
        }
        FenrofenUser.getInstance().searchContactForJoinFamily(account, new IBaseModelCallback<FenrofenFamilyToJoin>() {
            @Override
            public void onSuccess(FenrofenFamilyToJoin result) {
                showJoinHomeUI(result);
                saveRecentContact(result.getUserName(), result.getUserAccount(), result.getImageUrl());
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                view.showError(CommonUtils.getRequestDesc(context, errorCode));
            }
        });
    }

    /******************************************分享设备功能******************************************/

    private void searchShareAccountInfo() {
        view.showLoading();
        if (!NetUtil.isConnected(context)) {
            view.showError(context.getString(R.string.toast_network_error));
            return;
        }
        Logger.i(TAG, "account:" + account);
        Logger.i(TAG, "deviceID:" + deviceID);
        // On success the view gets the result and the device name, the contact is saved, and a
        // statistic event records result code 1001; on failure the same event records the server
        // error code instead.
        FenrofenUser.getInstance().searchUser(account, deviceID + "", new ISearchUserCallback() {
            @Override
            public void onSuccess(ShareUserInfo result) {
                Logger.i(TAG, "搜索联系人成功..." + result);
                view.loadSuccess(shareType, result, deviceName);
                saveRecentContact(result.getUserName(), result.getUserAccount(), result.getUserIcon());
                Map<String, String> logMap = new HashMap<>();
                logMap.put("account", account);
                logMap.put("resultcode", 1001 + "");
                StatInterface.getInstance().addData(logMap, "050205");
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                Logger.i(TAG, "获取联系人失败...");
                // Unlike the other searches, this failure passes the raw error code to the view
                // along with its text.
                view.showError(errorCode, CommonUtils.getRequestDesc(context, errorCode));
                Map<String, String> logMap = new HashMap<>();
                logMap.put("account", account);
                logMap.put("resultcode", errorCode + "");
                StatInterface.getInstance().addData(logMap, "050205");
            }
        });
    }

    /**
     * Skips the user's own account, so finding oneself never adds a recent entry; otherwise it
     * stores the contact and posts RefreshRecentContacts so listeners reload the list.
     */
    private void saveRecentContact(String userName, String userAccount, String userIcon) {
        String selfAccount = FenrofenUser.getInstance().getUserInfo().getUserAccount();
        if (TextUtils.equals(selfAccount, userAccount)) {
            return;
        }
        RecentContact contact = new RecentContact(userName, userAccount, userIcon);
        RecentContactUtils.saveRecentContact(contact);
        RxBus.getInstance().post(new RxEvent.RefreshRecentContacts());
    }

    /**
     * Sends the request for the current mode from state stored during initData, so initData and a
     * successful result must come first. In mode 2 it returns 2 without sending anything when
     * there are no homes; otherwise it returns shareType.
     */
    @Override
    public int share() {
        if (shareType == 0) {
            shareDevice(deviceSharePermission);
        } else if (shareType == 1) {
            addMember(homeID, otherUserId, devicesAddMember);
        } else if (shareType == 2) {
            if (homeListJoinHome == null || homeListJoinHome.isEmpty()) {
                return 2;
            }
            joinHome(homeListJoinHome);
        }
        return shareType;
    }

    /**
     * 发送家庭成员邀请
     */
    private void addMember(String homeID, String otherID, List<CameraInfo> deviceAddMember) {
        view.showLoading();
        if (!NetUtil.isConnected(context)) {
            view.showError(context.getString(R.string.toast_network_error));
            return;
        }
        List<DevicePermission> devicePermissions = null;
        if (deviceAddMember != null && !deviceAddMember.isEmpty()) {
            devicePermissions = new ArrayList<>();
            for (int i = 0; i < deviceAddMember.size(); i++) {
                CameraInfo info = deviceAddMember.get(i);
                devicePermissions.add(new DevicePermission(info.getDeviceID(), info.getPermission()));
            }
        }
        Logger.i(TAG, "homeID=" + homeID + " otherID=" + otherID + " devicePermissions:" + devicePermissions);
        FenrofenUser.getInstance().addMemberToFamily(homeID, otherID, devicePermissions, new IResultCallback() {
            @Override
            public void onSuccess() {
                Logger.i(TAG, "添加成员请求发送成功...");
                //刷新家庭成员列表
                RxBus.getInstance().post(new RxEvent.RefreshFamilyMember(true));
                view.shareRequestSuccess();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                Logger.i(TAG, "添加成员请求发送失败...");
                view.shareRequestFail(CommonUtils.getRequestDesc(context, errorCode));
            }
        });
    }

    /**
     * 加入家
     */
    private void joinHome(List<HomeForJoin> list) {
        view.showLoading();
        if (!NetUtil.isConnected(context)) {
            view.showError(context.getString(R.string.toast_network_error));
            return;
        }
        List<String> idList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            HomeForJoin info = list.get(i);
            if (info.isSelected) {
                idList.add(info.data.getFamilyId());
            }
        }
        if (idList.isEmpty()) {
            view.showError(context.getString(R.string.toast_unselect));
            return;
        }
        Logger.i(TAG, "idList:" + idList);
        FenrofenUser.getInstance().joinFamily(idList, new IResultCallback() {
            @Override
            public void onSuccess() {
                Logger.i(TAG, "加入家庭请求发送成功...");
                view.shareRequestSuccess();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                Logger.i(TAG, "加入家庭请求发送失败...");
                view.shareRequestFail(CommonUtils.getRequestDesc(context, errorCode));
            }
        });
    }


    /**
     * 发送设备分享请求
     */
    private void shareDevice(int shareAccessSign) {
        view.showLoading();
        if (!NetUtil.isConnected(context)) {
            view.showError(context.getString(R.string.toast_network_error));
            return;
        }
        Logger.i(TAG, "account:" + account);
        Logger.i(TAG, "deviceID:" + deviceID);
        FenrofenUser.getInstance().shareDevice(account, deviceID + "", shareAccessSign, new IResultCallback() {
            @Override
            public void onSuccess() {
                Logger.i(TAG, "分享请求发送成功...");
                view.shareRequestSuccess();
                Map<String, String> logMap = new HashMap<>();
                logMap.put("account", account);
                logMap.put("deviceid", deviceID + "");
                logMap.put("resultcode", 1001 + "");
                StatInterface.getInstance().addData(logMap, "050303");
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                Logger.i(TAG, "分享请求发送失败...");
                view.shareRequestFail(CommonUtils.getRequestDesc(context, errorCode));
                Map<String, String> logMap = new HashMap<>();
                logMap.put("account", account);
                logMap.put("deviceid", deviceID + "");
                logMap.put("resultcode", errorCode + "");
                StatInterface.getInstance().addData(logMap, "050303");
            }
        });
    }

    public int getShareType() {
        return shareType;
    }

    /**
     * Only affects a later share() in device-share mode.
     */
    public void setDeviceSharePermission(int permission) {
        this.deviceSharePermission = permission;
    }
}
