/*
 * Shows the order-completion screen, choosing between a two-button layout and a single primary
 * button based on the relay flag and driver availability. The view model is scoped to the host
 * activity, so its state outlives this fragment, which is why onDestroy resets isRelayOrder and
 * clears the shared DriverManager online and navigation state. Page state is observed through the
 * view lifecycle, while cancel events are collected only while the fragment is started.
 * showMessageDialog keeps at most one dialog in messageDialog, and onDestroy dismisses it and
 * cancels the refresh timer.
 */
package com.vellara.driver.ui

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.core.view.ViewCompat
import app.dialog.MessageDialog
import app.dispatch.DispatchListener
import app.drawable.LayoutIds
import app.drawable.StringRes
import app.log.LogUtil
import app.ui.binding.ServiceCompleteBindingBase
import faceverify.FaceVerifyConfig
import com.vellara.driver.base.BaseFragment
import com.vellara.driver.model.DriverManager
import com.vellara.driver.util.CommonHelper
import com.vellara.driver.util.CoroutineHelper
import com.vellara.driver.util.dataStore
import androidx.datastore.preferences.core.edit
import com.vellara.driver.util.VellaraDriverHelper
import com.vellara.driver.util.RemovePreferenceAction
import com.vellara.driver.viewmodel.OrderViewModel2
import java.util.Timer

class MainOrderFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ServiceCompleteBindingBase
    /**
     * Resolved against the activity's ViewModelStore, so anything else scoped to the same activity
     * shares this instance and its values.
     */
    val viewModel: OrderViewModel2 by viewModels(ownerProducer = { requireActivity() })

    /**
     * Holds the dialog from the latest showMessageDialog call so the next call and onDestroy can
     * dismiss it.
     */
    var messageDialog: MessageDialog? = null
    /**
     * onDestroy cancels this timer and drops the reference.
     */
    var refreshTimer: Timer? = null
    var isRefreshing = false


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater, LayoutIds.fragment_order_seriver_complete, null, false
        )
        // Bind LiveData updates to the view's lifecycle
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // The four click targets share one listener class, told apart by the indices 0 to 3 passed
        // with the fragment.
        binding.primaryButton.setOnClickListener(ActionClickListener2(this, 0))
        binding.actionButton.setOnClickListener(ActionClickListener2(this, 1))
        binding.secondaryButton.setOnClickListener(ActionClickListener2(this, 2))
        binding.dateText.setOnClickListener(ActionClickListener2(this, 3))
        // The two-button layout appears only for a non-relay order while the driver is available;
        // a relay order always gets the single primary button, even if the driver is available.
        // Either cast throws if its value is null.
        if (!(viewModel.isRelayOrder.value as Boolean) &&
            (DriverManager.isAvailable.value as Boolean)
        ) {
            binding.primaryButton.visibility = View.GONE
            binding.actionButton.visibility = View.VISIBLE
            binding.secondaryButton.visibility = View.VISIBLE
        } else {
            binding.primaryButton.visibility = View.VISIBLE
            binding.actionButton.visibility = View.GONE
            binding.secondaryButton.visibility = View.GONE
            if (viewModel.isRelayOrder.value as Boolean) {
                binding.primaryButton.text = getString(StringRes.continue_service_relay)
                // The tag marks this button as being in relay mode, as opposed to back_home below.
                binding.primaryButton.tag = "relay"
                // Marks the driver online for the relay; onDestroy sets it back to false.
                DriverManager.isOnline = true
                LogUtil.log("isOrderCompletePage==>fffffff ${DriverManager.isOnline}")
            } else {
                binding.primaryButton.text = getString(StringRes.back_home)
                binding.primaryButton.tag = "back_home"
            }
        }
        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed even if the
        // fragment instance survives.
        viewModel.pageState.observe(
            viewLifecycleOwner,
            ObserverWrapper(
                7,
                StateChangeHandler(this, 0)
            )
        )
        CoroutineHelper.launchSafely(lifecycleScope) { collectWhenCreated() }
        CoroutineHelper.launchSafely(lifecycleScope) {
            // repeatOnLifecycle starts a fresh collection each time the fragment reaches STARTED
            // and cancels it when the fragment drops below STARTED, so cancel events are not
            // handled while it is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.cancelEvents
                    .collect(FragmentOrderFlowCollector(this@MainOrderFragment))
            }
        }
        return binding.root
    }

    override fun onDestroy() {
        // The activity-scoped view model outlives this fragment, so without this reset the relay
        // flag would stay true for any later user of the same view model.
        viewModel.isRelayOrder.tryEmit(false)
        super.onDestroy()
        isRefreshing = false
        refreshTimer?.cancel()
        refreshTimer = null
        // Verification config is reset on every destroy, whichever path the screen took.
        FaceVerifyConfig.reset()
        messageDialog?.dismissDialog()
        messageDialog = null
        DriverManager.isOnline = false
        // Pushes null into the shared navigation state as part of the same teardown.
        DriverManager.navigationState.tryEmit(null)
    }

    fun showMessageDialog(content: String, isCancel: Boolean) {
        // Removing relayOrderId runs in the global scope, so the edit is not cancelled with this
        // fragment. It runs before the activity check, so it happens even when no dialog can be
        // shown.
        CoroutineHelper.launchSafely(CoroutineHelper.getGlobalScope()) {
            VellaraDriverHelper.application.dataStore.edit(
                RemovePreferenceAction("relayOrderId")
            )
        }
        // The dialog attaches to the tracker's current activity, which may differ from this
        // fragment's host; if there is no current activity, the method returns after starting the
        // preference removal.
        val appActivity = CommonHelper.getActivityTracker().currentActivity
        if (appActivity == null) return
        // The dialog is rebuilt on each call for the current activity and content; the old one closes
        // without finishing its activity.
        messageDialog?.onDismissListener = null
        messageDialog?.dismissDialog()
        messageDialog = MessageDialog(
            (appActivity as Activity),
            content,
            appActivity.getString(StringRes.ok_know)
        )
        // Touches outside the dialog do not close it.
        messageDialog?.canceledOnTouchOutside = false
        // The dismiss listener receives the activity and isCancel. It is installed only on the new
        // dialog, after the old dialog's listener was cleared above.
        messageDialog?.onDismissListener = ActivityFinishOnDismissListener(appActivity, isCancel)
        messageDialog?.show2()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // false requests light-coloured status bar icons, suited to a dark background behind them.
        val window = requireActivity().window
        // Adjust the window's system bar appearance
        if (window != null) {
            // WindowInsetsControllerCompat picks its implementation by API level: 35+, 30+, 26+, or older.
            androidx.core.view.WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = false
        }
        val window2 = activity?.window
        // Insets are handled on the activity's content view rather than this fragment's root, so
        // the listener sees the insets for the whole content area.
        val contentView = window2?.decorView?.findViewById<ViewGroup>(android.R.id.content)
        if (contentView != null) {
            ViewCompat.setOnApplyWindowInsetsListener(
                contentView,
                DispatchListener(this, 25)
            )
        }
    }

    companion object {
        const val INITIAL_STATE: Int = 0
    }
}
