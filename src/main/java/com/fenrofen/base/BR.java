/*
 * Integer ids of bindable properties; InnerBrLookup maps these numbers back to their names.
 */
package com.fenrofen.base;

public class BR {
  public static final int _all = 0;

  public static final int cameraInfo = 1;

  public static final int params = 2;

  public static final int status = 3;
}
