/*
 * Shows a bottom sheet listing an order's fee lines in a RecyclerView. Data set before the view
 * exists is stored in data and replayed once createView builds the adapter. Later updateData calls
 * go straight to the adapter.
 */
package com.vellara.driver.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.vellara.driver.base.BaseDialog
import com.vellara.driver.bean.OrderPriceDetailBean
import com.vellara.driver.databinding.DialogFeeBreakdownBinding
import com.vellara.driver.ui.adapter.FeeBreakdownAdapter

class FeeBreakdownDialog(context: Context) : BaseDialog(context) {

    init {
        gravity = Gravity.BOTTOM
    }

    private lateinit var binding: DialogFeeBreakdownBinding
    private var adapter: FeeBreakdownAdapter? = null
    var data: List<OrderPriceDetailBean>? = null

    override fun createView(): View {
        binding = DialogFeeBreakdownBinding.inflate(LayoutInflater.from(context))
        // The adapter starts with a null list, and any stored data is applied right after.
        adapter = FeeBreakdownAdapter(null)
        binding.rvFeeBreakdown.layoutManager = LinearLayoutManager(context)
        binding.rvFeeBreakdown.adapter = adapter
        data?.let { updateData(it) }
        binding.feeClose.setOnClickListener {
            dismissDialog()
        }
        return binding.root
    }

    /**
     * Before createView has run, adapter is null, so only the field is updated.
     */
    fun updateData(data: List<OrderPriceDetailBean>?) {
        this.data = data;
        adapter?.updateData(data)
    }
}
