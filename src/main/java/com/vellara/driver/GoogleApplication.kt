package com.vellara.driver

/**
 * The Google-map build's application, the other build of MainApplication: isBdt, so
 * VellaraDriverHelper.init sets the map type GOOGLE and the HK hosts. The start's Phone.Google
 * (./start google) and the Google variant's tests (GoogleAppTest) name it in their @Config.
 */
class GoogleApplication : MainApplication() {
    override val isBdt = true
}
