/*
 * Lets a caller switch multi-choice mode on or off and read it back.
 */
package com.fenrofen.device.common.adapter;

public interface IMultiChoose {
    void enableMultiChoose(boolean enable);

    boolean enableMultiChoose();
}
