/*
 * Single-line password input with a tap zone 36dp wide at its right edge that switches between
 * masked and plain text. Widening the right padding reserves the zone. onDraw marks it with a
 * small circle in the hint color, filled while passwordVisible is true and outlined while it is
 * false.
 */
package com.fenrofen.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.InputType;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class InputEditext extends AppCompatEditText {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean passwordVisible;

    public InputEditext(Context context) {
        this(context, null);
    }

    public InputEditext(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        setTransformationMethod(PasswordTransformationMethod.getInstance());
        setSingleLine();
        int pad = (int) (36 * context.getResources().getDisplayMetrics().density);
        // Keeps any larger right padding from XML, otherwise uses 36dp, so text does not run under
        // the toggle zone.
        setPadding(getPaddingLeft(), getPaddingTop(), Math.max(getPaddingRight(), pad), getPaddingBottom());
    }

    public boolean isPasswordVisible() {
        return passwordVisible;
    }

    public void setPasswordVisible(boolean visible) {
        passwordVisible = visible;
        setTransformationMethod(visible ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        // Places the cursor after the last character once the transformation has changed.
        if (getText() != null) setSelection(getText().length());
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float toggleWidth = 36 * getResources().getDisplayMetrics().density;
        // Only a release inside the right 36dp toggles, and it is consumed so the text view does
        // not also handle that ACTION_UP; all other events go to super.
        if (event.getAction() == MotionEvent.ACTION_UP && event.getX() > getWidth() - toggleWidth) {
            setPasswordVisible(!passwordVisible);
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float r = 6 * getResources().getDisplayMetrics().density;
        // The canvas is shifted by the text's horizontal scroll, so adding getScrollX keeps the
        // circle fixed 18dp from the right edge, the centre of the toggle zone.
        float cx = getScrollX() + getWidth() - 18 * getResources().getDisplayMetrics().density;
        float cy = getHeight() / 2f;
        paint.setColor(getCurrentHintTextColor());
        paint.setStyle(passwordVisible ? Paint.Style.FILL : Paint.Style.STROKE);
        paint.setStrokeWidth(r / 3);
        canvas.drawCircle(cx, cy, r, paint);
    }
}
