/*
 * Carries the outcome of a request for the days in a month that have video: a success flag, a
 * resultCode and errorMsg for reporting failure, the yearAndMonth asked about, and haveVideoDays
 * as a list of integers.
 */
package com.dormelin.weeye.play;

import java.util.ArrayList;

public class RequestVideoDayResult {
    /**
     * Fields are package-private, so classes in this package can set them directly without the
     * setters.
     */
    boolean success;
    int resultCode;
    String errorMsg;
    String yearAndMonth;
    ArrayList<Integer> haveVideoDays;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getYearAndMonth() {
        return yearAndMonth;
    }

    public void setYearAndMonth(String yearAndMonth) {
        this.yearAndMonth = yearAndMonth;
    }

    public ArrayList<Integer> getHaveVideoDays() {
        return haveVideoDays;
    }

    public void setHaveVideoDays(ArrayList<Integer> haveVideoDays) {
        // Stores the caller's list itself, so later changes to that list show through this object.
        this.haveVideoDays = haveVideoDays;
    }
}
