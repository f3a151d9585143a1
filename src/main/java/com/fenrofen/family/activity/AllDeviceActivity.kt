/*
 * Lists every device that Preference stores across all rooms and puts their count in the screen
 * title. Rows can be reordered by dragging, through an ItemTouchHelper wired to the adapter's own
 * callback. An empty list shows an empty-state layout and hides the toolbar's right text.
 */
package com.fenrofen.family.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.common.Preference
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.family.R
import com.fenrofen.family.adapter.AllDeviceAdapter

class AllDeviceActivity:BaseActivity() {
    lateinit var adapter: AllDeviceAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_all_device)
        initView()
    }

    override fun initView() {
        super.initView()
        val size = Preference.getPreference().getRoomDeviceList().size
        title?.text = getString(R.string.device_home_all_device)+ "（" + size + "）"
        initRecyclerView()
    }

    private fun initRecyclerView() {
        val roomDeviceList = Preference.getPreference().getRoomDeviceList()
        // With no devices the RecyclerView still gets an adapter, just over the empty list, beside
        // the empty-state layout.
        if (roomDeviceList.size<1){
            rightText?.visibility=View.GONE
            findViewById<View>(R.id.layoutEmptyDevice).visibility=View.VISIBLE
        }
        // The return value is discarded, so only changes this call makes to roomDeviceList itself
        // reach the adapter.
        CommonUtils.getDeviceTypeListOrder(roomDeviceList,"0")
        val view = findViewById<RecyclerView>(R.id.recyclerView)
        adapter = AllDeviceAdapter(this, roomDeviceList)
        view.layoutManager = LinearLayoutManager(this)
        view.adapter = adapter
        val callback: ItemTouchHelper.Callback = AllDeviceAdapter.ItemDragHelperCallback(adapter)
        val touchHelper = ItemTouchHelper(callback)
        touchHelper.attachToRecyclerView(view)
    }
}
