/*
 * Lets the user pick Celsius or Fahrenheit for one device and stores the choice per user and
 * device in MMKV. initData builds the storage key from the user ID and the snNum extra, and must
 * run before initView, which reads that key to preselect an item. The two items' list positions
 * double as the stored values, 0 for ℃ and 1 for ℉. Each click changes the adapter's selected item
 * and writes the position at once.
 */
package com.dormelin.weeye.view.activity.setting

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.entity.app_bean.SettingItemInfo
import com.fenrofen.base.util.CustomUiManager
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter
import com.fenrofen.base.view.recyclerview.BaseViewHolder
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.utils.MMKVUtil
import com.dormelin.weeye.R
import com.dormelin.weeye.view.adapter.ItemSelectAdapter

class TemperatureUnitActivity : BaseActivity() {

    var sn = ""
    var key = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_temperature_unit)
        CustomUiManager.initStatusBar(this, toolbarLayout)
        initData()
        initView()
    }

    override fun initData() {
        super.initData()
        val extras = intent.extras
        if (extras != null) {
            val str = extras.getString("snNum")
            if (str != null) {
                sn = str
            }
        }
        // With userID "42" and sn "A1" the key is "42A1TempUnit"; with no user info the ID part is
        // empty, and without the extra sn stays empty.
        key = "${FenrofenUser.getInstance().userInfo?.userID ?: ""}$sn" + "TempUnit"
    }

    override fun initView() {
        super.initView()
        title?.text = getString(R.string.set_temperature_unit_setting)
        rightText?.text = getString(R.string.com_ok)

        recyclerView = findViewById(R.id.recyclerView)
        itemList = ArrayList()
        val item1 = SettingItemInfo(0, "℃")
        val item2 = SettingItemInfo(1, "℉")
        itemList.add(item1)
        itemList.add(item2)

        // decodeInt defaults to 1, so a key that was never written preselects ℉; the stored value
        // is used directly as a list index, so it has to stay 0 or 1.
        itemSelectAdapter =
            ItemSelectAdapter(this, itemList[MMKVUtil.mmkv.decodeInt(key, 1)])
        recyclerView.adapter = itemSelectAdapter
        recyclerView.layoutManager = LinearLayoutManager(this)
        itemSelectAdapter.setNewData(itemList)

        itemSelectAdapter.setOnItemClickListener(object :
            BaseQuickAdapter.OnItemClickListener<SettingItemInfo> {
            override fun onItemClick(
                adapter: BaseQuickAdapter<SettingItemInfo, out BaseViewHolder>,
                view: View,
                position: Int
            ) {
                select(position)
            }
        })
    }

    private fun select(position: Int) {
        itemSelectAdapter.setItem(itemList[position])
        // Rebinds all rows after the selected item changes, so the old and new selections both
        // redraw.
        itemSelectAdapter.notifyDataSetChanged()
        MMKVUtil.mmkv.encode(key, position)
    }

    lateinit var itemSelectAdapter: ItemSelectAdapter
    lateinit var itemList: MutableList<SettingItemInfo>
    lateinit var recyclerView: RecyclerView
}
