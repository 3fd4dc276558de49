/*
 * Tracks the app's activities and whether it is in the foreground, driven by the activity
 * lifecycle callbacks that init registers with the Application. Each created activity is added to
 * activityList and removed again when destroyed. The finish methods walk that list under a lock on
 * the AppManager class object, finish the matching activities and then drop them from the list. A
 * count of started activities flips the background flag on the first start and the last stop, and
 * publishes each change to DriverManager.appInBackground. currentActivity follows whichever
 * activity last resumed.
 */
package com.vellara.driver.util

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.vellara.driver.model.DriverManager
import com.vellara.driver.ui.MainActivity
import com.vellara.driver.ui.ProcessOrderActivity
import com.orhanobut.logger.Logger

/**
 * 管理Activity栈及App前后台状态
 */
class AppManager : Application.ActivityLifecycleCallbacks {
    /**
     * Activity栈
     */
    val activityList: MutableList<Activity> = ArrayList()
    /**
     * Set on each resume and cleared only when that same activity stops or is destroyed, so it
     * stays null from a stop until the next resume.
     */
    var currentActivity: Activity? = null           // 当前运行的Activity
    /**
     * Starts true so the very first activity start reports the app as foreground.
     */
    private var isAppInBackground = true          // 是否在后台
    /**
     * Counts activities started but not yet stopped. For example, going from A to B starts B
     * before A stops, so the count goes 1, 2, 1 and the flag never flips. Only the final stop, 1
     * to 0, marks the app as in the background.
     */
    private var countActivity = 0

    /**
     * 初始化App，监听Activity的生命周期
     */
    fun init(application: Application) {
        // 通过 registerActivityLifecycleCallbacks 方法注册 Activity 生命周期的回调。
        // 这样当任何一个 Activity 的生命周期方法（例如 onActivityCreated(), onActivityStarted()等）被调用时，AppManager 都会收到通知。
        application.registerActivityLifecycleCallbacks(this)
    }

    /**
     * 获取最后(上)一个加入Activity栈的Activity
     */
    fun getTopActivity(): Activity? {
        if (activityList.isEmpty()) {
            Logger.t(TAG).d("mActivityList == null when getTopActivity()")
            return null
        }
        // The list keeps creation order, so this is the newest activity not yet destroyed, which
        // may differ from currentActivity.
        return activityList.get(activityList.size - 1)
    }

    /**
     * 添加Activity到Activity栈
     *
     * @param activity Activity实例
     */
    fun addActivity(activity: Activity) {
        synchronized(AppManager::class.java) {
            // Skips an activity that is already listed, so calling this directly as well as
            // through onActivityCreated adds no duplicate.
            if (!activityList.contains(activity)) {
                activityList.add(activity)
            }
        }
    }


    /**
     * 移除某个Activity
     */
    fun removeActivity(activity: Activity) {
        if (activityList.isEmpty()) {
            Logger.t(TAG).d("mActivityList == null when removeActivity(Activity)")
            return
        }
        // Removing an activity that is not listed leaves the list unchanged.
        synchronized(AppManager::class.java) { activityList.remove(activity) }
    }

    /**
     * 关闭除了MainActivity以外的全部Activity
     */
    fun finishOthersActivity() {
        if (activityList.isEmpty()) {
            Logger.t(TAG).d("mActivityList == null when removeActivity(Activity)")
            return
        }
        synchronized(AppManager::class.java) {
            // Finished activities are gathered here and removed after the loop, because removing
            // from the ArrayList while iterating it would throw ConcurrentModificationException.
            val newActivities: MutableList<Activity> = ArrayList()
            for (activity in activityList) {
                try {
                    // Compares exact classes, so only instances of MainActivity itself are kept,
                    // not its subclasses.
                    if (activity.javaClass != MainActivity::class.java) {
                        activity.finish()
                        newActivities.add(activity)
                    }
                } catch (e: Exception) {
                    println(e)
                }
            }
            activityList.removeAll(newActivities)
        }
    }

    /**
     * 查找到对应的Activity
     */
    fun findActivity(cls: Class<*>): Activity? {
        var targetActivity: Activity? = null
        for (activity in activityList) {
            // Returns the first match in creation order, which is the oldest instance of that
            // class.
            if (activity.javaClass == cls) {
                targetActivity = activity
                break
            }
        }
        return targetActivity
    }

    /**
     * 关闭Activity列表中的所有Activity
     */
    fun finishAllActivity() {
        synchronized(AppManager::class.java) {
            for (activity in activityList) {
                activity.finish()
            }
            // Clearing here means the later onActivityDestroyed calls for these activities find
            // the list empty and return early.
            activityList.clear()
        }
    }

    /**
     * 关闭Activity列表中的所有Activity(除了处理单和主页)
     */
    fun finishActivityNotProcess() {
        if (activityList.isEmpty()) {
            Logger.t(TAG).d("mActivityList == null when removeActivity(Activity)")
            return
        }
        synchronized(AppManager::class.java) {
            val newActivities: MutableList<Activity> = ArrayList()
            for (activity in activityList) {
                try {
                    if (activity.javaClass != MainActivity::class.java && activity.javaClass != ProcessOrderActivity::class.java) {
                        activity.finish()
                        newActivities.add(activity)
                    }
                } catch (e: Exception) {
                    println(e)
                }
            }
            activityList.removeAll(newActivities)
        }
    }

    /**
     * 安全退出App
     */
    fun appExit() {
        try {
            finishAllActivity()
        } catch (e: Exception) {
            Logger.i(TAG,"appExit: ${e.message}")
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // 将刚创建的 Activity 添加到 activityList 中，这样我们就可以在需要的时候检查或者操作它。
        addActivity(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        // 当第一个 Activity 开始（即用户可以看到它）时，如果我们的 App 在后台（例如从通知或其他应用回到我们的 App），我们就将其设为前台。
        // countActivity 用于跟踪当前启动的 Activity 的数量。如果这个数量为 1，那么用户就可能从其他应用或通知返回到我们的应用。
        // 这时，我们将 isAppInBackground 设为 false，并将其值发布到 DriverManager 的 appInBackground。这使得其他组件可以根据我们的 App 是否在前台进行操作。
        if (++countActivity == 1 && isAppInBackground) {
            isAppInBackground = false
            DriverManager.appInBackground.value = isAppInBackground
        }
    }

    override fun onActivityResumed(activity: Activity) {
        // 当 Activity 恢复到前台时，它被设置为 currentActivity。
        currentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {
        // 虽然这个方法在类中被定义了，但它并没有实际的操作。
        // 不过在这里它是空的。
    }

    override fun onActivityStopped(activity: Activity) {
        // 当 Activity 停止并且我们的 App 进入后台时，countActivity 被减少，且如果它小于等于 0 并且我们的 App 当前不在后台，那么我们就将 App 设为在后台。
        if (--countActivity <= 0 && !isAppInBackground) {
            isAppInBackground = true
            DriverManager.appInBackground.value = isAppInBackground
        }
        // A late stop of an older activity, arriving after a newer one resumed, leaves the newer
        // currentActivity in place.
        if (currentActivity == activity) {
            currentActivity = null
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // 在这里，它是一个空方法，通常用于保存 Activity 的状态，以便它可以在重新创建时恢复到相同的状态。
    }

    override fun onActivityDestroyed(activity: Activity) {
        removeActivity(activity)
        if (AppManager.instance.currentActivity == activity) {
            AppManager.instance.currentActivity = null
        }
    }

    companion object {
        private val TAG = "AppManager"
        /**
         * Created on first access, with creation guarded by a lock.
         */
        val instance: AppManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AppManager()
        }
    }

}
