/*
 * An EditText for a six-digit numeric code that draws its own row of six rounded boxes, one
 * character per box, instead of the usual text. Input is limited to six digits, and the cursor and
 * background are hidden. While the field has focus, the box for the next character is outlined in
 * the text color. Whenever the text reaches six characters, the completion listener receives the
 * content.
 */
package com.fenrofen.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class VerifyEditText extends AppCompatEditText {
    private static final int COUNT = 6;
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private InputCompleteListener inputCompleteListener;

    public interface InputCompleteListener {
        void inputComplete(VerifyEditText view, String content);
    }

    public VerifyEditText(Context context) {
        this(context, null);
    }

    public VerifyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(COUNT)});
        setCursorVisible(false);
        setBackground(null);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so any change that leaves six characters reports again,
                // including setText with six digits. cleanText leaves zero characters and does not
                // report.
                if (s.length() == COUNT && inputCompleteListener != null) {
                    inputCompleteListener.inputComplete(VerifyEditText.this, s.toString());
                }
            }
        });
    }

    public void setInputCompleteListener(InputCompleteListener listener) {
        inputCompleteListener = listener;
    }

    public String getContent() {
        return getText() == null ? "" : getText().toString();
    }

    public void cleanText() {
        setText("");
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float gap = 8 * getResources().getDisplayMetrics().density;
        // Box side is the smaller of height minus 4 and the width share. At density 2, 360px wide
        // and 60px high, gap 16 and stroke 4 give (360-4-80)/6 = 46.
        float size = Math.min(getHeight() - 4, (getWidth() - boxPaint.getStrokeWidth() - gap * (COUNT - 1)) / COUNT);
        if (size <= 0) return;
        // Centers the row and adds scrollX so the boxes stay in place if the field scrolls. In the
        // example this gives (360-276-80)/2 = 2.
        float left = getScrollX() + (getWidth() - size * COUNT - gap * (COUNT - 1)) / 2;
        float top = (getHeight() - size) / 2;
        String content = getContent();
        textPaint.setTextSize(getTextSize());
        textPaint.setColor(getCurrentTextColor());
        for (int i = 0; i < COUNT; i++) {
            RectF box = new RectF(left + i * (size + gap), top, left + i * (size + gap) + size, top + size);
            // Only the box at the current length is highlighted, so a full code highlights none.
            boxPaint.setColor(i == content.length() && isFocused() ? getCurrentTextColor() : Color.LTGRAY);
            canvas.drawRoundRect(box, size / 8, size / 8, boxPaint);
            if (i < content.length()) {
                // Subtracting half of descent plus ascent centers the glyph vertically in the box.
                canvas.drawText(String.valueOf(content.charAt(i)), box.centerX(), box.centerY() - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
            }
        }
    }
}
