/*
 * Wraps a SceneBean with a nullable flag marking whether it is linked.
 */
package com.fenrofen.scene.model

import com.fenrofen.sdk.scene.bean.SceneBean
import java.io.Serializable

data class SceneTaskListBeanEx(
        var sceneBean: SceneBean,
        var isCheck: Boolean? = null//是否关联
) : Serializable
