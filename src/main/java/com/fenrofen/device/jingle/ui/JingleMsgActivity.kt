/*
 * Shows one device's messages for a chosen day. initData reads the device id from the intent, and
 * initView sets up the list and observes the view model. A change to curMsgTime updates the date
 * title and asks the view model to load that day. A change to dataList then fills the adapter or
 * shows the empty view. Tapping the date row opens a time picker, and its selection writes back
 * into curMsgTime, which starts the same load again.
 */
package com.fenrofen.device.jingle.ui

import android.graphics.Color
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenrofen.base.base.activity.BaseViewBindingModelActivity
import com.fenrofen.base.view.pickerview.builder.TimePickerBuilder
import com.fenrofen.base.view.pickerview.view.TimePickerView
import com.fenrofen.base.view.recyclerview.divider.DividerMiddleItemDecoration
import com.fenrofen.device.R
import com.fenrofen.device.databinding.ActivityJingleMsgBinding
import com.fenrofen.device.jingle.adapter.JingleMsgAdapter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class JingleMsgActivity : BaseViewBindingModelActivity<ActivityJingleMsgBinding, JingleMsgViewModel>(){

    private var timePicker: TimePickerView? = null

    private lateinit var adapter: JingleMsgAdapter

    override fun getViewBinding(): ActivityJingleMsgBinding {
        return ActivityJingleMsgBinding.inflate(layoutInflater)
    }

    override fun createViewModel(): JingleMsgViewModel {
        // The view model is seeded with the current date, so the first curMsgTime observation in
        // initView loads today's messages without any user action.
        val model: JingleMsgViewModel by viewModels()
        return model.apply {
            curMsgTime.value = Date()
        }
    }

    override fun initData() {
        // initView uses the lateinit adapter, so initAdapter has to run before it, or the first
        // access throws.
        geDeviceId()
        initAdapter()
    }


    private fun geDeviceId() {
        // The elvis branch runs only when the extra is missing, because the let block's assignment
        // yields Unit. A missing id throws and stops the screen from starting.
        intent?.getStringExtra("deviceID")?.let {
            viewModel.deviceId = it
        }?: throw IllegalArgumentException("未获取到id")
    }

    private fun initAdapter() {
        adapter = JingleMsgAdapter()
    }

    override fun initView() {
        setTitle(getString(com.fenrofen.device.R.string.records))
        with(viewBinding as ActivityJingleMsgBinding) {
            recyclerview.apply {
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(DividerMiddleItemDecoration(context, LinearLayoutManager.VERTICAL).apply {
                    // The divider drawable is force-unwrapped, so a missing resource throws here.
                    setDrawable(ContextCompat.getDrawable(context, R.drawable.shape_list_divider_line)!!)
                })
            }
            // The adapter is attached to the list here; later setNewData calls go to this
            // RecyclerView.
            adapter.bindToRecyclerView(recyclerview)
        }

        with(viewModel) {
            dataList.observe(this@JingleMsgActivity) {
                // A non-empty list hides the empty view; a null or empty list clears the adapter
                // and shows it.
                if (!it.isNullOrEmpty()) {
                    (viewBinding as ActivityJingleMsgBinding).vEmpty.isVisible = false
                    adapter.setNewData(it)
                } else {
                    // The empty view is made visible 20 ms later through the view's message queue,
                    // not in the same pass that clears the adapter.
                    adapter.emptyList()
                    (viewBinding as ActivityJingleMsgBinding).vEmpty.postDelayed({(viewBinding as ActivityJingleMsgBinding).vEmpty.isVisible = true},20)
                }
            }

            // Each new date, whether from the initial seed or from the picker, is formatted with
            // the resource pattern in the default locale and then loaded.
            curMsgTime.observe(this@JingleMsgActivity) {
                (viewBinding as ActivityJingleMsgBinding).dateTitle.text =
                    SimpleDateFormat(getString(R.string.com_format_time), Locale.getDefault()).format(it)

                viewModel.getMsgList(it)
            }
            (viewBinding as ActivityJingleMsgBinding).llSelectDate.setOnClickListener {
                showTimePiker()
            }
        }
    }

    /**
     * The selectable range runs from 1 January 1900 (Calendar month 0) to exactly one day past now
     * (24*60*60*1000 = 86,400,000 ms). The initial selection is the moment the picker is built.
     */
    private fun createTimePiker(): TimePickerView {
        // Setting curMsgTime here reaches the observer in initView, which updates the title and
        // reloads the list.
        return TimePickerBuilder(this) { date, v ->
            viewModel.curMsgTime.value = date
        }.setCancelText(getString(R.string.com_cancel))
            .setSubmitText(getString(R.string.com_ok))//确定按钮文字
            .setSubmitColor(ActivityCompat.getColor(this, R.color.font_main))//确定按钮文字颜色
            .setCancelColor(Color.parseColor("#777777"))//取消按钮文字颜色
            .setLabel("", "", "", "", "", "")
            .setItemVisibleCount(5)
            .setContentTextSize(22)
            .setLineSpacingMultiplier(2.0f)
            .setTextColorCenter(ActivityCompat.getColor(this, R.color.font_main))
            .setTextColorOut(Color.parseColor("#777777"))
            .setLineSpacingMultiplier(2.0f)
            .setRangDate(Calendar.getInstance().apply { set(1900,0,1) }, Calendar.getInstance().apply { timeInMillis += (24 * 60 * 60 * 1000) })
            .setDecorView(findViewById<ViewGroup>(android.R.id.content))
            .setDate(Calendar.getInstance())
            .build()
    }

    private fun showTimePiker() {
        // The picker is built on the first tap and reused afterwards, so its range end stays fixed
        // at one day past that first tap.
        if (timePicker == null) {
            timePicker = createTimePiker()
        }
        timePicker!!.show()
    }
}
