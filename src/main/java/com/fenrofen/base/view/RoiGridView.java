/*
 * A 16 by 9 grid over which the user drags to set or clear cells, depending on the fill type.
 * Cells are kept row-major in one boolean array, which touch handling writes and onDraw,
 * getFilledSize and the export methods read. getSelectHex and setSelectHex convert the grid to and
 * from 36 hex digits, four cells per digit, so a saved selection can be restored.
 */
package com.fenrofen.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RoiGridView extends View {
    public enum FillType {
        FILL, ERASE
    }

    public interface SelectListener {
        void onSelectStart();

        void onSelectEnd();
    }

    private static final int COLUMNS = 16;
    private static final int ROWS = 9;
    /**
     * Cell (row, col) sits at index row * 16 + col, 144 cells in all.
     */
    private final boolean[] cells = new boolean[COLUMNS * ROWS];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private FillType fillType = FillType.FILL;
    private SelectListener selectListener;

    public RoiGridView(Context context) {
        super(context);
    }

    public RoiGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFillType(FillType fillType) {
        // Only later touches read this, so no redraw is needed.
        this.fillType = fillType;
    }

    public void setSelectListener(SelectListener listener) {
        selectListener = listener;
    }

    public int getFilledSize() {
        int n = 0;
        for (boolean c : cells) if (c) n++;
        return n;
    }

    public String getSelectBinary() {
        StringBuilder sb = new StringBuilder();
        // One character per cell in row-major order, 144 in all.
        for (boolean c : cells) sb.append(c ? '1' : '0');
        return sb.toString();
    }

    public String getSelectHex() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < cells.length; i += 4) {
            int v = 0;
            // Each group of four cells becomes one hex digit with the first cell as the high bit:
            // 1,0,1,1 gives binary 1011, which is 11, written b; letters come out lowercase.
            for (int b = 0; b < 4; b++) v = (v << 1) | (cells[i + b] ? 1 : 0);
            sb.append(Integer.toHexString(v));
        }
        return sb.toString();
    }

    public void setSelectHex(String hex) {
        // Starts from an empty grid, so null or short input leaves the remaining cells clear.
        for (int i = 0; i < cells.length; i++) cells[i] = false;
        if (hex != null) {
            for (int i = 0; i < hex.length() && i * 4 < cells.length; i++) {
                int v = Character.digit(hex.charAt(i), 16);
                // A non-hex character is skipped; its four cells stay clear and later digits keep
                // their positions.
                if (v < 0) continue;
                for (int b = 0; b < 4; b++) cells[i * 4 + b] = ((v >> (3 - b)) & 1) == 1;
            }
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The cell under the finger; points outside the view give indexes that the bounds check
        // below rejects.
        int col = (int) (event.getX() / (getWidth() / (float) COLUMNS));
        int row = (int) (event.getY() / (getHeight() / (float) ROWS));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (selectListener != null) selectListener.onSelectStart();
                // Stops scrolling parents from taking over the drag, so it keeps painting cells.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (selectListener != null) selectListener.onSelectEnd();
                // Returns before painting, so the release point itself is not painted; cells
                // crossed during the drag were already set by the move events.
                return true;
            default:
                break;
        }
        if (col >= 0 && col < COLUMNS && row >= 0 && row < ROWS) {
            // Sets or clears the cell according to fillType; a cell that already matches stays the
            // same.
            cells[row * COLUMNS + col] = fillType == FillType.FILL;
            invalidate();
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cw = getWidth() / (float) COLUMNS;
        float ch = getHeight() / (float) ROWS;
        paint.setStyle(Paint.Style.FILL);
        // Filled cells are drawn first in translucent blue, then the grid lines over them: 17
        // vertical and 10 horizontal, the edges included.
        paint.setColor(Color.argb(110, 30, 136, 229));
        for (int i = 0; i < cells.length; i++) {
            if (!cells[i]) continue;
            int r = i / COLUMNS;
            int c = i % COLUMNS;
            canvas.drawRect(c * cw, r * ch, (c + 1) * cw, (r + 1) * ch, paint);
        }
        paint.setColor(Color.argb(120, 255, 255, 255));
        paint.setStrokeWidth(1);
        for (int c = 0; c <= COLUMNS; c++) canvas.drawLine(c * cw, 0, c * cw, getHeight(), paint);
        for (int r = 0; r <= ROWS; r++) canvas.drawLine(0, r * ch, getWidth(), r * ch, paint);
    }
}
