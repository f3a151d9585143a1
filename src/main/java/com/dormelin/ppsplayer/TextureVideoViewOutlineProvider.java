/*
 * Supplies an outline for a view: a rounded rectangle over the view's full current width and
 * height, with the corner radius fixed at construction.
 */
package com.dormelin.ppsplayer;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

public class TextureVideoViewOutlineProvider extends ViewOutlineProvider {
    private final float mRadius;

    public TextureVideoViewOutlineProvider(float radius) {
        this.mRadius = radius;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        Rect rect = new Rect();
        rect.set(0, 0, view.getWidth(), view.getHeight());
        // The rectangle always starts at 0,0, so a 200x100 view gets Rect(0,0,200,100) rounded by
        // mRadius.
        outline.setRoundRect(new Rect(0, 0, rect.right - rect.left, rect.bottom - rect.top), mRadius);
    }
}
