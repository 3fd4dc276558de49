/*
 * Keeps the district picker's state in flows: the selected set, loading and retry flags, and an
 * event stream that replays its last item. loadDistricts runs loadCityDistricts on the IO
 * dispatcher through CoroutineHelper.launchSafely. loadDistrictsByAdCode sets the page to Loading
 * and passes an ApiCallSupplier carrying a DistrictBoundariesCallback to CommonUtils.launchOnIo.
 * toggleDistrict never mutates the current set; it builds a new one and publishes that.
 */
package com.vellara.driver.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.vellara.driver.bean.DistrictBean
import com.vellara.driver.enums.PageState
import com.vellara.driver.model.ApiCallSupplier
import com.vellara.driver.model.DriverApiModel
import com.vellara.driver.util.CoroutineHelper
import app.util3.CommonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class DistrictSelectViewModel(application: Application) : BaseViewModel(application) {

    val selectedDistrict = MutableStateFlow<Pair<String, List<List<String>>>?>(null)

    /**
     * 已选择的区县
     */
    val districts = MutableStateFlow<Set<DistrictBean>>(emptySet())

    val events = MutableSharedFlow<Any>(replay = 1)

    val loading = MutableStateFlow<Boolean>(false)
    // Shown when loading the districts failed, with a retry button.
    val isShowRetryBtn = MutableStateFlow<Boolean>(false)

    fun loadDistricts() {
        CoroutineHelper.launchSafely(
            scope = viewModelScope,
            context = Dispatchers.IO,
            block = { loadCityDistricts() }
        )
    }

    fun loadDistrictsByAdCode(adCode: String) {
        pageState.value = PageState.Loading
        CommonUtils.launchOnIo(
            ApiCallSupplier(
                DriverApiModel.instance,
                adCode,
                DistrictBoundariesCallback(this, adCode),
                14
            )
        )
    }

    // 选中时加入集合，取消选中时按adCode移除
    fun toggleDistrict(bean: DistrictBean) {
        // The stored entry is a copy with its polyline list cleared, so boundary data is not kept
        // in the selected set.
        val data = bean.copy()
        data.polyLineDTOList = null
        val selectedSet = districts.value.toMutableSet()
        if (data.selected) {
            selectedSet.add(data)
        } else {
            // Removal matches on adCode, not on equality, so a stored copy that differs in other
            // fields is still found; only the first match is removed.
            val it = selectedSet.iterator()
            while (it.hasNext()) {
                val item = it.next()
                if (item.adCode == data.adCode) {
                    selectedSet.remove(item)
                    break
                }
            }
        }
        // tryEmit on a MutableStateFlow always succeeds, and collectors receive the set only if it
        // differs from the previous value.
        districts.tryEmit(selectedSet)
    }

}
