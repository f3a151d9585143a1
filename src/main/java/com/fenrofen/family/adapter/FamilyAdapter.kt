/*
 * Lists the user's families by name. Tapping one stores it as the operating family in Preference,
 * then opens FamilySettingsActivity, with the result returning to FamilyManagerActivity under
 * request code 1001.
 */
package com.fenrofen.family.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenrofen.base.common.Preference
import com.fenrofen.family.R
import com.fenrofen.family.activity.FamilyManagerActivity
import com.fenrofen.family.activity.FamilySettingsActivity
import com.fenrofen.sdk.bean.FenrofenFamily
import java.util.ArrayList

class FamilyAdapter(val context: Context) : RecyclerView.Adapter<FamilyAdapter.FamilyHolder>() {
    var itemList: MutableList<FenrofenFamily> = ArrayList()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FamilyHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_family, parent, false)
        return FamilyHolder(view)
    }

    override fun onBindViewHolder(holder: FamilyHolder, position: Int) {
        holder.familyName.text = itemList[position].familyName
        holder.itemView.setOnClickListener {
            // Looks the family up by absoluteAdapterPosition at tap time rather than by the bound
            // position, so the right family is chosen even if the list shifted after binding.
            Preference.getPreference().operatingFamily = itemList[holder.absoluteAdapterPosition]
            // context must be a FamilyManagerActivity because it is cast to start this screen for
            // a result; any other context throws ClassCastException.
            val intent = Intent(it.context, FamilySettingsActivity::class.java)
            (context as FamilyManagerActivity).startActivityForResult(intent, 1001)
        }
        // Hides the separator under the last row only: with 3 families, position 2 gives 3, which
        // equals the size. Both branches set visibility because holders are recycled between
        // positions.
        if ((position + 1) == itemList.size) {
            holder.tvLine.visibility = View.GONE
        } else {
            holder.tvLine.visibility = View.VISIBLE
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    class FamilyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val familyName: TextView = itemView.findViewById(R.id.tvFamilyName)
        val tvLine: TextView = itemView.findViewById(R.id.tv_line)
    }
}
