/*
 * Shows a list of CameraInfo entries in a RecyclerView, one row per entry, with the device icon
 * loaded through Glide and the device name. Row taps go to whichever ItemListener is assigned and
 * pass along the tapped CameraInfo.
 */
package com.elvifen.module_add_device.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.elvifen.module_add_device.R
import com.fenrofen.sdk.bean.CameraInfo

class BaseDeviceAdapter(
    val context: Context, val itemList: List<CameraInfo>
) : RecyclerView.Adapter<BaseDeviceAdapter.BaseDeviceHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseDeviceHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_base_device, parent, false)
        return BaseDeviceHolder(view)
    }

    override fun onBindViewHolder(holder: BaseDeviceHolder, position: Int) {
        val info: CameraInfo = itemList[position]
        // Glide loads the icon asynchronously and binds the request to the adapter's context, not
        // to the row view.
        Glide.with(context).load(info.getDeviceIcon()).into(holder.ivDeviceIcon)
        holder.tvDeviceName.text = info.getDeviceName()

        holder.itemView.apply {
            // The listener is reset on every bind, so a recycled row always reports the entry it
            // currently shows. While itemListener is null, taps do nothing.
            setOnClickListener {
                itemListener?.itemClick(info)
            }
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    class BaseDeviceHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivDeviceIcon: ImageView = itemView.findViewById(R.id.ivDeviceIcon)
        val tvDeviceName: TextView = itemView.findViewById(R.id.tvDeviceName)
    }

    var itemListener: ItemListener? = null

    interface ItemListener {
        fun itemClick(cameraInfo: CameraInfo)
    }
}
