/*
 * Keeps the main fragment's activity polling in step with the countdown flow: each positive
 * interval starts polling, and zero or below stops it.
 */
package com.vellara.driver.ui

import com.vellara.driver.base.BaseFragment
import com.orhanobut.logger.Logger

/**
 * 活动轮询状态监听
 */
private class ActPollingObserver(private val fragment: MainFragment) {
    suspend fun observe() {
        fragment.viewModel.countdownFlow.collect {
            Logger.t(BaseFragment.TAG).d("活动轮询间隔：$it")
            if (it > 0) {
                fragment.startActPolling()
            } else {
                fragment.stopActPolling()
            }
        }
    }
}
