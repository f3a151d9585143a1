/*
 * Shows one smart socket's screen, built from the CameraInfo passed in the launching intent.
 * initData stores that device on the view model and then asks the view model to load its data.
 * initView observes the view model's state and power LiveData to repaint the screen, and wires
 * clicks to the switch, timer, countdown, helper and settings screens. Timer lists arrive through
 * the event bus callback and are kept on the view model so the timer screen can receive them.
 */
package com.fenrofen.device.receptacle

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.fenrofen.base.base.activity.BaseViewBindingModelActivity
import com.fenrofen.base.util.ARouterUtil
import com.fenrofen.device.R
import com.fenrofen.device.databinding.ActivityReceptacleMainBinding
import com.fenrofen.device.receptacle.event.EventTimerList
import com.fenrofen.device.receptacle.ui.ReceptacleCountdownActivity
import com.fenrofen.device.receptacle.ui.ReceptacleHelperActivity
import com.fenrofen.device.receptacle.ui.ReceptacleTimerActivity
import com.fenrofen.sdk.bean.CameraInfo
import kotlin.math.ceil

class ReceptacleMainActivity : BaseViewBindingModelActivity<ActivityReceptacleMainBinding, ReceptacleMainViewModel>() {

    /**
     * The launcher is registered as a property initializer, so registration happens before the
     * activity starts, as the result API requires. The toast fires only when the countdown screen
     * returns RESULT_OK with a non-null data intent; any other result is ignored.
     */
    private val countdownLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result->
        if (result.resultCode == RESULT_OK && result.data != null) {
            showToast("ffffffffffffff")
        }
    }

    /**
     * The viewModels delegate gives an activity-scoped instance that survives configuration
     * changes; .value resolves it immediately.
     */
    override fun createViewModel(): ReceptacleMainViewModel = viewModels<ReceptacleMainViewModel>().value

    override fun getViewBinding(): ActivityReceptacleMainBinding {
        return ActivityReceptacleMainBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // The device must be set first, because getAllInfo in the view model works from
        // viewModel.device.
        getIntentCameraInfo()
        getAllInfo()
    }


    override fun initView() {
        setTitle(viewModel.device.deviceName)
        // The settings button is set up only when ivSubmit is non-null. It forwards the whole
        // device under "cameraInfo", the same key getIntentCameraInfo reads.
        ivSubmit?.let {ivSubmit->
            ivSubmit.setImageResource(R.drawable.btn_camera_setting_2)
            ivSubmit.visibility= View.VISIBLE
            ivSubmit.setOnClickListener {
                val bundle = Bundle()
                bundle.putSerializable("cameraInfo", viewModel.device)
                ARouterUtil.goActivity("/app/device/set/activity", bundle)
            }
        }

        // 1: offline, 2: on, 3: off, anything else: connecting
        this.viewModel.deviceState.observe(this) {
            // Each branch sets the state icon, state text, helper visibility, switch text colour
            // and background. Only state 2 gives the main background and a main-coloured switch
            // label, and only state 1 shows the helper link.
            when (it) {
                1 -> {
                    viewBinding.apply {
                        ivState.setImageResource(R.drawable.ic_iot_dev_big_offline)
                        tvState.setTextColor(ActivityCompat.getColor(tvState.context, R.color.font_white))
                        tvState.text = getString(R.string.receptacle_offline)
                        tvHelper.visibility= View.VISIBLE
                        ivSwitch.setImageResource(R.drawable.ic_receptacle_switch_gray)
                        tvSwitch.setTextColor(ContextCompat.getColor(this@ReceptacleMainActivity.context,R.color.font_gray))
                        setMainBg(0)
                    }
                }
                2 -> {
                    viewBinding.apply {
                        ivState.setImageResource(R.drawable.ic_receptacle_main_on)
                        tvState.setTextColor(ActivityCompat.getColor(tvState.context, R.color.font_dark))
                        tvState.text = getString(R.string.receptacle_on)
                        tvHelper.visibility= View.INVISIBLE
                        ivSwitch.setImageResource(R.drawable.ic_receptacle_switch_gray)
                        tvSwitch.setTextColor(ContextCompat.getColor(this@ReceptacleMainActivity.context,R.color.font_main))
                        setMainBg(1)
                    }
                }
                3 -> {
                    viewBinding.apply {
                        ivState.setImageResource(R.drawable.ic_receptacle_main_off)
                        tvState.setTextColor(ActivityCompat.getColor(tvState.context, R.color.font_white))
                        tvState.text = getString(R.string.receptacle_off)
                        tvHelper.visibility= View.INVISIBLE
                        ivSwitch.setImageResource(R.drawable.ic_receptacle_switch_gray)
                        tvSwitch.setTextColor(ContextCompat.getColor(this@ReceptacleMainActivity.context,R.color.font_gray))
                        setMainBg(0)
                    }
                }
                else -> {
                    viewBinding.apply {
                        ivState.setImageResource(R.drawable.ic_iot_dev_big_offline)
                        tvState.setTextColor(ActivityCompat.getColor(tvState.context, R.color.font_white))
                        tvState.text = getString(R.string.device_connecting)
                        tvHelper.visibility= View.INVISIBLE
                        ivSwitch.setImageResource(R.drawable.ic_receptacle_switch_gray)
                        tvSwitch.setTextColor(ContextCompat.getColor(this@ReceptacleMainActivity.context,R.color.font_gray))
                        setMainBg(0)
                    }
                }
            }
        }
        // ceil rounds up and the Double is concatenated as text, so a value of 0.3 displays as
        // "<1.0".
        this.viewModel.dayPowerConsumption.observe(this) {
            viewBinding.tvDayPowerConsumption.text= "<"+ ceil(it.toDouble())
        }
        this.viewModel.monthPowerConsumption.observe(this) {
            viewBinding.tvMonthPowerConsumption.text= "<"+ ceil(it.toDouble())
        }

        viewBinding.tvSeeDetail.setOnClickListener {
            Toast.makeText(context,"=======查看详情", Toast.LENGTH_SHORT).show()
        }

        // This only asks the view model to toggle the socket; the screen changes when deviceState
        // emits the new state.
        viewBinding.llSwitch.setOnClickListener {
            viewModel.switch_()
        }

        viewBinding.llTimer.setOnClickListener {
            val intent = Intent(context, ReceptacleTimerActivity::class.java)
            intent.putExtra("snNum", viewModel.device.snNum)
            // Passes whatever list eventCallback last stored, which may be null.
            intent.putParcelableArrayListExtra("data", viewModel.timerList)
            startActivity(intent)
        }

        // Launched through countdownLauncher so that its result reaches the callback registered
        // above.
        viewBinding.llCountdownTimer.setOnClickListener {
            val intent = Intent(context, ReceptacleCountdownActivity::class.java)
            countdownLauncher.launch(intent)
        }

        // Fixed highlight set once at start-up: the switch is tinted in the main colour, while
        // timer and countdown are grey. The deviceState observer later overrides tvSwitch's text
        // colour per state.
        viewBinding.apply {
            setBtnLayout(ivSwitch, tvSwitch, true)
            setBtnLayout(ivTimer, tvTimer, false)
            setBtnLayout(ivCountdownTimer, tvCountdownTimer, false)
        }

        viewBinding.tvHelper.setOnClickListener {
            val intent = Intent(context, ReceptacleHelperActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * When isChecked is true, both the icon tint and the label use the main colour; otherwise the
     * icon is tinted color_gray99 and the label uses font_gray.
     */
    fun setBtnLayout(imgIv: ImageView, desTv: TextView, isChecked: Boolean) {
        if (isChecked) {
            imgIv.imageTintList = ActivityCompat.getColorStateList(context, R.color.color_main)
            desTv.setTextColor(ActivityCompat.getColor(context, R.color.color_main))
        } else {
            imgIv.imageTintList = ActivityCompat.getColorStateList(context, R.color.color_gray99)
            desTv.setTextColor(ActivityCompat.getColor(context, R.color.font_gray))
        }
    }

    /**
     * State 1 selects bg_iot_dev_1; any other value, including 0, selects bg_iot_dev_0.
     */
    private fun setMainBg(state: Int) {
        val bgColorId = if (state==1){ R.color.bg_iot_dev_1 } else R.color.bg_iot_dev_0
        viewBinding.vBg.setBackgroundColor(ActivityCompat.getColor(this, bgColorId))
    }


    private fun getIntentCameraInfo() {
        // A missing extra throws IllegalArgumentException during start-up, and a Serializable of
        // another type fails the cast below with ClassCastException.
        val baseBean = intent?.getSerializableExtra("cameraInfo") ?: throw IllegalArgumentException("序列化cameraInfo")
        viewModel.device = (baseBean as CameraInfo)
    }

    private fun getAllInfo() {

        this.viewModel.getAllInfo()
    }


    override fun eventCallback(data: Any?) {
        // The unchecked cast relies on the event type registered in enableEventBus.
        val list = data as EventTimerList
        if (list.timers != null) {
            // Copying into a new ArrayList gives the view model its own list of the right type for
            // putParcelableArrayListExtra; null timers clear the stored list.
            viewModel.timerList = ArrayList(list.timers!!)
        } else {
            viewModel.timerList = null
        }
    }

    /**
     * Declares the single event class delivered to eventCallback.
     */
    override fun enableEventBus() = EventTimerList::class.java

}
