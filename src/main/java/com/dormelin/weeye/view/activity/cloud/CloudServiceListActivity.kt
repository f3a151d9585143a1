/*
 * Lists the user's service orders. On create it sets up the title bar with a purchase button,
 * connects CloudServiceAdapter to the activity's own itemList, asks CloudViewModel for all service
 * info, and observes the result to refill the list or show the empty view. Tapping an item stores
 * it as the current service in the view model and opens CloudServiceDetailsActivity. The activity
 * registers itself with CloudUtils under TAG in onCreate and removes that entry in onDestroy.
 */
package com.dormelin.weeye.view.activity.cloud

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.sdk.bean.ServiceOrderInfo
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityCloudServiceListBinding
import com.dormelin.weeye.view.activity.cloud.svm.ShareViewModelProvider

/**
 * 云服务列表
 */
class CloudServiceListActivity : BaseActivity() {
    /**
     * Obtained through ShareViewModelProvider on first access, which happens in initView.
     */
    private val viewModel by lazy { ShareViewModelProvider.get(this, CloudViewModel::class.java) }

    /**
     * The same instance the adapter holds. It is only cleared and refilled, never reassigned, so
     * the adapter always sees its contents.
     */
    private val itemList: MutableList<ServiceOrderInfo> = ArrayList()
    private lateinit var adapter: CloudServiceAdapter

    private lateinit var binding: ActivityCloudServiceListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCloudServiceListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // binding must be set before initView, which reads binding.recyclerView.
        initData()
        initView()

        CloudUtils.addCloudPage(TAG, this)
    }

    override fun initData() {
        super.initData()
    }

    override fun initView() {
        super.initView()
        title?.text = getString(R.string.user_myserver)
        rightText?.text = getString(R.string.cloud_storage_payment)
        rightText?.setTextColor(ResourcesCompat.getColor(resources, R.color.color_main, null))
        rightText?.setTextSize(16f)
        rightText?.setPadding(0, 0, 40, 0)
        rightText?.visibility = View.VISIBLE
        rightText?.setOnClickListener {
            // 购买云服务
            val intent = Intent(this, OrderNewActivity::class.java)
            val bundle = Bundle()
            // servicePackageType is read from the view model when the button is tapped, not when
            // the screen is created.
            bundle.putInt("servicePackageType", viewModel.servicePackageType)
            bundle.putBoolean("newUI", true)
            intent.putExtras(bundle)
            startActivity(intent)
        }
        // The adapter is created before the observer is registered, so the lateinit is set when
        // results arrive.
        adapter = CloudServiceAdapter(this, itemList)
        adapter.itemClickListener = itemClickListener
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter


        viewModel.getAllDeviceServiceInfo()
        viewModel.allServiceInfoData.observe(this) {
            if (it.isSuccess) {
                itemList.clear()
                // Only orders kept by filterOrderInfo are shown, and the whole list is redrawn.
                itemList.addAll(viewModel.filterOrderInfo(it.data!!.orderList))
                adapter.notifyDataSetChanged()
            } else {
                showErrorToast(it.code)
            }
            // The empty view shows on failure or when filtering leaves nothing. After a failure,
            // older items stay in itemList but the list is hidden.
            if (!it.isSuccess || itemList.size < 1) {
                binding.layoutEmptyView.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
            } else {
                binding.layoutEmptyView.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 点击 item
     */
    private val itemClickListener = object : CloudServiceAdapter.ItemClickListener {
        // currencyOrderNum is taken from the value just stored, so it always matches the tapped
        // record.
        override fun onClick(position: Int, serviceOrderInfo: ServiceOrderInfo) {
            // 云服务详情
            viewModel.currentServiceInfoData.value = serviceOrderInfo
            viewModel.currencyOrderNum = viewModel.currentServiceInfoData.value?.orderNum
            val intent = Intent(this@CloudServiceListActivity, CloudServiceDetailsActivity::class.java)
            startActivity(intent)
        }
    }

    override fun onDestroy() {
        // Deregisters before super.onDestroy, undoing the registration made in onCreate.
        CloudUtils.removeCloudPage(TAG)
        super.onDestroy()
    }
}
