/*
 * Backs a device settings screen by forwarding each setting change or query to the FenrofenUser
 * singleton and publishing the asynchronous outcome on a dedicated LiveData. Callbacks wrap their
 * results in BaseData, mostly through the getBaseData helpers, which either mark success or carry
 * the error code and message. They often echo the requested value so the screen can keep or roll
 * back its control. initData should run before the other calls: it sets intelligentDetectionType,
 * which routes the smart-detection, sensitivity and deployment-time calls to their Front or
 * regular SDK variant, and it stores the camera whose deviceID the AI project and custom tag calls
 * send. The class also turns deployment-time JSON into display text and caches custom tag names in
 * MMKV.
 */
package com.dormelin.weeye.view.activity.setting

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.reflect.TypeToken
import com.fenrofen.base.common.Constant
import com.fenrofen.base.entity.app_bean.AiAnalyzeProjectBean
import com.fenrofen.base.entity.app_bean.BaseData
import com.fenrofen.base.entity.app_bean.SettingItemInfo
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.GsonUtil
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.AiModel
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.CustomAiInfo
import com.fenrofen.sdk.bean.DeviceParams
import com.fenrofen.sdk.bean.NvrConnectableInfo
import com.fenrofen.sdk.bean.SleepTimeInfo
import com.fenrofen.sdk.callback.ICustomAiListCallback
import com.fenrofen.sdk.callback.IIntegerPropertyCallback
import com.fenrofen.sdk.callback.INvrConnectableCallback
import com.fenrofen.sdk.callback.IRecommendAiListCallback
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback
import com.fenrofen.sdk.callback.IStringResultCallback
import com.fenrofen.sdk.json.BaseJSONArray
import com.fenrofen.sdk.json.BaseJSONObject
import com.fenrofen.sdk.utils.JsonUtil
import com.fenrofen.sdk.utils.Logger
import com.fenrofen.sdk.utils.MMKVUtil

/**
 * Holds no device state of its own beyond the values taken from the launch Bundle; every query
 * goes to the SDK and every answer comes back through a LiveData field.
 */
class SetViewModel : ViewModel() {

    /**
     * Routing switch for the detection setters: 0 sends calls to the Front SDK methods, and any
     * other value, including the default 1, sends them to the regular ones.
     */
    var intelligentDetectionType: Int = 1
    var intelligentDetectionNum: Int = 1
    /**
     * Stays null until initData finds a serialized camera. The deviceID-based calls read it
     * directly rather than through cameraInfo, so without a Bundle camera they pass a null
     * deviceID.
     */
    private var bundleCameraInfo: CameraInfo? = null
    /**
     * Each LiveData is created on first access. It is written with postValue because SDK callbacks
     * may arrive off the main thread, and several posts before the main thread runs can collapse
     * into the last one.
     */
    val nvrConnectableStatusData by lazy { MutableLiveData<BaseData<NvrConnectableInfo>>() }
    val setConnectableData by lazy { MutableLiveData<BaseData<Int>>() }
    val nvrConnectableTimeLeftData by lazy { MutableLiveData<BaseData<Int>>() }
    val setSmartDetData by lazy { MutableLiveData<BaseData<Int>>() }
    val setSmartDetModelData by lazy { MutableLiveData<BaseData<Int>>() }
    val setSmartDetFrameData by lazy { MutableLiveData<BaseData<Int>>() }
    /**
     * Carries the whole SettingItemInfo rather than only its value, so the observer can show the
     * chosen item's label after success or restore it after failure.
     */
    val setSmartDetSensitivityData by lazy { MutableLiveData<BaseData<SettingItemInfo>>() }
    val setDeploumentTimeData by lazy { MutableLiveData<BaseData<Boolean>>() }
    val setSafePwdData by lazy { MutableLiveData<BaseData<Boolean>>() }
    val aiAnalyzeProjectData by lazy { MutableLiveData<BaseData<AiAnalyzeProjectBean>>() }
    val setLocalAiSwitchData by lazy { MutableLiveData<BaseData<Boolean>>() }
    val setCloudAiSwitchData by lazy { MutableLiveData<BaseData<Boolean>>() }

    val customAiTagListData by lazy { MutableLiveData<BaseData<CustomAiInfo>>() }
    /**
     * Holds the names the SDK suggests for a tag checked with checkCustomAiTag.
     */
    val checkCustomAiTagData by lazy { MutableLiveData<BaseData<List<String>>>() }
    val addCustomAiTagData by lazy { MutableLiveData<BaseData<Boolean>>() }
    val removeCustomAiTagData by lazy { MutableLiveData<BaseData<Int>>() }
    val maxCustomSize = 3

    /**
     * A null Bundle leaves all three fields unchanged. Missing keys fall back to 1 for both
     * integers and to null for the camera.
     */
    fun initData(bundle: Bundle?) {
        bundle?.let {
            intelligentDetectionType = it.getInt("intelligentDetectionType", 1)
            intelligentDetectionNum = it.getInt("intelligentDetectionNum", 1)
            bundleCameraInfo = it.getSerializable("cameraInfo") as CameraInfo?
        }
    }

    /**
     * Prefers the camera passed in the Bundle and otherwise uses the SDK's current camera, so this
     * getter itself never yields null from the Bundle side.
     */
    val cameraInfo: CameraInfo
        get() = bundleCameraInfo ?: FenrofenUser.getInstance().cameraInfo

    /**
     * Read from the SDK on each access, so it reflects whatever parameters the SDK last cached.
     */
    val cacheDeviceParams: DeviceParams?
        get() = FenrofenUser.getInstance().cachedDeviceParams

    /**
     * A failure posts null data with the error code and message; a success posts the SDK result,
     * which may itself be null.
     */
    fun getNvrConnectableStatus() {
        FenrofenUser.getInstance().getNvrConnectableStatus(object : INvrConnectableCallback {
            override fun onError(errCode: Int, msg: String?) {
                nvrConnectableStatusData.postValue(getBaseData(null, errCode, msg))
            }

            override fun onSuccess(result: NvrConnectableInfo?) {
                nvrConnectableStatusData.postValue(getBaseData(result))
            }
        })
    }

    /**
     * Both outcomes echo the requested status, so the observer knows which value was attempted
     * even when it must revert the switch.
     */
    fun setNvrConnectable(status: Int) {
        FenrofenUser.getInstance().setNvrConnectable(status, object : IStringResultCallback {
            override fun onError(errCode: Int, msg: String?) {
                setConnectableData.postValue(getBaseData(status, errCode, msg))
            }

            override fun onSuccess(result: String?) {
                setConnectableData.postValue(getBaseData(status))
            }
        })
    }

    fun getNvrConnectableTimeLeft() {
        FenrofenUser.getInstance().getNvrConnectableTimeLeft(object : IIntegerPropertyCallback {
            override fun onError(errCode: Int, msg: String?) {
                nvrConnectableTimeLeftData.postValue(getBaseData(null, errCode, msg))
            }

            override fun onSuccess(result: Int) {
                nvrConnectableTimeLeftData.postValue(getBaseData(result))
            }
        })
    }

    /**
     * For example, with intelligentDetectionType 0 and enable 1, setSmartDetectionFrontEnable is
     * called; with type 1 the same request goes to setSmartDetectionEnable. Both branches post to
     * setSmartDetData.
     */
    fun setSmartDetEnable(enable: Int) {
        if (intelligentDetectionType == 0) {
            FenrofenUser.getInstance().setSmartDetectionFrontEnable(enable, object : ISetDeviceParamsCallback {
                override fun onSuccess() {
                    setSmartDetData.postValue(getBaseData(enable))
                }

                override fun onFailed(errCode: Int, msg: String?) {
                    setSmartDetData.postValue(getBaseData(enable, errCode, msg))
                }
            })
        } else {
            FenrofenUser.getInstance().setSmartDetectionEnable(enable, object : ISetDeviceParamsCallback {
                override fun onSuccess() {
                    setSmartDetData.postValue(getBaseData(enable))
                }

                override fun onFailed(errCode: Int, msg: String?) {
                    setSmartDetData.postValue(getBaseData(enable, errCode, msg))
                }
            })
        }
    }

    /**
     * The model's local tag travels with the result in both branches, so one observer can tell
     * which model row each reply belongs to.
     */
    fun setSmartDetModelEnable(model: AiModel, enable: Int) {
        if (intelligentDetectionType == 0) {
            FenrofenUser.getInstance().setSmartDetectionFrontModelEnable(model, enable, object : ISetDeviceParamsCallback {
                override fun onSuccess() {
                    setSmartDetModelData.postValue(getBaseData(enable, model.getLocalTag()))
                }

                override fun onFailed(errCode: Int, msg: String?) {
                    setSmartDetModelData.postValue(getBaseData(enable, errCode, msg, model.getLocalTag()))
                }
            })
        } else {
            FenrofenUser.getInstance().setSmartDetectionModelEnable(model, enable, object : ISetDeviceParamsCallback {
                override fun onSuccess() {
                    setSmartDetModelData.postValue(getBaseData(enable, model.getLocalTag()))
                }

                override fun onFailed(errCode: Int, msg: String?) {
                    setSmartDetModelData.postValue(getBaseData(enable, errCode, msg, model.getLocalTag()))
                }
            })
        }
    }

    /**
     * Same routing as setSmartDetEnable; the requested enable value is echoed on success and on
     * failure.
     */
    fun setSmartDetFrameEnable(enable: Int) {
        if (intelligentDetectionType == 0) {
            FenrofenUser.getInstance().setSmartDetectionFrontFrameEnable(enable, object : ISetDeviceParamsCallback {
                override fun onSuccess() {
                    setSmartDetFrameData.postValue(getBaseData(enable))
                }

                override fun onFailed(errCode: Int, msg: String?) {
                    setSmartDetFrameData.postValue(getBaseData(enable, errCode, msg))
                }
            })
        } else {
            FenrofenUser.getInstance().setSmartDetectionFrameEnable(enable, object : ISetDeviceParamsCallback {
                override fun onSuccess() {
                    setSmartDetFrameData.postValue(getBaseData(enable))
                }

                override fun onFailed(errCode: Int, msg: String?) {
                    setSmartDetFrameData.postValue(getBaseData(enable, errCode, msg))
                }
            })
        }
    }

    /**
     * Builds BaseData directly instead of using the helpers: failure carries null data with code
     * and message, and success carries true.
     */
    fun setSafePwd(safePwd: String) {
        FenrofenUser.getInstance().setSafePwd(
            safePwd,
            object : IStringResultCallback {
                override fun onError(errCode: Int, msg: String?) {
                    setSafePwdData.postValue(BaseData(null, errCode, msg))
                }

                override fun onSuccess(result: String?) {
                    setSafePwdData.postValue(BaseData(true))
                }
            })
    }

    /**
     * Only itemInfo.value is sent to the device; the full item is returned to the observer in both
     * outcomes.
     */
    fun setSmartDetSensitivity(itemInfo: SettingItemInfo) {
        if (intelligentDetectionType == 0) {
            FenrofenUser.getInstance().setSmartDetectionFrontSensitivity(itemInfo.value, object : ISetDeviceParamsCallback {
                override fun onSuccess() {
                    setSmartDetSensitivityData.postValue(getBaseData(itemInfo))
                }

                override fun onFailed(errCode: Int, msg: String?) {
                    setSmartDetSensitivityData.postValue(getBaseData(itemInfo, errCode, msg))
                }
            })
        } else {
            FenrofenUser.getInstance().setSmartDetectionSensitivity(itemInfo.value, object : ISetDeviceParamsCallback {
                override fun onSuccess() {
                    setSmartDetSensitivityData.postValue(getBaseData(itemInfo))
                }

                override fun onFailed(errCode: Int, msg: String?) {
                    setSmartDetSensitivityData.postValue(getBaseData(itemInfo, errCode, msg))
                }
            })
        }
    }

    /**
     * Success posts true and failure posts false together with the error code and message, so the
     * observer can read the outcome from either success or data.
     */
    fun setDeploymentTime(time: String) {
        if (intelligentDetectionType == 0) {
            FenrofenUser.getInstance().setDeploymentTimeFront(time, object : ISetDeviceParamsCallback {
                override fun onSuccess() {
                    setDeploumentTimeData.postValue((getBaseData(true)))
                }

                override fun onFailed(errCode: Int, msg: String?) {
                    setDeploumentTimeData.postValue((getBaseData(false, errCode, msg)))
                }
            })
        } else {
            FenrofenUser.getInstance().setDeploymentTime(
                time,
                object : ISetDeviceParamsCallback {
                    override fun onSuccess() {
                        setDeploumentTimeData.postValue((getBaseData(true)))
                    }

                    override fun onFailed(errCode: Int, msg: String?) {
                        setDeploumentTimeData.postValue((getBaseData(false, errCode, msg)))
                    }
                })
        }

    }

    /**
     * For example, a first entry with startTime "08:00" and endTime "18:00" gives "08:00-18:00". A
     * null or unparsable input gives an empty string.
     */
    fun getDeploymentTime(timeJson: String?): String {
        val deploymentBean: SleepTimeInfo? = getDeploymentBean(timeJson)
        return deploymentBean?.let { it.startTime + "-" + it.endTime } ?: ""
    }

    /**
     * Only the first parsed entry is used. Any exception from parsing or from reading that entry
     * is logged and turned into null, so callers never see a throw.
     */
    fun getDeploymentBean(timeJson: String?): SleepTimeInfo? {
        return try {
            (JsonUtil.getSleepTimeInfos(BaseJSONArray(timeJson))[0] as? SleepTimeInfo) ?: null
        } catch (e: Exception) {
            Logger.i("SetViewModel", "json parse error")
            null
        }
    }

    /**
     * Sends the Bundle camera's deviceID, which is null when initData received no camera.
     */
    fun getAiProjects() {
        FenrofenUser.getInstance().getAiProjects(bundleCameraInfo?.deviceID, object : IStringResultCallback {
            override fun onError(errCode: Int, msg: String?) {
                aiAnalyzeProjectData.postValue(getBaseData(null, errCode, msg))
            }

            override fun onSuccess(result: String?) {
                // The JSON string under "result" is decoded into AiAnalyzeProjectBean with Gson;
                // the TypeToken carries the target type.
                BaseJSONObject(result).run {
                    if (has("result")) {
                        val result = GsonUtil.fromJson<AiAnalyzeProjectBean>(
                            optString("result"),
                            object : TypeToken<AiAnalyzeProjectBean?>() {})
                        aiAnalyzeProjectData.postValue(getBaseData(result))
                    } else {
                        // Without a "result" key, a bare null is posted instead of a BaseData, so
                        // observers must handle a null value as well as a failed BaseData.
                        aiAnalyzeProjectData.postValue(null)

                    }
                }
            }
        })
    }

    /**
     * The local switch goes through device parameters without a deviceID. The cloud switch below
     * goes through updateAiProjects with the Bundle camera's deviceID.
     */
    fun setLocalAiSwitch(data: String) {
        FenrofenUser.getInstance().setLocalAiSwitch(data, object : ISetDeviceParamsCallback {
            override fun onSuccess() {
                setLocalAiSwitchData.postValue((getBaseData(true)))
            }

            override fun onFailed(errCode: Int, msg: String?) {
                setLocalAiSwitchData.postValue((getBaseData(false, errCode, msg)))
            }
        })
    }

    fun setCloudAiSwitch(data: String) {
        FenrofenUser.getInstance()
            .updateAiProjects(data, bundleCameraInfo?.deviceID, object : IStringResultCallback {
                override fun onError(errCode: Int, msg: String?) {
                    setCloudAiSwitchData.postValue((getBaseData(false, errCode, msg)))
                }

                override fun onSuccess(result: String?) {
                    setCloudAiSwitchData.postValue((getBaseData(true)))
                }
            })
    }

    /**
     * True unless the Bundle camera has cloudStatus 3, or has evt2 1 while the cached device
     * parameters have uploadVideo 1. For example, cloudStatus 0, evt2 1 and uploadVideo 0 give
     * true.
     */
    val noVideo: Boolean get() {
        return !((bundleCameraInfo?.cloudStatus == 3) || ((bundleCameraInfo?.evt2 == 1) && FenrofenUser.getInstance().cachedDeviceParams.uploadVideo == 1))
    }

    /**
     * On success the list is posted first and the tag names are then cached. On failure only the
     * error is posted and the cache is left untouched.
     */
    fun getCustomAiTagList() {
        FenrofenUser.getInstance().getCustomAiTagList(bundleCameraInfo?.deviceID, object : ICustomAiListCallback {
            override fun onSuccess(customAiInfo: CustomAiInfo?) {
                customAiTagListData.postValue(BaseData(customAiInfo))
                // Stays empty when the info or its list is null or empty, so the cache is then
                // overwritten with an empty list.
                val list = mutableListOf<String>()
                if (customAiInfo != null && !customAiInfo.customAiList.isNullOrEmpty()) {
                    customAiInfo.customAiList?.forEach {
                        list.add(it.name)
                    }
                }
                // The key joins the user tag for the device ID's string form with
                // Constant.CUSTOM_AI_LIST. A null deviceID becomes the text "null" through
                // Kotlin's nullable toString.
                MMKVUtil.setData(
                    CommonUtils.getUserIdTag(bundleCameraInfo?.deviceID.toString()) + Constant.CUSTOM_AI_LIST,
                    GsonUtil.toJson(list)
                )
            }

            override fun onFailed(errCode: Int, msg: String?) {
                customAiTagListData.postValue(BaseData(null, errCode, msg))
            }
        })
    }

    /**
     * Posts the SDK's suggested names for the tag, or null data with the error on failure.
     */
    fun checkCustomAiTag(tagName: String) {
        FenrofenUser.getInstance().checkCustomAiTag(
            bundleCameraInfo?.deviceID,
            tagName,
            object : IRecommendAiListCallback {
                override fun onSuccess(recommendAiList: MutableList<String>?) {
                    checkCustomAiTagData.postValue(BaseData(recommendAiList))
                }

                override fun onFailed(errorCode: Int, errMsg: String?) {
                    checkCustomAiTagData.postValue(BaseData(null, errorCode, errMsg))
                }
            })
    }

    /**
     * Success posts true; failure posts false with the error code and message.
     */
    fun addCustomAiType(tagName: String) {
        FenrofenUser.getInstance().addCustomAiType(
            bundleCameraInfo?.deviceID,
            tagName,
            object : IStringResultCallback {
                override fun onSuccess(result: String?) {
                    addCustomAiTagData.postValue(BaseData(true))
                }

                override fun onError(errCode: Int, msg: String?) {
                    addCustomAiTagData.postValue(BaseData(false, errCode, msg))
                }

            })
    }

    /**
     * Sends a single-element ID list and echoes the adapter position in both outcomes, so the
     * observer can remove or restore that row.
     */
    fun removeCustomAiType(position: Int, customAiBean: CustomAiInfo.CustomAiBean) {
        val ids: java.util.ArrayList<String> = ArrayList<String>().apply {
            clear()
            add(customAiBean.id)
        }
        FenrofenUser.getInstance().removeCustomAiType(
            bundleCameraInfo?.deviceID, ids, object : IStringResultCallback {
                override fun onSuccess(result: String?) {
                    removeCustomAiTagData.postValue(BaseData(position))
                }

                override fun onError(errCode: Int, msg: String?) {
                    removeCustomAiTagData.postValue(BaseData(position, errCode, msg))
                }
            }
        )
    }


    /**
     * Failure builder: success is false and the caller's data is kept, so the screen can revert to
     * or show the attempted value.
     */
    fun <T> getBaseData(data: T?, errCode: Int, msg: String?): BaseData<T> {
        return BaseData<T>().apply {
            success = false
            this.data = data
            this.code = errCode
            this.msg = msg
        }
    }

    /**
     * Success builder: code and msg keep whatever defaults BaseData has.
     */
    fun <T> getBaseData(data: T?): BaseData<T> {
        return BaseData<T>().apply {
            success = true
            this.data = data
        }
    }

    /**
     * Failure builder that also sets tag, used where one LiveData serves several AI models.
     */
    fun <T> getBaseData(data: T?, errCode: Int, msg: String?, tag: String): BaseData<T> {
        return BaseData<T>().apply {
            success = false
            this.data = data
            this.code = errCode
            this.msg = msg
            this.tag = tag
        }
    }

    /**
     * Success counterpart of the tagged failure builder; the tag lets the observer match the reply
     * to its model.
     */
    fun <T> getBaseData(data: T?, tag: String): BaseData<T> {
        return BaseData<T>().apply {
            success = true
            this.data = data
            this.tag = tag
        }
    }

    fun hasAdded(tag: String): Boolean {
        return false
    }
}
