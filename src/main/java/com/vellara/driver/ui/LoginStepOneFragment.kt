/*
 * Builds the first login screen. It inflates the data-binding layout and links the country-code
 * view model to the login-step view model. It starts a background request keyed by the tenant id,
 * with a callback built on the country-code view model. It fills the title with the app name and
 * turns the two agreement phrases into tappable spans. It observes page state for the view's
 * lifetime, and once the view exists it switches the status bar to dark icons.
 */
package com.vellara.driver.ui

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.ui.binding.LoginBinding
import com.vellara.driver.base.BaseFragment
import com.vellara.driver.model.ApiCallSupplier
import com.vellara.driver.model.DriverApiModel
import com.vellara.driver.viewmodel.CountryCodeViewModel
import com.vellara.driver.viewmodel.InitializationCallback
import com.vellara.driver.viewmodel.LoginStepViewModel
import app.util3.CommonUtils
import config.AppConstants
import app.dialog.PolicyLinkSpan
import app.dialog.ResultHandler
import app.drawable.LayoutIds
import app.drawable.StringRes
import app.wrapper.MultiTypeHolder
import java.util.LinkedHashMap

class LoginStepOneFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: LoginBinding

    val countryCodeViewModel: CountryCodeViewModel by viewModels(ActivityProvider(this))
    val loginStepViewModel: LoginStepViewModel by viewModels(ActivityProvider(this))

    public override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_login_step_one, container, false)
        // Without a lifecycle owner, LiveData used in the layout's binding expressions is not
        // observed, so the views would not update.
        binding.setLifecycleOwner(getViewLifecycleOwner())
        // The link is made before the view model is handed to the binding and to the request
        // callback below.
        countryCodeViewModel.repository = loginStepViewModel
        binding.setViewModel(countryCodeViewModel)

        // 按租户请求初始化数据
        val params: MutableMap<String, Any?> = LinkedHashMap()
        params["tenantId"] = AppConstants.tenantId
        val apiModel = DriverApiModel.instance
        CommonUtils.launchOnIo(ApiCallSupplier(apiModel, params, InitializationCallback(countryCodeViewModel), 12))
        val appName = AppConstants.appName
        binding.tipsText.setText(getString(StringRes.login_stepOne_title, appName))
        val context: Context? = getContext()
        // getContext() is null when the fragment is detached; the agreement text is then left
        // unset.
        if (context != null) {
            val fullText =
                context.getString(StringRes.accept) + context.getString(StringRes.user_agreement) + context.getString(
                    StringRes.and
                ) + context.getString(StringRes.privacy_agreement)
            val spannableString = SpannableStringBuilder(fullText)
            // Offsets come from the first case-sensitive match from the start of the text. For
            // example, with a 7-character accept prefix and a 5-character user-agreement phrase,
            // the first span covers 7 until 12.
            val indexOf =
                fullText.indexOf(context.getString(StringRes.user_agreement), 0, false)
            val indexOf2 =
                fullText.indexOf(context.getString(StringRes.privacy_agreement), 0, false)
            spannableString.setSpan(
                PolicyLinkSpan(context, "user_agreement"),
                indexOf,
                indexOf + context.getString(StringRes.user_agreement).length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                PolicyLinkSpan(context, "privacy_agreement"),
                indexOf2,
                indexOf2 + context.getString(StringRes.privacy_agreement).length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.agreementText.setText(spannableString)
            // LinkMovementMethod makes the TextView pass taps on clickable spans to them; without
            // it, taps on the agreement phrases do nothing.
            binding.agreementText.setMovementMethod(LinkMovementMethod.getInstance())
        }
        // Tied to the view lifecycle owner, so the observer is removed when the view is destroyed
        // and a recreated view does not stack a second observer.
        countryCodeViewModel.pageState.observe(
            getViewLifecycleOwner(),
            ObserverWrapper(5, ResultHandler(this, 8)::invoke)
        )
        return binding.root
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity: Activity? = getActivity()
        // Without an activity or a window there is nothing to style, so the method returns early.
        if (activity == null) return
        val window: Window? = activity.getWindow()
        if (window == null) return
        // 按系统版本创建窗口控制器
        // WindowInsetsControllerCompat picks its implementation by API level (35, 30, 26, lower).
        val controller = androidx.core.view.WindowInsetsControllerCompat(window, window.getDecorView())
        controller.isAppearanceLightStatusBars = true
    }
}
