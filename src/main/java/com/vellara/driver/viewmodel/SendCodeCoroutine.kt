/*
 * Waits 200 ms, then closes the view model's lifecycle dialog and drops its reference. It builds
 * the verification-code request, marks the page Loading, and hands the call to
 * CommonUtils.launchOnIo, with VerifyCodeCallback receiving the same parameters.
 */
package com.vellara.driver.viewmodel

import app.util3.CommonUtils
import com.vellara.driver.enums.PageState
import com.vellara.driver.model.DriverApiModel
import com.vellara.driver.model.RetrofitCallInvoker
import config.AppConstants
import com.vellara.driver.ui.dialog.CountryCodeDialog.CountryCode
import kotlinx.coroutines.delay

class SendCodeCoroutine(private val viewModel: CountryCodeViewModel) {

    suspend fun run() {
        delay(200)
        viewModel.lifecycleHandle?.dismissDialog()
        viewModel.lifecycleHandle = null

        viewModel.run {
            // The map keeps insertion order. areaCode comes first: 852 for COUNTRY_CODE_HK, 86 for
            // COUNTRY_CODE_CH, and no entry for any other value. Then comes phone, taken from
            // message or empty if unset, and then tenantId.
            val params = linkedMapOf<String, Any>().apply {
                when (countryCode.value) {
                    CountryCode.COUNTRY_CODE_HK -> {
                        set("areaCode", "852")
                    }

                    CountryCode.COUNTRY_CODE_CH -> {
                        set("areaCode", "86")
                    }

                    else -> {}
                }
                set("phone", message.value ?: "")
                set("tenantId", AppConstants.tenantId)
            }

            pageState.setValue(PageState.Loading)
            CommonUtils.launchOnIo(
                RetrofitCallInvoker(
                    DriverApiModel.instance,
                    params,
                    VerifyCodeCallback(viewModel, params),
                    2
                )
            )
        }
    }
}
