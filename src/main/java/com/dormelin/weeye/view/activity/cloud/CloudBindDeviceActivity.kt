/*
 * Lets the user choose which devices to bind to the cloud package currently held by the shared
 * view model, then submits that choice. The view model supplies the package's device limit and the
 * list of bindable devices. The adapter keeps each device's check state and reports clicks, and
 * each click recomputes the "(checked/max)" counter and enables or disables the bind button.
 * Pressing bind collects the checked device IDs and calls serviceBindDevice. A successful result
 * opens a bottom dialog that leads to the service list and closes this screen.
 */
package com.dormelin.weeye.view.activity.cloud

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.sdk.bean.ServiceDevice
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityCloudBindDeviceBinding
import com.dormelin.weeye.view.activity.cloud.svm.ShareViewModelProvider
import java.util.Locale

class CloudBindDeviceActivity : BaseActivity() {
    private lateinit var adapter: CloudBindDeviceAdapter
    private lateinit var binding: ActivityCloudBindDeviceBinding
    private val viewModel: CloudViewModel by lazy {
        ShareViewModelProvider[this, CloudViewModel::class.java]
    }
    /**
     * The same list object is passed to the adapter and later refilled in place, so
     * notifyDataSetChanged is enough for the adapter to show new data.
     */
    private val itemList: MutableList<ServiceDevice> = mutableListOf()
    /**
     * Reused on every bind press and cleared first, so IDs from an earlier press never carry over.
     */
    private val idList: MutableList<String> = mutableListOf()
    /**
     * Kept as a field so showBindSuccessDialog can tell whether a dialog is already on screen.
     */
    private var dialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCloudBindDeviceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initView()
    }

    override fun initView() {
        super.initView()
        binding.apply {
            adapter = CloudBindDeviceAdapter(this@CloudBindDeviceActivity, itemList)
            viewModel.currentPackageBean?.let {
                val maxNum = it.bindDeviceNum
                adapter.maxSelect = maxNum
                // The count starts at 0 until the device list arrives and its first device is pre-checked.
                val hadNum = "(0/$maxNum)"
                val strServiceDevice =
                    String.format(Locale.CHINA, "将设备绑定到云存储Plus%s", hadNum)
                tvServiceDevice.text = strServiceDevice
            }
            // The listener is set before the adapter is attached to the RecyclerView, so the first
            // rendered rows can already report clicks.
            adapter.itemClickListener = itemClickListener
            binding.recyclerView.apply {
                layoutManager = LinearLayoutManager(this@CloudBindDeviceActivity)
                adapter = this@CloudBindDeviceActivity.adapter
            }
            viewModel.getCanBindDevice()
            viewModel.canBindDeviceListData.observe(
                this@CloudBindDeviceActivity
            ) { data ->
                if (data.isSuccess) {
                    // checkNotNull throws IllegalStateException when data.data is null. Only a
                    // non-empty list reaches the fill branch, and an empty list shows layoutEmpty
                    // instead.
                    if (checkNotNull(data.data?.size) > 0) {
                        // Clearing before addAll means a repeated emission replaces the rows
                        // rather than appending to them.
                        itemList.clear()
                        // The first device is pre-checked and the counter is set to "(1/max)"
                        // to match the selection.
                        data.data[0].isCheck = true
                        itemList.addAll(data.data)
                        adapter.notifyDataSetChanged()
                        viewModel.currentPackageBean?.let {
                            // For a package whose bindDeviceNum is 3, this shows "(1/3)".
                            tvServiceDevice.text = String.format(
                                Locale.CHINA,
                                "将设备绑定到云存储Plus%s",
                                "(1/" + it.bindDeviceNum + ")"
                            )
                        }
                    } else {
                        layoutEmpty.visibility = View.VISIBLE
                    }
                } else {
                    showErrorToast(data.code)
                }
            }
            btnBind.setOnClickListener {
                // Collect only the devices that are checked right now
                idList.clear()
                // Reads the adapter's own list, so checks toggled through the adapter are the ones
                // counted.
                for (device in adapter.itemList) {
                    if (device.isCheck) {
                        idList.add(device.deviceId.toString())
                    }
                }
                // With nothing checked, no request is sent and a toast asks the user to select a
                // device.
                if (idList.size > 0) {
                    viewModel.serviceBindDevice(idList)
                } else {
                    showToast(R.string.cloud_service_bind_select_device_toast)
                }
            }
            viewModel.bindDeviceData.observe(
                this@CloudBindDeviceActivity
            ) { data ->
                if (data.isSuccess) {
                    showBindSuccessDialog()
                } else {
                    showErrorToast(data.code)
                }
            }
        }
    }

    private fun showBindSuccessDialog() {
        //dialog可能为空指针，需要判断dialog是否处于重叠状态
        if (dialog != null && dialog!!.isShowing) {
            return
        }
        dialog = Dialog(this@CloudBindDeviceActivity)
        //设置无标题样式
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setContentView(R.layout.dialog_bind_success)
        //设置窗口背景为透明
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        // The content view was set at the earlier step, so findViewById can find the button after
        // show.
        dialog?.show()
        dialog?.findViewById<TextView>(R.id.btn_my_service)?.setOnClickListener {
            startActivity(
                Intent(
                    this@CloudBindDeviceActivity,
                    CloudServiceListActivity::class.java
                )
            )
            // Dismissing and then finishing means Back from the service list does not return to
            // this screen.
            dialog?.dismiss()
            finish()
        }
        val window = dialog?.window
        val layoutParams = window?.attributes
        // Places the dialog at the bottom, full width, with a height that wraps its content and no
        // vertical offset.
        layoutParams?.apply {
            gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            y = 0
        }
        //将属性设置给窗体
        window?.attributes = layoutParams
        window?.setWindowAnimations(R.style.mystyle) //添加动画
    }

    private val itemClickListener = object : CloudBindDeviceAdapter.ItemClickListener {
        override fun onClick(position: Int, device: ServiceDevice) {
            // The count is read from the adapter on every click instead of being tracked here. For
            // example, 2 checked devices on a package of 3 give "(2/3)". A null package makes the
            // string concatenation yield "(2/null)".
            val checkCount = adapter.getCheckCount()
            val currentPackageBean = viewModel.currentPackageBean
            val hadNum = "(" + checkCount + "/" + currentPackageBean?.bindDeviceNum + ")"
            val strServiceDevice = String.format(
                Locale.CHINA,
                "将设备绑定到云存储Plus%s",
                hadNum
            )
            binding.tvServiceDevice.text = strServiceDevice
            binding.btnBind.isEnabled = adapter.getCheckCount() > 0
        }
    }
}
