package com.dormelin.weeye.view.activity.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.GeneralGlideShowUtil;
import com.fenrofen.base.view.NoScrollViewPager;
import com.fenrofen.base.view.widget.MyFrameLayout;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.view.fragment.BasePlayFragment;
import com.dormelin.weeye.view.fragment.LiveFragment;
import com.dormelin.weeye.view.pop.ScaleRulePop;
import com.dormelin.weeye.widget.media.IjkVideoView;
import java.util.ArrayList;

import javax.inject.Inject;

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

/**
 * Single-camera screen that hosts a pager of play modes (live, playback and others supplied by the
 * presenter's adapter), with a tab strip or, for UI type 15, a bottom tab bar. The video surface
 * is added in code, and its size is recalculated on every orientation change.
 */
public class SingleVideoPlayActivity extends BaseActivity implements SingleVideoPlayContract.View, ScaleRulePop.ScaleCallback {
    private PPSGLSurfaceView videoSurfaceView;
    @BindView(R2.id.ll_video_view)
    LinearLayout ll_video_view;
    @BindView(R2.id.ll_bitrate_view)
    LinearLayout ll_bitrate_view;
    @BindView(R2.id.ll_baby_top_view)
    LinearLayout ll_baby_top_view;
    @BindView(R2.id.vp_single_play)
    NoScrollViewPager vp_single_play;
    @BindView(R2.id.ll_preview)
    MyFrameLayout ll_preview;
    @BindView(R2.id.ll_data_plan_date)
    LinearLayout ll_data_plan_date;
    @BindView(R2.id.video_view)
    IjkVideoView video_view;
    @BindView(R2.id.ll_for_no_sd)
    View noSdView;
    @BindView(R2.id.ll_for_get_record_error)
    View getRecordErrorView;
    private int uiType;
    private SharedPreferences mVideoTypePreferences;
    private int currentPlayMode;

    private boolean isShowBitrate;
    private boolean isShowMrdaFragment;
    private boolean isShowReminderTop;

    @Inject
    SingleVideoPlayPresenter presenter;
    private Bundle bundle;

    private LinearLayout mLlTab15;
    private TextView mTvLiving;
    private TextView mTvPlayback;
    private TextView mTvPlaybackCloud;
    private TextView mTvSetting;
    private boolean isNewPixel;
    ScaleGestureDetector.OnScaleGestureListener scaleGestureListener;
    GestureDetector.SimpleOnGestureListener simpleOnGestureListener;

    /**
     * Builds the play-mode tab strip bound to vp_single_play. UI type 15 hides the strip and uses
     * its own bottom tabs instead.
     */
    private void initMagicIndicator() {
        MagicIndicator magicIndicator = (MagicIndicator) findViewById(R.id.magic_indicator4);
        vp_single_play = (NoScrollViewPager) findViewById(R.id.vp_single_play);
        // The black-background setting takes precedence over the UI-type colours.
        if (CustomUiManager.isPlayControlBlackBackground(this)) {
            magicIndicator.setBackground(getResources().getDrawable(R.color.color_preview_black_2));
            vp_single_play.setBackground(getResources().getDrawable(R.color.color_preview_black_2));
        } else {
            if (CustomUiManager.getUIType() == 16) {
                magicIndicator.setBackgroundColor(Color.parseColor("#F2F3F7"));
            } else if (CustomUiManager.getUIType() == 18) {
                magicIndicator.setBackgroundColor(Color.parseColor("#FFFFFF"));
            } else {
                magicIndicator.setBackgroundColor(ContextCompat.getColor(this, com.fenrofen.base.R.color.bg_singlevideo));
            }
        }
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // With no adapter yet, the strip shows zero tabs instead of failing.
                return presenter.getPlayModeAdapter() != null ? presenter.getPlayModeAdapter().getCount() : 0;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                // Title colours follow the same precedence: black background first, then the new
                // UI, then the default colours.
                if (CustomUiManager.isPlayControlBlackBackground(SingleVideoPlayActivity.this)) {
                    simplePagerTitleView.setNormalColor(ContextCompat.getColor(SingleVideoPlayActivity.this, R.color.font_white));
                    simplePagerTitleView.setSelectedColor(ContextCompat.getColor(SingleVideoPlayActivity.this, R.color.font_white));
                } else if (CustomUiManager.isNewUI()){
                    simplePagerTitleView.setNormalColor(ContextCompat.getColor(SingleVideoPlayActivity.this, R.color.color_onDeselected));
                    simplePagerTitleView.setSelectedColor(ContextCompat.getColor(SingleVideoPlayActivity.this, R.color.color_main));
                    simplePagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    simplePagerTitleView.setNormalColor(ContextCompat.getColor(SingleVideoPlayActivity.this, R.color.font_des));
                    simplePagerTitleView.setSelectedColor(ContextCompat.getColor(SingleVideoPlayActivity.this, R.color.font_dark));
                }
                simplePagerTitleView.setText(presenter.getPlayModeAdapter() != null ? presenter.getPlayModeAdapter().getPageTitle(i) : "");
                simplePagerTitleView.setTextSize(16.0F);
                // showCloudEntryPreview runs before the edit-state and fast-click guards, so it
                // still fires when the page switch is refused. The cloud entry is shown only for
                // tab 0.
                simplePagerTitleView.setOnClickListener(v -> {
                    showCloudEntryPreview(i == 0);
                    if (isInEditCloudState) {
                        return;
                    }
                    if (isFastClick()) {
                        return;
                    }
                    vp_single_play.setCurrentItem(i);
                    // Returning to the live page closes an open PTZ cloud view.
                    if (i == 0 && presenter.getPlayModeAdapter() != null) {
                        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(i);
                        if (fragment != null && fragment instanceof LiveFragment) {
                            LiveFragment liveFragment = (LiveFragment) fragment;
                            if (liveFragment.isShowPTZ()) {
                                liveFragment.showPTZCloudView(false);
                            }
                        }
                    }

                });

                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);
                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(2);
                linePagerIndicator.setLineHeight(10);
                linePagerIndicator.setLineWidth(UIUtil.dip2px(SingleVideoPlayActivity.this, 15));
                linePagerIndicator.setColors(ContextCompat.getColor(SingleVideoPlayActivity.this, R.color.color_main));
                linePagerIndicator.setRoundRadius(DisplayUtil.dip2px(context, 3.0F));
                // The new UI and UI type 998 get no underline indicator. The object built above is
                // discarded in those cases.
                if (CustomUiManager.isNewUI() || CustomUiManager.getUIType() == 998) {
                    return null;
                }
                return linePagerIndicator;
            }
        });
        commonNavigator.setAdjustMode(true);
        magicIndicator.setNavigator(commonNavigator);

        // The pager is bound to the strip only if it was found, so the tabs do not drive a missing
        // pager.
        if (vp_single_play != null) {
            ViewPagerHelper.bind(magicIndicator, vp_single_play);
        }


        //界面15
        mLlTab15 = (LinearLayout) findViewById(R.id.ll_tab_15);
        mTvLiving = (TextView) findViewById(R.id.tv_living);
        mTvPlayback = (TextView) findViewById(R.id.tv_playback);
        mTvPlaybackCloud = (TextView) findViewById(R.id.tv_playback_cloud);
        mTvSetting = (TextView) findViewById(R.id.tv_setting);

        if (CustomUiManager.getUIType() == 15) {
            mLlTab15.setVisibility(View.VISIBLE);
            magicIndicator.setVisibility(View.GONE);
            // The settings button is hidden here because the bottom bar has its own settings tab.
            ivSubmit.setVisibility(View.GONE);
            // The cloud tab needs both the app-wide cloud storage flag equal to 1 and a device
            // that supports cloud video.
            boolean isShowCloudStorage = (CustomUiManager.getCloudStorageEnable(presenter.getContext()) == 1) && FenrofenDeviceUtil.canShowCloudVideo(presenter.getCameraInfo());
            if (isShowCloudStorage) {
                mTvPlaybackCloud.setVisibility(View.VISIBLE);
            } else {
                mTvPlaybackCloud.setVisibility(View.GONE);
            }
            mTvLiving.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setBottomTabStatus(0);
                }
            });
            mTvPlayback.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setBottomTabStatus(1);
                }
            });
            mTvPlaybackCloud.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setBottomTabStatus(2);
                }
            });
            mTvSetting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                    FenrofenDeviceController fenrofenDeviceController = presenter.getDeviceController();
                    // If the presenter has no controller, a new one is built from the camera info.
                    // In both cases it is registered on FenrofenUser before the settings screen
                    // opens, with request code 8.
                    if (fenrofenDeviceController == null) {
                        fenrofenDeviceController = new FenrofenDeviceController(presenter.getCameraInfo());
                    }
                    FenrofenUser.getInstance().setController(fenrofenDeviceController);
                    ARouterUtil.goActivityForResult("/app/device/set/activity", bundle, SingleVideoPlayActivity.this, 8);
                }
            });
        } else {
            mLlTab15.setVisibility(View.GONE);
            magicIndicator.setVisibility(View.VISIBLE);
        }

    }

    /**
     * status is both the pager index and the tab highlighted: 0 is live, 1 is playback, 2 is
     * cloud. The guards match the tab-strip click. Any other value moves the pager but leaves the
     * tab colours unchanged.
     */
    private void setBottomTabStatus(int status) {
        if (isInEditCloudState) {
            return;
        }
        if (isFastClick()) {
            return;
        }
        vp_single_play.setCurrentItem(status);
        if (status == 0 && presenter.getPlayModeAdapter() != null) {
            BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(status);
            if (fragment != null && fragment instanceof LiveFragment) {
                LiveFragment liveFragment = (LiveFragment) fragment;
                if (liveFragment.isShowPTZ()) {
                    liveFragment.showPTZCloudView(false);
                }
            }
        }
        // Each branch recolours all three tabs, so exactly one tab shows as selected.
        if (status == 0) {
            mTvLiving.setTextColor(getResources().getColor(R.color.color_main));
            mTvPlayback.setTextColor(getResources().getColor(R.color.font_des));
            mTvPlaybackCloud.setTextColor(getResources().getColor(R.color.font_des));
            GeneralGlideShowUtil.toImgTextViewDrwabletop(mTvLiving, R.drawable.ic_single_video_living_selected_ui15);
            GeneralGlideShowUtil.toImgTextViewDrwabletop(mTvPlayback, R.drawable.ic_single_video_playback_unselected_ui15);
            GeneralGlideShowUtil.toImgTextViewDrwabletop(mTvPlaybackCloud, R.drawable.ic_single_video_playback_cloud_unselected_ui15);
        } else if (status == 1) {
            mTvLiving.setTextColor(getResources().getColor(R.color.font_des));
            mTvPlayback.setTextColor(getResources().getColor(R.color.color_main));
            mTvPlaybackCloud.setTextColor(getResources().getColor(R.color.font_des));
            GeneralGlideShowUtil.toImgTextViewDrwabletop(mTvLiving, R.drawable.ic_single_video_living_unselected_ui15);
            GeneralGlideShowUtil.toImgTextViewDrwabletop(mTvPlayback, R.drawable.ic_single_video_playback_selected_ui15);
            GeneralGlideShowUtil.toImgTextViewDrwabletop(mTvPlaybackCloud, R.drawable.ic_single_video_playback_cloud_unselected_ui15);
        } else if (status == 2) {
            mTvLiving.setTextColor(getResources().getColor(R.color.font_des));
            mTvPlayback.setTextColor(getResources().getColor(R.color.font_des));
            mTvPlaybackCloud.setTextColor(getResources().getColor(R.color.color_main));
            GeneralGlideShowUtil.toImgTextViewDrwabletop(mTvLiving, R.drawable.ic_single_video_living_unselected_ui15);
            GeneralGlideShowUtil.toImgTextViewDrwabletop(mTvPlayback, R.drawable.ic_single_video_playback_unselected_ui15);
            GeneralGlideShowUtil.toImgTextViewDrwabletop(mTvPlaybackCloud, R.drawable.ic_single_video_playback_cloud_selected_ui15);
        }
    }

    /**
     * The surface is created at screen size, then stretched to fill ll_video_view. The cast works
     * because LinearLayout.addView assigns LinearLayout.LayoutParams. Fish-eye parameters must be
     * applied to both this surface and the one inside video_view, so both render the same way.
     */
    private void initOpenGL2() {
        videoSurfaceView = new PPSGLSurfaceView(this, DisplayUtil.getScreenWidth(this), DisplayUtil.getScreenHeight(this));
        videoSurfaceView.setKeepScreenOn(true);
        ll_video_view.addView(videoSurfaceView);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) videoSurfaceView.getLayoutParams();
        layoutParams.width = android.widget.LinearLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = android.widget.LinearLayout.LayoutParams.MATCH_PARENT;
        videoSurfaceView.setLayoutParams(layoutParams);
        presenter.setVideoView(videoSurfaceView);
        if (FenrofenDeviceUtil.isSupportFishEyeCalibration(presenter.getCameraInfo())) {
            videoSurfaceView.setFishEye(FenrofenDeviceUtil.getFishEyeParams(presenter.getCameraInfo()));
            video_view.ppsglSurfaceView.setFishEye(FenrofenDeviceUtil.getFishEyeParams(presenter.getCameraInfo()));
        }
    }


    private ScaleGestureDetector mScaleGestureDetector;
    private GestureDetector mGestureDetector;

    /**
     * Touches on the video area are consumed here, so the views beneath do not receive them.
     */
    private void initGestureDetector() {
        mScaleGestureDetector = new ScaleGestureDetector(this, scaleGestureListener);
        mGestureDetector = new GestureDetector(this, simpleOnGestureListener);
        ll_video_view.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    Logger.d("click----", "1" + "--ACTION_DOWN");
                    break;
                // Every lift or cancel calls presenter.stopCamera, including the end of a plain
                // tap. Because getAction is not masked, only the primary pointer's down and up
                // match these cases.
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    Logger.d("click----", "2" + "--ACTION_UP");
                    presenter.stopCamera();
                    break;
            }
            // On page 2, gestures are skipped and the event goes to the activity's own
            // onTouchEvent.
            if (getCurrentPosition() == 2) {
                return SingleVideoPlayActivity.super.onTouchEvent(event);
            }
            // The scale detector is fed only while more than one finger is down. The plain gesture
            // detector sees every event.
            if (event.getPointerCount() > 1) {
                mScaleGestureDetector.onTouchEvent(event);
            }
            mGestureDetector.onTouchEvent(event);
            return true;
        });
        video_view.setOnClickListener(v -> onVideoClick());

        video_view.enableMoveAndScale();
    }

    //设置播放器大小
    private void initVideoViewSize(int orientation) {
        Logger.i(TAG, "orientation: " + orientation);
        if (videoSurfaceView == null) {
            return;
        }
        ll_bitrate_view.setVisibility(View.GONE);
        ll_baby_top_view.setVisibility(View.GONE);
        LinearLayout.LayoutParams playerParams = (LinearLayout.LayoutParams) ll_preview.getLayoutParams();
        LinearLayout.LayoutParams surfaceParams = (LinearLayout.LayoutParams) videoSurfaceView.getLayoutParams();
        mVideoTypePreferences = getSharedPreferences("videoType_Preference", MODE_PRIVATE);
        int streamId = CommonUtils.getCurrentStreamId(mVideoTypePreferences, presenter.getCameraInfo());
        // pixelList is read only on the new-pixel paths, which assume it holds a width entry
        // followed by a height entry.
        ArrayList<Integer> pixelList = CommonUtils.getPixel(presenter.getCameraInfo(), streamId, currentPlayMode);
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (CommonUtils.isNewPixel(presenter.getCameraInfo(), streamId, currentPlayMode)) {
                isNewPixel = true;
                playerParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                playerParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
                // The shorter real screen side becomes the video height, whichever way the device
                // reports its dimensions. The width keeps the stream's ratio. For example, 1080 *
                // 4 / 3 = 1440. Integer division comes after the multiply, so the result is
                // truncated.
                int width = Math.min(DisplayUtil.getRealScreenWidth(this), DisplayUtil.getRealScreenHeight(this));
                Logger.i("initVideoViewSize", "land width = " + width);
                surfaceParams.width = width * pixelList.get(0) / pixelList.get(1);
                surfaceParams.height = width;
                surfaceParams.gravity = Gravity.CENTER_HORIZONTAL;
            } else {
                isNewPixel = false;
                playerParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                playerParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
                // The non-new-pixel landscape path fills the longer side by the shorter side and
                // ignores the stream ratio.
                int width = Math.max(DisplayUtil.getScreenWidth(this), DisplayUtil.getRealScreenHeight(this));
                int height = Math.min(DisplayUtil.getRealScreenWidth(this), DisplayUtil.getRealScreenHeight(this));
                Logger.i("initVideoViewSize", "land width= " + width + " height=" + height);
                surfaceParams.width = width;
                surfaceParams.height = height;
            }
            findViewById(R.id.toolbar).setVisibility(View.GONE);
            ll_data_plan_date.setVisibility(View.GONE);
            fullscreen(true);
            setRecMargin(1);
            // The scale ruler popup is closed when entering landscape.
            if (scalePop != null && scalePop.isShowing()) {
                scalePop.dismiss();
            }
        } else {
            if (isShowBitrate) {
                ll_bitrate_view.setVisibility(View.VISIBLE);
            }
            // The baby top bar appears only in play mode 0, even when the baby fragment is
            // enabled.
            if (isShowMrdaFragment && currentPlayMode == 0) {
                ll_baby_top_view.setVisibility(View.VISIBLE);
            }
            int width = DisplayUtil.getScreenWidth(this);
            int height = DisplayUtil.getScreenHeight(this);
            Logger.i("initVideoViewSize", "portrait width= " + width + " height=" + height);
            if (CommonUtils.isNewPixel(presenter.getCameraInfo(), streamId, currentPlayMode)) {
                // Portrait height follows the stream ratio. For example, 1080 * 3 / 4 = 810.
                int videoHeight = width * pixelList.get(1) / pixelList.get(0);
                playerParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                playerParams.height = videoHeight;
                playerParams.gravity = Gravity.CENTER_HORIZONTAL;
                surfaceParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                surfaceParams.height = videoHeight;
                surfaceParams.gravity = Gravity.CENTER_HORIZONTAL;
                presenter.setStandardSize(false);
            } else {
                playerParams.width = width;
                // The fixed 16:9 fallback gives 1080 * 9 / 16 = 607 after truncation.
                // setStandardSize tells the presenter which of the two sizing rules is in effect.
                playerParams.height = width * 9 / 16;
                surfaceParams.width = width;
                surfaceParams.height = width * 9 / 16;
                presenter.setStandardSize(true);
            }
            if (isShowReminderTop) {
                ll_data_plan_date.setVisibility(View.VISIBLE);
            }
        }

        // The same surfaceParams object is given to all four video-area views below, so they
        // always share one size and gravity. Changing it later for one view changes it for all of
        // them.
        ll_preview.setLayoutParams(playerParams);
        videoSurfaceView.setLayoutParams(surfaceParams);
        video_view.setLayoutParams(surfaceParams);
        noSdView.setLayoutParams(surfaceParams);
        getRecordErrorView.setLayoutParams(surfaceParams);
    }

    @Override
    public void initSetView() {
        setSettingImage();
        otherInitSetView();
    }

    /**
     * The red-dot settings icon needs both control permission on the camera and a true result from
     * the caller.
     */
    @Override
    public void initSetView(boolean result) {
        setSettingImage(presenter.getCameraInfo().isAllowControl() && result);
        otherInitSetView();
    }

    /**
     * This overload sets no image itself. It only asks the presenter to check for an update.
     */
    private void setSettingImage() {
        presenter.getUpdate();
    }

    /**
     * The baby-mode icons take precedence over uiType. Within each case, result picks the red-dot
     * variant.
     */
    private void setSettingImage(boolean result) {
        if (isShowMrdaFragment) {
            if (result) {
                ivSubmit.setImageResource(R.drawable.btn_camera_setting_r_baby);
            } else {
                ivSubmit.setImageResource(R.drawable.btn_camera_setting_baby);
            }
        } else {
            if (result) {
                if (uiType == 2) {
                    ivSubmit.setImageResource(R.drawable.btn_camera_setting_r_2);
                } else {
                    ivSubmit.setImageResource(R.drawable.img_setting_preview_dot);
                }
            } else {
                if (uiType == 2) {
                    ivSubmit.setImageResource(R.drawable.btn_camera_setting_2);
                } else {
                    ivSubmit.setImageResource(R.drawable.img_setting_preview);
                }
            }
        }
    }


    /**
     * While true, tab-strip clicks and bottom-tab clicks are ignored. Only showCloudEntryPreview
     * still runs.
     */
    private boolean isInEditCloudState;

    private ScaleRulePop scalePop;

}
