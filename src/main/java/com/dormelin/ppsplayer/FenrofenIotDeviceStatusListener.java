/*
 * One callback receiving a map from string keys to integers.
 */
package com.dormelin.ppsplayer;

import java.util.Map;

public interface FenrofenIotDeviceStatusListener {
    void onFenrofenIotDeviceStatusListener(Map<String, Integer> statusMap);
}
