/*
 * Collects the main fragment's UI events into a state collector built with the fixed argument 1.
 */
package com.vellara.driver.ui

class OrderStateFlowCollector(private val fragment: MainFragment) {
    suspend fun run() {
        fragment.viewModel.uiEvents.collect(UiStateCollector2(fragment, 1))
    }
}
