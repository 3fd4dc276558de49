/*
 * Handles button clicks from the version update dialog, named by the strings "negative" and
 * "positive"; any other string does nothing. Negative closes the dialog and, for an optional
 * update, sets DriverManager.isRegistered. Positive opens the link with an ACTION_VIEW intent. It
 * closes the dialog only when the update is optional, so a forced update stays on screen.
 */
package com.vellara.driver.base

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.vellara.driver.model.DriverManager
import com.vellara.driver.util.LogHelper
import app.log.LogUtil

class UpdateDialogCallback(
    private val activity: BaseActivity,
    private val forceUpdate: Boolean,
    private val link: String
) : (String) -> Unit {
    override operator fun invoke(type: String): Unit {
        val context: Context = activity
        if (type == "negative") {
            activity.baseDialog?.dismissDialog()
            if (!forceUpdate) {
                DriverManager.isRegistered = true
            }
        } else if (type == "positive") {
            try {
                context.startActivity(
                    Intent(
                        "android.intent.action.VIEW", Uri.parse(
                            link
                        )
                    )
                )
            } catch (e: java.lang.Exception) {
                // If starting the viewer fails, for example because no app handles the link, the
                // error is logged and reported instead of crashing.
                LogUtil.logFormat("update apk error:$e")
                LogHelper.reportError(e)
            }
            if (!forceUpdate) {
                activity.baseDialog?.dismissDialog()
            }
        }
    }
}
