/*
 * Shows a non-cancelable progress dialog for a record download and polls the download progress
 * once per second through a main-looper Handler. startUpdateProgress records the channel and
 * index, puts the controller's camera info on the shared user instance, and posts a polling
 * runnable. Each query result reposts that runnable until progress reaches 100 or the user taps
 * cancel. Both outcomes reach the listener as a "channel-index" string, which getChannelAndIndex
 * turns back into two numbers.
 */
package com.dormelin.weeye.view.pop;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.view.RoundProgressBar;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.callback.IProgressCallback;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.dormelin.weeye.R;

import java.util.Arrays;

public class DownloadVideoDialog extends Dialog {
    private RoundProgressBar progressBar;
    private Handler handler;
    /**
     * A single static array shared by all instances and reused by getChannelAndIndex, so each call
     * overwrites the values returned by the previous call.
     */
    private static final int[] msgArr = new int[2];
    private static final int QUERY_TIME_INTERVAL_MS = 1000;
    private Runnable getProgressRunnable;
    private int channelId;
    private int index;
    private FenrofenDeviceController controller;
    private final FenrofenDeviceListener listener;

    public DownloadVideoDialog(Context context, FenrofenDeviceListener listener) {
        super(context, R.style.custom_dialog2);
        this.listener = listener;
        init(context);
    }

    private void init(Context context) {
        initView();
        setCancelable(false);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width is 70% of the display width, for example 756 px on a 1080 px wide screen; the
        // height follows the content.
        lp.width = (int) (DisplayUtil.getDisplayPxWidth(context) * 0.7);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    private void initView() {
        View contentView = getLayoutInflater().inflate(R.layout.dialog_download_video, null);
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel reports failure with the current channel-index key, then stops polling;
                // the dialog is not dismissed here.
                listener.onFailed(createMsg());
                stopUpdateProgress();
            }
        });
        progressBar = contentView.findViewById(R.id.progress);
        setContentView(contentView);
    }

    /**
     * For channel 2 and index 5 this gives "2-5".
     */
    private String createMsg() {
        return channelId + "-" + index;
    }

    /**
     * Null or empty input, or anything that does not split into exactly two parts, yields {0, 0}.
     * For example, "2-5" yields {2, 5}, while "-3-5" splits into three parts and yields {0, 0}. A
     * non-numeric part makes Integer.parseInt throw NumberFormatException.
     */
    public static int[] getChannelAndIndex(String msg) {
        if (TextUtils.isEmpty(msg)) {
            Arrays.fill(msgArr, 0);
            return msgArr;
        }
        String[] split = msg.split("-");
        if (split.length != 2) {
            Arrays.fill(msgArr, 0);
            return msgArr;
        }
        msgArr[0] = Integer.parseInt(split[0]);
        msgArr[1] = Integer.parseInt(split[1]);
        return msgArr;
    }

    private void updateProgressUI(int progress) {
        progressBar.setProgress(progress);
        // Reaching 100 reports success and stops polling, so the bar is not updated again.
        if (progress >= 100) {
            listener.onSuccess(createMsg());
            stopUpdateProgress();
        }
    }

    public void startUpdateProgress(FenrofenDeviceController controller, int channel, int index) {
        // Created lazily on the main looper, so the polling runnable always runs on the main
        // thread.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        this.index = index;
        this.channelId = channel;
        this.controller = controller;
        // The progress query takes only a callback, so the controller's camera info is set on the
        // shared user instance before polling starts.
        FenrofenUser.getInstance().setCameraInfo(controller.getCameraInfo());
        // Drops any pending poll from an earlier start, so only the post at the end schedules the
        // next query.
        handler.removeCallbacksAndMessages(null);
        // An existing runnable is reused; stopUpdateProgress nulls it, so the next start builds a
        // fresh one.
        if (getProgressRunnable == null) {
            getProgressRunnable = new Runnable() {
                @Override
                public void run() {
                    // Polling ends without rescheduling once the dialog is not showing, so the
                    // dialog must be shown before polling starts.
                    if (!isShowing()) {
                        return;
                    }
                    Runnable run = this;
                    FenrofenUser.getInstance().getSdRecordDownloadProgress(new IProgressCallback() {
                        @Override
                        public void onSuccess(int progress) {
                            if (!isShowing()) {
                                return;
                            }
                            // A result belonging to a runnable that was stopped or replaced is
                            // dropped, which keeps late callbacks from restarting polling after
                            // stopUpdateProgress.
                            if (run != getProgressRunnable) {
                                return;
                            }
                            updateProgressUI(progress);
                            handler.postDelayed(getProgressRunnable, QUERY_TIME_INTERVAL_MS);
                        }

                        @Override
                        public void onFailed(int code, String msg) {
                            if (!isShowing()) {
                                return;
                            }
                            if (run != getProgressRunnable) {
                                return;
                            }
                            // A failed query leaves the bar unchanged and retries after the same
                            // one-second interval.
                            handler.postDelayed(getProgressRunnable, QUERY_TIME_INTERVAL_MS);
                        }
                    });
                }
            };
        }
        handler.post(getProgressRunnable);
    }

    private void stopUpdateProgress() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        // Nulling the field makes the identity check in pending callbacks fail, which ends the
        // loop.
        getProgressRunnable = null;
    }

    /**
     * Sets the bar to 0 through updateProgressUI; because 0 is below 100, the listener is not
     * called.
     */
    public void resetUI() {
        updateProgressUI(0);
    }
}
