/*
 * Lets the user choose a time zone from a server-supplied list, filter it by typing, and returns
 * the chosen entry's value to the caller. getData asks the SDK for the list and sends the cached
 * version. A usable reply is cached in MMKV with its version, and an error falls back to the
 * cached JSON. initZomeList parses that JSON, creates the adapter and then shows the search box.
 * The box's watcher swaps the adapter's data between the full list and a filtered one, and sets
 * timeZoneList to the list being shown, so click positions map to the visible entries.
 */
package com.dormelin.weeye.view.activity.setting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.reflect.TypeToken
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.entity.app_bean.TimeZoneBean
import com.fenrofen.base.util.AppUtil
import com.fenrofen.base.util.GsonUtil
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.callback.IStringResultCallback
import com.fenrofen.sdk.json.BaseJSONArray
import com.fenrofen.sdk.json.BaseJSONObject
import com.fenrofen.sdk.utils.MMKVUtil
import com.dormelin.weeye.R
import com.dormelin.weeye.view.adapter.TimeZoneSelectAdapter
import java.util.Locale

class TimeZoneSelectActivity : BaseActivity() {

    private lateinit var timeZoneSelectAdapter: TimeZoneSelectAdapter

    private val recyclerRegion by lazy {
        findViewById<RecyclerView>(R.id.recycler_region)
    }

    private val mEtRegionSearch by lazy {
        findViewById<EditText>(R.id.et_region_search)
    }

    /**
     * Every parsed entry; searches always filter from this list, not from earlier results.
     */
    private var totalTimeZoneList: MutableList<TimeZoneBean> = ArrayList()
    /**
     * Points at either totalTimeZoneList or searchList rather than holding a copy.
     */
    private var timeZoneList: MutableList<TimeZoneBean> = ArrayList()
    /**
     * Reused by every search: each getSearchData call clears and refills this same instance.
     */
    private var searchList: MutableList<TimeZoneBean> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_time_zone_select)
        initView()
    }

    override fun initView() {
        super.initView()
        setTitle(getString(R.string.com_set_time_zone_select))
        recyclerRegion.layoutManager = LinearLayoutManager(this)
        getData()
        mEtRegionSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // An empty query restores the full list; any other text refilters from
                // totalTimeZoneList.
                if (s.isEmpty()) {
                    timeZoneList = totalTimeZoneList
                    timeZoneSelectAdapter.setData(totalTimeZoneList)
                } else {
                    // Each getSearchData call rebuilds searchList and returns that same instance,
                    // so all three calls here yield one list.
                    if (getSearchData() != null) {
                        timeZoneList = getSearchData()
                        timeZoneSelectAdapter.setData(getSearchData())
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {
                
            }
        })
    }

    fun getData() {
        showLoading()
        FenrofenUser.getInstance()
                .getTimeZoneList(MMKVUtil.getDataDefault(MMKVUtil.TIME_ZONE_VERSION, "0"), object : IStringResultCallback {
                    override fun onSuccess(result: String) {
                        dismissLoading()
                        val jsonObject = BaseJSONObject(result).optBaseJSONObject("result")
                        // When result or dataMap is null, nothing is built on this success path
                        // and no cached list is loaded.
                        if (jsonObject != null && jsonObject != BaseJSONObject()) {
                            val version = jsonObject.optString("version")
                            val arrayMap: BaseJSONArray? = jsonObject.optBaseJSONArray("dataMap")
                            if (arrayMap != null && arrayMap != BaseJSONArray()) {
                                var timeZoneString = arrayMap.toString()
                                // A usable string is cached together with its version for later
                                // requests and for onError; otherwise the previously cached string
                                // is used.
                                if (!AppUtil.isNull(timeZoneString)) {
                                    MMKVUtil.setData(MMKVUtil.TIME_ZONE_STRING, timeZoneString)
                                    MMKVUtil.setData(MMKVUtil.TIME_ZONE_VERSION, version)
                                } else {
                                    timeZoneString = MMKVUtil.getData(MMKVUtil.TIME_ZONE_STRING)
                                }
                                initZomeList(timeZoneString)
                            }
                        }
                    }

                    override fun onError(errorCode: Int, errorMsg: String) {
                        dismissLoading()
                        // On failure the screen falls back to the JSON cached by an earlier
                        // success; initZomeList ignores it if AppUtil.isNull reports it empty.
                        initZomeList(MMKVUtil.getData(MMKVUtil.TIME_ZONE_STRING))
                    }
                })

    }

    private fun initZomeList(timeZone: String?) {
        if (!AppUtil.isNull(timeZone)) {
            try {
                // Expects a JSON array of TimeZoneBean; a parse exception is caught below and
                // leaves the screen without an adapter.
                totalTimeZoneList = GsonUtil.fromJsonKotlin(timeZone!!, object : TypeToken<MutableList<TimeZoneBean>>() {})!!
                // An empty array returns before the adapter exists, so the search box is not made
                // visible.
                if (totalTimeZoneList.size == 0) {
                    return
                }
                timeZoneList = totalTimeZoneList
                if (timeZoneList.size > 0) {
                    timeZoneSelectAdapter = TimeZoneSelectAdapter(timeZoneList, R.layout.item_time_zone)
                    recyclerRegion.adapter = timeZoneSelectAdapter
                    // Made visible only after timeZoneSelectAdapter is assigned, because
                    // onTextChanged uses that lateinit adapter.
                    mEtRegionSearch.visibility = View.VISIBLE
                    timeZoneSelectAdapter.setOnItemClickListener {
                        val data = Intent()
                        val bundle = Bundle()
                        // The index is the clicked position in timeZoneList, which may be the
                        // filtered list; its value goes back under the "timeZone" extra with
                        // RESULT_OK, and the screen then closes.
                        val value = timeZoneList?.get(it)?.value
                        bundle.putString("timeZone", value)
                        data.putExtras(bundle)
                        setResult(Activity.RESULT_OK, data)
                        finish()
                    }
                }
            } catch (_: Exception) {

            }
        }
    }

    private fun getSearchData(): MutableList<TimeZoneBean> {
        // The query is trimmed and lowercased, then tested as a substring of each lowercased key
        // in the default locale; "tok" matches a key such as "Asia/Tokyo".
        val searchWord = mEtRegionSearch.text.toString().trim().lowercase(Locale.getDefault())
        searchList.clear()
        for (searchBean in totalTimeZoneList!!) {
            if (searchBean.key.lowercase(Locale.getDefault()).contains(searchWord)) {
                searchList.add(searchBean)
            }
        }
        return searchList
    }
}
