/*
 * A ConstraintLayout that handles its own touch gestures once touch is enabled. A one-finger drag
 * shifts the pivot, kept within the view's bounds, and a two-finger pinch changes scaleX and
 * scaleY together by the change in finger spacing relative to the width. The number of fingers
 * down is counted in pointNum from the down and up events, and scaling runs only while that count
 * is two. Each pivot or scale change is reported through ScaleLayoutListener, with the pivot given
 * as fractions of the width and height.
 */
package com.fenrofen.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * 可缩放view
 */
public class ScaleLayout extends ConstraintLayout {
    //最大缩放比例
    public static final float SCALE_MAX = 5.0f;
    //最小缩放比例
    private static final float SCALE_MIN = 1.0f;

    /**
     * False by default, so onTouchEvent ignores every gesture until setIsCanTouch(true) is called.
     */
    private boolean isCanTouch = false;
    private ScaleLayoutListener scaleLayoutListener;
    /**
     * Fingers currently down: DOWN sets it to 1, POINTER_DOWN and POINTER_UP step it, and UP
     * resets it to 0.
     */
    private int pointNum = 0;
    /**
     * Finger spacing at the previous two-finger event; each scale step measures from it and then
     * replaces it.
     */
    private double oldDist = 0f;
    private double moveDist = 0f;
    private double moveX = 0f;
    private double moveY = 0f;
    /**
     * Last position of the first pointer in view coordinates; it is re-based after every pivot
     * shift, so each move offset counts only the distance since the last event.
     */
    private double downX = 0f;
    private double downY = 0f;
    private double moveRawX = 0;
    private double moveRawY = 0;

    public ScaleLayout(Context context) {
        this(context, null);
    }

    public ScaleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void init() {
        setIsCanTouch(isCanTouch);
    }

    public void setIsCanTouch(boolean isCanTouch) {
        this.isCanTouch = isCanTouch;
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false for ACTION_DOWN tells Android this view wants none of the gesture, so no
        // later events of that gesture reach it.
        if (!isCanTouch)  return false;

        // Masking removes the pointer index bits, so POINTER_DOWN and POINTER_UP for any finger
        // match the cases below.
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                pointNum = 1;
                downX = event.getX();
                downY = event.getY();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                float moveX = (float) (downX - event.getX());
                float moveY = (float) (downY - event.getY());
                // Offsets are previous minus current, so dragging right moves the pivot left; it
                // shifts only when the pointer at the action index has id 0.
                if (event.getPointerId(event.getActionIndex()) == 0){
                    setSelfPivot(moveX,moveY);
                    downX = event.getX();
                    downY = event.getY();
                }
                //判断是否为双指操作
                if (pointNum == 2){
                    moveDist = spacing(event);
                    double dist = moveDist - oldDist;
                    oldDist = moveDist;
                    // dist is measured from the spacing of the previous event; width 1000,
                    // spread grown by 200 px and current scale 1.5 give 1.7.
                    float scale = (float) (getScaleX() + (dist) / getWidth());
                    // Only results strictly between 1 and 5 are applied. A result below 1 snaps to
                    // 1, while exactly 1, or 5 and above, leaves the current scale unchanged.
                    if (scale > SCALE_MIN && scale < SCALE_MAX){
                        setScale(scale);
                    }else if (scale < SCALE_MIN){
                        setScale(1);//小于最小比例时恢复原始比例
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                Log.e("getScaleX", String.valueOf(getScaleX()));
                if (getScaleX() < SCALE_MIN){
                    // Restores scale 1 and moves the pivot back to the centre.
                    setInitScale();
                }
                pointNum = 0;
                downX = 0f;
                downY = 0f;
                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                pointNum--;
                Log.e("ScaleLayout", "pointNum = " + pointNum);
                break;
            }
            case MotionEvent.ACTION_POINTER_DOWN: {
                // The baseline is taken when the second finger lands, so the first move step
                // measures from this spacing; spacing gives 0 unless exactly two pointers are
                // down.
                oldDist = spacing(event);
                pointNum++;
                Log.e("ScaleLayout", "pointNum = " + pointNum);
                break;
            }
        }

        return true;
    }
    /** 按移动距离平移缩放中心点，并限制在view范围内 */
    private void setSelfPivot(float x,float y){
       float pivotX = getPivotX() + x;
       float pivotY = getPivotY() + y;
       // Each axis is clamped on its own to 0..width and 0..height; for example, width 800 with a
       // new pivot of (850, -5) gives (800, 0).
       if (pivotX < 0 && pivotY < 0){
           pivotX = 0;
           pivotY = 0;
       } else if (pivotX >= 0 && pivotY < 0){
           if (pivotX > getWidth()){
               pivotX = getWidth();
           }
           pivotY = 0;
       } else if (pivotX < 0 && pivotY >= 0){
           if (pivotY > getHeight()){
               pivotY = getHeight();
           }
           pivotX = 0;
       } else {
           if (pivotX > getWidth()){
               pivotX = getWidth();
           }
           if (pivotY > getHeight()){
               pivotY = getHeight();
           }
       }
       setPivot(pivotX,pivotY);
    }
    /** 计算两点手势的斜边长 */
    private double spacing(MotionEvent event) {
        if (event.getPointerCount() == 2) {
            float x = event.getX(0) - event.getX(1);
            float y = event.getY(0) - event.getY(1);
            return Math.sqrt(x * x + y * y);//计算两指触摸点之间的直线距离
        } else
            return 0f;
    }

    /**
     * The listener gets the pivot as a fraction of the size, so the centre of an 800x600 view
     * reports (0.5, 0.5).
     */
    public void setPivot(float x,float y){
        setPivotX(x);
        setPivotY(y);
        if (scaleLayoutListener != null){
            scaleLayoutListener.moveCallback(x / getWidth(),y / getHeight());
        }
    }
    /**
     * Both axes get the same factor, so the content keeps its aspect ratio, and the listener is
     * then told the new scale.
     */
    public void setScale(float scale){
        setScaleX(scale);
        setScaleY(scale);

        if (scaleLayoutListener != null){
            scaleLayoutListener.scaleCallback(scale);
        }

    }
    public void setScaleLayoutListener(ScaleLayoutListener l){
        scaleLayoutListener = l;
    }
    /**
     * The pivot reset calls setPivot, so listeners get moveCallback first and then scaleCallback
     * with SCALE_MIN.
     */
    public void setInitScale(){
        setScaleX(SCALE_MIN);
        setScaleY(SCALE_MIN);
        float x = getWidth() / 2f;
        float y = getHeight() / 2f;
        setPivot(x,y);
        if (scaleLayoutListener != null){
            scaleLayoutListener.scaleCallback(SCALE_MIN);
        }
    }

    /**
     * scaleCallback receives the factor applied to both axes; moveCallback receives the pivot as
     * fractions of the width and height.
     */
    public interface ScaleLayoutListener{

        void scaleCallback(float scale);
        void moveCallback(float x,float y);
    }
}
