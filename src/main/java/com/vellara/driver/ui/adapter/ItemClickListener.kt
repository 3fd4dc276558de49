/*
 * Handles a tap on a SelectionAdapter row, and kind picks the action. Kind 0 passes the district
 * and its position to the owner's DistrictSelectListener. Kinds 1 and 2 flip the tapped item's
 * isSelected, redraw that row in ModeSettingActivity's matching adapter, and publish the full set
 * of selected codes or vehicle ids to its view model. The adapter and owner are cast only when
 * tapped, so a kind that does not match the owner's type fails with ClassCastException.
 */
package com.vellara.driver.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.vellara.driver.bean.DistrictBean
import com.vellara.driver.bean.ModelSettingItemDto
import com.vellara.driver.bean.VehicleTypeDTO
import com.vellara.driver.ui.ModeSettingActivity
import com.vellara.driver.ui.ModeSettingCallback
import com.vellara.driver.util.ClickThrottle
import app.log.LogUtil
import shared.HostCallback

class ItemClickListener(
    val adapter: RecyclerView.Adapter<*>,
    val item: Any,
    val position: Int,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            // 区域选择
            0 -> {
                // A tap is dropped whenever ClickThrottle.isFastClick() returns true; otherwise
                // the item and position captured at bind time are passed on unchanged.
                if (ClickThrottle.isFastClick().not()) {
                    ((adapter as SelectionAdapter).owner as DistrictSelectListener).onDistrictSelected(
                        item as DistrictBean,
                        position
                    )
                }
            }

            // 选单设置
            1 -> {
                val callback = (adapter as SelectionAdapter).owner as ModeSettingCallback
                val dto = item as ModelSettingItemDto
                // The set built below reads isSelected from orderTypeOptionsState, so this flip
                // shows up in it only if dto is one of that list's objects.
                dto.isSelected = !dto.isSelected
                val activity = callback.activity
                activity.modelSettingAdapter?.notifyItemChanged(position)
                val viewModel = activity.viewModel
                val selected = viewModel.orderTypeOptionsState.value
                    .filter { it.isSelected }
                    .map { it.code ?: "" }
                    .toSet()
                // The whole recomputed set is sent each time, not just the tapped item.
                viewModel.selectedOrderTypesState.tryEmit(selected)
                LogUtil.setTag("selectedAcceptOrderTypeSet").log(3, selected.toString())
            }

            //车型筛选
            2 -> {
                val callback = (adapter as SelectionAdapter).owner as HostCallback
                val dto = item as VehicleTypeDTO
                dto.isSelected = !dto.isSelected
                // The owner's host must be a ModeSettingActivity, or this cast throws.
                val activity = callback.host as ModeSettingActivity
                activity.vehicleTypeAdapter?.notifyItemChanged(position)
                val viewModel = activity.viewModel
                val selected = viewModel.vehicleTypes.value
                    .filter { it.isSelected }
                    .map { it.vehicleId ?: "" }
                    .toSet()
                viewModel.selectedVehicleIds.tryEmit(selected)
            }

            // 轮播图条目点击
            else -> {
                // No app adapter builds this kind; BannerAdapter forwards its own item clicks to
                // its OnBannerListener through a private lambda that cannot be called from here.
            }
        }
    }
}
