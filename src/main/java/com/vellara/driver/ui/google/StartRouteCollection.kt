/*
 * Forwards each routeEvent to onRouteEvent while the fragment is at least STARTED. Collection is
 * cancelled on stop and restarted on start.
 */
package com.vellara.driver.ui.google

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun StartRouteCollection(activity: OrderPreviewGoogleMapFragment) {
    activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
        activity.viewModel.routeEvent.collect {
            activity.onRouteEvent(it)
        }
    }
}
