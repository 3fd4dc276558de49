/*
 * Drives the screen a driver sees after finishing an order, choosing between a rest/continue pair
 * of buttons and a single back button from the relay-page flag in the activity-scoped
 * ProcessOrderViewModel and the realtime business type in DriverManager. Taps feed that shared
 * ViewModel, which fetches order details, changes driver status or loads face recognition data,
 * while its pageState drives the host activity's loading overlay. A collector on
 * DriverManager.relayOrderCancelStatus reacts to a relay order being canceled by showing a dialog
 * and swapping the buttons. Window insets are applied in onViewCreated and detached in onDestroy,
 * which also resets the shared relay flags and cancel status.
 */
package com.vellara.driver.ui

import android.content.DialogInterface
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
import com.vellara.driver.base.BaseActivity
import com.vellara.driver.base.BaseFragment
import com.vellara.driver.databinding.FragmentOrderSeriverCompleteBinding
import com.vellara.driver.enums.PageState
import com.vellara.driver.model.DriverManager
import com.vellara.driver.service.DriverServiceManager
import com.vellara.driver.ui.dialog.ToastDialog
import com.vellara.driver.util.AppManager
import com.vellara.driver.util.ClickHelper
import com.vellara.driver.util.CommonHelper
import com.vellara.driver.util.DataStoreUtil
import com.vellara.driver.util.H5Helper
import com.vellara.driver.util.VellaraDriverHelper
import androidx.core.view.WindowCompat
import com.vellara.driver.util.appGlobalScope
import com.vellara.driver.util.launchCatch
import com.vellara.driver.viewmodel.ProcessOrderViewModel
import com.vellara.tencentfacesdk.FaceVerifyUtils
import com.orhanobut.logger.Logger
import java.util.Timer
import java.util.TimerTask

class OrderServiceCompleteFragment : BaseFragment() {

    /**
     * Scoped to the host activity, so the order id, page state and relay flag are the same objects
     * the activity and its other fragments use.
     */
    private val processOrderViewModel: ProcessOrderViewModel by viewModels(ownerProducer = { requireActivity() })
    lateinit var binding: FragmentOrderSeriverCompleteBinding
    /**
     * Created on the first cancel notice and reused afterwards; dismissed and cleared in
     * onDestroy.
     */
    private var canceledOtherDialog: ToastDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentOrderSeriverCompleteBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        // 点击返回首页
        binding.backHomeBtn.setOnClickListener {
            if (!ClickHelper.isFastDoubleClick()) {
                (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                    ?.hideSoftInputFromWindow(it.windowToken, 0)
                // 如果是从接力订单过来
                if (DriverManager.isRelayOrderCompletePage()) {
                    // A non-positive current order id is taken as the relay order having been
                    // canceled elsewhere, so the dialog is shown with isBack true and dismissing
                    // it finishes the top activity.
                    if (DriverManager.currentOrderId.value <= 0) {
                        val reason = getString(R.string.main_relay_order_canceled_other)
                        showOrderCancelDialog(true, reason)
                    } else {
                        // The id is emitted before the detail request, so later readers of
                        // driverOrderId's replayCache, such as the fee-detail link, get this id;
                        // the stored relay record is then removed.
                        processOrderViewModel.driverOrderId.tryEmit(DriverManager.currentOrderId.value)
                        processOrderViewModel.getOrderDetail(
                            DriverManager.currentOrderId.value,
                            true
                        )
                        removeRelayOrderRecord()
                    }
                } else {
                    // Finishes this activity before navigating home.
                    activity?.finish()
                    CommonHelper.gotoHome(it.context)
                }
            }
        }
        // Mirrors pageState onto the loading overlay, and only when the host is a BaseActivity.
        processOrderViewModel.pageState.observe(viewLifecycleOwner) {
            (activity as? BaseActivity)?.run {
                if (it == PageState.Loading) {
                    showLoading()
                } else {
                    dismissLoading()
                }
            }
        }
        binding.restBtn.setOnClickListener {
            if (!ClickHelper.isFastDoubleClick()) {
                requireActivity().run {
                    processOrderViewModel.changeStatus(false, this, true, null)
                }
            }
        }
        binding.finishContinueBtn.setOnClickListener {
            if (!ClickHelper.isFastDoubleClick()) {
                // Runs in a coroutine on the fragment's lifecycleScope; face recognition data is
                // loaded only when startRecordWithPermissionRequest returns true.
                lifecycleScope.launchCatch {
                    val realTime = requireActivity()
                    if (DriverServiceManager.instance
                            .startRecordWithPermissionRequest(realTime)
                    ) {
                        processOrderViewModel.loadFaceRecognitionData(realTime)
                    }
                }
            }
        }
        binding.moneyNumber.setOnClickListener {
            // Uses the last emitted order id, or an empty string if none was emitted; an id of 123
            // opens the fee detail for "123".
            H5Helper.openFeeDetail((processOrderViewModel.driverOrderId.replayCache.lastOrNull() ?: "").toString())
        }
        // The rest/continue pair shows only when this is not the relay completion page and the
        // driver is of the realtime business type; any other case shows the single back button,
        // whose text and tag depend on the relay flag.
        if (!processOrderViewModel.isShowRelayCompletePage.value &&
            DriverManager.isDriverRealTimeBusinessType.value
        ) {
            binding.backHomeBtn.visibility = View.GONE
            binding.restBtn.visibility = View.VISIBLE
            binding.finishContinueBtn.visibility = View.VISIBLE

        } else {
            binding.backHomeBtn.visibility = View.VISIBLE
            binding.restBtn.visibility = View.GONE
            binding.finishContinueBtn.visibility = View.GONE

            if (processOrderViewModel.isShowRelayCompletePage.value) {
                binding.backHomeBtn.text = getString(R.string.continue_service_relay)
                binding.backHomeBtn.tag = "relay"
                // Sets the DriverManager flag that the back button handler and the cancel-status
                // collector both check.
                DriverManager.setRelayOrderCompletePage(true)
                Logger.d("isOrderCompletePage==>fffffff ${DriverManager.isRelayOrderCompletePage()}")
            } else {
                binding.backHomeBtn.text = getString(R.string.back_home)
                binding.backHomeBtn.tag = "back_home"
            }
        }
        processOrderViewModel.pageState.observe(viewLifecycleOwner) {
            (activity as BaseActivity?)?.run {
                if (it == PageState.Loading) {
                    showLoading()
                } else {
                    dismissLoading()
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchCatch {
            // Collects while the view lifecycle is at least CREATED, so statuses are handled even
            // when the screen is not visible.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                DriverManager.relayOrderCancelStatus.collect {
                    Logger.d("relayOrderCancelStatus===>$it")
                    // Only CANCEL_BY_CS and CANCEL_BY_USER count as canceled, and they act only
                    // while the relay completion flag is set; e.g. CANCEL_BY_USER on the relay
                    // page shows the dialog, while any other value is just logged.
                    val isCanceled = it == "CANCEL_BY_CS" || it == "CANCEL_BY_USER"
                    if (isCanceled && DriverManager.isRelayOrderCompletePage()) {
                        val reason = getString(R.string.main_relay_order_canceled_other)
                        // isBack is false here, so dismissing the dialog keeps the screen open and
                        // the driver is moved to the rest/continue buttons instead.
                        showOrderCancelDialog(false, reason)
                        binding.backHomeBtn.visibility = View.GONE
                        binding.restBtn.visibility = View.VISIBLE
                        binding.finishContinueBtn.visibility = View.VISIBLE
                        // Clearing the flag and emitting null keeps this cancellation from being
                        // handled a second time.
                        DriverManager.setRelayOrderCompletePage(false)
                        DriverManager.relayOrderCancelStatus.tryEmit(null)
                    }
                }
            }
        }
        return binding.root
    }

    /**
     * The stored relay record is removed before any dialog is shown, even when no top activity
     * exists.
     */
    private fun showOrderCancelDialog(isBack: Boolean, msg: String) {
        removeRelayOrderRecord()
        val topActivity = AppManager.instance.getTopActivity()
        if (topActivity != null) {
            // The dialog is created once with the first message; later calls reuse it, keeping
            // that first text, and only replace its dismiss listener.
            if (canceledOtherDialog == null) {
                canceledOtherDialog = ToastDialog(topActivity, msg, topActivity.getString(R.string.ok_know))
            }
            canceledOtherDialog?.canceledOnTouchOutside = false
            canceledOtherDialog?.onDismissListener = DialogInterface.OnDismissListener {
                if (isBack) {
                    topActivity.finish()
                }
            }
            canceledOtherDialog?.show2()
        }
    }

    private var payStateTimer: Timer? = null
    private fun setPayStateListener() {
        payStateTimer?.cancel()
        payStateTimer = Timer()
        payStateTimer?.schedule(object : TimerTask() {
            override fun run() {
                processOrderViewModel.requestPaymentResult {
                    if (it == "PAYED") {
                        cancelPayStateListener()
                    }
                    processOrderViewModel.getMoneyTips(if (it == "PAYED")2 else 1)
                }
            }

        }, 0, 5000)
    }

    private fun cancelPayStateListener(){
        payStateTimer?.cancel()
        payStateTimer = null
    }

    override fun onDestroy() {
        // Resets the relay page flag in the activity-scoped ViewModel so a later instance does not
        // open in relay mode.
        processOrderViewModel.isShowRelayCompletePage.tryEmit(false)
        super.onDestroy()
        // Stops any payment-state polling timer still running.
        cancelPayStateListener()
        FaceVerifyUtils.release()
        canceledOtherDialog?.dismissDialog()
        canceledOtherDialog = null
        // Detaches the insets listener installed in onViewCreated, since it captures this
        // fragment's binding.
        activity?.window?.decorView?.findViewById<ViewGroup>(android.R.id.content)
            ?.let { ViewCompat.setOnApplyWindowInsetsListener(it, null) }
        // Resets the shared relay flag and cancel status so another screen does not act on this
        // fragment's relay state.
        DriverManager.setRelayOrderCompletePage(false)
        DriverManager.relayOrderCancelStatus.tryEmit(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Asks for light status bar icons, which suit a dark background behind them.
        WindowCompat.getInsetsController(requireActivity().window, requireActivity().window.decorView).isAppearanceLightStatusBars = false
        activity?.window?.decorView?.findViewById<ViewGroup>(android.R.id.content)
            ?.let { ViewCompat.setOnApplyWindowInsetsListener(it) { _, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime())
                // 添加顶部内边距到标题
                binding.serviceCompleteTitle.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    topMargin = systemBars.top
                }
                // 添加底部内边距到内容区域
                binding.contentView.setPadding(0, 0, 0, systemBars.bottom)
                // Returning CONSUMED keeps child views from applying these insets again.
                WindowInsetsCompat.CONSUMED
            }
            }
    }


    /**
     * Runs on appGlobalScope rather than this fragment's lifecycleScope, so the removal is not
     * tied to this fragment's lifecycle.
     */
    fun removeRelayOrderRecord(){
        appGlobalScope.launchCatch {
            DataStoreUtil.removeLong(VellaraDriverHelper.application, "relayOrderId")
        }
    }

    companion object {
        /**
         * The simple class name, for use as a tag.
         */
        val TAG = OrderServiceCompleteFragment::class.java.simpleName
    }
}
