/*
 * Builds web addresses of prerecorded mp3 voice prompts; no audio is fetched or played here. Every
 * getter joins the shared prefix, the fixed path /recording/cn/, a clip name, a hyphen, the system
 * language from AppUtils and .mp3. The language is read on each call, so a language change affects
 * the next address returned. For example, if the language call returns en, getNewOrderReceived
 * gives the prefix followed by /recording/cn/NewOrderReceived-en.mp3.
 */
package com.vellara.driver.util.tts

import com.vellara.driver.util.AppUtils

object AudioResourcesUtils {
    /**
     * The tag text differs from the object name, so log filters must search for this exact string.
     */
    const val TAG = "RecordedAudioUtils"

    /**
     * Shared by every getter below; changing it moves all clips to another host at once.
     */
    private const val TTS_URL_PREFIX = "https://audio-assets.example"

    /**
     *请允许本应用获取麦克风和定位权限，否则将无法正常使用录音功能
     */
    fun getPleaseAllowAccessToMicrophoneAndLocation(): String {
        // The clip name between /cn/ and the hyphen must match the stored file name exactly, since
        // nothing here checks that the address exists.
        return "$TTS_URL_PREFIX/recording/cn/PleaseAllowAccessToMicrophoneAndLocation-${AppUtils.getSystemLanguage()}.mp3"
    }

    /**
     *请允许本应用获取麦克风权限，否则将无法正常使用录音功能
     */
    fun getPleaseAllowMicrophoneAccess(): String {
        // As in every getter here, the clip name is the method name without its get prefix, so a
        // new prompt is a copy of any getter with the name swapped.
        return "$TTS_URL_PREFIX/recording/cn/PleaseAllowMicrophoneAccess-${AppUtils.getSystemLanguage()}.mp3"
    }

    /**
     *请把 Driver App 切到前台，以便更好保活和提升接单能力
     */
    fun getPleaseBringTheDriverAppToTheForeground(): String {
        return "$TTS_URL_PREFIX/recording/cn/PleaseBringTheDriverAppToTheForeground-${AppUtils.getSystemLanguage()}.mp3"
    }

    /**
     *该订单已被取消
     */
    fun getTheOrderHasBeenCanceled(): String {
        return "$TTS_URL_PREFIX/recording/cn/TheOrderHasBeenCanceled-${AppUtils.getSystemLanguage()}.mp3"
    }

    /**
     *抵达之后，请提醒乘客整理好个人物品，并注意观察后方车辆
     */
    fun getPleaseRemindThePassengerToTakeAllBelongingsAndWatchForTrafficWhenOpeningTheDoor(): String {
        return "$TTS_URL_PREFIX/recording/cn/PleaseRemindThePassengerToTakeAllBelongingsAndWatchForTrafficWhenOpeningTheDoor-${AppUtils.getSystemLanguage()}.mp3"
    }

    /**
     *你有新的订单
     */
    fun getNewOrderReceived(): String {
        // NewOrderReceived and OrderReceived differ only by the New prefix, so picking the wrong
        // getter still yields a well-formed address.
        return "$TTS_URL_PREFIX/recording/cn/NewOrderReceived-${AppUtils.getSystemLanguage()}.mp3"
    }

    /**
     *已接单
     */
    fun getOrderReceived(): String {
        return "$TTS_URL_PREFIX/recording/cn/OrderReceived-${AppUtils.getSystemLanguage()}.mp3"
    }

    /**
     *已接到接力单
     */
    fun getRelayOrderReceived(): String {
        return "$TTS_URL_PREFIX/recording/cn/RelayOrderReceived-${AppUtils.getSystemLanguage()}.mp3"
    }

    /**
     *录音和定位已开启
     */
    fun getRecordingAndLocationHaveBeenEnabled(): String {
        return "$TTS_URL_PREFIX/recording/cn/RecordingAndLocationHaveBeenEnabled-${AppUtils.getSystemLanguage()}.mp3"
    }

    /**
     *开始听单
     */
    fun getStartListeningForOrders(): String {
        return "$TTS_URL_PREFIX/recording/cn/StartListeningForOrders-${AppUtils.getSystemLanguage()}.mp3"
    }

    /**
     *建议乘客上后排乘坐  系好安全带  全程录音录像
     */
    fun getPassengerIsAdvisedToSitInTheBackAndFastenTheirSeatbeltThisTripWillBeRecorded(): String {
        return "$TTS_URL_PREFIX/recording/cn/PassengerIsAdvisedToSitInTheBackAndFastenTheirSeatbeltThisTripWillBeRecorded-${AppUtils.getSystemLanguage()}.mp3"
    }

    /**
     * 录音资源
     * 录音已开启
     */
    fun getRecordingHasBeenEnabled(): String {
        // Separate single-feature clips sit beside the combined
        // RecordingAndLocationHaveBeenEnabled one, and callers choose which to play.
        return "$TTS_URL_PREFIX/recording/cn/RecordingHasBeenEnabled-${AppUtils.getSystemLanguage()}.mp3"
    }

    /**
     * 录音资源
     * 定位已开启
     */
    fun getLocationTrackingHasBeenEnabled(): String {
        return "$TTS_URL_PREFIX/recording/cn/LocationTrackingHasBeenEnabled-${AppUtils.getSystemLanguage()}.mp3"
    }

    /**
     * 录音资源
     * 你已抵达上车点  请联系乘客
     */
    fun getYouHaveArrivedAtThePickupLocationPleaseContactThePassenger(): String {
        return "$TTS_URL_PREFIX/recording/cn/YouHaveArrivedAtThePickupLocationPleaseContactThePassenger-${AppUtils.getSystemLanguage()}.mp3"
    }

    /**
     * 录音资源
     * 你有新的实时单
     */
    fun getRealTimeOrderReceived(): String {
        return "$TTS_URL_PREFIX/recording/cn/RealTimeOrderReceived-${AppUtils.getSystemLanguage()}.mp3"
    }

    /**
     * 录音资源
     * 停止听单
     */
    fun getStopListeningForOrders(): String {
        return "$TTS_URL_PREFIX/recording/cn/StopListeningForOrders-${AppUtils.getSystemLanguage()}.mp3"
    }

    /**
     * 录音资源
     * 要想获取高精度定位  保持司机端在前台界面
     */
    fun getToObtainHighPrecisionLocationKeepTheDriverAppInTheForeground(): String {
        return "$TTS_URL_PREFIX/recording/cn/ToObtainHighPrecisionLocationKeepTheDriverAppInTheForeground-${AppUtils.getSystemLanguage()}.mp3"
    }

    /**
     * 录音资源
     * 该订单为贵宾单  为保证服务质量   请全程保持司机端在前台界面
     */
    fun getForVIPOrdersEnsureServiceQuality(): String {
        return "$TTS_URL_PREFIX/recording/cn/ForVIPOrdersEnsureServiceQuality-${AppUtils.getSystemLanguage()}.mp3"
    }

    /**
     * 录音资源
     * 请授权定位
     */
    fun getPleaseAuthorizeThePositioning(): String {
        return "$TTS_URL_PREFIX/recording/cn/PleaseAuthorizeThePositioning-${AppUtils.getSystemLanguage()}.mp3"
    }

    /**
     * 录音资源
     * 乘客修改了终点
     */
    fun getThePassengerHasModifiedTheEndPoint(): String {
        return "$TTS_URL_PREFIX/recording/cn/ThePassengerHasModifiedTheEndPoint-${AppUtils.getSystemLanguage()}.mp3"
    }

    /**
     * 录音资源
     * 常驻提醒
     */
    fun getConstantReminders(): String {
        // A new prompt added below must keep the same prefix, /recording/cn/ path and language
        // suffix to resolve like the rest.
        return "$TTS_URL_PREFIX/recording/cn/ConstantReminders-${AppUtils.getSystemLanguage()}.mp3"
    }


}
