/*
 * Runs the screen for an order in progress. It collects order ids pushed into the view model and
 * fetches each order's detail, then reacts to view model state by showing fragments, checking trip
 * permissions, and finishing or backgrounding on API events. startOrderProcess can run again from
 * onNewIntent; it cancels its previous collector through orderPushJob, so only one coroutine
 * collects orderPushEvents at a time. DriverManager.selectedPort is cleared both when an order
 * finishes or is cancelled and in onDestroy.
 */
package com.vellara.driver.ui

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.vellara.driver.base.BaseActivity
import com.vellara.driver.model.DriverManager
import com.vellara.driver.util.LogHelper
import com.vellara.driver.util.AliHelper
import com.vellara.driver.bean.DriverOrderBean
import com.vellara.driver.util.launchCatch
import androidx.lifecycle.flowWithLifecycle
import com.vellara.driver.R
import com.vellara.driver.viewmodel.OrderViewModel2
import app.ui.binding.FrameContentBinding
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectIndexed
import kotlinx.coroutines.Job
import kotlin.coroutines.coroutineContext
import app.log.LogUtil
import app.drawable.LayoutIds

class ProcessOrderActivity : BaseActivity() {
    private lateinit var binding: FrameContentBinding
    val viewModel: OrderViewModel2 by viewModels()
    /**
     * Holds the job of the coroutine collecting orderPushEvents, so the next startOrderProcess
     * call can cancel it before collecting again.
     */
    private var orderPushJob: Job? = null

    /**
     * Resources come from the base context, not the activity's own, so lookups through this
     * activity use the base context's configuration.
     */
    override fun getResources(): Resources {
        return baseContext.resources
    }

    private val backPressCallback by lazy {
        ProcessOrderBackCallback(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(layoutInflater, LayoutIds.activity_process_order, null, false)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        startOrderProcess()
        // Each order state puts its fragment on screen; a permission list the trip needs is asked for.
        viewModel.uiState.observe(this, Observer(OrderStateHandler(this, 0)::invoke))
        viewModel.permissionList.observe(this, Observer(OrderStateHandler(this, 1)::invoke))
        lifecycleScope.launchCatch { processOrderInitCoroutine(this@ProcessOrderActivity) }
        lifecycleScope.launchCatch { processOrderStartCoroutine(this@ProcessOrderActivity) }
        shareOrder()

        lifecycleScope.launchCatch{
            // This collector is not tied to STARTED, so it also handles events while the activity
            // is in the background, until lifecycleScope ends.
            viewModel.apiEventFlow.collect(object : FlowCollector<OrderApiEvent> {
                override suspend fun emit(value: OrderApiEvent) {
                    when(value){
                        is OrderApiEvent.OrderFinish ,
                        is OrderApiEvent.OrderCancel ->{
                            DriverManager.selectedPort = null
                            finish()
                        }
                        is OrderApiEvent.AppBackground ->{
                            if(!isDestroyed&&!this@ProcessOrderActivity.isFinishing){
                                this@ProcessOrderActivity.moveTaskToBack(true)
                                // With true, moveTaskToBack works from any activity in the task.
                                // MainActivity's task is sent back too when currentActivity is
                                // set.
                                MainActivity.currentActivity?.moveTaskToBack(true)
                            }

                        }
                        else -> {}
                    }
                }
            })
        }

        //Check authority
        viewModel.permissionState.observe(this, Observer {
            // A Success for the reportTrip method only logs. Any other Success finishes when
            // hasPermission is false, and an Error always finishes.
            when (it) {
                is OrderController.UIState.Success -> {
                   if("reportTrip" == it.method){
                       LogUtil.setTag("ProcessOrderActivity").log(3,"processOrder ---判断OrderCheckPermissionRequest权限----------reportTrip")
                   }else{
                       LogUtil.setTag("ProcessOrderActivity").log(3,"processOrder ---请求OrderCheckPermissionRequest权限成功----------")
                       if(!it.data.hasPermission){
                           //Permission deprivation
                           finish()
                       }
                   }
                }
                is OrderController.UIState.Error -> {
                    LogUtil.setTag("ProcessOrderActivity").log(3,"processOrder ---请求OrderCheckPermissionRequest权限失败----------")
                    AliHelper.logd("checkPermissions","ProcessOrderActivity","request checkPermissions failed")
                    finish()
                }
                else -> {}
            }
        })

        //permission list
        viewModel.permissionListState.observe(this, Observer {
            when (it) {
                is OrderController.UIState.Success -> {
                    AliHelper.logd("checkPermissions","ProcessOrderActivity",it.data.toString())
                    // Only a list without the entry "1" shows the dialog, and its button just
                    // dismisses it.
                    if (!it.data.contains("1")) {
                        showDialog(
                            getString(R.string.app_dialog_tip_title),
                            getString(R.string.app_order_dialog_msg_turn_on_gps),
                            getString(R.string.app_order_dialog_button_turn_on),
                            false,
                            { dialog, which ->
                                dialog.dismiss()
                            })
                    }
                }
                else -> {}
            }
        })
        onBackPressedDispatcher.addCallback(this, backPressCallback)
        lifecycleScope.launchCatch {
            // collectIndexed counts across the whole collection, not per STARTED period, so only
            // the first value this coroutine receives triggers a forced detail refetch and later
            // values are ignored. The value must be a DriverOrderBean.Data, or the cast throws.
            viewModel.cancelEvents
                .flowWithLifecycle(lifecycle)
                .collectIndexed { index: Int, value: Any? ->
                    if (index ==0) {
                        LogUtil.setTag("ProcessOrderActivity").log(3,"processOrder ---getOrderDetail重取当前订单数据----collectIndexed")
                        viewModel.fetchOrderDetail((value as DriverOrderBean.Data).driverOrderId, true)
                        AliHelper.logd("getDataByUUID","ProcessOrderActivity","get data ${value.driverOrderId}")
                    }
                }
        }
    }

    companion object{
        const val DEFAULT_START_TYPE = 0
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared here as well, so leaving without a finish or cancel event also resets the port.
        DriverManager.selectedPort = null
        backPressCallback.remove()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        LogUtil.setTag("ProcessOrderActivity").log(3,"initOrderData onNewIntent----")
        intent.getBundleExtra("bundle")?.also {
            val id = it.getLong("driverOrderId")
            val startType = it.getInt("startType")
            val event = viewModel.orderPushEvents.replayCache.firstOrNull()
            // Restarts unless all of these hold: a push id is cached, it equals the new id, a
            // cancel event is cached, and startType is not 1. For example, cached 42 with incoming
            // 42 and startType 0 does nothing, while incoming 43 or startType 1 restarts.
            if (event == null || event != id || viewModel.cancelEvents.replayCache.firstOrNull() ==null || startType == 1) {
                startOrderProcess()
            }
        }
    }

    //Initialising order data
    fun startOrderProcess(){
        lifecycleScope.launchCatch {
            // The previous collector is cancelled first and the job running this block is stored,
            // so repeated calls never leave two collectors fetching the same ids.
            orderPushJob?.cancel()
            orderPushJob = coroutineContext[Job]
            viewModel.orderPushEvents
                .flowWithLifecycle(lifecycle)
                .collectIndexed { index: Int, value: Long? ->
                if (value != null) {
                    //order detail
                    LogUtil.setTag("LogAccess123cancelEvents").log(3,"when cancelEvents getOrderDetail_驾驶中的订单---  $value")
                    // A non-null id forces a detail fetch, while a null is only logged with its
                    // index.
                    viewModel.fetchOrderDetail(value, true)
                    AliHelper.logd("getDataByUUID","ProcessOrderActivity","get data $value")
                }else{
                    AliHelper.loge("getDataByUUID","ProcessOrderActivity","orderPushEvents data is null $index")
                }
            }
        }
        // This runs right after launching, so it logs the replay caches as they were at the call,
        // not what the new collector will receive.
        LogHelper.logInfo("orderProcess","ProcessOrderActivity","start ProcessOrderActivity：${viewModel.orderPushEvents.replayCache.firstOrNull()}==>orderDetail：${viewModel.cancelEvents.replayCache.firstOrNull()}")
    }
}
