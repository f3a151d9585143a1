/*
 * Lets a ColorFontPagerTitleView sit inside a LinearLayout while the indicator still sees an
 * IMeasurablePagerTitleView. Each selection, scroll, bounds and colour call is passed to the first
 * child, which getRealView looks up afresh every time. If there is no first child, or it is
 * another view type, the callbacks do nothing, bounds and colours read as 0, and the setters are
 * dropped. So the title must be added as child 0 before the group is handed to the navigator.
 */
package com.dormelin.weeye.view.fragment;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

/**
 * 思路是将 child 放在一个 group 里面，间接操作 child.<p>
 * 其实效果就是 {@link ColorFontPagerTitleView} , 只是套了一个 group 而已.<p>
 * 这样导航指示器就能找到一个 IMeasurablePagerTitleView 并调用 onSelected() 等方法 <p>
 */
public class ColorFontPagerTitleViewGroup extends LinearLayout implements IMeasurablePagerTitleView {
    public ColorFontPagerTitleViewGroup(Context context) {
        // Null attributes mean no XML attributes are applied to the group.
        super(context, null);
    }

    /**
     * Only index 0 is checked, so any other children are never driven.
     */
    private ColorFontPagerTitleView getRealView() {
        View child = getChildAt(0);
        if (child instanceof ColorFontPagerTitleView) {
            return (ColorFontPagerTitleView) child;
        }
        return null;
    }

    @Override
    public void setSelected(boolean selected) {
        // This affects only the group's own state; onSelected below sets the selected flag on the
        // child, not on the group.
        super.setSelected(selected);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        ColorFontPagerTitleView child = getRealView();
        if (child != null) {
            child.onSelected(index, totalCount);
            // The child's view state is set after its own onSelected has applied size and
            // typeface.
            child.setSelected(true);
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        ColorFontPagerTitleView child = getRealView();
        if (child != null) {
            child.onDeselected(index, totalCount);
            child.setSelected(false);
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        ColorFontPagerTitleView child = getRealView();
        if (child != null) {
            child.onLeave(index, totalCount, leavePercent, leftToRight);
        }
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        ColorFontPagerTitleView child = getRealView();
        if (child != null) {
            child.onEnter(index, totalCount, enterPercent, leftToRight);
        }
    }

    @Override
    public int getContentLeft() {
        ColorFontPagerTitleView child = getRealView();
        // Bounds are taken as the child reports them, and are 0 when there is no usable child.
        return (child != null) ? child.getContentLeft() : 0;
    }

    @Override
    public int getContentTop() {
        ColorFontPagerTitleView child = getRealView();
        return (child != null) ? child.getContentTop() : 0;
    }

    @Override
    public int getContentRight() {
        ColorFontPagerTitleView child = getRealView();
        return (child != null) ? child.getContentRight() : 0;
    }

    @Override
    public int getContentBottom() {
        ColorFontPagerTitleView child = getRealView();
        return (child != null) ? child.getContentBottom() : 0;
    }

    public int getSelectedColor() {
        ColorFontPagerTitleView child = getRealView();
        // Without a child the result is 0, which as an ARGB colour is fully transparent.
        return (child != null) ? child.getSelectedColor() : 0;
    }

    /**
     * 选中颜色
     */
    public void setSelectedColor(int selectedColor) {
        ColorFontPagerTitleView child = getRealView();
        if (child != null) {
            // Colours are stored only on the child, so a call made before the child is added has
            // no effect.
            child.setSelectedColor(selectedColor);
        }
    }

    public int getNormalColor() {
        ColorFontPagerTitleView child = getRealView();
        return (child != null) ? child.getNormalColor() : 0;
    }

    /**
     * 正常状态的颜色
     */
    public void setNormalColor(int normalColor) {
        ColorFontPagerTitleView child = getRealView();
        if (child != null) {
            child.setNormalColor(normalColor);
        }
    }

}
