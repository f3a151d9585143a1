/*
 * Collects a room name, which the user can type, take from a tapped history label or fill by
 * choosing one of the preset rooms in five grids. Save trims the name, appends it to the name
 * history kept in PreferenceUtils, then either creates the room on the server through
 * FenrofenUser.addRoom or returns a FenrofenRoom as the activity result. Two fields mirror the
 * stored history: historyRoomArray is the JSON list that gets persisted, and items holds the
 * labels shown, used for duplicate checks. The RoomAddAdapter clear callback keeps the preset
 * choice the same across all five grids.
 */
package com.fenrofen.family.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.PreferenceUtils
import com.fenrofen.base.view.FlowLayout
import com.fenrofen.family.R
import com.fenrofen.family.adapter.RoomAddAdapter
import com.fenrofen.family.bean.RoomType
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.FenrofenRoom
import com.fenrofen.sdk.callback.IStringResultCallback
import com.fenrofen.sdk.json.BaseJSONArray

/**
 * Acts as the ClearListener of all five preset adapters, so a tap in any grid comes back to
 * clear() here.
 */
class AddRoomActivity : BaseActivity(), RoomAddAdapter.ClearListener {

    private lateinit var itemListLivingRoom: ArrayList<RoomType>
    private lateinit var itemListOthers: ArrayList<RoomType>
    private lateinit var itemListOutdoor: ArrayList<RoomType>
    private lateinit var itemListBedroom: ArrayList<RoomType>
    private lateinit var itemListBathroom: ArrayList<RoomType>
    private lateinit var adapterLivingRoom: RoomAddAdapter
    private lateinit var adapterBedroom: RoomAddAdapter
    private lateinit var adapterOutdoor: RoomAddAdapter
    private lateinit var adapterBathroom: RoomAddAdapter
    private lateinit var adapterOthers: RoomAddAdapter
    /**
     * Set only in result mode, just before setFinish() packs it into the result intent.
     */
    private var room : FenrofenRoom? = null
    private lateinit var layoutHistory: View
    private lateinit var etRoomName: EditText
    /**
     * Mirrors the stored history, and initFlowLayout replaces it with a fresh parse, so
     * saveHistoryRoom appends to what was last persisted.
     */
    private var historyRoomArray = BaseJSONArray()
    /**
     * Names shown as history labels; also drives the duplicate check on save and whether the
     * delete dialog opens.
     */
    private var items = mutableListOf<String>()
    private var isExpand = false
    private var currentFamilyId = ""
    private var isAdd = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_room)
        initView()
    }

    override fun initView() {
        super.initView()
        title?.text = getString(R.string.device_family_add_room)
        // Without extras the defaults stay: an empty family id and result mode.
        intent.extras?.let {
            currentFamilyId = it.getString("currentFamilyId", "")
            isAdd = it.getBoolean("isAdd", false)
        }
        rightText?.apply {
            visibility = View.VISIBLE
            text = getString(R.string.com_save)
            setTextColor(ContextCompat.getColor(this@AddRoomActivity, R.color.color_main))
            setOnClickListener {
                // Trimming makes a name of only spaces count as empty, so "  " shows the
                // empty-content toast.
                val roomName = etRoomName.editableText.toString().trim()
                if (TextUtils.isEmpty(roomName)) {
                    CommonUtils.showToast(R.string.toast_null_content)
                } else {
                    // Names already in the history are not saved again, so the stored list holds
                    // no duplicates. The check uses the list loaded when the screen opened, plus
                    // names saved since then.
                    if (!items.contains(roomName)) {
                        saveHistoryRoom(roomName)
                        items.add(roomName)
                    }
                    // With isAdd the room is created on the server for currentFamilyId. Otherwise
                    // a FenrofenRoom is handed back to the caller as the activity result, and nothing
                    // is sent to the server.
                    if (isAdd) {
                        updateRoomListManager(roomName)
                    } else {
                        room = FenrofenRoom(roomName, false)
                        setFinish()
                    }
                }
            }
        }
        layoutHistory = findViewById(R.id.layoutHistory)
        etRoomName = findViewById(R.id.etRoomName)
        val ivDelete = findViewById<ImageView>(R.id.ivDeleteHistory)
        ivDelete.setOnClickListener {
            // With no history there is nothing to delete, so the tap is ignored.
            if (items.size > 0) {
                showDeleteDialog()
            }
        }
        // These calls read etRoomName and layoutHistory, so both must be assigned first; reading a
        // lateinit field before assignment throws.
        initEdit()
        initFlowLayout()
        initRecyclerView()
    }

    private fun showDeleteDialog() {
        // The OK handler wipes the history; Cancel only closes the dialog, which the final true
        // argument sets up.
        CommonUtils.showDlg(this, getString(R.string.alert_tips), getString(R.string.alert_delete_history_message), getString(R.string.com_ok), {dialog, _ ->
            dialog.dismiss()
            // Storing an empty JSON array means the next parse yields zero names. items is cleared
            // before the rebuild, so initFlowLayout starts from nothing and hides the history
            // section.
            PreferenceUtils.getInstance().setAddRoomList("[]")
            items.clear()
            initFlowLayout()
        }, getString(R.string.com_cancel),{ dialog, _ ->
            dialog.dismiss()
        }, true)
    }

    private fun saveHistoryRoom(roomName: String)  {
        // The whole array is rewritten to preferences on each save. The flow layout is not rebuilt
        // here, so the new label shows up the next time initFlowLayout runs.
        historyRoomArray.put(roomName)
        PreferenceUtils.getInstance().setAddRoomList(historyRoomArray.toString())
    }
    private fun initFlowLayout() {
        val roomString = PreferenceUtils.getInstance().getAddRoomList()
        Log.i("flow", "flow--onMeasure: roomString--$roomString")
        historyRoomArray = BaseJSONArray(roomString)
        val jsonArrayLength = historyRoomArray.length()
        // Appends rather than replaces, so items must be empty on entry: it is empty when the
        // screen opens and after the delete dialog clears it.
        for (i in 0 until jsonArrayLength) {
            items.add(historyRoomArray.getString(i))
        }
        val flowLayout = findViewById<FlowLayout>(R.id.flowLayout)
        val itemViewList = mutableListOf<View>()
        val itemCount = items.size
        for (index in 0 until itemCount) {
            val view = layoutInflater.inflate(R.layout.item_history_label,flowLayout,false) as TextView
            view.text = items[index]
            // The label text is captured once so a tap copies that exact name into the input
            // field.
            val text = view.text.toString()
            view.setOnClickListener {
                etRoomName.setText(text)
            }
            itemViewList.add(view)
        }
        // The expand/collapse icon is always added after the labels, so it is the last child
        // handed to the FlowLayout.
        val view2 = layoutInflater.inflate(R.layout.item_history_expand,flowLayout,false) as ImageView
        view2.setImageResource(R.drawable.icon_history_expand)
        view2.setOnClickListener {
            // isExpand and the icon flip together, and setExpand is told the new state each time.
            if (isExpand) {
                isExpand = false
                view2.setImageResource(R.drawable.icon_history_expand)
                flowLayout.setExpand(false)
            } else {
                isExpand = true
                view2.setImageResource(R.drawable.icon_history_collapse)
                flowLayout.setExpand(true)
            }
        }
        itemViewList.add(view2)
        flowLayout.setItemList(itemViewList)
        // With zero names both the header and the flow are hidden, even though the icon was still
        // added.
        if (items.size < 1) {
            layoutHistory.visibility = View.GONE
            flowLayout.visibility = View.GONE
        } else {
            layoutHistory.visibility = View.VISIBLE
            flowLayout.visibility = View.VISIBLE
        }
    }
    private fun initEdit() {
        // The clear button is found here and not kept in a field; only the watcher and its own
        // click handler use it.
        val ivDelete = findViewById<ImageView>(R.id.ivDeleteName)
        // Show the clear button only while the name field has text
        etRoomName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                ivDelete.visibility = if (TextUtils.isEmpty(s)) View.GONE else View.VISIBLE
            }
        })
        ivDelete.setOnClickListener {
            // Setting null empties the field, and the watcher then hides this button.
            etRoomName.setText(null)
        }
    }
    private fun initRecyclerView() {
        itemListLivingRoom = arrayListOf<RoomType>().apply {
            add(RoomType(getString(R.string.com_device_living_room), R.drawable.icon_living_room_1,false))
            add(RoomType(getString(R.string.com_device_dining_room), R.drawable.icon_living_room_2,false))
            add(RoomType(getString(R.string.device_home_kitchen), R.drawable.icon_living_room_3,false))
        }
        // Types 1 to 5 tag each grid, so clear() can tell which adapter reported the tap and skip
        // refreshing it.
        adapterLivingRoom = RoomAddAdapter(itemListLivingRoom)
        adapterLivingRoom.type = 1
        adapterLivingRoom.clearListener = this
        findViewById<RecyclerView>(R.id.recyclerViewLivingRoom).apply {
            // Two columns per grid; each grid is built the same way, and only its items and type
            // differ.
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = adapterLivingRoom
        }

        itemListBedroom = arrayListOf<RoomType>().apply {
            add(RoomType(getString(R.string.device_home_bedroom), R.drawable.icon_bedroom_1,false))
            add(RoomType(getString(R.string.com_device_master_bedroom), R.drawable.icon_bedroom_2,false))
            add(RoomType(getString(R.string.com_device_secondary_bedroom), R.drawable.icon_bedroom_3,false))
            add(RoomType(getString(R.string.device_home_guest_bedroom), R.drawable.icon_bedroom_4,false))
        }
        adapterBedroom = RoomAddAdapter(itemListBedroom)
        adapterBedroom.type = 2
        adapterBedroom.clearListener = this
        findViewById<RecyclerView>(R.id.recyclerViewBedroom).apply {
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = adapterBedroom
        }

        itemListBathroom = arrayListOf<RoomType>().apply {
            add(RoomType(getString(R.string.device_home_bathroom), R.drawable.icon_bathroom_1,false))
            add(RoomType(getString(R.string.device_home_master_bathroom), R.drawable.icon_bathroom_2,false))
            add(RoomType(getString(R.string.device_home_public_bathroom), R.drawable.icon_bathroom_3,false))
        }
        adapterBathroom = RoomAddAdapter(itemListBathroom)
        adapterBathroom.type = 3
        adapterBathroom.clearListener = this
        findViewById<RecyclerView>(R.id.recyclerViewBathroom).apply {
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = adapterBathroom
        }

        itemListOthers = arrayListOf<RoomType>().apply {
            add(RoomType(getString(R.string.device_home_storage_room), R.drawable.icon_others_1,false))
            add(RoomType(getString(R.string.device_home_children_room), R.drawable.icon_others_2,false))
            add(RoomType(getString(R.string.device_home_cloakroom), R.drawable.icon_others_3,false))
            add(RoomType(getString(R.string.device_home_parking), R.drawable.icon_others_4,false))
        }
        adapterOthers = RoomAddAdapter(itemListOthers)
        adapterOthers.type = 4
        adapterOthers.clearListener = this
        findViewById<RecyclerView>(R.id.recyclerViewOthers).apply {
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = adapterOthers
        }

        itemListOutdoor = arrayListOf<RoomType>().apply {
            add(RoomType(getString(R.string.device_home_door), R.drawable.icon_outdoor_1,false))
            add(RoomType(getString(R.string.device_home_garden), R.drawable.icon_outdoor_2,false))
            add(RoomType(getString(R.string.device_home_backyard), R.drawable.icon_outdoor_3,false))
        }
        adapterOutdoor = RoomAddAdapter(itemListOutdoor)
        adapterOutdoor.type = 5
        adapterOutdoor.clearListener = this
        findViewById<RecyclerView>(R.id.recyclerViewOutdoor).apply {
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = adapterOutdoor
        }
    }

    // Unchecks every preset room, refreshes the lists other than the tapped one
    // and copies the chosen name into the input field
    override fun clear(type: Int, roomName: String) {
        // Every preset in all five lists is unchecked, so no earlier choice stays marked in any
        // grid.
        for (room in itemListLivingRoom) {
            room.isCheck = false
        }
        for (room in itemListBedroom) {
            room.isCheck = false
        }
        for (room in itemListBathroom) {
            room.isCheck = false
        }
        for (room in itemListOthers) {
            room.isCheck = false
        }
        for (room in itemListOutdoor) {
            room.isCheck = false
        }
        // The adapter whose type matches the caller is not notified here. For example, type 2
        // refreshes lists 1, 3, 4 and 5 and leaves the bedroom grid to its own adapter.
        if (type != 1) {
            adapterLivingRoom.notifyDataSetChanged()
        }
        if (type != 2) {
            adapterBedroom.notifyDataSetChanged()
        }
        if (type != 3) {
            adapterBathroom.notifyDataSetChanged()
        }
        if (type != 4) {
            adapterOthers.notifyDataSetChanged()
        }
        if (type != 5) {
            adapterOutdoor.notifyDataSetChanged()
        }
        // Type 0 matches no grid, so all five lists refresh and the input field is left as it is;
        // any other type copies roomName into the field.
        if (type != 0) {
            etRoomName.setText(roomName)
        }
    }

    private fun setFinish() {
        val resIntent = Intent()
        // When room is null the result is still RESULT_OK, but the intent carries no "addRoom"
        // extra.
        room?.let {
            val bundle = Bundle().apply {
                putSerializable("addRoom", it)
            }
            resIntent.putExtras(bundle)
        }
        setResult(RESULT_OK, resIntent)
        finish()
    }

    private fun updateRoomListManager(roomName: String) {
        // The loading indicator stays up until one of the two callbacks dismisses it.
        showLoading()
        FenrofenUser.getInstance().addRoom(currentFamilyId, roomName, object : IStringResultCallback {
            override fun onSuccess(result: String?) {
                dismissLoading()
                // On success the screen closes without calling setResult, so no FenrofenRoom is
                // handed back in this mode.
                finish()
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                // On failure the screen stays open with the name still entered, so the user can
                // save again. The name was already added to the history before the request.
                showToast(errorMsg)
                dismissLoading()
            }
        })
    }
}
