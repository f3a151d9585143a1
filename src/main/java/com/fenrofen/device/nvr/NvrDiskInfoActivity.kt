/*
 * Shows the total, free and used figures for one NVR disk, chosen by the "position" intent extra,
 * and lets the user format that disk. initData must run before initView, because the title, the
 * disk lookup and the format request all read position. Confirming the dialog asks the view model
 * to format disk position+1. A success result swaps the button for a progress ring, starts polling
 * the percent and arms a 60-second timeout.
 */
package com.fenrofen.device.nvr

import android.content.DialogInterface.OnClickListener
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.view.RoundProgressBar
import com.fenrofen.device.R
import com.fenrofen.device.nvr.util.NvrDeviceUtil
import com.fenrofen.sdk.bean.DeviceParams

class NvrDiskInfoActivity : BaseActivity() {

    private var position = 0
    private val nvrViewModel: NvrViewModel by viewModels()

    private lateinit var tvDiskCapacity: TextView
    private lateinit var tvDiskUsed: TextView
    private lateinit var tvDiskCapacityRemain: TextView
    private lateinit var btnFormat: TextView
    private lateinit var updateProgress: RoundProgressBar
    /**
     * Message 1001 is the format timeout: it brings the format button back, hides the ring and
     * shows a timeout toast.
     */
    private val mHandler = Handler(Looper.getMainLooper()) {
        if (it.what == 1001) {
            btnFormat.visibility = View.VISIBLE
            updateProgress.visibility = View.GONE
            showToast(R.string.device_format_timeout)

        }
        false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nvr_disk_info)
        initData()
        initView()
    }

    override fun initData() {
        super.initData()
        val extras = intent.extras
        // A missing "position" key gives 0, the first disk.
        position = extras?.getInt("position", 0)!!
    }

    override fun initView() {
        super.initView()
        // The title is the disk label plus a 1-based number, so position 0 gives the suffix "1".
        title?.text = NvrDeviceUtil.getDiskStr(this, nvrViewModel.cameraInfo?.devTypeID) + (position+1)
        tvDiskCapacity = findViewById(R.id.tvDiskCapacity)
        tvDiskUsed = findViewById(R.id.tvDiskUsed)
        tvDiskCapacityRemain = findViewById(R.id.tvDiskCapacityRemain)

        btnFormat = findViewById(R.id.btnFormat)
        updateProgress = findViewById(R.id.updateProgress)

        btnFormat.setOnClickListener {
           showFormatDialog()
        }

        nvrViewModel.getNvrParams().observe(this) {
            showDiskInfo(it)
        }

        nvrViewModel.isFormatSdCardSuccess.observe(this) {
            if (it) {
                btnFormat.visibility = View.GONE
                updateProgress.visibility = View.VISIBLE
                nvrViewModel.getFormatPercent()
                // Only finish clears this timeout, so if 100% does not arrive within 60 s the
                // button comes back with the timeout toast.
                mHandler.postDelayed(Runnable {
                    mHandler.sendEmptyMessage(1001)
                }, 60 * 1000)
            } else {
                showToast(R.string.toast_format_sd_fail)
            }

        }

        nvrViewModel.formatSdCardPercent.observe(this) {
            // Each value from 0 to 99 updates the ring and requests the next value. Only 100 ends
            // the screen. Negative values or values above 100 stop the polling with no change to
            // the screen.
            if (it >= 0 && it < 100) {
                updateProgress.setProgress(it)
                nvrViewModel.getFormatPercent()
            } else if (it == 100) {
                showToast(R.string.toast_operation_success)
                finish()
            }
        }

    }

    private fun showDiskInfo(deviceParams: DeviceParams?) {
        if (deviceParams != null) {
            deviceParams.nvrNeutralParams?.disks?.let {
                // If the device reports fewer disks than position+1, the text views keep their
                // layout defaults.
                if (it.size > position) {
                    val disk = it[position]
                    disk?.let {
                        tvDiskCapacity.text = it.total
                        tvDiskCapacityRemain.text = it.free
                        tvDiskUsed.text = it.used
                    }
                }
            }
        }
    }

    /**
     * 格式化sd卡
     */
    private fun showFormatDialog() {
        CommonUtils.showDlg(this,
            getString(R.string.alert_tips), getString(R.string.com_disk_format_tips), getString(R.string.com_ok), OnClickListener { dialog, which ->
            dialog.dismiss()
            // Sent as a 1-based index, matching the title numbering.
            nvrViewModel.startSDCardFormat(position + 1)

        }, getString(R.string.com_cancel), OnClickListener { dialog, which -> dialog.dismiss() }, true)

    }

    override fun finish() {
        // Removes the pending timeout runnable and any queued 1001 message, so no toast appears
        // after the screen closes.
        mHandler.removeCallbacksAndMessages(null)
        super.finish()
    }
}
