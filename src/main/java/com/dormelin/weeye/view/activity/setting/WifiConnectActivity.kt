/*
 * Collects a Wi-Fi name and password and returns them to the caller as a RESULT_OK intent with
 * extras "ssid" and "pwd". An eye icon toggles password visibility, and a link opens the router
 * help screen.
 */
package com.dormelin.weeye.view.activity.setting

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.Selection
import androidx.lifecycle.ViewModelProvider
import com.elvifen.module_add_device.view.RouterSettingQuestionActivity
import com.fenrofen.base.base.activity.BaseActivity
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityWifiConnectBinding

class WifiConnectActivity : BaseActivity() {
    private lateinit var binding: ActivityWifiConnectBinding
    private val viewModel: WifiSwitchViewModel by lazy {
        ViewModelProvider(this).get(
            WifiSwitchViewModel::class.java
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWifiConnectBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initView()
    }

    override fun initView() {
        super.initView()
        setToolBarColorWhite()
        title?.text = ("WiFi"+ getString(R.string.com_connect))
        binding.tvRouter.setOnClickListener {
            startActivity(Intent(this,RouterSettingQuestionActivity::class.java))
        }

        binding.btnConnect.setOnClickListener {
            val ssid = binding.wifiNameEt.text.toString()
            val pwd = binding.pwdEt.text.toString()
            // The first empty field shows its toast and keeps the screen open. A result is only
            // set when both are filled.
            if (ssid.isEmpty()){
                showToast(R.string.toast_ssid_null)
                return@setOnClickListener
            }
            if (pwd.isEmpty()){
                showToast(R.string.toast_null_password)
                return@setOnClickListener
            }

            val intent = Intent()
            val bundle = Bundle()
            bundle.putString("ssid", ssid)
            bundle.putString("pwd", pwd)
            intent.putExtras(bundle)
            setResult(RESULT_OK, intent)
            finish()
        }
        // Starts with the password visible and sets the tag the eye click handler reads.
        showPwd(true)
        binding.tvPwdChk.setOnClickListener {
            // The tag is a Boolean set only by showPwd; the call above guarantees it exists before
            // any click.
            val bShow = binding.tvPwdChk.tag as Boolean
            showPwd(!bShow)
        }
    }

    /**
     * 显示/不显示 输入框密码
     */
    private fun showPwd(bShow: Boolean) {
        // Stored first so the next click sees the state just applied.
        binding.tvPwdChk.tag = bShow
        if (!bShow) {
            binding.tvPwdChk.setImageResource(com.elvifen.module_add_device.R.drawable.ic_add_device_set_wifi_pwd_sercert)
            binding.pwdEt.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            val text: Editable? = binding.pwdEt.getText()
            text?.let {
                // Moves the cursor back to the end after the input type changes.
                Selection.setSelection(it, text.length)
            }
        } else {
            binding.pwdEt.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            val text: Editable? = binding.pwdEt.getText()
            text?.let {
                Selection.setSelection(it, text.length)
            }
            binding.tvPwdChk.setImageResource(com.elvifen.module_add_device.R.drawable.ic_add_device_set_wifi_pwd_see)
        }
    }
}
