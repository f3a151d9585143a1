/*
 * Lists cameras with their icon, their name and the permission level that one user holds on each.
 * The caller sets itemList and userId; userId is the key read from each camera's permissionMap.
 * The divider is hidden under the last row, and row taps are passed to itemListener.
 */
package com.fenrofen.family.adapter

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

class PermissionAdapter(val context: Context) :
    RecyclerView.Adapter<PermissionAdapter.PermissionHolder>() {
    /**
     * This is declared as a read-only List, so callers assign a new list rather than change this
     * one.
     */
    var itemList: List<CameraInfo> = mutableListOf()
    var itemListener: ItemListener? = null
    /**
     * Set this before binding, or the rows will not show this user's entry.
     */
    var userId: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PermissionHolder {
        val root =
            LayoutInflater.from(parent.context).inflate(R.layout.item_permission_settings, parent,
                false
            )
        return PermissionHolder(root)
    }

    override fun onBindViewHolder(holder: PermissionHolder, position: Int) {
        val cameraInfo = itemList[position]
        Glide.with(context)
            .load(cameraInfo.deviceIcon)
            .error(R.mipmap.ic_default_ipc)
            .into(holder.ivDeviceIcon)

        holder.tvDeviceName.text = cameraInfo.deviceName

        // This is null when userId is not a key in the map.
        val value = cameraInfo.permissionMap[userId]
        // 1 shows view and control, 2 shows unavailable, and anything else, including a missing
        // key, shows view only.
        holder.tvPermission.text = when (value) {
            1 ->
                context.getString(R.string.set_share_view_and_control)
            2 ->
                context.getString(R.string.com_unavailable)
            else ->
                context.getString(R.string.set_share_view_only)
        }

        // With 3 items, position 2 gives 3 == size, so that row's divider is hidden. The else
        // branch restores the divider on a recycled holder.
        if (position + 1 == itemList.size) {
            holder.tvLine.visibility = View.GONE
        } else {
            holder.tvLine.visibility = View.VISIBLE
        }

        holder.itemView.setOnClickListener {
            // With no listener set, a tap does nothing.
            itemListener?.itemClick(cameraInfo)
        }
    }

    override fun getItemCount(): Int = itemList.size

    class PermissionHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivDeviceIcon: ImageView = itemView.findViewById(R.id.ivDeviceIcon)
        val tvDeviceName: TextView = itemView.findViewById(R.id.tvDeviceName)
        val tvPermission: TextView = itemView.findViewById(R.id.tvPermission)
        val tvLine: TextView = itemView.findViewById(R.id.tv_line)
    }

    interface ItemListener {
        fun itemClick(cameraInfo: CameraInfo)
    }
}
