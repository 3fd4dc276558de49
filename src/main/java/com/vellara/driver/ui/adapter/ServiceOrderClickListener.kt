/*
 * Opens the tapped order's detail after a recording permission step, for both row styles of
 * OrderListAdapter. A tap is dropped when ClickThrottle reports a fast click. Otherwise a
 * Main-dispatcher coroutine in the global scope calls ServiceManager.startRecordWithPermission.
 * Only if it returns true does the coroutine show loading and request the order detail by
 * driverOrderId, leaving the reply to OrderDetailCallback.
 */
package com.vellara.driver.ui.adapter

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.vellara.driver.model.BusinessModel
import com.vellara.driver.base.BaseActivity
import com.vellara.driver.bean.OrderData
import com.vellara.driver.service.ServiceManager
import com.vellara.driver.util.ClickThrottle
import com.vellara.driver.util.CoroutineHelper
import kotlinx.coroutines.Dispatchers

class ServiceOrderClickListener(
    private val adapter: OrderListAdapter,
    private val order: OrderData,
    private val holder: RecyclerView.ViewHolder,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                if (ClickThrottle.isFastClick()) return
                val id = order.driverOrderId
                // Mode 0 must come with an OrderItemViewHolder and any other mode with a
                // CostItemViewHolder, or this cast throws. The row view's context must also be a
                // FragmentActivity for the cast inside the coroutine.
                val ctx = (holder as OrderItemViewHolder).binding.root.context
                CoroutineHelper.launchSafely(CoroutineHelper.getGlobalScope(), Dispatchers.Main, {
                    if(ServiceManager.startRecordWithPermission(ctx as FragmentActivity)){
                        val params = linkedMapOf<String, String>()
                        params["driverOrderId"] = id.toString()
                        // Loading is shown only when the context is a BaseActivity, the same
                        // condition under which OrderDetailCallback dismisses it.
                        if (ctx is BaseActivity) ctx.showLoading()
                        BusinessModel.instance.getOrderDetail(params, OrderDetailCallback(ctx, params))
                    }
                })
            }
            else -> {
                if (ClickThrottle.isFastClick()) return
                val id = order.driverOrderId
                val ctx = (holder as CostItemViewHolder).binding.root.context
                CoroutineHelper.launchSafely(CoroutineHelper.getGlobalScope(), Dispatchers.Main, {
                    if(ServiceManager.startRecordWithPermission(ctx as FragmentActivity)){
                        val params = linkedMapOf<String, String>()
                        params["driverOrderId"] = id.toString()
                        if (ctx is BaseActivity) ctx.showLoading()
                        BusinessModel.instance.getOrderDetail(params, OrderDetailCallback(ctx, params))
                    }
                })
            }
        }
    }
}
