/*
 * Converts local timestamp strings to Date and Date to day-only server strings, using
 * SimpleDateFormat with the default locale. A new formatter is created on every call.
 */
package com.fenrofen.device.jingle

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class JingleDateUtils {
    companion object {
        /**
         * Any parse failure returns null, so a string without the time part also yields null.
         */
        fun parseLocalDate(date: String): Date? {
            return try {
                SimpleDateFormat(LOCAL_DATE_FORMAT, Locale.getDefault()).parse(date)
            } catch (e: Exception) {
                null
            }
        }

        /**
         * The hours, minutes and seconds of the date are dropped in the output.
         */
        fun toServerDate(date: Date): String =
            SimpleDateFormat(SERVER_REQUEST_DATE_FORMAT, Locale.getDefault()).format(date)
        const val LOCAL_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"
        const val SERVER_REQUEST_DATE_FORMAT = "yyyyMMdd"

    }
}
