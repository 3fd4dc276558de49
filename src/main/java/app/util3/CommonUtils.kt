package app.util3

import android.content.Context
import android.media.MediaCodecInfo
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView
import androidx.media3.common.m_2
import com.amap.api.col._3nsl.H7_2
import com.bumptech.glide.integration.okhttp.OkHttpGlideModule
import com.google.android.libraries.navigation.internal.vu.A_2
import com.google.gson.Gson
import com.vellara.driver.model.RetryFlatMapFunction
import com.vellara.driver.model.ResponseCodePredicate
import com.vellara.driver.model.ScopedBlock
import com.vellara.driver.util.CoroutineHelper
import com.vellara.driver.util.DateUtils
import config.AppConstants
import f7.G_2
import f7.L_2
import f7.P_2
import f7.X_2
import f7.a0_2
import f7.d0_2
import f7.x_2
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.joda.time.chrono.u_2
import org.joda.time.o_2
import media.codec.w_2
import media.codec.z_2

abstract class CommonUtils(@JvmField val kind: Int) : E7.b_2 {

    constructor() : this(10) {
        HashMap<Any, Any>()
    }

    override fun toString(): String = when (this.kind) {
        // Only kind 2 gets a custom form. All other kinds, including the default 10, use the
        // inherited toString.
        2 -> "Converter[" + (if (i() == null) "null" else i().name) + "]"
        else -> super.toString()
    }

    open fun resolveChronology(source: Any?, chronology: org.joda.time.a_2?): org.joda.time.a_2 {
        val reference = org.joda.time.f_2.a
        // A null chronology falls back to u_2.getInstance(); source is not consulted.
        return chronology ?: u_2.getInstance()
    }

    open fun chronologyFor(source: Any?, zone: org.joda.time.i_2?): org.joda.time.a_2 = u_2.getInstance(zone)

    /**
     * The formatter is ignored; the result equals valuesOf.
     */
    open fun valuesWithFormatter(
        partial: D7.e_2,
        source: Any?,
        chronology: org.joda.time.a_2,
        formatter: org.joda.time.format.d_2?
    ): IntArray = valuesOf(partial, source, chronology)

    open fun valuesOf(partial: D7.e_2, source: Any?, chronology: org.joda.time.a_2): IntArray =
        chronology.get(partial, currentMillis(source, chronology))

    open fun standardType(source: Any?): org.joda.time.B_2 = org.joda.time.B_2.standard()

    /**
     * Ignores source and chronology and always returns the current wall-clock time.
     */
    open fun currentMillis(source: Any?, chronology: org.joda.time.a_2?): Long {
        val reference = org.joda.time.f_2.a
        return System.currentTimeMillis()
    }

    companion object {
        @JvmStatic
        fun substituteArguments(type: x_2, list: ArrayList<k7.e_2>): x_2 {
            type.J().size
            list.size

            val list2 = ArrayList<G_2>(list.size)

            for (indexedValue in list) {
                val argument1 = indexedValue.b
                val argument2 = indexedValue.c
                val typeChecker = g7.d_2.a
                typeChecker.b(argument1, argument2)

                // Arguments whose two types are equal become a plain G_2. Otherwise the projection
                // is chosen from the parameter's variance and the type checks below.
                if (argument1 == argument2) {
                    list2.add(G_2(argument1))
                    continue
                }

                val typeParameter = indexedValue.a

                if (typeParameter.y() == d0_2.IN_VARIANCE) {
                    list2.add(G_2(argument1))
                    continue
                }

                if (o6.i_2.F(argument1) && typeParameter.y() != d0_2.IN_VARIANCE) {
                    list2.add(G_2(argument2, if (d0_2.OUT_VARIANCE == typeParameter.y()) d0_2.INVARIANT else d0_2.OUT_VARIANCE))
                    continue
                }

                list2.add(
                    if (o6.i_2.y(argument2) && argument2.g0()) {
                        G_2(argument1, if (d0_2.IN_VARIANCE == typeParameter.y()) d0_2.INVARIANT else d0_2.IN_VARIANCE)
                    } else {
                        G_2(argument2, if (d0_2.OUT_VARIANCE == typeParameter.y()) d0_2.INVARIANT else d0_2.OUT_VARIANCE)
                    }
                )
            }

            return f7.c_2.q(type, list2, null, 6)
        }

        @JvmStatic
        fun clearRange(array: Array<Any?>, fromIndex: Int, toIndex: Int) {
            // toIndex is exclusive. Clearing the slots drops their references.
            for (i in fromIndex until toIndex) {
                array[i] = null
            }
        }

        @JvmStatic
        fun addExactInt(arg1: Int, arg2: Int): Int {
            val result = arg1 + arg2

            // Addition can overflow only when both operands have the same sign, and then the
            // wrapped result has the other sign. Example: Int.MAX_VALUE + 1 gives Int.MIN_VALUE,
            // which throws; 5 + -7 never throws.
            if ((arg1 xor result) < 0 && (arg1 xor arg2) >= 0) {
                throw ArithmeticException("The calculation caused an overflow: $arg1 + $arg2")
            }

            return result
        }

        @JvmStatic
        fun addExactLong(arg1: Long, arg2: Long): Long {
            val result = arg1 + arg2

            // Same sign rule as the Int version. Long.MAX_VALUE + 1 wraps negative and throws.
            if ((arg1 xor result) < 0L && (arg1 xor arg2) >= 0L) {
                throw ArithmeticException("The calculation caused an overflow: $arg1 + $arg2")
            }

            return result
        }

        @JvmStatic
        fun multiplyExactInt(arg1: Int, arg2: Int): Int {
            // The product of two Ints always fits exactly in a Long, so a range check is enough.
            // Example: 65536 * 65536 = 4294967296, above Int.MAX_VALUE, so it throws.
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
                    // arg1 is neither 0 nor ±1 here, so dividing by it is safe. If the product
                    // wrapped, dividing back does not give arg2.
                    val result = arg1.toLong() * arg2

                    if (result / arg1.toLong() != arg2) {
                        throw ArithmeticException("Multiplication overflows a long: $arg2 * $arg1")
                    }

                    return result
                }
            }
        }

        @JvmStatic
        fun multiplyExactLong(arg1: Long, arg2: Long): Long {
            // The shortcuts for 1 and 0 run before the division check, so that check never divides
            // by zero.
            if (arg2 == 1L) {
                return arg1
            }

            if (arg1 == 1L) {
                return arg2
            }

            if (arg1 == 0L || arg2 == 0L) {
                return 0L
            }

            val result = arg1 * arg2

            // The division check alone misses Long.MIN_VALUE * -1: the product wraps back to
            // Long.MIN_VALUE, and Long.MIN_VALUE / -1 is again Long.MIN_VALUE, so that pair must
            // be rejected explicitly.
            if (result / arg2 != arg1 || (arg1 == Long.MIN_VALUE && arg2 == -1L) || (arg2 == Long.MIN_VALUE && arg1 == -1L)) {
                throw ArithmeticException("Multiplication overflows a long: $arg1 * $arg2")
            }

            return result
        }

        @JvmStatic
        fun negateExactInt(arg1: Int): Int {
            // -Int.MIN_VALUE wraps back to Int.MIN_VALUE, so that is the only input that throws.
            if (arg1 == Int.MIN_VALUE) {
                throw ArithmeticException("Integer.MIN_VALUE cannot be negated")
            }

            return -arg1
        }

        @JvmStatic
        fun subtractExactLong(arg1: Long, arg2: Long): Long {
            val result = arg1 - arg2

            // Subtraction can overflow only when the operands differ in sign and the result's sign
            // differs from arg1. Example: Long.MIN_VALUE - 1 wraps to Long.MAX_VALUE and throws.
            if ((arg1 xor result) < 0L && (arg1 xor arg2) < 0L) {
                throw ArithmeticException("The calculation caused an overflow: $arg1 - $arg2")
            }

            return result
        }

        @JvmStatic
        fun toIntExact(arg1: Long): Int {
            // These bounds are Int.MIN_VALUE and Int.MAX_VALUE, inclusive.
            if (arg1 >= -2147483648L && arg1 <= 2147483647L) {
                return arg1.toInt()
            }

            throw ArithmeticException("Value cannot fit in an int: $arg1")
        }

        @JvmStatic
        fun throwGlideModuleError(arg1: Class<*>, arg2: ReflectiveOperationException) {
            throw RuntimeException("Unable to instantiate GlideModule implementation for $arg1", arg2)
        }

        @JvmStatic
        fun resolveResourceId(
            context: Context,
            attrRes: Int
        ): Int {
            val typedArray = context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(attrRes))
            // Returns -1 when the attribute is not defined in that style. The array is recycled
            // before returning, so it is never reused.
            val actualResId = typedArray.getResourceId(0, -1)
            typedArray.recycle()
            return actualResId
        }

        @JvmStatic
        fun lookupInstance(type: H7_2): A6.p_2 {
            val cached = A6.q_2.d.get(type) as A6.p_2?
            return cached ?: r6.p_2.f(type)
        }

        @JvmStatic
        fun subscribeWithRetry(observable: Observable<*>, observer: Observer<*>, type: Int) {
            val timeoutSeconds = when (type) {
                0 -> 9L
                else -> 30L
            }

            // The timeout comes before retryWhen, so each timeout error on an attempt reaches
            // RetryFlatMapFunction. Type 0 gets 9 seconds; every other type gets 30.
            val sharedObservable = observable.timeout(timeoutSeconds, TimeUnit.SECONDS)
                .retryWhen(RetryFlatMapFunction(type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .publish()

            // The filtered observer subscribes before connect(), so it sees every item. publish()
            // emits nothing until connect() runs.
            sharedObservable.filter(ResponseCodePredicate)
                .subscribe(observer as Observer<Any>)

            // connect() starts the upstream subscription on the io scheduler. Results are
            // delivered on the main thread.
            sharedObservable.connect()
        }

        @JvmStatic
        fun checkFieldValue(field: org.joda.time.d_2, arg1: Int, arg2: Int, arg3: Int) {
            // Both bounds are inclusive: arg1 equal to arg2 or arg3 passes.
            if (arg1 < arg2 || arg1 > arg3) {
                throw o_2(field.type, arg1, arg2, arg3)
            }
        }

        @JvmStatic
        fun checkFieldRange(fieldType: org.joda.time.e_2, arg1: Int, arg2: Int, arg3: Int) {
            if (arg1 < arg2 || arg1 > arg3) {
                throw o_2(fieldType, arg1, arg2, arg3)
            }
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
        @JvmField
        var logLevel = 10

        @JvmStatic
        fun logWarning(tag: String, msgFormat: String, vararg args: Any?) {
            val logTag = "WALogger-" + tag
            // The thresholds 3, 5 and 6 match the values of Log.DEBUG, Log.WARN and Log.ERROR. The
            // default logLevel of 10 suppresses all three methods.
            if (logLevel <= 5) {
                val msg = when {
                    // String.format runs only when args are given, so a message containing '%' and
                    // no args is logged unchanged.
                    args.isNotEmpty() -> String.format(msgFormat, *args)
                    else -> msgFormat
                }
                Log.w(logTag, msg, null)
            }
        }

        @JvmStatic
        fun regionMatches(arg1: Array<Any?>, arg2: Int, arg3: Int, arg4: List<*>): Boolean {
            // A length mismatch returns false without touching the array. The caller must keep
            // arg2 + arg3 within arg1. Elements are compared with ==, that is with equals.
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
        fun arrayRegionToString(arg1: Array<Any?>, arg2: Int, arg3: Int, arg4: P5.g_2<*>): String {
            // The capacity is only a starting estimate. The builder grows if elements print
            // longer.
            val sBuilder = StringBuilder(arg3 * 3 + 2)
            sBuilder.append("[")
            for (i in 0 until arg3) {
                if (i > 0) {
                    sBuilder.append(", ")
                }

                val elem = arg1[arg2 + i]

                // An element that is arg4 itself prints as a placeholder, so the collection's own
                // toString does not recurse.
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
            V3.b_2.d("d").n(3, "params==>${Gson().toJson(params)}")
            // DateUtils.instance must be set before this call, or the !! throws. Only the
            // encrypted JSON is sent, wrapped as {"body": <encrypted>}.
            val encryptedBody = Gson().toJson(params).let { DateUtils.instance!!.encryptByPublicKey(it) }
            val wrappedParams = mapOf("body" to encryptedBody)
            val requestBody = Gson().toJson(wrappedParams)
            return requestBody.toRequestBody(AppConstants.MEDIA_TYPE_JSON)
        }

        @JvmStatic
        fun approximateCapturedType(simpleKotlinType: x_2): k7.a_2<x_2> {
            if (f7.c_2.l(simpleKotlinType)) {
                val original = f7.c_2.m(simpleKotlinType)
                val approximatedOriginal = approximateCapturedType(original)
                val lowerProjection = f7.c_2.E(simpleKotlinType)
                val approximatedLowerProjection = approximateCapturedType(lowerProjection)
                val combinedLower = f7.c_2.f(f7.c_2.m(approximatedOriginal.a as x_2), f7.c_2.E(approximatedLowerProjection.a as x_2))
                val inLower = f7.c_2.i(combinedLower, simpleKotlinType)
                val combinedUpper = f7.c_2.f(f7.c_2.m(approximatedOriginal.b as x_2), f7.c_2.E(approximatedLowerProjection.b as x_2))
                val inUpper = f7.c_2.i(combinedUpper, simpleKotlinType)
                return k7.a_2(inLower, inUpper)
            } else {
                val constructor: L_2 = simpleKotlinType.X()

                if (simpleKotlinType.X() is S6.b_2) {
                    val projection: P_2 = (constructor as S6.b_2).projection
                    val type: x_2 = projection.b()
                    val replacedType: x_2 = a0_2.h(type, simpleKotlinType.g0())
                    val projectionKind: d0_2 = projection.a()

                    when (projectionKind) {
                        d0_2.IN_VARIANCE -> {
                            val superType = R3.l_2.q(simpleKotlinType).p()
                            return k7.a_2(replacedType, superType)
                        }
                        d0_2.OUT_VARIANCE -> {
                            val subType = R3.l_2.q(simpleKotlinType).o()
                            val replacedSubType: x_2 = a0_2.h(subType, simpleKotlinType.g0())
                            return k7.a_2(replacedSubType, replacedType)
                        }
                        else -> {
                            // Projection kinds other than IN_VARIANCE and OUT_VARIANCE end up
                            // here.
                            throw AssertionError("Only nontrivial projections should have been captured, not: $projection")
                        }
                    }
                } else if (simpleKotlinType.J().isNotEmpty() && simpleKotlinType.J().size == constructor.parameters.size) {
                    val substitutionArguments = ArrayList<k7.e_2>()
                    val substitutionArgumentsWithStarProjections = ArrayList<k7.e_2>()

                    // For each argument the declared variance is combined with the projection's. A
                    // star projection is always treated as out.
                    for ((typeProjection, typeParameter) in simpleKotlinType.J().zip(constructor.parameters)) {
                        val variance: d0_2 = typeParameter.y()
                        val combinedVariance: d0_2 = when {
                            typeProjection.c() -> d0_2.OUT_VARIANCE
                            else -> X_2.b(variance, typeProjection.a())
                        }

                        val typeArgument: k7.e_2 = when (combinedVariance) {
                            d0_2.INVARIANT -> {
                                val type: x_2 = typeProjection.b()
                                val sameType: x_2 = typeProjection.b()
                                k7.e_2(typeParameter, type, sameType)
                            }
                            d0_2.IN_VARIANCE -> {
                                val type: x_2 = typeProjection.b()
                                val superType = V6.e_2.e(typeParameter).p()
                                k7.e_2(typeParameter, type, superType)
                            }
                            d0_2.OUT_VARIANCE -> {
                                val subType = V6.e_2.e(typeParameter).o()
                                val type: x_2 = typeProjection.b()
                                k7.e_2(typeParameter, subType, type)
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }

                        val isStarProjection: Boolean = typeProjection.c()

                        // Star projections go unchanged into both lists. Other arguments are
                        // approximated recursively: the first list takes upper of b and lower of
                        // c, the second takes lower of b and upper of c.
                        if (isStarProjection) {
                            substitutionArguments.add(typeArgument)
                            substitutionArgumentsWithStarProjections.add(typeArgument)
                        } else {
                            val approximationBounds = approximateCapturedType(typeArgument.b)
                            val lower = approximationBounds.a as x_2
                            val upper = approximationBounds.b as x_2
                            val approximationBounds2 = approximateCapturedType(typeArgument.c)
                            val lower2 = approximationBounds2.a as x_2
                            val upper2 = approximationBounds2.b as x_2
                            substitutionArguments.add(k7.e_2(typeArgument.a, upper, lower2))
                            substitutionArgumentsWithStarProjections.add(k7.e_2(typeArgument.a, lower, upper2))
                        }
                    }

                    // The lower bound collapses when any argument's bounds are not equal types
                    var hasInconsistentArgument = false

                    for (substitutionArgument in substitutionArguments) {
                        if (!g7.d_2.a.b(substitutionArgument.b, substitutionArgument.c)) {
                            hasInconsistentArgument = true
                            break
                        }
                    }

                    val lowerBound: x_2 = if (hasInconsistentArgument) {
                        R3.l_2.q(simpleKotlinType).o()
                    } else {
                        substituteArguments(simpleKotlinType, substitutionArguments)
                    }

                    val upperBound: x_2 = substituteArguments(simpleKotlinType, substitutionArgumentsWithStarProjections)
                    return k7.a_2(lowerBound, upperBound)
                } else {
                    // Types with no arguments, or with a count differing from the constructor's
                    // parameters, return the same type as both results.
                    return k7.a_2(simpleKotlinType, simpleKotlinType)
                }
            }
        }

        @JvmStatic
        @Throws(Exception::class)
        fun copyFile(src: File, dest: File): File? {
            val maxRetries = 3

            // Up to three attempts. On any failure the destination is deleted, and the third
            // failure is rethrown with both paths.
            for (attempt in 0 until maxRetries) {
                try {
                    if (!dest.exists()) {
                        // A destination with no parent directory makes !! throw. The catch below
                        // counts that as a failed attempt.
                        dest.parentFile!!.apply {
                            if (!exists()) {
                                mkdirs()
                            }
                        }
                        dest.createNewFile()
                    }

                    FileInputStream(src).channel.use { srcChannel ->
                        FileOutputStream(dest).channel.use { dstChannel ->
                            srcChannel.transferTo(0, srcChannel.size(), dstChannel)
                        }
                    }

                    return dest

                } catch (e: Exception) {
                    // This also deletes a destination file that already existed before the call,
                    // not only a partial copy.
                    dest.delete()
                    if (attempt == maxRetries - 1) {
                        throw Exception("Failed to copy file[src=${src.absolutePath}, dest=${dest.absolutePath}]", e)
                    }
                }
            }

            // The loop either returns dest or throws on its last attempt, so this null is never
            // returned.
            return null
        }

        @JvmStatic
        fun createChainedScope(debugName: String, scopes: Iterable<Y6.o_2>): Y6.o_2 {
            val scopeList = o7.f_2<Y6.o_2>()

            for (scope in scopes) {
                // Entries identical to Y6.n_2.b are dropped. Y6.a_2 instances are flattened into
                // their c contents, so the result never nests one Y6.a_2 inside another.
                if (scope === Y6.n_2.b) continue
                if (scope is Y6.a_2) {
                    scopeList.addAll(scope.c)
                } else {
                    scopeList.add(scope)
                }
            }

            // With no scopes left the result is Y6.n_2.b, and with one it is that scope itself,
            // unwrapped.
            return when (scopeList.b) {
                0 -> Y6.n_2.b
                1 -> scopeList[0]
                else -> Y6.a_2(debugName, scopeList.toTypedArray())
            }
        }

        @JvmStatic
        fun createPlugin(plugin: Q1.d_2): c2.b_2? {
            var configurable: c2.b_2? = null
            when (plugin) {
                Q1.d_2.ut -> {
                    val created = R1.h().also {
                        it.a = AtomicBoolean(false)
                    }
                    configurable = created
                }
                Q1.d_2.tlog -> {
                    val created = R1.a_2(2).also {
                        it.b = AtomicBoolean(false)
                    }
                    configurable = created
                    return configurable

                }
                Q1.d_2.watch -> {
                    val created = R1.i_2().also {
                        it.a = AtomicBoolean(false)
                    }
                    configurable = created
                    return configurable

                }
                Q1.d_2.crashreporter -> {
                    // Unlike the other branches, this instance gets no AtomicBoolean assigned.
                    val created = R1.a_2()
                    configurable = created
                    return configurable

                }
                Q1.d_2.apm -> {
                    val created = R1.a_2(0).also {
                        it.b = AtomicBoolean(false)
                    }
                    configurable = created
                    return configurable

                }
                Q1.d_2.networkmonitor -> {
                    val created = R1.c_2().also {
                        it.b = AtomicBoolean(false)
                    }
                    configurable = created
                    return configurable

                }
                Q1.d_2.olympic -> {
                    val created = R1.e_2().also {
                        it.a = AtomicBoolean(false)
                    }
                    configurable = created
                    return configurable

                }
                else -> {
                    // Unknown plugins get only a warning and a null result.
                    Log.w("AliHaAdapter", "plugin not exist! ")
                    return configurable
                }
            }
            return configurable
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

        @JvmStatic
        fun queryAvcPerformancePoint(useSecureSupport: Boolean): Int {
            try {
                val format = m_2().apply {
                    m = androidx.media3.common.D_2.m("video/avc")
                }
                    .let { androidx.media3.common.n_2(it) }

                // Returns 0 when the format has no n, no decoder is found, or w_2 is thrown.
                // Returns 1 when the first decoder listing performance points covers none of them.
                // Returns 2 when one covers the target point.
                if (format.n != null) {
                    val decoderInfos: List<w0.o_2> = z_2.g(w0.j_2.k0_3, format, useSecureSupport, false)

                    for (decoderInfo in decoderInfos) {
                        // Decoders without codec info or video capabilities are skipped, and the
                        // next decoder is checked.
                        if (decoderInfo.d == null || decoderInfo.d!!.videoCapabilities == null) {
                            continue
                        }

                        val supportedPerformancePoints: List<MediaCodecInfo.VideoCapabilities.PerformancePoint?>? = decoderInfo
                            .d!!.videoCapabilities!!.supportedPerformancePoints

                        if (supportedPerformancePoints != null && supportedPerformancePoints.isNotEmpty()) {
                            val targetPoint = A_2.n().let { A_2.g() }

                            for (point in supportedPerformancePoints) {
                                if (point!!.covers(targetPoint)) {
                                    return 2
                                }
                            }
                            return 1
                        }
                    }
                }
            } catch (e: w_2) {
                // Ignore exceptions during codec query
            }
            return 0
        }

        @JvmStatic
        fun findClassFile(finder: q6.n_2, classId: P6.b_2, jvmMetadataVersion: O6.f_2): w6.b_2? {
            val result = finder.n(classId, jvmMetadataVersion)
            // Null when the finder finds nothing. Otherwise k0 must be a w6.b_2, or the cast
            // throws.
            return if (result != null) result.k0 as w6.b_2 else null
        }

        // Wraps value + offset into the inclusive range [min, max]
        @JvmStatic
        fun randomInRange(value: Int, offset: Int, min: Int, max: Int): Int {
            val sum = value + offset
            // min == max also throws, so a one-value range is never accepted.
            if (min >= max) throw IllegalArgumentException("MIN > MAX")
            val let: Int = max - min + 1
            val let2: Int = sum - min
            // Wraps the sum into min..max, using modulo the range size. Example with min 1 and max
            // 10: sum 13 gives 1 + 12 % 10 = 3. Sum -3 gives let2 -4, absRemainder 4, so 1 + (10 -
            // 4) = 7.
            return if (let2 >= 0) min + let2 % let
            else when (val absRemainder: Int = -let2 % let) {
                // An exact multiple below min lands on min, not on max + 1.
                0 -> min
                else -> min + (let - absRemainder)
            }
        }

        @JvmStatic
        fun launchOnIo(block: b6.a_2) {
            CoroutineHelper.launchSafely(CoroutineHelper.globalScope(), Dispatchers.IO, ScopedBlock(block, null), 2)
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
        fun instantiateGlideModule(arg1: String): OkHttpGlideModule {
            val clazz: Class<*>

            try {
                clazz = Class.forName(arg1)
            } catch (e: ClassNotFoundException) {
                throw IllegalArgumentException("Unable to find GlideModule implementation", e)
            }

            val module: Any

            try {
                module = clazz.getDeclaredConstructor().newInstance()
            } catch (e: InstantiationException) {
                throwGlideModuleError(clazz, e)
                // throwGlideModuleError always throws, but its return type is Unit. This throw
                // keeps module definitely assigned for the compiler and is never reached.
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

            if (module is OkHttpGlideModule) {
                return module
            }

            // A class that loads but is not an OkHttpGlideModule is rejected here, after its
            // constructor has already run.
            throw RuntimeException("Expected instanceof GlideModule, but found: $module")
        }
    }
}
