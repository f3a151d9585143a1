/*
 * Order-list screen that copies the service orders held by a shared CloudViewModel into a local
 * list. It shows that list in a RecyclerView, or shows the empty-view layout when there are no
 * orders. onCreate inflates and sets the binding before calling initView, because initView reads
 * the binding's views. The adapter holds the local copy, which is taken once during setup.
 */
package com.dormelin.weeye.view.activity.cloud

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.sdk.bean.ServiceOrderInfo
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityOrderNewBinding
import com.dormelin.weeye.view.activity.cloud.svm.ShareViewModelProvider

class OrderNewActivity: BaseActivity() {
    private lateinit var adapter: OrderNewAdapter
    private lateinit var binding: ActivityOrderNewBinding
    /**
     * Fetched lazily on first access, which happens inside initView.
     */
    private val viewModel: CloudViewModel by lazy { ShareViewModelProvider.get(this, CloudViewModel::class.java) }
    private val itemList: MutableList<ServiceOrderInfo> = java.util.ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    override fun initView() {
        super.initView()
        title?.setText(getString(R.string.cloud_pay_my_order))
        // Clearing first means a repeated initView call does not duplicate entries.
        itemList.clear()
        itemList.addAll(viewModel.serviceOrderList)
        val size = itemList.size
        // The adapter and layout manager are created only when at least one order exists. With
        // zero orders, the lateinit adapter stays unset, and reading it would throw.
        if(size > 0){
            adapter = OrderNewAdapter(this, itemList)
            binding.recyclerView.layoutManager = LinearLayoutManager(this)
            binding.recyclerView.adapter = adapter
            binding.layoutEmptyView.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        } else {
            binding.layoutEmptyView.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        }
    }
}
