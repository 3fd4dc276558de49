package stats.sender;

/**
 * Message sender.
 */
public interface MessageSender2 {

  /**
   * Sends a message.
   *
   * @param url Target.
   * @param content Message content.
   */
  void send(String url, String content);
}
