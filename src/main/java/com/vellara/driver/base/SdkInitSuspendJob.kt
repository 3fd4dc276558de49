/*
 * Waits for the first login state value and, if it is true, starts the SDK, the driver service and
 * the order-status heartbeat for any activity except the splash and main screens. first() checks
 * only that one value, so a later login does not rerun this job.
 */
package com.vellara.driver.base

import com.vellara.driver.model.DriverManager
import com.vellara.driver.service.OrderStatusTracker
import com.vellara.driver.service.ServiceManager
import com.vellara.driver.ui.MainActivity
import com.vellara.driver.ui.SplashActivity
import com.vellara.driver.util.VellaraDriverHelper
import kotlinx.coroutines.flow.first

internal class SdkInitSuspendJob(private val activity: BaseActivity) {
    suspend fun run() {
        if (DriverManager.loginState.first()) {
            val activityClass = activity.javaClass
            // The splash and main screens start these services themselves
            if (activityClass != SplashActivity::class.java && activityClass != MainActivity::class.java) {
                VellaraDriverHelper.initSdk()
                ServiceManager.startDriverService()
                (OrderStatusTracker.lazyInstance.value as OrderStatusTracker).startHeartbeatCoroutine()
            }
        }
    }
}
