package app.log

import android.util.Log
import com.orhanobut.logger.LogAdapter
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The printer shared by LogUtil. Each message goes out under the calling thread's tag to every
 * registered delegate, or straight to Logcat while none is registered.
 */
class Logger(@Suppress("UNUSED_PARAMETER") kind: Int) {

    /** Per-thread tag set through LogUtil.setTag; "Logger" until a thread sets one. */
    @JvmField
    val tagHolder: ThreadLocal<String> = ThreadLocal()

    @JvmField
    val delegates: MutableList<LogAdapter> = CopyOnWriteArrayList()

    /** Sends message at priority (Log.VERBOSE..Log.ASSERT) under the current thread's tag. */
    fun print(priority: Int, message: String?) {
        val tag = tagHolder.get() ?: "Logger"
        val text = message ?: "null"
        if (delegates.isEmpty()) {
            Log.println(priority, tag, text)
            return
        }
        for (delegate in delegates) {
            if (delegate.isLoggable(priority, tag)) {
                delegate.log(priority, tag, text)
            }
        }
    }

    fun write(priority: Int, message: String?) = print(priority, message)

    /** message is a format string when args are given, e.g. log(3, "id=%s", id). */
    fun log(priority: Int, message: String?, vararg args: Any?) = print(priority, format(message, args))

    fun log(message: String?, vararg args: Any?) = log(Log.DEBUG, message, *args)

    fun logFormat(format: String?, vararg args: Any?) = print(Log.DEBUG, format(format, args))

    /** Logs at error level; a Throwable passed last also has its stack trace appended. */
    fun error(message: String?, vararg args: Any?) {
        val throwable = args.lastOrNull() as? Throwable
        val text = format(message, args)
        print(Log.ERROR, if (throwable == null) text else text + "\n" + Log.getStackTraceString(throwable))
    }

    private fun format(message: String?, args: Array<out Any?>): String {
        if (message == null) return "null"
        return if (args.isEmpty()) message else String.format(message, *args)
    }
}
