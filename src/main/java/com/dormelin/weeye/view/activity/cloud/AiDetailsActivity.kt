/*
 * Screen showing the AI analysis categories (people, pet, vehicle and package) as a four-column
 * grid under a white-tinted toolbar. The layout is drawn edge to edge behind the status bar, and
 * the toolbar is pushed down by the top system inset so it stays clear of it.
 */
package com.dormelin.weeye.view.activity.cloud

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.entity.app_bean.BaseItemInfo
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityAiDetailsBinding

class AiDetailsActivity : BaseActivity() {

    private lateinit var binding: ActivityAiDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAiDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initView must come after the binding assignment and setContentView, because it reads the
        // lateinit binding and calls findViewById.
        initData()
        initView()
    }

    override fun initView() {
        super.initView()
        this.isChangeToolbar = false
        binding.title.setTextColor(resources.getColor(R.color.white))
        binding.ivBack.setColorFilter(resources.getColor(R.color.white))
        binding.iv.setOnClickListener { finish() }
        findViewById<RelativeLayout>(R.id.layout).setSystemUiVisibility(
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        )
        // Sets the toolbar's top margin to the top system inset and returns the insets unchanged;
        // the cast requires the toolbar's parent to be a RelativeLayout.
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbar) { view: View, insets: WindowInsetsCompat ->
            val rl = view.layoutParams as RelativeLayout.LayoutParams
            rl.topMargin = insets.systemWindowInsetTop
            insets
        }
        binding.title.text = getString(R.string.com_setting_ai)

        val list: MutableList<BaseItemInfo> = ArrayList()
        // Each entry passes false as the flag the adapter reads as isEnable, so every beta label
        // starts hidden.
        list.add(BaseItemInfo(R.mipmap.ic_message_ai_filter_person, getString(R.string.ai_analysis_people), false))
        list.add(BaseItemInfo(R.mipmap.ic_message_ai_filter_pet, getString(R.string.ai_analysis_pet), false))
        list.add(BaseItemInfo(R.mipmap.ic_message_ai_filter_car, getString(R.string.ai_analysis_vehicle), false))
        list.add(BaseItemInfo(R.mipmap.ic_message_ai_filter_package, getString(R.string.ai_analysis_package), false))
        val adapter = AiTypeAdapter(this, list)
        // A span count of 4 fits all four categories on one row.
        binding.recyclerViewAiType.layoutManager = GridLayoutManager(this, 4)
        binding.recyclerViewAiType.adapter = adapter
    }
}
