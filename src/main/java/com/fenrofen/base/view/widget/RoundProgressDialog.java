/*
 * A non-cancellable dialog with a round progress bar and a message that advances its progress by
 * itself. startProgress resets to 0 and posts tick on the main looper. Each tick adds one percent
 * and reposts after interval milliseconds until upperLimitProgress is reached. With a limit of
 * 100, reaching it ends the loop and notifies every listener; with a lower limit the bar holds
 * there and keeps polling, so raising the limit later resumes it. stopProgress cancels pending
 * ticks.
 */
package com.fenrofen.base.view.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrofen.base.view.RoundProgressBar;

import java.util.ArrayList;
import java.util.List;

public class RoundProgressDialog extends Dialog {
    private final RoundProgressBar progressBar;
    private final TextView messageView;
    /**
     * Ticks run on the main thread, where they can update views.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<OnProgressListener> listeners = new ArrayList<>();
    private int upperLimitProgress = 100;
    /**
     * Delay between one-percent steps; the 300 ms default takes about 30 s to go from 0 to 100.
     */
    private long interval = 300L;
    private boolean running;

    public interface OnProgressListener {
        void onProgressComplete();
    }

    /**
     * Private; instances come from createDialog. The panel is 80dp with 20dp padding. Back presses
     * and outside taps cannot cancel it, and the transparent window background leaves only the
     * white panel visible.
     */
    private RoundProgressDialog(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int size = (int) (80 * activity.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(size / 4, size / 4, size / 4, size / 4);
        progressBar = new RoundProgressBar(activity);
        root.addView(progressBar, new LinearLayout.LayoutParams(size, size));
        messageView = new TextView(activity);
        messageView.setGravity(Gravity.CENTER);
        root.addView(messageView);
        setContentView(root);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        if (getWindow() != null) getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public static RoundProgressDialog createDialog(Activity activity) {
        return new RoundProgressDialog(activity);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

    public void setUpperLimitProgress(int upperLimitProgress) {
        // Clamped to 0..100, the range of the percent-based tick.
        this.upperLimitProgress = Math.max(0, Math.min(100, upperLimitProgress));
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void addOnProgressListener(OnProgressListener listener) {
        listeners.add(listener);
    }

    public int getProgress() {
        return progressBar.getProgress();
    }

    public void startProgress() {
        // Repeated calls while running neither reset the progress nor post a second tick chain.
        if (running) return;
        running = true;
        progressBar.setProgress(0);
        handler.post(tick);
    }

    public void stopProgress() {
        running = false;
        handler.removeCallbacks(tick);
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Ends the chain once stopProgress or completion has cleared running.
            if (!running) return;
            int progress = progressBar.getProgress();
            if (progress < upperLimitProgress) {
                progressBar.setProgress(progress + 1);
                handler.postDelayed(this, interval);
            } else if (upperLimitProgress >= 100) {
                running = false;
                // Iterates over a copy, so a listener can add listeners during notification
                // without a ConcurrentModificationException.
                for (OnProgressListener l : new ArrayList<>(listeners)) l.onProgressComplete();
            } else {
                handler.postDelayed(this, interval);
            }
        }
    };
}
