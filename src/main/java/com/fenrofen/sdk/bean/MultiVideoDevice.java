/*
 * Declares an empty serializable class with no fields or methods.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class MultiVideoDevice implements Serializable {}
