/*
 * Pairs consumer and service strings, compared by value as a data class.
 */
package com.vellara.driver.bean

data class Metadata(
    val consumer: String  ,
    val service: String
)
