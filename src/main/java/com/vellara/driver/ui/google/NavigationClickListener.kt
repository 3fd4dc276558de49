/*
 * Handles every click on the navigation screen with one listener type, choosing its action by
 * actionId and acting on the NaviGoogleFragment host. Some branches change host state directly,
 * such as the simulation flag or the showDialog value. Others launch work in the host's
 * lifecycleScope on the main dispatcher, so that work stops when the host is destroyed. Ids 2 and
 * 7 behave the same, as do 4 and 5. Id 10 and any unknown id share the throttled detail page.
 */
package com.vellara.driver.ui.google

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.android.libraries.navigation.SimulationOptions
import com.vellara.driver.util.ClickThrottle
import com.vellara.driver.util.CoroutineHelper
import kotlinx.coroutines.Dispatchers
import resources.R

class NavigationClickListener(val host: NaviGoogleFragment, val actionId: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (actionId) {
            0 -> {
                val tip = host.getString(R.string.confirm_quit_navi)
                host.showConfirmDialog(
                    tip,
                    NaviFragmentObserver(
                        host,
                        6
                    )
                )
            }

            1 -> {
                // 切换模拟导航状态
                val currentState = host.simulateButton?.tag as Boolean
                val newState = !currentState
                host.simulateButton?.apply { tag = newState }
                host.setSimulateState(newState)
                // Simulation was off: start it along the current route at five times normal speed.
                // Otherwise, clear the simulated user location.
                if (!currentState) {
                    host.navigator?.simulator?.apply {
                        showDummyTrafficPrompt()
                        simulateLocationsAlongExistingRoute(SimulationOptions().speedMultiplier(5f))
                    }
                } else {
                    host.navigator?.simulator?.unsetUserLocation()
                }

            }

            2 -> {
                host.activity?.finish()
            }

            3 -> {
                // The picker opens only when portState is exactly 0; other values and null ignore
                // the click.
                if (host.viewModel.portState.value == 0) {
                    CoroutineHelper.launchSafely(
                        host.lifecycleScope,
                        Dispatchers.Main,
                        { ShowPortPickerDialog(host).run() }
                    )
                }
            }

            4 -> {
                host.checkNavigationState()
            }

            5 -> {
                host.checkNavigationState()
            }

            6 -> {
                host.viewModel.showDialog.value = true
            }

            7 -> {
                host.activity?.finish()
            }

            8 -> {
                CoroutineHelper.launchSafely(
                    host.lifecycleScope,
                    Dispatchers.Main,
                    { LocationPermissionCheckJob(v, host).run() }
                )

            }

            9 -> {

                CoroutineHelper.launchSafely(
                    host.lifecycleScope,
                    Dispatchers.Main,
                    { LocationPermissionRetryJob(v, host).run() }
                )

            }

            10 -> {
                // A click is dropped whenever ClickThrottle.isFastClick reports true.
                if (!ClickThrottle.isFastClick()) {
                    host.showDetailPage()
                }
            }

            else -> {
                // An unrecognised actionId falls back to the same behaviour as id 10.
                if (!ClickThrottle.isFastClick()) {
                    host.showDetailPage()
                }
            }
        }
    }

}
