/*
 * A mutable holder that the constructor fills in full and the setters change one field at a time.
 */
package com.dormelin.weeye.view.activity.debug;

/**
 * One debug request's result: its error code, message and value.
 */
public class ResultData {

    private int errorCode;
    private String msg;
    private Object value;

    public ResultData(int errorCode, String msg, Object value) {
        this.errorCode = errorCode;
        this.msg = msg;
        this.value = value;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    /**
     * Returns the same field as getValue.
     */
    public Object getData() {
        return value;
    }
}
