/*
 * Gives a single entry point for the IoT cloud calls. Each method makes exactly one
 * UserRequestManager.request call with an action name, the caller's callback, a response Type, a
 * tag, and then alternating key/value arguments. The Type is built with fastjson's TypeReference
 * where a typed bean is expected, and is null otherwise. The tag is this manager in every case but
 * getUserConfig, which passes the caller's tag.
 */
package com.fenrofen.sdk;

import com.alibaba.fastjson.TypeReference;
import com.fenrofen.sdk.bean.BatteryManagerInfoBean;
import com.fenrofen.sdk.bean.CustomerAckMsg;
import com.fenrofen.sdk.bean.CustomerPubMsg;
import com.fenrofen.sdk.bean.CustomerPullMsg;
import com.fenrofen.sdk.bean.CustomerPullMsgDetail;
import com.fenrofen.sdk.bean.CustomerPullMsgDetailResponse;
import com.fenrofen.sdk.bean.CustomerPullMsgResponse;
import com.fenrofen.sdk.bean.CustomerStatusBean;
import com.fenrofen.sdk.callback.IBaseModelCallback;
import com.fenrofen.sdk.callback.IGetUserConfigCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONObject;

public class FenrofenIotManager {
    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static final FenrofenIotManager INSTANCE = new FenrofenIotManager();

    public static FenrofenIotManager getInstance() {
        return INSTANCE;
    }

    /**
     * Fetched on every call rather than kept in a field.
     */
    private UserRequestManager requests() {
        return UserRequestManager.getInstance();
    }

    /**
     * config must not be null; its toString form is what gets sent.
     */
    public void setDeviceConfig(String snNum, BaseJSONObject config, IStringResultCallback callback) {
        requests().request("iotSetDeviceConfig", callback, null, this, "snNum", snNum, "config", config.toString());
    }

    /**
     * Passes no callback, so the caller gets no word of success or failure.
     */
    public void wakeDevice(String snNum) {
        requests().request("iotWakeDevice", null, null, this, "snNum", snNum);
    }

    public void getUserConfig(String userId, Object tag, IGetUserConfigCallback callback) {
        requests().request("iotGetUserConfig", callback, null, tag, "userID", userId);
    }

    public void getDeviceHistory(BaseJSONObject params, IBaseModelCallback<BatteryManagerInfoBean> callback) {
        // The anonymous subclass keeps the generic type at runtime so the response can be turned
        // into BatteryManagerInfoBean.
        requests().request("iotGetDeviceHistory", callback, new TypeReference<BatteryManagerInfoBean>() {}.getType(), this, "params", params.toString());
    }

    public void getCustomerStatus(String clientId, String brand, IBaseModelCallback<CustomerStatusBean> callback) {
        requests().request("iotGetCustomerStatus", callback, new TypeReference<CustomerStatusBean>() {}.getType(), this, "clientId", clientId, "brand", brand);
    }

    public void pullMsg(String userId, String brand, CustomerPullMsg msg, IBaseModelCallback<CustomerPullMsgResponse> callback) {
        // The message bean is passed as an object, unlike config and params, which are sent as
        // strings.
        requests().request("iotPullCustomerMsg", callback, new TypeReference<CustomerPullMsgResponse>() {}.getType(), this, "userID", userId, "brand", brand, "msg", msg);
    }

    public void pullMsgByIds(String userId, String brand, CustomerPullMsgDetail msg, IBaseModelCallback<CustomerPullMsgDetailResponse> callback) {
        requests().request("iotPullCustomerMsgDetail", callback, new TypeReference<CustomerPullMsgDetailResponse>() {}.getType(), this, "userID", userId, "brand", brand, "msg", msg);
    }

    public void sendAck(String clientId, String brand, CustomerAckMsg msg, IBaseModelCallback<String> callback) {
        // No Type is given, even though the callback is IBaseModelCallback of String.
        requests().request("iotSendCustomerAck", callback, null, this, "clientId", clientId, "brand", brand, "msg", msg);
    }

    public void sendMsgToCustomer(String clientId, String brand, CustomerPubMsg msg, IBaseModelCallback<String> callback) {
        requests().request("iotSendCustomerMsg", callback, null, this, "clientId", clientId, "brand", brand, "msg", msg);
    }
}
