/*
 * Base class for popups whose content is inflated from a layout resource. The constructor inflates
 * the layout, runs the subclass hooks initView and then initEvent, and only then wraps the view in
 * a focusable PopupWindow that closes on outside touch, so the hooks cannot use mInstance yet. The
 * show and dismiss methods delegate to that window. showBashOfAnchor uses the nested LayoutGravity
 * to turn horizontal and vertical placement flags into drop-down offsets against an anchor view.
 */
package com.fenrofen.base.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

public abstract class CommonPopupWindow {
    protected Context context;
    protected View contentView;
    protected PopupWindow mInstance;

    public CommonPopupWindow(Context context, int layoutRes, int width, int height) {
        this.context = context;
        // No parent is passed, so the root layout params from the resource are not applied; the
        // popup size comes from the width and height arguments.
        contentView = LayoutInflater.from(context).inflate(layoutRes, null, false);
        initView();
        initEvent();
        // The last argument makes the window focusable.
        mInstance = new PopupWindow(contentView, width, height, true);
        mInstance.setOutsideTouchable(true);
        mInstance.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    protected abstract void initView();

    protected abstract void initEvent();

    public View getContentView() {
        return contentView;
    }

    public PopupWindow getPopupWindow() {
        return mInstance;
    }

    public void showAsDropDown(View anchor, int xoff, int yoff) {
        mInstance.showAsDropDown(anchor, xoff, yoff);
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        mInstance.showAtLocation(parent, gravity, x, y);
    }

    /**
     * The final offset is the gravity offset plus the extra margins. For example, CENTER_HORI with
     * a 200 px anchor and a 100 px window gives 50, and an xmerge of 10 makes it 60.
     */
    public void showBashOfAnchor(View anchor, LayoutGravity layoutGravity, int xmerge, int ymerge) {
        int[] offset = layoutGravity.getOffset(anchor, mInstance);
        mInstance.showAsDropDown(anchor, offset[0] + xmerge, offset[1] + ymerge);
    }

    public void dismiss() {
        mInstance.dismiss();
    }

    /**
     * Bit flags for two axes: horizontal flags sit on bits 0x1, 0x4, 0x10, 0x40 and 0x100, and
     * vertical flags on 0x2, 0x8, 0x20, 0x80 and 0x200. One flag from each axis is OR-ed into
     * layoutGravity.
     */
    public static class LayoutGravity {
        public static final int ALIGN_LEFT = 0x1;
        public static final int ALIGN_ABOVE = 0x2;
        public static final int ALIGN_RIGHT = 0x4;
        public static final int ALIGN_BOTTOM = 0x8;
        public static final int TO_LEFT = 0x10;
        public static final int TO_ABOVE = 0x20;
        public static final int TO_RIGHT = 0x40;
        public static final int TO_BOTTOM = 0x80;
        public static final int CENTER_HORI = 0x100;
        public static final int CENTER_VERT = 0x200;
        private int layoutGravity;

        public LayoutGravity(int gravity) {
            layoutGravity = gravity;
        }

        public int getLayoutGravity() {
            return layoutGravity;
        }

        public void setLayoutGravity(int gravity) {
            layoutGravity = gravity;
        }

        public void setHoriGravity(int gravity) {
            // Keeps only the vertical bits, then adds the new flag, so any earlier horizontal
            // choice is replaced.
            layoutGravity &= (0x2 + 0x8 + 0x20 + 0x80 + 0x200);
            layoutGravity |= gravity;
        }

        public void setVertGravity(int gravity) {
            // Keeps only the horizontal bits, then adds the new flag, so any earlier vertical
            // choice is replaced.
            layoutGravity &= (0x1 + 0x4 + 0x10 + 0x40 + 0x100);
            layoutGravity |= gravity;
        }

        public boolean isParamFit(int param) {
            // True if any bit of param is set; all flags are small positive values, so the result
            // is never negative.
            return (layoutGravity & param) > 0;
        }

        public int getHoriParam() {
            // Shifting by two visits only the horizontal bits, from 0x1 up to 0x100. If several
            // are set, the lowest one wins; if none is set, ALIGN_LEFT is used.
            for (int i = 0x1; i <= 0x100; i = i << 2) if (isParamFit(i)) return i;
            return ALIGN_LEFT;
        }

        public int getVertParam() {
            // Visits only the vertical bits, from 0x2 up to 0x200, lowest first; if none is set,
            // TO_BOTTOM is used.
            for (int i = 0x2; i <= 0x200; i = i << 2) if (isParamFit(i)) return i;
            return TO_BOTTOM;
        }

        /**
         * Offsets are relative to the default drop-down position of PopupWindow, just below the
         * anchor's bottom-left corner, so ALIGN_LEFT with TO_BOTTOM gives {0, 0}.
         */
        public int[] getOffset(View anchor, PopupWindow window) {
            int anchWidth = anchor.getWidth();
            int anchHeight = anchor.getHeight();
            int winWidth = window.getWidth();
            int winHeight = window.getHeight();
            View view = window.getContentView();
            // A window size of zero or less, such as a wrap-content constant, together with a
            // content view that has not been laid out yet, leaves the real size unknown. An
            // unspecified measure gives the view's natural size.
            if ((winWidth <= 0 && view.getWidth() <= 0) || (winHeight <= 0 && view.getHeight() <= 0)) {
                int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                view.measure(spec, spec);
            }
            if (winWidth <= 0) winWidth = view.getWidth() > 0 ? view.getWidth() : view.getMeasuredWidth();
            if (winHeight <= 0) winHeight = view.getHeight() > 0 ? view.getHeight() : view.getMeasuredHeight();
            int xoff = 0;
            int yoff = 0;
            switch (getHoriParam()) {
                case ALIGN_RIGHT:
                    // With a 200x40 anchor and a 120x80 window: ALIGN_RIGHT gives 80, TO_LEFT
                    // gives -120, TO_RIGHT gives 200 and CENTER_HORI gives 40.
                    xoff = anchWidth - winWidth;
                    break;
                case TO_LEFT:
                    xoff = -winWidth;
                    break;
                case TO_RIGHT:
                    xoff = anchWidth;
                    break;
                case CENTER_HORI:
                    xoff = (anchWidth - winWidth) / 2;
                    break;
                default:
                    break;
            }
            switch (getVertParam()) {
                case ALIGN_ABOVE:
                    // With the same sizes: ALIGN_ABOVE gives -40 (tops aligned), ALIGN_BOTTOM
                    // gives -80 (bottoms aligned) and TO_ABOVE gives -120 (window sits just over
                    // the anchor).
                    yoff = -anchHeight;
                    break;
                case ALIGN_BOTTOM:
                    yoff = -winHeight;
                    break;
                case TO_ABOVE:
                    yoff = -anchHeight - winHeight;
                    break;
                case CENTER_VERT:
                    // (-80 - 40) / 2 = -60 places the window's top 20 px above the anchor's top,
                    // so both centres line up. Integer division truncates toward zero.
                    yoff = (-winHeight - anchHeight) / 2;
                    break;
                default:
                    break;
            }
            return new int[]{xoff, yoff};
        }
    }
}
