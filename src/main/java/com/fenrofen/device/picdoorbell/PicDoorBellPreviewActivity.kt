/*
 * Runs the live preview screen for a picture doorbell device. The device record arrives in the
 * launch intent and is handed to the view model, which connects and reports state through
 * observables: a video state code, new snapshot paths and password errors. Those observables drive
 * the loading indicator, the refresh button, the talk switch and an image switcher for snapshots.
 * User input flows back through the view model: mute and talk switches, voice-change buttons,
 * refresh and hang-up. Switches that the code sets itself are briefly disabled, because their
 * listeners act only while the switch is enabled.
 */
package com.fenrofen.device.picdoorbell

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.viewModels
import androidx.lifecycle.Observer

import com.fenrofen.base.base.activity.BaseViewBindingModelActivity
import com.fenrofen.base.common.Constant
import com.fenrofen.base.common.PermissionCallBack
import com.fenrofen.base.util.AppUtil
import com.fenrofen.base.util.CloudPwdHelper
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.NoDoubleClickUtil
import com.fenrofen.base.util.utils.DisplayUtil
import com.fenrofen.device.R
import com.fenrofen.device.databinding.ActivityPicDoorBellPreviewBinding
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback
import com.fenrofen.sdk.listener.FenrofenSetPwdDeviceListener
import com.fenrofen.sdk.utils.MMKVUtil
import com.fenrofen.sdk.utils.FenrofenDeviceUtil
import com.dormelin.ppsplayer.PPSGLSurfaceView

class PicDoorBellPreviewActivity : BaseViewBindingModelActivity<ActivityPicDoorBellPreviewBinding, PicDoorBellPreviewViewModel>() {

    //相机图片的地址
    private var snapPathArray: ArrayList<String> = arrayListOf("", "")
    /**
     * Counts snapshots received. It starts at -1 so the first path lands in slot 0 of
     * snapPathArray. Later paths alternate between slot 0 and slot 1, for example counts 0,1,2 map
     * to slots 0,1,0.
     */
    private var count: Int = -1

    override fun getViewBinding(): ActivityPicDoorBellPreviewBinding {
        return ActivityPicDoorBellPreviewBinding.inflate(layoutInflater)
    }

    override fun createViewModel(): PicDoorBellPreviewViewModel {
        val viewModel: PicDoorBellPreviewViewModel by viewModels()
        return viewModel
    }

    /**
     * The intent is read first, so viewModel.device is set before the view model loads data,
     * registers its render callback and connects.
     */
    override fun initData() {
        getIntentCameraInfo()
        viewModel.getData()
        viewModel.setRenderCallback()
        viewModel.connectIPC()
    }

    private fun getIntentCameraInfo() {
        // A missing "cameraInfo" extra throws, ending the screen before any view model call runs.
        // A present extra is cast straight to CameraInfo.
        intent?.getSerializableExtra("cameraInfo")?.let {
            viewModel.device = it as CameraInfo
        } ?: throw IllegalArgumentException("序列化cameraInfo")
    }

    override fun initView() {
        viewBinding.loadingView.init(false)
        viewBinding.loadingView.setText(getString(R.string.alert_loading))
        // The GL surface is created with the shared Constant dimensions and stored on the view
        // model before addPreview attaches it to the layout.
        viewModel.surfaceView = PPSGLSurfaceView(this, Constant.width, Constant.height)
        addPreview()
        viewBinding.tvName.text = viewModel.device.deviceName
        // Maps each video state code to visibility changes. Code 1 shows the refresh button, code
        // 2 shows the voice status text, and code 3 only hides loading. Codes 4 and 5 set the talk
        // switch on or off. Any other code changes nothing.
        viewModel.getVideoState().observe(this, {
            when (it) {
                1 -> {
                    viewBinding.loadingView.visibility = View.GONE
                    viewBinding.ivRefresh.visibility = View.VISIBLE
                    viewBinding.tvVoiceStatus.visibility = View.GONE
                }
                2 -> {
                    viewBinding.loadingView.visibility = View.GONE
                    viewBinding.ivRefresh.visibility = View.GONE
                    viewBinding.tvVoiceStatus.visibility = View.VISIBLE
                }
                3 -> {
                    viewBinding.loadingView.visibility = View.GONE
                    viewBinding.ivRefresh.visibility = View.GONE
                }
                // Disabling the switch around the isChecked change makes its listener skip, so
                // this UI sync does not ask for permission or toggle the microphone.
                4 -> {
                    viewBinding.loadingView.visibility = View.GONE
                    viewBinding.tvVoiceStatus.visibility = View.GONE
                    viewBinding.cbxTalk.isEnabled = false
                    viewBinding.cbxTalk.isChecked = true
                    viewBinding.cbxTalk.isEnabled = true
                }
                5 -> {
                    viewBinding.loadingView.visibility = View.GONE
                    viewBinding.tvVoiceStatus.visibility = View.GONE
                    viewBinding.cbxTalk.isEnabled = false
                    viewBinding.cbxTalk.isChecked = false
                    viewBinding.cbxTalk.isEnabled = true
                }
            }
        })
        //抓拍图片监听结果
        viewBinding.ivSnapShot.setFactory {
            // The factory supplies the two ImageViews that the switcher alternates between. Each
            // view fills the frame and is center-cropped.
            val imageView = ImageView(this@PicDoorBellPreviewActivity)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            imageView.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            imageView
        }
        // The in and out animations play each time setImageURI swaps to the other view.
        viewBinding.ivSnapShot.setInAnimation(AnimationUtils.loadAnimation(viewBinding.ivSnapShot.context, R.anim.anim_preview_in))
        viewBinding.ivSnapShot.setOutAnimation(AnimationUtils.loadAnimation(viewBinding.ivSnapShot.context, R.anim.anim_preview_out))
        viewModel.getPath().observe(this, {
            // Each new path is stored in the slot chosen by count % 2 and then shown. This keeps
            // only the two latest snapshot paths.
            count++
            snapPathArray[count % 2] = it
            Log.e(TAG, "takephoto success path = $it && index = ${count % 2}")
            viewBinding.ivSnapShot.setImageURI(Uri.parse(snapPathArray[count % 2]))
        })
        // Refresh shows loading and hides itself until a later video state code reveals it again.
        viewBinding.ivRefresh.setOnClickListener {
            viewBinding.loadingView.visibility = View.VISIBLE
            viewBinding.ivRefresh.visibility = View.GONE
            viewModel.startPreview()
        }
        // On a password error, a dialog collects a new password, and a successful entry restarts
        // the preview.
        viewModel.getPwdError().observe(this, Observer {
            setVideoPwdDialog(object : FenrofenSetPwdDeviceListener {
                override fun onSuccess(videoPassword: String?) {
                    viewModel.startPreview()
                }

                override fun onFailed() {

                }
            })
        })
        viewBinding.cbxMute.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setPlaySound(isChecked)
        }
        viewBinding.cbxTalk.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setMicMute(!isChecked)
        }

        // Only this listener stays on cbxMute, because a later setOnCheckedChangeListener call
        // replaces any earlier one.
        viewBinding.cbxMute.setOnCheckedChangeListener { buttonView, isChecked: Boolean ->
            if (buttonView.isEnabled) {
                // Turning the switch on is refused when setVoiceDialog2 reports the device
                // microphone is off. The switch is then reset to off without re-entering this
                // listener.
                if (isChecked && !setVoiceDialog2(true)) { //提示不支持此功能
                    viewBinding.cbxMute.isEnabled = false
                    viewBinding.cbxMute.isChecked = false
                    viewBinding.cbxMute.isEnabled = true
                    return@setOnCheckedChangeListener
                }
                // The switch's checked state is passed inverted, so checked calls openMute(false).
                viewModel.openMute(!isChecked)
            }
        }

        // Replaces the earlier cbxTalk listener in the same way as cbxMute above.
        viewBinding.cbxTalk.setOnCheckedChangeListener { buttonView, isChecked: Boolean ->
            if (buttonView.isEnabled) {
                // Turning talk on needs both microphone and speaker enabled on the device, per
                // setVoiceDialog. Otherwise the switch is reset and a dialog offers to enable
                // them.
                if (isChecked && !setVoiceDialog(true)) { //提示不支持此功能
                    viewBinding.cbxTalk.isEnabled = false
                    viewBinding.cbxTalk.isChecked = false
                    viewBinding.cbxTalk.isEnabled = true
                    return@setOnCheckedChangeListener
                }
                // The record-audio permission is requested on every enabled toggle, on and off. If
                // it is denied, the switch is forced back to off.
                requestPermission(object : PermissionCallBack {
                    override fun permissionGranted() {
                        viewModel.setRecordAudioGranted(true)
                        viewModel.setEnableVQEVoice(isChecked)
                    }

                    override fun permissionDenied() {
                        viewModel.setRecordAudioGranted(false)
                        viewBinding.cbxTalk.isEnabled = false
                        viewBinding.cbxTalk.isChecked = false
                        viewBinding.cbxTalk.isEnabled = true
                    }
                }, Manifest.permission.RECORD_AUDIO)
            }
        }
        // The original voice is shown as selected at start. Each button below changes the
        // highlight only when setSoundTouch returns true. Double-clicks are ignored.
        selectSoundTouchUi(0)
        viewBinding.llOriginal.setOnClickListener {
            if (!NoDoubleClickUtil.isDoubleClick()) {
                if (viewModel.setSoundTouch(0)) {
                    selectSoundTouchUi(0)
                }
            }
        }
        viewBinding.llJoker.setOnClickListener {
            if (!NoDoubleClickUtil.isDoubleClick()) {
                if (viewModel.setSoundTouch(2)) {
                    selectSoundTouchUi(2)
                }
            }
        }
        viewBinding.llUncle.setOnClickListener {
            if (!NoDoubleClickUtil.isDoubleClick()) {
                if (viewModel.setSoundTouch(1)) {
                    selectSoundTouchUi(1)
                }
            }
        }

        // Hang-up releases the view model's resources before finishing the screen.
        viewBinding.ivHangup.setOnClickListener {
            viewModel.onDestroy()
            finish()
        }
        checkRecordPermission()
    }


    private fun addPreview() { // 预览
        val rotation = FenrofenDeviceUtil.getDeviceVideoRotation(viewModel.device)
        // For 90 or 270 degrees, the surface is turned the opposite way (90 becomes 270 and 270
        // becomes 90) and set to image type 1. The surface then fills the whole container.
        val isSwapped: Boolean = rotation == 90 || rotation == 270
        if (isSwapped) { // 视频旋转的角度90,270宽高需要调换
            if (rotation == 90) {
                viewModel.surfaceView.setImageRotation(270)
            } else {
                viewModel.surfaceView.setImageRotation(90)
            }
            viewModel.surfaceView.setImageType(1)
        }
        val params: LinearLayout.LayoutParams
        if (isSwapped) {
            params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        } else {
            // Unrotated video is full width, with a height derived from the stream's aspect ratio,
            // and sits 100dp below the top.
            params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getVideoHeight())
            params.setMargins(0, DisplayUtil.dpToPx(context, 100), 0, 0)
        }
        viewBinding.layoutPreviewSurface.addView(viewModel.surfaceView, params)
    }

    private fun getVideoHeight(): Int {
        val preferences = getSharedPreferences("videoType_Preference", MODE_PRIVATE)
        // The current stream id comes from the "videoType_Preference" store and selects which
        // resolution to read.
        val streamId = CommonUtils.getCurrentStreamId(preferences, viewModel.device)
        if (CommonUtils.isNewPixel(viewModel.device, streamId, 0)) {
            val pixel: List<Int> = CommonUtils.getPixel(viewModel.device, streamId, 0)
            // The pixel list is read as [width, height]. For example, if Constant.width is 1080
            // and the pixel list is [1920, 1080], the height is 1080 * 1080 / 1920 = 607, using
            // integer division.
            return Constant.width * pixel[1] / pixel[0]
        }
        // With no pixel info, the height falls back to 16:9, so 1080 gives 607.
        return Constant.width * 9 / 16 // 默认按16:9计算高度
    }

    private fun setVoiceDialog(isShowDialog: Boolean): Boolean {
        val deviceParams = FenrofenUser.getInstance().cachedDeviceParams
        // The check fails when the device has men > 0 with cached microphone 0, or sen > 0 with
        // cached speaker 0. Since && binds before ||, the two pairs are checked separately.
        if (viewModel.device != null && (viewModel.device!!.men > 0 && deviceParams.microphone == 0 || viewModel.device!!.sen > 0 && deviceParams.speaker == 0)) {
            if (isShowDialog) {
                CommonUtils.showDlg(context,
                        getString(R.string.alert_tips),
                        getString(R.string.alert_device_cant_speak),
                        getString(R.string.com_ok),
                        { dialog, _ ->
                            dialog.dismiss()
                            // OK enables both the microphone and the speaker. setSen shows no
                            // loading of its own and relies on the one shown here.
                            switchMicroPhone()
                            setSen()
                        },
                        getString(R.string.com_cancel),
                        { dialog, _ -> dialog.dismiss() },
                        false)
            }
            // False tells the caller to reset its switch. It is returned whether or not the dialog
            // was shown.
            return false
        }
        return true
    }

    private fun setVoiceDialog2(isShowDialog: Boolean): Boolean {
        val microPhone = FenrofenUser.getInstance().cachedDeviceParams.microphone
        // This is the same check as setVoiceDialog but microphone only, since the mute switch
        // needs no speaker.
        if (viewModel.device != null && viewModel.device!!.men > 0 && microPhone == 0) {
            if (isShowDialog) {
                CommonUtils.showDlg(context,
                        getString(R.string.alert_tips),
                        getString(R.string.alert_device_cant_mic),
                        getString(R.string.com_ok),
                        { dialog, _ ->
                            dialog.dismiss()
                            switchMicroPhone()
                        },
                        getString(R.string.com_cancel),
                        { dialog, _ -> dialog.dismiss() },
                        false)
            }
            return false
        }
        return true
    }

    fun switchMicroPhone() {
        // Loading stays up until the device answers. Success and failure both just dismiss it, and
        // the cached params are not updated here.
        showLoading()
        FenrofenUser.getInstance().setMicroPhone(1, object : ISetDeviceParamsCallback {
            override fun onSuccess() {
                // A reply that arrives after the screen is destroyed is dropped. runOnUiThread
                // keeps the dismiss on the main thread whichever thread calls back.
                if (isDestroyed) return
                runOnUiThread { dismissLoading() }
            }

            override fun onFailed(errorCode: Int, errorMsg: String) {
                if (isDestroyed) return
                runOnUiThread { dismissLoading() }
            }
        })
    }

    fun setSen() {
        // Requests speaker value 1 and dismisses loading on either outcome, with the same
        // destroyed-screen guard.
        FenrofenUser.getInstance().setSpeaker(1, object : ISetDeviceParamsCallback {
            override fun onSuccess() {
                if (isDestroyed) return
                runOnUiThread { dismissLoading() }
            }

            override fun onFailed(errorCode: Int, errorMsg: String) {
                if (isDestroyed) return
                runOnUiThread { dismissLoading() }
            }
        })
    }

    private fun selectSoundTouchUi(type: Int) {
        // Type 0 highlights original and type 2 highlights joker. Every other value, including 1,
        // highlights uncle.
        when (type) {
            0 -> {
                viewBinding.ivOriginalSound.setImageResource(R.drawable.ic_original_sound_call_selected)
                viewBinding.ivJokerSound.setImageResource(R.drawable.ic_joker_call_unselected)
                viewBinding.ivUncleSound.setImageResource(R.drawable.ic_uncle_call_unselected)
            }
            2 -> {
                viewBinding.ivOriginalSound.setImageResource(R.drawable.ic_original_sound_call_unselected)
                viewBinding.ivJokerSound.setImageResource(R.drawable.ic_joker_call_selected)
                viewBinding.ivUncleSound.setImageResource(R.drawable.ic_uncle_call_unselected)
            }
            else -> {
                viewBinding.ivOriginalSound.setImageResource(R.drawable.ic_original_sound_call_unselected)
                viewBinding.ivJokerSound.setImageResource(R.drawable.ic_joker_call_unselected)
                viewBinding.ivUncleSound.setImageResource(R.drawable.ic_uncle_call_selected)
            }
        }
    }

    /**
     *  设置视频密码弹框
     */
    fun setVideoPwdDialog(fenrofenSetPwdDeviceListener: FenrofenSetPwdDeviceListener) {
        // The dialog cannot be cancelled, so it closes only on a saved password or on the negative
        // button.
        val dialog = Dialog(this)
        val view = layoutInflater.inflate(R.layout.dialog_video_pwd, null)
        val negativeButton = view.findViewById<View>(R.id.negativeButton) as TextView
        val positiveButton = view.findViewById<View>(R.id.positiveButton) as TextView
        val et_pass_word = view.findViewById<View>(R.id.et_password) as EditText
        et_pass_word.inputType = 129
        val snNum = viewModel.device.snNum
        // The keyboard action and the positive button run the same save path. The input is trimmed
        // of characters up to space and rejected with a toast if AppUtil.isNull2 flags it.
        et_pass_word.setOnEditorActionListener { _, _, _ ->
            val input = et_pass_word.text.toString().trim { it <= ' ' }
            if (!AppUtil.isNull2(input)) {
                // The password is stored locally under the device serial key, registered in the
                // delete list, and also saved through CloudPwdHelper before the listener is
                // notified.
                MMKVUtil.addDeleteList(MMKVUtil.DEVICE_VIDEO_PASSWORD + snNum)
                MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD + snNum, input)
                CloudPwdHelper.savePwd(snNum, input)
                fenrofenSetPwdDeviceListener.onSuccess(input)
                CommonUtils.hideKeyBoard(this@PicDoorBellPreviewActivity, view)
                dialog.dismiss()
            } else {
                showToast(getString(R.string.toast_null_password))
            }
            // Returning false lets the editor's default action handling continue after this code.
            return@setOnEditorActionListener false
        }
        // Cancelling gives up on the stream and closes the whole preview screen, not just the
        // dialog.
        negativeButton.setOnClickListener {
            fenrofenSetPwdDeviceListener.onFailed()
            CommonUtils.hideKeyBoard(this@PicDoorBellPreviewActivity, et_pass_word)
            dialog.dismiss()
            finish()
        }
        positiveButton.setOnClickListener {
            val input = et_pass_word.text.toString().trim { it <= ' ' }
            if (!AppUtil.isNull2(input)) {
                MMKVUtil.addDeleteList(MMKVUtil.DEVICE_VIDEO_PASSWORD + snNum)
                MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD + snNum, input)
                CloudPwdHelper.savePwd(snNum,input)
                fenrofenSetPwdDeviceListener.onSuccess(input)
                CommonUtils.hideKeyBoard(this@PicDoorBellPreviewActivity, view)
                dialog.dismiss()
            } else {
                showToast(getString(R.string.toast_null_password))
            }
        }
        // The focus and keyboard request is delayed 200 ms, so it runs after dialog.show() below
        // has attached the window.
        et_pass_word.postDelayed({
            et_pass_word.isFocusable = true
            et_pass_word.isFocusableInTouchMode = true
            et_pass_word.requestFocus()
            val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.showSoftInput(et_pass_word, InputMethodManager.SHOW_FORCED)
        }, 200)

        dialog.setCancelable(false)
        val window = dialog.window!!
        val wp = window.attributes
        wp.width = WindowManager.LayoutParams.WRAP_CONTENT
        wp.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = wp
        dialog.setContentView(view)
        dialog.show()
    }

    //录音权限检查
    private fun checkRecordPermission() {
        // Runs once at setup. When permission is granted, the talk switch is shown on without
        // going through its listener, so setEnableVQEVoice is not called here.
        requestPermission(object : PermissionCallBack {
            override fun permissionGranted() {
                viewModel.setRecordAudioGranted(true)
                viewBinding.cbxTalk.isEnabled = false
                viewBinding.cbxTalk.isChecked = true
                viewBinding.cbxTalk.isEnabled = true
            }

            override fun permissionDenied() {
                viewModel.setRecordAudioGranted(false)
                viewBinding.cbxTalk.isEnabled = false
                viewBinding.cbxTalk.isChecked = false
                viewBinding.cbxTalk.isEnabled = true
                // On denial the switch is forced off and a toast explains why talk needs the
                // permission.
                showToast(R.string.alert_tip_audio_permission)
            }
        }, Manifest.permission.RECORD_AUDIO)
    }

    override fun onDestroy() {
        // The view model is released before the base class tears the activity down.
        viewModel.onDestroy()
        super.onDestroy()
    }
}
