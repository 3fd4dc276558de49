package app.dispatch

import android.util.Log

/**
 * Small string helpers shared by many call sites: message building, joining, labelled logging
 * and reading a list from its end.
 */
object StringFormatter {

    /** The message followed by the received value, e.g. "The tag for x is invalid. Received: " + tag. */
    @JvmStatic
    fun format(value: Any?, message: String): String = message + value

    /** Appends first and second to builder and returns the whole text. */
    @JvmStatic
    fun concat(first: Any?, second: Any?, builder: StringBuilder): String =
        builder.append(first).append(second).toString()

    /** The three parts in order, so second starts right after first. */
    @JvmStatic
    fun concat(first: String?, second: String?, third: String?): String = "$first$second$third"

    /** The two values joined without a separator; null values read as "null". */
    @JvmStatic
    fun join(first: Any?, second: Any?): String = "$first$second"

    /** Appends value and suffix to builder and returns the whole text. */
    @JvmStatic
    fun join(builder: StringBuilder, value: Any?, suffix: String): String =
        builder.append(value).append(suffix).toString()

    /** Logs label + value at debug level under tag. */
    @JvmStatic
    fun logWithLabel(label: String, value: Any?, tag: String, @Suppress("UNUSED_PARAMETER") original: Any?) {
        Log.d(tag, label + value)
    }

    /** Same as [logWithLabel]. */
    @JvmStatic
    fun logFormatted(label: String, value: Any?, tag: String, original: Any?) = logWithLabel(label, value, tag, original)

    /** Same as [logWithLabel]. */
    @JvmStatic
    fun logValue(label: String, value: Any?, tag: String, original: Any?) = logWithLabel(label, value, tag, original)

    /** The element [position] places from the end: 1 is the last one. */
    @JvmStatic
    fun fromEnd(position: Int, list: List<*>): Any? = list[list.size - position]
}
