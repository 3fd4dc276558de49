/*
 * Callback run when the toolbar's back icon is clicked.
 */
package com.vellara.driver.util.toolbar.toolbarImp

interface ToolbarBackListener {
    fun onBackClick()
}
