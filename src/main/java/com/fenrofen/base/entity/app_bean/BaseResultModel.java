/*
 * Serializable envelope for a cloud answer with an int code (0 until set), a msg and a typed
 * result. result is public, so it can be read directly or through getResult.
 */
package com.fenrofen.base.entity.app_bean;

import java.io.Serializable;

/**
 * A cloud answer: its code and result.
 */
public class BaseResultModel <T> implements Serializable {

    private int code;
    private String msg;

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

    public T result;

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
