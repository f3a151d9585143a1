/*
 * Edits one feed time within a single week day's plan. The intent supplies the day index, that
 * day's plan and, when editing, the feed being changed. The day, repeat and sound rows are hidden,
 * and two pickers set the time and the portion count. Saving and deleting both go through back,
 * which rebuilds the day's feed list and returns the whole plan to the caller before finishing.
 */
package com.dormelin.weeye.view.activity.pet.feed

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.sdk.bean.PetNewFeedPlanInfo
import com.fenrofen.sdk.bean.PetNewFeedPlanList
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityPetFeedTimeAddBinding
import com.dormelin.weeye.view.pop.TimeSetPop
import java.util.Locale

/** Adds a feed to one day's plan, or edits/deletes the feed passed as "petNewFeedPlanInfo"; returns the changed plan. */
class PetFeedPlanEditActivity : BaseActivity() {
    private lateinit var binding: ActivityPetFeedTimeAddBinding
    private var repeat = 0
    private var petNewFeedPlanList: PetNewFeedPlanList? = null
    private var petNewFeedPlanInfo: PetNewFeedPlanInfo? = null
    /**
     * Zero-padded hour labels "00" to "23". Each label's index equals its hour, so picker indices
     * and parsed text values match.
     */
    private val hourItems = ArrayList((0..23).map { String.format(Locale.CHINA, "%02d", it) })
    /**
     * Zero-padded minute labels "00" to "59", indexed by minute in the same way as the hours.
     */
    private val minItems = ArrayList((0..59).map { String.format(Locale.CHINA, "%02d", it) })
    /**
     * Counts 1 to 10, so a picker index is always the count minus one.
     */
    private val countItems = ArrayList((1..10).map { it.toString() })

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
            // Both extras may be absent. Without a plan, back starts a fresh one for repeat.
            // Without a feed, the screen adds a new entry instead of editing one.
            petNewFeedPlanList = getSerializable("petNewFeedPlanList") as PetNewFeedPlanList?
            petNewFeedPlanInfo = getSerializable("petNewFeedPlanInfo") as PetNewFeedPlanInfo?
        }
    }

    override fun initView() {
        super.initView()
        // repeat indexes the WeekPlan array directly, so it must lie within that array's range.
        title?.text = resources.getStringArray(R.array.WeekPlan)[repeat]
        binding.apply {
            llSelectDay.visibility = View.GONE
            rlRepeat.visibility = View.GONE
            layoutSound.visibility = View.GONE
            rlDelete.visibility = if (petNewFeedPlanInfo == null) View.GONE else View.VISIBLE
            // A new feed starts at 08:00 with count 1.
            textTime.text = petNewFeedPlanInfo?.time ?: "08:00"
            textTimes.text = (petNewFeedPlanInfo?.count ?: 1).toString()
            val timePop = TimeSetPop(this@PetFeedPlanEditActivity)
            // Every hour gets the same minute list, which gives a two-column hour and minute
            // picker.
            timePop.setPicker(hourItems, ArrayList(hourItems.map { minItems }), true)
            timePop.setOnoptionsSelectListener { hour, min -> textTime.text = hourItems[hour] + ":" + minItems[min] }
            timeLayout.setOnClickListener {
                val time = textTime.text.split(":")
                timePop.showAtLocation(textTime, Gravity.BOTTOM, 0, 0)
                // Reopening the picker preselects the shown time. For example, "08:30" splits into
                // indices 8 and 30, which are the positions of those labels.
                timePop.setSelectOptions(time[0].toInt(), time[1].toInt())
            }
            val countPop = TimeSetPop(this@PetFeedPlanEditActivity)
            countPop.setPicker(countItems)
            countPop.setOnoptionsSelectListener { index, _ -> textTimes.text = countItems[index] }
            timesLayout.setOnClickListener {
                countPop.showAtLocation(textTimes, Gravity.BOTTOM, 0, 0)
                // The shown count minus one is its picker index. For example, 3 gives index 2.
                countPop.setSelectOptions(textTimes.text.toString().toInt() - 1)
            }
            // A null feed tells back to remove the edited entry and add nothing.
            rlDelete.setOnClickListener { back(null) }
        }
        rightText?.visibility = View.VISIBLE
        rightText?.text = getString(R.string.com_save)
        rightText?.setOnClickListener {
            val feed = PetNewFeedPlanInfo()
            feed.time = binding.textTime.text.toString()
            feed.count = binding.textTimes.text.toString().toInt()
            back(feed)
        }
    }

    /** Replaces the edited feed (or adds a new one) with [feed]; a null [feed] deletes the edited one. */
    private fun back(feed: PetNewFeedPlanInfo?) {
        val plan = petNewFeedPlanList ?: PetNewFeedPlanList().also { it.repeat = repeat }
        val feeds = plan.list.toMutableList()
        // The edited feed is located by its original time. The index is -1 when adding, or when no
        // entry has that time.
        val index = petNewFeedPlanInfo?.let { info -> feeds.indexOfFirst { it.time == info.time } } ?: -1
        if (index >= 0) feeds.removeAt(index)
        if (feed != null) {
            // Time works as the key. Any other feed at the new time is dropped, so moving 08:00
            // onto an existing 12:00 leaves a single 12:00 entry.
            feeds.removeAll { it.time == feed.time }
            feeds.add(feed)
        }
        // Sorting the "HH:mm" strings orders feeds by time because both parts are zero-padded.
        feeds.sortBy { it.time }
        plan.list = feeds
        val bundle = Bundle()
        bundle.putSerializable("petNewFeedPlanList", plan)
        setResult(RESULT_OK, Intent().putExtras(bundle))
        finish()
    }
}
