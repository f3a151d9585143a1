/*
 * Feeds a ViewPager2 from a fixed list of fragments, one page per entry. createFragment hands back
 * the stored instance at that position and never builds a new one.
 */
package com.dormelin.weeye.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class IpDevicesPageAdapter(
    private var fragmentList: List<Fragment>,
    private val fragmentManager: FragmentManager,
    private val lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int {
        return fragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }

}
