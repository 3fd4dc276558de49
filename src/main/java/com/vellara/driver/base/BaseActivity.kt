/*
 * Sets up shared window, toolbar and lifecycle behaviour for activities that extend it. onCreate
 * turns on edge-to-edge drawing with light status and navigation bars, keeps the screen on, locks
 * portrait and builds the toolbar helper with this activity as its callback. It then starts
 * lifecycle-bound coroutines that dispose the held subscription on each start, close the screen
 * when the login flow emits false, run a silent version check and start several jobs. onResume
 * starts the location service when conditions allow, and onDestroy dismisses the held dialogs
 * before the framework teardown.
 */
package com.vellara.driver.base

import android.app.Dialog
import android.content.DialogInterface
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
import androidx.appcompat.app.AlertDialog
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
import com.vellara.driver.util.PermissionsUtils
import com.vellara.driver.util.LoadingDialog
import com.vellara.driver.util.launchSafely
import app.dialog.AppDialog
import app.dialog.MessageDialog
import com.vellara.driver.ui.dialog.VersionUpdateDialog
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import com.vellara.driver.model.DriverApiModel
import com.vellara.driver.util.toolbar.Builder as ToolbarConfig

abstract class BaseActivity : AppCompatActivity(), UiCallback {
    /**
     * Built in onCreate, so subclasses must call super.onCreate before touching it or the lateinit
     * access throws.
     */
    lateinit var toolbarBuilder: ToolbarConfig

    /**
     * Created lazily by showLoading and reused; set back to null in onDestroy.
     */
    var loadingDialogHolder: LoadingDialog? = null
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

        // repeatOnLifecycle reruns this block each time the activity reaches STARTED (first start
        // and every return from stopped), disposing whatever subscription is held at that moment.
        lifecycleScope.launchSafely {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                subscription?.dispose()
            }
        }

        lifecycleScope.launchSafely {
            // Each false emitted by the login flow closes this screen; collectLatest drops
            // handling of an older value when a newer one arrives.
            DriverManager.loginStateFlow.collectLatest { if (!it) finish() }
        }
        // Silent check: no loading dialog, and it returns at once if the version flag is already
        // set.
        lifecycleScope.launchSafely(Dispatchers.Main) {
            checkAppUpdate(false, false)
        }

        // Skipped when this activity is MainActivity.
        if (this !is MainActivity) {
            VellaraDriverHelper.initAliSdk()
        }
        lifecycleScope.launchSafely { SdkInitSuspendJob(this@BaseActivity).run() }
        // What the server says about the account: logged in elsewhere (603), forbidden (1008, 3040).
        lifecycleScope.launchSafely { LoginStateCollectJob(this@BaseActivity).run() }
        lifecycleScope.launchSafely { StartedFlowCollectJob(this@BaseActivity).run() }
    }

    override fun onDestroy() {
        // Dialogs are dismissed and their fields nulled before super.onDestroy, so none is reused
        // after this activity is gone.
        subscription?.dispose()
        loadingDialogHolder?.dismiss()
        loadingDialogHolder = null
        baseDialog?.dialog?.dismiss()
        baseDialog = null
        progressDialog?.dismissDialog()
        progressDialog = null
        super.onDestroy()
    }

    /**
     * Returns the first fragment in the activity's manager whose class is cls or a subclass of it,
     * in getFragments order; nested child fragments are not searched, and null means no match.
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
        // Replaces the stored intent so later getIntent calls see the newest launch data rather
        // than the one that created the activity.
        setIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume; the service starts only when logged in, the GPS provider is on and
        // location permission is granted, all checked at this moment.
        if (DriverManager.loginState.value) {
            val locationManager = VellaraDriverHelper.application.getSystemService(LOCATION_SERVICE) as LocationManager
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) && PermissionsUtils.isGrantedLocation()) {
                ServiceManager.startLocationService()
            }
        }
    }

    /**
     * showLoading shows the loading dialog and lets a check run even when the version flag is set;
     * the code and both flags go to VersionCheckObserver, which handles the reply.
     */
    fun checkAppUpdate(showLoading: Boolean, scope: Boolean) {
        if (isFinishing || isDestroyed) return
        // A silent check is skipped once the flag is set
        if (!showLoading && DriverManager.versionChecked) {
            return
        }
        // Stays 0 if the package lookup fails, and 0 is then sent as the version.
        var code = 0
        try {
            code = packageManager.getPackageInfo(packageName, 0).versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        if (showLoading) {
            showLoading()
        }
        DriverApiModel.instance.checkVersion(
            code.toString(),
            VersionCheckObserver(this, showLoading, code, scope)
        )
    }

    fun showLoading() {
        // The holder is created once and reused. Each call after that builds a fresh Dialog unless
        // one is already showing (LoadingDialog: GIF over a half-darkened screen, back cancels).
        if (loadingDialogHolder == null) {
            loadingDialogHolder = LoadingDialog(this)
        }
        val holder = loadingDialogHolder ?: return
        if (holder.isShowing()) return
        holder.showDialog()
    }

    // A one-button alert; the listener gets the button's click.
    fun showDialog(title: String, msg: String, btn: String, cancelable: Boolean, listener: DialogInterface.OnClickListener) {
        AlertDialog.Builder(this).setTitle(title).setMessage(msg).setPositiveButton(btn, listener).setCancelable(cancelable).show()
    }

    /**
     * Leaves the holder in place for reuse; nothing happens if showLoading was never called.
     */
    fun dismissLoading() {
        loadingDialogHolder?.dismiss()
    }

    // Toolbar back without an own listener closes the screen.
    override fun finishActivity() {
        finish()
    }
}
