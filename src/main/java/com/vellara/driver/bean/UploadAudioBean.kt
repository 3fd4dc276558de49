/*
 * Response bean with a boolean data flag, false by default and read-only outside.
 */
package com.vellara.driver.bean

class UploadAudioBean : ResponseBean() {

    var data = false
        private set

    override fun toString(): String {
        return "UploadAudioBean(data=$data) + ${super.toString()}"
    }
}
