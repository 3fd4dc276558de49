/*
 * Checks each ResponseBean, passing ordinary responses through and stopping those with certain
 * codes after triggering a side effect for them. Code 600 clears the driver state right away.
 * Codes 603, 1008 and 3040 emit to DriverManager flows in coroutines launched on the global scope,
 * because test() cannot suspend. Those emits may therefore happen after test has already returned
 * false.
 */
package com.vellara.driver.model

import app.log.LogUtil
import com.vellara.driver.bean.ResponseBean
import com.vellara.driver.util.CoroutineHelper
import io.reactivex.rxjava3.functions.Predicate
import kotlinx.coroutines.launch

object ResponseCodePredicate : Predicate<ResponseBean> {

    // Responses with the codes below are handled here and filtered out; all others pass.
    override fun test(responseBean: ResponseBean): Boolean {
        LogUtil.setTag("d").log(3, responseBean.toString())
        var isSuccess = true
        when (responseBean.code) {
            600 -> {
                // Runs synchronously on the calling thread, before the response is dropped.
                DriverManager.clearState()
                isSuccess = false
            }
            603 -> {
                CoroutineHelper.getGlobalScope().launch {
                    // Emits true on isPhoneVerified, and the response itself is not forwarded.
                    DriverManager.isPhoneVerified.emit(true)
                }
                isSuccess = false
            }
            1008 -> {
                CoroutineHelper.getGlobalScope().launch {
                    // Codes 1008 and 3040 are handled the same way: the whole bean is passed to
                    // eventFlow so subscribers can read its details.
                    DriverManager.eventFlow.emit(responseBean)
                }
                isSuccess = false
            }
            3040 -> {
                CoroutineHelper.getGlobalScope().launch {
                    DriverManager.eventFlow.emit(responseBean)
                }
                isSuccess = false
            }
        }
        return isSuccess
    }
}
