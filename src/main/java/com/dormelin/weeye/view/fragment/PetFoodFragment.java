/*
 * Runs the live-view screen for a pet camera. It fills a two-row feature menu and then shows one
 * of three feeding panels, chosen from the camera's pet type and laser capability: a long-press
 * feed button with a throw animation, a portion stepper with today's feed plan, or a laser tease
 * panel with PTZ preset points. User actions become SDK calls, and replies either update views in
 * their callbacks or are posted to mHandler, which applies voice-list, sound-timeout and vlog
 * results. The presenter supplies camera info and cached device params, and the host activity
 * looked up through ARouter is told about portion and laser/tease changes. onCreateView must run
 * first, because it binds the views, loads the sounds and builds the animators that every later
 * handler uses.
 */
package com.dormelin.weeye.view.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.fenrofen.base.base.adapter.BaseAdapter;
import com.fenrofen.base.entity.app_bean.VlogListBean;
import com.fenrofen.base.entity.entity.VideoTypeInfo;
import com.fenrofen.base.route_name.route_interface.AppInterface;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CommonDateUtils;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.GsonUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.base.view.GuideLaserSwitchView;
import com.fenrofen.base.view.GuideTeaseModeView;
import com.fenrofen.base.view.PetCircularProgressBar;
import com.fenrofen.base.view.dialog.BottomDialogView;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlViewUtil;
import com.fenrofen.base.view.widget.playcontrolview.petplaycontrol.PetBarkAlarmView;
import com.fenrofen.base.view.widget.playcontrolview.petplaycontrol.PetBellIntercomView;
import com.fenrofen.base.view.widget.playcontrolview.petplaycontrol.PetCallPetView;
import com.fenrofen.base.view.widget.playcontrolview.petplaycontrol.PetDeviceAlbumView;
import com.fenrofen.base.view.widget.playcontrolview.petplaycontrol.PetFeedSetView;
import com.fenrofen.base.view.widget.playcontrolview.petplaycontrol.PetIntercomView;
import com.fenrofen.base.view.widget.playcontrolview.petplaycontrol.PetLaserSwitchView;
import com.fenrofen.base.view.widget.playcontrolview.petplaycontrol.PetMotionAlarmView;
import com.fenrofen.base.view.widget.playcontrolview.petplaycontrol.PetPirAlarmView;
import com.fenrofen.base.view.widget.playcontrolview.petplaycontrol.PetPlayBackView;
import com.fenrofen.base.view.widget.playcontrolview.petplaycontrol.PetRecordVideoView;
import com.fenrofen.base.view.widget.playcontrolview.petplaycontrol.PetScreenshotView;
import com.fenrofen.base.view.widget.playcontrolview.petplaycontrol.PetTeaseSetView;
import com.fenrofen.base.view.widget.playcontrolview.petplaycontrol.PetTimeAlbumView;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.PrefabricationPointBean;
import com.fenrofen.sdk.bean.PtzIndexBean;
import com.fenrofen.sdk.bean.SingleTimeInfo;
import com.fenrofen.sdk.bean.VoicePetMailInfo;
import com.fenrofen.sdk.callback.IGetPresetListListCallback;
import com.fenrofen.sdk.callback.IPtzPropertyCallback;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.utils.JsonUtil;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.fenrofen.sdk.zxing.DisplayUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.view.activity.setting.PetAlbumInfoActivity;
import com.dormelin.weeye.view.activity.setting.PetFeedSoundActivity;
import com.dormelin.weeye.view.activity.setting.PetTeaseTimeActivity;
import com.dormelin.weeye.view.activity.setting.PetVlogActivity;
import com.dormelin.weeye.view.adapter.PairPrefabricateAdapter;
import com.dormelin.weeye.view.adapter.PetPrefabricateAdapter;
import com.dormelin.weeye.view.adapter.PetSoundListSelectAdapter;
import com.dormelin.weeye.view.adapter.SingleVideoPetFeedPlanTimeListAdapter;
import com.dormelin.weeye.view.pop.PetResolutionBottomSheetDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Fields such as fragmentView, playMode, featuresViews, rv_cloud and presenter are not declared
 * here and come from LiveFragment, along with the callbacks that the overrides below answer. The
 * preset fields declared near the end, above all isOpt and list, are shared by the tease-mode
 * code, the lifecycle methods and the preset editor.
 */
public class PetFoodFragment extends LiveFragment {
    /**
     * Starts at 20 but is replaced in initview by the progress bar's own stroke width. The last
     * stage of the press animation multiplies it by 1.0 to 1.2 to make the ring pulse.
     */
    private float StrokeWidth = 20;
    private PetCircularProgressBar progress_pet_food;
    private ImageView img_burger;
    private ImageView img_bone;
    private ImageView img_feed;
    private ImageView img_ptz_left;
    private ImageView img_ptz_right;
    private TextView txt_pet_touch_feed;
    private TextView tv_pet_bitrate;
    private AnimatorSet animatorSet;
    /**
     * The pool is created in initSoundPool with room for two streams, so the long-press sound and
     * the throw sound can overlap. The stream IDs below are kept so that a playing sound can be
     * stopped later.
     */
    private SoundPool soundPool;
    private int longPressSoundId;
    private int throwBoneSoundId;
    private int longPressStreamID;
    private int throwBoneStreamID;
    /**
     * Timestamp in milliseconds of the last ACTION_DOWN on img_feed. A press counts as a feed only
     * when more than 1000 ms have passed since it.
     */
    private long downtime;
    private ImageView img_sheet_control;
    private PetPrefabricateAdapter adapter;
    private boolean isRecording = false;
    private TextView img_resolution;
    private String strResolution;
    private PetResolutionBottomSheetDialog petResolutionBottomSheetDialog;
    private View bottom;
    private BottomSheetBehavior bottomSheetBehavior;
    private LinearLayout ll_menu_top, ll_menu_bottom, ll_mode;
    private ImageView iv_mode_0, iv_mode_1, iv_mode_2, iv_mode_3, iv_mode_4;
    private LinearLayout mLlFeed;//喂食
    private ImageView mIvMinus, mIvAdd;
    private ImageView mIvFeed;//进行投喂
    private LinearLayout mLlVlog;//vlog
    private ImageView mIvClose;//关闭vlog
    private ImageView mIvFeedPlanSetting;//投食计划设置
    private RelativeLayout mRlPetFeed;//布局
    private ScrollView mScPetFeed2;
    private ScrollView mScPetFeed3;
    private RelativeLayout mRlTodayFeedPlan;
    private RelativeLayout mRlNoPlan;
    private TextView mTvAddPlan;
    private RelativeLayout mRlFeedPlan;
    private RecyclerView mRvPlan;
    private TextView mTvNextPlanTime;
    private TextView tv_next_plan_title;//下次投喂...
    private TextView mTvNextPlanCopies;
    private LinearLayout ll_next_plan;//计划投喂布局
    private TextView mTvCopies;//份数，一份，2份。。。
    private Guide guide;
    /**
     * Set while a guide overlay is showing or scheduled, so that showTeaseModeView does not queue
     * a second guide on top of the first.
     */
    private boolean isGuideShow = false;//正在显示引导页
    private Calendar currentCalendar;//当前日期，判断是否有视频
    private VlogListBean response;
    /**
     * The current hour and minute as an integer, built by the same AppUtil.parseDataToInt call
     * that parses plan times, so the two can be compared directly. getTodayFeedPlan refreshes it
     * before isTodayPlan reads it.
     */
    private int currentHm;//当前时分
    /**
     * Kept between 1 and maxFeedCopies by the minus and plus handlers. Only setFeedCopies can set
     * it from outside that range.
     */
    private int currentFeedCopies = 1;//每次手动投食的份数
    private int maxFeedCopies = 10;//最大投食份数
    /**
     * 本地存储的投喂计划
     */
    private List<SingleTimeInfo> timeInfoList = new ArrayList<>();
    /**
     * 今天的投喂计划
     */
    private List<SingleTimeInfo> todayTimeInfoList = new ArrayList<>();
    /**
     * 投喂计划，适配器
     */
    private SingleVideoPetFeedPlanTimeListAdapter planTimeListAdapter;
    /**
     * 2 selects the portion-stepper panel with today's feed plan; any other value falls through to
     * the laser check in initview.
     */
    private int petType = 1;//宠物类型
    private LinearLayout ll_prefabrication;//预置点
    private LinearLayout ll_prefabrication_text;//预置点标题
    private LinearLayout ll_prefabrication2;//预置点设置
    private View lin_pet_control;
    private CameraInfo cameraInfo;
    private BottomDialogView petSoundListDialogView;
    private PetSoundListSelectAdapter petSoundListSelectAdapter;
    /**
     * Filled only by getVoiceList with a non-empty reply. The sound dialog indexes into it by the
     * adapter position it gets clicked at.
     */
    private List<VoicePetMailInfo.VoiceMailsDTO> totalVoiceList = new ArrayList<>();
    /**
     * Message codes for the vlog lookup. They share mHandler with the voice-list codes 1001 and
     * 1002 declared further down, so the four values must stay distinct.
     */
    private final int GET_SUCCESS = 1003;
    private final int GET_FAIL = 1004;

    public BottomDialogView getPetSoundListDialogView() {
        return petSoundListDialogView;
    }

    /**
     * 创建新视频显示实例
     */
    public static PetFoodFragment newInstance(SingleVideoPlayPresenter presenter, int mode) {
        // The presenter is set directly on the instance and the mode goes into the arguments under
        // "type", which onCreateView reads back into playMode.
        PetFoodFragment fragment = new PetFoodFragment();
        fragment.setPresenter(presenter);
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", mode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pet_food, container, false);
        fragmentView = view;
        // The arguments always come from newInstance here. The default of 0 is used only if "type"
        // is missing.
        playMode = getArguments().getInt("type", 0);
        // Reads the current resolution label from the host activity's mode view, so the dialog
        // opens with that entry marked.
        strResolution = (String) ((AppInterface) ARouterUtil.getActivity("/app/app/activity/take"))
                .getModeView(getActivity()).getText();
        // When a resolution is picked, the listener saves its stream id under the channel serial
        // plus "extend" in the "videoType_Preference" file. It then resets the view status,
        // switches the preview to that stream and updates both the dialog and the button labels.
        petResolutionBottomSheetDialog = new PetResolutionBottomSheetDialog(requireContext(),
                CommonUtils.getVideoTypeList(getActivity(), presenter.getCameraInfo()),
                strResolution, (parent, view1, position, id) -> {
            // Rebuilds the same type list that was passed at construction and indexes it by
            // position, so the two calls must return the list in the same order.
            VideoTypeInfo typeInfo = CommonUtils.getVideoTypeList(getActivity(), presenter.getCameraInfo()).get(position);
            SharedPreferences.Editor editor = requireContext().getSharedPreferences("videoType_Preference", Context.MODE_PRIVATE).edit();
            editor.putString(CommonUtils.getChannelSn(presenter.getCameraInfo()) + "extend", String.valueOf(typeInfo.getStreamId()));
            editor.apply();
            getViewCallback().videoViewStatus(0);
            getViewCallback().autoHideToolView();
            // The stream id is stored as a string and parsed back here. A non-numeric id would
            // throw NumberFormatException before the labels are updated.
            getViewCallback().changePreviewVideo(Integer.parseInt(typeInfo.getStreamId()));
            petResolutionBottomSheetDialog.setStrResolution(typeInfo.getVideoTypeName());
            img_resolution.setText(typeInfo.getVideoTypeName());
            petResolutionBottomSheetDialog.dismiss();
        });

        tv_pet_bitrate = view.findViewById(R.id.tv_pet_bitrate);
        txt_pet_touch_feed = view.findViewById(R.id.txt_pet_touch_feed);
        img_ptz_left = view.findViewById(R.id.img_ptz_left);
        img_ptz_right = view.findViewById(R.id.img_ptz_right);
        img_feed = view.findViewById(R.id.img_feed);
        progress_pet_food = view.findViewById(R.id.progress_pet_food);
        img_bone = view.findViewById(R.id.img_bone);
        img_burger = view.findViewById(R.id.img_burger);
        img_sheet_control = view.findViewById(R.id.img_sheet_control);
        img_resolution = view.findViewById(R.id.img_resolution);
        mLlVlog = view.findViewById(R.id.ll_vlog);
        mIvClose = view.findViewById(R.id.iv_close);
        bottom = view.findViewById(R.id.bottom);
        // BottomSheetBehavior.from throws IllegalArgumentException unless bottom is a direct child
        // of a CoordinatorLayout with a bottom-sheet behavior, so the layout must keep that
        // structure.
        bottomSheetBehavior = BottomSheetBehavior.from(bottom);
        lin_pet_control = view.findViewById(R.id.lin_pet_control);
        mScPetFeed2 = view.findViewById(R.id.sc_pet_feed2);
        mTvCopies = view.findViewById(R.id.tv_copies);
        mLlFeed = view.findViewById(R.id.ll_feed);
        mIvMinus = view.findViewById(R.id.iv_minus);
        mIvFeed = view.findViewById(R.id.iv_feed);
        mIvAdd = view.findViewById(R.id.iv_add);
        mRlTodayFeedPlan = view.findViewById(R.id.rl_today_feed_plan);
        mIvFeedPlanSetting = view.findViewById(R.id.iv_feed_plan_setting);
        mRlNoPlan = view.findViewById(R.id.rl_no_plan);
        mTvAddPlan = view.findViewById(R.id.tv_add_plan);
        mRlFeedPlan = view.findViewById(R.id.rl_feed_plan);
        mRvPlan = view.findViewById(R.id.rv_plan);
        mTvNextPlanTime = view.findViewById(R.id.tv_next_plan_time);
        tv_next_plan_title = view.findViewById(R.id.tv_next_plan_title);
        mTvNextPlanCopies = view.findViewById(R.id.tv_next_plan_copies);
        ll_next_plan = view.findViewById(R.id.ll_next_plan);
        mRlPetFeed = view.findViewById(R.id.rl_pet_feed);
        mScPetFeed3 = view.findViewById(R.id.sc_pet_feed3);
        // Today's plan entries scroll horizontally in one row.
        mRvPlan.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        ll_menu_top = view.findViewById(R.id.ll_menu_top);
        ll_menu_bottom = view.findViewById(R.id.ll_menu_bottom);
        ll_mode = view.findViewById(R.id.ll_mode);
        iv_mode_0 = view.findViewById(R.id.iv_mode_0);
        iv_mode_1 = view.findViewById(R.id.iv_mode_1);
        iv_mode_2 = view.findViewById(R.id.iv_mode_2);
        iv_mode_3 = view.findViewById(R.id.iv_mode_3);
        iv_mode_4 = view.findViewById(R.id.iv_mode_4);

        // These preset and calibration views belong to the laser panel. They are bound for every
        // panel type because the click listeners and the visibility code in initview touch them
        // unconditionally.
        rv_cloud = fragmentView.findViewById(R.id.rv_cloud);
        ll_prefabrication = view.findViewById(R.id.ll_prefabrication);
        ll_prefabrication2 = view.findViewById(R.id.ll_prefabrication2);
        ll_prefabrication_text = view.findViewById(R.id.ll_prefabrication_text);
        tv_add_prefabrication = view.findViewById(R.id.tv_add_prefabrication);
        tv_prefabrication_save = view.findViewById(R.id.tv_prefabrication_save);
        tv_prefabrication_opt = view.findViewById(R.id.tv_prefabrication_opt);
        rv_prefabrication = view.findViewById(R.id.rv_prefabrication);
        tv_tip_1 = view.findViewById(R.id.tv_tip_1);
        tv_tip_2 = view.findViewById(R.id.tv_tip_2);
        tv_ptz_calibration_feed = view.findViewById(R.id.tv_ptz_calibration_feed);
        tv_ptz_calibration_las = view.findViewById(R.id.tv_ptz_calibration_las);


        // The sound pool must exist before initview, because initAnimator's listeners and the
        // feed-button touch handler play through soundPool.
        initSoundPool();
        initview();
        return view;
    }

    private void initSoundPool() {
        // If the view is created again, the old pool is released before a new one replaces it, so
        // the previous native resources are not left open.
        if (soundPool != null) {
            soundPool.release();
        }
        soundPool = new SoundPool.Builder()
                .setMaxStreams(2)
                .build();
        //使用load方法加载音频文件，第3个参数表示指定音频的优先级
        longPressSoundId = soundPool.load(requireContext(), R.raw.longpress, 1);
        throwBoneSoundId = soundPool.load(requireContext(), R.raw.throw_bone, 1);
    }

    /**
     * Order matters here: camera info is read first, the menu and feeding panel are chosen from
     * it, listeners are attached, and then initAnimator runs, once the views and the sound pool
     * are both ready.
     */
    private void initview() {
        cameraInfo = presenter.getCameraInfo();
        progress_pet_food.setProgress(0);
        // The util builds the pet control views that suit this camera and passes this fragment to
        // them as their callback target.
        featuresViews = PlayControlViewUtil.getPetPlayControlView(requireContext(), cameraInfo, this);
        // Zero width with weight 1.0 gives every menu item an equal share of its row.
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
        // Counts the items placed in the top row. The first five matching views go there and the
        // rest go below; for example, seven matching views give five on top and two in the bottom
        // row, which also reveals the sheet toggle.
        int i = 0;
        for (BasePlayControlView controlView : featuresViews) {
            // Views not of these pet types are left out of both rows.
            if (controlView instanceof PetScreenshotView
                    || controlView instanceof PetRecordVideoView
                    || controlView instanceof PetIntercomView
                    || controlView instanceof PetBellIntercomView
                    || controlView instanceof PetLaserSwitchView
                    || controlView instanceof PetCallPetView
                    || controlView instanceof PetFeedSetView
                    || controlView instanceof PetTeaseSetView
                    || controlView instanceof PetMotionAlarmView
                    || controlView instanceof PetPirAlarmView
                    || controlView instanceof PetBarkAlarmView
                    || controlView instanceof PetPlayBackView
                    || controlView instanceof PetDeviceAlbumView
                    || controlView instanceof PetTimeAlbumView) {
                if (i < 5) {
                    ll_menu_top.addView(controlView, linearParams);
                    i++;
                } else {
                    ll_menu_bottom.addView(controlView, linearParams);
                }
                // Keeps the laser switch view so the one-time laser guide can point at it once the
                // view is on screen.
                if (controlView instanceof PetLaserSwitchView){
                    petLaserSwitchView = (PetLaserSwitchView) controlView;
                }
            }
        }
        // The expand arrow is only useful when the hidden second row holds something.
        if (ll_menu_bottom.getChildCount() > 0) {
            img_sheet_control.setVisibility(View.VISIBLE);
        }

        petType = cameraInfo.getPet();
        // Picks the feeding panel. Pet type 2 gets the portion stepper and plan list; otherwise a
        // camera with las > 0 gets the laser tease panel with presets, and any other camera gets
        // the long-press feed button.
        if (petType == 2) {
            mRlPetFeed.setVisibility(View.GONE);
            mScPetFeed2.setVisibility(View.VISIBLE);
            mScPetFeed3.setVisibility(View.GONE);
            // The adapter is given todayTimeInfoList itself. getTodayFeedPlan clears and refills
            // that same list in place, so notifyDataSetChanged is enough to show new data.
            planTimeListAdapter = new SingleVideoPetFeedPlanTimeListAdapter(todayTimeInfoList, R.layout.item_today_pet_feed_plan, getContext());
            mRvPlan.setAdapter(planTimeListAdapter);
            setFeedTextCopies();
        } else {
            //las > 0 有预置点
            if (cameraInfo.getLas() > 0) {
                mRlPetFeed.setVisibility(View.GONE);
                mScPetFeed2.setVisibility(View.GONE);
                mScPetFeed3.setVisibility(View.VISIBLE);
                // initPtzPetView is inherited; it sets up the PTZ control inside rv_cloud before
                // the preset list is built.
                initPtzPetView(getContext(), rv_cloud);
                initPrefabricateView();
            } else {
                mRlPetFeed.setVisibility(View.VISIBLE);
                mScPetFeed2.setVisibility(View.GONE);
                mScPetFeed3.setVisibility(View.GONE);
            }
        }


        img_sheet_control.setOnClickListener(this);
        img_resolution.setOnClickListener(this);
        mLlVlog.setOnClickListener(this);
        mIvClose.setOnClickListener(this);
        mIvMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lower bound: the portion count never goes below one serving.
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
                // Upper bound: no change once the count reaches maxFeedCopies.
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
                // NoDoubleClickUtil drops rapid repeat taps, so one tap sends one feed command.
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    setAnimFeed2();
                    // The current count is sent first and the stepper is reset to one serving
                    // afterwards, without waiting for the device to reply.
                    setPetFeed2(currentFeedCopies);
                    currentFeedCopies = 1;
                    setFeedTextCopies();
                }
            }
        });
        mIvFeedPlanSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    // startPetFeedSet is inherited; the settings icon passes 0 and the "add plan"
                    // link passes 1.
                    startPetFeedSet(0);
                }
            }
        });
        mTvAddPlan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    startPetFeedSet(1);
                }
            }
        });

        // Pressing an arrow starts PTZ motion, and release or cancel stops it. Returning true
        // claims the gesture, which is what lets the later UP or CANCEL event reach this listener.
        img_ptz_left.setOnTouchListener((v, event) -> {
            int touchType = event.getAction();
            switch (touchType) {
                case MotionEvent.ACTION_DOWN:
                    img_ptz_left.setImageDrawable(getResources().getDrawable(R.drawable.ic_pet_ptz_left_down));
                    ptzLeftDown();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    img_ptz_left.setImageDrawable(getResources().getDrawable(R.drawable.ic_pet_ptz_left2));
                    ptzUp();
                    break;
            }
            return true;
        });
        img_ptz_right.setOnTouchListener((v, event) -> {
            int touchType = event.getAction();
            switch (touchType) {
                case MotionEvent.ACTION_DOWN:
                    img_ptz_right.setImageDrawable(getResources().getDrawable(R.drawable.ic_pet_ptz_right_down));
                    ptzRightDown();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    img_ptz_right.setImageDrawable(getResources().getDrawable(R.drawable.ic_pet_ptz_right2));
                    ptzUp();
                    break;
            }
            return true;
        });
        iv_mode_0.setOnClickListener(this);
        iv_mode_1.setOnClickListener(this);
        iv_mode_2.setOnClickListener(this);
        iv_mode_3.setOnClickListener(this);
        iv_mode_4.setOnClickListener(this);
        tv_add_prefabrication.setOnClickListener(this);
        tv_prefabrication_opt.setOnClickListener(this);
        tv_prefabrication_save.setOnClickListener(this);

        // Both calibration buttons appear only for cameras whose ptc equals 1. setLaserSwitchView
        // later toggles the laser one again as the laser changes.
        if (cameraInfo.getPtc() == 1) {
            tv_ptz_calibration_feed.setVisibility(View.VISIBLE);
            tv_ptz_calibration_las.setVisibility(View.VISIBLE);
        } else {
            tv_ptz_calibration_feed.setVisibility(View.GONE);
            tv_ptz_calibration_las.setVisibility(View.GONE);
        }
        tv_ptz_calibration_feed.setOnClickListener(this);
        tv_ptz_calibration_las.setOnClickListener(this);

        // Read only after the progress bar is bound, and before initAnimator, whose pulse stage
        // scales this value.
        StrokeWidth = progress_pet_food.getStrokeWidth();

        // initAnimator attaches the feed-button touch listener, so it has to run after img_feed,
        // progress_pet_food and the sound pool are set up.
        initAnimator();
        if (petLaserSwitchView!=null){
            showLaserSwitchGuide(petLaserSwitchView);
        }
    }

    /**
     * Waits 300 ms so the layout has settled and isShown reflects whether the laser button is
     * really visible. The "seen" flag is saved before the guide appears, so the guide shows at
     * most once per install.
     */
    private void showLaserSwitchGuide(View view) {
        new Handler().postDelayed(() -> {
            if (view!=null && view.isShown() && !PreferenceUtils.getInstance().init(getContext()).getLaserSwitchGuide()) {

                // isGuideShow stays true until the guide's onDismiss clears it.
                isGuideShow = true;
                PreferenceUtils.getInstance().init(getContext()).setLaserSwitchGuide(true);
                GuideBuilder builder = new GuideBuilder();
                builder.setTargetView(view)
                        .setAlpha(200)
                        .setHighTargetCorner(0)
                        .setHighTargetGraphStyle(1);
                builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
                    @Override
                    public void onShown() {

                    }

                    @Override
                    public void onDismiss() {
                        isGuideShow = false;
                    }
                });
                GuideLaserSwitchView petMode0GuideView = new GuideLaserSwitchView();
                builder.addComponent(petMode0GuideView);
                guide = builder.createGuide();
                guide.show(getActivity());
            }
        }, 300);
    }

    /**
     * Walks through guides for tease modes 0 to 4, one target icon each. Each dismissal opens the
     * next; only after the fifth is the "seen" flag saved. If a target is not on screen, the chain
     * stops, isGuideShow is cleared and the flag stays unsaved, so the guide can appear again
     * later.
     */
    private void showTeaseModeGuide(int mode) {
        View view = null;
        switch (mode) {
            case 0:
                view = iv_mode_0;
                break;
            case 1:
                view = iv_mode_1;
                break;
            case 2:
                view = iv_mode_2;
                break;
            case 3:
                view = iv_mode_3;
                break;
            case 4:
                view = iv_mode_4;
                break;
            default:
                return;
        }
        if (view != null && view.isShown() && !PreferenceUtils.getInstance().init(getContext()).getTeaseModeGuide()) {

            GuideBuilder builder = new GuideBuilder();
            builder.setTargetView(view)
                    .setAlpha(200)
                    .setHighTargetCorner(0)
                    .setHighTargetGraphStyle(1);
            builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
                @Override
                public void onShown() {

                }

                @Override
                public void onDismiss() {
                    // For example, dismissing the guide for mode 2 opens the one for mode 3, while
                    // dismissing the one for mode 4 ends the chain.
                    if (mode < 4) {
                        showTeaseModeGuide(mode + 1);
                    } else {
                        isGuideShow = false;
                        PreferenceUtils.getInstance().init(getContext()).setTeaseModeGuide(true);
                    }
                }
            });
            GuideTeaseModeView petMode0GuideView = new GuideTeaseModeView(mode);
            builder.addComponent(petMode0GuideView);
            guide = builder.createGuide();
            guide.show(getActivity());
        } else {
            isGuideShow = false;
        }
    }

    /**
     * When showing, takes the mode from the cached device params, or 0 if none are cached yet.
     * When hiding, passes -1, which the int overload treats as "hide".
     */
    private void showTeaseModeView(boolean isShow) {
        if (isShow) {
            DeviceParams deviceParams = presenter.getCachedDeviceParams();
            int mode = 0;
            if (deviceParams != null) {
                mode = deviceParams.getTeaseMode();
            }
            showTeaseModeView(mode);
        } else {
            showTeaseModeView(-1);
        }
    }

    /**
     * A negative mode, or a camera without control permission, hides the mode row, restores the
     * PTZ control and hides the presets. Otherwise the row is shown with the selected mode
     * highlighted.
     */
    private void showTeaseModeView(int mode) {
        if (mode >= 0 && cameraInfo.isAllowControl()) {
            ll_mode.setVisibility(View.VISIBLE);
            // All icons are reset first so that exactly one is highlighted afterwards. A mode
            // above 4 leaves none highlighted.
            iv_mode_0.setImageResource(R.drawable.ic_tease_pet_mode_0);
            iv_mode_1.setImageResource(R.drawable.ic_tease_pet_mode_1);
            iv_mode_2.setImageResource(R.drawable.ic_tease_pet_mode_2);
            iv_mode_3.setImageResource(R.drawable.ic_tease_pet_mode_3);
            iv_mode_4.setImageResource(R.drawable.ic_tease_pet_mode_4);
            switch (mode) {
                case 0:
                    iv_mode_0.setImageResource(R.drawable.ic_tease_pet_mode_0_pressed);
                    break;
                case 1:
                    iv_mode_1.setImageResource(R.drawable.ic_tease_pet_mode_1_pressed);
                    break;
                case 2:
                    iv_mode_2.setImageResource(R.drawable.ic_tease_pet_mode_2_pressed);
                    break;
                case 3:
                    iv_mode_3.setImageResource(R.drawable.ic_tease_pet_mode_3_pressed);
                    break;
                case 4:
                    iv_mode_4.setImageResource(R.drawable.ic_tease_pet_mode_4_pressed);
                    break;
            }
            // The PTZ control is shown only in mode 0, so moving the camera by hand does not
            // compete with the automatic modes.
            if (mode == 0) {
                enableRvCloud(true);
            } else {
                enableRvCloud(false);
            }

            // Mode 4 opens the preset area: with saved points it shows the list, and with none it
            // shows the add button.
            if (mode == 4) {
                setPrefabricateView(list.size() > 0);
                ll_prefabrication.setVisibility(View.VISIBLE);
            } else {
                ll_prefabrication.setVisibility(View.GONE);
            }

            //显示引导页
            if (!isGuideShow && ll_mode != null && ll_mode.isShown() && !PreferenceUtils.getInstance().init(getContext()).getTeaseModeGuide()) {
                isGuideShow = true;
                new Handler().postDelayed(() -> showTeaseModeGuide(0), 300);
            }

        } else {
            ll_mode.setVisibility(View.GONE);
            enableRvCloud(true);
            ll_prefabrication.setVisibility(View.GONE);
        }
    }

    /**
     * 投喂按钮的缩放动画
     */
    private void setAnimFeed2() {
        // Shrinks the button to 70% over 200 ms, then grows it back over another 200 ms, one after
        // the other, as tap feedback.
        AnimatorSet animator3 = new AnimatorSet();
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(1.0f, 0.7f).setDuration(200);
        ValueAnimator valueAnimator1 = ValueAnimator.ofFloat(0.7f, 1.0f).setDuration(200);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                mIvFeed.setScaleX(value);
                mIvFeed.setScaleY(value);
            }
        });
        valueAnimator1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                mIvFeed.setScaleX(value);
                mIvFeed.setScaleY(value);
            }
        });
        animator3.playSequentially(valueAnimator, valueAnimator1);
        animator3.setInterpolator(new LinearInterpolator());
        animator3.start();
    }

    /**
     * 设置显示份数
     */
    private void setFeedTextCopies() {
        ((AppInterface) ARouterUtil.getActivity("/app/app/activity/take"))
                .setPetFeedCopies(currentFeedCopies, getActivity());
        // The host activity is told about the new count before the local label is redrawn.
        // setFeedCopies calls only the local half, so a count pushed in from outside is not sent
        // back to the host.
        setFeedTextCopies2();
    }

    /**
     * Redraws the count label and greys out the minus icon at one serving and the plus icon at the
     * maximum, matching the bounds in the click handlers.
     */
    private void setFeedTextCopies2() {
        String text = getCopiesString(currentFeedCopies);
        mTvCopies.setText(text);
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
     * Chooses the singular string for exactly one serving and the plural string otherwise; for
     * example, 3 uses com_servings with 3 filled in. A fixed locale keeps number formatting from
     * following the device locale.
     */
    private String getCopiesString(int currentFeedCopies) {
        String s = getString(com.elvifen.module_add_device.R.string.com_servings);
        if (currentFeedCopies == 1) {
            s = getString(com.elvifen.module_add_device.R.string.com_serving);
        }
        return String.format(Locale.CHINA, s, currentFeedCopies);
    }

    /**
     * Builds two throw animations, bone and burger, plus the three-stage press animation. It also
     * attaches the touch listener that drives the press animation, so it must run once per view
     * creation.
     */
    private void initAnimator() {
        // Translation is in pixels: the item rises 700 px in 500 ms, then another 200 px while
        // shrinking to nothing over the next 500 ms.
        ObjectAnimator bone = ObjectAnimator.ofFloat(img_bone, "translationY", 0, -700).setDuration(500);
        PropertyValuesHolder p1 = PropertyValuesHolder.ofFloat("translationY", -700, -900);
        PropertyValuesHolder p2 = PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0.0f);
        PropertyValuesHolder p3 = PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0.0f);
        ObjectAnimator bone2 = ObjectAnimator.ofPropertyValuesHolder(img_bone, p1, p2, p3).setDuration(500);
        AnimatorSet boneAnimatorSet = new AnimatorSet();
        boneAnimatorSet.setInterpolator(new LinearInterpolator());
        boneAnimatorSet.playSequentially(bone, bone2);
        boneAnimatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The throw sound starts with the animation and its stream ID is kept so
                // onAnimationEnd can stop it. Bone and burger share throwBoneStreamID, and
                // toBurger starts only one of them per feed.
                throwBoneStreamID = soundPool.play(throwBoneSoundId, 1.0f, 1.0f,
                        0, 0, 1.0f);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                soundPool.stop(throwBoneStreamID);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        ObjectAnimator burger = ObjectAnimator.ofFloat(img_burger, "translationY", 0, -700).setDuration(500);
        PropertyValuesHolder p4 = PropertyValuesHolder.ofFloat("translationY", -700, -900);
        PropertyValuesHolder p5 = PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0.0f);
        PropertyValuesHolder p6 = PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0.0f);
        ObjectAnimator burger2 = ObjectAnimator.ofPropertyValuesHolder(img_burger, p4, p5, p6).setDuration(500);
        AnimatorSet burgerAnimatorSet = new AnimatorSet();
        burgerAnimatorSet.setInterpolator(new LinearInterpolator());
        burgerAnimatorSet.playSequentially(burger, burger2);
        burgerAnimatorSet.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {
                throwBoneStreamID = soundPool.play(throwBoneSoundId, 1.0f, 1.0f,
                        0, 0, 1.0f);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                soundPool.stop(throwBoneStreamID);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        // The press animation runs 1000 ms from scale 1.0 to 0.7, then 2000 ms from 0.7 to 0.5,
        // then a 1000 ms stroke pulse. The progress value is 200 times (1 minus scale): about 60
        // at the end of the first stage and 100 at the end of the second.
        animatorSet = new AnimatorSet();
        ValueAnimator valueAnimator2 = ValueAnimator.ofFloat(1.0f, 0.7f).setDuration(1000);
        ValueAnimator valueAnimator3 = ValueAnimator.ofFloat(0.7f, 0.5f).setDuration(2000);
        ValueAnimator valueAnimator4 = ValueAnimator.ofFloat(1.0f, 1.2f, 1.0f, 1.2f, 1.0f).setDuration(1000);
        valueAnimator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                img_feed.setScaleX(value);
                img_feed.setScaleY(value);
                progress_pet_food.setProgress((int) (200 * (1 - value)));
            }
        });
        // When the first one-second stage ends, the feed fires even if the finger is still down.
        // isFeed ensures ACTION_UP does not send a second command, and the ring then turns red.
        valueAnimator2.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // end() on release also fast-forwards this stage and fires this callback. The
                // touch handler sets isFeed to true before calling end(), so a short press is not
                // turned into a feed here.
                if (!isFeed) {
                    toBurger(burgerAnimatorSet, boneAnimatorSet);
                    setPetFeed();
                    isFeed = true;
                }
                progress_pet_food.setprogressColor(ContextCompat.getColor(requireContext(), R.color.red));
            }
        });
        valueAnimator3.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                img_feed.setScaleX(value);
                img_feed.setScaleY(value);
                progress_pet_food.setProgress((int) (200 * (1 - value)));
            }
        });
        valueAnimator3.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Vibrates for 250 ms as the second stage begins, but only when the press has
                // already lasted over a second, which keeps vibration for presses that have really
                // fed.
                if (System.currentTimeMillis() - downtime > 1000) {
                    Vibrator vibrator = (Vibrator) requireContext().getSystemService(Context.VIBRATOR_SERVICE);

                    if (vibrator.hasVibrator()) {
                        vibrator.vibrate(250);
                    }
                }

            }
        });
        valueAnimator4.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                // The ring's stroke goes 1.0, 1.2, 1.0, 1.2, 1.0 times its base width, giving two
                // pulses.
                progress_pet_food.setmStrokeWidthScale(StrokeWidth * value);
            }
        });
        animatorSet.playSequentially(valueAnimator2, valueAnimator3, valueAnimator4);
        animatorSet.setInterpolator(new LinearInterpolator());

        // A press hides the hint and the PTZ arrows, shows the ring, starts the press animation
        // and plays the long-press sound once. Release decides between feeding and a "too short"
        // toast, then restores every view.
        img_feed.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Cleared at the start of each press, so the first stage's end and
                        // ACTION_UP can each feed only if the other has not.
                        isFeed = false;
                        downtime = System.currentTimeMillis();
                        txt_pet_touch_feed.setVisibility(View.GONE);
                        img_ptz_left.setVisibility(View.GONE);
                        img_ptz_right.setVisibility(View.GONE);
                        progress_pet_food.setVisibility(View.VISIBLE);
                        progress_pet_food.setprogressColor(ContextCompat.getColor(requireContext(), R.color.progressbsr_rc));
                        animatorSet.start();

                        longPressStreamID = soundPool.play(longPressSoundId, 1.0f, 1.0f,
                                0, 0, 1.0f);
                        break;
                    case MotionEvent.ACTION_UP:
                        // Examples: released at 1.4 s, the first stage has already fed, so nothing
                        // more happens; released at 0.6 s, the toast appears; past one second but
                        // before the first stage's callback has run, this branch sends the feed
                        // itself.
                        if (!isFeed) {
                            if (System.currentTimeMillis() - downtime > 1000) {
                                toBurger(burgerAnimatorSet, boneAnimatorSet);
                                setPetFeed();
                                isFeed = true;
                            } else {
                                isFeed = true;
                                ToastUtils.getInstance().showCustomImgToast(getString(R.string.toast_hold_time_short), R.drawable.ic_toast_alaret);
                            }
                        }
                        // end() jumps the remaining stages to their final values; the views are
                        // reset directly afterwards.
                        if (animatorSet.isRunning()) {
                            animatorSet.end();
                        }
                        progress_pet_food.setVisibility(View.GONE);
                        txt_pet_touch_feed.setVisibility(View.VISIBLE);
                        img_ptz_left.setVisibility(View.VISIBLE);
                        img_ptz_right.setVisibility(View.VISIBLE);
                        soundPool.stop(longPressStreamID);
                        img_feed.setScaleX(1.0f);
                        img_feed.setScaleY(1.0f);
                        break;
                }
                return true;
            }
        });
    }

    /**
     * Picks burger or bone with about even odds from a random number's parity. The throw runs only
     * on API 26 and later, where AnimatorSet.setCurrentPlayTime exists; on older versions the feed
     * command is still sent by the caller.
     */
    private void toBurger(AnimatorSet burgerAnimatorSet, AnimatorSet boneAnimatorSet) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if ((int) (Math.random() * 100) % 2 == 0) {
                img_burger.setVisibility(View.VISIBLE);
                // Rewinds to time 0 so a second throw starts from the bottom instead of where the
                // last one ended.
                burgerAnimatorSet.setCurrentPlayTime(0);
                burgerAnimatorSet.start();
            } else {
                img_bone.setVisibility(View.VISIBLE);
                boneAnimatorSet.setCurrentPlayTime(0);
                boneAnimatorSet.start();
            }
        }
    }

    /**
     * The one-shot feed used by the long-press button, with no portion count. Both callbacks are
     * empty, so the screen does not change on either outcome.
     */
    public void setPetFeed() {
        FenrofenUser.getInstance().setPetFeed(new ISetDeviceParamsCallback() {
            @Override
            public void onFailed(int errCode, String errMsg) {
            }

            @Override
            public void onSuccess() {

            }
        });
    }

    /**
     * The portion feed used by the stepper panel; copies is the count captured before the stepper
     * resets.
     */
    public void setPetFeed2(int copies) {
        FenrofenUser.getInstance().setPetFeed2(copies, new ISetDeviceParamsCallback() {
            @Override
            public void onFailed(int errCode, String errMsg) {
            }

            @Override
            public void onSuccess() {

            }
        });
    }

    public void setBitRateView(String data) {
        tv_pet_bitrate.setText(data);
    }

    /**
     * Accepts the count as given, with no range check, and redraws without notifying the host
     * activity.
     */
    public void setFeedCopies(int copies) {
        currentFeedCopies = copies;
        setFeedTextCopies2();
    }


    /**
     * Turns every control off; onResume calls it so the controls stay off until
     * activationCommonView turns them back on. Only one of PIR or motion is cleared, with PIR
     * taking priority when both are supported.
     */
    @Override
    public void invalidAllView() {
        setScreenshotsEnabled(false);
        setRecordEnabled(false);
        setPetCallView(false);
        setPetFeedSetView(false);
        setPetBarkAlarmView(false, false);
        setVoiceTalkView(false, false);

        if (FenrofenDeviceUtil.isSupportPir(presenter.getCameraInfo())) {
            setPirAlarmView(false, false);
        } else if (FenrofenDeviceUtil.isSupportMotion(presenter.getCameraInfo())) {
            setMotionView(false, false);
        }
        setLaserSwitchView(false, false);
        setTeaseSetView(false);
        enableRvCloud(false);
    }

    /**
     * Re-enables the common controls. The time album follows alb > 0, and laser and tease settings
     * appear only when las > 0, with the laser shown as on only if cached params exist and report
     * laserSwitch above 0.
     */
    @Override
    public void activationCommonView() {
        setScreenshotsEnabled(true);
        setRecordEnabled(true);
        setVoiceTalkView(true, false);
        getViewCallback().setPlaybackView(true);
        getViewCallback().setDeviceAlbumView(true);
        if (cameraInfo.getAlb() > 0) {
            getViewCallback().setTimeAlbumView(true);
        }
        if (cameraInfo.getLas() > 0) {
            DeviceParams deviceParams = presenter.getCachedDeviceParams();
            boolean isOpen = deviceParams != null && deviceParams.getLaserSwitch() > 0;
            getViewCallback().setLaserSwitchView(true, isOpen);
            getViewCallback().setTeaseSetView(true);
        }
    }

    /**
     * Each control is found by its tag in featuresViews and checked against its expected type, so
     * a camera without that control is skipped quietly.
     */
    private void setScreenshotsEnabled(boolean isEnable) {
        BasePlayControlView baseView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "ScreenshotView");
        if (baseView != null && baseView instanceof PetScreenshotView) {
            PetScreenshotView temp = (PetScreenshotView) baseView;
            temp.setTvEnabled(isEnable);
        }
    }

    private void setRecordEnabled(boolean isEnable) {
        BasePlayControlView baseView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "RecordVideoView");
        if (baseView != null && baseView instanceof PetRecordVideoView) {
            PetRecordVideoView temp = (PetRecordVideoView) baseView;
            temp.setTvEnabled(isEnable);
        }
    }


    /**
     * Stops and unloads the sounds and releases the pool. Pending mHandler messages, such as the
     * delayed end of sound playback, are removed so none run after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (soundPool != null) {
            soundPool.autoPause();
            soundPool.unload(longPressSoundId);
            soundPool.unload(throwBoneSoundId);
            soundPool.release();
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Dispatches all clicks routed to this fragment. The five mode icons map to tease modes 0 to
     * 4, and both calibration buttons open the same dialog.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Toggles the bottom sheet; the icon afterwards shows the direction of the next toggle.
        if (id == R.id.img_sheet_control) {//bottom
            if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                img_sheet_control.setImageDrawable(ContextCompat.getDrawable(requireContext(),
                        R.drawable.ic_pull_up));
            } else {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                img_sheet_control.setImageDrawable(ContextCompat.getDrawable(requireContext(),
                        R.drawable.ic_pull_down));
            }
        } else if (id == R.id.img_resolution) {//清晰度弹窗
            if (petResolutionBottomSheetDialog != null) {
                petResolutionBottomSheetDialog.show();
            }
        } else if (id == R.id.iv_close) {//vlog 关闭
            mLlVlog.setVisibility(View.INVISIBLE);
        } else if (id == R.id.ll_vlog) {
            goVlog();
        } else if (id == R.id.iv_mode_0) {//逗宠模式设置
            setTeaseMode(0);
        } else if (id == R.id.iv_mode_1) {
            setTeaseMode(1);
        } else if (id == R.id.iv_mode_2) {
            setTeaseMode(2);
        } else if (id == R.id.iv_mode_3) {
            setTeaseMode(3);
        } else if (id == R.id.iv_mode_4) {
            setTeaseMode(4);
        } else if (id == R.id.tv_add_prefabrication) {
            // The add button is replaced by the preset list before edit mode opens, so the new
            // point's list is visible while it is being added.
            tv_add_prefabrication.setVisibility(View.GONE);
            ll_prefabrication2.setVisibility(View.VISIBLE);
            setOptView(true);
        } else if (id == R.id.tv_prefabrication_opt) {
            setOptView(true);
        } else if (id == R.id.tv_prefabrication_save) {
            savePresetPointList();
        } else if (id == R.id.ll_vlog) {
            goVlog();
        } else if (id == R.id.tv_ptz_calibration_feed || id == R.id.tv_ptz_calibration_las) {
            showPtzCalibrationDialog();
        }
    }

    /**
     * Opens the vlog page when cloudStatus equals 3 or the cloud end time, compared with the clock
     * in milliseconds, is still in the future; otherwise it opens the album page, passing the
     * camera info either way.
     */
    private void goVlog() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
        if (presenter.getCameraInfo().getCloudStatus() == 3 || presenter.getCameraInfo().getCloudEndTime() >= System.currentTimeMillis()) {
            startActivity(PetVlogActivity.class, bundle);
        } else {
            startActivity(PetAlbumInfoActivity.class, bundle);
        }
    }

    private void haveTodayVideo() {
        currentCalendar = Calendar.getInstance();
        int[] time = new int[2];
        time[0] = currentCalendar.get(Calendar.YEAR);
        time[1] = currentCalendar.get(Calendar.MONTH) + 1;
        String yearMonthStr = getYearMouth(time);
        FenrofenUser.getInstance().getVlogList(cameraInfo.getDeviceID(), yearMonthStr, new IStringResultCallback() {
            @Override
            public void onSuccess(String response1) {
                if (!TextUtils.isEmpty(response1)) {
                    response = GsonUtil.fromJson(response1, VlogListBean.class);
                    mHandler.sendEmptyMessage(GET_SUCCESS);
                }
            }

            @Override
            public void onError(int code1, String errorMessage) {
                mHandler.sendEmptyMessage(GET_FAIL);
            }
        });
    }

    private String getYearMouth(int[] date) {
        if (date[1] < 10) {
            return date[0] + "0" + date[1];
        }
        return date[0] + "" + date[1];
    }


    /**
     * The dialog is built on first use and reused afterwards. A tap plays one sound: isPlaying
     * locks further taps, the chosen URL is sent to the device, and a GET_VOICE_LIST_PLAY message
     * ten seconds later clears the highlight and unlocks the list.
     */
    public void showSoundListDialog() {
        if (petSoundListDialogView == null) {
            @SuppressLint("InflateParams") View view = LayoutInflater.from(getContext()).inflate(R.layout.bottom_dialog_pet_sound_list, null, false);
            petSoundListDialogView = new BottomDialogView(getContext(), view, true);
            RecyclerView petSoundListView = view.findViewById(R.id.list_pet_sound);
            TextView txt_cancel = view.findViewById(R.id.txt_pet_sound_cancel);
            TextView tv_voice = view.findViewById(R.id.tv_voice);
            txt_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (petSoundListDialogView != null && petSoundListDialogView.isShowing()) {
                        petSoundListDialogView.dismiss();
                    }
                }
            });
            petSoundListSelectAdapter = new PetSoundListSelectAdapter(R.layout.item_setting_sound2);
            petSoundListView.setLayoutManager(new LinearLayoutManager(getContext()));
            petSoundListView.setAdapter(petSoundListSelectAdapter);
            petSoundListSelectAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                @Override
                public void onClick(int position) {
                    // A second tap during the ten-second window is ignored, whether or not the
                    // first request has already succeeded.
                    if (isPlaying) {
                        return;
                    }
                    isPlaying = true;
                    petSoundListSelectAdapter.setIndex(position, isPlaying);
                    setVoiceSet(totalVoiceList.get(position).getUrl());
                    mHandler.sendEmptyMessageDelayed(GET_VOICE_LIST_PLAY, 10000L);
                }
            });
            tv_voice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!NoDoubleClickUtil.isDoubleClick()) {
                        startActivity(PetFeedSoundActivity.class);
                    }

                }
            });
            petSoundListDialogView.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {

                }
            });

            // Fills the list right away if voices were already fetched. Otherwise a progress
            // dialog is shown and the reply arrives through GET_VOICE_LIST_SUCCESS, which can fill
            // the adapter because it now exists.
            if (totalVoiceList != null && totalVoiceList.size() > 0) {
                petSoundListSelectAdapter.setData(totalVoiceList, -1);
            } else {
                startProgressDialog();
                getVoiceList();
            }
        }
        petSoundListDialogView.show();
    }


    /**
     * Refetches voices on every resume, so sounds added elsewhere appear, and disables the
     * controls until the presenter re-activates them.
     */
    @Override
    public void onResume() {
        super.onResume();
        getVoiceList();
        invalidAllView();
    }

    private String getYearMouthDay(Calendar calendar) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        return format.format(calendar.getTime());
    }

    /**
     * Asks for the voice list with the cat-support flag set to 1 or 0. The progress dialog is
     * closed on both outcomes; a reply replaces totalVoiceList only when the fragment is still
     * attached and the list is non-empty.
     */
    private void getVoiceList() {
        boolean isSupport = presenter.getCameraInfo() != null && FenrofenDeviceUtil.isSupportCat(presenter.getCameraInfo());
        FenrofenUser.getInstance().getVoicePetMailList(presenter.getCameraInfo().getDeviceID(), isSupport ? 1 : 0,
                PetFoodFragment.this, new IStringResultCallback() {
                    @Override
                    public void onSuccess(String response) {
                        stopProgressDialog();
                        if (mHandler != null && isAdded() && !isDetached() && !TextUtils.isEmpty(response)) {
                            VoicePetMailInfo voicePetMailInfo = GsonUtil.fromJson(response, VoicePetMailInfo.class);
                            if (voicePetMailInfo != null && voicePetMailInfo.getVoiceMails() != null &&
                                    voicePetMailInfo.getVoiceMails().size() > 0) {
                                totalVoiceList = voicePetMailInfo.getVoiceMails();
                                mHandler.sendEmptyMessage(GET_VOICE_LIST_SUCCESS);
                            }
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        stopProgressDialog();
                    }
                });
    }

    private boolean isPlaying = false;
    private final int GET_VOICE_LIST_SUCCESS = 1001;
    private final int GET_VOICE_LIST_PLAY = 1002;

    /**
     * Built when the fragment is constructed, so messages run on that thread's looper, normally
     * the main thread; SDK callbacks use it to update views.
     */
    Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case GET_VOICE_LIST_SUCCESS:
                    if (totalVoiceList != null && totalVoiceList.size() > 0) {
                        for (int i = 0; i < totalVoiceList.size(); i++) {
                            VoicePetMailInfo.VoiceMailsDTO petMailsDTO = totalVoiceList.get(i);
                            // Entries whose canNotDelete is "1" are renamed by their index through
                            // CommonUtils.getVoiceName, so the built-in sounds show app-defined
                            // names.
                            if (!TextUtils.isEmpty(petMailsDTO.getCanNotDelete()) && petMailsDTO.getCanNotDelete().equals("1")) {
                                petMailsDTO.setName(CommonUtils.getVoiceName(getContext(), cameraInfo, i));
                            }
                        }
                        // The adapter is refreshed only if the dialog has been built; otherwise
                        // the data waits in totalVoiceList until showSoundListDialog uses it.
                        if (petSoundListSelectAdapter != null && petSoundListDialogView != null) {
                            petSoundListSelectAdapter.setData(totalVoiceList,  -1);
                        }
                    }
                    break;
                case GET_VOICE_LIST_PLAY:
                    // Fired ten seconds after a sound is tapped; it clears the playing state and
                    // the highlight so another sound can be chosen.
                    if (petSoundListSelectAdapter != null && petSoundListDialogView != null) {
                        isPlaying = false;
                        petSoundListSelectAdapter.setIndex(-1, isPlaying);
                    }
                    break;
                case GET_SUCCESS:
                    if (response != null && response.getTimeTrajectory() != null && response.getTimeTrajectory().size() > 0) {

                        String videoDay = getYearMouthDay(currentCalendar);
                        for (int i = 0; i < response.getTimeTrajectory().size(); i++) {
                            VlogListBean.TimeTrajectoryDTO dto = response.getTimeTrajectory().get(i);
                            if (dto.getVideoDay().equals(videoDay) && !AppUtil.isNull(dto.getUrl())) {
                                mLlVlog.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    break;
                case GET_FAIL:
                    break;
            }
            // Returning false lets the Handler's own handleMessage run as well, which does nothing
            // unless overridden.
            return false;
        }
    });

    /**
     * On success the presenter starts the pet call with the newly set sound. On error nothing
     * changes, and the list unlocks only when the ten-second timeout fires.
     */
    private void setVoiceSet(String url) {
        FenrofenUser.getInstance().setVoiceSetting(url, new IStringResultCallback() {
            @Override
            public void onSuccess(String r) {
                if (mHandler == null) {
                    return;
                }
                presenter.startCallPet();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
            }
        });
    }

    /**
     * True once the current press has either fed or been rejected as too short, and false only
     * while a press is still undecided.
     */
    private boolean isFeed;

    @Override
    public void setMotionView(boolean isEnable, boolean isCheck) {
        BasePlayControlView baseView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "MotionAlarmView");
        if (baseView != null && baseView instanceof PetMotionAlarmView) {
            PetMotionAlarmView temp = (PetMotionAlarmView) baseView;
            temp.showCheckView(isEnable, isCheck);
        }
    }

    @Override
    public void setPirAlarmView(boolean isEnable, boolean isCheck) {
        BasePlayControlView baseView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "PirAlarmView");
        if (baseView != null && baseView instanceof PetPirAlarmView) {
            PetPirAlarmView temp = (PetPirAlarmView) baseView;
            temp.showCheckView(isEnable, isCheck);
        }
    }

    @Override
    public void setPetBarkAlarmView(boolean isEnable, boolean isCheck) {
        BasePlayControlView baseView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "PetBarkAlarmView");
        if (baseView != null && baseView instanceof PetBarkAlarmView) {
            PetBarkAlarmView temp = (PetBarkAlarmView) baseView;
            temp.showCheckView(isEnable, isCheck);
        }
    }

    /**
     * Besides the call button, this switches all feeding and PTZ inputs together, because they
     * depend on the same device availability.
     */
    @Override
    public void setPetCallView(boolean isEnable) {
        BasePlayControlView baseView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "PetCallView");
        if (baseView != null && baseView instanceof PetCallPetView) {
            PetCallPetView temp = (PetCallPetView) baseView;
            temp.setTvEnabled(isEnable);
        }
        Logger.d("close---", "3" + isEnable);
        img_feed.setEnabled(isEnable);
        mIvFeed.setEnabled(isEnable);
        mIvMinus.setEnabled(isEnable);
        mIvAdd.setEnabled(isEnable);
        img_ptz_left.setEnabled(isEnable);
        img_ptz_right.setEnabled(isEnable);
    }

    /**
     * Re-enables only the stepper panel's buttons; the long-press button and the PTZ arrows are
     * left as they were.
     */
    public void openFeed() {
        if (mIvFeed != null && mIvMinus != null && mIvAdd != null) {
            mIvFeed.setEnabled(true);
            mIvMinus.setEnabled(true);
            mIvAdd.setEnabled(true);
        }
    }

    /**
     * Refills today's plans and sorts them by SingleTimeInfo's natural order. It then finds the
     * first plan later than now: at 14:30 with plans at 08:00, 12:00 and 18:00, it shows 18:00 as
     * the next feed; with no later plan, it shows "today's plan completed".
     */
    private void setTodayPlanView() {
        getTodayFeedPlan();
        if (todayTimeInfoList != null && todayTimeInfoList.size() > 0) {
            mRlNoPlan.setVisibility(View.GONE);
            mRlFeedPlan.setVisibility(View.VISIBLE);

            Collections.sort(todayTimeInfoList);
            planTimeListAdapter.notifyDataSetChanged();

            // This local shadows the field of the same name and is only used to find the next
            // plan.
            int currentHm = AppUtil.parseDataToInt(CommonDateUtils.parseTimeToHM(System.currentTimeMillis()));
            int index = -1;
            for (int i = 0; i < todayTimeInfoList.size(); i++) {
                if (currentHm < AppUtil.parseDataToInt(todayTimeInfoList.get(i).getTime())) {
                    index = i;
                    break;
                }
            }
            // Because the comparison is strict, a plan exactly at the current minute counts as
            // already passed.
            if (index >= 0) {
                haveNextFoodPlan();
                mTvNextPlanTime.setText(todayTimeInfoList.get(index).getTime());
                mTvNextPlanCopies.setText(getCopiesString(todayTimeInfoList.get(index).getCount()));
            } else {
                noNextFoodPlan();
            }
        } else {
            mRlNoPlan.setVisibility(View.VISIBLE);
            mRlFeedPlan.setVisibility(View.GONE);
        }
    }

    /**
     * 有下次投喂计划
     */
    private void haveNextFoodPlan() {
        ll_next_plan.setVisibility(View.VISIBLE);
        tv_next_plan_title.setText(getString(R.string.com_food_next_delivered));
        mTvNextPlanTime.setVisibility(View.VISIBLE);
        mTvNextPlanCopies.setVisibility(View.VISIBLE);
    }

    /**
     * 无下次投喂计划
     */
    private void noNextFoodPlan() {
        ll_next_plan.setVisibility(View.VISIBLE);
        tv_next_plan_title.setText(getString(R.string.com_today_plan_completed));
        mTvNextPlanTime.setVisibility(View.GONE);
        mTvNextPlanCopies.setVisibility(View.GONE);
    }

    /**
     * Only the pet-type-2 panel has a plan list; planTimeListAdapter is created only for that
     * type, so this guard keeps other panels from using it.
     */
    public void refreshPetData() {
        if (petType == 2) {
            setTodayPlanView();
        }
    }

    /**
     * 从本地获取今天的投食计划
     */
    private void getTodayFeedPlan() {
        // currentHm has to be set before the filter below, because isTodayPlan compares one-shot
        // plans against it.
        currentHm = AppUtil.parseDataToInt(CommonDateUtils.parseTimeToHM(System.currentTimeMillis()));
        stringToTimeList();
        //清空一下，否则数据会累加
        todayTimeInfoList.clear();
        // Calendar weeks run from Sunday = 1 to Saturday = 7.
        int todayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        for (int i = 0; i < timeInfoList.size(); i++) {
            if (timeInfoList.get(i).isEnable() && isTodayPlan(timeInfoList.get(i), todayOfWeek)) {
                todayTimeInfoList.add(timeInfoList.get(i));
            }
        }
    }

    /**
     * Resets to an empty list first, so missing params, an empty string or a parse error all leave
     * no plans, never the previous ones.
     */
    public void stringToTimeList() {
        timeInfoList = new ArrayList<>();
        DeviceParams params = presenter.getCachedDeviceParams();
        if (params == null) {
            return;
        }
        String json = params.getPetFeedPlanList();
        if (TextUtils.isEmpty(json)) {
            return;
        }
        try {
            BaseJSONArray petFeedPlanList = new BaseJSONArray(json);
            timeInfoList = JsonUtil.getSingleTimeInfos(petFeedPlanList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断当前时间，当前星期几，是否今天有投食计划
     */
    private boolean isTodayPlan(SingleTimeInfo timeInfo, int weekDay) {
        // A one-shot plan counts only if its time is still ahead today. A repeating plan counts if
        // any repeat day matches: day 7 maps to Calendar's Sunday (1), and day d otherwise to d +
        // 1, so day 1 matches Monday (2).
        if (timeInfo.isSingle()) {
            int infoTime = AppUtil.parseDataToInt(timeInfo.getTime());
            return infoTime > currentHm;
        } else {
            for (int i = 0; i < timeInfo.getRepeat().size(); i++) {
                int a = timeInfo.getRepeat().get(i);
                if (a == 7 && weekDay == 1) {
                    return true;
                }
                if (a + 1 == weekDay) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Triggers the intercom button's own click handling, as if the user had tapped it.
     */
    @Override
    public void setVoiceTalk() {
        BasePlayControlView baseView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "BellIntercomView");
        if (baseView != null && baseView instanceof PetBellIntercomView) {
            PetBellIntercomView temp = (PetBellIntercomView) baseView;
            temp.setClick();
        }
    }

    /**
     * Sets the talk state before redrawing the button with the enabled and click flags.
     */
    @Override
    public void setVoiceTalkView(boolean isEnable, boolean isClick) {
        BasePlayControlView baseView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "BellIntercomView");
        if (baseView != null && baseView instanceof PetBellIntercomView) {
            PetBellIntercomView temp = (PetBellIntercomView) baseView;
            temp.setTalk(isClick);
            temp.setBellIntercomView(isEnable, isClick);
        }
    }

    @Override
    public void setPetFeedSetView(boolean isEnable) {
        BasePlayControlView baseView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "PetFoodSetControlView");
        if (baseView != null && baseView instanceof PetFeedSetView) {
            PetFeedSetView temp = (PetFeedSetView) baseView;
            temp.setTvEnabled(isEnable);
        }
    }


    public void setPlaybackView(boolean isEnable) {
        BasePlayControlView baseView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "play_back");
        if (baseView != null && baseView instanceof PetPlayBackView) {
            PetPlayBackView temp = (PetPlayBackView) baseView;
            temp.setTvEnabled(isEnable);
        }
    }

    public void setDeviceAlbumView(boolean isEnable) {
        BasePlayControlView baseView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "PictureVideoView");
        if (baseView != null && baseView instanceof PetDeviceAlbumView) {
            PetDeviceAlbumView temp = (PetDeviceAlbumView) baseView;
            temp.setTvEnabled(isEnable);
        }
    }

    public void setTimeAlbumView(boolean isEnable) {
        BasePlayControlView baseView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "PetDiaryView");
        if (baseView != null && baseView instanceof PetTimeAlbumView) {
            PetTimeAlbumView temp = (PetTimeAlbumView) baseView;
            temp.setTvEnabled(isEnable);
        }
    }

    /**
     * Updating the laser switch also shows or hides the tease-mode row. On cameras with
     * calibration, the laser calibration button is hidden while the laser is on and shown while it
     * is off.
     */
    public void setLaserSwitchView(boolean isEnable, boolean isChecked) {
        BasePlayControlView baseView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "LaserLightView");
        if (baseView != null && baseView instanceof PetLaserSwitchView) {
            PetLaserSwitchView temp = (PetLaserSwitchView) baseView;
            temp.showCheckView(isEnable, isChecked);
            showTeaseModeView(isChecked);
        }
        //光标校准
        if (cameraInfo.getPtc() == 1) {
            if (isChecked) {
                tv_ptz_calibration_las.setVisibility(View.GONE);
            } else {
                tv_ptz_calibration_las.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setTeaseSetView(boolean isEnable) {
        BasePlayControlView baseView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "TimingTeaseView");
        if (baseView != null && baseView instanceof PetTeaseSetView) {
            PetTeaseSetView temp = (PetTeaseSetView) baseView;
            temp.setTvEnabled(isEnable);
        }
    }

    /**
     * If the preset editor is open, mode 4 is sent to the device; isOpt is still true at that
     * point, so the success callback skips the host update. The press animation is then reset,
     * with isFeed set to true before end() so fast-forwarding cannot send a feed.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (isOpt) {
            setTeaseMode(4);
        }
        if (progress_pet_food != null) {
            progress_pet_food.setVisibility(View.GONE);
            progress_pet_food.setProgress(0);
        }
        isFeed = true;
        if (animatorSet.isRunning()) {
            animatorSet.end();
        }
        if (soundPool != null) {
            soundPool.stop(longPressStreamID);
        }
        if (img_feed != null) {
            img_feed.setScaleX(1.0f);
            img_feed.setScaleY(1.0f);
        }

    }

    /**
     * Sends the laser state to the device; on success the host is told the new state with tease
     * mode 0. Errors leave everything as it was.
     */
    private void setLaserSwitch2(int laserSwitch) {
        FenrofenUser.getInstance().setLaserSwitch(laserSwitch, new IStringResultCallback() {
            @Override
            public void onSuccess(String response) {
                ((AppInterface) ARouterUtil.getActivity("/app/app/activity/take"))
                        .setLaserAndTeaseMode(laserSwitch, 0, getActivity());
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
            }
        });
    }

    /**
     * Runs the base handling first, then sends the change to the device.
     */
    @Override
    public void setLaserSwitch(int laserSwitch) {
        super.setLaserSwitch(laserSwitch);
        setLaserSwitch2(laserSwitch);
    }

    @Override
    public void setTeaseSet() {
        startActivity(PetTeaseTimeActivity.class);
    }

    @Override
    public void setTimeAlbum() {
        goVlog();
    }

    /**
     * Sends the tease mode to the device. On success the host is told that the laser is on with
     * this mode, unless the preset editor is open, where that update would pull the screen out of
     * its edit layout.
     */
    public void setTeaseMode(int mode) {
        FenrofenUser.getInstance().setTeaseMode(mode, new IStringResultCallback() {
            @Override
            public void onSuccess(String response) {
                if (isOpt) {
                    return;
                }
                ((AppInterface) ARouterUtil.getActivity("/app/app/activity/take"))
                        .setLaserAndTeaseMode(1, mode, getActivity());
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
            }
        });
    }

    /**
     * The base class handles its own part first, then the pet record button shows the enabled and
     * recording states.
     */
    @Override
    public void showRecordView(boolean isEnable, boolean isRecording) {
        super.showRecordView(isEnable, isRecording);
        BasePlayControlView baseView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "RecordVideoView");
        if (baseView instanceof PetRecordVideoView) {
            ((PetRecordVideoView) baseView).showCheckView(isEnable, isRecording);
        }
    }

    @Override
    public void sendPetBarkAlarmData(boolean isEnable) {
        super.sendPetBarkAlarmData(isEnable);
    }

    /**
     * Stops two-way talk before playback and has the host activity call setLinNtvPet with 1.
     */
    @Override
    public void playBack() {
        super.playBack();
        presenter.stopTwoWayIntercom();
        ((AppInterface) ARouterUtil.getActivity("/app/app/activity/take")).setLinNtvPet(1, getActivity());
    }

    @Override
    public void startPetCall() {
        showSoundListDialog();
    }

    //--------------------预置点---------------begin
    private RecyclerView rv_prefabrication;//预置点列表
    private TextView tv_add_prefabrication;//添加预置点
    private TextView tv_prefabrication_opt;//进入预置点编辑模式
    private TextView tv_prefabrication_save;//保存预置点编辑
    /**
     * The saved presets as last returned by the server or accepted by a save; adapter.setData
     * receives this same list.
     */
    private final List<PrefabricationPointBean> list = new ArrayList<>();
    /**
     * Holds the new point between the PTZ refresh and the snapshot reply; showPresetSnapShot adds
     * it to the adapter.
     */
    private PrefabricationPointBean realtimePresetPoint;//添加预置点时暂存
    /**
     * Rebuilt on each save from the type-0 items in the adapter's current order.
     */
    private final List<PrefabricationPointBean> savePresetList = new ArrayList<>();
    private boolean isOpt = false;//开始编辑调整预置点
    private TextView tv_tip_1;//可长按拖动图片，来调整预置点顺序
    private TextView tv_tip_2;//最后一个被选中的预置点，会在转动结束后的默认位置
    private TextView tv_ptz_calibration_feed;//喂食校准
    private TextView tv_ptz_calibration_las;//光标校准
    private PetLaserSwitchView petLaserSwitchView;

    /**
     * Sets up the horizontal preset list, its add and select actions, drag reordering, and the
     * first load from the server.
     */
    private void initPrefabricateView() {
        adapter = new PetPrefabricateAdapter(getActivity());
        rv_prefabrication.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rv_prefabrication.setAdapter(adapter);

        adapter.setOnClickListener(new PairPrefabricateAdapter.OnItemClickListener() {
            @Override
            public void onAddPresetPosition() {
                // Adding a point refreshes the PTZ position, wraps it in a temporary type-0 point
                // and asks the presenter for a snapshot. Loading stays visible until
                // showPresetSnapShot, and is hidden early if the position is null or the refresh
                // fails.
                presenter.getView().showLoadingView(true);
                FenrofenUser.getInstance().refreshPtzInfo("1034", new IPtzPropertyCallback() {
                    @Override
                    public void onSuccess(PrefabricationPointBean.PtzDTO ptz) {
                        if (ptz != null) {
                            realtimePresetPoint = new PrefabricationPointBean();
                            realtimePresetPoint.setType(0);
                            realtimePresetPoint.setTemp(true);
                            realtimePresetPoint.setPtz(ptz);
                            presenter.presetSnap();

                        } else {
                            presenter.getView().showLoadingView(false);
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        presenter.getView().showLoadingView(false);
                    }
                });

            }

            // Selecting a point wraps its adapter position in a PtzIndexBean, serializes it with
            // Gson and has the presenter move the camera there.
            @Override
            public void onItemSelect(int position, String preset) {
                PtzIndexBean ptzIndexBean = new PtzIndexBean();
                ptzIndexBean.setIdx(position);
                String json = GsonUtil.toJson(ptzIndexBean);
                Log.e("onItemSelect", json);
                presenter.setPtzPreset(json);
            }


        });
        // Items can be dragged left or right only in edit mode and only when their view type is 0.
        // Swiping is disabled because no swipe direction is returned.
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {

            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                // 设置拖动方向
                //判断当前是否处于编辑模式，且为设点item时可拖动
                if (isOpt && adapter.getItemViewType(viewHolder.getAdapterPosition()) == 0) {
                    return makeMovementFlags(ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
                } else {
                    return 0;
                }
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                int fromPosition = viewHolder.getAdapterPosition();
                int toPosition = target.getAdapterPosition();
                // The last adapter slot is never a drop target, so nothing can be moved past the
                // end of the list.
                if (toPosition == adapter.getList().size() - 1) {
                    return false;
                }
                // Swapping inside the adapter's own list means savePresetPointList later reads the
                // order the user left on screen.
                Collections.swap(adapter.getList(), fromPosition, toPosition);
                //刷新数据
                adapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

            }

        });
        mItemTouchHelper.attachToRecyclerView(rv_prefabrication);
        getPrefabricateData();
    }

    /**
     * Replaces the shared list with the server's points and hands it to the adapter. On error only
     * the loading view is hidden and the old list stays.
     */
    private void getPrefabricateData() {
        FenrofenUser.getInstance().getPresetPointList(presenter.getCameraInfo().getDeviceID(), presenter.getCameraInfo().getNvrChannelId(), new IGetPresetListListCallback() {
            @Override
            public void onSuccess(ArrayList<PrefabricationPointBean> result) {
                list.clear();
                list.addAll(result);
                adapter.setData(list);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                presenter.getView().showLoadingView(false);
            }
        });
    }

    /**
     * Numbers each type-0 point by its 1-based adapter position and saves them in that order. For
     * A, B and then a non-type-0 item, A gets idx 1 and B idx 2. With exactly one point, no
     * request is sent and edit mode stays open.
     */
    private void savePresetPointList() {
        savePresetList.clear();
        List<PrefabricationPointBean> temp = adapter.getList();
        for (int i = 0; i < temp.size(); i++) {
            if (temp.get(i).getType() == 0) {
                temp.get(i).setIdx(i + 1);
                savePresetList.add(temp.get(i));
            }
        }
        if (savePresetList.size() == 0 || savePresetList.size() >= 2) {
            Collections.sort(savePresetList, new Comparator<PrefabricationPointBean>() {
                @Override
                public int compare(PrefabricationPointBean o1, PrefabricationPointBean o2) {
                    // Subtraction is enough here because idx values are small positions.
                    return o1.getIdx() - o2.getIdx();
                }
            });
            String json = GsonUtil.toJson(savePresetList);
            Log.e("wwk", "--->savePresetPointList = " + json);
            FenrofenUser.getInstance().savePresetPointList(presenter.getCameraInfo().getDeviceID(), 0, json, new IResultCallback() {
                @Override
                public void onSuccess() {
                    // After a successful save, the saved points become the list with their
                    // temporary and selected flags cleared. The device is returned to mode 4, and
                    // edit mode is closed through setPrefabricateView.
                    list.clear();
                    list.addAll(savePresetList);
                    for (PrefabricationPointBean bean : list) {
                        bean.setTemp(false);
                        bean.setSelected(false);
                    }
                    adapter.setData(list);
                    adapter.saveAction();
                    setTeaseMode(4);
                    setPrefabricateView(list.size() > 0);
                }

                // On error the local list is kept as it was, but the device is still set to mode 4
                // and the editor closes.
                @Override
                public void onError(int errorCode, String errorMsg) {
                    setTeaseMode(4);
                    setPrefabricateView(list.size() > 0);
                }
            });
        }
    }

    /**
     * 根据是否有预置点切换预置点布局
     */
    private void setPrefabricateView(boolean isVisible) {
        // With points, the list is shown with edit mode turned off. Without any, the add button
        // appears and the list area becomes invisible but still holds its space. Either way the
        // editor closes.
        if (isVisible) {
            tv_add_prefabrication.setVisibility(View.GONE);
            ll_prefabrication2.setVisibility(View.VISIBLE);
            adapter.setEditMode(false);
            adapter.saveAction();
        } else {
            tv_add_prefabrication.setVisibility(View.VISIBLE);
            ll_prefabrication2.setVisibility(View.INVISIBLE);
        }
        setOptView(false);

    }

    /**
     * @param opt true 进入设置页
     *            false 退出设置页
     */
    public void setOptView(boolean opt) {
        // Entering edit mode sends mode 0 to the device, shows the PTZ control, hides the mode row
        // and bottom sheet, adds the footer and scrolls to it. Leaving restores those views and
        // the 138 dp bottom padding.
        isOpt = opt;
        if (opt) {
            // isOpt is already true here, so the success callback of this mode change does not
            // update the host.
            setTeaseMode(0);
        }
        enableRvCloud(opt);
        if (opt) {
            ll_mode.setVisibility(View.GONE);
            bottom.setVisibility(View.GONE);
            mScPetFeed3.setPadding(0, 0, 0, 0);
            adapter.addFooter();
            adapter.setEditMode(true);
            rv_prefabrication.smoothScrollToPosition(adapter.getItemCount() - 1);
            tv_prefabrication_save.setVisibility(View.VISIBLE);
            ll_prefabrication_text.setVisibility(View.INVISIBLE);
            tv_tip_1.setVisibility(View.VISIBLE);
            tv_tip_2.setVisibility(View.VISIBLE);
        } else {
            ll_mode.setVisibility(View.VISIBLE);
            bottom.setVisibility(View.VISIBLE);
            mScPetFeed3.setPadding(0, 0, 0, DisplayUtil.dip2px(getContext(), 138));
            tv_prefabrication_save.setVisibility(View.GONE);
            ll_prefabrication_text.setVisibility(View.VISIBLE);
            tv_tip_1.setVisibility(View.GONE);
            tv_tip_2.setVisibility(View.GONE);
        }
    }

    /**
     * Completes the add started in onAddPresetPosition, which must have set realtimePresetPoint.
     * The second URL is stored with setUrl and the first with setImageUrl, and the list scrolls to
     * show the new point.
     */
    @Override
    public void showPresetSnapShot(String url, String url2) {
        presenter.getView().showLoadingView(false);
        realtimePresetPoint.setUrl(url2);
        realtimePresetPoint.setImageUrl(url);
        adapter.addElement(realtimePresetPoint);
        rv_prefabrication.smoothScrollToPosition(adapter.getItemCount() - 1);
    }

    private void enableRvCloud(boolean isEnable) {
        if (isEnable) {
            rv_cloud.setVisibility(View.VISIBLE);

        } else {
            rv_cloud.setVisibility(View.GONE);

        }
    }

    /**
     * Host updates are ignored while the preset editor is open. Otherwise, laser on marks the
     * switch checked, which already shows the cached mode, and a mode of 0 or more then overrides
     * it; laser off hides the mode row.
     */
    @Override
    public void setLaserAndTeaseMode(int laserSwitch, int mode) {
        //进入编辑模式 不处理
        if (isOpt) {
            return;
        }
        if (laserSwitch > 0) {
            setLaserSwitchView(true, true);
            if (mode >= 0) {
                showTeaseModeView(mode);
            }
        } else {
            setLaserSwitchView(true, false);
            showTeaseModeView(-1);
        }

    }

    /**
     * Turns the laser on, selects mode 4 and, 200 ms later, clicks the add-preset button from
     * code, which opens the preset editor.
     */
    public void showEidtPathView() {
        setLaserSwitch(1);
        setTeaseMode(4);
        tv_add_prefabrication.postDelayed(() -> {
            tv_add_prefabrication.callOnClick();
        }, 200);
    }
    //-----------------预置点-----------------end

}
