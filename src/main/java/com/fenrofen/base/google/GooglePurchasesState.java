/*
 * The purchase states passed to onPurchasesUpdated, with OTHERS covering any remaining case.
 */
package com.fenrofen.base.google;

public enum GooglePurchasesState {

    UNSPECIFIED_STATE,
    PURCHASED,
    PENDING,
    USER_CANCELED,
    OTHERS

}
