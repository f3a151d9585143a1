/*
 * Asks for an account email and, once its format passes LoginFormatUtils.isEmail, opens
 * EmailVerificationActivity with the address under the "email" extra. An invalid address only
 * produces a toast, and the screen stays open so the user can correct it.
 */
package com.dormelin.weeye.view.activity.user

import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView

import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.CustomUiManager
import com.fenrofen.base.util.LoginFormatUtils
import com.dormelin.weeye.R

class InputVeriAccountActivity : BaseActivity() {
    private lateinit var etAccount: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_input_verification_account)
        CustomUiManager.initStatusBar(this, toolbarLayout)
        initView()
    }

    override fun initView() {
        super.initView()
        etAccount = findViewById(R.id.et_account)
        findViewById<TextView>(R.id.tv_next).run {
            setOnClickListener {
                // The text is read again for the bundle, so the validated value and the value
                // passed on come from the same field at click time.
                if (checkEmail(etAccount.text.toString())) {
                    val bundle = Bundle()
                    bundle.putString("email", etAccount.text.toString())
                    val intent = Intent(this@InputVeriAccountActivity, EmailVerificationActivity::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Returns false after showing the format toast, so callers only have to branch on the result.
     */
    private fun checkEmail(email: String): Boolean {
        if (!LoginFormatUtils.isEmail(email)) {
            CommonUtils.showToast(R.string.toast_email_not_correct)
            return false
        }
        return true
    }
}
