package com.vellara.driver.ui.google

import com.vellara.driver.bean.DistrictBean
import com.vellara.driver.ui.adapter.DistrictSelectListener

/**
 * A tap on a district of the grid, taken as the AMap screen takes it (MultiTypeHolder type 12): an
 * unselected district with its boundary is selected and drawn; one without is asked for its
 * boundary (DistrictSelectCollector 2 selects it when the boundary comes); a selected one is
 * unselected and its polygons removed.
 */
class DistrictPickListener(private val activity: DistrictSelectGoogleActivity) : DistrictSelectListener {
    override fun onDistrictSelected(district: DistrictBean, position: Int) {
        if (!district.selected) {
            if (district.polyLineDTOList.isNullOrEmpty()) {
                activity.viewModel.loadDistrictsByAdCode(district.adCode)
                return
            }
            district.selected = true
            DistrictSelectGoogleActivity.notifyDistrictsChanged(activity, district.polyLineDTOList, district.adCode)
        } else {
            district.selected = false
            activity.districtCache.remove(district.adCode)?.forEach { it.remove() }
        }
        activity.districtAdapter?.notifyItemChanged(position)
        activity.viewModel.toggleDistrict(district)
    }
}
