/*
 * Shows the payout screen for the current order and switches it between cash and online collection
 * according to the shared view model's payoutMethods value. onCreateView inflates the binding,
 * wires the buttons, registers the observers and then sets payoutMethods to 0, so the online
 * branch runs first. In online mode a Timer polls requestPaymentResult every five seconds and
 * calls gotoNext on "PAYED". Switching to cash, a successful poll or destroying the fragment
 * cancels that timer. While the view is started, a coroutine collects
 * DriverManager.currentOrderState to update the payment tip text.
 */
package com.vellara.driver.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.vellara.driver.R
import com.vellara.driver.base.BaseFragment
import com.vellara.driver.databinding.FragmentPayoutMethodsBinding
import com.vellara.driver.model.DriverManager
import com.vellara.driver.ui.dialog.FeeBreakdownDialog
import com.vellara.driver.util.launchCatch
import com.vellara.driver.util.toolbar.ToolbarUtils
import com.vellara.driver.viewmodel.ProcessOrderViewModel
import com.vellara.tencentfacesdk.FaceVerifyUtils
import java.util.Timer
import java.util.TimerTask

class PayoutMethodsFragment : BaseFragment() {

    private lateinit var binding: FragmentPayoutMethodsBinding
    var isShowBackIcon = false
    private var feeBreakdownDialog: FeeBreakdownDialog? = null

    private lateinit var toolBarUtils: ToolbarUtils


    /**
     * Scoped to the activity, so this fragment reads and writes the same order state as other
     * screens of that activity.
     */
    internal val processOrderViewModel: ProcessOrderViewModel by viewModels(ownerProducer = { requireActivity() })

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        processOrderViewModel.isPayoutMethods = true
        binding = FragmentPayoutMethodsBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        initView()
        observeOrderState()
        processOrderViewModel.payoutMethods.value = 0
        return binding.root
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Null whenever no polling is running; setPayStateListener replaces it and
     * cancelPayStateListener clears it.
     */
    private var payStateTimer: Timer? = null

    private fun initView() {
        // The sliding button is visible only in cash mode, so finishing the slide confirms that
        // the cash was received and moves the order on.
        binding.slidingButton.setOnStateChangeListener {
            if (it) {
                processOrderViewModel.gotoNext(activity!!)
            }
        }
        binding.payoutPriceDetail.setOnClickListener {
            // The dialog is created once and reused; each click shows it and then pushes the
            // latest price detail into it.
            if (feeBreakdownDialog == null) {
                feeBreakdownDialog = FeeBreakdownDialog(context!!)
            }
            feeBreakdownDialog?.show2()
            feeBreakdownDialog?.updateData(processOrderViewModel.currOrderPriceDetail.value)
        }
        binding.btnChangePayMethods.setOnClickListener {
            processOrderViewModel.changePayoutMethods()
        }

        binding.restBtn.setOnClickListener {
            processOrderViewModel.changeStatus(false, requireActivity(), true, null)
        }

        binding.finishContinueBtn.setOnClickListener {
            processOrderViewModel.loadFaceRecognitionData(requireActivity())
        }

        binding.fbtnBack.visibility = View.GONE
        binding.fbtnBack.setOnClickListener {
            activity?.finish()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolBarUtils =
            toolbarBuilder.setTitle(resources.getString(R.string.order_bill_pay_online))
                .setIsBack(isShowBackIcon).build()

        // Applies the system bar top inset as a top margin so the content clears the status bar.
        // Returning CONSUMED stops the insets from reaching child views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.payMethodContent) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = systemBars.top
            }
            WindowInsetsCompat.CONSUMED
        }
    }

    private fun observeOrderState() {
        // 1 = cash payment, anything else = online payment
        processOrderViewModel.payoutMethods.observe(viewLifecycleOwner) { state ->
            if (state == 1) {
                toolBarUtils.setTitleText(R.string.order_bill_pay_cash)
                binding.btnChangePayMethods.text = getString(R.string.order_state_payout_online)
                binding.slidingButton.visibility = View.VISIBLE
                binding.restBtn.visibility = View.GONE
                binding.finishContinueBtn.visibility = View.GONE
                binding.billCheckMoney.visibility = View.VISIBLE
                binding.slidingButton.setText(
                    getString(
                        R.string.order_bill_cash_received,
                        processOrderViewModel.realTotalFee.value
                    )
                )
                // stop to check status
                cancelPayStateListener()
            } else {
                toolBarUtils.setTitleText(R.string.order_bill_pay_online)
                binding.btnChangePayMethods.text = getString(R.string.order_state_payout_cash)
                binding.slidingButton.visibility = View.GONE
                binding.restBtn.visibility = View.VISIBLE
                binding.finishContinueBtn.visibility = View.VISIBLE
                binding.billCheckMoney.visibility = View.GONE
                setPayStateListener()
            }
        }
        // Any orderUiState emission resets the slider to its unslid state.
        processOrderViewModel.orderUiState.observe(viewLifecycleOwner) { _ ->
            binding.slidingButton.changeState(false, false)
        }

        // 订单状态变更时刷新支付文案
        viewLifecycleOwner.lifecycleScope.launchCatch {
            // Collection is cancelled when the view stops and restarted on each start, so no UI
            // updates happen while the view is hidden.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                DriverManager.currentOrderState.collect { state ->
                    if (processOrderViewModel.currDriverOrderBean != null && DriverManager.currentOrderId.value == processOrderViewModel.currDriverOrderBean!!.driverOrderId) {
                        binding.billCheckTips.text = if (state == "WAIT_PAY") getString(R.string.order_state_payout_title) else getString(R.string.order_state_payed_title)
                    }
                }
            }
        }
    }

    private fun setPayStateListener() {
        // Repeated online emissions would otherwise stack several timers that all poll.
        payStateTimer?.cancel()
        payStateTimer = Timer()
        // Delay 0 and period 5000 ms: the first poll runs at once, then one every five seconds on
        // the timer's thread.
        payStateTimer!!.schedule(object : TimerTask() {
            override fun run() {
                processOrderViewModel.requestPaymentResult {
                    if (it == "PAYED") {
                        // If the fragment is no longer attached to an activity, the result is
                        // dropped.
                        val act = activity ?: return@requestPaymentResult
                        val imm = act.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.showSoftInput(binding.slidingButton, 0)

                        processOrderViewModel.gotoNext(act)
                        // Stops polling after success so gotoNext is not called again on the next
                        // tick.
                        cancelPayStateListener()
                    }
                }
            }
        }, 0L, 1000L * 5)
    }

    /**
     * Safe to call repeatedly, because cancel is skipped when no timer exists.
     */
    private fun cancelPayStateListener() {
        payStateTimer?.cancel()
        payStateTimer = null
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelPayStateListener()
        // Releases the face verification helper that the continue button's face recognition flow
        // uses.
        FaceVerifyUtils.release()
    }

    companion object {
        val TAG: String = FragmentPayoutMethodsBinding::class.java.simpleName
    }
}
