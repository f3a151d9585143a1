/*
 * Shows the cloud album feature for one camera: a guide video cover, intro texts and a buy button
 * whose target depends on the camera's cloud state. onCreate calls initView, which sets the title,
 * runs initData and then initBabyUI. initData loads cameraInfo from the intent first, because the
 * buy listener and the baby restyling both read that field. The video is a local file under
 * FileUtil's video directory; it is shown as a single-frame cover and plays fullscreen through
 * Jzvd on tap. Back handling and onPause let Jzvd leave fullscreen or stop playback before the
 * activity reacts.
 */
package com.dormelin.weeye.view.activity.setting

import android.content.Intent
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.AppUtil
import com.fenrofen.base.util.DisplayUtil
import com.fenrofen.base.util.FileUtil
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.utils.MMKVUtil
import com.fenrofen.sdk.utils.FenrofenDeviceUtil
import com.dormelin.weeye.R
import com.dormelin.weeye.view.activity.cloud.CloudServiceListActivity
import com.dormelin.weeye.view.activity.cloud.CloudServicePlanActivity

class PetAlbumInfoActivity : BaseActivity() {

    /**
     * Filled by getCameraInfo from the intent extras; while null, the buy button does nothing and
     * the default layout is kept.
     */
    private var cameraInfo: CameraInfo? = null
    private var videoPath: String? = null
    /**
     * Lazy lookups resolve on first use, which here is always after setContentView in onCreate.
     */
    private val mTvBuy by lazy { findViewById<TextView>(R.id.tv_buy) }
    private val layoutVideoContent by lazy { findViewById<FrameLayout>(R.id.layout_video_content) }
    private val ivShareVideoGuide by lazy { findViewById<ImageView>(R.id.iv_share_video_guide) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pet_album_info)
        initView()
    }

    override fun initView() {
        super.initView()
        title?.text = getString(R.string.cloud_storage_advantage_time_album)
        initData()
        initBabyUI()
    }


    /**
     * Restyles only when a camera is present and the SDK reports baby-UI support; otherwise the
     * layout's own drawables, texts and colors stay.
     */
    private fun initBabyUI() {
        if (cameraInfo != null && FenrofenDeviceUtil.isSupportBabyNewUI(cameraInfo!!)) {
            val drawableAlbumCloud =
                ResourcesCompat.getDrawable(resources, com.fenrofen.family.R.drawable.ic_album_cloud_baby, null)
            // Only the top drawable is given, so any left, right or bottom drawable on this view
            // is cleared.
            findViewById<TextView>(R.id.tv_album_cloud).setCompoundDrawablesWithIntrinsicBounds(
                null,
                drawableAlbumCloud,
                null,
                null
            )
            findViewById<TextView>(R.id.tv_album_ai).text =
                getString(R.string.com_device_baby_album_ai)
            val drawableAlbumAi =
                ResourcesCompat.getDrawable(resources, com.fenrofen.family.R.drawable.ic_album_ai_baby, null)
            findViewById<TextView>(R.id.tv_album_ai).setCompoundDrawablesWithIntrinsicBounds(
                null,
                drawableAlbumAi,
                null,
                null
            )
            findViewById<TextView>(R.id.tv_album_vlog).text =
                getString(R.string.com_device_baby_album_vlog)
            val drawableAlbumVlog =
                ResourcesCompat.getDrawable(resources, com.fenrofen.family.R.drawable.ic_album_vlog_baby, null)
            findViewById<TextView>(R.id.tv_album_vlog).setCompoundDrawablesWithIntrinsicBounds(
                null,
                drawableAlbumVlog,
                null,
                null
            )
            findViewById<TextView>(R.id.tv_album_introduction).setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.color_baby_blue,
                    null
                )
            )
            findViewById<TextView>(R.id.tv_album_introduction).setBackgroundResource(
                R.drawable.bg_btn_blue_color_top_radius15
            )
            findViewById<ImageView>(R.id.iv_album_1).setImageResource(R.drawable.ic_album_1_baby)
            findViewById<TextView>(R.id.iv_album_introduction_1).text =
                getString(R.string.com_device_baby_introduction_1)
            findViewById<ImageView>(R.id.iv_album_2).setImageResource(R.drawable.ic_album_2_baby)
            findViewById<TextView>(R.id.iv_album_introduction_2).text =
                getString(R.string.com_device_baby_introduction_2)
            findViewById<ImageView>(R.id.iv_album_3).setImageResource(R.drawable.ic_album_3_baby)
            findViewById<TextView>(R.id.iv_album_introduction_3).text =
                getString(R.string.com_device_baby_introduction_3)
            mTvBuy.setBackgroundResource(R.drawable.btn_gradient_blue_baby)
        }
    }

    override fun initData() {
        super.initData()
        // Order matters: the camera comes first, and initVideoPath must run before initVideoCover,
        // which reads videoPath.
        getCameraInfo()
        initVideoPath()
        initVideoCover()
        mTvBuy.setOnClickListener {
            if (cameraInfo != null) {
                val intent = Intent()
                val bundle = Bundle()
                // evt 1 with cloudStatus 3 opens the service list with no extras; any other status
                // stores the device ID under CLOUD_INTO and opens the plan screen with the camera,
                // package type 0 and formSetting true.
                if (cameraInfo!!.evt == 1) {
                    if (cameraInfo!!.cloudStatus == 3) {
                        intent.setClass(this, CloudServiceListActivity::class.java)
                        startActivity(intent)
                    } else {
                        MMKVUtil.setData(MMKVUtil.CLOUD_INTO, cameraInfo!!.deviceID)
                        intent.setClass(this, CloudServicePlanActivity::class.java)
                        bundle.putSerializable("cameraInfo", cameraInfo)
                        bundle.putInt("servicePackageType", 0)
                        bundle.putBoolean("formSetting", true)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }
                } else {
                    // Cameras with evt other than 1 go to CloudStatus2Activity, started for a
                    // result with request code 10.
                    intent.setClass(this, CloudStatus2Activity::class.java)
                    bundle.putSerializable("cameraInfo", cameraInfo)
                    intent.putExtras(bundle)
                    startActivityForResult(intent, 10)
                }
            }
        }

        layoutVideoContent.setOnClickListener {
            JzvdStd.startFullscreenDirectly(
                this@PetAlbumInfoActivity,
                JzvdStd::class.java,
                videoPath,
                ""
            )
        }
    }

    private fun initVideoPath() {
        videoPath = FileUtil.getVideoFileDir(this) + "/pet_vlog_guide_video.mp4"
    }

    private fun initVideoCover() {
        // The first value is used as the width: screen width minus 56dp, with a 16:9 height. For
        // example, 1080 px at density 3 gives 1080 - 168 = 912 wide and 912 * 9 / 16 = 513 high,
        // truncated by integer division.
        val fullWidth = DisplayUtil.getDisplayPxWidth(this)
        val height = fullWidth - AppUtil.dp2px(this, 56f)
        layoutVideoContent.layoutParams.width = height
        layoutVideoContent.layoutParams.height = height * 9 / 16
        // setDataSource throws if the file is missing or unreadable; the catch only logs it, so
        // the cover keeps its layout image, and finally always releases the retriever.
        val media = MediaMetadataRetriever()
        try {
            media.setDataSource(videoPath)
            // The time is in microseconds, so this asks for a frame at the very start; a null
            // result clears the ImageView.
            val bitmap = media.getFrameAtTime(1)
            ivShareVideoGuide.setImageBitmap(bitmap)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            media.release()
        }
    }


    fun getCameraInfo(): CameraInfo? {
        // The !! throws if the activity was started without extras; a missing key yields null, and
        // a value of another type throws ClassCastException.
        cameraInfo = intent.extras!!.getSerializable("cameraInfo") as CameraInfo?
        return if (cameraInfo != null) {
            cameraInfo
        } else {
            // The shared FenrofenUser camera is only returned here. The cameraInfo field keeps
            // whatever the extras held.
            if (FenrofenUser.getInstance().cameraInfo == null) cameraInfo else FenrofenUser.getInstance().cameraInfo
        }
    }

    override fun onBackPressed() {
        // When Jzvd consumes back, for example to leave fullscreen, the activity stays open.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // Stops any playing video when the screen loses focus, so playback does not continue in
        // the background.
        Jzvd.releaseAllVideos()
    }

    override fun onBackClick(view: View) {
        // The toolbar back button follows the same rule as the system back key.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackClick(view)
    }

}
