/*
 * Response carrying nullable routes, a status string and an error.
 */
package com.vellara.driver.bean

data class GoogleRoutesResponse(
    val routes: List<Route>?,
    val status: String?,
    val error: RouterError?,
) : ResponseBean()
