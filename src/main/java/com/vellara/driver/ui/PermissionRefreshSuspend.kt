/*
 * Asks for record permission through the fragment's activity and opens the heat map only if it is
 * granted; a detached fragment throws at !!.
 */
package com.vellara.driver.ui

import com.vellara.driver.service.ServiceManager

/**
 * 申请权限, 获取成功后执行 [MainFragment.openHeatMap]
 */
suspend fun refreshPermission(target: MainFragment) {
    target.activity!!.let { activity ->
        val permissionRequest = ServiceManager.startRecordWithPermission(activity)
        if (permissionRequest) {
            target.openHeatMap()
        }
    }
}
