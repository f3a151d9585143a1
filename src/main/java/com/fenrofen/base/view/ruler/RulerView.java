/*
 * Draws a horizontal, zoomable time ruler on a RecyclerView of 288 items, each standing for ten
 * minutes, so the ruler covers 48 hours with item 72 at midnight of the current day; it can also
 * overlay a draggable selected area measured in seconds within that day. Scrolling turns the first
 * visible item and its offset back into currentTimeMillis, the time at the screen center, and
 * updateCenterLinePosition does the reverse. Pinch gestures change zoom; the code treats each item
 * as zoom + 320 px wide, and zoom also switches the ScaleMode. A one-second Timer can advance the
 * time. Presses and long presses on the overlay hand scrolling to MyLinearLayoutManager, whose
 * scrollHorizontallyBy resizes or moves the area instead of the ruler, or together with it, and
 * then notifies listeners and redraws.
 */
package com.fenrofen.base.view.ruler;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.R;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.view.ruler.bean.OnBarMoveListener;
import com.fenrofen.base.view.ruler.bean.ScaleMode;
import com.fenrofen.base.view.ruler.bean.TimeSlot;
import com.fenrofen.base.view.ruler.utils.CUtils;
import com.fenrofen.base.view.ruler.utils.DateUtils;
import com.fenrofen.sdk.utils.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 时间刻度尺：支持双指缩放、拖动时间轴以及选择时间段
 **/
public class RulerView extends RecyclerView {

    public static final String TAG = "RulerView";

    /**
     * Six ten-minute items per hour gives ITEM_COUNT = 48 * 6 = 288 items, running from 12 hours
     * before the day start to 12 hours after the day end.
     */
    private static final int ALL_TIME_HOUR = 48;        // 总时间
    /**
     * Subtracted in onScrolled because item 0 lies 12 hours before the day start; 43,200,000 ms
     * still fits in an int.
     */
    private static final int HOUR_12 = 12 * 60 * 60 * 1000;     // 12小时的时间差
    private static final int ONE_HOUR_SEC = 60 * 60;
    private final static int ITEM_COUNT_ONE_HOUR = 6;//一个小时多少个刻度
    final static int ITEM_COUNT = ALL_TIME_HOUR * ITEM_COUNT_ONE_HOUR;
    private static final int TIME_0_TIME_OFFSET_HOUR = 12;//0点的时间差的小时
    /**
     * Item 72 (12 * 6) is the item whose left edge is 00:00 of the current day; toViewTimeSec adds
     * the same 12 hours when it turns day seconds into ruler seconds.
     */
    private static final int TIME_0_ITEM_POSITION_OFFSET = TIME_0_TIME_OFFSET_HOUR * ITEM_COUNT_ONE_HOUR;
    /**
     * Each item covers 600 seconds. timeSec2px, px2timeSec and getOffsetByDuration all scale
     * against the item width using this value.
     */
    private static final int ONE_ITEM_SECOND = 60 * 10;
    /**
     * Item width at zoom 0. setZoom keeps zoom in [-290, 9600], so an item is between 30 and 9920
     * px wide.
     */
    final static int ITEM_MIN_WIDTH = 320;


    /**
     * Distance from the left or right display edge at which checkNearScreen asks for auto
     * scrolling during a whole-area drag.
     */
    private static final float THRESHOLD_TOUCH_NEAR_SCREEN_PX = CUtils.dip2px(40);
    /**
     * Auto scroll moves 9 px per 10 ms tick, nominally about 900 px per second.
     */
    public final static int AUTO_SCROLL_DX = 9;
    public final static int AUTO_SCROLL_INTERVAL_TIME = 10;

    private final int ONEDAY_TIME = 24 * 3600000;
    private MyLinearLayoutManager manager;
    /**
     * Time at the screen's horizontal center. onScrolled derives it again from the scroll
     * position, and openMove adds one second per tick.
     */
    private long currentTimeMillis; //中间的时间
    private long newCurTimeMs;
    /**
     * startTimeMillis only picks the day: getTodayStart and getTodayEnd of it bound the ruler and
     * anchor the scroll math. lastTimeMillis is the time setZoom restores; it is captured when a
     * pinch starts and follows scrolls outside a pinch.
     */
    private long startTimeMillis, lastTimeMillis;
    /**
     * init swaps these when the display is wider than it is tall, so mScreenWidth is always the
     * shorter side.
     */
    private int mScreenWidth = 0;
    private int mScreenHeight = 0;
    private int zoom;
    /**
     * Half the screen width in ms. At width 1080 and zoom 0 it is 540 * 600000 / 320 = 1,012,500
     * ms, and it must be recomputed on every zoom change.
     */
    private float centerPointDuration;//屏幕左边到中间点对应的毫秒数
    private int firstVisibleItemPosition = 0;
    /**
     * Time at the left screen edge, set by updateCenterLinePosition.
     */
    private long leftTime;
    private Timer moveTimer;
    private OnBarMoveListener onBarMoveListener;
    /**
     * While true, the next onScrolled call only clears the flag. Scrolls the code itself makes
     * therefore do not rewrite currentTimeMillis or report a drag. The flag is set again when
     * scrolling goes idle and on each timer tick.
     */
    private boolean isAutoScroll = true;
    private RulerAdapter adapter;
    private ScaleMode scaleMode = ScaleMode.KEY_MINUTE;

    /**
     * The setters clear and refill these lists, so the view keeps its own copies of the slot
     * lists.
     */
    private List<TimeSlot> alarmTimeSlot = new ArrayList<>();
    private List<TimeSlot> videoTimeSlot = new ArrayList<>();
    /**
     * Width of each grab handle, drawn just outside the area's left and right bounds.
     */
    private static final int ONE_WING_AREA_PX = CUtils.dip2px(12);
    private static final float FENCE_HEIGHT = CUtils.dip2px(7);
    private static final float ONE_FENCE_WIDTH = CUtils.dip2px(1);
    private static final float SELECTED_TIME_AREA_PAIN_STROKE = 10;
    /**
     * Extra px beyond each handle's outer edge that still counts as a press on that handle.
     */
    private static final float EXTERN_WING_TOUCH_AREA_W = 20;

    /**
     * 0 means no auto scroll, -1 means the finger is near the left edge and 1 near the right edge,
     * matching checkNearScreen's result.
     */
    private int autoScrollFlag = 0;
    /**
     * Reposts itself every 10 ms while the flag is non-zero. At -1 it scrolls by +9 px, which
     * scrollHorizontallyBy treats like a finger drag, so near the left edge the area and ruler
     * move toward earlier times.
     */
    Runnable autoScrollRunnable = new Runnable() {
        @Override
        public void run() {
            if (autoScrollFlag != 0) {
                if (autoScrollFlag == -1) {
                    RulerView.this.scrollBy(AUTO_SCROLL_DX, 0);
                } else if (autoScrollFlag == 1) {
                    RulerView.this.scrollBy(-AUTO_SCROLL_DX, 0);
                }
                RulerView.this.postDelayed(this, AUTO_SCROLL_INTERVAL_TIME);
            }
        }
    };
    /**
     * Which part of the area the current gesture drags. handlePress and handleLongPress set it,
     * and handleTouch resets it to FLAG_NO_DRAG on up or cancel.
     */
    private static final int FLAG_NO_DRAG = 0;
    public static final int FLAG_DRAG_LEFT_WING = 1;
    private static final int FLAG_DRAG_RIGHT_WING = 2;
    private static final int FLAG_DRAG_ALL_WINGS = 3;//拖动2个翼部
    /**
     * Bits kept in mMoveFlags that let a drag or a plain scroll also move the ruler or the area.
     * setSelectedAreaOpMode(MODE_MOVE_ALL_SELECTED_AREA) sets the third and fourth bits.
     */
    public static final int FLAG_MASK_DRAG_ONE_WING_NEAR_SCREEN_MOVE_RULER = 1 << 0;
    public static final int FLAG_MASK_DRAG_ONE_WING_MAX_SELECTED_AREA_MOVE_RULER = 1 << 1;
    public static final int FLAG_MASK_DRAG_ALL_WINGS_NEAR_SCREEN_MOVE_RULER = 1 << 2;
    public static final int FLAG_MASK_NORMAL_SCROLL_SELECTED_TIME_NEED_CHANGE = 1 << 3;
    /**
     * Speed factor handleMoveRulerAndChangeSelectedTime applies when a single handle held at the
     * maximum span moves the ruler.
     */
    private static final float MODE_MOVE_ALL_SELECTED_AREA_FACTOR = 1.5f;
    public static final int MODE_NORMAL_SELECTED_AREA = 0;
    public static final int MODE_MOVE_ALL_SELECTED_AREA = 1;
    private int dragWingFlag = FLAG_NO_DRAG;
    /**
     * Current span limits in seconds. setSelectedAreaTimeSpaceSecMinAndMax clamps them into [1,
     * 86400], and resetSelectedAreaTimeSpaceSecMinAndMax restores those bounds.
     */
    private int minSelectedAreaTimeSpaceSec = 1;
    public static final int MIN_SELECTED_AREA_TIME_SPACE_SEC = 1;
    private int maxSelectedAreaTimeSpaceSec = 24 * ONE_HOUR_SEC;
    public static final int MAX_SELECTED_AREA_TIME_SPACE_SEC = 24 * 60 * 60;
    /**
     * Area bounds in seconds from the day start, kept as floats so sub-second drag deltas add up.
     * A start of -1 means there is no area, because isInAreaSelectMode tests start >= 0.
     */
    private float selectedAreaStartSec = -1;
    private float selectedAreaEndSec = -1;
    private static final int MAX_SELECTED_AREA_TIME_END_SEC_IN_DAY = 24 * 60 * 60;
    private static final int MIN_SELECTED_AREA_TIME_START_SEC_IN_DAY = 0;
    /**
     * getSelectedArea reuses and overwrites this array on each call; it starts from the -1
     * defaults declared above.
     */
    private final int[] selectedArea = new int[]{(int) this.selectedAreaStartSec, (int) this.selectedAreaEndSec};
    /**
     * Screen rectangles of the outline and both handles as last drawn. handlePress and
     * handleLongPress hit-test against them, so they stay empty until an area has been drawn.
     */
    private final RectF selectedTimeAreaRealRecF = new RectF();
    private final RectF selectedWingAreaRealRecFLeft = new RectF();
    private final RectF selectedWingAreaRealRecFRight = new RectF();
    private final Paint selectedAreaPaint = new Paint();
    private final Paint selectedAreaWingPaint = new Paint();
    /**
     * Top of the band the area outline lines up with, and the height of that band.
     */
    private int itemPaddingTop = CUtils.dip2px(9);
    private float itemVideoAreaHeight = CUtils.dip2px(40);     //  选中事件区域高度
    /**
     * Finger distances at the last zoom step and at the current move. mScale is their ratio, and
     * onZooming only checks whether it is above 1.
     */
    private float beforeLength, afterLenght;                                        //两触点距离
    private float mScale;                                                           //当前比例，大于1为放大，小于1为缩小
    /**
     * True from the second finger down until the next first-finger down. It gates pinch zooming
     * and keeps onScrolled from updating lastTimeMillis.
     */
    private boolean isDouble;
    private GestureDetector gestureDetector;


    /**
     * Bit set of the FLAG_MASK_ values, read through hasFlag.
     */
    private int mMoveFlags = 0;
    private int selectedAreaOpMode = MODE_NORMAL_SELECTED_AREA;
    private final List<RulerViewSelectedAreaChangedListener> areaChangedListenerList = new ArrayList<>();
    /**
     * Sets the time to the area's integer midpoint second times 1000 (3600 to 7200 gives
     * 5,400,000). It skips this while a handle or the area is being dragged, or when the time
     * already has that value.
     */
    private final Runnable autoToSelectedArea = new Runnable() {
        @Override
        public void run() {
            int[] area = getSelectedArea();
            if (area != null) {
                // 选择区域中点对应的毫秒数
                long centerMs = ((area[0] + area[1]) >> 1) * 1000L;
                if (currentTimeMillis != centerMs && dragWingFlag == FLAG_NO_DRAG) {
                    setCurrentTimeMillis(centerMs);
                }
            }
        }
    };
    /**
     * Display width in px, fetched lazily by checkNearScreen and by the right-edge test in
     * scrollHorizontallyBy.
     */
    private int screenW;

    /**
     * Converts a duration in ms to px at the current item width; at zoom 0, 600,000 ms gives 320
     * px.
     */
    private float getOffsetByDuration(float duration) {
        return (zoom + 320.0f) * duration / 600000.0f;
    }

    //把今天开始时间移动到中心
    private void toTodayStartPosition() {
        // Scrolling item 72 to an offset of half a screen of time puts midnight at the screen
        // center.
        int offsetDuration = (int) getOffsetByDuration(centerPointDuration);
        manager.scrollToPositionWithOffset(TIME_0_ITEM_POSITION_OFFSET, offsetDuration);
    }

    //今天结束时间移动到中心
    private void toTodayEndPosition() {
        int offsetDuration = (int) getOffsetByDuration(centerPointDuration);
        // Item 72 + 144 = 216 is midnight at the end of the day, placed at the center the same
        // way.
        manager.scrollToPositionWithOffset(TIME_0_ITEM_POSITION_OFFSET + 24 * ITEM_COUNT_ONE_HOUR, offsetDuration);
    }

    private float getDistance(MotionEvent event) {
        // Needs two pointers. Both callers check for exactly two, either on the move or on the
        // second finger down.
        return (float) Math.sqrt((event.getX(0) - event.getX(1)) * (event.getX(0) - event.getX(1)) +
                (event.getY(0) - event.getY(1)) * (event.getY(0) - event.getY(1)));
    }


    /**
     * This and the background setters below do nothing before init has created the adapter, as in
     * edit mode.
     */
    public void setEventColor(boolean isCanClick, Map<Integer, Integer> videoMap) {
        if (adapter != null)
            adapter.setEventColor(isCanClick, videoMap);
    }

    public void setAlarmBg(int type) {
        if (adapter != null) {
            adapter.setAlarmBg(type);
        }
    }

    public void setVideoAreaBg(int type) {
        if (adapter != null) {
            adapter.setVideoAreaBg(type);
        }
    }

    public void setVideoBg(int type) {
        if (adapter != null) {
            adapter.setVideoBg(type);
        }
    }

    public void setVisitorBg(int type) {
        if (adapter != null) {
            adapter.setVisitorBg(type);
        }
    }

    /**
     * 选择区域有变化时通知监听者，返回是否有变化
     */
    private boolean handleSelectedAreaChanged(int originStartIntSec, int originEndIntSec) {
        // Compares whole seconds only, so sub-second changes in the float bounds notify no one.
        // Every listener gets the truncated new start and end.
        int curStartIntSec = (int) selectedAreaStartSec;
        int curEndIntSec = (int) selectedAreaEndSec;
        if (originStartIntSec != curStartIntSec || originEndIntSec != curEndIntSec) {
            for (RulerViewSelectedAreaChangedListener listener : areaChangedListenerList) {
                listener.onChanged(curStartIntSec, curEndIntSec);
            }
            return true;
        }
        return false;
    }

    public void setIsCanScrollBar(boolean isCanScroll) {
        // With this off, canScrollHorizontally returns false and RecyclerView ignores finger
        // scrolling.
        if (manager != null) {
            manager.isCanScrollHorizontally(isCanScroll);
        }
    }

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // In the layout editor nothing is set up, so manager and adapter stay null.
        if (!isInEditMode()) {
            if (CustomUiManager.isArenti()) {
                setArentiView();
            }
            // The styled attributes are read and recycled without using any value, and the view
            // always sets MATCH_PARENT layout params.
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RulerView);
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            setLayoutParams(params);
            ta.recycle();
            init(context);
        }

    }

    /**
     * Must run before anything that uses manager or adapter. It builds the horizontal layout
     * manager and adapter, takes the shorter screen side as the width, and installs scroll,
     * gesture and touch handling.
     */
    private void init(Context context) {
        manager = new MyLinearLayoutManager(context);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        setLayoutManager(manager);
        adapter = new RulerAdapter(context);
        setAdapter(adapter);

        //获取屏幕宽高值
        Point outSize = new Point();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getSize(outSize);

        DisplayMetrics outMetrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getMetrics(outMetrics);
        mScreenWidth = outMetrics.widthPixels;
        mScreenHeight = outMetrics.heightPixels;
        if (mScreenWidth > mScreenHeight) {
            mScreenHeight = mScreenWidth;
            mScreenWidth = outMetrics.heightPixels;
        }

        // zoom is still 0 here, so this uses the 320 px item width.
        centerPointDuration = mScreenWidth / 2.0f * (ONE_ITEM_SECOND * 1000) / (zoom + ITEM_MIN_WIDTH);

        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Skips one callback after a scroll made by code, so currentTimeMillis keeps the
                // value the code set.
                if (isAutoScroll) {
                    isAutoScroll = false;
                } else {
                    View currentChild = manager.findViewByPosition(manager.findFirstVisibleItemPosition());
                    if (currentChild == null) {
                        return;
                    }
                    firstVisibleItemPosition = manager.findFirstVisibleItemPosition();

                    // Pixels from item 0's left edge to the left screen edge. The first visible
                    // item's left is at or before the edge, so its absolute value is how far that
                    // item is scrolled past it.
                    int scrollX = Math.abs(currentChild.getLeft()) + (firstVisibleItemPosition * (zoom + ITEM_MIN_WIDTH));
                    // Converts those px to ms, adds the half-screen time and removes 12 hours for
                    // item 0. At zoom 0, item 72 flush with the edge gives 72 * 320 = 23,040 px =
                    // 43,200,000 ms, so the center time is the day start plus centerPointDuration.
                    currentTimeMillis = (long) (DateUtils.getTodayStart(startTimeMillis) + scrollX * 1.0
                            * (ONE_ITEM_SECOND * 1000.0) / (zoom + 320.0) + centerPointDuration) - HOUR_12;
                    if (!isDouble) {
                        lastTimeMillis = currentTimeMillis;
                    }
                    if (onBarMoveListener != null) {
                        // Callbacks with dx 0 are not reported as drags; dx > 0 is reported as
                        // true.
                        if (dx == 0) {
                            return;
                        }
                        onBarMoveListener.onDragBar(dx > 0, currentTimeMillis);
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling stops, a time outside the day is reported and pulled back to the
                // day's start or end; any other time is reported as the final one.
                if (newState == SCROLL_STATE_IDLE) {
                    isAutoScroll = true;

                    if (currentTimeMillis < DateUtils.getTodayStart(startTimeMillis)) {
                        if (onBarMoveListener != null) {
                            onBarMoveListener.onMoveExceedStartTime();
                        }
                        // The explicit scroll after this still aligns the ruler when the time
                        // already equals the target and setCurrentTimeMillis returns early.
                        setCurrentTimeMillis(DateUtils.getTodayStart(startTimeMillis));
                        toTodayStartPosition();
                    } else if (currentTimeMillis > DateUtils.getTodayEnd(startTimeMillis)) {
                        if (onBarMoveListener != null) {
                            onBarMoveListener.onMoveExceedEndTime();
                        }
                        setCurrentTimeMillis(DateUtils.getTodayEnd(startTimeMillis));
                        toTodayEndPosition();
                    } else {
                        if (onBarMoveListener != null) {
                            onBarMoveListener.onBarMoveFinish(currentTimeMillis);
                        }
                    }
                } else {
                    // Any drag or fling stops the one-second timer started by openMove.
                    closeMove();
                }
            }
        });

        addGesture();
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent e) {
                // handleTouch always returns false, so the pinch handling below sees every event.
                // If handleTouch turned an up into a cancel, the up branch here does not run.
                final boolean handleTouch = handleTouch(view, e);
                if (handleTouch) {
                    return true;
                }
                if (e.getAction() == MotionEvent.ACTION_DOWN) //手指按下屏幕
                {
                    isDouble = false;
                } else if (e.getAction() == MotionEvent.ACTION_MOVE) { //手指在屏幕上移动
                    if (e.getPointerCount() == 2 && isDouble) {
                        afterLenght = getDistance(e); //获取两点的距离
                        // Falls back to the current distance when no start distance is recorded,
                        // which avoids an infinite ratio.
                        if (beforeLength == 0) {
                            beforeLength = afterLenght;
                        }
                        // Each change of more than 5 px in finger distance takes one fixed zoom
                        // step; the ratio only decides the direction.
                        if (Math.abs(afterLenght - beforeLength) > 5.0f) //移动的距离大于5个像素再进行缩放
                        {
                            mScale = (afterLenght / beforeLength); //得到缩放倍数
                            beforeLength = afterLenght;
                            onZooming();
                        }
                    }
                } else if (e.getAction() == MotionEvent.ACTION_UP) { //手指离开屏幕
                    // After a pinch, horizontal scrolling is turned back on 100 ms later on the UI
                    // thread, and the next onScrolled is not skipped.
                    if (isDouble) {

                        isAutoScroll = false;
                        Timer timer = new Timer();
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                post(() -> setIsCanScrollBar(true));
                                timer.cancel();
                            }
                        }, 100);
                    }
                } else if ((e.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_DOWN)
                //当屏幕上还有触点（手指），再有一个手指压下屏幕
                {
                    // The second finger starts a pinch: scrolling is blocked so the fingers only
                    // zoom, the time is saved for setZoom to restore, and the event is consumed.
                    if (e.getPointerCount() == 2)
                    {
                        setIsCanScrollBar(false);
                        lastTimeMillis = getCurrentTimeMillis();
                        beforeLength = getDistance(e);//计算两个手指间的距离
                        isDouble = true;
                        isAutoScroll = false;
                        return true;
                    }
                }
                return false;
            }
        });

    }

    public List<TimeSlot> getvideoTimeSlot() {
        return videoTimeSlot;
    }

    /**
     * The view keeps its own copy, but the adapter receives the caller's list; a null list throws
     * from addAll.
     */
    public void setVideoTimeSlot(List<TimeSlot> videoTimeSlot) {
        this.videoTimeSlot.clear();
        this.videoTimeSlot.addAll(videoTimeSlot);
        adapter.setVideoTimeSlot(videoTimeSlot);
    }

    public void setAlarmTimeSlot(List<TimeSlot> alarmTimeSlot) {
        this.alarmTimeSlot.clear();
        this.alarmTimeSlot.addAll(alarmTimeSlot);
        adapter.setAlarmTimeSlot(alarmTimeSlot);
    }

    /**
     * Steps zoom by 600 px in KEY_SECOND mode and by 30 px otherwise. For example, zoom 0 with the
     * fingers spreading becomes 30, and setZoom then clamps it and picks the mode.
     */
    private void onZooming() {
        int zoom = this.zoom;
        setZoom(mScale > 1.0f ? zoom + (scaleMode == ScaleMode.KEY_SECOND ? ONE_ITEM_SECOND : ONE_ITEM_SECOND / 20) :
                zoom - (scaleMode == ScaleMode.KEY_SECOND ? ONE_ITEM_SECOND : ONE_ITEM_SECOND / 20));
    }

    /**
     * Does nothing when the time is unchanged. Otherwise it also resets the day anchor and the
     * zoom restore point, then scrolls so the time sits at the center.
     */
    public synchronized void setCurrentTimeMillis(long currentTimeMillis) {
        if (this.currentTimeMillis == currentTimeMillis) {
            return;
        }
        setCurrentTimeMillisNotUpdateUI(currentTimeMillis);
        updateCenterLinePosition();
    }

    /**
     * Because startTimeMillis moves here, the day bounds used by onScrollStateChanged and
     * setSelectedAreaSecAroundCenter follow the last time set through this method.
     */
    public void setCurrentTimeMillisNotUpdateUI(long currentTimeMillis) {
        if (this.currentTimeMillis == currentTimeMillis) {
            return;
        }

        this.currentTimeMillis = currentTimeMillis;
        startTimeMillis = currentTimeMillis;
        lastTimeMillis = currentTimeMillis;
    }

    /**
     * Finds the item that holds the left-edge time: hour * 6 + minute / 10 + 72.
     */
    public void updateCenterLinePosition() {
        leftTime = (long) (currentTimeMillis - centerPointDuration);
        int position = (DateUtils.getHour(leftTime) * ITEM_COUNT_ONE_HOUR + DateUtils.getMinute(leftTime) / 10) + TIME_0_ITEM_POSITION_OFFSET;
        // A left edge in the previous day has a large hour, so 144 items are taken off. For
        // example, 22:10 gives 22 * 6 + 1 + 72 = 205, and 205 - 144 = 61, eleven items before
        // midnight.
        if (leftTime < DateUtils.getTodayStart(currentTimeMillis)) {
            position = position - TIME_0_ITEM_POSITION_OFFSET * 2;
        }
        // The time inside the item becomes a px offset, reduced modulo the item width and negated
        // so the item starts at or left of the screen edge.
        float offsetDuration = getOffsetByDuration(DateUtils.getMinuteMillisecond(leftTime));
        manager.scrollToPositionWithOffset(position, (int) (-offsetDuration % (zoom + 320)));
    }

    /**
     * Replaces any running timer with one that ticks every second on a background thread. Each
     * tick is posted to the UI thread, reports the time before adding 1000 ms, and scrolls again.
     */
    public void openMove() {
        isAutoScroll = true;
        if (moveTimer != null) {
            moveTimer.cancel();
            moveTimer = null;
        }
        //时间开始走动
        moveTimer = new Timer();
        moveTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                post(() -> {
                    // Set so the scroll this tick causes is not read back into currentTimeMillis.
                    isAutoScroll = true;
                    if (onBarMoveListener != null) {
                        onBarMoveListener.onBarMoving(currentTimeMillis);
                    }
                    currentTimeMillis = currentTimeMillis + 1000;
                    lastTimeMillis = currentTimeMillis;
                    updateCenterLinePosition();
                });
            }
        }, 0, 1000);
    }

    /**
     * Only cancels the timer. A cancelled java.util.Timer cannot be scheduled again, which is why
     * openMove creates a new one.
     */
    public void closeMove() {
        isAutoScroll = true;
        if (moveTimer != null) {
            moveTimer.cancel();
        }
    }

    /**
     * The area overlay is drawn after super.draw so it sits above the ruler items.
     */
    @Override
    public void draw(Canvas c) {
        super.draw(c);
        drawSelectedArea(c);
    }

    public void setOnBarMoveListener(OnBarMoveListener barMoveListener) {
        onBarMoveListener = barMoveListener;
    }

    public long getCurrentTimeMillis() {
        return currentTimeMillis;
    }

    public void setOrientation(Configuration newConfig) {
        onConfigurationChanged(newConfig);
    }

    public int getZoom() {
        return zoom;
    }

    /**
     * 设置缩放
     */
    public void setZoom(int zoom) {
        // Clamps zoom and picks the mode: below -160 is KEY_HOUSE, below 1280 KEY_MINUTE, and
        // anything higher is KEY_SECOND, capped at 9600.
        if (zoom < -300) {
            zoom = -300;
        }
        if (zoom < -160) {
            scaleMode = ScaleMode.KEY_HOUSE;
            // After the clamp above, values from -300 to -291 land here. The listener hears
            // onMinScale and zoom becomes -290, a 30 px item.
            if (Math.abs(zoom + 320) < 30) {
                if (onBarMoveListener != null) {
                    onBarMoveListener.onMinScale();
                }
                zoom = -290;
            }

        } else if (zoom < 1280) {
            scaleMode = ScaleMode.KEY_MINUTE;
        } else if (zoom < 9600) {
            scaleMode = ScaleMode.KEY_SECOND;
            // In this band the next onScrolled is not skipped, so it updates the time.
            isAutoScroll = false;
        } else {
            scaleMode = ScaleMode.KEY_SECOND;
            // Reaching or passing 9600 reports onMaxScale and holds the item at 9920 px.
            if (onBarMoveListener != null) {
                onBarMoveListener.onMaxScale();
            }
            zoom = 9600;
        }
        // Must use the new zoom before updateCenterLinePosition subtracts it from the center time.
        centerPointDuration = mScreenWidth / 2.0f * (ONE_ITEM_SECOND * 1000) / (zoom + ITEM_MIN_WIDTH);
        this.zoom = zoom;
        // Restores the time saved before the pinch, so the center stays on the same moment after
        // the items change width.
        currentTimeMillis = lastTimeMillis;
        updateCenterLinePosition();
        adapter.setZoom(zoom);
        adapter.setScaleMode(scaleMode);
        adapter.notifyDataSetChanged();
    }

    /**
     * true if in auto-sliding
     */
    private boolean isInAutoScroll() {
        return autoScrollFlag != 0;
    }

    /**
     * 手指靠近屏幕边缘时开始自动滑动
     * 重复开始自动滑动，会取消之前的滑动
     */

    private void checkAndStartAutoScroll(int flagScrollingToLeftOrRight) {
        // Each call with a non-zero flag cancels the pending tick and posts a new one 10 ms later.
        // A 0 flag is only stored, and the runnable stops reposting on its next run.
        if (flagScrollingToLeftOrRight != this.autoScrollFlag) {
            this.autoScrollFlag = flagScrollingToLeftOrRight;
        }
        if (autoScrollFlag != 0) {
            removeCallbacks(autoScrollRunnable);
            postDelayed(autoScrollRunnable, AUTO_SCROLL_INTERVAL_TIME);
        }
    }

    private void stopAutoScroll() {
        this.autoScrollFlag = 0;
        removeCallbacks(autoScrollRunnable);
    }

    private boolean handleTouch(View view, MotionEvent e) {
        // Feeds the detector first, so onShowPress and onLongPress can start a drag before the
        // rest of this event is handled.
        gestureDetector.onTouchEvent(e);
        int actionMasked = e.getActionMasked();

        // While a handle or the area is being dragged, an up or cancel ends the drag. It also
        // turns the event into a cancel, so onTouch and RecyclerView receive a cancel instead of
        // an up.
        if (!manager.isRulerNeedScroll) {
            if (actionMasked == MotionEvent.ACTION_UP || actionMasked == MotionEvent.ACTION_CANCEL) {
                dragWingFlag = FLAG_NO_DRAG;
                manager.isRulerNeedScroll = true;
                manager.isSelectedTimeNeedChange = true;
                e.setAction(MotionEvent.ACTION_CANCEL);
            }
        }
        //handle near-screen move ruler
        if (dragWingFlag == FLAG_DRAG_ALL_WINGS) {
            // Only whole-area drags auto scroll, and each event checks the finger x against the
            // display edges again.
            int checkRes = checkNearScreen(e.getX());
            checkAndStartAutoScroll(checkRes);
        }
        if (actionMasked == MotionEvent.ACTION_UP || actionMasked == MotionEvent.ACTION_CANCEL) {
            stopAutoScroll();
        }
        return false;
    }

    /**
     * Uses the display width, not the view width. If 40 dp is 120 px on a 1080 px display, x ≤ 120
     * gives -1 and x ≥ 960 gives 1.
     */
    private int checkNearScreen(float x) {
        if (screenW == 0) {
            screenW = CUtils.getDisplayWidthPx(getContext());
        }
        float threshold = THRESHOLD_TOUCH_NEAR_SCREEN_PX;

        if (x <= threshold) {
            return -1;
        } else if (x >= (screenW - threshold)) {
            return 1;
        }
        return 0;
    }

    /**
     * If the area's outer edge is within this distance of the visible edge, a whole-area drag
     * moves the ruler too.
     */
    private static final float THRESHOLD_NEAR_SCREEN_PX = CUtils.dip2px(30);

    private void addGesture() {
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onShowPress(MotionEvent e) {
                handlePress(e);
            }

            @Override
            public void onLongPress(MotionEvent e) {
                handleLongPress(e);
            }
        });
    }

    /**
     * Runs from onShowPress. The left handle is tested first, so it wins where the two hit zones
     * overlap, as with a very narrow area.
     */
    private void handlePress(MotionEvent e) {
        if (dragWingFlag != FLAG_NO_DRAG) {
            Logger.w(TAG, "handlePress: has been dragging");
            return;
        }

        float touchX = e.getX();
        float leftWingLeft = selectedWingAreaRealRecFLeft.left;
        float leftWingRight = selectedWingAreaRealRecFLeft.right;
        // The left hit zone extends 20 px beyond the handle's outer edge; a handle drawn from 100
        // to 136 px accepts x in (80, 136).
        if (touchX > leftWingLeft - EXTERN_WING_TOUCH_AREA_W && touchX < leftWingRight) {
            Logger.i(TAG, "handlePress: left");
            vibrate();
            dragWingFlag = FLAG_DRAG_LEFT_WING;
            // From here on, scrollHorizontallyBy resizes the area from finger scrolls instead of
            // moving the ruler.
            manager.isRulerNeedScroll = false;
            manager.isSelectedTimeNeedChange = true;
            return;
        }

        float rightWingLeft = selectedWingAreaRealRecFRight.left;
        float rightWingRight = selectedWingAreaRealRecFRight.right;
        if (touchX > rightWingLeft && touchX < rightWingRight + EXTERN_WING_TOUCH_AREA_W) {
            Logger.i(TAG, "handleTouch: right " + (rightWingRight - rightWingLeft + "__externArea=" + EXTERN_WING_TOUCH_AREA_W));
            vibrate();
            dragWingFlag = FLAG_DRAG_RIGHT_WING;
            manager.isRulerNeedScroll = false;
            manager.isSelectedTimeNeedChange = true;
        }
    }

    /**
     * Only a long press strictly inside the outline, which extends 5 px past each bound, starts a
     * whole-area drag.
     */
    private void handleLongPress(MotionEvent e) {
        if (dragWingFlag != FLAG_NO_DRAG) {
            Logger.w(TAG, "handleLongPress: has been dragging");
            return;
        }
        float touchX = e.getX();
        float areaLeft = selectedTimeAreaRealRecF.left;
        float areaRight = selectedTimeAreaRealRecF.right;
        if (touchX > areaLeft && touchX < areaRight) {
            Logger.i(TAG, "handleLongPress: timeArea");
            vibrate();
            dragWingFlag = FLAG_DRAG_ALL_WINGS;
            manager.isRulerNeedScroll = false;
            manager.isSelectedTimeNeedChange = true;

        }
    }

    private void vibrate() {
        CommonUtils.vibrateStart(getContext(), 110L);
    }

    /**
     * Every horizontal scroll, whether from a finger, a fling or scrollBy, passes through the
     * selected-area rules here. The two package flags decide whether the ruler moves and whether
     * the area may change.
     */
    private class MyLinearLayoutManager extends LinearLayoutManager {

        private boolean isCanScrollHorizontally = true;

        public MyLinearLayoutManager(Context context) {
            super(context);
        }

        /**
         * False while a handle or the area is being dragged, so finger scrolls edit the area
         * instead of moving the ruler.
         */
        boolean isRulerNeedScroll = true;
        boolean isSelectedTimeNeedChange = true;


        @Override
        public boolean canScrollHorizontally() {
            // Both this switch and the horizontal orientation must allow scrolling.
            return isCanScrollHorizontally && super.canScrollHorizontally();
        }

        @Override
        public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
            // With no area, this is a plain LinearLayoutManager scroll.
            if (!isInAreaSelectMode()) {
                return super.scrollHorizontallyBy(dx, recycler, state);
            }
            // Whole-second bounds before this scroll, used both for the span to keep and for the
            // change check at the end.
            int oldStart = (int) selectedAreaStartSec, oldEnd = (int) selectedAreaEndSec;
            int resDx;
            if (isRulerNeedScroll) {
                //单纯移动时间条，改变选择区位置
                if (hasFlag(FLAG_MASK_NORMAL_SCROLL_SELECTED_TIME_NEED_CHANGE)) {
                    // With the plain-scroll flag, a ruler scroll carries the area along with the
                    // center time, keeping its span. At zoom 0, dx 32 px is 60 s, so 3600–7200
                    // becomes 3660–7260.
                    if (isSelectedTimeNeedChange) {

                        float timeDelta = px2timeSec(dx);
                        if (timeDelta > 0) {
                            // Once the end reaches 86400, the start is set from the old span, so
                            // the area stops while the ruler keeps scrolling.
                            selectedAreaEndSec = Math.min(selectedAreaEndSec + timeDelta, MAX_SELECTED_AREA_TIME_END_SEC_IN_DAY);
                            selectedAreaStartSec = selectedAreaEndSec - (oldEnd - oldStart);
                        } else {
                            selectedAreaStartSec = Math.max(selectedAreaStartSec - -timeDelta, MIN_SELECTED_AREA_TIME_START_SEC_IN_DAY);
                            selectedAreaEndSec = selectedAreaStartSec + (oldEnd - oldStart);
                        }
                    }
                }
                // The ruler always scrolls in this branch, and the consumed px are returned.
                resDx = super.scrollHorizontallyBy(dx, recycler, state);
            }
            //改变区间大小，拖动裁剪区域
            else if (isSelectedTimeNeedChange) {
                // dx comes from a finger drag in RecyclerView's sign, where a finger moving right
                // gives negative dx. The held handle therefore moves later for negative seconds
                // and earlier for positive ones.
                float dxTimeSec = px2timeSec(dx);
                if (dragWingFlag == FLAG_DRAG_LEFT_WING) {
                    if (dxTimeSec > 0) {
                        // Moving the left handle earlier is capped by the maximum span and by
                        // second 0. The ruler also scrolls only when the cap is the maximum span,
                        // not second 0, and the one-handle flag is set.
                        selectedAreaStartSec = Math.max(Math.max(selectedAreaStartSec - dxTimeSec, selectedAreaEndSec - maxSelectedAreaTimeSpaceSec), MIN_SELECTED_AREA_TIME_START_SEC_IN_DAY);
                        if (selectedAreaStartSec == MIN_SELECTED_AREA_TIME_START_SEC_IN_DAY || selectedAreaStartSec != selectedAreaEndSec - maxSelectedAreaTimeSpaceSec ||
                                !hasFlag(FLAG_MASK_DRAG_ONE_WING_MAX_SELECTED_AREA_MOVE_RULER)) {
                            // Returning 0 consumes none of dx, so the ruler stays still while the
                            // handle moves.
                            resDx = 0;
                        } else {
                            resDx = handleMoveRulerAndChangeSelectedTime(recycler, state, true, dxTimeSec);
                        }
                    } else {
                        // Moving the left handle later stops at end minus the minimum span. For
                        // example, start 3600, end 7200 and dx -64 px at zoom 0 (-120 s) give
                        // start 3720.
                        selectedAreaStartSec = Math.min(Math.min(selectedAreaStartSec - dxTimeSec, selectedAreaEndSec - minSelectedAreaTimeSpaceSec), selectedAreaEndSec);
                        resDx = 0;
                    }
                } else if (dragWingFlag == FLAG_DRAG_RIGHT_WING) {
                    if (dxTimeSec > 0) {
                        // Moving the right handle earlier stops at start plus the minimum span.
                        selectedAreaEndSec = Math.max(Math.max(selectedAreaEndSec - dxTimeSec, selectedAreaStartSec + minSelectedAreaTimeSpaceSec), selectedAreaStartSec);
                        resDx = 0;
                    } else {
                        // Moving the right handle later is capped by the maximum span and by
                        // 86400, mirroring the left handle.
                        selectedAreaEndSec = Math.min(Math.min(selectedAreaEndSec + -dxTimeSec, selectedAreaStartSec + maxSelectedAreaTimeSpaceSec), MAX_SELECTED_AREA_TIME_END_SEC_IN_DAY);
                        if (selectedAreaEndSec == MAX_SELECTED_AREA_TIME_END_SEC_IN_DAY || selectedAreaEndSec != selectedAreaStartSec + maxSelectedAreaTimeSpaceSec ||
                                !hasFlag(FLAG_MASK_DRAG_ONE_WING_MAX_SELECTED_AREA_MOVE_RULER)) {
                            resDx = 0;
                        } else {
                            resDx = handleMoveRulerAndChangeSelectedTime(recycler, state, false, dxTimeSec);
                        }
                    }
                } else if (dragWingFlag == FLAG_DRAG_ALL_WINGS) {
                    // In a whole-area drag, positive seconds move the area earlier. The ruler
                    // follows only while auto scrolling, or when the area's left edge is within 30
                    // dp of the visible left edge.
                    if (dxTimeSec > 0) {
                        if (hasFlag(FLAG_MASK_DRAG_ALL_WINGS_NEAR_SCREEN_MOVE_RULER)) {
                            int fvi = manager.findFirstVisibleItemPosition();
                            int off = manager.findViewByPosition(fvi).getLeft();
                            // 获取x轴偏移量
                            int horizontalOffset = (fvi + 1 - 1) * getCurItemWidth() + -off;
                            // Area start in the same content px, via toViewTimeSec, moved out by
                            // one fence width.
                            float leftX = timeSec2px(toViewTimeSec(selectedAreaStartSec)) - ONE_FENCE_WIDTH;
                            boolean passCondition = isInAutoScroll()
                                    || leftX <= (horizontalOffset + THRESHOLD_NEAR_SCREEN_PX);
                            resDx = passCondition ? handleMoveRulerAndChangeSelectedTime(recycler, state, true, dxTimeSec) : 0;
                        } else {
                            resDx = 0;
                        }

                        // If the ruler did not move, including at second 0, the area moves on its
                        // own, clamped at 0 and keeping its span.
                        if (resDx == 0) {
                            selectedAreaStartSec = Math.max(selectedAreaStartSec - dxTimeSec, MIN_SELECTED_AREA_TIME_START_SEC_IN_DAY);
                            selectedAreaEndSec = selectedAreaStartSec + (oldEnd - oldStart);
                        }
                    } else {
                        if (hasFlag(FLAG_MASK_DRAG_ALL_WINGS_NEAR_SCREEN_MOVE_RULER)) {
                            int fvi = manager.findFirstVisibleItemPosition();
                            int off = manager.findViewByPosition(fvi).getLeft();
                            // 获取x轴偏移量
                            int horizontalOffset = (fvi + 1 - 1) * getCurItemWidth() + -off;
                            if (screenW == 0) {
                                screenW = CUtils.getDisplayWidthPx(getContext());
                            }
                            // Right edge of the visible content in px, based on the display width.
                            int maxX = horizontalOffset + screenW;
                            float rightX = timeSec2px(toViewTimeSec(selectedAreaEndSec)) + ONE_FENCE_WIDTH;

                            boolean passCondition = isInAutoScroll()
                                    || rightX >= (maxX - THRESHOLD_NEAR_SCREEN_PX);
                            resDx = passCondition ?
                                    handleMoveRulerAndChangeSelectedTime(recycler, state, false, dxTimeSec) : 0;

                        } else {
                            resDx = 0;
                        }
                        // Same fallback on the right: the area moves later on its own, clamped at
                        // 86400.
                        if (resDx == 0) {
                            selectedAreaEndSec = Math.min(selectedAreaEndSec + -dxTimeSec, MAX_SELECTED_AREA_TIME_END_SEC_IN_DAY);
                            selectedAreaStartSec = selectedAreaEndSec - (oldEnd - oldStart);
                        }
                    }
                } else {
                    resDx = 0;
                }
            } else {
                resDx = 0;
            }

            // Listeners and a redraw follow only when a whole-second bound changed.
            boolean changed = handleSelectedAreaChanged(oldStart, oldEnd);
            if (changed) {
                ViewCompat.postInvalidateOnAnimation(RulerView.this);
            }
            // The returned px tell RecyclerView how much of dx was used; 0 means the ruler did not
            // scroll.
            return resDx;
        }

        /**
         * Moves the ruler and the area by the same number of seconds. currentTimeMillis shifts
         * without a rescroll, and the base manager scrolls by the matching px. Returns 0 when
         * neither ruler flag is set or the area already touches the day edge in that direction.
         */
        private int handleMoveRulerAndChangeSelectedTime(RecyclerView.Recycler recycler, RecyclerView.State state, boolean moveLeft, float timeSec) {
            if (hasFlag(FLAG_MASK_DRAG_ALL_WINGS_NEAR_SCREEN_MOVE_RULER) || hasFlag(FLAG_MASK_DRAG_ONE_WING_MAX_SELECTED_AREA_MOVE_RULER)) {
                // The 1.5 factor applies only when the one-handle flag is set and the whole-area
                // flag is not, so 60 s becomes 90 s.
                float absTimeSecDelta = Math.abs(timeSec);
                // 只有单翼拖到最大选择范围时移动尺子，速度按系数加快
                absTimeSecDelta *= hasFlag(FLAG_MASK_DRAG_ALL_WINGS_NEAR_SCREEN_MOVE_RULER) || !hasFlag(FLAG_MASK_DRAG_ONE_WING_MAX_SELECTED_AREA_MOVE_RULER) ? 1.0f : MODE_MOVE_ALL_SELECTED_AREA_FACTOR;
                // Each side is clamped so the area never leaves [0, 86400]; a start of 30 with a
                // 60 s step moves only 30 s.
                if (moveLeft) {
                    //左边
                    absTimeSecDelta = Math.min(selectedAreaStartSec - MIN_SELECTED_AREA_TIME_START_SEC_IN_DAY, absTimeSecDelta);
                    if (absTimeSecDelta > 0) {
                        setCurrentTimeMillisNotUpdateUI((long) (getCurrentTimeMillis() - absTimeSecDelta * 1000));
                        // The area moves by the clamped seconds, not by the px the base manager
                        // actually consumed.
                        int resDx = super.scrollHorizontallyBy((int) -timeSec2px(absTimeSecDelta), recycler, state);
                        selectedAreaStartSec -= absTimeSecDelta;
                        selectedAreaEndSec -= absTimeSecDelta;
                        return resDx;
                    }
                } else {
                    //右边
                    absTimeSecDelta = Math.min(MAX_SELECTED_AREA_TIME_END_SEC_IN_DAY - selectedAreaEndSec, absTimeSecDelta);
                    if (absTimeSecDelta > 0) {
                        setCurrentTimeMillisNotUpdateUI((long) (getCurrentTimeMillis() + absTimeSecDelta * 1000));
                        int resDx = super.scrollHorizontallyBy((int) (timeSec2px(absTimeSecDelta)), recycler, state);
                        selectedAreaStartSec += absTimeSecDelta;
                        selectedAreaEndSec += absTimeSecDelta;
                        return resDx;
                    }
                }
            }
            return 0;
        }

        public void isCanScrollHorizontally(boolean canScrollHorizontally) {
            isCanScrollHorizontally = canScrollHorizontally;
        }
    }


    private int addMoveFlags(int moveFlagBit) {
        return this.mMoveFlags |= moveFlagBit;
    }

    private int removeMoveFlags(int moveFlagBit) {
        this.mMoveFlags &= ~moveFlagBit;
        return mMoveFlags;
    }

    private boolean hasFlag(int moveFlagBit) {
        return (this.mMoveFlags & moveFlagBit) != 0;
    }

    /**
     * MODE_MOVE_ALL_SELECTED_AREA sets the whole-area edge flag and the plain-scroll flag. Other
     * modes are stored but clear no flags.
     */
    public void setSelectedAreaOpMode(int selectedAreaOpMode) {
        this.selectedAreaOpMode = selectedAreaOpMode;
        if (selectedAreaOpMode == MODE_MOVE_ALL_SELECTED_AREA) {
            addMoveFlags(FLAG_MASK_DRAG_ALL_WINGS_NEAR_SCREEN_MOVE_RULER);
            addMoveFlags(FLAG_MASK_NORMAL_SCROLL_SELECTED_TIME_NEED_CHANGE);
        }
    }

    /**
     * The fake old bounds (start - 1, 0) differ from any area whose end is not 0. When an area
     * exists, every registered listener, not only the new one, therefore hears the current bounds.
     */
    public void addSelectedAreaChangedListener(RulerViewSelectedAreaChangedListener listener) {
        this.areaChangedListenerList.add(listener);
        int[] curArea = getSelectedArea();
        if (curArea != null) {
            handleSelectedAreaChanged((int) (selectedAreaStartSec - 1), 0);
        }
    }

    public void removeSelectedAreaChangedListener(RulerViewSelectedAreaChangedListener listener) {
        this.areaChangedListenerList.remove(listener);
    }

    /**
     * Only the limits change here; the current area is not re-checked.
     */
    public void resetSelectedAreaTimeSpaceSecMinAndMax() {
        minSelectedAreaTimeSpaceSec = MIN_SELECTED_AREA_TIME_SPACE_SEC;
        maxSelectedAreaTimeSpaceSec = MAX_SELECTED_AREA_TIME_SPACE_SEC;
    }

    /**
     * 仅在选择时间段的时候，设置裁剪选择区域范围最大最小，边界检查
     *
     * @param minRequestSec min
     * @param maxRequestSec max
     */
    public void setSelectedAreaTimeSpaceSecMinAndMax(int minRequestSec, int maxRequestSec) {
        // Each limit is clamped into [1, 86400] on its own, and the current area is left as it is.
        minSelectedAreaTimeSpaceSec = Math.max(minRequestSec, MIN_SELECTED_AREA_TIME_SPACE_SEC);
        maxSelectedAreaTimeSpaceSec = Math.min(maxRequestSec, MAX_SELECTED_AREA_TIME_SPACE_SEC);
    }

    /**
     * Returns the same array each time, overwritten by each call, or null when there is no area; a
     * caller that keeps it will see later values.
     */
    public int[] getSelectedArea() {
        if (isInAreaSelectMode()) {
            selectedArea[0] = (int) selectedAreaStartSec;
            selectedArea[1] = (int) selectedAreaEndSec;
            return selectedArea;
        }
        return null;
    }

    /**
     * Converts a width in px to seconds at the current zoom; 320 px at zoom 0 gives a 600 s area.
     */
    public void setSelectedAreaAroundCenter(int curSecPxInView) {
        setSelectedAreaSecAroundCenter(px2timeSec(curSecPxInView));
    }

    /**
     * 以当前时间为中心选中一段选择区域
     */
    public void setSelectedAreaSecAroundCenter(float areaSec) {
        // The span is clamped to the limits. The center, in seconds since the day start of
        // startTimeMillis, is then clamped so the area fits; a 600 s span at second 86,350 is
        // centered at 86,100, giving 85,800 to 86,400.
        areaSec = Math.min(maxSelectedAreaTimeSpaceSec, areaSec);
        areaSec = Math.max(minSelectedAreaTimeSpaceSec, areaSec);
        float halfAreaSec = areaSec / 2;
        float curSec = (getCurrentTimeMillis() - DateUtils.getTodayStart(startTimeMillis)) * 1.0f / 1000;
        Log.e(TAG, "setSelectedAreaSecAroundCenter: " + getCurrentTimeMillis());
        curSec = Math.max(Math.min(curSec, MAX_SELECTED_AREA_TIME_END_SEC_IN_DAY - halfAreaSec), MIN_SELECTED_AREA_TIME_START_SEC_IN_DAY + halfAreaSec);
        setSelectedArea(curSec - halfAreaSec, curSec + halfAreaSec);
    }

    /**
     * 该方法有选择区域范围检查边界
     */
    public void setSelectedArea(float newStartSec, float newEndSec) {
        // Throws IllegalArgumentException and leaves the area unchanged for bounds outside the
        // day, inverted bounds, or a span outside the current limits.
        if (!checkArea(newStartSec, newEndSec)) {
            throw new IllegalArgumentException(newStartSec + "_" + newEndSec +
                    "\n" +
                    "MAX_SELECTED_AREA_TIME_END_SEC_IN_DAY=" + MAX_SELECTED_AREA_TIME_END_SEC_IN_DAY +
                    "\n" +
                    "MIN_SELECTED_AREA_TIME_START_SEC_IN_DAY=" + MIN_SELECTED_AREA_TIME_START_SEC_IN_DAY +
                    "\n" +
                    "MAX_SELECTED_AREA_TIME_SPACE_SEC=" + maxSelectedAreaTimeSpaceSec +
                    "\n" +
                    "MIN_SELECTED_AREA_TIME_SPACE_SEC=" + minSelectedAreaTimeSpaceSec);
        }
        // Old whole-second bounds are read before assignment so the change check can compare
        // against them.
        int originStartIntSec = (int) selectedAreaStartSec;
        int originEndIntSec = (int) selectedAreaEndSec;
        selectedAreaStartSec = newStartSec;
        selectedAreaEndSec = newEndSec;
        ViewCompat.postInvalidateOnAnimation(RulerView.this);
        handleSelectedAreaChanged(originStartIntSec, originEndIntSec);
    }

    /**
     * All five conditions must hold; the log prints each result in the same order.
     */
    private boolean checkArea(float newStartSec, float newEndSec) {
        float areaSecRequest = newEndSec - newStartSec;
        Logger.i(TAG, "checkArea: " + (areaSecRequest >= minSelectedAreaTimeSpaceSec) + (areaSecRequest <= maxSelectedAreaTimeSpaceSec) + (newStartSec >= MIN_SELECTED_AREA_TIME_START_SEC_IN_DAY) + (newEndSec <= MAX_SELECTED_AREA_TIME_END_SEC_IN_DAY) + (newStartSec <= newEndSec));
        return areaSecRequest >= minSelectedAreaTimeSpaceSec && areaSecRequest <= maxSelectedAreaTimeSpaceSec
                && newStartSec >= MIN_SELECTED_AREA_TIME_START_SEC_IN_DAY && newEndSec <= MAX_SELECTED_AREA_TIME_END_SEC_IN_DAY &&
                newStartSec <= newEndSec;
    }

    /**
     * 有则取消，无则无影响
     */
    public void cancelAreaSelect() {
        // A start of -1 leaves area mode; listeners are not notified.
        selectedAreaStartSec = selectedAreaEndSec = -1;
        ViewCompat.postInvalidateOnAnimation(RulerView.this);

    }

    private boolean isInAreaSelectMode() {
        return selectedAreaStartSec >= 0;
    }

    /**
     * 设置黑色模式的paint颜色
     */
    public void setDarkView() {
        // Takes effect on the next draw, because drawSelectedArea sets up both paints again each
        // time; this call does not trigger a redraw.
        COLOR_SELECTED_AREA = Color.parseColor("#000000");
        COLOR_SELECTED_WING_FENCE = Color.parseColor("#202124");
    }

    @ColorInt
    public int COLOR_SELECTED_AREA = Color.parseColor("#FF945E");
    @ColorInt
    public int COLOR_SELECTED_WING_FENCE = Color.WHITE;


    /**
     * Outline paint: a 10 px stroke in the area color.
     */
    private void configAreaPaint() {
        selectedAreaPaint.setColor(COLOR_SELECTED_AREA);
        selectedAreaPaint.setAntiAlias(true);
        selectedAreaPaint.setStrokeWidth(SELECTED_TIME_AREA_PAIN_STROKE);
        selectedAreaPaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Handle paint. The fence drawing switches its color, so it is reset here on every draw.
     */
    private void configWingPaint() {
        selectedAreaWingPaint.setColor(COLOR_SELECTED_AREA);
        selectedAreaWingPaint.setAntiAlias(true);
        selectedAreaWingPaint.setStrokeWidth(0);
        selectedAreaWingPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Item width in px at the current zoom, the same width the scroll math uses.
     */
    private int getCurItemWidth() {
        return zoom + ITEM_MIN_WIDTH;

    }

    /**
     * Places everything relative to the first visible item, using its ruler time (index * 600 s)
     * and its on-screen left. At zoom 0 with item 72 at left -160, an area starting at second 0 is
     * drawn from x -160.
     */
    private void drawSelectedArea(Canvas canvas) {
        if (!isInAreaSelectMode()) {
            return;
        }

        int fvi = manager.findFirstVisibleItemPosition();
        int left = manager.findViewByPosition(fvi).getLeft();
        int itemLeftSec = position2secInView(fvi);
        float selectedAreaTimeAreaRecLeft = timeSec2px(toViewTimeSec(selectedAreaStartSec) - itemLeftSec) + left;
        float selectedAreaTimeRecRight = timeSec2px(toViewTimeSec(selectedAreaEndSec) - itemLeftSec) + left;
        //游轮舱体区域
        //draw rect
        configAreaPaint();
        // The outline starts 5 px lower than the handles and extends 5 px past each bound, which
        // is half the 10 px stroke.
        selectedTimeAreaRealRecF.top = itemPaddingTop + 5;
        selectedTimeAreaRealRecF.bottom = selectedTimeAreaRealRecF.top + itemVideoAreaHeight - 5;
        selectedTimeAreaRealRecF.left = selectedAreaTimeAreaRecLeft - 5;
        selectedTimeAreaRealRecF.right = selectedAreaTimeRecRight + 5;
        canvas.drawRect(selectedTimeAreaRealRecF, selectedAreaPaint);
        //左游轮
        //draw rect
        {
            configWingPaint();
            // The left handle is a filled bar ONE_WING_AREA_PX wide, ending at the area's start.
            // Its rectangle is kept for handlePress.
            selectedWingAreaRealRecFLeft.top = this.itemPaddingTop;
            selectedWingAreaRealRecFLeft.bottom = this.selectedTimeAreaRealRecF.top + itemVideoAreaHeight;
            selectedWingAreaRealRecFLeft.left = selectedAreaTimeAreaRecLeft - ONE_WING_AREA_PX;
            selectedWingAreaRealRecFLeft.right = selectedAreaTimeAreaRecLeft;
            canvas.drawRect(selectedWingAreaRealRecFLeft, selectedAreaWingPaint);
            //栅栏 x = 左游轮的中间
            float fenceXOffset = ONE_WING_AREA_PX * 1.0f / 2;
            float fenceLeft = selectedWingAreaRealRecFLeft.left + fenceXOffset;
            //draw four side
            float fenceY0 = (itemVideoAreaHeight / 2) + selectedWingAreaRealRecFLeft.top - FENCE_HEIGHT / 2;
            selectedAreaWingPaint.setColor(COLOR_SELECTED_WING_FENCE);
            canvas.drawRect(fenceLeft - ONE_FENCE_WIDTH / 2 - ONE_FENCE_WIDTH,
                    fenceY0,
                    fenceLeft + ONE_FENCE_WIDTH / 2 + ONE_FENCE_WIDTH,
                    fenceY0 + FENCE_HEIGHT
                    , selectedAreaWingPaint
            );

            selectedAreaWingPaint.setColor(COLOR_SELECTED_AREA);
            canvas.drawRect(fenceLeft - ONE_FENCE_WIDTH / 2,
                    fenceY0,
                    fenceLeft + ONE_FENCE_WIDTH / 2,
                    fenceY0 + FENCE_HEIGHT
                    , selectedAreaWingPaint
            );

        }


        //右游轮
        //draw rect
        {
            configWingPaint();
            selectedWingAreaRealRecFRight.top = this.itemPaddingTop;
            selectedWingAreaRealRecFRight.bottom = this.selectedTimeAreaRealRecF.top + itemVideoAreaHeight;
            // The right handle starts at the area's end and is drawn the same way as the left one.
            selectedWingAreaRealRecFRight.left = selectedAreaTimeRecRight;
            selectedWingAreaRealRecFRight.right = selectedAreaTimeRecRight + ONE_WING_AREA_PX;
            canvas.drawRect(selectedWingAreaRealRecFRight, selectedAreaWingPaint);
            //栅栏 x = 右游轮的中间
            float fenceXOffset = ONE_WING_AREA_PX * 1.0f / 2;
            float fenceLeft = selectedWingAreaRealRecFRight.left + fenceXOffset;
            //draw two side color
            selectedAreaWingPaint.setColor(COLOR_SELECTED_WING_FENCE);
            float fenceY0 = (itemVideoAreaHeight / 2) + selectedWingAreaRealRecFRight.top - FENCE_HEIGHT / 2;
            canvas.drawRect(fenceLeft - ONE_FENCE_WIDTH / 2 - ONE_FENCE_WIDTH,
                    fenceY0,
                    fenceLeft + ONE_FENCE_WIDTH / 2 + ONE_FENCE_WIDTH,
                    fenceY0 + FENCE_HEIGHT
                    , selectedAreaWingPaint
            );

            //draw middle color
            selectedAreaWingPaint.setColor(COLOR_SELECTED_AREA);
            canvas.drawRect(fenceLeft - ONE_FENCE_WIDTH / 2,
                    fenceY0,
                    fenceLeft + ONE_FENCE_WIDTH / 2,
                    fenceY0 + FENCE_HEIGHT
                    , selectedAreaWingPaint
            );

        }
    }

    // 一个刻度宽度对应 600 秒
    private float timeSec2px(float sec) {
        // At zoom 0, 600 s is 320 px, about 0.53 px per second; px2timeSec is the inverse.
        return (sec * getCurItemWidth()) / ONE_ITEM_SECOND;
    }

    private float px2timeSec(float px) {
        return (px * ONE_ITEM_SECOND) / getCurItemWidth();
    }

    private int position2secInView(int fi) {
        // Ruler seconds at the left edge of item fi, counted from item 0, which is 12 hours before
        // the day start.
        return fi * ONE_ITEM_SECOND;
    }

    private float toViewTimeSec(float areaSec) {
        // Adds 12 hours to turn seconds within the day into ruler seconds; second 0 becomes
        // 43,200, the left edge of item 72.
        return areaSec + TIME_0_TIME_OFFSET_HOUR * ONE_HOUR_SEC;
    }

    public void setArentiView() {
    }


}
