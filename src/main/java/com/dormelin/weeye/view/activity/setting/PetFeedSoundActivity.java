/*
 * Shows a camera's pet-call sounds and lets the user choose the active one, play, delete or record
 * a new one. initData loads the list from FenrofenUser, and the SDK callbacks post message codes
 * to mHandler, which updates the adapter and views. A long press records into timestamped pcm and
 * g711 files while a CountDownTimer counts 100 ms ticks. Releasing the button or timing out ends
 * the recording, and a successful one is named, converted from g711 to wav, uploaded, and its pcm
 * renamed to match the server file. totalVoiceList, the selection and playback indexes, and the
 * paths set by initFile are shared across these steps.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.base.adapter.BaseAdapter;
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
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.adapter.PetSoundSlectedAdapter;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 宠物设置-宠物主人呼叫
 */
public class PetFeedSoundActivity extends BaseActivity {

    private RecyclerView mRvSoundList;
    private CameraInfo cameraInfo;
    private FenrofenDeviceController controller;
    private TextView mTvRecordTime;
    private RoundProgressBar mRpbCountdown;
    private CountDownTimer countdownTimer ;
    private ImageView mIvCenter;
    private TextView mTvRecordTips;
    private PetSoundSlectedAdapter petSoundSlectedAdapter;
    /**
     * Message codes that the SDK callbacks and timers send to mHandler, so the view work runs on
     * the handler's thread.
     */
    private final int GET_VOICE_LIST_SUCCESS = 1001; //获取宠物铃声列表成功
    private final int SET_VOICE_SUCCESS = 1002;//设置铃声成功
    private final int SET_VOICE_FAIL = 1003;//设置铃声失败

    private final int MSG_UPDATE_PROGRESS = 1005;
    private final int MSG_RECORD_SUCCESS = 1007;//录音成功
    private final int MSG_RECORD_FAILED = 1008;//录音失败
    private final int MSG_UPLOAD_RECORD_FAILED = 1012;//上传录音失败
    private final int MSG_UPLOAD_RECORD_SUCCESS = 1011;//上传录音成功
    private final int MSG_PLAY_RECORD_COMPLETE = 1013;//播放录音完成
    private final int MSG_DELETE_VOICE_MAIL_SUCCESS = 2003;//删除铃声成功
    private final int MSG_DELETE_VOICE_MAIL_FAILED = 2004;//删除铃声失败
    private String pcmFilePath ;
    private String g711uFilePath ;
    private String wordFileDir;
    private String wavFilePath;
    String voiceDate;
    private String voiceMailName;
    private CustomInputDialog customInputDialog;

    /**
     * currentIndex is the sound the device has confirmed; clickIndex is the row tapped and waiting
     * for the server. SET_VOICE_SUCCESS copies clickIndex into currentIndex, and SET_VOICE_FAIL
     * moves the adapter back to currentIndex.
     */
    private int currentIndex = -1;
    private int clickIndex = -1;
    /**
     * Counts 100 ms timer ticks, so 10 ticks is one second and voiceMailDuration*10 (100) is the
     * longest recording.
     */
    private int progress = 0 ; //声音录制进度
    private int voiceMailMaxSize = 6;//铃声最大个数
    private int voiceMailDuration = 10;//铃声时长
    /**
     * Set from totalVoiceList.size() < voiceMailMaxSize after each list load, upload and delete;
     * with 6 entries it is false and the record button is hidden.
     */
    private boolean isRecordable = false;//是否可录取宠物铃声
    private boolean isRecording = false;//是否正在录制
    private List<VoicePetMailInfo.VoiceMailsDTO> totalVoiceList = new ArrayList<>();
    /**
     * -1 means no row is playing; lastPosition uses the same convention.
     */
    private int currentPlayPosition = -1;
    private boolean isPlaying = false ;
    /**
     * Built while the activity is constructed, so it uses that thread's looper. Returning false
     * lets the Handler's own handleMessage run after this callback.
     */
    Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what){
                // Built-in entries (canNotDelete "1") are renamed by their index through
                // CommonUtils.getVoiceName.
                case GET_VOICE_LIST_SUCCESS:
                    //成功
                    if(totalVoiceList!=null&&totalVoiceList.size()>0){
                        for (int i = 0; i < totalVoiceList.size(); i++) {
                            VoicePetMailInfo.VoiceMailsDTO bean = totalVoiceList.get(i);
                            if(!TextUtils.isEmpty(totalVoiceList.get(i).getCanNotDelete())&&bean.getCanNotDelete().equals("1")){
                                bean.setName(CommonUtils.getVoiceName(PetFeedSoundActivity.this,cameraInfo,i)) ;
                            }
                        }
                        petSoundSlectedAdapter.setData(totalVoiceList);
                        // The active row is set only on the first load. If the device reports no
                        // url, row 0 is selected. Otherwise the row with the same url is selected,
                        // the last match wins if urls repeat, and no match leaves it at -1.
                        if(currentIndex==-1){
                            if(TextUtils.isEmpty(getUrl())){
                                currentIndex = 0;
                                petSoundSlectedAdapter.setIndex(currentIndex);
                            }else {
                                for (int i = 0; i < totalVoiceList.size(); i++) {
                                    if(getUrl().equals(totalVoiceList.get(i).getUrl())){
                                        currentIndex = i;
                                        petSoundSlectedAdapter.setIndex(i);
                                    }
                                }
                            }
                        }

                        // Each entry without a local pcm is downloaded. Built-in entries use the
                        // plain url and the others use the signed url, but the file is always
                        // saved under the plain url's file name.
                        for (int i = 0; i < totalVoiceList.size(); i++) {
                            if(!hasVoiceMailFile(totalVoiceList.get(i).getUrl())){
                                String url = (!TextUtils.isEmpty(totalVoiceList.get(i).getCanNotDelete())&&totalVoiceList.get(i).getCanNotDelete().equals("1")) ? totalVoiceList.get(i).getUrl():totalVoiceList.get(i).getSignedUrl();
                                downloadLocalVoiceMail(totalVoiceList.get(i).getUrl(),url);
                            }
                        }
                        isRecordable = totalVoiceList.size()<voiceMailMaxSize;
                        updateVoiceMailView();
                        if(!isRecordable){//没有录制条件,则隐藏倒计时
                            mRpbCountdown.setProgress(0);
                            mRpbCountdown.setVisibility(View.GONE);
                            mTvRecordTime.setVisibility(View.GONE);
                        }
                    }
                    break;
                case SET_VOICE_SUCCESS:
                    dismissLoading();
                    currentIndex = clickIndex;
                    break ;
                case SET_VOICE_FAIL:
                    dismissLoading();
                    petSoundSlectedAdapter.setIndex(currentIndex);
                    break;

                // Reads the progress field when the message is handled, not when it was sent.
                case MSG_UPDATE_PROGRESS :
                    showRecordProgress(progress);
                    break;
                case MSG_RECORD_SUCCESS :
                    showCompleteRecord(true,0);
                    break ;
                case MSG_RECORD_FAILED :
                    // obj is 0 for a generic failure and 1 for a recording that was too short;
                    // showCompleteRecord picks the toast from it.
                    showCompleteRecord(false, (int) msg.obj);
                    break ;
                case MSG_UPLOAD_RECORD_SUCCESS :
                    isRecordable = totalVoiceList.size()<voiceMailMaxSize;
                    showUploadRecord(true);
                    break;
                case MSG_UPLOAD_RECORD_FAILED:
                    showUploadRecord(false);
                    break;
                case MSG_PLAY_RECORD_COMPLETE :
                    showPlayRecord((Integer) msg.obj);
                    break ;
                // The list is shrunk before the limit is checked, so deleting one of 6 entries
                // enables recording again.
                case  MSG_DELETE_VOICE_MAIL_SUCCESS:
                    deleteVoiceMailFromList((String) msg.obj);
                    isRecordable = totalVoiceList.size()<voiceMailMaxSize;
                    showDeleteVoiceMail(true);
                    break;
                case MSG_DELETE_VOICE_MAIL_FAILED:
                    showDeleteVoiceMail(false);
                    break;
            }
            return false;
        }
    }) ;
    private int lastPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pet_feed_sound);
        initView();

    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.com_set_pet_call_setting));
        mRvSoundList = findViewById(R.id.rv_sound_list);
        mTvRecordTime = findViewById(R.id.tv_record_time);
        mRpbCountdown = findViewById(R.id.rpb_countdown);
        mIvCenter = findViewById(R.id.iv_center);
        mTvRecordTips = findViewById(R.id.tv_record_tips) ;
        mRpbCountdown.setProgress(0);
        mRpbCountdown.setVisibility(View.GONE);
        mRvSoundList.setLayoutManager(new LinearLayoutManager(this));
        petSoundSlectedAdapter = new PetSoundSlectedAdapter(R.layout.item_setting_sound);
        mRvSoundList.setAdapter(petSoundSlectedAdapter);
        // getVoiceList is asynchronous, so the list arrives through GET_VOICE_LIST_SUCCESS after
        // these listeners are attached.
        initData();
        // Laser-capable cameras get a different title, overriding the one set above.
        if(cameraInfo!=null&& FenrofenDeviceUtil.isSupportLaser(cameraInfo)){
            setTitle(getString(R.string.com_call_pet));
        }

        // The tapped row is highlighted at once; setVoiceSet's result message either keeps it
        // (success) or reverts to currentIndex (failure).
        petSoundSlectedAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                clickIndex = position;
                petSoundSlectedAdapter.setIndex(position);
                setVoiceSet(totalVoiceList.get(position).getUrl());
            }
        });
        petSoundSlectedAdapter.setOnItemPlayClickListener(new PetSoundSlectedAdapter.OnItemPlayClickListener() {
            @Override
            public void onClick(int position) {
                playVoiceMail(position);

            }
        });
        // Playback is stopped and its row reset before the confirm dialog, so no play highlight is
        // left on a row that may be removed.
        petSoundSlectedAdapter.setOnItemDeleteClickListener(new PetSoundSlectedAdapter.OnItemDeleteClickListener() {
            @Override
            public void onClick(int position) {
                if(isPlaying){
                    stopPlayRecord();
                    isPlaying = false;
                    Message message = Message.obtain();
                    message.what = MSG_PLAY_RECORD_COMPLETE;
                    message.obj = currentPlayPosition;
                    mHandler.sendMessage(message);
                    currentPlayPosition = -1 ;
                }
                showDeleteDialog(totalVoiceList.get(position).getId());
            }
        });
        // The record gestures are attached only after RECORD_AUDIO is granted; on denial the
        // center image gets no listeners.
        requestPermission(new PermissionCallBack() {
            @Override
            public void permissionGranted() {
                setIvCenterOnTouch();
            }

            @Override
            public void permissionDenied() {
                showToast(R.string.toast_need_permission);
            }
        },Manifest.permission.RECORD_AUDIO);
        // Scales the record button from 1 to 1.2 over 300 ms on long press; showCompleteRecord
        // ends it and sets the scale back to 1.
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(mIvCenter,"scaleX",1f,1.2f);
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(mIvCenter,"scaleY",1f,1.2f);
        preRecordAnim = new AnimatorSet();
        preRecordAnim.setTarget(mIvCenter);
        preRecordAnim.setDuration(300);
        preRecordAnim.play(scaleXAnim).with(scaleYAnim);

        preRecordAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }



    AnimatorSet preRecordAnim;
    @Override
    public void initData() {
        super.initData();
        cameraInfo = getCameraInfo();
        controller = FenrofenUser.getInstance().getController();
        getVoiceList();
    }

    /**
     * Loading is shown here and dismissed in showDeleteVoiceMail once the delete result message
     * arrives.
     */
    private void showDeleteDialog(String id) {
        CommonUtils.showDlg(this, getString(R.string.alert_tips), getString(R.string.device_setting_voicemail_delete),
                getString(R.string.com_ok), (dialog, id1) -> {
                    dialog.dismiss();
                    showLoading();
                    deleteVoiceMail(id);
                }, getString(R.string.com_cancel), (dialog, id12) -> {
                    dialog.dismiss();
                }, false);
    }

    /**
     * Tapping the playing row stops it and returns. Tapping a different row while one plays stops
     * the old one, reports it complete, stores it in lastPosition and waits 200 ms before starting
     * the new row. Otherwise the row just starts.
     */
    public void playVoiceMail(int position) {
        if(isPlaying){
            if(currentPlayPosition == position){
                //在当前播放位置
                stopPlayRecord();
                isPlaying = false;
                Message message = Message.obtain();
                message.what = MSG_PLAY_RECORD_COMPLETE;
                message.obj = position;
                mHandler.sendMessage(message);
                currentPlayPosition = -1 ;
                return;
            }else{
                stopPlayRecord();
                isPlaying = false;
                Message message = Message.obtain();
                message.what = MSG_PLAY_RECORD_COMPLETE;
                message.obj = currentPlayPosition;
                mHandler.sendMessage(message);
                lastPosition = currentPlayPosition;
                try {
                    // Blocks the calling thread for 200 ms between stopping the previous sound and
                    // starting the next.
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        isPlaying = true;
        currentPlayPosition = position;
        // 播放，界面有变化
        petSoundSlectedAdapter.setPlayIndex(position);
        // 播放完毕后，停止
        AudioUtil.getInstance().playPCM(urlToLocationPcmPath(position));
        // On completion, a pending lastPosition is reported once and cleared; otherwise this
        // position is reported and currentPlayPosition cleared.
        AudioUtil.getInstance().setOnPlayListener(isSuccess -> {
            isPlaying = false;
            Message message = Message.obtain();
            message.what = MSG_PLAY_RECORD_COMPLETE;
            if(lastPosition>=0){
                message.obj = lastPosition;
                lastPosition = -1;
            }else{
                message.obj = position;
                currentPlayPosition = -1 ;
            }
            mHandler.sendMessage(message);
        });

    }

    /**
     * A long press starts recording. Every ACTION_UP calls completeRecord, which does nothing
     * unless isRecording is set, so a short tap has no effect. Returning false lets the long-click
     * detection still see the events.
     */
    private void setIvCenterOnTouch(){
        mIvCenter.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                preRecordAnim.start();
                mRpbCountdown.setVisibility(View.VISIBLE);
                startRecord();
                return true;
            }
        });
        mIvCenter.setOnTouchListener((view, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                   completeRecord();
                    break;
            }
            return false;
        });
    }

    /**
     * 删除铃声
     * @param id
     */
    public void deleteVoiceMail(String id){
        // On success the matching entry's local pcm is deleted before the id is posted. The entry
        // leaves totalVoiceList only later, in deleteVoiceMailFromList on the handler.
        FenrofenUser.getInstance().deletePetVoiceMail(cameraInfo.getDeviceID(), id,getDeviceType(), new IResultCallback() {
            @Override
            public void onSuccess() {
                for (VoicePetMailInfo.VoiceMailsDTO dto: totalVoiceList) {
                    if(id.equals(dto.getId())){
                        String url = getFileName(dto.getUrl());
                        // replace changes every "wav" in the name, e.g. "abc.wav" becomes
                        // "abc.pcm"; deleteLocalVoiceMail then matches by substring.
                        deleteLocalVoiceMail(url.replace("wav","pcm"));
                    }
                }
                Message message = Message.obtain();
                message.what = MSG_DELETE_VOICE_MAIL_SUCCESS;
                message.obj = id;
                mHandler.sendMessage(message);
            }

            @Override
            public void onError(int i, String s) {
                mHandler.sendEmptyMessage(MSG_DELETE_VOICE_MAIL_FAILED);
            }
        });
    }

    /**
     * Also sets wordFileDir, which completeRecord later reads. Example: url ".../x/abc.wav" gives
     * wordFileDir + "/abc.pcm".
     */
    private String urlToLocationPcmPath(int position){
        wordFileDir = FileUtil.getInstance().getPetVoiceMailPath();
        VoicePetMailInfo.VoiceMailsDTO dto = totalVoiceList.get(position);
        String[] split = dto.getUrl().split("/");
        return (wordFileDir+"/"+split[split.length-1]).replace("wav","pcm");
    }

    public void showPlayRecord(int position) {
       showPlayImageView(position,false);
    }

    /**
     * With isPlay false, the adapter's play index becomes currentPlayPosition, which is -1 after a
     * stop, so no row is highlighted. currentPlayPosition is cleared when it equals the finished
     * position.
     */
    private void showPlayImageView(int position,boolean isPlay) {
        if(isPlay)
            petSoundSlectedAdapter.setPlayIndex(position);
        else {
            petSoundSlectedAdapter.setPlayIndex(currentPlayPosition);
            if(currentPlayPosition == position)
                currentPlayPosition = -1 ;
        }
    }

    public void stopPlayRecord(){
        isPlaying = false;
        AudioUtil.getInstance().stopPlayPCM();

    }

    /**
     * Each call gets fresh timestamped paths and resets progress before the controller starts
     * writing the pcm and g711 files. A timer is created only if none exists; every completeRecord
     * path cancels and nulls it so the next recording gets a new one.
     */
    public void startRecord(){
        initFile();
        progress = 0 ;
        isRecording = true;
        controller.startRecordVoiceMail(pcmFilePath, g711uFilePath);
        if(countdownTimer==null){
            // 10 * 1000 ms at a 100 ms interval gives about 100 ticks. Past tick 100, or at
            // onFinish, the recording is completed.
            countdownTimer = new CountDownTimer(voiceMailDuration * 1000, 100) {
                @Override
                public void onTick(long millisUntilFinished) {
                    progress++;
                    if(progress<=voiceMailDuration*10){
                        mHandler.sendEmptyMessage(MSG_UPDATE_PROGRESS) ;
                    }else{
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
     * The isRecording guard makes repeated calls no-ops, e.g. the ACTION_UP after the timer has
     * already finished. There are three outcomes. An existing but empty folder fails with flag 0.
     * Fewer than 10 ticks deletes this recording's files and fails with flag 1. Anything else
     * succeeds. Each branch stops the controller, clears the timer and resets progress.
     */
    public void completeRecord(){
        if(isRecording){
            isRecording = false;
            File file = new File(wordFileDir) ;
            // An existing folder with no files means the recorder wrote nothing.
            if(file.exists() && file.listFiles().length==0){
                controller.stopRecordVoiceMail();
                if(countdownTimer!=null){
                    countdownTimer.cancel();
                    countdownTimer = null;
                }
                progress = 0;
                Message message = Message.obtain();
                message.what = MSG_RECORD_FAILED;
                message.obj = 0;
                mHandler.sendMessage(message);
            }else{
                // progress counts 100 ms ticks, so under 10 means less than about one second of
                // recording. This recording's files are then deleted, and flag 1 selects the "too
                // short" toast.
                if(progress<10){
                    //说明录制时间太短了
                    controller.stopRecordVoiceMail();
                    if(file.exists()){
                        File[] files = file.listFiles();
                        // Matches only this session's files by the "voicePetMail" + voiceDate
                        // prefix, i.e. its pcm and g711.
                        for(File f:files){
                            if(f.getPath().contains("voicePetMail" + voiceDate))
                                f.delete();
                        }
                    }
                    if(countdownTimer!=null){
                        countdownTimer.cancel();
                        countdownTimer = null;
                    }
                    progress = 0;
                    Message message = Message.obtain();
                    message.what = MSG_RECORD_FAILED;
                    message.obj = 1;
                    mHandler.sendMessage(message);
                }else{
                    controller.stopRecordVoiceMail();
                    if(countdownTimer!=null){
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
     * Ends the scale animation and hides the countdown in all cases. Success opens the rename
     * dialog; flag 1 shows the too-short toast and any other flag the generic failure toast.
     */
    public void showCompleteRecord(boolean isSuccess,int flag){
        preRecordAnim.end();
        mRpbCountdown.setProgress(0);
        mRpbCountdown.setVisibility(View.GONE);
        mTvRecordTime.setVisibility(View.GONE);
        mIvCenter.setScaleX(1);
        mIvCenter.setScaleY(1);
        if(isSuccess){
            showRenameDialog();
        }else {
            if(flag==1){
                showToast(R.string.alert_record_time_short);
            }else {
                showToast(R.string.toast_fail);
            }

        }
    }



    /**
     * voiceDate is the start time to the second, so two recordings started in the same second get
     * the same three paths. The folder is created first so the recorder can write into it.
     */
    private void initFile() {
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
        Date nowDate = new Date();
        voiceDate = df.format(nowDate);
        wordFileDir = FileUtil.getInstance().getPetVoiceMailPath() ;
        File file = new File(wordFileDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        pcmFilePath = wordFileDir + "/voicePetMail" + voiceDate + ".pcm";
        g711uFilePath = wordFileDir + "/voicePetMail" + voiceDate + ".g711";
        wavFilePath = wordFileDir + "/voicePetMail" + voiceDate + ".wav";
    }

    /**
     * Converts ticks to whole seconds, e.g. 5 gives "00:00", 35 gives "00:03" and 100 gives
     * "00:10". At 600 or more the text is left unchanged.
     */
    public void showRecordProgress(int progress){
        mRpbCountdown.setProgress(progress);
        mTvRecordTime.setVisibility(View.VISIBLE);
        if(progress<10){
            mTvRecordTime.setText("00:00");
        }else if(progress<100){
            mTvRecordTime.setText("00:0"+(progress/10));
        }else if(progress<600){
            mTvRecordTime.setText("00:"+(progress/10));
        }
    }

    /**
     * The name must be non-empty and at most 15 characters; returning before dismiss keeps the
     * dialog open. Cancel only closes it, leaving the recorded files on disk and nothing uploaded.
     */
    private void showRenameDialog() {
        customInputDialog = CommonUtils.showInputDlg(this, getString(R.string.alert_tips), getString(R.string.device_setting_voicemail_name),
                getString(R.string.com_ok), (dialog, id1) -> {
                    String content = customInputDialog.getMessage();
                    if (TextUtils.isEmpty(content)) {
                        showToast(R.string.toast_null_content);
                        return;
                    }

                    if (content.length() > 15) {
                        showToast(R.string.toast_hostmsg_title_long);
                        return;
                    }

                    dialog.dismiss();
                    stopRecord();
                    AudioUtil.getInstance().stopPlayPCM();
                    showLoading();
                    voiceMailName = customInputDialog.getMessage();
                    changeG711u2WAV();
                }, getString(R.string.com_cancel), (dialog, id12) -> {
                    dialog.dismiss();
                }, false);
    }

    /**
     * Builds the wav that uploadRecord sends from this session's g711 file. Failure posts the
     * upload-failed code, which dismisses the loading started in the rename dialog.
     */
    public void changeG711u2WAV() {
        controller.changeG711u2WAV(g711uFilePath, wavFilePath, new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String o) {
                uploadRecord();
            }
            @Override
            public void onFailed(String o) {
                mHandler.sendEmptyMessage(MSG_UPLOAD_RECORD_FAILED);
            }
        });
    }

    /**
     * The returned entry is added to totalVoiceList only if it has an id, posted to mHandler so
     * the list changes on the handler thread. The local pcm is then renamed to the server's file
     * name, so hasVoiceMailFile finds it and no download is needed. After that, every file in the
     * folder containing ".g711" or ".wav" is deleted.
     */
    public void uploadRecord() {
        File file = new File(wavFilePath);
        List<File> files = new ArrayList<>();
        files.add(file);
        if (file.exists()) {
            if (TextUtils.isEmpty(voiceMailName)) {
                voiceMailName = "voiceMailName";
            }
            FenrofenUser.getInstance().uploadPetVoiceMail(cameraInfo.getDeviceID(), voiceMailName, getDeviceType(),files, new IStringResultCallback() {
                @Override
                public void onSuccess(String s) {
                    VoicePetMailInfo.VoiceMailsDTO dto = GsonUtil.fromJson(s, VoicePetMailInfo.VoiceMailsDTO.class);
                    if(!TextUtils.isEmpty(dto.getId())){
                        mHandler.post(() -> {
                            totalVoiceList.add(dto);
                            petSoundSlectedAdapter.setData(totalVoiceList);
                        });
                    }
                    // Example: server url ".../abc.wav" gives wordFileDir + "/abc.pcm".
                    String[] split = dto.getUrl().split("/");
                    String surl = (wordFileDir+"/"+split[split.length-1]).replace("wav","pcm");
                    Logger.i("tag","--->"+wavFilePath);
                    renameFile(pcmFilePath, surl);
                    mHandler.sendEmptyMessage(MSG_UPLOAD_RECORD_SUCCESS);
                    deleteLocalVoiceMail(".g711");
                    deleteLocalVoiceMail(".wav");
                }

                @Override
                public void onError(int i, String s) {
                    handler.sendEmptyMessage(MSG_UPLOAD_RECORD_FAILED);
                }
            });
        } else {
            handler.sendEmptyMessage(MSG_UPLOAD_RECORD_FAILED);
        }
    }

    /**
     * 删除本地铃声文件
     * @param sgin
     */
    private void deleteLocalVoiceMail(String sgin) {
        String rootDir = FileUtil.getInstance().getPetVoiceMailPath() ;
        File file = new File(rootDir);
        File[] files = file.listFiles();
        if(files!=null&&files.length>0){
            for (int i = 0; i < files.length; i++) {
                if(!TextUtils.isEmpty(sgin)&&files[i].getPath().contains(sgin))
                  files[i].delete();
            }
        }
    }


    /**
     * Either path empty returns without change; the boolean from renameTo is not checked.
     */
    private void renameFile(String oldFilePath, String newFilePath) {
        if (TextUtils.isEmpty(oldFilePath)) {
            return;
        }
        if (TextUtils.isEmpty(newFilePath)) {
            return;
        }
        File oldFile = new File(oldFilePath);
        File newFile = new File(newFilePath);
        oldFile.renameTo(newFile);
    }

    public void showUploadRecord(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            showToast(R.string.save_success);
            updateVoiceMailView();
        }else{
            showToast(R.string.toast_fail);
        }

    }

    /**
     * Shows and enables the record button only while isRecordable; at the limit the button and its
     * tip are hidden.
     */
    private void updateVoiceMailView() {
        if(isRecordable){
            mIvCenter.setVisibility(View.VISIBLE);
            mTvRecordTips.setVisibility(View.VISIBLE);
            mIvCenter.setEnabled(true);
            mIvCenter.setImageResource(R.drawable.img_record);
        }else{
            mIvCenter.setVisibility(View.GONE);
            mTvRecordTips.setVisibility(View.GONE);
            mIvCenter.setEnabled(false);
            mIvCenter.setImageResource(R.drawable.img_record_unable);
        }
    }

    public void stopRecord(){
        controller.stopRecordVoiceMail();
    }


    /**
     * 设置铃声
     * @param url
     */
    private void setVoiceSet(String url) {
        showLoading();
        if(cameraInfo != null && cameraInfo.getPlm() > 0){
            FenrofenUser.getInstance().setVoiceCalling(url, new IStringResultCallback() {
                @Override
                public void onSuccess(String s) {
                    if(mHandler != null ){
                        if(isViewClose()){
                            return;
                        }
                        mHandler.sendEmptyMessage(SET_VOICE_SUCCESS);
                    }
                }

                @Override
                public void onError(int i, String s) {
                    if(mHandler != null && !isViewClose()){
                        mHandler.sendEmptyMessage(SET_VOICE_FAIL);
                    }
                }
            });
        }else {
            FenrofenUser.getInstance().setVoiceSetting(url, new IStringResultCallback() {
                @Override
                public void onSuccess(String s) {
                    if(mHandler != null ){
                        if(isViewClose()){
                            return;
                        }
                        mHandler.sendEmptyMessage(SET_VOICE_SUCCESS);
                    }
                }

                @Override
                public void onError(int i, String s) {
                    if(mHandler != null && !isViewClose()){
                        mHandler.sendEmptyMessage(SET_VOICE_FAIL);
                    }
                }
            });
        }


    }



    /**
     * 查询宠物一路呼叫铃声列表
     */
    private void getVoiceList() {
        FenrofenUser.getInstance().getVoicePetMailList(cameraInfo.getDeviceID(),getDeviceType(), this, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                if(mHandler != null ){
                    if(isViewClose()){
                        return;
                    }
                    if(!TextUtils.isEmpty(s)){
                        VoicePetMailInfo voicePetMailInfo = GsonUtil.fromJson(s, VoicePetMailInfo.class);
                        if(voicePetMailInfo.getVoiceMails().size()>0){
                            // The list reference is replaced on the callback thread before the
                            // handler message is sent.
                            totalVoiceList = voicePetMailInfo.getVoiceMails();
                            mHandler.sendEmptyMessage(GET_VOICE_LIST_SUCCESS);
                        }
                    }
                }
            }

            @Override
            public void onError(int i, String s) {
                if(mHandler != null && !isViewClose()){
                    mHandler.post(() -> {
                        showToast(R.string.toast_fail);
                        updateVoiceMailView();
                    });
                }
            }
        });
    }


    /**
     * 根据id删除铃声
     * @param id
     */
    private void deleteVoiceMailFromList(String id) {
        for (VoicePetMailInfo.VoiceMailsDTO dto : totalVoiceList) {
            if(id.equals(dto.getId())){
                totalVoiceList.remove(dto);
                petSoundSlectedAdapter.setData(totalVoiceList);
                for (int i = 0; i < totalVoiceList.size(); i++) {
                    if(getUrl() != null && getUrl().equals(totalVoiceList.get(i).getUrl())){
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
        }else
            showToast(R.string.toast_fail);
    }

    /**
     * Prefers the camera held by FenrofenUser and falls back to the "cameraInfo" intent extra.
     */
    public CameraInfo getCameraInfo() {
        CameraInfo cameraInfo = FenrofenUser.getInstance().getCameraInfo();
        if(cameraInfo != null){
            return cameraInfo;
        }
        return (CameraInfo)getIntent().getExtras().getSerializable("cameraInfo");
    }

    /**
     * Backs getUrl; the cached params come from FenrofenUser.
     */
    public DeviceParams getCacheDeviceParams(){
        return FenrofenUser.getInstance().getCachedDeviceParams();
    }

    /**
     * Looks for the pcm form of the url's file name, because playback uses pcm files and
     * downloaded wav files are converted and removed.
     */
    private boolean hasVoiceMailFile(String url){
        String rootDir = FileUtil.getInstance().getPetVoiceMailPath() ;
        String fileName = getFileName(url);
        String voicePath = (rootDir+"/"+fileName).replace("wav","pcm");
        if(new File(voicePath).exists()){
            return true;
        }else {
            return false;
        }

    }

    /**
     * Returns the text after the last '/', or the whole string if there is none. Example:
     * "a/b/c.wav" gives "c.wav"; because split drops trailing empty strings, "a/b/" gives "b".
     */
    private String getFileName(String url){
        String[] split = url.split("/");
        return split[split.length-1];
    }
    /**
     * Plays the pcm of the most recent recording and reports the given position when playback
     * ends.
     */
    public void playRecord(int position) {
        isPlaying = true;
        //播放完毕后，停止
        AudioUtil.getInstance().playPCM(pcmFilePath);
        AudioUtil.getInstance().setOnPlayListener(isSuccess -> {
            Message message = Message.obtain();
            message.what = MSG_PLAY_RECORD_COMPLETE;
            message.obj = position;
            handler.sendMessage(message);
        });
    }

    /**
     * Clearing the play listener stops playback callbacks from sending messages after destroy; the
     * countdown timer is cancelled for the same reason.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        AudioUtil.getInstance().stopPlayPCM();
        AudioUtil.getInstance().setOnPlayListener(null);
        if(countdownTimer!=null){
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }

    /**
     * 下载后存储本地
     * @param url
     * @param s3url
     */
    private void downloadLocalVoiceMail(String url,String s3url) {
        String rootDir = FileUtil.getInstance().getPetVoiceMailPath();
        String fileName = getFileName(url);
        FenrofenUser.getInstance().downloadFile(s3url, rootDir, fileName, new IDownloadFileCallback() {
            @Override
            public void downloadProgress(long progress, long total, float percentage, long networkSpeed) {

            }

            @Override
            public void onError(int errorCode, String msg) {

            }

            @Override
            public void onSuccess(File file) {
                changeWav2Pcm(file);
            }
        });
    }

    /**
     * The downloaded file goes through changeG711u2Pcm to the same path with "wav" replaced by
     * "pcm". On success, files whose path contains the downloaded name (e.g. "abc.wav") are
     * deleted, which leaves "abc.pcm" in place.
     */
    private void changeWav2Pcm(File file) {
        String wavPath = file.getPath();
        String pcmPath = wavPath.replace("wav","pcm");
        controller.changeG711u2Pcm(wavPath,pcmPath, new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String msg) {
                deleteLocalVoiceMail(getFileName(file.getPath()));
            }
            @Override
            public void onFailed(String msg) {

            }
        });
    }

    /**
     * 1 for cat-capable cameras, 0 otherwise, and also 0 when cameraInfo is null; the list, upload
     * and delete calls all pass it.
     */
    private int getDeviceType() {
        return cameraInfo != null && FenrofenDeviceUtil.isSupportCat(cameraInfo) ? 1 : 0;
    }

    /**
     * Reads the device's current sound url from cached params, choosing the field by plm in the
     * same way setVoiceSet chooses its call.
     */
    private String getUrl(){
        if(cameraInfo != null && cameraInfo.getPlm() > 0){
            return getCacheDeviceParams().getPetSoundCalling();
        }else{
            return getCacheDeviceParams().getPetSoundSetting();
        }
    }
}
