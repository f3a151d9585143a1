/*
 * Constants for the API path prefix, request header names and numeric result codes; ResponseData
 * and CallbackInvoker use SUCCESS, NETWORK_ERROR and PARSE_ERROR from here.
 */
package com.fenrofen.sdk.common;

public interface ServerUrl {
    String API_PATH = "api/";
    String HEADER_TOKEN = "token";
    String HEADER_APP_KEY = "appKey";
    String HEADER_LANG = "lang";

    int SUCCESS = 0;
    int NETWORK_ERROR = -1;
    int PARSE_ERROR = 101;
    int TOKEN_EXPIRED = 1023;
    int WRONG_PASSWORD = 1017;
    int UNKNOWN_ACCOUNT = 1018;
    int NOT_LOGIN = 1023;
}
