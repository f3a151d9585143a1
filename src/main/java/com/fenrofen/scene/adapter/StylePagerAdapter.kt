/*
 * Pages a fixed list of views that already exist. instantiateItem adds the view for a position to
 * the container and returns that same view as the page key, so isViewFromObject is a plain
 * identity check. destroyItem removes the view again, so a view has no parent when it is next
 * added.
 */
package com.fenrofen.scene.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

class StylePagerAdapter(private val views: List<View>) : PagerAdapter() {

    override fun getCount(): Int = views.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        container.addView(views[position])
        return views[position]
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
