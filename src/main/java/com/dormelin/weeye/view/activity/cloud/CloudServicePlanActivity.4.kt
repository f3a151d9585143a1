package com.dormelin.weeye.view.activity.cloud

import android.view.View
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.common.CommonFunction
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityCloudServicePlanBinding

class CloudServicePlanActivity : BaseActivity() {

    private lateinit var binding: ActivityCloudServicePlanBinding

    private var cloudPlanUiType = 0

    private fun initCloudSelect() {
        // Any value other than 2, including the default 0, uses the first selection layout.
        if (cloudPlanUiType == 2) {
            initCloudSelect2()
        } else {
            initCloudSelect1()
        }
    }

    private fun initCloudView2() {
        initTab()
        // All three plan rows start hidden; each is later passed to CloudUtils.showPriceInfo along
        // with its price view.
        binding.cloudPlan2.layoutEvent.visibility = View.GONE
        binding.cloudPlan2.layoutEventCloudAi.visibility = View.GONE
        binding.cloudPlan2.layoutContinue.visibility = View.GONE
        binding.cloudPlan2.tvTitleEventCloudAi.text = getString(R.string.cloud_storage_event) + "+" + getString(R.string.ai_plan_high_grade)
        showCloudPlanItem()
        initCloudSelect()
        showCloudDesItem()

        // Runs on every result, success or failure, so loading is dismissed and the plan rows,
        // selection and descriptions are redrawn before prices are filled in.
        viewModel.serviceInfoData.observe(this) {
            dismissLoading()
            showCloudPlanItem()
            initCloudSelect()
            showCloudDesItem()
            if (it.isSuccess) {
                // The last argument matches the aiType set by the row's click handler: 0 for
                // event, 1 for event plus AI.
                CloudUtils.showPriceInfo(this, it.data, binding.cloudPlan2.tvProPrice, binding.cloudPlan2.layoutEvent, true, viewModel.devNum, "M", 0, viewModel.payType, 0)
                CloudUtils.showPriceInfo(this, it.data, binding.cloudPlan2.tvPriceEventCloudAi, binding.cloudPlan2.layoutEventCloudAi, true, viewModel.devNum, "M", 0, viewModel.payType, 1)
                CloudUtils.showFreeTipPriceInfo(this, it.data, binding.tvCloudFreeTip, true, 1, "M", 0, viewModel.payType)
                if (viewModel.showContinue()) {
                    // The 1 here matches selectedStorageType 1 set when the continuous row is
                    // clicked.
                    CloudUtils.showPriceInfo(this, it.data, binding.cloudPlan2.tvContinuePrice, binding.cloudPlan2.layoutContinue, true, viewModel.devNum, "M", 1, viewModel.payType, 0)
                }
                initDiscounts()
            }else {
                showErrorToast(it.code)
            }
        }
        // A coupon shows the free tip and hides the continuous row, even if it was priced earlier.
        viewModel.couponResult.observe(this) {
            if (it.coupon != null) {
                binding.llCloudFreeTip.visibility = View.VISIBLE
                binding.cloudPlan2.layoutContinue.visibility = View.GONE
            }
        }

        // Each row handler sets one (selectedStorageType, aiType) pair: event (0,0), event plus AI
        // (0,1), continuous (1,0). It shows only that row's check and filled background, so keep
        // all three handlers in sync.
        binding.cloudPlan2.layoutEvent.setOnClickListener {
            viewModel.selectedStorageType = 0
            viewModel.aiType = 0
            binding.cloudPlan2.ivProCheck.visibility = View.VISIBLE
            binding.cloudPlan2.ivCheckEventCloudAi.visibility = View.INVISIBLE
            binding.cloudPlan2.ivContinueCheck.visibility = View.INVISIBLE
            binding.cloudPlan2.layoutEvent.setBackgroundResource(R.drawable.bg_btn_line_gray_bg_radius10)
            binding.cloudPlan2.layoutEventCloudAi.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            binding.cloudPlan2.layoutContinue.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            showCloudDesItem()
            initDiscounts()

            // This only enables the button; it is never disabled here.
            if (viewModel.enableNextData.value == true) binding.btnSubscribe.isEnabled = true
        }

        binding.cloudPlan2.layoutEventCloudAi.setOnClickListener {
            viewModel.selectedStorageType = 0
            viewModel.aiType = 1
            binding.cloudPlan2.ivProCheck.visibility = View.INVISIBLE
            binding.cloudPlan2.ivCheckEventCloudAi.visibility = View.VISIBLE
            binding.cloudPlan2.ivContinueCheck.visibility = View.INVISIBLE
            binding.cloudPlan2.layoutEvent.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            binding.cloudPlan2.layoutEventCloudAi.setBackgroundResource(R.drawable.bg_btn_line_gray_bg_radius10)
            binding.cloudPlan2.layoutContinue.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            showCloudDesItem()
            initDiscounts()

            if (viewModel.enableNextData.value == true) binding.btnSubscribe.isEnabled = true
        }

        binding.cloudPlan2.layoutContinue.setOnClickListener {
            viewModel.selectedStorageType = 1
            viewModel.aiType = 0
            binding.cloudPlan2.ivProCheck.visibility = View.INVISIBLE
            binding.cloudPlan2.ivCheckEventCloudAi.visibility = View.INVISIBLE
            binding.cloudPlan2.ivContinueCheck.visibility = View.VISIBLE
            binding.cloudPlan2.layoutEvent.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            binding.cloudPlan2.layoutEventCloudAi.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            binding.cloudPlan2.layoutContinue.setBackgroundResource(R.drawable.bg_btn_line_gray_bg_radius10)
            showCloudDesItem()
            initDiscounts()

            if (viewModel.enableNextData.value == true) binding.btnSubscribe.isEnabled = true
        }

        // For this source app no plan is shown as preselected
        if (CommonFunction.SOURCEAPP == 75) {
            binding.cloudPlan2.layoutEvent.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            binding.cloudPlan2.layoutEventCloudAi.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            binding.cloudPlan2.layoutContinue.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            // Only ivProCheck is hidden; the other check marks keep their state.
            binding.cloudPlan2.ivProCheck.visibility = View.GONE
        }
    }
}
