/*
 * A toggle drawn as a pill-shaped track with a white round thumb, in place of CompoundButton's own
 * drawable and background. thumbPosition runs from 0 (off) to 1 (on) and sets both the thumb's
 * place and the track color, which is blended between the off and checked colors. setChecked
 * animates it over 200ms when the view is attached and laid out, and sets it directly otherwise. A
 * second checked-change listener is called from setChecked on each real change, and isUserTouch
 * tells whether the current change comes from a click. When the view is disabled, touches go to an
 * optional listener instead of toggling.
 */
package com.fenrofen.base.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

public class SwitchButton extends CompoundButton {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int checkedColor = Color.parseColor("#1E88E5");
    private int uncheckedColor = Color.parseColor("#DDDDDD");
    private float thumbPosition;
    private ValueAnimator animator;
    private boolean isTransparent;
    private boolean userTouch;
    private OnDisableClickListener disableClickListener;
    private OnCheckedChangeWidgetListener widgetListener;

    public interface OnDisableClickListener {
        void onClick();
    }

    public interface OnCheckedChangeWidgetListener {
        void onCheckedChanged(SwitchButton buttonView, boolean isChecked);
    }

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setButtonDrawable(null);
        setBackground(null);
        // Matches the thumb to the checked state the view starts with.
        thumbPosition = isChecked() ? 1f : 0f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Asks for 48x28dp plus padding, within the parent's limits.
        int w = resolveSize((int) (48 * density) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int h = resolveSize((int) (28 * density) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    public void setChecked(boolean checked) {
        boolean changed = checked != isChecked();
        super.setChecked(checked);
        if (changed && widgetListener != null) widgetListener.onCheckedChanged(this, checked);
        // An unchanged state just snaps thumbPosition to the matching end and redraws.
        if (!changed) {
            thumbPosition = checked ? 1f : 0f;
            invalidate();
            return;
        }
        // Cancelling the running animation lets the new one start from wherever the thumb is now,
        // so a quick second toggle reverses smoothly.
        if (animator != null) animator.cancel();
        if (isAttachedToWindow() && isLaidOut()) {
            animator = ValueAnimator.ofFloat(thumbPosition, isChecked() ? 1f : 0f);
            animator.setDuration(200);
            animator.addUpdateListener(a -> {
                thumbPosition = (float) a.getAnimatedValue();
                invalidate();
            });
            animator.start();
        } else {
            thumbPosition = isChecked() ? 1f : 0f;
            invalidate();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            if (event.getAction() == MotionEvent.ACTION_UP && disableClickListener != null) disableClickListener.onClick();
            // With a listener set, the disabled view consumes the gesture so that it receives the
            // release; without one it returns false.
            return disableClickListener != null;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        // True only while the click is handled, so listeners run synchronously from the click's
        // toggle can tell a user tap from a change made in code.
        userTouch = true;
        try {
            return super.performClick();
        } finally {
            userTouch = false;
        }
    }

    public boolean isUserTouch() {
        return userTouch;
    }

    public void setOnCheckedChangeWidgetListener(OnCheckedChangeWidgetListener listener) {
        widgetListener = listener;
    }

    public void setDisableClickListener(OnDisableClickListener listener) {
        disableClickListener = listener;
    }

    public void setIsTransparent(boolean isTransparent) {
        this.isTransparent = isTransparent;
        invalidate();
    }

    public void setCheckedColor(int color) {
        checkedColor = color;
        invalidate();
    }

    public void setMainColor(boolean isMain, int colorResId) {
        if (isMain) {
            setCheckedColor(androidx.core.content.ContextCompat.getColor(getContext(), colorResId));
        }
    }

    public void setSwitch(boolean checked) {
        // Restores the previous enabled state after the change.
        boolean enabled = isEnabled();
        setEnabled(false);
        setChecked(checked);
        setEnabled(enabled);
    }

    public void setSwitchBack() {
        setSwitch(!isChecked());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        float h = bottom - top;
        if (h <= 0 || right <= left) return;
        rect.set(left, top, right, bottom);
        int offColor = isTransparent ? Color.argb(80, 255, 255, 255) : uncheckedColor;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(blend(offColor, checkedColor, thumbPosition));
        // When disabled, the blended alpha is scaled by 110/255, so an opaque track drops to 110.
        paint.setAlpha(paint.getAlpha() * (isEnabled() ? 255 : 110) / 255);
        canvas.drawRoundRect(rect, h / 2, h / 2, paint);
        // The thumb is inset from the track edge by 8% of the height.
        float radius = h / 2 - h * 0.08f;
        // At 0 the thumb center sits half the height from the left end; at 1 it sits half the
        // height from the right end.
        float cx = left + h / 2 + (right - left - h) * thumbPosition;
        paint.setColor(Color.WHITE);
        paint.setAlpha(isEnabled() ? 255 : 200);
        canvas.drawCircle(cx, top + h / 2, radius, paint);
    }

    private static int blend(int from, int to, float f) {
        // Linear per channel: halfway between red 0 and 200 gives 100.
        int a = (int) (Color.alpha(from) + (Color.alpha(to) - Color.alpha(from)) * f);
        int r = (int) (Color.red(from) + (Color.red(to) - Color.red(from)) * f);
        int g = (int) (Color.green(from) + (Color.green(to) - Color.green(from)) * f);
        int b = (int) (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * f);
        return Color.argb(a, r, g, b);
    }
}
