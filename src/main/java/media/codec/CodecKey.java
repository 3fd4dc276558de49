package media.codec;

import android.text.TextUtils;

public final class CodecKey {

  /**
   * Name.
   */
  public final String name;

  /**
   * Encoder.
   */
  public final boolean encoder;

  /**
   * Software.
   */
  public final boolean software;

  /**
   * Creates a new codec key.
   *
   * @param name Name.
   * @param encoder Encoder.
   * @param software Software.
   */
  public CodecKey(String name, boolean encoder, boolean software) {
    this.name = name;
    this.encoder = encoder;
    this.software = software;
  }

  /**
   * Compares the keys.
   */
  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Matches the exact class rather than using instanceof, which keeps equality symmetric.
    // TextUtils.equals treats two null names as equal.
    if (o == null || o.getClass() != CodecKey.class) {
      return false;
    }
    CodecKey other = (CodecKey) o;
    return TextUtils.equals(name, other.name)
        && encoder == other.encoder
        && software == other.software;
  }

  /**
   * Hashes the key.
   */
  @Override
  public final int hashCode() {
    // 1231 and 1237 are the Boolean.hashCode values. Update this together with equals when fields
    // change.
    return (androidx.media3.common.a_2.b(31, 31, name) + (encoder ? 1231 : 1237)) * 31
        + (software ? 1231 : 1237);
  }
}
