/*
 * Pairs a TaskListBean with its chosen data-point value, display text and enum position.
 */
package com.fenrofen.scene.model

import com.fenrofen.sdk.scene.bean.TaskListBean
import java.io.Serializable

data class DpTaskListBeanEx(
        var taskListBean: TaskListBean,
        var dpValue: Any? = null,
        var dpValueDisplay: String? = null,//显示值
        var dpEnumPosition: Int? = null//枚举
) : Serializable
