/*
 * Groups a dialog holder, an item list and an index as fixed fields.
 */
package com.vellara.driver.util

import kotlin.jvm.internal.Ref

class TrackGroupHolder(
    @JvmField val dialogRef: Ref.ObjectRef<*>,
    @JvmField val items: List<*>,
    @JvmField val index: Int
)
