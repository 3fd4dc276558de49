/*
 * Global RxJava error handler, installed by ServiceFactory through its shared instance, that
 * prints each throwable and writes its message to both app logs.
 */
package app.network

import app.log.LogUtil

import com.vellara.driver.util.LogHelper

import io.reactivex.rxjava3.functions.Consumer

class RxErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        throwable.run {
            printStackTrace()
            LogUtil.logFormat("RxJavaPlugins error:${this.message}")
            LogHelper.logInfo("RxJavaPlugins", "RxJavaPlugins", "uploadAudioFile fail ${this.message}")
        }
    }

    companion object {
        val instance: RxErrorConsumer = RxErrorConsumer()
    }
}
