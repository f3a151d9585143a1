package com.dormelin.weeye.view.activity.cloud.cloud3

import com.dormelin.weeye.view.activity.cloud.CloudServiceSelectActivity

/**
 * The plan page's next step is the purchase screen of the shared purchase flow.
 */
typealias CloudSelectDevice3Activity = CloudServiceSelectActivity
