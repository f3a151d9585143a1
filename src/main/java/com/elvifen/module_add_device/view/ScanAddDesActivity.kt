/*
 * Shows a scan screen with a sound prompt and a button that opens the camera scanner. The prompt
 * plays through a SoundPool with a single stream. Its on/off choice is kept in Preference, so both
 * the icon and playback follow that stored value. The pool, and the audio routing it changes, are
 * set up from initView and torn down in every onPause, after which onResume only refreshes the
 * icon. The scan button asks for camera permission and then forwards the launching extras to
 * ScanAddDeviceActivity.
 */
package com.elvifen.module_add_device.view

import android.Manifest
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.os.Bundle
import android.view.View

import com.elvifen.module_add_device.R
import com.elvifen.module_add_device.databinding.ActivityScanAddDesBinding
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.common.PermissionCallBack
import com.fenrofen.base.common.Preference
import com.fenrofen.base.util.CallAudioState

class ScanAddDesActivity : BaseActivity() {
    var bundle: Bundle? = null
    /******************************声音设置start******************************/
    private var isPlay: Boolean = false
    private var soundResId = 0
    private var path: String? = null
    private var soundPool: SoundPool? = null
    /**
     * soundID comes from load() and streamID from the latest play(); stop() acts on streamID.
     */
    private var soundID = 0
    private var streamID = 0
    private val callAudio = CallAudioState()

    private lateinit var binding: ActivityScanAddDesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScanAddDesBinding.inflate(layoutInflater)
        isChangeToolbar = false
        setContentView(binding.root)
        // The launching intent's extras are kept across recreation and passed on to
        // ScanAddDeviceActivity when scanning starts.
        bundle = intent.extras
        initData(bundle)
        initView()
    }

    override fun onResume() {
        super.onResume()
        // Only the icon is refreshed here. The pool released in onPause is rebuilt later, when the
        // user taps play.
        initSoundIcon()
    }

    override fun onPause() {
        super.onPause()
        // Every pause releases the pool and also restores the audio state saved in initSoundPool,
        // even when no pool exists.
        releasePool()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
    }

    override fun initView() {
        super.initView()
        title?.text = this.getString(R.string.device_add_scan_qrcode)
        initSoundPlay()
        binding.ivPlaySound.setOnClickListener(View.OnClickListener {
            // Each tap writes the new setting to Preference first, because initSoundIcon reads it
            // back from there to choose the image.
            if (isPlay) {
                Preference.getPreference().setPlay(false)
                isPlay = false
                initSoundIcon()
                soundPool?.stop(streamID)
            } else {
                Preference.getPreference().setPlay(true)
                isPlay = true
                initSoundIcon()
                // After a pause the pool is null. It is rebuilt here with isPlay already true, so
                // the load-complete listener starts playback once the sample is ready.
                if (soundPool == null) {
                    initSoundPool()
                } else {
                    streamID = soundPool!!.play(soundID, 1f, 1f, 0, 0, 1f)
                }
            }
        })

        binding.tvCannotFindQrcode.setOnClickListener(View.OnClickListener {
        })

        binding.tvScanAdd.setOnClickListener {
            // The scanner opens only after the camera permission is granted. On denial a toast is
            // shown and this screen stays.
            requestPermission(
                object : PermissionCallBack {
                    override fun permissionGranted() {
                        val intent = Intent(this@ScanAddDesActivity, ScanAddDeviceActivity::class.java)
                        bundle?.let { intent.putExtras(it) }
                        startActivity(intent)
                    }

                    override fun permissionDenied() {
                        showToast(R.string.toast_need_permission)
                    }
                },
                Manifest.permission.CAMERA
            )
        }
    }

    fun initSoundPlay() {
        soundResId = getSoundResId()
        isPlay = Preference.getPreference().isPlay()
        if (soundPool == null) {
            initSoundPool()
        }
    }

    fun initSoundIcon() {
        isPlay = Preference.getPreference().isPlay()
        if (isPlay) {
            binding.ivPlaySound.setImageResource(R.mipmap.sound_img_on)
        } else {
            binding.ivPlaySound.setImageResource(R.mipmap.sound_img_off)
        }
    }

    fun releasePool() {
        if (soundPool != null) {
            soundPool!!.release()
            soundPool = null
        }
        callAudio.restore(this)
    }

    private fun getSoundResId(): Int {
        return R.raw.voice_0019_press_nvr_reset_button
    }

    fun initSoundPool() {
        val builder = SoundPool.Builder()
        // Only one stream is allowed, so only one playback of the prompt runs on this pool at a
        // time.
        builder.setMaxStreams(1)
        val attrBuilder = AudioAttributes.Builder()
        attrBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC)
        builder.setAudioAttributes(attrBuilder.build())
        soundPool = builder.build()
        soundID = soundPool
            ?.load(this@ScanAddDesActivity, soundResId, 1)!!
        // The listener is registered only when playback is on at build time. Otherwise the sound
        // waits for a tap, which calls play() on the loaded soundID directly.
        if (isPlay) {
            soundPool!!.setOnLoadCompleteListener { soundPool, sampleId, status ->
                streamID = soundPool.play(soundID, 1f, 1f, 0, 0, 1f)
            }
        }
        val mAudioManager =
            getSystemService(AUDIO_SERVICE) as AudioManager
        try {
            // The current audio state is saved before the mode and speaker change, so releasePool
            // can put it back through callAudio.restore.
            callAudio.save(mAudioManager)
            mAudioManager.mode = AudioManager.MODE_IN_CALL
            // The speakerphone and full voice-call volume are set only when the speaker is off. If
            // it is already on, the volume stays as it is.
            if (!mAudioManager.isSpeakerphoneOn) {
                mAudioManager.mode = AudioManager.MODE_IN_CALL
                mAudioManager.isSpeakerphoneOn = true
                mAudioManager.setStreamVolume(
                    AudioManager.STREAM_VOICE_CALL,
                    mAudioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL),
                    0
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
