/*
 * Subclasses LinePagerIndicator without changing its drawing. Having only the Context constructor,
 * it can be created in code but not inflated from a layout, which needs a constructor taking an
 * AttributeSet.
 */
package com.fenrofen.scene.view.widget;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class CustomLinePagerIndicator extends LinePagerIndicator {

    public CustomLinePagerIndicator(Context context) {
        super(context);
    }
}
