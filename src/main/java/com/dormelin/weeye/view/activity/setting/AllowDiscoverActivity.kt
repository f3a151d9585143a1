/*
 * Screen that shows whether the device is already added to an NVR and, if it is not, lets the user
 * turn on a timed "allow discover" window. initView asks SetViewModel for the connectable status.
 * Three LiveData observers then drive the UI: the status result, the result of setting
 * connectable, and the seconds left. When time is left, a CountDownTimer refreshes a progress ring
 * and label every second until it hides the countdown and turns the switch off. Turning the switch
 * on goes through a confirmation dialog first, while turning it off sends 0 at once.
 */
package com.dormelin.weeye.view.activity.setting

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.DialogUtils
import com.fenrofen.base.util.TimeUtil
import com.fenrofen.base.view.RoundProgressBar
import com.fenrofen.base.view.SwitchButton
import com.fenrofen.sdk.bean.CameraInfo
import com.dormelin.weeye.R
import java.util.Locale

class AllowDiscoverActivity : BaseActivity() {

    private val setViewModel: SetViewModel by lazy {
        ViewModelProvider(this).get(SetViewModel::class.java)
    }

    private lateinit var layoutUnconnected: View
    private lateinit var switchAllowDiscover: SwitchButton
    private lateinit var layoutCountdown: View
    private lateinit var progressBar: RoundProgressBar
    private lateinit var tvProgress: TextView
    private lateinit var layoutConnected: View
    private lateinit var tvConnected: TextView
    private lateinit var tvNvrId: TextView

    private var cameraInfo: CameraInfo? = null
    /**
     * Holds at most one running timer, because startCountDown cancels any earlier one before
     * replacing it. onDestroy clears it so no tick reaches the views after the screen is gone.
     */
    var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_allow_discover)
        initView()
    }

    override fun findView() {
        super.findView()
        layoutUnconnected = findViewById(R.id.layoutUnconnected)
        switchAllowDiscover = findViewById(R.id.switchAllowDiscover)
        layoutCountdown = findViewById(R.id.layoutCountdown)
        progressBar = findViewById(R.id.progressBar)
        tvProgress = findViewById(R.id.tvProgress)
        layoutConnected = findViewById(R.id.layoutConnected)
        tvConnected = findViewById(R.id.tvConnected)
        tvNvrId = findViewById(R.id.tvNvrId)
    }

    override fun initView() {
        super.initView()
        val extras = intent.extras
        cameraInfo = (extras?.get("cameraInfo") as CameraInfo?)
        title?.text = getString(R.string.com_device_allow_discover)
        // The countdown stays hidden and the switch off until the status request answers.
        layoutCountdown.visibility = View.GONE
        setSwitch(switchAllowDiscover, false)

        // The request is made before the observer is attached, but LiveData hands its latest value
        // to an observer when it becomes active, so an early result still reaches the observer
        // below.
        setViewModel.getNvrConnectableStatus()
        setViewModel.nvrConnectableStatusData.observe(this, Observer {
            if (it.isSuccess) {
                if (it.data.isAdded) {
                    //已添加到nvr了。 不能设置
                    layoutUnconnected.visibility = View.GONE
                    layoutConnected.visibility = View.VISIBLE
                    if (it.data.isOnline){
                        tvConnected.text = getString(R.string.com_connected_nvr)
                    }else{
                        tvConnected.text = getString(R.string.com_not_connected)
                    }
                    tvNvrId.text = it.data.nvrId
                } else {
                    //没有被添加到 nvr
                    layoutUnconnected.visibility = View.VISIBLE
                    layoutConnected.visibility = View.GONE

                    // Only a connectable value of 1 counts as on; any other value shows the switch
                    // off and fetches no remaining time.
                    setSwitch(switchAllowDiscover, it.data.connectable == 1)
                    if (it.data.connectable == 1) {
                        setViewModel.getNvrConnectableTimeLeft()
                    } else {
                        layoutCountdown.visibility = View.GONE
                    }
                }
            }else{
                CommonUtils.showToast(getString(R.string.toast_fail))
            }
        })

        // On success, data is the resulting state: 1 fetches the remaining time, and anything else
        // stops the timer and hides the countdown.
        setViewModel.setConnectableData.observe(this, Observer {
            if (it.isSuccess) {
                setSwitch(switchAllowDiscover, it.data == 1)
                if (it.data == 1) {
                    setViewModel.getNvrConnectableTimeLeft()
                } else {
                    stopCountDown()
                    layoutCountdown.visibility = View.GONE
                }
            } else {
                // On failure the switch shows on only when data is 0 and shows off for any other
                // value.
                setSwitch(switchAllowDiscover, it.data == 0)
            }
        })
        setViewModel.nvrConnectableTimeLeftData.observe(this, Observer {
            if (it.isSuccess) {
                // data is asserted non-null. A value of 0 or less starts no timer but still goes
                // through updateCountDownStatus, which then hides the countdown and unchecks the
                // switch. For example, 120 starts a 120000 ms timer and draws the first frame at
                // once, before the first tick.
                if (it.data!! > 0) {
                    startCountDown(it.data!!)
                }
                updateCountDownStatus((it.data!! * 1000).toLong())
            }
        })


        // Only enabled switch changes reach the view model: checking opens the confirmation, and
        // unchecking sends 0.
        switchAllowDiscover.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isEnabled) {
                if (isChecked) {
                    showDialog()
                } else {
                    setViewModel.setNvrConnectable(0)
                }
            }
        }
    }

    /**
     * Confirming sends 1. Cancelling unchecks the switch again, because the user has already
     * flipped it on.
     */
    private fun showDialog() {
        DialogUtils.showDialog(this, getString(R.string.alert_allow_discover), { dia, _ ->
            dia.dismiss()
            setViewModel.setNvrConnectable(1)
        }, { dia, _ ->
            dia?.dismiss()
            setSwitch(switchAllowDiscover, false)
        })
    }

    private fun startCountDown(leftTime: Int) {
        countDownTimer?.cancel()
        countDownTimer = null
        // Seconds are turned into milliseconds, and the timer ticks every 1000 ms.
        countDownTimer = object : CountDownTimer((leftTime * 1000).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                updateCountDownStatus(millisUntilFinished)
            }

            // Ends the same way as the zero-time branch of updateCountDownStatus.
            override fun onFinish() {
                layoutCountdown.visibility = View.GONE
                setSwitch(switchAllowDiscover, false)
            }
        }.apply {
            start()
        }
    }

    private fun stopCountDown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    private fun updateCountDownStatus(millisUntilFinished: Long) {
        if (millisUntilFinished <= 0) {
            progressBar.setProgress(100)
            layoutCountdown.visibility = View.GONE
            setSwitch(switchAllowDiscover, false)
        } else {
            layoutCountdown.visibility = View.VISIBLE
            setSwitch(switchAllowDiscover, true)
            // progress is measured against a five-minute discovery window
            val total = 5 * 60 * 1000L
            // Shows the elapsed share of the window. For example, with 180000 ms left the result
            // is (300000 - 180000) * 100 / 300000 = 40.
            progressBar.setProgress(((total - millisUntilFinished) * 100 / total).toInt())
            // The label fills the countdown string with the remaining time from
            // TimeUtil.formatMediaTime, using the milliseconds converted to Int.
            tvProgress.text =
                String.format(Locale.CHINA,
                    getString(
                        R.string.com_device_allow_discover_countdown,
                        TimeUtil.formatMediaTime(millisUntilFinished.toInt())
                    )
                )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any running timer so its ticks stop touching views after destruction.
        stopCountDown()
    }
}
