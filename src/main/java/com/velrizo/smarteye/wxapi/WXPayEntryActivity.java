/*
 * WeChat pay callback. The launching intent is passed to the SDK, and only responses of the
 * pay-by-WeChat type are acted on. Each such result, including cancel and errors, is forwarded
 * through paySuccess with its original error code, and the activity then finishes.
 */
package com.velrizo.smarteye.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.base.common.Config;
import com.fenrofen.sdk.utils.Logger;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Forwards WeChat pay results as a local broadcast with action "fenrofen.user.wechart.pay" and an int
 * extra "code".
 */
public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created without registerApp or the signature-check argument; it is used only to decode
        // the incoming intent.
        api = WXAPIFactory.createWXAPI(this, Config.WECHART_APPID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Responses of any other type are ignored, and nothing here finishes the activity for
        // them.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            int code = baseResp.errCode;
            Logger.i("tag", "--->WeChart-ErrCode: " + code);
            // Every branch forwards the unchanged errCode, so receivers must read "code" to tell
            // success from cancel or failure.
            switch (code) {
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    paySuccess(BaseResp.ErrCode.ERR_USER_CANCEL);
                    break;
                case BaseResp.ErrCode.ERR_OK:
                    paySuccess(BaseResp.ErrCode.ERR_OK);
                    break;
                default:
                    paySuccess(code);
                    finish();
                    break;
            }
        }
    }

    /**
     * Despite the name, it runs for every pay result code. It broadcasts the result, then finishes
     * the activity.
     */
    private void paySuccess(int code) {
        Bundle bundle = new Bundle();
        bundle.putInt("code", code);
        Intent intent = new Intent();
        intent.setAction("fenrofen.user.wechart.pay");
        intent.putExtras(bundle);
        LocalBroadcastManager.getInstance(FenrofenApplication.getInstance()).sendBroadcast(intent);
        finish();
    }

}
