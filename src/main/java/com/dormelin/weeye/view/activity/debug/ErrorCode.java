package com.dormelin.weeye.view.activity.debug;

/**
 * Result codes of the debug requests.
 */
public class ErrorCode {
    public static final int SUCCESSFUL = 0;
    public static final int ERROR_UNEXPECTED = -1;
}
