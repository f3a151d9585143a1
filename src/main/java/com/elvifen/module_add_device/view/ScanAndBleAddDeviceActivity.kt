/*
 * Adds a device either by scanning a QR code with the camera or by finding nearby Bluetooth LE
 * devices, both on one screen. Opening the page binds the views and attaches listeners, then
 * checks permissions: camera first, then Bluetooth, then location, which finally starts a BLE scan
 * that fills the device list. Every decoded code, whether from a camera frame or a picked image,
 * goes to dealScanResult. That method validates the code and, depending on network state, device
 * type and the server's status reply, routes to the next screen. Routing data builds up in the
 * shared bundle, and error dialogs are raised by posting messages to mHandler. Image analysis is
 * paused once a result arrives. It resumes when the user cancels a dialog, or in onResume after
 * another page was opened without closing this one.
 */
package com.elvifen.module_add_device.view

import android.Manifest
import android.animation.ObjectAnimator
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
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

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.ColorInt
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elvifen.module_add_device.R
import com.elvifen.module_add_device.adapter.BtAdapter
import com.elvifen.module_add_device.utils.AddDeviceUtils
import com.elvifen.module_add_device.utils.DeviceBleHelper
import com.king.camera.scan.AnalyzeResult
import com.king.camera.scan.analyze.Analyzer
import com.king.camera.scan.util.LogUtils
import com.king.wechat.qrcode.WeChatQRCodeDetector
import com.king.wechat.qrcode.scanning.analyze.WeChatScanningAnalyzer
import com.fenrofen.base.base.activity.WeChatScanCodeActivity
import com.fenrofen.base.ble.FenrofenBleDeviceUtils
import com.fenrofen.base.common.DeviceSeriesTypeHelper
import com.fenrofen.base.common.Distribution
import com.fenrofen.base.common.PermissionCallBack
import com.fenrofen.base.entity.add_device.GetScanCodeDeviceStatus
import com.fenrofen.base.statistic.EventRecorder
import com.fenrofen.base.util.ARouterUtil
import com.fenrofen.base.util.ApConnectManager
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.CustomUiManager
import com.fenrofen.base.util.DisplayUtil
import com.fenrofen.base.util.NetUtil
import com.fenrofen.base.util.NoDoubleClickUtil
import com.fenrofen.base.view.widget.CustomDialog
import com.fenrofen.base.view.widget.SnackBarUtil
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.ble.DeviceNetConfigBle
import com.fenrofen.sdk.ble.DeviceScanCallback
import com.fenrofen.sdk.ble.FenrofenBleDevice
import com.fenrofen.sdk.callback.IGetTokenCallback
import com.fenrofen.sdk.callback.IStringResultCallback
import com.fenrofen.sdk.common.DeviceType
import com.fenrofen.sdk.json.BaseJSONObject
import com.fenrofen.sdk.listener.FenrofenDeviceListener
import com.fenrofen.sdk.utils.GsonUtil
import com.fenrofen.sdk.utils.JsonUtil
import com.fenrofen.sdk.utils.Logger
import com.fenrofen.sdk.utils.MMKVUtil
import com.fenrofen.sdk.utils.SdkCacheUtil
import com.fenrofen.sdk.utils.SdkUtils

import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 二维码扫描页面
 */
class ScanAndBleAddDeviceActivity : WeChatScanCodeActivity() {
    /**
     * Created on the first reConnect call and reused by later calls.
     */
    private var apConnectManager: ApConnectManager? = null
    /**
     * Created once by noDeviceSim and shown again on later no-SIM results rather than rebuilt.
     */
    private var customDialog: CustomDialog? = null
    /**
     * Analysis is paused first so further frames cannot fire another result while dealScanResult
     * and its network calls run. Only the first decoded string is used, and each branch that stays
     * on this page turns analysis back on.
     */
    override fun onScanResultCallback(result: AnalyzeResult<List<String>>) {
        cameraScan.setAnalyzeImage(false)
        Log.d(TAG, result.result.toString())
        dealScanResult(result.result[0])
    }

    /**
     * Yields a list of decoded strings per frame, which is why onScanResultCallback receives
     * List<String>.
     */
    override fun createAnalyzer(): Analyzer<List<String>> {
        return WeChatScanningAnalyzer()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_scan_and_ble_add_device
    }

    override fun getFlashlightId(): Int {
        return R.id.ivScanLight
    }

    /**
     * Tapping it opens the image picker flow in handleReadPermission.
     */
    private lateinit var ivScanSelectPic: View
    private lateinit var tvCannotFindQrcode: TextView
    /**
     * Views are bound first (initView also runs initData), so the permission chain can touch them.
     * The camera itself starts only after camera permission is confirmed.
     */
    override fun startCamera() {
        initView()
        if (mCameraScan != null) {
            handleCameraPermission()
        }
    }

    /**
     * Carries everything handed between screens. It starts as the launching intent's extras and
     * gathers keys such as SCAN_CODE, SCAN_CODE_UUID, DistributionType and SCAN_DEVICE_STATUS
     * before being attached to the next intent.
     */
    private var bundle = Bundle()
    /**
     * Replaced in initData by the "deviceTypeID" extra.
     */
    private var deviceTypeId: Int = 2
    /**
     * Starts as the raw scanned text; getDeviceStatus overwrites it with the uuid from the server
     * reply, or with the locally parsed uuid when the reply has none.
     */
    private var scanResult = ""
    private lateinit var ivScanAnimation: View
    private lateinit var objectAnimator: ObjectAnimator
    /**
     * Server reply parsed in getDeviceStatus and read again by showNoAreaDialog to pass the serial
     * number to the feedback page.
     */
    private var getScanCodeDeviceStatus: GetScanCodeDeviceStatus? = null
    /**
     * Set when another page opens while this one stays alive, so onResume re-enables analysis once
     * and clears the flag.
     */
    private var isGoOtherPage = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isChangeToolbar = false
        // Stores the serial numbers of the SDK's cached device list under DEVICE_LIST_FIRST each
        // time the page is created.
        MMKVUtil.setArrayString(this, allListSn2, MMKVUtil.DEVICE_LIST_FIRST)

    }

    override fun initView() {
        super.initView()
        title?.text = getString(R.string.add_device)
        ivScanSelectPic = findViewById(R.id.ivScanSelectPic)
        tvCannotFindQrcode = findViewById(R.id.tv_cannot_find_qrcode)
        ivScanAnimation = findViewById(R.id.ivScanAnimation)
        // The scan line sweeps from -200 to 800 px along Y; startTranslationY sets its duration
        // and repeat before starting it.
        objectAnimator = ObjectAnimator.ofFloat(ivScanAnimation, "translationY", -200F, 800F)
        flScan = findViewById(R.id.fl_scan)
        tvPermisssonsStatus2 = findViewById(R.id.tv_permisssons_status_2)
        recyclerView = findViewById(R.id.recyclerView)
        llPermisssonsBt = findViewById(R.id.ll_permisssons_bt)
        llBtSearchDevice = findViewById(R.id.ll_bt_search_device)
        llBtAddDevice = findViewById(R.id.ll_bt_add_device)
        rlBtNoDevice = findViewById(R.id.rl_bt_no_device)

        // The scan frame is made square from the screen width minus 32 dp, e.g. a 1080 px wide
        // screen at 3x density gives 1080 - 96 = 984 px for both sides.
        val screenWidth = DisplayUtil.getDisplayWidth(this)
        val flWidth: Int = screenWidth - DisplayUtil.dpToPx(this, 32)
        flScan.layoutParams.height = flWidth
        // An opaque frame with a rounded transparent hole lets the camera preview show through
        // with 12 dp corners.
        flScan.background = getTransparentBgDrawable(
            this,
            flWidth,
            flWidth,
            resources.getColor(R.color.bg_color_main),
            DisplayUtil.dpToPx(this, 12)
        )
        // Called last so every view field above is bound before listeners are attached to it.
        initData()

    }

    private lateinit var flScan: View
    private lateinit var recyclerView: RecyclerView
    private lateinit var llPermisssonsBt: View
    private lateinit var llBtSearchDevice: View
    private lateinit var llBtAddDevice: View
    private lateinit var rlBtNoDevice: View
    private lateinit var tvPermisssonsStatus2: View
    private var btAdapter: BtAdapter? = null

    /**
     * Fills a bitmap with bgColor, then erases a rounded rectangle covering the whole area, so
     * only the four corner regions outside the arcs keep the color. Laid over the preview, this
     * rounds its corners. width and height must be positive for createBitmap to succeed.
     */
    fun getTransparentBgDrawable(
        context: Context,
        width: Int,
        height: Int,
        @ColorInt bgColor: Int,
        radius: Int
    ): BitmapDrawable {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = Paint()

        val rectF = RectF(0f, 0f, width.toFloat(), height.toFloat())
        paint.color = bgColor
        canvas.drawRect(rectF, paint)

        // CLEAR sets every covered pixel fully transparent whatever the paint color, so the next
        // draw erases instead of painting.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        canvas.drawRoundRect(rectF, radius.toFloat(), radius.toFloat(), paint)

        return BitmapDrawable(context.resources, bitmap)
    }

    override fun initData() {
        super.initData()
        // The launching intent must carry extras, because `!!` throws when there are none.
        bundle = intent.extras!!
        deviceTypeId = bundle.getInt("deviceTypeID")
        ivBack?.setOnClickListener {
            finish()
        }
        ivSubmit?.setImageResource(R.drawable.ic_btn_sn_black)
        ivSubmit?.visibility = View.VISIBLE
        ivSubmit?.setOnClickListener {
            val intent = Intent()
            intent.setClass(this@ScanAndBleAddDeviceActivity, InputSnActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }
        // Without the runtime permission this asks for it. With it, the state receiver is
        // registered and the system is asked to turn Bluetooth on; the receiver reacts once the
        // adapter reports STATE_ON.
        tvPermisssonsStatus2.setOnClickListener {
            if (NoDoubleClickUtil.isDoubleClick()) {
                return@setOnClickListener
            }
            // From API 31, Bluetooth needs the BLUETOOTH_CONNECT and BLUETOOTH_SCAN runtime
            // permissions; older releases check the BLUETOOTH permission instead.
            val hasBluetoothPermission =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    rxPermissions.isGranted(Manifest.permission.BLUETOOTH_CONNECT) && rxPermissions.isGranted(
                        Manifest.permission.BLUETOOTH_SCAN
                    )
                } else {
                    rxPermissions.isGranted(Manifest.permission.BLUETOOTH)
                }
            if (!hasBluetoothPermission) {
                checkBtPermission()
            } else {
                listenBluetoothState()
                // This action string equals BluetoothAdapter.ACTION_REQUEST_ENABLE, which shows
                // the system prompt to enable the adapter.
                val intentOpenBluetooth = Intent("android.bluetooth.adapter.action.REQUEST_ENABLE")
                intentOpenBluetooth.putExtra(Intent.EXTRA_PACKAGE_NAME, packageName)
                startActivity(intentOpenBluetooth)
            }
        }
        reConnect()
        ivScanSelectPic.setOnClickListener {
            if (mCameraScan != null) {
                handleReadPermission()
            }
        }

        // 国内账号直接显示“扫不出二维码？点此手动添加”，其他情况 10 秒后显示
        if (CustomUiManager.isFenrofen() && FenrofenUser.getInstance().isChinaAccount) {
            tvCannotFindQrcode.text = getString(R.string.add_device_manual_click)
            tvCannotFindQrcode.visibility = View.VISIBLE
        } else {
            // The isFinishing check keeps the delayed task from touching the view of a page that
            // is closing during the 10 s wait.
            handler.postDelayed({
                runOnUiThread {
                    if (!isFinishing) {
                        tvCannotFindQrcode.visibility = View.VISIBLE
                    }
                }
            }, 10000)
        }

        tvCannotFindQrcode.setOnClickListener {
            val intent = Intent()
            // SCAN_CODE 传 0，表示手动添加
            bundle.putInt("SCAN_CODE", 0)
            // Order matters here: the weak-network flag wins even for 4G camera types, and the UI
            // variant only decides the series picker.
            if (bundle.getBoolean("isNetWorkBad", false)) {
                // 弱网环境：跳转扫码异常/无法添加页面（NoFindCodeHelpActivity）
                intent.setClass(this@ScanAndBleAddDeviceActivity, NoFindCodeHelpActivity::class.java)
            } else if (DeviceType.is4GCamera(bundle.getInt("deviceTypeID"))) {
                // 4G摄像机：4G设备指引
                intent.setClass(this@ScanAndBleAddDeviceActivity, PowerOnActivity::class.java)
            } else {
                // 其他设备：选择产品系列
                if (CustomUiManager.isFenrofen()) {
                    intent.setClass(this@ScanAndBleAddDeviceActivity, AddSeriesTypeActivity::class.java)
                } else if (CustomUiManager.isArentiOldAdd()) {
                    // 定制版添加逻辑不同
                    intent.setClass(this@ScanAndBleAddDeviceActivity, AddSeriesTypeByServerActivity::class.java)
                } else {
                    intent.setClass(this@ScanAndBleAddDeviceActivity, AddSeriesTypeActivity::class.java)
                }
            }
            intent.putExtras(bundle)
            startActivity(intent)
        }

        // Holds Bluetooth devices reported by startScan through addBtDevice.
        recyclerView.layoutManager = LinearLayoutManager(this)
        btAdapter = BtAdapter(R.layout.item_bt_device_2)
        recyclerView.adapter = btAdapter
        // The adapter only ever holds FenrofenBleDevice items, added by addBtDevice, so the cast
        // holds.
        btAdapter!!.setOnItemClickListener { adapter, view, position ->
            val o = adapter.getItem(position)
            AddDeviceUtils.enterBtActivity(o as FenrofenBleDevice, this@ScanAndBleAddDeviceActivity)
        }
    }

    /**
     * Resumes analysis after returning from a page opened by add4gDevice or the no-area feedback
     * link. isCheckPermission re-runs the Bluetooth check after a detour to settings or after
     * location was granted.
     */
    override fun onResume() {
        super.onResume()
        if (isGoOtherPage) {
            cameraScan.setAnalyzeImage(true)
            isGoOtherPage = false
        }

        if (isCheckPermission) {
            isCheckPermission = false
            checkBtPermission()
        }
    }

    /**
     * Registered as a field so the launcher exists before the activity starts, as the Activity
     * Result API requires. A null uri means the picker was dismissed, so analysis is turned back
     * on.
     */
    private val pickMedia = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri ->
        if (uri != null) {
            Log.d("PhotoPicker", "Selected URI: $uri")
            // `use` closes the stream after decoding. The bitmap is null when the stream cannot be
            // opened or the image cannot be decoded.
            val bitmap: Bitmap? = contentResolver.openInputStream(uri)?.use { inputStream ->
                BitmapFactory.decodeStream(inputStream)
            }
            processPickPhotoResult(bitmap)

        } else {
            Log.d("PhotoPicker", "No media selected")
            cameraScan.setAnalyzeImage(true)
        }
    }

    /**
     * Analysis stays paused while the picker is open; the pickMedia callback resumes it if nothing
     * is chosen.
     */
    private fun selectPic() {
        pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        cameraScan.setAnalyzeImage(false)
    }

    /**
     * Reached only after camera permission is granted, either directly in handleCameraPermission
     * or 200 ms after a grant.
     */
    private fun initScanView() {
        mCameraScan.startCamera()
        startTranslationY()
    }

    /**
     * Each sweep takes 3 s at constant speed and repeats without end until finish cancels the
     * animator.
     */
    private fun startTranslationY() {
        ivScanAnimation.visibility = View.VISIBLE
        objectAnimator.setDuration(3000)
        objectAnimator.setRepeatCount(ObjectAnimator.INFINITE)
        objectAnimator.setInterpolator(LinearInterpolator())
        objectAnimator.start()
    }

    /**
     * Text that parses as JSON with a non-empty deviceTransferToken goes to deviceTransfer and
     * stops there. Anything else, including non-JSON text whose parse error is swallowed, is
     * handled as a device code. The uuid is extracted from it, and an empty result shows the
     * unsupported-code dialog. With the weak-network flag the 4G traffic lookup runs. Otherwise
     * the device type decides between a direct jump to PowerOnActivity and a server status lookup.
     */
    private fun dealScanResult(scanResult: String) {
        try {
            val jsonObject = BaseJSONObject(scanResult)
            val deviceTransferToken = jsonObject.optString("deviceTransferToken")
            if (!TextUtils.isEmpty(deviceTransferToken)) {
                deviceTransfer(deviceTransferToken)
                return
            }
        } catch (ignored: Exception) {
        }
        // 转移码中含有令牌，只记录普通设备码
        Logger.i("dealScanResult", scanResult)
        this.scanResult = scanResult

        val uuid = SdkUtils.dealUUiD(scanResult)
        // The raw text and the extracted uuid are recorded before validation, so unsupported codes
        // are recorded too.
        EventRecorder.recordActionScanDeviceCode(this.scanResult, uuid)
        if (TextUtils.isEmpty(uuid)) {
            showAddCodeErrorDialog()
        } else {
            bundle.putString("SCAN_CODE_UUID", uuid)
            bundle.putString("SCAN_CODE_RESULT", this.scanResult)
            if (bundle.getBoolean("isNetWorkBad", false)) {
                bundle.putString("SCAN_CODE_UUID", uuid)
                getTrafficPacket(uuid)
            } else {
                // The series id read from the code is mapped to a device type. This is the value
                // noNetWorkToNext receives when the device is offline.
                deviceType = DeviceSeriesTypeHelper.getDeviceTypeBySeriesId(
                    DeviceSeriesTypeHelper.getDeviceType(
                        this.scanResult
                    )
                )
                // Type 16 skips the server lookup. The status object is built locally from the
                // serial in the code, empty strings, -1 and the type, and the page closes after
                // opening PowerOnActivity.
                if (deviceType == 16) {
                    val intent = Intent()
                    bundle = DeviceSeriesTypeHelper.setBundle(
                        DeviceSeriesTypeHelper.getDeviceType(
                            this.scanResult
                        ), bundle
                    )
                    bundle.putInt("SCAN_CODE", 1)
                    val distributionType = Distribution.dealUUiDistribution(
                        uuid, -1
                    )
                    bundle.putInt("DistributionType", distributionType)
                    val scanCodeDeviceStatus = GetScanCodeDeviceStatus(Distribution.getSn(scanResult), "", "", "", "", "", -1, deviceType, "")
                    bundle.putSerializable("SCAN_DEVICE_STATUS", scanCodeDeviceStatus)
                    intent.setClass(this@ScanAndBleAddDeviceActivity, PowerOnActivity::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                    finish()
                } else {
                    // The token request is only fired off; getDeviceStatus runs right after
                    // without waiting for its callback.
                    getToken()
                    getDeviceStatus(uuid)
                }
            }
        }
    }

    /**
     * Requests a token from the SDK with callbacks that take no action.
     */
    private fun getToken() {
        FenrofenUser.getInstance().getToken(object : IGetTokenCallback {
            override fun onSuccess(token: String?, leftTime: Int, smart: Int) {
            }

            override fun onError(code: Int, error: String?) {
            }
        })
    }

    /**
     * Assigned in dealScanResult before getDeviceStatus can read it on the offline path.
     */
    private var deviceType = 2

    /**
     * Offline, codes that dealUUiDisMatchNew accepts go to the result page with locally built
     * status, and other codes just resume scanning. Online, the server reply decides the next
     * screen, and its fields are checked in a fixed order in the branches below.
     */
    private fun getDeviceStatus(uuid: String) {
        if (!NetUtil.isConnected(this)) {
            if (SdkUtils.dealUUiDisMatchNew(scanResult)) {
                noNetWorkToNext(deviceType)
            } else {
                cameraScan.setAnalyzeImage(true)
            }
            return
        }
        showLoading()
        FenrofenUser.getInstance().getDeviceStatus(uuid, object : IStringResultCallback {
            override fun onSuccess(data: String) {
                dismissLoading()
                if (!TextUtils.isEmpty(data)) {
                    // Parsed once and shared by every branch below, and later by showNoAreaDialog.
                    getScanCodeDeviceStatus =
                        GsonUtil.fromJson(data, GetScanCodeDeviceStatus::class.java)
                    val jsonObject = BaseJSONObject(data)
                    val newUUid = jsonObject.optString("uuid")
                    if (TextUtils.isEmpty(newUUid)) {
                        scanResult = uuid
                    } else {
                        scanResult = newUUid
                    }
                    // Codes that dealUUiDisNew rejects stop here and show the result page with
                    // SCAN_CODE 0.
                    if (!SdkUtils.dealUUiDisNew(scanResult)) {
                        bundle.putInt("SCAN_CODE", 0)
                        bundle.putSerializable(
                            "SCAN_DEVICE_STATUS",
                            getScanCodeDeviceStatus
                        )
                        val targetActivity: Class<*> = ScanCodeResultShowActivity::class.java
                        start2Activity(targetActivity, bundle)
                        finish()
                        return
                    }
                    bundle.putInt("SCAN_CODE", 1)
                    val type = Distribution.dealUUiDistribution(
                        scanResult, -1
                    )
                    // Branches are tried in order: deviceMode 2, then status 1 with distribution
                    // type 8, then status 8, then status 9, then everything else. For example, a
                    // reply with deviceMode 2 and status 8 takes the first branch, and status 1
                    // with a type other than 8 falls to the last.
                    if (getScanCodeDeviceStatus != null && getScanCodeDeviceStatus!!.deviceMode == 2) {
                        bundle.putInt("SCAN_SET_CODE", 0)
                        bundle.putSerializable(
                            "SCAN_DEVICE_STATUS",
                            getScanCodeDeviceStatus
                        )
                        val targetActivity: Class<*> = ScanCodeResultShowActivity::class.java
                        start2Activity(targetActivity, bundle)
                        finish()
                    } else if ((getScanCodeDeviceStatus != null
                                && getScanCodeDeviceStatus!!.status == 1)
                        && type == 8
                    ) {
                        val seriesId = DeviceSeriesTypeHelper.getDeviceType(scanResult)
                        bundle = DeviceSeriesTypeHelper.setBundle(seriesId, bundle)
                        bundle.putInt("DistributionType", type)
                        bundle.putSerializable(
                            "SCAN_DEVICE_STATUS",
                            getScanCodeDeviceStatus
                        )
                        val targetActivity: Class<*> = SmartWiFiActivity::class.java
                        start2Activity(targetActivity, bundle)
                        finish()
                    } else if ((getScanCodeDeviceStatus != null
                                && getScanCodeDeviceStatus!!.status == 8)
                    ) {
                        bundle.putSerializable(
                            "SCAN_DEVICE_STATUS",
                            getScanCodeDeviceStatus
                        )
                        bundle.putInt("SCAN_SET_CODE", 1)
                        val targetActivity: Class<*> = ScanCodeResultShowActivity::class.java
                        start2Activity(targetActivity, bundle)
                        finish()
                    } else if ((getScanCodeDeviceStatus != null
                                && getScanCodeDeviceStatus!!.status == 9)
                    ) {
                        // The dialog is raised through mHandler rather than shown directly; the
                        // handler was created with the main thread's looper during activity
                        // construction.
                        mHandler.sendEmptyMessage(GET_NO_AREAS)
                    } else {
                        bundle.putInt("SCAN_SET_CODE", 0)
                        bundle.putSerializable(
                            "SCAN_DEVICE_STATUS",
                            getScanCodeDeviceStatus
                        )
                        // Only this fallback branch overwrites SCAN_CODE_UUID with the server-side
                        // uuid when one was returned.
                        bundle.putString("SCAN_CODE_UUID", scanResult)
                        val targetActivity: Class<*> = ScanCodeResultShowActivity::class.java
                        start2Activity(targetActivity, bundle)
                        finish()
                    }
                } else {
                    // An empty reply is treated like an unsupported code.
                    mHandler.sendEmptyMessage(GET_CODE_ERROR)
                }
                // Records scanResult, which by this point may be the server's uuid rather than the
                // scanned text.
                EventRecorder.recordAction4GDeviceStatus(scanResult, data)
            }

            override fun onError(errorCode: Int, errorMsg: String) {
                // When the lookup fails, 4G camera types still go to the power-on guide with
                // SCAN_CODE 0, and other types get the unsupported-code dialog.
                if (DeviceType.is4GCamera(bundle.get("deviceTypeID") as Int)) {
                    val intent = Intent()
                    bundle.putInt("SCAN_CODE", 0)
                    intent.setClass(this@ScanAndBleAddDeviceActivity, PowerOnActivity::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                    finish()
                } else {
                    mHandler.sendEmptyMessage(GET_CODE_ERROR)
                }
                dismissLoading()
                EventRecorder.recordAction4GDeviceStatus(uuid, "$errorMsg===$errorCode")
            }
        })
    }

    /**
     * Builds a status holding only the serial from scanResult and the given type, and marks the
     * code as scanned, so the result page can continue without server data.
     */
    private fun noNetWorkToNext(deviceType: Int) {
        val scanCodeDeviceStatus = GetScanCodeDeviceStatus(
            Distribution.getSn(
                scanResult
            ), "", "", "", "", "", -1, deviceType, ""
        )
        bundle.putInt("SCAN_CODE", 1)
        bundle.putInt("SCAN_SET_CODE", 0)
        bundle.putSerializable("SCAN_DEVICE_STATUS", scanCodeDeviceStatus)
        start2Activity(ScanCodeResultShowActivity::class.java, bundle)
        finish()
    }

    /**
     * Binds a 4G device by uuid. On success, room setup opens on top of this page and
     * isGoOtherPage makes onResume resume scanning on return. Error 1013 shows the already-bound
     * dialog, other errors show the server message, and analysis resumes after any error.
     */
    private fun add4gDevice(uuid: String?) {
        if (!NetUtil.isConnected(this)) {
            showToast(getString(R.string.toast_network_error))
            return
        }
        showLoading()
        FenrofenUser.getInstance().add4GDeviceNew(uuid, object : IStringResultCallback {
            override fun onSuccess(data: String) {
                if (!TextUtils.isEmpty(data)) {
                    val cameraInfo = JsonUtil.getCameraInfo(data)
                    bundle.putSerializable("cameraInfo", cameraInfo)
                    startActivity(AddDeviceSetRoomActivity::class.java, bundle)
                    isGoOtherPage = true
                } else {
                    cameraScan.setAnalyzeImage(true)
                }
                dismissLoading()
            }

            override fun onError(errorCode: Int, errorMsg: String) {
                dismissLoading()
                if (errorCode == 1013) {
                    mHandler.sendEmptyMessage(GET_4G_BE_BINDED)
                } else {
                    showToast(errorMsg)
                }
                cameraScan.setAnalyzeImage(true)
                EventRecorder.recordActionAddDevice1(uuid, "manual_add_4g_error", errorCode)
            }
        })
    }


    /**
     * Used on the weak-network path. It asks for the 4G traffic packages of the uuid, and a
     * non-empty reply opens the service plan route with servicePackageType 2 and closes this page.
     * Error 1201 shows the no-SIM dialog, 1202 the unsupported-code dialog, and any other code a
     * toast.
     */
    private fun getTrafficPacket(uuid: String?){
        if (!NetUtil.isConnected(this)) {
            showToast(getString(R.string.toast_network_error))
            cameraScan.setAnalyzeImage(true)
            return
        }
        showLoading()
        FenrofenUser.getInstance().get4GDeviceDisCountFlowV3(uuid, "", "2", object : IStringResultCallback {
            override fun onSuccess(data: String) {
                dismissLoading()
                Logger.i(TAG, "--->get4GDeviceFlow: TrafficDetailsActivity$data")
                if(!TextUtils.isEmpty(data)){
                    bundle.putString("SCAN_CODE_UUID", uuid)
                    bundle.putInt("servicePackageType", 2)
                    ARouterUtil.goActivityForResult("/app/service/plan/activity", bundle, this@ScanAndBleAddDeviceActivity, 40)
                    finish()
                }else{
                    cameraScan.setAnalyzeImage(true)
                }
            }

            override fun onError(errorCode: Int, errorMsg: String) {
                Logger.i(TAG, "--->get4GDeviceFlow: TrafficDetailsActivity error")
                dismissLoading()
                when(errorCode){
                    1201 -> mHandler.sendEmptyMessage(GET_4G_TRAFFIC_PACKET_FAIL)
                    1202 -> mHandler.sendEmptyMessage(GET_CODE_ERROR)
                    else -> showToast(errorMsg)
                }
                cameraScan.setAnalyzeImage(true)

            }
        })

    }

    /**
     * Message ids that SDK callbacks post to mHandler instead of building dialogs themselves.
     */
    private val GET_CODE_ERROR: Int = 0x00001001
    private val GET_4G_TRAFFIC_PACKET_FAIL: Int = 0x00001002
    private val GET_4G_BE_BINDED: Int = 0x00001003
    private val GET_NO_AREAS: Int = 0x00001004

    /**
     * Returning false lets the Handler's own handleMessage also run, which does nothing by
     * default.
     */
    var mHandler: Handler = Handler { msg ->
        if (msg.what == GET_CODE_ERROR) {
            showAddCodeErrorDialog()
        }else if(msg.what == GET_4G_TRAFFIC_PACKET_FAIL){
            noDeviceSim()
        } else if (msg.what == GET_4G_BE_BINDED) {
            val msgStr = getString(R.string.device_already_be_bind)
            showAlertDialog(msgStr)
        } else if (msg.what == GET_NO_AREAS) {
            showNoAreaDialog()
        }
        false
    }

    /**
     * The camera stops while the dialog is up, and both buttons dismiss it and restart the camera.
     */
    private fun noDeviceSim(){
        if (customDialog == null) {
            customDialog = CommonUtils.showDlg(this, getString(R.string.alert_tips), getString(R.string.device_alert_no_card), getString(R.string.com_help), { dialog, which ->
                dialog.dismiss()
                cameraScan.startCamera()
            }, getString(R.string.com_cancel), { dialog, which ->
                dialog.dismiss()
                cameraScan.startCamera()
            }, false)
        }
        // customDialog was just assigned, so this only stops a second show while it is already
        // visible.
        if (customDialog == null || !customDialog!!.isShowing) {
            customDialog?.show()
        }
        cameraScan.stopCamera()
    }


    /**
     * These are three separate checks, not else-if. Code 1000 with RESULT_OK and needFinish true
     * closes the page. Code 35 with RESULT_OK passes its data to the caller and closes. A picked
     * image is decoded whatever the resultCode, as long as the intent carries a uri.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            if (null != data) {
                val bundle = data.extras
                if (null != bundle) {
                    if (bundle.getBoolean("needFinish")) {
                        finish()
                    }
                }
            }
        }
        if (requestCode == 35 && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data)
            finish()
        }

        //支持外部扫描
        if (requestCode == REQUEST_CODE_PICK_IMAGE && data != null && data.data != null) {
            val uri: Uri = data.data!!
            val bitmap = contentResolver.openInputStream(uri)?.use { inputStream ->
                BitmapFactory.decodeStream(inputStream)
            }
            processPickPhotoResult(bitmap)
        }
    }

    /**
     * Decoding runs on the IO dispatcher inside lifecycleScope, so it is cancelled if the activity
     * is destroyed. The results are handled on the main thread. When no code is found, an empty
     * string is still passed to dealScanResult so its checks run.
     */
    private fun processPickPhotoResult(downScaledBitmap: Bitmap?) {
        if (downScaledBitmap != null) {
            try {
                lifecycleScope.launch {
                    val results = withContext(Dispatchers.IO) {
                        WeChatQRCodeDetector.detectAndDecode(downScaledBitmap)
                    }
                    if (results.isNotEmpty()) {
                        for ((index, result) in results.withIndex()) {
                            LogUtils.d("result$index:$result")
                        }
                        dealScanResult(results[0])
                    } else {
                        LogUtils.d("result = null")
                        dealScanResult("")
                    }
                }
            } catch (e: Exception) {
                LogUtils.w(e)
            }
        }
    }

    /**
     * Reached directly on an empty uuid, or through the GET_CODE_ERROR message.
     */
    private fun showAddCodeErrorDialog() {
        val msg = getString(R.string.device_no_support_code)
        showAlertDialog(msg)
    }

    /**
     * The positive button opens the feedback route, adding the device serial when the status has
     * one, and sets isGoOtherPage so analysis resumes on return. Cancel resumes analysis right
     * away.
     */
    private fun showNoAreaDialog() {
        CommonUtils.showDlg(this, getString(R.string.alert_tips), getString(R.string.device_no_areas), getString(R.string.device_alert_link_customer), { dia, which ->
            dia.dismiss()
            val bundleFeedback = Bundle()
            bundleFeedback.putInt("KEY_CUS_CLOUDTYPE", 1)
            bundleFeedback.putString("buildDefault", "Y")
            if (getScanCodeDeviceStatus != null && !TextUtils.isEmpty(getScanCodeDeviceStatus!!.sn)) {
                bundleFeedback.putString("snNum", getScanCodeDeviceStatus!!.sn)
            }
            bundleFeedback.putBoolean("isShowRoute", false)
            bundleFeedback.putBoolean("isFail", false)
            ARouterUtil.goActivity("/app/problem/feedback/activity", bundleFeedback)
            isGoOtherPage = true
        }, getString(R.string.com_cancel), { dia, which ->
            dia.dismiss()
            cameraScan.setAnalyzeImage(true)
        }, true)
    }


    /**
     * Set once location is granted during this visit, so repeated handleLocationPermission calls
     * do not start more scans; onPause clears it.
     */
    private var toLocationSet = false
    /**
     * Offers manual adding. The positive button sets SCAN_CODE 0 and opens the power-on guide for
     * 4G cameras, or the series picker chosen by UI variant, then closes. Cancel resumes analysis.
     */
    private fun showAlertDialog(showMsg: String) {
        CommonUtils.showDlg(this, getString(R.string.alert_tips), showMsg, getString(R.string.com_add_device_no_auto), { dialog, which ->
            dialog.dismiss()
            val intent = Intent()
            bundle.putInt("SCAN_CODE", 0)
            if (DeviceType.is4GCamera(bundle.get("deviceTypeID") as Int)) {
                intent.setClass(this@ScanAndBleAddDeviceActivity, PowerOnActivity::class.java)
            } else {
                if (CustomUiManager.isFenrofen()) {
                    intent.setClass(this@ScanAndBleAddDeviceActivity, AddSeriesTypeActivity::class.java)
                } else if (CustomUiManager.isArentiOldAdd()) {
                    //定制版添加逻辑不同
                    intent.setClass(this@ScanAndBleAddDeviceActivity, AddSeriesTypeByServerActivity::class.java)
                } else {
                    intent.setClass(this@ScanAndBleAddDeviceActivity, AddSeriesTypeActivity::class.java)
                }
            }
            intent.putExtras(bundle)
            startActivity(intent)
            finish()
        }, getString(R.string.com_cancel), { dialog, which ->
            dialog.dismiss()
            cameraScan.setAnalyzeImage(true)
        }, false)
    }

    /**
     * Matched in onActivityResult to recognise the system picker's reply.
     */
    private val REQUEST_CODE_PICK_IMAGE = 100001
    /**
     * No runtime permission is checked; it goes straight to the explanation dialog.
     */
    private fun handleReadPermission() {
        startPhotoActivity()
    }

    /**
     * The dialog's confirm button launches the system image picker, and the chosen uri arrives in
     * onActivityResult.
     */
    private fun startPhotoActivity() {
        CommonUtils.showPermissionInsDialog(this,
            Html.fromHtml("<b>" + getString(R.string.com_use_img) + "</b>"),
            { di, which ->
                di.dismiss()
                val intent = Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                )
                intent.type = "image/*"
                startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE)
            }, true
        )
    }

    /**
     * Without camera permission it shows a rationale and requests it. With permission, BLE config
     * is initialised and the Bluetooth permission chain starts before the camera opens.
     */
    private fun handleCameraPermission() {
        if (!rxPermissions.isGranted(Manifest.permission.CAMERA)) {
            showCameraDialog()
        } else {
            if (checkAutoBtConfigEnable()) {
                DeviceNetConfigBle.init(application)
                checkBtPermission()
            }
            initScanView()
        }
    }

    /**
     * Returns true, so every caller runs the BLE setup and permission chain.
     */
    private fun checkAutoBtConfigEnable(): Boolean {
        return true
    }

    private fun showCameraDialog() {
        SnackBarUtil.show(
            this,
            findViewById(android.R.id.content),
            getString(R.string.com_camera_using_ins_title),
            getString(R.string.com_need_camera_permission),
            true
        )
        requestCameraPermission()
    }

    /**
     * After a grant it waits 200 ms, then starts the camera and the Bluetooth chain. After a
     * denial the camera stays off, but Bluetooth setup still runs so device discovery remains
     * usable.
     */
    private fun requestCameraPermission() {
        requestPermission(object : PermissionCallBack {
            override fun permissionGranted() {
                SnackBarUtil.dismissSnackBar()
                handler.postDelayed({
                    initScanView()
                    if (checkAutoBtConfigEnable()) {
                        DeviceNetConfigBle.init(application)
                        checkBtPermission()
                    }
                }, 200)
            }

            override fun permissionDenied() {
                SnackBarUtil.dismissSnackBar()
                if (checkAutoBtConfigEnable()) {
                    DeviceNetConfigBle.init(application)
                    checkBtPermission()
                }
            }
        }, Manifest.permission.CAMERA)
    }


    /**
     * Built on first use and reused; shown only when not already visible.
     */
    var permissionDialog: AlertDialog? = null

    /**
     * The positive button opens the app's system settings page and closes this page; negative only
     * dismisses.
     */
    private fun showPermissionDialog() {
        if (permissionDialog == null) {
            val builder = AlertDialog.Builder(this)
            builder.setTitle(getString(R.string.alert_tips))
            builder.setMessage(getString(R.string.alert_guide_grant_permissions))
            builder.setNegativeButton(getString(R.string.com_cancel), null)
            builder.setPositiveButton(getString(R.string.com_ok)) { di, which ->
                startAppSettings()
            }
            builder.setCancelable(false)
            permissionDialog = builder.create()
        }
        if (permissionDialog == null || !permissionDialog!!.isShowing) {
            permissionDialog?.show()
        }
    }


    /**
     * On API 29 and later both fine and coarse location must be granted; earlier releases check
     * coarse only. When granted, the scan starts directly.
     */
    private fun handleLocationPermission() {
        if (toLocationSet) return
        val isLocationPermissionGranted =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) && rxPermissions.isGranted(
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            } else {
                rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
            }
        if (!isLocationPermissionGranted) {
            showLocationDialog()
        } else {
            startScan()
        }
    }

    private fun showLocationDialog() {
        SnackBarUtil.show(
            this,
            findViewById(android.R.id.content),
            getString(R.string.com_location_using_ins_title),
            getString(R.string.com_need_my_location_permission)
        )
        requestLocationPermission()
    }

    /**
     * After a grant it waits 200 ms, then sets isCheckPermission so the next onResume re-checks
     * Bluetooth, marks toLocationSet and starts scanning. A denial shows the settings guide
     * dialog.
     */
    private fun requestLocationPermission() {
        requestPermission(object : PermissionCallBack {
            override fun permissionGranted() {
                SnackBarUtil.dismissSnackBar()
                handler.postDelayed({
                    isCheckPermission = true
                    toLocationSet = true
                    startScan()
                }, 200)
            }

            override fun permissionDenied() {
                SnackBarUtil.dismissSnackBar()
                showPermissionDialog()
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    /**
     * Opens this app's details page in system settings and closes this page.
     */
    private fun startAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.parse("package:$packageName")
        startActivity(intent)
        finish()
    }

    private var isCheckPermission = false

    /**
     * Stops any BLE scan whenever the page leaves the foreground. Clearing toLocationSet lets
     * handleLocationPermission scan again on return.
     */
    override fun onPause() {
        super.onPause()
        if (DeviceBleHelper.getInstance().deviceNetConfigBle != null) {
            DeviceBleHelper.getInstance().deviceNetConfigBle.stopScan()
        }
        toLocationSet = false
    }

    /**
     * Cleanup runs on every path that calls finish, which includes each navigation branch above.
     * The receiver is unregistered only if listenBluetoothState created it.
     */
    override fun finish() {
        if (blueToothStateReceiver != null) {
            unregisterReceiver(blueToothStateReceiver)
        }
        if (DeviceBleHelper.getInstance().deviceNetConfigBle != null) {
            DeviceBleHelper.getInstance().deviceNetConfigBle.stopScan()
        }
        super.finish()
        objectAnimator.cancel()
    }

    /**
     * When setApConnect returns true, setConnectWifi is started with a listener that takes no
     * action on either result.
     */
    private fun reConnect() {
        if (apConnectManager == null) {
            apConnectManager = ApConnectManager(this)
        }
        val isApConnect = apConnectManager!!.setApConnect()
        if (isApConnect) {
            Logger.i("tag", "--->ap---14----")
            apConnectManager!!.setConnectWifi(object : FenrofenDeviceListener {
                override fun onSuccess(successMsg: String?) {
                }

                override fun onFailed(errorMsg: String?) {
                }
            })
        }
    }

    /**
     * Rebuilt from the SDK cache on each read, with one serial per cached device in cache order.
     */
    val allListSn2: ArrayList<String>
        get() {
            val cameraInfoList: List<CameraInfo> = SdkCacheUtil.getInstance().myDevices
            val allList = ArrayList<String>()
            for (info in cameraInfoList) {
                allList.add(info.snNum)
            }
            return allList
        }


    /**
     * Called when the adapter reports STATE_ON, restarting the permission chain that leads to
     * scanning.
     */
    private fun btOn() {
        checkBtPermission()
    }

    /**
     * The bottom panel is refreshed first. Both branches end in requestBlePermission, and without
     * permission a rationale snackbar is shown before it.
     */
    private fun checkBtPermission() {
        updatePermissionUi()
        val hasBluetoothPermission =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                rxPermissions.isGranted(Manifest.permission.BLUETOOTH_CONNECT) && rxPermissions.isGranted(
                    Manifest.permission.BLUETOOTH_SCAN
                )
            } else {
                rxPermissions.isGranted(
                    Manifest.permission.BLUETOOTH
                )
            }
        if (!hasBluetoothPermission) {
            showBleDialog()
        } else {
            requestBlePermission()
        }
    }

    private fun showBleDialog() {
        SnackBarUtil.show(
            this,
            findViewById(android.R.id.content),
            getString(R.string.com_ble_using_ins_title),
            getString(R.string.com_need_ble_permission)
        )
        requestBlePermission()
    }

    /**
     * A grant moves on to the location check and then the scan. A denial shows the settings guide
     * only while isFirstSetBle is still true.
     */
    private fun requestBlePermission() {
        val permissions: Array<String> =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                arrayOf(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
            } else {
                arrayOf(Manifest.permission.BLUETOOTH)
            }
        requestPermission(object : PermissionCallBack {
            override fun permissionGranted() {
                SnackBarUtil.dismissSnackBar()
                handleLocationPermission()
            }

            override fun permissionDenied() {
                SnackBarUtil.dismissSnackBar()
                if (isFirstSetBle) {
                    showBlePermissionDeniedDialog()
                }
            }
        }, *arrayOf(*permissions))
    }

    /**
     * Cleared once the user follows the settings guide, so later denials no longer show it.
     */
    private var isFirstSetBle = true
    private fun showBlePermissionDeniedDialog() {
        CommonUtils.showPermissionInsDialog(this,
            Html.fromHtml("<b>" + getString(R.string.com_ble_using_ins_title) + "</b><br>" + getString(R.string.com_need_ble_permission)),
            { di, which ->
                di.dismiss()
                isCheckPermission = true
                if (isFirstSetBle) {
                    isFirstSetBle = false
                }
                startAppSettings()
            }, true
        )
    }

    /**
     * Non-null once registered; listenBluetoothState returns early when it is set, so it is
     * registered at most once.
     */
    private var blueToothStateReceiver: BlueToothStateReceiver? = null

    private fun listenBluetoothState() {
        if (blueToothStateReceiver != null) {
            return
        }
        blueToothStateReceiver = BlueToothStateReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        registerReceiver(blueToothStateReceiver, intentFilter)
    }

    /**
     * Inner so it can reach this activity's views. Every adapter state change refreshes the panel,
     * and STATE_ON restarts the permission and scan chain. A missing extra reads as 0, which is
     * not STATE_ON.
     */
    inner class BlueToothStateReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (BluetoothAdapter.ACTION_STATE_CHANGED == action) {
                val blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0)
                updatePermissionUi()
                if (blueState == BluetoothAdapter.STATE_ON) {
                    btOn()
                }
            }
        }
    }

    /**
     * Shows panel 1 (searching) when BLE is enabled, otherwise panel 0 (the Bluetooth prompt).
     */
    private fun updatePermissionUi() {
        if (DeviceNetConfigBle.bleEnable()) {
            updateBottomUi(1)
        } else {
            updateBottomUi(0)
        }
    }

    /**
     * Exactly one of four panels is visible: 0 prompt, 1 searching, 2 device list, 3 no devices.
     * Any other value leaves visibility unchanged.
     */
    private fun updateBottomUi(i: Int) {
        if (i == 0) {
            llPermisssonsBt.visibility = View.VISIBLE
            llBtSearchDevice.visibility = View.GONE
            llBtAddDevice.visibility = View.GONE
            rlBtNoDevice.visibility = View.GONE
        } else if (i == 1) {
            llPermisssonsBt.visibility = View.GONE
            llBtSearchDevice.visibility = View.VISIBLE
            llBtAddDevice.visibility = View.GONE
            rlBtNoDevice.visibility = View.GONE
        } else if (i == 2) {
            llPermisssonsBt.visibility = View.GONE
            llBtSearchDevice.visibility = View.GONE
            llBtAddDevice.visibility = View.VISIBLE
            rlBtNoDevice.visibility = View.GONE
        } else if (i == 3) {
            llPermisssonsBt.visibility = View.GONE
            llBtSearchDevice.visibility = View.GONE
            llBtAddDevice.visibility = View.GONE
            rlBtNoDevice.visibility = View.VISIBLE
        }
    }

    /**
     * With Bluetooth off it only shows the prompt. Otherwise the scan times out after 100 * 1000
     * ms = 100 s, each reported device goes to addBtDevice, and a scan that finds nothing shows
     * the no-device panel.
     */
    private fun startScan() {
        if (!DeviceNetConfigBle.bleEnable()) {
            updatePermissionUi()
            return
        }
        DeviceBleHelper.getInstance().deviceNetConfigBle.setScanDeviceTimeoutMs(100 * 1000)
        DeviceBleHelper.getInstance().deviceNetConfigBle.scanDevice(object : DeviceScanCallback {
            override fun onScanStarted(success: Boolean) {
            }

            override fun scanning(device: FenrofenBleDevice) {
                Logger.i(TAG, "blue----" + GsonUtil.toJson(device))
                addBtDevice(device)
            }

            override fun finish(data: Set<FenrofenBleDevice?>) {
                if (data.isEmpty()) {
                    updateBottomUi(3)
                }
                DeviceBleHelper.getInstance().deviceNetConfigBle.stopDeviceWifiScan()
            }
        })
    }

    /**
     * Devices of unknown type are dropped, and contains prevents duplicates by the device's
     * equality. The first accepted device switches to the list panel, even from the no-device
     * panel, and later ones are only appended.
     */
    private fun addBtDevice(device: FenrofenBleDevice) {
        if (!checkBtDevice(device)) {
            return
        }
        if (llBtAddDevice.visibility == View.GONE) {
            if (!btAdapter!!.data.contains(device)) {
                btAdapter!!.addData(device)
            }
            if (!isFinishing) {
                updateBottomUi(2)
            }
        } else if (llBtAddDevice.visibility == View.VISIBLE) {
            if (!btAdapter!!.data.contains(device)) {
                btAdapter!!.addData(device)
            }
        }
    }

    /**
     * Accepts a device only when FenrofenBleDeviceUtils maps it to a type other than -1.
     */
    private fun checkBtDevice(device: FenrofenBleDevice): Boolean {
        val deviceType = FenrofenBleDeviceUtils.getDeviceType(device)
        return deviceType != -1
    }

    /**
     * Called when a scanned JSON carries deviceTransferToken. It requests an SDK token with
     * callbacks that take no action, and analysis stays paused from onScanResultCallback.
     */
    fun deviceTransfer(deviceTransferToken: String) {
        FenrofenUser.getInstance().getToken(object : IGetTokenCallback {
            override fun onSuccess(token: String?, leftTime: Int, smart: Int) {
            }

            override fun onError(code: Int, error: String?) {
            }
        })
    }

}
