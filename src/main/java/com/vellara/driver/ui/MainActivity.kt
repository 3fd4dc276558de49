/*
 * Hosts the driver app's container screen. onCreate inflates the layout, sets dark status-bar
 * icons, registers the back callback, then runs the privacy-policy check, but only after Google
 * Play services pass when Google maps are chosen. It then starts two lifecycle-scoped coroutines:
 * one runs collectLoginState, the other turns login errors into a toast and a reset of
 * DriverManager state. The companion's currentActivity is set on creation and cleared on
 * destruction only if it still points here. onDestroy dismisses the two dialog fields and stops
 * the audio recording timer and service.
 */
package com.vellara.driver.ui

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.vellara.driver.base.BaseActivity
import com.vellara.driver.enums.MapType
import com.vellara.driver.model.DriverManager
import com.vellara.driver.service.AudioRecordManager
import com.vellara.driver.service.AudioRecordService
import com.vellara.driver.util.AppCache
import com.vellara.driver.util.AppExtraKey
import com.vellara.driver.util.VellaraDriverHelper
import com.vellara.driver.util.launchSafely
import com.vellara.driver.util.restart
import com.vellara.driver.viewmodel.LoginStepViewModel
import app.ui.binding.ContainerBinding
import app.dialog.AppDialog
import com.vellara.driver.base.BaseDialog
import com.vellara.driver.ui.dialog.ConfirmDialog
import app.dialog.MessageDialog
import app.drawable.StringRes
import app.drawable.ViewIds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.receiveAsFlow

class MainActivity : BaseActivity() {
    private lateinit var binding: ContainerBinding
    private val backPressedCallback by lazy {
        BackPressCallback(true)
    }

    //viewModel如果放在Activity中声明，则在Activity重建时不会重新创建viewModel
    val viewModel: LoginStepViewModel by viewModels()

    /**
     * Both dialogs are dismissed and set to null in onDestroy so no window outlives the activity.
     */
    var privacyDialog: BaseDialog? = null
    var alertDialog: BaseDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Overwrites any earlier instance's reference, so the most recently created MainActivity
        // always wins.
        currentActivity = this

        window?.let {
            WindowCompat.getInsetsController(it, it.decorView).apply {
                isAppearanceLightStatusBars = true
            }
        }
        binding = ContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Passing this as owner ties the callback to the activity's lifecycle; onDestroy also
        // removes it explicitly.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        binding.lifecycleOwner = this
        //判断地图选择
        if (VellaraDriverHelper.mapType == MapType.GOOGLE) {
            // 检查Google Play服务是否可用
            val googleApiAvailability = GoogleApiAvailability.getInstance()
            val status = googleApiAvailability.isGooglePlayServicesAvailable(
                VellaraDriverHelper.application
            )
            // Only SUCCESS continues to checkPrivacyPolicy; with any other status this path shows
            // a dialog instead and never runs the privacy check.
            if (status == ConnectionResult.SUCCESS) {
                checkPrivacyPolicy()
            } else {
                // Debug builds can switch maps: the negative button deletes the cached MAP_TYPE
                // and calls restart(false) on the application.
                if (VellaraDriverHelper.isDebug()) {
                    ConfirmDialog.Builder(this)
                        .setMessage(getString(StringRes.google_play_services_unavailable))
                        .setCancelOnTouchOutSide(false)
                        .setPositiveButton(StringRes.ok) { dialog, _ ->
                            dialog.dismiss()
                        }
                        .setNegativeButton(StringRes.change_amap) { dialog, _ ->
                            AppCache.removeValue(AppExtraKey.MAP_TYPE)
                            VellaraDriverHelper.application.restart(false)
                            dialog.dismiss()
                        }
                        .create()
                        .apply {
                            onDismissListener = DialogInterface.OnDismissListener {
                                alertDialog = null
                            }
                            show2()
                        }

                } else {
                    // Release builds get a plain acknowledgement; its only button dismisses the
                    // dialog, with no map switch.
                    MessageDialog(
                        this,
                        getString(StringRes.google_play_services_unavailable),
                        getString(StringRes.ok),
                    ).apply {
                        canceledOnTouchOutside = false
                        clickListener = View.OnClickListener {
                            dismissDialog()
                        }
                        onDismissListener = DialogInterface.OnDismissListener {
                            alertDialog = null
                        }
                        show2()
                    }
                }
            }
        } else {
            checkPrivacyPolicy()
        }

        // The content shows the login steps or the home screen, following the login state.
        lifecycleScope.launchSafely(Dispatchers.Main) { collectLoginState() }
        lifecycleScope.launchSafely(Dispatchers.Main) {
            // Each result from the channel-backed flow reaches only one collector; collecting at
            // CREATED keeps it active until the activity is destroyed.
            viewModel.loginResultFlow.receiveAsFlow()
                .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
                .collect { result ->
                    result.onError {
                        // Only error results are handled here: the exception message is toasted at
                        // screen center, then driver state is cleared.
                        VellaraDriverHelper.showPureTextToast(
                            it.exception.message,
                            Gravity.CENTER
                        )
                        DriverManager.clearState()
                    }
                }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The identity check keeps a newer instance's reference intact when an older activity is
        // torn down later.
        if (currentActivity === this) currentActivity = null
        privacyDialog?.dismissDialog()
        privacyDialog = null
        alertDialog?.dismissDialog()
        alertDialog = null
        backPressedCallback.remove()
        AudioRecordManager.instance
        // The timer is cancelled and nulled before the service is stopped; any exception is
        // printed and swallowed so teardown still completes.
        try {
            AudioRecordManager.countDownTimer?.cancel()
            AudioRecordManager.countDownTimer = null
            val intent = Intent(VellaraDriverHelper.application, AudioRecordService::class.java)
            VellaraDriverHelper.application.stopService(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // When not logged in, the new intent changes nothing; when logged in, the content is
        // replaced by a fresh MainFragment.
        if (DriverManager.loginState.value) {
            supportFragmentManager.beginTransaction().apply {
                replace(ViewIds.content, MainFragment())
                // Allows the commit even after state has been saved, accepting that this change
                // may be lost on restore.
                commitAllowingStateLoss()
            }
        }
    }

    //检查隐私政策是否同意
    fun checkPrivacyPolicy() {
        // Any non-empty value under "privacyPolicy" in the "config" preferences counts as
        // accepted: initAliSdk runs and no dialog is shown. A missing or empty value falls through
        // to the dialog.
        getSharedPreferences("config", MODE_PRIVATE).getString("privacyPolicy", "").let {
            if (!it.isNullOrEmpty()) {
                VellaraDriverHelper.initAliSdk()
                return
            }
        }
        // The choice is handled by PrivacyDialogCallback bound to this activity; the dialog is
        // kept in privacyDialog so onDestroy can close it.
        val newDialog = AppDialog(this, 3).apply {
            callback = PrivacyDialogCallback(this@MainActivity, 0)
            gravity = Gravity.CENTER
            canceledOnTouchOutside = false
        }
        privacyDialog = newDialog
        newDialog.show2()
        privacyDialog?.dialog?.setCancelable(false) //禁止点击空白处或返回键关闭弹框
    }



    /**
     * Being static, currentActivity lives beyond any single instance, so only the clearing in
     * onDestroy stops it from holding a destroyed activity.
     */
    companion object {
        // The living home screen, which the trip screen sends to the back with itself.
        var currentActivity: MainActivity? = null
    }
}
