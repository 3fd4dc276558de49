/*
 * Opens a classpath resource as a stream, or returns null when it cannot be found.
 */
package resources

import java.io.InputStream

object ResourceLoader  {
    fun openResource(path: String): InputStream? {
        val classLoader = ResourceLoader::class.java.classLoader ?: return ClassLoader.getSystemResourceAsStream(path)

        val url = classLoader.getResource(path) ?: return null

        val connection = url.openConnection()
        // Turns off caching so the stream is read freshly from the resource.
        connection.useCaches = false

        return connection.getInputStream()
    }
}
