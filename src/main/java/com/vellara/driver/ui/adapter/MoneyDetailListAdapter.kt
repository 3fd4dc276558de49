/*
 * Lists the cost lines of an order as label-and-amount rows, where editable amounts can be typed
 * in and exemptable ones can be waived or restored. Both paths report to priceChangeListener with
 * the row position and the new text. Typing goes through a per-bind TextWatcher that reports only
 * while the field has focus. The waive button writes driverFee on the bean directly before
 * reporting. Each holder keeps its current watcher so that a rebind removes the old one, and focus
 * changes attach and detach the watcher so setText during binding does not reach the listener.
 */
package com.vellara.driver.ui.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.vellara.driver.R
import com.vellara.driver.bean.OrderCostDetailBean
import com.vellara.driver.databinding.ItemMoneyDetailBinding
import com.vellara.driver.util.VellaraDriverHelper

class MoneyDetailListAdapter(
    data: List<OrderCostDetailBean>?,
) : RecyclerView.Adapter<MoneyDetailListAdapter.BindingHolder>() {

    private val _dataList: MutableList<OrderCostDetailBean> = mutableListOf()

    /**
     * Receives the position captured when the row was bound, together with the amount text.
     */
    private var priceChangeListener: ((Int?, String?) -> Unit?)? = null

    init {
        data?.let {
            _dataList.addAll(it)
        }
    }


    inner class BindingHolder(var binding: ItemMoneyDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Holds the watcher from the latest bind so the next bind can detach it. Without this, a
         * recycled field would keep reporting edits under its previous position.
         */
        private var currentWatcher: TextWatcher? = null

        fun bindData(data: OrderCostDetailBean, position: Int, watcher: TextWatcher) {
            currentWatcher?.let { binding.moneyValue.removeTextChangedListener(it) }
            currentWatcher = watcher
            binding.moneyWaiveSwitch.text =
                if (data.isWaived) VellaraDriverHelper.application.getString(R.string.order_bill_check_restore) else VellaraDriverHelper.application.getString(
                    R.string.order_bill_check_waive
                )
            binding.moneyWaiveSwitch.setOnClickListener {
                // Waiving sets the fee to "0" and restoring copies oldDriverFee back, changing the
                // bean itself so later binds show it. For example, with oldDriverFee "35", waive
                // gives "0" and restore gives "35".
                data.isWaived = !data.isWaived
                data.driverFee = if (data.isWaived) "0" else data.oldDriverFee
                binding.moneyValue.setText(data.driverFee.toString())
                binding.moneyWaiveSwitch.text =
                    if (data.isWaived) VellaraDriverHelper.application.getString(R.string.order_bill_check_restore) else VellaraDriverHelper.application.getString(
                        R.string.order_bill_check_waive
                    )
                priceChangeListener?.invoke(position, data.driverFee.toString())
            }
            binding.moneyWaiveSwitch.visibility =
                if (data.exemptAble) View.VISIBLE else View.GONE
            // allowChange is compared with true, so a null value counts as not editable for both
            // the background and isEnabled.
            binding.moneyValue.background =
                if (data.allowChange == true) binding.root.context.getDrawable(R.drawable.bg_edit) else null
            binding.moneyValue.isEnabled = data.allowChange == true
            binding.moneyValue.tag = data.message
            binding.moneyLabel.text = data.message

            // An editable row shows an empty field for a null fee, while a read-only row shows "0"
            // when the fee is null or empty.
            if (data.allowChange == true)
                binding.moneyValue.setText(data.driverFee ?: "")
            else
                binding.moneyValue.setText(if (data.driverFee.isNullOrEmpty()) "0" else data.driverFee)
            // Moves the cursor to the end of the text so typing appends to the shown amount.
            binding.moneyValue.setSelection(binding.moneyValue.text.toString().length)
            // A recycled field that already has focus gets no new focus event, so the watcher must
            // be attached here.
            if (binding.moneyValue.hasFocus()) binding.moneyValue.addTextChangedListener(watcher)

            // This listener is replaced on every bind, so focus changes attach or remove only the
            // watcher from the current bind.
            binding.moneyValue.onFocusChangeListener = object : View.OnFocusChangeListener {


                override fun onFocusChange(view: View?, hasFocus: Boolean) {
                    if (hasFocus) {
                        // 获得焦点
                        binding.moneyValue.addTextChangedListener(watcher)
                    } else {
                        // 失去焦点
                        binding.moneyValue.removeTextChangedListener(watcher)
                    }
                }

            }


        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        return BindingHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_money_detail,
                parent,
                false
            )
        )
    }


    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val watcher: TextWatcher = object : TextWatcher {

            override fun afterTextChanged(s: Editable) {
                // Changes made while the field is unfocused, such as setText during binding, are
                // not reported.
                if (holder.binding.moneyValue.hasFocus()) {
                    priceChangeListener?.invoke(
                        position,
                        holder.binding.moneyValue.text.toString()
                    )
                }
            }

            override fun beforeTextChanged(
                s: CharSequence, start: Int,
                count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence, start: Int,
                before: Int, count: Int
            ) {
            }

        }
        // A new watcher is built for each bind so that it captures this position and this holder.
        holder.bindData(_dataList[position], position, watcher)
    }

    override fun getItemCount(): Int {
        return _dataList.size
    }

    fun updateData(dataList: List<OrderCostDetailBean>?) {
        _dataList.clear()
        dataList?.let {
            _dataList.addAll(it)
        }
        notifyDataSetChanged()
    }


    fun setPriceChangeListener(listener: (t1: Int?, t2: String?) -> Unit?) {
        priceChangeListener = listener
    }


}
