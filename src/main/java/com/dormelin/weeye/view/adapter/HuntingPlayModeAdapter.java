/*
 * Supplies a view pager with its pages for a camera play screen. The constructor builds the page
 * list once, and the pager then asks for the count, the page and the title by index. Only one page
 * is added: a live fragment built from the presenter. The count is therefore one however many
 * titles are passed.
 */
package com.dormelin.weeye.view.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.fenrofen.sdk.bean.CameraInfo;
import com.dormelin.weeye.presenter.device.HuntingPlayPresenter;
import com.dormelin.weeye.view.fragment.BasePlayFragment;
import com.dormelin.weeye.view.fragment.HuntingLiveFragment;

import java.util.ArrayList;
import java.util.List;

public class HuntingPlayModeAdapter extends FragmentPagerAdapter {

    private List<BasePlayFragment> fragments;
    private final String[] titles;
    private HuntingPlayPresenter presenter;
    private final CameraInfo cameraInfo;

    public HuntingPlayModeAdapter(FragmentManager fm, HuntingPlayPresenter presenter, String[] titles, CameraInfo cameraInfo) {
        super(fm);
        this.titles = titles;
        fragments = new ArrayList<>();
        this.cameraInfo = cameraInfo;
        this.presenter = presenter;
        // Runs after presenter is assigned because the live fragment is created from it; called
        // any earlier, it would hand the fragment null.
        initFragments();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are read by page index, so the array needs at least one entry for the single
        // page.
        return titles[position];
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public BasePlayFragment getItem(int position) {
        return fragments.get(position);
    }


    private void initFragments() {
        this.fragments = new ArrayList<>();
        HuntingLiveFragment liveFragment = HuntingLiveFragment.newInstance(presenter);
        fragments.add(liveFragment);

    }

}
