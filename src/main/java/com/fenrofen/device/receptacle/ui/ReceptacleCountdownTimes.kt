/*
 * Builds picker items: hours 0 to 23, and for each of those hours a list of minutes 0 to 59.
 */
package com.fenrofen.device.receptacle.ui

internal fun countdownHourItems(): ArrayList<String> = ArrayList((0..23).map { it.toString() })

internal fun countdownMinItems(): ArrayList<ArrayList<String>> =
    ArrayList((0..23).map { ArrayList((0..59).map { m -> m.toString() }) })
