/*
 * Feeds ViewPager2 a caller-built list of fragments, one page per entry. The pager's count and
 * pages come straight from that list.
 */
package com.dormelin.weeye.view.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class HomeDeviceAdapter extends FragmentStateAdapter {

    /**
     * Stays null until setItemList is called. It must be set before the pager asks for the count,
     * because getItemCount dereferences it.
     */
    private List<Fragment> itemList;

    public void setItemList(List<Fragment> itemList) {
        this.itemList = itemList;
    }

    public HomeDeviceAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public HomeDeviceAdapter(Fragment fragment) {
        super(fragment);
    }

    public HomeDeviceAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    /**
     * Returns the prebuilt instance at that index instead of creating a new fragment, so the list
     * decides which page appears where.
     */
    @Override
    public Fragment createFragment(int position) {
        return itemList.get(position);
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }


}
