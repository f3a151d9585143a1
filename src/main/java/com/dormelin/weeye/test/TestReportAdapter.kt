/*
 * Lists stored test cases, one row per CaseEntity, showing the case's creation time and its result
 * text. Tapping a row hands that row's entity to an optional ItemClickListener. ReportHolder finds
 * its views once, and binding fills the creation-time and result views from the entity at that
 * position.
 */
package com.dormelin.weeye.test

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenrofen.base.util.TimeUtil
import com.dormelin.weeye.R
import com.dormelin.weeye.test.db.CaseEntity

class TestReportAdapter(
    val context: Context,
    val itemList: List<CaseEntity>
) : RecyclerView.Adapter<TestReportAdapter.ReportHolder>() {

    /**
     * While null, row taps do nothing.
     */
    var itemClickListener: ItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_test_case, parent, false)
        return ReportHolder(itemView)
    }

    override fun getItemCount() = itemList.size

    override fun onBindViewHolder(holder: ReportHolder, position: Int) {
        val caseEntity = itemList[position]
        // createTime is shown as a full date and 24-hour time to the second.
        holder.tvCaseCreate.text = TimeUtil.toFormat(caseEntity.createTime, "yyyy-MM-dd HH:mm:ss")
        holder.tvCaseResult.text = caseEntity.testResult
        // The listener is read at tap time, so one set after binding still receives taps.
        holder.itemView.setOnClickListener {
            itemClickListener?.onClick(caseEntity)
        }
    }

    class ReportHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvCaseCreate: TextView = itemView.findViewById(R.id.tvCaseCreate)
        val tvCaseName: TextView = itemView.findViewById(R.id.tvCaseName)
        val tvCaseResult: TextView = itemView.findViewById(R.id.tvCaseResult)
        val tvCaseDelete: TextView = itemView.findViewById(R.id.tvCaseDelete)
        val tvCaseDetails: TextView = itemView.findViewById(R.id.tvCaseDetails)
    }

    /**
     * Item点击监听器
     */
    interface ItemClickListener {
        /**
         * Receives the entity bound to the tapped row.
         */
        fun onClick(caseEntity: CaseEntity)
    }
}
