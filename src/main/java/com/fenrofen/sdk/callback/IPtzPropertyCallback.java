/*
 * Delivers the nested PrefabricationPointBean.PtzDTO on success, or an error code and message.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.PrefabricationPointBean;

public interface IPtzPropertyCallback {
    void onSuccess(PrefabricationPointBean.PtzDTO ptz);

    void onError(int code, String msg);
}
