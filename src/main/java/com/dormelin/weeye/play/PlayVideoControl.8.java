package com.dormelin.weeye.play;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CloudPwdHelper;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.base.view.CalendarDialog;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;

public class PlayVideoControl extends PlayVideo implements CalendarDialog.CalendarDayInterface {
    private final String TAG = getClass().getSimpleName();
    private FenrofenDeviceController deviceController;
    private Handler mEventHandler;
    private int threeYear, threeMonth, threeDay;
    private boolean isSeeking, isAlreadyPlayback;
    private String mSeekString;
    private boolean isFirstPlayback;
    private List<VideoTimeRecord> mVideoRecordList; //  当前历史时间轴数据
    private ArrayList<VideoTimeRecord> mEventList;   //  当前报警时间轴数据
    private boolean isFinished;
    private CameraInfo cameraInfo;
    private int videoYear, videoMonth, videoVideoId;
    private int reconnectionTime;

    private Runnable videoDataRunnable;

    @Override
    public void stopPlay(int type, FenrofenDeviceListener listener) {
        if (deviceController == null) return;
        // Type 0 stops the preview. Any other value stops SD-card playback, matching getPlayMode.
        if (type == 0) {
            Logger.i(TAG, "deviceController-停止预览2-调用");
            deviceController.stopPreview(listener);
        } else {
            Logger.i(TAG, "deviceController-停止本地回放2-调用");
            isSeeking = false;
            // Pending videoDataRunnable posts are dropped so none runs after playback stops.
            if (mEventHandler != null) {
                mEventHandler.removeCallbacks(videoDataRunnable);
            }
            deviceController.stopPlaybackSDCard(listener);
        }
        reconnectionTime = 0;
    }

    @Override
    public void stopPlay(int type) {
        if (deviceController == null) return;
        if (type == 0) {
            Logger.i(TAG, "deviceController-停止预览-调用");
            deviceController.stopPreview(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String message) {

                }

                @Override
                public void onFailed(String errorString) {

                }
            });
        } else {
            isSeeking = false;
            Logger.i(TAG, "deviceController-停止本地回放-调用");
            if (mEventHandler != null) {
                mEventHandler.removeCallbacks(videoDataRunnable);
            }
            deviceController.stopPlaybackSDCard(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String message) {
                    // Only this overload clears isAlreadyPlayback, and only when the stop
                    // succeeds.
                    isAlreadyPlayback = false;
                }

                @Override
                public void onFailed(String errorString) {

                }
            });
        }
        reconnectionTime = 0;
    }

    private void uploadIntercomFile() {
    }

    public void stopConnect() {
        if (deviceController != null) {
            deviceController.stopConnect(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String message) {
                }

                @Override
                public void onFailed(String message) {
                }
            });
        }
    }

    @Override
    public void onRefreshClick() {
        // With no controller or no camera info there is nothing to stop, so it connects directly.
        if (deviceController == null || deviceController.getCameraInfo() == null) {
            connectDevice(getViewCallback().getCameraInfo(), getPlayMode(getViewCallback().getCurrentPosition()));
            return;
        }
        getViewCallback().videoViewStatus(0);
        deviceController.stopConnect(new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String message) {
                // Reconnects on success and on failure alike, but only while the handler exists
                // and the view is not finished. A late callback after teardown then starts no new
                // connection.
                if (mEventHandler != null && !isFinished) {
                    deviceController = null;
                    connectDevice(getViewCallback().getCameraInfo(), getPlayMode(getViewCallback().getCurrentPosition()));
                }
            }

            @Override
            public void onFailed(String message) {
                if (mEventHandler != null && !isFinished) {
                    deviceController = null;
                    connectDevice(getViewCallback().getCameraInfo(), getPlayMode(getViewCallback().getCurrentPosition()));
                }
            }
        });

    }

    private boolean isExistForVideoTimeRecord(VideoTimeRecord videoTimeRecord, int hour, int minute, int second) {
        int videoRecordStartSeconds = getSecond(videoTimeRecord.StartHour, videoTimeRecord.StartMinute, videoTimeRecord.StartSecond);
        int videoRecordEndSeconds = getSecond(videoTimeRecord.EndHour, videoTimeRecord.EndMinute, videoTimeRecord.EndSecond);
        int seconds = getSecond(hour, minute, second);
        // Both the start and end seconds count as inside the record.
        return seconds >= videoRecordStartSeconds && seconds <= videoRecordEndSeconds;
    }

    @Override
    public VideoTimeRecord getNearVideoTime(int hour, int minute, int second) {
        VideoTimeRecord videoTimeRecord = null;
        if (mVideoRecordList.size() == 0) {
            return videoTimeRecord;
        }

        // List order decides the result because the loop stops at the first match.
        for (VideoTimeRecord videoRecord : mVideoRecordList) {
            int recordStartsecond = videoRecord.StartHour * 3600 + videoRecord.StartMinute * 60 + videoRecord.StartSecond;
            int targetSecond = hour * 3600 + minute * 60 + second;
            if (recordStartsecond <= targetSecond) {
                int recordEndsecond = videoRecord.EndHour * 3600 + videoRecord.EndMinute * 60 + videoRecord.EndSecond;
                // The end second is exclusive here, unlike isExistForVideoTimeRecord, which
                // accepts both ends.
                if (recordEndsecond > targetSecond) {
                    videoTimeRecord = new VideoTimeRecord();
                    videoTimeRecord.StartHour = hour;
                    videoTimeRecord.StartMinute = minute;
                    videoTimeRecord.StartSecond = second;
                    break;
                }

            } else {
                int intervalTime = recordStartsecond - targetSecond;
                if (intervalTime >= 0 && intervalTime <= 60) {
                    videoTimeRecord = videoRecord;
                    break;
                }
            }
        }
        return videoTimeRecord;
    }

    public boolean isLowPowerDevice() {
        return FenrofenDeviceUtil.isLowPowerDevice(getViewCallback().getCameraInfo());
    }

    public void setVolume(int i) {
        if (deviceController != null) {
            deviceController.setVolume(i);
        }
    }

    /**
     * Seconds since midnight; for example, 1:02:03 gives 3723.
     */
    private int getSecond(int h, int m, int second) {
        return h * 3600 + m * 60 + second;
    }

    private class SingleVideoBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts are ignored while the view is in the background.
            if (getViewCallback().isBackground()) {
                return;
            }
            String mqttData = intent.getStringExtra("mqttData");
            if ("fenrofen.device.refresh.property".equals(intent.getAction())) {
                try {
                    BaseJSONObject parseObject = new BaseJSONObject(mqttData);
                    BaseJSONObject items = parseObject.optBaseJSONObject("items");
                    // "114" carries the SD card status
                    if (items.has("114")) {
                        Logger.i(TAG, "--->iot-接收刷新数据：" + mqttData);
                        int sdcardStatus = items.optBaseJSONObject("114").optInt("value");
                        getViewCallback().setSdcardStatus(sdcardStatus);
                        // The SD card status reaches the view even when there is no handler to
                        // notify.
                        if (mEventHandler != null) {
                            Message message = Message.obtain();
                            message.what = 4181;
                            message.arg1 = sdcardStatus;
                            mEventHandler.sendMessage(message);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public List<VideoTimeRecord> getVideoTimeRecordList() {
        return mVideoRecordList;
    }

    @Override
    public ArrayList<VideoTimeRecord> getAlarmTimeList() {
        return mEventList;
    }

    @Override
    public void resetAlarmAndVideoData(String time) {
        boolean isExistAlarm = false;
        if (time.equals(getCurPlayDay())) {
            isExistAlarm = true;
        }
        // The timelines are cleared only when the requested day differs from the day being played.
        if (!isExistAlarm) {
            if (mEventList != null) {
                mEventList.clear();
            }
            if (mVideoRecordList != null) {
                mVideoRecordList.clear();
            }
            isFirstPlayback = true;
        }
        // The seek string is rebuilt only for a non-midnight time. At 00:00:00 the previous
        // mSeekString is kept.
        if (getViewCallback().getHour() != 0 || getViewCallback().getMinute() != 0 || getViewCallback().getSecond() != 0) {
            // Builds a 14-digit stamp: a 4-digit year, then month, day, hour, minute and second at
            // 2 digits each. Locale.CHINA keeps the digits ASCII.
            mSeekString = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d", getViewCallback().getYear(),
                    getViewCallback().getMonth(), getViewCallback().getDay(),
                    getViewCallback().getHour(), getViewCallback().getMinute(), getViewCallback().getSecond());
        }
        isFirstPlayback = true;
    }

    @Override
    public void setSeeking(boolean seeking) {
        this.isSeeking = seeking;
    }

    @Override
    public void resetRulerViewRecord() {
        // Both lists must be non-null; there is no null check here.
        mEventList.clear();
        mVideoRecordList.clear();
        isFirstPlayback = true;
        getViewCallback().resetRulerViewRecord();
    }

    class EventTimeTask extends AsyncTask<List<VideoTimeRecord>, Void, Boolean> {
        ArrayList<VideoTimeRecord> eventList = new ArrayList<>();

        /**
         * Keeps only alarm records whose start time lies in recorded video. Low-power devices use
         * the bell variant of the check. Any exception still yields true, with whatever was
         * collected before it.
         */
        @Override
        protected Boolean doInBackground(List<VideoTimeRecord>... lists) {
            try {
                if (isFinished) {
                    return true;
                }
                eventList.clear();
                for (List<VideoTimeRecord> list : lists) {
                    for (VideoTimeRecord record : list) {
                        if (isLowPowerDevice()) {
                            if (isExistFormVideoRecordListForBell(record.StartHour, record.StartMinute, record.StartSecond)) {
                                eventList.add(record);
                            }
                        } else {
                            if (isExistFormVideoRecordList(record.StartHour, record.StartMinute, record.StartSecond)) {
                                eventList.add(record);
                            }
                        }
                    }
                }
                // The message is sent only when both the new and the current alarm lists are
                // empty.
                if (eventList.size() == 0 && mEventList.size() == 0) {
                    mEventHandler.sendEmptyMessage(4147);
                }
                return true;
            } catch (Exception e) {
                return true;
            }
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            if (isFinished) return;
            // An empty result never replaces a non-empty alarm list, so the timeline already shown
            // is kept.
            if (mEventList.size() > 0 && eventList.size() == 0) {
                return;
            }
            mEventList.clear();
            mEventList.addAll(eventList);
            getViewCallback().clearAlarmTime();
            getViewCallback().addAlarmTime(1, mEventList);
            getViewCallback().refreshAlarmList(1, mEventList);

        }

        @Override
        protected void onCancelled(Boolean aBoolean) {
            super.onCancelled(aBoolean);
        }
    }

    /**
     * mContext must be an Activity because of the casts. The type picks the retry after the
     * password is saved: 1 reconnects, 2 reloads the month with videoYear/videoMonth/videoVideoId,
     * and anything else reloads the day with threeYear/threeMonth/threeDay.
     */
    public void setVideoPwdDialog(final int type) {
        final Dialog pwdDialog = new Dialog(mContext);
        View mView = ((Activity) mContext).getLayoutInflater().inflate(R.layout.dialog_video_pwd, null);
        TextView negativeButton = (TextView) mView.findViewById(R.id.negativeButton);
        TextView positiveButton = (TextView) mView.findViewById(R.id.positiveButton);
        final EditText etPassword = (EditText) mView.findViewById(R.id.et_password);
        etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        etPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String pwd = etPassword.getText().toString().trim();
                // A password that is blank after trimming shows a toast and leaves the dialog
                // open.
                if (!AppUtil.isNull2(pwd)) {
                    // The password is stored under a key built from the device serial, registered
                    // in the delete list, and also passed to CloudPwdHelper.
                    MMKVUtil.addDeleteList(MMKVUtil.DEVICE_VIDEO_PASSWORD + cameraInfo.getSnNum());
                    MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD + cameraInfo.getSnNum(), pwd);
                    CloudPwdHelper.savePwd(cameraInfo.getSnNum(), pwd);
                    if (type == 1) {
                        connectDeviceConnect(cameraInfo, System.currentTimeMillis());
                    } else if (type == 2) {
                        getDayOfMonthConnect(videoYear, videoMonth, videoVideoId);
                    } else {
                        getChangeVideoRecordByDayConnect(threeYear, threeMonth, threeDay);
                    }
                    CommonUtils.hideKeyBoard((Activity) mContext, mView);
                    pwdDialog.dismiss();
                } else {
                    ToastUtils.getInstance().showToast(mContext.getString(R.string.toast_null_password));
                }
                // Returning false lets the editor action's default handling continue.
                return false;
            }
        });
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling tells the handler with arg1 10 and does not retry.
                Message message = Message.obtain();
                message.what = 4128;
                message.arg1 = 10;
                mEventHandler.sendMessage(message);
                CommonUtils.hideKeyBoard((Activity) mContext, etPassword);
                pwdDialog.dismiss();
            }
        });
        // The confirm button repeats the keyboard-action path step for step.
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pwd = etPassword.getText().toString().trim();
                if (!AppUtil.isNull2(pwd)) {
                    MMKVUtil.addDeleteList(MMKVUtil.DEVICE_VIDEO_PASSWORD + cameraInfo.getSnNum());
                    MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD + cameraInfo.getSnNum(), pwd);
                    CloudPwdHelper.savePwd(cameraInfo.getSnNum(), pwd);
                    if (type == 1) {
                        connectDeviceConnect(cameraInfo, System.currentTimeMillis());
                    } else if (type == 2) {
                        getDayOfMonthConnect(videoYear, videoMonth, videoVideoId);
                    } else {
                        getChangeVideoRecordByDayConnect(threeYear, threeMonth, threeDay);
                    }
                    CommonUtils.hideKeyBoard((Activity) mContext, mView);
                    pwdDialog.dismiss();
                } else {
                    ToastUtils.getInstance().showToast(mContext.getString(R.string.toast_null_password));
                }
            }
        });
        // Delayed 200 ms so the focus and keyboard request run after show() below has attached the
        // dialog window.
        etPassword.postDelayed(() -> {
            etPassword.setFocusable(true);
            etPassword.setFocusableInTouchMode(true);
            etPassword.requestFocus();
            InputMethodManager inputManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(etPassword, InputMethodManager.SHOW_FORCED);
        }, 200);
        // The dialog cannot be dismissed by back or an outside tap; one of the two buttons must
        // close it.
        pwdDialog.setCancelable(false);
        Window window = pwdDialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
        pwdDialog.setContentView(mView);
        pwdDialog.show();
    }

    public FenrofenDeviceController getDeviceController() {
        return deviceController;
    }

    @Override
    public void onReconnect() {
        // Same stop-then-reconnect order as onRefreshClick, but it shows status 8 instead of 0.
        if (deviceController == null || deviceController.getCameraInfo() == null) {
            getViewCallback().videoViewStatus(8);
            connectDevice(getViewCallback().getCameraInfo(), getPlayMode(getViewCallback().getCurrentPosition()));
            return;
        }
        getViewCallback().videoViewStatus(8);
        deviceController.stopConnect(new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String message) {
                if (mEventHandler != null && !isFinished) {
                    deviceController = null;
                    connectDevice(getViewCallback().getCameraInfo(), getPlayMode(getViewCallback().getCurrentPosition()));
                }
            }

            @Override
            public void onFailed(String message) {
                if (mEventHandler != null && !isFinished) {
                    deviceController = null;
                    connectDevice(getViewCallback().getCameraInfo(), getPlayMode(getViewCallback().getCurrentPosition()));
                }
            }
        });

    }

    /**
     * Position 1 maps to mode 1 and every other position to 0.
     */
    public int getPlayMode(int position) {
        switch (position) {
            default:
                return 0;
            case 1:
                return 1;
        }
    }

}
