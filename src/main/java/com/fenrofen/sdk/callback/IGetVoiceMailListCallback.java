/*
 * Delivers an ArrayList of VoiceMailInfo entries on success, or an integer error code and message.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.VoiceMailInfo;
import java.util.ArrayList;

public interface IGetVoiceMailListCallback {
    void onSuccess(ArrayList<VoiceMailInfo> infos);

    void onError(int errorCode, String error);
}
