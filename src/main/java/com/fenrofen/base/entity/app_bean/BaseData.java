/*
 * Carries either a result or an error from a view model to its observer. The one-argument
 * constructor marks success and stores data. The three-argument one marks failure and stores data
 * along with a code and message. The no-argument one leaves success false, code 0 and the rest
 * null. No constructor sets tag; it travels along only when a caller sets it. success is public,
 * so it can also change without the setter.
 */
package com.fenrofen.base.entity.app_bean;

/**
 * A view-model result: success flag, data, and the error code, message and tag.
 */
public class BaseData<T> {

    public boolean success;
    private T data;
    private int code;
    private String msg;
    private String tag;

    public BaseData() {
    }

    public BaseData(T data) {
        this.success = true;
        this.data = data;
    }

    public BaseData(T data, int code, String msg) {
        this.success = false;
        this.data = data;
        this.code = code;
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
