/*
 * Checks heartbeat data against the order state in DriverManager and opens the order process
 * screen. checkOrderStatus compares the heartbeat's order id, state string and count with local
 * values. When they differ, it asks BusinessRepository for the order detail and passes the result
 * to OrderDetailCallback. startProcessPage trims the activity stack and opens the detail page that
 * fits the order state. The heartbeat itself runs in OrderStatusCollector, started by
 * startHeartbeatCoroutine, and stop cancels the tracker's timer and clears its running flag.
 */
package com.vellara.driver.service;

import android.app.Activity;

import com.hjq.permissions.XXPermissions;

import com.vellara.driver.bean.DriverOrderBean;
import com.vellara.driver.enums.OrderState;
import com.vellara.driver.enums.OrderTimeType;
import com.vellara.driver.model.BusinessRepository;
import com.vellara.driver.model.DriverManager;
import com.vellara.driver.ui.MainActivity;
import com.vellara.driver.ui.ProcessOrderActivity;
import com.vellara.driver.util.AppActivityManager;
import com.vellara.driver.util.CommonHelper;
import com.vellara.driver.util.CommonHelper2;
import com.vellara.driver.util.CoroutineHelper;
import com.vellara.driver.util.LogHelper;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Timer;

import kotlin.LazyThreadSafetyMode;
import kotlinx.coroutines.Dispatchers;

import app.log.LogUtil;

import app.network.ServiceFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class OrderStatusTracker {
    /**
     * Static and mutable, so the same value is shared by every tracker instance.
     */
    public static long defaultTimeout = 10000;
    public static final Lazy<Object> lazyInstance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceFactory(3));
    public Timer timer;
    public boolean running;
    public long lastHeartbeat;

    // Requests the order detail when the heartbeat's order differs from the locally tracked one
    public static final void checkOrderStatus(OrderStatusTracker orderStatusTracker, long j, String str, int i) {
        // The value of DriverManager.elapsedTime is compared against the heartbeat order id j,
        // vehicleNumber against the state string str, and orderCount against the count i.
        long longValue = ((Number) DriverManager.elapsedTime.getValue()).longValue();
        String str2 = (String) DriverManager.vehicleNumber.getValue();
        int intValue = ((Number) DriverManager.orderCount.getValue()).intValue();
        // While isBoundToPort is set, heartbeats never trigger a detail request.
        if (DriverManager.isBoundToPort) {
            return;
        }
        LogUtil.log("judgmentOrderWithHeartbeatLog currentOrderId currentOrderId：" + longValue + "---orderId：" + j + "---currentOrderState：" + str2 + "---orderStatue：" + str);
        // str must not be null, because equals is called on it. If i is 0 or less, the count check
        // is skipped. For example, a local value of 42, a heartbeat of 42 with a matching state
        // and i of 0 sends no request.
        if (longValue != j || !str.equals(str2) || (i > 0 && i != intValue)) {
            // A positive local id takes priority. Local 17 with heartbeat 42 queries 17, and local
            // 0 with heartbeat 42 queries 42.
            long queryOrderId = longValue > 0 ? longValue : j;
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            linkedHashMap.put("driverOrderId", String.valueOf(queryOrderId));
            LogUtil.setTag("LocationRecordManagerInter").print(3, "getOrderDetail params " + linkedHashMap);
            Object obj = BusinessRepository.lazyInstance;
            ((BusinessRepository) BusinessRepository.lazyInstance.getValue()).fetchOrderDetail(linkedHashMap, new OrderDetailCallback(longValue, j, intValue, orderStatusTracker));
        }
    }

    public static void startProcessPage(DriverOrderBean.Data data, int i) {
        int timeType = data.getTimeType();
        OrderState create = OrderState.Companion.create(data.getOrderStatus());
        Object obj = AppActivityManager.lazyInstance;
        // If there is no top activity, or the location permissions are not granted, nothing is
        // opened and nothing is logged.
        Activity topActivity2 = CommonHelper.INSTANCE.getActivityTracker().getTopActivity2();
        if (topActivity2 != null) {
            // The three location permissions are passed together, so background location is
            // checked along with fine and coarse location.
            if (XXPermissions.isGranted(topActivity2, "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION")) {
                AppActivityManager activityTracker = CommonHelper.INSTANCE.getActivityTracker();
                if (activityTracker.activityList.isEmpty()) {
                    LogUtil.setTag("AppManager").print(3, "mActivityList == null when removeActivity(Activity)");
                } else {
                    // Finish every activity except the main and the order process pages
                    synchronized (AppActivityManager.class) {
                        // Finished activities are collected and removed after the loop, because
                        // removing them while iterating would throw
                        // ConcurrentModificationException.
                        ArrayList arrayList = new ArrayList();
                        Iterator<Activity> it = activityTracker.activityList.iterator();
                        while (it.hasNext()) {
                            Activity next = it.next();
                            try {
                                // An exception from one activity is printed and the loop goes on,
                                // so the remaining activities are still checked.
                                if (!next.getClass().equals(MainActivity.class)) {
                                    if (!next.getClass().equals(ProcessOrderActivity.class)) {
                                        next.finish();
                                        arrayList.add(next);
                                    }
                                }
                            } catch (Exception e) {
                                System.out.println(e);
                            }
                        }
                        activityTracker.activityList.removeAll(arrayList);
                    }
                }
                switch (create) {
                    case CONFIRM:
                        // A confirmed order opens the detail page only when its time type matches
                        // REALTIME. For other confirmed orders, only the stack trimming above
                        // happens.
                        if (timeType == OrderTimeType.REALTIME.INSTANCE.getType()) {
                            CommonHelper2.openOrderDetail(topActivity2, data, "native", i);
                        }
                        break;
                    case SET_OUT:
                    case ARRIVE:
                    case DRIVING:
                    case DELIVERED:
                        // These four states always open the detail page, with the source "native"
                        // and the caller's i passed through.
                        CommonHelper2.openOrderDetail(topActivity2, data, "native", i);
                        break;
                    default:
                        break;
                }
                LogHelper.logInfo("heartbeatLog", "ProcessOrderActivity", "startProcessPage：timeType==>" + timeType + "orderState==>" + create);
            }
        }
    }

    // Cancels the heartbeat timer; the collector schedules a new one on the next interval change.
    public final void stop() {
        if (timer != null) {
            timer.cancel();
        }
        timer = null;
        // Clearing running lets other code see that no heartbeat timer is active.
        running = false;
    }

    public final void startHeartbeatCoroutine() {
        // Runs on the main dispatcher in the global scope, so the collector is not tied to any
        // screen's lifetime.
        CoroutineHelper.launchSafely(CoroutineHelper.getGlobalScope(), Dispatchers.getMain(), new OrderStatusCollector(this));
    }
}
