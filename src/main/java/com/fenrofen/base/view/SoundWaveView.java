/*
 * Draws a row of vertical bars centred on the view's midline that scroll from right to left. Bars
 * are laid out to fill the width in onSizeChanged, each with a height slot that starts at 0.
 * Values queued through setNewValue or setNewValueList are used one per timer tick, first in first
 * out. Each tick drops the leftmost height, appends the next queued value (or 0 when the queue is
 * empty), resizes the rectangles and asks for a redraw. startMove and stopMove start and stop the
 * ticks.
 */
package com.fenrofen.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.fenrofen.base.R;
import com.fenrofen.base.util.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 声纹图
 */
public class SoundWaveView extends View {
    private int mWaveColor;
    private int mWaveWidth;
    private int mWaveHeight;
    /**
     * Horizontal gap in pixels between neighbouring bars.
     */
    private int mSpace;

    private Paint mWavePaint;

    // 声音波的矩形对象
    private ArrayList<Rect> waveList = new ArrayList<>();

    /**
     * One height per bar, kept the same length as waveList; each tick shifts it one slot to the
     * left.
     */
    private ArrayList<Integer> waveHeightList = new ArrayList<>();
    /**
     * Pending values waiting to be shown. The list is also the lock that the task, both setters
     * and getWave take before touching these lists.
     */
    private ArrayList<Integer> newValueList = new ArrayList<>();
    private int mHeight;
    private int mWidth;

    private int maxSize;

    private TimerTask task = new TimerTask() {
        @Override
        public void run() {
            synchronized (newValueList) {
                // With nothing queued, a 0 enters on the right, so the bars fall back to the
                // minimum height as they scroll.
                if (newValueList.size() <= 0) {
                    waveHeightList.remove(0);
                    waveHeightList.add(0);
                } else {
                    waveHeightList.remove(0);
                    waveHeightList.add(newValueList.get(0));
                    newValueList.remove(0);
                }
                update();
            }
            // Runs on the Timer thread, so the redraw is requested with postInvalidate rather than
            // invalidate.
            SoundWaveView.this.postInvalidate();
        }
    };
    private Timer timer = new Timer();


    /**
     * The values are added in order behind any still queued, and each one enters on the right on
     * its own tick.
     */
    public void setNewValueList(ArrayList<Integer> newValueList) {
        synchronized (this.newValueList) {
            this.newValueList.addAll(newValueList);
        }
    }

    public void setNewValue(int newValue) {
        synchronized (this.newValueList) {
            this.newValueList.add(newValue);
        }
    }

    public SoundWaveView(Context context) {
        this(context, null);
    }

    public SoundWaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SoundWaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SoundWaveView, defStyleAttr, 0);
        mWaveColor = typedArray.getColor(R.styleable.SoundWaveView_wave_color, 0xFFFF4081);
        mWaveWidth = typedArray.getDimensionPixelSize(R.styleable.SoundWaveView_wave_width, DisplayUtil.dpToPx(context, 3));
        mWaveHeight = typedArray.getDimensionPixelSize(R.styleable.SoundWaveView_wave_height, DisplayUtil.dpToPx(context, 50));
        mSpace = typedArray.getDimensionPixelSize(R.styleable.SoundWaveView_wave_space, DisplayUtil.dpToPx(context, 6));
        typedArray.recycle();

        mWavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mWavePaint.setStyle(Paint.Style.FILL);
        mWavePaint.setColor(mWaveColor);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
        mHeight = h;
        // Number of bar slots that fit across the width; for example, 900 px with a 3 px bar and a
        // 6 px gap gives 100.
        maxSize = mWidth / (mWaveWidth + mSpace);

        getWave();
    }

    /**
     * Rebuilds every bar at the minimum height of 20 px around the centre and zeroes all heights,
     * so any scrolled history is lost when the size changes.
     */
    private void getWave() {


        synchronized (newValueList) {
            waveList.clear();
            waveHeightList.clear();
            for (int i = 0; i < maxSize; i++) {
                int left = (mWaveWidth + mSpace) * i;
                int top = mHeight / 2 - 10;
                int right = left + mWaveWidth;
                int bottom = mHeight / 2 + 10;
                Rect rect = new Rect(left, top, right, bottom);
                waveList.add(rect);
                waveHeightList.add(0);

            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Rect rect : waveList) {
            canvas.drawRect(rect, mWavePaint);
        }
    }

    private void update() {
        for (int i = 0; i < waveList.size(); i++) {
            // Each bar reaches 10 px plus its value above and below the centre; height 200 with
            // value 20 gives top 70 and bottom 130.
            waveList.get(i).top = mHeight / 2 - waveHeightList.get(i) - 10;
            waveList.get(i).bottom = mHeight / 2 + waveHeightList.get(i) + 10;
        }
    }

    public void startMove() {
        if (timer == null) {
            timer = new Timer();
        }

        // First tick after 1 s, then every 166 ms by integer division. Each start wraps the task
        // in a fresh TimerTask, as Timer rejects a task that was scheduled before.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                task.run();
            }
        }, 1000, 1000 / 6);
    }

    /**
     * A cancelled Timer cannot schedule again, so it is set to null to let startMove create a new
     * one.
     */
    public void stopMove() {

        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
