/*
 * Runs a countdown and reacts when it ticks or ends, acting on one target screen or view model.
 * Each constructor stores a target and a mode. onTick and onFinish choose a handler by mode and
 * cast target to the type that handler expects. A mode that doesn't match the target's type throws
 * ClassCastException. Only the view-model mode acts on each tick. The other modes act only when
 * the countdown ends.
 */
package com.vellara.driver.ui

import android.app.Application
import android.os.CountDownTimer
import android.util.Log
import app.log.LogUtil
import app.drawable.StringRes
import com.vellara.driver.base.BaseFragment
import com.vellara.driver.ui.google.OrderDetailGoogleActivity
import com.vellara.driver.ui.google.OrderPreviewGoogleMapFragment
import com.vellara.driver.viewmodel.OrderViewModel2
import kotlin.jvm.internal.Ref

/**
 * Mode 0: order detail, 1: preview fragment, 2: Google order detail,
 * 3: Google preview fragment, anything else: order view model.
 */
class MultiModeCountDownTimer : CountDownTimer {

    /**
     * Constructors 2, 3 and 4 fix the mode at 2, 0 and 4. The fragment constructor takes it from
     * the caller, who must pass 1 or 3 to match the fragment type its finish handler casts to.
     */
    val mode: Int
    val target: Any

    /**
     * Runs a fixed 5000 ms with ticks every 1000 ms, so onFinish runs about five seconds after
     * start().
     */
    constructor(target: BaseFragment, show: Int) : super(5000, 1000) {
        this.mode = show
        this.target = target
    }

    /**
     * The nullable duration is forced with !!, so a null value throws NullPointerException while
     * the timer is being built.
     */
    constructor(
        totalTimeInFuture: Long?,
        orderDetailGoogleActivity: OrderDetailGoogleActivity
    ) : super(totalTimeInFuture!!, 1000) {
        this.mode = 2
        this.target = orderDetailGoogleActivity
    }

    constructor(
        totalTimeInFuture: Long?,
        orderDetailActivity: OrderDetailActivity
    ) : super(totalTimeInFuture!!, 1000) {
        this.mode = 0
        this.target = orderDetailActivity
    }

    /**
     * The LongRef's element is read once, here, so later changes to it don't change this timer's
     * length.
     */
    constructor(
        totalTimeInFuture: Ref.LongRef,
        orderViewModel: OrderViewModel2
    ) : super(totalTimeInFuture.element, 1000) {
        this.mode = 4
        this.target = orderViewModel
    }

    override fun onTick(millisUntilFinished: Long) {
        when (mode) {
            0, 1, 2, 3 -> {
            }
            else -> {
                onTickViewModelMode(millisUntilFinished)
            }
        }
    }

    override fun onFinish() {
        when (mode) {
            0 -> {
                onFinishActivityMode()
            }
            1 -> {
                onFinishFragmentMode()
            }
            2 -> {
                onFinishGoogleActivityMode()
            }
            3 -> {
                onFinishGoogleFragmentMode()
            }
            else -> {
                onFinishViewModelMode()
            }
        }
    }

    private fun onTickFragmentMode(millisUntilFinished: Long) {
    }

    private fun onFinishFragmentMode() {
        val fragment = target as OrderPreviewMapFragment
        Log.d(OrderPreviewMapFragment::class.java.simpleName, "starCountDown--倒计时：onFinish")
        // Skips the finish work when the fragment is detached and its activity is null, since
        // onCountdownFinished needs an activity.
        fragment.activity?.let { activity ->
            fragment.viewModel.isCountdownFinished = true
            fragment.viewModel.onCountdownFinished(activity)
        }
    }

    private fun onTickActivityMode(millisUntilFinished: Long) {
    }

    private fun onFinishActivityMode() {
        val activity = target as OrderDetailActivity
        // Hides the confirm-arrival state once the countdown ends.
        activity.viewModel.confirmArrivalVisible.value = false
    }

    private fun onTickGoogleActivityMode(millisUntilFinished: Long) {
    }

    private fun onFinishGoogleActivityMode() {
        val activity = target as OrderDetailGoogleActivity
        activity.viewModel.confirmArrivalVisible.value = false
    }

    private fun onTickGoogleFragmentMode(millisUntilFinished: Long) {
    }

    private fun onFinishGoogleFragmentMode() {
        val fragment = target as OrderPreviewGoogleMapFragment
        Log.d(OrderPreviewGoogleMapFragment::class.java.simpleName, "starCountDown--倒计时：onFinish")
        fragment.activity?.let { activity ->
            fragment.viewModel.isCountdownFinished = true
            fragment.viewModel.onCountdownFinished(activity)
        }
    }

    private fun onTickViewModelMode(millisUntilFinished: Long) {
        val viewModel = target as OrderViewModel2
        LogUtil.log("startWaitDownTime: millisUntilFinished  $millisUntilFinished  waitCountDownNumber ${viewModel.waitTimeoutMillis}")
        try {
            // Timeout handling starts once the remaining time is at or below waitTimeoutMillis.
            // For example, a 10000 ms timer with waitTimeoutMillis 3000 does nothing on the early
            // ticks. From the tick reporting about 3000 ms onward, each tick sets isWaitTimeout
            // and emits the remaining milliseconds.
            if (millisUntilFinished <= viewModel.waitTimeoutMillis) {
                viewModel.isWaitTimeout.value = true
                // tryEmit is used because onTick isn't a suspending context.
                viewModel.resultFlow.tryEmit(millisUntilFinished)
                // The waiting-for-customer title is set only when the pickup isn't late, so a
                // late-pickup title stays in place.
                if (!viewModel.isLatePickup.value) {
                    viewModel.titleText.value = viewModel.getApplication<Application>().getString(StringRes.order_state_wait_customer)
                }
            }
        } catch (e: Exception) {
            // Exceptions are printed here so that none of them propagates out of the timer
            // callback.
            e.printStackTrace()
        }
    }

    private fun onFinishViewModelMode() {
        LogUtil.log("startWaitDownTime: onFinish")
        (target as OrderViewModel2).isWaitDone.value = true
    }
}
