/*
 * initView reads the camera and report type from the intent, sets the title, today's date and a
 * zero total. If a camera was passed, it then loads the day's alarm messages filtered to the
 * report's event codes. The count comes only from the loader's device-info callback, whose event
 * totals feed showTotal; the list callbacks are left empty. onDestroy cancels the loader.
 */
package com.dormelin.weeye.view.activity.device

import android.os.Bundle
import android.widget.TextView
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.TimeUtil
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.DeviceAlarmMessage
import com.dormelin.weeye.R
import com.dormelin.weeye.view.fragment.AlarmMsgLoader
import java.util.Calendar

/**
 * The feeder's report of today: portions fed (reportType 0) or times eaten (reportType 1), from
 * the day's event totals the alarm list carries.
 */
class PetReportActivity : BaseActivity() {

    private var cameraInfo: CameraInfo? = null
    private var reportType = 0
    /**
     * Taken when the activity is created, so the report covers that day.
     */
    private val calendar = Calendar.getInstance()
    private var alarmMsgLoader: AlarmMsgLoader? = null
    private val tvDate by lazy { findViewById<TextView>(R.id.tv_date) }
    private val tvCount by lazy { findViewById<TextView>(R.id.tv_count) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pet_report)
        initView()
    }

    override fun initView() {
        super.initView()
        // A missing extra gives null and the page keeps showing 0.
        cameraInfo = intent.getSerializableExtra("cameraInfo") as CameraInfo?
        reportType = intent.getIntExtra("reportType", 0)
        // title can be null, in which case no title is set.
        title?.text = getString(if (reportType == 0) R.string.com_out_food else R.string.com_eat)
        tvDate.text = TimeUtil.toNYR(calendar.timeInMillis, "yyyy/MM/dd")
        // Shows 0 until totals arrive, so the count is never blank.
        showTotal(null)
        // Without a camera nothing is loaded.
        val camera = cameraInfo ?: return
        alarmMsgLoader = AlarmMsgLoader(camera.evt, camera.deviceID, camera.nvrChannelId, object : AlarmMsgLoader.LoadListener {
            override fun onSuccess(isLoadMore: Boolean, isEnd: Boolean, data: AlarmMsgLoader.RequestData?, dataList: MutableList<DeviceAlarmMessage>?) {
            }

            override fun onError(isLoadMore: Boolean, data: AlarmMsgLoader.RequestData?, code: Int, msg: String?) {
            }
        })
        // The same event codes as the feeder screen's feeding and eating tabs.
        alarmMsgLoader?.setRequestData(AlarmMsgLoader.RequestData(0, null, null, if (reportType == 0) intArrayOf(42, 43, 44, 46, 62) else intArrayOf(47)))
        // Totals arrive here, separately from the message list.
        alarmMsgLoader?.setDeviceInfoCallback { info -> showTotal(info?.eventTypeTotalInfo) }
        alarmMsgLoader?.setDate(calendar.time)
        // Starts the first load for the date set just before.
        alarmMsgLoader?.refresh(0, ArrayList())
    }

    /** Portions are the "43-copies" total, eating the count of event 47; a missing total is 0. */
    private fun showTotal(totals: Map<String, Int>?) {
        if (reportType == 0) {
            // For totals {"43-copies": 5} the text shows 5; a missing map or key shows 0.
            tvCount.text = getString(R.string.com_total_count, (totals?.get("43-copies") ?: 0).toString())
        } else {
            // For {"47": 3} the text is "3" followed by the times string.
            tvCount.text = "${totals?.get("47") ?: 0}${getString(R.string.com_times)}"
        }
    }

    override fun onDestroy() {
        // Stops the loader so no callback reaches a destroyed page.
        alarmMsgLoader?.cancel()
        super.onDestroy()
    }
}
