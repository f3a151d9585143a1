/*
 * Edits a "dpIssue" task that sets data point values on one device. start stores the device in
 * SceneHelper and passes any existing task in the intent. onCreate loads the device's data points,
 * fills in the values the task already holds, and lists them; each row opens a popup suited to the
 * point's type. save turns the points that have a value into the task, puts it into
 * SceneHelper.sceneTasks in place of the matching entry or at the end, and returns to
 * SceneEditActivity.
 */
package com.fenrofen.scene.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenrofen.base.base.activity.BaseNoActionBarActivity
import com.fenrofen.base.entity.app_bean.HomeDevice
import com.fenrofen.scene.R
import com.fenrofen.scene.adapter.SceneTaskListAdapter
import com.fenrofen.scene.callback.ISceneResultCallback
import com.fenrofen.scene.databinding.ActivitySceneSetDeviceBinding
import com.fenrofen.scene.model.DpTaskListBeanEx
import com.fenrofen.scene.model.ISceneDataModelImpl
import com.fenrofen.scene.util.PopUpWindowUtils
import com.fenrofen.scene.util.SceneHelper
import com.fenrofen.sdk.scene.bean.SceneTask
import com.fenrofen.sdk.scene.bean.TaskListBean

class SceneDpTaskActivity : BaseNoActionBarActivity() {

    companion object {
        private const val FLAG_SCENE_TASK = "scene_task"

        /**
         * A null sceneTask starts a new task. A non-null task is edited, and because it travels as
         * a serializable extra, the screen works on a copy.
         */
        fun start(context: Context, homeDevice: HomeDevice, sceneTask: SceneTask? = null) {
            SceneHelper.homeDevice = homeDevice
            context.startActivity(Intent(context, SceneDpTaskActivity::class.java).putExtra(FLAG_SCENE_TASK, sceneTask))
        }
    }

    private lateinit var binding: ActivitySceneSetDeviceBinding
    /**
     * One entry per data point, shared with the adapter, so the values the popups set are the ones
     * save reads.
     */
    private val items = mutableListOf<DpTaskListBeanEx>()
    private var currentTask: SceneTask? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySceneSetDeviceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivBack.setOnClickListener { finish() }
        val device = SceneHelper.homeDevice ?: return finish()
        currentTask = intent.getSerializableExtra(FLAG_SCENE_TASK) as SceneTask?
        binding.tvDeviceName.text = device.cameraInfo?.deviceName
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        ISceneDataModelImpl.getDeviceConditionOperationList(device.deviceID ?: "", object : ISceneResultCallback<List<TaskListBean>> {
            override fun onSuccess(result: List<TaskListBean>?) {
                // Cleared first so that a repeated result does not list the points twice.
                items.clear()
                result?.forEach { bean ->
                    val item = DpTaskListBeanEx(bean)
                    // Stored values are keyed by the data point id as a string: a point with dpId
                    // 101 takes the value under "101", and points with no entry stay unset.
                    currentTask?.executorProperty?.get(bean.dpId.toString())?.let { setValue(item, it) }
                    items.add(item)
                }
                binding.recyclerView.adapter = SceneTaskListAdapter(items, this@SceneDpTaskActivity, true) { choose(it) }
            }

            override fun onError(errorCode: String, errorMsg: String) {
                showToast(errorMsg)
            }
        })
        binding.rightText.setOnClickListener { save(device) }
    }

    /**
     * Keeps the raw value for save and derives the row's text. For a bool point, anything but true
     * shows the off label; a value point shows the number and its unit, so 30 with unit "%" gives
     * "30%"; other points show the label that tasks holds for the value.
     */
    private fun setValue(item: DpTaskListBeanEx, value: Any?) {
        item.dpValue = value
        val bean = item.taskListBean
        item.dpValueDisplay = when (bean.type) {
            "bool" -> getString(if (value == true) R.string.com_on else R.string.com_off)
            "value" -> value.toString() + (bean.valueSchemaBean?.unit ?: "")
            else -> bean.tasks?.get(value)
        }
        // The value's place among the tasks keys: -1 when it is not a key, null when the point has
        // no tasks map.
        item.dpEnumPosition = bean.tasks?.keys?.indexOf(value)
    }

    private fun choose(item: DpTaskListBeanEx) {
        val bean = item.taskListBean
        val refresh = { binding.recyclerView.adapter?.notifyDataSetChanged() }
        // The popup depends on the type: a switch for "bool", a seek bar for "value" whose range
        // falls back to 0 to 100 without a value schema, and a list of the tasks labels for any
        // other type. Each popup that returns a value refreshes the whole list, since only item
        // fields change.
        when (bean.type) {
            "bool" -> PopUpWindowUtils.showSwitchWindow(this, binding.parentLayout, item.dpValue as Boolean?,
                arrayOf(getString(R.string.com_on), getString(R.string.com_off)), { open ->
                    open?.let { setValue(item, it); refresh() }
                })
            "value" -> PopUpWindowUtils.showSeekBarPopWindow(bean.name, this, binding.parentLayout,
                bean.valueSchemaBean?.min ?: 0, bean.valueSchemaBean?.max ?: 100, item.dpValue as Int?, {
                    setValue(item, it); refresh()
                })
            else -> PopUpWindowUtils.showModeWindow(this, binding.parentLayout, LinkedHashMap<Any, String>(bean.tasks ?: linkedMapOf()), item.dpValue, { position ->
                if (position >= 0) {
                    // A negative position means nothing was chosen; otherwise the position indexes
                    // the tasks keys in their order, so position 1 of keys ["low", "high"] stores
                    // "high".
                    setValue(item, bean.tasks.keys.toList()[position]); refresh()
                }
            })
        }
    }

    private fun save(device: HomeDevice) {
        // Only points with a value go into the task; with none chosen, a toast is shown and
        // nothing changes.
        val chosen = items.filter { it.dpValue != null }
        if (chosen.isEmpty()) {
            showToast(R.string.toast_null_content)
            return
        }
        // The shared list is changed in place, so SceneEditActivity finds the task there; the !!
        // throws if the list is null.
        val tasks = SceneHelper.sceneTasks!!
        // The intent delivers a copy of the task, so the original is found by its contents.
        val old = currentTask
        // The match is made before the fields are overwritten below, because task is the same
        // object as currentTask; with no task to edit, the index is -1.
        val index = tasks.indexOfFirst { old != null && SceneHelper.sameTask(it, old) }
        val task = currentTask ?: SceneTask()
        task.actionExecutor = "dpIssue"
        task.entityId = device.deviceID
        task.entityName = device.cameraInfo?.deviceName
        // Values keyed by dpId string, such as {"1": true, "2": 30} for a switch point and a level
        // point.
        task.executorProperty = chosen.associate { it.taskListBean.dpId.toString() to it.dpValue!! }.toMutableMap()
        // Each point maps to its name and display text; SceneActionDialog joins the first of these
        // pairs with ":".
        task.actionDisplayNew = chosen.associate { it.taskListBean.dpId.toString() to listOf(it.taskListBean.name, it.dpValueDisplay ?: "") }
        // Replacing at the found index keeps the task's place in the list; a new or unmatched task
        // is appended.
        if (index >= 0) tasks[index] = task else tasks.add(task)
        val intent = Intent(this, SceneEditActivity::class.java)
        // CLEAR_TOP finishes the screens above an existing SceneEditActivity in the task, so this
        // screen and the ones that led here leave the back stack.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
    }
}
