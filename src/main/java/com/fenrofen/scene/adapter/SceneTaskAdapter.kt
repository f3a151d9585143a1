/*
 * Binds a list of scene tasks to rows that show a title and a summary line. Which of the two texts
 * is filled, and how, depends on the task's actionExecutor string. Scene-rule rows take their
 * title from SceneHelper's scene lists, and device rows take it from the task itself. A row click
 * opens the matching editing screen. onMove reorders both the adapter and the backing list, which
 * it casts to an ArrayList.
 */
package com.fenrofen.scene.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenrofen.base.base.activity.BaseNoActionBarActivity
import com.fenrofen.base.entity.app_bean.HomeDevice
import com.fenrofen.scene.R
import com.fenrofen.scene.util.SceneHelper
import com.fenrofen.scene.view.activity.SceneDpTaskActivity
import com.fenrofen.scene.view.activity.SceneSceneTaskActivity
import com.fenrofen.scene.view.activity.SceneTimeDelayActivity
import com.fenrofen.sdk.scene.bean.SceneTask

class SceneTaskAdapter(private val sceneTasks: List<SceneTask>, val context: Context) : RecyclerView.Adapter<SceneTaskAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val sceneTask = sceneTasks[position];
        // The row view carries its task as its tag, so code holding only the view can get the task
        // back.
        holder.itemView.tag = sceneTask;

        val actionExecutor = sceneTask.actionExecutor
        if ("ruleTrigger".equals(actionExecutor)){
            // The name is looked up by entityId. If the list is null or has no match, deviceNameTv
            // is left empty.
            holder.deviceNameTv.text = ""
            SceneHelper.tapSceneList?.let { tapSceneList ->
                for (sceneBean in tapSceneList) {
                    if (sceneBean.id == sceneTask.entityId){
                        holder.deviceNameTv.text = sceneBean.name
                        break
                    }
                }
            }
            holder.display.text = context.getString(R.string.scene_tap_run_scene_run)
        } else if ("ruleDisable".equals(actionExecutor)) {
            holder.deviceNameTv.text = ""
            SceneHelper.autoSceneList?.let { autoSceneList ->
                for (sceneBean in autoSceneList) {
                    if (sceneBean.id == sceneTask.entityId){
                        holder.deviceNameTv.text = sceneBean.name
                        break
                    }
                }
            }
            holder.display.text = context.getString(R.string.scene_automatic_scene_disable)
        } else if ("ruleEnable".equals(actionExecutor)) {
            holder.deviceNameTv.text = ""
            SceneHelper.autoSceneList?.let { autoSceneList ->
                for (sceneBean in autoSceneList) {
                    if (sceneBean.id == sceneTask.entityId){
                        holder.deviceNameTv.text = sceneBean.name
                        break
                    }
                }
            }
            holder.display.text = context.getString(R.string.scene_automatic_scene_enable)
        } else if ("delay".equals(actionExecutor)) {
            // Both properties are cast straight to String and parsed. A missing or non-numeric
            // value fails here instead of showing a default.
            val minutes = sceneTask.executorProperty["minutes"] as String
            val minute = minutes.toInt()
            val seconds = sceneTask.executorProperty["seconds"] as String
            val second = seconds.toInt()
            holder.deviceNameTv.text = context.getString(R.string.scene_delay)
            val stringBuilder = StringBuilder()
            // Minutes over 60 are split into hours, and zero parts are skipped. For example,
            // minutes "125" and seconds "30" give 2 hours, 5 minutes and 30 seconds. All zeros
            // leave the display empty.
            val hours = minute / 60
            if (hours > 0) {
                stringBuilder.append("$hours${context.getString(R.string.com_hour)}")
            }
            val m = minute % 60
            if (m > 0) {
                stringBuilder.append("$m${context.getString(R.string.com_minute)}")
            }
            if (second > 0) {
                stringBuilder.append("$second${context.getString(R.string.com_second)}")
            }
            holder.display.text = stringBuilder.toString()
        } else if ("appPushTrigger".equals(actionExecutor)) {
            holder.deviceNameTv.text = context.getString(R.string.scene_message_center)
            holder.display.text = context.getString(R.string.scene_push_message_open)
        } else {
            holder.deviceNameTv.text = sceneTask.entityName
            val actionDisplayNew = sceneTask.actionDisplayNew
            // Only the first value list of actionDisplayNew is shown.
            val actionViews = actionDisplayNew?.values?.first()

            val show = StringBuilder()
            if (actionViews != null) {
                for (actionView in actionViews) {
                    show.append("$actionView:")
                }
            }
            // Each action is followed by ":", and the trailing one is cut off. For example, ["On",
            // "50%"] becomes "On:50%:" and is shown as "On:50%".
            if (show.isNotEmpty()) {
                holder.display.text = show.substring(0, show.length - 1)
            } else {
                holder.display.text = ""
            }
        }
        // The click branches mirror the binding branches. Delay tasks open the delay editor, and
        // all three rule kinds open the scene task screen.
        holder.parentLayout.setOnClickListener{
            if ("delay".equals(sceneTask.actionExecutor)) {
                SceneTimeDelayActivity.start(context, sceneTask)
            } else if ("ruleTrigger".equals(sceneTask.actionExecutor)
                    || "ruleEnable".equals(sceneTask.actionExecutor)
                    || "ruleDisable".equals(sceneTask.actionExecutor)) {
                context.startActivity(Intent(context, SceneSceneTaskActivity::class.java))
            } else if ("appPushTrigger".equals(sceneTask.actionExecutor)) {
                // push message tasks have nothing to open
            } else {
                // The current device is set before the lookup, so it is set even when no matching
                // device is found.
                SceneHelper.setCurrentDevice(sceneTask.entityId);
                var device: HomeDevice? = null
                for (homeBean in SceneHelper.getDeviceList()) {
                    if (homeBean.deviceID == sceneTask.entityId) {
                        device = homeBean
                        break
                    }
                }
                if (device != null) {
                    SceneDpTaskActivity.start(context, device, sceneTask)
                } else {
                    (context as BaseNoActionBarActivity).showToast(R.string.device_null);
                }
            }
        }
    }

    override fun getItemCount() = sceneTasks.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_scene_task, parent, false);
        return ViewHolder(view);
    }

    inner class ViewHolder(itemView: View) :RecyclerView.ViewHolder(itemView) {
        var deviceNameTv: TextView = itemView.findViewById(R.id.tv_device_name);
        var display: TextView = itemView.findViewById(R.id.display);
        var deviceIcon: ImageView = itemView.findViewById(R.id.icon_device);
        var parentLayout: View = itemView.findViewById(R.id.layout_parent);
    }

    /**
     * The entry is moved to its new position and the ones between shift by one, as
     * notifyItemMoved shows it.
     */
    fun onMove(fromPosition: Int, toPosition: Int){
        // The move is reported to RecyclerView before the data list is changed. The list must be
        // an ArrayList for this cast to succeed.
        notifyItemMoved(fromPosition, toPosition);
        val list = sceneTasks as java.util.ArrayList<SceneTask>
        list.add(toPosition, list.removeAt(fromPosition));
    }
}
