/*
 * Carries an sn string as the caller context for MyFresco's decoding fetch.
 */
package com.fenrofen.base.util.fresco;

public class FenrofenAiSearchMessage {

    String sn;

    public FenrofenAiSearchMessage(String sn) {
        this.sn = sn;
    }
}
