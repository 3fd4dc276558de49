/*
 * Response model for heatmap data: a nullable Data payload carries a message and two nullable
 * lists of HeatmapsBean areas, each with center coordinates, radius, angle and color.
 */
package com.vellara.driver.bean

class HeatmapsResponse : ResponseBean() {
    var data: Data? = null
        /**
         * The setter is private, so code outside the class can only read data.
         */
        private set

    data class Data(
        var messageInfo: String? = "", var hotMapList: MutableList<HeatmapsBean>? = null, var hotMapList2: MutableList<HeatmapsBean>? = null
    ){
    }

    class HeatmapsBean {
        var angle: String? = null
        var centerLat: Double? = null
        var centerLng: Double? = null
        var color: Double? = null
        var radius: String? = null

        override fun toString(): String {
            return "HeatmapsBean(centerLng=$centerLng, centerLat=$centerLat, radius=$radius, angle=$angle, color=$color)"
        }
    }

    override fun toString(): String {
        return "HeatmapsResponse(data=$data)"
    }
}
