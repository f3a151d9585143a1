/*
 * Shows a two-tab pager of IpDevicesFragment pages built with 0 and 1, under a MagicIndicator tab
 * strip whose titles are the wired string and "Bluetooth". initView sets up the toolbar and fills
 * the ViewPager2 with the two fragments. It also builds a CommonNavigator whose titles switch
 * pages when tapped. Every pager scroll and selection event is forwarded to the indicator so that
 * the strip follows swipes.
 */
package com.dormelin.weeye.view.activity.setting;

import android.content.Context;
import android.os.Bundle;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.fenrofen.base.base.activity.BaseActivity;
import com.dormelin.weeye.R;
import com.dormelin.weeye.databinding.ActivityIpDevicesBinding;
import com.dormelin.weeye.view.adapter.IpDevicesPageAdapter;
import com.dormelin.weeye.view.fragment.IpDevicesFragment;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.List;

public class IpDevicesActivity extends BaseActivity {

    private ActivityIpDevicesBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityIpDevicesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        binding.toolBar.tvTitle.setText(R.string.com_ip_address_setting);
        binding.toolBar.ivBack.setOnClickListener(v -> finish());
        // The fragment order must match the titles order below: index 0 is the wired tab and index
        // 1 is the Bluetooth tab.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new IpDevicesFragment(0));
        fragments.add(new IpDevicesFragment(1));
        binding.viewPager.setAdapter(new IpDevicesPageAdapter(fragments, getSupportFragmentManager(), getLifecycle()));
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.com_wired));
        // This title is a fixed literal rather than a string resource.
        titles.add("Bluetooth");
        int selectedColor = ResourcesCompat.getColor(getResources(), R.color.color_main, null);
        int normalColor = ResourcesCompat.getColor(getResources(), R.color.font_dark, null);
        CommonNavigator navigator = new CommonNavigator(this);
        // Adjust mode makes the two titles share the full strip width instead of scrolling.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count comes from the titles list, so that list must have as many entries
                // as the pager has fragments.
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(normalColor);
                titleView.setSelectedColor(selectedColor);
                titleView.setText(titles.get(index));
                // Tapping a title moves the pager, and the page callback below then updates the
                // strip.
                titleView.setOnClickListener(v -> binding.viewPager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The underline uses the selected title color, so it matches the active tab.
                indicator.setColors(selectedColor);
                return indicator;
            }
        });
        binding.magicIndicator.setNavigator(navigator);
        // ViewPager2 does not drive the indicator by itself, so each callback relays its event.
        // Without these callbacks the strip would not move when the user swipes.
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                binding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                binding.magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                binding.magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }
}
