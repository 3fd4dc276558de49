package com.vellara.driver

/**
 * The Google-map build's application, the other build of MainApplication: isBdt, so
 * VellaraDriverHelper.init sets the map type GOOGLE and the HK hosts. The start runs it when given
 * -Dvellara.variant=google (./start google); the Google variant's tests name it in their @Config.
 */
class GoogleApplication : MainApplication() {
    override val isBdt = true
}
