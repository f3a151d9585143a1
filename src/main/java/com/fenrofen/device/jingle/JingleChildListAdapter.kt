/*
 * RecyclerView adapter that lists NVR channel cameras from itemList, and each row shows a channel
 * name and a coloured status badge. Tapping a row first requests fresh NVR parameters, copies the
 * channel's bps2 from the result, and then hands the camera to homeListener.startSingleVideo with
 * play model 0. The shared isUpdateCapability flag blocks taps on every row while a request is
 * pending. The camera's nvrChannelId is set to 0 for the request and restored in both callbacks.
 */
package com.fenrofen.device.jingle

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenrofen.base.util.ARouterUtil
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.NoDoubleClickUtil
import com.fenrofen.device.R
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.DeviceParams
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback

class JingleChildListAdapter(val context: Context) :
    RecyclerView.Adapter<JingleChildListAdapter.JingleChildListVH>() {
    /**
     * If no listener is set, a tap still sends the request, but no playback is started.
     */
    var homeListener: ChannelListListener? = null
    /**
     * One flag covers the whole list, so only one parameter request can be pending at a time; only
     * the two callbacks in updateCapability clear it.
     */
    var isUpdateCapability = false

    class JingleChildListVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivCameraIcon: ImageView = itemView.findViewById(R.id.ivCameraIcon)

        val tvCameraName: TextView = itemView.findViewById(R.id.tvCameraName)
        val tvStatusOnline: TextView = itemView.findViewById(R.id.tvStatusOnline)
    }

    /**
     * Replacing or changing this list does not refresh the view by itself; callers must call the
     * adapter's notify methods.
     */
    var itemList: MutableList<CameraInfo> = mutableListOf()

    /**
     * As a fun interface, it can be assigned from a lambda.
     */
    fun interface ChannelListListener {
        fun startSingleVideo(cameraInfo: CameraInfo, playModel: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JingleChildListVH {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_jingle_child_device, parent, false)
        return JingleChildListVH(view)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: JingleChildListVH, position: Int) {
        holder.tvCameraName.text = CommonUtils.getNvrChannelName(context, itemList[position])
        showChannelOnlineStatus(holder, itemList[position].nvrChannelStatus)
        // The click handler captures the item bound at this position, not whatever sits there at
        // tap time.
        val cameraInfo = itemList[position]
        holder.itemView.setOnClickListener {
            if (!NoDoubleClickUtil.isDoubleClick() && !isUpdateCapability) {
                // Taps always start with play model 0.
                updateCapability(cameraInfo, cameraInfo.nvrChannelId, 0)
            }
        }
    }

    // 1: online, 2: offline, 3: dormant
    private fun showChannelOnlineStatus(holder: JingleChildListVH, channelStatus: Int) {
        // Values other than 1, 2 and 3 change nothing. Offline and dormant share the yellow colour
        // and stroke and differ only in their text.
        when (channelStatus) {
            1 -> {
                holder.tvStatusOnline.text = context.getString(R.string.com_online)
                holder.tvStatusOnline.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_main
                    )
                )
                holder.tvStatusOnline.setBackgroundResource(R.drawable.shape_circle_stroke_main_n)
            }

            2 -> {
                holder.tvStatusOnline.text = context.getString(R.string.com_offline)
                holder.tvStatusOnline.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.com_yellow
                    )
                )
                holder.tvStatusOnline.setBackgroundResource(R.drawable.shape_circle_stroke_yellow)
            }

            3 -> {
                holder.tvStatusOnline.text = context.getString(R.string.com_device_dormancy)
                holder.tvStatusOnline.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.com_yellow
                    )
                )
                holder.tvStatusOnline.setBackgroundResource(R.drawable.shape_circle_stroke_yellow)
            }
        }
    }

    private fun updateCapability(cameraInfo: CameraInfo, nvrChannelId: Int,playModel:Int) {
        isUpdateCapability = true
        // The id is zeroed during the request and restored afterwards; for example, channel 3
        // becomes 0 while the request runs and 3 again in either callback.
        cameraInfo.nvrChannelId = 0
        ARouterUtil.getNvrService().requestNvrParams(
            cameraInfo,
            object : IGetDeviceParamsCallback {
                override fun onSuccess(deviceParams: DeviceParams) {
                    isUpdateCapability = false
                    cameraInfo.nvrChannelId = nvrChannelId
                    // The loop copies bps2 from the entry whose channel id matches, and only if
                    // that value is non-empty. With no break, a later entry with the same id
                    // overwrites an earlier one.
                    val channelList = ARouterUtil.getNvrService().dealChannelList(
                        context, deviceParams, cameraInfo
                    )
                    if (channelList.isNotEmpty()) {
                        for (info in channelList) {
                            if (nvrChannelId == info.nvrChannelId) {
                                if (!TextUtils.isEmpty(info.bps2)) {
                                    cameraInfo.bps2 = info.bps2
                                }
                            }
                        }
                    }
                    // Playback starts even when no channel in the list matched.
                    homeListener?.startSingleVideo(cameraInfo,playModel)
                }

                override fun onFailed(errorCode: Int, errorMsg: String) {
                    isUpdateCapability = false
                    cameraInfo.nvrChannelId = nvrChannelId
                    // After the toast, playback still starts with the bps2 the camera already had.
                    CommonUtils.showToast(R.string.com_device_msg_fail)
                    homeListener?.startSingleVideo(cameraInfo,playModel)
                }
            }
        )
    }
}
