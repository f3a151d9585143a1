/*
 * Delivers an ArrayList of OrderInfo entries on success, or an error code and message.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.OrderInfo;
import java.util.ArrayList;

public interface IOrderInfoCallback {
    void onSuccess(ArrayList<OrderInfo> orderInfoArrayList);

    void onError(int code, String error);
}
