/*
 * Delivers an ArrayList of PrefabricationPointBean entries on success, or an integer error code
 * and message text.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.PrefabricationPointBean;
import java.util.ArrayList;

public interface IGetPresetListListCallback {
    void onSuccess(ArrayList<PrefabricationPointBean> list);

    void onError(int errorCode, String errorMsg);
}
