/*
 * Runs the toolbar for one playback screen, with a portrait bar (ll_tool) and a landscape bar
 * (ll_tool_l) holding record, snapshot, sound, full-screen, calendar and speed buttons. Each
 * action goes to the play presenter or view contract from the base class, tagged with the playMode
 * read from the fragment arguments. The record and sound on/off state lives in the buttons' view
 * tags, and isMrdaView picks the portrait sound icon set. Create the fragment through newInstance
 * so onCreateView finds its arguments. Controls start disabled, and activationView enables them.
 */
package com.dormelin.weeye.view.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrofen.base.entity.entity.VideoTypeInfo;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.view.activity.device.SingleVideoPlayActivity;
import com.dormelin.weeye.view.pop.VideoTypePop;

public class BabyPlaybackToolFragment extends BasePlayToolFragment implements VideoTypePop.VideoTypeCallback {

    @BindView(R2.id.iv_record_l)
    ImageView iv_record_l;
    @BindView(R2.id.iv_snap_l)
    ImageView iv_snap_l;
    @BindView(R2.id.iv_voice_l)
    ImageView iv_voice_l;
    @BindView(R2.id.iv_full_screen)
    ImageView iv_full_screen;
    @BindView(R2.id.ll_tool_l)
    View ll_tool_l;
    @BindView(R2.id.ll_tool)
    View ll_tool;
    @BindView(R2.id.iv_calendar)
    View iv_calendar;
    @BindView(R2.id.iv_voice)
    ImageView iv_voice;
    @BindView(R2.id.iv_speed)
    ImageView speedIv;
    @BindView(R2.id.iv_speed_l)
    ImageView speedIvLand;
    /**
     * Set once in initView when the device supports the new baby UI; setVoiceView reads it to
     * choose between the baby and the default portrait sound icons.
     */
    private boolean isMrdaView;
    /**
     * Read from the arguments in onCreateView and passed to every presenter and contract call, so
     * each action targets this playback mode.
     */
    private int playMode;

    /**
     * Stores the int under "type"; it is boxed to an Integer, so getInt in onCreateView reads the
     * same value back.
     */
    public static BabyPlaybackToolFragment newInstance(int playMode) {
        BabyPlaybackToolFragment fragment = new BabyPlaybackToolFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", playMode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tools_playback_baby, null);
        // Needs the bundle from newInstance; without arguments this dereference fails.
        playMode = getArguments().getInt("type");
        // Binding must come before initView, which uses every bound field.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // Sets the record tag to false, so isRecording and onRecordVideoClick always find a
        // Boolean to cast.
        showRecordView(false, false);
        iv_snap_l.setEnabled(false);
        iv_calendar.setEnabled(false);
        setVoiceView(true, getPlayPresenter() != null && getPlayPresenter().isEnableSound());
        // The lines from here on call getPlayPresenter() without a null check, so the presenter
        // must exist when the view is created; vtk 0 or 1 hides both sound buttons.
        if (getPlayPresenter().getCameraInfo().getVtk() == 0 || getPlayPresenter().getCameraInfo().getVtk() == 1) {
            iv_voice.setVisibility(View.GONE);
            iv_voice_l.setVisibility(View.GONE);
        }
        iv_voice_l.setTag(getPlayPresenter().isEnableSound());
        iv_voice.setTag(getPlayPresenter().isEnableSound());
        initSpeedV();
        // isMrdaView is set after the first setVoiceView call, so the baby icon set only applies
        // from the next call, such as onResume or a sound click.
        if (FenrofenDeviceUtil.isSupportBabyNewUI(getPlayPresenter().getCameraInfo())) {
            isMrdaView = true;
            iv_voice.setImageResource(R.drawable.ic_voice_open_baby);
            iv_full_screen.setImageResource(R.drawable.ic_full_screen_baby);
        }
    }

    private void initSpeedV() {
        // The icon reflects the speed the presenter currently holds for this mode.
        updateSpeedView(getPlayPresenter().getPlayVideoMode(playMode).getVideoSpeed());
        // play mode 2 always shows the speed control
        if (playMode == 2) {
            speedIv.setVisibility(View.VISIBLE);
            speedIvLand.setVisibility(View.VISIBLE);
        } else {
            // For other modes the speed buttons show only when the device reports supported
            // speeds, meaning a non-null result.
            if (FenrofenDeviceUtil.getSupportPlaybackSpeed(getPlayPresenter().getCameraInfo()) == null) {
                speedIv.setVisibility(View.GONE);
                speedIvLand.setVisibility(View.GONE);
            } else {
                speedIv.setVisibility(View.VISIBLE);
                speedIvLand.setVisibility(View.VISIBLE);
            }
        }
        // Speed stays disabled, though possibly visible, until activationView.
        speedIv.setEnabled(false);
        speedIvLand.setEnabled(false);
    }

    /**
     * Toggles the bar for the current orientation and hides the other one. In landscape, pause and
     * back follow the bar; in portrait, back is always hidden. The cast requires the host to be
     * SingleVideoPlayActivity.
     */
    @Override
    public void dealToolsView() {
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
        // Any time a bar ends up visible, the contract is asked to hide it again later.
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
    }


    /**
     * Reads the tag written by showRecordView.
     */
    @Override
    public boolean isRecording() {
        return (boolean) iv_record_l.getTag();
    }

    /**
     * Enables record in its not-recording state, plus snapshot, full screen, calendar and both
     * speed buttons; the sound buttons are left as they are.
     */
    @Override
    public void activationView() {
        showRecordView(true, false);
        iv_snap_l.setEnabled(true);
        iv_full_screen.setEnabled(true);
        iv_calendar.setEnabled(true);
        speedIv.setEnabled(true);
        speedIvLand.setEnabled(true);
    }

    @OnClick({R2.id.iv_calendar, R2.id.iv_snap_l, R2.id.iv_record_l,
            R2.id.iv_voice, R2.id.iv_voice_l, R2.id.iv_full_screen, R2.id.ll_tool_l, R2.id.iv_speed, R2.id.iv_speed_l})
    public void OnClickView(View view) {
        int id = view.getId();
        if (id == R.id.iv_calendar) {
            getPlayPresenter().showCalendar(playMode);
        } else if (id == R.id.iv_snap_l) {
            onSnapClick();
        } else if (id == R.id.iv_record_l) {
            onRecordVideoClick();
        } else if (id == R.id.iv_voice_l || id == R.id.iv_voice) {
            onVoiceClick();
        } else if (id == R.id.iv_full_screen) {
            onChangeScreenClick();
        } else if (id == R.id.iv_speed || id == R.id.iv_speed_l) {
            onSpeedClick(view);
        }
    }

    private void onSpeedClick(View v) {
        getViewContract().onSpeedClick(v, playMode);
    }

    private void onChangeScreenClick() {
        if (getPlayPresenter() != null)
            getViewContract().onChangeScreen();
    }

    @Override
    public void onVoiceClick() {
        // The tag holds the current open state and is flipped. For example, tag true calls
        // setVoiceView(true, false), and the contract and presenter both receive false.
        boolean enable = (boolean) iv_voice.getTag();
        setVoiceView(true, !enable);
        getViewContract().setVoiceView(playMode, !enable);
        getPlayPresenter().setEnableSound(!enable);
    }

    private void onRecordVideoClick() {
        // When stopping, the UI is updated after the presenter stops recording. When starting, the
        // UI is switched to recording before the presenter starts. The bottom record indicator is
        // only touched when CustomUiManager puts play controls at the bottom.
        boolean isRecord = (boolean) iv_record_l.getTag();
        if (isRecord) {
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
     * isOpen true selects the close icons and false selects the open icons; enable is not read.
     * Both tags take isOpen so onVoiceClick can flip it.
     */
    public void setVoiceView(boolean enable, boolean isOpen) {
        if (!isOpen) {
            iv_voice_l.setImageResource(R.drawable.btn_voice_baby_open);
            if (isMrdaView) {
                iv_voice.setImageResource(R.drawable.ic_voice_open_baby);
            } else {
                iv_voice.setImageResource(R.drawable.ic_voice_open_n);
            }

        } else {
            iv_voice_l.setImageResource(R.drawable.btn_baby_voice_close);
            if (isMrdaView) {
                iv_voice.setImageResource(R.drawable.ic_voice_close_baby);
            } else {
                iv_voice.setImageResource(R.drawable.ic_voice_close_n);
            }
        }
        iv_voice.setTag(isOpen);
        iv_voice_l.setTag(isOpen);
    }

    @Override
    public void setVoiceTalkView(boolean enable, boolean isTalk) {

    }

    /**
     * The tag is always updated, but when enable is false the disabled icon is shown whatever
     * isRecord is.
     */
    @Override
    public void showRecordView(boolean enable, boolean isRecord) {
        iv_record_l.setEnabled(enable);
        iv_record_l.setTag(isRecord);
        if (enable) {
            if (isRecord) {
                iv_record_l.setImageResource(R.drawable.ic_rec_video_l_p);
            } else {
                iv_record_l.setImageResource(R.drawable.ic_rec_video_l_n);
            }
        } else {
            iv_record_l.setImageResource(R.drawable.ic_rec_video_l_d);
        }
    }

    private void onSnapClick() {
        if (getPlayPresenter() != null)
            getPlayPresenter().startScreenshot(playMode);
    }

    @Override
    public void onResume() {
        super.onResume();
        // On return, an enabled record button is reset to not-recording, and the sound icons are
        // re-synced with the presenter.
        if (iv_record_l.isEnabled())
            showRecordView(true, false);
        setVoiceView(true, getPlayPresenter() != null && getPlayPresenter().isEnableSound());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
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
    public void changeVideoType(VideoTypeInfo videoTypeInfo) {

    }

    /**
     * Always 0; changeVideoType and setVoiceTalkView are empty in this toolbar.
     */
    @Override
    public int getCurVideoId() {
        return 0;
    }

    /**
     * Uses exact comparisons with 1, 2 and 4, so any other speed, such as 0.5, leaves the current
     * icons unchanged; the calls are skipped once the fragment is detached.
     */
    @Override
    public void updateSpeedView(double speed) {
        if (!isDetached()) {
            if (speed == 1) {
                speedIv.setImageResource(R.drawable.ic_video_fast_forward);
                speedIvLand.setImageResource(R.drawable.ic_video_fast_forward);
            } else if (speed == 2) {
                speedIv.setImageResource(R.drawable.ic_video_fast_forward_2x);
                speedIvLand.setImageResource(R.drawable.ic_video_fast_forward_2x);
            } else if (speed == 4) {
                speedIv.setImageResource(R.drawable.ic_video_fast_forward_4x);
                speedIvLand.setImageResource(R.drawable.ic_video_fast_forward_4x);
            }
        }
    }

    /**
     * Overrides the visibility initSpeedV chose, for both orientations at once.
     */
    @Override
    public void showSpeedView(boolean isShow) {
        if (!isDetached()) {
            speedIv.setVisibility(isShow ? View.VISIBLE : View.GONE);
            speedIvLand.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }
}
