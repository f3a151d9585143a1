/*
 * Binds a mixed list of pet feeder rows, where each item holds a device alarm message, a today's
 * feeding plan entry, or both. Alarm rows show a preview image, a title and a description chosen
 * by the alert type, and open the cloud short video screen when tapped. Plan rows show a meal
 * title, a portion count and a switch that enables or cancels that plan slot on the device. The
 * presenter is shared state: it supplies the camera info, the cached device params that hold the
 * full plan list, and the view that shows the loading indicator.
 */
package com.dormelin.weeye.view.adapter

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.facebook.drawee.view.SimpleDraweeView
import com.fenrofen.base.base.adapter.BaseAdapter
import com.fenrofen.base.base.adapter.BaseViewHolder
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.CustomUiManager
import com.fenrofen.base.util.DialogUtils
import com.fenrofen.base.util.FileUtil
import com.fenrofen.base.util.TimeUtil
import com.fenrofen.base.view.SwitchButton
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.AiMultiVideoInfo
import com.fenrofen.sdk.bean.DeviceAlarmMessage
import com.fenrofen.sdk.bean.PetFeedListData
import com.fenrofen.sdk.bean.PetTodayFeedPlanData
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback
import com.fenrofen.sdk.json.BaseJSONArray
import com.fenrofen.sdk.utils.JsonUtil
import com.fenrofen.sdk.utils.Logger
import com.dormelin.weeye.R
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter
import com.dormelin.weeye.view.activity.device.CloudShortVideoActivity
import java.io.Serializable
import java.util.Locale

/**
 * The presenter must have cameraInfo set before any row is bound, because binding and video launch
 * read it directly.
 */
class PetRecordInfoAdapter(listData: List<PetFeedListData>, val presenter: SingleVideoPlayPresenter, layoutId: Int = R.layout.item_pet_record_info
) : BaseAdapter<PetFeedListData>(listData, layoutId) {

    /**
     * Holds the most recent close confirmation dialog, so that opening a new one first dismisses
     * the old one.
     */
    var closeDialog: Dialog? = null

    /**
     * When an item carries both an alarm message and a plan entry, the plan block runs second, so
     * its visibility settings win.
     */
    override fun onBindViewHolder(holder: BaseViewHolder?, data: PetFeedListData?, position: Int) {
        val tvTime: TextView? = holder?.getView(R.id.tv_time)
        tvTime?.text = data?.time
        data?.deviceAlarmMessage?.let {
            // The play icon is shown only for messages with a positive video duration, but the
            // whole video area stays clickable.
            holder?.getView<View>(R.id.iv_play)?.visibility = if (it.videoDuration > 0) View.VISIBLE else View.GONE
            holder?.getView<View>(R.id.v_event)?.visibility = View.GONE
            holder?.getView<View>(R.id.v_video)?.visibility = View.VISIBLE
            holder?.getView<View>(R.id.v_video)?.setOnClickListener { _ ->
                startPlayCloudShorVideo(position, it)
            }
            holder?.getView<TextView>(R.id.tv_title)?.text = getTitle(data.time, it)
            holder?.getView<TextView>(R.id.tv_des)?.let { des ->
                des.text = getDes(it)
                // Alert types 18 and 44 have no description text in getDes, so the description
                // view is hidden for them.
                des.visibility = if (it.imageAlertType == 18 || it.imageAlertType == 44) View.GONE else View.VISIBLE
                if (it.imageAlertType == 42 || it.imageAlertType == 45 || it.imageAlertType == 46) {
                    des.setTextColor(ContextCompat.getColor(mContext, R.color.color_error))
                } else {
                    des.setTextColor(ContextCompat.getColor(mContext, R.color.font_new_light))
                }
            }
            var url = it.imageUrl1
            if (FileUtil.isDecError(url)) {
                (holder?.getView(R.id.img_pre) as SimpleDraweeView?)?.setActualImageResource(R.drawable.ic_encoded_img)
            } else {
                // Camera selection only runs when the camera has a non-empty msc and the message
                // has at least one multi-video entry; otherwise imageUrl1 is used as is.
                if (!TextUtils.isEmpty(presenter.cameraInfo.msc) && it.aiMultiVideoInfoList != null && it.aiMultiVideoInfoList.size > 0) {
                    var cameraID = -1
                    val imageUrl1 = it.imageUrl1
                    val imageUrl2 = it.imageUrl2
                    if (!imageUrl1.startsWith("http")) {
                        // The camera id is the single character just before the last four
                        // characters, e.g. "abc_1.jpg" has length 9 and substring(4, 5) gives "1".
                        // The name must be at least five characters and that character a digit, or
                        // this throws. For http URLs the id stays -1.
                        cameraID = imageUrl1.substring(imageUrl1.length - 5, imageUrl1.length - 4).toInt()
                    }
                    val aiMultiLocationInfos1 = (it.aiMultiVideoInfoList[0] as AiMultiVideoInfo).result
                    val aiMultiLocationInfos2 = if (it.aiMultiVideoInfoList.size > 1) (it.aiMultiVideoInfoList[1] as AiMultiVideoInfo).result else null
                    // Both entries have results, so the first image is used. With one result, its
                    // cameraID is compared with the id parsed from imageUrl1: a match picks
                    // imageUrl1, anything else picks imageUrl2.
                    if (aiMultiLocationInfos1 != null && aiMultiLocationInfos2 != null) {
                        url = imageUrl1
                    } else if (aiMultiLocationInfos1 != null) {
                        val csid = (it.aiMultiVideoInfoList[0] as AiMultiVideoInfo).cameraID.toInt()
                        if (csid == cameraID) {
                            url = imageUrl1
                        } else {
                            url = imageUrl2
                        }
                    } else if (aiMultiLocationInfos2 != null) {
                        val csid = (it.aiMultiVideoInfoList[1] as AiMultiVideoInfo).cameraID.toInt()
                        if (csid == cameraID) {
                            url = imageUrl1
                        } else {
                            url = imageUrl2
                        }
                    }
                }
                // The decode flag is removed only after the URL is chosen, because the check at 63
                // runs on the raw imageUrl1.
                url = FileUtil.removeDecInfoFlag(url)
                (holder?.getView(R.id.img_pre) as SimpleDraweeView?)?.setImageURI(FileUtil.getFileUri(mContext, url))
            }
        }
        data?.petTodayFeedPlanData?.let {
            holder?.getView<View>(R.id.iv_play)?.visibility = View.GONE
            holder?.getView<View>(R.id.v_event)?.visibility = View.VISIBLE
            holder?.getView<View>(R.id.v_video)?.visibility = View.GONE
            updatePlanInfo(holder?.getView(R.id.tv_title), holder?.getView(R.id.tv_des), holder?.getView(R.id.tv_event), it)
            holder?.getView<TextView>(R.id.tv_event)?.text = if (it.enable == 1) mContext.getString(R.string.com_wait_out_food) else mContext.getString(R.string.com_canceled)
            holder?.getView<SwitchButton>(R.id.sb_event)?.let { sb ->

                val timeNow = TimeUtil.toNYR(System.currentTimeMillis(), "HHmm")
                // The current time as an HHmm number, e.g. 14:15 gives 1415, so it can be compared
                // with plan times written as "HH:mm".
                val timeInt = timeNow.toInt()
                val timeType = it.time

                // Only the master account can toggle plans. A disabled slot whose time has already
                // passed today is also locked, e.g. "08:30" gives 830, which is below 1415, so the
                // switch is hidden.
                var isCanPlan = presenter.cameraInfo?.isMaster ?: false
                if (isCanPlan && it.enable == 0 && timeType.replace(":", "").toInt() < timeInt) {
                    isCanPlan = false
                }
                if (!isCanPlan) {
                    sb.visibility = View.GONE
                    return@let
                }
                sb.visibility = View.VISIBLE

                // The listener ignores changes made while the switch is disabled; setSwitch uses
                // that to set the state without sending a request.
                sb.setOnCheckedChangeListener { buttonView, isChecked ->
                    // 列表中PET设备开关点击
                    if ((buttonView as SwitchButton).isEnabled) {
                        if (CustomUiManager.isArenti()) {
                            setNewTodayFeedPlan(buttonView, isChecked, holder, data)
                        } else {
                            // 关闭喂食计划时弹框确认
                            if (isChecked) {
                                setNewTodayFeedPlan(buttonView, isChecked, holder, data)
                            } else {
                                showCloseDialog(buttonView, isChecked, holder, data)
                            }
                        }
                    }
                }
                sb.setMainColor(it.enable == 1, R.color.btm_txt_checked)
                // The listener is attached before the initial state is applied, so this call must
                // go through setSwitch to avoid triggering a device update during binding.
                setSwitch(sb, it.enable == 1)
            }
        }
    }

    /**
     * Confirming re-checks that the switch is enabled before sending. Cancelling restores the
     * opposite of the requested state through setSwitch, so no request is sent.
     */
    fun showCloseDialog(buttonView: SwitchButton, isChecked: Boolean, holder: BaseViewHolder?, data: PetFeedListData?) {
        closeDialog?.dismiss()
        closeDialog = DialogUtils.showPetDialog(mContext,
            mContext.getString(R.string.privacy_policy_kind_tips),
            mContext.getString(R.string.com_off_the_food_plan),
            mContext.getString(R.string.com_ok),
            { dialog, which ->
                dialog?.dismiss()
                if (buttonView.isEnabled) {
                    setNewTodayFeedPlan(buttonView, isChecked, holder, data)
                }
            },
            mContext.getString(R.string.com_cancel),
            { dialog, which ->
                setSwitch(buttonView, !isChecked)
                dialog?.dismiss()
            },
            false, false
        )
    }

    /**
     * The device takes the whole plan list, so the list is rebuilt from the cached JSON, the entry
     * with the same time has its enable flag set, and the full list is sent back. If the cache is
     * empty, an empty list is sent. If no time matches, the list is sent unchanged.
     */
    fun setNewTodayFeedPlan(buttonView: SwitchButton, isChecked: Boolean, holder: BaseViewHolder?, data: PetFeedListData?) {
        data?.let {
            presenter.view.showLoadingView(true)
            var todayFeedPlanDatas: MutableList<PetTodayFeedPlanData> = mutableListOf()
            presenter.cachedDeviceParams?.newTodayFeedPlan?.let {
                todayFeedPlanDatas = JsonUtil.getPetTodayFeedPlanDatas(BaseJSONArray(it))
            }
            todayFeedPlanDatas.firstOrNull { po -> po.time == it.time }?.let {
                it.enable = if (isChecked) 1 else 0
            }
            FenrofenUser.getInstance().setNewTodayFeedPlan(JsonUtil.getPetTodayFeedPlanDatas(todayFeedPlanDatas), object : ISetDeviceParamsCallback {

                override fun onSuccess() {
                    presenter.view.showLoadingView(false)
                    // Only after the device accepts is the row's own plan object changed and its
                    // texts redrawn. A failure shows the error text and flips the switch back.
                    it.petTodayFeedPlanData?.enable = if (isChecked) 1 else 0
                    it.petTodayFeedPlanData?.let {
                        updatePlanInfo(holder?.getView(R.id.tv_title), holder?.getView(R.id.tv_des), holder?.getView(R.id.tv_event), it)
                    }
                }

                override fun onFailed(errorCode: Int, errorMsg: String?) {
                    presenter.view.showLoadingView(false)
                    CommonUtils.showToast(errorMsg)
                    setSwitch(buttonView, !isChecked)
                }
            })
        }
    }

    /**
     * Replaces the list reference rather than copying it, then rebinds every row.
     */
    fun setListData(listData: List<PetFeedListData>) {
        mListData = listData
        notifyDataSetChanged()
    }

    /**
     * 跳转到云短视频播放页面，position 大于 0 或消息时间差大于 60 时使用缓存
     */
    fun startPlayCloudShorVideo(position: Int, data: DeviceAlarmMessage) {
        val videoInfos = data.videoUrl
        val videoDuration = data.videoDuration
        val intent = Intent()
        intent.setClass(mContext, CloudShortVideoActivity::class.java)
        val bundle = Bundle()
        bundle.apply {
            putString("time", data.createDate)
            putSerializable("cameraInfo", presenter.cameraInfo)
            putSerializable("videoInfoList", videoInfos as Serializable)
            putSerializable("deviceAlarmMessage", data)
            putInt("videoDuration", videoDuration)
            // cloudEndTime is compared with the current epoch milliseconds; a later end time means
            // the cloud service is active.
            if (presenter.cameraInfo.cloudEndTime > System.currentTimeMillis()) {
                putBoolean("isCloudServiceEnable", true)
            } else {
                putBoolean("isCloudServiceEnable", false)
            }
            if (position > 0) {
                putBoolean("isNeedCache", true)
            } else {
                // For the first row, the cache flag depends on the value CommonUtils.getTime
                // returns for the message date, with a threshold of 60.
                val diffTime: Long = CommonUtils.getTime(data.createDate)
                Logger.i("diffTime", diffTime.toString() + "")
                if (diffTime > 60) {
                    putBoolean("isNeedCache", true)
                } else {
                    putBoolean("isNeedCache", false)
                }
            }
        }
        intent.putExtras(bundle)
        mContext.startActivity(intent)
    }

    /**
     * Time "HH:mm" becomes an integer, and ranges are half-open: 02:01–10:00 is breakfast,
     * 10:01–17:00 is lunch and 17:01–22:00 is dinner. Everything else, including "00:30" (30) or
     * "23:30" (2330), is a snack.
     */
    private fun getPlanTitle(time: String): String {
        val time = time.replace(":", "").toInt()
        var title = ""
        if (201 <= time && time < 1001) {
            title = mContext.getString(R.string.com_plan_breakfast)
        } else if (1001 <= time && time < 1701) {
            title = mContext.getString(R.string.com_plan_lunch)
        } else if (1701 <= time && time < 2201) {
            title = mContext.getString(R.string.com_plan_dinner)
        } else {
            title = mContext.getString(R.string.com_plan_snack)
        }
        return title
    }

    private fun updatePlanInfo(tvTitle: TextView?, tvDes: TextView?, tvEvent: TextView?, po: PetTodayFeedPlanData) {
        tvTitle?.let {
            // A cancelled slot gets the cancelled label appended in full-width brackets and a
            // faded title colour.
            it.text = getPlanTitle(po.time) + (if (po.enable == 0) "（${mContext.getString(R.string.com_canceled)}）" else "")
            it.setTextColor(ResourcesCompat.getColor(it.resources, if (po.enable == 0) R.color.font_new_dark_alpha_40 else R.color.font_new_dark, null))
        }
        tvDes?.let {
            // The count is formatted with a fixed locale, so digits do not change with the device
            // language.
            it.text = String.format(Locale.CHINA, mContext.getString(R.string.com_total_count), po.count)
            // A cancelled plan uses a fixed translucent colour; an enabled one uses the normal
            // light font colour.
            it.setTextColor(if (po.enable == 0) Color.parseColor("#33181A20") else ResourcesCompat.getColor(it.resources, R.color.font_new_light, null))
        }
        tvEvent?.text = if (po.enable == 1) mContext.getString(R.string.com_wait_out_food) else mContext.getString(R.string.com_canceled)
    }

    /**
     * Types 42, 44, 45 and 46 use the failure meal title and 43 the success meal title, all keyed
     * by the row time. Types 47 and 18 have fixed strings, and any other type gives an empty
     * title.
     */
    private fun getTitle(time: String, deviceAlarmMessage: DeviceAlarmMessage): String {
        return when (deviceAlarmMessage.imageAlertType) {
            42 -> getType(time, 0)
            43 -> getType(time, 1)
            44 -> getType(time, 0)
            45 -> getType(time, 0)
            46 -> getType(time, 0)
            47 -> mContext.getString(R.string.com_pet_come_eat)
            18 -> mContext.getString(R.string.com_pet_appear)
            else -> ""
        }
    }

    private fun getDes(deviceAlarmMessage: DeviceAlarmMessage): String {
        return when (deviceAlarmMessage.imageAlertType) {
            42 -> mContext.getString(R.string.com_food_delivery_empty_err)
            // Type 43 reports the dispensed count, and type 47 reports the video duration as
            // minutes and seconds.
            43 -> String.format(Locale.CHINA, mContext.getString(R.string.com_total_count), deviceAlarmMessage.petFoodOutCnt)
            45 -> mContext.getString(R.string.com_food_delivery_cancel_err)
            46 -> mContext.getString(R.string.com_food_delivery_stuck_err)
            47 -> String.format(Locale.CHINA, mContext.getString(R.string.com_pet_eat_use_time), secondToTime(deviceAlarmMessage.videoDuration))
            else -> ""
        }
    }

    /**
     * Uses the same half-open time ranges as getPlanTitle; type 0 selects the failure string, 1
     * the success string, and any other type returns an empty string.
     */
    fun getType(time: String, type: Int): String {
        val time = time.replace(":", "").toInt()
        var title = ""
        if (201 <= time && time < 1001) {
            when (type) {
                0 -> title = mContext.getString(R.string.com_out_food_fail_breakfast)
                1 -> title = mContext.getString(R.string.com_out_food_breakfast)
            }
        } else if (1001 <= time && time < 1701) {
            when (type) {
                0 -> title = mContext.getString(R.string.com_out_food_fail_lunch)
                1 -> title = mContext.getString(R.string.com_out_food_lunch)
            }
        } else if (1701 <= time && time < 2201) {
            when (type) {
                0 -> title = mContext.getString(R.string.com_out_food_fail_dinner)
                1 -> title = mContext.getString(R.string.com_out_food_dinner)
            }
        } else {
            when (type) {
                0 -> title = mContext.getString(R.string.com_out_food_fail_snack)
                1 -> title = mContext.getString(R.string.com_out_food_snack)
            }
        }
        return title
    }

    /**
     * Minutes appear only when the duration is at least 60 seconds, e.g. 125 gives "2" plus the
     * minute unit plus "5" plus the second unit, while 45 gives "45" plus the second unit.
     */
    fun secondToTime(time: Int): String {
        val minute = time / 60
        val second = time % 60
        var minuteString = ""
        var secondString = ""
        if (minute > 0) {
            minuteString += minute
            minuteString += mContext.getString(R.string.com_minute)
            secondString = second.toString() + ""
        } else {
            secondString = second.toString() + ""
        }
        secondString += mContext.getString(R.string.com_second)
        return "$minuteString$secondString"
    }

    /**
     * Disabling around the change makes the checked-change listener skip it; the switch is always
     * left enabled afterwards.
     */
    fun setSwitch(switchButton: SwitchButton, isCheck: Boolean) {
        switchButton.isEnabled = false
        switchButton.isChecked = isCheck
        switchButton.isEnabled = true
    }

}
