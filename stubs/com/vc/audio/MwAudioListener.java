// Stand-in for the vendor audio SDK's listener (com.vc.audio, not served).
package com.vc.audio;

public interface MwAudioListener {
    void PPSuccessHandler(String successMsg);

    void PPFailureError(int errorCode, String errorMsg);
}
