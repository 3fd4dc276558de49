package media.codec;

import app.io.FileHandler;

/**
 * Immutable snapshot of playback times in microseconds. Every instance, UNSET included, creates
 * its own FileHandler.
 */
public final class PlaybackPosition {

  /**
   * Unset position.
   */
  public static final PlaybackPosition UNSET = new PlaybackPosition(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L);

  /**
   * Position.
   */
  public final long positionUs;

  /**
   * Buffered.
   */
  public final long bufferedUs;

  /**
   * Duration.
   */
  public final long durationUs;

  /**
   * Buffer.
   */
  public final FileHandler buffer;

  /**
   * Creates a new position.
   *
   * @param positionUs Position.
   * @param bufferedUs Buffered.
   * @param durationUs Duration.
   */
  public PlaybackPosition(long positionUs, long bufferedUs, long durationUs) {
    this.positionUs = positionUs;
    this.bufferedUs = bufferedUs;
    this.durationUs = durationUs;
    buffer = new FileHandler(3, false);
  }
}
