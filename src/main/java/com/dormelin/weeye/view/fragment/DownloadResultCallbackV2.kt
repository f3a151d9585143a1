package com.dormelin.weeye.view.fragment

import com.fenrofen.base.util.utils.CloudVideoCacheUtil
import com.fenrofen.sdk.utils.MMKVUtil
import java.util.Calendar

/**
 * The "v2" (licence-keyed) time-album download: a past day's video is kept under its day, then played.
 */
class DownloadResultCallbackV2(
    private val netDay: String,
    private val todayDay: String,
    private val fragment: PetFeedFragment,
    private val finalOutput: String,
    private val calendar: Calendar
) : CloudVideoCacheUtil.IDownloadResult {
    override fun success(url: String?) {
        if (netDay != todayDay) {
            MMKVUtil.setData("PET_VLOG_VIDEO_PATH" + fragment.presenter.cameraInfo.snNum + netDay, finalOutput)
        }
        if (!fragment.isAdded) return
        synchronized(fragment.executorService) {
            fragment.ret = 0
        }
        fragment.haveVideoToPlay()
    }

    override fun error() {
        synchronized(fragment.executorService) {
            fragment.ret = 0
        }
    }
}
