/*
 * Ringtone settings screen with two tabs, press-button rings and motion detection. Each tab is a
 * fragment in a ViewPager linked to a TabLayout. Both fragments receive the same Bundle, taken
 * from the intent extras. initData must run before initView so that the bundle is set when the
 * fragments get their arguments.
 */
package com.dormelin.weeye.view.activity.setting.chime;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.fenrofen.base.base.BaseFragment;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CustomUiManager;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.adapter.DeviceSharePagerAdapter;
import com.dormelin.weeye.view.fragment.ChimeAudioMotionFragment;
import com.dormelin.weeye.view.fragment.ChimeAudioRingsFragment;

import java.util.ArrayList;

public class ChimeAudioRingToneActivity extends BaseActivity {

    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpage)
    ViewPager viewPager;
    private ChimeAudioRingsFragment ringsFragment;
    private Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chimesetting_ringsetting);
        // Binds tabLayout and viewPager. initView dereferences both, so binding must come first.
        ButterKnife.bind(this);
        CustomUiManager.initStatusBar(this,toolbarLayout);
        initData();
        initView();
    }

    @Override
    public void initData(){
        super.initData();
        // Null when no extras were passed, in which case both fragments get null arguments.
        bundle = getIntent().getExtras();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_setting_chime_ringtone));
        // Fragments and titles are paired by position: index 0 is press button and index 1 is
        // motion detection. Keep both lists in the same order.
        ArrayList<BaseFragment> fragmentList = new ArrayList<>();
        ringsFragment = new ChimeAudioRingsFragment();
        ringsFragment.setArguments(bundle);
        ChimeAudioMotionFragment motionFragment = new ChimeAudioMotionFragment();
        motionFragment.setArguments(bundle);
        fragmentList.add(ringsFragment);
        fragmentList.add(motionFragment);
        ArrayList<String> recordList = new ArrayList<>();
        recordList.add(getString(R.string.device_setting_press_button));
        recordList.add(getString(R.string.device_setting_motion_detection));
        DeviceSharePagerAdapter deviceSharePagerAdapter = new DeviceSharePagerAdapter(getSupportFragmentManager(), fragmentList, recordList);
        viewPager.setAdapter(deviceSharePagerAdapter);
        // setupWithViewPager builds the tabs from the adapter's page titles, so it runs after
        // setAdapter.
        tabLayout.setupWithViewPager(viewPager);

    }


}
