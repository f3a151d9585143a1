/*
 * This is the first step of creating a scene, where the user picks how the scene is triggered.
 * Each of the three options writes the shared SceneHelper flags tapExecution and deviceStatus
 * before it opens the next screen, and SceneCreateNextActivity reads tapExecution. When the
 * activity receives a new intent, it clears tapExecution and forwards to SceneCreateNextActivity.
 */
package com.fenrofen.scene.view.activity

import android.content.Intent
import android.os.Bundle
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.scene.R
import com.fenrofen.scene.databinding.ActivityAddSceneMainBinding
import com.fenrofen.scene.util.SceneHelper

/**
 * 创建场景-选择方式
 */
class SceneCreateActivity : BaseActivity() {

    private lateinit var binding: ActivityAddSceneMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddSceneMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        bindToButterKnife()
        setTitle(getString(R.string.scene_add_create_scene))

        // Run on tap: there is no trigger condition, so the flow goes straight to choosing
        // actions.
        binding.layoutImmediateExecution.setOnClickListener {
            SceneHelper.tapExecution = true
            SceneHelper.deviceStatus = false
            startActivity(Intent(this, SceneCreateNextActivity::class.java))
        }
        binding.layoutAutoExecuteTiming.setOnClickListener {
            SceneHelper.tapExecution = false
            SceneHelper.deviceStatus = false
            SceneTimingSettingActivity.start(this, false)
        }
        // Triggered by a device status: deviceStatus is set true before the device is picked.
        binding.layoutAutoExecuteStatus.setOnClickListener {
            SceneHelper.tapExecution = false
            SceneHelper.deviceStatus = true
            startActivity(Intent(this, SceneSelectDeviceActivity::class.java))
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // deviceStatus keeps whatever value it had before; only tapExecution is reset here.
        SceneHelper.tapExecution = false
        startActivity(Intent(this, SceneCreateNextActivity::class.java))
    }
}
