/*
 * Drives the toolbar overlaid on a hunting camera's live preview. It has a portrait bar (ll_tool),
 * a landscape bar (ll_tool_l) and a second landscape bar (ll_tool_l_new) that is used whenever the
 * camera info's getPet() is above 0. onCreateView takes the presenter and view contract from the
 * hosting activity, then runs initData before initView. Button taps go to the presenter
 * (screenshot, recording, sound, talk, feed) or to the view contract (screen change, record
 * overlay, auto-hide). Stream quality is picked through a VideoTypePop that reports back via
 * changeVideoType. Record, sound and talk state live in the buttons' view tags as Booleans, and
 * the other methods read them from there.
 */
package com.dormelin.weeye.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrofen.base.entity.entity.VideoTypeInfo;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.device.hunting.view.HuntSoundSetActivity;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.device.HuntingPlayContract;
import com.dormelin.weeye.view.activity.device.HuntingPlayActivity;
import com.dormelin.weeye.view.pop.VideoTypePop;

import java.util.ArrayList;

/**
 * Implements VideoTypePop.VideoTypeCallback so that the quality popup, built with this fragment as
 * its callback, hands the chosen entry back through changeVideoType.
 */
public class HuntPreviewToolFragment extends BaseHuntPlayToolFragment implements VideoTypePop.VideoTypeCallback {
    @BindView(R.id.ll_tool)
    View ll_tool;
    @BindView(R.id.tv_mode)
    TextView tv_mode;
    @BindView(R.id.iv_voice)
    ImageView iv_voice;
    @BindView(R.id.iv_snap_l)
    ImageView iv_snap_l;
    @BindView(R.id.iv_record_l)
    ImageView iv_record_l;
    @BindView(R.id.iv_voice_l)
    ImageView iv_voice_l;
    @BindView(R.id.ll_tool_l)
    View ll_tool_l;
    @BindView(R.id.tv_mode_l)
    TextView tv_mode_l;
    @BindView(R.id.iv_pronunciation_l)
    ImageView iv_pronunciation_l;
    @BindView(R.id.iv_full_screen)
    ImageView iv_full_screen;
    @BindView(R.id.iv_cloud_l)
    ImageView iv_cloud_l;

    public final String RECORD_AUDIO = "android.permission.RECORD_AUDIO";

    /**
     * Stream id of the selected quality, kept as a string so it can be compared with
     * VideoTypeInfo.getStreamId(). It stays "1" until getDefaultStreamId replaces it with the
     * saved value.
     */
    private String mVideoType = "1";
    /**
     * Created lazily by whichever popup-opening method runs first, then reused. The layout
     * resource passed on that first creation is kept for every later opening.
     */
    private VideoTypePop mVideoTypePop;
    /**
     * Quality entries for the current camera. getVideoTypeByStreamId falls back to entry 0, so
     * lookups expect at least one entry.
     */
    private ArrayList<VideoTypeInfo> mVideoTypeLists;

    private SharedPreferences sp_voice_status;

    /**
     * True while the quality popup has been opened from here. hideToolView returns early while it
     * is set, so auto-hide does not close the bars under an open popup. changeVideoType and
     * dealToolsView clear it.
     */
    private boolean isShowMode = false;

    /**
     * Custom UI type read in initData. A value of 2 makes setVoiceView use the "_2_new" icon set
     * for iv_voice.
     */
    private int uiType;

    /**
     * Stores playMode under "mode" in the arguments. initView reads it back into playMode, which
     * is then passed to showPlayRecordView.
     */
    public static HuntPreviewToolFragment newInstance(int playMode) {
        Bundle args = new Bundle();
        args.putInt("mode", playMode);

        HuntPreviewToolFragment fragment = new HuntPreviewToolFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = CustomUiManager.getHuntPreviewToolView(this, inflater);
        ButterKnife.bind(this, view);
        if (getPlayPresenter() == null) {
            if (getActivity() instanceof HuntingPlayContract.View) {
                setViewContract(((HuntingPlayContract.View) getActivity()));
                setPlayPresenter(getViewContract().getPresenter());
            }
        }
        // modeView belongs to the activity, not to this layout. Its click opens the quality popup
        // below it with the pop_video_type_down_1 layout, if that call is the first to create the
        // popup.
        modeView = ((HuntingPlayActivity)getActivity()).getModeView();
        modeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onShowVideoTypePopClick(modeView, R.layout.pop_video_type_down_1);
            }
        });
        initData();
        initView();
        return view;
    }

    /**
     * Third quality label, kept in step with tv_mode and tv_mode_l. getCurVideoId reads the
     * VideoTypeInfo stored in its tag.
     */
    TextView modeView;

    /**
     * Runs once per view creation and puts every control into its initial state. Capture, record,
     * talk and cloud controls start disabled until activationView enables them.
     */
    private void initView() {
        playMode = getArguments().getInt("mode");
        initVideoType(mVideoType);
        initPlayVideoType(mVideoType);
        // These two calls set the Boolean tags on the record and talk buttons. Click handlers
        // later cast those tags to boolean, so this must happen before any click can arrive.
        showRecordView(false, false);
        initVoiceTalkView(false, false);
        iv_snap_l.setEnabled(false);
        iv_cloud_l.setEnabled(false);
        iv_record_l.setEnabled(false);
        iv_pronunciation_l.setEnabled(false);
        // Only cameras with getPet() above 0 use the new landscape bar. The feed-call and feed
        // buttons appear only when isAllowControl() holds and getPms() or getPtf(), respectively,
        // is above 0.
        if (getPlayPresenter().getCameraInfo().getPet() > 0){
            iv_pronunciation_l_new.setEnabled(false);
            if (getPlayPresenter().getCameraInfo().isAllowControl() && getPlayPresenter().getCameraInfo().getPms() > 0){
                iv_feed_call_new.setVisibility(View.VISIBLE);
            } else {
                iv_feed_call_new.setVisibility(View.GONE);
            }
            if (getPlayPresenter().getCameraInfo().isAllowControl() && getPlayPresenter().getCameraInfo().getPtf() > 0){
                iv_feed.setVisibility(View.VISIBLE);
            } else {
                iv_feed.setVisibility(View.GONE);
            }
        }
        // The cloud button is shown only when FenrofenDeviceUtil.isSupportPtz accepts the camera
        // info.
        if (!FenrofenDeviceUtil.isSupportPtz(getPlayPresenter().getCameraInfo())) {
            iv_cloud_l.setVisibility(View.GONE);
        } else {
            iv_cloud_l.setVisibility(View.VISIBLE);
        }
        // getVst() of 1 hides all three quality labels, so the quality cannot be changed from this
        // toolbar.
        if (getPlayPresenter().getCameraInfo() != null && getPlayPresenter().getCameraInfo().getVst() == 1) {
            mVideoType = "HD";
            tv_mode.setVisibility(View.GONE);
            tv_mode_l.setVisibility(View.GONE);
            modeView.setVisibility(View.GONE);
        }
        // The sound buttons are hidden for getVtk() 0 or 1, and the talk buttons for 0 or 2. For
        // example, getVtk() 2 keeps sound and hides talk, while 3 or 4 keeps both.
        if (getPlayPresenter().getCameraInfo().getVtk() == 0 || getPlayPresenter().getCameraInfo().getVtk() == 1) {
            iv_voice.setVisibility(View.GONE);
            iv_voice_l.setVisibility(View.GONE);
            iv_voice_l_new.setVisibility(View.GONE);
        }
        if (getPlayPresenter().getCameraInfo().getVtk() == 0 || getPlayPresenter().getCameraInfo().getVtk() == 2) {
            iv_pronunciation_l.setVisibility(View.GONE);
            if (getPlayPresenter().getCameraInfo().getPet() > 0){
                iv_pronunciation_l_new.setVisibility(View.GONE);
            }
        }
        // A tap on the new landscape bar hides it and sets isToolPetClick. The next dealToolsView
        // call then only clears the flag and returns, so that same tap does not toggle the bar
        // straight back.
        ll_tool_l_new.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if (ll_tool_l_new.getVisibility() == View.VISIBLE){
                    ll_tool_l_new.setVisibility(View.GONE);
                    isToolPetClick = true;
                }
            }
        });
        // Holding the feed area shrinks the three feed views toward 60% over 3000 ms. Lifting or
        // cancelling restores them in 100 ms and sends one feed command, so each press sends
        // exactly one command however long it is held. Returning true consumes the whole gesture.
        rl_feed.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        //按下
                        v_1.animate().scaleX(0.6f).scaleY(0.6f).setDuration(3000).start();
                        v_2.animate().scaleX(0.6f).scaleY(0.6f).setDuration(3000).start();
                        iv_food.animate().scaleX(0.6f).scaleY(0.6f).setDuration(3000).start();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        //抬起
                        v_1.animate().scaleX(1f).scaleY(1f).setDuration(100).start();
                        v_2.animate().scaleX(1f).scaleY(1f).setDuration(100).start();
                        iv_food.animate().scaleX(1f).scaleY(1f).setDuration(100).start();
                        sendPetFeed();
                        break;
                    default:
                        break;
                }
                return true;
            }
        });
    }

    /**
     * Sends the feed command through the FenrofenUser singleton. Neither callback changes the UI.
     */
    public void sendPetFeed() {
        FenrofenUser.getInstance().setPetFeed(new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed(int errorCode, String msg) {

            }
        });
    }

    @BindView(R.id.v_1)
    View v_1;
    @BindView(R.id.v_2)
    View v_2;
    @BindView(R.id.iv_food)
    ImageView iv_food;
    @BindView(R.id.iv_ptz_left)
    ImageView iv_ptz_left;
    @BindView(R.id.iv_ptz_right)
    ImageView iv_ptz_right;

    @BindView(R.id.rl_feed)
    RelativeLayout rl_feed;
    @BindView(R.id.rl_control)
    RelativeLayout rl_control;

    // new UI
    @BindView(R.id.ll_tool_l_new)
    View ll_tool_l_new;
    @BindView(R.id.iv_record_l_new)
    ImageView iv_record_l_new;
    @BindView(R.id.iv_voice_l_new)
    ImageView iv_voice_l_new;
    @BindView(R.id.iv_pronunciation_l_new)
    ImageView iv_pronunciation_l_new;
    @BindView(R.id.iv_feed)
    ImageView iv_feed;
    @BindView(R.id.iv_feed_call_new)
    ImageView iv_feed_call_new;

    /**
     * getVtk() 4 makes the talk buttons tap-to-toggle through onVoiceTalkClick. Any other value
     * installs long-click and touch listeners instead, and the touch listener resets the icon when
     * the finger lifts.
     */
    private void initVoiceTalkView(boolean isEnable, boolean isTalk) {
        setVoiceTalkView(isEnable, isTalk);
        if (getPlayPresenter().getCameraInfo().getVtk() == 4) {
            iv_pronunciation_l.setOnClickListener(view -> onVoiceTalkClick());
            if (getPlayPresenter().getCameraInfo().getPet() > 0){
                iv_pronunciation_l_new.setOnClickListener(view -> onVoiceTalkClick());
            }
        } else {
            if (getPlayPresenter().getCameraInfo().getPet() > 0){
                iv_pronunciation_l_new.setOnLongClickListener(view -> onVoiceTalkLongClick());
                iv_pronunciation_l_new.setOnTouchListener((view, event) -> onVoiceTouchClick(view, event));
            }
            iv_pronunciation_l.setOnLongClickListener(view -> onVoiceTalkLongClick());
            iv_pronunciation_l.setOnTouchListener((view, event) -> onVoiceTouchClick(view, event));
        }
    }

    /**
     * Returning false leaves the long press unconsumed.
     */
    public boolean onVoiceTalkLongClick() {
        return false;
    }

    /**
     * Flips the talk icon before checking permission. If the audio permission is missing, it
     * restores the idle icon, asks the contract to request the permission and does not start
     * talking. Example: tag false, permission granted, getVtk() 4, so startTalk runs and the icon
     * shows talking. startTalk and stopTalk are called only for getVtk() 4.
     */
    private void onVoiceTalkClick() {
        if (!setVoiceDialog()) return;
        boolean isTalk = (boolean) iv_pronunciation_l.getTag();
        setVoiceTalkView(true, !isTalk);
        if (!isTalk) {
            if (!getViewContract().onCheckAudioPermissionClick()) {
                setVoiceTalkView(true, false);
                getViewContract().requestAudioPermissionClick();
                return;
            }
            if (getPlayPresenter().getCameraInfo().getVtk() == 4) {
                getPlayPresenter().startTalk();
            }
        } else if (getPlayPresenter().getCameraInfo().getVtk() == 4) {
            getPlayPresenter().stopTalk();
        }
    }

    // Shows a dialog leading to the sound settings when the device can't speak; returns false then
    public boolean setVoiceDialog() {
        // With no device params or camera info there is nothing to check, so talking is allowed.
        // Both getMicrophone() and getSpeaker() must be non-zero. The settings screen receives the
        // user singleton's camera info under the key "cameraInfo".
        DeviceParams deviceParams = getPlayPresenter().getDeviceParams();
        CameraInfo cameraInfo = getPlayPresenter().getCameraInfo();
        if (deviceParams == null || cameraInfo == null) {
            return true;
        }
        if (deviceParams.getMicrophone() != 0 && deviceParams.getSpeaker() != 0) {
            return true;
        }
        CommonUtils.showDlg(getPlayPresenter().getContext(),
                getPlayPresenter().getContext().getString(R.string.alert_tips),
                getPlayPresenter().getContext().getString(R.string.alert_device_cant_speak),
                getPlayPresenter().getContext().getString(R.string.com_ok), (di, i) -> {
                    di.dismiss();
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    intent.setClass(getPlayPresenter().getContext(), HuntSoundSetActivity.class);
                    bundle.putSerializable("cameraInfo", FenrofenUser.getInstance().getCameraInfo());
                    intent.putExtras(bundle);
                    getPlayPresenter().getContext().startActivity(intent);
                }, getPlayPresenter().getContext().getString(R.string.com_cancel), (di, i) -> {
                    di.dismiss();
                }, false);
        return false;
    }

    /**
     * The tag mirrors the talk state, and the icon is chosen by state: disabled uses "_d" with tag
     * false, talking uses "_p" with tag true, idle uses "_n" with tag false. The new-UI button is
     * updated only when getPet() is above 0.
     */
    @Override
    public void setVoiceTalkView(boolean isEnable, boolean isTalk) {
        if (!isEnable) {
            iv_pronunciation_l.setEnabled(false);
            iv_pronunciation_l.setImageResource(R.drawable.ic_pronunciation_l_d);
            iv_pronunciation_l.setTag(false);
            if (getPlayPresenter().getCameraInfo().getPet() > 0){
                iv_pronunciation_l_new.setEnabled(false);
                iv_pronunciation_l_new.setImageResource(R.drawable.ic_pet_speaker_d);
                iv_pronunciation_l_new.setTag(false);
            }
        } else {
            iv_pronunciation_l.setEnabled(true);
            if (getPlayPresenter().getCameraInfo().getPet() > 0){
                iv_pronunciation_l_new.setEnabled(true);
            }
            if (isTalk) {
                iv_pronunciation_l.setImageResource(R.drawable.ic_pronunciation_l_p);
                iv_pronunciation_l.setTag(true);
                if (getPlayPresenter().getCameraInfo().getPet() > 0){
                    iv_pronunciation_l_new.setImageResource(R.drawable.ic_pet_speaker);
                    iv_pronunciation_l_new.setTag(true);
                }
            } else {
                iv_pronunciation_l.setImageResource(R.drawable.ic_pronunciation_l_n);
                iv_pronunciation_l.setTag(false);
                if (getPlayPresenter().getCameraInfo().getPet() > 0){
                    iv_pronunciation_l_new.setImageResource(R.drawable.ic_pet_speaker_d);
                    iv_pronunciation_l_new.setTag(false);
                }
            }
        }
    }

    /**
     * Returning false lets the event continue, so the long-click listener still fires. Lifting or
     * cancelling puts the button back to enabled and not talking.
     */
    private boolean onVoiceTouchClick(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setVoiceTalkView(true, false);
            default:
                break;
        }
        return false;
    }

    /**
     * Toggles the quality popup: when hidden it opens above tv_mode, offset by 50 dp converted to
     * pixels, and when showing it is dismissed. It returns early without a presenter or camera
     * info.
     */
    private void onVideoTypeClick(View viewParam) {
        if (getPlayPresenter() == null || getPlayPresenter().getCameraInfo() == null) return;
        if (mVideoTypePop == null) {
            mVideoTypePop = new VideoTypePop(getActivity(), getPlayPresenter().getCameraInfo(), this, R.layout.pop_video_type);
            mVideoTypePop.init(mVideoTypeLists, mVideoType);
        }
        if (!mVideoTypePop.isShowing()) {
            mVideoTypePop.showUp(tv_mode, DisplayUtil.dpToPx(getActivity(), 50));
        } else {
            mVideoTypePop.dismiss();
        }
    }

    /**
     * uiType is read only when attached to an activity. The list is built before the saved stream
     * id is read. The voice buttons start with the closed icon and a false tag, on the new-UI or
     * old landscape button depending on getPet().
     */
    private void initData() {
        if (getActivity() != null){
            uiType = CustomUiManager.getCustomUiType(getActivity());
        }
        initVideoList();
        getDefaultStreamId();
        if (getPlayPresenter().getCameraInfo().getPet() > 0){
            iv_voice_l_new.setImageResource(R.drawable.ic_voice_l_n_new);
        } else {
            iv_voice_l.setImageResource(R.drawable.btn_voice_close_l);
        }
        iv_voice.setImageResource(R.drawable.ic_voice_close_n);
        if (getPlayPresenter().getCameraInfo().getPet() > 0){
            iv_voice_l_new.setTag(false);
        } else {
            iv_voice_l.setTag(false);
        }
        iv_voice.setTag(false);
    }

    /**
     * Reads the saved stream id for this camera from the "videoType_Preference" store and turns it
     * into a string, for example 2 becomes "2".
     */
    private void getDefaultStreamId() {
        if (getActivity() != null) {
            SharedPreferences sp = getActivity().getSharedPreferences("videoType_Preference", Context.MODE_PRIVATE);
            if (sp != null) {
                mVideoType = CommonUtils.getCurrentStreamId(sp, getPlayPresenter().getCameraInfo()) + "";
            }
        }
    }

    /**
     * Starts from an empty list, so mVideoTypeLists is never null even when no activity or
     * presenter is available.
     */
    private void initVideoList() {
        mVideoTypeLists = new ArrayList<VideoTypeInfo>();
        if (getActivity() != null && getPlayPresenter() != null) {
            mVideoTypeLists = CommonUtils.getVideoTypeList(getActivity(), getPlayPresenter().getCameraInfo());
        }
    }

    /**
     * Fills all three labels with the entry's name and stores the VideoTypeInfo in each tag. It
     * leaves mVideoType unchanged.
     */
    private void initVideoType(String videoType) {
        VideoTypeInfo videoTypeInfo = getVideoTypeByStreamId(videoType);
        if (videoTypeInfo == null) return;
        tv_mode.setText(videoTypeInfo.getVideoTypeName());
        tv_mode.setTag(videoTypeInfo);
        tv_mode_l.setText(videoTypeInfo.getVideoTypeName());
        tv_mode_l.setTag(videoTypeInfo);
        modeView.setText(videoTypeInfo.getVideoTypeName());
        modeView.setTag(videoTypeInfo);
    }

    /**
     * Unlike initVideoType, this also writes the matched entry's stream id back into mVideoType. A
     * saved id that is not in the list therefore becomes the first entry's id; for example, "5"
     * with no match leads to mVideoType taking entry 0's id.
     */
    private void initPlayVideoType(String videoType) {
        VideoTypeInfo videoTypeInfo = getVideoTypeByStreamId(videoType);
        if (videoTypeInfo == null) return;
        mVideoType = videoTypeInfo.getStreamId();

        tv_mode_l.setText(videoTypeInfo.getVideoTypeName());
        tv_mode_l.setTag(videoTypeInfo);
        tv_mode.setText(videoTypeInfo.getVideoTypeName());
        tv_mode.setTag(videoTypeInfo);
        modeView.setText(videoTypeInfo.getVideoTypeName());
        modeView.setTag(videoTypeInfo);
    }

    /**
     * Linear search by string equality, falling back to entry 0 when nothing matches. An empty
     * list makes get(0) throw IndexOutOfBoundsException.
     */
    private VideoTypeInfo getVideoTypeByStreamId(String videoType) {
        for (VideoTypeInfo tempType : mVideoTypeLists) {
            if (tempType.getStreamId().equals(videoType)) {
                return tempType;
            }
        }
        return mVideoTypeLists.get(0);
    }

    /**
     * ButterKnife routes clicks from every listed id to this one method. The switch merges the
     * portrait, landscape and new-UI variants of the same action.
     */
    @OnClick({R.id.tv_mode, R.id.tv_mode_l, R.id.iv_snap_l, R.id.iv_snap_l_new, R.id.iv_record_l, R.id.iv_record_l_new, R.id.iv_voice_l, R.id.iv_voice, R.id.iv_voice_l_new,
            R.id.iv_full_screen, R.id.iv_cloud_l, R.id.ll_tool_l, R.id.iv_feed, R.id.iv_feed_call_new
    })
    public void OnClickView(View viewParam) {
        switch (viewParam.getId()) {
            case R.id.tv_mode:
            case R.id.tv_mode_l:
                onShowVideoTypePopClick(viewParam);
                break;
            case R.id.iv_snap_l:
            case R.id.iv_snap_l_new:
                onSnapClick();
                break;
            case R.id.iv_voice_l:
            case R.id.iv_voice:
            case R.id.iv_voice_l_new:
                onVoiceClick();
                break;
            case R.id.iv_record_l:
            case R.id.iv_record_l_new:
                onRecordVideoClick();
                break;
            case R.id.iv_full_screen:
                onChangeScreenClick();
                break;
            case R.id.iv_cloud_l:
                break;
            case R.id.iv_feed:
                // Toggles the control panel and swaps the feed icon to match: "_d" while the panel
                // is shown, "_n" while it is hidden.
                if (rl_control.getVisibility() == View.VISIBLE){
                    rl_control.setVisibility(View.GONE);
                    iv_feed.setImageResource(R.drawable.ic_feed_l_n);
                } else {
                    rl_control.setVisibility(View.VISIBLE);
                    iv_feed.setImageResource(R.drawable.ic_feed_l_d);
                }
                break;
            case R.id.iv_feed_call_new:
                break;
        }
    }

    /**
     * Rotation or full-screen switching is left to the view contract. Nothing happens when no
     * contract is attached.
     */
    private void onChangeScreenClick() {
        if (getViewContract() != null) {
            getViewContract().onChangeScreen();
        }
    }

    /**
     * With no device params or camera info, sound toggles directly. If the microphone or speaker
     * is 0, it shows a dialog leading to sound settings and leaves sound unchanged. Otherwise it
     * toggles. The current state comes from iv_voice's tag, which setVoiceView keeps equal to the
     * landscape button's tag, and the new state goes to the presenter and to the contract with
     * index 0.
     */
    @Override
    public void onVoiceClick() {
        DeviceParams deviceParams = getPlayPresenter().getDeviceParams();
        CameraInfo cameraInfo = getPlayPresenter().getCameraInfo();
        if (deviceParams == null || cameraInfo == null) {
            boolean isVoice = (boolean) iv_voice.getTag();
            setVoiceView(true, !isVoice);
            getPlayPresenter().setEnableSound(!isVoice);
            getViewContract().setVoiceView(0, !isVoice);
            return;
        }
        if (deviceParams.getMicrophone() == 0 || deviceParams.getSpeaker() == 0) {
            CommonUtils.showDlg(getContext(),
                    getContext().getString(R.string.alert_tips),
                    getContext().getString(R.string.alert_device_cant_mic),
                    getContext().getString(R.string.com_ok), (di, i) -> {
                        di.dismiss();
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        intent.setClass(getContext(), HuntSoundSetActivity.class);
                        bundle.putSerializable("cameraInfo", cameraInfo);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }, getString(R.string.com_cancel), (di, i) -> {
                        di.dismiss();
                    }, false);
            return;
        }
        boolean isVoice = (boolean) iv_voice.getTag();
        setVoiceView(true, !isVoice);
        getPlayPresenter().setEnableSound(!isVoice);
        getViewContract().setVoiceView(0, !isVoice);
    }

    /**
     * Does nothing until a presenter is attached.
     */
    private void onSnapClick() {
        if (getPlayPresenter() != null) {
            getPlayPresenter().startScreenshot();
        }
    }

    /**
     * iv_record_l's tag is the recording state for both record buttons, because showRecordView
     * writes the same value to each. Stopping or starting is followed by the matching contract
     * calls for the record overlay and playMode.
     */
    private void onRecordVideoClick() {
        boolean isRecord = (boolean) iv_record_l.getTag();
        if (isRecord) {
            getPlayPresenter().stopRecordVideo();
            getViewContract().showRecordView(false);
            getViewContract().showPlayRecordView(playMode, true, false);
        } else {
            getPlayPresenter().startRecordVideo();
            getViewContract().showRecordView(true);
            getViewContract().showPlayRecordView(playMode, true, true);
        }
    }

    /**
     * The icons are chosen by isOpen, with uiType 2 selecting the "_2_new" set for iv_voice. The
     * tag is written to iv_voice and to only one landscape button, the new-UI one when getPet() is
     * above 0.
     */
    public void setVoiceView(boolean showView, boolean isOpen) {
        if (isOpen) {
            if (getPlayPresenter().getCameraInfo().getPet() > 0){
                iv_voice_l_new.setImageResource(R.drawable.ic_voice_l_n_new);
            } else {
                iv_voice_l.setImageResource(R.drawable.btn_voice_close_l);
            }
            if (uiType == 2){
                iv_voice.setImageResource(R.drawable.ic_voice_close_n_2_new);
            } else {
                iv_voice.setImageResource(R.drawable.ic_voice_close_n);
            }
        } else {
            if (getPlayPresenter().getCameraInfo().getPet() > 0){
                iv_voice_l_new.setImageResource(R.drawable.ic_voice_l_d_new);
            } else {
                iv_voice_l.setImageResource(R.drawable.btn_voice_open);
            }
            if (uiType == 2){
                iv_voice.setImageResource(R.drawable.ic_voice_open_n_2_new);
            } else {
                iv_voice.setImageResource(R.drawable.ic_voice_open_n);
            }
        }
        iv_voice.setTag(isOpen);
        if (getPlayPresenter().getCameraInfo().getPet() > 0){
            iv_voice_l_new.setTag(isOpen);
        } else {
            iv_voice_l.setTag(isOpen);
        }
    }

    /**
     * showView drives enabled state and isRecord drives the tag. Icons: disabled uses "_d",
     * recording uses "_p", idle uses "_n". The new-UI button uses "_d_new" whenever it is not
     * recording.
     */
    @Override
    public void showRecordView(boolean showView, boolean isRecord) {
        if (getPlayPresenter().getCameraInfo().getPet() > 0){
            iv_record_l_new.setEnabled(showView);
            iv_record_l_new.setTag(isRecord);
        }
        iv_record_l.setEnabled(showView);
        iv_record_l.setTag(isRecord);
        if (showView) {
            if (isRecord) {
                if (getPlayPresenter().getCameraInfo().getPet() > 0){
                    iv_record_l_new.setImageResource(R.drawable.ic_rec_video_l_p_new);
                }
                iv_record_l.setImageResource(R.drawable.ic_rec_video_l_p);
            } else {
                if (getPlayPresenter().getCameraInfo().getPet() > 0){
                    iv_record_l_new.setImageResource(R.drawable.ic_rec_video_l_d_new);
                }
                iv_record_l.setImageResource(R.drawable.ic_rec_video_l_n);
            }
        } else {
            if (getPlayPresenter().getCameraInfo().getPet() > 0){
                iv_record_l_new.setImageResource(R.drawable.ic_rec_video_l_d_new);
            }
            iv_record_l.setImageResource(R.drawable.ic_rec_video_l_d);
        }
    }

    /**
     * Opens the popup anchored on the tapped label with the default pop_video_type layout. When
     * the popup is already showing nothing happens, so a second tap does not close it.
     */
    private void onShowVideoTypePopClick(View viewParam) {
        if (mVideoTypePop == null) {
            mVideoTypePop = new VideoTypePop(getActivity(), getPlayPresenter().getCameraInfo(), this, R.layout.pop_video_type);
            mVideoTypePop.init(mVideoTypeLists, mVideoType);
        }
        if (!mVideoTypePop.isShowing()) {
            mVideoTypePop.show(viewParam);
            isShowMode = true;
        }
    }

    /**
     * Same as the single-argument version, but it opens the popup below the anchor, and the given
     * layout is used only if this call creates the popup.
     */
    private void onShowVideoTypePopClick(View viewParam, int layoutRes) {
        if (mVideoTypePop == null) {
            mVideoTypePop = new VideoTypePop(getActivity(), getPlayPresenter().getCameraInfo(), this, layoutRes);
            mVideoTypePop.init(mVideoTypeLists, mVideoType);
        }
        if (!mVideoTypePop.isShowing()) {
            mVideoTypePop.showDown(viewParam);
            isShowMode = true;
        }
    }

    /**
     * Stops any recording first so that a recording does not continue across the stream switch.
     * The new stream id is parsed as an int, so it must be a decimal string. Finally all three
     * labels and their tags are updated, which is what getCurVideoId later reads.
     */
    @Override
    public void changeVideoType(VideoTypeInfo videoType) {
        if (getPlayPresenter() == null) return;
        isShowMode = false;
        boolean isRecord = (boolean) iv_record_l.getTag();
        if (isRecord) {
            getPlayPresenter().stopRecordVideo();
            getViewContract().showRecordView(false);
            getViewContract().showPlayRecordView(playMode, true, false);
        }
        getViewContract().videoViewStatus(0);
        getViewContract().autoHideToolView();
        getViewContract().changePreviewVideo(Integer.parseInt(videoType.getStreamId()));

        tv_mode.setText(videoType.getVideoTypeName());
        tv_mode_l.setText(videoType.getVideoTypeName());
        tv_mode.setTag(videoType);
        tv_mode_l.setTag(videoType);
        modeView.setText(videoType.getVideoTypeName());
        modeView.setTag(videoType);
    }

    /**
     * Requires HuntingPlayActivity as host to read the orientation. In landscape it toggles the
     * landscape bar for the current UI variant together with the back button, and hides the
     * portrait bar. In portrait it hides the back button and the old landscape bar, and toggles
     * the portrait bar. If any bar ends up visible, popup mode is cleared and auto-hide is
     * scheduled.
     */
    @Override
    public void dealToolsView() {
        if (((HuntingPlayActivity) getActivity()).getCurrentOrientation() == Configuration.ORIENTATION_LANDSCAPE) {
            if (getPlayPresenter().getCameraInfo().getPet() > 0){
                if (isToolPetClick){
                    isToolPetClick = false;
                    return;
                }
                if (ll_tool_l_new.getVisibility() == View.VISIBLE) {
                    ll_tool_l_new.setVisibility(View.GONE);
                    getViewContract().showBackView(false);
                } else{
                    ll_tool_l_new.setVisibility(View.VISIBLE);
                    getViewContract().showBackView(true);
                }
            } else {
                if (ll_tool_l.getVisibility() == View.VISIBLE) {
                    ll_tool_l.setVisibility(View.GONE);
                    getViewContract().showBackView(false);
                } else{
                    ll_tool_l.setVisibility(View.VISIBLE);
                    getViewContract().showBackView(true);
                }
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
            } else {
                ll_tool.setVisibility(View.VISIBLE);
            }
        }
        if (ll_tool_l.getVisibility() == View.VISIBLE || ll_tool_l_new.getVisibility() == View.VISIBLE || ll_tool.getVisibility() == View.VISIBLE) {
            isShowMode = false;
            getViewContract().autoHideToolView();
        }
    }

    /**
     * Skipped while popup mode is on. Otherwise it hides every bar and the back button and closes
     * an open popup.
     */
    @Override
    public void hideToolView() {
        if (isShowMode) return;
        ll_tool_l.setVisibility(View.GONE);
        ll_tool_l_new.setVisibility(View.GONE);
        ll_tool.setVisibility(View.GONE);
        getViewContract().showBackView(false);
        if (mVideoTypePop != null && mVideoTypePop.isShowing()) {
            mVideoTypePop.dismiss();
        }
    }

    /**
     * Reads the recording state from the record button's tag, which showRecordView keeps current.
     */
    @Override
    public boolean isRecording() {
        return (boolean) iv_record_l.getTag();
    }

    /**
     * Returns 0 before any entry has been stored in modeView's tag; otherwise it parses the stored
     * stream id, for example "2" becomes 2.
     */
    @Override
    public int getCurVideoId() {
        VideoTypeInfo videoTypeInfo = (VideoTypeInfo) modeView.getTag();
        if (videoTypeInfo == null) return 0;
        return Integer.parseInt(videoTypeInfo.getStreamId());
    }

    /**
     * iv_snap_l's enabled state serves as the already-activated flag. initView disables it, so the
     * first call enables every control and any later call returns immediately.
     */
    @Override
    public void activationView() {
        if (iv_snap_l.isEnabled()) return;
        tv_mode.setEnabled(true);
        tv_mode_l.setEnabled(true);
        modeView.setEnabled(true);
        showRecordView(true, false);
        iv_snap_l.setEnabled(true);
        setVoiceTalkView(true, false);
        iv_cloud_l.setEnabled(true);
        iv_full_screen.setEnabled(true);
        iv_voice_l.setEnabled(true);
        iv_voice_l_new.setEnabled(true);
        iv_voice.setEnabled(true);
        iv_record_l.setEnabled(true);
        iv_pronunciation_l.setEnabled(true);
        iv_pronunciation_l_new.setEnabled(true);
    }

    /**
     * Set by a tap on the new landscape bar and consumed by the next dealToolsView call.
     */
    private boolean isToolPetClick;

    /**
     * Landscape shows the landscape bar for the current UI variant and hides the portrait bar.
     * Portrait hides the landscape bar and shows the portrait bar. Each branch makes one bar
     * visible, so the check at the end always passes and auto-hide is always scheduled.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (ll_tool.getVisibility() == View.VISIBLE) {
                ll_tool.setVisibility(View.GONE);
            }
            if (getPlayPresenter().getCameraInfo().getPet() > 0){
                ll_tool_l_new.setVisibility(View.VISIBLE);
            } else {
                ll_tool_l.setVisibility(View.VISIBLE);
            }
        } else {
            if (getPlayPresenter().getCameraInfo().getPet() > 0){
                if (ll_tool_l_new.getVisibility() == View.VISIBLE) {
                    ll_tool_l_new.setVisibility(View.GONE);
                }
            } else {
                if (ll_tool_l.getVisibility() == View.VISIBLE) {
                    ll_tool_l.setVisibility(View.GONE);
                }
            }
            ll_tool.setVisibility(View.VISIBLE);
        }
        if (getPlayPresenter().getCameraInfo().getPet() > 0){
            if (ll_tool_l_new.getVisibility() == View.VISIBLE || ll_tool.getVisibility() == View.VISIBLE) {
                getViewContract().autoHideToolView();
            }
        } else {
            if (ll_tool_l.getVisibility() == View.VISIBLE || ll_tool.getVisibility() == View.VISIBLE) {
                getViewContract().autoHideToolView();
            }
        }
    }

    /**
     * If recording controls are enabled, the record buttons are reset to idle. The voice buttons
     * are then synced with the presenter's sound state, or shown as off when there is no
     * presenter.
     */
    @Override
    public void onResume() {
        super.onResume();
        boolean enableVideo = iv_record_l.isEnabled();
        if (enableVideo) {
            showRecordView(true, false);
        }
        setVoiceView(true, getPlayPresenter() != null && getPlayPresenter().isEnableSound());
    }

    /**
     * When sound is off and the camera info has getMen() above 0 and getMic() equal to 0, sound is
     * turned on in the presenter, the contract and the view before the icons are finally set.
     */
    public void setVoiceIcon() {
        boolean isVoice = getPlayPresenter() != null && getPlayPresenter().isEnableSound();
        if (!isVoice) {
            CameraInfo cameraInfo = getPlayPresenter().getCameraInfo();
            if (cameraInfo != null && cameraInfo.getMen() > 0 && cameraInfo.getMic() == 0) {
                setVoiceView(true, true);
                getPlayPresenter().setEnableSound(true);
                getViewContract().setVoiceView(0, true);
                isVoice = true;
            }
        }
        setVoiceView(true, isVoice);
    }
}
