/*
 * Lets the user pick up to ten devices for a cloud service package and passes the picks on to the
 * plan screen. It reads the purchasable device list and servicePackageType from a shared
 * CloudViewModel and pre-checks the first ten entries. It then hands the list to
 * CloudSelectDeviceAdapter, which changes those same CameraInfo objects. The adapter's click
 * callback refreshes the count label, the subscribe button and the cached selection, and finish
 * clears the flags before returning RESULT_OK.
 */
package com.dormelin.weeye.view.activity.cloud

import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.entity.app_bean.BaseData
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.ServiceDeviceCanBePurchased
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityCloudSelectTenDeviceBinding
import com.dormelin.weeye.view.activity.cloud.svm.ShareViewModelProvider

import java.util.Locale

class CloudSelectTenDeviceActivity : BaseActivity() {
    private lateinit var binding: ActivityCloudSelectTenDeviceBinding
    private lateinit var adapter: CloudSelectDeviceAdapter
    /**
     * Resolved lazily on first use; initView reads it for the package type and the device data.
     */
    private val viewModel: CloudViewModel by lazy {
        ShareViewModelProvider.get(this, CloudViewModel::class.java)
    }
    private val itemList = ArrayList<CameraInfo>()
    /**
     * Snapshot of the checked devices, refreshed after each adapter callback and handed to the
     * view model when subscribe is tapped.
     */
    private var selectDevice: List<CameraInfo> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCloudSelectTenDeviceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initView()
        CloudUtils.addCloudPage(TAG, this)
    }

    override fun initView() {
        super.initView()
        title?.text = getString(R.string.cloud_service_bind_select_device)
        val buyServiceType=viewModel.servicePackageType
        // Type 2 keeps only devices with lmf > 0. Other types take the whole list, and a null list
        // there throws a NullPointerException through !!.
        if (buyServiceType==2){
            itemList.clear()
            val canBindDeviceObserve = this.viewModel.canBindDeviceData.value as BaseData<ServiceDeviceCanBePurchased>?
            val deviceList=canBindDeviceObserve?.data?.deviceList
            if (deviceList!=null){
                for (model in deviceList){
                    if (model.lmf>0){
                        itemList.add(model)
                    }
                }
            }
        }else{
            val canBindDeviceObserve = this.viewModel.canBindDeviceData.value as BaseData<ServiceDeviceCanBePurchased>?
            val deviceList=canBindDeviceObserve?.data?.deviceList
            itemList.addAll(deviceList!!)
        }
        // Pre-checks the first ten. For example, with 12 devices, indices 0 to 9 start checked and
        // enabled, while 10 and 11 start unchecked and disabled, which matches the adapter's
        // frozen state at a cap of 10.
        itemList.forEachIndexed { index, cameraInfo ->
            if (index<10){
                cameraInfo.isCheck=true
                cameraInfo.isEnable=true
            }else{
                cameraInfo.isCheck=false
                cameraInfo.isEnable=false
            }
        }
        adapter = CloudSelectDeviceAdapter(this, itemList).apply {
            // Sets the rule set before the list is attached, so the first tap follows the package
            // type.
            this.buyServiceType = viewModel.servicePackageType
        }
        adapter.itemClickListener = itemClickListener
        adapter.maxSelect = 10
        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        // Seeds the label, button state and selection from the pre-checked items, since the
        // callback only runs after a tap.
        var checkCount = adapter.getCheckCount()
        selectDevice = adapter.getCheckDevice()
        binding.tvServiceDevice.text = String.format(Locale.CHINA, getString(R.string.cloud_service_bind_select_device_num) + "(%d)", checkCount)
        binding.btnSubscribe.isEnabled = checkCount > 0
        binding.btnSubscribe.setOnClickListener {
            // Guards against an empty selection even though the button is disabled at zero.
            if (selectDevice.size <= 0) return@setOnClickListener
            viewModel.selectedDevice = selectDevice
            val intent = Intent(this, CloudServicePlanActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * The items are the view model's own CameraInfo objects, so their flags are reset to unchecked
     * and enabled before leaving.
     */
    override fun finish() {
        for (info in itemList) {
            info.isCheck=false
            info.isEnable=true
        }
        setResult(RESULT_OK)
        super.finish()
    }

    /**
     * Recomputes the count and selection from the adapter after every accepted tap and enables
     * subscribe only when at least one device is checked.
     */
    private val itemClickListener = object : CloudSelectDeviceAdapter.ItemClickListener {
        override fun onClick(position: Int, cameraInfo: CameraInfo) {
            val checkCount = adapter.getCheckCount()
            val count = String.format(Locale.CHINA, getString(R.string.cloud_service_bind_select_device_num) + "(%d)", checkCount)
            binding.tvServiceDevice.text = count
            binding.btnSubscribe.isEnabled = adapter.getCheckCount() > 0
            selectDevice = adapter.getCheckDevice()
        }
    }
}
