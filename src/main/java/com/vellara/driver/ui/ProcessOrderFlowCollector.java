/*
 * Flow collector for ProcessOrderActivity. Its emit casts each emitted value to
 * DriverOrderBean.Data, reads the view model's UI state and current order, calls getDriverOrderId
 * when an order exists, and then returns Unit.
 */
package com.vellara.driver.ui;

import com.vellara.driver.bean.DriverOrderBean;
import com.vellara.driver.model.DriverManager;
import com.vellara.driver.viewmodel.ProcessOrderViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ProcessOrderFlowCollector implements FlowCollector {
    public final ProcessOrderActivity activity;

    public ProcessOrderFlowCollector(ProcessOrderActivity processOrderActivity) {
        this.activity = processOrderActivity;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The cast throws ClassCastException if the flow emits anything other than a
        // DriverOrderBean.Data.
        DriverOrderBean.Data data = (DriverOrderBean.Data) obj;
        int i = ProcessOrderActivity.DEFAULT_START_TYPE;
        ProcessOrderActivity processOrderActivity = this.activity;
        // The current state and order id are read but not used.
        ProcessOrderViewModel.OrderUiState orderState2 = (ProcessOrderViewModel.OrderUiState) processOrderActivity.getViewModel().getUiState().getValue();
        DriverManager driverManager = DriverManager.INSTANCE;
        DriverOrderBean.Data orderData = processOrderActivity.getViewModel().getOrder();
        // getDriverOrderId is only called when the view model holds an order; a null order skips
        // it.
        if (orderData != null) {
            orderData.getDriverOrderId();
        }
        return Unit.INSTANCE;
    }
}
