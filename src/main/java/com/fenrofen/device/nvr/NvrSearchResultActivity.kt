/*
 * Lists the NVR devices passed in the intent and keeps polling the view model for add results,
 * appending any device whose id is not listed yet. onCreate runs initData before initView because
 * the adapter is handed nvrAddInfoList during view setup. Every emission of nvrSearchResultData,
 * successful or not, sends another nvrGetAddResult request. needRefresh both grows the list and
 * reports whether the adapter must redraw.
 */
package com.fenrofen.device.nvr

import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.DialogUtils
import com.fenrofen.device.R
import com.fenrofen.sdk.bean.NvrAddInfo

class NvrSearchResultActivity : BaseActivity() {

    lateinit var nvrAddInfoList: MutableList<NvrAddInfo>
    lateinit var recyclerView: RecyclerView
    lateinit var adapter: NvrSearchAdapter
    lateinit var tvNotFound: TextView
    lateinit var tvDone: TextView
    private val nvrViewModel by viewModels<NvrViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nvr_search_result)
        initData()
        initView()
    }

    override fun initData() {
        super.initData()
        // If the "NvrAddInfo" extra is missing, null is cast to a non-null list and the cast
        // throws, so callers must always supply it.
        nvrAddInfoList = intent.extras?.getSerializable("NvrAddInfo") as MutableList<NvrAddInfo>
    }

    override fun findView() {
        super.findView()

        recyclerView = findViewById(R.id.recyclerView)
        tvNotFound = findViewById(R.id.tvNotFound)
        tvDone = findViewById(R.id.tvDone)
    }

    override fun initView() {
        super.initView()

        title?.text = getString(R.string.com_device_connect_success)

        val adapter = NvrSearchAdapter(this)
        adapter.itemList = nvrAddInfoList
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(this)

        // Starts the first request; the observer below issues each following one after a result
        // arrives.
        nvrViewModel.nvrGetAddResult()
        nvrViewModel.nvrSearchResultData.observe(this) {
            if (it.isSuccess) {
                if(it.data.isNotEmpty()) {
                    if (needRefresh(it.data)) adapter.notifyDataSetChanged()
                }
            }

            // Keep polling for newly added devices
            nvrViewModel.nvrGetAddResult()
        }

        tvNotFound.setOnClickListener { DialogUtils.showConfirmDialog(this@NvrSearchResultActivity, getString(R.string.add_not_connect_tips)) { dialog, which ->
            dialog?.dismiss()
        } }

        tvDone.setOnClickListener { jumpTo(NvrMainActivity::class.java) }
    }

    /**
     * Matches by id only, scanning the whole list, so two entries with equal ids count as the same
     * device.
     */
    private fun hasDevice(nvrAddInfo: NvrAddInfo): Boolean {
        if (nvrAddInfoList.isNotEmpty()) {
            nvrAddInfoList.forEach {
                if (it.id.equals(nvrAddInfo.id)) return true
            }
        }
        return false
    }

    /**
     * For example, with listed ids [A, B] and incoming [B, C], only C is appended and true is
     * returned; incoming [A] returns false and skips the redraw. Duplicates inside one batch are
     * both appended, since only the existing list is checked.
     */
    private fun needRefresh(nvrAddInfos: List<NvrAddInfo>): Boolean {
        val positionList = mutableListOf<NvrAddInfo>()
        nvrAddInfos.forEach {
            if (!hasDevice(it)) positionList.add(it)
        }
        if (positionList.size > 0) nvrAddInfoList.addAll(positionList)
        return positionList.size > 0
    }
}
