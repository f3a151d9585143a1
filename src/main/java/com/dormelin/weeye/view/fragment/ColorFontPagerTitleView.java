/*
 * Pager title whose text colour, and optionally its size, follow the scroll between tabs. With
 * size-by-scroll on, onEnter and onLeave interpolate the size between normalSize and selectedSize
 * as the page moves, and onSelected/onDeselected leave the size alone. With it off, the size jumps
 * on selection instead. Colour is blended by the scroll percent in both cases, using the inherited
 * selected and normal colours. The setters only store values, which take effect on the next
 * callback.
 */
package com.dormelin.weeye.view.fragment;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 改变字体颜色，改变字体缩放
 */
public class ColorFontPagerTitleView extends ColorTransitionPagerTitleView {

    /**
     * These sizes go to TextView.setTextSize(float), which reads them as sp.
     */
    private float selectedSize = 18;//选中字体的sp大小
    private float normalSize = 14;//字体unselected的sp大小
    private boolean isSelectedTxtBold = false;//选中粗体
    private boolean isSizeCanChangedByScroll;//是否缩放字体

    public ColorFontPagerTitleView(Context context) {
        super(context);
    }

    public void setSelectedTxtBold(boolean selectedTxtBold) {
        isSelectedTxtBold = selectedTxtBold;
    }

    public void setSizeCanChangedByScroll(boolean scaleCanBeChangedByScroll) {
        this.isSizeCanChangedByScroll = scaleCanBeChangedByScroll;
    }

    public void setSelectedSpSize(int selectedSize) {
        this.selectedSize = selectedSize;
    }

    public void setNormalSpSize(int unselectedSize) {
        this.normalSize = unselectedSize;
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        if (isSizeCanChangedByScroll) {
            // Using 1 - leavePercent shrinks from selectedSize toward normalSize: with 18 and 14
            // and leavePercent 0.25, the size is 14 + 4 * 0.75 = 17.
            setTextSize(calcSize(selectedSize, normalSize, 1 - leavePercent));
        }
        setTextColor(ArgbEvaluatorHolder.eval(leavePercent, mSelectedColor, mNormalColor));
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        if (isSizeCanChangedByScroll) {
            setTextSize(calcSize(selectedSize, normalSize, enterPercent));
        }
        setTextColor(ArgbEvaluatorHolder.eval(enterPercent, mNormalColor, mSelectedColor));
    }

    @Override
    public void onSelected(int index, int totalCount) {
        if (!isSizeCanChangedByScroll) {
            setTextSize(selectedSize);
        }
        if (isSelectedTxtBold) {
            // The typeface is changed only when the flag is set; with it off, the paint's typeface
            // is left untouched.
            getPaint().setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        if (!isSizeCanChangedByScroll) {
            setTextSize(normalSize);
        }
        if (isSelectedTxtBold) {
            getPaint().setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL));
        }
    }

    /**
     * Linear interpolation: percent 0 gives small, 1 gives big, and 0.5 between 14 and 18 gives
     * 16.
     */
    private float calcSize(float big, float small, float percent) {
        return small + (big - small) * percent;
    }
}
