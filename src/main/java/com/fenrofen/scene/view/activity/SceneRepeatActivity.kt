/*
 * Shows seven day checkboxes for choosing on which weekdays a scene repeats, and reports the
 * choice as a seven-character string of '1' and '0'. The caller passes the current pattern in
 * LOOPS, which onCreate applies to the boxes, and an optional VALID_TIME flag that changes the
 * layout and forbids clearing every day. Each finish() builds the string from the boxes in
 * mWeekCheck order and posts it as RxEvent.Loops, so any route that calls finish() publishes the
 * current selection.
 */
package com.fenrofen.scene.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton

import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.common.RxBus
import com.fenrofen.base.common.RxEvent
import com.fenrofen.scene.R
import com.fenrofen.scene.databinding.ActivityTimingWeekdayBinding

class SceneRepeatActivity : BaseActivity() {
    private var isValidTime = false

    /**
     * Day order of the pattern string: index 0 is the text_sun_check box, running on to
     * text_sat_check at index 6.
     */
    private val mWeekCheck = intArrayOf(
        R.id.text_sun_check,
        R.id.text_mon_check,
        R.id.text_tue_check,
        R.id.text_wen_check,
        R.id.text_thu_check,
        R.id.text_fri_check,
        R.id.text_sat_check
    )
    private lateinit var binding: ActivityTimingWeekdayBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTimingWeekdayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        bindToButterKnife()
        setTitle(getString(R.string.device_tuya_setting_repeat))
        val loops = intent.getStringExtra(LOOPS)
        if (loops != null) {
            initDays(loops)
        }
        isValidTime = intent.getBooleanExtra(VALID_TIME, false)
        // Only in this mode does unchecking a box that would leave none checked get undone.
        if (isValidTime) {
            binding.textWeek.visibility = View.GONE
            binding.textMargin.visibility = View.VISIBLE
            binding.textSunCheck.setOnCheckedChangeListener { _, isChecked ->
                checkIsAllUnChecked(binding.textSunCheck, isChecked)
            }
            binding.textSatCheck.setOnCheckedChangeListener { _, isChecked ->
                checkIsAllUnChecked(binding.textSatCheck, isChecked)
            }
            binding.textMonCheck.setOnCheckedChangeListener { _, isChecked ->
                checkIsAllUnChecked(binding.textMonCheck, isChecked)
            }
            binding.textTueCheck.setOnCheckedChangeListener { _, isChecked ->
                checkIsAllUnChecked(binding.textTueCheck, isChecked)
            }
            binding.textWenCheck.setOnCheckedChangeListener { _, isChecked ->
                checkIsAllUnChecked(binding.textWenCheck, isChecked)
            }
            binding.textThuCheck.setOnCheckedChangeListener { _, isChecked ->
                checkIsAllUnChecked(binding.textThuCheck, isChecked)
            }
            binding.textFriCheck.setOnCheckedChangeListener { _, isChecked ->
                checkIsAllUnChecked(binding.textFriCheck, isChecked)
            }
        }
    }

    /**
     * Runs only on unchecking; it rebuilds the pattern from all seven boxes, and if that reads
     * "0000000" the box just cleared is checked again and a toast is shown, so at least one day
     * stays selected.
     */
    private fun checkIsAllUnChecked(buttonView: CompoundButton, isChecked: Boolean) {
        if (!isChecked) {
            val builder = StringBuilder()
            for (w in mWeekCheck) {
                val checkBox = findViewById<CheckBox>(w)
                builder.append(if (checkBox.isChecked) "1" else "0")
            }
            if (builder.toString() == "0000000") {
                buttonView.isChecked = true
                showToast(getString(R.string.scene_no_repeat_selected))
            }
        }
    }

    /**
     * loop needs at least seven characters; only '1' checks a box and any other character clears
     * it. Example: "0111110" checks the boxes at indices 1 to 5 and clears those at 0 and 6.
     */
    private fun initDays(loop: String) {
        for (i in mWeekCheck.indices) {
            val checkBox = findViewById<CheckBox>(mWeekCheck[i])
            checkBox.isChecked = loop[i] == '1'
        }
    }

    override fun finish() {
        super.finish()
        // super.finish only schedules closing, so the boxes are still readable when saveDays runs.
        saveDays()
    }

    private fun saveDays() {
        val builder = StringBuilder()
        for (w in mWeekCheck) {
            val checkBox = findViewById<CheckBox>(w)
            builder.append(if (checkBox.isChecked) "1" else "0")
        }
        RxBus.getInstance().post(RxEvent.Loops(builder.toString()))
    }

    companion object {
        const val LOOPS = "LOOPS"
        const val VALID_TIME = "VALID_TIME"
        /**
         * A null loops leaves the boxes in their layout state; a null isValidTime adds no extra,
         * which onCreate reads as false.
         */
        fun start(context: Context, loops: String?, isValidTime: Boolean? = false) {
            val intent = Intent(context, SceneRepeatActivity::class.java)
            if (loops != null) {
                intent.putExtra(LOOPS, loops)
            }
            if (isValidTime != null) {
                intent.putExtra(VALID_TIME, isValidTime)
            }
            context.startActivity(intent)
        }
    }
}
