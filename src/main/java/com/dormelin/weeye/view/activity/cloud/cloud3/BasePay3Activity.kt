/*
 * Abstract base for the plan activities. It resolves a shared CloudViewModel, wraps it in a
 * Pay3ViewModel, and fills both from the launching intent's extras in initData. Subclasses supply
 * two copies of the agreement views through the abstract getters, and the protected helpers read
 * those views, so the helpers must run after the views exist. Each helper wires listeners and
 * observes a LiveData of cloudViewModel. Results come back by three routes: the launcher for
 * device selection, the activation observer that finishes with RESULT_OK, and the agreement
 * observer that opens a web page.
 */
package com.dormelin.weeye.view.activity.cloud.cloud3

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.common.RxBus
import com.fenrofen.base.common.RxEvent
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.CustomUiManager
import com.fenrofen.base.util.NoDoubleClickUtil
import com.fenrofen.base.util.NonCoreDataUtils
import com.fenrofen.base.view.SwitchButton
import com.fenrofen.base.view.widget.CustomInputDialog
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.TopicCanBean
import com.fenrofen.sdk.callback.IBaseModelCallback
import com.dormelin.weeye.R
import com.dormelin.weeye.view.CommonWebViewActivity
import com.dormelin.weeye.view.activity.cloud.CloudCard
import com.dormelin.weeye.view.activity.cloud.CloudServiceDetailsActivity
import com.dormelin.weeye.view.activity.cloud.CloudUtils
import com.dormelin.weeye.view.activity.cloud.CloudViewModel
import com.dormelin.weeye.view.activity.cloud.svm.ShareViewModelProvider
import com.dormelin.weeye.view.activity.customer.ProblemFeedBackListActivity
import com.dormelin.weeye.view.activity.customer.ProblemFeedbackActivity

/**
 * Base of the web-described plan pages: the shared purchase state, the device-selection launcher,
 * the user agreement rows, the free basic cloud switch, the activation code entry and customer
 * service.
 */
abstract class BasePay3Activity : BaseActivity() {

    /**
     * Created on first use through ShareViewModelProvider instead of a plain ViewModelProvider,
     * and all page state below is read from and written to this one object.
     */
    protected val cloudViewModel: CloudViewModel by lazy {
        ShareViewModelProvider.get(this, CloudViewModel::class.java)
    }
    /**
     * Built directly around cloudViewModel instead of through a provider, so each new activity
     * instance, including one made after recreation, gets a fresh one.
     */
    protected val viewModel: Pay3ViewModel by lazy { Pay3ViewModel(cloudViewModel) }

    /**
     * Resource id of the link colour used by initAgreementText2. setThemeType and
     * initUserAgreement replace it before they redraw the text.
     */
    private var linkColorRes = R.color.color_main
    /**
     * Holds the last dialog returned by showInputDlg, so the confirm handler, which runs later,
     * can read the typed message from it.
     */
    private var customInputDialog: Dialog? = null

    /**
     * A purchase reported back by device selection opens the service details with the success
     * tip.
     */
    protected val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Both flags are static, so they stay set after this activity is gone.
                CommonUtils.buyAi = true
                CloudCard.buy = true
                val bundle = Bundle()
                bundle.putBoolean("buySuccessTips", true)
                startActivity(CloudServiceDetailsActivity::class.java, bundle)
            }
        }

    /**
     * Rows 1 and 2 are two copies of the same agreement views, and initUserAgreement keeps their
     * checkboxes in step.
     */
    abstract fun getCbxUserPolicy(): CheckBox
    abstract fun getTvUserPolicy(): TextView
    abstract fun getLayoutUserPolicy(): View
    abstract fun getTvPrivacyAgreement(): TextView
    abstract fun getCbxUserPolicy2(): CheckBox
    abstract fun getTvUserPolicy2(): TextView
    abstract fun getLayoutUserPolicy2(): View
    abstract fun getTvPrivacyAgreement2(): TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CloudUtils.addCloudPage(TAG, this)
    }

    /**
     * The extras of CloudServicePlanActivity, plus where the page was opened from.
     */
    override fun initData() {
        super.initData()
        // Without extras nothing is read, so both view models keep their defaults and devNum is
        // not recomputed.
        val extras = intent.extras ?: return
        cloudViewModel.formSetting = extras.getBoolean("formSetting")
        (extras.getSerializable("cameraInfo") as CameraInfo?)?.let {
            cloudViewModel.cameraInfo = it
            cloudViewModel.selectedDevice = arrayListOf(it)
        }
        // getInt gives 0 when the key is missing. The value is copied to CloudUtils because
        // PackageAdapter3 passes CloudUtils.servicePackageType to its discount check.
        cloudViewModel.servicePackageType = extras.getInt("servicePackageType")
        CloudUtils.servicePackageType = cloudViewModel.servicePackageType
        // The uuid is overwritten only when the extra is present.
        extras.getString("SCAN_CODE_UUID")?.let { cloudViewModel.uuid = it }
        // devNum is counted after the camera step, so opening with one camera gives a devNum of 1.
        cloudViewModel.devNum = cloudViewModel.selectedDevice.size
        viewModel.setFrom(extras.getInt("from"))
        viewModel.setFromDiscountPage(extras.getBoolean("fromDiscountPage"))
    }

    /**
     * The themed colour of the agreement links follows the selected tab.
     */
    protected fun setThemeType(theme: Int) {
        // Any theme other than 0 or 1, negatives included, gets the theme 2 colour.
        linkColorRes = when (theme) {
            0 -> R.color.font_service_theme_0_a
            1 -> R.color.font_service_theme_1_a
            else -> R.color.font_service_theme_2_a
        }
        // Both texts are rebuilt because the colour is fixed inside their spans when the text is
        // made.
        initAgreementText2(getTvUserPolicy())
        initAgreementText2(getTvUserPolicy2())
    }

    /**
     * Both agreement boxes show one choice; the storage service terms open from both rows.
     */
    protected fun initUserAgreement(colorRes: Int) {
        linkColorRes = colorRes
        initAgreementText2(getTvUserPolicy())
        initAgreementText2(getTvUserPolicy2())
        // Setting the other box fires its listener, which sets this box to the value it already
        // has. CompoundButton ignores that repeat, so the echo stops after one round, and
        // setCheckAgreement runs twice with the same value.
        getCbxUserPolicy().setOnCheckedChangeListener { _, isChecked ->
            viewModel.setCheckAgreement(isChecked)
            getCbxUserPolicy2().isChecked = isChecked
        }
        getCbxUserPolicy2().setOnCheckedChangeListener { _, isChecked ->
            viewModel.setCheckAgreement(isChecked)
            getCbxUserPolicy().isChecked = isChecked
        }
        val terms = "《" + getString(R.string.device_cloud_storage_desc_key) + "》"
        for (tv in arrayOf(getTvPrivacyAgreement(), getTvPrivacyAgreement2())) {
            tv.text = terms
            tv.setOnClickListener {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    // Only the language code "zh" picks the Chinese page; every other language
                    // gets the English one.
                    val page = if (CommonUtils.getLangType(this) == "zh") "velrizo_storage_server_zh.html" else "velrizo_storage_server_en.html"
                    CommonWebViewActivity.createWebView(this, page, getString(R.string.device_cloud_storage_desc_key), 0)
                }
            }
        }
    }

    /**
     * "I agree to 《user agreement》 and 《deduction agreement》" with both titles as links.
     */
    protected fun initAgreementText2(tv: TextView) {
        // The user agreement opens asynchronously: the loading state stays until the observer in
        // initView receives the address.
        val clickAgreement = object : ClickableSpan() {
            override fun onClick(widget: View) {
                showLoading()
                cloudViewModel.getUserAgreement()
            }
        }
        val clickPolicy = object : ClickableSpan() {
            override fun onClick(widget: View) {
                CloudUtils.jumpToAgreement(this@BasePay3Activity)
            }
        }
        val hAgreement = "《" + getString(R.string.com_user_agreement) + "》"
        val hPolicy = "《" + getString(R.string.com_deduction_agreement) + "》"
        // The format string takes the two bracketed titles as its first and second arguments.
        val content = String.format(getString(R.string.user_automatic_deduction_protocol), hAgreement, hPolicy)
        val sb = SpannableStringBuilder(content)
        val color = ContextCompat.getColor(this, linkColorRes)
        for ((part, span) in arrayOf(hAgreement to clickAgreement, hPolicy to clickPolicy)) {
            val start = content.indexOf(part)
            if (start >= 0) {
                sb.setSpan(ForegroundColorSpan(color), start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                sb.setSpan(span, start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        // Without LinkMovementMethod, taps would never reach the ClickableSpan onClick handlers.
        tv.movementMethod = LinkMovementMethod.getInstance()
        tv.text = sb
    }

    override fun initView() {
        super.initView()
        // null is the reset value written below, so it is skipped. An empty string only ends the
        // loading state.
        cloudViewModel.userAgreementData.observe(this) {
            if (it == null) {
                return@observe
            }
            dismissLoading()
            if (!TextUtils.isEmpty(it)) {
                CommonWebViewActivity.createWebView(this, it, getString(R.string.com_user_agreement), 1)
            }
            // The value is cleared after use so that a LiveData redelivery, such as after
            // rotation, does not open the page again.
            cloudViewModel.userAgreementData.value = null
        }
    }

    /**
     * The free basic cloud is offered, as in CloudServicePlanActivity, from a single camera's
     * settings when the camera qualifies.
     */
    protected fun initBase6sCloud(layout: View, check: SwitchButton, tips: TextView) {
        val camera = cloudViewModel.cameraInfo
        // The switch shows only when the page was opened from settings with a camera, and either
        // show6sSpecial accepts the camera with the cached simMsg, or the camera has evt2 above 0,
        // is the sole selected device, has a cloudStatus other than 3, and passes showFreeCloud.
        val show = cloudViewModel.formSetting && camera != null
                && (NonCoreDataUtils.show6sSpecial(camera, FenrofenUser.getInstance().cachedDeviceParams?.simMsg)
                || (camera.evt2 > 0 && cloudViewModel.selectedDevice.size == 1 && camera.cloudStatus != 3
                && NonCoreDataUtils.showFreeCloud(camera)))
        if (!show) {
            layout.visibility = View.GONE
            return
        }
        layout.visibility = View.VISIBLE
        tips.text = "*" + getString(R.string.device_service_basic_cloud_storage_tip)
        // The switch starts from the cached uploadVideo value, with 1 meaning on. With no cached
        // params it keeps its current state.
        FenrofenUser.getInstance().cachedDeviceParams?.let { setSwitch(check, it.uploadVideo == 1) }
        // A disabled switch sends nothing. Otherwise each change sends the new state and shows
        // loading until uploadVideoData answers.
        check.setOnCheckedChangeListener { view, isChecked ->
            if (view == null || !view.isEnabled) {
                return@setOnCheckedChangeListener
            }
            showLoading()
            cloudViewModel.setUploadVideoEnable(isChecked)
        }
        cloudViewModel.uploadVideoData.observe(this) {
            dismissLoading()
            if (!it.isSuccess) {
                showToast(getString(R.string.toast_setting_fail))
                // On failure the switch goes back to the cached value, so it keeps showing the
                // device's last known setting.
                FenrofenUser.getInstance().cachedDeviceParams?.let { p -> setSwitch(check, p.uploadVideo == 1) }
            }
        }
    }

    /**
     * The activation code entry of CloudServicePlanActivity: a code activates a plan, and the
     * caller then hears "Active".
     */
    protected fun initActivationCode() {
        // The entry shows only when CustomUiManager returns 1 and the page came from settings or
        // servicePackageType is 2.
        if (CustomUiManager.getShowCloudStorageActivationCode(this) != 1
            || !(cloudViewModel.formSetting || cloudViewModel.servicePackageType == 2)) {
            return
        }
        // rightText is nullable, so a page without that title button shows no entry.
        rightText?.visibility = View.VISIBLE
        rightText?.text = getString(R.string.device_cloud_activation_code_exchange)
        rightText?.setOnClickListener {
            if (!NoDoubleClickUtil.isDoubleClick()) {
                customInputDialog = CommonUtils.showInputDlg(this,
                    getString(R.string.alert_tips),
                    getString(R.string.device_cloud_activation_please),
                    getString(R.string.alert_siren_activate),
                    { dialog, _ ->
                        if (TextUtils.isEmpty((customInputDialog as CustomInputDialog).message)) {
                            // An empty code leaves the dialog open and shows a toast, because
                            // dismiss is not called on this branch.
                            CommonUtils.showToast(getString(R.string.device_cloud_activation_empty))
                        } else {
                            dialog.dismiss()
                            showLoading()
                            cloudViewModel.requestActive((customInputDialog as CustomInputDialog).message)
                        }
                    },
                    getString(R.string.com_cancel),
                    { dialog, _ -> dialog.dismiss() },
                    true) as Dialog?
            }
        }
        cloudViewModel.requestActiveData.observe(this) {
            dismissLoading()
            if (it.isSuccess) {
                // Success also posts a device refresh on RxBus before returning. Failure stays on
                // the page and shows the text for the returned code.
                RxBus.getInstance().post(RxEvent.RefreshDevices(true))
                CommonUtils.buyAi = true
                val intent = Intent()
                intent.putExtra("Active", true)
                setResult(RESULT_OK, intent)
                finish()
            } else {
                showToast(CommonUtils.getRequestDesc(this, it.code))
            }
        }
    }

    /**
     * A camera that may open a new 4G topic gets the feedback form; otherwise, or when the check
     * fails, the feedback list.
     */
    protected fun canEnterCustomerService() {
        // camera may be null, in which case getJudge receives null serial and tp values.
        val camera = cloudViewModel.cameraInfo
        showLoading()
        FenrofenUser.getInstance().getJudge(camera?.snNum, camera?.tp, object : IBaseModelCallback<TopicCanBean> {
            override fun onSuccess(topicCanBean: TopicCanBean) {
                dismissLoading()
                // The status is compared as the string "0". Any other status goes to the list.
                if (topicCanBean.status == "0") {
                    val intent = Intent(this@BasePay3Activity, ProblemFeedbackActivity::class.java)
                    intent.putExtra("KEY_CUS_CLOUDTYPE", 1)
                    intent.putExtra("snNum", camera?.snNum)
                    intent.putExtra("KEY_CUS_TP", camera?.tp)
                    // buildDefault is forwarded from this page's own extras and defaults to "N"
                    // when absent.
                    intent.putExtra("buildDefault", this@BasePay3Activity.intent.extras?.getString("buildDefault", "N") ?: "N")
                    intent.putExtra("KEY_CUS_NAME", camera?.deviceName)
                    intent.putExtra("is4G", true)
                    startActivity(intent)
                } else {
                    toFeedbackList()
                }
            }

            override fun onFailed(code: Int, errorMsg: String) {
                dismissLoading()
                toFeedbackList()
            }

            // Used by both the non-"0" status branch and onFailed, so both open the list with the
            // same extras. Unlike the form, the list gets no buildDefault or device name.
            private fun toFeedbackList() {
                val intent = Intent(this@BasePay3Activity, ProblemFeedBackListActivity::class.java)
                intent.putExtra("snNum", camera?.snNum)
                intent.putExtra("KEY_CUS_TP", camera?.tp)
                intent.putExtra("KEY_CUS_CLOUDTYPE", 1)
                intent.putExtra("is4G", true)
                startActivity(intent)
            }
        })
    }
}
