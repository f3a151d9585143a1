/*
 * Lets the user choose, from the cached device list, a base that a new device will be attached to,
 * then sends the flow on to the next setup screen. initView reads the incoming extras and fills
 * the list with the qualifying cached bases. A tap on one runs itemClick, which either reuses the
 * encoded token and channel count cached for that serial or asks the SDK for the base's params. It
 * then either writes Wi-Fi data over BLE and opens SmartWiFiActivity (type 1), or opens
 * PowerOnActivity. baseInfo, channelNum and the incoming bundle are shared state that both launch
 * methods forward.
 */
package com.elvifen.module_add_device.view

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.elvifen.module_add_device.R
import com.elvifen.module_add_device.adapter.BaseDeviceAdapter
import com.elvifen.module_add_device.databinding.ActivitySelectBaseBinding
import com.elvifen.module_add_device.utils.DeviceBleHelper
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.common.Preference
import com.fenrofen.base.util.DialogUtils
import com.fenrofen.sdk.FenrofenIotController
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.DeviceParams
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

class SelectBaseActivity : BaseActivity(), BaseDeviceAdapter.ItemListener {
    lateinit var binding: ActivitySelectBaseBinding
    /**
     * Set on every list tap and forwarded as "cameraInfo"; null until the first tap.
     */
    private var baseInfo: CameraInfo? = null
    private var maxChannelNum = 0
    /**
     * Number of the chosen base's channels whose state is above zero; forwarded as "channel_num".
     */
    private var channelNum = 0
    /**
     * Encoded add-to-base tokens by base serial, kept for this activity's lifetime so a second tap
     * on the same base skips the params request.
     */
    private val tokenMap: MutableMap<String, String> = mutableMapOf()
    private val channelNumMap: MutableMap<String, Int> = mutableMapOf()

    /**
     * The launching intent's extras, extended and passed on as-is; the launch methods use !!, so
     * an intent with no extras throws there.
     */
    private var bundle: Bundle? = null
    private var fenrofenBleDevice: FenrofenBleDevice? = null
    private var canAddToBase: Boolean? = true
    /**
     * Bundle.getInt returns 0 for a missing key, so only an explicit extra of 1 takes the BLE path
     * in itemClick.
     */
    private var addToBaseType: Int? = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectBaseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()



    }

    override fun initView() {
        super.initView()

        title?.text = getString(R.string.device_add_base_select_base)


        bundle = intent.extras
        // The BLE device to connect to in addToBase; null when the key is absent.
        fenrofenBleDevice = bundle?.getParcelable("data")
        canAddToBase = bundle?.getBoolean("can_add_to_base")
        addToBaseType = bundle?.getInt("baseType")
        val availableBasesList: MutableList<CameraInfo> = mutableListOf()
        Preference.getPreference().cacheDeviceList?.forEach {
            // A cached device is listed only if it is a master, counts as NVR or base, and has sba
            // above zero.
            if (it.isMaster && FenrofenDeviceUtil.isNvrOrBase(it) && it.sba > 0) {
                availableBasesList.add(it)
            }

        }

        val mAdapter = BaseDeviceAdapter(this, availableBasesList)
        mAdapter.itemListener = this
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = mAdapter

    }

    //添加至基座
    private fun addToBase(token: String?) {
        if (token != null) {
            val nvrTokenInfo = getTokenInfo(token)
            val deviceNetConfigBle = DeviceBleHelper.getInstance().deviceNetConfigBle
            Logger.i(TAG, "blue----setWifiInfo--start")
            // Throws if DeviceBleHelper holds no config instance.
            deviceNetConfigBle!!.startConnectByDevice(
                fenrofenBleDevice,
                object : FenrofenBleCallback {
                    override fun connect() {
                        Logger.i(TAG, "blue----connect: " + GsonUtil.toJson(fenrofenBleDevice))
                        deviceNetConfigBle.setWifiInfo(nvrTokenInfo.s,
                            nvrTokenInfo.p,
                            nvrTokenInfo.t,
                            object : FenrofenBleOpCallback {
                                override fun onSuccess() {
                                    Logger.i(TAG, "blue----setWifiInfo-onSuccess")
                                    dismissLoading()
                                    toAdd()
                                }

                                override fun onFail(code: Int, error: String) {
                                    Logger.i(
                                        TAG,
                                        "blue----setWifiInfo-onFail--" + error + "--" + code
                                    )
                                    dismissLoading()
                                    showToast(getString(R.string.toast_setting_fail))
                                }
                            })
                    }

                    // Only logs; a disconnect does not hide the loading indicator.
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
     * Writes the selection into the shared bundle with type 2, so the next screen receives these
     * keys plus every extra this activity was started with.
     */
    private fun toPowerOnActivity() {
        dismissLoading()
        val intent = Intent(this@SelectBaseActivity, PowerOnActivity::class.java)
        bundle!!.putInt("channel_num", channelNum) //该基座已添加多少个子设备
        bundle!!.putSerializable("cameraInfo", baseInfo) //选择的基座信息
        bundle!!.putBoolean("can_add_to_base", true)
        bundle!!.putInt("add_To_Base_Type", 2)
        intent.putExtras(bundle!!)
        startActivity(intent)
    }

    //添加至基座
    private fun toAdd() {
        val intent = Intent(this@SelectBaseActivity, SmartWiFiActivity::class.java)
        bundle!!.putInt("channel_num", channelNum) //该基座已添加多少个子设备
        bundle!!.putSerializable("cameraInfo", baseInfo) //选择的基座信息
        bundle!!.putBoolean("can_add_to_base", true)
        bundle!!.putInt("add_To_Base_Type", 1)
        intent.putExtras(bundle!!)
        startActivity(intent)
    }

    /**
     * The decoded token has no outer braces, so they are added before parsing. For example,
     * "s":"a","p":"b","t":"c" becomes {"s":"a","p":"b","t":"c"}. A malformed body makes the JSON
     * constructor fail here.
     */
    private fun getTokenInfo(token: String): NvrTokenInfo {
        val tokenInfo =
            "{$token}"
        val jsonObject = BaseJSONObject(tokenInfo)
        val nvrTokenInfo = NvrTokenInfo()
        nvrTokenInfo.s = jsonObject.optString("s")
        nvrTokenInfo.p = jsonObject.optString("p")
        nvrTokenInfo.t = jsonObject.optString("t")
        return nvrTokenInfo
    }


    /**
     * Entry point from the adapter. The base's status is looked up under its formatted serial.
     * Status 2 goes straight to the offline dialog. Any other status, or none, continues with
     * either the cached token or a params request.
     */
    override fun itemClick(cameraInfo: CameraInfo) {
        baseInfo = cameraInfo
        val deviceStatus =
            FenrofenIotController.getInstance().queryDeviceStatus()[SdkUtils.formatSn(cameraInfo.snNum)]
        if (deviceStatus == null || deviceStatus != 2) {

            showLoading()
            //如果已有token
            if (tokenMap.containsKey(cameraInfo.snNum)) {
                // The count and the SDK's add-to-base token are this base's, not the last one's.
                channelNum = channelNumMap[cameraInfo.snNum] ?: 0
                SdkCacheUtil.getInstance().setAddToBaseToken(tokenMap[cameraInfo.snNum])
                // With a cached token there is no channel-limit check; only the first request for
                // a base is checked against its maximum.
                if (addToBaseType != null && addToBaseType == 1) {
                    addToBase(BaseUtils.getDecodeString(tokenMap[cameraInfo.snNum]))
                } else {
                    toPowerOnActivity()
                }
            } else {
                // Reset because the success callback adds to this field rather than assigning it.
                channelNum = 0
                // getDeviceParams takes no device argument, so the selected base is set on
                // FenrofenUser before the call.
                FenrofenUser.getInstance().setCameraInfo(baseInfo)

                FenrofenUser.getInstance()
                    .getDeviceParams(object : IGetDeviceParamsCallback {
                        override fun onSuccess(deviceParams: DeviceParams?) {
                            Logger.i(TAG, "blue----getDeviceParams-onSuccess： ")
                            val channelNumbers =
                                deviceParams?.nvrNeutralParams?.channels

                            // Channel states [1, 0, 2] give channelNum 2.
                            channelNumbers?.forEach {
                                if (it.state > 0) {
                                    channelNum++
                                }

                            }
                            // A missing value becomes 0, and 0 turns the limit check below off.
                            maxChannelNum =
                                deviceParams?.nvrNeutralParams?.maxChannelNumber ?: 0
                            //子设备达到上限时弹窗提示，不允许继续操作
                            if (maxChannelNum != 0 && channelNum == maxChannelNum) {
                                dismissLoading()
                                showFullDialog()
                                return
                            }
                            val qrCodeToken =
                                deviceParams?.nvrNeutralParams?.qrCodeToken

                            // A response with no token is handled the same way as an offline base.
                            if (qrCodeToken != null && deviceParams != null) {
                                // The token, still encoded, and the channel count are stored
                                // under the serial from the returned params. Lookups use
                                // cameraInfo.snNum, so the two must match for the cache to hit.
                                tokenMap[deviceParams.snNum] = qrCodeToken
                                channelNumMap[deviceParams.snNum] = channelNum
                                SdkCacheUtil.getInstance()
                                    .setAddToBaseToken(qrCodeToken)
                                // The SDK cache gets the token still encoded, while addToBase gets
                                // the decoded string.
                                if (addToBaseType != null && addToBaseType == 1) {
                                    val token =
                                        BaseUtils.getDecodeString(qrCodeToken)

                                    addToBase(token)
                                } else {
                                    toPowerOnActivity()
                                }
                                Logger.i(
                                    TAG,
                                    "blue----getDeviceParams-onSuccess： "
                                )
                            } else {
                                dismissLoading()
                                showOfflineDialog()
                            }
                        }

                        // Any request failure is shown to the user as the offline message.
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

    private fun showFullDialog() {
        // Empty title and button text with a null listener, so the dialog only informs the user;
        // the list stays open for another choice.
        DialogUtils.showConfirmDialog3(
            this,
            "",
            getString(R.string.device_add_base_upper_limit),
            "", null
        )
    }

    private fun showOfflineDialog() {
        // Used for status 2, a failed params request and a response without a token alike.
        DialogUtils.showConfirmDialog3(
            this,
            "",
            getString(R.string.device_add_base_offline),
            "", null
        )
    }

}
