/*
 * Callback that receives a new playback speed as a double.
 */
package com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol;

public interface OnSpeedChangeListener {
    void onSpeedChange(double speed);
}
