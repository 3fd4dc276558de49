package com.vellara.driver;

/**
 * Ids of the bindable properties and layout variables, as the bindings pass them to
 * notifyPropertyChanged and setVariable. _all (0) stands for every property at once.
 */
public class BR {
  public static final int _all = 0;
}
