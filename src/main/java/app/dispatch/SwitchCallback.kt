/*
 * Implements eleven callback interfaces in one class, and the tag given at construction picks the
 * behaviour inside the methods that branch on it. An instance is useful only through the interface
 * it is handed to, with a tag matching one of that method's branches. Several methods (apply,
 * countLength, d, handle, processRegistrar and createExtractor's non-FLAC path) do the same thing
 * whatever the tag, while the others fall back to a default branch for any unlisted tag.
 */
package app.dispatch

import android.content.Context
import android.text.Editable

import androidx.media3.exoplayer.ExoPlaybackException
import androidx.transition.Transition

import basic.BasicExtractor

import com.aliyun.emas.apm.ApmCommonRegistrar
import com.aliyun.emas.apm.components.Component
import com.aliyun.emas.apm.components.ComponentRegistrar
import com.aliyun.emas.apm.components.ComponentRegistrarProcessor
import com.aliyun.emas.apm.inject.Deferred
import com.aliyun.emas.apm.inject.Provider
import com.aliyun.emas.apm.platforminfo.LibraryVersionComponent
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.textfield.TextInputLayout

import defaults.ExtractorDefaults
import extractor.Extractor
import extractor.ExtractorsFactory
import flagged.FlaggedExtractor
import logging.AppLog
import plain.PlainExtractor
import simple.SimpleExtractor
import util.ListenerEvent
import util.ResultConsumer

import java.lang.ref.ReferenceQueue
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.ExecutorService

import okhttp3.logging.HttpLoggingInterceptor

// One callback object for many interfaces; the tag selects what each method does.
class SwitchCallback(@JvmField val tag: Int) : ResultConsumer<Any?>,
    ComponentRegistrarProcessor,
    Deferred.DeferredHandler<Any?>,
    HttpLoggingInterceptor.Logger,
    ExtractorsFactory,
    androidx.databinding.d_2,
    ListenerEvent<Any?>,
    androidx.transition.z_2,
    LibraryVersionComponent.a_2<Any?>,
    ShapeAppearanceModel.CornerSizeUnaryOperator,
    TextInputLayout.LengthCounter
{
    // Tags 24, 25 and 26 select g, f and e; any other tag uses h, and the argument must be a
    // Context or null.
    override fun a(o: Any?): String? {
        val context = o as Context?
        return when (tag) {
            24 -> ApmCommonRegistrar.g(context)
            25 -> ApmCommonRegistrar.f(context)
            26 -> ApmCommonRegistrar.e(context)
            else -> ApmCommonRegistrar.h(context)
        }
    }

    // Tag 0 only dereferences lifecycleTracker, so a null value throws NullPointerException; other
    // tags shut down the executor they are passed.
    override fun accept(arg: Any?) {
        when (tag) {
            0 -> {
                (arg as EmasPageLifecycleCallbackWrapper).lifecycleTracker!!
            }
            else -> {
                (arg as ExecutorService).shutdown()
            }
        }
    }

    override fun apply(size: CornerSize): CornerSize {
        return MaskableFrameLayout.a(size)
    }

    // Tags 17 to 20 map to start, end, cancel and pause, and any other tag resumes; isReverse
    // reaches only start and end.
    override fun b(listener: Transition.TransitionListener, transition: Transition, isReverse: Boolean) {
        when (tag) {
            17 -> listener.onTransitionStart(transition, isReverse)
            18 -> listener.onTransitionEnd(transition, isReverse)
            19 -> listener.onTransitionCancel(transition)
            20 -> listener.onTransitionPause(transition)
            else -> listener.onTransitionResume(transition)
        }
    }

    // Each call returns a fresh single-element array, with FlaggedExtractor as the fallback for
    // tags outside 8 to 10.
    override fun createExtractors(): Array<Extractor> {
        return when (tag) {
            8 -> arrayOf<Extractor>(BasicExtractor())
            9 -> arrayOf<Extractor>(SimpleExtractor())
            10 -> arrayOf<Extractor>(PlainExtractor())
            else -> arrayOf<Extractor>(FlaggedExtractor(ExtractorDefaults.DEFAULT, 16))
        }
    }

    override fun countLength(editable: Editable?): Int {
        return TextInputLayout.b(editable)
    }

    // The queue must be non-null, or the !! throws NullPointerException.
    override fun d(
        binding: androidx.databinding.s_2?,
        fieldId: Int,
        queue: ReferenceQueue<androidx.databinding.s_2>?
    ): androidx.databinding.x_2? {
        return androidx.databinding.v_2(binding, fieldId, queue!!).d
    }

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    // Tag 6 calls FlacLibrary.isAvailable statically and returns the int-argument FLAC constructor
    // only when the result equals true, so false or null gives null. Every other tag returns the
    // no-argument MIDI constructor, and reflection errors propagate as declared.
    fun createExtractor(): Constructor<*>? {
        when (tag) {
            6 -> {
                // The FLAC extractor is only offered when its native library is available
                val isAvailable = Class.forName("androidx.media3.decoder.flac.FlacLibrary")
                    .getMethod("isAvailable")
                    .invoke(null)

                return if (true == isAvailable) {
                    Class.forName("androidx.media3.decoder.flac.FlacExtractor")
                        .asSubclass(Extractor::class.java)
                        .getConstructor(Int::class.javaPrimitiveType)
                } else {
                    null
                }
            }
            else -> {
                return Class.forName("androidx.media3.decoder.midi.MidiExtractor")
                    .asSubclass(Extractor::class.java)
                    .getConstructor()
            }
        }
    }

    override fun handle(provider: Provider<Any?>?) {
        com.aliyun.emas.apm.components.d_2.a(provider)
    }

    // Only tag 15 reports an unexpected ExoPlaybackException with error code 1003 to the player;
    // every other tag does nothing.
    override fun invoke(arg: Any?) {
        val player = arg as androidx.media3.common.I
        when (tag) {
            15 -> {
                player.o(ExoPlaybackException.createForUnexpected(androidx.media3.exoplayer.L_2(1), 1003))
            }
            else -> {
            }
        }
    }

    // Both branches log the same message with the okhttp prefix, so the tag has no effect on the
    // output.
    override fun log(message: String) {
        when (tag) {
            4 -> {
                AppLog.log("okhttp:$message")
            }
            else -> {
                AppLog.log("okhttp:$message")
            }
        }
    }

    // Returns the registrar's components list unchanged.
    override fun processRegistrar(registrar: ComponentRegistrar): List<Component<*>>? {
        return registrar.components
    }
}
