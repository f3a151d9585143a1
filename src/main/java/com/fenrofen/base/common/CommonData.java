package com.fenrofen.base.common;

import android.content.Context;

/**
 * The screen in front, kept by the application's activity tracking.
 */
public class CommonData {

    public static Context mNowContext;
}
