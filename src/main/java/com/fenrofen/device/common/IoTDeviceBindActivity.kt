/*
 * Lists candidate devices for binding to the device passed in the intent, and lets the user pick,
 * confirm or unbind one. Intent extras are copied into IoTDeviceBindViewModel before getBindInfo
 * loads the list. The list reaches the adapter through the dataList LiveData. A tap changes the
 * selection in the view model. The OK text in the title bar is shown only while bindChanged is
 * true, and it commits through preBindDevice.
 */
package com.fenrofen.device.common

import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenrofen.base.base.activity.BaseViewBindingModelActivity
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.device.R
import com.fenrofen.device.common.adapter.DeviceListIoTBindAdapter
import com.fenrofen.device.databinding.ActivityIotDeviceBindBinding
import com.fenrofen.sdk.bean.CameraInfo

class IoTDeviceBindActivity :
    BaseViewBindingModelActivity<ActivityIotDeviceBindBinding, IoTDeviceBindViewModel>() {

    private lateinit var adapter: DeviceListIoTBindAdapter

    override fun getViewBinding(): ActivityIotDeviceBindBinding =
        ActivityIotDeviceBindBinding.inflate(layoutInflater)

    override fun createViewModel(): IoTDeviceBindViewModel = viewModels<IoTDeviceBindViewModel>().value

    override fun initData() {
        val deviceId = intent.getStringExtra("deviceID")
        // The type is -1 when the extra is absent.
        val deviceTypeId = intent.getIntExtra("deviceTypeID", -1)
        viewModel.deviceId = deviceId
        viewModel.deviceType = deviceTypeId
        // The device and ID must be set on the view model before getBindInfo runs. initAdapter
        // also runs here, so the adapter exists before initView uses it.
        getDeviceInfo()
        initAdapter()
        viewModel.getBindInfo()
    }

    private fun getDeviceInfo() {
        viewModel.device = intent?.getSerializableExtra("cameraInfo") as? CameraInfo
    }


    private fun initAdapter() {
        adapter = DeviceListIoTBindAdapter().also {
            it.setOnItemClickListener { _, _, position ->
                viewModel.changeSelected(position)
            }

            it.setOnItemLongClickListener { _, _, position ->
                viewModel.dataList.value?.let { list ->
                    val item = list[position]
                    // The unbind dialog appears only for the selected item whose deviceId matches
                    // preBindDeviceId. A long press on any other item does nothing.
                    if (item.selected && item.deviceId == viewModel.preBindDeviceId) {
                        CommonUtils.showDlg(
                            context,
                            getString(R.string.alert_tips),
                            getString(R.string.alert_device_unbind),
                            getString(R.string.com_ok),
                            { dialog, _ -> run {
                                dialog.dismiss()
                                // The position is taken from the long press. The view model
                                // resolves it against its own list when OK is tapped.
                                viewModel.unBindDevice(position)
                            }},getString(R.string.com_cancel),{ dialog, _ -> run {
                                dialog.dismiss()
                            }},true
                        )
                    }
                }

                // Returning true consumes the long press, so it does not also count as a click.
                true
            }
        }
    }

    override fun initView() {

        setTitle(getString(R.string.device_setting_chime_device_list))
        // rightText can be null. In that case no OK action is wired.
        rightText?.let {
            it.setText(R.string.com_ok)
            it.setOnClickListener {
                viewModel.preBindDevice()
            }
        }

        viewBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@IoTDeviceBindActivity)
            val itemDecoration = DividerItemDecoration(this@IoTDeviceBindActivity, DividerItemDecoration.VERTICAL)
            itemDecoration.setDrawable(
                ContextCompat.getDrawable(this@IoTDeviceBindActivity, R.drawable.shape_list_divider)!!
            )
            addItemDecoration(itemDecoration)
        }

        // The view is inflated without a parent, and the adapter attaches it as its empty view. It
        // then shows the "no device" tip whenever the list is empty.
        val emptyView = layoutInflater.inflate(R.layout.empty_view, null)
        val emptyTip = emptyView.findViewById<TextView>(R.id.tv_empty_view_tip)
        emptyTip.setText(R.string.device_null)
        adapter.setEmptyView(emptyView)
        adapter.bindToRecyclerView(viewBinding.recyclerView)

        // A null list clears the adapter, and the empty view is shown. Any non-null list replaces
        // the current data.
        viewModel.dataList.observe(this) {
            if(it != null) {
                adapter.setNewData(it)
            } else {
                adapter.emptyList()
            }
        }

        // The OK text is visible only while the view model reports a change in binding.
        viewModel.bindChanged.observe(this) { changed ->
            rightText?.visibility = if (changed) View.VISIBLE else View.GONE
        }
    }

}
