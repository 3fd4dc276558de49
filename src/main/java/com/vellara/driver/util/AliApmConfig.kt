package com.vellara.driver.util

/**
 * Aliyun APM credentials read from the manifest meta-data by VellaraDriverHelper.initSdkCommon.
 */
object AliApmConfig {
    var appKey: String = ""
    var appSecret: String = ""
    var appRsaSecret: String = ""
}
