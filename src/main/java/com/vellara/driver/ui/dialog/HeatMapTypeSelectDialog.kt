/*
 * A bottom-anchored dialog that lists vehicle types in a RecyclerView, remembers the one the user
 * checks, and passes it to positiveListener on confirm. A list given before the view exists,
 * through data or updateData, is replayed into the adapter once createView builds it.
 * currentSelected is the one shared selection: the check listener, updateData and the confirm
 * button all read or write it.
 */
package com.vellara.driver.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.vellara.driver.R
import com.vellara.driver.base.BaseDialog
import com.vellara.driver.bean.VehicleTypeBean
import com.vellara.driver.databinding.DialogHeatmapTypeSelectBinding
import com.vellara.driver.ui.adapter.HeatMapTypeAdapter
import com.vellara.driver.util.ToastUtil

class HeatMapTypeSelectDialog(
    context: Context,
    var positiveListener: (VehicleTypeBean) -> Unit
) : BaseDialog(context) {

    private var adapter: HeatMapTypeAdapter? = null
    var data: List<VehicleTypeBean>? = null
    private lateinit var binding: DialogHeatmapTypeSelectBinding
    private var currentSelected: VehicleTypeBean? = null

    init {
        gravity = Gravity.BOTTOM
    }

    override fun createView(): View {
        binding = DialogHeatmapTypeSelectBinding.inflate(LayoutInflater.from(context))

        adapter = HeatMapTypeAdapter(null)
        binding.rvHeatmapType.layoutManager = LinearLayoutManager(context)
        binding.rvHeatmapType.adapter = adapter

        // This replays a list set before createView, because updateData cannot reach the adapter
        // until the adapter exists.
        data?.let { d -> updateData(d) }

        binding.btnClose.setOnClickListener { dismissDialog() }
        adapter?.setOnCheckChangeListener({ crt ->
            currentSelected = crt
            // The full redraw is posted so that it runs after the current check callback returns,
            // not inside it.
            binding.rvHeatmapType.post {
                adapter?.notifyDataSetChanged()
            }
        })

        binding.positiveButton.setOnClickListener {
            // Confirming with nothing checked shows a prompt and leaves the dialog open.
            if (currentSelected == null) {
                ToastUtil.show(binding.root.context.getString(R.string.heat_map_type_select_type_title))
                return@setOnClickListener
            }
            currentSelected?.let { crt ->
                positiveListener.invoke(crt)
                dismissDialog()
            }
        }

        return binding.root
    }

    /**
     * The list is stored even when the adapter is still null. The adapter gets the list and the
     * current selection together, so the checked row survives a refresh.
     */
    fun updateData(data: List<VehicleTypeBean>?) {
        this.data = data
        adapter?.updateData(data)
        adapter?.setCurrentSelected(currentSelected)
    }

    /**
     * This sets only the field; the adapter shows it on the next updateData call. Call it before
     * updateData for the row to appear checked.
     */
    fun setCurrentSelected(slt: VehicleTypeBean?) {
        currentSelected = slt
    }
}
