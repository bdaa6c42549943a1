/*
 * Integer ids for the bindable properties the binding mapper names.
 */
package cn.js.hqyl;

public class BR {
  public static final int _all = 0;

  public static final int showView = 1;

  public static final int userClickLisenter = 2;
}
