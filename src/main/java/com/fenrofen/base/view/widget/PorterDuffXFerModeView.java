/*
 * A view that cuts a rounded-rectangle window out of its own drawing and outlines it with a white
 * stroke. onSizeChanged fits the frame to the view minus the border. setScale resizes the frame
 * from its top-left corner, and offset moves it within the view. Each onDraw rebuilds the path
 * from the current frame and draws it twice, first clearing, then stroking.
 */
package com.fenrofen.base.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class PorterDuffXFerModeView extends View {

    /**
     * With CLEAR, the eraser wipes the pixels under the path to transparent instead of painting
     * over them.
     */
    private final PorterDuff.Mode mPorterDuffMode = PorterDuff.Mode.CLEAR;

    private final Rect frame = new Rect();
    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint eraser = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    /**
     * Corner radius in use; setScale derives it from the 15px base radius.
     */
    private int frameRadius;
    private final int originalRadius = 15;
    private int originalWidth;  //原视频分辨率宽
    private int originalHeight; //原视频分辨率高
    private final int borderSize = 4;

    public PorterDuffXFerModeView(Context context) {
        this(context, null);
    }

    public PorterDuffXFerModeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PorterDuffXFerModeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        frameRadius = originalRadius;

        final PorterDuffXfermode porterDuffXfermode = new PorterDuffXfermode(mPorterDuffMode);
        // A software layer gives the view its own bitmap, so the CLEAR paint erases pixels within
        // this view's drawing.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        border.setColor(Color.WHITE);
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(borderSize);
        eraser.setColor(Color.BLUE);
        eraser.setXfermode(porterDuffXfermode);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The frame is inset by half the stroke width on each side so the stroke stays inside the
        // view: a 100x60 view gets the frame (2, 2, 98, 58).
        originalWidth = w - borderSize;
        originalHeight = h - borderSize;
        int left = (w - originalWidth) / 2;
        int top = (h - originalHeight) / 2;
        frame.left = left;
        frame.top = top;
        frame.right = left + originalWidth;
        frame.bottom = top + originalHeight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        fillRectRound(frame.left, frame.top, frame.right,
                frame.bottom, frameRadius, frameRadius);
        canvas.drawPath(path, eraser);
        canvas.drawPath(path, border);

    }

    private void fillRectRound(float left, float top, float right, float bottom, float rx, float ry) {
        path.reset();
        // These are the lengths of the straight edges between corners; each corner is a quadratic
        // curve spanning rx by ry.
        float width = right - left - rx * 2;
        float height = bottom - top - ry * 2;
        path.moveTo(left, top + ry);
        path.rQuadTo(0, -ry, rx, -ry);//左上角
        path.rLineTo(width, 0);
        path.rQuadTo(rx, 0, rx, ry);//右上角
        path.rLineTo(0, height);
        path.rQuadTo(0, ry, -rx, ry);//右下角
        path.rLineTo(-width, 0);
        path.rQuadTo(-rx, 0, -rx, -ry);//左下角
        path.rLineTo(0, -height);
        path.close();
    }

    /**
     * Returns a copy, so callers cannot change the frame.
     */
    public Rect getFrameRect() {
        return new Rect(frame);
    }

    public void setScale(float s) {
        // Scales from the base size set in onSizeChanged, not the current frame, so repeated calls
        // do not compound. With s = 0.5 the radius becomes 7 and a 96x56 frame becomes 48x28,
        // keeping its top-left corner.
        frameRadius = (int) (originalRadius * s);
        int w = (int) (originalWidth * s);
        int h = (int) (originalHeight * s);
        int l = frame.left;
        int t = frame.top;
        frame.right = l + w;
        frame.bottom = t + h;
        invalidate();
    }

    /**
     * X and Y are fractions of the free space beside the frame, and the result stays at least 2px
     * from each edge. For a 100px-wide view and a 48px frame the free space is 52, so X = 1 gives
     * 52, clamped to 50.
     */
    public void offset(float X, float Y) {
        int w = frame.width();
        int h = frame.height();
        // Before the first layout the frame is empty, so there is nothing to place.
        if (w == 0 || h == 0) {
            return;
        }
        int width = getWidth() - w;   //最多偏移距离
        int height = getHeight() - h;
        int x = (int) (width * X);
        int y = (int) (height * Y);
        if (x <= 2) {
            x = 2; //边距2px
        }
        if (x < 0) {
            x = 2;
        }
        if (y <= 2) {
            y = 2;
        }
        if (x < 0) {
            y = 2;
        }
        if (width - x < 2) {
            x = width - 2;
        }
        if (height - y < 2) {
            y = height - 2;
        }
        frame.offsetTo(x, y);
        invalidate();
    }
}
