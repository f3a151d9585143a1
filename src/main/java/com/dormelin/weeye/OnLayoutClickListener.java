/*
 * Callback called with a string tag when a layout is clicked.
 */
package com.dormelin.weeye;

public interface OnLayoutClickListener {
    void onClick(String tag);
}
