/*
 * Writes a timer to a Parcel and rebuilds it in CREATOR by reading the fields in the same fixed
 * order: active flag, nullable day list, action list, then name. A change to one side must be
 * mirrored in the other.
 */
package com.fenrofen.device.receptacle.entity

import android.os.Parcel
import android.os.Parcelable

data class ReceptacleTimer(
    // 是否可用
    var isActive: Boolean,
    // 星期几激活
    var activeDayInWeek: List<Int>?,
    // 动作列表
    var act: List<ReceptacleTimerAct>,
    // 定时器名字
    var name: String?
    ) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isActive) 1 else 0)
        // A leading 0 marks a null list; otherwise the writer puts 1, then the size, then each
        // day, so [1, 3] writes 1, 2, 1, 3.
        if (activeDayInWeek == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(activeDayInWeek!!.size)
            activeDayInWeek!!.forEach { dest.writeInt(it) }
        }
        dest.writeInt(act.size)
        // Each action writes itself inline, and the count written before them tells
        // createFromParcel how many to read back.
        act.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<ReceptacleTimer> {
        override fun createFromParcel(source: Parcel): ReceptacleTimer {
            val active = source.readInt() != 0
            val activeDayIntWeek: List<Int>?
            if (source.readInt() == 0) {
                activeDayIntWeek = null
            } else {
                val size = source.readInt()
                activeDayIntWeek = MutableList(size) { source.readInt() }
            }
            val actSize = source.readInt()
            val act = MutableList(actSize) { ReceptacleTimerAct.CREATOR.createFromParcel(source) }
            val name = source.readString()
            return ReceptacleTimer(active, activeDayIntWeek, act, name)
        }

        override fun newArray(size: Int): Array<ReceptacleTimer?> = arrayOfNulls(size)
    }
}
