/*
 * Builds the camera's human-detection settings screen and sends each change to the device through
 * the FenrofenUser singleton. It reads the current camera's info and cached device params, then
 * uses the bits of info.pdt and the count info.pds to decide which switches and which sensitivity
 * slider to show. Each toggle or slider release calls an SDK setter whose callback posts a result
 * code to handlerSet. The handler then hides the loading indicator, shows a toast and redraws the
 * controls from the cached params. initView must find the views before initData runs, because
 * setPdtStatus reads those lateinit views.
 */
package com.dormelin.weeye.view.activity.setting

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.view.SwitchButton
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.DeviceParams
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback
import com.fenrofen.sdk.utils.Logger
import com.dormelin.weeye.R

/**
 * Holds the views, the cached camera state and the result codes for one camera's human-detection
 * screen.
 */
class HumanDetectionActivity : BaseActivity() {
    private lateinit var layoutHuman: LinearLayout
    private lateinit var layoutHumanDetection: RelativeLayout
    private lateinit var layoutHumanDay: RelativeLayout
    private lateinit var layoutHumanNight: RelativeLayout
    private lateinit var switchHumanDetection: SwitchButton

    private lateinit var switchHumanDay: SwitchButton

    private lateinit var switchHumanNight: SwitchButton
    private lateinit var info: CameraInfo
    private lateinit var deviceParams: DeviceParams
    /**
     * Result codes come in success/failed pairs, one pair per SDK setter, and handlerSet matches
     * them to the show methods below.
     */
    private val MSG_SWITCH_HUMAN_DETECTION_SUCCESS = 2005
    private val MSG_SWITCH_HUMAN_DETECTION_FAILED = 2006
    private val MSG_SWITCH_HUMAN_DETECTION_DAY_SUCCESS = 2007
    private val MSG_SWITCH_HUMAN_DETECTION_DAY_FAILED = 2008
    private val MSG_SWITCH_HUMAN_DETECTION_NIGHT_SUCCESS = 2009
    private val MSG_SWITCH_HUMAN_DETECTION_NIGHT_FAILED = 2010
    private val MSG_SET_PIR_LEVEL_SUCCESS = 3010
    private val MSG_SET_PIR_LEVEL_FAILED = 3011
    /**
     * Number of sensitivity levels taken from info.pds; a value of 0 or less means the level
     * slider is never set up.
     */
    private var pds = 0
    private var isSupportLevel = false
    private var isLowPower = false
    /**
     * Number of visible switches that are currently on, recomputed from scratch on each
     * setSwitchStatus call.
     */
    private var count = 0

    private val mLayoutMultiLevelHuman by lazy { findViewById<LinearLayout>(R.id.layout_multi_level_human) }
    private val mSeekBarPirLevel by lazy { findViewById<SeekBar>(R.id.seek_bar_pir_level) }
    private val mLayoutLevelNumber by lazy { findViewById<LinearLayout>(R.id.layout_level_number) }
    private val mIvPlvImg by lazy { findViewById<ImageView>(R.id.iv_plv_img) }
    private val mTvSeekLevel by lazy { findViewById<TextView>(R.id.tv_seek_level) }
    private val mTvMultiPirDes by lazy { findViewById<TextView>(R.id.tv_multi_pir_des) }
    private val tv_des by lazy { findViewById<TextView>(R.id.tv_des) }

    /**
     * Built with the looper of the thread that creates the activity, so SDK callbacks that post
     * here have their UI work run on that thread. Returning false also passes the message to the
     * default handleMessage.
     */
    private val handlerSet = Handler(Handler.Callback {
        if (it.what == MSG_SWITCH_HUMAN_DETECTION_SUCCESS) {
            showSwitchHumanDet(true)
        } else if (it.what == MSG_SWITCH_HUMAN_DETECTION_FAILED) {
            showSwitchHumanDet(false)
        } else if (it.what == MSG_SWITCH_HUMAN_DETECTION_DAY_SUCCESS) {
            showSwitchHumanDetDay(true)
        } else if (it.what == MSG_SWITCH_HUMAN_DETECTION_DAY_FAILED) {
            showSwitchHumanDetDay(false)
        } else if (it.what == MSG_SWITCH_HUMAN_DETECTION_NIGHT_SUCCESS) {
            showSwitchHumanDetNight(true)
        } else if (it.what == MSG_SWITCH_HUMAN_DETECTION_NIGHT_FAILED) {
            showSwitchHumanDetNight(false)
        } else if (it.what == MSG_SET_PIR_LEVEL_SUCCESS) {
            showHumanLevelNight(true)
        } else if (it.what == MSG_SET_PIR_LEVEL_FAILED) {
            showHumanLevelNight(false)
        }
        false
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_human_detection)
        initView()
    }

    override fun initView() {
        super.initView()
        title?.text = getString(R.string.device_setting_people_detection)
        layoutHuman = findViewById(R.id.layout_human)
        layoutHumanDetection = findViewById(R.id.layout_human_detection)
        layoutHumanDay = findViewById(R.id.layout_human_day)
        layoutHumanNight = findViewById(R.id.layout_human_night)
        switchHumanDetection = findViewById(R.id.switch_human_detection)
        switchHumanDay = findViewById(R.id.switch_human_day)
        switchHumanNight = findViewById(R.id.switch_human_night)
        initData()
    }

    override fun initData() {
        super.initData()
        // Both come from the FenrofenUser singleton, so this screen edits whichever camera it
        // currently holds.
        info = FenrofenUser.getInstance().cameraInfo
        deviceParams = FenrofenUser.getInstance().cachedDeviceParams
        setPdtStatus()
    }

    /**
     * Decides row visibility from bits of info.pdt, but only for ver >= 12; older versions hide
     * the whole layoutHuman group. Bit 1 shows the general row, bit 4 the night row and bit 8 the
     * day row. Example: pdt = 13 (1 + 4 + 8) shows all three rows, but the general switch itself
     * is hidden because a night or day row exists. pdt = -1 shows none of them.
     */
    private fun setPdtStatus() {
        val pdt: Int = info.pdt
        if (info.ver >= 12) {
            if (pdt != -1 && 1 == (pdt and 0x00000001)) {
                layoutHumanDetection.visibility = View.VISIBLE
            } else {
                layoutHumanDetection.visibility = View.GONE
            }
            if (pdt != -1 && 4 == (pdt and 0x00000004)) {
                layoutHumanNight.visibility = View.VISIBLE
                switchHumanDetection.visibility = View.GONE
            } else {
                layoutHumanNight.visibility = View.GONE
            }
            if (pdt != -1 && 8 == (pdt and 0x00000008)) {
                layoutHumanDay.visibility = View.VISIBLE
                switchHumanDetection.visibility = View.GONE
            } else {
                layoutHumanDay.visibility = View.GONE
            }
        } else {
            layoutHuman.visibility = View.GONE
        }
        // With neither a day nor a night row, layoutHuman is hidden; setSwitchStatus then forces
        // count to 0, so the level slider stays hidden too.
        if (layoutHumanNight.visibility == View.GONE) {
            if (layoutHumanDay.visibility == View.GONE) {
                layoutHuman.visibility = View.GONE
            }
        }
        // The description text is hidden only when all three rows are gone.
        if (layoutHumanDetection.visibility == View.GONE) {
            if (layoutHumanNight.visibility == View.GONE) {
                if (layoutHumanDay.visibility == View.GONE) {
                    tv_des.visibility = View.GONE
                }
            }
        }

        pds = info.pds
        // initPirLevel builds the labels and sets the start position before the release listener
        // is attached.
        if (pds> 0) {
            isSupportLevel = true
            initPirLevel(pds)
            setOnSeekClick()
        } else {
            isSupportLevel = false
        }
        // The first setSwitchStatus runs before any checked-change listener exists, so setting the
        // initial states here sends no request.
        setSwitchStatus()
        // A change is acted on only while the button is enabled; it sends 1 for on and 0 for off.
        switchHumanDetection.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isEnabled) {
                showLoading()
                switchHumanDet(if (isChecked) 1 else 0)
            }
        }
        switchHumanDay.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isEnabled) {
                showLoading()
                switchHumanDetDay(if (isChecked) 1 else 0)
            }
        }
        switchHumanNight.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isEnabled) {
                showLoading()
                switchHumanDetNight(if (isChecked) 1 else 0)
            }
        }
    }

    /**
     * Builds one label per level, from "1" to maxLevel. The first label has no weight, and the
     * rest have weight 1 with END gravity, so they spread across the row. It then places the thumb
     * at the cached humanDetLevel using integer steps of 100 / (maxLevel - 1). Example: maxLevel 4
     * and level 3 give 100 / 3 = 33, and 33 * 2 = 66. If there are no cached params, it returns
     * early and leaves the labels and progress unchanged.
     */
    private fun initPirLevel(maxLevel: Int) {
        val tempparams: DeviceParams = FenrofenUser.getInstance().cachedDeviceParams ?: return
        val level: Int = tempparams.humanDetLevel
        mLayoutLevelNumber.removeAllViews()
        val tvLevel = TextView(this)
        tvLevel.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        tvLevel.gravity = Gravity.END
        tvLevel.text = "1"
        tvLevel.setTextColor(resources.getColor(R.color.font_light))
        mLayoutLevelNumber.addView(tvLevel)
        for (i in 0 until maxLevel - 1) {
            val tv = TextView(this)
            val layoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                1f
            )
            tv.layoutParams = layoutParams
            tv.gravity = Gravity.END
            tv.text = (i + 2).toString()
            tv.setTextColor(resources.getColor(R.color.font_light))
            mLayoutLevelNumber.addView(tv)
        }
        mSeekBarPirLevel.progress = if (maxLevel > 1) 100 / (maxLevel - 1) * (level - 1) else 0
    }

    /**
     * Only a release of the thumb is handled, so dragging sends no requests until the user lets
     * go.
     */
    private fun setOnSeekClick() {
        mSeekBarPirLevel.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                dealMultiPirLevel(seekBar.progress)
            }
        })
    }

    /**
     * Picks the first level i with progress <= 100 * i / pds, snaps the thumb to that level's
     * position and sends i. Example: pds 4 and progress 60 give a threshold of 25 for i 1, 50 for
     * i 2 and 75 for i 3, so level 3 is chosen and the thumb moves to 33 * 2 = 66. A progress of
     * 100 always matches i = pds. With pds 0 the loop is empty and nothing is sent.
     */
    private fun dealMultiPirLevel(progress: Int) {
        for (i in 1..pds) {
            if (progress <= 100 * i / pds) {
                mSeekBarPirLevel.progress = if (pds > 1) 100 / (pds - 1) * (i - 1) else 0
                showLoading()
                setPirLevel(i)
                return
            }
        }
    }

    /**
     * Sends the 1-based level to the device. The callback only posts a result code, and it skips
     * posting when isViewClose is set, so no UI work is queued for a closing screen.
     */
    fun setPirLevel(pirLevel: Int) {
        FenrofenUser.getInstance().setHumanDetectionSensitivity(
            pirLevel,
            object : ISetDeviceParamsCallback {
                override fun onSuccess() {
                    if (handlerSet != null && !isViewClose) {
                        handlerSet.sendEmptyMessage(MSG_SET_PIR_LEVEL_SUCCESS)
                    }
                }

                override fun onFailed(errorCode: Int, errorMsg: String) {
                    if (handlerSet != null && !isViewClose) {
                        handlerSet.sendEmptyMessage(MSG_SET_PIR_LEVEL_FAILED)
                    }
                }
            })
    }

    /**
     * Same pattern as setPirLevel for the general switch. Building the message with Message.obtain
     * has the same effect as sendEmptyMessage.
     */
    private fun switchHumanDet(status: Int) {
        showLoading()
        FenrofenUser.getInstance().setHumanDetection(
            status,
            object : ISetDeviceParamsCallback {
                override fun onSuccess() {
                    if (handlerSet != null && !isViewClose) {
                        val msg = Message.obtain()
                        msg.what = MSG_SWITCH_HUMAN_DETECTION_SUCCESS
                        handlerSet.sendMessage(msg)
                    }
                }

                override fun onFailed(errorCode: Int, errorMsg: String) {
                    if (handlerSet != null && !isViewClose) {
                        val msg = Message.obtain()
                        msg.what = MSG_SWITCH_HUMAN_DETECTION_FAILED
                        handlerSet.sendMessage(msg)
                    }
                }
            })
    }

    /**
     * Sets the day-time detection flag and reports through the DAY result codes.
     */
    private fun switchHumanDetDay(status: Int) {
        showLoading()
        FenrofenUser.getInstance().setHumanDetectionDay(
            status,
            object : ISetDeviceParamsCallback {
                override fun onSuccess() {
                    if (handlerSet != null && !isViewClose) {
                        handlerSet.sendEmptyMessage(MSG_SWITCH_HUMAN_DETECTION_DAY_SUCCESS)
                    }
                }

                override fun onFailed(errorCode: Int, errorMsg: String) {
                    if (handlerSet != null && !isViewClose) {
                        handlerSet.sendEmptyMessage(MSG_SWITCH_HUMAN_DETECTION_DAY_FAILED)
                    }
                }
            })
    }

    /**
     * Sets the night-time detection flag and reports through the NIGHT result codes.
     */
    fun switchHumanDetNight(status: Int) {
        showLoading()
        FenrofenUser.getInstance().setHumanDetectionNight(
            status,
            object : ISetDeviceParamsCallback {
                override fun onSuccess() {
                    if (handlerSet != null && !isViewClose) {
                        handlerSet.sendEmptyMessage(MSG_SWITCH_HUMAN_DETECTION_NIGHT_SUCCESS)
                    }
                }

                override fun onFailed(errorCode: Int, errorMsg: String) {
                    if (handlerSet != null && !isViewClose) {
                        handlerSet.sendEmptyMessage(MSG_SWITCH_HUMAN_DETECTION_NIGHT_FAILED)
                    }
                }
            })
    }

    /**
     * Redraws the switches from cachedDeviceParams rather than from the tapped state, so the
     * switches show whatever the cache holds once the call has finished, on both success and
     * failure.
     */
    fun showSwitchHumanDet(isSuccess: Boolean) {
        dismissLoading()
        setSwitchStatus()
        if (isSuccess) {
            showToast(R.string.toast_set_success)
        } else {
            showToast(R.string.toast_setting_fail)
        }
    }

    fun showSwitchHumanDetDay(isSuccess: Boolean) {
        dismissLoading()
        setSwitchStatus()
        if (isSuccess) {
            showToast(R.string.toast_set_success)
        } else {
            showToast(R.string.toast_setting_fail)
        }
    }

    fun showSwitchHumanDetNight(isSuccess: Boolean) {
        dismissLoading()
        setSwitchStatus()
        if (isSuccess) {
            showToast(R.string.toast_set_success)
        } else {
            showToast(R.string.toast_setting_fail)
        }
    }

    /**
     * setSwitchStatus is not called here. When the request fails, the slider is moved back to
     * the cached level.
     */
    fun showHumanLevelNight(isSuccess: Boolean) {
        dismissLoading()
        if (isSuccess) {
            showToast(R.string.toast_set_success)
        } else {
            initPirLevel(pds)
            showToast(R.string.toast_setting_fail)
        }
    }

    /**
     * Copies the cached enable flags into the visible switches and counts how many are on. The
     * general switch is checked by its own visibility, while day and night are checked by their
     * row layouts. The slider group is shown only when at least one visible switch is on,
     * layoutHuman is visible and pds > 0. Example: day on, night off and pds 3 give count 1, so
     * the slider is shown. If layoutHuman is gone, count is forced to 0 and the slider is hidden.
     */
    private fun setSwitchStatus() {
        count = 0
        // Re-reads the cache on every call, so results written there by the SDK setters show up
        // without reloading the screen.
        deviceParams = FenrofenUser.getInstance().cachedDeviceParams
        if (switchHumanDetection.visibility == View.VISIBLE) {
            setSwitch(switchHumanDetection, deviceParams.humanDetEnable == 1)
            if (deviceParams.humanDetEnable == 1) {
                count++
            }
        }
        if (layoutHumanDay.visibility == View.VISIBLE) {
            setSwitch(switchHumanDay, deviceParams.humanDetDayEnable == 1)
            if (deviceParams.humanDetDayEnable == 1) {
                count++
            }
        }
        if (layoutHumanNight.visibility == View.VISIBLE) {
            setSwitch(switchHumanNight, deviceParams.humanDetNightEnable == 1)
            if (deviceParams.humanDetNightEnable == 1) {
                count++
            }
        }
        Logger.d("ss---", "" + count)
        if (layoutHuman.visibility == View.GONE) {
            count = 0
        }
        Logger.d("ss---2", "" + count)
        Logger.d("ss---3", "" + pds)
        // isSupportLevel mirrors pds > 0 as set in setPdtStatus, and this check is the only place
        // it is read.
        if (count > 0 && isSupportLevel) {
            mLayoutMultiLevelHuman.visibility = View.VISIBLE
        } else {
            mLayoutMultiLevelHuman.visibility = View.GONE
        }
    }
}
