/*
 * Final step of adding a device: it shows the new device's icon and name, lets the user rename it,
 * choose one of their owned families and a room in it, and then assigns the device to that room
 * before routing on. When it opens, it reports a fixed success result to the server and caches the
 * device as JSON in MMKV and preference flags. Family data comes from the preference cache, or
 * from FenrofenUser when the cache is empty. setAdapter must run before setRoomAdapter, because
 * rooms are read from currentFamily. goBackHome and realGoBackHome pick the next screen from
 * device type ids in the intent extras and the CameraInfo.
 */
package com.elvifen.module_add_device.view;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvifen.module_add_device.R;
import com.elvifen.module_add_device.adapter.AddDeviceFamilyAdapter;
import com.elvifen.module_add_device.adapter.AddDeviceRoomAdapter;
import com.elvifen.module_add_device.view.dialog.PicDoorBellAddDialog;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.base.adapter.BaseAdapter;
import com.fenrofen.base.common.ActivityType;
import com.fenrofen.base.common.CommonData;
import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.base.common.Distribution;
import com.fenrofen.base.common.PermissionCallBack;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.entity.add_device.ConnectFailToServerBean;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.EmojiFilter;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.util.GeneralGlideShowUtil;
import com.fenrofen.base.util.GsonUtil;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.view.dialog.ButtomFullDialogView;
import com.fenrofen.base.view.widget.CustomEditDialog;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.FenrofenFamily;
import com.fenrofen.sdk.bean.FenrofenRoom;
import com.fenrofen.sdk.callback.IFamilyListCallback;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.fenrofen.sdk.zxing.CodeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Every method here assumes the launching intent carries extras with a serializable cameraInfo
 * entry; most of them read cameraInfo without checking it for null.
 */
public class AddDeviceSetRoomActivity extends BaseActivity {

    /**
     * Hidden entirely when CustomUiManager.isNoFamilyUI() is true. The lists stay filled, so the
     * selection code still runs.
     */
    private LinearLayout ll_family_room; // 包括家庭和房间选择

    private LinearLayout mLlTop;
    private ImageView mIvDeviceImg;
    private TextView mTvDeviceName;
    private RecyclerView mRyRoom;
    private RecyclerView ry_family;
    private TextView mPpsBackHome;

    /**
     * Read from the Preference cache. setAdapter reads it again, so a list that getFamilyList has
     * just written is picked up there.
     */
    private List<FenrofenFamily> cacheFamilyList;
    /**
     * The family chosen in ry_family. It stays null when the user owns no family, and
     * addDeviceToRoomIfHas then sends an empty family id.
     */
    private FenrofenFamily currentFamily;
    /**
     * Only families where isOwner() is true, so families shared with the user are never offered as
     * targets.
     */
    private List<FenrofenFamily> currentFamilyList;
    /**
     * The selected room. Null means no room was chosen, and addDeviceToRoomIfHas then asks for a
     * "default" room before assigning.
     */
    private FenrofenRoom fenrofenRoom;
    /**
     * Holds only the families from the latest successful fetch, after checkName has filled in
     * their names; the same list is written back to the cache.
     */
    public final List<FenrofenFamily> allFenrofenFamilies = new ArrayList<>();

    private CameraInfo cameraInfo;
    private LinearLayout ll_room;
    /**
     * Read from the extras with default 2 and passed to renameDevice as the device type.
     */
    private int deviceTypeID;
    private boolean isChimeChild; // 是否为门铃手表子设备
    /**
     * Decides the next screen in realGoBackHome: the single-video screen when true, the main
     * screen when false.
     */
    private boolean hasConnected; // 是否已经连接上设备

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_device_set_room);
        isChangeToolbar = false;
        setStatusBarColorSingle(R.color.bg_color_white);
        setToolBarColorSingle(R.color.bg_color_white);
        setTitle(getString(R.string.add_device));

        // Falls back to user id 0 when no user info is loaded, so this line never dereferences
        // missing user info.
        long userId = FenrofenUser.getInstance().getUserInfo() == null ? 0 : FenrofenUser.getInstance().getUserInfo().getUserID();
        PreferenceUtils.getInstance().setNonCoreInfoCache(userId, 0);

        Bundle bundle = getIntent().getExtras();
        cameraInfo = (CameraInfo) bundle.getSerializable("cameraInfo");
        deviceTypeID = bundle.getInt("deviceTypeID", 2);
        isChimeChild = bundle.getBoolean("FLAG_CHIME", false);
        hasConnected = bundle.getBoolean("hasConnected", false);
        // Must follow the extras reads above, because initView uses cameraInfo at once for the
        // icon and name.
        initView();
        // Resets the stored bind info and bind time once the flow reaches this screen.
        CommonUtils.setServiceBindInfo("");
        CommonUtils.setBindToServiceTime(0);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // 进入到设置界面
        EventRecorder.recordEnterRoomSetInAddDevice();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.add_device));

        mLlTop = findViewById(R.id.ll_top);
        ll_family_room = findViewById(R.id.ll_family_room);
        ll_room = findViewById(R.id.ll_room);
        mIvDeviceImg = findViewById(R.id.iv_device_img);
        mTvDeviceName = findViewById(R.id.tv_device_name);
        mRyRoom = findViewById(R.id.ry_room);
        ry_family = findViewById(R.id.ry_family);
        mPpsBackHome = findViewById(R.id.pps_back_home);
        // Shows the default camera drawable when the device has no icon.
        GeneralGlideShowUtil.toImgShow(mIvDeviceImg, cameraInfo.getDeviceIcon(), R.drawable.ic_default_ipc);
        mTvDeviceName.setText(cameraInfo.getDeviceName());
        if (CustomUiManager.isNoFamilyUI()){
            ll_family_room.setVisibility(View.GONE);
        }

        // The room row is always hidden here, while the family row is hidden only in no-family
        // mode; mRyRoom is still given an adapter, so fenrofenRoom still gets its first-room
        // preselection.
        ll_room.setVisibility(View.GONE);
        setListener();
        //家庭列表信息
        cacheFamilyList = Preference.getPreference().getCacheFamilyList();
        if (cacheFamilyList != null && cacheFamilyList.size() > 0) {
            setAdapter();
        } else {
            getFamilyList();
        }
        // Both calls run each time initView runs, whatever happens to the family list.
        sendSuccessMsg();
        saveConnectDevice();
    }

    private void setListener() {
        mTvDeviceName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores rapid repeated taps, so only one rename dialog or one assignment request
                // starts.
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    editDevice();
                }
            }
        });
        mPpsBackHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    // No-family mode skips room assignment. Type 12 refreshes the device list and
                    // offers the door bell dialog; other types go straight to goBackHome.
                    if (CustomUiManager.isNoFamilyUI()) {
                        Bundle bundle = getIntent().getExtras();
                        int deviceTypeId = bundle.getInt("deviceTypeID", 2);
                        if (deviceTypeId == 12){ //JINGLE 4  门铃
                            RxBus.getInstance().post(new RxEvent.RefreshDevices(true));
                            showJingle4DoorBellDialog();
                        }else{
                            goBackHome();
                        }
                    } else {
                        addDeviceToRoomIfHas();
                    }
                }
            }
        });

    }

    private void setAdapter() {
        // Two managers are needed because a RecyclerView layout manager can be attached to only
        // one RecyclerView at a time.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(this, 2);
        mRyRoom.setLayoutManager(gridLayoutManager);
        ry_family.setLayoutManager(gridLayoutManager1);

        cacheFamilyList = Preference.getPreference().getCacheFamilyList();
        currentFamilyList = new ArrayList<>();
        // Keeps owner families only. If none match, neither list gets an adapter and currentFamily
        // keeps its previous value, which starts as null.
        for (int i = 0; i < cacheFamilyList.size(); i++) {
            if (cacheFamilyList.get(i).isOwner()) {
                currentFamilyList.add(cacheFamilyList.get(i));
            }
        }
        if (currentFamilyList != null && currentFamilyList.size() > 0) {
            currentFamily = currentFamilyList.get(0);
            AddDeviceFamilyAdapter addDeviceFamilyAdapter = new AddDeviceFamilyAdapter(currentFamilyList, 0, R.layout.add_camera_room_select_item);
            ry_family.setAdapter(addDeviceFamilyAdapter);
            addDeviceFamilyAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                @Override
                public void onClick(int position) {
                    // Changing family rebuilds the room list, which resets fenrofenRoom to that
                    // family's first room, or to null when the family has none.
                    currentFamily = currentFamilyList.get(position);
                    addDeviceFamilyAdapter.setIndex(position);
                    addDeviceFamilyAdapter.notifyDataSetChanged();
                    setRoomAdapter();
                }
            });
            setRoomAdapter();
        }
    }

    /**
     * Requires currentFamily to be set. The first room is preselected; with no rooms fenrofenRoom
     * becomes null, so leaving creates a "default" room first.
     */
    private void setRoomAdapter() {
        List<FenrofenRoom> roomList = currentFamily.getRoomList();
        if (roomList != null && roomList.size() > 0) {
            fenrofenRoom = roomList.get(0);
            AddDeviceRoomAdapter addDeviceRoomAdapter = new AddDeviceRoomAdapter(roomList, 0, R.layout.add_camera_room_select_item);
            mRyRoom.setAdapter(addDeviceRoomAdapter);
            addDeviceRoomAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                @Override
                public void onClick(int position) {
                    // Reads from the roomList captured when this adapter was built, so the
                    // position always refers to the list shown.
                    fenrofenRoom = roomList.get(position);
                    addDeviceRoomAdapter.setIndex(position);
                    addDeviceRoomAdapter.notifyDataSetChanged();
                }
            });
        } else {
            fenrofenRoom = null;
        }
    }


    /**
     * Any failure ends in showErrorDataDialog and then goBackHome, so the flow goes on without a
     * room. A successful but empty result returns quietly and leaves the lists empty.
     */
    public void getFamilyList() {
        if (NetUtil.isConnected(this)) {
            showLoading();
            FenrofenUser.getInstance().getFamilyList(new IFamilyListCallback() {
                @Override
                public void onSuccess(List<FenrofenFamily> fenrofenFamilies) {
                    dismissLoading();
                    if (fenrofenFamilies == null || fenrofenFamilies.size() <= 0)
                        return;
                    // Clears before refilling, so the public list never mixes families from two
                    // fetches.
                    allFenrofenFamilies.clear();
                    allFenrofenFamilies.addAll(checkName(fenrofenFamilies));
                    if (allFenrofenFamilies == null || allFenrofenFamilies.size() <= 0) {
                        showErrorDataDialog();
                        return;
                    }
                    // Cache first, then setAdapter, which reads the list back from that cache.
                    Preference.getPreference().setCacheFamilyList(allFenrofenFamilies);
                    setAdapter();
                }

                @Override
                public void onError(int errorCode, String errorInfo) {
                    dismissLoading();
                    showErrorDataDialog();
                }
            });
        } else {
            showErrorDataDialog();
        }
    }

    private void showErrorDataDialog() {
        // The dialog's only button dismisses it and continues with goBackHome, so the device still
        // leaves this screen without a room.
        CommonUtils.showDialog(this, getString(R.string.com_list_no_data), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                goBackHome();
            }
        }, false);
    }

    /**
     * Changes the given families in place and returns the same list. An empty family name becomes
     * the formatted default, filled with the family's user name or, when that is empty, the
     * current user's nickname. Empty room names get a name from room target 1 to 4. Any other
     * target leaves the name empty, but it is still written back. Each family's rooms are then
     * ordered through CommonUtils.getRoomListOrder, even when the room list is null or empty.
     */
    private List<FenrofenFamily> checkName(List<FenrofenFamily> familyList) {
        if (familyList != null && familyList.size() > 0) {
            for (FenrofenFamily fenrofenFamily : familyList) {
                String familyName = fenrofenFamily.getFamilyName();
                // 家庭名称为空，设置默认
                if (TextUtils.isEmpty(familyName)) {
                    if (TextUtils.isEmpty(fenrofenFamily.getUserName())) {
                        // Locale.CHINA only affects locale-sensitive formatting of the arguments;
                        // the template itself comes from the current context's resources.
                        familyName = String.format(Locale.CHINA,
                                CommonData.mNowContext.getString(R.string.device_home_default_name_android), FenrofenUser.getInstance().getUserInfo().getNickName());
                    } else {
                        familyName = String.format(Locale.CHINA,
                                CommonData.mNowContext.getString(R.string.device_home_default_name_android), fenrofenFamily.getUserName());
                    }
                }
                fenrofenFamily.setFamilyName(familyName);
                // 房间处理
                if (fenrofenFamily.getRoomList() != null && fenrofenFamily.getRoomList().size() > 0) {
                    for (FenrofenRoom fenrofenRoom : fenrofenFamily.getRoomList()) {
                        String roomName = fenrofenRoom.getRoomName();
                        if (TextUtils.isEmpty(roomName)) {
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
                            // Only devices in rooms whose name was empty get the new room name, so
                            // device and room names stay the same.
                            for (CameraInfo cameraInfo : fenrofenRoom.getRoomDeviceList()) {
                                cameraInfo.setRoomName(roomName);
                            }
                        }
                    }
                }
                // 设备排序
                CommonUtils.getRoomListOrder(fenrofenFamily.getRoomList(), fenrofenFamily.getFamilyId());
            }
        }
        return familyList;
    }

    /**
     * Builds the dialog once and reuses it. Tag and text are reset on each show, so after a rename
     * the dialog shows the new name.
     */
    public void editDevice() {
        if (customEditDialog == null) {
            customEditDialog = showEditDlg(this, getString(R.string.com_add_camera_modify_device_namer),
                    cameraInfo.getDeviceName(), getString(R.string.com_ok), positiveEditListener,
                    getString(R.string.com_cancel), negativeEditListener, false);
        }

        customEditDialog.setTag(cameraInfo);
        customEditDialog.setMessage(cameraInfo.getDeviceName());
        customEditDialog.show();
    }

    /**
     * Adds a button only when its label is non-null, and returns null if building throws.
     * isCanCancel controls both back-press and outside-touch cancel.
     */
    private CustomEditDialog showEditDlg(Context context, String titleStr, String message, String positiveStr,
                                         DialogInterface.OnClickListener positiveListener, String negativeStr,
                                         DialogInterface.OnClickListener negativeListener, boolean isCanCancel) {
        CustomEditDialog mDialog = null;
        try {
            CustomEditDialog.Builder mBuilder = new CustomEditDialog.Builder(context);
            mBuilder.setTitle(titleStr).setMessage(message);
            if (positiveStr != null)
                mBuilder.setPositiveButton(positiveStr, positiveListener);

            if (negativeStr != null)
                mBuilder.setNegativeButton(negativeStr, negativeListener);

            mDialog = mBuilder.create();
            mDialog.setCancelable(isCanCancel);
            mDialog.setCanceledOnTouchOutside(isCanCancel);
        } catch (Exception e) {
        }
        return mDialog;
    }


    /**
     * dismiss is called only after both checks pass; an empty name or one with emoji only shows a
     * toast.
     */
    private DialogInterface.OnClickListener positiveEditListener = new DialogInterface.OnClickListener() {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // The tag is the cameraInfo field set in editDevice, so the rename below acts on the
            // same object that onSuccess updates.
            CameraInfo deviceInfo = (CameraInfo) customEditDialog.getTag();
            final String newDeviceNickname = customEditDialog.getMessage();
            if (newDeviceNickname == null || newDeviceNickname.length() == 0) {
                showToast(getString(R.string.toast_alias_null));
                return;
            }
            if (EmojiFilter.containsEmoji(newDeviceNickname)) {
                showToast(getString(R.string.toast_name_format_error));
                return;
            }
            dialog.dismiss();
            showLoading(getString(R.string.toast_wait));
            renameDeviceNickname(deviceInfo, newDeviceNickname);
        }
    };

    /**
     * On success, the cameraInfo field takes the new name, and MSG_SUCCESS is posted after 100 ms
     * so the handler updates the label. deviceTypeID comes from the intent extras.
     */
    public void renameDeviceNickname(final CameraInfo deviceInfo, final String deviceNickname) {
        if (!NetUtil.isConnected(this)) {
            dismissLoading();
        }
        FenrofenUser.getInstance().renameDevice(deviceInfo.getDeviceID(), deviceTypeID, deviceNickname, new IResultCallback() {
            @Override
            public void onSuccess() {
                stopProgressDialog();
                cameraInfo.setDeviceName(deviceNickname);
                handler.sendEmptyMessageDelayed(MSG_SUCCESS, 100);
            }

            @Override
            public void onError(int errorCode, String desc) {
                // Skips the toast when the screen has already closed while the request was
                // running.
                if (isViewClose())
                    return;
                stopProgressDialog();
                showToast(CommonUtils.getRequestDesc(AddDeviceSetRoomActivity.this, errorCode));
            }
        });
    }

    private final int MSG_SUCCESS = 200;

    /**
     * Built during field setup, so the handler runs on the main thread's looper. isViewClose stops
     * it from touching views once the screen is closed.
     */
    private Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            if (isViewClose())
                return false;
            switch (msg.what) {
                case MSG_SUCCESS:
                    mTvDeviceName.setText(cameraInfo.getDeviceName());
                    break;
            }
            return false;
        }
    });

    private DialogInterface.OnClickListener negativeEditListener = new DialogInterface.OnClickListener() {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    };

    private CustomEditDialog customEditDialog;


    /**
     * Set only after addDeviceToRoom succeeds, and passed to the door bell add screen. It stays
     * null when no assignment was made, as in no-family mode.
     */
    private String curDeviceFamilyId; // 设备添加到某个家庭
    private String curDeviceRoomId; // 设备添加到某个房间

    /**
     * With no selected room, or one whose id AppUtil.isNull rejects, a "default" room is created
     * first. Both creation outcomes go on to addDeviceToRoom, and after a failure that call sends
     * the user home because fenrofenRoom is still null.
     */
    private void addDeviceToRoomIfHas() {
        if (fenrofenRoom == null || AppUtil.isNull(fenrofenRoom.getRoomId())) {
            String familyId = currentFamily != null ? currentFamily.getFamilyId() : "";
            FenrofenUser.getInstance().addRoom(familyId, "default", new IStringResultCallback() {
                @Override
                public void onSuccess(String id) {
                    // The new room object carries only the returned id, which is all
                    // addDeviceToRoom reads.
                    fenrofenRoom = new FenrofenRoom();
                    fenrofenRoom.setRoomId(id);
                    addDeviceToRoom();
                }

                @Override
                public void onError(int errorCode, String desc) {
                    addDeviceToRoom();
                }
            });
        } else {
            addDeviceToRoom();
        }
    }

    private void addDeviceToRoom() {
        // With no usable room id, the device is not assigned and navigation goes on directly.
        if (fenrofenRoom == null || AppUtil.isNull(fenrofenRoom.getRoomId())) {
            goBackHome();
        } else {
            showLoading();
            List<CameraInfo> deviceList = new ArrayList<>();
            deviceList.add(cameraInfo);
            // A room id with no current family only shows a wait toast and stays on this screen,
            // so the user can tap again.
            if (currentFamily != null) {
                String familyId = this.currentFamily.getFamilyId();
                String roomId = this.fenrofenRoom.getRoomId();
                FenrofenUser.getInstance().addDeviceToRoom(familyId, roomId, deviceList, new IStringResultCallback() {
                    @Override
                    public void onSuccess(String s) {
                        // Stored before goBackHome, so the door bell dialog it may open can pass
                        // the ids on.
                        curDeviceFamilyId = familyId;
                        curDeviceRoomId = roomId;
                        dismissLoading();
                        goBackHome();
                        // Success is logged with the fixed code 1001, and failure with the SDK
                        // error code i.
                        EventRecorder.recordActionSetRoomInAddDevice(cameraInfo.getSnNum(), fenrofenRoom.getRoomId(), familyId, 1001);
                    }

                    @Override
                    public void onError(int i, String s) {
                        dismissLoading();
                        showToast(CommonUtils.getRequestDesc(AddDeviceSetRoomActivity.this, i));
                        EventRecorder.recordActionSetRoomInAddDevice(cameraInfo.getSnNum(), fenrofenRoom.getRoomId(), familyId, i);
                    }
                });
            } else {
                showToast(getResources().getString(R.string.toast_wait));
            }
        }
    }

    /**
     * 显示门铃添加窗口
     */
    private void showJingle4DoorBellDialog() {
        // The first listener opens the door bell add flow; the second one, for the other choice,
        // goes to realGoBackHome.
        new PicDoorBellAddDialog(this, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RxBus.getInstance().post(new RxEvent.RefreshDevices(true));
                // finish() only marks the screen to close, so the route below still starts from
                // this context.
                finish(); // 点击  去添加 按钮， 关掉当前页面
                Bundle bundle = new Bundle();
                bundle.putString("deviceID", cameraInfo.getDeviceID());
                bundle.putString("snNum", cameraInfo.getSnNum());
                bundle.putString("family_id", curDeviceFamilyId);
                bundle.putString("room_id", curDeviceRoomId);
                ARouterUtil.goActivity("/module_device/pic_door_bell/add", bundle);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                realGoBackHome();
            }
        }).show();
    }

    public void goBackHome() {
        // A type 12 device with rly 1 or 2 always gets the door bell dialog instead of the guide
        // or home screens.
        if (cameraInfo != null && cameraInfo.getDevTypeID() == 12 && (cameraInfo.getRly() == 1 || cameraInfo.getRly() == 2)) {
            RxBus.getInstance().post(new RxEvent.RefreshDevices(true)); // 刷新首页
            showJingle4DoorBellDialog();
            return;
        }

        if (CustomUiManager.isArenti()) {
            realGoBackHome();
            return;
        }

        // Checks the type from the extras (9, 13, 17), DistributionType 5, or the CameraInfo type
        // (11, 17). Any match skips the guide screen; all other devices go to toGuideActivity.
        if (getIntent().getExtras().getInt("deviceTypeID", 2) == 9 || getIntent().getExtras().getInt("DistributionType", 1) == 5
                || cameraInfo.getDevTypeID() == 11 || cameraInfo.getDevTypeID() == 17 || getIntent().getExtras().getInt("deviceTypeID", 2) == 13 ||
                getIntent().getExtras().getInt("deviceTypeID", 2) == 17) {
            realGoBackHome();
        } else {
            toGuideActivity();
        }

    }

    /**
     * Reuses the intent's own extras bundle, adding the isSetRoom marker and the current
     * cameraInfo, which may now carry a new name.
     */
    private void toGuideActivity() {
        refreshHomeList();
        Bundle bundle = getIntent().getExtras();
        bundle.putString("isSetRoom", "isSetRoom");
        bundle.putSerializable("cameraInfo", cameraInfo);
        // The "a" guide route is used when the custom-UI flag is set or when getPet() is greater
        // than 1.
        if (CustomUiManager.isArenti() || cameraInfo.getPet() > 1) {
            ARouterUtil.goActivity("/app/device/guide/right/a/activity", bundle);
        } else {
            ARouterUtil.goActivity("/app/device/guide/right/activity", bundle);
        }
    }

    /**
     * Clears the ENTER_CODE_REFRESH flag before any navigation. Type 9 stores the camera and opens
     * the chime screen only. A chime child opens the chime screen last, above the other screens.
     */
    private void realGoBackHome() {
        MMKVUtil.setData(MMKVUtil.ENTER_CODE_REFRESH, false);
        if (cameraInfo !=null&&cameraInfo.getDevTypeID() == 9) {// 门铃手表
            FenrofenUser.getInstance().setCameraInfo(cameraInfo);
            ARouterUtil.goActivity("/app/chime/main/activity");
        } else {
            refreshHomeList();

            if (cameraInfo == null) {
                return;
            }
            if (hasConnected) {
                // Types 4 and 6 get a remote wake-up before the video screen opens. Its callbacks
                // are empty, so navigation does not wait for the result.
                if (cameraInfo.getDevTypeID() == 4 ||
                        cameraInfo.getDevTypeID() == 6) {
                    FenrofenUser.getInstance().remoteWakeUp(cameraInfo.getDeviceID(), new IResultCallback() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onError(int i, String s) {

                        }
                    });
                }

                Bundle bundle = new Bundle();
                bundle.putSerializable("cameraInfo", cameraInfo);
                bundle.putInt("type", 0);
                bundle.putBoolean("hasConnected", hasConnected);
                // Opened for a result with request code ActivityType.ACTIVITY_SIGPLAY; this screen
                // is not finished here.
                ARouterUtil.goActivityForResult("/app/device/single/video/activity", bundle,this, ActivityType.ACTIVITY_SIGPLAY);
            } else {
                ARouterUtil.goActivity("/app/main/activity");
            }
            if (isChimeChild) { // 门铃手表子设备
                ARouterUtil.goActivity("/app/chime/main/activity");
            }
        }
    }

    private void refreshHomeList() {
        // new Handler() binds to the calling thread's looper, here the main thread, and the
        // refresh runs 500 ms later. SOURCEAPP 96 also refreshes adverts.
        new Handler().postDelayed(() -> {
            if (CommonFunction.SOURCEAPP == 96) {
                RxBus.getInstance().post(new RxEvent.RefreshAdvert());
            }
            RxBus.getInstance().post(new RxEvent.RefreshDevices(true));
        },500);
    }

    private void show4GDialog() {
        boolean isGranted = true;
        // 保存二维码  图片的储存权限
        if (rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) || rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            isGranted = false;
        }

        if (isGranted) {
            showWriteAndReadPermissionDesc();
        } else {
            showCodeDialog();
        }
    }

    private void showWriteAndReadPermissionDesc() {
        CommonUtils.showDialog(this, this.getString(R.string.com_need_read_write_permission),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        requestWriteAndReadPermission();
                    }
                }, false);
    }

    private void requestWriteAndReadPermission() {
        requestPermission(new PermissionCallBack() {
            @Override
            public void permissionGranted() {
                showCodeDialog();
            }

            @Override
            public void permissionDenied() {
                AddDeviceSetRoomActivity.this.permissionDenied();
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private void showCodeDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_code_pic_save, null);
        ButtomFullDialogView shareDialogView = new ButtomFullDialogView(this, view, true);
        RelativeLayout rlTop = view.findViewById(R.id.rl_top);
        LinearLayout mLlCode = view.findViewById(R.id.ll_code);
        TextView tvSn = view.findViewById(R.id.tv_sn);
        ImageView qrCodeImage = view.findViewById(R.id.qr_code_image);
        TextView tvCancelSave = view.findViewById(R.id.tv_cancle_save);
        TextView tvSave = view.findViewById(R.id.tv_save);

        rlTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDialogView.dismiss();
            }
        });

        mLlCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        tvSn.setText( getString(R.string.device_title) +"id:"+ cameraInfo.getSnNum());
        qrCodeImage.setImageBitmap(CodeUtils.createImage(getIntent().getExtras().getString("SCAN_CODE_RESULT", ""), 284, 284, null));

        mLlCode.setDrawingCacheEnabled(true);//开启图片的缓存
        tvCancelSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDialogView.dismiss();
            }
        });

        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int bitmapToImage = FileUtil.bitmapToImage(AppUtil.createViewBitmap(mLlCode), AddDeviceSetRoomActivity.this);
                if (bitmapToImage == 0) {
                    showToast(getString(R.string.save_fail));
                } else {
                    showToast(getString(R.string.save_success));
                }
                shareDialogView.dismiss();
            }
        });

        shareDialogView.show();
    }

    /**
     * 发送添加设备结果至服务器
     */
    private void sendSuccessMsg() {
        // Always reports success: the serial number as uid, a fixed "200" code, a success message
        // and the current time.
        String deviceUid = cameraInfo.getSnNum();
        String content = "添加成功";
        String code = "200";
        long time = System.currentTimeMillis();
        // DistributionType defaults to 1 and is mapped through Distribution.fromLocal before it is
        // sent.
        int distributionType = Distribution.fromLocal(getIntent().getExtras().getInt("DistributionType", 1));
        ConnectFailToServerBean connectFailToServerBean = new ConnectFailToServerBean(deviceUid, code, content, time, distributionType);
        String setStr = GsonUtil.toJson(connectFailToServerBean);
        setAddResult(setStr);
    }

    private void setAddResult(String addResult) {
        // Sent without waiting for the result; both callbacks are empty.
        FenrofenUser.getInstance().setAddResult(addResult, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {

            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    /**
     * 缓存设备
     */
    private void saveConnectDevice() {
        // Devices without SD playback are also cached under DEVICE_CONNECT_NO_SD_CARD. The
        // cloud-free flag for this user is set to true only if it is not already set.
        if (!FenrofenDeviceUtil.isSupportSdPlayback(cameraInfo)) {
            //无卡设备存缓存
            Logger.i("tag", "--->cloudFree--setStr: " + GsonUtil.toJson(cameraInfo));
            MMKVUtil.setData("DEVICE_CONNECT_NO_SD_CARD", GsonUtil.toJson(cameraInfo));
            if (!PreferenceUtils.getInstance().getCloudFreeShowed(String.valueOf(FenrofenUser.getInstance().getUserInfo().getUserID()))) {
                PreferenceUtils.getInstance().setCloudFreeShow(String.valueOf(FenrofenUser.getInstance().getUserInfo().getUserID()), true);
            }
        }

        // Each device is saved twice: under a fixed key and under the user id, so lookups by user
        // id find the last added device.
        MMKVUtil.setData("DEVICE_CONNECT_SUCCESS", GsonUtil.toJson(cameraInfo));
        //按用户ID再保存一份设备数据
        MMKVUtil.setData(String.valueOf(FenrofenUser.getInstance().getUserInfo().getUserID()),GsonUtil.toJson(cameraInfo));
        // Each promotion flag is set to true only when it is still unset, so later adds do not
        // write it again.
        if (!PreferenceUtils.getInstance().getCloudPromotionShowed(String.valueOf(FenrofenUser.getInstance().getUserInfo().getUserID()))) {
            PreferenceUtils.getInstance().setCloudPromotionShow(String.valueOf(FenrofenUser.getInstance().getUserInfo().getUserID()), true);
        }
        if (!PreferenceUtils.getInstance().getCloudAdCardShowed(String.valueOf(FenrofenUser.getInstance().getUserInfo().getUserID()))) {
            PreferenceUtils.getInstance().setCloudAdCardShow(String.valueOf(FenrofenUser.getInstance().getUserInfo().getUserID()), true);
        }
        if (!PreferenceUtils.getInstance().getCloudPromotionCardShowed(String.valueOf(FenrofenUser.getInstance().getUserInfo().getUserID()))) {
            PreferenceUtils.getInstance().setCloudPromotionCardShow(String.valueOf(FenrofenUser.getInstance().getUserInfo().getUserID()), true);
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back goes straight to realGoBackHome, skipping room assignment and the guide.
                // Returning true consumes the key, so the screen is not finished here.
                realGoBackHome();
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }
}
