package com.dormelin.weeye.view.activity.setting

import android.os.Bundle
import android.widget.TextView
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.TimeUtil
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback
import com.fenrofen.sdk.json.BaseJSONArray
import com.fenrofen.sdk.json.BaseJSONObject
import com.dormelin.weeye.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The feeder's desiccant: days left of its 30 days (counted, as on the feeder screen, from local
 * midnight after the day it was put in), and a reset once a new one is in.
 */
class DesiccantActivity : BaseActivity() {

    companion object {
        /**
         * Whole days left until the desiccant deadline of [desiccantInfo] ([{"t": date}]). The deadline is 30 days
         * after local midnight on the day after date t, and integer division rounds down. Example: if target + 30
         * days is 2.5 days ahead of now, it is 2. If t cannot be parsed, the target stays at now, so it is 30.
         */
        fun daysLeft(desiccantInfo: String?): Int {
            val now = System.currentTimeMillis()
            var targetTime = now
            try {
                val t = BaseJSONArray(desiccantInfo).getJSONObject(0).optString("t", "")
                val target = Calendar.getInstance()
                target.timeInMillis = TimeUtil.dateToStamp(t)
                target[Calendar.HOUR_OF_DAY] = 0
                target[Calendar.MINUTE] = 0
                target[Calendar.SECOND] = 0
                target[Calendar.MILLISECOND] = 0
                target.add(Calendar.DAY_OF_MONTH, 1)
                targetTime = target.timeInMillis
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return ((targetTime + 30L * 24 * 3600 * 1000 - now) / (24L * 3600 * 1000)).toInt()
        }
    }

    private val tvDays by lazy { findViewById<TextView>(R.id.tv_days) }
    private val tvTip by lazy { findViewById<TextView>(R.id.tv_tip) }
    private val btnReset by lazy { findViewById<TextView>(R.id.btn_reset) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_desiccant)
        initView()
    }

    override fun initView() {
        super.initView()
        title?.text = getString(R.string.com_desiccant)
        tvTip.text = getString(R.string.com_desiccant_tip)
        btnReset.text = getString(R.string.com_reset)
        btnReset.setOnClickListener { resetDesiccant() }
        showDays()
    }

    private fun showDays() {
        val day = daysLeft(FenrofenUser.getInstance().cachedDeviceParams?.desiccantInfo)
        tvDays.text = if (day <= 0) getString(R.string.com_desiccant_expired) else String.format(Locale.CHINA, getString(R.string.com_desiccant_day), day)
    }

    /** The new desiccant's start is now, sent as the device's desiccant info [{"t": "yyyy-MM-dd HH:mm:ss"}]. */
    private fun resetDesiccant() {
        val t = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date())
        val info = BaseJSONArray().put(BaseJSONObject().put("t", t)).toString()
        showLoading()
        FenrofenUser.getInstance().setDesiccantInfo(info, object : ISetDeviceParamsCallback {
            override fun onSuccess() {
                dismissLoading()
                showDays()
            }

            override fun onFailed(errorCode: Int, errorMsg: String?) {
                dismissLoading()
                CommonUtils.showToast(errorMsg)
            }
        })
    }
}
