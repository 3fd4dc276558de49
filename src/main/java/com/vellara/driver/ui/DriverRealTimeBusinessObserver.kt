/*
 * Switches the home header between the price preview and the regular preview layout using the
 * driver manager's real-time business flag. The wrapper runs this only while the fragment is
 * resumed and restarts collection on each resume.
 */
package com.vellara.driver.ui

import android.view.View
import com.vellara.driver.model.DriverManager
import com.vellara.driver.util.ScreenUtil
import androidx.lifecycle.repeatOnLifecycle

/** 司机实时业务类型 */
private class DriverRealTimeBusinessObserver(private val fragment: MainFragment) {
    suspend fun observe() {
        DriverManager.isDriverRealTimeBusinessType.collect {
            // Copies the flag into the view model so it holds the same value the layout shows.
            fragment.viewModel.isDriverRealTimeBusinessType.value = it
            if (it){
                fragment.binding.pricePreview.root.visibility = View.VISIBLE
                fragment.binding.previewLayout.visibility = View.GONE
                // Bottom padding is 148dp here against 126dp below, converted to pixels for the
                // current screen.
                fragment.binding.headerLayout.setPadding(0,0,0,ScreenUtil.dp2px(fragment.context!!,148f))
            }else{
                fragment.binding.pricePreview.root.visibility = View.GONE
                fragment.binding.previewLayout.visibility = View.VISIBLE
                fragment.binding.headerLayout.setPadding(0,0,0,ScreenUtil.dp2px(fragment.context!!,126f))
            }
        }
    }
}

/** While the home is resumed, shows the parts that follow the driver's real-time business type. */
class ResumedStateWrapperCoroutine(private val fragment: MainFragment) {
    suspend fun run() = fragment.repeatOnLifecycle(androidx.lifecycle.Lifecycle.State.RESUMED) {
        DriverRealTimeBusinessObserver(fragment).observe()
    }
}
