/*
 * Lets the user pick a delay of up to 5 hours as hours, minutes and seconds, either creating a new
 * delay task or editing one passed in through the intent. start() puts the optional task in the
 * intent. initDelayTime() reads it back to choose add or edit mode and to fill the pickers. next()
 * writes the result into the shared list from SceneHelper.getSceneTasks(). In add mode it appends
 * a new task and returns to SceneEditActivity. In edit mode it updates the matching entry in place
 * and finishes.
 */
package com.fenrofen.scene.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.fenrofen.base.base.activity.BaseNoActionBarActivity
import com.fenrofen.base.view.widget.NumberPickerView
import com.fenrofen.scene.R
import com.fenrofen.scene.databinding.ActivityAddSceneTimeDelayBinding
import com.fenrofen.scene.model.ISceneDataModelImpl
import com.fenrofen.scene.util.SceneHelper
import com.fenrofen.sdk.scene.bean.SceneTask

class SceneTimeDelayActivity : BaseNoActionBarActivity(), NumberPickerView.OnValueChangeListenerInScrolling,
    NumberPickerView.OnValueChangeListener {

    private lateinit var binding: ActivityAddSceneTimeDelayBinding
    private var currentTask: SceneTask? = null
    /**
     * True only when no task arrived in the intent; next() branches on it to append or update.
     */
    private var isAddTask: Boolean = false

    companion object {
        private const val FLAG_DELAY_TASK = "FLAG_DELAY_TASK"

        /**
         * Passing no task opens the screen in add mode.
         */
        fun start(context: Context, task: SceneTask? = null) {
            Intent(context, SceneTimeDelayActivity::class.java).apply {
                putExtra(FLAG_DELAY_TASK, task)
            }.let { context.startActivity(it) }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAddSceneTimeDelayBinding.inflate(layoutInflater)
        setToolbarLayout(binding.actionbar)
        setContentView(binding.root)

        binding.tvTitle.text = getString(R.string.scene_delay);
        // Only the hour picker gets listeners, because its onValueChange decides whether the
        // minute and second pickers are locked.
        binding.pickerHour.setOnValueChangeListenerInScrolling (this)
        binding.pickerHour.setOnValueChangedListener (this)
        initDelayTime()

        binding.ivBack.setOnClickListener { finish() }
        binding.tvNext.setOnClickListener { next() }
    }

    private fun initDelayTime() {
        binding.pickerHour.minValue = 0
        binding.pickerHour.maxValue = 5

        binding.pickerMinute.minValue = 0
        binding.pickerMinute.maxValue = 59
        // A new task starts at 0 h 1 min 0 s, so next() accepts it without any input.
        binding.pickerMinute.value = 1

        binding.pickerSecond.minValue = 0
        binding.pickerSecond.maxValue = 59

        currentTask = intent.extras?.getSerializable(FLAG_DELAY_TASK) as SceneTask?
        if (currentTask == null) {
            isAddTask = true;
        } else {
            // The stored delay keeps hours folded into "minutes"
            val delayMinute = (currentTask!!.executorProperty["minutes"] as String).toInt()
            val delaySecond = (currentTask!!.executorProperty["seconds"] as String).toInt()
            // For example, minutes "125" and seconds "30" give 2 h, 5 min and 30 s.
            binding.pickerHour.value  = (delayMinute / 60)
            binding.pickerMinute.value  = (delayMinute % 60)
            binding.pickerSecond.value  = (delaySecond)
        }

    }


    private fun next() {
        val hour = binding.pickerHour.value
        val minute = binding.pickerMinute.value
        val second = binding.pickerSecond.value
        // An all-zero delay is rejected and nothing is saved.
        if (hour == 0 && minute == 0 && second == 0) {
            showToast("")
        } else {
            if (isAddTask) {
                println("xxxtimeDelay:$hour:$minute:$second")
                // Hours are folded back into minutes, so 2 h 5 min is stored as 125 minutes.
                val task = ISceneDataModelImpl.createDelayTask(hour * 60 + minute, second)
                SceneHelper.getSceneTasks()!!.add(task)
                val intent = Intent(this, SceneEditActivity::class.java)
                // CLEAR_TOP returns to an existing SceneEditActivity in the back stack and removes
                // the activities above it, including this one.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
            } else {
                // The edited task must still be in the shared scene task list. The intent delivers
                // a copy, so it is found by its contents.
                val taskIndex = SceneHelper.getSceneTasks()!!.indexOfFirst { SceneHelper.sameTask(it, currentTask!!) }
                // The entry is changed in place in the shared list, so SceneEditActivity sees the
                // new delay after finish() with no result passed back.
                SceneHelper.getSceneTasks()!![taskIndex].executorProperty["minutes"] = (hour * 60 + minute).toString()
                SceneHelper.getSceneTasks()!![taskIndex].executorProperty["seconds"] = (second).toString()
                finish()
            }
        }
    }

    override fun onValueChangeInScrolling(picker: NumberPickerView?, oldVal: Int, newVal: Int) {
    }

    /**
     * newVal 5 is the maximum hour set in initDelayTime, which caps the whole delay at exactly 5 h
     * 0 min 0 s.
     */
    override fun onValueChange(picker: NumberPickerView?, oldVal: Int, newVal: Int) {
        // At the maximum hour only "00" is shown and minutes/seconds are locked
        if (newVal == 5) {
            // The array holds 60 entries, one for each value in the 0..59 range.
            binding.pickerMinute.setDisplayedValues(arrayOf("00", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", ""))
            binding.pickerSecond.setDisplayedValues( arrayOf("00", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", ""))
            // Zeroing before disabling keeps the saved delay at exactly 5 hours, because the
            // disabled pickers cannot be moved back.
            binding.pickerMinute.value = 0
            binding.pickerSecond.value = 0
            binding.pickerMinute.isEnabled= false
            binding.pickerSecond.isEnabled= false
        } else {
            // Normal labels come back only when leaving hour 5, so other hour changes leave the
            // pickers untouched. Both pickers use the minute_display array.
            if (oldVal == 5){
                binding.pickerMinute.displayedValues = resources.getStringArray(R.array.minute_display)
                binding.pickerSecond.displayedValues = resources.getStringArray(R.array.minute_display)
                binding.pickerMinute.isEnabled= true
                binding.pickerSecond.isEnabled= true
            }
        }
    }
}
