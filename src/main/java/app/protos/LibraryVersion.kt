/*
 * Version type built from integer parts; CURRENT is 1.0.7.
 */
package app.protos

import app.version.Version

class LibraryVersion(vararg numbers: Int) : Version(*numbers) {
    companion object {
        @JvmField
        val CURRENT = LibraryVersion(1, 0, 7)

        init {
            LibraryVersion()
        }
    }
}
