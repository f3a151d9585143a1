/*
 * Screen for adding cameras found on the local network. Setup reads a key and camera info from the
 * intent, starts a search through NvrViewModel and reacts to three LiveData streams. A successful
 * start triggers polling with nvrGetSearchResult until a result tagged "finish" arrives, and those
 * items fill itemList, which NvrSearchAdapter displays. Add requests from the adapter go back
 * through the view model, and nvrAddResultData marks the matching item as added. When server-side
 * adding is on, a product list is read from a one-day MMKV cache or fetched, and its first device
 * is saved as the current device.
 */
package com.fenrofen.device.nvr

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.common.Constant
import com.fenrofen.base.common.Distribution
import com.fenrofen.base.util.ARouterUtil
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.DialogUtils
import com.fenrofen.base.util.GsonUtil
import com.fenrofen.base.util.ImageUtil
import com.fenrofen.device.R
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.Devices
import com.fenrofen.sdk.bean.NvrAddInfo
import com.fenrofen.sdk.bean.ProductKinds
import com.fenrofen.sdk.callback.IProduct2Callback
import com.fenrofen.sdk.utils.MMKVUtil

class NvrSearchDeviceActivity : BaseActivity() {

    private val nvrViewModel: NvrViewModel by viewModels()

    lateinit var layoutSearchDevice: View
    lateinit var ivSearch: ImageView
    lateinit var ivSearchRotate: ImageView
    lateinit var tvNotFound: TextView
    lateinit var layoutSearchResult: View
    lateinit var ivLoading: ImageView
    lateinit var ivRetry: ImageView
    lateinit var recyclerView: RecyclerView
    lateinit var tvNotFound2: TextView
    lateinit var layoutConnectNvr: View
    lateinit var tvConnectNvr: TextView
    lateinit var layoutConnectRouter: View

    lateinit var adapter: NvrSearchAdapter

    /**
     * Stays empty unless the intent or the NVR params request supplies a value, and is read only
     * when the router entry is tapped.
     */
    private var key: String = ""
    var cameraInfo: CameraInfo? = null
    var itemList: MutableList<NvrAddInfo> = ArrayList()

    private var currentDevices: Devices? = null
    /**
     * Filled from the MMKV cache or the network by setData, and read only by dealProductList.
     */
    private var productKinds: ProductKinds? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nvr_search_device)

        // initData runs first so that key and cameraInfo are set before initView decides on the
        // entries and the params request.
        initData()
        initView()
    }

    override fun initData() {
        super.initData()
        val bundle = intent.extras
        // A missing extra yields the "" default, so key keeps its empty value and initView then
        // asks the view model for the params.
        bundle?.getString("key", "")?.let {
            key = it
        }
        intent.extras?.getSerializable("cameraInfo")?.let {
            cameraInfo = it as CameraInfo
        }

        // The product list is loaded only when the server-add mode is on, and the loading runs
        // alongside the local search.
        if (CommonUtils.isServerAddDevice()) {
            setData()
        }
    }

    override fun findView() {
        super.findView()

        layoutSearchDevice = findViewById(R.id.layoutSearchDevice)
        ivSearch = findViewById(R.id.ivSearch)
        ivSearchRotate = findViewById(R.id.ivSearchRotate)
        tvNotFound = findViewById(R.id.tvNotFound)
        layoutSearchResult = findViewById(R.id.layoutSearchResult)
        ivLoading = findViewById(R.id.ivLoading)
        ivRetry = findViewById(R.id.ivRetry)
        recyclerView = findViewById(R.id.recyclerView)
        tvNotFound2 = findViewById(R.id.tvNotFound2)
        layoutConnectNvr = findViewById(R.id.layoutConnectNvr)
        tvConnectNvr = findViewById(R.id.tvConnectNvr)
        layoutConnectRouter = findViewById(R.id.layoutConnectRouter)
    }

    override fun initView() {
        super.initView()
        title?.text = getString(R.string.add_camera)

        if (TextUtils.isEmpty(key)) {
            // request nvr params
            nvrViewModel.requestNvrParams().observe(this) {
                // The key is set asynchronously, so a router tap before this response arrives
                // passes an empty key.
                it?.nvrNeutralParams?.qrCodeKey?.let {
                    key = it
                }
            }
        }

        tvNotFound.setOnClickListener {
            jumpTo(NvrNotFoundDeviceActivity::class.java)
        }

        tvNotFound2.setOnClickListener {
            jumpTo(NvrNotFoundDeviceActivity::class.java)
        }

        // bit 4 enables the NVR connection entry, bit 8 the router connection entry
        val rwm = cameraInfo?.rwm ?: -1
        if (rwm != -1 && 4 == rwm and 4) {
            layoutConnectNvr.visibility = View.VISIBLE
            if (cameraInfo != null && cameraInfo!!.devTypeID == 0x11) {
                tvConnectNvr.text = tvConnectNvr.text.toString().replace("NVR", "Base")
            }
        } else {
            layoutConnectNvr.visibility = View.GONE
        }

        if (rwm != -1 && 8 == rwm and 8) {
            layoutConnectRouter.visibility = View.VISIBLE
        } else {
            layoutConnectRouter.visibility = View.GONE
        }

        layoutConnectNvr.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("type", 1)
            bundle.putSerializable("cameraInfo", cameraInfo)
            jumpTo(NvrQrcodeActivity::class.java, bundle)
        }

        layoutConnectRouter.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("deviceTypeID", 0x0066)
            bundle.putInt("DistributionType", Distribution.DISTRIBUTION_QR)
            bundle.putString("key", key)
            ARouterUtil.goActivity("/module_add_device/power/on/activity", bundle)
        }

        // This local adapter is the instance the observers below refresh with
        // notifyDataSetChanged.
        val adapter = NvrSearchAdapter(this)
        adapter.itemList = itemList
        adapter.searchListener = searchListener
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(this)

        ivSearch.setOnClickListener {
            showSearch()
            nvrViewModel.nvrStartSearchDevice()
        }

        ivRetry.setOnClickListener {
            showSearchList()
            nvrViewModel.nvrStartSearchDevice()
        }

        // The first search starts at once, so the animated search panel is the first state the
        // user sees.
        showSearch()
        nvrViewModel.nvrStartSearchDevice()

        nvrViewModel.nvrStartSearchData.observe(this) {
            // A started search moves on to result polling. On failure the retry state matches the
            // panel on screen, so a visible result list is kept rather than hidden.
            if (it.data) {
                nvrViewModel.nvrGetSearchResult()
            } else {
                if (layoutSearchResult.visibility == View.VISIBLE) {
                    showSearchListRetry()
                } else {
                    showSearchRetry()
                }
            }
        }

        // This observer forms a polling loop: each successful result without the "finish" tag
        // issues another nvrGetSearchResult, and the loop ends only on "finish" or on a failure.
        nvrViewModel.nvrSearchResultData.observe(this) {
            if (!it.isSuccess) {
                if (layoutSearchResult.visibility == View.VISIBLE) {
                    showSearchListRetry()
                } else {
                    showSearchRetry()
                }
                return@observe
            }
            if ("finish" != it.tag) {
                nvrViewModel.nvrGetSearchResult()
            } else {
                // A finished result with null data changes nothing on screen, so the busy state
                // stays as it was.
                it.data?.let {
                    if (it.isNotEmpty()) {
                        showSearchListRetry()

                        // The list is replaced in full and not merged, so devices missing from the
                        // latest search disappear.
                        itemList.clear()
                        itemList.addAll(it)

                        adapter.notifyDataSetChanged()
                    } else {
                        if (layoutSearchResult.visibility == View.VISIBLE) {
                            showSearchListRetry()
                        } else {
                            showSearchRetry()
                        }
                    }
                }
            }
        }

        nvrViewModel.nvrAddResultData.observe(this) { event ->
            if (!event.isSuccess) {
                CommonUtils.showToast(getString(R.string.toast_fail))
                return@observe
            }

            // An add result marks items as added by sn for type 3 entries and by id for all other
            // types. Any addStatus other than 1 counts as a failure.
            if (event.data.addStatus == 1) {
                itemList.forEach { addInfo ->
                    if (addInfo.type == 3) {
                        if (addInfo.sn == event.data.sn) {
                            addInfo.addStatus = 1
                        }
                    } else {
                        if (addInfo.id == event.data.id) {
                            addInfo.addStatus = 1
                        }
                    }
                }
                adapter.notifyDataSetChanged()
            } else {
                CommonUtils.showToast(getString(R.string.toast_fail))
            }
        }
    }

    private val searchListener = object : NvrSearchAdapter.SearchListener {
        // Type 1 entries need ONVIF credentials first, type 3 entries are added by serial number
        // and the rest by IP. The !! means sn must be non-null for type 3 and ip for the others,
        // or the tap throws.
        override fun add(nvrAddInfo: NvrAddInfo) {
            if (nvrAddInfo.type == 1) {
                showDialog(nvrAddInfo)
            } else if (nvrAddInfo.type == 3) {
                nvrViewModel.nvrAddDevice(nvrAddInfo.type, nvrAddInfo.sn!!)
            } else {
                nvrViewModel.nvrAddDevice(nvrAddInfo.type, nvrAddInfo.ip!!)
            }
        }
    }

    /**
     * Search panel in its busy state, with the rotating overlay over the search image.
     */
    private fun showSearch() {
        layoutSearchDevice.visibility = View.VISIBLE
        layoutSearchResult.visibility = View.GONE

        ivSearchRotate.visibility = View.VISIBLE
        ImageUtil.showImg(ivSearch, R.drawable.add_wired_device_loading_search)
        ImageUtil.showImg(ivSearchRotate, R.drawable.add_device_loading)
    }

    /**
     * Search panel in its retry state: the overlay is hidden and the search image becomes the
     * retry icon, which restarts the search when tapped.
     */
    private fun showSearchRetry() {
        layoutSearchDevice.visibility = View.VISIBLE
        layoutSearchResult.visibility = View.GONE

        ivSearchRotate.visibility = View.GONE
        ImageUtil.showImg(ivSearch, R.drawable.nvr_search_retry)
    }

    /**
     * Result list in its busy state, used when a retry is tapped with the list shown, so earlier
     * results stay visible while loading.
     */
    private fun showSearchList() {
        layoutSearchDevice.visibility = View.GONE
        layoutSearchResult.visibility = View.VISIBLE

        ivRetry.visibility = View.GONE
        ivLoading.visibility = View.VISIBLE
        ImageUtil.showImg(ivLoading, R.drawable.ic_loading)
    }

    /**
     * Result list in its idle state with the retry button, the end state for a finished search
     * that shows items.
     */
    private fun showSearchListRetry() {
        layoutSearchDevice.visibility = View.GONE
        layoutSearchResult.visibility = View.VISIBLE

        ivRetry.visibility = View.VISIBLE
        ivLoading.visibility = View.GONE
    }

    private fun showDialog(nvrAddInfo: NvrAddInfo) {
        DialogUtils.showInputOnvif(this@NvrSearchDeviceActivity, { dialog, values ->
            dialog?.dismiss()

            // values holds the account first and the password second.
            val account = values[0]
            val password = values[1]

            if (TextUtils.isEmpty(account)) {
                showToast(getString(R.string.toast_null_account))
                return@showInputOnvif
            }

            if (TextUtils.isEmpty(password)) {
                showToast(getString(R.string.toast_null_password))
                return@showInputOnvif
            }

            nvrViewModel.nvrAddOnvifDevice(nvrAddInfo.type, nvrAddInfo.ip!!, account, password)
        }, null)
    }

    private fun setData() {
        // the cached product list is used for one day
        if (System.currentTimeMillis() - MMKVUtil.getLongData("ADD_DEVICE_TO_SERVER_ALL_DATA_TIME") < 24 * 60 * 60 * 1000) {
            if (!TextUtils.isEmpty(MMKVUtil.getDataDefault("ADD_DEVICE_TO_SERVER_ALL_DATA", ""))) {
                productKinds = GsonUtil.fromJson(
                    MMKVUtil.getDataDefault("ADD_DEVICE_TO_SERVER_ALL_DATA", ""),
                    ProductKinds::class.java
                )
                dealProductList()
            } else {
                getProductList()
            }
        } else {
            getProductList()
        }
    }

    private fun getProductList() {
        FenrofenUser.getInstance().getMainAddProductList(object : IProduct2Callback {
            override fun onSuccess(productKinds: ProductKinds) {
                this@NvrSearchDeviceActivity.productKinds = productKinds

                // The JSON and the time are saved together so the next setData within a day can
                // skip the network.
                MMKVUtil.setData(
                    "ADD_DEVICE_TO_SERVER_ALL_DATA",
                    GsonUtil.toJson(this@NvrSearchDeviceActivity.productKinds)
                )
                MMKVUtil.setData(
                    "ADD_DEVICE_TO_SERVER_ALL_DATA_TIME",
                    System.currentTimeMillis()
                )
                MMKVUtil.addDeleteList("ADD_DEVICE_TO_SERVER_ALL_DATA")
                MMKVUtil.addDeleteList("ADD_DEVICE_TO_SERVER_ALL_DATA_TIME")

                dealProductList()
            }

            // On error only a toast is shown; currentDevices stays null and nothing is written to
            // MMKV.
            override fun onError(errorCode: Int, errorMsg: String) {
                showToast(errorMsg)
            }
        })
    }

    private fun dealProductList() {
        // The device is picked only once. Later calls keep the first choice, taken from the first
        // product kind, its first detail and its first device, with each level checked for null
        // and emptiness.
        if (this.currentDevices == null) {
            this.productKinds?.apply {
                if (this.productKind != null && this.productKind.size > 0) {
                    if (this.productKind[0].detail != null && this.productKind[0].detail.size > 0) {
                        if (this.productKind[0].detail[0].devices != null && this.productKind[0].detail[0].devices.size > 0) {
                            this@NvrSearchDeviceActivity.currentDevices =
                                this.productKind[0].detail[0].devices[0]

                            // These globals are set only when a device is found, so with an empty
                            // product list they keep their previous values.
                            Constant.deviceType = this@NvrSearchDeviceActivity.currentDevices!!.deviceType

                            Constant.imgPreview = this.ossPath
                        }
                    }
                }
            }
        }

        // The current device is saved as JSON on every call whenever one is set, including when it
        // was chosen on an earlier call.
        this@NvrSearchDeviceActivity.currentDevices?.let {
            MMKVUtil.setData(
                "ADD_DEVICE_TO_SERVER_CURRENT_DEVICE",
                GsonUtil.toJson(
                    it
                )
            )
        }
    }

}
