/*
 * Shows NVR camera channels in a RecyclerView, one row per CameraInfo from itemList. Each bind
 * reads nvrChannelStatus to choose whether the row is visible, which status icon it shows and
 * whether the offline or control panel appears. It then loads a cached snapshot or a default
 * preview image into the row through Glide, and wires the row's buttons to channelListener. The
 * privacy button switches privacyStatus both in memory and in PreferenceUtils. Each holder keeps
 * its current Glide target, so a rebind can cancel the earlier load before starting a new one.
 */
package com.fenrofen.device.nvr

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.FileUtil
import com.fenrofen.base.util.PreferenceUtils
import com.fenrofen.device.R
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.utils.Logger
import java.util.ArrayList

class NvrChannelAdapter(val context: Context) :
    RecyclerView.Adapter<NvrChannelAdapter.NvrChannelHolder>() {

    /**
     * The adapter count and every bound position index straight into this list.
     */
    var itemList: List<CameraInfo> = ArrayList()

    /**
     * Every callback is made with a safe call, so while this is null all taps are ignored.
     */
    var channelListener: NvrChannelAdapterListener? = null

    /**
     * The shown code calls only onSetAll and startSingleVideo. The other callbacks are for the
     * implementer to use.
     */
    interface NvrChannelAdapterListener {
        fun onPreview(cameraInfo: CameraInfo)
        fun onAlarmMessage(cameraInfo: CameraInfo)
        fun onShare(cameraInfo: CameraInfo)
        fun onCloseCamera(cameraInfo: CameraInfo)
        fun onSettings(cameraInfo: CameraInfo)
        fun onSwitchPush(cameraInfo: CameraInfo)
        fun onDelete(cameraInfo: CameraInfo)
        fun onSetAll(cameraInfo: CameraInfo)
        fun startSingleVideo(cameraInfo: CameraInfo,playMode:Int)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NvrChannelHolder {
        // attachToRoot is false: the parent supplies layout params, but RecyclerView itself
        // attaches the row.
        val view = LayoutInflater.from(context).inflate(R.layout.item_nvr_channel, parent, false)
        return NvrChannelHolder(view)
    }

    override fun onBindViewHolder(holder: NvrChannelHolder, position: Int) {
        val info: CameraInfo = itemList[position]
        // A status of 0 or below hides the row, yet it still occupies its position and counts in
        // getItemCount.
        if (info.nvrChannelStatus > 0) {
            holder.itemView.visibility = View.VISIBLE
        } else {
            holder.itemView.visibility = View.GONE
        }
        holder.channelName.text = info.nvrChannelName
        // Listeners are set again on every bind and capture this bind's info, so a recycled holder
        // never acts on the item it showed before.
        holder.ivHomeSetAll.setOnClickListener { v ->
            if (canOperate(info)) {
                channelListener?.onSetAll(info);
            }
        }
        holder.itemView.setOnClickListener { v ->
            if (canOperate(info)) {
                // A tap on the whole row starts playback with playMode 0.
                channelListener?.startSingleVideo(info,0);
            }
        }

        holder.ivPrivacy.setOnClickListener { v ->
            if (canOperate(info)) {
                channelListener?.startSingleVideo(info,1);
            }
        }

        holder.ivPlayCloud.setOnClickListener { v ->
            if (canOperate(info)) {
                // The cloud button starts playback with playMode 1.
                channelListener?.startSingleVideo(info,1);
            }
        }
        // Status 2 shows the offline panel and hides both the controls and the status icon.
        if (info.nvrChannelStatus == 2) {
            holder.layoutCameraOffline.visibility = View.VISIBLE
            holder.ivStatusOnline.visibility = View.GONE
            holder.layoutCameraControl.visibility = View.GONE
        } else {
            holder.layoutCameraOffline.visibility = View.GONE
            holder.ivStatusOnline.visibility = View.VISIBLE
            holder.layoutCameraControl.visibility = View.VISIBLE
            // Status 1 gets the online icon and 3 the dormancy icon. Any other status keeps
            // whatever icon this view last had.
            if (info.nvrChannelStatus == 1) {
                holder.ivStatusOnline.setImageResource(R.drawable.icon_device_online)
            } else if (info.nvrChannelStatus == 3) {
                holder.ivStatusOnline.setImageResource(R.drawable.icon_device_dormancy)
            }
        }
        // This cancels the load this holder started for its previous item, so a late result cannot
        // draw another channel's snapshot into ivScreenShot.
        holder.snapshotTarget?.let { Glide.with(context).clear(it) }
        holder.snapshotTarget = null
        // With privacy off, the row shows the channel's cached snapshot if one exists, otherwise
        // the default preview.
        if (info.privacyStatus == 0) {
            holder.ivPrivacy.setImageResource(R.drawable.icon_privacy_close)
            holder.ivPrivacy.setTag(0);

            // The cache file is keyed by the serial number concatenated with the channel id.
            val localImageFile = FileUtil.getLocalSnapshotFile(info.snNum + info.nvrChannelId);
            var snapshotPath = "";
            if (localImageFile != null && localImageFile.exists()) {
                snapshotPath = localImageFile.getAbsolutePath();
            }
            Logger.i(
                "tag",
                "glide--name: " + info.deviceName + "--sn: " + info.snNum + "--path：" + snapshotPath
            )
            // With no cached file, the fog overlay is hidden and the bundled preview drawable is
            // loaded into ivScreenShot.
            if (localImageFile==null || !localImageFile.exists()){
                holder.bgFog.setVisibility(View.GONE);
                holder.snapshotTarget = Glide.with(context)
                    .load(R.drawable.ic_bg_camera_preview)
                    .dontAnimate()
                    .error(R.drawable.ic_bg_camera_preview)
                    .into(PlaceholderTarget(holder));
            }else{
                // With a cached file, the fog overlay is shown over the snapshot, and a failed
                // decode falls back to the default preview.
                holder.bgFog.setVisibility(View.VISIBLE);
                holder.snapshotTarget = Glide.with(context).load(snapshotPath).dontAnimate().error(R.drawable.ic_bg_camera_preview).into(LocalSnapshotTarget(holder));
            }
        } else {
            // With privacy on, no Glide request is made, so snapshotTarget stays null after the
            // clear above.
            holder.ivPrivacy.setImageResource(R.drawable.icon_privacy_open);
            holder.ivPrivacy.setTag(1);
            holder.ivScreenShot.setImageResource(R.drawable.ic_bg_camera_preview);
            holder.bgFog.setVisibility(View.GONE);
        }

        // Turning privacy on needs confirmation in a dialog, while turning it off takes effect at
        // once. Both paths write to the same preference key, deviceID plus nvrChannelId.
        holder.ivPrivacy.setOnClickListener(View.OnClickListener { v ->
            if (info.privacyStatus == 0) {
                CommonUtils.showDlg(
                    context,
                    context.getString(R.string.alert_tips),
                    context.getString(R.string.device_hide_view),
                    context.getString(R.string.com_ok), { dialog, arg1 ->
                        dialog.dismiss()
                        // On OK, the item, the button tag, the images and the stored preference
                        // are all updated together, so a later rebind shows the same state.
                        info.privacyStatus = 1
                        holder.ivPrivacy.setTag(1)
                        holder.ivPrivacy.setImageResource(R.drawable.icon_privacy_open)
                        holder.ivScreenShot.setImageResource(R.drawable.ic_bg_camera_preview)
                        holder.bgFog.setVisibility(View.GONE);
                        PreferenceUtils.getInstance().setPrivacyStatus(
                            info.deviceID + info.nvrChannelId,
                            1
                        )
                    }, context.getString(R.string.com_cancel), { dialog, arg1 ->
                        dialog.dismiss()
                    }, true
                )
            } else {
                // Turning privacy off restores the cached snapshot without a dialog.
                info.privacyStatus = 0
                holder.ivPrivacy.setTag(0)
                holder.ivPrivacy.setImageResource(R.drawable.icon_privacy_close)
                // The path is filled in only when the cached file exists.
                var snapshotUrl : String ="";
                val localImageFile = FileUtil.getLocalSnapshotFile(info.snNum + info.nvrChannelId);
                if (localImageFile != null && localImageFile.exists()) {
                    snapshotUrl = localImageFile.getAbsolutePath();
                }
                holder.snapshotTarget = Glide.with(context).load(snapshotUrl).dontAnimate()
                    .error(R.drawable.ic_bg_camera_preview)
                    .into(object : SimpleTarget<Drawable>() {
                        // The anonymous target sets the image only on success.
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            holder.ivScreenShot.setImageDrawable(resource);
                        }
                    });
                // The change is persisted so the privacy choice outlives this list.
                PreferenceUtils.getInstance()
                    .setPrivacyStatus(info.deviceID + info.nvrChannelId, 0)
            }
        })
    }

    /**
     * Draws a loaded snapshot into the holder's ivScreenShot. On failure it shows Glide's error
     * drawable when one is supplied and otherwise leaves the view as it was.
     */
    private class LocalSnapshotTarget(holder: NvrChannelHolder) :
        SimpleTarget<Drawable>() {

        private val mHolder: NvrChannelHolder

        init {
            mHolder = holder;
        }

        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            mHolder.ivScreenShot.setImageDrawable(resource);
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            if (errorDrawable != null) {
                mHolder.ivScreenShot.setImageDrawable(errorDrawable);
            }
        }
    }


    /**
     * Behaves the same as LocalSnapshotTarget, but is used when only the bundled default preview
     * is loaded.
     */
    private class PlaceholderTarget(holder: NvrChannelHolder) :
        SimpleTarget<Drawable>() {

        private val mHolder: NvrChannelHolder

        init {
            mHolder = holder;

        }

        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            mHolder.ivScreenShot.setImageDrawable(resource);
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            if (errorDrawable != null) {
                mHolder.ivScreenShot.setImageDrawable(errorDrawable);
            }
        }
    }

    // A channel can be operated only while online (1) or dormant (3)
    private fun canOperate(cameraInfo: CameraInfo): Boolean {
        if (cameraInfo.getNvrChannelStatus() == 1 || cameraInfo.getNvrChannelStatus() == 3) {
            return true;
        }
        return false;
    }


    override fun getItemCount(): Int {
        // Hidden rows are included, since visibility is handled per view and not by filtering the
        // list.
        return itemList.size
    }

    /**
     * Looks up the row's child views once per inflation, so binding does not search the layout
     * again.
     */
    class NvrChannelHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val channelName: TextView = itemView.findViewById<TextView>(R.id.tvDeviceName)
        val ivHomeSetAll: ImageView = itemView.findViewById(R.id.ivHomeSetAll)
        val ivPrivacy: ImageView = itemView.findViewById(R.id.ivPrivacy)
        val ivPlayCloud: ImageView = itemView.findViewById(R.id.ivPlayCloud)
        val ivScreenShot: ImageView = itemView.findViewById(R.id.ivScreenShot)
        val bgFog: TextView = itemView.findViewById(R.id.BgFog);
        val layoutCameraOffline: View = itemView.findViewById(R.id.layoutCameraOffline)
        val layoutCameraControl: View = itemView.findViewById(R.id.layoutCameraControl)
        val ivStatusOnline: ImageView = itemView.findViewById(R.id.ivStatusOnline)
        /**
         * The Glide target of this holder's most recent load. It is cleared at the start of each
         * bind and is null while privacy is on.
         */
        var snapshotTarget: SimpleTarget<Drawable>? = null
    }


}
