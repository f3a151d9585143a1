/*
 * Scans a QR code, either live from the camera through the WeChat analyzer or from an image picked
 * in the gallery, and returns the first decoded string to the caller. The string goes back as the
 * "scanResult" extra with RESULT_OK, and then the activity finishes. startCamera runs initView,
 * which calls initData, and then checks camera permission; once permission is granted, the camera
 * and the looping scan-line animation start. Picking an image first shows an explanation dialog
 * and then opens ACTION_PICK; onActivityResult decodes the chosen image into a bitmap and runs the
 * detector off the main thread.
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
import android.provider.MediaStore
import android.provider.Settings
import android.text.Html
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator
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
import com.fenrofen.base.common.Preference
import com.fenrofen.base.common.PermissionCallBack
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.view.widget.SnackBarUtil
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.callback.IGetTokenCallback
import com.fenrofen.sdk.utils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ScanExchangeActivity : WeChatScanCodeActivity() {

    /**
     * Links startPhotoActivity's startActivityForResult call to the matching branch in
     * onActivityResult.
     */
    private val REQUEST_CODE_PICK_IMAGE = 100001
    private lateinit var ivBack1: View
    private lateinit var ivScanSelectPic: View
    private lateinit var ivScanAnimation: View

    private lateinit var objectAnimator: ObjectAnimator
    /**
     * Read and cleared by onResume; when true, frame analysis is turned back on once.
     */
    private var isGoOtherPage: Boolean = false

    override fun createAnalyzer(): Analyzer<MutableList<String>> {
        return WeChatScanningAnalyzer()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_scan_exchange
    }

    override fun getFlashlightId(): Int {
        return R.id.ivScanLight
    }

    override fun onScanResultCallback(result: AnalyzeResult<MutableList<String>>) {
        // Analysis is switched off before handling, so one detection leads to one result and the
        // activity finishes.
        getCameraScan().setAnalyzeImage(false)
        Log.d(TAG, result.result.toString())
        // The analyzer may return several codes; only the first is passed on.
        dealScanResult(result.result[0])
    }

    override fun startCamera() {
        initView()
        // The permission check, and so the camera start, only happens when mCameraScan is
        // non-null.
        mCameraScan?.let {
            handleCameraPermission()
        }
    }

    /**
     * 处理返回的照片数据
     */
    private fun processPickPhotoResult(bitmap: Bitmap?) {
        // A null bitmap, for example from an unreadable image, does nothing. Decoding runs on
        // Dispatchers.IO inside lifecycleScope, and handling resumes on the main thread. When no
        // code is found, an empty string is still returned with RESULT_OK.
        try {
            bitmap?.let {
                lifecycleScope.launch {
                    val result = withContext(Dispatchers.IO) {
                        WeChatQRCodeDetector.detectAndDecode(it)
                    }
                    if (result.isNotEmpty()) {
                        for ((index, value) in result.withIndex()) {
                            LogUtils.d("result${index}:" + value)
                        }
                        dealScanResult(result[0])
                    } else {
                        LogUtils.d("result = null")
                        dealScanResult("")
                    }
                }
            }
        } catch (e: Exception) {
            LogUtils.w(e)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // isFullScreen is set before super.onCreate runs; isChangeToolbar is set after it.
        isFullScreen = true
        super.onCreate(savedInstanceState)
        isChangeToolbar = false
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }

    override fun initView() {
        super.initView()

        ivBack1 = findViewById(R.id.iv_back1)
        ivScanSelectPic = findViewById(R.id.ivScanSelectPic)
        ivScanAnimation = findViewById(R.id.ivScanAnimation)
        //需要初始化
        objectAnimator = ObjectAnimator.ofFloat(ivScanAnimation, "translationY", -200f, 800f)
        // Called from initView so that click listeners are bound only after the views are found.
        initData()
    }

    override fun initData() {
        super.initData()

        ivBack1.setOnClickListener {
            finish()
        }

        ivScanSelectPic.setOnClickListener {
            mCameraScan?.let {
                handleReadPermission()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Turns analysis back on only once, then clears the flag.
        if (isGoOtherPage) {
            getCameraScan().setAnalyzeImage(true)
            isGoOtherPage = false
        }
    }


    private fun selectPic() {
        // 打开系统相册
        // 启动 Photo Picker
        pickMedia.launch(PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly).build())
        getCameraScan().setAnalyzeImage(false)
    }

    /**
     * Registered as a property initializer so that it exists before the activity starts, which the
     * Activity Result API requires. A null uri means nothing was picked, so analysis is turned
     * back on.
     */
    private val pickMedia =
        registerForActivityResult(
            ActivityResultContracts.PickVisualMedia()
        ) { uri ->
            if (uri != null) {
                Log.d("PhotoPicker", "Selected URI: $uri")
                // 处理选中的图片
                val bitmap = contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
                processPickPhotoResult(bitmap)
            } else {
                Log.d("PhotoPicker", "No media selected")
                getCameraScan().setAnalyzeImage(true)
            }
        }

    private fun initScanView() {
        // The camera starts before the scan-line animation.
        mCameraScan.startCamera()
        startTranslationY()
    }

    private fun startTranslationY() {
        ivScanAnimation.visibility = View.VISIBLE
        // Each pass from -200 to 800 takes 3000 ms and restarts without end until onDestroy
        // cancels it.
        objectAnimator.duration = 3000 // 动画持续时间
        objectAnimator.repeatCount = ObjectAnimator.INFINITE // 无限重复
        objectAnimator.interpolator = LinearInterpolator()  // 设置线性插值器使动画速度均匀
        objectAnimator.start()
    }


    private fun dealScanResult(resultStr: String) {
        Logger.i("dealScanResult", resultStr)

        // Callers read the decoded text under the key "scanResult"; the screen closes right after
        // setting it.
        val intent1 = Intent()
        val bundle1 = Bundle()
        bundle1.putString("scanResult", resultStr)
        intent1.putExtras(bundle1)
        setResult(Activity.RESULT_OK, intent1)
        finish()

    }


    private fun getToken() {
        // On success the token is stored in Preference; errors are ignored.
        FenrofenUser.getInstance().getToken(object : IGetTokenCallback {
            override fun onSuccess(token: String, leftTime: Int, smart_switch: Int) {
                Preference.getPreference().token = token
            }

            override fun onError(errorCode: Int, errorMsg: String) {
            }

        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 1000 closes this screen only if its result sets "needFinish" to true; request 35
        // passes its data on unchanged as this screen's own result.
        if (requestCode == 1000 && resultCode == RESULT_OK && data != null) {
            val bundle = data.extras
            if (bundle != null && bundle.getBoolean("needFinish")) {
                finish()
            }
        }

        if (requestCode == 35 && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data)
            finish()
        }
        // resultCode is not checked here. A cancelled picker usually gives null data, which skips
        // this branch.
        if (requestCode == REQUEST_CODE_PICK_IMAGE && data != null && data.data != null) {
            val selectedImageUri = data.data
            val resolver = contentResolver
            val bitmap = resolver.openInputStream(selectedImageUri!!)?.use { BitmapFactory.decodeStream(it) }
            processPickPhotoResult(bitmap)
        }
    }

    private fun handleReadPermission() {
        startPhotoActivity()
    }

    private fun startPhotoActivity() {
        // The picker only opens from the dialog's positive button, after the dialog is dismissed;
        // the intent is limited to images.
        CommonUtils.showPermissionInsDialog(this, Html.fromHtml("<b>" + getString(R.string.com_use_img) + "</b>"),
            { dialogInterface: DialogInterface, _: Int ->
                dialogInterface.dismiss()
                val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                intent.type = "image/*"
                startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE)
            }, true)
    }

    private fun handleCameraPermission() {
        // If permission is missing, a snackbar explains why and a request follows; if granted,
        // scanning starts at once.
        if (!rxPermissions.isGranted(Manifest.permission.CAMERA)) {
            showCameraDialog()
        } else {
            initScanView()
        }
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

    private fun requestCameraPermission() {
        // Both outcomes dismiss the snackbar; on denial the camera is never started.
        requestPermission(object : PermissionCallBack {

            override fun permissionGranted() {
                SnackBarUtil.dismissSnackBar()
                initScanView()
            }

            override fun permissionDenied() {
                SnackBarUtil.dismissSnackBar()
            }
        }, Manifest.permission.CAMERA)
    }

    private fun showCameraPermissionDialog() {
        // The dialog cannot be cancelled: Cancel finishes the activity, and OK opens the app
        // settings.
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.alert_tips))
        builder.setMessage(getString(R.string.alert_guide_grant_permissions))
        builder.setNegativeButton(getString(R.string.com_cancel)) { dialog, which ->
            finish()
        }
        builder.setPositiveButton(getString(R.string.com_ok)) { dialog, which ->
            startAppSettings()
        }
        builder.setCancelable(false)
        builder.show()
    }

    private fun startAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The "package:" URI opens this app's own details page, and the activity finishes behind
        // it.
        intent.data = Uri.parse("package:" + packageName)
        startActivity(intent)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the endlessly repeating animator when the activity is destroyed.
        objectAnimator.cancel()
    }
}
