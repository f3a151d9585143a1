/*
 * Pager adapter that serves fragments and tab titles from two parallel lists given at
 * construction. The lists are stored as passed, not copied, so later changes to them show here.
 */
package com.dormelin.weeye.view.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class DeviceSharePagerAdapter extends FragmentPagerAdapter {

    private final List<? extends Fragment> fragmentList;
    private final List<String> titleList;

    public DeviceSharePagerAdapter(FragmentManager fm, List<? extends Fragment> fragmentList, List<String> titleList) {
        // With this behavior, pages off screen stay at STARTED and only the visible fragment is
        // resumed.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragmentList = fragmentList;
        this.titleList = titleList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // There is no null check here because getCount returns 0 for a null list, so the pager
        // asks for no items then.
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList == null ? 0 : fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // There may be fewer titles than fragments. A null list or a missing index yields null;
        // for example, 3 fragments with 2 titles give null at position 2.
        return titleList == null || position >= titleList.size() ? null : titleList.get(position);
    }
}
