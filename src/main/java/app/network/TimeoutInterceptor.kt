/*
 * Applies a per-call timeout: a RequestTimeout annotation on the Retrofit method behind the
 * request sets its connect, read and write timeouts, in seconds.
 */
package app.network

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.Response

import retrofit2.Invocation

class TimeoutInterceptor : Interceptor {
    override fun intercept(chain: okhttp3.Interceptor.Chain): Response {
        val request = chain.request()
        var proceeding = false
        try {
            val invocation = request.tag(Invocation::class.java)
            val method = invocation?.method()
            val requestTimeout = method?.getAnnotation(RequestTimeout::class.java)
            // Missing, zero or negative values fall through to the client's own timeouts.
            requestTimeout?.timeout?.takeIf { it > 0 }?.let { timeout ->
                val timeoutUnit = TimeUnit.SECONDS
                val timedChain = chain.withConnectTimeout(timeout, timeoutUnit)
                    .withReadTimeout(timeout, timeoutUnit)
                    .withWriteTimeout(timeout, timeoutUnit)
                proceeding = true
                return timedChain.proceed(request)
            }
        } catch (e: Exception) {
            // Failures inside proceed are rethrown rather than followed by a second proceed;
            // earlier failures are only logged.
            if (proceeding) throw e
            e.printStackTrace()
        }
        return chain.proceed(request)
    }
}
