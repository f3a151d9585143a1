/*
 * Turns the feed plan off or on for a chosen set of week days. The starting day and the target
 * state come from the intent, and showDays turns the shared layout into a day checklist with that
 * day checked. On save, saveDays receives a change that copies the type value into enable for each
 * checked day.
 */
package com.dormelin.weeye.view.activity.pet.feed

import android.os.Bundle
import com.fenrofen.base.base.activity.BaseActivity
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityPetFeedTimeAddBinding

/** Switches the plan off ("petType" 0) or on (1) for the days checked here, "petRepeat" checked first. */
class PetFeedPlanCloseOpenActivity : BaseActivity() {
    private lateinit var binding: ActivityPetFeedTimeAddBinding
    private var repeat = 0
    private var type = 0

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
            type = getInt("petType", 0)
        }
    }

    override fun initView() {
        super.initView()
        // Type 0 shows the close-more title and any other value shows the open-more one. The same
        // value becomes enable when saving.
        title?.text = getString(if (type == 0) R.string.com_close_more else R.string.com_open_more)
        showDays(binding, repeat)
        rightText?.setOnClickListener { saveDays(binding) { it.enable = type } }
    }
}
