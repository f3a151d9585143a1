/*
 * Runs the live preview of a Wi-Fi-connected hunting camera, with HuntingPlayPresenter driving the
 * connection and calling back into the view methods here. Startup goes onCreate, then initData
 * (bundle, view binding, GL surface, presenter setup), then initView (title, indicator, sizing,
 * pager, tool fragment); orientation tracking starts a second later and Wi-Fi changes are watched.
 * After playSuccess, refreshInfoRunnable polls device parameters and pushes the phone's time every
 * 10 seconds, and those results update the title, battery, temperature and cached camera data.
 * videoViewStatus and a CountDownTimer drive the loading overlay and its percentage text. finish()
 * has the presenter take a screenshot and shut down, and onDestroy disposes timers and drops the
 * video surface.
 */
package com.dormelin.weeye.view.activity.device;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.common.PermissionCallBack;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.CommonDateUtils;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.PermissionUtil;
import com.fenrofen.base.util.RomUtil;
import com.fenrofen.base.util.WifiConnectHelper;
import com.fenrofen.base.view.NoScrollViewPager;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.device.hunting.view.HuntCameraSettingActivity;
import com.fenrofen.device.hunting.view.HuntPirSetActivity;
import com.fenrofen.device.hunting.view.HuntVersionActivity;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.PrtpDeviceController;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.FileInfo;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.GsonUtil;
import com.fenrofen.sdk.utils.JsonUtil;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.dormelin.ppsplayer.CameraPlayerVideoStopListener;
import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.device.HuntingPlayContract;
import com.dormelin.weeye.presenter.device.HuntingPlayPresenter;
import com.dormelin.weeye.utils.TipRecord;
import com.dormelin.weeye.view.activity.user.ScreenPreviewActivity;
import com.dormelin.weeye.view.fragment.BaseHuntPlayToolFragment;
import com.dormelin.weeye.view.fragment.BasePlayFragment;
import com.dormelin.weeye.view.fragment.HuntPreviewToolFragment;
import com.dormelin.weeye.view.fragment.HuntingLiveFragment;
import com.dormelin.weeye.widget.media.IjkVideoView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

public class HuntingPlayActivity extends BaseActivity implements HuntingPlayContract.View {
    /**
     * Permission name checked by onCheckAudioPermissionClick and requested by
     * requestAudioPermissionClick.
     */
    public final String RECORD_AUDIO = Manifest.permission.RECORD_AUDIO;
    private View preview_loading_view;
    private TextView loadingStateDescTv;
    private TextView tvReconnectionDes;
    private FrameLayout ll_preview;
    private LinearLayout ll_video_view;
    private PPSGLSurfaceView videoSurfaceView;
    private TextView tv_mode;
    private TextView tv_temp;
    private SimpleDraweeView ivScreenShot;
    private ImageView ivScreenShotVideo;
    private RelativeLayout rl_time_progress;
    private TextView tv_time;
    private NoScrollViewPager vp_single_play;
    private LinearLayout ll_rec;
    private ImageView iv_tool_back;
    private View floatToolbar;
    private ImageView iv_electricity;
    private TextView tv_battery_percent;
    private IjkVideoView video_view;
    private View noSdView;
    private TextView lowBatteryWarningTv;
    private ImageView btn_refresh;
    private BaseHuntPlayToolFragment mPreviewFragment;

    private AlphaAnimation mAnimation;
    private Disposable screenShotDisposable;
    /**
     * Only key 0 is used. It holds the runnable that hides the loading overlay 200 ms after
     * STATUS_PLAYING, kept here so videoViewStatus can cancel a pending run.
     */
    private SparseArray<Runnable> playingUiRunnableMap = new SparseArray<>();

    /**
     * Either the restored state or the launch extras. It is copied into outState, so a recreated
     * activity reads the same camera data back in initData.
     */
    private Bundle bundle;
    private SharedPreferences mVideoTypePreferences;
    private WifiConnectHelper wifiHelper;
    private WifiManager wifiManager;

    /**
     * Set in onCreate and cleared in onDestroy, so getInstance returns null outside that span.
     */
    private static HuntingPlayActivity instance;
    private BaseHuntPlayToolFragment currenToolFragment;

    /**
     * Page index from the play-mode pager. initVideoViewSize passes it to the pixel lookups.
     */
    private int currentPlayMode;//当前播放的模式
    private HuntingPlayPresenter presenter;

    public static HuntingPlayActivity getInstance(){
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        {
            // Saved fragment state is stripped before super.onCreate, so the fragment manager has
            // nothing to restore. initToolsView adds the tool fragment afresh each time.
            if (savedInstanceState != null) {
                if (savedInstanceState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key") != null) {
                    savedInstanceState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key").remove("android:support:fragments");
                }
                savedInstanceState.remove("android:support:fragments");
                savedInstanceState.remove("android:fragments");
            }
        }
        super.onCreate(savedInstanceState);
        setContentView(com.elvifen.module_add_device.R.layout.activity_hunting_play);
        instance = this;
        // The presenter must exist before initData and initView, which call into it and read its
        // camera info.
        presenter = new HuntingPlayPresenter(this);

        // Saved state wins over the launch intent's extras.
        initData(savedInstanceState == null ? getIntent().getExtras() : savedInstanceState);

        initView();
        // Orientation tracking starts one second after creation through the inherited handler.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startListenOri();
            }
        },1000);

        // The Wi-Fi change receiver registered here is unregistered in finish(), or in onDestroy
        // when the activity is destroyed without finishing.
        wifiHelper = new WifiConnectHelper(this);
        // wifiManager is cached for the SSID comparison in checkWifiIsHuntWifi.
        wifiHelper.openWifi();
        wifiManager = wifiHelper.getWifiManager();

        wifiHelper.registerWifiChange();
    }

    @Override
    public void initData(final Bundle savedInstanceState) {
        // A null argument falls back to the intent extras, so this also works when called
        // directly.
        if (savedInstanceState != null){
            bundle = savedInstanceState;
        }else {
            bundle = getIntent().getExtras();
        }

        // With neither source present the activity finishes and skips view binding and presenter
        // setup.
        if (this.bundle == null) {
            this.finish();
            return;
        }
        // Views must be bound before initPlayView, which adds the GL surface to ll_video_view.
        findViewAllId();
        initPlayView();
        presenter.initData(this,bundle);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        Log.d(TAG, "onSaveInstanceState:" + (this.bundle != null));
        if (this.bundle != null) {
            // Every key of the working bundle goes into outState, so onCreate can hand it back to
            // initData.
            outState.putAll(this.bundle);
        }

        super.onSaveInstanceState(outState);

    }

    @Override
    public void initView() {
        super.initView();
        // Guards the presenter, since the title, sizing and pager below all read from it.
        if (presenter == null){
            finish();
            return;
        }
        setTitle(presenter.getCameraInfo().getDeviceName());
        // Must run before initViewPager, because it is where vp_single_play gets assigned.
        initMagicIndicator();
        initVideoViewSize(this.currentOrientation);
        initViewPager();
        initToolsView();
        initDebugView();
    }

    /**
     * Set and cleared by DebugInfoClickListener; showVideoInfo writes to it only while it is
     * non-null.
     */
    TextView debugVideoInfoTv = null;
    final void starGetVideoInfo() {
        // The callback is registered before polling is enabled, so the first result has somewhere
        // to go. Errors are ignored.
        presenter.setVideoInfoCallback(new IStringResultCallback() {
            @Override
            public void onSuccess(String info) {
                showVideoInfo(info);
            }

            @Override
            public void onError(int err, String msg) {

            }
        });
        presenter.enableGetVideoInfo(true);
    }
    final void stopGetVideoInfo() {
        // Reverse order of starting: polling is disabled first, then the callback is dropped.
        presenter.enableGetVideoInfo(false);
        presenter.setVideoInfoCallback(null);
    }
    private void showVideoInfo(String info) {
        if (debugVideoInfoTv != null) {
            debugVideoInfoTv.setText(info);
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        if (handler != null){
            // Stops the 10-second device-info loop; only playSuccess restarts it. An active talk
            // session is also ended here.
            handler.removeCallbacks(refreshInfoRunnable);
        }

        if (presenter != null && presenter.isRecording){
            presenter.stopTalk();
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The video views are resized before currentOrientation is updated. In landscape the
        // toolbar, tool row and pager are hidden and both back buttons are shown. In portrait they
        // return, and cameras that pass isAdaptPreview swap the toolbar for the floating one.
        initVideoViewSize(newConfig.orientation);
        this.currentOrientation = newConfig.orientation;
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            fullscreen(true);
            setRecMargin(1);
            findViewById(R.id.toolbar).setVisibility(View.GONE);
            findViewById(R.id.rl_camera_tools).setVisibility(View.GONE);
            findViewById(R.id.vp_single_play).setVisibility(View.GONE);
            findViewById(R.id.iv_back).setVisibility(View.VISIBLE);
            findViewById(R.id.iv_tool_back).setVisibility(View.VISIBLE);
            floatToolbar.setVisibility(View.GONE);
        } else {
            fullscreen(false);
            setRecMargin(0);
            findViewById(R.id.toolbar).setVisibility(View.VISIBLE);
            findViewById(R.id.rl_camera_tools).setVisibility(View.VISIBLE);
            findViewById(R.id.vp_single_play).setVisibility(View.VISIBLE);
            findViewById(R.id.iv_tool_back).setVisibility(View.GONE);
            if (CommonUtils.isAdaptPreview(presenter.getCameraInfo())){
                toolbarLayout.setVisibility(View.GONE);
                floatToolbar.setVisibility(View.VISIBLE);
            }
        }
        CustomUiManager.initStatusBar(this,toolbarLayout);
    }

    /**
     * 0 gives a 50 px right margin to the recording indicator; any other value gives 100 px.
     */
    private void setRecMargin(int isHorizontal){
        if (ll_rec != null){
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) ll_rec.getLayoutParams();
            if (isHorizontal == 0){
                lp.rightMargin = 50;
            }else{
                lp.rightMargin = 100;
            }
        }
    }

    /**
     * Sizes the preview frame (params) and the video views (params2) from the stream chosen in the
     * videoType_Preference store and the current play mode. The pixel list is read as width at
     * index 0 and height at index 1. If the GL surface has not been created or has been released,
     * nothing happens.
     */
    private void initVideoViewSize(int orientation) {
        Logger.i(TAG, "orientation: "+orientation);
        if (videoSurfaceView == null) return;
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ll_preview.getLayoutParams();
        LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) videoSurfaceView.getLayoutParams();
        mVideoTypePreferences = getSharedPreferences("videoType_Preference",
                Context.MODE_PRIVATE);
        int streamId = CommonUtils.getCurrentStreamId(mVideoTypePreferences, presenter.getCameraInfo());
        ArrayList<Integer> pixel = CommonUtils.getPixel(presenter.getCameraInfo(), streamId, currentPlayMode);
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (CommonUtils.isNewPixel(presenter.getCameraInfo(), streamId, currentPlayMode)){
                isNewPixel = true;
                params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                params.height = LinearLayout.LayoutParams.MATCH_PARENT;
                // Example: Constant.height 2340 with pixels 1920x1080 gives 2340*1080/1920 = 1316
                // px tall, using integer division.
                int finalHeight = Constant.height * pixel.get(1) / pixel.get(0);
                params2.width = Constant.height ;
                params2.height = finalHeight;
            }else {
                isNewPixel = false;
                params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                params.height = LinearLayout.LayoutParams.MATCH_PARENT;
                // Without a pixel entry the surface takes the swapped screen dimensions.
                params2.width = Constant.height;
                params2.height = Constant.width;
            }
            this.findViewById(R.id.toolbar).setVisibility(View.GONE);
            fullscreen(true);
            setRecMargin(1);

        } else {
            if (CommonUtils.isNewPixel(presenter.getCameraInfo(), streamId, currentPlayMode)){
                // Example: Constant.width 1080 with pixels 1920x1080 gives 607 px for both the
                // frame and the surface.
                int finalHeight = Constant.width * pixel.get(1) / pixel.get(0);
                params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                params.height = finalHeight;
                params.gravity = Gravity.CENTER_HORIZONTAL;
                params2.width = LinearLayout.LayoutParams.MATCH_PARENT;
                params2.height = finalHeight;
                params2.gravity = Gravity.CENTER_HORIZONTAL;
            }else {
                params.width = Constant.width;
                // Fixed 16:9 fallback: 1080*9/16 = 9720/16 = 607 after truncation.
                params.height = Constant.width * 9 / 16;
                params2.width = Constant.width;
                params2.height = Constant.width * 9 / 16;
            }

        }
        ll_preview.setLayoutParams(params);
        videoSurfaceView.setLayoutParams(params2);
        // The same params2 object goes to all three views, so the surface, the IjkVideoView and
        // the no-SD view share one size.
        video_view.setLayoutParams(params2);
        noSdView.setLayoutParams(params2);
    }

    /**
     * mPreviewFragment is created once and reused. It is both the fragment in fl_tools_l and
     * currenToolFragment.
     */
    private void initToolsView(){
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (mPreviewFragment == null){
            mPreviewFragment = HuntPreviewToolFragment.newInstance(0);
        }
        currenToolFragment = mPreviewFragment;
        ft.replace(R.id.fl_tools_l, currenToolFragment);
        ft.commit();
    }

    public TextView getModeView(){
        return tv_mode;
    }

    public int getCurrentOrientation(){
        return currentOrientation;
    }

    private OrientationEventListener orientationEventListener;
    /**
     * Last orientation the listener accepted, as an ActivityInfo constant.
     */
    private int curOri = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    /**
     * Set by onChangeScreen after a manual switch. The next differing sensor reading only clears
     * it and does not rotate.
     */
    private int lockedOri = -1; // 旋转一半锁定屏幕方向，解锁前不能再旋转
    /**
     * Sensor degrees above 340 or below 20 map to portrait. Only 251 to 289 passes the negated
     * test and maps to landscape; every other value is ignored. Example: after onChangeScreen
     * locks landscape while the phone is upright, readings stay portrait and equal curOri. Turning
     * the phone sideways then gives landscape, which clears the lock and sets curOri without
     * calling setRequestedOrientation.
     */
    private void startListenOri() {
        orientationEventListener = new OrientationEventListener(this) {
            @Override
            public void onOrientationChanged(int orientation) {
                int newOri = -1;

                if (orientation == ORIENTATION_UNKNOWN) {
                    return;
                }
                if (orientation > 340 || orientation < 20) {
                    newOri = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                } else if (
                    !((orientation > 70 && orientation < 110) ||
                    (orientation > 160 && orientation < 200) ||
                    orientation <= 250 || orientation >= 290)
                ) {
                    newOri = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                }

                if (newOri < 0) {
                    return;
                }

                if (newOri != curOri) {
                    boolean canChange;
                    if (lockedOri > -1) { // 如果已锁定方向先解锁，不进行方向切换
                        lockedOri = -1;
                        canChange = true;
                    } else { // 未锁定进行方向切换
                        canChange = autoSetScreenOrientation(newOri);
                    }
                    // curOri only moves when the lock was cleared or the requested orientation was
                    // actually applied, so a refused rotation is retried on the next reading.
                    if (canChange) {
                        curOri = newOri;
                    }
                }
            }
        };

        orientationEventListener.enable();
    }

    private void findViewAllId() {
        ll_video_view = (LinearLayout) findViewById(com.elvifen.module_add_device.R.id.ll_video_view);
        tv_mode = (TextView) findViewById(com.elvifen.module_add_device.R.id.tv_mode);
        tv_temp = (TextView) findViewById(com.elvifen.module_add_device.R.id.tv_temp);
        preview_loading_view = findViewById(com.elvifen.module_add_device.R.id.preview_loading_view);
        loadingStateDescTv = (TextView) findViewById(com.elvifen.module_add_device.R.id.tv_loading_progress);  // 加载进度指示
        tvReconnectionDes = (TextView) findViewById(com.elvifen.module_add_device.R.id.tv_reconnection_des);
        btn_refresh = (ImageView) findViewById(com.elvifen.module_add_device.R.id.btn_refresh);

        ll_rec = (LinearLayout) findViewById(com.elvifen.module_add_device.R.id.ll_rec);
        tv_time = (TextView) findViewById(com.elvifen.module_add_device.R.id.tv_time);
        rl_time_progress = (RelativeLayout) findViewById(com.elvifen.module_add_device.R.id.rl_time_progress);
        iv_tool_back = (ImageView) findViewById(com.elvifen.module_add_device.R.id.iv_tool_back);  // 竖屏不显示
        ivScreenShot = (SimpleDraweeView) findViewById(com.elvifen.module_add_device.R.id.iv_screen_shot);
        ivScreenShotVideo = (ImageView) findViewById(com.elvifen.module_add_device.R.id.iv_screen_shot_video);
        iv_electricity = (ImageView) findViewById(com.elvifen.module_add_device.R.id.iv_electricity);
        ll_preview = (FrameLayout) findViewById(com.elvifen.module_add_device.R.id.ll_preview);
        floatToolbar = findViewById(com.elvifen.module_add_device.R.id.floatToolbar);
        video_view = findViewById(com.elvifen.module_add_device.R.id.video_view);
        noSdView = findViewById(com.elvifen.module_add_device.R.id.v_no_sd);
        lowBatteryWarningTv = (TextView) findViewById(com.elvifen.module_add_device.R.id.tv_low_battery_warning);
        tv_battery_percent = findViewById(com.elvifen.module_add_device.R.id.tv_battery_percent);
        // Opens camera settings for result with request code 8, passing the camera info and
        // needDefault set to no.
        ivSubmit.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
            bundle.putString("needDefault", "no");
            start2ActivityForResult(HuntCameraSettingActivity.class, bundle, 8);

        });
        // In landscape this returns to portrait; in portrait it closes the screen.
        iv_tool_back.setOnClickListener(view -> {
            if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                //切换屏幕
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                finish();
            }
        });

        ll_video_view.setOnClickListener(v -> onVideoClick());
        // Back routes to the main screen by path and then finishes this activity.
        ivBack.setOnClickListener(v -> {
            ARouterUtil.goActivity("/app/main/activity");
            finish();
        });
        // Starts the reconnect chain: location permission, then location services, then the SSID
        // check.
        btn_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getWifiInfo();

            }
        });
        findViewById(com.elvifen.module_add_device.R.id.iv_back).setOnClickListener(v -> {
            ARouterUtil.goActivity("/app/main/activity");
            finish();
        });
        // Opens the image at the presenter's current path as a one-item list, starting at index 0.
        ivScreenShot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String path = presenter.getCurrentPath();
                ArrayList<FileInfo> list = new ArrayList<>();
                File file = new File(path);
                FileInfo fileInfo = new FileInfo();
                fileInfo.setPath(file.getPath());
                fileInfo.setChangeTime(file.lastModified());
                fileInfo.setTime(CommonDateUtils.paserTimeToYMD(HuntingPlayActivity.this, file.lastModified()));
                list.add(fileInfo);
                ScreenPreviewActivity.newInstance(HuntingPlayActivity.this, list, 0);
            }
        });
    }

    /**
     * On Android 10 and later both fine and coarse location are required; earlier versions need
     * only coarse. nRet stays -1 unless the check passes.
     */
    public void getWifiInfo(){
        int nRet = -1;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if(rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
                && rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)){
                nRet = 0;
            }
        }else {
            if (rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)){
                nRet = 0;
            }
        }

        if (nRet != 0) {
            showLocationPermissionDesc();
        } else {
            locationPermissionGranted();
        }
    }
    private void showLocationPermissionDesc() {
        // Explains why location is needed and requests it only after the user confirms.
        CommonUtils.showDialog(this, getString(com.elvifen.module_add_device.R.string.com_need_location_permission), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                requestLocationPermission();
            }
        }, false);
    }

    private void requestLocationPermission()
    {
        requestPermission(new PermissionCallBack()
        {
            @Override
            public void permissionGranted() {
                locationPermissionGranted();
            }

            @Override
            public void permissionDenied()
            {
                locationPermissionDenied();
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    protected void locationPermissionGranted()
    {
        // Location services are checked only when coarse location is held. Otherwise, or when
        // services are on, the Wi-Fi check runs directly.
        if (PermissionUtil.with(this).has(Manifest.permission.ACCESS_COARSE_LOCATION) && !isLocationEnabled()) {
            openGPSSettings();
        } else {
            checkWifiIsHuntWifi();
        }
    }
    private void openGPSSettings() {
        if (!isLocationEnabled()) {
            showGPSDialog();
        }
    }
    private CustomDialog gpsDialog;
    private void showGPSDialog() {
        // The dialog is built once and shown again on later calls.
        if (gpsDialog == null) {
            gpsDialog = CommonUtils.showDlg(this, getString(com.elvifen.module_add_device.R.string.alert_tips), getString(com.elvifen.module_add_device.R.string.device_location_warning), getString(com.elvifen.module_add_device.R.string.com_ok), gpsPositiveListener, getString(com.elvifen.module_add_device.R.string.com_cancel), gpsNegativeListener, false);
        }
        gpsDialog.show();
    }
    DialogInterface.OnClickListener gpsPositiveListener = (di, i) -> {
        di.dismiss();
        // Sends the user to the system location settings with request code 32.
        startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 32);
    };

    DialogInterface.OnClickListener gpsNegativeListener = (di, i) -> {
        di.dismiss();
    };

    /**
     * An empty but non-null BSSID on Oppo or Vivo ROMs leads to a prompt for the app settings
     * page. Otherwise the phone's SSID is compared with the camera's Wi-Fi name: a match shows
     * loading and restarts the connection, and a mismatch shows a dialog whose button finishes the
     * activity.
     */
    private void checkWifiIsHuntWifi(){
        WifiInfo wifiInfo = wifiHelper.getWifiManager().getConnectionInfo();
        if (wifiInfo.getBSSID() != null && wifiInfo.getBSSID().length() == 0 && (RomUtil.isOppo() || RomUtil.isVivo())) {
            CommonUtils.showDialog(this, getString(com.elvifen.module_add_device.R.string.alert_push_location), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    startAppSettings();
                }
            }, false);
        }else {
            String currentWifiSSID = wifiManager.getConnectionInfo().getSSID();
            // Android reports a UTF-8 SSID wrapped in double quotes, so "\"Cam01\"" becomes Cam01
            // here before the comparison.
            String wifiSSidNoQuote = currentWifiSSID.substring(1, currentWifiSSID.length() - 1);
            if(presenter.getCameraInfo() == null ) return;
            Logger.i("getWifiInfo","wifiInfo="+presenter.getCameraInfo().getWifiName() +" current="+wifiSSidNoQuote);
            if (presenter.getCameraInfo().getWifiName().equals(wifiSSidNoQuote)) {
                preview_loading_view.setVisibility(View.VISIBLE);
                btn_refresh.setVisibility(View.GONE);
                videoViewStatus(STATUS_LOADING);
                Logger.i("PrtpDeviceController","Click isEnbleConnect："+presenter.isEnbleConnect);
                presenter.stopAndStartConnect();
            }else{
                CommonUtils.showDlg(this, getString(com.fenrofen.base.R.string.alert_tips), getString(com.elvifen.module_add_device.R.string.device_prtp_wifi_disconnect),
                        getString(com.elvifen.module_add_device.R.string.com_back_to_home), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                finish();
                            }
                        }, null, null, false);
            }
        }
    }

    /**
     * A missing LOCATION_MODE setting counts as location being off.
     */
    private boolean isLocationEnabled() {
        int locationMode;
        try {
            locationMode = Settings.Secure.getInt(getContentResolver(), Settings.Secure.LOCATION_MODE);
        } catch (Settings.SettingNotFoundException e) {
            Logger.e(getClass().getName(), e.getMessage());
            return false;
        }
        return locationMode != Settings.Secure.LOCATION_MODE_OFF;
    }

    protected void locationPermissionDenied()
    {
        showLocationPermissionDialog();
    }
    private void showLocationPermissionDialog()
    {
        // Shown after a refusal. Cancel does nothing and OK opens this app's settings page; the
        // dialog cannot be dismissed by tapping outside.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(com.elvifen.module_add_device.R.string.alert_tips));
        builder.setMessage(getString(com.elvifen.module_add_device.R.string.alert_guide_grant_permissions));
        builder.setNegativeButton(getString(com.elvifen.module_add_device.R.string.com_cancel), (di, i) -> {
        });
        builder.setPositiveButton(getString(com.elvifen.module_add_device.R.string.com_ok), (di, i) -> startAppSettings());
        builder.setCancelable(false);
        builder.show();
    }
    protected void startAppSettings()
    {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI scheme points the settings screen at this application's details.
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back always routes to the main screen and finishes. Other keys are passed to super.
        if(keyCode == KeyEvent.KEYCODE_BACK)
        {
            ARouterUtil.goActivity("/app/main/activity");
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initPlayView() {
        // The surface is created at the constant screen size, keeps the screen on and fills
        // ll_video_view. initVideoViewSize later sets its real size.
        videoSurfaceView = new PPSGLSurfaceView(this, Constant.width, Constant.height);
        videoSurfaceView.setKeepScreenOn(true);
        ll_video_view.addView(videoSurfaceView);

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) videoSurfaceView.getLayoutParams();
        params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        params.height = RelativeLayout.LayoutParams.MATCH_PARENT;
        videoSurfaceView.setLayoutParams(params);
    }

    private void initViewPager() {
        // The adapter comes from the presenter. Selecting a page records the play mode used by the
        // next sizing pass.
        vp_single_play.setAdapter(presenter.getPlayModeAdapter());
        int pageMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        vp_single_play.setOverScrollMode(View.OVER_SCROLL_NEVER);
        vp_single_play.setPageMargin(pageMargin);
        // Keeps up to two pages on each side of the current one alive.
        vp_single_play.setOffscreenPageLimit(2);
        vp_single_play.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                HuntingPlayActivity.this.currentPlayMode = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Builds a one-tab indicator bound to the pager. It also assigns vp_single_play, which
     * initViewPager relies on.
     */
    private void initMagicIndicator() {
        MagicIndicator magicIndicator = (MagicIndicator) findViewById(R.id.magic_indicator4);
        vp_single_play = (NoScrollViewPager) findViewById(R.id.vp_single_play);
        magicIndicator.setBackgroundColor(ContextCompat.getColor(this, com.fenrofen.base.R.color.bg_singlevideo));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return 1;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);

                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(HuntingPlayActivity.this, R.color.font_des));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(HuntingPlayActivity.this, R.color.font_dark));
                simplePagerTitleView.setText("\u4e0d\u663e\u793a");
                simplePagerTitleView.setTextSize(16.0f);
                simplePagerTitleView.setOnClickListener(v -> {
                });
                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);
                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineHeight(10.0f);
                linePagerIndicator.setLineWidth(UIUtil.dip2px(HuntingPlayActivity.this, 15));
                linePagerIndicator.setColors(ContextCompat.getColor(HuntingPlayActivity.this, R.color.color_main));
                linePagerIndicator.setRoundRadius(DisplayUtil.dip2px(context, 3));
                return linePagerIndicator;
            }
        });
        // Adjust mode spreads the tabs across the indicator's width.
        commonNavigator.setAdjustMode(true);
        magicIndicator.setNavigator(commonNavigator);
        if (vp_single_play != null) {
            ViewPagerHelper.bind(magicIndicator, vp_single_play);
        }
    }

    @Override
    public PPSGLSurfaceView getVideoView() {
        return videoSurfaceView;
    }


    /**
     * Ignored while finishing. On success the loading overlay and refresh button are hidden, the
     * controls are activated and the device-info loop is restarted. It also registers a close
     * callback that returns the UI to the refresh state.
     */
    @Override
    public void playSuccess() {
        if (isFinishing()) {
            return;
        }
        preview_loading_view.setVisibility(View.GONE);
        btn_refresh.setVisibility(View.GONE);
        activationView();
        if (handler != null) {
            // Removing before posting keeps a single 10-second chain; otherwise each playSuccess
            // would add another loop.
            handler.removeCallbacks(refreshInfoRunnable);
            // first send time
            handler.post(refreshInfoRunnable);
        }
        presenter.setPreviewVideoCloseCallback(new CameraPlayerVideoStopListener() {
            @Override
            public void onCameraPlayerVideoClosed(int errorcode) {
                if (handler != null) {
                    Logger.i("PrtpDeviceController","检测到 setPreviewVideoCloseCallback");
                    videoViewStatus(STATUS_REFRESH);
                    playFailed();
                }
            }
        });
    }

    @Override
    public void playFailed() {
        // Leaves only the refresh button, so the user can start the reconnect chain.
        preview_loading_view.setVisibility(View.GONE);
        btn_refresh.setVisibility(View.VISIBLE);
    }

    private void activationView(){
        // Activates pager item 0 and the fragment currently in fl_tools_l.
        presenter.getPlayModeAdapter().getItem(0).activationCommonView();
        BaseHuntPlayToolFragment currentFragment = (BaseHuntPlayToolFragment) getSupportFragmentManager().findFragmentById(R.id.fl_tools_l);
        currentFragment.activationView();
    }

    public void onVideoClick(){
        // Taps on the video area are forwarded to the tool fragment. They are dropped if no
        // fragment is attached yet.
        BaseHuntPlayToolFragment fragment = (BaseHuntPlayToolFragment) getSupportFragmentManager().findFragmentById(R.id.fl_tools_l);
        if ( fragment == null){
            return;
        }
        fragment.dealToolsView();
    }

    @Override
    public void pirSetClick(){
        start2Activity(HuntPirSetActivity.class);
    }
    @Override
    public boolean onCheckAudioPermissionClick(){
        // Only reports whether the audio permission is held; it never asks for it.
        return PermissionUtil.with(this).has(RECORD_AUDIO);
    }
    @Override
    public void requestAudioPermissionClick(){
        // Both callbacks are empty, so the caller must check the permission again before talking.
        requestPermission(new PermissionCallBack() {
            @Override
            public void permissionGranted() {

            }

            @Override
            public void permissionDenied() {

            }
        }, Manifest.permission.RECORD_AUDIO);
    }
    @Override
    public void setVoiceTalkView(boolean isOpenTalk, boolean isTalking){
        // Item 0 is updated only when it is a HuntingLiveFragment; the tool fragment is updated
        // whenever it exists.
        BasePlayFragment item = presenter.getPlayModeAdapter().getItem(0);
        if (item instanceof HuntingLiveFragment){
            ((HuntingLiveFragment)item).setVoiceTalkView(isOpenTalk, isTalking);
        }
        if (mPreviewFragment != null){
            mPreviewFragment.setVoiceTalkView(isOpenTalk, isTalking);
        }
    }
    @Override
    public void setVoiceView(int currentPosition, boolean isOpenVoice){
        // The mute change is sent only while the SDK's controller reports a connection.
        if (FenrofenUser.getInstance().getPrtpDeviceController().isConnected()){
            presenter.setMute(isOpenVoice);
        }

    }
    @Override
    public void showDoubleTalkView(boolean isTalking, String timeStr){
        tv_time.setText(timeStr);
        // The mic icon is set only when the timer row is hidden and talking has begun, i.e. when a
        // talk session starts.
        if (rl_time_progress.getVisibility() == View.GONE && isTalking){
            tv_time.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_mic), null, null, null);
        }

        if (isTalking) {
            if (rl_time_progress.getVisibility() == View.GONE) {
                rl_time_progress.setVisibility(View.VISIBLE);
            }
        } else {
            if (rl_time_progress.getVisibility() == View.VISIBLE) {
                rl_time_progress.setVisibility(View.GONE);
            }
        }
    }
    @Override
    public void freshDoubleTalkView(String timeStr){
        tv_time.setText(timeStr);
    }
    @Override
    public void showPlayRecordView(int pos, boolean hasRemove, boolean isRecodeing){
        // Updates the pager item at pos and the tool fragment together, so both show the same
        // recording state.
        presenter.getPlayModeAdapter().getItem(pos).showRecordView(hasRemove, isRecodeing);
        if (mPreviewFragment != null){
            mPreviewFragment.showRecordView(hasRemove, isRecodeing);
        }
    }
    @Override
    public void showBackView(boolean isShow){
        iv_tool_back.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }
    /**
     * Does nothing when rotation is disabled. An undefined orientation requests portrait; any
     * defined one, portrait included, requests landscape. lockedOri is recorded so the sensor
     * listener lets the next differing reading pass without rotating back.
     */
    @Override
    public void onChangeScreen() {
        if (!isAppEnableRotateScreen) {
            return; // 不允许旋转屏幕
        }
        Configuration config = getResources().getConfiguration();
        if (config.orientation == Configuration.ORIENTATION_UNDEFINED) { // 未定义
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); // 进入竖屏
            lockedOri = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            lockedOri = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        }
    }
    @Override
    public void showRecordView(boolean isShow){
        // The blinking animation is built on first use and reused; hiding clears it so it stops
        // running.
        if (isShow) {
            ll_rec.setVisibility(View.VISIBLE);
            if (mAnimation == null) {
                initAnimation();
            }
            ll_rec.startAnimation(mAnimation);
        } else {
            ll_rec.setVisibility(View.GONE);
            ll_rec.clearAnimation();
        }
    }
    @Override
    public void snapShotSuccess(String uriSrc, int num){
        if (uriSrc == null) return;
        if (screenShotDisposable != null && !screenShotDisposable.isDisposed()) {
            screenShotDisposable.dispose();
        }
        screenShotDisposable = Observable.just(uriSrc).subscribeOn(AndroidSchedulers.mainThread())
                .map(s -> Uri.parse("file://" + s))
                .doOnNext(uri -> showScreenShotImage(uri, num))
                .delay(5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(uri -> {
                    ivScreenShot.setVisibility(View.GONE);
                    ivScreenShotVideo.setVisibility(View.GONE);
                });
    }

    public void showScreenShotImage(Uri uri, int num) {
        ivScreenShot.setVisibility(View.VISIBLE);
        // A value of 2 adds the video marker over the thumbnail; any other value hides it.
        if (num == 2) {
            ivScreenShotVideo.setVisibility(View.VISIBLE);
        } else {
            ivScreenShotVideo.setVisibility(View.GONE);
        }
        ivScreenShot.setImageURI(uri);
    }

    public void showPreviewGuide(boolean isLocal) {
    }

    @Override
    public void autoHideToolView() {
        // Cancelling the previous timer means only the most recent call hides the tools.
        if (autoHideTimer != null) {
            autoHideTimer.cancel();
            autoHideTimer = null;
        }
        autoHideTimer = new Timer();
        // Fires 6 seconds later on the Timer's own thread.
        autoHideTimer.schedule(new AutoHideTask(), 6000); // 6秒后隐藏
    }

    private Timer autoHideTimer;

    class AutoHideTask extends TimerTask {
        @Override
        public void run() {
            // The Timer thread cannot touch views, so the hide runs on the UI thread and is
            // skipped when the activity is finishing.
            runOnUiThread(() -> {
                if (isFinishing()) {
                    return;
                }
                realHideToolView();
            });
        }
    }
    private void realHideToolView() {
        BaseHuntPlayToolFragment currentFragment = (BaseHuntPlayToolFragment) getSupportFragmentManager().findFragmentById(R.id.fl_tools_l);
        if (currentFragment != null) {
            currentFragment.hideToolView();
        }
    }

    @Override
    public HuntingPlayPresenter getPresenter(){
        return presenter;
    }

    @Override
    public void setVoiceIcon(){
        //设置语音按钮
        if (mPreviewFragment != null && mPreviewFragment instanceof HuntPreviewToolFragment){
            ((HuntPreviewToolFragment)mPreviewFragment).setVoiceIcon();
        }
    }

    @Override
    public void changeResolutionSuccess(){
    }

    @Override
    public void changeResolutionFailed(){
        //视频分辨率切换失败
    }
    /**
     * MAX_DOT_COUNT bounds loadingCount, which cycles 1, 2, 3, 0.
     */
    private static final int MAX_DOT_COUNT = 3;
    private int loadingCount = 0;
    private final StringBuilder loadingStringBuilder = new StringBuilder();
    private String loadingDesc0 = null;
    private String loadingDesc1 = null;

    /**
     * Percentage shown in the loading text, from 0 to 100.
     */
    private int curLoadingProgress = 0;
    /**
     * Which description getLoadingStr last used: 0 or 1.
     */
    private int curLoadingState = 0;
    /**
     * These status values are also passed to getLoadingStr as tags: 0 picks the first description
     * and any other value picks the second.
     */
    public static final int STATUS_LOADING = 0;
    public static final int STATUS_REFRESH = 1;
    public static final int STATUS_PLAY = 2;
    public static final int STATUS_PLAYING = 3;
    public static final int STATUS_LOGIN_FAILED = -1;
    public static final int STATUS_NONE = 4;
    private CountDownTimer countDownTimer;
    private final Random loadingProgressRandom = new Random();

    /**
     * Builds description, space and percentage in one reused StringBuilder; descriptions are
     * loaded on first use. Switching tags resets loadingCount, but only a switch to 0 resets the
     * progress, because resetLoadingProgress(1) changes nothing. Example: going from tag 0 at 37%
     * to tag 1 gives the second description with 37%.
     */
    private String getLoadingStr(int loadingTag) {
        int strLength = loadingStringBuilder.length();
        if (strLength != 0) {
            loadingStringBuilder.delete(0, strLength);
        }
        String desc;
        if (loadingTag == 0) { // 刷新状态
            if (this.loadingDesc0 == null) {
                this.loadingDesc0 = getString(R.string.video_play_state_1_desc);
            }
            if (curLoadingState != 0) {
                loadingCount = 0;
                curLoadingState = 0;
                resetLoadingProgress(0);
            }
            desc = this.loadingDesc0;
        } else { // 播放状态
            if (loadingDesc1 == null) {
                loadingDesc1 = getString(R.string.video_play_state_2_desc);
            }
            if (curLoadingState != 1) {
                loadingCount = 0;
                curLoadingState = 1;
                resetLoadingProgress(1);
            }
            desc = loadingDesc1;
        }
        loadingStringBuilder.append(desc);
        loadingStringBuilder.append(" ");
        if (++loadingCount > MAX_DOT_COUNT) {
            loadingCount = 0;
        }

        loadingStringBuilder.append(curLoadingProgress).append("%");
        return loadingStringBuilder.toString();
    }

    /**
     * 0 resets to 0%, -1 sets 100%, and any other state leaves the value unchanged.
     */
    private void resetLoadingProgress(int state) {
        if (state == 0) {
            this.curLoadingProgress = 0;
        } else if (state == -1) { // 执行完成
            this.curLoadingProgress = 100;
        }
    }

    /**
     * Adds 1 to 3 per call, since nextInt(3) returns 0 to 2, and caps at 100. Example: 98 + 3 =
     * 101, which becomes 100. Both branches behave the same.
     */
    private int increaseLoadingProgress() {
        if (curLoadingState == 0) { // 刷新
            final int value = this.curLoadingProgress + loadingProgressRandom.nextInt(3) + 1;
            this.curLoadingProgress = value <= 100 ? value : 100;  // 每秒增加 1-3%
        } else { // 播放
            final int value = this.curLoadingProgress + loadingProgressRandom.nextInt(3) + 1;
            this.curLoadingProgress = value <= 100 ? value : 100; // 每秒增加 1-3%
        }
        return this.curLoadingProgress;
    }

    // 用于刷新状态 30秒后退出 用于播放状态 100秒后退出
    private void startLoadingProgress(boolean isRefresh) {
        stopLoadingProgress();
        final long millis = isRefresh ? 30000 : 100000;
        countDownTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks that arrive after the view has closed are ignored.
                if (isViewClose()) {
                    return;
                }
                final int progress;
                if (isRefresh) {
                    // The refresh path adds exactly 1 per tick, so 30% marks about 30 seconds and
                    // ends it in the refresh state. Its text is not updated here.
                    progress = ++curLoadingProgress;
                } else {
                    progress = increaseLoadingProgress();
                }

                if (isRefresh) {
                    if (progress == 30) { // 刷新时 30秒后直接退出不进行获取播放状态流程
                        stopLoadingProgress();
                        videoViewStatus(STATUS_REFRESH);
                    }
                } else {
                    // The cap in increaseLoadingProgress makes an exact 100 reachable, which ends
                    // the wait in the refresh state.
                    if (progress == 100) { // 播放时 100秒后直接退出
                        stopLoadingProgress();
                        videoViewStatus(STATUS_REFRESH);
                    }
                    loadingStateDescTv.setText(getLoadingStr(curLoadingState));
                }
            }

            @Override
            public void onFinish() {
                if (isViewClose()) {
                    return;
                }
                // Drops the finished timer so stopLoadingProgress has nothing to cancel.
                countDownTimer = null;
            }
        };
        countDownTimer.start();
    }

    private void stopLoadingProgress() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
    @Override
    public void videoViewStatus(int status){
        if (isFinishing() || isDestroyed()) {
            return;
        }
        final Runnable pr = playingUiRunnableMap.get(0);
        if (pr != null) {
            handler.removeCallbacks(pr);
        }
        if (status != STATUS_PLAY) {
            stopLoadingProgress();
        }

        switch (status) {
            case STATUS_REFRESH:
                loadingStateDescTv.setVisibility(View.GONE);
                resetLoadingProgress(0);
                tvReconnectionDes.setVisibility(View.GONE);
                preview_loading_view.setVisibility(View.GONE);
                btn_refresh.setVisibility(View.VISIBLE);
                break;
            case STATUS_LOADING:
                preview_loading_view.setVisibility(View.VISIBLE);
                btn_refresh.setVisibility(View.GONE);

                PrtpDeviceController c = presenter.getDeviceController();
                // Tag 0 (first description) while the controller is missing or disconnected, tag 1
                // once it is connected.
                final int progressStatus = (c == null || !c.isConnected()) ? STATUS_LOADING : STATUS_REFRESH;
                    loadingStateDescTv.setText(getLoadingStr(progressStatus));
                loadingStateDescTv.setVisibility(View.VISIBLE);
                startLoadingProgress(false);
                break;
            case STATUS_PLAYING:
                // Created once and cached under key 0, so the removeCallbacks at the top of this
                // method can find it.
                Runnable startPlayingRunnable = playingUiRunnableMap.get(0);
                if (startPlayingRunnable == null) {
                    startPlayingRunnable = new Runnable() {
                        @Override
                        public void run() {
                            if (isFinishing() || isDestroyed()) {
                                return;
                            }
                            preview_loading_view.setVisibility(View.GONE);
                            loadingStateDescTv.setVisibility(View.GONE);
                            resetLoadingProgress(0);
                            tvReconnectionDes.setVisibility(View.GONE);
                        }
                    };
                    playingUiRunnableMap.put(0, startPlayingRunnable);
                }
                // 200毫秒后隐藏加载界面
                handler.postDelayed(startPlayingRunnable, 200);
                // The progress is set to 100 before the text is built, so the label ends in 100%.
                resetLoadingProgress(-1); // 增至100
                loadingStateDescTv.setText(getLoadingStr(1));
                break;
            default:
                break;
        }
    }

    @Override
    public int getCurVideoId(){
        // 0 when no tool fragment exists; otherwise the fragment's selected video id.
        if (mPreviewFragment == null)return 0;
        return mPreviewFragment.getCurVideoId();
    }

    @Override
    public void changePreviewVideo(int videoId){
        //视频清晰度被选中
        if (FenrofenUser.getInstance().getPrtpDeviceController().isConnected()) {
            videoStreamId = videoId;
            initVideoViewSize(currentOrientation);
            presenter.changeVideoResolution(videoId);
        }

    }
    private void stopListenOri() {
        if (orientationEventListener != null) {
            orientationEventListener.disable();
        }
    }

    /**
     * The return value tells the sensor listener whether to adopt newOri. It is false when the app
     * disables rotation or the system auto-rotate setting is off.
     */
    private boolean autoSetScreenOrientation(int newOri) {
        if (!isAppEnableRotateScreen) {
            return false; // 不允许旋转屏幕
        }

        if (this.isUserSystemAutoRotateScreenEnable()) {
            setRequestedOrientation(newOri);
            return true;
        }
        return false;
    }
    /**
     * A missing ACCELEROMETER_ROTATION setting is treated as auto-rotate being on.
     */
    private boolean isUserSystemAutoRotateScreenEnable() {
        try  {
            if (Settings.System.getInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION) == 1) {
                return true; // 系统开启了自动旋转
            }
            // 系统未开启自动旋转
            return false;
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Nothing in this class changes it after this initial value.
     */
    private boolean isAppEnableRotateScreen = true; // 是否启用旋转屏幕

    private void initAnimation() {
        // Fades from fully opaque to transparent over 300 ms and back, repeating without end.
        mAnimation = new AlphaAnimation(1.0f, 0.0f);
        mAnimation.setDuration(300);
        mAnimation.setRepeatCount(Animation.INFINITE);
        mAnimation.setRepeatMode(Animation.REVERSE);
    }

    /**
     * Runs on the UI thread: it removes the GL surface from its container and drops the reference,
     * after which initVideoViewSize returns early.
     */
    public void release() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (ll_video_view != null) {
                    ll_video_view.removeAllViews();
                }
                if (videoSurfaceView != null) {
                    videoSurfaceView = null;
                }
            }
        });
    }

    private int videoStreamId = 0;
    private boolean isNewPixel = false;

    @Override
    protected void onResume() {
        super.onResume();
        // A locally stored name for this serial number overrides the camera info's name and the
        // title.
        if (presenter.getCameraInfo() != null) {
            final String localDNName = CommonUtils.getHuntDeviceName(presenter.getCameraInfo().getSnNum());
            if (!TextUtils.isEmpty(localDNName)) {
                presenter.getCameraInfo().setDeviceName(localDNName);
                setTitle(localDNName);
            }
        }
    }
    @Override
    protected void onRestart() {
        super.onRestart();
    }
    /**
     * Fetches device parameters and sends the phone's current time and timezone, then schedules
     * itself again 10 seconds later. Started by playSuccess and stopped in onPause; the sync
     * result is ignored.
     */
    private final Runnable refreshInfoRunnable = new Runnable() {
        @Override
        public void run() {
            getDpInfo();
            BaseJSONObject json = new BaseJSONObject();
            // Seconds since the epoch, narrowed to int.
            json.put("time", (int) (System.currentTimeMillis() / 1000));
            json.put("timezone", CommonUtils.getTimeZone());
            Logger.i("PrtpDeviceController","timezone="+CommonUtils.getTimeZone());
            FenrofenUser.getInstance().setSyncTime(json.toString(), 0, new ISetDeviceParamsCallback()
            {

                @Override
                public void onFailed(int i, String s)
                {

                }

                @Override
                public void onSuccess() {

                }
            });
            handler.postDelayed(this, 10 * 1000); // 10秒
        }
    };

    /**
     * Fetches parameter set "0" from the device. The result is stored in the presenter and the SDK
     * cache is cleared; view updates are posted through the handler.
     */
    private void getDpInfo() {
        FenrofenUser.getInstance().getPrtpDeviceController().getDpImpl("0", new IGetDeviceParamsCallback() {
            @Override
            public void onFailed(int errorCode, String error) {
            }

            @Override
            public void onSuccess(final DeviceParams params) {
                // A null result or a missing handler ends the callback before anything is stored.
                if (params == null) {
                    return;
                }
                if (handler == null) {
                    return;
                }
                presenter.setDeviceParams(params);
                Logger.i("PrtpDeviceController","getDpInfo="+GsonUtil.toJson(params));
                FenrofenUser.getInstance().setCachedDeviceParamsNull();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (presenter.getCameraInfo() == null) return;
                        /*获取HuntName*/
                        final String deviceNewName = params.getDeviceName();
                        if (!TextUtils.isEmpty(deviceNewName)) {
                            // A non-empty name from the device is saved per serial number, which
                            // is what onResume later reads back.
                            CommonUtils.setHuntDeviceName(presenter.getCameraInfo().getSnNum(), deviceNewName);
                            setTitle(deviceNewName);
                        }
                        /*获取HuntVersion*/
                        final String firmwareVersion = params.getFirmwareVersion();
                        if (!TextUtils.isEmpty(firmwareVersion)) {
                            MMKVUtil.setData("CACHE_FIRMWARE_VERSION_" + presenter.getCameraInfo().getSnNum(), firmwareVersion);
                        }
                        // The update dialog is shown at most once per serial number, because the
                        // shown flag is saved before the dialog opens.
                        if (presenter.getCameraInfo() != null && CommonUtils.getHuntNewVersion(presenter.getCameraInfo().getSnNum()) != null) {
                            if (!MMKVUtil.getDataBool("CACHE_HUNT_UPDATE_DIALOG_IS_SHOW_" + presenter.getCameraInfo().getSnNum())) {
                                MMKVUtil.setData("CACHE_HUNT_UPDATE_DIALOG_IS_SHOW_" + presenter.getCameraInfo().getSnNum(), true);
                                CommonUtils.showDlg(HuntingPlayActivity.this, getString(R.string.alert_tips), getString(R.string.alert_device_version_low), getString(R.string.device_update), mPositiveOnClickListener, getString(R.string.com_cancel), mNegativeOnClickListener, true);
                            }
                        }
                        final String tp = params.getTp();
                        // Writes the new tp value into this user's cached camera list, matching on
                        // serial number. Parse errors are only printed.
                        String jsonResult = MMKVUtil.getData(FenrofenUser.getInstance().getUserInfo().getUserID() + MMKVUtil.MMKV_HUNTING);
                        if (jsonResult != null) {
                            try {
                                List<CameraInfo> mList = JsonUtil.getHuntCameraINfo(new BaseJSONArray(jsonResult));
                                CameraInfo cameraInfo = presenter.getCameraInfo();
                                if (cameraInfo != null) {
                                    for (int i = 0; i < mList.size(); i++) {
                                        if (mList.get(i).getSnNum().equals(cameraInfo.getSnNum())) {
                                            mList.get(i).setTp(tp);
                                            MMKVUtil.setData(FenrofenUser.getInstance().getUserInfo().getUserID() + MMKVUtil.MMKV_HUNTING, GsonUtil.toJson(mList));
                                            break;
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        /*获取电池相关参数 */
                        final boolean isCharging = params.getChargeStatus() == 1;
                        final int percent = params.getBatteryPercent();
                        setBatteryPercent(true, isCharging, percent);

                        /* temperature */
                        final float temperatureInfo = params.getTemperature();
                        // A reading of exactly 0 is treated as no reading and hides the label.
                        if (temperatureInfo == 0) {
                            tv_temp.setVisibility(View.GONE);
                        } else {
                            tv_temp.setVisibility(View.VISIBLE);
                            Logger.i(TAG, "" + temperatureInfo);
                            // The raw value is read in thousandths of a degree. Example: 25000
                            // gives 25.0°C and 25.0*1.8+32 = 77.0°F.
                            final float celsius = temperatureInfo / 1000f;
                            final String celsiumDesc = celsius + "\u00B0" + "C";
                            final float fahrenheit = (float) (celsius * 1.8 + 32);
                            final String fahrenheitDesc = fahrenheit + "\u00B0" + "F";
                            tv_temp.setText(celsiumDesc + "/" + fahrenheitDesc);
                        }
                    }
                });
            }
        });
    }

    /**
     * The icon is picked by the thresholds 10, 20, 45, 70 and 90, with separate sets for charging
     * and not charging; for example 55% uses the 60 icon. Low-battery tips and the warning label
     * apply only when not charging and isDpReady is true. isDpReady false hides the icon and
     * percentage.
     */
    public void setBatteryPercent(boolean isDpReady, boolean isCharging, int percent) {
        // 低于20 显示 如果正在充电则隐藏
        tv_battery_percent.setText(percent + "%");
        if (isCharging) {
            if (percent < 10) {
                iv_electricity.setImageResource(R.drawable.battery_ico_charging_10);
            } else if (percent < 20) {
                iv_electricity.setImageResource(R.drawable.battery_ico_charging_20);
            } else if (percent < 45) {
                iv_electricity.setImageResource(R.drawable.battery_ico_charging_40);
            } else if (percent < 70) {
                iv_electricity.setImageResource(R.drawable.battery_ico_charging_60);
            } else if (percent < 90) {
                iv_electricity.setImageResource(R.drawable.battery_ico_charging_80);
            } else {
                iv_electricity.setImageResource(R.drawable.battery_ico_charging_100);
            }

        } else {
            if (percent < 10) {
                iv_electricity.setImageResource(R.drawable.battery_ico_10);
            } else if (percent < 20) {
                iv_electricity.setImageResource(R.drawable.battery_ico_20);
            } else if (percent < 45) {
                iv_electricity.setImageResource(R.drawable.battery_ico_40);
            } else if (percent < 70) {
                iv_electricity.setImageResource(R.drawable.battery_ico_60);
            } else if (percent < 90) {
                iv_electricity.setImageResource(R.drawable.battery_ico_80);
            } else {
                iv_electricity.setImageResource(R.drawable.battery_ico_100);
            }

        }
        boolean isLowBattery = false;
        if (!isCharging && isDpReady) {
            if (percent < 10) {
                String cuid = presenter.getCameraInfo().getDeviceID();
                if (!TipRecord.isLowBatteryTipShowed10(cuid)) {
                    // The under-10 tip also marks the under-20 tip as shown, so a later reading of
                    // 15% does not raise a second dialog for the same device.
                    showLowBattery(10);
                    TipRecord.saveLowBatteryTipShowed10(cuid);
                    // 记录20
                    TipRecord.saveLowBatteryTipShowed20(cuid);
                }
            } else if (percent < 20) {
                String cuid = presenter.getCameraInfo().getDeviceID();
                if (!TipRecord.isLowBatteryTipShowed20(cuid)) {
                    showLowBattery(20);
                    TipRecord.saveLowBatteryTipShowed20(cuid);
                }
            }
            // The warning label shows below 20% even when both tips have already been recorded.
            if (percent < 20) {
                isLowBattery = true;
            }
        }
        if (isLowBattery) {
            lowBatteryWarningTv.setVisibility(View.VISIBLE);
        } else {
            lowBatteryWarningTv.setVisibility(View.GONE);
        }

        if (isDpReady) {
            iv_electricity.setVisibility(View.VISIBLE);
            tv_battery_percent.setVisibility(View.VISIBLE);
        } else {
            iv_electricity.setVisibility(View.GONE);
            tv_battery_percent.setVisibility(View.GONE);
        }

    }

    /**
     * The reminder template is split at %s. With exactly two parts, n% is inserted between them in
     * a coloured span; otherwise the raw template is shown. Example: "Battery below %s, charge
     * soon" becomes "Battery below ", a coloured "20%", then ", charge soon".
     */
    private void showLowBattery(int n) {

        String value = getString(R.string.device_low_power_reminder_1);
        CharSequence content = value;
        String[] array;
        array = value.split("%s");
        if (array.length == 2) {
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            content = ssb;
            setSpan(ssb, array[0]);
            ForegroundColorSpan fcsOrange = new ForegroundColorSpan(Color.parseColor("#FF945E"));

            setSpan(ssb, n + "%", fcsOrange);
            setSpan(ssb, array[1]);
        }

        CommonUtils.showDialog(HuntingPlayActivity.this, content, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        }, false);
    }

    /**
     * Appends value and applies each span over exactly that range. Exclusive-exclusive bounds keep
     * later appended text outside the span; with no spans given it only appends.
     */
    private void setSpan(SpannableStringBuilder builder, String value, Object... what) {
        int start = builder.toString().length();
        builder.append(value);
        int end = start + value.length();
        for (Object one : what) {
            builder.setSpan(one, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    public DialogInterface.OnClickListener mNegativeOnClickListener = new DialogInterface.OnClickListener() {
        public void onClick(android.content.DialogInterface dialogInterface, int i) {
            dialogInterface.dismiss();
        }
    };
    /**
     * Opens the version screen with the camera info, from the update dialog's positive button.
     */
    public DialogInterface.OnClickListener mPositiveOnClickListener = (di, i) -> {
        di.dismiss();
        Bundle bundle = new Bundle();
        bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
        startActivity(HuntVersionActivity.class, bundle);
    };

    @Override
    public void initData(Context context, Bundle bundle) {

    }
    private void initDebugView() {
    }
    /**
     * Copies each non-null getter result from update into obj through the matching setter, for
     * example getName to setName(String). Only public getters declared by obj's own class are
     * used. update must be the same class as obj or a subclass, or nothing happens. Getters
     * without a matching setter throw, and that exception is printed and skipped.
     */
    public void merge(Object obj, Object update) {
        if (!obj.getClass().isAssignableFrom(update.getClass())) {
            return;
        }

        Method[] methods = obj.getClass().getMethods();

        for (Method fromMethod : methods) {
            if (fromMethod.getDeclaringClass().equals(obj.getClass())
                    && fromMethod.getName().startsWith("get")) {

                String fromName = fromMethod.getName();
                String toName = "set" + fromName.substring(3);

                try {
                    Method toMetod = obj.getClass().getMethod(toName,
                            fromMethod.getReturnType());
                    Object value = fromMethod.invoke(update, (Object[]) null);
                    if (value != null) {
                        toMetod.invoke(obj, value);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }

    @Override
    public void finish() {
        // The presenter saves a screenshot and shuts down before the activity finishes.
        if(presenter!=null)
        {
            presenter.homeItemScreenShot();
            presenter.onDestroy();
        }
        if (wifiHelper != null) {
            // The Wi-Fi receiver is unregistered here on a normal finish; onDestroy covers
            // destruction without finishing.
            wifiHelper.unRegisterWifiChange();
        }
        super.finish();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a pending thumbnail hide so it cannot touch views after destruction.
        if (screenShotDisposable != null && !screenShotDisposable.isDisposed()) {
            screenShotDisposable.dispose();
        }
        stopLoadingProgress();
        // Skipped when finishing, because finish() has already unregistered the receiver.
        if (!isFinishing() && wifiHelper != null) {
            wifiHelper.unRegisterWifiChange();
        }
        // Clears the static reference, drops the video surface and stops the sensor listener.
        instance = null;
        release();
        stopListenOri();
    }
}
