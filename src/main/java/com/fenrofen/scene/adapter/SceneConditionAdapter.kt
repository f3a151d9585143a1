/*
 * A RecyclerView adapter that lists a scene's conditions from a list fixed at construction. Each
 * row shows the condition's entity name and its expression text. The entity id "timer" marks a
 * timing condition: it gets a timing label prefix and opens the timing settings screen. Any other
 * id is looked up among SceneHelper's devices to open the device status screen.
 */
package com.fenrofen.scene.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenrofen.scene.R
import com.fenrofen.scene.util.SceneHelper
import com.fenrofen.scene.util.StringUtils
import com.fenrofen.scene.view.activity.SceneDeviceStatusActivity
import com.fenrofen.scene.view.activity.SceneTimingSettingActivity
import com.fenrofen.sdk.scene.bean.SceneCondition

class SceneConditionAdapter(private val sceneConditions: List<SceneCondition>, val context:Context) : RecyclerView.Adapter<SceneConditionAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val sceneCondition = sceneConditions[position]
        // For a timer condition the text is the timing label, then ":", then the entity name;
        // other conditions show only the name.
        holder.timing.text = if ("timer" != sceneCondition.entityId) StringUtils.getEntityName(sceneCondition) else context.getString(R.string.device_tuya_setting_timing)+":" + StringUtils.getEntityName(sceneCondition)
        holder.display.text = StringUtils.getExprDisplay(context, sceneCondition)
        holder.parentLayout.setOnClickListener {
            when {
                "timer" == sceneCondition.entityId -> {
                    SceneTimingSettingActivity.start(context, sceneCondition)
                }
                else -> {
                    // This sets the current device before the lookup, so it is set even when no
                    // device has a matching deviceID, in which case no screen opens.
                    SceneHelper.setCurrentDevice(sceneCondition.entityId)
                    val selectDevice = SceneHelper.getDeviceList().find { it.deviceID == sceneCondition.entityId }
                    selectDevice?.let {
                        SceneDeviceStatusActivity.start(context, selectDevice, sceneCondition)
                    }
                }
            }
        }
        // The tag keeps the bound condition on the row view, so code that holds the view can read
        // its condition back.
        holder.itemView.tag = sceneCondition
    }

    override fun getItemCount(): Int {
        return sceneConditions.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflates with the adapter's context rather than the parent's.
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_scene_condition, parent, false))
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
         var timing: TextView = itemView.findViewById(R.id.timing)
         var display: TextView = itemView.findViewById(R.id.display)
         var parentLayout: View = itemView.findViewById(R.id.layout_select_device)
    }


}
