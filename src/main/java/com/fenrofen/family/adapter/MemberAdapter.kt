/*
 * Shows family members in a list, one row each with a nickname, a role line (owner or member), an
 * account line and a circular avatar loaded through Glide. Rows for members who have not yet
 * joined show a waiting text instead, and which line carries it depends on
 * CustomUiManager.isArenti(). Tapping a row opens MemberInfoActivity with that member and a flag
 * telling whether the signed-in user owns this family.
 */
package com.fenrofen.family.adapter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.fenrofen.base.util.CustomUiManager
import com.fenrofen.family.R
import com.fenrofen.family.activity.MemberInfoActivity
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.FamilyMember

class MemberAdapter(val context: Context) :
    RecyclerView.Adapter<MemberAdapter.MemberHolder>() {
    /**
     * The caller fills or replaces this list and must then call a notify method itself, because
     * the adapter never does so.
     */
    var itemList: MutableList<FamilyMember> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberHolder {
        val root =
            LayoutInflater.from(parent.context).inflate(R.layout.item_member, parent, false)
        return MemberHolder(root)
    }

    override fun onBindViewHolder(holder: MemberHolder, position: Int) {
        val familyMember = itemList[position]
        holder.tvMemberName.text = familyMember.nickName
        // An isMaster of 1 marks the owner; any other value shows the plain member label.
        holder.tvMemberDes.text =
            if (familyMember.isMaster == 1) context.getString(R.string.device_family_owner) else context.getString(
                R.string.device_family_member
            )
        // Member has not accepted the invitation yet
        if (familyMember.joinStatus == 2) {
            // In this branch the role line carries the waiting text and the account line is
            // hidden; in the other branch the account line carries it and the role line is hidden.
            if(CustomUiManager.isArenti()) {
                holder.tvMemberDes.text =
                        context.getString(R.string.device_family_member_waiting_join)
                holder.tvMemberAccount.visibility = View.GONE
            } else {
                holder.tvMemberAccount.text =
                    context.getString(R.string.device_family_member_waiting_join)
                holder.tvMemberDes.visibility = View.GONE
            }
        } else {
            holder.tvMemberAccount.text = familyMember.userAccount
            // The role line is made visible again because the pending branch may have hidden it on
            // this holder before.
            holder.tvMemberDes.visibility = View.VISIBLE
        }

        // If the image fails to load, the personalhead mipmap is shown, and both images are
        // cropped to a circle.
        Glide.with(context).load(familyMember.imageUrl).error(R.mipmap.personalhead)
            .apply(RequestOptions.bitmapTransform(CircleCrop())).into(holder.ivAvatar)

        holder.itemView.setOnClickListener {
            val intent = Intent(it.context, MemberInfoActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("member", familyMember)
            // The flag is worked out when the row is tapped, not when it is bound, so it reflects
            // the list as it is at that moment.
            var isMineOwner = false
            // The whole list is scanned, not just the tapped member. For example, with owner A and
            // member B, a signed-in user A gets true even when tapping B's row.
            itemList.forEach { mem ->
                val u = FenrofenUser.getInstance().userInfo
                // With no user info the check never succeeds, so the flag stays false.
                if (u != null)
                    if (mem.isMaster == 1 && u.userAccount == mem.userAccount) {
                        isMineOwner = true
                    }
            }
            bundle.putBoolean("isMineOwner", isMineOwner)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun getItemCount(): Int = itemList.size

    /**
     * The holder looks up its four views once so that binding does not repeat findViewById.
     */
    class MemberHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivAvatar: ImageView = itemView.findViewById(R.id.ivAvatar)
        val tvMemberName: TextView = itemView.findViewById(R.id.tvMemberName)
        val tvMemberAccount: TextView = itemView.findViewById(R.id.tvMemberAccount)
        val tvMemberDes: TextView = itemView.findViewById(R.id.tvMemberDes)
    }
}
