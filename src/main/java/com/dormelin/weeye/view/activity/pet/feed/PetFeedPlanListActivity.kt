/*
 * Shows a pet feeder's weekly feeding plan one day at a time, using the device parameters cached
 * by FenrofenUser. The newFeedPlan JSON is parsed into a per-day list. That list feeds a
 * horizontal day strip and a list of the selected day's feeding entries. Summary text shows the
 * entry count, total portions and, when a per-portion weight is known, the total weight. The field
 * repeat holds the selected day and indexes every lookup. Edits and bulk toggles go through
 * launcherActivity, and single-day toggles go through save; both end in updateData, which re-reads
 * the cache and redraws.
 */
package com.dormelin.weeye.view.activity.pet.feed

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.DialogUtils
import com.fenrofen.base.util.NoDoubleClickUtil
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.DeviceParams
import com.fenrofen.sdk.bean.PetNewFeedPlanList
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback
import com.fenrofen.sdk.utils.JsonUtil
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityPetFeedPlanListBinding
import com.dormelin.weeye.view.adapter.PetFeedPlanInfoAdapter
import com.dormelin.weeye.view.adapter.PetFeedPlanWeekAdapter
import java.util.Calendar
import java.util.Locale

class PetFeedPlanListActivity : BaseActivity() {
    private lateinit var binding: ActivityPetFeedPlanListBinding
    private var deviceParams: DeviceParams? = null
    private var cameraInfo: CameraInfo? = null
    private var petFeedPlanWeekAdapter: PetFeedPlanWeekAdapter? = null
    private var petFeedPlanInfoAdapter: PetFeedPlanInfoAdapter? = null
    /**
     * weekPlan and weekText are indexed by repeat, so each array needs an entry for every day
     * index from 0 to 6.
     */
    private val weekPlan by lazy { resources.getStringArray(R.array.WeekPlan) }
    private val weekText by lazy { resources.getStringArray(R.array.WeekText) }
    /**
     * Stays null until initView finds cached device parameters. Lookups by repeat below treat the
     * list position as the day index.
     */
    private var list : List<PetNewFeedPlanList>? = null
    // Day index of the week, 0 = Sunday
    private var repeat: Int = Calendar.getInstance()[Calendar.DAY_OF_WEEK] - 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPetFeedPlanListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initView()
    }

    override fun initData() {
        super.initData()
        cameraInfo = FenrofenUser.getInstance().cameraInfo
        deviceParams = FenrofenUser.getInstance().cachedDeviceParams
    }

    override fun initView() {
        super.initView()
        title?.text = getString(R.string.com_feeding_plan)
        // Without cached parameters the method stops here, so the adapters stay null and no button
        // listener is set.
        if (deviceParams == null) return
        list = JsonUtil.getPetNewFeedPlanList(deviceParams?.newFeedPlan)
        petFeedPlanWeekAdapter = PetFeedPlanWeekAdapter(list)
        petFeedPlanWeekAdapter?.setOnItemClickListener { position: Int ->
            repeat = position
            petFeedPlanWeekAdapter?.setPosition(repeat)
            // This local shadows the field: from here on, list means the day entry whose repeat
            // matches, and the field is reached as this.list.
            val list = list?.find { it.repeat == repeat }
            // times sums the portion counts over the day's entries, so counts 2 and 3 give 5; a
            // missing day gives 0.
            val times = list?.list?.sumOf { it.count } ?: 0
            binding.tvPlan.text = weekPlan[repeat]
            binding.tvCount.text = (list?.list?.size ?: 0).toString()
            binding.tvTimes.text = times.toString()
            // With fow 10 and times 5 the weight text is formatted with 50; when fow is 0 or
            // absent the text is left as it was.
            val weight = cameraInfo?.fow ?: 0
            if (weight > 0) {
                binding.tvWeight.text = String.format(Locale.CHINA, binding.tvWeight.context.getString(R.string.com_feed_food_weight), weight * times)
                binding.tvWeight.visibility = View.VISIBLE
            }
            petFeedPlanInfoAdapter?.setListData(this.list?.get(repeat)?.list)
            // A day with no enable value is treated as enabled.
            updateButton(this.list?.get(repeat)?.enable?: 1)
        }
        
        binding.rvWeek.adapter = petFeedPlanWeekAdapter
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.rvWeek.layoutManager = layoutManager
        // Starts with the first entry's feedings; the updateData call at the end of this method
        // switches to the entry at repeat.
        petFeedPlanInfoAdapter = PetFeedPlanInfoAdapter(list?.get(0)?.list)
        
        binding.rvPlan.adapter = petFeedPlanInfoAdapter
        binding.rvPlan.layoutManager = LinearLayoutManager(this)

        binding.tvEdit.setOnClickListener {
            val intent = Intent(this, PetFeedPlanInfoActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("petRepeat", repeat)
            bundle.putSerializable("petNewFeedPlanList", list?.get(repeat))
            intent.putExtras(bundle)
            launcherActivity.launch(intent)
        }
        binding.tvClose.setOnClickListener {
            if (NoDoubleClickUtil.isDoubleClick()) return@setOnClickListener
            // The first dialog action changes only the selected day; the second opens the screen
            // that handles more days.
            DialogUtils.showPetNewFeedTipDialog(this, getString(R.string.privacy_policy_kind_tips),
                String.format(Locale.CHINA, getString(R.string.com_new_feed_plan_close_tip), weekText[repeat]),
                String.format(Locale.CHINA, getString(R.string.com_new_feed_plan_only_day_close), weekText[repeat]),
                { dialog,_ ->
                    list?.get(repeat)?.enable = 0
                    dialog.dismiss()
                    // The flag is changed in the in-memory list first, and then the whole week is
                    // sent, not just this day.
                    save(list)
                }, getString(R.string.com_close_more),
                { dialog,_ ->
                    val intent = Intent(this, PetFeedPlanCloseOpenActivity::class.java)
                    val bundle = Bundle()
                    // petType 0 marks the close flow; the open dialog below passes 1.
                    bundle.putInt("petType", 0)
                    bundle.putInt("petRepeat", repeat)
                    intent.putExtras(bundle)
                    launcherActivity.launch(intent)
                    dialog.dismiss()
                }
                , true)
        }
        binding.tvOpen.setOnClickListener {
            if (NoDoubleClickUtil.isDoubleClick()) return@setOnClickListener
            DialogUtils.showPetNewFeedTipDialog(
                this,
                getString(R.string.privacy_policy_kind_tips),
                String.format(Locale.CHINA, getString(R.string.com_new_feed_plan_open_tip), weekText[repeat]),
                String.format(Locale.CHINA, getString(R.string.com_new_feed_plan_only_day_open), weekText[repeat]),
                {dialog,_ ->
                    list?.get(repeat)?.enable = 1
                    dialog.dismiss()
                    // Same as closing, but enable is set to 1 on the selected day before the whole
                    // list is saved.
                    save(list)
                }, getString(R.string.com_open_more),
                { dialog,_ ->
                    val intent = Intent(this, PetFeedPlanCloseOpenActivity::class.java)
                    val bundle = Bundle()
                    bundle.putInt("petType", 1)
                    bundle.putInt("petRepeat", repeat)
                    intent.putExtras(bundle)
                    launcherActivity.launch(intent)
                    dialog.dismiss()
                }
                , true)
        }
        updateData()
    }

    /**
     * For the master account, enable 0 shows only Open, and any other value shows Edit and Close.
     * For other users the whole edit area is hidden.
     */
    fun updateButton(enable: Int) {
        if (cameraInfo?.isMaster == true) {
            if (enable == 0) {
                binding.tvOpen.visibility = View.VISIBLE
                binding.tvEdit.visibility = View.GONE
                binding.tvClose.visibility = View.GONE
            } else {
                binding.tvOpen.visibility = View.GONE
                binding.tvEdit.visibility = View.VISIBLE
                binding.tvClose.visibility = View.VISIBLE
            }
        } else {
            binding.vEdit.visibility = View.GONE
        }
    }
    
    /**
     * Registered during construction, as the result API requires before the activity starts. The
     * result code and data are ignored; the screen just reloads from the cache.
     */
    private val launcherActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { 
        updateData()
    }

    private fun updateData() {
        // Reading both again picks up any newer cached values after returning from another screen
        // or after a save.
        cameraInfo = FenrofenUser.getInstance().cameraInfo
        deviceParams = FenrofenUser.getInstance().cachedDeviceParams
        if (deviceParams == null) return
        petFeedPlanWeekAdapter?.setPosition(repeat)
        list = JsonUtil.getPetNewFeedPlanList(deviceParams?.newFeedPlan)
        // updateCount runs after the new list is parsed, so the summary reflects the reloaded
        // plan.
        updateCount()
        petFeedPlanWeekAdapter?.setListData(list)
        petFeedPlanInfoAdapter?.setListData(list?.get(repeat)?.list)
        updateButton(list?.get(repeat)?.enable?: 1)
    }

    private fun updateCount() {
        // These are the same totals as in the day click handler, but here the day is taken by list
        // position rather than by the entry's repeat value.
        val times = list?.get(repeat)?.list?.sumOf { it.count } ?: 0
        binding.tvPlan.text = weekPlan[repeat]
        binding.tvCount.text = (list?.get(repeat)?.list?.size ?: 0).toString()
        binding.tvTimes.text = times.toString()
        val weight = cameraInfo?.fow ?: 0
        if (weight > 0) {
            // tvWeight is made visible only here and in the click handler and is never hidden, so
            // once shown it stays visible.
            binding.tvWeight.text = String.format(Locale.CHINA, binding.tvWeight.context.getString(R.string.com_feed_food_weight), weight * times)
            binding.tvWeight.visibility = View.VISIBLE
        }
    }
    
    /**
     * Serializes the whole week back to JSON and sends it through setNewFeedPlan; the loading
     * indicator stays up until one of the callbacks runs.
     */
    fun save(list: List<PetNewFeedPlanList>?) {
        // Skipped while the activity is finishing, so a closing screen starts no request or
        // loading indicator.
        if (isFinishing) return
        showLoading()
        FenrofenUser.getInstance().setNewFeedPlan(JsonUtil.getPetNewFeedPlanList(list), object : ISetDeviceParamsCallback {
            override fun onSuccess() {
                dismissLoading()
                // On success the views are rebuilt from the cache rather than from the list passed
                // in.
                updateData()
            }

            override fun onFailed(errorCode: Int, errorMsg: String?) {
                dismissLoading()
                // The field list keeps the changed enable value until the next updateData replaces
                // it from the cache.
                CommonUtils.showToast(errorMsg)
            }
        })
    }
}
