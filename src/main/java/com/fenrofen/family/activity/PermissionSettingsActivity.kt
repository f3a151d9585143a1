/*
 * Lets the user pick a permission level for one family member on each of the family's own devices
 * and save the choices through FamilyViewModel. initView builds the device list from the operating
 * family's devices and records the starting permissions as a JSON string and as a list. Tapping a
 * row opens a bottom dialog that writes 0, 1 or 2 into that device's permissionMap under userId.
 * The save button is shown only while the current JSON differs from the recorded one. The
 * overridden finish asks before discarding unsaved changes and puts the recorded values back if
 * the user declines to save.
 */
package com.fenrofen.family.activity

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.common.Preference
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.family.R
import com.fenrofen.family.adapter.PermissionAdapter
import com.fenrofen.family.viewmodel.FamilyViewModel
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.DevicePermission
import com.fenrofen.sdk.utils.GsonUtil
import com.fenrofen.sdk.utils.Logger

class PermissionSettingsActivity : BaseActivity(), PermissionAdapter.ItemListener {
    lateinit var adapter: PermissionAdapter
    /**
     * Set only after a successful save, so that finish closes at once without the unsaved-changes
     * check.
     */
    var isNeedFinish: Boolean = false
    private val familyViewModel: FamilyViewModel by viewModels()
    var userId: String = ""
    /**
     * The permissions as they were last saved, serialized as JSON; finish and the dialog rows
     * compare the current state against this string to detect changes.
     */
    var permissionJson: String = "[]"
    /**
     * Per-device values recorded at startup, used by the cancel branch of finish to undo in-place
     * edits.
     */
    private var originalPermissionList: List<DevicePermission> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_permission_settings)

        initView()
    }

    override fun initView() {
        super.initView()
        title?.setText(getString(R.string.device_family_permission_settings))
        rightText?.setText(getString(R.string.com_save))
        rightText?.setTextColor(ResourcesCompat.getColor(resources, R.color.font_main, null))
        rightText?.setOnClickListener{
            val permissionString = getPermissionString()
            Logger.i(TAG, "permissionList: $permissionString")
            // The save request returns its outcome through isModifyPermissionSuccess, which is
            // observed further down.
            familyViewModel.modifyMemberDevicePermission(userId, getPermissionList())
        }
        val bundle = intent.extras
        // If there are no extras or no "userId" key, toString turns the null into the text "null",
        // which is then used as the map key.
        userId = bundle?.getString("userId").toString()

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        adapter = PermissionAdapter(this)
        adapter.itemListener = this
        adapter.userId = userId
        val familyDeviceList = Preference.getPreference().operatingFamily.familyDeviceList
        val deviceList = filterDevice(familyDeviceList)
        // The adapter's itemList must be filled before the two snapshots below, because
        // getPermissionList reads from the adapter.
        adapter.itemList = deviceList
        permissionJson = getPermissionString()
        originalPermissionList = getPermissionList()
        Logger.i(TAG, "permissionList: $permissionJson")
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(this)

        // A successful save refreshes the snapshot and sets isNeedFinish before calling finish, so
        // the unsaved-changes check in finish does not run.
        familyViewModel.isModifyPermissionSuccess().observe(this){
            if (it){
                isNeedFinish = true
                permissionJson = getPermissionString()
                rightText?.visibility = View.GONE
                CommonUtils.showToast(R.string.toast_operation_success)
                finish()
            }else{
                CommonUtils.showToast(R.string.toast_fail)
            }
        }
    }

    /**
     * Keeps only devices that are not shared and have a non-empty roomId. An empty input is
     * returned unchanged. The kept entries are the same CameraInfo objects, not copies, so any
     * edit to them is also visible through the family device list.
     */
    fun filterDevice(list: List<CameraInfo>):List<CameraInfo>{
        return if (list.size > 0){
            val deviceList = mutableListOf<CameraInfo>()
            for (cameraInfo in list){
                if (!cameraInfo.isShare && !TextUtils.isEmpty(cameraInfo.roomId)){
                    deviceList.add(cameraInfo)
                }
            }
            deviceList
        } else {
            list
        }
    }

    fun getPermissionString(): String {
        return GsonUtil.toJson(getPermissionList())
    }

    /**
     * Builds one DevicePermission per adapter row, in row order. A device with no entry for userId
     * counts as 0: a map holding only {"u1": 1}, read with userId "u2", gives 0.
     */
    fun getPermissionList(): List<DevicePermission> {
        val permissionList = mutableListOf<DevicePermission>()
        if (adapter.itemList.size > 0){
            for (cameraInfo in adapter.itemList){
                val permission = DevicePermission()
                permission.deviceID = cameraInfo.deviceID
                permission.permission = cameraInfo.permissionMap[userId]?:0
                permissionList.add(permission)
            }
        }
        return permissionList
    }

    /**
     * Opens a bottom sheet with three options for this device and highlights the current one.
     * Picking an option writes the new value directly into the device's permissionMap.
     */
    override fun itemClick(cameraInfo: CameraInfo) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_shared_permission)
        // The window reference is kept so its layout attributes can be set at the end of this
        // method.
        val dialogWindow = dialog.window!!
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
        val tvCancel = dialog.findViewById<TextView>(R.id.tvCancel)
        val layoutView = dialog.findViewById<View>(R.id.layoutView)
        val layoutControl = dialog.findViewById<View>(R.id.layoutControl)
        val layoutUnavailable = dialog.findViewById<View>(R.id.layoutUnavailable)
        val ivSelectedView = dialog.findViewById<ImageView>(R.id.ivSelectedView)
        val ivSelectedControl = dialog.findViewById<ImageView>(R.id.ivSelectedControl)
        val ivSelectedUnavailable = dialog.findViewById<ImageView>(R.id.ivSelectedUnavailable)
        val tvViewTitle = dialog.findViewById<TextView>(R.id.tvViewTitle)
        val tvViewContent = dialog.findViewById<TextView>(R.id.tvViewContent)
        val tvControlTitle = dialog.findViewById<TextView>(R.id.tvControlTitle)
        val tvControlContent = dialog.findViewById<TextView>(R.id.tvControlContent)
        val tvUnavailableTitle = dialog.findViewById<TextView>(R.id.tvUnavailableTitle)
        val tvUnavailableContent = dialog.findViewById<TextView>(R.id.tvUnavailableContent)
        val permission = cameraInfo.permissionMap[userId]
        // A value of 1 highlights the layoutControl row and 2 highlights the layoutUnavailable
        // row. Anything else, including a missing entry or 0, highlights the layoutView row, which
        // matches the 0 default in getPermissionList.
        if (permission != null && permission == 1){
            layoutControl.setBackgroundResource(R.drawable.shape_corner_fill_light_blue_n)
            ivSelectedControl.visibility = View.VISIBLE
            tvControlTitle.setTextColor(ResourcesCompat.getColor(resources, R.color.font_main, null))
            tvControlContent.setTextColor(ResourcesCompat.getColor(resources, R.color.font_main, null))
        } else if(permission != null && permission == 2){
            layoutUnavailable.setBackgroundResource(R.drawable.shape_corner_fill_light_blue_n)
            ivSelectedUnavailable.visibility = View.VISIBLE
            tvUnavailableTitle.setTextColor(ResourcesCompat.getColor(resources, R.color.font_main, null))
            tvUnavailableContent.setTextColor(ResourcesCompat.getColor(resources, R.color.font_main, null))
        }else{
            layoutView.setBackgroundResource(R.drawable.shape_corner_fill_light_blue_n)
            ivSelectedView.visibility = View.VISIBLE
            tvViewTitle.setTextColor(ResourcesCompat.getColor(resources, R.color.font_main, null))
            tvViewContent.setTextColor(ResourcesCompat.getColor(resources, R.color.font_main, null))
        }

        layoutView.setOnClickListener {
            cameraInfo.permissionMap.put(userId, 0)
            adapter.notifyDataSetChanged()
            // Comparing against the saved JSON means that picking the original value again hides
            // the save button. For example, changing a device from 1 to 2 and then back to 1 hides
            // it.
            if (permissionJson == getPermissionString()){
                rightText?.visibility = View.GONE
            }else{
                rightText?.visibility = View.VISIBLE
            }
            dialog.dismiss()
        }

        layoutControl.setOnClickListener {
            cameraInfo.permissionMap.put(userId, 1)
            adapter.notifyDataSetChanged()
            if (permissionJson == getPermissionString()){
                rightText?.visibility = View.GONE
            }else{
                rightText?.visibility = View.VISIBLE
            }
            dialog.dismiss()
        }

        layoutUnavailable.setOnClickListener {
            cameraInfo.permissionMap.put(userId, 2)
            adapter.notifyDataSetChanged()
            if (permissionJson == getPermissionString()){
                rightText?.visibility = View.GONE
            }else{
                rightText?.visibility = View.VISIBLE
            }
            dialog.dismiss()
        }

        tvCancel.setOnClickListener {
            dialog.dismiss()
        }

        // The attributes are set after show() and keep the dialog full width at the bottom of the
        // screen with the custom animation.
        val lp = dialogWindow.attributes
        lp.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT   //宽高可设置具体大小
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT //宽高可设置具体大小
        dialogWindow.attributes = lp
        dialogWindow.setWindowAnimations(R.style.mystyle) //添加动画
    }

    /**
     * Closes only when nothing needs saving: either a save has just succeeded or the current JSON
     * matches the snapshot. Otherwise it asks the user first.
     */
    override fun finish() {
        if (isNeedFinish){
            super.finish()
        }else{
            if (permissionJson != getPermissionString()){
                // Choosing OK only sends the save request; the activity closes later, when the
                // success observer calls finish again. If the save fails, the screen stays open
                // with the edits still in place.
                CommonUtils.showDlg(this@PermissionSettingsActivity, getString(R.string.alert_tips), getString(R.string.alert_save_changes), getString(R.string.com_ok),
                    { dialog, which ->
                        familyViewModel.modifyMemberDevicePermission(userId, getPermissionList())
                        dialog.dismiss()
                    }, getString(R.string.com_cancel), { dialog, which ->
                        dialog.dismiss()
                        // Cancel undoes the in-place edits by copying each device's original value
                        // back into its permissionMap, matching devices by deviceID, before
                        // closing.
                        for (camera in adapter.itemList){
                            for (permission in originalPermissionList){
                                if (camera.deviceID.equals(permission.deviceID)){
                                    camera.permissionMap.put(userId, permission.permission)
                                    break
                                }
                            }
                        }
                        super.finish()
                               }, true)
            }else{
                super.finish()
            }
        }
    }
}
