/*
 * Declares a serializable type with no fields; an instance carries no data.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class ScenarioTable implements Serializable {}
