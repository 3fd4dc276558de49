/*
 * Delivers the boundary polylines of one district to DistrictSelectViewModel.selectedDistrict,
 * tagged with the adCode the callback was built with. A code 200 response emits that pair and sets
 * PageState.Success; a transport failure or non-200 code sets PageState.Error, shows any non-empty
 * message as a toast on the main thread and emits null.
 */
package com.vellara.driver.viewmodel

import android.os.Process
import com.vellara.driver.util.ToastUtil
import app.log.LogUtil
import app.network.BaseObserver
import com.vellara.driver.bean.DistrictsPolyLineResponseBean
import com.vellara.driver.enums.PageState
import com.vellara.driver.util.VellaraDriverHelper
import com.vellara.driver.util.ShowMessageRunnable

class DistrictBoundariesCallback(
    private val viewModel: DistrictSelectViewModel,
    private val adCode: String
) : BaseObserver<DistrictsPolyLineResponseBean>(viewModel) {

    override fun onFailed(msg: String) {
        LogUtil.log("getDistrictBoundaries onFailed $msg")
        viewModel.pageState.value = PageState.Error
        if (msg.isNotEmpty()) {
            if (Process.myTid() == VellaraDriverHelper.mainHandleID) {
                //show toast
                ToastUtil.show(msg)
            } else {
                VellaraDriverHelper.mainHandle.post(
                    ShowMessageRunnable(msg, 0)
                )
            }
        }
        // Null is emitted to selectedDistrict on failure, the same as in the non-200 branch.
        viewModel.selectedDistrict.tryEmit(null)
    }

    override fun onSuccess(data: DistrictsPolyLineResponseBean) {
        LogUtil.log("getDistrictBoundaries success $data")
        if (data.code == 200) {
            viewModel.pageState.value = PageState.Success
            // A missing data object or polyline list becomes an empty list, so a code 200 response
            // always emits a pair and never null.
            val polylines = data.data?.polyLineDTOList ?: emptyList()
            viewModel.selectedDistrict.tryEmit(adCode to polylines)
        } else {
            viewModel.pageState.value = PageState.Error
            if (!data.message.isNullOrEmpty()) {
                if (Process.myTid() == VellaraDriverHelper.mainHandleID) {
                    //show toast
                    ToastUtil.show(data.message)
                } else {
                    VellaraDriverHelper.mainHandle.post(
                        ShowMessageRunnable(data.message, 0)
                    )
                }
            }
            viewModel.selectedDistrict.tryEmit(null)
        }
    }
}
