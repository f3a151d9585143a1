/*
 * Builds a JSON string holding an integer "code" and a string "msg". For example, createMsg("ok",
 * 0) gives {"code":0,"msg":"ok"}, and a null msg leaves "msg" out.
 */
package com.dormelin.ppsplayer;

import org.json.JSONException;
import org.json.JSONObject;

public class CameraMsg {
    public static String createMsg(String msg, int code) {
        JSONObject json = new JSONObject();
        try {
            json.put("code", code);
            json.put("msg", msg);
        } catch (JSONException ignored) {
        }
        return json.toString();
    }
}
