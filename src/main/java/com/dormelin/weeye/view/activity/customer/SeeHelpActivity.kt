/*
 * Shows a help screen for one device, choosing a 4G or standard layout from the device type in the
 * launch extras. onCreate reads that type and only then builds the view through initView, which
 * reads the device fields from the same bundle and turns phrases inside help paragraphs into
 * colored, tappable links through setTextColor. Tapping the feedback link or button runs canEnter,
 * which asks the server about the device and opens either a new-feedback form or a feedback list.
 * initSale then shows an after-sales email, taken from cached per-user data or, when no cache
 * parses, from a server request.
 */
package com.dormelin.weeye.view.activity.customer

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.google.gson.reflect.TypeToken
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.NoDoubleClickUtil
import com.fenrofen.base.util.PreferenceUtils
import com.fenrofen.base.util.ToastUtils
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.CloudInfoBean
import com.fenrofen.sdk.bean.NonCoreInfo
import com.fenrofen.sdk.bean.TopicCanBean
import com.fenrofen.sdk.callback.IBaseModelCallback
import com.fenrofen.sdk.callback.IStringResultCallback
import com.fenrofen.sdk.common.DeviceType
import com.fenrofen.sdk.utils.GsonUtil
import com.fenrofen.sdk.utils.Logger
import com.dormelin.weeye.R

import com.elvifen.module_add_device.view.AddSeriesTypeActivity
import com.elvifen.module_add_device.view.AddSeriesTypeByServerActivity
import com.fenrofen.base.util.CustomUiManager

import java.util.ArrayList

class SeeHelpActivity : BaseActivity() {

    /**
     * Holds the launch extras; initView and later reads dereference it with !!, so they depend on
     * onCreate having set it first.
     */
    var bundle: Bundle? = null

    private lateinit var mTvRedShine: TextView
    private lateinit var mTvReset: TextView
    private lateinit var mTvFeedback: TextView
    private lateinit var mTvToFeedback: TextView
    private lateinit var tv_email: TextView
    private lateinit var ll_email: LinearLayout
    /**
     * Resolved on first access, which happens only on the 4G branch, where the 4G layout is the
     * one in use.
     */
    private val mTv25: TextView by lazy { findViewById(R.id.tv_2_5) }

    private var sn: String = ""
    private var tp: String = ""
    private var deviceId: String = ""
    /**
     * msg and beforeStr are overwritten by every setTextColor call and hold only the most recent
     * paragraph's values.
     */
    private var msg: String = ""
    private var beforeStr: String = ""
    private var deviceName: String = ""
    /**
     * initView replaces this default with an empty string when the extras carry no "buildDefault"
     * key, because getString falls back to "".
     */
    private var buildDefault: String = "N"
    /**
     * Defaults to 0 when the extras lack the key; it stays null only when there are no extras, and
     * then initView, with its !! reads, is never run.
     */
    var deviceTypeId : Int? = null

    val DEVICESN = "device_sn"
    val DEVICETP = "device_tp"
    val DEVICENAME = "device_name"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without extras no content view is set and initView is skipped, so the screen stays
        // blank.
        if (intent.extras != null) {
            bundle = intent.extras
            deviceTypeId = bundle!!.getInt("device_type_id",0)
            if (DeviceType.is4GCamera (deviceTypeId!!)){
                setContentView(R.layout.activity_see_help_4g)
            }else{
                setContentView(R.layout.activity_see_help)
            }
            initView()
        }
    }

    override fun initView() {
        super.initView()
        title?.text = getString(R.string.com_help)
        mTvRedShine = findViewById(R.id.tv_red_shine)
        mTvReset = findViewById(R.id.tv_reset)
        mTvFeedback = findViewById(R.id.tv_feedback)
        mTvToFeedback = findViewById(R.id.tv_to_feedback)
        tv_email = findViewById(R.id.tv_email)
        ll_email = findViewById(R.id.ll_email)

        // The null check reads intent.extras again, but the values come from bundle, which
        // onCreate set from those same extras.
        if (intent.extras != null) {
            sn = bundle!!.getString(DEVICESN, "")
            tp = bundle!!.getString(DEVICETP, "")
            deviceId = bundle!!.getString("deviceId", "")
            deviceName = bundle!!.getString(DEVICENAME, "")
            buildDefault = bundle!!.getString("buildDefault", "")
        }

        val color = resources.getColor(R.color.color_main)
        val red = Integer.toHexString(Color.red(color))
        val green = Integer.toHexString(Color.green(color))
        val blue = Integer.toHexString(Color.blue(color))
        // Each channel is zero-padded to two hex digits, for example a red value of 10 becomes "a"
        // and then "0a".
        val default_color = if (red.length == 1) {
            "0$red"
        } else {
            "$red"
        }
        val default_color1 = if (green.length == 1) {
            "0$green"
        } else {
            "$green"
        }
        val default_color2 = if (blue.length == 1) {
            "0$blue"
        } else {
            "$blue"
        }
        // The 4G layout prefixes the first paragraph with "2.1" and fills the 2.5 item; the
        // standard layout instead styles both the red-light and reset paragraphs.
        if (DeviceType.is4GCamera (deviceTypeId!!)){
            var  dealText = resources.getString(R.string.com_device_home_help_two_des_one_reset)
            var  dealAllText = resources.getString(R.string.com_device_home_help_two_des_one)
            // Type 1 makes the highlighted phrase open the add-device flow.
            setTextColor(dealText,"2.1$dealAllText",mTvRedShine,1)
            mTv25.setText("2.5${resources.getString(R.string.com_device_home_help_two_des_five)}")
        }else{
            var dealText = resources.getString(R.string.com_device_home_help_two_des_one_reset)
            var dealAllText = resources.getString(R.string.com_device_home_help_two_des_one)
            setTextColor(dealText,dealAllText,mTvRedShine,1)
            dealText = resources.getString(R.string.com_device_home_help_two_des_four_restore)
            dealAllText = resources.getString(R.string.com_device_home_help_two_des_four)
            setTextColor(dealText,dealAllText,mTvReset,1)
        }
        val dealText = resources.getString(R.string.com_device_home_help_three_des_two_feedback)
        val dealAllText = resources.getString(R.string.com_device_home_help_three_des_two)
        // Type 2 makes the highlighted phrase run the same server check as the feedback button.
        setTextColor(dealText,dealAllText,mTvFeedback,2)

        mTvToFeedback.setOnClickListener {
            // isDoubleClick filters rapid repeat taps so one tap starts one request.
            if (!NoDoubleClickUtil.isDoubleClick()) {
                canEnter()
            }
        }
        initSale()
    }

    /**
     * Builds msg as dealAllText followed by dealText, then colors the first occurrence of dealText
     * and makes it clickable. For example, "Tap " plus "here" gives msg "Tap here", beforeStr "Tap
     * ", and a span over characters 4 to 8. If dealText already occurs inside dealAllText, the
     * span lands on that earlier occurrence.
     */
    private fun setTextColor(dealText : String,dealAllText : String,textView: TextView,type : Int?){
        msg = dealAllText + dealText

        val clk1 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    // Any other type, such as the 3 used for email text, gives a colored span
                    // whose click does nothing.
                    if (type != null && type == 1){
                        val intent = Intent()
                        // Only the isArentiOldAdd case opens the server-driven series screen;
                        // every other case opens AddSeriesTypeActivity.
                        if (CustomUiManager.isFenrofen()){
                            intent.setClass(this@SeeHelpActivity, AddSeriesTypeActivity::class.java)
                        }else if (CustomUiManager.isArentiOldAdd()){
                            intent.setClass(this@SeeHelpActivity, AddSeriesTypeByServerActivity::class.java)
                        }else{
                            intent.setClass(this@SeeHelpActivity, AddSeriesTypeActivity::class.java)
                        }
                        startActivityForResult(intent, 58)
                    }else if (type != null && type == 2){
                        canEnter()
                    }

                }
            }
        }
        Logger.i("tttttttttt", msg + "-----" + dealText + "--------" + dealAllText)
        // msg always ends with dealText, so indexOf never returns -1 here.
        beforeStr = msg.substring(0, msg.indexOf(dealText))
        val styledText = SpannableStringBuilder()
        // Joining the two substrings reproduces exactly the characters of msg.
        styledText.append(beforeStr).append(msg.substring(msg.indexOf(dealText)))
        styledText.setSpan(clk1, beforeStr.length, beforeStr.length + dealText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // 改变一部分文字的颜色
        styledText.setSpan(ForegroundColorSpan(resources.getColor(R.color.color_main)), beforeStr.length, beforeStr.length + dealText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // LinkMovementMethod is what routes taps on the text to the ClickableSpan's onClick.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.text = styledText
    }


    /**
     * The loading indicator stays up until the callback; both success and failure dismiss it.
     */
    internal fun canEnter() {
        showLoading()
        FenrofenUser.getInstance().getJudge(sn, tp, object : IBaseModelCallback<TopicCanBean>{
            override fun onSuccess(topicCanBean: TopicCanBean) {
                dismissLoading()
                // Status "0" opens the new-feedback form with device name and buildDefault; any
                // other status opens the feedback list, which gets only sn and tp.
                if (topicCanBean.status == "0") {
                    val intent = Intent(this@SeeHelpActivity, ProblemFeedbackActivity::class.java)
                    val it = Bundle()
                    intent.putExtra("KEY_CUS_CLOUDTYPE", 1)
                    intent.putExtra("snNum", sn)
                    intent.putExtra("KEY_CUS_TP", tp)
                    intent.putExtra("buildDefault", buildDefault)
                    intent.putExtra("KEY_CUS_NAME", deviceName)
                    // The is4G extra is added only for 4G devices and is absent otherwise.
                    if (DeviceType.is4GCamera (deviceTypeId!!)){
                        intent.putExtra("is4G",true)
                    }
                    intent.putExtras(it)
                    startActivity(intent)
                } else {
                    val intent = Intent(this@SeeHelpActivity, ProblemFeedBackListActivity::class.java)
                    val it = Bundle()
                    it.putString("snNum", sn)
                    it.putString("KEY_CUS_TP", tp)
                    intent.putExtra("KEY_CUS_CLOUDTYPE", 1)
                    if (DeviceType.is4GCamera (deviceTypeId!!)){
                        intent.putExtra("is4G",true)
                    }
                    intent.putExtras(it)
                    startActivity(intent)
                }
            }

            override fun onFailed(errorCode: Int, errorMsg: String) {
                dismissLoading()
                // On failure the server's error message is shown as a toast.
                ToastUtils.getInstance().showToast(errorMsg)
            }

        })
    }

    /**
     * Reads the non-core info cached under the current user ID and looks for the entry matching
     * this device.
     */
    private fun initSale (){
        val nonCoreJsonStr = PreferenceUtils.getInstance().getNonCoreInfoData(FenrofenUser.getInstance().userInfo.userID)
        Logger.i("tag", "NonCore--data: $nonCoreJsonStr");
        val nonCoreInfo: NonCoreInfo? =  GsonUtil.fromJson(nonCoreJsonStr, NonCoreInfo::class.java)
        // Once the cache parses, no request is made, even when no entry matches deviceId.
        if (nonCoreInfo != null) {  //先查本地缓存 ，没有再请求
            val listBean: List<NonCoreInfo.NonCoreBean> = nonCoreInfo.deviceList
            for (i in 0 until listBean.size) {
                var noCoreBean = listBean.get(i)
                // deviceID is compared as a string, so it must match the "deviceId" extra
                // character for character.
                if (deviceId == noCoreBean.deviceID.toString()) {
                    if (!TextUtils.isEmpty(noCoreBean.afterSaleMail)) {
                        ll_email.visibility = View.VISIBLE
                        setTextColor(noCoreBean.afterSaleMail,resources.getString(R.string.com_device_home_help_four), tv_email,3)
                    }
                    // For 4G devices flagged with useFactorySimCard 1, the text is cut to start at
                    // "2.2.2" and renumbered; "2.2.1 A 2.2.2 B 2.2.3 C" becomes "2.2.1 B 2.2.2 C".
                    // A match at index 0, or none, leaves the text whole.
                    if (DeviceType.is4GCamera (deviceTypeId!!) && noCoreBean.useFactorySimCard == 1){
                        var  dealText = resources.getString(R.string.com_help_4g_two_two_detail)
                        val s = dealText.indexOf("2.2.2")
                        if (s > 0) {
                            var v = dealText.substring(s)
                            var s1 = v.replace("2.2.2", "2.2.1")
                            s1 = s1.replace("2.2.3", "2.2.2")
                            dealText = s1
                        }
                        // tv_2_2 is overwritten only in this case; otherwise it keeps its layout
                        // text.
                        findViewById<TextView>(R.id.tv_2_2).text = dealText
                    }
                }

            }
        } else { //缓存为空，调用请求
            // The request carries only this device's tp.
            val tps = ArrayList<String?>()
            tps.add(tp)
            FenrofenUser.getInstance().getPromotion(tps, object : IStringResultCallback{
                override fun onSuccess(result: String) {
                    Logger.i(TAG, "--->getPromotion: 2---$result")
                    var nonCores = GsonUtil.fromJson<List<CloudInfoBean>>(result, object : TypeToken<List<CloudInfoBean>>() {})
                    // Only the first returned element's afterSaleInfo is used.
                    if (nonCores != null && nonCores.size > 0 && nonCores[0].afterSaleInfo != null){
                        if (!TextUtils.isEmpty(nonCores[0].afterSaleInfo.email)){
                            ll_email.visibility = View.VISIBLE
                            setTextColor(nonCores[0].afterSaleInfo.email,resources.getString(R.string.com_device_home_help_four), tv_email,3)
                        }
                    }
                }

                // Errors are ignored, leaving the email row untouched.
                override fun onError(errorCode: Int, errorMsg: String) {
                }

            })
        }
    }

}
