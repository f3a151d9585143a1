/*
 * A setter and a getter for a multi-choose mode, both under the name enableMultiChoose.
 */
package com.dormelin.weeye.view.adapter;

public interface IMultiChoose {
    void enableMultiChoose(boolean enable);

    boolean enableMultiChoose();
}
