/*
 * Shows the text of a scanned QR code and, when that text describes a login request for this app,
 * lets the user authorize the login. onCreate runs initData and then initView. initData keeps the
 * raw scan text in result and displays it, decoding it first if it is Base64. initView uses
 * shouldAuthorized to choose between the authorize panel and the plain text. Pressing authorize
 * sends result to the view model, whose authorizedLoginData code then finishes the screen, shows
 * an expired state or toasts a failure.
 */
package com.dormelin.weeye.view.activity.user

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.common.CommonFunction
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.sdk.json.BaseJSONObject
import com.fenrofen.sdk.utils.BaseUtils
import com.fenrofen.sdk.utils.Logger
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityAuthorizedLoginMainBinding

class AuthorizedLoginMainActivity: BaseActivity() {

    /**
     * Assigned in onCreate before initData and initView run, since both write to its views.
     */
    private lateinit var binding:ActivityAuthorizedLoginMainBinding

    private var expireAt = 0L

    private val userViewModel: UserViewModel by lazy {
        ViewModelProvider(this).get(UserViewModel::class.java)
    }

    /**
     * Raw scan text, never decoded; stays empty when the intent carries no ScanResult extra.
     */
    private var result = ""

    private var phoneType = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAuthorizedLoginMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The launching intent is kept across recreation, so a recreated screen keeps the scanned
        // result it started with.
        initData(intent.extras)
        initView()
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        bundle?.let {
            // With no ScanResult extra nothing is displayed and result keeps its empty default.
            it.getString("ScanResult")?.let { str ->
                result = str
                val isBase64 = CommonUtils.checkBase64(str)
                if(isBase64){
                    binding.tvScanResult.text = BaseUtils.getDecodeString(str)
                }else{
                    binding.tvScanResult.text = str
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        title?.text = getString(R.string.scan_qrcode_login_ok)
        // Must run after initData, because it reads result.
        val should = shouldAuthorized(result)
        if(should){
            binding.tvScanResult.visibility = View.GONE
            binding.layoutAuthorized.visibility = View.VISIBLE
            binding.tvAuthorizedLogin.setOnClickListener {
                userViewModel.authorizedLogin(result)
            }
            binding.tvCancelAuthorized.setOnClickListener {
                finish()
            }
        } else {
            binding.tvScanResult.visibility = View.VISIBLE
            binding.layoutAuthorized.visibility = View.GONE
            // Returning here skips registering the observer, so a plain scan never reacts to
            // view-model results.
            title?.text = ""
            return
        }

        // 1001: login authorized, 1207: QR code expired
        userViewModel.authorizedLoginData.observe(this, Observer {
            when(it){
                1001 ->{
                    showToast(getString(R.string.toast_operation_success))
                    val intent = Intent()
                    val bundle = Bundle()
                    // The caller receives needFinish = true alongside RESULT_OK.
                    bundle.putBoolean("needFinish", true)
                    intent.putExtras(bundle)
                    setResult(RESULT_OK, intent)
                    finish()
                }
                1207 ->{
                    showExpired()
                }
                else ->{
                    showToast(R.string.toast_fail)
                }
            }
        })

    }

    private fun showExpired(){
        binding.tvDes.text = getString(R.string.scan_qrcode_login_expired)
        binding.tvDes.setTextColor(ContextCompat.getColor(this, R.color.red))
        binding.tvAuthorizedLogin.text = getString(R.string.alert_search_bluetooth_rescan)
        // Replaces the authorize listener, so after expiry this button only closes the screen
        // instead of retrying.
        binding.tvAuthorizedLogin.setOnClickListener {
            this.finish()
        }
        binding.tvCancelAuthorized.visibility = View.GONE
    }

    /**
     * Decodes the text and parses it as JSON, returning true only when sourceApp equals the string
     * form of CommonFunction.SOURCEAPP. expireAt and phoneType are stored only when sourceApp is
     * present. Any exception, such as text that is not JSON, is caught and gives false.
     */
    private fun shouldAuthorized(str:String):Boolean{
        try {
            val decode = BaseUtils.getDecodeString(str)
            Logger.i(TAG, "--->shouldAuthorized--str: ",decode)
            val obj = BaseJSONObject(decode)
            if(obj.has("sourceApp")){

                if(obj.has("expireAt"))expireAt = obj.optLong("expireAt")

                if(obj.has("phoneType")){
                    phoneType = obj.optString("phoneType")
                }
                val sourceApp = obj.optString("sourceApp")
                if(CommonFunction.SOURCEAPP.toString() == sourceApp){
                    return true
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
        return false
    }
}
