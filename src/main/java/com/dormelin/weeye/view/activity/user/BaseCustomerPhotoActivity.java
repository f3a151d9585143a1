/*
 * Adds nothing to TakePhotoActivity; subclasses inherit its photo handling unchanged.
 */
package com.dormelin.weeye.view.activity.user;

public abstract class BaseCustomerPhotoActivity extends TakePhotoActivity {
}
