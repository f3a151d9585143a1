package com.dormelin.weeye.view.activity.cloud

import android.os.Handler
import android.text.TextUtils
import android.view.View
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.common.CommonFunction
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityCloudServicePlanBinding
import com.fenrofen.sdk.bean.ServicePackageInfo

class CloudServicePlanActivity : BaseActivity() {

    private lateinit var binding: ActivityCloudServicePlanBinding

    // Builds the 4G data-plan view: the basic and data package items, their click handlers,
    // the price labels and the service package observer.
    private fun init4GView() {
        binding.dataPlan.layoutDataPlan.visibility = View.VISIBLE
        // cloudType 0 is the data-only package and 1 is data plus cloud. This matches the last
        // argument passed to showDataPriceInfo below.
        viewModel.cloudType = 0
        //判断是否显示基础云存储
        if (showBaseCloud4G()) {
            binding.dataPlan.line1.visibility = View.VISIBLE
            binding.dataPlan.layoutBasicCloud1.visibility = View.VISIBLE
            binding.dataPlan.layout4gItem2.visibility = View.VISIBLE
            binding.dataPlan.ivBaseCheck1.setOnCheckedChangeListener { switchButton, isChecked ->
                if (switchButton != null && switchButton.isEnabled) {
                    showLoading()
                    viewModel.uploadVideoEnable = isChecked
                }
            }
            initUploadVideoStatus(binding.dataPlan.ivBaseCheck1)
            viewModel.uploadVideoData.observe(this) {
                dismissLoading()
                // On failure the switch is put back to its stored upload status, so it does not
                // show a state that was never saved.
                if (!it.isSuccess) {
                    showToast(getString(R.string.toast_setting_fail))
                    //        把上传按钮还原
                    initUploadVideoStatus(binding.dataPlan.ivBaseCheck1)
                }
            }
        } else {
            binding.dataPlan.line1.visibility = View.GONE
            binding.dataPlan.layoutBasicCloud1.visibility = View.GONE
            binding.dataPlan.layout4gItem2.visibility = View.GONE
        }
        binding.dataPlan.tvBaseTips1.text =
            "*" + getString(R.string.device_service_basic_cloud_storage_tip)
        if (CommonFunction.SHOW_6S_SWITCH == 1) {
            binding.dataPlan.tvBaseTips1.visibility = View.INVISIBLE
        }

        // Items 3 to 5 belong to the data-plus-cloud option. They start hidden to match the
        // data-only default set above.
        binding.dataPlan.layout4gItem3.visibility = View.GONE
        binding.dataPlan.layout4gItem4.visibility = View.GONE
        binding.dataPlan.layout4gItem5.visibility = View.GONE


        binding.dataPlan.layoutData.setOnClickListener {
            binding.dataPlan.layoutData.setBackgroundResource(R.drawable.bg_btn_line_gray_bg_radius10)
            binding.dataPlan.layoutDataCloud.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            binding.dataPlan.ivDataCheck.visibility = View.VISIBLE
            binding.dataPlan.ivDataCloudCheck.visibility = View.GONE
            //判断是否显示基础云存储
            if (showBaseCloud4G()) {
                binding.dataPlan.layout4gItem2.visibility = View.VISIBLE
            } else {
                binding.dataPlan.layout4gItem2.visibility = View.GONE
            }
            binding.dataPlan.layout4gItem3.visibility = View.GONE
            binding.dataPlan.layout4gItem4.visibility = View.GONE
            binding.dataPlan.layout4gItem5.visibility = View.GONE
            viewModel.cloudType = 0
            // Selecting an option can enable subscribing, but only when enableNextData is true. It
            // never disables the button.
            if (viewModel.enableNextData.value == true) {
                binding.btnSubscribe.isEnabled = true
            }
        }

        if (!TextUtils.isEmpty(viewModel.uuid)) {
            binding.dataPlan.layoutDataCloud.visibility = View.INVISIBLE
        }
        binding.dataPlan.layoutDataCloud.setOnClickListener {
            binding.dataPlan.layoutData.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            binding.dataPlan.layoutDataCloud.setBackgroundResource(R.drawable.bg_btn_line_gray_bg_radius10)
            binding.dataPlan.ivDataCheck.visibility = View.GONE
            binding.dataPlan.ivDataCloudCheck.visibility = View.VISIBLE
            binding.dataPlan.layout4gItem2.visibility = View.GONE
            binding.dataPlan.layout4gItem3.visibility = View.VISIBLE
            binding.dataPlan.layout4gItem4.visibility = View.VISIBLE
            binding.dataPlan.layout4gItem5.visibility = View.VISIBLE
            viewModel.cloudType = 1
            if (viewModel.enableNextData.value == true) {
                binding.btnSubscribe.isEnabled = true
            }
        }

        // For this source app, neither option starts out highlighted or checked.
        if (CommonFunction.SOURCEAPP == 75) {
            binding.dataPlan.layoutData.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            binding.dataPlan.layoutDataCloud.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            binding.dataPlan.ivDataCheck.visibility = View.GONE
        }
        binding.dataPlan.tvDataCloudTitle.text =
            getString(R.string.com_4g_data_package) + "+" + getString(R.string.cloud_storage_event)
        viewModel.serviceInfoData.observe(this) {
            dismissLoading()
            if (it.isSuccess) {
                CloudUtils.showDataPriceInfo(
                    this,
                    it.data as ServicePackageInfo,
                    binding.dataPlan.tvDataPrice,
                    binding.dataPlan.layoutData,
                    true,
                    viewModel.devNum,
                    "M",
                    viewModel.payType,
                    0
                )
                CloudUtils.showDataPriceInfo(
                    this,
                    it.data as ServicePackageInfo,
                    binding.dataPlan.tvDataCloudPrice,
                    binding.dataPlan.layoutDataCloud,
                    true,
                    viewModel.devNum,
                    "M",
                    viewModel.payType,
                    1
                )
                // This is applied again after the prices are filled in, so the data-plus-cloud
                // option stays hidden while a uuid is set.
                if (!TextUtils.isEmpty(viewModel.uuid)) {
                    binding.dataPlan.layoutDataCloud.visibility = View.INVISIBLE
                }

                initSelectItem()
                initDiscounts()
            } else {
                showErrorToast(it.code)
                // Without package info, the selection area is hidden and subscribing is blocked.
                binding.dataPlan.layoutSelectPackage.visibility = View.GONE
                binding.btnSubscribe.isEnabled = false
            }
            // The guide runs 300 ms after every result, success or failure. Handler() posts to the
            // looper of the thread running this observer.
            Handler().postDelayed({
                showGuide4g6s()
            }, 300)
        }
    }
}
