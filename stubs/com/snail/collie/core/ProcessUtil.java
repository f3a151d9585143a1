// Stand-in for the Collie APM library core (com.snail.collie.core, not served).
package com.snail.collie.core;

import android.app.Application;

public class ProcessUtil {
    public static String getProcessName() {
        return Application.getProcessName();
    }
}
