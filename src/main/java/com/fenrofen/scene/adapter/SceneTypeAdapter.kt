/*
 * Feeds a tabbed pager with one page per entry of titles: the page count and each tab label come
 * from that array, and each page is a new SceneTypeFragment for its index. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed.
 */
package com.fenrofen.scene.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.fenrofen.scene.view.fragment.SceneTypeFragment

class SceneTypeAdapter(fm: FragmentManager, private val titles: Array<String>) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = titles.size

    override fun getItem(position: Int): Fragment = SceneTypeFragment.newInstance(position)

    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
