/*
 * Groups stateless helpers for reading version info, the top task's activity and package, device
 * and locale strings, checking GPS with a prompt to open location settings, and copying text to
 * the clipboard. Several of them use VellaraDriverHelper.application as their Context instead of
 * taking one as a parameter. The version lookups return a fallback of 0 or "" when the package
 * info is not found.
 */
package com.vellara.driver.util

import android.app.ActivityManager
import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.vellara.driver.R
import com.vellara.driver.ui.dialog.ConfirmDialog
import java.util.Locale

object AppUtils {
    // 获取版本号
    fun getVersionCode(context: Context): Int {
        var versionCode = 0
        try {
            versionCode = context.packageManager.getPackageInfo(context.packageName, 0).versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return versionCode
    }

    fun getVersionName(context: Context): String {
        var versionName = ""
        try {
            // A null versionName is mapped to "", so callers always get a non-null string.
            versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName?:""
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return versionName
    }


    //获取当前运行的activity界面的名字
    fun getRunningActivityName(context: Context): String {
        val activityManager = context
            .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Asks for a single task and reads its top activity. The !! below throws if that task has
        // no top activity.
        val runningActivity =activityManager.getRunningTasks(1)[0].topActivity?.className
        // Keeps only the simple class name, e.g. "com.vellara.driver.ui.MainActivity" becomes
        // "MainActivity".
        return runningActivity!!.substring(runningActivity.lastIndexOf(".") + 1)
    }
    fun getAppPackageName(context: Context): String {
        // 获取当前运行的顶部Activity所属的包名
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningActivity = activityManager.getRunningTasks(1)[0].topActivity
        return runningActivity!!.packageName
    }

    fun getDeviceBrand(): String {
        return Build.BRAND // 获取设备品牌
    }

    fun getDeviceModel(): String {
        return Build.MODEL // 获取设备型号
    }

    fun getSystemVersion(): String {
        return Build.VERSION.RELEASE // 获取系统版本
    }

    fun getSystemLanguage(): String {
        val languageTag = Locale.getDefault().toLanguageTag()

        Log.d("language","language："+languageTag)

        // 1. 判断用户实际使用的语言
        // 2. 判断用户使用的地区
        var locale = "zh" // 默认为简体中文
        // The "Hant" check runs first. For example, "zh-Hant-HK" and "zh-TW" both give "zh-TW",
        // and "zh-Hans-CN" gives "zh". Any tag that matches neither branch, such as "en-US", also
        // gives "zh".
        if (languageTag.contains("Hant") || languageTag.contains("zh-TW")) {
            // 用户使用繁体中文
            locale = "zh-TW"
        } else if (languageTag.contains("Hans")) {
            // 用户使用简体中文
            locale = "zh"
        }
        Log.d("language","locale："+locale)

        return locale
    }
    fun isGpsEnabled(): Boolean {
        val locationManager =  VellaraDriverHelper.application.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    // 检查GPS是否开启，未开启时弹窗引导用户去设置页开启
    fun checkGpsIsOpen(activity: FragmentActivity):Boolean{
        // When GPS is off, the dialog is shown and false is returned at once, before the user
        // responds, so false means the check did not pass yet.
        if (isGpsEnabled()){
            return true
        }
        val dialog =  ConfirmDialog.Builder(activity)
            .setMessage( activity.getString(R.string.msg_open_gps))
            .setPositiveButton(R.string.ok) {_, _ -> navigateToSettings(activity)}
            .setNegativeButton(R.string.order_cancel) {_, _ ->}
            .create()
        dialog.show2()
        return false
    }

    fun navigateToSettings(context: Context?) {
        // A null context does nothing.
        if (context != null) {
            val intent = Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            context.startActivity(intent)
        }
    }

    fun copyToClipboard(textToCopy: String) {
        // 获取剪贴板管理器
        val clipboard = VellaraDriverHelper.application.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        // 创建一个ClipData
        val clip = ClipData.newPlainText("", textToCopy)

        // 将ClipData设置为剪贴板的主剪贴板
        clipboard.setPrimaryClip(clip)
        // The toast is shown only after the clip has been set.
        ToastUtil.show(R.string.copy_info)
    }
}
