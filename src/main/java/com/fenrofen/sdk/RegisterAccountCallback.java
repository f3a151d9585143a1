/*
 * Bridges an HTTP response to the account-registration flow. The constructor captures the
 * UserRequestManager, seven strings, two ints, the IRegisterCallback and the request tag. When the
 * request completes, callback passes all of them, plus the response and its int argument, to a
 * single UserRequestManager method that does the handling.
 */
package com.fenrofen.sdk;

import com.fenrofen.sdk.callback.IRegisterCallback;
import com.fenrofen.sdk.http.HttpRequestCallback;
import com.fenrofen.sdk.http.ResponseData;

public final class RegisterAccountCallback implements HttpRequestCallback {
    public final UserRequestManager manager;
    public final String str1;
    public final String str2;
    public final String str3;
    public final String str4;
    public final String str5;
    public final String str6;
    public final String str7;
    public final int num1;
    public final int num2;
    public final IRegisterCallback callback;
    public final Object tag;

    public RegisterAccountCallback(UserRequestManager userRequestManager, String str1, String str2, String str3, String str4, String str5, String str6, String str7, int num1, int num2, IRegisterCallback iRegisterCallback, Object tag) {
        this.manager = userRequestManager;
        this.str1 = str1;
        this.str2 = str2;
        this.str3 = str3;
        this.str4 = str4;
        this.str5 = str5;
        this.str6 = str6;
        this.str7 = str7;
        this.num1 = num1;
        this.num2 = num2;
        this.callback = iRegisterCallback;
        this.tag = tag;
    }

    @Override
    public final void callback(ResponseData responseData, int i) {
        // Arguments must follow the manager method's parameter order exactly. Because the fields
        // are only numbered, swapping two strings still compiles but passes the wrong values.
        this.manager._lambda$registerAccount2$21$com_fenrofen_sdk_UserRequestManager(this.str1, this.str2, this.str3, this.str4, this.str5, this.str6, this.str7, this.num1, this.num2, this.callback, this.tag, responseData, i);
    }
}
