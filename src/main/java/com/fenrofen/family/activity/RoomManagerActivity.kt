/*
 * Shows a family's rooms in one list with two modes and keeps the shown device count in step. In
 * browse mode, rooms can be reordered by long-press drag and new rooms can be added. In manage
 * mode, rooms are checked for deletion. FamilyViewModel supplies the room list through a LiveData
 * observer, and that one list object backs both adapters. Add, delete and RxBus refresh events all
 * go back through the view model, and the observer then redraws both modes and recounts devices.
 */
package com.fenrofen.family.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.common.Preference
import com.fenrofen.base.common.RxBus
import com.fenrofen.base.common.RxEvent
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.DisplayUtil
import com.fenrofen.family.R
import com.fenrofen.family.adapter.RoomManageAdapter
import com.fenrofen.family.adapter.RoomManageAdapter.ItemDragHelperCallback
import com.fenrofen.family.viewmodel.FamilyViewModel
import com.fenrofen.sdk.bean.FenrofenFamily
import com.fenrofen.sdk.bean.FenrofenRoom
import com.fenrofen.sdk.utils.Logger
import io.reactivex.disposables.Disposable
import java.util.Locale

class RoomManagerActivity : BaseActivity(), RoomManageAdapter.ManagerListener {

    /**
     * Comes from the "room_manager_source" extra. 0 makes the current family the operating family
     * and stores it back to Preference; any other value reads the operating family already stored
     * there.
     */
    private var sourceType = 0
    private var operatingFamily: FenrofenFamily? = null
    private var familyManagerDisposable: Disposable? = null

    private lateinit var recyclerViewRoom: RecyclerView
    private lateinit var tvDeviceNumber: TextView
    private lateinit var tvDelete: TextView
    private lateinit var layoutAddRoom: View
    /**
     * Browse-mode adapter (mode 0). The drag callback is bound to it, and the room limit and
     * new-room append read its itemList.
     */
    private lateinit var adapter: RoomManageAdapter
    /**
     * Manage-mode adapter (mode 1). It reports checkbox changes through onCheck and gets the same
     * list instance as adapter.
     */
    private lateinit var adapterManager: RoomManageAdapter
    private lateinit var itemDragHelperCallback: ItemDragHelperCallback
    private val familyViewModel by viewModels<FamilyViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_room_manager)
        // initData must run before initView, because initView calls initDeviceNumber, which
        // branches on sourceType.
        initData()
        initView()
    }

    override fun initData() {
        super.initData()
        sourceType = intent.extras?.getInt("room_manager_source", 0) ?: 0
    }

    override fun initView() {
        super.initView()
        title?.text = getString(R.string.device_family_room_management)
        rightText?.text = getString(R.string.com_done)
        ivSubmit?.setImageResource(R.drawable.ic_new_edit)
        val padding = DisplayUtil.dip2px(this, 13f)
        ivSubmit?.setPadding(padding, padding, padding, padding)
        ivSubmit?.visibility = View.VISIBLE
        rightText?.setTextColor(ResourcesCompat.getColor(resources, R.color.color_main, null))
        // The Done button returns to browse mode. switchAdapter(0) sets these same visibilities
        // again, so it decides the final state.
        rightText?.setOnClickListener {
            rightText?.visibility = View.GONE
            ivSubmit?.visibility = View.VISIBLE
            layoutAddRoom.visibility = View.GONE
            tvDelete.visibility = View.GONE
            switchAdapter(0)
        }
        ivSubmit?.setOnClickListener {
            rightText?.visibility = View.VISIBLE
            ivSubmit?.visibility = View.GONE
            layoutAddRoom.visibility = View.VISIBLE
            tvDelete.visibility = View.VISIBLE
            switchAdapter(1)
        }
        tvDelete = findViewById(R.id.tvDelete)
        // Delete starts disabled and stays so until onCheck reports a checked room. The click
        // handler tests isEnabled, so taps while disabled do nothing.
        tvDelete.isEnabled = false
        tvDelete.setOnClickListener {
            if (tvDelete.isEnabled) {
                showDeleteDlg()
            }
        }

        tvDeviceNumber = findViewById(R.id.tvDeviceNumber)
        initDeviceNumber()
        findViewById<View>(R.id.layoutAllDevice).setOnClickListener {
            startActivity(Intent(this, AllDeviceActivity::class.java))
        }

        layoutAddRoom = findViewById(R.id.layoutAddRoom)
        layoutAddRoom.setOnClickListener {
            // At most 10 rooms, counted from the list last delivered to the browse adapter.
            // Request code 1000 is matched in onActivityResult.
            if (adapter.itemList.size < 10) {
                val intent = Intent(this, AddRoomActivity::class.java)
                startActivityForResult(intent, 1000)
            } else {
                showToast(getString(R.string.toast_create_room_most))
            }
        }

        initRecyclerView()

        // Each RefreshFamilyManager event calls getRoomListManager again. The returned value is
        // not observed here; the list reaches the screen through the observer set up in
        // initRecyclerView. The subscription is disposed in onDestroy.
        familyManagerDisposable = RxBus.getInstance().toObservable(RxEvent.RefreshFamilyManager::class.java)
            .subscribe {
                Logger.i("tag", "RefreshFamilyManager--3")
                familyViewModel.getRoomListManager()
            }
    }

    /**
     * Rebuilds the shared Preference roomDeviceList from every room's devices, then shows its
     * size. For example, rooms holding 3 and 2 devices give 5, and a null room list gives 0. It
     * runs again after each list update.
     */
    private fun initDeviceNumber() {
        if (sourceType == 0) {
            operatingFamily = Preference.getPreference().currentFamily
            Preference.getPreference().operatingFamily = operatingFamily
        } else {
            operatingFamily = Preference.getPreference().operatingFamily
        }
        Preference.getPreference().roomDeviceList.clear()
        if (operatingFamily?.roomList != null) {
            operatingFamily?.roomList!!.forEach {
                Preference.getPreference().roomDeviceList.addAll(it.roomDeviceList)
            }
        }
        // Formats with Locale.CHINA, so the number is a plain string argument in a fixed locale.
        val numStr = String.format(Locale.CHINA, getString(R.string.com_device_how_many),
            Preference.getPreference().roomDeviceList.size.toString())
        tvDeviceNumber.text = numStr
    }

    private fun initRecyclerView() {
        recyclerViewRoom = findViewById(R.id.recyclerViewRoom)
        adapter = RoomManageAdapter(this, 0)
        adapterManager = RoomManageAdapter(this, 1)
        adapterManager.managerListener = this
        recyclerViewRoom.layoutManager = LinearLayoutManager(this)
        // The drag callback wraps only the browse adapter; switchAdapter turns its long-press drag
        // on or off.
        itemDragHelperCallback = ItemDragHelperCallback(adapter)
        val itemDragHelper = ItemTouchHelper(itemDragHelperCallback)
        itemDragHelper.attachToRecyclerView(recyclerViewRoom)

        familyViewModel.getRoomListManager().observe(this@RoomManagerActivity) { roomList ->
            if (roomList != null) {
                // Falls back to an empty id when no operating family is set. The list is ordered
                // in place for this family before both adapters receive it.
                val familyId = operatingFamily?.familyId ?: ""
                CommonUtils.getRoomListOrder(roomList, familyId)
                adapter.itemList = roomList
                adapter.familyId = familyId
                adapter.notifyDataSetChanged()
                adapterManager.itemList = roomList
                adapterManager.notifyDataSetChanged()
                // After every successful load the screen returns to browse mode and the device
                // count is recomputed. A null list instead shows the failure toast and leaves the
                // adapters unchanged.
                switchAdapter(0)
                initDeviceNumber()
            } else {
                CommonUtils.showToast(R.string.toast_fail)
            }
        }
    }

    /**
     * Type 0 is browse mode with drag enabled. Any other value is manage mode, where drag is
     * disabled so rows are only checked.
     */
    private fun switchAdapter(type: Int) {
        if (type == 0) {
            itemDragHelperCallback.setLongPressDragEnabled(true)
            recyclerViewRoom.adapter = adapter
            layoutAddRoom.visibility = View.VISIBLE
            tvDelete.visibility = View.GONE
            rightText?.visibility = View.GONE
            ivSubmit?.visibility = View.VISIBLE
        } else {  //manager
            itemDragHelperCallback.setLongPressDragEnabled(false)
            // Both flags are set each time manage mode is entered; nothing in this class clears
            // them.
            adapterManager.isEdit = true
            adapterManager.isScroll = true
            recyclerViewRoom.adapter = adapterManager
            layoutAddRoom.visibility = View.GONE
            tvDelete.visibility = View.VISIBLE
            rightText?.visibility = View.VISIBLE
            ivSubmit?.visibility = View.GONE
        }
    }

    /**
     * 删除房间
     */
    private fun showDeleteDlg() {
        // Collects the checked rooms once, when the button is tapped. The confirm lambda deletes
        // this captured list even if checks change while the dialog is open.
        val roomList: MutableList<FenrofenRoom> = ArrayList()
        for (fenrofenRoom in adapterManager.itemList) {
            if (fenrofenRoom.isCheck) {
                roomList.add(fenrofenRoom)
            }
        }
        CommonUtils.showDlg(this, getString(R.string.alert_tips),
            getString(R.string.toast_delete_selected_room),
            getString(R.string.com_ok), { view, dialog ->
                view?.dismiss()
                familyViewModel.deleteRoom(roomList)
            }, getString(R.string.com_cancel), { view, dialog ->
                view?.dismiss()
            }, true)
    }

    /**
     * Called by the manage adapter. The checked state drives the enabled flag, text colour and top
     * icon together, so the button's look matches whether it responds.
     */
    override fun onCheck(hasCheck: Boolean) {
        if (hasCheck) {
            tvDelete.isEnabled = true
            tvDelete.setTextColor(ResourcesCompat.getColor(resources, R.color.color_red_ff6969, null))
            tvDelete.setCompoundDrawablesWithIntrinsicBounds(
                null, ResourcesCompat.getDrawable(resources, R.drawable.ic_delete_trash_can_1, null), null, null)
        } else {
            tvDelete.isEnabled = false
            tvDelete.setTextColor(ResourcesCompat.getColor(resources, R.color.font_light, null))
            tvDelete.setCompoundDrawablesWithIntrinsicBounds(
                null, ResourcesCompat.getDrawable(resources, R.drawable.ic_delete_trash_can_0, null), null, null)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == 1000) { //create room
            if (data?.extras != null) {
                // The new room comes back serialized under "addRoom".
                val fenrofenRoom = data.extras!!.getSerializable("addRoom") as FenrofenRoom
                val roomList = adapter.itemList
                // Appends to the browse adapter's list, which is the same object the manage
                // adapter holds. The new room and the whole list then go to updateRoomListManager.
                roomList.add(fenrofenRoom)
                familyViewModel.updateRoomListManager(fenrofenRoom, roomList)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops RxBus refresh events from reaching the view model after the screen is gone.
        familyManagerDisposable?.dispose()
    }
}
