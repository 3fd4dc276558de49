/*
 * Describes one banner by its image URL, display text, two link forms and a URL type.
 */
package com.vellara.driver.bean

class BannerBean(
    val advocacyId : String,
    val bannerUrl : String,
    val displayName : String,
    val link : String,
    val h5link : String,
    val name : String,
    val urlType : String
)
