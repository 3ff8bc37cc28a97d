/*
 * Integer ids for bindable properties, matching positions in the mapper's name table.
 */
package com.ralrara.light;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
