package com.vellara.driver.util.toolbar.toolbarImp

import android.view.View

/**
 * Called with the clicked view when the toolbar option text is clicked. It is only attached when
 * isOption is set and a listener was given.
 */
interface ToolbarOptionListener {
    fun onOptionClick(v: View)
}
