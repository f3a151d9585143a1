/*
 * Adds tap, long press, one-finger panning and two-finger pinch zoom to a PPSGLSurfaceView in full
 * mode, and hands events in every other mode to the superclass. A down posts a long-click callback
 * on a main-thread handler with a 2000 ms delay. A second finger, a drag beyond 20 px, a cancel,
 * or lifting a single finger that stayed within 20 px removes that callback. Panning shifts the
 * pivot opposite the finger within the view bounds, and pinching scales both axes between
 * SCALE_MIN and SCALE_MAX. setMode also rounds the corners by 8 dp in small mode.
 */
package com.dormelin.ppsplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class PairTextureView extends PPSGLSurfaceView {

    /**
     * Upper zoom bound: a pinch step whose new scale reaches or passes it is ignored and the scale
     * is kept.
     */
    public static final float SCALE_MAX = 5f;
    /**
     * Lower zoom bound: pinch steps below it clamp to it, and a lift below it restores scale and
     * pivot.
     */
    private static final float SCALE_MIN = 1f;

    public static final int DEFAULT_MODE = 0;
    public static final int FULL_MODE = 1;
    public static final int SMALL_MODE = 2;

    /**
     * Only FULL_MODE handles touches here; any other value passes them to the superclass.
     */
    private int mode = DEFAULT_MODE;

    /**
     * Finger count of the current gesture; zoom runs only while it is exactly 2.
     */
    private int pointNum = 0;

    private double oldDist = 0;
    private double moveDist = 0;

    public boolean isCanTouch = true;

    /**
     * Down point of the first finger: the centre of the 20 px tolerance and the position reported
     * by onLongClick.
     */
    private double downX = 0;
    private double downY = 0;

    /**
     * Position of the pointer at index 0 at the previous move, from which each pan offset is
     * taken.
     */
    private double lastX = 0;
    private double lastY = 0;

    private boolean isInterceptMove = false;

    /**
     * Set when a second finger lands; it blocks the click on lift.
     */
    private boolean isActionPointerDown;

    long timeDown;

    long timeUp;

    /**
     * Set after a move of more than 20 px from the down point; it blocks the click on lift.
     */
    private boolean isMoveOutOfEdge;


    /**
     * Runs the long-press timer on the main thread; removeCallbacksAndMessages(null) clears
     * everything posted to it.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    public PairTextureView(Context context) {
        super(context);
    }

    public PairTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public PairTextureView(Context context, int width, int height) {
        super(context, width, height);
    }

    /**
     * In full mode each event is consumed and true is returned; otherwise the superclass decides.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mode == FULL_MODE) {
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    isActionPointerDown = false;
                    pointNum = 1;
                    downX = event.getX();
                    downY = event.getY();
                    lastX = downX;
                    lastY = downY;
                    timeDown = event.getDownTime();
                    // Report a long click if the press is held without moving or a second finger
                    mHandler.postDelayed(() -> {
                        // downX and downY are read when the callback runs, not when it is posted.
                        if (clickListener != null) {
                            clickListener.onLongClick(downX, downY);
                        }
                    }, 2000);
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    // A second finger turns the gesture into a pinch, so the pending long click is
                    // dropped.
                    mHandler.removeCallbacksAndMessages(null);
                    oldDist = spacing(event);
                    pointNum++;
                    isActionPointerDown = true;
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    pointNum--;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Example: 15 px right and 15 px down is about 21.2 px, over 20, so both the
                    // tap and the long press are cancelled.
                    if (Math.sqrt((event.getX() - downX) * (event.getX() - downX) + (event.getY() - downY) * (event.getY() - downY)) > 20) {
                        isMoveOutOfEdge = true;
                        mHandler.removeCallbacksAndMessages(null);
                    }
                    // The offset is measured from the previous move event, and the pivot shifts
                    // opposite to the finger.
                    float pivotx = (float) (lastX - event.getX());
                    float pivoty = (float) (lastY - event.getY());
                    // On a move the action index is 0, so panning runs only while the pointer at
                    // index 0 has id 0; otherwise the pivot and last position stay.
                    if (event.getPointerId(event.getActionIndex()) == 0) {
                        setSelfPivot(pivotx, pivoty);
                        lastX = event.getX();
                        lastY = event.getY();
                    }
                    if (pointNum == 2) {
                        moveDist = spacing(event);
                        // oldDist is updated after each move, so each move adds
                        // (moveDist - oldDist) / width to the scale. Example: width 1000, 300 px
                        // growing to 500 px moves the scale from 1.0 to 1.2.
                        double distChange = moveDist - oldDist;
                        oldDist = moveDist;
                        float newScale = (float) (getScaleX() + distChange / getWidth());
                        // A new scale equal to SCALE_MIN, or at or above SCALE_MAX, matches
                        // neither branch and leaves the scale unchanged.
                        if ((newScale > SCALE_MIN) && (newScale < SCALE_MAX)) {
                            setScale(newScale);
                        } else if ((newScale < SCALE_MIN)) {
                            setScale(SCALE_MIN);
                        }

                    }
                    break;
                // When the gesture is cancelled, such as when a parent takes it over, no click is
                // reported and the scale is not reset.
                case MotionEvent.ACTION_CANCEL:
                    mHandler.removeCallbacksAndMessages(null);
                    resetGesture();
                    break;
                case MotionEvent.ACTION_UP:
                    if (!isActionPointerDown && !isMoveOutOfEdge) {
                        // Example: down at 1000 ms and up at 2500 ms is 1500 < 2000, so
                        // onFullClick fires; a longer hold will already have fired onLongClick
                        // instead.
                        if (((event.getEventTime() - timeDown) < 2000) && (clickListener != null)) {
                            clickListener.onFullClick();
                        }
                        // Stops the long press from firing after a tap; in every other case it was
                        // already removed on pointer-down or drag.
                        mHandler.removeCallbacksAndMessages(null);
                    }
                    // A zoomed view keeps its scale and pivot on lift; only a scale below 1 is
                    // reset and re-centred.
                    if (getScaleX() < SCALE_MIN) {
                        setInitScale();
                    }
                    resetGesture();
                    break;
            }
        } else {
            return super.onTouchEvent(event);
        }

        return true;
    }

    /** Ends a gesture on lift or cancel: no pointer down, no drag past the edge. */
    private void resetGesture() {
        pointNum = 0;
        downX = 0;
        downY = 0;
        isActionPointerDown = false;
        isMoveOutOfEdge = false;
    }

    /**
     * Adds the pan offset to the pivot, then clamps x to [0, width] and y to [0, height]. Example:
     * pivot (500, 300) in a 1000×600 view with offset (-600, 50) gives (-100, 350), which becomes
     * (0, 350).
     */
    private void setSelfPivot(float movex, float movey) {
        float x = getPivotX();
        float y = getPivotY();
        x += movex;
        y += movey;

        if (x < 0 && y < 0) {
            x = 0;
            y = 0;
        } else if (x >= 0 && y < 0) {
            y = 0;
            if (x > getWidth()) {
                x = getWidth();
            }
        } else if (x < 0 && y >= 0) {
            x = 0;
            if (y > getHeight()) {
                y = getHeight();
            }
        } else {
            if (x > getWidth()) {
                x = getWidth();
            }
            if (y > getHeight()) {
                y = getHeight();
            }
        }

        setPivot(x, y);

    }

    /**
     * Distance between the pointers at index 0 and 1, or 0 unless exactly two are down. Example:
     * (100, 100) and (400, 500) give 500.
     */
    private double spacing(MotionEvent event) {
        if (event.getPointerCount() == 2) {
            float x = event.getX(0) - event.getX(1);
            float y = event.getY(0) - event.getY(1);
            return Math.sqrt(x * x + y * y);
        }
        return 0;
    }


    public void setPivot(float pivotX, float pivotY) {
        setPivotX(pivotX);
        setPivotY(pivotY);
    }

    public void setScale(float scaleXY) {
        setScaleX(scaleXY);
        setScaleY(scaleXY);
    }

    /**
     * Returns to scale 1 with the pivot at the view centre.
     */
    public void setInitScale() {
        setScaleX(SCALE_MIN);
        setScaleY(SCALE_MIN);
        setPivot(getWidth() / 2f, getHeight() / 2f);
    }

    /**
     * Also replaces the outline, with an 8 dp corner radius in small mode and 0 otherwise; gesture
     * state is kept.
     */
    public void setMode(int mode) {
        this.mode = mode;
        setSurfaceRadius(mode == SMALL_MODE ? dip2px(getContext(), 8) : 0);
    }

    public int getMode() {
        return mode;
    }

    /**
     * Each call installs a new outline provider and clips drawing to it.
     */
    public void setSurfaceRadius(float radio) {
        this.setOutlineProvider(new TextureVideoViewOutlineProvider(radio));
        this.setClipToOutline(true);
    }

    /**
     * Rounds to the nearest pixel. Example: 8 dp at density 1.33 is 10.64, plus 0.5 gives 11.14,
     * so the result is 11.
     */
    private int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    /**
     * onFullClick reports a short tap; onLongClick reports a hold of 2000 ms with the down
     * position, and both arrive on the main thread.
     */
    public interface OnSurfaceViewClickListener {
        void onFullClick();

        /**
         * Coordinates are in this view's pixels, as given by the down event.
         */
        void onLongClick(double x, double y);
    }

    /**
     * May be null; each callback site checks it first.
     */
    private OnSurfaceViewClickListener clickListener;

    public void setOnSurfaceViewClickListener(OnSurfaceViewClickListener listener) {
        this.clickListener = listener;
    }
}
