/*
 * Hosts two PairIjkVideoView players inside an inflated inner ConstraintLayout and rebuilds their
 * constraints for each orientation. In portrait they sit one above the other. In landscape one
 * fills the area and the other is a 30%-height inset. currentPipMode decides which player is
 * small: tapping the small one swaps the roles, and tapping the full one notifies the
 * OnLayoutClickListener. In landscape the small player can be dragged through ViewDragHelper and
 * snaps to the top or bottom edge on release. In portrait with low power set, dispatchTouchEvent
 * consumes every event itself to detect taps and to pinch-zoom the whole layout through scale and
 * pivot. Callers set orientation and pip mode through orientationReset.
 */
package com.fenrofen.base.view.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.customview.widget.ViewDragHelper;

import com.fenrofen.base.R;
import com.fenrofen.base.util.DisplayUtil;
import com.dormelin.ppsplayer.PairIjkVideoView;
import com.dormelin.weeye.widget.media.IjkVideoView;

public class MultipleIjkMotionLayout extends ConstraintLayout {

    /**
     * This is the floor for pinch zoom. Moves that compute a smaller scale are pinned to it.
     */
    private static final float SCALE_MIN = 1.0f;
    public static final float SCALE_MAX = 5.0f;
    public static final int PIP_MODE_DEFAULT = 0;
    public static final int PIP_MODE_OPPOSITE = 1;

    /**
     * 屏幕宽高
     */
    private int mScreenWidth;
    /**
     * initClick fills mScreenWidth with the display height and mScreenHeight with the display
     * width.
     */
    private int mScreenHeight;
    /**
     * 拖动的范围的宽高
     */
    private int mWidth;
    /**
     * The drag area is 16:9 and as tall as the display is wide, for example 1920x1080 on a display
     * 1080 wide.
     */
    private int mHeight;
    /**
     * 小布局的宽高
     */
    private int mChildWidth;
    private int mChildHeight;
    /**
     * A single instance is reused for the hit test on each down event.
     */
    private final Rect mRect = new Rect();
    /**
     * 点击
     */
    private boolean isSmallClick;

    /**
     * Remembered so orientationReset can apply it again to whichever player is small after a
     * rebuild. True hides the small player.
     */
    private boolean isPipShow = false;
    private ViewDragHelper mViewDragHelper;
    /**
     * Once set by onInterceptTouchEvent, it makes onTouchEvent pass events to the drag helper
     * instead of ConstraintLayout.
     */
    private boolean onDrag = false;
    private ConstraintLayout root;
    private PairIjkVideoView ijkViewStart;
    private PairIjkVideoView ijkViewEnd;
    //从上到下排列
    private PairIjkVideoView[] ijkViews;
    //小窗模式  0：end小  1: start小
    private int currentPipMode;
    private int currentOrientation;
    private boolean isVertical;
    /**
     * 双指模式
     */
    private int pointNum = 0;
    /**
     * Start point of the first finger. A move more than 20 px from it means the gesture is no
     * longer a tap.
     */
    private double downX = 0;
    private double downY = 0;
    /**
     * Previous position of pointer id 0, used to turn each move into a pivot offset.
     */
    private double lastX = 0;
    private double lastY = 0;
    /**
     * Finger spacing at the previous event, the baseline for each pinch step.
     */
    private double oldDist = 0;
    private double moveDist = 0;
    private boolean isActionPointerDown;
    private boolean isMoveOutOfEdge;
    private boolean isLowPower;
    private boolean isDoorBell;

    /**
     * Read on ACTION_UP to limit a tap to under 2000 ms.
     */
    long timeDown;
    long timeUp;

    private OnLayoutClickListener onLayoutClickListener;


    /**
     * Attaches the layout to this view. root is the inner ConstraintLayout that every
     * ConstraintSet and the drag helper act on, so this must run before initClick and before the
     * helper is created.
     */
    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_pair_ijk_vertical, this, true);
        root = view.findViewById(R.id.cl_ijk_view);
        ijkViewStart = view.findViewById(R.id.ijk_view_start);
        ijkViewEnd = view.findViewById(R.id.ijk_view_end);
        ijkViews = new PairIjkVideoView[]{ijkViewStart, ijkViewEnd};
    }

    public void setLowPower(boolean lowPower) {
        isLowPower = lowPower;
    }

    /**
     * 非横屏低功耗时自行处理单击和双指缩放，手指抬起后缩放小于最小值则恢复原始值
     */
    @Override
    public boolean dispatchTouchEvent(final MotionEvent ev) {
        //非横屏且低功耗时替换本次触摸事件，进入自己的事件分发流程，否则走系统分发流程
        if (currentOrientation != Configuration.ORIENTATION_LANDSCAPE && isLowPower){
            Log.e("scale_view", "parent dispatchTouchEvent: "+ev.getAction());
            // The action is masked so that pointer-index bits do not hide ACTION_POINTER_DOWN and
            // ACTION_POINTER_UP.
            switch (ev.getAction() & MotionEvent.ACTION_MASK) {
                //手指压下屏幕
                case MotionEvent.ACTION_DOWN:
                    isActionPointerDown = false;
                    pointNum = 1;
                    downX = ev.getX();
                    downY = ev.getY();
                    lastX = downX;
                    lastY = downY;

                    // ACTION_UP counts the touch as a tap only if no second finger came down, it
                    // never moved past 20 px and it lasted under 2000 ms.
                    timeDown = ev.getDownTime();
                    break;
                //手指移动
                case MotionEvent.ACTION_MOVE:

                    // The flag stays set for the rest of the gesture, even if the finger returns
                    // to where it started.
                    if (Math.sqrt((ev.getX()-downX)*(ev.getX()-downX) +(ev.getY()-downY)*(ev.getY()-downY)) > 20) {
                        isMoveOutOfEdge = true;

                    }

                    // The offset runs from the finger back to the previous move event, so dragging
                    // right moves the pivot left.
                    float pivotOffsetX = (float) (lastX-ev.getX());
                    float pivotOffsetY = (float) (lastY-ev.getY());
                    // ACTION_MOVE carries no pointer index, so this checks the pointer at index 0.
                    // The pivot and lastX/lastY follow only while that pointer has id 0.
                    if (ev.getPointerId(ev.getActionIndex()) == 0) {
                        setSelfPivot(pivotOffsetX, pivotOffsetY);
                        lastX = ev.getX();
                        lastY = ev.getY();
                    }

                    // Zoom runs only with exactly two fingers. spacing returns 0 for any other
                    // count.
                    if (pointNum == 2) {

                        moveDist = spacing(ev);
                        double disLen = moveDist - oldDist;
                        oldDist = moveDist;
                        // oldDist is set on ACTION_POINTER_DOWN and after each move, so the change
                        // is measured from the last event. With a width of 1080, a spread 540px
                        // wider adds 0.5 to the current scale.
                        float scale = (float) (getScaleX() + disLen / getWidth());
                        // A computed scale exactly at SCALE_MIN, or at or above SCALE_MAX, leaves
                        // the current scale unchanged.
                        if (scale>SCALE_MIN && scale<SCALE_MAX){
                            setScale(scale);
                        }else if (scale<SCALE_MIN){
                            setScale(SCALE_MIN);
                        }
                    }
                    break;
                //第一个点松开
                case MotionEvent.ACTION_UP:
                    //触点松开离开屏幕
                    if (!isActionPointerDown && !isMoveOutOfEdge && ev.getEventTime()-timeDown<2000){
                        //点击横竖屏
                        changeToolbarStatus();
                        Log.e("scale_view", "parent dispatchTouchEvent: 竖屏单击"+ev.getAction());
                    }
                    // Restores scale 1 and a centred pivot if the gesture ended below SCALE_MIN.
                    if (getScaleX() < SCALE_MIN){
                        setInitScale();
                    }
                    // Per-gesture state is cleared so the next ACTION_DOWN starts fresh.
                    pointNum = 0;
                    downX = 0;
                    downY = 0;
                    isActionPointerDown = false;
                    isMoveOutOfEdge = false;
                    break;
                //当屏幕上已经有触点（手指），再有一个手指压下屏幕
                case MotionEvent.ACTION_POINTER_DOWN:
                    pointNum ++;
                    // The second finger sets the spacing baseline, so the first pinch move
                    // measures from this moment.
                    oldDist = spacing(ev);
                    isActionPointerDown = true;
                    break;
                //当屏幕上有多个触点（手指），松开一个手指
                case MotionEvent.ACTION_POINTER_UP:
                    pointNum --;
                    break;
            }

            // Every event is consumed here, so in this mode children never receive touches and
            // onInterceptTouchEvent and onTouchEvent are skipped.
            return true;
        }else{
            return super.dispatchTouchEvent(ev);
        }
    }

    private void setSelfPivot(float x, float y) {
        // The branches below together keep each axis inside 0..width and 0..height. With width
        // 1080, a pivot of 1070 plus an offset of 30 becomes 1080.
        float pivotX = getPivotX() + x;
        float pivotY = getPivotY() + y;
        //根据终点修改缩放参照点
        if (pivotX < 0 && pivotY < 0) {
            pivotX = 0;
            pivotY = 0;
        } else if (pivotX >= 0 && pivotY < 0) {
            if (pivotX > getWidth()) {
                pivotX = getWidth();
            }
            pivotY = 0;
        } else if (pivotX < 0 && pivotY >= 0) {
            pivotX = 0;
            if (pivotY > getHeight()) {
                pivotY = getHeight();
            }
        }else {
            //当缩放中心点滑倒边界后，则限制在边界
            if (pivotX > getWidth()) {
                pivotX = getWidth();
            }
            if (pivotY > getHeight()) {
                pivotY = getHeight();
            }
        }
        setPivot(pivotX, pivotY);
    }


    public void setPivot(float x, float y) {
        setPivotX(x);
        setPivotY(y);

    }

    public void setScale(float scale) {
        setScaleX(scale);
        setScaleY(scale);

    }

    /**
     * Returns the pivot to the centre, so later zoom scales around the middle again.
     */
    public void  setInitScale() {
        setScaleX(SCALE_MIN);
        setScaleY(SCALE_MIN);
        setPivot(getWidth()/2f, getHeight()/2f);
    }


    /**
     * Euclidean distance between pointers 0 and 1. Fingers 3 px apart in x and 4 px apart in y
     * give 5.
     */
    private double spacing(MotionEvent event) {
        double dist;
        if (event.getPointerCount() == 2) {
            float x = event.getX(0) - event.getX(1);
            float y = event.getY(0) - event.getY(1);
            dist = Math.sqrt(x * x + y * y);
        } else {
            dist = 0;
        }
        return dist;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The hit test runs only on ACTION_DOWN. isSmallClick then holds for the rest of that
        // gesture.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            int x = (int) ev.getX();
            int y = (int) ev.getY();
            getSmallTextureView().getHitRect(mRect);
            isSmallClick = mRect.contains(x, y);
        }
        // Gestures that start on the small player are handed to ViewDragHelper, which decides
        // whether to take them from the children.
        if (isSmallClick) {
            onDrag = true;
            return mViewDragHelper.shouldInterceptTouchEvent(ev);
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (onDrag) {
            mViewDragHelper.processTouchEvent(event);
            return true;
        } else {
            return super.onTouchEvent(event);
        }
    }


    @Override
    public void computeScroll() {
        // Advances the settle animation started in onViewReleased. invalidate keeps frames coming
        // until it finishes.
        if (mViewDragHelper.continueSettling(true)) {
            invalidate();
        }
    }

    private int clamp(int v, int min, int max) {
        return Math.max(min, Math.min(max, v));
    }

    public MultipleIjkMotionLayout(Context context) {
        this(context, null);
    }

    public MultipleIjkMotionLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultipleIjkMotionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        initClick(context);
        // The helper works on root, the parent of the two players, and it needs the fields that
        // initView and initClick set first.
        mViewDragHelper = ViewDragHelper.create(root, 1f, new MyDragCallBack());

    }

    private class MyDragCallBack extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // Only the small player can be captured, and only in landscape.
            if (child == getSmallTextureView() && currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                return true;
            } else {
                return false;
            }
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            // A non-zero range lets the helper capture the view. With a display 1080 wide, this is
            // 1920 - 576 = 1344.
            return mWidth - mChildWidth;
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            return mHeight - mChildHeight;
        }

        /**
         * Positions pass through unclamped, so the player follows the finger freely. Bounds are
         * applied only on release.
         */
        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            return left;
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            return top;
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            super.onViewReleased(releasedChild, xvel, yvel);
            // Horizontal settle target. With the full player's left at 0, end is 1344: a left of
            // 1500 settles at 1344, a left of -50 settles at 0, and a left of 600 stays.
            int start = getFullTextureView().getLeft();
            int end = mWidth + start - mChildWidth;
            int parent = getSmallTextureView().getLeft();

            int finalLeft;
            if (parent >= start) {
                finalLeft = Math.min(getSmallTextureView().getLeft(), end);
            } else {
                finalLeft = start;
            }

            // With mHeight 1080 and mChildHeight 324, the threshold is 378: a top of 400 settles
            // at 756 and a top of 300 settles at 0. Dragging above the top snaps to the top.
            if (getSmallTextureView().getTop() > (mHeight - mChildHeight) / 2f) {
                int endTop = (mHeight - mChildHeight);
                mViewDragHelper.settleCapturedViewAt(finalLeft, endTop);
            } else {
                int endTop = 0;
                mViewDragHelper.settleCapturedViewAt(finalLeft, endTop);
            }

            // This starts the frames in which computeScroll drives the settle.
            invalidate();

        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            super.onViewPositionChanged(changedView, left, top, dx, dy);
        }
    }


    /**
     * Swaps which player is full. The old small player becomes full, and the old full player
     * becomes a 30%-height inset that keeps the small player's edge and x offset. currentPipMode
     * flips only at the end, after the views have been rebuilt.
     */
    private void pipTextureViewSwitch() {
        if (this.currentPipMode == PIP_MODE_DEFAULT) {
            float srvX = ijkViewEnd.getLeft();
            float fullX = ijkViewStart.getLeft();
            // The result is a float of 1 or 0. A small player resting below the top, such as at
            // 756 after snapping, maps to bias 1 (the bottom edge), and one at top 0 maps to bias
            // 0.
            float bias = ijkViewEnd.getTop() > 0 ? 1 : 0L;
            ConstraintSet set = new ConstraintSet();
            set.clone(root);
            set.clear(R.id.ijk_view_start);
            set.clear(R.id.ijk_view_end);
            //end构建大屏
            set.connect(R.id.ijk_view_end, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
            set.connect(R.id.ijk_view_end, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
            set.connect(R.id.ijk_view_end, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
            set.constrainHeight(R.id.ijk_view_end, ConstraintLayout.LayoutParams.MATCH_PARENT);
            set.setDimensionRatio(R.id.ijk_view_end, "w,16:9");

            //start左对齐放置于end，保持原来的上下位置
            set.connect(R.id.ijk_view_start, ConstraintSet.END, R.id.ijk_view_end, ConstraintSet.END);
            set.connect(R.id.ijk_view_start, ConstraintSet.TOP, R.id.ijk_view_end, ConstraintSet.TOP);
            set.connect(R.id.ijk_view_start, ConstraintSet.START, R.id.ijk_view_end, ConstraintSet.START);
            set.connect(R.id.ijk_view_start, ConstraintSet.BOTTOM, R.id.ijk_view_end, ConstraintSet.BOTTOM);
            set.constrainPercentHeight(R.id.ijk_view_start, 0.3f);
            set.setDimensionRatio(R.id.ijk_view_start, "w,16:9");
            set.setVerticalBias(R.id.ijk_view_start, bias);
            set.setHorizontalBias(R.id.ijk_view_start, 0);
            // With horizontal bias 0, the start margin repeats the old x offset. A small left of
            // 600 over a full left of 0 gives a margin of 600.
            set.setMargin(R.id.ijk_view_start, ConstraintSet.START, (int) (srvX - fullX));
            set.applyTo(root);
            // The inset is raised above the full player. resetMode then swaps modes 1 and 2 to
            // match the new roles.
            ijkViewStart.bringToFront();
            resetMode();
            modeLog();
            currentPipMode = PIP_MODE_OPPOSITE;
        } else {
            // Mirror of the branch above: start becomes full again, and end becomes the inset at
            // start's old edge and x offset.
            float fullX = ijkViewStart.getLeft();
            float srvX = ijkViewEnd.getLeft();

            float bias = ijkViewStart.getTop() > 0 ? 1 : 0L;
            ConstraintSet set = new ConstraintSet();
            set.clone(root);
            set.clear(R.id.ijk_view_start);
            set.clear(R.id.ijk_view_end);
            //start构建大屏
            set.connect(R.id.ijk_view_start, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
            set.connect(R.id.ijk_view_start, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
            set.connect(R.id.ijk_view_start, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
            set.constrainHeight(R.id.ijk_view_start, ConstraintLayout.LayoutParams.MATCH_PARENT);
            set.setDimensionRatio(R.id.ijk_view_start, "w,16:9");

            //end左对齐放置于start，保持原来的上下位置
            set.connect(R.id.ijk_view_end, ConstraintSet.END, R.id.ijk_view_start, ConstraintSet.END);
            set.connect(R.id.ijk_view_end, ConstraintSet.TOP, R.id.ijk_view_start, ConstraintSet.TOP);
            set.connect(R.id.ijk_view_end, ConstraintSet.START, R.id.ijk_view_start, ConstraintSet.START);
            set.connect(R.id.ijk_view_end, ConstraintSet.BOTTOM, R.id.ijk_view_start, ConstraintSet.BOTTOM);
            set.constrainPercentHeight(R.id.ijk_view_end, 0.3f);
            set.setDimensionRatio(R.id.ijk_view_end, "w,16:9");
            set.setVerticalBias(R.id.ijk_view_end, bias);
            set.setHorizontalBias(R.id.ijk_view_end, 0);
            set.setMargin(R.id.ijk_view_end, ConstraintSet.START, (int) (fullX - srvX));
            set.applyTo(root);
            ijkViewEnd.bringToFront();
            resetMode();
            modeLog();
            currentPipMode = PIP_MODE_DEFAULT;
        }
    }

    private void initClick(Context context) {
        // This matches the 0.3 percent height that the ConstraintSets give the small player.
        float scale = 0.3f;
        int screenH = DisplayUtil.getDisplayPxHeight(getContext());
        int screenW = DisplayUtil.getDisplayPxWidth(getContext());
        float w = DisplayUtil.getDisplayPxWidth(getContext()) * scale;

        mScreenWidth = screenH;
        mScreenHeight = screenW;

        // Sizes are computed once from the display width at creation. A width of 1080 gives a
        // 1920x1080 area and a 576x324 small player.
        mWidth = (int) (DisplayUtil.getDisplayPxWidth(getContext()) * 16 / (9f) );
        mHeight = DisplayUtil.getDisplayPxWidth(getContext());

        mChildWidth = (int) (w * 16 / (9f));
        mChildHeight = (int) w;

        // Both players share the same callbacks, so behaviour depends only on whether the click
        // was small or full, not on which player got it.
        ijkViewEnd.setOnSurfaceViewClickListener(new PairIjkVideoView.OnSurfaceViewClickListener() {
            @Override
            public void onSmallClick() {
                pipTextureViewSwitch();
            }

            @Override
            public void onFullClick() {
                changeToolbarStatus();
            }
        });


        ijkViewStart.setOnSurfaceViewClickListener(new PairIjkVideoView.OnSurfaceViewClickListener() {

            @Override
            public void onSmallClick() {
                pipTextureViewSwitch();
            }

            @Override
            public void onFullClick() {
                changeToolbarStatus();
            }
        });
    }

    private void changeToolbarStatus() {
        if (null != onLayoutClickListener) {
            onLayoutClickListener.onClick();
        }
    }

    private void handleLinkage(double x, double y) {
        if (null != onLayoutClickListener && currentPipMode == 1) {
            onLayoutClickListener.onLinkageClick((int) x, (int) y);
        }
    }



    /**
     * Returns the layout's own array, with start at index 0 and end at index 1.
     */
    public IjkVideoView[] getSurfaceViews() {
        return ijkViews;
    }

    /**
     * Pip mode 0 makes end small. Any other value makes start small. getFullTextureView returns
     * the other player.
     */
    private IjkVideoView getSmallTextureView() {
        if (currentPipMode == 0) {
            return ijkViewEnd;
        } else {
            return ijkViewStart;
        }
    }

    private IjkVideoView getFullTextureView() {
        if (currentPipMode == 0) {
            return ijkViewStart;
        } else {
            return ijkViewEnd;
        }
    }

    public void pipSwitch(boolean show) {
        isPipShow = show;
        // INVISIBLE hides the small player but keeps its place in the layout.
        getSmallTextureView().setVisibility(show ? View.INVISIBLE : View.VISIBLE);
    }

    public int getCurrentPipMode() {
        return currentPipMode;
    }

    /**
     * Rebuilds the layout for the given orientation and stores the pip mode that the other methods
     * read. Landscape resets zoom, places the small player in the top-right corner of the full
     * one, and gives the full player mode 1 and the small one mode 2. Portrait stacks both players
     * with mode 0.
     */
    public void orientationReset(int newConfigure, boolean isVertical, int pipMode) {

        this.isVertical = isVertical;
        this.currentOrientation = newConfigure;
        this.currentPipMode = pipMode;

        if (newConfigure == Configuration.ORIENTATION_LANDSCAPE) {
            setInitScale();
            if (isDoorBell){
                setCenterDivideLine(0);
            }
            // startId is the full player: in PIP_MODE_OPPOSITE that is end, matching
            // getSmallTextureView.
            int startId = pipMode == PIP_MODE_OPPOSITE ? R.id.ijk_view_end : R.id.ijk_view_start;
            int endId = pipMode == PIP_MODE_OPPOSITE ? R.id.ijk_view_start : R.id.ijk_view_end;
            ConstraintSet set = new ConstraintSet();
            set.clone(root);
            set.clear(R.id.ijk_view_start);
            set.clear(R.id.ijk_view_end);
            //start构建大屏
            set.connect(startId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
            set.connect(startId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
            set.connect(startId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
            set.connect(startId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
            set.constrainHeight(startId, ConstraintLayout.LayoutParams.MATCH_PARENT);
            set.setDimensionRatio(startId, "w,16:9");

            //end放置于start右上角
            set.connect(endId, ConstraintSet.END, startId, ConstraintSet.END);
            set.connect(endId, ConstraintSet.TOP, startId, ConstraintSet.TOP);
            set.connect(endId, ConstraintSet.START, startId, ConstraintSet.START);
            set.connect(endId, ConstraintSet.BOTTOM, startId, ConstraintSet.BOTTOM);
            set.constrainPercentHeight(endId, 0.3f);
            set.setDimensionRatio(endId, "w,16:9");
            // Vertical bias 0 and horizontal bias 1 pin the inset to the top-right corner.
            set.setVerticalBias(endId, 0);
            set.setHorizontalBias(endId, 1);
            set.applyTo(root);
            getSmallTextureView().bringToFront();
            // Index 1 is end, so the full player always gets mode 1 and the small one mode 2.
            ijkViews[pipMode == PIP_MODE_OPPOSITE ? 1 : 0].setMode(1);
            ijkViews[pipMode == PIP_MODE_OPPOSITE ? 0 : 1].setMode(2);

            modeLog();
            // Applies the remembered hide flag again to the player that is now small.
            pipSwitch(isPipShow);

        } else {
            int startId = R.id.ijk_view_start;
            int endId = R.id.ijk_view_end;
            ConstraintSet set = new ConstraintSet();
            set.clone(root);
            set.clear(R.id.ijk_view_start);
            set.clear(R.id.ijk_view_end);
            //上下排列
            set.connect(startId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
            set.connect(startId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
            set.connect(startId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
            // Start's bottom and end's top link to each other, so the two players share the
            // height. Each is full width, with its height set by a 16:9 ratio.
            set.connect(startId, ConstraintSet.BOTTOM, endId, ConstraintSet.TOP);
            set.constrainWidth(startId, ConstraintLayout.LayoutParams.MATCH_PARENT);
            set.setDimensionRatio(startId, "h,16:9");

            set.connect(endId, ConstraintSet.TOP, startId, ConstraintSet.BOTTOM);
            set.connect(endId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
            set.connect(endId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
            set.connect(endId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
            set.constrainWidth(endId, ConstraintLayout.LayoutParams.MATCH_PARENT);
            set.setDimensionRatio(endId, "h,16:9");
            set.applyTo(root);
            for (PairIjkVideoView videoView : ijkViews) {
                videoView.setMode(0);
            }
            modeLog();
            if (isDoorBell){
                // In the stacked layout, a doorbell adds a 5 dp gap above end. Landscape sets the
                // gap back to 0.
                setCenterDivideLine(1);
            }
        }
    }

    /**
     * 互换主次模式
     */
    private void resetMode() {
        // Modes 1 and 2 swap places. Mode 0 is left as it is.
        for (PairIjkVideoView view : ijkViews) {
            if (view.getMode() == 2) {
                view.setMode(1);
            } else if (view.getMode() == 1) {
                view.setMode(2);
            }
        }
    }

    private void modeLog() {
        for (int i=0; i<ijkViews.length; i++) {
            Log.e("wwk", "position : " + i + "  mode = " + ijkViews[i].getMode());

        }
    }

    public void setOnLayoutClickListener(OnLayoutClickListener onLayoutClickListener) {
        this.onLayoutClickListener = onLayoutClickListener;
    }

    /**
     * Both methods default to doing nothing, so implementers override only what they need.
     */
    public interface OnLayoutClickListener {

        default void onClick(){}

        default void onLinkageClick(int x, int y) {}

    }
    public void setDoorBell(boolean doorBell) {
        isDoorBell = doorBell;
    }

    /**
     * A flag of 1 gives end a 5 dp top margin, and any other value gives 0. setLayoutParams
     * applies the change to the layout.
     */
    public void setCenterDivideLine(int recordBtnShowFlag) {
        ConstraintLayout.LayoutParams layoutParams = (LayoutParams) ijkViewEnd.getLayoutParams();
        layoutParams.topMargin = DisplayUtil.dip2px(getContext(),recordBtnShowFlag==1?5f:0f);
        ijkViewEnd.setLayoutParams(layoutParams);
    }
}
