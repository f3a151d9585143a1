/*
 * Guide-view visibility callback whose shown and dismiss hooks both do nothing.
 */
package com.dormelin.weeye.view.activity.cloud

import com.binioter.guideview.GuideBuilder

class CloudServicePlanGuide4g6sListener: GuideBuilder.OnVisibilityChangedListener {
    override fun onShown() {
    }

    override fun onDismiss() {
    }
}
