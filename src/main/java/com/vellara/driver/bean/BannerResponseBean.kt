/*
 * Adds a nullable banner list to the ResponseBean base; null means no list was set.
 */
package com.vellara.driver.bean

class BannerResponseBean: ResponseBean() {
    var data : List<BannerBean>? = null
        private set
}
