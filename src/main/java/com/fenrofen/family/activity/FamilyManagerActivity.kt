/*
 * Family management screen where a RecyclerView shows the families held in FamilyViewModel's
 * LiveData. Two rows open family creation, or open the share screen through ARouter with share
 * type 2. An RxBus subscription to RefreshFamilyManager events lives from initView until
 * onDestroy, which disposes it.
 */
package com.fenrofen.family.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.common.RxBus
import com.fenrofen.base.common.RxEvent
import com.fenrofen.base.util.ARouterUtil
import com.fenrofen.family.R
import com.fenrofen.family.adapter.FamilyAdapter
import com.fenrofen.family.viewmodel.FamilyViewModel
import com.fenrofen.sdk.utils.Logger
import io.reactivex.disposables.Disposable

class FamilyManagerActivity : BaseActivity() {
    private val familyViewModel by viewModels<FamilyViewModel>()

    lateinit var recyclerView: RecyclerView
    lateinit var tvCreateFamily: TextView
    private var familyManagerDisposable: Disposable? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_family_manager)
        initView()
    }

    override fun initView() {
        super.initView()
        title?.text = getString(R.string.device_family_management)

        recyclerView = findViewById(R.id.recyclerViewFamily)
        val adapter = FamilyAdapter(this)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        // Each emission replaces the whole adapter list and redraws every row; the observer is
        // tied to this activity's lifecycle, so it stops on destroy.
        familyViewModel.familyList.observe(this) {
            adapter.itemList = it
            adapter.notifyDataSetChanged()
        }
        findViewById<View>(R.id.layoutCreateFamily).setOnClickListener {
            // Creation is allowed only while fewer than 10 families are shown; at 10 or more a
            // toast is displayed instead.
            if (adapter.itemList.size < 10) {
                val intent = Intent(this, CreateFamilyActivity::class.java)
                startActivityForResult(intent, 1000)
            } else
                showToast(getString(R.string.toast_create_family_most))
        }

        findViewById<View>(R.id.layoutAddFamily).setOnClickListener {
            val bundle = Bundle()
            // The route and the key_share_type extra must match what the screen at that path
            // reads.
            bundle.putInt("key_share_type", 2)
            ARouterUtil.goActivity("/app/share/type/activity", bundle)
        }
        familyManagerDisposable =
            RxBus.getInstance().toObservable(RxEvent.RefreshFamilyManager::class.java).subscribe {
                Logger.i("tag", "RefreshFamilyManager--1")
                familyViewModel.familyList
            }


    }

    override fun onDestroy() {
        super.onDestroy()

        // The disposable stays null if initView never assigned it, hence the check before
        // disposing.
        if (!(familyManagerDisposable ==null)){
            familyManagerDisposable!!.dispose()
        }

    }
}
