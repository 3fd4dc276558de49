package textwatcher

import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import app.util3.CommonUtils
import com.vellara.driver.enums.PageState
import com.vellara.driver.model.ApiCallSupplier
import com.vellara.driver.model.DriverApiModel
import com.vellara.driver.model.DriverManager
import com.vellara.driver.ui.LoginStepTwoFragment
import com.vellara.driver.viewmodel.SmsVerifyCallback
import config.AppConstants

/**
 * Watches the last SMS code box of login step two (type 1). Once it holds a digit, the four boxes
 * are joined in screen order and sent to saas/login/verifyCode; SmsVerifyCallback handles the reply.
 */
class TextWatcherCallback(
    private val type: Int,
    private val fragment: LoginStepTwoFragment,
    private val editText: EditText,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        if (type != 1 || editText.text.isEmpty()) return
        // The boxes on screen run Two, Four, Three, One (the binding's field order).
        val smsCode = fragment.binding.run {
            "${smsCodeTwoInput.text}${smsCodeFourInput.text}${smsCodeThreeInput.text}${smsCodeOneInput.text}"
        }
        (editText.context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(editText.windowToken, 0)
        val params = linkedMapOf<String, Any>(
            "phone" to (DriverManager.phoneNumber.value ?: ""),
            "areaCode" to (DriverManager.areaCode.value ?: ""),
            "smsCode" to smsCode,
            "tenantId" to AppConstants.tenantId,
        )
        fragment.loginViewModel.pageState.value = PageState.Loading
        val callback = SmsVerifyCallback(fragment.loginViewModel, fragment.requireActivity())
        CommonUtils.launchOnIo(ApiCallSupplier(DriverApiModel.instance, params, callback, 13))
    }
}
