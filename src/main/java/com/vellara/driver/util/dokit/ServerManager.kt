package com.vellara.driver.util.dokit

import android.content.Context

/**
 * 服务器管理工具类
 */
object ServerManager {
    const val TAG = "ServerManager"

    /**
     * 加载服务器配置
     * @param context 上下文
     * @return 服务器配置
     */
    fun loadServerConfig(context: Context): ServerConfig? {
        return null
    }
}
