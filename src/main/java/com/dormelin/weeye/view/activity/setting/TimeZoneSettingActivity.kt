/*
 * Shows a camera's time zone and lets the user turn automatic time zone on or off, or pick a zone
 * by hand. Values come from FenrofenUser's cached DeviceParams. The switch calls
 * setTimeZoneSwitch, and tapping the zone row in manual mode opens TimeZoneSelectActivity, whose
 * result is sent with postTimeZone. SDK callbacks update no views directly: they post message
 * codes to timeHandler, which re-reads the cache and refreshes the text or switch on the thread
 * that built the activity.
 */
package com.dormelin.weeye.view.activity.setting

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.AppUtil
import com.fenrofen.base.view.SwitchButton
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.DeviceParams
import com.fenrofen.sdk.callback.IResultCallback
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback
import com.dormelin.weeye.R
import java.util.ArrayList
import java.util.regex.Pattern

class TimeZoneSettingActivity : BaseActivity() {
    private val mTvZone: TextView by lazy { findViewById<TextView>(R.id.tv_zone) }
    private val mLayoutTimeZone: LinearLayout by lazy { findViewById<LinearLayout>(R.id.layout_time_zone) }
    private val mSwitchTimeFormat: SwitchButton by lazy { findViewById<SwitchButton>(R.id.switch_time_format) }
    private val iv_enter: ImageView by lazy { findViewById(R.id.iv_enter) }

    val ACTIVITY_TIME_ZONE = 0x1001
    private lateinit var deviceParams: DeviceParams
    private val MSG_SET_FAILED = 0x1002
    private val MSG_SET_SUCCESS = 0x1003
    private val MSG_SWITCH_TIME_FORMAT_SUCCESS = 0x1004
    private val MSG_SWITCH_TIME_FORMAT_FAILED = 0x1005

    /**
     * Handler built without an explicit Looper, so it takes the looper of the thread creating the
     * activity, and every UI update below runs there.
     */
    private val timeHandler =
        Handler(Handler.Callback { msg ->
            if (isViewClose) {
                // Once the screen is closing, any queued result is dropped without touching views.
                return@Callback false
            }
            val what = msg.what
            when (what) {
                MSG_SET_FAILED -> {
                    showToast(getString(R.string.toast_setting_fail))
                }
                MSG_SET_SUCCESS -> {
                    if (!AppUtil.isNull(cacheDeviceParams.timeZoneTime)) {
                        // Shows the cached raw string as-is; only setSwitchAuto passes text
                        // through setZoneText's sign formatting.
                        mTvZone.text = cacheDeviceParams.timeZoneTime
                    }
                }
                MSG_SWITCH_TIME_FORMAT_SUCCESS -> {
                    // Uses the flag stored in the cache after the call, not the value the user
                    // toggled, so the switch matches what the SDK recorded.
                    setSwitchAuto(
                        mSwitchTimeFormat,
                        cacheDeviceParams.isTimeZoneAuto == 1
                    )
                }
                MSG_SWITCH_TIME_FORMAT_FAILED -> {
                    setSwitchBack(mSwitchTimeFormat)
                    showToast(getString(R.string.toast_setting_fail))
                }
            }
            false
        })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_time_zone_setting)
        initView()
    }

    override fun initView() {
        super.initView()
        setTitle(getString(R.string.device_setting_time_zone))
        // Keeps a snapshot of the params; setSwitchAuto and the duplicate check in
        // onActivityResult read this copy, not a fresh cache read.
        if (cacheDeviceParams != null) {
            deviceParams = cacheDeviceParams
        } else {
            finish()
        }
        // Any value other than 1 counts as manual mode.
        setSwitchAuto(mSwitchTimeFormat, deviceParams.isTimeZoneAuto == 1)
        setListener()
    }

    /**
     * Auto mode hides the arrow and shows timeZone; manual mode shows the arrow, since the row
     * opens the picker, and shows timeZoneTime. Empty values leave the current text unchanged.
     */
    private fun setSwitchAuto(button: SwitchButton, isCheck: Boolean) {
        setSwitch(button, isCheck)
        if (isCheck) {
            iv_enter.visibility = View.GONE
            if (!AppUtil.isNull(deviceParams.timeZone)) {
                val timeZone = deviceParams.timeZone
                setZoneText(timeZone)
            }
        } else {
            iv_enter.visibility = View.VISIBLE
            if (!AppUtil.isNull(deviceParams.timeZoneTime)) {
                val timeZoneTime = deviceParams.timeZoneTime
                setZoneText(timeZoneTime)
            }
        }
    }

    /**
     * Uses the first match of an optional minus, one or two hour digits, a colon and two minute
     * digits, plus everything before it. A "+" is added only when no sign exists: "GMT8:00" gives
     * "GMT+8:00", "GMT-5:00" stays, and "UTC+08:00" keeps its own "+". With no match the text is
     * left unchanged.
     */
    private fun setZoneText(time: String) {
        val p = Pattern.compile("-?[0-9]{1,2}:[0-9]{2}")
        val m = p.matcher(time)
        val list: MutableList<String> = ArrayList()
        while (m.find()) {
            val group = m.group()
            list.add(group)
        }
        if (list.size > 0) {
            val location = time.substring(0, time.indexOf(list[0]))
            if (location.contains("-") || location.contains("+") || list[0].startsWith("-"))
                mTvZone.text = "${location + list[0]}"
            else
                mTvZone.text = "${location + "+" + list[0]}"
        }
    }

    fun setListener() {
        mSwitchTimeFormat.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isEnabled) {
                showLoading()
                switchTimeFormat(isChecked)
            }
        }
        mLayoutTimeZone.setOnClickListener {
            // Picker opens only in manual mode, checked against a fresh cache read.
            if (cacheDeviceParams.isTimeZoneAuto != 1) {
                startActivityForResult(
                    Intent(
                        this,
                        TimeZoneSelectActivity::class.java
                    ), ACTIVITY_TIME_ZONE
                )
            }
        }
    }

    private fun switchTimeFormat(isOpen: Boolean) {
        FenrofenUser.getInstance().setTimeZoneSwitch(
            FenrofenUser.getInstance().cameraInfo.snNum,
            isOpen,
            object : ISetDeviceParamsCallback {
                override fun onSuccess() {
                    // dismissLoading is called only while the view is open.
                    if (timeHandler != null && !isViewClose) {
                        dismissLoading()
                        timeHandler.sendEmptyMessage(MSG_SWITCH_TIME_FORMAT_SUCCESS)
                    }
                }

                override fun onFailed(errorCode: Int, errorMsg: String?) {
                    if (timeHandler != null && !isViewClose) {
                        dismissLoading()
                        timeHandler.sendEmptyMessage(MSG_SWITCH_TIME_FORMAT_FAILED)
                    }
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ACTIVITY_TIME_ZONE) {
            if (data != null) {
                // A result without extras is ignored.
                val extras = data.extras ?: return
                if (!AppUtil.isNull(extras.getString("timeZone"))) {
                    // Skips the request when the chosen zone equals the snapshot's timeZoneTime.
                    if (data.getStringExtra("timeZone") != deviceParams.timeZoneTime) {
                        FenrofenUser.getInstance().postTimeZone(
                            data.getStringExtra("timeZone"),
                            object : IResultCallback {
                                override fun onSuccess() {
                                    if (timeHandler != null && !isViewClose) {
                                        // Stores the new zone on FenrofenUser before posting
                                        // MSG_SET_SUCCESS, whose handler then shows
                                        // cacheDeviceParams.timeZoneTime.
                                        FenrofenUser.getInstance()
                                            .timeZoneTime = data.getStringExtra("timeZone")
                                        timeHandler.sendEmptyMessage(MSG_SET_SUCCESS)
                                    }
                                }

                                override fun onError(errorCode: Int, errorMsg: String) {
                                    if (timeHandler != null && !isViewClose) {
                                        timeHandler.sendEmptyMessage(MSG_SET_FAILED)
                                    }
                                }
                            })
                    }
                }
            }
        }
    }

    /**
     * Reads the cache on each access. When it is null, the getter finishes the activity and
     * returns an empty DeviceParams instead of null.
     */
    val cacheDeviceParams: DeviceParams
        get() {
            val deviceParams = FenrofenUser.getInstance().cachedDeviceParams
            if (deviceParams != null) {
                return deviceParams
            }
            finish()
            return DeviceParams()
        }
}
