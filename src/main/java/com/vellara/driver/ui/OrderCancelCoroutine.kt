package com.vellara.driver.ui

import com.vellara.driver.util.DataStoreUtil
import com.vellara.driver.util.VellaraDriverHelper
import kotlinx.coroutines.CoroutineScope

/**
 * Launched on the global scope once the relay order is taken over: removes the stored relay order
 * id, as MainOrderFragment.showMessageDialog does when the relay order was cancelled.
 */
internal class OrderCancelCoroutine : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DataStoreUtil.removeLong(VellaraDriverHelper.application, "relayOrderId")
    }

}
