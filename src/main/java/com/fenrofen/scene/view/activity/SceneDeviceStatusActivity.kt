/*
 * Lets the user pick the device state that triggers a scene, for a single data point, and writes
 * the result into the shared condition list in SceneHelper. The launcher stores the device in
 * SceneHelper and passes any existing condition through the intent. onCreate then either loads the
 * operation list for that device to match the stored condition, or uses SceneHelper.taskListBean
 * directly. Either way, showDpStatus picks a bool, enum or value editor. Each editor removes the
 * old condition, adds a rebuilt one with the same id, and returns to the create or edit screen.
 */
package com.fenrofen.scene.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenrofen.base.base.activity.BaseNoActionBarActivity
import com.fenrofen.base.entity.app_bean.HomeDevice
import com.fenrofen.scene.callback.ISceneResultCallback
import com.fenrofen.scene.databinding.ActivitySceneDeviceStatusBinding
import com.fenrofen.scene.model.ISceneDataModelImpl
import com.fenrofen.scene.util.PopUpWindowUtils
import com.fenrofen.scene.util.SceneHelper
import com.fenrofen.sdk.scene.bean.SceneCondition
import com.fenrofen.sdk.scene.bean.TaskListBean
import com.fenrofen.sdk.scene.bean.condition.rule.BoolRule
import com.fenrofen.sdk.scene.bean.condition.rule.EnumRule
import com.fenrofen.sdk.scene.bean.condition.rule.ValueRule
import java.io.Serializable

class SceneDeviceStatusActivity : BaseNoActionBarActivity() {
    private lateinit var binding: ActivitySceneDeviceStatusBinding

    /**
     * The data point being edited. It comes from SceneHelper for a new condition, or from the
     * fetched operation list when editing.
     */
    var taskListBean: TaskListBean? = null
    /**
     * The condition being edited, or null when adding a new one. When it is not null, every editor
     * removes it from SceneHelper.sceneConditions before adding the replacement.
     */
    var currentCondition: SceneCondition? = null
    /**
     * The comparison for value conditions. It starts as "<" and is changed by the stored condition
     * or by the operator radio group.
     */
    private var operator: String = "<"

    companion object {
        private const val FLAG_SCENE_CONDITION = "FLAG_SCENE_CONDITION"
        /**
         * The device goes into shared SceneHelper state rather than the intent, so it must be set
         * before the activity starts. A null condition means a new condition is being added.
         */
        fun start(context: Context, homeDevice: HomeDevice, sceneCondition: SceneCondition? = null) {
            val intent = Intent(context, SceneDeviceStatusActivity::class.java)
            intent.putExtra(FLAG_SCENE_CONDITION, sceneCondition as Serializable?)
            SceneHelper.homeDevice = homeDevice
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySceneDeviceStatusBinding.inflate(layoutInflater)
        setToolbarLayout(binding.actionbar)
        setContentView(binding.root)

        currentCondition = intent.extras?.getSerializable(FLAG_SCENE_CONDITION) as SceneCondition?
        // The intent delivers a copy, so the shared list's own entry is taken for the removals below.
        currentCondition = currentCondition?.let { c -> SceneHelper.sceneConditions!!.find { SceneHelper.sameCondition(it, c) } ?: c }
        // Editing needs the device's operation list to find which data point the stored condition
        // refers to. Adding a new condition relies on SceneHelper.taskListBean, which must already
        // be set.
        if (currentCondition != null) {
            println("xxxScene sceneCondition1:" + SceneHelper.sceneConditions!!.indexOf(currentCondition!!))
            getConditions()
        } else {
            binding.tvTitle.text = SceneHelper.taskListBean!!.name
            taskListBean = SceneHelper.taskListBean
            showDpStatus()
        }

        binding.tvNext.setOnClickListener {
            next()
        }

        binding.ivBack.setOnClickListener { finish() }
    }

    /**
     * Runs only when the device has a deviceID, and it fills the view asynchronously. Nothing is
     * shown until onSuccess finds the data point.
     */
    private fun getConditions() {
        SceneHelper.homeDevice?.let {
            it.deviceID?.let { deviceId ->
                ISceneDataModelImpl.getDeviceConditionOperationList(deviceId, object : ISceneResultCallback<List<TaskListBean>> {
                    override fun onError(errorCode: String, errorMsg: String) {
                        showToast(errorMsg)
                    }

                    override fun onSuccess(result: List<TaskListBean>) {
                        // The stored expression is read as a list of [key, operator, value]. Any
                        // other shape leaves the screen empty.
                        val flag = currentCondition!!.expr[0] is List<*>
                        println("xxxScene sceneCondition:${flag}")
                        if (flag) {
                            val dpId = (currentCondition!!.expr[0] as List<*>)[0] as String
                            // stored condition keys look like "$dp<id>"; strip the 3-char prefix
                            val dpIdInt = if (dpId.startsWith("\$dp")) {
                                dpId.substring(3, dpId.length)
                            } else {
                                ""
                            }
                            println("xxxScene sceneCondition:dpId" + dpIdInt)
                            // For example, "$dp12" becomes "12", which matches a bean whose dpId
                            // prints as 12. If nothing matches, first throws, and an unrecognised
                            // key gives "", which matches no bean.
                            taskListBean = result.first { extactBean -> extactBean.dpId.toString() == dpIdInt }
                            taskListBean?.let { taskListBean ->
                                binding.tvTitle.text = taskListBean.name
                            }
                            showDpStatus()
                        }
                    }

                })
            }
        }
    }

    /**
     * Any type other than "bool", "value" or "enum" leaves every editor hidden.
     */
    private fun showDpStatus() {
        when (taskListBean!!.type) {
            "bool" -> showBoolView()
            "value" -> showValueView()
            "enum" -> showEnumView()
        }
    }

    private fun showBoolView() {
        // The first value of tasks labels the "open" choice and the last value labels the "close"
        // choice. Saving uses the same first/last order.
        binding.cbOpen.text = taskListBean?.tasks?.values?.first()
        binding.cbClose.text = taskListBean?.tasks?.values?.last()
        binding.radioGroupBool.visibility = View.VISIBLE
        currentCondition?.let {
            if (it.expr[0] is List<*>) {
                val list = (it.expr[0] as List<*>)
                // A stored value for a non-Tuya device may be a number rather than a Boolean. In
                // that case 1 counts as open and any other value as closed.
                val isChecked = if (!(SceneHelper.homeDevice!!.isTuyaDevice) && list[2] !is Boolean) {
                    if (list[2] == 1) true else false
                } else {
                    list[2] as Boolean
                }
                println("xxxScene sceneCondition:${isChecked}")
                // This runs before the listener is attached below, so restoring the saved choice
                // does not save a condition or navigate away.
                binding.radioGroupBool.check(if (isChecked) binding.cbOpen.id else binding.cbClose.id)
            }
        }
        binding.radioGroupBool.setOnCheckedChangeListener { group, checkedId ->
            if (currentCondition != null) {
                SceneHelper.sceneConditions!!.remove(currentCondition!!)
            }
            val value = BoolRule.newInstance("dp${taskListBean!!.dpId}", checkedId == binding.cbOpen.id)
            val condition = ISceneDataModelImpl.createDevCondition(SceneHelper.homeDevice!!, taskListBean!!.dpId.toString(), value)
            println("xxxScene sceneCondition:" + condition.entityId + " " + condition.entityName + " " + condition.entityType + " " + condition.expr + " " + condition.exprDisplay)
            currentCondition?.let { sceneCondition ->
                condition.id = sceneCondition.id
            }
            val status = if (checkedId == binding.cbOpen.id) {
                taskListBean!!.tasks.values.first()
            } else {
                taskListBean!!.tasks.values.last()
            }
            condition.exprDisplay = taskListBean!!.name + ":" + status
            SceneHelper.sceneConditions!!.add(condition)
            goSceneEdit()
        }
    }

    private fun showEnumView() {
        binding.recyclerViewEnum.visibility = View.VISIBLE
        // The adapter callback gives a row position. That position indexes both tasks.keys for the
        // stored rule value and tasks.values for the label, so the two lists must iterate in the
        // same order.
        val selectAdapter = PopUpWindowUtils.EnumSelectAdapter(taskListBean!!.tasks.values.toList(), this) { position ->
            if (currentCondition != null) {
                SceneHelper.sceneConditions!!.remove(currentCondition!!)
            }
            val value = EnumRule.newInstance("dp${taskListBean!!.dpId}", taskListBean!!.tasks.keys.toList()[position] as String)
            val condition = ISceneDataModelImpl.createDevCondition(SceneHelper.homeDevice!!, taskListBean!!.dpId.toString(), value)
            condition.exprDisplay = taskListBean!!.name + ":" + taskListBean!!.tasks.values.toList()[position]
            if (currentCondition != null) {
                condition.id = currentCondition!!.id
            }
            SceneHelper.sceneConditions!!.add(condition)
            println(
                "xxxScene sceneCondition:" + condition.entityId + " " + condition.entityName + " " + condition.entityType + " " + condition.expr
            )
            goSceneEdit()
        }
        currentCondition?.let {
            if (it.expr[0] is List<*>) {
                var statusCode = (it.expr[0] as List<*>)[2]
                println("xxxScene sceneCondition:${statusCode}")
                // indexOf gives -1 when the stored code is not among the keys, so no row is
                // pre-selected.
                val index = taskListBean!!.tasks.keys.toList().indexOf(statusCode)
                selectAdapter.currentSelectPosition = index
            }
        }
        binding.recyclerViewEnum.apply {
            layoutManager =
                LinearLayoutManager(this@SceneDeviceStatusActivity)
            adapter = selectAdapter
            selectAdapter.notifyDataSetChanged()
        }
    }

    private fun showValueView() {
        binding.rlValue.visibility = View.VISIBLE
        binding.tvNext.visibility = View.VISIBLE
        currentCondition?.let {
            if (it.expr[0] is List<*>) {
                // Only "<", ">" and "==" select a radio button. Any other stored operator is kept
                // in operator without a visible choice.
                operator = (it.expr[0] as List<*>)[1] as String
                when (operator) {
                    "<" -> {
                        binding.radioGroupOperation.check(binding.rbLess.id)
                    }

                    ">" -> {
                        binding.radioGroupOperation.check(binding.rbOver.id)
                    }

                    "==" -> {
                        binding.radioGroupOperation.check(binding.rbEqual.id)
                    }
                }
            }
        }
        // Attached after the restore above, so the restored check does not fire this listener.
        // Only a later change by the user updates operator.
        binding.radioGroupOperation.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                binding.rbLess.id -> {
                    operator = "<"
                }

                binding.rbEqual.id -> {
                    operator = "=="
                }

                binding.rbOver.id -> {
                    operator = ">"
                }
            }
        }

        binding.sbBrightness.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // SeekBar has no lower bound here, so progress below the schema min is pushed back
                // up. Setting progress calls this listener again with the min value.
                if (progress < taskListBean!!.valueSchemaBean.min) {
                    seekBar.progress = taskListBean!!.valueSchemaBean.min
                    return
                }
                binding.percent.text = progress.toString()
                // Posted so that the label's width is measured before positioning. For example,
                // with left 0, padding 20, width 540, max 100 and progress 50, x is 20 +
                // 500/100*50 - labelWidth/2 = 270 - labelWidth/2.
                binding.percent.post {
                    // center the value label above the seek bar thumb
                    (seekBar.left.toFloat() + seekBar.paddingStart.toFloat() + (seekBar.width.toFloat() - (2f) * seekBar.paddingStart.toFloat()) / Math.abs(seekBar.max).toFloat() * progress.toFloat() - binding.percent.width.toFloat() / (2f))
                        .let {
                            binding.percent.x = it
                        }
                    binding.percent.visibility = View.VISIBLE
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }

        })
        // The max is set before progress is restored, so a stored value up to the schema max is
        // not clipped.
        binding.sbBrightness.max = taskListBean!!.valueSchemaBean.max
        binding.sbBrightness.post {
            if (currentCondition == null) {
                binding.sbBrightness.progress = taskListBean!!.valueSchemaBean.min
            } else {
                // A stored value must be an Int, or the cast throws.
                if (currentCondition!!.expr[0] is List<*>) {
                    var statusCode = (currentCondition!!.expr[0] as List<*>)[2] as Int
                    binding.sbBrightness.progress = statusCode
                }
            }
        }
        // Each tap steps by 1. A step below the schema min is clamped back by onProgressChanged.
        binding.reduce.setOnClickListener {
            binding.sbBrightness.progress -= 1
            binding.sbBrightness.progress = binding.sbBrightness.progress
        }
        binding.increase.setOnClickListener {
            binding.sbBrightness.progress += 1
            binding.sbBrightness.progress = binding.sbBrightness.progress
        }

    }

    /**
     * A new condition goes to SceneCreateActivity when the scene is not being edited and has no
     * tasks yet. Every other case goes to SceneEditActivity. CLEAR_TOP returns to an existing
     * instance of that screen if it is in the back stack.
     */
    private fun goSceneEdit() {
        val intent: Intent
        if (currentCondition == null && !SceneHelper.isFromEditAdd && SceneHelper.sceneTasks!!.size <= 0) {
            intent = Intent(this, SceneCreateActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        } else {
            intent = Intent(this, SceneEditActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        }
    }

    /**
     * Used only by the value editor, through the Next button, and saves whatever the seek bar and
     * operator show at that moment.
     */
    private fun next() {
        if (currentCondition != null) {
            SceneHelper.sceneConditions!!.remove(currentCondition!!)
        }
        val value = ValueRule.newInstance("dp${taskListBean!!.dpId}", operator, binding.sbBrightness.progress)
        val condition = ISceneDataModelImpl.createDevCondition(SceneHelper.homeDevice!!, taskListBean!!.dpId.toString(), value)
        currentCondition?.let {
            condition.id = currentCondition!!.id
        }
        // "==" shows no symbol. For example, name "Temp", operator "==", progress 25 and unit "°C"
        // give "Temp : 25°C", while "<" gives "Temp : <25°C".
        val operatorStr = when (operator) {
            "<" -> "<"
            ">" -> ">"
            else -> {
                ""
            }
        }
        condition.exprDisplay = taskListBean!!.name + " : " + operatorStr + binding.sbBrightness.progress + taskListBean!!.valueSchemaBean.unit
        println("xxxScene sceneCondition:" + condition.entityId + " " + condition.entityName + " " + condition.entityType + " " + condition.expr)
        SceneHelper.sceneConditions!!.add(condition)
        goSceneEdit()
    }
}
