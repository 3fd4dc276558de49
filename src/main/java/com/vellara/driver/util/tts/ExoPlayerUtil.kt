/*
 * Plays one or more remote audio clips in sequence through a single ExoPlayer whose network reads
 * go through a least-recently-used disk cache under the app cache directory. init must run first:
 * it builds the database provider, the cache and the cache-backed data source factory, and the
 * playback methods throw IllegalStateException until it has. startPlayer then, on the main thread,
 * releases any previous player, builds a fresh one over that factory, queues the URLs and starts
 * it. The isExoPlaying flag is set once playback is requested and cleared by stopPlay, which a
 * listener calls on end or error, so at most one player is held at a time.
 */
package com.vellara.driver.util.tts

import android.net.Uri
import android.util.Log
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.CacheEvictor
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import com.vellara.driver.util.VellaraDriverHelper
import com.vellara.driver.util.runOnMainThread
import config.AppConstants
import java.io.File

object ExoPlayerUtil {
    private const val TAG = "ExoPlayerUtil"
    /**
     * Holds the only live player; it is null between stopPlay and the next startPlayer, so play
     * and pause do nothing then.
     */
    private var player: Player? = null
    private var isExoPlayerInitialized = false
    /**
     * Assigned only inside init, so it exists only after init has run.
     */
    private lateinit var cacheDataSourceFactory: CacheDataSource.Factory
    private var databaseProvider: StandaloneDatabaseProvider? = null
    private lateinit var downloadDirectory: File
    private var downloadCache: SimpleCache? = null
    /**
     * Cache limit of 3 GiB, that is 3 × 1024³ = 3,221,225,472 bytes, handed to the evictor, which
     * drops least recently used entries beyond it.
     */
    private var maxCacheSize: Long = 3L * 1024 * 1024 * 1024
    /**
     * Set true after prepare and play are called and false at the start of stopPlay; pause leaves
     * it unchanged.
     */
    var isExoPlaying: Boolean = false
    val isInitialized: Boolean get() = isExoPlayerInitialized
    /**
     * Repeat calls reuse the existing provider and cache, since a second SimpleCache cannot be
     * opened on the same directory; only the directory reference and the factory are rebuilt.
     */
    fun init() {
        synchronized(this) {
            if (databaseProvider == null) {
                databaseProvider = StandaloneDatabaseProvider(VellaraDriverHelper.application)
            }
            downloadDirectory =
                File(VellaraDriverHelper.application.cacheDir, "audioDownloads")
            if (!downloadDirectory.exists()) {
                downloadDirectory.mkdir()
            }
            databaseProvider?.let {
                if (downloadCache == null) {
                    val evictor: CacheEvictor = LeastRecentlyUsedCacheEvictor(maxCacheSize)
                    downloadCache = SimpleCache(downloadDirectory, evictor, it)
                }
                // The !! holds because the block above has just assigned downloadCache if it was
                // null; cache misses are read over a default HTTP source.
                cacheDataSourceFactory = CacheDataSource.Factory().setCache(downloadCache!!)
                    .setUpstreamDataSourceFactory(DefaultHttpDataSource.Factory())
            }
            // Set only here, after the factory is assigned, so startPlayer never reads the
            // lateinit factory before it exists.
            isExoPlayerInitialized = true
        }
    }

    /**
     * 播放音频
     */
    fun startPlayer(vararg urls: String) {
        if (!isExoPlayerInitialized) {
            throw IllegalStateException("ExoPlayerUtil is not initialized")
        }
        // With no URLs the method returns before stopPlay, so any current playback keeps running.
        if (urls.isEmpty()) {
            return
        }
        // 在主线程中创建并播放
        runOnMainThread {
            // 停止当前的播放
            stopPlay()
            // A new player per call, so each call replaces the previous queue rather than
            // appending to it.
            player = ExoPlayer.Builder(VellaraDriverHelper.application)
                .setMediaSourceFactory(
                    DefaultMediaSourceFactory(VellaraDriverHelper.application)
                        .setDataSourceFactory(cacheDataSourceFactory)
                )
                .build()
            player?.apply {
                // 设置音量为最大
                volume = 1.0f
                // Items play in the order given; with two URLs the second starts after the first
                // ends.
                urls.forEach { url ->
                    // The backend setting points the prompts at its server (AppConstants.mediaUri).
                    addMediaItem(MediaItem.fromUri(AppConstants.mediaUri(Uri.parse(url))))
                }
                // The listener belongs to this player only; a later startPlayer builds a new
                // player with its own listener.
                addListener(object : Player.Listener {
                    override fun onPlaybackStateChanged(playbackState: Int) {
                        super.onPlaybackStateChanged(playbackState)
                        Log.d(TAG, "onPlaybackStateChanged: $playbackState")
                        when (playbackState) {
                            Player.STATE_ENDED -> {
                                // Reached after the last item, so the player is released and the
                                // flag cleared once the whole queue is done.
                                stopPlay()
                            }
                        }
                    }

                    override fun onPlayerError(error: PlaybackException) {
                        super.onPlayerError(error)
                        // An error on any item stops and releases the player, so later items in
                        // the queue are not played.
                        stopPlay()
                        Log.d(TAG, "onPlayerError: ${error.message}")
                    }
                })
                // 准备播放
                prepare()
                // 开始播放
                play()

                // Set once play is requested; the clip may still be buffering.
                isExoPlaying = true
            }
        }
    }

    /**
     * 继续播放
     */
    fun play() {
        if (!isExoPlayerInitialized) {
            throw IllegalStateException("ExoPlayerUtil is not initialized")
        }
        player?.play()
    }

    /**
     * 暂停播放
     */
    fun pause() {
        if (!isExoPlayerInitialized) {
            throw IllegalStateException("ExoPlayerUtil is not initialized")
        }
        player?.pause()
    }

    /**
     * 停止播放
     */
    fun stopPlay() {
        // Cleared before the init check, so the flag drops even when the call then throws.
        isExoPlaying = false
        if (!isExoPlayerInitialized) {
            throw IllegalStateException("ExoPlayerUtil is not initialized")
        }
        player?.stop()
        // The player is nulled after release so play and pause become no-ops until startPlayer
        // runs again.
        player?.release()
        player = null
    }
}
