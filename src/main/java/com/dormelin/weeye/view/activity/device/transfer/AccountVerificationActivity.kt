/*
 * Runs the account-verification step of a device transfer. The user proves ownership of the bound
 * account either with its password or with a code sent to it. Success opens
 * TransferAccountActivity with the same CameraInfo. `type` holds the current mode: initView picks
 * the starting mode and wires the observers and listeners, and updateTypeView rebuilds the visible
 * inputs after each change. onNext asks the view model for a code (mode 1) or submits the password
 * (mode 0), while the finished code input goes to verificationTransfer. bindEmailResult and
 * countdownTime carry the outcomes back into the views.
 */
package com.dormelin.weeye.view.activity.device.transfer

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider

import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.CustomUiManager
import com.fenrofen.base.util.LoginFormatUtils
import com.fenrofen.sdk.bean.CameraInfo
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityAccountVerificationBinding
import com.dormelin.weeye.view.activity.user.EmailCodeHelpActivity
import com.dormelin.weeye.view.activity.user.UserViewModel

class AccountVerificationActivity : BaseActivity() {

    private lateinit var binding: ActivityAccountVerificationBinding
    /**
     * Changed only in initView and by the right-text toggle, and each change is followed by
     * updateTypeView.
     */
    private var type = 0 // 0:密码 1:验证码
    private var cameraInfo: CameraInfo? = null
    /**
     * Stays empty when no "account" extra is passed, and the password watcher then keeps the next
     * button disabled.
     */
    private var account = ""
    private lateinit var userViewModel: UserViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAccountVerificationBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)

        CustomUiManager.initStatusBar(
            this,
            toolbarLayout
        )
        userViewModel = ViewModelProvider(this).get(
            UserViewModel::class.java
        )
        // initView registers observers on userViewModel, so the view model must be assigned first.
        initView()
        initData()
    }

    override fun initView() {
        super.initView()
        // The mode toggle is made visible only in this branch. In the other branch the screen
        // starts in code mode.
        if (CustomUiManager.isFenrofen()) {
            type = 0
            rightText?.visibility = View.VISIBLE
        } else {
            type = 1
        }
        rightText?.apply {
            text = getString(R.string.device_transfer_verification_code)
            setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.color_main,
                    null
                )
            )
            // The label always names the other mode, the one a tap would switch to: in password
            // mode it offers code verification, and in code mode it offers password verification.
            setOnClickListener {
                if (type == 0) {
                    type = 1
                    text = getString(R.string.device_transfer_password_verification)
                } else {
                    type = 0
                    text = getString(R.string.device_transfer_verification_code)
                }
                updateTypeView()
            }
        }

        val bundle = intent.extras
        val accountInfo = bundle?.getString("account", "")
        // A missing extra yields null, which is still forwarded unchanged to the next screen on
        // success.
        cameraInfo = bundle?.get("cameraInfo") as CameraInfo?
        accountInfo?.let {
            account = it
        }
        binding.tvAccount.text = account
        binding.tvPasswordTip.text =
            getString(R.string.device_transfer_currently_bound) + account

        userViewModel.bindEmailResult.observe(this, { integer ->
            dismissLoading()
            // Only 1001 counts as success. Null or any other value shows tvError and a toast whose
            // text is looked up from that value.
            if (integer == null || integer != 1001) {
                binding.tvError.visibility = View.VISIBLE
                CommonUtils.showToast(CommonUtils.getRequestDesc(this, integer))
            } else {
                CommonUtils.showToast(R.string.toast_verification_success)
                val intent = Intent()
                val bundle = Bundle()
                intent.setClass(this, TransferAccountActivity::class.java)
                // Passed on under the same "cameraInfo" key it was read from.
                bundle.putSerializable("cameraInfo", cameraInfo)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        })

        userViewModel.countdownTime.observe(this, { integer ->
            dismissLoading()
            // The same LiveData means different things per mode. In password mode it holds a
            // request result to describe, and in code mode it holds countdown ticks.
            when (type) {
                0 -> {
                    showToast(CommonUtils.getRequestDesc(this, integer))
                }
                1 -> {
                    // -2 is a failure toast and -1 ends the countdown, re-enabling the button with
                    // its plain label. Any other value, e.g. 42, disables the button and shows
                    // "label (42s)".
                    if (integer == null || integer != -2) {
                        if (integer == null || integer != -1) {
                            binding.tvGetCode.isEnabled = false
                            binding.tvGetCode.text =
                                getString(R.string.user_get_code) + " (" + integer + "s)"
                        } else {
                            binding.tvGetCode.isEnabled = true
                            binding.tvGetCode.text =
                                getString(R.string.user_get_code)
                        }
                    } else {
                        showToast(getString(R.string.toast_fail))
                    }
                }
            }
        })

        binding.tvGetCode.setOnClickListener {
            onNext()
        }

        // Completing the code field sends the code at once with loading shown. No separate confirm
        // button exists in code mode.
        binding.etCode.setInputCompleteListener { _, code ->
            showLoading()
            userViewModel.verificationTransfer(code)
        }

        findViewById<TextView>(R.id.tvCodeHelp).setOnClickListener {
            val codeHelpIntent =
                Intent(this, EmailCodeHelpActivity::class.java)
            val bundle = Bundle()
            // The help screen gets type 1 when the account looks like an email address and 0
            // otherwise.
            bundle.putInt("type", if (LoginFormatUtils.isEmail(account)) 1 else 0)
            codeHelpIntent.putExtras(bundle)
            startActivity(codeHelpIntent)
        }

        binding.etPassword.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable) {
                // The button is enabled only for a non-empty account and a password of 6 to 16
                // characters. For example, 5 characters disable it and 6 enable it.
                binding.tvGetCode.isEnabled =
                    !(TextUtils.isEmpty(account) || TextUtils.isEmpty(
                        binding.etPassword.text
                    ) || binding.etPassword.length() < 6 || binding.etPassword.length() > 16)
            }
        })

        // Returning false lets the editor still apply its default action. onNext runs only when
        // the length rule above has enabled the button.
        binding.etPassword.setOnEditorActionListener { _: TextView?, _: Int, _: KeyEvent? ->
            if (binding.tvGetCode.isEnabled) {
                onNext()
            }
            false
        }

        updateTypeView()
    }

    /**
     * Every no-argument showLoading in this screen passes false to the base overload.
     */
    override fun showLoading() {
        super.showLoading(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the view model's countdown so it does not keep ticking once the screen is
        // destroyed.
        userViewModel.timeCount?.cancel()
    }

    private fun updateTypeView() {
        // Cancels any running countdown on every mode switch, because tvGetCode is relabelled
        // below. In mode 0 a leftover tick would otherwise arrive as a toast.
        userViewModel.timeCount?.cancel()
        when (type) {
            0 -> {
                binding.tvBigTitle.text =
                    getString(R.string.device_transfer_please_enter)
                binding.tvPasswordTip.visibility = View.VISIBLE
                binding.tvTimeLeft.visibility = View.GONE
                binding.etCode.visibility = View.GONE
                binding.etCode.cleanText()
                binding.etPassword.visibility = View.VISIBLE
                // Clearing the text also fires the watcher, which re-evaluates the enabled state.
                binding.etPassword.setText("")
                binding.etPassword.requestFocus()
                binding.tvError.visibility = View.GONE
                binding.tvSendCode.visibility = View.GONE
                binding.tvAccount.visibility = View.GONE
                binding.tvGetCode.text =
                    getString(R.string.com_next)
                // Password mode starts disabled until the watcher accepts a valid length.
                binding.tvGetCode.isEnabled = false
                binding.tvCodeHelp.visibility = View.GONE
            }
            1 -> {
                binding.tvBigTitle.text = getString(R.string.user_input_code)
                binding.tvPasswordTip.visibility = View.GONE
                binding.tvTimeLeft.visibility = View.GONE
                binding.etCode.visibility = View.VISIBLE
                binding.etCode.cleanText()
                binding.etCode.requestFocus()
                binding.etPassword.visibility = View.GONE
                binding.etPassword.setText("")
                binding.tvError.visibility = View.GONE
                binding.tvSendCode.visibility = View.VISIBLE
                binding.tvAccount.visibility = View.VISIBLE
                binding.tvGetCode.text =
                    getString(R.string.user_info_make_sure_get_code)
                // Requesting a code needs no input, so code mode starts with the button enabled.
                binding.tvGetCode.isEnabled = true
                binding.tvCodeHelp.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Shared by the button and the keyboard action. The password is trimmed and sent only in mode
     * 0, and null is sent in mode 1. The response arrives on the observed LiveData.
     */
    private fun onNext() {
        showLoading()
        var password: String? = null
        if (type == 0) {
            password = binding.etPassword.text.toString().trim()
        }
        userViewModel.getVerificationCodeTransfer(
            account,
            password
        )
    }
}
