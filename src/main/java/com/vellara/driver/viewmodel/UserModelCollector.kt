/*
 * Spreads one user-settings snapshot across the many states of ModelSettingViewModel. A null
 * snapshot yields defaults: most switches are true, selections are empty, and price and pickup
 * range fall back to a "-1" item. Server option lists are marked selected in place against the
 * selected sets before they are published. It ends by calling updateSelectedDistrictText.
 */
package com.vellara.driver.viewmodel

import com.vellara.driver.bean.ModelSettingItemDto
import com.vellara.driver.bean.UserModelBean
import kotlinx.coroutines.flow.FlowCollector

//=========== ModelSettingViewModel ==========
class UserModelCollector(
    private val viewModel: ModelSettingViewModel
) : FlowCollector<UserModelBean.Data?> {
    override suspend fun emit(data: UserModelBean.Data?) {
        val data = data
            // 更新租户业务类型，如果为空则使用空字符串
            viewModel.placeholderTextState.tryEmit(data?.tenantBusinessType ?: "")
            
            // businessType不等于1或2时为true
            val isAutoAccept = data?.let { it.tenantBusinessType != "1" && it.tenantBusinessType != "2" }
                ?: true
            // For example, type "1" gives autoAccept false, listen setting true and settingChanged
            // true. Type "2" gives false, true, false. Type "3" or null data gives true, false,
            // false.
            viewModel.autoAcceptState.tryEmit(isAutoAccept)
            
            // businessType等于1或2时为true
            val hasCustomAcceptOrder = data?.let { it.tenantBusinessType == "1" || it.tenantBusinessType == "2" }
                ?: false
            viewModel.listenSettingEnabledState.tryEmit(hasCustomAcceptOrder)
            
            // businessType等于1时为true
            val isSpecialPriceOnly = data?.let { it.tenantBusinessType == "1" }
                ?: false
            viewModel.settingChangedState.tryEmit(isSpecialPriceOnly)
            
            // These four flags use setValue instead of tryEmit, and each missing value defaults to
            // true.
            viewModel.lowPriorityListingEnabled.setValue(data?.receiveLowerLevelOrdersEnabled ?: true)
            viewModel.highPriorityListingEnabled.setValue(data?.receiveSpecialPriceOrdersEnabled ?: true)
            viewModel.bookingOrderNotifyEnabled.setValue(data?.reservationOrderReminderEnabled ?: true)
            viewModel.rideSharingEnabled.setValue(data?.rideSharingEnabled ?: true)
            // Ride sharing is allowed unless carType is "advanced". Null data also gives true.
            viewModel.rideSharingEnabledState.tryEmit(data?.let { it.carType != "advanced" } ?: true)

            // 更新选中模型列表
            val selectedModels = data?.selectedModels?.toSet()?: emptySet()
            viewModel.selectedModelsState.tryEmit(selectedModels)

            // 更新可选车型列表
            val distributes = data?.selectableModels?.map { item ->
                item.apply {
                    // apply changes the server items in place. isSelected is true when vehicleId is
                    // in the selected set.
                    isSelected = selectedModels.contains(vehicleId)
                }
            } ?: emptyList()
            // Each vehicle is marked selected when its vehicleId is in the selected set, so an
            // empty set leaves all of them unselected.
            viewModel.modelOptionsState.tryEmit(distributes)


            val acceptOrderType = data?.acceptOrderTypeList?.toSet()?: emptySet()
            // 更新接单类型状 态
            viewModel.selectedOrderTypesState.tryEmit(acceptOrderType)

            // 更新接单类型选项
            val orderTypeOptions = data?.configOption?.acceptOrderType?.map { acceptOrderTypeBean ->
                acceptOrderTypeBean.apply {
                    // Matched by code against acceptOrderTypeList, where duplicates collapse in
                    // the set.
                    isSelected = acceptOrderType.contains(code)
                }
            } ?: emptyList()
            viewModel.orderTypeOptionsState.tryEmit(orderTypeOptions)

            // 更新预估订单金额
            val estimatedOrderAmount = data?.configOption?.estimatedOrderAmount ?: emptyList()
            viewModel.orderPriceOptionsState.tryEmit(estimatedOrderAmount)
            // If no option code equals the saved estimatedOrderAmount, or the list is empty, a
            // "-1" item is emitted, so this state always gets a value.
            val defaultAmount = estimatedOrderAmount.find { it.code == data?.estimatedOrderAmount }
                ?: ModelSettingItemDto("-1", "不限（推荐")
            viewModel.orderPriceRangeState.tryEmit(defaultAmount)

            // 更新接驾距离
            val pickUpDistance = data?.configOption?.pickUpDistance ?: emptyList()
            viewModel.pickupRangeOptionsState.tryEmit(pickUpDistance)
            // The pickup distance falls back the same way, to a "-1" item.
            val defaultDistance = pickUpDistance.find { it.code == data?.pickUpDistance }
                ?: ModelSettingItemDto("-1", "自动")
            viewModel.orderPickupRangeState.tryEmit(defaultDistance)


            // 更新宠物允许状态
            viewModel.allowPetState.tryEmit(data?.allowPet ?: true)

            // 更新使用次数
            val usageCount = data?.usageCount ?: 0
            // A missing usageCount emits 0.
            viewModel.pageIndexState.tryEmit(usageCount)
            
            // 更新区域 - 只获取selected为true的区域
            val districtsWithUsageCount = data?.districtList?.filter { district ->
                district.selected
            }?.toSet() ?: emptySet()
            // Only districts flagged selected are kept. updateSelectedDistrictText is called after
            // this emit.
            viewModel.selectedDistrictsState.tryEmit(districtsWithUsageCount)
            viewModel.updateSelectedDistrictText()
    }
}
