/*
 * Routes each cancel-policy event from the view model to PolicyCollector.
 */
package com.vellara.driver.ui

internal suspend fun NaviViewFragment.collectCancelPolicy() {
    processOrderViewModel.cancelPolicyCallback.collect(PolicyCollector(this))
}
