/*
 * Shows and edits a camera's watch-position setting: an on/off switch, a wait time and a preset
 * point. initData takes the preset list from the intent extras, or hides every group and asks the
 * view model for it, then builds the screen only after a successful reply. The switch, the
 * wait-time dialog and the preset dialog each write one field of nvrViewModel.temWatchPosition and
 * call setWatchPosition. The setWatchSlotData observer then shows a toast and runs initWatchSlot,
 * which redraws the screen from getWatchPosition().
 */
package com.fenrofen.device.nvr

import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.fenrofen.base.util.DisplayUtil

class WatchPositionActivity : com.fenrofen.base.base.activity.BaseActivity() {

    /**
     * Scoped to this activity by the viewModels delegate. It holds the preset list, the temporary
     * watch position and the camera info that every method here reads.
     */
    private val nvrViewModel: com.fenrofen.device.nvr.NvrViewModel by viewModels()
    private lateinit var binding: com.fenrofen.device.databinding.ActivityWatchPositionBinding
    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initData runs, because both of its paths touch binding
        // through hideView or initView.
        binding = com.fenrofen.device.databinding.ActivityWatchPositionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
    }

    override fun initData() {
        super.initData()
        // Runs before any path reaches initView, and so before any listener can write
        // temWatchPosition.
        nvrViewModel.initTemWatchSlot()
        val bundle = intent.extras
        // The cast is unchecked. A missing bundle or a missing extra gives null, and null selects
        // the fetch path below.
        val mPresetPointList =
            bundle?.getSerializable("presetPointList") as MutableList<com.fenrofen.sdk.bean.PrefabricationPointBean>?
        if (mPresetPointList == null) {
            // All three groups stay hidden until the list arrives. If the fetch fails they stay
            // hidden, because the observer only calls initView on success.
            hideView()
            nvrViewModel.getPresetPointList_2()
            nvrViewModel.presetPointListData.observe(this) {
                if (it.isSuccess) {
                    initView()
                }
            }
        } else {
            // The list from the intent is stored as is, so no fetch happens and the screen is
            // built at once.
            nvrViewModel.presetPointList = mPresetPointList
            initView()
        }

    }

    private fun hideView() {
        binding.group1.visibility = View.GONE
        binding.group2.visibility = View.GONE
        binding.group3.visibility = View.GONE
    }

    override fun initView() {
        super.initView()
        // group1 is the only group made visible unconditionally. initWatchSlot decides whether
        // group2 and group3 are shown.
        title?.text =
            getString(com.fenrofen.device.R.string.com_ptz_watch_position)
        binding.group1.visibility = View.VISIBLE
        initWatchSlot()
        // A change is sent only while the switch is enabled. Checked maps to enable 1 and
        // unchecked to 0, and the value is pushed immediately.
        binding.switchWatchSlot.setOnCheckedChangeListener { p0, p1 ->
            if (p0?.isEnabled == true) {
                nvrViewModel.temWatchPosition.enable = if (p1) 1 else 0
                nvrViewModel.setWatchPosition()
            }
        }

        binding.layoutWaitTime.setOnClickListener {
            showWaitTimeWindow()
        }
        binding.layoutPresetPoint.setOnClickListener {
            showPresetPointWindow()
        }
        // The screen is redrawn after every result, success or failure, so it always reflects what
        // getWatchPosition() returns after the call.
        nvrViewModel.setWatchSlotData.observe(this) {
            if (it.isSuccess)
                showToast(com.fenrofen.device.R.string.toast_set_success)
            else
                showToast(com.fenrofen.device.R.string.toast_setting_fail)
            initWatchSlot()
        }

    }

    /**
     * Rebuilds every control from getWatchPosition() and presetPointList. It is called once from
     * initView and again after each set result.
     */
    private fun initWatchSlot() {
        if (nvrViewModel.getWatchPosition().enable == 1) {
            binding.group2.visibility = View.VISIBLE
            binding.group3.visibility = View.VISIBLE
        } else {
            binding.group2.visibility = View.GONE
            binding.group3.visibility = View.GONE
        }
        setSwitch(
            binding.switchWatchSlot,
            nvrViewModel.getWatchPosition().enable == 1
        )
        // A time of 0 or less shows a blank field. For example, 30 shows as "30" followed by the
        // seconds string.
        if (nvrViewModel.getWatchPosition().time > 0) {
            binding.tvWaitTime.text =
                nvrViewModel.getWatchPosition().time.toString() + getString(com.fenrofen.device.R.string.com_second)
        } else {
            binding.tvWaitTime.text = ""
        }
        // An empty preset list disables the row and hides its arrow and group3, so the preset
        // dialog cannot be opened.
        if (nvrViewModel.presetPointList.size > 0) {
            binding.layoutPresetPoint.isEnabled = true
            binding.ivPresetPoint.visibility = View.VISIBLE
            // A null result means no preset matches the current watch position. In that case the
            // label is cleared and group3 is hidden, even when the switch is on.
            val presetPoint = nvrViewModel.getWatchPositionPresetPoint()
            if (presetPoint != null) {
                binding.tvPresetPoint.text =
                    getString(com.fenrofen.device.R.string.com_pair_device_prefabrication_point) + presetPoint.idx
                //加载图片

                var option = RequestOptions.bitmapTransform(
                    RoundedCorners(
                        DisplayUtil.dip2px(
                            this,
                            10f
                        )
                    )
                )
                // An empty or null imageUrl skips loading, so ivSnap keeps whatever it showed
                // before.
                if (!TextUtils.isEmpty(presetPoint.imageUrl)) {
                    if (presetPoint.imageUrl.startsWith("http")) { // 网络URL
                        Glide.with(this)
                            .load(presetPoint.imageUrl)
                            .apply(option)
                            .into(binding.ivSnap)
                    } else { // 本地URI
                        val fileUri = Uri.parse("file://" + presetPoint.imageUrl)
                        Glide.with(this)
                            .load(fileUri)
                            .apply(option)
                            .into(binding.ivSnap)
                    }
                }
                // The loop variable shadows the outer presetPoint. Entries whose idx matches
                // presetNo are set to checked, and no entry is ever unchecked here.
                for (presetPoint in nvrViewModel.presetPointList) {
                    if (nvrViewModel.getWatchPosition().presetNo == presetPoint.idx) presetPoint.isCheck =
                        true
                }
            } else {
                binding.tvPresetPoint.text = ""
                binding.group3.visibility = View.GONE
            }
        } else {
            binding.tvPresetPoint.text =
                getString(com.fenrofen.device.R.string.com_preset_empty_tip)
            binding.layoutPresetPoint.isEnabled = false
            binding.ivPresetPoint.visibility = View.GONE
            binding.group3.visibility = View.GONE
        }


    }

    /**
     * Builds a bottom dialog listing the wait times the device supports. The chosen time is sent
     * right away and the dialog closes.
     */
    private fun showWaitTimeWindow() {
        // 创建对话框窗口
        val dialog = android.app.Dialog(this)
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE)
        dialog.setContentView(com.fenrofen.device.R.layout.dialog_wait_time)
        // 按设备支持的等待时长生成选项
        val dataList = java.util.ArrayList<com.fenrofen.base.entity.app_bean.BaseItemInfo>()
        // A null cameraInfo or a wtl of 0 leaves dataList empty, so the dialog opens with no
        // options.
        val wtl = nvrViewModel.cameraInfo?.let {
            it.wtl
        } ?: 0
        if (wtl != 0) {
            // Each bit of wtl enables one option: bit 0 gives 5 s, bit 1 gives 10, bit 2 gives 15,
            // bit 3 gives 30 and bit 4 gives 60. For example, wtl = 10 (binary 1010) offers only
            // 10 and 30. The option equal to the current time is pre-checked.
            if (1 == wtl and 1) {
                dataList.add(
                    com.fenrofen.base.entity.app_bean.BaseItemInfo(
                        5,
                        nvrViewModel.getWatchPosition().time == 5
                    )
                )
            }
            if (2 == wtl and 2) {
                dataList.add(
                    com.fenrofen.base.entity.app_bean.BaseItemInfo(
                        10,
                        nvrViewModel.getWatchPosition().time == 10
                    )
                )
            }
            if (4 == wtl and 4) {
                dataList.add(
                    com.fenrofen.base.entity.app_bean.BaseItemInfo(
                        15,
                        nvrViewModel.getWatchPosition().time == 15
                    )
                )
            }
            if (8 == wtl and 8) {
                dataList.add(
                    com.fenrofen.base.entity.app_bean.BaseItemInfo(
                        30,
                        nvrViewModel.getWatchPosition().time == 30
                    )
                )
            }
            if (16 == wtl and 16) {
                dataList.add(
                    com.fenrofen.base.entity.app_bean.BaseItemInfo(
                        60,
                        nvrViewModel.getWatchPosition().time == 60
                    )
                )
            }
        }

        // 实例化适配器
        val mAdapter = WaitTimeAdapter(this)
        mAdapter.itemList = dataList
        // 为适配器添加每一项的点击回调接口
        mAdapter.itemClickListener = object : WaitTimeAdapter.ItemClickListener {
            override fun onItemClick(item: com.fenrofen.base.entity.app_bean.BaseItemInfo) {
                // The dialog closes without waiting for the reply. The outcome arrives later
                // through the setWatchSlotData observer.
                nvrViewModel.temWatchPosition.time = item.intValue
                nvrViewModel.setWatchPosition()
                dialog.dismiss()
            }
        }

        // 为 RecyclerView 挂载布局管理器及适配器
        val recyclerView =
            dialog.findViewById<RecyclerView>(com.fenrofen.device.R.id.recyclerView)!!
        recyclerView.layoutManager =
            LinearLayoutManager(this)
        recyclerView.adapter = mAdapter

        // 设置对话框显示底部
        val window = dialog.window!!
        val layoutParams = window.attributes
        layoutParams.gravity = android.view.Gravity.BOTTOM or android.view.Gravity.CENTER_HORIZONTAL
        layoutParams.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = layoutParams
        // 设置对话框显示动画
        window.setWindowAnimations(com.fenrofen.device.R.style.mystyle)
        window.setBackgroundDrawableResource(android.R.color.transparent)
        // 显示对话框
        dialog.show()
    }

    /**
     * Opens a bottom dialog listing the presets. OK writes the adapter's selectNo into
     * temWatchPosition.presetNo and sends it.
     */
    private fun showPresetPointWindow() {
        // 创建对话框窗口
        val dialog = android.app.Dialog(this)
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE)
        dialog.setContentView(com.fenrofen.device.R.layout.dialog_watch_slot)
        val mAdapter = PresetPointAdapter(this)
        // Called before the list is handed to the adapter, so the adapter receives the list in
        // whatever state setCheckPoint leaves it.
        nvrViewModel.setCheckPoint()
        mAdapter.itemList = nvrViewModel.presetPointList
        // OK without a tap keeps the current preset, even when its row is never bound.
        mAdapter.selectNo = nvrViewModel.getWatchPosition().presetNo
        // 为 RecyclerView 挂载布局管理器及适配器
        val recyclerView =
            dialog.findViewById<RecyclerView>(com.fenrofen.device.R.id.recyclerView)!!
        val btnOk = dialog.findViewById<TextView>(com.fenrofen.device.R.id.btnOk)

        recyclerView.layoutManager =
            LinearLayoutManager(this)
        recyclerView.adapter = mAdapter
        btnOk.setOnClickListener {
            // selectNo holds either the value seeded from getWatchPosition() or whichever row the
            // user tapped in the adapter.
            nvrViewModel.temWatchPosition.presetNo = mAdapter.selectNo
            nvrViewModel.setWatchPosition()
            dialog.dismiss()
        }


        // 设置对话框显示底部
        val window = dialog.window!!
        val layoutParams = window.attributes
        layoutParams.gravity = android.view.Gravity.BOTTOM or android.view.Gravity.CENTER_HORIZONTAL
        layoutParams.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = layoutParams
        // 设置对话框显示动画
        window.setWindowAnimations(com.fenrofen.device.R.style.mystyle)
        window.setBackgroundDrawableResource(android.R.color.transparent)
        // 显示对话框
        dialog.show()
    }
}
