package com.dormelin.weeye.view.fragment

import com.fenrofen.base.util.utils.CloudVideoCacheUtil
import com.fenrofen.sdk.utils.Logger
import com.fenrofen.sdk.utils.MMKVUtil
import java.util.Calendar

/** A finished "vn" time-album download: a past day's file is kept under PET_VLOG_VIDEO_PATH + snNum + day, then the album row refreshes. */
class DownloadResultCallback(
    private val netDay: String,
    private val todayDay: String,
    private val fragment: PetFeedFragment,
    private val finalOutput: String,
    private val calendar: Calendar
) : CloudVideoCacheUtil.IDownloadResult {
    override fun success(url: String?) {
        saveVlogPath(netDay, todayDay, fragment, finalOutput, calendar)
        fragment.haveVideoToPlay()
    }

    override fun error() {
        synchronized(fragment.executorService) {
            fragment.ret = 0
        }
    }
}

/** The same for a "v2" (licence-keyed) download. */
class DownloadResultCallbackV2(
    private val netDay: String,
    private val todayDay: String,
    private val fragment: PetFeedFragment,
    private val finalOutput: String,
    private val calendar: Calendar
) : CloudVideoCacheUtil.IDownloadResult {
    override fun success(url: String?) {
        saveVlogPath(netDay, todayDay, fragment, finalOutput, calendar)
        Logger.i("vlog----", "下载----密码正确$finalOutput")
        fragment.haveVideoToPlay()
    }

    override fun error() {
        synchronized(fragment.executorService) {
            fragment.ret = 0
        }
    }
}

private fun saveVlogPath(netDay: String, todayDay: String, fragment: PetFeedFragment, finalOutput: String, calendar: Calendar) {
    val key = "PET_VLOG_VIDEO_PATH" + fragment.presenter.cameraInfo.snNum + fragment.getYearMouthDay(calendar)
    if (netDay != todayDay) {
        MMKVUtil.addDeleteList(key)
        MMKVUtil.setData(key, finalOutput)
    }
    synchronized(fragment.executorService) {
        fragment.ret = 0
    }
}
