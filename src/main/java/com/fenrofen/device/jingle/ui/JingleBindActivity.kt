/*
 * Shows the devices already bound to one device, lets the user add more through a tip dialog and a
 * result-returning add screen, and lets them delete chosen ones in an edit mode. initData copies
 * intent extras into the view model and builds the adapter; initView uses that adapter, which only
 * initAdapter assigns, so initData must run first. The view model's LiveData values dataChanged,
 * noData, noChosenData and isInEdit drive list redraws, the empty state and the button states.
 * chosenList is shared state: the row checkbox handler adds and removes items, and it is cleared
 * whenever edit mode ends.
 */
package com.fenrofen.device.jingle.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import cn.jzvd.JzvdStd
import com.fenrofen.base.base.activity.BaseViewBindingModelActivity
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.FileUtil
import com.fenrofen.base.view.recyclerview.divider.DividerMiddleItemDecoration
import com.fenrofen.device.R
import com.fenrofen.device.common.entity.DeviceToBind
import com.fenrofen.device.databinding.ActivityJingleBindBinding
import com.fenrofen.device.jingle.adapter.JingleBindAdapter
import com.fenrofen.device.picdoorbell.PicDoorBellAddActivity
import com.fenrofen.sdk.bean.CameraInfo

class JingleBindActivity :
    BaseViewBindingModelActivity<ActivityJingleBindBinding, JingleBindViewModel>() {

    private lateinit var adapter: JingleBindAdapter

    override fun getViewBinding(): ActivityJingleBindBinding {
        return ActivityJingleBindBinding.inflate(layoutInflater)
    }

    override fun createViewModel(): JingleBindViewModel {
        val viewModel: JingleBindViewModel by viewModels()
        return viewModel
    }

    override fun initData() {
        getDeviceIdx()
        getDeviceInfo()
        initAdapter()
        viewModel.getData()
    }

    private fun getDeviceIdx() {
        // The extras are read only while deviceId is still null, so a view model kept across
        // recreation keeps its values; a missing "deviceID" extra throws.
        if (null == viewModel.deviceId) {
            viewModel.deviceId = (intent?.getStringExtra("deviceID") ?: throw IllegalArgumentException("未获取到id"))
            viewModel.sn = intent?.getStringExtra("snNum")
        }
    }

    private fun getDeviceInfo() {
        // The safe cast gives null when the extra is absent or of another type, and a null device
        // later leaves out the family and room extras.
        viewModel.device = intent?.getSerializableExtra("cameraInfo") as? CameraInfo
    }

    private fun initAdapter() {
        // The adapter is given viewModel.dataList itself, so dataChanged only needs to trigger
        // notifyDataSetChanged to redraw that list.
        adapter = JingleBindAdapter(viewModel.dataList)
    }

    override fun initView() {
        super.initView()
        setTitleResId(R.string.device_setting_bind_device)
        viewBinding.recyclerview.apply {
            layoutManager = LinearLayoutManager(context)
            DividerMiddleItemDecoration(context, LinearLayoutManager.VERTICAL).also {
                // The !! throws if the divider drawable cannot be loaded.
                it.setDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.shape_list_divider_line
                    )!!
                )
            }.also {
                addItemDecoration(it)
            }
        }

        layoutInflater
            .inflate(R.layout.empty_view, null)
            .apply {
                findViewById<TextView>(R.id.tv_empty_view_tip).setText(R.string.device_null)
            }
            .also {
                adapter.emptyView = it
            }
        adapter.addHeaderView(
            layoutInflater.inflate(
                R.layout.header_view_bound_devices,
                null
            )
        )

        // The checkbox state is read before it is flipped. Tapping an unchecked row gives selected
        // = false, adds the item to chosenList, then checks the box and sets isSelected to true;
        // tapping again reverses all three.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.ll_checkbox -> {
                    val checkBox: CheckBox = view.findViewById(R.id.checkbox)
                    val selected = checkBox.isChecked
                    // The cast throws if the row's item is not a DeviceToBind.
                    val item = adapter.getItem(position) as DeviceToBind
                    if (selected) {
                        viewModel.chosenList.remove(item)
                    } else {
                        viewModel.chosenList.add(item)
                    }
                    checkBox.isChecked = !selected
                    item.isSelected = !selected
                }
            }
        }

        // The empty view and header are set on the adapter before it is attached to the list.
        adapter.bindToRecyclerView(viewBinding.recyclerview)

        viewModel.dataChanged.observe(this) {
            adapter.notifyDataSetChanged()
        }

        // When noData is true, the bind section is shown and the edit icon hidden, so edit mode
        // cannot be entered on an empty list.
        viewModel.noData.observe(this) { noData ->
            viewBinding.llBind.visibility = if (noData) {
                View.VISIBLE
            } else {
                View.GONE
            }
            viewBinding.ivEdit.visibility = if (noData) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }

        viewBinding.run {
            btnBind.setOnClickListener {
                showBindTipDialog()
            }

            tvHelpVideo.setOnClickListener {
                // The help video path is the app's video directory plus a fixed file name, and the
                // player is given an empty title.
                val path = FileUtil.getVideoFileDir(context) + "/door_bell_bind.mp4"
                JzvdStd.startFullscreenDirectly(
                    context,
                    JzvdStd::class.java,
                    path,
                    ""
                )
            }
        }
        initEditView()
    }

    private fun initEditView() {
        viewBinding.run {
            ivEdit.setOnClickListener {
                viewModel.isInEdit.value = true
            }
            tvComplete.setOnClickListener {
                viewModel.isInEdit.value = false
            }
            rlBottom.rlBottom.setOnClickListener {
                showDeleteDialog(viewModel.chosenList)
            }
            // True disables all three delete controls; false re-enables them only when they are
            // currently disabled.
            viewModel.noChosenData.observe(this@JingleBindActivity) {
                if (it) {
                    rlBottom.tvDelete.isEnabled = false
                    rlBottom.vDelete.isEnabled = false
                    rlBottom.rlBottom.isEnabled = false
                } else {
                    if (!rlBottom.tvDelete.isEnabled) {
                        rlBottom.tvDelete.isEnabled = true
                        rlBottom.vDelete.isEnabled = true
                        rlBottom.rlBottom.isEnabled = true
                    }
                }
            }
            // Leaving edit mode clears chosenList and sets noChosenData to true, so the delete
            // controls start disabled on the next entry.
            viewModel.isInEdit.observe(this@JingleBindActivity) { isInEdit ->
                if (isInEdit) {
                    tvComplete.visibility = View.VISIBLE
                    ivEdit.visibility = View.GONE
                    adapter.enableMultiChoose(true)
                    rlBottom.rlBottom.visibility = View.VISIBLE
                } else {
                    tvComplete.visibility = View.GONE
                    ivEdit.visibility = View.VISIBLE
                    adapter.enableMultiChoose(false)
                    rlBottom.rlBottom.visibility = View.GONE

                    viewModel.chosenList.clear()
                    viewModel.noChosenData.value = true
                }
            }
        }
    }

    private fun showDeleteDialog(delete: MutableList<DeviceToBind>) {
        CommonUtils.showDlg(
            context,
            getString(R.string.alert_tips),
            getString(R.string.alert_delete),
            getString(R.string.com_ok),
            { dialog, _ ->
                dialog.dismiss()
                // deleteBoundDevices runs before edit mode is left because the isInEdit observer
                // clears chosenList, and chosenList is the very list passed in as delete.
                viewModel.deleteBoundDevices(delete)
                viewModel.isInEdit.value = false
            },
            getString(R.string.com_cancel),
            { d, _ ->
                d.dismiss()
            },
            true
        )
    }

    /**
     * The launcher is registered as a property initializer because registerForActivityResult must
     * be called before the activity is started.
     */
    private val bindLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                // 绑定成功
                viewModel.bindOk()
            }
        }

    private fun showBindTipDialog() {
        DoorBellBindTipDialog(this) {
            bindLauncher.launch(Intent(context, PicDoorBellAddActivity::class.java).apply {
                // The sn of every current row is sent as "origin_sn" so the add screen receives
                // the devices already in the list.
                val originSnList = viewModel.dataList.map { it.sn }
                putExtra("origin_sn", ArrayList(originSnList))
                putExtra("deviceID", viewModel.deviceId)
                putExtra("snNum", viewModel.sn)
                viewModel.device?.let {
                    putExtra("family_id", it.familyId)
                    putExtra("room_id", it.roomId)
                }
            })
        }.show()
    }

    override fun onBackClick(view: View) {
        // The !! throws if isInEdit has no value. While editing, back leaves edit mode instead of
        // closing the screen.
        if (viewModel.isInEdit.value!!) {
            // 设置为非编辑模式
            viewModel.isInEdit.value = false
        } else {
            super.onBackClick(view)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This releases any player started from the help video link.
        JzvdStd.releaseAllVideos()
    }

}
