/*
 * Shows and edits the warm light and RGB light settings of the current device: brightness,
 * lighting mode, and an on/off schedule. `initData` copies the camera info and cached device
 * parameters from the `FenrofenUser` singleton, then `initView` fills the widgets from
 * `deviceParams` and attaches listeners. Each user change shows a loading state and calls a
 * `FenrofenUser` setter with an `ISetDeviceParamsCallback`. Both outcomes of that callback dismiss
 * the loading state, show a toast, and, for timing and mode, redraw those widgets from
 * `deviceParams`. The `refreshingMode` flag keeps the mode listener from reacting to checks made
 * by `refreshMode`.
 */
package com.dormelin.weeye.view.activity.setting

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.SeekBar

import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.databinding.ActivityWarmLightSettingBinding
import com.fenrofen.base.util.CustomUiManager
import com.fenrofen.base.util.DisplayUtil
import com.fenrofen.scene.util.PopUpWindowUtils
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.DeviceParams
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback
import com.fenrofen.sdk.utils.Logger
import com.dormelin.weeye.R

class WarmLightSettingActivity : BaseActivity() {
    val tag: String = "WarmLightSettingActivity"

    lateinit var binding: ActivityWarmLightSettingBinding
    var cameraInfo: CameraInfo? = null
    var deviceParams: DeviceParams? = null
    /**
     * True only while `refreshMode` is checking radio buttons, so the radio group listener ignores
     * those checks instead of sending the mode back to the device.
     */
    private var refreshingMode = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWarmLightSettingBinding.inflate(layoutInflater)
        title = binding.actionbar.tvTitle
        ivBack = binding.actionbar.ivBack
        ivSubmit = binding.actionbar.ivSubmit
        ivSwitchList = binding.actionbar.ivSwitchList
        rightText = binding.actionbar.tvRightText
        setToolbarLayout(binding.actionbar.toolbar)
        CustomUiManager.initStatusBar(this, binding.actionbar.toolbar)
        setContentView(binding.root)
        // `initData` must run before `initView`, because `initView` and `initStatus` read
        // `deviceParams`; if it is still null, the timing, mode and brightness widgets keep their
        // layout defaults.
        initData()
        initView()
    }

    override fun initData() {
        cameraInfo = FenrofenUser.getInstance().cameraInfo
        deviceParams = FenrofenUser.getInstance().cachedDeviceParams
    }

    override fun initView() {
        binding.actionbar.tvTitle.text = getString(R.string.device_warm_light)
        binding.actionbar.ivBack.setOnClickListener { finish() }
        initStatus()

        // A change is sent only while the switch is enabled, as 1 when checked and 0 otherwise;
        // the result handler redraws the timing rows from `deviceParams`.
        binding.switchTimingOpen.setOnCheckedChangeListener { _, isChecked ->
            if (binding.switchTimingOpen.isEnabled) {
                showLoading()
                switchRgbLight(if (isChecked) 1 else 0)
            }
        }
        // Picks a new start time, rejecting one equal to the shown end time. Otherwise it resends
        // the whole schedule: the current `rgbLightSwitch`, the new start and the shown end. With
        // null `deviceParams` nothing is sent and no loading is shown.
        binding.layoutTimingStart.setOnClickListener {
            PopUpWindowUtils.showCountDownPopWindow(
                getString(R.string.device_setting_start_time), this, binding.parentLayout,
                binding.tvTimingStart.text.toString(),
                { time: String ->
                    if (time == binding.tvTimingEnd.text.toString()) {
                        //开始时间和结束时间禁止重复
                        showToast(R.string.device_setting_schedule_same)
                    } else {
                        deviceParams?.let {
                            showLoading()
                            changeRgbLightTiming(it.rgbLightSwitch, time, binding.tvTimingEnd.text.toString())
                        }

                    }
                }
            )
        }
        // Mirror of the start picker: the new end must differ from the shown start, and the shown
        // start is sent with it.
        binding.layoutTimingEnd.setOnClickListener {
            PopUpWindowUtils.showCountDownPopWindow(
                getString(R.string.device_setting_end_time), this, binding.parentLayout,
                binding.tvTimingEnd.text.toString(),
                { time: String ->
                    if (time == binding.tvTimingStart.text.toString()) {
                        //开始时间和结束时间禁止重复
                        showToast(R.string.device_setting_schedule_same)
                    } else {
                        deviceParams?.let {
                            showLoading()
                            changeRgbLightTiming(it.rgbLightSwitch, binding.tvTimingStart.text.toString(), time)
                        }
                    }
                }
            )
        }

        // One color span and one size span are applied to both radio labels, each covering only
        // the description line.
        val colorSpan = ForegroundColorSpan(resources.getColor(R.color.color_dialog_cloud_free_text_60))
        val sizeSpan = AbsoluteSizeSpan(DisplayUtil.sp2px(this, 12f))

        // Each label is a title line plus a description, and each line starts with a left-to-right
        // mark. The spans start at `tvAlways.length`, just past the newline. For a 9-character
        // title that length is 1 + 9 + 1 = 11, so indices 11 to the end become grey and 12sp.
        val tvAlways = "\u200e" + getString(R.string.device_setting_night_light_setting_light_on_normal) + "\n"
        val alwaysSpannableString =
                SpannableString(tvAlways + "\u200e" + getString(R.string.device_setting_warm_light_setting_light_on_normal))
        alwaysSpannableString.setSpan(colorSpan, tvAlways.length, alwaysSpannableString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        alwaysSpannableString.setSpan(sizeSpan, tvAlways.length, alwaysSpannableString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.rbAlways.text = alwaysSpannableString

        val tvBreath = "\u200e" + getString(R.string.device_setting_night_light_setting_light_on_breath) + "\n"
        val breathSpannableString =
                SpannableString(tvBreath + "\u200e" + getString(R.string.device_setting_warm_light_setting_light_on_breath_desc))
        breathSpannableString.setSpan(colorSpan, tvBreath.length, breathSpannableString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        breathSpannableString.setSpan(sizeSpan, tvBreath.length, breathSpannableString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.rbBreath.text = breathSpannableString

        // `rbAlways` maps to mode 0, `rbBreath` to mode 2, and any other id falls back to 0. The
        // color is always sent as "[255,0,0]".
        binding.rgLightingMode.setOnCheckedChangeListener { _, checkedId ->
            if (refreshingMode) return@setOnCheckedChangeListener
            showLoading()
            val mode = when (checkedId) {
                binding.rbAlways.id -> {
                    0
                }
                binding.rbBreath.id -> {
                    2
                }
                else -> {
                    0
                }
            }
            Logger.d(tag, "mode->$mode")
            changeRgbLightMode(mode, "[255,0,0]")
        }
        // The brightness level sets both the seek bar and the sun icon; for a level outside 1 to 5
        // the icon resource is 0.
        deviceParams?.let {
            binding.ivSun.setBackgroundResource(getSunBg(it.warmLightBri))
            binding.sbBri.progress = it.warmLightBri
        }
        binding.sbBri.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress is held at 1 or above. Setting it to 1 here fires this callback again
                // with 1, which draws the level-1 icon.
                if (progress < 1) {
                    binding.sbBri.progress = 1
                    //不低于1
                    binding.ivSun.setBackgroundResource(getSunBg(1))
                } else {
                    binding.ivSun.setBackgroundResource(getSunBg(progress))
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            // The value is sent only when the drag ends, not on each step, and uses the progress
            // after the clamp to 1.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                showLoading()
                seekBar?.progress?.let { changeWarmLightBri(it) }
            }
        })

    }

    /**
     * Maps levels 1 to 5 to sun icons. Any other level gives 0, and `setBackgroundResource(0)`
     * removes the background.
     */
    private fun getSunBg(progress: Int) = when (progress) {
        1 -> {
            R.drawable.ic_set_light_sun_1
        }
        2 -> {
            R.drawable.ic_set_light_sun_2
        }
        3 -> {
            R.drawable.ic_set_light_sun_3
        }
        4 -> {
            R.drawable.ic_set_light_sun_4
        }
        5 -> {
            R.drawable.ic_set_light_sun_5
        }
        else -> {
            0
        }
    }

    private fun initStatus() {
        refreshTiming()
        refreshMode()
    }

    /**
     * An empty start or end shows 18:00 or 08:00; these defaults are only displayed, not sent. The
     * time rows are visible only when `rgbLightSwitch` is 1.
     */
    private fun refreshTiming() {
        deviceParams?.let {
            binding.tvTimingStart.text = if (TextUtils.isEmpty(it.rgbLightTimingFrom)) {
                "18:00"
            } else it.rgbLightTimingFrom
            binding.tvTimingEnd.text = if (TextUtils.isEmpty(it.rgbLightTimingTo)) {
                "08:00"
            } else it.rgbLightTimingTo
            setSwitch(binding.switchTimingOpen, it.rgbLightSwitch == 1)
            //定时灯开关打开 显示时间段
            if (it.rgbLightSwitch == 1) {
                binding.layoutTimingStart.visibility = View.VISIBLE
                binding.layoutTimingEnd.visibility = View.VISIBLE
            } else {
                binding.layoutTimingStart.visibility = View.GONE
                binding.layoutTimingEnd.visibility = View.GONE
            }
        }
    }

    /**
     * The flag wraps the programmatic checks so the group listener does not send a new mode. For
     * modes other than 0 and 2, the current selection is left as it is.
     */
    private fun refreshMode() {
        refreshingMode = true
        deviceParams?.let {
            when (it.rgbLightMode) {
                0 -> {
                    //常亮
                    binding.rbAlways.isChecked = true
                }
                2 -> {
                    //呼吸
                    binding.rbBreath.isChecked = true
                }
                else -> {
                }
            }
        }
        refreshingMode = false
    }

    /**
     * 开关RGB灯
     *
     * @param enable           0或1
     */
    private fun switchRgbLight(enable: Int) {
        // Both outcomes use the timing completion handler, so the switch and rows are redrawn from
        // `deviceParams` after each attempt.
        FenrofenUser.getInstance().switchRgbLight(enable, object : ISetDeviceParamsCallback {
            override fun onSuccess() {
                showChangeRgbLightTiming(true)
            }

            override fun onFailed(code: Int, error: String?) {
                showChangeRgbLightTiming(false)
            }
        })
    }

    /**
     * 设置RGB灯开关定时
     *
     * @param enable           0或1
     * @param timingFrom       定时开始时间
     * @param timingTo         定时结束时间
     */
    internal fun changeRgbLightTiming(enable: Int, timingFrom: String, timingTo: String) {
        FenrofenUser.getInstance().setRgbLightTiming(enable, timingFrom, timingTo, object : ISetDeviceParamsCallback {
            override fun onSuccess() {
                showChangeRgbLightTiming(true)
            }

            override fun onFailed(code: Int, error: String?) {
                showChangeRgbLightTiming(false)
            }
        })
    }

    /**
     * Shared completion handler for the switch and for the schedule changes. It shows a success or
     * failure toast, then runs `refreshTiming` in either case.
     */
    fun showChangeRgbLightTiming(isSuccess: Boolean) {
        dismissLoading()
        if (isSuccess) {
            showToast(R.string.toast_set_success)
        } else {
            showToast(R.string.toast_setting_fail)
        }
        refreshTiming()

    }

    /**
     * 设置RGB灯模式
     *
     * @param mode     0：常亮  2：呼吸灯
     * @param color    RGB灯颜色
     */
    private fun changeRgbLightMode(mode: Int, color: String) {
        FenrofenUser.getInstance().setRgbLightMode(mode, color, object : ISetDeviceParamsCallback {
            override fun onSuccess() {
                showChangeRgbLightMode(true)
            }

            override fun onFailed(code: Int, error: String?) {
                showChangeRgbLightMode(false)
            }
        })
    }

    /**
     * `refreshMode` re-checks the button that matches `deviceParams.rgbLightMode`, with the
     * listener muted by `refreshingMode`.
     */
    private fun showChangeRgbLightMode(isSuccess: Boolean) {
        dismissLoading()
        if (isSuccess) {
            showToast(R.string.toast_set_success)
        } else {
            showToast(R.string.toast_setting_fail)
        }
        refreshMode()
    }


    private fun changeWarmLightBri(progress: Int) {
        FenrofenUser.getInstance().setWarmLightBri(progress, object : ISetDeviceParamsCallback {
            override fun onSuccess() {
                showChangeWarmLightBri(true)
            }

            override fun onFailed(code: Int, error: String?) {
                showChangeWarmLightBri(false)
            }
        })
    }

    /**
     * Unlike the other handlers this one redraws nothing, so after a failure the seek bar and icon
     * keep the user's chosen level.
     */
    private fun showChangeWarmLightBri(isSuccess: Boolean) {
        dismissLoading()
        if (isSuccess) {
            showToast(R.string.toast_set_success)
        } else {
            showToast(R.string.toast_setting_fail)
        }
    }
}
