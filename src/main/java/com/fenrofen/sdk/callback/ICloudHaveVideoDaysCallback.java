/*
 * Delivers a year-and-month string with a list of integers, or an error code.
 */
package com.fenrofen.sdk.callback;

import java.util.ArrayList;

public interface ICloudHaveVideoDaysCallback {
    void onSuccess(String yearAndMonth, ArrayList<Integer> arrayList);

    void onError(int errorCode, String errorMsg);
}
