package com.vellara.driver.viewmodel

import app.network.BaseObserver
import com.vellara.driver.bean.OrderHallBean
import com.vellara.driver.enums.PageState
import com.vellara.driver.model.BusinessRepository
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each order id the page receives loads that order's hall detail; a 200 reply goes to eventFlow
 * (GeoHelper fills the page from it), anything else to errorMessage.
 */
class OrderIdCollector(private val viewModel: OrderDetailViewModel2) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        viewModel.pageState.value = PageState.Loading
        BusinessRepository.instance.fetchOrderHallDetail(linkedMapOf<String, Any>("userOrderId" to value.toString()),
            object : BaseObserver<OrderHallBean>(viewModel) {
                override fun onSuccess(t: OrderHallBean) {
                    viewModel.pageState.value = if (t.code == 200) PageState.Success else PageState.Error
                    if (t.code == 200) viewModel.eventFlow.tryEmit(t) else viewModel.errorMessage.value = t.message
                }

                override fun onFailed(message: String) {
                    viewModel.pageState.value = PageState.Error
                    viewModel.errorMessage.value = message
                }
            })
    }
}
