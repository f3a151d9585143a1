package com.dormelin.weeye.view.fragment

import com.fenrofen.base.util.utils.CloudVideoCacheUtil
import com.fenrofen.sdk.utils.MMKVUtil
import java.util.Calendar

/**
 * The "vn" time-album download: a past day's video is kept under its day (and deleted with the cache), then played.
 */
class DownloadResultCallback(
    private val netDay: String,
    private val todayDay: String,
    private val fragment: PetFeedFragment,
    private val finalOutput: String,
    private val calendar: Calendar
) : CloudVideoCacheUtil.IDownloadResult {
    override fun success(url: String?) {
        if (netDay != todayDay) {
            val key = "PET_VLOG_VIDEO_PATH" + fragment.presenter.cameraInfo.snNum + netDay
            MMKVUtil.addDeleteList(key)
            MMKVUtil.setData(key, finalOutput)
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
