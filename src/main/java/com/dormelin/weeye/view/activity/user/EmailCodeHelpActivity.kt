/*
 * Shows help for a verification code that did not arrive, in a phone or an email variant.
 */
package com.dormelin.weeye.view.activity.user

import android.os.Bundle
import com.fenrofen.base.base.activity.BaseActivity
import com.dormelin.weeye.R

class EmailCodeHelpActivity : BaseActivity(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key defaults to 1, and missing extras give null; only 0 selects the phone
        // layout.
        val type = intent.extras?.getInt("type", 1)

        setContentView(if (type==0) R.layout.activity_phone_code_help else R.layout.activity_email_code_help)

        setTitle(getString(R.string.user_did_not_receive_verification_code))

    }
}
