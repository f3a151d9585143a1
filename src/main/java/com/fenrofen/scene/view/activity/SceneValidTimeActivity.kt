/*
 * Lets the user pick when a scene may run (all day, daytime, night or a custom start–end range)
 * and on which days it repeats. Four fields (timeInterval, start, end, loops) hold the choice:
 * they are seeded from an optional PreCondition extra, then changed by the radio group, the
 * custom-range popup callback and RxBus Loops events sent back from the repeat screen. next()
 * copies them into a PreCondition stamped with the device time zone id, posts it on RxBus as a
 * SceneValidTimeEvent and closes the screen. The Loops subscription lives from onCreate to
 * onDestroy.
 */
package com.fenrofen.scene.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.fenrofen.base.base.activity.BaseNoActionBarActivity
import com.fenrofen.base.common.RxBus
import com.fenrofen.base.common.RxEvent
import com.fenrofen.base.util.DisplayUtil
import com.fenrofen.scene.R
import com.fenrofen.scene.databinding.ActivitySceneValidTimeBinding
import com.fenrofen.scene.util.PopUpWindowUtils
import com.fenrofen.scene.util.StringUtils
import com.fenrofen.sdk.scene.bean.PreCondition
import com.fenrofen.sdk.scene.bean.PreConditionExpr
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.io.Serializable
import java.util.TimeZone

class SceneValidTimeActivity : BaseNoActionBarActivity() {
    private lateinit var binding: ActivitySceneValidTimeBinding
    private var preCondition: PreCondition? = null
    private var loopDisposable: Disposable? = null
    /**
     * These defaults describe a new condition: all day, the full 00:00–23:59 range, and the
     * seven-character loops string "1111111" that StringUtils.getWeeks and SceneRepeatActivity
     * read.
     */
    private var timeInterval:String ="allDay"
    private var start:String ="00:00"
    private var end:String ="23:59"
    private var loops:String ="1111111"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySceneValidTimeBinding.inflate(layoutInflater)
        setToolbarLayout(binding.actionbar)
        setContentView(binding.root)
        binding.tvTitle.text = getString(R.string.scene_valid_time)
        // A missing extra gives null here, so the defaults above stay in force and next() later
        // builds a fresh PreCondition.
        preCondition = intent.getSerializableExtra(FLAG_SCENE_PRECONDITION) as PreCondition?
        if (preCondition != null){
            val expr = preCondition!!.expr
            //预填充操作
            timeInterval = expr.timeInterval
            start = expr.start
            end = expr.end
            loops = expr.loops
        }
        // This must run after the prefill so the checked radio button, the custom label and the
        // repeat summary reflect the incoming values.
        initEffectivePeriod()
        binding.next.setOnClickListener { next() }
        binding.ivBack.setOnClickListener { finish() }
        // Picks up the repeat pattern chosen in SceneRepeatActivity. It is observed on the main
        // thread because it writes to views, and the handle is kept so onDestroy can dispose it.
        loopDisposable = RxBus.getInstance().toObservable(RxEvent.Loops::class.java) //被观察者
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { e -> run{
                val loops = e.loops
                binding.repeatContent.text = StringUtils.getWeeks(this@SceneValidTimeActivity,loops)
                this@SceneValidTimeActivity.loops = loops
            }}
        //重复
        binding.layoutRepeat.setOnClickListener {
            // The current loops value seeds the repeat screen. The user's choice comes back
            // through the RxBus subscription above, not as an activity result.
            SceneRepeatActivity.start(this,loops,true)
        }
    }
    /**
     * 生效时段
     */
    private fun initEffectivePeriod() {

        //全天
        val foregroundColorSpan = ForegroundColorSpan(ContextCompat.getColor(this@SceneValidTimeActivity, R.color.font_light))
        // These two spans are shared by all four labels. Each span starts at the title length
        // including the newline, so only the subtitle line is drawn lighter and at 12sp. For
        // example, a 7-character title plus "\n" makes each span start at index 8.
        val absoluteSizeSpan = AbsoluteSizeSpan(DisplayUtil.sp2px(this, 12f))
        val allDesc = getString(R.string.scene_all_day) + "\n"
        val sb1 = SpannableString(allDesc + getString(R.string.scene_all_day_sub))
        sb1.setSpan(foregroundColorSpan, allDesc.length, sb1.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        sb1.setSpan(absoluteSizeSpan, allDesc.length, sb1.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.rbAllDay.text = sb1

        //白天
        val dayDesc = getString(R.string.scene_day) + "\n"
        val sb2 = SpannableString(dayDesc + getString(R.string.scene_day_sub))
        sb2.setSpan(foregroundColorSpan, dayDesc.length, sb2.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        sb2.setSpan(absoluteSizeSpan, dayDesc.length, sb2.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.rbDay.text = sb2

        //夜晚
        val nightDesc = getString(R.string.scene_night) + "\n"
        val sb3 = SpannableString(nightDesc + getString(R.string.scene_night_sub))
        sb3.setSpan(foregroundColorSpan, nightDesc.length, sb3.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        sb3.setSpan(absoluteSizeSpan, nightDesc.length, sb3.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.rbNight.text = sb3

        //自定义
        val customDesc = getString(R.string.scene_custom) + "\n"
        val sb4 = SpannableString(customDesc + getString(R.string.scene_custom_sub))
        sb4.setSpan(foregroundColorSpan, customDesc.length, sb4.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        sb4.setSpan(absoluteSizeSpan, customDesc.length, sb4.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.rbCustom.text = sb4
        // Only these four timeInterval values are recognised. Any other value leaves no button
        // checked.
        when {
            "allDay".equals(timeInterval) -> {
                binding.rgEffectivePeriod.check(binding.rbAllDay.id)
            }
            "custom".equals(timeInterval) -> {
                binding.rgEffectivePeriod.check(binding.rbCustom.id)
                //计算自定义的：开始晚于结束时为次日
                val todayOrNext: String = if (start.split(":")[0].toInt() * 60 + start.split(":")[1].toInt() > end.split(":")[0].toInt() * 60 + end.split(":")[1].toInt()) {
                    getString(R.string.scene_next_day)
                } else {
                    getString(R.string.scene_today)
                }

                // 计算本地默认时区
                val customStr = customDesc + "${start}—${end} $todayOrNext (${TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT)})"
                val customSb = SpannableString(customStr)
                customSb.setSpan(foregroundColorSpan, customDesc.length, customSb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                customSb.setSpan(absoluteSizeSpan, customDesc.length, customSb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                binding.rbCustom.text = customSb

            }
            "night" == timeInterval -> {
                binding.rgEffectivePeriod.check(binding.rbNight.id)

            }
            "daytime" == timeInterval -> {
                binding.rgEffectivePeriod.check(binding.rbDay.id)
            }

        }
        binding.repeatContent.text = StringUtils.getWeeks(this,loops)
        // Only the three fixed options are handled here. Choosing any of them wipes a previous
        // custom range, so a stale range is not saved with a fixed option. Custom is handled by
        // the click listener below.
        binding.rgEffectivePeriod.setOnCheckedChangeListener { _, i ->
            if (i == R.id.rb_all_day) {
                timeInterval = "allDay"
                resetCustomTextDes()
            } else if (i == R.id.rb_day) {
                timeInterval = "daytime"
                resetCustomTextDes()
            } else if (i == R.id.rb_night) {
                timeInterval = "night"
                resetCustomTextDes()
            }
        }
        // timeInterval switches to custom before the popup opens. start and end keep their current
        // values, which seed the popup, until its callback supplies new ones.
        binding.rbCustom.setOnClickListener {
            //自定义
            timeInterval ="custom"
            showEffectivePeriodCustomPopWindow(start,end)
        }
    }

    /**
     * Puts start and end back to the full-day defaults and restores the custom button's plain
     * subtitle in place of the range text.
     */
    private fun resetCustomTextDes() {
        //还原自定义
        start = "00:00"
        end = "23:59"
        val foregroundColorSpan = ForegroundColorSpan(ContextCompat.getColor(this@SceneValidTimeActivity, R.color.font_light))
        val absoluteSizeSpan = AbsoluteSizeSpan(DisplayUtil.sp2px(this, 12f))
        val customDesc = getString(R.string.scene_custom) + "\n"
        val customSb = SpannableString(customDesc + getString(R.string.scene_custom_sub))
        customSb.setSpan(foregroundColorSpan, customDesc.length, customSb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        customSb.setSpan(absoluteSizeSpan, customDesc.length, customSb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.rbCustom.text = customSb
    }
    /**
     * 自定义生效时段
     */
    private fun showEffectivePeriodCustomPopWindow(startV: String, endV: String) {
        // The popup supplies the chosen start, end and a today/next-day label. The callback stores
        // the times in the fields that next() saves, then rebuilds the custom label the same way
        // the prefill path does.
        PopUpWindowUtils.showEffectivePeriodWindow(this, binding.parentLayout, startV, endV
        ) { start: String, end: String, today: String ->
            this@SceneValidTimeActivity.start = start
            this@SceneValidTimeActivity.end = end
            println("xxxscene valid:$startV $endV $today ${TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT)}")
            //自定义
            val foregroundColorSpan = ForegroundColorSpan(ContextCompat.getColor(this@SceneValidTimeActivity, R.color.font_light))
            val absoluteSizeSpan = AbsoluteSizeSpan(DisplayUtil.sp2px(this@SceneValidTimeActivity, 12f))
            val customDesc = getString(R.string.scene_custom) + "\n"
            // 计算本地默认时区
            val customStr = customDesc + "${start}—${end} $today (${TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT)})"
            val customSb: Spannable = SpannableString(customStr)
            customSb.setSpan(foregroundColorSpan, customDesc.length, customSb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            customSb.setSpan(absoluteSizeSpan, customDesc.length, customSb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            binding.rbCustom.text = customSb
        }
    }
    /**
     * 保存数据
     */
    private fun next() {
        // Without an incoming condition, a new one of type timeCheck is built. Otherwise only the
        // expr fields of the existing object are overwritten and its condType is kept.
        if (preCondition == null) {
            preCondition = PreCondition()
            val preConditionExpr = PreConditionExpr()
            preConditionExpr.loops = loops
            preConditionExpr.start =start
            preConditionExpr.end = end
            preConditionExpr.timeInterval = timeInterval
            preCondition!!.condType = "timeCheck"
            // The stored zone is the device default at save time, not the zone in force when the
            // condition was first made.
            preConditionExpr.timeZoneId = TimeZone.getDefault().id
            preCondition!!.expr = preConditionExpr
        } else {
            preCondition!!.expr.loops = loops
            preCondition!!.expr.start = start
            preCondition!!.expr.end = end
            preCondition!!.expr.timeInterval = timeInterval
            preCondition!!.expr.timeZoneId = TimeZone.getDefault().id
        }
        // Whoever is subscribed to SceneValidTimeEvent receives the finished condition. The screen
        // then closes with no activity result.
        RxBus.getInstance().post(RxEvent.SceneValidTimeEvent(preCondition))
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops the Loops subscription from updating views after this screen is
        // destroyed.
        if (loopDisposable != null)
            loopDisposable!!.dispose()
    }

    companion object {
        /**
         * The key's value differs from the constant's name, so callers must use the constant
         * rather than the literal.
         */
        const val FLAG_SCENE_PRECONDITION: String = "FLAG_SCENE_DATA"
        fun start(context: Context, preCondition: PreCondition?) {
            val intent = Intent(context, SceneValidTimeActivity::class.java)
            // The Serializable? cast selects the Serializable putExtra overload. Passing null is
            // allowed and makes the screen start from the defaults.
            intent.putExtra(FLAG_SCENE_PRECONDITION, preCondition as Serializable?)
            context.startActivity(intent)
        }
    }
}
