/*
 * Wraps one nullable encoded polyline string, compared by value.
 */
package com.vellara.driver.bean

data class Polyline(var encodedPolyline: String?)
