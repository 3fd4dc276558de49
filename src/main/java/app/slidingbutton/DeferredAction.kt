/*
 * Runs one deferred action on target when invoked, with caseId choosing the action; both values
 * are fixed at construction, so the object can be passed around as a () -> Any? and run later.
 * Depending on the case, it resolves the button's accent colour, rebuilds and starts the shared
 * audio player, returns an iterator, returns a fragment's host activity, builds a back-press
 * callback, clears a dialog flag or returns the target itself. The result type differs from case
 * to case, so callers must know which case they built.
 */
package app.slidingbutton

import app.audio.ExoPlayerErrorListener
import app.audio.ExoPlayerUtil
import android.util.TypedValue
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.extractor.DefaultExtractorsFactory
import com.vellara.driver.ui.MainActivity
import com.vellara.driver.ui.MainBackPressedCallback
import com.vellara.driver.ui.MainFragment
import com.vellara.driver.ui.MainOrderFragment
import com.vellara.driver.ui.ModeSettingActivity
import com.vellara.driver.ui.ModeSettingBackCallback
import com.vellara.driver.ui.NaviViewFragment
import com.vellara.driver.ui.OrderBillCheckFragment
import com.vellara.driver.ui.OrderConfirmMapFragment
import com.vellara.driver.ui.OrderPhoneCheckFragment
import com.vellara.driver.ui.OrderPreviewMapFragment
import com.vellara.driver.ui.PayMethodFragment
import com.vellara.driver.ui.ProcessOrderActivity
import com.vellara.driver.ui.ProcessOrderBackCallback
import com.vellara.driver.ui.LoginFragment
import com.vellara.driver.ui.google.BaseNaviGoogleFragment
import com.vellara.driver.ui.google.OrderConfirmFragment
import com.vellara.driver.ui.google.OrderPreviewGoogleMapFragment
import com.vellara.driver.util.CommonHelper2
import com.vellara.driver.util.VellaraDriverHelper
import id.ss564.lib.slidingbutton.SlidingButton
import androidx.media3.datasource.DefaultDataSource

/**
 * Runs one of several deferred actions on [target], chosen by [caseId].
 */
class DeferredAction(
    val target: Any,
    val caseId: Int,
) : () -> Any? {
    /**
     * caseId selects the branch. A target of the wrong type for that case throws
     * ClassCastException, and any id outside 0–20, negatives included, reaches the else branch.
     */
    override fun invoke(): Any? {
        // Shared result for cases 1 and 19, which act by side effect, and for ids with no branch.
        val unit = Unit
        return when (caseId) {
            0 -> {
                // With resolveRefs set to true, references are followed, so data holds the final
                // colour int rather than a resource id.
                val typedValue = TypedValue()
                ((target as SlidingButton)).context.theme.resolveAttribute(androidx.appcompat.R.attr.colorAccent, typedValue, true)
                typedValue.data
            }

            1 -> {
                // Recreates the shared player, queues the given URLs and starts playback
                ExoPlayerUtil.release()
                // Media sources are built from a DefaultDataSource factory with the default
                // extractors.
                val player =
                    ExoPlayer.Builder(VellaraDriverHelper.application).setMediaSourceFactory(
                        DefaultMediaSourceFactory(
                            DefaultDataSource.Factory(VellaraDriverHelper.application),
                            DefaultExtractorsFactory()
                        )
                    ).build()
                ExoPlayerUtil.player = player
                player.volume = 1f
                // Items are queued in array order, so the first URL plays first; an empty array
                // leaves the prepared player with nothing to play.
                for (url in target as Array<String>) {
                    player.addMediaItem(MediaItem.fromUri(url))
                }
                // The listener is attached before prepare, so errors raised while preparing reach
                // it.
                player.addListener(ExoPlayerErrorListener())
                player.prepare()
                // Playback begins as soon as preparation finishes.
                player.playWhenReady = true
                ExoPlayerUtil.released = true
                unit
            }

            2 -> (target as Array<Any?>).iterator()
            3 -> ((target as Iterable<Any?>)).iterator()
            // The fragment cases return the host activity; requireActivity throws
            // IllegalStateException if the fragment is not attached.
            4 -> ((target as LoginFragment)).requireActivity()
            // Each call builds a new callback for the given activity, as cases 7 and 15 also do.
            5 -> MainBackPressedCallback(target as MainActivity)
            6 -> ((target as MainFragment)).requireActivity()
            7 -> ModeSettingBackCallback(target as ModeSettingActivity)

            8 -> ((target as NaviViewFragment)).requireActivity()
            9 -> ((target as OrderBillCheckFragment)).requireActivity()
            10 -> ((target as OrderConfirmMapFragment)).requireActivity()
            11 -> ((target as OrderPhoneCheckFragment)).requireActivity()
            12 -> ((target as OrderPreviewMapFragment)).requireActivity()
            13 -> ((target as MainOrderFragment)).requireActivity()
            14 -> ((target as PayMethodFragment)).requireActivity()
            15 -> ProcessOrderBackCallback(target as ProcessOrderActivity)
            16 -> ((target as BaseNaviGoogleFragment)).requireActivity()
            17 -> ((target as OrderConfirmFragment)).requireActivity()
            18 -> ((target as OrderPreviewGoogleMapFragment)).requireActivity()
            19 -> {
                ((target as CommonHelper2)).forbiddenDialogShown = false
                unit
            }

            // Returns the target unchanged.
            20 -> (target)
            else -> {
                unit
            }
        }
    }
}
