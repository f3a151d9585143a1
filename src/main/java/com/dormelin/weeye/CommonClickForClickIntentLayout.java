/*
 * Wraps a click listener so it can sit in one of two static slots and be called with a tag; with a
 * null listener onClick does nothing.
 */
package com.dormelin.weeye;

public class CommonClickForClickIntentLayout {

    public static CommonClickForClickIntentLayout mainDrawerClickListener;
    public static CommonClickForClickIntentLayout msgBackClickListener;

    private final OnLayoutClickListener listener;

    public CommonClickForClickIntentLayout(OnLayoutClickListener listener) {
        this.listener = listener;
    }

    public void onClick(String tag) {
        if (listener != null) {
            listener.onClick(tag);
        }
    }
}
