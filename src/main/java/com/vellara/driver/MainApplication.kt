/*
 * Sets up the app process at startup. onCreate gives the helper the application, the map-build
 * flag, the app name, the icon and the floating logo. It then configures face verification from
 * constants and registers ClassIds implementations with ListUtils. Subclasses change only isBdt,
 * which is read once here.
 */
package com.vellara.driver

import android.app.Application
import android.util.Log
import com.vellara.driver.util.VellaraDriverHelper
import common.ListUtils
import config.AppConstants
import core.ClassIds
import impl.ClassIdsImpl
import app.drawable.DrawableIds
import app.drawable.StringRes

open class MainApplication : Application() {

    /** The Google-map build (GoogleApplication) says true: Google maps and the HK hosts. */
    protected open val isBdt = false

    override fun onCreate() {
        super.onCreate()

        Log.d(TAG, "onCreate")

        // isBdt is read through the open property, so a subclass override is what reaches the
        // helper even though the base class makes this call.
        VellaraDriverHelper.init(
            this,
            false,
            "YOUR_APP_ID",
            isBdt,
            getString(StringRes.app_name),
            StringRes.app_icon,
            DrawableIds.bg_floating_logo_top
        )

        // 初始化人脸核身 SDK
        VellaraDriverHelper.initFaceVerify(
            AppConstants.FACE_VERIFY_BIZ_TOKEN,
            AppConstants.FACE_VERIFY_GET_SIGN_URL
        )

        // Two separate ClassIdsImpl instances are registered together in one array.
        ListUtils.register(
            arrayOf<ClassIds>(
                ClassIdsImpl(), ClassIdsImpl()
            )
        )

        val svgText = mutableMapOf<Int?, String>()
        val drawableIds = mutableListOf<Int>()
    }

    companion object {
        val TAG = "MainApplication"
    }
}
