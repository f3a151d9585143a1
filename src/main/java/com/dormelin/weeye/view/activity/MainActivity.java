/*
 * Hosts the app's main screen and acts as the hub for app-wide events and prompts. onCreate picks
 * a layout from CustomUiManager: a bottom EasyNavigationBar, or a drawer with a RecyclerView menu.
 * In both, the shared fragments list holds one fragment per tab, in tab order. onCreate also
 * starts the MQTT connection, push, crash reporting and remote config, subscribes to several RxBus
 * event streams, and registers the customer-message and red-dot listeners; onDestroy releases
 * them. Notification taps arrive through the intent extras in onCreate and onNewIntent and are
 * routed to the message tab, the bell call screen or the device message page. The account
 * data-migration flow chains migrateData, postMigrateData, rebootDevice, rebootSuccess and
 * logoutAccount through callbacks.
 */
package com.dormelin.weeye.view.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvifen.module_add_device.view.AddSeriesTypeActivity;
import com.elvifen.module_add_device.view.AddSeriesTypeByServerActivity;
import com.facebook.drawee.view.SimpleDraweeView;
import com.heytap.msp.push.HeytapPushManager;
import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.base.base.BaseFragment;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.BaseConstant;
import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.common.PermissionCallBack;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.entity.app_bean.GetCustomerAdverTransferBean;
import com.fenrofen.base.entity.app_bean.GetCustomerAdvertBean;
import com.fenrofen.base.entity.app_bean.MainSearchNewBean;
import com.fenrofen.base.entity.app_bean.MqttAlarmFrequentlyPirBean;
import com.fenrofen.base.entity.app_bean.MqttCustomMessageBean;
import com.fenrofen.base.entity.app_bean.TrafficAlarmBean;
import com.fenrofen.base.entity.entity.DistributionInfo;
import com.fenrofen.base.push.FenrofenPushManager;
import com.fenrofen.base.receiver.ExitAppReceiver;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.AppConfigManager;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DialogUtils;
import com.fenrofen.base.util.DiscountsUtils;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.GeneralGlideShowUtil;
import com.fenrofen.base.util.GsonUtil;
import com.fenrofen.base.util.FenrofenGlideImgHelper;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.util.RomUtil;
import com.fenrofen.base.util.ScreenUtils;
import com.fenrofen.base.util.SpUtil;
import com.fenrofen.base.util.db.AlertMsgDb;
import com.fenrofen.base.util.statistic.StatInterface;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.base.view.widget.RoundProgressDialog;
import com.fenrofen.device.jingle.JingleUtil;
import com.fenrofen.device.picdoorbell.PicDoorBellAddActivity;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenIotController;
import com.fenrofen.sdk.FenrofenIotManager;
import com.fenrofen.sdk.FenrofenSmartSdk;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.CloudCouponInfo;
import com.fenrofen.sdk.bean.CustomerAckMsg;
import com.fenrofen.sdk.bean.DeviceMessageStatus;
import com.fenrofen.sdk.bean.DiscountsInfo;
import com.fenrofen.sdk.bean.MeaiIotCustomerNotify;
import com.fenrofen.sdk.bean.FenrofenDevice;
import com.fenrofen.sdk.bean.MsgStatus;
import com.fenrofen.sdk.bean.ThirdLoginStatus;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.callback.IBaseModelCallback;
import com.fenrofen.sdk.callback.ICouponCallback;
import com.fenrofen.sdk.callback.IDevListCallback;
import com.fenrofen.sdk.callback.ILogoutCallback;
import com.fenrofen.sdk.callback.IMqttLogCallback;
import com.fenrofen.sdk.callback.IRedirectCallback;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.callback.IThitdLoginStatusCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.utils.JsonUtil;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.fenrofen.sdk.utils.SdkCacheUtil;
import com.next.easynavigation.view.EasyNavigationBar;
import com.dormelin.weeye.CommonClickForClickIntentLayout;
import com.dormelin.weeye.OnLayoutClickListener;
import com.dormelin.weeye.R;
import com.dormelin.weeye.arenti.ArentiMenuAdapter;
import com.dormelin.weeye.di.components.DaggerMainComponent;
import com.dormelin.weeye.di.modules.MainModule;
import com.dormelin.weeye.presenter.MainContract;
import com.dormelin.weeye.presenter.MainPresenter;
import com.dormelin.weeye.service.BellCallService;
import com.dormelin.weeye.utils.AppCheckUtil;
import com.dormelin.weeye.utils.MsgRedDotHelper;
import com.dormelin.weeye.utils.NetObserver;
import com.dormelin.weeye.view.CommonWebViewActivity;
import com.dormelin.weeye.view.activity.cloud.CloudSelectDeviceActivity;
import com.dormelin.weeye.view.activity.cloud.CloudServicePlanActivity;
import com.dormelin.weeye.view.activity.cloud.DiscountSelectDeviceActivity;
import com.dormelin.weeye.view.activity.customer.CustomerServiceActivity;
import com.dormelin.weeye.view.activity.customer.ProblemFeedBackTopicActivity;
import com.dormelin.weeye.view.activity.device.BellCallActivity;
import com.dormelin.weeye.view.activity.message.CommonMsgWrapperActivity;
import com.dormelin.weeye.view.activity.message.CustomerMessageActivity;
import com.dormelin.weeye.view.activity.message.MessageDeviceActivity;
import com.dormelin.weeye.view.activity.setting.AlarmFrequentlyActivity;
import com.dormelin.weeye.view.activity.setting.TrafficManagerActivity;
import com.dormelin.weeye.view.activity.setting.cloud_storage.DiscountsPageActivity;
import com.dormelin.weeye.view.activity.user.AccountMoveActivity;
import com.dormelin.weeye.view.activity.user.BindingEmailActivity;
import com.dormelin.weeye.view.activity.user.MyInformationActivity;
import com.dormelin.weeye.view.custom.MainMsgNoDetailFragment;
import com.dormelin.weeye.view.fragment.AccountFragment;
import com.dormelin.weeye.view.fragment.CustomizeAdFragment;
import com.dormelin.weeye.view.fragment.HomeFragment;
import com.dormelin.weeye.view.fragment.MessageSquareFragment;
import com.dormelin.weeye.view.fragment.NewMsgSquareFragment;
import com.dormelin.weeye.view.fragment.WebViewFragment;
import com.dormelin.weeye.view.pop.AccountMoveDialog;
import com.dormelin.weeye.view.pop.CloudFreeDialog;
import com.dormelin.weeye.view.pop.FeedbackServiceTipDialog;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import org.json.JSONException;

public class MainActivity extends BaseActivity implements MainContract.View {

    /**
     * Static handle to the live main screen, set in onCreate and cleared in onDestroy, so other
     * classes can reach it through getInstance(); it is null while no MainActivity exists.
     */
    private static MainActivity instance;

    /**
     * Assigned only in initArentiView, so it stays null when the bottom-navigation layout is in
     * use.
     */
    DrawerLayout drawerLayout;

    /**
     * Edge the drawer slides from; every openDrawer and closeDrawer call in this class uses it so
     * they act on the same drawer.
     */
    private static final int DRAWER_DIR = Gravity.START;

    RecyclerView recyclerView;

    /**
     * Drawer menu adapter; like drawerLayout, it exists only in the drawer layout.
     */
    private ArentiMenuAdapter adapter;

    /**
     * Kept as a field, not just as an entry of fragments, so getCustomerAdvertChat can call
     * showRed on it directly.
     */
    private HomeFragment homeFragment;

    private TextView nickNameText;

    /**
     * Tab index restored from saved state; -1 means nothing to restore. The bottom bar's tab-load
     * listener applies it and then resets it to -1, so a restored tab is re-selected only once.
     */
    private int savePosition = -1;

    /**
     * Normal and selected tab icon resources plus tab titles, filled in initBottomNavigationBar.
     * handleCustomizeAD may grow them, and index i must line up with fragments.get(i).
     */
    private int[] menuIconItems;
    private int[] selectIconItems;
    private String[] menuTitle;

    /**
     * One fragment per tab, in display order. switchFragment indexes it directly, and in the
     * bottom layout it is handed to the navigation bar.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * RxJava subscriptions created in the listen methods below; each is disposed in onDestroy or
     * stopListenShowOrder so no callback reaches a destroyed activity.
     */
    private Disposable subscribe;
    private Disposable orderAlarm;
    private Disposable orderTraffic;
    private Disposable dataFree;
    private Disposable order, orderMenu;
    private Disposable advertDisposable;
    /**
     * Double-back-to-exit flag: set on the first back press and cleared by handler message 0 after
     * 2000 ms.
     */
    private boolean isExit;
    /**
     * Set from the "sysMessage" extra only long enough to choose the start tab in onCreate, then
     * reset. onMessageClick sets it again for message types "1" and "3".
     */
    private boolean bMsg = false;
    /**
     * Timestamp of the last call accepted by isTooFrequently, in milliseconds.
     */
    private long lastTime;
    private MainSearchNewBean mainSearchNewBean;
    /**
     * True while the search tab shows its "new" icon. getNewSearchHas sets it and the first tab
     * selection clears it.
     */
    private boolean isBottomSearchNew;
    /**
     * Server "remind" flag for the store tab; it decides the argument of logStoreClick and is
     * cleared once the tab is opened.
     */
    private boolean isShowNew;

    /**
     * The timed traffic dialog. It is kept so a second traffic event is ignored while one is
     * showing, and so the countdown callback can dismiss it.
     */
    private CustomDialog customDialogTime;

    private Dialog dataFreesDialog;

    /**
     * Can return null before onCreate has run or after onDestroy; callers must check.
     */
    public static MainActivity getInstance() {
        return instance;
    }

    public static void setInstance(MainActivity instance) {
        MainActivity.instance = instance;
    }

    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED. A result of RESULT_OK carrying bindSuccess=true dismisses the
     * bind-email prompt, since the account no longer needs it.
     */
    private final ActivityResultLauncher<Intent> bindEmailLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    new ActivityResultCallback<ActivityResult>() {
                        @Override
                        public void onActivityResult(ActivityResult result) {
                            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                                Intent data = result.getData();
                                boolean bindSuccess = data.getBooleanExtra("bindSuccess", false);
                                if (bindSuccess) {
                                    if (bindEmailDialog != null) {
                                        bindEmailDialog.dismiss();
                                    }
                                }
                            }
                        }
                    });

    /**
     * Set by the customer message listener when an unread notify arrives; it is public so other
     * classes can read it.
     */
    public boolean hasCustomerMsg;
    /**
     * Runs for every customer-service notify from the IoT controller. It is registered in onCreate
     * and removed in onDestroy.
     */
    private FenrofenIotController.CustomerMsgListener listener = (MeaiIotCustomerNotify customerNotify) -> {
        if (customerNotify == null) {
            return;
        }
        // No ack and no system notification are sent while the user is already on either
        // customer-service screen, because those screens show the message themselves.
        Activity currentActivity = FenrofenApplication.getInstance().currentActivity;
        if (currentActivity instanceof CustomerServiceActivity || currentActivity instanceof CustomerMessageActivity) {
            return;
        }
        // Only the first inner param is read, so a notify is expected to carry at least one; an
        // empty list would throw IndexOutOfBoundsException here.
        MeaiIotCustomerNotify.Param.InnerParam param = customerNotify.params.params.get(0);
        // Only notifies that are not acks and not already read are handled. They mark the
        // customer-message flag, send an "unread" ack back through the IoT manager, and post a
        // notification. An ack, or a message whose status maps to read, does nothing.
        if (!customerNotify.params.action.equals("ack") && MsgStatus.fromStatus(param.status) != MsgStatus.read) {
            hasCustomerMsg = true;
            CustomerAckMsg ackMsg = CustomerAckMsg.getAckMsg(param.msgid, String.valueOf(CommonFunction.SOURCEAPP), param.field1, MsgStatus.unread);
            FenrofenIotManager.getInstance().sendAck(customerNotify.domain, ackMsg.brand, ackMsg, new IBaseModelCallback<String>() {

                @Override
                public void onSuccess(String s) {
                    Log.d(TAG, "sendAck success");
                }

                @Override
                public void onFailed(int i, String s) {
                    Log.d(TAG, "sendAck failed");
                }
            });
            sendCustomerNotify(customerNotify);
        }
    };

    private Disposable discountDisposable;
    /**
     * Each RxEvent.DiscountEvent posted anywhere re-runs the discount query and its prompt. It is
     * subscribed once in onCreate and disposed in stopListenAddDevice.
     */
    private void startDiscountEvent() {
        discountDisposable = RxBus.getInstance().toObservable(RxEvent.DiscountEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(discountEvent -> {
                    getDiscountsInfo();
                });
    }

    /**
     * Collects the device types of the devices this user owns. The query covers them all at once,
     * and duplicates collapse in the set: two owned cameras with tp "A" and one with tp "B" give
     * {"A","B"}. On success the result is cached through DiscountsUtils. On error the last cached
     * result is used, so the prompt can still appear offline.
     */
    private void getDiscountsInfo() {
        Set<String> tpSet = new HashSet<>();
        List<CameraInfo> deviceList = Preference.getPreference().getCacheDeviceList();
        for (CameraInfo cameraInfo : deviceList) {
            if (cameraInfo.isMaster()) {
                tpSet.add(cameraInfo.getTp());
            }
        }
        FenrofenUser.getInstance().getDiscountsInfo(tpSet, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                DiscountsUtils.setDiscountsResult(result);
                dealDiscountsInfo(result);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                String discountsResult = DiscountsUtils.getDiscountsResult();
                dealDiscountsInfo(discountsResult);
            }
        });
    }

    /**
     * Picks the highest-priority offer from the JSON and shows its dialog only if four checks
     * pass. DiscountsUtils must allow it, the user must have a device, the remaining show count
     * stored under a per-user, per-offer key must be above zero, and MMKVUtil.isOverTime must
     * report the wait since the last showing as passed.
     */
    private void dealDiscountsInfo(String result) {
        DiscountsInfo discountsInfo = DiscountsUtils.getPriorityDiscountsInfo(result, 1);
        if (discountsInfo != null) {
            String tag = CommonUtils.getUserIdTag(discountsInfo.getId()) + Constant.DISCOUNT_DIALOG;
            long num = MMKVUtil.getLongData(tag, Constant.DISCOUNT_DIALOG_NUM);
            boolean overTime = MMKVUtil.isOverTime(tag);
            if (DiscountsUtils.getShowDiscountsDialog(discountsInfo) && CommonUtils.hasDevice() && num > 0 && overTime) {
                // In the bottom layout, also puts a hint dot on the last tab while the offer
                // dialog shows.
                if (isBottomLayout) {
                    nv_bottom_tap.setHintPoint(nv_bottom_tap.getTitleItems().length - 1, true);
                }
                showDiscountsDialog(discountsInfo,tag,num);
            }
        }
    }

    private Dialog discountsDialog;
    /**
     * Any discount dialog already showing is dismissed and replaced, so at most one is on screen.
     * Both buttons store num-1 and the current time under the tag. With num 3, either button
     * leaves 2 showings, and dealDiscountsInfo waits for isOverTime before the next one.
     */
    private void showDiscountsDialog(DiscountsInfo discountsInfo, String tag, long num) {
        if (discountsDialog != null && discountsDialog.isShowing()) {
            discountsDialog.dismiss();
            discountsDialog = null;
        }
        discountsDialog = DialogUtils.showDiscountsDialog(this, discountsInfo,
                (dialog, which) -> {
                    dialog.dismiss();
                    MMKVUtil.setData(tag, num-1);
                    MMKVUtil.setCurrentTime(tag);
                    // Routing by offer type: activity type 1 opens device selection for a
                    // discount. Otherwise function type 3 opens the promotion page, type 2 opens
                    // the offer link in a web view, and anything else opens cloud device
                    // selection. Both device-selection screens get the sale id and
                    // fromDiscountDialog=true.
                    if (discountsInfo.getActivityType() == 1) {
                        Intent intent = new Intent(MainActivity.this, DiscountSelectDeviceActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("BuyServiceType", discountsInfo.getPackageType());
                        bundle.putInt("functionType",discountsInfo.getFunctionType());
                        bundle.putString("saleId", discountsInfo.getId());
                        bundle.putBoolean("fromDiscountDialog", true);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else {
                        if (discountsInfo.getFunctionType() == 3) {
                            Intent intent = new Intent(MainActivity.this, DiscountsPageActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("promotionId",discountsInfo.getId());
                            bundle.putString("strData",discountsInfo.getWebLink());
                            bundle.putInt("fromSource", 1);
                            bundle.putInt("theme",1);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        } else if (discountsInfo.getFunctionType() == 2) {
                            CommonWebViewActivity.createWebView(MainActivity.this,discountsInfo.getWebLink(),discountsInfo.getTitle(),1);
                        } else {
                            Intent intent = new Intent(MainActivity.this, CloudSelectDeviceActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putInt("BuyServiceType", discountsInfo.getPackageType());
                            bundle.putInt("functionType",discountsInfo.getFunctionType());
                            bundle.putString("saleId", discountsInfo.getId());
                            bundle.putBoolean("fromDiscountDialog",true);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    }
                    // The confirm button records event 1 and the cancel button below records event
                    // 3, so statistics can tell the two apart.
                    EventRecorder.recordShowDiscountDialog(1);
                }, (dialog, which) -> {
                    dialog.dismiss();
                    MMKVUtil.setData(tag, num-1);
                    MMKVUtil.setCurrentTime(tag);
                    EventRecorder.recordShowDiscountDialog(3);
                });
    }

    private Disposable addDeviceListener;
    /**
     * Watches device-binding results. After a successful binding of device type 12 with a serial
     * number, made from PicDoorBellAddActivity, it stores a flag under that serial through
     * JingleUtil for later use.
     */
    private void startListenAddDevice() {
        addDeviceListener = RxBus.getInstance().toObservable(RxEvent.Distribution.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(distribution -> {
                    if (distribution.isSuccess) {
                        DistributionInfo.Data data = distribution.distributionInfo.getData();
                        if (!TextUtils.isEmpty(data.getBindSnNum()) && data.getBindDeviceType() == 12) {
                            Activity currentActivity = FenrofenApplication.getInstance().currentActivity;
                            if (currentActivity instanceof PicDoorBellAddActivity) {
                                JingleUtil.saveJingleHasNewBindDevice(data.getBindSnNum(),true);
                            }
                        }
                    }
                });
    }

    /**
     * Also disposes the discount subscription, so onDestroy releases both RxBus listeners started
     * at the end of onCreate with this one call.
     */
    private void stopListenAddDevice() {
        if (addDeviceListener != null) {
            addDeviceListener.dispose();
            addDeviceListener = null;
        }
        if (discountDisposable != null) {
            discountDisposable.dispose();
            discountDisposable = null;
        }
    }

    /**
     * Only accounts with a non-zero login type are checked. The bind-email prompt appears when the
     * server reports binding as possible but not yet done; errors are ignored.
     */
    private void checkThirdEmailStatus() {
        UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
        if (userInfo != null && userInfo.getLoginType() != 0) {
            FenrofenUser.getInstance().checkThirdLoginEmailStatus(userInfo.getUserID()+"", new IThitdLoginStatusCallback() {
                @Override
                public void onSuccess(ThirdLoginStatus thirdLoginStatus) {
                    if (thirdLoginStatus != null && thirdLoginStatus.bindEnable && !thirdLoginStatus.bindState) {
                        showBindEmailDialog();
                    }
                }

                @Override
                public void onError(int i, String s) {

                }
            });
        }
    }

    private Dialog bindEmailDialog;
    /**
     * Skipped once the activity is finishing, since showing a dialog then would fail. The dialog
     * is kept so the bind launcher's result can close it. Confirm opens the binding screen through
     * bindEmailLauncher so the result comes back to that callback.
     */
    private void showBindEmailDialog() {
        if (isFinishing()) {
            return;
        }
        bindEmailDialog = DialogUtils.showDialog(this,
                getString(R.string.com_account_bind),
                getString(R.string.third_login_email_des),
                getString(R.string.third_login_email_confirm),
                (dialog, which) -> {
                    dialog.dismiss();
                    Intent intent = new Intent(MainActivity.this,BindingEmailActivity.class);
                    bindEmailLauncher.launch(intent);
                },
                getString(R.string.com_cancel),
                (dialog, which) -> dialog.dismiss(),false);
    }

    @Inject
    MainPresenter presenter;

    public EasyNavigationBar nv_bottom_tap;

    private boolean isBottomLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recovers the tab that onSaveInstanceState stored. setBottomTab's load listener applies
        // it once the tabs are built.
        if (savedInstanceState != null) {
            savePosition = savedInstanceState.getInt("savePosition", -1);
            Logger.i(TAG, "main--onCreate-savePosition: " + savePosition);
        }
        // The banner device list is static and lives across activity instances, so it is emptied
        // for each new main screen.
        BaseConstant.showBannerDeviceList.clear();
        EventRecorder.recordEnterMain();
        // Installs a static click handler that opens the drawer. It is cleared in onDestroy so the
        // static field does not keep this activity alive.
        CommonClickForClickIntentLayout.mainDrawerClickListener
                = new CommonClickForClickIntentLayout(new OnLayoutClickListener() {
            @Override
            public void onClick(String tag) {
                drawerLayout.openDrawer(DRAWER_DIR);
            }
        });
        isChangeToolbar = false;
        // Full-screen mode leaves both system bars uninset; otherwise only the first
        // setSystemBarInsets flag is set.
        if (isFullScreen()) {
            setSystemBarInsets(false, false);
        } else {
            setSystemBarInsets(true, false);
        }
        Logger.i(TAG, "main--onCreate");
        Bundle extras = getIntent().getExtras();

        // Clears the refresh flag at startup so onResume only reacts to a flag set after this
        // screen was created.
        MMKVUtil.setData(MMKVUtil.ENTER_CODE_REFRESH, false);

        // The layout must be inflated before any findViewById below, and the branch decides which
        // view fields are non-null for the rest of the activity's life.
        isBottomLayout = !CustomUiManager.isDrawerNavigation();
        if (isBottomLayout) {
            setContentView(R.layout.activity_main);

            nv_bottom_tap = (EasyNavigationBar) findViewById(R.id.nv_bottom_tap);
            // The bottom bar and the bottom delete layout get insets on the second flag only,
            // keeping them clear of the navigation bar.
            setSystemBarInsets((nv_bottom_tap), false, true);
            View bottomView = findViewById(R.id.layout_delete_bottom_main);
            setSystemBarInsets(bottomView, false, true);

            bMsg = false;
            if (extras != null) {
                bMsg = extras.getBoolean("sysMessage", false);
            }

            // A "sysMessage" extra starts the bottom bar on tab 1 instead of tab 0; bMsg is reset
            // right after because it only matters here.
            if (bMsg) {
                initView(true);
            } else {
                initView(false);
            }
            bMsg = false;
        } else {
            setContentView(R.layout.activity_arenti_main);
            initArentiView();
        }

        // Dagger must inject presenter before initData is called on the next lines.
        DaggerMainComponent.builder().mainModule(new MainModule(this)).build().inject(this);
        instance = this;
        presenter.initData(this, getIntent().getExtras());
        startMqttServer();

        //异常上报
        if (CustomUiManager.getBuglyenable(this) == 1) {
            // Crash reporting starts only when the remote config flag equals 1. The app version it
            // reports is built as channel + "--" + version.
            CrashReport.initCrashReport(this, CommonFunction.FUC_BUGLY_KEY, false);
            CrashReport.setAppVersion(this, CommonUtils.getAppChannel(this) + "--" + CommonUtils.getVersion(this));
        }
        AppConfigManager.getInstance().getConfigurations(appConfigCallback);

        // The flag makes the redirect call skip the first creation in a process and run on later
        // ones: a false flag is only switched to true, a true flag triggers redirect().
        if (FenrofenApplication.getInstance().isNeedRedirect) {
            redirect();
        } else {
            FenrofenApplication.getInstance().isNeedRedirect = true;
        }
        if (TextUtils.isEmpty("")) {
            FenrofenDeviceController.setSearchUrl(FenrofenSmartSdk.apiServer + "/ppstrongs/");
        } else {
            FenrofenDeviceController.setSearchUrl("/ppstrongs/");
        }
        // startService can throw, for example when the platform forbids starting services from the
        // background, so failure is only logged and startup goes on.
        try {
            Logger.i("startBellCallService", "start");
            Intent intent = new Intent(this, BellCallService.class);
            startService(intent);
        } catch (Exception e) {
            Logger.i("startBellCallService", "error=" + e.getMessage());
        }
        UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
        if (userInfo != null) {
            CrashReport.setUserId(this, String.valueOf(userInfo.getUserID()));
        }

        try {
            if (FenrofenUser.getInstance().getUserInfo() != null) {
                // Looked up by reflection so this code still builds and runs when the push
                // module's class is absent. NoClassDefFoundError is an Error, not an Exception, so
                // it needs its own catch.
                Class clazz = Class.forName("com.fenrofen.base.push.MyFirebaseMessagingService");
                Method method = clazz.getMethod("setUserId");
                method.invoke(null);
            }
        } catch (NoClassDefFoundError error) {
            Logger.e("FirebaseCrashlytics", error.getMessage());
        } catch (Exception e) {
            Logger.e("FirebaseCrashlytics", e.getMessage());
        }
        // On Android 13 and later, posting notifications needs the runtime POST_NOTIFICATIONS
        // permission. It is requested only if notifications are currently disabled, and both
        // outcomes are ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            if (!notificationManager.areNotificationsEnabled()) {
                requestPermission(new PermissionCallBack() {
                    @Override
                    public void permissionGranted() {

                    }

                    @Override
                    public void permissionDenied() {
                    }
                }, Manifest.permission.POST_NOTIFICATIONS);
            }
        }

        FenrofenIotController.getInstance().addCustomerMsgListener(listener);
        // The MQTT/IoT info check runs 2000 ms after creation, giving the connection started 500
        // ms in startMqttServer time to come up.
        new Handler().postDelayed(() -> {
            AppCheckUtil.getInstance().checkMqttIotInfo(this);
        }, 2000);
        // Handles the launch intent's notification extras first, then queries the unread badges,
        // then starts the RxBus and listener subscriptions.
        handleNotification();
        getMessageHas();
        startListenNewestCustomMessageFeedback();
        listenShowOrder();
        MsgRedDotHelper.addListener(setRedDot);
        checkThirdEmailStatus();
        getCustomerAdvert(0);

        startDiscountEvent();
        startListenAddDevice();

        // Both promotion flags are read per user id into static constants. getUserInfo() is
        // dereferenced directly here, so a logged-in user is expected at this point.
        Constant.IS_CLOUD_PROMOTION_STATUS = PreferenceUtils.getInstance()
                .getCloudPromotionShow(String.valueOf(FenrofenUser.getInstance().getUserInfo().getUserID()));
        Constant.IS_CLOUD_PROMOTION_CARD_SHOW = PreferenceUtils.getInstance()
                .getCloudPromotionCardShow(String.valueOf(FenrofenUser.getInstance().getUserInfo().getUserID()));
        SpUtil.getInstance(this).putString("system_language", Resources.getSystem().getConfiguration().locale.getLanguage());
        getStoreInfo();
        // Resets the upgrade-time record to a single comma at every main-screen start.
        MMKVUtil.setData("SN_UPGRADE_TIME", ",");
    }

    /**
     * Runs only for the two UIs named in the check and only when the store tab is shown. A server
     * "remind" of true sets isShowNew and puts a "new" marker on tab 2, the store tab's slot in
     * initBottomNavigationBar. Parse errors and request errors leave the marker off.
     */
    private void getStoreInfo() {
        if (!CustomUiManager.isArenti() && !CustomUiManager.isLaxihub()) {
            return;
        }
        if (!CustomUiManager.isNeedShowStore()) {
            return;
        }
        FenrofenUser.getInstance().getStoreUrl(new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                BaseJSONObject baseJSONObject = null;
                try {
                    baseJSONObject = new BaseJSONObject(result);
                    boolean remind = baseJSONObject.optBaseJSONObject("result").optBoolean("remind", false);
                    isShowNew = remind;
                    if (isShowNew) {
                        nv_bottom_tap.setNewPoint(2, true);
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {

            }
        });
    }

    private boolean isFullScreen() {
        return CustomUiManager.isMainActivityFullScreen();
    }

    /**
     * When the server reports status "1", message 200 is sent to mHandler, whose callback then
     * shows the account move dialog.
     */
    private void initAccountMove() {
        FenrofenUser.getInstance().getAccountMoveStatus(new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                if (!AppUtil.isNull(s)) {
                    try {
                        BaseJSONObject baseJSONObject = new BaseJSONObject(s);
                        String status = baseJSONObject.optBaseJSONObject("result").optString("status");
                        if (AppUtil.isEquals(status, "1")) {
                            mHandler.sendEmptyMessage(200);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    /**
     * Reads key_notify_msg, which getInt returns as 0 when absent, so an intent without it does
     * nothing. Code 30 shows the alarm-frequency dialog for each cached device whose id equals the
     * one stored in MMKV under MMKV_PUSH_ALARM_FREQUENTLY.
     */
    private void handleNotification() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            int notify = bundle.getInt("key_notify_msg");
            Logger.d("=====json:", notify + "");
            if (13 == notify) {  //系统消息
                autoToSystemMsg();
            } else if (8 == notify) {  //分享消息
                autoToShareMsg();
            } else if (30 == notify) {
                String alarmFrequently = MMKVUtil.getData(MMKVUtil.MMKV_PUSH_ALARM_FREQUENTLY);
                List<CameraInfo> deviceList = Preference.getPreference().getCacheDeviceList();
                for (CameraInfo cameraInfo : deviceList) {
                    if (alarmFrequently != null && alarmFrequently.equals(cameraInfo.getDeviceID())) {
                        showAlarmFrequentlyDialog(cameraInfo);
                    }
                }
            }
        }
    }

    /**
     * Message id "225" shows a feedback tip whose button opens the feedback topic screen with
     * status "3" and the cloud type from this activity's intent, defaulting to 1.
     */
    private void startListenNewestCustomMessageFeedback() {
        subscribe = RxBus.getInstance().toObservable(MqttCustomMessageBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MqttCustomMessageBean>() {
                    @Override
                    public void accept(MqttCustomMessageBean mqttPushMessage) throws Exception {
                        Logger.i(TAG, "accept: " + mqttPushMessage);
                        if(mqttPushMessage.getMsgid().equals("225")){
                            new FeedbackServiceTipDialog(MainActivity.this,
                                    new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(getBaseContext(), ProblemFeedBackTopicActivity.class);
                                    intent.putExtra("topic", mqttPushMessage.getTopic());
                                    intent.putExtra("status", "3");
                                    intent.putExtra("KEY_CUS_CLOUDTYPE",getIntent().getIntExtra("KEY_CUS_CLOUDTYPE",1));
                                    startActivity(intent);
                                }

                            }).show();
                        }

                    }

                }, new Consumer<Throwable>() {
                    // An error ends an RxJava subscription, so the handler subscribes again unless
                    // the activity is going away; otherwise later feedback messages would go
                    // unseen.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.e(TAG, "mqttPushMsg handle error: " + throwable);
                        if (!isFinishing() && !isDestroyed()) {
                            startListenNewestCustomMessageFeedback();
                        }
                    }
                });
    }

    /**
     * Opens the message wrapper on page type; the same bundle is used as the intent extras and as
     * the start options.
     */
    private void toMsgActivity(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("bundle_key_page", type);
        Intent intent = new Intent();
        intent.setClass(this, CommonMsgWrapperActivity.class);
        intent.putExtras(bundle);
        startActivity(intent, bundle);
    }

    /**
     * Brings the message tab, index 1 in both layouts, to the front; in drawer mode it closes the
     * drawer first.
     */
    private void toMainMsgTab() {
        if (isBottomLayout) {
            nv_bottom_tap.selectTab(1, true);
        } else {
            drawerLayout.closeDrawers();
            switchFragment(1, fragments);
        }
    }

    /**
     * With detail shown inside the main message tab, any older sticky SelectTab is removed before
     * posting page 2, so a fragment subscribing later gets only this one. Otherwise the separate
     * message activity opens on page 2.
     */
    private void autoToSystemMsg() {
        toMainMsgTab();
        if (CustomUiManager.isShowDetailInMainMsgTab()) {
            RxBus.getInstance().removeStickyEvent(RxEvent.SelectTab.class);
            RxBus.getInstance().postSticky(new RxEvent.SelectTab(2));
        } else {
            toMsgActivity(2);
        }
    }

    private void autoToShareMsg() {
        toMainMsgTab();
        if (CustomUiManager.isShowDetailInMainMsgTab()) {
            RxBus.getInstance().removeStickyEvent(RxEvent.SelectTab.class);
            RxBus.getInstance().postSticky(new RxEvent.SelectTab(1));
        } else {
            toMsgActivity(1);
        }
    }

    /**
     * Same pattern as the other autoTo methods, with SelectTab(3, 0). The standalone path also
     * posts a sticky ShowFeedbackMsg(0) for the wrapper activity to read once it starts.
     */
    private void autoToFeedbackMsg() {
        toMainMsgTab();
        if (CustomUiManager.isShowDetailInMainMsgTab()) {
            RxBus.getInstance().removeStickyEvent(RxEvent.SelectTab.class);
            RxBus.getInstance().postSticky(new RxEvent.SelectTab(3, 0));
        } else {
            toMsgActivity(3);
            RxBus.getInstance().postSticky(new RxEvent.ShowFeedbackMsg(0));
        }
    }

    /**
     * The standalone path posts ShowFeedbackMsg(0) when SOURCEAPP is 96 and ShowFeedbackMsg(1)
     * otherwise; the in-tab path posts SelectTab(3, 1).
     */
    private void autoToCustomServiceMsg() {
        toMainMsgTab();
        if (CustomUiManager.isShowDetailInMainMsgTab()) {
            RxBus.getInstance().removeStickyEvent(RxEvent.SelectTab.class);
            RxBus.getInstance().postSticky(new RxEvent.SelectTab(3, 1));
        } else {
            toMsgActivity(3);
            if (CommonFunction.SOURCEAPP == 96) {
                RxBus.getInstance().postSticky(new RxEvent.ShowFeedbackMsg(0));
            } else {
                RxBus.getInstance().postSticky(new RxEvent.ShowFeedbackMsg(1));
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            boolean xiaomi = bundle.getBoolean("xiaomi", false);
            String msg = bundle.getString("msg");
            if (xiaomi) {
                onMessageClick(this, msg);
            }
        }
        setIntent(intent);
        handleNotification();
    }

    /**
     * Builds a high-priority notification that opens customer service for this notify's domain,
     * field1 and brand. The fixed request code 1 and notification id 101 make a new notify replace
     * the previous one, and FLAG_UPDATE_CURRENT refreshes its extras. Android 12 and later require
     * FLAG_IMMUTABLE or FLAG_MUTABLE on a PendingIntent.
     */
    private void sendCustomerNotify(MeaiIotCustomerNotify customerNotify) {
        Intent intent = new Intent(this, CustomerServiceActivity.class);
        MeaiIotCustomerNotify.Param.InnerParam param = customerNotify.params.params.get(0);
        intent.putExtra("KEY_CUS_CLIENTID", customerNotify.domain);
        intent.putExtra("KEY_CUS_WONO", param.field1);
        intent.putExtra("KEY_CUS_CLOUDTYPE", 1);
        intent.putExtra("KEY_CUS_BRAND", customerNotify.brand);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 1, intent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder notifyBuilder = new NotificationCompat.Builder(this, CommonFunction.CHANNEL_USER_INFORMATION_ID)
                .setSmallIcon(R.mipmap.icon_customer_notify)
                .setContentIntent(pendingIntent)
                .setContentText(getString(R.string.com_customer_unread_tip))
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setColor(ContextCompat.getColor(this, R.color.color_main))
                .setContentIntent(pendingIntent);

        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        manager.notify(101, notifyBuilder.build());
    }

    /**
     * Never reset in this class, so the update prompt appears at most once per activity instance.
     */
    private boolean isShowUpdateDialog = false;

    /**
     * The dialog is shown through runOnUiThread, so callers may be on any thread. Accepting shows
     * the progress dialog, whose button then leads to the completion dialog.
     */
    private void showUpdateDialog() {
        if (isShowUpdateDialog) {
            return;
        }
        isShowUpdateDialog = true;
        runOnUiThread(() -> {
            CommonUtils.showDlg(MainActivity.this,
                    getString(R.string.alert_tips),
                    getString(R.string.com_config_update_tip),
                    getString(R.string.device_update),
                    (dialog, which) -> {
                        dialog.dismiss();
                        showProgressDialog();
                    }, getString(R.string.com_cancel),
                    (dialog, which) -> dialog.dismiss()
                    , true);
        });
    }

    private void showProgressDialog() {
        CommonUtils.showProgressDialog(this, getString(R.string.toast_during_upgrade), (dialog, which) -> {
                    dialog.dismiss();
                    showCompleteDialog();
                },
                false);
    }

    private void showCompleteDialog() {
        CommonUtils.showDialog(this, getString(R.string.config_update_done_tip),
                (dialog, which) -> dialog.dismiss(), true);
    }

    /**
     * Each ROM branch shows its notification prompt only until its own preference flag is set, and
     * showOpenNotificationDialog sets that flag, so each prompt appears once per install. The
     * isOppo branch also asks its push manager for notification permission.
     */
    private void showNotificationPopup() {
        if (RomUtil.isOppo()) {
            if (PreferenceUtils.getInstance().getOpenNotificationOppo()) {
                return;
            }
            showOpenNotificationDialog(0);
            HeytapPushManager.requestNotificationPermission();
        }
        if (RomUtil.isVivo()) {
            if (PreferenceUtils.getInstance().getOpenNotification()) {
                return;
            }
            showOpenNotificationDialog(1);
        }
    }

    private void showOpenNotificationDialog(int type) {
        CommonUtils.showDlg(this, getString(R.string.alert_tips),
                getString(R.string.alert_open_notification),
                getString(R.string.com_setting2),
                (dialog, which) -> {
                    dialog.dismiss();
                    goSetUpNotifications();
                },
                getString(R.string.alert_know),
                (dialog, which) -> dialog.dismiss(), false);
        if (type == 0) {
            PreferenceUtils.getInstance().setOpenNotificationOppo(true);
        } else {
            PreferenceUtils.getInstance().setOpenNotification(true);
        }
    }

    /**
     * Sends both the platform's extra keys and the older "app_package"/"app_uid" keys, so settings
     * screens that read either form open this app's notification page.
     */
    private void goSetUpNotifications() {
        try {
            Intent intent = new Intent();
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
            intent.putExtra("android.intent.extra.CHANNEL_ID", getApplicationInfo().uid);
            intent.putExtra("app_package", getPackageName());
            intent.putExtra("app_uid", getApplicationInfo().uid);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // fall back to the app details settings page
            Intent intent = new Intent();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", getPackageName(), null));
            startActivity(intent);
        }
    }

    /**
     * Drawer layout setup: header with the user's avatar, nickname and account, then the same tab
     * fragments as the bottom layout. The search web view is added only when that tab is enabled,
     * and the account fragment is always last. Tapping a menu row closes the drawer and switches
     * to that index. The header opens the profile screen with request code 68, which
     * onActivityResult uses to reload the avatar.
     */
    private void initArentiView() {
        drawerLayout = findViewById(R.id.drawerLayout);
        nickNameText = findViewById(R.id.nickname_text);
        TextView accountText = findViewById(R.id.tv_account);
        UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
        // The header text is filled only when an image URL exists, so a user without one keeps the
        // layout's default texts.
        if (userInfo != null && userInfo.getImageUrl() != null) {
            SimpleDraweeView headIcon = findViewById(R.id.head_cion);
            FenrofenGlideImgHelper.setHeadshotByOSS(headIcon, userInfo.getImageUrl());
            nickNameText.setText(userInfo.getNickName());
            accountText.setText(userInfo.getUserAccount());
        }
        recyclerView = findViewById(R.id.recyclerView);
        homeFragment = HomeFragment.newInstance();
        fragments.add(homeFragment);
        BaseFragment msgFragment;
        if (CustomUiManager.isShowDetailInMainMsgTab())
            msgFragment = MessageSquareFragment.newInstance();
        else
            msgFragment = MainMsgNoDetailFragment.newInstance();
        fragments.add(msgFragment);
        if (CustomUiManager.isShowTabSearch()) {
            fragments.add(WebViewFragment.newInstance("",
                    getResources().getString(R.string.device_tab_search), 1));
        }
        fragments.add(AccountFragment.newInstance(FenrofenUser.getInstance().getUserInfo()));
        adapter = new ArentiMenuAdapter(this, position -> {
            drawerLayout.closeDrawer(DRAWER_DIR);
            switchFragment(position, fragments);
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        switchFragment(0, fragments);
        findViewById(R.id.user_layout).setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(this, MyInformationActivity.class);
            startActivityForResult(intent, 68);
        });
    }

    /**
     * Adds or shows the fragment at position and hides every other visible one, all in a single
     * commit. Fragments stay attached and keep their state when switched away. A position outside
     * the list hides all of them.
     */
    private void switchFragment(int position, List<Fragment> fragmentList) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragmentList.size(); i++) {
            Fragment fragment = fragmentList.get(i);
            if (i == position) {
                if (fragment.isAdded()) {
                    transaction.show(fragment);
                } else {
                    transaction.add(R.id.main_fl, fragment);
                }
            } else if (fragment.isAdded() && !fragment.isHidden()) {
                transaction.hide(fragment);
            }
        }
        transaction.commit();
    }

    /**
     * The MQTT connect is posted 500 ms later on the main thread's handler. The log callback is an
     * empty placeholder, and onDestroy clears it.
     */
    private void startMqttServer() {
        new Handler().postDelayed(() -> {
            FenrofenUser.getInstance().connectMqttServer(FenrofenApplication.getInstance());
        }, 500L);
        FenrofenUser.getInstance().addMqttLogCallback(new IMqttLogCallback() {
            @Override
            public void connectFailed(String result, String errorMessage, int type) {

            }

            @Override
            public void connectSuccess(String result, int type) {

            }

            @Override
            public void connectionLost(String errorMessage, int type) {

            }

            @Override
            public void startConnect(String clientId, String iotToken, int type) {

            }
        });
    }

    /**
     * On a successful remote config load: apply languages, run the version check if the config
     * enables it (value 1), start push, hide any loading indicator, and switch statistics
     * reporting on or off by the buried-point flag. Failure and language download only log.
     */
    private final AppConfigManager.AppConfigCallback appConfigCallback = new AppConfigManager.AppConfigCallback() {
        @Override
        public void onSuccess() {
            Logger.i(TAG, "--->AppConfig--云配置更新成功");
            configViews();
            if (CustomUiManager.getShowAppUpdateDialog(MainActivity.this) == 1) {
                AppCheckUtil.getInstance().checkVersion(MainActivity.this, true, false);
            }
            initPush();
            dismissLoading();
            //开启后台log上报
            StatInterface.getInstance().enable(CustomUiManager.getBuriedPointEnable(getApplicationContext()) == 1);
        }

        @Override
        public void onFailed() {
            Logger.i(TAG, "--->AppConfig--云配置更新失败");
        }

        @Override
        public void downloadLanguageComplete() {
            Logger.i(TAG, "--->AppConfig--云配置语言下载完成");
        }
    };

    private void configViews() {
        CustomUiManager.getSupportLanguage(this);
    }

    /**
     * Returns true for any call within 3000 ms of the last accepted one, and only accepted calls
     * move lastTime. Example: accepted at 10000 ms, a call at 12000 ms returns true and keeps
     * 10000, a call at 13500 ms returns false and stores 13500.
     */
    private boolean isTooFrequently() {
        long time = System.currentTimeMillis();
        if ((time - lastTime) < 3000L) {
            return true;
        }
        lastTime = time;
        return false;
    }

    /**
     * Sends the user's country, phone code and account to the SDK redirect call. Both results are
     * ignored and nothing happens when no user is logged in.
     */
    private void redirect() {
        UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
        if (userInfo != null) {
            FenrofenUser.getInstance().redirect(userInfo.getCountryCode(), userInfo.getPhoneCode(),
                    userInfo.getUserAccount(), new IRedirectCallback() {
                        @Override
                        public void onError(int i, String s) {
                        }

                        @Override
                        public void onSuccess() {
                        }
                    });
        }
    }

    private void initPush() {
        if (FenrofenUser.getInstance().getUserInfo() != null)
            FenrofenPushManager.getInstance().initPush(FenrofenApplication.getInstance());
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger.i(TAG, "main--onResume:" + savePosition);
        if (!isBottomLayout) {
            UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
            if (userInfo != null && userInfo.getImageUrl() != null) {
                nickNameText.setText(userInfo.getNickName());
            }
        }
        PreferenceUtils preference = PreferenceUtils.getInstance();
        // The rating prompt needs all of these: the config flag equals 1, at least 10 previews, a
        // pending alarm-message flag, a score count below 1, and the store channel "google". Each
        // of the three buttons calls addScoreCount. The cancel button also clears the alarm flag,
        // the bad-rating button opens feedback, and the good-rating button opens the app's Play
        // Store page.
        if (CustomUiManager.getShowAppScore(this) == 1
                && preference.getPreViewCount() >= 10
                && preference.getHasAlarmMsg()
                && preference.getScoreCount() < 1
                && "google".equals(CommonUtils.getAppStoreChannel(this))) {
            CommonUtils.showNeutralDialog(this,
                    R.string.alert_rate_appstore_desc,
                    R.string.com_cancel,
                    (dialog, which) -> {
                        dialog.dismiss();
                        preference.addScoreCount();
                        preference.setHasAlarmMsg(false);
                    }, R.string.alert_rate_appstore_rate_bad, (dialog, which) -> {
                        dialog.dismiss();
                        preference.addScoreCount();
                        Bundle bundle = new Bundle();
                        bundle.putInt("KEY_CUS_CLOUDTYPE", 1);
                        bundle.putString("buildDefault", "Y");
                        ARouterUtil.goActivity("/app/problem/feedback/activity", bundle);
                    }, R.string.alert_rate_appstore_rate_good, (dialog, which) -> {
                        dialog.dismiss();
                        preference.addScoreCount();
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                        startActivity(intent);
                    }, true);
        }
        // A refresh requested elsewhere through ENTER_CODE_REFRESH reloads devices 500 ms after
        // resume, and the flag is cleared right after so one request refreshes only once.
        if (MMKVUtil.getDataBool(MMKVUtil.ENTER_CODE_REFRESH)) {
            new Handler().postDelayed(() -> {
                RxBus.getInstance().post(new RxEvent.RefreshDevices(true));
            }, 500L);
        }
        MMKVUtil.setData(MMKVUtil.ENTER_CODE_REFRESH, false);
        // Pending add-device results stored in MMKV are reported through setAddResult. Each is
        // cleared only on success, so a failed report is tried again on the next resume.
        if (!TextUtils.isEmpty(MMKVUtil.getData("ADD_DEVICE_TO_SERVER_FAIL_CAUSE"))) {
            setAddResult(MMKVUtil.getData("ADD_DEVICE_TO_SERVER_FAIL_CAUSE"), 0);
        }
        if (!TextUtils.isEmpty(MMKVUtil.getData("ADD_DEVICE_TO_SERVER_LOADING"))) {
            setAddResult(MMKVUtil.getData("ADD_DEVICE_TO_SERVER_LOADING"), 1);
        }
    }

    /**
     * Parses a push payload. Invalid JSON only logs and returns. Keys are read in any order and a
     * missing key keeps its default: type "", evt "-1", deviceID 0.
     */
    public void onMessageClick(Context context, String msg) {
        BaseJSONObject json = null;
        try {
            json = new BaseJSONObject(msg);
        } catch (JSONException e) {
            Logger.e(getClass().getName(), e.getMessage());
        }
        System.out.println("=====json:" + String.valueOf(json));
        if (json == null) {
            return;
        }

        Iterator<?> it = json.keys();
        String msgType = "", evt = "-1", uuid = "";
        long deviceID = 0;
        String deviceName = "";
        String channel = "";
        while (it.hasNext()) {
            String key = (String) it.next();
            switch (key) {
                case "deviceID":
                    deviceID = json.optLong(key, 0);
                    break;
                case "deviceName":
                    deviceName = json.optString(key, "");
                    break;
                case "msgID":
                    String msgID = json.optString(key, "0");
                    break;
                case "msgDate":
                    String msgDate = json.optString(key, "");
                    break;
                case "uuid":
                    uuid = json.optString(key, "");
                    break;
                case "msgType":
                    msgType = json.optString(key, "0");
                    break;
                case "evt":
                    evt = json.optString(key, "");
                    break;
                case "channel":
                    channel = json.optString(key, "");
                    break;
            }
        }


        // A doorbell payload must mention bellVoice and one of the timestamp keys. msgTime is
        // copied into timeStamp, so the bell screen always receives the timeStamp key.
        if (msg != null && msg.contains("bellVoice") && (msg.contains("timeStamp") || msg.contains("msgTime"))) {
            long timestamp;

            if (msg.contains("timeStamp")) {
                timestamp = json.getLong("timeStamp");
            } else {
                timestamp = Long.valueOf(json.getString("msgTime"));
                json.put("timeStamp", timestamp);
            }

            long time = System.currentTimeMillis();
            // Calls older than 15 s are rejected as expired. Example: now 100000 ms with timestamp
            // 90000 is 10 s old and proceeds; timestamp 80000 is 20 s old and shows the toast. The
            // timestamp must therefore be in epoch milliseconds.
            if ((time - timestamp) >= 15 * 1000) {
                CommonUtils.showToast(context.getString(R.string.alert_visitor_message_expired));
                return;
            }

            // Any open bell call screen is finished before a new one starts. The MQTT connection
            // is requested again, and FLAG_ACTIVITY_NEW_TASK is set because context may not be an
            // Activity.
            if (BellCallActivity.getInstance() != null) {
                BellCallActivity.getInstance().finish();
            }
            FenrofenUser.getInstance().connectMqttServer(FenrofenApplication.getInstance());
            Intent intent = new Intent(context, BellCallActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Bundle bundle = new Bundle();
            bundle.putString("bellInfo", msg);
            intent.putExtras(bundle);
            context.startActivity(intent);
        } else {
            // Type "0" opens the device message page for this device, event and, when present,
            // channel. A non-numeric evt or channel throws inside the try, and the page is then
            // not opened.
            if (msgType.equals("0")) {
                try {
                    Intent intent = new Intent();
                    intent.setClass(context, MessageDeviceActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY);
                    DeviceMessageStatus info = new DeviceMessageStatus();
                    info.setDeviceName(deviceName);
                    info.setDeviceID(deviceID);
                    info.setDeviceUUID(uuid);
                    info.setEvt(Integer.parseInt(evt));
                    Bundle bundle = new Bundle();
                    if (!TextUtils.isEmpty(channel)) {
                        info.setChannel(Integer.parseInt(channel));
                        bundle.putInt("CHANNEL_ID", Integer.parseInt(channel));
                    }
                    bundle.putSerializable("msgInfo", info);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                } catch (Exception e) {
                }
            } else if (msgType.equals("1") || msgType.equals("3")) {
                bMsg = true;
            } else if (msgType.equals("8")) {

            }
        }
    }

    /**
     * A system-message launch starts on tab 1 (messages), any other launch on tab 0.
     */
    private void initView(boolean syatemMessage) {
        initBottomNavigationBar(syatemMessage ? 1 : 0);
    }

    /**
     * Builds the tab list in one fixed order: home, messages, then an optional search tab or
     * store/explore tabs, then account last. menuTitle is built to match, giving 4 titles with
     * search, 3 without any extra tab, and 3 plus one per extra store or explore tab.
     */
    private void initBottomNavigationBar(int position) {
        {
            homeFragment = HomeFragment.newInstance();
            fragments.add(homeFragment);
        }
        BaseFragment msgFragment;
        // These UI types, the default UI and the isLaxihub UI get the newer message fragment; the
        // others choose by whether message detail shows inside the tab.
        if (CustomUiManager.isDefaultUI()
                || CustomUiManager.getUIType() == 15
                || CustomUiManager.getUIType() == 16
                || CustomUiManager.getUIType() == 17
                || CustomUiManager.getUIType() == 18
                || CustomUiManager.getUIType() == 19
                || CustomUiManager.getUIType() == 20
                || CustomUiManager.getUIType() == 998
                || CustomUiManager.getUIType() == 999
                || CustomUiManager.isLaxihub()
        ) {
            msgFragment = NewMsgSquareFragment.newInstance();
        } else {
            if (CustomUiManager.isShowDetailInMainMsgTab())
                msgFragment = MessageSquareFragment.newInstance();
            else
                msgFragment = MainMsgNoDetailFragment.newInstance();
        }
        fragments.add(msgFragment);
        if (CustomUiManager.isShowTabSearch()) {
            fragments.add(WebViewFragment.newInstance("",
                    getResources().getString(R.string.device_tab_search), 1));
            menuTitle = new String[]
                    {getResources().getString(R.string.add_back_main_page),
                            getResources().getString(R.string.msg_tab_title),
                            getResources().getString(R.string.device_tab_search),
                            getResources().getString(R.string.user_me_title)};

        } else {
            if (CustomUiManager.isNeedShowStore() || CustomUiManager.isNeedShowExplore()) {
                List<String> lists = new ArrayList<>();
                lists.add(getResources().getString(R.string.add_back_main_page));
                lists.add(getResources().getString(R.string.msg_tab_title));
                if (CustomUiManager.isNeedShowStore()) {
                    lists.add(getResources().getString(R.string.device_tab_shop));
                    fragments.add(WebViewFragment.newInstance("",
                            getResources().getString(R.string.device_tab_shop), 1));
                }
                if (CustomUiManager.isNeedShowExplore()) {
                    lists.add(getResources().getString(R.string.device_tab_search));
                    fragments.add(WebViewFragment.newInstance(CustomUiManager.getDefaultExploreUrl(),
                            getResources().getString(R.string.device_tab_search), 1));
                }
                lists.add(getResources().getString(R.string.user_me_title));
                String[] arr = new String[lists.size()];
                menuTitle = lists.toArray(arr);
            } else {
                menuTitle = new String[]
                        {getResources().getString(R.string.add_back_main_page),
                                getResources().getString(R.string.msg_tab_title),
                                getResources().getString(R.string.user_me_title)};
            }
        }
        if (CustomUiManager.isShowTabSearch()) {
            getNewSearchHas();
        }
        fragments.add(AccountFragment.newInstance(FenrofenUser.getInstance().getUserInfo()));
        selectIconItems = CustomUiManager.mainMenuSelectIcon();
        if (isBottomSearchNew) {
            menuIconItems = CustomUiManager.mainMenuNormalIcon2();
        } else {
            menuIconItems = CustomUiManager.mainMenuNormalIcon();
        }
        // For the light variant of UI 20, the first, second and last icons in each array are
        // swapped for light drawables. getIdentifier returns 0 for a missing resource, so only
        // drawables that exist replace the defaults.
        if (CustomUiManager.isUI20Light()) {
            int selectIcon2 = getResources().getIdentifier("ic_menu_home_p_2_light", "drawable", getPackageName());
            if (selectIcon2 != 0) {
                selectIconItems[0] = selectIcon2;
            }
            int selectIcon3 = getResources().getIdentifier("ic_menu_msg_p_2_light", "drawable", getPackageName());
            if (selectIcon3 != 0) {
                selectIconItems[1] = selectIcon3;
            }
            int selectIcon4 = getResources().getIdentifier("ic_menu_mine_p_2_light", "drawable", getPackageName());
            if (selectIcon4 != 0) {
                selectIconItems[selectIconItems.length - 1] = selectIcon4;
            }
            int normalIcon2 = getResources().getIdentifier("ic_menu_home_n_2_light", "drawable", getPackageName());
            if (normalIcon2 != 0) {
                menuIconItems[0] = normalIcon2;
            }
            int normalIcon3 = getResources().getIdentifier("ic_menu_msg_n_2_light", "drawable", getPackageName());
            if (normalIcon3 != 0) {
                menuIconItems[1] = normalIcon3;
            }
            int normalIcon4 = getResources().getIdentifier("ic_menu_mine_n_2_light", "drawable", getPackageName());
            if (normalIcon4 != 0) {
                menuIconItems[menuIconItems.length - 1] = normalIcon4;
            }
        }
        // Must run after the icon and title arrays exist and before setBottomTab hands them to the
        // bar, because it may insert a tab into all of them.
        handleCustomizeAD();

        if (CustomUiManager.isShowMenuText()) {
            nv_bottom_tap.titleItems(menuTitle);
        }
        setBottomTab();
        // Overscroll glow is turned off. An offscreen limit of 4 keeps up to four pages on each
        // side of the current one alive, so most tab fragments are not recreated when switching.
        nv_bottom_tap.getViewPager().setOverScrollMode(View.OVER_SCROLL_NEVER);
        nv_bottom_tap.getViewPager().setOffscreenPageLimit(4);
        // Guards against a start index past the tab count before selecting it and setting the
        // title.
        if (position < menuIconItems.length) {
            nv_bottom_tap.selectTab(position, true);
            setTitle(menuTitle[position]);
        }
        nv_bottom_tap.setOnTabClickListener(new EasyNavigationBar.OnTabClickListener() {
            @Override
            public boolean onTabSelectEvent(View view, int position) {
                // The first tab selection after a "new" search marker restores the plain search
                // icon on slot 2 and reports the item as seen through getNewSearchMark. The count
                // check keeps slot 2 meaning the search tab.
                if (isBottomSearchNew) {
                    isBottomSearchNew = false;
                    if (CustomUiManager.isShowTabSearch() && menuIconItems.length > 3) {
                        nv_bottom_tap.updateNavigationIcon(2, true, R.drawable.ic_tab_search);
                        getNewSearchMark();
                    }
                }
                // Tab 2 handling: for the store UIs the click is logged with the current remind
                // flag, and the "new" marker is cleared; other UIs clear tab 2's hint dot instead.
                if (position == 2) {
                    if ((CustomUiManager.isArenti() || CustomUiManager.isLaxihub()) && CustomUiManager.isNeedShowStore()) {
                        FenrofenUser.getInstance().logStoreClick(isShowNew, new IStringResultCallback() {
                            @Override
                            public void onSuccess(String result) {

                            }

                            @Override
                            public void onError(int errorCode, String errorMsg) {

                            }
                        });
                        if (isShowNew) {
                            isShowNew = false;
                        }
                        nv_bottom_tap.setNewPoint(2,false);
                    } else {
                        nv_bottom_tap.setHintPoint(2,false);
                    }
                }
                return false;
            }

            @Override
            public boolean onTabReSelectEvent(View view, int position) {
                return false;
            }
        });
        // UI type 17 changes tab views by hand: a selected tab shows its selected icon and tab_img
        // with the text hidden, and an unselected tab returns to the normal icon with its text.
        if (CustomUiManager.getUIType() == 17) {
            nv_bottom_tap.setOnTabClickViewListener(new EasyNavigationBar.OnTabClickViewListener() {
                @Override
                public void onTabSelectEvent(View view, int i) {
                    ImageView icon = view.findViewById(R.id.tab_icon_iv);
                    icon.setImageResource(selectIconItems[i]);
                    view.findViewById(R.id.tab_img).setVisibility(View.VISIBLE);
                    view.findViewById(R.id.tab_text_tv).setVisibility(View.GONE);
                }

                @Override
                public void onTabUnSelected(View view, int i) {
                    ImageView icon = view.findViewById(R.id.tab_icon_iv);
                    icon.setImageResource(menuIconItems[i]);
                    view.findViewById(R.id.tab_img).setVisibility(View.GONE);
                    view.findViewById(R.id.tab_text_tv).setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * Text and icon sizes and the bar height come from integer resources. Colours default to the
     * new dark/light fonts, UI 20 switches to its light or dark pair, and the isLaxihub UI
     * overrides only the selected colour. Scrolling between tabs is disabled, so tabs change only
     * by tapping.
     */
    private void setBottomTab() {
        Resources resources = MainActivity.this.getResources();
        int textSize = resources.getInteger(R.integer.main_navigation_text_size);
        int iconSize = resources.getInteger(R.integer.main_navigation_icon_size);
        int selectColor = ContextCompat.getColor(this, R.color.font_new_dark);
        int unSelectColor = ContextCompat.getColor(this, R.color.font_new_light);
        if (CustomUiManager.getUIType() == 20) {
            if (CustomUiManager.isUI20Light()) {
                selectColor = ContextCompat.getColor(this, R.color.color_main);
                unSelectColor = Color.parseColor("#99181A20");
            } else {
                selectColor = ContextCompat.getColor(this, R.color.font_white);
                unSelectColor = Color.parseColor("#99FFFFFF");
            }
            nv_bottom_tap.setBottomPadding(35);
        }
        if (CustomUiManager.isArenti() || CustomUiManager.isLaxihub()) {
            nv_bottom_tap.setBottomPadding(35);
        }
        if (CustomUiManager.isLaxihub()) {
            selectColor = ContextCompat.getColor(this, R.color.color_main);
        }
        nv_bottom_tap
                .iconSize(iconSize)
                .tabTextSize(textSize)
                .navigationHeight(resources.getInteger(R.integer.main_navigation_height))
                .normalIconItems(menuIconItems)
                .selectIconItems(selectIconItems)
                .fragmentList(fragments)
                .fragmentManager(getSupportFragmentManager())
                .canScroll(false)
                .selectTextColor(selectColor)
                .normalTextColor(unSelectColor)
                .centerLayoutRule(1)
                .lineColor(Color.parseColor("#eeeeee"))
                .lineHeight(DisplayUtil.dpToPx(this, 0.5f))
                .build();
        if (CustomUiManager.isUI20Light()) {
            int resourceId = getResources().getIdentifier("shape_bg_navigation_light", "drawable", getPackageName());
            if (resourceId != 0) {
                nv_bottom_tap.getNavigationLayout().setBackgroundResource(resourceId);
            }
        }
        // Restoring a saved tab has to wait until the tabs are built, so it happens here, and
        // savePosition is reset so later loads don't jump back.
        nv_bottom_tap.setOnTabLoadListener(new EasyNavigationBar.OnTabLoadListener() {
            @Override
            public void onTabLoadCompleteEvent() {
                if (savePosition != -1) {
                    nv_bottom_tap.selectTab(savePosition, true, true);
                    savePosition = -1;
                }
            }
        });
    }

    /**
     * If the server reports new explore content and a search tab exists at slot 2, the bar shows
     * the "new" search icon until the next tab selection.
     */
    private void getNewSearchHas() {
        FenrofenUser.getInstance().getNewSearchHas(new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                if (!TextUtils.isEmpty(s)) {
                    mainSearchNewBean = GsonUtil.fromJson(s, MainSearchNewBean.class);
                    if (mainSearchNewBean != null) {
                        if (mainSearchNewBean.isHasNewExplore()) {
                            if (CustomUiManager.isShowTabSearch() && menuIconItems.length > 3) {
                                isBottomSearchNew = true;
                                nv_bottom_tap.updateNavigationIcon(2, true, R.drawable.ic_tab_search_new);
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    /**
     * Does nothing without a stored search result or explore id; the server's answer is ignored.
     */
    private void getNewSearchMark() {
        if (mainSearchNewBean == null) {
            return;
        }
        if (!TextUtils.isEmpty(mainSearchNewBean.getExploreID())) {
            FenrofenUser.getInstance().getNewSearchMark(mainSearchNewBean.getExploreID(), new IStringResultCallback() {
                @Override
                public void onSuccess(String s) {

                }

                @Override
                public void onError(int i, String s) {

                }
            });
        }
    }

    /**
     * Runs only when the app defines customize_ad_enable as true, and inserts an ad tab just
     * before the last (account) tab. With fragments [home, msg, account], size is 3 and pos 2:
     * titles become [t0, t1, ad, t2], and both icon arrays get the ad icon at index 2 the same
     * way. menuTitle and both icon arrays must hold at least size entries, or arraycopy throws.
     */
    private void handleCustomizeAD() {
        String packageName = getPackageName();
        Resources resources = getResources();
        int enableRes = resources.getIdentifier("customize_ad_enable", "bool", packageName);
        if (enableRes == 0 || !resources.getBoolean(enableRes)) {
            return;
        }
        int size = fragments.size();
        int pos = size - 1;
        fragments.add(pos, CustomizeAdFragment.newInstance());
        String[] menuTitleNewHasAd = new String[size + 1];
        System.arraycopy(menuTitle, 0, menuTitleNewHasAd, 0, pos);
        int adTitleRes = resources.getIdentifier("customize_ad_navigation_title", "string", packageName);
        // A missing title resource leaves the ad tab's title null, and a missing icon resource
        // puts 0 into the icon arrays.
        menuTitleNewHasAd[pos] = adTitleRes == 0 ? null : getString(adTitleRes);
        System.arraycopy(menuTitle, pos, menuTitleNewHasAd,
                pos + 1, size - pos);
        int[] selectIconItemsNewHasAd = new int[size + 1];
        System.arraycopy(selectIconItems, 0, selectIconItemsNewHasAd, 0, pos);
        selectIconItemsNewHasAd[pos] = resources.getIdentifier("customize_ad_navigation_icon_selected", "drawable", packageName);
        System.arraycopy(selectIconItems, pos, selectIconItemsNewHasAd,
                pos + 1, size - pos);
        int[] menuIconItemsNewHasAd = new int[size + 1];
        System.arraycopy(menuIconItems, 0, menuIconItemsNewHasAd, 0, pos);
        menuIconItemsNewHasAd[pos] = resources.getIdentifier("customize_ad_navigation_icon_normal", "drawable", packageName);
        System.arraycopy(menuIconItems, pos, menuIconItemsNewHasAd,
                pos + 1, size - pos);
        menuTitle = menuTitleNewHasAd;
        selectIconItems = selectIconItemsNewHasAd;
        menuIconItems = menuIconItemsNewHasAd;
    }

    /**
     * In the bottom bar, the message tab (index 1) gets a dot if any of the four flags is set. The
     * drawer menu only reflects alert and share.
     */
    private void updateRedDotUI(boolean alert, boolean share, boolean homeShare, boolean hasCustomMessage) {
        if (isBottomLayout) {
            nv_bottom_tap.setHintPoint(1, alert || share || homeShare || hasCustomMessage);
        } else {
            adapter.setHasNewMsg(alert || share);
        }
    }

    public void getMessageHas() {
        MsgRedDotHelper.getMsgRedDot();
    }

    /**
     * Keeps the last alert, share and home-share values and replaces only the customer-message
     * flag, so one update does not clear the others.
     */
    public void updateHasCustomerMsg(boolean value) {
        mHasCustomerMsg = value;
        updateRedDotUI(mHasAlert, mHasShare, mHasHomeShare, value);
    }

    /**
     * Held in a field so onDestroy can pass the same listener instance to removeListener.
     */
    private MsgRedDotHelper.RedDotListener setRedDot = this::setRedDot;

    /**
     * Copies the three helper flags and redraws with the stored customer flag, which this update
     * does not carry.
     */
    public void setRedDot(MsgRedDotHelper.MsgRedDot redDot) {
        mHasAlert = redDot.hasAlert;
        mHasShare = redDot.hasShare;
        mHasHomeShare = redDot.hasHomeShare;
        updateRedDotUI(mHasAlert, mHasShare, mHasHomeShare, mHasCustomerMsg);
    }

    private boolean mHasAlert = false, mHasShare = false, mHasHomeShare = false, mHasCustomerMsg = false;

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                exit();
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * First press shows a toast and schedules message 0 to clear the flag after 2000 ms. A second
     * press within that window exits the whole app with code 0. Example: presses at 0 ms and 1500
     * ms exit; presses at 0 ms and 2500 ms only show the toast twice.
     */
    public void exit() {
        if (!isExit) {
            isExit = true;
            CommonUtils.showToast(getString(R.string.toast_press_twice_exit));
            mHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            FenrofenApplication.getInstance().exitApp(0);
        }
    }

    /**
     * Created on the main thread when the activity is built, so its callbacks run there. Message 0
     * resets the exit flag and message 200 shows the account move dialog, whose button opens
     * AccountMoveActivity.
     */
    Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    isExit = false;
                    break;
                case 200:
                    AccountMoveDialog accountMoveDialog = new AccountMoveDialog(MainActivity.this,
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    start2Activity(AccountMoveActivity.class);
                                }
                            });
                    accountMoveDialog.show();
                    break;
                default:
                    break;
            }
            return false;
        }
    });

    @Override
    public void showAddDeviceView() {
        ivSubmit.clearAnimation();
        ivSubmit.setVisibility(View.VISIBLE);
        ivSubmit.setOnClickListener(v -> {
            if (!NoDoubleClickUtil.isDoubleClick()) {
                Intent intent = new Intent();
                if (CustomUiManager.isArentiOldAdd()) {
                    intent.setClass(this, AddSeriesTypeByServerActivity.class);
                } else {
                    intent.setClass(this, AddSeriesTypeActivity.class);
                }
                startActivityForResult(intent, 58);
            }
        });

        int padding = DisplayUtil.dip2px((Context) this, 10.0f);
        ivSubmit.setPadding(padding, padding, padding, padding);
    }

    @Override
    public ImageView getRightImageView() {
        return ivSubmit;
    }

    @Override
    public ImageView getLeftImageView() {
        return ivSwitchList;
    }

    @Override
    public int getTabSelect() {
        if (isBottomLayout) {
            return nv_bottom_tap.getViewPager().getCurrentItem();
        } else {
            return adapter.getCurrentPosition();
        }
    }

    @Override
    public void migrateData() {
        if (!Preference.MIGRATE) return;
        CommonUtils.showDlg(this, getString(R.string.alert_tips),
                getString(R.string.alert_warn_data_migrate),
                getString(R.string.com_ok),
                (dialog, which) -> {
                    dialog.dismiss();
                    postMigrateData();
                },
                getString(R.string.com_cancel),
                (dialog, which) -> dialog.dismiss(), false);
    }

    /**
     * The progress dialog is capped at 98 so it cannot look finished before the devices reboot;
     * rebootSuccess raises the cap to 100. Without a network connection it stops at once with a
     * toast. A migrate country code, when set, overrides the user's own.
     */
    private void postMigrateData() {
        startRoundProgressDialog(getString(R.string.alert_upgrading_data));
        getRoundProgressDialog().setUpperLimitProgress(98);
        if (!NetUtil.isConnected(this)) {
            stopRoundProgressDialog();
            CommonUtils.showToast(R.string.toast_network_error);
            return;
        }
        UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
        if (userInfo == null) return;
        String countryCode = userInfo.getCountryCode();
        if (Preference.MIGRATE_COUNTRY_CODE != null && !Preference.MIGRATE_COUNTRY_CODE.isEmpty()) {
            countryCode = Preference.MIGRATE_COUNTRY_CODE;
        }
        String userId = String.valueOf(userInfo.getUserID());
        FenrofenUser.getInstance().migrateData(userId, countryCode, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                rebootDevice();
                getRoundProgressDialog().setMessage(getString(R.string.user_data_upgrade_reboot));
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // Only error 1002 closes the progress dialog and shows the failure dialog; other
                // codes, 1064 included, leave the progress dialog as it is.
                if (errorCode == 1064) {
                } else if (errorCode == 1002) {
                    stopRoundProgressDialog();
                    CommonUtils.showDialog(MainActivity.this,
                            getString(R.string.alert_data_migrate_fail),
                            (dialog, which) -> dialog.dismiss(), true);
                }
            }
        });
    }

    /**
     * Reboots every device in the fresh list. Devices of type 4 or 5 first get a remote wake-up.
     * Each device then connects and reboots, and every outcome, connect failure included, adds one
     * to rebootNum. When it reaches the list size, rebootSuccess runs once. Example: with 3
     * devices and one failed connect, the third callback triggers rebootSuccess with allConnect
     * false. An empty list never triggers it.
     */
    private void rebootDevice() {
        FenrofenUser.getInstance().getDeviceList(new IDevListCallback() {
            @Override
            public void onSuccess(FenrofenDevice fenrofenDevice) {
                List<CameraInfo> infos = JsonUtil.FenrofenDeviceToCameraInfo(fenrofenDevice);
                for (int i = 0; i < infos.size(); i++) {
                    CameraInfo cameraInfo = infos.get(i);
                    if (cameraInfo.getDevTypeID() == 4 || cameraInfo.getDevTypeID() == 5) {
                        FenrofenUser.getInstance().remoteWakeUp(cameraInfo.getDeviceID(), new IResultCallback() {
                            @Override
                            public void onSuccess() {

                            }

                            @Override
                            public void onError(int i, String s) {

                            }
                        });
                    }
                    FenrofenDeviceController deviceController = new FenrofenDeviceController();
                    deviceController.setCameraInfo(cameraInfo);
                    deviceController.startConnect(new FenrofenDeviceListener() {
                        @Override
                        public void onSuccess(String resultDesc) {
                            deviceController.reboot(new FenrofenDeviceListener() {
                                @Override
                                public void onSuccess(String successMsg) {
                                    rebootNum += 1;
                                    if (rebootNum == infos.size()) {
                                        rebootSuccess();
                                    }
                                }

                                @Override
                                public void onFailed(String errorMsg) {
                                    rebootNum += 1;
                                    if (rebootNum == infos.size()) {
                                        rebootSuccess();
                                    }
                                    Log.e(TAG, errorMsg);
                                }
                            });
                        }

                        @Override
                        public void onFailed(String s) {
                            allConnect = false;
                            rebootNum += 1;
                            if (rebootNum == infos.size()) {
                                rebootSuccess();
                            }
                        }
                    });
                }
            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    /**
     * Counts finished reboot attempts across all device callbacks.
     */
    private int rebootNum;

    /**
     * Becomes false when any device fails to connect, which chooses the failure text in
     * rebootSuccess.
     */
    private boolean allConnect = true;

    /**
     * Lets the progress bar run to 100 at a 50 ms interval. The listener then shows success or
     * failure, and its button logs the user out, since the migrated account must sign in again.
     */
    private void rebootSuccess() {
        getRoundProgressDialog().setUpperLimitProgress(100);
        getRoundProgressDialog().setInterval(50L);
        String success = getString(R.string.user_data_upgrade_success);
        String fail = getString(R.string.user_data_upgrade_failure);
        String content = allConnect ? success : fail;
        getRoundProgressDialog().addOnProgressListener(() -> {
            CommonUtils.showDialog(this, content,
                    (dialog, which) -> {
                        dialog.dismiss();
                        logoutAccount();
                    }, false);
        });
    }

    /**
     * The MQTT link is dropped before logout. Success and error both clear the auto-login data and
     * signal a token change, so the user is signed out locally either way.
     */
    private void logoutAccount() {
        showLoading(getString(R.string.user_logout));
        FenrofenUser.getInstance().disConnectMqttService();
        FenrofenUser.getInstance().logout(new ILogoutCallback() {
            @Override
            public void onSuccess(int i) {
                CommonUtils.clearAutoLoginData();
                FenrofenApplication.getInstance().tokenChange();
            }

            @Override
            public void onError(int i, String s) {
                CommonUtils.clearAutoLoginData();
                FenrofenApplication.getInstance().tokenChange();
            }
        });
    }

    private RoundProgressDialog mRoundProgressDialog;

    /**
     * Any exception from dismissing or stopping is swallowed, so callers can use this freely.
     */
    public void stopRoundProgressDialog() {
        try {
            if (getRoundProgressDialog() != null && getRoundProgressDialog().isShowing()) {
                getRoundProgressDialog().dismiss();
                getRoundProgressDialog().stopProgress();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Creates the dialog once and then reuses it. It is not shown while the activity is finishing,
     * and if it is already visible the title is left unchanged.
     */
    public void startRoundProgressDialog(String title) {
        if (MainActivity.this.isFinishing()) {
            return;
        }
        if (getRoundProgressDialog() == null) {
            setRoundProgressDialog(RoundProgressDialog.createDialog(this));
        }
        if (!getRoundProgressDialog().isShowing()) {
            getRoundProgressDialog().setMessage(title);
            getRoundProgressDialog().show();
            getRoundProgressDialog().startProgress();
        }
    }

    public RoundProgressDialog getRoundProgressDialog() {
        return mRoundProgressDialog;
    }

    public void setRoundProgressDialog(RoundProgressDialog mRoundProgressDialog) {
        this.mRoundProgressDialog = mRoundProgressDialog;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 68 comes from the drawer header's profile screen, and the avatar is reloaded
        // from the current user info.
        switch (requestCode) {
            case 68:
                UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
                if (userInfo != null && userInfo.getImageUrl() != null) {
                    ((SimpleDraweeView) findViewById(R.id.head_cion)).setImageURI(Uri.parse(userInfo.getImageUrl()));
                }
                break;
        }
    }

    @Override
    public void showMultiView(boolean showNetHint, ArrayList<CameraInfo> cacheDeviceList) {

    }

    @Override
    public FragmentManager getViewFragmentManager() {
        return super.getSupportFragmentManager();
    }

    /**
     * Finishes this activity on the exit action when msgId is 0, which is also the value when the
     * extra is missing.
     */
    private ExitAppReceiver exitReciver = new ExitAppReceiver() {
        @Override
        public void onReceive(Context context, Intent i) {
            int msgId = i.getIntExtra("msgId", 0);
            if (msgId == 0) {
                MainActivity.this.finish();
            }
        }
    };

    @Override
    public void registerExitAppReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.fenrofen.test.exit_app");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            registerReceiver(exitReciver, filter, RECEIVER_EXPORTED);
        } else {
            registerReceiver(exitReciver, filter);
        }
    }

    @Override
    public void unRegisterTokenReceiver() {
        if (exitReciver != null) {
            unregisterReceiver(exitReciver);
            exitReciver = null;
        }
    }

    @Override
    protected void onDestroy() {
        instance = null;
        FenrofenUser.getInstance().clearMqttLogCallback();
        stopListenAddDevice();
        MsgRedDotHelper.removeListener(setRedDot);
        CommonClickForClickIntentLayout.mainDrawerClickListener = null;
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
        if (orderAlarm != null && !orderAlarm.isDisposed()) {
            orderAlarm.dispose();
        }
        if (orderTraffic != null && !orderTraffic.isDisposed()) {
            orderTraffic.dispose();
        }
        if (dataFree != null && !dataFree.isDisposed()) {
            dataFree.dispose();
        }
        if (advertDisposable != null && !advertDisposable.isDisposed()) {
            advertDisposable.dispose();
        }
        stopListenShowOrder();
        NetObserver.stop(this);
        AlertMsgDb.getInstance(this).closeSQLiteDatabase();
        AppConfigManager.getInstance().clear();
        super.onDestroy();
        FenrofenIotController.getInstance().removeCustomerMsgListener(listener);
        Logger.i(TAG, "main--onDestroy");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only the bottom layout saves its tab; onCreate reads it back as savePosition.
        if (isBottomLayout) {
            outState.putInt("savePosition", nv_bottom_tap.getViewPager().getCurrentItem());
            Logger.i(TAG, "main--savePosition: " + nv_bottom_tap.getViewPager().getCurrentItem());
        }
        super.onSaveInstanceState(outState);
    }

    public void switchStatusBar(boolean isUI20DeviceWhite) {
        // Only custom UI type 3 changes the status bar to match the device page's white/dark
        // state.
        if (CustomUiManager.getCustomUiType(MainActivity.this) == 3) {
            CustomUiManager.switchStatusBar(this, toolbarLayout, isUI20DeviceWhite);
        }
    }

    /**
     * Finds the cached device whose id matches deviceId; if several match, the last one wins.
     * Returns if the cache is empty or nothing matches. The dialog is created only while
     * dataFreesDialog is null, which this class never resets, so later DataFree events do not show
     * another one. Its button opens the plan page with package type 2 and records that this user
     * has seen the offer.
     */
    private void showDataFreeDialog(long deviceId) {
        CameraInfo cameraInfo = null;
        List<CameraInfo> deviceList = Preference.getPreference().getCacheDeviceList();
        if (deviceList.isEmpty()) {
            return;
        }

        for (CameraInfo cameraInfo1 : deviceList) {
            if (cameraInfo1.getDeviceID().equals(String.valueOf(deviceId))) {
                cameraInfo = cameraInfo1;
            }
        }
        if (cameraInfo == null) {
            return;
        }
        if (dataFreesDialog == null) {
            CameraInfo finalCameraInfo = cameraInfo;
            dataFreesDialog = DialogUtils.showDataFreesDialog(this, (dialog, which) -> {
                Bundle bundle = new Bundle();
                bundle.putSerializable("cameraInfo", finalCameraInfo);
                bundle.putInt("servicePackageType", 2);
                start2Activity(CloudServicePlanActivity.class, bundle);
                UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
                long userId = userInfo == null ? 0 : userInfo.getUserID();
                PreferenceUtils.getInstance().setHasShowDataFree(userId, true);
                dialog.dismiss();

            });
        }
    }

    /**
     * Subscribes to the RxBus events this screen reacts to: data-free offers, requests to show
     * customer service, requests to open the drawer, alarm and traffic MQTT pushes, and, for
     * SOURCEAPP 96, advert refreshes.
     */
    private void listenShowOrder() {
        dataFree = RxBus.getInstance().toObservable(RxEvent.DataFree.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dataFree -> {
                    showDataFreeDialog(dataFree.deviceId);
                });
        order = RxBus.getInstance().toObservable(RxEvent.ShowCustomer.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RxEvent.ShowCustomer>() {
                    @Override
                    public void accept(RxEvent.ShowCustomer showFeedback) throws Exception {
                        autoToCustomServiceMsg();
                    }
                });
        orderMenu = RxBus.getInstance().toObservable(RxEvent.OpenMenu.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RxEvent.OpenMenu>() {
                    @Override
                    public void accept(RxEvent.OpenMenu openMenu) throws Exception {
                        drawerLayout.openDrawer(DRAWER_DIR);
                    }
                });
        orderAlarm = RxBus.getInstance().toObservable(MqttAlarmFrequentlyPirBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MqttAlarmFrequentlyPirBean>() {
                    @Override
                    public void accept(MqttAlarmFrequentlyPirBean mqttAlarmFrequentlyPirBean) throws Exception {
                        // Message "241" shows a notice; message "280" zeroes the stored
                        // alarm-frequency time and asks the device list to refresh.
                        if (mqttAlarmFrequentlyPirBean.getMsgid().equals("241")) {
                            CommonUtils.showDialog(MainActivity.this,
                                    mqttAlarmFrequentlyPirBean.getDeviceName() + getString(R.string.com_alarm_push_pir),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    }, false);
                        } else if (mqttAlarmFrequentlyPirBean.getMsgid().equals("280")) {
                            //刷新数据
                            MMKVUtil.setData("SN_ALARM_FREQUENTLY_TIME", 0);
                            RxBus.getInstance().post(new RxEvent.RefreshDevices(true));
                        }
                    }
                });
        orderTraffic = RxBus.getInstance().toObservable(TrafficAlarmBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<TrafficAlarmBean>() {
                    @Override
                    public void accept(TrafficAlarmBean trafficAlarmBean) throws Exception {
                        // Message "250" chooses its text by push type "36". A forced alert passes
                        // 0 seconds, so the countdown does not apply; otherwise the server's
                        // countdown is used and its callback closes the dialog. A second "250" is
                        // dropped while the previous one is still showing.
                        if (trafficAlarmBean.getMsgid().equals("250")) {
                            String message = "";
                            if (trafficAlarmBean.getPushType().equals("36")) {
                                message = trafficAlarmBean.getDeviceName() + getString(R.string.device_traffic_not_enough_data);
                            } else {
                                message = trafficAlarmBean.getDeviceName() + getString(R.string.device_traffic_already);
                            }
                            int showSeconds = trafficAlarmBean.isForce()?0:trafficAlarmBean.getCountDownSecond();
                            if(customDialogTime != null && customDialogTime.isShowing()){
                                return;
                            }
                            customDialogTime = CommonUtils.showDlg(MainActivity.this,
                                    getString(R.string.device_warm_reminder_tip),
                                    message,
                                    getString(R.string.cloud_service_go_buy),
                                    (dialog, which) -> {
                                        dialog.dismiss();
                                        CameraInfo cameraInfo = new CameraInfo();
                                        cameraInfo.setDeviceID(trafficAlarmBean.getDeviceID() + "");
                                        cameraInfo.setDeviceName(trafficAlarmBean.getDeviceName());
                                        cameraInfo.setDeviceIcon(trafficAlarmBean.getDeviceUrl());
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("cameraInfo", cameraInfo);
                                        bundle.putInt("servicePackageType", 2);
                                        // Opens the traffic manager when the SDK cache allows it
                                        // for this device, otherwise the cloud plan page with
                                        // package type 2.
                                        if (SdkCacheUtil.getInstance().jumpToDataManager(cameraInfo.getDeviceID())) {
                                            start2Activity(TrafficManagerActivity.class, bundle);
                                        } else {
                                            start2Activity(CloudServicePlanActivity.class, bundle);
                                        }
                                    }, getString(R.string.com_cancel),
                                    (dialog, which) -> dialog.dismiss(), false, 0, showSeconds,
                                    new IStringResultCallback() {
                                        @Override
                                        public void onSuccess(String result) {
                                            customDialogTime.dismiss();
                                        }

                                        @Override
                                        public void onError(int errorCode, String errorMsg) {

                                        }
                                    });
                        } else if (trafficAlarmBean.getMsgid().equals("251")) {
                            CommonUtils.showDlg(MainActivity.this,
                                    getString(R.string.device_warm_reminder_tip),
                                    trafficAlarmBean.getDeviceName() + getString(R.string.device_traffic_not_enough),
                                    getString(R.string.cloud_service_go_buy),
                                    (dialog, which) -> {
                                        dialog.dismiss();
                                        CameraInfo cameraInfo = new CameraInfo();
                                        cameraInfo.setDeviceID(trafficAlarmBean.getDeviceID() + "");
                                        cameraInfo.setDeviceName(trafficAlarmBean.getDeviceName());
                                        cameraInfo.setDeviceIcon(trafficAlarmBean.getDeviceUrl());
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("cameraInfo", cameraInfo);
                                        bundle.putInt("servicePackageType", 2);
                                        if (SdkCacheUtil.getInstance().jumpToDataManager(cameraInfo.getDeviceID())) {
                                            start2Activity(TrafficManagerActivity.class, bundle);
                                        } else {
                                            start2Activity(CloudServicePlanActivity.class, bundle);
                                        }
                                    }, getString(R.string.com_cancel),
                                    (dialog, which) -> dialog.dismiss(), false);
                        }
                    }
                });
        if (CommonFunction.SOURCEAPP == 96) {
            // An older advert subscription is disposed before a new one replaces it, so only one
            // is active.
            if (advertDisposable != null) {
                advertDisposable.dispose();
                advertDisposable = null;
            }
            advertDisposable = RxBus.getInstance().toObservable(RxEvent.RefreshAdvert.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<RxEvent.RefreshAdvert>() {
                        @Override
                        public void accept(RxEvent.RefreshAdvert refreshAdvert) throws Exception {
                            getCustomerAdvertChat();
                        }
                    });
        }
    }

    /**
     * The red dot on the home fragment is shown whether the request succeeds or fails.
     */
    private void getCustomerAdvertChat() {
        FenrofenUser.getInstance().getCustomerAdvertChat(new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                homeFragment.showRed();
            }

            @Override
            public void onError(int i, String s) {
                homeFragment.showRed();
            }
        });
    }

    /**
     * Only these two are disposed here; onDestroy disposes the remaining subscriptions itself.
     */
    private void stopListenShowOrder() {
        if (order != null) {
            order.dispose();
        }
        if (orderMenu != null) {
            orderMenu.dispose();
        }
    }

    /**
     * The dialog text is the format string with the device name. Both buttons delete the stored
     * alarm-frequency entry, keyed by prefix + user id + serial, so the prompt is not shown again
     * for that entry; confirm also opens the alarm frequency settings for the device.
     */
    private void showAlarmFrequentlyDialog(CameraInfo cameraInfo) {
        DialogUtils.showAlarmFrequent(this, String.format(getString(R.string.com_alarm_frequently_dialog_msg),
                cameraInfo.getDeviceName()),
                (dialog, which) -> {
                    Intent intent = new Intent(this, AlarmFrequentlyActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("cameraInfo", cameraInfo);
                    intent.putExtras(bundle);
                    startActivity(intent);

                    MMKVUtil.deleteData(MMKVUtil.MMKV_MQTT_ALARM_FREQUENTLY + FenrofenUser.getInstance().getUserInfo().getUserID()
                            + cameraInfo.getSnNum());
                    dialog.dismiss();
                },
                (dialog, which) -> {
                    MMKVUtil.deleteData(MMKVUtil.MMKV_MQTT_ALARM_FREQUENTLY + FenrofenUser.getInstance().getUserInfo().getUserID()
                            + cameraInfo.getSnNum());
                    dialog.dismiss();
                });
    }

    /**
     * Type passes through to showCustomerAdvert. onCreate uses 0, which keeps the close row. The
     * advert shows only when the response parses and its state equals 1.
     */
    private void getCustomerAdvert(int type) {
        FenrofenUser.getInstance().getCustomerAdvert(CommonFunction.SOURCEAPP + "", new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                if (!TextUtils.isEmpty(s)) {
                    GetCustomerAdvertBean customerAdvertBean = GsonUtil.fromJson(s, GetCustomerAdvertBean.class);
                    if (customerAdvertBean != null) {
                        if (customerAdvertBean.getState() == 1) {
                            showCustomerAdvert(customerAdvertBean, type);
                        }
                    }
                }
            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    /**
     * Reads the cached device stored under DEVICE_CONNECT_NO_SD_CARD and returns if there is none.
     * The free-cloud dialog appears only if four checks pass: the device has a non-empty coupon,
     * it cannot play back from an SD card, the per-user promotion flag is set, and the user's
     * country code is not "CN".
     */
    private void showCloudFreeDialog() {
        String getStr = MMKVUtil.getData("DEVICE_CONNECT_NO_SD_CARD");
        boolean isCloudPromotionShow = PreferenceUtils.getInstance()
                .getCloudFreeShow(String.valueOf(FenrofenUser.getInstance().getUserInfo().getUserID()));
        Logger.i(TAG, "--->cloudFree--getStr: " + getStr);
        CameraInfo cameraInfo = GsonUtil.fromJson(getStr, CameraInfo.class);
        if(cameraInfo == null) {
            return;
        }
        FenrofenUser.getInstance().getCloudCouponInfo(0, cameraInfo.getDeviceID(), new ICouponCallback() {
            @Override
            public void onSuccess(CloudCouponInfo cloudCouponInfo) {
                if (cloudCouponInfo.getCoupon() != null && !cloudCouponInfo.getCoupon().isEmpty()) {
                    if (!FenrofenDeviceUtil.isSupportSdPlayback(cameraInfo) && isCloudPromotionShow) {
                        if (!FenrofenUser.getInstance().getUserInfo().getCountryCode().equals("CN")) {
                            new CloudFreeDialog(MainActivity.this, cameraInfo).show();
                        }
                    }
                }
            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    public Dialog showCustomerAdvert(GetCustomerAdvertBean getCustomerAdvertBean, int type) {
        final Dialog dialog = new Dialog(this, R.style.PPSDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_customer_advert, null);
        LinearLayout ll_content = view.findViewById(R.id.ll_content);
        ImageView iv_advert = view.findViewById(R.id.iv_advert);
        TextView tvDialogTitle = view.findViewById(R.id.tvDialogTitle);
        TextView tvDialogDes = view.findViewById(R.id.tvDialogDes);
        LinearLayout ll_close = view.findViewById(R.id.ll_close);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        // The image is the screen width minus 60 dp, and its height equals its width, so the
        // advert image is square.
        int screenWidth = ScreenUtils.getScreenWidth(this) - AppUtil.dp2px(this, 60.0f);
        int screenHeight = screenWidth / 1;
        ViewGroup.LayoutParams layoutParams = iv_advert.getLayoutParams();
        layoutParams.width = screenWidth;
        layoutParams.height = screenHeight;
        iv_advert.setLayoutParams(layoutParams);
        if (!TextUtils.isEmpty(getCustomerAdvertBean.getAdvertTitle())) {
            tvDialogTitle.setText(getCustomerAdvertBean.getAdvertTitle());
        }
        if (!TextUtils.isEmpty(getCustomerAdvertBean.getAdvertText())) {
            tvDialogDes.setText(getCustomerAdvertBean.getAdvertText());
        }
        GeneralGlideShowUtil.toImgShow(iv_advert, getCustomerAdvertBean.getAdvertImage());
        // Type 1 hides the close row. setCancelable(false) below also blocks back presses and
        // outside taps, so tapping the content is the main way on.
        if (type == 1) {
            ll_close.setVisibility(View.GONE);
        }
        iv_close.setOnClickListener(v -> dialog.dismiss());
        // Double taps are filtered, and the content tap asks the server to open a customer-service
        // session for this advert.
        ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    getCustomerAdvertTransfer(dialog, getCustomerAdvertBean.getAdvertId());
                }
            }
        });
        dialog.setCancelable(false);
        dialog.setContentView(view);
        dialog.show();
        return dialog;
    }

    /**
     * On a non-empty reply, opens customer service with the returned customer id, work order,
     * brand and message id, plus this advert id, and then dismisses the advert. An empty reply
     * leaves the dialog open; an error just dismisses it.
     */
    private void getCustomerAdvertTransfer(Dialog dialog, String advertId) {
        FenrofenUser.getInstance().getCustomerAdvertTransfer(CommonFunction.SOURCEAPP + "", advertId, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                if (!TextUtils.isEmpty(s)) {
                    GetCustomerAdverTransferBean customerAdverTransferBean = GsonUtil.fromJson(s, GetCustomerAdverTransferBean.class);
                    Intent intent = new Intent(MainActivity.this, CustomerServiceActivity.class);
                    intent.putExtra("KEY_CUS_CLIENTID", customerAdverTransferBean.getCustomerId());
                    intent.putExtra("KEY_CUS_WONO", customerAdverTransferBean.getWoNo());
                    intent.putExtra("KEY_CUS_CLOUDTYPE", 1);
                    intent.putExtra("KEY_CUS_BRAND", customerAdverTransferBean.getBrand());
                    intent.putExtra("snNum", "");
                    intent.putExtra("KEY_CUS_TP", "");
                    intent.putExtra("KEY_CUS_MSGID", customerAdverTransferBean.getMsgId());
                    intent.putExtra("KEY_CUS_ADVERTID", advertId);
                    startActivity(intent);
                    dialog.dismiss();
                }
            }

            @Override
            public void onError(int i, String s) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Type 0 reports a stored failure cause and type 1 a stored loading state. Only success
     * empties the matching MMKV key, so onResume reports it again until it succeeds.
     */
    private void setAddResult(String string, int type) {
        FenrofenUser.getInstance().setAddResult(string, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                if (type == 0) {
                    MMKVUtil.setData("ADD_DEVICE_TO_SERVER_FAIL_CAUSE", "");
                } else {
                    MMKVUtil.setData("ADD_DEVICE_TO_SERVER_LOADING", "");
                }
            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
