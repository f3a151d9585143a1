/*
 * A bold text tab title for a MagicIndicator navigator that changes its text color and selected
 * state when the indicator selects or deselects it. Padding and background come from resources,
 * and the selected flag lets a stateful background drawable change with the text. Scroll progress
 * callbacks do nothing, so the change is immediate rather than animated.
 */
package com.dormelin.weeye.view;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.dormelin.weeye.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class CustomizeTitleView extends TextView implements IPagerTitleView {

    /**
     * Padding is resolved from dimension resources in left, top, right, bottom order.
     */
    public CustomizeTitleView(Context context, String text) {
        super(context);
        setText(text);
        setPadding(getResources().getDimensionPixelSize(R.dimen.customizetitle_left_padding), getResources().getDimensionPixelSize(R.dimen.customizetitle_top_padding), getResources().getDimensionPixelSize(R.dimen.customizetitle_right_padding), getResources().getDimensionPixelSize(R.dimen.customizetitle_bottom_padding));
        setBackground(context.getDrawable(R.drawable.shape_bg_title));
        setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        // setSelected switches the background drawable to its selected state, if it defines one.
        setTextColor(ResourcesCompat.getColor(getResources(), R.color.color_onSelected, null));
        setSelected(true);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(ResourcesCompat.getColor(getResources(), R.color.color_onDeselected, null));
        setSelected(false);
    }

    /**
     * Left empty, so the title does not react while it scrolls into or out of view.
     */
    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

    }
}
