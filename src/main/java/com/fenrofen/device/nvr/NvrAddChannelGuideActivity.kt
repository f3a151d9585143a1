/*
 * Shows a guide with two ways to add a channel, each opening a tutorial video full screen in the
 * Jzvd player. The video files are chosen by app language from the app's video directory. Pausing
 * the screen releases every player. Both the system back key and the title-bar back button first
 * let Jzvd handle the press, and the activity closes only if Jzvd does not consume it.
 */
package com.fenrofen.device.nvr

import android.os.Bundle
import android.view.View
import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.FileUtil
import com.fenrofen.device.R
import com.fenrofen.device.databinding.ActivityNvrAddChannelGuideBinding

/**
 * 新增通道引导操作
 */
class NvrAddChannelGuideActivity: BaseActivity()  {

    private lateinit var binding: ActivityNvrAddChannelGuideBinding
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNvrAddChannelGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    override fun initView() {
        super.initView()
        title?.text = getString(R.string.com_sub_device_guide)
        val addInner: String   //无线协议添加配件
        val addSingle: String  //单独的摄像机
        // Only the exact language type "zh" selects the Chinese videos. Any other value falls back
        // to English.
        if (CommonUtils.getLangType(this) == "zh") {
            addInner = FileUtil.getVideoFileDir(this) + "/add_channel_inner_zh.mp4"
            addSingle = FileUtil.getVideoFileDir(this) + "/add_channel_single_zh.mp4"
        } else {
            addInner = FileUtil.getVideoFileDir(this) + "/add_channel_inner_en.mp4"
            addSingle = FileUtil.getVideoFileDir(this) + "/add_channel_single_en.mp4"
        }
        binding.layoutAddInner.setOnClickListener {
            // The path is captured when the listener is set. An empty title is passed.
            JzvdStd.startFullscreenDirectly(this, JzvdStd::class.java, addInner, "")
        }
        binding.layoutAddSingle.setOnClickListener {
            JzvdStd.startFullscreenDirectly(this, JzvdStd::class.java, addSingle, "")
        }
    }

    protected override fun onPause() {
        super.onPause()
        // Stops and frees playback whenever the screen leaves the foreground, including while a
        // video is full screen.
        Jzvd.releaseAllVideos()
    }

    override fun onBackPressed() {
        // A true result means Jzvd consumed the press, for example by leaving full screen, so the
        // activity stays open.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }

    override fun onBackClick(view: View?) {
        // Same check as the system back key, so the title-bar button also exits a full-screen
        // video first.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackClick(view)
    }
}
