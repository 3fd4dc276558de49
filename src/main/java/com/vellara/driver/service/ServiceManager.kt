package com.vellara.driver.service

import android.Manifest
import android.animation.ValueAnimator
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.CycleInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.audio.VoicePrompts
import app.compat.AnimationStateListener
import app.compat.DispatchRunnable
import app.compat.DraggableView
import app.compat.FloatingWindowManager
import app.compat.VibrationHelper
import app.compat.WindowXUpdateListener
import config.AppConstants
import com.hjq.permissions.XXPermissions
import com.phoebe.permissions.library.PermissionLocationInterceptor
import app.drawable.LayoutIds
import app.drawable.StringRes
import app.drawable.ViewIds
import app.evretro.ActionClickListener
import app.log.LogUtil
import com.vellara.driver.R
import com.vellara.driver.model.DriverManager
import com.vellara.driver.util.CoroutineHelper
import com.vellara.driver.util.launchSafely
import com.vellara.driver.util.VellaraDriverHelper
import com.vellara.driver.util.LocationLanguageUtil
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import java.util.Timer

/**
 * Starts and stops the app's foreground services and owns the background floating window and its
 * timer.
 */
object ServiceManager {
    private var floatingWindow: FloatingWindowManager? = null
    @JvmField
    var floatingTimer: Timer? = null

    /**
     * Matches by fully qualified class name against the running services the system reports.
     */
    fun isServiceRunning(serviceClass: Class<*>): Boolean {
        val systemService =
            VellaraDriverHelper.application.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val recentTasks = systemService.getRunningServices(Int.MAX_VALUE)
        for (item in recentTasks) {
            if (serviceClass.name.equals(item.service.className)) {
                return true
            }
        }
        return false
    }
    /**
     * The window is rebuilt on every background event while logged in; the old one is hidden and
     * dropped first so only one exists. Otherwise the window and its timer are torn down.
     */
    fun onAppBackgroundChanged(isAppInBackground: Boolean) {
        LogUtil.setTag(TAG).log(3,
            "mFloatingWindowManager---appInBackground--$isAppInBackground"
        )
        if (isAppInBackground && DriverManager.loginState.value) {
            //显示悬浮窗
            floatingWindow?.hide()
            floatingWindow = null
            val application = VellaraDriverHelper.application
            floatingWindow = FloatingWindowManager(application)

            val layoutParams = floatingWindow!!.layoutParams
            val contentView = floatingWindow!!.decorView
            val view = LayoutInflater.from(application)
                .inflate(
                    LayoutIds.layout_floating_window,
                    contentView,
                    false
                )
            // Leaves only the freshly inflated layout in the window.
            if (contentView.childCount > 0) {
                contentView.removeAllViews()
            }
            contentView.addView(view)

            val viewLayoutParams = view.layoutParams
            if (viewLayoutParams is ViewGroup.MarginLayoutParams) {
                viewLayoutParams.topMargin = 0
                viewLayoutParams.bottomMargin = 0
                viewLayoutParams.leftMargin = 0
                viewLayoutParams.rightMargin = 0
            }

            // A window without its own gravity takes the layout's gravity (-1 means unset) and
            // falls back to bottom-end.
            if (layoutParams.gravity == Gravity.NO_GRAVITY) {
                if (viewLayoutParams is FrameLayout.LayoutParams) {
                    if (viewLayoutParams.gravity != -1) {
                        layoutParams.gravity = viewLayoutParams.gravity
                    }
                } else if (viewLayoutParams is LinearLayout.LayoutParams) {
                    if (viewLayoutParams.gravity != -1) {
                        layoutParams.gravity = viewLayoutParams.gravity
                    }
                }
                if (layoutParams.gravity == Gravity.NO_GRAVITY) {
                    layoutParams.gravity = Gravity.BOTTOM or Gravity.END
                }
            }
            // If the window wraps content both ways it adopts the layout's size; otherwise the
            // layout is forced to the window's size.
            if (layoutParams.width == WindowManager.LayoutParams.WRAP_CONTENT
                && layoutParams.height == WindowManager.LayoutParams.WRAP_CONTENT
            ) {
                layoutParams.width = viewLayoutParams.width
                layoutParams.height = viewLayoutParams.height
            } else {
                viewLayoutParams.width = layoutParams.width
                viewLayoutParams.height = layoutParams.height
            }

            floatingWindow!!.rescheduleUpdate()
            // Offset from the edge chosen by gravity.
            layoutParams.y = 500
            floatingWindow!!.rescheduleUpdate()
            floatingWindow!!.postDelayed(0, DispatchRunnable(floatingWindow!!, 2))

            try {
                val phoneView =
                    if (ViewIds.phone_view == -1) null else contentView.findViewById<View>(ViewIds.phone_view)
                phoneView?.setBackgroundResource(AppConstants.appFloatingWindowIcon)
            } catch (e: Exception) {
                Log.d("FloatingWindowManager", "setOnViewClickListener exception $e")
                e.printStackTrace()
            }
            try {
                val phoneView =
                    if (ViewIds.phone_view == -1) null else contentView.findViewById<View?>(ViewIds.phone_view)
                phoneView?.setOnClickListener(ActionClickListener(1))
            } catch (e: Exception) {
                Log.d("FloatingWindowManager", "setOnViewClickListener exception $e")
                e.printStackTrace()
            }
            val draggable = DraggableView()
            draggable.topLimit = 144
            draggable.screenBounds = Rect()
            draggable.canDrag = true
            floatingWindow!!.draggable = draggable

            layoutParams.flags = layoutParams.flags and WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL.inv()
            floatingWindow!!.rescheduleUpdate()
            // The drag helper is attached here only if the window is already showing.
            if (floatingWindow!!.isShowing) {
                floatingWindow!!.updateLayout()
                draggable.attach(floatingWindow!!, floatingWindow!!.application)
            }

            floatingWindow?.show()
            // DriverManager.isLocked is what is passed as the online flag.
            val online = DriverManager.isLocked.value
            updateDriverState(DriverManager.elapsedTime.value, online, true)
            // The check task runs at once, then every 120000 ms (2 × 60 × 1000), only while locked
            // or holding an order and logged in.
            if (DriverManager.isLocked.value || DriverManager.currentOrderId.value > 0) {
                LogUtil.setTag(TAG).log(3, "mFloatingWindowManager===" + DriverManager.currentOrderId.value)
                VoicePrompts.playHighPrecisionLocationPrompt()
                if (DriverManager.loginState.value) {
                    floatingTimer?.cancel()
                    if (floatingTimer == null) {
                        floatingTimer = Timer()
                    }
                    floatingTimer?.schedule(CheckTimerTask(), 0, 2 * 60 * 1000)
                }
            } else {
                //停止定时器
                floatingTimer?.cancel()
                floatingTimer = null
            }
        } else {
            //隐藏悬浮窗
            floatingWindow?.hide()
            floatingWindow = null
            floatingTimer?.cancel()
            floatingTimer = null
        }
    }
    /**
     * With the service running, recording switches only when another non-zero order is active; the
     * same order or id 0 leaves it alone. Otherwise state is reset and the service is started with
     * the id under "driverOrderId".
     */
    fun startAudioRecording(driverOrderId: Long) {
        val audioRecordManager = AudioRecordManager.instance
        if (isServiceRunning(AudioRecordService::class.java)) {
            val driverId = audioRecordManager.driverOrderId
            if ((driverId > 0) && driverOrderId != driverId) {
                //有正在录音的订单不是当前订单 停止当前订单 开始当前订单
                AudioRecordManager.countDownTimer?.cancel()
                AudioRecordManager.countDownTimer = null
                audioRecordManager.stopRecord()
                audioRecordManager.startRecord(driverOrderId)
            }
        } else {
            //停止当前录音 开启新的录音
            audioRecordManager.stopRecord()
            val application = VellaraDriverHelper.application
            val intent = Intent(application, AudioRecordService::class.java).apply {
                putExtra("driverOrderId", driverOrderId)
            }
            // From Android O a service started this way must call startForeground promptly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ContextCompat.startForegroundService(application, intent)
            } else {
                application.startService(intent)
            }
        }
    }
    /**
     * Does nothing if the service is already running.
     */
    @JvmStatic
    fun startDriverService() {
        if (isServiceRunning(DriverService::class.java)) {
            return
        }
        // Started and bound as DriverServiceManager does it: its binder starts the location record.
        DriverServiceManager.instance.startService()
    }

    /**
     * Does nothing if the service is already running.
     */
    fun startLocationService() {
        //判断是否启动了定位的前台服务
        if (isServiceRunning(LocationService::class.java)) {
            return
        }
        val application = VellaraDriverHelper.application
        val intent = Intent(application, LocationService::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ContextCompat.startForegroundService(application, intent)
        } else {
            application.startService(intent)
        }
    }
    fun stopAllServices() {
        // DriverServiceManager's binding goes first: a bound service outlives stopService.
        DriverServiceManager.instance.stopLocationRecord()
        val application = VellaraDriverHelper.application
        application.stopService(Intent(VellaraDriverHelper.application, DriverService::class.java))
        application.stopService(
            Intent(
                VellaraDriverHelper.application,
                LocationService::class.java
            )
        )

        try {
            // The countdown is cleared before the audio service stops; failures here are logged,
            // and the other two stops are already done.
            AudioRecordManager.countDownTimer?.cancel()
            AudioRecordManager.countDownTimer = null
            application.stopService(
                Intent(
                    VellaraDriverHelper.application,
                    AudioRecordService::class.java
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * A positive elapsed time on a showing window means a new order: text, shake and vibration
     * start once, then the method returns without setting any other state text.
     */
    fun updateDriverState(elapsedTime: Long, isOnline: Boolean, playOrderAudio: Boolean) {
        val window = floatingWindow ?: return
        val driverState =
            if (ViewIds.tv_driver_state == -1) null else window.decorView.findViewById<TextView?>(ViewIds.tv_driver_state)
        if (window.isShowing && elapsedTime > 0) {
            // 收到新订单
            driverState?.text =
                VellaraDriverHelper.application.getString(StringRes.orders_received)
            if (window.isShowing && !window.isVibrating) {
                window.animator = ValueAnimator.ofFloat(0F, 1F)
                window.animator?.apply {
                    repeatCount = ValueAnimator.INFINITE
                    repeatMode = ValueAnimator.REVERSE
                    // Five shakes per 2000 ms cycle, reversed and repeated until stopped.
                    interpolator = CycleInterpolator(5F)
                    duration = 2000
                    addUpdateListener(WindowXUpdateListener(20f, window))
                    addListener(AnimationStateListener(window, 0))
                    start()
                }
                VibrationHelper.vibrate(window.application, 0)
                if (playOrderAudio) {
                    VoicePrompts.playRealTimeOrderPrompt()
                }
                window.isVibrating = true
                // Posted 20000 ms (20 × 1000) later.
                window.postDelayed(20 * 1000, DispatchRunnable(window, 1))
            }
            return
        }
        //处于服务中
        CoroutineHelper.getGlobalScope().launchSafely(Dispatchers.Main) {
            val driverOrderId = DriverManager.currentOrderId.first()
            if (driverOrderId > 0) {
                driverState?.text =
                    VellaraDriverHelper.application.getString(StringRes.in_service)
            }
        }
        if (isOnline) {
            driverState?.text = VellaraDriverHelper.application.getString(StringRes.listening_list)
        } else {
            driverState?.text = VellaraDriverHelper.application.getString(StringRes.running)
        }
    }

    private const val TAG = "DriverService"
    /**
     * 开启录音权限并开启定位
     */
    suspend fun startRecordWithPermission(activity: FragmentActivity): Boolean {
        LogUtil.setTag("LocationRecordManager").log(3,"startRecordWithPermissionRequest")
        return withContext(Dispatchers.Main) {
            val deferred = CompletableDeferred<Boolean>()
            if (!LocationLanguageUtil.ensureGpsEnabled(activity)) {
                deferred.complete(false)
                return@withContext false
            }
            XXPermissions.with(activity)
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .permission(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                .permission(Manifest.permission.RECORD_AUDIO)
                // The interceptor explains a denial of the location permissions.
                .interceptor(PermissionLocationInterceptor(activity))
                .request(PermissionResultCallback(deferred, 0))
            deferred.await()
        }
    }
}
