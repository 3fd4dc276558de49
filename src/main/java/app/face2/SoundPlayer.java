/*
 * Plays a sound as soon as SoundPool finishes loading it. It uses the caller-set soundId at full
 * volume on both channels, priority 1, no loop and normal rate.
 */
package app.face2;

import android.media.SoundPool;

import log.Logger;

/**
 * 功能描述:<br>
 * 播放声音
 */
public final class SoundPlayer implements SoundPool.OnLoadCompleteListener {
    /**
     * Must hold the id returned by SoundPool.load before loading completes; onLoadComplete plays
     * this id and ignores sampleId and status.
     */
    public int soundId;

    public SoundPlayer() {
    }

    @Override // android.media.SoundPool.OnLoadCompleteListener
    public final void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        int level = FaceDetectView.logLevel;
        Logger.info("s", "PlayVoice BEGIN");
        soundPool.play(this.soundId, 1.0f, 1.0f, 1, 0, 1.0f);
    }
}
