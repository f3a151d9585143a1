/*
 * Runs the live-play screen of a hunting camera. It builds a paged grid of feature control views
 * from the presenter's camera info and turns their callbacks into presenter calls, SDK calls or
 * settings screens. It also starts and stops preview, recording and talk as the fragment resumes,
 * pauses or changes visibility. The presenter must be supplied through newInstance or setPresenter
 * before onCreateView. The host activity must implement HuntingPlayContract.View, which onAttach
 * enforces. The fragment, the presenter and the host callback share the control list featuresViews
 * and the page list views, which are filled once in onCreateView.
 */
package com.dormelin.weeye.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrofen.base.common.PermissionCallBack;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.view.CircleProgressView;
import com.fenrofen.base.view.PTZRoundView;
import com.fenrofen.base.view.ScaleHumidityView;
import com.fenrofen.base.view.ScaleTemperatureView;
import com.fenrofen.base.view.dialog.ButtomFullDialogView;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.BellIntercomView;
import com.fenrofen.base.view.widget.playcontrolview.CloseCamera;
import com.fenrofen.base.view.widget.playcontrolview.EmptyFeatureView;
import com.fenrofen.base.view.widget.playcontrolview.IntercomView;
import com.fenrofen.base.view.widget.playcontrolview.LightSwitchView;
import com.fenrofen.base.view.widget.playcontrolview.MotionAlarmView;
import com.fenrofen.base.view.widget.playcontrolview.NightColorSwitchView;
import com.fenrofen.base.view.widget.playcontrolview.PictureVideoView;
import com.fenrofen.base.view.widget.playcontrolview.PirAlarmView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlViewUtil;
import com.fenrofen.base.view.widget.playcontrolview.RecordVideoView;
import com.fenrofen.base.view.widget.playcontrolview.RgbLightSwitchView;
import com.fenrofen.base.view.widget.playcontrolview.ScreenshotView;
import com.fenrofen.base.view.widget.playcontrolview.SoundLightAlarmSwitchView;
import com.fenrofen.base.view.widget.playcontrolview.SoundTouchView;
import com.fenrofen.base.view.widget.playcontrolview.TamperAlarmView;
import com.fenrofen.device.hunting.view.HuntSoundSetActivity;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.device.HuntingPlayContract;
import com.dormelin.weeye.presenter.device.HuntingPlayPresenter;
import com.dormelin.weeye.view.activity.setting.DayNightActivity;
import com.dormelin.weeye.view.activity.setting.MotionActivity;
import com.dormelin.weeye.view.activity.setting.PirActivity;
import com.dormelin.weeye.view.activity.user.ScreenShotsHuntActivity;
import com.dormelin.weeye.view.pop.TempHumPop;

import java.util.ArrayList;
import java.util.List;

public class HuntingLiveFragment extends BasePlayFragment  {

    /**
     * Host activity cast in onAttach. It receives record-indicator, talk-view, PIR and tool-bar
     * requests; getViewCallback returns this same field.
     */
    private HuntingPlayContract.View viewCallback;
    private static final String preViewPath="com.dormelin.weeye.service.PreviewService";
    private View fragmentView;
    /**
     * Set true in onPause and false in onResume.
     */
    private boolean isPause;
    /**
     * Permission checked and requested by both the one-way and the two-way intercom paths.
     */
    public final String RECORD_AUDIO = "android.permission.RECORD_AUDIO";
    /**
     * Loaded lazily on the first show or hide of the PTZ panel, then reused.
     */
    private Animation mPushInAnimation;
    private Animation mPushOutAnimation;
    /**
     * Container of the PTZ panel; its visibility is what isShowPTZ reports.
     */
    @BindView(R.id.rl_cloud_control)
    public View rl_cloud_control;
    @BindView(R.id.rv_cloud)
    public PTZRoundView rv_cloud;
    private TempHumPop mTempHumPop;
    /**
     * Temperature and humidity overlay. A tap on it hides it, and so does the fragment becoming
     * visible.
     */
    @BindView(R.id.layoutTempHum)
    View mLayoutTempHum;
    @BindView(R.id.scaleTemperature)
    ScaleTemperatureView mScaleTemperatureView;
    @BindView(R.id.scaleHumidity)
    ScaleHumidityView mScaleHumidityView;


    @Override
    public void startOneWayIntercom() {
        // setVoiceDialog runs first and shows its own dialog when the device cannot talk, so the
        // permission prompt only appears for devices that can talk and only while the microphone
        // permission is missing. A grant does nothing further here.
        if (setVoiceDialog() && !permissionIsGranted(RECORD_AUDIO)) {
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

    @Override
    public void stopOneWayIntercom() {

    }

    @Override
    public void startScreenshot() {
        presenter.startScreenshot();
    }

    /**
     * Order: the host's record indicator is shown first, then the presenter starts recording, then
     * the record view is switched on for the current playMode.
     */
    @Override
    public void startRecordVideo() {
        viewCallback.showRecordView(true);
        presenter.startRecordVideo();
        getViewCallback().showPlayRecordView(playMode,true,true);

    }

    @Override
    public void stopRecordVideo() {
        viewCallback.showRecordView(false);
        presenter.stopRecordVideo();
    }

    @Override
    public void onCloseSirenClick() {

    }

    @Override
    public void pirSetClick() {
        getViewCallback().pirSetClick();
    }

    @Override
    public void startPetCall() {

    }

    @Override
    public void showPtzControlView() {
        showPTZCloudView(true);
    }

    @Override
    public void showAlarmEventList() {

    }

    @Override
    public void showPetFoodControlView() {

    }

    /**
     * isOpen is not used; the control only opens the motion settings screen, and only while
     * attached to an activity.
     */
    @Override
    public void setMotionAlarm(boolean isOpen) {
        if ( getActivity() != null ) {
            Intent intent = new Intent(getActivity(), MotionActivity.class);
            getActivity().startActivity(intent);
        }
    }

    /**
     * isOpen is not used; the control opens the PIR settings screen.
     */
    @Override
    public void sendPirAlarmData( boolean isOpen) {
        startActivity(new Intent(getActivity(), PirActivity.class));
    }

    @Override
    public void sendChimeReminderData(boolean isOpen) {

    }

    @Override
    public void sendTamperAlarmData(boolean isOpen) {

    }

    /**
     * Asks the SDK singleton to start patrol. Success shows a toast; failure is only logged, with
     * no message to the user.
     */
    @Override
    public void setPatrol() {
        FenrofenUser.getInstance().startPatrol(new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                showToast(R.string.toast_set_success);
                Log.i("modely", "onSuccess: ");
            }
            @Override
            public void onFailed(int errorcode, String errorMsg) {
                Log.i("modely", "onError: ");
            }
        });
    }

    public HuntingPlayContract.View getViewCallback() {
        return viewCallback;
    }

    /**
     * Opens the hunt gallery for this camera, passing its device ID and needDefault set to "no".
     */
    @Override
    public void onPictureVideoViewClick() {
        if ( getActivity() != null ) {
            Intent intent = new Intent(getActivity(), ScreenShotsHuntActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("deviceID", presenter.getCameraInfo().getDeviceID());
            bundle.putString("needDefault", "no");
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * Opens the day/night settings screen with status 1 in its extras.
     */
    @Override
    public void setNightColorSwitchView() {
        Intent intent = new Intent();
        intent.setClass(getActivity(), DayNightActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("status",1);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void showLightBrightnessView() {
        showLightBrightness();
    }

    @Override
    public void setRgbLightSwitch(boolean isOpen) {
    }

    @Override
    public void setSoundLightAlarmSwitch(boolean isOpen) {
    }

    /**
     * Returns true only when talk really starts. Three cases: the device lacks mic or speaker, so
     * a dialog is shown and false is returned; the permission is missing, so a prompt is shown and
     * false is returned; otherwise the presenter starts talk and the host switches the talk view
     * on.
     */
    @Override
    public boolean startTwoWayIntercom() {
        if ( setVoiceDialog()) {
            if (!permissionIsGranted(RECORD_AUDIO)) {
                requestPermission(new PermissionCallBack() {
                    @Override
                    public void permissionGranted() {

                    }

                    @Override
                    public void permissionDenied() {
                        CommonUtils.showToast(R.string.toast_need_permission);
                    }
                }, RECORD_AUDIO);
                return false;
            } else {
                presenter.startTalk();
                getViewCallback().setVoiceTalkView(true, true);
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Finds the bell intercom control by its tag and passes both flags to it; when no such control
     * exists, nothing happens.
     */
    public void setVoiceTalkView(boolean enable, boolean isVoiveTalk) {
        BasePlayControlView featuresViewByTag = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "BellIntercomView");
        if ( featuresViewByTag != null && featuresViewByTag instanceof BellIntercomView ) {
            BellIntercomView intercomView=(BellIntercomView) featuresViewByTag;
            intercomView.setTalk(isVoiveTalk);
            intercomView.setBellIntercomView(enable,isVoiveTalk);
        }
    }

    @Override
    public void stopTwoWayIntercom() {
        presenter.stopTalk();

    }

    /**
     * Two-way intercom settings open the voice-effect picker instead of a separate dialog.
     */
    @Override
    public void setTwoWayIntercomDialog() {
        showSoundTouchDialog();
    }

    @Override
    public void activationAllView() {

    }

    @Override
    public void showCalendarView() {

    }

    /**
     * Dialog views re-bound on each showSoundTouchDialog call. selectSoundTouchUi writes to them,
     * so it must only run after that method has inflated the dialog.
     */
    private  ImageView mIvOriginalSound;
    private  ImageView mIvJokerSound;
    private  ImageView mIvUncleSound;
    private TextView mTvOriginalSound;
    private TextView mTvJokerSound;
    private TextView mTvUncleSound;
    private ButtomFullDialogView soundTouchDialogView;
    // sound types: 0 original, 1 uncle, 2 joker
    private int currentSoundTouchType=0;

    /**
     * Builds a new bottom dialog on every call. It takes the current voice type from the
     * SoundTouchView control when one exists; otherwise it keeps the last value stored in
     * currentSoundTouchType. It then highlights that option and wires the close targets and the
     * three options.
     */
    public void showSoundTouchDialog() {
        SoundTouchView soundTouchView = null;
        BasePlayControlView featuresViewByTag = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "SoundTouchView");
        if (featuresViewByTag != null && featuresViewByTag instanceof SoundTouchView) {
            soundTouchView = (SoundTouchView) featuresViewByTag;
            currentSoundTouchType = soundTouchView.getSoundType();
        }
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_single_sound_touch, null);
        soundTouchDialogView = new ButtomFullDialogView(getContext(), inflate, false);
        RelativeLayout topRlLayout = (RelativeLayout)inflate.findViewById(R.id.rl_top);
        ImageView silenceIv = (ImageView)inflate.findViewById(R.id.tv_x);

        LinearLayout originalSoundLayout = (LinearLayout)inflate.findViewById(R.id.ll_original);
        mIvOriginalSound = (ImageView)inflate.findViewById(R.id.iv_original_sound);
        LinearLayout jokerLayout = (LinearLayout)inflate.findViewById(R.id.ll_joker);
        mIvJokerSound = (ImageView)inflate.findViewById(R.id.iv_joker_sound);
        LinearLayout uncleLayout = (LinearLayout)inflate.findViewById(R.id.ll_uncle);
        mIvUncleSound = (ImageView)inflate.findViewById(R.id.iv_uncle_sound);
        mTvOriginalSound = (TextView)inflate.findViewById(R.id.tv_original_sound);
        mTvJokerSound = (TextView)inflate.findViewById(R.id.tv_joker_sound);
        mTvUncleSound = (TextView)inflate.findViewById(R.id.tv_uncle_sound);

        selectSoundTouchUi(currentSoundTouchType);

        topRlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundTouchDialogView.dismiss();
            }
        });

        silenceIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundTouchDialogView.dismiss();
            }
        });

        // soundTouchView is reassigned above, so the anonymous listeners need this effectively
        // final copy.
        SoundTouchView finalSoundTouchView = soundTouchView;

        originalSoundLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeat taps are dropped. Tapping the option that is already selected
                // leaves the dialog open and changes nothing.
                if (NoDoubleClickUtil.isDoubleClick()){
                    return;
                }
                if (currentSoundTouchType!=0) {
                changeSoundTouchType(finalSoundTouchView, 0);
                soundTouchDialogView.dismiss();
                }
            }
        });
        jokerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtil.isDoubleClick()){
                    return;
                }
                if (currentSoundTouchType!=2) {
                    changeSoundTouchType(finalSoundTouchView, 2);
                    soundTouchDialogView.dismiss();
                }
            }
        });
        uncleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtil.isDoubleClick()){
                    return;
                }
                if (currentSoundTouchType!=1) {
                    changeSoundTouchType(finalSoundTouchView, 1);
                    soundTouchDialogView.dismiss();

                }
            }
        });
        soundTouchDialogView.show();
    }

    /**
     * Updates the fragment's copy, then the control (when present), then the dialog highlight.
     * Without a control, only the field keeps the choice, and the next dialog reads it from there.
     */
    private void changeSoundTouchType(SoundTouchView finalSoundTouchView, int soundTouchNormal) {
        currentSoundTouchType=soundTouchNormal;
        if (finalSoundTouchView!=null){
            finalSoundTouchView.setSoundType(soundTouchNormal);
        }
        selectSoundTouchUi(currentSoundTouchType);
    }


    /**
     * Only 0 and 2 have their own branches. Any other value, such as 1 or an out-of-range 5,
     * highlights the uncle option.
     */
    private void selectSoundTouchUi(int sound_touch_normal) {
        if (sound_touch_normal==0){
            mIvOriginalSound.setImageResource(R.drawable.ic_original_sound_selected);
            mIvJokerSound.setImageResource(R.drawable.ic_joker_unselected);
            mIvUncleSound.setImageResource(R.drawable.ic_uncle_unselected);
            mTvOriginalSound.setTextColor(getResources().getColor(R.color.color_main));
            mTvJokerSound.setTextColor(getResources().getColor(R.color.font_des));
            mTvUncleSound.setTextColor(getResources().getColor(R.color.font_des));
        }else if (sound_touch_normal==2){
            mIvOriginalSound.setImageResource(R.drawable.ic_original_sound_unselected);
            mIvJokerSound.setImageResource(R.drawable.ic_joker_selected);
            mIvUncleSound.setImageResource(R.drawable.ic_uncle_unselected);
            mTvOriginalSound.setTextColor(getResources().getColor(R.color.font_des));
            mTvJokerSound.setTextColor(getResources().getColor(R.color.color_main));
            mTvUncleSound.setTextColor(getResources().getColor(R.color.font_des));
        }else {
            mIvOriginalSound.setImageResource(R.drawable.ic_original_sound_unselected);
            mIvJokerSound.setImageResource(R.drawable.ic_joker_unselected);
            mIvUncleSound.setImageResource(R.drawable.ic_uncle_selected);
            mTvOriginalSound.setTextColor(getResources().getColor(R.color.font_des));
            mTvJokerSound.setTextColor(getResources().getColor(R.color.font_des));
            mTvUncleSound.setTextColor(getResources().getColor(R.color.color_main));
        }

    }

    @Override
    public void activationCommonView() {
        // Re-enables the common controls using the capabilities in the current camera info.
        PlayControlViewUtil.activationCommonView(featuresViews , presenter.getCameraInfo());
    }

    /**
     * After the shared invalidation, each listed control type also gets its own invalidate2. The
     * checks are separate ifs, so a view matching several types gets every matching call.
     * PictureVideoView is activated here rather than invalidated.
     */
    @Override
    public void invalidAllView() {
        PlayControlViewUtil.invalidAllView(featuresViews);
        for (BasePlayControlView view:featuresViews){
            if (view instanceof RecordVideoView){
                ((RecordVideoView) view).invalidate2();
            }
            if (view instanceof MotionAlarmView){
                ((MotionAlarmView) view).invalidate2();
            }
            if (view instanceof PirAlarmView){
                ((PirAlarmView) view).invalidate2();
            }
            if (view instanceof SoundLightAlarmSwitchView){
                ((SoundLightAlarmSwitchView) view).invalidate2();
            }
            if (view instanceof NightColorSwitchView){
                ((NightColorSwitchView) view).invalidate2();
            }
            if (view instanceof CloseCamera){
                ((CloseCamera) view).invalidate2();
            }
            if (view instanceof RgbLightSwitchView){
                ((RgbLightSwitchView) view).invalidate2();
            }
            if (view instanceof TamperAlarmView){
                ((TamperAlarmView) view).invalidate2();
            }
            if (view instanceof BellIntercomView){
                ((BellIntercomView) view).invalidate2();
            }
            if (view instanceof SoundTouchView){
                ((SoundTouchView) view).invalidate2();
            }
            if (view instanceof LightSwitchView) {
                ((LightSwitchView) view).invalidate2();
            }
            if (view instanceof PictureVideoView){
                ((PictureVideoView) view).activationView();
            }
        }

    }

    @Override
    public void closeCamera(boolean isClose) {

    }

    /**
     * Always refuses the switch by returning false.
     */
    @Override
    public boolean setFlightSwitch( boolean isOpen) {
        return false;
    }

    /**
     * Also false before ButterKnife has bound the panel.
     */
    public boolean isShowPTZ() {
        return rl_cloud_control != null && rl_cloud_control.getVisibility() == View.VISIBLE;
    }

    /**
     * Hides the PTZ panel; always returns false.
     */
    private boolean onCloudControlClick() {
        showPTZCloudView(false);
        return false;
    }

    /**
     * Showing makes the panel visible and plays push-up-in. Hiding plays push-up-out and sets GONE
     * only when that animation ends.
     */
    public void showPTZCloudView(boolean show) {
        if (show) {
            if (mPushInAnimation == null) {
                mPushInAnimation =
                        AnimationUtils.loadAnimation(getContext(), R.anim.push_up_in);
            }
            rl_cloud_control.setVisibility(View.VISIBLE);
            rl_cloud_control.startAnimation(mPushInAnimation);
        } else {
            // The panel must stay visible while the out animation runs; otherwise nothing would be
            // seen sliding out.
            rl_cloud_control.setVisibility(View.VISIBLE);
            if (mPushOutAnimation == null) {
                mPushOutAnimation =
                        AnimationUtils.loadAnimation(getContext(), R.anim.push_up_out);
            }
            // The cached animation is reused, so each hide sets a new listener that replaces the
            // previous one.
            mPushOutAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    rl_cloud_control.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            rl_cloud_control.startAnimation(mPushOutAnimation);
        }
    }

    /**
     * Forwards a click to the bell intercom control, if one exists.
     */
    public void setVoiceTalk(){
        BasePlayControlView featuresViewByTag = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "BellIntercomView");
        if ( featuresViewByTag != null && featuresViewByTag instanceof BellIntercomView ) {
            BellIntercomView intercomView=(BellIntercomView) featuresViewByTag;
            intercomView.setClick();
        }
    }


    /**
     * Returns true when talk may go ahead. Missing device params or camera info count as allowed.
     * When the microphone or speaker value is 0, it shows the alert and returns false at once,
     * whatever the user later picks.
     */
    public boolean setVoiceDialog(){
        DeviceParams deviceParams = presenter.getDeviceParams();
        CameraInfo cameraInfo=presenter.getCameraInfo();
        if (deviceParams == null||cameraInfo==null) {
            return true;
        }
        if (deviceParams.getMicrophone()==0||deviceParams.getSpeaker()==0){
            CommonUtils
                    .showDlg(presenter.getContext(),
                            presenter.getContext()
                                    .getString(R.string.alert_tips),
                            presenter.getContext()
                                    .getString(R.string.alert_device_cant_speak),
                            presenter.getContext()
                                    .getString(R.string.com_ok),
                            (dialog, which) -> {
                        // OK opens the hunt sound settings for this camera, passing the CameraInfo
                        // as a Serializable extra.
                        dialog.dismiss();
                                Intent intent=new Intent();
                                Bundle bundle=new Bundle();
                                intent.setClass(presenter.getContext(), HuntSoundSetActivity.class);
                                bundle.putSerializable("cameraInfo",cameraInfo);
                                intent.putExtras(bundle);
                                presenter.getContext().startActivity(intent);
                            },
                            presenter.getContext()
                                    .getString(R.string.com_cancel),
                            (dialog,
                             which) -> dialog.dismiss(),
                            false);
            return false;
        }
        return true;
    }

    /**
     * Kept only in this field, not in the arguments bundle; initFeaturesView builds no controls
     * while it is null.
     */
    private HuntingPlayPresenter presenter;

    public void setPresenter(HuntingPlayPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The empty bundle keeps getArguments non-null in onCreateView. Since "type" is absent,
     * playMode falls back to 0.
     */
    public static HuntingLiveFragment newInstance(HuntingPlayPresenter presenter) {
        HuntingLiveFragment fragment = new HuntingLiveFragment();
        fragment.setPresenter(presenter);
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Views are bound before initView, which uses the bound fields directly.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.fragment_play_hunt, null);
        playMode = getArguments().getInt("type",0);
        ButterKnife.bind(this , fragmentView);
        initView(inflater);
        return fragmentView;
    }


    /**
     * The features must be built first: the number of pages in views decides how many indicator
     * dots initIndicatorView makes, and initViewPager pages over the same list.
     */
    private void initView(LayoutInflater inflater) {
        initFeaturesView(inflater);
        if ( views!= null) {
            initIndicatorView(views.size());
        }
        initViewPager();
        initLightBrightness();
        mScaleTemperatureView.init();
        mScaleHumidityView.init();
        mLayoutTempHum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLayoutTempHum.setVisibility(View.GONE);
            }
        });
    }

    @BindView(R.id.layoutLightBrightness)
    View layoutLightBrightness;
    @BindView(R.id.circleProgressView)
    CircleProgressView circleProgressView;

    /**
     * Starts the brightness dial at position 1. A tap on the overlay or the dial's own dismiss
     * hides it, and progress changes are ignored.
     */
    private void initLightBrightness() {
        circleProgressView.setPosition(1);
        layoutLightBrightness.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (layoutLightBrightness.getVisibility() == View.VISIBLE) {
                    layoutLightBrightness.setVisibility(View.GONE);
                }
            }
        });
        circleProgressView.setDismissListener(new CircleProgressView.DismissListener() {
            @Override
            public void dismiss() {
                if (layoutLightBrightness.getVisibility() == View.VISIBLE) {
                    layoutLightBrightness.setVisibility(View.GONE);
                }
            }
        });
        circleProgressView.setChangeListener(progress -> {

        });
    }

    /**
     * Gets the control list for this camera. When controls sit in the bottom bar, it removes those
     * types, pads the list to a multiple of three and lays it out one or two rows per page. The
     * padding is computed after the removal.
     */
    private void initFeaturesView(LayoutInflater inflater) {
        if (presenter == null) {
            return;
        }
        featuresViews = PlayControlViewUtil.getPlayLiveControlView(getContext(), presenter.getCameraInfo(), this);
        views = new ArrayList<>();
        if (featuresViews != null && featuresViews.size() != 0) {
            if (CustomUiManager.isPlayControlAtBottom(getContext())) {
                // these controls live in the bottom bar instead of the pager
                List<BasePlayControlView> removeViews = new ArrayList<>();
                for (BasePlayControlView view : featuresViews) {
                    if (view instanceof ScreenshotView || view instanceof RecordVideoView
                            || view instanceof IntercomView || view instanceof BellIntercomView) {
                        removeViews.add(view);
                    }
                }
                featuresViews.removeAll(removeViews);
            }
            // fill the last row up to three items
            int emptyCount = featuresViews.size() % 3 == 0 ? 0 : 3 - featuresViews.size() % 3;
            // Example: 7 controls give 7 % 3 = 1, so 2 empty views are added to make 9; 6 controls
            // get none.
            for (int i = 0; i < emptyCount; i++) {
                featuresViews.add(new EmptyFeatureView(getContext(), BasePlayControlView.ViewStyle.NORMAL, this));
            }
            // Cameras that adapt the preview get single-row pages; all others get two-row pages.
            if (CommonUtils.isAdaptPreview(presenter.getCameraInfo())) {
                initFeaturesPageSingle(inflater);
            } else {
                initFeaturesPage(inflater);
            }
        }
    }

    // six controls per page, in two rows of three
    private void initFeaturesPage(LayoutInflater inflater) {
        // Rounds up to whole pages. With 9 controls, (9 + 5) / 6 = 2 pages: indices 0–2 fill the
        // top row of page 0, 3–5 its bottom row, 6–8 the top row of page 1, and page 1's bottom
        // row stays empty.
        int pageCount = (featuresViews.size() + 5) / 6;
        for (int i = 0; i < pageCount; i++) {
            views.add(CustomUiManager.getPreviewFeatureView(getContext(), inflater));
        }
        for (int i = 0; i < featuresViews.size(); i++) {
            int page = i / 6;
            if (page < views.size()) {
                View pageView = views.get(page);
                LinearLayout commonLayout = (LinearLayout) pageView.findViewById(R.id.ll_common_features);
                LinearLayout otherLayout = (LinearLayout) pageView.findViewById(R.id.ll_other_features);
                BasePlayControlView featureView = featuresViews.get(i);
                // Equal weight splits each row among its three views.
                LinearLayout.LayoutParams lps = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                lps.gravity = Gravity.CENTER;
                lps.weight = 1.0f;
                featureView.setLayoutParams(lps);
                if (i % 6 < 3) {
                    commonLayout.addView(featureView);
                } else {
                    otherLayout.addView(featureView);
                }
                // After padding, fewer than 4 controls means exactly 3, so the second row is empty
                // and is painted white.
                if (CustomUiManager.isPlayControlAtBottom(getContext()) && featuresViews.size() < 4) {
                    otherLayout.setBackgroundColor(getResources().getColor(R.color.white));
                }
            }
        }
    }

    // three controls per page, in a single row
    private void initFeaturesPageSingle(LayoutInflater inflater) {
        // The count is already a multiple of three, so every page is full. For example, 9 controls
        // give (9 + 2) / 3 = 3 pages.
        int pageCount = (featuresViews.size() + 2) / 3;
        for (int i = 0; i < pageCount; i++) {
            views.add(CustomUiManager.getPreviewFeatureView(getContext(), inflater));
        }
        for (int i = 0; i < featuresViews.size(); i++) {
            int page = i / 3;
            if (page < views.size()) {
                View pageView = views.get(page);
                LinearLayout commonLayout = (LinearLayout) pageView.findViewById(R.id.ll_common_features);
                BasePlayControlView featureView = featuresViews.get(i);
                LinearLayout.LayoutParams lps = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                lps.gravity = Gravity.CENTER;
                lps.weight = 1.0f;
                featureView.setLayoutParams(lps);
                commonLayout.addView(featureView);
                pageView.setBackgroundColor(getResources().getColor(R.color.white));
            }
        }
    }

    LinearLayout indicatorLayout;
    /**
     * Read from the "type" argument and passed to the host's showPlayRecordView.
     */
    private int playMode;

    /**
     * One dot per page; it stays empty when there is a single page.
     */
    private ArrayList<ImageView> indicators=new ArrayList<>();

    /**
     * Each page is a View from views; the adapter adds and removes it directly. isViewFromObject
     * compares identity because instantiateItem returns the view itself.
     */
    public void initViewPager() {
        PagerAdapter adapter = new PagerAdapter() {

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = views.get(position);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getCount() {
                return views.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        };
        ViewPager pager = (ViewPager)fragmentView.findViewById(R.id.vp_play);
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {   }

            @Override
            public void onPageSelected(int position) {
                // A single dot never changes. Every dot is set green, and then all but the
                // selected one are set back to gray.
                if (indicators.size()==1){
                    return;
                }
                for (int i = 0; i < indicators.size(); i++) {
                    indicators.get(i).setBackgroundResource(R.drawable.shap_oval_gree);
                    if (position != i) {
                        indicators.get(i).setBackgroundResource(R.drawable.shape_oval_gray);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }




    /**
     * Rebuilds the dot list for num pages; exactly one page gets no dots. With 3 pages the dots
     * are green, gray, gray.
     */
    public void initIndicatorView(int num) {
        indicatorLayout=(LinearLayout)fragmentView.findViewById(R.id.indicator);
        indicators.clear();
        if(num ==1){
            return;
        }
        for(int i=0; i<num ;i++){
            ImageView iv =   new ImageView(getContext());
            if(i == 0 ){
                iv.setBackgroundResource(R.drawable.shap_oval_gree);
                LinearLayout.LayoutParams lps = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lps.width =  DisplayUtil.dip2px(getContext() ,7);
                lps.height = DisplayUtil.dip2px(getContext() ,7);
                iv.setLayoutParams(lps);
            } else {
                iv.setBackgroundResource(R.drawable.shape_oval_gray);
                LinearLayout.LayoutParams lps = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lps.width =  DisplayUtil.dip2px(getContext() ,7);
                lps.height =  DisplayUtil.dip2px(getContext() ,7);
                // The dot size is converted from dp, but this left margin is 7 raw pixels.
                lps.setMargins(7,0,0,0);
                iv.setLayoutParams(lps);
            }
            indicators.add(iv);
            if ( indicatorLayout != null ) {
                indicatorLayout.addView(iv);
            }
        }
    }

    /**
     * Throws unless the host implements the contract, and stores the cast before super.onAttach
     * runs.
     */
    @Override
    public void onAttach(Context context) {
        if (!(context instanceof HuntingPlayContract.View)) {
            throw new RuntimeException(context.toString()
                    + " must implement ABC_Listener");
        }
        viewCallback = (HuntingPlayContract.View) context;
        super.onAttach(context);
    }

    /**
     * Can be called before the view exists, in which case it only records the hint. When shown, it
     * hides the tool bar and the temperature overlay. When hidden, it clears the record indicator,
     * disables the controls and stops preview.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (fragmentView == null) {
            return;
        }
        if (isVisibleToUser) {
            getViewCallback();
            if (getViewCallback() != null) {
                getViewCallback().autoHideToolView();
            }
            mLayoutTempHum.setVisibility(View.GONE);
        } else {
            if (isRecording()){
                getViewCallback().showRecordView(false);
            }
            invalidAllView();
            if(fragmentView != null){
                presenter.stoptPreview();
            }
            // When the camera info's vtk equals 4, bell intercom talk is stopped in the presenter
            // and the talk view reset. For other cameras, only the talk view is reset, and only
            // while intercom talk is active.
            if ( presenter.getCameraInfo().getVtk() == 4 ) {
                if (isBellIntercomTalk()){
                    presenter.stopTalk();
                    getViewCallback().setVoiceTalkView(true,false);
                }
            } else {
                if (isIntercomTalk()){
                    getViewCallback().setVoiceTalkView(true,false);
                }
            }
        }
    }

    /**
     * False when there is no intercom control.
     */
    private  boolean isIntercomTalk(){
        BasePlayControlView featuresViewByTag = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "IntercomView");
        if ( featuresViewByTag != null && featuresViewByTag instanceof IntercomView ) {
            IntercomView intercomView=(IntercomView) featuresViewByTag;
           return intercomView.isInVoiceTalking();
        }
        return false;
    }

    /**
     * False when there is no bell intercom control.
     */
    private  boolean isBellIntercomTalk(){
        BasePlayControlView featuresViewByTag = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "BellIntercomView");
        if ( featuresViewByTag != null && featuresViewByTag instanceof BellIntercomView ) {
           return ((BellIntercomView) featuresViewByTag).isVoiceTalking();
        }
        return false;
    }

    /**
     * Disables the controls until the connection state is known. When visible and hosted, preview
     * starts directly only if connecting is enabled and the link is up; otherwise the connection
     * is restarted.
     */
    @Override
    public void onResume() {
        super.onResume();
        isPause=false;
        invalidAllView();
        if (getUserVisibleHint()) {
            if (getViewCallback() != null) {
                Logger.i("PrtpDeviceController","onResume isEnbleConnect：" +presenter.isEnbleConnect);
                Logger.i("PrtpDeviceController","presenter.isConnected():：" + presenter.isConnected());
                getViewCallback().videoViewStatus(0);
                if (!presenter.isEnbleConnect) {
                    presenter.stopAndStartConnect();
                } else if (presenter.isConnected()) {
                    presenter.startPreview();
                } else {
                    presenter.stopAndStartConnect();
                }
                if (getViewCallback() != null) {
                    getViewCallback().autoHideToolView();
                }
            }
        }
    }

    /**
     * Talk is always stopped and recording UI cleared. Preview is stopped only when the fragment
     * is the visible page, since setUserVisibleHint stops it for hidden pages.
     */
    @Override
    public void onPause() {
        super.onPause();
        isPause=true;
        presenter.stopTalk();
        if (isRecording()){
            showRecordView(false,false);
            getViewCallback().showRecordView(false);
        }
        if (getUserVisibleHint()){
            Logger.i("PrtpCameraPlayer","HuntingLiveFragment   onPause");
            presenter.stoptPreview();
        }
    }

    private void showLightBrightness() {
    }
}
