/*
 * Shows one category of scenes in a two-column grid with pull-to-refresh: type 0 keeps scenes that
 * have no conditions, and any other type keeps scenes that have at least one. Data comes from
 * ISceneDataModelImpl.getSceneList, is filtered and then sorted by CommonUtils. The result goes
 * into the adapter and is also published to SceneHelper's tapSceneList or autoSceneList. RxBus
 * events trigger re-sorting, refetching and the very first fetch. Until FirstLoadSceneEvent has
 * been handled, creating the view does not fetch; afterwards, every recreated view fetches
 * directly in onViewCreated.
 */
package com.fenrofen.scene.view.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenrofen.base.base.BaseFragment
import com.fenrofen.base.common.Preference
import com.fenrofen.base.common.RxBus
import com.fenrofen.base.common.RxEvent
import com.fenrofen.base.entity.app_bean.HomeScene
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.scene.adapter.SceneHomeAdapter
import com.fenrofen.scene.callback.ISceneResultCallback
import com.fenrofen.scene.databinding.FragmentSceneTypeBinding
import com.fenrofen.scene.model.ISceneDataModelImpl
import com.fenrofen.scene.util.SceneHelper
import com.fenrofen.sdk.scene.bean.SceneBean
import io.reactivex.disposables.Disposable

class SceneTypeFragment : BaseFragment() {
    private var _binding: FragmentSceneTypeBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding, which is why firstLoad checks _binding
     * itself before touching the view.
     */
    private val binding get() = _binding!!

    /**
     * 0 marks the manual-scene tab and any other value the automatic-scene tab; a RefreshScene
     * event with type 2 addresses both tabs.
     */
    var type: Int = 0
    lateinit var sceneHomeAdapter: SceneHomeAdapter

    private var refreshSceneSortDisposable: Disposable? = null
    private var refreshSceneDisposable: Disposable? = null
    private val rxBus = RxBus.getInstance()
    /**
     * Stays true until firstLoad runs, so a view created before FirstLoadSceneEvent arrives shows
     * nothing until that event comes.
     */
    private var isFirstLoad = true
    private var firstLoadSceneDisposable: Disposable? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // newInstance always stores "type"; without arguments, type keeps its previous value (0 by
        // default).
        if (arguments != null) {
            type = requireArguments().getInt("type")
        }
        _binding = FragmentSceneTypeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.swipeRefreshLayout.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(),
                com.fenrofen.scene.R.color.color_main
            )
        )

        // The adapter reports a Boolean, and only true causes a refetch of the list.
        sceneHomeAdapter = SceneHomeAdapter(emptyList(), requireActivity()) {
            if (it) {
                getSceneList() // 刷新场景列表
            }
        }
        val gridLayoutManager = GridLayoutManager(requireActivity(), 2)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // With two spans, 1 puts two manual cards side by side, while 2 gives each
                // automatic card a whole row.
                return if (type == 0) {
                    // 手动场景，每行两个
                    1
                } else {
                    // 自动场景，占据整行
                    2
                }
            }
        }

        binding.recyclerView.apply {
            layoutManager = gridLayoutManager
            adapter = sceneHomeAdapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // 列表项间距
                    val space = (8 * context.resources.displayMetrics.density).toInt()
                    outRect.bottom = space
                    if (type == 0) {
                        outRect.left = space / 2
                        outRect.right = space / 2
                    }
                }
            })
        }

        binding.swipeRefreshLayout.setOnRefreshListener {
            getSceneList()
        }

        subscribeEvent()
        // On the first creation this is skipped and firstLoad does the fetch; on later creations,
        // for example after returning from the back stack, the list is refetched here.
        if (!isFirstLoad) {
            getSceneList()
        }
    }

    /**
     * 获取场景列表
     */
    fun getSceneList() {
        // Without a current family no request is made; the user sees a toast and the refresh
        // spinner stops.
        if (Preference.getPreference().currentFamily != null) {
            ISceneDataModelImpl.getSceneList(object : ISceneResultCallback<List<SceneBean>> {
                override fun onSuccess(result: List<SceneBean>) {
                    // A scene with null or zero conditions goes to type 0; a scene with, say, two
                    // conditions goes to the other tab.
                    val list = if (type == 0) {
                        result.filter {
                            it.conditions == null || it.conditions.size == 0
                        }
                    } else {
                        result.filter {
                            it.conditions != null && it.conditions.size > 0
                        }
                    }
                    // The empty result is still written to SceneHelper, so that list no longer
                    // holds scenes from an earlier fetch.
                    if (list.isNullOrEmpty()) {
                        if (type == 0) {
                            SceneHelper.tapSceneList = list
                        } else {
                            SceneHelper.autoSceneList = list
                        }
                        showEmptyView()
                    } else {
                        showSceneList()
                        // 对场景排序
                        val sortedList = if (type == 0) {
                            // The sort helpers work on HomeScene wrappers, so each SceneBean is
                            // wrapped for sorting and unwrapped afterwards.
                            CommonUtils.sortManualSceneList(list.map { HomeScene(it) })
                                .map { it.sceneBean }
                        } else {
                            CommonUtils.sortAutoSceneList(list.map { HomeScene(it) })
                                .map { it.sceneBean }
                        }
                        sceneHomeAdapter.sceneBeans = sortedList
                        if (type == 0) {
                            // SceneHelper is given the list read back from the adapter, so both
                            // reflect the same sorted order.
                            SceneHelper.tapSceneList = sceneHomeAdapter.sceneBeans
                        } else {
                            SceneHelper.autoSceneList = sceneHomeAdapter.sceneBeans
                        }
                        sceneHomeAdapter.notifyDataSetChanged()
                    }
                }

                // A failure only stops the spinner, and whatever list or empty view was showing
                // stays as it was.
                override fun onError(errorCode: String, errorMsg: String) {
                    showErrorView()
                }
            })
        } else {
            showToast(com.fenrofen.scene.R.string.toast_load_failed)
            showErrorView()
        }
    }

    /**
     * 订阅事件
     */
    private fun subscribeEvent() {
        // Subscriptions from a previous view are released first; otherwise each event would be
        // handled once per time the view had been created.
        refreshSceneSortDisposable?.dispose()
        refreshSceneDisposable?.dispose()
        firstLoadSceneDisposable?.dispose()
        // 场景排序监听
        refreshSceneSortDisposable = rxBus.toObservable(RxEvent.RefreshSceneSort::class.java)
            .subscribe {
                // Only events for this tab are handled, and they re-sort the items already in the
                // adapter without fetching from the model.
                if (it.type == type) {
                    if (it.type == 0) {
                        sceneHomeAdapter.sceneBeans =
                            CommonUtils.sortManualSceneList(sceneHomeAdapter.sceneBeans.map { scene ->
                                HomeScene(scene)
                            }).map { scene ->
                                scene.sceneBean
                            }
                    } else {
                        sceneHomeAdapter.sceneBeans =
                            CommonUtils.sortAutoSceneList(sceneHomeAdapter.sceneBeans.map { scene ->
                                HomeScene(scene)
                            }).map { scene ->
                                scene.sceneBean
                            }
                    }
                    sceneHomeAdapter.notifyDataSetChanged()
                }
            }
        // 场景刷新监听
        refreshSceneDisposable = rxBus.toObservable(RxEvent.RefreshScene::class.java)
            .subscribe {
                // isGetNewData chooses between a full refetch and just redrawing the current
                // items, for example after a scene's state changed in place.
                if (it.type == 2 || it.type == type) {
                    if (it.isGetNewData) {
                        getSceneList()
                    } else {
                        sceneHomeAdapter.notifyDataSetChanged()
                    }
                }
            }
        // 首次加载场景列表
        firstLoadSceneDisposable =
            rxBus.toObservable(RxEvent.FirstLoadSceneEvent::class.java).subscribe {
                // Repeated FirstLoadSceneEvent deliveries are harmless because firstLoad only acts
                // while isFirstLoad is true.
                firstLoad()
            }
    }

    /**
     * 显示空布局
     */
    private fun showEmptyView() {
        // Returns without touching the views when the fragment is detached.
        if (isDetached) {
            return
        }
        binding.swipeRefreshLayout.isRefreshing = false
        binding.layoutEmpty.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE
    }

    /**
     * 加载失败时停止刷新
     */
    private fun showErrorView() {
        if (isDetached) {
            return
        }
        binding.swipeRefreshLayout.isRefreshing = false
    }

    /**
     * 显示场景列表
     */
    private fun showSceneList() {
        if (isDetached) {
            return
        }
        binding.swipeRefreshLayout.isRefreshing = false
        binding.layoutEmpty.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
    }

    /**
     * 第一次获取数据
     */
    private fun firstLoad() {
        // The flag is cleared before fetching, so an event arriving during the request does not
        // start a second initial fetch.
        if (isFirstLoad) {
            isFirstLoad = false
            if (_binding != null) {
                // The spinner is shown only when a view exists; the fetch is started either way.
                binding.swipeRefreshLayout.isRefreshing = true
            }
            getSceneList()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // These subscriptions are created in onViewCreated, replaced when the view is created again, and released here.
        refreshSceneSortDisposable?.dispose()
        refreshSceneDisposable?.dispose()
        firstLoadSceneDisposable?.dispose()
    }

    companion object {
        /**
         * Stores type under the "type" key that onCreateView reads back, so the value is kept when
         * the fragment is recreated.
         */
        fun newInstance(type: Int): SceneTypeFragment {
            val args = Bundle()
            args.putInt("type", type)
            val fragment = SceneTypeFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
