/*
 * Holds one HTTP reply as the server's code, message and raw body, plus whether it counts as an
 * error. parse builds it from a status and body, networkError from a transport failure, and
 * getResultData extracts the body's result value for CallbackInvoker.
 */
package com.fenrofen.sdk.http;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.fenrofen.sdk.common.ServerUrl;

public class ResponseData {
    private int code;
    private String msg;
    private String result;
    private boolean errorCaught;

    public ResponseData(int code, String msg, String result, boolean errorCaught) {
        this.code = code;
        this.msg = msg;
        this.result = result;
        this.errorCaught = errorCaught;
    }

    /**
     * A non-2xx status or missing body keeps the status as code. Otherwise code comes from the
     * body's code field; a body without that field reads 0 and counts as success. Text that is not
     * a JSON object becomes PARSE_ERROR, with the body kept.
     */
    public static ResponseData parse(int httpCode, String body) {
        if (httpCode < 200 || httpCode >= 300 || body == null) {
            return new ResponseData(httpCode, "http " + httpCode, body, true);
        }
        try {
            JSONObject json = JSON.parseObject(body);
            int code = json.getIntValue("code");
            return new ResponseData(code, json.getString("msg"), body, code != ServerUrl.SUCCESS);
        } catch (RuntimeException e) {
            return new ResponseData(ServerUrl.PARSE_ERROR, "Parse json error", body, true);
        }
    }

    public static ResponseData networkError(String msg) {
        return new ResponseData(ServerUrl.NETWORK_ERROR, msg, null, true);
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getResult() {
        return result;
    }

    public boolean isErrorCaught() {
        return errorCaught;
    }

    /**
     * Re-parses the stored body on each call with OrderedField, so nested objects keep the
     * server's field order for positional spreading. Returns null when there is no body, it does
     * not parse, or it has no result field.
     */
    public Object getResultData() {
        if (result == null) return null;
        try {
            return JSON.parseObject(result, Feature.OrderedField).get("result");
        } catch (RuntimeException e) {
            return null;
        }
    }
}
