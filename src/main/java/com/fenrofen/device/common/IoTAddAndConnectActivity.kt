/*
 * Shows the entry screen for binding a device, reading the device's ID, serial, type and
 * CameraInfo from the launching intent. The CameraInfo's rly value decides whether the add entry,
 * the connect entry or both are shown. Both entries open their next screen with the same bundle of
 * these four extras. onCreate runs initData before initView so the bundle is filled.
 */
package com.fenrofen.device.common

import android.os.Bundle
import android.view.View
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.device.R
import com.fenrofen.device.databinding.ActivityIotAddAndConnectBinding
import com.fenrofen.device.jingle.ui.JingleBindActivity
import com.fenrofen.sdk.bean.CameraInfo

class IoTAddAndConnectActivity : BaseActivity() {

    var deviceId: String? = null
    var sn: String? = null
    var deviceTypeId: Int? = null
    var device: CameraInfo? = null
    private lateinit var binding: ActivityIotAddAndConnectBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIotAddAndConnectBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initView()
    }

    override fun initData() {
        super.initData()
        deviceId = intent?.getStringExtra( "deviceID")
        sn = intent?.getStringExtra("snNum")
        // If the extra is missing, the type defaults to 4.
        deviceTypeId = intent?.getIntExtra("deviceTypeID", 4)
        device = intent?.getSerializableExtra("cameraInfo") as? CameraInfo
    }


    override fun initView() {
        super.initView()
        setTitleResId(R.string.device_setting_bind_device)
        // This bundle is built once, from the values initData read, and is shared by both click
        // targets. JingleBindActivity and IoTDeviceBindActivity get identical extras.
        val bundle = Bundle().apply {
            putString("deviceID", deviceId)   // 设备 ID
            putString("snNum", sn)   // 设备 sn
            putInt("deviceTypeID", deviceTypeId!!) // 设备类型
            putSerializable("cameraInfo", device) // 设备
        }

        // rly 0 shows only connect, 1 only add, and 2 both. Any other value, or a null device,
        // leaves the layout's own visibility unchanged.
        device?.let {
            when (it.rly) {
                0 -> {
                    binding.rlDeviceJingleAdd.visibility = View.GONE
                    binding.rlDeviceJingleConnect.visibility = View.VISIBLE
                }
                1 -> {
                    binding.rlDeviceJingleAdd.visibility = View.VISIBLE
                    binding.rlDeviceJingleConnect.visibility = View.GONE
                }
                2 -> {
                    binding.rlDeviceJingleAdd.visibility = View.VISIBLE
                    binding.rlDeviceJingleConnect.visibility = View.VISIBLE
                }
            }
        }

        binding.rlDeviceJingleAdd.setOnClickListener {
            start2Activity(JingleBindActivity::class.java, bundle)
        }

        binding.rlDeviceJingleConnect.setOnClickListener {
            start2Activity(IoTDeviceBindActivity::class.java, bundle)
        }
    }
}
