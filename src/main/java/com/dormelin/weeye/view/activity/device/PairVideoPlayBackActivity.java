/*
 * Shows one camera's playback pages in a pager under a tab indicator, with a settings button,
 * rotation that follows the device, and an optional timed exit for test cases. onCreate sets
 * window flags and the layout. initData then reads state from the saved bundle, or else from the
 * intent extras. initView builds the settings button, pager and indicator, and starts orientation
 * listening one second later. getTitleArray feeds the same titles to the pager adapter and the
 * indicator. The settings screen answers on request code 8, and finish always returns RESULT_OK
 * with the test count and a closePreview flag.
 */
package com.dormelin.weeye.view.activity.device;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.view.NoScrollViewPager;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.test.TestCaseManager;
import com.dormelin.weeye.test.TestCaseType;
import com.dormelin.weeye.test.db.CaseEntity;
import com.dormelin.weeye.view.adapter.PairPlayBackAdapter;
import com.dormelin.weeye.view.adapter.PlayBackNavigationAdapter;
import com.dormelin.weeye.view.fragment.BasePlayBackFragment;

import java.util.Objects;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 回放上层界面
 *
 */
public class PairVideoPlayBackActivity extends BaseActivity {
    @BindView(R2.id.tool_bar)
    public RelativeLayout mToolbarLayout;
    @BindView(R2.id.iv_submit)
    ImageView ivSubmit;
    @BindView(R2.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R2.id.vp_pair_play_back)
    NoScrollViewPager mViewPager;
    private CameraInfo cameraInfo;
    /**
     * Index of the tab to open first. It is written back on save, so recreation returns to the tab
     * last shown.
     */
    private int type;
    private PairPlayBackAdapter playBackAdapter;
    private boolean isFromMessage = false;
    private Bundle bundle;
    public TestCaseType testCaseType = null;
    /**
     * Remaining test-case count; it is read from the extras and returned unchanged by finish.
     */
    private int times;
    /**
     * Set from the settings result; finish passes it back to the caller as closePreview.
     */
    private boolean isFinish = false;
    /**
     * When false, sensor readings never change the requested orientation.
     */
    public boolean isAppEnableRotateScreen = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_pair_video_play_back);
        // initData must run before initView, because the tab index and cameraInfo it reads decide
        // the titles, the starting page and the settings button.
        initData(savedInstanceState);
        initView();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // A saved bundle takes priority over the intent extras, so a recreated activity restores
        // its own state.
        if (savedInstanceState != null) {
            bundle = savedInstanceState;
        } else {
            bundle = this.getIntent().getExtras();
        }

        // With no bundle, cameraInfo stays null and the first tab is used.
        if (bundle == null) {
            return;
        }
        isFromMessage = bundle.getBoolean("isFromMessage", false);
        type = bundle.getInt("type", 0);
        cameraInfo = (CameraInfo) bundle.getSerializable("cameraInfo");

        // Only test runs carry a case type. onSaveInstanceState does not write one, so a recreated
        // activity does not restart the timer.
        if (bundle.getSerializable("test_case_type") != null) {
            testCaseType = (TestCaseType) bundle.getSerializable("test_case_type");
            times = bundle.getInt("test_case_times");
            CaseEntity caseEntity = (CaseEntity) bundle.getSerializable("test_case_entity");
            int interval = bundle.getInt("test_case_interval");
            // After interval seconds the activity finishes; for example, 5 gives 5000 ms. If no
            // runs remain (times below 1), the case is first marked passed and saved.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (times < 1) {
                        CommonUtils.showToast("测试结束");
                        caseEntity.setTestResult("通过");
                        TestCaseManager.getInstance().updateCase(caseEntity);
                    }
                    finish();
                }
            }, interval * 1000L);
        }
    }

    @Override
    public void initView() {
        super.initView();
        initSetView(true);
        initViewPager();
        initMagicIndicator();
        // Orientation tracking begins 1000 ms after the views are built; until then the listener
        // field is null.
        handler.postDelayed(() -> startListenOri(), 1000);
    }


    /**
     * Reads the system auto-rotate setting. A value of 1 means on, any other value means off, and
     * a missing setting counts as on.
     */
    private boolean isUserSystemAutoRotateScreenEnable() {
        int intValue;
        try {
            intValue = Settings.System.getInt(PairVideoPlayBackActivity.this.getContentResolver(), "accelerometer_rotation");
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            return true;
        }
        if (intValue == 1) {
            return true;
        }
        return false;
    }

    /**
     * Applies ori only when both the app flag and the system setting allow it; 0 and 1 are the
     * landscape and portrait orientation constants. The return value tells the caller whether to
     * record the new orientation.
     */
    private boolean autoSetScreenOrientation(int ori) {
        if (!isAppEnableRotateScreen)
            return false;

        if (isUserSystemAutoRotateScreenEnable()) {
            setRequestedOrientation(ori);
            return true;
        }
        return false;
    }

    //界面方向改变
    private OrientationEventListener orientationEventListener;
    /**
     * Last orientation applied; it starts as portrait.
     */
    private int curOri = 1;
    /**
     * A value above -1 means a lock: the next differing reading clears it and updates curOri
     * without rotating.
     */
    private int lockedOri = -1;

    private void startListenOri() {
        orientationEventListener = new OrientationEventListener(PairVideoPlayBackActivity.this) {
            @Override
            public void onOrientationChanged(int orientation) {
                // -1 is the unknown reading, reported when the device lies nearly flat.
                if (orientation == -1) return;
                int i;
                // In effect, 341–359 and 0–19 degrees give portrait (1). Inside 20–340 only
                // 251–289 gives landscape (0), because every value up to 250 or from 290 on is
                // ignored. For example, 270 gives 0, 100 is ignored and 350 gives 1.
                if (orientation <= 340 && orientation >= 20) {
                    if ((orientation > 70 && orientation < 110) || (orientation > 160 && orientation < 200)
                            || orientation <= 250 || orientation >= 290) {
                        i = -1;
                    } else {
                        i = 0;
                    }
                } else {
                    i = 1;
                }

                if (i < 0) return;
                if (i != curOri) {
                    if (lockedOri > -1) {
                        lockedOri = -1;
                        curOri = i;
                    } else {
                        // curOri changes only when the rotation was actually requested, so a
                        // refused change is tried again on the next reading.
                        if (autoSetScreenOrientation(i))
                            curOri = i;
                    }
                }
            }
        };

        orientationEventListener.enable();
    }

    private void stopListenOri() {
        // The listener is null when the activity is destroyed within the first second, before it
        // was created.
        if (null != orientationEventListener)
            orientationEventListener.disable();
    }

    public void initSetView(boolean isShow) {
        ivSubmit.setImageResource(R.drawable.btn_camera_setting_3);
        // Opens device settings with the current cameraInfo under request code 8; onActivityResult
        // handles the reply.
        ivSubmit.setOnClickListener(view -> {
            CameraInfo tmp = cameraInfo;
            Bundle bundle = new Bundle();
            bundle.putSerializable("cameraInfo", tmp);
            ARouterUtil.goActivityForResult("/app/device/set/activity", bundle, PairVideoPlayBackActivity.this, 8);
        });
        // Hidden when the screen was opened from a message or runs under UI type 15; shown
        // otherwise.
        if (isFromMessage) {
            ivSubmit.setVisibility(View.GONE);
        } else {
            if(CustomUiManager.getUIType()==15){
                ivSubmit.setVisibility(View.GONE);
            }else{
                ivSubmit.setVisibility(View.VISIBLE);
            }
        }
    }

    public String[] getTitleArray(Context context) {
        // The cloud tab appears only when the cloud storage setting equals 1 and the device can
        // show cloud video; otherwise the SD-only title list is used.
        boolean isCloudEnable=CustomUiManager.getCloudStorageEnable(context)==1;
        String[] titleArray;
        //设备拥有云视频功能才显示"云"选项
        if (isCloudEnable && FenrofenDeviceUtil.canShowCloudVideo(cameraInfo)) {
            titleArray = context.getResources().getStringArray(R.array.play_mode_pair);
        } else {
            titleArray = context.getResources().getStringArray(R.array.play_mode_pair_sd);
        }
        return titleArray;
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        PlayBackNavigationAdapter navigationAdapter = new PlayBackNavigationAdapter(getTitleArray(this));
        commonNavigator.setAdapter(navigationAdapter);
        commonNavigator.setAdjustMode(true);
        mMagicIndicator.setNavigator(commonNavigator);
        // Highlights the starting tab to match the page chosen in initViewPager, which runs first.
        mMagicIndicator.onPageSelected(type);
        // Tapping a title moves the pager, while ViewPagerHelper.bind in initViewPager moves the
        // indicator on swipes.
        navigationAdapter.setOnTitleClickListener(position -> mViewPager.setCurrentItem(position));
    }

    private void initViewPager() {
        PairPlayBackAdapter pairPlayBackAdapter = new PairPlayBackAdapter(this, getSupportFragmentManager(), cameraInfo, getTitleArray(this));
        mViewPager.setAdapter(pairPlayBackAdapter);
        mViewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mViewPager.setOffscreenPageLimit(1);
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
        // Set before the listener is added, so opening on the start page does not call
        // initChangeTabFragment.
        mViewPager.setCurrentItem(type);
        //viewPager的滑动监听
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Fetches the fragment at the new position from the adapter and lets it react to
                // the tab change; the adapter's items must be BasePlayBackFragment.
                BasePlayBackFragment fragment = (BasePlayBackFragment) pairPlayBackAdapter.getItem(position);
                fragment.initChangeTabFragment(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 8 && resultCode == Activity.RESULT_OK) {
            // Throws NullPointerException if the result carries no extras.
            CameraInfo lastDevice = (CameraInfo) Objects.requireNonNull(data.getExtras()).getSerializable("cameraInfo");
            if (cameraInfo != null && lastDevice != null) {
                // If the same device came back, adopt its updated info and refresh the title; NVR
                // and base channels use a channel name. Otherwise the current device is set back
                // on FenrofenUser.
                if (cameraInfo.getDeviceID().equals(lastDevice.getDeviceID())) {
                    cameraInfo = lastDevice;
                    if (FenrofenDeviceUtil.isNvrOrBaseChannel(lastDevice)) {
                        setTitle(CommonUtils.getNvrChannelName(this, cameraInfo));
                    } else {
                        setTitle(cameraInfo.getDeviceName());
                    }
                } else {
                    FenrofenUser.getInstance().setCameraInfo(cameraInfo);
                }
            }
            // When settings asks to close the preview, this screen finishes too and passes the
            // flag on through finish.
            isFinish = data.getExtras().getBoolean("closePreview", false);
            if (isFinish) {
                finish();
            }
        }
    }

    @Override
    public void finish() {
        // Every call to finish, including the one from the test timer, reports RESULT_OK with
        // these two values.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("test_case_times", times);
        bundle.putBoolean("closePreview", isFinish);
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);
        super.finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("isFromMessage", isFromMessage);
        // Saves the page currently shown, or the initial index if the pager is not bound.
        outState.putInt("type", mViewPager != null ? mViewPager.getCurrentItem() : type);
        outState.putSerializable("cameraInfo", cameraInfo);
    }

    @Override
    protected void onDestroy() {
        stopListenOri();
        super.onDestroy();
    }
}
