package media.codec;

import android.media.MediaCodecInfo;

/**
 * Codec List.
 */
public interface CodecList {

  /**
   * Gets the codec count.
   */
  int getCodecCount();

  /**
   * Gets the codec information.
   *
   * @param index Codec index.
   */
  MediaCodecInfo getCodecInfo(int index);

  /**
   * Checks if the encoder is supported.
   *
   * @param mime MIME type.
   * @param capabilities Codec capabilities.
   */
  boolean isEncoderSupported(String mime, MediaCodecInfo.CodecCapabilities capabilities);

  /**
   * Checks if hardware acceleration is present.
   */
  boolean isHardwareAccelerated();

  /**
   * Checks if the format is supported.
   *
   * @param mimeType MIME type.
   * @param codecMimeType Codec MIME type.
   * @param capabilities Codec capabilities.
   */
  boolean isFormatSupported(String mimeType, String codecMimeType, MediaCodecInfo.CodecCapabilities capabilities);
}
