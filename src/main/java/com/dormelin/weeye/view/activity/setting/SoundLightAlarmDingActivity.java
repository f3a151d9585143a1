/*
 * Lets the user pick the sound the device's sound-and-light alarm plays. When the camera supports
 * it, the user can also record, upload, play and delete custom alarm voice clips. initData reads
 * the mode from the camera's slv value: supported devices load the clip list from the SDK, and
 * others show a fixed song list. Most SDK callbacks report back by posting a code to mHandler,
 * whose callback updates the list, the selection and the record controls. Recording runs
 * startRecord, completeRecord, the rename dialog, changeG711u2WAV and uploadRecord in that order,
 * all using the timestamped paths set by initFile. Clips play from local PCM files named after
 * each clip's URL, and these are downloaded and converted when absent.
 */
package com.dormelin.weeye.view.activity.setting;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.base.adapter.BaseAdapter;
import com.fenrofen.base.common.BaseConstant;
import com.fenrofen.base.common.PermissionCallBack;
import com.fenrofen.base.util.AudioUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.util.GsonUtil;
import com.fenrofen.base.view.RoundProgressBar;
import com.fenrofen.base.view.widget.CustomInputDialog;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.VoicePetMailInfo;
import com.fenrofen.sdk.callback.IDownloadFileCallback;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.adapter.AlarmSoundSlectedAdapter;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SoundLightAlarmDingActivity extends BaseActivity {
    private RecyclerView mRvSoundList;
    private TextView mTvRecordTime;
    private RoundProgressBar mRpbCountdown;
    private ImageView mIvCenter;
    private TextView mTvRecordTips;
    private CameraInfo cameraInfo;
    /**
     * Starts true but is overwritten in initData before the adapter or the listeners read it, so
     * the camera's slv value decides the mode.
     */
    private boolean isSupportSlv = true;
    private AlarmSoundSlectedAdapter petSoundSlectedAdapter;
    /**
     * Message codes handled by mHandler's callback; background callbacks post one of these so the
     * UI work runs on the handler's thread.
     */
    private final int GET_VOICE_LIST_SUCCESS = 1001;
    private final int SET_VOICE_SUCCESS = 1002;
    private final int SET_VOICE_FAIL = 1003;
    private final int MSG_UPDATE_PROGRESS = 1005;
    private final int MSG_RECORD_SUCCESS = 1007;
    private final int MSG_RECORD_FAILED = 1008;
    private final int MSG_UPLOAD_RECORD_FAILED = 1012;
    private final int MSG_UPLOAD_RECORD_SUCCESS = 1011;
    private final int MSG_PLAY_RECORD_COMPLETE = 1013;
    private final int MSG_DELETE_VOICE_MAIL_SUCCESS = 2003;
    private final int MSG_DELETE_VOICE_MAIL_FAILED = 2004;


    /**
     * Index of the selection the device has confirmed; -1 until the first list load or the
     * fallback song choice sets it, and used to restore the highlight when a change fails.
     */
    private int currentIndex = -1;
    /**
     * Index the user tapped, held until the device answers; SET_VOICE_SUCCESS copies it into
     * currentIndex.
     */
    private int clickIndex = -1;


    /**
     * Recording progress in 100 ms timer ticks, so 10 ticks equal one second of audio.
     */
    private int progress = 0;
    private CountDownTimer countdownTimer;
    /**
     * Defaults that stand until initData derives the real values from slv.
     */
    private int voiceMailMaxSize = 6;
    private int voiceMailDuration = 10;
    /**
     * True only while the list holds fewer clips than voiceMailMaxSize; it decides whether the
     * record button is shown.
     */
    private boolean isRecordable = false;
    AnimatorSet preRecordAnim;
    private boolean isRecording = false;
    private FenrofenDeviceController controller;

    /**
     * Paths of the current recording, all sharing one timestamp from initFile; the recorder writes
     * the .pcm and .g711 files, and the .wav is produced from the .g711 before upload.
     */
    private String pcmFilePath;
    private String g711uFilePath;
    private String wavFilePath;
    private CustomInputDialog customInputDialog;
    private String voiceMailName;
    private int playType;
    /**
     * Directory of local alarm clips; also set by urlToLocationPcmPath, and read by completeRecord
     * to check whether anything was recorded.
     */
    private String wordFileDir;
    /**
     * Shared by the adapter, the selection logic and the file lookups; positions passed from the
     * adapter index into this list.
     */
    private List<VoicePetMailInfo.VoiceMailsDTO> totalVoiceList = new ArrayList<>();
    /**
     * Row whose clip is playing, or -1 when none is.
     */
    private int currentPlayPosition = -1;
    private boolean isPlaying = false;
    /**
     * Timestamp of the current recording, used by completeRecord to find and delete that
     * recording's files.
     */
    String voiceDate;

    /**
     * Created on the activity's thread, so posted messages run there; returning false lets
     * Handler's own handleMessage run as well.
     */
    Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case GET_VOICE_LIST_SUCCESS:
                    // An empty or null list is ignored entirely, so neither the selection nor the
                    // record controls change.
                    if(totalVoiceList!=null&&totalVoiceList.size()>0){
                        petSoundSlectedAdapter.setData(totalVoiceList);
                        // The selection is only derived on the first load, so a later reload keeps
                        // the user's current choice.
                        if (currentIndex == -1) {
                            // With no saved setting the first clip is selected; otherwise the last
                            // clip whose unsigned URL is a prefix of the saved setting wins, e.g.
                            // a saved "a/b/ding.wav?sig=1" matches the clip whose URL is
                            // "a/b/ding.wav".
                            if (TextUtils.isEmpty(getCacheDeviceParams().getAlarmSoundLightSetting())) {
                                currentIndex = 0;
                                petSoundSlectedAdapter.setIndex(0);
                            }else {
                                for (int i = 0; i < totalVoiceList.size(); i++) {
                                    if (getCacheDeviceParams().getAlarmSoundLightSetting().startsWith(getUrl(i))) {
                                        currentIndex = i;
                                        petSoundSlectedAdapter.setIndex(i);
                                    }
                                }
                            }
                        }
                        // Fetches each clip that has no local PCM copy yet. Clips with
                        // canNotDelete "1" are downloaded from their plain URL and the rest from
                        // their signed URL.
                        for (int i = 0; i < totalVoiceList.size(); i++) {
                            boolean hasVoiceMailFile = hasVoiceMailFile(totalVoiceList.get(i).getUrl());
                            if (!hasVoiceMailFile) {
                                String url = "";
                                if (!TextUtils.isEmpty(totalVoiceList.get(i).getCanNotDelete()) && totalVoiceList.get(i).getCanNotDelete().equals("1")) {
                                    url = totalVoiceList.get(i).getUrl();
                                } else {
                                    url = totalVoiceList.get(i).getSignedUrl();
                                }
                                downloadLocalVoiceMail(totalVoiceList.get(i).getUrl(),url);
                            }
                        }
                        // Example: with voiceMailMaxSize 6, five clips allow recording and six
                        // hide the record button.
                        isRecordable = totalVoiceList.size()>=voiceMailMaxSize?false:true;
                        updateVoiceMailView();
                        if (!isRecordable){
                            mRpbCountdown.setProgress(0);
                            mRpbCountdown.setVisibility(View.GONE);
                            mTvRecordTime.setVisibility(View.GONE);
                        }

                    }
                    break;
                // Only now does the tapped row become the confirmed selection.
                case SET_VOICE_SUCCESS:
                    dismissLoading();
                    currentIndex = clickIndex;

                    break;
                case SET_VOICE_FAIL:
                    dismissLoading();
                    // Restores the highlight that was set when the row was tapped back to the last
                    // confirmed selection.
                    petSoundSlectedAdapter.setIndex(currentIndex);
                    break;
                case MSG_UPDATE_PROGRESS:
                    showRecordProgress(progress);
                    break;
                case MSG_RECORD_SUCCESS:
                    showCompleteRecord(true, 0);
                    break;
                case MSG_RECORD_FAILED:
                    // obj is 1 for a recording that was too short and 0 for any other failure;
                    // showCompleteRecord picks the toast from it.
                    showCompleteRecord(false, (int) msg.obj);
                    break;
                case MSG_UPLOAD_RECORD_FAILED:
                    showUploadRecord(false);
                    break;
                case MSG_UPLOAD_RECORD_SUCCESS:
                    // Recomputed here because uploadRecord has just added the new clip to the
                    // list.
                    isRecordable = totalVoiceList.size()<voiceMailMaxSize;
                    showUploadRecord(true);
                    break;
                case MSG_PLAY_RECORD_COMPLETE:
                    showPlayRecord((int) msg.obj);
                    break;
                case MSG_DELETE_VOICE_MAIL_SUCCESS:
                    deleteVoiceMailFromList((String) msg.obj);
                    // Recomputed after the removal, so deleting a clip from a full list shows the
                    // record button again.
                    isRecordable = totalVoiceList.size()<voiceMailMaxSize;
                    showDeleteVoiceMail(true);
                    break;
                case MSG_DELETE_VOICE_MAIL_FAILED:
                    showDeleteVoiceMail(false);
                    break;
            }
            return false;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sound_light_alarm_ding);
        // initView also runs initData, so the camera mode is known before the adapter and
        // listeners are set up.
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.com_device_alarm_ding));
        mRvSoundList = (RecyclerView) findViewById(R.id.rv_sound_list);
        mTvRecordTime = (TextView) findViewById(R.id.tv_record_time);
        mRpbCountdown = (RoundProgressBar) findViewById(R.id.rpb_countdown);
        mIvCenter = (ImageView) findViewById(R.id.iv_center);
        mTvRecordTips = (TextView) findViewById(R.id.tv_record_tips);
        mRvSoundList.setLayoutManager(new LinearLayoutManager(this));
        petSoundSlectedAdapter = new AlarmSoundSlectedAdapter(R.layout.item_setting_sound3);
        mRvSoundList.setAdapter(petSoundSlectedAdapter);
        initData();

        // initData has already run at this point, so the adapter gets the mode read from slv.
        petSoundSlectedAdapter.setSupportSlv(isSupportSlv);
        petSoundSlectedAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // The tapped row is highlighted at once and the device is updated in the
                // background; mHandler either confirms the change or restores currentIndex.
                if (isSupportSlv) {
                    clickIndex = position;
                    petSoundSlectedAdapter.setIndex(position);
                    String url = totalVoiceList.get(position).getUrl();
                    String signedUrl = totalVoiceList.get(position).getSignedUrl();
                    // The signed URL is preferred when there is one, and that is the value later
                    // read back by getAlarmSoundLightSetting and prefix-matched against getUrl.
                    if (!TextUtils.isEmpty(signedUrl)){
                        url = signedUrl;
                    }
                    setVoiceSet(url);
                } else {
                    clickIndex = position;
                    petSoundSlectedAdapter.setIndex(position);
                    // Devices without clip support only take a song number;
                    // setSoundLightSelectSong converts the index to it.
                    setSoundLightSelectSong(position);
                }
            }
        });
        petSoundSlectedAdapter.setOnItemPlayClickListener(position -> playVoiceMail(position));
        petSoundSlectedAdapter.setOnItemDeleteClickListener(position -> {
            // Playback of the clip about to be deleted, or of any other clip, is stopped first and
            // its row reset through MSG_PLAY_RECORD_COMPLETE before the confirm dialog opens.
            if (isPlaying){
                stopPlayRecord();
                isPlaying = false;
                Message message = Message.obtain();
                message.what = MSG_PLAY_RECORD_COMPLETE;
                message.obj = currentPlayPosition;
                mHandler.sendMessage(message);
                currentPlayPosition = -1;
            }
            showDeleteDialog(totalVoiceList.get(position).getId());
        });

        // The long-press and touch handlers for recording are installed only when clip support
        // exists and RECORD_AUDIO is granted, so without the permission the center image never
        // starts a recording.
        if (isSupportSlv) {
            requestPermission(new PermissionCallBack() {
                @Override
                public void permissionGranted() {
                    setIvCenterOnTouch();
                }

                @Override
                public void permissionDenied() {
                    showToast(R.string.toast_need_permission);
                }
            }, Manifest.permission.RECORD_AUDIO);
        }

        // Grows the center image to 120% on both axes over 300 ms as feedback while recording;
        // showCompleteRecord ends it and resets the scale to 1.
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(mIvCenter, "scaleX", 1.0f, 1.2f);
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(mIvCenter, "scaleY", 1.0f, 1.2f);
        preRecordAnim = new AnimatorSet();
        preRecordAnim.setTarget(mIvCenter);
        preRecordAnim.setDuration(300);
        preRecordAnim.play(scaleXAnim).with(scaleYAnim);
        preRecordAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        cameraInfo = getCameraInfo();
        controller = FenrofenUser.getInstance().getController();
        // Example: slv 0x0003000A gives three extra slots, so voiceMailMaxSize is 6,
        // voiceMailDuration is 10 seconds and clip support is on; any value below 0x10000 turns
        // clip support off.
        int slv = cameraInfo.getSlv();
        // high 16 bits: extra voice mail slots, low 16 bits: max record duration in seconds
        isSupportSlv = cameraInfo.getSlv() >>> 16 > 0;
        voiceMailMaxSize = (slv >>> 16) + 3;
        voiceMailDuration = slv & 0xffff;
        if (isSupportSlv) {
            getVoiceList();
        } else {
            // Builds an entry for each built-in song, with no URL and marked canNotDelete "1".
            totalVoiceList = new ArrayList<>();
            String[] strings = BaseConstant.getSongs(this);
            for (String song : strings) {
                VoicePetMailInfo.VoiceMailsDTO voiceMailsDTO = new VoicePetMailInfo.VoiceMailsDTO();
                voiceMailsDTO.setName(song);
                voiceMailsDTO.setCanNotDelete("1");
                totalVoiceList.add(voiceMailsDTO);
            }
            petSoundSlectedAdapter.setData(totalVoiceList);
            // The device stores the song number from 1; an out-of-range value falls back to the
            // first song, e.g. stored 3 selects index 2.
            int lightSoundSelectSong = getCacheDeviceParams().getLightSoundSelectSong();
            if (lightSoundSelectSong<=BaseConstant.getSongs(this).length&&lightSoundSelectSong>=1){
                currentIndex = lightSoundSelectSong-1;
            }else {
                currentIndex = 0;
            }
            petSoundSlectedAdapter.setIndex(currentIndex);
            // The fixed song list never allows recording, so the record controls are hidden.
            isRecordable = false;
            updateVoiceMailView();
            if (!isRecordable){
                mRpbCountdown.setProgress(0);
                mRpbCountdown.setVisibility(View.GONE);
                mTvRecordTime.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Deletion only starts after the user confirms; the loading indicator stays up until a delete
     * result message dismisses it.
     */
    private void showDeleteDialog(String id) {
        CommonUtils.showDlg(this, getString(R.string.alert_tips), getString(R.string.device_setting_voicemail_delete), getString(R.string.com_ok),
                (dialog, which) -> {
                    dialog.dismiss();
                    showLoading();
                    deleteVoiceMail(id);
                }, getString(R.string.com_cancel), (dialog, which) -> dialog.dismiss(),
                false);
    }

    /**
     * Tapping the playing row stops it. Tapping another row stops the current clip, remembers it
     * in lastPosition and waits 200 ms before starting the new one.
     */
    public void playVoiceMail(int position) {
        if (isPlaying) {
            if (currentPlayPosition == position) {
                stopPlayRecord();
                isPlaying = false;
                Message message = Message.obtain();
                message.what = MSG_PLAY_RECORD_COMPLETE;
                message.obj = position;
                mHandler.sendMessage(message);
                currentPlayPosition = -1;
                return;
            } else {
                stopPlayRecord();
                isPlaying = false;
                Message message = Message.obtain();
                message.what = MSG_PLAY_RECORD_COMPLETE;
                message.obj = currentPlayPosition;
                mHandler.sendMessage(message);
                // Lets the next completion callback reset the row that was stopped rather than the
                // row now starting.
                lastPosition  = currentPlayPosition;
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        isPlaying = true;
        currentPlayPosition = position;
        petSoundSlectedAdapter.setPlayIndex(position);
        // Plays the local PCM copy derived from the clip's URL; the file comes from a download or
        // from a renamed recording.
        AudioUtil.getInstance().playPCM(urlToLocationPcmPath(position));
        int type = position;
        // The listener reports the finished row to mHandler; the first completion after a switch
        // reports lastPosition and clears it, and later ones report this row and clear
        // currentPlayPosition.
        AudioUtil.getInstance().setOnPlayListener(finished -> {
            isPlaying = false;
            Message message = Message.obtain();
            message.what = MSG_PLAY_RECORD_COMPLETE;
            if (lastPosition>=0){
                message.obj = lastPosition;
                lastPosition = -1;
            }else {
                message.obj = type;
                currentPlayPosition = -1;
            }
            mHandler.sendMessage(message);

        });
    }

    private void setIvCenterOnTouch() {
        // A long press starts recording and a finger lift stops it. The touch listener returns
        // false so the long-click detection still receives the events.
        mIvCenter.setOnLongClickListener(view -> {
            preRecordAnim.start();
            mRpbCountdown.setVisibility(View.VISIBLE);
            startRecord();
            return true;
        });

        mIvCenter.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                completeRecord();
            }
            return false;
        });
    }

    /**
     * On success the clip is removed from the list through mHandler, and its local PCM copy is
     * deleted by file name.
     */
    public void deleteVoiceMail(String id) {
        FenrofenUser.getInstance().deleteAlarmVoice(cameraInfo.getDeviceID(), id, new IResultCallback() {
            @Override
            public void onSuccess() {
                Message message = Message.obtain();
                message.what = MSG_DELETE_VOICE_MAIL_SUCCESS;
                message.obj = id;
                mHandler.sendMessage(message);
                for (VoicePetMailInfo.VoiceMailsDTO voiceMailsBean1:totalVoiceList){
                    if (id.equals(voiceMailsBean1.getId())){
                        String fileName = getFileName(voiceMailsBean1.getUrl());
                        // The server file name is turned into the local name, e.g. "ding.wav"
                        // becomes "ding.pcm", matching what hasVoiceMailFile checks.
                        deleteLocalVoiceMail(fileName.replace("wav","pcm"));
                    }
                }

            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                mHandler.sendEmptyMessage(MSG_DELETE_VOICE_MAIL_FAILED);
            }
        });

    }


    /**
     * Example: a URL ending "/x/ding.wav" gives "<alarm dir>/ding.pcm". Every "wav" in the whole
     * path is replaced, not only the extension.
     */
    private String urlToLocationPcmPath(int position) {
        wordFileDir = FileUtil.getInstance().getAlarmVoiceMailPath();
        String voiceMailFileName = totalVoiceList.get(position).getUrl();
        String split[] = voiceMailFileName.split("/");
        String localPath = wordFileDir + "/" + split[split.length - 1];
        localPath = localPath.replace("wav", "pcm");
        return localPath;
    }

    public void showPlayRecord(int type){
        showPlayImageView(type,false);
    }

    /**
     * When isPlay is false the position argument is not used: the adapter gets
     * currentPlayPosition, and that field is then reset to -1.
     */
    private void showPlayImageView(int position, boolean isPlay) {
        if (isPlay) {
            petSoundSlectedAdapter.setPlayIndex(position);
        } else {
            petSoundSlectedAdapter.setPlayIndex(currentPlayPosition);
            currentPlayPosition = -1;
        }
    }
    public void stopPlayRecord() {
        isPlaying = false;
        AudioUtil.getInstance().stopPlayPCM();
    }

    /**
     * Each recording gets fresh timestamped paths. The SDK writes PCM and G.711 at the same time,
     * and progress restarts from zero.
     */
    public void startRecord() {
        initFile();
        progress = 0;
        isRecording = true;
        controller.startRecordVoiceMail(pcmFilePath, g711uFilePath);
        // A timer is created only when none is running; every branch of completeRecord cancels and
        // clears it, so the next recording gets a new one.
        if (countdownTimer == null) {
            // Runs for voiceMailDuration seconds, ticking every 100 ms; with 10 seconds that gives
            // up to 100 ticks, and a tick past that limit ends the recording even before onFinish.
            countdownTimer = new CountDownTimer(voiceMailDuration * 1000, 100) {
                @Override
                public void onTick(long l) {
                    progress++;
                    if (progress <= (voiceMailDuration * 10)) {
                        mHandler.sendEmptyMessage(MSG_UPDATE_PROGRESS);
                    }else {
                        completeRecord();
                    }
                }

                @Override
                public void onFinish() {
                   completeRecord();
                }
            };
            countdownTimer.start();
        }
    }

    /**
     * Row whose playback was stopped by switching clips, waiting for its completion message; -1
     * when there is none.
     */
    private int lastPosition = -1;

    public void completeRecord() {
        // The isRecording flag makes completeRecord act once per recording, even though the finger
        // lift, a tick past the limit and onFinish can all call it.
        if (isRecording){
            isRecording = false;
            File file = new File(wordFileDir);
            // An existing but empty clip directory means the recorder produced nothing, which is
            // reported as a plain failure with obj 0.
            if (file.exists() && file.listFiles().length == 0) {
                controller.stopRecordVoiceMail();
                if (countdownTimer != null) {
                    countdownTimer.cancel();
                    countdownTimer = null;
                }
                progress = 0;
                Message message = Message.obtain();
                message.what = MSG_RECORD_FAILED;
                message.obj = 0;
                mHandler.sendMessage(message);
            } else {
                // Under 10 ticks (one second) counts as too short. The files of this recording
                // are removed, and obj 1 selects the too-short toast.
                if (progress < 10) {
                    controller.stopRecordVoiceMail();
                    if (file.exists()) {
                        File[] files = file.listFiles();
                        for (File file1 : files) {
                            if (file1.getName().startsWith("voiceAlarmMail" + voiceDate)) {
                                file1.delete();
                            }
                        }
                    }
                    if (countdownTimer != null) {
                        countdownTimer.cancel();
                        countdownTimer = null;
                    }
                    progress = 0;
                    Message message = Message.obtain();
                    message.what = MSG_RECORD_FAILED;
                    message.obj = 1;
                    mHandler.sendMessage(message);
                } else {
                    // A recording of at least one second stops the recorder and leads to the
                    // rename dialog through MSG_RECORD_SUCCESS.
                    controller.stopRecordVoiceMail();
                    if (countdownTimer != null) {
                        countdownTimer.cancel();
                        countdownTimer = null;
                    }
                    progress = 0;
                    mHandler.sendEmptyMessage(MSG_RECORD_SUCCESS);
                }
            }
        }
    }

    /**
     * Returns the record controls to their idle state first, whatever the outcome.
     */
    public void showCompleteRecord(boolean isSuccess,int type) {
        preRecordAnim.end();
        mRpbCountdown.setProgress(0);
        mRpbCountdown.setVisibility(View.GONE);
        mTvRecordTime.setVisibility(View.GONE);
        mIvCenter.setScaleX(1.0f);
        mIvCenter.setScaleY(1.0f);
        if (isSuccess) {
            showRenameDialog();
        } else {
            if (type==1){
                showToast(R.string.alert_record_time_short);
            }else {
                showToast(R.string.toast_fail);
            }
        }
    }

    private void initFile() {
        // Second-resolution timestamps keep the names of separate recordings apart and group the
        // .pcm, .g711 and .wav files of one recording.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
        voiceDate = format.format(new Date());
        wordFileDir = FileUtil.getInstance().getAlarmVoiceMailPath();
        File dir = new File(wordFileDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        pcmFilePath = wordFileDir + "/" + "voiceAlarmMail" + voiceDate + ".pcm";
        g711uFilePath = wordFileDir + "/" + "voiceAlarmMail" + voiceDate + ".g711";
        wavFilePath = wordFileDir + "/" + "voiceAlarmMail" + voiceDate + ".wav";
    }

    /**
     * progress counts tenths of a second. For example, 57 shows "00:05" and 150 shows "00:15";
     * from 600 on the text is left as it was.
     */
    public void showRecordProgress(int progress) {
        mRpbCountdown.setMax(voiceMailDuration * 10);
        mRpbCountdown.setProgress(progress);
        mTvRecordTime.setVisibility(View.VISIBLE);
        if (progress < 10) {
            mTvRecordTime.setText("00:00");
        } else if (progress < 100) {
            mTvRecordTime.setText("00:0" + progress / 10);
        } else if (progress < 600) {
            mTvRecordTime.setText("00:" + progress / 10);
        }
    }

    /**
     * Only names of 1 to 15 characters are accepted. Empty or longer input shows a toast and
     * leaves the dialog open; a valid name starts the conversion and upload.
     */
    private void showRenameDialog() {
        customInputDialog = CommonUtils.showInputDlg(this, getString(R.string.alert_tips), getString(R.string.device_setting_alarmvoice_name), getString(R.string.com_ok),
                (dialog, which) -> {
                    String message = customInputDialog.getMessage();
                    if (TextUtils.isEmpty(message)) {
                        showToast(R.string.toast_null_content);
                    } else if (message.length() > 15) {
                        showToast(R.string.toast_hostmsg_title_long);
                    } else {
                        dialog.dismiss();
                        stopRecord();
                        AudioUtil.getInstance().stopPlayPCM();
                        showLoading();
                        voiceMailName = customInputDialog.getMessage();
                        changeG711u2WAV();
                    }
                }, getString(R.string.com_cancel), (dialog, which) -> {
                    dialog.dismiss();
                },
                false);
    }

    /**
     * Converts the recorded G.711 file into the .wav at wavFilePath, which is the file uploaded; a
     * failed conversion reports an upload failure.
     */
    public void changeG711u2WAV() {
        controller.changeG711u2WAV(g711uFilePath, wavFilePath, new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String message) {
                uploadRecord();
            }

            @Override
            public void onFailed(String message) {
                mHandler.sendEmptyMessage(MSG_UPLOAD_RECORD_FAILED);
            }
        });
    }

    /**
     * Requires the converted .wav to exist. A missing file counts as an upload failure, and an
     * empty name is replaced by a default.
     */
    public void uploadRecord() {
        File file = new File(wavFilePath);
        List<File> fileList = new ArrayList<>();
        fileList.add(file);
        if (file.exists()) {
            if (TextUtils.isEmpty(voiceMailName)) {
                voiceMailName = "voiceMailName";
            }
            FenrofenUser.getInstance().uploadAlarmVoice(cameraInfo.getDeviceID(), voiceMailName, fileList, new IStringResultCallback() {
                @Override
                public void onSuccess(String msg) {
                    VoicePetMailInfo.VoiceMailsDTO voiceMailsBean = GsonUtil.fromJson(msg, VoicePetMailInfo.VoiceMailsDTO.class);
                    // An entry without an id is not added, but its URL is still used below to name
                    // the local copy.
                    if (!TextUtils.isEmpty(voiceMailsBean.getId())) {
                        totalVoiceList.add(voiceMailsBean);
                        petSoundSlectedAdapter.setData(totalVoiceList);
                    }
                    String voiceMailFileName = voiceMailsBean.getUrl();
                    String split[] = voiceMailFileName.split("/");
                    String localPath = wordFileDir + "/" + split[split.length - 1];
                    localPath = localPath.replace("wav", "pcm");
                    Logger.i("tag", "--->" + wavFilePath);
                    // Renames the recording's PCM to the name the server URL implies, so playback
                    // and hasVoiceMailFile find it without downloading it again.
                    renameFile(pcmFilePath, localPath);
                    mHandler.sendEmptyMessage(MSG_UPLOAD_RECORD_SUCCESS);
                    // Removes every .g711 and .wav file in the clip directory; only the PCM copies
                    // are kept locally.
                    deleteLocalVoiceMail(".g711");
                    deleteLocalVoiceMail(".wav");
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    handler.sendEmptyMessage(MSG_UPLOAD_RECORD_FAILED);
                }
            });
        } else {
            handler.sendEmptyMessage(MSG_UPLOAD_RECORD_FAILED);
        }
    }

    /**
     * 删除本地录音文件
     */
    private void deleteLocalVoiceMail(String containName) {
        String wordFileDir = FileUtil.getInstance().getAlarmVoiceMailPath();
        File file = new File(wordFileDir);
        File[] files = file.listFiles();
        if (files != null && files.length > 0) {
            for (int i = 0; i < files.length; i++) {
                if (!TextUtils.isEmpty(containName) && files[i].getPath().contains(containName)) {
                    files[i].delete();
                }
            }
        }
    }

    /**
     * 重命名录音文件
     */
    private void renameFile(String oldFileName, String newFileName) {
        if (TextUtils.isEmpty(oldFileName)) {
            return;
        }
        if (TextUtils.isEmpty(newFileName)) {
            return;
        }
        File oldFile = new File(oldFileName);
        File newFile = new File(newFileName);
        oldFile.renameTo(newFile);
    }

    public void showUploadRecord(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            showToast(R.string.save_success);
            updateVoiceMailView();
        } else {
            showToast(R.string.toast_fail);
        }
    }

    /**
     * The record button and its tip are shown only while another clip may be added; a disabled
     * button also blocks the long press.
     */
    private void updateVoiceMailView() {
        if (isRecordable) {
            mIvCenter.setVisibility(View.VISIBLE);
            mTvRecordTips.setVisibility(View.VISIBLE);
            mIvCenter.setEnabled(true);
            mIvCenter.setImageResource(R.drawable.img_record);
        } else {
            mIvCenter.setVisibility(View.GONE);
            mTvRecordTips.setVisibility(View.GONE);
            mIvCenter.setEnabled(false);
            mIvCenter.setImageResource(R.drawable.img_record_unable);
        }
    }

    public void stopRecord() {
        controller.stopRecordVoiceMail();
    }

    /**
     * The result is forwarded only while the activity is open, so a late answer does not dismiss
     * loading or change the selection after close.
     */
    private void setVoiceSet(String url) {
        showLoading();
        FenrofenUser.getInstance().setAlarmSoundLightSetting(url, new IStringResultCallback() {
            @Override
            public void onSuccess(String msg) {
                if (mHandler != null && !isViewClose()) {
                    mHandler.sendEmptyMessage(SET_VOICE_SUCCESS);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (mHandler != null && !isViewClose()) {
                    mHandler.sendEmptyMessage(SET_VOICE_FAIL);
                }
            }
        });
    }

    /**
     * An empty reply or an empty list posts nothing, so the list and record controls keep their
     * current state.
     */
    private void getVoiceList() {
        FenrofenUser.getInstance().getAlarmVoiceList(cameraInfo.getDeviceID(), this, new IStringResultCallback() {
            @Override
            public void onSuccess(String json) {
                if (mHandler != null && !isViewClose()) {
                    if (TextUtils.isEmpty(json)) {
                        return;
                    }
                    VoicePetMailInfo voiceInfo = GsonUtil.fromJson(json, VoicePetMailInfo.class);
                    if (voiceInfo.getVoiceMails().size() > 0) {
                        totalVoiceList = voiceInfo.getVoiceMails();
                        mHandler.sendEmptyMessage(GET_VOICE_LIST_SUCCESS);
                    }

                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {

            }
        });
    }


    /**
     * Removes the first entry with this id and then reselects the last clip whose URL is a prefix
     * of the saved setting. Returning right after the removal stops the for-each from moving on
     * over the changed list.
     */
    private void deleteVoiceMailFromList(String id) {
        for (VoicePetMailInfo.VoiceMailsDTO voiceMailsBean : totalVoiceList) {
            if (id.equals(voiceMailsBean.getId())) {
                totalVoiceList.remove(voiceMailsBean);
                petSoundSlectedAdapter.setData(totalVoiceList);
                for (int i = 0; i < totalVoiceList.size(); i++) {
                    if (getCacheDeviceParams().getAlarmSoundLightSetting().startsWith(totalVoiceList.get(i).getUrl())) {
                        currentIndex = i;
                        petSoundSlectedAdapter.setIndex(i);
                    }
                }
                return;
            }
        }

    }


    public void showDeleteVoiceMail(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            showToast(R.string.toast_delete_success);
            updateVoiceMailView();
        } else {
            showToast(R.string.toast_fail);
        }
    }

    /**
     * Prefers the camera held by the SDK and falls back to the "cameraInfo" extra of the launching
     * intent.
     */
    public CameraInfo getCameraInfo() {
        CameraInfo cameraInfo = FenrofenUser.getInstance().getCameraInfo();
        if (cameraInfo != null) {
            return cameraInfo;
        }
        return (CameraInfo) getIntent().getExtras().getSerializable("cameraInfo");
    }

    public DeviceParams getCacheDeviceParams() {
        return FenrofenUser.getInstance().getCachedDeviceParams();
    }

    /**
     * A clip counts as present locally when its PCM copy exists, using the same name rule as
     * urlToLocationPcmPath.
     */
    private boolean hasVoiceMailFile(String url) {
        String wordFileDir = FileUtil.getInstance().getAlarmVoiceMailPath();
        String fileName = getFileName(url);
        String currentVoiceMailPcmFilePath = wordFileDir+"/"+fileName;
        currentVoiceMailPcmFilePath = currentVoiceMailPcmFilePath.replace("wav", "pcm");
        File file = new File(currentVoiceMailPcmFilePath);
        return file.exists();
    }


    /**
     * Returns the text after the last '/', or the whole string when there is none.
     */
    private String getFileName(String url) {
        String context[] = url.split("/");
        return context[context.length - 1];
    }

    /**
     * Plays the PCM of the current recording; the finished listener posts the given position as
     * MSG_PLAY_RECORD_COMPLETE.
     */
    public void playRecord(int position) {
        isPlaying = true;
        AudioUtil.getInstance().playPCM(pcmFilePath);

        AudioUtil.getInstance().setOnPlayListener(finished -> {
            Message message = Message.obtain();
            message.what = MSG_PLAY_RECORD_COMPLETE;
            message.obj = position;
            handler.sendMessage(message);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AudioUtil.getInstance().stopPlayPCM();
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        if (isRecording) {
            isRecording = false;
            controller.stopRecordVoiceMail();
        }
    }

    /**
     * The file is saved under the name from the plain URL even when the signed URL is downloaded,
     * so the local name stays stable when signatures change.
     */
    private void downloadLocalVoiceMail(String url, String signUrl) {
        String wordFileDir = FileUtil.getInstance().getAlarmVoiceMailPath();
         String fileName = getFileName(url);
        FenrofenUser.getInstance().downloadFile(signUrl, wordFileDir, fileName,
                new IDownloadFileCallback() {
                    @Override
                    public void onSuccess(File file) {
                        changeWav2Pcm(file);
                    }

                    @Override
                    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {

                    }
                });

    }

    /**
     * Converts the downloaded clip into a PCM file beside it, replacing "wav" with "pcm" in the
     * path; the downloaded file is deleted only after the conversion succeeds.
     */
    private void changeWav2Pcm(File file) {
        String path = file.getPath();
        path = path.replace("wav","pcm");
        controller.changeG711u2Pcm(file.getPath(), path, new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String s) {
                deleteLocalVoiceMail(getFileName(file.getPath()));
            }

            @Override
            public void onFailed(String s) {

            }
        });
    }
    /**
     * Returns the signed URL without its query, or the plain URL when no signed one exists; e.g.
     * "a/b/ding.wav?sig=1" gives "a/b/ding.wav".
     */
    private String getUrl(int position) {
        String url =  totalVoiceList.get(position).getUrl();
        String signedUrl = totalVoiceList.get(position).getSignedUrl();
        if (!TextUtils.isEmpty(signedUrl)){
            String []split = signedUrl.split("\\?");
            url = split[0];
        }
        return url;
    }
    /**
     * Sends the song number from 1, so row 0 selects song 1; results arrive through the same
     * success and failure codes as setVoiceSet.
     */
    public void setSoundLightSelectSong(int position) {
        showLoading();
        FenrofenUser.getInstance().setSoundLightSelectSong(position + 1,new ISetDeviceParamsCallback(){
            @Override
            public void onSuccess() {
                if (mHandler != null && !isViewClose()) {
                    mHandler.sendEmptyMessage(SET_VOICE_SUCCESS);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (mHandler != null && !isViewClose()) {
                    mHandler.sendEmptyMessage(SET_VOICE_FAIL);
                }
            }
        });

    }
}
