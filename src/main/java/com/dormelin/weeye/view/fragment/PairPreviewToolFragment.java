/*
 * Drives the playback toolbars of a paired-camera preview: a portrait bar and a landscape bar
 * whose buttons toggle sound, snapshot, recording, stream quality, picture-in-picture, PTZ and
 * intercom by calling the presenter and the host's view contract. onAttach takes the contract from
 * the host activity and the presenter from that contract. onCreateView then binds the views, loads
 * the stream list and the saved stream id, and sets the starting state of the buttons. Toggle
 * state lives in view tags: voice, record, PTZ, picture-in-picture and intercom hold a Boolean,
 * and modeView holds the current VideoTypeInfo. Each tag must be set before a click handler
 * unboxes it. Tools start disabled on resume and are re-enabled through activationView or
 * setCloseCameraView.
 */
package com.dormelin.weeye.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrofen.base.entity.entity.VideoTypeInfo;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.view.widget.LandMoreToolDialog;
import com.fenrofen.base.view.widget.VideoStreamDialog;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.PrefabricationPointBean;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.device.PairVideoPlayContract;
import com.dormelin.weeye.presenter.device.PairVideoPlayPresenter;
import com.dormelin.weeye.view.activity.setting.SoundSettingActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Also acts as the VideoStreamDialog callback, so a stream picked in either quality dialog arrives
 * in changeVideoStream.
 */
public class PairPreviewToolFragment extends BasePairToolFragment<PairVideoPlayPresenter, PairVideoPlayContract.View> implements VideoStreamDialog.VideoStreamCallback {


    @BindView(R.id.tv_pip_switch)
    ImageView tv_pip_switch;
    @BindView(R.id.tool_portrait)
    LinearLayout mToolPortrait;
    @BindView(R.id.tool_land)
    ConstraintLayout mToolLand;
    @BindView(R.id.iv_full_screen)
    ImageView mFullScreenBtn;
    //声音
    @BindView(R.id.iv_voice_l)
    ImageView iv_voice_l;
    //声音
    @BindView(R.id.iv_voice)
    ImageView iv_voice;
    //录制
    @BindView(R.id.iv_record)
    ImageView iv_record;
    //流畅程度
    @BindView(R.id.iv_mode)
    ImageView modeView;
    @BindView(R.id.iv_mode_l)
    ImageView modeViewL;
    //对讲按钮
    @BindView(R.id.iv_intercom_l)
    ImageView iv_intercom_l;
    //分割
    @BindView(R.id.iv_split_l)
    ImageView iv_split_l;
    //ptz云台控制
    @BindView(R.id.iv_ptz_l)
    ImageView iv_ptz_l;
    //截屏
    @BindView(R.id.iv_snap)
    ImageView iv_snap;

    @BindView(R.id.iv_snap_l)
    ImageView iv_snap_l;
    //录制
    @BindView(R.id.iv_record_l)
    ImageView iv_record_l;
    @BindView(R.id.iv_more_tool)
    ImageView iv_more_tool;
    /**
     * Stream choices for this camera, filled by initVideoList and passed to both the stream dialog
     * and the landscape overflow dialog; an empty list makes getVideoTypeByStreamId throw on
     * get(0).
     */
    private ArrayList<VideoTypeInfo> mVideoTypeLists;
    private LandMoreToolDialog landMoreToolDialog;
    /**
     * Selected stream id as a string. The default "1" holds only until getDefaultStreamId reads
     * the saved id, which happens on create and again before each stream dialog opens.
     */
    private String mVideoType = "1";

    private boolean isShowMode = false;
    private VideoStreamDialog videoStreamDialog;
    private HashMap<Integer, VideoStreamDialog> map = new HashMap<>();
    /**
     * Ordered keys of the landscape tools this camera supports, built in initView and passed to
     * the overflow dialog; its size decides whether the overflow button shows.
     */
    private List<String> toolMember = new ArrayList<>();
    /**
     * Preset points handed in through setData; this list object is kept and refilled, and each
     * overflow dialog is built with its current contents.
     */
    private List<PrefabricationPointBean> presetList = new ArrayList<>();

    public static PairPreviewToolFragment newInstance() {
        Bundle args = new Bundle();
        PairPreviewToolFragment fragment = new PairPreviewToolFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tools_preview_pair, container, false);
        // Binding must come before initData and initView, since both read and write the bound
        // ImageViews.
        ButterKnife.bind(this, view);
        // initData runs first so the stream list and saved stream id exist when initView resolves
        // the current stream.
        initData();
        initView();
        return view;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity supplies the view contract and the presenter is taken from it;
        // initView later needs that presenter's camera info.
        if (context instanceof PairVideoPlayContract.View) {
            setViewContract((PairVideoPlayContract.View) context);
        }
        setPlayPresenter(getViewContract().getPresenter());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tools stay dimmed and disabled until the contract calls activationView or
        // setCloseCameraView. The sound icons and tags are resynced from the presenter, with a
        // missing presenter read as sound off.
        setToolButtonEnable(false);
        setVoiceView(true, getPlayPresenter() != null && getPlayPresenter().isEnableSound());
        setSplitScreenView(true);
    }


    //执行初始化的动作
    private void initView() {
        // initVideoType only tags modeView, while initPlayVideoType also rewrites mVideoType, so a
        // saved id missing from the list is replaced by the first entry's id.
        initVideoType(mVideoType);
        initPlayVideoType(mVideoType);
        showRecordView(true, false);
        initVoiceTalkView(true, false);
        mFullScreenBtn.setEnabled(true);
        // setPipStatus must run before ptzControl, because ptzControl unboxes the
        // picture-in-picture tag and a missing tag would throw.
        setPipStatus(true);
        ptzControl(false);
        if (FenrofenDeviceUtil.isSupportPtz(getPlayPresenter().getCameraInfo())) {
            iv_ptz_l.setVisibility(View.VISIBLE);
        }
        // Talk types 0 and 1 hide both sound buttons; types 3 and 4 below add the landscape
        // intercom button instead.
        if (getPlayPresenter().getCameraInfo().getVtk() == 0 || getPlayPresenter().getCameraInfo().getVtk() == 1) {
            iv_voice.setVisibility(View.GONE);
            iv_voice_l.setVisibility(View.GONE);
        }

        // Clearing first keeps a second view creation on the same fragment from adding duplicate
        // keys.
        toolMember.clear();
        if (getPlayPresenter().getCameraInfo().getVtk() == 4 || getPlayPresenter().getCameraInfo().getVtk() == 3) {
            toolMember.add("iv_intercom_l");
            iv_intercom_l.setVisibility(View.VISIBLE);
        }


        if (FenrofenDeviceUtil.isSupportPtz(getPlayPresenter().getCameraInfo())) {
            iv_ptz_l.setVisibility(View.VISIBLE);
            toolMember.add("iv_ptz_l");
        }
        // Mode is always listed, so the list holds one to four keys; preset needs a master camera
        // that supports both PTZ and presets.
        toolMember.add("tv_mode_l");

        if (getPlayPresenter().getCameraInfo().isMaster()) {
            if (FenrofenDeviceUtil.isSupportPtz(getPlayPresenter().getCameraInfo())) {
                if (FenrofenDeviceUtil.isSupportPreset(getPlayPresenter().getCameraInfo())) {
                    toolMember.add("iv_preset_l");
                }
            }
        }
        // Up to three keys fit in the bar, so the overflow button hides and each listed tool is
        // shown. Four keys can only be intercom, PTZ, mode and preset in that order. In that case
        // the overflow button shows, and the loop over indices 0 and 1 touches only intercom and
        // PTZ. The mode button is never made visible here.
        if (toolMember.size() <= 3) {
            iv_more_tool.setVisibility(View.GONE);
            for (int i = 0; i < toolMember.size(); i++) {
                if (toolMember.get(i).equals("tv_mode_l")) {
                    modeViewL.setVisibility(View.VISIBLE);
                } else if (toolMember.get(i).equals("iv_intercom_l")) {
                    iv_intercom_l.setVisibility(View.VISIBLE);
                } else if (toolMember.get(i).equals("iv_ptz_l")) {
                    iv_ptz_l.setVisibility(View.VISIBLE);
                } else if (toolMember.get(i).equals("iv_preset_l")) {

                }
            }
        } else {
            iv_more_tool.setVisibility(View.VISIBLE);
            for (int i = 0; i < 2; i++) {
                if (toolMember.get(i).equals("tv_mode_l")) {
                    modeViewL.setVisibility(View.VISIBLE);
                } else if (toolMember.get(i).equals("iv_intercom_l")) {
                    iv_intercom_l.setVisibility(View.VISIBLE);
                } else if (toolMember.get(i).equals("iv_ptz_l")) {
                    iv_ptz_l.setVisibility(View.VISIBLE);
                } else if (toolMember.get(i).equals("iv_preset_l")) {
                }
            }
        }

    }


    private void initData() {
        initVideoList();
        getDefaultStreamId();
        //判断是否开启了音频
        boolean isOpenAudito = getPlayPresenter() != null && getPlayPresenter().isEnableSound();
        if (isOpenAudito) {
            iv_voice_l.setImageResource(R.drawable.ic_btn_voice_open);
            iv_voice.setImageResource(R.drawable.ic_btn_voice_open_grey);
        } else {
            iv_voice_l.setImageResource(R.drawable.ic_btn_voice_close);
            iv_voice.setImageResource(R.drawable.ic_btn_voice_close_grey);
        }
        //是否开启音频
        iv_voice_l.setTag(isOpenAudito);
        iv_voice.setTag(isOpenAudito);
    }


    @OnClick({R.id.iv_full_screen, R.id.iv_split_l,
            R.id.iv_voice_l, R.id.iv_voice,
            R.id.iv_snap, R.id.iv_snap_l, R.id.iv_record, R.id.iv_record_l, R.id.iv_mode,
            R.id.iv_mode_l, R.id.tv_pip_switch, R.id.iv_ptz_l
            , R.id.iv_more_tool})
    public void OnClickView(View view) {
        // The portrait mode button passes type 0 and the landscape one type 1 to the stream
        // dialog; the PTZ button flips the Boolean held in its own tag.
        switch (view.getId()) {
            case R.id.iv_full_screen:
                //全屏操作
                onChangeScreenClick();
                break;
            case R.id.iv_split_l:
                //切割
                getViewContract().splitScreen(!getPlayPresenter().isVertical());
                break;
            case R.id.iv_voice_l:
            case R.id.iv_voice:
                //声音设置
                onVoiceClick();
                break;
            case R.id.iv_snap:
            case R.id.iv_snap_l:
                //截屏
                onSnapClick();
                break;
            case R.id.iv_record:
            case R.id.iv_record_l:
                //录制
                onRecordVideoClick();
                break;
            case R.id.iv_mode:
                //播放流畅程度  竖屏
                onShowVideoTypePopClick(0);
                break;
            case R.id.iv_mode_l:
                onShowVideoTypePopClick(1);
                break;
            case R.id.tv_pip_switch:
                pipSwitch();
                break;
            case R.id.iv_ptz_l:
                ptzControl(!(boolean) iv_ptz_l.getTag());
                break;
            case R.id.iv_more_tool:
                onShowMorePopClick();
                break;
        }
    }

    private void initVideoType(String videoType) {
        //不在列表中时取列表中的第一个
        VideoTypeInfo videoTypeInfoByStreamId = getVideoTypeByStreamId(videoType);
        if (videoTypeInfoByStreamId == null) return;

        ((ImageView) modeView).setTag(videoTypeInfoByStreamId);
    }

    private void initPlayVideoType(String videoType) {
        //不在列表中时取列表中的第一个
        VideoTypeInfo videoTypeInfoByStreamId = getVideoTypeByStreamId(videoType);
        if (videoTypeInfoByStreamId == null) return;
        mVideoType = videoTypeInfoByStreamId.getStreamId();
        ((ImageView) modeView).setTag(videoTypeInfoByStreamId);
    }

    /**
     * Returns the entry whose stream id matches, otherwise the first entry. For example, ids "0"
     * and "1" with a request of "2" give the "0" entry.
     */
    private VideoTypeInfo getVideoTypeByStreamId(String videoType) {
        for (VideoTypeInfo videoTypeInfo : mVideoTypeLists) {
            if (videoTypeInfo.getStreamId().equals(videoType)) {
                return videoTypeInfo;
            }
        }
        return mVideoTypeLists.get(0);
    }

    private void onChangeScreenClick() {

        // Only asks the contract to change orientation; the second log line runs whether or not a
        // contract is present.
        if (getViewContract() != null) {
            getViewContract().onChangeScreen();
            Log.e("onChangeScreen", "-----切换全屏 success");
        }
        Log.e("onChangeScreen", "-----切换全屏");
    }


    @Override
    public void dealToolsView(int orientation) {
        // In landscape the land bar toggles and the contract's land toolbar follows it, while the
        // portrait bar is always hidden.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (mToolLand.getVisibility() == View.VISIBLE) {
                mToolLand.setVisibility(View.GONE);
                getViewContract().hideLandToolBar(true);
            } else {
                mToolLand.setVisibility(View.VISIBLE);
                getViewContract().hideLandToolBar(false);
            }
            mToolPortrait.setVisibility(View.GONE);
        } else {
            // In portrait a visible bar is not hidden here, only the bit-rate view; a hidden bar
            // is shown together with the bit rate.
            if (mToolPortrait.getVisibility() == View.VISIBLE) {
                getViewContract().hideBitRate(true);
            } else {
                mToolPortrait.setVisibility(View.VISIBLE);
                getViewContract().hideBitRate(false);
            }
            mToolLand.setVisibility(View.GONE);
        }
        // Auto-hide is scheduled only when one of the bars ended up visible.
        if ((mToolPortrait.getVisibility() == View.VISIBLE) || (mToolLand.getVisibility() == View.VISIBLE)) {
            getViewContract().autoHideToolView(); //自动隐藏工具栏
        }
    }


    private void initVideoList() {
        // Starts as an empty list so the field is never null, even without an activity or
        // presenter.
        mVideoTypeLists = new ArrayList<>();
        if (getActivity() != null && getPlayPresenter() != null) {
            mVideoTypeLists = CommonUtils.getVideoTypeList(getActivity(), getPlayPresenter().getCameraInfo());
        }
    }

    private void getDefaultStreamId() {
        if (getActivity() != null) {
            // Reads an app-private preferences file; the int stream id is kept as a string to
            // compare with VideoTypeInfo.getStreamId.
            SharedPreferences sp = getActivity().getSharedPreferences("videoType_Preference", Context.MODE_PRIVATE);
            if (sp != null) {
                int stream = CommonUtils.getCurrentStreamId(sp, getPlayPresenter().getCameraInfo());
                mVideoType = stream + "";
            }
        }

    }

    private void onShowMorePopClick() {
        // A new dialog is built on each tap from the current toolMember and presetList. Position 0
        // opens the landscape stream dialog and position 1 asks the contract for the landscape
        // preset view.
        landMoreToolDialog = new LandMoreToolDialog(getActivity(), toolMember, presetList, mVideoTypeLists, getPlayPresenter().getCameraInfo(), position -> {
            if (position == 0) {
                onShowVideoTypePopClick(1);
            } else if (position == 1) {
                ((PairVideoPlayContract.View) getViewContract()).showPrefabricationPointLand(true);
            }
        });
        landMoreToolDialog.show();
    }

    public void setData(List<PrefabricationPointBean> list) {
        // Replaces contents rather than the reference, so later dialogs see this same list; a null
        // argument throws on addAll.
        presetList.clear();
        presetList.addAll(list);
    }

    private void onShowVideoTypePopClick(int type) {
        // Rereads the saved stream id first so the dialog opens on the persisted choice; the
        // stream the user picks comes back through changeVideoStream.
        getDefaultStreamId();
        videoStreamDialog = new VideoStreamDialog(getActivity(), getPlayPresenter().getCameraInfo(), mVideoTypeLists, type, this);
        Log.e("wwk", "mVideoType = " + mVideoType);
        videoStreamDialog.init(mVideoType);
        videoStreamDialog.show();
    }

    //设置画中画状态
    private void setPipStatus(boolean isShowPip) {
        // The tag holds the shown state that pipSwitch and ptzControl unbox; the off icon goes
        // with a true value.
        tv_pip_switch.setImageResource(isShowPip ? R.drawable.ic_pip_switch_off : R.drawable.ic_pip_switch_on);
        tv_pip_switch.setTag(isShowPip);
    }

    private void pipSwitch() {
        if (getViewContract() != null) {
            // The current value goes to the contract and is then flipped. When picture-in-picture
            // was shown with PTZ open and the small view reports ptz 1, PTZ is closed.
            // ptzControl(false) never calls back here, so the nesting stops.
            boolean isShowPip = (boolean) tv_pip_switch.getTag();
            boolean ptzEnable = (boolean) iv_ptz_l.getTag();
            getViewContract().pipSwitch(isShowPip);
            setPipStatus(!isShowPip);
            if (isShowPip && ptzEnable) {
                if (getViewContract().getSmallTexture().getPtz() == 1) {
                    ptzControl(false);  //切换画中画时关闭云台控制
                }
            }
        }
    }


    //开启支持ptz  缩放 开启云台控制
    public void ptzControl(boolean isOpen) {
        // The tag is written first so a nested pipSwitch reads the new PTZ state. Trace for
        // ptzControl(true) with the picture-in-picture tag false and pip mode 1: pipSwitch sends
        // false and sets the tag to true. Because the old value was false, it does not call
        // ptzControl again.
        iv_ptz_l.setTag(isOpen);
        boolean isShowPip = (boolean) tv_pip_switch.getTag();
        iv_ptz_l.setImageResource(isOpen ? R.drawable.ic_pair_ptz_control_p : R.drawable.ic_pair_ptz_control_d);
        if (getViewContract() != null) {
            getViewContract().showPTZCloudLandView(isOpen);
        }
        if (!isShowPip && isOpen) {
            if (getViewContract() != null) {
                if (getViewContract().getCurrentPipMode() == 1) {
                    pipSwitch();
                }
            }
        }
    }

    private void backgroundAlpha(float bgAlpha) {
        if (getActivity() != null) {
            WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
            lp.alpha = bgAlpha; //0.0-1.0
            getActivity().getWindow().setAttributes(lp);
        }
    }

    //截屏
    private void onSnapClick() {
        if (getPlayPresenter() != null) {
            getPlayPresenter().startScreenshot(0);
        }
    }

    @Override
    public void onVoiceClick() {
        // When the camera reports a microphone count above zero but the cached params show
        // microphone 0, a dialog offers to open SoundSettingActivity instead of toggling. Missing
        // params or camera info skip that check and toggle directly.
        DeviceParams params = getPlayPresenter().getCachedDeviceParams();
        CameraInfo cameraInfo = getPlayPresenter().getCameraInfo();
        if (params != null && cameraInfo != null) {

            if ((cameraInfo.getMen() > 0 && params.getMicrophone() == 0)) {
                CommonUtils.showDlg(getContext(), getContext().getString(R.string.alert_tips),
                        getContext().getString(R.string.alert_device_cant_mic),
                        getContext().getString(R.string.com_ok), (dialog, which) -> {
                            dialog.dismiss();
                            Intent toSound = new Intent();
                            Bundle bundle = new Bundle();
                            toSound.setClass(getContext(), SoundSettingActivity.class);
                            bundle.putSerializable("cameraInfo", FenrofenUser.getInstance().getCameraInfo());
                            toSound.putExtras(bundle);
                            startActivity(toSound);
                        }, getString(R.string.com_cancel), (dialog, which) -> dialog.dismiss(), false);

            } else {
                Logger.d("sound----","3");
                // iv_voice's tag holds the current state; the flipped value goes to the icons, the
                // presenter and the contract together so all three stay in step.
                boolean isOpen = (boolean) iv_voice.getTag();
                setVoiceView(true, !isOpen);
                getPlayPresenter().setEnableSound(!isOpen);
                getViewContract().setVoiceView(0, !isOpen);
            }
        } else {
            Logger.d("sound----","4");
            boolean isOpen = (boolean) iv_voice.getTag();
            setVoiceView(true, !isOpen);
            getPlayPresenter().setEnableSound(!isOpen);
            getViewContract().setVoiceView(0, !isOpen);
        }


    }

    //录制功能
    private void onRecordVideoClick() {
        // The tag is true while recording. When stopping, the presenter stops first and the views
        // follow; when starting, the views update before the presenter starts.
        boolean isRecord = (boolean) iv_record.getTag();
        if (isRecord) {
            getPlayPresenter().stopRecordVideo(playMode);
            getViewContract().showRecordView(false);
            getViewContract().showPlayRecordView(playMode, true, false);
        } else {
            getViewContract().showRecordView(true);
            getViewContract().showPlayRecordView(playMode, true, true);
            getPlayPresenter().startRecordVideo(playMode);
        }
    }

    public void setVoiceView(boolean isEnable, boolean isOpen) {
        if (isOpen) {
            iv_voice_l.setImageResource(R.drawable.ic_btn_voice_close);
            iv_voice.setImageResource(R.drawable.ic_btn_voice_close_grey);
        } else {
            iv_voice_l.setImageResource(R.drawable.ic_btn_voice_open);
            iv_voice.setImageResource(R.drawable.ic_btn_voice_open_grey);
        }
        // Both sound buttons carry the same tag value, so a click on either one reads the same
        // state.
        iv_voice.setTag(isOpen);
        iv_voice_l.setTag(isOpen);
    }

    /**
     * 分屏
     *
     * @param isEnable
     */
    public void setSplitScreenView(boolean isEnable) {
        // The icon follows the presenter's vertical flag, the same flag the split button negates
        // when it calls splitScreen.
        if (getPlayPresenter().isVertical()) {
            iv_split_l.setImageResource(R.drawable.ic_btn_split_white);
        } else {
            iv_split_l.setImageResource(R.drawable.ic_btn_combine_white);
        }
    }


    @Override
    public void hideToolView() {
        // Only the landscape bar is hidden; the portrait bar is left as it is while the bit-rate
        // view hides.
        mToolLand.setVisibility(View.GONE);
        getViewContract().hideBitRate(true);
    }

    @Override
    public boolean isRecording() {
        // Unboxes the record tag, which showRecordView sets during initView.
        return (boolean) iv_record.getTag();
    }


    @Override
    public int getCurVideoId() {
        // Returns 0 before any stream is tagged; a non-numeric stream id throws
        // NumberFormatException.
        VideoTypeInfo videoTypeInfo = (VideoTypeInfo) modeView.getTag();
        if (videoTypeInfo == null) return 0;
        return Integer.parseInt(videoTypeInfo.getStreamId());
    }

    @Override
    public void activationView() {
        //恢复按钮状态
        setToolButtonEnable(true);
    }

    //初始化讲话视图
    private void initVoiceTalkView(boolean isEnable, boolean isTalk) {
        setVoiceTalkView(isEnable, isTalk);
        // Talk type 4 gets a tap-to-toggle handler. Every other type gets press-and-hold: a long
        // press starts one-way talk, and lifting or cancelling the touch stops it.
        if (getPlayPresenter().getCameraInfo().getVtk() == 4) {
            //来回对讲
            iv_intercom_l.setOnClickListener(v -> {
                onVoiceTalkClick();
            });
        } else {
            //按住对讲
            iv_intercom_l.setOnLongClickListener(v -> {
                onVoiceTalkLongClick();
                return false;
            });

            // The touch listener always returns false, so the view still receives the events and
            // its long-click detection keeps working.
            iv_intercom_l.setOnTouchListener((v, event) -> {
                if (!onVoiceTouchClick(v, event)) {
                    return false;
                }
                return true;
            });
        }
    }

    private void onVoiceTalkClick() {
        // Talk is refused when the device's microphone or speaker is switched off. The icon is set
        // to the new state before the permission check and reset to off if permission is missing,
        // so it does not show an active talk.
        if (!setVoiceDialog()) return;
        //设置对讲视图同步
        boolean isOpen = (boolean) iv_intercom_l.getTag();
        setVoiceTalkView(true, !isOpen);
        if (!isOpen) { //判断当前对讲的状态
            if (!getViewContract().onCheckAudioPermissionClick()) {
                setVoiceTalkView(true, false);
                getViewContract().requestAudioPermissionClick();
                return;
            }
            if (getPlayPresenter().getCameraInfo().getVtk() == 4) {
                getPlayPresenter().startTwoWayIntercom();
            } else {
                getPlayPresenter().startOneWayIntercom();
            }

        } else {
            if (getPlayPresenter().getCameraInfo().getVtk() == 4) {
                getPlayPresenter().stopTwoWayIntercom();
            } else {
                getPlayPresenter().stopOneWayIntercom();
            }
        }

    }


    //一次性对讲
    public boolean onVoiceTalkLongClick() {
        //设备检查
        if (!setVoiceDialog()) return false;
        //权限检测
        if (!getViewContract().onCheckAudioPermissionClick()) {
            getViewContract().requestAudioPermissionClick();
            return false;
        }
        // Only starts talk; the icon is left unchanged here, and stopping happens in
        // onVoiceTouchClick when the finger lifts. Every path returns false.
        getPlayPresenter().startOneWayIntercom();

        return false;
    }

    //触摸停止对讲
    private boolean onVoiceTouchClick(View v, MotionEvent event) {
        int actionVal = event.getAction();
        // Only ACTION_UP and ACTION_CANCEL act. Resetting the icon, hiding the speed dialog and
        // stopping one-way talk run even when no talk was started.
        if (actionVal == MotionEvent.ACTION_UP || actionVal == MotionEvent.ACTION_CANCEL) {
            setVoiceTalkView(true, false);
            getViewContract().showSpeedDialog(false);
            getPlayPresenter().stopOneWayIntercom();
        }
        return false;
    }
    //设备参数
    public boolean setVoiceDialog() {
        DeviceParams params = getPlayPresenter().getCachedDeviceParams();
        CameraInfo cameraInfo = getPlayPresenter().getCameraInfo();
        // Returns true when talk may go ahead: params or camera info are missing, or neither the
        // microphone (men above 0, microphone 0) nor the speaker (sen above 0, speaker 0) is
        // switched off. Otherwise it shows the dialog and returns false at once, without waiting
        // for the user.
        if (params == null || cameraInfo == null) return true;
        if (!(cameraInfo.getMen() > 0 && params.getMicrophone() == 0) && !(cameraInfo.getSen() > 0 && params.getSpeaker() == 0)) {
            return true;
        }
        CommonUtils.showDlg(getPlayPresenter().getContext(),
                getPlayPresenter().getContext().getString(R.string.alert_tips),
                getPlayPresenter().getContext().getString(R.string.alert_device_cant_speak),
                getPlayPresenter().getContext().getString(R.string.com_ok), (dialog, which) -> {
                    dialog.dismiss();
                    Intent toSound = new Intent();
                    Bundle bundle = new Bundle();
                    toSound.setClass(((PairVideoPlayPresenter) getPlayPresenter()).getContext(), SoundSettingActivity.class);
                    bundle.putSerializable("cameraInfo", FenrofenUser.getInstance().getCameraInfo());
                    toSound.putExtras(bundle);
                    ((PairVideoPlayPresenter) getPlayPresenter()).getContext().startActivity(toSound);
                }, getPlayPresenter().getContext().getString(R.string.com_cancel), (dialog, which) -> dialog.dismiss(), false);
        return false;
    }


    @Override
    public void showRecordView(boolean isEnable, boolean isOff) {
        // Only iv_record is enabled or disabled here. The tag stores the recording flag even when
        // disabled, and a disabled state always shows the idle icons.
        iv_record.setEnabled(isEnable);
        iv_record.setTag(isOff);
        if (!isEnable) {
            iv_record_l.setImageResource(R.drawable.ic_btn_record_white);
            iv_record.setImageResource(R.drawable.ic_btn_record_grey);
            return;
        }
        if (isOff) {
            iv_record_l.setImageResource(R.drawable.ic_btn_record_red);
            iv_record.setImageResource(R.drawable.ic_btn_record_red_grey);
        } else {
            iv_record_l.setImageResource(R.drawable.ic_btn_record_white);
            iv_record.setImageResource(R.drawable.ic_btn_record_grey);
        }
    }

    /**
     * 设置对讲视图
     *
     * @param isEnable 是否可以点击交互
     * @param isOpen   是否处于对讲状态
     */
    @Override
    public void setVoiceTalkView(boolean isEnable, boolean isOpen) {
        // A disabled button always carries a false tag, so a later tap reads it as not talking.
        if (isEnable) {
            iv_intercom_l.setEnabled(true);
            if (isOpen) {
                iv_intercom_l.setImageResource(R.drawable.ic_pair_pronunciation_p);
                iv_intercom_l.setTag(true);
            } else {
                iv_intercom_l.setImageResource(R.drawable.ic_btn_intercom_white);
                iv_intercom_l.setTag(false);
            }
        } else {
            iv_intercom_l.setEnabled(false);
            iv_intercom_l.setImageResource(R.drawable.ic_pronunciation_l_d);
            iv_intercom_l.setTag(false);
        }
    }


    @Override
    public void changeVideoStream(VideoTypeInfo videoTypeInfo) {
        if (getPlayPresenter() == null) return;
        isShowMode = false;
        //切换视频流
        boolean isRecord = (boolean) iv_record.getTag();
        if (isRecord) {
            getPlayPresenter().stopRecordVideo(playMode);
            getViewContract().showRecordView(false);
            getViewContract().showPlayRecordView(playMode, true, false);
        }
        //设置视频状态
        getViewContract().videoViewStatus(0);
        getViewContract().autoHideToolView();
        getViewContract().changePreviewVideo(Integer.parseInt(videoTypeInfo.getStreamId()));
        ((ImageView) modeView).setTag(videoTypeInfo);


    }


    public void setCloseCameraView(boolean isEnable, boolean isOpen) {
        // Enables the tools only when isOpen is true.
        setToolButtonEnable(isOpen);

    }


    //视频正常播放的时候情况下  其他按钮恢复原状
    private void setToolButtonEnable(boolean isEnable) {
        // Disabled buttons are also dimmed to half alpha. The full-screen and picture-in-picture
        // buttons are not in this set, so they stay usable while the rest are off.
        iv_voice.setEnabled(isEnable);
        iv_voice_l.setEnabled(isEnable);
        iv_record.setEnabled(isEnable);
        iv_record_l.setEnabled(isEnable);
        iv_intercom_l.setEnabled(isEnable);
        modeView.setEnabled(isEnable);
        modeViewL.setEnabled(isEnable);
        iv_split_l.setEnabled(isEnable);
        iv_ptz_l.setEnabled(isEnable);
        iv_snap.setEnabled(isEnable);
        iv_snap_l.setEnabled(isEnable);
        iv_more_tool.setEnabled(isEnable);

        iv_voice.setAlpha(isEnable ? 1f : 0.5f);
        iv_voice_l.setAlpha(isEnable ? 1f : 0.5f);
        iv_record.setAlpha(isEnable ? 1f : 0.5f);
        iv_record_l.setAlpha(isEnable ? 1f : 0.5f);
        iv_intercom_l.setAlpha(isEnable ? 1f : 0.5f);
        modeView.setAlpha(isEnable ? 1f : 0.5f);
        modeViewL.setAlpha(isEnable ? 1f : 0.5f);
        iv_split_l.setAlpha(isEnable ? 1f : 0.5f);
        iv_ptz_l.setAlpha(isEnable ? 1f : 0.5f);
        iv_snap.setAlpha(isEnable ? 1f : 0.5f);
        iv_snap_l.setAlpha(isEnable?1f:0.5f);
        iv_more_tool.setAlpha(isEnable?1f:0.5f);

    }
}
