/*
 * Shows short toasts through Toaster from any thread. When the calling thread's id equals
 * VellaraDriverHelper.mainHandleID, the toast is shown at once; otherwise it is posted as a
 * Runnable to VellaraDriverHelper.mainHandle. Both show overloads take this route, and cancel
 * passes through to Toaster.cancel.
 */
package com.vellara.driver.util

import android.os.Handler
import android.os.Process

import androidx.annotation.StringRes

import com.hjq.toast.Toaster

class ToastUtil {

    companion object {

        private fun isRunInThread(): Boolean {
            // True when the calling thread's id equals VellaraDriverHelper.mainHandleID. In that
            // case the toast is shown directly; otherwise it is posted to mainHandle.
            return Process.myTid() == VellaraDriverHelper.mainHandleID
        }

        private fun isMainHandler(): Handler {
            return VellaraDriverHelper.mainHandle
        }

        private fun post(runnable: Runnable): Boolean {
            // Handler.post returns false when its looper is quitting. Callers ignore that result,
            // so the toast is then dropped without notice.
            return isMainHandler().post(runnable)
        }

        fun show(@StringRes resId: Int) {
            // The string resource is looked up on the calling thread before any posting happens.
            val txt = VellaraDriverHelper.application.resources.getString(resId)
            if (isRunInThread()) {
                showToast(txt)
            } else {
                post {
                    showToast(txt)
                }
            }
        }

        fun show(txt: String?) {
            if (txt.isNullOrEmpty()) {
                return
            }
            if (isRunInThread()) {
                showToast(txt)
            } else {
                post { showToast(txt) }
            }
        }

        private fun showToast(txt: String) {
            Toaster.showShort(txt)
        }

        fun cancel() {
            Toaster.cancel()
        }
    }
}
