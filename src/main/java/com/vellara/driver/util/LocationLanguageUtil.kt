/*
 * Checks whether the GPS provider is on, and when it is not, shows a dialog asking the user to
 * turn it on. It also maps the default locale to one of two Chinese language codes. isGpsEnabled
 * reads the location service through VellaraDriverHelper.application.
 */
package com.vellara.driver.util

import android.content.Context
import android.location.LocationManager
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.vellara.driver.ui.DialogClickListener2
import com.vellara.driver.ui.LocationSettingsDialogListener
import app.dialog.AppDialog
import app.dialog.DialogParams
import java.util.Locale
import app.drawable.StringRes

object LocationLanguageUtil {
    /**
     * 判断GPS是否打开
     */
    @JvmStatic
    fun ensureGpsEnabled(activity: FragmentActivity): Boolean {
        if (isGpsEnabled()) {
            return true
        } else {
            val dialogParams = DialogParams().apply {
                cancelable = true
                mContext = activity
                title = activity.getString(StringRes.msg_open_gps)
                // AppDialog labels its right (positive) button with message.
                message = getContext().getText(StringRes.ok)
                positiveListener = LocationSettingsDialogListener(activity, 1)
                negativeText = getContext().getText(StringRes.order_cancel)
                negativeListener = DialogClickListener2(8)
            }
            val myDialog = AppDialog(dialogParams.getContext(), 0)
            myDialog.binding2 = dialogParams
            // Touch-outside cancelling follows cancelable, and back-key blocking copies the
            // params' canceledOnTouchOutside, whatever value DialogParams holds for it.
            myDialog.canceledOnTouchOutside = dialogParams.cancelable
            myDialog.backKeyBlocked = dialogParams.canceledOnTouchOutside
            myDialog.show2()
        }

        // show2 does not wait for the user, so the caller gets false at once even if GPS is turned
        // on from the dialog later.
        return false
    }

    /**
     * 获取系统语言
     */
    @JvmStatic
    fun getSystemLanguage(): String {
        val initialLanguage = Locale.getDefault().toLanguageTag()
        Log.d("getSystemLanguage", "language：$initialLanguage")
        // Examples: "zh-Hans-CN" and "zh-CN" give "zh"; "zh-TW", "zh-Hant-HK" and any non-Chinese
        // tag such as "en-US" give "zh-TW".
        val res = if (initialLanguage.contains("Hans") || initialLanguage == "zh-CN") {
            "zh"
        } else {
            "zh-TW"
        }
        Log.d("getSystemLanguage", "res：$res")
        return res
    }

    /**
     * 判断GPS是否打开
     */
    @JvmStatic
    fun isGpsEnabled(): Boolean {
        //1.获取位置管理器
        val locationManager =
            VellaraDriverHelper.application.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        //2.获取位置提供器
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

}
