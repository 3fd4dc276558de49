/*
 * Adapts an RxJava stream to subclass callbacks: each subscription's Disposable is added to the
 * view model's disposables, and each item or error is wrapped, with this observer, in
 * MainThreadSuccess or MainThreadError and run on a fresh single-thread executor. handleError
 * reduces a Throwable to one message for onFailed, first by exception type, then by status digits
 * found in its text.
 */
package app.network

import android.accounts.NetworkErrorException

import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.vellara.driver.R
import com.vellara.driver.util.VellaraDriverHelper
import com.vellara.driver.viewmodel.BaseViewModel

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import java.util.concurrent.Executors
import java.util.concurrent.TimeoutException

import org.json.JSONException

abstract class BaseObserver<T>(var imp: ViewModelContract?) :
    Observer<Any> {

    override fun onSubscribe(d: Disposable) {
        // The cast requires imp to be a BaseViewModel; a null imp skips registration, so the
        // subscription is not tracked.
        imp?.let { (it as BaseViewModel).disposables.add(d) }
    }

    override fun onNext(t: Any) {
        // This is Kotlin's run scope function, not Runnable.run: inside the block this is the
        // MainThreadSuccess, which is handed to a new single-thread executor; shutdown only
        // refuses new tasks, so the queued one still runs and the thread then ends.
        MainThreadSuccess(
            this@BaseObserver, t, 0
        ).run {
            val executor = Executors.newSingleThreadExecutor()
            executor.execute(this)
            executor.shutdown()
        }
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
        MainThreadError(this@BaseObserver, e, 0).run {
            val executor = Executors.newSingleThreadExecutor()
            executor.execute(
                this
            )
            executor.shutdown()
        }
    }

    override fun onComplete() {}

    abstract fun onFailed(message: String)
    abstract fun onSuccess(t: T)
    fun handleError(e: Throwable) {
        //没有网络
        if (e is NetworkErrorException || e is UnknownHostException || e is ConnectException) {
            onFailed(VellaraDriverHelper.application.getString(R.string.netWork_failed))
            //网络超时
        } else if (e is SocketTimeoutException || e is InterruptedIOException || e is TimeoutException) {
            onFailed(VellaraDriverHelper.application.getString(R.string.request_timeout))
        } else if (e is JsonSyntaxException) {
            onFailed(VellaraDriverHelper.application.getString(R.string.parameter_error))
        } else if (e is JsonParseException || e is JSONException || e is ParseException) {
            //解析错误
            onFailed(VellaraDriverHelper.application.getString(R.string.json_exception))
        } else { //其它错误
            val message = e.message ?: ""
            // These are plain substring tests taken in this order, and a null message counts as
            // empty: "HTTP 500 Internal Server Error" yields service_error, but any text with 400
            // anywhere, such as "timed out after 4000 ms", yields request_failed first.
            if (message.contains("400")) {
                onFailed(VellaraDriverHelper.application.getString(R.string.request_failed))
            } else if (message.contains("500")) {
                onFailed(VellaraDriverHelper.application.getString(R.string.service_error))
            } else if (message.contains("404")) {
                onFailed(VellaraDriverHelper.application.getString(R.string.path_error))
            } else if (message.contains("403")) {
                onFailed(VellaraDriverHelper.application.getString(R.string.request_refer))
            } else if (message.contains("405")) {
                onFailed(VellaraDriverHelper.application.getString(R.string.request_way_error))
            } else if (message.contains("504")) {
                onFailed(VellaraDriverHelper.application.getString(R.string.gateway_error))
            } else {
                onFailed(message)
            }
        }
    }
}
