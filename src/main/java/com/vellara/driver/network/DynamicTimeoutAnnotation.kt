/*
 * Annotation for functions that carries an integer timeout value; RUNTIME retention keeps it
 * readable by reflection while the app runs.
 */
package com.vellara.driver.network

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class DynamicTimeoutAnnotation(
     val timeout: Int)
