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
import com.fenrofen.sdk.listener.FenrofenDeviceTalkVolumeListener;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.setting.NightLightSettingActivity;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ScheduledExecutorService;
import org.json.JSONException;

public class IntercomVideoControlMode extends PlayVideoMode implements
        CalendarDialog.CalendarDayInterface {
    private final String TAG = getClass().getSimpleName();

    private FenrofenDeviceController deviceController;
    private List<VideoTimeRecord> mVideoRecordList;
    private Handler mEventHandler;
    private boolean isFinished;
    private DialogInterface.OnClickListener mSdPositiveListener;
    private DialogInterface.OnClickListener mSdCancelListener;
    private CustomDialog mSdCardDlg;
    private DialogInterface.OnClickListener cancelClickListener;
    private Dialog mCharmDlg;
    private DialogInterface.OnClickListener charmClickListener;
    private int mVoiceTalkTime;
    private ScheduledExecutorService talkCountTimer;

    /**
     * Success and failure go to the handler as 4114 and 4115. Volume readings (4121, with the dB
     * in obj) and volume failures (4120) are forwarded only for talkType 1.
     */
    public void startVoiceTalk(final int talkType) {
        if (deviceController != null) {
            deviceController.startVoiceTalk(talkType, new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String message) {
                    // Every callback checks isFinished so messages are not posted after the mode
                    // has been torn down.
                    if (mEventHandler != null && !isFinished) {
                        mEventHandler.sendEmptyMessage(4114);
                    }
                }

                @Override
                public void onFailed(String errorMsg) {
                    if (mEventHandler != null && !isFinished) {
                        mEventHandler.sendEmptyMessage(4115);
                    }
                }
            }, new FenrofenDeviceTalkVolumeListener() {
                @Override
                public void onTalkVolume(int talkDb) {
                    if (talkType == 1) {
                        if (isFinished) {
                            return;
                        }
                        if (mEventHandler != null) {
                            Message volumeMsg = Message.obtain();
                            volumeMsg.what = 4121;
                            volumeMsg.obj = talkDb;
                            mEventHandler.sendMessage(volumeMsg);
                        }
                    }
                }

                @Override
                public void onFailed(String errorMsg) {
                    if (talkType == 1) {
                        if (isFinished) {
                            return;
                        }
                        if (mEventHandler != null) {
                            mEventHandler.sendEmptyMessage(4120);
                        }
                    }
                }
            });
        }
    }

    public void setVoiceTalkType(int talkType) {
        if (deviceController != null) {
            deviceController.setVoiceTalk(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String message) {
                }

                @Override
                public void onFailed(String errorMsg) {
                }
            }, talkType);
        }
    }

    /**
     * Type 1 and type 2 tear down differently. Both paths, and mute2s, use mEventHandler without a
     * null check, so it must already be set.
     */
    public void stopVoiceTalk(final int talkType) {
        if (talkType == 1) {
            mute2s();
        }
        if (talkType == 2) {
            // Type 2 cancels any pending 4182 message and stops the counter thread before the
            // timer is reset to 0. Without this, a late tick would bump the count or refresh the
            // view after it is hidden.
            mEventHandler.removeMessages(4182);
            if (talkCountTimer != null) {
                talkCountTimer.shutdownNow();
                talkCountTimer = null;
            }
            mVoiceTalkTime = 0;
            getViewCallback().showDoubleTalkView(false, "");
        }
        if (deviceController != null) {
            deviceController.stopVoiceTalk(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String message) {
                    if (mEventHandler == null) {
                        return;
                    }
                    mEventHandler.sendEmptyMessage(4113);
                    // The type 2 upload runs only after the device confirms the stop. If stopping
                    // fails, no upload happens.
                    if (talkType == 2) {
                        uploadIntercomFile();
                    }
                }

                @Override
                public void onFailed(String errorMsg) {
                }
            });
        }
    }

    /**
     * Mutes right away. After 2000 ms it calls enableMute(false, 0) only if isEnableSound()
     * returns false at that moment.
     */
    private void mute2s() {
        enableMute(true, 0);
        mEventHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!getControlCallback().isEnableSound()) {
                    enableMute(false, 0);
                }
            }
        }, 2000);
    }

    public void setTwoWayIntercomParameter(int twoWayIntercomParameter) {
        getViewCallback().setTwoWayIntercomParameter(twoWayIntercomParameter);
    }

    private void configOssDataAndUpload(final String responseData, final List<String> srcPathlist) {
        String bucketName = "";
        String ak = "";
        String sk = "";
        String endpoint = "";
        String securityToken = "";
        // If the response does not parse, the fields keep their initial values and the client is
        // still built and used with them.
        try {
            BaseJSONObject jsonObject = new BaseJSONObject(responseData);
            BaseJSONObject object = jsonObject.optBaseJSONObject("result");
            ak = object.optString("ak");
            sk = object.optString("sk");
            securityToken = object.optString("token");
            endpoint = object.optString("endpoint");
            bucketName = object.optString("bucket");
        } catch (JSONException e) {
            System.err.println(e.getMessage());
        }

        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(ak, sk, securityToken);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
        OSSClient ossC = new OSSClient(mContext, endpoint, credentialProvider, conf);
        UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
        CameraInfo cameraInfo = getControlCallback().getCameraInfo();
        // Expects exactly four paths. Fewer throw here, and more throw at keys.get(i) in the loop
        // below, since only four keys are built.
        String[] srcPath1 = srcPathlist.get(0).split("/");
        String[] srcPath2 = srcPathlist.get(1).split("/");
        String[] srcPath3 = srcPathlist.get(2).split("/");
        String[] srcPath4 = srcPathlist.get(3).split("/");
        // Each key is "intercom/<userID>/<deviceID>/" plus the current millis glued to the file's
        // last path segment, e.g. "/x/y/a.aac" at millis 1000 gives ".../1000a.aac". The clock is
        // read once per key, so the four stamps may differ.
        final String objectKey1 = "intercom/" + userInfo.getUserID() + "/" + cameraInfo.getDeviceID() + "/" + System.currentTimeMillis() + srcPath1[srcPath1.length - 1];
        final String objectKey2 = "intercom/" + userInfo.getUserID() + "/" + cameraInfo.getDeviceID() + "/" + System.currentTimeMillis() + srcPath2[srcPath2.length - 1];
        final String objectKey3 = "intercom/" + userInfo.getUserID() + "/" + cameraInfo.getDeviceID() + "/" + System.currentTimeMillis() + srcPath3[srcPath3.length - 1];
        final String objectKey4 = "intercom/" + userInfo.getUserID() + "/" + cameraInfo.getDeviceID() + "/" + System.currentTimeMillis() + srcPath4[srcPath4.length - 1];
        List<String> keys = new ArrayList<>();
        keys.add(objectKey1);
        keys.add(objectKey2);
        keys.add(objectKey3);
        keys.add(objectKey4);
        // Uploads are fire-and-forget: results are only logged, nothing is reported back to the
        // handler, and retries are limited to the two set on conf.
        for (int i = 0; i < srcPathlist.size(); i++) {
            // 构造上传请求。参数:bucketName:Bucket名字;objectKey:上传到OSS的文件名;uploadFilePath:本地文件路径。
            PutObjectRequest put = new PutObjectRequest(bucketName, keys.get(i), srcPathlist.get(i));
            // 异步上传时可以设置进度回调。
            put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                @Override
                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                }
            });

            ossC.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    Logger.i(TAG, "ossUploadIntercomFiles-上传成功:" + "RequestId:" + result.getRequestId());
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    // 请求异常。
                    if (clientExcepion != null) {
                        // 本地异常如网络异常等。
                        Logger.i(TAG, "ossUploadIntercomFiles-上传失败：本地异常，如网络异常等，" + clientExcepion.getMessage());
                        clientExcepion.printStackTrace();
                    }
                    if (serviceException != null) {
                        // 服务异常。
                        Logger.i(TAG, "oss upload intercom-上传失败：服务异常，" + serviceException.getErrorCode());
                    }
                }
            });
        }
    }

    private void showSDDialog() {
        // Only the master account gets the dialog. Others get a toast and return.
        if (!getControlCallback().getCameraInfo().isMaster()) {
            getViewCallback().showPlayToast(mContext.getString(R.string.toast_get_sd_fail));
            return;
        }
        // The dialog is built once with the listeners current at that time, then reused. Listeners
        // reassigned later are not picked up.
        if (mSdCardDlg == null) {
            mSdCardDlg = CommonUtils.showDlg(mContext,
                    mContext.getString(R.string.toast_get_sd_fail),
                    mContext.getString(R.string.alert_unsupported_sd_card),
                    mContext.getString(R.string.com_ok),
                    mSdPositiveListener,
                    mContext.getString(R.string.com_cancel),
                    mSdCancelListener, false);
        } else {
            mSdCardDlg.show();
        }
    }

    /**
     * Built once and then only re-shown, so later changes to charmClickListener or
     * cancelClickListener do not reach it.
     */
    private void showCharmDialog() {
        if (mCharmDlg == null) {
            mCharmDlg = CommonUtils.showAlarmDialog(mContext,
                    mContext.getString(R.string.alert_tips),
                    mContext.getString(R.string.alert_bell5c_machinery_bell),
                    mContext.getString(R.string.com_use),
                    charmClickListener,
                    mContext.getString(R.string.com_no_use),
                    cancelClickListener, false);
        } else {
            mCharmDlg.show();
        }
    }

    /**
     * Both outcomes post 4176. arg1 = 1 marks failure, and arg1 stays 0 on success.
     */
    private void sendCharmData(final int charmEnable) {
        FenrofenUser.getInstance().setMechanicalChimeEnable(charmEnable, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                Message msg = Message.obtain();
                msg.what = 4176;
                if (!isFinished && mEventHandler != null) {
                    mEventHandler.sendMessage(msg);
                }
            }

            @Override
            public void onFailed(int i, String s) {
                // 4176 with arg1 = 1 is the shared failure message for the light, siren and chime
                // setters in this class.
                Message msg = Message.obtain();
                msg.what = 4176;
                msg.arg1 = 1;
                if (!isFinished && mEventHandler != null) {
                    mEventHandler.sendMessage(msg);
                }
            }
        });

    }

    @Override
    public void setFlightSwitch(boolean isOn) {
        // Success posts nothing here, unlike the brightness and siren setters.
        FenrofenUser.getInstance().setFlightLightStatus(isOn ? 1 : 0, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed(int i, String s) {
                Message msg = Message.obtain();
                msg.arg1 = 1;
                msg.what = 4176;
                if (!isFinished && mEventHandler != null) {
                    mEventHandler.sendMessage(msg);
                }
            }
        });
    }

    /**
     * The loading view is shown here. The 4194 and 4176 messages are what follow the call.
     */
    public void setLightBrightness(int value) {
        if (getViewCallback() != null) {
            getViewCallback().showLoadingView(true);
        }
        FenrofenUser.getInstance().setFlightBrightness(value, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                Logger.i(TAG, "--->setLightBrightness success:");
                if (!isFinished && mEventHandler != null) {
                    mEventHandler.sendEmptyMessage(4194);
                }
            }

            @Override
            public void onFailed(int i, String s) {
                Logger.i(TAG, "--->setLightBrightness failed:" + s);
                Message msg = Message.obtain();
                msg.arg1 = 1;
                msg.what = 4176;
                if (!isFinished && mEventHandler != null) {
                    mEventHandler.sendMessage(msg);
                }
            }
        });
    }

    @Override
    public void setSiren() {
        if (getViewCallback() != null) {
            getViewCallback().showLoadingView(true);
        }

        FenrofenUser.getInstance().setFlightSirenEnable(1, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (!isFinished && mEventHandler != null) {
                    mEventHandler.sendEmptyMessage(4177);
                }
            }

            @Override
            public void onFailed(int i, String s) {
                Message msg = Message.obtain();
                msg.arg1 = 1;
                msg.what = 4176;
                if (!isFinished && mEventHandler != null) {
                    mEventHandler.sendMessage(msg);
                }
            }
        });
    }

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

    @Override
    public void setCloseSiren() {
        if (getViewCallback() != null) {
            getViewCallback().showLoadingView(true);
        }

        FenrofenUser.getInstance().setFlightSirenEnable(0, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (!isFinished && mEventHandler != null) {
                    mEventHandler.sendEmptyMessage(4179);
                }
            }

            @Override
            public void onFailed(int i, String s) {
                Message msg = Message.obtain();
                msg.arg1 = 1;
                msg.what = 4176;
                if (!isFinished && mEventHandler != null) {
                    mEventHandler.sendMessage(msg);
                }
            }
        });
    }

    /**
     * Opens the night light settings screen whatever isOn is.
     */
    public void setRgbLightSwitch(boolean isOn) {
        Intent nightLight = new Intent();
        nightLight.setClass(mContext, NightLightSettingActivity.class);
        mContext.startActivity(nightLight);
    }

    /**
     * Called once per second of talk. It increments first, then formats hh:mm:ss, e.g. 3725 gives
     * "01:02:05". Hours are not capped, so 100 or more shows three digits.
     */
    private void dealTimeTick() {
        mVoiceTalkTime++;
        int hour = mVoiceTalkTime / 3600;
        int min = mVoiceTalkTime % 3600 / 60;
        int sec = mVoiceTalkTime - hour * 3600 - min * 60;
        String hourStr = hour < 10 ? "0" + hour : String.valueOf(hour);
        String minStr = min < 10 ? "0" + min : String.valueOf(min);
        String secStr = sec < 10 ? "0" + sec : String.valueOf(sec);
        getViewCallback().freshDoubleTalkView(hourStr + ":" + minStr + ":" + secStr);
    }

    private void dealMessageVideoListDate(final String result,
                                          final boolean isChangeDate) {
        ArrayList<String> videoTime = new ArrayList<String>();
        ArrayList<VideoTimeRecord> videoTimeRecords = getVideoRecords(result, videoTime);
        // Formats the date as yyyyMMdd, e.g. year 1, month 2, day 3 gives "00010203". It uses the
        // mChange* fields when the calendar date changed, otherwise the control callback's date. A
        // fixed locale keeps the digits ASCII.
        String of = String.format(Locale.CHINA, "%04d%02d%02d", isChangeDate ? mChangeYear : getControlCallback().getYear(),
                isChangeDate ? mChangeMonth : getControlCallback().getMonth(),
                isChangeDate ? mChangeDay : getControlCallback().getDay());
        // The recorded time is "0" when there are no entries, the single entry when there is one,
        // and otherwise "first====last".
        int size = videoTime.size();
        String time = "0";
        if (size == 0) {
            time = "0";
        } else if (size == 1) {
            time = videoTime.get(0);
        } else {
            String s = videoTime.get(0);
            time = videoTime.get(size - 1);
            time = s + "====" + time;
        }
        EventRecorder.recordActionSearchLocalVideoByDay(getControlCallback().getCameraInfo().getSnNum(),
                of, time);

        // The list is replaced before the background check, so returning to the foreground sees
        // current records even though playback is skipped.
        addVideoTimeRecord(videoTimeRecords, isChangeDate);
        Logger.i(TAG, "deviceController-处理录像数据-添加到列表");
        if (getViewCallback().isBackground()) {
            return;
        }
        if (mVideoRecordList != null && mVideoRecordList.size() > 0) {
            if (isChangeDate) {
                Logger.i(TAG, "deviceController-处理录像数据-切换日历，重新播放");
                // On a date change, playback waits 500 ms and rechecks isFinished, since the mode
                // may close meanwhile. new Handler() binds to the calling thread's Looper, so this
                // must run on a Looper thread.
                new Handler().postDelayed(() -> {
                    if (isFinished) {
                        return;
                    }
                    playVideo(isChangeDate, false);
                }, 500);
            } else {
                // Without a date change, a running playback is left alone rather than restarted.
                if (deviceController.isPlaybacking()) {
                    Logger.i(TAG, "deviceController-处理录像数据-正在播放，不再播放");
                    return;
                }
                Logger.i(TAG, "deviceController-处理录像数据-没有播放，开始播放");
                playVideo(isChangeDate, false);
            }

        } else {
            // With an empty list, view status 1 and a no-records toast are shown instead of
            // playback.
            Logger.i(TAG, "deviceController-处理录像数据-录像列表为空");
            getViewCallback().videoViewStatus(1);
            getViewCallback().showPlayToast(-1, mContext
                    .getString(R.string.toast_no_records));
        }
    }

    private void addVideoTimeRecord(List<VideoTimeRecord> records,
                                    boolean isChangeDate) {
        // Both lists are cleared even for null or empty input, so ranges from a previous day never
        // linger. mVideoRecordList must be non-null.
        mVideoRecordList.clear();
        getControlCallback().clearVideoTime();
        if (records != null && records.size() > 0) {
            mVideoRecordList.addAll(records);
            getViewCallback().setVideoTime(mVideoRecordList, true);
            getControlCallback().setVideoTime(mVideoRecordList);
        }
    }

}
