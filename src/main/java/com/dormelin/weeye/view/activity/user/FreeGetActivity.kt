/*
 * Shows a free cloud-service offer built from a NonCoreInfo.NonCoreBean passed in the launching
 * intent, and lets the user redeem it with an activation code. initView reads the bean, sizes the
 * banner image, highlights the after-sale mail inside the detail text, wires a copy-mail button,
 * and shows the redeem button only when the priority activity allows it. Redeeming goes through
 * showExChangeDialog, which collects the code, then requestActive, which sends it to the SDK. On
 * success the screen opens the cloud service list, asks listeners to refresh devices and closes
 * itself.
 */
package com.dormelin.weeye.view.activity.user

import android.content.Intent
import android.os.Bundle
import android.text.ClipboardManager
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View

import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.common.RxBus
import com.fenrofen.base.common.RxEvent
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.DisplayUtil
import com.fenrofen.base.util.NoDoubleClickUtil
import com.fenrofen.base.util.PreferenceUtils
import com.fenrofen.base.view.widget.CustomInputDialog
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.NonCoreInfo
import com.fenrofen.sdk.callback.IStringResultCallback
import com.fenrofen.sdk.utils.Logger
import com.fenrofen.sdk.utils.SdkUtils
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityFreeGetBinding
import com.dormelin.weeye.view.activity.cloud.CloudServiceListActivity

class FreeGetActivity : BaseActivity() {
    private lateinit var binding: ActivityFreeGetBinding
    /**
     * Set from the "NonCoreBean" extra. If it is missing, stays null and the title, highlight and
     * copied mail are empty, and the redeem button stays hidden.
     */
    private var nonCoreBean: NonCoreInfo.NonCoreBean? = null
    /**
     * Kept as a field so the dialog's positive-button lambda can read the code the user typed
     * through customInputDialog.message.
     */
    private var customInputDialog: CustomInputDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFreeGetBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    override fun initView() {
        super.initView()
        isChangeToolbar = false
        setStatusBarColorSingle(R.color.bg_color_white)
        setToolBarColorSingle(R.color.bg_color_white)
        val bundle = intent.extras
        bundle?.let {
            // The cast is only reached when the extra is present, so a missing extra leaves
            // nonCoreBean null.
            it.getSerializable("NonCoreBean")?.let {
                nonCoreBean = (it as NonCoreInfo.NonCoreBean)
            }
        }
        val layoutParams = binding.ivFreeGetPic.layoutParams
        layoutParams.width = DisplayUtil.getDisplayPxWidth(this) - DisplayUtil.dpToPx(this, 32f)
        // Keeps a fixed 690:373 aspect ratio. For example, a computed width of 1048 px gives 1048
        // * 373 / 690 = 566 px with integer division.
        layoutParams.height = layoutParams.width * 373 / 690
        binding.ivFreeGetPic.layoutParams = layoutParams
        binding.tvFreeGetTitle.text = SdkUtils.getPriorityActBean(nonCoreBean)?.title
        val detailText = nonCoreBean?.actCodeActivityList?.get(0)?.detail
        val mailContent = SpannableString(detailText ?: "")
        val start = detailText?.indexOf(nonCoreBean?.afterSaleMail ?: "") ?: 0
        val end = start + (nonCoreBean?.afterSaleMail?.length ?: 0)
        val mainColor = mContext.resources.getColor(R.color.color_main)
        if (start >= 0) {
            mailContent.setSpan(ForegroundColorSpan(mainColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.tvFreeGetContent.text = mailContent
        binding.btnCopyEmail.setOnClickListener {
            if (!NoDoubleClickUtil.isDoubleClick()) {
                val cm: ClipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val content: String? = nonCoreBean?.afterSaleMail
                cm.text = content
                showToast(getString(com.elvifen.module_add_device.R.string.toast_copy_success))
            }
        }
        // A null bean or a null priority activity falls back to false, which hides the redeem
        // button.
        val isDisplayActivity = SdkUtils.getPriorityActBean(nonCoreBean)?.isDisplayAct ?: false
        binding.btnToGet.visibility = if (isDisplayActivity) View.VISIBLE else View.GONE
        binding.btnToGet.setOnClickListener {
            if (!NoDoubleClickUtil.isDoubleClick()) {
                showExChangeDialog()
            }
        }
    }

    private fun showExChangeDialog() {
        customInputDialog = CommonUtils.showInputDlg(this, getString(R.string.alert_tips), getString(R.string.device_cloud_activation_please), getString(
            R.string.alert_siren_activate
        ), { dialog, _ ->
            Logger.i("====>激活码", customInputDialog!!.message)
            // An empty code only shows a toast. This branch does not call dismiss, so no request
            // is sent.
            if (TextUtils.isEmpty(customInputDialog!!.message)) {
                CommonUtils.showToast(getString(R.string.device_cloud_activation_empty))
            } else {
                dialog.dismiss()
                showLoading()
                val content = customInputDialog!!.message
                requestActive(content)
            }
        }, getString(R.string.com_cancel), { dialog, _ -> dialog.dismiss() }, true)
    }

    private fun requestActive(activeCode: String) {
        FenrofenUser.getInstance().requestActiveService(2,
            activeCode,
            nonCoreBean?.deviceID.toString(),
            "",
            1,
            object : IStringResultCallback {
                override fun onError(errorCode: Int, error: String?) {
                    dismissLoading()
                    showToast(CommonUtils.getRequestDesc(this@FreeGetActivity, errorCode))
                }

                // Stores 0L as the non-core info cache for the current user ID. It starts the
                // service list before finish() and posts RefreshDevices(true) so device screens
                // reload.
                override fun onSuccess(s: String?) {
                    dismissLoading()
                    val tempUserId: Long = FenrofenUser.getInstance().userInfo.userID
                    PreferenceUtils.getInstance().setNonCoreInfoCache(tempUserId, 0L)
                    Logger.i(TAG, "--->refreshDeviceList--RxBus")
                    val intent = Intent(this@FreeGetActivity, CloudServiceListActivity::class.java)
                    startActivity(intent)
                    RxBus.getInstance().post(RxEvent.RefreshDevices(true))
                    showToast(getString(R.string.com_device_service_activated))
                    finish()
                }
            })
    }
}
