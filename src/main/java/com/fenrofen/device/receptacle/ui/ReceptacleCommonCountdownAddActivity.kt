/*
 * Lets the user pick a duration on a two-wheel picker, shows it as text and saves it as a common
 * countdown. Each wheel change turns the two positions into total minutes in the view model's
 * curSelectedTime. An observer formats that value into the label. The confirm button saves a
 * non-zero value through CommonCountdownUtil and returns RESULT_OK.
 */
package com.fenrofen.device.receptacle.ui

import android.app.Activity
import androidx.activity.viewModels
import com.fenrofen.base.base.activity.BaseViewBindingModelActivity
import com.fenrofen.base.util.DisplayUtil
import com.fenrofen.base.view.wheelview.WheelTimeOptions
import com.fenrofen.device.R
import com.fenrofen.device.databinding.ActivityReceptacleCommonCountdownAddBinding
import com.fenrofen.device.receptacle.util.CommonCountdownUtil

/**
 * @Description: 常用倒计时 添加倒计时页面
 *
 */
class ReceptacleCommonCountdownAddActivity :
    BaseViewBindingModelActivity<ActivityReceptacleCommonCountdownAddBinding, ReceptacleCommonCountdownAddViewModel>() {

    /**
     * Created in initView before the change listener that reads its currentItems.
     */
    private lateinit var wheelTimeOptions: WheelTimeOptions

    override fun createViewModel(): ReceptacleCommonCountdownAddViewModel {
        val model: ReceptacleCommonCountdownAddViewModel by viewModels()
        return model
    }

    override fun getViewBinding(): ActivityReceptacleCommonCountdownAddBinding {
        return ActivityReceptacleCommonCountdownAddBinding.inflate(layoutInflater)
    }

    override fun initView() {
        setTitleResId(R.string.add_common_countdown)
        viewBinding.optionspicker.setForeground(getDrawable(R.drawable.bg_above_timepicker))
        wheelTimeOptions = WheelTimeOptions(viewBinding.optionspicker)
        wheelTimeOptions.isNewCode = true
        wheelTimeOptions.screenheight = DisplayUtil.getDisplayPxHeight(context)
        wheelTimeOptions.setPicker(viewModel.hourItems, viewModel.minItems, true)
        wheelTimeOptions.addChangingListener { index, item, name ->
            val currentItems: IntArray = wheelTimeOptions.currentItems
            // The first wheel counts as hours and the second as minutes, so positions 1 and 30
            // give 90.
            val i = currentItems[0] * 60 + currentItems[1]
            viewModel.curSelectedTime.value = i
        }
        viewModel.curSelectedTime.observe(this, {
            val i = it / 60
            val i1 = it % 60
            var s = ""
            // Under one hour only the total minutes are shown; 90 becomes 1 plus the hour unit, 30
            // plus the minute unit.
            if (i == 0) {
                s = it.toString() + getString(R.string.com_minutes)
            } else {
                s =
                    i.toString() + getString(R.string.com_hour) + i1.toString() + getString(R.string.com_minute)
            }
            viewBinding.tvCurrentTime.text = s
        })
        viewBinding.btnBottom.setOnClickListener {
            val value = viewModel.curSelectedTime.value
            // A zero duration is not saved and the screen closes without RESULT_OK.
            if (value != 0) {
                CommonCountdownUtil.saveTime(value!!)
                setResult(Activity.RESULT_OK)
            }
            finish()
        }
        viewBinding.btnBottomCancel.setOnClickListener {
            finish()
        }
    }
}
