/*
 * Gives each spoken prompt its own function and routes it to one of two outputs: free text goes to
 * TtsManager for synthesis, while fixed prompts fetch a URL from AudioResourcesUtils and hand it
 * to ExoPlayerUtil. Every URL-based call replaces whatever ExoPlayerUtil is currently playing, and
 * throws if ExoPlayerUtil.init has not run. isExoPlaying reports true while either output is busy.
 */
package com.vellara.driver.util.tts

import com.iflytek.cloud.SynthesizerListener
import com.iflytek.tts.TtsManager

/**
 * 语音播报：讯飞合成或服务器音频
 */
object TtsUtils {
    /**
     * 是否有语音正在播放
     */
    fun isExoPlaying(): Boolean = ExoPlayerUtil.isExoPlaying or TtsManager.getInstance().isSpeaking()

    /**
     * 播放机器人的内容
     * [text]     内容
     * [listener]   播放回调
     */
    fun startSpeak(
        text: String,
        listener: (SynthesizerListener)? = null
    ) {
        // Nothing here stops ExoPlayerUtil playback first, so a server clip already playing is
        // left running.
        TtsManager.getInstance().startSpeaking(text, listener)
    }

    /**
     * 使用服务器音频播放
     */
    private fun startSpeakWithUrls(
        remoteUrls: String,
    ) {
        // Passes a single URL as the vararg, so each prompt is a one-item queue that ends and
        // releases the player when done.
        ExoPlayerUtil.startPlayer(remoteUrls)
    }

    /**
     * 开始/停止监听订单
     * true 开始 false 停止
     */
    fun speakListeningForOrders(status: Boolean) =
        startSpeakWithUrls(if (status) AudioResourcesUtils.getStartListeningForOrders() else AudioResourcesUtils.getStopListeningForOrders())

    /**
     * 实时订单
     */
    fun speakRealTimeOrderReceived() = startSpeakWithUrls(AudioResourcesUtils.getRealTimeOrderReceived())

    /**
     * 请保持司机端在前台以获取高精度定位
     */
    fun speakToObtainHighPrecisionLocationKeepTheDriverAppInTheForeground() =
        startSpeakWithUrls(AudioResourcesUtils.getToObtainHighPrecisionLocationKeepTheDriverAppInTheForeground())

    /**
     * 订单接收
     */
    fun speakOrderReceived() = startSpeakWithUrls(AudioResourcesUtils.getOrderReceived())

    /**
     * 订单取消
     */
    fun speakTheOrderHasBeenCanceled() = startSpeakWithUrls(AudioResourcesUtils.getTheOrderHasBeenCanceled())

    /**
     * 请您允许访问麦克风和定位
     */
    fun speakPleaseAllowAccessToMicrophoneAndLocation() =
        startSpeakWithUrls(AudioResourcesUtils.getPleaseAllowAccessToMicrophoneAndLocation())

    /**
     * 请您授权定位
     */
    fun speakPleaseAuthorizeThePositioning() = startSpeakWithUrls(AudioResourcesUtils.getPleaseAuthorizeThePositioning())

    /**
     * 请您允许访问麦克风
     */
    fun speakPleaseAllowMicrophoneAccess() = startSpeakWithUrls(AudioResourcesUtils.getPleaseAllowMicrophoneAccess())

    /**
     * 录音和定位功能已经开启
     */
    fun speakRecordingAndLocationHaveBeenEnabled() =
        startSpeakWithUrls(AudioResourcesUtils.getRecordingAndLocationHaveBeenEnabled())

    /**
     * 录音功能已开启
     */
    fun speakRecordingHasBeenEnabled() = startSpeakWithUrls(AudioResourcesUtils.getRecordingHasBeenEnabled())

    /**
     * 定位已开启
     */
    fun speakLocationTrackingHasBeenEnabled() = startSpeakWithUrls(AudioResourcesUtils.getLocationTrackingHasBeenEnabled())

    /**
     * 您已经到达上车点，请联系乘客。
     */
    fun speakYouHaveArrivedAtThePickupLocationPleaseContactThePassenger() =
        startSpeakWithUrls(AudioResourcesUtils.getYouHaveArrivedAtThePickupLocationPleaseContactThePassenger())

    /**
     * 乘客已上车
     */
    fun speakPassengerIsAdvisedToSitIn() =
        startSpeakWithUrls(AudioResourcesUtils.getPassengerIsAdvisedToSitInTheBackAndFastenTheirSeatbeltThisTripWillBeRecorded())

    /**
     * 行程结束
     */
    fun speakEndOfTrip() =
        startSpeakWithUrls(AudioResourcesUtils.getPleaseRemindThePassengerToTakeAllBelongingsAndWatchForTrafficWhenOpeningTheDoor())

    /**
     * Played by the same URL path as the prompts above, so it cuts off any prompt still sounding.
     */
    fun speakRelayOrderReceived() =
        startSpeakWithUrls(AudioResourcesUtils.getRelayOrderReceived())

    /**
     * Plays the clip whose getter names the passenger modifying the end point, through the same
     * one-item queue.
     */
    fun speakDestinationChanged() =
        startSpeakWithUrls(AudioResourcesUtils.getThePassengerHasModifiedTheEndPoint())
    /**
     * Like the others, a call while a clip plays stops it and starts this one from the beginning.
     */
    fun speakConstantReminders() =
        startSpeakWithUrls(AudioResourcesUtils.getConstantReminders())
}
