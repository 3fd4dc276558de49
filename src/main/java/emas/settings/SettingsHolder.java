/*
 * Builds one shared R9 when the class loads, with field b set to a false AtomicBoolean and field a
 * set to an empty ConcurrentHashMap.
 */
package emas.settings;

import com.amap.api.col._3nsl.R9;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SettingsHolder {
    public static final R9 store;

    static {
        R9 cacheProvider = new R9();
        cacheProvider.b = new AtomicBoolean(false);
        cacheProvider.a = new ConcurrentHashMap<>();
        store = cacheProvider;
    }
}
