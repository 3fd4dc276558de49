/*
 * Holds five untyped fields and a released flag, and the constructor chosen decides what those
 * fields hold, so every method casts them to the types its own mode needs. In serializer mode,
 * five hash maps are filled by registerSerializer, registerContextual and mergeModule, and
 * buildModule then passes them to a ModuleSnapshot. In stream mode, acquireStream reuses or opens
 * a RealConnection and health-checks it, while release, releaseStream and connectionFailed detach
 * the holder under the pool monitor. Config mode turns strings and a package array into an o7_2 in
 * buildConfig, and media mode caches factory suppliers per content type. A method called on a
 * holder built for another mode fails with ClassCastException.
 */
@file:Suppress("UNCHECKED_CAST")

package app.dispatch

import androidx.media3.exoplayer.dash.DashMediaSource.Factory

import com.amap.api.col._3nsl.O6_2
import com.amap.api.col._3nsl.h0_2
import com.amap.api.col._3nsl.o7_2
import com.amap.api.col._3nsl.p7_2
import com.google.common.base.Supplier

import conn.RealConnection
import contextual.ArglessProvider
import contextual.ArgumentsProvider
import contextual.ContextualProvider
import contextual.SerializerAlreadyRegisteredException
import datasource.DataSourceFactory
import extractor.ExtractorSetup
import http.HttpStream
import http.RouteException
import http.RouteSelector
import kotlinx.serialization.KSerializer
import platform.ClassTraits
import serialmodule.ModuleSnapshot
import support.ConnectionSpecSelector
import support.Internal
import support.Util

import java.io.IOException
import java.io.InterruptedIOException
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.net.ProtocolException
import java.net.Proxy
import java.net.Socket
import java.net.SocketTimeoutException
import java.net.UnknownServiceException
import java.security.cert.CertificateException
import java.util.HashMap
import java.util.LinkedHashSet

import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLProtocolException

import kotlin.reflect.KClass

// Shared holder whose fields serve a different role per tag:
// 0 media source factory loader, 2 connection stream allocation,
// 3 SDK config builder, 5 serializers module builder.
class ConnectionHolder(@JvmField val tag: Int) {

    /**
     * Holds the provider map in serializer mode, the pool object that every stream-mode method
     * locks on, a config string in config mode, or the supplier cache that createFactorySupplier
     * uses.
     */
    @JvmField var primary: Any? = null
    /**
     * Holds the class-keyed polymorphic serializer map, the RouteSelector that acquireStream
     * creates lazily and connectionFailed or release can drop again, or the first config string.
     */
    @JvmField var secondary: Any? = null
    /**
     * Holds the default serializer provider map, the target address (whose toString is used for
     * tag 2), a config string, or the ExtractorSetup.
     */
    @JvmField var address: Any? = null
    /**
     * Holds the name-keyed polymorphic map, the RealConnection currently allocated (null after
     * release detaches it), or the third config string; createFactorySupplier reads it as a
     * DataSourceFactory, so it must be set before that call.
     */
    @JvmField var route: Any? = null
    /**
     * Holds the deserializer provider map, the active HttpStream (null while no stream is open),
     * the cloned package array, or the h0_2 object.
     */
    @JvmField var sdkPackages: Any? = null
    /**
     * In stream mode, setting this stops acquireStream and lets release detach; buildConfig maps
     * it to c, and buildModule passes it as the snapshot's last argument.
     */
    @JvmField var released: Boolean = false

    companion object {
        @JvmStatic
        fun registerSerializer(holder: ConnectionHolder, forClass: KClass<*>, provider: ContextualProvider) {
            // Requires serializer mode, where primary is the class-to-provider map.
            val serializers = holder.primary as HashMap<KClass<*>, ContextualProvider>
            val existing = serializers[forClass]
            // A second registration with an equal provider is tolerated and simply overwrites the
            // entry; only a different provider for the same class throws.
            if (existing != null && existing != provider) {
                throw SerializerAlreadyRegisteredException(
                    "Contextual serializer or serializer provider for $forClass already registered in this module"
                )
            }
            serializers[forClass] = provider
            // When ClassTraits flags the class, the flag is set; later registrations never clear
            // it.
            if (ClassTraits.isSpecial(forClass)) {
                holder.released = true
            }
        }
    }

    @Throws(O6_2::class)
    fun buildConfig(): o7_2 {
        // The config constructor sets this to null, so buildConfig throws O6_2 until
        // updateSdkPackages supplies an array.
        val packages = sdkPackages as Array<String>?
        if (packages == null) {
            throw O6_2("sdk packages is null")
        }
        val config = o7_2()
        // With the config constructor, address and primary both receive the same argument, so f
        // and g end up equal.
        config.f = address as String?
        val primaryText = primary as String?
        config.g = primaryText
        config.h = secondary as String?
        val routeText = route as String?
        config.c = if (released) 1 else 0
        config.i = "standard"
        config.j = packages
        config.b = p7_2.i(primaryText)
        config.a = p7_2.i(config.h)
        p7_2.i(routeText)
        // Each package is followed by a semicolon: ["a", "b"] becomes "a;b;", and an empty array
        // becomes the empty string.
        val packageList = config.j
        var joined: String? = null
        if (packageList != null) {
            try {
                val builder = StringBuilder()
                for (item in packageList) {
                    builder.append(item)
                    builder.append(";")
                }
                joined = builder.toString()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
        config.d = p7_2.i(joined)
        config.e = p7_2.i(config.i)
        return config
    }

    /**
     * A null argument is ignored and the previous array is kept; clone keeps later edits to the
     * caller's array out of this holder.
     */
    fun updateSdkPackages(packages: Array<String>?) {
        if (packages != null) {
            sdkPackages = packages.clone()
        }
    }

    fun buildModule(): ModuleSnapshot {
        // Passes the holder's own map objects in this order: contextual, polymorphic by class,
        // polymorphic by name, default serializers, default deserializers.
        return ModuleSnapshot(
            primary as HashMap<KClass<*>, ContextualProvider>,
            secondary as HashMap<KClass<*>, MutableMap<KClass<*>, KSerializer<*>>>,
            address as HashMap<KClass<*>, (Any?) -> Any?>,
            route as HashMap<KClass<*>, MutableMap<String, KSerializer<*>>>,
            sdkPackages as HashMap<KClass<*>, (Any?) -> Any?>,
            released
        )
    }

    /**
     * Under the pool lock, a failure on a connection with no streams is reported to the route
     * selector; if streams exist, the selector is dropped so the next acquire builds a new one.
     * The holder is then released with the connection marked noNewStreams.
     */
    fun connectionFailed(e: IOException?) {
        synchronized(primary as com.squareup.okhttp.g_2) {
            val router = secondary as RouteSelector?
            if (router != null) {
                // A non-null route selector implies a current connection here, because route is
                // cast without a null check.
                val connection = route as RealConnection
                if (connection.streamCount == 0) {
                    router.connectFailed(connection.route, e)
                } else {
                    secondary = null
                }
            }
        }
        release(true, false, true)
    }

    fun registerContextual(kClass: KClass<*>, serializer: KSerializer<*>) {
        // Wraps the serializer so it ignores type arguments, then applies the same conflict rule
        // as registerSerializer.
        registerSerializer(this, kClass, ArglessProvider(serializer))
    }

    /**
     * noNewStreams marks the connection as unusable for new streams, markReleased sets released,
     * and streamFinished clears the current stream; the connection is detached only when no stream
     * remains and either released or noNewStreams holds.
     */
    fun release(noNewStreams: Boolean, markReleased: Boolean, streamFinished: Boolean) {
        var closing: RealConnection? = null
        synchronized(primary as com.squareup.okhttp.g_2) {
            closing = null
            if (streamFinished) {
                sdkPackages = null
            }
            if (markReleased) {
                released = true
            }
            val connection = route as RealConnection?
            if (connection != null) {
                if (noNewStreams) {
                    connection.noNewStreams = true
                }
                // For example, releaseStream calls release(false, false, true) on a reusable
                // connection while released is false: the stream is cleared but the connection
                // stays allocated to this holder for the next acquire.
                if ((sdkPackages as HttpStream?) == null && (released || connection.noNewStreams)) {
                    val size = connection.allocations.size
                    var index = 0
                    // Finds this holder's weak reference in the connection's allocation list;
                    // reaching the end without a match throws, because a holder that holds a
                    // connection must be listed there.
                    while (true) {
                        if (index >= size) {
                            throw IllegalStateException()
                        }
                        val allocations = connection.allocations
                        if ((allocations[index] as Reference<*>).get() === this) {
                            allocations.removeAt(index)
                            val current = route as RealConnection
                            // If the connection still carries streams, the route selector is
                            // dropped.
                            if (current.streamCount > 0) {
                                secondary = null
                            }
                            // When the last allocation leaves, the idle time is stamped; the
                            // connection is removed from pool.e and scheduled for closing if it
                            // accepts no new streams or the pool's b is zero, and otherwise
                            // waiters on the pool monitor are woken.
                            if (current.allocations.isEmpty()) {
                                (route as RealConnection).idleAtNanos = System.nanoTime()
                                val pool = primary as com.squareup.okhttp.g_2
                                val idle = route as RealConnection
                                if (idle.noNewStreams || pool.b == 0) {
                                    pool.e.remove(idle)
                                    closing = route as RealConnection
                                } else {
                                    (pool as java.lang.Object).notifyAll()
                                    closing = null
                                }
                            } else {
                                closing = null
                            }
                            route = null
                            break
                        }
                        index++
                    }
                }
            }
        }
        // The socket is closed after the monitor is released, so closing does not hold the pool
        // lock.
        val toClose = closing
        if (toClose != null) {
            Util.closeQuietly(toClose.socket)
        }
    }

    /**
     * Each pass either reuses a connection or connects a new one, then health-checks it; an
     * unhealthy connection is released with noNewStreams and the loop tries again.
     */
    fun acquireStream(
        connectTimeout: Int,
        retryEnabled: Boolean,
        extensiveHealthCheck: Boolean,
        readTimeout: Int,
        writeTimeout: Int
    ): RealConnection {
        while (true) {
            val pool = primary as com.squareup.okhttp.g_2
            val pooled: RealConnection? = synchronized(pool) {
                // Acquiring is refused after release and while a stream is still open.
                if (released) {
                    throw IllegalStateException("released")
                }
                if ((sdkPackages as HttpStream?) != null) {
                    throw IllegalStateException("stream != null")
                }
                val current = route as RealConnection?
                if (current != null && !current.noNewStreams) {
                    return@synchronized current
                }
                // Otherwise Internal.instance.a may hand back a pooled connection for this
                // address, which becomes the current route.
                val found = Internal.instance.a(
                    primary as com.squareup.okhttp.g_2,
                    address as com.squareup.okhttp.a_2,
                    this
                )
                if (found != null) {
                    route = found
                    return@synchronized found
                }
                // The route selector is created once and survives passes until connectionFailed or
                // release drops it.
                if ((secondary as RouteSelector?) == null) {
                    val target = address as com.squareup.okhttp.a_2
                    val database = (primary as com.squareup.okhttp.g_2).f
                    secondary = RouteSelector(target, database)
                }
                null
            }
            val connection: RealConnection
            if (pooled != null) {
                connection = pooled
            } else {
                // The route is chosen outside the lock, and the new connection records this holder
                // as a weak allocation before it is published to the pool.
                val selectedRoute = (secondary as RouteSelector).next()
                connection = RealConnection(selectedRoute)
                connection.allocations.add(WeakReference(this))
                synchronized(primary as com.squareup.okhttp.g_2) {
                    val livePool = primary as com.squareup.okhttp.g_2
                    val connections = livePool.e
                    // Adding to an empty pool.e first submits the pool's d to its executor a.
                    if (connections.isEmpty()) {
                        livePool.a.execute(livePool.d)
                    }
                    connections.add(connection)
                    route = connection
                }
                val specs = (address as com.squareup.okhttp.a_2).f
                if (connection.protocol != null) {
                    throw IllegalStateException("already connected")
                }
                val specSelector = ConnectionSpecSelector(specs)
                val connectionRoute = connection.route
                val proxy = connectionRoute.b
                val routeAddress = connectionRoute.a
                // When the route address's h is null and the spec list lacks i_2.g, the connection
                // fails at once and no socket is opened.
                if (routeAddress.h == null && !specs.contains(com.squareup.okhttp.i_2.g)) {
                    val failure = UnknownServiceException("CLEARTEXT communication not supported: $specs")
                    throw RouteException(failure)
                }
                var routeException: RouteException? = null
                // Attempts repeat until connectSocket sets a protocol or an exception is thrown.
                while (connection.protocol == null) {
                    try {
                        // Any proxy type other than DIRECT or HTTP gets a socket built on the
                        // proxy; the others use the address's socket factory c.
                        connection.rawSocket = if (proxy.type() != Proxy.Type.DIRECT && proxy.type() != Proxy.Type.HTTP) {
                            Socket(proxy)
                        } else {
                            routeAddress.c.createSocket()
                        }
                        connection.connectSocket(connectTimeout, readTimeout, writeTimeout, specSelector)
                    } catch (e: IOException) {
                        // Every socket field is cleared after a failure, so protocol is null again
                        // and the next attempt starts from a clean state.
                        Util.closeQuietly(connection.socket)
                        Util.closeQuietly(connection.rawSocket)
                        connection.socket = null
                        connection.rawSocket = null
                        connection.source = null
                        connection.sink = null
                        connection.handshake = null
                        connection.protocol = null
                        // The first error becomes the RouteException, and later errors are added
                        // to it, so the thrown exception carries every attempt.
                        if (routeException == null) {
                            routeException = RouteException(e)
                        } else {
                            routeException.addConnectException(e)
                        }
                        // A retry needs retryEnabled, a possible fallback and an
                        // SSLHandshakeException or SSLProtocolException not caused by a
                        // certificate problem. An SSLProtocolException therefore retries, a
                        // handshake failure caused by CertificateException throws, and a refused
                        // connection (a plain IOException) throws.
                        if (retryEnabled) {
                            specSelector.fallback = true
                            if (specSelector.fallbackPossible && e !is ProtocolException && e !is InterruptedIOException) {
                                val handshakeFailure = e is SSLHandshakeException
                                if ((!handshakeFailure || e.cause !is CertificateException)
                                    && e !is SSLPeerUnverifiedException
                                    && (handshakeFailure || e is SSLProtocolException)
                                ) {
                                    continue
                                }
                            }
                        }
                        throw routeException
                    }
                }
                // After a successful connect, the route is removed from the failed-route set under
                // that set's owner lock.
                val database = (primary as com.squareup.okhttp.g_2).f
                val connectedRoute = connection.route
                synchronized(database) {
                    (database.failedRoutes as LinkedHashSet<Any?>).remove(connectedRoute)
                }
            }
            // A connection with zero streams is returned without any health check.
            synchronized(primary as com.squareup.okhttp.g_2) {
                if (connection.streamCount == 0) {
                    return connection
                }
            }
            // A connection whose socket is closed or half shut is always rejected; a framed
            // connection, or any open connection when extensiveHealthCheck is off, is accepted as
            // is.
            if (!connection.socket.isClosed && !connection.socket.isInputShutdown && !connection.socket.isOutputShutdown) {
                if (connection.framedConnection != null || !extensiveHealthCheck) {
                    return connection
                }
                // The probe reads with a 1 ms timeout: a timeout means no pending data and a live
                // connection, false from exhausted also accepts it, and true means the peer
                // closed. The original timeout is restored on every path.
                try {
                    val soTimeout = connection.socket.soTimeout
                    val exhausted = try {
                        connection.socket.soTimeout = 1
                        connection.source.exhausted()
                    } catch (e: Throwable) {
                        connection.socket.soTimeout = soTimeout
                        throw e
                    }
                    if (!exhausted) {
                        connection.socket.soTimeout = soTimeout
                        return connection
                    }
                    connection.socket.soTimeout = soTimeout
                } catch (e: SocketTimeoutException) {
                    return connection
                } catch (e: IOException) {
                    // Treated as unhealthy; the connection is released below
                }
            }
            // Reaching here means the connection is unhealthy, so it is marked and detached before
            // the next pass.
            release(true, false, true)
        }
    }

    /** Merges a module into this builder. */
    fun mergeModule(module: ModuleSnapshot) {
        // Argless providers are rewrapped through registerContextual and argument providers are
        // rewrapped directly; any other provider type throws.
        for ((key, value) in module.contextualSerializers as Map<KClass<*>, ContextualProvider>) {
            if (value is ArglessProvider) {
                registerContextual(key, value.serializer)
                continue
            }
            if (value !is ArgumentsProvider) {
                throw NoWhenBranchMatchedException()
            }
            val provider = value.provider
            registerSerializer(this, key, ArgumentsProvider(provider))
        }
        // The polymorphic maps in secondary (base to class to serializer) and route (base to
        // serial name to serializer) are updated together, so both index the same serializers.
        for ((baseClass, inner) in module.polymorphicSerializers as Map<KClass<*>, Map<KClass<*>, KSerializer<*>>>) {
            for ((concreteClass, serializer) in inner) {
                val serialName = serializer.descriptor.serialName
                val serializers = secondary as HashMap<KClass<*>, MutableMap<KClass<*>, KSerializer<*>>>
                val classSerializers = serializers.getOrPut(baseClass) { HashMap() }
                val currentRegistered = classSerializers[concreteClass]
                val namedSerializers = route as HashMap<KClass<*>, MutableMap<String, KSerializer<*>>>
                val nameSerializers = namedSerializers.getOrPut(baseClass) { HashMap() }
                // Re-merging the same serializer first removes its old name entry so it can be
                // inserted again; a different serializer for the same pair throws.
                if (currentRegistered != null) {
                    if (currentRegistered != serializer) {
                        throw SerializerAlreadyRegisteredException(baseClass, concreteClass)
                    }
                    nameSerializers.remove(currentRegistered.descriptor.serialName)
                }
                // A serial name already taken under the same base throws. For example, if Circle
                // and Square under base Shape both use the name "shape", adding Square reports the
                // Circle entry, which is found by identity.
                val conflictSerial = nameSerializers[serialName]
                if (conflictSerial != null) {
                    val conflictEntry = serializers[baseClass]!!.entries.asSequence()
                        .find { it.value === conflictSerial }
                    throw IllegalArgumentException(
                        "Multiple polymorphic serializers for base class '$baseClass' have the same serial name '$serialName': '$concreteClass' and '$conflictEntry'"
                    )
                }
                classSerializers[concreteClass] = serializer
                nameSerializers[serialName] = serializer
            }
        }
        // As with contextual providers, an equal adapter is accepted again and only a different
        // one for the same class throws.
        for ((kClass, adapter) in module.defaultSerializerProviders as Map<KClass<*>, (Any?) -> Any?>) {
            val existing = address as HashMap<KClass<*>, (Any?) -> Any?>
            val existingAdapter = existing[kClass]
            if (existingAdapter != null && existingAdapter != adapter) {
                throw IllegalArgumentException(
                    "Default serializers provider for $kClass is already registered: $existingAdapter"
                )
            }
            existing[kClass] = adapter
        }
        // The deserializer defaults in sdkPackages follow the same equal-or-throw rule.
        for ((k, t) in module.defaultDeserializerProviders as Map<KClass<*>, (Any?) -> Any?>) {
            val map = sdkPackages as HashMap<KClass<*>, (Any?) -> Any?>
            val existing = map[k]
            if (existing != null && existing != t) {
                throw IllegalArgumentException(
                    "Default deserializers provider for $k is already registered: $existing"
                )
            }
            map[k] = t
        }
    }

    /** Returns the cached factory supplier for a content type, creating it on first use. */
    fun createFactorySupplier(key: Int): Supplier<*> {
        // Keys 0 to 4 map to DASH, SmoothStreaming, HLS, RTSP and a fifth supplier built on this
        // holder; any other key, such as 5, throws IllegalArgumentException.
        val suppliers = primary as HashMap<Int, Supplier<*>>
        val cached = suppliers[key]
        if (cached != null) {
            return cached
        }
        val dataSourceFactory = route as DataSourceFactory
        val supplier: Supplier<*>
        if (key != 0) {
            if (key != 1) {
                if (key != 2) {
                    if (key != 3) {
                        if (key != 4) {
                            throw IllegalArgumentException(Texts.join(key, "Unrecognized contentType: "))
                        }
                        supplier = FactorySupplier(this, dataSourceFactory, 3)
                    } else {
                        // Loading by class name throws ClassNotFoundException when that media
                        // module is absent; nothing is cached then, so a later call tries again.
                        val factoryClass = Class.forName("androidx.media3.exoplayer.rtsp.RtspMediaSource\$Factory")
                            .asSubclass(MediaSourceFactory::class.java)
                        supplier = ClassFactorySupplier(factoryClass, 0)
                    }
                } else {
                    val factoryClass = Class.forName("androidx.media3.exoplayer.hls.HlsMediaSource\$Factory")
                        .asSubclass(MediaSourceFactory::class.java)
                    supplier = FactorySupplier(factoryClass, dataSourceFactory, 2)
                }
            } else {
                val factoryClass = Class.forName("androidx.media3.exoplayer.smoothstreaming.SsMediaSource\$Factory")
                    .asSubclass(MediaSourceFactory::class.java)
                supplier = FactorySupplier(factoryClass, dataSourceFactory, 1)
            }
        } else {
            val factoryClass = Factory::class.java.asSubclass(MediaSourceFactory::class.java)
            supplier = FactorySupplier(factoryClass, dataSourceFactory, 0)
        }
        // Only a supplier that was created successfully is cached, so later calls with the same
        // key return this instance.
        suppliers[key] = supplier
        return supplier
    }

    fun releaseStream(stream: HttpStream?) {
        synchronized(primary as com.squareup.okhttp.g_2) {
            // The stream must be the exact instance currently held; null or any other stream
            // throws, which leaves the holder unchanged.
            if (stream == null || stream !== (sdkPackages as HttpStream?)) {
                throw IllegalStateException("expected ${sdkPackages as HttpStream?} but was $stream")
            }
        }
        release(false, false, true)
    }

    override fun toString(): String {
        // Only tag 2 prints the address; every other tag uses Object.toString.
        return when (tag) {
            2 -> (address as com.squareup.okhttp.a_2).toString()
            else -> super.toString()
        }
    }

    /**
     * Serializer mode starts with five empty maps, in the order that buildModule and mergeModule
     * expect.
     */
    constructor() : this(5) {
        primary = HashMap<Any?, Any?>()
        secondary = HashMap<Any?, Any?>()
        address = HashMap<Any?, Any?>()
        route = HashMap<Any?, Any?>()
        sdkPackages = HashMap<Any?, Any?>()
    }

    /**
     * Config mode starts released with no packages, so buildConfig needs updateSdkPackages first.
     */
    constructor(secondary: String?, address: String?, route: String?) : this(3) {
        released = true
        sdkPackages = null
        this.address = address
        primary = address
        this.route = route
        this.secondary = secondary
    }

    /**
     * Stream mode starts with no selector, connection or stream; acquireStream fills them as
     * needed.
     */
    constructor(pool: com.squareup.okhttp.g_2?, address: com.squareup.okhttp.a_2?) : this(2) {
        primary = pool
        this.address = address
    }

    /**
     * Media mode starts with empty supplier and factory maps and the flag set.
     */
    constructor(extractors: ExtractorSetup?, config: h0_2?) : this(0) {
        address = extractors
        sdkPackages = config
        primary = HashMap<Any?, Any?>()
        secondary = HashMap<Any?, Any?>()
        released = true
    }
}
