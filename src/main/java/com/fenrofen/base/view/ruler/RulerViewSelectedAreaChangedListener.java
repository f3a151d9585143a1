/*
 * Callback receiving the start and end of a selected area as two integers.
 */
package com.fenrofen.base.view.ruler;

public interface RulerViewSelectedAreaChangedListener {
    void onChanged(int startSec, int endSec);
}
