/*
 * Page modes, preview and detail, each built from a string tag.
 */
package com.vellara.driver.enums

sealed class PageType(type: String) {
    /**
     * 预览
     */
    object PREVIEW : PageType("preview")

    /**
     * 详情
     */
    object DETAIL : PageType("detail")
}
