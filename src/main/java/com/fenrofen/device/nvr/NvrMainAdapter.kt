/*
 * Shows NVR channels as a two-column grid of preview cards, each with a channel label, a status
 * label and a local snapshot image. onBindViewHolder sizes every card from the screen width and
 * sets its label. It then resets the card to the offline look and picks the content from
 * nvrChannelStatus; only status 1 loads a snapshot through showPreviewImg. Taps reach
 * channelListener.onSelect only when canOperate allows it. Nothing here calls notify methods, so
 * callers that change itemList must notify the adapter themselves.
 */
package com.fenrofen.device.nvr

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.fenrofen.base.common.Constant
import com.fenrofen.base.util.DisplayUtil
import com.fenrofen.base.util.FileUtil
import com.fenrofen.device.R
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.utils.Logger

class NvrMainAdapter(val context: Context) :
        RecyclerView.Adapter<NvrMainAdapter.NvrChannelHolder>() {

    /**
     * Only onSelect is invoked from this class; while this is null, taps are ignored.
     */
    var channelListener: NvrChannelAdapterListener? = null
    /**
     * Read by position in onBindViewHolder, and its size is the item count.
     */
    var itemList: MutableList<CameraInfo> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NvrChannelHolder {
        return NvrChannelHolder(LayoutInflater.from(context).inflate(R.layout.item_nvr_channel_2, parent, false))
    }

    override fun onBindViewHolder(holder: NvrChannelHolder, position: Int) {
        // Two columns with 16dp spacing, preview area kept at 16:9
        val layoutPrams = holder.layoutCameraControl.layoutParams
        // Example with a 1080 px screen where 16dp is 48 px: (1080 - 144) / 2 = 468 wide, and 468
        // * 9 / 16 = 263 high after integer truncation.
        val width = (Constant.width - DisplayUtil.dip2px(context, 16f) * 3) / 2
        val height = width * 9 / 16
        layoutPrams.height = height
        layoutPrams.width = width
        Logger.i("tag", "layoutParams--h: $height; w: $width")
        holder.layoutCameraControl.layoutParams = layoutPrams

        val cameraInfo = itemList[position]
        // For example, deviceName "Gate" and nvrChannelId 3 give "Gate-CH3".
        holder.tvChannelName.text = cameraInfo.deviceName + "-CH" + cameraInfo.nvrChannelId

        // The click listener captures this bind's cameraInfo, and the next bind of the holder
        // replaces it.
        holder.itemView.setOnClickListener {
            if (canOperate(cameraInfo)) {
                channelListener?.onSelect(cameraInfo)
            }
        }

        // Holders are recycled, so cancel a snapshot load still pending for the previous channel
        // and reset to the offline look with the placeholder before the status branches. Each
        // branch then overrides only what differs.
        holder.ivStatusOnline.visibility = View.GONE
        holder.tvOffline.visibility = View.VISIBLE
        Glide.with(context).clear(holder.ivScreenShot)
        holder.ivScreenShot.setImageResource(R.drawable.ic_bg_camera_preview)
        // A status outside 0..3 keeps the reset look, and the label keeps whatever text it already
        // had.
        when (cameraInfo.nvrChannelStatus) {
            0 -> {
                holder.tvOffline.text = context.getString(R.string.device_null)
            }
            // This is the only branch that hides the label, and ivStatusOnline stays GONE in every
            // branch.
            1 -> {
                holder.tvOffline.visibility = View.GONE
                showPreviewImg(cameraInfo, holder)
            }
            2 -> {
                holder.tvOffline.text = context.getString(R.string.device_home_offline)
            }
            3 -> {
                holder.tvOffline.text = context.getString(R.string.com_device_hibernated)
            }
        }
    }

    private fun showPreviewImg(cameraInfo: CameraInfo, holder: NvrChannelHolder) {
        // The snapshot key is the serial and channel id joined, so "ABC" with channel 2 gives
        // "ABC2".
        val tag = cameraInfo.snNum + cameraInfo.nvrChannelId
        var path = ""
        val cameraScreenShot = FileUtil.getLocalSnapshotFile(tag)
        if (null != cameraScreenShot && cameraScreenShot.exists()) {
            path = cameraScreenShot.absolutePath
        }
        Logger.i("tag", "glide--name: " + cameraInfo.deviceName + "--sn: " + cameraInfo.snNum + "--path：" + path)
        // With no stored file, the else branch still loads the placeholder through Glide, so Glide
        // holds the target in both cases.
        if (null != cameraScreenShot && cameraScreenShot.exists()) {
            Glide.with(context)
                    .load(path)
                    .dontAnimate()
                    .placeholder(R.drawable.ic_bg_camera_preview)
                    .error(R.drawable.ic_bg_camera_preview)
                    .into(holder.ivScreenShot)
        } else {
            Glide.with(context)
                    .load(R.drawable.ic_bg_camera_preview)
                    .dontAnimate()
                    .placeholder(R.drawable.ic_bg_camera_preview)
                    .error(R.drawable.ic_bg_camera_preview)
                    .into(holder.ivScreenShot)
        }
    }

    /**
     * Status 0 or negative blocks selection, while 1, 2 and 3 all allow it.
     */
    private fun canOperate(cameraInfo: CameraInfo): Boolean {
        return cameraInfo.nvrChannelStatus > 0
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Within this adapter only onSelect is called.
     */
    interface NvrChannelAdapterListener {

        fun onPreview(cameraInfo: CameraInfo)

        fun onAlarmMessage(cameraInfo: CameraInfo)

        fun onSettings(cameraInfo: CameraInfo)

        fun onSwitchPush(cameraInfo: CameraInfo)

        fun onCloseCamera(cameraInfo: CameraInfo)

        fun onShare(cameraInfo: CameraInfo)

        fun onDelete(cameraInfo: CameraInfo)

        fun onSetAll(cameraInfo: CameraInfo)

        fun onSelect(cameraInfo: CameraInfo)

        fun startSingleVideo(cameraInfo: CameraInfo, playMode: Int)
    }

    /**
     * Looks up the child views once per inflated item so binding does not repeat findViewById.
     */
    class NvrChannelHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvChannelName: TextView = itemView.findViewById(R.id.tvChannelName)
        val layoutCameraControl: RelativeLayout = itemView.findViewById(R.id.layoutCameraControl)
        val ivScreenShot: ImageView = itemView.findViewById(R.id.ivScreenShot)
        val ivStatusOnline: ImageView = itemView.findViewById(R.id.ivStatusOnline)
        val tvOffline: TextView = itemView.findViewById(R.id.tvOffline)
    }
}
