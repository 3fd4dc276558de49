/*
 * Tracks the app's activities as activity lifecycle callbacks. It keeps an ordered list of live
 * activities, the last resumed activity and a count of started activities. Create appends an
 * activity and destroy removes it, so the last element is the newest live activity. Start and stop
 * move the count and flip the background flag, and each flip is pushed to DriverManager and
 * ServiceManager. List changes run under a lock on the class object, and the finish methods end
 * activities through that same list.
 */
package com.vellara.driver.util

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import com.amap.api.navi.AmapRouteActivity
import com.vellara.driver.ui.DispatchingListener
import com.vellara.driver.ui.MainActivity
import com.vellara.driver.model.DriverManager
import com.vellara.driver.service.ServiceManager
import app.network.ServiceFactory
import app.log.LogUtil
import kotlin.LazyThreadSafetyMode

// 管理页面堆栈并跟踪应用前后台状态
class AppActivityManager : Application.ActivityLifecycleCallbacks {

    companion object {
        @JvmField
        val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceFactory(5))
        /**
         * instance casts the value of lazyInstance to AppActivityManager; that value is built
         * once, under a lock, on first access, and a value of any other type throws
         * ClassCastException.
         */
        val instance: AppActivityManager get() = lazyInstance.value as AppActivityManager
    }

    @JvmField
    // 当前启动的页面数量
    var startedCount = 0

    // 是否在后台
    @JvmField
    var isBackground = false

    // 页面堆栈
    @JvmField
    var activityList = ArrayList<Activity>()
    // 当前的页面
    @JvmField
    var currentActivity: Activity? = null

    /**
     * Finishes every activity whose exact class is not MainActivity and drops those from the list;
     * subclasses of MainActivity are finished too, since the check compares classes exactly.
     */
    fun finishOtherActivities() {
        if (activityList.isEmpty()) {
            LogUtil.setTag("AppManager").log(3, "mActivityList == null when removeActivity(Activity)")
            return
        }
        synchronized(AppActivityManager::class.java) {
            // 待删除的列表
            val list = ArrayList<Activity>()
            for (item in activityList) {
                try {
                    if (item.javaClass != MainActivity::class.java) {
                        item.finish()
                        list.add(item)
                    }
                } catch (e: Exception) {
                    println(e)
                }
            }
            // Removal waits until after the loop because removing inside a for-each over an
            // ArrayList throws ConcurrentModificationException; an activity whose finish threw is
            // never added to list and so stays tracked.
            activityList.removeAll(list)
        }
    }

    // 顶层的页面
    val topActivity: Activity? get() = getTopActivity2()

    /**
     * Finishes every tracked activity and empties the list.
     */
    fun finishAllActivities() {
        synchronized(AppActivityManager::class.java) {
            for (item in activityList) {
                item.finish()
            }
            // Clearing here does not wait for onActivityDestroyed; those later callbacks find the
            // list empty and only log.
            activityList.clear()
        }
    }

    // 获取顶层的页面
    fun getTopActivity2(): Activity? {
        val mainActivity: Activity?
        if (activityList.isEmpty()) {
            LogUtil.setTag("AppManager").log(3, "mActivityList == null when getTopActivity()")
            return null
        }
        // This is the most recently created activity not yet destroyed, which need not be the
        // resumed one held in currentActivity.
        mainActivity = activityList.lastOrNull()
        return mainActivity
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        if (activity is AmapRouteActivity) {
            val requireViewById = activity.findViewById<View>(android.R.id.content)
            // The content view of the map route screen gets a window insets listener; the !!
            // throws if that view is missing.
            ViewCompat.setOnApplyWindowInsetsListener(requireViewById!!, DispatchingListener(10))
        }
        synchronized(AppActivityManager::class.java) {
            // Skipping duplicates keeps each activity in the list at most once, so a single remove
            // in onActivityDestroyed is enough.
            if ((activityList.contains(activity))) {
                return
            }
            activityList.add(activity)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (activityList.isEmpty()) {
            LogUtil.setTag("AppManager").log(3, "mActivityList == null when removeActivity(Activity)")
        } else {
            synchronized(AppActivityManager::class.java) {
                activityList.remove(activity)
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityStarted(activity: Activity) {
        // Example: with one activity open the count is 1; opening a second starts it (2) before
        // the first stops (1), so nothing flips. Pressing Home stops the last one (0), setting
        // background; returning starts it (1) and clears the flag.
        startedCount++
        if ((startedCount == 1 && isBackground)) {
            isBackground = false

            DriverManager.isInBackground.value = false
            ServiceManager.onAppBackgroundChanged(isBackground)
        }
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        startedCount--
        if (startedCount <= 0 && !isBackground) {
            isBackground = true

            DriverManager.isInBackground.value = true
            ServiceManager.onAppBackgroundChanged(isBackground)
        }
        // The field is cleared only when the stopping activity is the one recorded on resume, so a
        // newer resumed activity is kept when an older one stops after it.
        if ((currentActivity == activity)) {
            currentActivity = null
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

}
