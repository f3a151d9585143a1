/*
 * Builds the scene editor's bottom-sheet pickers. Each show method inflates a view-binding layout
 * and passes its root to showBottomPopupWindow. That helper dims the activity window to 0.4 alpha
 * and shows a full-width popup at the bottom of the parent view. On dismiss it restores alpha to
 * 1.0 and then runs the optional dismiss callback. The pickers prefill their widgets from the
 * arguments and report the choice through a callback, mostly from a click that also dismisses the
 * popup; showEffectivePeriodWindow reports from its dismiss handler instead. EnumSelectAdapter
 * backs the list in showModeWindow and holds the selected row index.
 */
package com.fenrofen.scene.util

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.PopupWindow
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenrofen.scene.R
import com.fenrofen.scene.databinding.ItemPopwindowSceneStartTimeBinding
import com.fenrofen.scene.databinding.ItemSceneEditAddConditionBinding
import com.fenrofen.scene.databinding.ItemSceneEditAddTaskBinding
import com.fenrofen.scene.databinding.ItemSceneEditConditionTypeBinding
import com.fenrofen.scene.databinding.ItemSceneEditEffectivePeriodBinding
import com.fenrofen.scene.databinding.ItemSceneLightModeBinding
import com.fenrofen.scene.databinding.ItemSceneLightSeekbarBinding
import com.fenrofen.scene.databinding.ItemSceneSwitchBinding
import com.fenrofen.sdk.scene.bean.SceneCondition

object PopUpWindowUtils {

    /**
     * Returns the shown popup so each caller can dismiss it from its own buttons, which in turn
     * fires the dismiss listener set here.
     */
    fun showBottomPopupWindow(
        popupView: View,
        activity: Activity,
        parentView: View,
        dismissCallback: (() -> Unit)? = null
    ): PopupWindow {
        // The last argument makes the popup focusable, so it takes key input such as back while
        // open.
        val popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        // Whatever closes the popup, alpha goes back to 1.0 before the caller's dismissCallback
        // runs, so callers see an undimmed window in their callback.
        popupWindow.setOnDismissListener {
            val wl = activity.window
            wl.attributes.alpha = 1.0f
            // Assigning the attributes back is what makes the window apply the changed alpha;
            // mutating the object alone does not update the screen.
            activity.window.attributes = wl.attributes
            dismissCallback?.invoke()
        }
        popupWindow.animationStyle = R.style.popupwindow_anim_style
        val wl = activity.window
        // Dimming happens before showAtLocation so the background is already darkened when the
        // sheet slides in with the animation style set above.
        wl.attributes.alpha = 0.4f
        activity.window.attributes = wl.attributes
        popupWindow.showAtLocation(parentView, Gravity.BOTTOM, 0, 0)
        return popupWindow
    }

    fun showSwitchWindow(
        activity: Activity,
        parent_layout: View,
        isOpen: Boolean?,
        option: Array<String>,
        callback: (Boolean?) -> Unit,
        dismissCallback: (() -> Unit)? = null
    ) {
        val binding = ItemSceneSwitchBinding.inflate(LayoutInflater.from(activity), null, false)
        // option needs at least two entries: index 0 labels the open choice and index 1 labels the
        // close choice; a shorter array throws here.
        binding.cbOpen.text = option[0]
        binding.cbClose.text = option[1]
        val popupWindow =
            showBottomPopupWindow(binding.root, activity, parent_layout, dismissCallback)
        // Clearing first means a null isOpen leaves neither button checked instead of keeping a
        // layout default.
        binding.group.clearCheck()
        when (isOpen) {
            true -> binding.cbOpen.isChecked = true
            false -> binding.cbClose.isChecked = true
            else -> {
            }
        }
        binding.ok.setOnClickListener {
            // The checked id maps to true, false, or null when the user confirmed without choosing
            // either button.
            when (binding.group.checkedRadioButtonId) {
                R.id.cb_open -> callback.invoke(true)
                R.id.cb_close -> callback.invoke(false)
                else -> callback.invoke(null)
            }
            popupWindow.dismiss()
        }

    }

    fun showModeWindow(
        activity: Activity,
        parent_layout: View,
        task: LinkedHashMap<Any, String>,
        dpValue: Any?,
        callback: (Int) -> Unit,
        dismissCallback: (() -> Unit)? = null
    ) {
        val binding = ItemSceneLightModeBinding.inflate(LayoutInflater.from(activity), null, false)
        val popupWindow =
            showBottomPopupWindow(binding.root, activity, parent_layout, dismissCallback)
        // Rows are the map's values in insertion order, so row positions line up with task.keys; a
        // LinkedHashMap keeps that order stable.
        val adapter = EnumSelectAdapter(task.values.toList(), activity)
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = adapter
        if (dpValue != null) {
            // The preselected row is the position of dpValue among the keys, e.g. keys [a, b, c]
            // with dpValue b selects row 1; a value that is not a key gives -1 and no row is
            // checked.
            adapter.currentSelectPosition = task.keys.indexOf(dpValue)
            adapter.notifyDataSetChanged()
        }
        binding.ok.setOnClickListener {
            // The callback gets the row position, not the map key, and -1 if nothing was
            // preselected or tapped.
            callback.invoke(adapter.currentSelectPosition)
            popupWindow.dismiss()
        }
    }

    fun showSeekBarPopWindow(
        titleText: String,
        activity: Activity,
        parent_layout: View,
        minValue: Int,
        maxValue: Int,
        currentValue: Int?,
        callback: (Int) -> Unit,
        dismissCallback: (() -> Unit)? = null
    ) {
        val binding =
            ItemSceneLightSeekbarBinding.inflate(LayoutInflater.from(activity), null, false)
        val popupWindow =
            showBottomPopupWindow(binding.root, activity, parent_layout, dismissCallback)
        binding.title.text = titleText
        binding.sbBrightness.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // keep the progress from going below the minimum
                if (progress < minValue) {
                    // Setting progress here re-enters onProgressChanged with minValue, which
                    // passes the check and stops, so the bar never rests below minValue, e.g. min
                    // 10 and a drag to 3 snaps back to 10.
                    binding.sbBrightness.progress = minValue
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
        // SeekBar clamps progress to this max, so later values above maxValue, including
        // currentValue, end up at maxValue.
        binding.sbBrightness.max = maxValue
        // The initial value is applied from the view's message queue, after this method returns
        // and the popup is showing; null falls back to minValue, and a value below minValue is
        // lifted by the listener above.
        binding.sbBrightness.post {
            if (currentValue == null) {
                binding.sbBrightness.progress = minValue
            } else {
                binding.sbBrightness.progress = currentValue
            }
        }
        // 确定按钮
        binding.ok.setOnClickListener {
            callback.invoke(binding.sbBrightness.progress)
            popupWindow.dismiss()
        }

        binding.reduce.setOnClickListener {
            // Stepping down at 0 stays at 0 by SeekBar clamping, and any step below minValue is
            // pushed back up by the listener.
            binding.sbBrightness.progress = binding.sbBrightness.progress - 1
            binding.sbBrightness.progress = binding.sbBrightness.progress
        }
        binding.increase.setOnClickListener {
            // Stepping up past maxValue is clamped by the SeekBar, so the plus button stops at the
            // max.
            binding.sbBrightness.progress = binding.sbBrightness.progress + 1
            binding.sbBrightness.progress = binding.sbBrightness.progress
        }

    }

    fun showCountDownPopWindow(
        titleText: String, activity: Activity, parent_layout: View, time: String,
        callback: (String) -> Unit, dismissCallback: (() -> Unit)? = null
    ) {
        val binding = ItemPopwindowSceneStartTimeBinding.inflate(
            LayoutInflater.from(activity),
            null,
            false
        )
        val popupWindow =
            showBottomPopupWindow(binding.root, activity, parent_layout, dismissCallback)
        binding.tvTitle.text = titleText
        // time must be "H:M" with numeric parts, e.g. "7:05" gives hour 7 and minute 5; a missing
        // colon or non-numeric part throws here.
        val startHour = time.split(":")[0].toInt()
        val startMinute = time.split(":")[1].toInt()

        // 设置小时选择器
        binding.pickerHour.run {
            minValue = 0
            maxValue = 23
            value = startHour
        }

        // 设置分钟选择器
        binding.pickerMinute.run {
            minValue = 0
            maxValue = 59
            value = startMinute
        }

        binding.ok.setOnClickListener {
            // Dismissing first means the dismiss listener, alpha restore and dismissCallback, runs
            // before the time callback below.
            popupWindow.dismiss()
            // Each field is zero-padded to two digits, so hour 7 and minute 5 produce "07:05".
            val startTime =
                (if (binding.pickerHour.value.toString()
                        .length == 1
                ) "0${binding.pickerHour.value}" else binding.pickerHour.value.toString()) +
                        ":" +
                        (if (binding.pickerMinute.value.toString()
                                .length == 1
                        ) "0${binding.pickerMinute.value}" else binding.pickerMinute.value.toString())
            callback.invoke(startTime)
        }


    }

    fun showAddSceneConditionWindow(
        activity: Activity,
        parent_layout: View,
        isShowTap: Boolean,
        isAllMeet: Boolean,
        callback: (Int) -> Unit,
        dismissCallback: (() -> Unit)? = null
    ) {
        val binding = ItemSceneEditAddConditionBinding.inflate(
            LayoutInflater.from(activity),
            null,
            false
        )
        val popupWindow =
            showBottomPopupWindow(binding.root, activity, parent_layout, dismissCallback)
        // 刷新底部添加按钮状态
        if (!isShowTap) {
            binding.run {
                tvTapExecution.alpha = 0.5f
                ivRightTapExecution.setImageResource(R.mipmap.ic_scene_option_disable)
            }
        }

        if (isAllMeet) {
            var pushCondition: SceneCondition? = null
            // The !! throws if SceneHelper.sceneConditions is null whenever isAllMeet is true.
            // return@forEach only skips to the next element, so the scan runs over the whole list;
            // any condition with entityId "timer" dims the timing row.
            SceneHelper.sceneConditions!!.forEach {
                if (it.entityId == "timer") {
                    pushCondition = it
                    return@forEach
                }
            }
            if (pushCondition != null) {
                binding.run {
                    tvSceneEditTiming.alpha = 0.5f
                    ivRightTiming.setImageResource(R.mipmap.ic_scene_option_disable)
                }
            }
        }


        binding.layoutTapExecution.setOnClickListener {
            // Result codes for this sheet are 0 for tap execution, 1 for timed execution and 2 for
            // device-state execution; each also closes the popup.
            callback.invoke(0)
            popupWindow.dismiss()
        }
        binding.layoutAutoExecuteTiming.setOnClickListener {
            callback.invoke(1)
            popupWindow.dismiss()
        }
        // 添加设备联动
        binding.layoutAutoExecuteStatus.setOnClickListener {
            callback.invoke(2)
            popupWindow.dismiss()
        }


    }

    fun showAddSceneTaskWindow(
        activity: Activity,
        parent_layout: View,
        isShowMessage: Boolean,
        callback: (Int) -> Unit,
        dismissCallback: (() -> Unit)? = null
    ) {
        val binding = ItemSceneEditAddTaskBinding.inflate(
            LayoutInflater.from(activity),
            null,
            false
        )
        val popupWindow =
            showBottomPopupWindow(binding.root, activity, parent_layout, dismissCallback)
        // When isShowMessage is false the message-center row is shown at half alpha with the
        // disabled icon; its click handler is still attached below.
        if (!isShowMessage) {
            binding.run {
                tvMessageCenter.alpha = 0.5f
                ivRightMessageCenter.setImageResource(R.mipmap.ic_scene_option_disable)
            }
        }

        binding.layoutSelectDevice.setOnClickListener {
            // Result codes for this sheet are 0 select device, 1 select smart scene, 2 message
            // center and 3 time delay.
            callback.invoke(0)
            popupWindow.dismiss()
        }

        binding.layoutSelectSmart.setOnClickListener {
            callback.invoke(1)
            popupWindow.dismiss()
        }
        binding.layoutMessageCenter.setOnClickListener {
            callback.invoke(2)
            popupWindow.dismiss()
        }
        binding.layoutTimeDelay.setOnClickListener {
            callback.invoke(3)
            popupWindow.dismiss()
        }


    }

    fun showSceneConditionTypeWindow(
        activity: Activity,
        parent_layout: View,
        callback: (Int) -> Unit,
        dismissCallback: (() -> Unit)? = null
    ) {
        val binding = ItemSceneEditConditionTypeBinding.inflate(
            LayoutInflater.from(activity),
            null,
            false
        )
        val popupWindow =
            showBottomPopupWindow(binding.root, activity, parent_layout, dismissCallback)

        binding.run {
            // "And" reports 2 and "or" reports 1; cancel closes without calling the callback,
            // though the dismissCallback still runs.
            tvAnd.setOnClickListener {
                callback.invoke(2)
                popupWindow.dismiss()
            }
            tvOr.setOnClickListener {
                callback.invoke(1)
                popupWindow.dismiss()
            }
            cancel.setOnClickListener {
                popupWindow.dismiss()
            }
        }


    }

    fun showEffectivePeriodWindow(
        activity: Activity,
        parent_layout: View,
        start: String,
        end: String,
        callback: (String, String, String) -> Unit
    ) {
        val binding = ItemSceneEditEffectivePeriodBinding.inflate(
            LayoutInflater.from(activity),
            null,
            false
        )
        // The callback is wired to dismissal rather than the ok button, so any way of closing the
        // sheet reports the times and day label currently shown.
        val popupWindow = showBottomPopupWindow(binding.root, activity, parent_layout) {
            val startTime = binding.tvStart.text as String
            val endTime = binding.tvEnd.text as String
            val isToday = binding.tvIsToday.text as String
            callback.invoke(startTime, endTime, isToday)
        }
        // start and end must be "HH:MM" strings; a missing colon throws here, and non-numeric
        // parts throw at toInt below.
        val startHour = start.split(":")[0]
        val startMinute = start.split(":")[1]
        val endHour = end.split(":")[0]
        val endMinute = end.split(":")[1]
        // The text views hold the displayed strings that the listeners later rewrite half at a
        // time, so they must keep the "HH:MM" shape.
        binding.tvStart.text = start
        binding.tvEnd.text = end

        // 设置开始小时选择器
        binding.pickerStartHour.run {
            minValue = 0
            maxValue = 23
            value = startHour.toInt()
        }

        // 设置开始分钟选择器
        binding.pickerStartMinute.run {
            minValue = 0
            maxValue = 59
            value = startMinute.toInt()
        }

        // 设置结束小时选择器
        binding.pickerEndHour.run {
            minValue = 0
            maxValue = 23
            value = endHour.toInt()
        }

        // 设置结束分钟选择器
        binding.pickerEndMinute.run {
            minValue = 0
            maxValue = 59
            value = endMinute.toInt()
        }

        // Times are compared as minutes past midnight; a start later than the end shows the
        // next-day label, e.g. 22:00 is 1320 and 06:30 is 390, so next day, while equal times show
        // today.
        binding.tvIsToday.text =
            if (binding.pickerStartHour.value * 60 + binding.pickerStartMinute.value > binding.pickerEndHour.value * 60 + binding.pickerEndMinute.value)
                activity.getString(R.string.scene_next_day) else activity.getString(R.string.scene_today)

        // 设置值变化监听器
        binding.pickerStartHour.setOnValueChangeListenerInScrolling { picker, oldVal, newVal ->
            binding.tvStart.text =
                if (newVal.toString().length == 1) "0$newVal:${binding.tvStart.text.split(":")[1]}"
                else "$newVal:${binding.tvStart.text.split(":")[1]}"

            // The line above replaced only the hour half of tvStart, zero-padded, keeping the
            // minute half from the current text, e.g. newVal 7 on "22:30" gives "07:30". The label
            // then uses newVal for the changed picker and the current values of the other three.
            binding.tvIsToday.text =
                if (newVal * 60 + binding.pickerStartMinute.value > binding.pickerEndHour.value * 60 + binding.pickerEndMinute.value)
                    activity.getString(R.string.scene_next_day) else activity.getString(R.string.scene_today)
        }

        binding.pickerStartMinute.setOnValueChangeListenerInScrolling { picker, oldVal, newVal ->
            binding.tvStart.text =
                if (newVal.toString().length == 1) "${binding.tvStart.text.split(":")[0]}:0$newVal"
                else "${binding.tvStart.text.split(":")[0]}:$newVal"

            // Same pattern for the start minute: the hour half is kept, newVal 5 on "07:30" gives
            // "07:05", and the label is recomputed with newVal in place of the start minute.
            binding.tvIsToday.text =
                if (binding.pickerStartHour.value * 60 + newVal > binding.pickerEndHour.value * 60 + binding.pickerEndMinute.value)
                    activity.getString(R.string.scene_next_day) else activity.getString(R.string.scene_today)
        }

        binding.pickerEndHour.setOnValueChangeListenerInScrolling { picker, oldVal, newVal ->
            binding.tvEnd.text =
                if (newVal.toString().length == 1) "0$newVal:${binding.tvEnd.text.split(":")[1]}"
                else "$newVal:${binding.tvEnd.text.split(":")[1]}"

            // The end hour is rewritten the same way in tvEnd, and the comparison uses newVal as
            // the end hour.
            binding.tvIsToday.text =
                if (binding.pickerStartHour.value * 60 + binding.pickerStartMinute.value > newVal * 60 + binding.pickerEndMinute.value)
                    activity.getString(R.string.scene_next_day) else activity.getString(R.string.scene_today)
        }

        binding.pickerEndMinute.setOnValueChangeListenerInScrolling { picker, oldVal, newVal ->
            binding.tvEnd.text =
                if (newVal.toString().length == 1) "${binding.tvEnd.text.split(":")[0]}:0$newVal"
                else "${binding.tvEnd.text.split(":")[0]}:$newVal"

            // The end minute updates the right half of tvEnd, and the comparison uses newVal as
            // the end minute.
            binding.tvIsToday.text =
                if (binding.pickerStartHour.value * 60 + binding.pickerStartMinute.value > binding.pickerEndHour.value * 60 + newVal)
                    activity.getString(R.string.scene_next_day) else activity.getString(R.string.scene_today)
        }

        binding.ok.setOnClickListener {
            // Ok only closes the sheet; the values reach the caller through the dismiss handler
            // set when the popup was created.
            popupWindow.dismiss()
        }
    }

    /**
     * The optional callback receives the tapped row position; showModeWindow does not set it and
     * reads currentSelectPosition instead.
     */
    class EnumSelectAdapter(
        val list: List<String>,
        private val context: Context,
        var callback: ((Int) -> Unit)? = null
    ) : RecyclerView.Adapter<EnumSelectAdapter.ViewHolder>() {
        /**
         * -1 means no row is selected; any other value is an index into list.
         */
        var currentSelectPosition = -1
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.enumName.text = list[position]
            holder.enumCheckbox.isChecked = currentSelectPosition == position
            // The checkbox only displays state, so taps go to the row view and selection has a
            // single path.
            holder.enumCheckbox.isClickable = false
            // A tap reports the position, stores it, and rebinds every row so the previously
            // checked row is cleared.
            holder.parentView.setOnClickListener {
                callback?.invoke(position)
                currentSelectPosition = position
                notifyDataSetChanged()
            }
        }

        override fun getItemCount(): Int {
            return list.size

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_scene_type_enum, null, false)
            )
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var enumName: TextView = itemView.findViewById(R.id.enum_name)
            var enumCheckbox: CheckBox = itemView.findViewById(R.id.enum_isCheck)
            /**
             * The row click target is the view with id layout_select_device inside each inflated
             * item.
             */
            var parentView: View = itemView.findViewById(R.id.layout_select_device)
        }
    }
}
