/*
 * Runs the playback control bar for one play mode, with a portrait bar (ll_tool) and a landscape
 * bar (ll_tool_l) whose buttons are kept in step. onCreateView reads the mode, binds views and
 * takes the host activity's presenter if none was set. It then loads the resolution list and the
 * saved stream id before initView draws the initial disabled state. activationView later enables
 * the controls, and clicks are forwarded to the presenter or the view contract. View tags hold
 * state: the voice icons hold the sound flag, the record icon holds the recording flag, and the
 * mode labels hold the selected VideoTypeInfo.
 */
package com.dormelin.weeye.view.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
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
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.view.activity.device.SingleVideoPlayActivity;
import com.dormelin.weeye.view.pop.VideoTypePop;

import java.util.ArrayList;

public class PlaybackToolFragment extends BasePlayToolFragment implements VideoTypePop.VideoTypeCallback {
    @BindView(R.id.tv_mode)
    TextView tv_mode;
    @BindView(R.id.tv_mode_l)
    TextView tv_mode_l;
    @BindView(R.id.iv_calendar)
    View iv_calendar;
    @BindView(R.id.iv_full_screen)
    ImageView iv_full_screen;
    @BindView(R.id.iv_speed)
    ImageView speedIv;
    @BindView(R.id.iv_speed_l)
    ImageView speedIvLand;
    @BindView(R.id.iv_snap_l)
    ImageView iv_snap_l;
    @BindView(R.id.iv_record_l)
    ImageView iv_record_l;
    @BindView(R.id.iv_voice)
    ImageView iv_voice;
    @BindView(R.id.iv_voice_l)
    ImageView iv_voice_l;
    @BindView(R.id.ll_tool)
    View ll_tool;
    @BindView(R.id.ll_tool_l)
    View ll_tool_l;
    /**
     * Stream id of the selected resolution, kept as a string; getDefaultStreamId replaces the
     * initial "0" with the saved id.
     */
    private String mVideoType = "0";
    /**
     * Resolutions offered for playback; stays null when resolution is not shown, because initData
     * returns before initVideoList.
     */
    private ArrayList<VideoTypeInfo> mVideoTypeLists;
    private VideoTypePop mVideoTypePop;
    /**
     * True while the resolution popup is open; hideToolView does nothing while it is set, so an
     * auto-hide leaves the bars up.
     */
    private boolean isShowMode = false;
    /**
     * Mode passed to newInstance; 2 turns off resolution selection and always shows the speed
     * buttons.
     */
    private int playMode;
    /**
     * Custom UI type from CustomUiManager; 2 selects the alternate portrait voice icons in
     * setVoiceView.
     */
    private int uiType;

    /**
     * The mode is stored boxed with putSerializable and read back with getInt, which works because
     * both hold it as the same Integer entry in the Bundle.
     */
    public static PlaybackToolFragment newInstance(int type) {
        PlaybackToolFragment fragment = new PlaybackToolFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", Integer.valueOf(type));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = CustomUiManager.getPlaybackToolView(this, inflater);
        playMode = getArguments().getInt("type");
        uiType = CustomUiManager.getCustomUiType(getActivity());
        ButterKnife.bind(this, rootView);
        // If no presenter was injected beforehand, the host activity supplies both the contract
        // and its presenter; initView below reads sound, speed and camera data from that
        // presenter.
        if ((getPlayPresenter() == null) && ((getActivity() instanceof SingleVideoPlayContract.View))) {
            setViewContract((SingleVideoPlayContract.View) getActivity());
            setPlayPresenter(getViewContract().getPresenter());
        }
        // Order matters: initData fills mVideoTypeLists and mVideoType, and initView then passes
        // mVideoType to initPlayVideoType.
        initData();
        initView();
        return rootView;
    }


    /**
     * Resolution controls appear only outside mode 2, with a presenter and camera info present,
     * and when the device reports playback resolution support. The same test decides both whether
     * the list is loaded and whether the labels are shown.
     */
    private boolean shouldShowResolution() {
        return playMode != 2 &&
                getPlayPresenter() != null &&
                getPlayPresenter().getCameraInfo() != null &&
                FenrofenDeviceUtil.isSupportPlaybackResolution(getPlayPresenter().getCameraInfo());
    }

    /**
     * 没有分辨率的设备，分辨率需要控制不显示，回放需要用到.
     *
     */
    private void initData() {
        if (!shouldShowResolution())
            return;
        initVideoList();
        getDefaultStreamId();
    }

    private void getDefaultStreamId() {
        if (getActivity() != null) {
            // The saved playback stream id is looked up per camera in the videoType_Preference
            // store, then turned into a string so it can match VideoTypeInfo stream ids.
            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("videoType_Preference", Context.MODE_PRIVATE);
            if (sharedPreferences != null)
                mVideoType = CommonUtils.getCurrentPlaybackStreamId(sharedPreferences,getPlayPresenter().getCameraInfo())+"";
        }
    }

    /**
     * 获取回放的分辨率列表
     */
    private void initVideoList() {
        // Starts from an empty list so the field is non-null even when the activity or presenter
        // is missing.
        mVideoTypeLists = new ArrayList<>();
        if (getActivity() != null && getPlayPresenter() != null)
            mVideoTypeLists = CommonUtils.getPlaybackVideoTypeList(getActivity(), getPlayPresenter().getCameraInfo());
    }

    /**
     * 默认的清晰度
     * @param videoType
     */
    private void initPlayVideoType(String videoType) {
        if (!shouldShowResolution()){
            tv_mode.setVisibility(View.GONE);
            tv_mode_l.setVisibility(View.GONE);
            return;
        }
        // Falls back to the first list entry when the saved id matches none, so an unknown id
        // still shows a resolution.
        VideoTypeInfo videoTypeInfo = getVideoTypeByStreamId(videoType);
        Logger.i("TAG", "playback-videoId = initPlayVideoType" + videoTypeInfo.getStreamId());
        if (videoTypeInfo == null)
            return;
        tv_mode.setVisibility(View.VISIBLE);
        tv_mode_l.setVisibility(View.VISIBLE);
        // Adopts the id of the entry actually found, which differs from videoType when the
        // fallback was used.
        mVideoType = videoTypeInfo.getStreamId();
        tv_mode_l.setText(videoTypeInfo.getVideoTypeName());
        // The tag carries the selection; getCurVideoId reads it from tv_mode to pick the stream.
        tv_mode_l.setTag(videoTypeInfo);
        tv_mode.setText(videoTypeInfo.getVideoTypeName());
        tv_mode.setTag(videoTypeInfo);
    }

    private VideoTypeInfo getVideoTypeByStreamId(String streamId) {
        // Compares strings with equals, so the id must match exactly; for example, "1" does not
        // match "01".
        for (VideoTypeInfo videoTypeInfo : mVideoTypeLists) {
            if (videoTypeInfo.getStreamId().equals(streamId))
                return videoTypeInfo;
        }
        return mVideoTypeLists.get(0);
    }

    private void initView() {
        // Controls start disabled until activationView. The record icon shows its disabled image
        // and its tag is set to false, which isRecording and onRecordVideoClick read.
        initPlayVideoType(mVideoType);
        showRecordView(false, false);
        iv_snap_l.setEnabled(false);
        iv_calendar.setEnabled(false);
        if (getPlayPresenter().isEnableSound()) {
            iv_voice_l.setImageResource(R.drawable.btn_voice_open);
            iv_voice.setImageResource(R.drawable.ic_voice_open_n);
        } else {
            iv_voice_l.setImageResource(R.drawable.btn_voice_close_l);
            iv_voice.setImageResource(R.drawable.ic_voice_close_n);
        }
        // These tags carry the sound flag that onVoiceClick reads back and negates.
        iv_voice_l.setTag(getPlayPresenter().isEnableSound());
        iv_voice.setTag(getPlayPresenter().isEnableSound());
        // Voice buttons are hidden when the camera's vtk value is 0 or 1 and stay as they are
        // otherwise.
        if ((getPlayPresenter().getCameraInfo().getVtk() == 0) || (getPlayPresenter().getCameraInfo().getVtk() == 1)) {
            iv_voice.setVisibility(View.GONE);
            iv_voice_l.setVisibility(View.GONE);
        }
        initSpeedV();
    }


    private void initSpeedV() {
        // The icon follows the speed saved for this play mode before the buttons' visibility is
        // decided.
        updateSpeedView(getPlayPresenter().getPlayVideoMode(playMode).getVideoSpeed());
        if (playMode == 2) {
            speedIv.setVisibility(View.VISIBLE);
            speedIvLand.setVisibility(View.VISIBLE);
        } else {
            //检测不支持回放倍速，直接不显示倍速排期的view
            if (FenrofenDeviceUtil.getSupportPlaybackSpeed(getPlayPresenter().getCameraInfo()) == null) {
                speedIv.setVisibility(View.GONE);
                speedIvLand.setVisibility(View.GONE);
            } else {
                speedIv.setVisibility(View.VISIBLE);
                speedIvLand.setVisibility(View.VISIBLE);
            }
        }
        // Speed buttons stay disabled until activationView, even when they are visible.
        speedIv.setEnabled(false);
        speedIvLand.setEnabled(false);
    }

    /**
     * 显示隐藏工具栏
     */
    @Override
    public void dealToolsView() {
        // In landscape, the landscape bar toggles together with the pause and back views, and the
        // portrait bar is always hidden. In portrait, back and the landscape bar are hidden, and
        // the portrait bar toggles with pause. The cast requires the host to be
        // SingleVideoPlayActivity.
        if (((SingleVideoPlayActivity) getActivity()).getCurrentOrientation() == Configuration.ORIENTATION_LANDSCAPE) {
            if (ll_tool_l.getVisibility() == View.VISIBLE) {
                ll_tool_l.setVisibility(View.GONE);
                getViewContract().showPauseView(false);
                getViewContract().showBackView(false);
            } else {
                ll_tool_l.setVisibility(View.VISIBLE);
                getViewContract().showPauseView(true);
                getViewContract().showBackView(true);
            }
            if (ll_tool.getVisibility() == View.VISIBLE) {
                ll_tool.setVisibility(View.GONE);
            }
        } else {
            getViewContract().showBackView(false);
            if (ll_tool_l.getVisibility() == View.VISIBLE) {
                ll_tool_l.setVisibility(View.GONE);
            }
            if (ll_tool.getVisibility() == View.VISIBLE) {
                ll_tool.setVisibility(View.GONE);
                getViewContract().showPauseView(false);
            } else {
                ll_tool.setVisibility(View.VISIBLE);
                getViewContract().showPauseView(true);
            }
        }
        // Whenever a bar ends up visible, the popup flag is cleared and the contract is asked to
        // auto-hide the tools.
        if (ll_tool_l.getVisibility() == View.VISIBLE || ll_tool.getVisibility() == View.VISIBLE) {
            isShowMode = false;
            getViewContract().autoHideToolView();
        }
    }

    @Override
    public void hideToolView() {
        // Skipped while the resolution popup is open. Otherwise both bars and the back and pause
        // views are hidden, and an open popup is dismissed.
        if (isShowMode)
            return;
        ll_tool_l.setVisibility(View.GONE);
        ll_tool.setVisibility(View.GONE);
        getViewContract().showBackView(false);
        getViewContract().showPauseView(false);
        if (mVideoTypePop != null && mVideoTypePop.isShowing())
            mVideoTypePop.dismiss();
    }

    @Override
    public boolean isRecording() {
        // Reads the Boolean tag that showRecordView stores.
        return (boolean) iv_record_l.getTag();
    }

    @Override
    public int getCurVideoId() {
        if (getPlayPresenter() != null && getPlayPresenter().getCameraInfo() != null) {
            CameraInfo cameraInfo = getPlayPresenter().getCameraInfo();
            // Devices without resolution support use the fixed id the device util reports.
            // Otherwise the stream id in tv_mode's tag is parsed, and 0 is returned when nothing
            // is tagged or no camera is known.
            if (!FenrofenDeviceUtil.isSupportPlaybackResolution(cameraInfo)) {
                return FenrofenDeviceUtil.getPlaybackVideoId(cameraInfo);
            }

            VideoTypeInfo lastVideoType = (VideoTypeInfo) tv_mode.getTag();
            if (lastVideoType != null) {
                return Integer.parseInt(lastVideoType.getStreamId());
            }
            return 0;
        }
        return 0;
    }

    @Override
    public void activationView() {
        // Enables every control; the record icon switches to its idle image with the recording
        // flag false.
        showRecordView(true, false);
        tv_mode.setEnabled(true);
        tv_mode_l.setEnabled(true);
        iv_snap_l.setEnabled(true);
        iv_full_screen.setEnabled(true);
        iv_calendar.setEnabled(true);
        iv_voice_l.setEnabled(true);
        iv_voice.setEnabled(true);
        // Replaces the full-screen listener set through @OnClick with a direct one; both paths end
        // in onChangeScreenClick.
        iv_full_screen.setOnClickListener(view -> {
            onChangeScreenClick();
        });
        speedIv.setEnabled(true);
        speedIvLand.setEnabled(true);
    }

    @OnClick({R.id.iv_full_screen, R.id.iv_calendar, R.id.iv_snap_l, R.id.iv_record_l, R.id.iv_voice, R.id.iv_voice_l, R.id.ll_tool_l, R.id.iv_speed, R.id.iv_speed_l, R.id.tv_mode, R.id.tv_mode_l})
    public void OnClickView(View viewParam) {
        switch (viewParam.getId()) {
            case R.id.tv_mode:
            case R.id.tv_mode_l:
                onShowVideoTypePopClick(viewParam);
                break;
            case R.id.iv_calendar:
                getPlayPresenter().showCalendar(playMode);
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
            case R.id.iv_speed:
            case R.id.iv_speed_l:
                onSpeedClick(viewParam);
                break;
        }
    }

    private void onSpeedClick(View v) {
        getViewContract().onSpeedClick(v, playMode);
    }

    private void onChangeScreenClick() {
        if (getViewContract() != null)
            getViewContract().onChangeScreen();
    }

    @Override
    public void onVoiceClick() {
        // The current sound state comes from the portrait icon's tag. The negated state goes to
        // the icons, then the presenter, then the contract, in that order.
        boolean isOpen = (boolean) iv_voice.getTag();
        setVoiceView(true, !isOpen);
        getPlayPresenter().setEnableSound(!isOpen);
        getViewContract().setVoiceView(playMode, !isOpen);
    }

    private void onRecordVideoClick() {
        // The record icon's tag decides the direction. Stopping calls the presenter before
        // updating the views. Starting updates the views first, including the bottom record
        // indicator when controls sit at the bottom, and calls the presenter last.
        if ((boolean) iv_record_l.getTag()) {
            getPlayPresenter().stopRecordVideo(playMode);
            getViewContract().showRecordView(false);
            if (CustomUiManager.isPlayControlAtBottom(getContext()))
                getViewContract().showBottomRecord(false);
            getViewContract().showPlayRecordView(playMode, true, false);
        } else {
            getViewContract().showRecordView(true);
            getViewContract().showPlayRecordView(playMode, true, true);
            if (CustomUiManager.isPlayControlAtBottom(getContext()))
                getViewContract().showBottomRecord(true);
            getPlayPresenter().startRecordVideo(playMode);
        }
    }

    /**
     * Stores isOpen in both voice tags, then picks icons for that state; uiType 2 selects the _2
     * portrait drawables.
     */
    public void setVoiceView(boolean isEnable, boolean isOpen) {
        iv_voice_l.setTag(isOpen);
        iv_voice.setTag(isOpen);
        if (isOpen) {
            iv_voice_l.setImageResource(R.drawable.btn_voice_close_l);
            iv_voice.setImageResource(R.drawable.ic_voice_close_n);
            if (uiType == 2) {
                iv_voice.setImageResource(R.drawable.ic_voice_close_n_2);
            } else {
                iv_voice.setImageResource(R.drawable.ic_voice_close_n);
            }
        } else {
            iv_voice_l.setImageResource(R.drawable.btn_voice_open);
            if (uiType == 2) {
                iv_voice.setImageResource(R.drawable.ic_voice_open_n_2);
            } else {
                iv_voice.setImageResource(R.drawable.ic_voice_open_n);
            }

        }
    }

    @Override
    public void setVoiceTalkView(boolean isEnable, boolean isOpen) {

    }

    @Override
    public void showRecordView(boolean isEnable, boolean isRecord) {
        // Returns quietly when the record view is not bound.
        if (iv_record_l == null)
            return;
        iv_record_l.setEnabled(isEnable);
        // The tag records the recording state for isRecording and onRecordVideoClick. A disabled
        // button always shows the disabled image, whatever isRecord is.
        iv_record_l.setTag(isRecord);
        if (isEnable) {
            if (isRecord)
                iv_record_l.setImageResource(R.drawable.ic_rec_video_l_p);
            else
                iv_record_l.setImageResource(R.drawable.ic_rec_video_l_n);
        } else {
            iv_record_l.setImageResource(R.drawable.ic_rec_video_l_d);
        }
    }

    private void onSnapClick() {
        if (getPlayPresenter() != null)
            getPlayPresenter().startScreenshot(playMode);
    }

    @Override
    public void changeVideoType(VideoTypeInfo videoType) {
        if (getPlayPresenter() == null)
            return;
        isShowMode = false;
        // Switching resolution clears the popup flag, resets the video view status and asks for an
        // auto-hide. It then has the contract reload playback with the numeric stream id and
        // updates both labels and their tags, so getCurVideoId returns the new id.
        getViewContract().videoViewStatus(0);
        getViewContract().autoHideToolView();
        getViewContract().changePlaybackVideo(Integer.parseInt(videoType.getStreamId()));
        tv_mode.setText(videoType.getVideoTypeName());
        tv_mode_l.setText(videoType.getVideoTypeName());
        tv_mode.setTag(videoType);
        tv_mode_l.setTag(videoType);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rotation shows only the bar for the new orientation, so one bar is always visible
        // afterwards and an auto-hide is requested.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (ll_tool.getVisibility() == View.VISIBLE) {
                ll_tool.setVisibility(View.GONE);
            }
            ll_tool_l.setVisibility(View.VISIBLE);
        } else {
            if (ll_tool_l.getVisibility() == View.VISIBLE) {
                ll_tool_l.setVisibility(View.GONE);
            }
            ll_tool.setVisibility(View.VISIBLE);
        }
        if (ll_tool_l.getVisibility() == View.VISIBLE || ll_tool.getVisibility() == View.VISIBLE) {
            getViewContract().autoHideToolView();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // An enabled record button is reset to idle with the recording flag false. The voice icons
        // are redrawn from the presenter's sound flag, or in the off state when there is no
        // presenter.
        if (iv_record_l.isEnabled()) {
            showRecordView(true, false);
        }
        boolean isOpen = false;
        if (getPlayPresenter() != null) {
            isOpen = getPlayPresenter().isEnableSound();
        }
        setVoiceView(true, isOpen);
    }

    @Override
    public void showHideChangeScreenBtn(boolean isShow) {
        // Ignored when the button is not bound or the fragment is detached.
        if (iv_full_screen != null && !isDetached()) {
            iv_full_screen.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void updateSpeedView(double speedFactor) {
        if (isDetached()) return;
        // Exact double comparisons: 0.5 (0.5 × 2.0 = 1.0) and 1.0 share the plain icon, 2, 4 and 8
        // get their own icons, 16 shows the 4x image, and any other factor leaves the icon
        // unchanged.
        if (speedFactor * 2.0 == 1.0) {
            speedIv.setImageResource(R.drawable.ic_video_fast_forward);
            speedIvLand.setImageResource(R.drawable.ic_video_fast_forward);
        } else if (speedFactor == 1.0) {
            speedIv.setImageResource(R.drawable.ic_video_fast_forward);
            speedIvLand.setImageResource(R.drawable.ic_video_fast_forward);
        } else if (speedFactor == 2.0) {//2倍速
            speedIv.setImageResource(R.drawable.ic_video_fast_forward_2x);
            speedIvLand.setImageResource(R.drawable.ic_video_fast_forward_2x);
        } else if (speedFactor == 4.0) {//4倍速
            speedIv.setImageResource(R.drawable.ic_video_fast_forward_4x);
            speedIvLand.setImageResource(R.drawable.ic_video_fast_forward_4x);
        } else if (speedFactor == 8.0) {//8倍速
            speedIv.setImageResource(R.drawable.ic_video_fast_forward_8x);
            speedIvLand.setImageResource(R.drawable.ic_video_fast_forward_8x);
        } else if (speedFactor == 16.0) {
            speedIv.setImageResource(R.drawable.ic_video_fast_forward_4x);
            speedIvLand.setImageResource(R.drawable.ic_video_fast_forward_4x);
        }

    }

    @Override
    public void showSpeedView(boolean isShow){
        if (isDetached()) return;
        speedIv.setVisibility(isShow ? View.VISIBLE : View.GONE);
        speedIvLand.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    private void onShowVideoTypePopClick(View view) {
        // The popup is built on first use, and init runs only then, with the list and stream id
        // held at that moment.
        if (mVideoTypePop == null) {
            mVideoTypePop = new VideoTypePop(getActivity(), getPlayPresenter().getCameraInfo(), this, R.layout.pop_video_type_down_1);
            mVideoTypePop.init(mVideoTypeLists, mVideoType);
            mVideoTypePop.setCurrentPlayType(1);
            mVideoTypePop.setOutsideTouchable(false);
        }
        // A second tap on either label closes the popup; isShowMode follows its state, so
        // hideToolView leaves the tools up while it is open.
        if (!mVideoTypePop.isShowing()) {
            mVideoTypePop.show(view);
            isShowMode = true;
        } else {
            isShowMode = false;
            mVideoTypePop.dismiss();
        }
    }

    @Override
    public View getLandResolutionView() {

        return tv_mode_l;
    }

    @Override
    public View getPortraitView() {
        return tv_mode;
    }

    @Override
    public VideoTypePop getPopTypeView() {
        return mVideoTypePop;
    }

    @Override
    public void closePopTypeView() {
        // Clears isShowMode so the next hideToolView takes effect; this needs the popup already
        // created by onShowVideoTypePopClick.
        mVideoTypePop.dismiss();
        isShowMode = false;
    }


}
