/*
 * Edits one room of the current family: its name and which of the family's devices belong to it.
 * The room and family come from Preference, and the family's devices are split into two lists:
 * those already in the room, and the other unshared devices. Moves between the lists arrive
 * through the adapter's DistributeListener callbacks addDevice and removeDevice. Each move is kept
 * as a net change against the room's original device list, and Save sends the name and both change
 * lists to FamilyViewModel. The activity closes once operatingRoom emits a non-null room.
 */
package com.fenrofen.family.activity

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.common.Preference
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.view.widget.CustomModifyDialog
import com.fenrofen.family.R
import com.fenrofen.family.adapter.DeviceDistributeAdapter
import com.fenrofen.family.viewmodel.FamilyViewModel
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.FenrofenRoom
import com.fenrofen.sdk.utils.Logger

/**
 * 房间添加设备
 */
class RoomAddDeviceActivity : BaseActivity(), DeviceDistributeAdapter.DistributeListener {

    private val familyViewModel: FamilyViewModel by viewModels()
    /**
     * Placeholder until initView loads the operating room from Preference; initRecyclerView reads
     * its device list, so that load must happen first.
     */
    private var room = FenrofenRoom()
    /**
     * Pending name, starting as the stored name; the rename dialog and the Save button both read
     * and write it.
     */
    private var modifyName = ""
    private lateinit var layoutEmptyDevice: View
    private lateinit var layoutRoomName: View
    private lateinit var tvRoomName: TextView
    private lateinit var modifyDialog: CustomModifyDialog

    private lateinit var adapterAdded:DeviceDistributeAdapter
    private lateinit var adapterOthers:DeviceDistributeAdapter
    private val addDevice = mutableListOf<CameraInfo>()
    private val otherDevice = mutableListOf<CameraInfo>()
    /**
     * Net additions and removals measured against room.roomDeviceList as it was when the screen
     * opened; a device is never in both lists at once.
     */
    private val addDeviceModify = mutableListOf<CameraInfo>()
    private val removeDeviceModify = mutableListOf<CameraInfo>()
    private lateinit var itemDragHelperCallback: DeviceDistributeAdapter.ItemDragHelperCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_room_add_device)
        initView()
    }

    override fun initView() {
        super.initView()
        // Must run before initRecyclerView, which builds both lists from this room's
        // roomDeviceList.
        room = Preference.getPreference().operatingRoom
        modifyName = room.roomName
        title?.text = room.roomName
        rightText?.text = getString(R.string.com_save)
        rightText?.visibility = View.VISIBLE
        rightText?.setTextColor(ResourcesCompat.getColor(resources,R.color.color_main,null))
        rightText?.setOnClickListener{
            if (TextUtils.isEmpty(modifyName)){
                CommonUtils.showToast(R.string.toast_room_name_cant_empty)
                return@setOnClickListener
            }
            // Stays empty when the name is unchanged, so only an actual rename is passed to
            // modifyDeviceFromRoom.
            var name = ""
            if (!TextUtils.isEmpty(modifyName) && modifyName != room.roomName){
                name = modifyName
            }
            Logger.i(TAG, "roomModify--name: $modifyName; add: ${addDeviceModify.size};remove: ${removeDeviceModify.size}")
            // Example: with room devices A and B, moving A out and back leaves both change lists
            // empty, so an unchanged name skips the request and just reports success.
            if (TextUtils.isEmpty(name) && addDeviceModify.size <= 0 && removeDeviceModify.size <= 0){
                CommonUtils.showToast(R.string.toast_operation_success)
                finish()
            }else{
                familyViewModel.modifyDeviceFromRoom(name,addDeviceModify,removeDeviceModify)
            }

        }

        layoutEmptyDevice = findViewById(R.id.layoutEmptyDevice)
        layoutRoomName = findViewById(R.id.layoutRoomName)
        tvRoomName = findViewById(R.id.tvRoomName)
        tvRoomName.text = room.roomName
        layoutRoomName.setOnClickListener{
            showModifyDialog(room.roomName)
        }
        if (room.roomDeviceList.size <= 0){
            layoutEmptyDevice.visibility = View.VISIBLE
        }else{
            layoutEmptyDevice.visibility = View.GONE
        }
        initRecyclerView()

        // A non-null room means the save went through; null shows a failure toast and keeps the
        // screen open so Save can be pressed again.
        familyViewModel.operatingRoom.observe(this, {
            if (it != null){
                CommonUtils.showToast(R.string.toast_operation_success)
                finish()
            }else{
                CommonUtils.showToast(R.string.toast_fail)
            }
        })

    }


    /**
     * The layout click passes room.roomName, so the dialog is prefilled with the stored name
     * rather than a pending edit.
     */
    private fun showModifyDialog(originName: String){
        modifyDialog = CommonUtils.showModifyDlg(this,
            getString(R.string.device_family_room_name),originName,
            getString(R.string.com_ok),
            DialogInterface.OnClickListener { dialog, which ->
                modifyDialog.let {
                    modifyName = modifyDialog.message
                    // Empty input reverts the pending name to the stored one and does not call
                    // dismiss, unlike a valid name.
                    if (TextUtils.isEmpty(modifyName)) {
                        modifyName = room.roomName
                        CommonUtils.showToast(R.string.toast_room_name_cant_empty)
                    } else {
                        title?.text = modifyName
                        tvRoomName.text = modifyName
                        dialog.dismiss()
                    }
                }
            },
            getString(R.string.com_cancel),
            DialogInterface.OnClickListener { dialog, which ->
                dialog.dismiss()
            }, true)
    }

    private fun initRecyclerView(){
        // Copies the room's devices into a separate list, so adapter edits leave roomDeviceList
        // untouched as the baseline for the change lists.
        addDevice.addAll(room.roomDeviceList)
        otherDevice.addAll(getOtherDevice(room.roomDeviceList))
        val mRecyclerViewAdded = findViewById<RecyclerView>(R.id.recyclerViewAdded)
        adapterAdded = DeviceDistributeAdapter(this@RoomAddDeviceActivity, 0).apply {
            roomName = room.roomName
            roomId = room.roomId
            itemList = addDevice
            distributeListener = this@RoomAddDeviceActivity
        }
        mRecyclerViewAdded.layoutManager = LinearLayoutManager(this@RoomAddDeviceActivity)
        mRecyclerViewAdded.adapter = adapterAdded
        // Only the in-room list gets the drag helper and roomId.
        itemDragHelperCallback = DeviceDistributeAdapter.ItemDragHelperCallback(adapterAdded)
        ItemTouchHelper(itemDragHelperCallback).attachToRecyclerView(mRecyclerViewAdded)

        val mRecyclerViewOthers = findViewById<RecyclerView>(R.id.recyclerViewOthers)
        adapterOthers = DeviceDistributeAdapter(this@RoomAddDeviceActivity, 1).apply {
            roomName = room.roomName
            itemList = otherDevice
            distributeListener = this@RoomAddDeviceActivity
        }
        mRecyclerViewOthers.layoutManager = LinearLayoutManager(this@RoomAddDeviceActivity)
        mRecyclerViewOthers.adapter = adapterOthers
    }

    /**
     * Returns family devices whose deviceID matches none in roomDevice, excluding shared ones.
     * Example: family A, B, C (shared), room holds B, result is A. Each family device scans the
     * room list, so cost grows with the product of both sizes.
     */
    private fun getOtherDevice(roomDevice : List<CameraInfo>) : List<CameraInfo>{
        val list = mutableListOf<CameraInfo>()
        for (camera in Preference.getPreference().operatingFamily.familyDeviceList){
            var inFlag = false
            if (roomDevice.size > 0){
                for (cam in roomDevice){
                    if (camera.deviceID == cam.deviceID){
                        inFlag = true
                        break
                    }
                }
            }
            if (!inFlag){
                if (!camera.isShare){
                    list.add(camera)
                }
            }
        }
        return list
    }

    /**
     * Records an addition only for a device not originally in the room, and cancels a pending
     * removal of it. Re-adding an original device therefore just undoes its removal.
     */
    override fun addDevice(cameraInfo: CameraInfo) {
        //从其她列表添加到已添加列表
        if (!room.roomDeviceList.contains(cameraInfo) && !addDeviceModify.contains(cameraInfo)){
            addDeviceModify.add(cameraInfo)
        }
        if (removeDeviceModify.contains(cameraInfo)){
            removeDeviceModify.remove(cameraInfo)
        }
        adapterAdded.itemList.add(cameraInfo)
        adapterOthers.itemList.remove(cameraInfo)
        // Full refresh of both lists, since one item leaves one adapter and joins the other.
        adapterAdded.notifyDataSetChanged()
        adapterOthers.notifyDataSetChanged()
        // The empty hint follows the in-room list, here after a move as well as on open.
        if (adapterAdded.itemList.size <= 0){
            layoutEmptyDevice.visibility = View.VISIBLE
        }else{
            layoutEmptyDevice.visibility = View.GONE
        }
    }

    /**
     * Mirror of addDevice: a removal is recorded only for a device that was originally in the
     * room, and a pending addition of it is cancelled instead.
     */
    override fun removeDevice(cameraInfo: CameraInfo) {
        //从已添加列表删除到其她列表
        if (room.roomDeviceList.contains(cameraInfo) && !removeDeviceModify.contains(cameraInfo)){
            removeDeviceModify.add(cameraInfo)
        }
        if (addDeviceModify.contains(cameraInfo)){
            addDeviceModify.remove(cameraInfo)
        }
        adapterAdded.itemList.remove(cameraInfo)
        adapterOthers.itemList.add(cameraInfo)
        adapterAdded.notifyDataSetChanged()
        adapterOthers.notifyDataSetChanged()
        if (adapterAdded.itemList.size <= 0){
            layoutEmptyDevice.visibility = View.VISIBLE
        }else{
            layoutEmptyDevice.visibility = View.GONE
        }
    }

    /**
     * Every call to finish sets RESULT_OK, including the no-change exit and the exit after a
     * successful save.
     */
    override fun finish() {
        setResult(Activity.RESULT_OK)
        super.finish()

    }
}
