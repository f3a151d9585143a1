/*
 * Shows Wi-Fi networks in a RecyclerView, one row per WifiBean, with its SSID, a lock icon when
 * wpa is above 0, a signal icon chosen from level, and an optional delete icon. onCreateViewHolder
 * inflates a row and WifiBeanHolder looks up its views once, then onBindViewHolder fills them for
 * a position and routes row and delete taps to itemClickListener. showDelete is read only at bind
 * time, so changing it affects only rows bound afterwards.
 */
package com.dormelin.weeye.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenrofen.sdk.bean.WifiBean
import com.dormelin.weeye.R

class WifiListAdapter(
    val context: Context,
    val itemList: List<WifiBean>
) : RecyclerView.Adapter<WifiListAdapter.WifiBeanHolder>() {

    /**
     * When null, both taps do nothing, since each call goes through the safe-call operator.
     */
    var itemClickListener: ItemClickListener? = null

    var showDelete = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WifiBeanHolder {
        return WifiBeanHolder(
            LayoutInflater.from(context).inflate(
                R.layout.item_device_wifi, parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: WifiBeanHolder, position: Int) {
        val wifiBean = itemList[position]
        holder.tvSsid.text = wifiBean.ssid
        if (wifiBean.wpa > 0) {
            holder.ivWpa.visibility=View.VISIBLE
        } else {
            holder.ivWpa.visibility=View.GONE
        }
        when {
            // Thresholds are checked from highest down and the first match wins: level 85 gives
            // the full icon, 70 gives wifi1, 30 gives wifi2, and 10 or a negative value gives
            // wifi3.
            wifiBean.level >= 80 -> {
                holder.ivLevel.setImageResource(
                    com.elvifen.module_add_device.R.drawable.ic_add_device_set_wifi_wifi
                )
            }
            wifiBean.level >= 60 -> {
                holder.ivLevel.setImageResource(
                    com.elvifen.module_add_device.R.drawable.ic_add_device_set_wifi_wifi1
                )
            }
            wifiBean.level >= 20 -> {
                holder.ivLevel.setImageResource(
                    com.elvifen.module_add_device.R.drawable.ic_add_device_set_wifi_wifi2
                )
            }
            else -> {
                holder.ivLevel.setImageResource(
                    com.elvifen.module_add_device.R.drawable.ic_add_device_set_wifi_wifi3
                )
            }
        }
        // The lambda captures the position and bean of this bind, so a row reports whatever it was
        // last bound to.
        holder.itemView.setOnClickListener { itemClickListener?.onClick(position, wifiBean) }

        if (showDelete) {
            holder.ivDeleteWifi.visibility = View.VISIBLE
        } else {
            holder.ivDeleteWifi.visibility=View.GONE
        }

        holder.ivDeleteWifi.setOnClickListener {
            itemClickListener?.onDelete(position, wifiBean)
        }
    }


    /**
     * Looks up each row view once per inflated row, so rebinding a recycled row skips
     * findViewById.
     */
    class WifiBeanHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvSsid: TextView = itemView.findViewById(R.id.tvSsid)
        val ivWpa: ImageView = itemView.findViewById(R.id.ivWpa)
        val ivLevel: ImageView = itemView.findViewById(R.id.ivLevel)
        val ivDeleteWifi: ImageView = itemView.findViewById(R.id.ivDeleteWifi)
    }
    /**
     * Both callbacks receive the bound position and the WifiBean at that position.
     */
    interface ItemClickListener{
        fun onClick(position: Int, wifiBean: WifiBean)
        fun onDelete(position: Int, wifiBean: WifiBean)
    }
}
