/*
 * Shows the sharing screen as one or two MainDeviceShareFragment pages inside R.id.container.
 * Which control switches them depends on the CustomUiManager flags: a radio group or a
 * MagicIndicator tab strip. initView fills fragmentList, wires the chosen control, and ends in
 * switchFragment, which shows one fragment and hides the others in a single transaction. In
 * tab-strip mode a ViewPager2 holds two empty placeholder fragments, and its scroll offsets drive
 * the indicator. Its page-selected callback calls switchFragment, so fragmentList and the tab
 * titles must keep the same order.
 */
package com.dormelin.weeye.view.activity.setting.share;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DisplayUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.adapter.ViewPagerAdapter;
import com.dormelin.weeye.view.fragment.ColorFontPagerTitleView;
import com.dormelin.weeye.view.fragment.ColorFontPagerTitleViewGroup;
import com.dormelin.weeye.view.fragment.MainDeviceShareFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class DeviceShareActivity extends BaseActivity {

    @BindView(R.id.rb_layout_two)
    RadioGroup radioGroup;

    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;

    @BindView(R.id.view_pager)
    ViewPager2 viewPager2;

    /**
     * The real content pages, indexed by the position given to switchFragment; filled only in
     * initView.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Empty placeholders that only give the ViewPager2 its page count; the visible content comes
     * from fragmentList, never from these.
     */
    private List<Fragment> fragmentList2 = new ArrayList<>();
    final String FRAGMENTS_TAG = "android:support:fragments";
    final String FRAGMENTS_TAG1 = "android:fragments";
    final String SAVED_COMPONENTS_KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Saved state is always dropped so the fragments are created fresh
        super.onCreate(savedInstanceState != null ? null : savedInstanceState);
        setContentView(R.layout.activity_device_share_new);
        ButterKnife.bind(this);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        // initView must follow ButterKnife.bind, since it reads the bound radioGroup,
        // magicIndicator and viewPager2.
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        // Single-page mode lists only the device page (argument 1), so switchFragment(0) below
        // shows it and no radio listener is set.
        if (CustomUiManager.isNoFamilyUI()) {
            fragmentList.add(MainDeviceShareFragment.newInstance(1));
            View baseToolbar = findViewById(R.id.toolbar);
            ViewGroup parentView = (ViewGroup) baseToolbar.getParent();
            int index = parentView.indexOfChild(baseToolbar);
            // Inflated with a null parent, so the new toolbar has no layout params yet; addView at
            // the old index gives it the parent's default params.
            View mToolbar = LayoutInflater.from(this).inflate(R.layout.activity_new_actionbar, null);
            parentView.removeView(baseToolbar);
            parentView.addView(mToolbar, index); // 在原始位置添加新的Toolbar
            ((TextView) mToolbar.findViewById(R.id.tv_title)).setText(R.string.com_shared_device);
            // The custom back arrow goes through the base activity's onBackClick, as the replaced
            // toolbar would.
            mToolbar.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackClick(view);
                }
            });
        } else {
            //初始化fragment
            if (CustomUiManager.isArenti()) {
                // In both branches index 0 is the family page (argument 0) and index 1 the device
                // page (argument 1); Arenti also passes true to the family page.
                fragmentList.add(MainDeviceShareFragment.newInstance(0, true));
                fragmentList.add(MainDeviceShareFragment.newInstance(1));

            } else {
                fragmentList.add(MainDeviceShareFragment.newInstance(0));
                fragmentList.add(MainDeviceShareFragment.newInstance(1));
            }
            String homeTitle = getString(R.string.com_shared_family);
            String deviceTitle = getString(R.string.com_shared_device);

            // The radio group must hold two RadioButtons as its first children; their labels come
            // from string resources, not the layout.
            RadioButton radioButton = (RadioButton) radioGroup.getChildAt(0);
            radioButton.setText(homeTitle);
            RadioButton radioButton1 = (RadioButton) radioGroup.getChildAt(1);
            radioButton1.setText(deviceTitle);
            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Any id other than rb_btn_0 selects page 1, so a third button would also open
                    // the device page.
                    if (checkedId == R.id.rb_btn_0) {
                        switchFragment(0);
                    } else {
                        switchFragment(1);
                    }
                }
            });
        }
        // Arenti swaps the radio group for the tab strip; initTabLayout(0) starts the pager on
        // page 0 to match switchFragment(0) below.
        if (CustomUiManager.isArenti()) {
            radioGroup.setVisibility(View.GONE);
            magicIndicator.setVisibility(View.VISIBLE);
            initTabLayout(0);
        } else {
            radioGroup.setVisibility(View.VISIBLE);
            magicIndicator.setVisibility(View.GONE);
        }
        switchFragment(0);
    }

    /**
     * Title string ids for the tab strip, in the same order as fragmentList.
     */
    private List<Integer> titleResList = new ArrayList<>();

    /**
     * Not repeatable: each call appends two more titles and placeholders and registers another
     * page callback, so it must run only once, as it does from initView.
     */
    private void initTabLayout(int selected) {
        titleResList.add(R.string.com_shared_family);
        titleResList.add(R.string.com_shared_device);
        fragmentList2.add(new Fragment());
        fragmentList2.add(new Fragment());
        // Only UI type 1 keeps the indicator's own background.
        if (CustomUiManager.getUIType() != 1) {
            magicIndicator.setBackground(null);
        }
        final int txtSelectedColor = ResourcesCompat.getColor(getResources(), R.color.font_new_dark,
                null);
        final int txtUnselectedColor = ResourcesCompat.getColor(getResources(), R.color.font_new_medium, null);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // 5dp in pixels, used for both the left and right padding of the strip.
        int leftPadding = UIUtil.dip2px(this, 5);
        commonNavigator.setLeftPadding(leftPadding);
        commonNavigator.setRightPadding(leftPadding);
        final int indicatorColor = ResourcesCompat.getColor(getResources(), R.color.color_main, null);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleResList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorFontPagerTitleView simplePagerTitleView = new ColorFontPagerTitleView(context);
                if (CustomUiManager.isArenti()) {
                    simplePagerTitleView.setNormalSpSize(20);
                    simplePagerTitleView.setSelectedSpSize(20);
                    simplePagerTitleView.setNormalColor(Color.parseColor("#666666"));
                    simplePagerTitleView.setSelectedColor(Color.parseColor("#333333"));
                } else {
                    simplePagerTitleView.setNormalColor(txtUnselectedColor);
                    simplePagerTitleView.setSelectedColor(txtSelectedColor);
                    simplePagerTitleView.setNormalSpSize(15);
                    simplePagerTitleView.setSelectedSpSize(15);
                    // A Chinese locale gets 40dp of side padding per tab and others 30dp; dip2px
                    // takes a double, hence the type.
                    double tabPadding = "zh".equals(CommonUtils.getLangType(DeviceShareActivity.this)) ?
                            40 : 30;
                    simplePagerTitleView.setPaddingRelative(UIUtil.dip2px(context, tabPadding), 0,
                            UIUtil.dip2px(context, tabPadding), 0);
                }
                // index runs from 0 to getCount() - 1 and picks the matching title resource.
                simplePagerTitleView.setText(titleResList.get(index));
                simplePagerTitleView.setSelectedTxtBold(false);
                simplePagerTitleView.setTypeface(null, Typeface.BOLD);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The pager's page selected callback below moves the container too, for
                        // taps and swipes alike.
                        viewPager2.setCurrentItem(index);
                    }
                });
                // Arenti returns the bare title view; other UIs wrap it in a
                // ColorFontPagerTitleViewGroup with a selector background and 5dp vertical
                // margins.
                if (CustomUiManager.isArenti()) {
                } else {
                    simplePagerTitleView.setBackgroundResource(R.drawable.sel_bg_main_msg_navigation_item);
                    ColorFontPagerTitleViewGroup viewGroup = new ColorFontPagerTitleViewGroup(context);
                    LinearLayout.LayoutParams viewLp;
                    // setAdjustMode is never called on this navigator, so with the library default
                    // of false each title wraps its text width.
                    if (commonNavigator.isAdjustMode()) {
                        viewLp = new LinearLayout.LayoutParams(
                                MATCH_PARENT,
                                MATCH_PARENT);
                    } else {
                        viewLp = new LinearLayout.LayoutParams(
                                WRAP_CONTENT,
                                MATCH_PARENT);
                    }
                    viewGroup.addView(simplePagerTitleView, viewLp);
                    int padding = DisplayUtil.dpToPx(context, 5);
                    viewLp.setMargins(0, padding, 0, padding);
                    return viewGroup;
                }
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(indicatorColor);
                if (CustomUiManager.isArenti()) {
                    indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                    indicator.setRoundRadius(DisplayUtil.dip2px(context, 1.5f));
                    indicator.setLineWidth(DisplayUtil.dip2px(context, 35f));
                    indicator.setLineHeight(DisplayUtil.dip2px(context, 3f));
                } else {
                    // Non-Arenti UIs get no line under the selected tab; the title colours and
                    // item background mark the selection.
                    indicator = null;
                }
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Every scroll event goes to the indicator so its animation tracks the pager, and each
        // selection becomes a switchFragment call, so tab taps and swipes take the same path.
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
                switchFragment(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });

        // A limit of 5 exceeds the two pages, so both placeholders stay created.
        viewPager2.setOffscreenPageLimit(5);
        // The adapter pages over fragmentList2, so the real fragments in fragmentList are never
        // handed to the pager.
        ViewPagerAdapter adapter = new ViewPagerAdapter(this, fragmentList2);
        viewPager2.setAdapter(adapter);
        viewPager2.setCurrentItem(selected);
    }

    /**
     * 调整child大小
     */
    private void adjustW(final RadioGroup radioGroup, String homeTitle, String deviceTitle) {

        // tv1 serves as a measuring view: it holds the longer title written twice, and once laid
        // out, its measured width sizes the radio group.
        final TextView textView = findViewById(R.id.tv1);
        // Only character counts are compared, and a tie picks deviceTitle: with titles of 6 and 6
        // characters, deviceTitle is doubled.
        if (homeTitle.length() > deviceTitle.length()) {
            textView.setText(homeTitle + homeTitle);
        } else {
            textView.setText(deviceTitle + deviceTitle);
        }
        textView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // Removed on the first callback so the width is set once, not on every later
                // layout pass.
                textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                final int w = textView.getMeasuredWidth();
                ViewGroup.LayoutParams layoutParams = radioGroup.getLayoutParams();
                // Two extra pixels are added to the measured width, and the group's width is set
                // directly in pixels.
                layoutParams.width = w + 2;
                radioGroup.requestLayout();

            }
        });
    }

    /**
     * A fragment not yet added is added to R.id.container on its first selection, so pages are
     * created lazily. An index outside fragmentList hides them all, e.g. index 1 when only the
     * single device page is listed.
     */
    public void switchFragment(int index) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        for (int i = 0; i < fragmentList.size(); i++) {
            Fragment fragment = fragmentList.get(i);
            if (i == index) {
                if (fragment.isAdded()) {
                    transaction.show(fragment);
                } else {
                    transaction.add(R.id.container, fragment);
                }
            } else {
                // Fragments never added are skipped, and already hidden ones are left as they are.
                if (fragment.isAdded() && !fragment.isHidden()) {
                    transaction.hide(fragment);
                }
            }
        }
        // commit() runs asynchronously, and like any FragmentTransaction it throws if called after
        // the activity's state has been saved.
        transaction.commit();
    }

}
