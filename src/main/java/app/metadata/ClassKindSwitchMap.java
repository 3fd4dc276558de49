package app.metadata;

import header.ClassKind;

// Maps each class kind to the case number used by switch statements over it.
public abstract class ClassKindSwitchMap {
  public static final int[] $SwitchMap$header$ClassKind;

  static {
    // The array is built locally and stored in the static field only once every entry is set.
    // Other kinds stay 0.
    int[] values = new int[ClassKind.values().length];
    try {
      values[ClassKind.MULTIFILE_CLASS_PART.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      values[ClassKind.FILE_FACADE.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$header$ClassKind = values;
  }
}
