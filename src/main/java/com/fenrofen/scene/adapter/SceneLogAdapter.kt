/*
 * Shows scene execution logs as a grouped list: each group has a date header and a vertical
 * timeline of entries under it. setData is the entry point. It buckets the flat list into datas by
 * each entry's section and refreshes the list. The grouped-adapter callbacks then read datas for
 * counts and binding, using the group position directly as the SparseArray key. Tapping an entry
 * looks up its scene in SceneHelper's lists and opens it for editing.
 */
package com.fenrofen.scene.adapter

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.scene.R
import com.fenrofen.scene.util.SceneHelper
import com.fenrofen.scene.view.activity.SceneEditActivity
import com.fenrofen.sdk.scene.bean.SceneBean
import com.fenrofen.sdk.scene.bean.SceneLogInfo

class SceneLogAdapter(val context: Context) : GroupedRecyclerViewAdapter(context) {

    /**
     * Buckets of log entries keyed by section, each bucket keeping the order the entries had in
     * setData.
     */
    private val datas: SparseArray<ArrayList<SceneLogInfo>?> = SparseArray()
    private var childLogInfos: List<SceneLogInfo>? = null


    override fun getGroupCount(): Int = datas.size()
    /**
     * A position with no bucket reports zero children rather than failing.
     */
    override fun getChildrenCount(groupPosition: Int): Int = datas.get(groupPosition)?.size ?: 0
    override fun hasHeader(groupPosition: Int): Boolean = true
    override fun hasFooter(groupPosition: Int): Boolean = false
    override fun getHeaderLayout(viewType: Int): Int = R.layout.item_scene_log_header
    override fun getFooterLayout(viewType: Int): Int = 0

    override fun getChildLayout(viewType: Int): Int = R.layout.item_scene_log_child

    override fun onBindFooterViewHolder(holder: BaseViewHolder?, groupPosition: Int) {}

    /**
     * The date fields come from the bucket's first entry, so every entry in a section is expected
     * to share them; a missing bucket leaves the header unbound.
     */
    override fun onBindHeaderViewHolder(holder: BaseViewHolder?, groupPosition: Int) {
        val logInfos = datas.get(groupPosition)
        logInfos?.run {
            holder!!.setText(R.id.tv_day, this[0].day)
            holder.setText(R.id.tv_month, this[0].month)
            holder.setText(R.id.tv_week, this[0].week)
        }
    }


    override fun onBindChildViewHolder(holder: BaseViewHolder, groupPosition: Int, childPosition: Int) {
        val layoutParent = holder.get<LinearLayout>(R.id.layout_parent)
        val layoutTimelineStart = holder.get<LinearLayout>(R.id.layout_timeline_start)
        val ivLine = holder.get<ImageView>(R.id.iv_line)
        val layoutTimelineMiddle = holder.get<LinearLayout>(R.id.layout_timeline_middle)
        val layoutTimelineEnd = holder.get<LinearLayout>(R.id.layout_timeline_end)
        val tvScene = holder.get<TextView>(R.id.tv_scene)
        val tvExecute = holder.get<TextView>(R.id.tv_execute)
        val layoutDivider = holder.get<TextView>(R.id.layout_divider)

        // The child's place in its bucket picks which timeline pieces show. With a bucket of 3,
        // index 0 gets the start piece, line and divider, index 1 the middle piece and divider,
        // and index 2 the end piece with no divider. A bucket of 1 shows only the start piece.
        if (childPosition == 0 && datas.get(groupPosition)?.size == 1) {
            layoutTimelineStart.visibility = View.VISIBLE
            ivLine.visibility = View.GONE
            layoutTimelineMiddle.visibility = View.GONE
            layoutTimelineEnd.visibility = View.GONE
            layoutDivider.visibility = View.GONE
        } else if (childPosition == 0 && datas.get(groupPosition)!!.size > 1) {
            layoutTimelineStart.visibility = View.VISIBLE
            ivLine.visibility = View.VISIBLE
            layoutTimelineMiddle.visibility = View.GONE
            layoutTimelineEnd.visibility = View.GONE
            layoutDivider.visibility = View.VISIBLE
        } else if (childPosition > 0 && childPosition < datas.get(groupPosition)!!.size - 1) {
            layoutTimelineStart.visibility = View.GONE
            layoutTimelineMiddle.visibility = View.VISIBLE
            layoutTimelineEnd.visibility = View.GONE
            layoutDivider.visibility = View.VISIBLE
        } else if (childPosition > 0 && childPosition == datas.get(groupPosition)!!.size - 1) {
            layoutTimelineStart.visibility = View.GONE
            layoutTimelineMiddle.visibility = View.GONE
            layoutTimelineEnd.visibility = View.VISIBLE
            layoutDivider.visibility = View.GONE
        }

        val logInfos = datas.get(groupPosition)
        logInfos?.run {
            tvScene.text = this[childPosition].name
            // The trailing space is counted in exceInfo.length, so the red span below starts
            // exactly at the status text.
            val exceInfo = (this[childPosition].time + " ")
            if (this[childPosition].isSuccess) {
                tvExecute.text = exceInfo + mContext.getString(R.string.scene_log_exec_success)
            } else {
                val execuStr = SpannableString(exceInfo + mContext.getString(R.string.scene_log_exec_failure))
                execuStr.setSpan(ForegroundColorSpan(Color.parseColor("#DD4C28")), exceInfo.length, execuStr.length, (Spannable.SPAN_INCLUSIVE_EXCLUSIVE))
                tvExecute.setText(execuStr)
            }

            // The lookup runs at tap time against the current lists, auto scenes first, and the
            // first id matching the entry's sceneId wins; if nothing matches, a toast is shown
            // instead of opening the editor.
            layoutParent.setOnClickListener {
                val allScene = ArrayList<SceneBean>()
                val sceneList = SceneHelper.autoSceneList
                if (sceneList != null) {
                    allScene.addAll(sceneList)
                }
                val tapSceneList = SceneHelper.tapSceneList
                if (tapSceneList != null) {
                    allScene.addAll(tapSceneList)
                }
                val target = allScene.firstOrNull { it.id == datas.get(groupPosition)!![childPosition].sceneId }
                if (target != null) {
                    SceneHelper.clearSceneCache()
                    SceneEditActivity.start(context, target)
                } else {
                    (context as BaseActivity).showToast(R.string.scene_main_device_offline)
                }
            }
        }
    }


    /**
     * Rebuilds from scratch; for example entries with sections 0, 0, 1 become bucket 0 with two
     * entries and bucket 1 with one, giving two groups.
     */
    fun setData(logInfos: List<SceneLogInfo>) {
        datas.clear()
        childLogInfos = logInfos
        logInfos.forEach {
            var infos = datas.get(it.section) as ArrayList?
            if (infos == null) {
                infos = ArrayList()
            }
            infos.add(it)
            datas.put(it.section, infos)
        }
        // A full refresh is needed because regrouping can change every group and child count.
        notifyDataSetChanged()
    }
}
