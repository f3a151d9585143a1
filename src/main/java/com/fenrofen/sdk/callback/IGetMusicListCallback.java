/*
 * Delivers an ArrayList of FenrofenMusic entries on success, or an integer error code and message.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.FenrofenMusic;
import java.util.ArrayList;

public interface IGetMusicListCallback {
    void onSuccess(ArrayList<FenrofenMusic> musicDatas);

    void onError(int errorCode, String errorMsg);
}
