/*
 * Static helpers that callers reach through the companion object, exposed to Java as statics and
 * fields through @JvmStatic and @JvmField. Most are exact-arithmetic checks that throw
 * ArithmeticException instead of silently wrapping on overflow. The rest cover Android logging
 * gated by the shared logLevel, style attribute lookup, an Rx subscription with a timeout and
 * retries, an encrypted JSON request body, file copying with retries, coroutine launching and
 * reflective Glide module loading. The only call between helpers is instantiateGlideModule sending
 * construction failures through throwGlideModuleError. The mutable companion fields are shared by
 * every caller without synchronization.
 */
package app.util3

import android.content.Context
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView
import app.log.LogUtil
import com.bumptech.glide.module.GlideModule
import com.google.gson.Gson
import com.vellara.driver.model.RetryFlatMapFunction
import com.vellara.driver.model.ResponseCodePredicate
import com.vellara.driver.model.scopedBlock
import com.vellara.driver.util.CoroutineHelper
import com.vellara.driver.util.DateUtils
import config.AppConstants
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

abstract class CommonUtils(@JvmField val kind: Int) {

    /**
     * With no argument, kind defaults to 10.
     */
    constructor() : this(10) {
        HashMap<Any, Any>()
    }


    companion object {
        @JvmStatic
        fun clearRange(array: Array<Any?>, fromIndex: Int, toIndex: Int) {
            // Covers fromIndex inclusive to toIndex exclusive; an index outside the array throws
            // ArrayIndexOutOfBoundsException, and fromIndex >= toIndex changes nothing.
            for (i in fromIndex until toIndex) {
                array[i] = null
            }
        }

        @JvmStatic
        fun addExactInt(arg1: Int, arg2: Int): Int {
            val result = arg1 + arg2

            // Overflow happens only when both operands share a sign and the result's sign differs
            // from it. For Int.MAX_VALUE + 1 the result wraps to Int.MIN_VALUE, so arg1 xor result
            // is negative while arg1 xor arg2 is not, and the call throws.
            if ((arg1 xor result) < 0 && (arg1 xor arg2) >= 0) {
                throw ArithmeticException("The calculation caused an overflow: $arg1 + $arg2")
            }

            return result
        }

        @JvmStatic
        fun addExactLong(arg1: Long, arg2: Long): Long {
            val result = arg1 + arg2

            // Same sign test as addExactInt, on 64-bit values.
            if ((arg1 xor result) < 0L && (arg1 xor arg2) >= 0L) {
                throw ArithmeticException("The calculation caused an overflow: $arg1 + $arg2")
            }

            return result
        }

        @JvmStatic
        fun multiplyExactInt(arg1: Int, arg2: Int): Int {
            // The product is taken in Long, which always holds two Int factors exactly, so the
            // range check below is reliable.
            val result = arg1.toLong() * arg2.toLong()

            if (result < Int.MIN_VALUE || result > Int.MAX_VALUE) {
                throw ArithmeticException("Multiplication overflows an int: $arg1 * $arg2")
            }

            return result.toInt()
        }

        @JvmStatic
        fun multiplyIntByLong(arg1: Int, arg2: Long): Long {
            when (arg1) {
                -1 -> {
                    // This case needs its own check because the division test in the else branch
                    // cannot catch it: Long.MIN_VALUE * -1 wraps back to Long.MIN_VALUE, and
                    // dividing that by -1 gives arg2 again.
                    if (arg2 == Long.MIN_VALUE) {
                        throw ArithmeticException("Multiplication overflows a long: $arg2 * $arg1")
                    }

                    return -arg2
                }

                0 -> {
                    return 0L
                }

                1 -> {
                    return arg2
                }

                else -> {
                    val result = arg1.toLong() * arg2

                    // arg1 is never 0 here, so the division is defined; if the product wrapped,
                    // dividing back does not give arg2.
                    if (result / arg1.toLong() != arg2) {
                        throw ArithmeticException("Multiplication overflows a long: $arg2 * $arg1")
                    }

                    return result
                }
            }
        }

        @JvmStatic
        fun multiplyExactLong(arg1: Long, arg2: Long): Long {
            if (arg2 == 1L) {
                return arg1
            }

            if (arg1 == 1L) {
                return arg2
            }

            // Handling zero first keeps the result / arg2 check below from dividing by zero.
            if (arg1 == 0L || arg2 == 0L) {
                return 0L
            }

            val result = arg1 * arg2

            // The division check misses Long.MIN_VALUE * -1, which wraps to Long.MIN_VALUE and
            // divides back to arg1, so the sign pairs are tested explicitly.
            if (result / arg2 != arg1 || (arg1 == Long.MIN_VALUE && arg2 == -1L) || (arg2 == Long.MIN_VALUE && arg1 == -1L)) {
                throw ArithmeticException("Multiplication overflows a long: $arg1 * $arg2")
            }

            return result
        }

        @JvmStatic
        fun negateExactInt(arg1: Int): Int {
            // Int.MIN_VALUE has no positive counterpart, and -Int.MIN_VALUE would wrap back to
            // itself.
            if (arg1 == Int.MIN_VALUE) {
                throw ArithmeticException("Integer.MIN_VALUE cannot be negated")
            }

            return -arg1
        }

        @JvmStatic
        fun subtractExactLong(arg1: Long, arg2: Long): Long {
            val result = arg1 - arg2

            // Subtraction can overflow only when the operands differ in sign and the result's sign
            // differs from arg1's.
            if ((arg1 xor result) < 0L && (arg1 xor arg2) < 0L) {
                throw ArithmeticException("The calculation caused an overflow: $arg1 - $arg2")
            }

            return result
        }

        @JvmStatic
        fun toIntExact(arg1: Long): Int {
            // The bounds are Int.MIN_VALUE and Int.MAX_VALUE written as Long literals.
            if (arg1 >= -2147483648L && arg1 <= 2147483647L) {
                return arg1.toInt()
            }

            throw ArithmeticException("Value cannot fit in an int: $arg1")
        }

        @JvmStatic
        fun throwGlideModuleError(arg1: Class<*>, arg2: ReflectiveOperationException) {
            // This always throws, but its return type is Unit, so callers add an unreachable throw
            // after it to satisfy definite assignment.
            throw RuntimeException("Unable to instantiate GlideModule implementation for $arg1", arg2)
        }

        @JvmStatic
        fun resolveResourceId(
            context: Context,
            attrRes: Int
        ): Int {
            // Reads the single attribute from the platform Animation_Activity style; index 0 below
            // is that attribute, and -1 comes back when the style does not set it.
            val typedArray = context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(attrRes))
            val actualResId = typedArray.getResourceId(0, -1)
            // The TypedArray must be recycled after use, so the id is read before this call.
            typedArray.recycle()
            return actualResId
        }

        @JvmStatic
        fun subscribeWithRetry(observable: Observable<*>, observer: Observer<*>, type: Int) {
            // Type 0 gets a 9-second timeout and every other type gets 30 seconds; the same type
            // is passed to the retry function.
            val timeoutSeconds = when (type) {
                0 -> 9L
                else -> 30L
            }

            // The casts are unchecked, so a mismatched element type only surfaces once items reach
            // the operators.
            val sharedObservable = (observable as Observable<com.vellara.driver.bean.ResponseBean>).timeout(timeoutSeconds, TimeUnit.SECONDS)
                .retryWhen(RetryFlatMapFunction(type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .publish()

            // The observer is attached before connect() so that it receives every emission;
            // publish() does not start the upstream until connect() is called.
            sharedObservable.filter(ResponseCodePredicate)
                .subscribe(observer as Observer<Any>)

            sharedObservable.connect()
        }

        @JvmField
        var fourthInfo = "unknown"
        @JvmField
        var fifthInfo = "unknown"
        @JvmField
        var sixthInfo = "unknown"
        @JvmField
        var secondInfo = "unknown"
        @JvmField
        var firstInfo = "unknown"
        @JvmField
        var thirdInfo = "unknown"
        @JvmField
        var seventhInfo = "unknown"
        @JvmField
        var eighthInfo = "unknown"
        @JvmField
        var ninthInfo = "unknown"
        @JvmField
        var tenthInfo = "unknown"
        /**
         * Each log method prints only when logLevel is at or below its own threshold: 3 for debug,
         * 5 for warning and 6 for error. The default of 10 suppresses all three.
         */
        @JvmField
        var logLevel = 10

        @JvmStatic
        fun logWarning(tag: String, msgFormat: String, vararg args: Any?) {
            val logTag = "WALogger-" + tag
            if (logLevel <= 5) {
                val msg = when {
                    // Formatting runs only when arguments are present, so a message containing %
                    // with no arguments is printed as is instead of being parsed.
                    args.isNotEmpty() -> String.format(msgFormat, *args)
                    else -> msgFormat
                }
                Log.w(logTag, msg, null)
            }
        }

        @JvmStatic
        fun regionMatches(arg1: Array<Any?>, arg2: Int, arg3: Int, arg4: List<*>): Boolean {
            // A length mismatch fails at once. Elements are compared with equals, and two nulls
            // count as equal. A zero count against an empty list gives true, and a region that
            // runs past the array end throws.
            if (arg3 == arg4.size) {
                var i = 0
                while (i < arg3) {
                    if (arg1[arg2 + i] != arg4[i]) return false
                    i++
                }
                return true
            }
            return false
        }

        @JvmStatic
        fun arrayRegionToString(arg1: Array<Any?>, arg2: Int, arg3: Int, arg4: Collection<*>): String {
            // The capacity is only an estimate of three characters per element plus the brackets;
            // the builder grows as needed.
            val sBuilder = StringBuilder(arg3 * 3 + 2)
            sBuilder.append("[")
            for (i in 0 until arg3) {
                if (i > 0) {
                    sBuilder.append(", ")
                }

                val elem = arg1[arg2 + i]

                // An element that is the collection itself prints a placeholder, which keeps a
                // self-containing collection from recursing endlessly.
                if (elem === arg4) {
                    sBuilder.append("(this Collection)")
                } else {
                    sBuilder.append(elem)
                }
            }

            return sBuilder.append("]").toString()
        }

        const val DEFAULT_FLAGS = 0

        @JvmStatic
        fun buildRequestBody(params: Map<*, *>): RequestBody {
            // The plain parameters are logged at level 3 before encryption and serialized a second
            // time for the body.
            LogUtil.setTag("d").log(3, "params==>${Gson().toJson(params)}")
            // Only the encrypted JSON is sent, wrapped as {"body": <encrypted>}.
            val encryptedBody = Gson().toJson(params).let { DateUtils.encryptByPublicKey(it) }
            val wrappedParams = mapOf("body" to encryptedBody)
            val requestBody = Gson().toJson(wrappedParams)
            return requestBody.toRequestBody(AppConstants.MEDIA_TYPE_JSON)
        }

        @JvmStatic
        @Throws(Exception::class)
        fun copyFile(src: File, dest: File): File? {
            val maxRetries = 3

            // Each failed attempt deletes dest so that no partial copy remains; only the third
            // failure escapes, wrapped with both paths.
            for (attempt in 0 until maxRetries) {
                try {
                    if (!dest.exists()) {
                        // A dest with no parent throws NullPointerException here, which is caught
                        // and retried like any other failure.
                        dest.parentFile!!.apply {
                            if (!exists()) {
                                mkdirs()
                            }
                        }
                        dest.createNewFile()
                    }

                    // FileOutputStream truncates an existing dest, and both channels are closed by
                    // use even when the transfer throws.
                    FileInputStream(src).channel.use { srcChannel ->
                        FileOutputStream(dest).channel.use { dstChannel ->
                            srcChannel.transferTo(0, srcChannel.size(), dstChannel)
                        }
                    }

                    return dest

                } catch (e: Exception) {
                    dest.delete()
                    if (attempt == maxRetries - 1) {
                        throw Exception("Failed to copy file[src=${src.absolutePath}, dest=${dest.absolutePath}]", e)
                    }
                }
            }

            // In practice this is not reached, since each attempt either returns or, on the last
            // one, throws.
            return null
        }

        @JvmStatic
        fun logDebug(tag: String, msgFormat: String, vararg args: Any?) {
            val logTag = "WALogger-" + tag
            if (logLevel <= 3) {
                val msg = when {
                    args.isNotEmpty() -> String.format(msgFormat, *args)
                    else -> msgFormat
                }
                Log.d(logTag, msg, null)
            }
        }

        @JvmStatic
        fun logError(tag: String, msgFormat: String, vararg args: Any?) {
            val logTag = "WALogger-" + tag
            if (logLevel <= 6) {
                val msg = when {
                    args.isNotEmpty() -> String.format(msgFormat, *args)
                    else -> msgFormat
                }
                Log.e(logTag, msg, null)
            }
        }

        @JvmStatic
        fun objectsEqual(x: Any?, y: Any?): Boolean = x == y

        // Wraps value + offset into the inclusive range [min, max]
        @JvmStatic
        fun randomInRange(value: Int, offset: Int, min: Int, max: Int): Int {
            // For example, value 8, offset 5, min 1, max 10 gives a span of 10 and an offset from
            // min of 12, so the result is 1 + 12 % 10 = 3. For a sum of -3 with min 0 and max 4,
            // the remainder is 3 and the result is 0 + (5 - 3) = 2.
            val sum = value + offset
            if (min >= max) throw IllegalArgumentException("MIN > MAX")
            val let: Int = max - min + 1
            val let2: Int = sum - min
            return if (let2 >= 0) min + let2 % let
            else when (val absRemainder: Int = -let2 % let) {
                0 -> min
                else -> min + (let - absRemainder)
            }
        }

        @JvmStatic
        fun launchOnIo(block: () -> Any?) {
            // The block's return value is not passed back, since this method returns Unit.
            CoroutineHelper.launchSafely(CoroutineHelper.getGlobalScope(), Dispatchers.IO, scopedBlock { block() })
        }

        @JvmStatic
        fun findInputParent(editorInfo: EditorInfo, inputConnection: InputConnection?, editText: TextView) {
            if (inputConnection != null && editorInfo.hintText == null) {
                var parent = editText.parent
                while (parent is View) {
                    parent = parent.parent
                }
            }
        }

        @JvmStatic
        fun instantiateGlideModule(arg1: String): GlideModule {
            val clazz: Class<*>

            try {
                // A missing class becomes IllegalArgumentException with the original cause
                // attached.
                clazz = Class.forName(arg1)
            } catch (e: ClassNotFoundException) {
                throw IllegalArgumentException("Unable to find GlideModule implementation", e)
            }

            val module: Any

            try {
                // This needs a no-argument constructor. Each reflective failure is turned into a
                // RuntimeException naming the class.
                module = clazz.getDeclaredConstructor().newInstance()
            } catch (e: InstantiationException) {
                throwGlideModuleError(clazz, e)
                throw NullPointerException()
            } catch (e: IllegalAccessException) {
                throwGlideModuleError(clazz, e)
                throw NullPointerException()
            } catch (e: NoSuchMethodException) {
                throwGlideModuleError(clazz, e)
                throw NullPointerException()
            } catch (e: InvocationTargetException) {
                throwGlideModuleError(clazz, e)
                throw NullPointerException()
            }

            if (module is GlideModule) {
                return module
            }

            // A class that loads but is not a GlideModule is rejected here, after its
            // constructor has already run.
            throw RuntimeException("Expected instanceof GlideModule, but found: $module")
        }
    }
}
