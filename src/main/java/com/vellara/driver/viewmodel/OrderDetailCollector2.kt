/*
 * Turns one order-detail payload into the values the order detail view model exposes. It sets the
 * payment flags and requests the order trace through BusinessRepository. It fills the address text
 * and a start/end LocationBean pair, and works out whether cash payment is still open along with
 * its countdown. It then builds the state tip text from the payment, state and settlement strings.
 * A null payload changes nothing. The trace request reads the id from orderIdFlow's replay cache,
 * so that flow needs a value before data arrives, or "0" is sent.
 */
package com.vellara.driver.viewmodel

import android.app.Application
import android.util.Log
import app.drawable.StringRes
import com.vellara.driver.bean.DriverOrderBean
import com.vellara.driver.bean.LocationBean
import com.vellara.driver.enums.BusinessType
import com.vellara.driver.enums.OrderState
import com.vellara.driver.enums.SettlementStatus
import com.vellara.driver.model.BusinessRepository
import com.vellara.driver.util.DateUtils
import com.vellara.driver.util.VellaraDriverHelper
import kotlinx.coroutines.flow.FlowCollector

class OrderDetailCollector2(
    private val viewModel: OrderDetailViewModel,
    private val application: Application
) : FlowCollector<DriverOrderBean.Data?> {
    /**
     * Called once per value that orderDataFlow emits, in order, by the collect started in
     * OrderDetailViewModel's init.
     */
    override suspend fun emit(data: DriverOrderBean.Data?) {
        data?.let { it ->
            viewModel.driverOrderId.value = it.driverOrderId.toString()
            // A payStatus of 2 marks the order paid; further down, a payStatus of 1 selects the
            // wait-pay tip text instead.
            viewModel.isPaid.value = it.payStatus == 2
            //判断当前订单是否可以支付
            val orderState = OrderState.Companion.create(it.orderStatus)
            val canPay = (orderState == OrderState.PAYED || orderState == OrderState.WAIT_PAY);
            // tryEmit on a MutableStateFlow always succeeds, so no suspension or buffer is
            // involved.
            viewModel.isPayable.tryEmit(canPay)
            // The replay cache holds at most the latest id; if nothing was emitted yet it is empty
            // and the id falls back to 0L.
            val orderId: Long = viewModel.orderIdFlow.replayCache.firstOrNull() ?: 0L
            // The same map instance goes to both the request and OrderTrackCallback, so the
            // callback sees exactly the parameters that were sent.
            val map = LinkedHashMap<String, Any>().apply {
                put("driverOrderId", orderId.toString())
            }
            //请求数据
            BusinessRepository.instance.fetchTrace(
                map,
                OrderTrackCallback(
                    viewModel,
                    map
                )
            )
            viewModel.useTime.value = DateUtils.formatRelativeDateTime(it.useTime)

            //start_address
            viewModel.startAddressText.value = "${it.startAddress?.cityName}•${it.startAddress?.address}"
            viewModel.startAddressDetail.value = "${it.startAddress?.address}"
            val start = LocationBean().apply {
                // Missing coordinates default to the string "0.0" and a missing address to an
                // empty name.
                latitude = it.startAddress?.latitude ?: "0.0"
                longitude = it.startAddress?.longitude ?: "0.0"
                name = it.startAddress?.address ?: ""
            }
            viewModel.endAddressText.value = "${it.endAddress?.cityName}•${it.endAddress?.address}"
            viewModel.endAddressDetail.value = "${it.endAddress?.address}"
            val end = LocationBean().apply {
                latitude = it.endAddress?.latitude ?: "0.0"
                longitude = it.endAddress?.longitude ?: "0.0"
                name = it.endAddress?.address ?: ""
            }
            viewModel.locations.value = start to end


            //时间关系
            val timeDiffMillis = DateUtils.getTimeDiffMillis(it.updateTime)
            // only a negative difference counts as elapsed time
            val elapsedMillis = if (timeDiffMillis < 0) Math.abs(timeDiffMillis) else 0
            // offlinePaymentWaiteTime is multiplied by 1000 to compare with milliseconds; e.g. a
            // wait of 300 and a difference of -120000 gives elapsed 120000, which is below 300000,
            // so the window is still open.
            val invalid = elapsedMillis >= it.offlinePaymentWaiteTime * 1000L

            // Cash is offered only for taxi orders that allow cash, have a true paymentResult and
            // are still inside the waiting window; anything else clears the flag and zeroes the
            // countdown.
            if (it.businessType == BusinessType.TAXI.type && it.cashAble && it.paymentResult && !invalid) {
                viewModel.cashAvailable.value = true
                // Remaining time in milliseconds: with the numbers above, 300000 - 120000 =
                // 180000.
                viewModel.offlinePaymentCountdown.value = it.offlinePaymentWaiteTime * 1000L - elapsedMillis
            } else {
                viewModel.cashAvailable.value = false
                viewModel.offlinePaymentCountdown.value = 0L
            }

            viewModel.vipLevel.value = it.vip
            val price = it.price
            // toMutableList builds a new list; a null price or null detail list leaves null here.
            val arrayList = price?.priceDetail?.toMutableList()
            viewModel.priceDetailList.value = arrayList
            // True for both a null list and an empty one.
            viewModel.priceDetailEmpty.value = viewModel.priceDetailList.value.isNullOrEmpty()
            // A null price turns into the text "null" here, because toString is called on the
            // nullable value.
            viewModel.currency.value = price?.currency.toString()
            viewModel.realTotalFee.value = (price?.realTotalFee ?: 0).toString()
            val settlementStatus = it.settlementStatus
            // Only wallet and fleet settlement add a suffix to the tip text; every other status
            // appends nothing.
            val settlementStatusName: String = if (settlementStatus == SettlementStatus.WALLET.type) {
                application.getString(StringRes.order_settlement_status_purse)
            } else if (settlementStatus == SettlementStatus.FLEET.type) {
                application.getString(StringRes.order_settlement_status_team)
            } else {
                ""
            }


            // The prefix follows paymentResult, not payStatus, and gets a hyphen appended, so each
            // tip reads prefix, "-", state text, settlement name.
            var formatTime = if (it.paymentResult) VellaraDriverHelper.application.getString(StringRes.order_detail_have_paid) else VellaraDriverHelper.application.getString(
                    StringRes.order_detail_to_be_paid
                )
            formatTime = buildString {
                append(formatTime)
                append('-')
            }
            // Reset on every payload so a cancelled state from earlier data does not linger; only
            // ordinals 8, 9 and 10 set it back to true.
            viewModel.isCancelled.value = false
            // branches by the position of the state in OrderState
            when (OrderState.Companion.create(it.orderStatus).ordinal) {
                // These two states only choose between wait-pay and payed text; cancelReason is
                // left as it was.
                5, 6 -> {
                    if (it.payStatus == 1) {
                        viewModel.orderStateTips.value = formatTime + application.getString(StringRes.order_detail_wait_pay) + settlementStatusName
                        viewModel.noPriceTip.value = ""
                    } else {
                        viewModel.orderStateTips.value = formatTime + application.getString(StringRes.order_detail_payed) + settlementStatusName
                        viewModel.noPriceTip.value = ""
                    }
                }

                // An empty or null price list wins over payStatus: it shows the payed text with
                // the driver-cancel reason and no-price tip. With prices and payStatus 1,
                // cancelReason keeps its earlier value.
                8 -> {
                    viewModel.isCancelled.value = true
                    if(viewModel.priceDetailList.value == null || viewModel.priceDetailList.value.isNullOrEmpty()) {
                        viewModel.orderStateTips.value = formatTime + application.getString(StringRes.order_detail_payed) + settlementStatusName
                        viewModel.cancelReason.value = application.getString(StringRes.order_detail_cancel_by_driver)
                        viewModel.noPriceTip.value = application.getString(StringRes.order_detail_no_price_driver)
                    }else if (it.payStatus == 1) {
                        viewModel.orderStateTips.value = formatTime + application.getString(StringRes.order_detail_wait_pay) + settlementStatusName
                        viewModel.noPriceTip.value = ""
                    } else {
                        viewModel.orderStateTips.value = formatTime + application.getString(StringRes.order_detail_payed) + settlementStatusName
                        viewModel.cancelReason.value = application.getString(StringRes.order_detail_cancel_by_driver)
                        viewModel.noPriceTip.value = application.getString(StringRes.order_detail_no_price_driver)
                    }
                }

                // Same decision order as ordinal 8, but with the customer-service cancel reason
                // and no-price strings.
                9 -> {
                    viewModel.isCancelled.value = true
                    if(viewModel.priceDetailList.value == null || viewModel.priceDetailList.value.isNullOrEmpty()) {
                        viewModel.orderStateTips.value = formatTime + application.getString(StringRes.order_detail_payed) + settlementStatusName
                        viewModel.cancelReason.value = application.getString(StringRes.order_detail_cancel_by_cs)
                        viewModel.noPriceTip.value = application.getString(StringRes.order_detail_no_price_cs)
                    }else if (it.payStatus == 1) {
                        viewModel.orderStateTips.value = formatTime + application.getString(StringRes.order_detail_wait_pay) + settlementStatusName
                        viewModel.noPriceTip.value = ""
                    } else {
                        viewModel.orderStateTips.value = formatTime + application.getString(StringRes.order_detail_payed) + settlementStatusName
                        viewModel.cancelReason.value = application.getString(StringRes.order_detail_cancel_by_cs)
                        viewModel.noPriceTip.value = application.getString(StringRes.order_detail_no_price_cs)
                    }
                }

                // Same decision order again, with the user-cancel reason and the plain no-price
                // string.
                10 -> {
                    viewModel.isCancelled.value = true
                    if(viewModel.priceDetailList.value == null || viewModel.priceDetailList.value.isNullOrEmpty()) {
                        viewModel.orderStateTips.value = formatTime + application.getString(StringRes.order_detail_payed) + settlementStatusName
                        viewModel.cancelReason.value = application.getString(StringRes.order_detail_cancel_by_user)
                        viewModel.noPriceTip.value = application.getString(StringRes.order_detail_no_price)
                    }else if (it.payStatus == 1) {
                        viewModel.orderStateTips.value = formatTime + application.getString(StringRes.order_detail_wait_pay) + settlementStatusName
                        viewModel.noPriceTip.value = ""
                    } else {
                        viewModel.orderStateTips.value = formatTime + application.getString(StringRes.order_detail_payed) + settlementStatusName
                        viewModel.cancelReason.value = application.getString(StringRes.order_detail_cancel_by_user)
                        viewModel.noPriceTip.value = application.getString(StringRes.order_detail_no_price)
                    }
                }

                else -> {
                    // Any other state clears both tips but leaves cancelReason untouched.
                    viewModel.orderStateTips.value = ""
                    viewModel.noPriceTip.value = ""
                }
            }

            val tipFeeMsg = it.tipFeeMsg ?: ""
            viewModel.tipFeeMessage.tryEmit(tipFeeMsg)
            // Checked on the raw field, so both null and "" count as empty while the message
            // itself becomes "".
            val tipFeeEmpty = it.tipFeeMsg.isNullOrEmpty()
            viewModel.tipFeeEmpty.tryEmit(tipFeeEmpty)

            Log.d("p0", "orderStateTips:" + viewModel.orderStateTips.value + " ")
        }
    }

}
