/*
 * Registers a DoraemonKit debug entry by overriding the hooks of AbstractKit: init does nothing, a
 * click returns true, and name, icon and category all return 0.
 */
package com.vellara.driver.util.dokit

import android.app.Activity
import android.content.Context

import com.didichuxing.doraemonkit.kit.AbstractKit

class ServerSettingKit : AbstractKit() {
    override fun onAppInit(context: Context?) {


    }

    override fun onClickWithReturn(activity: Activity): Boolean {

        return true
    }

    override fun getName():Int{
        return  0
    }
    override fun getIcon():Int{
        return  0
    }

    override fun getCategory():Int{
        return  0
    }

    companion object {
        val TAG: String = ServerSettingKit::class.java.simpleName
    }
}
