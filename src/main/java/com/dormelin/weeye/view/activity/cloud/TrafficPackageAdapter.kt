/*
 * Shows each traffic package in a row of the item_traffic_package layout. onBindViewHolder writes
 * the quantity and unit as both the total and the remaining amount, and shows zero in that unit as
 * the used amount. PackageHolder caches the three text views.
 */
package com.dormelin.weeye.view.activity.cloud

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenrofen.sdk.bean.Traffic4gInfo
import com.dormelin.weeye.R

class TrafficPackageAdapter(val context: Context, val itemList: List<Traffic4gInfo.PackageInfo>): RecyclerView.Adapter<TrafficPackageAdapter.PackageHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackageHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_traffic_package, parent, false)
        return PackageHolder(view)
    }

    override fun getItemCount(): Int { return itemList.size }

    override fun onBindViewHolder(holder: PackageHolder, position: Int) {
        val packageInfo = itemList[position]
        // With quantity 5 and trafficPackage "G", total and remaining read "5G" and used reads
        // "0G".
        val packSize = "${packageInfo.quantity}${packageInfo.trafficPackage}"
        holder.tvTotalData.text = packSize
        holder.tvResidualData.text = packSize
        holder.tvUsedData.text = "0${packageInfo.trafficPackage}"
    }

    class PackageHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val tvTotalData: TextView = itemView.findViewById(R.id.tvTotalData)
        val tvResidualData: TextView = itemView.findViewById(R.id.tvResidualData)
        val tvUsedData: TextView = itemView.findViewById(R.id.tvUsedData)
    }
}
