/*
 * Static helpers for audio playback and NV21 image frames. release() stops the player in the
 * aliased TtsPlayer, then stops, releases and clears the companion's player; initExoPlayer() must
 * run first, because only it sets initialized. play, playOnMainThread and isInitialized forward to
 * TtsPlayer. The frame helpers always return new arrays, and nv21ToJpeg combines mirror and
 * rotations according to an orientation code before encoding. The instance methods reach hidden
 * View members for transition alpha and visibility, and record in companion flags when those
 * members are missing, so every instance falls back from then on.
 */
package app.audio

import android.graphics.Rect
import android.graphics.YuvImage
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.EdgeEffect
import androidx.core.widget.EdgeEffectCompat
import androidx.media3.datasource.cache.Cache
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.Renderer
import androidx.media3.exoplayer.trackselection.TrackSelector
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.lang.reflect.Field
import java.math.BigDecimal
import java.util.Arrays
import java.util.Collections
import com.vellara.driver.util.tts.ExoPlayerUtil as TtsPlayer

/**
 * ExoPlayer playback state and release, plus helpers for NV21 frames, views and descriptors.
 */
abstract class ExoPlayerUtil {

    /**
     * Tries the hidden transitionAlpha first; the first NoSuchMethodError clears the shared
     * tryHiddenTransitionAlpha flag, so every later call on any instance goes straight to plain
     * alpha.
     */
    open fun getTransitionAlpha(view: View): Float {
        if (tryHiddenTransitionAlpha) {
            try {
                return view.transitionAlpha
            } catch (e: NoSuchMethodError) {
                tryHiddenTransitionAlpha = false
            }
        }
        return view.alpha
    }

    /**
     * Uses the same fallback and the same flag as getTransitionAlpha, so once either method hits
     * NoSuchMethodError, both use alpha from then on.
     */
    open fun setTransitionAlpha(view: View, alpha: Float) {
        if (tryHiddenTransitionAlpha) {
            try {
                view.transitionAlpha = alpha
                return
            } catch (e: NoSuchMethodError) {
                tryHiddenTransitionAlpha = false
            }
        }
        view.alpha = alpha
    }

    open fun setTransitionVisibility(view: View, visibility: Int) {
        // The reflective lookup runs at most once: the fetched flag is set even when the field is
        // missing, which leaves viewFlagsField null and makes every later call do nothing.
        if (!viewFlagsFieldFetched) {
            try {
                val field = View::class.java.getDeclaredField("mViewFlags")
                viewFlagsField = field
                field.isAccessible = true
            } catch (e: NoSuchFieldException) {
                Log.i("ViewUtilsApi19", "fetchViewFlagsField: ")
            }
            viewFlagsFieldFetched = true
        }
        val field = viewFlagsField
        if (field != null) {
            try {
                // Only the bits in 0xc are changed, e.g. flags 0x1d with visibility 0x4 become
                // 0x15; an IllegalAccessException is ignored and leaves the view unchanged.
                val flags = field.getInt(view)
                // Replace the visibility bits of mViewFlags
                viewFlagsField!!.setInt(view, visibility or (flags and 0xc.inv()))
            } catch (e: IllegalAccessException) {
            }
        }
    }

    abstract fun describe(): String

    companion object {
        /**
         * Set only by initExoPlayer(); release() throws while this is false.
         */
        @JvmField
        var initialized = false
        @JvmField
        var cache: Cache? = null
        @JvmField
        var renderer: Renderer? = null
        @JvmField
        var trackSelector: TrackSelector? = null
        @JvmField
        var cacheDir: File? = null
        /**
         * Stopped, released and set to null by release().
         */
        @JvmField
        var player: ExoPlayer? = null
        /**
         * Reset to false at the start of every release() call.
         */
        @JvmField
        var released = false
        @JvmField
        var stateText: String? = null
        @JvmField
        var stateCount = 0
        @JvmField
        var stateIndex = -1
        /**
         * Shared by all instances and cleared permanently after the first NoSuchMethodError in
         * either transition-alpha method.
         */
        @JvmField
        var tryHiddenTransitionAlpha = true
        /**
         * Cached mViewFlags field; it stays null when the lookup failed, and viewFlagsFieldFetched
         * stops the lookup from being retried.
         */
        @JvmField
        var viewFlagsField: Field? = null
        @JvmField
        var viewFlagsFieldFetched = false
        @JvmField
        var stateFlag = false

        /** Mirrors an NV21 frame horizontally. */
        @JvmStatic
        fun mirror(width: Int, height: Int, data: ByteArray): ByteArray {
            // The result is a fresh array of the same size. Each luma row is mirrored by swapping
            // bytes from both ends inward, e.g. a width-4 row a b c d becomes d c b a.
            val result = ByteArray(data.size)
            var uvRow = 0
            var row = 0
            var start = 0
            while (row < height) {
                val nextStart = start + width
                var left = start
                var right = nextStart - 1
                while (left < right) {
                    result[left] = data[right]
                    result[right] = data[left]
                    left++
                    right--
                }
                row++
                start = nextStart
            }
            // Chroma starts after width*height luma bytes and has height/2 rows of width bytes
            // each; right starts two bytes before the row end, at the first byte of the last pair.
            val frameSize = width * height
            var rowOffset = 0
            while (uvRow < height / 2) {
                var left = frameSize + rowOffset
                var right = left + width - 2
                // Interleaved VU pairs are swapped as a whole
                while (left < right) {
                    result[left] = data[right]
                    result[right] = data[left]
                    val leftNext = left + 1
                    val rightPrevious = right - 1
                    result[leftNext] = data[rightPrevious]
                    result[rightPrevious] = data[leftNext]
                    left += 2
                    right -= 2
                }
                rowOffset += width
                uvRow++
            }
            return result
        }

        /**
         * A null closeable does nothing. With no pending cause, a close failure propagates; with
         * one, the failure is added to the cause as suppressed, so the original error stays
         * primary.
         */
        @JvmStatic
        fun closeFinally(closeable: Closeable?, cause: Throwable?) {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close()
                } else {
                    try {
                        closeable.close()
                    } catch (closeException: Throwable) {
                        cause.addSuppressed(closeException)
                    }
                }
            }
        }

        /**
         * Only IOException is swallowed; any other exception from close() still propagates.
         */
        @JvmStatic
        fun closeQuietly(source: Closeable?) {
            if (source != null) {
                try {
                    source.close()
                } catch (e: IOException) {
                }
            }
        }

        /**
         * Copies latitude and longitude unchanged into the map-model type.
         */
        @JvmStatic
        fun toLatLng(point: LatLonPoint): LatLng {
            return LatLng(point.latitude, point.longitude)
        }

        /** Divides with two decimal places, rounding down. */
        @JvmStatic
        fun divideRoundingDown(dividend: Float, divisor: Float): Float {
            // Going through toString() uses the decimal form the float prints as: 10f and 3f
            // become 10.0 and 3.0, giving 3.33. A zero divisor makes BigDecimal throw
            // ArithmeticException.
            return BigDecimal(dividend.toString()).divide(BigDecimal(divisor.toString()), 2, 1).toFloat()
        }

        @JvmStatic
        fun getEdgeDistance(effect: EdgeEffect): Float {
            // Below API 31 this always reports 0.
            if (Build.VERSION.SDK_INT >= 31) {
                return EdgeEffectCompat.getDistance(effect)
            }
            return 0.0f
        }

        /**
         * Returns the last value that a progression from start toward end actually reaches, using
         * non-negative remainders. Example: 0 to 10 step 3 gives endMod 1, startMod 0 and diff 1,
         * so last is 9; 10 down to 0 step -3 gives 1. A zero step throws, and when start is
         * already past end, end is returned unchanged.
         */
        @JvmStatic
        fun progressionLastElement(start: Int, end: Int, step: Int): Int {
            var last = end
            if (step > 0) {
                if (start < end) {
                    val endRem = end % step
                    val endMod = if (endRem < 0) endRem + step else endRem
                    val startRem = start % step
                    val diff = (endMod - (if (startRem < 0) startRem + step else startRem)) % step
                    last -= if (diff < 0) diff + step else diff
                }
            } else {
                if (step >= 0) {
                    throw IllegalArgumentException("Step is zero.")
                }
                if (start > end) {
                    val negatedStep = -step
                    val startRem = start % negatedStep
                    val startMod = if (startRem < 0) startRem + negatedStep else startRem
                    val endRem = end % negatedStep
                    val diff = (startMod - (if (endRem < 0) endRem + negatedStep else endRem)) % negatedStep
                    last += if (diff < 0) diff + negatedStep else diff
                }
            }
            return last
        }

        /**
         * The list is immutable; add or remove throws UnsupportedOperationException.
         */
        @JvmStatic
        fun listOfOne(item: Any?): List<Any?> {
            val list = Collections.singletonList(item)
            return list
        }

        @JvmStatic
        fun onPullDistance(effect: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
            // On API 31 and later the compat call returns the distance it actually consumed; older
            // versions apply onPull and report the whole delta as consumed.
            if (Build.VERSION.SDK_INT >= 31) {
                return EdgeEffectCompat.onPullDistance(effect, deltaDistance, displacement)
            }
            effect.onPull(deltaDistance, displacement)
            return deltaDistance
        }

        /** Applies the given orientation to an NV21 frame and encodes it as JPEG. */
        @JvmStatic
        fun nv21ToJpeg(orientation: Int, width: Int, height: Int, data: ByteArray, swapDimensions: Boolean): ByteArray {
            // Codes 2 to 8 select a mirror, a rotation, or a mirror followed by a rotation; any
            // other code, including 1, gets a plain copy, so YuvImage always receives a new array.
            val frame: ByteArray
            when (orientation) {
                2 -> frame = mirror(width, height, data)
                3 -> frame = rotate180(width, height, data)
                4 -> frame = rotate180(width, height, mirror(width, height, data))
                5 -> frame = rotate270(width, height, mirror(width, height, data))
                6 -> frame = rotate90(width, height, data)
                7 -> frame = rotate90(width, height, mirror(width, height, data))
                8 -> frame = rotate270(width, height, data)
                else -> frame = Arrays.copyOf(data, data.size)
            }
            // Codes 5 to 8 include a 90 or 270 degree turn, so width and height always swap; codes
            // 1 to 4 swap only when swapDimensions is set. Example: code 6 with 640x480 encodes a
            // 480x640 image.
            var imageWidth: Int
            var imageHeight: Int
            if (swapDimensions && (orientation == 1 || orientation == 2 || orientation == 3 || orientation == 4)) {
                imageHeight = width
                imageWidth = height
            } else {
                imageWidth = width
                imageHeight = height
            }
            if (orientation == 5 || orientation == 6 || orientation == 7 || orientation == 8) {
                imageHeight = width
                imageWidth = height
            }
            // The whole frame is compressed at quality 100. The bytes are copied out before the
            // stream is reset and closed, so neither step affects the returned array.
            val image = YuvImage(frame, 17, imageWidth, imageHeight, null)
            val stream = ByteArrayOutputStream()
            image.compressToJpeg(Rect(0, 0, image.width, image.height), 100, stream)
            val jpeg = stream.toByteArray()
            try {
                stream.reset()
                stream.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return jpeg
        }

        /** Rotates an NV21 frame by 90 degrees clockwise. */
        @JvmStatic
        fun rotate90(width: Int, height: Int, data: ByteArray): ByteArray {
            // The output holds width*height luma bytes plus half that many for chroma. Luma walks
            // the columns left to right and reads each one from bottom to top, so a 2x2 block a b
            // / c d becomes c a d b.
            val frameSize = width * height
            var uvIndex = frameSize * 3 / 2
            val result = ByteArray(uvIndex)
            var index = 0
            for (x in 0 until width) {
                for (y in height - 1 downTo 0) {
                    result[index] = data[y * width + x]
                    index++
                }
            }
            // Chroma is written from the end of the array backwards, taking byte pairs column by
            // column from the right edge of each chroma row.
            uvIndex--
            var x = width - 1
            while (x > 0) {
                for (y in 0 until height / 2) {
                    val offset = y * width + frameSize
                    result[uvIndex] = data[offset + x]
                    result[uvIndex - 1] = data[x - 1 + offset]
                    uvIndex -= 2
                }
                x -= 2
            }
            return result
        }

        /** Rotates an NV21 frame by 180 degrees. */
        @JvmStatic
        fun rotate180(width: Int, height: Int, data: ByteArray): ByteArray {
            // Luma is simply reversed. Chroma pairs are taken from the end, but each pair keeps
            // its byte order, e.g. the single pair of a 2x2 frame at 4 and 5 stays at 4 and 5.
            val frameSize = width * height
            var uvIndex = frameSize * 3 / 2
            val result = ByteArray(uvIndex)
            var index = 0
            for (i in frameSize - 1 downTo 0) {
                result[index] = data[i]
                index++
            }
            uvIndex--
            while (uvIndex >= frameSize) {
                val next = index + 1
                result[index] = data[uvIndex - 1]
                index += 2
                result[next] = data[uvIndex]
                uvIndex -= 2
            }
            return result
        }

        /** Rotates an NV21 frame by 270 degrees clockwise. */
        @JvmStatic
        fun rotate270(width: Int, height: Int, data: ByteArray): ByteArray {
            // Luma walks the columns right to left and reads each one from top to bottom, so a 2x2
            // block a b / c d becomes b d a c.
            val frameSize = width * height
            val result = ByteArray(frameSize * 3 / 2)
            var x = width - 1
            var index = 0
            for (column in x downTo 0) {
                for (y in 0 until height) {
                    result[index] = data[y * width + column]
                    index++
                }
            }
            // Chroma continues right after the luma bytes. It takes byte pairs from the right edge
            // inward and writes the lower-index byte of each pair first.
            while (x > 0) {
                for (y in 0 until height / 2) {
                    val offset = y * width + frameSize
                    result[index] = data[x - 1 + offset]
                    result[index + 1] = data[offset + x]
                    index += 2
                }
                x -= 2
            }
            return result
        }

        @JvmStatic
        fun roundToInt(value: Float): Int {
            // NaN has no integer value, so it is rejected; Math.round clamps infinities to the Int
            // range, and 2.5f rounds to 3.
            if (java.lang.Float.isNaN(value)) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            return Math.round(value)
        }

        @JvmStatic
        fun stringOrDefault(value: Any?, defaultValue: String?): String? {
            // Non-string values, null and empty strings all yield defaultValue: 5 and "" return
            // the default, while "a" is returned as is.
            if (value is String) {
                if (!TextUtils.isEmpty(value)) {
                    return value
                }
            }
            return defaultValue
        }

        // Members the app's callers use, delegated to the working player in util.tts.ExoPlayerUtil.
        @JvmStatic
        val isInitialized: Boolean get() = TtsPlayer.isInitialized

        /**
         * Initialises the delegate first, then sets initialized so that release() passes its
         * check.
         */
        @JvmStatic
        fun initExoPlayer() { TtsPlayer.init(); initialized = true }

        /**
         * play and playOnMainThread both forward the same URLs to the same delegate method.
         */
        @JvmStatic
        fun play(urls: Array<String>) = TtsPlayer.startPlayer(*urls)

        @JvmStatic
        fun playOnMainThread(urls: Array<String>) = TtsPlayer.startPlayer(*urls)

        /**
         * Returns a read-only list of the given permissions in argument order.
         */
        @JvmStatic
        fun permissionsOf(vararg permissions: String): List<String> = listOf(*permissions)

        /** Stops and releases the current player. */
        @JvmStatic
        fun release() {
            // This reset runs before the initialization check, so released is false even when the
            // call throws.
            released = false
            if (!initialized) {
                throw IllegalStateException("ExoPlayerUtil is not initialized")
            }
            // The player started through play(urls) is stopped as well, so one call silences both.
            TtsPlayer.stopPlay()
            // Playback is stopped first and the player is torn down afterwards, through the
            // player's public API.
            val current = player
            if (current != null) {
                current.stop()
            }
            val exoPlayer = player
            if (exoPlayer != null) {
                exoPlayer.release()
            }
            // Clearing the reference makes a second release() skip stop and release for the same
            // instance.
            player = null
        }

        /**
         * Passing false keeps the class's static initializers from running; a missing class yields
         * null instead of an exception.
         */
        @JvmStatic
        fun tryLoadClass(fqName: String, loader: ClassLoader?): Class<*>? {
            var loaded: Class<*>? = null
            try {
                loaded = Class.forName(fqName, false, loader)
            } catch (e: ClassNotFoundException) {
            }
            return loaded
        }
    }
}
