/*
 * This is the second step of creating a scene, where the user chooses an action: a device, a smart
 * scene, a push message or a delay. tapExecution, set on the previous screen, greys out the push
 * option and blocks it. Choosing push appends a task to the shared SceneHelper.sceneTasks and
 * returns to SceneEditActivity. Destroying this screen empties SceneHelper.sceneConditions.
 */
package com.fenrofen.scene.view.activity

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.scene.R
import com.fenrofen.scene.databinding.ActivityAddSceneMainNextBinding
import com.fenrofen.scene.model.ISceneDataModelImpl
import com.fenrofen.scene.util.SceneHelper

/**
 * 创建场景-下一步
 */
class SceneCreateNextActivity : BaseActivity() {

    private lateinit var binding: ActivityAddSceneMainNextBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddSceneMainNextBinding.inflate(layoutInflater)
        setContentView(binding.root)
        bindToButterKnife()
        setTitle(getString(R.string.scene_add_create_scene))

        // This only changes how the push option looks; the click handler below does the blocking.
        if (SceneHelper.tapExecution) {
            binding.tvMessageCenter.setTextColor(ContextCompat.getColor(this, R.color.font_light))
            binding.ivRightMessageCenter.setImageResource(R.mipmap.ic_scene_option_disable)
        }

        binding.layoutSelectDevice.setOnClickListener {//选择设备
            // This overrides a true value left by choosing the status trigger earlier.
            SceneHelper.deviceStatus = false
            startActivity(Intent(this, SceneSelectDeviceActivity::class.java))
        }
        binding.layoutSelectSmart.setOnClickListener {//选择智能
            startActivity(Intent(this, SceneSelectSmartActivity::class.java))
        }
        binding.layoutMessageCenter.setOnClickListener {//消息推送
            if (SceneHelper.tapExecution) {
                showToast(getString(R.string.scene_tap_condition_add_push_toast))
                return@setOnClickListener
            }
            // sceneTasks must be non-null here, or the !! operator throws.
            SceneHelper.sceneTasks!!.add(ISceneDataModelImpl.createPushMessage())
            val intent = Intent(this, SceneEditActivity::class.java)
            // With CLEAR_TOP, an existing SceneEditActivity in the stack is brought forward and
            // the screens above it, including this one, are finished.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        }
        binding.layoutTimeDelay.setOnClickListener {//添加延时
            startActivity(Intent(this, SceneTimeDelayActivity::class.java))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This also runs when CLEAR_TOP finishes this screen, so the collected conditions are
        // dropped then too; sceneConditions must be non-null.
        if (SceneHelper.sceneConditions!!.isNotEmpty()) {
            SceneHelper.sceneConditions!!.clear()
        }
    }
}
