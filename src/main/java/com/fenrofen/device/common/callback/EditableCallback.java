/*
 * Single callback telling the listener whether any data is present.
 */
package com.fenrofen.device.common.callback;

public interface EditableCallback {
    void callback(boolean hasData);
}
