package com.dormelin.weeye.view.activity.cloud

import android.view.View
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.common.CommonFunction
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityCloudServicePlanBinding

class CloudServicePlanActivity : BaseActivity() {
    private lateinit var binding: ActivityCloudServicePlanBinding

    private fun initCloudView1() {
        binding.cloudPlan.layoutEvent.visibility = View.GONE
        binding.cloudPlan.layoutEventCloudAi.visibility = View.GONE
        binding.cloudPlan.layoutContinue.visibility = View.GONE
        binding.cloudPlan.tvTitleEventCloudAi.text =
            getString(R.string.cloud_storage_event) + "+" + getString(R.string.ai_plan_high_grade)
        // Draws the rows before any service data arrives. The observer below redraws them.
        showCloudPlanItem()
        initCloudSelect()
        showCloudDesItem()
        // Runs on every result, success or failure. It dismisses loading and rebuilds the rows and
        // the selection before pricing, so a failed load still leaves the unpriced layout shown.
        viewModel.serviceInfoData.observe(this) {
            // Loading is dismissed before the success check, so it also closes on error.
            dismissLoading()
            showCloudPlanItem()
            initCloudSelect()
            showCloudDesItem()
            if (it.isSuccess) {
                CloudUtils.showPriceInfo(this, it.data, binding.cloudPlan.tvProPrice, binding.cloudPlan.layoutEvent, true, viewModel.devNum, "M", 0, viewModel.payType, 0)
                CloudUtils.showPriceInfo(this, it.data, binding.cloudPlan.tvPriceEventCloudAi, binding.cloudPlan.layoutEventCloudAi, true, viewModel.devNum, "M", 0, viewModel.payType, 1)
                CloudUtils.showFreeTipPriceInfo(this, it.data, binding.tvCloudFreeTip, true, 1, "M", 0, viewModel.payType)
                // The continuous row is priced only when showContinue() is true. Otherwise it
                // keeps the GONE set above.
                if(viewModel.showContinue()){
                    CloudUtils.showPriceInfo(this, it.data, binding.cloudPlan.tvContinuePrice, binding.cloudPlan.layoutContinue, true, viewModel.devNum, "M", 1, viewModel.payType, 0)
                }
                initDiscounts()
            } else {
                showErrorToast(it.code)
            }
        }
        viewModel.couponResult.observe(this) {
            // A coupon result shows the free tip and hides the continuous row, whatever pricing
            // did with it.
            if (it.coupon != null) {
                binding.llCloudFreeTip.visibility = View.VISIBLE
                binding.cloudPlan.layoutContinue.visibility = View.GONE
            }
        }
        binding.cloudPlan.layoutEvent.setOnClickListener {
            // Each row sets a pair (selectedStorageType, aiType): event is (0,0), event+AI is
            // (0,1), continuous is (1,0). Only the chosen row gets the
            // bg_btn_line_gray_bg_radius10 background.
            viewModel.selectedStorageType = 0
            viewModel.aiType =  0
            binding.cloudPlan.ivProCheck.visibility = View.VISIBLE
            binding.cloudPlan.ivCheckEventCloudAi.visibility = View.INVISIBLE
            binding.cloudPlan.ivContinueCheck.visibility = View.INVISIBLE
            binding.cloudPlan.layoutEvent.setBackgroundResource(R.drawable.bg_btn_line_gray_bg_radius10)
            binding.cloudPlan.layoutEventCloudAi.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            binding.cloudPlan.layoutContinue.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            showCloudDesItem()
            initDiscounts()

            // The button is only ever enabled here, never disabled. A null enableNextData value
            // counts as false.
            if (viewModel.enableNextData.value == true) {
                binding.btnSubscribe.isEnabled = true
            }
        }
        binding.cloudPlan.layoutEventCloudAi.setOnClickListener {
            viewModel.selectedStorageType = 0
            viewModel.aiType = 1
            binding.cloudPlan.ivProCheck.visibility = View.INVISIBLE
            binding.cloudPlan.ivCheckEventCloudAi.visibility = View.VISIBLE
            binding.cloudPlan.ivContinueCheck.visibility = View.INVISIBLE
            binding.cloudPlan.layoutEvent.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            binding.cloudPlan.layoutEventCloudAi.setBackgroundResource(R.drawable.bg_btn_line_gray_bg_radius10)
            binding.cloudPlan.layoutContinue.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            showCloudDesItem()
            initDiscounts()
            if (viewModel.enableNextData.value == true) {
                binding.btnSubscribe.isEnabled = true
            }
        }

        binding.cloudPlan.layoutContinue.setOnClickListener {
            viewModel.selectedStorageType = 1
            viewModel.aiType = 0
            binding.cloudPlan.ivProCheck.visibility = View.INVISIBLE
            binding.cloudPlan.ivCheckEventCloudAi.visibility = View.INVISIBLE
            binding.cloudPlan.ivContinueCheck.visibility = View.VISIBLE
            binding.cloudPlan.layoutEvent.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            binding.cloudPlan.layoutEventCloudAi.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            binding.cloudPlan.layoutContinue.setBackgroundResource(R.drawable.bg_btn_line_gray_bg_radius10)
            showCloudDesItem()
            initDiscounts()
            if (viewModel.enableNextData.value == true) {
                binding.btnSubscribe.isEnabled = true
            }
        }
        // Source app 75 starts with no plan highlighted and hides the pro check mark.
        if(CommonFunction.SOURCEAPP == 75){
            binding.cloudPlan.layoutEvent.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            binding.cloudPlan.layoutEventCloudAi.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            binding.cloudPlan.layoutContinue.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            // Clicking the event row sets this check mark VISIBLE again.
            binding.cloudPlan.ivProCheck.visibility = View.GONE
        }
    }

}
