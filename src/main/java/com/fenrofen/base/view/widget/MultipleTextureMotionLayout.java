/*
 * Shows two PairTextureView players inside an inflated ConstraintLayout and rearranges them with
 * ConstraintSet. In portrait they are stacked one above the other. In landscape one fills the area
 * and the other is a small window drawn on top. orientationReset picks the arrangement and sets
 * each view's mode, pipTextureViewSwitch later swaps which view is small, and currentPipMode
 * decides what getSmallTextureView and getFullTextureView return. In landscape the small window is
 * dragged by a ViewDragHelper and snapped to the top or bottom edge on release, while in portrait
 * with low power set dispatchTouchEvent itself pans and pinch-zooms the whole layout; taps,
 * mode-dependent clicks and long presses are reported through OnLayoutClickListener.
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

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.customview.widget.ViewDragHelper;

import com.fenrofen.base.R;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.PreferenceUtils;
import com.dormelin.ppsplayer.PairTextureView;

public class MultipleTextureMotionLayout extends ConstraintLayout {

    public static final int PIP_MODE_DEFAULT = 0;
    public static final int PIP_MODE_OPPOSITE = 1;
    /**
     * Upper bound for pinch zoom in dispatchTouchEvent; a computed scale at or above it leaves the
     * current scale unchanged.
     */
    public static final float SCALE_MAX = 5.0f;//最大倍数
    private static final float SCALE_MIN = 1.0f;//最小倍数
    private PairTextureView textureViewStart;
    private PairTextureView textureViewEnd;
    /**
     * Fixed order, index 0 is textureViewStart and index 1 textureViewEnd; orientationReset relies
     * on this order when it assigns modes 1 and 2.
     */
    private PairTextureView[] textureViews;
    private ViewDragHelper mViewDragHelper;
    /**
     * Reused by onInterceptTouchEvent to receive the small view's hit rectangle on each
     * ACTION_DOWN.
     */
    private final Rect mRect = new Rect();
    private boolean isVertical;//是否竖屏
    private boolean isPipShow = false;
    /**
     * Either PIP_MODE_DEFAULT, where textureViewEnd is small, or PIP_MODE_OPPOSITE, where
     * textureViewStart is small; read by getSmallTextureView and getFullTextureView.
     */
    private int currentPipMode;//当前样式
    /**
     * Full-view and small-view sizes are computed once in initClick from the display width and
     * serve as the drag range and snap bounds.
     */
    private int mWidth;
    private int mHeight;
    private int mChildWidth;
    private int mChildHeight;
    private int mScreenWidth;
    private int mScreenHeight;
    /**
     * Set when a gesture starts on the small view; makes onTouchEvent hand events to
     * mViewDragHelper.
     */
    private boolean onDrag = false;
    /**
     * Recomputed only on ACTION_DOWN, so it holds for every later event of the same gesture.
     */
    private boolean isSmallClick;
    /**
     * Count of pointers down as tracked by dispatchTouchEvent; pinch scaling runs only while it is
     * exactly 2.
     */
    private int pointNum = 0;
    private double downX = 0.0D;
    private double downY = 0.0D;
    /**
     * Previous pan position, so each move applies only the change since the last event.
     */
    private double lastX = 0.0D;
    private double lastY = 0.0D;
    /**
     * Finger spacing at the previous pinch step; each move adds the change in spacing to the
     * scale.
     */
    private double oldDist = 0.0D;
    private double moveDist = 0.0D;
    /**
     * Set once the pointer has moved more than 20 px from the down point; together with
     * isActionPointerDown it suppresses the tap on ACTION_UP.
     */
    private boolean isMoveOutOfEdge;
    private boolean isActionPointerDown;
    private boolean isLowPower;
    private int currentOrientation;
    private boolean isDoorBell;//是否是门铃
    private OnLayoutClickListener onLayoutClickListener;
    /**
     * Down time of the gesture, compared with the up event time to accept only taps shorter than
     * 2000 ms.
     */
    long timeDown;
    long timeUp;

    private ConstraintLayout root;

    public MultipleTextureMotionLayout(Context context) {
        this(context, null);
    }

    public MultipleTextureMotionLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initView must run before initClick and before the drag helper is created, because both use
     * the views and root it assigns.
     */
    public MultipleTextureMotionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        initClick(context);

        // Built on root because the two texture views are laid out by root's constraints;
        // tryCaptureView then decides which child may be dragged.
        mViewDragHelper = ViewDragHelper.create(root, 1.0f, new MyDragCallBack());
    }

    private void initView(Context context) {
        // Inflated and attached to this layout; root and both views are looked up in the inflated
        // tree so later ConstraintSet changes target root.
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_pair_texture_view_vertical, this, true);
        root = inflate.findViewById(R.id.cl_texture_view);
        textureViewStart = inflate.findViewById(R.id.surface_view_start);
        textureViewEnd = inflate.findViewById(R.id.surface_view_end);
        textureViews = new PairTextureView[]{textureViewStart, textureViewEnd};
    }

    public void setLowPower(boolean lowPower) {
        isLowPower = lowPower;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The custom pan and zoom runs only when the orientation is not landscape and low power is
        // set; otherwise events go through normal dispatch, reaching onInterceptTouchEvent and the
        // children.
        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE || !isLowPower)
            return super.dispatchTouchEvent(ev);
        Log.e("scale_view", "parent dispatchTouchEvent: " + ev.getAction());
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            // Starts a gesture: one pointer, both pan anchors at the down point, and the down time
            // kept for tap detection.
            case MotionEvent.ACTION_DOWN:
                isActionPointerDown = false;
                pointNum = 1;
                downX = ev.getX();
                downY = ev.getY();
                lastX = downX;
                lastY = downY;
                timeDown = ev.getDownTime();
                break;
            case MotionEvent.ACTION_MOVE:
                // Distance is measured from the down point, not from the last event. Example: a
                // move from (100,100) to (112,116) is exactly 20 px and does not yet count as
                // moved, since the test is strictly greater.
                double moveDistance = Math.sqrt((ev.getX() - downX) * (ev.getX() - downX) + (ev.getY() - downY) * (ev.getY() - downY));
                if (moveDistance > 20) {//移动了
                    isMoveOutOfEdge = true;
                }
                // The signs are reversed, so dragging right moves the pivot left. The offset is
                // measured from the previous move event.
                float dx = (float) (lastX - ev.getX());
                float dy = (float) (lastY - ev.getY());
                // Pans only for the pointer with id 0, so a second finger does not shift the
                // pivot; lastX and lastY advance only here.
                if (ev.getPointerId(ev.getActionIndex()) == 0) {
                    setSelfPivot(dx, dy);
                    lastX = ev.getX();
                    lastY = ev.getY();
                }
                // Example: on a 1080 px wide layout at scale 1.0, fingers spreading 108 px further
                // apart between moves give 1.0 + 108/1080 = 1.1. Results at or above SCALE_MAX
                // keep the current scale, results below SCALE_MIN become SCALE_MIN, and exactly
                // 1.0 changes nothing.
                if (pointNum == 2) {//多点触控
                    moveDist = spacing(ev);
                    double ratio = (moveDist - oldDist);
                    oldDist = moveDist;
                    float scale = (float) (getScaleX() + ratio / getWidth());
                    if (scale > SCALE_MIN && scale < SCALE_MAX) {
                        setScale(scale);
                    } else if (scale < SCALE_MIN) {
                        setScale(SCALE_MIN);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // A tap is an up with no second pointer, no move beyond 20 px and less than 2000
                // ms since down; only then is the layout click sent.
                if (isActionPointerDown) {//count>1
                    //多点触控抬起不需要任何操作
                } else if (isMoveOutOfEdge) {//移动了
                } else if (ev.getEventTime() - timeDown < 2000) {
                    //单点触控
                    changeToolbarStatus();
                    Log.e("scale_view", "parent dispatchTouchEvent: 竖屏单击" + ev.getAction());
                }
                // Restores scale 1 and a centered pivot when the gesture left the layout shrunk
                // below its normal size.
                if (getScaleX() < 1) {
                    setInitScale();
                }
                pointNum = 0;
                downX = 0.0D;
                downY = 0.0D;
                isActionPointerDown = false;
                isMoveOutOfEdge = false;
                break;
            // Records the starting spacing for pinch scaling and marks the gesture as multi-touch,
            // so its final up is not taken as a tap.
            case MotionEvent.ACTION_POINTER_DOWN:
                oldDist = spacing(ev);//获取两点的距离
                pointNum += 1;
                isActionPointerDown = true;
                break;
            // Lowers the count; going from two fingers to one ends pinch scaling, while panning by
            // pointer id 0 continues.
            case MotionEvent.ACTION_POINTER_UP:
                pointNum -= 1;
                break;
        }
        // Consumes every event in this mode without calling super, so children receive no touch
        // events while it applies.
        return true;
    }

    /**
     * Moves the pivot by the delta and clamps each coordinate to 0..width and 0..height. Example:
     * on a 1080 x 1920 layout with pivot (540, 960), dragging right by 30 px gives dx = -30 and
     * pivot (510, 960), and a result of (-5, 2000) becomes (0, 1920).
     */
    private void setSelfPivot(float dx, float dy) {
        float pivotX = this.getPivotX() + dx;
        float pivotY = this.getPivotY() + dy;
        if (pivotX < 0 && pivotY < 0) {
            pivotX = pivotY = 0;
        } else if (pivotX >= 0 && pivotY < 0) {
            if (pivotX > this.getWidth()) {
                pivotX = getWidth();
            }
            pivotY = 0;
        } else if (pivotX < 0 && pivotY >= 0) {
            if (pivotY > this.getHeight()) {
                pivotY = getHeight();
            }
            pivotX = 0;
        } else {
            if (pivotX > this.getWidth()) {
                pivotX = getWidth();
            }
            if (pivotY > this.getHeight()) {
                pivotY = getHeight();
            }
        }
        this.setPivot(pivotX, pivotY);
    }

    public void setPivot(float pivotX, float pivotY) {
        setPivotX(pivotX);
        setPivotY(pivotY);
    }

    public void setScale(float scale) {
        setScaleX(scale);
        setScaleY(scale);
    }

    /**
     * Also re-centers the pivot, so the next zoom grows from the middle; used after an up that
     * left the scale below 1 and on switching to landscape.
     */
    public void setInitScale() {
        setScaleX(1.0f);
        setScaleY(1.0f);
        setPivot(getWidth() / 2.0f, getHeight() / 2.0f);
    }


    /**
     * Returns 0 unless exactly two pointers are down, so with a third finger the pinch restarts
     * from spacing 0.
     */
    private double spacing(MotionEvent event) {
        double dist = 0.0D;
        if (event.getPointerCount() == 2) {
            float x = event.getX(0) - event.getX(1);
            float y = event.getY(0) - event.getY(1);
            dist = Math.sqrt((double) (x * x + y * y));
        }
        return dist;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Hit-tests only on ACTION_DOWN: whether the down point lies in the small view's hit
        // rectangle decides whether the rest of the gesture goes to the drag helper.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            int x = (int) ev.getX();
            int y = (int) ev.getY();
            getSmallTextureView().getHitRect(mRect);
            isSmallClick = mRect.contains(x, y);
        }
        if (isSmallClick) {
            onDrag = true;
            // Returns the helper's decision, so the gesture is taken from the children once the
            // helper starts a drag.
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
        // Drives the settle animation started by settleCapturedViewAt in onViewReleased; each step
        // that is still moving requests another frame.
        if (mViewDragHelper.continueSettling(true)) {
            invalidate();
        }
    }

    private int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    private class MyDragCallBack extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            // Only the current small view can be captured, and only in landscape; in portrait the
            // views are stacked and none of them is dragged.
            return child == getSmallTextureView() && currentOrientation == Configuration.ORIENTATION_LANDSCAPE;
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            // Positions pass through unclamped during the drag; bounds are applied only on
            // release.
            return left;
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            return top;
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            // Nonzero ranges let ViewDragHelper treat the child as draggable on each axis; with
            // the initClick example sizes they are 1920 - 576 = 1344 and 1080 - 324 = 756.
            return mWidth - mChildWidth;
        }

        @Override
        public int getViewVerticalDragRange(@NonNull View child) {
            return mHeight - mChildHeight;
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            super.onViewReleased(releasedChild, xvel, yvel);
            //消除左右越界
            int leftBound = getFullTextureView().getLeft();
            int rightBound = leftBound + mWidth - mChildWidth;
            int toLeft = getSmallTextureView().getLeft() < leftBound ? leftBound : Math.min(getSmallTextureView().getLeft(), rightBound);
            //吸附到上边或下边
            if (getSmallTextureView().getTop() > (mHeight - mChildHeight) / 2f) {
                int topBound = mHeight - mChildHeight;
                mViewDragHelper.settleCapturedViewAt(toLeft, topBound);
            } else {
                mViewDragHelper.settleCapturedViewAt(toLeft, 0);
            }
            invalidate();
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            super.onViewPositionChanged(changedView, left, top, dx, dy);
        }
    }

    private void initClick(Context context) {
        int displayPxHeight = DisplayUtil.getDisplayPxHeight(getContext());
        int displayPxWidth1 = DisplayUtil.getDisplayPxWidth(getContext());
        int displayPxWidth = DisplayUtil.getDisplayPxWidth(getContext());
        float width = displayPxWidth * 0.3f;

        mScreenWidth = displayPxHeight;
        mScreenHeight = displayPxWidth;

        // Sizes assume a 16:9 full view whose height is the display width and a small view 30% of
        // that height. Example: a display width of 1080 gives a full view of 1920 x 1080 and a
        // small view of 576 x 324.
        mWidth = (int) (16 * displayPxWidth / 9f);
        mHeight = displayPxWidth;
        mChildWidth = (int) (16 * width / 9f);
        mChildHeight = (int) width;
        // The click action depends on the view's current mode: mode 0, set in portrait, sends a
        // layout click, mode 2, held by the small view in landscape, swaps the two views, and mode
        // 1 does nothing.
        textureViewEnd.setOnClickListener(view -> {
            int mode = textureViewEnd.getMode();
            switch (mode) {
                case 0:
                    //改变标题栏隐藏/显示状态
                    changeToolbarStatus();
                    break;
                case 2:
                    pipTextureViewSwitch();
                    break;
            }
        });
        textureViewStart.setOnClickListener(view -> {
            int mode = textureViewStart.getMode();
            switch (mode) {
                case 0:
                    //改变标题栏隐藏/显示状态
                    changeToolbarStatus();
                    break;
                case 2:
                    pipTextureViewSwitch();
                    break;
            }
        });
        // Surface-level callbacks: a full click sends a layout click, and a long press passes its
        // press coordinates to handleLinkage.
        textureViewEnd.setOnSurfaceViewClickListener(new PairTextureView.OnSurfaceViewClickListener() {
            @Override
            public void onFullClick() {
                changeToolbarStatus();
            }

            @Override
            public void onLongClick(double downX, double downY) {
                handleLinkage(downX, downY);
            }

        });

        textureViewStart.setOnSurfaceViewClickListener(new PairTextureView.OnSurfaceViewClickListener() {
            @Override
            public void onFullClick() {
                changeToolbarStatus();
            }

            @Override
            public void onLongClick(double downX, double downY) {
                handleLinkage(downX, downY);
            }
        });
    }


    private void pipTextureViewSwitch() {
        if (currentPipMode == PIP_MODE_DEFAULT) {
            // Positions are read before the constraints are cleared so the new small view takes
            // the old one's place: bias 1 if the small view sat below the top, 0 otherwise, and a
            // start margin of small left minus full left. Example: small left 1344 and full left 0
            // give a margin of 1344.
            float startX = textureViewEnd.getLeft();
            float endX = textureViewStart.getLeft();
            float bias = textureViewEnd.getTop() > 0 ? 1 : 0;
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(root);
            constraintSet.clear(R.id.surface_view_start);
            constraintSet.clear(R.id.surface_view_end);

            constraintSet.connect(R.id.surface_view_end, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
            constraintSet.connect(R.id.surface_view_end, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
            constraintSet.connect(R.id.surface_view_end, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
            constraintSet.connect(R.id.surface_view_end, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
            // Height matches the parent and width follows 16:9, making textureViewEnd the full
            // view.
            constraintSet.constrainHeight(R.id.surface_view_end, ConstraintLayout.LayoutParams.MATCH_PARENT);
            constraintSet.setDimensionRatio(R.id.surface_view_end, "w,16:9");

            // textureViewStart becomes the small view, constrained inside the full view at 30% of
            // its height.
            constraintSet.connect(R.id.surface_view_start, ConstraintSet.END, R.id.surface_view_end, ConstraintSet.END);
            constraintSet.connect(R.id.surface_view_start, ConstraintSet.TOP, R.id.surface_view_end, ConstraintSet.TOP);
            constraintSet.connect(R.id.surface_view_start, ConstraintSet.START, R.id.surface_view_end, ConstraintSet.START);
            constraintSet.connect(R.id.surface_view_start, ConstraintSet.BOTTOM, R.id.surface_view_end, ConstraintSet.BOTTOM);
            constraintSet.constrainPercentHeight(R.id.surface_view_start, 0.3f);
            constraintSet.setDimensionRatio(R.id.surface_view_start, "w,16:9");
            constraintSet.setVerticalBias(R.id.surface_view_start, bias);
            constraintSet.setHorizontalBias(R.id.surface_view_start, 0);
            constraintSet.setMargin(R.id.surface_view_start, ConstraintSet.START, (int) (startX - endX));
            constraintSet.applyTo(root);

            // bringToFront draws the new small view above the full one; resetMode then swaps modes
            // 1 and 2, so click handling follows the views' new roles.
            textureViewStart.bringToFront();
            resetMode();
            modeLog();

            // Updated only after the swap, so from here getSmallTextureView returns the view that
            // is now small.
            currentPipMode = PIP_MODE_OPPOSITE;
        } else {
            // Mirror of the branch above with the roles reversed, restoring textureViewStart as
            // the full view.
            float startX = textureViewStart.getLeft();
            float endX = textureViewEnd.getLeft();
            float bias = textureViewStart.getTop() > 0 ? 1 : 0;
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(root);
            constraintSet.clear(R.id.surface_view_start);
            constraintSet.clear(R.id.surface_view_end);

            constraintSet.connect(R.id.surface_view_start, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
            constraintSet.connect(R.id.surface_view_start, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
            constraintSet.connect(R.id.surface_view_start, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
            constraintSet.connect(R.id.surface_view_start, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
            constraintSet.constrainHeight(R.id.surface_view_start, ConstraintLayout.LayoutParams.MATCH_PARENT);
            constraintSet.setDimensionRatio(R.id.surface_view_start, "w,16:9");

            constraintSet.connect(R.id.surface_view_end, ConstraintSet.END, R.id.surface_view_start, ConstraintSet.END);
            constraintSet.connect(R.id.surface_view_end, ConstraintSet.TOP, R.id.surface_view_start, ConstraintSet.TOP);
            constraintSet.connect(R.id.surface_view_end, ConstraintSet.START, R.id.surface_view_start, ConstraintSet.START);
            constraintSet.connect(R.id.surface_view_end, ConstraintSet.BOTTOM, R.id.surface_view_start, ConstraintSet.BOTTOM);
            constraintSet.constrainPercentHeight(R.id.surface_view_end, 0.3f);
            constraintSet.setDimensionRatio(R.id.surface_view_end, "w,16:9");
            constraintSet.setVerticalBias(R.id.surface_view_end, bias);
            constraintSet.setHorizontalBias(R.id.surface_view_end, 0);
            constraintSet.setMargin(R.id.surface_view_end, ConstraintSet.START, (int) (startX - endX));
            constraintSet.applyTo(root);

            textureViewEnd.bringToFront();
            resetMode();
            modeLog();

            currentPipMode = PIP_MODE_DEFAULT;
        }
    }

    /**
     * Sends the layout click used for taps and full clicks; nothing happens when no listener is
     * set.
     */
    private void changeToolbarStatus() {
        if (onLayoutClickListener != null) {
            onLayoutClickListener.onClick();
        }
    }

    private void handleLinkage(double downX, double downY) {
        // Forwards the long press only when a listener is set, the small view reports getPtz() ==
        // 1 and the stored camera linkage setting is on; the coordinates are truncated to int.
        boolean cameraLinkage = PreferenceUtils.getInstance().init(getContext()).getCameraLinkage();
        if (onLayoutClickListener != null && getSmallTextureView().getPtz() == 1 && cameraLinkage) {//判断是否打开联动
            onLayoutClickListener.onLinkageClick((int) downX, (int) downY);
        }
    }

    public void setVideoSizeStart(int videoWidth, int videoHeight) {
    }

    public void setVideoSizeEnd(int videoWidth, int videoHeight) {
    }

    public PairTextureView[] getSurfaceViews() {
        return textureViews;
    }

    /**
     * Maps currentPipMode to the view that is small: textureViewEnd by default and
     * textureViewStart after a swap; getFullTextureView returns the other one.
     */
    public PairTextureView getSmallTextureView() {
        if (currentPipMode == PIP_MODE_DEFAULT) {
            return textureViewEnd;
        } else {
            return textureViewStart;
        }
    }

    public PairTextureView getFullTextureView() {
        if (currentPipMode == PIP_MODE_DEFAULT) {
            return textureViewStart;
        } else {
            return textureViewEnd;
        }
    }

    public void pipSwitch(boolean show) {
        this.isPipShow = show;
        // show true makes the small view INVISIBLE and false makes it VISIBLE; the value is kept
        // in isPipShow and reapplied by orientationReset in landscape.
        getSmallTextureView().setVisibility(show ? View.INVISIBLE : View.VISIBLE);
    }

    public int getCurrentPipMode() {
        return currentPipMode;
    }


    /**
     * Touch handling and drag capture both read currentOrientation, which is set only here.
     */
    public void orientationReset(int orientation, boolean isVertical, int pipMode) {
        this.isVertical = isVertical;
        this.currentOrientation = orientation;
        currentPipMode = pipMode;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Landscape ignores the pipMode argument: it resets zoom and always returns to the
            // default layout, with textureViewStart full and textureViewEnd small in the top-right
            // corner (vertical bias 0, horizontal bias 1).
            setInitScale();
            currentPipMode = PIP_MODE_DEFAULT;
            if (isDoorBell)
                setCenterDivideLine(0);
            //重置为右上角小窗口样式
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(root);
            constraintSet.clear(R.id.surface_view_start);
            constraintSet.clear(R.id.surface_view_end);
            constraintSet.connect(R.id.surface_view_start, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
            constraintSet.connect(R.id.surface_view_start, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
            constraintSet.connect(R.id.surface_view_start, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
            constraintSet.connect(R.id.surface_view_start, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
            constraintSet.constrainHeight(R.id.surface_view_start, ConstraintLayout.LayoutParams.MATCH_PARENT);
            constraintSet.setDimensionRatio(R.id.surface_view_start, "w,16:9");

            constraintSet.connect(R.id.surface_view_end, ConstraintSet.END, R.id.surface_view_start, ConstraintSet.END);
            constraintSet.connect(R.id.surface_view_end, ConstraintSet.TOP, R.id.surface_view_start, ConstraintSet.TOP);
            constraintSet.connect(R.id.surface_view_end, ConstraintSet.START, R.id.surface_view_start, ConstraintSet.START);
            constraintSet.connect(R.id.surface_view_end, ConstraintSet.BOTTOM, R.id.surface_view_start, ConstraintSet.BOTTOM);
            constraintSet.constrainPercentHeight(R.id.surface_view_end, 0.3f);
            constraintSet.setDimensionRatio(R.id.surface_view_end, "w,16:9");
            constraintSet.setVerticalBias(R.id.surface_view_end, 0);
            constraintSet.setHorizontalBias(R.id.surface_view_end, 1);
            constraintSet.applyTo(root);
            textureViewEnd.bringToFront();
            // Relies on the textureViews order: the full view gets mode 1 and the small view mode
            // 2, the mode whose click swaps them.
            textureViews[0].setMode(1);
            textureViews[1].setMode(2);
            modeLog();

            pipSwitch(isPipShow);
        } else {
            // Portrait stacks the views, start above end, each full width with its height taken
            // from 16:9, so they do not overlap; the pipMode argument stays in currentPipMode.
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(root);
            constraintSet.clear(R.id.surface_view_start);
            constraintSet.clear(R.id.surface_view_end);
            constraintSet.connect(R.id.surface_view_start, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
            constraintSet.connect(R.id.surface_view_start, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
            constraintSet.connect(R.id.surface_view_start, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
            constraintSet.connect(R.id.surface_view_start, ConstraintSet.BOTTOM, R.id.surface_view_end, ConstraintSet.TOP);
            constraintSet.constrainWidth(R.id.surface_view_start, ConstraintLayout.LayoutParams.MATCH_PARENT);
            constraintSet.setDimensionRatio(R.id.surface_view_start, "h,16:9");
            constraintSet.connect(R.id.surface_view_end, ConstraintSet.TOP, R.id.surface_view_start, ConstraintSet.BOTTOM);
            constraintSet.connect(R.id.surface_view_end, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
            constraintSet.connect(R.id.surface_view_end, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
            constraintSet.connect(R.id.surface_view_end, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
            constraintSet.constrainWidth(R.id.surface_view_end, ConstraintLayout.LayoutParams.MATCH_PARENT);
            constraintSet.setDimensionRatio(R.id.surface_view_end, "h,16:9");
            constraintSet.applyTo(root);

            // Mode 0 makes clicks on either view send a layout click rather than a swap.
            for (PairTextureView surfaceView : textureViews) {
                surfaceView.setMode(0);
            }
            modeLog();

            // Doorbell layouts get a 5 dp gap between the stacked views; landscape sets it back to
            // 0.
            if (isDoorBell)
                setCenterDivideLine(1);
        }
    }

    // swaps the small-window and pip modes between the two views
    private void resetMode() {
        // Views in mode 0 are left alone, so in portrait this changes nothing.
        for (PairTextureView textureView : textureViews) {
            if (textureView.getMode() == 2) {
                textureView.setMode(1);
            } else if (textureView.getMode() == 1) {
                textureView.setMode(2);
            }
        }
    }

    private void modeLog() {
        for (int i = 0; i < textureViews.length; i++) {
        }
    }

    public interface OnLayoutClickListener {
        /**
         * Both callbacks are default no-ops, so a listener overrides only the ones it needs.
         */
        default void onClick() {

        }

        default void onLinkageClick(int downX, int downY) {

        }
    }

    public void setOnLayoutClickListener(OnLayoutClickListener onLayoutClickListener) {
        this.onLayoutClickListener = onLayoutClickListener;
    }

    public void setDoorBell(boolean doorBell) {
        isDoorBell = doorBell;
    }

    public void setCenterDivideLine(int type) {
        // The cast requires ConstraintLayout layout params on textureViewEnd; type 1 gives a 5 dp
        // top margin and any other value gives 0.
        ConstraintLayout.LayoutParams layoutParams = (LayoutParams) textureViewEnd.getLayoutParams();
        layoutParams.topMargin = DisplayUtil.dip2px(getContext(), type == 1 ? 5f : 0f);
        textureViewEnd.setLayoutParams(layoutParams);
    }
}
