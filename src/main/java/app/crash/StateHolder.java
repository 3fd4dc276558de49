/*
 * Builds one shared AppRuntime when the class loads, stamping the load time as start time, leaving
 * the process name null and giving it an empty concurrent custom-info map.
 */
package app.crash;

import java.util.concurrent.ConcurrentHashMap;

import app.logging.LogSink;

public abstract class StateHolder {

    public static final AppRuntime state;

    static {
        final var runtime = new AppRuntime(0, false);
        runtime.logSink = new LogSink();
        runtime.startTime = System.currentTimeMillis();
        runtime.processName = null;
        runtime.customInfo = new ConcurrentHashMap<String, String>();
        state = runtime;
    }

}
