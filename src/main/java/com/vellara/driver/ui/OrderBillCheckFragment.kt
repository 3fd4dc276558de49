/*
 * Shows an order's bill as two editable cost lists, base costs and other costs, and lets the
 * driver confirm it with a sliding button. Both adapters get the same wiring: a step click reads
 * the row's count and passes it to onAmountChanged, which calls updateCount to clamp it and
 * recompute the row fee, while typed text sets the count directly. Each edit mutates the row in
 * place, refreshes that row and asks the activity-scoped view model to update the price text.
 * LiveData observers drive list contents, editability, the total and what the page shows.
 */
package com.vellara.driver.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.vellara.driver.base.BaseFragment
import com.vellara.driver.bean.OrderCostDetailBean
import com.vellara.driver.ui.adapter.OrderCostAdapter
import com.vellara.driver.viewmodel.OrderViewModel2
import com.vellara.driver.databinding.FragmentOrderBillCheckBinding
import kotlinx.coroutines.launch
import res.R
import java.math.BigDecimal
import java.math.RoundingMode

class OrderBillCheckFragment : BaseFragment() {
    internal lateinit var baseMoneyAdapter: OrderCostAdapter
    internal lateinit var otherMoneyAdapter: OrderCostAdapter
    /**
     * Obtained from the activity, so its state outlives this fragment.
     */
    internal val viewModel by viewModels<OrderViewModel2>(ownerProducer = { requireActivity() })
    internal lateinit var binding: FragmentOrderBillCheckBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentOrderBillCheckBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner

        otherMoneyAdapter = OrderCostAdapter()
        otherMoneyAdapter.onAmountChanged = { position, isAdd, newValue ->
            updateCount(otherMoneyAdapter.currentList, position, isAdd, newValue, otherMoneyAdapter)
        }
        otherMoneyAdapter.onTextEdited = { position, text ->
            otherMoneyAdapter.currentList[position].let {
                // Empty or non-numeric text makes the count null and the fee is then computed for
                // zero items; e.g. price "7.5" with scale 2 and text "3" gives "22.50".
                it.count = text?.toIntOrNull()
                it.driverFee =
                    (BigDecimal(it.perItemPrice).setScale(viewModel.decimalScale, RoundingMode.HALF_UP).multiply(BigDecimal(it.count ?: 0))).toString()
                otherMoneyAdapter.notifyItemChanged(position)
                viewModel.updatePriceText()
            }
        }
        otherMoneyAdapter.onStepClick = { position, isAdd ->
            val currentCount = otherMoneyAdapter.currentList.getOrNull(position)?.count
                ?.toString()?.toIntOrNull() ?: 0
            otherMoneyAdapter.onAmountChanged?.invoke(position, isAdd, currentCount)
        }
        binding.moneyDetailRecyclerView.apply {
            layoutManager = AutoLinearLayoutManager(context)
            adapter = otherMoneyAdapter
        }
        baseMoneyAdapter = OrderCostAdapter()
        baseMoneyAdapter.onAmountChanged = { position, isAdd, newValue ->
            updateCount(baseMoneyAdapter.currentList, position, isAdd, newValue, baseMoneyAdapter)
        }
        baseMoneyAdapter.onTextEdited = { position, text ->
            baseMoneyAdapter.currentList[position].let {
                it.count = text?.toIntOrNull()
                it.driverFee =
                    (BigDecimal(it.perItemPrice).setScale(viewModel.decimalScale, RoundingMode.HALF_UP).multiply(BigDecimal(it.count ?: 0))).toString()
                baseMoneyAdapter.notifyItemChanged(position)
                viewModel.updatePriceText()
            }
        }
        baseMoneyAdapter.onStepClick = { position, isAdd ->
            val currentCount = baseMoneyAdapter.currentList.getOrNull(position)?.count
                ?.toString()?.toIntOrNull() ?: 0
            baseMoneyAdapter.onAmountChanged?.invoke(position, isAdd, currentCount)
        }
        binding.baseMoneyRecyclerView.apply {
            layoutManager = AutoLinearLayoutManager(this@OrderBillCheckFragment.context)
            adapter = baseMoneyAdapter
        }

        // Hidden until isChangeable reports true.
        binding.fbtnBack.visibility = View.GONE
        binding.fbtnBack.setOnClickListener{
            activity?.finish()
        }
        // Acts only on a finished slide; the button is reset before the upload so it can
        // be slid again, and a null fee list is sent as an empty JSON array.
        binding.slidingButton.setOnStateChangeListener { isFinished ->
            if (isFinished) {
                // Launched in the fragment's lifecycleScope, so leaving the fragment cancels this
                // work.
                lifecycleScope.launch {
                    // 立即重置按钮
                    binding.slidingButton.changeState(false, true)
                    viewModel.updateOrderFee(Gson().toJson(viewModel.driverFeeList.value ?: emptyList<Any>()))
                    // Invoked only after updateOrderFee returns.
                    BillCheckCallback(this@OrderBillCheckFragment, 1)(true)
                }
            }
        }

        viewModel.uiState.observe(viewLifecycleOwner) {
            // Each uiState change resubmits copies of the base and other cost lists, empty when
            // the view model holds null.
            baseMoneyAdapter.submitList(viewModel.baseCostList.value.orEmpty().toMutableList())
            otherMoneyAdapter.submitList(viewModel.otherCostList.value.orEmpty().toMutableList())
        }
        viewModel.isChangeable.observe(viewLifecycleOwner) {
            binding.fbtnBack.visibility = if (it) View.VISIBLE else View.GONE
            // Editing on both lists follows isChangeable, together with the back button's
            // visibility.
            baseMoneyAdapter.setEditAllow(it)
            otherMoneyAdapter.setEditAllow(it)
        }
        viewModel.driverFeeList.observe(viewLifecycleOwner) {
            // The total text is recomputed by the view model from each new fee list.
            binding.billCheckMoney.text = viewModel.getTotalPrice(it)
        }
        viewModel.pageState.observe(viewLifecycleOwner) {
            // Lists appear only on PAGE_FINAL, the placeholder and a slid slider only on
            // PAGE_INITIAL (the confirmation under way); any other state hides all three.
            binding.slidingButton.changeState(it == PAGE_INITIAL, false)
            binding.guidePlaceholder.isVisible = it == PAGE_INITIAL
            binding.baseMoneyRecyclerView.isVisible = it == PAGE_FINAL
            binding.moneyDetailRecyclerView.isVisible = it == PAGE_FINAL
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbarBuilder.setTitle(resources.getString(R.string.order_bill_check_title))
            .setIsBack(false)
            .build()

        // Installs a window-insets listener on the activity's content view; nothing happens when
        // the fragment is detached or the view is missing.
        activity?.window?.decorView?.findViewById<ViewGroup>(android.R.id.content)
            ?.let { contentView ->
                ViewCompat.setOnApplyWindowInsetsListener(contentView, DispatchingListener(3))
            }
    }

    /**
     * Steps a row's count by one and clamps it: adding caps at maxCount, removing floors at
     * minCount, each 0 when absent. Example: price "12.345" with scale 2 rounds HALF_UP to 12.35;
     * newValue 3 with isAdd and maxCount 5 gives 4 and fee "49.40". With no maxCount, adding
     * yields 0.
     */
    internal fun updateCount(
        list: List<OrderCostDetailBean>?,
        position: Int,
        isAdd: Boolean,
        newValue: Int,
        adapter: OrderCostAdapter
    ) = try {
        val price = list?.get(position)?.perItemPrice ?: "0"
        val bigPrice = BigDecimal(price).setScale(viewModel.decimalScale, RoundingMode.HALF_UP)
        val minCount = list?.get(position)?.minCount ?: 0
        val maxCount = list?.get(position)?.maxCount ?: 0
        val newCount =
            if (isAdd) newValue.inc().coerceAtMost(maxCount)
            else newValue.dec().coerceAtLeast(minCount)
        list?.get(position)?.count = newCount
        list?.get(position)?.driverFee = bigPrice.multiply(BigDecimal(newCount)).toString()
        adapter.notifyItemChanged(position)
        viewModel.updatePriceText()
    } catch (e: Exception) {
        e.printStackTrace()
    }

    /**
     * Forces auto-measure on so the list can size itself to its items.
     */
    class AutoLinearLayoutManager(context: Context?) : LinearLayoutManager(context) {
        override fun isAutoMeasureEnabled(): Boolean {
            return true
        }
    }
}
