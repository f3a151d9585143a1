/*
 * Scans QR codes from the live camera or from a picked photo and hands an accepted code to
 * AuthorizedLoginMainActivity. Camera results arrive in onScanResultCallback, while photo results
 * come through onActivityResult or the pickMedia callback and are decoded off the main thread in
 * processPickPhotoResult; both paths end in dealScanResult. Analysis is switched off as soon as a
 * result is handled. It is switched back on when the rejection dialog is dismissed, or, through
 * the isGoOtherPage flag, in onResume after returning from the login screen. The camera and the
 * scan-line animation start only once camera permission is held.
 */
package com.dormelin.weeye.view.activity.user

import android.Manifest
import android.animation.ObjectAnimator
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope

import com.king.camera.scan.AnalyzeResult
import com.king.camera.scan.analyze.Analyzer
import com.king.camera.scan.util.LogUtils
import com.king.wechat.qrcode.WeChatQRCodeDetector
import com.king.wechat.qrcode.scanning.analyze.WeChatScanningAnalyzer
import com.fenrofen.base.base.activity.WeChatScanCodeActivity
import com.fenrofen.base.common.CommonFunction
import com.fenrofen.base.common.PermissionCallBack
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.CustomUiManager
import com.fenrofen.base.view.widget.SnackBarUtil
import com.dormelin.weeye.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ScanMainActivity : WeChatScanCodeActivity() {
    /**
     * Both are set in initView, which startCamera calls first, so startTranslationY and onDestroy
     * can use objectAnimator after that.
     */
    private lateinit var ivScanAnimation: View
    private lateinit var objectAnimator: ObjectAnimator
    /**
     * True only between launching the login screen from dealScanResult and the next onResume,
     * which uses it to resume analysis once and then clears it.
     */
    private var isGoOtherPage = false

    /**
     * Analysis is paused first so no further frames produce results while this one is handled;
     * only the first decoded string of the list is passed on.
     */
    override fun onScanResultCallback(result: AnalyzeResult<List<String>>) {
        cameraScan.setAnalyzeImage(false)
        Log.d(TAG, result.result.toString())
        dealScanResult(result.result[0])
    }

    override fun createAnalyzer(): Analyzer<List<String>> {
        return WeChatScanningAnalyzer()
    }

    /**
     * 布局id
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_scan_main
    }

    /**
     * 闪光灯按钮id
     */
    override fun getFlashlightId(): Int {
        return R.id.ivScanLight
    }

    /**
     * Views are built before the permission check so that ivScanAnimation and objectAnimator exist
     * when initScanView starts the animation.
     */
    override fun startCamera() {
        initView()
        if (mCameraScan != null) {
            handleCameraPermission()
        }
    }

    /**
     * Request code for the ACTION_PICK gallery intent sent from startPhotoActivity, matched in
     * onActivityResult.
     */
    private val REQUEST_CODE_PICK_IMAGE = 100001

    /**
     * Decoding runs on Dispatchers.IO and the result is handled back on the main thread, where
     * dealScanResult starts activities and shows dialogs. An empty result list is passed on as an
     * empty string so that the rejection dialog appears. A null bitmap returns without any dialog
     * or change to analysis.
     */
    private fun processPickPhotoResult(bitmap: Bitmap?) {
        bitmap?.let {
            try {
                lifecycleScope.launch {
                    val result = withContext(Dispatchers.IO) {
                        WeChatQRCodeDetector.detectAndDecode(bitmap)
                    }
                    if (result.isNotEmpty()) {
                        result.forEachIndexed { index, s ->
                            LogUtils.d("result" + index + ":" + s)
                        }
                        val data = result[0]
                        dealScanResult(data)
                    } else {
                        LogUtils.d("result" + " = " + null)
                        dealScanResult("")
                    }
                }
            } catch (e: Exception) {
                LogUtils.w(e)
            }
        }
    }

    // 注册一个图片选择结果的ActivityResultLauncher
    // 调用階段 当你使用 registerForActivityResult() 方法时，它返回一个 ActivityResultLauncher。你可以通过这个 launcher 来启动你的合同。
    // 当你准备启动 Activity 或其他操作时，你会调用 launcher.launch() 方法，并传入任何必要的参数。
    // 处理结果 当合同执行的操作完成后，系统会自动调用你在注册时提供的回调函数，将结果传回你的 Fragment 或 Activity。
    // 例如，如果你使用 ActivityResultContracts.PickVisualMedia() 来创建一个 PickVisualMediaRequest，当用户完成图片选择后，
    // 你的回调函数就会被触发，你可以在这个回调中处理返回的图片 Uri。
    private val pickMedia =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) {
                Log.d("PhotoPicker", "Selected URI: $uri")
                // BitmapFactory.decodeStream returns null for data it cannot decode, and use
                // closes the stream either way.
                val bitmap = contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
                processPickPhotoResult(bitmap)
            } else {
                Log.d("PhotoPicker", "No media selected")
                // Undoes the pause set by selectPic so live scanning continues after the picker is
                // dismissed without a choice.
                cameraScan.setAnalyzeImage(true)
                // 用户没有选择任何图片
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the base onCreate already sees it.
        isFullScreen = true
        super.onCreate(savedInstanceState)
        //需要显示toolbar则设置为true
        isChangeToolbar = false
        // The launch extras are used, also after recreation, since they survive it.
        initData(intent.extras)
    }

    override fun initView() {
        super.initView()
        title?.text = getString(R.string.add_scan_qrcode)
        // The animation moves the scan line from -200 to 800 pixels of translationY; its timing is
        // set in startTranslationY.
        ivScanAnimation = findViewById<ImageView>(R.id.ivScanAnimation).also { objectAnimator = ObjectAnimator.ofFloat(it, "translationY", -200f, 800f) }
        findViewById<View>(R.id.iv_back1).setOnClickListener { finish() }
        findViewById<View>(R.id.ivScanSelectPic).setOnClickListener {
            if (mCameraScan != null) {
                handleReadPermission()
            }
        }
        // For the isFenrofen or isArenti UI, or when CommonFunction.SOURCEAPP is 8, the default
        // scan tip is replaced by the web_scan_qrcode_2 string.
        if (CustomUiManager.isFenrofen() || CustomUiManager.isArenti() || CommonFunction.SOURCEAPP == 8) {
            var tvScanTip = findViewById<TextView>(R.id.tv_scan_tip)
            tvScanTip.setText(getString(R.string.web_scan_qrcode_2))
        }
    }

    private fun handleReadPermission() {
        startPhotoActivity()
    }

    private fun startPhotoActivity() {
        // A dialog about image access is shown first, and only its confirm button opens the
        // gallery picker, whose result returns under REQUEST_CODE_PICK_IMAGE.
        CommonUtils.showPermissionInsDialog(this, Html.fromHtml("<b>" + getString(R.string.com_use_img) + "</b>"),
            { dialogInterface: DialogInterface, _: Int ->
                dialogInterface.dismiss()
                val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                intent.setType("image/*")
                startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE)
            }, true);
    }

    private fun handleCameraPermission() {
        // Without camera permission the camera is not started here; requestCameraPermission starts
        // it from its grant callback.
        if (!rxPermissions.isGranted(Manifest.permission.CAMERA)) {
            showCameraDialog()
        } else {
            initScanView()
        }
    }

    private fun requestCameraPermission() {
        requestPermission(object : PermissionCallBack {
            override fun permissionGranted() {
                SnackBarUtil.dismissSnackBar()
                initScanView()
            }

            // On denial only the explanation snackbar is removed; the camera stays off and the
            // activity stays open.
            override fun permissionDenied() {
                SnackBarUtil.dismissSnackBar()
            }
        }, Manifest.permission.CAMERA)
    }

    private fun showCameraPermissionDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(com.elvifen.module_add_device.R.string.alert_tips))
        builder.setMessage(getString(com.elvifen.module_add_device.R.string.alert_guide_grant_permissions))
        // Negative button (Cancel)
        builder.setNegativeButton(getString(com.elvifen.module_add_device.R.string.com_cancel)) { _, _ ->
            finish()
        }

        // Positive button (Setting)
        builder.setPositiveButton(getString(com.elvifen.module_add_device.R.string.com_ok)) { _, _ ->
            startAppSettings()
        }
        // Not cancelable, so the dialog can only be left through Cancel, which closes the screen,
        // or OK, which opens settings.
        builder.setCancelable(false)
        builder.show()
    }

    private fun startAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.parse("package:" + this.packageName)
        startActivity(intent)
        // The scanner is closed after opening settings, so leaving settings goes back to the
        // previous screen rather than to this one.
        finish()
    }

    private fun showCameraDialog() {
        // Shows why the camera is needed, then requests it; either permission callback dismisses
        // this snackbar.
        SnackBarUtil.show(this, this.findViewById(android.R.id.content), getString(com.elvifen.module_add_device.R.string.com_camera_using_ins_title), getString(com.elvifen.module_add_device.R.string.com_need_camera_permission), true)
        requestCameraPermission()
    }

    private fun selectPic() {
        // Analysis is paused while the system picker is open, and the pickMedia callback resumes
        // it when nothing is chosen.
        pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        cameraScan.setAnalyzeImage(false)
    }

    private fun initScanView() {
        mCameraScan.startCamera()
        startTranslationY()
    }

    private fun startTranslationY() {
        ivScanAnimation.visibility = View.VISIBLE
        // With 3000 ms for the 1000-pixel sweep from -200 to 800 and a linear interpolator, the
        // line moves at about 333 pixels per second and restarts from the top on each repeat.
        objectAnimator.duration = 3000
        objectAnimator.repeatCount = ObjectAnimator.INFINITE
        objectAnimator.interpolator = LinearInterpolator()
        objectAnimator.start()
    }

    private fun dealScanResult(data: String) {
        // Only a non-empty string that CommonUtils.checkBase64 accepts is forwarded. Anything
        // else, including the empty string from a photo with no code, shows the unsupported-code
        // dialog.
        if (!TextUtils.isEmpty(data) && CommonUtils.checkBase64(data)) {
            val intent = Intent(this, AuthorizedLoginMainActivity::class.java)
            val bundle = Bundle()
            bundle.putString("ScanResult", data)
            intent.putExtras(bundle)
            // Request code 1000 is matched in onActivityResult, which finishes this screen when
            // the login screen asks for it.
            startActivityForResult(intent, 1000)
            // Analysis stays paused until onResume sees this flag after the return.
            isGoOtherPage = true
        } else {
            CommonUtils.showDlg(this, getString(com.elvifen.module_add_device.R.string.alert_tips), getString(com.elvifen.module_add_device.R.string.device_no_support_code), getString(R.string.com_ok), { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
                // Resumes the live analysis that onScanResultCallback or selectPic paused.
                cameraScan.setAnalyzeImage(true)
            }, null, null, false)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The login screen can close this scanner as well by returning RESULT_OK with a true
        // needFinish extra; any other result leaves it open, and onResume resumes analysis.
        if (requestCode == 1000 && resultCode == RESULT_OK && data != null) {
            data.extras?.takeIf { it.getBoolean("needFinish") }?.run {
                finish()
            }
        }
        // Photos from startPhotoActivity arrive here, and the null checks make the non-null
        // assertion on imageUri hold.
        if (requestCode == REQUEST_CODE_PICK_IMAGE && data != null && data.data != null) {
            val imageUri = data.data
            val bitmap = contentResolver.openInputStream(imageUri!!)?.use { BitmapFactory.decodeStream(it) }
            processPickPhotoResult(bitmap)
        }
    }

    override fun onResume() {
        super.onResume()
        if (isGoOtherPage) {
            cameraScan.setAnalyzeImage(true)
            isGoOtherPage = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The animator repeats without end, so it is cancelled here to stop together with the
        // activity.
        objectAnimator.cancel()
    }
}
