/*
 * Empty serializable class with no fields or methods of its own.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class FamilyMqttMsg implements Serializable {}
