/*
 * Screen for adding a timer with an open time and a close time, each with its own on/off switch,
 * plus a repeat setting and a comment. View model LiveData is observed and mirrored into the
 * views, while switch touches, the comment editor's result and the time picker write values back
 * into the view model. The shared actIndex tells the single picker popup which time it is editing.
 * Saving returns the timer to the caller under the "data" extra and closes the screen.
 */
package com.fenrofen.device.receptacle.ui

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.fenrofen.base.base.activity.BaseViewBindingModelActivity
import com.fenrofen.base.view.SwitchButton
import com.fenrofen.base.view.pop.TimeSetPop
import com.fenrofen.device.R
import com.fenrofen.device.databinding.ActivityReceptacleTimerAddBinding
import com.fenrofen.device.receptacle.entity.ReceptacleTimerAct

class ReceptacleTimerAddActivity :
    BaseViewBindingModelActivity<ActivityReceptacleTimerAddBinding, ReceptacleTimerAddViewModel>() {
    // 0 while the open time is being picked, 1 for the close time
    private var actIndex = 0
    /**
     * The comment changes only on RESULT_OK; a result without data sets it to null.
     */
    private val editTxtLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                viewModel.comment.value = it.data?.getStringExtra("data")
            }
        }
    /**
     * 24 identical rows of "00".."59", one per hour, as the picker's linked second column needs.
     */
    private val minItems by lazy { createMinItems() }
    private val hourItems by lazy { createHourItems() }
    private val timePop by lazy {
        TimeSetPop(this).apply {
            wheelOptions.isNewCode = true
            setPicker(hourItems, minItems, true)
            setSelectOptions(0, 0)
            // Both values are the zero-padded strings themselves, so hourIndex 7 and minIndex 5
            // give "07:05"; rows are identical, so indexing minItems by hourIndex is harmless.
            setOnoptionsSelectListener { hourIndex, minIndex ->
                val hourValue = hourItems[hourIndex]
                val minValue = minItems[hourIndex][minIndex]
                val value = "$hourValue:$minValue"
                // actIndex was set by showTimeDialog just before the popup opened.
                if (actIndex == 0) {
                    viewModel.openTime.value = value
                } else {
                    viewModel.closeTime.value = value
                }
            }
        }
    }

    override fun createViewModel() = viewModels<ReceptacleTimerAddViewModel>().value

    override fun getViewBinding(): ActivityReceptacleTimerAddBinding {
        return ActivityReceptacleTimerAddBinding.inflate(layoutInflater)
    }

    override fun initView() {
        setTitle(getString(R.string.add_timer))
        initAddView()
    }

    private fun initAddView() {
        // Observers push view model state into the views, so the fields hold the current values
        // whenever they change.
        viewModel.repeat.observe(this) {
            viewBinding.tvRepeat.text = viewModel.getRepeatDes(context, it)
        }
        viewModel.comment.observe(this) {
            viewBinding.tvComment.text = it
        }
        viewModel.openActive.observe(this) {
            viewBinding.switchTimeOpen.isChecked = it
        }
        viewModel.openTime.observe(this) {
            viewBinding.tvTimeOpen.text = it
        }
        viewModel.closeActive.observe(this) {
            viewBinding.switchTimeClose.isChecked = it
        }
        viewModel.closeTime.observe(this) {
            viewBinding.tvTimeClose.text = it
        }
        viewBinding.rlRepeat.setOnClickListener {
            showToast("设置时间")
        }
        viewBinding.rlComment.setOnClickListener {
            val intent = Intent(context, EditTextActivity::class.java)
            intent.putExtra("data", viewModel.comment.value)
            editTxtLauncher.launch(intent)
        }
        // The view model is written only when isUserTouch is true, so isChecked set by the
        // observer above does not write back.
        viewBinding.switchTimeOpen.setOnCheckedChangeListener { buttonView, isChecked ->
            if ((buttonView as SwitchButton).isUserTouch) {
                viewModel.openActive.value = isChecked
            }
        }
        viewBinding.rlOpen.setOnClickListener {
            // Entry 0 of timer.act is the open action; the picker opens only while that action is
            // active.
            if ((viewModel.timer.act[0] as ReceptacleTimerAct).isActive) {
                showTimeDialog(0)
            }
        }
        viewBinding.switchTimeClose.setOnCheckedChangeListener { buttonView, isChecked ->
            if ((buttonView as SwitchButton).isUserTouch) {
                viewModel.closeActive.value = isChecked
            }
        }
        // Same as the open row, using entry 1, the close action.
        viewBinding.rlClose.setOnClickListener {
            if ((viewModel.timer.act[1] as ReceptacleTimerAct).isActive) {
                showTimeDialog(1)
            }
        }
        viewBinding.btnSave.setOnClickListener {
            // Nothing is returned and the screen stays open while saveTimer gives null.
            if (viewModel.saveTimer() != null) {
                val intent = Intent()
                intent.putExtra("data", viewModel.saveTimer())
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    /**
     * Hour padding below follows the same rule: values under 10 get a leading "0", so 5 becomes
     * "05".
     */
    private fun createMinItems(): ArrayList<ArrayList<String>> {
        val items = ArrayList<ArrayList<String>>()
        for (i in 0..23) {
            val min = ArrayList<String>()
            for (j in 0..59) {
                if (j < 10) {
                    min.add("0$j")
                } else {
                    min.add("$j")
                }
            }
            items.add(min)
        }
        return items
    }

    private fun createHourItems(): ArrayList<String> {
        val hours = ArrayList<String>()
        for (i in 0..23) {
            if (i < 10) {
                hours.add("0$i")
            } else {
                hours.add("$i")
            }
        }
        return hours
    }

    private fun showTimeDialog(index: Int) {
        // A tap while the popup is showing is ignored, so actIndex cannot change under an open
        // picker.
        if (!timePop.isShowing) {
            actIndex = index
            // The stored time must be non-null "HH:MM"; because list index equals value, "08:30"
            // selects hour index 8 and minute index 30.
            val time =
                if (index == 0) viewModel.openTime.value!!.split(":") else viewModel.closeTime.value!!.split(
                    ":"
                )
            timePop.setSelectOptions(time[0].toInt(), time[1].toInt())
            timePop.showAtLocation(window.decorView, Gravity.BOTTOM, 0, 0)
        }
    }
}
