/*
 * Verifies the user's current email before it can be changed: the screen shows the address from
 * the "email" extra, sends a verification code (an image captcha dialog is shown when requested)
 * and submits the code the user typed. Click handlers call UserViewModel, and three LiveData
 * observers react. checkEmailCode opens BindingEmailActivity on 1001, imgResult shows the captcha
 * dialog, and countdownTime drives the send button's text, color and enabled state. The email read
 * in initView is reused for every request, and the captcha dialog is created once and then reused.
 */
package com.dormelin.weeye.view.activity.user

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.CustomUiManager
import com.fenrofen.base.util.LoginFormatUtils
import com.fenrofen.base.view.dialog.ImgCodeDialog
import com.fenrofen.sdk.FenrofenUser
import com.dormelin.weeye.R

class ChangeEmailActivity : BaseActivity() {


    private var email = ""

    private var imgCheckDialog: ImgCodeDialog? = null

    private lateinit var userViewModel: UserViewModel

    private lateinit var tvGetCode: TextView
    private lateinit var tvError: TextView
    private lateinit var etPassword: EditText
    private lateinit var etCode: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_email)
        CustomUiManager.initStatusBar(this, toolbarLayout)

        // Must be assigned before initView, which registers observers on this model and calls it
        // from click handlers.
        userViewModel = ViewModelProvider(this).get(
            UserViewModel::class.java
        )

        initView()
    }


    override fun initView() {
        super.initView()

        // A missing extra gives null, and toString turns it into the text "null", not an empty
        // string.
        email = intent.extras?.getString("email").toString()

        val tvDes = findViewById<TextView>(R.id.tv_des)
        tvError = findViewById(R.id.tvError)
        etPassword = findViewById(R.id.et_password)
        etCode = findViewById(R.id.etCode)
        tvGetCode = findViewById(R.id.tvGetCode)


        // The format string receives the email as its only argument.
        tvDes.setText(
            java.lang.String.format(
                getString(R.string.third_login_verfy_psw_des),
                email
            )
        )

        // Receives the result of checkThirdLoginEmailCode, which the Next button triggers.
        userViewModel.checkEmailCode.observe(this) { resultType ->
            when (resultType) {
                // 1001: the code was accepted, continue to binding the new email
                1001 -> {
                    tvError.visibility = View.GONE
                    val entryIntent = Intent(this, BindingEmailActivity::class.java)
                    val b = Bundle()
                    b.putBoolean("from_my_information", true)

                    entryIntent.putExtras(b)
                    this.startActivity(entryIntent)
                }
                else -> {
                    // Any code other than 1001 is turned into a message by
                    // CommonUtils.getRequestDesc.
                    showToast(CommonUtils.getRequestDesc(this, resultType))
                }
            }

        }

        // Answers getImgVerification; it hides the loading shown in the -3 branch and then shows
        // or refreshes the captcha dialog.
        userViewModel.imgResult.observe(this) { s ->
            dismissLoading()
            showImg2(s)
        }
        // Negative values are status signals, and any other value is the number of seconds left on
        // the resend countdown.
        userViewModel.countdownTime.observe(this) { time ->

            when (time) {
                -4 -> {
                    showToast(getString(R.string.toast_code_error))
                    tvGetCode.isEnabled = true
                }
                -3 -> {
                    // The image result comes back through imgResult, so loading stays visible
                    // until that observer runs.
                    showLoading()
                    userViewModel.getImgVerification(email)
                    tvGetCode.isEnabled = true
                }
                -2 -> showToast(getString(R.string.toast_fail))
                -1 -> {
                    tvGetCode.text = getString(R.string.com_customer_send)
                    tvGetCode.setTextColor(tvGetCode.resources.getColor(R.color.color_main))
                }
                else -> {
                    // For example, 42 shows "42s" in the dark font. A running countdown also
                    // closes the captcha dialog.
                    tvGetCode.text = time.toString() + "s"
                    tvGetCode.setTextColor(tvGetCode.resources.getColor(R.color.font_dark))

                    if (imgCheckDialog != null && imgCheckDialog!!.isShowing) {
                        imgCheckDialog!!.dismiss()
                    }
                }
            }
        }


        tvGetCode.setOnClickListener {
            var code = ""
            // The captcha text is sent only while the dialog is open and non-empty; otherwise an
            // empty code is passed.
            if (imgCheckDialog != null && imgCheckDialog!!.isShowing && !TextUtils.isEmpty(imgCheckDialog!!.etContent)) {
                code = imgCheckDialog!!.etContent
            }
            userViewModel.getVerificationCode(email, code)
        }

        val tvNext = findViewById<TextView>(R.id.tvNext)
        tvNext.setOnClickListener {

            // Trimming makes whitespace-only input empty, so the check below rejects it.
            val code = etCode.editableText.toString().trim()

            if (TextUtils.isEmpty(code)) {
                CommonUtils.showToast(R.string.toast_null_code)
                return@setOnClickListener
            }

            userViewModel.checkThirdLoginEmailCode(email, code)

        }

        val tvCodeHelp = findViewById<TextView>(R.id.tvCodeHelp)
        tvCodeHelp.setOnClickListener {
            val entryIntent = Intent(this, EmailCodeHelpActivity::class.java)
            val b = Bundle()
            val userInfo = FenrofenUser.getInstance().userInfo
            // The userInfo may be null, so a null country code can be passed. A true result
            // selects help type 0, the phone variant.
            val phoneNumber = LoginFormatUtils.isMobileNOs(email, userInfo?.countryCode)
            b.putInt("type", if (phoneNumber) 0 else 1)
            entryIntent.putExtras(b)
            this@ChangeEmailActivity.startActivity(entryIntent)

        }

    }


    private fun showImg2(img: String) {
        // The dialog is built only once. Later images reuse it through setImg, and its callbacks
        // read its current input when sending.
        if (imgCheckDialog == null) {
            imgCheckDialog = ImgCodeDialog(this, { //刷新验证码
                userViewModel.getImgVerification(email)
            }, {                //发送验证码
                var code = ""
                if (imgCheckDialog != null && imgCheckDialog!!.isShowing && !TextUtils.isEmpty(
                        imgCheckDialog!!.etContent
                    )
                ) {

                    code = imgCheckDialog!!.etContent

                }
                // A successful send starts the countdown, whose positive ticks dismiss this
                // dialog.
                userViewModel.getVerificationCode(email, code)
            }, {                //取消

            })
        }

        imgCheckDialog!!.setImg(img)
        if (!imgCheckDialog!!.isShowing) {
            imgCheckDialog!!.show()
        }
    }

    /**
     * Routes the no-argument calls, such as the one in the -3 branch, to the overload with false.
     */
    override fun showLoading() {
        showLoading(false)
    }
}
