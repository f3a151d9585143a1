/*
 * Keeps one app-wide WeChat API handle and sends WeChat payment requests through it. init must run
 * before toWechatPay, because the request reads the handle on a new background thread.
 */
package com.fenrofen.base.wechat

import android.content.Context
import com.fenrofen.base.common.Config
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WechatPayManager {

    /**
     * Set only by init. Reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var api: IWXAPI

    fun init(context: Context) {
        api = WXAPIFactory.createWXAPI(context, Config.WECHART_APPID)
        api.registerApp(Config.WECHART_APPID)
    }

    fun toWechatPay(
        partnerId: String,
        prepayId: String,
        nonceStr: String,
        timeStamp: Long,
        sign: String,
    ) {
        // The PayReq is built and sent on a new thread, so this call returns before the request
        // goes out.
        val thread = Thread {
            val req = PayReq()
            req.appId = Config.WECHART_APPID
            req.partnerId = partnerId
            req.prepayId = prepayId
            req.packageValue = "Sign=WXPay"
            req.nonceStr = nonceStr
            req.timeStamp = timeStamp.toString()
            req.sign = sign
            api.sendReq(req)
        }
        thread.start()
    }

}
