package com.dormelin.weeye.play;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.view.CalendarDialog;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.setting.NightLightSettingActivity;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ScheduledExecutorService;
import org.json.JSONException;

/**
 * Playback mode that adds device controls (intercom, lights, siren, chime, feeding) and loads the
 * day's recorded-video list. Device callbacks report back by posting numbered messages to
 * mEventHandler.
 */
public class PlayVideoControlMode extends PlayVideoMode implements CalendarDialog.CalendarDayInterface {

    private final String TAG = this.getClass().getSimpleName();

    private FenrofenDeviceController deviceController;

    private CustomDialog mSdCardDlg;
    private Dialog mCharmDlg;

    private ScheduledExecutorService talkCountTimer;
    private int mVoiceTalkTime;
    private boolean isFinished;
    private List<VideoTimeRecord> mVideoRecordList;

    private DialogInterface.OnClickListener mSdPositiveListener;
    private DialogInterface.OnClickListener mSdCancelListener;
    private DialogInterface.OnClickListener charmClickListener;
    private DialogInterface.OnClickListener cancelClickListener;
    private Handler mEventHandler;

    //关闭语音对讲
    public void stopVoiceTalk(final int talkType) {
        // Type 1 only mutes playback sound for two seconds. Type 2 also tears down the talk timer
        // and the two-way talk view.
        if (talkType == 1) {
            mute2s();
        }
        if (talkType == 2) {
            // Drops any 4182 message still queued, so no stale message for this talk arrives after
            // the teardown.
            mEventHandler.removeMessages(4182);
            if (talkCountTimer != null) {
                talkCountTimer.shutdownNow();
                talkCountTimer = null;
            }
            // Resets the counter so the next session's timer starts again from 00:00:01.
            mVoiceTalkTime = 0;
            getViewCallback().showDoubleTalkView(false, "");
        }

        if (deviceController != null) {
            deviceController.stopVoiceTalk(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String paramString) {

                    // The device can answer after mEventHandler has been cleared, so this checks
                    // for null before posting.
                    if (mEventHandler == null) {
                        return;
                    }
                    mEventHandler.sendEmptyMessage(4113);
                    if (talkType == 2) {
                        // Intercom files are uploaded only after the device confirms the stop, and
                        // only for type 2.
                        uploadIntercomFile();
                    }
                }

                @Override
                public void onFailed(String errorMsg) {
                }
            });
        }
    }

    private void mute2s() {
        enableMute(true, 0);
        mEventHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Sound is unmuted after 2000 ms only when isEnableSound() returns false.
                // Otherwise the muted state is left as it is.
                if (!getControlCallback().isEnableSound()) {
                    enableMute(false, 0);
                }
            }
        }, 2000);
    }

    //UI交互，设置对讲时，view的界面设置
    public void setTwoWayIntercomParameter(int talkType) {
        getViewCallback().setTwoWayIntercomParameter(talkType);
    }

    /**
     * resultList must hold at least four paths. Fewer throws at the get calls below, and more
     * throws at objectKeys.get in the loop.
     */
    private void configOssDataAndUpload(String result, List<String> resultList) {
        String accessKeyIds = "";
        String accessKeySecrets = "";
        String securityToken = "";
        String endPoint = "";
        String bucketName = "";
        //拿到数据后，上传文件
        try {
            BaseJSONObject jsonObject = new BaseJSONObject(result);
            BaseJSONObject resultObject = jsonObject.optBaseJSONObject("result");
            accessKeyIds = resultObject.optString("ak");
            accessKeySecrets = resultObject.optString("sk");
            securityToken = resultObject.optString("token");
            endPoint = resultObject.optString("endpoint");
            bucketName = resultObject.optString("bucket");
        } catch (JSONException e) {
            System.err.println(e.getMessage());
        }
        //获得OSS上传文件授权
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(
                accessKeyIds, accessKeySecrets, securityToken);
        //设置客户端参数
        ClientConfiguration conf = new ClientConfiguration();
        // Both timeouts are 15 * 1000 = 15000 ms. Together with two retries, a failing upload can
        // take several such periods before onFailure runs.
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxConcurrentRequest(5);
        conf.setMaxErrorRetry(2);
        //初始化OSSClient客户端
        OSSClient oss = new OSSClient(mContext, endPoint, credentialProvider, conf);
        //上传文件
        final UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
        CameraInfo cameraInfo = getControlCallback().getCameraInfo();
        String[] pathParts0 = resultList.get(0).split("/");
        String[] pathParts1 = resultList.get(1).split("/");
        String[] pathParts2 = resultList.get(2).split("/");
        String[] pathParts3 = resultList.get(3).split("/");
        // The key is the file name prefixed by a millisecond timestamp. For example, user "u1",
        // device "d1", time 123 and path "/a/b/talk.aac" give "intercom/u1/d1/123talk.aac". Each
        // key reads the clock separately, so the four prefixes can differ.
        String objectKey0 = "intercom/" + userInfo.getUserID() + "/" + cameraInfo.getDeviceID() + "/" + System.currentTimeMillis() + pathParts0[pathParts0.length - 1];
        String objectKey1 = "intercom/" + userInfo.getUserID() + "/" + cameraInfo.getDeviceID() + "/" + System.currentTimeMillis() + pathParts1[pathParts1.length - 1];
        String objectKey2 = "intercom/" + userInfo.getUserID() + "/" + cameraInfo.getDeviceID() + "/" + System.currentTimeMillis() + pathParts2[pathParts2.length - 1];
        String objectKey3 = "intercom/" + userInfo.getUserID() + "/" + cameraInfo.getDeviceID() + "/" + System.currentTimeMillis() + pathParts3[pathParts3.length - 1];

        List<String> objectKeys = new ArrayList<>();
        objectKeys.add(objectKey0);
        objectKeys.add(objectKey1);
        objectKeys.add(objectKey2);
        objectKeys.add(objectKey3);
        for (int i = 0; i < resultList.size(); i++) {
            // 构造上传请求
            PutObjectRequest put = new PutObjectRequest(bucketName, objectKeys.get(i), resultList.get(i));
            // 异步上传时可以设置进度回调
            put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                @Override
                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {}
            });
            // Uploads run in parallel, with no ordering between them. The outcome is only logged
            // and never reaches the UI.
            oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    Logger.i(TAG, "ossUploadIntercomFiles-上传成功:RequestId:" + result.getRequestId());
                }
                @Override
                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                    // 请求异常
                    if (clientException != null) {
                        // 本地异常如网络异常等
                        Logger.i(TAG, "ossUploadIntercomFiles-上传失败：本地异常，如网络异常等，" + clientException.getMessage());
                        clientException.printStackTrace();
                    }
                    if (serviceException != null) {
                        // 服务异常
                        Logger.i(TAG, "oss upload intercom-上传失败：服务异常，" + serviceException.getErrorCode());
                    }
                }
            });
        }
    }

    private void showSDDialog() {
        CameraInfo mCameraInfo = getControlCallback().getCameraInfo();
        // Only the master account gets the dialog; any other account sees a toast instead.
        if (!mCameraInfo.isMaster()) {
            getViewCallback().showPlayToast(mContext.getString(R.string.toast_get_sd_fail));
            return;
        }
        // The dialog is built once and then reused. The listeners are captured at build time, so
        // assigning mSdPositiveListener or mSdCancelListener later does not change an existing
        // dialog.
        if (mSdCardDlg == null) {
            mSdCardDlg = CommonUtils.showDlg(mContext, mContext
                            .getString(R.string.alert_tips),
                    mContext.getString(R.string.alert_unsupported_sd_card),
                    mContext.getString(R.string.com_ok),
                    mSdPositiveListener, mContext.getString(R.string.com_cancel),
                    mSdCancelListener, false);
        } else {
            mSdCardDlg.show();
        }
    }

    private void showCharmDialog() {
        // Built once and reused. charmClickListener and cancelClickListener are taken as they are
        // on first show.
        if (mCharmDlg == null) {
            mCharmDlg = CommonUtils.showAlarmDialog(mContext, mContext
                            .getString(R.string.alert_tips),
                    mContext.getString(R.string.alert_bell5c_machinery_bell),
                    mContext.getString(R.string.com_use),
                    charmClickListener, mContext.getString(R.string.com_no_use),
                    cancelClickListener, false);
        } else {
            mCharmDlg.show();
        }
    }

    private void sendCharmData(int open) {
        FenrofenUser.getInstance().setMechanicalChimeEnable(open, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                Message msg = Message.obtain();
                // The UI gets message 4176 in both cases. arg1 stays 0 from Message.obtain() on
                // success and is set to 1 on failure.
                msg.what = 4176;
                // Nothing is posted once the screen is finished or the handler is gone.
                if (isFinished || mEventHandler == null) {
                    return;
                }
                mEventHandler.sendMessage(msg);
            }

            @Override
            public void onFailed(int i, String s) {
                Message msg = Message.obtain();
                msg.what = 4176;
                msg.arg1 = 1;
                if (isFinished || mEventHandler == null) {
                    return;
                }
                mEventHandler.sendMessage(msg);
            }

        });
    }

    //打开/关闭手电筒
    @Override
    public void setFlightSwitch(boolean open) {
        // Only failure is reported, as 4176 with arg1 = 1. Success posts nothing.
        FenrofenUser.getInstance().setFlightLightStatus(open ? 1 : 0, new ISetDeviceParamsCallback() {
            @Override
            public void onFailed(int i, String s) {
                Message msg = Message.obtain();
                msg.arg1 = 1;
                msg.what = 4176;
                if (isFinished || mEventHandler == null) {
                    return;
                }
                mEventHandler.sendMessage(msg);
            }

            @Override
            public void onSuccess() {
            }

        });
    }

    //设置亮度
    public void setLightBrightness(int light) {

        if (getViewCallback() != null) {
            // The loading view is shown before the request. The reply arrives as 4194 on success
            // or 4176 with arg1 = 1 on failure.
            getViewCallback().showLoadingView(true);
        }

        FenrofenUser.getInstance().setFlightBrightness(light, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                Logger.i(TAG, "--->setLightBrightness success:");

                if (isFinished || mEventHandler == null) {
                    return;
                }
                mEventHandler.sendEmptyMessage(4194);
            }

            @Override
            public void onFailed(int i, String s) {
                Logger.i(TAG, "--->setLightBrightness failed:" + s);

                Message msg = Message.obtain();
                msg.arg1 = 1;
                msg.what = 4176;
                if (isFinished || mEventHandler == null) {
                    return;
                }
                mEventHandler.sendMessage(msg);
            }

        });
    }

    //打开蜂鸣器
    @Override
    public void setSiren() {
        if (getViewCallback() != null) {
            getViewCallback().showLoadingView(true);
        }
        FenrofenUser.getInstance().setFlightSirenEnable(1, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (isFinished || mEventHandler == null) {
                    return;
                }
                // Opening the siren reports 4177 and closing it reports 4179. Both report failure
                // as 4176 with arg1 = 1.
                mEventHandler.sendEmptyMessage(4177);
            }

            @Override
            public void onFailed(int i, String s) {
                Message msg = Message.obtain();
                msg.arg1 = 1;
                msg.what = 4176;
                if (isFinished || mEventHandler == null) {
                    return;
                }
                mEventHandler.sendMessage(msg);
            }
        });
    }

    //喂食
    public void startFeedCall() {
        FenrofenUser.getInstance().setFeedCall(1, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed(int i, String s) {
            }
        });
    }

    //关闭蜂鸣器
    @Override
    public void setCloseSiren() {
        if (getViewCallback() != null) {
            getViewCallback().showLoadingView(true);
        }
        FenrofenUser.getInstance().setFlightSirenEnable(0, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (isFinished || mEventHandler == null) {
                    return;
                }
                mEventHandler.sendEmptyMessage(4179);
            }

            @Override
            public void onFailed(int i, String s) {
                Message msg = Message.obtain();
                msg.arg1 = 1;
                msg.what = 4176;
                if (isFinished || mEventHandler == null) {
                    return;
                }
                mEventHandler.sendMessage(msg);
            }
        });
    }

    public void setRgbLightSwitch(boolean isChecked) {
        Intent intent = new Intent();
        intent.setClass(mContext, NightLightSettingActivity.class);
        mContext.startActivity(intent);
    }
    /**
     * 计时器处理
     */
    private void dealTimeTick() {
        // The count is incremented before formatting, so the first tick shows 00:00:01. For
        // example, 3725 s gives hour 1, minute 2, second 5, shown as "01:02:05". Hours above 99
        // show more than two digits.
        mVoiceTalkTime++;
        int hour = mVoiceTalkTime / 3600;
        int minute = (mVoiceTalkTime % 3600) / 60;
        int second = mVoiceTalkTime - hour * 3600 - minute * 60;
        String hourStr;
        String minuteStr;
        String secondStr;
        if (hour < 10) {
            hourStr = "0" + hour;
        } else {
            hourStr = String.valueOf(hour);
        }

        if (minute < 10) {
            minuteStr = "0" + minute;
        } else {
            minuteStr = String.valueOf(minute);
        }

        if (second < 10) {
            secondStr = "0" + second;
        } else {
            secondStr = String.valueOf(second);
        }
        getViewCallback().freshDoubleTalkView(hourStr + ":" + minuteStr + ":" + secondStr);
    }

    private void dealMessageVideoListDate(final String videos, final boolean isReselect) {

        //正常的事件上报
        ArrayList<String> recordDateList = new ArrayList<>();
        ArrayList<VideoTimeRecord> videoTimeRecords = getVideoRecords(videos, recordDateList);
        // Locale.CHINA keeps the digits ASCII whatever the default locale is. Each part is
        // zero-padded to 4, 2 and 2 digits, so month 3 becomes "03".
        String day = isReselect ? String.format(Locale.CHINA, "%04d%02d%02d", mChangeYear, mChangeMonth, mChangeDay) :
                String.format(Locale.CHINA, "%04d%02d%02d", getControlCallback().getYear(), getControlCallback().getMonth(),
                        getControlCallback().getDay());

        String startTime;
        // The recorded start value is "0" when there are no entries, the single entry when there
        // is one, and otherwise "first====last".
        if (recordDateList.size() == 0) {
            startTime = "0";
        } else if (recordDateList.size() == 1) {
            startTime = recordDateList.get(0);
        } else {
            startTime = recordDateList.get(0) + "====" + recordDateList.get(recordDateList.size() - 1);
        }
        EventRecorder.recordActionSearchLocalVideoByDay(getControlCallback().getCameraInfo().getSnNum(),
                day, startTime);

        // The list is stored even in the background, so it is ready when the screen returns. Only
        // the playback step below is skipped.
        addVideoTimeRecord(videoTimeRecords, isReselect);
        Logger.i(TAG,"deviceController-处理录像数据-添加到列表");
        if (getViewCallback().isBackground()) return;

        if (mVideoRecordList != null && mVideoRecordList.size() > 0) {
            if (isReselect) {//切换了日期
                Logger.i(TAG,"deviceController-处理录像数据-切换日历，重新播放");
                //稍后播放
                new Handler().postDelayed(() -> {
                    if (isFinished) return;
                    playVideo(isReselect, false, getControlCallback().getCurPlaybackVideoId());
                }, 500);
            } else { //可能正在播放，
                // Without a date change, a playback already running is left alone rather than
                // restarted.
                if (deviceController.isPlaybacking()) {
                    Logger.i(TAG,"deviceController-处理录像数据-正在播放，不再播放");
                    return;
                }
                Logger.i(TAG,"deviceController-处理录像数据-没有播放，开始播放");
                playVideo(isReselect, false, getControlCallback().getCurPlaybackVideoId());
            }
        } else {
            Logger.i(TAG,"deviceController-处理录像数据-录像列表为空");

            Logger.i(TAG,"show status refresh8");
            // With an empty list, status 1 is set and a no-records toast is shown instead of
            // playback.
            getViewCallback().videoViewStatus(1);

            getViewCallback().showPlayToast(-1, mContext
                    .getString(R.string.toast_no_records));
        }
    }

    private void addVideoTimeRecord(List<VideoTimeRecord> videoTimeRecords, boolean isReselect) {
        // Both lists are cleared first. A null or empty input therefore leaves them empty and does
        // not call setVideoTime on the view. mVideoRecordList must be non-null here.
        mVideoRecordList.clear();
        getControlCallback().clearVideoTime();
        if (videoTimeRecords != null && videoTimeRecords.size() > 0) {
            mVideoRecordList.addAll(videoTimeRecords);
            getViewCallback().setVideoTime(mVideoRecordList, true);
            getControlCallback().setVideoTime(mVideoRecordList);
        }
    }

    private void playVideo(boolean changeDate, boolean isSwitch, int videoId) {
        playVideo(changeDate, isSwitch, videoId, false);
    }
}
