/*
 * Delivers a list of VideoInfo together with the start and end strings, or an error code and
 * message.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.VideoInfo;
import java.util.ArrayList;

public interface ICloudGetShortVideoCallback {
    void onSuccess(ArrayList<VideoInfo> videoInfo, String start, String end);

    void onError(int errorCode, String errorMsg);
}
