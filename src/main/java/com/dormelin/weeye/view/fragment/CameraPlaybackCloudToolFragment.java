/*
 * Drives a playback tool bar. It reads a play-mode number from its arguments and, when it has no
 * presenter yet, attaches to the host activity's presenter. It switches between a ruler layout,
 * with voice and optional speed buttons and no seek row, and a seek layout with elapsed time, seek
 * bar, duration and pause. The fields isRuler and isShowSpeed remember the last requested states
 * so initView can reapply them when the view is created. Clicks arrive in OnClickView and go to
 * the view contract. The presenter or activity sends progress, speed, pause image and tag, and
 * tool bar toggles back through the public methods.
 */
package com.dormelin.weeye.view.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.utils.CloudVideoCacheUtil;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;
import com.dormelin.weeye.play.CameraPlayBackCloudControlMode;
import com.dormelin.weeye.presenter.device.CameraPlayPresenter;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.view.activity.device.CameraPlayActivity;
import com.dormelin.weeye.view.adapter.ControlPlayBackCloudAdapter;

public class CameraPlaybackCloudToolFragment extends BasePlayToolFragment {
    @BindView(R.id.iv_full_screen)
    ImageView iv_full_screen;
    @BindView(R.id.tv_elapse)
    TextView tvElapse;
    @BindView(R.id.sb_time)
    SeekBar sbTime;
    @BindView(R.id.tv_duration)
    TextView tvDuration;
    @BindView(R.id.tv_speed)
    TextView tv_speed;
    @BindView(R.id.iv_voice)
    ImageView iv_voice;
    @BindView(R.id.iv_pause)
    ImageView ivPause;
    @BindView(R.id.ll_tool)
    LinearLayout ll_tool;

    /**
     * Index passed to getPlayVideoMode for the speed lookup and forwarded with voice and speed
     * clicks; fixed once onCreateView reads the argument.
     */
    private int playMode;
    /**
     * UI style from CustomUiManager; value 2 selects the _2 voice drawables.
     */
    private int uiType;
    /**
     * Last value given to updateRulerView; it also gates the pause overlay in dealToolsView.
     */
    private boolean isRuler;
    /**
     * Last value given to showSpeedView, kept even while detached so initSpeedV can reapply it.
     */
    private boolean isShowSpeed;

    public static CameraPlaybackCloudToolFragment newInstance(int type) {
        CameraPlaybackCloudToolFragment fragment = new CameraPlaybackCloudToolFragment();
        Bundle args = new Bundle();

        // Stored as a boxed Integer; onCreateView reads it back with getInt, which finds the same
        // Integer under this key.
        args.putSerializable("type", type);

        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void activationView() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_camera_playback_cloud_tool, container, false);
        // getArguments must be non-null here, so the fragment has to be created through
        // newInstance.
        playMode = getArguments().getInt("type");
        uiType = CustomUiManager.getCustomUiType(getActivity());
        // Binding must happen before setDuration and initView, which use the bound views directly.
        ButterKnife.bind(this, view);
        // Only when no presenter was supplied does the fragment adopt the host activity as its
        // contract and take that contract's presenter. If the activity does not implement the
        // contract, the presenter stays null and setDuration is skipped.
        if (getPlayPresenter() == null) {
            if (getActivity() instanceof SingleVideoPlayContract.View) {
                setViewContract((SingleVideoPlayContract.View) getActivity());
                setPlayPresenter(getViewContract().getPresenter());
            }
        }
        if (getPlayPresenter() != null) {
            setDuration(getPlayPresenter().getVideoDuration());
        }
        initData();
        initView();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public int getCurVideoId() {
        return 0;
    }

    @Override
    public boolean isRecording() {
        return false;
    }

    @Override
    public void showRecordView(boolean isClick, boolean isRecording) {

    }

    /**
     * second is in milliseconds: the label shows second / 1000, while the seek bar takes the raw
     * value, since setDuration set its max to duration * 1000. For a 90 s clip the max is 90000,
     * and a call with 45000 shows secondToTime(45) and puts the thumb halfway. The null checks
     * cover calls made before binding or after unbind.
     */
    public void freshCurPlayTime(int videoId, int hour, int min,  int second) {
        if (tvElapse != null && sbTime != null) {
            tvElapse.setText(CloudVideoCacheUtil.secondToTime(second / 1000));
            sbTime.setProgress(second);
        }
    }

    /**
     * duration is in seconds, and both the presenter and the bound views must exist. Play mode 2
     * is cast to CameraPlayBackCloudControlMode; in ruler mode the seek row is hidden, otherwise
     * shown. The max and label are set either way, so they are ready if the row is shown later.
     */
    public void setDuration(long duration) {

        CameraPlayBackCloudControlMode playVideoMode = (CameraPlayBackCloudControlMode) getPlayPresenter().getPlayVideoMode(2);
        if (playVideoMode != null && playVideoMode.isRuler()) {
            tvElapse.setVisibility(View.GONE);
            sbTime.setVisibility(View.GONE);
            tvDuration.setVisibility(View.GONE);
        }else {
            tvElapse.setVisibility(View.VISIBLE);
            sbTime.setVisibility(View.VISIBLE);
            tvDuration.setVisibility(View.VISIBLE);
        }
        sbTime.setMax((int)duration * 1000);
        tvDuration.setText(CloudVideoCacheUtil.secondToTime((int)duration));
        Logger.e("tag", "setDuration = "+duration);
    }

    private void initData() {

    }

    private void initView() {
        // The ruler state is applied first because updateRulerView may hide tv_speed; initSpeedV
        // then reapplies isShowSpeed, so the speed visibility wins.
        initRuler();
        initSpeedV();
        initTools();
        initVoiceView();
    }

    private void initRuler() {
        // Opening from a message with presenter type 2 forces ruler mode; otherwise the stored
        // isRuler is reapplied, which is false for a new instance.
        if (getPlayPresenter() != null && getPlayPresenter().isFromMessage() && getPlayPresenter().getType() == 2) {
            updateRulerView(true);
        }else {
            updateRulerView(isRuler);
        }
    }

    private void initSpeedV() {
        // Reads the current speed of this fragment's play mode, so a presenter must be present.
        updateSpeedView(getPlayPresenter().getPlayVideoMode(playMode).getVideoSpeed());
        showSpeedView(isShowSpeed);
    }

    private void initTools() {
        // A CameraPlayPresenter with an empty message list hides the bar at start; a missing
        // adapter or another presenter type leaves the bar as inflated.
        if (getPlayPresenter() != null
                && getPlayPresenter() instanceof CameraPlayPresenter
                && ((CameraPlayPresenter) getPlayPresenter()).getMessageDeviceAdapter() != null
                && ((CameraPlayPresenter) getPlayPresenter()).getMessageDeviceAdapter().getData().size() <= 0) {
            hideToolView();
        }
    }

    @Override
    public void dealToolsView() {
        if (getActivity() == null
                || getViewContract() == null) {
            return;
        }
        // Assumed playing unless play mode 2 has a video view that reports it is not playing; any
        // missing link in that chain keeps true.
        boolean isPlaying = true;
        SingleVideoPlayPresenter playPresenter = getPlayPresenter();
        if (playPresenter != null) {
            if (getPlayPresenter() instanceof CameraPlayPresenter) {
                ControlPlayBackCloudAdapter adapter = ((CameraPlayPresenter) getPlayPresenter()).getMessageDeviceAdapter();
                // With an empty list the bar is left untouched, which matches initTools having
                // hidden it.
                if (adapter != null && adapter.getData().size() <= 0) {
                    return;
                }
            }
            CameraPlayBackCloudControlMode playVideoMode = (CameraPlayBackCloudControlMode) getPlayPresenter().getPlayVideoMode(2);
            if (playVideoMode != null
                    && playVideoMode.getmCloudPlayerController() != null
                    && playVideoMode.getmCloudPlayerController().getVideoView() != null
                    && !playVideoMode.getmCloudPlayerController().getVideoView().isPlaying()) {
                isPlaying = false;
            }
        }
        // The host must be a CameraPlayActivity. In landscape the back button follows the bar; in
        // portrait it is always hidden. In both cases the pause overlay appears only when the bar
        // becomes visible in ruler mode while playback runs.
        if (((CameraPlayActivity)getActivity()).getCurrentOrientation() == Configuration.ORIENTATION_LANDSCAPE) {
            if (ll_tool.getVisibility() == View.VISIBLE) {
                ll_tool.setVisibility(View.GONE);
                getViewContract().showBackView(false);
                getViewContract().showPauseView(false);
            } else {
                ll_tool.setVisibility(View.VISIBLE);
                getViewContract().showBackView(true);
                getViewContract().showPauseView(isRuler && isPlaying);
            }
        }else {
            getViewContract().showBackView(false);
            if (ll_tool.getVisibility() == View.VISIBLE) {
                ll_tool.setVisibility(View.GONE);
                getViewContract().showPauseView(false);
            } else {
                ll_tool.setVisibility(View.VISIBLE);
                getViewContract().showPauseView(isRuler && isPlaying);
            }
        }
        // Only a bar that has just been shown schedules the contract's auto-hide.
        if(ll_tool.getVisibility() == View.VISIBLE){
            getViewContract().autoHideToolView();
        }
    }

    @Override
    public void hideToolView() {
        // The bar is hidden before the contract check, so hiding still works without a contract.
        ll_tool.setVisibility(View.GONE);
        if (getViewContract() == null) {
            return;
        }
        getViewContract().showBackView(false);
        getViewContract().showPauseView(false);
    }

    private void initVoiceView() {
        if (getPlayPresenter() != null) {
            // The tag holds the sound state as a Boolean; onVoiceClick unboxes it, so it must be
            // set before the first voice click.
            iv_voice.setTag(getPlayPresenter().isEnableSound());
            setVoiceView(true, getPlayPresenter().isEnableSound());
        }
    }

    @Override
    public void onVoiceClick() {
        // Flips the state kept in the tag rather than asking the presenter, then updates icon,
        // presenter and contract in that order; presenter and contract must both be set.
        boolean isEnableSound = !(boolean)iv_voice.getTag();
        setVoiceView(true, isEnableSound);
        getPlayPresenter().setEnableSound(isEnableSound);
        getViewContract().setVoiceView(playMode, isEnableSound);
    }

    @Override
    public void setVoiceTalkView(boolean enable, boolean isTalk) {

    }

    /**
     * Enabled sound shows an ic_voice_close_n icon and disabled sound shows ic_voice_open_n;
     * uiType 2 picks the _2 variant of each. The tag is written first so the next onVoiceClick
     * reads this state.
     */
    public void setVoiceView(boolean enable, boolean isEnableSound) {
        iv_voice.setTag(isEnableSound);
        if (isEnableSound) {
            iv_voice.setImageResource(R.drawable.ic_voice_close_n);
            if (uiType == 2) {
                iv_voice.setImageResource(R.drawable.ic_voice_close_n_2);
            } else {
                iv_voice.setImageResource(R.drawable.ic_voice_close_n);
            }
        } else {
            if (uiType == 2) {
                iv_voice.setImageResource(R.drawable.ic_voice_open_n_2);
            } else {
                iv_voice.setImageResource(R.drawable.ic_voice_open_n);
            }
        }
    }

    @OnClick({R.id.iv_full_screen, R.id.iv_pause, R.id.iv_voice, R.id.tv_speed})
    public void OnClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_full_screen:
                onChangeScreenClick();
                break;
            case R.id.iv_pause:
                // The pause button does nothing until setIvPauseTag gives it a tag; tag "1" asks
                // the contract to refresh, and any other tag calls onPausePlayback(false).
                if (ivPause.getTag() == null) {
                    return;
                }
                if (ivPause.getTag().equals("1")) {
                    if (getViewContract() != null) {
                        getViewContract().onRefreshClick();
                    }
                } else {
                    if (getViewContract() != null) {
                        getViewContract().onPausePlayback(false);
                    }
                }
                break;
            case R.id.iv_voice:
                onVoiceClick();
                break;
            case R.id.tv_speed:
                onSpeedClick(view);
                break;
        }
    }

    private void onSpeedClick(View v) {
        if (getViewContract() != null) {
            getViewContract().onSpeedClick(v, playMode);
        }
    }

    private void onChangeScreenClick() {
        if (getViewContract() != null) {
            getViewContract().onChangeScreen();
        }
    }

    public ImageView getIvPause() {
        return ivPause;
    }

    public void setIvPauseEnabled(boolean enabled) {
        if (ivPause != null) {
            ivPause.setEnabled(enabled);
        }
    }

    public void setIvPauseImage(int imageId) {
        if (ivPause != null) {
            ivPause.setImageResource(imageId);
        }
    }

    public void setIvPauseTag(String tag) {
        if (ivPause != null) {
            ivPause.setTag(tag);
        }
    }

    public void updateRulerView(boolean isRuler) {
        // The flag is stored before the presenter check so initRuler and dealToolsView see it even
        // when the views cannot be updated yet.
        this.isRuler = isRuler;
        if (getPlayPresenter() == null) {
            return;
        }
        // Ruler mode with play mode 2 present hides the seek row and pause and shows voice,
        // leaving tv_speed to showSpeedView. Otherwise the seek row and pause show, voice and
        // speed are hidden, and the contract's pause overlay is turned off.
        if ((CameraPlayBackCloudControlMode) getPlayPresenter().getPlayVideoMode(2) != null && isRuler) {
            tvElapse.setVisibility(View.GONE);
            sbTime.setVisibility(View.GONE);
            tvDuration.setVisibility(View.GONE);
            iv_voice.setVisibility(View.VISIBLE);
            ivPause.setVisibility(View.GONE);
        } else {
            tvElapse.setVisibility(View.VISIBLE);
            sbTime.setVisibility(View.VISIBLE);
            tvDuration.setVisibility(View.VISIBLE);
            iv_voice.setVisibility(View.GONE);
            tv_speed.setVisibility(View.GONE);
            ivPause.setVisibility(View.VISIBLE);
            if (getViewContract() != null) {
                getViewContract().showPauseView(false);
            }
        }
    }

    @Override
    public void updateSpeedView(double speed) {
        // Skipped while the fragment is not attached.
        if(!isAdded() || isDetached()){
            return;
        }
        if (tv_speed != null) {
            // speed * 2 == 1 matches exactly 0.5. Only 0.5, 1, 2, 4, 8 and 16 change the label;
            // any other value, such as 3, leaves the previous text.
            if (speed * 2 == 1) {
                tv_speed.setText("0.5x");
            } else if (speed == 1) {
                tv_speed.setText("1.0x");
            } else if (speed == 2) {
                tv_speed.setText("2.0x");
            } else if (speed == 4) {
                tv_speed.setText("4.0x");
            } else if (speed == 8) {
                tv_speed.setText("8.0x");
            } else if (speed == 16) {
                tv_speed.setText("16.0x");
            }
        }
    }

    @Override
    public void showSpeedView(boolean isShow) {
        // Stored before the attachment check so a call made while detached still takes effect when
        // initSpeedV runs in the next onCreateView.
        this.isShowSpeed = isShow;
        if(!isAdded() || isDetached()){
            return;
        }
        if (tv_speed != null) {
            tv_speed.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

}
