package com.dormelin.weeye.view.activity.cloud

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.common.CommonFunction
import com.fenrofen.base.common.RxBus
import com.fenrofen.base.common.RxEvent
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.CustomUiManager
import com.fenrofen.base.util.DialogUtils
import com.fenrofen.base.util.NoDoubleClickUtil
import com.fenrofen.sdk.utils.Logger
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityCloudServicePlanBinding

class CloudServicePlanActivity : BaseActivity() {
    private lateinit var binding: ActivityCloudServicePlanBinding
    private var cloudPlanUiType = 0
    private var hasOrderAfterWaitTime = false
    private var showOrderAfterWaitTime = false

    private val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                //购买成功提示购买成功，并跳转到云服务详情
                CommonUtils.buyAi = true
                // The flags are set before the details screen opens, so they are in place when it
                // reads them.
                CloudCard.buy = true
                val bundle = Bundle()
                bundle.putBoolean("buySuccessTips", true)
                startActivity(
                    CloudServiceDetailActivity::class.java,
                    bundle.getBundle("Fenrofen_bundle")
                )
            }
        }

    override fun initView() {
        super.initView()
        // The transparent toolbar and the top image are used only when servicePackageType is 0 and
        // cloudPlanUiType is 2. Every other case gets a white status bar and toolbar.
        if (viewModel.servicePackageType == 0 && cloudPlanUiType == 2) {
            binding.ivCloudTop.visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.layoutParent).systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
            isChangeToolbar = false
            setToolBarColorSingle(R.color.transparent)
            // The layout is drawn fullscreen, so the toolbar is pushed down by 60 pixels to clear
            // the status bar.
            val params = toolbarLayout?.layoutParams as ViewGroup.MarginLayoutParams
            params.apply {
                setMargins(0, 60, 0, 0)
            }
            toolbarLayout?.layoutParams = params
        } else {
            binding.ivCloudTop.visibility = View.GONE
            isChangeToolbar = false
            setStatusBarColorSingle(R.color.bg_color_white)
            setToolBarColorSingle(R.color.bg_color_white)
        }
        viewModel.connectGooglePay(this, null)

        //初始化界面
        binding.cloudPlan.layoutCloudPlan.visibility = View.GONE
        binding.cloudPlan2.layoutCloudPlan.visibility = View.GONE
        binding.aiPlan.layoutAiPlan.visibility = View.GONE
        binding.dataPlan.layoutDataPlan.visibility = View.GONE
        binding.dataCard.layoutDataCard.visibility = View.GONE
        showLoading()
        viewModel.getOrderDealStatus()
        // 1 takes the AI view, 2 takes the 4G data view, and any other value takes the cloud view.
        if (viewModel.servicePackageType == 1) {
            initAiView()
            viewModel.getAllServerPackageInfo()
        } else if (viewModel.servicePackageType == 2) {
            binding.tvCustomerService.visibility = View.VISIBLE
            binding.tvCustomerService.setOnClickListener {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    canEnter()
                }
            }
            binding.dataPlan.layoutData.visibility = View.GONE
            binding.dataPlan.layoutDataCloud.visibility = View.GONE
            if (viewModel.selectedDevice.size == 1) {
                // The observer is registered before get4gTrafficInfo is called, so the result is
                // not missed.
                viewModel.trafficInfoData.observe(this) {
                    if (it.isSuccess) {
                        // Data-free devices dismiss loading here and never request the package
                        // list.
                        if (CommonUtils.hasDataFree(viewModel.cameraInfo?.deviceID)) {
                            dismissLoading()
                            init4GDataFree(it.data!!)
                        } else {
                            // A first purchase is no current package and an empty previous list,
                            // or a current package with trialType 1. A null previous list with no
                            // current package does not match, so it takes the repurchase branch.
                            // Repurchase hides the plan list and shows the card instead.
                            if ((it.data?.currentPackageInfo == null && it.data?.prePackageInfoList?.size == 0) || it.data?.currentPackageInfo?.trialType == 1) {
                                viewModel.repurchase4g = false
                                init4GView()
                            } else {
                                viewModel.repurchase4g = true
                                init4GView()
                                binding.dataPlan.layoutDataPlan.visibility = View.GONE
                                initCardInfo(it.data!!)
                            }
                            viewModel.getAllServerPackageInfo()
                        }
                    } else {
                        dismissLoading()
                        showErrorToast(it.code)
                    }
                }
                viewModel.get4gTrafficInfo()
            } else {
                // With several devices selected, the 4G flow is always the first-purchase view.
                viewModel.repurchase4g = false
                init4GView()
                viewModel.getAllServerPackageInfo()
            }
        } else {
            viewModel.getCloudCouponInfo(this)
            initCloudView()
            viewModel.getAllServerPackageInfo()
        }

        //Cloud Storage Activation Code
        if (CustomUiManager.getShowCloudStorageActivationCode(this) == 1 && (viewModel.formSetting || viewModel.servicePackageType == 2)) {
            rightText?.visibility = View.VISIBLE
            rightText?.text =
                getString(R.string.device_cloud_activation_code_exchange)
            if (viewModel.servicePackageType == 0 && cloudPlanUiType == 2) {
                rightText?.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.font_new_dark,
                        null
                    )
                )
            } else {
                rightText?.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.color_main,
                        null
                    )
                )
            }
            rightText?.textSize = 17f
            rightText?.setOnClickListener {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    showExChangeDialog()
                }
            }

            // A successful activation refreshes the device list and returns RESULT_OK with
            // "Active" set to the caller.
            viewModel.requestActiveData.observe(this) {
                dismissLoading()
                if (it.isSuccess) {
                    Logger.i(TAG, "--->refreshDeviceList--RxBus")
                    RxBus.getInstance().post(RxEvent.RefreshDevices(true))
                    CommonUtils.buyAi = true
                    val intent = Intent()
                    val bundle = Bundle()
                    bundle.putBoolean("Active", true)
                    intent.putExtras(bundle)
                    setResult(RESULT_OK, intent)
                    finish()
                } else {
                    showToast(CommonUtils.getRequestDesc(this, it.code))
                }
            }
        }

        viewModel.devNum = viewModel.selectedDevice.size
        viewModel.enableNextData.observe(this) {
            binding.btnSubscribe.isEnabled = it
            // For SOURCEAPP 75 the button stays disabled whatever enableNextData reports.
            if (CommonFunction.SOURCEAPP == 75) {
                binding.btnSubscribe.isEnabled = false
            }
        }
        binding.btnSubscribe.setOnClickListener {
            // When this is set, the pending-order check is skipped entirely.
            if (showOrderAfterWaitTime) {
                clickNext()
            } else {
                // -1 means no pending order, so the purchase goes ahead. 0 means an order is
                // pending, but the user may continue anyway. Any other value blocks the purchase
                // and shows the remaining wait time.
                val timeL = CommonUtils.getOrderStatusTime(
                    viewModel.servicePackageType,
                    viewModel.orderDealStatusData.value?.data
                )
                if (timeL == -1L) {
                    hasOrderAfterWaitTime = false
                    clickNext()
                } else if (timeL == 0L) {
                    DialogUtils.showCommonDialog3(
                        this,
                        getString(R.string.privacy_policy_kind_tips),
                        getString(R.string.service_payment_order_being_processed),
                        "*" + getString(R.string.service_check_paypal_bill),
                        getString(R.string.add_continue_buy),
                        DialogUtils.OnClickListener { dialog, _ ->
                            clickNext()
                            dialog.dismiss()
                        },
                        getString(R.string.com_wait_little),
                        DialogUtils.OnClickListener { dialog, _ ->
                            dialog.dismiss()
                        },
                        false
                    )
                } else {
                    var tip =
                        getString(R.string.service_payment_order_being_processed_check_later)
                    tip = String.format(
                        tip,
                        CommonUtils.formatActiveTime(this, timeL)
                    )
                    DialogUtils.showConfirmDialog5(
                        this,
                        getString(R.string.privacy_policy_kind_tips),
                        tip,
                        "*" + getString(R.string.service_check_paypal_bill),
                        getString(R.string.com_wait_little),
                        null,
                        null
                    )
                }
            }
        }
    }

    /**
     * Only the 4G flow with one device branches on repurchase state. The other flows open the
     * selection screen directly, and its result is handled by launcher.
     */
    private fun clickNext() {
        if (viewModel.servicePackageType == 2) {
            if (viewModel.selectedDevice.size == 1) {
                if (viewModel.repurchase4g) {
                    if (viewModel.repurchaseSubscription) {
                        // A repurchase subscription goes ahead only when this flag is set.
                        // Otherwise the no-repurchase dialog is shown.
                        if (hasOrderAfterWaitTime) {
                            //走购买
                            if (viewModel.repurchaseEnough && viewModel.trafficInfoData.value?.data?.currentPackageInfo?.unlimited == 1) {
                                //给个tip
                                DialogUtils.showRepurchaseTipsDialog(this, { dialog, isChecked ->
                                    show4gPlan()
                                    dialog.dismiss()
                                }, null)
                            } else {
                                //走正常的4g流程
                                show4gPlan()
                            }
                        } else {
                            //有活跃的套餐不能购买
                            DialogUtils.showNoRepurchaseDialog(this, null)
                        }
                    } else {
                        //走正常的4g流程
                        if (viewModel.repurchaseEnough && viewModel.trafficInfoData.value?.data?.currentPackageInfo?.unlimited == 1) {
                            //给个tip
                            DialogUtils.showRepurchaseTipsDialog(this, { dialog, isChecked ->
                                show4gPlan()
                                dialog.dismiss()
                            }, null)
                        } else {
                            //走正常的4g流程
                            show4gPlan()
                        }
                    }
                } else {
                    DialogUtils.showSIMDialog(this, { dialog, isChecked ->
                        val intent = Intent(this, CloudServiceSelectActivity::class.java)
                        launcher.launch(intent)
                        dialog.dismiss()
                    }, null)
                }
            } else {
                val intent = Intent(this, CloudServiceSelectActivity::class.java)
                launcher.launch(intent)
            }
        } else {
            val intent = Intent(this, CloudServiceSelectActivity::class.java)
            launcher.launch(intent)
        }
    }

    /**
     * Clearing repurchase4g means the next subscribe click in clickNext goes through the SIM
     * dialog to the selection screen instead of this plan view.
     */
    private fun show4gPlan() {
        viewModel.repurchase4g = false
        binding.dataPlan.layoutDataPlan.visibility = View.VISIBLE
        binding.dataCard.layoutDataCard.visibility = View.GONE
    }

    /**
     * cloudPlanUiType 2 uses the second layout together with the top image. Any other value uses
     * the first layout without it.
     */
    private fun initCloudView() {
        if (cloudPlanUiType == 2) {
            binding.cloudPlan.layoutCloudPlan.visibility = View.GONE
            binding.cloudPlan2.layoutCloudPlan.visibility = View.VISIBLE
            binding.ivCloudTop.visibility = View.VISIBLE
            initCloudView2()
        } else {
            binding.cloudPlan.layoutCloudPlan.visibility = View.VISIBLE
            binding.cloudPlan2.layoutCloudPlan.visibility = View.GONE
            binding.ivCloudTop.visibility = View.GONE
            initCloudView1()
        }
    }
}
