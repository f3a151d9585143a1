/*
 * Persists a sorted list of countdown minutes without duplicates in MMKV as one comma-separated
 * string.
 */
package com.fenrofen.device.receptacle.util

import com.fenrofen.sdk.utils.MMKVUtil

object CommonCountdownUtil {
    private const val KEY = "receptacle_common_countdown"

    /**
     * Pieces that aren't integers are dropped, so "30,90" reads back as [30, 90].
     */
    fun getTimes(): MutableList<Int> =
        MMKVUtil.getDataDefault(KEY, "").split(",").mapNotNull { it.toIntOrNull() }.toMutableList()

    fun saveTime(time: Int) {
        val times = getTimes()
        // Adding a time already present writes nothing. A new time is appended and the list
        // re-sorted, so adding 45 to [30, 90] stores "30,45,90".
        if (!times.contains(time)) {
            times.add(time)
            times.sort()
            MMKVUtil.setData(KEY, times.joinToString(","))
        }
    }

    fun deleteTime(time: Int) {
        val times = getTimes()
        // Removing a time not in the list still rewrites the same string.
        times.remove(time)
        MMKVUtil.setData(KEY, times.joinToString(","))
    }
}
