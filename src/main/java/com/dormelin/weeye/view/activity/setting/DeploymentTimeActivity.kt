/*
 * Lets the user choose a daily start and end time for a device's smart-detection arming window and
 * submits it through SetViewModel. The view model is first filled from the launch extras, then
 * initView reads its cached device parameters to pre-fill the two time labels, using the front or
 * general deployment field depending on intelligentDetectionType. Both TimeSetPop pickers share
 * one set of hour and minute lists, and each pick writes "HH:mm" into its label and refreshes the
 * next-day hint. Confirming checks the labels and sends a one-entry JSON array; the observed
 * result either closes the screen with a success toast or shows a failure toast.
 */
package com.dormelin.weeye.view.activity.setting

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.json.BaseJSONArray
import com.fenrofen.sdk.json.BaseJSONObject
import com.fenrofen.sdk.utils.FenrofenDeviceUtil
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityDeploymentTimeBinding
import com.dormelin.weeye.view.pop.TimeSetPop
import java.util.Locale

class DeploymentTimeActivity : BaseActivity() {
    private lateinit var binding: ActivityDeploymentTimeBinding

    /**
     * Lazy, so the ViewModel is created on first use in initData; ViewModelProvider(this) hands
     * back the same instance after a configuration change.
     */
    private val setViewModel : SetViewModel by lazy {
        ViewModelProvider(this)[SetViewModel::class.java]
    }
    private lateinit var mStartTimePop: TimeSetPop
    private lateinit var mEndTimePop: TimeSetPop
    /**
     * Holds "00" to "23", so an index is also the hour number.
     */
    private val mHourItems = ArrayList<String>()
    /**
     * One entry per hour, each the same "00" to "59" list, indexed as [hour][minute];
     * initTimeSelector appends to both lists, so it must run once per instance or they grow past
     * 24 entries.
     */
    private val mMinItems = ArrayList<ArrayList<String>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeploymentTimeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The launch extras are used, also after recreation, since they survive it.
        initData(intent.extras)
        initView()
    }
    override fun initData(bundle: Bundle?) {
        super.initData()
        //初始化视图model
        setViewModel.initData(bundle)
    }

    override fun initView() {
        super.initView()
        title?.text = getString(R.string.device_setting_arming_time)
        // Must run before the click listeners below use the lateinit pickers.
        initTimeSelector()
        val deviceParams = setViewModel.cacheDeviceParams
        val type = setViewModel.intelligentDetectionType
        // Type 0 reads smartDetFrontDeploymentTime and any other type reads
        // smartDetDeploymentTime; a null params or bean leaves the label empty.
        if (type == 0) {
            binding.tvStartTime.text = setViewModel.getDeploymentBean(deviceParams?.smartDetFrontDeploymentTime)?.startTime
            binding.tvEndTime.text = setViewModel.getDeploymentBean(deviceParams?.smartDetFrontDeploymentTime)?.endTime
        } else {
            binding.tvStartTime.text = setViewModel.getDeploymentBean(deviceParams?.smartDetDeploymentTime)?.startTime
            binding.tvEndTime.text = setViewModel.getDeploymentBean(deviceParams?.smartDetDeploymentTime)?.endTime
        }
        // Runs after both labels are filled so the hint matches the loaded window.
        showNextDay()

        binding.layoutStartTime.setOnClickListener {
            if (!mStartTimePop.isShowing) {
                // Parses the label back to preselect the picker, e.g. "08:30" gives hour 8 and
                // minute 30, which are also the picker indices; an empty label or one without
                // exactly two parts opens at 0 and 0.
                val time = binding.tvStartTime.text.toString()
                var hour = 0
                var min = 0
                if (!TextUtils.isEmpty(time)) {
                    val times = time.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    if (times.size == 2) {
                        hour = times[0].toInt()
                        min = times[1].toInt()
                    }
                }
                mStartTimePop.showAtLocation(binding.tvStartTime, Gravity.BOTTOM, 0, 0)
                mStartTimePop.setSelectOptions(hour, min)
            }
        }
        binding.layoutEndTime.setOnClickListener {
            if (!mEndTimePop.isShowing) {
                // Same parsing as the start label, applied to the end label.
                val time = binding.tvEndTime.text.toString()
                var hour = 0
                var min = 0
                if (!TextUtils.isEmpty(time)) {
                    val times = time.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    if (times.size == 2) {
                        hour = times[0].toInt()
                        min = times[1].toInt()
                    }
                }
                mEndTimePop.showAtLocation(binding.tvEndTime, Gravity.BOTTOM, 0, 0)
                mEndTimePop.setSelectOptions(hour, min)
            }
        }
        binding.tvOk.setOnClickListener {
            // Nothing is sent unless both labels pass isTimeAvailable, which shows its own toast
            // on failure.
            if (!isTimeAvailable()) {
                return@setOnClickListener
            }
            val tStartTime = binding.tvStartTime.text.toString()
            val tEndTime = binding.tvEndTime.text.toString()
            // Builds an array with one object holding start_time and stop_time as the "HH:mm"
            // label texts.
            val timesArray = BaseJSONArray()
            val timesObj = BaseJSONObject()
            timesObj.put("start_time", tStartTime)
            timesObj.put("stop_time", tEndTime)
            timesArray.put(timesObj)
            val times = timesArray.toString()
            setViewModel.setDeploymentTime(times)
        }

        // Observed with the activity as lifecycle owner; a failure keeps the screen open so the
        // user can retry.
        setViewModel.setDeploumentTimeData.observe(this) { s->
            if (s.isSuccess) {
                showToast(this.getString(R.string.toast_set_success))
                finish()
            } else {
                showToast(this.getString(R.string.toast_setting_fail))
            }
        }
    }

    /**
     * Converts both labels to minutes since midnight, e.g. 22:00 is 1320 and 06:00 is 360, so the
     * end is earlier and the next-day hint shows; equal times hide it, and an empty label leaves
     * the visibility unchanged.
     */
    private fun showNextDay() {
        val tStartTime = binding.tvStartTime.text.toString()
        val tEndTime = binding.tvEndTime.text.toString()
        if (!TextUtils.isEmpty(tStartTime) && !TextUtils.isEmpty(tEndTime)) {
            val startTimes = tStartTime.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val endTimes = tEndTime.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val startMinute = startTimes[0].toInt() * 60 + startTimes[1].toInt()
            val endMinute = endTimes[0].toInt() * 60 + endTimes[1].toInt()
            if (endMinute < startMinute) {
                binding.tvNextDay.visibility = View.VISIBLE
            } else {
                binding.tvNextDay.visibility = View.GONE
            }
        }
    }

    /**
     * Returns true only when both labels split into exactly two parts and either the device
     * supports cross-day windows for the current detection type or the end is strictly after the
     * start; 08:00 to 08:00 gives 480 and 480 and is rejected without cross-day support.
     */
    private fun isTimeAvailable(): Boolean {
        val tStartTime = binding.tvStartTime.text.toString()
        val tEndTime = binding.tvEndTime.text.toString()
        if (!TextUtils.isEmpty(tStartTime) && !TextUtils.isEmpty(tEndTime)) {
            val startTimes =
                    tStartTime.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val endTimes =
                    tEndTime.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (startTimes.size != 2) {
                CommonUtils.showToast(R.string.toast_open_time_error)
                return false
            }
            if (endTimes.size != 2) {
                CommonUtils.showToast(R.string.toast_end_time_error)
                return false
            }
            val startMinute = startTimes[0].toInt() * 60 + startTimes[1].toInt()
            val endMinute = endTimes[0].toInt() * 60 + endTimes[1].toInt()
            // cameraInfo may be null and is passed on as is.
            val isSufferCross = FenrofenDeviceUtil.isSupportDeploymentTimeCrossDay(cameraInfo, setViewModel.intelligentDetectionType)
            //开始时间点不能比结束时间点大
            if (isSufferCross || endMinute > startMinute) {
                return true
            } else {
                CommonUtils.showToast(R.string.toast_time_period_fail)
                return false
            }
        } else {
            CommonUtils.showToast(R.string.toast_time_period_fail)
            return false
        }
    }


    val cameraInfo: CameraInfo?
        // 获取设备信息
        get() {
            val user = FenrofenUser.getInstance()
            // This is read from FenrofenUser on every access, not cached here.
            return user.cameraInfo
        }

    /**
     * Formats with a fixed locale so the zero-padded digits do not depend on the device language.
     */
    private fun initTimeSelector() {
        val minitem = ArrayList<String>()
        for (j in 0..59) {
            val everyMin = String.format(Locale.CHINA, "%02d", j)
            minitem.add(everyMin)
        }
        //小时和分钟
        for (i in 0..23) {
            //转换时间
            val hour = String.format(Locale.CHINA, "%02d", i)
            mHourItems.add(hour)
            // Every hour gets the same minute list object, not a copy.
            val options2Items01 = minitem
            mMinItems.add(options2Items01)
        }
        //开始时间
        mStartTimePop = TimeSetPop(this)
        mStartTimePop.setPicker(mHourItems, mMinItems, true)
        mStartTimePop.setOnoptionsSelectListener { option1, option2 ->
            val hour = mHourItems[option1]
            // option1 picks the hour and option2 the minute; the "HH:mm" text built here is the
            // format the click handlers and checks parse back.
            val minute = mMinItems[option1][option2]
            val time = "$hour:$minute"
            binding.tvStartTime.text = time
            showNextDay()
        }
        //结束时间
        mEndTimePop = TimeSetPop(this)
        mEndTimePop.setPicker(mHourItems, mMinItems, true)
        // Only the end picker is preselected here, but each picker is set again from its label
        // every time it opens.
        mEndTimePop.setSelectOptions(0, 0)
        mEndTimePop.setOnoptionsSelectListener { option1, option2 ->
            val hour = mHourItems[option1]
            val minute = mMinItems[option1][option2]
            val time = "$hour:$minute"
            binding.tvEndTime.text = time
            showNextDay()
        }
    }
}
