/*
 * Rebuilds one of many Parcelable types from a Parcel, choosing the type by the integer
 * creatorType fixed at construction. createFromParcel reads fields in the exact order that type's
 * writer put them in, and newArray allocates an array of the matching element type. Both methods
 * switch on the same codes, so any new code must be added to both with the same type. Any code
 * outside 0 to 22 falls through to Requirements, and the unchecked cast to T means a wrong code
 * shows up only when the caller uses the value.
 */
package androidx.databinding

import android.content.Intent
import android.content.IntentSender
import android.graphics.Bitmap
import android.media.MediaDescription
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.MediaBrowserCompat.MediaItem
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.RatingCompat
import android.support.v4.os.ResultReceiver

import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.media3.exoplayer.offline.DownloadRequest
import androidx.media3.exoplayer.scheduler.Requirements
import androidx.versionedparcelable.ParcelImpl

import resultreceiver.ResultCallback
import resultreceiver.ResultCallbackConstants
import resultreceiver.ResultCallbackProxy

import com.amap.api.col._3nsl.az
import com.amap.api.col._3nsl.er
import com.amap.api.col._3nsl.v1_2
import com.tencent.cloud.huiyansdkface.facelight.net.model.FaceWillResult
import com.tencent.cloud.huiyansdkface.facelight.provider.WbFaceInnerError
import com.tencent.cloud.huiyansdkface.facelight.provider.WillParam

import java.util.ArrayList

/**
 * Parcelable.Creator shared by several types; [creatorType] selects which type is read and allocated.
 */
class TypedParcelCreator<T : Any?>(@JvmField val creatorType: Int) :
    Parcelable.Creator<T?> {

    /**
     * The parcel must be positioned at the start of the object. Each branch reads exactly its
     * type's fields, so changing the order or count of reads shifts every later value read from
     * the same parcel.
     */
    override fun createFromParcel(parcel: Parcel): T? {
        return when (creatorType) {
            // The nested value is read with this class's loader; a null that was written is
            // wrapped as null rather than failing.
            0 -> ObservableParcelable(parcel.readParcelable<Parcelable>(TypedParcelCreator::class.java.classLoader)
            )

            // Codes 1, 2, 3, 5, 18 and 22 hand the parcel to the type's own constructor, which
            // decides what and how much is read.
            1 -> ParcelImpl(parcel)

            2 -> FaceWillResult(parcel)

            3 -> MediaItem(parcel)

            4 -> {
                // A platform MediaDescription is read first and then converted to the compat form;
                // if it comes back null, the whole branch yields null.
                val description: MediaDescription? = MediaDescription.CREATOR.createFromParcel(parcel)
                if (description != null) {
                    // Each of these fields is taken from the platform description and passed
                    // through unchanged, except extras and the media URI, which are adjusted
                    // below.
                    val mediaId = android.support.v4.media.a_2.g(description)
                    val title = android.support.v4.media.a_2.i(description)
                    val subtitle = android.support.v4.media.a_2.h(description)
                    val descriptionText = android.support.v4.media.a_2.c(description)
                    val iconBitmap: Bitmap? = android.support.v4.media.a_2.e(description)
                    val iconUri = android.support.v4.media.a_2.f(description)
                    var extras: Bundle? = android.support.v4.media.a_2.d(description)
                    if (extras != null) {
                        extras = android.support.v4.media.session.b_2.a(extras)
                    }
                    // The media URI may travel inside extras under this key; only a bundle that
                    // exists can hold it.
                    val mediaUriExtra: Uri? = if (extras != null) {
                        extras.getParcelable<Uri>("android.support.v4.media.description.MEDIA_URI")
                    } else {
                        null
                    }
                    if (mediaUriExtra != null) {
                        // A bundle with the null marker and exactly two entries holds nothing
                        // beyond the two markers, so extras becomes null. For example, {MEDIA_URI,
                        // NULL_BUNDLE_FLAG} becomes null, while {MEDIA_URI, "k"} keeps only "k"
                        // after both markers are removed.
                        if (extras!!.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG")
                            && extras.size() == 2
                        ) {
                            extras = null
                        } else {
                            extras.remove("android.support.v4.media.description.MEDIA_URI")
                            extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG")
                        }
                    }
                    // The description's own URI is used only when extras did not carry one.
                    val mediaUri = mediaUriExtra ?: android.support.v4.media.b_2.a(description)
                    val compat = MediaDescriptionCompat(
                        mediaId, title, subtitle, descriptionText,
                        iconBitmap, iconUri, extras, mediaUri
                    )
                    // The compat object keeps a reference to the platform description it was built
                    // from.
                    compat.u0 = description
                    compat
                } else {
                    null
                }
            }

            5 -> MediaMetadataCompat(parcel)

            // Two values are read in this order: an int, then a float.
            6 -> RatingCompat(
                parcel.readInt(),
                parcel.readFloat()
            )

            // The boolean was stored as an int; only 1 reads as true, and 0 or any other value
            // reads as false.
            7 -> ObservableBoolean(parcel.readInt() == 1)

            8 -> ObservableByte(parcel.readByte())

            // The char was stored as an int; toChar keeps the low 16 bits, so 65 becomes 'A'.
            9 -> ObservableChar(parcel.readInt().toChar())

            10 -> ObservableDouble(parcel.readDouble())

            11 -> ObservableFloat(parcel.readFloat())

            12 -> ObservableInt(parcel.readInt())

            13 -> ObservableLong(parcel.readLong())

            // toShort keeps the low 16 bits of the stored int, so 70000 becomes 4464.
            14 -> ObservableShort(parcel.readInt().toShort())

            // Thirteen strings are read straight into fields in this order; any of them may be
            // null if null was written.
            15 -> WbFaceInnerError().apply {
                this.b = parcel.readString()
                this.k0 = parcel.readString()
                this.o0 = parcel.readString()
                this.p0 = parcel.readString()
                this.q0 = parcel.readString()
                this.r0 = parcel.readString()
                this.s0 = parcel.readString()
                this.t0 = parcel.readString()
                this.u0 = parcel.readString()
                this.w0 = parcel.readString()
                this.x0 = parcel.readString()
                this.y0 = parcel.readString()
                this.z0 = parcel.readString()
            }

            // Ints, floats, bytes, a double, longs and strings are interleaved here, so the writer
            // must use exactly this sequence. Each flag byte is true for any nonzero value.
            16 -> WillParam().apply {
                this.b = parcel.readInt()
                this.k0 = parcel.readInt()
                this.o0 = parcel.readInt()
                this.p0 = parcel.readInt()
                this.q0 = parcel.readInt()
                this.r0 = parcel.readFloat()
                this.s0 = parcel.readFloat()
                this.t0 = parcel.readFloat()
                this.u0 = parcel.readFloat()
                this.v0 = parcel.readByte() != 0.toByte()
                this.w0 = parcel.readByte() != 0.toByte()
                this.x0 = parcel.readByte() != 0.toByte()
                this.y0 = parcel.readByte() != 0.toByte()
                this.z0 = parcel.readFloat()
                this.A0_3 = parcel.readFloat()
                this.B0 = parcel.readFloat()
                this.C0 = parcel.readDouble()
                this.D0 = parcel.readLong()
                this.E0 = parcel.readLong()
                this.F0 = parcel.readLong()
                this.G0 = parcel.readFloat()
                this.H0 = parcel.readInt()
                this.I0 = parcel.readInt()
                this.J0 = parcel.readInt()
                this.K0 = parcel.readInt()
                this.L0 = parcel.readInt()
                this.M0 = parcel.readFloat()
                this.N0 = parcel.readInt()
                this.O0 = parcel.readString()
                this.P0 = parcel.readString()
                this.Q0 = parcel.readString()
                this.R0 = parcel.readString()
            }

            17 -> {
                // The receiver starts empty and only gets its callback from the binder read next.
                val receiver = ResultReceiver()
                val binder: IBinder? = parcel.readStrongBinder()
                val transactionCode = ResultCallbackConstants.transactionCode
                var callback: ResultCallback? = null
                // A null binder leaves the callback null.
                if (binder != null) {
                    // Use the local implementation when the binder lives in this process, otherwise wrap it
                    val localInterface: IInterface? = binder.queryLocalInterface(ResultCallback.DESCRIPTOR)
                    // When the binder belongs to this process, queryLocalInterface returns the
                    // local object, which is used directly with no proxy.
                    if (localInterface != null && localInterface is ResultCallback) {
                        callback = localInterface
                    } else {
                        // Otherwise calls go through a proxy that forwards them to the remote
                        // binder.
                        val proxy = ResultCallbackProxy()
                        callback = proxy
                        proxy.remote = binder
                    }
                }
                receiver.b = callback
                receiver
            }

            18 -> az(parcel)

            // Every default set here is replaced by a read further down, so the stored values all
            // come from the parcel.
            19 -> er().apply {
                this.b = 3.0f
                this.k0 = 20.0f
                this.o0 = Float.MIN_VALUE
                this.p0 = Float.MAX_VALUE
                this.q0 = 200.0f
                this.r0 = true
                this.s0 = -3355444
                this.t0 = 3.0
                this.u0 = ArrayList()
                this.b = parcel.readFloat()
                this.k0 = parcel.readFloat()
                this.o0 = parcel.readFloat()
                this.p0 = parcel.readFloat()
                this.q0 = parcel.readFloat()
                // The flag must have been written as a one-element boolean array; readBooleanArray
                // throws if the written length differs, and only element 0 is kept.
                val flags = BooleanArray(1)
                parcel.readBooleanArray(flags)
                this.r0 = flags[0]
                this.s0 = parcel.readInt()
                this.t0 = parcel.readDouble()
                // List elements are loaded with v1_2's class loader.
                this.u0 = parcel.readArrayList(v1_2::class.java.classLoader)
            }

            20 -> {
                // The result code comes first, then an int marking whether an Intent follows. A
                // marker of 0 leaves data null and reads no Intent bytes.
                val resultCode = parcel.readInt()
                val data: Intent? = if (parcel.readInt() != 0) {
                    Intent.CREATOR.createFromParcel(parcel)
                } else {
                    null
                }
                ActivityResult(resultCode, data)
            }

            // The IntentSender is required: a null one ends the read with a NullPointerException.
            // The Intent may be null, and two ints follow it, in this order.
            21 -> IntentSenderRequest(parcel.readParcelable<IntentSender>(IntentSender::class.java.classLoader)!!,
                parcel.readParcelable<Intent>(Intent::class.java.classLoader),
                parcel.readInt(),
                parcel.readInt()
            )

            // Any code not matched above, including negative codes and codes over 22, builds
            // Requirements from a single int.
            22 -> DownloadRequest(parcel)

            else -> Requirements(parcel.readInt())
        } as T?

    }

    /**
     * The element type for each code must match the type createFromParcel builds for that code.
     * Every slot starts as null, and a size of 0 gives an empty array.
     */
    override fun newArray(size: Int): Array<T?> {
        return when (creatorType) {
            0 -> arrayOfNulls<ObservableParcelable<*>>(size)
            1 -> arrayOfNulls<ParcelImpl>(size)
            2 -> arrayOfNulls<FaceWillResult>(size)
            3 -> arrayOfNulls<MediaItem>(size)
            4 -> arrayOfNulls<MediaDescriptionCompat>(size)
            5 -> arrayOfNulls<MediaMetadataCompat>(size)
            6 -> arrayOfNulls<RatingCompat>(size)
            7 -> arrayOfNulls<ObservableBoolean>(size)
            8 -> arrayOfNulls<ObservableByte>(size)
            9 -> arrayOfNulls<ObservableChar>(size)
            10 -> arrayOfNulls<ObservableDouble>(size)
            11 -> arrayOfNulls<ObservableFloat>(size)
            12 -> arrayOfNulls<ObservableInt>(size)
            13 -> arrayOfNulls<ObservableLong>(size)
            14 -> arrayOfNulls<ObservableShort>(size)
            15 -> arrayOfNulls<WbFaceInnerError>(size)
            16 -> arrayOfNulls<WillParam>(size)
            17 -> arrayOfNulls<ResultReceiver>(size)
            18 -> arrayOfNulls<az>(size)
            19 -> arrayOfNulls<er>(size)
            20 -> arrayOfNulls<ActivityResult>(size)
            21 -> arrayOfNulls<IntentSenderRequest>(size)
            22 -> arrayOfNulls<DownloadRequest>(size)
            else -> arrayOfNulls<Requirements>(size)
        } as Array<T?>
    }

}
