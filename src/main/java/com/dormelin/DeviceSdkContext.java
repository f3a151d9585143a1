/*
 * Process-wide holder, created eagerly, for an Android Context and a debug flag. setContext keeps
 * the application context when there is one, so storing an Activity does not keep it alive;
 * passing null clears the stored context.
 */
package com.dormelin;

import android.content.Context;

public class DeviceSdkContext {
    private static final DeviceSdkContext INSTANCE = new DeviceSdkContext();
    private Context context;
    private boolean debug;

    public static DeviceSdkContext getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context == null ? null : context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    public boolean isDebug() {
        return debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }
}
