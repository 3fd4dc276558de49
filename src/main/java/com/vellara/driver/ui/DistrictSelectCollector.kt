/*
 * Handles values from flows on the district selection screen, and the constructor's mode decides
 * what each value means. Mode 0 takes the set of chosen districts and switches the OK button
 * between its enabled and disabled drawables. Mode 1 refills the district list adapter. Mode 2
 * draws one district's boundary, marks it selected and toggles it in the view model. Any other
 * mode redraws the selected districts kept in the cached user model. Every value is cast
 * unchecked, so each collector must collect a flow of the type its mode expects, or emit throws
 * ClassCastException.
 */
package com.vellara.driver.ui

import androidx.core.content.ContextCompat
import com.vellara.driver.R
import com.vellara.driver.bean.DistrictBean
import com.vellara.driver.model.DriverManager
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class DistrictSelectCollector(
    private val activity: DistrictSelectActivity,
    val mode: Int
) : FlowCollector<Any?>
{
    override suspend fun emit(value: Any?) {
        when (mode) {
            // 根据已选区域更新确定按钮状态
            0 -> {
                // Only emptiness is checked: an empty set gets the unable background, and a set
                // with one or more elements gets the normal one.
                val selectedDistrictList = value as Set<*>
                if (selectedDistrictList.isEmpty()) {
                    activity.binding.okButton.background = ContextCompat.getDrawable(
                        activity,
                        R.drawable.bg_btn_login_unable
                    )
                } else {
                    activity.binding.okButton.background =
                        ContextCompat.getDrawable(activity, R.drawable.bg_btn_login)
                }
            }
            1 -> {
                // 区域列表数据
                val list = value as List<DistrictBean>?
                val oldDistrictList = activity.mDistrictListAdapter.items
                // The adapter's own item list is cleared and refilled in place, so a null list
                // leaves the adapter showing nothing.
                oldDistrictList.clear()
                list?.let {
                    oldDistrictList.addAll(list)
                }
                activity.mDistrictListAdapter.notifyDataSetChanged()
            }
            2 -> {
                // 更新范围数据 viewModel.districts
                val pair = value as Pair<String, List<List<String>>>?
                pair?.let {
                    // An empty boundary list skips drawing, selection and the toggle altogether.
                    if (it.second.isNotEmpty()) {
                        DistrictSelectActivity.loadDistricts(activity, it.second, it.first)
                        val items = activity.mDistrictListAdapter.items
                        // Only the first item whose adCode equals the pair's code gets the
                        // boundary. If none matches, the district stays null and the position 0 is
                        // never used.
                        var currentSelectedPosition = 0
                        var currentSelectedDistrict: DistrictBean? = null
                        for (index in items.indices) {
                            val districtBean = items[index] as DistrictBean
                            if (districtBean.adCode == it.first) {
                                districtBean.polyLineDTOList = it.second
                                currentSelectedPosition = index
                                currentSelectedDistrict = districtBean
                                break
                            }
                        }
                        currentSelectedDistrict?.let { selectedDistrict ->
                            selectedDistrict.selected = true
                            activity.mDistrictListAdapter.notifyItemChanged(currentSelectedPosition)
                            activity.viewModel.toggleDistrict(selectedDistrict)
                        }
                    }
                }
            }
            else -> {
                // 缓存数据处理
                (value as Boolean).let {
                    // 重新加载缓存中已选中的区域
                    val cache = DriverManager.userModel.value?.districtList
                    // The Boolean's value is never read, so any Boolean emitted here triggers the
                    // reload. Nothing happens when there is no user model or district list, and
                    // only districts flagged selected are drawn.
                    cache?.forEach { district ->
                        if (district.selected) {
                            DistrictSelectActivity.loadDistricts(activity, district.polyLineDTOList, district.adCode)
                        }
                    }
                }
            }
        }
    }
}
