/*
 * Binds either a phone number or an email address to the account, using a toggle that switches
 * `type` between phone mode (0) and email mode (1). `onCreate` first builds a `RegionInfo` from a
 * bundled country table and the device locale, then `initView` connects the views to three
 * `UserViewModel` LiveData streams and the click handlers. The get-code button checks the input
 * and asks the view model for a verification code. The `countdownTime` values that come back drive
 * the button's label and enabled state, and one of them opens an image-code dialog whose typed
 * text goes with the next code request. The done button checks all fields and calls
 * `bindThirdLoginEmail`, and `bindEmailResult` then decides between finishing with a result and
 * opening the information screen.
 */
package com.dormelin.weeye.view.activity.user

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputLayout
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.entity.app_bean.RegionInfo
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.CustomUiManager
import com.fenrofen.base.util.JsonUtils
import com.fenrofen.base.util.LoginFormatUtils
import com.fenrofen.base.util.TextPinyinUtil
import com.fenrofen.base.view.ClearAutoCompleteEditText
import com.fenrofen.base.view.dialog.ImgCodeDialog
import com.fenrofen.sdk.json.BaseJSONArray
import com.fenrofen.sdk.utils.Logger
import com.dormelin.weeye.R
import com.dormelin.weeye.utils.PasswordCheck
import java.util.Locale
import org.json.JSONException

class BindingEmailActivity : BaseActivity() {
    /**
     * Maps a country code to a phone code, filled from the raw country JSON. It stays null if
     * parsing throws.
     */
    private var mRegionCodeHashMap: HashMap<String, String>? = null

    private lateinit var etEmail: ClearAutoCompleteEditText
    private lateinit var etPassword: EditText
    private lateinit var etCode: EditText
    private lateinit var tvGetCode: TextView
    /**
     * Created on the first image result in showImg2 and reused for every later image.
     */
    private var imgCheckDialog: ImgCodeDialog? = null
    /**
     * 0 checks the input as a phone number against regionInfo.countryCode, and 1 checks it as an
     * email. It is flipped by tv_submit.
     */
    private var type: Int = 0
    /**
     * Read from the intent extras. It decides whether a successful bind opens
     * MyInformationActivity or returns a result to the caller.
     */
    private var fromMyInformation = false
    /**
     * Set in initRegionData and replaced when RegionActivity returns a region. Its countryCode is
     * used for phone validation.
     */
    private lateinit var regionInfo: RegionInfo
    private lateinit var userViewModel: UserViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_binding_email)
        CustomUiManager.initStatusBar(this, toolbarLayout)

        // Scoped to this activity, so its LiveData values and countdown timer outlive
        // configuration changes.
        userViewModel = ViewModelProvider(this)[UserViewModel::class.java]

        // Must run after setContentView, because initRegionView looks up tv_region. It must also
        // run before initView, so that regionInfo is set before any handler reads it.
        loadData()
        initView()
    }

    override fun showLoading() {
        showLoading(false)
    }

    override fun initView() {
        super.initView()

        val extras = intent.extras
        extras?.let {
            fromMyInformation = extras.getBoolean("from_my_information", false)
        }

        etEmail = findViewById(R.id.et_email)
        etPassword = findViewById(R.id.et_password)
        etCode = findViewById(R.id.etCode)
        tvGetCode = findViewById(R.id.tvGetCode)

        // 1001 is handled as success. 1191 shows an already-bound toast picked by the current
        // type, and any other code shows the text that CommonUtils.getRequestDesc returns for it.
        userViewModel.bindEmailResult.observe(this) {
            when(it) {
                1001 -> {
                    CommonUtils.showToast(R.string.toast_bind_success)
                    val target = Intent()
                    // Both paths finish this screen. One opens MyInformationActivity with the
                    // trimmed input as "email", and the other returns RESULT_OK with
                    // bindSuccess=true.
                    if (fromMyInformation) {
                        target.setClass(this, MyInformationActivity::class.java)
                        target.putExtra("email", etEmail.editableText.toString().trim())
                        startActivity(target)
                    } else {
                        target.putExtra("bindSuccess", true)
                        setResult(RESULT_OK, target)
                    }
                    finish()
                }
                1191 -> {
                    CommonUtils.showToast(
                        if (type == 0) R.string.toast_phone_has_bound
                        else R.string.toast_email_has_bound)
                }
                else -> {
                    CommonUtils.showToast(
                        CommonUtils.getRequestDesc(this, it)
                    )
                }
            }
        }

        // The image string goes to showImg2, which creates or refreshes the dialog. This also ends
        // the loading that was started in the -3 branch.
        userViewModel.imgResult.observe(this) {
            dismissLoading()
            showImg2(it)
        }

        // Negative values are signals and other values are seconds remaining. -4 and -2 show a
        // toast and re-enable the button, -3 asks for an image code, and -1 restores the default
        // label. For example, 42 shows "42s", disables the button and dismisses a showing image
        // dialog.
        userViewModel.countdownTime.observe(this) {
            dismissLoading()

            when (it) {
                -4 -> {
                    showToast(getString(R.string.toast_code_error))
                    tvGetCode.isEnabled = true
                }
                -3 -> {
                    // Requests an image for the current input. The resulting imgResult observer
                    // hides this loading and opens the dialog.
                    showLoading()
                    val text: String = etEmail.editableText.toString().trim()
                    userViewModel.getImgVerification(text)
                    tvGetCode.isEnabled = true
                }
                -2 -> {
                    showToast(getString(R.string.toast_fail))
                    tvGetCode.isEnabled = true
                }
                -1 -> {
                    tvGetCode.text = getString(R.string.user_info_make_sure_get_code)
                    tvGetCode.setTextColor(tvGetCode.resources.getColor(R.color.color_main))
                    tvGetCode.isEnabled = true
                }
                else -> {
                    tvGetCode.text = "${it}s"
                    tvGetCode.setTextColor(tvGetCode.resources.getColor(R.color.font_dark))
                    tvGetCode.isEnabled = false
                    imgCheckDialog?.let { dialog ->
                        if (dialog.isShowing) {
                            dialog.dismiss()
                        }
                    }
                }
            }
        }

        // Loading is shown before validation. A failed check hides it at once, while a valid
        // request leaves it to the countdownTime observer to hide.
        tvGetCode.setOnClickListener {
            showLoading()

            val target: String = etEmail.editableText.toString().trim()
            when(type) {
                0 -> {
                    if (checkPhone(target)) {
                        var code = ""
                        // In phone mode, non-empty text in a showing image dialog is sent as the
                        // image code. Otherwise an empty code is sent.
                        imgCheckDialog?.let { dialog->
                            if (dialog.isShowing) {
                                if (!TextUtils.isEmpty(dialog.etContent)) {
                                    code = dialog.etContent!!
                                }
                            }
                        }
                        userViewModel.getVerificationCode(target, code)
                    } else {
                        dismissLoading()
                    }
                }
                1 -> {
                    if (checkEmail(target)) {
                        // Email mode always requests the code with an empty image code.
                        userViewModel.getVerificationCode(target, "")
                    } else {
                        dismissLoading()
                    }
                }
            }
        }

        findViewById<TextView>(R.id.tv_done).setOnClickListener {
            val target: String = etEmail.editableText.toString().trim()
            val password: String = etPassword.editableText.toString().trim()
            val code: String = etCode.editableText.toString().trim()

            // The bind request is sent only when the target format, the code and the password all
            // pass.
            if (checkEmailAndCodeAndPassword(target, password, code)) {
                userViewModel.bindThirdLoginEmail(target, code, password)
            }
        }

        findViewById<TextView>(R.id.tvCodeHelp).setOnClickListener {
            val intent = Intent(this, EmailCodeHelpActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("type", type)
            intent.putExtras(bundle)
            startActivity(intent)
        }

        // Sends the region map and the current region to RegionActivity. Request code 52 is the
        // one that onActivityResult handles.
        findViewById<View>(R.id.layout_region).setOnClickListener {
            val bundle = Bundle()
            bundle.putSerializable("region_map", mRegionCodeHashMap)
            bundle.putSerializable("region", regionInfo)
            start2ActivityForResult(RegionActivity::class.java, bundle, 52)
        }

        findViewById<TextView>(R.id.tv_submit).setOnClickListener {
            // Flips between 0 and 1. updateView then relabels the screen and clears every field.
            type = if (type == 0) 1 else 0
            updateView()
        }

        updateView()
    }

    private fun checkEmail(email: String): Boolean {
        val right = LoginFormatUtils.isEmail(email)
        if (!right) {
            CommonUtils.showToast(R.string.toast_email_not_correct)
        }
        return right
    }

    private fun checkPhone(phone: String): Boolean {
        val right = LoginFormatUtils.isMobileNOs(phone, regionInfo.countryCode)
        if (!right) {
            CommonUtils.showToast(R.string.toast_phone_not_correct)
        }
        return right
    }

    /**
     * Checks run in order: the target format for the current type, then a non-empty code, then the
     * password. The first two return false at once, so at most one of their toasts appears, and
     * the password is checked only after both pass.
     */
    private fun checkEmailAndCodeAndPassword(email: String, pwd: String, code: String): Boolean {
        val right = when (type) {
            0 -> {
                LoginFormatUtils.isMobileNOs(email, regionInfo.countryCode).also { right ->
                    if (!right) {
                        CommonUtils.showToast(R.string.toast_phone_not_correct)
                        return false
                    }
                }
            }
            1 -> {
                LoginFormatUtils.isEmail(email).also { right ->
                    if (!right) {
                        CommonUtils.showToast(R.string.toast_email_not_correct)
                        return false
                    }
                }
            }
            else -> false
        }

        if (TextUtils.isEmpty(code)) {
            CommonUtils.showToast(R.string.toast_null_code)
            return false
        }

        val checkPwd = PasswordCheck.checkPwd(pwd)
        if (!checkPwd) {
            CommonUtils.showToast(R.string.toast_password_not_correct)
        }
        return right && checkPwd
    }


    /**
     * Swaps the submit label and the title between the two string resources according to type, and
     * sets the input hint and region row visibility.
     */
    private fun updateView() {
        if (type == 0) {
            findViewById<TextView>(R.id.tv_submit).text = getString(R.string.third_login_email_title)
            findViewById<TextView>(R.id.tv_title).text = getString(R.string.com_bind_phone)
            findViewById<View>(R.id.layout_region).visibility = if (TextUtils.isEmpty("")) View.VISIBLE else View.GONE
            (findViewById<TextInputLayout>(R.id.layout_email)).hint = getString(R.string.com_after_phone)

        } else {
            findViewById<TextView>(R.id.tv_submit).text = getString(R.string.com_bind_phone)
            findViewById<TextView>(R.id.tv_title).text = getString(R.string.third_login_email_title)
            findViewById<View>(R.id.layout_region).visibility = View.GONE

            (findViewById<TextInputLayout>(R.id.layout_email)).hint = getString(R.string.user_email)
        }

        // Clearing the fields keeps text typed in one mode from being validated as the other.
        etEmail.editableText.clear()
        etPassword.editableText.clear()
        etCode.editableText.clear()

        // Stops any running countdown. The posted -1 is delivered later on the main thread, where
        // the observer restores the default button label and colour and re-enables it.
        userViewModel.timeCount?.cancel()
        //设置获取验证码的文字为默认值
        userViewModel.countdownTime.postValue(-1)
    }

    private fun loadData() {
        loadRegionData()
        initRegionData()
    }

    private fun loadRegionData() {
        // Reads the bundled country JSON. A JSONException is only logged, and the map is left
        // null.
        val region: String = CommonUtils.getStringDataByResourceId(this, R.raw.country)
        try {
            mRegionCodeHashMap = JsonUtils.getPhoneCode(BaseJSONArray(region))
        } catch (e: JSONException) {
            Logger.e(javaClass.name, e.message)
        }
    }

    private fun initRegionData() {
        regionInfo = RegionInfo()
        // The lookup uses the device country, for example "US". A missing or empty phone code
        // falls back to 86, CN and zh.
        regionInfo.phoneCode = mRegionCodeHashMap!![Locale.getDefault().country]
        if (regionInfo.phoneCode == null
            || regionInfo.phoneCode.isEmpty()) {
            regionInfo.phoneCode = "86"
            regionInfo.countryCode = "CN"
            regionInfo.language = "zh"

            // The name is in the device language when CommonUtils.isSupportLanguage() is true,
            // otherwise in English. getDisplayCountry(locale) gives the name of countryCode in
            // that locale's own language.
            val locale: Locale = if (CommonUtils.isSupportLanguage()) {
                Locale(Locale.getDefault().language, regionInfo.countryCode)
            } else {
                Locale(Locale.US.language, regionInfo.countryCode)
            }
            regionInfo.regionName = locale.getDisplayCountry(locale)
            // On a Chinese-language device, the display name is the lowercase pinyin of the region
            // name. Otherwise the two names are the same.
            if (Locale.getDefault().language == "zh") {
                regionInfo.regionDisplayName = TextPinyinUtil.getPinYin(
                    regionInfo.regionName
                ).lowercase(Locale.getDefault())
            } else {
                regionInfo.regionDisplayName = regionInfo.regionName
            }

        } else {
            regionInfo.countryCode = Locale.getDefault().country
            regionInfo.language = Locale.getDefault().language

            val locale: Locale = if (CommonUtils.isSupportLanguage()) {
                Locale(Locale.getDefault().language, regionInfo.countryCode)
            } else {
                Locale(Locale.US.language, regionInfo.countryCode)
            }
            regionInfo.regionName = locale.getDisplayCountry(locale)
            if (Locale.getDefault().language == "zh") {
                regionInfo.regionDisplayName = TextPinyinUtil.getPinYin(
                    regionInfo.regionName
                ).lowercase(Locale.getDefault())
            } else {
                regionInfo.regionDisplayName = regionInfo.regionName
            }
        }

        if (!TextUtils.isEmpty("")) {
            regionInfo.countryCode = ""
            regionInfo.phoneCode = ""
        }

        // For TW, HK and MO, regionName becomes "<name> (<display name of CN>)". The CN name uses
        // the same language rule as above.
        if ((regionInfo.countryCode == "TW")
            || (regionInfo.countryCode == "HK")
            || (regionInfo.countryCode == "MO")){
            val locale: Locale = if (CommonUtils.isSupportLanguage()) {
                Locale(Locale.getDefault().language, "CN")
            } else {
                Locale("en", "CN")
            }
            val cnName: String = locale.getDisplayCountry(locale)
            val name = "${regionInfo.regionName} ($cnName)"
            regionInfo.regionName = name
        }
        // Writes the region name and "+<phoneCode>" into the region row.
        initRegionView(regionInfo)
    }

    /**
     * A null region leaves the views unchanged.
     */
    private fun initRegionView(regionInfo: RegionInfo?) {
        regionInfo ?: return

        if (type == 0 && TextUtils.isEmpty("")) {
            findViewById<TextView>(R.id.tv_region).text = regionInfo.regionName
            // Locale.CHINA fixes the formatting locale. With phoneCode 86 the text is "+86".
            findViewById<TextView>(R.id.tv_region_code).text = String.format(Locale.CHINA, "%s%s", "+", regionInfo.phoneCode)
        } else {
            findViewById<View>(R.id.layout_region).visibility = View.GONE
        }
    }

    /**
     * Only request 52 with RESULT_OK and a non-null "regionInfo" extra replaces the region. It
     * refreshes the row and then stores the region for later phone checks, and any other result is
     * ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            52 -> {
                if (resultCode == RESULT_OK
                    && data != null) {
                    data.extras?.let {
                        val region = it.getSerializable("regionInfo") as RegionInfo?
                        region?.let {
                            initRegionView(region)
                            regionInfo = region
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the dialog once with three callbacks. The first asks for a new image for the current
     * input, the second asks for a verification code with the text typed in the dialog, and the
     * third does nothing.
     */
    private fun showImg2(img: String) {
        if (imgCheckDialog == null) {
            imgCheckDialog = ImgCodeDialog(this, {
                val target = etEmail.editableText.toString().trim()
                userViewModel.getImgVerification(target)
            }, {
                val target = etEmail.editableText.toString().trim()
                var code = ""
                imgCheckDialog?.let {
                    if (it.isShowing) {
                        if (!TextUtils.isEmpty(it.etContent)) {
                            code = it.etContent
                        }
                    }
                }
                userViewModel.getVerificationCode(target, code)
            }, {})
        }

        // On every call, the image is replaced, and show() runs only if the dialog is not already
        // visible.
        val dialog = imgCheckDialog!!
        dialog.setImg(img)
        if (!dialog.isShowing) {
            dialog.show()
        }
    }
}
