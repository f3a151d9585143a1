/*
 * Shows two PairTextureView videos from one inflated layout and rearranges them with
 * ConstraintSet, either stacked full-width (optionally split by a 55 dp divider) or as a
 * full-height 16:9 view with a 30%-height 16:9 overlay. orientationReset picks the layout and sets
 * each view's mode; pipTextureViewSwitch later swaps which view is the overlay, and currentPipMode
 * records that so getSmallTextureView and getFullTextureView can resolve the roles. In the overlay
 * layout the small view can be dragged with a ViewDragHelper and snaps to the top or bottom edge
 * on release. When not in orientation 2 and in low-power mode, dispatchTouchEvent takes every
 * event itself: it pans the pivot, pinch-zooms the whole layout and treats a short, still,
 * one-finger touch as a tap. Taps, overlay clicks and long presses are passed to
 * OnLayoutClickListener, so the gesture path depends on orientationReset and setDividerBg having
 * set currentOrientation and isLowPower.
 */
package com.fenrofen.base.view.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.customview.widget.ViewDragHelper;

import com.fenrofen.base.R;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.PreferenceUtils;
import com.dormelin.ppsplayer.PairTextureView;

public class PreviewMultipleTextureMotionLayout extends ConstraintLayout {

    /**
     * Default roles: surface_view_start fills the area and surface_view_end is the overlay;
     * PIP_MODE_OPPOSITE swaps them.
     */
    public static final int PIP_MODE_DEFAULT = 0;
    public static final int PIP_MODE_OPPOSITE = 1;

    /**
     * Only the value 2 is tested; it selects the overlay layout, enables overlay dragging and
     * keeps normal touch dispatch. Any other value gives the stacked layout.
     */
    private int currentOrientation;
    private boolean isVertical;
    /**
     * Set by setDividerBg; true together with an orientation other than 2 switches
     * dispatchTouchEvent to the custom pan and zoom handling.
     */
    private boolean isLowPower;
    private ConstraintLayout root;
    private PairTextureView textureViewStart;
    private PairTextureView textureViewEnd;
    /**
     * Index 0 is the start view and index 1 the end view; orientationReset relies on this order
     * when it assigns modes 1 and 2.
     */
    private PairTextureView[] textureViews;
    private int currentPipMode;
    /**
     * pipSwitch makes the small view INVISIBLE while this is true, and orientationReset reapplies
     * the stored value after rebuilding the overlay layout.
     */
    private boolean isPipShow = false;
    /**
     * Created over root, not over this layout, and tryCaptureView accepts only the current small
     * view.
     */
    private ViewDragHelper mViewDragHelper;
    /**
     * Reused for each ACTION_DOWN hit test so no Rect is allocated per gesture.
     */
    private final Rect mRect = new Rect();
    /**
     * Decided once at ACTION_DOWN and kept for the rest of that gesture.
     */
    private boolean isSmallClick;
    /**
     * Once set, onTouchEvent feeds events to the drag helper instead of the normal
     * ConstraintLayout handling.
     */
    private boolean onDrag = false;
    private ImageView ivDivider;

    /**
     * Number of fingers currently down in the custom gesture path; pinch zoom runs only while it
     * equals 2.
     */
    private int pointNum = 0;
    /**
     * downX and downY hold the first touch point and are used for the 20 px tap radius; lastX and
     * lastY hold the previous move point and are used for panning.
     */
    private double downX = 0;
    private double downY = 0;
    private double lastX = 0;
    private double lastY = 0;
    /**
     * oldDist is the finger spacing at the previous pinch step and moveDist the spacing at the
     * current one.
     */
    private double oldDist = 0, moveDist = 0;
    private static final float SCALE_MIN = 1.0F;
    public static final float SCALE_MAX = 5.0F;
    /**
     * Any second finger during a gesture stops it from counting as a tap.
     */
    private boolean isActionPointerDown;
    /**
     * True once the finger has moved more than 20 px from the down point in this gesture.
     */
    private boolean isMoveOutOfEdge;
    /**
     * Overlay-layout sizes set in initClick; the drag ranges and release snapping use them.
     */
    private int mWidth;
    private int mHeight;
    private int mChildWidth, mChildHeight;
    private int mScreenHeight;
    private int mScreenWidth;

    public PreviewMultipleTextureMotionLayout(Context context) {
        this(context, null);
    }

    public PreviewMultipleTextureMotionLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initView must run first because initClick registers listeners on the inflated texture views
     * and the drag helper needs root.
     */
    public PreviewMultipleTextureMotionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        initClick(context);
        mViewDragHelper = ViewDragHelper.create(root, 1.0f, new MyDragCallBack());
    }

    private void initView(Context context) {
        // With attachToRoot true the returned view is this layout itself, so the lookups below
        // search the freshly inflated children.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_preview_pair_texture_view_vertical, this, true);
        root = view.findViewById(R.id.cl_texture_view);
        ivDivider = view.findViewById(R.id.iv_divider);
        textureViewStart = view.findViewById(R.id.surface_view_start);
        textureViewEnd = view.findViewById(R.id.surface_view_end);
        textureViews = new PairTextureView[]{textureViewStart, textureViewEnd};
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Normal dispatch reaches the children and the intercept and drag logic; the other branch
        // never calls super, so the texture views get no touches there.
        if (currentOrientation == 2 || !isLowPower) {
            return super.dispatchTouchEvent(event);
        } else {
            Log.e("scale_view", "parent dispatchTouchEvent: " + event.getAction());
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    // Each new gesture starts as a possible tap with one finger and with the pan
                    // origin at the down point.
                    isActionPointerDown = false;
                    pointNum = 1;
                    downX = event.getX();
                    downY = event.getY();
                    lastX = downX;
                    lastY = downY;
                    // Kept so ACTION_UP can reject touches held for 2000 ms or longer as taps.
                    timeDown = event.getDownTime();
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    // The spacing when the second finger lands is the first baseline of the
                    // pinch; each move event then refreshes it.
                    oldDist = spacing(event);
                    pointNum++;
                    isActionPointerDown = true;
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    // Lifting one of two fingers drops pointNum below 2, which stops zooming while
                    // the remaining finger can still pan.
                    pointNum--;
                    break;
                case MotionEvent.ACTION_UP:
                    // A tap needs all three conditions: no second finger, no move beyond 20 px,
                    // and under 2000 ms between down and up.
                    if (!isActionPointerDown && !isMoveOutOfEdge && (event.getEventTime() - timeDown < 2000)) {
                        changeToolbarStatus();
                        Log.e("scale_view", "parent dispatchTouchEvent: " + "竖屏单击" + event.getAction());
                    }
                    // Restores scale 1 and a centred pivot when the layout ends a gesture shrunk
                    // below its normal size.
                    if (getScaleX() < 1f) {
                        setInitScale();
                    }
                    // Clears the per-gesture state so the next ACTION_DOWN starts fresh.
                    pointNum = 0;
                    downX = 0;
                    downY = 0;
                    isActionPointerDown = false;
                    isMoveOutOfEdge = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Straight-line distance from the down point: a move of (12, 16) px is exactly
                    // 20 and still counts as a tap, while (15, 16) is about 21.9 and does not.
                    if (Math.sqrt((event.getX() - downX) * (event.getX() - downX) + (event.getY() - downY) * (event.getY() - downY)) > 20) {
                        isMoveOutOfEdge = true;
                    }
                    // The offset is measured from the previous move event, and each move event
                    // adds it to the current pivot.
                    float moveX = (float) (lastX - event.getX());
                    float moveY = (float) (lastY - event.getY());
                    // For ACTION_MOVE the action index is 0, so panning happens only while the
                    // pointer at index 0 has id 0, that is, while the first finger is still down.
                    if (event.getPointerId(event.getActionIndex()) == 0) {
                        setSelfPivot(moveX, moveY);
                        lastX = event.getX();
                        lastY = event.getY();
                    }
                    // Pinch scaling uses the change since the previous move, and oldDist is
                    // replaced each time, so the zoom follows the fingers step by step.
                    if (pointNum == 2) {
                        moveDist = spacing(event);
                        double dist = moveDist - oldDist;
                        oldDist = moveDist;
                        // Growth is the change in finger spacing relative to view width. With
                        // width 1080 and fingers 540 px further apart than at the last event, scale
                        // 1.0 becomes 1.5.
                        float itemScale = (float) (getScaleX() + dist / getWidth());
                        // A result between the bounds is applied, one below 1.0 is held at 1.0,
                        // and one at or above 5.0 leaves the current scale unchanged, so zooming
                        // stops just under 5.
                        if (itemScale > SCALE_MIN && itemScale < SCALE_MAX) {
                            setScale(itemScale);
                        } else if (itemScale < SCALE_MIN){
                            setScale(SCALE_MIN);
                        }
                    }
                    break;
            }
            // Consuming every event keeps the gesture here even when no child would take it.
            return true;
        }
    }

    /**
     * Moves the pivot by the pan offset and clamps each coordinate to 0..width and 0..height; the
     * four branches amount to clamping x and y separately. With width 1080, a pivot x of 1075 plus
     * 10 becomes 1080.
     */
    private void setSelfPivot(float moveX, float moveY) {
        float pivotX = getPivotX() + moveX;
        float pivotY = getPivotY() + moveY;
        if (pivotX < 0 && pivotY < 0) {
            pivotX = pivotY = 0f;
        } else if (pivotX >= 0 && pivotY < 0) {
            if (pivotX > getWidth()) {
                pivotX = getWidth();
            }
            pivotY = 0f;
        } else if (pivotX < 0 && pivotY >= 0) {
            if (pivotY > getHeight()) {
                pivotY = getHeight();
            }
            pivotX = 0f;
        } else {
            if (pivotX > getWidth()) {
                pivotX = getWidth();
            }
            if (pivotY > getHeight()) {
                pivotY = getHeight();
            }
        }
        setPivot(pivotX, pivotY);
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
     * Puts the pivot back at the centre along with scale 1, so a later zoom starts from the
     * middle.
     */
    public void setInitScale() {
        setScaleX(1);
        setScaleY(1);
        setPivot(getWidth() / 2f, getHeight() / 2f);
    }

    /**
     * Returns 0 unless exactly two pointers are in the event, so a three-finger move gives no
     * usable spacing.
     */
    private double spacing(MotionEvent event) {
        int pointerCount = event.getPointerCount();
        if (pointerCount == 2) {
            float x = event.getX(0) - event.getX(1);
            float y = event.getY(0) - event.getY(1);
            return Math.sqrt(x * x + y * y);
        } else {
            return 0;
        }
    }

    /**
     * On ACTION_DOWN the touch point is tested against the small view's hit rect, which is in its
     * parent's coordinates; the result decides routing for the whole gesture.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            int x = (int) ev.getX();
            int y = (int) ev.getY();
            getSmallTextureView().getHitRect(mRect);
            isSmallClick = mRect.contains(x, y);
        }
        // For gestures that start on the overlay, the drag helper decides whether to steal the
        // events from the children.
        if (isSmallClick) {
            onDrag = true;
            return mViewDragHelper.shouldInterceptTouchEvent(ev);
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Log.e("scale_view", "parent onTouchEvent event: " + event.getAction());
        // While onDrag is set, events go to the drag helper, which moves the captured overlay.
        if (onDrag) {
            mViewDragHelper.processTouchEvent(event);
            return true;
        } else {
            return super.onTouchEvent(event);
        }
    }

    @Override
    public void computeScroll() {
        if (mViewDragHelper.continueSettling(true)) {
            invalidate();
        }
    }

    private class MyDragCallBack extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View pView, int pI) {
            // Dragging is allowed only for the current overlay and only in the overlay layout.
            return pView == getSmallTextureView() && currentOrientation == 2;
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            // Nonzero ranges let the helper treat the overlay as draggable horizontally and
            // vertically; with display width 1080 they are 1920 − 576 = 1344 and 1080 − 324 = 756.
            return mWidth - mChildWidth;
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            return mHeight - mChildHeight;
        }

        /**
         * Horizontal target: a left edge past the full view's left is kept but capped at that left
         * plus 1344 (for display width 1080), and one before it snaps to it. Vertically the
         * overlay snaps to whichever edge its top is nearer: with range 756, a top of 400 settles
         * at 756 and a top of 300 at 0.
         */
        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            super.onViewReleased(releasedChild, xvel, yvel);
            int finalleft = getFullTextureView().getLeft();
            int finalright = getFullTextureView().getLeft() + mWidth - mChildWidth;
            if (getSmallTextureView().getLeft() >= finalleft) {
                finalleft = Math.min(getSmallTextureView().getLeft(), finalright);
            }
            // snap to the bottom or the top edge, whichever half the view was released in
            int targetHeight = mHeight - mChildHeight;
            if (getSmallTextureView().getTop() > (mHeight - mChildHeight) / 2f) {
                mViewDragHelper.settleCapturedViewAt(finalleft, targetHeight);
            } else {
                mViewDragHelper.settleCapturedViewAt(finalleft, 0);
            }
            // Triggers computeScroll, which drives the settle animation.
            invalidate();
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // Positions are not limited while dragging; onViewReleased pulls the overlay back into
            // range.
            return left;
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            return top;
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            super.onViewPositionChanged(changedView, left, top, dx, dy);
        }
    }

    /**
     * Limits value to min..max; if min is greater than max, min is returned.
     */
    private int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    /**
     * Down time of the current custom-path gesture, set at ACTION_DOWN.
     */
    long timeDown;
    long timeUp;

    /**
     * All sizes derive from the display width. For width 1080: mWidth = 1080 × 16 / 9 = 1920,
     * mHeight = 1080, mChildWidth = (int)(1080 × 0.3 × 16 / 9) = 576 and mChildHeight = 324,
     * matching a full-height 16:9 view and a 30% overlay.
     */
    private void initClick(Context context) {
        int height = DisplayUtil.getDisplayPxHeight(getContext());
        int width = DisplayUtil.getDisplayPxWidth(getContext());
        int mMinWidth = DisplayUtil.getDisplayPxWidth(getContext());
        mScreenWidth = height;
        mScreenHeight = width;
        mWidth = (int) (mMinWidth * 16.0f / 9);
        mHeight = mMinWidth;
        mChildWidth = (int) (mMinWidth * 0.3f * 16f / 9f);
        mChildHeight = (int) (mMinWidth * 0.3f);
        // Mode 0 (stacked) toggles the toolbar, mode 2 (overlay) swaps the two views, and mode 1
        // (full view) does nothing on click.
        textureViewEnd.setOnClickListener(view -> {
            switch (textureViewEnd.getMode()) {
                case 0:
                    changeToolbarStatus();
                    break;
                case 2:
                    pipTextureViewSwitch();
                    break;
            }
        });
        textureViewStart.setOnClickListener(view -> {
            switch (textureViewStart.getMode()) {
                case 0:
                    changeToolbarStatus();
                    break;
                case 2:
                    pipTextureViewSwitch();
                    break;
            }
        });
        // Full-view clicks toggle the toolbar; long presses pass their coordinates to
        // handleLinkage.
        textureViewEnd.setOnSurfaceViewClickListener(new PairTextureView.OnSurfaceViewClickListener() {
            @Override
            public void onFullClick() {
                changeToolbarStatus();
            }

            @Override
            public void onLongClick(double x, double y) {
                handleLinkage(x, y);
            }
        });
        textureViewStart.setOnSurfaceViewClickListener(new PairTextureView.OnSurfaceViewClickListener() {
            @Override
            public void onFullClick() {
                changeToolbarStatus();
            }

            @Override
            public void onLongClick(double x, double y) {
                handleLinkage(x, y);
            }
        });
    }

    /**
     * Keeps the overlay where it is while swapping roles. It records the overlay's left offset
     * from the full view and whether its top is at 0 (bias 0) or lower (bias 1), then rebuilds the
     * constraints with the other view as the overlay and the same margin. Example: an overlay left
     * 1344 and top 756 over a full view at left 0 gives the new overlay a start margin of 1344 and
     * bottom alignment.
     */
    private void pipTextureViewSwitch() {
        if (currentPipMode == PIP_MODE_DEFAULT) {
            float startLeft = textureViewEnd.getLeft();
            float start = textureViewStart.getLeft();
            float topMargin = textureViewEnd.getTop() <= 0 ? 0 : 1;
            ConstraintSet set = new ConstraintSet();
            set.clone(root);
            set.clear(R.id.surface_view_start);
            set.clear(R.id.surface_view_end);
            set.connect(R.id.surface_view_end, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
            set.connect(R.id.surface_view_end, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
            set.connect(R.id.surface_view_end, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
            set.connect(R.id.surface_view_end, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
            set.constrainHeight(R.id.surface_view_end, ViewGroup.LayoutParams.MATCH_PARENT);
            set.setDimensionRatio(R.id.surface_view_end, "w,16:9");
            set.connect(R.id.surface_view_start, ConstraintSet.END, R.id.surface_view_end, ConstraintSet.END);
            set.connect(R.id.surface_view_start, ConstraintSet.TOP, R.id.surface_view_end, ConstraintSet.TOP);
            set.connect(R.id.surface_view_start, ConstraintSet.START, R.id.surface_view_end, ConstraintSet.START);
            set.connect(R.id.surface_view_start, ConstraintSet.BOTTOM, R.id.surface_view_end, ConstraintSet.BOTTOM);
            set.constrainPercentHeight(R.id.surface_view_start, 0.3f);
            set.setDimensionRatio(R.id.surface_view_start, "w,16:9");
            set.setVerticalBias(R.id.surface_view_start, topMargin);
            set.setHorizontalBias(R.id.surface_view_start, 0);
            set.setMargin(R.id.surface_view_start, ConstraintSet.START, (int) (startLeft - start));
            set.applyTo(this.root);
            // The new overlay is raised so it draws above the full-size view.
            this.textureViewStart.bringToFront();
            // The modes are swapped before currentPipMode flips, so afterwards getSmallTextureView
            // returns the view that has just become the overlay.
            resetMode();
            modeLog();
            currentPipMode = PIP_MODE_OPPOSITE;
        } else {
            float startLeft = textureViewStart.getLeft();
            float start = textureViewEnd.getLeft();
            float topMargin = textureViewStart.getTop() <= 0 ? 0 : 1;
            ConstraintSet set = new ConstraintSet();
            set.clone(root);
            set.clear(R.id.surface_view_start);
            set.clear(R.id.surface_view_end);
            set.connect(R.id.surface_view_start, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
            set.connect(R.id.surface_view_start, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
            set.connect(R.id.surface_view_start, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
            set.connect(R.id.surface_view_start, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
            set.constrainHeight(R.id.surface_view_start, ViewGroup.LayoutParams.MATCH_PARENT);
            set.setDimensionRatio(R.id.surface_view_start, "w,16:9");
            set.connect(R.id.surface_view_end, ConstraintSet.END, R.id.surface_view_start, ConstraintSet.END);
            set.connect(R.id.surface_view_end, ConstraintSet.TOP, R.id.surface_view_start, ConstraintSet.TOP);
            set.connect(R.id.surface_view_end, ConstraintSet.START, R.id.surface_view_start, ConstraintSet.START);
            set.connect(R.id.surface_view_end, ConstraintSet.BOTTOM, R.id.surface_view_start, ConstraintSet.BOTTOM);
            set.constrainPercentHeight(R.id.surface_view_end, 0.3f);
            set.setDimensionRatio(R.id.surface_view_end, "w,16:9");
            set.setVerticalBias(R.id.surface_view_end, topMargin);
            set.setHorizontalBias(R.id.surface_view_end, 0);
            set.setMargin(R.id.surface_view_end, ConstraintSet.START, (int) (startLeft - start));
            set.applyTo(root);
            this.textureViewEnd.bringToFront();
            resetMode();
            modeLog();
            currentPipMode = PIP_MODE_DEFAULT;
        }
    }

    /**
     * Without a listener, taps are dropped.
     */
    private void changeToolbarStatus() {
        if (onLayoutClickListener != null) {
            onLayoutClickListener.onClick();
        }
    }

    /**
     * Forwards a long press only when the linkage preference is on, a listener is set and the
     * current small view reports getPtz() == 1; the coordinates are truncated to int.
     */
    private void handleLinkage(double x, double y) {
        boolean cameraLinkage = PreferenceUtils.getInstance().init(getContext()).getCameraLinkage();
        if (onLayoutClickListener != null && getSmallTextureView().getPtz() == 1 && cameraLinkage) {
            onLayoutClickListener.onLinkageClick((int) x, (int) y);
        }
    }

    /**
     * Returns the field itself, so callers share the array used for mode updates.
     */
    public PairTextureView[] getSurfaceViews() {
        return textureViews;
    }

    /**
     * Also records the power mode that selects the gesture path; low power hides the divider,
     * otherwise it is shown with the bg_color_home colour.
     */
    public void setDividerBg(boolean isLowPower) {
        this.isLowPower = isLowPower;
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) ivDivider.getLayoutParams();
        if (isLowPower) {
            ivDivider.setVisibility(GONE);
        } else {
            ivDivider.setVisibility(VISIBLE);
            ivDivider.setBackgroundColor(getContext().getResources().getColor(R.color.bg_color_home));

        }
    }

    /**
     * The divider is visible only in the stacked, non-reversed layout; every other case hides it
     * and undoes any zoom.
     */
    private void setDivider(boolean state, boolean isReverse) {
        if (state && !isReverse) {
            ivDivider.setVisibility(VISIBLE);
        } else {
            ivDivider.setVisibility(GONE);
            setInitScale();
        }
    }

    /**
     * Derived from currentPipMode on each call, so it changes right after a swap or an
     * orientationReset.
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

    /**
     * True hides the overlay (INVISIBLE keeps its layout space) and false shows it.
     */
    public void pipSwitch(boolean isPipShow) {
        this.isPipShow = isPipShow;
        getSmallTextureView().setVisibility(isPipShow ? INVISIBLE : VISIBLE);
    }

    public int getCurrentPipMode() {
        return currentPipMode;
    }

    /**
     * In orientation 2 the pipMode argument is overridden to the default. Otherwise it is kept,
     * and the views are stacked full-width at 16:9 heights: start over end when isReverse is set,
     * or start, a 55 dp divider, then end.
     */
    public void orientationReset(int orientation, boolean isVertical, int pipMode, boolean isReverse) {
        this.isVertical = isVertical;
        this.currentOrientation = orientation;
        this.currentPipMode = pipMode;
        // 2: landscape, picture-in-picture layout
        if (orientation == 2) {
            // Hides the divider and resets any pan or zoom left from the stacked layout.
            setDivider(false, isReverse);
            currentPipMode = PIP_MODE_DEFAULT;
            ConstraintSet set = new ConstraintSet();
            set.clone(root);
            set.clear(R.id.surface_view_start);
            set.clear(R.id.surface_view_end);
            set.clear(R.id.iv_divider);
            // This branch always makes surface_view_start fill the height at 16:9, so the pip mode
            // is reset to the default. surface_view_end becomes a 30%-height 16:9 overlay pinned
            // top-right by biases 0 and 1.
            set.connect(R.id.surface_view_start, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
            set.connect(R.id.surface_view_start, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
            set.connect(R.id.surface_view_start, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
            set.connect(R.id.surface_view_start, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
            set.constrainHeight(R.id.surface_view_start, ViewGroup.LayoutParams.MATCH_PARENT);
            set.setDimensionRatio(R.id.surface_view_start, "w,16:9");
            set.connect(R.id.surface_view_end, ConstraintSet.END, R.id.surface_view_start, ConstraintSet.END);
            set.connect(R.id.surface_view_end, ConstraintSet.TOP, R.id.surface_view_start, ConstraintSet.TOP);
            set.connect(R.id.surface_view_end, ConstraintSet.START, R.id.surface_view_start, ConstraintSet.START);
            set.connect(R.id.surface_view_end, ConstraintSet.BOTTOM, R.id.surface_view_start, ConstraintSet.BOTTOM);
            set.constrainPercentHeight(R.id.surface_view_end, 0.3f);
            set.setDimensionRatio(R.id.surface_view_end, "w,16:9");
            set.setVerticalBias(R.id.surface_view_end, 0);
            set.setHorizontalBias(R.id.surface_view_end, 1f);
            set.applyTo(root);
            // The overlay must be drawn above the full view that it overlaps.
            this.textureViewEnd.bringToFront();
            // Mode 1 marks the full view and mode 2 the overlay, matching PIP_MODE_DEFAULT.
            textureViews[0].setMode(1);
            textureViews[1].setMode(2);
            modeLog();
            pipSwitch(isPipShow);
        } else {
            setDivider(true, isReverse);
            ConstraintSet set = new ConstraintSet();
            set.clone(root);
            set.clear(R.id.surface_view_start);
            set.clear(R.id.surface_view_end);
            set.clear(R.id.iv_divider);
            // Reversed stacking chains start directly to end with no divider; each height follows
            // from the full width through the h,16:9 ratio.
            if (isReverse) {
                set.connect(R.id.surface_view_start, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
                set.connect(R.id.surface_view_start, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
                set.connect(R.id.surface_view_start, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
                set.connect(R.id.surface_view_start, ConstraintSet.BOTTOM, R.id.surface_view_end, ConstraintSet.TOP);
                set.constrainWidth(R.id.surface_view_start, ViewGroup.LayoutParams.MATCH_PARENT);
                set.setDimensionRatio(R.id.surface_view_start, "h,16:9");
                set.connect(R.id.surface_view_end, ConstraintSet.TOP, R.id.surface_view_start, ConstraintSet.BOTTOM);
                set.connect(R.id.surface_view_end, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
                set.connect(R.id.surface_view_end, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
                set.connect(R.id.surface_view_end, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
                set.constrainWidth(R.id.surface_view_end, ViewGroup.LayoutParams.MATCH_PARENT);
                set.setDimensionRatio(R.id.surface_view_end, "h,16:9");
            } else {
                set.connect(R.id.surface_view_start, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
                set.connect(R.id.surface_view_start, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
                set.connect(R.id.surface_view_start, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
                // The divider sits between the two views in the chain.
                set.connect(R.id.surface_view_start, ConstraintSet.BOTTOM, R.id.iv_divider, ConstraintSet.TOP);
                set.constrainWidth(R.id.surface_view_start, ViewGroup.LayoutParams.MATCH_PARENT);
                set.setDimensionRatio(R.id.surface_view_start, "h,16:9");
                set.connect(R.id.iv_divider, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
                set.connect(R.id.iv_divider, ConstraintSet.TOP, R.id.surface_view_start, ConstraintSet.BOTTOM);
                set.connect(R.id.iv_divider, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
                set.connect(R.id.iv_divider, ConstraintSet.BOTTOM, R.id.surface_view_end, ConstraintSet.TOP);
                set.constrainWidth(R.id.iv_divider, 0);
                // Zero width with both side constraints stretches the divider across the layout;
                // its height is fixed at 55 dp.
                set.constrainHeight(R.id.iv_divider, DisplayUtil.dip2px(getContext(), 55.0F));
                set.connect(R.id.surface_view_end, ConstraintSet.TOP, R.id.iv_divider, ConstraintSet.BOTTOM);
                set.connect(R.id.surface_view_end, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
                set.connect(R.id.surface_view_end, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
                set.connect(R.id.surface_view_end, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
                set.constrainWidth(R.id.surface_view_end, ViewGroup.LayoutParams.MATCH_PARENT);
                set.setDimensionRatio(R.id.surface_view_end, "h,16:9");
            }
            set.applyTo(root);
            for (PairTextureView textureView : textureViews) {
                // Mode 0 makes a click on either view toggle the toolbar.
                textureView.setMode(0);
            }
            modeLog();
        }
    }

    // swaps the full (1) and small (2) modes between the two views
    private void resetMode() {
        // Views in mode 0 are left as they are.
        for (PairTextureView textureView : textureViews) {
            if (textureView.getMode() == 2) {
                textureView.setMode(1);
            } else if (textureView.getMode() == 1) {
                textureView.setMode(2);
            }
        }
    }

    private void modeLog() {
        for (PairTextureView textureView : textureViews) {
        }
    }

    /**
     * Null until set; changeToolbarStatus and handleLinkage then do nothing.
     */
    private OnLayoutClickListener onLayoutClickListener;

    public void setOnLayoutClickListener(OnLayoutClickListener onLayoutClickListener) {
        this.onLayoutClickListener = onLayoutClickListener;
    }

    /**
     * Both methods have empty defaults, so an implementer overrides only the events it needs.
     */
    public interface OnLayoutClickListener {
        default void onClick() {
        }

        default void onLinkageClick(int x, int y) {
        }
    }
}
