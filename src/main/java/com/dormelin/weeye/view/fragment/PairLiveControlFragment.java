/*
 * Builds the paged strip of control buttons shown under a paired camera's live view, and routes
 * each button's action to one of three places: the presenter for device commands, the host
 * activity for layout changes, or a settings or gallery activity. The button list comes from
 * PlayControlViewUtil using the presenter's camera info. It is padded to a multiple of five and
 * spread five per ViewPager page, with one bar indicator per page. The presenter must be set,
 * through newInstance, before onCreateView runs, because the button views are built from it there.
 * Every resume disables all buttons, and the host turns them back on through activationCommonView
 * and the setXxxView methods.
 */
package com.dormelin.weeye.view.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.fenrofen.base.common.PermissionCallBack;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.view.dialog.ButtomFullDialogView;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlViewUtil;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.PairCloseCamera;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.PairEmptyFeatureView;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.PairIntercomLargeView;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.PairLightSwitchView;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.PairMicrophoneLargeView;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.PairMotionAlarmView;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.PairPictureVideoView;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.PairPirAlarmView;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.PairPrefabricationPointView;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.PairPtzControlView;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.PairSirenView;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.PairSoundTouchView;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.PlayBackView;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.SplitScreenView;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.device.PairVideoPlayContract;
import com.dormelin.weeye.presenter.device.PairVideoPlayPresenter;
import com.dormelin.weeye.view.activity.setting.MotionActivity;
import com.dormelin.weeye.view.activity.setting.PirActivity;
import com.dormelin.weeye.view.activity.setting.SoundSettingActivity;
import com.dormelin.weeye.view.activity.user.ScreenShotsActivity;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Reuses the inherited featuresViews (the buttons in display order) and views (one inflated page
 * per five buttons). Both are filled in initFeaturesView.
 */
public class PairLiveControlFragment extends BasePairControlFragmentNew {

    protected View fragmentView;
    protected PairVideoPlayPresenter presenter;
    /**
     * Read from the "type" argument in onCreateView, and 0 when the argument is absent.
     */
    protected int playMode;
    /**
     * Holds the host activity, cast in onAttach, which gets the UI-level callbacks such as
     * playBack, showPtzControlView and setVoiceTalkView.
     */
    private PairVideoPlayContract.View viewCallback;

    public void setPresenter(PairVideoPlayPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Used by both intercom start methods, first to check the permission and then to request it
     * when it is missing.
     */
    public final String RECORD_AUDIO = Manifest.permission.RECORD_AUDIO;

    /**
     * The presenter is handed over through the setter, but playMode travels in the arguments
     * Bundle. The int is boxed to an Integer by putSerializable, and getInt in onCreateView reads
     * it back.
     */
    public static PairLiveControlFragment newInstance(PairVideoPlayPresenter presenter, int playMode) {
        PairLiveControlFragment fragment = new PairLiveControlFragment();
        fragment.setPresenter(presenter);
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", playMode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.fragment_pair_control, null);
        playMode = getArguments().getInt("type", 0);
        ButterKnife.bind(this, fragmentView);
        initView(inflater);
        return fragmentView;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Attaching fails fast unless the host implements PairVideoPlayContract.View, because many
        // button actions call viewCallback without a null check.
        if (!(context instanceof PairVideoPlayContract.View)) {
            throw new RuntimeException(context.toString() + " must implement ABC_Listener");
        }
        viewCallback = (PairVideoPlayContract.View)context;
        super.onAttach(context);
    }

    @Override
    public void onResume() {
        super.onResume();
        isPause = false;
        // Every resume first disables all buttons, so none stays active from before the pause
        // until the host re-enables the ones that apply.
        invalidAllView();
    }

    private boolean isPause;

    @Override
    public void onPause() {
        super.onPause();
        isPause = true;
    }

    LinearLayout indicatorLayout;


    /**
     * Order matters: the buttons and pages must exist before the indicator count (one per page)
     * and the pager adapter are built from views.
     */
    private void initView(LayoutInflater inflater) {
        initFeaturesView(inflater);
        if (views != null) {
            initIndicatorView(views.size());
        }
        initViewPager();
    }

    /**
     * With no presenter, nothing is built. With an empty button list, views stays empty and the
     * pager shows no pages.
     */
    private void initFeaturesView(LayoutInflater inflater) {
        if(presenter == null){
            return;
        }
        featuresViews = PlayControlViewUtil.getPairLiveControlView(getContext(), presenter.getCameraInfo(), this);
        views = new ArrayList<>();
        if (featuresViews == null || featuresViews.size() == 0) return;
        // 添加空白view
        int count = (featuresViews.size() % 5) == 0 ? 0 : 5 - (featuresViews.size() % 5);
        for (int i = 0; i < count; i++) {
            featuresViews.add(new PairEmptyFeatureView(getContext(), BasePlayControlView.ViewStyle.NORMAL, this));
        }
        initFeaturesPage(inflater);
    }

    private void initFeaturesPage(LayoutInflater inflater) {
        // 放大图标放在中间位置 需要把麦克风移动到索引2
        int index1 = -1;
        for (int i = 0; i < featuresViews.size(); i++) {
            if (featuresViews.get(i) instanceof PairMicrophoneLargeView
                    || featuresViews.get(i) instanceof PairIntercomLargeView) {
                index1 = i;
            }
        }
        if (index1 != -1) {
            Collections.swap(featuresViews, index1, 2);
        }

        // 5个一页
        int pageSize = (int) Math.ceil((double) featuresViews.size() / 5.0);
        for (int j = 0; j < pageSize; j++) {
            views.add(CustomUiManager.getPairFeatureView(getContext(), inflater));
        }
        for (int i = 0; i < featuresViews.size(); i++) {
            // Button i goes on page i / 5, so i = 7 lands on page 1, slot 2. Each button gets
            // weight 1 so the five share the row of that page.
            int index = i / 5;
            if (index < views.size()) {
                LinearLayout layout = (LinearLayout) views.get(index).findViewById(R.id.ll_common_features);
                BasePlayControlView featuresView = featuresViews.get(i);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                params.gravity = Gravity.CENTER;
                params.weight = 1;
                featuresView.setLayoutParams(params);
                layout.addView(featuresView);
            }
        }
    }

    private ArrayList<ImageView> indicators = new ArrayList<>();

    /**
     * 初始化view page；
     */
    public void initViewPager() {
        // The pages are built in advance and kept in views. instantiateItem adds the stored view
        // itself and returns it as the page key, which is why isViewFromObject compares by
        // identity. destroyItem only detaches the page, so views still holds it for the next time
        // it is shown.
        PagerAdapter mPagerAdapter = new PagerAdapter() {
            //获取当前窗体界面数
            @Override
            public int getCount() {
                return views.size();
            }

            //断是否由对象生成界面
            @Override
            public boolean isViewFromObject(View arg0, Object arg1) {
                return arg0 == arg1;
            }

            //是从ViewGroup中移出当前View
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            //这个方法用来实例化页卡
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = views.get(position);
                container.addView(view);
                return view;
            }
        };
        ViewPager vpPairControl = fragmentView.findViewById(R.id.vp_pair_control);
        vpPairControl.setAdapter(mPagerAdapter);
        vpPairControl.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                if (indicators.size() == 1) return;
                for (int i = 0; i < indicators.size(); i++) {
                    indicators.get(i).setBackgroundResource(R.drawable.shape_indicator_control_selected);
                    if (position != i) {
                        indicators.get(i).setBackgroundResource(R.drawable.shape_indicator_control_unselected);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    /**
     * A single page gets no indicators. Otherwise each page gets a bar 16 dp wide and 3 dp high:
     * the first starts selected with no margin, and the rest are unselected with a 6 dp left gap.
     * Bars are kept in indicators even if the container is not found.
     */
    public void initIndicatorView(int size) {
        indicatorLayout = (LinearLayout) fragmentView.findViewById(R.id.ll_indicator);// 游标容器布局
        if (size == 1) {
            return;
        }
        for (int i = 0; i < size; i++) {
            ImageView img = new ImageView(getContext());
            if (i == 0) {
                img.setBackgroundResource(R.drawable.shape_indicator_control_selected);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.width = DisplayUtil.dip2px(getContext(), 16);
                layoutParams.height = DisplayUtil.dip2px(getContext(), 3);
                img.setLayoutParams(layoutParams);
            } else {
                img.setBackgroundResource(R.drawable.shape_indicator_control_unselected);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.width = DisplayUtil.dip2px(getContext(), 16);
                layoutParams.height = DisplayUtil.dip2px(getContext(), 3);
                layoutParams.setMargins(DisplayUtil.dip2px(getContext(), 6), 0, 0, 0);
                img.setLayoutParams(layoutParams);
            }
            indicators.add(img);
            if (indicatorLayout != null) {
                indicatorLayout.addView(img);
            }
        }
    }

    /**
     * Lets the base class handle the tap first, then asks the host to switch to playback.
     */
    @Override
    public void playBack() {
        super.playBack();
        if (viewCallback != null) {
            viewCallback.playBack();
        }
    }

    @Override
    public void showPtzControlView() {
        super.showPtzControlView();
        if (viewCallback != null) {
            viewCallback.showPtzControlView();
        }
    }

    /**
     * Returns true only when the device's sound settings pass setVoiceDialog and the microphone
     * permission is already held; only then is intercom started and the host's talk view switched
     * on. When the permission has to be requested, the grant callback takes no action, so intercom
     * starts on a later call once the check passes.
     */
    @Override
    public boolean startTwoWayIntercom() {
        if (setVoiceDialog()) {
            if (permissionIsGranted(RECORD_AUDIO)) {
                presenter.startTwoWayIntercom();
                viewCallback.setVoiceTalkView(true, true);
                return true;
            }
            requestPermission(new PermissionCallBack() {
                @Override
                public void permissionGranted() {

                }

                @Override
                public void permissionDenied() {
                    CommonUtils.showToast(R.string.toast_need_permission);
                }
            }, RECORD_AUDIO);
        }
        return false;
    }

    @Override
    public void stopTwoWayIntercom() {
        super.stopTwoWayIntercom();
        presenter.stopTwoWayIntercom();
    }

    /**
     * Works like the two-way start, but shows the host's speed dialog before the presenter starts
     * one-way intercom, and reports nothing back.
     */
    @Override
    public void startOneWayIntercom() {
        super.startOneWayIntercom();
        if (setVoiceDialog()) {
            if (permissionIsGranted(RECORD_AUDIO)) {
                viewCallback.showSpeedDialog(true);
                presenter.startOneWayIntercom();
                viewCallback.setVoiceTalkView(true, true);
            } else {
                requestPermission(new PermissionCallBack() {
                    @Override
                    public void permissionGranted() {

                    }

                    @Override
                    public void permissionDenied() {
                        CommonUtils.showToast(R.string.toast_need_permission);
                    }
                }, RECORD_AUDIO);
            }
        }
    }

    /**
     * Reverses startOneWayIntercom in the same order. setVoiceTalkView(true, false) keeps the talk
     * control visible but shown as not talking.
     */
    @Override
    public void stopOneWayIntercom() {
        super.stopOneWayIntercom();
        viewCallback.showSpeedDialog(false);
        presenter.stopOneWayIntercom();
        viewCallback.setVoiceTalkView(true, false);
    }

    /**
     * Returns false and shows a prompt when camera info and cached device params are both present
     * and either getMen() is positive while getMicrophone() is 0, or getSen() is positive while
     * getSpeaker() is 0. Missing params or info let intercom go ahead. Confirming the prompt opens
     * SoundSettingActivity.
     */
    public boolean setVoiceDialog() {
        DeviceParams deviceParams = presenter.getCachedDeviceParams();
        CameraInfo cameraInfo = presenter.getCameraInfo();
        if (deviceParams != null && cameraInfo != null && ((cameraInfo.getMen() > 0 && deviceParams.getMicrophone() == 0)
                || (cameraInfo.getSen() > 0 && deviceParams.getSpeaker() == 0))) {
            CommonUtils.showDlg(presenter.getContext(),
                    presenter.getContext().getString(R.string.alert_tips),
                    presenter.getContext().getString(R.string.alert_device_cant_speak),
                    presenter.getContext().getString(R.string.com_ok),
                    (dialog, which) -> {
                        dialog.dismiss();
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        intent.setClass(presenter.getContext(), SoundSettingActivity.class);
                        // The settings screen gets the camera info held by FenrofenUser, not the
                        // presenter's.
                        bundle.putSerializable("cameraInfo", FenrofenUser.getInstance()
                                .getCameraInfo());
                        intent.putExtras(bundle);
                        presenter.getContext().startActivity(intent);
                    },
                    presenter.getContext().getString(R.string.com_cancel),
                    (dialog, which) -> {
                        dialog.dismiss();
                    }, false);
            return false;
        }
        return true;
    }

    /**
     * The voice changer type currently applied. It is set from the sound touch button when the
     * dialog opens and updated by changeSoundTouchType.
     */
    protected int currentSoundTouchType = 0;

    private ButtomFullDialogView soundTouchDialogView;

    /**
     * These option views are assigned only in setTwoWayIntercomDialog, so selectSoundTouchUi must
     * not run before that dialog has been built.
     */
    private ImageView mIvOriginalSound;//原声
    private ImageView mIvJokerSound;//小丑
    private ImageView mIvUncleSound;//大叔
    private TextView mTvOriginalSound;
    private TextView mTvJokerSound;
    private TextView mTvUncleSound;

    /**
     * Builds a new bottom dialog on every call. It takes the starting type from the
     * "SoundTouchView" button when one exists, highlights that option and pushes the type to the
     * presenter before any choice is made. Tapping the area above the sheet or the close text
     * dismisses it without a change.
     */
    @Override
    public void setTwoWayIntercomDialog() {
        super.setTwoWayIntercomDialog();
        BasePlayControlView view = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "SoundTouchView");
        PairSoundTouchView soundTouchView = null;
        if (view instanceof PairSoundTouchView) {
            soundTouchView = (PairSoundTouchView) view;
            currentSoundTouchType = soundTouchView.getSoundType();
        }
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_pair_sound_touch, null);
        soundTouchDialogView = new ButtomFullDialogView(getContext(), dialogView, false);
        RelativeLayout rlTop = dialogView.findViewById(R.id.rl_top);
        TextView tvClose = dialogView.findViewById(R.id.tv_close);
        LinearLayout llOriginal = dialogView.findViewById(R.id.ll_original);
        mIvOriginalSound = dialogView.findViewById(R.id.iv_original_sound);
        LinearLayout llJoker = dialogView.findViewById(R.id.ll_joker);
        mIvJokerSound = dialogView.findViewById(R.id.iv_joker_sound);
        LinearLayout llUncle = dialogView.findViewById(R.id.ll_uncle);
        mIvUncleSound = dialogView.findViewById(R.id.iv_uncle_sound);
        mTvOriginalSound = dialogView.findViewById(R.id.tv_original_sound);
        mTvJokerSound = dialogView.findViewById(R.id.tv_joker_sound);
        mTvUncleSound = dialogView.findViewById(R.id.tv_uncle_sound);

        selectSoundTouchUi(currentSoundTouchType);

        // 同步status
        presenter.setTwoWayIntercomParameter(currentSoundTouchType);

        rlTop.setOnClickListener((v) -> {
            soundTouchDialogView.dismiss();
        });
        tvClose.setOnClickListener((v) -> {
            soundTouchDialogView.dismiss();
        });
        // The lambdas can capture only an effectively final local, and soundTouchView is
        // reassigned above, so a final copy is passed in.
        PairSoundTouchView finalSoundTouchView = soundTouchView;
        llOriginal.setOnClickListener((v) -> {
            // Taps that come too quickly after the previous one, or that pick the type already
            // active, are ignored so the presenter is not sent the same setting twice.
            if (NoDoubleClickUtil.isDoubleClick()) {
                return;
            }
            if (currentSoundTouchType == 0) {
                return;
            }
            changeSoundTouchType(finalSoundTouchView, 0);
            soundTouchDialogView.dismiss();
        });
        llJoker.setOnClickListener((v) -> {
            if (NoDoubleClickUtil.isDoubleClick()) {
                return;
            }
            if (currentSoundTouchType == 2) {
                return;
            }
            changeSoundTouchType(finalSoundTouchView, 2);
            soundTouchDialogView.dismiss();
        });
        llUncle.setOnClickListener((v) -> {
            if (NoDoubleClickUtil.isDoubleClick()) {
                return;
            }
            if (currentSoundTouchType == 1) {
                return;
            }
            changeSoundTouchType(finalSoundTouchView, 1);
            soundTouchDialogView.dismiss();
        });
        soundTouchDialogView.show();
    }

    /**
     * Updates the field first, then the presenter's sound touch, the button's own type, the
     * intercom parameter and finally the dialog highlight, so each step sees the new type.
     */
    private void changeSoundTouchType(PairSoundTouchView finalSoundTouchView, int type) {
        // 普通 0, 大叔 1, 小丑 2
        currentSoundTouchType = type;
        presenter.setSoundTouch(currentSoundTouchType);
        if (finalSoundTouchView != null) {
            finalSoundTouchView.setSoundType(currentSoundTouchType);
        }
        // 同步status
        presenter.setTwoWayIntercomParameter(currentSoundTouchType);
        selectSoundTouchUi(currentSoundTouchType);
    }

    /**
     * Any type other than 0 or 2 falls to the last branch, so type 1, or an unexpected value such
     * as 5, highlights the uncle option.
     */
    private void selectSoundTouchUi(int type) {
        if (type == 0) {
            mIvOriginalSound.setImageResource(R.drawable.ic_pair_original_sound_selected);
            mIvJokerSound.setImageResource(R.drawable.ic_pair_joker_unselected);
            mIvUncleSound.setImageResource(R.drawable.ic_pair_uncle_unselected);
            mTvOriginalSound.setTextColor(getResources().getColor(R.color.color_main));
            mTvJokerSound.setTextColor(getResources().getColor(R.color.font_des));
            mTvUncleSound.setTextColor(getResources().getColor(R.color.font_des));
        } else if (type == 2) {
            mIvOriginalSound.setImageResource(R.drawable.ic_pair_original_sound_unselected);
            mIvJokerSound.setImageResource(R.drawable.ic_pair_joker_selected);
            mIvUncleSound.setImageResource(R.drawable.ic_pair_uncle_unselected);
            mTvOriginalSound.setTextColor(getResources().getColor(R.color.font_des));
            mTvJokerSound.setTextColor(getResources().getColor(R.color.color_main));
            mTvUncleSound.setTextColor(getResources().getColor(R.color.font_des));
        } else {
            mIvOriginalSound.setImageResource(R.drawable.ic_pair_original_sound_unselected);
            mIvJokerSound.setImageResource(R.drawable.ic_pair_joker_unselected);
            mIvUncleSound.setImageResource(R.drawable.ic_pair_uncle_selected);
            mTvOriginalSound.setTextColor(getResources().getColor(R.color.font_des));
            mTvJokerSound.setTextColor(getResources().getColor(R.color.font_des));
            mTvUncleSound.setTextColor(getResources().getColor(R.color.color_main));
        }
    }

    /**
     * Forwards to the host after the base class handles the tap.
     */
    @Override
    public void showPrefabricationPoint() {
        super.showPrefabricationPoint();
        if (viewCallback != null) {
            viewCallback.showPrefabricationPoint();
        }
    }

    /**
     * Does nothing unless a PairCloseCamera button exists. Closing the camera disables every
     * button and stops two-way intercom, while opening it re-enables the common buttons. The close
     * button's own state is set last, so invalidAllView does not leave it disabled.
     */
    public void setCloseCameraView(boolean show, boolean isOpen) {
        BasePlayControlView view = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "CloseCamera");
        if (view == null || !(view instanceof PairCloseCamera)) {
            return;
        }
        if (!isOpen) {
            invalidAllView();
            stopTwoWayIntercom();
        } else {
            activationCommonView();
        }
        ((PairCloseCamera) view).showCheckView(show, isOpen);
    }

    /**
     * Updates the large microphone button found under the "BellIntercomView" tag, and enables or
     * disables the voice changer found under "voiceChanger" according to show.
     */
    public void setVoiceTalkView(boolean show, boolean isVoiceTalk) {
        BasePlayControlView view = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "BellIntercomView");
        if (view != null && view instanceof PairMicrophoneLargeView) {
            ((PairMicrophoneLargeView) view).setTalk(isVoiceTalk);
            ((PairMicrophoneLargeView) view).setBellIntercomView(show, isVoiceTalk);
        }
        BasePlayControlView viewSoundTouch = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "voiceChanger");
        if (viewSoundTouch != null && viewSoundTouch instanceof PairSoundTouchView) {
            ((PairSoundTouchView) viewSoundTouch).setEnable(show);
        }
    }

    /**
     * Like the setters below, this finds a button by its tag and changes it only when one exists
     * with the expected type; otherwise the call is a no-op.
     */
    public void setPlayBackView(boolean show) {
        BasePlayControlView view = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "play_back");
        if (view != null && view instanceof PlayBackView) {
            ((PlayBackView) view).showCheckView(show);
        }
    }

    public void setPtzControlView(boolean show) {
        BasePlayControlView view = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "PtzControlView");
        if (view != null && view instanceof PairPtzControlView) {
            ((PairPtzControlView) view).showCheckView(show);
        }
    }

    public void setPresetPointView(boolean show) {
        BasePlayControlView view = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "PairPrefabricationPoint");
        if (view != null && view instanceof PairPrefabricationPointView) {
            ((PairPrefabricationPointView) view).showCheckView(show);
        }
    }

    /**
     * The split screen button also needs the presenter's orientation to pick its state.
     */
    public void setSplitScreenView(boolean show) {
        BasePlayControlView view = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "split_screen");
        if (view != null && view instanceof SplitScreenView) {
            ((SplitScreenView) view).showCheckView(show, presenter.isVertical());
        }
    }

    public void setMotionView(boolean show, boolean isOpen) {
        BasePlayControlView view = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "MotionAlarmView");
        if (view != null && view instanceof PairMotionAlarmView) {
            ((PairMotionAlarmView) view).showCheckView(show, isOpen);
        }
    }

    public void setPirAlarmView(boolean show, boolean isOpen) {
        BasePlayControlView view = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "PirAlarmView");
        if (view != null && view instanceof PairPirAlarmView) {
            ((PairPirAlarmView) view).showCheckView(show, isOpen);
        }
    }

    public void setLightSwitchView(boolean show, boolean isOpen) {
        BasePlayControlView view = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "LightSwitchView");
        if (view != null && view instanceof PairLightSwitchView) {
            ((PairLightSwitchView) view).setLightSwitchView(show, isOpen);
        }
    }

    /**
     * Passes currentTime on to the siren button so it shows the siren's remaining time.
     */
    public void startCloseSirenTimeView(int currentTime) {
        BasePlayControlView view = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "SirenView");
        if (view != null && view instanceof PairSirenView) {
            ((PairSirenView) view).startShowSirenTimeView(currentTime);
        }
    }

    @Override
    public void setMotionAlarm(boolean show) {
        super.setMotionAlarm(show);
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), MotionActivity.class);
            getActivity().startActivity(intent);
        }
    }

    @Override
    public void sendPirAlarmData(boolean show) {
        super.sendPirAlarmData(show);
        startActivity(new Intent(getActivity(), PirActivity.class));
    }

    @Override
    public boolean setFlightSwitch(boolean status) {
        if (status) {
            DeviceParams deviceParams = presenter.getCachedDeviceParams();
            if (deviceParams != null
                    && deviceParams.getChargeStatus() > -1
                    && FenrofenDeviceUtil.isSupportPowerShow(presenter.getCameraInfo(), deviceParams)
                    && deviceParams.getBatteryPercent() < 20) {
                showToast(R.string.toast_light_lowpower);
                return false;
            }
        }
        presenter.setFlightSwitch(status);
        return true;
    }

    @Override
    public void startSiren() {
        super.startSiren();
        CommonUtils.showAlarmDialog(getActivity(),
                getString(R.string.alert_siren_activate_title),
                getString(R.string.alert_siren_activate_warning),
                getString(R.string.alert_siren_activate),
                (dialog, which) -> {
                    presenter.startSiren();
                    dialog.dismiss();
                },
                getString(R.string.com_cancel),
                (dialog, which) -> {
                    dialog.dismiss();
                }, true);
    }

    @Override
    public void onCloseSirenClick() {
        super.onCloseSirenClick();
        presenter.onCloseSirenClick();
    }

    @Override
    public void closeCamera(boolean close) {
        super.closeCamera(close);
        presenter.setCloseCamera(close);
    }

    @Override
    public void onPictureVideoViewClick() {
        super.onPictureVideoViewClick();
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), ScreenShotsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("deviceID", presenter.getCameraInfo().getDeviceID());
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @Override
    public void activationCommonView() {
        PlayControlViewUtil.activationCommonView(featuresViews, presenter.getCameraInfo());
    }

    @Override
    public void activationAllView() {

    }

    /**
     * After the shared disable pass, several button types get their own invalidate2 reset, and the
     * split screen reset also takes the orientation. The picture and video button is activated
     * instead, so it stays usable while the others are off.
     */
    @Override
    public void invalidAllView() {
        PlayControlViewUtil.invalidAllView(featuresViews);
        for (BasePlayControlView featuresView : featuresViews) {
            if (featuresView instanceof PlayBackView) {
                ((PlayBackView) featuresView).invalidate2();
            }
            if (featuresView instanceof PairPtzControlView) {
                ((PairPtzControlView) featuresView).invalidate2();
            }
            if (featuresView instanceof PairMicrophoneLargeView) {
                ((PairMicrophoneLargeView) featuresView).invalidate2();
            }
            if (featuresView instanceof PairSoundTouchView) {
                ((PairSoundTouchView) featuresView).invalidate2();
            }
            if (featuresView instanceof PairPrefabricationPointView) {
                ((PairPrefabricationPointView) featuresView).invalidate2();
            }
            if (featuresView instanceof SplitScreenView) {
                ((SplitScreenView) featuresView).invalidate2(presenter.isVertical());
            }
            if (featuresView instanceof PairCloseCamera) {
                ((PairCloseCamera) featuresView).invalidate2();
            }
            if (featuresView instanceof PairMotionAlarmView) {
                ((PairMotionAlarmView) featuresView).invalidate2();
            }
            if (featuresView instanceof PairPirAlarmView) {
                ((PairPirAlarmView) featuresView).invalidate2();
            }
            if (featuresView instanceof PairPictureVideoView) {
                ((PairPictureVideoView) featuresView).activationView();
            }
        }
    }
}
