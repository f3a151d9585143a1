/*
 * An untitled dialog holding only a horizontal progress bar, used as a volume meter with a range
 * of 0..100. setVolume clamps its input into that range, e.g. 130 shows as 100 and -5 as 0, and
 * getVolume reads the bar back. The transparent window background leaves only the padded bar
 * visible.
 */
package com.fenrofen.base.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

public class SpeechDialog extends Dialog {
    private final ProgressBar volumeBar;

    public SpeechDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        volumeBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        volumeBar.setMax(100);
        // 24dp padding on every side, converted to pixels with the display density.
        int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
        volumeBar.setPadding(pad, pad, pad, pad);
        setContentView(volumeBar);
        if (getWindow() != null) getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setVolume(int volume) {
        volumeBar.setProgress(Math.max(0, Math.min(100, volume)));
    }

    public int getVolume() {
        return volumeBar.getProgress();
    }
}
