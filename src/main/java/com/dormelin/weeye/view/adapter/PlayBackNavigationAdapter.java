/*
 * Supplies a MagicIndicator navigator with one bold title view per string in the titles array, and
 * one rounded indicator drawn behind the selected title. The styling depends on the title count.
 * With more than one title, the selected title turns dark over a white pill. A lone title stays
 * white, and no fill is set on its indicator. Title clicks are passed by index to an optional
 * listener, and the adapter itself never changes pages.
 */
package com.dormelin.weeye.view.adapter;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import com.fenrofen.base.util.DisplayUtil;
import com.dormelin.weeye.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class PlayBackNavigationAdapter extends CommonNavigatorAdapter {
    /**
     * Optional; while it is null, clicks on titles do nothing.
     */
    private OnTitleClickListener listener;
    private String[] titles;
    public PlayBackNavigationAdapter(String[] titles) {
        this.titles = titles;
    }
    public interface OnTitleClickListener {
        void onTitleClick(int index);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);

        // With a single title, the selected and normal colors are both white, so selecting it
        // causes no visible color change; its text is also larger.
        if (getCount()>1){
            simplePagerTitleView.setSelectedColor(context.getResources().getColor(R.color.font_new_dark));
            simplePagerTitleView.setTextSize(14);
        }else {
            simplePagerTitleView.setSelectedColor(context.getResources().getColor(R.color.white));
            simplePagerTitleView.setTextSize(16);
        }

        simplePagerTitleView.setNormalColor(context.getResources().getColor(R.color.white));
        simplePagerTitleView.setTypeface(Typeface.DEFAULT_BOLD);
        simplePagerTitleView.setText(titles[index]);
        // Each view captures its own index. The listener field is read when the click happens, so
        // a listener set after the views were built still receives the clicks.
        simplePagerTitleView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onTitleClick(index);
            }
        });
        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        WrapPagerIndicator indicator = new WrapPagerIndicator(context);
        // For a single title, the indicator is returned with no fill color, radius or padding
        // applied.
        if (getCount()>1){
            indicator.setFillColor(ResourcesCompat.getColor(context.getResources(), R.color.white, null));
            indicator.setRoundRadius(DisplayUtil.dip2px(context, 8));
            indicator.setHorizontalPadding(DisplayUtil.dip2px(context, 12));
            indicator.setVerticalPadding(DisplayUtil.dip2px(context, 6));
        }
        return indicator;
    }

    public void setOnTitleClickListener(OnTitleClickListener listener) {
        this.listener = listener;
    }

}
