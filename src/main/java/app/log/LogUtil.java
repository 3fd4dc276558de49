/*
 * Static front end for one shared Logger built with 0. dump turns any object into text, including
 * arrays of each primitive type and nested object arrays, and prints it with 3. log and logFormat
 * forward their arguments to the same logger. setTag stores a per-thread tag and returns the
 * logger for chaining.
 */
package app.log;

import java.util.Arrays;

public abstract class LogUtil {

    public static final Logger logger = new Logger(0);

    public static void dump(final Object data) {
        final Logger l = logger;
        final String message;

        // A null argument prints the literal text "null" and does not throw.
        if (data == null) {
            message = "null";
        } else {
            // Arrays are printed element by element, nested object arrays deeply.
            message = !data.getClass().isArray() ? data.toString()
                    : data instanceof boolean[] ? Arrays.toString((boolean[]) data)
                    : data instanceof byte[] ? Arrays.toString((byte[]) data)
                    : data instanceof char[] ? Arrays.toString((char[]) data)
                    : data instanceof short[] ? Arrays.toString((short[]) data)
                    : data instanceof int[] ? Arrays.toString((int[]) data)
                    : data instanceof long[] ? Arrays.toString((long[]) data)
                    : data instanceof float[] ? Arrays.toString((float[]) data)
                    : data instanceof double[] ? Arrays.toString((double[]) data)
                    : data instanceof Object[] ? Arrays.deepToString((Object[]) data)
                    : "Couldn't find a correct type for the object";
        }

        l.print(3, message);
    }

    public static void log(final String message, final Object... args) {
        logger.log(3, message, args);
    }

    public static void logFormat(final String format, final Object... args) {
        logger.logFormat(format, args);
    }

    public static Logger setTag(final String tag) {
        final Logger l = logger;

        // A null tag leaves the thread's earlier tag in place; the holder is a ThreadLocal, so
        // tags set on one thread are not seen by others.
        if (tag != null) {
            ((ThreadLocal) l.tagHolder).set(tag);
        }

        return l;
    }
}
