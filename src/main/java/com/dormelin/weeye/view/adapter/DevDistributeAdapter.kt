/*
 * Shows cameras in a RecyclerView with a check icon on each row. The selection is stored in each
 * CameraInfo's isCheck flag, not in the adapter, so it survives rebinding and recycling. Tapping
 * the icon flips the flag and the icon, then tells checkListener whether any item at all is still
 * checked. getCheckDevice gathers the checked items in list order.
 */
package com.dormelin.weeye.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.fenrofen.family.R
import com.fenrofen.sdk.bean.CameraInfo

class DevDistributeAdapter(val context: Context) :
    RecyclerView.Adapter<DevDistributeAdapter.DevDistributeHolder>() {

    var checkListener: CheckListener? = null
    /**
     * Assigning a new list does not refresh the view by itself, because no notify call is made
     * here.
     */
    var itemList: List<CameraInfo> = mutableListOf()

    override fun getItemCount(): Int = itemList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DevDistributeHolder {
        // The layout and view ids come from the weeye R class, while the strings and mipmaps come
        // from the family R class.
        val view = LayoutInflater.from(context)
            .inflate(com.dormelin.weeye.R.layout.item_dev_distribute, parent, false)
        return DevDistributeHolder(view)
    }

    override fun onBindViewHolder(holder: DevDistributeHolder, position: Int) {
        val cameraInfo = itemList[position]
        holder.tvDeviceName.text = cameraInfo.deviceName
        Glide.with(context).load(cameraInfo.deviceIcon)
            .error(R.mipmap.ic_default_ipc)
            .into(holder.ivDeviceIcon)
        // Every row shows the same "no location" text, whatever the camera's data holds.
        holder.tvRoomName.text = context.getString(R.string.com_device_no_location)
        if (cameraInfo.isCheck) {
            holder.ivCheck.setImageResource(com.dormelin.weeye.R.drawable.ic_mode_selected)
        } else {
            holder.ivCheck.setImageResource(com.dormelin.weeye.R.drawable.ic_mode_select)
        }

        // The listener is set again on every bind and captures that bind's cameraInfo, so a
        // recycled holder toggles the item it now shows.
        holder.ivCheck.setOnClickListener {
            if (cameraInfo.isCheck) {
                holder.ivCheck.setImageResource(com.dormelin.weeye.R.drawable.ic_mode_select)
                cameraInfo.isCheck = false
            } else {
                holder.ivCheck.setImageResource(com.dormelin.weeye.R.drawable.ic_mode_selected)
                cameraInfo.isCheck = true
            }
            // The whole list is scanned again on each tap. For example, if two of three items are
            // checked and one is unchecked, the listener gets true; unchecking the last one gives
            // false.
            checkListener?.onCheck(getCheckDevice().isNotEmpty())
        }
    }

    fun getCheckDevice(): List<CameraInfo> {
        val cameraList = mutableListOf<CameraInfo>()
        if (itemList.isEmpty()) {
            return cameraList
        }
        for (itemCamera in itemList) {
            if (itemCamera.isCheck) {
                cameraList.add(itemCamera)
            }
        }
        return cameraList
    }


    /**
     * As a fun interface, it lets callers pass a lambda for checkListener.
     */
    fun interface CheckListener {
        fun onCheck(hasCheck: Boolean)
    }

    class DevDistributeHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivDeviceIcon: ImageView = itemView.findViewById(com.dormelin.weeye.R.id.ivDeviceIcon)
        val tvDeviceName: TextView = itemView.findViewById(com.dormelin.weeye.R.id.tvDeviceName)
        val tvRoomName: TextView = itemView.findViewById(com.dormelin.weeye.R.id.tvRoomName)
        val ivCheck: ImageView = itemView.findViewById(com.dormelin.weeye.R.id.ivCheck)
    }
}
