/*
 * Shows battery usage for one camera as two swipeable pages, today and week, each a
 * BatteryManagerFragment for the camera's serial number. initView finds the indicator and the
 * pager, sets the title and fills the tab titles, then calls initData. initData picks the camera,
 * builds the two fragments, attaches them to the pager and sets up the tab indicator. The tab
 * strip and the pager stay in step both ways: swiping moves the indicator through ViewPagerHelper,
 * and tapping a title moves the pager.
 */
package com.dormelin.weeye.view.activity.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.fragment.BatteryManagerFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class BatteryManagerActivity extends BaseActivity {
    /**
     * Pager pages in tab order, where position i here pairs with title i in dateList.
     */
    private ArrayList<Fragment> fragmentList = new ArrayList<Fragment>();
    /**
     * Holds the tab titles for the indicator: index 0 is today and index 1 is week.
     */
    private List<String> dateList = new ArrayList<>();
    private MagicIndicator mMagicIndicator;
    private ViewPager mViewPager;


    /**
     * Public so other code can read the camera this screen shows. It is set in initData.
     */
    public CameraInfo cameraInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_battery_manager);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        mMagicIndicator = (MagicIndicator) findViewById(R.id.magic_indicator);
        mViewPager = (ViewPager) findViewById(R.id.view_pager);
        setTitle(getResources().getString(R.string.com_device_battery_use_total));
        dateList.add(getResources().getString(R.string.com_camera_setting_battery_management_today));
        dateList.add(getResources().getString(R.string.com_camera_setting_battery_management_week));

        // initData runs from here rather than from onCreate, so it can rely on the pager and
        // indicator found above and on dateList already being filled.
        initData();
    }

    @Override
    public void initData() {
        super.initData();
        // Intent extras take priority. When there are no extras at all, the screen falls back to
        // the camera held by the FenrofenUser singleton.
        if(getIntent().getExtras() != null) {
            cameraInfo = (CameraInfo)getIntent().getExtras().getSerializable("cameraInfo");
        } else {
            cameraInfo = FenrofenUser.getInstance().getCameraInfo();
        }
        // The first argument matches the page position, 0 and then 1, and both pages get the same
        // serial number.
        fragmentList.add(BatteryManagerFragment.newInstance(0,cameraInfo.getSnNum()));
        fragmentList.add(BatteryManagerFragment.newInstance(1,cameraInfo.getSnNum()));
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragmentList);
        mViewPager.setAdapter(pagerAdapter);

        // The indicator is built after the adapter is set, so the pager it binds to already has
        // its pages.
        initMagicIndicator1();

        mViewPager.setCurrentItem(0);
    }

    /**
     * Hands out the fragments from the list it is given. Its page count follows that list and not
     * dateList, so the two lists must stay the same length.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {
        private ArrayList<String> tab_title_list;
        private ArrayList<Fragment> fragment_list;

        public TabPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragment_list) {
            super(fm);
            this.fragment_list = fragment_list;
        }

        @Override
        public Fragment getItem(int position) {
            return fragment_list.get(position);
        }

        @Override
        public int getCount() {
            return fragment_list.size();
        }

        @Override
        public CharSequence getPageTitle(int i) {
            return tab_title_list.get(i);
        }
    }

    private void initMagicIndicator1() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // With adjust mode off, each title keeps its own width and the strip can scroll, instead
        // of the titles sharing the width evenly.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The indicator's tab count comes from dateList, separately from the adapter's
                // count.
                return dateList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(dateList.get(index));
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.font_gray));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.colorPrimary));
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Moves the pager and also tells the indicator the new index. index is
                        // final, so each listener keeps the tab it was created for.
                        mViewPager.setCurrentItem(index);
                        mMagicIndicator.onPageSelected(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // 10 dp is converted to pixels for the current screen density and used as the
                // line's vertical offset.
                indicator.setYOffset(UIUtil.dip2px(context, 10));
                indicator.setColors(getResources().getColor(R.color.colorPrimary));
                return indicator;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator, so swiping moves the
        // underline.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
    }
}
