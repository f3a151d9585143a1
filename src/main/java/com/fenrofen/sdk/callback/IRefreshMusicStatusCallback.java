/*
 * Reports a musicID, a boolean play status and the FenrofenMusic list in one call, or an error
 * code and message.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.FenrofenMusic;
import java.util.ArrayList;

public interface IRefreshMusicStatusCallback {
    void onSuccess(String musicID, boolean playStatus, ArrayList<FenrofenMusic> fenrofenMusics);

    void onFailed(int errorCode, String errorMsg);
}
