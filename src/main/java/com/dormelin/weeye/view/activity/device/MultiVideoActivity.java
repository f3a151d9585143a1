/*
 * Shows a paged grid of live camera tiles with one SingleVideoPlay controller per tile, plus
 * portrait and landscape toolbars that act on the tile currently selected. initData turns the
 * launch bundle, or the current family's device list, into videoControllerList; a device with a
 * non-empty Msc string becomes two consecutive tiles. initView hands that list to
 * MultiVideoAdapter under a PagerGridLayoutManager, and the adapter calls back through
 * NotifyActivityListener when a tile is tapped, selected, starts or fails playing, or is resized.
 * currentPreview is the shared index that the record, snapshot, mute, talk, PTZ and volume-key
 * actions read, and switchPreview is what moves it. Alongside this, playHandler runs one-second
 * idle countdowns that offer to stop some tiles, a device-status listener registered in onResume
 * and cleared in onPause triggers reconnects, and configuration changes swap the two control sets.
 */
package com.dormelin.weeye.view.activity.device;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.PermissionCallBack;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.entity.entity.VideoTypeInfo;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.view.PTZRoundView;
import com.fenrofen.base.view.dialog.ButtomFullDialogView;
import com.fenrofen.base.view.widget.SnackBarUtil;
import com.fenrofen.base.view.widget.SpeechDialog;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenIotController;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.fenrofen.sdk.utils.SdkUtils;
import com.dormelin.ppsplayer.FenrofenIotDeviceStatusListener;
import com.dormelin.weeye.R;
import com.dormelin.weeye.play.SingleVideoPlay;
import com.dormelin.weeye.test.TestCaseManager;
import com.dormelin.weeye.test.TestCaseType;
import com.dormelin.weeye.test.db.CaseEntity;
import com.dormelin.weeye.view.adapter.MultiVideoAdapter;
import com.shencoder.pagergridlayoutmanager.PagerGridLayoutManager;
import com.vc.audio.MwAudioListener;
import com.vc.audio.MwAudioSdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lifecycle order matters here: onCreate runs initData, which builds videoControllerList, before
 * initView, which builds the adapter over it. When initData finishes the activity early, the list
 * stays null and initView returns at once. The adapter reaches back into this activity through the
 * NotifyActivityListener methods further down.
 */
public class MultiVideoActivity extends BaseActivity implements MultiVideoAdapter.NotifyActivityListener {
    /**
     * Portrait bottom-bar actions. Each one has a landscape icon in ll_tool_l that initView wires
     * to the same handler, and the state-refresh methods below repaint both views of a pair
     * together.
     */
    @BindView(R.id.bottom_record)
    TextView bottomRecord;
    @BindView(R.id.bottom_snap)
    TextView bottomSnap;
    @BindView(R.id.bottom_call)
    TextView bottomCall;
    @BindView(R.id.bottom_voice)
    TextView bottomVoice;
    @BindView(R.id.bottom_enlarge)
    TextView bottomEnlarge;
    @BindView(R.id.iv_back_l)
    ImageView ivLandBack;
    /**
     * Permission string used by checkAudioPermission and requestAudioPermission before any
     * intercom starts.
     */
    public final String RECORD_AUDIO = "android.permission.RECORD_AUDIO";
    /**
     * Preview container whose layout params initVideoViewSize rewrites: full screen in landscape,
     * screen width by a derived height in portrait.
     */
    @BindView(R.id.ll_preview)
    View ll_preview;
    @BindView(R.id.ll_tool_p)
    LinearLayout ll_tool_p;
    @BindView(R.id.tv_cloud_p)
    TextView tv_cloud_p;
    /**
     * Intercom area that setBottomViewEnable makes visible once a tile's controls have been
     * configured.
     */
    private View callView;
    @BindView(R.id.ll_tool_l)
    LinearLayout ll_tool_l;
    @BindView(R.id.iv_cloud_l)
    ImageView iv_cloud_l;
    @BindView(R.id.iv_reduce_l)
    ImageView iv_reduce_l;
    @BindView(R.id.iv_pronunciation_l)
    ImageView iv_pronunciation_l;
    @BindView(R.id.iv_record_l)
    ImageView iv_record_l;
    @BindView(R.id.iv_snap_l)
    ImageView iv_snap_l;
    @BindView(R.id.iv_voice_l)
    ImageView iv_voice_l;
    @BindView(R.id.tv_model_l)
    TextView tv_model_l;
    /**
     * Portrait PTZ pad. It is rebuilt by initPTZCloudViewPortrait for every camera that becomes
     * the selected one, so its listeners always steer currentPreview.
     */
    @BindView(R.id.rv_cloud_p)
    PTZRoundView rv_cloud_p;
    @BindView(R.id.rl_cloud_control_p)
    RelativeLayout rl_cloud_control_p;
    /**
     * Landscape PTZ pad, rebuilt by initPTZCloudView with the same direction logic plus icons and
     * a centre button that hides it.
     */
    @BindView(R.id.rv_cloud)
    PTZRoundView rv_cloud;
    @BindView(R.id.rl_cloud_control)
    RelativeLayout rl_cloud_control;
    @BindView(R.id.layout_cloud_p)
    LinearLayout layout_cloud_p;
    /**
     * One controller per grid cell, in display order, so a list position is also the adapter
     * position. A paired device fills two consecutive entries, and a null device becomes a
     * placeholder controller.
     */
    ArrayList<SingleVideoPlay> videoControllerList;
    private SpeechDialog mSpeechDialog;
    /**
     * List position of the selected tile. Toolbar actions, PTZ, volume keys, and the page range
     * used by onResume, onPause and the status listener are all computed from it.
     */
    private int currentPreview = 0;
    /**
     * Grid shape for the current multiType, set by setRowsAndColumns: 2×2 by default, 3×3 for the
     * nine-tile mode.
     */
    private int mRows = 2;
    private int mColumns = 2;
    /**
     * Layout mode read from the bundle: 1 selects a 3×3 grid, any other value a 2×2 grid; the
     * toolbar button toggles it between 0 and 1.
     */
    private int multiType = 0;
    private RecyclerView mRecyclerView;
    private MultiVideoAdapter mAdapter;
    /**
     * Tile count computed in handleDeviceListData: each device with a non-empty Msc counts 2,
     * every other entry counts 1. For example, three devices of which one has Msc give 4.
     */
    private int size;//显示item的总数
    private PagerGridLayoutManager mLayoutManager;
    /**
     * Set only when the launch bundle carries both a test case type and a test case entity;
     * initData then schedules an automatic finish.
     */
    public TestCaseType testCaseType = null;
    public long caseCreateTime = 0;
    /**
     * Length of the idle countdown in one-second ticks, so 600 means ten minutes without
     * interaction before the stop prompt's final ten seconds begin.
     */
    private int MAX_NO_OPERATION_TIME = 600;//无操作停止显示
    private int noOperationTime2 = 0;
    private final int NO_OPERATION_TIMER_MAIN = 0x1011;
    /**
     * Gates every call to setStopTimeClear, the reset that user interaction applies to the idle
     * countdowns.
     */
    private boolean isSupportStop = true;
    @BindView(R.id.layout_guide)
    RelativeLayout layoutGuide;
    @BindView(R.id.no_longer_show)
    CheckBox noLongerShow;
    @BindView(R.id.btn_guide_close)
    TextView btnGuideClose;
    /**
     * Remaining idle seconds keyed by tile list position. initView only adds entries for tiles
     * whose camera passes is4GLimit, so only those tiles count down.
     */
    private Map<Integer, Integer> noOperationTimeMap = new HashMap<>();
    /**
     * Runs one self-reposting loop per tracked tile, with the tile position carried in msg.what;
     * initView starts each loop by sending that position as an empty message.
     */
    private Handler playHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Returning without reposting ends every loop once the view is closed.
            if (isViewClose()) {
                return false;
            }
            // The message code doubles as the tile's list position, so one handler serves all
            // tiles without clashing.
            int videoIndex = msg.what;

            Logger.i("time-----", "deviceIndex = " + videoIndex + " noOperationTime = " + noOperationTimeMap.get(videoIndex));
            SingleVideoPlay videoPlay = videoControllerList.get(videoIndex);
            // Counting only happens while the tile has played successfully and its controller is
            // connected; in any other state the counter snaps back to the full 600.
            if (videoPlay.isPlaySuccess && videoPlay.getDeviceController().isConnected()) {
                int noOperationTime = noOperationTimeMap.get(videoIndex);
                // Trace from 11: the counter drops to 10. The next tick sees 10, drops it to 9 and
                // opens the prompt, which reads 10s. Ticks at 9 down to 1 decrement first and
                // relabel, showing 8s down to 0s. The tick after that sees 0.
                if (noOperationTime > 10) {
                    noOperationTime--;
                } else if (noOperationTime == 10) {
                    noOperationTime--;
                    setStopPreviewDialog(videoIndex);
                } else if (noOperationTime > 0) {
                    noOperationTime--;
                    setFinishCount(videoIndex, noOperationTime);
                } else if (noOperationTime == 0) {
                    ButtomFullDialogView dialog = stopPreviewDialogMap.get(videoIndex);
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                        videoControllerList.get(videoIndex).stopPlay(0, true);
                    }
                }
                noOperationTimeMap.put(videoIndex, noOperationTime);
            } else {
                noOperationTimeMap.put(videoIndex, MAX_NO_OPERATION_TIME);
            }
            // Reposted on every path, including the reset path, so a tile that is not playing
            // keeps being checked each second.
            playHandler.sendEmptyMessageDelayed(msg.what, 1000);
            return false;
        }
    });

    /**
     * Opens the stop prompt for one tile. Any other prompt still open is treated as unanswered: it
     * is closed and its tile is stopped first, so only one prompt is on screen at a time. That
     * sweep runs only on API 24 and above, because it uses Map.forEach.
     */
    public void setStopPreviewDialog(int index) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            stopPreviewDialogMap.forEach((integer, buttomFullDialogView) -> {
                ButtomFullDialogView openDialog = stopPreviewDialogMap.get(integer);
                if (openDialog != null && openDialog.isShowing()) {
                    openDialog.dismiss();
                    videoControllerList.get(integer).stopPlay(0, true);
                }
            });
        }
        // Portrait and landscape use different dialog layouts, and both must contain the view ids
        // looked up below.
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_stop_preview_video, null);
        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            contentView = LayoutInflater.from(this).inflate(R.layout.dialog_stop_preview_video2, null);
        }
        ButtomFullDialogView dialog = new ButtomFullDialogView(this, contentView, false);
        RelativeLayout rlTop = contentView.findViewById(R.id.rl_top);
        TextView tvStart = contentView.findViewById(R.id.tv_start);
        TextView tvContent = contentView.findViewById(R.id.tv_content);
        TextView tvFinish = contentView.findViewById(R.id.tv_finish);
        LinearLayout llNoTips = contentView.findViewById(R.id.ll_no_prompt);
        ImageView ivNoTips = contentView.findViewById(R.id.iv_no_prompt);
        tvContent.setText(getString(R.string.com_to_stop_preview));
        llNoTips.setVisibility(View.INVISIBLE);
        // The starting label matches the tick that opens the prompt. setFinishCount then rewrites
        // this same view each second.
        tvFinish.setText(getString(R.string.com_cancel) + " (" + 10 + "s)");
        // Keep watching: close the prompt and give the tile a full new countdown.
        // NoDoubleClickUtil filters rapid repeat taps.
        tvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    dialog.dismiss();
                    noOperationTimeMap.put(index, MAX_NO_OPERATION_TIME);
                }
            }
        });
        // Cancel-labelled button: stops the tile at once instead of waiting for the countdown to
        // reach zero.
        tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    dialog.dismiss();
                    videoControllerList.get(index).stopPlay(0, true);
                }
            }
        });
        // Storing the dialog replaces any older one for the same tile. The tick loop,
        // setFinishCount and setStopTimeClear all find the prompt through this map.
        stopPreviewDialogMap.put(index, dialog);
        dialog.show();
    }

    /**
     * Relies on the tick at 10 having stored a dialog for this index before the ticks 9 to 1 call
     * here; otherwise the map lookup returns null.
     */
    private void setFinishCount(int index, int noOperationTime) {
        TextView tvFinish = stopPreviewDialogMap.get(index).getContentView().findViewById(R.id.tv_finish);
        if (tvFinish != null) {
            tvFinish.setText(getString(R.string.com_cancel) + " (" + noOperationTime + "s)");
        }
    }

    /**
     * User interaction resets all tracked tiles to the full countdown and closes open prompts
     * without stopping any tile. Both steps use Map.forEach, so below API 24 the call does
     * nothing.
     */
    private void setStopTimeClear() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            noOperationTimeMap.forEach((integer, aLong) -> {
                noOperationTimeMap.put(integer, MAX_NO_OPERATION_TIME);
            });
            stopPreviewDialogMap.forEach((integer, buttomFullDialogView) -> {
                ButtomFullDialogView openDialog = stopPreviewDialogMap.get(integer);
                if (openDialog != null && openDialog.isShowing()) {
                    openDialog.dismiss();
                }
            });
        }
    }

    /**
     * Latest stop prompt per tile position; entries are replaced, not removed, when a prompt
     * closes.
     */
    private Map<Integer, ButtomFullDialogView> stopPreviewDialogMap = new HashMap<>();

    /**
     * Single pending auto-hide timer for the landscape toolbar; autoHideToolView cancels it before
     * scheduling a new one.
     */
    private Timer autoHideTimer;

    /**
     * Source of the launch arguments: the saved-state bundle when recreating, otherwise the intent
     * extras.
     */
    private Bundle bundle;
    /**
     * Kept in sync with the real configuration in initView and onConfigurationChanged, and read to
     * pick layouts and back-key behaviour.
     */
    private int currentOrientation = Configuration.ORIENTATION_PORTRAIT;// current orientation
    /**
     * Chooses between the two highlight colour sets in setBellIntercomView.
     */
    private boolean isBabyMonitor;

    /**
     * Per-camera mute flags keyed by serial number, where true means muted. handleDeviceListData,
     * dealVoice and onActivityResult all read or write them.
     */
    private SharedPreferences soundPreferences;

    /**
     * The keep-screen-on flag holds the display awake while any tile plays. initData must run
     * before initView, because initView needs the controller list it builds.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isChangeToolbar = false;
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setAppearanceLightStatusBars(false);
        setContentViewBackgroundColor(R.color.black);
        setContentView(R.layout.activity_multi_video);
        initData(savedInstanceState);
        initView();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Saved state wins over the intent, so a recreated activity rebuilds from the bundle it
        // saved rather than the original extras.
        if (savedInstanceState != null) {
            bundle = savedInstanceState;
        } else {
            bundle = getIntent().getExtras();
        }
        // Without arguments or a current family there is nothing to build, so the activity
        // finishes and initView later exits on the null list.
        if (bundle == null || Preference.getPreference().getCurrentFamily() == null) {
            finish();
            return;
        }
        soundPreferences = getSharedPreferences("SOUNDINFOS", MODE_PRIVATE);
        multiType = bundle.getInt("multiType", 0);
        // A caller may pass an explicit device list. Only when it is absent is the list rebuilt
        // from the current family.
        ArrayList<CameraInfo> perviewDeviceList = (ArrayList<CameraInfo>) bundle.getSerializable("deviceList");
        if (perviewDeviceList == null) {
            ArrayList<CameraInfo> deviceList = (ArrayList<CameraInfo>) Preference.getPreference().getCurrentFamily().getFamilyDeviceList();
            ArrayList<CameraInfo> devList1 = new ArrayList<>();
            ArrayList<CameraInfo> devList2 = new ArrayList<>();
            ArrayList<CameraInfo> devList3 = new ArrayList<>();
            // Devices are split three ways: those with a room id, those without a room id whose
            // isMaster is false, and the remaining masters without a room. The groups are
            // concatenated in that order.
            if (deviceList != null && deviceList.size() > 0) {
                for (CameraInfo cameraInfo : deviceList
                ) {
                    if (!TextUtils.isEmpty(cameraInfo.getRoomId())) {
                        // 按房间
                        devList1.add(cameraInfo);
                    } else if (!cameraInfo.isMaster()) {
                        devList3.add(cameraInfo);
                    } else {
                        devList2.add(cameraInfo);
                    }
                }
            }
            // Each group is ordered separately by CommonUtils with its own key string before
            // concatenation, so the grouping order above is kept.
            CommonUtils.getDeviceTypeListOrder(devList1, "0");
            CommonUtils.getDeviceTypeListOrder(devList2, "1");
            CommonUtils.getDeviceTypeListOrder(devList3, "2");
            ArrayList<CameraInfo> cameraInfoList = new ArrayList<>();
            cameraInfoList.addAll(devList1);
            cameraInfoList.addAll(devList2);
            cameraInfoList.addAll(devList3);
            // The combined list passes through filterPreviewDevice, and only the devices it
            // returns become tiles.
            perviewDeviceList = (ArrayList<CameraInfo>) FenrofenDeviceUtil.filterPreviewDevice(cameraInfoList);
        }
        // A null list from either source finishes the activity inside handleDeviceListData.
        handleDeviceListData(perviewDeviceList);
        testCaseType = (TestCaseType) bundle.getSerializable("test_case_type");
        CaseEntity caseEntity = (CaseEntity) bundle.getSerializable("test_case_entity");
        // Test mode needs both the type and the entity. The type and creation time are pushed into
        // the TestCaseManager singleton for other code to read.
        if (testCaseType != null && caseEntity != null) {
            caseCreateTime = caseEntity.getCreateTime();
            TestCaseManager.getInstance().setTestCaseType(testCaseType);
            TestCaseManager.getInstance().setCaseCreateTime(caseCreateTime);
            final int caseTimes = bundle.getInt("test_case_times");
            final int caseInterval = bundle.getInt("test_case_interval");
            // The activity finishes itself after caseInterval seconds, for example 30 gives a
            // 30000 ms delay. The case result is written only when caseTimes is below 1.
            handler.postDelayed(() -> {
                if (caseTimes < 1) {
                    CommonUtils.showToast("测试结束");
                    caseEntity.setTestResult("通过");
                    TestCaseManager.getInstance().updateCase(caseEntity);
                }
                finish();
            }, caseInterval * 1000L);
        }
    }

    /**
     * PTZ timing step in milliseconds: how long a start command stays pending before the
     * press/release logic in mHandler decides to stop or repeat.
     */
    public static final int PTZ_START_STOP_INTERVAL = 200;
    /**
     * Tiles per page, mRows × mColumns: 4 or 9. Page ranges are computed as position / numPerPage
     * * numPerPage.
     */
    private int numPerPage;//每页显示个数

    /**
     * Sets the grid shape and the per-page count together, so numPerPage can never disagree with
     * mRows and mColumns.
     */
    private void setRowsAndColumns(int multiType) {
        if (multiType == 1) {
            //变成9宫格
            mRows = 3;
            mColumns = 3;
        } else {
            //变成4宫格
            mRows = 2;
            mColumns = 2;
        }
        numPerPage = mRows * mColumns;
    }

    /**
     * Msc v_id values for the PTZ and non-PTZ stream of a paired device, filled in by
     * switchPreview and onVideoClick; both stay -1 until a paired tile is handled.
     */
    private int pairPtzIndex = -1;
    private int pairIndex = -1;

    /**
     * Number of paired devices met so far while building the list. It offsets the index given to
     * later tiles, because each pair adds one extra tile.
     */
    private int pairCount = 0;

    /**
     * Builds videoControllerList and the tile count from the device list, and configures the
     * toolbar and PTZ pads for the tile at currentPreview. The rows, columns and per-page count
     * are fixed first so initView can build the layout manager from them.
     */
    public void handleDeviceListData(ArrayList<CameraInfo> perviewDeviceList) {
        if (perviewDeviceList == null) {
            finish();
            return;
        }
        setRowsAndColumns(multiType);
        ArrayList<CameraInfo> deviceLists = new ArrayList<>();
        // size is added to rather than reset, so it is correct for a single call on a fresh
        // activity.
        for (int i = 0; i < perviewDeviceList.size(); i++) {
            if (!TextUtils.isEmpty(perviewDeviceList.get(i).getMsc())) {
                size = size + 2;
            } else {
                size = size + 1;
            }
        }
        {
            // Copies the entries into a new list, keeping null entries, which become placeholder
            // tiles below.
            deviceLists.addAll(perviewDeviceList);
        }
        videoControllerList = new ArrayList<>();
        for (int i = 0; i < deviceLists.size(); i++) {
            if (deviceLists.get(i) != null) {
                SingleVideoPlay videoPlay = new SingleVideoPlay(this, deviceLists.get(i), null);
                // The stored flag means muted, so sound is enabled when it is false.
                boolean soundState = soundPreferences.getBoolean(videoPlay.getCameraInfo().getSnNum(), false);
                videoPlay.setEnableSound(!soundState);
                // Only the initially selected tile drives the mute icon, title and PTZ pads. Note
                // that i is the device position, not the tile position.
                if (i == currentPreview) {
                    videoPlay.getPlayVideoMode().enableMute(soundState, 0);
                    refreshBottomVoiceView(!soundState);
                    String title = getTitleName(videoPlay.getCameraInfo());
                    setTitle(title);
                    CameraInfo cameraInfo = videoPlay.getCameraInfo();
                    if (cameraInfo.getVst() == 1) {
                        tv_model_l.setVisibility(View.GONE);
                    }
                    if (!FenrofenDeviceUtil.isSupportPtz(cameraInfo)) {
                        iv_cloud_l.setVisibility(View.GONE);
                        showPTZCloudViewPortrait(false);
                    } else {
                        initPTZCloudViewPortrait(cameraInfo);
                        initPTZCloudView(cameraInfo);
                        iv_cloud_l.setVisibility(View.VISIBLE);
                        showPTZCloudViewPortrait(true);
                    }
                }
                // For a paired device the controller built above is discarded, and two fresh ones
                // are made with pair slots 0 and 1. Example with devices A, B (paired), C: A gets
                // index 0, B's slots get 1 and 2, pairCount becomes 1, and C gets 1 + 2 = 3.
                if (!TextUtils.isEmpty(deviceLists.get(i).getMsc())) {
                    for (int j = 0; j < 2; j++) {
                        videoPlay = new SingleVideoPlay(this, deviceLists.get(i), null);
                        soundState = soundPreferences.getBoolean(videoPlay.getCameraInfo().getSnNum(), false);
                        videoPlay.setEnableSound(!soundState);
                        if (i == currentPreview) {
                            videoPlay.getPlayVideoMode().enableMute(soundState, 0);
                            refreshBottomVoiceView(!soundState);
                            String title = getTitleName(videoPlay.getCameraInfo());
                            setTitle(title);
                            CameraInfo cameraInfo = videoPlay.getCameraInfo();
                            if (cameraInfo.getVst() == 1) {
                                tv_model_l.setVisibility(View.GONE);
                            }
                            if (!FenrofenDeviceUtil.isSupportPtz(cameraInfo)) {
                                iv_cloud_l.setVisibility(View.GONE);
                                showPTZCloudViewPortrait(false);
                            } else {
                                initPTZCloudViewPortrait(cameraInfo);
                                initPTZCloudView(cameraInfo);
                                iv_cloud_l.setVisibility(View.VISIBLE);
                                showPTZCloudViewPortrait(true);
                            }
                        }
                        videoPlay.setPair(true);
                        videoPlay.setIndex(pairCount + i + j);
                        videoPlay.setPairIndex(j);
                        videoControllerList.add(videoPlay);
                    }
                    // Counted after both slots are added, so the next device's index is shifted by
                    // one for every pair before it.
                    pairCount++;
                } else {
                    // A plain device keeps the controller built before the Msc check, with its
                    // index shifted past the extra tiles of earlier pairs.
                    videoPlay.setPair(false);
                    videoPlay.setIndex(pairCount + i);
                    videoControllerList.add(videoPlay);
                }

            } else {
                // A null device still takes a grid cell, through a placeholder controller with no
                // camera info.
                SingleVideoPlay videoPlay = new SingleVideoPlay(this, true, null, null);
                videoPlay.setIndex(pairCount + i);
                videoControllerList.add(videoPlay);
            }

        }
    }

    /**
     * Builds the toolbar title from the device name plus a channel suffix for NVR channels. For
     * example, "Door" on channel 2 becomes "Door-CH2"; a null camera gives an empty title.
     */
    private String getTitleName(CameraInfo cameraInfo) {
        if (cameraInfo != null) {
            String name = cameraInfo.getDeviceName();
            if (cameraInfo.getNvrChannelId() > 0) {//nvr子设备
                name = name + "-CH" + cameraInfo.getNvrChannelId();
            }
            return name;
        }
        return "";
    }

    /**
     * Wires the toolbar, the guide overlay and the action buttons, then creates the paging layout
     * manager and the adapter. It exits at once if initData did not build the controller list.
     */
    @Override
    public void initView() {
        if (videoControllerList == null) {
            return;
        }
        // The guide overlay stays hidden for good only when it is closed with the "no longer show"
        // box ticked.
        boolean showGuide = PreferenceUtils.getInstance().getOpenMultiViewGuide();
        layoutGuide.setVisibility(showGuide ? View.VISIBLE : View.GONE);
        // 隐藏引导管理
        btnGuideClose.setOnClickListener(v -> {
            if (noLongerShow.isChecked())
                PreferenceUtils.getInstance().setOpenMultiViewGuide(false);
            layoutGuide.setVisibility(View.GONE);
        });
        findViewById(R.id.tool_bar).setBackground(getResources().getDrawable(R.color.transparent));
        toolbarLayout.setBackground(getResources().getDrawable(R.color.transparent));
        title.setTextColor(Color.WHITE);
        ivBack.setImageResource(R.mipmap.video_player_back);
        // The layout toggle is hidden when there are at most four tiles, since a 2×2 page already
        // holds them all. Its icon always shows the layout that a tap switches to.
        if (ivSubmit != null) {
            if (size <= 4) {
                ivSubmit.setVisibility(View.GONE);
            } else {
                ivSubmit.setVisibility(View.VISIBLE);
            }
            if (multiType == 0) {
                ivSubmit.setImageResource(R.drawable.icon_multi_9);
            } else {
                ivSubmit.setImageResource(R.drawable.icon_multi_4);
            }
            int padding = DisplayUtil.dip2px(this, 1.0F);
            ivSubmit.setPadding(padding, padding, padding, padding);
            ivSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Switching layouts rebuilds the adapter grid and the layout manager. In large
                    // (single tile) mode the manager becomes 1×1 on the selected tile; otherwise
                    // it scrolls to the first tile of the page that holds the selection.
                    if (multiType == 0) {
                        //变成9宫格
                        multiType = 1;
                        ivSubmit.setImageResource(R.drawable.icon_multi_4);
                    } else {
                        //变成4宫格
                        multiType = 0;
                        ivSubmit.setImageResource(R.drawable.icon_multi_9);
                    }
                    setRowsAndColumns(multiType);
                    mAdapter.setRowsAndColumns(mRows, mColumns, 0);
                    mAdapter.setIsLandScape(currentOrientation == Configuration.ORIENTATION_LANDSCAPE);
                    videoControllerList.get(currentPreview).setIndex(currentPreview);
                    // Large mode shows one tile per page, so the selection's own position is the
                    // scroll target.
                    if (mAdapter.isLargeMode()) {
                        mLayoutManager.setRows(1);
                        mLayoutManager.setColumns(1);
                        mLayoutManager.scrollToPosition(currentPreview);
                    } else {
                        mLayoutManager.setRows(mRows);
                        mLayoutManager.setColumns(mColumns);
                        mLayoutManager.scrollToPosition(scrollTo(currentPreview));
                        mAdapter.switchPreview(currentPreview);
                    }
                    // The preview height is recomputed in case the selected tile's aspect ratio
                    // now applies.
                    resetScreen(currentPreview);
                    if (isSupportStop) {
                        setStopTimeClear();
                    }

                    Log.i("tag", "currentPreview:" + currentPreview);
                }
            });
        }

        // Read from the live configuration, because the activity may start in landscape.
        currentOrientation = getResources().getConfiguration().orientation;
        initVideoViewSize(currentOrientation);
        callView = findViewById(R.id.layout_call);
        // Each portrait button and its landscape icon call the same handler. Three different views
        // toggle orientation.
        bottomRecord.setOnClickListener(view -> {
            dealRecord();
        });
        iv_record_l.setOnClickListener(view -> {
            dealRecord();
        });
        bottomSnap.setOnClickListener(view -> {
            dealScreenshots();
        });
        iv_snap_l.setOnClickListener(view -> {
            dealScreenshots();
        });
        bottomVoice.setOnClickListener(view -> {
            dealVoice();
        });
        iv_voice_l.setOnClickListener(view -> {
            dealVoice();
        });
        bottomEnlarge.setOnClickListener(view -> {
            onChangeScreen();
        });
        ivLandBack.setOnClickListener(view -> {
            onChangeScreen();
        });
        iv_reduce_l.setOnClickListener(view -> {
            onChangeScreen();
        });
        // Horizontal paging; the grid shape must already be set by handleDeviceListData.
        mLayoutManager = new PagerGridLayoutManager(mRows, mColumns, RecyclerView.HORIZONTAL);
        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The adapter receives the combined tile count, which counts paired devices twice.
        mAdapter = new MultiVideoAdapter(this, videoControllerList, mLayoutManager, size, mRows, mColumns);
        mAdapter.setIsLandScape(currentOrientation == Configuration.ORIENTATION_LANDSCAPE);
        mAdapter.setListener(this);
        // Every controller gets the adapter. Only is4GLimit tiles get an idle loop; removeMessages
        // stops a second loop from starting for the same position.
        for (int i = 0; i < videoControllerList.size(); i++) {
            Logger.i("time-----", "videoControllerList size = " + videoControllerList.size() + " index = " + i);
            videoControllerList.get(i).setAdapter(mAdapter);
            if (FenrofenDeviceUtil.is4GLimit(videoControllerList.get(i).getCameraInfo())) {
                noOperationTimeMap.put(i, MAX_NO_OPERATION_TIME);
                playHandler.removeMessages(i);
                playHandler.sendEmptyMessageDelayed(i, 1000);
            }
        }
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Returns the first tile position of the page holding current. With 4 tiles per page and
     * current 5, page 0 fails (5 < 4 is false) and page 1 passes (5 < 8), giving 4; current 0
     * skips the loop and returns 0.
     */
    private int scrollTo(final int current) {
        int pageSize = numPerPage;
        for (int page = 0; page < current; page++) {
            if (current < (page + 1) * pageSize) {
                return page * pageSize;
            }
        }
        return 0;
    }

    /**
     * Requests the opposite orientation; the real switch happens in onConfigurationChanged. The
     * landscape PTZ pad is slid out before going back to portrait.
     */
    public void onChangeScreen() {
        if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            showPTZCloudView(false);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Orientation changes arrive here without recreating the activity. Idle countdowns reset,
     * layouts and toolbars swap, and the adapter is told the new mode.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (isSupportStop) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                setStopTimeClear();
            }
        }
        currentOrientation = newConfig.orientation;
        initVideoViewSize(newConfig.orientation);
        // Without an adapter, initView never finished, so there are no toolbars to update.
        if (mAdapter == null) {
            return;
        }
        // Portrait shows the bottom bar and toolbar. Landscape shows the overlay toolbar and back
        // icon in full screen, and the enlarge button switches to its reduce icon.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            bottomEnlarge.setCompoundDrawablesWithIntrinsicBounds(null
                    , getResources().getDrawable(R.drawable.btn_bottom_m_enlarge), null, null);
            ll_tool_p.setVisibility(View.VISIBLE);
            ivLandBack.setVisibility(View.GONE);
            ll_tool_l.setVisibility(View.GONE);
            fullscreen(false);
            findViewById(R.id.toolbar).setVisibility(View.VISIBLE);
            mAdapter.setIsLandScape(false);
        } else {
            ll_tool_p.setVisibility(View.GONE);
            ivLandBack.setVisibility(View.VISIBLE);
            ll_tool_l.setVisibility(View.VISIBLE);
            bottomEnlarge.setCompoundDrawablesWithIntrinsicBounds(null
                    , getResources().getDrawable(R.drawable.btn_bottom_m_reduce), null, null);
            fullscreen(true);
            findViewById(R.id.toolbar).setVisibility(View.GONE);
            mAdapter.setIsLandScape(true);
        }
        // A visible landscape toolbar gets a fresh six-second auto-hide.
        if (ll_tool_l.getVisibility() == View.VISIBLE) {
            autoHideToolView();
        }
    }

    /**
     * Sizes the preview container: full screen in landscape; in portrait, screen width by a height
     * from the aspect ratio, which defaults to 16:9.
     */
    private void initVideoViewSize(int orientation) {
        int ratioW = 16;        //监控视频比例为16:9
        int ratioH = 9;

        // In large mode the ratio comes from the tile at curPosition, taken from the first value
        // in its bps2 JSON object, which must be in the form width "x" height.
        if (null != mAdapter
                && mAdapter.isLargeMode()
                && videoControllerList.get(curPosition).getCameraInfo() != null
                && !TextUtils.isEmpty(videoControllerList.get(curPosition).getCameraInfo().getBps2())) {
            String bps2 = videoControllerList.get(curPosition).getCameraInfo().getBps2();
            // Parse errors are swallowed, so whatever was parsed before the error stays in use.
            try {
                JSONObject cameraJson = new JSONObject(bps2);
                if (cameraJson.keys().hasNext()) {
                    String res = cameraJson.getString(cameraJson.keys().next());
                    ratioW = Integer.parseInt(res.split("x")[0]);
                    ratioH = Integer.parseInt(res.split("x")[1]);
                }
            } catch (Exception e) {
            }
        }


        RelativeLayout.LayoutParams lps_prev = (RelativeLayout.LayoutParams) ll_preview.getLayoutParams();
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            lps_prev.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            lps_prev.height = RelativeLayout.LayoutParams.MATCH_PARENT;
            findViewById(R.id.toolbar).setVisibility(View.GONE);
            ll_tool_p.setVisibility(View.GONE);
            fullscreen(true);
        } else {
            lps_prev.width = DisplayUtil.getScreenWidth(this);
            // Integer arithmetic truncates. A 1080-pixel-wide screen at 16:9 gets 1080 × 9 / 16 =
            // 607.
            lps_prev.height = DisplayUtil.getScreenWidth(this) * ratioH / ratioW;

        }
        ll_preview.setLayoutParams(lps_prev);
    }

    /**
     * Each call cancels any pending hide and starts a new six-second timer, so interaction pushes
     * the hide further out.
     */
    public void autoHideToolView() {
        if (autoHideTimer != null) {
            autoHideTimer.cancel();
            autoHideTimer = null;
        }

        autoHideTimer = new Timer();
        AutoHideTask autoHideTask = new AutoHideTask();
        autoHideTimer.schedule(autoHideTask, 6000);
    }

    /**
     * The timer fires on its own background thread, so the hide is posted to the UI thread and
     * skipped if the activity is finishing.
     */
    class AutoHideTask extends TimerTask {
        @Override
        public void run() {
            runOnUiThread(() -> {
                if (isFinishing()) {
                    return;
                }
                hideToolView();
            });
        }
    }

    /**
     * Code 1002 marks the end of a 200 ms PTZ window. A release that came during the window stops
     * the motion now. Otherwise the command repeats when the message carries a direction, which
     * only continueStartPtz supplies.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1002) {
                isWait = false;
                if (needStop) {
                    videoControllerList.get(currentPreview).getPlayVideoMode().stopPTZControl();
                } else {
                    // Messages from startPtz have no obj, so continueStartPtz returns at once and
                    // the motion keeps running until release. Messages from continueStartPtz carry
                    // the direction and restart the cycle.
                    String direction = (String) msg.obj;
                    continueStartPtz(direction);
                }
            }
            return false;
        }
    });
    /**
     * isWait is true while a start is inside its 200 ms window. needStop records a release seen
     * during that window, so the stop can be applied when the window ends.
     */
    private boolean isWait = false;
    private boolean needStop = false;

    /**
     * Repeating start used for PTZ2 cameras: it re-sends the direction every 200 ms until a
     * release sets needStop or cancels the pending message.
     */
    private void continueStartPtz(String direction) {
        if (direction == null) {
            return;
        }
        isWait = true;
        needStop = false;
        Message message = Message.obtain();
        message.what = 1002;
        message.obj = direction;
        mHandler.sendMessageDelayed(message, PTZ_START_STOP_INTERVAL);
        videoControllerList.get(currentPreview).getPlayVideoMode().startPTZControl(direction);
    }

    /**
     * One-shot start used for cameras that are not PTZ2: it opens the 200 ms window but schedules
     * no repeat.
     */
    private void startPtz(String direction) {
        isWait = true;
        needStop = false;
        mHandler.sendEmptyMessageDelayed(1002, PTZ_START_STOP_INTERVAL);
        videoControllerList.get(currentPreview).getPlayVideoMode().startPTZControl(direction);
    }

    /**
     * Rebuilds the portrait pad for one camera. getPtz decides which arms work: 1 enables all
     * four, 2 only up and down, 3 only left and right, and any other value none.
     */
    private void initPTZCloudViewPortrait(CameraInfo cameraInfo) {
        int ptz = FenrofenDeviceUtil.getPtz(cameraInfo);
        rv_cloud_p.cleanRoundMenu();
        PTZRoundView.RoundMenu roundMenuDown = new PTZRoundView.RoundMenu();
        roundMenuDown.selectSolidColor = ContextCompat.getColor(this, R.color.ptz_press);
        roundMenuDown.strokeColor = ContextCompat.getColor(this, R.color.ptz_press);
        roundMenuDown.solidColor = ContextCompat.getColor(this, R.color.ptz_bg);
        // This arm ignores a press while an earlier start is still inside its 200 ms window; the
        // other arms start regardless.
        roundMenuDown.downListener = () -> {
            if (!isWait) {
                if (FenrofenDeviceUtil.isPtz2(cameraInfo)) {//判断是否是PTZ2.0
                    continueStartPtz("down");
                } else {
                    startPtz("down");
                }
            }
        };
        // A release outside the window cancels any pending 1002 and stops at once. Inside the
        // window it only sets needStop, leaving the stop to mHandler.
        roundMenuDown.upListener = () -> {
            if (!isWait) {
                mHandler.removeMessages(1002);
                videoControllerList.get(currentPreview).getPlayVideoMode().stopPTZControl();
            } else {
                needStop = true;
            }
        };

        // Vertical arms follow ptz values 1 and 2.
        if (ptz == 1 || ptz == 2) {
            roundMenuDown.isEnable = true;
        } else {
            roundMenuDown.isEnable = false;
        }
        rv_cloud_p.addRoundMenu(roundMenuDown);

        PTZRoundView.RoundMenu roundMenuLeft = new PTZRoundView.RoundMenu();
        roundMenuLeft.selectSolidColor = ContextCompat.getColor(this, R.color.ptz_press);
        roundMenuLeft.strokeColor = ContextCompat.getColor(this, R.color.ptz_press);
        roundMenuLeft.solidColor = ContextCompat.getColor(this, R.color.ptz_bg);
        roundMenuLeft.downListener = () -> {
            if (FenrofenDeviceUtil.isPtz2(cameraInfo)) {//判断是否是PTZ2.0
                continueStartPtz("left");
            } else {
                startPtz("left");
            }
        };
        roundMenuLeft.upListener = () -> {
            if (!isWait) {
                mHandler.removeMessages(1002);
                videoControllerList.get(currentPreview).getPlayVideoMode().stopPTZControl();
            } else {
                needStop = true;
            }
        };
        // Horizontal arms follow ptz values 1 and 3.
        if (ptz == 1 || ptz == 3) {
            roundMenuLeft.isEnable = true;
        } else {
            roundMenuLeft.isEnable = false;
        }
        rv_cloud_p.addRoundMenu(roundMenuLeft);

        PTZRoundView.RoundMenu roundMenuUp = new PTZRoundView.RoundMenu();
        roundMenuUp.selectSolidColor = ContextCompat.getColor(this, R.color.ptz_press);
        roundMenuUp.strokeColor = ContextCompat.getColor(this, R.color.ptz_press);
        roundMenuUp.solidColor = ContextCompat.getColor(this, R.color.ptz_bg);
        roundMenuUp.downListener = () -> {
            if (FenrofenDeviceUtil.isPtz2(cameraInfo)) {//判断是否是PTZ2.0
                continueStartPtz("up");
            } else {
                startPtz("up");
            }
        };
        roundMenuUp.upListener = () -> {
            if (!isWait) {
                mHandler.removeMessages(1002);
                videoControllerList.get(currentPreview).getPlayVideoMode().stopPTZControl();
            } else {
                needStop = true;
            }
        };
        if (ptz == 1 || ptz == 2) {
            roundMenuUp.isEnable = true;
        } else {
            roundMenuUp.isEnable = false;
        }
        rv_cloud_p.addRoundMenu(roundMenuUp);

        //右
        PTZRoundView.RoundMenu roundMenuRight = new PTZRoundView.RoundMenu();
        roundMenuRight.selectSolidColor = ContextCompat.getColor(this, R.color.ptz_press);
        roundMenuRight.strokeColor = ContextCompat.getColor(this, R.color.ptz_press);
        roundMenuRight.solidColor = ContextCompat.getColor(this, R.color.ptz_bg);
        roundMenuRight.downListener = () -> {
            if (FenrofenDeviceUtil.isPtz2(cameraInfo)) {//判断是否是PTZ2.0
                continueStartPtz("right");
            } else {
                startPtz("right");
            }
        };
        roundMenuRight.upListener = () -> {
            if (!isWait) {
                mHandler.removeMessages(1002);
                videoControllerList.get(currentPreview).getPlayVideoMode().stopPTZControl();
            } else {
                needStop = true;
            }
        };
        if (ptz == 1 || ptz == 3) {
            roundMenuRight.isEnable = true;
        } else {
            roundMenuRight.isEnable = false;
        }
        rv_cloud_p.addRoundMenu(roundMenuRight);
    }

    /**
     * Landscape twin of initPTZCloudViewPortrait, with the same enable rules and press/release
     * logic, plus an icon on each arm and a centre button.
     */
    private void initPTZCloudView(CameraInfo cameraInfo) {
        int ptz = FenrofenDeviceUtil.getPtz(cameraInfo);
        rv_cloud.cleanRoundMenu();
        PTZRoundView.RoundMenu roundMenuDown = new PTZRoundView.RoundMenu();
        roundMenuDown.selectSolidColor = ContextCompat.getColor(this, R.color.ptz_press);
        roundMenuDown.strokeColor = ContextCompat.getColor(this, R.color.ptz_press);
        roundMenuDown.icon = BitmapFactory.decodeResource(getResources(),
                R.drawable.ic_ptz_right);
        roundMenuDown.solidColor = ContextCompat.getColor(this, R.color.ptz_bg);
        roundMenuDown.downListener = () -> {
            if (FenrofenDeviceUtil.isPtz2(cameraInfo)) {//判断是否是PTZ2.0
                continueStartPtz("down");
            } else {
                startPtz("down");
            }
        };
        roundMenuDown.upListener = () -> {
            if (!isWait) {
                mHandler.removeMessages(1002);
                videoControllerList.get(currentPreview).getPlayVideoMode().stopPTZControl();
            } else {
                needStop = true;
            }
        };

        if (ptz == 1 || ptz == 2) {
            roundMenuDown.isEnable = true;
        } else {
            roundMenuDown.isEnable = false;
        }
        rv_cloud.addRoundMenu(roundMenuDown);

        PTZRoundView.RoundMenu roundMenuLeft = new PTZRoundView.RoundMenu();
        roundMenuLeft.selectSolidColor = ContextCompat.getColor(this, R.color.ptz_press);
        roundMenuLeft.strokeColor = ContextCompat.getColor(this, R.color.ptz_press);
        roundMenuLeft.icon = BitmapFactory.decodeResource(getResources(),
                R.drawable.ic_ptz_right);
        roundMenuLeft.solidColor = ContextCompat.getColor(this, R.color.ptz_bg);
        roundMenuLeft.downListener = () -> {
            if (FenrofenDeviceUtil.isPtz2(cameraInfo)) {//判断是否是PTZ2.0
                continueStartPtz("left");
            } else {
                startPtz("left");
            }
        };
        roundMenuLeft.upListener = () -> {
            if (!isWait) {
                mHandler.removeMessages(1002);
                videoControllerList.get(currentPreview).getPlayVideoMode().stopPTZControl();
            } else {
                needStop = true;
            }
        };
        if (ptz == 1 || ptz == 3) {
            roundMenuLeft.isEnable = true;
        } else {
            roundMenuLeft.isEnable = false;
        }
        rv_cloud.addRoundMenu(roundMenuLeft);

        PTZRoundView.RoundMenu roundMenuUp = new PTZRoundView.RoundMenu();
        roundMenuUp.selectSolidColor = ContextCompat.getColor(this, R.color.ptz_press);
        roundMenuUp.strokeColor = ContextCompat.getColor(this, R.color.ptz_press);
        roundMenuUp.icon = BitmapFactory.decodeResource(getResources(),
                R.drawable.ic_ptz_right);
        roundMenuUp.solidColor = ContextCompat.getColor(this, R.color.ptz_bg);
        roundMenuUp.downListener = () -> {
            if (FenrofenDeviceUtil.isPtz2(cameraInfo)) {//判断是否是PTZ2.0
                continueStartPtz("up");
            } else {
                startPtz("up");
            }
        };
        roundMenuUp.upListener = () -> {
            if (!isWait) {
                mHandler.removeMessages(1002);
                videoControllerList.get(currentPreview).getPlayVideoMode().stopPTZControl();
            } else {
                needStop = true;
            }
        };
        if (ptz == 1 || ptz == 2) {
            roundMenuUp.isEnable = true;
        } else {
            roundMenuUp.isEnable = false;
        }
        rv_cloud.addRoundMenu(roundMenuUp);

        //右
        PTZRoundView.RoundMenu roundMenuRight = new PTZRoundView.RoundMenu();
        roundMenuRight.selectSolidColor = ContextCompat.getColor(this, R.color.ptz_press);
        roundMenuRight.strokeColor = ContextCompat.getColor(this, R.color.ptz_press);
        roundMenuRight.icon = BitmapFactory.decodeResource(getResources(),
                R.drawable.ic_ptz_right);
        roundMenuRight.solidColor = ContextCompat.getColor(this, R.color.ptz_bg);
        roundMenuRight.downListener = () -> {
            if (FenrofenDeviceUtil.isPtz2(cameraInfo)) {//判断是否是PTZ2.0
                continueStartPtz("right");
            } else {
                startPtz("right");
            }
        };
        roundMenuRight.upListener = () -> {
            if (!isWait) {
                mHandler.removeMessages(1002);
                videoControllerList.get(currentPreview).getPlayVideoMode().stopPTZControl();
            } else {
                needStop = true;
            }
        };
        if (ptz == 1 || ptz == 3) {
            roundMenuRight.isEnable = true;
        } else {
            roundMenuRight.isEnable = false;
        }
        rv_cloud.addRoundMenu(roundMenuRight);

        //核心区域
        rv_cloud.setCoreMenu(ContextCompat.getColor(this, R.color.bg_color_white),
                ContextCompat.getColor(this, R.color.gray_bg),
                ContextCompat.getColor(this, R.color.gray_bg), 1, 0.4,
                BitmapFactory.decodeResource(getResources(), R.drawable.ic_cloud_control),
                view -> onCloudControlClick(), view -> onCloudControlClick());
    }

    private boolean onCloudControlClickPortrait() {
        showPTZCloudViewPortrait(false);
        return false;
    }

    /**
     * Hides the landscape pad; the false return is passed back to the caller.
     */
    private boolean onCloudControlClick() {
        showPTZCloudView(false);
        return false;
    }

    /**
     * Used by the auto-hide timer; unlike dealToolsView, it only hides.
     */
    private void hideToolView() {
        ivLandBack.setVisibility(View.GONE);

        ll_tool_l.setVisibility(View.GONE);
    }

    /**
     * Adapter callback when a tile becomes selected. It moves currentPreview, then brings the
     * title, bottom controls, resolution label and PTZ pads in line with that tile. For a pair,
     * the pads show only on the slot carrying the PTZ stream.
     */
    @Override
    public void switchPreview(int position, VideoTypeInfo videoTypeInfo) {
        CameraInfo cameraInfo = videoControllerList.get(position).getCameraInfo();
        Logger.i(TAG, "switchPreview--index: " + position);
        currentPreview = position;
        SingleVideoPlay singleVideoPlay;
        // Controls are enabled only for a tile that is already playing; videoPlaySuccess enables
        // them later otherwise.
        boolean isPlaying = videoControllerList.get(position).isPlaying();
        if (isPlaying) {
            setBottomViewEnable(true);
        } else {
            setBottomViewEnable(false);
        }
        // A null type leaves the previous label and tag in place.
        if (videoTypeInfo != null) {
            tv_model_l.setText(videoTypeInfo.getVideoTypeName());
            tv_model_l.setTag(videoTypeInfo);
        }
        if (cameraInfo != null) {
            String title = getTitleName(cameraInfo);
            setTitle(title);
            singleVideoPlay = videoControllerList.get(position);
            if (singleVideoPlay.isPair()) {
                boolean isSupportPtz = FenrofenDeviceUtil.isSupportPtz(cameraInfo);
                if (isSupportPtz) {
                    initPTZCloudViewPortrait(cameraInfo);
                    initPTZCloudView(cameraInfo);
                }
                String Msc = singleVideoPlay.getCameraInfo().getMsc();
                BaseJSONArray jsonArray = null;
                // Each Msc entry with ptz2 above 0 names the PTZ stream's v_id; any other entry
                // names the plain stream's v_id.
                try {
                    jsonArray = new BaseJSONArray(Msc);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        BaseJSONObject jsonObject = jsonArray.getJSONObject(i);
                        if (jsonObject.optInt("ptz2") > 0) {
                            pairPtzIndex = jsonObject.optInt("v_id");
                        } else {
                            pairIndex = jsonObject.optInt("v_id");
                        }
                    }
                } catch (JSONException e) {
                    // A malformed Msc string is rethrown unchecked, which ends the callback with a
                    // RuntimeException.
                    throw new RuntimeException(e);
                }
                boolean isPtzIndex;
                // The lower v_id maps to pair slot 0. Example: PTZ v_id 0 and plain v_id 1 make
                // slot 0 the PTZ tile; swapped, slot 1 is.
                if (pairPtzIndex < pairIndex) {
                    isPtzIndex = singleVideoPlay.getPairIndex() == 0;
                } else {
                    isPtzIndex = singleVideoPlay.getPairIndex() == 1;
                }
                showPTZCloudViewPortrait(isPtzIndex && isSupportPtz);
                iv_cloud_l.setVisibility((isPtzIndex && isSupportPtz) ? View.VISIBLE : View.GONE);
            } else if (!FenrofenDeviceUtil.isSupportPtz(cameraInfo)) {
                iv_cloud_l.setVisibility(View.GONE);
                showPTZCloudViewPortrait(false);
            } else {
                initPTZCloudViewPortrait(cameraInfo);
                initPTZCloudView(cameraInfo);
                iv_cloud_l.setVisibility(View.VISIBLE);
                showPTZCloudViewPortrait(true);
            }
            // Cameras with vst 1 never show the resolution label.
            if (cameraInfo.getVst() == 1) {
                tv_model_l.setVisibility(View.GONE);
            }
            // The landscape pad is hidden on every selection change, so it never steers a camera
            // it was not built for.
            if (rl_cloud_control.getVisibility() == View.VISIBLE) {
                rl_cloud_control.setVisibility(View.GONE);
            }
        }
        if (isSupportStop) {
            setStopTimeClear();
        }
    }

    /**
     * Adapter callback: recording ended elsewhere, so the record icons return to idle, and the
     * event counts as interaction.
     */
    @Override
    public void handleChangeRecordICON(int position) {
        setRecordView(false);
        if (isSupportStop) {
            setStopTimeClear();
        }
    }

    /**
     * Adapter callback: talk ended elsewhere, so the talk icons return to idle.
     */
    @Override
    public void handleChangeTalkICON(int position) {
        setBellIntercomView(false);
        if (isSupportStop) {
            setStopTimeClear();
        }
    }

    /**
     * Only the selected tile's result changes the toolbar; results for other tiles are ignored
     * here.
     */
    @Override
    public void videoPlaySuccess(int position) {
        if (currentPreview == position) {
            setBottomViewEnable(true);
        }
    }

    /**
     * A failed tile's tracked status drops to 0, so the next report of 1 or 3 counts as a change
     * in the status listener and triggers a reconnect. Serials that were never tracked are not
     * added.
     */
    @Override
    public void videoPlayFail(int position) {
        if (currentPreview == position) {
            setBottomViewEnable(false);
        }
        SingleVideoPlay play = videoControllerList.get(position);
        if (play != null && play.getCameraInfo() != null) {
            if (currentStatusMap.containsKey(SdkUtils.formatSn(play.getCameraInfo().getSnNum()))) {
                currentStatusMap.put(SdkUtils.formatSn(play.getCameraInfo().getSnNum()), 0);
            }
        }
    }

    /**
     * Adapter callback for a tap on a tile. For a pair it recomputes which slot carries PTZ, as
     * switchPreview does, but judges the tapped tile rather than the selection. It then toggles
     * the landscape toolbar and hides the landscape pad.
     */
    @Override
    public void onVideoClick(int position) {
        SingleVideoPlay videoPlay = videoControllerList.get(position);
        if (videoPlay.isPair()) {
            boolean isSupportPtz = FenrofenDeviceUtil.isSupportPtz(videoPlay.getCameraInfo());

            String Msc = videoPlay.getCameraInfo().getMsc();
            BaseJSONArray jsonArray = null;
            try {
                jsonArray = new BaseJSONArray(Msc);
                for (int i = 0; i < jsonArray.length(); i++) {
                    BaseJSONObject jsonObject = jsonArray.getJSONObject(i);
                    if (jsonObject.optInt("ptz2") > 0) {
                        pairPtzIndex = jsonObject.optInt("v_id");
                    } else {
                        pairIndex = jsonObject.optInt("v_id");
                    }
                }
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
            boolean isPtzIndex;
            if (pairPtzIndex < pairIndex) {
                isPtzIndex = videoPlay.getPairIndex() == 0;
            } else {
                isPtzIndex = videoPlay.getPairIndex() == 1;
            }
            showPTZCloudViewPortrait(isPtzIndex && isSupportPtz);
            iv_cloud_l.setVisibility((isPtzIndex && isSupportPtz) ? View.VISIBLE : View.GONE);
        }
        dealToolsView();
        if (rl_cloud_control.getVisibility() == View.VISIBLE) {
            rl_cloud_control.setVisibility(View.GONE);
        }
        if (isSupportStop) {
            setStopTimeClear();
        }
    }

    /**
     * Toggles the landscape toolbar only in landscape. In either orientation, a visible landscape
     * toolbar restarts its six-second auto-hide.
     */
    public void dealToolsView() {
        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (ll_tool_l.getVisibility() == View.VISIBLE) {
                ivLandBack.setVisibility(View.GONE);
                ll_tool_l.setVisibility(View.GONE);
            } else {
                ivLandBack.setVisibility(View.VISIBLE);
                ll_tool_l.setVisibility(View.VISIBLE);
            }
        }
        if (ll_tool_l.getVisibility() == View.VISIBLE) {
            autoHideToolView();
        }
    }

    /**
     * Talk volume level from the adapter feeds the press-to-talk dialog's meter, if the dialog
     * exists.
     */
    @Override
    public void setTalkVoiceVolume(int volume) {
        if (mSpeechDialog != null) {
            mSpeechDialog.setVolume(volume);
        }
        if (isSupportStop) {
            setStopTimeClear();
        }
    }

    /**
     * Records the long-pressed position and counts the press as interaction.
     */
    @Override
    public void onLongPress(int position) {
        goPreviewVideoIndex = position;
        if (isSupportStop) {
            setStopTimeClear();
        }
    }

    /**
     * Stores the position whose aspect ratio initVideoViewSize should use in large mode, then
     * resizes the preview.
     */
    @Override
    public void resetScreen(int position) {
        curPosition = position;
        initVideoViewSize(currentOrientation);
    }

    /**
     * 停止双向语音
     */
    @Override
    public void stopVoiceTalk(int position) {
        // Stops two-way talk only when the request is for the selected tile and talk is open
        // there.
        if (currentPreview == position) {
            SingleVideoPlay singleVideoPlay = videoControllerList.get(currentPreview);
            if (singleVideoPlay.isOpenIntercom()) {
                singleVideoPlay.stopTwoWayIntercom();
                setBellIntercomView(false);
            }
        }
        if (isSupportStop) {
            setStopTimeClear();
        }
    }

    /**
     * Rewires and repaints the talk, record, snapshot, mute and landscape PTZ buttons for the
     * selected tile. Cameras with no camera info, such as placeholders, are left untouched.
     */
    private void setBottomViewEnable(boolean isEnable) {
        SingleVideoPlay singleVideoPlay = videoControllerList.get(currentPreview);
        CameraInfo cameraInfo = singleVideoPlay.getCameraInfo();
        if (cameraInfo == null) {
            return;
        }
        // Cameras with vtk 4 use tap-to-toggle two-way talk. All others use press-and-hold one-way
        // talk, so the listeners of the other style are cleared each time.
        if (cameraInfo.getVtk() == 4) {
            bottomCall.setOnClickListener(view -> {
                dealBellInterCom();
            });
            iv_pronunciation_l.setOnClickListener(view -> {
                dealBellInterCom();
            });
            bottomCall.setOnLongClickListener(null);
            bottomCall.setOnTouchListener(null);
            iv_pronunciation_l.setOnLongClickListener(null);
            iv_pronunciation_l.setOnTouchListener(null);
        } else {
            bottomCall.setOnClickListener(null);
            iv_pronunciation_l.setOnClickListener(null);
            bottomCall.setOnLongClickListener(view -> {
                dealBellSingleComStart();
                return true;
            });
            // Returning false lets the long-press detector still see the touch stream. This
            // listener only acts on release or cancel.
            bottomCall.setOnTouchListener((view, motionEvent) -> {
                dealBellSingleComFinish(motionEvent);
                return false;
            });
            iv_pronunciation_l.setOnLongClickListener(view -> {
                dealBellSingleComStart();
                return true;
            });
            iv_pronunciation_l.setOnTouchListener((view, motionEvent) -> {
                dealBellSingleComFinish(motionEvent);
                return false;
            });
        }
        // Enabled state is set before the record, talk and mute icons are refreshed below, because
        // those methods choose their icons from isEnabled.
        bottomRecord.setEnabled(isEnable);
        iv_record_l.setEnabled(isEnable);
        bottomSnap.setEnabled(isEnable);
        iv_snap_l.setEnabled(isEnable);
        bottomCall.setEnabled(isEnable);
        iv_pronunciation_l.setEnabled(isEnable);
        bottomVoice.setEnabled(isEnable);
        iv_voice_l.setEnabled(isEnable);
        iv_cloud_l.setEnabled(isEnable);

        if (!isEnable) {
            bottomRecord.setCompoundDrawablesWithIntrinsicBounds(null
                    , getResources().getDrawable(R.drawable.ic_record_p_d), null, null);
            bottomCall.setCompoundDrawablesWithIntrinsicBounds(null
                    , getResources().getDrawable(R.drawable.ic_talk_p_d), null, null);

            iv_record_l.setImageResource(R.drawable.ic_rec_video_l_d);
            iv_pronunciation_l.setImageResource(R.drawable.ic_pronunciation_l_d);
        } else {
            bottomRecord.setCompoundDrawablesWithIntrinsicBounds(null
                    , getResources().getDrawable(R.drawable.ic_record_p_n), null, null);
            bottomCall.setCompoundDrawablesWithIntrinsicBounds(null
                    , getResources().getDrawable(R.drawable.ic_talk_p_n), null, null);
            iv_record_l.setImageResource(R.drawable.ic_rec_video_l_n);
            iv_pronunciation_l.setImageResource(R.drawable.ic_pronunciation_l_n);
        }

        // Brings the icons back in line with the selected tile's actual recording, talk and sound
        // state.
        setRecordView(singleVideoPlay.isRecording(0));
        setBellIntercomView(singleVideoPlay.isOpenIntercom());
        refreshBottomVoiceView(singleVideoPlay.isEnableSound());
        callView.setVisibility(View.VISIBLE);
    }

    /**
     * Toggles recording on the selected tile. On API 29 and below, starting goes through the
     * storage-permission check; stopping restores the idle icons before stopping.
     */
    void dealRecord() {
        SingleVideoPlay videoPlay = videoControllerList.get(currentPreview);
        if (!videoPlay.isRecording(0)) {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                handleReadPermission(1);
            } else {
                handleRecord();
            }
        } else {
            bottomRecord.setCompoundDrawablesWithIntrinsicBounds(null
                    , getResources().getDrawable(R.drawable.ic_record_p_n), null, null);
            iv_record_l.setImageResource(R.drawable.ic_rec_video_l_n);
            videoPlay.stopRecordVideo(0);
        }
    }

    /**
     * operationType 1 means record; any other value means screenshot. Without
     * WRITE_EXTERNAL_STORAGE, the explanation snackbar is shown and the permission requested
     * first.
     */
    private void handleReadPermission(int operationType) {
        if (!XXPermissions.isGranted(mContext, Permission.WRITE_EXTERNAL_STORAGE)) {
            showReadDialog(operationType);
        } else {
            if (operationType == 1) {
                handleRecord();
            } else {
                handleScreenshots();
            }
        }
    }

    /**
     * 请求读取文件权限
     */
    private void requestReadPermission(int operationType) {
        // The action runs only if FileUtil reports the permission as available when the call
        // returns.
        if (FileUtil.checkAndRequestStoragePermission(this)) {
            if (operationType == 1) {
                handleRecord();
            } else {
                handleScreenshots();
            }
        }
    }

    /**
     * 弹出读取权限提示对话框
     */
    private void showReadDialog(int operationType) {
        // Shows the storage-use explanation before asking for the permission.
        SnackBarUtil.show(this, findViewById(android.R.id.content), getString(com.fenrofen.base.R.string.com_storage_pic_using_ins_title),
                getString(com.fenrofen.base.R.string.com_need_read_write_pic_permission));
        requestReadPermission(operationType);
    }

    /**
     * The icons switch to the recording state before the controller is told to start.
     */
    private void handleRecord() {
        bottomRecord.setCompoundDrawablesWithIntrinsicBounds(null
                , getResources().getDrawable(R.drawable.ic_record_p_p), null, null);
        iv_record_l.setImageResource(R.drawable.ic_rec_video_l_p);
        videoControllerList.get(currentPreview).startRecordVideo(0);
    }

    private void dealScreenshots() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            handleReadPermission(2);
        } else {
            handleScreenshots();
        }
    }

    /**
     * Captures a frame from the selected tile's player.
     */
    private void handleScreenshots() {
        videoControllerList.get(currentPreview).getPlayVideoMode().onScreenshot(0);
    }

    // 静音开关
    void dealVoice() {
        SingleVideoPlay singleVideoPlay = videoControllerList.get(currentPreview);
        if (singleVideoPlay.isEnableSound()) {
            singleVideoPlay.setEnableSound(false);
            refreshBottomVoiceView(false);
            if (singleVideoPlay.getPlayVideoMode() != null) {
                singleVideoPlay.getPlayVideoMode().enableMute(true, 0);
            }
            soundPreferences.edit().putBoolean(singleVideoPlay.getCameraInfo().getSnNum(), true).apply();
        } else {
            singleVideoPlay.setEnableSound(true);
            refreshBottomVoiceView(true);
            if (singleVideoPlay.getPlayVideoMode() != null) {
                singleVideoPlay.getPlayVideoMode().enableMute(false, 0);
            }
            soundPreferences.edit().putBoolean(singleVideoPlay.getCameraInfo().getSnNum(), false).apply();
        }
    }

    /**
     * A disabled record button always shows the disabled icons, whatever the recording state.
     */
    public void setRecordView(boolean isRecording) {
        if (bottomRecord.isEnabled()) {
            if (isRecording) {
                bottomRecord.setCompoundDrawablesWithIntrinsicBounds(null
                        , getResources().getDrawable(R.drawable.ic_record_p_p), null, null);
                iv_record_l.setImageResource(R.drawable.ic_rec_video_l_p);
            } else {
                bottomRecord.setCompoundDrawablesWithIntrinsicBounds(null
                        , getResources().getDrawable(R.drawable.ic_record_p_n), null, null);
                iv_record_l.setImageResource(R.drawable.ic_rec_video_l_n);
            }
        } else {
            bottomRecord.setCompoundDrawablesWithIntrinsicBounds(null
                    , getResources().getDrawable(R.drawable.ic_record_p_d), null, null);
            iv_record_l.setImageResource(R.drawable.ic_rec_video_l_d);
        }
    }

    /**
     * Both paths end in requestAudioPermission; when the permission is missing, an explanation
     * snackbar is shown first.
     */
    private void checkAudioPermission() {
        if (!rxPermissions.isGranted(RECORD_AUDIO)) {
            showAudioDialog();
        } else {
            requestAudioPermission();
        }
    }

    /**
     * The snackbar is cleared on either outcome; a denial also shows a toast.
     */
    private void requestAudioPermission() {
        requestPermission(new PermissionCallBack() {
            @Override
            public void permissionGranted() {
                SnackBarUtil.dismissSnackBar();
            }

            @Override
            public void permissionDenied() {
                SnackBarUtil.dismissSnackBar();
                CommonUtils.showToast(R.string.toast_need_permission);
            }
        }, RECORD_AUDIO);
    }

    private void showAudioDialog() {
        SnackBarUtil.show(this, findViewById(android.R.id.content), getString(R.string.com_audio_using_ins_title)
                , getString(R.string.com_need_record_audio_permission));
        requestAudioPermission();
    }

    /**
     * Tap-to-toggle two-way talk. Talk starts only if the audio permission is already granted when
     * the check after the request runs.
     */
    void dealBellInterCom() {
        SingleVideoPlay videoPlay = videoControllerList.get(currentPreview);
        if (videoPlay.isOpenIntercom()) {
            videoPlay.stopTwoWayIntercom();
            setBellIntercomView(false);
        } else {
            checkAudioPermission();
            if (rxPermissions.isGranted(RECORD_AUDIO)) {
                videoPlay.startTwoWayIntercom();
                setBellIntercomView(true);
            }
        }
    }

    /**
     * 按住说话
     */
    void dealBellSingleComStart() {//按住说话
        SingleVideoPlay videoPlay = videoControllerList.get(currentPreview);
        checkAudioPermission();
        if (rxPermissions.isGranted(RECORD_AUDIO)) {
            showSpeedDialog(true);
            videoPlay.startOneWayIntercom();
            videoPlay.setVoiceTalkView(true, true);
            setBellIntercomView(true);
        }
    }

    /**
     * The dialog is created on first use and reused afterwards; show is skipped when it is already
     * visible.
     */
    public void showSpeedDialog(boolean isShowDiaog) {
        if (mSpeechDialog == null) {
            mSpeechDialog = new SpeechDialog(this);
        }
        if (isShowDiaog) {
            if (!mSpeechDialog.isShowing()) {
                mSpeechDialog.show();
            }
        } else {
            mSpeechDialog.dismiss();
        }
    }

    /**
     * 停止对讲
     *
     * @param event
     */
    void dealBellSingleComFinish(MotionEvent event) {
        SingleVideoPlay videoPlay = videoControllerList.get(currentPreview);
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                Log.i("tag", "===>send");
                showSpeedDialog(false);
                videoPlay.stopOneWayIntercom();
                setBellIntercomView(false);
                break;
            default:
                break;
        }
    }

    /**
     * A disabled talk button always shows the disabled icons. Otherwise, active talk uses one of
     * two highlight colour sets chosen by isBabyMonitor.
     */
    public void setBellIntercomView(boolean isTalkIng) {
        if (bottomCall.isEnabled()) {
            if (isTalkIng) {
                if (!isBabyMonitor) {
                    bottomCall.setCompoundDrawablesWithIntrinsicBounds(null
                            , getResources().getDrawable(R.drawable.ic_talk_p_p), null, null);
                    bottomCall.setTextColor(getResources().getColor(R.color.color_main));
                    iv_pronunciation_l.setImageResource(R.drawable.ic_pronunciation_l_p);
                } else {
                    bottomCall.setCompoundDrawablesWithIntrinsicBounds(null
                            , getResources().getDrawable(R.drawable.ic_talk_p_p), null, null);
                    bottomCall.setTextColor(getResources().getColor(R.color.color_baby_monitor_main));
                    iv_pronunciation_l.setImageResource(R.drawable.ic_baby_pronunciation_p);
                }
            } else {
                bottomCall.setCompoundDrawablesWithIntrinsicBounds(null
                        , getResources().getDrawable(R.drawable.ic_talk_p_n), null, null);
                bottomCall.setTextColor(getResources().getColor(R.color.btn_tools_baby));
                iv_pronunciation_l.setImageResource(R.drawable.ic_pronunciation_l_n);
            }
        } else {
            bottomCall.setCompoundDrawablesWithIntrinsicBounds(null
                    , getResources().getDrawable(R.drawable.ic_talk_p_d), null, null);
            iv_pronunciation_l.setImageResource(R.drawable.ic_pronunciation_l_d);
        }
    }

    /**
     * The portrait icon depends only on sound state. The landscape icon also reflects whether the
     * button is enabled, so call this after setBottomViewEnable sets that state.
     */
    private void refreshBottomVoiceView(boolean on) {
        if (on) {
            bottomVoice.setCompoundDrawablesWithIntrinsicBounds(null
                    , getResources().getDrawable(R.drawable.btn_bottom_m_voice), null, null);
        } else {
            bottomVoice.setCompoundDrawablesWithIntrinsicBounds(null
                    , getResources().getDrawable(R.drawable.btn_bottom_m_voice_close), null, null);
        }
        if (iv_voice_l.isEnabled()) {
            if (on) {
                iv_voice_l.setImageResource(R.drawable.ic_voice_l_n);
            } else {
                iv_voice_l.setImageResource(R.drawable.ic_voice_close_l_n);
            }
        } else {
            if (on) {
                iv_voice_l.setImageResource(R.drawable.ic_voice_l_d);
            } else {
                iv_voice_l.setImageResource(R.drawable.ic_voice_close_l_d);
            }
        }
    }

    /**
     * Back, plus the portrait and landscape PTZ toggles; each toggle opens its pad when it is gone
     * and closes it otherwise.
     */
    @OnClick({R.id.iv_back, R.id.tv_cloud_p, R.id.iv_cloud_l})
    public void onClickView(View view) {
        if (view.getId() == R.id.iv_back) {
            onBackClick();
        } else if (view.getId() == R.id.tv_cloud_p) {
            showPTZCloudViewPortrait(rl_cloud_control_p.getVisibility() == View.GONE);
        } else if (view.getId() == R.id.iv_cloud_l) {
            showPTZCloudView(rl_cloud_control.getVisibility() == View.GONE);
        }
    }

    /**
     * In landscape, back returns to portrait instead of leaving.
     */
    public void onBackClick() {
        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            finish();
        }
    }

    public void showPTZCloudViewPortrait(boolean isShow) {
        if (isShow) {
            rl_cloud_control_p.setVisibility(View.VISIBLE);
        } else {
            rl_cloud_control_p.setVisibility(View.GONE);
        }
    }

    private Animation mPushInAnimation;
    private Animation mPushOutAnimation;

    /**
     * The slide-in and slide-out animations are loaded once and reused.
     */
    public void showPTZCloudView(boolean isShow) {
        if (isShow) {
            if (mPushInAnimation == null) {
                mPushInAnimation = AnimationUtils.loadAnimation(this, R.anim.push_up_in);
            }
            rl_cloud_control.setVisibility(View.VISIBLE);
            rl_cloud_control.startAnimation(mPushInAnimation);
        } else {
            // The pad is kept visible so the slide-out can play. It only becomes GONE in
            // onAnimationEnd.
            rl_cloud_control.setVisibility(View.VISIBLE);
            if (mPushOutAnimation == null) {
                mPushOutAnimation = AnimationUtils.loadAnimation(this, R.anim.push_up_out);
            }
            mPushOutAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    rl_cloud_control.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            rl_cloud_control.startAnimation(mPushOutAnimation);
        }
    }


    /**
     * Voice-call volume and mode saved by setSpeakerOn(true) and restored by setSpeakerOn(false).
     */
    private int currVolume = 0;
    private int audioMode = AudioManager.MODE_NORMAL; //系统默认模式

    /**
     * Reports RESULT_OK with an empty intent, then turns the speakerphone back off.
     */
    @Override
    public void finish() {
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        super.finish();
        setSpeakerOn(false);
    }

    /**
     * Turning on switches to in-call mode and, when the speakerphone is off, enables it at full
     * voice-call volume. Turning off restores MODE_NORMAL and the saved volume. Exceptions from
     * the audio service are printed and ignored.
     */
    void setSpeakerOn(boolean isOn) {
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (isOn) {
            try {
                audioManager.setMode(AudioManager.MODE_IN_CALL);
                currVolume = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
                if (!audioManager.isSpeakerphoneOn()) {
                    audioManager.setMode(AudioManager.MODE_IN_CALL);
                    audioManager.setSpeakerphoneOn(true);
                    audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL), 0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (audioManager != null) {
                try {
                    audioManager.setMode(audioMode);
                    if (audioManager.isSpeakerphoneOn()) {
                        audioManager.setSpeakerphoneOn(false);
                        audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, currVolume, 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Back in landscape rotates to portrait and is not passed on. Volume keys are steered by the
     * selected tile's controller status.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                return false;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }
        // The controller belongs to the selected tile, so volume keys act on whatever tile
        // currentPreview points at.
        FenrofenDeviceController controller = videoControllerList.get(currentPreview).getDeviceController();
        if (KeyEvent.KEYCODE_VOLUME_UP == keyCode) {
            // When status bit 0x10 is set, the key goes to MwAudioSdk and is consumed; otherwise
            // it gets default handling. With no controller at all, the key is consumed and does
            // nothing.
            if (controller != null && (controller.getStatus() & 0x10) == 0x10) {
                //音量大
                MwAudioSdk.addAudioVolume(new MwAudioListener() {
                    @Override
                    public void PPFailureError(int errorCode, String errMsg) {

                    }

                    @Override
                    public void PPSuccessHandler(String successMsg) {

                    }
                });
                return true;
            } else if (controller != null) {
                return super.onKeyDown(keyCode, event);
            }
            return true;
        } else if (KeyEvent.KEYCODE_VOLUME_DOWN == keyCode) {
            if (controller != null && (controller.getStatus() & 0x10) == 0x10) {
                // 音量减
                MwAudioSdk.downAudioVolume(new MwAudioListener() {
                    @Override
                    public void PPFailureError(int errorCode, String errMsg) {
                    }

                    @Override
                    public void PPSuccessHandler(String successMsg) {

                    }
                });
                return true;
            } else if (controller != null) {
                return super.onKeyDown(keyCode, event);
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * curPosition is the tile whose aspect ratio initVideoViewSize uses in large mode; resetScreen
     * sets it.
     */
    private int goPreviewVideoIndex = 0;
    private int curPosition = 0;

    /**
     * Request code 10 returns an edited CameraInfo. It replaces the matching tile's info,
     * reapplies that camera's stored mute state, and posts a device-refresh event on RxBus.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10 && resultCode == RESULT_OK) {
            CameraInfo cameraInfo = (CameraInfo) data.getExtras().getSerializable("cameraInfo");
            if (cameraInfo != null) {
                if (videoControllerList.size() < 1) {
                    return;
                }
                if (!mAdapter.isLargeMode()) {
                    // Only the visible page is searched. With 4 per page and currentPreview 6,
                    // positions 4 to 7 are checked.
                    int start = currentPreview / numPerPage * numPerPage;
                    int end = start + numPerPage - 1;
                    for (int i = start; i <= end && i < videoControllerList.size(); i++) {
                        SingleVideoPlay videoPlay = videoControllerList.get(i);
                        // The first tile on the page with the same device id is updated; a paired
                        // device's second slot keeps its old info.
                        if (videoPlay.getCameraInfo() != null && videoPlay.getCameraInfo().getDeviceID().equals(cameraInfo.getDeviceID())) {
                            videoPlay.setCameraInfo(cameraInfo);
                            boolean soundState = soundPreferences.getBoolean(videoPlay.getCameraInfo().getSnNum(), false);
                            videoPlay.setEnableSound(!soundState);
                            videoPlay.getPlayVideoMode().enableMute(soundState, 0);
                            if (i == currentPreview) {
                                String title = getTitleName(cameraInfo);
                                setTitle(title);
                                refreshBottomVoiceView(!soundState);
                            }
                            break;
                        }
                    }
                } else {
                    // In large mode the selected tile is updated directly, without comparing
                    // device ids.
                    SingleVideoPlay videoPlay = videoControllerList.get(currentPreview);
                    videoPlay.setCameraInfo(cameraInfo);
                    String title = getTitleName(cameraInfo);
                    setTitle(title);
                    boolean soundState = soundPreferences.getBoolean(videoPlay.getCameraInfo().getSnNum(), false);
                    videoPlay.setEnableSound(!soundState);
                    videoPlay.getPlayVideoMode().enableMute(soundState, 0);
                    refreshBottomVoiceView(!soundState);
                }
                RxBus.getInstance().post(new RxEvent.RefreshDevices(true));
            }
        }
    }

    /**
     * Only tiles on the visible page, or the single large tile, resume; placeholder tiles are
     * skipped. The status listener is then registered again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (videoControllerList.size() < 1) {
            return;
        }
        if (mAdapter.isLargeMode()) {
            SingleVideoPlay videoPlay = videoControllerList.get(currentPreview);
            if (videoPlay.getLlVideoView() != null && !videoPlay.isFake()) {
                videoPlay.onResume();
            }
        } else {
            int start = currentPreview / numPerPage * numPerPage;
            int end = start + numPerPage - 1;
            for (int i = start; i <= end; i++) {
                if (i < videoControllerList.size()) {
                    SingleVideoPlay videoPlay = videoControllerList.get(i);
                    if (videoPlay.getLlVideoView() != null && !videoPlay.isFake()) {
                        videoPlay.onResume();
                    }
                }
            }
        }
        registerFenrofenDeviceStatusListener();
    }

    /**
     * Last known SDK status per formatted serial for tracked tiles. -1 means no report has been
     * seen yet.
     */
    Map<String, Integer> currentStatusMap = new HashMap();

    /**
     * Tracks every real tile whose camera has iotType 3, seeding -1 so the first report can never
     * trigger a reconnect. A new listener then replaces any existing one.
     */
    private void registerFenrofenDeviceStatusListener() {
        currentStatusMap.clear();
        for (int i = 0; i < videoControllerList.size(); i++) {
            SingleVideoPlay videoPlay = videoControllerList.get(i);
            if (!videoPlay.isFake() && videoPlay.getCameraInfo() != null && videoPlay.getCameraInfo().getIotType() == 3) {
                if (videoPlay.getCameraInfo().getIotType() == 3) {
                    Logger.i("registerMeariDeviceStatusListenerM1", SdkUtils.formatSn(videoPlay.getCameraInfo().getSnNum()));
                    currentStatusMap.put(SdkUtils.formatSn(videoPlay.getCameraInfo().getSnNum()), -1);
                }
            }
        }
        FenrofenIotController.getInstance().setFenrofenIotDeviceStatusListener(new FenrofenIotDeviceStatusListener() {
            @Override
            public void onFenrofenIotDeviceStatusListener(Map<String, Integer> statusMap) {
                // Snapshot of the previous values, taken before updating, so changes can be
                // detected per serial.
                Map oldStatusMap = new HashMap();
                for (String key : currentStatusMap.keySet()) {
                    oldStatusMap.put(key, currentStatusMap.get(key));
                }
                // A null report marks every tracked serial as 0 and stops there.
                if (statusMap == null) {
                    for (String key : currentStatusMap.keySet()) {
                        currentStatusMap.put(key, 0);
                    }
                    return;
                }
                Logger.i("registerMeariDeviceStatusListenerM2", statusMap.toString());

                // Only serials registered in registerFenrofenDeviceStatusListener are updated.
                // Serials the SDK reports that are not tracked here are ignored.
                for (String key : currentStatusMap.keySet()) {
                    if (statusMap.containsKey(key)) {
                        currentStatusMap.put(key, statusMap.get(key));
                    }
                }
                // Only visible tiles that are not playing are considered. A status change from a
                // known value (0 or more) to 1 or 3 reconnects the tile on the UI thread, except a
                // change from 3 to 1.
                if (mAdapter.isLargeMode()) {
                    SingleVideoPlay videoPlay = videoControllerList.get(currentPreview);
                    if (videoPlay.getLlVideoView() != null && !videoPlay.isFake()) {
                        if (!videoPlay.isPlaying()) {
                            if (videoPlay.getCameraInfo().getIotType() == 3) {
                                String snNum = videoPlay.getCameraInfo().getSnNum();
                                if (statusMap.containsKey(SdkUtils.formatSn(snNum))) {
                                    int oldStatus = (int) oldStatusMap.get(SdkUtils.formatSn(snNum));
                                    int status = statusMap.get(SdkUtils.formatSn(snNum));
                                    if (oldStatus >= 0 && status != oldStatus) {
                                        // A change from 3 to 1 is deliberately left alone.
                                        if (oldStatus == 3 && status == 1) {
                                        } else if (status == 1 || status == 3) {
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    videoPlay.onReconnect();
                                                }
                                            });
                                        }

                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Grid mode runs the same rule for each tile on the visible page; here it also
                    // checks that the old snapshot has the serial.
                    int start = currentPreview / numPerPage * numPerPage;
                    int end = start + numPerPage - 1;
                    for (int i = start; i <= end; i++) {
                        if (i >= videoControllerList.size()) {
                            break;
                        }
                        SingleVideoPlay videoPlay = videoControllerList.get(i);
                        if (videoPlay.getLlVideoView() != null && !videoPlay.isFake()) {
                            if (!videoPlay.isPlaying()) {
                                String snNum = videoPlay.getCameraInfo().getSnNum();
                                if (statusMap.containsKey(SdkUtils.formatSn(snNum)) && oldStatusMap.containsKey(SdkUtils.formatSn(snNum))) {
                                    int oldStatus = (int) oldStatusMap.get(SdkUtils.formatSn(snNum));
                                    int status = statusMap.get(SdkUtils.formatSn(snNum));
                                    if (oldStatus >= 0 && status != oldStatus) {
                                        if (oldStatus == 3 && status == 1) {
                                        } else if (status == 1 || status == 3) {
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    videoPlay.onReconnect();
                                                }
                                            });
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Pauses the same tiles onResume resumed, including placeholders that have a video view, and
     * removes the status listener so reports stop while hidden.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (videoControllerList.size() < 1) {
            return;
        }
        if (mAdapter.isLargeMode()) {
            SingleVideoPlay videoPlay = videoControllerList.get(currentPreview);
            if (videoPlay.getLlVideoView() != null) {
                videoPlay.onPause();
            }
        } else {
            int start = currentPreview / numPerPage * numPerPage;
            int end = start + numPerPage - 1;
            for (int i = start; i <= end; i++) {
                if (i < videoControllerList.size()) {
                    SingleVideoPlay videoPlay = videoControllerList.get(i);
                    if (videoPlay.getLlVideoView() != null) {
                        videoPlay.onPause();
                    }
                }
            }
        }
        FenrofenIotController.getInstance().setFenrofenIotDeviceStatusListener(null);
    }

    /**
     * Every controller is destroyed, and PTZ messages still pending in mHandler are dropped.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (videoControllerList != null)
            for (int i = 0; i < videoControllerList.size(); i++) {
                videoControllerList.get(i).onDestroy();
            }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }
}
