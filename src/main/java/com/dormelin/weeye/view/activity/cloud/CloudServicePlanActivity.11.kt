package com.dormelin.weeye.view.activity.cloud

import android.app.Dialog
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import com.elvifen.module_add_device.view.ScanExchangeActivity
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.common.CommonFunction
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.DiscountsUtils
import com.fenrofen.base.view.SwitchButton
import com.fenrofen.base.view.widget.CustomInputDialog
import com.fenrofen.base.view.widget.ExchangeInputDialog
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.DeviceParams
import com.fenrofen.sdk.bean.ServicePackageBean
import com.fenrofen.sdk.utils.Logger
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityCloudServicePlanBinding
import java.util.Locale

@Suppress("ALL")
class CloudServicePlanActivity : BaseActivity() {
    private lateinit var binding: ActivityCloudServicePlanBinding

    private var customInputDialog: Dialog? = null
    private val launcher: ActivityResultLauncher<Intent>

    /**
     * Changes the selection only when the plain data option is hidden and the data-plus-cloud
     * option is shown. It then highlights that option, shows its check mark, swaps item 2 for
     * items 3 to 5, and sets cloud type 1. In every other layout the selection is left as it is.
     */
    private fun initSelectItem() {
        if (binding.dataPlan.layoutData.visibility == View.GONE) {
            if (binding.dataPlan.layoutDataCloud.visibility == View.VISIBLE) {
                binding.dataPlan.layoutData.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
                binding.dataPlan.layoutDataCloud.setBackgroundResource(R.drawable.bg_btn_line_gray_bg_radius10)
                binding.dataPlan.ivDataCheck.visibility = View.GONE
                binding.dataPlan.ivDataCloudCheck.visibility = View.VISIBLE
                binding.dataPlan.layout4gItem2.visibility = View.GONE
                binding.dataPlan.layout4gItem3.visibility = View.VISIBLE
                binding.dataPlan.layout4gItem4.visibility = View.VISIBLE
                binding.dataPlan.layout4gItem5.visibility = View.VISIBLE
                viewModel.setCloudType(1)
            }
        }
    }

    /**
     * Picks a discount package to back the discount badges and labels, then shows the general
     * discount label or the per-plan discount badges.
     */
    private fun initDiscounts() {
        var discountsPackage: ServicePackageBean? = null
        var discountsPackage2: ServicePackageBean? = null
        val servicePackageInfoBaseData = viewModel.serviceInfoData.value
        if (servicePackageInfoBaseData != null && servicePackageInfoBaseData.data != null && servicePackageInfoBaseData.data.discountsPackageList != null) {
            val iterator =
                servicePackageInfoBaseData.data.discountsPackageList.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                // A candidate must be unsubscribed, of meal type "Y", and match the selected
                // storage type, device count and AI type. Its discount must also be active for the
                // current service package type.
                if (!next.isSubscribe && next.storageType == viewModel.selectedStorageType && next.bindDeviceNum == viewModel.devNum && next.mealType == "Y" && next.aiType == viewModel.aiType && DiscountsUtils.isDiscountsActive(
                        next, viewModel.servicePackageType
                    )
                ) {
                    // An exact payType match is preferred, and payType 2 is kept only as a
                    // fallback. If several packages qualify, the last one in the list wins each
                    // slot.
                    if (next.payType == viewModel.payType) {
                        discountsPackage = next
                    } else if (next.payType == 2) {
                        discountsPackage2 = next
                    }
                }
            }
        }
        // Becomes true only when no exact payType match exists but a payType 2 package does.
        var usesFallbackPackage = false
        if (discountsPackage == null && discountsPackage2 != null) {
            discountsPackage = discountsPackage2
            usesFallbackPackage = true
        }
        if (discountsPackage != null) {
            val servicePackageInfoBaseData1 = viewModel.serviceInfoData.value
            if (servicePackageInfoBaseData1 != null && servicePackageInfoBaseData1.data != null && servicePackageInfoBaseData1.data.packageList != null) {
                val iterator2 = servicePackageInfoBaseData1.data.packageList.iterator()
                while (iterator2.hasNext()) {
                    val next2 = iterator2.next()
                    if (viewModel.payType == 3 && !usesFallbackPackage) {
                        discountsPackage.productId == next2.productId
                    } else {
                        discountsPackage.originalPackageId == next2.id
                    }
                }
            }
        }
        // A negative festival type shows the general discount label and returns early, so the
        // per-plan badges below are never touched in that case.
        if (DiscountsUtils.supportDiscountsBuy(viewModel.servicePackageType)) {
            if (DiscountsUtils.getDiscountsFestivalType() < 0) {
                binding.tvDiscountNew.visibility = View.VISIBLE
                val discount = DiscountsUtils.formatDiscounts(
                    DiscountsUtils.getDiscountsInfo(
                        viewModel.servicePackageType
                    ).discount
                )
                binding.tvDiscountNew.setText(String.format(
                    Locale.CHINA, getString(R.string.com_discount), discount
                ))
                Logger.i("tag", "time--" + discountsPackage?.endTime)
                Logger.i("tag", "time--" + System.currentTimeMillis())
                return
            } else {
                binding.tvDiscountNew.visibility = View.GONE
                val servicePackageInfoBaseData2 = viewModel.serviceInfoData.value
                if (servicePackageInfoBaseData2 != null) {
                    val servicePackageInfo = servicePackageInfoBaseData2.data
                    if (servicePackageInfo != null) {
                        // All six lookups pass type 2 and the current device count and differ only
                        // in the last three flags. Beans 2, 4 and 5 use identical arguments, so
                        // the event, AI and data badges share one result.
                        val matchDiscountBean =
                            CloudUtils.matchDiscountBean(
                                servicePackageInfo,
                                2,
                                viewModel.devNum,
                                "",
                                0,
                                1,
                                0
                            )
                        val matchDiscountBean2 =
                            CloudUtils.matchDiscountBean(
                                servicePackageInfo,
                                2,
                                viewModel.devNum,
                                "",
                                0,
                                0,
                                0
                            )
                        val matchDiscountBean3 =
                            CloudUtils.matchDiscountBean(
                                servicePackageInfo,
                                2,
                                viewModel.devNum,
                                "",
                                1,
                                0,
                                0
                            )
                        val matchDiscountBean4 =
                            CloudUtils.matchDiscountBean(
                                servicePackageInfo,
                                2,
                                viewModel.devNum,
                                "",
                                0,
                                0,
                                0
                            )
                        val matchDiscountBean5 =
                            CloudUtils.matchDiscountBean(
                                servicePackageInfo,
                                2,
                                viewModel.devNum,
                                "",
                                0,
                                0,
                                0
                            )
                        val matchDiscountBean6 =
                            CloudUtils.matchDiscountBean(
                                servicePackageInfo,
                                2,
                                viewModel.devNum,
                                "",
                                0,
                                0,
                                1
                            )
                        // A badge is shown only when its bean exists and its plan row is visible.
                        // cloudPlan and cloudPlan2 badges are set together if either row is
                        // visible. Badges are only ever made visible here, never hidden again.
                        if (matchDiscountBean != null && (binding.cloudPlan.layoutEventCloudAi.visibility == View.VISIBLE || binding.cloudPlan2.layoutEventCloudAi.visibility == View.VISIBLE)) {
                            binding.cloudPlan.discountEventCloudAi.visibility = View.VISIBLE
                            binding.cloudPlan2.discountEventCloudAi.visibility = View.VISIBLE
                        }
                        if (matchDiscountBean2 != null && (binding.cloudPlan.layoutEvent.visibility == View.VISIBLE || binding.cloudPlan2.layoutEvent.visibility == View.VISIBLE)) {
                            binding.cloudPlan.discountEvent.visibility = View.VISIBLE
                            binding.cloudPlan2.discountEvent.visibility = View.VISIBLE
                            // packageProperty 1 replaces the badge text with the free-try string.
                            if (matchDiscountBean2.packageProperty == 1) {
                                binding.cloudPlan.discountEvent.setText(getString(R.string.com_free_try))
                                binding.cloudPlan2.discountEvent.setText(getString(R.string.com_free_try))
                            }
                        }
                        if (matchDiscountBean3 != null && (binding.cloudPlan.layoutContinue.visibility == View.VISIBLE || binding.cloudPlan2.layoutContinue.visibility == View.VISIBLE)) {
                            binding.cloudPlan.discountContinue.visibility = View.VISIBLE
                            binding.cloudPlan2.discountContinue.visibility = View.VISIBLE
                        }
                        if (matchDiscountBean4 != null && binding.aiPlan.layoutAI.visibility == View.VISIBLE) {
                            binding.aiPlan.discountAi.visibility = View.VISIBLE
                        }
                        if (matchDiscountBean5 != null && binding.dataPlan.layoutData.visibility == View.VISIBLE) {
                            binding.dataPlan.discountData.visibility = View.VISIBLE
                        }
                        if (matchDiscountBean6 != null && binding.dataPlan.layoutDataCloud.visibility == View.VISIBLE) {
                            binding.dataPlan.discountDataCloud.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    private fun showExChangeDialog() {
        // A value of 1 picks the exchange dialog with a scan entry; any other value picks the
        // plain input dialog. Each branch's callbacks cast customInputDialog to its own dialog
        // type, so the branch and the cast must stay paired.
        customInputDialog = if (CommonFunction.SHOW_SCAN_EXCHANGR == 1) {
            CommonUtils.showExchangeInputDlg(this,
                getString(R.string.privacy_policy_kind_tips),
                getString(R.string.device_cloud_activation_please),
                getString(R.string.alert_siren_activate),
                { dialog, which ->
                    if (TextUtils.isEmpty((customInputDialog as ExchangeInputDialog).message)) {
                        // An empty code keeps the dialog open and only shows a toast. A non-empty
                        // code dismisses the dialog, shows loading and sends the entered text for
                        // activation.
                        CommonUtils.showToast(getString(R.string.device_cloud_activation_empty))
                    } else {
                        dialog.dismiss()
                        showLoading()
                        viewModel.requestActive((customInputDialog as ExchangeInputDialog).message)
                    }
                },
                getString(R.string.com_cancel),
                { dialog, which ->
                    dialog.dismiss()
                }, false, {
                    val intent: Intent = Intent(
                        this,
                        ScanExchangeActivity::class.java
                    )
                    // The scan result comes back through the launcher's result callback, not
                    // through this dialog.
                    launcher.launch(intent)
                }) as Dialog?
        } else {
            CommonUtils.showInputDlg(this,
                getString(R.string.alert_tips),
                getString(R.string.device_cloud_activation_please),
                getString(R.string.alert_siren_activate),
                { dialog, which ->
                    if (TextUtils.isEmpty((customInputDialog as CustomInputDialog).message)) {
                        CommonUtils.showToast(getString(R.string.device_cloud_activation_empty))
                    } else {
                        dialog.dismiss()
                        showLoading()
                        viewModel.requestActive((customInputDialog as CustomInputDialog).message)
                    }
                },
                getString(R.string.com_cancel),
                { dialog, which ->
                    dialog.dismiss()
                },
                true) as Dialog?
        }
    }

    private fun initUploadVideoStatus(sb: SwitchButton) {
        // Without cached device params the switch is left in its current state.
        val deviceParams: DeviceParams = FenrofenUser.getInstance().cachedDeviceParams ?: return
        // The switch is on only when uploadVideo is exactly 1.
        setSwitch(sb, deviceParams.uploadVideo == 1)
    }

    override fun onDestroy() {
        // Unregisters this page from CloudUtils by TAG before the base class tears down.
        CloudUtils.removeCloudPage(TAG)
        super.onDestroy()
    }
}
