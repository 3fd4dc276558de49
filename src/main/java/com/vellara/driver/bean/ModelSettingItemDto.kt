/*
 * An option shown in a picker: message is the displayed text, and isSelected tracks mutable
 * selection state.
 */
package com.vellara.driver.bean

import androidx.annotation.Keep
import com.contrarywind.interfaces.IPickerViewData

/**
 * Because isSelected is a constructor property, toggling it changes equals and hashCode.
 */
@Keep
data class ModelSettingItemDto(val code: String, val message: String, var isSelected: Boolean = false) :
    IPickerViewData {

    override fun getPickerViewText(): String {
        return message
    }

    override fun toString(): String {
        return "AcceptOrderType(code='$code', message='$message', isSelected=$isSelected)"
    }

}
