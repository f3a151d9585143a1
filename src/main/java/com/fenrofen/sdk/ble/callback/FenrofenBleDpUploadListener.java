/*
 * Receives each upload as one JSON string and extends the empty common data listener marker.
 */
package com.fenrofen.sdk.ble.callback;

public interface FenrofenBleDpUploadListener extends FenrofenBleCommonDataListener {
    void onDpDataUpload(String dpJson);
}
