/*
 * Starts an H.264 (video/avc) MediaCodec encoder on whichever thread runs this task. It encodes
 * frames of the given size with the owner's bit rate, frame rate and key-frame interval, and
 * writes into the owner's shared byte stream. An encoder that is already running is stopped and
 * its stream cleared first. The codec is the first encoder that lists video/avc, and its color
 * format is the first listed one from a fixed set, with 21 as the fallback. The started flag is
 * set only at the end; each failure logs and returns before that point.
 */
package app.face2;

import app.dispatch.StringFormatter;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;

import logging.Logger;
import encoder.VideoEncoder;

import java.io.ByteArrayOutputStream;

public final class StartEncoderTask implements Runnable {
    public final int width;
    public final int height;
    public final FaceDetectView owner;

    public StartEncoderTask(FaceDetectView faceDetectView, int width, int height) {
        this.owner = faceDetectView;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void run() {
        // Restarting discards the bytes from the earlier run, so a new recording does not append
        // to the old one.
        if (this.owner.videoEncoder.started) {
            Logger.debug("s", "encoder already start,stop and reset");
            this.owner.videoEncoder.stop();
            this.owner.videoStream.reset();
        }
        VideoEncoder videoEncoder = this.owner.videoEncoder;
        int frameWidth = this.width;
        int frameHeight = this.height;
        ByteArrayOutputStream byteArrayOutputStream = this.owner.videoStream;
        int bitRate = this.owner.bitRate;
        int frameRate = this.owner.frameRate;
        int iFrameInterval = this.owner.iFrameInterval;
        StringFormatter.appendAndLog(new StringBuilder("startEncoding:").append(frameWidth).append(","), frameHeight, "VideoEncoder");
        // When encoding is disabled the task stops here, after any earlier encoder has already
        // been stopped and its stream reset.
        if (!videoEncoder.enabled) return;
        // Frame size is stored in static fields of VideoEncoder, so every encoder instance shares
        // it.
        VideoEncoder.width = frameWidth;
        VideoEncoder.height = frameHeight;
        videoEncoder.output = byteArrayOutputStream;
        Logger.debug("VideoEncoder", "selectCodec");
        int codecCount = MediaCodecList.getCodecCount();
        MediaCodecInfo mediaCodecInfo = null;
        // The labelled break ends both loops at the first encoder, in MediaCodecList order, whose
        // supported types include video/avc ignoring case.
        search: for (int i = 0; i < codecCount; ++i) {
            MediaCodecInfo candidate = MediaCodecList.getCodecInfoAt(i);
            if (!candidate.isEncoder()) continue;
            for (String type : candidate.getSupportedTypes()) {
                if (type.equalsIgnoreCase("video/avc")) {
                    mediaCodecInfo = candidate;
                    break search;
                }
            }
        }
        if (mediaCodecInfo == null) {
            Logger.error("VideoEncoder", "Unable to find an appropriate codec for video/avc");
            return;
        }
        Logger.info("VideoEncoder", "found codec: " + mediaCodecInfo.getName());
        // This default is kept when the codec offers none of the accepted formats or its
        // capabilities cannot be read.
        videoEncoder.colorFormat = 21;
        try {
            MediaCodecInfo.CodecCapabilities codecCapabilities = mediaCodecInfo.getCapabilitiesForType("video/avc");
            // 0 when none of the supported formats is offered
            int chosenFormat = 0;
            // The codec's own list order decides the result: a codec offering [39, 21] gets 39,
            // because the first accepted entry breaks out of the loop.
            formats: for (int colorFormat : codecCapabilities.colorFormats) {
                Logger.debug("VideoEncoder", "found colorformat: " + colorFormat);
                switch (colorFormat) {
                    case 19:
                    case 20:
                    case 21:
                    case 39:
                    case 2130706688: {
                        chosenFormat = colorFormat;
                        break formats;
                    }
                }
            }
            if (chosenFormat != 0) videoEncoder.colorFormat = chosenFormat;
            // realColorFormat records what was found, so it stays 0 when no accepted format was
            // offered, even though colorFormat is 21.
            videoEncoder.realColorFormat = chosenFormat;
        }
        catch (Exception e2) {
            e2.printStackTrace();
            Logger.error("VideoEncoder", "Unable to find color format use default");
            // On this path realColorFormat keeps whatever value it had before.
            videoEncoder.colorFormat = 21;
        }
        StringFormatter.appendAndLog(new StringBuilder("realColorFormat =").append(videoEncoder.realColorFormat).append(";colorFormat = "), videoEncoder.colorFormat, "VideoEncoder");
        try {
            videoEncoder.codec = MediaCodec.createByCodecName(mediaCodecInfo.getName());
            Logger.debug("VideoEncoder", "Create videoEncoder createByCodecName");
        }
        catch (Exception e3) {
            Logger.warn("VideoEncoder", StringFormatter.builderOf("Unable to create MediaCodec ", e3).append(e3.toString()).toString());
            return;
        }
        try {
            MediaFormat mediaFormat = MediaFormat.createVideoFormat("video/avc", VideoEncoder.width, VideoEncoder.height);
            mediaFormat.setInteger("bitrate", bitRate);
            mediaFormat.setInteger("frame-rate", frameRate);
            mediaFormat.setInteger("color-format", videoEncoder.colorFormat);
            mediaFormat.setInteger("i-frame-interval", iFrameInterval);
            // Flag 1 configures the codec as an encoder, with no output surface and no crypto.
            videoEncoder.codec.configure(mediaFormat, null, null, 1);
            videoEncoder.codec.start();
        }
        catch (Exception e4) {
            Logger.error("VideoEncoder", StringFormatter.builderOf("encoder configure failed:", e4).append(e4.toString()).toString());
            // The codec was created above, so it is released before returning; the codec field
            // still refers to it.
            videoEncoder.codec.release();
            return;
        }
        Logger.info("VideoEncoder", "Initialization complete. Starting encoder..." + Thread.currentThread().getName());
        // This is set last, so it becomes true only when creation, configuration and start all
        // succeeded.
        videoEncoder.started = true;
    }
}
