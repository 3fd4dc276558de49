/*
 * One static timestamp is shared by every caller, and only an accepted click moves it, so clicks
 * at 0, 300 and 600 ms give false, true, false.
 */
package com.vellara.driver.util;

import app.network.ServiceFactory;
import kotlin.LazyKt;

/**
 * Guards against repeated clicks within 500 ms.
 */
public abstract class ClickThrottle {

    public static long lastClickTime;

    public static boolean isFastClick() {
        long currentTimeMillis = System.currentTimeMillis();
        if ((currentTimeMillis - lastClickTime) < 500L) {
            return true;
        }
        lastClickTime = currentTimeMillis;
        return false;
    }

    static {
        LazyKt.lazy(new ServiceFactory(6));
    }
}
