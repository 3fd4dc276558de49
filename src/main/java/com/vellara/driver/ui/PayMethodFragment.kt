/*
 * Shows the pay-method screen of an order flow, bound to the OrderViewModel2 that the host
 * activity shares. onCreateView inflates the binding, routes each button to a
 * FragmentClickListener with its own index, and routes the slider and two LiveData streams to
 * OrderViewObserver handlers. It then starts DistrictLifecycleJob and seeds orderStatusCode with
 * 0. onViewCreated builds the toolbar config and sets a window-insets listener, and onDestroy
 * cancels refreshTimer and releases FaceVerifyUtils.
 */
package com.vellara.driver.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.vellara.driver.base.BaseFragment
import com.vellara.driver.util.CoroutineHelper
import com.vellara.driver.viewmodel.OrderViewModel2
import com.vellara.driver.util.toolbar.ToolbarUtils
import app.ui.binding.OrderPayoutBindingBase
import app.dialog.OrderDialog
import com.vellara.tencentfacesdk.FaceVerifyUtils
import java.util.Timer

class PayMethodFragment : BaseFragment() {

    /**
     * The view model is scoped to the activity, so this fragment shares state with the other order
     * fragments the activity hosts.
     */
    val viewModel: OrderViewModel2 by viewModels(ownerProducer = { requireActivity() })
    lateinit var binding: OrderPayoutBindingBase
    var pageConfig : ToolbarUtils? = null
    var refreshTimer : Timer? = null
    var payoutBinder: OrderDialog? = null
    var payOnlineEnabled = false
    override fun onDestroy() {
        super.onDestroy()
        // The timer is cancelled and cleared here, so the next creation of this fragment starts
        // without one.
        refreshTimer?.cancel()
        refreshTimer = null
        FaceVerifyUtils.release();
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        viewModel.hasAskedPermission = true
        binding = OrderPayoutBindingBase.inflate(inflater)
        // Using viewLifecycleOwner stops binding updates when the view is destroyed, even while
        // the fragment instance lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.slidingButton.setOnStateChangeListener(OrderViewObserver(this, 3)::invoke)
        binding.hintText.setOnClickListener(FragmentClickListener(this, 0))
        binding.amountText.setOnClickListener(FragmentClickListener(this, 1))
        binding.continueButton.setOnClickListener(FragmentClickListener(this, 2))
        binding.cancelButton.setOnClickListener(FragmentClickListener(this, 3))
        binding.floatingButton.visibility = View.GONE
        binding.floatingButton.setOnClickListener(FragmentClickListener(this, 4))
        // Both observers are tied to the view lifecycle, so they are removed with the view and
        // added again on the next onCreateView.
        viewModel.orderStatusCode.observe(viewLifecycleOwner, ObserverWrapper(8, OrderViewObserver(this, 1)))
        viewModel.uiState.observe(viewLifecycleOwner, ObserverWrapper(8, OrderViewObserver(this, 2)))
        // This job runs in the fragment's lifecycleScope, not the view's, so it outlives a
        // destroyed view until the fragment itself is destroyed.
        CoroutineHelper.launchSafely(lifecycleScope) { DistrictLifecycleJob(this@PayMethodFragment) }
        // The value is set after the observers are attached, so the orderStatusCode handler
        // receives 0 once the view becomes active.
        viewModel.orderStatusCode.value = 0
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val builder = toolbarBuilder
        val configBuilder = resources.getString(com.vellara.driver.R.string.order_bill_pay_online)
        builder.setTitle(configBuilder)
        // payOnlineEnabled is read only once, as it stands when the view is created, and later
        // changes are not applied to pageConfig here.
        builder.setIsOption(payOnlineEnabled)
        pageConfig = builder.build()
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootLayout, DispatchingListener(3))
    }

    companion object {

        const val INITIAL_VALUE: Int = 0
    }
}
