/*
 * Shows the sleep monitor screen as two pages, a daily one and a weekly one, in a ViewPager2 with
 * a MagicIndicator title strip above it. initData must run before initView because the navigator
 * adapter counts and reads the title list that initData fills. Titles and pages are linked only by
 * position: tapping title i selects page i, and pager events are passed back to the indicator so
 * the highlighted title follows. Swiping is turned off, so tapping a title is the only way to
 * change page.
 */
package com.dormelin.weeye.view.activity.device;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.sdk.bean.CameraInfo;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.adapter.ViewPagerAdapter;
import com.dormelin.weeye.view.fragment.BabySleepDayFragment;
import com.dormelin.weeye.view.fragment.BabySleepWeekFragment;
import com.dormelin.weeye.view.fragment.ColorFontPagerTitleView;
import com.dormelin.weeye.view.fragment.ColorFontPagerTitleViewGroup;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class SleepMonitorActivity extends BaseActivity {
    /**
     * Camera record read from the launch extras under the key "cameraInfo"; it stays null when the
     * intent carries no extras.
     */
    private CameraInfo cameraInfo;
    @BindView(R.id.viewPager2)
    ViewPager2 viewPager2;
    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;
    /**
     * String resource ids for the tab titles in page order: index 0 is the daily page and index 1
     * the weekly page, matching the fragment list built in initView.
     */
    private List<Integer> titleResList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sleep);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        initData();
        initView();
    }


    @Override
    public void initData() {
        // getExtras() returns null when the activity was started without extras, so the lookup and
        // cast are skipped in that case.
        if (getIntent().getExtras() != null){
            cameraInfo = (CameraInfo) getIntent().getExtras().getSerializable("cameraInfo");
        }
        titleResList = new ArrayList<>();
        titleResList.add(R.string.device_tuya_setting_every_day);
        titleResList.add(R.string.device_setting_weekly);
    }


    @Override
    public void initView() {
        setTitle(getString(R.string.device_setting_sleep_monitor));
        ivBack.setImageResource(R.drawable.img_login_back);

        // Both colors are resolved once and captured by the adapter below, so every title view
        // built later reuses the same values.
        final int txtSelectedColor = ResourcesCompat.getColor(getResources(), R.color.font_new_dark, null);
        final int txtUnselectedColor = ResourcesCompat.getColor(getResources(), R.color.font_new_medium, null);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setBackgroundColor(Color.TRANSPARENT);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The title count comes from titleResList, so it must stay the same length as the
                // fragment list given to the pager.
                return titleResList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorFontPagerTitleView simplePagerTitleView = new ColorFontPagerTitleView(context);
                // Normal and selected sizes are both 14sp and bold is set directly on the
                // typeface, so selection changes neither size nor weight; the color swap is what
                // marks it.
                simplePagerTitleView.setSelectedTxtBold(false);
                simplePagerTitleView.setNormalColor(txtUnselectedColor);
                simplePagerTitleView.setSelectedColor(txtSelectedColor);
                simplePagerTitleView.setNormalSpSize(14);
                simplePagerTitleView.setSelectedSpSize(14);
                simplePagerTitleView.setText(titleResList.get(index));
                simplePagerTitleView.setTypeface(null, Typeface.BOLD);
                // The title index is used directly as the page position, which is why title order
                // and fragment order must match.
                simplePagerTitleView.setOnClickListener(v -> viewPager2.setCurrentItem(index));
                simplePagerTitleView.setBackgroundResource(R.drawable.sel_bg_main_baby_item);
                ColorFontPagerTitleViewGroup titleView = new ColorFontPagerTitleViewGroup(context);
                LinearLayout.LayoutParams lp;
                // setAdjustMode(true) is called before setNavigator, and the title views are built
                // when the navigator is attached, so the MATCH_PARENT branch is the one taken here
                // and each title fills its equal share of the strip.
                if (commonNavigator.isAdjustMode()) {
                    lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                } else {
                    lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                }
                titleView.addView(simplePagerTitleView, lp);
                int padding = DisplayUtil.dpToPx(context, 3);
                // The child view now holds this same lp object, so setting margins after addView
                // still applies them: a 3dp inset on every side of the title inside its wrapper.
                lp.setMargins(padding, padding, padding, padding);
                titleView.setBackgroundColor(Color.TRANSPARENT);
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null draws no indicator under the titles; the selected title is shown
                // only by its color.
                return null;
            }
        });
        commonNavigator.setAdjustMode(true);
        magicIndicator.setNavigator(commonNavigator);
        magicIndicator.setBackgroundResource(R.drawable.bg_btn_white_shape_radius20);

        // ViewPager2 is not linked to the indicator on its own, so its scroll, selection and state
        // events are relayed here to keep the highlighted title in step with the page.
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
        // Pages are added in the same order as titleResList: day first, week second.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(BabySleepDayFragment.newInstance());
        fragmentList.add(BabySleepWeekFragment.newInstance());
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(this, fragmentList);
        viewPager2.setAdapter(viewPagerAdapter);
        viewPager2.setCurrentItem(0);
        // With user input off the pager cannot be swiped; pages change only through setCurrentItem
        // from a title click.
        viewPager2.setUserInputEnabled(false);
    }
}
