/*
 * Keeps messages in an in-memory map, in insertion order, with every access guarded by the
 * object's lock. Callers save batches, then ask for a device's newest message or for the messages
 * from one calendar day.
 */
package com.fenrofen.device.jingle.db

import com.fenrofen.sdk.bean.DeviceJingleMsg
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object JingleMsgDbUtils {
    private val messages = LinkedHashMap<String, DeviceJingleMsg>()

    @Synchronized
    fun saveMsgList(list: List<DeviceJingleMsg>?) {
        // The key is device id, a slash and the message id, so device "d1" with id "9" gives
        // "d1/9". A missing id falls back to the local time, and saving the same key again
        // replaces the old entry.
        list?.forEach { messages[(it.deviceId ?: "") + "/" + (it.id ?: it.devLocalTime)] = it }
    }

    @Synchronized
    fun getDeviceNewestMsgTime(deviceId: String?): DeviceJingleMsg? =
        messages.values.filter { it.deviceId == deviceId && it.devLocalTime != null }.maxByOrNull { it.devLocalTime!! }

    @Synchronized
    fun getDeviceOneDayMsgList(deviceId: String?, day: Date): List<DeviceJingleMsg>? {
        // Matches by string prefix, so devLocalTime must begin with a yyyy-MM-dd date in the
        // default locale. Results come newest first as fresh copies of four fields.
        val prefix = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(day)
        return messages.values.filter { it.deviceId == deviceId && it.devLocalTime?.startsWith(prefix) == true }
            .sortedByDescending { it.devLocalTime }
            .map { msg -> DeviceJingleMsg().also { it.id = msg.id; it.deviceId = msg.deviceId; it.devLocalTime = msg.devLocalTime; it.typeName = msg.typeName } }
    }
}
