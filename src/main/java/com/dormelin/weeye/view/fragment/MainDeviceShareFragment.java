/*
 * Shows two pages in a ViewPager2 under a MagicIndicator tab strip whose titles come from the
 * share-request and accept strings. Factory methods put the type, and optionally showTAG, into the
 * arguments. onCreateView inflates and binds the views, and onViewCreated reads the arguments
 * before initView. initView picks the page fragments from curType, and initMagic builds the tab
 * navigator and keeps it in step with the pager. Tab colours and the underline depend on
 * CustomUiManager.isArenti().
 */
package com.dormelin.weeye.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrofen.base.base.BaseFragment;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DisplayUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.adapter.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

public class MainDeviceShareFragment extends BaseFragment {

    /**
     * Argument key for the page-set type; the showTAG flag uses its literal key in both the
     * factory and onViewCreated.
     */
    private static final String BUNDLE_KEY_TYPE = "type";
    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager2)
    ViewPager2 viewPager2;

    private int curType; // 0-主页分享，其他-设备分享
    /**
     * Being static, this flag is shared by every instance, and the last fragment whose arguments
     * are read sets it for all.
     */
    private static boolean showTAG; // 是否显示TAG标签

    /**
     * No showTAG argument is stored here, so onViewCreated reads false for it.
     */
    public static MainDeviceShareFragment newInstance(int type) {
        MainDeviceShareFragment fragment = new MainDeviceShareFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(BUNDLE_KEY_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static MainDeviceShareFragment newInstance(int type, boolean showTAG) {
        MainDeviceShareFragment fragment = new MainDeviceShareFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(BUNDLE_KEY_TYPE, type);
        bundle.putBoolean("showTAG", showTAG);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_share_main, container, false);
        // Fills magicIndicator and viewPager2, which initView and initMagic use; this has to run
        // before onViewCreated.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no arguments, curType keeps its default 0 and the static showTAG keeps whatever
        // value it already held.
        Bundle bundle = getArguments();
        if (bundle != null) {
            curType = bundle.getInt(BUNDLE_KEY_TYPE, 0);
            showTAG = bundle.getBoolean("showTAG", false);
        }
        // Runs after the arguments are read, because the page list depends on curType.
        initView();
    }

    private void initView() {
        List<Fragment> list = new ArrayList<>();
        // Type 0 gives the home share pages; the Arenti build passes true and the showTAG flag to
        // the message page, and the others pass false only.
        if (curType == 0) {
            list.add(HomeShareFragment.newInstance());
            if (CustomUiManager.isArenti()) {
                list.add(HomeShareMsgFragment.newInstance(true,showTAG));
            } else {
                list.add(HomeShareMsgFragment.newInstance(false));
            }
        } else {
            // Any non-zero type gives the device share and accept pages; both branches yield
            // exactly two pages, matching the two tab titles.
            list.add(new DeviceShareFragment());
            list.add(new DeviceAcceptFragment());
        }
        List<String> mTitleDataList = new ArrayList<>();
        mTitleDataList.add(getString(R.string.toast_request_share));
        mTitleDataList.add(getString(R.string.com_accept));
        
        // The adapter gets this fragment as host, so the page fragments are children of it.
        ViewPagerAdapter adapter = new ViewPagerAdapter(this, list);
        viewPager2.setAdapter(adapter);

        // Starts on the first page, index 0.
        initMagic(0);

    }

    private void initMagic(int defaultSelected) {
        List<String> mTitleDataList = new ArrayList<>();
        mTitleDataList.add(getString(R.string.toast_request_share));
        mTitleDataList.add(getString(R.string.com_accept));
        // The colours are resolved once here and captured by the anonymous adapter, so each title
        // view reuses them.
        int txtSelectedColor = ResourcesCompat.getColor(getResources(), R.color.font_white, null);
        int txtNormalColor = ResourcesCompat.getColor(getResources(), R.color.font_new_medium, null);
        int txtSelectedColorArenti = ResourcesCompat.getColor(getResources(), R.color.color_main, null);
        int txtNormalColorArenti = ResourcesCompat.getColor(getResources(), R.color.font_dark, null);

        int mainColor = ResourcesCompat.getColor(getResources(), R.color.color_main, null);

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 2, the same as the page count, so tab index i always refers to pager
                // page i.
                return mTitleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {

                BadgePagerTitleView simplePagerTitleView = new BadgePagerTitleView(context);
                ColorBgPagerTitleView colorTransitionPagerTitleView = new ColorBgPagerTitleView(context);
                if (CustomUiManager.isArenti()) {
                    colorTransitionPagerTitleView.setNormalColor(txtNormalColorArenti);
                    colorTransitionPagerTitleView.setSelectedColor(txtSelectedColorArenti);
                } else {
                    colorTransitionPagerTitleView.setNormalColor(txtNormalColor);
                    colorTransitionPagerTitleView.setSelectedColor(txtSelectedColor);
                }
                colorTransitionPagerTitleView.setNormalSpSize(16);
                colorTransitionPagerTitleView.setSelectedSpSize(16);
                colorTransitionPagerTitleView.setText(mTitleDataList.get(index));
                // View.setPadding takes pixels, so this is 80 px on each side whatever the screen
                // density.
                colorTransitionPagerTitleView.setPadding(80, 0, 80, 0);
                // The captured index ties the tab to its page; the pager's change callback then
                // moves the indicator.
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager2.setCurrentItem(index);
                    }
                });

                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // With no indicator returned, the Arenti style marks the selected tab only through
                // title colour.
                if (CustomUiManager.isArenti()) {
                    return null;
                }
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed width set below, not at the title's
                // width.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setColors(mainColor);
                // dip2px turns dp into pixels, giving a 1.5 dp corner radius and a 12 dp line
                // width.
                linePagerIndicator.setRoundRadius(DisplayUtil.dip2px(context, 1.5f));
                linePagerIndicator.setLineWidth(DisplayUtil.dip2px(context, 12.0f));

                return linePagerIndicator;
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        // Forwards every scroll, selection and scroll-state change from the pager to the
        // indicator, so the tabs follow swipes as well as clicks.
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                magicIndicator.onPageScrollStateChanged(state);
            }
        });

        // Called after the callback is registered, so the indicator also receives this initial
        // selection.
        viewPager2.setCurrentItem(defaultSelected);
        // The title views exist once setNavigator has attached the navigator; index 1 is the
        // second (accept) tab, and the cast needs at least two titles.
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        View view = titleContainer.getChildAt(1);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.getLayoutParams();
        // Sets a 30 px gap between the two tabs.
        lp.leftMargin = 30;
        titleContainer.getChildAt(1).setLayoutParams(lp);

    }

}
