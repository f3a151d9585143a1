/*
 * Base for the step-label components handed to the guideview library. Each subclass fixes a step
 * text, an anchor and a fit position, and getView turns the text into a styled label.
 */
package com.fenrofen.base.view;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.binioter.guideview.Component;

abstract class GuideTipComponent implements Component {
    private final String step;
    private final int anchor;
    private final int fitPosition;

    GuideTipComponent(String step, int anchor, int fitPosition) {
        this.step = step;
        this.anchor = anchor;
        this.fitPosition = fitPosition;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        // Only the inflater's context is used, since the label is built in code. Sizes are in dp
        // converted by density: 12dp padding at the sides, 6dp at top and bottom, and 8dp corners.
        float density = inflater.getContext().getResources().getDisplayMetrics().density;
        TextView tip = new TextView(inflater.getContext());
        tip.setText(step);
        tip.setTextColor(Color.WHITE);
        tip.setGravity(Gravity.CENTER);
        int pad = (int) (12 * density);
        tip.setPadding(pad, pad / 2, pad, pad / 2);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#1E88E5"));
        bg.setCornerRadius(8 * density);
        tip.setBackground(bg);
        return tip;
    }

    @Override
    public int getAnchor() {
        return anchor;
    }

    @Override
    public int getFitPosition() {
        return fitPosition;
    }

    @Override
    public int getXOffset() {
        // Fixed offsets shared by every subclass: no horizontal shift and 10 vertically.
        return 0;
    }

    @Override
    public int getYOffset() {
        return 10;
    }
}
