/*
 * Drives a doorbell's live preview through an SDK device controller. setRenderCallback creates the
 * controller, connectIPC opens the connection, and preview starts once both a connection and a
 * surface exist, whichever comes last. Outcomes reach the screen through live data: videoState
 * posts 1 after a failed connect or a failed or stopped preview, 3 once preview runs, 4 when talk
 * starts and 5 when talk fails or stops. path carries a snapshot taken right after preview starts,
 * and pwdError reports a password rejection.
 */
package com.fenrofen.device.picdoorbell

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dormelin.ppsplayer.PPSGLSurfaceView
import com.fenrofen.base.base.BaseViewModel
import com.fenrofen.sdk.FenrofenDeviceController
import com.fenrofen.sdk.FenrofenSdk
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.DeviceParams
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback
import com.fenrofen.sdk.listener.FenrofenDeviceListener
import com.fenrofen.sdk.listener.FenrofenDeviceTalkVolumeListener
import com.fenrofen.sdk.listener.FenrofenDeviceVideoStopListener
import java.io.File

class PicDoorBellPreviewViewModel : BaseViewModel() {
    lateinit var device: CameraInfo
    private var surface: PPSGLSurfaceView? = null
    private var controller: FenrofenDeviceController? = null
    private var connected = false
    private var recordAudioGranted = false
    private val videoState = MutableLiveData<Int>()
    private val path = MutableLiveData<String>()
    private val pwdError = MutableLiveData<Boolean>()

    /**
     * Reading this before a surface is assigned throws. Assigning one after the connection has
     * succeeded starts preview at once.
     */
    var surfaceView: PPSGLSurfaceView
        get() = surface!!
        set(value) {
            surface = value
            if (connected) startPreview()
        }

    fun getVideoState(): LiveData<Int> = videoState

    fun getPath(): LiveData<String> = path

    fun getPwdError(): LiveData<Boolean> = pwdError

    private fun listener(success: (String?) -> Unit, failed: (String?) -> Unit) = object : FenrofenDeviceListener {
        override fun onSuccess(result: String?) = success(result)
        override fun onFailed(reason: String?) = failed(reason)
    }

    fun getData() {
        FenrofenUser.getInstance().getDeviceParams(device, object : IGetDeviceParamsCallback {
            override fun onSuccess(deviceParams: DeviceParams?) {
                deviceParams?.let { device.deviceParams = it }
            }

            override fun onFailed(errorCode: Int, errorMsg: String?) {
            }
        })
    }

    fun setRenderCallback() {
        // Must run first; until it does, connectIPC, startPreview and the audio calls do nothing.
        controller = FenrofenDeviceController(device)
    }

    fun connectIPC() {
        // A failure reason containing "password", in any letter case, sets pwdError; any other
        // failure posts state 1.
        controller?.startConnect(listener({
            connected = true
            // Starts preview only if the surface is already set; otherwise the surfaceView setter
            // starts it when the surface arrives.
            if (surface != null) startPreview()
        }, { reason ->
            if (reason?.contains("password", true) == true) pwdError.postValue(true) else videoState.postValue(1)
        }))
    }

    fun startPreview() {
        val view = surface ?: return
        val ctrl = controller ?: return
        // Without a connection this connects instead, and preview then starts from the connect
        // success handler.
        if (!connected) return connectIPC()
        ctrl.startPreview(view, 0, listener({
            videoState.postValue(3)
            // Uses a fixed cache file per serial number. path is posted only when the snapshot
            // succeeds.
            val file = File(FenrofenSdk.getInstance().context.cacheDir, device.snNum + "_snap.jpg").absolutePath
            ctrl.snapshot(file, listener({ path.postValue(file) }, {}))
        }, { videoState.postValue(1) }), FenrofenDeviceVideoStopListener { videoState.postValue(1) })
    }

    fun setPlaySound(play: Boolean) {
        // Playing sound means unmuting, so the flag is inverted here, while openMute passes its
        // flag through unchanged.
        controller?.setMute(!play)
    }

    fun openMute(mute: Boolean) {
        controller?.setMute(mute)
    }

    fun setMicMute(mute: Boolean) {
        // Only muting has an effect, by ending talk; talk is started through setEnableVQEVoice.
        if (mute) controller?.stopVoiceTalk(listener({}, {}))
    }

    fun setRecordAudioGranted(granted: Boolean) {
        recordAudioGranted = granted
    }

    fun setEnableVQEVoice(enable: Boolean) {
        val ctrl = controller ?: return
        // Talk starts only when it is enabled and recording permission has been recorded.
        // Otherwise VQE is turned off and talk stops, posting 5 whether the stop succeeds or
        // fails.
        if (enable && recordAudioGranted) {
            ctrl.setEnableVQEVoice(1)
            ctrl.startVoiceTalk(0, listener({ videoState.postValue(4) }, { videoState.postValue(5) }), object : FenrofenDeviceTalkVolumeListener {
                override fun onFailed(msg: String?) = videoState.postValue(5)
                override fun onTalkVolume(volume: Int) {}
            })
        } else {
            ctrl.setEnableVQEVoice(0)
            ctrl.stopVoiceTalk(listener({ videoState.postValue(5) }, { videoState.postValue(5) }))
        }
    }

    fun setSoundTouch(type: Int): Boolean {
        val ctrl = controller ?: return false
        if (!connected) return false
        // Type 0 stops voice changing and any other type starts it with that type. Returns false
        // without calling the SDK when there is no controller or no connection.
        if (type == 0) ctrl.stopChangeVoice(listener({}, {})) else ctrl.startChangeVoice(type, listener({}, {}))
        return true
    }

    fun onDestroy() {
        // Stops the preview, then the connection, then releases the controller. Clearing the
        // fields afterwards means later calls do nothing until setRenderCallback runs again.
        controller?.let {
            it.stopPreview(listener({}, {}))
            it.stopConnect(listener({}, {}))
            it.release()
        }
        controller = null
        connected = false
    }
}
