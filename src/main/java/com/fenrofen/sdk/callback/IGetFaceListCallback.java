/*
 * Delivers an ArrayList of FaceInfo entries on success, or an error code and message.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.FaceInfo;
import java.util.ArrayList;

public interface IGetFaceListCallback {
    void onSuccess(ArrayList<FaceInfo> faceInfos);

    void onError(int code, String error);
}
