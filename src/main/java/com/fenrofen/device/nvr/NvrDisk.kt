/*
 * Pairs a disk name with a mutable checked flag for selection lists.
 */
package com.fenrofen.device.nvr

data class NvrDisk(val diskName: String, var isCheck: Boolean)
