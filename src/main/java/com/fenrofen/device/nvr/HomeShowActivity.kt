/*
 * Lets the user choose which NVR channel the home screen shows by default for the current camera,
 * storing the choice per serial number. initView reads the stored channel, sets up a single-select
 * list whose clicks save a new choice, and then observes the NVR parameter request. Each emitted
 * DeviceParams goes to initChannelList, which turns the channels into rows and marks the stored
 * one as selected. The click handler indexes into the same itemList that fills the adapter.
 */
package com.fenrofen.device.nvr

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.base.adapter.SingleSelectAdapter
import com.fenrofen.base.entity.app_bean.ItemBean
import com.fenrofen.base.util.PreferenceUtils
import com.fenrofen.device.R
import com.fenrofen.device.nvr.util.NvrDeviceUtil
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.DeviceParams

/**
 * 首页展示通道设置
 */
class HomeShowActivity: BaseActivity() {

    private val nvrViewModel: NvrViewModel by viewModels()
    private var channelList: List<CameraInfo> = ArrayList()
    private lateinit var cameraInfo: CameraInfo
    /**
     * Holds a channel id as text. It is compared with nvrChannelId.toString(), so channel 3 must
     * be stored as "3".
     */
    private lateinit var defaultChannel: String
    private lateinit var adapter: SingleSelectAdapter
    private val itemList: MutableList<ItemBean> = ArrayList()
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home_show)
        initView()
    }

    override fun initView() {
        super.initView()
        title?.text = "首页展示"
        cameraInfo = FenrofenUser.getInstance().cameraInfo
        // Read before the observer is attached, so it is set before initChannelList compares rows
        // against it.
        defaultChannel = PreferenceUtils.getInstance().init(this).getNvrDefaultChannel(cameraInfo.snNum)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        adapter = SingleSelectAdapter(this)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(this)
        adapter.setOnItemClickListener { _, _, position ->
            if (itemList[position].value > 0) {
                defaultChannel = itemList[position].tag
                // Saved under this camera's serial number, so each NVR keeps its own default.
                PreferenceUtils.getInstance().setNvrDefaultChannel(cameraInfo.snNum, defaultChannel)
                adapter.updateSelect(position)
            } else {
                showToast("通道无设备")
            }
        }
        nvrViewModel.requestNvrParams().observe(this) {
            initChannelList(it)
        }
    }

    private fun initChannelList(deviceParams: DeviceParams) {
        channelList = NvrDeviceUtil.dealChannelList(this, deviceParams, cameraInfo)
        if (channelList.size > 0) {
            for (i in channelList) {
                val itemBean = ItemBean()
                // For channel id 2 the label is the com_channel string followed by "2", and the
                // tag is "2".
                itemBean.name = getString(R.string.com_channel) + i.nvrChannelId
                itemBean.tag = i.nvrChannelId.toString()
                itemBean.value = i.nvrChannelStatus
                itemBean.selected = i.nvrChannelId.toString() == defaultChannel
                itemList.add(itemBean)
            }
        }
        // The adapter receives the same list the click handler reads, so a click position maps
        // straight to itemList.
        adapter.setNewData(itemList)
        adapter.notifyDataSetChanged()
    }
}
