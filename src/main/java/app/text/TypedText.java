/*
 * Mutable pair of a kind code and a text. The factories fix the kind to KIND_PRIMARY or
 * KIND_SECONDARY, and the no-argument constructor yields KIND_EMPTY with a null text.
 */
package app.text;

public final class TypedText {
  public static final int KIND_EMPTY = 0;
  public static final int KIND_PRIMARY = 1;
  public static final int KIND_SECONDARY = 2;

  public int kind;
  public String text;

  public TypedText() {
    this.kind = KIND_EMPTY;
  }

  public static TypedText fromPrimary(String text) {
    TypedText value = new TypedText();
    value.kind = KIND_PRIMARY;
    value.text = text;
    return value;
  }

  public static TypedText fromSecondary(String text) {
    TypedText value = new TypedText();
    value.kind = KIND_SECONDARY;
    value.text = text;
    return value;
  }

  /**
   * Stores any int as the kind without checking it against the three constants.
   */
  public TypedText(int kind, String text) {
    this.kind = kind;
    this.text = text;
  }

  // The argument is ignored; both fields keep their default values.
  public TypedText(int marker) {}
}
