/*
 * Single-method callback that hands its listener a yes-or-no hasData flag.
 */
package com.dormelin.weeye.view;

public interface EditableCallback {
    void callback(boolean hasData);
}
