/*
 * Runs the voice-message settings for one camera. It records a clip to PCM and .g711 files in the
 * voice-mail folder, converts the .g711 file to WAV and uploads it. It also keeps the list of
 * uploaded messages, whose local PCM copies it downloads, plays and deletes on request. initData
 * must run first, because it sets the per-device limits, the list and the controller that
 * recording uses. Server and controller callbacks only post message codes to a handler, which
 * updates the view and the recordable flag. A recording runs startRecord, then completeRecord from
 * the timer or the caller, then changeG711u2WAV, which leads into uploadRecord.
 */
package com.dormelin.weeye.presenter.setting;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.fenrofen.base.util.AudioUtil;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.VoiceMailInfo;
import com.fenrofen.sdk.callback.IDownloadFileCallback;
import com.fenrofen.sdk.callback.IGetVoiceMailListCallback;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.callback.IUploadVoiceMailCallback;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.utils.Logger;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * 语音留言
 */
public class LeaveMessagePresenter extends SettingPresenter implements LeaveMessageContract.Presenter {

    /**
     * Receives every result, always through the handler, and is asked by getVoiceMailList whether
     * it has closed.
     */
    LeaveMessageContract.View view;
    /**
     * Most custom messages allowed; compared with the list size to derive isRecordable.
     */
    private int voiceMailMaxSize;
    /**
     * Recording limit in seconds; the countdown lasts this long and allows voiceMailDuration * 10
     * progress ticks.
     */
    private int voiceMailDuration = 10;//录制声音时长
    /**
     * Paths of the current clip, sharing one timestamp; initFile sets them before each recording
     * and deleteRecord replaces them.
     */
    private String pcmFilePath;
    private String g711uFilePath;
    private String wavFilePath;
    /**
     * Count of 100 ms timer ticks in the current recording, so 10 ticks make one second.
     */
    private int progress = 0;

    /**
     * Codes posted to handler; handleMessage maps each one to a single view call.
     */
    private final int MSG_DELETE_RECORD_SUCCESS = 1003;
    private final int MSG_DELETE_RECORD_FAILED = 1004;
    private final int MSG_UPDATE_PROGRESS = 1005;
    private final int MSG_RECORD_SUCCESS = 1007;
    private final int MSG_RECORD_FAILED = 1008;
    private final int MSG_UPLOAD_RECORD_SUCCESS = 1011;
    private final int MSG_UPLOAD_RECORD_FAILED = 1012;
    private final int MSG_PLAY_RECORD_COMPLETE = 1013;
    private final int MSG_GET_VOICE_MAIL_SUCCESS = 2001;
    private final int MSG_GET_VOICE_MAIL_FAILED = 2002;
    private final int MSG_DELETE_VOICE_MAIL_SUCCESS = 2003;
    private final int MSG_DELETE_VOICE_MAIL_FAILED = 2004;

    private FenrofenDeviceController controller;
    private ArrayList<VoiceMailInfo> systemVoiceMailList;
    /**
     * Messages stored on the server for this device; the positions given to playVoiceMail and
     * deleteVoiceMail index into it. getVoiceMailList replaces it, upload appends to it and a
     * server delete removes from it.
     */
    private ArrayList<VoiceMailInfo> customVoiceMailList;
    /**
     * Name sent with the upload; uploadRecord uses a fixed name when this is empty.
     */
    private String voiceMailName;
    private String wordFileDir;
    private CountDownTimer countdownTimer;
    /**
     * Index in customVoiceMailList now playing, or -1 when no list item plays.
     */
    private int currentPlayPosition = -1;
    private boolean isPlaying = false;
    /**
     * True while the list holds fewer than voiceMailMaxSize messages; set false when fetching the
     * list fails.
     */
    private boolean isRecordable = false;
    /**
     * Set by startRecord and cleared by the first completeRecord, so a second completion from the
     * timer is ignored.
     */
    private boolean isRecording = false;

    @Inject
    public LeaveMessagePresenter(LeaveMessageContract.View view) {
        this.view = view;
    }

    public int getVoiceMailDuration() {
        return voiceMailDuration;
    }

    public boolean isRecordable() {
        return isRecordable;
    }

    public ArrayList<VoiceMailInfo> getCustomVoiceMailList() {
        return customVoiceMailList;
    }

    public void setVoiceMailName(String voiceMailName) {
        this.voiceMailName = voiceMailName;
    }

    public int getCurrentPlayPosition() {
        return currentPlayPosition;
    }

    @Override
    public void initData(Context context, Bundle bundle) {
        super.initData(context, bundle);
        // An hms of 2 allows three 10-second messages; 1 and every other value allow one 30-second
        // message.
        if (cameraInfo.getHms() == 1) {
            voiceMailMaxSize = 1;
            voiceMailDuration = 30;
        } else if (cameraInfo.getHms() == 2) {
            voiceMailMaxSize = 3;
            voiceMailDuration = 10;
        } else {
            voiceMailMaxSize = 1;
            voiceMailDuration = 30;
        }
        // An existing list is kept, so calling initData again does not drop a fetched list.
        if (customVoiceMailList == null) {
            customVoiceMailList = new ArrayList<>();
        }
        controller = FenrofenUser.getInstance().getController();
    }

    /**
     * Removes only the first entry with the matching id; breaking right after the removal also
     * stops the for-each from stepping over a changed list.
     */
    private void deleteVoiceMailFromList(String voiceId) {
        for (VoiceMailInfo voiceMailInfo : customVoiceMailList) {
            if (voiceId.equals(voiceMailInfo.getVoiceId())) {
                customVoiceMailList.remove(voiceMailInfo);
                break;
            }
        }
    }

    /**
     * Runs view updates on the looper of the thread that builds the presenter. Returning false
     * lets the base handleMessage run, which does nothing here.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_DELETE_RECORD_SUCCESS:
                    // After the server delete, the cached URL and the camera's bell voice URL are
                    // both emptied.
                    wordURL = "";
                    cameraInfo.setBellVoiceURL("");
                    view.showDeleteRecord(true);
                    break;
                case MSG_DELETE_RECORD_FAILED:
                    view.showDeleteRecord(false);
                    break;
                case MSG_UPDATE_PROGRESS:
                    view.showRecordProgress(progress);
                    break;
                case MSG_RECORD_SUCCESS:
                    view.showCompleteRecord(true, 0);
                    break;
                case MSG_RECORD_FAILED:
                    // obj holds the code set in completeRecord: 0 for an empty folder, 1 for a
                    // clip under one second.
                    view.showCompleteRecord(false, (Integer) msg.obj);
                    break;
                case MSG_UPLOAD_RECORD_SUCCESS:
                    // Upload added an entry, so the limit is checked again; with a limit of 3 and
                    // three messages, recording turns off.
                    isRecordable = customVoiceMailList.size() < voiceMailMaxSize;
                    view.showUploadRecord(true);
                    break;
                case MSG_UPLOAD_RECORD_FAILED:
                    view.showUploadRecord(false);
                    break;
                case MSG_PLAY_RECORD_COMPLETE:
                    view.showPlayRecord((int) msg.obj);
                    break;
                case MSG_GET_VOICE_MAIL_SUCCESS:
                    view.showGetVoiceMailList(true);
                    break;
                case MSG_GET_VOICE_MAIL_FAILED:
                    view.showGetVoiceMailList(false);
                    break;
                case MSG_DELETE_VOICE_MAIL_SUCCESS:
                    // The entry leaves the list before the view is told to refresh.
                    deleteVoiceMailFromList((String) msg.obj);
                    isRecordable = customVoiceMailList.size() < voiceMailMaxSize;
                    view.showDeleteVoiceMail(true);
                    break;
                case MSG_DELETE_VOICE_MAIL_FAILED:
                    view.showDeleteVoiceMail(false);
                default:
                    break;
            }
            return false;
        }
    });

    /**
     * Names all three files voiceMail plus a yyyyMMddHHmmss stamp plus .pcm, .g711 or .wav;
     * completeRecord reuses voiceDate to find this clip's files.
     */
    private void initFile() {
        voiceDate = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());

        wordFileDir = FileUtil.getInstance().getVoiceMailPath();
        File wordFile = new File(wordFileDir);
        // mkdirs also creates missing parent folders; its result is not checked.
        if (!wordFile.exists()) {
            wordFile.mkdirs();
        }
        pcmFilePath = wordFileDir + "/voiceMail" + voiceDate + ".pcm";
        g711uFilePath = wordFileDir + "/voiceMail" + voiceDate + ".g711";
        wavFilePath = wordFileDir + "/voiceMail" + voiceDate + ".wav";
    }

    /**
     * Moves a file to a new name; an empty path on either side makes it do nothing, and a failed
     * rename is ignored.
     */
    private void renameFile(String oldPath, String newPath) {
        //判断旧路径是否为空
        if (TextUtils.isEmpty(oldPath)) {
            return;
        }
        //判断新路径是否为空
        if (TextUtils.isEmpty(newPath)) {
            return;
        }
        File file = new File(oldPath);
        file.renameTo(new File(newPath));
    }


    @Override
    public boolean isPlaying() {
        return isPlaying;
    }

    /**
     * Plays the clip just recorded from pcmFilePath; position is only handed back to the view when
     * playback ends.
     */
    @Override
    public void playRecord(int position) {
        isPlaying = true;
        AudioUtil.getInstance().playPCM(pcmFilePath);
        AudioUtil.getInstance().setOnPlayListener((aBoolean) -> {
            isPlaying = false;
            Message msg = Message.obtain();
            msg.what = MSG_PLAY_RECORD_COMPLETE;
            msg.obj = position;
            handler.sendMessage(msg);

        });

    }

    /**
     * Tapping the item that is playing stops it. Tapping another item stops the current one,
     * reports it finished, waits 200 ms and then plays the new item from its local PCM copy.
     */
    @Override
    public void playVoiceMail(int position) {
        if (isPlaying) {
            if (currentPlayPosition == position) {
                stopPlayRecord();
                isPlaying = false;
                Message msg = Message.obtain();
                msg.what = MSG_PLAY_RECORD_COMPLETE;
                msg.obj = position;
                handler.sendMessage(msg);
                currentPlayPosition = -1;
                return;
            }
            stopPlayRecord();
            isPlaying = false;
            Message msg = Message.obtain();
            msg.what = MSG_PLAY_RECORD_COMPLETE;
            // Reports the old position, so the view resets that item and not the new one.
            msg.obj = currentPlayPosition;
            handler.sendMessage(msg);
            try {
                // Blocks the calling thread for 200 ms between stopping one clip and starting the
                // next.
                Thread.sleep(200);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        isPlaying = true;
        currentPlayPosition = position;
        AudioUtil.getInstance().playPCM(urlToLocationPcmPath(position));
        AudioUtil.getInstance().setOnPlayListener((aBoolean) -> {
            isPlaying = false;
            Message msg = Message.obtain();
            msg.what = MSG_PLAY_RECORD_COMPLETE;
            // currentPlayPosition is read when playback ends, so a shift made by deleteVoiceMail
            // in the meantime is what gets reported.
            msg.obj = currentPlayPosition;
            handler.sendMessage(msg);
            currentPlayPosition = -1;
        });
    }

    /**
     * Maps a list entry to its local copy: the last URL segment in the voice-mail folder, with
     * every "wav" in the path turned into "pcm", so .../ab12.wav gives <folder>/ab12.pcm. Throws
     * if the position is outside the list.
     */
    private String urlToLocationPcmPath(int currentPlayPosition) {
        wordFileDir = FileUtil.getInstance().getVoiceMailPath();
        String url = customVoiceMailList.get(currentPlayPosition).getVoiceUrl();
        String[] split = url.split("/");
        String fileName = wordFileDir + "/" + split[split.length - 1];
        String fileNamePcm = fileName.replace("wav", "pcm");
        return fileNamePcm;
    }

    @Override
    public void stopPlayRecord() {
        isPlaying = false;
        AudioUtil.getInstance().stopPlayPCM();
    }

    /**
     * Stops playback, deletes the current clip's files, points the paths at new word-prefixed
     * names, cancels the timer and asks the server to delete the device's audio word; the result
     * arrives through the handler.
     */
    @Override
    public void deleteRecord() {
        stopPlayRecord();
        File pcmFile = new File(pcmFilePath);
        File g711uFile = new File(g711uFilePath);
        File wavFile = new File(wavFilePath);
        Log.i("PUPU", "DEL pcmFilePath===>" + pcmFilePath);
        if (pcmFile.exists()) {
            pcmFile.delete();
        }
        if (g711uFile.exists()) {
            g711uFile.delete();
        }
        if (wavFile.exists()) {
            wavFile.delete();
        }

        voiceDate = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
        pcmFilePath = wordFileDir + "/word" + voiceDate + ".pcm";
        g711uFilePath = wordFileDir + "/word" + voiceDate + ".g711";
        wavFilePath = wordFileDir + "/word" + voiceDate + ".wav";

        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }

        FenrofenUser.getInstance().deleteAudioWord(cameraInfo.getDeviceID(), new IResultCallback() {
            @Override
            public void onSuccess() {
                handler.sendEmptyMessage(MSG_DELETE_RECORD_SUCCESS);
            }

            @Override
            public void onError(int errorCode, String error) {
                handler.sendEmptyMessage(MSG_DELETE_RECORD_FAILED);
            }
        });
    }

    /**
     * The play index is shifted once the server delete succeeds so it still points at the same item
     * after removal. For example, playing 2 and deleting 0 makes it 1.
     */
    @Override
    public void deleteVoiceMail(int position, String voiceId) {
        // Playback is stopped first only when the item being deleted is the one playing.
        if (isPlaying) {
            if (currentPlayPosition == position) {
                stopPlayRecord();
                currentPlayPosition = -1;
            }
        }
        FenrofenUser.getInstance().deleteVoiceMail(cameraInfo.getDeviceID(), voiceId, new IResultCallback() {
            @Override
            public void onSuccess() {
                if (isPlaying && currentPlayPosition > position) {
                    currentPlayPosition--;
                }
                Message msg = Message.obtain();
                msg.what = MSG_DELETE_VOICE_MAIL_SUCCESS;
                msg.obj = voiceId;
                handler.sendMessage(msg);
                // Finds the entry by id to get its URL, then deletes the local PCM copy named
                // after it.
                for (VoiceMailInfo info : customVoiceMailList) {
                    if (voiceId.equals(info.getVoiceId())) {
                        String fileName = getFileName(info.getVoiceUrl());
                        deleteLocalVoiceMail(fileName.replace("wav", "pcm"));
                    }
                }
            }

            @Override
            public void onError(int errorCode, String error) {
                handler.sendEmptyMessage(MSG_DELETE_VOICE_MAIL_FAILED);
            }
        });
    }

    /**
     * Deletes every file in the voice-mail folder whose path contains s, so ".wav" removes all WAV
     * files there; an empty s or an empty folder deletes nothing.
     */
    private void deleteLocalVoiceMail(String s) {
        String path = FileUtil.getInstance().getVoiceMailPath();
        File file = new File(path);
        File[] files = file.listFiles();
        if (files != null && files.length > 0) {
            for (int i = 0; i < files.length; i++) {
                if (!TextUtils.isEmpty(s) && files[i].getPath().contains(s)) {
                    files[i].delete();
                }
            }
        }
    }

    /**
     * Starts a new clip: new paths, progress reset, and the controller records to PCM and .g711. A
     * countdown of voiceMailDuration seconds then ticks every 100 ms; if a timer still exists, no
     * new one is made.
     */
    @Override
    public void startRecord() {
        initFile();
        progress = 0;
        isRecording = true;
        controller.startRecordVoiceMail(pcmFilePath, g711uFilePath);
        if (countdownTimer == null) {
            countdownTimer = new CountDownTimer(voiceMailDuration * 1000, 100) {
                @Override
                public void onTick(long millisUntilFinished) {
                    progress++;
                    // With 10 seconds, ticks 1 to 100 update the progress and any later tick
                    // completes the recording; onFinish does the same.
                    if (progress <= voiceMailDuration * 10) {
                        handler.sendEmptyMessage(MSG_UPDATE_PROGRESS);
                    } else {
                        completeRecord();
                    }
                }

                @Override
                public void onFinish() {
                    completeRecord();
                }
            }.start();
        }
    }

    /**
     * Stops only the controller; the flags, timer and progress stay as they are until
     * completeRecord runs.
     */
    @Override
    public void stopRecord() {
        controller.stopRecordVoiceMail();
    }

    /**
     * Handles the recording at most once per startRecord and reports one of three results: code 0,
     * code 1 or success. Each path stops the controller, cancels the timer and resets progress.
     */
    @Override
    public void completeRecord() {
        if (!isRecording) {
            return;
        }
        isRecording = false;
        File wordFile = new File(wordFileDir);
        // A folder that exists but is empty means nothing was written, which is reported as code
        // 0.
        if (wordFile.exists() && wordFile.listFiles().length == 0) {
            controller.stopRecordVoiceMail();
            if (countdownTimer != null) {
                countdownTimer.cancel();
                countdownTimer = null;
            }
            progress = 0;
            Message msg = Message.obtain();
            msg.what = MSG_RECORD_FAILED;
            msg.obj = 0;
            handler.sendMessage(msg);
            return;
        }
        // Under 10 ticks, this recording's files are deleted and the failure code is 1.
        if (progress < 10) {//少于1秒，删除本次录音文件
            controller.stopRecordVoiceMail();
            if (wordFile.exists()) {
                File[] files = wordFile.listFiles();
                for (File file : files) {
                    // Matches only this recording's files by their shared timestamp prefix, such
                    // as voiceMail<stamp>.pcm and voiceMail<stamp>.g711.
                    if (file.getName().startsWith("voiceMail" + voiceDate + ".")) {
                        file.delete();
                    }
                }
            }
            if (countdownTimer != null) {
                countdownTimer.cancel();
                countdownTimer = null;
            }
            progress = 0;
            Message msg = Message.obtain();
            msg.what = MSG_RECORD_FAILED;
            msg.obj = 1;
            handler.sendMessage(msg);
            return;
        }
        controller.stopRecordVoiceMail();
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        progress = 0;
        handler.sendEmptyMessage(MSG_RECORD_SUCCESS);
    }

    /**
     * Converts this clip's .g711 file to WAV and uploads it on success; a failed conversion is
     * reported as a failed upload.
     */
    @Override
    public void changeG711u2WAV() {
        controller.changeG711u2WAV(g711uFilePath, wavFilePath, new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String s) {
                uploadRecord();
            }

            @Override
            public void onFailed(String s) {
                handler.sendEmptyMessage(MSG_UPLOAD_RECORD_FAILED);
            }
        });
    }

    /**
     * Uploads the WAV under voiceMailName. A missing WAV is reported as a failed upload without
     * calling the server.
     */
    @Override
    public void uploadRecord() {
        File file = new File(wavFilePath);
        List<File> fileList = new ArrayList<>();
        fileList.add(file);
        if (file.exists()) {
            if (TextUtils.isEmpty(voiceMailName)) {
                voiceMailName = "voiceMailName";
            }
            FenrofenUser.getInstance().uploadVoiceMail(cameraInfo.getDeviceID(), voiceMailName, fileList, new IUploadVoiceMailCallback() {
                @Override
                public void onSuccess(VoiceMailInfo voiceMailInfo) {
                    if (!TextUtils.isEmpty(voiceMailInfo.getVoiceId())) {
                        customVoiceMailList.add(voiceMailInfo);
                    }
                    String url = voiceMailInfo.getVoiceUrl();
                    String[] split = url.split("/");
                    // Same mapping as urlToLocationPcmPath, so renaming the recorded PCM to this
                    // name lets later playback and hasVoiceMailFile find it.
                    String fileName = wordFileDir + "/" + split[split.length - 1];
                    String fileNamePcm = fileName.replace("wav", "pcm");
                    Logger.i("tag", "--->" + wavFilePath);
                    renameFile(pcmFilePath, fileNamePcm);

                    Logger.i(TAG, "上传语音留言成功:wordURL==" + wordURL);
                    handler.sendEmptyMessage(MSG_UPLOAD_RECORD_SUCCESS);

                    // Removes every .g711 and .wav file in the folder, not just this clip's,
                    // leaving only the PCM copies.
                    deleteLocalVoiceMail(".g711");
                    deleteLocalVoiceMail(".wav");
                }

                @Override
                public void onError(int errorCode, String error) {
                    handler.sendEmptyMessage(MSG_UPLOAD_RECORD_FAILED);
                }
            });
        } else {
            handler.sendEmptyMessage(MSG_UPLOAD_RECORD_FAILED);
        }

    }

    @Override
    public void deleteLocalRecord() {
        File pcmFile = new File(pcmFilePath);
        File g711uFile = new File(g711uFilePath);
        if (pcmFile.exists()) {
            pcmFile.delete();
        }
        if (g711uFile.exists()) {
            g711uFile.delete();
        }

        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }

    /**
     * Replaces the list with the server's copy and computes isRecordable again; results are
     * dropped once the view has closed.
     */
    @Override
    public void getVoiceMailList() {
        FenrofenUser.getInstance().getVoiceMailList(cameraInfo.getDeviceID(), this, new IGetVoiceMailListCallback() {
            @Override
            public void onSuccess(ArrayList<VoiceMailInfo> infos) {
                if (handler != null && !view.isViewClose()) {
                    // A list at or above the limit makes isRecordable false.
                    isRecordable = infos.size() < voiceMailMaxSize;
                    customVoiceMailList = infos;
                    Message msg = Message.obtain();
                    msg.what = MSG_GET_VOICE_MAIL_SUCCESS;
                    handler.sendMessage(msg);
                }
            }

            @Override
            public void onError(int errorCode, String error) {
                if (handler != null && !view.isViewClose()) {
                    isRecordable = false;
                    Message msg = Message.obtain();
                    msg.what = MSG_GET_VOICE_MAIL_FAILED;
                    handler.sendMessage(msg);
                }
            }
        });
    }

    /**
     * Downloads each listed message whose local PCM copy is missing; an empty list does nothing.
     */
    @Override
    public void checkLocalVoiceMail() {
        if (customVoiceMailList.size() <= 0) {
            return;
        }
        for (int i = 0; i < customVoiceMailList.size(); i++) {
            if (!hasVoiceMailFile(customVoiceMailList.get(i).getVoiceUrl())) {
                downloadLocalVoiceMail(customVoiceMailList.get(i).getVoiceUrl());
            }
        }
    }

    /**
     * Saves the file under its URL name in the voice-mail folder, then converts it to PCM;
     * download errors are ignored.
     */
    private void downloadLocalVoiceMail(String url) {
        String path = FileUtil.getInstance().getVoiceMailPath();
        String fileName = getFileName(url);
        FenrofenUser.getInstance().downloadFile(url, path, fileName, new IDownloadFileCallback() {
            @Override
            public void onSuccess(File file) {
                changeWav2Pcm(file);
            }

            @Override
            public void downloadProgress(long currentSize, long totalSize, float fraction, long networkSpeed) {

            }

            @Override
            public void onError(int errorCode, String error) {

            }
        });
    }

    /**
     * Converts the downloaded file to a PCM file beside it, then deletes the downloaded file by
     * name; on failure the downloaded file stays.
     */
    private void changeWav2Pcm(File file) {
        String filePath = file.getPath();
        String pcmPath = filePath.replace("wav", "pcm");
        controller.changeG711u2Pcm(filePath, pcmPath, new FenrofenDeviceListener() {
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
     * True when the PCM copy named after the URL exists, so .../ab12.wav checks <folder>/ab12.pcm.
     */
    private boolean hasVoiceMailFile(String url) {
        String path = FileUtil.getInstance().getVoiceMailPath();
        String fileName = getFileName(url);
        String fileNamePcm = path + "/" + fileName;
        fileNamePcm = fileNamePcm.replace("wav", "pcm");
        File fileTemp = new File(fileNamePcm);
        return fileTemp.exists();
    }

    /**
     * wordURL is emptied when the server delete of the audio word succeeds; voiceDate holds the
     * timestamp in the current clip's file names.
     */
    String wordDate, wordTime;
    String wordURL = "";
    String voiceDate, fileTime = "";

    /**
     * Returns the part after the last "/", or the whole string when there is none; a null url
     * throws.
     */
    private String getFileName(String url) {
        String[] split = url.split("/");
        String fileName = split[split.length - 1];
        return fileName;
    }

    public boolean isRecording() {
        return isRecording;
    }
}
