/*
 * Feeds a ViewPager2 from a fixed list of fragments, hosted either by an activity or by a parent
 * fragment. Both constructors keep the list as given.
 */
package com.dormelin.weeye.view.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class ViewPagerAdapter extends FragmentStateAdapter {

    private final List<Fragment> fragmentList;

    public ViewPagerAdapter(@NonNull FragmentActivity activity, List<Fragment> fragmentList) {
        super(activity);
        this.fragmentList = fragmentList;
    }

    public ViewPagerAdapter(@NonNull Fragment fragment, List<Fragment> fragmentList) {
        super(fragment);
        this.fragmentList = fragmentList;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Hands back the existing instance from the list rather than a new one.
        return fragmentList.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero pages instead of failing.
        return fragmentList == null ? 0 : fragmentList.size();
    }
}
