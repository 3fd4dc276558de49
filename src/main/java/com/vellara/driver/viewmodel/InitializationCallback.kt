/*
 * Handles the initialization-info reply: on code 200 it seeds DriverManager.areaCode with the
 * server's default area code, unless the user already chose one or the default is empty. Other
 * codes are dumped to the log, and a failure only logs and sets pageState to Error.
 */
package com.vellara.driver.viewmodel

import app.network.BaseObserver
import com.vellara.driver.bean.InitializationInfoBean
import com.vellara.driver.enums.PageState
import com.vellara.driver.model.DriverManager
import app.log.LogUtil

class InitializationCallback(
    private val viewModel: CountryCodeViewModel,
) : BaseObserver<Any?>(viewModel) {
    override fun onFailed(error: String) {
        viewModel.pageState.value = PageState.Error
        LogUtil.log("getInitializationInfo fail $error")
    }
    override fun onSuccess(result: Any?) {
        val data = result as InitializationInfoBean

        LogUtil.log("getInitializationInfo success ${data.data}")
        if (data.code == 200) {
            //init default areaCode
            if (!viewModel.countryCodeChosen && data.data?.defaultAreaCode?.isNotEmpty() == true) {
                // tryEmit does not suspend, and its result is ignored.
                DriverManager.areaCode.tryEmit(data.data?.defaultAreaCode)
            }
        } else {
            LogUtil.dump(data)
        }
    }
}
