/*
 * OkHttp interceptor that swaps the body of a POST request with known, non-zero length for a JSON
 * object whose single "body" field holds the RSA-encrypted original body text. Other methods, and
 * POSTs without a body, pass through unchanged. getRequestBodyString reads the body into a UTF-8
 * string, EncryptUtils.encodeRsa encrypts it, and Gson wraps it. The rebuilt request keeps the
 * method and carries a fresh Content-Length header.
 */
package com.vellara.driver.network

import com.google.gson.Gson
import com.vellara.driver.config.Constants
import com.vellara.driver.util.EncryptUtils
import com.orhanobut.logger.Logger
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer

class PostParamsEncryptionInterceptor: Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        if ("POST" != request.method) {
            return chain.proceed(request)
        }

        // 获取请求体
        val requestBody = request.body

        try {
            // A contentLength of -1 (unknown length) or 0 takes the else branch, so such bodies
            // are sent unencrypted.
            if (null != requestBody && requestBody.contentLength() > 0) {
                // 获取请求参数的 JSON 格式字符串
                val jsonString = getRequestBodyString(requestBody)

                // 在这里对 jsonString 进行加密处理
                val encryptedParams = EncryptUtils.encodeRsa(jsonString)
                val params = mutableMapOf<String, String?>()
                // Whatever fields the original body had, the server receives only this one key.
                params["body"] = encryptedParams

                // 创建一个新的请求体，替换原始请求体
                val gson = Gson()
                val json = gson.toJson(params)

                // 构造新的请求
                val newRequest = request.newBuilder()
                    .removeHeader("Content-Length")
                    .addHeader("Content-Length", json.length.toString())
                    .method(request.method, json.toRequestBody(Constants.MEDIA_TYPE))
                    .build()

                return chain.proceed(newRequest)
            } else {
                Logger.w("请求体为空，跳过加密")
            }

        } catch (e: Exception) {
            // Any exception here is logged and surfaced as an IOException; the original body is not sent.
            Logger.e("处理请求时发生错误: " + e.message)
            throw if (e is IOException) e else IOException(e)
        }

        return chain.proceed(request)
    }

    /**
     * 从 RequestBody 中获取 JSON 格式的字符串
     */
    private fun getRequestBodyString(requestBody: RequestBody?): String {
        try {
            val buffer = Buffer()
            // If writeTo throws, the stack trace is printed and an empty string comes back. That
            // string is then encrypted like any other body.
            requestBody?.writeTo(buffer)
            // 读取 JSON 字符串
            return buffer.readUtf8()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return ""
    }
}
