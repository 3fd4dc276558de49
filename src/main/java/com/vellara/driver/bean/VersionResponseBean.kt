/*
 * Response wrapper whose data field carries the latest release details, both printed through
 * explicit toString overrides.
 */
package com.vellara.driver.bean

class VersionResponseBean : ResponseBean() {
    var data: VersionBean? = null
    override fun toString(): String {
        return "VersionResponseBean(data=$data)"
    }

    /**
     * Every field is a non-null val with no default, so building a VersionBean needs all seven
     * values.
     */
    data class VersionBean(
        val forceUpdate: Boolean, //true 强制升级 false 非强制升级
        val latestVersion: String, //安卓
        val versionName: String, //安卓
        val message: String,//简要 弹窗
        val type: Int,//最新版本类型
        val link: String,//下载链接
        val remark: String,//更新文案
    ) {
        /**
         * String values print in single quotes, e.g. link='x', while forceUpdate and type print
         * bare.
         */
        override fun toString(): String {
            return "VersionBean(forceUpdate=$forceUpdate, latestVersion='$latestVersion', versionName='$versionName', message='$message', type=$type, link='$link', remark='$remark')"
        }
    }
}
