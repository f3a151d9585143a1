/*
 * Each bind looks up a stored video path for the device and day in MMKV and checks that the file
 * exists, and the day label is reformatted for display. setPosition, unlike setListData, does not
 * redraw, so the caller must notify for the selection to show.
 */
package com.dormelin.weeye.view.adapter

import android.view.View
import android.widget.TextView
import com.fenrofen.base.base.adapter.BaseAdapter
import com.fenrofen.base.base.adapter.BaseViewHolder
import com.fenrofen.base.entity.app_bean.VlogListBean
import com.fenrofen.sdk.utils.MMKVUtil
import com.dormelin.weeye.R
import java.io.File

/** The feeder's newest time-album days; a day whose video is already on the phone shows the play mark, the day being built is selected. */
class PetTimeAlbumAdapter(list: List<VlogListBean.TimeTrajectoryDTO>?, private val snNum: String?) :
    BaseAdapter<VlogListBean.TimeTrajectoryDTO>(list, R.layout.item_pet_time_album) {
    /**
     * -1 means no day is selected; only setPosition changes it.
     */
    var position = -1
        private set

    fun setPosition(position: Int) {
        this.position = position
    }

    fun setListData(list: List<VlogListBean.TimeTrajectoryDTO>?) {
        mListData = list
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseViewHolder?, itemBean: VlogListBean.TimeTrajectoryDTO?, pos: Int) {
        val day = itemBean?.videoDay ?: ""
        // An 8-character day shows characters 4-5, a slash, then 6-7, so "12345678" becomes
        // "56/78"; any other length is shown as is.
        holder?.getView<TextView>(R.id.tv_time_album)?.text = if (day.length == 8) day.substring(4, 6) + "/" + day.substring(6) else day
        // The key joins a fixed prefix, the serial number and the day, so a null snNum becomes the
        // text "null" in the key.
        val path = MMKVUtil.getData("PET_VLOG_VIDEO_PATH" + snNum + day)
        // The mark needs both a stored path and an existing file, so a deleted video hides it.
        holder?.getView<View>(R.id.iv_time_album)?.visibility = if (!path.isNullOrEmpty() && File(path).exists()) View.VISIBLE else View.GONE
        holder?.itemView?.isSelected = pos == position
    }
}
