/*
 * RxJava Observer base that turns a request's outcome into onSuccess or onFailed calls on the main
 * thread. Each subscription's Disposable goes to the optional DisposablesImp so its owner can
 * dispose it. onNext and onError check the current Looper: on the main thread they call straight
 * through, otherwise they post to VellaraDriverHelper.mainHandle. error maps exceptions to
 * localized messages by type, then by HTTP status codes found in the message text, and otherwise
 * passes the raw message on.
 */
package com.vellara.driver.network

import android.accounts.NetworkErrorException
import android.os.Looper
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.vellara.driver.R
import com.vellara.driver.util.CommonHelper
import com.vellara.driver.util.VellaraDriverHelper
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import java.util.concurrent.TimeoutException
import org.json.JSONException

abstract class ResponseCallback<T : Any>(var imp: DisposablesImp?) :
    Observer<T> {
    abstract fun onSuccess(result: T)
    abstract fun onFailed(msg: String)

    override fun onSubscribe(d: Disposable) {
        // With a null imp nobody keeps the Disposable, so the subscription ends only by completing
        // or failing.
        if(imp!=null) imp!!.addDisposable(d)
    }

    override
    fun onNext(t: T) {
        run {
            // onSuccess runs inline on the main thread, and is posted to the main handler
            // otherwise.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                onSuccess(t)
            } else {
                VellaraDriverHelper.mainHandle.post {
                    onSuccess(t)
                }
            }
        }
    }

    override fun onError(e: Throwable) {
        // The stack trace is printed on the emitting thread before the switch to the main thread.
        e.printStackTrace()
        run {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                error(e)
            } else {
                VellaraDriverHelper.mainHandle.post {
                    error(e)
                }
            }
        }
    }

    /**
     * Checks run top to bottom and the first match wins. JsonSyntaxException is a Gson subclass of
     * JsonParseException, so testing it first gives it the parameter_error message instead of
     * json_exception.
     */
    private fun error(e: Throwable) {
        if (e is NetworkErrorException
            || e is UnknownHostException
            || e is ConnectException
        ) {
            onFailed(VellaraDriverHelper.application.getString(R.string.netWork_failed))
        } else if (e is SocketTimeoutException
            || e is InterruptedIOException
            || e is TimeoutException
        ) {
            onFailed(VellaraDriverHelper.application.getString(R.string.request_timeout))
        } else if (e is JsonSyntaxException) {
            onFailed(VellaraDriverHelper.application.getString(R.string.parameter_error))
        } else if (e is JsonParseException
            || e is JSONException
            || e is ParseException
        ) {
            onFailed(VellaraDriverHelper.application.getString(R.string.json_exception))
        } else {
            // A null message becomes an empty string, which matches no code and reaches onFailed
            // as an empty message.
            val cause = e.message ?: ""
            // Codes are matched as substrings, so a message like "HTTP 404 Not Found" selects
            // path_error. Because "400" is tested first, a message containing both "400" and "500"
            // yields request_failed.
            if (cause.contains("400")) {
                onFailed(VellaraDriverHelper.application.getString(R.string.request_failed))
            } else if (cause.contains("500")) {
                onFailed(VellaraDriverHelper.application.getString(R.string.service_error))
            } else if (cause.contains("404")) {
                onFailed(VellaraDriverHelper.application.getString(R.string.path_error))
            } else if (cause.contains("403")) {
                onFailed(VellaraDriverHelper.application.getString(R.string.request_refer))
            } else if (cause.contains("405")) {
                onFailed(VellaraDriverHelper.application.getString(R.string.request_way_error))
            } else if (cause.contains("504")) {
                onFailed(VellaraDriverHelper.application.getString(R.string.gateway_error))
            } else {
                onFailed(cause)
            }
        }
    }

    /**
     * Nothing to do on completion, since the result was already delivered in onNext.
     */
    override fun onComplete() {}
}
