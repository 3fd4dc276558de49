/*
 * Handles a click according to its action code: code 0 only writes a log line, and any other code,
 * unless ClickThrottle.isFastClick() returns true, brings the user back to an order-processing or
 * main screen. If the top tracked activity is ProcessOrderActivity, that activity is relaunched on
 * itself; otherwise the other tracked activities are finished and MainActivity is started from the
 * application context. Any exception on this path is logged and swallowed, so a click never
 * crashes the app.
 */
package app.evretro

import android.content.Intent
import android.util.Log
import android.view.View
import com.vellara.driver.ui.MainActivity
import com.vellara.driver.ui.ProcessOrderActivity
import com.vellara.driver.util.AppActivityManager
import com.vellara.driver.util.ClickThrottle
import com.vellara.driver.util.CommonHelper
import com.vellara.driver.util.VellaraDriverHelper

class ActionClickListener(action: Int) : View.OnClickListener {

    val action: Int

    init {
        this.action = action
    }

    override fun onClick(view : View?) {
        when(action) {
            0 ->
                Log.d("FaceGuideActivity", "protocalCb OnClickListener")
            else ->
                if (!ClickThrottle.isFastClick()) {
                    try {
                        val floatingWindow = AppActivityManager.lazyInstance
                        val activity = CommonHelper.getActivityTracker().getTopActivity2()
                        // The class check is exact, so a subclass of ProcessOrderActivity takes
                        // the else branch.
                        if (activity != null && activity.javaClass == ProcessOrderActivity::class.java) {
                            var intent = Intent(
                                activity,
                                ProcessOrderActivity::class.java
                            )
                            // CLEAR_TOP with SINGLE_TOP hands the intent to the existing instance
                            // through onNewIntent instead of stacking a new copy.
                            intent.flags =
                                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                            activity.startActivity(intent)
                        } else {
                            CommonHelper.getActivityTracker().finishOtherActivities()
                            var intent = Intent(VellaraDriverHelper.application, MainActivity::class.java)
                            // NEW_TASK is required because the launch comes from the application
                            // context rather than an Activity.
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            VellaraDriverHelper.application.startActivity(intent)
                        }
                    } catch(e: Exception) {
                        Log.d("LocationRecordManager", "showFloatingWindow exception " + e)
                        e.printStackTrace()
                    }
                }
        }
    }
}
