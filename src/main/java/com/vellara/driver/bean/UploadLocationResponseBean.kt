/*
 * Response bean whose boolean data defaults to false and is read-only to callers.
 */
package com.vellara.driver.bean

class UploadLocationResponseBean : ResponseBean() {

    var data = false
        private set

    override fun toString(): String {
        return "UploadLocationResponseBean(data=$data) + ${super.toString()}"
    }
}
