/*
 * Turns touches on an IjkVideoView into clicks, one-finger panning and two-finger pinch zoom,
 * depending on the mode set through setMode. In small and default mode, a press released within
 * 2000 ms reports a click to the listener: onSmallClick in small mode and onFullClick otherwise.
 * In full mode, a drag moves the view's pivot opposite the finger, clamped to the view bounds, and
 * two fingers scale the view equally on both axes between SCALE_MIN and SCALE_MAX. A full-mode
 * click fires only when no second finger came down and the first never strayed more than 20 px.
 * setMode also rounds the corners by 8 dp in small mode.
 */
package com.dormelin.ppsplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.dormelin.weeye.widget.media.IjkVideoView;

public class PairIjkVideoView extends IjkVideoView {

    /**
     * Upper zoom bound: a pinch step whose new scale reaches or passes it is ignored, so the scale
     * stays where it was.
     */
    public static final float SCALE_MAX = 5f;

    /**
     * Lower zoom bound: a pinch step below it is clamped to it, and a lift with the scale below it
     * restores scale and pivot.
     */
    private static final float SCALE_MIN = 1f;


    public static final int DEFAULT_MODE = 0;
    public static final int FULL_MODE = 1;

    public static final int SMALL_MODE = 2;

    /**
     * Selects the branch of onTouchEvent; any value other than FULL_MODE or SMALL_MODE takes the
     * default path.
     */
    private int mode = DEFAULT_MODE;

    /**
     * Finger count of the current full-mode gesture; zoom runs only while it is exactly 2.
     */
    private int pointNum = 0;

    private double oldDist = 0;

    private double moveDist = 0;

    public boolean isCanTouch = true;

    /**
     * Where the first finger came down, the centre of the 20 px tap tolerance.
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
     * Set when a second finger lands, so lifting afterwards is not taken as a click.
     */
    private boolean isActionPointerDown;

    /**
     * Down time of the gesture, compared with the up event's time for the 2000 ms click window.
     */
    long timeDown;

    long timeUp;

    /**
     * Set once the finger has moved more than 20 px from the down point; it also blocks the click
     * on lift.
     */
    private boolean isMoveOutOfEdge;

    public PairIjkVideoView(Context context) {
        // Delegates to the three-argument constructor with no attributes and style 0.
        this(context, null);
    }

    public PairIjkVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PairIjkVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Returns true in every mode, consuming each event so the view keeps receiving the rest of the
     * gesture.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mode == SMALL_MODE) {
            // Compares the raw action, so the pointer-down and pointer-up events of extra fingers
            // match neither case.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    timeDown = event.getDownTime();
                    break;
                case MotionEvent.ACTION_UP:
                    // Example: down at 1000 ms and up at 2500 ms gives 1500 < 2000, so the click
                    // fires; a hold of 2000 ms or more reports nothing.
                    if ((event.getEventTime() - timeDown) < 2000 && (clickListener != null)) {
                        clickListener.onSmallClick();
                    }
                    break;
            }
        } else if (mode == FULL_MODE) {
            // Masking strips the pointer index, so pointer events match whichever finger caused
            // them.
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    isActionPointerDown = false;
                    pointNum = 1;
                    downX = event.getX();
                    downY = event.getY();
                    lastX = downX;
                    lastY = downY;
                    timeDown = event.getDownTime();
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    // This is the baseline finger distance for the pinch. Each move updates it,
                    // so each move adds (moveDist - oldDist) / width to the current scale.
                    // Example: width 1000, 300 px at pointer-down, 500 px now, scale 1.0 gives
                    // 1.2.
                    oldDist = spacing(event);
                    pointNum++;
                    isActionPointerDown = true;
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    pointNum--;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Example: a finger 15 px right and 15 px down from the down point is about
                    // 21.2 px away, which is over 20, so this gesture can no longer click.
                    if (Math.sqrt((event.getX() - downX) * (event.getX() - downX) + (event.getY() - downY) * (event.getY() - downY)) > 20) {
                        isMoveOutOfEdge = true;
                    }
                    // The offset is measured from the previous move event, and the pivot shifts
                    // opposite to the finger.
                    float pivotx = (float) (lastX - event.getX());
                    float pivoty = (float) (lastY - event.getY());
                    // On a move the action index is 0, so this checks that the pointer at index 0
                    // has id 0; otherwise the pivot and lastX/lastY stay unchanged.
                    if (event.getPointerId(event.getActionIndex()) == 0) {
                        setSelfPivot(pivotx, pivoty);
                        lastX = event.getX();
                        lastY = event.getY();
                    }
                    if (pointNum == 2) {
                        moveDist = spacing(event);
                        double distChange = moveDist - oldDist;
                        oldDist = moveDist;
                        float newScale = (float) (getScaleX() + distChange / getWidth());
                        // A new scale equal to SCALE_MIN, or at or above SCALE_MAX, matches
                        // neither branch, and the current scale is kept.
                        if ((newScale > SCALE_MIN) && (newScale < SCALE_MAX)) {
                            setScale(newScale);
                        } else if ((newScale < SCALE_MIN)) {
                            setScale(SCALE_MIN);
                        }

                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // Only a single-finger gesture that stayed within 20 px counts as a click.
                    if (!isActionPointerDown && !isMoveOutOfEdge) {
                        if (((event.getEventTime() - timeDown) < 2000) && (clickListener != null)) {
                            clickListener.onFullClick();
                        }
                    }
                    // A zoomed view keeps its scale and pivot after the fingers lift; only a scale
                    // below 1 is reset and re-centred.
                    if (getScaleX() < SCALE_MIN) {
                        setInitScale();
                    }
                    // Clears gesture state so the next down starts a fresh count and fresh click
                    // checks.
                    pointNum = 0;
                    downX = 0;
                    downY = 0;
                    isActionPointerDown = false;
                    isMoveOutOfEdge = false;
                    break;
            }
        } else {
            // Same timing rule as small mode, but it reports onFullClick.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    timeDown = event.getDownTime();
                    break;
                case MotionEvent.ACTION_UP:
                    if ((event.getEventTime() - timeDown) < 2000 && (clickListener != null)) {
                        clickListener.onFullClick();
                    }
                    break;
            }
        }

        return true;
    }

    /**
     * Adds the pan offset to the current pivot, then clamps x to [0, width] and y to [0, height].
     * Example: pivot (500, 300) in a 1000×600 view with offset (-600, 50) gives (-100, 350), and x
     * is clamped to 0, so the pivot becomes (0, 350).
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
     * Distance between the pointers at index 0 and 1; it is 0 unless exactly two pointers are
     * down. Example: (100, 100) and (400, 500) give 500.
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
     * Returns to scale 1 with the pivot at the view centre, such as (500, 300) for a 1000×600
     * view.
     */
    public void setInitScale() {
        setScaleX(SCALE_MIN);
        setScaleY(SCALE_MIN);
        setPivot(getWidth() / 2f, getHeight() / 2f);
    }

    /**
     * Changing mode also replaces the outline, with an 8 dp corner radius in small mode and 0
     * otherwise; gesture fields are left as they are.
     */
    public void setMode(int mode) {
        this.mode = mode;
        setSurfaceRadius(mode == SMALL_MODE ? dip2px(getContext(), 8) : 0);
    }

    public int getMode() {
        return mode;
    }

    /**
     * Installs a new outline provider on each call and clips the view to it, so the radius takes
     * effect on drawing.
     */
    public void setSurfaceRadius(float radio) {
        this.setOutlineProvider(new TextureVideoViewOutlineProvider(radio));
        this.setClipToOutline(true);
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating. Example: 8 dp at density 1.33
     * is 10.64, plus 0.5 gives 11.14, so the result is 11.
     */
    private int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    /**
     * onFullClick comes from full and default mode, onSmallClick from small mode.
     */
    public interface OnSurfaceViewClickListener {
        void onFullClick();

        void onSmallClick();

    }

    /**
     * May be null; each callback site checks it first.
     */
    private OnSurfaceViewClickListener clickListener;

    public void setOnSurfaceViewClickListener(OnSurfaceViewClickListener listener) {
        this.clickListener = listener;
    }
}
