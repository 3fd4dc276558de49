/*
 * Holds a named server setup whose base and H5 main URLs start empty.
 */
package com.vellara.driver.util.dokit

/**
 * 服务器配置
 */
class ServerConfig(
    var name: String
) {
    var baseUrl: String = ""
    var h5MainUrl: String = ""

    override fun toString(): String {
        return "ServerConfig(name='$name', baseUrl='$baseUrl', h5MainUrl='$h5MainUrl')"
    }
}
