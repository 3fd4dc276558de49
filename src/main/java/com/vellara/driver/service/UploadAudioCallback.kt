package com.vellara.driver.service

import com.vellara.driver.bean.UploadAudioBean
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Result of an audio upload: onSucceed with the server's data on code 200, otherwise onFailure
 * with the message and code (-1 for a network error).
 */
abstract class UploadAudioCallback : Observer<UploadAudioBean> {
    abstract fun onSucceed(data: Boolean?)

    abstract fun onFailure(error: String?, code: Int)

    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(t: UploadAudioBean) {
        if (t.code == 200) onSucceed(t.data) else onFailure(t.message, t.code)
    }

    override fun onError(e: Throwable) {
        onFailure(e.message, -1)
    }

    override fun onComplete() {
    }
}
