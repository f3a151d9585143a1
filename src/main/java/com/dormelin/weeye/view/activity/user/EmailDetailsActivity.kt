/*
 * Displays the email address received in the "email" extra under an email title and, when change
 * is tapped, forwards that same address to ChangeEmailActivity.
 */
package com.dormelin.weeye.view.activity.user

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.CustomUiManager
import com.dormelin.weeye.R

class EmailDetailsActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_email_details)
        CustomUiManager.initStatusBar(this, toolbarLayout)

        initView()
    }

    override fun initView() {
        super.initView()

        title?.apply {
            text = getString(R.string.user_email)
        }
        val bundle = intent.extras
        val email = bundle?.getString("email")

        findViewById<TextView>(R.id.tv_email).text = email
        val tvChangeEmail = findViewById<TextView>(R.id.tvChangeEmail)
        tvChangeEmail.setOnClickListener {
            val entryIntent = Intent(this, ChangeEmailActivity::class.java)
            val b = Bundle()
            // A null email is passed on as null, which ChangeEmailActivity turns into the text
            // "null" through toString.
            b.putString("email", email)
            entryIntent.putExtras(b)
            this.startActivity(entryIntent)
        }
    }
}
