/*
 * Lets the user choose how a smart scene runs: immediately on tap or automatically. Each choice
 * records a flag with SceneHelper.setRunTapExecution and then opens SceneSceneTaskActivity. When
 * SceneHelper.isTapExecution() is already true, the immediate option is greyed out and its click
 * only shows a toast, so a tap scene cannot get a tap-scene action.
 */
package com.fenrofen.scene.view.activity

import android.content.Intent
import android.os.Bundle

import androidx.core.content.ContextCompat

import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.scene.R
import com.fenrofen.scene.databinding.ActivityAddSceneSelectSmartTypeBinding
import com.fenrofen.scene.util.SceneHelper

/**
 * 选择智能执行的类型
 */
class SceneSelectSmartActivity : BaseActivity() {

    private lateinit var binding : ActivityAddSceneSelectSmartTypeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddSceneSelectSmartTypeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        bindToButterKnife()
        setTitle(getString(R.string.scene_execute_smart))
        // The disabled styling is applied once at creation, while the click handler below checks
        // the flag again each time it fires.
        if(SceneHelper.isTapExecution()){
            binding.tvRunImmediateExecution.setTextColor(ContextCompat.getColor(this, R.color.font_light))
            binding.ivRightRunImmediateExecution.setImageResource(R.mipmap.ic_scene_option_disable)
        }
        binding.layoutRunImmediateExecution.setOnClickListener {
            if(SceneHelper.isTapExecution()){
                showToast(getString(R.string.scene_tap_scene_cannot_add_tap_scene_action))
            }else{
                // The flag is set before startActivity, so it is already in place when the task
                // screen opens.
                SceneHelper.setRunTapExecution(true)
                startActivity(Intent(this,SceneSceneTaskActivity::class.java))
            }
        }
        binding.layoutSwitchAutoExecution.setOnClickListener {
            SceneHelper.setRunTapExecution(false)
            startActivity(Intent(this,SceneSceneTaskActivity::class.java))
        }
    }


}
