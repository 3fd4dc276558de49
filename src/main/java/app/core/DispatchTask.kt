package app.core

import app.dispatch.SwitchRunnable
import app.ui.binding.SlidingButtonBaseBinding
import app.compat.DraggableView
import app.dialog.AppDialog
import app.drawable.StringRes
import app.core.ActivityLifecycleListener
import app.core.ActivityRecreator
import app.core.DispatchTask2
import app.analytics.EventAction
import app.analytics.EventCollector
import app.audio.AudioManagerProvider
import app.bandwidth.MeterListener
import app.emoji.FontLoader
import app.emoji.metadata.EmojiMetadata
import app.font.TypefaceFactory
import app.init.AppInitializer
import app.media.HandlerPoster
import app.media.NetworkListenerEntry
import app.playback.PlaybackMonitor
import app.playback.PlaybackOwner
import app.task.TaskHolder
import app.util.ObjectHolder
import app.video.VideoSurfaceView
import app.widget.PositionTracker
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.datepicker.DateSelector
import com.google.android.material.motion.MaterialBackOrchestrator
import com.google.common.base.Ascii
import com.vellara.driver.ui.HeatMapActivity
import com.vellara.driver.ui.OrderDetailActivity
import com.vellara.driver.ui.LoginStepTwoFragment
import com.vellara.driver.ui.OrderPhoneCheckFragment
import com.vellara.driver.ui.google.GrabOrderDetailGoogleActivity
import com.vellara.driver.ui.google.OrderPreviewGoogleMapFragment
import androidx.fragment.app.F_2
import androidx.media3.exoplayer.B_2
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.disposables.Disposable
import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.os.Build
import android.os.SystemClock
import android.os.Trace
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Runs one of several posted actions chosen by kind. Each kind casts target to a fixed type, so a
 * kind paired with the wrong target throws ClassCastException when run. Any kind above 27 falls to
 * the else branch and treats target as a PositionTracker.
 */
class DispatchTask(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {

    // Resets the bandwidth estimation state when the network type changes
    private fun onNetworkTypeChanged() {
        val entry = target as NetworkListenerEntry
        // When the reference yields null, the change is dropped.
        val listener = entry.listenerRef.get() as MeterListener?
        if (listener != null) {
            val networkType = entry.observer.getNetworkType()
            val meter = listener.meter
            // All meter fields are read and written under the meter's own monitor.
            synchronized(meter) {
                val previousType = meter.networkType
                // Resets only when no type was stored yet (0) or resetOnNetworkChange is set, and
                // only if the type really changed or no country code has been resolved. Once the
                // country is known, repeated reports of the same type change nothing.
                if ((previousType == 0 || meter.resetOnNetworkChange) && (previousType != networkType || meter.countryCode == null)) {
                    meter.networkType = networkType
                    // For types 0, 1 and 8 only networkType is stored; the estimate and the
                    // collected samples are kept.
                    if (networkType != 1 && networkType != 0 && networkType != 8) {
                        // The country is resolved once and reused by later changes.
                        if (meter.countryCode == null) {
                            val context = meter.context
                            val telephonyManager = context?.getSystemService("phone") as TelephonyManager?
                            val networkCountryIso = telephonyManager?.networkCountryIso
                            // The network country ISO from the telephony service is preferred. The
                            // default locale's country is used when that service is missing or
                            // reports an empty ISO. Ascii.toUpperCase ignores locale casing rules.
                            meter.countryCode = if (telephonyManager != null && !TextUtils.isEmpty(networkCountryIso))
                                Ascii.toUpperCase(networkCountryIso!!)
                            else
                                Ascii.toUpperCase(Locale.getDefault().country)
                        }
                        meter.bitrateEstimate = meter.initialBitrateEstimate(networkType)
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        // Flushes the pending sample before the reset. Elapsed time only counts
                        // while transfers are active, e.g. start 1000 and now 4500 with one
                        // transfer gives 3500, with none gives 0.
                        meter.notifyBandwidthSample(
                            if (meter.activeTransfers > 0) (elapsedRealtime - meter.sampleStartTime).toInt() else 0,
                            meter.sampleBytes,
                            meter.bitrateEstimate
                        )
                        // The new sample window starts now, so time before the change is not
                        // counted in the next sample.
                        meter.sampleStartTime = elapsedRealtime
                        meter.sampleBytes = 0L
                        meter.totalBytes = 0L
                        meter.totalElapsedTime = 0L
                        val percentile = meter.percentile
                        // The percentile state returns to empty so samples from the old network do
                        // not weigh in the new estimate.
                        percentile.samples.clear()
                        percentile.sortOrder = -1
                        percentile.nextSampleIndex = 0
                        percentile.totalWeight = 0
                    }
                }
            }
        }
    }

    override fun run() {
        when(kind){
            0 -> {
                val activity = target as Activity
                // A finishing activity is left alone rather than recreated.
                if(activity.isFinishing)
                    return
                val sdkInt = Build.VERSION.SDK_INT
                if(sdkInt>=28)
                    activity.recreate()
                else{
                    // API 26 and 27 need the relaunch request to destroy the activity
                    val needsHackForDestroy = (sdkInt==26) || (sdkInt==27)
                    val requestRelaunchMethod = ActivityRecreator.sRequestRelaunchMethod
                    // The reflective path needs a performStop method in either form, and on 26 and
                    // 27 also requestRelaunch. Otherwise it goes straight to the plain recreate at
                    // the end.
                    if ((!needsHackForDestroy || requestRelaunchMethod != null)
                        && (ActivityRecreator.sPerformStopMethod != null || ActivityRecreator.sPerformStopLegacyMethod != null)) {
                        try{
                            // If the token or the main thread field is null, control falls through
                            // to the plain recreate.
                            val token: Any? = ActivityRecreator.sTokenField.get(activity)
                            if(token!=null){
                                val activityThread: Any? = ActivityRecreator.sMainThreadField.get(activity)
                                if(activityThread!=null){
                                    val application=activity.application
                                    val listener=ActivityLifecycleListener(activity)
                                    // The listener is registered before the relaunch is requested,
                                    // so it is in place for the callbacks the relaunch causes.
                                    application.registerActivityLifecycleCallbacks(listener)
                                    val handler = ActivityRecreator.sHandler
                                    handler.post(DispatchTask2(0,listener,token))
                                    try{
                                        if(needsHackForDestroy){
                                            // If this call throws, the finally still queues the
                                            // cleanup task, the catch swallows the error, and the
                                            // plain recreate below runs.
                                            requestRelaunchMethod.invoke(activityThread,token,null,null,0,false,null,null,false,false)
                                        }
                                        else
                                            activity.recreate()
                                    }finally{
                                        // Queued in finally so the listener gets its cleanup task
                                        // whether or not the relaunch succeeded.
                                        handler.post(DispatchTask2(application,1,listener,false))
                                    }
                                    // Skips the fallback recreate once the reflective path has
                                    // run.
                                    return
                                }
                            }
                        }catch(t:Throwable){
                            // fall back to a plain recreate below
                        }
                    }
                    activity.recreate()
                }
            }
            1 -> {
                val draggable = target as DraggableView
                draggable.mDecorView.getWindowVisibleDisplayFrame(draggable.screenBounds)
                // 刷新 Window 信息
                val context1 = draggable.mContext
                val wm = context1.applicationContext.getSystemService(
                    Context.WINDOW_SERVICE) as WindowManager
                // Width and height are read separately by the same rule: window metrics bounds on
                // R and later, the display's real size before that.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { // 获取物理屏幕相关信息
                    val currentWindowMetrics = wm.currentWindowMetrics
                    val screenWidth = currentWindowMetrics.bounds.width()
                    draggable.screenWidth = screenWidth
                } else {
                    val point = Point()
                    wm.defaultDisplay.getRealSize(point)
                    draggable.screenWidth = point.x
                }
                val context = draggable.mContext
                val wm2 = context.applicationContext.getSystemService(
                    Context.WINDOW_SERVICE) as WindowManager
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { // 获取物理屏幕相关信息
                    val currentWindowMetrics2 = wm2.currentWindowMetrics
                    val screenHeight = currentWindowMetrics2.bounds.height()
                    draggable.screenHeight = screenHeight
                } else {
                    val point2 = Point()
                    wm2.defaultDisplay.getRealSize(point2)
                    draggable.screenHeight = point2.y
                }
                val context2 = draggable.mContext.applicationContext
                // The dimension is looked up by name. An identifier of 0 means it was not found,
                // and the limit becomes 0.
                val topLimitId = context2.applicationContext.resources.getIdentifier("status_bar_height", "dimen", "android")
                draggable.topLimit = if (topLimitId > 0) context2.applicationContext.resources.getDimensionPixelSize(
                    topLimitId) else 0
                val context3 = draggable.mContext
                val bottomLimitId = context3.applicationContext.resources.getIdentifier("navigation_bar_height", "dimen", "android")
                draggable.bottomLimit = if (bottomLimitId > 0) context3.applicationContext.resources.getDimensionPixelSize(
                    bottomLimitId) else 0
                Log.i("BaseDraggable", "刷新当前 Window 信息" + "mCurrentWindowWidth:" + draggable.screenWidth + " mCurrentWindowHeight:" + draggable.screenHeight + " ")
                // Runs last because it relies on the sizes and limits set above.
                draggable.updateViewLocation()
            }
            2 -> {
                val surfaceView = target as VideoSurfaceView
                val surface = surfaceView.surface
                if (surface != null) {
                    // Listeners are told the surface is gone (null) before it is released. The
                    // list iterates over a snapshot, so listeners added or removed meanwhile do
                    // not disturb the loop.
                    for (listener in surfaceView.listeners as CopyOnWriteArrayList<*>) {
                        (listener as B_2).b.d1(null)
                    }
                }
                // Both fields are nulled after release, so running this kind again does nothing.
                surfaceView.surfaceTexture?.release()
                surface?.release()
                surfaceView.surfaceTexture = null
                surfaceView.surface = null
            }
            3 -> {
                val dialog = target as AppDialog
                (dialog.binding as SlidingButtonBaseBinding).slidingButton.setText(StringRes.login_stepOne_verify_pass)
                (dialog.binding as SlidingButtonBaseBinding).slidingButton.setTextAlpha(1.0f)
                (dialog.binding as SlidingButtonBaseBinding).slidingButton.setTextColor(-1)
            }
            4 ->{
                (target as MainThreadDisposable).onDispose()
            }
            5 ->{
                (target as TaskHolder).task.execute()
            }
            6 -> {
                val loader = target as FontLoader
                // If the callback is already cleared, the font is never fetched.
                synchronized(loader.lock) {
                    if (loader.callback == null)
                        return
                }
                try {
                    val fontInfo = loader.fetchFont()
                    val resultCode = fontInfo.resultCode
                    if (resultCode == 2) {
                        synchronized(loader.lock) {}
                    }
                    // Any nonzero result, including 2, ends in the failure path below.
                    if (resultCode != 0) {
                        throw RuntimeException(
                            "fetchFonts result is not OK. ($resultCode)"
                        )
                    }

                    // Trace sections nest. Each endSection sits in a finally so begin and end stay
                    // paired when creation throws.
                    Trace.beginSection(
                        "EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface"
                    )
                    val metadataRepo = try {
                        val fontInfos = arrayOf(fontInfo)
                        Trace.beginSection(AppInitializer.sectionName("TypefaceCompat.createFromFontInfo"))
                        val typeface = try {
                            TypefaceFactory.impl.createFromFontInfo(loader.context, fontInfos, 0)
                        } finally {
                            Trace.endSection()
                        }
                        val buffer = com.bumptech.glide.c_2.w(loader.context, fontInfo.uri)
                        // A missing buffer or typeface is turned into an exception, so the
                        // callback gets onFailed instead of a partial result.
                        if (buffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        Trace.beginSection("EmojiCompat.MetadataRepo.create")
                        try {
                            EmojiMetadata(typeface, com.bumptech.glide.d_2.p(buffer))
                        } finally {
                            Trace.endSection()
                        }
                    } finally {
                        Trace.endSection()
                    }
                    // The callback is read under the lock. If it was cleared meanwhile, the result
                    // is dropped.
                    synchronized(loader.lock) {
                        loader.callback?.onLoaded(metadataRepo)
                    }
                    loader.cleanUp()
                } catch (e: Throwable) {
                    synchronized(loader.lock) {
                        loader.callback?.onFailed(e)
                    }
                    loader.cleanUp()
                }
            }
            7 -> {
                (target as F_2).invalidateOptionsMenu()
            }
            8 -> {

                val holder = target as androidx.activity.i_2
                val runnable = holder.k0
                if (runnable != null) {
                    runnable.run()
                    holder.k0 = null
                }

            }
            9 -> {
                val activityResultCaller = (target as androidx.activity.o_2)
                try{
                    androidx.activity.o_2.l(activityResultCaller)
                }catch (e:IllegalStateException){
                    // Only these two exact messages are swallowed. A null or different message
                    // rethrows.
                    if(!e.message.equals("Can not perform this action after onSaveInstanceState")){
                        throw e
                    }
                }catch (e:NullPointerException){
                    if(!e.message.equals("Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")){
                        throw e
                    }
                }
            }
            10 -> {
                androidx.activity.p_2.a(target as androidx.activity.p_2)
            }
            11 -> {

                val holder = target as ObjectHolder

                (holder.secondary as Context).unregisterReceiver(holder.target as androidx.media3.exoplayer.a_2)

            }
            12 -> {
                val receiver = target as androidx.media3.exoplayer.a_2
                if (receiver.c.b) {
                    receiver.a.b.f1(3, false)
                }
            }
            13 -> {

                val player = (target as androidx.media3.exoplayer.E_2)

                // A fresh session id is stored on the hub before the message is posted, so the
                // field is already set when the handler runs.
                val audioSessionId: Int? = AudioManagerProvider.getAudioManager(player.q0).generateAudioSessionId()
                val listenerHub = player.N0
                listenerHub.audioSessionId = audioSessionId

                val msg = SwitchRunnable(23, listenerHub, audioSessionId)
                (listenerHub.handler as HandlerPoster).post(msg)

            }
            14 -> {
                WorkInitializer.b(target as WorkInitializer)
            }
            15 -> {
                CarouselLayoutManager.e(target as CarouselLayoutManager)
            }
            16 -> {
                DateSelector.a(target as EditText)
            }
            17 -> {
                (target as MaterialBackOrchestrator).startListeningForBackCallbacksWithPriorityOverlay()
            }
            18 -> {
                (target as HeatMapActivity).let { activity ->
                    activity.aMap?.uiSettings?.apply {
                        // The footer is nameView plus 40dp rounded, e.g. density 2.75 gives
                        // 40*2.75+0.5 = 110.5, so 110 px. Nothing happens when aMap is null.
                        val footerHeight = activity.requireBinding().nameView.height + (40f * activity.resources.displayMetrics.density + 0.5f).toInt()
                        val contentHeight = activity.requireBinding().modelView.height
                        setLogoBottomMargin(contentHeight+footerHeight)
                    }
                }
            }
            19 -> {
                val fragment = target as LoginStepTwoFragment
                // Focus comes first because showSoftInput acts on the focused view. Without a
                // context the keyboard is skipped, but the countdown still starts.
                fragment.binding.smsCodeTwoInput.requestFocus()
                fragment.context?.let { context ->
                    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE)
                    if (inputMethodManager != null) {
                        val imm = inputMethodManager as InputMethodManager
                        imm.showSoftInput(fragment.binding.smsCodeTwoInput, 0)
                    }
                }
                fragment.loginViewModel.startCountDown()
            }
            20 -> {
                run{
                    val activity = target as OrderDetailActivity
                    val uiSettings = activity.aMap.uiSettings
                    // The margin is contentLayout plus 10dp, e.g. density 3 gives 30.5, so 30 px.
                    uiSettings.setLogoBottomMargin(activity.binding.contentLayout.height +
                        (10f * activity.resources.displayMetrics.density + 0.5f).toInt())
                }
            }
            21 -> {
                val fragment = target as OrderPhoneCheckFragment
                fragment.binding.etWay.requestFocus()
                fragment.context?.let { context ->
                    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE)
                    if (inputMethodManager != null) {
                        val imm = inputMethodManager as InputMethodManager
                        imm.showSoftInput(fragment.binding.etWay, 0)
                    }
                }
            }
            22 -> {
                run{
                    val activity = target as GrabOrderDetailGoogleActivity
                    val bottom = activity.mBinding.detailInfo.bottomPanel.height
                    activity.googleMap?.let {
                        val context = activity.mBinding.q0.context
                        it.setPadding(0, context.applicationContext.resources.getIdentifier("status_bar_height", "dimen", "android").let { statusBarHeightId ->
                            if (statusBarHeightId>0) context.applicationContext.resources.getDimensionPixelSize(
                                statusBarHeightId
                            ) else 0
                        }, 0, if(bottom>200) bottom else 1000)
                    }
                }
            }
            23 -> {
                run {
                    val orderPreviewGoogleMapFragment = target as OrderPreviewGoogleMapFragment
                    val bottom = orderPreviewGoogleMapFragment.binding.includedLayout.bottomPanel.height
                    orderPreviewGoogleMapFragment.googleMap?.let {
                        val context = orderPreviewGoogleMapFragment.binding.q0.context
                        it.setPadding(0, context.applicationContext.resources.getIdentifier("status_bar_height", "dimen", "android").let { statusBarHeightId ->
                                if(statusBarHeightId>0)context.applicationContext.resources.getDimensionPixelSize(statusBarHeightId)else 0
                        }, 0, if(bottom>200) bottom else 1000)
                    }
                }
            }
            24 -> {

                (target as Disposable).dispose()

            }
            25 -> {
                onNetworkTypeChanged()
            }
            26 -> {

                val collector = target as EventCollector
                collector.sendEvent(
                    collector.createEventTime(),
                    1028,
                    EventAction(6)
                )
                // The event is sent before the listeners are released, so they still receive it.
                collector.listeners.release()

            }
            27 -> {

                val monitor = target as PlaybackMonitor
                // Below the threshold nothing changes. At or above it, a flush is flagged and the
                // counter restarts from 0.
                if (monitor.accumulatedTime >= 300000L) {
                    (monitor.listener.owner as PlaybackOwner).flushRequested = true
                    monitor.accumulatedTime = 0L
                }

            }
            else ->{
                (target as PositionTracker).position = -1
            }
        }
    }
}
