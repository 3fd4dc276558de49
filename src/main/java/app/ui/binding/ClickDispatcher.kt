/*
 * Routes a view click to one of several actions chosen by the constructor's type, acting on
 * whatever object was stored in target. Types 1 and 3 drop rapid repeat taps through
 * ClickThrottle, then call submitModelConfig or run orderGrabCoroutine. Type 2 sends the stored
 * area code and phone through RetrofitCallInvoker and starts a countdown. Type 0 dials the service
 * phone. target must be assigned, with the view model class that the type expects, before the
 * first click.
 */
package app.ui.binding

import android.os.Message
import android.view.View
import androidx.lifecycle.viewModelScope
import config.AppConstants
import app.util3.CommonUtils
import com.vellara.driver.enums.PageState
import com.vellara.driver.model.DriverApiModel
import com.vellara.driver.model.DriverManager
import com.vellara.driver.model.RetrofitCallInvoker
import com.vellara.driver.util.ClickThrottle
import com.vellara.driver.util.CommonHelper2
import com.vellara.driver.util.CoroutineHelper
import com.vellara.driver.viewmodel.LoginViewModel
import com.vellara.driver.viewmodel.ModelSettingViewModel
import com.vellara.driver.viewmodel.orderGrabCoroutine
import com.vellara.driver.viewmodel.OrderHallViewModel
import com.vellara.driver.viewmodel.OrderViewModel
import com.vellara.driver.viewmodel.VerifyCallback

class ClickDispatcher(@JvmField val type: Int) : View.OnClickListener
{
    // Cast on each click to ModelSettingViewModel (1), LoginViewModel (2), OrderViewModel (3) or
    // OrderHallViewModel (0); a value of another class makes the cast throw.
    @JvmField
    var target: Any? = null

    override fun onClick(v: View)
    {
        when(type)
        {
            1 -> {
                val viewModel = target as ModelSettingViewModel
                if (ClickThrottle.isFastClick()) {
                    return
                }
                viewModel.submitModelConfig()
                return
            }
            2 -> {
                val viewModel = target as LoginViewModel
                val count = viewModel.countdown.value

                // A request goes out only while the countdown reads 0; a null or non-zero value
                // makes the tap do nothing.
                if (count == 0) {
                    val hashMap = LinkedHashMap<String,String>()
                    val urlParams = hashMap
                    // A missing area code or phone is sent as an empty string rather than dropped,
                    // so all three keys are always present.
                    urlParams["areaCode"] = DriverManager.areaCode.value ?: ""
                    urlParams["phone"] = DriverManager.phoneNumber.value ?: ""
                    urlParams["tenantId"] = AppConstants.tenantId
                    viewModel.pageState.value = PageState.Loading
                    val model = DriverApiModel.instance
                    val lambda = VerifyCallback(viewModel)
                    CommonUtils.launchOnIo(RetrofitCallInvoker(model, urlParams, lambda, 2))
                    // The countdown starts as soon as the request is launched, not after
                    // VerifyCallback receives a result.
                    viewModel.startCountdown()
                }
                return
            }
            3 -> {
                val viewModel = target as OrderViewModel
                if (ClickThrottle.isFastClick()) {
                    return
                }
                CoroutineHelper.launchSafely(viewModel.viewModelScope, block = { viewModel.orderGrabCoroutine() })
                return
            }
            0 -> {
                // a bound view model is required
                target as OrderHallViewModel
                val context = v.getContext()

                CommonHelper2.callPhone(
                    context,
                    DriverManager.servicePhone.value
                )
            }
            else -> {
                // Type 4 was appcompat's AlertController button handler (its package-private
                // fields), merged in here; nothing in the app creates it, so it does nothing.
            }
        }
    }
}
