/*
 * Lists the WAV recordings found in the record-voice folder and plays one at a time.
 * getRecordVoice builds one RecordVoice per file name, deriving a date, a weekday and a length
 * from the name and the file, and hands the list to RecordVoiceAdapter. playRecording and
 * stopPlayRecording are public entry points that take a RecordVoice. A single MediaPlayer is
 * shared through the isPlaying and isPause flags. Playback starts asynchronously in onPrepared,
 * and a once-per-second timer then pushes percentage progress for curPosition to the adapter.
 * Completion or error frees the player so the next play builds a new one, and release stops the
 * timer and the player when the screen ends.
 */
package com.dormelin.weeye.view.activity.setting.voicebell;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.entity.app_bean.RecordVoice;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.adapter.RecordVoiceAdapter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 本地录音
 */
public class LocalRecordingActivity extends BaseActivity implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnErrorListener {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private RecordVoiceAdapter adapter;
    private ArrayList<RecordVoice> recordVoiceList;
    private MediaPlayer mediaPlayer;
    /**
     * True from onPrepared or a resume until completion, error, a pause or a new play; the
     * progress timer only reports while it is set.
     */
    private boolean isPlaying = false;
    /**
     * Set by stopPlayRecording after pausing; while it is set, the next playRecording resumes the
     * paused player instead of loading a file.
     */
    private boolean isPause = false;
    /**
     * Created on the first onPrepared and kept for the life of the screen; release cancels it.
     */
    private Timer timer;
    /**
     * List position of the recording last loaded, used as the row index when reporting progress.
     */
    private int curPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_local_recording);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        initData();
        initView();
    }

    @Override
    public void initData() {
        super.initData();
        recordVoiceList = new ArrayList<>();
        getRecordVoice();

        // The player is created here with all four listeners on this activity; playRecording
        // rebuilds it the same way after completion, error or a restart has released it.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnSeekCompleteListener(this);
            mediaPlayer.setOnErrorListener(this);
        }
    }

    @Override
    public void initView() {
        super.initView();
        adapter = new RecordVoiceAdapter(this, recordVoiceList);
        recyclerView.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
    }

    private void getRecordVoice() {
        String dir = FileUtil.getInstance().getRecordVoicePath();
        File file = new File(dir);
        // File.list returns null when the folder is missing or unreadable, which leaves the list
        // empty; its order is not guaranteed, so positions follow whatever order it returns.
        String[] files = file.list();
        if (files != null && files.length > 0) {
            for (int i = 0; i < files.length; i++) {
                RecordVoice recordVoice = new RecordVoice();
                // Only the first recording starts expanded.
                if (i == 0) {
                    recordVoice.setExpand(true);
                } else {
                    recordVoice.setExpand(false);
                }
                recordVoice.setPosition(i);
                // dir is joined directly to the file name, so the folder path must already end
                // with a separator.
                recordVoice.setPath(dir + files[i]);
                recordVoice.setSimplePath(files[i]);
                // A user-given name is looked up by the bare file name and kept apart from the
                // date-based name.
                String recordRename = PreferenceUtils.getInstance().getVoiceRename(files[i]);
                recordVoice.setName(getVoiceName(files[i]));
                recordVoice.setRename(recordRename);
                recordVoice.setWeek(getVoiceWeek(files[i]));
                recordVoice.setTime(getVoiceTime(dir + files[i]));
                recordVoiceList.add(recordVoice);
                Logger.i("tag", "RecordVoice--path:" + dir + files[i]);
                Logger.i("tag", "RecordVoice--long:" + CommonUtils.getWavLength(dir + files[i]));
            }
        }
    }

    /**
     * Expects names holding "pp_", then a yyyyMMddHHmmss stamp, then ".wav". The text between them
     * is parsed in that pattern and reformatted as yyyy-MM-dd, so the time of day is dropped.
     */
    private String getVoiceName(String name) {
        String[] str = name.split("pp_");
        String recordName = str[1];
        String[] ss = recordName.split(".wav");
        String s = ss[0];
        long l = CommonUtils.timeToLong(s, "yyyyMMddHHmmss");
        return CommonUtils.longToTime(l, "yyyy-MM-dd");
    }

    /**
     * Reuses the yyyy-MM-dd date from getVoiceName and turns it into a localized weekday name.
     */
    private String getVoiceWeek(String name) {
        return getWeek(getVoiceName(name));
    }

    /**
     * The WAV length is treated as milliseconds and cut to whole seconds before formatting; for
     * example, 65400 becomes 65.
     */
    private String getVoiceTime(String path) {
        int l = (int) CommonUtils.getWavLength(path);
        return CommonUtils.getShowTime(l / 1000);
    }

    /**
     * 根据给定的日期时间，获得一周的某一天
     */
    public String getWeek(String pTime) {
        java.util.Date date;
        long l = CommonUtils.timeToLong(pTime, "yyyy-MM-dd");
        date = new Date(l);
        String Week = "";

        Calendar c = Calendar.getInstance();
        // The order must stay Sunday first to match Calendar's numbering used below.
        String[] weeks = new String[]{
                getString(R.string.device_week_Sunday),
                getString(R.string.device_week_Monday),
                getString(R.string.device_week_Tuesday),
                getString(R.string.device_week_Wednesday),
                getString(R.string.device_week_Thursday),
                getString(R.string.device_week_Friday),
                getString(R.string.device_week_Saturday),
        };
        try {
            c.setTime(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one indexes the
        // array; for example, Wednesday is 4 and gives index 3.
        int wek = c.get(Calendar.DAY_OF_WEEK) - 1;
        if (wek < 0) {
            wek = 0;
        }
        Week += weeks[wek];
        return Week;
    }

    //录音播放完成
    @Override
    public void onCompletion(MediaPlayer mp) {
        // Freeing the player here means the next playRecording call builds a new one; the null
        // check covers a player that is already released.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        isPlaying = false;
        adapter.playComplete();
    }

    //播放录音出错
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // The player is discarded so the next play creates a fresh one.
        mediaPlayer.release();
        mediaPlayer = null;
        isPlaying = false;
        return false;
    }

    //播放录音准备完成
    @Override
    public void onPrepared(MediaPlayer mp) {
        //开始播放
        mediaPlayer.start();
        isPlaying = true;
        // The timer is started only on the first preparation and keeps ticking for later
        // recordings, skipping ticks while nothing plays.
        if (timer == null) {
            timer = new Timer();
            timer.schedule(progressTask, 0, 1 * 1000);
        }
    }

    //详情拖动完成
    @Override
    public void onSeekComplete(MediaPlayer mp) {
    }

    /**
     * A recording that is playing is stopped and its player freed first. Then, if a pause is
     * pending, the paused player is resumed when it still exists, and the argument is not used.
     * Otherwise a player is created if needed, loaded with the recording's path and prepared
     * asynchronously, and onPrepared starts it.
     */
    public void playRecording(RecordVoice recordVoice) {
        if (isPlaying) {
            isPlaying = false;
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (isPause) {
            isPause = false;
            if (mediaPlayer != null) {
                isPlaying = true;
                mediaPlayer.start();
            }
        } else {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setOnPreparedListener(this);
                mediaPlayer.setOnCompletionListener(this);
                mediaPlayer.setOnSeekCompleteListener(this);
                mediaPlayer.setOnErrorListener(this);
            }
            try {
                // curPosition is set before preparing so the first progress tick already targets
                // this row.
                curPosition = recordVoice.getPosition();
                mediaPlayer.setDataSource(recordVoice.getPath());
                mediaPlayer.prepareAsync();
            } catch (IOException e) {
                Logger.e(this.getClass().getName(), e.getMessage());
            }
        }
    }

    /**
     * Pauses rather than stops so the player keeps its position; isPause makes the next
     * playRecording resume it.
     */
    public void stopPlayRecording() {
        isPlaying = false;
        if (mediaPlayer != null) {
            mediaPlayer.pause();
            isPause = true;
        }
    }

    private TimerTask progressTask = new TimerTask() {
        @Override
        public void run() {
            // The player and the adapter are touched only on the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Skips ticks while nothing plays.
                    if (!isPlaying || mediaPlayer == null) {
                        return;
                    }
                    int progress = mediaPlayer.getCurrentPosition();
                    int duration = mediaPlayer.getDuration();
                    // Gives the percentage played; for example, 3000 ms of 12000 ms gives 25.
                    // Multiplying before dividing keeps the integer result from collapsing to
                    // zero.
                    adapter.updateProgress(curPosition, progress * 100 / duration);
                }
            });
        }
    };

    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            return false;
        }
    });

    @Override
    public void finish() {
        // Release runs both here and in onDestroy; the null checks make the second call do
        // nothing.
        release();
        super.finish();
    }

    @Override
    protected void onDestroy() {
        release();
        super.onDestroy();
    }

    /**
     * Stops progress ticks and frees the player, before the screen closes or when it is destroyed.
     */
    private void release() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
