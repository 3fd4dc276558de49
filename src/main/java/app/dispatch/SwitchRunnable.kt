package app.dispatch

import android.app.job.JobParameters
import android.content.Context
import android.content.IntentFilter
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.media.AudioManager
import android.media.metrics.NetworkEvent
import android.media.metrics.PlaybackErrorEvent
import android.media.metrics.PlaybackMetrics
import android.media.metrics.TrackChangeEvent
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import android.util.Log
import android.view.Surface
import com.aliyun.emas.apm.components.ComponentRuntime
import com.aliyun.emas.apm.events.Event
import com.aliyun.emas.apm.inject.Provider
import com.amap.api.col._3nsl.Q0_2
import com.amap.api.col._3nsl.X_2
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLngBounds
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.maps.GoogleMap
import com.google.common.cache.RemovalListener
import com.google.common.cache.RemovalListeners
import com.google.common.cache.RemovalNotification
import com.vellara.driver.ui.GrabOrderDetailActivity
import com.vellara.driver.ui.OrderPreviewMapFragment
import com.vellara.driver.ui.google.HeatMapGoogleActivity
import com.vellara.driver.ui.google.OrderDetailGoogleActivity
import analytics.MetricsListener
import crash.CrashInfo
import events.AnalyticsEvent
import font.FontRetrievalCallback
import glview.TextureSurfaceView
import mapbridge.MapComponent
import mediautil.Diagnostics
import mediautil.JsonUtil
import mediautil.NetworkTelephonyCallback
import mediautil.NetworkTypeMonitor
import mediautil.ResultConsumer
import playback.AudioReadyCallback
import playback.Source
import provider.RepositoryProvider
import strictmode.PolicyViolation
import web.WebViewHolder
import java.util.Arrays
import java.util.concurrent.CopyOnWriteArrayList

/**
 * opcode picks the action. Any value not matched below, including negatives and values above 28,
 * reports playback metrics.
 */
class SwitchRunnable(val opcode: Int, val target: Any?, val payload: Any?) : Runnable {
  override fun run() {
    when (opcode) {
      0 -> (target as ResultConsumer).accept(payload)
      1 -> (target as SourceListener).onSource(payload as Source?)
      2 -> (target as FontRetrievalCallback).onFontRetrieved(payload as Typeface?)
      3 -> ComponentRuntime.a(target as com.aliyun.emas.apm.components.d_2, payload as Provider<*>?)
      4 -> ComponentRuntime.a(target as com.aliyun.emas.apm.components.c_2, payload as Provider<*>?)
      5 -> com.aliyun.emas.apm.components.b_2.a(target as MutableMap.MutableEntry<*, *>, payload as Event<*>?)
      6 -> ((target as X_2).o0 as MapComponent).delegate!!
      7 -> {
        val bridge = target as Q0_2
        val player = (bridge.o0 as androidx.media3.exoplayer.B_2).b
        player.x0.e(25, androidx.media3.exoplayer.z_2(payload as androidx.media3.common.Y_2?))
      }
      8 -> {
        val bridge = target as Q0_2
        val counters = payload as androidx.media3.exoplayer.e_2
        // Entering and leaving the lock makes writes made under it on another thread visible
        // before counters is read.
        synchronized(counters) {
        }
        val owner = bridge.o0 as androidx.media3.exoplayer.B_2
        val collector = owner.b.D0
        val eventTime = collector.eventTimeFor(collector.periodQueue.readingPeriodId)
        collector.sendEvent(eventTime, 1020, AnalyticsEvent(eventTime, counters, 5))
      }
      9 -> {
        val altFormat = target as TextureSurfaceView
        val texture = payload as SurfaceTexture
        val surface2 = altFormat.surfaceTexture
        val surface = altFormat.surface
        val surface3 = Surface(texture)
        altFormat.surfaceTexture = texture
        altFormat.surface = surface3
        // Listeners get the new surface before the previous texture and surface are released, so
        // they are never left holding a released one.
        for (listener in altFormat.listeners as CopyOnWriteArrayList<androidx.media3.exoplayer.B_2>) {
          listener.b.d1(surface3)
        }
        if (surface2 != null) {
          surface2.release()
        }
        if (surface != null) {
          surface.release()
        }
      }
      10 -> (target as WebViewHolder).webView.loadUrl(payload as String?)
      11 -> {
        val callback = payload as androidx.activity.J_2?
        val activity = target as androidx.activity.o_2
        activity.b.addObserver(androidx.activity.f_2(0, callback, activity))
      }
      12 -> {
        val runnable = payload as Runnable
        val executor = target as androidx.appcompat.app.s_2
        try {
          runnable.run()
        } finally {
          // Runs even if the runnable throws.
          executor.a()
        }
      }
      13 -> {
        val player = target as androidx.media3.exoplayer.E_2
        val update = payload as androidx.media3.exoplayer.H_2
        // Subtracts the acknowledged count from O0. For example, O0 at 3 and update.a at 2 leaves
        // 1 pending, and nothing below runs.
        player.O0 = player.O0 - update.a
        val pending = player.O0
        if (update.c) {
          player.P0 = update.d
          player.Q0 = true
        }
        // Apply the update only once every pending operation has been acknowledged
        if (pending == 0) {
          val playbackInfo = update.e as androidx.media3.exoplayer.d0_2
          val timeline = playbackInfo.a
          // If the timeline goes from non-empty to empty, i1 and j1 are reset to -1 and 0.
          if (!player.h1.a.p() && timeline.p()) {
            player.i1 = -1
            player.j1 = 0L
          }
          if (!timeline.p()) {
            val list = Arrays.asList(*(timeline as androidx.media3.exoplayer.h_2).h)
            // Entries are paired by index, so both lists must have the same length.
            Diagnostics.checkState(list.size == player.A0_3.size)
            var index = 0
            while (index < list.size) {
              (player.A0_3[index] as androidx.media3.exoplayer.D_2).b = list[index] as androidx.media3.common.N_2
              index++
            }
          }
          val positionUs: Long
          var discontinuity = true
          if (player.Q0) {
            // An unchanged period id and position mean no discontinuity is reported.
            if (playbackInfo.b == player.h1.b && playbackInfo.d == player.h1.s) {
              discontinuity = false
            }
            if (discontinuity) {
              if (!timeline.p() && !playbackInfo.b.isAd()) {
                val periodId = playbackInfo.b
                val windowPositionUs = playbackInfo.d
                val period = player.z0
                timeline.g(periodId.uid, period)
                // Window position plus period offset. For example, 5000000 plus 1000000 gives
                // 6000000. Ads and empty timelines use the window position unchanged.
                positionUs = windowPositionUs + period.e
              } else {
                positionUs = playbackInfo.d
              }
            } else {
              positionUs = -9223372036854775807L
            }
          } else {
            positionUs = -9223372036854775807L
            discontinuity = false
          }
          // Cleared so a later update reports a discontinuity only if it sets c again.
          player.Q0 = false
          player.g1(playbackInfo, 1, discontinuity, player.P0, positionUs)
        }
      }
      14 -> {
        val message = payload as androidx.media3.exoplayer.g0_2
        target as androidx.media3.exoplayer.K_2
        try {
          synchronized(message) {
          }
          try {
            message.a.c(message.c, message.d)
          } finally {
            // Called whether or not delivery throws.
            message.a(true)
          }
        } catch (e: androidx.media3.exoplayer.m_2) {
          Diagnostics.logError(
            "ExoPlayerImplInternal",
            "Unexpected error delivering message on external thread.",
            e
          )
          // Rethrown after logging so the failure is not swallowed.
          throw RuntimeException(e)
        }
      }
      15 -> JobInfoSchedulerService.a(target as JobInfoSchedulerService, payload as JobParameters?)
      16 -> RemovalListeners.a(target as RemovalListener<Any?, Any?>, payload as RemovalNotification<Any?, Any?>?)
      17 -> {
        val activity = target as GrabOrderDetailActivity
        // Bottom padding is the sheet height plus 200. A zero-height sheet gives exactly 200,
        // which falls back to 1200. A height of 400 gives 600.
        val localBounds = activity.mBinding.bottomSheet.container.height + 200
        activity.aMap?.animateCamera(
          CameraUpdateFactory.newLatLngBoundsRect(
            (payload as LatLngBounds.Builder).build(), 100, 100, 200, if (localBounds > 200) localBounds else 1200
          )
        )
      }
      18 -> {
        val fragment = target as OrderPreviewMapFragment
        // Same rule as above, using the bottom container height.
        val localBounds = fragment.binding.includedLayout.bottomContainer.height + 200
        fragment.map?.animateCamera(
          CameraUpdateFactory.newLatLngBoundsRect(
            (payload as LatLngBounds.Builder).build(), 100, 100, 200, if (localBounds > 200) localBounds else 1200
          )
        )
      }
      19 -> {
        val activity = payload as HeatMapGoogleActivity
        val height = activity.requireBinding().infoPanel.height
        // Converts 40 dp to pixels, rounding by adding 0.5. At density 2.0 this gives 80.5, so 80.
        val bottomPadding = activity.requireBinding().actionPanel.height + height +
          (40.0f * activity.resources.displayMetrics.density + 0.5f).toInt()
        (target as GoogleMap).setPadding(0, 0, 0, bottomPadding)
      }
      20 -> {
        val native = payload as OrderDetailGoogleActivity
        val bottomPadding = native.binding.mBottomBox.height +
          (5.0f * native.resources.displayMetrics.density + 0.5f).toInt()
        (target as GoogleMap).setPadding(100, 200, 100, bottomPadding)
      }
      21 -> {
        val connectedDeviceHeader = target as String?
        val fragmentViolation = payload as PolicyViolation
        Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $connectedDeviceHeader", fragmentViolation)
        // Rethrown after logging so the violation propagates.
        throw fragmentViolation
      }
      22 -> {
        val pickerFailure = target as Context
        val callback = payload as AudioReadyCallback
        RepositoryProvider.audioManager = pickerFailure.getSystemService("audio") as AudioManager?
        callback.onReady()
      }
      23 -> {
        val holder = target as CrashInfo
        val value = payload
        val previous = holder.currentValue
        holder.currentValue = value
        // Runs only when the value changes. The cast of previous fails unless it was an Int.
        if (previous != value) {
          val componentListener = holder.listener as androidx.media3.exoplayer.t_2
          previous as Int
          val audioSessionId = value as Int
          val player = componentListener.b
          player.i1()
          player.c1(1, 10, audioSessionId)
          player.c1(2, 10, audioSessionId)
          player.x0.e(21, androidx.media3.exoplayer.v_2(audioSessionId))
        }
      }
      24 -> {
        val monitor = target as NetworkTypeMonitor
        val intentFilter = IntentFilter()
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
        val receiver = androidx.appcompat.app.E_2(monitor, 2)
        (payload as Context).registerReceiver(receiver, intentFilter)
      }
      25 -> {
        val monitor = (target as androidx.appcompat.app.E_2).b as NetworkTypeMonitor
        val payloadContext = payload as Context
        val res0 = payloadContext.getSystemService("connectivity") as ConnectivityManager?
        // Map the active connection to a network type code
        val networkType = run {
          // No ConnectivityManager, or a SecurityException, gives 0. No active network, or one
          // that is not connected, gives 1.
          if (res0 == null) return@run 0
          val activeNetworkInfo = try {
            res0.activeNetworkInfo
          } catch (e: SecurityException) {
            return@run 0
          }
          if (activeNetworkInfo == null || !activeNetworkInfo.isConnected) 1 else when (activeNetworkInfo.type) {
            0, 4, 5 -> when (activeNetworkInfo.subtype) {
              1, 2 -> 3
              3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 14, 15, 17 -> 4
              13 -> 5
              18 -> 2
              // Subtype 20 maps to 9 only on SDK 29 and above, and to 0 otherwise.
              20 -> if (JsonUtil.sdkInt >= 29) 9 else 0
              else -> 6
            }
            1 -> 2
            6 -> 5
            9 -> 7
            else -> 8
          }
        }
        // On SDK 31 and above with type 5, updateNetworkType is called here only if registering or
        // unregistering the callback throws.
        if (JsonUtil.sdkInt >= 31 && networkType == 5) {
          try {
            val telephonyManager = payloadContext.getSystemService("phone") as TelephonyManager
            val telephonyCallback = NetworkTelephonyCallback(monitor)
            telephonyManager.registerTelephonyCallback(monitor.executor, telephonyCallback)
            telephonyManager.unregisterTelephonyCallback(telephonyCallback)
          } catch (e: RuntimeException) {
            monitor.updateNetworkType(5)
          }
        } else {
          monitor.updateNetworkType(networkType)
        }
      }
      26 -> (target as MetricsListener).playbackSession.reportTrackChangeEvent(payload as TrackChangeEvent)
      27 -> (target as MetricsListener).playbackSession.reportNetworkEvent(payload as NetworkEvent)
      28 -> (target as MetricsListener).playbackSession.reportPlaybackErrorEvent(payload as PlaybackErrorEvent)
      else -> (target as MetricsListener).playbackSession.reportPlaybackMetrics(payload as PlaybackMetrics)
    }
  }
}
