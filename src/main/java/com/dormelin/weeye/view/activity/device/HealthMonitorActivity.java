/*
 * Shows a health-monitor screen with two pages, heart rate and breathing, in a ViewPager2 under a
 * MagicIndicator tab bar. initData reads the camera from the intent and builds the tab titles.
 * initView builds the tabs, forwards page events from the pager to the indicator and attaches the
 * two fragments. Tabs and fragments match by index, so titleResList and the fragment list must
 * keep the same order. Swiping is turned off, so only tab clicks change the page.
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
import com.dormelin.weeye.view.fragment.BabyBreatheFragment;
import com.dormelin.weeye.view.fragment.BabyHeartRateFragment;
import com.dormelin.weeye.view.fragment.ColorFontPagerTitleView;
import com.dormelin.weeye.view.fragment.ColorFontPagerTitleViewGroup;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class HealthMonitorActivity extends BaseActivity {
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager2)
    ViewPager2 viewPager2;
    private List<Integer> titleResList;
    private CameraInfo cameraInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        initData();
        initView();
    }

    @Override
    public void initData() {
        if (getIntent().getExtras() != null) {
            // Stays null when the intent has no extras.
            cameraInfo = (CameraInfo) getIntent().getExtras().getSerializable("cameraInfo");
        }

        // Index 0 is heart rate and index 1 is breathing, matching the fragment order in initView.
        titleResList = new ArrayList<>();
        titleResList.add(R.string.device_setting_heart_rate);
        titleResList.add(R.string.device_setting_breathe);
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.device_setting_health_monitor));
        ivBack.setImageResource(R.drawable.img_login_back);
        int txtSelectedColor = ResourcesCompat.getColor(getResources(), R.color.font_new_dark, null);
        int txtUnselectedColor = ResourcesCompat.getColor(getResources(), R.color.font_new_medium, null);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setBackgroundColor(Color.TRANSPARENT);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count comes from the title list, so the number of fragments must match
                // it.
                return titleResList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorFontPagerTitleView titleView = new ColorFontPagerTitleView(context);
                // Selected and unselected titles differ only in color. Size is 14sp in both
                // states, and the bold typeface applies to all titles.
                titleView.setSelectedTxtBold(false);
                titleView.setNormalColor(txtUnselectedColor);
                titleView.setSelectedColor(txtSelectedColor);
                titleView.setNormalSpSize(14);
                titleView.setSelectedSpSize(14);
                titleView.setText(titleResList.get(index));
                titleView.setTypeface(null, Typeface.BOLD);
                // The only way to switch pages, since user swipe input is disabled at the end of
                // initView.
                titleView.setOnClickListener(v -> viewPager2.setCurrentItem(index));
                titleView.setBackgroundResource(R.drawable.sel_bg_main_baby_item);
                ColorFontPagerTitleViewGroup viewGroup = new ColorFontPagerTitleViewGroup(context);
                ViewGroup.LayoutParams params;
                // In adjust mode each title fills its equal share of the bar; otherwise it wraps
                // its text.
                if (commonNavigator.isAdjustMode()) {
                    params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                } else {
                    params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                }
                viewGroup.addView(titleView, params);
                // The margins are set on the same params object already given to addView, so they
                // still apply at layout. This leaves a 3dp gap around each tab's background.
                int padding = DisplayUtil.dpToPx(context, 3);
                ((ViewGroup.MarginLayoutParams) params).setMargins(padding, padding, padding, padding);
                viewGroup.setBackgroundColor(Color.TRANSPARENT);
                return viewGroup;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator line is drawn; the selected tab is marked by its title color and
                // background selector.
                return null;
            }
        });
        // Must come before setNavigator, because the title views are built when the navigator is
        // attached and read isAdjustMode at that time.
        commonNavigator.setAdjustMode(true);//等分-----------------------------
        magicIndicator.setNavigator(commonNavigator);
        magicIndicator.setBackgroundResource(R.drawable.bg_btn_white_shape_radius20);
        // ViewPager2 does not drive the MagicIndicator on its own, so each scroll event is passed
        // on to keep the selected tab in step with the page.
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

        List<Fragment> list = new ArrayList<>();
        list.add(BabyHeartRateFragment.newInstance());
        list.add(BabyBreatheFragment.newInstance());
        ViewPagerAdapter adapter = new ViewPagerAdapter(this, list);
        viewPager2.setAdapter(adapter);
        viewPager2.setCurrentItem(0);
        // Swiping is disabled, so pages change only through the tab click listeners.
        viewPager2.setUserInputEnabled(false);
    }

}
