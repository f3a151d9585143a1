/*
 * Lets the user pick cameras from a list supplied by the caller and hand the picked ones to
 * DeviceAssignmentActivity. initData reads the list from the intent before initView gives it to
 * DevDistributeAdapter. The adapter reports through onCheck whether any item is checked, which
 * enables or disables the distribute button. Tapping the button opens the assignment screen for a
 * result, and a RESULT_OK reply carrying needClose set to true closes this screen too.
 */
package com.dormelin.weeye.view.activity.device

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.sdk.bean.CameraInfo
import com.dormelin.weeye.R
import com.dormelin.weeye.view.activity.setting.DeviceAssignmentActivity
import com.dormelin.weeye.view.adapter.DevDistributeAdapter
import java.io.Serializable

class DeviceDistributeActivity : BaseActivity(), DevDistributeAdapter.CheckListener {

    /**
     * This stays an empty list when the intent has no cameraInfo extra, and the adapter then shows
     * no rows.
     */
    var cameraInfoList: MutableList<CameraInfo> = ArrayList()
    private var currentFamilyId:String = ""
    private var currentRoomId:String = ""
    lateinit var adapter: DevDistributeAdapter
    lateinit var recyclerView: RecyclerView
    lateinit var tvDistribute: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_device_distribute)
        // initData must run first, because initView hands cameraInfoList to the adapter once; a
        // list assigned afterwards would not reach it.
        initData()
        initView()
    }

    override fun initData() {
        super.initData()
        var serializable = intent.extras?.getSerializable("cameraInfo")
        if (serializable != null) cameraInfoList = serializable as MutableList<CameraInfo>
        currentFamilyId = intent.extras?.getString("currentFamilyId", "").toString()
        currentRoomId = intent.extras?.getString("currentRoomId", "").toString()
    }

    override fun initView() {
        super.initView()
        title?.text = getString(R.string.device_family_device_allocation_management)
        recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        tvDistribute = findViewById<TextView>(R.id.tvDistribute)
        // The button stays disabled until the adapter reports a checked item through onCheck.
        tvDistribute.isEnabled = false

        adapter = DevDistributeAdapter(this)
        adapter.itemList = cameraInfoList
        adapter.checkListener = this
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(this)
        tvDistribute.setOnClickListener {
            startActivityForResult(Intent(this@DeviceDistributeActivity, DeviceAssignmentActivity::class.java).apply {
                val bundle = Bundle().apply {
                    // Only the checked devices are sent, under the same cameraInfo key this screen
                    // reads. They go with empty family and room ids rather than this screen's own
                    // values, plus type 1, and 1000 is the request code.
                    putSerializable("cameraInfo", adapter.getCheckDevice() as Serializable)
                    putString("currentFamilyId", "")
                    putString("currentRoomId", "")
                    putInt("type", 1)
                }
                putExtras(bundle)
            }, 1000)
        }
    }

    override fun onCheck(hasCheck:Boolean) {
        if (hasCheck) {
            tvDistribute.isEnabled = true
            tvDistribute.setTextColor(ResourcesCompat.getColor(resources, R.color.font_main, null))
            // The drawable is passed as the second (top) argument, so the icon sits above the
            // text; the _n icon goes with the enabled state and the _d icon with the disabled one.
            tvDistribute.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(resources, R.drawable.icon_device_distribute_n, null), null, null)
        } else {
            tvDistribute.isEnabled = false
            tvDistribute.setTextColor(ResourcesCompat.getColor(resources, R.color.font_light, null))
            tvDistribute.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(resources, R.drawable.icon_device_distribute_d, null), null, null)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // requestCode is not checked, so a RESULT_OK reply with needClose set to true from any
        // screen started for a result finishes this activity. A missing extras bundle or flag
        // keeps it open.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                if (data.extras != null) {
                    val needClose = data.extras!!.getBoolean("needClose", false)
                    if (needClose) {
                        finish()
                    }
                }
            }
        }

    }
}
