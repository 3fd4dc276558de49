/*
 * Uncaught-exception handler that prints the stack trace and logs the throwable through TLog's
 * error log.
 */
package com.vellara.driver.util

import com.taobao.tao.log.TLog

class CrashLogger : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(t: Thread, e: Throwable) {
        e.printStackTrace()
        TLog.loge("UncaughtException",e.toString(),e)
    }
}
