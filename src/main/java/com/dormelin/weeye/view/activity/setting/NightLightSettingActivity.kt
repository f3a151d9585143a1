/*
 * Runs the settings screen for a camera's RGB night light: the on/off switch, a timed on/off
 * window, the lighting mode and the colour. Camera info and cached device parameters are read from
 * the FenrofenUser singleton, and the controls are filled from those cached values before a live
 * refresh-info request corrects the light switch. Each user action calls an SDK setter, and its
 * callback dismisses the loading indicator, shows a toast and re-renders from the same
 * deviceParams object read at start. The refreshingMode flag keeps programmatic radio changes from
 * being sent back to the device.
 */
package com.dormelin.weeye.view.activity.setting

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.RadioGroup
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.databinding.ActivityNightLightSettingBinding
import com.fenrofen.base.util.CustomUiManager
import com.fenrofen.base.util.DisplayUtil
import com.fenrofen.base.view.widget.LightHsvView
import com.fenrofen.scene.util.PopUpWindowUtils
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.DeviceParams
import com.fenrofen.sdk.bean.RefreshInfo
import com.fenrofen.sdk.callback.IGetRefreshInfoCallback
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback
import com.fenrofen.sdk.utils.Logger
import com.dormelin.utils.FenrofenExecutors
import com.dormelin.weeye.R

class NightLightSettingActivity : BaseActivity() {

    val tag = "NightLightSettingActivity"

    private lateinit var binding: ActivityNightLightSettingBinding

    var cameraInfo: CameraInfo? = null
    var deviceParams: DeviceParams? = null
    /**
     * True only while refreshMode is setting radio buttons itself, so the group listener can tell
     * those changes apart from user taps.
     */
    private var refreshingMode = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNightLightSettingBinding.inflate(layoutInflater)
        title = binding.actionbar.tvTitle
        // The base class's title, back, submit, list and right-text views are pointed at this
        // layout's action bar before the toolbar and status bar are set up.
        ivBack = binding.actionbar.ivBack
        ivSubmit = binding.actionbar.ivSubmit
        ivSwitchList = binding.actionbar.ivSwitchList
        rightText = binding.actionbar.tvRightText
        setToolbarLayout(binding.actionbar.toolbar)
        CustomUiManager.initStatusBar(this, binding.actionbar.toolbar)
        setContentView(binding.root)
        // initData must run before initView, because initView closes the screen when cameraInfo is
        // still null.
        initData()
        initView()
    }

    override fun initData() {
        cameraInfo = FenrofenUser.getInstance().cameraInfo
        // May be null, and every refresh method then leaves its controls at their layout defaults.
        deviceParams = FenrofenUser.getInstance().cachedDeviceParams
    }

    override fun initView() {
        // Without camera info there is nothing to configure, so the screen closes before any
        // listener is attached.
        if (null == cameraInfo) {
            finish()
            return
        }
        binding.actionbar.tvTitle.text = getString(R.string.device_setting_night_light_setting)
        binding.actionbar.ivBack.setOnClickListener {
            finish()
        }

        //需要添加这个点击事件，否则颜色选择的时候会滑动屏幕
        binding.hsvView.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            // Returning false leaves the touch unconsumed, so the colour view still handles the
            // gesture after its parent has been told not to intercept it.
            false
        }

        //初始化状态
        initStatus()

        // Events are acted on only while the switch is enabled; a checked switch sends 1 and an
        // unchecked one sends 0.
        binding.switchLightOpen.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isEnabled) {
                showLoading()
                switchRgbLight(if (isChecked) 1 else 0)
            }
        }

        binding.switchTimingOpen.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isEnabled) {
                showLoading()
                // The device takes the whole timing at once, so the current start and end texts
                // are sent with the new enable flag.
                changeRgbLightTiming(
                    if (isChecked) 1 else 0, binding.tvTimingStart.text.toString()
                    , binding.tvTimingEnd.text.toString()
                )
            }
        }

        binding.layoutTimingStart.setOnClickListener {
            // The chosen start time is sent with the current enable state and the existing end
            // time; the labels are then re-rendered by refreshTiming from deviceParams.
            PopUpWindowUtils.showCountDownPopWindow(
                getString(R.string.device_setting_start_time),
                this@NightLightSettingActivity,
                binding.parentLayout,
                binding.tvTimingStart.text.toString(),
                { time: String ->
                showLoading()
                changeRgbLightTiming(
                    if (binding.switchTimingOpen.isChecked) 1 else 0, time,
                    binding.tvTimingEnd.text.toString()
                )
                })
        }

        binding.layoutTimingEnd.setOnClickListener {
            // Mirror of the start-time picker: the chosen end time is sent with the existing start
            // time.
            PopUpWindowUtils.showCountDownPopWindow(
                getString(R.string.device_setting_end_time),
                this@NightLightSettingActivity,
                binding.parentLayout,
                binding.tvTimingEnd.text.toString(),
                { time: String ->
                showLoading()
                changeRgbLightTiming(
                    if (binding.switchTimingOpen.isChecked) 1 else 0,
                    binding.tvTimingStart.text.toString(), time
                )
                })
        }

        // These two spans are used for all three mode labels, so each label's description line is
        // grey at 12sp.
        val colorSpan = ForegroundColorSpan(Color.parseColor("#666666"))
        val textSizeSpan = AbsoluteSizeSpan(DisplayUtil.sp2px(this, 12f))
        // rgbm is read as a bit mask of supported modes; a missing value counts as 0.
        val rgbSupport = cameraInfo?.rgbm ?: 0
        //常亮
        var sLightTemp =
            "\u200e" + getString(R.string.device_setting_night_light_setting_light_on_normal) + "\n"
        var spannableString =
            SpannableString(sLightTemp + "\u200e" + getString(R.string.device_setting_night_light_setting_light_on_normal_desc))
        // The span begins at sLightTemp.length, so only the description after the newline is
        // styled and the title keeps the default look.
        spannableString.setSpan(
            colorSpan,
            sLightTemp.length,
            spannableString.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            textSizeSpan,
            sLightTemp.length,
            spannableString.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.rbAlways.text = spannableString
        // Since && binds tighter than ||, a mode is hidden when the mask is non-zero but lacks its
        // bit, or when bit 1 is set. Examples: rgbSupport 0 shows all three modes, 6 shows Always
        // and Flow but hides Breath, and 3 hides all three.
        binding.rbAlways.visibility =
            if (0 != rgbSupport && 2 != (rgbSupport and 2) || (rgbSupport and 1) == 1) View.GONE else View.VISIBLE

        //流线
        sLightTemp =
            "\u200e" + getString(R.string.device_setting_night_light_setting_light_on_horse) + "\n"
        spannableString =
            SpannableString(sLightTemp + "\u200e" + getString(R.string.device_setting_night_light_setting_light_on_horse_desc))
        spannableString.setSpan(
            colorSpan,
            sLightTemp.length,
            spannableString.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            textSizeSpan,
            sLightTemp.length,
            spannableString.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.rbFlow.text = spannableString
        // Same rule as above, using bit 4 for the Flow mode.
        binding.rbFlow.visibility =
            if (0 != rgbSupport && 4 != (rgbSupport and 4) || (rgbSupport and 1) == 1) View.GONE else View.VISIBLE


        //呼吸
        sLightTemp =
            "\u200e" + getString(R.string.device_setting_night_light_setting_light_on_breath) + "\n"
        spannableString =
            SpannableString(sLightTemp + "\u200e" + getString(R.string.device_setting_night_light_setting_light_on_breath_desc))
        spannableString.setSpan(
            colorSpan,
            sLightTemp.length,
            spannableString.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            textSizeSpan,
            sLightTemp.length,
            spannableString.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.rbBreath.text = spannableString
        // Same rule again, using bit 8 for the Breath mode.
        binding.rbBreath.visibility =
            if (0 != rgbSupport && 8 != (rgbSupport and 8) || (rgbSupport and 1) == 1) View.GONE else View.VISIBLE
        binding.rgLightingMode.setOnCheckedChangeListener(object :
            RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
                // Skips changes made by refreshMode, which would otherwise send the cached mode
                // straight back to the device.
                if (refreshingMode) return
                showLoading();
                // Radio ids map to modes 0, 1 and 2, the same numbers refreshMode reads from
                // rgbLightMode; an unknown id falls through as 0.
                var nMode = 0
                if (checkedId == binding.rbAlways.id) {
                    nMode = 0
                } else if (checkedId == binding.rbFlow.id) {
                    nMode = 1
                } else if (checkedId == binding.rbBreath.id) {
                    nMode = 2
                }
                Logger.d(tag, "mode->$nMode")
                val color: String = binding.hsvView.colorRGB
                // The mode request always carries the colour currently shown in the picker.
                changeRgbLightMode(nMode, color)
            }
        })

        binding.hsvView.setColorListener(object : LightHsvView.IColorListener {
            override fun hueColorChange(hue: Int) {
                // A colour request is sent on every hue change, without a loading indicator or a
                // toast.
                changeRgbLightColor(binding.hsvView.colorRGB)
            }

            override fun onCloseLight() {
                // Toggles the light against the cached rgbLightSwitch value, for example 1 sends
                // 0; nothing happens when no parameters were cached.
                if (deviceParams != null) {
                    switchRgbLight(if (deviceParams!!.rgbLightSwitch == 1) 0 else 1)
                }
            }
        })
    }

    /**
     * 初始化开关状态
     */
    private fun initStatus() {
        // Cached values are drawn first so the screen is filled at once, then the live query below
        // adjusts the light switch.
        refreshTiming()
        refreshMode()
        refreshColor()

        //获取设备开关状态
        showLoading()
        FenrofenUser.getInstance().getRefreshInfo(object : IGetRefreshInfoCallback {
            override fun onSuccess(refreshInfo: RefreshInfo) {
                // The SDK callbacks are moved onto the main thread before the loading indicator or
                // any view is touched.
                FenrofenExecutors.runOnMainThread {
                    dismissLoading()
                    Logger.i(
                        TAG,
                        "refresh--" +
                                "wifiStrength: " + refreshInfo.wifiStrength +
                                "; lightStatus: " + refreshInfo.lightStatus +
                                "; sirenTimeout: " + refreshInfo.sirenTimeout
                    )
                    // A status of -1 leaves the switch as set from the cached parameters; any
                    // other value is checked only when it equals 1.
                    if (refreshInfo.rgbLightStatus != -1) {
                        setSwitch(binding.switchLightOpen, refreshInfo.rgbLightStatus == 1)
                    }
                }
            }

            override fun onFailed(errorCode: Int, errorMsg: String) {
                FenrofenExecutors.runOnMainThread {
                    dismissLoading()
                }
            }

        })
    }

    /**
     * 刷新夜灯计时
     */
    private fun refreshTiming() {
        if (deviceParams != null) {
            // Besides the timing rows, this also re-renders the light switch, which is why the
            // switch callbacks call refreshTiming as well.
            setSwitch(binding.switchLightOpen,
                deviceParams!!.rgbLightSwitch == 1)
            // An empty start time shows 18:00 and an empty end time shows 08:00.
            binding.tvTimingStart.text =
                if (TextUtils.isEmpty(deviceParams!!.rgbLightTimingFrom)) "18:00" else deviceParams!!.rgbLightTimingFrom
            binding.tvTimingEnd.text =
                if (TextUtils.isEmpty(deviceParams!!.rgbLightTimingTo)) "08:00" else deviceParams!!.rgbLightTimingTo
            setSwitch(binding.switchTimingOpen,
                deviceParams!!.rgbLightTimingEnable == 1)
            // The start and end rows are visible only while timing is enabled, so disabling it
            // hides the pickers.
            if (deviceParams!!.rgbLightTimingEnable == 1) {
                binding.layoutTimingStart.visibility = View.VISIBLE
                binding.layoutTimingEnd.visibility = View.VISIBLE
            } else {
                binding.layoutTimingStart.visibility = View.GONE
                binding.layoutTimingEnd.visibility = View.GONE
            }
        }
    }
    /**
     * 刷新灯光模式
     */
    private fun refreshMode() {
        // The flag is cleared in the same call, after the radio group's listener has already run
        // for any check made below.
        refreshingMode = true
        if (deviceParams != null) {
            // A mode other than 0, 1 or 2 leaves the current radio selection unchanged.
            when (deviceParams!!.rgbLightMode) {
                0 -> binding.rbAlways.isChecked = true
                1 -> binding.rbFlow.isChecked = true
                2 -> binding.rbBreath.isChecked = true
            }
        }
        refreshingMode = false
    }

    /**
     * 刷新灯光颜色
     */
    private fun refreshColor() {
        if (deviceParams != null) {
            val rgbLightColor = deviceParams!!.rgbLightColor
            if (null != rgbLightColor) {
                // The assignment is posted to the view, so it runs later than this method and not
                // during onCreate; a null colour leaves the picker unchanged.
                binding.hsvView.post { binding.hsvView.colorRGB = rgbLightColor }
            }
        }
    }

    /**
     * 开关状态
     */
    private fun switchRgbLight(enable: Int) {
        // enable is 1 to turn the light on and 0 to turn it off.
        FenrofenUser.getInstance().switchRgbLight(enable, object : ISetDeviceParamsCallback {
            override fun onSuccess() {
                showSwitchRgbLight(true)
            }

            override fun onFailed(errorCode: Int, errorMsg: String?) {
                showSwitchRgbLight(false)
            }

        })
    }

    /**
     * Shared result handler for the light switch: it clears loading, toasts success or failure,
     * and re-renders from the cached parameters.
     */
    fun showSwitchRgbLight(isSuccess: Boolean) {
        dismissLoading()
        if (isSuccess) {
            showToast(R.string.toast_set_success)
        } else {
            showToast(R.string.toast_setting_fail)
        }
        refreshTiming()
    }

    internal fun changeRgbLightTiming(enable: Int, from: String, to: String) {
        // from and to are sent exactly as they appear in the labels or the picker.
        FenrofenUser.getInstance().setRgbLightTiming(enable, from, to, object : ISetDeviceParamsCallback {
            override fun onSuccess() {
                showChangeRgbLightTiming(true)
            }

            override fun onFailed(errorCode: Int, errorMsg: String?) {
                showChangeRgbLightTiming(false)
            }

        })
    }

    /**
     * Result handler for timing changes; after the toast it re-renders the switch, the times and
     * the row visibility.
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

    private fun changeRgbLightMode(mode: Int, color: String) {
        // mode uses the same 0, 1, 2 numbering as the radio group.
        FenrofenUser.getInstance().setRgbLightMode(mode, color, object : ISetDeviceParamsCallback {
            override fun onSuccess() {
                showChangeRgbLightMode(true)
            }

            override fun onFailed(errorCode: Int, errorMsg: String?) {
                showChangeRgbLightMode(false)
            }

        })
    }

    /**
     * After the toast, refreshMode re-selects the cached mode while refreshingMode blocks another
     * request.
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

    private fun changeRgbLightColor(color: String) {
        // The result of a colour change is not shown to the user
        FenrofenUser.getInstance().setRgbLightColor(color, object : ISetDeviceParamsCallback {
            // Both outcomes are left empty, so loading is not dismissed here; colour changes never
            // call showLoading.
            override fun onSuccess() {
            }

            override fun onFailed(errorCode: Int, errorMsg: String?) {
            }

        })
    }
}
