/*
 * Lets the user pick a daily start time and a repeat pattern, then builds a timer scene condition
 * and adds it to the shared lists in SceneHelper. onCreate prefills the hour, minute and loops
 * from an optional SceneCondition extra. It listens on RxBus for repeat changes coming back from
 * SceneRepeatActivity and opens a bottom popup with pickers for the time. The next button formats
 * the time, builds a TimerRule and condition, and replaces any condition being edited. It then
 * either opens SceneCreateNextActivity or finishes; onDestroy disposes the RxBus subscription.
 */
package com.fenrofen.scene.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.fenrofen.base.base.activity.BaseNoActionBarActivity
import com.fenrofen.base.common.RxBus
import com.fenrofen.base.common.RxEvent
import com.fenrofen.scene.R
import com.fenrofen.scene.databinding.ActivitySceneTimingBinding
import com.fenrofen.scene.databinding.ItemPopwindowSceneStartTimeBinding
import com.fenrofen.scene.util.PopUpWindowUtils
import com.fenrofen.scene.util.SceneHelper
import com.fenrofen.scene.util.StringUtils
import com.fenrofen.sdk.scene.bean.SceneCondition
import com.fenrofen.sdk.scene.bean.condition.rule.Rule
import com.fenrofen.sdk.scene.bean.condition.rule.TimerRule
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * 定时
 */
class SceneTimingSettingActivity : BaseNoActionBarActivity() {
    private var hValue = 0
    private var mValue = 0

    /**
     * Seven-character repeat code, all zeros until a condition or an RxEvent.Loops replaces it; it
     * is passed unchanged to TimerRule and to SceneRepeatActivity.
     */
    private var loops = "0000000"
    private lateinit var binding: ActivitySceneTimingBinding

    private var loopDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySceneTimingBinding.inflate(layoutInflater)
        setToolbarLayout(binding.actionbar)
        setContentView(binding.root)
        val isFromEdit = intent.getBooleanExtra(FLAG_IS_FROM_EDIT, false)
        val condition = intent.getSerializableExtra(FLAG_CONDITION_DATA) as SceneCondition?
        condition?.let {
            binding.repeatContent.text = StringUtils.getExprDisplay(this, it)
            val entityName = StringUtils.getEntityName(it)
            // entityName must look like "07:30", giving hValue 7 and mValue 30; a value without a
            // colon or with non-numeric parts throws here.
            val timeString = entityName.split(":")
            hValue = timeString[0].toInt()
            mValue = timeString[1].toInt()
            loops = StringUtils.getLoops(it)
            binding.startTimeContent.text = entityName
        }

        binding.next.setOnClickListener {
            // For example, hValue 7 and mValue 5 give "07:05", the same format the start-time
            // label shows.
            val time = String.format(TIME_FORMAT, hValue, mValue)
            val calendar = Calendar.getInstance()
            // A fixed locale keeps the eight-digit date string independent of the device's
            // language settings.
            val format = SimpleDateFormat(DATE_FORMAT, Locale.CHINA)
            val sdfDateStr = format.format(calendar.time)
            // The rule carries the device's default time zone id, the repeat code, the time and
            // today's date.
            val rule = TimerRule.newInstance(
                TimeZone.getDefault().id,
                loops, time, sdfDateStr
            )
            // The condition's display text is whatever repeat label is showing now, so it follows
            // the latest RxBus update.
            val timerCondition = SceneCondition.createTimerCondition(
                binding.repeatContent.text.toString(),
                getString(R.string.device_tuya_setting_timing) + " " + time,
                SCENE_TYPE, rule as Rule
            )
            // When editing, keep the original id and replace the old condition
            condition?.let {
                // Reusing the id keeps the edited condition's identity instead of creating a new
                // one.
                timerCondition.id = it.id
                // The old condition is removed before the new one is added, so an edit never
                // leaves two timer conditions. The intent delivers a copy, so it is found by its
                // contents. This throws if sceneConditions is null.
                SceneHelper.sceneConditions!!.removeAll { c -> SceneHelper.sameCondition(c, it) }
            }
            SceneHelper.setTiming(time)
            SceneHelper.setLoop(StringUtils.getExprDisplay(this, timerCondition))
            SceneHelper.sceneConditions!!.add(timerCondition)
            // Only a new scene that has no tasks yet moves on to SceneCreateNextActivity, and this
            // screen stays on the back stack; every other case returns to the caller.
            if (!isFromEdit && !SceneHelper.isFromEditAdd() && SceneHelper.sceneTasks!!.size <= 0) {
                startActivity(Intent(this, SceneCreateNextActivity::class.java))
            } else {
                finish()
            }
        }

        binding.ivBack.setOnClickListener {
            finish()
        }
        // Results are observed on the main thread because the handler updates views.
        loopDisposable = RxBus.getInstance().toObservable(RxEvent.Loops::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event ->
                loops = event.loops
                binding.repeatContent.text = StringUtils.getWeeks(this, event.loops)
            }
        // The current code is passed so the repeat screen starts from it; its choice comes back
        // through the RxBus subscription above.
        binding.layoutRepeat.setOnClickListener { SceneRepeatActivity.start(this, loops) }

        binding.startTime.setOnClickListener {
            val inflater = LayoutInflater.from(this)
            // A fresh popup view is inflated on every tap, so the pickers always start from the
            // last confirmed time.
            val viewBinding = ItemPopwindowSceneStartTimeBinding.inflate(inflater, null, false)
            val bottomPopupWindow =
                PopUpWindowUtils.showBottomPopupWindow(
                    viewBinding.root,
                    this,
                    binding.parentLayout
                )
            viewBinding.pickerHour.apply {
                minValue = 0
                maxValue = 23
                value = hValue
            }

            viewBinding.pickerMinute.apply {
                minValue = 0
                maxValue = 59
                value = mValue
            }

            viewBinding.ok.setOnClickListener {
                // hValue and mValue change only on ok; closing the popup any other way leaves the
                // previous time in place.
                bottomPopupWindow.dismiss()
                hValue = viewBinding.pickerHour.value
                mValue = viewBinding.pickerMinute.value
                binding.startTimeContent.text = String.format(TIME_FORMAT, hValue, mValue)
            }
        }
    }

    companion object {

        fun start(context: Context, isFromEdit: Boolean) {
            val intent = Intent(context, SceneTimingSettingActivity::class.java)
            intent.putExtra(FLAG_IS_FROM_EDIT, isFromEdit)
            context.startActivity(intent)
        }

        /**
         * Opening with a condition always marks the screen as an edit, which skips the
         * SceneCreateNextActivity step.
         */
        fun start(context: Context, sceneCondition: SceneCondition) {
            val intent = Intent(context, SceneTimingSettingActivity::class.java)
            intent.putExtra(FLAG_CONDITION_DATA, sceneCondition)
            intent.putExtra(FLAG_IS_FROM_EDIT, true)
            context.startActivity(intent)
        }

        const val SCENE_TYPE = "timer"
        const val DATE_FORMAT = "yyyyMMdd"
        const val FLAG_CONDITION_DATA = "FLAG_CONDITION_DATA"
        const val FLAG_IS_FROM_EDIT = "FLAG_IS_FROM_EDIT"
        const val TIME_FORMAT = "%02d:%02d"
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops RxBus from delivering events to a destroyed activity and its views.
        loopDisposable?.dispose()
    }
}
