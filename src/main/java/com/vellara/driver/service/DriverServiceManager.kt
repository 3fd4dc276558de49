/*
 * A single shared instance that starts, binds and stops DriverService for location recording after
 * GPS and permission checks. It also runs an overlay window that takes the driver back to the
 * order or main screen, and a repeating timer that speaks a reminder to keep the app in the
 * foreground. The binder proxy is the shared state: `started` reports whether it is non-null, and
 * every location call goes through it with exceptions caught. Recording begins through
 * startRecordWithPermissionRequest and is torn down by stopLocationRecord, which also removes the
 * overlay. Audio recording is started through ServiceManager but stopped by stopping
 * AudioRecordService directly.
 */
package com.vellara.driver.service

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.vellara.driver.IDriverServiceInterface
import com.vellara.driver.R
import com.vellara.driver.config.Constants
import com.vellara.driver.floatingWindow.FloatingWindowManager
import com.vellara.driver.floatingWindow.SpringBackDraggable
import com.vellara.driver.model.DriverManager
import com.vellara.driver.ui.MainActivity
import com.vellara.driver.ui.ProcessOrderActivity
import com.vellara.driver.util.AppManager
import com.vellara.driver.util.AppUtils
import com.vellara.driver.util.ClickHelper
import com.vellara.driver.util.CommonHelper
import com.vellara.driver.util.VellaraDriverHelper
import com.vellara.driver.util.ToastUtil
import com.vellara.driver.util.appGlobalScope
import com.vellara.driver.util.launchCatch
import com.vellara.driver.util.tts.TtsUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.orhanobut.logger.Logger
import com.phoebe.permissions.library.PermissionLocationInterceptor
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

/**
 * Only reachable through `instance`, because the constructor is private.
 */
internal class DriverServiceManager private constructor() : DefaultLifecycleObserver {
    /**
     * One reminder timer held at a time; each start cancels the previous one before scheduling a
     * new one.
     */
    private var backgroundTimer: Timer? = null
    /**
     * Set when the bind completes and cleared on disconnect, on a failed first call, or by
     * stopService; while it is null, the `?.` calls below do nothing.
     */
    private var mDriverServiceInterface: IDriverServiceInterface? = null
    private val mServiceConnection = object : ServiceConnection {
        // Location recording starts here as soon as the bind completes; if that first remote call
        // throws, the proxy is dropped so `started` stays false.
        override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
            mDriverServiceInterface = IDriverServiceInterface.Stub.asInterface(iBinder)
            try {
                mDriverServiceInterface?.startLocationRecord()
            } catch (e: Exception) {
                mDriverServiceInterface = null
            }
        }

        // The system calls this when the service connection is lost, for example if its process
        // dies; clearing the proxy turns later calls into no-ops.
        override fun onServiceDisconnected(componentName: ComponentName) {
            mDriverServiceInterface = null
        }
    }

    // 服务是否已开启
    val started: Boolean
        get() = mDriverServiceInterface != null

    /**
     * Suspends until both permission dialogs are answered, bridging the callbacks through the
     * deferred. It returns false at once when GPS is off, without asking anything. True means all
     * location permissions and the overlay permission were granted. It says nothing about whether
     * the bind has finished yet.
     */
    suspend fun startRecordWithPermissionRequest(activity: FragmentActivity): Boolean {
        Logger.t(TAG).d("startRecordWithPermissionRequest")
        return withContext(Dispatchers.Main) {
            // 创建一个CompletableDeferred对象
            val deferred = CompletableDeferred<Boolean>()
            // GPS must be on before any permission is requested.
            val isLocationEnabled: Boolean = AppUtils.checkGpsIsOpen(activity)
            if (!isLocationEnabled) {
                deferred.complete(false)
                return@withContext false
            } else {
                XXPermissions.with(activity)
                    .permission(Permission.ACCESS_COARSE_LOCATION)
                    .permission(Permission.ACCESS_FINE_LOCATION)
                    .permission(Permission.ACCESS_BACKGROUND_LOCATION)
                    .interceptor(PermissionLocationInterceptor(activity))
                    .request(object : OnPermissionCallback {
                        override fun onGranted(
                            permissions: MutableList<String>,
                            isAllGranted: Boolean
                        ) {
                            // A partial grant, such as fine location without background location,
                            // counts as failure.
                            if (!isAllGranted) {
                                ToastUtil.show(cn.vellara.travel.driver.R.string.common_permission_fail_hint)
                                deferred.complete(false)
                            } else {
                                // The overlay permission is requested only after every location
                                // permission has been granted, so the two dialogs never overlap.
                                XXPermissions.with(activity)
                                    .permission(Permission.SYSTEM_ALERT_WINDOW)
                                    .interceptor(PermissionLocationInterceptor(activity))
                                    .request(object : OnPermissionCallback {
                                        override fun onGranted(
                                            permissions: MutableList<String>,
                                            isAllGranted: Boolean
                                        ) {
                                            if (!isAllGranted) {
                                                ToastUtil.show(cn.vellara.travel.driver.R.string.common_permission_fail_hint)
                                                deferred.complete(false)
                                            } else {
                                                deferred.complete(true)
                                                // On a first start, the bind completes later, so the
                                                // startLocationRecord call just below finds a null
                                                // proxy and does nothing; recording then begins from
                                                // onServiceConnected. When the service is already
                                                // bound, that call reaches the service directly.
                                                if (!started) {
                                                    startService()
                                                } else {
                                                    Logger.t(TAG).d("Service isStarted")
                                                }
                                                startLocationRecord()
                                            }
                                        }

                                        // A denial resolves false whether or not the user chose
                                        // not to be asked again.
                                        override fun onDenied(
                                            permissions: MutableList<String>,
                                            doNotAskAgainList: Boolean
                                        ) {
                                            deferred.complete(false)
                                        }
                                    })
                            }
                        }

                        override fun onDenied(
                            permissions: MutableList<String>,
                            doNotAskAgain: Boolean
                        ) {
                            // Any denial of a location permission ends the flow without asking for
                            // the overlay permission.
                            deferred.complete(false)
                        }
                    })
                // 等待Deferred完成
                deferred.await()
            }
        }
    }

    /**
     * The service is both started and bound through the application context. Unbinding alone
     * therefore does not end it, which is why stopLocationRecord calls unbindService and
     * stopService.
     */
    fun startService() {
        val serviceIntent = Intent(VellaraDriverHelper.application, DriverService::class.java)
        VellaraDriverHelper.application.startService(serviceIntent)
        VellaraDriverHelper.application.bindService(
            serviceIntent,
            mServiceConnection,
            Context.BIND_AUTO_CREATE
        )
    }

    /**
     * Clears only the local proxy; the binding and the service stay alive.
     */
    fun stopService() {
        mDriverServiceInterface = null
    }

    /**
     * Before the bind completes this is a no-op; remote failures are logged, not rethrown.
     */
    fun startLocationRecord() {
        try {
            mDriverServiceInterface?.startLocationRecord()
        } catch (e: Exception) {
            Logger.e("startLocationRecord error ${e.message}")
        }
    }

    /**
     * The stop command is sent while the proxy still exists, then the proxy is cleared, the
     * overlay removed, and the service unbound and stopped. All steps share one try, so if
     * unbindService throws because nothing is bound, stopService is skipped and the error is only
     * logged.
     */
    fun stopLocationRecord() {
        try {
            mDriverServiceInterface?.stopLocationRecord()
            stopService()
            recycleFloatingWindow()
            val serviceIntent =
                Intent(VellaraDriverHelper.application, DriverService::class.java)
            VellaraDriverHelper.application.unbindService(mServiceConnection)
            VellaraDriverHelper.application.stopService(serviceIntent)
        } catch (e: Exception) {
            Logger.e("stopLocationRecord error ${e.message}")
        }
    }

    /**
     * 注册生命周期观察者
     */
    fun setLifecycleOwner(owner: LifecycleOwner) {
        // 注册生命周期观察者
        owner.lifecycle.addObserver(this)
    }

    companion object {
        private const val TAG = "LocationRecordManager"

        /**
         * Created once on first access, even when several threads ask at the same time.
         */
        val instance: DriverServiceManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            DriverServiceManager()
        }

    }

    //Audio Record
    fun startAudioRecord(driverOrderId: Long) {
        ServiceManager.startAudioRecording(driverOrderId)
    }

    /**
     * Stops the audio service regardless of which order it was started for.
     */
    fun stopAudioRecord() {
        VellaraDriverHelper.application.stopService(Intent(VellaraDriverHelper.application, AudioRecordService::class.java))
    }

    // 浮窗
    var mFloatingWindowManager: FloatingWindowManager? = null
    /**
     * Any existing window is recycled first, so each call builds and shows a fresh window with its
     * default text.
     */
    fun showFloatingWindow() {
        recycleFloatingWindow()
        if (mFloatingWindowManager == null) {
            val builder = FloatingWindowManager.create(VellaraDriverHelper.application)
                .setContentView(R.layout.layout_floating_window)
                .setYOffset(500)
            try {
                // A failure to set the icon is only logged; the window is still built and shown.
                builder.findViewById<View>(com.vellara.driver.R.id.phone_view)
                    ?.setBackgroundResource(Constants.getAppFloatingWindowIcon())
            } catch (e: Exception) {
                Log.d(builder.TAG, "setOnViewClickListener exception $e")
                e.printStackTrace()
            }
            // Fast repeated taps are dropped.
            builder.setOnViewClickListener(com.vellara.driver.R.id.phone_view) { view ->
                if (ClickHelper.isFastDoubleClick()) {
                    return@setOnViewClickListener
                }
                try {
                    val activity = CommonHelper.getActivityTracker().topActivity
                    // When the order screen is already on top, SINGLE_TOP plus CLEAR_TOP hands the
                    // intent to that instance instead of stacking a new one.
                    if (activity != null && activity.javaClass == ProcessOrderActivity::class.java) {
                        val intent = Intent(activity, ProcessOrderActivity::class.java)
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        activity.startActivity(intent)
                    } else {
                        // Otherwise every other activity is closed and MainActivity opened;
                        // NEW_TASK is needed because the start comes from the application context.
                        AppManager.instance.finishOthersActivity()
                        val intent =
                            Intent(VellaraDriverHelper.application, MainActivity::class.java)
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        VellaraDriverHelper.application.startActivity(intent)
                    }
                } catch (e: Exception) {
                    Log.d(TAG, "showFloatingWindow exception $e")
                    e.printStackTrace()
                }
            }
            mFloatingWindowManager = builder.setDraggable(SpringBackDraggable())
        }
        if (mFloatingWindowManager != null) {
            mFloatingWindowManager?.show()
        }
    }

    /**
     * Cancels the window if there is one; either way the field ends up null.
     */
    fun recycleFloatingWindow() {
        if (mFloatingWindowManager != null)
            mFloatingWindowManager?.cancel()
        mFloatingWindowManager = null

    }

    /**
     * Has no effect unless a window exists. A showing window with realTimeOrderId > 0 gets the
     * orders-received text and shakes, speaking if isSpeak is set. Otherwise the listening or
     * running text is set right away, and the launched coroutine may later overwrite it. For
     * example, with workStatus true, realTimeOrderId 0 and currentOrderId 42, the text shows
     * listening, then in service.
     */
    fun updateFloatingWindow(
        workStatus: Boolean,
        realTimeOrderId: Long,
        isSpeak: Boolean = true
    ) {
        if (mFloatingWindowManager != null) {
            val tvDriverState: TextView? =
                mFloatingWindowManager?.findViewById(R.id.tv_driver_state)
            if (mFloatingWindowManager?.isShowing == true && realTimeOrderId > 0L) {
                tvDriverState?.text =
                    VellaraDriverHelper.application.getString(R.string.orders_received)
                //判断如果有订单，则浮窗抖动
                mFloatingWindowManager?.shakeWindow(isSpeak = isSpeak)
            } else {
                // Runs asynchronously, so its in_service text can land after the workStatus text
                // below and replace it.
                appGlobalScope.launchCatch(Dispatchers.Main) {
                    val currentId = DriverManager.currentOrderId.first()
                    if (currentId > 0L) {
                        tvDriverState?.text =
                            VellaraDriverHelper.application.getString(R.string.in_service)
                    }
                }
                if (workStatus) {
                    //如果启动了自动听单，则进入了自动听单状态
                    tvDriverState?.text =
                        VellaraDriverHelper.application.getString(R.string.listening_list)
                } else {
                    tvDriverState?.text =
                        VellaraDriverHelper.application.getString(R.string.running)
                }
            }
        }
    }

    /** 启动警告计时器
     * 手机自兼容系统在APP退到后台后，限制App在后台的定位频率，所以计时器提醒司机将App放到前台，使定位得到最佳效果
     */
    fun starBackgroundWarningTimer() {
        // Drivers who are not logged in get no reminders.
        val driverLoginState = DriverManager.loginState.value
        if (!driverLoginState) return

        // Cancelling first stops repeated calls from stacking several reminder timers.
        backgroundTimer?.cancel()
        backgroundTimer = null

        if (backgroundTimer == null) {
            backgroundTimer = Timer()
        }
        // The task runs on the Timer's own thread: first at once (delay 0), then every 120000 ms,
        // which is every two minutes.
        backgroundTimer?.schedule(object : TimerTask() {
            override fun run() {
                Logger.d("starBackgroundWarningTimer==>")
                val currentOrder = DriverManager.currentOrderId.value
                val currentAutoListen = DriverManager.driverWorkStatus.value
                // With order id 0 and auto-listen off, the timer stops itself; with order id 17,
                // or with auto-listen on, the reminder is spoken.
                if (currentOrder <= 0L && !currentAutoListen) {
                    //如果当前不处于自动听单、也没有正在进行中的订单，则关闭此计时器
                    stopBackgroundWarningTimer()
                } else {
                    TtsUtils.speakToObtainHighPrecisionLocationKeepTheDriverAppInTheForeground()
                }
            }

        }, 0, 120000L)
    }

    /**
     * 关闭后台告警计时器
     */
    fun stopBackgroundWarningTimer() {
        // Timer.cancel lets a task already running finish but prevents any further runs; this is
        // also called from inside that task.
        backgroundTimer?.cancel()
        backgroundTimer = null
    }
}
