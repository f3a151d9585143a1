/*
 * Supplies the debug screen's data as LiveData. Each read of a public property first sets its
 * backing MutableLiveData from the current source and then returns the same instance, so observers
 * start from a fresh snapshot. The sources are build constants, version info, shared preferences,
 * SDK state and the logged-in user. getCloudConfig and getIotConfig start asynchronous SDK
 * requests and return the shared cloudConfigData or iotConfigData, which receive one ResultData
 * per completed request through postValue.
 */
package com.dormelin.weeye.view.activity.debug

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenrofen.base.app.FenrofenApplication
import com.fenrofen.base.common.CommonFunction
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.CustomUiManager
import com.fenrofen.sdk.FenrofenIotManager
import com.fenrofen.sdk.FenrofenSmartSdk
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.UserInfo
import com.fenrofen.sdk.callback.IGetUserConfigCallback
import com.fenrofen.sdk.callback.IStringResultCallback
import com.fenrofen.sdk.common.ServerType

class DebugViewModel : ViewModel() {

    private val debugModel = DebugModel()

    private val sourceAppData = MutableLiveData<String>()
    private val versionNameData = MutableLiveData<String>()
    private val versionCodeData = MutableLiveData<String>()
    private val appUiTypeData = MutableLiveData<String>()
    private val domainNameData = MutableLiveData<String>()
    private val redirectDomainNameData = MutableLiveData<String>()
    private val userInfoData = MutableLiveData<UserInfo>()

    val cloudConfigData = MutableLiveData<ResultData>()
    val iotConfigData = MutableLiveData<ResultData>()

    /**
     * The getter assigns value, which LiveData allows only on the main thread, so these properties
     * must be read there; every read also dispatches the value to active observers again.
     */
    val sourceApp: MutableLiveData<String>
        get() {
            sourceAppData.value = CommonFunction.SOURCEAPP.toString()
            return sourceAppData
        }

    val versionName: MutableLiveData<String>
        get() {
            versionNameData.value = CommonUtils.getVersion(FenrofenApplication.getInstance())
            return versionNameData
        }

    val versionCode: MutableLiveData<String>
        get() {
            versionCodeData.value =
                CommonUtils.getVersionCode(FenrofenApplication.getInstance()).toString()
            return versionCodeData
        }

    val appUiType: MutableLiveData<String>
        get() {
            // A fixed value, not read from any setting.
            appUiTypeData.value = "2"
            return appUiTypeData
        }

    val domainName: MutableLiveData<String>
        get() {
            // Reads the stored base URL from the private "sp_common" preferences, falling back to
            // ServerType.OFFICIAL_GLOBAL when the key is absent.
            val sp = FenrofenApplication.getInstance().getSharedPreferences("sp_common", Context.MODE_PRIVATE)
            domainNameData.value = sp.getString("base_url", ServerType.OFFICIAL_GLOBAL)
            return domainNameData
        }

    val redirectDomainName: MutableLiveData<String>
        get() {
            redirectDomainNameData.value = FenrofenSmartSdk.apiServer
            return redirectDomainNameData
        }

    val userInfo: MutableLiveData<UserInfo>
        get() {
            userInfoData.value = FenrofenUser.getInstance().userInfo
            return userInfoData
        }

    fun getCloudConfig(): MutableLiveData<ResultData> {
        // Each call creates a new ResultData starting with code 1001; the callback then overwrites
        // its error code and its value or message before posting.
        val resultData = ResultData(1001, "", Any())
        val cloudConfigVersion =
            CustomUiManager.getCloudConfigVersion(FenrofenApplication.getInstance())
        // The request carries the locally stored cloud config version, and this method returns
        // before either callback runs.
        FenrofenUser.getInstance().getConfigurations(
            cloudConfigVersion,
            object : IStringResultCallback {
                override fun onSuccess(result: String?) {
                    if (result != null) {
                        resultData.value = result
                        resultData.setErrorCode(ErrorCode.SUCCESSFUL)
                        // postValue can be called from any thread and delivers on the main thread.
                        cloudConfigData.postValue(resultData)
                    } else {
                        resultData.value = "数据为空"
                        resultData.setErrorCode(ErrorCode.ERROR_UNEXPECTED)
                        cloudConfigData.postValue(resultData)
                    }
                }

                // The SDK's error code is not stored; every failure maps to ERROR_UNEXPECTED and
                // carries the SDK's message.
                override fun onError(code: Int, error: String?) {
                    resultData.setErrorCode(ErrorCode.ERROR_UNEXPECTED)
                    resultData.msg = error
                    cloudConfigData.postValue(resultData)
                }
            }
        )
        // Returns the shared LiveData, so an observer also sees results from earlier or
        // overlapping calls, each of which posts its own ResultData.
        return cloudConfigData
    }

    fun getIotConfig(): MutableLiveData<ResultData> {
        val resultData = ResultData(1001, "", Any())
        // The request is keyed by the logged-in user's ID as a string, with null passed as the
        // second argument.
        FenrofenIotManager.getInstance().getUserConfig(
            FenrofenUser.getInstance().userInfo.userID.toString(),
            null,
            object : IGetUserConfigCallback {
                override fun onSuccess(result: String?) {
                    if (result != null) {
                        resultData.value = result
                        resultData.setErrorCode(ErrorCode.SUCCESSFUL)
                        iotConfigData.postValue(resultData)
                    } else {
                        resultData.value = "数据为空"
                        resultData.setErrorCode(ErrorCode.ERROR_UNEXPECTED)
                        iotConfigData.postValue(resultData)
                    }
                }

                override fun onError(code: Int, error: String?) {
                    resultData.setErrorCode(ErrorCode.ERROR_UNEXPECTED)
                    resultData.msg = error
                    iotConfigData.postValue(resultData)
                }
            }
        )
        return iotConfigData
    }

}
