/*
 * Collects app-wide driver helpers in one singleton: a network check, dp conversion, navigation
 * home, order-state and port-name text, toasts, text highlighting and web pages. The web entries
 * build a URL from AppConstants.baseUrl and hand it to openH5Page, which appends a language
 * parameter taken from the device locale and starts H5Activity from the top activity that
 * AppActivityManager tracks. Toasts go to ToastUtil, either directly or through the main handler,
 * while phone calls and time pickers are forwarded to CommonHelper2.
 */
package com.vellara.driver.util

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.text.SpannableString
import android.util.Log
import com.vellara.driver.model.DriverManager
import com.vellara.driver.ui.H5Activity
import config.AppConstants
import java.util.Locale

object CommonHelper {
    /**
     * One CommonHelper2 instance, created with the singleton and kept for its lifetime.
     */
    val geocoder = CommonHelper2()

    fun getActivityTracker(): AppActivityManager {
        // Forces the lazy instance on first use; the cast throws if the held value is not an
        // AppActivityManager.
        return AppActivityManager.lazyInstance.value as AppActivityManager
    }

    val isNetworkAvailable: Boolean
        get() {
            val connectivityManager = VellaraDriverHelper.application.getSystemService(
                Context.CONNECTIVITY_SERVICE
            ) as ConnectivityManager?
            val network = connectivityManager?.activeNetwork
            val capability = network?.let { connectivityManager?.getNetworkCapabilities(it) }
            // Only a cellular, Wi-Fi or Ethernet transport counts; a missing service, no active
            // network or null capabilities all yield false, as does any other transport.
            return (capability?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true
                    || capability?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
                    || capability?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true)
        }

    // A null id gives null, id 0 the "arbitrary port" text, any other id the name plus the pass-port suffix (null without a name).
    fun getPortName(portId: Int?, portName: String?): String? = portId?.let {
        if (it == 0) VellaraDriverHelper.application.getString(com.vellara.driver.R.string.order_portname_arbitrary)
        else portName?.let { name -> name + VellaraDriverHelper.application.getString(com.vellara.driver.R.string.order_state_pass_port) }
    }

    fun dpToPx(context: Context, dp: Float): Int {
        val density = context.resources.displayMetrics.density
        // Adding 0.5 before the truncating toInt rounds positive values to the nearest pixel, e.g.
        // 10dp at density 2.75 gives 27.5 + 0.5 = 28.
        return (dp * density + 0.5f).toInt()
    }

    /**
     * Closes every screen except the home screen and brings MainActivity to the front.
     */
    fun gotoHome(context: Context) {
        // Other screens are finished first, so only MainActivity remains once the intent lands.
        getActivityTracker().finishOtherActivities()
        val intent = Intent(context, com.vellara.driver.ui.MainActivity::class.java)
        // NEW_TASK allows starting from a non-activity context; CLEAR_TOP with SINGLE_TOP reuses
        // an existing MainActivity instead of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        context.startActivity(intent)
    }

    /**
     * True when the order status is one of the three cancelled states.
     */
    fun judgmentOrderCancelState(orderStatus: String): Boolean {
        // Any state other than the three cancel states, including the driver's own active states,
        // returns false.
        return when (com.vellara.driver.enums.OrderState.create(orderStatus)) {
            com.vellara.driver.enums.OrderState.CANCEL_BY_DRIVER, com.vellara.driver.enums.OrderState.CANCEL_BY_CS,
            com.vellara.driver.enums.OrderState.CANCEL_BY_USER -> true
            else -> false
        }
    }

    fun openH5Page(url: String) {
        val tracker = AppActivityManager.lazyInstance
        val topActivity = getActivityTracker().topActivity
        // With no tracked top activity nothing is opened and no error is raised.
        topActivity?.let {
            var finalUrl = ""
            val systemLanguage = Locale.getDefault().toLanguageTag()
            Log.d("getSystemLanguage", "language：$systemLanguage")
            // Simplified Chinese maps to "zh", everything else to traditional
            val languageTag = if (systemLanguage.contains("Hans") || systemLanguage == "zh-CN") "zh"
                               else "zh-TW"
            Log.d("getSystemLanguage", "res：$languageTag")
            // The separator depends on an existing query, e.g. "register" becomes
            // "register/?language=zh-TW", while "fee-detail/?driverOrderId=7" gains
            // "&language=zh-TW".
            finalUrl = if (url.contains("?")) {
                "$url&language=${languageTag}"
            } else {
                "$url/?language=${languageTag}"
            }
            val intent = Intent(topActivity, H5Activity::class.java)
            // The options travel as a nested Bundle under the "bundle" extra, with the toolbar
            // flag off and the final URL.
            var bundle = Bundle()
            bundle.putBoolean("WEB_SHOW_TOOLBAR", false)
            bundle.putString("WEB_URL", finalUrl)
            intent.putExtra("bundle", bundle)
            topActivity.startActivity(intent)
        }
    }


    fun openFeeDetail(orderId: String){
        // This URL already has a query, so openH5Page joins the language with "&".
        val feeDetailUrl = AppConstants.baseUrl +  "fee-detail/?driverOrderId="+orderId
        openH5Page(feeDetailUrl)
    }

    fun openRegister(){
        // The syncing flag is set before the page opens and is not cleared here.
        DriverManager.isSyncing=true
        val registerUrl = AppConstants.baseUrl + "register"
        openH5Page(registerUrl)
    }



    fun openUserPolicy(){
        // The three policy pages differ only in the agreement value; each also carries the tenant
        // id.
        val userPolicyUrl = AppConstants.baseUrl + "user/policy/?agreement=user&tenantId=" +AppConstants.tenantId
        openH5Page(userPolicyUrl)
    }

    fun openOwnerPolicy(){
        val ownPolicyUrl = AppConstants.baseUrl + "user/policy/?agreement=owner&tenantId=" + AppConstants.tenantId
        openH5Page(ownPolicyUrl)
    }

    fun openWalletPolicy(){
        val walletPolicyUrl = AppConstants.baseUrl + "user/policy/?agreement=wallet&tenantId=" + AppConstants.tenantId
        openH5Page(walletPolicyUrl)
    }

    /**
     * A null phone number is passed on as an empty string.
     */
    fun callPhoneWithWithPermissionRequest(context: Context, phone: String?) = CommonHelper2.callPhone(context, phone ?: "")
    fun showToast(resourceId: Int) {
        val helper = VellaraDriverHelper
        val message = helper.application.resources.getString(resourceId)
        // On the main thread the message is shown at once; from other threads a
        // runnable is posted to the main handler.
        if (android.os.Process.myTid() == helper.mainHandleID) {
            ToastUtil.show(message)
        } else {
            // Posting to the main handler makes the toast run on that handler's thread instead of
            // the calling one.
            val r = ShowMessageRunnable(
                message,
                1
            )
            helper.mainHandle.post(r)
        }
    }

    fun highlightText(
        text: String,
        color: Int,
        highlightStrings: List<String>
    ): SpannableString {
        // Returns the original text unstyled when there is nothing to highlight.
        if (text.isEmpty() || highlightStrings.isEmpty()) {
            return SpannableString(text)
        }
        val spannableString = SpannableString(text)
        for (highlight in highlightStrings) {
            // Matching is case-sensitive and only the first occurrence of each string is styled,
            // e.g. "12" in "Fee 12 yuan 12" covers indices 4 to 6 only; overlapping entries each
            // add their own spans.
            val startIndex = text.indexOf(highlight, ignoreCase = false)
            if (startIndex == -1) {
                continue
            }
            val endIndex = startIndex + highlight.length
            spannableString.setSpan(
                android.text.style.ForegroundColorSpan(color),
                startIndex,
                endIndex,
                0
            )
            spannableString.setSpan(
                android.text.style.RelativeSizeSpan(1.28f), // 放大 1.28 倍
                startIndex,
                endIndex,
                0
            )
        }
        return spannableString
    }

    /** The hour-and-minute picker (CommonHelper2.createTimePicker), the picked time handed to onTimeSelect. */
    fun createCustomTimePicker(
        context: Context,
        title: String?,
        date: java.util.Calendar?,
        submitText: String?,
        onTimeSelect: (java.util.Date?, android.view.View?) -> Unit
    ): com.bigkoo.pickerview.view.TimePickerView =
        CommonHelper2.createTimePicker(context, title, date, submitText) { picked, view -> onTimeSelect(picked, view) }
}
