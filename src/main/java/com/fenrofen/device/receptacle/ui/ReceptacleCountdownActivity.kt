/*
 * Shows a countdown picker whose result is a number of minutes, returned to the caller in the
 * "data" extra. The user sets it with an hour/minute wheel or by tapping a saved common countdown.
 * The view model's curSelectedTime is the shared value that both inputs write. Wheel scrolls made
 * by the user add FROM_USER_TIME to that value, so its observer updates the label without moving
 * the wheel again. curCommonCountdown holds the checked list position, or -1 once the wheel is
 * scrolled by hand. The common list can be extended through a separate add screen and shortened by
 * long-press.
 */
package com.fenrofen.device.receptacle.ui

import android.content.Intent
import android.widget.CheckBox
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenrofen.base.base.activity.BaseViewBindingModelActivity
import com.fenrofen.base.util.DisplayUtil
import com.fenrofen.base.view.wheelview.WheelTimeOptions
import com.fenrofen.device.R
import com.fenrofen.device.databinding.ActivityReceptacleCountdownBinding
import com.fenrofen.device.receptacle.adapter.CommonCountdownAdapter
import com.fenrofen.device.receptacle.util.CommonCountdownUtil

class ReceptacleCountdownActivity :
    BaseViewBindingModelActivity<ActivityReceptacleCountdownBinding, ReceptacleCountdownViewModel>() {

    private companion object {
        /**
         * Marks a user scroll in curSelectedTime: scrolling to 1h30 stores 90 + 1000000 = 1000090,
         * and every reader subtracts it back to 90.
         */
        const val FROM_USER_TIME = 1000000
    }

    private lateinit var wheelTimeOptions: WheelTimeOptions
    /**
     * Created as a property initializer so registration happens before the activity is started,
     * which the activity result API requires.
     */
    private val addCommonCountDownLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            // A confirmed addition reloads the common list so the new entry appears.
            viewModel.updateCommonCountdown()
        }
    }

    override fun getViewBinding() = ActivityReceptacleCountdownBinding.inflate(layoutInflater)
    override fun createViewModel(): ReceptacleCountdownViewModel {
        return ViewModelLazy(
            ReceptacleCountdownViewModel::class,
            { viewModelStore },
            { defaultViewModelProviderFactory },
            { defaultViewModelCreationExtras })
            .value
    }

    override fun initView() {
        setTitleResId(R.string.set_countdown)

        viewBinding.tvAddCommonCountdown.let { tv ->
            tv.text = "+ ${getString(R.string.add_common_countdown)}"
            tv.setOnClickListener {
                val intent =
                    Intent(it.context, ReceptacleCommonCountdownAddActivity::class.java)
                addCommonCountDownLauncher.launch(intent)
            }
        }

        // 根据父布局剩余高度限制常用倒计时列表的最大高度
        viewBinding.recyclerViewCommonCountdown.post {
            val set1 = ConstraintSet()
            set1.clone(viewBinding.constraint)
            // post runs after layout, so the measured heights are real: a 600px column with a 40px
            // title and 50px add row caps the list at 510px.
            val maxHeight =
                viewBinding.ll.measuredHeight - viewBinding.tvCommonCountdownTitle.measuredHeight - viewBinding.tvAddCommonCountdown.measuredHeight
            set1.constrainMaxHeight(viewBinding.recyclerViewCommonCountdown.id, maxHeight)
            set1.applyTo(viewBinding.constraint)
        }

        viewBinding.optionspicker.setForeground(getDrawable(R.drawable.bg_above_timepicker))
        wheelTimeOptions = WheelTimeOptions(viewBinding.optionspicker)
        wheelTimeOptions.apply {
            isNewCode = true
            screenheight = DisplayUtil.getDisplayPxHeight(context)
            setPicker(viewModel.hourItems, viewModel.minItems, true)
            addChangingListener { wv, _, _ ->
                val currentItems = currentItems
                // Wheel positions become minutes as hours * 60 + minutes, e.g. positions 2 and 15
                // give 135; the observer reverses this with / 60 and % 60.
                val curTime = currentItems[0] * 60 + currentItems[1]
                viewModel.curSelectedTime.value =
                    if (wv.isChangedFromUser) curTime + FROM_USER_TIME else curTime
                if (wv.isChangedFromUser) {
                    // A manual scroll no longer matches any saved entry, so the list selection is
                    // cleared.
                    viewModel.curCommonCountdown.value = -1
                }
            }
        }

        viewModel.curSelectedTime.observe(this, {
            val isNewTime = it >= FROM_USER_TIME
            val time = if (isNewTime) it - FROM_USER_TIME else it
            val hour = time / 60
            val min = time % 60
            // 45 shows as minutes only, 120 as hours only, and 135 as 2 hours plus 15 minutes.
            val timeStr = when {
                hour == 0 -> {
                    "$time${getString(R.string.com_minutes)}"
                }
                min == 0 -> {
                    "$hour${getString(R.string.com_hour)}"
                }
                else -> {
                    "$hour${getString(R.string.com_hour)}$min${getString(R.string.com_minute)}"
                }
            }
            viewBinding.tvCurrentTime.text =
                String.format(getString(R.string.close_after_x_time), timeStr)

            // Values from the list or other code move the wheel to match; user scrolls are skipped
            // because the wheel already shows them.
            if (!isNewTime) {
                wheelTimeOptions.setCurrentItems(hour, min)
            }
        })

        viewBinding.btnBottom.setOnClickListener {
            val data = Intent()
            // The chosen countdown in minutes, without the offset that marks a wheel scroll.
            val time = viewModel.curSelectedTime.value ?: 0
            data.putExtra("data", if (time >= FROM_USER_TIME) time - FROM_USER_TIME else time)
            setResult(RESULT_OK, data)
            finish()
        }

        val recyclerViewCommonCountdown = viewBinding.recyclerViewCommonCountdown
        val commonCountdownAdapter = CommonCountdownAdapter()
        commonCountdownAdapter.bindToRecyclerView(recyclerViewCommonCountdown)
        commonCountdownAdapter.setOnItemClickListener { adapter, view, position ->
            val checkBox =
                adapter.getViewByPosition(position, R.id.checkbox) as CheckBox
            // Re-tapping the checked entry changes nothing.
            if (checkBox.isChecked) return@setOnItemClickListener
            checkBox.isChecked = true
            viewModel.curCommonCountdown.value = position
            // Stored without the offset, so the observer also moves the wheel to this entry's
            // hours and minutes.
            viewModel.curSelectedTime.value = adapter.getItem(position) as Int
        }
        commonCountdownAdapter.setOnItemLongClickListener { adapter, view, position ->
            val checkBox =
                adapter.getViewByPosition(position, R.id.checkbox) as CheckBox
            // The currently checked entry cannot be deleted; returning false leaves the long-press
            // unconsumed.
            if (checkBox.isChecked) return@setOnItemLongClickListener false
            val time = adapter.getItem(position) as Int
            CommonCountdownUtil.deleteTime(time)
            // The list is reloaded after deletion so the adapter drops the removed time.
            viewModel.updateCommonCountdown()
            true
        }
        recyclerViewCommonCountdown.layoutManager =
            LinearLayoutManager(recyclerViewCommonCountdown.context)
        // Each reload of the common times replaces the adapter's data wholesale.
        viewModel.commonTimeList.observe(this, {
            (viewBinding.recyclerViewCommonCountdown.adapter as CommonCountdownAdapter).setNewData(
                it
            )
        })

        // Passes the selected position, including -1, to the adapter so it can mark the current
        // entry.
        viewModel.curCommonCountdown.observe(this, {
            (viewBinding.recyclerViewCommonCountdown.adapter as CommonCountdownAdapter).setCur(it)
        })
    }

}
