package com.dormelin.weeye.view.activity.cloud

import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.fenrofen.base.base.activity.BaseActivity
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityCloudServicePlanBinding

class CloudServicePlanActivity : BaseActivity() {

    private lateinit var binding: ActivityCloudServicePlanBinding

    private var cloudPlanUiType = 0
    private var isTabPay = false //判断tab选中状态

    /**
     * The pay tab shows the event rows and hides the basic-cloud row. The free tab hides all three
     * event rows whatever the view model flags say, so layoutEventCloudAi and layoutContinue are
     * never visible without layoutEvent.
     */
    private fun showCloudPlanItem2() {
        if (showBaseCloud()) {
            if (!isTabPay) {
                binding.cloudPlan2.layoutBasicCloud.visibility = View.VISIBLE

            } else {
                binding.cloudPlan2.layoutBasicCloud.visibility = View.GONE
            }

            val ivBaseCheck = binding.cloudPlan2.ivBaseCheck
            // The upload request is sent only while the switch is enabled, so a state change on a
            // disabled switch sends nothing and shows no loading.
            ivBaseCheck.setOnCheckedChangeListener { button, isChecked ->
                if (button != null && button.isEnabled) {
                    showLoading()
                    viewModel.setUploadVideoEnable(isChecked)
                }
            }

            initUploadVideoStatus(ivBaseCheck)

            viewModel.uploadVideoData.observe(this) {
                dismissLoading()
                // On failure the switch is reset from the stored status so it matches the device
                // again. On success only the loading is dismissed and the switch keeps the user's
                // choice.
                if (!it.isSuccess()) {
                    showToast(getString(R.string.toast_setting_fail))
                    //回退UI
                    initUploadVideoStatus(binding.cloudPlan2.ivBaseCheck)
                }
            }
        } else {
            binding.cloudPlan2.layoutBasicCloud.visibility = View.GONE
        }

        // This block runs even when showBaseCloud() is false, so the event rows still follow the
        // selected tab.
        if (isTabPay) {
            binding.cloudPlan2.layoutEvent.visibility = View.VISIBLE
            if (viewModel.showCloudAndAi) {
                binding.cloudPlan2.layoutEventCloudAi.visibility = View.VISIBLE
            } else {
                binding.cloudPlan2.layoutEventCloudAi.visibility = View.GONE
            }

            if (viewModel.showContinue()) {
                binding.cloudPlan2.layoutContinue.visibility = View.VISIBLE
            } else {
                binding.cloudPlan2.layoutContinue.visibility = View.GONE
            }
        } else {
            binding.cloudPlan2.layoutEvent.visibility = View.GONE
            binding.cloudPlan2.layoutEventCloudAi.visibility = View.GONE
            binding.cloudPlan2.layoutContinue.visibility = View.GONE
        }
    }

    /**
     * Only cloudPlanUiType 2 uses the cloudPlan2 layout. Every other value, including the default
     * 0, fills cloudPlan.
     */
    private fun showCloudDesItem() {
        if (cloudPlanUiType == 2) {
            showCloudDesItem2()
        } else {
            showCloudDesItem1()
        }
    }

    /**
     * Only aiType 1 draws the AI recognition entry as supported. Any other value greys it out.
     */
    private fun showCloudDesItem1() {
        if (viewModel.aiType == 1) {
            //支持智能侦测
            binding.cloudPlan.ivDesAiRecognition.setImageResource(R.drawable.cloud_plan_item_6)
            binding.cloudPlan.tvDesAiRecognition
                    .setTextColor(
                            ResourcesCompat.getColor(resources, R.color.font_new_dark, null)
                    )
        } else {
            binding.cloudPlan.ivDesAiRecognition
                    .setImageResource(R.drawable.cloud_plan_item_6_d)
            binding.cloudPlan.tvDesAiRecognition
                    .setTextColor(
                            ResourcesCompat.getColor(resources, R.color.font_new_light, null)
                    )
        }

        // Exactly one of the AI recognition and 24-hour rows is visible. Storage type 0 picks AI
        // recognition, and any other type picks 24-hour.
        if (viewModel.selectedStorageType == 0) {
            binding.cloudPlan.itemDesAiRecognition.visibility = View.VISIBLE
            binding.cloudPlan.itemDes24Hour.visibility = View.GONE
        } else {
            binding.cloudPlan.itemDesAiRecognition.visibility = View.GONE
            binding.cloudPlan.itemDes24Hour.visibility = View.VISIBLE
        }

        // The album row replaces the multi-speed row only when both conditions hold. Otherwise
        // multi-speed shows, so one of the two is always visible.
        if (viewModel.showAlbum && viewModel.selectedStorageType == 0) {
            //支持相册 且 存储类型为0
            binding.cloudPlan.itemDesTimeAlbum.visibility = View.VISIBLE
            binding.cloudPlan.itemDesMultiSpeed.visibility = View.GONE
        } else {
            binding.cloudPlan.itemDesTimeAlbum.visibility = View.GONE
            binding.cloudPlan.itemDesMultiSpeed.visibility = View.VISIBLE
        }

    }

    /**
     * On the pay tab every entry is drawn as included except AI recognition, which still depends
     * on aiType. Off the pay tab every icon is greyed.
     */
    private fun showCloudDesItem2() {
        if (isTabPay) {
            binding.cloudPlan2.ivDes30Day.setImageResource(R.drawable.ic_check_cloud_p)
            binding.cloudPlan2.tvDes30Day.setTextColor(ResourcesCompat.getColor(resources, R.color.font_new_dark, null))

            binding.cloudPlan2.ivDesFullEvent.setImageResource(R.drawable.ic_check_cloud_p)
            binding.cloudPlan2.tvDesFullEvent.setTextColor(ResourcesCompat.getColor(resources, R.color.font_new_dark, null))

            binding.cloudPlan2.ivDesMultiSpeed.setImageResource(R.drawable.ic_check_cloud_p)
            binding.cloudPlan2.tvDesMultiSpeed.setTextColor(ResourcesCompat.getColor(resources, R.color.font_new_dark, null))

            if (viewModel.aiType == 1) {
                //支持智能侦测
                binding.cloudPlan2.ivDesAiRecognition.setImageResource(R.drawable.ic_check_cloud_p)
                binding.cloudPlan2.tvDesAiRecognition.setTextColor(ResourcesCompat.getColor(resources, R.color.font_new_dark, null))
            } else {
                binding.cloudPlan2.ivDesAiRecognition.setImageResource(R.drawable.ic_check_cloud_d)
                binding.cloudPlan2.tvDesAiRecognition.setTextColor(ResourcesCompat.getColor(resources, R.color.font_new_light, null))
            }

            binding.cloudPlan2.ivDesTimeAlbum.setImageResource(R.drawable.ic_check_cloud_p)
            binding.cloudPlan2.tvDesTimeAlbum.setTextColor(ResourcesCompat.getColor(resources, R.color.font_new_dark, null))

            if (viewModel.selectedStorageType == 0) {
                binding.cloudPlan2.itemDesAiRecognition.visibility = View.VISIBLE
                binding.cloudPlan2.itemDes24Hour.visibility = View.GONE
            } else {
                binding.cloudPlan2.itemDesAiRecognition.visibility = View.GONE
                binding.cloudPlan2.itemDes24Hour.visibility = View.VISIBLE
            }

            if (viewModel.showAlbum && viewModel.selectedStorageType == 0) {
                //支持相册 且 存储类型为0
                binding.cloudPlan2.itemDesTimeAlbum.visibility = View.VISIBLE
                binding.cloudPlan2.itemDesMultiSpeed.visibility = View.GONE
            } else {
                binding.cloudPlan2.itemDesTimeAlbum.visibility = View.GONE
                binding.cloudPlan2.itemDesMultiSpeed.visibility = View.VISIBLE
            }
        } else {
            binding.cloudPlan2.ivDes30Day.setImageResource(R.drawable.ic_check_cloud_d)
            binding.cloudPlan2.tvDes30Day.setTextColor(ResourcesCompat.getColor(resources, R.color.font_new_light, null))

            binding.cloudPlan2.ivDesFullEvent.setImageResource(R.drawable.ic_check_cloud_d)
            binding.cloudPlan2.tvDesFullEvent.setTextColor(ResourcesCompat.getColor(resources, R.color.font_new_light, null))

            binding.cloudPlan2.ivDesMultiSpeed.setImageResource(R.drawable.ic_check_cloud_d)
            binding.cloudPlan2.tvDesMultiSpeed.setTextColor(ResourcesCompat.getColor(resources, R.color.font_new_light, null))

            binding.cloudPlan2.ivDesAiRecognition.setImageResource(R.drawable.ic_check_cloud_d)
            binding.cloudPlan2.tvDesAiRecognition.setTextColor(ResourcesCompat.getColor(resources, R.color.font_new_light, null))

            binding.cloudPlan2.ivDesTimeAlbum.setImageResource(R.drawable.ic_check_cloud_d)
            binding.cloudPlan2.tvDesTimeAlbum.setTextColor(ResourcesCompat.getColor(resources, R.color.font_new_light, null))

            binding.cloudPlan2.ivDes24Hour.setImageResource(R.drawable.ic_check_cloud_d)
            binding.cloudPlan2.tvDes24Hour.setTextColor(ResourcesCompat.getColor(resources, R.color.font_new_light, null))
        }
    }

}
