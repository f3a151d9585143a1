/*
 * An empty serializable type: it declares no fields, so an instance carries no data of its own.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class PetInfoBean implements Serializable {}
