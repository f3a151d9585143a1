/*
 * Scans QR codes, either live from the camera or from a picture the user picks, and hands
 * recognized device codes to the Bluetooth search screen. On the camera path, startCamera builds
 * the views and checks the camera permission, and initScanView then starts the camera and the
 * moving scan line. Analyzer results reach onScanResultCallback, which pauses analysis and passes
 * the first decoded string to dealScanResult. On the picture path, the user confirms a dialog and
 * picks an image; the image is decoded to a Bitmap, searched for QR codes off the main thread, and
 * also ends in dealScanResult. Analysis resumes when a failure dialog closes, or in onResume after
 * returning from the search screen.
 */
package com.elvifen.module_add_device.view.hunt

import android.Manifest
import android.animation.ObjectAnimator
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.elvifen.module_add_device.R
import com.elvifen.module_add_device.view.BleSearchDeviceActivity
import com.king.camera.scan.AnalyzeResult
import com.king.camera.scan.analyze.Analyzer
import com.king.camera.scan.util.LogUtils
import com.king.wechat.qrcode.WeChatQRCodeDetector
import com.king.wechat.qrcode.scanning.analyze.WeChatScanningAnalyzer
import com.fenrofen.base.base.activity.WeChatScanCodeActivity
import com.fenrofen.base.common.PermissionCallBack
import com.fenrofen.base.entity.add_device.GetScanCodeDeviceStatus
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.view.widget.SnackBarUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HuntScanActivity : WeChatScanCodeActivity() {

    private lateinit var ivBack1: View
    private lateinit var ivScanSelectPic: View
    private lateinit var ivScanAnimation: View

    private lateinit var objectAnimator: ObjectAnimator

    private var bundle: Bundle? = null

    override fun onScanResultCallback(result: AnalyzeResult<List<String>>) {

        // Pauses analysis so no further results arrive while this one is handled. It resumes
        // through closeClick, through the null branch of dealScanResult, or in onResume.
        getCameraScan().setAnalyzeImage(false)
        Log.d(TAG, result.result.toString())
        dealScanResult(result.result[0])

    }

    override fun createAnalyzer(): Analyzer<List<String?>?> {
        return WeChatScanningAnalyzer()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_hunt_scan
    }

    override fun getFlashlightId(): Int {
        return R.id.ivScanLight
    }

    override fun startCamera() {
        initView()
        if (mCameraScan != null) {
            handleCameraPermission()
        }
    }

    /**
     * A null bitmap does nothing. Decoding runs on the IO dispatcher, and the result is handled
     * back in lifecycleScope. An image with no code passes an empty string, which shows the
     * failure dialog.
     */
    private fun processPickPhotoResult(bitmap: Bitmap?) {
        try {
            if (bitmap != null) {
                // 只需要调用一行代码即可（注意：调用该方法需要在子线程中执行）
                lifecycleScope.launch{
                    val result = withContext(Dispatchers.IO) {
                        WeChatQRCodeDetector.detectAndDecode(bitmap)
                    }
                    if (result.isNotEmpty()) {
                        for ((i, s) in result.withIndex()) {
                            LogUtils.d("result$i:$s")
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
        isFullScreen = true
        super.onCreate(savedInstanceState)
        isChangeToolbar = false
        // Takes the launching intent's extras, or an empty bundle when there are none. This
        // bundle is forwarded to the next screen.
        bundle = intent.extras ?: Bundle()

    }

    override fun initView() {
        super.initView()
        title?.setText(getString(R.string.add_scan_qrcode))
        ivBack1 = findViewById(R.id.iv_back1)
        ivScanSelectPic = findViewById(R.id.ivScanSelectPic)
        ivScanAnimation = findViewById(R.id.ivScanAnimation)
        // Moves the scan line from -200 to 800 pixels on the Y axis. startTranslationY sets its
        // timing and starts it.
        objectAnimator = ObjectAnimator.ofFloat(ivScanAnimation, "translationY",-200f,800f)
        initData()
    }

    override fun initData() {
        super.initData()
        ivBack1.setOnClickListener { finish() }
        // Picking a picture is offered only once the camera scan object exists.
        ivScanSelectPic.setOnClickListener {
            if (mCameraScan != null) {
                handleReadPermission()
            }
        }
    }


    private fun handleReadPermission() {
        startPhotoActivity()
    }

    private fun startPhotoActivity() {
        // Shows a dialog explaining image access. Confirming it opens the system image picker, and
        // the picked image comes back in onActivityResult under REQUEST_CODE_PICK_IMAGE.
        CommonUtils.showPermissionInsDialog(this,
            Html.fromHtml("<b>" + getString(R.string.com_use_img) + "</b>"),
            { dialog: DialogInterface?, which: Int ->
                dialog?.dismiss()
                val intent = Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                )
                intent.setType("image/*")
                startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE)
            }, true
        )

    }

    private fun handleCameraPermission() {
        // With the camera permission already granted, scanning starts at once; otherwise a
        // snackbar explains the need and the permission is requested.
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
        requestPermission(object : PermissionCallBack {
            override fun permissionGranted() {
                SnackBarUtil.dismissSnackBar()
                initScanView()
            }

            override fun permissionDenied() {
                SnackBarUtil.dismissSnackBar()
                showToast(R.string.toast_need_permission)
                // Without the camera this screen cannot scan, so a denial closes it after the
                // toast.
                finish()
            }
        }, Manifest.permission.CAMERA)
    }

    private fun selectPic() {
        // Opens the image-only photo picker, whose result arrives in pickMedia. Camera analysis is
        // paused while the picker is open.
        pickMedia.launch(
            PickVisualMediaRequest(
                ActivityResultContracts.PickVisualMedia.ImageOnly
            )
        )
        getCameraScan().setAnalyzeImage(false)
    }

    /**
     * Registered as a property initializer, so the registration exists before the activity starts,
     * as registerForActivityResult requires. Cancelling the picker (null uri) resumes camera
     * analysis.
     */
    private val pickMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia()
    ) { uri: Uri? ->
        if (uri != null) {
            Log.d("PhotoPicker", "Selected URI: $uri")
            processPickPhotoResult(contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) });
        } else {
            Log.d("PhotoPicker", "No media selected")
            getCameraScan().setAnalyzeImage(true)
        }
    }


    private fun initScanView() {
        mCameraScan.startCamera()
        startTranslationY()
    }

    private fun startTranslationY() {

        ivScanAnimation.visibility = View.VISIBLE
        // One pass takes 3000 ms and repeats forever. The linear interpolator keeps the line at
        // constant speed.
        objectAnimator.setDuration(3000)
        objectAnimator.setRepeatCount(ObjectAnimator.INFINITE)
        val linearInterpolator = LinearInterpolator()
        objectAnimator.setInterpolator(linearInterpolator)
        objectAnimator.start()
    }


    /**
     * Every failure dialog in dealScanResult uses this listener, so closing the dialog resumes
     * scanning.
     */
    private val closeClick =
        DialogInterface.OnClickListener { dialog: DialogInterface, which: Int ->
            dialog.dismiss()
            getCameraScan().setAnalyzeImage(true)
        }

    /**
     * Accepts only non-null, non-empty strings that start with "BBEN" and have at least 9
     * characters. Other non-null input shows the failure dialog. Null shows a toast and resumes
     * analysis directly, with no dialog.
     */
    private fun dealScanResult(content: String?) {
        if (content != null) {
            if (!TextUtils.isEmpty(content)) {
                if (content.startsWith("BBEN")) {
                    if (content.length < 9) {
                        CommonUtils.showDialog(
                            this, getString(R.string.device_add_scan_qrcode_fail_des),
                            closeClick, true
                        )
                    } else {
                        // Drops the 4-character prefix and the last 5 characters. For example,
                        // "BBEN12345ABCDE" (length 14) gives substring(4, 9) = "12345". A
                        // 9-character input yields an empty code.
                        val code = content.substring(4, content.length - 5)
                        // Only the extracted code varies; every other constructor argument is
                        // fixed.
                        val getScanCodeDeviceStatus = GetScanCodeDeviceStatus(
                            code, "", "", "",
                            "", "", -1, 0x10, ""
                        )
                        // Writes into the launch-extras bundle, so the keys from an earlier scan
                        // are overwritten each time.
                        bundle?.putSerializable(SCAN_DEVICE_STATUS, getScanCodeDeviceStatus)
                        bundle?.putInt(SCAN_CODE, 1)
                        start2Activity(BleSearchDeviceActivity::class.java, bundle)
                        // Analysis stays paused while the search screen is shown; this flag makes
                        // onResume restart it on return.
                        isGoOtherPage = true
                    }
                } else {
                    CommonUtils.showDialog(
                        this, getString(R.string.device_add_scan_qrcode_fail_des),
                        closeClick, true
                    )
                }
            } else {
                CommonUtils.showDialog(
                    this, getString(R.string.device_add_scan_qrcode_fail_des),
                    closeClick, true
                )
            }
        } else {
            showToast(getString(R.string.device_get_data_failed))
            getCameraScan().setAnalyzeImage(true)
        }
    }

    private var isGoOtherPage = false
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result under request code 1000 that carries needFinish = true closes this screen as
        // well.
        if (requestCode == 1000) {
            if (resultCode == RESULT_OK && data != null) {
                val bun = data.extras
                if (bun != null && bun.getBoolean("needFinish")) {
                    finish()
                }
            }
        }
        // Reads the picked image URI through the content resolver, closing the stream after
        // decoding. A result without a URI is ignored.
        if (requestCode == REQUEST_CODE_PICK_IMAGE && data != null) {
            val imageUri = data.data
            if (data.data != null) {
                val bitmap =
                    contentResolver.openInputStream(imageUri!!)?.use { BitmapFactory.decodeStream(it) }
                processPickPhotoResult(bitmap)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // 开始分析图像
        if (isGoOtherPage) {
            // Resumes analysis only when returning from the device search screen; in any other
            // resume the analysis state is left unchanged.
            getCameraScan().setAnalyzeImage(true)
            isGoOtherPage = false
        }
    }

    companion object {
        /**
         * Request code for the ACTION_PICK gallery intent started in startPhotoActivity.
         */
        private const val REQUEST_CODE_PICK_IMAGE = 100001
        private const val SCAN_DEVICE_STATUS = "SCAN_DEVICE_STATUS"
        private const val SCAN_CODE = "SCAN_CODE"
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the endlessly repeating scan-line animation along with the activity.
        objectAnimator.cancel()
    }
}
