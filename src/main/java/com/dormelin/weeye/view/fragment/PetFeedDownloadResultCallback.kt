package com.dormelin.weeye.view.fragment

import com.fenrofen.base.util.utils.CloudVideoCacheUtil
import com.fenrofen.sdk.utils.Logger
import com.fenrofen.sdk.utils.MMKVUtil
import java.util.Calendar

/** A finished "vn" time-album download: a past day's file is kept under PET_VLOG_VIDEO_PATH + snNum + day, then the album row refreshes. */
open class DownloadResultCallback(
    private val netDay: String,
    private val todayDay: String,
    private val fragment: PetFeedFragment,
    private val finalOutput: String,
    private val calendar: Calendar
) : CloudVideoCacheUtil.IDownloadResult {
    override fun success(url: String?) {
        val key = "PET_VLOG_VIDEO_PATH" + fragment.presenter.cameraInfo.snNum + fragment.getYearMouthDay(calendar)
        if (netDay != todayDay) {
            MMKVUtil.addDeleteList(key)
            MMKVUtil.setData(key, finalOutput)
        }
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

/** The same for a "v2" (licence-keyed) download, logged. */
class DownloadResultCallbackV2(
    netDay: String,
    todayDay: String,
    fragment: PetFeedFragment,
    private val finalOutput: String,
    calendar: Calendar
) : DownloadResultCallback(netDay, todayDay, fragment, finalOutput, calendar) {
    override fun success(url: String?) {
        Logger.i("vlog----", "下载----密码正确$finalOutput")
        super.success(url)
    }
}
