/*
 * Provides the dual-lens playback toolbar: a portrait button row and a landscape panel that offer
 * the same actions, with clicks routed through OnClickView to the play presenter (pause,
 * recording, snapshots, sound, calendar, speed) or to the view contract (screen layout, PiP,
 * alarms, toolbar visibility). The play mode read from the arguments in onCreateView is passed to
 * most presenter and contract calls so they act on the right stream. Toggle state lives in view
 * tags: iv_voice for sound, iv_record for recording, mVideoRefresh for pause and tv_pip_switch for
 * PiP. The click handlers read these tags back, so the setters that write them must run before the
 * matching button is clicked. onAttach sets the presenter before onCreateView runs, and initData
 * and setCalendarText depend on it.
 */
package com.dormelin.weeye.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.view.widget.VideoSpeedDialog;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;
import com.dormelin.weeye.play.PairVideoMode;
import com.dormelin.weeye.presenter.device.PairPlayBackContract;
import com.dormelin.weeye.presenter.device.PairPlayBackPresenter;
import com.dormelin.weeye.view.activity.setting.SoundSettingActivity;

/**
 * 双镜头回放工具fragment
 */

public class PairPlayBackToolFragment extends BasePairToolFragment<PairPlayBackPresenter, PairPlayBackContract.View> {

    /**
     * Portrait tool row; dealToolsView toggles it in portrait and always hides the landscape panel
     * there.
     */
    @BindView(R.id.ll_tool_portrait)
    LinearLayout mToolPortrait;
    @BindView(R.id.ll_tool_land)
    ConstraintLayout mToolLand;
    /**
     * Its tag holds the current sound-enabled flag as a Boolean; onVoiceClick reads this tag, not
     * iv_voice_l's, and both tags are always written together.
     */
    @BindView(R.id.iv_voice)
    ImageView iv_voice;
    @BindView(R.id.iv_voice_l)
    ImageView iv_voice_l;
    /**
     * The play/pause button; its tag holds the pause flag written by setVideoPauseView and read by
     * onPausePlaybackClick.
     */
    @BindView(R.id.iv_play_turn)
    ImageView mVideoRefresh;
    @BindView(R.id.iv_snap)
    ImageView iv_snap;
    @BindView(R.id.iv_snap_l)
    ImageView iv_snap_l;
    @BindView(R.id.iv_record_l)
    ImageView iv_record_l;
    /**
     * Its tag holds the recording flag; showRecordView writes it, and onRecordVideoClick and
     * isRecording read it.
     */
    @BindView(R.id.iv_record)
    ImageView iv_record;
    @BindView(R.id.tv_calendar_l)
    TextView tv_calendar_l;
    /**
     * Its tag holds the PiP open flag written by setPipStatus.
     */
    @BindView(R.id.tv_pip_switch)
    ImageView tv_pip_switch;
    @BindView(R.id.iv_speed_l)
    ImageView iv_speed_l;

    private VideoSpeedDialog speedDialog;


    /**
     * Stores the play mode under the "type" key; putSerializable boxes the int as an Integer,
     * which getInt in onCreateView reads back as an int.
     */
    public static PairPlayBackToolFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", type);
        PairPlayBackToolFragment fragment = new PairPlayBackToolFragment();
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //接收播放类型
        if (getArguments() != null) {
            // Without arguments playMode keeps the value it already has.
            playMode = getArguments().getInt("type");
        }

        View rootView = inflater.inflate(R.layout.fragment_tools_play_back_pair, container, false);
        // Binding must happen before initData and initView, because both write to the bound views.
        ButterKnife.bind(this, rootView);
        initData();
        initView();
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onAttach runs before onCreateView in the fragment lifecycle, so the presenter is set
        // before initData and setCalendarText read it; the view contract must already be available
        // at attach time.
        setPlayPresenter(getViewContract().getPresenter());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Buttons start disabled on every resume and stay disabled until activationView is called
        // again.
        setToolButtonEnable(false);
        setVoiceView(true, getPlayPresenter() != null && getPlayPresenter().isEnableSound());
        getViewContract().setPauseView(playMode, getPlayPresenter().isVideoPause());
    }

    @Override
    public int getCurVideoId() {
        return 0;
    }

    @Override
    public void setVoiceTalkView(boolean enable, boolean isTalk) {

    }

    /**
     * 初始数据
     */
    private void initData() {
        // Sound is treated as off when no presenter is set.
        boolean isEnableSound = false;
        if (getPlayPresenter() != null && getPlayPresenter().isEnableSound()) {
            isEnableSound = true;
        }
        if (isEnableSound) {
            iv_voice_l.setImageResource(R.drawable.ic_btn_voice_open);
            iv_voice.setImageResource(R.drawable.ic_btn_voice_open);
        } else {
            iv_voice_l.setImageResource(R.drawable.ic_btn_voice_close);
            iv_voice.setImageResource(R.drawable.ic_btn_voice_close);
        }

        // The Boolean tags seed the state that onVoiceClick later reads and toggles.
        iv_voice_l.setTag(isEnableSound);
        iv_voice.setTag(isEnableSound);
    }

    private void initView() {
        setPipStatus(true);
        setCalendarText();
        // Writes false into iv_record's tag, so the first record click and isRecording see a
        // non-null value.
        showRecordView(true, false);
    }

    public void setCalendarText() {
        getActivity();
        // The label is year, month and day joined with "-" exactly as the presenter returns them;
        // no padding is applied here.
        tv_calendar_l.setText(getPlayPresenter().getYear() + "-" + getPlayPresenter().getMonth() + "-" + getPlayPresenter().getDay());
    }

    @OnClick({R.id.iv_full_screen, R.id.iv_split_l, R.id.iv_voice_l, R.id.iv_voice, R.id.iv_play_turn, R.id.iv_snap,
            R.id.iv_snap_l, R.id.iv_record, R.id.iv_record_l, R.id.tv_calendar_l, R.id.iv_alarm_l, R.id.iv_speed_l, R.id.tv_pip_switch})
    public void OnClickView(View view) {
        // The portrait and landscape variants of voice, snap and record share one branch each, so
        // both panels behave alike.
        int id = view.getId();
        if (id == R.id.iv_full_screen) {
            onChangeScreenClick();
        } else if (id == R.id.iv_split_l) {
            // Requests the split layout opposite to the presenter's current vertical state.
            getViewContract().splitScreen(!getPlayPresenter().isVertical());
        } else if (id == R.id.iv_voice_l || id == R.id.iv_voice) {
            onVoiceClick();
        } else if (id == R.id.iv_play_turn) {
            onPausePlaybackClick();
        } else if (id == R.id.iv_snap || id == R.id.iv_snap_l) {
            onSnapClick();
        } else if (id == R.id.iv_record || id == R.id.iv_record_l) {
            onRecordVideoClick();
        } else if (id == R.id.tv_calendar_l) {
            showCalendar();
        } else if (id == R.id.iv_alarm_l) {
            onAlarmClick();
        } else if (id == R.id.iv_speed_l) {
            onSpeedClick();
        } else if (id == R.id.tv_pip_switch) {
            pipSwitch();
        }
    }

    /**
     * 设置回放速度按钮是否显示
     */
    public void setPlaySpeedView(boolean show) {
        // GONE also removes the button from the layout, so the neighbouring views can shift into
        // its space.
        iv_speed_l.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void setPipStatus(boolean isOpen) {
        // true selects the off drawable and false the on drawable, while the tag keeps the flag
        // itself.
        tv_pip_switch.setImageResource(isOpen ? R.drawable.ic_pip_switch_off : R.drawable.ic_pip_switch_on);
        tv_pip_switch.setTag(isOpen);
    }

    private void pipSwitch() {
        if (getViewContract() != null) {
            // Passes the current flag to the contract and then flips it. For example, a tag of
            // true sends pipSwitch(true) and leaves the tag false for the next click.
            boolean isOpen = (boolean) tv_pip_switch.getTag();
            getViewContract().pipSwitch(isOpen);
            setPipStatus(!isOpen);
        }
    }

    /**
     * 显示日历
     */
    private void showCalendar() {
        if (getPlayPresenter() != null) {
            // The click is ignored when no presenter is set; snapshots use the same guard.
            getPlayPresenter().showCalendar(playMode);
        }
    }

    /**
     * 截屏动作
     */
    private void onSnapClick() {
        if (getPlayPresenter() != null) {
            getPlayPresenter().startScreenshot(playMode);
        }
    }

    /**
     * 录制视频动作
     */
    private void onRecordVideoClick() {
        // This method doesn't write the tag itself, so the state changes only when showRecordView
        // runs.
        boolean isRecording = (boolean) iv_record.getTag();
        Log.e("wwk", "onRecordVideoClick isRecording = " + isRecording);
        if (isRecording) {
            // Stopping asks the presenter first and then updates the views; starting updates the
            // views first and then asks the presenter.
            getPlayPresenter().stopRecordVideo(playMode);
            getViewContract().showRecordView(false);
            getViewContract().showPlayRecordView(playMode, true, false);
        } else {
            getViewContract().showRecordView(true);
            getViewContract().showPlayRecordView(playMode, true, true);
            getPlayPresenter().startRecordVideo(playMode);
        }
    }


    /**
     * 设置全屏动作
     */
    private void onChangeScreenClick() {
        if (getViewContract() != null) {
            getViewContract().onChangeScreen();
            Log.e("onChangeScreen", "-----切换全屏 success");
        }
        Log.e("onChangeScreen", "-----切换全屏");
    }

    /**
     * 告警消息动作
     */
    private void onAlarmClick() {
        if (getViewContract() != null) {
            getViewContract().showAlarmEventList();
        }
    }

    private void onSpeedClick() {
        // Reads the current speed from this play mode's PairVideoMode so the dialog can preselect
        // it. The chosen factor is written back to that same object before the contract is told.
        PairVideoMode pairVideoMode = getPlayPresenter().getCurPlayMode(playMode);
        double curSpeedFactor = pairVideoMode.getVideoSpeed();
        new VideoSpeedDialog(getContext(), getViewContract().getSpeedList(), curSpeedFactor, 1, new VideoSpeedDialog.OnSpeedClickListener() {
            @Override
            public void onSpeedClick(double speedFactor) {
                pairVideoMode.setVideoSpeed(speedFactor);
                getViewContract().onSpeedClickLand(speedFactor);
            }
        }).show();
    }


    @Override
    public void dealToolsView(int mOrientation) {
        // In landscape the landscape panel toggles and the portrait row is always hidden; in
        // portrait the reverse applies, with the title hidden or shown to match the row.
        if (mOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (mToolLand.getVisibility() == View.VISIBLE) {
                mToolLand.setVisibility(View.GONE);
                getViewContract().hideLandToolBar(true);
            } else {
                mToolLand.setVisibility(View.VISIBLE);
                getViewContract().hideLandToolBar(false);
            }
            mToolPortrait.setVisibility(View.GONE);
        } else {
            if (mToolPortrait.getVisibility() == View.VISIBLE) {
                mToolPortrait.setVisibility(View.GONE);
                getViewContract().hideTitle(true);
            } else {
                mToolPortrait.setVisibility(View.VISIBLE);
                getViewContract().hideTitle(false);
            }
            mToolLand.setVisibility(View.GONE);
        }

        // Auto-hide is requested only when a panel is visible after the toggle.
        if (mToolPortrait.getVisibility() == View.VISIBLE || mToolLand.getVisibility() == View.VISIBLE) {
            getViewContract().autoHideToolView();
        }
    }

    @Override
    public void onVoiceClick() {
        // Both values are needed for the capability check; if either is missing, the sound flag is
        // toggled without the check.
        DeviceParams cachedDeviceParams = getPlayPresenter().getCachedDeviceParams();
        final CameraInfo cameraInfo = getPlayPresenter().getCameraInfo();
        if (cachedDeviceParams != null && cameraInfo != null) {
            // 对比设备能力集，如果不支持麦克风，则提示不支持
            if (cameraInfo.getMen() > 0 && cachedDeviceParams.getMicrophone() == 0) {

                CommonUtils.showDlg(getContext(), getContext().getString(R.string.alert_tips),
                        getContext().getString(R.string.alert_device_cant_mic), getContext().getString(R.string.com_ok), (dialog, which) -> {
                            dialog.dismiss();
                            Intent intent = new Intent();
                            Bundle bundle = new Bundle();
                            intent.setClass(getContext(), SoundSettingActivity.class);
                            bundle.putSerializable("cameraInfo", FenrofenUser.getInstance().getCameraInfo());
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }, getString(R.string.com_cancel), (dialog, which) -> dialog.dismiss(), false);

            } else {
                Logger.d("sound----", "3");
                // Toggling flips the iv_voice tag. A tag of true becomes false in the views, then
                // in the presenter, then in the contract, in that order.
                boolean isEnableSound = (boolean) iv_voice.getTag();
                setVoiceView(true, !isEnableSound);
                getPlayPresenter().setEnableSound(!isEnableSound);
                // 调用方法，调整整体布局
                getViewContract().setVoiceView(playMode, !isEnableSound);
            }
        } else {
            Logger.d("sound----", "4");
            boolean isEnableSound = (boolean) iv_voice.getTag();
            setVoiceView(true, !isEnableSound);
            getPlayPresenter().setEnableSound(!isEnableSound);
            getViewContract().setVoiceView(playMode, !isEnableSound);
        }
    }

    /**
     * 暂停/开始动作
     */
    public void onPausePlaybackClick() {
        // setVideoPauseView must have set the tag before the first click, since unboxing a null
        // tag throws. The flag is passed unchanged; this method neither flips it nor changes the
        // icon.
        boolean videoPlay = (boolean) mVideoRefresh.getTag();
        getViewContract().onPausePlayback(videoPlay);
    }

    public void setVoiceView(boolean enable, boolean enableSound) {
        // Both voice buttons always get the same icon and tag, so either one reflects the state.
        if (enableSound) {
            iv_voice_l.setImageResource(R.drawable.ic_btn_voice_close);
            iv_voice.setImageResource(R.drawable.ic_btn_voice_close);
        } else {
            iv_voice_l.setImageResource(R.drawable.ic_btn_voice_open);
            iv_voice.setImageResource(R.drawable.ic_btn_voice_open);
        }

        iv_voice.setTag(enableSound);
        iv_voice_l.setTag(enableSound);
    }

    public void setVideoPauseView(boolean enable, boolean videoPause) {
        // true shows the start drawable; the tag stores videoPause for onPausePlaybackClick.
        mVideoRefresh.setImageResource(videoPause ? R.drawable.ic_pair_video_paly_start : R.drawable.ic_pair_video_paly_stop);
        mVideoRefresh.setTag(videoPause);
    }

    @Override
    public void hideToolView() {
        // Hides both panels regardless of orientation and also hides the title.
        mToolLand.setVisibility(View.GONE);
        mToolPortrait.setVisibility(View.GONE);
        getViewContract().hideTitle(true);
    }

    @Override
    public boolean isRecording() {
        // Returns false until showRecordView has written the tag.
        if (iv_record.getTag() != null) {
            return (boolean) iv_record.getTag();
        }
        return false;
    }

    /**
     * 正常可操作状态
     */
    @Override
    public void activationView() {
        setToolButtonEnable(true);
    }

    /**
     * 开始播放状态
     */
    public void enableView() {
        setToolButtonEnable(false);
    }

    /**
     * 显示录制视频按钮
     */
    @Override
    public void showRecordView(boolean enable, boolean isRecording) {
        // The tag is written before the icon logic, so it records isRecording even when enable is
        // false and both icons are white.
        iv_record.setTag(isRecording);
        if (enable) {
            if (isRecording) {
                iv_record_l.setImageResource(R.drawable.ic_btn_record_red);
                iv_record.setImageResource(R.drawable.ic_btn_record_red);
            } else {
                iv_record_l.setImageResource(R.drawable.ic_btn_record_white);
                iv_record.setImageResource(R.drawable.ic_btn_record_white);
            }
        } else {
            iv_record_l.setImageResource(R.drawable.ic_btn_record_white);
            iv_record.setImageResource(R.drawable.ic_btn_record_white);
        }
    }

    /**
     * 设置可用按钮
     */
    private void setToolButtonEnable(boolean enable) {
        // Only these eight views are toggled; the speed, PiP, full-screen, split and alarm buttons
        // stay clickable and fully opaque.
        iv_voice.setEnabled(enable);
        iv_voice_l.setEnabled(enable);
        iv_snap.setEnabled(enable);
        iv_snap_l.setEnabled(enable);
        iv_record.setEnabled(enable);
        iv_record_l.setEnabled(enable);
        mVideoRefresh.setEnabled(enable);
        tv_calendar_l.setEnabled(enable);

        // Disabled buttons are drawn at half opacity, which is the only visual sign of the
        // disabled state.
        iv_voice.setAlpha(enable ? 1.0f : 0.5f);
        iv_voice_l.setAlpha(enable ? 1.0f : 0.5f);
        iv_snap.setAlpha(enable ? 1.0f : 0.5f);
        iv_snap_l.setAlpha(enable ? 1.0f : 0.5f);
        iv_record.setAlpha(enable ? 1.0f : 0.5f);
        iv_record_l.setAlpha(enable ? 1.0f : 0.5f);
        mVideoRefresh.setAlpha(enable ? 1.0f : 0.5f);
        tv_calendar_l.setAlpha(enable ? 1.0f : 0.5f);
    }

}
