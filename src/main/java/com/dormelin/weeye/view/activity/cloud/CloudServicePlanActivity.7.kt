package com.dormelin.weeye.view.activity.cloud

import android.content.Intent
import android.text.ClipboardManager
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.common.CommonFunction
import com.fenrofen.base.entity.app_bean.BaseItemInfo
import com.fenrofen.base.util.NoDoubleClickUtil
import com.fenrofen.base.util.NonCoreDataUtils
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.Traffic4gInfo
import com.fenrofen.sdk.json.BaseJSONArray
import com.fenrofen.sdk.utils.SdkCacheUtil
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityCloudServicePlanBinding
import java.util.Locale

class CloudServicePlanActivity : BaseActivity() {

    private lateinit var binding: ActivityCloudServicePlanBinding

    private fun initAiView() {
        binding.aiPlan.layoutAiPlan.visibility = View.VISIBLE

        val list = ArrayList<BaseItemInfo>()
        if (viewModel.isAiItemAuto) {
            var cai = viewModel.cameraInfo?.cai
            // An empty cai on the camera falls back to the locally stored value for its deviceID;
            // with no camera info the lookup uses an empty id.
            if (TextUtils.isEmpty(cai)) {
                cai = viewModel.getLocalCai(viewModel.cameraInfo?.deviceID ?: "")
            }
            // If the cai string fails to parse, the exception is only logged, and the grid shows
            // whatever beans were added before the failure, possibly none.
            try {
                val cArray = BaseJSONArray(cai)
                // Runs before the loop, so any change it makes to cArray sets the order in which
                // beans are created.
                formatAiOrder(cArray)
                val len = cArray.length()
                for (i in 0 until len) {
                    val aiType = cArray.optInt(i)
                    createAiBean(aiType, list)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // The call order is the grid order; with four columns, these six items fill one row
            // and put 7 and 8 on a second row.
            createAiBean(1, list)
            createAiBean(3, list)
            createAiBean(2, list)
            createAiBean(4, list)
            createAiBean(7, list)
            createAiBean(8, list)
        }
        val adapter = AiTypeAdapter(this, list)
        binding.aiPlan.recyclerViewAiType.layoutManager = GridLayoutManager(this, 4)
        binding.aiPlan.recyclerViewAiType.adapter = adapter

        viewModel.serviceInfoData.observe(this, {
            // Loading is dismissed on both success and failure.
            dismissLoading()
            if (it.isSuccess) {
                CloudUtils.showPriceInfo(
                    this,
                    it.data,
                    binding.aiPlan.tvAiPrice,
                    binding.aiPlan.layoutAI,
                    true,
                    viewModel.devNum,
                    "M",
                    0,
                    viewModel.payType,
                    0
                )
                initDiscounts()
            } else {
                showErrorToast(it.code)
            }
        })

        binding.aiPlan.tvViewDetails.setOnClickListener {
            startActivity(Intent(this, AiDetailsActivity::class.java))
        }
        binding.aiPlan.layoutAI.setOnClickListener {
            binding.aiPlan.layoutAI.setBackgroundResource(R.drawable.bg_btn_line_gray_bg_radius10)
            binding.aiPlan.ivAiCheck.visibility = View.VISIBLE
            // Selecting the AI plan enables Subscribe only if enableNextData is already true; it
            // never enables it on its own.
            if (viewModel.enableNextData.value == true) {
                binding.btnSubscribe.isEnabled = true
            }
        }
        // For SOURCEAPP 75 the AI plan starts unselected, but a tap still selects it through the
        // listener above.
        if (CommonFunction.SOURCEAPP == 75) {
            binding.aiPlan.layoutAI.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            binding.aiPlan.ivAiCheck.visibility = View.GONE
        }
    }

    private fun init4GDataFree(traffic4gInfo: Traffic4gInfo) {
        rightText?.visibility = View.GONE
        binding.tvCustomerService.visibility = View.GONE

        binding.dataCard.layoutDataCard.visibility = View.VISIBLE
        binding.dataCard.layoutCard.visibility = View.VISIBLE
        binding.dataCard.tvServiceDate.text = String.format(
            Locale.CHINA,
            getString(R.string.cloud_service_expire_date),
            getString(R.string.traffic_lots_of)
        )
        binding.dataCard.tvCardNum.text = traffic4gInfo.simID
        binding.dataCard.ivCopy.setOnClickListener {
            // Rapid repeat taps are dropped, so the copy and its toast happen once.
            if (!NoDoubleClickUtil.isDoubleClick()) {
                val cmb = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                cmb.text = traffic4gInfo.simID
                showToast(getString(com.elvifen.module_add_device.R.string.toast_copy_success))
            }
        }
        binding.dataCard.ivToMyService.setOnClickListener {
            startActivity(Intent(this, CloudServiceListActivity::class.java))
        }
        binding.dataCard.layoutTips.visibility = View.GONE
        initBaseCloud4G()
        binding.dataCard.layout4gOld.visibility = View.GONE
        binding.btnSubscribe.visibility = View.GONE
    }

    /**
     * True only when opened from settings and either the 6s special case applies, or exactly one
     * device is selected, evt2 > 0, cloudStatus is not 3 and free cloud is allowed.
     */
    private fun showBaseCloud(): Boolean {
        if (viewModel.formSetting
            && NonCoreDataUtils.show6sSpecial(
                viewModel.cameraInfo,
                FenrofenUser.getInstance().cachedDeviceParams?.simMsg
            )
        ) {
            return true
        }
        if (viewModel.formSetting && viewModel.cameraInfo != null && viewModel.cameraInfo!!.evt2 > 0
            && viewModel.selectedDevice.size == 1
            && viewModel.cameraInfo!!.cloudStatus != 3
            && NonCoreDataUtils.showFreeCloud(viewModel.cameraInfo)
        ) {
            return true
        }
        return false
    }

    /**
     * Same rules as showBaseCloud, except the last check is a standard card or SHOW_6S_SWITCH ==
     * 1.
     */
    private fun showBaseCloud4G(): Boolean {
        if (viewModel.formSetting
            && NonCoreDataUtils.show6sSpecial(
                viewModel.cameraInfo,
                FenrofenUser.getInstance().cachedDeviceParams?.simMsg
            )
        ) {
            return true
        }
        if (viewModel.formSetting && viewModel.cameraInfo != null && viewModel.cameraInfo!!.evt2 > 0
            && viewModel.selectedDevice.size == 1
            && viewModel.cameraInfo!!.cloudStatus != 3
            && (SdkCacheUtil.getInstance().isStandardCard(viewModel.cameraInfo?.deviceID)
                    || CommonFunction.SHOW_6S_SWITCH == 1)
        ) {
            return true
        }
        return false
    }

    private fun initBaseCloud4G() {
        val showBaseCloud = showBaseCloud4G()
        if (showBaseCloud) {
            binding.dataCard.layoutBasicCloud2.visibility = View.VISIBLE
            binding.dataCard.ivBaseCheck2.setOnCheckedChangeListener { view, isChecked ->
                if (view == null || !view.isEnabled) {
                    return@setOnCheckedChangeListener
                }
                showLoading()
                viewModel.setUploadVideoEnable(isChecked)
            }
            initUploadVideoStatus(binding.dataCard.ivBaseCheck2)

            viewModel.uploadVideoData.observe(this, {
                dismissLoading()
                if (!it.isSuccess) {
                    showToast(getString(R.string.toast_setting_fail))
                    // Resets the switch from the current status, undoing the user's change after a
                    // failed request.
                    initUploadVideoStatus(binding.dataCard.ivBaseCheck2)
                }
            })
        } else {
            binding.dataCard.layoutBasicCloud2.visibility = View.GONE

        }
    }
}
