/*
 * Holds share content, image address, title and link, all optional and mutable.
 */
package com.vellara.driver.bean

data class ShareDataBean(
    // 内容(string)
    var shareContent: String? = null,
    // 图片地址(string)
    var shareImg: String? = null,
    // 标题(string)
    var shareTitle: String? = null,
    var url: String? = null,
)
