package com.fenrofen.base.util.fresco;

import java.util.Set;

/**
 * Fresco caller context of an encrypted alarm picture: the passwords to try and the device serial.
 */
public class FenrofenEncryptedImage {

    Set<String> decKeySet;
    String sn;

    public FenrofenEncryptedImage(Set<String> decKeySet) {
        this.decKeySet = decKeySet;
    }

    public FenrofenEncryptedImage(Set<String> decKeySet, String sn) {
        this.decKeySet = decKeySet;
        this.sn = sn;
    }
}
