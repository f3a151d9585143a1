/*
 * Drives the tool overlay shown over a single camera's live stream. It chooses one of four
 * landscape toolbars (default, feeder, laser, baby-care) from the camera's capability fields. It
 * then wires snapshot, record, sound, intercom, stream quality, frame rate, unlock, pan-tilt,
 * laser and feeding controls to the play presenter and the hosting SingleVideoPlayActivity.
 * onCreateView must run first: it binds views, picks the layout flags, then calls initData before
 * initView, because initView relies on the stream list, stream id and sound tags that initData
 * prepares. Record, sound and talk state live as Boolean view tags, and the current stream lives
 * as a VideoTypeInfo tag; other methods read these back with casts.
 */
package com.dormelin.weeye.view.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrofen.base.entity.entity.VideoAOVTypeInfo;
import com.fenrofen.base.entity.entity.VideoTypeInfo;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.base.view.PTZRoundView;
import com.fenrofen.base.view.PetCircularProgressBar;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.view.activity.device.SingleVideoPlayActivity;
import com.dormelin.weeye.view.activity.setting.SoundSettingActivity;
import com.dormelin.weeye.view.pop.VideoAOVTypePop;
import com.dormelin.weeye.view.pop.VideoTypePop;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Implements VideoTypePop.VideoTypeCallback so the quality popup built in onShowVideoTypePopClick
 * can report the chosen stream back through changeVideoType. The isFeedView, isLaserView and
 * isBabyView flags are fixed in onCreateView and steer almost every method below. The if/else
 * chains mostly test feeder first, then laser, then baby, and fall back to the default layout.
 */
public class PreviewToolFragment extends BasePlayToolFragment implements VideoTypePop.VideoTypeCallback {
    // 激光逗宠界面
    private boolean isLaserView;
    // 喂食界面
    private boolean isFeedView;
    // 宝宝看护界面
    private boolean isBabyView;

    public final String RECORD_AUDIO = "android.permission.RECORD_AUDIO";

    /**
     * Landscape side bar of the default layout; ll_tool is the portrait bar that every layout
     * shares, and the two are toggled against each other by dealToolsView and
     * onConfigurationChanged.
     */
    @BindView(R2.id.ll_tool_l)
    View ll_tool_l;
    @BindView(R2.id.iv_snap_l)
    ImageView iv_snap_l;
    @BindView(R2.id.iv_record_l)
    ImageView iv_record_l;
    @BindView(R2.id.iv_cloud_l)
    ImageView iv_cloud_l;
    @BindView(R2.id.iv_voice_l)
    ImageView iv_voice_l;
    @BindView(R2.id.iv_pronunciation_l)
    ImageView iv_pronunciation_l;
    @BindView(R2.id.iv_full_screen)
    ImageView iv_full_screen;
    @BindView(R2.id.tv_mode)
    TextView tv_mode;
    @BindView(R2.id.iv_voice)
    ImageView iv_voice;
    @BindView(R2.id.ll_tool)
    View ll_tool;
    @BindView(R2.id.iv_unlock_l)
    ImageView iv_unlock_l;
    @BindView(R2.id.tv_aov)
    TextView tv_aov;

    // 喂食界面
    @BindView(R2.id.ll_tool_l_new)
    View ll_tool_l_new;
    /**
     * Set when the feeder or laser side bar hides itself from its own click listener;
     * dealToolsView consumes it once and returns early, so that call does not toggle the bar
     * straight back to visible.
     */
    private boolean isToolPetClick;
    @BindView(R2.id.iv_feed_call_new)
    ImageView iv_feed_call_new;
    @BindView(R2.id.iv_voice_l_new)
    ImageView iv_voice_l_new;
    @BindView(R2.id.iv_record_l_new)
    ImageView iv_record_l_new;
    @BindView(R2.id.iv_pronunciation_l_new)
    ImageView iv_pronunciation_l_new;
    @BindView(R2.id.iv_snap_l_new)
    ImageView iv_snap_l_new;
    @BindView(R2.id.iv_face_l_baby)
    ImageView iv_face_l_baby;
    /**
     * Filled while rl_feed is held: the update listeners set progress to (1 - scale) * 200 as the
     * food icon shrinks, e.g. scale 0.7 gives 60 and scale 0.5 gives 100.
     */
    @BindView(R2.id.progress_pet_food)
    PetCircularProgressBar progress_pet_food;//喂食进度圈
    @BindView(R2.id.rl_feed)
    RelativeLayout rl_feed;
    @BindView(R2.id.iv_food)
    ImageView iv_food;
    @BindView(R2.id.img_bone)
    ImageView img_bone;
    @BindView(R2.id.img_burger)
    ImageView img_burger;
    @BindView(R2.id.tv_mode_l)
    TextView tv_mode_l;
    @BindView(R2.id.tv_aov_l)
    TextView tv_aov_l;
    @BindView(R2.id.iv_ptz_left)
    ImageView iv_ptz_left;
    @BindView(R2.id.iv_ptz_right)
    ImageView iv_ptz_right;
    /**
     * Portion-based feeder panel with minus, add and feed buttons; initView shows it in place of
     * the hold-to-feed area rl_feed when getPet() == 2.
     */
    @BindView(R2.id.rl_feed_pet2)
    RelativeLayout rl_feed_pet2;
    @BindView(R2.id.tv_copies)
    TextView mTvCopies;
    @BindView(R2.id.iv_minus)
    ImageView mIvMinus;
    @BindView(R2.id.iv_add)
    ImageView mIvAdd;
    @BindView(R2.id.iv_feed)
    ImageView mIvFeed;
    /**
     * Portions for the next feed on the portion feeder; the minus and add listeners keep it
     * between 1 and maxFeedCopies, and it returns to 1 after each feed is sent.
     */
    private int currentFeedCopies = 1;
    private int maxFeedCopies = 10;
    /**
     * Quality label owned by the activity rather than inflated here; it mirrors tv_mode and
     * tv_mode_l, and its tag holds the current VideoTypeInfo that getCurVideoId parses.
     */
    TextView modeView;

    // 激光逗宠界面
    @BindView(R2.id.ll_tool_l_las)
    View ll_tool_l_las;
    @BindView(R2.id.iv_voice_l_las)
    ImageView iv_voice_l_las;
    @BindView(R2.id.iv_record_l_las)
    ImageView iv_record_l_las;
    @BindView(R2.id.iv_pronunciation_l_las)
    ImageView iv_pronunciation_l_las;
    @BindView(R2.id.iv_snap_l_las)
    ImageView iv_snap_l_las;
    /**
     * Round pan-tilt pad of the laser bar, handed to the activity in onCreateView; it is shown by
     * the pan-tilt button or by tease mode 0.
     */
    @BindView(R2.id.rv_cloud_l_las)
    PTZRoundView rv_cloud_l_las;
    @BindView(R2.id.iv_feed_call_las)
    ImageView iv_feed_call_las;
    @BindView(R2.id.iv_ptz_l_las)
    ImageView iv_ptz_l_las;
    @BindView(R2.id.iv_las_l_las)
    ImageView iv_las_l_las;
    /**
     * Row of five tease-mode buttons; setLaserSwitch treats this row being visible as the laser
     * currently being on.
     */
    @BindView(R2.id.ll_mode_l_las)
    LinearLayout ll_mode_l_las;
    @BindView(R2.id.iv_mode_0_l_las)
    ImageView iv_mode_0_l_las;
    @BindView(R2.id.iv_mode_1_l_las)
    ImageView iv_mode_1_l_las;
    @BindView(R2.id.iv_mode_2_l_las)
    ImageView iv_mode_2_l_las;
    @BindView(R2.id.iv_mode_3_l_las)
    ImageView iv_mode_3_l_las;
    @BindView(R2.id.iv_mode_4_l_las)
    ImageView iv_mode_4_l_las;

    // 宝宝看护界面
    @BindView(R2.id.ll_tool_l_baby)
    View ll_tool_l_baby;
    @BindView(R2.id.iv_voice_l_baby)
    ImageView iv_voice_l_baby;
    @BindView(R2.id.iv_record_l_baby)
    ImageView iv_record_l_baby;
    @BindView(R2.id.iv_pronunciation_l_baby)
    ImageView iv_pronunciation_l_baby;
    @BindView(R2.id.iv_snap_l_baby)
    ImageView iv_snap_l_baby;
    /**
     * Round pan-tilt pad of the baby bar; activationView shows it only when the camera supports
     * pan-tilt.
     */
    @BindView(R2.id.rv_cloud_l_baby)
    PTZRoundView rv_cloud_l_baby;
    @BindView(R2.id.iv_wifi_l_baby)
    ImageView iv_wifi_l_baby;
    @BindView(R2.id.tv_temp_l_baby)
    TextView tv_temp_l_baby;
    @BindView(R2.id.tv_hum_l_baby)
    TextView tv_hum_l_baby;
    @BindView(R2.id.tv_bitrate_l_baby)
    TextView tv_bitrate_l_baby;

    /**
     * Same one-shot role as isToolPetClick for the baby bar; it is set by the bar's own click
     * listener and by a tap on the pan-tilt pad center.
     */
    private boolean isToolBabyClick;

    private SharedPreferences sp_voice_status;
    private ArrayList<VideoTypeInfo> mVideoTypeLists;
    private ArrayList<VideoAOVTypeInfo> mVideoAOVTypeLists;
    /**
     * Both popups are built lazily on the first click and then reused, so the list and selection
     * passed to init are those current at that first click.
     */
    private VideoAOVTypePop mVideoAOVTypePop;
    private VideoTypePop mVideoTypePop;
    /**
     * Stream id kept as a string so it can be compared with VideoTypeInfo ids. It starts as "1",
     * is replaced by getDefaultStreamId from preferences, and is then normalised by
     * initPlayVideoType. initView sets it to "HD" when getVst() is 1, and VideoTypePop.init
     * receives it as the preselected entry.
     */
    private String mVideoType = "1";
    /**
     * Index into mVideoAOVTypeLists, which also equals the entry id: 0 is the normal frame rate
     * and 1 is the low one.
     */
    private int mVideoAOVType = 0;
    /**
     * Custom UI variant from CustomUiManager; setVoiceView switches iv_voice to an alternate
     * drawable set when it equals 2.
     */
    private int uiType;

    private SoundPool soundPool;
    /**
     * Sound ids come from SoundPool.load and identify a loaded clip; stream ids come from play and
     * are the only handle for stopping that particular playback later.
     */
    private int longPressSoundId, longPressStreamID;
    private int throwBoneSoundId, throwBoneStreamID;
    /**
     * Wall-clock time of the last press on rl_feed. A hold longer than 1000 ms decides whether a
     * release sends a feed, plays a toss animation and whether the vibration fires.
     */
    private long downtime;

    /**
     * Stores the play mode in the arguments under "mode"; initView reads it back into playMode,
     * which the record and screenshot calls pass to the presenter.
     */
    public static PreviewToolFragment newInstance(int playMode) {
        PreviewToolFragment previewToolFragment = new PreviewToolFragment();
        Bundle previewToolBundle = new Bundle();
        previewToolBundle.putInt("mode", playMode);
        previewToolFragment.setArguments(previewToolBundle);
        return previewToolFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_tools_preview_2, container, false);
        // Binding must happen before anything below touches the @BindView fields; the layout holds
        // all four toolbars, and only the active one is shown.
        ButterKnife.bind(this, rootView);

        // With no injected presenter, the hosting activity becomes the view contract and supplies
        // its presenter. The code below then calls getPlayPresenter() without null checks, so the
        // host must provide one or the other.
        if (getPlayPresenter() == null && getActivity() instanceof SingleVideoPlayContract.View) {
            setViewContract((SingleVideoPlayContract.View) getActivity());
            setPlayPresenter(getViewContract().getPresenter());
        }
        //清晰度设置
        modeView = ((SingleVideoPlayActivity) getActivity()).getModeView();
        // The portrait quality label opens the popup anchored below itself. The click is ignored
        // while isSleep reports that the device is asleep and playback has not started.
        modeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSleep()){return;}
                onShowVideoTypePopClick(modeView, R.layout.pop_video_type_down_1);
            }
        });

        // Picks the layout. Controllable pet devices get the laser bar when getLas() > 0 and the
        // feeder bar otherwise. The baby check runs separately, so isBabyView can be true
        // alongside either pet flag; the ordering of the chains elsewhere then decides which one
        // wins.
        if (getPlayPresenter().getCameraInfo().isAllowControl()) {
            if (getPlayPresenter().getCameraInfo().getPet() > 0) {
                if (getPlayPresenter().getCameraInfo().getLas() > 0) {
                    isLaserView = true;
                } else {
                    isFeedView = true;
                }
            }
        }
        if (FenrofenDeviceUtil.isSupportBabyNewUI(getPlayPresenter().getCameraInfo())) {
            isBabyView = true;
        }

        // initData must come first: it fills mVideoTypeLists and mVideoType, which initVideoType
        // and initPlayVideoType look up, and it gives the voice buttons their Boolean tags.
        initData();

        initView();

        // Hands the layout's round pan-tilt pad to the activity, which drives the movement. For
        // the baby pad, both core-menu callbacks go to onCloudControlClick so that touching the
        // center hides the baby bar.
        if (isBabyView) {
            ((SingleVideoPlayActivity) getActivity()).initPtzControlView(rv_cloud_l_baby);

            int indicatorColor = getResources().getColor(R.color.color_white_alpha_20);
            rv_cloud_l_baby.setCoreMenu(0, indicatorColor, 0, 1, 0.4, null, v -> onCloudControlClick(), v -> onCloudControlClick());
        } else if (isLaserView) {
            ((SingleVideoPlayActivity) getActivity()).initPtzControlView(rv_cloud_l_las);
        }

        return rootView;
    }

    /**
     * Hides the baby bar when it is visible and sets isToolBabyClick so the following
     * dealToolsView call returns without reshowing it. Returning false leaves the event unconsumed
     * for the pad's other handlers.
     */
    private boolean onCloudControlClick() {
        if (isBabyView && ll_tool_l_baby.getVisibility() == View.VISIBLE) {
            ll_tool_l_baby.setVisibility(View.GONE);
            isToolBabyClick = true;
        }

        // 返回true将拦截事件
        return false;
    }

    /**
     * Builds the starting control state. It restores the play mode and applies the stream label,
     * and keeps capture controls disabled until activationView. It hides controls the camera
     * lacks, then wires the bar listeners, feed sounds and animations, the pan-tilt buttons, the
     * portion buttons and finally the fish-eye toggle.
     */
    private void initView() {
        playMode = getArguments().getInt("mode");
        // Both lookups go through getVideoTypeByStreamId; the second also rewrites mVideoType to
        // the matched entry's id, which is the first entry's id when the saved id is not in the
        // list.
        initVideoType(mVideoType);
        initPlayVideoType(mVideoType);
        // Record and talk buttons start disabled and off; their Boolean tags must exist from here
        // on because isRecording, onRecordVideoClick, changeVideoType and onVoiceTalkClick cast
        // them directly.
        showRecordView(false, false);

        initVoiceTalkView(false, false);

        // Capture controls stay disabled until activationView runs; activationView enables the
        // shared set only once, keyed on iv_snap_l becoming enabled.
        iv_snap_l.setEnabled(false);
        iv_cloud_l.setEnabled(false);
        iv_record_l.setEnabled(false);
        iv_unlock_l.setEnabled(false);
        iv_pronunciation_l.setEnabled(false);
        if (isFeedView) {
            iv_pronunciation_l_new.setEnabled(false);
            iv_snap_l_new.setEnabled(false);
            // The call-pet button on the feeder and laser bars is shown only when getPms() > 0.
            if (getPlayPresenter().getCameraInfo().getPms() > 0) {
                iv_feed_call_new.setVisibility(View.VISIBLE);
            } else {
                iv_feed_call_new.setVisibility(View.GONE);
            }
        } else if (isLaserView) {
            iv_pronunciation_l_las.setEnabled(false);
            iv_snap_l_las.setEnabled(false);
            if (getPlayPresenter().getCameraInfo().getPms() > 0) {
                iv_feed_call_las.setVisibility(View.VISIBLE);
            } else {
                iv_feed_call_las.setVisibility(View.GONE);
            }
        } else if (isBabyView) {
            iv_pronunciation_l_baby.setEnabled(false);
            iv_snap_l_baby.setEnabled(false);
        }

        // The default bar's pan-tilt button follows isSupportPtz for this camera.
        if (!FenrofenDeviceUtil.isSupportPtz(getPlayPresenter().getCameraInfo())) {
            iv_cloud_l.setVisibility(View.GONE);
        } else {
            iv_cloud_l.setVisibility(View.VISIBLE);
        }

        // The unlock button starts hidden when getRel() <= 0; setRelayEnable can show or hide it
        // later.
        if (getPlayPresenter().getCameraInfo().getRel() <= 0) {
            iv_unlock_l.setVisibility(View.GONE);
        }

        if (getPlayPresenter().getCameraInfo() != null) {
            // A camera with getVst() == 1 has no quality choice, so every quality label is hidden;
            // the feeder and laser branch right below makes tv_mode and modeView visible again.
            if (getPlayPresenter().getCameraInfo().getVst() == 1) {
                mVideoType = "HD";
                tv_mode.setVisibility(View.GONE);
                tv_mode_l.setVisibility(View.GONE);
                modeView.setVisibility(View.GONE);
            }
            if (isFeedView || isLaserView) {
                //设备有预览分辨率
                tv_mode.setVisibility(View.VISIBLE);
                modeView.setVisibility(View.VISIBLE);

                // A feeder with getPet() == 2 uses the portion panel and has no left and right pan
                // buttons; any other value uses the hold-to-feed area.
                if (getPlayPresenter().getCameraInfo().getPet() == 2) {
                    rl_feed_pet2.setVisibility(View.VISIBLE);
                    rl_feed.setVisibility(View.GONE);
                    iv_ptz_left.setVisibility(View.GONE);
                    iv_ptz_right.setVisibility(View.GONE);
                } else {
                    rl_feed_pet2.setVisibility(View.GONE);
                    rl_feed.setVisibility(View.VISIBLE);
                }
                if (isLaserView) {
                    tv_mode.setBackground(null);
                    tv_mode.setTextSize(15);
                }
            }
        }

        if (getPlayPresenter().getCameraInfo() != null) {
            // The frame-rate labels appear only on cameras that isSupportFps accepts.
            if (FenrofenDeviceUtil.isSupportFps(getPlayPresenter().getCameraInfo())) {
                tv_aov.setVisibility(View.VISIBLE);
                tv_aov_l.setVisibility(View.VISIBLE);
            } else {
                tv_aov.setVisibility(View.GONE);
                tv_aov_l.setVisibility(View.GONE);
            }
        }

        // getVtk() 0 or 1 hides every speaker toggle and 0 or 2 hides the talk buttons. So 0 hides
        // both, 1 keeps only talk, 2 keeps only the speaker, and any other value keeps both.
        if (getPlayPresenter().getCameraInfo().getVtk() == 0 || getPlayPresenter().getCameraInfo().getVtk() == 1) {
            iv_voice.setVisibility(View.GONE);
            iv_voice_l.setVisibility(View.GONE);
            iv_voice_l_new.setVisibility(View.GONE);
            iv_voice_l_las.setVisibility(View.GONE);
            iv_voice_l_baby.setVisibility(View.GONE);
        }

        if (getPlayPresenter().getCameraInfo().getVtk() == 0 || getPlayPresenter().getCameraInfo().getVtk() == 2) {
            iv_pronunciation_l.setVisibility(View.GONE);
            if (isFeedView) {
                iv_pronunciation_l_new.setVisibility(View.GONE);
            } else if (isLaserView) {
                iv_pronunciation_l_las.setVisibility(View.GONE);
            } else if (isBabyView) {
                iv_pronunciation_l_baby.setVisibility(View.GONE);
            }
        }

        // Tapping the bar background hides it and flags isToolPetClick, so the next dealToolsView
        // call returns early instead of toggling it back.
        ll_tool_l_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ll_tool_l_new.getVisibility() == View.VISIBLE) {
                    ll_tool_l_new.setVisibility(View.GONE);
                    isToolPetClick = true;
                }
            }
        });
        ll_tool_l_las.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ll_tool_l_las.getVisibility() == View.VISIBLE) {
                    ll_tool_l_las.setVisibility(View.GONE);
                    isToolPetClick = true;
                }
            }
        });
        ll_tool_l_baby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ll_tool_l_baby.getVisibility() == View.VISIBLE) {
                    ll_tool_l_baby.setVisibility(View.GONE);
                    isToolBabyClick = true;
                }
            }
        });

        // Both clips are loaded once per view; the touch handler and the animation listeners reuse
        // the ids, and onDestroy unloads them and releases the pool.
        soundPool = new SoundPool.Builder().build();
        longPressSoundId = soundPool.load(requireContext(), R.raw.longpress, 1);
        throwBoneSoundId = soundPool.load(requireContext(), R.raw.throw_bone, 1);

        // Bone toss: it rises 700 px in 500 ms, then rises another 200 px while scaling from 1 to
        // 0 over a further 500 ms, so the whole toss lasts one second at a constant rate.
        ObjectAnimator animatorTrans1 = ObjectAnimator.ofFloat(img_bone, "translationY", 0, -700);
        animatorTrans1.setDuration(500);
        ObjectAnimator animatorTrans2 =
                ObjectAnimator.ofPropertyValuesHolder(img_bone, PropertyValuesHolder.ofFloat("translationY", -700, -900), PropertyValuesHolder.ofFloat("scaleX", 1, 0), PropertyValuesHolder.ofFloat("scaleY", 1, 0));
        animatorTrans2.setDuration(500);

        AnimatorSet set = new AnimatorSet();
        set.setInterpolator(new LinearInterpolator());
        set.playSequentially(animatorTrans1, animatorTrans2);
        // The throw sound starts with the sequence and its stream is stopped when the sequence
        // ends, so the clip is cut off at one second.
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                throwBoneStreamID = soundPool.play(throwBoneSoundId, 1.0f, 1.0f, 0, 0, 1.0f);

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                soundPool.stop(throwBoneStreamID);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });


        // Burger toss with the same timing as the bone; it plays the same throw sound and stores
        // its stream in the same throwBoneStreamID field.
        ObjectAnimator animatorTrans11 = ObjectAnimator.ofFloat(img_burger, "translationY", 0, -700);
        animatorTrans11.setDuration(500);
        ObjectAnimator animatorTrans22 =
                ObjectAnimator.ofPropertyValuesHolder(img_burger, PropertyValuesHolder.ofFloat("translationY", -700, -900), PropertyValuesHolder.ofFloat("scaleX", 1, 0), PropertyValuesHolder.ofFloat("scaleY", 1, 0));
        animatorTrans22.setDuration(500);

        AnimatorSet set2 = new AnimatorSet();
        set2.setInterpolator(new LinearInterpolator());
        set2.playSequentially(animatorTrans11, animatorTrans22);
        set2.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                throwBoneStreamID = soundPool.play(throwBoneSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                soundPool.stop(throwBoneStreamID);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        // Hold feedback for rl_feed: the food icon shrinks from 1.0 to 0.7 over 1000 ms and then
        // from 0.7 to 0.5 over 2000 ms. The ring therefore shows 60 after one second and 100 after
        // three.
        AnimatorSet animSet = new AnimatorSet();
        ValueAnimator vaShrink11 = ValueAnimator.ofFloat(1f, .7f).setDuration(1000);
        ValueAnimator vaShrink22 = ValueAnimator.ofFloat(.7f, 0.5f).setDuration(2000);
        vaShrink11.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float currentScale = (float) animation.getAnimatedValue();
                iv_food.setScaleX(currentScale);
                iv_food.setScaleY(currentScale);
                progress_pet_food.setProgress((int) ((1 - currentScale) * 200));
            }
        });
        // The ring turns red when the first phase ends, which coincides with the one-second hold
        // threshold that a release needs in order to feed.
        vaShrink11.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                progress_pet_food.setprogressColor(ContextCompat.getColor(requireContext(), R.color.red));
            }
        });
        vaShrink22.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float currentScale = (float) animation.getAnimatedValue();
                iv_food.setScaleX(currentScale);
                iv_food.setScaleY(currentScale);
                progress_pet_food.setProgress((int) ((1 - currentScale) * 200));
            }
        });
        // Vibrates for 250 ms as the second phase starts, using the same over-1000 ms hold check
        // against downtime as the release path.
        vaShrink22.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (System.currentTimeMillis() - downtime > 1000) {
                    Vibrator vibrator = (Vibrator) requireContext().getSystemService(Context.VIBRATOR_SERVICE);
                    if (vibrator.hasVibrator()) {
                        vibrator.vibrate(250);
                    }
                }
            }
        });
        animSet.playSequentially(vaShrink11, vaShrink22);
        animSet.setInterpolator(new LinearInterpolator());
        // A press records downtime, shows the ring and starts the shrink animation and long-press
        // sound, and re-arms the activity's auto-hide. A release hides the ring and, when held
        // over 1000 ms, sends a feed. On API 26 and above a long release also plays a toss and a
        // short one shows a toast; older versions only feed. Returning true keeps the whole
        // gesture here.
        rl_feed.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downtime = System.currentTimeMillis();
                    progress_pet_food.setVisibility(View.VISIBLE);
                    progress_pet_food.setprogressColor(ContextCompat.getColor(requireContext(), R.color.progressbsr_rc));
                    animSet.start();
                    longPressStreamID = soundPool.play(longPressSoundId, 1.0f, 1.0f, 0, 0, 1.0f);

                    ((SingleVideoPlayActivity) getActivity()).autoHideToolView();
                    break;
                case MotionEvent.ACTION_UP:
                    progress_pet_food.setVisibility(View.GONE);
                    progress_pet_food.setProgress(0);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        if (System.currentTimeMillis() - downtime > 1000) {
                            // Random integer from 0 to 99: an even value picks the burger and an
                            // odd one the bone, so each appears about half the time.
                            if (((int) (Math.random() * 100)) % 2 == 0) {
                                img_burger.setVisibility(View.VISIBLE);
                                // Seeking to 0 before start replays the toss from the bottom even
                                // if the previous toss is still running.
                                set2.setCurrentPlayTime(0);
                                set2.start();
                            } else {
                                img_bone.setVisibility(View.VISIBLE);
                                set.setCurrentPlayTime(0);
                                set.start();
                            }
                            sendPetFeed();
                        } else {
                            ToastUtils.getInstance().showCustomImgToast(getString(R.string.toast_hold_time_short), R.drawable.ic_toast_alaret);
                        }
                    } else {
                        if (System.currentTimeMillis() - downtime > 1000) {
                            sendPetFeed();
                        }
                    }

                    // Ending the shrink set jumps it to its final values, which leaves the icon at
                    // scale 0.5, so the scale is reset to 1 by hand right after.
                    if (animSet.isRunning()) {
                        animSet.end();
                    }
                    soundPool.stop(longPressStreamID);
                    iv_food.setScaleX(1f);
                    iv_food.setScaleY(1f);
                    break;
            }
            return true;
        });

        // Press-and-hold panning: a press starts movement through the activity and shows the
        // pressed drawable; release or cancel stops it, so the camera moves only while the finger
        // stays down.
        iv_ptz_left.setOnTouchListener((v, event) -> {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    ((SingleVideoPlayActivity) getActivity()).onPtzClickLeftDown();
                    iv_ptz_left.setImageDrawable(getResources().getDrawable(R.drawable.ic_pet_ptz_left_d_pressed));
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    ((SingleVideoPlayActivity) getActivity()).onPtzClickLeftUp();
                    iv_ptz_left.setImageDrawable(getResources().getDrawable(R.drawable.ic_pet_ptz_left_down));
                    break;
            }
            return true;
        });
        iv_ptz_right.setOnTouchListener((v, event) -> {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    ((SingleVideoPlayActivity) getActivity()).onPtzClickRightDown();
                    iv_ptz_right.setImageDrawable(getResources().getDrawable(R.drawable.ic_pet_ptz_right_d_pressed));
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    ((SingleVideoPlayActivity) getActivity()).onPtzClickRightUp();
                    iv_ptz_right.setImageDrawable(getResources().getDrawable(R.drawable.ic_pet_ptz_right_down));
                    break;
            }
            return true;
        });

        // Laser and baby layouts use their own full-screen icon; the baby layout also restyles
        // tv_mode as bold, unframed text and forces both quality labels visible.
        if (isLaserView || isBabyView) {
            iv_full_screen.setImageResource(R.drawable.ic_full_screen_baby);
        }
        if (isBabyView) {
            tv_mode.setBackground(null);
            tv_mode.setTextSize(15);
            tv_mode.setTypeface(null, Typeface.BOLD);

            tv_mode.setVisibility(View.VISIBLE);
            modeView.setVisibility(View.VISIBLE);
        }

        // 这里处理喂食的逻辑
        mIvMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One portion is the floor; at 1 the minus icon is already dimmed by
                // setFeedTextCopies2.
                if (currentFeedCopies == 1) {
                    return;
                }
                currentFeedCopies--;
                setFeedTextCopies();
            }
        });
        mIvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // maxFeedCopies is the ceiling; e.g. at 10 the add tap is ignored and its icon
                // stays dimmed.
                if (currentFeedCopies == maxFeedCopies) {
                    return;
                }
                currentFeedCopies++;
                setFeedTextCopies();
            }
        });
        mIvFeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The double-click filter keeps rapid taps from sending several feed commands.
                // After sending, the count returns to 1 and the activity is told through
                // setFeedTextCopies.
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    setPetFeed2(currentFeedCopies);
                    setAnimFeed2();
                    currentFeedCopies = 1;
                    setFeedTextCopies();
                }
            }
        });

        // Only for cameras that support fish-eye calibration. The on/off choice is stored per
        // serial number under serial + "FISH_EYE_MODE" as 1 or 0, restored here, and pushed to the
        // view contract both at start and on every toggle.
        if (getPlayPresenter() != null && getPlayPresenter() != null
                && getPlayPresenter().getCameraInfo() != null && FenrofenDeviceUtil.isSupportFishEyeCalibration(getPlayPresenter().getCameraInfo())) {
            isFishEyeCalEnable = MMKVUtil.getIntData(getPlayPresenter().getCameraInfo().getSnNum() + "FISH_EYE_MODE") > 0;
            iv_fish_eye_cal.setVisibility(View.VISIBLE);
            iv_fish_eye_cal.setSelected(isFishEyeCalEnable);
            if (getViewContract() != null) {
                getViewContract().enableFishEyeCalibration(isFishEyeCalEnable);
            }
            iv_fish_eye_cal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isFishEyeCalEnable = !isFishEyeCalEnable;
                    MMKVUtil.setData(getPlayPresenter().getCameraInfo().getSnNum() + "FISH_EYE_MODE", isFishEyeCalEnable ? 1 : 0);
                    MMKVUtil.addDeleteList(getPlayPresenter().getCameraInfo().getSnNum() + "FISH_EYE_MODE");
                    iv_fish_eye_cal.setSelected(isFishEyeCalEnable);
                    if (getViewContract() != null) {
                        getViewContract().enableFishEyeCalibration(isFishEyeCalEnable);
                    }
                }
            });
        }
    }

    /**
     * Last value of the fish-eye toggle; it stays false on cameras without calibration support
     * because initView never sets it for them.
     */
    public boolean isFishEyeCalEnabled() {
        return isFishEyeCalEnable;
    }

    boolean isFishEyeCalEnable;
    @BindView(R2.id.iv_fish_eye_cal)
    ImageView iv_fish_eye_cal;

    /**
     * Updates coming from outside go only through setFeedTextCopies2, so the value is redrawn but
     * not sent back to the activity; no range check is applied here.
     */
    public void setFeedCopies(int copies) {
        currentFeedCopies = copies;
        setFeedTextCopies2();
    }

    /**
     * Used by the button handlers: it reports the new count to the activity first, then redraws
     * the label and icons.
     */
    private void  setFeedTextCopies() {
        ((SingleVideoPlayActivity) getActivity()).setPetFeedCopies(currentFeedCopies);
        setFeedTextCopies2();
    }

    /**
     * Redraws the count label and dims the minus icon at 1 and the add icon at maxFeedCopies, e.g.
     * count 1 of 10 shows a dimmed minus and an active add.
     */
    private void  setFeedTextCopies2() {
        String copiesStr = getCopiesString(currentFeedCopies);
        mTvCopies.setText(copiesStr);
        if (currentFeedCopies == 1) {
            mIvMinus.setImageResource(R.drawable.ic_feed_minus);
        } else {
            mIvMinus.setImageResource(R.drawable.ic_feed_minus_p);
        }
        if (currentFeedCopies == maxFeedCopies) {
            mIvAdd.setImageResource(R.drawable.ic_feed_add_n);
        } else {
            mIvAdd.setImageResource(R.drawable.ic_feed_add);
        }
    }

    /**
     * Uses the singular pattern for exactly one portion and the plural pattern otherwise, then
     * formats the count into it with a fixed locale, e.g. 3 fills the plural pattern with 3.
     */
    private String getCopiesString(int copies) {
        String format = getString(com.elvifen.module_add_device.R.string.com_servings);
        if (copies == 1) {
            format = getString(com.elvifen.module_add_device.R.string.com_serving);
        }
        return String.format(Locale.CHINA, format, copies);
    }

    /**
     * 喂食
     */
    public void sendPetFeed() {
        // Hold-to-feed command; both callbacks are empty, so the result is not reported to the
        // user.
        FenrofenUser.getInstance().setPetFeed(new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed(int errorId, String errorMsg) {

            }
        });
    }

    /**
     * 按份数喂食
     */
    public void setPetFeed2(int copies) {
        // Sends the chosen portion count to the device; as with sendPetFeed, success and failure
        // are not reported.
        FenrofenUser.getInstance().setPetFeed2(copies, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed(int errorId, String errorMsg) {

            }
        });
    }

    /**
     * 初始化麦克风状态，显示/不显示，设置监听器
     */
    private void initVoiceTalkView(boolean isEnable, boolean isOpen){
        // Two-way devices (getVtk() == 4) toggle talk with a tap through onVoiceTalkClick. Every
        // other value uses push-to-talk: a long press starts one-way talk and the touch listener
        // stops it on release or cancel. Only the active layout's talk button is wired besides the
        // default one.
        setVoiceTalkView(isEnable, isOpen);
        if (getPlayPresenter().getCameraInfo().getVtk() == 4) {
            //双向模式
            iv_pronunciation_l.setOnClickListener(v -> onVoiceTalkClick());
            if (isFeedView) {
                iv_pronunciation_l_new.setOnClickListener(v -> onVoiceTalkClick());
            } else if (isLaserView) {
                iv_pronunciation_l_las.setOnClickListener(v -> onVoiceTalkClick());
            } else if (isBabyView) {
                iv_pronunciation_l_baby.setOnClickListener(v -> onVoiceTalkClick());
            }
        } else {
            //单向模式
            if (isFeedView) {
                iv_pronunciation_l_new.setOnLongClickListener(v -> onVoiceTalkLongClick());
                iv_pronunciation_l_new.setOnTouchListener((v, event) -> onVoiceTouchClick(v, event));
            } else if (isLaserView) {
                iv_pronunciation_l_las.setOnLongClickListener(v -> onVoiceTalkLongClick());
                iv_pronunciation_l_las.setOnTouchListener((v, event) -> onVoiceTouchClick(v, event));
            } else if (isBabyView) {
                iv_pronunciation_l_baby.setOnLongClickListener(v -> onVoiceTalkLongClick());
                iv_pronunciation_l_baby.setOnTouchListener((v, event) -> onVoiceTouchClick(v, event));
            }
            iv_pronunciation_l.setOnLongClickListener(v -> onVoiceTalkLongClick());
            iv_pronunciation_l.setOnTouchListener((v, event) -> onVoiceTouchClick(v, event));
        }
    }

    @Override
    public void setVoiceTalkView(boolean isEnable, boolean isOpen) {
        // Returns quietly when the views are not bound. The Boolean tag on iv_pronunciation_l is
        // the talk state read back by onVoiceTalkClick; the active layout's button receives a
        // matching image and tag.
        if (iv_pronunciation_l == null) {
            return;
        }

        if (!isEnable) {
            iv_pronunciation_l.setEnabled(false);
            iv_pronunciation_l.setImageResource(R.drawable.ic_pronunciation_l_d);
            iv_pronunciation_l.setTag(false);
            if (isFeedView) {
                iv_pronunciation_l_new.setEnabled(false);
                iv_pronunciation_l_new.setImageResource(R.drawable.ic_intercom_unenabled);
                iv_pronunciation_l_new.setTag(false);
            } else if (isLaserView) {
                iv_pronunciation_l_las.setEnabled(false);
                iv_pronunciation_l_las.setImageResource(R.drawable.ic_intercom_new_unenabled);
                iv_pronunciation_l_las.setTag(false);
            } else if (isBabyView) {
                iv_pronunciation_l_baby.setEnabled(false);
                iv_pronunciation_l_baby.setImageResource(R.drawable.ic_pronunciation_baby_2_l_n);
                iv_pronunciation_l_baby.setTag(false);
            }
        } else {
            iv_pronunciation_l.setEnabled(true);
            if (isOpen) {
                iv_pronunciation_l.setImageResource(R.drawable.ic_pronunciation_l_p);
                iv_pronunciation_l.setTag(true);
                if (isFeedView) {
                    iv_pronunciation_l_new.setImageResource(R.drawable.ic_intercom_pressed);
                    iv_pronunciation_l_new.setTag(true);
                } else if (isLaserView) {
                    iv_pronunciation_l_las.setImageResource(R.drawable.ic_intercom_pressed);
                    iv_pronunciation_l_las.setTag(true);
                } else if (isBabyView) {
                    iv_pronunciation_l_baby.setImageResource(R.drawable.ic_pronunciation_baby_2_l_p);
                    iv_pronunciation_l_baby.setTag(true);
                }
            } else {
                iv_pronunciation_l.setImageResource(R.drawable.ic_pronunciation_l_n);
                iv_pronunciation_l.setTag(false);
                if (isFeedView) {
                    iv_pronunciation_l_new.setImageResource(R.drawable.ic_intercom);
                    iv_pronunciation_l_new.setTag(false);
                } else if (isLaserView) {
                    iv_pronunciation_l_las.setImageResource(R.drawable.ic_intercom_new);
                    iv_pronunciation_l_las.setTag(false);
                } else if (isBabyView) {
                    iv_pronunciation_l_baby.setImageResource(R.drawable.ic_pronunciation_baby_2_l_n);
                    iv_pronunciation_l_baby.setTag(false);
                }
            }
        }
    }

    @Override
    public void setPreviewToolViewStatus(boolean enable) {
        // Presenter callbacks can arrive after the fragment is gone; this guard skips touching
        // views then.
        if (isDetached() || !isAdded()) {
            return;
        }
        // The feeder layout enables or disables its pan buttons, feed area and call button
        // together; every other layout only changes the default pan-tilt button.
        if (isFeedView) {
            iv_ptz_left.setEnabled(enable);
            iv_ptz_right.setEnabled(enable);
            rl_feed.setEnabled(enable);
            iv_feed_call_new.setEnabled(enable);
        } else {
            iv_cloud_l.setEnabled(enable);
        }
    }

    @Override
    public void dealToolsView() {
        // Landscape toggles the active layout's side bar together with the back button and always
        // hides the portrait bar. Portrait hides the back button and side bar and toggles the
        // portrait bar. After either branch, a visible bar clears the popup flags and re-arms the
        // activity's auto-hide.
        if (((SingleVideoPlayActivity) getActivity()).getCurrentOrientation() == Configuration.ORIENTATION_LANDSCAPE) {
            if (isFeedView) {
                // A pending flag means the bar just hid itself from its own tap; clearing it and
                // returning keeps this call from reshowing the bar.
                if (isToolPetClick) {
                    isToolPetClick = false;
                    return;
                }
                if (ll_tool_l_new.getVisibility() == View.VISIBLE) {
                    ll_tool_l_new.setVisibility(View.GONE);
                    getViewContract().showBackView(false);
                } else {
                    ll_tool_l_new.setVisibility(View.VISIBLE);
                    getViewContract().showBackView(true);
                }
            } else if (isLaserView) {
                if (isToolPetClick) {
                    isToolPetClick = false;
                    return;
                }
                if (ll_tool_l_las.getVisibility() == View.VISIBLE) {
                    ll_tool_l_las.setVisibility(View.GONE);
                    getViewContract().showBackView(false);
                } else {
                    ll_tool_l_las.setVisibility(View.VISIBLE);
                    getViewContract().showBackView(true);
                }
            } else if (isBabyView) {
                if (isToolBabyClick) {
                    isToolBabyClick = false;
                    return;
                }

                if (ll_tool_l_baby.getVisibility() == View.VISIBLE) {
                    ll_tool_l_baby.setVisibility(View.GONE);
                    getViewContract().showBackView(false);
                } else {
                    ll_tool_l_baby.setVisibility(View.VISIBLE);
                    getViewContract().showBackView(true);
                }
            } else {
                if (ll_tool_l.getVisibility() == View.VISIBLE) {
                    ll_tool_l.setVisibility(View.GONE);
                    getViewContract().showBackView(false);
                } else {
                    ll_tool_l.setVisibility(View.VISIBLE);
                    getViewContract().showBackView(true);
                }
            }
            if (ll_tool.getVisibility() == View.VISIBLE) {
                ll_tool.setVisibility(View.GONE);
            }
        } else {
            getViewContract().showBackView(false);
            if (isFeedView) {
                if (ll_tool_l_new.getVisibility() == View.VISIBLE) {
                    ll_tool_l_new.setVisibility(View.GONE);
                }
            } else if (isLaserView) {
                if (ll_tool_l_las.getVisibility() == View.VISIBLE) {
                    ll_tool_l_las.setVisibility(View.GONE);
                }
            } else if (isBabyView) {
                if (ll_tool_l_baby.getVisibility() == View.VISIBLE) {
                    ll_tool_l_baby.setVisibility(View.GONE);
                }
            } else {
                if (ll_tool_l.getVisibility() == View.VISIBLE) {
                    ll_tool_l.setVisibility(View.GONE);
                }
            }
            if (ll_tool.getVisibility() == View.VISIBLE) {
                ll_tool.setVisibility(View.GONE);
            } else {
                ll_tool.setVisibility(View.VISIBLE);
            }
        }

        // Clearing isShowMode and isShowAOVMode lets the next hideToolView proceed even if a popup
        // had been marked open.
        if (isFeedView) {
            if (ll_tool_l_new.getVisibility() == View.VISIBLE || ll_tool.getVisibility() == View.VISIBLE) {
                isShowMode = false;
                isShowAOVMode = false;
                getViewContract().autoHideToolView();
            }
        } else if (isLaserView) {
            if (ll_tool_l_las.getVisibility() == View.VISIBLE || ll_tool.getVisibility() == View.VISIBLE) {
                isShowMode = false;
                isShowAOVMode = false;
                getViewContract().autoHideToolView();
            }
        } else if (isBabyView) {
            if (ll_tool_l_baby.getVisibility() == View.VISIBLE || ll_tool.getVisibility() == View.VISIBLE) {
                isShowMode = false;
                isShowAOVMode = false;
                getViewContract().autoHideToolView();
            }
        } else {
            if (ll_tool_l.getVisibility() == View.VISIBLE || ll_tool.getVisibility() == View.VISIBLE) {
                isShowMode = false;
                isShowAOVMode = false;
                getViewContract().autoHideToolView();
            }
        }
    }

    @Override
    public void hideToolView() {
        // Does nothing while a quality or frame-rate popup is marked open. Otherwise it hides the
        // bars of all four layouts, not just the active one, plus the back and pause views, and
        // closes the quality popup.
        if (isShowMode || isShowAOVMode) {
            return;
        }
        ll_tool_l.setVisibility(View.GONE);
        ll_tool_l_new.setVisibility(View.GONE);
        ll_tool_l_las.setVisibility(View.GONE);
        ll_tool_l_baby.setVisibility(View.GONE);
        ll_tool.setVisibility(View.GONE);
        getViewContract().showBackView(false);
        getViewContract().showPauseView(false);

        if (mVideoTypePop != null && mVideoTypePop.isShowing()) {
            mVideoTypePop.dismiss();
        }
    }

    @Override
    public boolean isRecording() {
        // The tag is written by showRecordView, with false set first during initView.
        return (boolean) iv_record_l.getTag();
    }

    @Override
    public int getCurVideoId() {
        // Parses the stream id of the VideoTypeInfo tagged on modeView, e.g. an id "2" returns 2;
        // an untagged label returns 0.
        VideoTypeInfo currentMode = (VideoTypeInfo) modeView.getTag();
        if (currentMode == null) {
            return 0;
        }
        return Integer.parseInt(currentMode.getStreamId());
    }

    @Override
    public void invalidateView() {
        // Disables the laser or baby bar controls and greys the speaker. setVoiceView(false, …)
        // only changes the laser icon and leaves the sound tags as they are.
        if (isLaserView) {
            rv_cloud_l_las.setVisibility(View.GONE);
            iv_snap_l_las.setEnabled(false);
            iv_record_l_las.setEnabled(false);
            iv_voice_l_las.setEnabled(false);
            setVoiceView(false, getPlayPresenter() != null && getPlayPresenter().isEnableSound());
            iv_pronunciation_l_las.setEnabled(false);
            iv_feed_call_las.setEnabled(false);
            iv_ptz_l_las.setEnabled(false);
            iv_ptz_l_las.setImageResource(R.drawable.ic_ptz_l_d);
            ll_mode_l_las.setVisibility(View.GONE);
            iv_las_l_las.setEnabled(false);
            iv_las_l_las.setImageResource(R.drawable.ic_las_l_d);
        } else if (isBabyView) {
            rv_cloud_l_baby.setVisibility(View.GONE);
            iv_snap_l_baby.setEnabled(false);
            iv_record_l_baby.setEnabled(false);
            iv_voice_l_baby.setEnabled(false);
            setVoiceView(false, getPlayPresenter() != null && getPlayPresenter().isEnableSound());
            iv_pronunciation_l_baby.setEnabled(false);
        }
    }

    @Override
    public void activationView() {
        // The laser or baby controls are re-enabled on every call, with the laser pad kept hidden
        // until the pan-tilt button opens it. The shared controls below are enabled only on the
        // first call, since they are skipped once iv_snap_l is enabled.
        if (isLaserView) {
            rv_cloud_l_las.setVisibility(View.GONE);
            iv_snap_l_las.setEnabled(true);
            iv_record_l_las.setEnabled(true);
            iv_voice_l_las.setEnabled(true);
            iv_pronunciation_l_las.setEnabled(true);
            iv_feed_call_las.setEnabled(true);
            iv_ptz_l_las.setEnabled(true);
            iv_ptz_l_las.setImageResource(R.drawable.ic_ptz_l_n);
            ll_mode_l_las.setVisibility(View.GONE);
            iv_las_l_las.setEnabled(true);
            iv_las_l_las.setImageResource(R.drawable.ic_las_l_n);
        } else if (isBabyView) {
            if (FenrofenDeviceUtil.isSupportPtz(getPlayPresenter().getCameraInfo()))
                rv_cloud_l_baby.setVisibility(View.VISIBLE);
            iv_snap_l_baby.setEnabled(true);
            iv_record_l_baby.setEnabled(true);
            iv_voice_l_baby.setEnabled(true);
            iv_pronunciation_l_baby.setEnabled(true);
        }
        if (iv_snap_l.isEnabled()) {
            return;
        }
        tv_mode.setEnabled(true);
        tv_mode_l.setEnabled(true);

        tv_aov.setEnabled(true);
        tv_aov_l.setEnabled(true);
        modeView.setEnabled(true);
        modeView.setVisibility(View.VISIBLE);
        // Resets the record and talk buttons to enabled but off, rewriting their Boolean tags to
        // false.
        showRecordView(true, false);
        iv_snap_l.setEnabled(true);
        iv_snap_l_new.setEnabled(true);
        iv_snap_l_baby.setEnabled(true);
        setVoiceTalkView(true, false);
        iv_cloud_l.setEnabled(true);
        iv_full_screen.setEnabled(true);

        iv_voice_l.setEnabled(true);
        iv_voice_l_new.setEnabled(true);
        iv_voice_l_baby.setEnabled(true);
        iv_voice.setEnabled(true);

        iv_record_l.setEnabled(true);
        iv_record_l_baby.setEnabled(true);
        iv_pronunciation_l.setEnabled(true);
        iv_pronunciation_l_new.setEnabled(true);
        iv_pronunciation_l_baby.setEnabled(true);

        iv_unlock_l.setEnabled(true);
        iv_unlock_l.setImageResource(R.drawable.ic_unlock_n);
    }

    /**
     * Toggles talk from the tag and updates the icon first. If the audio permission check fails,
     * the icon is reverted to off and the permission requested. On start, two-way devices may also
     * show the bottom call bar when controls sit at the bottom; the stop path picks two-way or
     * one-way by getVtk().
     */
    private void onVoiceTalkClick() {
        if (NoDoubleClickUtil.isDoubleClick()) {
            return;
        }
        if (setVoiceDialog()) {
            boolean isTalk = (boolean) iv_pronunciation_l.getTag();
            setVoiceTalkView(true, !isTalk);
            if (!isTalk) {
                if (!getViewContract().onCheckAudioPermissionClick()) {
                    setVoiceTalkView(true, false);
                    getViewContract().requestAudioPermissionClick();
                    return;
                }

                if (getPlayPresenter().getCameraInfo().getVtk() == 4) {
                    if (CustomUiManager.isPlayControlAtBottom(getContext())) {
                        getViewContract().showBottomCall(true);
                    }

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
    }

    /**
     * Returns false and shows a dialog offering the sound settings screen when getMen() > 0 with
     * cached microphone 0, or getSen() > 0 with cached speaker 0. Without cached params or camera
     * info it returns true, and talk goes ahead.
     */
    public boolean setVoiceDialog() {
        DeviceParams deviceParams = getPlayPresenter().getCachedDeviceParams();
        CameraInfo cameraInfo = getPlayPresenter().getCameraInfo();
        if (deviceParams != null && cameraInfo != null) {
            if (cameraInfo.getMen() > 0 && deviceParams.getMicrophone() == 0
                    || cameraInfo.getSen() > 0 && deviceParams.getSpeaker() == 0) {
                CommonUtils.showDlg(getPlayPresenter().getContext(),
                        getPlayPresenter().getContext().getString(R.string.alert_tips),
                        getPlayPresenter().getContext().getString(R.string.alert_device_cant_speak),
                        getPlayPresenter().getContext().getString(R.string.com_ok),
                        (dialogInterface, i) -> {
                            dialogInterface.dismiss();
                            Intent intent = new Intent();
                            Bundle mBundle = new Bundle();
                            intent.setClass(getPlayPresenter().getContext(),
                                    SoundSettingActivity.class);
                            // The settings screen receives the camera info held by FenrofenUser,
                            // not the presenter's copy.
                            mBundle.putSerializable("cameraInfo", FenrofenUser.getInstance().getCameraInfo());
                            intent.putExtras(mBundle);
                            getPlayPresenter().getContext().startActivity(intent);
                        },
                        getPlayPresenter().getContext().getString(R.string.com_cancel),
                        (dialogInterface, i) -> dialogInterface.dismiss(), false);
                return false;
            }
        }
        return true;
    }

    /**
     * Stops one-way talk on release or cancel. Returning false lets the view's own handling
     * continue, which is what lets the long-click listener start talk.
     */
    private boolean onVoiceTouchClick(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setVoiceTalkView(true, false);
                getViewContract().showSpeedDialog(false);
                getPlayPresenter().stopOneWayIntercom();
                break;

            default:
                break;
        }
        return false;
    }

    /**
     * uiType is read only when attached to an activity. The active layout's speaker button and
     * iv_voice then receive images and Boolean tags from the presenter's sound flag; onVoiceClick
     * later flips iv_voice's tag.
     */
    private void initData() {
        if (getActivity() != null) {
            uiType = CustomUiManager.getCustomUiType(getActivity());
        }
        initVideoList();
        getDefaultStreamId();

        boolean isEnable = getPlayPresenter() != null && getPlayPresenter().isEnableSound();
        if (isEnable) {
            if (isFeedView) {
                iv_voice_l_new.setImageResource(R.drawable.ic_voice_l_d_new2);
            } else if (isLaserView) {
                iv_voice_l_las.setImageResource(R.drawable.ic_voice_l_d_new2);
            } else if (isBabyView) {
                iv_voice_l_baby.setImageResource(R.drawable.ic_voice_baby_2_l_n);
            } else {
                iv_voice_l.setImageResource(R.drawable.btn_voice_open);
            }

            iv_voice.setImageResource(R.drawable.ic_voice_open_n);

        } else {
            if (isFeedView) {
                iv_voice_l_new.setImageResource(R.drawable.ic_voice_l_n_new2);
            } else if (isLaserView) {
                iv_voice_l_las.setImageResource(R.drawable.ic_voice_l_n_new2);
            } else if (isBabyView) {
                iv_voice_l_baby.setImageResource(R.drawable.ic_voice_baby_2_l_n);
            } else {
                iv_voice_l.setImageResource(R.drawable.btn_voice_close_l);
            }
            iv_voice.setImageResource(R.drawable.ic_voice_close_baby);
        }
        if (isFeedView) {
            iv_voice_l_new.setTag(isEnable);
        } else if (isLaserView) {
            iv_voice_l_las.setTag(isEnable);
        } else if (isBabyView) {
            iv_voice_l_baby.setTag(isEnable);
        } else {
            iv_voice_l.setTag(isEnable);
        }
        iv_voice.setTag(isEnable);

    }


    /**
     * Reads the saved stream id for this camera from the "videoType_Preference" preferences
     * through CommonUtils and keeps it as a string for matching against VideoTypeInfo ids.
     */
    private void getDefaultStreamId() {
        if (getActivity() == null) {
            return;
        }
        SharedPreferences preferences = getActivity().getSharedPreferences("videoType_Preference", Context.MODE_PRIVATE);
        if (preferences != null) {
            mVideoType = CommonUtils.getCurrentStreamId(preferences, getPlayPresenter().getCameraInfo()) + "";
        }
    }

    /**
     * The quality list comes from CommonUtils for this camera. The frame-rate list is fixed at two
     * entries whose ids equal their indices, so mVideoAOVType, chosen from isLowFps, indexes it
     * directly for both labels.
     */
    private void initVideoList() {
        mVideoTypeLists = new ArrayList<>();
        if (getActivity() != null && getPlayPresenter() != null) {
            mVideoTypeLists = CommonUtils.getVideoTypeList(getActivity(), getPlayPresenter().getCameraInfo());
        }
        mVideoAOVTypeLists = new ArrayList<>();
        mVideoAOVTypeLists.add(new VideoAOVTypeInfo(0, getString(R.string.device_play_video_common_fps)));
        mVideoAOVTypeLists.add(new VideoAOVTypeInfo(1, getString(R.string.device_play_video_low_fps)));
        if (getPlayPresenter().isLowFps()) {
            mVideoAOVType = 1;
        } else {
            mVideoAOVType = 0;
        }
        tv_aov.setText(mVideoAOVTypeLists.get(mVideoAOVType).getVideoAOVTypeName());
        tv_aov_l.setText(mVideoAOVTypeLists.get(mVideoAOVType).getVideoAOVTypeName());
    }

    /**
     * 初始化分辨率显示的文本内容和实体类
     */
    private void initVideoType(String videoId) {
        // Sets the name and the VideoTypeInfo tag on all three quality labels without touching
        // mVideoType.
        VideoTypeInfo videoTypeInfo = getVideoTypeByStreamId(videoId);
        Logger.i("TAG","deviceController-videoId = initVideoType" + videoTypeInfo.getStreamId());
        if (videoTypeInfo == null) {
            return;
        }
        tv_mode.setText(videoTypeInfo.getVideoTypeName());
        tv_mode.setTag(videoTypeInfo);
        tv_mode_l.setText(videoTypeInfo.getVideoTypeName());
        tv_mode_l.setTag(videoTypeInfo);
        modeView.setText(videoTypeInfo.getVideoTypeName());
        modeView.setTag(videoTypeInfo);
    }

    /**
     * 初始化当前分辨率StreamId、文本内容和实体类
     */
    private void initPlayVideoType(String videoId) {
        // Same label update as initVideoType, and it also stores the matched id in mVideoType, so
        // a saved id missing from the list is replaced by the first entry's id.
        VideoTypeInfo videoTypeInfo = getVideoTypeByStreamId(videoId);
        Logger.i("TAG","deviceController-videoId = initPlayVideoType" + videoTypeInfo.getStreamId());
        if (videoTypeInfo == null) {
            return;
        }
        mVideoType = videoTypeInfo.getStreamId();
        tv_mode_l.setText(videoTypeInfo.getVideoTypeName());
        tv_mode_l.setTag(videoTypeInfo);
        tv_mode.setText(videoTypeInfo.getVideoTypeName());
        tv_mode.setTag(videoTypeInfo);
        modeView.setText(videoTypeInfo.getVideoTypeName());
        modeView.setTag(videoTypeInfo);
    }

    /**
     * Linear search by stream id string. An id that no entry matches falls back to the first list
     * entry, e.g. a saved "7" absent from the list yields entry 0.
     */
    private VideoTypeInfo getVideoTypeByStreamId(String videoId) {
        VideoTypeInfo videoTypeInfoNow;
        for (VideoTypeInfo videoTypeInfo : mVideoTypeLists) {
            if (videoTypeInfo.getStreamId().equals(videoId)) {
                videoTypeInfoNow = videoTypeInfo;
                return videoTypeInfoNow;
            }
        }
        return mVideoTypeLists.get(0);
    }

    /**
     * A single ButterKnife handler for the bound tool buttons of all four layouts; equivalent
     * buttons on each layout route to the same action by view id.
     */
    @OnClick({R2.id.tv_mode, R2.id.tv_mode_l, R2.id.iv_snap_l, R2.id.iv_snap_l_new, R2.id.iv_record_l,
            R2.id.iv_record_l_new, R2.id.iv_voice_l, R2.id.iv_voice_l_new, R2.id.iv_voice, R2.id.iv_full_screen
            , R2.id.tv_aov, R2.id.tv_aov_l, R2.id.iv_cloud_l, R2.id.ll_tool_l, R2.id.iv_feed_call_new,
            R2.id.iv_unlock_l, R2.id.iv_voice_l_baby, R2.id.iv_snap_l_baby, R2.id.iv_record_l_baby, R2.id.iv_snap_l_las,
            R2.id.iv_record_l_las, R2.id.iv_voice_l_las, R2.id.iv_feed_call_las
            , R2.id.iv_ptz_l_las, R2.id.iv_las_l_las, R2.id.iv_mode_0_l_las, R2.id.iv_mode_1_l_las
            , R2.id.iv_mode_2_l_las, R2.id.iv_mode_3_l_las, R2.id.iv_mode_4_l_las
    })
    public void OnClickView(View view) {
        int viewId = view.getId();
        // Only the quality labels check sleep mode; the frame-rate labels open their popup
        // regardless.
        if (viewId == R.id.tv_mode || viewId == R.id.tv_mode_l) {
            if (isSleep()){return;}
            onShowVideoTypePopClick(view);

        } else if (viewId == R.id.tv_aov || viewId == R.id.tv_aov_l) {
            onShowVideoAOVTypePopClick(view);
        } else if (viewId == R.id.iv_snap_l || viewId == R.id.iv_snap_l_new || viewId == R.id.iv_snap_l_las|| viewId == R.id.iv_snap_l_baby) {
            onSnapClick();
        } else if (viewId == R.id.iv_record_l || viewId == R.id.iv_record_l_new || viewId == R.id.iv_record_l_las|| viewId == R.id.iv_record_l_baby) {
            onRecordVideoClick();
        } else if (viewId == R.id.iv_voice_l || viewId == R.id.iv_voice || viewId == R.id.iv_voice_l_new || viewId == R.id.iv_voice_l_las|| viewId == R.id.iv_voice_l_baby) {
            onVoiceClick();
        } else if (viewId == R.id.iv_full_screen) {
            onChangeScreenClick();
        } else if (viewId == R.id.iv_cloud_l) {
            ((SingleVideoPlayActivity) getActivity()).onCloudClick();
        } else if (viewId == R.id.iv_feed_call_new || viewId == R.id.iv_feed_call_las) {
            // Both call-pet buttons, on the feeder and laser bars, use the same presenter call.
            getPlayPresenter().startCallPet();
        } else if (viewId == R.id.iv_unlock_l) {
            onUnlockClick();
        } else if (viewId == R.id.iv_ptz_l_las) {
            onPtzClick();
        } else if (viewId == R.id.iv_las_l_las) {
            setLaserSwitch();
        }else if (viewId == R.id.iv_mode_0_l_las) {
            setTeaseMode(0);
        }else if (viewId == R.id.iv_mode_1_l_las) {
            setTeaseMode(1);
        }else if (viewId == R.id.iv_mode_2_l_las) {
            setTeaseMode(2);
        }else if (viewId == R.id.iv_mode_3_l_las) {
            setTeaseMode(3);
        }else if (viewId == R.id.iv_mode_4_l_las) {
            setTeaseMode(4);
        }
    }

    /**
     * 点击云台
     */
    private void onPtzClick() {
        // Toggles the laser pan-tilt pad and swaps the button between its normal and pressed
        // drawables; other layouts are unaffected.
        if (isLaserView) {
            if (rv_cloud_l_las.getVisibility() == View.VISIBLE) {
                rv_cloud_l_las.setVisibility(View.GONE);
                iv_ptz_l_las.setImageResource(R.drawable.ic_ptz_l_n);
            } else {
                rv_cloud_l_las.setVisibility(View.VISIBLE);
                iv_ptz_l_las.setImageResource(R.drawable.ic_ptz_l_p);
            }
        }
    }

    /**
     * A laser switch > 0 with a mode >= 0 shows that mode. A switch > 0 with a negative mode
     * changes nothing. A switch <= 0 resets the bar to the off state through mode -1.
     */
    public void showTeaseModeView(int laserSwitch, int teaseMode) {
        if (laserSwitch > 0) {
            if (teaseMode >= 0) {
                showTeaseModeView(teaseMode);
            }
        } else {
            showTeaseModeView(-1);
        }
    }

    /**
     * Mode -1 hides the mode row and pad, shows the laser as off and re-enables the pan-tilt
     * button. Any other mode shows the row, disables pan-tilt and highlights the matching button;
     * mode 0 also opens the pad. A mode above 4 highlights nothing.
     */
    private void showTeaseModeView(int teaseMode) {
        if (teaseMode < 0) {
            ll_mode_l_las.setVisibility(View.GONE);
            iv_las_l_las.setImageResource(R.drawable.ic_las_l_n);
            rv_cloud_l_las.setVisibility(View.GONE);
            iv_ptz_l_las.setImageResource(R.drawable.ic_ptz_l_n);

            iv_ptz_l_las.setEnabled(true);
            return;
        }
        ll_mode_l_las.setVisibility(View.VISIBLE);
        iv_las_l_las.setImageResource(R.drawable.ic_las_l_p);

        iv_ptz_l_las.setImageResource(R.drawable.ic_ptz_l_d);
        iv_ptz_l_las.setEnabled(false);

        iv_mode_0_l_las.setImageResource(R.drawable.ic_tease_pet_mode_0);
        iv_mode_1_l_las.setImageResource(R.drawable.ic_tease_pet_mode_1);
        iv_mode_2_l_las.setImageResource(R.drawable.ic_tease_pet_mode_2);
        iv_mode_3_l_las.setImageResource(R.drawable.ic_tease_pet_mode_3);
        iv_mode_4_l_las.setImageResource(R.drawable.ic_tease_pet_mode_4);

        switch (teaseMode) {
            case 0:
                iv_mode_0_l_las.setImageResource(R.drawable.ic_tease_pet_mode_0_pressed);
                break;
            case 1:
                iv_mode_1_l_las.setImageResource(R.drawable.ic_tease_pet_mode_1_pressed);
                break;
            case 2:
                iv_mode_2_l_las.setImageResource(R.drawable.ic_tease_pet_mode_2_pressed);
                break;
            case 3:
                iv_mode_3_l_las.setImageResource(R.drawable.ic_tease_pet_mode_3_pressed);
                break;
            case 4:
                iv_mode_4_l_las.setImageResource(R.drawable.ic_tease_pet_mode_4_pressed);
                break;
        }

        if (teaseMode == 0) {
            rv_cloud_l_las.setVisibility(View.VISIBLE);
        } else {
            rv_cloud_l_las.setVisibility(View.GONE);
        }
    }

    public void setLaserSwitch() {
        // Requests the opposite of what is shown: a visible mode row sends 0 and a hidden one
        // sends 1. On success the activity receives the new switch with mode 0; errors are
        // ignored.
        int laserSwitch = ll_mode_l_las.getVisibility() == View.VISIBLE ? 0 : 1;
        FenrofenUser.getInstance().setLaserSwitch(laserSwitch, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                ((SingleVideoPlayActivity) getActivity()).setLaserAndTeaseMode(laserSwitch, 0);
            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    /**
     * On success, reports the laser as on (1) with the chosen mode to the activity; errors leave
     * the UI unchanged.
     */
    public void setTeaseMode(int mode) {
        FenrofenUser.getInstance().setTeaseMode(mode, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                ((SingleVideoPlayActivity) getActivity()).setLaserAndTeaseMode(1, mode);
            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    /**
     * Opens a confirm dialog. On OK it shows the locked drawable, calls openTheDoor and restores
     * the unlocked drawable 500 ms later; it does nothing without a presenter.
     */
    private void onUnlockClick() {
        if (getPlayPresenter() != null) {
            CommonUtils.getDlg(getContext(),
                    getString(R.string.alert_tips),
                    getString(R.string.source_38_activate_device),
                    getString(R.string.com_ok),
                    (dialogInterface, i) -> {
                        iv_unlock_l.setImageResource(R.drawable.ic_lock_p);
                        getPlayPresenter().openTheDoor();
                        dialogInterface.dismiss();
                        iv_unlock_l.postDelayed(() -> iv_unlock_l.setImageResource(R.drawable.ic_unlock_n), 500);
                    },
                    getString(R.string.com_cancel),
                    (dialogInterface, i) -> dialogInterface.dismiss(),
                    true).show();
        }
    }

    /**
     * A status above 0 shows the face indicator on the baby bar; zero or a negative value hides
     * it.
     */
    public void setBabyStatus(int status) {
        if (status > 0) {
            iv_face_l_baby.setVisibility(View.VISIBLE);
        } else {
            iv_face_l_baby.setVisibility(View.GONE);
        }
    }

    public void setRelayEnable(boolean enable) {
        if (enable) {
            iv_unlock_l.setVisibility(View.VISIBLE);
        } else {
            iv_unlock_l.setVisibility(View.GONE);
        }
    }

    private void onChangeScreenClick() {
        if (getViewContract() != null) {
            getViewContract().onChangeScreen();
        }
    }

    /**
     * When the camera has a microphone that cached params report as off, it offers the sound
     * settings instead of toggling. Otherwise, or with no cached data, it flips sound from
     * iv_voice's tag and updates the icons, the presenter and the activity in that order.
     */
    @Override
    public void onVoiceClick() {
        DeviceParams deviceParams = getPlayPresenter().getCachedDeviceParams();
        CameraInfo cameraInfo = getPlayPresenter().getCameraInfo();
        if (deviceParams != null && cameraInfo != null) {
            if (cameraInfo.getMen() > 0 && deviceParams.getMicrophone() == 0) {
                CommonUtils.showDlg(getContext(),
                        getContext().getString(R.string.alert_tips),
                        getContext().getString(R.string.alert_device_cant_mic),
                        getContext().getString(R.string.com_ok),
                        (dialogInterface, i) -> {
                            dialogInterface.dismiss();
                            Intent intent = new Intent();
                            Bundle mBundle = new Bundle();
                            intent.setClass(getContext(), SoundSettingActivity.class);
                            mBundle.putSerializable("cameraInfo", FenrofenUser.getInstance().getCameraInfo());
                            intent.putExtras(mBundle);
                            startActivity(intent);
                        },
                        getString(R.string.com_cancel),
                        (dialogInterface, i) -> dialogInterface.dismiss(), false);

            } else {
                Logger.d("sound----", "3");
                boolean isEnable = (boolean) iv_voice.getTag();
                setVoiceView(true, !isEnable);
                getPlayPresenter().setEnableSound(!isEnable);
                getViewContract().setVoiceView(0, !isEnable);
            }
        } else {
            Logger.d("sound----", "4");
            boolean isEnable = (boolean) iv_voice.getTag();
            setVoiceView(true, !isEnable);
            getPlayPresenter().setEnableSound(!isEnable);
            getViewContract().setVoiceView(0, !isEnable);
        }
    }

    /**
     * Reads the recording state from the tag but does not change it here. Stopping calls the
     * presenter before updating the UI, while starting updates the UI before the presenter starts
     * recording.
     */
    private void onRecordVideoClick() {
        boolean isRecord = (boolean) iv_record_l.getTag();
        if (isRecord) {
            getPlayPresenter().stopRecordVideo(playMode);
            getViewContract().showRecordView(false);

            if (CustomUiManager.isPlayControlAtBottom(getContext())) {
                getViewContract().showBottomRecord(false);
            }
            getViewContract().showPlayRecordView(playMode, true, false);
        } else {
            getViewContract().showRecordView(true);
            if (CustomUiManager.isPlayControlAtBottom(getContext())) {
                getViewContract().showBottomRecord(true);
            }
            getViewContract().showPlayRecordView(playMode, true, true);
            getPlayPresenter().startRecordVideo(playMode);
        }
    }

    /**
     * 设置声音显示
     */
    public void setVoiceView(boolean isEnable, boolean isOpen) {
        // isEnable false only greys the laser speaker and returns without changing tags. Otherwise
        // it picks open or closed drawables for the active layout and for iv_voice; laser and baby
        // override the uiType choice. Finally it stores isOpen in the tags that onVoiceClick
        // reads.
        if (!isEnable) {
            if (isLaserView) {
                iv_voice_l_las.setImageResource(R.drawable.ic_voice_l_d_new2_d);
            }
            return;
        }
        if (isOpen) {
            if (isFeedView) {
                iv_voice_l_new.setImageResource(R.drawable.ic_voice_l_n_new2);
            } else if (isLaserView) {
                iv_voice_l_las.setImageResource(R.drawable.ic_voice_l_n_new2);
            } else if (isBabyView) {
                iv_voice_l_baby.setImageResource(R.drawable.ic_voice_baby_2_l_p);
            } else {
                iv_voice_l.setImageResource(R.drawable.btn_voice_close_l);
            }
            if (uiType == 2) {
                iv_voice.setImageResource(R.drawable.ic_voice_close_n_2_new);
            } else {
                iv_voice.setImageResource(R.drawable.ic_voice_close_n);
            }

            if (isLaserView || isBabyView) {
                iv_voice.setImageResource(R.drawable.ic_voice_close_baby);
            }
        } else {
            if (isFeedView) {
                iv_voice_l_new.setImageResource(R.drawable.ic_voice_l_d_new2);
            } else if (isLaserView) {
                iv_voice_l_las.setImageResource(R.drawable.ic_voice_l_d_new2);
            } else if (isBabyView) {
                iv_voice_l_baby.setImageResource(R.drawable.ic_voice_baby_2_l_n);
            } else {
                iv_voice_l.setImageResource(R.drawable.btn_voice_open);
            }
            if (uiType == 2) {
                iv_voice.setImageResource(R.drawable.ic_voice_open_n_2_new);
            } else {
                iv_voice.setImageResource(R.drawable.ic_voice_open_n);
            }

            if (isLaserView || isBabyView) {
                iv_voice.setImageResource(R.drawable.ic_voice_open_baby);
            }

        }
        iv_voice.setTag(isOpen);
        if (isFeedView) {
            iv_voice_l_new.setTag(isOpen);
        } else if (isLaserView) {
            iv_voice_l_las.setTag(isOpen);
        } else if (isBabyView) {
            iv_voice_l_baby.setTag(isOpen);
        } else {
            iv_voice_l.setTag(isOpen);
        }
    }

    @Override
    public void showRecordView(boolean isShow, boolean isOpen) {
        if (iv_record_l == null) {
            return;
        }
        if (isFeedView) {
            iv_record_l_new.setEnabled(isShow);
            iv_record_l_new.setTag(isOpen);
        } else if (isLaserView) {
            iv_record_l_las.setEnabled(isShow);
            iv_record_l_las.setTag(isOpen);
        } else if (isBabyView) {
            iv_record_l_baby.setEnabled(isShow);
            iv_record_l_baby.setTag(isOpen);
        }
        iv_record_l.setEnabled(isShow);
        iv_record_l.setTag(isOpen);
        if (isShow) {
            if (isOpen) {
                if (isFeedView) {
                    iv_record_l_new.setImageResource(R.drawable.ic_rec_video_new_p);
                } else if (isLaserView) {
                    iv_record_l_las.setImageResource(R.drawable.ic_rec_video_new_p);
                } else if (isBabyView) {
                    iv_record_l_baby.setImageResource(R.drawable.ic_record_baby_2_l_p);
                }
                iv_record_l.setImageResource(R.drawable.ic_rec_video_l_p);
            } else {
                if (isFeedView) {
                    iv_record_l_new.setImageResource(R.drawable.ic_rec_video_new);
                } else if (isLaserView) {
                    iv_record_l_las.setImageResource(R.drawable.ic_rec_video_new);
                } else if (isBabyView) {
                    iv_record_l_baby.setImageResource(R.drawable.ic_record_baby_2_l_n);
                }
                iv_record_l.setImageResource(R.drawable.ic_rec_video_l_n);
            }
        } else {
            if (isFeedView) {
                iv_record_l_new.setImageResource(R.drawable.ic_rec_video_new_d);
            } else if (isLaserView) {
                iv_record_l_las.setImageResource(R.drawable.ic_rec_video_new_d);
            } else if (isBabyView) {
                iv_record_l_baby.setImageResource(R.drawable.ic_record_baby_2_l_n);
            }
            iv_record_l.setImageResource(R.drawable.ic_rec_video_l_d);
        }
    }

    private void onSnapClick() {
        if (getPlayPresenter() != null) {
            // playMode tells the presenter which stream to capture.
            getPlayPresenter().startScreenshot(playMode);
        }
    }

    /**
     * True while the quality popup was opened from here, and it makes hideToolView skip. It is
     * cleared when a stream is picked, when the popup is toggled closed, and when dealToolsView
     * leaves a bar visible.
     */
    private boolean isShowMode = false;
    private boolean isShowAOVMode = false;

    /**
     * The popup is built once with the frame-rate list and current index. Choosing an entry sets
     * the presenter's low-fps flag and stops any recording. It then resets the video view,
     * re-requests the stream at the new rate and updates both labels. A click while the popup is
     * showing does nothing.
     */
    private void onShowVideoAOVTypePopClick(View rootView) {
        if (mVideoAOVTypePop == null) {
            mVideoAOVTypePop = new VideoAOVTypePop(getActivity(),
                    getPlayPresenter().getCameraInfo(),
                    new VideoAOVTypePop.VideoAOVTypeCallback() {
                        @Override
                        public void changeVideoType(VideoAOVTypeInfo videoAOVTypeInfo) {
                            if (getPlayPresenter() == null){
                                return;
                            }

                            mVideoAOVType = videoAOVTypeInfo.getId();
                            if (mVideoAOVType == 0){
                                getPlayPresenter().setLowFps(false);
                            }else {
                                getPlayPresenter().setLowFps(true);
                            }
                            isShowAOVMode = false;
                            // 如果正在录像则停止录像
                            boolean isRecord = (boolean) iv_record_l.getTag();
                            if (isRecord) {
                                getPlayPresenter().stopRecordVideo(playMode);
                                getViewContract().showRecordView(false);
                                getViewContract().showPlayRecordView(playMode, true, false);
                            }
                            // 1.更新视频视图状态
                            getViewContract().videoViewStatus(0);
                            getViewContract().autoHideToolView();

                            // 2.重新拉流
                            getViewContract().changePreviewAOVVideo(getPlayPresenter().isLowFps());

                            // 3.更新UI上的文字显示
                            tv_aov.setText(videoAOVTypeInfo.getVideoAOVTypeName());
                            tv_aov_l.setText(videoAOVTypeInfo.getVideoAOVTypeName());
                            tv_mode.setTag(videoAOVTypeInfo);
                            tv_mode_l.setTag(videoAOVTypeInfo);
                        }
                    }, R.layout.pop_video_type);

            mVideoAOVTypePop.init(mVideoAOVTypeLists, mVideoAOVType);
        }
        if (!mVideoAOVTypePop.isShowing()) {
            mVideoAOVTypePop.show(rootView);
            isShowAOVMode = true;
        }
    }

    @Override
    public VideoTypePop getPopTypeView() {
        return mVideoTypePop;
    }

    @Override
    public View getLandResolutionView() {
        return tv_mode_l;
    }

    /**
     * 点击清晰度设置
     */
    private void onShowVideoTypePopClick(View rootView) {
        // Created once with the list and mVideoType at that moment; a click while it is showing
        // closes it and clears isShowMode.
        if (mVideoTypePop == null) {
            mVideoTypePop = new VideoTypePop(getActivity(),
                    getPlayPresenter().getCameraInfo(), this, R.layout.pop_video_type_down_1);
            mVideoTypePop.init(mVideoTypeLists, mVideoType);
            mVideoTypePop.setOutsideTouchable(false);
        }
        if (!mVideoTypePop.isShowing()) {
            mVideoTypePop.show(rootView);
            isShowMode = true;

        } else {
            isShowMode = false;
            mVideoTypePop.dismiss();
        }
    }

    /**
     * 点击清晰度设置，弹窗显示在控件下方
     */
    private void onShowVideoTypePopClick(View rootView, int layoutId) {
        if (getActivity() == null) {
            return;
        }
        if (mVideoTypePop == null) {
            mVideoTypePop = new VideoTypePop(getActivity(),
                    getPlayPresenter().getCameraInfo(), this, layoutId);
            mVideoTypePop.init(mVideoTypeLists, mVideoType);
            mVideoTypePop.setOutsideTouchable(false);
        }
        if (!mVideoTypePop.isShowing()) {
            mVideoTypePop.showDown(rootView);
            isShowMode = true;
        } else {
            isShowMode = false;
            mVideoTypePop.dismiss();
        }
    }

    /**
     * Push-to-talk start: it checks the device sound settings and the audio permission, then
     * starts one-way talk. Returning false reports the long click as not consumed.
     */
    public boolean onVoiceTalkLongClick() {
        if (setVoiceDialog()) {
            if (!getViewContract().onCheckAudioPermissionClick()) {
                getViewContract().requestAudioPermissionClick();
                return false;
            }
            getPlayPresenter().startOneWayIntercom();
        }
        return false;
    }

    @Override
    public void changeVideoType(VideoTypeInfo videoTypeInfo) {
        if (getPlayPresenter() == null){
            return;
        }

        isShowMode = false;
        // 如果正在录像则停止录像
        boolean isRecord = (boolean) iv_record_l.getTag();
        if (isRecord) {
            getPlayPresenter().stopRecordVideo(playMode);
            getViewContract().showRecordView(false);
            getViewContract().showPlayRecordView(playMode, true, false);
        }
        // 1.更新视频视图状态
        getViewContract().videoViewStatus(0);
        getViewContract().autoHideToolView();

        // 2.重新拉流
        getViewContract().changePreviewVideo(Integer.parseInt(videoTypeInfo.getStreamId()));

        // 3.更新UI上的文字显示
        tv_mode.setText(videoTypeInfo.getVideoTypeName());
        tv_mode_l.setText(videoTypeInfo.getVideoTypeName());
        tv_mode.setTag(videoTypeInfo);
        tv_mode_l.setTag(videoTypeInfo);
        modeView.setText(videoTypeInfo.getVideoTypeName());
        modeView.setTag(videoTypeInfo);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (ll_tool.getVisibility() == View.VISIBLE) {
                ll_tool.setVisibility(View.GONE);
            }

            if (isFeedView) {
                ll_tool_l_new.setVisibility(View.VISIBLE);
            } else if (isLaserView) {
                ll_tool_l_las.setVisibility(View.VISIBLE);
            } else if (isBabyView) {
                ll_tool_l_baby.setVisibility(View.VISIBLE);
            } else {
                ll_tool_l.setVisibility(View.VISIBLE);
            }
        } else {
            if (isFeedView) {
                if (ll_tool_l_new.getVisibility() == View.VISIBLE) {
                    ll_tool_l_new.setVisibility(View.GONE);
                }
            } else if (isLaserView) {
                if (ll_tool_l_las.getVisibility() == View.VISIBLE) {
                    ll_tool_l_las.setVisibility(View.GONE);
                }
            } else if (isBabyView) {
                if (ll_tool_l_baby.getVisibility() == View.VISIBLE) {
                    ll_tool_l_baby.setVisibility(View.GONE);
                }
            } else {
                if (ll_tool_l.getVisibility() == View.VISIBLE) {
                    ll_tool_l.setVisibility(View.GONE);
                }
            }

            ll_tool.setVisibility(View.VISIBLE);
        }

        if (isFeedView) {
            if (ll_tool_l_new.getVisibility() == View.VISIBLE || ll_tool.getVisibility() == View.VISIBLE) {
                getViewContract().autoHideToolView();
            }
        } else if (isLaserView) {
            if (ll_tool_l_las.getVisibility() == View.VISIBLE || ll_tool.getVisibility() == View.VISIBLE) {
                getViewContract().autoHideToolView();
            }
        } else if (isBabyView) {
            if (ll_tool_l_baby.getVisibility() == View.VISIBLE || ll_tool.getVisibility() == View.VISIBLE) {
                getViewContract().autoHideToolView();
            }
        } else {
            if (ll_tool_l.getVisibility() == View.VISIBLE || ll_tool.getVisibility() == View.VISIBLE) {
                getViewContract().autoHideToolView();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // An enabled record button is redrawn as idle, which also resets its tag to false. The
        // laser speaker icon is refreshed from the presenter when that button is enabled.
        if (iv_record_l.isEnabled()) {
            showRecordView(true, false);
        }

        if (iv_voice_l_las.isEnabled()) {
            setVoiceView(true, getPlayPresenter() != null && getPlayPresenter().isEnableSound());
        }

    }

    /**
     * If sound is off but the camera's microphone is reported off, sound is forced on in the
     * presenter and activity before redrawing. Example: sound off, getMen() 1, cached microphone
     * 0, so sound is turned on and the open icons are shown.
     */
    public void setVoiceIcon() {
        boolean isEnableSound = getPlayPresenter() != null && getPlayPresenter().isEnableSound();
        if (!isEnableSound) {
            DeviceParams deviceParams = getPlayPresenter().getCachedDeviceParams();
            CameraInfo cameraInfo = getPlayPresenter().getCameraInfo();
            if (deviceParams != null && cameraInfo != null
                    && cameraInfo.getMen() > 0 && deviceParams.getMicrophone() == 0) {
                Logger.d("sound----", "5");
                setVoiceView(true, true);
                getPlayPresenter().setEnableSound(true);
                getViewContract().setVoiceView(0, true);
                isEnableSound = true;
            }
        }
        setVoiceView(true, isEnableSound);
    }

    @Override
    public void setScreenshotView(boolean isEnable) {
        if (iv_snap_l != null) {
            iv_snap_l.setEnabled(isEnable);
        }
        if (iv_snap_l_new != null) {
            iv_snap_l_new.setEnabled(isEnable);
        }
        if (iv_snap_l_baby != null) {
            iv_snap_l_baby.setEnabled(isEnable);
        }
        if (iv_snap_l_las != null) {
            iv_snap_l_las.setEnabled(isEnable);
        }
    }

    /**
     * This and the setters below update only the baby bar and do nothing in any other layout.
     */
    public void setWifi(int resId) {
        if (isBabyView) {
            iv_wifi_l_baby.setImageResource(resId);
        }
    }

    public void setFace(boolean face) {
        if (isBabyView) {
            iv_face_l_baby.setVisibility(face ? View.VISIBLE : View.GONE);
        }
    }

    public void setTempTxet(CharSequence txt) {
        if (isBabyView) {
            tv_temp_l_baby.setText(txt);
        }
    }

    public void setHumTxet(CharSequence txt) {
        if (isBabyView) {
            tv_hum_l_baby.setText(txt);
        }
    }

    public void setBitRateTxet(CharSequence txt) {
        if (isBabyView) {
            tv_bitrate_l_baby.setText(txt);
        }
    }

    /**
     * Tap feedback on the portion feed button: it shrinks to 0.7 in 200 ms and grows back to 1.0
     * in 200 ms. A fresh animator set is built on each call.
     */
    private void setAnimFeed2() {
        AnimatorSet animatorSet2 = new AnimatorSet();
        ValueAnimator vaShrink1 = ValueAnimator.ofFloat(1f, .7f).setDuration(200);
        ValueAnimator vaGrow1 = ValueAnimator.ofFloat(.7f, 1f).setDuration(200);
        vaShrink1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float currentScale = (float) animation.getAnimatedValue();
                mIvFeed.setScaleX(currentScale);
                mIvFeed.setScaleY(currentScale);
            }
        });
        vaGrow1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float currentScale = (float) animation.getAnimatedValue();
                mIvFeed.setScaleX(currentScale);
                mIvFeed.setScaleY(currentScale);
            }
        });
        animatorSet2.playSequentially(vaShrink1, vaGrow1);
        animatorSet2.setInterpolator(new LinearInterpolator());
        animatorSet2.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pauses any playing streams, unloads both clips and releases the pool; onDestroy is the
        // only place the pool is freed.
        if (soundPool != null) {
            soundPool.autoPause();
            soundPool.unload(longPressSoundId);
            soundPool.unload(throwBoneSoundId);
            soundPool.release();
        }
    }

    /**
     * 是否睡眠状态
     */
    private boolean isSleep(){
        // True only when playback has not succeeded and cached params exist with a non-zero sleep
        // mode; without cached params it returns false.
        return!getPlayPresenter().isPlaySuccess && getPlayPresenter().getCachedDeviceParams() != null && getPlayPresenter().getCachedDeviceParams().getSleepMode() != 0;
    }
}
