/*
 * nowIndex holds the value rounded to tenths and never below 0; its setter redraws and notifies
 * only when the value really changes. A drag turns horizontal distance into whole ticks and
 * carries the remainder in lastX. onDraw lays ticks out around the centre line, with the current
 * value's tick under it.
 */
package com.dormelin.weeye.view.activity.pet.add

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.roundToInt

/** A horizontal weight ruler: dragging it left raises the value by 0.1 per tick; each change is reported. */
class PetWeightScaleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    /**
     * One tick is 10 dp wide.
     */
    private val tickSpace = resources.displayMetrics.density * 10
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = resources.displayMetrics.density }
    private var listener: ((Double) -> Unit)? = null
    private var lastX = 0f

    var nowIndex: Double = 0.0
        set(value) {
            // Rounds to tenths and clamps at 0: 1.26 becomes 12.6, rounds to 13, gives 1.3; -0.4
            // gives 0.
            val tenths = (value * 10).roundToInt().coerceAtLeast(0) / 10.0
            if (tenths == field) return
            field = tenths
            invalidate()
            listener?.invoke(tenths)
        }

    fun setOnScaleChangeListener(listener: (Double) -> Unit) {
        this.listener = listener
        // A new listener is told the current value at once, but only when it is above 0.
        if (nowIndex > 0) listener(nowIndex)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> lastX = event.x
            MotionEvent.ACTION_MOVE -> {
                // With a density of 3, a tick is 30 px. A 70 px drag left gives 2 ticks, so +0.2,
                // and lastX moves 60 px, carrying 10 px; toInt truncates toward zero.
                val ticks = ((lastX - event.x) / tickSpace).toInt()
                if (ticks != 0) {
                    // Goes through the setter, which rounds away floating-point drift from the
                    // sum.
                    nowIndex += ticks / 10.0
                    lastX -= ticks * tickSpace
                }
            }
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val center = width / 2f
        // Starts a tick left of the view's left edge, so no gap shows at the border.
        val first = (nowIndex * 10).roundToInt() - (center / tickSpace).toInt() - 1
        for (tick in first..first + (width / tickSpace).toInt() + 2) {
            // No ticks are drawn below zero.
            if (tick < 0) continue
            val x = center + (tick - nowIndex * 10).toFloat() * tickSpace
            // Every tenth tick, a whole unit, reaches 60% of the height; the others reach 30%.
            canvas.drawLine(x, 0f, x, height * if (tick % 10 == 0) 0.6f else 0.3f, paint)
        }
        // The centre line marks the current value.
        canvas.drawLine(center, 0f, center, height.toFloat(), paint)
    }
}
