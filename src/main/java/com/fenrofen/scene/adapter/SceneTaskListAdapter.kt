/*
 * Shows each DpTaskListBeanEx as a row holding the task-list name and its ready-made display
 * value. A row click passes the bean to onTaskCallback, but only when the adapter was built with
 * isClicked true. Otherwise rows only display.
 */
package com.fenrofen.scene.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenrofen.scene.R
import com.fenrofen.scene.model.DpTaskListBeanEx

class SceneTaskListAdapter(private var taskListBeans: List<DpTaskListBeanEx>, val context: Context, private val isClicked: Boolean, private val onTaskCallback: (DpTaskListBeanEx) -> Unit) : RecyclerView.Adapter<SceneTaskListAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val dpTaskListBeanEx = taskListBeans[position];
        holder.dpKey.text = dpTaskListBeanEx.taskListBean.name;
        var dpValueDisplay = dpTaskListBeanEx.dpValueDisplay;
        holder.dpValue.text = dpValueDisplay
        holder.parentView.setOnClickListener{
            // When isClicked is false, the listener stays attached but does nothing, so rows
            // ignore taps.
            if(isClicked) onTaskCallback.invoke(dpTaskListBeanEx);
        }
    }

    override fun getItemCount() = taskListBeans.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_scene_task_list, parent, false);
        return ViewHolder(view);
    }

    inner class ViewHolder(itemView: View) :RecyclerView.ViewHolder(itemView) {
        var dpKey: TextView = itemView.findViewById(R.id.text_title);
        var dpValue: TextView = itemView.findViewById(R.id.text_value);
        var parentView: View = itemView.findViewById(R.id.parent_layout);
    }

}
