/*
 * Shows a grid of channels for one NVR, or for a "Base" when devTypeID is 17, and leads on to
 * settings, multi-view, adding a channel and single-channel video. The view model's
 * requestNvrParams LiveData feeds initChannelList. That method keeps the DeviceParams, caches the
 * channel maximum, builds itemList through NvrDeviceUtil, and works out the full flag and the
 * multi-view list. Before each request the activity sets FenrofenUser's current camera to
 * cameraInfo, so the request works on this device. RxBus subscriptions reload the channels or
 * close the screen, and onDestroy disposes them; at start a DP query checks whether the device
 * reports a reset state.
 */
package com.fenrofen.device.nvr

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.common.DeviceSeriesTypeHelper
import com.fenrofen.base.common.RxBus
import com.fenrofen.base.common.RxEvent
import com.fenrofen.base.entity.app_bean.ToolItem
import com.fenrofen.base.util.ARouterUtil
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.CustomUiManager
import com.fenrofen.base.util.PreferenceUtils
import com.fenrofen.base.view.ToolItemAdapter
import com.fenrofen.device.R
import com.fenrofen.device.nvr.util.NvrDeviceUtil
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.DeviceMessageStatus
import com.fenrofen.sdk.bean.DeviceParams
import com.fenrofen.sdk.callback.IStringResultCallback
import com.fenrofen.sdk.json.BaseJSONObject
import com.fenrofen.sdk.utils.Logger
import com.fenrofen.sdk.utils.SdkCacheUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.io.Serializable
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import org.json.JSONException

class NvrMainActivity : BaseActivity(), NvrMainAdapter.NvrChannelAdapterListener {

    /**
     * Read from the "cameraInfo" intent extra in initData; it stays null when the extra is absent,
     * and several paths below use it with !! on the assumption that it is set.
     */
    var cameraInfo: CameraInfo? = null

    private val nvrViewModel by viewModels<NvrViewModel>()
    lateinit var  tvAddDevice: TextView
    lateinit var  recyclerView: RecyclerView
    lateinit var  swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var nvrChannelAdapter: NvrMainAdapter
    /**
     * Set by isFull; while true, the add button shows a toast instead of opening the search
     * screen.
     */
    private var isChannelFull = false
    /**
     * Rebuilt on every load in initChannelList, then handed to the adapter and sent as
     * "deviceList" to the multi-view screen.
     */
    var itemList: MutableList<CameraInfo> = ArrayList()
    /**
     * The channels whose nvrChannelStatus is positive, recomputed after each load.
     */
    private var multiList: List<CameraInfo> = ArrayList()
    private var dialog: Dialog? = null
    /**
     * Starts at 8, so the multi button picks multiType 1 before any params arrive; it is then
     * replaced by maxChannelNumber, which may be null.
     */
    private var channelNum: Int? = 8

    private var refreshScreenshotsDisposable: Disposable? = null
    private var refreshDevicesDisposable: Disposable? = null
    private var finishDisposable: Disposable? = null
    /**
     * The last params received; onActivityResult rebuilds the list from them without a new
     * request.
     */
    var deviceParams: DeviceParams? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nvr_main)
        // initData must run before initView, because initView reads cameraInfo to set the title,
        // the add button and the DP query.
        initData()
        initView()
    }

    override fun onResume() {
        super.onResume()
        if (SdkCacheUtil.getInstance().isDeleteChannelDevice) {
            // The flag is cleared before the reload is scheduled, so a single channel deletion
            // triggers a single reload.
            SdkCacheUtil.getInstance().isDeleteChannelDevice = false
            // The reload runs after 500 ms on a Timer thread, not on the main thread.
            val deviceTimer = Timer()
            deviceTimer.schedule(object : TimerTask() {
                override fun run() {
                    FenrofenUser.getInstance().setCameraInfo(cameraInfo)
                    nvrViewModel.requestNvrParams()
                }
            }, 500)
        }
    }

    override fun initData() {
        super.initData()
        val serializable = intent.extras?.getSerializable("cameraInfo")
        if (serializable != null) {
            cameraInfo = serializable as CameraInfo
        }
    }

    public override fun initView() {
        super.initView()
        if (cameraInfo != null && cameraInfo!!.devTypeID == 17) {
            title?.text = "Base"
        } else {
            title?.text = "NVR"
        }
        ivSubmit?.visibility = View.VISIBLE
        ivSubmit?.setImageResource(R.drawable.ic_setting_customer_2)
        ivSubmit?.setOnClickListener {
            // Settings screens read the current camera from FenrofenUser, so it is pointed at this
            // NVR before they open.
            FenrofenUser.getInstance().setCameraInfo(cameraInfo)
            if(CustomUiManager.isNewSettingUI()){
                val bundle = Bundle()
                bundle.putSerializable("cameraInfo", cameraInfo)
                ARouterUtil.goActivity("/app/device/set/activity", bundle)
            }
            else {
                startActivity(Intent(this, NvrMainSettingActivity::class.java))
            }
        }
        ivMulti?.setOnClickListener {
            val bundle = Bundle()
            // A channelNum above four selects multiType 1, otherwise 0; for example 8 gives 1, 4
            // gives 0 and null counts as 0, giving 0.
            bundle.putSerializable("deviceList", (itemList as Serializable?)!!)
            if((channelNum ?: 0) > 4) {
                bundle.putInt("multiType",1)
            }
            else {
                bundle.putInt("multiType",0)
            }
            ARouterUtil.goActivity("/app/home/multi/video/activity", bundle)
        }
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout)
        recyclerView = findViewById(R.id.recyclerView)
        tvAddDevice = findViewById(R.id.tvAddDevice)
        // -1 stands for a missing rwm; with rwm 12 both bits are set and the button shows, while
        // with rwm 2 it is hidden.
        val rwm = cameraInfo?.rwm ?: -1
        // Adding channels is allowed when the permission bits 4 or 8 are set
        if (rwm != -1 && (4 == (rwm and 4) || 8 == (rwm and 8))) {
            tvAddDevice.visibility = View.VISIBLE
        }
        else {
            tvAddDevice.visibility = View.GONE
        }
        tvAddDevice.setOnClickListener {
            // isChannelFull reflects only the most recent non-empty load, because isFull is not
            // called when the list comes back empty.
            if (isChannelFull) {
                showToast(NvrDeviceUtil.getNvrOrBaseStr(cameraInfo?.devTypeID,getString(R.string.toast_channel_full)))
            } else {
                val bundle = Bundle()
                bundle.putSerializable("cameraInfo", cameraInfo)
                start2Activity(NvrSearchDeviceActivity::class.java,bundle)
            }
        }

        swipeRefreshLayout.setColorSchemeColors(resources.getColor(R.color.color_main))
        swipeRefreshLayout.setOnRefreshListener {
            FenrofenUser.getInstance().setCameraInfo(cameraInfo)
            // Pull-to-refresh sends the same request; the observer registered below clears the
            // refreshing state when params arrive.
            nvrViewModel.requestNvrParams()
        }
        nvrChannelAdapter = NvrMainAdapter(this)
        nvrChannelAdapter.channelListener = this
        recyclerView.adapter = nvrChannelAdapter
        recyclerView.layoutManager = GridLayoutManager(this,2)
        // Sets the current camera before the first request, for the same reason as in the settings
        // click handler.
        FenrofenUser.getInstance().setCameraInfo(cameraInfo)
        // Each DeviceParams delivered stops the spinner and rebuilds the whole channel list.
        nvrViewModel.requestNvrParams().observe(this) { deviceParams ->
            swipeRefreshLayout.isRefreshing = false
            initChannelList(deviceParams)
        }
        refreshScreenshotsDisposable = RxBus.getInstance().toObservable(RxEvent.RefreshScreenshot::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event ->
                if ((event.cameraInfo != null) && event.isRefreshImage) {
                    // An event for a single channel (nvrChannelId above 0) calls getNvrParams; any
                    // other event repeats the full request for this NVR.
                    if (event.cameraInfo.nvrChannelId > 0) {
                        nvrViewModel.getNvrParams()
                    } else {
                        FenrofenUser.getInstance().setCameraInfo(cameraInfo)
                        nvrViewModel.requestNvrParams()
                    }
                }
            }

        // This subscription has no observeOn, so its handler runs on whichever thread posts the
        // event.
        refreshDevicesDisposable = RxBus.getInstance().toObservable(RxEvent.RefreshDevices::class.java)
            .subscribe { event ->
                if (event.isNeedPullServer) {
                    nvrViewModel.requestNvrParams(cameraInfo!!)
                }
            }
        if (cameraInfo != null) {
            // Asks for DP "1031", whose value 1 marks the device as reset; the query is skipped
            // when no camera was passed in.
            getDeviceIsReset("1031", false)
        }

        finishDisposable = RxBus.getInstance().toObservable(RxEvent.ExitNvrMain::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event: RxEvent.ExitNvrMain? ->
                Logger.i(TAG, "exit nvr main" + event!!.snNum)
                if (cameraInfo != null) {
                    // Several NVR screens may be open, so only the one whose serial number matches
                    // the event closes.
                    if (cameraInfo!!.snNum == event.snNum) {
                        finish()
                    }
                }
            }
    }

    private fun initChannelList(deviceParams: DeviceParams?) {
        this.deviceParams = deviceParams
        val nvrNeutralParams = deviceParams?.nvrNeutralParams
        channelNum = nvrNeutralParams?.maxChannelNumber
        // Only a positive maximum is stored per serial number and announced with
        // RefreshDevices(false); a null or zero maximum skips both steps.
        if (channelNum != null && channelNum!! > 0) {
            PreferenceUtils.getInstance().init(this).setNvrMaxChannelNum(deviceParams?.snNum, channelNum!!)
            RxBus.getInstance().post(RxEvent.RefreshDevices(false))
        }
        itemList = NvrDeviceUtil.dealChannelList(this, deviceParams, cameraInfo)
        // An empty result leaves the adapter showing its previous items and leaves isChannelFull
        // unchanged.
        if (itemList.isNotEmpty()) {
            channelNum?.let { isFull(it) }
            nvrChannelAdapter.itemList = itemList
            nvrChannelAdapter.notifyDataSetChanged()
        }
        multiList = selectMultiChannel()
        // The multi button stays hidden until the first params have been handled.
        ivMulti?.visibility = View.VISIBLE
    }
    /**
     * Keeps only channels with a positive nvrChannelStatus, clearing itemList and refilling the
     * same list with them.
     */
    private fun selectBindChannel() {
        val devices: MutableList<CameraInfo> = ArrayList()
        if (itemList.size > 0) {
            for (item in itemList) {
                if (item.nvrChannelStatus > 0) {
                    devices.add(item)
                }
            }
        }
        itemList.clear()
        itemList.addAll(devices)
    }
    /**
     * Counts channels with a positive status against the maximum; for example 8 bound channels
     * with a maximum of 8 gives full, 7 does not, and an empty list gives not full.
     */
    private fun isFull(channelNum: Int) {
        val devices: MutableList<CameraInfo> = ArrayList()
        var full = false
        if (itemList.size > 0) {
            for (item in itemList) {
                if (item.nvrChannelStatus > 0) {
                    devices.add(item)
                }
            }
            full = devices.size >= channelNum
        }
        isChannelFull = full
    }
    /**
     * Gives the same filter as selectBindChannel, but returns a new list and leaves itemList
     * untouched.
     */
    private fun selectMultiChannel(): List<CameraInfo> {
        val devices: MutableList<CameraInfo> = ArrayList()
        if (itemList.size > 0) {
            for (item in itemList) {
                if (item.nvrChannelStatus > 0) {
                    devices.add(item)
                }
            }
        }
        return devices
    }
    /**
     * Sends the adapter's playMode as "type"; onSelect uses the same route with type fixed at 0.
     */
    override fun startSingleVideo(cameraInfo: CameraInfo, playMode: Int) {
        val bundle = Bundle()
        bundle.putSerializable("cameraInfo", cameraInfo)
        bundle.putInt("type", playMode)
        bundle.putBoolean("IS_DELAY_INIT", false)
        ARouterUtil.goActivity("/app/device/single/video/activity", bundle)
    }

    override fun onAlarmMessage(cameraInfo: CameraInfo) {
    }

    override fun onSwitchPush(cameraInfo: CameraInfo) {
    }

    override fun onCloseCamera(cameraInfo: CameraInfo) {
    }

    override fun onPreview(cameraInfo: CameraInfo) {
    }

    override fun onShare(cameraInfo: CameraInfo) {
    }

    override fun onSettings(cameraInfo: CameraInfo) {
    }

    override fun onSetAll(cameraInfo: CameraInfo) {
        showSetAllDialog(cameraInfo)
    }

    override fun onDelete(cameraInfo: CameraInfo) {
    }

    override fun onSelect(cameraInfo: CameraInfo) {
        val bundle = Bundle()
        bundle.putSerializable("cameraInfo", cameraInfo)
        bundle.putInt("type", 0)
        bundle.putBoolean("IS_DELAY_INIT", false)
        ARouterUtil.goActivity("/app/device/single/video/activity", bundle)
    }

    private fun showSetAllDialog(info: CameraInfo) {
        // A second tap while the dialog is showing is ignored, which prevents stacked dialogs.
        if (dialog != null && dialog!!.isShowing) {
            return
        }
        dialog = Dialog(this, R.style.PPSDialog)
        val inflate = LayoutInflater.from(this).inflate(R.layout.dialog_home_set_all, null)
        dialog!!.setContentView(inflate)
        // The dialog is shown before its window attributes are changed, so it then spans the full
        // width and is centred.
        dialog!!.show()
        val window = dialog!!.window
        val params = window!!.attributes
        params.gravity = Gravity.CENTER
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params.y = 0
        window.attributes = params
        var tvDeviceName: TextView = dialog!!.findViewById(R.id.tvDeviceName)!!
        tvDeviceName.text = CommonUtils.getNvrChannelName(this, info)
        val list: MutableList<ToolItem> = ArrayList()
        // Only tags 3 and 4 are offered, so only those two branches of the click handler do
        // anything.
        list.add(ToolItem(3))
        list.add(ToolItem(4))
        val recyclerTool: RecyclerView = dialog!!.findViewById(R.id.recyclerTool)
        val toolItemAdapter = ToolItemAdapter(this, info, list)
        toolItemAdapter.setItemClickListener { toolItem: ToolItem ->
            if (toolItem.tag == 3) {
                val bundle = Bundle()
                // The message screen expects a DeviceMessageStatus, so the channel's identifiers,
                // name, channel id and evt are copied into one.
                val messageStatus = DeviceMessageStatus()
                messageStatus.deviceUUID = info.deviceUUID
                messageStatus.setDeviceID(info.deviceID.toLong())
                messageStatus.snNum = info.snNum
                messageStatus.userAccount = info.userAccount
                messageStatus.deviceName = info.deviceName
                messageStatus.channel = info.nvrChannelId
                messageStatus.evt = info.evt
                bundle.putSerializable("msgInfo", messageStatus)
                ARouterUtil.goActivity("/app/message/device", bundle)
            } else if (toolItem.tag == 4) {
                // As elsewhere, the current camera is set first, but here it is the chosen channel
                // rather than the NVR.
                FenrofenUser.getInstance().setCameraInfo(info)
                val bundle = Bundle()
                bundle.putSerializable("cameraInfo", info)
                ARouterUtil.goActivity("/app/device/set/activity", bundle)
            } else if (toolItem.tag == 5) {
            } else if (toolItem.tag == 0) {
            } else if (toolItem.tag == 1) {
            } else if (toolItem.tag == 2) {
            }
            // The dialog closes after any tool is tapped, whatever its tag.
            dialog!!.dismiss()
        }
        recyclerTool.adapter = toolItemAdapter
        val layoutManager =
            StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        recyclerTool.layoutManager = layoutManager
    }

    /**
     * The message code the DP callback posts to mHandler when the reset status is 1.
     */
    val MSG_GET_DP_VALUE_RESET_STATUS_SUCCESS = 1011
    /**
     * Created with the no-looper constructor while the activity is built, so it handles messages
     * on the main thread; it drops messages once the view is closed or destroyed, and returning
     * false leaves the message unconsumed.
     */
    private val mHandler: Handler = Handler { msg ->
        if (isViewClose) {
            return@Handler false
        }
        if (isDestroyed) {
            return@Handler false
        }
        when (msg.what) {
            MSG_GET_DP_VALUE_RESET_STATUS_SUCCESS -> {
                showResetToAddDeviceDialog()
            }
        }
        false
    }

    fun getDeviceIsReset(iotConstantsString: String, isFromServer: Boolean) {
        // A value of 1 for the key posts a message, so the dialog is shown on the main thread
        // instead of inside the callback; errors are ignored.
        FenrofenUser.getInstance().getCommonDpValue(iotConstantsString, cameraInfo!!.snNum, false, object : IStringResultCallback {
            override fun onSuccess(result: String) {
                try {
                    val jsonObject =
                        BaseJSONObject(result)
                    if (jsonObject.has(iotConstantsString)) {
                        if (jsonObject.optInt(
                                iotConstantsString,
                                -1
                            ) == 1
                        ) {
                            mHandler.sendEmptyMessage(MSG_GET_DP_VALUE_RESET_STATUS_SUCCESS)
                        }
                    } else {
                        // Device type 11 reports the reset status under DP "801" instead
                        if (iotConstantsString == "1031") {
                            if (cameraInfo!!.devTypeID == 11) {
                                getDeviceIsReset("801", false)
                            }
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            override fun onError(errorCode: Int, errorMsg: String) {}
        })
    }

    private fun showResetToAddDeviceDialog() {
        // Checked again here because the handler's guard does not cover isFinishing, and the
        // activity may start finishing between posting and handling.
        if (isViewClose) {
            return
        }
        if (isDestroyed) {
            return
        }
        if (isFinishing) {
            return
        }
        CommonUtils.showDlg(this, getString(R.string.alert_tips),
            getString(R.string.com_reset_add_tip),
            getString(R.string.add_device),
            { dialogInterface: DialogInterface?, i: Int ->
                val bundle = Bundle()
                // The add-device flow receives the device type, its distribution type and the
                // serial number under ADD_DEVICE_RESET_STATUS.
                bundle.putInt("deviceTypeID", cameraInfo!!.devTypeID)
                bundle.putInt(
                    "DistributionType",
                    DeviceSeriesTypeHelper.getDistributionTypeByDevTypeId(cameraInfo!!.devTypeID)
                )
                bundle.putString("ADD_DEVICE_RESET_STATUS", cameraInfo!!.snNum)
                ARouterUtil.goActivity("/module_add_device/power/on/activity", bundle)
                // The NVR screen closes after sending the user to re-add the device.
                finish()
            },
            null, null, false
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Rebuilds the grid from the cached params on any result, without a new request; nothing
        // is done before the first load.
        if(deviceParams!=null) {
            initChannelList(deviceParams)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // All three RxBus subscriptions capture this activity, so they are disposed when it is
        // destroyed.
        refreshScreenshotsDisposable?.dispose()
        refreshDevicesDisposable?.dispose()
        finishDisposable?.dispose()
    }
}
