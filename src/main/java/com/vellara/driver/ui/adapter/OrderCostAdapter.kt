/*
 * Shows one fee row per OrderCostDetailBean in one of two forms. A row is either a stepper with a
 * count held between minCount and maxCount, or a decimal amount field. User input goes out through
 * the callback fields: CountClickListener drives the step buttons and WaiveClickListener drives
 * the waive/restore label. Each amount field gets a new EditFocusListener holding a new
 * AmountTextWatcher. editAllow gates every input control. submitList and setEditAllow both redraw
 * every row.
 */
package com.vellara.driver.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.vellara.driver.bean.OrderCostDetailBean
import com.vellara.driver.model.DriverManager
import com.vellara.driver.util.DecimalInputFilter
import com.vellara.driver.util.VellaraDriverHelper
import app.ui.binding.MoneyInputBaseBinding
import app.drawable.DrawableIds
import app.drawable.LayoutIds
import app.drawable.StringRes

class OrderCostAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Rows come from this list; submitList replaces its contents wholesale.
     */
    val items = ArrayList<OrderCostDetailBean>()
    /**
     * A read-only view of items itself, not a snapshot, so it changes with the next submitList.
     */
    val currentList: List<OrderCostDetailBean> get() = items
    /**
     * Writing this field directly does not redraw rows; setEditAllow does.
     */
    @JvmField var editAllow = true
    /**
     * Called with (row position, isAdd, current count) to step a count.
     */
    @JvmField var onAmountChanged: ((Int, Boolean, Int) -> Unit)? = null
    /**
     * Called with (row position, current text) from AmountTextWatcher and WaiveClickListener.
     */
    @JvmField var onTextEdited: ((Int, String?) -> Unit)? = null
    @JvmField var onStepClick: ((Int, Boolean) -> Unit)? = null

    /**
     * The elements are copied into items, so later changes to list do not reach the rows until
     * submitted again; an empty list clears every row.
     */
    fun submitList(list: List<OrderCostDetailBean>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun setEditAllow(allow: Boolean) {
        editAllow = allow
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The !! throws if the layout is not a data-binding layout.
        val binding = DataBindingUtil.inflate<MoneyInputBaseBinding>(
            LayoutInflater.from(parent.context),
            LayoutIds.item_money_detail,
            parent, false
        )!!
        return FeeItemViewHolder(this, binding)
    }

    override fun getItemCount() = items.count()

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // A new watcher is built on every bind so that it reports this bind's position rather than
        // one from an earlier recycle.
        val textWatcher = AmountTextWatcher(holder as FeeItemViewHolder, this@OrderCostAdapter, position)
        val bean = items[position]
        holder.binding.apply {
            // A waived row offers restore and any other row offers waive; the label is hidden
            // below unless exemptAble.
            this.unitView.text = if (bean.isWaived) {
                VellaraDriverHelper.application.getString(StringRes.order_bill_check_restore)
            } else {
                VellaraDriverHelper.application.getString(StringRes.order_bill_check_waive)
            }
            this.unitView.setOnClickListener(
                WaiveClickListener(
                    bean,
                    holder,
                    holder.listener,
                    position
                )
            )
            this.unitView.visibility = if (bean.exemptAble) {
                View.VISIBLE
            } else {
                View.GONE
            }
            if (bean.addSubtract) {
                moneyCountView.text = bean.countName
                addButton.text = bean.message
                moneyValueInput.visibility = View.GONE
                addSubtractRow.visibility = View.VISIBLE
                addSubtractLayout.visibility = View.VISIBLE
                moneyValue2View.visibility = View.VISIBLE
                // The current count is shown on reduceButton, and a null count shows as 0.
                reduceButton.text = "${bean.count ?: 0}"
                moneyLabelView.setOnClickListener(
                    CountClickListener(
                        holder.listener,
                        position,
                        bean,
                        0
                    )
                )
                moneyWaiveText.setOnClickListener(
                    CountClickListener(
                        holder.listener,
                        position,
                        bean,
                        1
                    )
                )
                moneyValue2View.text = bean.unit ?: ""
                // Each step control is enabled only while the count can still move its way: with
                // count 3, minCount 0 and maxCount 3, moneyLabelView is disabled and
                // moneyWaiveText is enabled.
                moneyLabelView.isEnabled = editAllow && (bean.count ?: 0) < bean.maxCount
                moneyWaiveText.isEnabled = editAllow && (bean.count ?: 0) > bean.minCount
                // An editable fee is shown as is, with null shown empty; a fixed fee that is null
                // or empty shows "0".
                if (bean.allowChange == true) {
                    moneyLabel2View.text = bean.driverFee ?: ""
                } else {
                    moneyLabel2View.text = if (bean.driverFee.isNullOrEmpty()) "0" else bean.driverFee
                }
            } else {
                moneyCountView.text = bean.message
                addSubtractLayout.visibility = View.GONE
                addSubtractRow.visibility = View.GONE
                moneyValueInput.visibility = View.VISIBLE
                moneyValue2View.visibility = View.GONE
                // The !bean.addSubtract test is always true in this branch, so only allowChange
                // decides whether the edit background appears.
                moneyValueInput.background = if (bean.allowChange == true && !bean.addSubtract) {
                    root.context.getDrawable(DrawableIds.bg_edit)
                } else {
                    null
                }
                // Decimal places come from the driver's vehicle team; if driverInfo, vehicleTeam
                // or decimalScale is null, the scale is 2.
                val priceScale = DriverManager.driverInfo.value?.vehicleTeam?.decimalScale ?: 2
                moneyValueInput.filters = arrayOf(DecimalInputFilter().apply {
                    this.decimalDigits = priceScale
                })
                moneyValueInput.isEnabled = editAllow && bean.allowChange == true && !bean.addSubtract
                moneyValueInput.tag = bean.message
                // A focused row that is bound again drops the last bind's watcher before its text is set.
                (moneyValueInput.onFocusChangeListener as? EditFocusListener)?.let { moneyValueInput.removeTextChangedListener(it.watcher) }
                if (bean.allowChange == true) {
                    moneyValueInput.setText(bean.driverFee ?: "")
                } else {
                    moneyValueInput.setText(if (bean.driverFee.isNullOrEmpty()) "0" else bean.driverFee)
                }
                // Puts the cursor at the end of the text just set, so typing appends.
                moneyValueInput.setSelection(moneyValueInput.text.toString().length)
                moneyValueInput.onFocusChangeListener = EditFocusListener(holder, textWatcher)
                // The watcher is added only after setText, so this bind's own text is never
                // reported as an edit.
                if (moneyValueInput.hasFocus()) moneyValueInput.addTextChangedListener(textWatcher)
                // An empty or null bean hint falls back to the generic money input prompt.
                moneyValueInput.hint = if (bean.hint.isNullOrEmpty()) {
                    moneyValueInput.context.getString(StringRes.input_money_tips)
                } else {
                    bean.hint
                }
            }
            // The divider is hidden only for the last index of holder.listener.items; with 4
            // items, only position 3 has none.
            divider.visibility = if (position == holder.listener.items.size - 1) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }
}
