/*
 * Wraps a nullable destination change count; it has no custom equality.
 */
package com.vellara.driver.bean

class ModifyDestinationModel(val destinationChangeCount:Int?) {
    override fun toString(): String {
        return "ModifyDestinationModel(destinationChangeCount=$destinationChangeCount)"
    }


}
