/*
 * Drives the preview-mode control strip for a paired camera and forwards user actions to the
 * shared presenter and the host screen. onAttach takes the presenter from viewCallback, so every
 * other method needs the fragment to be attached first. getFeaturesViews builds the preview
 * control views, which sit in featuresViews; the setXxxView methods find a view there by its
 * string tag and set its checked or enabled state. Starting a two-way intercom needs two checks to
 * pass, in order: the device's sound settings, then the record-audio permission.
 */
package com.dormelin.weeye.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fenrofen.base.common.PairPlayType;
import com.fenrofen.base.common.PermissionCallBack;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlViewUtil;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.PairCloseCamera;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.PairMicrophoneView;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.PairMotionAlarmView;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.PairPrefabricationPointView;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.PairPtzControlView;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.PairSoundTouchView;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.PlayBackView;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.SplitScreenView;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.device.PairVideoPlayContract;
import com.dormelin.weeye.presenter.device.PairVideoPlayPresenter;
import com.dormelin.weeye.view.activity.setting.MotionActivity;
import com.dormelin.weeye.view.activity.setting.SoundSettingActivity;

import java.util.List;

/**
 * The type arguments tie this fragment to the paired video-play presenter and its view contract.
 */
@Deprecated
public class PairPreviewControlFragment extends BasePairControlFragment<PairVideoPlayPresenter, PairVideoPlayContract.View> {

    private boolean isPause;
    /**
     * Android permission name, used both to check the grant and to request it in
     * startTwoWayIntercom.
     */
    public final String RECORD_AUDIO = "android.permission.RECORD_AUDIO";

    /**
     * Builds the fragment with an empty argument bundle, so no state comes through arguments.
     */
    public static PairPreviewControlFragment newInstance() {
        Bundle args = new Bundle();
        PairPreviewControlFragment fragment = new PairPreviewControlFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The presenter belongs to the host and is shared with it; a host whose presenter has
        // another type makes this cast throw ClassCastException.
        presenter = (PairVideoPlayPresenter) viewCallback.getPresenter();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume resets all control views to their inactive look before the intercom check
        // below.
        invalidAllView();
        // The intercom reset applies only when the camera's vtk value is 4.
        if (presenter.getCameraInfo().getVtk() == 4) {
            // If the bell intercom view still shows talking, the talk is stopped, and both this
            // fragment's views and the host's are set to enabled but not talking, so the two stay
            // in step.
            if (isBellIntercomTalk()) {
                presenter.stopTwoWayIntercom();
                setVoiceTalkView(true, false);
                viewCallback.setVoiceTalkView(true, false);
            }
        }
    }

    @Override
    protected CameraInfo getCameraInfo() {
        return presenter.getCameraInfo();
    }

    @Override
    protected List<BasePlayControlView> getFeaturesViews(){
        // Asks the utility for the controls that fit this camera in preview mode, passing this
        // fragment as their action handler.
        return PlayControlViewUtil.getPairPlayControlView(getContext(), presenter.getCameraInfo(),
                PairPlayType.PREVIEW, PairPreviewControlFragment.this);
    }

    @Override
    public void playBack() {
        super.playBack();
        viewCallback.playBack();
    }

    @Override
    public void splitSwitch() {
        super.splitSwitch();
        // The host is told to use the opposite of the presenter's current vertical state, which
        // toggles the split layout.
        viewCallback.splitScreen(!presenter.isVertical());
    }

    @Override
    protected void setTwoWayIntercomParameter(int type) {
        presenter.setTwoWayIntercomParameter(type);
    }

    @Override
    protected void setSoundTouch(int type) {
        presenter.setSoundTouch(type);
    }

    @Override
    public boolean startTwoWayIntercom() {
        // The sound-settings check comes first, so a device with a muted mic or speaker shows its
        // dialog without any permission prompt.
        if (!setVoiceDialog()) {
            return false;
        }
        if (!permissionIsGranted(RECORD_AUDIO)) {
            // With the permission missing, this asks for it and returns false; the granted
            // callback does nothing, so the intercom starts only on a later call.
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
        }
        presenter.startTwoWayIntercom();
        // Only reached once both checks pass; the host switches to its enabled, talking state.
        viewCallback.setVoiceTalkView(true, true);
        return true;
    }

    @Override
    public void stopTwoWayIntercom() {
        presenter.stopTwoWayIntercom();
    }

    /**
     * Returns false and shows a dialog when the camera has a positive getMen() but the cached
     * microphone setting is 0, or a positive getSen() but speaker setting 0; e.g. men=1 with
     * microphone=0 blocks the talk. Returns true when either the params or the camera info is
     * null.
     */
    public boolean setVoiceDialog() {
        DeviceParams deviceParams = presenter.getCachedDeviceParams();
        CameraInfo info = presenter.getCameraInfo();
        if (deviceParams != null && info != null) {
            if ((info.getMen() > 0 && deviceParams.getMicrophone() == 0) || (info.getSen() > 0 && deviceParams.getSpeaker() == 0)) {
                CommonUtils.showDlg(presenter.getContext(),
                        presenter.getContext().getString(R.string.alert_tips),
                        presenter.getContext().getString(R.string.alert_device_cant_speak),
                        presenter.getContext().getString(R.string.com_ok),
                        (dialog, which) -> {
                            // The confirm button closes the dialog and opens the sound settings
                            // screen; the cancel button only closes it.
                            dialog.dismiss();
                            Intent intent = new Intent();
                            Bundle bundle = new Bundle();
                            intent.setClass(presenter.getContext(), SoundSettingActivity.class);
                            // The sound settings screen receives the camera info held by
                            // FenrofenUser, not the presenter's copy.
                            bundle.putSerializable("cameraInfo", FenrofenUser.getInstance().getCameraInfo());
                            intent.putExtras(bundle);
                            presenter.getContext().startActivity(intent);
                        },
                        presenter.getContext().getString(R.string.com_cancel),
                        (dialog, which) -> {
                            dialog.dismiss();
                        }, false);
                return false;
            }
        }
        return true;
    }

    @Override
    public void showPtzControlView() {
        super.showPtzControlView();
        viewCallback.showPtzControlView();
    }

    public void setVoiceTalkView(boolean isEnable, boolean isTalking) {
        // Both the intercom button and the voice changer are updated; either one may be absent
        // from featuresViews, and a missing one is skipped.
        BasePlayControlView view = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "BellIntercomView");
        if (view != null && view instanceof PairMicrophoneView) {
            ((PairMicrophoneView) view).setTalk(isTalking);
            ((PairMicrophoneView) view).setBellIntercomView(isEnable, isTalking);
        }
        BasePlayControlView vView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "voiceChanger");
        if (vView != null && vView instanceof PairSoundTouchView) {
            ((PairSoundTouchView) vView).setEnable(isEnable);
        }
    }

    /**
     * Gives false when no bell intercom view exists, so onResume then leaves the intercom alone.
     */
    private boolean isBellIntercomTalk() {
        BasePlayControlView view = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "BellIntercomView");
        if (view != null && view instanceof PairMicrophoneView) {
           return ((PairMicrophoneView) view).isVoiceTalking();
        }
        return false;
    }

    public void setPlayBackView(boolean isOpen){
        // Like the other tag lookups below, this does nothing if the camera's control set has no
        // view with this tag.
        BasePlayControlView view = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "play_back");
        if (view != null && view instanceof PlayBackView) {
            ((PlayBackView) view).showCheckView(isOpen);
        }
    }

    public void setPtzControlView(boolean isOpen) {
        BasePlayControlView view = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "PtzControlView");
        if (view != null && view instanceof PairPtzControlView) {
            ((PairPtzControlView) view).showCheckView(isOpen);
        }
    }

    public void setPresetPointView(boolean isOpen) {
        BasePlayControlView view = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "PairPrefabricationPoint");
        if (view != null && view instanceof PairPrefabricationPointView) {
            ((PairPrefabricationPointView) view).showCheckView(isOpen);
        }
    }

    public void setSplitScreenView(boolean isOpen) {
        BasePlayControlView view = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "split_screen");
        // The split-screen view needs the current orientation as well as the open flag to draw its
        // checked state.
        if (view != null && view instanceof SplitScreenView) {
            ((SplitScreenView) view).showCheckView(isOpen, presenter.isVertical());
        }
    }

    public void setMotionView(boolean isOpen, boolean checkView){
        BasePlayControlView view = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "MotionAlarmView");
        if (view != null && view instanceof PairMotionAlarmView) {
            ((PairMotionAlarmView) view).showCheckView(isOpen, checkView);
        }
    }


    @Override
    public void setMotionAlarm(boolean isSwitch){
        super.setMotionAlarm(isSwitch);
        // getActivity() is null while detached; then the motion settings screen is not opened.
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), MotionActivity.class);
            getActivity().startActivity(intent);
        }
    }


    @Override
    public void closeCamera(boolean isOpen){
        super.closeCamera(isOpen);
        // The base class handles the view side first; then the presenter gets the new camera
        // on/off state.
        presenter.setCloseCamera(isOpen);
    }

    @Override
    public void showPrefabricationPoint() {
        viewCallback.showPrefabricationPoint();
    }

    /**
     * Acts only if a CloseCamera view exists. hideFunction false disables every control and stops
     * any intercom; true re-enables the common controls for this camera.
     */
    public void setCloseCameraView(boolean isOpen, boolean hideFunction){
        BasePlayControlView view = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "CloseCamera");
        if (view != null && view instanceof PairCloseCamera) {
            if (!hideFunction) {
                invalidAllView();
                stopTwoWayIntercom();
            } else {
                activationCommonView();
            }
            ((PairCloseCamera) view).showCheckView(isOpen, hideFunction);
        }
    }

    @Override
    public void activationCommonView() {
        // Which controls count as common is decided by the utility from the camera info.
        PlayControlViewUtil.activationPairCommonView(featuresViews, presenter.getCameraInfo());
    }

    @Override
    public void invalidAllView() {
        // The utility's generic disable runs first; the loop then applies each type's own inactive
        // look on top.
        PlayControlViewUtil.invalidAllView(featuresViews);
        for(BasePlayControlView view : featuresViews) {
            // The playback control is set checked even in this reset, unlike the others.
            if (view instanceof PlayBackView) {
                ((PlayBackView) view).showCheckView(true);
            }
            if (view instanceof PairPtzControlView) {
                ((PairPtzControlView) view).invalidate2();
            }
            if (view instanceof PairMicrophoneView) {
                ((PairMicrophoneView) view).invalidate2();
            }
            if (view instanceof PairSoundTouchView) {
                ((PairSoundTouchView) view).invalidate2();
            }
            if (view instanceof PairPrefabricationPointView){
                ((PairPrefabricationPointView) view).invalidate2();
            }
            // The split-screen view is reset with the presenter's current orientation, so it shows
            // the right layout icon.
            if (view instanceof SplitScreenView){
                ((SplitScreenView) view).invalidate2(presenter.isVertical());
            }
            if (view instanceof PairCloseCamera){
                ((PairCloseCamera) view).invalidate2();
            }
            if (view instanceof PairMotionAlarmView){
                ((PairMotionAlarmView)view).invalidate2();
            }
        }
    }

}
