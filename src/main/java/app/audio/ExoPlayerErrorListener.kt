/*
 * Releases the shared player through ExoPlayerUtil.release() when playback reaches the ended state
 * or fails, and logs every state change and error under one tag.
 */
package app.audio

import android.util.Log
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player

class ExoPlayerErrorListener : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        Log.d("ExoPlayerUtil", "onPlaybackStateChanged: $playbackState")
        // 4 is the ended state
        if (playbackState == 4) {
            ExoPlayerUtil.release()
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        ExoPlayerUtil.release()
        Log.d("ExoPlayerUtil", "onPlayerError: ${error.message}")
    }
}
