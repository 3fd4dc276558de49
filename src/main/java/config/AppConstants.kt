package config

import android.net.Uri
import com.vellara.driver.enums.MapType
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaType

/**
 * App-wide settings. VellaraDriverHelper.init fills tenantId, isBdt, mapType, appName and the icons;
 * changeBaseUrl swaps the three URLs for the chosen environment.
 */
object AppConstants {

    /** Server environments that VellaraDriverHelper.changeBaseUrl switches between. */
    enum class Env { FAT, UAT, PRO }

    // System property vellara.backend (e.g. "http://127.0.0.1:8099") points all three at that server.
    private val backend: String? = System.getProperty("vellara.backend")
    var baseUrl: String = backend?.let { "$it/api/driver/" } ?: "https://driver.tenant.ridehail.example/api/driver/"
    var heartbeatUrl: String = backend ?: "https://heartbeat.tenant.ridehail.example"
    var h5MainUrl: String = backend?.let { "$it/" } ?: "https://driver.tenant.ridehail.example/"
    /** The recorded voice prompts (.../recording/cn/<Name>-<language>.mp3) come from that server too. */
    fun mediaUri(uri: Uri): Uri = backend?.let { Uri.parse(it + uri.encodedPath) } ?: uri
    /** The Google web APIs that GoogleModel names (*.googleapis.com) are answered by that server too, same path and query. */
    fun googleApiUrl(url: HttpUrl): HttpUrl = backend?.toHttpUrlOrNull()?.takeIf { url.host.endsWith(".googleapis.com") }
        ?.let { url.newBuilder().scheme(it.scheme).host(it.host).port(it.port).build() } ?: url

    var tenantId: String = ""
    var isBdt: Boolean = false
    var mapType: MapType = MapType.AMAP

    var appName: String = ""
    var appIcon: Int = 0
    var appFloatingWindowIcon: Int = 0

    // Read from the manifest meta-data com.google.android.geo.API_KEY by VellaraDriverHelper.
    var googleMapKey: String = ""

    // Face-verify app id and licence passed to VellaraDriverHelper.initFaceVerify; empty leaves it unconfigured.
    const val FACE_VERIFY_BIZ_TOKEN = ""
    const val FACE_VERIFY_GET_SIGN_URL = ""

    val MEDIA_TYPE_JSON = "application/json; charset=utf-8".toMediaType()
}
