/*
 * Holds the state and server calls behind the cloud and 4G service purchase screens. It tracks
 * which devices are selected, the package type, storage type, meal type, device count and pay
 * type, and reports every SDK result through LiveData wrapped in BaseData. The usual path starts
 * with getCanBindDeviceList, which fills canBindDeviceData, and getAllServerPackageInfo, which
 * fills serviceInfoData, sometimes only after a Google price query. checkPackage or selectDisBean
 * then fills currentPackageBean and currentDisPackageBean. From those, realPackageBean and
 * currentPrice feed createPaymentOrder, queryAndLaunchGooglePay and handlePurchase. Pay-type
 * support, device limits and card visibility are all read from the two loaded LiveData values, so
 * their answers change once those loads finish.
 */
package com.dormelin.weeye.view.activity.cloud

import android.app.Activity
import android.content.Context
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fenrofen.base.common.CommonFunction
import com.fenrofen.base.common.Preference
import com.fenrofen.base.entity.app_bean.BaseData
import com.fenrofen.base.entity.app_bean.BaseItemInfo
import com.fenrofen.base.google.GooglePayCallback
import com.fenrofen.base.google.GooglePayManager
import com.fenrofen.base.google.GooglePurchase
import com.fenrofen.base.google.LaunchBillingCallback
import com.fenrofen.base.google.QueryProductCallback
import com.fenrofen.base.statistic.EventRecorder
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.CustomUiManager
import com.fenrofen.base.util.DiscountsUtils
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.AllDeviceServiceInfo
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.CloudCouponInfo
import com.fenrofen.sdk.bean.OrderStatus
import com.fenrofen.sdk.bean.ServiceDevice
import com.fenrofen.sdk.bean.ServiceDeviceCanBePurchased
import com.fenrofen.sdk.bean.ServiceOrderInfo
import com.fenrofen.sdk.bean.ServicePackageBean
import com.fenrofen.sdk.bean.ServicePackageInfo
import com.fenrofen.sdk.bean.Traffic4gInfo
import com.fenrofen.sdk.bean.YooItemInfo
import com.fenrofen.sdk.callback.IAllDeviceServiceCallback
import com.fenrofen.sdk.callback.IBaseModelCallback
import com.fenrofen.sdk.callback.ICanBindDeviceCallback
import com.fenrofen.sdk.callback.ICouponCallback
import com.fenrofen.sdk.callback.IOrderStatusCallback
import com.fenrofen.sdk.callback.IResultCallback
import com.fenrofen.sdk.callback.IServiceDeviceListCallback
import com.fenrofen.sdk.callback.IServicePackageCallback
import com.fenrofen.sdk.callback.IStringResultCallback
import com.fenrofen.sdk.callback.ITraffic4gInfoCallback
import com.fenrofen.sdk.common.DeviceType
import com.fenrofen.sdk.utils.FenrofenDeviceUtil
import com.fenrofen.sdk.utils.SdkUtils
import com.dormelin.weeye.R
import com.dormelin.weeye.bean.AppConfigData
import com.dormelin.weeye.utils.AppConfigInfoManager

import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.Locale

class CloudViewModel : ViewModel() {
    private var aliPackageBean: ServicePackageBean? = null
    private var googlePackageBean: ServicePackageBean? = null
    private var paypalPackageBean: ServicePackageBean? = null

    /**
     * Most request results below follow one convention: success stores BaseData(result) and
     * failure stores BaseData(null, code, msg). Callbacks that assign .value rely on running on
     * the main thread, because LiveData.setValue requires it. The ones that use postValue can be
     * called from any thread.
     */
    val trafficInfoData = MutableLiveData<BaseData<Traffic4gInfo>>()
    val serviceInfoData = MutableLiveData<BaseData<ServicePackageInfo>>()
    val enableNextData = MutableLiveData<Boolean>()
    val createOrderData = MutableLiveData<BaseData<String>>()
    val uploadVideoData = MutableLiveData<BaseData<Boolean>>()
    val couponResult = MutableLiveData<CloudCouponInfo>()
    val cancelPaypalSubData = MutableLiveData<Boolean>()
    val canBindDeviceListData = MutableLiveData<BaseData<List<ServiceDevice>>>()
    val canBindDeviceData = MutableLiveData<BaseData<ServiceDeviceCanBePurchased?>>()
    val bindDeviceData = MutableLiveData<BaseData<String>>()
    val allServiceInfoData = MutableLiveData<BaseData<AllDeviceServiceInfo?>>()
    val requestActiveData = MutableLiveData<BaseData<Boolean>>()
    val oneDeviceOrderRebindData = MutableLiveData<BaseData<String>>()
    val multiDevicesOrderRebindData = MutableLiveData<BaseData<String>>()
    val orderRequestRefundData = MutableLiveData<BaseData<String>>()
    val orderRevokeRefundData = MutableLiveData<BaseData<String>>()
    val orderDealStatusData = MutableLiveData<BaseData<List<OrderStatus>>>()
    val userAgreementData = MutableLiveData<String?>()
    val currentServiceInfoData = MutableLiveData<ServiceOrderInfo?>()
    private val _currencyOrderNum = MutableLiveData<String?>()

    /**
     * Built on every access from the last getAllDeviceServiceInfo result. It returns a new empty
     * list until that call succeeds, or when the data or its order list is null.
     */
    val serviceOrderList: List<ServiceOrderInfo>
        get() {
            val value = allServiceInfoData.value
            val data = value?.data
            val orderList = data?.orderList
            return orderList ?: ArrayList()
        }

    /**
     * serviceBindDevice reads packageType from this order, and orderRequestRefund writes the new
     * refund id into its refundInfo.
     */
    val currentServiceInfo: ServiceOrderInfo?
        get() = currentServiceInfoData.value

    /**
     * 可以绑定设备的数量上限
     */
    private var maxDevNum = 0

    /**
     * 设备套餐上限数量，最多为5
     */
    fun getMaxDevNum(): Int {
        // When maxDevNum is 0, the limit comes from canBindDeviceData and is capped at 5. For
        // package type 1, every bindable device counts: 7 devices gives 5, 3 gives 3, and no data
        // gives 0.
        if (servicePackageType == 1) {
            var devNumMaxNum = maxDevNum
            if (devNumMaxNum == 0) {
                val value = canBindDeviceData.value
                val canBindCount =
                    value?.data?.deviceList?.size ?: 0
                devNumMaxNum = if (canBindCount <= 5) canBindCount else 5
            }
            return devNumMaxNum
        } else {
            var devNumMaxNum = maxDevNum
            if (devNumMaxNum == 0) {
                var haveVideoStorageNum = 0 //有视频存储的设备数量
                // For storage type 0, only devices whose evt is above 0 count. For example, 6
                // devices of which 4 have evt > 0 give a limit of 4.
                if (selectedStorageType == 0) { //视频存储
                    val value = canBindDeviceData.value
                    val list =
                        value?.data?.deviceList
                    if (list != null) {
                        for (serviceDevice in list) {
                            if (serviceDevice.evt > 0) {
                                haveVideoStorageNum++
                            }
                        }
                    }
                    devNumMaxNum = if (haveVideoStorageNum <= 5) haveVideoStorageNum else 5
                    return devNumMaxNum
                }

                //存图，排除低功耗设备
                val value = canBindDeviceData.value
                val list =
                    value?.data?.deviceList
                if (list != null) {
                    for (serviceDevice in list) {
                        if (serviceDevice.evt > 0 && !FenrofenDeviceUtil.isLowPowerDevice(serviceDevice)) {
                            haveVideoStorageNum++
                        }
                    }
                }
                devNumMaxNum = if (haveVideoStorageNum <= 5) haveVideoStorageNum else 5
            }
            return devNumMaxNum
        }
    }

    val showBuyTenDeviceCard: Boolean
        get() {
            val canBindDeviceValue = canBindDeviceData.value
            // An order already flagged isTenOrder hides the card, whatever the package type.
            val hasBuyTen = canBindDeviceValue != null &&
                    canBindDeviceValue.data != null &&
                    canBindDeviceValue.data!!.isTenOrder
            if (hasBuyTen) { //已经购买十设备，不再展示
                return false
            }

            // For type 2, the count starts from the full list and drops by one for each device
            // whose lmf is 0 or less. Five devices with two such entries give 3, so the card
            // shows.
            if (servicePackageType == 2) {
                val list =
                    canBindDeviceData.value?.data?.deviceList
                var size = list?.size ?: 0
                val it = canBindDeviceData.value?.data?.deviceList
                if (it != null) {
                    for (temp in it) {
                        //不满足条件的，从总数里减去。
                        if (temp.lmf <= 0) {
                            size--
                        }
                    }
                }
                //可绑定设备数量不少于3个
                return size >= 3
            }
            // For type 1, any three or more bindable devices are enough; no per-device field is
            // checked.
            if (servicePackageType == 1) {
                return (canBindDeviceData.value != null) &&
                        (canBindDeviceData.value!!.data != null) &&
                        canBindDeviceData.value!!.data!!.deviceList != null &&
                        canBindDeviceData.value!!.data!!.deviceList.size >= 3
            }

            // For every other type, a single device with evt of 0 or less hides the card. The list
            // also needs at least three entries, so a null or short list gives false.
            val it = canBindDeviceData.value?.data?.deviceList
            if (it != null) {
                for (temp in it) {
                    //存在不满足条件的，不展示
                    if (temp.evt <= 0) { //无视频存储
                        return false
                    }
                }
            }
            //可绑定设备数量不少于3个
            return (canBindDeviceData.value?.data?.deviceList?.size ?: 0) >= 3
        }


    //支付方式列表
    val itemList: MutableList<BaseItemInfo> = ArrayList()

    /**
     * 是否从折扣弹窗进入
     */
    var fromDiscountDialog = false

    /**
     * 是否从banner点击进来
     */
    var fromDiscountBanner = false

    /**
     * 套餐类型
     */
    private val _servicePackageType = MutableLiveData<Int?>()
    /**
     * Stored in LiveData, so an unset value reads as 0. The setter uses setValue and so must be
     * called on the main thread.
     */
    var servicePackageType: Int
            get() = _servicePackageType.value ?:0
            set(value) {
                _servicePackageType.value = value
            }

    /**
     * 购买10设备
     */
    private val _isBuyTenDevice = MutableLiveData<Boolean?>()
    /**
     * Defaults to false when unset. When true, devNum is forced to 10 and getAllServerPackageInfo
     * requests 10 devices.
     */
    var isBuyTenDevice: Boolean
        get() = _isBuyTenDevice.value ?: false
        set(isBuyTenDevice) {
            _isBuyTenDevice.value = isBuyTenDevice
        }

    /**
     * The stored field only matters when isBuyTenDevice is false, and a stored 0 reads back as 1.
     * With the field at 3 the getter returns 3, or 10 once buy-ten is on.
     */
    var devNum = 1
        get() {
            if (isBuyTenDevice) {
                return 10
            }
            return if (field == 0) {
                1
            } else field
        }

    /**
     * Equals the number of selected devices, so clearing the selection makes it 0.
     */
    val minDevNum: Int
        get() = selectedDevice.size

    private val _aiType = MutableLiveData<Int?>()

    /**
     * AI类型
     */
    var aiType: Int
        get() = _aiType.value ?: 0
        set(value) {
            _aiType.value = value
        }

    /**
     * 待绑定的云套餐Id
     */
    private val _uuid = MutableLiveData<String?>()

    /**
     * An unset value reads as an empty string. Traffic, package, order, activation and Google
     * order calls all pass this value on.
     */
    var uuid: String
        get() = _uuid.value ?: ""
        set(value) {
            _uuid.value = value
        }

    private val _cloudType = MutableLiveData<Int?>()
    /**
     * Compared against each bean's cloudType in checkPackage for type 2 packages.
     */
    var cloudType: Int
        get() = _cloudType.value ?: 0
        set(value) {
            _cloudType.value = value
        }

    private val _repurchase4g = MutableLiveData<Boolean?>()

    /**
     * 是否重新购买4g服务
     */
    var repurchase4g: Boolean
        get() = _repurchase4g.value ?: false
        set(value) {
            _repurchase4g.value = value
        }

    private var _formSetting = MutableLiveData<Boolean?>()
    var formSetting: Boolean
        get() = _formSetting.value ?: false
        set(value) {
            _formSetting.value = value
        }

    private var _showGuid4g6s = MutableLiveData<Boolean?>()
    var showGuid4g6s: Boolean
        get() = _showGuid4g6s.value ?: false
        set(value) {
            _showGuid4g6s.value = value
        }

    private val _cameraInfo = MutableLiveData<CameraInfo?>()


    //支持多选设备
    private val _selectedDevice = MutableLiveData<List<CameraInfo>?>()
    /**
     * Reading an unset selection gives a new empty list, so changes made to that list are not
     * stored. Callers must assign a whole list through the setter.
     */
    var selectedDevice: List<CameraInfo>
        get() = _selectedDevice.value ?: ArrayList()
        set(selectedDevice) {
            _selectedDevice.value = selectedDevice
        }

    //singleDevice
    var cameraInfo: CameraInfo?
        get() {
            //未单独设置时，返回多选列表中唯一的设备
            return _cameraInfo.value ?: if (selectedDevice.size == 1) selectedDevice[0] else null
        }
        set(cameraInfo) {
            _cameraInfo.value = cameraInfo
        }

    /**
     * Collects the deviceID of each selected device in selection order. Order creation, event
     * records and the Google order all use it.
     */
    val idList: List<String>
        get() {
            val idList: MutableList<String> = ArrayList()
            if (selectedDevice.size > 0) {
                for (temp in selectedDevice) {
                    idList.add(temp.deviceID)
                }
            }
            return idList
        }

    /**
     * Only a selection of exactly one device can be true. If that device's cai is empty, the cai
     * of the cached device with the same id is used; an unknown id yields an empty cai.
     */
    fun isAiItemAuto(): Boolean {
        if (selectedDevice.size == 1) {
            val info = selectedDevice[0]
            //新接口返回的能力集可能为空，此时使用本地缓存设备中的字段
            if (TextUtils.isEmpty(info.cai)) {
                return SdkUtils.supportArrayCapability(getLocalCai(info.deviceID ?: ""))
            }
            return SdkUtils.supportArrayCapability(info.cai)
        }
        return false
    }

    /**
     * Scans Preference's cached device list in order and returns the first cai whose deviceID
     * matches. It returns an empty string when none match.
     */
    fun getLocalCai(deviceId: String): String {
        val items = Preference.getPreference().cacheDeviceList
        for (item in items) {
            if (deviceId == item.deviceID) {
                return item.cai
            }
        }
        return ""
    }

    /**
     * 展示继续服务的状态
     */
    fun showContinue(): Boolean {
        // The checks run in order: SOURCEAPP 131 hides it; then a 4G cameraInfo under isFenrofen
        // hides it; otherwise every selected device must pass CloudUtils.showContinueService and
        // buy-ten must be off. The non-short-circuit `and` calls the check for every device. An
        // empty selection gives false.
        return if (CommonFunction.SOURCEAPP == 131) {
            false
        } else if (CustomUiManager.isFenrofen() && cameraInfo != null && DeviceType.is4GCamera(cameraInfo!!.devTypeID)) {
            false
        } else if (selectedDevice.size > 0) { //只有全部绑定后才显示继续服务。
            var cont = true
            for (temp in selectedDevice) {
                cont = cont and CloudUtils.showContinueService(temp)
            }
            cont && !isBuyTenDevice
        } else false
    }

    /**
     * True only for a single selected device whose alb is not 0.
     */
    val showAlbum: Boolean
        get() = selectedDevice.size == 1 &&
                selectedDevice[0].alb != 0

    /**
     * Written only by checkSubscribe, so it reflects the bean chosen most recently.
     */
    var subscribe = false

    /**
     * 是否显示云服务和AI
     */
    val showCloudAndAi: Boolean
        get() {
            // Looks for a monthly ("M") package with aiType 1 whose bindDeviceNum equals devNum
            // and whose payType equals the current payType. It is false until serviceInfoData
            // holds a package list.
            if (serviceInfoData.value != null) {
                for (temp in serviceInfoData.value?.data?.packageList ?: mutableListOf()) {
                    if (temp.aiType == 1 && temp.bindDeviceNum == devNum &&
                        temp.payType == payType && temp.mealType == "M") { //月套餐
                        return true
                    }
                }
            }
            return false
        }

    //0视频，1存图
    private val _selectedStorageType = MutableLiveData<Int?>()
    /**
     * An unset value reads as 0, which the comment above marks as video storage. getMaxDevNum and
     * checkPackage branch on it.
     */
    var selectedStorageType: Int
        get() = _selectedStorageType.value ?:0
        set(selectedStorageType) {
            _selectedStorageType.value = selectedStorageType
        }

    //Y 年套餐，M 月套餐
    private val _selectedMealType = MutableLiveData<String?>()
    /**
     * An unset value reads as "Y". checkPackage compares it with each bean's mealType.
     */
    var selectedMealType: String
        get() = _selectedMealType.value ?:"Y"
        set(selectedMealType) {
            _selectedMealType.value = selectedMealType
        }

    /**
     * 是否阅读并同意服务协议
     */
    private val _isCheckAgreement = MutableLiveData<Boolean?>()
    var isCheckAgreement: Boolean
        get() = _isCheckAgreement.value ?: false
        set(isCheckAgreement) {
            _isCheckAgreement.value = isCheckAgreement
        }

    /**
     * Fixed list of YooMoney sub-methods, filled once in init.
     */
    val yooMoneyList: MutableList<YooItemInfo> = ArrayList()

    /**
     * Bank card is added first and pre-checked, which matches the "bank_card" default of
     * yooPayType.
     */
    init {
        val info = YooItemInfo()
        info.name = "Bank card"
        info.tag = "bank_card"
        info.setCheck(true)
        info.iconRes = R.drawable.icon_yoo_bank_card
        yooMoneyList.add(info)
        val info1 = YooItemInfo()
        info1.name = "YooMoney"
        info1.tag = "yoo_money"
        info1.iconRes = R.drawable.icon_yoo_money
        yooMoneyList.add(info1)
        val info2 = YooItemInfo()
        info2.name = "SberPay"
        info2.tag = "sberbank"
        info2.iconRes = R.drawable.icon_yoo_sber_pay
        yooMoneyList.add(info2)
    }

    /**
     * Re-read from CommonUtils on every access, so defaultPayType and initPaymentData follow any
     * change in the country.
     */
    val countryCode: String
        get() = CommonUtils.getCountryCode()

    /**
     * CN always gives 1. RU gives 6 unless 6 is excluded. Everything else, including RU without 6,
     * gives 2 if PayPal is allowed, otherwise 3. For example, RU with 6 excluded and 2 allowed
     * gives 2. Because supportPayType reads the loaded lists, the default can change after those
     * loads.
     */
    private val defaultPayType: Int
        get() {
            var type: Int
            if ("CN" == countryCode) {
                type = 1
            } else {
                if ("RU" == countryCode) {
                    type = 6
                    if (supportPayType(6)) {
                        return type
                    }
                }
                type = 2
                if (!supportPayType(2)) {
                    type = 3
                }
            }
            return type
        }

    /**
     * 支付方式：1 支付宝，2 paypal，3 google支付，6 YooMoney，7 微信支付；-1 时使用默认类型
     */
    var payType = -1
        get() {
            // While the field holds the sentinel -1, every read recomputes defaultPayType from the
            // current country and exclusion lists.
            if (field == -1) {
                return defaultPayType
            }
            return field
        }
        set(value) {
            field = value
        }

    /**
     * paypal方式下支持google支付且未选信用卡时，默认选中第二项
     */
    var selectedPaymentPosition = 0
        get() = if (CommonFunction.FUC_GOOGLE_PAY_SHOW != 1 || !supportPayType(3) || payType != 2
            || payTag == "CREDIT_CARD") field else 1

    /**
     * 记录Yoo支付选择的方式。
     */
    var yooPayType = "bank_card"
    /**
     * Compared with "CREDIT_CARD" by the selectedPaymentPosition getter. resetPayType clears it.
     */
    var payTag = ""

    /**
     * Writes the computed default into the field. From then on payType no longer follows later
     * changes to the exclusion lists. The position is reset to 0, but its getter can still report
     * 1 under its own conditions.
     */
    fun resetPayType() {
        payType = defaultPayType
        payTag = ""
        selectedPaymentPosition = 0
    }

    /**
     * Rebuilds itemList from scratch on each call, so the loaded package data should be in place
     * first. Only one of the three branches runs.
     */
    fun initPaymentData(context: Context) {
        itemList.clear()
        // Alipay is listed only when it is both chosen and allowed. WeChat Pay is then appended if
        // its feature flag is 1 and type 7 is not excluded.
        if (payType == 1 && supportPayType(1)) { //阿里支付
            val aliItemInfo = BaseItemInfo()
            aliItemInfo.type = 1
            aliItemInfo.name = context.getString(R.string.cloud_pay_ali)
            aliItemInfo.iconRes = R.drawable.icon_payment_ali_pay
            itemList.add(aliItemInfo)
            if (CommonFunction.FUC_WECHAT_PAY_SHOW == 1 && supportPayType(7)) {
                //判断是否支持微信支付
                val wechatPayItemInfo = BaseItemInfo()
                wechatPayItemInfo.type = 7
                wechatPayItemInfo.name = context.getString(R.string.com_wechat_pay)
                wechatPayItemInfo.iconRes = R.drawable.icon_payment_wechat_pay
                itemList.add(wechatPayItemInfo)
            }
        } else if ("RU" == countryCode) { //俄罗斯UMoney
            val yooMoneyItemInfo = BaseItemInfo()
            yooMoneyItemInfo.type = 6
            yooMoneyItemInfo.name = "YooMoney"
            yooMoneyItemInfo.iconRes = R.drawable.icon_payment_yoo_money
            itemList.add(yooMoneyItemInfo)
        } else { //google支付&&paypal
            //判断是否支持谷歌支付
            if (CommonFunction.FUC_GOOGLE_PAY_SHOW == 1 && supportPayType(3)) {
                val googleItemInfo = BaseItemInfo()
                googleItemInfo.type = 3
                googleItemInfo.name = "Google Pay"
                googleItemInfo.iconRes = R.drawable.icon_payment_google_pay
                itemList.add(googleItemInfo)
            }

            //使用了优惠券，屏蔽掉paypal支付方式。
            if (TextUtils.isEmpty(couponResult.value?.coupon) &&
                supportPayType(2)
            ) {
                val payPalItemInfo = BaseItemInfo()
                payPalItemInfo.type = 2
                payPalItemInfo.name = "Paypal"
                payPalItemInfo.iconRes = R.drawable.icon_payment_paypal
                itemList.add(payPalItemInfo)
            }
        }
    }

    /**
     * 当前套餐是否支持该支付方式
     */
    private fun supportPayType(payType: Int): Boolean {
        // The parameter hides the payType property. A type is rejected if it appears in either
        // exclusion list, from the package info or from the bindable-device data; null entries are
        // skipped. With no lists loaded, every type is allowed.
        if (serviceInfoData.value?.data?.notSupportPayList != null &&
                serviceInfoData.value?.data?.notSupportPayList!!.size > 0
        ) {
            for (type in serviceInfoData.value?.data?.notSupportPayList!!) {
                if (type != null) {
                    if (payType ==
                        type
                    ) {
                        return false
                    }
                }
            }
        }

        if (canBindDeviceData.value?.data?.notSupportPayList != null &&
            canBindDeviceData.value?.data?.notSupportPayList!!.size > 0
        ) {
            for (type in canBindDeviceData.value?.data?.notSupportPayList!!) {
                if (type != null) {
                    if (payType ==
                        type
                    ) {
                        return false
                    }
                }
            }
        }
        return true
    }

    /**
     * 当前选中 bean
     */
    val currentPackageBeanData = MutableLiveData<ServicePackageBean?>()
    /**
     * Written by checkPackage and selectDisBean. It stays unchanged when no bean matches.
     */
    val currentPackageBean: ServicePackageBean?
        get() = currentPackageBeanData.value

    /**
     * Prefers the discount bean over the plain one, so price, currency, id and subscription flags
     * all follow the discount when it exists.
     */
    val realPackageBean: ServicePackageBean?
        get() {
            val data = currentDisPackageBean
            return if (data != null) {
                data
            } else {
                currentPackageBean
            }
        }

    /**
     * Empty when no bean is selected or the chosen bean has no symbol.
     */
    val currencySymbol: String
        get() {
            val symbol = realPackageBean?.currencySymbol
            return symbol ?: ""
        }

    /**
     * A plain field, not LiveData, so observers get no signal when matchDisBean or selectDisBean
     * change it.
     */
    private var currentDisPackageBean: ServicePackageBean? = null

    //网页是否初始化
    var webInit = false


    /**
     * 获得当前支付价格
     *
     * @return
     */
    val currentPrice: String
        get() {
            // A discount price is used as its own string form. Otherwise the BigDecimal money is
            // formatted with "0.00" and a comma becomes a dot, because DecimalFormat follows the
            // default locale. For example, 9.9 gives "9.90", and in a comma locale "9,90" becomes
            // "9.90". With no bean, the result is "".
            val priceDisBean = currentDisPackageBean
            if (priceDisBean != null) {
                return "" + priceDisBean.discountMoney
            }
            val priceBean = currentPackageBean
            if (priceBean != null) {
                val money = priceBean.money
                if (money != null) {
                    val result = money.multiply(BigDecimal("1"))
                    val format = DecimalFormat("0.00")
                    val price = format.format(result)
                    return price.replace(",", ".")
                }
            }
            return ""
        }

    /**
     * 是否订阅
     */
    private fun checkSubscribe(bean: ServicePackageBean) {
        // The discount bean's flag wins. The call must therefore come after matchDisBean has set
        // or cleared currentDisPackageBean.
        subscribe = if (currentDisPackageBean != null) {
            currentDisPackageBean!!.isSubscribe
        } else bean.isSubscribe
    }

    /**
     * A value set explicitly wins. Otherwise it is true only when a discount bean with
     * packageProperty 1 is selected.
     */
    var hasFirstMonthFree: Boolean
        get() {
            val firstMonthFreeLiveData = _hasFirstMonthFree.value
            return firstMonthFreeLiveData ?: (currentDisPackageBean != null &&
                                                      //活动首次免费
                                                      currentDisPackageBean!!.packageProperty == 1)
        }
        set(hasFirstMonthFree) {
            _hasFirstMonthFree.value = hasFirstMonthFree
        }

    /**
     * 是否首月免费
     *
     * @return
     */
    var isFirstMonthFree: Boolean
        get() {
            //是否月订
            return subscribe && currentDisPackageBean != null &&
                    //活动首次免费
                    currentDisPackageBean!!.packageProperty == 1
        }
        set(isFirstMonthFree) {
            _isFirstMonthFree.value = isFirstMonthFree
        }
    private val _hasFirstMonthFree = MutableLiveData<Boolean?>()
    private val _isFirstMonthFree = MutableLiveData<Boolean?>()

    /**
     * The setter uses postValue, so a read right after a write can still return the old number
     * until the main thread applies it. serviceBindDevice reads it as the order number.
     */
    var currencyOrderNum: String?
        get() = _currencyOrderNum.value
        set(currencyOrderNum) {
        _currencyOrderNum.postValue(currencyOrderNum)
    }

    fun connectGooglePay(context: Context, callback: GooglePayCallback?) {
    }

    /**
     * google支付 查询商品信息并拉起支付
     */
    fun queryAndLaunchGooglePay(activity: Activity, callback: LaunchBillingCallback) {
        // The product id starts as the plain bean's productId, lowercased with the default locale.
        // If a coupon applies to a selected bean, or a discount is active, the plain bean's
        // lowercased discountProductId is used instead, or null if it has none.
        var googleProductId: String? = null
        if (currentPackageBean != null) {
            googleProductId = currentPackageBean!!.productId
            if (googleProductId != null) {
                googleProductId = googleProductId.lowercase(Locale.getDefault())
            }
        }
        //使用了优惠券 or 使用了折扣
        if ((!TextUtils.isEmpty(couponResult.value?.coupon) &&
                //使用优惠券后才使用
                currentPackageBean != null) ||
            currentDisPackageBean != null
        ) {
            googleProductId = null
            if (currentPackageBean != null) {
                val disProductId = currentPackageBean!!.discountProductId
                if (disProductId != null) {
                    googleProductId = disProductId.lowercase(Locale.getDefault())
                }
            }
        } //有折扣直接使用
        // An active discount bean then overrides both earlier choices with its own
        // discountProductId, which is not lowercased.
        if (currentDisPackageBean != null) {
            googleProductId = currentDisPackageBean!!.discountProductId
        }
        // With neither bean selected, nothing is recorded or launched, and the callback is not
        // called.
        if (realPackageBean != null) {
            EventRecorder.recordStartPay(CommonUtils.formatDeviceId(idList), "", googleProductId, 3)
            GooglePayManager.getInstance()
                .queryAndLaunch(activity, callback, googleProductId, realPackageBean!!.isSubscribe, false, realPackageBean!!.couponSign?:"")
        }
    }

    /**
     * Recomputed on every read from the package type and whether realPackageBean is a new discount
     * sale; false is used when no bean is selected.
     */
    val saleId: String
        get() {
            return DiscountsUtils.getDiscountsSaleId(servicePackageType, realPackageBean?.isDiscountSaleNew ?:false)
        }

    /**
     * 创建支付订单
     */
    fun createPaymentOrder(){
        // Sends currentPrice, payType, realPackageBean's id and currency, the selected ids, uuid,
        // yooPayType and saleId. The order string or the error lands in createOrderData.
        EventRecorder.recordActionPayCloudStorageOrder("paypal", realPackageBean?.id + "--" + realPackageBean?.currencySymbol + currentPrice, null, "unknown")
        EventRecorder.recordCreateOrder(CommonUtils.formatDeviceId(idList), "", realPackageBean?.id, payType)

        FenrofenUser.getInstance().createPaymentOrder(servicePackageType, currentPrice, payType,
                1, realPackageBean?.id, idList,
                realPackageBean?.currencySymbol, uuid, yooPayType, saleId,
                object : IStringResultCallback {
                    override fun onError(errorCode: Int, errorMsg: String) {
                        createOrderData.value = BaseData(null, errorCode, errorMsg)
                        EventRecorder.recordActionCreateOrderCloudStorage(2, realPackageBean?.id + "--"
                                + realPackageBean?.currencySymbol + currentPrice,
                                idList.toString(), errorCode)
                        EventRecorder.recordCreateOrderFailed(CommonUtils.formatDeviceId(idList),
                                "", realPackageBean?.id, payType,
                                errorCode)
                    }

                    override fun onSuccess(result: String) {
                        createOrderData.value = BaseData(result)
                        EventRecorder.recordActionCreateOrderCloudStorage(2, realPackageBean?.id + "--"
                                + realPackageBean?.currencySymbol + currentPrice,
                                idList.toString(), 1001)
                    }
                })
    }

    /**
     * When data is already loaded, setting the same value again makes observers fire without a
     * network request. Otherwise it does a full load.
     */
    fun getAllServerPackageInfoByCache() {
        if (serviceInfoData.value != null) {
            serviceInfoData.value = serviceInfoData.value
        } else {
            getAllServerPackageInfo()
        }
    }


    /**
     * Only runs with zero or one selected device, using deviceId. Errors are ignored, so
     * couponResult keeps whatever it held before.
     */
    fun getCloudCouponInfo(context: Context) {
        if (selectedDevice.size <= 1) {
            FenrofenUser.getInstance().getCloudCouponInfo(servicePackageType, deviceId, object : ICouponCallback {
                override fun onSuccess(cloudCouponInfo: CloudCouponInfo?) {
                    couponResult.value = cloudCouponInfo
                }

                override fun onError(errorCode: Int, errorMsg: String?) {}
            })
        }
    }

    /**
     * The first selected device wins. cameraInfo is the fallback, and it in turn falls back to a
     * sole selected device.
     */
    private val deviceId: String?
        get() {
            return if (selectedDevice.size > 0) {
                selectedDevice[0].deviceID
            } else {
                cameraInfo?.deviceID
            }
        }

    /**
     * Uses cameraInfo's id, which may be null, together with uuid. Both repurchase getters read
     * the result.
     */
    fun get4gTrafficInfo() {
        FenrofenUser.getInstance().get4gTrafficInfo(cameraInfo?.deviceID, uuid, object : ITraffic4gInfoCallback {
            override fun onSuccess(traffic4gInfo: Traffic4gInfo?) {
                trafficInfoData.value = BaseData(traffic4gInfo)
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                trafficInfoData.value = BaseData(null, errorCode, errorMsg)
            }
        })
    }

    /**
     * 获取云服务套餐列表
     */
    fun getAllServerPackageInfo() {
        // The device count sent is 10 for buy-ten, otherwise the selection size. An empty
        // selection sends 0.
        FenrofenUser.getInstance().getAllServerPackageInfo(
            servicePackageType, FenrofenDeviceUtil.getDeviceIdList(selectedDevice),
            if (isBuyTenDevice) 10 else selectedDevice.size, uuid,
            DiscountsUtils.getDiscountsSaleId(servicePackageType), object : IServicePackageCallback {
                override fun onSuccess(serviceInfo: ServicePackageInfo?) {
                    EventRecorder.recordActionGetCloudStorageInfo(servicePackageType, payType, 1001, serviceInfo?.toString(), "")
                    val packageList = serviceInfo?.packageList
                    if (packageList != null) {
                        // A null package list leaves enableNextData untouched, while an empty one
                        // sets it to false.
                        enableNextData.value = packageList.size > 0
                    }
                    // This uses the payType getter, so an unset type means the default. On the
                    // Google path serviceInfoData is published only after queryProductListDetails
                    // finishes, with Google prices filled in.
                    if (payType != 1 &&
                        CommonFunction.FUC_GOOGLE_PAY_SHOW == 1
                    ) {
                        //谷歌支付，调用价格接口
                        queryProductListDetails(serviceInfo)
                    } else {
                        serviceInfoData.value = BaseData(serviceInfo)
                    }
                }

                override fun onError(errorCode: Int, errorMsg: String?) {
                    EventRecorder.recordActionGetCloudStorageInfo(servicePackageType, payType, errorCode, "", errorMsg?:"")
                    enableNextData.value = false
                    serviceInfoData.value = BaseData(null, errorCode, errorMsg)
                }
            })
    }


    /**
     * 过滤掉已经到期的套餐
     *
     * @param orderList
     * @return
     */
    fun filterOrderInfo(orderList: List<ServiceOrderInfo>): List<ServiceOrderInfo> {
        // Keeps the orders whose allServerEndTime, compared in milliseconds, is still in the
        // future. The input list is not changed, and an empty input gives an empty list.
        val list: MutableList<ServiceOrderInfo> = ArrayList()
        if (orderList.size > 0) {
            for (info in orderList) {
                if (info.allServerEndTime > System.currentTimeMillis()) {
                    list.add(info)
                }
            }
        }
        return list
    }

    /**
     * 匹配联动套餐。
     */
    fun checkPackage() {
        // Does nothing until a package list is loaded. In every branch the loop does not stop at
        // the first hit, so the last matching bean becomes current and its discount decides the
        // price.
        val packageList = serviceInfoData.value?.data?.packageList ?: return
        // For type 2, a match needs payType, mealType and cloudType to agree and mealQuantity to
        // be 1; device count is ignored.
        if (servicePackageType == 2) {
            for (bean in packageList) {
                if (bean!!.payType == payType &&
                    bean.mealType == selectedMealType &&
                    bean.cloudType == cloudType &&
                    bean.mealQuantity == 1
                ) {
                    matchDisBean(bean, payType)
                    checkSubscribe(bean)
                    currentPackageBeanData.value = bean
                }
            }
        } else {
            // For example, Google Pay with storage type 1, a yearly plan and 3 devices picks the
            // bean with pay type 2, storage type 1, 3 devices and the same aiType. Its discount is
            // then looked up as pay type 2, which means by originalPackageId.
            if (payType == 3 &&
                selectedStorageType == 1 &&
                selectedMealType == "Y"
                && devNum >= 2
            ) {
                for (bean in packageList) {
                    //google支付、存图、年套餐且设备数量大于等于2时，匹配paypal的套餐
                    if (bean!!.mealType == "Y" &&
                        bean.bindDeviceNum == devNum &&
                        bean.storageType == 1 &&
                        bean.payType == 2 &&
                        bean.aiType == aiType
                    ) {
                        matchDisBean(bean, 2)
                        checkSubscribe(bean)
                        currentPackageBeanData.value = bean
                    }
                }
            } else {
                // The default match needs pay type, meal type, device count, storage type and
                // aiType to agree.
                for (bean in packageList) {
                    if (bean!!.payType == payType &&
                        bean.mealType == selectedMealType &&
                        bean.bindDeviceNum == devNum &&
                        bean.storageType == selectedStorageType
                        && bean.aiType == aiType
                    ) {
                        matchDisBean(bean, payType)
                        checkSubscribe(bean)
                        currentPackageBeanData.value = bean
                    }
                }
            }
        }
    }

    /**
     * 匹配折扣套餐。
     *
     * @param bean
     */
    private fun matchDisBean(bean: ServicePackageBean, payType: Int) {
        // Google (3) discounts match on productId; all other types match on originalPackageId
        // equal to the bean id. Entries whose key is empty or the literal "null" are skipped. Only
        // active discounts count, the last match wins, and no match clears currentDisPackageBean.
        var matchDisBean = false
        if (serviceInfoData.value != null && serviceInfoData.value?.data?.discountsPackageList != null) {
            for (disPackage in serviceInfoData.value!!.data!!.discountsPackageList) {
                if (payType == 3) {
                    if (TextUtils.isEmpty(disPackage.productId) ||
                            "null" == disPackage.productId) {//折扣套餐数据错误
                        continue
                    }
                    //google 使用ProductId作为匹配内容，匹配折扣套餐
                    if (disPackage.productId == bean.productId &&
                        DiscountsUtils.isDiscountsActive(disPackage, servicePackageType)
                    ) {
                        currentDisPackageBean = disPackage
                        matchDisBean = true
                    }
                } else {
                    if (TextUtils.isEmpty(disPackage.originalPackageId) ||
                            "null" == disPackage.originalPackageId) {//折扣套餐数据错误
                        continue
                    }
                    //非google 使用originalPackageId作为匹配内容，匹配折扣套餐
                    if (disPackage.originalPackageId == bean.id &&
                        DiscountsUtils.isDiscountsActive(disPackage, servicePackageType)
                    ) {
                        currentDisPackageBean = disPackage
                        matchDisBean = true
                    }
                }
            }
        }
        if (!matchDisBean) currentDisPackageBean = null
    }

    /**
     * 从可绑定设备返回的套餐中匹配折扣套餐。
     */
    fun selectDisBean() {
        // Searches the sub-packages returned with the bindable devices. A bean matching payType,
        // package type and devNum becomes both the discount and the current bean, and the last
        // match wins. With no match, the earlier selection is left as it was.
        if (canBindDeviceData.value?.data?.subPackageList != null) {
            for (bean in canBindDeviceData.value!!.data!!.subPackageList) {
                if (bean!!.payType == payType &&
                    bean.packageType == servicePackageType &&
                    bean.bindDeviceNum == devNum
                ) {
                    currentDisPackageBean = bean
                    checkSubscribe(bean)
                    currentPackageBeanData.value = bean
                }
            }
        }
    }

    /**
     * The largest bindDeviceNum among the sub-packages, never below 1. Null beans count as 1, so a
     * list with counts 2 and 5 gives 5.
     */
    val disMaxSelect: Int
        get() {
            var maxNum = 1
            if (canBindDeviceData.value?.data?.subPackageList != null) {
                for (bean in canBindDeviceData.value!!.data!!.subPackageList) {
                    if ((bean?.bindDeviceNum ?: 1) > maxNum) {
                        maxNum = bean?.bindDeviceNum ?: 1
                    }
                }
            }
            return maxNum
        }

    /**
     * 查询google商品详情
     *
     * @param serviceInfo
     */
    private fun queryProductListDetails(serviceInfo: ServicePackageInfo?) {
        // Regular and discount beans go to Google in one list. The answer is split back using
        // isDiscountSaleNew and written into the same packageInfo. On failure the unchanged info
        // is still published, so the screen is never left waiting.
        val packageInfo = serviceInfo!!
        val beanList: MutableList<ServicePackageBean?> = ArrayList()
        beanList.addAll(packageInfo.packageList)
        if (packageInfo.discountsPackageList.size > 0) {
            beanList.addAll(packageInfo.discountsPackageList)
        }
        GooglePayManager.getInstance().queryProductListDetails(beanList, object : QueryProductCallback {
            override fun onQuerySuccess(servicePackageBeans: List<ServicePackageBean>) {
                EventRecorder.recordActionGetCloudStorageInfo(servicePackageType, payType, 1001, servicePackageBeans.toString(), "")
                val packageBeans: MutableList<ServicePackageBean> = ArrayList()
                val disBeans: MutableList<ServicePackageBean> = ArrayList()
                for (bean in servicePackageBeans) {
                    if (bean.isDiscountSaleNew) {
                        disBeans.add(bean)
                    } else {
                        packageBeans.add(bean)
                    }
                }
                packageInfo.packageList = packageBeans
                packageInfo.discountsPackageList = disBeans
                serviceInfoData.value = BaseData(packageInfo)
            }

            override fun onQueryFailed(errorMsg: String) {
                EventRecorder.recordActionGetCloudStorageInfo(servicePackageType, payType, 0, "", errorMsg)
                serviceInfoData.value = BaseData(packageInfo)
            }
        })
    }


    /**
     * google支付购买，回调数据处理
     *
     * @param purchase
     */
    fun handlePurchase(purchase: GooglePurchase) { //回调上传在线支付服务器
        // Takes devNum, currentPrice and realPackageBean as they are now. The selection must
        // therefore not change between launching the purchase and this callback.
        GooglePayManager.getInstance().createGooglePayOrder(
            devNum, purchase, idList, uuid,
            currentPrice, realPackageBean, false, servicePackageType
        )
    }

    /**
     * 获取可以绑定的设备
     */
    fun getCanBindDevice() {
        // The result goes to canBindDeviceListData, which is separate from canBindDeviceData.
        FenrofenUser.getInstance().getCanBindDevice(object : ICanBindDeviceCallback {
            override fun onSuccess(canBindList: List<ServiceDevice>?) {
                canBindDeviceListData.value = BaseData(canBindList)
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                canBindDeviceListData.value = BaseData(null, errorCode, errorMsg)
            }
        })
    }

    /**
     * 获取可以绑定的设备
     */
    fun getCanBindDeviceList(servicePackageType: Int, saleId: String, fromSource: Int) {
        // The parameter hides the servicePackageType property. The result feeds getMaxDevNum,
        // showBuyTenDeviceCard, supportPayType, selectDisBean and disMaxSelect.
        FenrofenUser.getInstance().getCanBindDeviceList(servicePackageType, saleId, fromSource, object : IServiceDeviceListCallback {
            override fun onSuccess(serviceDevice: ServiceDeviceCanBePurchased?) {
                canBindDeviceData.value = BaseData(serviceDevice)
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                canBindDeviceData.value = BaseData(null, errorCode, errorMsg)
            }
        })
    }

    /**
     * 设备绑定服务
     */
    fun serviceBindDevice(deviceIdLis: List<String>) {
        // The package type falls back to 0 when no current order is set. On success the stored
        // bind info and bind time are cleared to "" and 0.
        FenrofenUser.getInstance().serviceBindDevice(currentServiceInfo?.packageType?:0, currencyOrderNum, deviceIdLis, object : IStringResultCallback {
            override fun onSuccess(result: String?) {
                bindDeviceData.value = BaseData(result)
                CommonUtils.setServiceBindInfo("")
                CommonUtils.setBindToServiceTime(0)
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                bindDeviceData.value = BaseData(null, errorCode, errorMsg)
            }
        })
    }

    /**
     * The result backs serviceOrderList.
     */
    fun getAllDeviceServiceInfo() {
        FenrofenUser.getInstance().getAllDeviceServiceInfo(object : IAllDeviceServiceCallback {
            override fun onSuccess(allDeviceServiceInfo: AllDeviceServiceInfo) {
                allServiceInfoData.value = BaseData(allDeviceServiceInfo)
            }

            override fun onError(errorCode: Int, errorMsg: String) {
                allServiceInfoData.value = BaseData(null, errorCode, errorMsg)
            }
        })
    }

    /**
     * True when the current 4G package has a non-empty groupFlag.
     */
    val repurchaseSubscription: Boolean
        get() {
            val repurchaseGroupId: String? = trafficInfoData.value?.data?.currentPackageInfo?.groupFlag
            return !TextUtils.isEmpty(repurchaseGroupId)
        }

    /**
     * 剩余服务超过1周
     *
     * @return
     */
    val repurchaseEnough: Boolean
        get() {
            val value = trafficInfoData.value
            val packageInfo = value?.data?.currentPackageInfo
            // The milliseconds left are integer-divided into whole days, and more than 7 is
            // required. 8.5 days left gives 8, so true; 7.9 days gives 7, so false. An expired
            // package gives a negative number and false.
            return packageInfo != null && (packageInfo.expireTime - System.currentTimeMillis()) / (1000 * 60 * 60 * 24) > 7
        }

    /**
     * Returns 0 when there is no traffic data or no current package.
     */
    val repurchaseCloudType: Int
        get() {
            val value = trafficInfoData.value
            //云套餐
            return if (value != null && value.data != null && value.data!!.currentPackageInfo != null) {
                value.data!!.currentPackageInfo!!.cloudType
            } else 0
        }

    /**
     * Does nothing without cameraInfo. On success the cached device params are updated before the
     * new value is posted, so observers see the cache already changed.
     */
    fun setUploadVideoEnable(enable: Boolean) {
        if (cameraInfo == null) return
        FenrofenUser.getInstance().setUploadVideoEnable(cameraInfo!!.snNum, enable, object : IStringResultCallback {
            override fun onSuccess(result: String) {
                if (FenrofenUser.getInstance().cachedDeviceParams != null) {
                    FenrofenUser.getInstance().cachedDeviceParams.uploadVideo = if (enable) 1 else 0
                }
                uploadVideoData.postValue(BaseData(enable))
                EventRecorder.recordBaseCloudSwitch(cameraInfo?.deviceID, if (enable) 1 else 0)
            }

            override fun onError(errorCode: Int, errorMsg: String) {
                uploadVideoData.postValue(BaseData(null, errorCode, errorMsg))
            }
        })
    }

    /**
     * Activates with the code for deviceId and uuid. For package type 0 the cached device status
     * is updated locally before the result is posted.
     */
    fun requestActive(actCode: String) {
        FenrofenUser.getInstance().requestActive(servicePackageType, actCode, deviceId, uuid, object : IResultCallback {
            override fun onSuccess() {
                if (servicePackageType == 0) {
                    dealCacheCloudStatus() //手动更新本地缓存
                }
                requestActiveData.postValue(BaseData(true))
                EventRecorder.recordActionActiveCloudStorage(actCode, deviceId, 1001)
            }

            override fun onError(code: Int, error: String) {
                requestActiveData.postValue(BaseData(false, code, error))
                EventRecorder.recordActionActiveCloudStorage(actCode, deviceId, code)
            }
        }, this)
    }

    /**
     * Marks every cached device whose id matches cameraInfo by setting cloudStatus to 3 on the
     * object in the cached list. It does nothing when cameraInfo is null.
     */
    fun dealCacheCloudStatus() {
        if (cameraInfo != null) {
            val items = Preference.getPreference().cacheDeviceList
            for (item in items) {
                if (item.deviceID == cameraInfo?.deviceID) {
                    item.cloudStatus = 3
                }
            }
        }
    }

    /**
     * 异常取消订单
     *
     * @param orderId
     */
    fun closeOrder(orderId: String) {
        // Both outcomes are ignored, and no LiveData reports the result.
        FenrofenUser.getInstance().closeOrder(payType, servicePackageType, orderId, object : IStringResultCallback {
            override fun onSuccess(result: String?) {}
            override fun onError(errorCode: Int, errorMsg: String?) {}
        })
    }

    /**
     * Reports only true or false; the error code and message are dropped.
     */
    fun cancelPaypalSubscription(packageType: Int, orderNum: String, subID: String) {
        FenrofenUser.getInstance().cancelPaypalSubscription(packageType, orderNum, subID, object : IStringResultCallback {
            override fun onSuccess(result: String?) {
                cancelPaypalSubData.postValue(true)
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                cancelPaypalSubData.postValue(false)
            }
        })
    }

    /**
     * Moves the order from deviceID to toDeviceID and posts the server string or the error.
     */
    fun oneDeviceOrderRebind(packageType: Int, orderNum: String, deviceID: String, toDeviceID: String) {
        FenrofenUser.getInstance().oneDeviceOrderRebind(packageType, orderNum, deviceID, toDeviceID, object : IStringResultCallback {
            override fun onSuccess(result: String?) {
                oneDeviceOrderRebindData.postValue(BaseData(result))
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                oneDeviceOrderRebindData.postValue(BaseData(null, errorCode, errorMsg))
            }
        })
    }

    /**
     * The device ids and operations are passed as prepared strings, without parsing here.
     */
    fun multiDevicesOrderRebind(packageType: Int, orderNum: String, deviceIDList: String, deviceOps: String) {
        FenrofenUser.getInstance().multiDevicesOrderRebind(packageType, orderNum, deviceIDList, deviceOps, object : IStringResultCallback {
            override fun onSuccess(result: String?) {
                multiDevicesOrderRebindData.postValue(BaseData(result))
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                multiDevicesOrderRebindData.postValue(BaseData(null, errorCode, errorMsg))
            }
        })
    }

    /**
     * A non-empty refund id is written into the current order's refundInfo before the result is
     * posted. Observers therefore find the id ready for orderRevokeRefund.
     */
    fun orderRequestRefund(packageType: Int, orderNum: String, reason: String) {
        FenrofenUser.getInstance().orderRequestRefund(packageType, orderNum, reason, object : IStringResultCallback {
            override fun onSuccess(result: String?) {

                //保存退款申请后的id
                if (!TextUtils.isEmpty(result)) {
                    val refundInfo = currentServiceInfoData.value?.refundInfo
                    if (refundInfo != null) {
                        refundInfo.refundId = result
                    }
                }
                orderRequestRefundData.postValue(BaseData(result))
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                orderRequestRefundData.postValue(BaseData(null, errorCode, errorMsg))
            }
        })
    }

    /**
     * Posts the server string or the error wrapper to orderRevokeRefundData.
     */
    fun orderRevokeRefund(refundId: String) {
        FenrofenUser.getInstance().orderRevokeRefund(refundId, object : IStringResultCallback {
            override fun onSuccess(result: String?) {
                orderRevokeRefundData.postValue(BaseData(result))
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                orderRevokeRefundData.postValue(BaseData(null, errorCode, errorMsg))
            }
        })
    }

    /**
     * On error an empty list is posted along with the code. Observers must tell a failure from no
     * orders by the error fields, not by the data.
     */
    fun getOrderDealStatus() {
        FenrofenUser.getInstance().getOrderDealStatus(selectedDevice, object : IOrderStatusCallback {
            override fun onSuccess(orderStatusList: MutableList<OrderStatus>?) {
                orderDealStatusData.postValue(BaseData(orderStatusList))
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                orderDealStatusData.postValue(BaseData(ArrayList(), errorCode, errorMsg))
            }
        })
    }

    /**
     * Posts "" when no user is logged in or the config request fails. Otherwise it posts the
     * userAgreement from the app config, or "" if that is missing.
     */
    fun getUserAgreement() {
        val userInfo = FenrofenUser.getInstance().userInfo
        if (userInfo == null) {
            userAgreementData.postValue("")
            return
        }
        AppConfigInfoManager.get(true, this, userInfo.countryCode, userInfo.phoneCode, object : IBaseModelCallback<AppConfigData?> {
            override fun onSuccess(data: AppConfigData?) {
                userAgreementData.postValue(data?.userAgreement?:"")
            }

            override fun onFailed(code: Int, errorMsg: String) {
                userAgreementData.postValue("")
            }
        })
    }
}
