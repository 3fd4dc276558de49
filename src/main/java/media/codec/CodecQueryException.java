package media.codec;

/**
 * Codec Query Exception.
 */
public class CodecQueryException extends Exception {

  /**
   * Creates a new exception.
   *
   * @param cause Underlying cause.
   * @param detail Query detail.
   */
  public CodecQueryException(Throwable cause, CodecQueryDetail detail) {
    // The message is fixed, so failures differ only by their cause.
    super("Failed to query underlying media codecs", cause);
  }
}
