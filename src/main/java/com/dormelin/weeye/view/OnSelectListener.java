/*
 * Single-method listener that receives a boolean existSelected flag.
 */
package com.dormelin.weeye.view;

public interface OnSelectListener {
    void onExistSelected(boolean existSelected);
}
