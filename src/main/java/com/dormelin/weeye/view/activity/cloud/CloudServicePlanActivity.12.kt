package com.dormelin.weeye.view.activity.cloud

import android.content.Intent
import android.os.Bundle
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.entity.app_bean.BaseItemInfo
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.TopicCanBean
import com.fenrofen.sdk.callback.IBaseModelCallback
import com.fenrofen.sdk.json.BaseJSONArray
import com.dormelin.weeye.R
import com.dormelin.weeye.view.activity.customer.ProblemFeedBackListActivity
import com.dormelin.weeye.view.activity.customer.ProblemFeedbackActivity

class CloudServicePlanActivity : BaseActivity() {

    private fun canEnter() {
        showLoading()
        // Both callbacks dismiss the loading indicator first, so it clears on every path,
        // including failure.
        FenrofenUser.getInstance().getJudge(viewModel.cameraInfo?.snNum,
            viewModel.cameraInfo?.tp, object : IBaseModelCallback<TopicCanBean> {
            override fun onSuccess(topicCanBean: TopicCanBean) {
                dismissLoading()
                // Only status "0" opens the new-feedback form. Any other status, and a failed
                // request, open the feedback list.
                if (topicCanBean.status == "0") {
                    val intent = Intent(
                        this@CloudServicePlanActivity, ProblemFeedbackActivity::class.java
                    )
                    val bundle = Bundle()
                    intent.putExtra(
                        "KEY_CUS_CLOUDTYPE",
                        1
                    )
                    intent.putExtra("snNum", viewModel.cameraInfo?.snNum)
                    intent.putExtra("KEY_CUS_TP", viewModel.cameraInfo?.tp)
                    // The value is forwarded from this activity's own launch extras. It falls back
                    // to "N" when the key is absent or there are no extras at all.
                    intent.putExtra(
                        "buildDefault",
                        this@CloudServicePlanActivity.intent.extras?.getString(
                            "buildDefault",
                            "N"
                        ) ?: "N"
                    )
                    intent.putExtra("KEY_CUS_NAME", viewModel.cameraInfo?.deviceName)
                    intent.putExtra("is4G", true)
                    intent.putExtras(bundle)
                    startActivity(intent)
                } else {
                    val intent = Intent(
                        this@CloudServicePlanActivity,
                        ProblemFeedBackListActivity::class.java
                    )
                    val bundle = Bundle()
                    // putExtras merges these into the intent under the same keys that putExtra
                    // would use, so the receiver reads them the same way.
                    bundle.putString("snNum", viewModel.cameraInfo?.snNum)
                    bundle.putString("KEY_CUS_TP", viewModel.cameraInfo?.tp)
                    intent.putExtra(
                        "KEY_CUS_CLOUDTYPE",
                        1
                    )
                    intent.putExtra("is4G", true)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
            }

            // A failed check takes the same path as a non-"0" status, so the user still reaches
            // the feedback list.
            override fun onFailed(code: Int, errorMsg: String) {
                dismissLoading()
                val intent = Intent(
                    this@CloudServicePlanActivity,
                    ProblemFeedBackListActivity::class.java
                )
                val bundle = Bundle()
                bundle.putString("snNum", viewModel.cameraInfo?.snNum)
                bundle.putString("KEY_CUS_TP", viewModel.cameraInfo?.tp)
                intent.putExtra(
                    "KEY_CUS_CLOUDTYPE",
                    1
                )
                intent.putExtra("is4G", true)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        })
    }

    // Swaps the positions of AI types 2 and 3 when both are present
    private fun formatAiOrder(cArray: BaseJSONArray) {
        // The array is changed in place, so the caller sees the new order.
        val length = cArray.length()
        var index2 = -1
        var index3 = -1
        for (i in 0 until length) {
            val value = cArray.optInt(i)
            // A repeated value keeps the index of its last occurrence, so only those two slots are
            // swapped. For example, [2, 3, 2] gives index2 = 2 and index3 = 1, and the array
            // becomes [2, 2, 3]. [1, 2, 3] becomes [1, 3, 2].
            if (value == 2) {
                index2 = i
            }
            if (value == 3) {
                index3 = i
            }
        }
        // If either type is missing, the array is left unchanged.
        if (index2 > -1 && index3 > -1) {
            cArray.put(index2, 3)
            cArray.put(index3, 2)
        }
    }

    private fun createAiBean(aiType: Int, itemList: MutableList<BaseItemInfo>) {
        // Types 1–4 pass false as the last argument and types 5–12 pass true. Any other aiType
        // adds nothing. Items are appended in call order.
        when (aiType) {
            1 -> itemList.add(
                BaseItemInfo(
                    R.mipmap.ic_message_ai_filter_person,
                    getString(R.string.ai_analysis_people), false
                )
            )
            2 -> itemList.add(
                BaseItemInfo(
                    R.mipmap.ic_message_ai_filter_car,
                    getString(R.string.ai_analysis_vehicle), false
                )
            )
            3 -> itemList.add(
                BaseItemInfo(
                    R.mipmap.ic_message_ai_filter_pet,
                    getString(R.string.ai_analysis_pet), false
                )
            )
            4 -> itemList.add(
                BaseItemInfo(
                    R.mipmap.ic_message_ai_filter_package,
                    getString(R.string.ai_analysis_package), false
                )
            )
            5 -> itemList.add(
                BaseItemInfo(
                    R.mipmap.ic_message_ai_filter_cry,
                    getString(R.string.device_setting_cry_detection), true
                )
            )
            6 -> itemList.add(
                BaseItemInfo(
                    R.mipmap.ic_message_ai_filter_bark,
                    getString(R.string.com_bark), true
                )
            )
            7 -> itemList.add(
                BaseItemInfo(
                    R.mipmap.ic_message_ai_filter_animal,
                    getString(R.string.com_animal), true
                )
            )
            8 -> itemList.add(
                BaseItemInfo(
                    R.mipmap.ic_message_ai_filter_birds,
                    getString(R.string.ai_analysis_birds), true
                )
            )
            9 -> itemList.add(
                BaseItemInfo(
                    R.mipmap.ic_message_ai_filter_shot,
                    getString(R.string.com_shot), true
                )
            )
            10 -> itemList.add(
                BaseItemInfo(
                    R.mipmap.ic_message_ai_filter_glass_broken,
                    getString(R.string.com_glass_broken), true
                )
            )
            11 -> itemList.add(
                BaseItemInfo(
                    R.mipmap.ic_message_ai_filter_baby_cover_face,
                    getString(R.string.com_baby_cover_face), true
                )
            )
            12 -> itemList.add(
                BaseItemInfo(
                    R.mipmap.ic_message_ai_filter_baby_lie_down,
                    getString(R.string.com_baby_lie_down), true
                )
            )
        }
    }
}
