package com.vellara.driver.base

import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.location.LocationManager
import android.os.Bundle
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import callback.UiCallback
import com.bumptech.glide.Glide
import com.vellara.driver.model.DriverManager
import com.vellara.driver.service.ServiceManager
import com.vellara.driver.ui.MainActivity
import com.vellara.driver.util.VellaraDriverHelper
import com.vellara.driver.util.PermissionHelper
import com.vellara.driver.util.launchSafely
import app.crash.PermissionRequest
import app.dialog.AppDialog
import dialogs.DialogDismissListener
import app.dialog.MessageDialog
import app.dialog.VersionUpdateDialog
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import network.RepositoryProvider
import app.drawable.DrawableIds2
import app.drawable.LayoutIds
import app.drawable.ViewIds
import toolbar.ToolbarConfig

/**
 * Every activity that extends this closes itself on logout, keeps the screen on and is locked to
 * portrait.
 */
abstract class BaseActivity : AppCompatActivity(), UiCallback {
    lateinit var toolbarBuilder: ToolbarConfig

    var loadingDialogHolder: PermissionRequest? = null
    var baseDialog: VersionUpdateDialog? = null
    var pageController: AppDialog? = null
    var progressDialog: MessageDialog? = null
    var subscription: Disposable? = null

    companion object {
        const val defaultState = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        window?.let { WindowInsetsControllerCompat(it, it.decorView).isAppearanceLightStatusBars = true }
        window?.let { WindowInsetsControllerCompat(it, it.decorView).isAppearanceLightNavigationBars = true }

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)

        toolbarBuilder = ToolbarConfig(this)
        toolbarBuilder.uiCallback = this

        // Each time the activity reaches STARTED again, any Rx subscription still held in
        // subscription is disposed.
        lifecycleScope.launchSafely {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                subscription?.dispose()
            }
        }

        lifecycleScope.launchSafely {
            // collectLatest keeps only the newest login state; when it turns false the activity
            // finishes, so every open screen closes together.
            DriverManager.loginStateFlow.collectLatest { if (!it) finish() }
        }
        lifecycleScope.launchSafely(Dispatchers.Main) {
            checkAppUpdate(false, false)
        }

        if (this !is MainActivity) {
            VellaraDriverHelper.initAliSdk()
        }
        lifecycleScope.launchSafely {
            // The block restarts on every entry to RESUMED and is cancelled on leaving it, so the
            // notification count is fetched again after each return.
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                ServiceManager.notificationsCount()
            }
        }
    }

    override fun onDestroy() {
        // Dialogs are dismissed and their view references cleared before super.onDestroy, so no
        // dialog window outlives the activity.
        subscription?.dispose()
        loadingDialogHolder?.let { holder ->
            (holder.dialog as Dialog?)?.dismiss()
            holder.titleView = null
            holder.gifView = null
            holder.dialog = null
        }
        loadingDialogHolder = null
        baseDialog?.dialog?.dismiss()
        baseDialog = null
        progressDialog?.dismissDialog()
        progressDialog = null
        super.onDestroy()
    }

    /**
     * Searches only top-level fragments, not child fragments, and returns the first whose class is
     * cls or a subclass of it. Returns null if none match.
     */
    fun findFragment(cls: Class<*>): Fragment? {
        for (item in supportFragmentManager.getFragments()) {
            if (cls.isAssignableFrom(item.javaClass)) {
                return item
            }
        }
        return null
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Later getIntent calls see the newest intent instead of the one that created the
        // activity.
        setIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // The location service starts only when the user is logged in, the GPS provider is on and
        // location permission is granted.
        if (DriverManager.loginStateFlow.value) {
            val locationManager = VellaraDriverHelper.application.getSystemService(LOCATION_SERVICE) as LocationManager
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) && PermissionHelper.hasLocationPermission()) {
                ServiceManager.startLocationService()
            }
        }
    }

    fun checkAppUpdate(showLoading: Boolean, scope: Boolean) {
        // A check that the user asks for, with the loading dialog shown, always runs. The silent
        // check from onCreate runs only until versionChecked is set.
        if (isFinishing || isDestroyed) return
        // A silent check is skipped once the flag is set
        if (!showLoading && DriverManager.versionChecked) {
            return
        }
        var code = 0
        try {
            // If the package lookup fails, code stays 0 and "0" is sent as the version.
            code = packageManager.getPackageInfo(packageName, 0).versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        if (showLoading) {
            showLoading()
        }
        RepositoryProvider.api().checkVersion(
            code.toString(),
            VersionCheckObserver(this, showLoading, code, scope)
        )
    }

    fun showLoading() {
        // The holder is created once and reused. Each call after that builds a fresh Dialog unless
        // one is already showing.
        if (loadingDialogHolder == null) {
            val holder = PermissionRequest(13, false)
            holder.target = this
            loadingDialogHolder = holder
        }
        val holder = loadingDialogHolder ?: return
        val dialog = holder.dialog as Dialog?
        if (dialog?.isShowing == true) return

        dialog?.dismiss()
        val dialog2 = Dialog(holder.target as BaseActivity)
        holder.dialog = dialog2
        dialog2.setContentView(LayoutIds.hcloadingdialog)
        holder.gifView = dialog2.findViewById<ImageView>(ViewIds.ivGif)
        val window = dialog2.window!!
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
        (holder.gifView as ImageView?)?.let { imageView ->
            Glide.with(imageView).asGif().load(DrawableIds2.car_loading).diskCacheStrategy(T2.n_2.d).into(imageView)
        }
        // A transparent window background with 0.5 dim shows only the loading content over a
        // half-darkened screen.
        window.setBackgroundDrawable(ColorDrawable(0))
        window.setDimAmount(0.5f)
        // Back cancels the dialog but touches outside it do not.
        dialog2.setCancelable(true)
        dialog2.setCanceledOnTouchOutside(false)
        holder.titleView = dialog2.findViewById<TextView>(ViewIds.tv_title)
        dialog2.setOnDismissListener(DialogDismissListener(holder, 2))
        dialog2.show()
    }

    fun dismissLoading() {
        loadingDialogHolder?.let { holder ->
            (holder.dialog as Dialog?)?.dismiss()
            holder.titleView = null
            holder.gifView = null
            holder.dialog = null
        }
    }
}
