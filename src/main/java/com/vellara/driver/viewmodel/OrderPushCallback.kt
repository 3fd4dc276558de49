/*
 * Handles the reply to an order-status push for one orderId and can play a voice prompt picked by
 * ttsMsg. Codes 200, 3015, 3036 and 3037 set pageState to Success, and only 200 reads ttsMsg to
 * choose an audio file whose name suffix follows the device locale. Any other code sets Error and
 * shows the server message. The closing steps undo the Loading state and the orderStatusPushing
 * flag that locationFetchCoroutine sets before the request is launched.
 */
package com.vellara.driver.viewmodel

import android.os.Process
import android.util.Log
import app.network.BaseObserver
import app.audio.ExoPlayerUtil
import com.vellara.driver.bean.DriverOrderBean
import com.vellara.driver.enums.PageState
import com.vellara.driver.model.DriverManager
import com.vellara.driver.util.VellaraDriverHelper
import com.vellara.driver.util.LogHelper
import com.vellara.driver.util.ShowMessageRunnable
import com.vellara.driver.util.ToastUtil
import app.log.LogUtil
import java.util.Locale

class OrderPushCallback(
    private val viewModel: OrderViewModel2,
    private val orderId: Long,
    private val ttsMsg: String?,
) : BaseObserver<Any?>(viewModel) {
    /**
     * Both callbacks end by refreshing the order detail, clearing orderStatusPushing and posting true to
     * permissionDenied; the timeout path in orderPushCoroutine does the same.
     */
    override fun onFailed(error: String) {
        LogUtil.log("orderPush fail $error")
        LogHelper.logInfo("orderProcess","u0", "driverOrderId：${orderId}" + "==>orderPush--onFailed：$error")
        viewModel.pageState.value = PageState.Error
        viewModel.refreshOrderDetail()
        if (error.isNotEmpty()) {
            if (Process.myTid() == VellaraDriverHelper.mainHandleID) {
                ToastUtil.show(error)
            } else {
                VellaraDriverHelper.mainHandle.post(ShowMessageRunnable(error, 0))
            }
        }
        DriverManager.orderStatusPushing = false
        // postValue can be called off the main thread; LiveData delivers the value to observers on
        // the main thread.
        viewModel.permissionDenied.postValue(true)
    }

    override fun onSuccess(result: Any?) {
        // The cast is unchecked; a result of another type throws ClassCastException.
        val data = result as DriverOrderBean
        LogUtil.log("orderPush success")
        LogHelper.logInfo("orderProcess","u0", "driverOrderId：${orderId}" + "==>orderPush:$result")

        when (data.code) {
            // these codes count as success; only 200 plays the prompt
            200, 3015, 3036, 3037 -> {
                viewModel.pageState.value = PageState.Success
                if (200 == data.code) {
                    // A null or unlisted ttsMsg matches no branch, so no audio plays.
                    when (ttsMsg) {

                        "speakEndOfTrip" -> {
                            val userLanguage = Locale.getDefault()
                            val language = userLanguage.toLanguageTag()//"zh-CN"
                            Log.d("getSystemLanguage", "language：$language")
                            var res = "zh"
                            // Worked example: the tags zh-Hans-CN and zh-CN pick zh, while zh-TW,
                            // zh-Hant-HK and also non-Chinese tags such as en-US fall to zh-TW.
                            if (language.contains("Hans") || language == "zh-CN") {
                                res = "zh"
                            } else {
                                res = "zh-TW"
                            }

                            Log.d("getSystemLanguage", "res：$res")
                            // PleaseRemindThePassengerToTakeAllBelongingsAndWatchForTrafficWhenOpeningTheDoor-zh.mp3
                            val path = ("https://audio-files.example/recording/cn/PleaseRemindThePassengerToTakeAllBelongingsAndWatchForTrafficWhenOpeningTheDoor-" + res + ".mp3")
                            // Passes a one-element URL array to ExoPlayerUtil.playOnMainThread.
                            ExoPlayerUtil.playOnMainThread(arrayOf(path))
                        }

                        "arrivedAtThePickup" -> {
                            // Uses the same locale choice as the end-of-trip branch; only the file
                            // stem differs.
                            val userLanguage = Locale.getDefault()
                            val language = userLanguage.toLanguageTag()//"zh-CN"
                            Log.d("getSystemLanguage", "language：$language")
                            var res = "zh"
                            if (language.contains("Hans") || language == "zh-CN") {
                                res = "zh"
                            } else {
                                res = "zh-TW"
                            }

                            Log.d("getSystemLanguage", "res：$res")
                            //YouHaveArrivedAtThePickupLocationPleaseContactThePassenger-zh.mp3
                            val path = ("https://audio-files.example/recording/cn/YouHaveArrivedAtThePickupLocationPleaseContactThePassenger-" + res + ".mp3")
                            ExoPlayerUtil.playOnMainThread(arrayOf(path))
                        }

                        "passengerIsAdvisedToSitIn" -> {
                            // When isBdt is true the suffix follows the locale as above; otherwise
                            // the V2 file is played with the zh suffix whatever the locale is.
                            if (VellaraDriverHelper.isBdt()) {
                                val userLanguage = Locale.getDefault()
                                val language = userLanguage.toLanguageTag()//"zh-CN"
                                Log.d("getSystemLanguage", "language：$language")
                                var res = "zh"
                                if (language.contains("Hans") || language == "zh-CN") {
                                    res = "zh"
                                } else {
                                    res = "zh-TW"
                                }

                                Log.d("getSystemLanguage", "res：$res")
//PassengerIsAdvisedToSitInTheBackAndFastenTheirSeatbeltThisTripWillBeRecorded-zh.mp3
                                val path = ("https://audio-files.example/recording/cn/PassengerIsAdvisedToSitInTheBackAndFastenTheirSeatbeltThisTripWillBeRecorded-" + res + ".mp3")
                                ExoPlayerUtil.playOnMainThread(arrayOf(path))
                            } else {
                                //PassengerIsAdvisedToSitInTheBackAndFastenTheirSeatbeltThisTripWillBeRecordedV2-zh.mp3
                                val path = ("https://audio-files.example/recording/cn/PassengerIsAdvisedToSitInTheBackAndFastenTheirSeatbeltThisTripWillBeRecordedV2-" + "zh" + ".mp3")
                                ExoPlayerUtil.playOnMainThread(arrayOf(path))
                            }

                        }
                    }
                }

            }

            else -> {
                // Any code not listed above counts as failure. The bean is dumped, and a non-empty
                // message is toasted on the main thread or posted to it.
                viewModel.pageState.value = PageState.Error
                LogUtil.dump(data)
                data.message?.let {
                    if (it.isNotEmpty()) {
                        if (Process.myTid() == VellaraDriverHelper.mainHandleID) {
                            ToastUtil.show(it)
                        } else {
                            VellaraDriverHelper.mainHandle.post(ShowMessageRunnable(it, 0))
                        }
                    }
                }
            }
        }
        // These steps sit after the when, so success codes and error codes both reach them.
        viewModel.refreshOrderDetail()
        DriverManager.orderStatusPushing = false
        viewModel.permissionDenied.postValue(true)
    }
}
