/*
 * Delivers an ArrayList of integers, or only a message string on failure.
 */
package com.fenrofen.sdk.callback;

import java.util.ArrayList;

public interface IPlaybackDaysCallback {
    void onSuccess(ArrayList<Integer> playbackDays);

    void onFailed(String msg);
}
