/*
 * Sets out the voice-mail contract. The presenter records, converts, plays, uploads and deletes a
 * message held locally, and lists, plays and deletes voice mails on the device by index and uid.
 * The view receives recording progress, a finished recording with its length, the playback state,
 * and success flags for upload, delete and listing. The view can also be asked to request
 * permission.
 */
package com.dormelin.weeye.presenter.setting;

import com.fenrofen.base.base.BaseView;

public interface LeaveMessageContract {

    interface Presenter {

        void checkLocalVoiceMail();

        void startRecord();

        void completeRecord();

        void stopRecord();

        void uploadRecord();

        void deleteRecord();

        void deleteLocalRecord();

        void changeG711u2WAV();

        void playRecord(int mode);

        void stopPlayRecord();

        void deleteVoiceMail(int index,String uid);

        void getVoiceMailList();

        void playVoiceMail(int index);

        boolean isPlaying();
    }

    interface View extends BaseView {
        //录制
        void showCompleteRecord(boolean isUpload, int len);

        void showRecordProgress(int second);

        //播放
        void showPlayRecord(int state);

        //上传
        void showUploadRecord(boolean isSuccess);

        void showDeleteRecord(boolean isSuccess);

        void showDeleteVoiceMail(boolean isSuccess);

        void showGetVoiceMailList(boolean isSuccess);

        void requestPermission();
    }
}
