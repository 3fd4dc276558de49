package com.vellara.driver.util

import android.graphics.Point
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.media3.common.O_2
import com.google.common.collect.ImmutableList
import kotlin.jvm.internal.Ref
import picker.PickerAdapter
import app.drawable.ViewIds

/**
 * The fields hold different data depending on the constructor. The first suits bindViews for types
 * 0 and 1, and the second, type 2, suits d.
 */
class VideoTrackFactory : PickerAdapter, D0.o_2 {
    @JvmField
    val type: Int
    @JvmField
    val dialogRef: Any?
    @JvmField
    val titleText: String?
    @JvmField
    val trackIndices: Any?
    @JvmField
    val maxSize: Any?

    constructor(titleText: String?, dialogRef: Ref.ObjectRef<*>, onConfirm: (Any?) -> Unit, resultRef: Ref.ObjectRef<*>, type: Int) {
        this.type = type
        this.titleText = titleText
        this.dialogRef = dialogRef
        // The callback is stored in maxSize and the result holder in trackIndices, and bindViews
        // casts them back.
        this.maxSize = onConfirm
        this.trackIndices = resultRef
    }

    constructor(parameters: D0.k_2, titleText: String?, trackIndices: IntArray, maxSize: Point?) {
        this.type = 2
        this.dialogRef = parameters
        this.titleText = titleText
        this.trackIndices = trackIndices
        this.maxSize = maxSize
    }

    /**
     * Needs fields from the first constructor. type only picks the mode passed to both listeners.
     */
    override fun bindViews(view: View) {
        if (type == 0) {
            val auth = dialogRef as Ref.ObjectRef<*>
            view.findViewById<Button>(ViewIds.tv_finish).setOnClickListener(
                ConfirmClickListener(auth, maxSize as (Any?) -> Unit, trackIndices as Ref.ObjectRef<*>, 0))
            val text = view.findViewById<TextView>(ViewIds.tv_custom_title)
            text.text = titleText
            view.findViewById<ImageView>(ViewIds.iv_cancel).setOnClickListener(
                DialogCloseListener(0, auth))
        } else  {
            val auth = dialogRef as Ref.ObjectRef<*>
            view.findViewById<Button>(ViewIds.tv_finish).setOnClickListener(
                ConfirmClickListener(auth, maxSize as (Any?) -> Unit, trackIndices as Ref.ObjectRef<*>, 1))
            val text = view.findViewById<TextView>(ViewIds.tv_custom_title)
            text.text = titleText
            view.findViewById<ImageView>(ViewIds.iv_cancel).setOnClickListener(
                DialogCloseListener(1, auth))
        }
    }

    /**
     * Needs fields from the second constructor. index selects an entry of trackIndices.
     */
    override fun d(
        index: Int,
        group: O_2,
        supports: IntArray
    ): ImmutableList<D0.q_2> {
        val trackIndex = (trackIndices as IntArray)[index]
        val params = dialogRef as D0.k_2
        val viewport = maxSize as Point?
        val maxTrackWidth = viewport?.x ?: params.e
        val maxTrackHeight = viewport?.y ?: params.f
        val exceedVideoConstraintsIfNecessary = params.h
        var selectedTrackIndexCount = Int.MAX_VALUE
        // Without both limits, selectedTrackIndexCount stays Int.MAX_VALUE and every track is
        // marked.
        if (maxTrackWidth != Int.MAX_VALUE && maxTrackHeight != Int.MAX_VALUE) {
            for (i in 0 until group.a) {
                val format = group.d[i]
                val u = format.u
                val v = format.v
                if (u > 0 && v > 0) {
                    // When h allows it, the limits are swapped if the format's orientation differs
                    // from theirs. For example, a 1080x1920 format against 1920x1080 limits is
                    // fitted into 1080x1920.
                    val rotated = exceedVideoConstraintsIfNecessary &&  u > v != maxTrackWidth > maxTrackHeight
                    val maxTrackWidth2 = if (rotated) maxTrackHeight else maxTrackWidth
                    val maxTrackHeight2 = if (rotated) maxTrackWidth else maxTrackHeight
                    var size: Point
                    // Fits the format inside the limits and keeps its aspect ratio. The full side
                    // is the limit, and the other side comes from the helper call.
                    if (u * maxTrackHeight2 >= v * maxTrackWidth2) {
                        size = Point(maxTrackWidth2, k0.x_2.e(maxTrackWidth2 * v, u))
                    } else {
                        size = Point(k0.x_2.e(maxTrackHeight2 * u, v), maxTrackHeight2)
                    }
                    val pixelCount = u * v
                    // A format qualifies when both sides reach at least 98% of the fitted size.
                    // The smallest qualifying pixel count is kept.
                    val fitsViewport = u >= (size.x * 0.98f).toInt() && v >= (size.y * 0.98f).toInt()
                    if (fitsViewport && pixelCount < selectedTrackIndexCount) {
                        selectedTrackIndexCount = pixelCount
                    }
                }
            }
        }
        val trackInfos = ImmutableList.builder<D0.q_2>()
        for (i in 0 until group.a) {
            val bitrate = group.d[i].b()
            // A track is marked when no limit applied, or when b() is not -1 and does not exceed
            // that pixel count.
            val isTrackSelected =
                (selectedTrackIndexCount == Int.MAX_VALUE
                        || (bitrate != -1 && bitrate <= selectedTrackIndexCount))
            trackInfos.add(
                D0.q_2(
                    index,
                    group,
                    i,
                    params,
                    supports[i],
                    titleText,
                    trackIndex,
                    isTrackSelected
                )
            )
        }
        return trackInfos.build()
    }
}
