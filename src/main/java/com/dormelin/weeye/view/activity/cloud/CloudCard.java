/*
 * Holds one static, process-wide buy flag, set after device selection reports a purchase.
 */
package com.dormelin.weeye.view.activity.cloud;

public class CloudCard {
    public static boolean buy;
}
