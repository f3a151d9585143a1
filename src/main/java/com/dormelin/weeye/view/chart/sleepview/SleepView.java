/*
 * Draws a horizontally scrollable chart with a one-day time axis, where timed blocks sit on one of
 * three rows picked by their type. Each draw first paints a grid of row dividers and dashed time
 * lines, then builds one path from every inner block list. It clips to that path and fills it with
 * a vertical gradient bitmap, so the gradient shows as a padding-wide border around each block.
 * Coloured rounded rectangles for non-zero types are drawn inside that border, with time labels
 * below. Horizontal drags change offsetX, which every drawing step adds to its x coordinates.
 */
package com.dormelin.weeye.view.chart.sleepview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.fenrofen.base.util.utils.DisplayUtil;
import com.dormelin.weeye.R;

import java.util.List;

public class SleepView extends View {
    /**
     * One contentWidth shows 24*60/SCALE = 480 minutes, so the full 1440-minute axis is SCALE
     * widths wide and needs scrolling.
     */
    private static final int SCALE = 3;

    private int contentWidth;

    /**
     * Each inner list becomes one closed, stepped outline. Block start and end values are in axis
     * units, where 0 meets the first dashed line and 1440 meets the last.
     */
    private List<List<SleepBlock>> blockList;
    private float padding;
    private float radius;
    private float blockHeight;
    private float blockMargin;
    private float horizontalMargin;
    private float verticalMargin;
    private float labelBottom;
    private int contentHeight;
    private float scale;

    /**
     * Rebuilt by getPoints for each inner list and read by drawMain right after, so these arrays
     * only hold the list currently being drawn.
     */
    private SleepPoint[] anchorPoints;
    private SleepPoint[] curvePoints;

    private Paint darkBluePaint;
    private Paint lightBluePaint;
    private Paint yellowPaint;
    private Paint dashPaint;
    private Paint labelPaint;
    private Paint linePaint;

    private Path path;

    private GradientDrawable gradientDrawable;
    private Bitmap bitmap;

    private static final String[] labels = {"09:00", "11:00", "13:00", "15:00", "17:00", "19:00", "21:00", "23:00", "01:00", "03:00", "05:00", "07:00", "09:00"};

    /**
     * Finger x at the last accepted move, or at the touch down.
     */
    private float currentX;
    /**
     * Horizontal scroll, kept in [-2 * contentWidth, 0] by onTouchEvent and added to every x that
     * scrolls.
     */
    private float offsetX;

    public SleepView(Context context) {
        this(context, null);
    }

    public SleepView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SleepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        padding = DisplayUtil.dpToPx(getContext(), 1);
        radius = DisplayUtil.dpToPx(getContext(), 5);
        blockMargin = DisplayUtil.dpToPx(getContext(), 20);
        blockHeight = DisplayUtil.dpToPx(getContext(), 27);
        horizontalMargin = DisplayUtil.dpToPx(getContext(), 8.5f);
        verticalMargin = DisplayUtil.dpToPx(getContext(), 17);
        labelBottom = DisplayUtil.dpToPx(getContext(), 23);

        // Three block rows separated by two margins, plus padding above and below, e.g. 1 + 27 +
        // 20 + 27 + 20 + 27 + 1 = 123 dp.
        contentHeight = (int) (padding + blockHeight + blockMargin + blockHeight + blockMargin + blockHeight + padding);

        // 深蓝色
        darkBluePaint = new Paint();
        darkBluePaint.setAntiAlias(true);
        darkBluePaint.setColor(getResources().getColor(R.color.color_baby_blue_dark));
        darkBluePaint.setStyle(Paint.Style.FILL);

        // 浅蓝色
        lightBluePaint = new Paint();
        lightBluePaint.setAntiAlias(true);
        lightBluePaint.setColor(getResources().getColor(R.color.color_baby_blue_light));
        lightBluePaint.setStyle(Paint.Style.FILL);

        // 黄色
        yellowPaint = new Paint();
        yellowPaint.setAntiAlias(true);
        yellowPaint.setColor(getResources().getColor(R.color.color_baby_yellow_2));
        yellowPaint.setStyle(Paint.Style.FILL);

        // label文字
        labelPaint = new Paint();
        labelPaint.setAntiAlias(true);
        labelPaint.setColor(getResources().getColor(R.color.color_baby_text_gray));
        labelPaint.setTextSize(DisplayUtil.sp2px(getContext(), 11));
        labelPaint.setTextAlign(Paint.Align.LEFT);

        // 实线
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setColor(Color.parseColor("#29979797"));
        linePaint.setStrokeWidth(DisplayUtil.dpToPx(getContext(), 0.5f));
        linePaint.setStyle(Paint.Style.STROKE);

        // 虚线
        dashPaint = new Paint();
        dashPaint.setAntiAlias(true);
        dashPaint.setColor(Color.parseColor("#29979797"));
        dashPaint.setStrokeWidth(DisplayUtil.dpToPx(getContext(), 0.5f));
        dashPaint.setStyle(Paint.Style.STROKE);
        // Dashes of 10 px on and 10 px off, in raw pixels rather than dp.
        DashPathEffect effect = new DashPathEffect(new float[]{10, 10}, 1);
        dashPaint.setPathEffect(effect);

        // 渐变色画布
        gradientDrawable = new GradientDrawable();
        // A GradientDrawable made with the no-argument constructor runs top to bottom, so the
        // three colours fall across the three rows and the gradient does not change horizontally.
        gradientDrawable.setColors(new int[]{Color.parseColor("#4DFF9B76"), Color.parseColor("#4D8ECAFF"), Color.parseColor("#4D2162E9")});

        // 图表路径
        path = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Width and scale are recomputed on every draw, so size changes take effect without extra
        // hooks. onTouchEvent clamps against the width from the last draw.
        contentWidth = (int) (getWidth() - horizontalMargin * 2);
        // Pixels per axis unit, e.g. contentWidth 960 px gives 960 / 480 = 2 px, so the 1440-unit
        // day spans 2880 px.
        scale = contentWidth / (24 * 60f / SCALE);

        canvas.save();
        // Keeps the grid out of the label strip below the chart.
        canvas.clipRect(0, 0, getWidth(), contentHeight + verticalMargin * 2);
        drawBackground(canvas);
        canvas.restore();

        // A new bitmap is made on every draw. It covers x from 0 to the right edge of the content
        // area and is as tall as the rows.
        bitmap = Bitmap.createBitmap((int) (contentWidth + horizontalMargin + padding * 2), contentHeight, Bitmap.Config.ARGB_8888);
        Canvas ca = new Canvas(bitmap);

        gradientDrawable.setBounds((int) (horizontalMargin - padding), 0, (int) (contentWidth + horizontalMargin + padding), contentHeight);
        gradientDrawable.draw(ca);
        canvas.save();

        // Limits shapes to the content area plus padding, so blocks scrolled off either side are
        // cut at the margins.
        canvas.clipRect(horizontalMargin - padding, verticalMargin, contentWidth + horizontalMargin + padding, contentHeight + verticalMargin);
        drawMain(canvas);
        canvas.restore();

        drawLabel(canvas);
    }

    /**
     * 绘制背景
     */
    private void drawBackground(Canvas canvas) {
        canvas.drawRect(0, 0, canvas.getWidth(), contentHeight + verticalMargin * 2, linePaint);

        // Two lines at thirds of the full height mark the three row bands.
        float partition = (contentHeight + verticalMargin * 2) / 3f;

        canvas.drawLine(0, partition, canvas.getWidth(), partition, linePaint);
        canvas.drawLine(0, partition * 2, canvas.getWidth(), partition * 2, linePaint);

        // Twelve intervals over 1440 units place a dashed line every 120 units, one per label, and
        // these lines scroll with offsetX.
        float partition1 = scale * (24 * 60) / (labels.length - 1);
        for (int i = 0; i < labels.length; i++) {
            canvas.drawLine(offsetX + horizontalMargin + partition1 * i,
                    0,
                    offsetX + horizontalMargin + partition1 * i,
                    contentHeight + verticalMargin * 2,
                    dashPaint);
        }

    }

    /**
     * 绘制标签
     */
    private void drawLabel(Canvas canvas) {
        // Full scrolled width of the axis including both margins.
        float width = scale * (24 * 60) + horizontalMargin * 2;
        // Spacing makes the last label's right edge land at offsetX + width. Labels start at
        // offsetX, not offsetX + horizontalMargin, so they do not sit exactly on the dashed lines.
        float margin = (width - labelPaint.measureText(labels[labels.length - 1])) / (labels.length - 1);
        for (int i = 0; i < labels.length; i++) {
            // Baseline sits labelBottom under the bottom of the grid.
            canvas.drawText(labels[i], offsetX + i * margin, contentHeight + verticalMargin * 2 + labelBottom, labelPaint);
        }
    }

    /**
     * 绘制页面
     */
    private void drawMain(Canvas canvas) {
        // One path is reused and every inner list is added to it, so the later clip covers all
        // shapes together.
        path.rewind();
        // Nothing is drawn until blockList is set through setBlockList. Each inner list becomes
        // one closed shape.
        if (blockList == null) {
            return;
        }
        for (int i = 0; i < blockList.size(); i++) {
            // 获取锚点和控制点
            getPoints(blockList.get(i));

            // Each pass draws four consecutive corners of the outline, not the corners of block j.
            // So n passes walk all 4n corners: the top edge left to right, then the bottom edge
            // right to left.
            for (int j = 0; j < blockList.get(i).size(); j++) {

                if (j == 0) {
                    // For corner k the path goes to curvePoints[2k], bends through anchorPoints[k]
                    // as the quad control and ends at curvePoints[2k + 1]. The first corner's
                    // entry point is the start of the outline.
                    path.moveTo(offsetX + horizontalMargin + curvePoints[0].getX(), curvePoints[0].getY());
                } else {
                    // Straight edge from the previous pass's last corner, either along a row edge
                    // or up or down a step between rows.
                    path.lineTo(offsetX + horizontalMargin + curvePoints[j * 8].getX(), curvePoints[j * 8].getY());
                }

                path.quadTo(offsetX + horizontalMargin + anchorPoints[j * 4].getX(), anchorPoints[j * 4].getY(), offsetX + horizontalMargin + curvePoints[j * 8 + 1].getX(), curvePoints[j * 8 + 1].getY());
                path.lineTo(offsetX + horizontalMargin + curvePoints[j * 8 + 2].getX(), curvePoints[j * 8 + 2].getY());
                path.quadTo(offsetX + horizontalMargin + anchorPoints[j * 4 + 1].getX(), anchorPoints[j * 4 + 1].getY(), offsetX + horizontalMargin + curvePoints[j * 8 + 3].getX(), curvePoints[j * 8 + 3].getY());
                path.lineTo(offsetX + horizontalMargin + curvePoints[j * 8 + 4].getX(), curvePoints[j * 8 + 4].getY());
                path.quadTo(offsetX + horizontalMargin + anchorPoints[j * 4 + 2].getX(), anchorPoints[j * 4 + 2].getY(), offsetX + horizontalMargin + curvePoints[j * 8 + 5].getX(), curvePoints[j * 8 + 5].getY());
                path.lineTo(offsetX + horizontalMargin + curvePoints[j * 8 + 6].getX(), curvePoints[j * 8 + 6].getY());
                path.quadTo(offsetX + horizontalMargin + anchorPoints[j * 4 + 3].getX(), anchorPoints[j * 4 + 3].getY(), offsetX + horizontalMargin + curvePoints[j * 8 + 7].getX(), curvePoints[j * 8 + 7].getY());
            }

            // Closes with a vertical edge from the first block's bottom-left exit point up to its
            // top-left entry point.
            path.close();
        }

        // Everything drawn after this stays inside the block outlines.
        canvas.clipPath(path);

        // Drawn at x 0 rather than offsetX. Because the gradient is vertical, the fill looks the
        // same while the outlines scroll.
        canvas.drawBitmap(bitmap, 0, verticalMargin, null);

        for (int i = 0; i < blockList.size(); i++) {
            for (int j = 0; j < blockList.get(i).size(); j++) {
                // Type 0 blocks get no rectangle, but they are still part of the outline, so their
                // area shows only the gradient.
                if (blockList.get(i).get(j).getType() != 0) {
                    // The rectangle is inset by padding from the outline on every side, which
                    // leaves the gradient border visible around it.
                    canvas.drawRoundRect(
                            offsetX + horizontalMargin + blockList.get(i).get(j).getStart() * scale,
                            getH(blockList.get(i).get(j).getType()),
                            offsetX + horizontalMargin + blockList.get(i).get(j).getEnd() * scale,
                            getH(blockList.get(i).get(j).getType()) + blockHeight,
                            radius,
                            radius,
                            getPaint(blockList.get(i).get(j).getType()));
                }
            }
        }

    }

    /**
     * The list is kept by reference, and invalidate schedules an onDraw that rebuilds the outlines
     * from it.
     */
    public void setBlockList(List<List<SleepBlock>> blockList) {
        this.blockList = blockList;
        invalidate();
    }

    /**
     * Top y of the block row for a type: 1 is the bottom row, 2 the middle, and 0 and any other
     * value the top. E.g. in dp, 17 + 1 = 18 top, 18 + 27 + 20 = 65 middle, 65 + 47 = 112 bottom.
     */
    private float getH(int type) {
        switch (type) {
            case 0:
                return verticalMargin + padding;
            case 1:
                return verticalMargin + padding + blockHeight + blockMargin + blockHeight + blockMargin;
            case 2:
                return verticalMargin + padding + blockHeight + blockMargin;
        }
        return verticalMargin + padding;
    }

    /**
     * Types 0, 3 and any unlisted value also get yellow, though type 0 blocks are never drawn as
     * rectangles.
     */
    private Paint getPaint(int type) {
        switch (type) {
            case 1:
                return darkBluePaint;
            case 2:
                return lightBluePaint;
            case 4:
                return yellowPaint;
        }
        return yellowPaint;
    }

    /**
     * 获取绘制 quad 需要的锚点和控制点
     */
    private void getPoints(List<SleepBlock> list) {
        // Index layout for n blocks: the top corners of block j use anchors 2j and 2j+1 and curves
        // 4j to 4j+3. Bottom corners are stored from the far end, at anchors 4n-1-2j and 4n-2-2j,
        // so ascending indices walk back along the bottom. E.g. n = 2 gives bottom anchors 4 and 5
        // for block 1 and 6 and 7 for block 0.
        anchorPoints = new SleepPoint[list.size() * 4];
        curvePoints = new SleepPoint[list.size() * 8];
        SleepPoint start;
        SleepPoint begin;
        for (int j = 0; j < list.size(); j++) {
            // 分割每个block
            float top = getH(list.get(j).getType()) - padding;
            if (j - 1 >= 0) {
                // When the previous block sits on a higher row, this corner's curve starts radius
                // above the top edge and the corner sits padding to the right. Otherwise it starts
                // radius below and sits padding to the left. The first block always takes the
                // second form.
                if (getH(list.get(j - 1).getType()) < getH(list.get(j).getType())) {

                    start = new SleepPoint(list.get(j).getStart() * scale + padding, top);
                    anchorPoints[2 * j] = start;
                    curvePoints[4 * j + 1] = new SleepPoint(start.getX() + radius, top);
                    begin = new SleepPoint(list.get(j).getStart() * scale + padding, top - radius);
                    curvePoints[4 * j] = begin;

                    // Bottom-left corner, blockHeight + padding below the row top, with its x
                    // shifted opposite to the top corner's.
                    start = new SleepPoint(list.get(j).getStart() * scale - padding, getH(list.get(j).getType()) + blockHeight + padding);
                    anchorPoints[list.size() * 4 - 1 - 2 * j] = start;
                    curvePoints[list.size() * 8 - 1 - 1 - 4 * j] = new SleepPoint(start.getX() + radius, start.getY());
                    curvePoints[list.size() * 8 - 1 - 4 * j] = new SleepPoint(start.getX(), start.getY() - radius);

                } else {
                    start = new SleepPoint(list.get(j).getStart() * scale - padding, top);
                    anchorPoints[2 * j] = start;
                    curvePoints[4 * j + 1] = new SleepPoint(start.getX() + radius, top);
                    begin = new SleepPoint(list.get(j).getStart() * scale - padding, top + radius);
                    curvePoints[4 * j] = begin;

                    start = new SleepPoint(list.get(j).getStart() * scale + padding, getH(list.get(j).getType()) + blockHeight + padding);
                    anchorPoints[list.size() * 4 - 1 - 2 * j] = start;
                    curvePoints[list.size() * 8 - 1 - 1 - 4 * j] = new SleepPoint(start.getX() + radius, start.getY());
                    curvePoints[list.size() * 8 - 1 - 4 * j] = new SleepPoint(start.getX(), start.getY() + radius);
                }
            } else {
                // The first block has no left neighbour, so both left corners sit padding outside
                // its start and round toward the vertical edge that path.close draws.
                start = new SleepPoint(list.get(j).getStart() * scale - padding, top);
                anchorPoints[2 * j] = start;
                curvePoints[4 * j + 1] = new SleepPoint(start.getX() + radius, top);
                begin = new SleepPoint(list.get(j).getStart() * scale - padding, top + radius);
                curvePoints[4 * j] = begin;

                start = new SleepPoint(list.get(j).getStart() * scale - padding, getH(list.get(j).getType()) + blockHeight + padding);
                anchorPoints[list.size() * 4 - 1 - 2 * j] = start;
                curvePoints[list.size() * 8 - 1 - 1 - 4 * j] = new SleepPoint(start.getX() + radius, start.getY());
                curvePoints[list.size() * 8 - 1 - 4 * j] = new SleepPoint(start.getX(), start.getY() - radius);
            }

            top = getH(list.get(j).getType()) - padding;
            // 分割每个block
            if (j + 1 <= list.size() - 1) {
                // When the next block sits on a higher row, the top-right corner moves padding
                // left and curves up into the step, and the bottom-right corner moves padding
                // right. Otherwise the top corner goes right and curves down, and the bottom
                // corner goes left.
                if (getH(list.get(j + 1).getType()) < getH(list.get(j).getType())) {
                    start = new SleepPoint(list.get(j).getEnd() * scale - padding, top);
                    anchorPoints[2 * j + 1] = start;
                    curvePoints[4 * j + 2] = new SleepPoint(start.getX() - radius, top);
                    begin = new SleepPoint(list.get(j).getEnd() * scale - padding, top - radius);
                    curvePoints[4 * j + 3] = begin;

                    start = new SleepPoint(list.get(j).getEnd() * scale + padding, getH(list.get(j).getType()) + blockHeight + padding);
                    anchorPoints[list.size() * 4 - 1 - 2 * j - 1] = start;
                    curvePoints[list.size() * 8 - 1 - 4 * j - 2] = new SleepPoint(start.getX() - radius, start.getY());
                    curvePoints[list.size() * 8 - 1 - 4 * j - 3] = new SleepPoint(start.getX(), start.getY() - radius);
                } else {
                    start = new SleepPoint(list.get(j).getEnd() * scale + padding, top);
                    anchorPoints[2 * j + 1] = start;
                    curvePoints[4 * j + 2] = new SleepPoint(start.getX() - radius, top);
                    begin = new SleepPoint(list.get(j).getEnd() * scale + padding, top + radius);
                    curvePoints[4 * j + 3] = begin;

                    start = new SleepPoint(list.get(j).getEnd() * scale - padding, getH(list.get(j).getType()) + blockHeight + padding);
                    anchorPoints[list.size() * 4 - 1 - 2 * j - 1] = start;
                    curvePoints[list.size() * 8 - 1 - 4 * j - 2] = new SleepPoint(start.getX() - radius, start.getY());
                    curvePoints[list.size() * 8 - 1 - 4 * j - 3] = new SleepPoint(start.getX(), start.getY() + radius);
                }
            } else {
                // The last block closes the right side: both corners sit padding past its end and
                // round toward each other, and the bottom one is walked first.
                start = new SleepPoint(list.get(j).getEnd() * scale + padding, top);
                anchorPoints[2 * j + 1] = start;
                curvePoints[4 * j + 2] = new SleepPoint(start.getX() - radius, top);
                begin = new SleepPoint(list.get(j).getEnd() * scale + padding, top + radius);
                curvePoints[4 * j + 3] = begin;

                start = new SleepPoint(list.get(j).getEnd() * scale + padding, getH(list.get(j).getType()) + blockHeight + padding);
                anchorPoints[list.size() * 4 - 1 - 2 * j - 1] = start;
                curvePoints[list.size() * 8 - 1 - 4 * j - 2] = new SleepPoint(start.getX() - radius, start.getY());
                curvePoints[list.size() * 8 - 1 - 4 * j - 3] = new SleepPoint(start.getX(), start.getY() - radius);
            }
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a scrolling parent from taking the gesture, so horizontal drags reach this
                // view until the finger lifts.
                getParent().requestDisallowInterceptTouchEvent(true);
                currentX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            case MotionEvent.ACTION_MOVE:
                float offset = event.getX() - currentX;
                // Moves of radius px or less are handed to super and currentX stays the same, so
                // small moves add up until they pass the threshold.
                if (Math.abs(offset) > radius) {
                    offsetX += offset;
                    // Clamped so the left end cannot move right of its start, and at most two
                    // widths of the three-width axis scroll out. E.g. contentWidth 960 allows
                    // offsetX from -1920 to 0.
                    if (offsetX >= 0) {
                        offsetX = 0;
                    } else if (offsetX <= -2 * contentWidth) {
                        offsetX = -2 * contentWidth;
                    }
                    currentX = event.getX();
                    invalidate();
                    return true;
                }
                break;
        }
        // Other actions, and moves below the threshold, get the default View handling.
        return super.onTouchEvent(event);
    }
}
