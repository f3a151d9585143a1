/*
 * Verifies the email address passed in the launching intent. It shows the address, requests a code
 * for it at start and submits the code once the input box is complete. UserViewModel drives the
 * screen through three observed values: the bind result, a captcha image shown in a dialog, and a
 * countdown whose negative values pick special cases. The dialog's confirm button resends the code
 * request with the typed captcha text. The countdown timer is cancelled when the screen is
 * destroyed.
 */
package com.dormelin.weeye.view.activity.user

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.CustomUiManager
import com.fenrofen.base.util.LoginFormatUtils
import com.fenrofen.base.view.VerifyEditText
import com.fenrofen.base.view.dialog.ImgCodeDialog
import com.dormelin.weeye.R

/**
 * 邮箱绑定
 */
class EmailVerificationActivity : BaseActivity() {

    private lateinit var etCode: VerifyEditText
    private lateinit var tvAccount: TextView
    private lateinit var tvError: TextView
    private lateinit var tvGetCode: TextView
    /**
     * Stays empty when no extra is supplied, and an empty address fails checkEmail, so no code
     * request is sent.
     */
    private var email: String = ""
    private lateinit var userViewModel: UserViewModel
    /**
     * Created on the first captcha image and then reused for later images.
     */
    private var imgCheckDialog: ImgCodeDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_email_verification)
        CustomUiManager.initStatusBar(this,toolbarLayout)
        // Must run before initView, which registers observers on this ViewModel.
        userViewModel = ViewModelProvider(this).get(UserViewModel::class.java)
        initView()
        initData()
    }

    override fun initView() {
        super.initView()
        intent.extras?.getString("email", "")?.let {
            email = it
        }
        etCode = findViewById(R.id.verify_edit_text)
        tvGetCode = findViewById(R.id.tvGetCode)
        tvError = findViewById(R.id.tv_error)
        tvAccount = findViewById(R.id.tv_account)
        tvAccount.text = email
        userViewModel.bindEmailResult.observe(this) {
            dismissLoading()
            // Only 1001 counts as success; null or any other code shows tvError and a toast built
            // by getRequestDesc.
            if (it != null && it == 1001) {
                CommonUtils.showToast(R.string.toast_verification_success)
                val i = Intent()
                i.setClass(this, MyInformationActivity::class.java)
                startActivity(i)
                // Finishing here keeps Back from returning to a verified screen.
                finish()
            } else {
                tvError.visibility = View.VISIBLE
                CommonUtils.showToast(CommonUtils.getRequestDesc(this, it))
            }
        }
        userViewModel.imgResult.observe(this) {
            dismissLoading()
            showImg2(it)
        }
        userViewModel.countdownTime.observe(this) {
            dismissLoading()
            when (it) {
                -4 -> {
                    // The button is re-enabled so the user can request a code again.
                    showToast(getString(R.string.toast_code_error))
                    tvGetCode.isEnabled = true
                }
                -3 -> {
                    showLoading()
                    // The captcha image comes back through imgResult, which opens the dialog
                    // through showImg2.
                    userViewModel.getImgVerification(email)
                    tvGetCode.isEnabled = true
                }
                -2 -> {
                    // Only a toast; the button keeps its current enabled state and text.
                    showToast(getString(R.string.toast_fail))
                }
                -1 -> {
                    tvGetCode.isEnabled = true
                    // The countdown has ended, so the button returns to its plain label.
                    tvGetCode.text = getString(R.string.user_get_code)
                }
                else -> {
                    tvGetCode.isEnabled = false
                    // Any other value is the seconds left; 30, for example, shows the label with "
                    // (30s)" and keeps the button disabled.
                    tvGetCode.text = getString(R.string.user_get_code) + " (${it}s)"
                    // A running countdown means the request was accepted, so an open captcha
                    // dialog is closed.
                    imgCheckDialog?.takeIf {
                        it.isShowing
                    }?.dismiss()
                }
            }
        }

        tvGetCode.setOnClickListener {
            if (checkEmail(email)) {
                showLoading()
                // The captcha text is sent only while the dialog is open and its field is not
                // empty; otherwise an empty string goes with the request.
                val imgCheck = if (imgCheckDialog?.isShowing == true && !TextUtils.isEmpty(imgCheckDialog?.etContent)) {
                    imgCheckDialog!!.etContent
                } else {
                    ""
                }
                userViewModel.getVerificationCode(email, imgCheck)
            }
        }
        // Called once every box is filled, with the full code as s.
        etCode.setInputCompleteListener {
            _, s ->
            showLoading()
            userViewModel.verificationEmail(s)
        }
        val tvCodeHelp = findViewById<TextView>(R.id.tvCodeHelp)
        tvCodeHelp.setOnClickListener {
            startActivity(Intent(this,EmailCodeHelpActivity::class.java))
        }
    }

    override fun initData() {
        super.initData()
        if (checkEmail(email)) {
            showLoading()
            val imgCheck = if (imgCheckDialog?.isShowing == true && !TextUtils.isEmpty(imgCheckDialog?.etContent)) {
                imgCheckDialog!!.etContent
            } else {
                ""
            }
            userViewModel.getVerificationCode(email, imgCheck)
        }
    }

    private fun checkEmail(email: String): Boolean {
        // Shows a toast and returns false for a malformed address, so callers skip the request.
        if (!LoginFormatUtils.isEmail(email)){
            CommonUtils.showToast(R.string.toast_email_not_correct)
            return false
        }
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // timeCount may be null, hence the safe call; cancelling stops countdown updates after the
        // screen is gone.
        userViewModel.timeCount?.cancel()
    }

    private fun showImg2(img: String) {
        if (imgCheckDialog == null) {
            imgCheckDialog = ImgCodeDialog(this, {
                //换一张
                userViewModel.getImgVerification(email)
            }, {
                //确定
                val imgCheck = if (imgCheckDialog?.isShowing == true && !TextUtils.isEmpty(imgCheckDialog?.etContent)) {
                    imgCheckDialog!!.etContent
                } else {
                    ""
                }
                userViewModel.getVerificationCode(email, imgCheck)
            }, {
                //取消
            })
        }
        // Runs on every image, so a refreshed captcha replaces the picture in the same dialog,
        // which is shown only if it is not already open.
        imgCheckDialog?.setImg(img)
        imgCheckDialog?.takeIf {
            !it.isShowing
        }?.show()
    }
    override fun showLoading() {
        // Sends every parameterless loading call in this class to the base overload with false.
        showLoading(false)
    }

}
