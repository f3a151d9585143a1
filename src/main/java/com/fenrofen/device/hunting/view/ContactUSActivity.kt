/*
 * Shows the after-sale contact email and phone for a device, taken from a cached list matched
 * against the device's tp value. onCreate reads the optional serialized cameraInfo extra, then
 * calls initView. initView binds the views, makes the two icons copy their text to the clipboard,
 * and requests device parameters. The success callback parses the JSON cached under
 * AFTER_SALE_DATA and finds the first entry whose tp equals the device's. It posts that entry's
 * email and phone to the views through handler, and the phone row is shown only when the phone
 * text is non-empty.
 */
package com.fenrofen.device.hunting.view

import android.os.Bundle
import android.text.ClipboardManager
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.gson.reflect.TypeToken
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.NoDoubleClickUtil
import com.fenrofen.device.R
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.CloudInfoBean
import com.fenrofen.sdk.bean.DeviceParams
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback
import com.fenrofen.sdk.utils.GsonUtil
import com.fenrofen.sdk.utils.Logger
import com.fenrofen.sdk.utils.MMKVUtil

/**
 * @Description: 联系我们
 */
class ContactUSActivity : BaseActivity() {

    lateinit var tvEmail: TextView
    lateinit var layoutPhone: View
    lateinit var tvPhone: TextView
    var cameraInfo: CameraInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contact_usactivity)
        val bundle: Bundle? = intent.extras
        // A missing bundle or key gives null here; a stored value of another type would throw
        // ClassCastException at the cast.
        cameraInfo = bundle?.getSerializable("cameraInfo") as CameraInfo?
        initView()
    }

    override fun initView() {
        super.initView()
        setTitle(getString(R.string.com_after_sale))
        tvEmail = findViewById(R.id.tv_email)
        layoutPhone = findViewById(R.id.layout_phone)
        tvPhone = findViewById(R.id.tv_phone)
        // Copies whatever the email view currently shows, layout default included, and the
        // double-click guard drops rapid repeat taps.
        findViewById<ImageView>(R.id.iv_email).setOnClickListener {
            if (!NoDoubleClickUtil.isDoubleClick()) {
                val cmb: ClipboardManager =
                    getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                cmb.text = tvEmail.text
                showToast(getString(R.string.toast_copy_success))
            }
        }
        findViewById<ImageView>(R.id.iv_phone).setOnClickListener {
            if (!NoDoubleClickUtil.isDoubleClick()) {
                val cmb: ClipboardManager =
                    getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                cmb.text = tvPhone.text
                showToast(getString(R.string.toast_copy_success))
            }
        }
        getDeviceParam()
    }

    /**
     * 获取设备参数
     */
    private fun getDeviceParam() {
        // Parameters are requested with the argument "0"; the result arrives in the callback
        // below, and the views are changed only through handler.post, not directly in the
        // callback.
        FenrofenUser.getInstance().prtpDeviceController.getDpImpl("0", object :
            IGetDeviceParamsCallback {
            override fun onSuccess(deviceParams: DeviceParams) {
                // With no handler there is nowhere to post the view updates, so the result is
                // dropped.
                if (handler == null) {
                    return
                }
                Logger.i("PrtpDeviceController", GsonUtil.toJson(deviceParams))
                val tp = deviceParams.tp
                val json = MMKVUtil.getData("AFTER_SALE_DATA")
                // Both the cached JSON and tp must be non-empty, otherwise the views keep their
                // layout defaults. Example: tp "X" with cached entries [tp "Y", tp "X"] uses the
                // second entry.
                if (!TextUtils.isEmpty(json) && !TextUtils.isEmpty(tp)) {
                    val dataList: List<CloudInfoBean> =
                        GsonUtil.fromJson(json,
                            object : TypeToken<List<CloudInfoBean>>() {})
                    if (!TextUtils.isEmpty(tp)) {
                        for (i in dataList.indices) {
                            if (dataList[i].tp == tp) {
                                val afterSaleInfo: CloudInfoBean.AfterSaleInfoDTO =
                                    dataList[i].afterSaleInfo ?: return
                                handler.post {
                                    tvEmail.text=afterSaleInfo.email
                                    tvPhone.text=afterSaleInfo.phone
                                    // This checks the text after assignment, so a null or empty
                                    // phone leaves the phone row at its layout visibility.
                                    if (!TextUtils.isEmpty(tvPhone.text)){
                                        layoutPhone.visibility = View.VISIBLE
                                    }
                                }
                                // Only the first entry with a matching tp is used.
                                return
                            }
                        }
                    }
                }
            }

            // On failure the error message is shown as a toast, and the views keep their defaults.
            override fun onFailed(errorCode: Int, errorMsg: String) {
                showToast(errorMsg)
            }
        })
    }
}
