package com.dormelin.weeye.view.activity.cloud

import android.view.View
import com.fenrofen.base.base.activity.BaseActivity
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityCloudServicePlanBinding

class CloudServicePlanActivity : BaseActivity() {

    private lateinit var binding: ActivityCloudServicePlanBinding

    /**
     * 2 selects layout 2 in showCloudPlanItem; any other value, including this default, falls back
     * to layout 1.
     */
    private var cloudPlanUiType = 1

    //0：免费 1：付费
    private var isTabPay = true

    /**
     * Preselects the default plan on layout 1 and resets selectedStorageType to 0. The
     * cloud-plus-AI event plan (aiType 1) is chosen when it is offered, otherwise the plain event
     * plan (aiType 0). The continuous option is never preselected.
     */
    private fun initCloudSelect1() {
        viewModel.selectedStorageType = 0
        if (viewModel.showCloudAndAi) {
            viewModel.aiType = 1
            binding.cloudPlan.run {
                ivProCheck.visibility = View.INVISIBLE
                layoutEvent.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
                ivCheckEventCloudAi.visibility = View.VISIBLE
                layoutEventCloudAi.setBackgroundResource(R.drawable.bg_btn_line_gray_bg_radius10)
                ivContinueCheck.visibility = View.INVISIBLE
                layoutContinue.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            }
        } else {
            viewModel.aiType = 0
            binding.cloudPlan.run {
                ivProCheck.visibility = View.VISIBLE
                layoutEvent.setBackgroundResource(R.drawable.bg_btn_line_gray_bg_radius10)
                ivCheckEventCloudAi.visibility = View.INVISIBLE
                layoutEventCloudAi.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
                ivContinueCheck.visibility = View.INVISIBLE
                layoutContinue.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            }
        }
    }

    /**
     * Same defaults as initCloudSelect1, applied to layout 2.
     */
    private fun initCloudSelect2() {
        viewModel.selectedStorageType = 0
        if (viewModel.showCloudAndAi) {
            viewModel.aiType = 1
            binding.cloudPlan2.run {
                ivProCheck.visibility = View.INVISIBLE
                layoutEvent.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
                ivCheckEventCloudAi.visibility = View.VISIBLE
                layoutEventCloudAi.setBackgroundResource(R.drawable.bg_btn_line_gray_bg_radius10)
                ivContinueCheck.visibility = View.INVISIBLE
                layoutContinue.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            }
        } else {
            viewModel.aiType = 0
            binding.cloudPlan2.run {
                ivProCheck.visibility = View.VISIBLE
                layoutEvent.setBackgroundResource(R.drawable.bg_btn_line_gray_bg_radius10)
                ivCheckEventCloudAi.visibility = View.INVISIBLE
                layoutEventCloudAi.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
                ivContinueCheck.visibility = View.INVISIBLE
                layoutContinue.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            }
        }
    }


    private fun initTab() {
        if (showBaseCloud()) {
            binding.cloudPlan2.layoutTabTitle.visibility = View.VISIBLE
            binding.cloudPlan2.layoutCloudTab.visibility = View.VISIBLE

            // The isTabPay guard makes a tap on the already active tab do nothing.
            binding.cloudPlan2.tvTabPay.setOnClickListener {
                if (!isTabPay) {
                    isTabPay = true
                    binding.cloudPlan2.layoutTabTitle.visibility = View.VISIBLE
                    binding.cloudPlan2.tvTabPay.setBackgroundResource(R.drawable.shape_stroke_corners10_main)
                    binding.cloudPlan2.tvTabFree.setBackgroundResource(0)
                    showCloudPlanItem()
                    showCloudDesItem()
                    binding.btnSubscribe.visibility = View.VISIBLE
                }
            }

            // On the free tab the title goes INVISIBLE, so its space is kept, while the subscribe
            // button goes GONE.
            binding.cloudPlan2.tvTabFree.setOnClickListener {
                if (isTabPay) {
                    isTabPay = false
                    binding.cloudPlan2.layoutTabTitle.visibility = View.INVISIBLE
                    binding.cloudPlan2.tvTabPay.setBackgroundResource(0)
                    binding.cloudPlan2.tvTabFree.setBackgroundResource(R.drawable.shape_stroke_corners10_main)
                    showCloudPlanItem()
                    showCloudDesItem()
                    binding.btnSubscribe.visibility = View.GONE
                }
            }

        } else {
            binding.cloudPlan2.layoutTabTitle.visibility = View.GONE
            binding.cloudPlan2.layoutCloudTab.visibility = View.GONE
        }
    }

    private fun showCloudPlanItem() {
        if (cloudPlanUiType == 2) {
            showCloudPlanItem2()
        } else {
            showCloudPlanItem1()
        }
    }

    private fun showCloudPlanItem1() {
        if (showBaseCloud()) {
            binding.cloudPlan.layoutBasicCloud.visibility = View.VISIBLE
            binding.cloudPlan.ivBaseCheck.setOnCheckedChangeListener { button, value ->
                button?.let {
                    // Only changes made while the switch is enabled send a request. The loading
                    // shown here is dismissed by the uploadVideoData observer.
                    if (it.isEnabled) {
                        showLoading()
                        viewModel.setUploadVideoEnable(value)
                    }
                }
            }
            initUploadVideoStatus(binding.cloudPlan.ivBaseCheck)
            viewModel.uploadVideoData.observe(this) {
                dismissLoading()
                // After a failed request, initUploadVideoStatus re-syncs the switch so it does not
                // keep the rejected value.
                if (!it.isSuccess) {
                    this@CloudServicePlanActivity.showToast(getString(R.string.toast_setting_fail))
                    initUploadVideoStatus(binding.cloudPlan.ivBaseCheck)
                }
            }
        } else {
            binding.cloudPlan.layoutBasicCloud.visibility = View.GONE
        }

        // The event plan is shown on every path; only the AI and continuous options depend on
        // viewModel flags.
        binding.cloudPlan.layoutEvent.visibility = View.VISIBLE
        if (viewModel.showCloudAndAi) {
            binding.cloudPlan.layoutEventCloudAi.visibility = View.VISIBLE
        } else {
            binding.cloudPlan.layoutEventCloudAi.visibility = View.GONE
        }

        if (viewModel.showContinue()) {
            binding.cloudPlan.layoutContinue.visibility = View.VISIBLE
        } else {
            binding.cloudPlan.layoutContinue.visibility = View.GONE
        }
    }

}
