/*
 * Lets the user set the device safe password. On each tap of the next button, the password and its
 * confirmation are checked in turn, and only then passed to SetViewModel.setSafePwd while a
 * loading indicator shows. The LiveData observer registered in initView hides that indicator, and
 * on success it shows a toast and closes the screen.
 */
package com.dormelin.weeye.view.activity.setting

import android.os.Bundle
import android.text.TextUtils
import com.fenrofen.base.base.activity.BaseActivity
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityDevicePwdBinding
import androidx.lifecycle.ViewModelProvider
import java.util.regex.Pattern

class DevicePwdActivity : BaseActivity(){
    private lateinit var binding: ActivityDevicePwdBinding
    /**
     * Lazy, so the ViewModel is first created in initView, after setContentView in onCreate has
     * run.
     */
    private val setViewModel by lazy {
        ViewModelProvider(this).get(SetViewModel::class.java)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDevicePwdBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }


    override fun initView() {
        super.initView()
        title?.text=getString(R.string.com_device_pwd)
        binding.tvNext.setOnClickListener {
            val password=binding.etPassword.text.toString().trim()
            val password1=binding.etPasswordAgain.text.toString().trim()
            // matches() requires the whole trimmed input to be 8 to 16 ASCII letters or digits, so
            // "abc12345" passes while "abc1234" or "abc_12345" shows the format toast.
            val pattern = Pattern.compile("[A-Za-z0-9]{8,16}+\$")
            if (!pattern.matcher(password).matches()) {
                showToast(R.string.toast_psw_not_correct)
                return@setOnClickListener
            }
            // An empty first field already fails the pattern above, so in practice this branch is
            // reached by an empty confirmation field.
            if (TextUtils.isEmpty(password)||TextUtils.isEmpty(password1)) {
                showToast(R.string.toast_null_password)
                return@setOnClickListener
            }
            if (password!=password1) {
                showToast(R.string.tip_two_pwd_not_same)
                return@setOnClickListener
            }
            showLoading()
            setViewModel.setSafePwd(password)
        }
        // Every emitted result dismisses the loading shown on tap, and only success finishes the
        // activity.
        setViewModel.setSafePwdData.observe(this){
            dismissLoading()
            if(it.isSuccess){
                showToast(R.string.toast_set_success)
                finish()
            }
            else{
                showToast(R.string.toast_fail)
            }
        }
    }
}
