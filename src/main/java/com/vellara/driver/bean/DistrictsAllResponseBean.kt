/*
 * Adds a nullable district list to ResponseBean; its setter is private to this class.
 */
package com.vellara.driver.bean

class DistrictsAllResponseBean: ResponseBean() {
    var data: List<DistrictBean>? = null
        private set
}
