/*
 * Holds the base URLs of the global, pre-release and development server environments as string
 * constants.
 */
package com.fenrofen.sdk.common;

public class ServerType {
    public static final String OFFICIAL_GLOBAL = "https://apis.example.com";
    public static final String PREPARATION = "https://pre-apis.example.com";
    public static final String DEVELOPMENT = "https://dev-apis.example.com";
}
