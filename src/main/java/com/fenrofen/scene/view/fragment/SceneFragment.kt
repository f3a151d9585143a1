/*
 * Shows scene categories as swipeable pages with a tab indicator, a toolbar popup menu for
 * managing scenes or viewing logs, and an add button that opens scene creation. onViewCreated
 * builds the toolbar and pager. The popup is created lazily on the first tap, guarded by a flag.
 * Opening the popup dims the activity window, and the popup's dismiss listener restores it. The
 * indicator is bound to the pager so tab taps and swipes stay in sync, and becoming visible to the
 * user posts a sticky first-load event on the bus.
 */
package com.fenrofen.scene.view.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import com.fenrofen.base.base.BaseFragment
import com.fenrofen.base.common.RxBus
import com.fenrofen.base.common.RxEvent
import com.fenrofen.scene.R
import com.fenrofen.scene.adapter.SceneTypeAdapter
import com.fenrofen.scene.databinding.FragmentDeviceSceneBinding
import com.fenrofen.scene.databinding.ItemSceneOperationBinding
import com.fenrofen.scene.util.SceneHelper
import com.fenrofen.scene.view.activity.SceneCreateActivity
import com.fenrofen.scene.view.activity.SceneLogActivity
import com.fenrofen.scene.view.activity.SceneManageActivity
import com.fenrofen.scene.view.widget.CustomLinePagerIndicator
import com.fenrofen.scene.view.widget.CustomPagerTitleView

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView

class SceneFragment : BaseFragment() {
    /**
     * Throws NullPointerException whenever _binding is null, such as before onCreateView has run.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentDeviceSceneBinding? = null
    /**
     * Set once the popup is built, so the two lateinit popup fields below are read only after they
     * are assigned.
     */
    private var isInitSceneOperation = false
    /**
     * Follows the selected page and is updated from both tab clicks and the page-change callback.
     */
    private var currentIndex: Int = 0
    lateinit var sceneTypeAdapter: SceneTypeAdapter
    private lateinit var sceneOperationPopWindow: PopupWindow
    private lateinit var sceneOperationMenuBinding: ItemSceneOperationBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentDeviceSceneBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        subscribeEvent()
    }

    private fun initView() {
        initToolbar()
        initViewPager()
        binding.imgAdd.setOnClickListener {
            // Cached scene data is cleared before each launch of the creation screen.
            SceneHelper.clearSceneCache()
            startActivity(SceneCreateActivity::class.java)
        }
    }

    private fun initToolbar() {
        binding.ivSceneOperation.setOnClickListener { view ->
            if (!isInitSceneOperation) {
                initSceneOperationPopupWindow()
                isInitSceneOperation = true
            }
            showShadow()
            // Measuring with zero specs (UNSPECIFIED) gives the menu's natural width before it is
            // shown. The x offset then lines up its right edge with the anchor's: a 48px anchor
            // and a 300px menu give an offset of -252.
            sceneOperationMenuBinding.root.measure(0, 0)
            sceneOperationPopWindow.showAsDropDown(
                view,
                view.width - sceneOperationMenuBinding.root.measuredWidth,
                0
            )
        }
    }


    private fun initSceneOperationPopupWindow() {
        sceneOperationMenuBinding = ItemSceneOperationBinding.inflate(LayoutInflater.from(activity), null, false)
        sceneOperationMenuBinding.layoutSceneManage.setOnClickListener {
            activity?.let {
                // Passes the current page index so the manage screen opens on the same category.
                SceneManageActivity.start(it,binding.viewPager.currentItem)
            }
            sceneOperationPopWindow.dismiss()
        }
        sceneOperationMenuBinding.layoutSceneLog.setOnClickListener {
            startActivity(
                Intent(activity, SceneLogActivity::class.java)
            )
            sceneOperationPopWindow.dismiss()
        }
        // Focusable, so touching outside or pressing back dismisses it, which runs the listener
        // below.
        sceneOperationPopWindow = PopupWindow(sceneOperationMenuBinding.root,  ViewGroup.LayoutParams.WRAP_CONTENT,  ViewGroup.LayoutParams.WRAP_CONTENT, true)
        sceneOperationPopWindow.setOnDismissListener {
            // Undoes showShadow's dimming however the popup is closed.
            val lp = requireActivity().window.attributes
            lp.alpha = 1f
            requireActivity().window.attributes = lp
        }
    }

    /**
     * 添加阴影
     */
    private fun showShadow() {
        // Lowering the whole window's alpha dims the activity behind the popup until the dismiss
        // listener sets it back to 1.
        val lp = requireActivity().window.attributes
        lp.alpha = 0.8f
        requireActivity().window.attributes = lp
    }

    private fun initViewPager() {
        val tab = resources.getStringArray(R.array.scene_main_type)
        // Uses the child fragment manager because the page fragments are nested inside this
        // fragment.
        sceneTypeAdapter = SceneTypeAdapter(childFragmentManager, tab)
        binding.viewPager.adapter = sceneTypeAdapter
        // Keeps one page on each side of the current one alive.
        binding.viewPager.offscreenPageLimit = 1
        // Runs after the adapter is created because the navigator's getCount and titles read
        // sceneTypeAdapter.
        initMagicIndicator()
        binding.viewPager.currentItem = 0
    }

    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(activity)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                return sceneTypeAdapter.count
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val badgeTitleView = BadgePagerTitleView(context)
                val titleView = CustomPagerTitleView(context)
                titleView.normalColor =
                    ContextCompat.getColor(context, R.color.text_title_normal)
                titleView.selectedColor = ContextCompat.getColor(context, R.color.color_main)
                titleView.text = sceneTypeAdapter.getPageTitle(index)
                titleView.textSize = 16f
                titleView.setTypeface(null, Typeface.BOLD)
                // The 25dp right padding spaces the tabs apart. The indicator's x offset below
                // uses the same 25dp value.
                titleView.setPadding(0, 0, UIUtil.dip2px(context, 25.0).toInt(), 0)
                titleView.setOnClickListener {
                    currentIndex = index
                    // Selecting the page also fires onPageSelected, which sets currentIndex again.
                    binding.viewPager.currentItem = index;
                }
                // The title is wrapped in a badge container, so a badge can be attached to a tab.
                badgeTitleView.innerPagerTitleView = titleView
                return badgeTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = CustomLinePagerIndicator(context)
                indicator.mode = 2
                indicator.lineWidth = UIUtil.dip2px(context, 12.0).toFloat()
                indicator.lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 1.5).toFloat()
                indicator.setXOffset(UIUtil.dip2px(context, 25.0).toFloat())
                indicator.setColors(ContextCompat.getColor(context, R.color.color_main))
                return indicator
            }
        }
        // With adjust mode off, tabs keep their natural widths instead of sharing the bar width
        // evenly.
        commonNavigator.isAdjustMode = false
        binding.magicIndicator.setNavigator(commonNavigator)

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                currentIndex = position
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        // Forwards pager scroll and selection to the indicator so the underline follows swipes.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        if (isVisibleToUser) {
            // Posted as sticky so subscribers that register after this call still receive it.
            RxBus.getInstance().postSticky(RxEvent.FirstLoadSceneEvent())
        }
    }

    private fun subscribeEvent() {
    }
}
