/*
 * Plays fixed spoken prompts: each builds a recording URL from a prompt name and a language
 * suffix, then hands it to the imported util.tts ExoPlayerUtil on the main thread. Free text goes
 * to TtsManager instead. The suffix is zh when the default locale tag contains Hans or equals
 * zh-CN, and zh-TW for every other locale.
 */
package app.audio

import android.util.Log
import app.dispatch.StringFormatter
import app.slidingbutton.DeferredAction
import com.vellara.driver.util.CoroutineHelper
import com.iflytek.tts.TtsManager
import com.vellara.driver.util.tts.ExoPlayerUtil
import java.util.Locale

/**
 * 语音提示工具
 */
object VoicePrompts {

    @JvmStatic
    fun playListeningPrompt(isListening: Boolean) {
        // Example: zh-Hans-CN and zh-CN give zh; zh-Hant-TW, zh-HK and en-US all fall through to
        // zh-TW.
        var language = "zh"
        val url: String
        if (isListening) {
            val builder = StringBuilder("https://media-bucket.example/recording/cn/StartListeningForOrders-")
            val tag = Locale.getDefault().toLanguageTag()
            StringFormatter.logWithLabel("language\uff1a", tag, "getSystemLanguage", tag)
            if (!tag.contains("Hans") && tag != "zh-CN") {
                language = "zh-TW"
            }
            Log.d("getSystemLanguage", "res\uff1a" + language)
            url = builder.append(language).append(".mp3").toString()
        } else {
            val builder = StringBuilder("https://media-bucket.example/recording/cn/StopListeningForOrders-")
            val tag = Locale.getDefault().toLanguageTag()
            StringFormatter.logWithLabel("language\uff1a", tag, "getSystemLanguage", tag)
            if (!tag.contains("Hans") && tag != "zh-CN") {
                language = "zh-TW"
            }
            Log.d("getSystemLanguage", "res\uff1a" + language)
            url = builder.append(language).append(".mp3").toString()
        }
        playAudioUrl(url)
    }

    @JvmStatic
    fun playRealTimeOrderPrompt() {
        // Uses the same suffix rule as the listening prompts, with its own prompt name.
        val builder = StringBuilder("https://media-bucket.example/recording/cn/RealTimeOrderReceived-")
        val tag = Locale.getDefault().toLanguageTag()
        StringFormatter.logWithLabel("language\uff1a", tag, "getSystemLanguage", tag)
        val language: String
        if (!tag.contains("Hans") && tag != "zh-CN") {
            language = "zh-TW"
        } else {
            language = "zh"
        }
        Log.d("getSystemLanguage", "res\uff1a" + language)
        playAudioUrl(builder.append(language).append(".mp3").toString())
    }

    @JvmStatic
    fun playHighPrecisionLocationPrompt() {
        val builder = StringBuilder("https://media-bucket.example/recording/cn/ToObtainHighPrecisionLocationKeepTheDriverAppInTheForeground-")
        val tag = Locale.getDefault().toLanguageTag()
        StringFormatter.logWithLabel("language\uff1a", tag, "getSystemLanguage", tag)
        val language: String
        if (!tag.contains("Hans") && tag != "zh-CN") {
            language = "zh-TW"
        } else {
            language = "zh"
        }
        Log.d("getSystemLanguage", "res\uff1a" + language)
        playAudioUrl(builder.append(language).append(".mp3").toString())
    }

    @JvmStatic
    fun speak(text: String) {
        TtsManager.getInstance().startSpeaking(text, null)
    }

    @JvmStatic
    fun playAudioUrl(url: String) {
        val urls = arrayOf(url)
        // This check runs on the calling thread, so an uninitialized player throws here, in the
        // caller, rather than inside the posted block.
        if (!ExoPlayerUtil.isInitialized) {
            throw IllegalStateException("ExoPlayerUtil is not initialized")
        }
        // Playback is always started from the main thread, whatever thread calls this method.
        CoroutineHelper.runOnMainThread { ExoPlayerUtil.startPlayer(*urls) }
    }
}
