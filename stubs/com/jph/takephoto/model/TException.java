// Stand-in for TakePhoto (com.jph.takephoto): a failure while taking or reading a photo.
package com.jph.takephoto.model;

public class TException extends Exception {
    public TException(String detailMessage) {
        super(detailMessage);
    }
}
