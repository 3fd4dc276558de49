/*
 * Static forwarding helpers for fields and builder methods on Configuration,
 * AudioFocusRequest.Builder, BitmapFactory.Options and StrictMode.ThreadPolicy.Builder. Each
 * method does exactly one assignment or call on its first argument. None of them checks the
 * running API level or null arguments, so callers must handle both before calling.
 */
package app.compat;

import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.os.StrictMode;

/** Static wrappers around platform API calls. */
public abstract class ApiCompat {
    /** android.content.res.Configuration.colorMode. */
    public static void setColorMode(Configuration target, int value) {
        // Writes the public field directly and replaces any color mode already set on this
        // Configuration.
        target.colorMode = value;
    }

    /** AudioFocusRequest.Builder.setAudioAttributes. */
    public static void setAudioAttributes(AudioFocusRequest.Builder builder, AudioAttributes attributes) {
        builder.setAudioAttributes(attributes);
    }

    /** AudioFocusRequest.Builder.setWillPauseWhenDucked. */
    public static AudioFocusRequest.Builder willPauseWhenDucked(AudioFocusRequest.Builder builder) {
        // Always passes true and returns the builder the call gives back, so callers can keep
        // chaining.
        return builder.setWillPauseWhenDucked(true);
    }

    /** BitmapFactory.Options.inPreferredColorSpace. */
    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace space) {
        options.inPreferredColorSpace = space;
    }

    /** BitmapFactory.Options.outColorSpace. */
    public static void clearOutColorSpace(BitmapFactory.Options options) {
        // Clears only this output field; inPreferredColorSpace and outConfig keep their values
        // unless their own helpers are called.
        options.outColorSpace = null;
    }

    /** BitmapFactory.Options.inPreferredColorSpace. */
    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }

    /** BitmapFactory.Options.outConfig. */
    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }

    /** StrictMode.ThreadPolicy.Builder.detectUnbufferedIo. */
    public static void detectUnbufferedIo(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }
}
