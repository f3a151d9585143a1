// Stand-in for EasyNavigation (com.next.easynavigation): a fragment pager above a row of icon-and-text tabs with hint dots.
package com.next.easynavigation.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.next.easynavigation.adapter.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class EasyNavigationBar extends LinearLayout {
    private final NoScrollViewPager mViewPager;
    private final View mLine;
    private final LinearLayout mNavigationLayout;
    private String[] titleItems = new String[0];
    private int[] normalIconItems = new int[0];
    private int[] selectIconItems = new int[0];
    private List<Fragment> fragmentList = new ArrayList<>();
    private FragmentManager fragmentManager;
    private int iconSize = 22;
    private int tabTextSize = 10;
    private int navigationHeight = 60;
    private int selectTextColor = Color.parseColor("#333333");
    private int normalTextColor = Color.parseColor("#666666");
    private int lineHeight = 1;
    private int bottomPadding;
    private int currentPosition = -1;
    private final List<View> tabList = new ArrayList<>();
    private final List<View> hintPointList = new ArrayList<>();
    private final List<TextView> newPointList = new ArrayList<>();
    private OnTabClickListener onTabClickListener;
    private OnTabClickViewListener onTabClickViewListener;
    private OnTabLoadListener onTabLoadListener;

    public EasyNavigationBar(Context context) {
        this(context, null);
    }

    public EasyNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mViewPager = new NoScrollViewPager(context);
        mViewPager.setId(View.generateViewId());
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        mLine = new View(context);
        mLine.setBackgroundColor(Color.parseColor("#f7f7f7"));
        addView(mLine, new LayoutParams(LayoutParams.MATCH_PARENT, lineHeight));
        mNavigationLayout = new LinearLayout(context);
        mNavigationLayout.setOrientation(HORIZONTAL);
        mNavigationLayout.setBackgroundColor(Color.WHITE);
        addView(mNavigationLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position, false);
            }
        });
    }

    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    private int id(String name) {
        return getResources().getIdentifier(name, "id", getContext().getPackageName());
    }

    public EasyNavigationBar titleItems(String[] titleItems) {
        this.titleItems = titleItems;
        return this;
    }

    public EasyNavigationBar normalIconItems(int[] normalIconItems) {
        this.normalIconItems = normalIconItems;
        return this;
    }

    public EasyNavigationBar selectIconItems(int[] selectIconItems) {
        this.selectIconItems = selectIconItems;
        return this;
    }

    public EasyNavigationBar fragmentList(List<Fragment> fragmentList) {
        this.fragmentList = fragmentList;
        return this;
    }

    public EasyNavigationBar fragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        return this;
    }

    public EasyNavigationBar iconSize(int iconSize) {
        this.iconSize = iconSize;
        return this;
    }

    public EasyNavigationBar tabTextSize(int tabTextSize) {
        this.tabTextSize = tabTextSize;
        return this;
    }

    public EasyNavigationBar navigationHeight(int navigationHeight) {
        this.navigationHeight = navigationHeight;
        return this;
    }

    public EasyNavigationBar canScroll(boolean canScroll) {
        mViewPager.canScroll = canScroll;
        return this;
    }

    public EasyNavigationBar selectTextColor(int selectTextColor) {
        this.selectTextColor = selectTextColor;
        return this;
    }

    public EasyNavigationBar normalTextColor(int normalTextColor) {
        this.normalTextColor = normalTextColor;
        return this;
    }

    /**
     * In this stub the rule is ignored and nothing changes, whereas in EasyNavigation it sets
     * where the middle add button is placed.
     */
    public EasyNavigationBar centerLayoutRule(int rule) {
        return this;
    }

    public EasyNavigationBar lineColor(int lineColor) {
        mLine.setBackgroundColor(lineColor);
        return this;
    }

    public EasyNavigationBar lineHeight(int lineHeight) {
        this.lineHeight = lineHeight;
        mLine.getLayoutParams().height = lineHeight;
        return this;
    }

    public void setBottomPadding(int bottomPadding) {
        this.bottomPadding = bottomPadding;
        mNavigationLayout.setPadding(0, 0, 0, dp(bottomPadding) / 3);
    }

    public EasyNavigationBar build() {
        tabList.clear();
        hintPointList.clear();
        newPointList.clear();
        mNavigationLayout.removeAllViews();
        int count = Math.max(titleItems.length, normalIconItems.length);
        for (int i = 0; i < count; i++) {
            final int position = i;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            FrameLayout iconFrame = new FrameLayout(getContext());
            ImageView icon = new ImageView(getContext());
            icon.setId(id("tab_icon_iv"));
            if (i < normalIconItems.length) icon.setImageResource(normalIconItems[i]);
            iconFrame.addView(icon, new FrameLayout.LayoutParams(dp(iconSize), dp(iconSize), Gravity.CENTER));
            View hint = new View(getContext());
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(Color.RED);
            hint.setBackground(dot);
            hint.setVisibility(GONE);
            iconFrame.addView(hint, new FrameLayout.LayoutParams(dp(6), dp(6), Gravity.END | Gravity.TOP));
            TextView newPoint = new TextView(getContext());
            newPoint.setText("new");
            newPoint.setTextSize(8);
            newPoint.setTextColor(Color.WHITE);
            newPoint.setBackgroundColor(Color.RED);
            newPoint.setVisibility(GONE);
            iconFrame.addView(newPoint, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
            tab.addView(iconFrame, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            ImageView tabImg = new ImageView(getContext());
            tabImg.setId(id("tab_img"));
            tabImg.setVisibility(GONE);
            tab.addView(tabImg, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            TextView text = new TextView(getContext());
            text.setId(id("tab_text_tv"));
            text.setTextSize(tabTextSize);
            text.setTextColor(normalTextColor);
            text.setGravity(Gravity.CENTER);
            if (i < titleItems.length) text.setText(titleItems[i]);
            else text.setVisibility(GONE);
            tab.addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            tab.setOnClickListener(v -> {
                if (position == currentPosition) {
                    if (onTabClickListener != null) onTabClickListener.onTabReSelectEvent(v, position);
                    return;
                }
                if (onTabClickListener != null && onTabClickListener.onTabSelectEvent(v, position)) return;
                selectTab(position, true);
            });
            mNavigationLayout.addView(tab, new LayoutParams(0, dp(navigationHeight), 1f));
            tabList.add(tab);
            hintPointList.add(hint);
            newPointList.add(newPoint);
        }
        if (fragmentManager != null && fragmentList != null && !fragmentList.isEmpty()) {
            mViewPager.setAdapter(new ViewPagerAdapter(fragmentManager, fragmentList));
        }
        currentPosition = -1;
        selectTab(0, false);
        post(() -> {
            if (onTabLoadListener != null) onTabLoadListener.onTabLoadCompleteEvent();
        });
        return this;
    }

    public void selectTab(int position, boolean smoothScroll) {
        selectTab(position, smoothScroll, true);
    }

    public void selectTab(int position, boolean smoothScroll, boolean showClick) {
        if (position < 0 || position >= tabList.size()) return;
        for (int i = 0; i < tabList.size(); i++) {
            View tab = tabList.get(i);
            boolean selected = i == position;
            ImageView icon = tab.findViewById(id("tab_icon_iv"));
            TextView text = tab.findViewById(id("tab_text_tv"));
            int[] icons = selected ? selectIconItems : normalIconItems;
            if (icon != null && i < icons.length) icon.setImageResource(icons[i]);
            if (text != null) text.setTextColor(selected ? selectTextColor : normalTextColor);
            if (onTabClickViewListener != null && (selected || i == currentPosition)) {
                if (selected) onTabClickViewListener.onTabSelectEvent(tab, i);
                else onTabClickViewListener.onTabUnSelected(tab, i);
            }
        }
        currentPosition = position;
        if (mViewPager.getAdapter() != null && mViewPager.getCurrentItem() != position) {
            mViewPager.setCurrentItem(position, false);
        }
    }

    public void updateNavigationIcon(int position, boolean isSelect, int drawableRes) {
        if (position < 0 || position >= tabList.size()) return;
        if (isSelect && position < selectIconItems.length) selectIconItems[position] = drawableRes;
        if (!isSelect && position < normalIconItems.length) normalIconItems[position] = drawableRes;
        if ((position == currentPosition) == isSelect) {
            ImageView icon = tabList.get(position).findViewById(id("tab_icon_iv"));
            if (icon != null) icon.setImageResource(drawableRes);
        }
    }

    public void setHintPoint(int position, boolean isShow) {
        if (position < 0 || position >= hintPointList.size()) return;
        hintPointList.get(position).setVisibility(isShow ? VISIBLE : GONE);
    }

    public void setNewPoint(int position, boolean isShow) {
        if (position < 0 || position >= newPointList.size()) return;
        newPointList.get(position).setVisibility(isShow ? VISIBLE : GONE);
    }

    public String[] getTitleItems() {
        return titleItems;
    }

    public ViewPager getViewPager() {
        return mViewPager;
    }

    public LinearLayout getNavigationLayout() {
        return mNavigationLayout;
    }

    public void setOnTabClickListener(OnTabClickListener onTabClickListener) {
        this.onTabClickListener = onTabClickListener;
    }

    public void setOnTabClickViewListener(OnTabClickViewListener onTabClickViewListener) {
        this.onTabClickViewListener = onTabClickViewListener;
    }

    public void setOnTabLoadListener(OnTabLoadListener onTabLoadListener) {
        this.onTabLoadListener = onTabLoadListener;
    }

    public interface OnTabClickListener {
        boolean onTabSelectEvent(View view, int position);

        boolean onTabReSelectEvent(View view, int position);
    }

    public interface OnTabClickViewListener {
        void onTabSelectEvent(View view, int position);

        void onTabUnSelected(View view, int position);
    }

    public interface OnTabLoadListener {
        void onTabLoadCompleteEvent();
    }

    private static class NoScrollViewPager extends ViewPager {
        boolean canScroll = true;

        NoScrollViewPager(Context context) {
            super(context);
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            return canScroll && super.onTouchEvent(ev);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            return canScroll && super.onInterceptTouchEvent(ev);
        }
    }
}
