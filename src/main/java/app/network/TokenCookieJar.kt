/*
 * Keeps the login token in DriverManager.token instead of storing cookies: each request carries
 * one host-only cookie named token, and a token cookie in any response replaces the stored value.
 */
package app.network

import app.log.LogUtil

import com.vellara.driver.model.DriverManager

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

class TokenCookieJar : CookieJar {
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val cookies = mutableListOf<Cookie>()
        // A null token is sent as an empty value.
        cookies.add(
            Cookie.Builder()
            .hostOnlyDomain(url.host)
            .name("token")
            .value(DriverManager.token.value ?: "")
            .build())
        return cookies
    }

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        cookies.filter { it.name == "token" }.map {
            LogUtil.log("setToken")
            DriverManager.token.value = it.value
        }
    }
}
