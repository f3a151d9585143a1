/*
 * Build the handlers that SceneEditActivity gives to its pickers. Each returns a function of the
 * chosen row's index that either changes the edit screen directly or opens the screen for that
 * kind of condition or task, setting SceneHelper's flags first. The scene's conditions and tasks
 * are read from SceneHelper with !!, so those lists must exist before a handler runs.
 */
package com.fenrofen.scene.view.activity

import android.content.Intent
import android.view.View
import com.fenrofen.scene.R
import com.fenrofen.scene.model.ISceneDataModelImpl
import com.fenrofen.scene.util.SceneHelper

/**
 * Every choice first marks the flow as started from the edit screen's add action. Type 0 adds
 * tap-to-run, 1 a timer, and any other value a device condition.
 */
internal fun addConditionCallback(activity: SceneEditActivity): (Int) -> Unit = { type ->
    SceneHelper.isFromEditAdd = true
    when (type) {
        0 -> {
            // Tap-to-run is allowed only while there is no other condition and no push task;
            // either one refuses it with the same toast.
            val tapAllowed = SceneHelper.sceneConditions!!.isEmpty() &&
                SceneHelper.sceneTasks!!.none { it.actionExecutor == "appPushTrigger" }
            if (tapAllowed) {
                // The visible immediate-execution row is what marks the tap condition, and
                // addTaskCallback checks it to refuse a push task.
                activity.binding.layoutImmediateExecution.visibility = View.VISIBLE
                activity.refreshCondition()
                activity.refreshInvalidTime()
            } else {
                activity.showToast(activity.getString(R.string.scene_tap_condition_add_push_toast))
            }
        }
        1 -> {
            // With matchType 2, a second timer condition is refused; under any other match type
            // this check does not block a timer.
            if (activity.matchType == 2 && SceneHelper.sceneConditions!!.any { it.entityId == "timer" }) {
                activity.showToast(R.string.com_cannot_add_condition)
            } else {
                SceneHelper.tapExecution = false
                SceneHelper.deviceStatus = false
                SceneTimingSettingActivity.start(activity, false)
            }
        }
        else -> {
            SceneHelper.tapExecution = false
            // The device-task path in addTaskCallback opens the same screen with deviceStatus
            // false.
            SceneHelper.deviceStatus = true
            activity.startActivity(Intent(activity, SceneSelectDeviceActivity::class.java))
        }
    }
}

/**
 * Type 0 adds a device task, 1 another scene, 2 a push message, and any other value a delay.
 */
internal fun addTaskCallback(activity: SceneEditActivity): (Int) -> Unit = { type ->
    SceneHelper.isFromEditAdd = true
    when (type) {
        0 -> {
            SceneHelper.deviceStatus = false
            activity.startActivity(Intent(activity, SceneSelectDeviceActivity::class.java))
        }
        1 -> activity.startActivity(Intent(activity, SceneSelectSmartActivity::class.java))
        2 -> {
            // A visible immediate-execution row means a tap condition is set, and a push task is
            // refused then.
            if (activity.binding.layoutImmediateExecution.visibility == View.VISIBLE) {
                activity.showToast(activity.getString(R.string.scene_tap_condition_add_push_toast))
            } else {
                // The push task needs no settings, so it is appended at once and the task list is
                // redrawn without opening a screen.
                SceneHelper.sceneTasks!!.add(ISceneDataModelImpl.createPushMessage())
                activity.refreshTask()
            }
        }
        else -> activity.startActivity(Intent(activity, SceneTimeDelayActivity::class.java))
    }
}

/**
 * Stores the type unchanged; only the label follows it, with scene_condition_type_and for 2 and
 * scene_condition_type_or for any other value.
 */
internal fun sceneConditionTypeCallback(activity: SceneEditActivity): (Int) -> Unit = { type ->
    activity.matchType = type
    activity.binding.tvSceneConditionType.text =
        activity.getString(if (type == 2) R.string.scene_condition_type_and else R.string.scene_condition_type_or)
}
