/*
 * Pairs a room name and an icon resource with a mutable checked flag for selection.
 */
package com.fenrofen.family.bean

data class RoomType(val roomName: String, val roomIcon: Int, var isCheck: Boolean)
