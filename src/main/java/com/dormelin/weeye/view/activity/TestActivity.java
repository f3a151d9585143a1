/*
 * Debug screen whose buttons each run one test against the camera SDKs, the media players and
 * FFmpeg, with results shown as toasts, log lines or text in tv_test3. initView wires every button
 * and runs first. It also reads PrtpCameraPlayer out of prtpDeviceController by reflection; all
 * PRTP tests use that player: fake scan, init/connect, login, live preview, playback, paged
 * recording list, download, bind and firmware upgrade. The FenrofenDeviceController tests need a
 * long press on btn_test3 first, which creates the controller, then download, delete, preview, SD
 * playback, speed and snapshot. The ll_video container holds the one video view that whichever
 * test runs first adds, and later tests reuse it. onDestroy stops downloads, PRTP sessions,
 * network configuration and both file players.
 */
package com.dormelin.weeye.view.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.util.fresco.MyFresco;
import com.fenrofen.base.view.CalendarDialog;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.base.view.recyclerview.loadmore.SimpleLoadMoreView;
import com.fenrofen.ffplayer.callback.PPSPlayCallback;
import com.fenrofen.ffplayer.ffplayer;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenIotController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.PrtpDeviceController;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IProgressCallback;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.listener.FenrofenDeviceSdRecordDownloadListener;
import com.fenrofen.sdk.listener.FenrofenDeviceVideoSeekListener;
import com.fenrofen.sdk.listener.FenrofenDeviceVideoStopListener;
import com.fenrofen.sdk.utils.GsonUtil;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.SdkCacheUtil;
import com.dormelin.listener.FirmwareUpgradeListener;
import com.dormelin.ppsplayer.CameraPlayer;
import com.dormelin.ppsplayer.CameraPlayerListener;
import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.ppsplayer.PPSMultiSurfaceView;
import com.dormelin.ppsplayer.PrtpCameraPlayer;
import com.dormelin.ppsplayer.PrtpDownloadCallback;
import com.dormelin.utils.DeviceNetConfigNet;
import com.dormelin.utils.FenrofenFFmpeg;
import com.dormelin.utils.FenrofenMediaUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.setting.cloud_storage.DiscountsPageActivity;
import com.dormelin.weeye.view.activity.user.ScreenShotsHuntActivity;
import com.dormelin.weeye.view.adapter.SdShotsAdapter;
import com.dormelin.weeye.widget.media.IjkVideoView;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The CalendarDialog and SdShotsAdapter callback methods are implemented with empty bodies, or
 * return null, so those events have no effect on this screen.
 */
public class TestActivity extends BaseActivity implements CalendarDialog.CalendarDayInterface, SdShotsAdapter.SelectStatusListener {
    /**
     * File player used by preview type 3, multi-record and position polling. onDestroy stops and
     * destroys it, so it lives exactly as long as the activity.
     */
    private ffplayer ffplayerFilePlayer = new ffplayer(1);
    /**
     * Never used to play directly. initView reads its private cameraPlayer field into
     * prtpCameraPlayer, and initPrtpPlaybackList hands it to the list adapter as the thumbnail
     * context source.
     */
    private PrtpDeviceController prtpDeviceController = new PrtpDeviceController();
    /**
     * Set in onCreate only after initView, and cleared at the start of onDestroy. Toasts and
     * logText read it, so they must run while the activity is alive.
     */
    static TestActivity activity;
    private IjkVideoView ijkVideoView;
    private DeviceNetConfigNet deviceNetConfigNet;
    private SwipeRefreshLayout layout_2;
    private MyPrtpPlaybackListAdapter myPrtpPlaybackListAdapter;
    private RecyclerView recyclerView;
    private PPSMultiSurfaceView multiVideoSurfaceView;
    private String savePath;
    private PPSGLSurfaceView videoSurfaceView;
    private MMKV testMMKV;
    /**
     * Null until a long press on btn_test3 finds a cached device. test3connect never replaces a
     * non-null value, so one activity instance talks to at most one such device.
     */
    private FenrofenDeviceController fenrofenDeviceController;
    private FenrofenDeviceController deviceController;
    /**
     * Written by test3download before its connection checks. It decides whether test3downloadStop
     * and onDestroy send the single-channel or the multi-channel stop, so a stop always matches
     * the last download call.
     */
    private boolean isMultiDownload;
    private int index;
    /**
     * Both native functions are applied to the saved values on start and to the edited text on
     * each button press. Their results are displayed and saved back.
     */
    public static native String testFile1(String text);
    public static native String testFile2(String text);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because initView looks up every button by id and
        // would get null views otherwise.
        setContentView(R.layout.activity_test);
        CustomUiManager.initStatusBar(this,toolbarLayout);
        initView();
        activity = this;


        // Same private preferences file that initView and test2 use for the "file" and "codec"
        // keys, so all three share one store.
        SharedPreferences test = getSharedPreferences("test-x", MODE_PRIVATE);
        final EditText msg1 = (EditText) findViewById(R.id.edit_msg1);
        final EditText msg2 = (EditText) findViewById(R.id.edit_msg2);

        // Null on first launch; it is passed to testFile1 unchanged.
        String config1 = test.getString("cache-config1",null);
        msg1.setText(testFile1(config1));

        String config2 = test.getString("cache-config2",null);
        msg2.setText(testFile2(config2));

        findViewById(R.id.btn_msg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both fields are trimmed and transformed on every press. The displayed text is
                // replaced by the result, so pressing twice applies the function twice.
                String text1 = msg1.getText().toString().trim();
                String s = testFile1(text1);
                msg1.setText(s);
                String text2 = msg2.getText().toString().trim();
                String s2 = testFile2(text2);
                msg2.setText(s2);

                // The transformed strings are stored, not the typed ones. The next onCreate passes
                // these stored results through the same functions again before showing them.
                // commit() writes synchronously on the UI thread, one key per edit.
                test.edit().putString("cache-config1",s).commit();
                test.edit().putString("cache-config2",s2).commit();

            }
        });
    }

    @Override
    public void initView() {
        findViewById(R.id.btn_test).setOnClickListener(v -> {
            Intent intent = new Intent(TestActivity.this, DiscountsPageActivity.class);
            Bundle bundle = new Bundle();
            // The target page reads this value from the "strData" extra of the launching intent.
            bundle.putString("strData", "http://203.0.113.23:5173/");
            intent.putExtras(bundle);
            startActivity(intent);
        });

         findViewById(R.id.btn_test1).setOnClickListener(v -> {
            test1();
        });
         findViewById(R.id.btn_test2).setOnClickListener(v -> {
            test2();
        });
        // The file path and codec fields are filled only when the layout shows btn_test2;
        // otherwise they keep their layout defaults.
        View btn_test2 = findViewById(R.id.btn_test2);
        if (btn_test2.getVisibility() == View.VISIBLE) {
            final EditText editText = (EditText) findViewById(R.id.edit_file);
            SharedPreferences test = getSharedPreferences("test-x", MODE_PRIVATE);
            String f = test.getString("file",null);
            // An empty or missing saved path falls back to a fixed MP4 path under the app's
            // external data folder.
            editText.setText(TextUtils.isEmpty(f) ? "/sdcard/Android/data/com.velrizo.smarteye/1.mp4" : f);

            EditText editCodecIndex = (EditText) findViewById(R.id.edit_codec_index);
            String codecIndex = test.getString("codec",null);
            if (!TextUtils.isEmpty(codecIndex)) {
                editCodecIndex.setText(codecIndex);
            }
        }

        final EditText editText1 = (EditText) findViewById(R.id.edit_start);
        final EditText editText2 = (EditText) findViewById(R.id.edit_end);
        final EditText editText3 = (EditText) findViewById(R.id.edit_device);
         findViewById(R.id.btn_test3).setOnClickListener( v -> {
            // A short press always requests the multi-channel download (true), using the trimmed
            // start and end fields as time strings.
            test3download(editText1.getText().toString().trim(),editText2.getText().toString().trim(),true);
        });
        findViewById(R.id.btn_test3).setOnLongClickListener(v -> {
            String deviceName = editText3.getText().toString().trim();
            // A long press is the only way to create fenrofenDeviceController; every other test3
            // action refuses to run until it exists and reports connected.
            test3connect(deviceName);
            return true;
        });
         findViewById(R.id.btn_test3_1).setOnClickListener( v -> {
            // Type 3 plays a local encrypted playlist through ffplayerFilePlayer and needs no
            // device connection.
            test3previewPlayback(3);
        });
        findViewById(R.id.btn_test3_1).setOnLongClickListener(v -> {
            test3stopMultiPlaybackFile();
            return true;
        });
        findViewById(R.id.btn_test3_1_2).setOnClickListener( v -> {
            test3PlaybackSpeed();
        });
        findViewById(R.id.btn_test3_1_3).setOnClickListener( v -> {
            test3PlaybackSeek();
        });
        findViewById(R.id.btn_test3_1_4).setOnClickListener( v -> {
            test3PlaybackSnapshot();
        });
        findViewById(R.id.btn_test3_1_5).setOnClickListener( v -> {
            test3ControlPlayback();
        });
         findViewById(R.id.btn_test3_2).setOnClickListener(v -> {
            test3downloadStop();
        });
         findViewById(R.id.btn_test3_3).setOnClickListener( v -> {
             test3Delete(editText1.getText().toString().trim(),editText2.getText().toString().trim());
        });
         findViewById(R.id.btn_test3_4).setOnClickListener( v -> {
             test3getDownloadProgress();
        });
        findViewById(R.id.btn_test3_6).setOnClickListener( v -> {
            test3getBitRate();
        });


        // Reads the private "cameraPlayer" field of PrtpDeviceController. If the field is missing
        // or access fails, onCreate throws and the screen never opens. Every test4 method
        // dereferences prtpCameraPlayer, so this step has to run before any listener can fire.
        Class<? extends PrtpDeviceController> aClass = prtpDeviceController.getClass();
        try {
            Field cameraPlayer = aClass.getDeclaredField("cameraPlayer");
            cameraPlayer.setAccessible(true);
            prtpCameraPlayer = (PrtpCameraPlayer) cameraPlayer.get(prtpDeviceController);
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        findViewById(R.id.btn_test4_1).setOnClickListener(v -> {
            test4prtpScan();
        });
        findViewById(R.id.btn_test4_1).setOnLongClickListener(v -> {
            test4prtpStopScan();
            return true;
        });
        findViewById(R.id.btn_test4_2).setOnClickListener(v -> {
            test4prtpLogin();
        });
        findViewById(R.id.btn_test4_2).setOnLongClickListener(v -> {
            test4prtpLogout();
            return true;
        });
        findViewById(R.id.btn_test4_3).setOnClickListener(v -> {
            test4prtpLive();
        });
        findViewById(R.id.btn_test4_3).setOnLongClickListener(v -> {
            test4prtpStopLive();
            return true;
        });
        findViewById(R.id.btn_test4_4).setOnClickListener(v -> {
            test4prtpRequest();
        });
        findViewById(R.id.btn_test4_5).setOnClickListener(v -> {
            test4prtpInit();
        });
        findViewById(R.id.btn_test4_5).setOnLongClickListener(v -> {
            test4prtpDeinit();
            return true;
        });
        findViewById(R.id.btn_test4_6).setOnClickListener(v -> {
            test4prtpBind();
        });
        findViewById(R.id.btn_test4_6).setOnLongClickListener(v -> {
            test4prtpUnbind();
            return true;
        });
        findViewById(R.id.btn_test4_7).setOnClickListener(v -> {
            test4prtpUpgrade();
        });
        findViewById(R.id.btn_test4_7).setOnLongClickListener(v -> {
            test4prtpStopUpgrade();
            return true;
        });

        findViewById(R.id.btn_test5).setOnClickListener(v -> {
            startActivity(new Intent(this, TestBleActivity.class));
        });


        findViewById(R.id.btn_test6).setOnClickListener(v -> {
            test6ffplayer();

        });
        findViewById(R.id.btn_test6_1).setOnClickListener(v -> {
            test6ffplayerRecord();
        });
        findViewById(R.id.btn_test6_1).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                test6ffplayerStopRecord();
                return true;
            }
        });
        findViewById(R.id.btn_test6_2).setOnClickListener(v -> {
            test6ffplayerGetPostion();
        });
        findViewById(R.id.btn_test6_2).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                test6ffplayerStopGetPostion();
                return true;
            }
        });
        findViewById(R.id.btn_test7).setOnClickListener(v -> {
            // Work runs off the UI thread because FFmpeg and video regeneration block. Case 3 runs
            // directly on this new thread, while cases 0 to 2 start yet another thread inside
            // test7ffmpeg.
            new Thread(() -> test7ffmpeg(3)).start();
        });
        findViewById(R.id.btn_test7).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // A long press runs case 2, which converts a raw stream file to MP4 with stream
                // copy.
                new Thread(() -> test7ffmpeg(2)).start();

                return true;
            }
        });
        findViewById(R.id.btn_test8).setOnClickListener( v -> {
            test8startDeviceConfig();
        });
        findViewById(R.id.btn_test8).setOnLongClickListener(v -> {
            test8stopDeviceConfig();
            return true;
        });
        findViewById(R.id.btn_test8_1).setOnClickListener( v -> {
            // btn_test8_1 and btn_test8_2 send the same request; the command number comes from the
            // cmd edit field.
            test8commonRequest();
        });
        findViewById(R.id.btn_test8_2).setOnClickListener( v -> {
            test8commonRequest();
        });
        findViewById(R.id.btn_test9).setOnClickListener( v -> {
            test9deviceAddHttp();
        });
        findViewById(R.id.btn_test10).setOnClickListener( v -> {
            test10mravMultiVideo2MultiMp4();
        });
        findViewById(R.id.btn_test12).setOnClickListener( v -> {
            test12logWriteAndUpload(true);
        });
        findViewById(R.id.btn_test12).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                test12logWriteAndUpload(false);
                return true;
            }
        });
        findViewById(R.id.btn_test13).setOnClickListener( v -> {
            // A new CameraPlayer is created per click. On success the text is posted to the UI
            // thread, while the failure callback calls showToast on whatever thread delivers it.
            CameraPlayer ppsPlayer = new CameraPlayer();
            ppsPlayer.getDebugInfo(null, new CameraPlayerListener() {
                @Override
                public void PPSuccessHandler(String value) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showToast(value);
                            TextView viewById = findViewById(R.id.tv_test3);
                            viewById.setText(value);
                        }
                    });
                }

                @Override
                public void PPFailureError(String value) {
                    showToast(value);
                }
            });
        });
        CheckBox checkboxTest14 = findViewById(R.id.checkbox_test14);
        // The checkbox starts from the static flag, so its state survives activity recreation
        // within the same process.
        checkboxTest14.setChecked(sIsRecordReceivedStream);
        checkboxTest14.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The new state is computed by flipping the static flag rather than reading
                // isChecked. Turning it on sets debug flag 1 and turning it off sets 0; the flag
                // and the box stay in step as long as only this listener changes either.
                if (sIsRecordReceivedStream) {
                    CameraPlayer.setDebugFlag(0);
                } else {
                    CameraPlayer.setDebugFlag(1);
                }
                sIsRecordReceivedStream = !sIsRecordReceivedStream;
            }
        });
        ((EditText) findViewById(R.id.edit_device)).setText("113841357");
        ((EditText) findViewById(R.id.edit_start)).setText("20231108195427");
        ((EditText) findViewById(R.id.edit_end)).setText("20231020082008");

        // A separate controller, not the reflected one, is handed to FenrofenUser.
        // ScreenShotsHuntActivity opens 2000 ms later.
        PrtpDeviceController controller = new PrtpDeviceController();
        // Registers this second controller globally and opens ScreenShotsHuntActivity after the
        // delay, so that screen finds it through FenrofenUser.
        findViewById(R.id.bt_get_device_cap).setOnClickListener(v -> {
            FenrofenUser.getInstance().setPrtpDeviceController(controller);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    start2Activity(ScreenShotsHuntActivity.class);
                }
            },2000);
        });
        EditText et_get_de_list = findViewById(R.id.et_get_de_list);
        // The field holds comma-separated numeric parameter ids, for example "1,5,9".
        findViewById(R.id.bt_get_device_param).setOnClickListener(v -> {
            getDeviceParam(et_get_de_list.getText().toString().trim());
        });
        EditText et_set_dev_param_key_ = findViewById(R.id.et_set_dev_param_key_);
        EditText et_set_dev_param_value_ = findViewById(R.id.et_set_dev_param_value_);
        findViewById(R.id.bt_set_device_param_).setOnClickListener(v -> {
            // An empty value field is ignored. The key and the value text are trimmed before
            // sending; a value that is not a number is rejected.
            String valueText = et_set_dev_param_value_.getText().toString().trim();
            if (!valueText.equals("")) {
                try {
                    // Integer.valueOf parses the trimmed text, so "12" sends 12, while "12a"
                    // throws and shows the input-error toast.
                    setDeviceParam(et_set_dev_param_key_.getText().toString().trim(), Integer.valueOf(valueText));
                } catch (NumberFormatException e) {
                    showToast("输入信息有误");
                }
            }
        });
        // The list needs recyclerView, layout_2 and prtpDeviceController to exist before any
        // refresh or load-more callback calls test4prtpGetLastVideo.
        initPrtpPlaybackList();
    }

    /**
     * 初始化 prtp 回放列表
     */
    private void initPrtpPlaybackList() {
        recyclerView = findViewById(R.id.prtp_playback_list);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        myPrtpPlaybackListAdapter = new MyPrtpPlaybackListAdapter(R.layout.test_item_prtp_list);
        // The controller must be set before binding, because convert uses it for every thumbnail
        // request.
        myPrtpPlaybackListAdapter.controller = prtpDeviceController;
        myPrtpPlaybackListAdapter.bindToRecyclerView(recyclerView);

        layout_2 = findViewById(R.id.swipe_refresh_layout);
        // A pull-to-refresh reloads from the first page; the load-more listener below requests the
        // next page of maxCount entries.
        layout_2.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                test4prtpGetLastVideo(true);
            }
        });

        myPrtpPlaybackListAdapter.setLoadMoreView(new SimpleLoadMoreView());
        myPrtpPlaybackListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                test4prtpGetLastVideo(false);
            }
        }, recyclerView);

        myPrtpPlaybackListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(BaseQuickAdapter<String, ? extends BaseViewHolder> adapter, View view, int position) {
                String item = myPrtpPlaybackListAdapter.getItem(position).substring(13);
                String x = item.split("-")[0];
                test4prtpPlayback(x);
            }
        });
        myPrtpPlaybackListAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener<String>() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter<String, ? extends BaseViewHolder> adapter, View view, int position) {
                // Same name extraction as a click, but a long press downloads the recording
                // instead of playing it.
                String item = myPrtpPlaybackListAdapter.getItem(position).substring(13);
                String x = item.split("-")[0];
                test4prtpDownload(x);
                return true;
            }
        });
    }
    private void setDeviceParam(String key, int values) {
        // Every PRTP request except scan, stop-scan, deinit, bind and unbind first checks
        // prtpCameraPlayer.isConnected and shows a "log in first" toast otherwise.
        if (!prtpCameraPlayer.isConnected()) {
            showToast("清先登录一个设备");
            return;
        }
        // Rejects a null or empty key and any value of zero or below, so only positive integers
        // reach the device.
        if (key == null || values==0|| key.isEmpty() || values == 0 || values <= 0) {
            showToast("输入信息有误");
            return;
        }
        prtpCameraPlayer.setDeviceParam(key, values, new CameraPlayerListener() {
            @Override
            public void PPSuccessHandler(String value) {
                showToast("setDeviceParam-PPSuccessHandler: " + value);
                Log.e(TAG, "setDeviceParam-PPSuccessHandler: " + value);
            }

            @Override
            public void PPFailureError(String value) {
                showToast("setDeviceParam-PPFailureError: " + value);
                Log.e(TAG, "setDeviceParam-PPFailureError: " + value);
            }
        });
    }
    private void getDeviceParam(String key) {
        if (!prtpCameraPlayer.isConnected()) {
            showToast("清先登录一个设备");
            return;
        }

        if (key == null || key.isEmpty()) {
            showToast("json错误");
            return;
        }

        // Each comma-separated piece is parsed as is. "3,4" gives [3, 4], but "3, 4" throws a
        // NumberFormatException on " 4" because the pieces are not trimmed, and nothing here
        // catches it.
        String[] split = key.split(",");
        List<Integer> jsonArray = new ArrayList<>();
        jsonArray.clear();
        if (split.length > 0) {
            for (int i = 0; i < split.length; i++) {
                jsonArray.add(Integer.valueOf(split[i]));
                Logger.i("PrtpCameraPlayer", "split" + split[i]);
            }
        }

        Logger.i("chuandezhi   test", GsonUtil.toJson(jsonArray));
        // The id list goes to the reflected player; the result arrives as a string through the
        // listener.
        prtpCameraPlayer.getDeviceParam(jsonArray, new CameraPlayerListener() {
            @Override
            public void PPSuccessHandler(String value) {
                showToast("getDeviceParam-PPSuccessHandler: " + value);
                Log.e(TAG, "getDeviceParam-PPSuccessHandler: " + value);
            }

            @Override
            public void PPFailureError(String value) {
                showToast("getDeviceParam-PPFailureError: " + value);
                Log.e(TAG, "getDeviceParam-PPFailureError: " + value);
            }
        });

        // A second request goes through the controller registered on FenrofenUser, independent of the
        // list request above.
        FenrofenUser.getInstance().getPrtpDeviceController().getDpImpl("0", new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams deviceParams) {
                // A null result is dropped silently; a non-null one is logged as JSON.
                if (deviceParams == null) {
                    return;
                }

                Logger.i("PrtpDeviceController zz", GsonUtil.toJson(deviceParams));
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                Logger.i("PrtpDeviceController zz", errorMsg + errorCode);
                showToast(errorMsg);
            }
        });
    }
    private void getDeviceCap() {
        if (!prtpCameraPlayer.isConnected()) {
            showToast("清先登录一个设备");
            return;
        }
        // Requests the capability set of the logged-in PRTP device and shows the raw reply string.
        prtpCameraPlayer.getDeviceCapability(new CameraPlayerListener() {
            @Override
            public void PPSuccessHandler(String value) {
                showToast("getDeviceCapability-PPSuccessHandler: " + value);
                Log.e(TAG, "getDeviceCapability-PPSuccessHandler: " + value);
            }

            @Override
            public void PPFailureError(String value) {
                showToast("getDeviceCapability-PPFailureError: " + value);
                Log.e(TAG, "getDeviceCapability-PPFailureError: " + value);
            }
        });

    }

    private void test4prtpStopLive() {
        if (!prtpCameraPlayer.isConnected()) {
            showToast("清先登录一个设备");
            return;
        }
        
        // Stops the live stream that test4prtpLive started on the same reflected player.
        prtpCameraPlayer.stopPreview(new CameraPlayerListener() {
            @Override
            public void PPSuccessHandler(String value) {
                showToast("stoplive-PPSuccessHandler: " + value);
                Log.e(TAG, "stoplive-PPSuccessHandler: " + value);
            }

            @Override
            public void PPFailureError(String value) {
                showToast("stoplive-PPFailureError: " + value);
                Log.e(TAG, "stoplive-PPFailureError: " + value);
            }
        });
    }

    /**
     * Filled by reflection in initView and shared by every PRTP test, the upgrade listener and the
     * logout in onDestroy.
     */
    private PrtpCameraPlayer prtpCameraPlayer;
    private void test4prtpLive() {
        if (!prtpCameraPlayer.isConnected()) {
            showToast("清先登录一个设备");
            return;
        }
        LinearLayout ll_video = findViewById(R.id.ll_video);
        // A view is created only when the container is empty. Otherwise the existing
        // videoSurfaceView is reused, which may be a child of a multi-view added by test2 or
        // test3previewPlayback.
        if (ll_video.getChildCount() == 0) {
             videoSurfaceView = new PPSGLSurfaceView(this, 0, 0);
            videoSurfaceView.setImageType(1);
            videoSurfaceView.setKeepScreenOn(true);
            ll_video.addView(videoSurfaceView);
        }
        
        // Preview uses channel 0 and renders into the single GL view; success and failure only
        // report the reply text.
        prtpCameraPlayer.startPreview(videoSurfaceView, 0, new CameraPlayerListener() {
            @Override
            public void PPSuccessHandler(String value) {
                showToast("startLive-PPSuccessHandler: " + value);
                Log.e(TAG, "startLive-PPSuccessHandler: " + value);
            }

            @Override
            public void PPFailureError(String value) {
                showToast("startLive-PPFailureError: " + value);
                Log.e(TAG, "startLive-PPFailureError: " + value);
            }
        });
    }


    private void test4prtpStopPlayback() {
        if (!prtpCameraPlayer.isConnected()) {
            showToast("清先登录一个设备");
            return;
        }
        
        // Ends a playback started by test4prtpPlayback on the same player.
        prtpCameraPlayer.stopPlayback(new CameraPlayerListener() {
            @Override
            public void PPSuccessHandler(String value) {
                showToast("stopPlayback-PPSuccessHandler: " + value);
                Log.e(TAG, "stopPlayback-PPSuccessHandler: " + value);
            }

            @Override
            public void PPFailureError(String value) {
                showToast("stopPlayback-PPFailureError: " + value);
                Log.e(TAG, "stopPlayback-PPFailureError: " + value);
            }
        });
    }

    private void test4prtpDownload(String fileName) {
        if (!prtpCameraPlayer.isConnected()) {
            showToast("清先登录一个设备");
            return;
        }
        // Channel 0 download of the named recording; the callback receives the data in chunks.
        prtpCameraPlayer.downloadSource(0, fileName, new PrtpDownloadCallback() {
            File file;
            @Override
            public void onStart() {
                // The local name is the part after the last '/'. For example "a/b/c.jpg" becomes
                // "c.jpg", and a name with no '/' gives index -1 and keeps the whole name. It is
                // stored in the savePath field and placed in the external cache directory.
                int last41 = fileName.lastIndexOf('/');
                savePath = fileName.substring(last41 + 1);
                Log.e(TAG, "toDownloadKey: " + savePath);
                file = new File(getExternalCacheDir(), savePath);
                showToast("下载开始 " + file.getAbsolutePath());
            }

            @Override
            public void onDataCallback(int ProgressBar, byte[] value) {
                // Each chunk reopens the file in append mode. Chunks are joined in arrival order,
                // and bytes already in a file of the same name stay in front of them. Write errors
                // are rethrown as RuntimeException.
                try(FileOutputStream stream = new FileOutputStream(file, true)) {
                    stream.write(value);
                } catch (FileNotFoundException e) {
                    throw new RuntimeException(e);
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }

                showToast("主线程写文件 下载 " + ProgressBar);
                ((SimpleDraweeView)findViewById(R.id.big)).setImageURI(file.getAbsolutePath());
               
            }

            @Override
            public void onSuccess() {
                showToast("下载 ok..." + file.getAbsolutePath());
            }

            @Override
            public void onFail(int errorCode, String msg) {
                showToast("下载 失败..." + msg);
            }
        });
    }

    private void test4prtpPlayback(String address) {
        if (!prtpCameraPlayer.isConnected()) {
            showToast("清先登录一个设备");
            return;
        }
        LinearLayout ll_video = findViewById(R.id.ll_video);
        if (ll_video.getChildCount() == 0) {
            // Playback uses the default-constructed GL view, unlike live preview, which sets image
            // type 1.
            videoSurfaceView = new PPSGLSurfaceView(this);
            videoSurfaceView.setKeepScreenOn(true);
            ll_video.addView(videoSurfaceView);
        }
        
        // Plays the given recording on channel 1 over the fixed range "0" to "999999". The result
        // toasts reuse the live-preview labels.
        prtpCameraPlayer.startPlayback(videoSurfaceView, 1, address, "0", "999999", new CameraPlayerListener() {
            @Override
            public void PPSuccessHandler(String value) {
                showToast("startLive-PPSuccessHandler: " + value);
                Log.e(TAG, "startLive-PPSuccessHandler: " + value);
            }

            @Override
            public void PPFailureError(String value) {
                showToast("startLive-PPFailureError: " + value);
                Log.e(TAG, "startLive-PPFailureError: " + value);
            }
        });

    }
    /**
     * Holds the record names already listed, so a page that repeats a name does not add it twice.
     * It is cleared on a first load.
     */
    private ArrayList<String> pathList = new ArrayList<>();
    int curPrtpVideoStartIndex = -1;
    /**
     * Offset of the page being requested; it advances by maxCount on each load-more.
     */
    private int prtpStart;
    /**
     * Paged listing through common command 200106. The request JSON carries seq (the offset),
     * nMaxNum (the page size, 50) and needThumbnail 0. The first load requests seq 0 and later
     * loads request 50, 100 and so on. The reply gives a starting seq, an nfiles count and a files
     * array of record_name entries.
     */
    private void test4prtpGetLastVideo(boolean isFirstLoad) {
        if (!prtpCameraPlayer.isConnected()) {
            showToast("清先登录一个设备");
            return;
        }

        JSONObject obj = new JSONObject();
        if (isFirstLoad) {
            prtpStart = 0;
            myPrtpPlaybackListAdapter.resetLoadMore();
        } else {
            // The offset advances before the request is sent, so a failed load-more still moves
            // past that page.
            prtpStart = prtpStart + maxCount;
        }

        obj.put("seq", prtpStart);
        obj.put("nMaxNum", maxCount);
        obj.put("needThumbnail", 0);
        layout_2.setRefreshing(true);
        prtpCameraPlayer.commonFunction(obj.toString(), 200106, new CameraPlayerListener() {
            @Override
            public void PPSuccessHandler(String value) {
                showToast("获取缩略图成功!");
                JSONObject json = JSON.parseObject(value);
                int seq = json.getIntValue("seq");
                int nfiles = json.getIntValue("nfiles");
                int year = json.getIntValue("year");

                Log.e(TAG, "PPSuccessHandler: " + year);
                List<String> data = myPrtpPlaybackListAdapter.getData();
                // Clearing happens in the reply, so the old list stays visible until the first
                // page arrives.
                if (isFirstLoad) {
                    data.clear();
                    pathList.clear();
                }
                List<String> localData = null;
                JSONArray list =  json.getJSONArray("files");
                if (list != null && list.size() != 0) {
                    localData = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        JSONObject item = list.getJSONObject(i);
                        String name = item.getString("record_name");
                        if (!pathList.contains(name)) {
                            pathList.add(name);
                            // Each new name is labelled with the running sequence number. The
                            // number still increments for skipped duplicates, so labels keep their
                            // position in the reply.
                            localData.add("https://prtp/" + name + "-" + seq);
                        }
                        seq++;
                    }
                }

                if (localData != null) {
                    data.addAll(localData);
                    myPrtpPlaybackListAdapter.notifyDataSetChanged();
                }
                
                // Fewer than 50 files marks the end. Exactly 50 leaves load-more enabled, and the
                // next scroll asks for the following offset even if it turns out empty.
                if (nfiles < maxCount) {
                    myPrtpPlaybackListAdapter.loadMoreEnd();
                } else {
                    myPrtpPlaybackListAdapter.loadMoreComplete();
                }
                layout_2.setRefreshing(false);
            }

            @Override
            public void PPFailureError(String value) {
                layout_2.setRefreshing(false);
                showToast("退出登录失败");
                Log.e(TAG, "PPFailureError: " + value);
            }
        });
    }
    /**
     * Page size used both as nMaxNum in the request and as the end-of-list threshold.
     */
    private int maxCount = 50;
    /**
     * JSON strings describing found devices; tests use only index 0. test4prtpScan fills it with
     * one fixed entry.
     */
    List<String> prtpDeviceList = new ArrayList<>();

    private void test4prtpInit() {
        if (prtpDeviceList.isEmpty()) {
            showToast("请搜到设备在搞");
            return;
        }
        String devices = prtpDeviceList.get(0);
        // Parsed with fastjson; the whole JSON string is what connect receives.
        JSONObject json = JSON.parseObject(devices);
        String ip = json.getString("ip");
        String port = json.getString("port");

        // Connect results are ignored. Whether login can proceed is checked later through
        // isConnected.
        prtpCameraPlayer.connect(devices, new CameraPlayerListener() {
            @Override
            public void PPSuccessHandler(String value) {

            }

            @Override
            public void PPFailureError(String value) {

            }
        });
    }

    private void test4prtpDeinit() {
        // Runs without a connection check, which lets onDestroy call it unconditionally.
        prtpCameraPlayer.disconnect(new CameraPlayerListener() {
            @Override
            public void PPSuccessHandler(String value) {
               
            }

            @Override
            public void PPFailureError(String value) {
               
            }
        });
        Log.e(TAG, "test4prtpDeinit: deinit");
    }
    private void test4prtpBind() {
        // The bind token must be typed into edit_test4_6; an empty field stops before any request.
        String token = ((EditText)findViewById(R.id.edit_test4_6)).getText().toString().trim();
        if (TextUtils.isEmpty(token)) {
            showToast("需要蓝牙获取token");
            return;
        }
        UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
        // The device is bound to the current user's numeric id, converted to a string.
        prtpCameraPlayer.bindDevice(String.valueOf(userInfo.getUserID()), token, new CameraPlayerListener() {
            @Override
            public void PPSuccessHandler(String value) {

            }

            @Override
            public void PPFailureError(String value) {

            }
        });
    }
    private void test4prtpUnbind() {
        // Unlike bind, an empty token is still sent.
        String token = ((EditText)findViewById(R.id.edit_test4_6)).getText().toString().trim();
        UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
        prtpCameraPlayer.unbindDevice(String.valueOf(userInfo.getUserID()), token, new CameraPlayerListener() {
            @Override
            public void PPSuccessHandler(String value) {

            }

            @Override
            public void PPFailureError(String value) {

            }
        });
    }
    private void test4prtpLogout() {
        if (!prtpCameraPlayer.isConnected()) {
            showToast("清先登录一个设备");
            return;
        }
        prtpCameraPlayer.logout(new CameraPlayerListener() {
            @Override
            public void PPSuccessHandler(String value) {
                showToast("退出登录成功");
                Log.e(TAG, "PPSuccessHandler: " + value);
            }

            @Override
            public void PPFailureError(String value) {
                showToast("退出登录失败");
                Log.e(TAG, "PPFailureError: " + value);
            }
        });
    }

    private void test4prtpLogin() {
        if (prtpDeviceList.isEmpty()) {
            showToast("请搜到设备在搞");
            return;
        }
        // Login reads the first scanned entry only to show its model, ip and port in a toast. The
        // request itself sends the user id and a fixed string.
        JSONObject json = JSON.parseObject(prtpDeviceList.get(0));
        String ip = json.getString("ip");
        String model = json.getString("model");

        Toast.makeText(this, "连接设备--" + model + "__" + ip + ":" + json.getString("port"), Toast.LENGTH_SHORT).show();
        UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
        long userID = userInfo.getUserID();
        prtpCameraPlayer.login(userID + "", "11111111111111111111111111111111", new CameraPlayerListener() {
            @Override
            public void PPSuccessHandler(String value) {
                showToast("PPSuccessHandler: " + value);
                Log.e(TAG, "PPSuccessHandler: " + value);
            }

            @Override
            public void PPFailureError(String value) {
                showToast("PPFailureError: " + value);
                Log.e(TAG, "PPFailureError: " + value);
            }
        });
    }

    private void test4prtpStopScan() {
        // Runs without a connection check and is also called from onDestroy; the numeric argument
        // is passed to the player as given.
        prtpCameraPlayer.stopDiscovery(20000,new CameraPlayerListener() {
            @Override
            public void PPSuccessHandler(String value) {
                showToast("停止成功+" + value);
                Log.e(TAG, "PPSuccessHandler: 停止成功+" + value);
            }

            @Override
            public void PPFailureError(String value) {
                showToast("停止失败——" + value);
                Log.e(TAG, "PPFailureError: 停止失败——" + value);
            }
        });
    }

    /**
     * Performs no network discovery. It replaces the device list with one hard-coded JSON entry
     * and reports it as found, which is enough for test4prtpInit and test4prtpLogin to proceed.
     */
    private void test4prtpScan() {
        Log.e(TAG, "PPSuccessHandler: discovery");
        String value = "192.168.0.1:10000";
        showToast("添加设备成功__" + value);
        Log.e(TAG, "添加设备成功__" + value);
        prtpDeviceList.clear();
        prtpDeviceList.add("{\"ip\":\"192.168.0.1\",\"port\":10000,\"model\":\"test\"}");

    }
    private void test4prtpUpgrade() {
        if (!prtpCameraPlayer.isConnected()) {
            showToast("清先登录一个设备");
            return;
        }
        String videoFileDir = FileUtil.getVideoFileDir(this);

        // The firmware image must already exist under FileUtil.getVideoFileDir with this exact
        // file name; otherwise a toast is shown and nothing is sent.
        File file = new File(videoFileDir,"dormelin-T409A-m_neutral_std-1.0.4.20230406-upgrade.bin");
        boolean exists = file.exists();
        if (!file.exists()) {
            showToast("没有升级文件！");
            return;
        }
        String localUpgradeFilePath = file.getAbsolutePath();
        // The listener is created once per activity and kept in the field. Each upgrade registers
        // the same object again before starting, so a stop/start cycle reuses it.
        if (firmwareUpgradeListener == null) {
            firmwareUpgradeListener = new FirmwareUpgradeListener() {
                @Override
                public void onFail() {
                    showToast("更新失败！！！");
                    Logger.e("prtpUpgrade", "更新失败");
                }

                @Override
                public void onSuccess() {
                    showToast("更新成功");
                    Logger.e("prtpUpgrade", "更新成功");
                }

                @Override
                public void onStateChanged(int oldState, int newState) {
                    Logger.e("prtpUpgrade", "更新 状态变更 "+newState);
                    showToast("更新 状态变更 "+newState);
                }

                @Override
                public void onTransferProgress(int process) {
                    Logger.e("prtpUpgrade", "更新进度 "+process);
                    showToast("更新进度 "+process);
                }
            };
        }
        prtpCameraPlayer.registerUpgradeListener(firmwareUpgradeListener);

        // The first argument is the bare file name and the second the absolute path of the same
        // file.
        prtpCameraPlayer.startUpgrade(file.getName(), localUpgradeFilePath);
    }
    private void test4prtpStopUpgrade() {
        if (!prtpCameraPlayer.isConnected()) {
            showToast("清先登录一个设备");
            return;
        }
        // The listener is unregistered before the stop request, so that request's own outcome is
        // reported only through the CameraPlayerListener below.
        prtpCameraPlayer.unregisterUpgradeListener();
        prtpCameraPlayer.stopUpgrade(new CameraPlayerListener() {
            @Override
            public void PPSuccessHandler(String value) {
                showToast("停止更新 成功");
                Logger.e("prtpUpgrade", "停止更新 成功");
            }

            @Override
            public void PPFailureError(String value) {
                showToast("停止更新 失败!!");
                Logger.e("prtpUpgrade", "停止更新 失败!!");
            }
        });
    }

    /**
     * Holds the shared upgrade listener built by test4prtpUpgrade; null until the first upgrade
     * attempt.
     */
    private FirmwareUpgradeListener firmwareUpgradeListener;
    private void test1() {
        MediaPlayer player = new MediaPlayer();
        // The player frees itself after finishing. The error listener returns true, which tells
        // MediaPlayer the error is handled, so the completion listener is not also called.
        player.setOnCompletionListener(mp -> mp.release());
        player.setOnErrorListener((mp, what, extra) -> {
            mp.release();
            return true;
        });
        try {
            player.setDataSource("/storage/emulated/0/Download/shape_rectangle_stroke_bottom.mp3");
            // prepare() is synchronous and blocks the UI thread until the file is ready.
            player.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }
        player.start();
    }



    private void test2() {
        final EditText editText = (EditText) findViewById(R.id.edit_file);
        SharedPreferences test = getSharedPreferences("test-x", MODE_PRIVATE);

        EditText editCodecIndex = (EditText) findViewById(R.id.edit_codec_index);
        String codecStr = editCodecIndex.getText().toString().trim();
        // The raw text is saved even when it is not a number. A non-numeric or empty entry leaves
        // codec at 0 for the forced-decoder setting.
        test.edit().putString("codec",codecStr).commit();
        int codec = 0;
        try {
            codec = Integer.parseInt(codecStr);
        } catch (NumberFormatException e) {

        }

        // A static setting on the GL view class, so it applies to views created after this call as
        // well.
        PPSGLSurfaceView.setForcedMediacodec(codec);


        LinearLayout ll_video = findViewById(R.id.ll_video);
        // Builds a two-pane view when the container is empty or no multi-view exists yet. For
        // example, children 0 and 1 get stream tags 3 and 4 (i + 3). videoSurfaceView then points
        // at the first pane.
        if (ll_video.getChildCount() == 0 || multiVideoSurfaceView == null) {
            PPSMultiSurfaceView mulsurface = new PPSMultiSurfaceView(this,2);
            for (int i = 0; i < mulsurface.getChildCount(); i++) {
                PPSGLSurfaceView child = (PPSGLSurfaceView)mulsurface.getChildAt(i);
                child.setStreamTag(i + 3);
            }
            multiVideoSurfaceView = mulsurface;

            ll_video.addView(multiVideoSurfaceView,-1,-1);
            videoSurfaceView = (PPSGLSurfaceView) multiVideoSurfaceView.getChildAt(0);
        }

        String file = editText.getText().toString().trim();
        test.edit().putString("file",file).commit();

        {
            int childCount = multiVideoSurfaceView.getChildCount();
            PPSGLSurfaceView views[] = new PPSGLSurfaceView[childCount];
            int mTags[] = new int[childCount];
            for(int i = 0; i < childCount; i++) {
                views[i] = (PPSGLSurfaceView)multiVideoSurfaceView.getChildAt(i);
                mTags[i] = views[i].getStreamTag();
            }
        }






        TextView tv_tip = findViewById(R.id.tv_play_info);
        String tip = "";
        // Reads the decoder count and name from the first pane and shows them on separate lines in
        // tv_play_info; the name line is skipped when empty.
        int availableMediacodecSize = videoSurfaceView.getAvailableMediacodecSize();
        tip += "mediacodecCount=" + availableMediacodecSize +"\n";
        String mediacodecName = videoSurfaceView.getMediacodecName();
        if (!TextUtils.isEmpty(mediacodecName)) {
            tip += mediacodecName +"\n";
        }

        tv_tip.setText(tip);
    }
    String s;
    private void test3getDeleteProgress() {
        // Each FenrofenDeviceController test first requires a controller from the long press and
        // then a connected state, with a different toast for each case.
        if (fenrofenDeviceController == null) {
            Toast.makeText(this, "测试设备未连接/先长按连接", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!fenrofenDeviceController.isConnected()) {
            Toast.makeText(this, "测试设备未连接成功，请等待", Toast.LENGTH_SHORT).show();
            return;
        }
        final TextView tv = findViewById(R.id.tv_test3);
        tv.setText("删除进度-还为做-获取中:");
        // Registers the controller on FenrofenUser before the query, as in test3getDownloadProgress.
        FenrofenUser.getInstance().setController(fenrofenDeviceController);
        // The progress value is shown in the label and in a toast, with no threshold action.
        FenrofenUser.getInstance().getSdRecordDeleteState(new IProgressCallback() {
            @Override
            public void onSuccess(int progress) {
                tv.setText("删除进度-还为做-获取中:[" + progress + "]");
                Toast.makeText(TestActivity.this, progress+"", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailed(int errorCode, String msg) {
                tv.setText("删除进度-还为做-获取中:["+msg + "]");
            }
        });
    }
    private void test3Delete(String start, String end) {
        if (fenrofenDeviceController == null) {
            Toast.makeText(this, "测试设备未连接/先长按连接", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!fenrofenDeviceController.isConnected()) {
            Toast.makeText(this, "测试设备未连接成功，请等待", Toast.LENGTH_SHORT).show();
            return;
        }
        TextView tv = findViewById(R.id.tv_test3);
        tv.setText("删除录像");
        // Deletes channel 0 SD recordings between the two time strings typed into the start and
        // end fields.
        fenrofenDeviceController.deleteSdRecord(0, start, end, new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String entity) {
                Toast.makeText(TestActivity.this, "成功 "+entity, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onFailed(String errorMsg) {
                Toast.makeText(TestActivity.this, "失败 " + errorMsg, Toast.LENGTH_LONG).show();
            }
        });
    }

    private void test3getDownloadProgress() {
        if (fenrofenDeviceController == null) {
            Toast.makeText(this, "测试设备未连接/先长按连接", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!fenrofenDeviceController.isConnected()) {
            Toast.makeText(this, "测试设备未连接成功，请等待", Toast.LENGTH_SHORT).show();
            return;
        }
        final TextView tv = findViewById(R.id.tv_test3);
        tv.setText("下载进度-获取中:...");
        // The controller is registered with FenrofenUser first, so the progress query targets this
        // device. Progress at or above 100 triggers the stop request.
        FenrofenUser.getInstance().setController(fenrofenDeviceController);
        FenrofenUser.getInstance().getSdRecordDownloadProgress(new IProgressCallback() {
            @Override
            public void onSuccess(int progress) {
                tv.setText("下载进度-获取中:[" + progress + "]");
                Toast.makeText(TestActivity.this, progress+"", Toast.LENGTH_SHORT).show();
                if (progress >= 100) {
                    test3downloadStop();
                }
            }

            @Override
            public void onFailed(int errorCode, String msg) {
                tv.setText("下载进度-获取中:["+msg + "]");
            }
        });
    }
    private void test3download(String startTime, String endTime, boolean isMultiDownload) {
        // Stored before the checks, so even a refused call changes which stop variant later runs.
        this.isMultiDownload = isMultiDownload;
        if (fenrofenDeviceController == null) {
            Toast.makeText(this, "测试设备未连接/先长按连接", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!fenrofenDeviceController.isConnected()) {
            Toast.makeText(this, "测试设备未连接成功，请等待", Toast.LENGTH_SHORT).show();
            return;
        }
        final TextView tv = findViewById(R.id.tv_test3);
        tv.setText("获取iot回调的下载进度-还为做-start:" + startTime+"___end:"+endTime);

        FenrofenDeviceSdRecordDownloadListener fenrofenDeviceSdRecordDownloadListener = new FenrofenDeviceSdRecordDownloadListener() {
            @Override
            public void onSuccess(int code) {
                    Toast.makeText(TestActivity.this, (isMultiDownload ? "多路视频，" : "") + "下载指令成功 " + code, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onFailed(int code, String msg) {
                Toast.makeText(TestActivity.this, (isMultiDownload ? "多路视频，" : "") + "下载指令失败 " + code, Toast.LENGTH_LONG).show();
            }
        };
        if (!isMultiDownload) {
            // Single mode saves channel 0 to one fixed file path.
            fenrofenDeviceController.startDownloadSdRecord(0, startTime, endTime, "/sdcard/Android/data/com.velrizo.smarteye/1.mrav1", fenrofenDeviceSdRecordDownloadListener);
        } else {
            // The two arrays are index-aligned: channel 3 goes to the first path and channel 4 to
            // the second.
            int[] chIds = {3, 4};
            String[] savePaths = {"/sdcard/Android/data/com.velrizo.smarteye/multi-3.mp4", "/sdcard/Android/data/com.velrizo.smarteye/multi-4.mp4"};
            fenrofenDeviceController.startDownloadSdRecordForMulti(0, startTime, endTime, chIds, savePaths, fenrofenDeviceSdRecordDownloadListener);
        }
    }
    private void test3downloadStop() {

        if (fenrofenDeviceController == null) {
            Toast.makeText(this, "测试设备未连接/先长按连接", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!fenrofenDeviceController.isConnected()) {
            Toast.makeText(this, "测试设备未连接成功，请等待", Toast.LENGTH_SHORT).show();
            return;
        }
        TextView tv = findViewById(R.id.tv_test3);
        tv.setText("获取iot回调的下载进度-华为做");
        FenrofenDeviceListener listener = new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String entity) {
                Toast.makeText(TestActivity.this, "成功 "+entity, Toast.LENGTH_LONG).show();
            }
            @Override
            public void onFailed(String errorMsg) {
                Toast.makeText(TestActivity.this, "失败 " + errorMsg, Toast.LENGTH_LONG).show();
            }
        };
        // Uses the mode of the last download call so that the stop matches the kind of download
        // that was started.
        if (!isMultiDownload) {
            fenrofenDeviceController.stopDownloadSdRecord(0, 0, listener);
        } else {
            fenrofenDeviceController.stopDownloadSdRecordForMulti(0, 0, listener);
        }
    }

    private void test3PlaybackSnapshot() {
        if (fenrofenDeviceController == null) {
            Toast.makeText(this, "测试设备未连接/先长按连接", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!fenrofenDeviceController.isConnected()) {
            Toast.makeText(this, "测试设备未连接成功，请等待", Toast.LENGTH_SHORT).show();
            return;
        }
        // The snapshot of pane 0 goes to a fixed file in the external cache directory, and the
        // listener's success string is shown as is.
        File file = new File(getExternalCacheDir(), "testMulti.jpg");
        int position = 0;
        fenrofenDeviceController.snapshotForMulti(position, file.getAbsolutePath(), new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String entity) {
                Toast.makeText(TestActivity.this, entity+"", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailed(String errorMsg) {
                Toast.makeText(TestActivity.this, "截图失败"+errorMsg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Playback speed steps. speedIndex starts at 1 (1.0x); each press advances first, so presses
     * give 2.0, 4.0, then wraps to 0.5, then 1.0.
     */
    private float[] speed = {0.5f, 1.0f, 2.0f, 4.0f};
    private int speedIndex = 1;
    private void test3PlaybackSpeed() {
        if (fenrofenDeviceController == null) {
            Toast.makeText(this, "测试设备未连接/先长按连接", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!fenrofenDeviceController.isConnected()) {
            Toast.makeText(this, "测试设备未连接成功，请等待", Toast.LENGTH_SHORT).show();
            return;
        }
        speedIndex++;
        // The wrap keeps the index inside the array of four: index 4 becomes 0.
        if (speedIndex > speed.length - 1) speedIndex = 0;
        fenrofenDeviceController.setPlaybackSdSpeed(speed[speedIndex]);
    }

    /**
     * Seek and control test gate. test3PlaybackSeek returns at once while it is 0, and
     * test3ControlPlayback acts only while it is 0.
     */
    private int testCameraType = 0;
    private String seekTime = "20231016131357";
    private void test3PlaybackSeek() {
        if (testCameraType == 0) return;
        if (fenrofenDeviceController == null) {
            Toast.makeText(this, "测试设备未连接/先长按连接", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!fenrofenDeviceController.isConnected()) {
            Toast.makeText(this, "测试设备未连接成功，请等待", Toast.LENGTH_SHORT).show();
            return;
        }
        // Seeks SD playback to the fixed seekTime string; all callbacks are empty.
        fenrofenDeviceController.seekPlaybackSDCard("" + seekTime, new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String entity) {

            }

            @Override
            public void onFailed(String errorMsg) {
            }
        }, new FenrofenDeviceVideoSeekListener() {
            @Override
            public void onVideoSeek() {

            }
        });
    }

    /**
     * Decides the toast text of the next control press, then flips.
     */
    boolean isTestPause = true;

    private void test3previewPlayback(int type) {
        // Only device preview (0) and SD playback (1) need the connected controller; types 2 and 3
        // run without one.
        if (type == 0 || type == 1 ) {
            if (fenrofenDeviceController == null) {
                Toast.makeText(this, "测试设备未连接/先长按连接", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!fenrofenDeviceController.isConnected()) {
                Toast.makeText(this, "测试设备未连接成功，请等待", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        if (type == 2) {

            testCameraType = 0;

        }

        LinearLayout ll_video = findViewById(R.id.ll_video);
        // An empty container gets a one-pane multi-view whose only pane has stream tag 4 (0 + 4).
        // An existing view is reused even if an earlier test added it.
        if (ll_video.getChildCount() == 0) {
            PPSMultiSurfaceView mulsurface = new PPSMultiSurfaceView(this,1);
            for (int i = 0; i < mulsurface.getChildCount(); i++) {
                PPSGLSurfaceView child = (PPSGLSurfaceView)mulsurface.getChildAt(i);
                child.setStreamTag(i + 4);
            }
            multiVideoSurfaceView = mulsurface;

            ll_video.addView(multiVideoSurfaceView,-1,-1);
            videoSurfaceView = (PPSGLSurfaceView) multiVideoSurfaceView.getChildAt(0);
        }

        FenrofenDeviceListener listener = new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String entity) {
                // Device callbacks can arrive off the UI thread, so unmuting and toasts are posted
                // to it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        fenrofenDeviceController.setMute(false);
                        Toast.makeText(TestActivity.this, "预览"+"成功", Toast.LENGTH_SHORT).show();
                    }
                });
            }
            @Override
            public void onFailed(String errorMsg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(TestActivity.this, "预览失败+/// " + errorMsg, Toast.LENGTH_SHORT).show();
                    }
                });

            }
        };
        FenrofenDeviceVideoStopListener stopListener = new FenrofenDeviceVideoStopListener() {

            @Override
            public void onVideoClosed(int errorCode) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(TestActivity.this, "设备断开", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        };

        if (type == 0) {
            // The default stream id is read from the camera info and parsed as an integer; a
            // non-numeric id throws NumberFormatException here.
            String cameraId = CommonUtils.getDefaultStreamId(fenrofenDeviceController.getCameraInfo());
            int cameraIdInt = Integer.parseInt(cameraId);
            fenrofenDeviceController.startPreview(multiVideoSurfaceView, cameraIdInt, listener, stopListener);
        } else if (type == 1) {
            String startTime = ((EditText) findViewById(R.id.edit_start)).getText().toString();
            // SD playback uses the fixed channel 102, starting from the untrimmed text of the
            // start field.
            int channelId = 102;
            fenrofenDeviceController.startPlaybackSDCard(multiVideoSurfaceView,  channelId, startTime, listener, stopListener);
        }  else if (type == 2) {
            int childCount = multiVideoSurfaceView.getChildCount();
            PPSGLSurfaceView views[] = new PPSGLSurfaceView[childCount];
            int mTags[] = new int[childCount];
            for(int i = 0; i < childCount; i++) {
                views[i] = (PPSGLSurfaceView)multiVideoSurfaceView.getChildAt(i);
                mTags[i] = views[i].getStreamTag();
            }
        } else if (type == 3) {
            int childCount = multiVideoSurfaceView.getChildCount();
            PPSGLSurfaceView views[] = new PPSGLSurfaceView[childCount];
            int mTags[] = new int[childCount];
            for(int i = 0; i < childCount; i++) {
                views[i] = (PPSGLSurfaceView)multiVideoSurfaceView.getChildAt(i);
                mTags[i] = views[i].getStreamTag();
            }
            // Type 3 sets up the file player: init, a callback that stops playback when module 1
            // reports, the panes as outputs, and a key set before start3 at position 0. Position
            // polling is then started.
            ffplayerFilePlayer.init(null);
            ffplayerFilePlayer.setCallback(new PPSPlayCallback() {
                @Override
                public void onPlayCallback(int nModule, int nNotifyCode) {
                    if (nModule == 1) {
                        ffplayerFilePlayer.stop();
                    }
                }

                @Override
                public void cmdCallback() {

                }

                @Override
                public void onPlayPositionCallback(long position) {
                }
            });
            ffplayerFilePlayer.config(views);
            HashSet<String> objects = new HashSet<>();
            objects.add("YOUR_DEC_KEY");
            ffplayerFilePlayer.configKey(objects);
            String path = "/sdcard/Android/data/com.velrizo.smarteye/cache/file/video/20241014/ppslce64fa3e1ba24139_20241014164558.m3u8";
            ffplayerFilePlayer.start3(path, 0L);
            test6ffplayerGetPostion();

        }

    }

    private void test3ControlPlayback() {
        if (testCameraType == 0) {
            boolean finalIsTestPause = isTestPause;
            CameraPlayerListener listener = new CameraPlayerListener() {
                @Override
                public void PPSuccessHandler(String value) {
                    Log.e(TAG, "PPSuccessHandler: " + value + "___" + finalIsTestPause);
                }

                @Override
                public void PPFailureError(String value) {
                    Log.e(TAG, "PPFailureError: " + value + "___" + finalIsTestPause);
                }
            };


            // The toast reflects the state before the flip: "pause" on the first press, "play" on
            // the next, and so on.
            Toast.makeText(activity, finalIsTestPause ?"暂停":"播放", Toast.LENGTH_SHORT).show();
            isTestPause = !isTestPause;
        }
    }

    private void test3getBitRate() {
        if (fenrofenDeviceController == null) {
            Toast.makeText(this, "测试设备未连接/先长按连接", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!fenrofenDeviceController.isConnected()) {
            Toast.makeText(this, "测试设备未连接成功，请等待", Toast.LENGTH_SHORT).show();
            return;
        }

        // The bit rate is read synchronously from the controller and shown as plain digits.
        int bitRate = fenrofenDeviceController.getBitRate();
        Toast.makeText(activity, bitRate+"", Toast.LENGTH_SHORT).show();
    }


    private void test3connect(String deviceName) {
        Toast.makeText(this, "开始连接" + deviceName, Toast.LENGTH_SHORT).show();
        List<CameraInfo> myDevices = SdkCacheUtil.getInstance().getMyDevices();
        CameraInfo cameraInfo = null;
        // TextUtils.equals treats two nulls as equal and never throws. The first cached device
        // whose name matches is used.
        for (CameraInfo info : myDevices) {
            if (TextUtils.equals(deviceName, info.getDeviceName())) {
                cameraInfo = info;
                break;
            }
        }
         if (cameraInfo == null) {
            Toast.makeText(this, "test device null", Toast.LENGTH_SHORT).show();
            return;
        }
        // An existing controller makes this a silent no-op, so connecting to a different name
        // needs a new activity.
        if (fenrofenDeviceController != null) return;
        fenrofenDeviceController = new FenrofenDeviceController(cameraInfo);
        fenrofenDeviceController.startConnect(new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String entity) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(TestActivity.this, "设备连接成功", Toast.LENGTH_SHORT).show();
                    }
                });
            }
            @Override
            public void onFailed(String errorMsg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(TestActivity.this, "设备连接失败EEEEEE " + errorMsg, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });

    }


    private void preview() {
        // Calls start, resolution change, stop and disconnect back to back on deviceController
        // without waiting for any callback, each with empty listeners.
        deviceController.startPreview(videoSurfaceView, 0, new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String entity) {

            }

            @Override
            public void onFailed(String errorMsg) {

            }
        }, new FenrofenDeviceVideoStopListener() {
            @Override
            public void onVideoClosed(int errorCode) {

            }
        });
        deviceController.changeVideoResolution(videoSurfaceView, 0, new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String entity) {

            }

            @Override
            public void onFailed(String errorMsg) {

            }
        }, new FenrofenDeviceVideoStopListener() {
            @Override
            public void onVideoClosed(int errorCode) {

            }
        });
        deviceController.stopPreview(new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String entity) {

            }

            @Override
            public void onFailed(String errorMsg) {

            }
        });
        deviceController.stopConnect(new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String entity) {

            }

            @Override
            public void onFailed(String errorMsg) {

            }
        });
    }

    @Override
    public ArrayList<Integer> getDaysOfMonth(int year, int month) {
        return null;
    }

    @Override
    public void searchVideoByMonth(int y, int m) {

    }

    @Override
    protected void onDestroy() {
        // Cleared first so callbacks arriving during teardown see no activity.
        activity = null;

        if (fenrofenDeviceController != null) {
            FenrofenDeviceListener downloadStopListener = new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String entity) {
                    // Disconnect is issued from inside both outcomes of the download stop, so it
                    // always waits for the stop reply, whether it succeeds or fails.
                    fenrofenDeviceController.stopConnect(new FenrofenDeviceListener() {
                        @Override
                        public void onSuccess(String entity) {

                        }

                        @Override
                        public void onFailed(String errorMsg) {

                        }
                    });
                }

                @Override
                public void onFailed(String errorMsg) {
                    fenrofenDeviceController.stopConnect(new FenrofenDeviceListener() {
                        @Override
                        public void onSuccess(String entity) {

                        }

                        @Override
                        public void onFailed(String errorMsg) {

                        }
                    });
                }
            };
            if (!isMultiDownload) {
                fenrofenDeviceController.stopDownloadSdRecord(0, 0, downloadStopListener);
            } else {
                fenrofenDeviceController.stopDownloadSdRecordForMulti(0, 0, downloadStopListener);
            }
        }

        // These run on every teardown. Stop-scan and deinit have no connection check, while logout
        // only shows its toast when no device is logged in.
        test4prtpStopScan();
        test4prtpLogout();
        test4prtpDeinit();
        test8stopDeviceConfig();
        if (ijkVideoView != null) {
            ijkVideoView.stopPlayback();
        }
        // Polling stops before the file player is destroyed, so a pending tick cannot query a
        // destroyed player.
        test6ffplayerStopGetPostion();
        if (ffplayerFilePlayer != null) {
            ffplayerFilePlayer.stop();
            ffplayerFilePlayer.destroy();
        }
        super.onDestroy();
    }

    /**
     * Writes newest-first into tv_test3. Once the text exceeds 4000 characters it is cut to its
     * first 1000 before the new line is prepended. For example, 4500 characters become 1000, and
     * then "12:00:01:len=..." goes on top.
     */
    private void logText(String s) {
        ScrollView scrollView = activity.findViewById(R.id.scrollView);
        TextView tv_test3 = activity.findViewById(R.id.tv_test3);
        SimpleDateFormat format = this.format;
        String s1 = format.format(new Date());
        if (tv_test3.getText().toString().length() > 4000) {
            tv_test3.setText(tv_test3.getText().toString().substring(0, 1000));
        }
        tv_test3.setText(s1+":len="+s +" \n" + tv_test3.getText());
    }

    @Override
    public void showAllSelected() {

    }

    @Override
    public void showAllNotSelected() {

    }

    @Override
    public void showEditor() {

    }




    /**
     * Time-only pattern used by logText for line prefixes.
     */
    private SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");

    /**
     * Bound to the main looper, so position ticks run on the UI thread; onDestroy and
     * test6ffplayerStopGetPostion clear it.
     */
    private Handler getPositionHander = new Handler(Looper.getMainLooper());
    private boolean getFfplayPosition = false;
    /**
     * A single Date reused by every tick. A negative position leaves the previous time in place.
     */
    private Date date = new Date();

    public void test6ffplayer() {
        LinearLayout ll_video = findViewById(R.id.ll_video);
        // A second press while a view is showing stops the current playback and schedules the same
        // start again.
        if (ijkVideoView != null && ll_video.getChildCount() != 0) {
            Toast.makeText(activity, "已经在播放中", Toast.LENGTH_SHORT).show();
            ijkVideoView.stopPlayback();
        }
        // The view is created and added only once per activity; later presses reuse it.
        if (ijkVideoView == null) {
            ijkVideoView = new IjkVideoView(this);
            ijkVideoView.setKeepScreenOn(true);
            ll_video.addView(ijkVideoView, -1,-1);
        }
        String path = new File("/sdcard/Android/data/com.velrizo.smarteye/cache/file/video/20241014/ppslce64fa3e1ba24139_20241014164558.m3u8").getAbsolutePath();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                HashSet<String> objects = new HashSet<>();
                objects.add("YOUR_DEC_KEY");
                // Every start sets the key, other-source playback, start time "0" and the path
                // before start(), so a restarted view gets the full configuration again.
                ijkVideoView.setDecKey(objects);
                ijkVideoView.setPlayOther(true);
                ijkVideoView.setStartTime("0");
                ijkVideoView.setVideoPath(path);
                ijkVideoView.start();
            }
        };
        ijkVideoView.setMediaCallback(new IjkVideoView.MediaCallback() {
            @Override
            public void mediaPlayingCallback() {
                Log.e(TAG, "mediaPlayingCallback: " );
            }

            @Override
            public void mediaPauseCallback() {
                Log.e(TAG, "mediaPauseCallback: " );
            }

            @Override
            public void upDateProgress(long progress) {
                Log.e(TAG, "upDateProgress: " + progress);
            }

            @Override
            public void mediaPlayFailedCallback(int errorCode) {
                Log.e(TAG, "mediaPlayFailedCallback: " + errorCode);
            }

            @Override
            public void playNext() {
                // Without this check a late playNext would post a restart to a view of a destroyed
                // activity.
                if (TestActivity.this.isDestroyed()) return;
                Log.e(TAG, "playNext: " );
                ijkVideoView.stopPlayback();
                // End-of-file restarts the same path one second after stopping, so playback loops
                // until the activity is destroyed.
                ijkVideoView.postDelayed(runnable, 1000);
            }

            @Override
            public void showStopRecordVideoView(String videoPath) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(TestActivity.this, videoPath + "", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void screenshotSuccess(String path) {

            }

            @Override
            public void stopRecordVideo() {

            }
        });
        // The first start is delayed 2000 ms, which matches the "2s" in the toast.
        ijkVideoView.postDelayed(runnable, 2000);
        showToast("2s后播放---" + path);
    }
    public void test6ffplayerRecord() {
        // Earlier recordings are deleted first, so each run writes fresh files; the two paths go
        // to startMultiRecord in this order.
        File file1 = new File("/sdcard/Android/data/com.velrizo.smarteye/filePlayerRecord111.mp4");
        file1.delete();
        File file2 = new File("/sdcard/Android/data/com.velrizo.smarteye/filePlayerRecord222.mp4");
        file2.delete();
        String[] paths = new String[]{file1.getAbsolutePath(), file2.getAbsolutePath()};
        ffplayerFilePlayer.startMultiRecord(paths);
    }
    public void test6ffplayerStopRecord() {
        ffplayerFilePlayer.stopRecord();
    }
    public void test6ffplayerGetPostion() {
        // Each call starts another polling chain. All chains run while the flag is true, and the
        // stop method clears them together.
        getFfplayPosition = true;
        getPositionHander.postDelayed(new Runnable() {

            @Override
            public void run() {
                if (!getFfplayPosition) {
                    return;
                }

                // The player value is scaled by 1000 before going into a Date. For example, 90
                // becomes 90000 ms, and Date then reads it as milliseconds since the epoch.
                long play = ffplayerFilePlayer.getPlayPositionWithStartTime() * 1000L;
                if (play >= 0) {
                    date.setTime(play);
                }
                Log.e(TAG, "run: ------- " + date.toString());
                Log.e(TAG, "run: ======= " + ffplayerFilePlayer.getPlayPositionFrom0());
                // The runnable reposts itself every 1000 ms after a first delay of 100 ms.
                getPositionHander.postDelayed(this, 1000);
            }
        }, 100);
    }

    public void test6ffplayerStopGetPostion() {
        getFfplayPosition = false;
        // A null token removes every pending callback and message on this handler, including any
        // other chains.
        getPositionHander.removeCallbacksAndMessages(null);
    }

    public void test7ffmpeg(int v) {
        if (v == 0) {
            File test = new File(getExternalCacheDir(), "test_cmd.txt");
            new Thread() {
                @Override
                public void run() {
                    ArrayList<String> list = new ArrayList<>();
                    // The argument array begins with a leading token before the options; ffmpegCmd
                    // gets the count and the array.
                    list.add("x");
                    list.add("-i");
                    list.add("/sdcard/Android/data/com.velrizo.smarteye/2.h264");
                    list.add("-vcodec");
                    list.add("libx264");
                    list.add("-bf");
                    list.add("0");

                    list.add("/sdcard/Android/data/com.velrizo.smarteye/3-noB.h264");

                    // a command line in test_cmd.txt replaces the default arguments
                    if (test.exists() && android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        try {
                            byte[] bytes = Files.readAllBytes(test.toPath());
                            String s = new String(bytes);
                            String[] split = s.split(" ");
                            list.clear();
                            list.addAll(Arrays.asList(split));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    String[] cmd = new String[list.size()];
                    list.toArray(cmd);
                    FenrofenFFmpeg.ffmpegCmd(list.size(), cmd);
                    Log.e(TAG, "test7ffmpeg: ffplay end");

                }
            }.start();

        } else if (v == 1) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // One input and two outputs in one command: each "-map" pair selects a video
                    // and an audio stream, copies the video and encodes the audio to AAC.
                    String cmd1 ="f -mr mr_type=3:mr_v_id=0,1 -i /sdcard/Android/data/com.velrizo.smarteye/testLocalFile.5656 -map 0:v:#1 -map 0:a:0 -vcodec copy -acodec aac /sdcard/Android/data/com.velrizo.smarteye/aaa.mp4 " +
                            "-map 0:v:#0 -map 0:a:0 -vcodec copy -acodec aac /sdcard/Android/data/com.velrizo.smarteye/bbb.mp4";
                    String[] split = cmd1.split(" ");
                    ArrayList list = new ArrayList<>(Arrays.asList(split));
                    Log.e(TAG, "test7ffmpeg: start");
                    String[] cmd = new String[list.size()];
                    Log.e(TAG, "test7ffmpeg: start " + Arrays.toString(cmd));
                    list.toArray(cmd);
                    FenrofenFFmpeg.ffmpegCmd(list.size(), cmd);
                    Log.e(TAG, "test7ffmpeg: end");
                }
            }).start();
        } else if (v == 2) {
            new Thread() {
                @Override
                public void run() {

                    String mp3 = FileUtil.getVideoFileDir(TestActivity.this) + "/pet_vlog_music.mp3";
                    // The -r 5 option sets the frame rate for the raw input, and the streams are
                    // copied into an MP4 container.
                    String cmd1 ="f -r 5 -i /sdcard/Android/data/com.velrizo.smarteye/output.h26x1 -codec copy /sdcard/Android/data/com.velrizo.smarteye/sample.normal.mp4";
                    String[] split = cmd1.split(" ");
                    ArrayList list = new ArrayList<>(Arrays.asList(split));
                    Log.e(TAG, "test7ffmpeg: start");
                    String[] cmd = new String[list.size()];
                    list.toArray(cmd);
                    Log.e(TAG, "test7ffmpeg: start " + Arrays.toString(cmd));
                    FenrofenFFmpeg.ffmpegCmd(list.size(), cmd);

                    Log.e(TAG, "test7ffmpeg: end");
                }
            }.start();
        } else if (v == 3) {
            // Regenerates a video from the source stream file into the second path, with 30 as the
            // score/duration argument. This runs on the calling thread, which for btn_test7 is
            // already a background thread.
            FenrofenMediaUtil.regenPetVideoByScoreAndDuration("/sdcard/Android/data/com.velrizo.smarteye/__v2-53d8e243fefad37ab5228d30ccd5cf0f-20240912.h26x1",
                    "/sdcard/Android/data/com.velrizo.smarteye/pet_new.5656",
                    30);
        } else if (v == 4) {
            // Same split-and-run pattern as the other cases, but on the thread that called
            // test7ffmpeg: a keyed remote segment is copied to a local MP4, overwriting it (-y).
            String cmd1 ="f -dec YOUR_DEC_KEY -mrvn 2 -i https://oss.example/video/segment-6.ts?Expires=1736496631&OSSAccessKeyId=YOUR_ACCESS_KEY_ID&Signature=YOUR_SIGNATURE -codec copy -y /sdcard/Android/data/com.dormelin.weeye/cache/file/aaaa.mp4";
            String[] split = cmd1.split(" ");
            ArrayList list = new ArrayList<>(Arrays.asList(split));
            Log.e(TAG, "test7ffmpeg: start");
            String[] cmd = new String[list.size()];
            list.toArray(cmd);
            Log.e(TAG, "test7ffmpeg: start " + Arrays.toString(cmd));
            FenrofenFFmpeg.ffmpegCmd(list.size(), cmd);

            Log.e(TAG, "test7ffmpeg: end");
        }

    }

    private void test8startDeviceConfig() {
        // Only one configurator may run; test8stopDeviceConfig resets the field to null so a new
        // start is allowed.
        if (deviceNetConfigNet != null) {
            showToast("已经在配网中，需要先停止");
            return;
        }
        // Configurator mode 1 towards a fixed LAN host on port 8091.
        deviceNetConfigNet = DeviceNetConfigNet.newConfigurator(1, "192.168.0.1", 8091);
        deviceNetConfigNet.start();
    }
    private void test8stopDeviceConfig() {
        if (deviceNetConfigNet != null) {
            deviceNetConfigNet.stop();
            deviceNetConfigNet=null;
        }
    }
    private void test8commonRequest() {
        if (deviceNetConfigNet == null) {
            showToast("请先开始配网");
            return;
        }
        EditText viewById = findViewById(R.id.edit_tcp_device_config_cmd);
        EditText viewById1 = findViewById(R.id.edit_tcp_device_config_body);

        int cmd = -1;
        try {
            // The command must be an integer; anything else shows a toast and sends nothing.
            cmd = Integer.parseInt(viewById.getText().toString().trim());
        } catch (NumberFormatException e) {
            Toast.makeText(activity, "cmd输入数字", Toast.LENGTH_SHORT).show();
            return;
        }

        String body = viewById1.getText().toString().trim();
        String back = "[{\"s\":\"Meari7F-2\",\"q\":40},{\"s\":\"Apptest_5G\",\"q\":-20},{\"s\":\"Meari7F-2\",\"q\":46},{\"s\":\"cloud-office\",\"q\":28},{\"s\":\"Meari7F-2\",\"q\":22},{\"s\":\"Apptest\",\"q\":24},{\"s\":\"homewifi\",\"q\":16},{\"s\":\"HOMENET518_5G\",\"q\":-8},{\"s\":\"SunshineBigBoy5G\",\"q\":20},{\"s\":\"NETGEAR13-5G\",\"q\":2},{\"s\":\"SunshineBigBoy\",\"q\":26},{\"s\":\"Meari_BSP-5G\",\"q\":26},{\"s\":\"Netcore-64AA65-5G\",\"q\":-12},{\"s\":\"HUAWEI-IPC_5G\",\"q\":16},{\"s\":\"HUAWEI-1AACQ6_5G\",\"q\":16},{\"s\":\"cloud-vpn_Wi-Fi5\",\"q\":6},{\"s\":\"Meari7F-2\",\"q\":38},{\"s\":\"meariback\",\"q\":14},{\"s\":\"cloud-vpn\",\"q\":0},{\"s\":\"Meari7F-2\",\"q\":8}]";
        // The payload is the fixed JSON literal. Its length is the UTF-8 byte count, not the
        // character count, so both values passed to commonRequest agree.
        byte[] bytes = back.getBytes(StandardCharsets.UTF_8);
        deviceNetConfigNet.commonRequest(cmd, bytes ,bytes.length,new CameraPlayerListener() {
            @Override
            public void PPSuccessHandler(String value) {
                byte[] bytes1 = value.getBytes(StandardCharsets.UTF_8);
                showToast("配网成功request-" + value);
                // The reply is parsed as a JSON array; a reply that is not valid JSON makes
                // fastjson throw inside the callback.
                JSONArray json = JSON.parseArray(value);
                Log.e(TAG, "PPSuccessHandler: " + value);
            }

            @Override
            public void PPFailureError(String value) {
                showToast("配网失败request-" + value);
            }
        });
    }

    public static boolean isIp(String ip) {
        String regex ="([1-9]|[1-9]\\d|1\\d{2}|2[0-4]\\d|25[0-5])" +
                "(\\.(\\d|[1-9]\\d|1\\d{2}|2[0-4]\\d|25[0-5])){3}";
        Pattern p = Pattern.compile(regex); //正则表达式
        Matcher m = p.matcher(ip); //字符串

        return m.matches();
    }


     boolean sss = false;
    /**
     * Takes the IP from the body field, falling back to a fixed LAN address when isIp rejects it.
     * The sss flag then picks the wired-device setup or the add-password check.
     */
    private void test9deviceAddHttp() {
        EditText viewById1 = findViewById(R.id.edit_tcp_device_config_body);
        String ip = viewById1.getText().toString().trim();

        if (!isIp(ip)) {
            ip = "192.168.0.143";
        }

        CameraPlayer ppsPlayer = new CameraPlayer();
         if (sss) {
             ppsPlayer.setlanwiredevice(ip, "fdsfsffsend", "fddfffsssspwdend", new CameraPlayerListener() {
                 @Override
                 public void PPSuccessHandler(String value) {
                     Log.e(TAG, "PPSuccessHandler: " + value);
                 }

                 @Override
                 public void PPFailureError(String value) {
                     Log.e(TAG, "PPFailureError: " + value);
                 }
             });
         } else {
             ppsPlayer.checkLanDeviceAddPwd(ip, "ffffffpwd",new CameraPlayerListener() {
                 @Override
                 public void PPSuccessHandler(String value) {
                     Log.e(TAG,"checkLanDeviceAddPwd PPSuccessHandler: " + value);
                 }

                 @Override
                 public void PPFailureError(String value) {
                     Log.e(TAG,"checkLanDeviceAddPwd PPFailureError: " + value);
                 }
             });
         }
    }

    /**
     * Runs on a background thread: 1000 rounds, each sleeping one second and then asking the IoT
     * controller to log in, about 1000 seconds in all. An interrupt ends the thread with a
     * RuntimeException.
     */
    private void test10mravMultiVideo2MultiMp4() {
        new Thread(){
            @Override
            public void run() {
                int num = 1000;
                while(num-- > 0) {
                    try {
                        sleep(1000);
                    } catch (InterruptedException e) {
                        throw new RuntimeException(e);
                    }
                    FenrofenIotController.getInstance().loginFenrofenIot(true);
                    Log.e(TAG, "run: round-" + num);
                }
                Log.e(TAG, "test10mravMultiVideo2MultiMp4: end!");
            }
        }.start();
    }

    private void test12logWriteAndUpload(boolean isStart) {
        if (isStart) {
            // Records a firmware-update "start" event and then an "error" event for the same
            // device one second later, so the pair can be checked in the uploaded log.
            EventRecorder.recordActionUpdateDeviceFirmware("sn", "fffff","start");
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    EventRecorder.recordActionUpdateDeviceFirmware("sn", "fffff","error");
                }
            },1000);
        } else {
            EventRecorder.recordEnterMainStart();
        }
    }

    private void test3stopMultiPlaybackFile() {
    }

    private void test4prtpRequest() {
    }

    /**
     * Static, so it outlives a single activity instance; the checkbox reads and flips it.
     */
    private static boolean sIsRecordReceivedStream = false; // 默认不开日志

    /**
     * Static nested adapter, so it holds no reference to the activity; its only link out is the
     * controller set by initPrtpPlaybackList.
     */
    private static class MyPrtpPlaybackListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        PrtpDeviceController controller;

        public MyPrtpPlaybackListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            SimpleDraweeView imageView = helper.getView(R.id.imageView);
            // The item string is used as the image URI, and the controller's Fresco context
            // supplies what the thumbnail request needs. The same string is also shown as the row
            // text.
            imageView.setImageURI(item, MyFresco.getFenrofenHuntingThumbnailContext(controller));
            helper.setText(R.id.tv, item);
        }
    }
}
