/*
 * Shows a popup holding a vertical seek bar and maps its progress onto a scale value through two
 * straight-line segments. Progress 0 gives the minimum, 80 gives 1280 and 100 gives the maximum,
 * so the lower 80 steps cover min to 1280 and the top 20 cover 1280 to max. Slides and touch
 * releases report the mapped value through ScaleCallback. setProgress runs the mapping backwards
 * to place the thumb, and dismissal is forwarded to the callback's onDissmiss.
 */
package com.dormelin.weeye.view.pop;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrofen.base.view.VerticalSeekBar;
import com.dormelin.weeye.R;

public class ScaleRulePop extends PopupWindow {

    private View rootView;

    /**
     * Kept for setProgress and setBarProgress; the slide listener uses the constructor arguments
     * instead, which hold the same values.
     */
    private int maxScale;
    private int minScale;

    @BindView(R.id.vs_seek_bar)
    public VerticalSeekBar vs_seek_bar;
    private ScaleCallback mCallback;

    public ScaleRulePop(Context context, int max, int min, ScaleCallback callback) {
        super(context);
        int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        setWidth(width);
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        setHeight(height);
        Drawable drawable = context.getResources().getDrawable(R.color.transparent);
        setBackgroundDrawable(drawable);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.scale_anim_style);
        rootView = LayoutInflater.from(context).inflate(R.layout.pop_scale_ruler, null);
        setContentView(rootView);
        // Binding fills vs_seek_bar from rootView, so it must run before the listener is attached
        // below.
        ButterKnife.bind(this, rootView);
        maxScale = max;
        minScale = min;
        mCallback = callback;
        vs_seek_bar.setOnSlideChangeListener(new VerticalSeekBar.OnSlideChangeListener() {
            @Override
            public void OnSlideChangeListener(View view, float progress) {
                Log.d("OnSlideChangeListener", "progress: " + progress);
                if (mCallback != null) {
                    if (progress < 80) {
                        // Lower segment: with min 640 and progress 40, (640 - 1280) * 40 / 80 +
                        // 1280 = 960; progress 0 gives min itself.
                        int value = (int) ((min - 1280) * (80.0F - progress) / 80.0F + 1280.0F);
                        mCallback.scaleCallback(value);
                    } else {
                        // Upper segment: with max 2560 and progress 90, (2560 - 1280) * 10 / 20 +
                        // 1280 = 1920; progress 100 gives max itself.
                        int value = (int) ((max - 1280) * (progress - 80.0F) / 20.0F + 1280.0F);
                        mCallback.scaleCallback(value);
                    }
                }
            }

            @Override
            public void onSlideStopTouch(View view, float progress) {
                if (mCallback != null) {
                    // Progress 80 takes the lower branch here but the upper one while sliding;
                    // both yield 1280 at that point, so the reported value is the same.
                    if (progress <= 80) {
                        int value = (int) ((min - 1280) * (80.0F - progress) / 80.0F + 1280.0F);
                        mCallback.scaleCallback(value);
                    } else {
                        int value = (int) ((max - 1280) * (progress - 80.0F) / 20.0F + 1280.0F);
                        mCallback.scaleCallback(value);
                    }
                }
            }
        });
        // The method reference reads callback at this point, so callback must be non-null when the
        // popup is built.
        setOnDismissListener(callback::onDissmiss);
    }

    /**
     * Inverse of the slide mapping in integer arithmetic. With min 640, value 960 gives 80 - (-320
     * * 80) / (-640) = 40; with max 2560, value 1920 gives 80 + 640 * 20 / 1280 = 90. The divisor
     * is minScale - 1280 for values up to 1280 and maxScale - 1280 above, so that difference must
     * not be zero.
     */
    public void setProgress(int value) {
        int progress;
        if (value <= 1280) {
            progress = (80 - (value - 1280) * 80 / (minScale - 1280));
        } else {
            progress = (80 + (value - 1280) * 20 / (maxScale - 1280));
        }
        vs_seek_bar.setProgress(progress);
    }

    /**
     * Moves the thumb, then reports the mapped value straight to mCallback, which must be non-null
     * here; integer division drops fractions, so progress 41 with min 640 gives 952 rather than
     * 952.0 rounded.
     */
    public void setBarProgress(int progress) {
        vs_seek_bar.setProgress(progress);
        if (progress <= 80) {
            int value = (minScale - 1280) * (80 - progress) / 80 + 1280;
            mCallback.scaleCallback(value);
        } else {
            int value = (maxScale - 1280) * (progress - 80) / 20 + 1280;
            mCallback.scaleCallback(value);
        }
    }

    public interface ScaleCallback {
        void scaleCallback(int value);

        void onDissmiss();
    }
}
