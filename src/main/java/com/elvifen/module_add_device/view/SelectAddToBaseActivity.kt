/*
 * Lets the user add a Bluetooth-found device either under an existing master NVR or base, or
 * straight to their account. initView reads the launch extras and builds the list of cached master
 * NVR/base devices. Picking a base runs itemClick, which checks the base's cloud status and
 * fetches its params to count used channels and get a QR token. Decoded tokens are cached per SN.
 * When addToBaseType is 1, the token's Wi-Fi fields are written to the device over BLE before
 * opening SmartWiFiActivity; otherwise PowerOnActivity opens. Both paths put their extras into the
 * shared bundle and forward it.
 */
package com.elvifen.module_add_device.view

import android.content.Intent
import android.os.Bundle
import com.elvifen.module_add_device.R
import com.elvifen.module_add_device.databinding.ActivitySelectAddToBaseBinding
import com.elvifen.module_add_device.utils.DeviceBleHelper
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.ble.FenrofenBleDeviceUtils
import com.fenrofen.base.common.DeviceSeriesTypeHelper
import com.fenrofen.base.common.Distribution
import com.fenrofen.base.common.Preference
import com.fenrofen.base.entity.add_device.GetScanCodeDeviceStatus
import com.fenrofen.base.util.DialogUtils
import com.fenrofen.sdk.FenrofenIotController
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.DeviceParams
import com.fenrofen.sdk.bean.NvrNeutralChannel
import com.fenrofen.sdk.bean.NvrNeutralParams
import com.fenrofen.sdk.bean.NvrTokenInfo
import com.fenrofen.sdk.ble.FenrofenBleCallback
import com.fenrofen.sdk.ble.FenrofenBleDevice
import com.fenrofen.sdk.ble.FenrofenBleOpCallback
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback
import com.fenrofen.sdk.json.BaseJSONObject
import com.fenrofen.sdk.utils.BaseUtils
import com.fenrofen.sdk.utils.GsonUtil
import com.fenrofen.sdk.utils.Logger
import com.fenrofen.sdk.utils.FenrofenDeviceUtil
import com.fenrofen.sdk.utils.SdkCacheUtil
import com.fenrofen.sdk.utils.SdkUtils

class SelectAddToBaseActivity : BaseActivity() {

    lateinit var binding: ActivitySelectAddToBaseBinding
    /**
     * Device from the "data" extra; it may be null, and later branches handle that.
     */
    private var item: FenrofenBleDevice? = null
    /**
     * Launch extras, changed in place and passed on by toAdd, toPowerOnActivity and the base-list
     * screen, so the activity expects to be started with extras.
     */
    private var bundle: Bundle? = null
    /**
     * Base chosen in itemClick, forwarded under "cameraInfo".
     */
    private var baseInfo: CameraInfo? = null
    /**
     * Number of channels with state > 0 from the last params fetch; reset to 0 only before a
     * fetch, so a cached-token path reuses the last count.
     */
    private var channelNum: Int = 0
    private var maxChannelNum: Int = 0
    private var canAddToBase: Boolean? = true
    /**
     * In itemClick, 1 selects the BLE Wi-Fi write and any other value selects PowerOnActivity; for
     * the add-to-user button, 2 selects PowerOnActivity.
     */
    private var addToBaseType: Int? = 1
    /**
     * Maps a base SN to its decoded token in insertion order, so tapping the same base again skips
     * the params request.
     */
    private val tokenMap: MutableMap<String, String> = LinkedHashMap()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectAddToBaseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    override fun initView() {
        super.initView()

        title?.text = getString(R.string.device_add_base_select_path)
        bundle = intent.extras
        item = bundle?.getParcelable("data")
        // getBoolean and getInt return false and 0 when the key is absent, so these stay null only
        // when there are no extras.
        canAddToBase = bundle?.getBoolean("can_add_to_base")
        addToBaseType = bundle?.getInt("baseType")


        // Only master devices that are NVR or base and have sba > 0 count as targets.
        val canAddBaseList: MutableList<CameraInfo> = ArrayList()
        val cacheDeviceList: List<CameraInfo>? =
            Preference.getPreference().cacheDeviceList
        if (cacheDeviceList != null) {
            for (item in cacheDeviceList) {
                if (item.isMaster && FenrofenDeviceUtil.isNvrOrBase(item) && item.sba > 0) {
                    canAddBaseList.add(item)
                }
            }
        }

        binding.layoutAddToBase.setOnClickListener {
            // More than one target opens a chooser, exactly one is used directly, and with none
            // the tap does nothing.
            if (canAddBaseList.size > 1) {
                val intent = Intent(this, SelectBaseActivity::class.java)
                intent.putExtras(bundle!!)
                startActivity(intent)
            } else if (canAddBaseList.size == 1) {
                itemClick(canAddBaseList[0])
            }
        }

        binding.layoutAddToUser.setOnClickListener {
            // Null, 0 and any value other than 2 go through Bluetooth provisioning; only 2 goes
            // straight to the power-on screen with the original extras.
            if (addToBaseType == null || addToBaseType != 2) {
                val deviceType: Int = FenrofenBleDeviceUtils.getDeviceType(item)
                // Device type 16 goes to the BLE search screen with a scan-status object built
                // from the SN (empty if there is no device) and type 16.
                if (deviceType == 16) {
                    val bundleNew = Bundle()
                    val getScanCodeDeviceStatus = GetScanCodeDeviceStatus(
                        item?.sn ?: "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        -1,
                        16,
                        ""
                    )
                    bundleNew.putInt("deviceTypeID", 16)
                    bundleNew.putInt("SCAN_CODE", 1)
                    bundleNew.putInt("DistributionType", Distribution.DISTRIBUTION_BT)
                    bundleNew.putSerializable("SCAN_DEVICE_STATUS", getScanCodeDeviceStatus)
                    start2Activity(BleSearchDeviceActivity::class.java, bundleNew)
                } else if (item != null && item?.btWifiMode == 1) {

                    val bundleNew = Bundle()
                    bundleNew.putInt("DistributionType", Distribution.DISTRIBUTION_BT)
                    bundleNew.putParcelable("data", item)
                    start2Activity(RouterWiFiActivity::class.java, bundleNew)

                } else {
                    val bundleWiFi = Bundle()
                    // Other devices get a bundle prepared from their series id before the device
                    // and BT distribution type are added.
                    val bundleNew = DeviceSeriesTypeHelper.setBundle(
                        FenrofenBleDeviceUtils.getdeviceTypeSeriesId(item),
                        bundleWiFi
                    )
                    bundleNew.putParcelable("data", item)
                    bundleNew.putInt("DistributionType", Distribution.DISTRIBUTION_BT)
                    start2Activity(AddDeviceGetWifiListActivity::class.java, bundleNew)
                }
            } else {
                start2Activity(PowerOnActivity::class.java, bundle)
            }
        }
    }

    /**
     * A null token does nothing here; callers pass either a cached map value or a freshly decoded
     * token.
     */
    private fun addToBase(token: String?) {

        if (token != null) {

            val info = getTokenInfo(token)
            val deviceNetConfigBle = DeviceBleHelper.getInstance().deviceNetConfigBle
            Logger.i(TAG, "blue----setWifiInfo--start")
            // Wi-Fi info is written only after the BLE connection is up. Loading is dismissed by
            // the write's success or failure, or by a failed connection.
            deviceNetConfigBle.startConnectByDevice(item, object : FenrofenBleCallback {

                override fun connect() {
                    Logger.i(TAG, "blue----connect: " + GsonUtil.toJson(item))
                    deviceNetConfigBle.setWifiInfo(
                        info.s, info.p, info.t,
                        object : FenrofenBleOpCallback {
                            override fun onSuccess() {
                                Logger.i(TAG, "blue----setWifiInfo-onSuccess")
                                dismissLoading()
                                toAdd()
                            }

                            override fun onFail(code: Int, error: String) {
                                Logger.i(
                                    TAG,
                                    "blue----setWifiInfo-onFail--$error--$code"
                                )
                                dismissLoading()
                                showToast(getString(R.string.toast_setting_fail))
                            }
                        })
                }

                // Only logs; loading is not dismissed here.
                override fun disconnect() {
                    Logger.i(TAG, "blue----setWifiInfo-disconnect")
                }

                override fun failed(err: String) {
                    Logger.i(TAG, "blue----setWifiInfo-failed-$err")
                    dismissLoading()
                    showToast(getString(R.string.toast_setting_fail))
                }
            })
        }
    }

    /**
     * Dismisses loading first, because this is reached straight from itemClick while loading is
     * shown.
     */
    private fun toPowerOnActivity() {
        dismissLoading()
        val intent = Intent(this, PowerOnActivity::class.java)
        bundle?.putInt("channel_num", channelNum)
        bundle?.putSerializable("cameraInfo", baseInfo)
        bundle?.putBoolean("can_add_to_base", true)
        // 2 here versus 1 in toAdd tells the next screen which add path was taken.
        bundle?.putInt("add_To_Base_Type", 2)
        intent.putExtras(bundle!!)
        startActivity(intent)
    }


    /**
     * Reached only after the BLE Wi-Fi write succeeds, which has already dismissed loading.
     */
    internal fun toAdd() {
        val intent = Intent(this, SmartWiFiActivity::class.java)
        bundle?.putInt("channel_num", channelNum)
        bundle?.putSerializable("cameraInfo", baseInfo)
        bundle?.putBoolean("can_add_to_base", true)
        bundle?.putInt("add_To_Base_Type", 1)
        intent.putExtras(bundle!!)
        startActivity(intent)
    }


    private fun getTokenInfo(token: String): NvrTokenInfo {

        // The token holds JSON members without outer braces, e.g. "s":"a","p":"b","t":"c" becomes
        // {"s":"a","p":"b","t":"c"}, giving s=a, p=b, t=c.
        val tokenJson = "{$token}"
        val jsonObject = BaseJSONObject(tokenJson)

        val info = NvrTokenInfo()
        info.s = jsonObject.optString("s")
        info.p = jsonObject.optString("p")
        info.t = jsonObject.optString("t")

        return info
    }

    private fun itemClick(item: CameraInfo) {
        baseInfo = item
        val iFenrofenCloudDevice =
            FenrofenIotController.getInstance().queryDeviceStatus()
        // Device status looked up by the formatted SN; status 2 shows the same dialog used when no
        // token is returned, and null or any other value continues.
        val state: Int? = iFenrofenCloudDevice[SdkUtils.formatSn(item.snNum)] as Int?

        if (state == null || state != 2) {

            showLoading()
            // A cached token skips the cloud request, so channelNum and the full-check are not
            // recomputed.
            if (tokenMap.containsKey(item.snNum)) {

                if (addToBaseType == null || addToBaseType != 1) {

                    toPowerOnActivity()


                } else {

                    addToBase(tokenMap[item.snNum])

                }

            } else { // 根据SN获取云参数，从中解析channelNum

                channelNum = 0
                // Sets the selected base on the user singleton before its params are requested.
                FenrofenUser.getInstance().cameraInfo = baseInfo
                FenrofenUser.getInstance().getDeviceParams(object : IGetDeviceParamsCallback {

                    override fun onSuccess(deviceParams: DeviceParams?) {
                        Logger.i(TAG, "blue----getDeviceParams-onSuccess： ")
                        val params: NvrNeutralParams? = deviceParams?.nvrNeutralParams
                        if (params != null) {
                            val channels: List<NvrNeutralChannel>? = params.channels
                            if (channels != null) {
                                for (channel in channels) {
                                    // e.g. channel states [1, 0, 2] give channelNum 2.
                                    if (channel.state > 0) channelNum++
                                }
                            }

                        }
                        maxChannelNum = deviceParams?.nvrNeutralParams?.maxChannelNumber ?: 0

                        // With a limit of 4 and 4 used channels the base is full; a limit of 0 is
                        // never treated as full.
                        if (maxChannelNum != 0 && channelNum == maxChannelNum) {
                            //全满
                            dismissLoading()
                            showFullDialog()

                        } else {
                            val token = deviceParams?.nvrNeutralParams?.qrCodeToken
                            if (token != null) {
                                // The decoded token is cached under the SN from the response,
                                // while the raw token goes to the SDK cache.
                                tokenMap[deviceParams!!.snNum] = BaseUtils.getDecodeString(token)
                                SdkCacheUtil.getInstance().setAddToBaseToken(token)
                                if (addToBaseType == null || addToBaseType != 1) {

                                    toPowerOnActivity()


                                } else {

                                    addToBase(BaseUtils.getDecodeString(token))
                                }

                                Logger.i(
                                    TAG,
                                    "blue----getDeviceParams-onSuccess： "
                                )
                            } else {
                                // A base that returns no token is reported with the offline
                                // dialog.
                                dismissLoading()
                                showOfflineDialog()
                            }
                        }
                    }

                    // A failed params request gives the same offline dialog.
                    override fun onFailed(errorCode: Int, errorMsg: String?) {
                        dismissLoading()
                        Logger.i(TAG, "blue----getDeviceParams-onFailed")
                        showOfflineDialog()
                    }
                })

            }

        } else {
            showOfflineDialog()
        }
    }

    /**
     * Message-only confirm dialog with empty title and button text and no callback.
     */
    private fun showFullDialog() {
        DialogUtils.showConfirmDialog3(
            this,
            "",
            getString(R.string.device_add_base_upper_limit),
            "",
            null
        )
    }

    private fun showOfflineDialog() {
        DialogUtils.showConfirmDialog3(
            this,
            "",
            getString(R.string.device_add_base_offline),
            "",
            null
        )
    }
}
