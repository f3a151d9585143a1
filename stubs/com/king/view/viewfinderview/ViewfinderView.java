// Stand-in for ViewfinderView (com.king.view.viewfinderview): dims around a centred square frame, draws its corners and a moving scan line.
package com.king.view.viewfinderview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class ViewfinderView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mFrame = new Rect();
    private int mMaskColor = 0x60000000;
    private int mFrameColor = Color.WHITE;
    private int mLaserColor = Color.parseColor("#FF1FB3E2");
    private float mFrameRatio = 0.625f;
    private int mScannerStart;

    public ViewfinderView(Context context) {
        this(context, null);
    }

    /**
     * Attributes from XML only reach View here, so colours and frame ratio keep their field
     * defaults, whereas the library's ViewfinderView reads its own styling attributes from them.
     */
    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int size = (int) (Math.min(w, h) * mFrameRatio);
        int left = (w - size) / 2;
        int top = (h - size) / 2;
        mFrame.set(left, top, left + size, top + size);
        mScannerStart = top;
    }

    public Rect getFrameRect() {
        return mFrame;
    }

    public void setMaskColor(int maskColor) {
        mMaskColor = maskColor;
        invalidate();
    }

    public void setFrameColor(int frameColor) {
        mFrameColor = frameColor;
        invalidate();
    }

    public void setLaserColor(int laserColor) {
        mLaserColor = laserColor;
        invalidate();
    }

    public void setFrameRatio(float ratio) {
        mFrameRatio = ratio;
        requestLayout();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mMaskColor);
        canvas.drawRect(0, 0, w, mFrame.top, mPaint);
        canvas.drawRect(0, mFrame.top, mFrame.left, mFrame.bottom, mPaint);
        canvas.drawRect(mFrame.right, mFrame.top, w, mFrame.bottom, mPaint);
        canvas.drawRect(0, mFrame.bottom, w, h, mPaint);
        mPaint.setColor(mFrameColor);
        int len = mFrame.width() / 10;
        int t = (int) (3 * getResources().getDisplayMetrics().density);
        canvas.drawRect(mFrame.left, mFrame.top, mFrame.left + len, mFrame.top + t, mPaint);
        canvas.drawRect(mFrame.left, mFrame.top, mFrame.left + t, mFrame.top + len, mPaint);
        canvas.drawRect(mFrame.right - len, mFrame.top, mFrame.right, mFrame.top + t, mPaint);
        canvas.drawRect(mFrame.right - t, mFrame.top, mFrame.right, mFrame.top + len, mPaint);
        canvas.drawRect(mFrame.left, mFrame.bottom - t, mFrame.left + len, mFrame.bottom, mPaint);
        canvas.drawRect(mFrame.left, mFrame.bottom - len, mFrame.left + t, mFrame.bottom, mPaint);
        canvas.drawRect(mFrame.right - len, mFrame.bottom - t, mFrame.right, mFrame.bottom, mPaint);
        canvas.drawRect(mFrame.right - t, mFrame.bottom - len, mFrame.right, mFrame.bottom, mPaint);
        if (mFrame.isEmpty()) return;
        mPaint.setColor(mLaserColor);
        canvas.drawRect(mFrame.left + t, mScannerStart, mFrame.right - t, mScannerStart + t, mPaint);
        mScannerStart += t * 2;
        if (mScannerStart >= mFrame.bottom) mScannerStart = mFrame.top;
        postInvalidateDelayed(20, mFrame.left, mFrame.top, mFrame.right, mFrame.bottom);
    }
}
