/*
 * Volume screen for an NVR that loads the device parameters, shows baseSound on a seek bar with a
 * number label that slides along it, and sends the new value when the user lets go.
 * nvrViewModel.cameraInfo must be set before initView runs, or the forced unwrap throws. Each send
 * is answered with a success or failure toast from setBaseSoundData.
 */
package com.fenrofen.device.nvr

import android.os.Bundle
import android.widget.SeekBar
import androidx.activity.viewModels
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.DisplayUtil
import com.fenrofen.device.R
import com.fenrofen.device.databinding.ActivityNvrSoundSetBinding
import com.fenrofen.sdk.bean.DeviceParams

class NvrSoundSetActivity : BaseActivity() {

    private lateinit var binding: ActivityNvrSoundSetBinding
    private val nvrViewModel by viewModels<NvrViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNvrSoundSetBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initView()
    }

    override fun initView() {
        super.initView()

        title?.text = getString(R.string.com_device_sound_settings)

        binding.sbVolume.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                val newProgress = formatProgress(progress)
                updateProgress(newProgress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Sends only when the drag ends, so one request is made per gesture rather than
                // one per progress step.
                nvrViewModel.setBaseSound(formatProgress(seekBar!!.progress))
            }
        })

        // Params are fetched once when the view is set up; the observer fills the bar with the
        // returned value.
        val data = nvrViewModel.requestNvrParams(nvrViewModel.cameraInfo!!)
        data.observe(this) {
            showInfo(it)
        }

        nvrViewModel.setBaseSoundData.observe(this) {
            if (it.isSuccess) showToast(getString(R.string.toast_operation_success)) else showToast(getString(R.string.toast_fail))
        }
    }

    private fun showInfo(deviceParams: DeviceParams?) {
        // Null params or a null baseSound show as 0.
        val progress = deviceParams?.baseSound ?: 0
        binding.sbVolume.progress = progress
        updateProgress(progress)
    }

    private fun updateProgress(progress: Int) {
        binding.tvVolume.text = progress.toString()
        binding.tvVolume.translationX = getX(progress)
    }

    // Horizontal offset of the volume label along the seek bar (55dp margin on each side)
    private fun getX(progress: Int): Float {
        // For example, on a 1080px wide display where 55dp is 165px, the track is 1080 − 330 =
        // 750px, so progress 50 gives 50 × 750 / 100 = 375px.
        return (progress * (DisplayUtil.getDisplayPxWidth(this) - DisplayUtil.dpToPx(this, 55f) * 2) / 100).toFloat()
    }

    /**
     * Raises 0 to 1, so the lowest volume shown after a drag or sent is 1; other values pass
     * through.
     */
    private fun formatProgress(progress: Int): Int {
        return if (progress == 0) 1 else progress
    }
}
