/*
 * Implements several unrelated callback and factory interfaces on one object, with the single
 * owner field supplying whatever each callback needs. Methods that use owner cast it to their own
 * type: install receiver, session, message sender, application, selector array, class loader,
 * class mapper or coroutine continuation. An instance therefore works only for the callbacks that
 * match the owner it was built with. The other methods log or return fixed values, and
 * createAdapter chooses between an asynchronous and a default codec adapter by SDK level.
 */
package app.profile

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.appcompat.widget.x_2
import androidx.core.view.e_2
import androidx.media3.common.D_2
import androidx.media3.common.n_2
import androidx.profileinstaller.ProfileInstallReceiver
import app.log.Logger
import classes.ClassLoading
import codec.AdapterFactory
import codec.CodecAdapter
import com.amap.api.col._3nsl.A7_2
import com.google.common.util.concurrent.p_2
import config.Config
import config.EmptyResult
import core.DefaultAdapterFactory
import core.EventBus
import descriptors.ClassDescriptor
import graph.Neighbors
import input.InputStateListener
import install.InstallCallback
import kotlinx.coroutines.CancellableContinuation
import metadata.JvmMetadataVersion
import names.ClassId
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import segment.SegmentIndex
import selection.Selector
import session.Session
import startup.AppInitializer
import stats.sender.MessageSender2
import types.KotlinType
import util.MediaLog
import util.Util
import java.io.IOException
import java.io.Serializable

class CallbackAdapter :
    Neighbors,
    Callback<Any?>,
    SegmentIndex,
    InstallCallback,
    AdapterFactory,
    MessageSender2,
    Selector {

    /**
     * This is the only state. A null owner makes the nullable casts in send and createAdapter
     * yield null, while the other casts throw.
     */
    @JvmField
    var owner: Any?

    constructor(owner: Any?) {
        this.owner = owner
    }

    constructor() {
        // A plain Any fits none of the casts, so only the methods that ignore owner work.
        owner = Any()
    }

    /**
     * kind is not used, and owner stays null.
     */
    constructor(kind: Int) {
        owner = null
    }

    override fun logCompressedDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun onInstallResult(
        resultCode: Int,
        response: Serializable?
    ) {
        // Code 9 and any unlisted value map to an empty message.
        val result = when (resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6 to 8 are failures and are logged as errors with response as the attached
        // Throwable. In every case the code is then stored on the owner, which must be a
        // ProfileInstallReceiver.
        if (resultCode == 6 ||
            resultCode == 7 ||
            resultCode == 8
        ) Log.e("ProfileInstaller", result, response as Throwable?)
        else Log.d("ProfileInstaller", result)

        (owner as ProfileInstallReceiver).setResultCode(resultCode)
    }

    override fun isAvailable(): Boolean = true

    override fun getSession(a: Long): Session = owner as Session

    override fun unitDelay(a: Long, b: Long): Long = 1L

    override fun unitValue(a: Long): Long = 1L

    override fun zeroDelay(a: Long, b: Long): Long = 0L

    override fun zeroOffset(a: Long, b: Long): Long = 0L

    /**
     * This is one above Long.MIN_VALUE.
     */
    override fun minimumValue(a: Long, b: Long): Long = -9223372036854775807L

    override fun maxOffset(): Long = 0L

    /**
     * Returns the second argument unchanged.
     */
    override fun pick(a: Long, b: Long): Long = b

    override fun offset(a: Long): Long = 0L

    override fun send(message: String?, topic: String?) {
        // A null owner drops the message silently.
        val m: MessageSender2 = (owner as MessageSender2?) ?: return
        m.send(message, topic)
    }

    // Asynchronous adapters from API 31 on, or from API 28 on Amazon TV devices.
    @Throws(IOException::class)
    override fun createAdapter(context: x_2): CodecAdapter {
        val sdkInt = Util.SDK_INT
        if (sdkInt >= 23) {
            var asynchronous = true
            // For example, SDK 30 with an Application owner that has the tv_screen feature stays
            // asynchronous. SDK 27 or a null owner falls back to the default factory, and SDK 22
            // skips this block entirely.
            if (sdkInt < 31) {
                val application: Context? = owner as Application?
                if (application == null || sdkInt < 28 ||
                    !application.packageManager.hasSystemFeature("com.amazon.hardware.tv_screen")
                ) {
                    asynchronous = false
                }
            }
            if (asynchronous) {
                val format = (context.c as n_2)
                val trackType = D_2.h(format.n)
                MediaLog.log(
                    "DMCodecAdapterFactory",
                    "Creating an asynchronous MediaCodec adapter for track type " + Util.trackTypeName(trackType)
                )

                return Logger(
                    p_2(trackType, 2),
                    p_2(trackType, 3),
                    false
                ).createAdapter(context)
            }
        }
        return DefaultAdapterFactory().createAdapter(context)
    }

    override fun select(formats: List<*>, e_2: e_2): Any? {
        // The selectors are asked in array order. Null entries and null answers are skipped, the
        // first non-null answer wins, and an empty array gives null.
        for (selector in owner as Array<Selector?>) {
            selector ?: continue
            val result = selector.select(formats, e_2) ?: continue
            return result
        }
        return null
    }

    fun getEmptyResult(component: androidx.media3.common.x_2): EmptyResult {
        // Each !! throws if component.b is null; otherwise the result is always EMPTY.
        component.b!!
        component.b!!
        return EmptyResult.EMPTY
    }

    fun findKotlinClass(classId: ClassId, jvmMetadataVersion: JvmMetadataVersion): InputStateListener? {
        // Nested classes are separated by '$' in binary names.
        val kotlinClassName = classId.relativeClassName.raw.value.replace(
            '.',
            '$'
        )

        val packageFqName = classId.packageFqName
        // For package a.b and relative name Outer.Inner this loads a.b.Outer$Inner; in the root
        // package it loads just Outer$Inner.
        val notRootPackage = !packageFqName.raw.isRoot()

        val clazz: Class<*> = ClassLoading.loadClassOrNull(
            if (notRootPackage) "$packageFqName.$kotlinClassName" else kotlinClassName,
            (owner) as ClassLoader
        ) ?: return null
        // A class that loads but has no EventBus info also yields null.
        val classInfo = EventBus.forClass(clazz) ?: return null
        return InputStateListener(
            classInfo,
            9,
        )
    }

    override fun collectSuperclasses(o: Any): Iterable<ClassDescriptor> {
        val l: Collection<KotlinType> = (o as ClassDescriptor).getTypeConstructor().getSupertypes()
        // Supertypes whose declaration is not a ClassDescriptor are dropped. The rest go through
        // the owner's ClassMapper in supertype order, keeping the descriptor itself when mapping
        // returns null.
        return l.map {
            val descriptor =
                it.getConstructor().getDeclarationDescriptor()?.getOriginal() as? ClassDescriptor ?: return@map null

            return@map (owner as ClassMapper).mapClass(descriptor) ?: descriptor
        }.filterNotNull();
    }

    /**
     * A Retrofit failure resumes the owner continuation with the exception, so the owner must be a
     * CancellableContinuation.
     */
    override fun onFailure(
        call: Call<Any?>,
        t: Throwable
    ) {
        (owner as CancellableContinuation<Any?>).resumeWith(Result.failure(t))
    }

    /**
     * Resumes with the whole Response, not its body, so HTTP error statuses also arrive as
     * success.
     */
    override fun onResponse(
        call: Call<Any?>,
        response: Response<Any?>
    ) {
        (owner as CancellableContinuation<Any?>).resumeWith(Result.success(response))
    }

    companion object {
        // Always ends in a NullPointerException.
        @JvmStatic
        fun buildConfig(e: AppInitializer): Config? {
            A7_2(20, false)
            HashMap<Any?, Any?>()
            throw NullPointerException()
        }
    }
}
