/*
 * Immutable result holding a success flag and a nullable error.
 */
package com.vellara.driver.bean

data class VellaraResult constructor(
    val isSuccess: Boolean,
    val error: Error?
)
