/*
 * Pager title that adds a background swap to ColorFontPagerTitleView. On each selection change it
 * first runs the parent's text size and bold handling, then sets a selected or unselected
 * drawable. It picks between two drawable pairs by CustomUiManager's check.
 */
package com.dormelin.weeye.view.fragment;

import android.content.Context;

import com.fenrofen.base.util.CustomUiManager;
import com.dormelin.weeye.R;

/**
 * 自定义背景指示器例子
 */
public class ColorBgPagerTitleView extends ColorFontPagerTitleView {

    public ColorBgPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        // The check runs on every call, so the drawable follows whatever it returns at that
        // moment.
        if (CustomUiManager.isArenti()) {
            setBackgroundResource(R.drawable.shape_bg_share_check_arenti);
        } else {
            setBackgroundResource(R.drawable.shape_circle_fill_main_n);
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        if (CustomUiManager.isArenti()) {
            setBackgroundResource(R.drawable.shape_bg_share_uncheck_arenti);
        } else {
            setBackgroundResource(R.drawable.shape_circle_fill_gray_e6e7ea);
        }
    }
}
