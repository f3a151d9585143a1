/*
 * Shows and edits a camera's custom alarm settings: the human detection switches, a detection
 * level slider, an alarm frequency list and an event recording duration list. Which rows appear is
 * decided from bit masks and counts in the cached CameraInfo, while current values come from the
 * cached DeviceParams held by the FenrofenUser singleton. Each user change shows loading and calls
 * an SDK setter whose callback posts a message code to handlerSet. The handler then calls the
 * matching show method, which dismisses loading, refreshes the row and toasts the result. onCreate
 * sets the layout, then initView finds the views and runs initData.
 */
package com.dormelin.weeye.view.activity.setting

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.entity.app_bean.SettingItemInfo
import com.fenrofen.base.view.SwitchButton
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.DeviceParams
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback
import com.fenrofen.sdk.utils.Logger
import com.fenrofen.sdk.utils.FenrofenDeviceUtil
import com.dormelin.weeye.R
import com.dormelin.weeye.view.adapter.ItemSelectAdapter

/**
 * Settings screen for the custom alarm work mode: human detection switches, PIR level, alarm
 * frequency and event recording time, each sent to the device through FenrofenUser.
 */
class CameraCustomActivity : BaseActivity() {

    /**
     * Adapter for the event recording duration list; it stays null until initData builds it, so
     * initStatus uses safe calls on it.
     */
    private var itemSelectAdapter: ItemSelectAdapter? = null
    /**
     * Adapter for the alarm frequency list, built only when info.afq is positive;
     * showSetAlarmFrequency force-unwraps it, which holds because that message only follows a
     * click in this list.
     */
    private var itemSelectFrequencyAdapter: ItemSelectAdapter? = null

    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mLayoutRecordTime: LinearLayout
    private lateinit var mRecyclerViewAlarmFrequency: RecyclerView
    private lateinit var mLayoutAlarmFrequency: LinearLayout
    private lateinit var layoutHuman: LinearLayout
    private lateinit var layoutHumanDetection: RelativeLayout
    private lateinit var layoutHumanDay: RelativeLayout
    private lateinit var layoutHumanNight: RelativeLayout
    private lateinit var switchHumanDetection: SwitchButton
    private lateinit var switchHumanDay: SwitchButton
    private lateinit var switchHumanNight: SwitchButton
    private lateinit var tv_alert: TextView

    /**
     * These lazy lookups resolve on first access, so they must not be read before setContentView
     * has run in onCreate.
     */
    private val mLayoutMultiLevelHuman by lazy { findViewById<LinearLayout>(R.id.layout_multi_level_human) }
    private val mSeekBarPirLevel by lazy {  findViewById<SeekBar>(R.id.seek_bar_pir_level) }
    private val mLayoutLevelNumber by lazy {  findViewById<LinearLayout>(R.id.layout_level_number) }
    private val mIvPlvImg by lazy {  findViewById<ImageView>(R.id.iv_plv_img) }
    private val mTvSeekLevel by lazy { findViewById<TextView>(R.id.tv_seek_level) }
    private val mTvMultiPirDes by lazy { findViewById<TextView>(R.id.tv_multi_pir_des) }

    /**
     * Number of detection levels the device reports (info.pds); zero or less means no level
     * slider, and dealMultiPirLevel uses it to compute the step positions.
     */
    private var pds = 0
    /**
     * Recomputed on each setSwitchStatus call as the number of visible human detection switches
     * that are currently enabled.
     */
    private var count = 0
    private lateinit var info: CameraInfo
    /**
     * Set in initStatus from FenrofenDeviceUtil; true shows the tv_alert notice.
     */
    private var isLowPower = false
    /**
     * Re-read from the SDK cache in initStatus and setSwitchStatus, so it reflects whatever the
     * cache holds at that moment.
     */
    private lateinit var deviceParams: DeviceParams
    /**
     * True only when pds > 0; together with an enabled switch it decides whether the level slider
     * row is shown.
     */
    private var isSupportLevel = false

    /**
     * Message codes for handlerSet; each must be distinct, because the when in the handler picks
     * the result screen by value alone.
     */
    private val MSG_SET_EVENT_RECORDING_TIME_SUCCESS = 1001 + 8
    private val MSG_SET_EVENT_RECORDING_TIME_FAILED = 1001 + 9
    private val MSG_SET_ALARM_FREQUENCY_SUCCESS = 2000 + 11
    private val MSG_SET_ALARM_FREQUENCY_FAILED = 2000 + 12
    private val MSG_SWITCH_HUMAN_DETECTION_SUCCESS = 2000 + 5
    private val MSG_SWITCH_HUMAN_DETECTION_FAILED = 2000 + 6
    private val MSG_SWITCH_HUMAN_DETECTION_DAY_SUCCESS = 2000 + 7
    private val MSG_SWITCH_HUMAN_DETECTION_DAY_FAILED = 2000 + 8
    private val MSG_SWITCH_HUMAN_DETECTION_NIGHT_SUCCESS = 2000 + 9
    private val MSG_SWITCH_HUMAN_DETECTION_NIGHT_FAILED = 2000 + 10
    private val MSG_SET_PIR_LEVEL_SUCCESS = 3000 + 10
    private val MSG_SET_PIR_LEVEL_FAILED = 3000 + 11

    /**
     * The currently selected recording duration: enable holds sdRecordType and value holds
     * sdRecordDuration, and the adapter uses it to mark the chosen row.
     */
    private var settingItemInfo: SettingItemInfo = SettingItemInfo()
    /**
     * Duration rows built once by getRecordList and shown by itemSelectAdapter.
     */
    private var settingItemInfoList: MutableList<SettingItemInfo> = mutableListOf()
    /**
     * The currently selected alarm frequency, replaced by the clicked item only after the device
     * accepts it.
     */
    private var settingItemFrequencyInfo: SettingItemInfo = SettingItemInfo()
    /**
     * Frequency rows built once by getAlarmList; it stays empty when ver is below 22 or afq is not
     * positive.
     */
    private var settingItemFrequencyInfoList: MutableList<SettingItemInfo> = mutableListOf()

    // Dispatches SDK callback results back onto the main thread
    private val handlerSet = Handler { msg ->
        when (msg.what) {
            MSG_SET_EVENT_RECORDING_TIME_SUCCESS -> showSetEventRecordingTime(true)
            MSG_SET_EVENT_RECORDING_TIME_FAILED -> showSetEventRecordingTime(false)
            MSG_SET_ALARM_FREQUENCY_SUCCESS -> showSetAlarmFrequency(true)
            MSG_SET_ALARM_FREQUENCY_FAILED -> showSetAlarmFrequency(false)
            MSG_SWITCH_HUMAN_DETECTION_SUCCESS -> showSwitchHumanDet(true)
            MSG_SWITCH_HUMAN_DETECTION_FAILED -> showSwitchHumanDet(false)
            MSG_SWITCH_HUMAN_DETECTION_DAY_SUCCESS -> showSwitchHumanDetDay(true)
            MSG_SWITCH_HUMAN_DETECTION_DAY_FAILED -> showSwitchHumanDetDay(false)
            MSG_SWITCH_HUMAN_DETECTION_NIGHT_SUCCESS -> showSwitchHumanDetNight(true)
            MSG_SWITCH_HUMAN_DETECTION_NIGHT_FAILED -> showSwitchHumanDetNight(false)
            MSG_SET_PIR_LEVEL_SUCCESS -> showHumanLevelNight(true)
            MSG_SET_PIR_LEVEL_FAILED -> showHumanLevelNight(false)
        }
        false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_camera_custom)
        // initView is called by hand here, after the layout is set, because every lookup it does
        // needs the inflated views.
        initView()
    }

    override fun initView() {
        super.initView()
        title?.text = getString(R.string.device_setting_alarm_workmode_custom)
        mRecyclerView = findViewById(R.id.recyclerView)

        mLayoutRecordTime = findViewById(R.id.layout_record_time)
        mRecyclerViewAlarmFrequency = findViewById(R.id.recycler_view_alarm_frequency)
        mLayoutAlarmFrequency = findViewById(R.id.layout_alarm_frequency)
        layoutHuman = findViewById(R.id.layout_human)
        layoutHumanDetection = findViewById(R.id.layout_human_detection)
        layoutHumanDay = findViewById(R.id.layout_human_day)
        layoutHumanNight = findViewById(R.id.layout_human_night)
        switchHumanDetection = findViewById(R.id.switch_human_detection)
        switchHumanDay = findViewById(R.id.switch_human_day)
        switchHumanNight = findViewById(R.id.switch_human_night)
        tv_alert = findViewById(R.id.tv_alert)

        // initData depends on the lateinit views assigned above, so it has to stay last.
        initData()
    }

    override fun initData() {
        super.initData()
        // Both cached objects are read before anything else because setPdtStatus, getAlarmList and
        // getRecordList all read info and deviceParams.
        info = FenrofenUser.getInstance().cameraInfo
        deviceParams = FenrofenUser.getInstance().cachedDeviceParams
        if (info.afq <= 0) mLayoutAlarmFrequency.visibility = View.GONE else mLayoutAlarmFrequency.visibility = View.VISIBLE
        setPdtStatus()
        // The frequency list must be filled before the adapter below receives it through
        // setNewData.
        getAlarmList()
        if (info.afq > 0) {
            itemSelectFrequencyAdapter = ItemSelectAdapter(this, settingItemFrequencyInfo)
            mRecyclerViewAlarmFrequency.adapter = itemSelectFrequencyAdapter
            val manager = LinearLayoutManager(this)
            manager.isAutoMeasureEnabled = true
            mRecyclerViewAlarmFrequency.layoutManager = manager
            itemSelectFrequencyAdapter?.setNewData(settingItemFrequencyInfoList)
            itemSelectFrequencyAdapter?.setOnItemClickListener { adapter, _, position ->
                showLoading()
                setAlarmFrequency(adapter.getItem(position) as SettingItemInfo?)
            }
        }

        // initStatus runs before itemSelectAdapter exists, so its setItem and notify calls do
        // nothing here; they take effect on later calls after a save.
        initStatus()
        getRecordList()

        // getRecordList has already filled settingItemInfoList and set settingItemInfo from
        // deviceParams, so the adapter opens with the device's current duration marked.
        itemSelectAdapter = ItemSelectAdapter(this, settingItemInfo)
        mRecyclerView.adapter = itemSelectAdapter
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        itemSelectAdapter!!.setNewData(settingItemInfoList)
        itemSelectAdapter!!.setOnItemClickListener { adapter, _, position ->
            showLoading()
            setEventRecordingTime(adapter.getItem(position) as SettingItemInfo?)
        }
    }

    /**
     * Decides which human detection rows are visible, sets up the level slider, then shows the
     * current switch states and attaches the change listeners.
     */
    private fun setPdtStatus() {
        val pdt = info.pdt
        // Devices with ver below 12 get no human detection group at all.
        if (info.ver >= 12) {
            // pdt bits: 1 = human detection, 4 = night, 8 = day
            if (pdt != -1 && 1 == 1 and pdt) {
                layoutHumanDetection.visibility = View.VISIBLE
            } else {
                layoutHumanDetection.visibility = View.GONE
            }
            if (pdt != -1 && 4 == 4 and pdt) {
                layoutHumanNight.visibility = View.VISIBLE
                switchHumanDetection.visibility = View.GONE
            } else {
                layoutHumanNight.visibility = View.GONE
            }

            if (pdt != -1 && 8 == 8 and pdt) {
                layoutHumanDay.visibility = View.VISIBLE
                switchHumanDetection.visibility = View.GONE
            } else {
                layoutHumanDay.visibility = View.GONE
            }
        } else {
            layoutHuman.visibility = View.GONE
        }
        // The group is hidden when none of its rows are left, for example when pdt is 2 on a
        // device with ver of 12 or more.
        if (layoutHumanDetection.visibility == View.GONE
            && layoutHumanNight.visibility == View.GONE
            && layoutHumanDay.visibility == View.GONE) {
            layoutHuman.visibility = View.GONE
        }

        pds = info.pds
        // For example pds = 5 sets up labels 1 to 5 and attaches the seek listener; pds = 0 leaves
        // the slider without a listener.
        if (pds > 0) {
            isSupportLevel = true
            initPirLevel(pds)
            setOnSeekClick()
        } else {
            isSupportLevel = false
        }

        // The current states are applied before the listeners are attached, so this first pass
        // does not trigger any device call.
        setSwitchStatus()
        // Each listener acts only while its button is enabled; checked becomes 1 and unchecked
        // becomes 0 for the SDK call.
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
     * Builds the row of level labels under the slider and moves the slider to the cached level; it
     * returns early if there are no cached device params.
     */
    private fun initPirLevel(maxLevel: Int) {
        val deviceParams = FenrofenUser.getInstance().cachedDeviceParams ?: return
        val humanDetLevel = deviceParams.humanDetLevel
        mLayoutLevelNumber.removeAllViews()
        // The label "1" has no weight, and each later label has weight 1f with end gravity, so
        // labels 2 to maxLevel spread over the rest of the width and line up with the step
        // positions.
        val textView = TextView(this)
        textView.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        textView.gravity = Gravity.END
        textView.text = "1"
        textView.setTextColor(resources.getColor(R.color.font_light))
        mLayoutLevelNumber.addView(textView)
        for (i in 0 until maxLevel - 1) {
            val textView2 = TextView(this)
            textView2.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1f
            )
            textView2.gravity = Gravity.END
            textView2.text = (i + 2).toString()
            textView2.setTextColor(resources.getColor(R.color.font_light))
            mLayoutLevelNumber.addView(textView2)
        }
        // The step width in progress units. For example maxLevel = 5 gives 100 / 4 = 25, and
        // humanDetLevel = 3 sets progress to 25 * 2 = 50; when maxLevel is 1 the step is 0 and the
        // progress stays at 0.
        val seekLevel = if (maxLevel > 1) 100 / (maxLevel - 1) else 0
        mSeekBarPirLevel.progress = seekLevel * (humanDetLevel - 1)
    }

    /**
     * Only the release of the thumb is handled, so a drag sends one device call and not one per
     * progress change.
     */
    private fun setOnSeekClick() {
        mSeekBarPirLevel.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                dealMultiPirLevel(seekBar.progress)
            }

        })
    }

    // Snaps the seek bar to the nearest level step and applies that level
    private fun dealMultiPirLevel(seekProgressValue: Int) {
        // Level i covers progress up to i * 100 / pds. With pds = 5 and progress 37, i = 1 fails
        // (37 > 20) and i = 2 passes (37 <= 40), so the thumb snaps to 25 * 1 = 25 and level 2 is
        // sent.
        val step = if (pds > 1) 100 / (pds - 1) else 0
        for (i in 1..pds) {
            if (seekProgressValue <= i * 100 / pds) {
                mSeekBarPirLevel.progress = (step
                        * (i - 1))
                showLoading()
                setPirLevel(i)
                return
            }
        }
    }

    /**
     * Sends the chosen level; the callback only posts a message code, and the handler does the UI
     * work.
     */
    fun setPirLevel(pirLevel: Int) {
        FenrofenUser.getInstance().setHumanDetectionSensitivity(pirLevel, object : ISetDeviceParamsCallback {
            override fun onSuccess() {
                // Once the screen is closed the result is dropped, so no UI update runs on a
                // finished activity.
                if (handlerSet == null || isViewClose) return
                handlerSet.sendEmptyMessage(MSG_SET_PIR_LEVEL_SUCCESS)
            }

            override fun onFailed(errorCode: Int, errorMsg: String?) {
                if (handlerSet == null || isViewClose) return
                handlerSet.sendEmptyMessage(MSG_SET_PIR_LEVEL_FAILED)
            }
        })
    }

    /**
     * A null item does nothing. The value is sent as is, and the selection field is replaced only
     * inside onSuccess, before the message is posted, so the handler sees the new choice.
     */
    fun setAlarmFrequency(settingItem: SettingItemInfo?) {
        if (settingItem == null)
            return
        FenrofenUser.getInstance().setAlarmFrequency(settingItem.value,
            object : ISetDeviceParamsCallback {
                override fun onSuccess() {
                    if (handlerSet == null || isViewClose) return
                    settingItemFrequencyInfo = settingItem
                    handlerSet.sendEmptyMessage(MSG_SET_ALARM_FREQUENCY_SUCCESS)
                }

                override fun onFailed(code: Int, msg: String?) {
                    if (handlerSet == null || isViewClose) return
                    handlerSet.sendEmptyMessage(MSG_SET_ALARM_FREQUENCY_FAILED)
                }
            })
    }

    /**
     * Sends the chosen duration together with the current sdRecordType, so only the duration
     * changes; on failure settingItemInfo keeps the old selection.
     */
    private fun setEventRecordingTime(settingItem: SettingItemInfo?) {
        if (settingItem == null)
            return
        FenrofenUser.getInstance().setPlaybackRecordVideo(deviceParams.sdRecordType, settingItem.value, object : ISetDeviceParamsCallback {
            override fun onSuccess() {
                if (handlerSet == null || isViewClose) return
                settingItemInfo = settingItem
                handlerSet.sendEmptyMessage(MSG_SET_EVENT_RECORDING_TIME_SUCCESS)
            }

            override fun onFailed(errorCode: Int, errorMsg: String?) {
                if (handlerSet == null || isViewClose) return
                handlerSet.sendEmptyMessage(MSG_SET_EVENT_RECORDING_TIME_FAILED)
            }
        })
    }

    /**
     * On success the adapter marks settingItemFrequencyInfo, which onSuccess just replaced; on
     * failure the old mark stays as it was.
     */
    fun showSetAlarmFrequency(isSuccess: Boolean) {
        dismissLoading()
        if (isSuccess) {
            itemSelectFrequencyAdapter!!.setItem(settingItemFrequencyInfo)
            itemSelectFrequencyAdapter!!.notifyDataSetChanged()
            showToast(getString(R.string.toast_set_success))
        } else {
            showToast(getString(R.string.toast_setting_fail))
        }
    }

    /**
     * initStatus reads the cache again and marks settingItemInfo, which changed only on success,
     * so a failure restores the previous mark.
     */
    fun showSetEventRecordingTime(isSuccess: Boolean) {
        dismissLoading()
        initStatus()
        if (isSuccess) {
            showToast(getString(R.string.toast_set_success))
        } else {
            showToast(getString(R.string.toast_setting_fail))
        }
    }

    /**
     * showLoading runs here again, even though the listener already called it before this method.
     */
    private fun switchHumanDet(status: Int) {
        showLoading()
        FenrofenUser.getInstance().setHumanDetection(status, object : ISetDeviceParamsCallback {
            override fun onSuccess() {
                if (handlerSet != null && !isViewClose) {
                    val msg = Message.obtain()
                    msg.what = MSG_SWITCH_HUMAN_DETECTION_SUCCESS
                    handlerSet.sendMessage(msg)
                }
            }

            override fun onFailed(errorCode: Int, s: String?) {
                if (handlerSet != null && !isViewClose) {
                    val msg = Message.obtain()
                    msg.what = MSG_SWITCH_HUMAN_DETECTION_FAILED
                    handlerSet.sendMessage(msg)
                }
            }
        })
    }

    /**
     * setSwitchStatus reads the cached params again, so after either result the switches and the
     * level row show what the cache now holds.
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

    /**
     * Same flow as switchHumanDet, but for the day switch and its message codes.
     */
    private fun switchHumanDetDay(status: Int) {
        showLoading()
        FenrofenUser.getInstance().setHumanDetectionDay(status, object : ISetDeviceParamsCallback {
            override fun onSuccess() {
                if (handlerSet == null || isViewClose) return
                handlerSet.sendEmptyMessage(MSG_SWITCH_HUMAN_DETECTION_DAY_SUCCESS)
            }

            override fun onFailed(errorCode: Int, errorMsg: String?) {
                if (handlerSet == null || isViewClose) return
                handlerSet.sendEmptyMessage(MSG_SWITCH_HUMAN_DETECTION_DAY_FAILED)
            }
        })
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

    /**
     * Same flow as switchHumanDet, but for the night switch and its message codes.
     */
    fun switchHumanDetNight(status: Int) {
        showLoading()
        FenrofenUser.getInstance().setHumanDetectionNight(status, object : ISetDeviceParamsCallback {
            override fun onSuccess() {
                if (handlerSet == null || isViewClose) return
                handlerSet.sendEmptyMessage(MSG_SWITCH_HUMAN_DETECTION_NIGHT_SUCCESS)
            }

            override fun onFailed(errorCode: Int, errorMsg: String?) {
                if (handlerSet == null || isViewClose) return
                handlerSet.sendEmptyMessage(MSG_SWITCH_HUMAN_DETECTION_NIGHT_FAILED)
            }
        })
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
     * Result screen for setPirLevel; the slider keeps its snapped position whichever way the call
     * ends.
     */
    fun showHumanLevelNight(isSuccess: Boolean) {
        dismissLoading()
        if (isSuccess) {
            showToast(R.string.toast_set_success)
        } else {
            showToast(R.string.toast_setting_fail)
        }
    }

    /**
     * Recomputes the low power notice and the record time row, then marks the current duration in
     * the list when the adapter exists.
     */
    private fun initStatus() {
        isLowPower = FenrofenDeviceUtil.isLowPowerDevice(info)
        if (isLowPower) {
            tv_alert.visibility = View.VISIBLE
        } else {
            tv_alert.visibility = View.GONE
        }
        deviceParams = FenrofenUser.getInstance().cachedDeviceParams
        // The duration row needs three things: device support, sdRecordType equal to 0 and a
        // positive esd. If any one of them fails, the row is hidden.
        if (FenrofenDeviceUtil.isSupportEventRecordingDuration(info)) {
            if (deviceParams.sdRecordType == 0 && FenrofenUser.getInstance().cameraInfo.esd > 0) {
                mLayoutRecordTime.visibility = View.VISIBLE
            } else {
                mLayoutRecordTime.visibility = View.GONE
            }
        } else {
            mLayoutRecordTime.visibility = View.GONE
        }
        itemSelectAdapter?.setItem(settingItemInfo)
        itemSelectAdapter?.notifyDataSetChanged()
    }

    /**
     * Applies the cached enable flags to the visible switches and counts how many are on; the
     * level row is shown only if that count is positive and levels are supported.
     */
    private fun setSwitchStatus() {
        count = 0
        deviceParams = FenrofenUser.getInstance().cachedDeviceParams
        // The master switch is tested by its own visibility, because setPdtStatus can hide it
        // while its row stays visible.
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
        // A hidden group forces the count to zero, so the level row is never shown without visible
        // switches.
        if (layoutHuman.visibility == View.GONE) count = 0
        Logger.d("ss---2", "" + count)
        Logger.d("ss---3", "" + pds)
        if (count > 0 && isSupportLevel) mLayoutMultiLevelHuman.visibility =
            View.VISIBLE else mLayoutMultiLevelHuman.visibility = View.GONE
    }

    /**
     * Builds the frequency rows from the afq bit mask; each set bit adds the name and value at a
     * fixed index of the resource arrays.
     */
    private fun getAlarmList() {
        val name = resources.getStringArray(R.array.alarm_frequency_name)
        val value = resources.getIntArray(R.array.alarm_frequency_value)
        val nameList = mutableListOf<String>()
        val valueList = mutableListOf<Int>()
        // The resource arrays are read before these early returns, so an old version or a zero afq
        // leaves the list empty.
        if (info.ver < 22) return
        if (info.afq <= 0) return
        val afq = info.afq
        if (1 == 1 and afq) {
            nameList.add(name[0])
            valueList.add(value[0])
        }
        // Bit 64 is checked second, so its entry (index 6) comes right after index 0. For example
        // afq = 67 (1 + 2 + 64) gives the order name[0], name[6], name[1].
        if (64 == 64 and afq) {
            nameList.add(name[6])
            valueList.add(value[6])
        }
        if (2 == 2 and afq) {
            nameList.add(name[1])
            valueList.add(value[1])
        }
        if (4 == 4 and afq) {
            nameList.add(name[2])
            valueList.add(value[2])
        }
        if (8 == 8 and afq) {
            nameList.add(name[3])
            valueList.add(value[3])
        }
        if (16 == 16 and afq) {
            nameList.add(name[4])
            valueList.add(value[4])
        }
        if (32 == 32 and afq) {
            nameList.add(name[5])
            valueList.add(value[5])
        }
        for (i in nameList.indices) {
            val info = SettingItemInfo()
            // Each row carries pirDetEnable as its enable flag, the same flag used for the current
            // selection below.
            info.enable = deviceParams.pirDetEnable
            info.name = nameList[i]
            info.value = valueList[i]
            settingItemFrequencyInfoList.add(info)
        }
        settingItemFrequencyInfo.enable = deviceParams.pirDetEnable
        settingItemFrequencyInfo.value = deviceParams.alarmFrequency
    }

    /**
     * Builds the duration rows from the esd bit mask in a fixed display order; each set bit maps
     * to one index of the resource arrays.
     */
    private fun getRecordList() {
        val name = resources.getStringArray(R.array.event_item_low_power_name)
        val value = resources.getIntArray(R.array.event_item_low_power_value)
        val nameList = mutableListOf<String>()
        val valueList = mutableListOf<Int>()
        val esd = info.esd
        if (esd > 0) {
            // The bits map to indices 128→7, 64→0, 16→1, 1→2, 32→3, 2→4, 4→5, 8→6. For example esd
            // = 17 (16 + 1) gives name[1] then name[2].
            if (128 == 128 and esd) {
                nameList.add(name[7])
                valueList.add(value[7])
            }
            if (64 == 64 and esd) {
                nameList.add(name[0])
                valueList.add(value[0])
            }
            if (16 == 16 and esd) {
                nameList.add(name[1])
                valueList.add(value[1])
            }
            if (1 == 1 and esd) {
                nameList.add(name[2])
                valueList.add(value[2])
            }
            if (32 == 32 and esd) {
                nameList.add(name[3])
                valueList.add(value[3])
            }
            if (2 == 2 and esd) {
                nameList.add(name[4])
                valueList.add(value[4])
            }
            if (4 == 4 and esd) {
                nameList.add(name[5])
                valueList.add(value[5])
            }
            if (8 == 8 and esd) {
                nameList.add(name[6])
                valueList.add(value[6])
            }
        } else {
            // With no esd mask, the entries at indices 4, 5 and 6 are always offered.
            nameList.add(name[4])
            valueList.add(value[4])
            nameList.add(name[5])
            valueList.add(value[5])
            nameList.add(name[6])
            valueList.add(value[6])
        }
        for (i in nameList.indices) {
            val info = SettingItemInfo()
            info.name = nameList[i]
            info.value = valueList[i]
            settingItemInfoList.add(info)
        }
        // enable holds the record type and value holds the duration, matching the pair that
        // setEventRecordingTime sends.
        settingItemInfo.enable = deviceParams.sdRecordType
        settingItemInfo.value = deviceParams.sdRecordDuration
    }


}
