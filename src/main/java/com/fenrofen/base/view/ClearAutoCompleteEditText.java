/*
 * An auto-complete text field that, while focused and not empty, draws a small cross at its right
 * edge and clears the text when a tap is released over it. showClear gates both the drawing and
 * the touch test, and clearSize sets the 24 dp strip left of the right padding where the cross
 * lives.
 */
package com.fenrofen.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

public class ClearAutoCompleteEditText extends AppCompatAutoCompleteTextView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ClearAutoCompleteEditText(Context context) {
        this(context, null);
    }

    public ClearAutoCompleteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private float clearSize() {
        return 24 * getResources().getDisplayMetrics().density;
    }

    private boolean showClear() {
        return isFocused() && getText() != null && getText().length() > 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the release is tested; the press still goes to the normal handler, and the release
        // over the cross is consumed here.
        if (showClear() && event.getAction() == MotionEvent.ACTION_UP && event.getX() > getWidth() - getPaddingRight() - clearSize()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!showClear()) return;
        // Each arm reaches 6 dp from the centre, drawn with a 2 dp stroke.
        float s = clearSize() / 4;
        // A scrolled text view's canvas is shifted by the scroll, so adding getScrollX keeps the
        // cross at the visible right edge.
        float cx = getScrollX() + getWidth() - getPaddingRight() - clearSize() / 2;
        float cy = getHeight() / 2f;
        paint.setColor(getCurrentHintTextColor());
        paint.setStrokeWidth(s / 3);
        canvas.drawLine(cx - s, cy - s, cx + s, cy + s, paint);
        canvas.drawLine(cx - s, cy + s, cx + s, cy - s, paint);
    }
}
