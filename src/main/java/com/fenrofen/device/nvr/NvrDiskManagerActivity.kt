/*
 * Runs the storage management screen for an NVR or camera. It reads device parameters from
 * NvrViewModel and shows a row for each of up to two disks whose state is 1. All-day and timed
 * recording rows appear only when at least one disk row is visible, and each is further gated by
 * the current camera info's rec and trp values. Turning the all-day switch sends 1 or 0 through
 * the view model, and a failed result flips the switch back. A bottom dialog picks from a local
 * two-entry disk list, which only changes the displayed disk name.
 */
package com.fenrofen.device.nvr

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.ARouterUtil
import com.fenrofen.base.view.SwitchButton
import com.fenrofen.device.R
import com.fenrofen.device.nvr.util.NvrDeviceUtil
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.DeviceParams
import com.fenrofen.sdk.utils.FenrofenDeviceUtil

class NvrDiskManagerActivity : BaseActivity() {

    private lateinit var tvSelectDiskName: TextView

    private lateinit var layoutDisk1: View
    private lateinit var layoutDisk2: View

    private lateinit var tvDiskName: TextView
    private lateinit var tvDiskName1: TextView
    private lateinit var tvDiskName2: TextView

    private lateinit var layoutAllDayRecord: View
    private lateinit var layoutTimingRecord: View
    private lateinit var switchAllDayRecord: SwitchButton
    private val nvrViewModel by viewModels<NvrViewModel>()
    /**
     * Filled once in initView with two locally built entries, the first flagged true and the
     * second false; the selection dialog's adapter is given this list.
     */
    private val itemList: MutableList<NvrDisk> = mutableListOf()
    /**
     * Kept so showSelectDiskDialog can tell whether a dialog is already on screen.
     */
    private var dialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nvr_disk_manager)
        initView()
    }

    override fun findView() {
        super.findView()
        tvSelectDiskName = findViewById(R.id.tvSelectDiskName)

        layoutDisk1 = findViewById(R.id.layoutDisk1)
        layoutDisk2 = findViewById(R.id.layoutDisk2)

        tvDiskName = findViewById(R.id.tvDiskName)
        tvDiskName1 = findViewById(R.id.tvDiskName1)
        tvDiskName2 = findViewById(R.id.tvDiskName2)

        layoutAllDayRecord = findViewById(R.id.layoutAllDayRecord)
        layoutTimingRecord = findViewById(R.id.layoutTimingRecord)
        switchAllDayRecord = findViewById(R.id.switchAllDayRecord)
    }

    override fun initView() {
        super.initView()

       title?.text = getString(R.string.device_setting_storage_management)


        // Every optional row starts hidden, so nothing disk-related shows until initDiskView
        // receives parameters with a present disk.
        layoutDisk1.visibility = View.GONE
        layoutDisk2.visibility = View.GONE
        layoutAllDayRecord.visibility = View.GONE
        layoutTimingRecord.visibility = View.GONE

        // Each label is the type-specific disk string from NvrDeviceUtil plus a 1-based slot
        // number, so slot 0 gets the suffix "1" and slot 1 gets "2".
        tvDiskName1.text = NvrDeviceUtil.getDiskStr(this, nvrViewModel.cameraInfo?.devTypeID) + "1"
        tvDiskName2.text = NvrDeviceUtil.getDiskStr(this, nvrViewModel.cameraInfo?.devTypeID) + "2"

        itemList.add(NvrDisk(NvrDeviceUtil.getDiskStr(this, nvrViewModel.cameraInfo?.devTypeID) + "1",true))
        itemList.add(NvrDisk(NvrDeviceUtil.getDiskStr(this, nvrViewModel.cameraInfo?.devTypeID) + "2",false))
        // The first entry is the initial selection and fills both name labels.
        initSelectView(itemList[0])

        val cameraInfo = FenrofenUser.getInstance().getCameraInfo()
        layoutTimingRecord.setOnClickListener {
            val bundle = Bundle()
            bundle.putBoolean("isTimingRecord",true)
            bundle.putSerializable("cameraInfo", cameraInfo)
            // The timing screen gets the camera info read from FenrofenUser at setup and is
            // started with request code 123456.
            ARouterUtil.goActivityForResult("/app/device/sleep_time", bundle,this,123456)
        }

        findViewById<View>(R.id.layoutSelectDisk).setOnClickListener {
            showSelectDiskDialog()
        }

        // Positions 0 and 1 are the same indexes of disks that initDiskView checks to decide
        // whether this row and the next are visible.
        layoutDisk1.setOnClickListener {
            val intent = Intent(this, NvrDiskInfoActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("position",0)
            intent.putExtras(bundle)
            startActivity(intent)
        }

        layoutDisk2.setOnClickListener {
            val intent = Intent(this, NvrDiskInfoActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("position",1)
            intent.putExtras(bundle)
            startActivity(intent)
        }

        nvrViewModel.requestNvrParams().observe(this) { deviceParams ->
            initDiskView(deviceParams)
        }

        switchAllDayRecord.setOnCheckedChangeListener { view, isChecked ->
            if (view != null && view.isEnabled) {
                // A change is sent only when the switch reports itself enabled, as 1 for on and 0
                // for off.
                nvrViewModel.nvrSetAllDayRecord(if (isChecked) 1 else 0)
            }
        }

        nvrViewModel.nvrSetAllDayRecordData.observe(this) {
            val data = it.data
            if (data) {
                showToast(getString(R.string.toast_set_success))
            } else {
                showToast(getString(R.string.toast_fail))
                // On failure the switch is set back to the opposite of its current state, so it
                // again shows the setting from before the tap.
                setSwitch(switchAllDayRecord,!switchAllDayRecord.isChecked)
            }

        }



    }

    private fun initDiskView(deviceParams: DeviceParams?) {
        // When disks is null, both disk rows and both recording rows keep their current
        // visibility, and only the switch below is updated.
        val disks = deviceParams?.nvrNeutralParams?.disks
        if (disks != null) {
            // A slot counts only if it exists, is non-null and has state 1. For example, a
            // one-element list with state 1 shows the first row and hides the second.
            if (disks.size > 0 && disks[0] != null && disks[0].state == 1) {
                layoutDisk1.visibility = View.VISIBLE
            }else{
                layoutDisk1.visibility = View.GONE
            }
            if (disks.size > 1 && disks[1] != null && disks[1].state == 1) {
                layoutDisk2.visibility = View.VISIBLE
            }else{
                layoutDisk2.visibility = View.GONE
            }


            // With neither disk visible, both recording rows are hidden and a toast says there is
            // no disk on an NVR, or no SD card on other devices.
            if (layoutDisk1.visibility == View.GONE && layoutDisk2.visibility == View.GONE) {
                layoutAllDayRecord.visibility = View.GONE
                layoutTimingRecord.visibility = View.GONE
                showToast(if(FenrofenDeviceUtil.isNvr(nvrViewModel.cameraInfo)) getString(R.string.device_no_disk) else getString(R.string.toast_detect_no_sd))
            } else {
                val cameraInfo = FenrofenUser.getInstance().getCameraInfo()
                // These checks read the camera info from FenrofenUser rather than the view model's
                // cameraInfo: rec of 0 shows all-day recording, and trp above 0 shows timed
                // recording.
                if(cameraInfo.rec == 0){
                    layoutAllDayRecord.visibility = View.VISIBLE
                }else{
                    layoutAllDayRecord.visibility = View.GONE
                }

                if(cameraInfo.trp > 0){
                    layoutTimingRecord.visibility = View.VISIBLE
                }else{
                    layoutTimingRecord.visibility = View.GONE
                }
            }
        }
        // This also runs when params or disks are null. The switch is on only when sdRecordType
        // equals 1, so null params leave it off.
        setSwitch(switchAllDayRecord,deviceParams?.sdRecordType == 1)
    }

    private fun initSelectView(nvrDisk: NvrDisk){
        tvSelectDiskName.text = nvrDisk.diskName
        tvDiskName.text = nvrDisk.diskName
    }

    private fun showSelectDiskDialog() {
        // Returns early while a dialog is showing, so repeated taps cannot stack dialogs.
        if (dialog != null && dialog!!.isShowing) {
            return
        }
        dialog = Dialog(this)
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.setContentView(R.layout.dialog_nvr_disk_manager)
        dialog!!.window?.setBackgroundDrawableResource(android.R.color.transparent)

        dialog!!.show()
        //控件初始化
        val recyclerDisk: RecyclerView = dialog!!.findViewById(R.id.recyclerDisk)
        val tvOk: TextView = dialog!!.findViewById(R.id.tvOk)

        val adapter = SelectDiskAdapter()
        adapter.itemList = itemList
        recyclerDisk.layoutManager = LinearLayoutManager(this)
        recyclerDisk.adapter = adapter

        tvOk.setOnClickListener {
            // Confirming applies the adapter's selected item to both name labels and closes the
            // dialog.
            initSelectView(adapter.getSelectItem())
            dialog!!.dismiss()
        }

        //设置弹出框样式
        val dialogWindow = dialog!!.window
        val lp = dialogWindow?.attributes
        // Anchors the dialog to the bottom edge at full screen width, with zero offset from the
        // bottom.
        lp?.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp?.y = 0 //设置Dialog距离底部的距离
        dialogWindow?.attributes = lp
        dialogWindow?.setWindowAnimations(R.style.mystyle)
    }

}
