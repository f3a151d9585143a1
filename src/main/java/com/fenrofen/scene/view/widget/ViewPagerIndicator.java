/*
 * Keeps a single flag for which half is selected and repaints from it. setLeftSelected stores the
 * flag and asks for a redraw, and onDraw fills each half with DKGRAY or LTGRAY according to the
 * flag.
 */
package com.fenrofen.scene.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Two-segment indicator under the style pager: the selected half is drawn dark, the other light.
 */
public class ViewPagerIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The left half is selected until setLeftSelected is called.
     */
    private boolean leftSelected = true;

    public ViewPagerIndicator(Context context) {
        super(context);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLeftSelected(boolean leftSelected) {
        this.leftSelected = leftSelected;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Float division keeps both halves equal on odd widths: a 101 pixel view splits at 50.5.
        float half = getWidth() / 2f;
        paint.setColor(leftSelected ? Color.DKGRAY : Color.LTGRAY);
        canvas.drawRect(0, 0, half, getHeight(), paint);
        // The colours are swapped for the right half, so exactly one half is dark.
        paint.setColor(leftSelected ? Color.LTGRAY : Color.DKGRAY);
        canvas.drawRect(half, 0, getWidth(), getHeight(), paint);
    }
}
