package com.dormelin.weeye.view.activity.cloud.cloud3

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenrofen.base.entity.app_bean.BaseData
import com.fenrofen.base.google.GooglePayManager
import com.fenrofen.base.google.QueryPurchasesCallback
import com.fenrofen.base.util.DiscountsUtils
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.OrderStatus
import com.fenrofen.sdk.bean.ServicePackageBean
import com.fenrofen.sdk.bean.ServicePackageInfo
import com.fenrofen.sdk.bean.Traffic4gInfo
import com.fenrofen.sdk.callback.IServicePackageCallback
import com.fenrofen.sdk.utils.FenrofenDeviceUtil
import com.dormelin.weeye.view.activity.cloud.CloudViewModel

/**
 * The plan page's state over the shared CloudViewModel of the purchase flow, plus the tab, its
 * package list and the AI package info of the page.
 */
class Pay3ViewModel(private val cloud: CloudViewModel) {

    private val aiInfoData = MutableLiveData<BaseData<ServicePackageInfo>>()
    private val cloudInfoData = MutableLiveData<BaseData<ServicePackageInfo>>()
    private var currentTabPosition = 0
    private var currentPackageList: MutableList<ServicePackageBean> = ArrayList()
    private var storageTime = 0
    private var from = 0
    private var fromDiscountPage = false

    fun getServicePackageType(): Int = cloud.servicePackageType

    /**
     * The AI tab of a cloud page buys AI packages (type 1).
     */
    fun getRealServicePackageType(): Int =
        if (cloud.servicePackageType == 0 && currentTabPosition == 2) 1 else cloud.servicePackageType

    fun getFrom(): Int = from

    fun setFrom(from: Int) {
        this.from = from
    }

    fun getFromDiscountPage(): Boolean = fromDiscountPage

    fun setFromDiscountPage(fromDiscountPage: Boolean) {
        this.fromDiscountPage = fromDiscountPage
    }

    fun getSaleCouponId(): String? = cloud.couponResult.value?.coupon

    /**
     * End of the discount campaign of highest priority; 0 when none runs.
     */
    fun getDiscountEndTime(): Long = DiscountsUtils.getPriorityDiscountsInfo(0)?.endTime ?: 0L

    fun getFormSetting(): Boolean = cloud.formSetting

    fun getCameraInfo(): CameraInfo? = cloud.cameraInfo

    fun getTrafficInfoData(): LiveData<BaseData<Traffic4gInfo>> = cloud.trafficInfoData

    fun getServiceInfoData(): LiveData<BaseData<ServicePackageInfo>> = cloud.serviceInfoData

    fun getOrderDealStatusData(): LiveData<BaseData<List<OrderStatus>>> = cloud.orderDealStatusData

    fun getEnableNextData(): LiveData<Boolean> = cloud.enableNextData

    fun getAiInfoData(): LiveData<BaseData<ServicePackageInfo>> = aiInfoData

    fun getCloudInfoData(): LiveData<BaseData<ServicePackageInfo>> = cloudInfoData

    fun get4gTrafficInfo() = cloud.get4gTrafficInfo()

    fun getOrderDealStatus() = cloud.getOrderDealStatus()

    /**
     * The list is always asked of the server; refresh marks the second ask after a discount
     * ended, whose answer reaches the same observers.
     */
    fun getAllServerPackageInfo(refresh: Boolean) {
        cloud.getAllServerPackageInfo()
    }

    fun getAiPackageInfo() {
        FenrofenUser.getInstance().getAllServerPackageInfo(1, FenrofenDeviceUtil.getDeviceIdList(cloud.selectedDevice),
            cloud.selectedDevice.size, cloud.uuid, DiscountsUtils.getDiscountsSaleId(1), object : IServicePackageCallback {
                override fun onSuccess(serviceInfo: ServicePackageInfo?) {
                    aiInfoData.value = BaseData(serviceInfo)
                }

                override fun onError(errorCode: Int, errorMsg: String?) {
                    aiInfoData.value = BaseData(null, errorCode, errorMsg)
                }
            })
    }

    /**
     * Asks Google Play for purchases left unhandled; the manager reports none back to a caller.
     */
    fun queryPurchasesAsync(callback: QueryPurchasesCallback) {
        GooglePayManager.getInstance().queryPurchasesAsync()
    }

    /**
     * A 4G page opens the operator's page when the traffic info names one.
     */
    fun needToThirdServicePage(): Boolean =
        cloud.servicePackageType == 2 && !TextUtils.isEmpty(cloud.trafficInfoData.value?.data?.redirectUri)

    /**
     * A 4G purchase needs the device's SIM card; without its id the card cannot be topped up.
     */
    fun needShowSIMCardTips(): Boolean =
        cloud.servicePackageType == 2 && TextUtils.isEmpty(cloud.trafficInfoData.value?.data?.simID)

    fun getRepurchase4g(): Boolean = cloud.repurchase4g

    fun setRepurchase4g(repurchase4g: Boolean) {
        cloud.repurchase4g = repurchase4g
    }

    fun getRepurchaseSubscription(): Boolean = cloud.repurchaseSubscription

    fun getRepurchaseEnough(): Boolean = cloud.repurchaseEnough

    fun getCurrentTabPosition(): Int = currentTabPosition

    fun setCurrentTabPosition(position: Int) {
        currentTabPosition = position
    }

    fun getCurrentPackageList(): MutableList<ServicePackageBean> = currentPackageList

    fun setCurrentPackageList(list: MutableList<ServicePackageBean>) {
        currentPackageList = list
    }

    /**
     * Three blank cells keep the package row's shape while nothing matches.
     */
    fun getEmptyPackageList(): List<ServicePackageBean> = listOf(ServicePackageBean(), ServicePackageBean(), ServicePackageBean())

    fun getCurrentPackageBean(): ServicePackageBean? = cloud.currentPackageBean

    fun setCurrentPackageBean(bean: ServicePackageBean?) {
        cloud.currentPackageBeanData.value = bean
    }

    /**
     * Copies the chosen package's properties into the purchase flow, which reads them when the
     * order is made.
     */
    fun checkProperty(bean: ServicePackageBean?) {
        if (bean == null) {
            return
        }
        cloud.selectedMealType = bean.mealType ?: "Y"
        cloud.selectedStorageType = bean.storageType
        cloud.cloudType = bean.cloudType
        cloud.aiType = bean.aiType
        cloud.subscribe = bean.isSubscribe
        storageTime = bean.storageTime
    }

    fun getSubscribe(): Boolean = cloud.subscribe

    fun setCheckAgreement(check: Boolean) {
        cloud.isCheckAgreement = check
    }

    fun getPayType(): Int = cloud.payType

    fun getDevNum(): Int = cloud.devNum

    fun getSelectedStorageType(): Int = cloud.selectedStorageType

    fun getStorageTime(): Int = storageTime

    fun getSelectedMealType(): String = cloud.selectedMealType

    fun getCloudType(): Int = cloud.cloudType

    fun getAiType(): Int = cloud.aiType
}
