package com.dormelin.weeye.view.activity.cloud

import android.view.View
import com.binioter.guideview.Guide
import com.binioter.guideview.GuideBuilder
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.DisplayUtil
import com.fenrofen.base.util.PreferenceUtils
import com.fenrofen.base.view.GuideComponent4g6s
import com.fenrofen.base.view.GuideComponentCard
import com.dormelin.weeye.databinding.ActivityCloudServicePlanBinding

// User-guide overlays for the cloud service plan screen: the card guide, the 4G/6S guide,
// and dismissing both when the screen stops.
class CloudServicePlanActivity : BaseActivity() {
    private lateinit var binding: ActivityCloudServicePlanBinding

    private var guide: Guide? = null

    private var guide4g6s: Guide? = null

    private var hasShowGuide4g6s = false

    private fun showGuide() {
        if (!PreferenceUtils.getInstance().init(this).showCardGuide) {
            // The flag is saved before the guide is built, so the card guide shows at most once
            // while that preference holds, even if showing fails.
            PreferenceUtils.getInstance().init(this).showCardGuide = true
            val builder = GuideBuilder()
            // graph style 1: circular highlight
            builder.setTargetView(binding.dataCard.ivToMyService).setAlpha(200)
                    .setHighTargetPadding(15).setHighTargetGraphStyle(1)
            builder.setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
                override fun onShown() {
                }

                override fun onDismiss() {
                }
            })
            builder.addComponent(GuideComponentCard())
            guide = builder.createGuide()
            guide?.show(this)
        }
    }

    private fun showGuide4g6s() {
        if (hasShowGuide4g6s) return
        // Falls back to ivBaseCheck2 whenever ivBaseCheck1 is hidden; the next check covers both
        // being hidden.
        val ivBaseCheck =
            if (binding.dataPlan.ivBaseCheck1.visibility == View.VISIBLE) binding.dataPlan.ivBaseCheck1 else binding.dataCard.ivBaseCheck2
        if (viewModel.showGuid4g6s && ivBaseCheck.visibility == View.VISIBLE) {
            val builder = GuideBuilder()
            // graph style 0: rounded-rectangle highlight
            builder
                .setTargetView(ivBaseCheck).setAlpha(200)
                .setHighTargetPadding(15)
                .setHighTargetCorner(DisplayUtil.dpToPx(this, 30))
                .setHighTargetGraphStyle(0)
            builder.setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
                override fun onShown() {
                }

                override fun onDismiss() {
                }
            })
            builder.addComponent(GuideComponent4g6s())
            guide4g6s = builder.createGuide()
            guide4g6s?.show(this)
            // Set only after showing, so calls made while the icon is hidden or the view model
            // flag is off can still show it later; this flag lasts only for this activity
            // instance.
            hasShowGuide4g6s = true
        }
    }

    override fun onStop() {
        super.onStop()
        // Guides are null if never shown; dismissing on stop keeps an overlay from outliving the
        // visible screen.
        guide?.dismiss()
        guide4g6s?.dismiss()
    }
}
