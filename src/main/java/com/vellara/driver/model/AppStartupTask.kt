package com.vellara.driver.model

import androidx.lifecycle.asLiveData
import com.vellara.driver.util.CoroutineHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

/**
 * loadStoredState finishes before any collector below is launched.
 */
suspend fun runAppStartupTask() {

    // Load the stored state into the DriverManager
    DriverManager.loadStoredState()

    // Skips the first emission of `orderId` so only later changes trigger a sync
    CoroutineHelper.getGlobalScope().launch(Dispatchers.IO) {
        // Order and driver changes trigger a full state sync, while order state and payment
        // changes only refresh the side menu.
        DriverManager.orderId
            .drop(1) // Skip initial value
            .collect { _ ->
                DriverManager.syncDriverState()}
    }

    // Again, drop the first value from the driverId flow (onDriverIDChanged)
    CoroutineHelper.getGlobalScope().launch(Dispatchers.IO) {
        DriverManager.driverId
            .drop(1) // Skip first emission (initial default)
            .collect { _ ->
                DriverManager.syncDriverState()
            }
    }

    // Again, drop the first value from the orderState flow (onOrderStateChanged)
    CoroutineHelper.getGlobalScope().launch(Dispatchers.IO) {
        DriverManager.orderState
            .drop(1) // Skip first emission (initial default)
            .collect { _ ->
                DriverManager.syncSideMenu()

            }
    }
    CoroutineHelper.getGlobalScope().launch(Dispatchers.IO) {
        // Drop the first value from the isWaitPayment flow
        DriverManager.isWaitPayment
            .drop(1) // Skip first emission (initial default)
            .collect { _ ->
                DriverManager.syncSideMenu()
            }
    }
    // Mirrors DriverManager's payment-waiting state into `sideMenuPayment`
    CoroutineHelper.getGlobalScope().launch(Dispatchers.IO){
        // Flow of "is order waiting for payment" values
        DriverManager.isWaitPayment    // StateFlow<Boolean?> or Flow<Boolean?>

            // Collect every emitted value
            .collect { value ->

            // Assign the value to `sideMenuPayment`
            value?.let{ r->

                sideMenuPayment.postValue( r )
            }
            }
    }
    // Initial side menu sync
    CoroutineHelper.getGlobalScope().launch(Dispatchers.IO) {
        // Runs once at startup, because every collector above skips its first value and would not
        // sync until something changes.
        DriverManager.syncSideMenu()
    }

}
