package com.dormelin.weeye.utils;

import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.Logger;

import java.util.HashSet;

import org.json.JSONException;

/**
 * @Description: 消息红点帮助类
 */
public class MsgRedDotHelper {
    private static final String TAG = "MsgRedDotHelper";
    /**
     * Listeners stay registered until removeListener is called, so each registrant must remove
     * itself. Adding the same listener twice keeps one entry.
     */
    private static HashSet<RedDotListener> sListeners = new HashSet<>();
    private static MsgRedDot sCur = null;

    /**
     * A listener added after a fetch gets the stored result at once, but only if at least one dot
     * is set.
     */
    public static void addListener(RedDotListener listener) {
        sListeners.add(listener);
        if (sCur != null) {
            if (sCur.hasAlert || sCur.hasShare || sCur.hasHomeShare)
                listener.onNewRedDotReceived(sCur);
        }
    }

    public static void removeListener(RedDotListener listener) {
        sListeners.remove(listener);
    }

    private static void callback(MsgRedDot msg) {
        if (!sListeners.isEmpty()) {
            for (RedDotListener listener : sListeners) {
                listener.onNewRedDotReceived(msg);
            }
        }
    }

    public static void getMsgRedDot() {
        FenrofenUser.getInstance().getMessageRedDot(new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    BaseJSONObject object = new BaseJSONObject(result).optBaseJSONObject("result");
                    boolean hasAlert = object.optBoolean("alert");
                    boolean hasShare = object.optBoolean("share");
                    boolean hasHomeShare = object.optBoolean("home");
                    // sCur is assigned before listeners run, so a listener added later still gets
                    // this result through addListener.
                    callback(sCur = new MsgRedDot(hasAlert, hasShare, hasHomeShare));
                } catch (JSONException e) {
                    // A parse failure is only logged; sCur and the listeners keep their previous
                    // state.
                    Logger.i(TAG, e.getMessage());
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                Logger.i(TAG, errorCode + message);
            }
        });
    }


    public static class MsgRedDot {
        public boolean hasAlert;
        public boolean hasShare;
        public boolean hasHomeShare;

        public MsgRedDot(boolean hasAlert, boolean hasShare, boolean hasHomeShare) {
            this.hasAlert = hasAlert;
            this.hasShare = hasShare;
            this.hasHomeShare = hasHomeShare;
        }
    }


    /**
     * 消息监听
     */
    public interface RedDotListener {
        void onNewRedDotReceived(MsgRedDot msgRedDot);
    }

}
