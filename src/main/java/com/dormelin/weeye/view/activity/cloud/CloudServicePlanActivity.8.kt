package com.dormelin.weeye.view.activity.cloud

import android.content.Intent
import android.os.Handler
import android.text.ClipboardManager
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.binioter.guideview.Guide
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.common.CommonFunction
import com.fenrofen.base.util.NoDoubleClickUtil
import com.fenrofen.base.util.TimeUtil
import com.fenrofen.sdk.bean.Traffic4gInfo
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityCloudServicePlanBinding
import java.util.Locale

// This file holds one part of CloudServicePlanActivity: the code that fills the plan
// screen with the user's 4G traffic and cloud service card and wires its controls.
// Members used here but declared in other parts of the class:
//   private fun getViewModel(): CloudViewModel
//   private fun initBaseCloud4G()
//   private fun showGuide()
class CloudServicePlanActivity : BaseActivity() {

    private lateinit var binding: ActivityCloudServicePlanBinding

    var guide: Guide? = null


    private var openVideo = false


    /**
     * Fills the data card from one Traffic4gInfo: unlimited plans go in the top card, limited ones
     * in the layout4gOld section, and both can show at once.
     */
    private fun initCardInfo(info: Traffic4gInfo) {
        initBaseCloud4G()
        binding.btnSubscribe.text = getString(R.string.add_continue_buy)

        // A failed result toasts its code but still goes on to the openVideo branch. Loading is
        // only dismissed when openVideo is false.
        viewModel.serviceInfoData.observe(this) {
            if (!it.isSuccess) {
                showErrorToast(it.code)
            }

            if (openVideo) {
                binding.dataCard.ivBaseCheck2.isChecked = true
            } else {
                dismissLoading()
            }

        }
        binding.cloudPlan2.layoutCloudPlan.visibility = View.GONE
        binding.aiPlan.layoutAiPlan.visibility = View.GONE
        binding.dataPlan.layoutDataPlan.visibility = View.GONE

        binding.dataCard.layoutDataCard.visibility = View.VISIBLE
        binding.dataCard.tvCardNum.text = info.simID
        binding.dataCard.ivCopy.setOnClickListener {
            // Rapid repeat taps are ignored, so one copy gives one toast.
            if (!NoDoubleClickUtil.isDoubleClick()) {
                val cmb = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                cmb.text = info.simID
                showToast(getString(com.elvifen.module_add_device.R.string.toast_copy_success))
            }
        }
        binding.dataCard.tvBaseTips2.text =
            "*" + getString(R.string.device_service_basic_cloud_storage_tip)
        // INVISIBLE, not GONE, so the tip keeps its space in the card.
        if (CommonFunction.SHOW_6S_SWITCH == 1) {
            binding.dataCard.tvBaseTips2.visibility = View.INVISIBLE
        }


        binding.dataCard.ivToMyService.setOnClickListener {
            startActivity(Intent(this, CloudServiceListActivity::class.java))
        }

        // Unused packages are split by the unlimited flag. Any value other than 1 counts as a
        // normal package.
        val noUseUnlimited = arrayListOf<Traffic4gInfo.PackageInfo>()
        val noUseNormal = arrayListOf<Traffic4gInfo.PackageInfo>()
        info.prePackageInfoList.forEach {
            if (it.unlimited == 1) {
                noUseUnlimited.add(it)
            } else {
                noUseNormal.add(it)
            }
        }


        // The top card shows when the current plan is unlimited or at least one unlimited package
        // is still unused.
        if ((info.currentPackageInfo != null && info.currentPackageInfo.unlimited == 1) ||
            noUseUnlimited.size > 0
        ) {
            binding.dataCard.layoutCard.visibility = View.VISIBLE
            if (info.currentPackageInfo != null && info.currentPackageInfo.unlimited == 1) {
                binding.dataCard.layoutTips.visibility = View.GONE
                // An expireTime of 0 or less is shown as waiting for activation, with no date.
                if (info.currentPackageInfo.expireTime>0) {
                    if (info.currentPackageInfo.cloudType == 1) {
                        binding.dataCard.tvServiceName.text =
                            "${getString(R.string.com_4g_data_package)}+${getString(R.string.cloud_storage_event)}"
                    } else {
                        binding.dataCard.tvServiceName.text =
                            getString(R.string.com_4g_data_package)
                    }
                    binding.dataCard.tvServiceDate.text = String.format(
                        Locale.CHINA,
                        getString(R.string.cloud_service_expire_date),
                        TimeUtil.toNYR(info.currentPackageInfo.expireTime, "yyyy.MM.dd")
                    )
                }else{
                    binding.dataCard.tvServiceName.text =
                        getString(R.string.com_4g_info_wait_active)
                            binding.dataCard.tvServiceDate.text =
                                getString(R.string.com_check_purchase_info_later)
                }

            } else if (noUseUnlimited.size > 0) {
                // Only unused unlimited packages exist here. The card gets the invalid background,
                // and the tips show only if some non-unlimited plan is current.
                binding.dataCard.layoutCard.setBackgroundResource(R.drawable.bg_4g_info_invalid)
                binding.dataCard.tvServiceName.text =
                    getString(R.string.com_4g_info_wait_unactive)
                //是否显示提示
                if (info.currentPackageInfo != null) {
                    binding.dataCard.layoutTips.visibility = View.VISIBLE
                } else {
                    binding.dataCard.layoutTips.visibility = View.GONE
                }
                //隐藏套餐日期
                binding.dataCard.tvServiceDate.visibility = View.GONE
            }

        } else {
            binding.dataCard.layoutCard.visibility = View.GONE
        }

        if ((info.currentPackageInfo != null && info.currentPackageInfo.unlimited == 0) ||
            noUseNormal.size > 0
        ) {
            // Reached with an unlimited current plan only through unused normal packages. The
            // section then stays hidden even though they exist.
            if (info.currentPackageInfo != null && info.currentPackageInfo.unlimited == 1) {
                binding.dataCard.layout4gOld.visibility = View.GONE
            } else {
                binding.dataCard.layout4gOld.visibility = View.VISIBLE
            }


            if (info.currentPackageInfo != null && info.currentPackageInfo.unlimited == 0) {
                binding.dataCard.layout4gOldCurrent.visibility = View.VISIBLE
                binding.dataCard.tvTrafficDate.text =
                    TimeUtil.toNYR(info.currentPackageInfo.expireTime) + " " + getString(R.string.device_cloud_expire)
                // The three quantities are shown as stored, with an "MB" suffix.
                binding.dataCard.tvTotalData.text = "${info.currentPackageInfo.qtavalue}MB"
                binding.dataCard.tvResidualData.text = "${info.currentPackageInfo.qtabalance}MB"
                binding.dataCard.tvUsedData.text = "${info.currentPackageInfo.qtaconsumption}MB"
            } else {
                binding.dataCard.layout4gOldCurrent.visibility = View.GONE
            }

            if (noUseNormal.size > 0) {
                binding.dataCard.ivExpand.visibility = View.VISIBLE
                // This reads the visibility set just above. With no current limited plan, the
                // unused list starts expanded. Otherwise it starts collapsed.
                if (binding.dataCard.layout4gOldCurrent.visibility==View.GONE){
                    binding.dataCard.llNoUseTrafficDetail.visibility = View.VISIBLE
                }else{
                    binding.dataCard.llNoUseTrafficDetail.visibility = View.GONE
                }
                binding.dataCard.recyclerView.layoutManager = LinearLayoutManager(this)
                val adapter = TrafficPackageAdapter(this,noUseNormal)
                binding.dataCard.recyclerView.adapter = adapter
                // The tag holds the expanded state and must be a Boolean for the cast in the
                // listener. It starts false even when the list starts visible, so the first tap
                // then leaves the list shown.
                binding.dataCard.ivExpand.tag = false
                binding.dataCard.ivExpand.setImageResource(R.drawable.ic_traffic_manager_expand_more)
                binding.dataCard.ivExpand.setOnClickListener {
                    if (binding.dataCard.ivExpand.tag as Boolean) {
                        binding.dataCard.ivExpand.tag = false
                        binding.dataCard.ivExpand.setImageResource(R.drawable.ic_traffic_manager_expand_more)
                        binding.dataCard.llNoUseTrafficDetail.visibility = View.GONE
                    } else {
                        binding.dataCard.ivExpand.tag = true
                        binding.dataCard.ivExpand.setImageResource(R.drawable.ic_traffic_manager_hidden_more)
                        binding.dataCard.llNoUseTrafficDetail.visibility = View.VISIBLE
                    }

                }

            } else {
                binding.dataCard.ivExpand.visibility = View.GONE
                binding.dataCard.llNoUseTrafficDetail.visibility = View.GONE
            }
        } else {
            binding.dataCard.layout4gOld.visibility = View.GONE
        }
        // The guide runs only when the top card is visible, 300 ms later on the calling thread's
        // looper.
        if (binding.dataCard.layoutCard.visibility == View.VISIBLE) {
            Handler().postDelayed({
                showGuide()
            }, 300)
        }


    }

}
