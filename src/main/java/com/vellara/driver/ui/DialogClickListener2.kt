/*
 * Runs one action per dialog click, chosen by the index given at construction; the clicked
 * button's which value is ignored. Index 9 dismisses the dialog, 3 saves AMAP as the map type, 0
 * and 1 open an order page and close MainActivity, and 2 ends the process.
 */
package com.vellara.driver.ui

import android.content.Context
import android.content.DialogInterface
import com.vellara.driver.enums.MapType
import com.vellara.driver.util.AppManager
import com.vellara.driver.util.CommonHelper
import com.vellara.driver.util.VellaraDriverHelper
import config.AppConstants
import kotlin.system.exitProcess

class DialogClickListener2(private val index: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (index) {
            9 -> dialog?.dismiss()
            3 -> {
                val application: Context = VellaraDriverHelper.application
                val name = MapType.AMAP.javaClass.name
                // Stores the class name of MapType.AMAP under MAP_TYPE; commit() writes it
                // synchronously before the in-memory type changes.
                application.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putString("MAP_TYPE", name).commit()
                AppConstants.mapType = MapType.AMAP
            }
            0 -> {
                CommonHelper.openH5Page("${AppConstants.h5MainUrl}order")
                AppManager.instance.findActivity(MainActivity::class.java)?.finish()
            }
            1 -> {
                CommonHelper.openH5Page("${AppConstants.h5MainUrl}order/hall")
                AppManager.instance.findActivity(MainActivity::class.java)?.finish()
            }
            2 -> exitProcess(0)
            else -> {}
        }
    }
}
