/*
 * Delivers VoiceMailInfo on success, or an error code and message.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.VoiceMailInfo;

public interface IUploadVoiceMailCallback {
    void onSuccess(VoiceMailInfo voiceMailInfo);

    void onError(int errorCode, String error);
}
