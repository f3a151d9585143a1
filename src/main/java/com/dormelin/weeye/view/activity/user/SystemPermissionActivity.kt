/*
 * Lists the app's system permissions in a fixed order and sends the user to the app's settings
 * page to change them. A click on any row opens that page, and onResume redraws the list so it is
 * rebound on return.
 */
package com.dormelin.weeye.view.activity.user

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.CustomUiManager
import com.dormelin.weeye.R
import com.dormelin.weeye.view.PermissionType
import com.dormelin.weeye.view.adapter.SystemPermissionAdapter

/**
 * 系统权限设置
 */
class SystemPermissionActivity : BaseActivity() {
    /**
     * Rows appear in this order, one per PermissionType, eight in all.
     */
    private val permissionList = mutableListOf(
        PermissionType.NOTIFICATION,
        PermissionType.BACKSTAGE,
        PermissionType.LOCATION,
        PermissionType.CAMERA,
        PermissionType.AUDIO,
        PermissionType.OVERLAY,
        PermissionType.SCAN,
        PermissionType.STORAGE
    )

    lateinit var adapter : SystemPermissionAdapter
    lateinit var recyclerView : RecyclerView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_system_permission)
        CustomUiManager.initStatusBar(this, toolbarLayout)
        initView()
    }

    override fun initView() {
        super.initView()
        setTitle("系统权限管理")
        adapter = SystemPermissionAdapter(permissionList,R.layout.item_system_permission)
        // Every row opens the same app details page; the clicked item is not used.
        adapter.setOnItemClickListener {
            startAppSettings()
        }
        recyclerView = findViewById(R.id.recycler_view)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(this)
    }

    override fun onResume() {
        super.onResume()
        // Rebinds all rows each time the screen comes back to the foreground, such as after the
        // settings page; the list itself never changes.
        adapter.notifyDataSetChanged()
    }

    /**
     * 打开应用设置
     */
    private fun startAppSettings() {
        // Opens this app's own details page through a package: URI; unlike the scanner, this
        // screen stays open underneath it.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.parse("package:$packageName")
        startActivity(intent)
    }
}
