/*
 * Shows and edits the feed plan for one day of the week, picked by the repeat index, against the
 * device's full plan list. initData reads the day index and a working copy of that day's plan from
 * the intent, then initView parses every day's plans from the cached device params. The working
 * copy feeds the summary counters, the adapter rows and the extras sent to the edit and set-day
 * screens. Each edit result replaces it and toggles the save button. Saving either hands off to
 * the set-day screen or writes the copy back into the list and sends the whole list to the device.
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
import com.fenrofen.sdk.bean.PetNewFeedPlanInfo
import com.fenrofen.sdk.bean.PetNewFeedPlanList
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback
import com.fenrofen.sdk.utils.JsonUtil
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityPetFeedPlanInfoBinding
import com.dormelin.weeye.view.adapter.PetFeedPlanInfoAdapter
import java.util.Locale

class PetFeedPlanInfoActivity : BaseActivity() {
    private lateinit var binding: ActivityPetFeedPlanInfoBinding
    private var deviceParams: DeviceParams? = null
    /**
     * All days' plans parsed from the device params' newFeedPlan, indexed by repeat.
     */
    private var list: List<PetNewFeedPlanList>? = null
    private var cameraInfo: CameraInfo? = null
    private var petFeedPlanInfoAdapter: PetFeedPlanInfoAdapter? = null
    /**
     * Day index from the "petRepeat" extra, default 0, used to index weekPlan, weekText and list
     * alike.
     */
    private var repeat = 0
    private val max = 10
    /**
     * Working copy of this day's plan, taken from the intent extra and then replaced by each plan
     * the edit screen returns.
     */
    private var petNewFeedPlanList: PetNewFeedPlanList? = null
    private val weekPlan by lazy {
        resources.getStringArray(R.array.WeekPlan)
    }

    private val weekText by lazy {
        resources.getStringArray(R.array.WeekText)
    }

    /**
     * Any result other than RESULT_CANCELED counts as a returned plan. The save-button check
     * below runs even on cancel.
     */
    private val launcherActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode != RESULT_CANCELED) {
            val data = it.data
            if (data != null) {
                val bundle = data.extras
                val serializable = bundle?.getSerializable("petNewFeedPlanList")
                if (serializable != null) {
                    petNewFeedPlanList = serializable as PetNewFeedPlanList
                    updateCount()
                    // The blank PetNewFeedPlanInfo appended here becomes the trailing row the
                    // click handler treats as the add row.
                    val list2 = petNewFeedPlanList?.list?.toMutableList()
                    list2?.add(PetNewFeedPlanInfo())
                    petFeedPlanInfoAdapter?.setListData(list2)
                }
            }
        }
        // Save is shown only while the working copy does not equal, by ==, the stored entry for
        // this day.
        binding.tvSave.visibility = if (list?.get(repeat) == petNewFeedPlanList) View.GONE else View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPetFeedPlanInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initData must run first because initView reads repeat, deviceParams and
        // petNewFeedPlanList.
        initData()
        initView()
    }


    override fun initData() {
        super.initData()
        intent?.extras?.run {
            repeat = getInt("petRepeat", 0)
            val serializable = getSerializable("petNewFeedPlanList")
            if (serializable != null) {
                petNewFeedPlanList = serializable as PetNewFeedPlanList
            }
        }
        cameraInfo = FenrofenUser.getInstance().cameraInfo
        deviceParams = FenrofenUser.getInstance().cachedDeviceParams
    }

    override fun initView() {
        super.initView()
        title?.text = weekPlan[repeat]
        // With no cached device params only the title is set, and no list, adapter or save
        // listener is created.
        deviceParams ?: return
        list = JsonUtil.getPetNewFeedPlanList(deviceParams?.newFeedPlan)
        updateCount()
        val list2 = petNewFeedPlanList?.list?.toMutableList()
        list2?.add(PetNewFeedPlanInfo())
        petFeedPlanInfoAdapter = PetFeedPlanInfoAdapter(list2, max)
        petFeedPlanInfoAdapter?.setOnItemClickListener {
            val intent = Intent(this@PetFeedPlanInfoActivity, PetFeedPlanEditActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("petRepeat", repeat)
            bundle.putSerializable("petNewFeedPlanList", petNewFeedPlanList)
            // The last position, itemCount - 1, is the blank add row, so no entry is passed. For
            // example, with 3 entries there are 4 rows, and position 3 opens the editor empty
            // while positions 0 to 2 pass the entry at the same index.
            if (it != petFeedPlanInfoAdapter?.itemCount as Int - 1) {
                val petNewFeedPlanInfo = petNewFeedPlanList?.list?.get(it)
                bundle.putSerializable("petNewFeedPlanInfo", petNewFeedPlanInfo)
            }
            intent.putExtras(bundle)
            launcherActivity.launch(intent)
        }
        binding.rvPlan.apply {
            adapter = petFeedPlanInfoAdapter
            layoutManager = LinearLayoutManager(this@PetFeedPlanInfoActivity)
        }
        binding.tvSave.setOnClickListener {
            if (NoDoubleClickUtil.isDoubleClick()) return@setOnClickListener
            DialogUtils.showPetNewFeedTipDialog(this@PetFeedPlanInfoActivity,
                    getString(R.string.privacy_policy_kind_tips),
                    String.format(Locale.CHINA, getString(R.string.com_new_feed_plan_save_tip), weekText[repeat]),
                    getString(R.string.com_new_feed_plan_other_day),
                    { dialog, b ->
                        val intent = Intent(this@PetFeedPlanInfoActivity, PetFeedPlanSetDayActivity::class.java)
                        // The other-day choice opens the set-day screen with the working copy, and
                        // launcherActivity2 closes this screen when that screen returns anything
                        // but RESULT_CANCELED.
                        val bundle = Bundle()
                        bundle.putInt("petRepeat", repeat)
                        bundle.putSerializable("petNewFeedPlanList", petNewFeedPlanList)
                        intent.putExtras(bundle)
                        launcherActivity2.launch(intent)
                    },
                    String.format(Locale.CHINA, getString(R.string.com_new_feed_plan_only_day), weekText[repeat]),
                    { dialog, b ->
                        list?.get(repeat)?.let {
                            // The only-this-day choice copies the working plan's enable and list
                            // into the stored entry for this day, then saves the whole list, so
                            // the other days' entries are sent unchanged.
                            petNewFeedPlanList?.let { plan ->
                                it.enable = plan.enable
                                it.repeat = it.repeat
                                it.list = plan.list
                            }
                        }
                        dialog.dismiss()
                        save(list)
                    }, true)
        }
    }

    /**
     * Writes the entry count to tvCount and the sum of the entries' count to tvTimes, and writes
     * fow times that sum only when fow is positive. For example, entries with counts 2 and 3 and
     * fow 10 show 2, 5 and 50.
     */
    private fun updateCount() {
        var count = 0
        petNewFeedPlanList?.list?.forEach {
            count += it.count
        }
        binding.run {
            tvCount.text = (petNewFeedPlanList?.list?.size?: 0).toString()
            tvTimes.text = count.toString()
            val fow = cameraInfo?.fow?: 0
            if (fow > 0) {
                tvWeight.text = String.format(Locale.CHINA,tvWeight.context.getString(R.string.com_feed_food_weight),fow * count)
                tvWeight.visibility = View.VISIBLE
            }
        }
    }

    private val launcherActivity2 = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode != RESULT_CANCELED) {
            finish()
        }
    }

    /**
     * Serializes the list with JsonUtil and sends it through setNewFeedPlan. Success marks the
     * change and closes the screen, while failure dismisses the loading state, shows the error
     * message and keeps the screen open.
     */
    fun save(list: List<PetNewFeedPlanList>?) {
        if (isFinishing) return
        showLoading()
        FenrofenUser.getInstance().setNewFeedPlan(JsonUtil.getPetNewFeedPlanList(list), object : ISetDeviceParamsCallback {
            override fun onSuccess() {
                dismissLoading()
                // The property key joins the camera's snNum to the prefix, and Kotlin string
                // concatenation writes "null" when cameraInfo is null.
                System.setProperty("petNewFeedPlanChange" + cameraInfo?.snNum, "true")
                finish()
            }

            override fun onFailed(errorCode: Int, errorMsg: String?) {
                dismissLoading()
                CommonUtils.showToast(errorMsg)
            }
        })
    }
}
