/*
 * Drives the baby-monitor live-preview controls: a portrait toolbar and a landscape toolbar whose
 * buttons forward snapshot, recording, sound, intercom, stream-quality and full-screen actions to
 * the play presenter and to the view contract from the base fragment. Creation reads the play
 * mode, the camera's stream list and its stored stream id, then gives each button its disabled or
 * default look, and activationView later enables them. Button state lives in view tags: a Boolean
 * for record, sound and talk, and a VideoTypeInfo for the mode labels. The setters that write
 * those tags must therefore run before any click handler casts them. The camera's vtk value
 * decides which sound and talk buttons show and whether talk is a tap toggle or press-and-hold.
 */
package com.dormelin.weeye.view.fragment;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrofen.base.entity.entity.VideoTypeInfo;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.device.SingleVideoPlayActivity;
import com.dormelin.weeye.view.pop.VideoTypePop;

import java.util.ArrayList;

public class BabyMonitorPreviewToolFragment extends BasePlayToolFragment implements VideoTypePop.VideoTypeCallback {

    @BindView(R.id.tv_mode) TextView tv_mode;
    @BindView(R.id.tv_mode_l) TextView tv_mode_l;
    @BindView(R.id.iv_record_l) ImageView iv_record_l;
    @BindView(R.id.iv_snap_l) ImageView iv_snap_l;
    @BindView(R.id.iv_pronunciation_l) ImageView iv_pronunciation_l;
    @BindView(R.id.iv_cloud_l) ImageView iv_cloud_l;
    @BindView(R.id.iv_voice_l) ImageView iv_voice_l;
    @BindView(R.id.iv_full_screen) ImageView iv_full_screen;

    @BindView(R.id.ll_tool_l) View ll_tool_l;

    @BindView(R.id.ll_tool) View ll_tool;
    @BindView(R.id.iv_voice) ImageView iv_voice;



    /**
     * Quality picker popup, built on first open and then reused; hideToolView dismisses it when
     * the bars hide.
     */
    private VideoTypePop mVideoTypePop;
    /**
     * Stream types offered for this camera; getVideoTypeByStreamId searches it and falls back to
     * its first entry.
     */
    private ArrayList<VideoTypeInfo> mVideoTypeLists;

    public final String RECORD_AUDIO = Manifest.permission.RECORD_AUDIO;

    /**
     * Selected stream id as a string; initData replaces it with the stored id and initVideoType
     * with the matched entry's id.
     */
    private String mVideoType = "1";

    /**
     * The mode goes in under the key "mode", and initData reads it back into playMode, which the
     * record and snapshot calls receive.
     */
    public static BabyMonitorPreviewToolFragment newInstance(int mode) {
        Bundle bundle = new Bundle();
        bundle.putInt("mode",mode);
        BabyMonitorPreviewToolFragment fragment = new BabyMonitorPreviewToolFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tools_preview_baby,null);
        ButterKnife.bind(this, view);
        // initData must run first, because initView looks up the stream list and the mVideoType
        // that it fills.
        initData();
        initView();
        return view;
    }

    private void initView() {
        // Both calls write the same name and VideoTypeInfo tag to the two mode labels, so
        // getCurVideoId has a tag to read.
        initVideoType(mVideoType);
        initPlayVideoType(mVideoType);
        // Sets the record and talk tags to false before any click can cast them; the buttons stay
        // disabled until activationView.
        showRecordView(false, false);
        initVoiceTalkView(false, false);
        iv_snap_l.setEnabled(false);
        iv_cloud_l.setEnabled(false);
        iv_record_l.setEnabled(false);
        iv_pronunciation_l.setEnabled(false);
        // A camera with vst 1 gets mVideoType "HD" and no mode labels; the labels were already
        // filled by the calls above.
        if (getPlayPresenter().getCameraInfo() != null && getPlayPresenter().getCameraInfo().getVst() == 1) {
            mVideoType = "HD";
            tv_mode.setVisibility(View.GONE);
            tv_mode_l.setVisibility(View.GONE);
        }
        if (!FenrofenDeviceUtil.isSupportPtz(getPlayPresenter().getCameraInfo())){
            iv_cloud_l.setVisibility(View.GONE);
        } else {
            iv_cloud_l.setVisibility(View.VISIBLE);
        }

        boolean isEnableSound = false;
        if (getPlayPresenter() != null) {
            isEnableSound = getPlayPresenter().isEnableSound();
        }
        setVoiceView(true, isEnableSound);
        // vtk 0 or 1 hides both sound buttons and vtk 0 or 2 hides the talk button: vtk 0 hides
        // all three, vtk 1 keeps only talk, vtk 2 keeps only sound, and vtk 3 or 4 keeps all of
        // them.
        if (getPlayPresenter().getCameraInfo().getVtk() == 0 ||getPlayPresenter().getCameraInfo().getVtk() == 1  ){
            iv_voice.setVisibility(View.GONE);
            iv_voice_l.setVisibility(View.GONE);
        }
        if (getPlayPresenter().getCameraInfo().getVtk() == 0 || getPlayPresenter().getCameraInfo().getVtk() == 2 ) {
           iv_pronunciation_l.setVisibility(View.GONE);
        }
    }

    private void initVoiceTalkView(boolean isEnable, boolean isVoiceTalkClick) {
        setVoiceTalkView(isEnable, isVoiceTalkClick);
        // vtk 4 makes talk a tap toggle for two-way intercom; any other value makes it
        // press-and-hold, where a long press starts one-way talk and the touch listener stops it
        // on release.
        if (getPlayPresenter().getCameraInfo().getVtk()  == 4) {
            iv_pronunciation_l.setOnClickListener(view -> {
                onVoiceTalkClick();
            });
        } else {
            iv_pronunciation_l.setOnLongClickListener(view -> {
                return onVoiceTalkLongClick();
            });
            iv_pronunciation_l.setOnTouchListener((view, motionEvent) -> {
                return onVoiceTouchClick(view,motionEvent);
            });
        }
    }

    /**
     * The tag is true only while talk is active; the icon has three looks, disabled, active and
     * idle, and a disabled button always carries false.
     */
    @Override
    public void setVoiceTalkView(boolean enable, boolean voiceTalkEnable) {
        if (!enable) {
            iv_pronunciation_l.setEnabled(false);
            iv_pronunciation_l.setImageResource(R.drawable.ic_pronunciation_l_d);
            iv_pronunciation_l.setTag(false);
        } else {
            iv_pronunciation_l.setEnabled(true);
            if (voiceTalkEnable) {
                iv_pronunciation_l.setImageResource(R.drawable.ic_pronunciation_y);
                iv_pronunciation_l.setTag(true);
            } else {
                iv_pronunciation_l.setImageResource(R.drawable.ic_pronunciation_l_n);
                iv_pronunciation_l.setTag(false);
            }
        }
    }

    @Override
    public void dealToolsView() {
        // Toggles the bar for the current orientation and hides the other bar; the back button
        // follows the landscape bar and is hidden in portrait.
        if(((SingleVideoPlayActivity)getActivity()).getCurrentOrientation() == Configuration.ORIENTATION_LANDSCAPE){
            if (ll_tool_l.getVisibility() == View.VISIBLE) {
                ll_tool_l.setVisibility(View.GONE);
                getViewContract().showBackView(false);
            } else {
                ll_tool_l.setVisibility(View.VISIBLE);
                getViewContract().showBackView(true);
            }
            //横屏隐藏竖屏控制条
            if (ll_tool.getVisibility() == View.VISIBLE){
                ll_tool.setVisibility(View.GONE);
            }
        } else {
            //竖屏隐藏横屏控制条
            getViewContract().showBackView(false);
            if (ll_tool_l.getVisibility() == View.VISIBLE) {
                ll_tool_l.setVisibility(View.GONE);
            }
            if (ll_tool.getVisibility() == View.VISIBLE) {
                ll_tool.setVisibility(View.GONE);
            } else {
                ll_tool.setVisibility(View.VISIBLE);
            }
        }
        // Any bar left visible starts the contract's auto-hide, the same rule that
        // onConfigurationChanged applies.
        if (ll_tool_l.getVisibility() == View.VISIBLE || ll_tool.getVisibility() == View.VISIBLE) {
            getViewContract().autoHideToolView();
        }
    }

    @Override
    public void hideToolView() {
        ll_tool_l.setVisibility(View.GONE);
        ll_tool.setVisibility(View.GONE);
        getViewContract().showBackView(false);
        getViewContract().showPauseView(false);
        // An open quality popup is closed along with the bars.
        if(null != mVideoTypePop && mVideoTypePop.isShowing())mVideoTypePop.dismiss();
    }

    @Override
    public boolean isRecording() {
        // The cast depends on showRecordView having stored a Boolean tag, which initView does at
        // creation.
        return (boolean) iv_record_l.getTag();
    }

    @Override
    public int getCurVideoId() {

        // The tag holds the last VideoTypeInfo written by initVideoType, initPlayVideoType or
        // changeVideoType; with no tag the id is 0, otherwise the stream id string is parsed, so
        // "2" gives 2.
        VideoTypeInfo typeInfo = (VideoTypeInfo) tv_mode.getTag();
        if (typeInfo == null) {
            return 0;
        }
        return Integer.parseInt(typeInfo.getStreamId());
    }

    private void onVoiceTalkClick() {

        // A true tag means talk is running, so a tap flips it and updates the icon before calling
        // the presenter. If the recording permission is missing, the icon goes back to idle,
        // permission is requested and no intercom starts. Example: tag false, permission granted,
        // vtk 4 gives an active icon and startTwoWayIntercom.
        boolean ifStop = (boolean) iv_pronunciation_l.getTag();
        setVoiceTalkView(true, !ifStop);
        if (!ifStop) {
            boolean audioPermissionOpen = getViewContract().onCheckAudioPermissionClick(); // 检查录音权限
            if (!audioPermissionOpen) {
                setVoiceTalkView(true, false);
                getViewContract().requestAudioPermissionClick();
                return;
            }
            if (getPlayPresenter().getCameraInfo().getVtk()  == 4) {
                getPlayPresenter().startTwoWayIntercom();
            } else {
                getPlayPresenter().startOneWayIntercom();
            }

        } else {
            if (getPlayPresenter().getCameraInfo().getVtk()  == 4) {
                getPlayPresenter().stopTwoWayIntercom();
            } else {
                getPlayPresenter().stopOneWayIntercom();
            }
        }
    }

    private boolean onVoiceTouchClick(View view, MotionEvent event) {
        // Only release or cancel act: the icon goes idle, the speed dialog hides and one-way talk
        // stops. Returning false leaves the event unconsumed, so the view's own long-press
        // detection still runs and reaches onVoiceTalkLongClick.
        boolean returns = false;
        switch (event.getAction()){
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                setVoiceTalkView(true, false);
                getViewContract().showSpeedDialog(false);
                getPlayPresenter().stopOneWayIntercom();
                break;
            default:
                break;
        }
        return returns;
    }
    private void onVideoTypeClick(View view) {
        if (getPlayPresenter() == null || getPlayPresenter().getCameraInfo() == null) return;
        if (mVideoTypePop == null) {
            mVideoTypePop = new VideoTypePop(getActivity(), getPlayPresenter().getCameraInfo(), this,R.layout.pop_video_type);
            mVideoTypePop.init(mVideoTypeLists,mVideoType);
        }
        if (!mVideoTypePop.isShowing()) {
            mVideoTypePop.showUp(tv_mode,DisplayUtil.dpToPx(getActivity(),50));
        } else {
            mVideoTypePop.dismiss();
        }

    }

    private void initData() {
        // Needs the arguments set by newInstance; Bundle.getInt gives 0 when the key is absent.
        playMode = getArguments().getInt("mode");
        initVideoList();
        getDefaultStreamId();
    }

    private void getDefaultStreamId() {
        // Without an activity, mVideoType keeps its default "1".
        if (getActivity() != null) {
            // The stored stream id is numeric and is kept here as
            // a string, so it compares with VideoTypeInfo stream ids.
            SharedPreferences sp = getActivity().getSharedPreferences("videoType_Preference", Context.MODE_PRIVATE);
            if (sp != null) {
                mVideoType = CommonUtils.getCurrentStreamId(sp, getPlayPresenter().getCameraInfo())  + "";
            }
        }
    }

    @Override
    public void activationView() {
        // An enabled snapshot button marks the bars as already active, so repeat calls return
        // early instead of resetting record and talk to idle.
        if (iv_snap_l.isEnabled()) return;
        tv_mode.setEnabled(true);
        tv_mode_l.setEnabled(true);
        showRecordView(true, false);
        iv_snap_l.setEnabled(true);
        setVoiceTalkView(true, false);
        iv_cloud_l.setEnabled(true);
        iv_full_screen.setEnabled(true);
        iv_record_l.setEnabled(true);
        iv_pronunciation_l.setEnabled(true);
    }

    private void initVideoList() {
        // Starts as an empty list, so the field is never null when there is no activity or
        // presenter.
        mVideoTypeLists = new ArrayList<>();
        if (getActivity() == null || getPlayPresenter() == null) return;
        mVideoTypeLists = CommonUtils.getVideoTypeList(getActivity(),getPlayPresenter().getCameraInfo());
    }

    private void initVideoType(String streamId) {
        VideoTypeInfo typeInfo = getVideoTypeByStreamId(streamId);
        if (typeInfo == null) return;
        // Adopting the matched entry's id means a stored id missing from the list becomes the
        // first entry's id.
        mVideoType = typeInfo.getStreamId();
        tv_mode.setText(typeInfo.getVideoTypeName());
        tv_mode.setTag(typeInfo);
        tv_mode_l.setText(typeInfo.getVideoTypeName());
        tv_mode_l.setTag(typeInfo);
    }

    /**
     * Same label and tag update as initVideoType, but mVideoType is left unchanged.
     */
    private void initPlayVideoType(String streamId) {
        VideoTypeInfo typeInfo = getVideoTypeByStreamId(streamId);
        if (typeInfo == null) return;
        tv_mode_l.setText(typeInfo.getVideoTypeName());
        tv_mode_l.setTag(typeInfo);
        tv_mode.setText(typeInfo.getVideoTypeName());
        tv_mode.setTag(typeInfo);
    }

    private VideoTypeInfo getVideoTypeByStreamId(String streamId) {
        for (VideoTypeInfo typeInfo : mVideoTypeLists) {
            // Exact string match on the stream id; with no match the first entry is returned, so a
            // stored id "5" against a list of "1" and "2" yields the "1" entry.
            if (typeInfo.getStreamId().equals(streamId)) {
                return typeInfo;
            }
        }
        return mVideoTypeLists.get(0);
    }

    /**
     * ll_tool_l is listed but falls to the default case, so a tap on the landscape bar itself does
     * nothing; iv_pronunciation_l gets its listeners in initVoiceTalkView instead.
     */
    @OnClick({R.id.tv_mode,R.id.tv_mode_l, R.id.iv_snap_l,R.id.iv_record_l,R.id.iv_voice_l,R.id.iv_voice, R.id.iv_full_screen,R.id.ll_tool_l, R.id.iv_cloud_l})
    public void OnClickView(View view) {
        switch (view.getId()) {
            case R.id.tv_mode:
            case R.id.tv_mode_l:
                onShowVideoTypePopClick(view);
                break;
            case R.id.iv_snap_l:
                onSnapClick();
                break;
            case R.id.iv_record_l:
                onRecordVideoClick();
                break;
            case R.id.iv_voice_l:
            case R.id.iv_voice:
                onVoiceClick();
                break;
            case R.id.iv_full_screen:
                onChangeScreenClick();
                break;
            case R.id.iv_cloud_l:
                ((SingleVideoPlayActivity) getActivity()).onCloudClick();
                break;
            default:
                break;

        }
    }

    private void onChangeScreenClick() {
        if (getViewContract() != null) {
            getViewContract().onChangeScreen();
        }
    }

    @Override
    public void onVoiceClick() {
        // The iv_voice tag decides the flip; setVoiceView writes the new state to both sound
        // buttons, then the contract view and the presenter receive the same value.
        boolean voiceEnable = (boolean) iv_voice.getTag();
        setVoiceView(true, !voiceEnable);
        getViewContract().setVoiceView(0, !voiceEnable);
        getPlayPresenter().setEnableSound(!voiceEnable);
    }

    private void onRecordVideoClick() {
        // A true tag means recording. Stopping calls the presenter before changing the views, and
        // starting changes the views before calling the presenter; only showRecordView changes the
        // tag itself.
        if ((boolean) iv_record_l.getTag()) {
            getPlayPresenter().stopRecordVideo(playMode);
            getViewContract().showRecordView(false);
            // The bottom record indicator is shown or hidden only when CustomUiManager places the
            // play controls at the bottom.
            if (CustomUiManager.isPlayControlAtBottom(getContext())) {
                getViewContract().showBottomRecord(false);
            }
            getViewContract().showPlayRecordView(playMode, true, false);
        } else {
            getViewContract().showRecordView(true);
            getViewContract().showPlayRecordView(playMode, true, true);
            if (CustomUiManager.isPlayControlAtBottom(getContext())) {
                getViewContract().showBottomRecord(true);
            }
            getPlayPresenter().startRecordVideo(playMode);
        }
    }

    /**
     * enable makes both sound buttons clickable; isEnable is the sound state stored in their tags
     * and selects the icon pair.
     */
    public void setVoiceView(boolean enable, boolean isEnable){
        iv_voice_l.setEnabled(enable);
        iv_voice_l.setTag(isEnable);
        iv_voice.setEnabled(enable);
        iv_voice.setTag(isEnable);
        if(isEnable){
            iv_voice_l.setImageResource(R.drawable.btn_voice_close_l);
            iv_voice.setImageResource(R.drawable.ic_voice_close_n);
        } else {
            iv_voice_l.setImageResource(R.drawable.btn_voice_open);
            iv_voice.setImageResource(R.drawable.ic_voice_open_n);
        }
    }

    @Override
    public void showRecordView(boolean enable, boolean isRecord) {
        iv_record_l.setEnabled(enable);
        iv_record_l.setTag(isRecord);
        if (enable) {
            if (isRecord) {
                iv_record_l.setImageResource(R.drawable.ic_rec_video_baby_l_p);
            } else {
                iv_record_l.setImageResource(R.drawable.ic_rec_video_l_n);
            }
        } else {
            iv_record_l.setImageResource(R.drawable.ic_rec_video_l_d);
        }
    }

    private void onSnapClick() {
        if (getPlayPresenter() != null) {
            getPlayPresenter().startScreenshot(playMode);
        }
    }

    private void onShowVideoTypePopClick(View view) {
        if (mVideoTypePop == null) {
            mVideoTypePop = new VideoTypePop(getActivity(), getPlayPresenter().getCameraInfo(), this,R.layout.pop_video_type);
            // init receives the list and mVideoType as they stand when the popup is first opened.
            mVideoTypePop.init(mVideoTypeLists,mVideoType);
        }
        if (!mVideoTypePop.isShowing()) {
            int offsetX;
            // In portrait the offset is half the label text's width measured at 14sp, so text 120
            // px wide gives 60; landscape uses a fixed 50dp. A popup that is already open stays
            // open here.
            if (getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                Paint p = new Paint();
                p.setTextSize(DisplayUtil.sp2px(getActivity(),14));
                int popWidth = (int)p.measureText(tv_mode.getText().toString().trim());
                 offsetX= (int) (popWidth /2);
                mVideoTypePop.showUp(view,offsetX);
            }else{
                 offsetX= DisplayUtil.dpToPx(getContext(),50);
                mVideoTypePop.showUp(view,offsetX);
            }

        }
    }

    public boolean onVoiceTalkLongClick() {
        // Without permission it only requests it; with permission one-way talk starts and the
        // touch listener stops it on release. Both paths return false, leaving the long click
        // unconsumed.
        boolean permissionOpen = getViewContract().onCheckAudioPermissionClick(); // 检查录音权限
        if (!permissionOpen){
            getViewContract().requestAudioPermissionClick();
            return false;
        }
        getPlayPresenter().startOneWayIntercom();
        return false;
    }

    @Override
    public void changeVideoType(VideoTypeInfo typeInfo) {
        if (getPlayPresenter() == null) return;
        getViewContract().videoViewStatus(0);
        getViewContract().changePreviewVideo(Integer.parseInt(typeInfo.getStreamId()));
        tv_mode.setText(typeInfo.getVideoTypeName());
        tv_mode_l.setText(typeInfo.getVideoTypeName());
        tv_mode.setTag(typeInfo);
        tv_mode_l.setTag(typeInfo);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rotation forces the matching bar visible and hides the other one, unlike dealToolsView,
        // which toggles; one bar is therefore always visible, so auto-hide always starts.
        if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE){
            //竖屏隐藏
            if(ll_tool.getVisibility() == View.VISIBLE)ll_tool.setVisibility(View.GONE);
            //横屏显示
            ll_tool_l.setVisibility(View.VISIBLE);
        } else{
            //竖屏隐藏
            if(ll_tool_l.getVisibility() == View.VISIBLE)ll_tool_l.setVisibility(View.GONE);
            ll_tool.setVisibility(View.VISIBLE);
        }
        if (ll_tool_l.getVisibility() == View.VISIBLE || ll_tool.getVisibility() == View.VISIBLE) {
            getViewContract().autoHideToolView();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Coming back resets an enabled record button to idle and syncs the sound icons with the
        // presenter.
        if (iv_record_l.isEnabled()) {
            showRecordView(true, false);
        }

        boolean isEnableSound = false;
        if (getPlayPresenter() != null) {
            isEnableSound = getPlayPresenter().isEnableSound();
        }
        setVoiceView(true, isEnableSound);
    }
}
