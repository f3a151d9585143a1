/*
 * Shows a scene's actions in a dialog titled with the scene name. Each row is one SceneTask, with
 * the task's entity name and a summary of its first display entry, and the OK button dismisses the
 * dialog. A null action list shows no rows.
 */
package com.fenrofen.scene.view.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenrofen.scene.databinding.DialogSceneActionListBinding
import com.fenrofen.scene.databinding.ItemSceneActionDialogListBinding
import com.fenrofen.sdk.scene.bean.SceneTask

class SceneActionDialog(context: Context, private val actions: List<SceneTask>?, private val sceneName: String?) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogSceneActionListBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        binding.title.text = sceneName
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val item = ItemSceneActionDialogListBinding.inflate(LayoutInflater.from(context), parent, false)
                // The row binding is kept in the view's tag, so onBindViewHolder can reach it
                // through a plain anonymous ViewHolder.
                item.root.tag = item
                return object : RecyclerView.ViewHolder(item.root) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val item = holder.itemView.tag as ItemSceneActionDialogListBinding
                // getItemCount is 0 when actions is null, so this runs only when the list exists.
                val task = actions!![position]
                item.tvDeviceName.text = task.entityName
                // Joins the first entry of actionDisplayNew, so ["Switch", "On"] shows
                // "Switch:On"; a task without one shows nothing.
                item.display.text = task.actionDisplayNew?.values?.firstOrNull()?.joinToString(":") ?: ""
                // The online status icon is hidden on every row.
                item.ivOnlineStatus.visibility = View.GONE
            }

            override fun getItemCount(): Int = actions?.size ?: 0
        }
        binding.ok.setOnClickListener { dismiss() }
    }
}
