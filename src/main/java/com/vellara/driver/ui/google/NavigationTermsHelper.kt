/*
 * Makes sure the Navigation SDK terms are accepted before navigation starts. If they were accepted
 * earlier, it reports true at once. Otherwise it shows the SDK's terms dialog, titled with this
 * app's label, and passes the user's answer to callback. JvmName exposes the function to Java as
 * NavigationTermsHelper.showTermsIfNeeded.
 */
@file:JvmName("NavigationTermsHelper")

package com.vellara.driver.ui.google

import android.app.Activity
import android.content.pm.PackageManager
import com.google.android.libraries.navigation.NavigationApi
import com.vellara.driver.util.VellaraDriverHelper
import resources.R

fun showTermsIfNeeded(activity: Activity, callback: (Boolean) -> Unit) {
    if (NavigationApi.areTermsAccepted(VellaraDriverHelper.application)) {
        callback(true)
        return
    }
    val app = VellaraDriverHelper.application
    // If the app's own package cannot be found, the title falls back to null instead of failing.
    val appName = try {
        val packageManager = app.packageManager
        val applicationInfo = packageManager.getApplicationInfo(
            app.packageName, 0
        )
        packageManager.getApplicationLabel(applicationInfo).toString()
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        null
    }

    // callback runs later, from the dialog, with false when the terms are declined.
    NavigationApi.showTermsAndConditionsDialog(
        activity,
        appName,
        VellaraDriverHelper.application.getString(R.string.google_navi_privacy),
        { accepted -> callback(accepted) }
    )
}
