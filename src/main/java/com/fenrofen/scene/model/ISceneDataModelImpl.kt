/*
 * Sends scene requests through UserRequestManager and turns the SDK's callbacks into the scene
 * module's own. Requests that belong to a family read the current family id from Preference at
 * call time. Result requests go through model or a hand-written adapter, and request-only
 * operations go through empty, so failures reach callers with the numeric code as a string and a
 * null message as "". The create helpers only build SceneCondition and SceneTask objects in memory
 * for the editing screens to add to their lists.
 */
package com.fenrofen.scene.model

import com.fenrofen.base.common.Preference
import com.fenrofen.base.entity.app_bean.HomeDevice
import com.fenrofen.scene.callback.ISceneEmptyResultCallback
import com.fenrofen.scene.callback.ISceneResultCallback
import com.fenrofen.sdk.UserRequestManager
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.callback.IBaseModelCallback
import com.fenrofen.sdk.callback.IResultCallback
import com.fenrofen.sdk.scene.bean.PreCondition
import com.fenrofen.sdk.scene.bean.SceneAppearance
import com.fenrofen.sdk.scene.bean.SceneBean
import com.fenrofen.sdk.scene.bean.SceneCondition
import com.fenrofen.sdk.scene.bean.SceneLogResBean
import com.fenrofen.sdk.scene.bean.SceneTask
import com.fenrofen.sdk.scene.bean.TaskListBean
import com.fenrofen.sdk.scene.bean.condition.rule.Rule

object ISceneDataModelImpl {

    /**
     * Null when no family is selected; the request methods pass that null on unchanged.
     */
    private fun familyId(): String? = Preference.getPreference().currentFamily?.familyId

    /**
     * Adapts a result callback for requests whose SDK result type already matches: a failure with
     * code 500 and a null message reaches the caller as onError("500", "").
     */
    private fun <T> model(callback: ISceneResultCallback<T>) = object : IBaseModelCallback<T> {
        override fun onSuccess(t: T) = callback.onSuccess(t)
        override fun onFailed(code: Int, error: String?) = callback.onError(code.toString(), error ?: "")
    }

    private fun empty(callback: ISceneEmptyResultCallback) = object : IResultCallback {
        override fun onSuccess() = callback.onSuccess()
        // Both onError overloads are called, string code first, so an implementer that overrides
        // only one of them still hears of the failure, and one that overrides both hears of it
        // twice.
        override fun onError(code: Int, error: String?) {
            callback.onError(code.toString(), error ?: "")
            callback.onError(code, error ?: "")
        }
    }

    fun getSceneList(callback: ISceneResultCallback<List<SceneBean>>) {
        UserRequestManager.getInstance().getSceneList(familyId(), this, object : IBaseModelCallback<List<SceneBean>> {
            // A null list arrives as an empty list, so success never hands the caller null.
            override fun onSuccess(t: List<SceneBean>?) = callback.onSuccess(t ?: emptyList())
            override fun onFailed(code: Int, error: String?) = callback.onError(code.toString(), error ?: "")
        })
    }

    fun getSceneLogs(pageNum: Int, pageSize: Int, callback: ISceneResultCallback<SceneLogResBean>) {
        UserRequestManager.getInstance().getSceneLogs(familyId(), pageNum, pageSize, this, model(callback))
    }

    fun getSceneAppearances(callback: ISceneResultCallback<SceneAppearance>) {
        UserRequestManager.getInstance().getSceneAppearances(this, model(callback))
    }

    fun createScene(name: String, stickyOnTop: Boolean, background: String, displayColor: String, coverIcon: String,
                    conditions: List<SceneCondition>, tasks: List<SceneTask>, preConditions: List<PreCondition>,
                    matchType: Int, callback: ISceneResultCallback<SceneBean>) {
        // A name that is empty or only whitespace, such as "  ", fails with the code "IS_BLANK"
        // and an empty message, and no request is sent.
        if (name.isBlank()) {
            callback.onError("IS_BLANK", "")
            return
        }
        val scene = SceneBean()
        scene.name = name
        scene.background = background
        scene.displayColor = displayColor
        scene.conditions = conditions
        scene.actions = tasks
        scene.preConditions = preConditions
        scene.matchType = matchType
        // A new scene is always created enabled.
        scene.isEnabled = true
        UserRequestManager.getInstance().createScene(familyId(), scene, this, model(callback))
    }

    fun modifyScene(sceneBean: SceneBean, callback: ISceneResultCallback<SceneBean>) {
        UserRequestManager.getInstance().modifyScene(familyId(), sceneBean, this, model(callback))
    }

    fun deleteScene(sceneId: String, callback: ISceneEmptyResultCallback, isTuyaScene: Boolean = false) {
        // The operation is chosen by the name passed to sceneOperate; the enable, disable and
        // execute methods below differ only in that name, and all of them report through empty.
        UserRequestManager.getInstance().sceneOperate("deleteScene", sceneId, this, empty(callback))
    }

    fun enableScene(sceneId: String, callback: ISceneEmptyResultCallback, isTuyaScene: Boolean = false) {
        UserRequestManager.getInstance().sceneOperate("enableScene", sceneId, this, empty(callback))
    }

    fun disableScene(sceneId: String, callback: ISceneEmptyResultCallback, isTuyaScene: Boolean = false) {
        UserRequestManager.getInstance().sceneOperate("disableScene", sceneId, this, empty(callback))
    }

    fun executeScene(sceneId: String, callback: ISceneEmptyResultCallback, isTuyaScene: Boolean = false) {
        UserRequestManager.getInstance().sceneOperate("executeScene", sceneId, this, empty(callback))
    }

    fun getConditionDevList(callback: ISceneResultCallback<List<HomeDevice>>) = getDevList(true, callback)

    fun getTaskDevList(callback: ISceneResultCallback<List<HomeDevice>>) = getDevList(false, callback)

    private fun getDevList(condition: Boolean, callback: ISceneResultCallback<List<HomeDevice>>) {
        // The flag goes to the SDK as is: true from getConditionDevList, false from
        // getTaskDevList. Each returned CameraInfo is wrapped in a HomeDevice, and a null list
        // becomes empty.
        UserRequestManager.getInstance().getSceneDeviceList(familyId(), condition, this, object : IBaseModelCallback<List<CameraInfo>> {
            override fun onSuccess(t: List<CameraInfo>?) = callback.onSuccess(t?.map { HomeDevice(it) } ?: emptyList())
            override fun onFailed(code: Int, error: String?) = callback.onError(code.toString(), error ?: "")
        })
    }

    fun getDeviceConditionOperationList(deviceId: String, callback: ISceneResultCallback<List<TaskListBean>>) {
        UserRequestManager.getInstance().getDeviceConditionOperationList(deviceId, this, model(callback))
    }

    /**
     * Builds the condition in memory only, from the device's id and name and the rule's
     * expression; the name is null when the device has no cameraInfo.
     */
    fun createDevCondition(device: HomeDevice, dpId: String, rule: Rule): SceneCondition {
        val condition = SceneCondition()
        condition.entityId = device.deviceID
        condition.entityName = device.cameraInfo?.deviceName
        condition.entityType = 1
        condition.expr = rule.expr
        return condition
    }

    fun createDelayTask(minutes: Int, seconds: Int): SceneTask {
        val task = SceneTask()
        task.actionExecutor = "delay"
        // Both parts are stored as strings, so createDelayTask(1, 30) gives {"minutes": "1",
        // "seconds": "30"}.
        task.executorProperty = hashMapOf<String, Any>("minutes" to minutes.toString(), "seconds" to seconds.toString())
        return task
    }

    /**
     * Refers to another scene by its id and name; no actionExecutor is set, and the property map
     * starts empty.
     */
    fun createSceneTask(sceneBean: SceneBean): SceneTask {
        val task = SceneTask()
        task.entityId = sceneBean.id
        task.entityName = sceneBean.name
        task.executorProperty = hashMapOf()
        return task
    }

    fun createPushMessage(): SceneTask {
        val task = SceneTask()
        // SceneEditCallbacks looks for this executor name to refuse a tap-to-run condition once a
        // push task is in the list.
        task.actionExecutor = "appPushTrigger"
        task.executorProperty = hashMapOf()
        return task
    }
}
