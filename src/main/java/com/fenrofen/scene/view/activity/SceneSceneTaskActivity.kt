/*
 * Lets the user pick the scenes that the scene being edited should act on: tap-to-run scenes to
 * trigger, or automations to enable or disable. The choices are written into the shared task list
 * held by SceneHelper. onCreate picks the mode from SceneHelper.isRunTapExecution and keeps only
 * scenes whose isTuyaScene flag matches the current scene, or matches hasTuyaDevice when there is
 * no current scene. initTask then marks items that already have a rule task, the adapter edits
 * each item's isCheck, and next calls saveTask to merge the selections before returning to
 * SceneEditActivity.
 */
package com.fenrofen.scene.view.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigman.wmzx.customcardview.library.CardView
import com.fenrofen.base.base.activity.BaseNoActionBarActivity
import com.fenrofen.scene.R
import com.fenrofen.scene.databinding.ActivityAddSceneSelectSmartBinding
import com.fenrofen.scene.model.ISceneDataModelImpl
import com.fenrofen.scene.model.SceneTaskListBeanEx
import com.fenrofen.scene.util.PopUpWindowUtils
import com.fenrofen.scene.util.SceneHelper
import com.fenrofen.sdk.scene.bean.SceneTask

/**
 * Expects SceneHelper.sceneTasks to be non-null before it starts, since onCreate, initTask and
 * saveTask all dereference it with !!.
 */
class SceneSceneTaskActivity : BaseNoActionBarActivity() {

    private lateinit var binding: ActivityAddSceneSelectSmartBinding

    /**
     * Wrapped scenes shown in the list and shared with the adapter. Each item's isCheck is null
     * when unselected and true or false when selected. This stays null when the source scene list
     * is null.
     */
    private var data: List<SceneTaskListBeanEx>? = null

    /**
     * True when the task list already holds a rule task of the current mode, which tells initTask
     * to preselect the matching items.
     */
    private var isEdit = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddSceneSelectSmartBinding.inflate(layoutInflater)
        setToolbarLayout(binding.actionbar)
        setContentView(binding.root)

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        if (SceneHelper.isRunTapExecution()) {
            // In tap mode, only ruleTrigger tasks count as existing selections.
            isEdit = SceneHelper.sceneTasks!!.any { it.actionExecutor == "ruleTrigger" }
            // Builds the wrapped list and installs the adapter in the same step, so no adapter is
            // set when tapSceneList is null.
            data = SceneHelper.tapSceneList?.let { list ->
                (if (SceneHelper.sceneBean != null) list.filter { it.isTuyaScene == SceneHelper.sceneBean!!.isTuyaScene }.map { SceneTaskListBeanEx(it) }
                else if (SceneHelper.sceneBean == null) list.filter { it.isTuyaScene == SceneHelper.hasTuyaDevice() }.map { SceneTaskListBeanEx(it) }
                else list.map { SceneTaskListBeanEx(it) }).also { binding.recyclerView.adapter = SelectSmartAdapter(it) }
            }
            binding.tvTitle.text = getString(R.string.scene_choose_tap_scene)
        } else {
            // In automation mode, only ruleEnable and ruleDisable tasks count as existing
            // selections.
            isEdit = SceneHelper.sceneTasks!!.any { it.actionExecutor == "ruleEnable" || it.actionExecutor == "ruleDisable" }
            data = SceneHelper.autoSceneList?.let { list ->
                (if (SceneHelper.sceneBean != null) list.filter { it.isTuyaScene == SceneHelper.sceneBean!!.isTuyaScene }.map { SceneTaskListBeanEx(it) }
                else if (SceneHelper.sceneBean == null) list.filter { it.isTuyaScene == SceneHelper.hasTuyaDevice() }.map { SceneTaskListBeanEx(it) }
                else list.map { SceneTaskListBeanEx(it) }).also { binding.recyclerView.adapter = SelectSmartAdapter(it) }
            }
            binding.tvTitle.text = getString(R.string.scene_choose_enable_auto_scene)
        }

        // Runs after the adapter is set and mutates the same item objects the adapter holds, so
        // the first layout pass already shows the preselection.
        initTask()

        binding.tvNext.setOnClickListener { next() }
        binding.ivBack.setOnClickListener { finish() }
    }

    private fun initTask() {
        // A null or empty list hides Next and the list and shows the empty layout, then stops
        // before any preselection.
        data?.takeIf { it.isNotEmpty() } ?: run {
            binding.tvNext.visibility = View.GONE
            binding.layoutEmpty.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
            return
        }

        if (isEdit) {
            val sceneTasks = SceneHelper.sceneTasks!!.filter {
                it.actionExecutor == "ruleTrigger" || it.actionExecutor == "ruleEnable" || it.actionExecutor == "ruleDisable"
            }
            // Matches items to existing tasks by comparing the scene id with the task entityId.
            // Tap mode marks a match as selected. Automation mode maps ruleDisable to true and
            // ruleEnable to false, so an automation already set to be disabled shows as checked
            // with the stop label.
            data!!.forEach { dataSmart ->
                sceneTasks.forEach { task ->
                    if (dataSmart.sceneBean.id == task.entityId) {
                        if (SceneHelper.isRunTapExecution()) {
                            dataSmart.isCheck = true
                        } else {
                            when (task.actionExecutor) {
                                "ruleEnable" -> dataSmart.isCheck = false
                                "ruleDisable" -> dataSmart.isCheck = true
                            }
                        }
                    }
                }
            }
        }
    }

    private fun next() {
        // If a SceneEditActivity is already in the back stack, FLAG_ACTIVITY_CLEAR_TOP brings it
        // forward and finishes the activities above it, this one included.
        if (saveTask()) {
            startActivity(Intent(this, SceneEditActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            })
        } else {
            // Nothing was selected, so the screen stays open with a mode-specific hint.
            showToast(getString(if (SceneHelper.isRunTapExecution()) R.string.scene_please_choose_tap_scene else R.string.scene_please_choose_enable_auto_scene))
        }
    }

    /**
     * Merges the selections into SceneHelper.sceneTasks and returns true if at least one item is
     * selected. A selected item updates the existing rule task with the same entityId, or appends
     * a new task. An unselected item removes any such task. The loop iterates the filtered copy in
     * sceneTasks, so removing from the shared list inside the loop does not disturb the iteration.
     */
    private fun saveTask(): Boolean {
        var result = false
        val sceneTasks: List<SceneTask> = SceneHelper.sceneTasks!!.filter {
            it.actionExecutor == "ruleTrigger" || it.actionExecutor == "ruleEnable" || it.actionExecutor == "ruleDisable"
        }
        data!!.forEach { dataSmart ->
            if (dataSmart.isCheck != null) {
                val task = sceneTasks.firstOrNull { dataSmart.sceneBean.id == it.entityId }
                if (task != null) {
                    // Finds the task's position in the full list so the updated task can be
                    // written back at the same place.
                    val index = SceneHelper.sceneTasks!!.indexOf(task)
                    task.entityName = dataSmart.sceneBean.name

                    if (SceneHelper.isRunTapExecution()) {
                        task.actionExecutor = "ruleTrigger"
                        task.actionDisplayNew = hashMapOf(dataSmart.sceneBean.id to listOf(getString(R.string.scene_tap_run_scene_run)))
                    } else {
                        // True becomes ruleDisable and false becomes ruleEnable, the reverse of
                        // the mapping in initTask, so reopening the screen shows the same choice.
                        task.actionExecutor = if (dataSmart.isCheck == true) "ruleDisable" else "ruleEnable"
                        task.actionDisplayNew = hashMapOf(dataSmart.sceneBean.id to listOf(getString(if (dataSmart.isCheck == true) R.string.scene_automatic_scene_disable else R.string.scene_automatic_scene_enable)))
                    }

                    SceneHelper.sceneTasks!![index] = task
                } else {
                    // No existing task matches this scene, so a new one is built from the scene
                    // and appended to the end of the shared list.
                    ISceneDataModelImpl.createSceneTask(dataSmart.sceneBean).apply {
                        this.entityName = dataSmart.sceneBean.name
                        if (SceneHelper.isRunTapExecution()) {
                            this.actionExecutor = "ruleTrigger"
                            this.actionDisplayNew = hashMapOf(dataSmart.sceneBean.id to listOf(getString(R.string.scene_tap_run_scene_run)))
                        } else {
                            this.actionExecutor = if (dataSmart.isCheck == true) "ruleDisable" else "ruleEnable"
                            this.actionDisplayNew = hashMapOf(dataSmart.sceneBean.id to listOf(getString(if (dataSmart.isCheck == true) R.string.scene_automatic_scene_disable else R.string.scene_automatic_scene_enable)))
                        }
                    }.also { SceneHelper.sceneTasks!!.add(it) }
                }
                result = true
            } else {
                // Unselected item: drops every existing rule task for this scene from the shared
                // list.
                sceneTasks.forEach { task ->
                    if (dataSmart.sceneBean.id == task.entityId) {
                        SceneHelper.sceneTasks!!.removeAt(SceneHelper.sceneTasks!!.indexOf(task))
                    }
                }
            }
        }
        return result
    }

    /**
     * Binds each wrapped scene to a card. Clicks change isCheck directly on the shared items and
     * then redraw the whole list.
     */
    inner class SelectSmartAdapter(val list: List<SceneTaskListBeanEx>) : RecyclerView.Adapter<SelectSmartAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(LayoutInflater.from(this@SceneSceneTaskActivity).inflate(R.layout.item_scene_select_smart, parent, false))
        }

        override fun getItemCount(): Int = list.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val data = list[position]
            holder.sceneNameTv.text = data.sceneBean.name
            // A hash is prepended to displayColor before it is passed to Color.parseColor.
            if (!data.sceneBean.displayColor.isNullOrEmpty()) {
                holder.parentView.setCardBackgroundColor(Color.parseColor("#" + data.sceneBean.displayColor))
            }

            // Selected items show the checked icon. In automation mode they also show the stop
            // label for true and the start label for false.
            if (data.isCheck != null) {
                if (!SceneHelper.isRunTapExecution()) {
                    holder.sceneActionTv.visibility = View.VISIBLE
                    if (data.isCheck!!) holder.sceneActionTv.text = getString(R.string.scene_excute_stop)
                    else holder.sceneActionTv.text = getString(R.string.scene_excute_start)
                }
                holder.smartCheckBox.setImageResource(R.mipmap.ic_scene_checkbox_p)
            } else {
                holder.sceneActionTv.visibility = View.GONE
                holder.smartCheckBox.setImageResource(R.mipmap.ic_scene_checkbox_w_n)
            }

            holder.parentView.setOnClickListener {
                // A click is refused when an item is already selected and its isTuyaScene flag
                // differs from this item's, so all selections share one kind. The first selected
                // item stands for the whole set.
                if (list.any { it.isCheck != null }) {
                    val first = list.first { it.isCheck != null }
                    if (first.sceneBean.isTuyaScene != list[position].sceneBean.isTuyaScene) {
                        showToast(getString(R.string.scene_excute_scene_unsupported))
                        return@setOnClickListener
                    }
                }
                // Tap mode toggles between selected (true) and unselected (null). Automation mode
                // deselects a selected item, or asks through a pop-up which action to apply.
                if (SceneHelper.isRunTapExecution()) {
                    data.isCheck = if (data.isCheck == null) true else null
                    notifyDataSetChanged()
                } else if (data.isCheck != null) {
                    data.isCheck = null
                    notifyDataSetChanged()
                } else {
                    // index 0 disables the scene, index 1 enables it
                    PopUpWindowUtils.showSwitchWindow(this@SceneSceneTaskActivity, binding.parentLayout, null, arrayOf(getString(R.string.scene_disable), getString(R.string.scene_touch)), { index ->
                        data.isCheck = index == true
                        notifyDataSetChanged()
                    })
                }
            }
        }

        /**
         * Looks up the row's views once when the row is inflated, so binding only assigns values.
         */
        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var sceneNameTv: TextView = itemView.findViewById(R.id.scene_name)
            var sceneActionTv: TextView = itemView.findViewById(R.id.scene_action)
            var smartCheckBox: ImageView = itemView.findViewById(R.id.checkbox_smart)
            var parentView: CardView = itemView.findViewById(R.id.layout_select_smart)
        }
    }
}
