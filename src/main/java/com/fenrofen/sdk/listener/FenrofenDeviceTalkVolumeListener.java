/*
 * Reports talk volume levels, or a failure message string.
 */
package com.fenrofen.sdk.listener;

public interface FenrofenDeviceTalkVolumeListener {
    void onFailed(String msg);

    void onTalkVolume(int volume);
}
