/*
 * Mutable serializable choice with a nullable name, a non-null tag, an int value and a selected
 * flag.
 */
package com.fenrofen.base.entity.app_bean

import java.io.Serializable

class ItemBean : Serializable {
    var name: String? = null
    var tag: String = ""
    var value: Int = 0
    var selected: Boolean = false
}
