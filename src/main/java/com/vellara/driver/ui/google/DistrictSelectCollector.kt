/*
 * Applies values from a flow to the district selection screen, with the constructor's selector
 * fixing how each value is cast and used. Selector 0 takes a set whose emptiness switches the
 * action button's background. Selector 1 takes a district list that replaces the adapter's items.
 * Selector 2 takes an adCode paired with boundary rings, draws them and marks that district
 * selected. Any other selector ignores the value and redraws every selected district from
 * DriverManager.cityDistricts.
 */
package com.vellara.driver.ui.google

import androidx.core.content.ContextCompat
import app.drawable.DrawableIds
import com.vellara.driver.bean.DistrictBean
import com.vellara.driver.model.DriverManager
import kotlinx.coroutines.flow.FlowCollector

class DistrictSelectCollector(
    private val activity: DistrictSelectGoogleActivity,
    private val selector: Int,
) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (selector) {
            0 -> {
                // An empty set gets the bg_btn_login_unable background, and any entry restores
                // bg_btn_login.
                if ((value as Set<*>).isEmpty()) {
                    activity.binding.actionButton.background =
                        ContextCompat.getDrawable(activity, DrawableIds.bg_btn_login_unable)
                } else {
                    activity.binding.actionButton.background =
                        ContextCompat.getDrawable(activity, DrawableIds.bg_btn_login)
                }
            }

            1 -> {
                // A null list still clears the adapter, leaving it empty.
                val list = value as List<DistrictBean>?
                activity.districtAdapter!!.items.clear()
                list?.let {
                    activity.districtAdapter!!.items.addAll(it)
                }
                activity.districtAdapter!!.notifyDataSetChanged()
            }

            2 -> {
                val polyLine = value as Pair<String, List<List<String>>>?
                if (polyLine != null && polyLine.second.isNotEmpty()) {
                    DistrictSelectGoogleActivity.notifyDistrictsChanged(activity, polyLine.second, polyLine.first)

                    var i: DistrictBean? = null
                    var index = 0
                    // Only the first item with a matching adCode is updated, and it keeps the
                    // rings so the else branch can redraw them later.
                    for ((idx, item) in activity.districtAdapter!!.items.withIndex()) {
                        if (item is DistrictBean && item.adCode == polyLine.first) {
                            item.polyLineDTOList = polyLine.second
                            i = item
                            index = idx
                            break
                        }
                    }
                    i?.let { district ->
                        district.selected = true
                        activity.districtAdapter!!.notifyItemChanged(index)
                        // toggleDistrict runs after selected is set to true, so the view model
                        // receives the district already marked selected.
                        activity.viewModel.toggleDistrict(district)
                    }
                }

            }

            else -> {
                // A null cityDistricts value makes return leave emit without drawing anything.
                for (i in (DriverManager.cityDistricts.value as List<DistrictBean>?)
                    ?: return) {
                    if (i.selected) {
                        DistrictSelectGoogleActivity.notifyDistrictsChanged(activity, i.polyLineDTOList, i.adCode)
                    }
                }
            }
        }
    }
}
