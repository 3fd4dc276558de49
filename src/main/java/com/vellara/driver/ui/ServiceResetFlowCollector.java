/*
 * Stateless singleton collector for a Boolean flow. True starts the driver service through
 * ServiceManager and then the heartbeat coroutine on OrderStatusTracker; false does nothing.
 */
package com.vellara.driver.ui;

import com.vellara.driver.service.OrderStatusTracker;
import com.vellara.driver.service.ServiceManager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ServiceResetFlowCollector implements FlowCollector {
    public static final ServiceResetFlowCollector INSTANCE = new ServiceResetFlowCollector();

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        if (((Boolean) obj).booleanValue()) {
            // The service starts before the heartbeat, and the lazy getValue creates the tracker
            // on its first use.
            ServiceManager.INSTANCE.startDriverService();
            ((OrderStatusTracker) ((kotlin.Lazy) OrderStatusTracker.lazyInstance).getValue()).startHeartbeatCoroutine();
        }
        return Unit.INSTANCE;
    }
}
