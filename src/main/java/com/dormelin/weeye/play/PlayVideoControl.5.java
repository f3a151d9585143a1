package com.dormelin.weeye.play;
import android.app.Dialog;
import android.content.DialogInterface;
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
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.view.CalendarDialog;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.listener.FenrofenDeviceTalkVolumeListener;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONException;

/**
 * Playback-side controls for one camera. Device callbacks never touch the UI directly: they post
 * numbered messages to mEventHandler, and most drop the result once isFinished is set or the
 * handler is null.
 */
public class PlayVideoControl extends PlayVideo implements CalendarDialog.CalendarDayInterface {
    private final String TAG = this.getClass().getSimpleName();
    private DialogInterface.OnClickListener cancelClickListener;
    private DialogInterface.OnClickListener charmClickListener;
    private FenrofenDeviceController deviceController;
    private CustomDialog mSdCardDlg;
    private Dialog mCharmDlg;
    private int mVoiceTalkTime;
    private boolean isFinished;
    private ScheduledExecutorService talkCountTimer;
    private List<VideoTimeRecord> mVideoRecordList;
    private DialogInterface.OnClickListener mSdPositiveListener;
    private DialogInterface.OnClickListener mSdCancelListener;
    private Handler mEventHandler;

    /**
     * 设置PIR报警
     *
     * @param switchOpen
     */
    public void sendPirData(final boolean switchOpen) {
        // Without cached params nothing is sent. The cached sensitivity is passed back so that
        // only the on/off state changes.
        DeviceParams deviceParams = getViewCallback().getCachedDeviceParams();
        if (deviceParams == null) {
            return;
        }
        FenrofenUser.getInstance().setPirDetection(switchOpen ? 1 : 0,
                deviceParams.getPirDetSensitivity(), new ISetDeviceParamsCallback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onFailed(int errorCode, String msg) {
                        if (mEventHandler == null) {
                            return;
                        }
                        Message message = Message.obtain();
                        message.what = 4192;
                        // The requested state travels with the failure message so that the handler
                        // knows which value was rejected.
                        message.obj = switchOpen;
                        mEventHandler.sendMessage(message);
                    }
                });
    }

    /**
     * 开始对讲，若上次对讲仍在停止中则延时1秒后再尝试
     */
    public void startVoiceTalkDelay() {
        if(deviceController == null) {
            return;
        }
        // While the previous talk is still stopping, this posts 4182 with a 1000 ms delay instead
        // of starting now. If mEventHandler is null, nothing is scheduled.
        if (deviceController.isStopVoicing()) {
            if (mEventHandler != null) {
                mEventHandler.sendEmptyMessageDelayed(4182, 1000);
            }
        } else {
            startVoiceTalk(1);
        }
    }

    /**
     * 开始对讲
     *
     * @param talkType 对讲方式
     */
    public void startVoiceTalk(final int talkType) {
        if (deviceController != null) {
            deviceController.startVoiceTalk(talkType, new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String msg) {
                    if (mEventHandler == null || isFinished) {
                        return;
                    }
                    mEventHandler.sendEmptyMessage(4114);
                }

                @Override
                public void onFailed(String msg) {
                    if (mEventHandler == null || isFinished) {
                        return;
                    }
                    mEventHandler.sendEmptyMessage(4115);
                }
            }, new FenrofenDeviceTalkVolumeListener() {
                @Override
                public void onTalkVolume(int volume) {
                    System.out.println("xxxTalkVolume:" + volume);
                    // Volume levels and volume failures are forwarded only for talkType 1. For
                    // other types they are ignored.
                    if(talkType == 1) {
                        if (isFinished) {
                            return;
                        }
                        if(mEventHandler != null) {
                            Message message = Message.obtain();
                            message.what = 4121;
                            message.obj = volume;
                            mEventHandler.sendMessage(message);
                        }
                    }
                }

                @Override
                public void onFailed(String errorMsg) {
                    if(talkType == 1) {
                        if (isFinished) {
                            return;
                        }
                        if(mEventHandler != null) {
                            mEventHandler.sendEmptyMessage(4120);
                        }
                    }
                }
            });
        }
    }
    /**
     * 停止对讲
     *
     * @param talkType 对讲方式
     */
    public void stopVoiceTalk(final int talkType) {
        if (talkType == 2) {
            // This drops a delayed 4182 posted by startVoiceTalkDelay, so a pending start cannot
            // fire after the talk is stopped.
            mEventHandler.removeMessages(4182);
            if (talkCountTimer != null) {
                // The timer is shut down and nulled so that a later talk does not share it. The
                // counter restarts from 0.
                talkCountTimer.shutdownNow();
                talkCountTimer = null;
            }
            mVoiceTalkTime = 0;
            getViewCallback().showDoubleTalkView(false, "");
        }
        if (deviceController != null) {
            deviceController.stopVoiceTalk(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String msg) {
                    mEventHandler.sendEmptyMessage(4113);
                    if (talkType == 2) {
                        // The intercom upload happens only for talkType 2 and only after the
                        // device confirms the stop.
                        uploadIntercomFile();
                    }
                }

                @Override
                public void onFailed(String msg) {

                }
            });
        }
    }

    /**
     * 配置Oss数据并进行上传
     *
     * @param jsonData
     * @param recordPaths
     */
    private void configOssDataAndUpload(String jsonData, List<String> recordPaths) {
        String accessKeyId = "";
        String accessKeySecret = "";
        String securityToken = "";
        String endPoint = "";
        String bucket = "";

        // If parsing throws, each field keeps the value it was initialised with and the client
        // below is still built and used.
        try {
            BaseJSONObject jsonObject = new BaseJSONObject(jsonData);
            BaseJSONObject ossData = jsonObject.optBaseJSONObject("result");
            accessKeyId = ossData.optString("ak");
            accessKeySecret = ossData.optString("sk");
            securityToken = ossData.optString("token");
            endPoint = ossData.optString("endpoint");
            bucket = ossData.optString("bucket");
        } catch (JSONException e) {
            System.err.println(e.getMessage());
        }
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);

        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试2次
        OSSClient client = new OSSClient(mContext, endPoint, credentialProvider, conf);
        UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
        CameraInfo cameraInfo = getViewCallback().getCameraInfo();


        // recordPaths must hold exactly four paths. Fewer makes these get calls throw, and more
        // makes pathList.get(i) in the loop below throw once i reaches 4.
        String[] nameText1 = recordPaths.get(0).split("/");
        String[] nameText2 = recordPaths.get(1).split("/");
        String[] nameText3 = recordPaths.get(2).split("/");
        String[] nameText4 = recordPaths.get(3).split("/");

        // The key is "intercom/<userID>/<deviceID>/" plus the millisecond clock and the last path
        // segment. For example, "/x/y/a.aac" at millis 123 gives "intercom/u/d/123a.aac". The
        // clock is read separately for each key, so the four keys may carry different numbers.
        String objectKey1 = "intercom/" + userInfo.getUserID() + "/" + cameraInfo.getDeviceID() + "/" + System.currentTimeMillis() + nameText1[nameText1.length - 1];
        String objectKey2 = "intercom/" + userInfo.getUserID() + "/" + cameraInfo.getDeviceID() + "/" + System.currentTimeMillis() + nameText2[nameText2.length - 1];
        String objectKey3 = "intercom/" + userInfo.getUserID() + "/" + cameraInfo.getDeviceID() + "/" + System.currentTimeMillis() + nameText3[nameText3.length - 1];
        String objectKey4 = "intercom/" + userInfo.getUserID() + "/" + cameraInfo.getDeviceID() + "/" + System.currentTimeMillis() + nameText4[nameText4.length - 1];
        List<String> pathList = new ArrayList<>();
        pathList.add(objectKey1);
        pathList.add(objectKey2);
        pathList.add(objectKey3);
        pathList.add(objectKey4);
        // 构造上传请求
        for (int i = 0; i < recordPaths.size(); i++) {
            String path = pathList.get(i);
            PutObjectRequest put = new PutObjectRequest(bucket, path, recordPaths.get(i));

            // 异步上传时可以设置进度回调
            put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                @Override
                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                }
            });
            // Uploads run asynchronously and this method returns at once. A failure is only logged
            // and is retried only within the client's own retry limit.
            client.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    Logger.i(TAG, "ossUploadIntercomFiles-上传成功:RequestId:" + result.getRequestId());
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    // 请求异常
                    if (clientExcepion != null) {
                        // 本地异常如网络异常等
                        Logger.i(TAG, "ossUploadIntercomFiles-上传失败：本地异常，如网络异常等，" + clientExcepion.getMessage());
                        clientExcepion.printStackTrace();
                    }
                    if (serviceException != null) {
                        // 服务异常
                        Logger.i(TAG, "oss upload intercom-上传失败：服务异常，" + serviceException.getErrorCode());
                    }
                }
            });
        }
    }

    /**
     * 开关闪光灯
     */
    @Override
    public void setFlightSwitch(boolean isOpen) {
        FenrofenUser.getInstance().setFlightLightStatus(isOpen ? 1 : 0, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed(int errorCode, String msg) {
                Message message = Message.obtain();
                // arg1 = 1 marks 4176 as a failure. sendCharmData sends 4176 with arg1 left at 0
                // on success, so the handler tells the two apart by arg1.
                message.arg1 = 1;
                message.what = 4176;
                if (!isFinished && mEventHandler != null) {
                    mEventHandler.sendMessage(message);
                }
            }
        });
    }
    private void showSDDialog() {
        // A non-master user gets a toast only and never sees the dialog.
        if (!getViewCallback().getCameraInfo().isMaster()) {
            getViewCallback().showPlayToast(mContext.getString(R.string.toast_get_sd_fail));
            return;
        }
        // The dialog is built once with the SD listeners in place at that moment. Later calls
        // re-show the same instance.
        if (mSdCardDlg == null) {
            mSdCardDlg = CommonUtils.showDlg(mContext, mContext.getString(R.string.toast_get_sd_fail),
                    mContext.getString(R.string.alert_unsupported_sd_card), mContext.getString(R.string.com_ok), mSdPositiveListener,
                    mContext.getString(R.string.com_cancel), mSdCancelListener, false);
        } else {
            mSdCardDlg.show();
        }
    }
    private void showCharmDialog() {
        // The dialog is built once with the listeners in place at that moment, and later calls
        // re-show it.
        if (mCharmDlg == null) {
            mCharmDlg = CommonUtils.showAlarmDialog(mContext, mContext.getString(R.string.alert_tips),
                    mContext.getString(R.string.alert_bell5c_machinery_bell),
                    mContext.getString(R.string.com_use),
                    charmClickListener, mContext.getString(R.string.com_no_use),cancelClickListener, false);
        } else {
            mCharmDlg.show();
        }
    }
    private void sendCharmData(final int openStatus) {
        FenrofenUser.getInstance().setMechanicalChimeEnable(openStatus, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                Message message = Message.obtain();
                message.what = 4176;
                if (isFinished || mEventHandler == null) {
                    return;
                }
                mEventHandler.sendMessage(message);
            }

            @Override
            public void onFailed(int errorCode, String msg) {
                Message message = Message.obtain();
                message.what = 4176;
                message.arg1 = 1;
                if (isFinished || mEventHandler == null) {
                    return;
                }
                mEventHandler.sendMessage(message);
            }
        });
    }

    public void setLightBrightness(final int brightness) {
        if(getViewCallback() != null) {
            getViewCallback().showLoadingView(true);
        }
        // The loading view is shown before the request. Success posts 4194 and failure posts 4176
        // with arg1 = 1.
        FenrofenUser.getInstance().setFlightBrightness(brightness, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                Logger.i(TAG, "--->setLightBrightness success:");
                if (isFinished || mEventHandler == null) {
                    return;
                }
                mEventHandler.sendEmptyMessage(4194);
            }

            @Override
            public void onFailed(int errorCode, String msg) {
                Logger.i(TAG, "--->setLightBrightness failed:" + msg);
                Message message = Message.obtain();
                message.arg1 = 1;
                message.what = 4176;
                if (isFinished || mEventHandler == null) {
                    return;
                }
                mEventHandler.sendMessage(message);
            }
        });
    }

    @Override
    public void setSiren() {
        if (getViewCallback() != null) {
            getViewCallback().showLoadingView(true);
        }
        // 1 turns the siren on. Success posts 4177, while setCloseSiren posts 4179, and both share
        // the 4176/arg1=1 failure message.
        FenrofenUser.getInstance().setFlightSirenEnable(1, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (isFinished || mEventHandler == null) {
                    return;
                }
                mEventHandler.sendEmptyMessage(4177);
            }

            @Override
            public void onFailed(int code, String msg) {
                Message message = Message.obtain();
                message.arg1 = 1;
                message.what = 4176;
                if (isFinished || mEventHandler == null) {
                    return;
                }
                mEventHandler.sendMessage(message);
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
                if (isFinished || mEventHandler == null) {
                    return;
                }
                mEventHandler.sendEmptyMessage(4179);
            }

            @Override
            public void onFailed(int code, String msg) {
                Message message = Message.obtain();
                message.arg1 = 1;
                message.what = 4176;
                if (isFinished || mEventHandler == null) {
                    return;
                }
                mEventHandler.sendMessage(message);
            }
        });
    }

    /**
     * 处理时间走动
     */
    private void dealTimeTick() {
        // The counter is bumped before formatting, so the first tick shows 00:00:01. For example,
        // 3725 seconds gives 1 h, 2 min, 5 s, shown as "01:02:05". From 100 hours on, the hour
        // part has three digits.
        mVoiceTalkTime++;
        int second = mVoiceTalkTime;
        int hour = second / 3600;
        int minute = (second - hour * 3600) / 60;
        int sec = (second - hour * 3600 - minute * 60);
        String hourText = hour < 10 ? "0" + hour : String.valueOf(hour);
        String minuteText = minute < 10 ? "0" + minute : String.valueOf(minute);
        String secText = sec < 10 ? "0" + sec : String.valueOf(sec);
        String text = hourText + ":" + minuteText + ":" + secText;
        getViewCallback().freshDoubleTalkView(text);
    }

    /**
     * 处理录像列表数据
     *
     * @param recordList
     */
    private void dealMessageVideoListDate(final String recordList, final boolean changeDate) {
        List<VideoTimeRecord> videoTimeRecordList = getVideoRecords(recordList);
        // The record list is replaced even when the screen is in the background. Only the playback
        // step below is skipped.
        addVideoTimeRecord(videoTimeRecordList, changeDate);
        Logger.i(TAG, "deviceController-处理录像数据-添加到列表");
        if (getViewCallback().isBackground()) {
            return;
        }
        if (mVideoRecordList != null && mVideoRecordList.size() > 0) {//有录像,开始播放
            if (changeDate) {
                Logger.i(TAG, "deviceController-处理录像数据-切换日历，重新播放");
                // After a date change, playback is delayed by 500 ms, and isFinished is checked
                // again because the screen may close during the wait.
                new Handler().postDelayed(() -> {
                    if (isFinished) {
                        return;
                    }
                    playVideo(changeDate, false);
                }, 500);
            } else {
                // When the date has not changed, a playback that is already running is left alone
                // rather than restarted.
                if (deviceController.isPlaybacking()) {
                    Logger.i(TAG, "deviceController-处理录像数据-正在播放，不再播放");
                    return;
                }
                Logger.i(TAG, "deviceController-处理录像数据-没有播放，开始播放");
                playVideo(changeDate, false);
            }

        } else {
            Logger.i(TAG, "deviceController-处理录像数据-录像列表为空");
            // An empty or null list sets status 1 and shows the no-records toast.
            getViewCallback().videoViewStatus(1);
            getViewCallback().showPlayToast(mContext.getString(R.string.toast_no_records));
        }
    }

    /**
     * 将录像数据添加到List
     *
     * @param timeRecordList
     */
    private void addVideoTimeRecord(List<VideoTimeRecord> timeRecordList, boolean changeDate) {
        // Clearing first keeps records from the previous date out of the list. mVideoRecordList
        // must already be non-null here.
        mVideoRecordList.clear();
        getViewCallback().clearVideoTime();
        // A null or empty input leaves both the list and the time bar empty.
        if (timeRecordList != null && timeRecordList.size() > 0) {
            mVideoRecordList.addAll(timeRecordList);
            getViewCallback().setVideoTime(mVideoRecordList);
            getViewCallback().setVideoTime(mVideoRecordList);
        }
    }




}
