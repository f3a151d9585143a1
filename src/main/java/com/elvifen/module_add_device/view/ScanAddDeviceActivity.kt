/*
 * Scans a QR code from the live camera or from a picked photo, then uses the decoded text to
 * choose the next add-device screen. Every decoded string goes through dealScanResult. A
 * product/book link can open a viewer, and JSON with a deviceTransferToken opens device transfer.
 * Any other text is reduced to a UUID and sent either to the 4G traffic-package check or to the
 * server device-status lookup. The bundle is taken from the launching intent and collects extras
 * such as SCAN_CODE, SCAN_CODE_UUID and SCAN_DEVICE_STATUS, which are handed to whichever screen
 * comes next. Image analysis pauses when a result arrives and resumes wherever a path ends without
 * leaving this screen. Failures reported by network callbacks are posted as codes to mHandler,
 * which shows the matching dialog.
 */
package com.elvifen.module_add_device.view

import android.Manifest
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.provider.Settings
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope

import com.elvifen.module_add_device.R
import com.king.camera.scan.AnalyzeResult
import com.king.camera.scan.analyze.Analyzer
import com.king.camera.scan.util.LogUtils
import com.king.wechat.qrcode.WeChatQRCodeDetector
import com.king.wechat.qrcode.scanning.analyze.WeChatScanningAnalyzer
import com.fenrofen.base.base.activity.WeChatScanCodeActivity
import com.fenrofen.base.common.DeviceSeriesTypeHelper
import com.fenrofen.base.common.Distribution
import com.fenrofen.base.common.PermissionCallBack
import com.fenrofen.base.common.Preference
import com.fenrofen.base.entity.add_device.GetScanCodeDeviceStatus
import com.fenrofen.base.statistic.EventRecorder
import com.fenrofen.base.util.ARouterUtil
import com.fenrofen.base.util.ApConnectManager
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.CustomUiManager
import com.fenrofen.base.util.DialogUtils
import com.fenrofen.base.util.NetUtil
import com.fenrofen.base.view.widget.CustomDialog
import com.fenrofen.base.view.widget.SnackBarUtil
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.callback.IGetTokenCallback
import com.fenrofen.sdk.callback.IStringResultCallback
import com.fenrofen.sdk.common.DeviceType
import com.fenrofen.sdk.json.BaseJSONObject
import com.fenrofen.sdk.utils.GsonUtil
import com.fenrofen.sdk.utils.JsonUtil
import com.fenrofen.sdk.utils.Logger
import com.fenrofen.sdk.utils.MMKVUtil
import com.fenrofen.sdk.utils.SdkCacheUtil
import com.fenrofen.sdk.utils.SdkUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * mCameraScan, getCameraScan(), handler, rxPermissions, showLoading, start2Activity and the other
 * members used here but not declared in this class are inherited through WeChatScanCodeActivity.
 */
class ScanAddDeviceActivity : WeChatScanCodeActivity() {
    /**
     * These are message codes for mHandler. Each one maps to a single dialog method, so callbacks
     * only need to call sendEmptyMessage.
     */
    private val GET_CODE_ERROR = 0x1001
    private val GET_4G_TRAFFIC_PACKET_FAIL = 0x1002
    private val GET_4G_BE_BINDED = 0x1003
    private val GET_NO_AREAS = 0x1004

    /**
     * The no-SIM dialog is built once in noDeviceSim and kept here, so repeated failures show the
     * same instance again instead of stacking new dialogs.
     */
    private var customDialog: CustomDialog? = null
    /**
     * Starts empty, then is replaced by the intent extras in initData and onNewIntent. Each route
     * adds keys to it before passing it on with putExtras or start2Activity.
     */
    private var bundle = Bundle()
    /**
     * Holds the last status parsed from the server, or one built locally. showNoAreaDialog reads
     * its sn after getDeviceStatus has returned.
     */
    private var getScanCodeDeviceStatus: GetScanCodeDeviceStatus? = null
    /**
     * Assigned from the bundle's "deviceTypeID" in initData. The routing checks read
     * "deviceTypeID" straight from the bundle instead.
     */
    private var deviceTypeId = 0x02
    /**
     * Holds the raw scanned text at first. getDeviceStatus overwrites it with the server's uuid,
     * or with the extracted UUID when the server sends none.
     */
    private var scanResult = ""
    /**
     * Set when another screen is opened without finishing this one. onResume then turns image
     * analysis back on and clears the flag, so scanning continues after the user comes back.
     */
    private var isGoOtherPage = false

    override fun getLayoutId(): Int {
        return R.layout.activity_scan_add_device
    }

    override fun getFlashlightId(): Int {
        return R.id.ivScanLight
    }

    /**
     * The launcher is registered in a property initializer so that registration happens before the
     * activity starts, which registerForActivityResult requires. A picked image is decoded and
     * scanned; closing the picker resumes live analysis, which selectPic had paused.
     */
    private val pickMedia: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            // Callback is invoked after the user selects a media item or closes the
            // photo picker.
            if (uri != null) {
                Log.d("PhotoPicker", "Selected URI: $uri")
                val bitmap =
                    contentResolver.openInputStream(uri!!)?.use { BitmapFactory.decodeStream(it) }
                processPickPhotoResult(bitmap)
            } else {
                Log.d("PhotoPicker", "No media selected")
                getCameraScan().setAnalyzeImage(true)
            }
        }


    /**
     * Analysis is switched off first, so later frames cannot start a second flow while this result
     * is handled. Only the first decoded string is used: with two codes in one frame, result[0]
     * wins.
     */
    override fun onScanResultCallback(result: AnalyzeResult<List<String>>) {
        getCameraScan().setAnalyzeImage(false)
        Log.d(TAG, result.result.toString())
        dealScanResult(result.result[0])
    }

    override fun createAnalyzer(): Analyzer<List<String>> {
        return WeChatScanningAnalyzer()
    }


    private var deviceType = 0x02
    /**
     * The Handler is created while the activity is constructed on the main thread, so it is bound
     * to the main looper and its dialogs run on the UI thread, even when messages are sent from
     * SDK callbacks. Returning false lets the default handleMessage run as well.
     */
    var mHandler: Handler = Handler { msg ->
        if (msg.what == GET_CODE_ERROR) {
            showAddCodeErrorDialog()
        } else if (msg.what == GET_4G_TRAFFIC_PACKET_FAIL) {
            noDeviceSim()
        } else if (msg.what == GET_4G_BE_BINDED) {
            showAlertDialog(getString(R.string.device_already_be_bind))
        } else if (msg.what == GET_NO_AREAS) {
            showNoAreaDialog()
        }
        false
    }

    /**
     * Called by the base class. initView runs first (it calls initData), so the views, animator
     * and bundle exist before the camera permission is checked. When mCameraScan is null, the
     * camera is never started.
     */
    override fun startCamera() {
        initView()
        if (mCameraScan != null) {
            handleCameraPermission()
        }
    }

    private val REQUEST_CODE_PICK_IMAGE = 100001

    /**
     * lifecycleScope runs the block on the main thread and cancels it when the activity is
     * destroyed. Decoding moves to the IO dispatcher, and the result comes back on the main thread
     * before dealScanResult runs. A null bitmap is ignored.
     */
    private fun processPickPhotoResult(bitmap: Bitmap?) {
        if (bitmap != null) {
            try {
                lifecycleScope.launch {
                    val result = withContext(Dispatchers.IO) {
                        WeChatQRCodeDetector.detectAndDecode(bitmap)
                    }
                    if (result.isNotEmpty()) {
                        // Logs every decoded string with its position, for example result0 and
                        // result1, but only the first is processed.
                        var index = 0
                        for (text in result) {
                            LogUtils.d("result" + index++ + ":" + text)
                        }
                        dealScanResult(result.get(0))
                    } else {
                        LogUtils.d("result = null")
                        // With no code found, an empty string is passed on. dealScanResult then
                        // works on that empty text like any other input.
                        dealScanResult("")
                    }
                }
            } catch (e: Exception) {
                LogUtils.w(e)
            }
        }
    }


    private var ivSn: View? = null
    private var ivBack1: View? = null
    private var tvCannotFindQrcode: TextView? = null
    private var ivScanSelectPic: View? = null
    private var ivScanAnimation: View? = null
    private var apConnectManager: ApConnectManager? = null
    private var objectAnimator: ObjectAnimator? = null

    /**
     * isFullScreen is set before super.onCreate, so the base class sees it during its own setup.
     * isChangeToolbar is set only afterwards.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        isFullScreen = true
        super.onCreate(savedInstanceState)
        isChangeToolbar = false
        // Saves the serial numbers of the devices cached when this screen opens under
        // DEVICE_LIST_FIRST, as a snapshot of the list before any device is added.
        MMKVUtil.setArrayString(this, getAllListSn2(), MMKVUtil.DEVICE_LIST_FIRST)
    }

    /**
     * A new intent replaces the bundle only when it carries extras. Otherwise the earlier bundle
     * and its collected keys are kept.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent.extras != null) {
            bundle = intent.extras!!
        }
    }

    override fun initView() {
        super.initView()
        ivBack1 = findViewById(R.id.iv_back1)
        ivSn = findViewById(R.id.iv_sn)
        ivScanSelectPic = findViewById(R.id.ivScanSelectPic)
        tvCannotFindQrcode = findViewById<View>(R.id.tv_cannot_find_qrcode) as TextView
        ivScanAnimation = findViewById(R.id.ivScanAnimation)
        // The scan line moves from -200 to 800 pixels on translationY. The animator is only
        // configured and started later, in startTranslationY once the camera starts.
        objectAnimator = ObjectAnimator.ofFloat(ivScanAnimation, "translationY", -200f, 800f)
        initData()
    }

    override fun initData() {
        super.initData()
        // The launching intent must carry extras. Every later step writes into and forwards this
        // bundle.
        bundle = intent.extras!!
        deviceTypeId = bundle!!.getInt("deviceTypeID")
        ivBack1!!.setOnClickListener { view: View? -> finish() }
        // The serial-number entry button appears only when CustomUiManager allows it. It forwards
        // the current bundle to InputSnActivity and leaves this screen open underneath.
        if (CustomUiManager.isAddDeviceShowSN()) {
            ivSn!!.visibility = View.VISIBLE
            ivSn!!.setOnClickListener { v: View? ->
                val intent = Intent()
                intent.setClass(this, InputSnActivity::class.java)
                intent.putExtras(bundle!!)
                this@ScanAddDeviceActivity.startActivity(intent)
            }
        } else {
            ivSn!!.visibility = View.GONE
        }
        reConnect()
        // Picture selection goes through handleReadPermission, and the chosen image comes back in
        // onActivityResult under REQUEST_CODE_PICK_IMAGE.
        ivScanSelectPic!!.setOnClickListener { view: View? ->
            if (mCameraScan != null) {
                handleReadPermission()
            }
        }
        // Fenrofen China accounts see the manual-add link at once, with their own text. Every
        // other brand also sees it at once; only non-China Fenrofen accounts wait.
        if (CustomUiManager.isFenrofen()) {
            if (FenrofenUser.getInstance().isChinaAccount) {
                tvCannotFindQrcode!!.text = getString(R.string.add_device_manual_click)
                tvCannotFindQrcode!!.visibility = View.VISIBLE
            } else {
                // For non-China Fenrofen accounts the manual-add link appears after 10 seconds. The
                // isFinishing check skips it if the screen is already closing.
                handler.postDelayed({
                    runOnUiThread {
                        if (!isFinishing) {
                            tvCannotFindQrcode!!.visibility = View.VISIBLE

                        }
                    }
                }, 10000)
            }
        } else {
            tvCannotFindQrcode!!.visibility = View.VISIBLE
        }
        // SCAN_CODE 0 marks a manual add. When isNetWorkBad is set, the help screen opens and this
        // screen stays. Otherwise the 4G-camera check comes before any brand check, and this
        // screen finishes after starting the chosen add screen.
        tvCannotFindQrcode!!.setOnClickListener { v: View? ->
            val intent = Intent()
            bundle!!.putInt("SCAN_CODE", 0)
            if (bundle!!.getBoolean("isNetWorkBad", false)) { //设备网络异常
                intent.setClass(this, NoFindCodeHelpActivity::class.java)
                intent.putExtras(bundle!!)
                this@ScanAddDeviceActivity.startActivity(intent)
            } else {
                if (DeviceType.is4GCamera(bundle!!.getInt("deviceTypeID", 0))) {
                    intent.setClass(this, PowerOnActivity::class.java)
                } else if (CustomUiManager.isFenrofen()) {
                    if (FenrofenUser.getInstance().isChinaAccount) {
                        intent.setClass(this, AddSeriesTypeActivity::class.java)
                    } else {
                        intent.setClass(this, AddSeriesTypeByServerActivity::class.java)
                    }
                } else if (CustomUiManager.isArentiOldAdd()) {
                    intent.setClass(this, AddSeriesTypeByServerActivity::class.java)
                } else {
                    intent.setClass(this, AddSeriesTypeActivity::class.java)
                }
                intent.putExtras(bundle!!)
                this@ScanAddDeviceActivity.startActivity(intent)
                finish()
            }
        }
    }

    private fun reConnect() {
    }


    /**
     * Only resumes analysis after a screen opened with isGoOtherPage. A plain pause and resume
     * does not touch the analysis flag.
     */
    override fun onResume() {
        super.onResume()
        if (isGoOtherPage) {
            getCameraScan().setAnalyzeImage(true)
            isGoOtherPage = false
        }
    }

    /**
     * Analysis is paused while the picker is open. The pickMedia callback turns it back on if
     * nothing is chosen.
     */
    private fun selectPic() {
        pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        getCameraScan().setAnalyzeImage(false)
    }

    /**
     * Reached only when the camera permission is already granted or has just been granted, so the
     * camera and the scan animation start together.
     */
    private fun initScanView() {
        mCameraScan.startCamera()
        startTranslationY()
    }

    private fun startTranslationY() {
        ivScanAnimation!!.visibility = View.VISIBLE
        // One pass takes 3000 ms, at constant speed, and repeats without end until onDestroy
        // cancels it.
        objectAnimator!!.duration = 3000
        objectAnimator!!.repeatCount = ObjectAnimator.INFINITE
        objectAnimator!!.interpolator = LinearInterpolator()
        objectAnimator!!.start()
    }

    /**
     * The checks run in a fixed order, and each match returns early: book link, then transfer
     * token, then UUID routing. A failure in the first two falls through to the next.
     */
    private fun dealScanResult(scanResult: String) {
        Logger.i("dealScanResult",scanResult)
        if ((CustomUiManager.isArenti() || CustomUiManager.isLaxihub()) && scanResult.isNotEmpty() && scanResult.startsWith("http") && (scanResult.substringBeforeLast("/").endsWith("product/book"))) {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(scanResult))
                startActivity(intent)
                isGoOtherPage = true
                return
            } catch (e: Exception) {

            }
        }
        // Text that is not JSON makes the parse throw, which is ignored. JSON without a non-empty
        // deviceTransferToken also falls through to UUID handling.
        try {
            val dataToken = BaseJSONObject(scanResult).optString("deviceTransferToken")
            if (!TextUtils.isEmpty(dataToken)) {
                deviceTransfer(dataToken)
                return
            }
        } catch (e: java.lang.Exception) {

        }
        this.scanResult = scanResult
        val uuid = SdkUtils.dealUUiD(scanResult)
        EventRecorder.recordActionScanDeviceCode(this.scanResult, uuid)
        // For an unusable code, analysis stays paused until the user picks a button in the error
        // dialog.
        if (TextUtils.isEmpty(uuid)) { //无效二维码
            showAddCodeErrorDialog()
            return
        }
        bundle!!.putString("SCAN_CODE_UUID", uuid)
        bundle!!.putString("SCAN_CODE_RESULT", scanResult)
        // With a bad network flag, the flow goes to the 4G traffic-package check and skips the
        // device-type routing below.
        if (bundle!!.getBoolean("isNetWorkBad", false)) {
            bundle!!.putString("SCAN_CODE_UUID", uuid)
            getTrafficPacket(uuid)
        } else {
            // The device type comes from the series id read from the scanned text. It decides
            // whether the server lookup is skipped.
            deviceType = DeviceSeriesTypeHelper.getDeviceTypeBySeriesId(
                DeviceSeriesTypeHelper.getDeviceType(this.scanResult)
            )
            // For type 16 no server call is made. A status is built locally with the serial number
            // and the device type, empty strings and -1, and the user goes straight to
            // PowerOnActivity with SCAN_CODE 1.
            if (deviceType == 16) {
                val intent = Intent()
                bundle = DeviceSeriesTypeHelper.setBundle(
                    DeviceSeriesTypeHelper.getDeviceType(
                        this.scanResult
                    ), bundle!!
                )!!
                bundle!!.putInt("SCAN_CODE", 1)
                val distributionType = Distribution.dealUUiDistribution(uuid, -1)
                bundle!!.putInt("DistributionType", distributionType)
                val getScanCodeDeviceStatus = GetScanCodeDeviceStatus(
                    Distribution.getSn(this.scanResult),
                    "",
                    "",
                    "",
                    "",
                    "",
                    -1,
                    deviceType,
                    ""
                )
                bundle!!.putSerializable("SCAN_DEVICE_STATUS", getScanCodeDeviceStatus)
                intent.setClass(this, PowerOnActivity::class.java)
                intent.putExtras(bundle!!)
                this@ScanAddDeviceActivity.startActivity(intent)
                finish()
            } else {
                // getToken is not awaited. The status request starts at once, so it does not wait
                // for the refreshed token.
                getToken()
                getDeviceStatus(uuid)
            }
        }
    }


    /**
     * On success the token is stored in Preference. Errors are ignored, and the caller goes on
     * either way.
     */
    private fun getToken() {
        FenrofenUser.getInstance().getToken(object : IGetTokenCallback {
            override fun onSuccess(token: String, leftTime: Int, smart_switch: Int) {
                Preference.getPreference().setToken(token)
            }

            override fun onError(code: Int, error: String) {}
        })
    }

    private fun getDeviceStatus(uuid: String) {
        // Offline, a UUID accepted by SdkUtils.dealUUiDisMatchNew goes on to the result screen
        // with a locally built status. Any other UUID only resumes scanning, with no message.
        if (!NetUtil.isConnected(this@ScanAddDeviceActivity)) {
            if (SdkUtils.dealUUiDisMatchNew(scanResult)) {
                noNetWorkToNext(deviceType)
            } else {
                getCameraScan().setAnalyzeImage(true)
            }
            return
        }
        showLoading()
        FenrofenUser.getInstance().getDeviceStatus(uuid, object : IStringResultCallback {
            override fun onSuccess(s: String) {
                dismissLoading()
                if (!TextUtils.isEmpty(s)) {
                    getScanCodeDeviceStatus = GsonUtil.fromJson(s, GetScanCodeDeviceStatus::class.java)
                    if (getScanCodeDeviceStatus != null) {
                        // supportBase == 1 adds baseType 0x02 to the bundle for later screens.
                        if (getScanCodeDeviceStatus!!.supportBase == 1) {
                            bundle!!.putInt("baseType", 0x02)
                        }

                    }
                    val jsonObject = BaseJSONObject(s)
                    val jsonUuid = jsonObject.optString("uuid")
                    // The uuid returned by the server takes priority over the one extracted
                    // locally. All later checks and the recorded event use this value.
                    scanResult = if (TextUtils.isEmpty(jsonUuid)) {
                        uuid
                    } else {
                        jsonUuid
                    }
                    val isOldUUID = SdkUtils.dealUUiDisNew(scanResult)
                    // When SdkUtils.dealUUiDisNew returns false, the result screen opens with
                    // SCAN_CODE 0 and none of the branches below run.
                    if (!isOldUUID) {

                        bundle!!.putInt("SCAN_CODE", 0)
                        bundle!!.putSerializable("SCAN_DEVICE_STATUS", getScanCodeDeviceStatus)
                        start2Activity(ScanCodeResultShowActivity::class.java, bundle)
                        finish()
                        return
                    }

                    // The branches are checked in order and the first match wins. deviceMode 2
                    // comes first, then a new wired add, then status 1 with DISTRIBUTION_SCAN
                    // (Wi-Fi setup), then status 8 (SCAN_SET_CODE 1), then status 9 (the no-area
                    // dialog, screen stays). Anything else goes to the result screen with
                    // SCAN_SET_CODE 0.
                    bundle!!.putInt("SCAN_CODE", 1)
                    var distributionType = Distribution.dealUUiDistribution(scanResult, -1)
                    if (getScanCodeDeviceStatus != null && getScanCodeDeviceStatus!!.deviceMode == 2) {
                        bundle!!.putInt("SCAN_SET_CODE", 0)
                        bundle!!.putSerializable("SCAN_DEVICE_STATUS", getScanCodeDeviceStatus)
                        start2Activity(ScanCodeResultShowActivity::class.java, bundle)
                        finish()
                    } else if (DeviceSeriesTypeHelper.isNewWiredAdd(scanResult)) {
                        val deviceType = DeviceSeriesTypeHelper.getDeviceType(scanResult)
                        bundle = DeviceSeriesTypeHelper.setBundle(deviceType, bundle!!)
                        bundle!!.putInt("DistributionType", distributionType)
                        bundle!!.putSerializable("SCAN_DEVICE_STATUS", getScanCodeDeviceStatus)
                        start2Activity(ScanCodeResultShowActivity::class.java, bundle)
                        finish()
                    } else if (getScanCodeDeviceStatus != null && getScanCodeDeviceStatus!!.status == 1 && distributionType == Distribution.DISTRIBUTION_SCAN) {
                        val deviceType = DeviceSeriesTypeHelper.getDeviceType(scanResult)
                        bundle = DeviceSeriesTypeHelper.setBundle(deviceType, bundle!!)!!
                        bundle!!.putInt("DistributionType", distributionType)
                        bundle!!.putSerializable("SCAN_DEVICE_STATUS", getScanCodeDeviceStatus)
                        start2Activity(SmartWiFiActivity::class.java, bundle)
                        finish()
                    } else if (getScanCodeDeviceStatus != null && getScanCodeDeviceStatus!!.status == 8) {
                        bundle!!.putSerializable("SCAN_DEVICE_STATUS", getScanCodeDeviceStatus)
                        bundle!!.putInt("SCAN_SET_CODE", 1)
                        start2Activity(ScanCodeResultShowActivity::class.java, bundle)
                        finish()
                    } else if (getScanCodeDeviceStatus != null && getScanCodeDeviceStatus!!.status == 9) {
                        mHandler.sendEmptyMessage(GET_NO_AREAS)
                    } else {
                        bundle!!.putInt("SCAN_SET_CODE", 0)
                        bundle!!.putSerializable("SCAN_DEVICE_STATUS", getScanCodeDeviceStatus)
                        bundle!!.putString("SCAN_CODE_UUID", scanResult)
                        start2Activity(ScanCodeResultShowActivity::class.java, bundle)
                        finish()
                    }
                } else {
                    // An empty response counts as an unsupported code. The event below is still
                    // recorded.
                    mHandler.sendEmptyMessage(GET_CODE_ERROR)
                }
                EventRecorder.recordAction4GDeviceStatus(scanResult, s)
            }

            // A failed lookup for a 4G camera type falls back to manual power-on with SCAN_CODE 0.
            // Any other type gets the unsupported-code dialog.
            override fun onError(code: Int, error: String) {
                if (DeviceType.is4GCamera(bundle!!.getInt("deviceTypeID", 0))) {
                    // 手动添加4G设备
                    val intent = Intent()
                    bundle!!.putInt("SCAN_CODE", 0)
                    intent.setClass(this@ScanAddDeviceActivity, PowerOnActivity::class.java)
                    intent.putExtras(bundle!!)
                    this@ScanAddDeviceActivity.startActivity(intent)
                    finish()
                } else {
                    mHandler.sendEmptyMessage(GET_CODE_ERROR)
                }
                dismissLoading()
                EventRecorder.recordAction4GDeviceStatus(uuid, error + "===" + code)
            }
        })
    }

    /**
     * Builds the status locally from the serial number and the given device type, with empty
     * strings and -1. The result screen receives the same keys as a normal online scan.
     */
    private fun noNetWorkToNext(deviceType: Int) {
        val getScanCodeDeviceStatus = GetScanCodeDeviceStatus(
            Distribution.getSn(scanResult),
            "",
            "",
            "",
            "",
            "",
            -1,
            deviceType,
            ""
        )
        bundle!!.putInt("SCAN_CODE", 1)
        bundle!!.putInt("SCAN_SET_CODE", 0)
        bundle!!.putSerializable("SCAN_DEVICE_STATUS", getScanCodeDeviceStatus)
        start2Activity(ScanCodeResultShowActivity::class.java, bundle)
        finish()
    }

    /**
     * A non-empty reply opens room setup without finishing, and isGoOtherPage restarts scanning on
     * return. An empty reply resumes scanning at once.
     */
    private fun add4gDevice(uuid: String) {
        if (!NetUtil.isConnected(this@ScanAddDeviceActivity)) {
            showToast(getString(R.string.toast_network_error))
            return
        }
        showLoading()
        FenrofenUser.getInstance().add4GDeviceNew(uuid, object : IStringResultCallback {
            override fun onSuccess(s: String) {
                if (!TextUtils.isEmpty(s)) {
                    val entity = JsonUtil.getCameraInfo(s)
                    bundle!!.putSerializable("cameraInfo",entity)
                    startActivity(AddDeviceSetRoomActivity::class.java, bundle)
                    isGoOtherPage = true
                } else {
                    getCameraScan().setAnalyzeImage(true)
                }
                dismissLoading()
            }

            override fun onError(code: Int, error: String) {
                dismissLoading()
                // Code 1013 shows the already-bound dialog through mHandler. Any other code shows
                // the server's error text as a toast. Both resume analysis.
                if (code == 1013) {
                    //已经被绑定
                    mHandler.sendEmptyMessage(GET_4G_BE_BINDED)
                } else {
                    showToast(error)
                }
                getCameraScan().setAnalyzeImage(true)
                EventRecorder.recordActionAddDevice1(
                    uuid,
                    "manual_add_4g_error",
                    code
                )
            }
        })
    }

    /**
     * 获取4G设备流量包
     */
    private fun getTrafficPacket(uuid: String) {
        // Offline, the user gets a toast and scanning resumes without any request.
        if (!NetUtil.isConnected(this@ScanAddDeviceActivity)) {
            showToast(getString(R.string.toast_network_error))
            getCameraScan().setAnalyzeImage(true)
            return
        }
        showLoading()
        FenrofenUser.getInstance().getDeviceStatus(uuid, object : IStringResultCallback {
            override fun onSuccess(s: String) {
                dismissLoading()
                if (!TextUtils.isEmpty(s)) {
                    getScanCodeDeviceStatus = GsonUtil.fromJson(s, GetScanCodeDeviceStatus::class.java)
                    // When caps.fme is 1, the user only sees a confirm dialog, and confirming
                    // resumes scanning. A missing capability, any other fme value, or a failed
                    // status request all go on to the package lookup.
                    val capability = getScanCodeDeviceStatus?.capability
                    if (capability != null) {
                        val caps = capability.caps
                        if (caps?.fme == 1){
                            // 设备免流量
                            DialogUtils.showConfirmDialog(this@ScanAddDeviceActivity,getString(R.string.free_4g_traffic_scan_tip),object :DialogUtils.OnClickListener{
                                override fun onClick(
                                    dialog: DialogInterface?,
                                    vararg strings: String?
                                ) {
                                    dialog?.dismiss()
                                    mCameraScan.setAnalyzeImage(true)
                                }
                            })
                        } else {
                            get4GDeviceDisCountFlowV3(uuid)
                        }
                    } else {
                        get4GDeviceDisCountFlowV3(uuid)
                    }
                } else {
                    getCameraScan().setAnalyzeImage(true)
                }
            }

            override fun onError(code: Int, error: String) {
                dismissLoading()
                get4GDeviceDisCountFlowV3(uuid)
            }
        })
    }

    private fun get4GDeviceDisCountFlowV3(uuid: String) {
        // A non-empty result opens the service-plan route with servicePackageType 2 and request
        // code 40, then finishes this screen.
        FenrofenUser.getInstance().get4GDeviceDisCountFlowV3(uuid,"","2",object :IStringResultCallback{
            override fun onSuccess(result: String) {
                Logger.i(TAG,"--->get4GDeviceFlow: TrafficDetailsActivity" + result)
                if (!TextUtils.isEmpty(result)) {
                    bundle.putString("SCAN_CODE_UUID", uuid)
                    bundle.putInt("servicePackageType", 2)
                    ARouterUtil.goActivityForResult(
                        "/app/service/plan/activity",
                        bundle, this@ScanAddDeviceActivity, 40)
                    finish()
                } else {
                    getCameraScan().setAnalyzeImage(true)
                }
                dismissLoading()
            }

            override fun onError(errCode: Int, errTip: String) {
                Logger.i(TAG,"--->get4GDeviceFlow: TrafficDetailsActivity error")
                dismissLoading()
                // 1201 shows the no-SIM dialog and 1202 the unsupported-code dialog. Other codes
                // show errTip. Scanning resumes in every error case.
                when (errCode) {
                    1201
                    -> mHandler.sendEmptyMessage(GET_4G_TRAFFIC_PACKET_FAIL)
                    1202
                    -> mHandler.sendEmptyMessage(GET_CODE_ERROR)
                    else -> showToast(errTip)
                }
                getCameraScan().setAnalyzeImage(true)
            }
        })
    }

    /**
     * The camera itself is stopped, not just analysis. Both dialog buttons start it again after
     * dismissing.
     */
    private fun noDeviceSim() {
        if (customDialog == null) {
            customDialog = CommonUtils.showDlg(
                this,
                getString(R.string.alert_tips),
                getString(R.string.device_alert_no_card),
                getString(R.string.com_help), { dialog, witch ->
                    dialog.dismiss()
                    getCameraScan().startCamera()
                    //开启相机

                },
                getString(R.string.com_cancel), { dialog, witch ->
                    dialog.dismiss()
                    getCameraScan().startCamera()
                    //开启相机

                }, false
            )
        }
        // The dialog is shown only when it is not already visible, so repeated failures do not
        // stack it.
        if (customDialog?.isShowing != true) {
            customDialog?.show()
        }
        getCameraScan().stopCamera()

    }

    /**
     * Handles three request codes independently. 1000 finishes this screen when needFinish is
     * true. 35 passes the result to this screen's caller and finishes. The pick-image code scans
     * the chosen photo.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1000
            && resultCode == Activity.RESULT_OK
        ) {
            if (data != null) {
                val bundle = data.extras
                if (bundle != null && bundle.getBoolean("needFinish")) {
                    finish()
                }
            }
        }
        if (requestCode == 35
            && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, data)
            finish()
        }
        if (requestCode == REQUEST_CODE_PICK_IMAGE){
            // Cancelling the picker here leaves analysis as it was.
            if (data != null && data?.data != null) {
                val uri = data.data
                val bitmap = contentResolver.openInputStream(uri!!)?.use { BitmapFactory.decodeStream(it) }
                processPickPhotoResult(bitmap)
            }
        }
    }

    /**
     * Uses the generic alert, so the user can switch to manual add or cancel and keep scanning.
     */
    private fun showAddCodeErrorDialog() {
        val message = getString(R.string.device_no_support_code)
        showAlertDialog(message)
    }

    /**
     * The customer-contact button opens the feedback route with the device serial number when one
     * is known, and sets isGoOtherPage so scanning resumes on return. Cancel resumes scanning
     * straight away.
     */
    private fun showNoAreaDialog() {
        CommonUtils.showDlg(
            this,
            getString(R.string.alert_tips),
            getString(R.string.device_no_areas),
            getString(R.string.device_alert_link_customer), { dialog, witch ->
                dialog.dismiss()
                val bundle = Bundle()
                bundle.putInt("KEY_CUS_CLOUDTYPE", 1)
                bundle.putString("buildDefault", "Y")
                val getScanCodeDeviceStatus = getScanCodeDeviceStatus
                if (getScanCodeDeviceStatus != null && !TextUtils.isEmpty(getScanCodeDeviceStatus.sn)) {
                    bundle.putString("snNum", getScanCodeDeviceStatus.sn)
                }
                bundle.putBoolean("isShowRoute", false)
                bundle.putBoolean("isFail", false)
                ARouterUtil.goActivity("/app/problem/feedback/activity", bundle)
                isGoOtherPage = true
            },
            getString(R.string.com_cancel),{ dialog, witch ->
                dialog.dismiss()
                getCameraScan().setAnalyzeImage(true)
            }, true
        )
    }

    /**
     * Manual add checks the 4G camera type first, then isArentiOldAdd, then falls back to
     * AddSeriesTypeActivity. Unlike the manual-add link, it has no Fenrofen account branch.
     */
    private fun showAlertDialog(content: String) {
        CommonUtils.showDlg(
            this,
            getString(R.string.alert_tips),
            content,
            getString(R.string.com_add_device_no_auto),
            { dialog, witch ->
                dialog.dismiss()
                val intent = Intent()
                bundle!!.putInt("SCAN_CODE", 0)
                if (DeviceType.is4GCamera(bundle!!.getInt("deviceTypeID", 0))) {
                    intent.setClass(this@ScanAddDeviceActivity, PowerOnActivity::class.java)
                } else if (CustomUiManager.isArentiOldAdd()) {
                    intent.setClass(this@ScanAddDeviceActivity, AddSeriesTypeByServerActivity::class.java)
                } else {
                    intent.setClass(this@ScanAddDeviceActivity, AddSeriesTypeActivity::class.java)
                }
                intent.putExtras(bundle!!)
                this@ScanAddDeviceActivity.startActivity(intent)
                finish()
            },
            getString(R.string.com_cancel),{ dialog, witch ->
                dialog.dismiss()
                getCameraScan().setAnalyzeImage(true)
            }, false
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the infinite scan animation. initView must have run, since it creates the
        // animator.
        objectAnimator!!.cancel()
    }

    /**
     * 读取照片权限
     */
    private fun handleReadPermission() {
        // Goes straight to the explanation dialog, with no permission check at this point.
        startPhotoActivity()
    }

    private fun startPhotoActivity() {
        // The bold explanation is shown first. Only confirming it launches ACTION_PICK for images,
        // and the result arrives in onActivityResult.
        CommonUtils.showPermissionInsDialog(
            this,
            Html.fromHtml("<b>" + getString(R.string.com_use_img) + "</b>"),
            { di, which ->
                di.dismiss()
                val pickPhoto = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                pickPhoto.type = "image/*"
                startActivityForResult(pickPhoto, REQUEST_CODE_PICK_IMAGE)
            }, true
        )
    }


    /**
     * 权限
     */
    private fun handleCameraPermission() {
        // Without the camera permission the snackbar explains why and a request is made. Otherwise
        // the camera starts at once.
        if (!rxPermissions!!.isGranted(Manifest.permission.CAMERA)) {
            showCameraDialog()
        } else {
            initScanView()
        }
    }

    private fun showCameraDialog() {
        // The snackbar stays up while the request is pending. Both outcomes dismiss it, but only a
        // grant starts the camera.
        SnackBarUtil.show(
            this, findViewById(android.R.id.content), getString(R.string.com_camera_using_ins_title),
            getString(R.string.com_need_camera_permission), true
        )
        requestCameraPermission()
    }

    /**
     * 请求相机权限
     */
    private fun requestCameraPermission() {
        requestPermission(
            object : PermissionCallBack {
                override fun permissionGranted() {
                    SnackBarUtil.dismissSnackBar()
                    initScanView()
                }

                override fun permissionDenied() {
                    SnackBarUtil.dismissSnackBar()
                }
            }, Manifest.permission.CAMERA
        )
    }

    /**
     * The dialog cannot be cancelled. Cancel finishes this screen, and OK opens app settings,
     * which also finishes it.
     */
    private fun showCameraPermissionDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.alert_tips))
        builder.setMessage(getString(R.string.alert_guide_grant_permissions))
        builder.setNegativeButton(getString(R.string.com_cancel)) { dialog, which -> finish() }
        builder.setPositiveButton(getString(R.string.com_ok)) { dialog, which -> startAppSettings() }
        builder.setCancelable(false)
        builder.show()
    }

    /**
     * 应用设置界面
     */
    private fun startAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The package: URI points the settings screen at this app's own details page.
        intent.data = Uri.parse("package:$packageName")
        startActivity(intent)
        finish()
    }

    /**
     * Returns serial numbers in the order of the cached device list. An empty cache gives an empty
     * list.
     */
    fun getAllListSn2(): ArrayList<String> {
        val cameraInfos = SdkCacheUtil.getInstance().myDevices
        val arrayList = ArrayList<String>()
        for (cameraInfo in cameraInfos) {
            arrayList.add(cameraInfo.snNum)
        }
        return arrayList
    }
    /**
     * The token is refreshed before the transfer screen opens, and this screen then finishes. If
     * the token fails, scanning resumes so the user can try again.
     */
    fun deviceTransfer(deviceTransferToken: String) {
        FenrofenUser.getInstance().getToken(object : IGetTokenCallback {
            override fun onSuccess(token: String, leftTime: Int, smart_switch: Int) {
                Preference.getPreference().setToken(token)
                val bundle = Bundle()
                bundle.putString("deviceTransferToken", deviceTransferToken)
                ARouterUtil.goActivity("/app/device/transfer/receive/activity", bundle)
                finish()
            }
            override fun onError(code: Int, error: String) {
                mCameraScan.setAnalyzeImage(true)
            }
        })
    }

}
