/*
 * Holds two immutable ints as an IntPair and compares, hashes and prints them by value.
 */
package com.google.android.libraries.navigation.internal.ui;

/**
 * <p>Defines an integer {@link IntPair} by providing an implementation for its fields.
 */
final class IntPairValue extends IntPair {

  private final int first;
  private final int second;

  public IntPairValue(final int first, final int second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public final int first() {
    return this.first;
  }

  @Override
  public final int second() {
    return this.second;
  }

  @Override
  public final boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any IntPair implementation, not only this class, and matches on the values its
    // accessors return.
    if (o instanceof IntPair) {
      final IntPair intPair = (IntPair) o;
      return this.first == intPair.first() && this.second == intPair.second();
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Folds the fields in with the same multiplier, first then second, so field order affects the
    // result; int overflow wraps silently.
    int h = 1;
    h *= 1000003;
    h ^= this.first;
    h *= 1000003;
    h ^= this.second;
    return h;
  }

  @Override
  public final String toString() {
    // A pair of 3 and 4 prints as {3, 4}.
    return "{" + this.first + ", " + this.second + "}";
  }
}
