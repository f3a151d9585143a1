/*
 * Holds the shared day-selection helpers and a screen that copies one day's feed plan to other
 * week days. showDays turns the common feed layout into a seven-row day checklist. saveDays loads
 * the cached week plan, applies the caller's change to each checked day and sends the whole week
 * to the device. PetFeedPlanSetDayActivity uses these helpers to copy the enable flag and feed
 * list of the plan it was given onto the checked days.
 */
package com.dormelin.weeye.view.activity.pet.feed

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.PetNewFeedPlanList
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback
import com.fenrofen.sdk.utils.JsonUtil
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityPetFeedTimeAddBinding

/** The day check boxes of the layout, index = repeat (0 = Sunday). */
internal fun ActivityPetFeedTimeAddBinding.dayChecks(): List<CheckBox> =
    listOf(textSunCheck, textMonCheck, textTueCheck, textWenCheck, textThuCheck, textFriCheck, textSatCheck)

/** Shows only the day rows, each named and toggled by its row, with [repeat] checked. */
internal fun BaseActivity.showDays(binding: ActivityPetFeedTimeAddBinding, repeat: Int) {
    binding.apply {
        // Hides the time, count, repeat, sound and delete rows so that only the day list and the
        // save button remain.
        listOf(timeLayout, timesLayout, rlRepeat, layoutSound, rlDelete).forEach { it.visibility = View.GONE }
        llSelectDay.visibility = View.VISIBLE
        val names = resources.getStringArray(R.array.WeekText)
        val texts = listOf(textSunTime, textMonTime, textTueTime, textWenTime, textThuTime, textFriTime, textSatTime)
        val rows = listOf(layoutSun, layoutMon, layoutTue, layoutWen, layoutThu, layoutFri, layoutSta)
        dayChecks().forEachIndexed { day, check ->
            texts[day].text = names[day]
            // Only the starting day begins checked; the other six start unchecked.
            check.isChecked = day == repeat
            // Tapping anywhere on a row flips its check box.
            rows[day].setOnClickListener { check.isChecked = !check.isChecked }
        }
    }
    rightText?.visibility = View.VISIBLE
    rightText?.text = getString(R.string.com_save)
}

/** Sends the whole week with [change] applied to each checked day; closes with RESULT_OK on success. */
internal fun BaseActivity.saveDays(binding: ActivityPetFeedTimeAddBinding, change: (PetNewFeedPlanList) -> Unit) {
    // A tap arriving while the screen is already closing sends nothing.
    if (isFinishing) return
    // The week starts from the cached device plan, not from the intent, so unchecked days are sent
    // back exactly as cached.
    val list = JsonUtil.getPetNewFeedPlanList(FenrofenUser.getInstance().cachedDeviceParams?.newFeedPlan)
    binding.dayChecks().forEachIndexed { day, check ->
        if (check.isChecked) list.find { it.repeat == day }?.let(change)
    }
    showLoading()
    FenrofenUser.getInstance().setNewFeedPlan(JsonUtil.getPetNewFeedPlanList(list), object : ISetDeviceParamsCallback {
        override fun onSuccess() {
            dismissLoading()
            // Stores a per-camera flag with the value "true" in the process's system properties,
            // keyed by the camera serial number, before returning.
            System.setProperty("petNewFeedPlanChange" + FenrofenUser.getInstance().cameraInfo?.snNum, "true")
            setResult(android.app.Activity.RESULT_OK)
            finish()
        }

        override fun onFailed(errorCode: Int, errorMsg: String?) {
            dismissLoading()
            // On failure the screen stays open with its checks unchanged, so the user can save
            // again.
            CommonUtils.showToast(errorMsg)
        }
    })
}

/** Applies the plan edited for "petRepeat" to the days checked here. */
class PetFeedPlanSetDayActivity : BaseActivity() {
    private lateinit var binding: ActivityPetFeedTimeAddBinding
    private var repeat = 0
    private var petNewFeedPlanList: PetNewFeedPlanList? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPetFeedTimeAddBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initView()
    }

    override fun initData() {
        super.initData()
        intent?.extras?.run {
            repeat = getInt("petRepeat", 0)
            petNewFeedPlanList = getSerializable("petNewFeedPlanList") as PetNewFeedPlanList?
        }
    }

    override fun initView() {
        super.initView()
        title?.text = getString(R.string.com_new_feed_plan_other_day)
        showDays(binding, repeat)
        rightText?.setOnClickListener {
            // If no plan was passed in, the tap does nothing.
            val plan = petNewFeedPlanList ?: return@setOnClickListener
            saveDays(binding) {
                it.enable = plan.enable
                // Every checked day is given the same list object.
                it.list = plan.list
            }
        }
    }
}
