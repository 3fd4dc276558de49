/*
 * Acts as a function value that passes each received activity list straight to the list adapter.
 */
package com.vellara.driver.ui

import com.vellara.driver.bean.ActivityV2Bean
import com.vellara.driver.ui.adapter.ActiveListAdapter

/**
 * 活动数据视图
 */
private class ActiveListUpdater(private val adapter: ActiveListAdapter) : (List<ActivityV2Bean>)->Unit {
    override fun invoke(it: List<ActivityV2Bean>) {
        adapter.updateData(it)
    }
}
