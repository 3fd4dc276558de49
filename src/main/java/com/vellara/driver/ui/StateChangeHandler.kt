/*
 * Treats its argument according to type. With 0, the argument is a PageState that toggles the host
 * BaseActivity's loading indicator; with any other type, it is a Boolean that stops or starts the
 * refresh timer, sharing isRefreshing and refreshTimer with the fragment.
 */
package com.vellara.driver.ui

import com.vellara.driver.base.BaseActivity
import com.vellara.driver.enums.PageState
import app.timer.RefreshTimerTask
import java.util.Timer

/**
 * 状态变化处理器
 */
class StateChangeHandler(val fragment: MainOrderFragment,
                         val type : Int) :
    (Any?) -> Unit {
    override fun invoke(t: Any?) {
        when(type){
            0->{
                val state = t as PageState
                // Does nothing if the fragment is detached; the cast throws if the host is not a
                // BaseActivity.
                fragment.activity?.let { it as BaseActivity }?.apply {
                    if (state == PageState.Loading) {
                        showLoading()
                    } else {
                        dismissLoading()
                    }
                }
                return
            }
            else->{
                val isServiceInvisible = t as Boolean
                if (isServiceInvisible) {
                    fragment.isRefreshing = false
                    fragment.refreshTimer?.cancel()
                    fragment.refreshTimer = null
                    return
                }
                // isRefreshing keeps timers from stacking; the task runs at once, then every 5000
                // ms.
                if (!fragment.isRefreshing) {
                    try {
                        fragment.refreshTimer?.cancel()
                        fragment.refreshTimer = Timer()
                        fragment.isRefreshing = true
                        fragment.refreshTimer?.schedule(
                            RefreshTimerTask(fragment,5), 0L,  5000L
                        )
                    } catch (e: Exception) {
                        // Leaves the flag clear on failure so that a later call can retry.
                        fragment.isRefreshing = false
                        e.printStackTrace()
                    }
                }
                return
            }
        }
    }
}
