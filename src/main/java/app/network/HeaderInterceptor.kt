package app.network

import android.content.pm.PackageManager
import android.os.Build

import com.vellara.driver.model.DriverManager
import com.vellara.driver.util.VellaraDriverHelper
import com.vellara.driver.util.LocationLanguageUtil

import config.AppConstants

import java.io.IOException
import java.util.Locale
import java.util.UUID

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor(val provider: ApiClientBase) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val url = chain.request().url
        val locale = Locale.ENGLISH

        // If the package lookup fails, versionName stays empty and appVersionCode stays 0.
        var versionName = ""

        val brand = Build.BRAND
        val model = Build.MODEL
        val sysVersion = Build.VERSION.RELEASE
        // A new uuid is made for every request, so Device-Info differs on each call. traceLogId
        // below uses a separate UUID.
        val uuid = UUID.randomUUID().toString()

        val context = VellaraDriverHelper.application
        //获取版本名/版本号
        var appVersionCode = 0
        try {
            val pi = context.packageManager.getPackageInfo(context.packageName, 0)
            appVersionCode = pi.versionCode
            versionName = pi.versionName ?: ""

        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        val language = LocationLanguageUtil.getSystemLanguage()
        // Example value:
        // "brand=X&model=Y&sysversion=13&uuid=...&appversion=42&appversionname=1.2&platform=Android&lang=en".
        val header =
            "brand=$brand&model=$model&sysversion=$sysVersion&uuid=$uuid" +
                    "&appversion=$appVersionCode&appversionname=$versionName&platform=Android&lang=${language}"
        var requestBuilder = chain.request().newBuilder()
        // The Google web APIs go where the backend setting says (AppConstants.googleApiUrl).
        requestBuilder = requestBuilder.url(AppConstants.googleApiUrl(url))
        //心跳日志请求改用另一个服务地址
       if(chain.request().url.toString().contains("/api/rest/v2/heartbeat/heartbeatLog")){
           // Heartbeat log requests keep their query but take the scheme, host and port from
           // heartbeatUrl. The path is reset to the heartbeat path, so any path in that base
           // URL is dropped. The !! throws if heartbeatUrl does not parse.
           val newBaseUrl = AppConstants.heartbeatUrl
           val httpBaseUrl = newBaseUrl.toHttpUrlOrNull();
           val newUrl = url.newBuilder()
               .scheme(httpBaseUrl?.scheme!!)
               .host(httpBaseUrl.host)
               .port(httpBaseUrl.port)
               .encodedPath("/api/rest/v2/heartbeat/heartbeatLog")
               .build();
           requestBuilder = requestBuilder.url(newUrl)
       }
        // header() replaces any existing value with the same name.
        requestBuilder= requestBuilder.header("Device-Info", header)
            .header("deviceId", DriverManager.deviceId.value)
            .header("traceLogId", UUID.randomUUID().toString())
            .header("Accept-Language", LocationLanguageUtil.getSystemLanguage())
            .header("mapType", VellaraDriverHelper.mapType.code.toString())
        requestBuilder.build().apply {
            return chain.proceed(this)
        }
    }
}
