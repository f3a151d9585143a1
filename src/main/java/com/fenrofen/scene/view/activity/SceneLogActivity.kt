/*
 * Shows scene execution logs in pages, grouped by calendar day, with pull-to-refresh and
 * load-more. onCreate runs initView, which creates the adapter and refresh listeners, and then
 * initData, which starts the first request. Each successful page goes through handleData. It turns
 * every log into a SceneLogInfo with a per-day section, appends it to logInfoList, advances
 * pageNum and hands the whole accumulated list to the adapter on the main thread. pageNum,
 * logInfoList, sectionMap and section are shared state across pages, and resetData clears them
 * together before a refresh.
 */
package com.fenrofen.scene.view.activity

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.decoration.AbsGroupedLinearItemDecoration
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.DisplayUtil
import com.fenrofen.scene.R
import com.fenrofen.scene.adapter.SceneLogAdapter
import com.fenrofen.scene.callback.ISceneResultCallback
import com.fenrofen.scene.databinding.ActivitySceneLogBinding
import com.fenrofen.scene.model.ISceneDataModelImpl
import com.fenrofen.sdk.scene.bean.SceneLogInfo
import com.fenrofen.sdk.scene.bean.SceneLogResBean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SceneLogActivity : BaseActivity() {
    private val pageSize = 10
    private lateinit var binding: ActivitySceneLogBinding
    lateinit var adapter: SceneLogAdapter
    /**
     * Index of the next page to request. It starts at 0 and rises by one for each success that
     * reaches handleData.
     */
    var pageNum = 0

    //每组对应的类目
    var logInfoList = ArrayList<SceneLogInfo>()
    /**
     * Maps a "yyyyMMdd" day key to its section index, while section holds the next unused index.
     * Two logs from one day and a third from another day get sections 0, 0 and 1, and section ends
     * at 2.
     */
    var sectionMap = HashMap<String, Int>()
    var section = 0

    /**
     * Id and time of the most recently handled log. resetData clears them.
     */
    var lastId : String?=null
    var lastRecordTime : Long = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySceneLogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        bindToButterKnife()
        setTitle(getString(R.string.scene_menu_log))
        // initView must run before initData, because handleData uses the lateinit adapter that
        // initView creates.
        initView()
        initData()
    }

    override fun initView() {
        binding.materialHeader.setColorSchemeResources(R.color.color_main)
        binding.footer.setAnimatingColor(ContextCompat.getColor(this, R.color.color_main))

        // The state is cleared before fetching, so page 0 is requested and section numbering
        // starts again from 0.
        binding.smartRefresh.setOnRefreshListener {
            resetData()
            getLogData()
        }
        // Load-more requests the current pageNum, which is the page after the last one handled.
        binding.smartRefresh.setOnLoadMoreListener {
            getLogData()
        }

        adapter = SceneLogAdapter(this)
        binding.recyclerViewSceneManage.layoutManager = LinearLayoutManager(this)
        binding.recyclerViewSceneManage.adapter = adapter
        binding.recyclerViewSceneManage.addItemDecoration(CustomLinearItemDecoration(this, adapter))

    }

    override fun initData() {

        showLoading()
        getLogData()

    }

    private fun resetData() {
        pageNum = 0
        lastId=null
        lastRecordTime = 0
        logInfoList.clear()
        sectionMap.clear()
        section = 0
        // This re-enables load-more if an earlier state had marked that there was no more data.
        binding.smartRefresh.resetNoMoreData()
    }

    private fun getLogData() {


            ISceneDataModelImpl.getSceneLogs(pageNum, pageSize,object :ISceneResultCallback<SceneLogResBean>{
                override fun onSuccess(result: SceneLogResBean) {
                    println("xxxGetSceneLogs success:${result.totalCount}")
                    // Only an empty first page shows the empty view. An empty later page still
                    // goes to handleData, which leaves the list as it is but advances pageNum and
                    // ends the load-more indicator.
                    if(pageNum==0&&result.datas.size==0){
                        showEmpty()
                    }else{
                        handleData(result.datas)
                    }
                }

                override fun onError(errorCode: String, errorMsg: String) {
                    showError()
                    println("xxxGetSceneLogs error:${errorMsg}")

                }

            })


    }

    private fun showEmpty() {
        dismissLoading()
        binding.smartRefresh.finishRefresh()
        binding.layoutEmpty.visibility = View.VISIBLE
        binding.recyclerViewSceneManage.visibility = View.GONE
    }

    /**
     * On failure the current list and its visibility are left unchanged; only the refresh and
     * load-more indicators stop and a toast is shown.
     */
    private fun showError() {
        dismissLoading()
        binding.smartRefresh.finishRefresh()
        binding.smartRefresh.finishLoadMore(false)
        showToast(R.string.toast_load_failed)
    }

    private fun handleData(logs: List<SceneLogResBean.SceneLog>) {
        // Logs of one day share a section, and so one group under that day's header.
        logs.forEach {
            val date = Date(it.time)
            // it.time is read as epoch milliseconds. The digit-only key makes every log of the
            // same local day map to one section.
            val day = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(date)
            val info = SceneLogInfo()
            info.id = it.id
            info.name = it.name
            info.sceneId = it.sceneId
            info.isSuccess = it.isSuccess
            // section++ returns the current value before incrementing, so the first new day gets
            // 0. A day already in the map keeps its existing section, even across pages.
            info.section = sectionMap.getOrPut(day) { section++ }
            info.time = SimpleDateFormat("HH:mm", Locale.getDefault()).format(date)
            info.day = SimpleDateFormat("dd", Locale.getDefault()).format(date)
            // The month and weekday names follow the device's default locale.
            info.month = SimpleDateFormat("MMM", Locale.getDefault()).format(date)
            info.week = SimpleDateFormat("EEEE", Locale.getDefault()).format(date)
            logInfoList.add(info)
            lastId = it.id
            lastRecordTime = it.time
        }
        pageNum++
        GlobalScope.launch {
            // UI updates have to run on the main thread
            withContext(Dispatchers.Main) {
                dismissLoading()
                binding.smartRefresh.finishRefresh()
                binding.smartRefresh.finishLoadMore()
                binding.layoutEmpty.visibility = View.GONE
                binding.recyclerViewSceneManage.visibility = View.VISIBLE
                // The adapter receives the full accumulated list, not only the newest page.
                adapter.setData(logInfoList)
            }
        }
    }


    /**
     * Adds spacing between day groups and draws no divider images, since every divider drawable is
     * null.
     */
    class CustomLinearItemDecoration(val context: Context, adapter: GroupedRecyclerViewAdapter) :
        AbsGroupedLinearItemDecoration(adapter) {
        override fun getChildDivider(groupPosition: Int, childPosition: Int): Drawable? {
            return null
        }

        override fun getHeaderDivider(groupPosition: Int): Drawable? {
            return null
        }

        override fun getFooterDivider(groupPosition: Int): Drawable? {
            return null
        }

        override fun getChildDividerSize(groupPosition: Int, childPosition: Int): Int {
            // Only the last child of each group gets a 20 dp gap, which separates one day's group
            // from the next. All other children get 0.
            return if (childPosition == mAdapter.getChildrenCount(groupPosition) - 1) {
                DisplayUtil.dpToPx(context, 20)
            } else {
                0
            }
        }

        override fun getFooterDividerSize(groupPosition: Int): Int {
            return 0
        }

        override fun getHeaderDividerSize(groupPosition: Int): Int {
            return 0
        }
    }
}
