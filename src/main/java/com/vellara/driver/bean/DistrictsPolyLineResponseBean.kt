/*
 * Wraps a district boundary query response, where data carries the boundary polylines as nested
 * lists of strings.
 */
package com.vellara.driver.bean

/**
 * 查询区县边界
 */
class DistrictsPolyLineResponseBean : ResponseBean() {
    var data: Data? = null
        private set

    data class Data(val polyLineDTOList: List<List<String>>? = null)
}
