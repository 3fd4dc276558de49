/*
 * Flow collector for ModeSettingActivity whose kind picks the target of each emission. Kind 0
 * refills the model adapter, 1 switches the avatar image depending on whether a set is empty, and
 * any other kind refills the district adapter.
 */
package com.vellara.driver.ui

import app.drawable.DrawableIds2
import com.vellara.driver.ui.adapter.SelectionAdapter
import kotlinx.coroutines.flow.FlowCollector

class ModeSettingCollector(val activity: ModeSettingActivity, val kind: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val list = value as List<String>?
                val selectionAdapter: SelectionAdapter? = activity.modelAdapter
                if (selectionAdapter != null) {
                    val items = selectionAdapter.items
                    // The list is cleared even when the emitted value is null, so a null emission
                    // leaves the adapter empty; nothing happens if the adapter is not yet set.
                    items.clear()
                    if (list != null) {
                        items.addAll(list)
                    }
                    selectionAdapter.notifyDataSetChanged()
                }
            }
            1 -> {
                val set = value as Set<*>
                val settingsBinding = activity.binding
                // An empty set shows icon_arrow_right_gray, and a set with one or more entries
                // shows bg_clear.
                val i = if (set.isEmpty()) DrawableIds2.icon_arrow_right_gray else DrawableIds2.bg_clear
                settingsBinding.avatarImage.setImageResource(i)
            }
            else -> {
                val list2 = value as List<String>?
                val selectionAdapter2: SelectionAdapter? = activity.districtAdapter
                if (selectionAdapter2 != null) {
                    val items2 = selectionAdapter2.items
                    items2.clear()
                    if (list2 != null) {
                        items2.addAll(list2)
                    }
                    selectionAdapter2.notifyDataSetChanged()
                }
            }
        }
    }
}
