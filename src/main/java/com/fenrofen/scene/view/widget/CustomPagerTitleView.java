/*
 * Tab title for a MagicIndicator pager that fades its text color between the normal and selected
 * colors while swiping, and bolds the selected tab.
 */
package com.fenrofen.scene.view.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class CustomPagerTitleView extends SimplePagerTitleView {

    public CustomPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) { // 离开
        // As leavePercent goes from 0 to 1 the color blends from the selected color to the normal
        // one; onEnter blends the other way.
        setTextColor(ArgbEvaluatorHolder.eval(leavePercent, mSelectedColor, mNormalColor));
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) { // 进入
        setTextColor(ArgbEvaluatorHolder.eval(enterPercent, mNormalColor, mSelectedColor));
    }

    @Override
    public void onSelected(int index, int totalCount) {
        // The size is 16 sp in both states, so only the bold typeface marks the selected tab.
        setTextSize(16);
        TextPaint mTextPaint = this.getPaint();
        mTextPaint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextSize(16);
        TextPaint mTextPaint = this.getPaint();
        mTextPaint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL));
    }
}
